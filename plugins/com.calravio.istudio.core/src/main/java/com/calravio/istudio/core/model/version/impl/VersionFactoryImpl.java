package com.calravio.istudio.core.model.version.impl;

import com.calravio.istudio.core.model.version.Label;
import com.calravio.istudio.core.model.version.LabelRefDT;
import com.calravio.istudio.core.model.version.Release;
import com.calravio.istudio.core.model.version.ReleaseRefDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.model.version.VersionFactory;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.VersionRefDT;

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
public class VersionFactoryImpl extends EFactoryImpl implements VersionFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static VersionFactory init() {
		try {
			VersionFactory theVersionFactory = (VersionFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessInterface/repository/version");
			if (theVersionFactory != null) {
				return theVersionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new VersionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createLabel();
			case 1: return createLabelRefDT();
			case 2: return createRelease();
			case 3: return createReleaseRefDT();
			case 4: return createVersion();
			case 5: return createVersionRefDT();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Label createLabel() {
		LabelImpl label = new LabelImpl();
		return label;
	}

	public LabelRefDT createLabelRefDT() {
		LabelRefDTImpl labelRefDT = new LabelRefDTImpl();
		return labelRefDT;
	}

	public Release createRelease() {
		ReleaseImpl release = new ReleaseImpl();
		return release;
	}

	public ReleaseRefDT createReleaseRefDT() {
		ReleaseRefDTImpl releaseRefDT = new ReleaseRefDTImpl();
		return releaseRefDT;
	}

	public Version createVersion() {
		VersionImpl version = new VersionImpl();
		return version;
	}

	public VersionRefDT createVersionRefDT() {
		VersionRefDTImpl versionRefDT = new VersionRefDTImpl();
		return versionRefDT;
	}

	public VersionPackage getVersionPackage() {
		return (VersionPackage)getEPackage();
	}

	public static VersionPackage getPackage() {
		return VersionPackage.eINSTANCE;
	}

} //VersionFactoryImpl
