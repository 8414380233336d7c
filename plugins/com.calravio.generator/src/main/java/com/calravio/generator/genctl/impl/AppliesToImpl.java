package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Applies To</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.AppliesToImpl#getClassName <em>Class Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.AppliesToImpl#isAppliesToSubclasses <em>Applies To Subclasses</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AppliesToImpl extends EObjectImpl implements AppliesTo {
	/**
	 * The default value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassName()
	 * @generated
	 * @ordered
	 */
	protected String className = CLASS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isAppliesToSubclasses() <em>Applies To Subclasses</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAppliesToSubclasses()
	 * @generated
	 * @ordered
	 */
	protected static final boolean APPLIES_TO_SUBCLASSES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAppliesToSubclasses() <em>Applies To Subclasses</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAppliesToSubclasses()
	 * @generated
	 * @ordered
	 */
	protected boolean appliesToSubclasses = APPLIES_TO_SUBCLASSES_EDEFAULT;

	/**
	 * This is true if the Applies To Subclasses attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean appliesToSubclassesESet = false;

	protected Class appliesToClass;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AppliesToImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GenctlPackage.eINSTANCE.getAppliesTo();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClassName(String newClassName) {
		String oldClassName = className;
		className = newClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldClassName, className));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAppliesToSubclasses() {
		return appliesToSubclasses;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAppliesToSubclasses(boolean newAppliesToSubclasses) {
		boolean oldAppliesToSubclasses = appliesToSubclasses;
		appliesToSubclasses = newAppliesToSubclasses;
		boolean oldAppliesToSubclassesESet = appliesToSubclassesESet;
		appliesToSubclassesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAppliesToSubclasses, appliesToSubclasses, !oldAppliesToSubclassesESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAppliesToSubclasses() {
		boolean oldAppliesToSubclasses = appliesToSubclasses;
		boolean oldAppliesToSubclassesESet = appliesToSubclassesESet;
		appliesToSubclasses = APPLIES_TO_SUBCLASSES_EDEFAULT;
		appliesToSubclassesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldAppliesToSubclasses, APPLIES_TO_SUBCLASSES_EDEFAULT, oldAppliesToSubclassesESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAppliesToSubclasses() {
		return appliesToSubclassesESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getClassName();
			case 1:
				return isAppliesToSubclasses() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setClassName((String)newValue);
				return;
			case 1:
				setAppliesToSubclasses((Boolean)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setClassName(CLASS_NAME_EDEFAULT);
				return;
			case 1:
				unsetAppliesToSubclasses();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return CLASS_NAME_EDEFAULT == null ? className != null : !CLASS_NAME_EDEFAULT.equals(className);
			case 1:
				return isSetAppliesToSubclasses();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (className: ");
		result.append(className);
		result.append(", appliesToSubclasses: ");
		if (appliesToSubclassesESet) result.append(appliesToSubclasses); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * @return Returns the appliesToClass.
	 */
	public Class getAppliesToClass() {
		return appliesToClass;
	}

	/**
	 * @param appliesToClass The appliesToClass to set.
	 */
	public void setAppliesToClass(Class appliesToClass) {
		this.appliesToClass = appliesToClass;
	}
}
