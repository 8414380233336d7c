package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.version.Version;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Relationship Implementation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getRelationship <em>Relationship</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getRelationshipImplementationAttribute <em>Relationship Implementation Attribute</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getToBusinessInterfaceImplementation <em>To Business Interface Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getToComponentImplementation <em>To Component Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getComponentImplementation <em>Component Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.RelationshipImplementation#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RelationshipImplementationImpl extends EModelObjectImpl implements RelationshipImplementation {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRelationship() <em>Relationship</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRelationship()
	 * @generated
	 * @ordered
	 */
	protected RelationshipRefDT relationship = null;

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
	 * The cached value of the '{@link #getRelationshipImplementationAttribute() <em>Relationship Implementation Attribute</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getRelationshipImplementationAttribute()
	 * @generated
	 * @ordered
	 */
	protected EList relationshipImplementationAttribute = null;

	/**
	 * The cached value of the '{@link #getToBusinessInterfaceImplementation() <em>To Business Interface Implementation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getToBusinessInterfaceImplementation()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceImplementationRefDT toBusinessInterfaceImplementation = null;

	/**
	 * The cached value of the '{@link #getToComponentImplementation() <em>To Component Implementation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getToComponentImplementation()
	 * @generated
	 * @ordered
	 */
	protected ComponentImplementationRefDT toComponentImplementation = null;

	/**
	 * The cached value of the '{@link #getComponentImplementation() <em>Component Implementation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getComponentImplementation()
	 * @generated
	 * @ordered
	 */
	protected ComponentImplementation componentImplementation = null;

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
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected Version version = null;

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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
    protected RelationshipImplementationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
    @Override
	protected EClass eStaticClass() {
		return BusinessinterfaceimplementationPackage.Literals.RELATIONSHIP_IMPLEMENTATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public String getNameGen()
	{
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Falls back to the name of the referred Relationship when no name is set.
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public String getName()
	{
		String name = getNameGen();
		if (name == null || name.trim().equals(""))
		{
			Relationship relation = getReferredRelationship();
			if (relation != null)
			{
				name = relation.getName();
				setName(name);
			}
		}
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public RelationshipRefDT getRelationship() {
		return relationship;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public Relationship getReferredRelationship()
	{
		if(this.relationship != null)
            return this.relationship.getIdref();
		else
			return null;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public NotificationChain basicSetRelationship(RelationshipRefDT newRelationship, NotificationChain msgs) {
		RelationshipRefDT oldRelationship = relationship;
		relationship = newRelationship;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldRelationship, newRelationship);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setRelationship(RelationshipRefDT newRelationship) {
		if (newRelationship != relationship) {
			NotificationChain msgs = null;
			if (relationship != null)
				msgs = ((InternalEObject)relationship).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newRelationship != null)
				msgs = ((InternalEObject)newRelationship).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetRelationship(newRelationship, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newRelationship, newRelationship));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public String getDocumentation() {
		return documentation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDocumentation, documentation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public EList getRelationshipImplementationAttribute() {
		if (relationshipImplementationAttribute == null) {
			relationshipImplementationAttribute = new EObjectContainmentEList(RelationshipImplementationAttribute.class, this, 3);
		}
		return relationshipImplementationAttribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public String getVersionID() {
		return versionID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldVersionID, versionID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public Version getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldVersion, newVersion);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setVersion(Version newVersion) {
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newVersion, newVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public BusinessInterfaceImplementationRefDT getToBusinessInterfaceImplementation() {
		return toBusinessInterfaceImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public BusinessInterfaceImplementation getReferredToBusinessInterfaceImplementation()
	{
		if(this.toBusinessInterfaceImplementation != null)
			return this.toBusinessInterfaceImplementation.getIdref();
		else
			return null;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public NotificationChain basicSetToBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT newToBusinessInterfaceImplementation, NotificationChain msgs) {
		BusinessInterfaceImplementationRefDT oldToBusinessInterfaceImplementation = toBusinessInterfaceImplementation;
		toBusinessInterfaceImplementation = newToBusinessInterfaceImplementation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldToBusinessInterfaceImplementation, newToBusinessInterfaceImplementation);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setToBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT newToBusinessInterfaceImplementation) {
		if (newToBusinessInterfaceImplementation != toBusinessInterfaceImplementation) {
			NotificationChain msgs = null;
			if (toBusinessInterfaceImplementation != null)
				msgs = ((InternalEObject)toBusinessInterfaceImplementation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newToBusinessInterfaceImplementation != null)
				msgs = ((InternalEObject)newToBusinessInterfaceImplementation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetToBusinessInterfaceImplementation(newToBusinessInterfaceImplementation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newToBusinessInterfaceImplementation, newToBusinessInterfaceImplementation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public ComponentImplementationRefDT getToComponentImplementation() {
		return toComponentImplementation;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public ComponentImplementation getReferredToComponentImplementation()
	{
		if(this.toComponentImplementation != null)
			return this.toComponentImplementation.getIdref();
		else
			return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public NotificationChain basicSetToComponentImplementation(ComponentImplementationRefDT newToComponentImplementation, NotificationChain msgs) {
		ComponentImplementationRefDT oldToComponentImplementation = toComponentImplementation;
		toComponentImplementation = newToComponentImplementation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldToComponentImplementation, newToComponentImplementation);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setToComponentImplementation(ComponentImplementationRefDT newToComponentImplementation) {
		if (newToComponentImplementation != toComponentImplementation) {
			NotificationChain msgs = null;
			if (toComponentImplementation != null)
				msgs = ((InternalEObject)toComponentImplementation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newToComponentImplementation != null)
				msgs = ((InternalEObject)newToComponentImplementation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetToComponentImplementation(newToComponentImplementation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newToComponentImplementation, newToComponentImplementation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public ComponentImplementation getComponentImplementation() {
		return componentImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public NotificationChain basicSetComponentImplementation(ComponentImplementation newComponentImplementation, NotificationChain msgs) {
		ComponentImplementation oldComponentImplementation = componentImplementation;
		componentImplementation = newComponentImplementation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldComponentImplementation, newComponentImplementation);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	public void setComponentImplementation(ComponentImplementation newComponentImplementation) {
		if (newComponentImplementation != componentImplementation) {
			NotificationChain msgs = null;
			if (componentImplementation != null)
				msgs = ((InternalEObject)componentImplementation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newComponentImplementation != null)
				msgs = ((InternalEObject)newComponentImplementation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetComponentImplementation(newComponentImplementation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newComponentImplementation, newComponentImplementation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetRelationship(null, msgs);
			case 3:
				return ((InternalEList)getRelationshipImplementationAttribute()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetToBusinessInterfaceImplementation(null, msgs);
			case 5:
				return basicSetToComponentImplementation(null, msgs);
			case 6:
				return basicSetComponentImplementation(null, msgs);
			case 8:
				return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getRelationship();
			case 2:
				return getDocumentation();
			case 3:
				return getRelationshipImplementationAttribute();
			case 4:
				return getToBusinessInterfaceImplementation();
			case 5:
				return getToComponentImplementation();
			case 6:
				return getComponentImplementation();
			case 7:
				return getVersionID();
			case 8:
				return getVersion();
			case 9:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setRelationship((RelationshipRefDT)newValue);
				return;
			case 2:
				setDocumentation((String)newValue);
				return;
			case 3:
				getRelationshipImplementationAttribute().clear();
				getRelationshipImplementationAttribute().addAll((Collection)newValue);
				return;
			case 4:
				setToBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT)newValue);
				return;
			case 5:
				setToComponentImplementation((ComponentImplementationRefDT)newValue);
				return;
			case 6:
				setComponentImplementation((ComponentImplementation)newValue);
				return;
			case 7:
				setVersionID((String)newValue);
				return;
			case 8:
				setVersion((Version)newValue);
				return;
			case 9:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setRelationship((RelationshipRefDT)null);
				return;
			case 2:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 3:
				getRelationshipImplementationAttribute().clear();
				return;
			case 4:
				setToBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT)null);
				return;
			case 5:
				setToComponentImplementation((ComponentImplementationRefDT)null);
				return;
			case 6:
				setComponentImplementation((ComponentImplementation)null);
				return;
			case 7:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 8:
				setVersion((Version)null);
				return;
			case 9:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return relationship != null;
			case 2:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 3:
				return relationshipImplementationAttribute != null && !relationshipImplementationAttribute.isEmpty();
			case 4:
				return toBusinessInterfaceImplementation != null;
			case 5:
				return toComponentImplementation != null;
			case 6:
				return componentImplementation != null;
			case 7:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 8:
				return version != null;
			case 9:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns true when neither a Relationship reference nor a ComponentImplementation is set.
	 * <!-- end-user-doc -->
	@generated NOT
	 */
	public boolean isProtectedRelationship() {
		return null == this.getRelationship() && null == this.getComponentImplementation();
	}

} //RelationshipImplementationImpl
