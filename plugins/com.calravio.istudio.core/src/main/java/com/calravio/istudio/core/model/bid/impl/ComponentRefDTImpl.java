/*
 * Models a reference to a Component in two forms at once: a plain string value and a direct object
 * link, idref, with reflective access by feature number, where 0 is value and 1 is idref. The
 * idref is a non-containment reference that may hold a proxy. getIdref resolves that proxy when it
 * is read and caches the result, while basicGetIdref returns the stored field untouched. The
 * reflective eGet, eSet, eUnset and eIsSet switches route to these accessors and pass any other
 * feature number to the superclass.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Component Ref DT</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentRefDTImpl#getValue <em>Value</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentRefDTImpl#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 */
public class ComponentRefDTImpl extends EModelObjectImpl implements ComponentRefDT {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIdref() <em>Idref</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getIdref()
	 */
	protected Component idref = null;

	protected ComponentRefDTImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.COMPONENT_REF_DT;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
	}

	public Component getIdref() {
		// Resolution happens only when the stored reference is a proxy, and the field is replaced,
		// so later reads skip this step.
		if (idref != null && ((EObject)idref).eIsProxy()) {
			InternalEObject oldIdref = (InternalEObject)idref;
			idref = (Component)eResolveProxy(oldIdref);
			// A RESOLVE notification goes out only when resolving produced a different object; a
			// proxy that cannot be resolved stays in place without notice.
			if (idref != oldIdref) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldIdref, idref));
			}
		}
		return idref;
	}

	public Component basicGetIdref() {
		return idref;
	}

	/**
	 * Unlike getIdref, this stores the argument as given, proxy or not, and sends SET even when it
	 * equals the current value.
	 */
	public void setIdref(Component newIdref) {
		Component oldIdref = idref;
		idref = newIdref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdref, idref));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getValue();
		case 1:
			// With resolve false the stored reference is returned as is, so a proxy stays
			// unresolved.
			if (resolve)
				return getIdref();
			return basicGetIdref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setValue((String)newValue);
			return;
		case 1:
			setIdref((Component)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setValue(VALUE_EDEFAULT);
			return;
		case 1:
			setIdref((Component)null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Because VALUE_EDEFAULT is null, value counts as set exactly when it is non-null.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		case 1:
			// Checks the raw field without resolving, so an unresolved proxy still counts as set.
			return idref != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, without its value.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // .ComponentRefDTImpl
