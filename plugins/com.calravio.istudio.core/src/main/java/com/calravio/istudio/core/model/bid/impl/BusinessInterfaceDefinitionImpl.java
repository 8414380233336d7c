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
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Interface Definition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getBase
 * <em>Base</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getType
 * <em>Type</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getStatus
 * <em>Status</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#isIsTransactional
 * <em>Is Transactional</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getMethod
 * <em>Method</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getEvent
 * <em>Event</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getParent
 * <em>Parent</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getBidSchemaVersion
 * <em>Bid Schema Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl#getSchemaVersion
 * <em>Schema Version</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class BusinessInterfaceDefinitionImpl extends ComponentImpl implements BusinessInterfaceDefinition {
	/**
	 * The cached value of the '{@link #getBase() <em>Base</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBase()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionRefDT base = null;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final BusinessInterfaceDefinitionTypeDT TYPE_EDEFAULT = BusinessInterfaceDefinitionTypeDT.BDE_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionTypeDT type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean typeESet = false;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final StatusDT STATUS_EDEFAULT = StatusDT.DEVELOPING_LITERAL;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected StatusDT status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean statusESet = false;

	/**
	 * The default value of the '{@link #isIsTransactional() <em>Is
	 * Transactional</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIsTransactional()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TRANSACTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsTransactional() <em>Is
	 * Transactional</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIsTransactional()
	 * @generated
	 * @ordered
	 */
	protected boolean isTransactional = IS_TRANSACTIONAL_EDEFAULT;

	/**
	 * This is true if the Is Transactional attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean isTransactionalESet = false;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getMethod()
	 * @generated
	 * @ordered
	 */
	protected EList method = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected EList event = null;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParent()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionRefDT parent = null;

	/**
	 * The default value of the '{@link #getBidSchemaVersion() <em>Bid Schema
	 * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getBidSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String BID_SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBidSchemaVersion() <em>Bid Schema
	 * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getBidSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected String bidSchemaVersion = BID_SCHEMA_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema
	 * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema
	 * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected BusinessInterfaceDefinitionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.BUSINESS_INTERFACE_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceDefinitionRefDT getBase() {
		return base;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceDefinition getReferredBase() {
		if (base != null) {
			return base.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetBase(final BusinessInterfaceDefinitionRefDT newBase,
			NotificationChain msgs) {
		BusinessInterfaceDefinitionRefDT oldBase = base;
		base = newBase;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					11,
					oldBase, newBase);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBase(final BusinessInterfaceDefinitionRefDT newBase) {
		if (newBase != base) {
			NotificationChain msgs = null;
			if (base != null) {
				msgs = ((InternalEObject) base).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11,
						null, msgs);
			}
			if (newBase != null) {
				msgs = ((InternalEObject) newBase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11,
						null, msgs);
			}
			msgs = basicSetBase(newBase, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					newBase, newBase));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceDefinitionTypeDT getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setType(final BusinessInterfaceDefinitionTypeDT newType) {
		BusinessInterfaceDefinitionTypeDT oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					12,
					oldType, type, !oldTypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetType() {
		BusinessInterfaceDefinitionTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					12,
					oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetType() {
		return typeESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public StatusDT getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setStatus(final StatusDT newStatus) {
		StatusDT oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					13,
					oldStatus, status, !oldStatusESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetStatus() {
		StatusDT oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					13,
					oldStatus, STATUS_EDEFAULT, oldStatusESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetStatus() {
		return statusESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isIsTransactional() {
		return isTransactional;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTransactional(final boolean newIsTransactional) {
		boolean oldIsTransactional = isTransactional;
		isTransactional = newIsTransactional;
		boolean oldIsTransactionalESet = isTransactionalESet;
		isTransactionalESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					14,
					oldIsTransactional, isTransactional,
					!oldIsTransactionalESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetIsTransactional() {
		boolean oldIsTransactional = isTransactional;
		boolean oldIsTransactionalESet = isTransactionalESet;
		isTransactional = IS_TRANSACTIONAL_EDEFAULT;
		isTransactionalESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					14,
					oldIsTransactional, IS_TRANSACTIONAL_EDEFAULT,
					oldIsTransactionalESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetIsTransactional() {
		return isTransactionalESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getMethod() {
		if (method == null) {
			method = new EObjectContainmentEList(Method.class, this,
					15);
		}
		return method;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getEvent() {
		if (event == null) {
			event = new EObjectContainmentEList(Event.class, this,
					16);
		}
		return event;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceDefinitionRefDT getParent() {
		return parent;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceDefinition getReferredParent() {
		if (parent != null) {
			return parent.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetParent(final BusinessInterfaceDefinitionRefDT newParent,
			NotificationChain msgs) {
		BusinessInterfaceDefinitionRefDT oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					17,
					oldParent, newParent);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setParent(final BusinessInterfaceDefinitionRefDT newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null) {
				msgs = ((InternalEObject) parent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17,
						null, msgs);
			}
			if (newParent != null) {
				msgs = ((InternalEObject) newParent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17,
						null, msgs);
			}
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					17,
					newParent, newParent));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getBidSchemaVersion() {
		return bidSchemaVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBidSchemaVersion(final String newBidSchemaVersion) {
		String oldBidSchemaVersion = bidSchemaVersion;
		bidSchemaVersion = newBidSchemaVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					18,
					oldBidSchemaVersion, bidSchemaVersion));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSchemaVersion(final String newSchemaVersion) {
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					19,
					oldSchemaVersion, schemaVersion));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd,
			final int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 11:
			return basicSetBase(null, msgs);
		case 15:
			return ((InternalEList) getMethod()).basicRemove(otherEnd, msgs);
		case 16:
			return ((InternalEList) getEvent()).basicRemove(otherEnd, msgs);
		case 17:
			return basicSetParent(null, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve,
			final boolean coreType) {
		switch (featureID) {
		case 11:
			return getBase();
		case 12:
			return getType();
		case 13:
			return getStatus();
		case 14:
			return isIsTransactional() ? Boolean.TRUE : Boolean.FALSE;
		case 15:
			return getMethod();
		case 16:
			return getEvent();
		case 17:
			return getParent();
		case 18:
			return getBidSchemaVersion();
		case 19:
			return getSchemaVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 11:
			setBase((BusinessInterfaceDefinitionRefDT) newValue);
			return;
		case 12:
			setType((BusinessInterfaceDefinitionTypeDT) newValue);
			return;
		case 13:
			setStatus((StatusDT) newValue);
			return;
		case 14:
			setIsTransactional((Boolean) newValue);
			return;
		case 15:
			getMethod().clear();
			getMethod().addAll((Collection) newValue);
			return;
		case 16:
			getEvent().clear();
			getEvent().addAll((Collection) newValue);
			return;
		case 17:
			setParent((BusinessInterfaceDefinitionRefDT) newValue);
			return;
		case 18:
			setBidSchemaVersion((String) newValue);
			return;
		case 19:
			setSchemaVersion((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 11:
			setBase((BusinessInterfaceDefinitionRefDT) null);
			return;
		case 12:
			unsetType();
			return;
		case 13:
			unsetStatus();
			return;
		case 14:
			unsetIsTransactional();
			return;
		case 15:
			getMethod().clear();
			return;
		case 16:
			getEvent().clear();
			return;
		case 17:
			setParent((BusinessInterfaceDefinitionRefDT) null);
			return;
		case 18:
			setBidSchemaVersion(BID_SCHEMA_VERSION_EDEFAULT);
			return;
		case 19:
			setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 11:
			return base != null;
		case 12:
			return isSetType();
		case 13:
			return isSetStatus();
		case 14:
			return isSetIsTransactional();
		case 15:
			return method != null && !method.isEmpty();
		case 16:
			return event != null && !event.isEmpty();
		case 17:
			return parent != null;
		case 18:
			return BID_SCHEMA_VERSION_EDEFAULT == null ? bidSchemaVersion != null
					: !BID_SCHEMA_VERSION_EDEFAULT.equals(bidSchemaVersion);
		case 19:
			return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null
					: !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>");
		}
		result.append(", status: ");
		if (statusESet) {
			result.append(status);
		} else {
			result.append("<unset>");
		}
		result.append(", isTransactional: ");
		if (isTransactionalESet) {
			result.append(isTransactional);
		} else {
			result.append("<unset>");
		}
		result.append(", bidSchemaVersion: ");
		result.append(bidSchemaVersion);
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}

	@Override
	protected void beforeSave() {
		//update the ids if required
		updateIDs();
		//update the schema version
		setSchemaVersion("1.3.016");
	}

	/**
	 * Assigns missing ids to this BID, its methods, their arguments and its events.
	 */
	public void updateIDs()
	{
		try
		{
			String bidId;
			if(id == null)
				bidId = getUniqueID();
			else
				bidId = id.substring(0, id.indexOf(ID_SEPARATOR));
			//create a unique set of ID's for this bid
			HashSet knownIds = getKnownIds();
			//start with bid ID
			beforeSave(bidId, knownIds);
			//add the ids for all of the methods if they are missing
			EList methods = getMethod();
			Iterator iter = methods.iterator();
			while(iter.hasNext())
			{
				Method method = (Method) iter.next();
				String methodId = method.getId();
				if(methodId == null)
				{
					//Create ID for Method
					methodId = bidId + ID_SEPARATOR + "meth" + method.getName();					
					methodId = method.setUniqueID(methodId, knownIds,methods);
				}
				//add the id's for each of the arguments too
				EList arguments = method.getMethodArgument();
				Iterator it = arguments.iterator();
				while(it.hasNext())
				{
					MethodArgument argument = (MethodArgument) it.next();
					if(argument.getId() == null)
					{
						//create ID and append it to methodArg
						String arg = methodId + ID_SEPARATOR + "arg" + argument.getName();
						argument.setUniqueID(arg, knownIds,arguments);
					}
				}
			}
			//add ids for each of the events if they are missing
			EList events = getEvent();
			iter = events.iterator();
			while(iter.hasNext())
			{
				Event event = (Event) iter.next();
				String eventId = event.getId();
				if(eventId == null)
				{
					//Create the id for the event
					eventId = bidId + ID_SEPARATOR + "event" + event.getDisplayName();
					eventId = event.setUniqueID(eventId, knownIds,events);
				}
			}
		}
		catch (Exception e) 
		{
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, IStudioCorePlugin.getString("UpdateIDsFailed", e.getMessage()),e);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
	}
	
	/**
	 * Method that scans all BID objects in the current project and works out a unique
	 * value for the id of the BID. The default value for id is the as follows:
	 * "bid" name of the BID. If the id is already used, then add an integer to the
	 * end till we get one which is not used.
	 */
	private String getUniqueID()
	{
		//default id for new bid 
		String bidId = "bid" + getName();
		//get ALL bids in our containing project and look for one with this id
		HashSet ids = new HashSet();
		EModelObject[] mos = ModelType.BID.getEModelObjects(getResource().getProject());
		for (int i = 0; i < mos.length; i++) {
			EModelObject object = mos[i];
			String foundId = object.getId();
			if(foundId != null)
			{
				int seperatorPos = foundId.indexOf(ID_SEPARATOR);
				if(seperatorPos > 0) foundId = foundId.substring(0, seperatorPos);
				ids.add(foundId);
			}
		}
		//check to see if this id is used
		String calculatedID = bidId;
		int counter = 0;
		while(ids.contains(calculatedID))
		{
			calculatedID = bidId + counter++;
		}
		return calculatedID;
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.bid.impl.ComponentImpl#validateLocal(org.eclipse.emf.common.util.DiagnosticChain, boolean, boolean)
	 */
	@Override
	protected void validateLocal(final DiagnosticChain diag, final boolean ignoreMissingReferences, final boolean validateResource) {
	    if(validateResource) EReferenceValidator.INSTANCE.validateFile(this, diag);
	    if(!ignoreMissingReferences) EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
		BusinessInterfaceDefinitionValidator.INSTANCE.validateBID(this, diag);
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.adapter.EModelObject#getReferencedObject(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EStructuralFeature)
	 */
	@Override
	public EModelObject getReferencedObject(final EObject a_eObject, final EStructuralFeature a_feature) {
    	EModelObject referencedObject = super.getReferencedObject(a_eObject, a_feature);
    	if(referencedObject != null)
    	{
    		return referencedObject;
    	}
		
    	EObject eValue = (EObject)a_eObject.eGet(a_feature);
    	EReferenceImpl ref = (EReferenceImpl) eValue.eClass().getEAllReferences().get(0);
    	EClass referredEClass = ref.getEReferenceType();
    	String referredClassName = referredEClass.getName();
    	
    	String className = a_feature.getContainerClass().getName();
    	Object valueObject = eValue.eGet(eValue.eClass().getEStructuralFeature("value"));

    	if(className.endsWith("AttributeRelationship"))
    	{
    		if(referredClassName.equalsIgnoreCase("attribute"))
        	{
        		// The eContainer of the Atribute relationship is an attribute. Here we need to get the component for the attribute.
        		Attribute parent = (Attribute)((AttributeRelationship)a_eObject).eContainer();
        		ComponentImpl component = null;
    			if(parent != null)
        		{
        			component = (ComponentImpl) parent.eContainer();
        		}
        		if (component != null)
        			referencedObject = component.getAttribute(valueObject.toString());
        	}
    	}
    	else if(className.endsWith("MethodArgument"))
    	{
    		if(referredClassName.equalsIgnoreCase("attribute"))
        	{
        		referencedObject = getAttribute(((MethodArgument)a_eObject).getComponent().getValue(), valueObject.toString());
        	}
    		if (referredClassName.equalsIgnoreCase("component"))
    		{    		
    			referencedObject = getComponent(valueObject.toString());
    		}
    	}
    	else if (className.endsWith("RelationshipAttribute"))
    	{
    		if (referredClassName.equalsIgnoreCase("attribute"))
    		{
    			Relationship relationship = (Relationship)(a_eObject.eContainer());
    			if (relationship.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
    			{
    				boolean searchUp = false;
        			ComponentImpl component = null;
    				if (a_feature.getName().equals("to"))
    				{
    					
    					if (relationship.getToComponent() != null)
    					{
    						component = (ComponentImpl) relationship.getToComponent().getIdref();
    						searchUp = true;
    					}
    						
    					if (component == null && relationship.getToBusinessInterface() != null)
    					{
    						component = (ComponentImpl) relationship.getToBusinessInterface().getIdref();
    						
    						if (component == null)
    						{
    						    component = (ComponentImpl) getReferencedObject(relationship, relationship.getToBusinessInterface().eContainingFeature());
    						    if (component != null)
    						    {
	    							relationship.getToBusinessInterface().setIdref((BusinessInterfaceDefinition)component);
	    							relationship.getToBusinessInterface().setValue(component.getName());
    						    }
    						}
    					}
    				}
    				else
    				{
    					component = ((ComponentImpl)(relationship.eContainer()));
    				}


    				if (component != null)
    				{
    					if (hasValidProject(component))
    					{
	    					do
	    					{
	    						referencedObject = component.getAttribute(valueObject.toString());
	    						if (referencedObject == null)
	    						{
	        						if (searchUp && component.eContainer() != null)
	        							component = (ComponentImpl) component.eContainer().eContainer();
	        						else
	        							component = null;
	    						}
	    					} while(referencedObject == null && component != null);
    					}
    				}
    			}
    		}
    	}
    	else if (className.endsWith("Relationship"))
    	{
    		if(referredClassName.equalsIgnoreCase("component") )
        	{
    			Relationship relationship = ((Relationship)a_eObject);
    			if (relationship.getReferredToBusinessInterface() != null)
    			{
    				BusinessInterfaceDefinitionImpl bid = (BusinessInterfaceDefinitionImpl)relationship.getReferredToBusinessInterface();
        			referencedObject = bid.getComponent(valueObject.toString());
    			}
    			else
    			{
        			referencedObject = getComponent(valueObject.toString());
    			}
        	}
    	}
    	else if (className.endsWith("Attribute"))
    	{
    		if(referredClassName.equalsIgnoreCase("Attribute") )
        	{
    			// If we refer to attribute from an attribute, the attribute that we are trying to refer to should be in the same container
    			// For now assuming that is valid. 
    			Component compOfAttr = (Component)((Attribute)(a_eObject)).eContainer();
    			if(compOfAttr != null)
    			{
    				referencedObject = getAttribute(compOfAttr.getName() , valueObject.toString());
    			}
    		}
    	}
    	else if (className.endsWith("Component"))
    	{
    		if(referredClassName.equalsIgnoreCase("Attribute") )
        	{
    			Component compOfAttr = (Component)(a_eObject);
    			if(compOfAttr != null)
    			{
    				referencedObject = getAttribute(compOfAttr.getName() , valueObject.toString());
    			}
    		}
    	}

    	// Only return the referenced object if its project is valid.
    	if (hasValidProject(referencedObject))
    		return referencedObject;
    	else
    		return null;
    }

	
	public EModelObject getMethod(final String a_name)
	{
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
	
	public EModelObject getEvent(final String a_name) 
	{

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

	public EModelObject getComponent(final String a_name)
	{
    	// Check if it's the BID (this) name.
    	if (getName().equals(a_name))
        	return this;
    	
    	return getChildComponent(this, a_name);
	}

    public EModelObject getAttribute(final String a_componentName, final String a_attributeName) {
    	Component component = (Component)getComponent(a_componentName);
    	if (component != null)
    		return ((ComponentImpl)component).getAttribute(a_attributeName);
    	
    	return null;
	}
    
    private EModelObject getChildComponent(final Component a_component, final String a_name) {
    	if(a_component == null)
    		return null;
    	
    	String childName = (String) a_component.eGet(a_component.eClass().getEStructuralFeature("name"));

		if (a_name.equals(childName)) {
			return a_component;
		}

		List eContents = a_component.getRelationship();

		if (!eContents.isEmpty()) {
			Iterator i = eContents.iterator();
			while (i.hasNext()) {
				RelationshipImpl child = (RelationshipImpl) i.next();
				EModelObject component = getChildComponent(child.getComponent(), a_name);
				if (component != null)
					return component;
			}
		}

		return null;
	}

	/**
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.bid.impl.ComponentImpl#compatible(java.lang.Object)
	 */
	@Override
	public boolean compatible(final Object object) {
		// Only allow equality on an id basis
		if (object instanceof BusinessInterfaceDefinition && id != null)
		{
			return id.equals(((BusinessInterfaceDefinition)object).getId());
		}
		return false;
	}

	/*
	 * @see IStudioModelObject#getVisitorScope()
	 * 
	 * Return VisitorScope.
	 * 
	 */
	@Override
	public int getVisitorScope() {
		return 3;
	}

	/**
	 * @see com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getReceiveEvents()
	 */
	public List<Event> getReceiveEvents()
	{
		//get the list of events which can be received by this one
		List<Event> list = new ArrayList<Event>();
		Iterator iter = getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event) iter.next();
			if(event.isCanBeReceived())
				list.add(event);
		}
		return list;
	}

	/**
	 * @see com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getSendEvents()
	 */
	public List<Event> getSendEvents()
	{
		//get the list of events which can be published from this one
		List<Event> list = new ArrayList<Event>();
		Iterator iter = getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event) iter.next();
			if(event.isCanBePublished())
				list.add(event);
		}
		return list;		
	}
	
	
	/**
	 * Also checks the referencing projects that have the test nature.
	 */
	@Override
	protected boolean hasReferences(List mosToCheckIn, IStatus status,
			boolean validateAllReferences, IResource[] ignoredResources) {

		boolean referenceFound = super.hasReferences(mosToCheckIn, status,
				validateAllReferences, ignoredResources);
		if (referenceFound && !validateAllReferences) { // We've found a
														// reference and don't
														// need to check the
														// rest
			return referenceFound;
		}

		IProject[] referencingProjects = getResource().getProject()
				.getReferencingProjects();
		for (int i = 0; i < referencingProjects.length; i++) {
			IProject referencingProject = referencingProjects[i];
			try {
				boolean hasNature = referencingProject
						.hasNature("com.calravio.istudio.core.test.nature");
				if (!hasNature)
					continue;

				// Get the EMO's for this model.
				EModelObject[] studioObjects = ModelManager.getModelManager().getEModelObjects(referencingProject, null);
				boolean newReferenceFound = hasReferences(studioObjects, mosToCheckIn, status,
						validateAllReferences, ignoredResources);
				referenceFound = referenceFound || newReferenceFound;
				if (referenceFound && !validateAllReferences) { // We've found a
																// reference and
																// don't need to
																// check the
																// rest
					return referenceFound;
				}
			} catch (CoreException e) {
				continue;
			}
		}

		return referenceFound;
	}	
	
	@Override
	protected boolean doHasReference(EObject eValue, IStatus status) {

		try {
			EStructuralFeature idRefFeature = getIdRefFeature(eValue.eClass());
			Object idRefFeatureValue = null;

			if (idRefFeature == null)
				return false;

			// Does the EValue have an IDREF?
			idRefFeatureValue = eValue.eGet(idRefFeature);
			if (idRefFeatureValue == null
					|| (!idRefFeatureValue.equals(this) && (!this
							.compatible(idRefFeatureValue) || (!(eValue
							.eContainer() instanceof Test) && !(eValue
							.eContainer() instanceof RegressionTest)))))
				return false;

			if (status != null && status.isMultiStatus()) {
				// For test objects, include the container name of the
				// referencing object.
				String objectName;
				if (eValue.eContainer() instanceof EModelObject) {

					EModelObject modelObject = (EModelObject) eValue
							.eContainer();
					objectName = modelObject.getResource().getName() + " - "
							+ modelObject.getLongDisplayName();
				} else
					objectName = EcoreUtil.getURI(eValue).toString();
				((MultiStatus) status)
						.add(new Status(
								IStatus.ERROR,
								"com.calravio.istudio.core",
								IStatus.OK,
								IStudioCorePlugin
										.getString(
												"EReferenceValidator.HasReference",
												new Object[] {
														getDisplayName(),
														objectName }), null));
			}

			return true;
		} catch (Exception e) {
			IStatus error = new Status(IStatus.ERROR,
					"com.calravio.istudio.core",
					1,
					IStudioCorePlugin.getString("EReferenceValidator.ValidatorFailed", e.getMessage()), e);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
		return false;
	}

	public boolean canReceiveEvent(final EventNameDT name)
	{
		//check the events which can be received
		Iterator iter = getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event) iter.next();
			if(event.isCanBeReceived() && event.getName().equals(name))
				return true;
		}
		return false;		
	}

	public boolean canSendEvent(final EventNameDT name)
	{
		//check the events which can be sent
		Iterator iter = getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event) iter.next();
			if(event.isCanBePublished() && event.getName().equals(name))
				return true;
		}
		return false;
	}
	
	public boolean canSendRequestEvent() 
	{
		return canSendEvent(EventNameDT.GET_LITERAL) ||
			   canSendEvent(EventNameDT.LOAD_LITERAL) ||
			   canSendEvent(EventNameDT.POST_LITERAL) ||
			   canSendEvent(EventNameDT.PROCESS_LITERAL) ||
			   canSendEvent(EventNameDT.SYNC_LITERAL) ||
			   canSendEvent(EventNameDT.UPDATE_LITERAL);
	}

	public boolean canSendReplyEvent() 
	{
		return canSendEvent(EventNameDT.ACKNOWLEDGE_LITERAL) ||
			   canSendEvent(EventNameDT.SHOW_LITERAL);
	}

	public boolean canReceiveRequestEvent() 
	{
		return canReceiveEvent(EventNameDT.GET_LITERAL) ||
			   canReceiveEvent(EventNameDT.LOAD_LITERAL) ||
			   canReceiveEvent(EventNameDT.POST_LITERAL) ||
			   canReceiveEvent(EventNameDT.PROCESS_LITERAL) ||
			   canReceiveEvent(EventNameDT.SYNC_LITERAL) ||
			   canReceiveEvent(EventNameDT.UPDATE_LITERAL);
	}

	public boolean canReceiveReplyEvent() 
	{
		return canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL) ||
			   canReceiveEvent(EventNameDT.SHOW_LITERAL);		
	}
} // BusinessInterfaceDefinitionImpl
