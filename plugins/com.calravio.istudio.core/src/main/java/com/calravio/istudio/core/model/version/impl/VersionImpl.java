package com.calravio.istudio.core.model.version.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.VersionRefDT;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Version</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getCreationDateTime <em>Creation Date Time</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getModifiedBy <em>Modified By</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getModificationDateTime <em>Modification Date Time</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#isIsCheckedOut <em>Is Checked Out</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#isIsExpired <em>Is Expired</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getDerivedFrom <em>Derived From</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getClassID <em>Class ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getObjectID <em>Object ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.version.impl.VersionImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class VersionImpl extends EModelObjectImpl implements Version {
	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreatedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String CREATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreatedBy()
	 * @generated
	 * @ordered
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationDateTime() <em>Creation Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object CREATION_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDateTime() <em>Creation Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object creationDateTime = CREATION_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getModifiedBy() <em>Modified By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModifiedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String MODIFIED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModifiedBy() <em>Modified By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModifiedBy()
	 * @generated
	 * @ordered
	 */
	protected String modifiedBy = MODIFIED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getModificationDateTime() <em>Modification Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object MODIFICATION_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModificationDateTime() <em>Modification Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModificationDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object modificationDateTime = MODIFICATION_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsCheckedOut() <em>Is Checked Out</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsCheckedOut()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CHECKED_OUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsCheckedOut() <em>Is Checked Out</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsCheckedOut()
	 * @generated
	 * @ordered
	 */
	protected boolean isCheckedOut = IS_CHECKED_OUT_EDEFAULT;

	/**
	 * This is true if the Is Checked Out attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isCheckedOutESet = false;

	/**
	 * The default value of the '{@link #isIsExpired() <em>Is Expired</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsExpired()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_EXPIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsExpired() <em>Is Expired</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsExpired()
	 * @generated
	 * @ordered
	 */
	protected boolean isExpired = IS_EXPIRED_EDEFAULT;

	/**
	 * This is true if the Is Expired attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isExpiredESet = false;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDerivedFrom() <em>Derived From</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDerivedFrom()
	 * @generated
	 * @ordered
	 */
	protected VersionRefDT derivedFrom = null;

	/**
	 * The default value of the '{@link #getClassID() <em>Class ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassID()
	 * @generated
	 * @ordered
	 */
	protected static final String CLASS_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassID() <em>Class ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassID()
	 * @generated
	 * @ordered
	 */
	protected String classID = CLASS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectID()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectID()
	 * @generated
	 * @ordered
	 */
	protected String objectID = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	protected VersionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VersionPackage.Literals.VERSION;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCreatedBy, createdBy));
	}

	public Object getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(Object newCreationDateTime) {
		Object oldCreationDateTime = creationDateTime;
		creationDateTime = newCreationDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCreationDateTime, creationDateTime));
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String newModifiedBy) {
		String oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldModifiedBy, modifiedBy));
	}

	public Object getModificationDateTime() {
		return modificationDateTime;
	}

	public void setModificationDateTime(Object newModificationDateTime) {
		Object oldModificationDateTime = modificationDateTime;
		modificationDateTime = newModificationDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldModificationDateTime, modificationDateTime));
	}

	public boolean isIsCheckedOut() {
		return isCheckedOut;
	}

	public void setIsCheckedOut(boolean newIsCheckedOut) {
		boolean oldIsCheckedOut = isCheckedOut;
		isCheckedOut = newIsCheckedOut;
		boolean oldIsCheckedOutESet = isCheckedOutESet;
		isCheckedOutESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsCheckedOut, isCheckedOut, !oldIsCheckedOutESet));
	}

	public void unsetIsCheckedOut() {
		boolean oldIsCheckedOut = isCheckedOut;
		boolean oldIsCheckedOutESet = isCheckedOutESet;
		isCheckedOut = IS_CHECKED_OUT_EDEFAULT;
		isCheckedOutESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldIsCheckedOut, IS_CHECKED_OUT_EDEFAULT, oldIsCheckedOutESet));
	}

	public boolean isSetIsCheckedOut() {
		return isCheckedOutESet;
	}

	public boolean isIsExpired() {
		return isExpired;
	}

	public void setIsExpired(boolean newIsExpired) {
		boolean oldIsExpired = isExpired;
		isExpired = newIsExpired;
		boolean oldIsExpiredESet = isExpiredESet;
		isExpiredESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsExpired, isExpired, !oldIsExpiredESet));
	}

	public void unsetIsExpired() {
		boolean oldIsExpired = isExpired;
		boolean oldIsExpiredESet = isExpiredESet;
		isExpired = IS_EXPIRED_EDEFAULT;
		isExpiredESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldIsExpired, IS_EXPIRED_EDEFAULT, oldIsExpiredESet));
	}

	public boolean isSetIsExpired() {
		return isExpiredESet;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDocumentation, documentation));
	}

	public VersionRefDT getDerivedFrom() {
		return derivedFrom;
	}

	public NotificationChain basicSetDerivedFrom(VersionRefDT newDerivedFrom, NotificationChain msgs) {
		VersionRefDT oldDerivedFrom = derivedFrom;
		derivedFrom = newDerivedFrom;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldDerivedFrom, newDerivedFrom);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDerivedFrom(VersionRefDT newDerivedFrom) {
		if (newDerivedFrom != derivedFrom) {
			NotificationChain msgs = null;
			if (derivedFrom != null)
				msgs = ((InternalEObject)derivedFrom).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newDerivedFrom != null)
				msgs = ((InternalEObject)newDerivedFrom).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetDerivedFrom(newDerivedFrom, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newDerivedFrom, newDerivedFrom));
	}

	public String getClassID() {
		return classID;
	}

	public void setClassID(String newClassID) {
		String oldClassID = classID;
		classID = newClassID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldClassID, classID));
	}

	public String getObjectID() {
		return objectID;
	}

	public void setObjectID(String newObjectID) {
		String oldObjectID = objectID;
		objectID = newObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldObjectID, objectID));
	}

	public String getVersionID() {
		return versionID;
	}

	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldVersionID, versionID));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldId, id));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetDerivedFrom(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCreatedBy();
			case 1:
				return getCreationDateTime();
			case 2:
				return getModifiedBy();
			case 3:
				return getModificationDateTime();
			case 4:
				return isIsCheckedOut() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isIsExpired() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return getDocumentation();
			case 7:
				return getDerivedFrom();
			case 8:
				return getClassID();
			case 9:
				return getObjectID();
			case 10:
				return getVersionID();
			case 11:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCreatedBy((String)newValue);
				return;
			case 1:
				setCreationDateTime(newValue);
				return;
			case 2:
				setModifiedBy((String)newValue);
				return;
			case 3:
				setModificationDateTime(newValue);
				return;
			case 4:
				setIsCheckedOut((Boolean)newValue);
				return;
			case 5:
				setIsExpired((Boolean)newValue);
				return;
			case 6:
				setDocumentation((String)newValue);
				return;
			case 7:
				setDerivedFrom((VersionRefDT)newValue);
				return;
			case 8:
				setClassID((String)newValue);
				return;
			case 9:
				setObjectID((String)newValue);
				return;
			case 10:
				setVersionID((String)newValue);
				return;
			case 11:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case 1:
				setCreationDateTime(CREATION_DATE_TIME_EDEFAULT);
				return;
			case 2:
				setModifiedBy(MODIFIED_BY_EDEFAULT);
				return;
			case 3:
				setModificationDateTime(MODIFICATION_DATE_TIME_EDEFAULT);
				return;
			case 4:
				unsetIsCheckedOut();
				return;
			case 5:
				unsetIsExpired();
				return;
			case 6:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 7:
				setDerivedFrom((VersionRefDT)null);
				return;
			case 8:
				setClassID(CLASS_ID_EDEFAULT);
				return;
			case 9:
				setObjectID(OBJECT_ID_EDEFAULT);
				return;
			case 10:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 11:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case 1:
				return CREATION_DATE_TIME_EDEFAULT == null ? creationDateTime != null : !CREATION_DATE_TIME_EDEFAULT.equals(creationDateTime);
			case 2:
				return MODIFIED_BY_EDEFAULT == null ? modifiedBy != null : !MODIFIED_BY_EDEFAULT.equals(modifiedBy);
			case 3:
				return MODIFICATION_DATE_TIME_EDEFAULT == null ? modificationDateTime != null : !MODIFICATION_DATE_TIME_EDEFAULT.equals(modificationDateTime);
			case 4:
				return isSetIsCheckedOut();
			case 5:
				return isSetIsExpired();
			case 6:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 7:
				return derivedFrom != null;
			case 8:
				return CLASS_ID_EDEFAULT == null ? classID != null : !CLASS_ID_EDEFAULT.equals(classID);
			case 9:
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case 10:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 11:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (createdBy: ");
		result.append(createdBy);
		result.append(", creationDateTime: ");
		result.append(creationDateTime);
		result.append(", modifiedBy: ");
		result.append(modifiedBy);
		result.append(", modificationDateTime: ");
		result.append(modificationDateTime);
		result.append(", isCheckedOut: ");
		if (isCheckedOutESet) result.append(isCheckedOut); else result.append("<unset>");
		result.append(", isExpired: ");
		if (isExpiredESet) result.append(isExpired); else result.append("<unset>");
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", classID: ");
		result.append(classID);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //VersionImpl
