package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl;
import com.calravio.istudio.core.model.bid.impl.ComponentImpl;
import com.calravio.istudio.core.model.bid.impl.MethodImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.module.impl.ModuleImpl;
import com.calravio.istudio.core.model.module.impl.ProcedureImpl;
import com.calravio.istudio.core.model.table.impl.TableImpl;
import com.calravio.istudio.core.model.types.StatusDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EReferenceImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Interface Implementation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getDescription <em>Description
 * </em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getApplication <em>Application
 * </em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getVisibility <em>Visibility
 * </em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getIncludeHookExpression <em>
 * Include Hook Expression</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getBase <em>Base</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getStatus <em>Status</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getVersionOfBid <em>Version Of
 * Bid</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#isRemoveLeadingSpaces <em>
 * Remove Leading Spaces</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl#getSchemaVersion <em>Schema
 * Version</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class BusinessInterfaceImplementationImpl extends ComponentImplementationImpl implements BusinessInterfaceImplementation
{
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getApplication() <em>Application</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getApplication()
	 * @generated
	 * @ordered
	 */
	protected ApplicationRefDT application = null;

	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected static final VisibilityDT VISIBILITY_EDEFAULT = VisibilityDT.PUBLIC_LITERAL;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected VisibilityDT visibility = VISIBILITY_EDEFAULT;

	/**
	 * This is true if the Visibility attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean visibilityESet = false;

	/**
	 * The default value of the '{@link #getIncludeHookExpression() <em>Include Hook Expression</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIncludeHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String INCLUDE_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIncludeHookExpression() <em>Include Hook Expression</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIncludeHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String includeHookExpression = INCLUDE_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBase() <em>Base</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getBase()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceImplementationRefDT base = null;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final StatusDT STATUS_EDEFAULT = StatusDT.DEVELOPING_LITERAL;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected StatusDT status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean statusESet = false;

	/**
	 * The default value of the '{@link #getVersionOfBid() <em>Version Of Bid</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getVersionOfBid()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_OF_BID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionOfBid() <em>Version Of Bid</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getVersionOfBid()
	 * @generated
	 * @ordered
	 */
	protected String versionOfBid = VERSION_OF_BID_EDEFAULT;

	/**
	 * The default value of the '{@link #isRemoveLeadingSpaces() <em>Remove Leading Spaces</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRemoveLeadingSpaces()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REMOVE_LEADING_SPACES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRemoveLeadingSpaces() <em>Remove Leading Spaces</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRemoveLeadingSpaces()
	 * @generated
	 * @ordered
	 */
	protected boolean removeLeadingSpaces = REMOVE_LEADING_SPACES_EDEFAULT;

	/**
	 * This is true if the Remove Leading Spaces attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean removeLeadingSpacesESet = false;

	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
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
	protected BusinessInterfaceImplementationImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessinterfaceimplementationPackage.Literals.BUSINESS_INTERFACE_IMPLEMENTATION;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldName, name));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDescription,
					description));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ApplicationRefDT getApplication()
	{
		return application;
	}

	public Application getReferredApplication()
	{
		if (application != null)
			return application.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetApplication(ApplicationRefDT newApplication, NotificationChain msgs)
	{
		ApplicationRefDT oldApplication = application;
		application = newApplication;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					14, oldApplication, newApplication);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setApplication(ApplicationRefDT newApplication)
	{
		if (newApplication != application)
		{
			NotificationChain msgs = null;
			if (application != null)
				msgs = ((InternalEObject) application).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newApplication != null)
				msgs = ((InternalEObject) newApplication).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetApplication(newApplication, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newApplication,
					newApplication));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public VisibilityDT getVisibility()
	{
		return visibility;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVisibility(VisibilityDT newVisibility)
	{
		VisibilityDT oldVisibility = visibility;
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		boolean oldVisibilityESet = visibilityESet;
		visibilityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldVisibility, visibility,
					!oldVisibilityESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetVisibility()
	{
		VisibilityDT oldVisibility = visibility;
		boolean oldVisibilityESet = visibilityESet;
		visibility = VISIBILITY_EDEFAULT;
		visibilityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldVisibility,
					VISIBILITY_EDEFAULT, oldVisibilityESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetVisibility()
	{
		return visibilityESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getIncludeHookExpression()
	{
		return includeHookExpression;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIncludeHookExpression(String newIncludeHookExpression)
	{
		String oldIncludeHookExpression = includeHookExpression;
		includeHookExpression = newIncludeHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16,
					oldIncludeHookExpression, includeHookExpression));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public BusinessInterfaceImplementationRefDT getBase()
	{
		return base;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetBase(BusinessInterfaceImplementationRefDT newBase, NotificationChain msgs)
	{
		BusinessInterfaceImplementationRefDT oldBase = base;
		base = newBase;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldBase,
					newBase);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBase(BusinessInterfaceImplementationRefDT newBase)
	{
		if (newBase != base)
		{
			NotificationChain msgs = null;
			if (base != null)
				msgs = ((InternalEObject) base).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newBase != null)
				msgs = ((InternalEObject) newBase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetBase(newBase, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newBase, newBase));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public StatusDT getStatus()
	{
		return status;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setStatus(StatusDT newStatus)
	{
		StatusDT oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldStatus, status, !oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetStatus()
	{
		StatusDT oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldStatus, STATUS_EDEFAULT,
					oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetStatus()
	{
		return statusESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getVersionOfBid()
	{
		return versionOfBid;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVersionOfBid(String newVersionOfBid)
	{
		String oldVersionOfBid = versionOfBid;
		versionOfBid = newVersionOfBid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldVersionOfBid,
					versionOfBid));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isRemoveLeadingSpaces()
	{
		return removeLeadingSpaces;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setRemoveLeadingSpaces(boolean newRemoveLeadingSpaces)
	{
		boolean oldRemoveLeadingSpaces = removeLeadingSpaces;
		removeLeadingSpaces = newRemoveLeadingSpaces;
		boolean oldRemoveLeadingSpacesESet = removeLeadingSpacesESet;
		removeLeadingSpacesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20,
					oldRemoveLeadingSpaces, removeLeadingSpaces, !oldRemoveLeadingSpacesESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetRemoveLeadingSpaces()
	{
		boolean oldRemoveLeadingSpaces = removeLeadingSpaces;
		boolean oldRemoveLeadingSpacesESet = removeLeadingSpacesESet;
		removeLeadingSpaces = REMOVE_LEADING_SPACES_EDEFAULT;
		removeLeadingSpacesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20,
					oldRemoveLeadingSpaces, REMOVE_LEADING_SPACES_EDEFAULT, oldRemoveLeadingSpacesESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetRemoveLeadingSpaces()
	{
		return removeLeadingSpacesESet;
	}

	/**
	 * <!-- begin-user-doc --> Updates the version of bid from the referred Business Interface Definition.
	 * <!-- end-user-doc -->
	 */
	public void updateVersionOfBID()
	{
		BusinessInterfaceDefinition bid = getReferredBusinessInterfaceDefinition();
		if(bid==null){
			return;}
		if (bid.getVersionID()!=null)
		{
			setVersionOfBid(bid.getVersionID());
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSchemaVersion()
	{
		return schemaVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSchemaVersion(String newSchemaVersion)
	{
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldSchemaVersion,
					schemaVersion));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 14:
				return basicSetApplication(null, msgs);
			case 17:
				return basicSetBase(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 12:
				return getName();
			case 13:
				return getDescription();
			case 14:
				return getApplication();
			case 15:
				return getVisibility();
			case 16:
				return getIncludeHookExpression();
			case 17:
				return getBase();
			case 18:
				return getStatus();
			case 19:
				return getVersionOfBid();
			case 20:
				return isRemoveLeadingSpaces() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 12:
				setName((String) newValue);
				return;
			case 13:
				setDescription((String) newValue);
				return;
			case 14:
				setApplication((ApplicationRefDT) newValue);
				return;
			case 15:
				setVisibility((VisibilityDT) newValue);
				return;
			case 16:
				setIncludeHookExpression((String) newValue);
				return;
			case 17:
				setBase((BusinessInterfaceImplementationRefDT) newValue);
				return;
			case 18:
				setStatus((StatusDT) newValue);
				return;
			case 19:
				setVersionOfBid((String) newValue);
				return;
			case 20:
				setRemoveLeadingSpaces((Boolean) newValue);
				return;
			case 21:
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 12:
				setName(NAME_EDEFAULT);
				return;
			case 13:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 14:
				setApplication((ApplicationRefDT) null);
				return;
			case 15:
				unsetVisibility();
				return;
			case 16:
				setIncludeHookExpression(INCLUDE_HOOK_EXPRESSION_EDEFAULT);
				return;
			case 17:
				setBase((BusinessInterfaceImplementationRefDT) null);
				return;
			case 18:
				unsetStatus();
				return;
			case 19:
				setVersionOfBid(VERSION_OF_BID_EDEFAULT);
				return;
			case 20:
				unsetRemoveLeadingSpaces();
				return;
			case 21:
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 12:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 13:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 14:
				return application != null;
			case 15:
				return isSetVisibility();
			case 16:
				return INCLUDE_HOOK_EXPRESSION_EDEFAULT == null ? includeHookExpression != null : !INCLUDE_HOOK_EXPRESSION_EDEFAULT.equals(includeHookExpression);
			case 17:
				return base != null;
			case 18:
				return isSetStatus();
			case 19:
				return VERSION_OF_BID_EDEFAULT == null ? versionOfBid != null : !VERSION_OF_BID_EDEFAULT.equals(versionOfBid);
			case 20:
				return isSetRemoveLeadingSpaces();
			case 21:
				return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", visibility: ");
		if (visibilityESet)
			result.append(visibility);
		else
			result.append("<unset>");
		result.append(", includeHookExpression: ");
		result.append(includeHookExpression);
		result.append(", status: ");
		if (statusESet)
			result.append(status);
		else
			result.append("<unset>");
		result.append(", versionOfBid: ");
		result.append(versionOfBid);
		result.append(", removeLeadingSpaces: ");
		if (removeLeadingSpacesESet)
			result.append(removeLeadingSpaces);
		else
			result.append("<unset>");
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}

	@Override
	protected void beforeSave()
	{
		updateIDs();
		setSchemaVersion("1.3.016");

	}

	public void updateIDs()
	{
		String biiId;
		if (this.id == null)
			biiId = this.getUniqueID();
		else
		{
			biiId = this.id.substring(0, this.id.indexOf(ID_SEPARATOR));
		}
		this.updateIDs(biiId, this.getKnownIds());
	}

	private String getUniqueID()
	{
		String biiId = "bii" + this.getName();
		HashSet ids = new HashSet();
		EModelObject modelObjects[] = ModelType.BII.getEModelObjects(this.getResource().getProject());
		for (int i = 0; i < modelObjects.length; i++)
		{
			EModelObject object = modelObjects[i];
			String foundId = object.getId();
			if (foundId != null)
			{
				int seperatorPos = foundId.indexOf(ID_SEPARATOR);
				if (seperatorPos > 0)
					foundId = foundId.substring(0, seperatorPos);
				ids.add(foundId);
			}
		}
		String calculatedID = biiId;
		int counter = 0;
		while (ids.contains(calculatedID))
		{
			calculatedID = biiId + counter++;
		}
		return calculatedID;
	}

	@Override
	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource)
	{
		if(validateResource)
			EReferenceValidator.INSTANCE.validateFile(this, diag);
		if (!ignoreMissingReferences)
			EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
		BusinessInterfaceImplementationValidator.INSTANCE.validateBII(this, diag);
	}

	@Override
	public EModelObject getReferencedObject(EObject a_eObject, EStructuralFeature a_feature)
	{

		EModelObject referencedObject = super.getReferencedObject(a_eObject, a_feature);
		if (referencedObject != null)
			return referencedObject;

		EObject eValue = (EObject) a_eObject.eGet(a_feature);
		EReferenceImpl ref = (EReferenceImpl) eValue.eClass().getEAllReferences().get(0);
		EClass referredEClass = ref.getEReferenceType();
		String referredClassName = referredEClass.getName();
		String className = a_feature.getContainerClass().getName();
		EStructuralFeature valueFeature = eValue.eClass().getEStructuralFeature("value");
		Object valueObject = eValue.eGet(valueFeature);

		if (className.endsWith("AttributeImplementation"))
		{
			if (referredClassName.equalsIgnoreCase("attribute"))
			{
				ComponentImpl component = this.getComponentFromComponentImplementation((ComponentImplementationImpl) a_eObject.eContainer());
				if (component != null)
					referencedObject = component.getAttribute(valueObject.toString());
			}
			else if (referredClassName.equalsIgnoreCase("column"))
			{
				ComponentImplementationTable compImplTable = ((AttributeImplementation) a_eObject).getReferredComponentImplementationTable();
				if (compImplTable != null)
				{
					TableImpl table = (TableImpl) compImplTable.getReferredTable();
					if (table != null)
						referencedObject = table.getColumn(valueObject.toString());
				}

			}
			else if (referredClassName.equalsIgnoreCase("Interactionpoint"))
			{
				ComponentImplementationTable compImplTable = ((AttributeImplementation) a_eObject).getReferredComponentImplementationTable();
				if (compImplTable != null)
				{
					TableImpl table = (TableImpl) compImplTable.getReferredTable();
					if (table != null)
						referencedObject = table.getInteractionPoint(valueObject.toString());
				}
			}
			else if (referredClassName.equalsIgnoreCase("ComponentImplementationTable"))
			{
				referencedObject = ((ComponentImplementationImpl) a_eObject.eContainer()).getComponentImplementationTable(valueObject.toString());
			}
			else if (referredClassName.equalsIgnoreCase("AttributeImplementation") && a_feature.getName().equalsIgnoreCase("attributeFromAssociation"))
			{
				AttributeImplementation attrImpl = (AttributeImplementation) (a_eObject);
				RelationshipImplementation association = attrImpl.getReferredAssociation();
				if (association != null)
				{
					ComponentImplementationImpl compImpl = (ComponentImplementationImpl) association.getReferredToComponentImplementation();
					if (compImpl == null)
						compImpl = (ComponentImplementationImpl) association.getReferredToBusinessInterfaceImplementation();
					if (compImpl != null)
						referencedObject = compImpl.getAttributeImplementation(valueObject.toString());
				}
			}
		}
		else if (className.endsWith("ComponentImplementation") || className.endsWith("BusinessInterfaceImplementation"))
		{
			if (referredClassName.equalsIgnoreCase("component"))
			{
				ComponentImplementationImpl compImpl = (ComponentImplementationImpl) (a_eObject);
				BusinessInterfaceDefinitionImpl bid = this.getBIDFromComponentImplementation(compImpl);
				if (bid != null)
					referencedObject = bid.getComponent(valueObject.toString());
			}
		}
		else if (className.endsWith("MethodImplementation"))
		{
			if (referredClassName.equalsIgnoreCase("method"))
			{
				ComponentImplementationImpl compImpl = (ComponentImplementationImpl) a_eObject.eContainer();
				BusinessInterfaceDefinitionImpl bid = this.getBIDFromComponentImplementation(compImpl);
				if (bid != null)
					referencedObject = bid.getMethod(valueObject.toString());
			}
			if (referredClassName.equalsIgnoreCase("event"))
			{
				ComponentImplementationImpl compImpl = (ComponentImplementationImpl) a_eObject.eContainer();
				BusinessInterfaceDefinitionImpl bid = this.getBIDFromComponentImplementation(compImpl);
				if (bid != null)
					referencedObject = bid.getEvent(valueObject.toString());
			}

			if (referredClassName.equalsIgnoreCase("procedure"))
			{
				MethodImplementationImpl method = (MethodImplementationImpl) a_eObject;
				ModuleImpl module = null;
				if (a_feature.getName().equals("procedure"))
					module = (ModuleImpl) method.getModule().getIdref();
				if (a_feature.getName().equals("implementationProcedure"))
					module = (ModuleImpl) method.getImplementationModule().getIdref();
				if (module != null)
					referencedObject = module.getProcedure(valueObject.toString());
			}

		}
		else if (className.endsWith("MethodArgumentImplementation"))
		{
			MethodImplementationImpl methodImpl = (MethodImplementationImpl) a_eObject.eContainer();
			if (referredClassName.equalsIgnoreCase("methodargument"))
			{
				MethodImpl method = (MethodImpl) methodImpl.getMethod().getIdref();
				if (method != null)
					referencedObject = method.getMethodArgument(valueObject.toString());
			}
			if (referredClassName.equalsIgnoreCase("procedureargument"))
			{
				ProcedureImpl procedure = (ProcedureImpl) methodImpl.getProcedure().getIdref();
				if (procedure != null)
					referencedObject = procedure.getProcedureArgument(valueObject.toString());
			}
		}
		else if (className.endsWith("RelationshipImplementation"))
		{
			if (referredClassName.equalsIgnoreCase("relationship"))
			{
				ComponentImpl component = this.getComponentFromComponentImplementation((ComponentImplementationImpl) a_eObject.eContainer());
				if (component != null)
					referencedObject = component.getRelationship(valueObject.toString());
			}
			if (referredClassName.equalsIgnoreCase("componentimplementation") && a_feature.getName().equals("toComponentImplementation"))
			{
				RelationshipImplementationImpl relationshipImpl = (RelationshipImplementationImpl) a_eObject;
				BusinessInterfaceImplementationImpl bii = relationshipImpl.getToBusinessInterfaceImplementation() == null ? this
						: (BusinessInterfaceImplementationImpl) relationshipImpl.getToBusinessInterfaceImplementation().getIdref();
				if (bii != null)
					referencedObject = bii.getComponentImplementation(valueObject.toString());
			}
		}
		else if (className.endsWith("ComponentImplementationTableDetail"))
		{
			if (referredClassName.equalsIgnoreCase("column"))
			{
				TableImpl table = null;
				if (a_feature.getName().equals("column"))
				{
					ComponentImplementationTableImpl componentImplTable = (ComponentImplementationTableImpl) a_eObject.eContainer();
					table = (TableImpl) componentImplTable.getReferredTable();
				}
				else
				{
					ComponentImplementationTableDetailImpl tableDetail = (ComponentImplementationTableDetailImpl) a_eObject;
					ComponentImplementationTableRefDT compImplTableRef = tableDetail.getToComponentImplementationTable();
					if (compImplTableRef.getIdref() != null)
						table = (TableImpl) compImplTableRef.getIdref().getReferredTable();
				}

				if (table != null)
					referencedObject = table.getColumn(valueObject.toString());
			}
		}
		else if (className.endsWith("RelationshipImplementationAttribute"))
		{
			if (referredClassName.equalsIgnoreCase("attributeImplementation"))
			{
				ComponentImplementationImpl compImpl = null;
				RelationshipImplementation relImpl = (RelationshipImplementation) a_eObject.eContainer();
				if (a_feature.getName().equalsIgnoreCase("from"))
				{
					compImpl = (ComponentImplementationImpl) relImpl.eContainer();
				}
				else
				{
					compImpl = (ComponentImplementationImpl) relImpl.getComponentImplementation();
				}
				if (compImpl != null)
					referencedObject = compImpl.getAttributeImplementation(valueObject.toString());
			}
		}
		if (hasValidProject(referencedObject))
			return referencedObject;
		return null;
	}

	public EModelObject getComponentImplementation(String a_name)
	{
		return getChildComponent(this, a_name);
	}

	private EModelObject getChildComponent(ComponentImplementation a_component, String a_name)
	{
		if (a_component == null)
			return null;
		Component component = a_component.getReferredComponent();
		if (component == null)
			return null;
		EStructuralFeature nameFeature = component.eClass().getEStructuralFeature("name");
		String childName = (String) component.eGet(nameFeature);
		if (a_name.equals(childName))
			return a_component;
		List eContents = a_component.getRelationshipImplementation();
		Iterator i;
		if (!eContents.isEmpty())
		{
			i = eContents.iterator();
			while (i.hasNext())
			{
				RelationshipImplementationImpl child = (RelationshipImplementationImpl) i.next();
				EModelObject componentImplementation = getChildComponent(child.getComponentImplementation(), a_name);
				if (componentImplementation != null)
				{
					if (hasValidProject(componentImplementation))
						return componentImplementation;
				}
			}
		}
		return null;
	}

	private ComponentImpl getComponentFromComponentImplementation(ComponentImplementationImpl a_componentImplementation)
	{
		ComponentImpl foundComponent = null;
		if (a_componentImplementation.getComponent() == null)
			return foundComponent;
		ComponentImpl component = (ComponentImpl) a_componentImplementation.getComponent().getIdref();
		if (component != null)
		{
			if (hasValidProject(component))
			{
				foundComponent = component;
				return foundComponent;
			}
		}
		component = (ComponentImpl) this.getReferencedObject(a_componentImplementation, a_componentImplementation.getComponent().eContainingFeature());
		if (component != null)
		{
			if (this.hasValidProject(component))
			{
				a_componentImplementation.getComponent().setIdref(component);
				a_componentImplementation.getComponent().setValue(component.getName());
				foundComponent = component;
			}
		}
		return foundComponent;

	}

	private BusinessInterfaceDefinitionImpl getBIDFromComponentImplementation(ComponentImplementationImpl a_componentImplementation)
	{
		if (a_componentImplementation.getBusinessInterfaceDefinition() == null)
			return null;
		BusinessInterfaceDefinitionImpl bid = (BusinessInterfaceDefinitionImpl) a_componentImplementation.getBusinessInterfaceDefinition().getIdref();
		if (bid == null || !this.hasValidProject(bid))
		{
			bid = (BusinessInterfaceDefinitionImpl) this.getReferencedObject(a_componentImplementation, a_componentImplementation.getBusinessInterfaceDefinition().eContainingFeature());
			if (!this.hasValidProject(bid))
				bid = null;
			if (bid != null)
			{
				a_componentImplementation.getBusinessInterfaceDefinition().setIdref(bid);
				a_componentImplementation.getBusinessInterfaceDefinition().setValue(bid.getName());
			}
		}
		return bid;
	}

	@Override
	public String getDisplayName()
	{
		return getName();
	}

} // BusinessInterfaceImplementationImpl
