package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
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
 * An implementation of the model object '<em><b>Component Implementation Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getTable <em>Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getPosition <em>Position</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#isIsRootTable <em>Is Root Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#isIsReferentialIntegrityTable <em>Is Referential Integrity Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getComponentImplementationTableDetail <em>Component Implementation Table Detail</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getAction <em>Action</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#isIsMandatory <em>Is Mandatory</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getAdditionalInstructions <em>Additional Instructions</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getId <em>Id</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.ComponentImplementationTable#getIndexHookExpression <em>Index Hook Expression</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComponentImplementationTableImpl extends EModelObjectImpl implements ComponentImplementationTable {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' containment reference.
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected TableRefDT table = null;

	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected static final long POSITION_EDEFAULT = 1L;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected long position = POSITION_EDEFAULT;

	/**
	 * This is true if the Position attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean positionESet = false;

	/**
	 * The default value of the '{@link #isIsRootTable() <em>IsRootTable</em>}' attribute.
	 * @see #isIsRootTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ROOT_TABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIsRootTable() <em>IsRootTable</em>}' attribute.
	 * @see #isIsRootTable()
	 * @generated
	 * @ordered
	 */
	protected boolean isRootTable = IS_ROOT_TABLE_EDEFAULT;

	/**
	 * This is true if the IsRootTable attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean isRootTableESet = false;

	/**
	 * The default value of the '{@link #isIsReferentialIntegrityTable() <em>IsReferentialIntegrityTable</em>}' attribute.
	 * @see #isIsReferentialIntegrityTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_REFERENTIAL_INTEGRITY_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsReferentialIntegrityTable() <em>IsReferentialIntegrityTable</em>}' attribute.
	 * @see #isIsReferentialIntegrityTable()
	 * @generated
	 * @ordered
	 */
	protected boolean isReferentialIntegrityTable = IS_REFERENTIAL_INTEGRITY_TABLE_EDEFAULT;

	/**
	 * This is true if the IsReferentialIntegrityTable attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean isReferentialIntegrityTableESet = false;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComponentImplementationTableDetail() <em>ComponentImplementationTableDetail</em>}' containment reference list.
	 * @see #getComponentImplementationTableDetail()
	 * @generated
	 * @ordered
	 */
	protected EList componentImplementationTableDetail = null;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTION_EDEFAULT = "ENTER";

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected String action = ACTION_EDEFAULT;

	/**
	 * This is true if the Action attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean actionESet = false;

	/**
	 * The default value of the '{@link #isIsMandatory() <em>IsMandatory</em>}' attribute.
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MANDATORY_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIsMandatory() <em>IsMandatory</em>}' attribute.
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;

	/**
	 * This is true if the IsMandatory attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatoryESet = false;

	/**
	 * The default value of the '{@link #getAdditionalInstructions() <em>AdditionalInstructions</em>}' attribute.
	 * @see #getAdditionalInstructions()
	 * @generated
	 * @ordered
	 */
	protected static final String ADDITIONAL_INSTRUCTIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdditionalInstructions() <em>AdditionalInstructions</em>}' attribute.
	 * @see #getAdditionalInstructions()
	 * @generated
	 * @ordered
	 */
	protected String additionalInstructions = ADDITIONAL_INSTRUCTIONS_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>VersionID</em>}' attribute.
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>VersionID</em>}' attribute.
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference.
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected Version version = null;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexHookExpression() <em>IndexHookExpression</em>}' attribute.
	 * @see #getIndexHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEX_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexHookExpression() <em>IndexHookExpression</em>}' attribute.
	 * @see #getIndexHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String indexHookExpression = INDEX_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComponentImplementationTableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return BusinessinterfaceimplementationPackage.Literals.COMPONENT_IMPLEMENTATION_TABLE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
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
	public TableRefDT getTable() {
		return table;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTable(TableRefDT newTable, NotificationChain msgs) {
		TableRefDT oldTable = table;
		table = newTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTable, newTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTable(TableRefDT newTable) {
		if (newTable != table) {
			NotificationChain msgs = null;
			if (table != null)
				msgs = ((InternalEObject)table).eInverseRemove(this, -2, null, msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newTable, newTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getPosition() {
		return position;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPosition(long newPosition) {
		long oldPosition = position;
		position = newPosition;
		boolean oldPositionESet = positionESet;
		positionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPosition, position, !oldPositionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPosition() {
		long oldPosition = position;
		boolean oldPositionESet = positionESet;
		position = POSITION_EDEFAULT;
		positionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldPosition, POSITION_EDEFAULT, oldPositionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPosition() {
		return positionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsRootTable() {
		return isRootTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsRootTable(boolean newIsRootTable) {
		boolean oldIsRootTable = isRootTable;
		isRootTable = newIsRootTable;
		boolean oldIsRootTableESet = isRootTableESet;
		isRootTableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldIsRootTable, isRootTable, !oldIsRootTableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsRootTable() {
		boolean oldIsRootTable = isRootTable;
		boolean oldIsRootTableESet = isRootTableESet;
		isRootTable = IS_ROOT_TABLE_EDEFAULT;
		isRootTableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldIsRootTable, IS_ROOT_TABLE_EDEFAULT, oldIsRootTableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsRootTable() {
		return isRootTableESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsReferentialIntegrityTable() {
		return isReferentialIntegrityTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsReferentialIntegrityTable(boolean newIsReferentialIntegrityTable) {
		boolean oldIsReferentialIntegrityTable = isReferentialIntegrityTable;
		isReferentialIntegrityTable = newIsReferentialIntegrityTable;
		boolean oldIsReferentialIntegrityTableESet = isReferentialIntegrityTableESet;
		isReferentialIntegrityTableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsReferentialIntegrityTable, isReferentialIntegrityTable, !oldIsReferentialIntegrityTableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsReferentialIntegrityTable() {
		boolean oldIsReferentialIntegrityTable = isReferentialIntegrityTable;
		boolean oldIsReferentialIntegrityTableESet = isReferentialIntegrityTableESet;
		isReferentialIntegrityTable = IS_REFERENTIAL_INTEGRITY_TABLE_EDEFAULT;
		isReferentialIntegrityTableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldIsReferentialIntegrityTable, IS_REFERENTIAL_INTEGRITY_TABLE_EDEFAULT, oldIsReferentialIntegrityTableESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsReferentialIntegrityTable() {
		return isReferentialIntegrityTableESet;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDocumentation, documentation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getComponentImplementationTableDetail() {
		if (componentImplementationTableDetail == null) {
			componentImplementationTableDetail = new EObjectContainmentEList(ComponentImplementationTableDetail.class, this, 6);
		}
		return componentImplementationTableDetail;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAction() {
		return action;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		boolean oldActionESet = actionESet;
		actionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAction, action, !oldActionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetAction() {
		String oldAction = action;
		boolean oldActionESet = actionESet;
		action = ACTION_EDEFAULT;
		actionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldAction, ACTION_EDEFAULT, oldActionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetAction() {
		return actionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsMandatory() {
		return isMandatory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsMandatory(boolean newIsMandatory) {
		boolean oldIsMandatory = isMandatory;
		isMandatory = newIsMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIsMandatory, isMandatory, !oldIsMandatoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsMandatory() {
		boolean oldIsMandatory = isMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatory = IS_MANDATORY_EDEFAULT;
		isMandatoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsMandatory() {
		return isMandatoryESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAdditionalInstructions() {
		return additionalInstructions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAdditionalInstructions(String newAdditionalInstructions) {
		String oldAdditionalInstructions = additionalInstructions;
		additionalInstructions = newAdditionalInstructions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAdditionalInstructions, additionalInstructions));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldVersionID, versionID));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldVersion, newVersion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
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
				msgs = ((InternalEObject)version).eInverseRemove(this, -12, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, -12, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newVersion, newVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexHookExpression() {
		return indexHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexHookExpression(String newIndexHookExpression) {
		String oldIndexHookExpression = indexHookExpression;
		indexHookExpression = newIndexHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldIndexHookExpression, indexHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Table getReferredTable() {
		if (table != null)
			return table.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetTable(null, msgs);
			case 6:
				return ((InternalEList)getComponentImplementationTableDetail()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetVersion(null, msgs);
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
			case 0:
				return getName();
			case 1:
				return getTable();
			case 2:
				return new Long(getPosition());
			case 3:
				return isIsRootTable() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isIsReferentialIntegrityTable() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return getDocumentation();
			case 6:
				return getComponentImplementationTableDetail();
			case 7:
				return getAction();
			case 8:
				return isIsMandatory() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return getAdditionalInstructions();
			case 10:
				return getVersionID();
			case 11:
				return getVersion();
			case 12:
				return getId();
			case 13:
				return getIndexHookExpression();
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
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setTable((TableRefDT)newValue);
				return;
			case 2:
				setPosition(((Long)newValue).longValue());
				return;
			case 3:
				setIsRootTable(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setIsReferentialIntegrityTable(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setDocumentation((String)newValue);
				return;
			case 6:
				getComponentImplementationTableDetail().clear();
				getComponentImplementationTableDetail().addAll((Collection)newValue);
				return;
			case 7:
				setAction((String)newValue);
				return;
			case 8:
				setIsMandatory(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setAdditionalInstructions((String)newValue);
				return;
			case 10:
				setVersionID((String)newValue);
				return;
			case 11:
				setVersion((Version)newValue);
				return;
			case 12:
				setId((String)newValue);
				return;
			case 13:
				setIndexHookExpression((String)newValue);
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
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setTable((TableRefDT)null);
				return;
			case 2:
				unsetPosition();
				return;
			case 3:
				unsetIsRootTable();
				return;
			case 4:
				unsetIsReferentialIntegrityTable();
				return;
			case 5:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 6:
				getComponentImplementationTableDetail().clear();
				return;
			case 7:
				unsetAction();
				return;
			case 8:
				unsetIsMandatory();
				return;
			case 9:
				setAdditionalInstructions(ADDITIONAL_INSTRUCTIONS_EDEFAULT);
				return;
			case 10:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 11:
				setVersion((Version)null);
				return;
			case 12:
				setId(ID_EDEFAULT);
				return;
			case 13:
				setIndexHookExpression(INDEX_HOOK_EXPRESSION_EDEFAULT);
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
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return table != null;
			case 2:
				return isSetPosition();
			case 3:
				return isSetIsRootTable();
			case 4:
				return isSetIsReferentialIntegrityTable();
			case 5:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 6:
				return componentImplementationTableDetail != null && !componentImplementationTableDetail.isEmpty();
			case 7:
				return isSetAction();
			case 8:
				return isSetIsMandatory();
			case 9:
				return ADDITIONAL_INSTRUCTIONS_EDEFAULT == null ? additionalInstructions != null : !ADDITIONAL_INSTRUCTIONS_EDEFAULT.equals(additionalInstructions);
			case 10:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 11:
				return version != null;
			case 12:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 13:
				return INDEX_HOOK_EXPRESSION_EDEFAULT == null ? indexHookExpression != null : !INDEX_HOOK_EXPRESSION_EDEFAULT.equals(indexHookExpression);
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
		result.append(" (name: ");
		result.append(name);
		result.append(", position: ");
		if (positionESet) result.append(position); else result.append("<unset>");
		result.append(", isRootTable: ");
		if (isRootTableESet) result.append(isRootTable); else result.append("<unset>");
		result.append(", isReferentialIntegrityTable: ");
		if (isReferentialIntegrityTableESet) result.append(isReferentialIntegrityTable); else result.append("<unset>");
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", action: ");
		if (actionESet) result.append(action); else result.append("<unset>");
		result.append(", isMandatory: ");
		if (isMandatoryESet) result.append(isMandatory); else result.append("<unset>");
		result.append(", additionalInstructions: ");
		result.append(additionalInstructions);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(", indexHookExpression: ");
		result.append(indexHookExpression);
		result.append(')');
		return result.toString();
	}

} //ComponentImplementationTableImpl
