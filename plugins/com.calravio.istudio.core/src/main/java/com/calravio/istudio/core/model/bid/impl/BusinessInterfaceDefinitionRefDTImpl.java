/*
 * Holds a string value and a reference to a BusinessInterfaceDefinition, exposed through typed
 * getters and setters and through EMF's reflective access by feature ID. The reflective methods
 * map ID 0 to value and ID 1 to idref and call the typed accessors, so every write path fires the
 * same notifications. A stored idref may be a proxy, which getIdref replaces with the resolved
 * object on first read; basicGetIdref skips that step. Unknown feature IDs are delegated to the
 * superclass.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Interface Definition Ref DT</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionRefDTImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionRefDTImpl#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessInterfaceDefinitionRefDTImpl extends EModelObjectImpl implements BusinessInterfaceDefinitionRefDT {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getIdref() <em>Idref</em>}' reference.
	 * @see #getIdref()
	 */
	protected BusinessInterfaceDefinition idref = null;

	protected BusinessInterfaceDefinitionRefDTImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.BUSINESS_INTERFACE_DEFINITION_REF_DT;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Notifications are only created if some adapter needs them; the old value is kept so
		// listeners can see what was replaced.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
	}

	public BusinessInterfaceDefinition getIdref() {
		// Resolution is lazy: a proxy stays in the field until the first resolving read, after
		// which the resolved object is cached here.
		if (idref != null && ((EObject)idref).eIsProxy()) {
			InternalEObject oldIdref = (InternalEObject)idref;
			idref = (BusinessInterfaceDefinition)eResolveProxy(oldIdref);
			// An unresolvable proxy comes back unchanged from eResolveProxy, so no RESOLVE
			// notification is raised and the proxy stays cached.
			if (idref != oldIdref) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldIdref, idref));
			}
		}
		return idref;
	}

	public BusinessInterfaceDefinition basicGetIdref() {
		return idref;
	}

	public void setIdref(BusinessInterfaceDefinition newIdref) {
		BusinessInterfaceDefinition oldIdref = idref;
		idref = newIdref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdref, idref));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValue();
			case 1:
				// The resolve flag selects between loading the referenced object and returning the
				// raw stored reference, possibly a proxy.
				if (resolve) return getIdref();
				return basicGetIdref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A non-String argument fails here with a ClassCastException before any state
				// changes.
				setValue((String)newValue);
				return;
			case 1:
				setIdref((BusinessInterfaceDefinition)newValue);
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
				// Unset clears the reference through the setter, so it emits a SET with a null new
				// value.
				setIdref((BusinessInterfaceDefinition)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, a value counts as set exactly when it is non-null;
				// "" is set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 1:
				return idref != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// For a proxy the value field is not shown; otherwise output ends with " (value: x)" where
		// x is the string or "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //BusinessInterfaceDefinitionRefDTImpl
