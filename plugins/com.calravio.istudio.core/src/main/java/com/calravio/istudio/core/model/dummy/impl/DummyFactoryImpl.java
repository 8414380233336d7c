package com.calravio.istudio.core.model.dummy.impl;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.dummy.DummyFactory;
import com.calravio.istudio.core.model.dummy.DummyPackage;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DummyFactoryImpl extends EFactoryImpl implements DummyFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DummyFactory init() {
		try {
			DummyFactory theDummyFactory = (DummyFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/dummy"); 
			if (theDummyFactory != null) {
				return theDummyFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DummyFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DummyFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createMethodArgumentComponent();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public MethodArgumentComponent createMethodArgumentComponent() {
		MethodArgumentComponentImpl methodArgumentComponent = new MethodArgumentComponentImpl();
		return methodArgumentComponent;
	}
     
    public MethodArgumentComponent createMethodArgumentComponent(final Method a_method, final Component a_component)
    {
        MethodArgumentComponentImpl methodArgumentComponent = new MethodArgumentComponentImpl(a_method, a_component);
        return methodArgumentComponent;
    }

	public DummyPackage getDummyPackage() {
		return (DummyPackage)getEPackage();
	}

	public static DummyPackage getPackage() {
		return DummyPackage.eINSTANCE;
	}

} //DummyFactoryImpl
