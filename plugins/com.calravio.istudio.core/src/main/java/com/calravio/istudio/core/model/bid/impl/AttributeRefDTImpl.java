/*
 * Implements AttributeRefDT as an EMF object holding a free-text value and an Attribute reference
 * named idref. The two fields are independent: setting idref leaves value as it was, so callers
 * that want them in step set both, as AttributeRelationshipImpl.getAttribute does. The idref may
 * hold a proxy that getIdref resolves on first read. The reflective eGet, eSet, eUnset and eIsSet
 * switch on feature IDs to reach the same accessors and hand any other ID to the superclass.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AttributeRefDTImpl extends EModelObjectImpl implements AttributeRefDT {
protected AttributeRefDTImpl() {
super();
}

protected EClass eStaticClass() {
return BusinessinterfacedefinitionPackage.Literals.ATTRIBUTE_REF_DT;
}

protected static final String VALUE_EDEFAULT = null;

protected String value = VALUE_EDEFAULT;

public String getValue() {
return value;
}

public void setValue(String newValue) {
String oldValue = value;
value = newValue;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__VALUE, oldValue, value));
}

protected Attribute idref = null;
public Attribute getIdref() {
// If the stored object is a proxy, eResolveProxy is tried; when it yields a different object the
// field is replaced and a RESOLVE notification is sent, and when resolution fails the proxy comes
// back unchanged, stays stored and no notification is sent.
if (idref != null && ((EObject)idref).eIsProxy()) {
InternalEObject oldIdref = (InternalEObject)idref;
idref = (Attribute)eResolveProxy(oldIdref);
if (idref != oldIdref) {
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF, oldIdref, idref));
}
}
return idref;
}

/**
 * Returns the stored reference without resolving, so the result may still be a proxy; eGet uses it
 * when resolve is false.
 */
public Attribute basicGetIdref() {
return idref;
}

public void setIdref(Attribute newIdref) {
Attribute oldIdref = idref;
idref = newIdref;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF, oldIdref, idref));
}

public Object eGet(int featureID, boolean resolve, boolean coreType) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__VALUE:
return getValue();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF:
if (resolve) return getIdref();
return basicGetIdref();
}
return super.eGet(featureID, resolve, coreType);
}

public void eSet(int featureID, Object newValue) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__VALUE:
setValue((String)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF:
setIdref((Attribute)newValue);
return;
}
super.eSet(featureID, newValue);
}

public void eUnset(int featureID) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__VALUE:
setValue(VALUE_EDEFAULT);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF:
setIdref((Attribute)null);
return;
}
super.eUnset(featureID);
}

public boolean eIsSet(int featureID) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__VALUE:
// With a null default this reduces to value != null.
return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_REF_DT__IDREF:
return idref != null;
}
return super.eIsSet(featureID);
}

public String toString() {
if (eIsProxy()) return super.toString();

StringBuffer result = new StringBuffer(super.toString());
result.append(" (value: ");
result.append(value);
result.append(')');
return result.toString();
}

}
