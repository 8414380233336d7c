package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.StatusDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EReferenceImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Interface Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getBase <em>Base</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#isIsTransactional <em>Is Transactional</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getMethod <em>Method</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getEvent <em>Event</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getSchemaVersion <em>Schema Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BusinessInterfaceDefinitionImpl extends ComponentImpl implements BusinessInterfaceDefinition {
	/**
	 * The cached value of the '{@link #getBase() <em>Base</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBase()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionRefDT base = null;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated NOT
	 * @ordered
	 */
	protected static final BusinessInterfaceDefinitionTypeDT TYPE_EDEFAULT = BusinessInterfaceDefinitionTypeDT.BDE_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionTypeDT type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 * @ordered
	 */
	protected boolean typeESet = false;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated NOT
	 * @ordered
	 */
	protected static final StatusDT STATUS_EDEFAULT = StatusDT.DEVELOPING_LITERAL;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected StatusDT status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 * @ordered
	 */
	protected boolean statusESet = false;

	/**
	 * The default value of the '{@link #isIsTransactional() <em>Is Transactional</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsTransactional()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean IS_TRANSACTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsTransactional() <em>Is Transactional</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsTransactional()
	 * @generated
	 * @ordered
	 */
	protected boolean isTransactional = IS_TRANSACTIONAL_EDEFAULT;

	/**
	 * This is true if the Is Transactional attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 * @ordered
	 */
	protected boolean isTransactionalESet = false;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethod()
	 * @generated
	 * @ordered
	 */
	protected EList method = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected EList event = null;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParent()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionRefDT parent = null;

	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BusinessInterfaceDefinitionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.BUSINESS_INTERFACE_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceDefinitionRefDT getBase() {
		return base;
	}

	/**
	 * Returns the definition referred to by the base reference, or null if there is none.
	 * 
	 */
	public BusinessInterfaceDefinition getReferredBase() {
		if (base != null) {
			if (base.getIdref() != null){
				return (BusinessInterfaceDefinition)base.getIdref();
			}
			else{
				return null;
			}
		}
		return null;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBase(BusinessInterfaceDefinitionRefDT newBase, NotificationChain msgs) {
		BusinessInterfaceDefinitionRefDT oldBase = base;
		base = newBase;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE, oldBase, newBase);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBase(BusinessInterfaceDefinitionRefDT newBase) {
		if (newBase != base) {
			NotificationChain msgs = null;
			if (base != null)
				msgs = ((InternalEObject)base).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE, null, msgs);
			if (newBase != null)
				msgs = ((InternalEObject)newBase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE, null, msgs);
			msgs = basicSetBase(newBase, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE, newBase, newBase));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceDefinitionTypeDT getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(BusinessInterfaceDefinitionTypeDT newType) {
		BusinessInterfaceDefinitionTypeDT oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE, oldType, type, !oldTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetType() {
		BusinessInterfaceDefinitionTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetType() {
		return typeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StatusDT getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(StatusDT newStatus) {
		StatusDT oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS, oldStatus, status, !oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStatus() {
		StatusDT oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStatus() {
		return statusESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsTransactional() {
		return isTransactional;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsTransactional(boolean newIsTransactional) {
		boolean oldIsTransactional = isTransactional;
		isTransactional = newIsTransactional;
		boolean oldIsTransactionalESet = isTransactionalESet;
		isTransactionalESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL, oldIsTransactional, isTransactional, !oldIsTransactionalESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsTransactional() {
		boolean oldIsTransactional = isTransactional;
		boolean oldIsTransactionalESet = isTransactionalESet;
		isTransactional = IS_TRANSACTIONAL_EDEFAULT;
		isTransactionalESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL, oldIsTransactional, IS_TRANSACTIONAL_EDEFAULT, oldIsTransactionalESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsTransactional() {
		return isTransactionalESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getMethod() {
		if (method == null) {
			method = new EObjectContainmentEList(Method.class, this, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD);
		}
		return method;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getEvent() {
		if (event == null) {
			event = new EObjectContainmentEList(Event.class, this, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT);
		}
		return event;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceDefinitionRefDT getParent() {
		return parent;
	}

	/**
	 * Returns the definition referred to by the parent reference, or null if there is none.
	 * 
	 */
	public BusinessInterfaceDefinition getReferredParent() {
		if (parent != null) {
			if (parent.getIdref() != null){
				return (BusinessInterfaceDefinition)parent.getIdref();
			}
			else{
				return null;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParent(BusinessInterfaceDefinitionRefDT newParent, NotificationChain msgs) {
		BusinessInterfaceDefinitionRefDT oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT, oldParent, newParent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParent(BusinessInterfaceDefinitionRefDT newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null)
				msgs = ((InternalEObject)parent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT, null, msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT, null, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT, newParent, newParent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSchemaVersion(String newSchemaVersion) {
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION, oldSchemaVersion, schemaVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE:
				return basicSetBase(null, msgs);
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD:
				return ((InternalEList)getMethod()).basicRemove(otherEnd, msgs);
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT:
				return ((InternalEList)getEvent()).basicRemove(otherEnd, msgs);
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT:
				return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE:
				return getBase();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE:
				return getType();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS:
				return getStatus();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL:
				return isIsTransactional() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD:
				return getMethod();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT:
				return getEvent();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT:
				return getParent();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION:
				return getSchemaVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE:
				setBase((BusinessInterfaceDefinitionRefDT)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE:
				setType((BusinessInterfaceDefinitionTypeDT)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS:
				setStatus((StatusDT)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL:
				setIsTransactional(((Boolean)newValue).booleanValue());
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD:
				getMethod().clear();
				getMethod().addAll((Collection)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT:
				getEvent().clear();
				getEvent().addAll((Collection)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT:
				setParent((BusinessInterfaceDefinitionRefDT)newValue);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION:
				setSchemaVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE:
				setBase((BusinessInterfaceDefinitionRefDT)null);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE:
				unsetType();
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS:
				unsetStatus();
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL:
				unsetIsTransactional();
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD:
				getMethod().clear();
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT:
				getEvent().clear();
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT:
				setParent((BusinessInterfaceDefinitionRefDT)null);
				return;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION:
				setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__BASE:
				return base != null;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__TYPE:
				return isSetType();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__STATUS:
				return isSetStatus();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL:
				return isSetIsTransactional();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__METHOD:
				return method != null && !method.isEmpty();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__EVENT:
				return event != null && !event.isEmpty();
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__PARENT:
				return parent != null;
			case BusinessinterfacedefinitionPackage.BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION:
				return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", status: ");
		if (statusESet) result.append(status); else result.append("<unset>");
		result.append(", isTransactional: ");
		if (isTransactionalESet) result.append(isTransactional); else result.append("<unset>");
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Update the IDs and set the schema version
	 */
	protected void beforeSave(){
		updateIDs();
		setSchemaVersion("1.3.014");
	}
	
	public void updateIDs(){
		try{
			String bidId;
			
			if (id == null){
				bidId = getUniqueID();
			}
			else{
				bidId = id.substring(0,id.indexOf(ID_SEPARATOR));
			}
	
			//MAKE SURE ALL IDs are unique
			HashSet knownIds = getKnownIds();
	
			//update BID
			beforeSave(bidId, knownIds);
			
			//Get methods
			EList methods = getMethod();
	
			//Fix IDs on all methods
			Iterator iter = methods.iterator();
			while (iter.hasNext()){
				Method method = (Method)iter.next();
	
				String methodId = method.getId();
				if (methodId == null){
					methodId = bidId + ID_SEPARATOR + "meth" + method.getName();
					methodId = method.setUniqueID(methodId, knownIds, methods);
				}
				
				//Get method arguments
				EList arguments = method.getMethodArgument();
	
				//Fixup arguments
				Iterator iterator = arguments.iterator();
				while (iterator.hasNext()){
					MethodArgument argument = (MethodArgument)iterator.next();
					
					if (argument.getId() == null){
						argument.setUniqueID(methodId + ID_SEPARATOR + "arg" + argument.getName(), knownIds, arguments);
					}
				}
			}
	
			//fix IDs on events
			EList events = getEvent();
			Iterator iter1 = events.iterator();
			while (iter1.hasNext()){
				Event event = (Event)iter1.next();
	
				String eventId = event.getId();
				if (eventId == null){
					eventId = bidId + ID_SEPARATOR + "event" + event.getDisplayName();
					eventId = event.setUniqueID(eventId, knownIds, events);
				}
			}
		}
		catch(Exception e){
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
					IStudioCorePlugin.getString("UpdateIDsFailed", e.getMessage()),e);
				IStudioCorePlugin.getPlugin().getLog().log(error);
			

		}
	}
	
	private String getUniqueID() {
		String bidId = "bid" + getName();

		HashSet<String> ids = new HashSet<String>();
		EModelObject[] modelObjects = ModelType.BID.getEModelObjects(getResource().getProject());

		// build a local list of all Ids
		for (int i = 0; i < modelObjects.length; i++) {
			EModelObject object = modelObjects[i];
			String foundId = object.getId();
			if (foundId != null) {
				int seperatorPos = foundId.indexOf(ID_SEPARATOR);
				if (seperatorPos > 0) {
					foundId = foundId.substring(0, seperatorPos);
				}
				ids.add(foundId);
			}
		}
		
		String calculatedID = bidId;
		int counter = 0;
		while (ids.contains(calculatedID)) {
			calculatedID = bidId + counter++;
		}

		return calculatedID;
	}



	/**
	 * This is the way we can make any model object valid <p>
	 */
	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource)
	{
		if (validateResource) {
			EReferenceValidator.INSTANCE.validateFile(this, diag);
		}
		if (!ignoreMissingReferences) {
			EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
		}
		BusinessInterfaceDefinitionValidator.INSTANCE.validateBID(this, diag);
	}

	public EModelObject getReferencedObject(EObject a_eObject, EStructuralFeature a_feature) {
		// Try the inherited lookup first
		EModelObject referencedObject = super.getReferencedObject(a_eObject, a_feature);
		if (referencedObject != null) {
			return referencedObject;
		}

		// Prepare
		EObject eValue = (EObject) a_eObject.eGet(a_feature);

		EReferenceImpl ref = (EReferenceImpl) eValue.eClass().getEAllReferences().get(0);
		EClass referredEClass = ref.getEReferenceType();
		String referredClassName = referredEClass.getName();
		String className = a_feature.getContainerClass().getName();

		Object valueObject = eValue.eGet(eValue.eClass().getEStructuralFeature("value"));

		// Handle objects contained in AttributeRelationship
		if (className.endsWith("AttributeRelationship")) {
			if (referredClassName.equalsIgnoreCase("attribute")) {
				Attribute parent = (Attribute) ((AttributeRelationship) a_eObject).eContainer();
				ComponentImpl component = null;
				if (parent != null) {
					component = (ComponentImpl) parent.eContainer();
				}
				if (component != null) {
					referencedObject = component.getAttribute(valueObject.toString());
				}
			}
		}
		
		// Handle objects contained in MethodArgument
		else if (className.endsWith("MethodArgument")) {
			if (referredClassName.equalsIgnoreCase("attribute")) {
				referencedObject = getAttribute(((MethodArgument) a_eObject).getComponent().getValue(), valueObject
						.toString());
			}

			if (referredClassName.equalsIgnoreCase("component")) {
				referencedObject = getComponent(valueObject.toString());
			}
		}
		
		// Handle objects contained in RelationshipAttribute
		else if (className.endsWith("RelationshipAttribute")) {
			if (referredClassName.equalsIgnoreCase("attribute")) {
				// value = "tell/IF007014/MyTransAtt2"
				Relationship relationship = (Relationship) a_eObject.eContainer();

				// Build List of searchable IDs
				if (relationship.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL) {
					boolean searchUp = false;
					ComponentImpl component = null;

					// For 'to' search the 'to' comp and all its children
					if (a_feature.getName().equals("to")) {
						if (relationship.getToComponent() != null) {
							component = (ComponentImpl) relationship.getToComponent().getIdref();
							searchUp = true;
						}
						if (component == null && relationship.getToBusinessInterface() != null) {
							component = (ComponentImpl) relationship.getToBusinessInterface().getIdref();
							if (component == null) {
								// found bid != relationship.getToBusinessInterface()
								component = (ComponentImpl) getReferencedObject(relationship, relationship
										.getToBusinessInterface().eContainingFeature());
								if (component != null) {
									relationship.getToBusinessInterface().setIdref((BusinessInterfaceDefinition) component);
									relationship.getToBusinessInterface().setValue(component.getName());
								}
							}
						}
					} else {
						component = (ComponentImpl) relationship.eContainer();
					}

					if (component != null && hasValidProject(component)) {
						// Search the component and, if allowed, its parents
						do {
							referencedObject = component.getAttribute(valueObject.toString());
							if (referencedObject == null) {
								if (searchUp && component.eContainer() != null) {
									component = (ComponentImpl) component.eContainer().eContainer();
								} else {
									component = null;
								}
							}
						} while (referencedObject == null && component != null);
					}
				}
			}
		}
		else if (className.endsWith("Relationship")) {
				if (referredClassName.equalsIgnoreCase("component")) {
					// value = "IF007014/Trans"
						Relationship relationship = (Relationship) a_eObject;
						if (relationship.getReferredToBusinessInterface() != null) {
							BusinessInterfaceDefinitionImpl bid = (BusinessInterfaceDefinitionImpl)relationship.getReferredToBusinessInterface();
							referencedObject = bid.getComponent(valueObject.toString());
						}
						else {
							referencedObject = getComponent(valueObject.toString());
						}
				}
		}
		else if (className.endsWith("Attribute")) {
			if (referredClassName.equalsIgnoreCase("Attribute")) {
				// value = "tell/SYNCHRONOUS_IFRAC"
				Component compOfAttr = (Component) ((Attribute) a_eObject).eContainer();
				if (compOfAttr != null) {
					referencedObject = getAttribute(compOfAttr.getName(), valueObject.toString());
				}

			}
		}

		if (hasValidProject(referencedObject)) {
			return referencedObject;
		} else {
			return null;
		}

	}

	/**
	 * Find operation contained by a BID
	 * @generated NOT
	 */

	public EModelObject getMethod(String a_name) {
		List eContents = getMethod();
		if (!eContents.isEmpty()) {
			Iterator i = eContents.iterator();
			while (i.hasNext()) {
				MethodImpl child = (MethodImpl) i.next();

				String childName = (String) child.eGet(child.eClass().getEStructuralFeature("name"));
				if (a_name.equals(childName)) {
					return child;
				}
			}
		}
		return null;
	}

	/**
	 * Find event contained by a BID
	 * @generated NOT
	 */

	public EModelObject getEvent(String a_name) {
		List eContents = getEvent();
		if (!eContents.isEmpty()) {
			Iterator i = eContents.iterator();
			while (i.hasNext()) {
				EventImpl child = (EventImpl) i.next();

				String childName = child.getName().getName();
				if (a_name.equals(childName)) {
					return child;
				}
			}
		}
		return null;
	}

	public EModelObject getComponent(String a_name) {
		if(this.getName().equals(a_name)){
			return this;
		}
		return getChildComponent(this, a_name);
	}

	public EModelObject getAttribute(String a_componentName, String a_attributeName) {
		Component component = (Component) getComponent(a_componentName);
		if (component != null) {
			return ((ComponentImpl) component).getAttribute(a_attributeName);
		}
		return null;
	}

	private EModelObject getChildComponent(Component a_component, String a_name) {
		// Nothing to search
		if (a_component == null)
			return null;

		// Check current
		String childName = (String) a_component.eGet(a_component.eClass().getEStructuralFeature("name"));
		if (a_name.equals(childName)) {
			return a_component;
		}

		// Loop though children
		List eContents = a_component.getRelationship();
		if (!eContents.isEmpty()) {
			Iterator i = eContents.iterator();
			while (i.hasNext()) {
				RelationshipImpl child = (RelationshipImpl) i.next();
				EModelObject component = getChildComponent(child.getComponent(), a_name);
				if (component != null) {
					return component;
				}
			}
		}
		return null;
	}

	public boolean compatible(Object object){
		if (object instanceof BusinessInterfaceDefinition && id != null){
			return id.equals(((BusinessInterfaceDefinition)object).getId());
		}
		return false;
	}

	@Override
	public int getVisitorScope() {
		return 3;
	}
	
	public List<Event> getReceiveEvents(){
		List<Event> list = new ArrayList<Event>();
		
		Iterator iter = getEvent().iterator();
		while (iter.hasNext()){
			Event event = (Event)iter.next();
			if (event.isCanBeReceived())
				list.add(event);
		}
		
		return list;
	}

	public List<Event> getSendEvents(){
		List<Event> list = new ArrayList<Event>();
		
		Iterator iter = getEvent().iterator();
		while (iter.hasNext()){
			Event event = (Event)iter.next();
			if (event.isCanBePublished())
				list.add(event);
		}
		
		return list;
	}
	
	protected boolean hasReferences(List list, IStatus status, boolean validateAllReferences, IResource[] ignoredResources){
		
		boolean referenceFound = super.hasReferences(list, status, validateAllReferences, ignoredResources);
		
		if ((referenceFound) && (!validateAllReferences))
			return referenceFound;
		
		// BID is in reference - now we must search all iTests in all iTestProjects that reference this project
		IProject[] referencingProjects = getResource().getProject().getReferencingProjects();
		
		for (int i = 0; i < referencingProjects.length; i++) {
			IProject referencingProject = referencingProjects[i];
			try {
				if (!referencingProject.hasNature("com.calravio.istudio.core.test.nature"))
					continue;
				
				EModelObject[] studioObjects = ModelManager.getModelManager().getEModelObjects(referencingProject, null);
				boolean newReferenceFound = hasReferences(studioObjects, list, status, validateAllReferences, ignoredResources);
				referenceFound = referenceFound || newReferenceFound;

				if ((referenceFound) && (!validateAllReferences))
					return referenceFound;
				
			} catch (CoreException e) {
				// Don't care
			}
		}
		return referenceFound;
	}
	
	
	protected boolean doHasReference(EObject eValue, IStatus status){
		try{
			EStructuralFeature idRefFeature = getIdRefFeature(eValue.eClass());
			Object idRefFeatureValue = null;
			if (idRefFeature == null)
				return false;
			
			idRefFeatureValue = eValue.eGet(idRefFeature);
			if ((idRefFeatureValue == null) || 
				(!((idRefFeatureValue.equals(this)) || ((compatible(idRefFeatureValue)) && ((eValue.eContainer() instanceof Test) || (eValue.eContainer() instanceof RegressionTest)))))){
				return false;
			}
			else{
				if ((status != null) && (status.isMultiStatus())){
					String objectName;

					if (eValue.eContainer() instanceof EModelObject){
						EModelObject modelObject = (EModelObject)eValue.eContainer();
						objectName = modelObject.getResource().getName() + " - " + modelObject.getLongDisplayName();
					}
					else{
						objectName = EcoreUtil.getURI(eValue).toString();
					}
					
					((MultiStatus)status).add(new Status(IStatus.ERROR, "com.calravio.istudio.core",IStatus.OK,
							IStudioCorePlugin.getString("EReferenceValidator.HasReference",new Object[]{getDisplayName(), objectName}), null));
				}
				
				return true;
			}
		}
		catch(Exception e){
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
				IStudioCorePlugin.getString("EReferenceValidator.ValidatorFailed", e.getMessage()),e);
				IStudioCorePlugin.getPlugin().getLog().log(error);
			return false;
		}		
	}
	
	public boolean canReceiveEvent(EventNameDT name){
		Iterator iter = getEvent().iterator();
		while (iter.hasNext()){
			Event event = (Event)iter.next();
			if (event.isCanBeReceived())
				if (event.getName().equals(name))
					return true;
		}
		return false;
	}
	
	public boolean canSendEvent(EventNameDT name){
		Iterator iter = getEvent().iterator();
		while (iter.hasNext()){
			Event event = (Event)iter.next();
			if (event.isCanBePublished())
				if (event.getName().equals(name))
					return true;
		}
		return false;
	}
	
	public boolean canSendRequestEvent(){

		return canSendEvent(EventNameDT.GET_LITERAL) ||
			   canSendEvent(EventNameDT.LOAD_LITERAL) ||
			   canSendEvent(EventNameDT.POST_LITERAL) ||
			   canSendEvent(EventNameDT.PROCESS_LITERAL) ||
			   canSendEvent(EventNameDT.SYNC_LITERAL) ||
			   canSendEvent(EventNameDT.UPDATE_LITERAL);
	}

	public boolean canSendReplyEvent(){

		return canSendEvent(EventNameDT.ACKNOWLEDGE_LITERAL) ||
		       canSendEvent(EventNameDT.SHOW_LITERAL);
	}
	
	public boolean canReceiveRequestEvent(){

		return canReceiveEvent(EventNameDT.GET_LITERAL) ||
			   canReceiveEvent(EventNameDT.LOAD_LITERAL) ||
			   canReceiveEvent(EventNameDT.POST_LITERAL) ||
			   canReceiveEvent(EventNameDT.PROCESS_LITERAL) ||
			   canReceiveEvent(EventNameDT.SYNC_LITERAL) ||
			   canReceiveEvent(EventNameDT.UPDATE_LITERAL);
	}

	public boolean canReceiveReplyEvent(){

		return canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL) ||
		       canReceiveEvent(EventNameDT.SHOW_LITERAL);	}
} //BusinessInterfaceDefinitionImpl
