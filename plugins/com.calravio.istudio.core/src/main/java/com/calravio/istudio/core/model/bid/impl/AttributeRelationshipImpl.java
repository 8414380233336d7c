/*
 * Implements AttributeRelationship as an EMF object with plain string features, a position that
 * tracks whether it was explicitly set, and two owned references, an AttributeRefDT and a Version.
 * Two accessors go beyond storing: setName forwards the relationship to the Attribute its
 * reference points at, and getAttribute gives that Attribute a parent reference to this object's
 * container when it has none. The owned references change through EMF's inverse add and remove
 * calls, with their notifications gathered into one chain and dispatched together. The reflective
 * eGet, eSet, eUnset and eIsSet reach these same accessors, so reflective callers get the same
 * side effects.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AttributeRelationshipImpl extends EModelObjectImpl implements AttributeRelationship {
protected AttributeRelationshipImpl() {
super();
}

protected EClass eStaticClass() {
return BusinessinterfacedefinitionPackage.Literals.ATTRIBUTE_RELATIONSHIP;
}

protected static final String NAME_EDEFAULT = null;

protected String name = NAME_EDEFAULT;

public String getName() {
return name;
}

/**
 * Stores the name and notifies listeners without touching any other object; setName builds on it.
 */
public void setNameGen(String newName) {
String oldName = name;
name = newName;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__NAME, oldName, name));
}

/**
 * Routes through setNameGen first, so listeners see the new name before the referred attribute is
 * updated, and then passes this relationship to the Attribute's setName overload. eSet and eUnset
 * on the name feature also come here, so an unset sends null and still reaches the referred
 * attribute.
 */
public void setName(String newName) {
	setNameGen(newName);

	// propagate the name change to the referred attribute
	Attribute refAttr = getReferredAttribute();
	// When there is no attribute reference or it refers to nothing, only the local name changes.
	if (refAttr != null)
	{
		refAttr.setName(this);
	}
}

protected static final String DESCRIPTION_EDEFAULT = null;

protected String description = DESCRIPTION_EDEFAULT;

public String getDescription() {
return description;
}

public void setDescription(String newDescription) {
String oldDescription = description;
description = newDescription;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DESCRIPTION, oldDescription, description));
}

protected static final long POSITION_EDEFAULT = 0L;

protected long position = POSITION_EDEFAULT;

/**
 * Keeps an explicit setPosition(0) apart from a position that was never set, since both leave
 * position at 0.
 */
protected boolean positionESet = false;

public long getPosition() {
return position;
}

/**
 * Marks the position as set. The final notification flag is true only when this call moves it from
 * unset to set: on a new object setPosition(3) sends 0 to 3 with true, and a later setPosition(5)
 * sends 3 to 5 with false.
 */
public void setPosition(long newPosition) {
long oldPosition = position;
position = newPosition;
boolean oldPositionESet = positionESet;
positionESet = true;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION, oldPosition, position, !oldPositionESet));
}

/**
 * Restores the default 0 and clears the set flag; the notification flag is true only when the
 * position had been set before.
 */
public void unsetPosition() {
long oldPosition = position;
boolean oldPositionESet = positionESet;
position = POSITION_EDEFAULT;
positionESet = false;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION, oldPosition, POSITION_EDEFAULT, oldPositionESet));
}

public boolean isSetPosition() {
return positionESet;
}

/**
 * Owned by this object: setAttribute attaches the reference as a contained child, and
 * eInverseRemove clears the field when it is detached elsewhere.
 */
protected AttributeRefDT attribute = null;

/**
 * Returns the field with none of the side effects of getAttribute.
 */
public AttributeRefDT getAttributeGen() {
return attribute;
}

/**
 * Reading the reference can change the model: if the referred Attribute has no parent attribute, a
 * new AttributeRefDT pointing at this object's container, with the container's name as value, is
 * made its parent. That step requires the container to be an Attribute, and eGet on this feature
 * also runs it.
 */
public AttributeRefDT getAttribute() {

AttributeRefDT newAttrRef;

// set the back link from the referred attribute to its parent if missing
if ((getReferredAttribute() != null) &&
        (getReferredAttribute().getParentAttribute() == null))
{
    newAttrRef = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
    newAttrRef.setIdref((Attribute)eContainer());
    newAttrRef.setValue(((Attribute)eContainer()).getName());
    getReferredAttribute().setParentAttribute(newAttrRef);
}

return getAttributeGen();
}

/**
 * Follows the reference through getIdref, which may resolve a proxy; gives null when there is no
 * reference or it holds no target.
 */
public Attribute getReferredAttribute() {
if (attribute != null) return attribute.getIdref();
return null;
}

/**
 * Sets the field and adds a SET notification to msgs, or starts a chain when msgs is null, without
 * updating the other end; callers dispatch the chain.
 */
public NotificationChain basicSetAttribute(AttributeRefDT newAttribute, NotificationChain msgs) {
AttributeRefDT oldAttribute = attribute;
attribute = newAttribute;
if (eNotificationRequired()) {
ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE, oldAttribute, newAttribute);
if (msgs == null) msgs = notification; else msgs.add(notification);
}
return msgs;
}

public void setAttribute(AttributeRefDT newAttribute) {
// Same object again: nothing is detached or attached, but listeners still get a SET with equal old
// and new values.
if (newAttribute != attribute) {
NotificationChain msgs = null;
// Detaching the old reference and attaching the new one uses EOPPOSITE_FEATURE_BASE minus the
// feature ID, EMF's form for a containment without an opposite, so the new reference is removed
// from any former container and gets this object as its container.
if (attribute != null)
msgs = ((InternalEObject)attribute).eInverseRemove(this,   EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE, null, msgs);
if (newAttribute != null)
msgs = ((InternalEObject)newAttribute).eInverseAdd(this,  EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE, null, msgs);
msgs = basicSetAttribute(newAttribute, msgs);
// All notifications from detach, attach and the field change go out in one dispatch.
if (msgs != null) msgs.dispatch();
}
else if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE, newAttribute, newAttribute));
}

protected static final String DOCUMENTATION_EDEFAULT = null;

protected String documentation = DOCUMENTATION_EDEFAULT;

public String getDocumentation() {
return documentation;
}

public void setDocumentation(String newDocumentation) {
String oldDocumentation = documentation;
documentation = newDocumentation;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DOCUMENTATION, oldDocumentation, documentation));
}

protected static final String VERSION_ID_EDEFAULT = null;

protected String versionID = VERSION_ID_EDEFAULT;

public String getVersionID() {
return versionID;
}

public void setVersionID(String newVersionID) {
String oldVersionID = versionID;
versionID = newVersionID;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION_ID, oldVersionID, versionID));
}

/**
 * Owned the same way as attribute, through setVersion and eInverseRemove.
 */
protected Version version = null;
public Version getVersion() {
return version;
}

public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
Version oldVersion = version;
version = newVersion;
if (eNotificationRequired()) {
ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION, oldVersion, newVersion);
if (msgs == null) msgs = notification; else msgs.add(notification);
}
return msgs;
}

/**
 * Follows the same detach, attach, store and dispatch order as setAttribute.
 */
public void setVersion(Version newVersion) {
if (newVersion != version) {
NotificationChain msgs = null;
if (version != null)
msgs = ((InternalEObject)version).eInverseRemove(this,   EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION, null, msgs);
if (newVersion != null)
msgs = ((InternalEObject)newVersion).eInverseAdd(this,  EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION, null, msgs);
msgs = basicSetVersion(newVersion, msgs);
if (msgs != null) msgs.dispatch();
}
else if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION, newVersion, newVersion));
}

protected static final String ID_EDEFAULT = null;

protected String id = ID_EDEFAULT;

public String getId() {
return id;
}

public void setId(String newId) {
String oldId = id;
id = newId;
if (eNotificationRequired())
eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ID, oldId, id));
}

/**
 * Called by EMF when a contained reference or Version is taken away from this object, for example
 * on being added to another container; it clears the field without calling back and returns the
 * chain for the caller to dispatch.
 */
public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE:
return basicSetAttribute(null, msgs);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION:
return basicSetVersion(null, msgs);
}
return super.eInverseRemove(otherEnd, featureID, msgs);
}

public Object eGet(int featureID, boolean resolve, boolean coreType) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__NAME:
return getName();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DESCRIPTION:
return getDescription();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION:
// The long is boxed here, and eSet expects a Long in return; any other type fails the cast.
return new Long(getPosition());
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE:
// Goes through getAttribute regardless of resolve, so a reflective read can create the parent link
// described there.
return getAttribute();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DOCUMENTATION:
return getDocumentation();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION_ID:
return getVersionID();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION:
return getVersion();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ID:
return getId();
}
return super.eGet(featureID, resolve, coreType);
}

public void eSet(int featureID, Object newValue) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__NAME:
setName((String)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DESCRIPTION:
setDescription((String)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION:
setPosition(((Long)newValue).longValue());
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE:
setAttribute((AttributeRefDT)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DOCUMENTATION:
setDocumentation((String)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION_ID:
setVersionID((String)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION:
setVersion((Version)newValue);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ID:
setId((String)newValue);
return;
}
super.eSet(featureID, newValue);
}

public void eUnset(int featureID) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__NAME:
setName(NAME_EDEFAULT);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DESCRIPTION:
setDescription(DESCRIPTION_EDEFAULT);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION:
// Clears the set flag as well, which setPosition(0) would not.
unsetPosition();
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE:
setAttribute((AttributeRefDT)null);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DOCUMENTATION:
setDocumentation(DOCUMENTATION_EDEFAULT);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION_ID:
setVersionID(VERSION_ID_EDEFAULT);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION:
setVersion((Version)null);
return;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ID:
setId(ID_EDEFAULT);
return;
}
super.eUnset(featureID);
}

public boolean eIsSet(int featureID) {
switch (featureID) {
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__NAME:
// Each string feature has a null default, so it counts as set exactly when non-null.
return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DESCRIPTION:
return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__POSITION:
// Position uses the set flag, so an explicit 0 counts as set.
return isSetPosition();
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ATTRIBUTE:
return attribute != null;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__DOCUMENTATION:
return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION_ID:
return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__VERSION:
return version != null;
case BusinessinterfacedefinitionPackage.ATTRIBUTE_RELATIONSHIP__ID:
return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
}
return super.eIsSet(featureID);
}

public String toString() {
if (eIsProxy()) return super.toString();

StringBuffer result = new StringBuffer(super.toString());
result.append(" (name: ");
result.append(name);
result.append(", description: ");
result.append(description);
result.append(", position: ");
// An unset position prints as <unset> rather than its default 0.
if (positionESet) result.append(position); else result.append("<unset>");
result.append(", documentation: ");
result.append(documentation);
result.append(", versionID: ");
result.append(versionID);
result.append(", id: ");
result.append(id);
result.append(')');
return result.toString();
}

}
