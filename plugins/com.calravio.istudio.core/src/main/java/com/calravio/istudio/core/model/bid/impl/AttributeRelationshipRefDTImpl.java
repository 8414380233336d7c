/*
 * Holds a string value together with a reference to an AttributeRelationship, reachable both
 * through typed accessors and through EMF's reflective feature-ID methods. Feature 0 is value and
 * feature 1 is idref, and eGet, eSet, eUnset and eIsSet route each ID to the typed accessors, so
 * reflective and direct writes send the same SET notifications. idref may hold a proxy; getIdref
 * resolves it on read and caches the result, while basicGetIdref returns whatever is stored. Any
 * other feature ID is passed to the superclass.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute Relationship Ref DT</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.AttributeRelationshipRefDTImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.AttributeRelationshipRefDTImpl#getIdref <em>Idref</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeRelationshipRefDTImpl extends EModelObjectImpl implements AttributeRelationshipRefDT {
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
	protected AttributeRelationship idref = null;

	protected AttributeRelationshipRefDTImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.ATTRIBUTE_RELATIONSHIP_REF_DT;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// The old value is captured before the assignment so the notification carries both old and
		// new; the notification is only built when an adapter is listening, and its feature ID 0
		// must match case 0 in eGet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
	}

	public AttributeRelationship getIdref() {
		// Only a non-null proxy is resolved; a plain object or null is returned as stored.
		if (idref != null && ((EObject)idref).eIsProxy()) {
			InternalEObject oldIdref = (InternalEObject)idref;
			idref = (AttributeRelationship)eResolveProxy(oldIdref);
			// When eResolveProxy hands back the same object, the field is unchanged and no RESOLVE
			// event is sent.
			if (idref != oldIdref) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldIdref, idref));
			}
		}
		return idref;
	}

	public AttributeRelationship basicGetIdref() {
		return idref;
	}

	public void setIdref(AttributeRelationship newIdref) {
		AttributeRelationship oldIdref = idref;
		idref = newIdref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdref, idref));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValue();
			case 1:
				// With resolve false a caller gets the stored proxy without loading its target.
				if (resolve) return getIdref();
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
				setIdref((AttributeRelationship)newValue);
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
				// Unsetting is a SET to null, so eIsSet(1) then returns false and listeners see a
				// SET rather than an UNSET event.
				setIdref((AttributeRelationship)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With VALUE_EDEFAULT null this reduces to value != null, so an empty string still
				// counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 1:
				return idref != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass text; otherwise the value is appended, e.g. "...
		// (value: abc)", or "(value: null)" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //AttributeRelationshipRefDTImpl
