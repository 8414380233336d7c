package com.calravio.istudio.core.model.application.impl;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.ApplicationRefDT;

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
public class ApplicationFactoryImpl extends EFactoryImpl implements ApplicationFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ApplicationFactory init() {
		try {
			ApplicationFactory theApplicationFactory = (ApplicationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/application");
			if (theApplicationFactory != null) {
				return theApplicationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ApplicationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ApplicationFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createApplication();
			case 1: return createApplicationRefDT();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Application createApplication() {
		ApplicationImpl application = new ApplicationImpl();
		return application;
	}

	public ApplicationRefDT createApplicationRefDT() {
		ApplicationRefDTImpl applicationRefDT = new ApplicationRefDTImpl();
		return applicationRefDT;
	}

	public ApplicationPackage getApplicationPackage() {
		return (ApplicationPackage)getEPackage();
	}

	public static ApplicationPackage getPackage() {
		return ApplicationPackage.eINSTANCE;
	}

} //ApplicationFactoryImpl
