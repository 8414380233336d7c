package com.calravio.istudio.core.model.test.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.util.TestMessageUtil;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getDescription <em>Description</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getBusinessInterfaceDefinition <em>Business Interface Definition</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getMethod <em>Method</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getEvent <em>Event</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getSendMessage <em>Send Message</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getReplyMessage <em>Reply Message</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getId <em>Id</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.test.Test#getSchemaVersion <em>Schema Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestImpl extends EModelObjectImpl implements Test {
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
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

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
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final TestTypeDT TYPE_EDEFAULT = TestTypeDT.EXECUTE_METHOD_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected TestTypeDT type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean typeESet = false;

	/**
	 * The cached value of the '{@link #getBusinessInterfaceDefinition() <em>BusinessInterfaceDefinition</em>}' containment reference.
	 * @see #getBusinessInterfaceDefinition()
	 * @generated
	 * @ordered
	 */
	protected BusinessInterfaceDefinitionRefDT businessInterfaceDefinition = null;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' containment reference.
	 * @see #getMethod()
	 * @generated
	 * @ordered
	 */
	protected MethodRefDT method = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' containment reference.
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected EventRefDT event = null;

	/**
	 * The default value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected static final long TIMEOUT_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected long timeout = TIMEOUT_EDEFAULT;

	/**
	 * This is true if the Timeout attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean timeoutESet = false;

	/**
	 * The cached value of the '{@link #getSendMessage() <em>SendMessage</em>}' containment reference.
	 * @see #getSendMessage()
	 * @generated
	 * @ordered
	 */
	protected EObject sendMessage = null;

	/**
	 * The cached value of the '{@link #getReplyMessage() <em>ReplyMessage</em>}' containment reference.
	 * @see #getReplyMessage()
	 * @generated
	 * @ordered
	 */
	protected EObject replyMessage = null;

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
	 * The default value of the '{@link #getSchemaVersion() <em>SchemaVersion</em>}' attribute.
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>SchemaVersion</em>}' attribute.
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
	protected TestImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return TestPackage.Literals.TEST;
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
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVersionID, versionID));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldVersion, newVersion);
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
				msgs = ((InternalEObject)version).eInverseRemove(this, -4, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newVersion, newVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestTypeDT getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(TestTypeDT newType) {
		TestTypeDT oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldType, type, !oldTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetType() {
		TestTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldType, TYPE_EDEFAULT, oldTypeESet));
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
	public BusinessInterfaceDefinitionRefDT getBusinessInterfaceDefinition() {
		return businessInterfaceDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBusinessInterfaceDefinition(BusinessInterfaceDefinitionRefDT newBusinessInterfaceDefinition, NotificationChain msgs) {
		BusinessInterfaceDefinitionRefDT oldBusinessInterfaceDefinition = businessInterfaceDefinition;
		businessInterfaceDefinition = newBusinessInterfaceDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBusinessInterfaceDefinition, newBusinessInterfaceDefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBusinessInterfaceDefinition(BusinessInterfaceDefinitionRefDT newBusinessInterfaceDefinition) {
		if (newBusinessInterfaceDefinition != businessInterfaceDefinition) {
			NotificationChain msgs = null;
			if (businessInterfaceDefinition != null)
				msgs = ((InternalEObject)businessInterfaceDefinition).eInverseRemove(this, -6, null, msgs);
			if (newBusinessInterfaceDefinition != null)
				msgs = ((InternalEObject)newBusinessInterfaceDefinition).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetBusinessInterfaceDefinition(newBusinessInterfaceDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newBusinessInterfaceDefinition, newBusinessInterfaceDefinition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MethodRefDT getMethod() {
		return method;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMethod(MethodRefDT newMethod, NotificationChain msgs) {
		MethodRefDT oldMethod = method;
		method = newMethod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldMethod, newMethod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMethod(MethodRefDT newMethod) {
		if (newMethod != method) {
			NotificationChain msgs = null;
			if (method != null)
				msgs = ((InternalEObject)method).eInverseRemove(this, -7, null, msgs);
			if (newMethod != null)
				msgs = ((InternalEObject)newMethod).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetMethod(newMethod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newMethod, newMethod));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EventRefDT getEvent() {
		return event;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetEvent(EventRefDT newEvent, NotificationChain msgs) {
		EventRefDT oldEvent = event;
		event = newEvent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldEvent, newEvent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEvent(EventRefDT newEvent) {
		if (newEvent != event) {
			NotificationChain msgs = null;
			if (event != null)
				msgs = ((InternalEObject)event).eInverseRemove(this, -8, null, msgs);
			if (newEvent != null)
				msgs = ((InternalEObject)newEvent).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetEvent(newEvent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newEvent, newEvent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getTimeout() {
		return timeout;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTimeout(long newTimeout) {
		long oldTimeout = timeout;
		timeout = newTimeout;
		boolean oldTimeoutESet = timeoutESet;
		timeoutESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTimeout, timeout, !oldTimeoutESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTimeout() {
		long oldTimeout = timeout;
		boolean oldTimeoutESet = timeoutESet;
		timeout = TIMEOUT_EDEFAULT;
		timeoutESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldTimeout, TIMEOUT_EDEFAULT, oldTimeoutESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTimeout() {
		return timeoutESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getSendMessage() {
		return sendMessage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSendMessage(EObject newSendMessage, NotificationChain msgs) {
		EObject oldSendMessage = sendMessage;
		sendMessage = newSendMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSendMessage, newSendMessage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSendMessage(EObject newSendMessage) {
		if (newSendMessage != sendMessage) {
			NotificationChain msgs = null;
			if (sendMessage != null)
				msgs = ((InternalEObject)sendMessage).eInverseRemove(this, -10, null, msgs);
			if (newSendMessage != null)
				msgs = ((InternalEObject)newSendMessage).eInverseAdd(this, -10, null, msgs);
			msgs = basicSetSendMessage(newSendMessage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSendMessage, newSendMessage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getReplyMessage() {
		return replyMessage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetReplyMessage(EObject newReplyMessage, NotificationChain msgs) {
		EObject oldReplyMessage = replyMessage;
		replyMessage = newReplyMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldReplyMessage, newReplyMessage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReplyMessage(EObject newReplyMessage) {
		if (newReplyMessage != replyMessage) {
			NotificationChain msgs = null;
			if (replyMessage != null)
				msgs = ((InternalEObject)replyMessage).eInverseRemove(this, -11, null, msgs);
			if (newReplyMessage != null)
				msgs = ((InternalEObject)newReplyMessage).eInverseAdd(this, -11, null, msgs);
			msgs = basicSetReplyMessage(newReplyMessage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newReplyMessage, newReplyMessage));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldSchemaVersion, schemaVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceDefinition getReferredBusinessInterfaceDefinition() {
		if (businessInterfaceDefinition != null)
			return businessInterfaceDefinition.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Method getReferredMethod() {
		if (method != null)
			return method.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Event getReferredEvent() {
		if (event != null)
			return event.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSendMessage(Element newSendMessage) {
		setSendMessage(TestMessageUtil.dom2Message(newSendMessage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReplyMessage(Element newReplyMessage) {
		setReplyMessage(TestMessageUtil.dom2Message(newReplyMessage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getSendMessageInDOM() {
		return TestMessageUtil.message2Dom(getSendMessage());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getReplyMessageInDOM() {
		return TestMessageUtil.message2Dom(getReplyMessage());
	}

	protected void beforeSave() {
		if (getId() == null) {
			EModelObject[] modelObjects = ModelType.TEST.getEModelObjects(getResource().getProject());
			setUniqueID("bit" + name, null, Arrays.asList(modelObjects));
		}
		setSchemaVersion("1.3.016");
	}

	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource) {
		if (validateResource)
			EReferenceValidator.INSTANCE.validateFile(this, diag);
		if (!ignoreMissingReferences)
			EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
		TestValidator.INSTANCE.validateTest(this, diag);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetVersion(null, msgs);
			case 5:
				return basicSetBusinessInterfaceDefinition(null, msgs);
			case 6:
				return basicSetMethod(null, msgs);
			case 7:
				return basicSetEvent(null, msgs);
			case 9:
				return basicSetSendMessage(null, msgs);
			case 10:
				return basicSetReplyMessage(null, msgs);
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
				return getDescription();
			case 2:
				return getVersionID();
			case 3:
				return getVersion();
			case 4:
				return getType();
			case 5:
				return getBusinessInterfaceDefinition();
			case 6:
				return getMethod();
			case 7:
				return getEvent();
			case 8:
				return new Long(getTimeout());
			case 9:
				return getSendMessage();
			case 10:
				return getReplyMessage();
			case 11:
				return getId();
			case 12:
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
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setVersionID((String)newValue);
				return;
			case 3:
				setVersion((Version)newValue);
				return;
			case 4:
				setType((TestTypeDT)newValue);
				return;
			case 5:
				setBusinessInterfaceDefinition((BusinessInterfaceDefinitionRefDT)newValue);
				return;
			case 6:
				setMethod((MethodRefDT)newValue);
				return;
			case 7:
				setEvent((EventRefDT)newValue);
				return;
			case 8:
				setTimeout(((Long)newValue).longValue());
				return;
			case 9:
				setSendMessage((EObject)newValue);
				return;
			case 10:
				setReplyMessage((EObject)newValue);
				return;
			case 11:
				setId((String)newValue);
				return;
			case 12:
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
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 3:
				setVersion((Version)null);
				return;
			case 4:
				unsetType();
				return;
			case 5:
				setBusinessInterfaceDefinition((BusinessInterfaceDefinitionRefDT)null);
				return;
			case 6:
				setMethod((MethodRefDT)null);
				return;
			case 7:
				setEvent((EventRefDT)null);
				return;
			case 8:
				unsetTimeout();
				return;
			case 9:
				setSendMessage((EObject)null);
				return;
			case 10:
				setReplyMessage((EObject)null);
				return;
			case 11:
				setId(ID_EDEFAULT);
				return;
			case 12:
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
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 3:
				return version != null;
			case 4:
				return isSetType();
			case 5:
				return businessInterfaceDefinition != null;
			case 6:
				return method != null;
			case 7:
				return event != null;
			case 8:
				return isSetTimeout();
			case 9:
				return sendMessage != null;
			case 10:
				return replyMessage != null;
			case 11:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 12:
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
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", type: ");
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", timeout: ");
		if (timeoutESet) result.append(timeout); else result.append("<unset>");
		result.append(", id: ");
		result.append(id);
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}

} //TestImpl
