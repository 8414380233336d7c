package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Component Implementation</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getBusinessInterfaceDefinition
 * <em>Business Interface Definition</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getComponent
 * <em>Component</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getImplementationIdentifier
 * <em>Implementation Identifier</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getComponentFilterHookExpression
 * <em>Component Filter Hook Expression</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getDocumentation
 * <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getComponentImplementationTable
 * <em>Component Implementation Table</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getAttributeImplementation
 * <em>Attribute Implementation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getRelationshipImplementation
 * <em>Relationship Implementation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getMethodImplementation
 * <em>Method Implementation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getVersionID
 * <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ComponentImplementationImpl extends EModelObjectImpl
        implements ComponentImplementation {
    /**
     * The cached value of the '{@link #getBusinessInterfaceDefinition()
     * <em>Business Interface Definition</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getBusinessInterfaceDefinition()
     * @generated
     * @ordered
     */
    protected BusinessInterfaceDefinitionRefDT businessInterfaceDefinition = null;

    /**
     * The cached value of the '{@link #getComponent() <em>Component</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComponent()
     * @generated
     * @ordered
     */
    protected ComponentRefDT component = null;

    /**
     * The default value of the '{@link #getImplementationIdentifier()
     * <em>Implementation Identifier</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getImplementationIdentifier()
     * @generated
     * @ordered
     */
    protected static final String IMPLEMENTATION_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImplementationIdentifier()
     * <em>Implementation Identifier</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getImplementationIdentifier()
     * @generated
     * @ordered
     */
    protected String implementationIdentifier = IMPLEMENTATION_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getComponentFilterHookExpression()
     * <em>Component Filter Hook Expression</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComponentFilterHookExpression()
     * @generated
     * @ordered
     */
    protected static final String COMPONENT_FILTER_HOOK_EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComponentFilterHookExpression()
     * <em>Component Filter Hook Expression</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComponentFilterHookExpression()
     * @generated
     * @ordered
     */
    protected String componentFilterHookExpression = COMPONENT_FILTER_HOOK_EXPRESSION_EDEFAULT;

    /**
     * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDocumentation()
     * @generated
     * @ordered
     */
    protected static final String DOCUMENTATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDocumentation()
     * @generated
     * @ordered
     */
    protected String documentation = DOCUMENTATION_EDEFAULT;

    /**
     * The cached value of the '{@link #getComponentImplementationTable() <em>Component Implementation Table</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComponentImplementationTable()
     * @generated
     * @ordered
     */
    protected EList componentImplementationTable = null;

    /**
     * The cached value of the '{@link #getAttributeImplementation() <em>Attribute Implementation</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAttributeImplementation()
     * @generated
     * @ordered
     */
    protected EList attributeImplementation = null;

    /**
     * The cached value of the '{@link #getRelationshipImplementation() <em>Relationship Implementation</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRelationshipImplementation()
     * @generated
     * @ordered
     */
    protected EList relationshipImplementation = null;

    /**
     * The cached value of the '{@link #getMethodImplementation() <em>Method Implementation</em>}' containment reference
     * list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMethodImplementation()
     * @generated
     * @ordered
     */
    protected EList methodImplementation = null;

    /**
     * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getVersionID()
     * @generated
     * @ordered
     */
    protected static final String VERSION_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getVersionID()
     * @generated
     * @ordered
     */
    protected String versionID = VERSION_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getVersion()
     * @generated
     * @ordered
     */
    protected Version version = null;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * Prevent re-entry
     */
    private boolean updatingIDs = false;
    
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    protected ComponentImplementationImpl() {
        super();
    }

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    protected EClass eStaticClass() {
        return BusinessinterfaceimplementationPackage.Literals.COMPONENT_IMPLEMENTATION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public BusinessInterfaceDefinitionRefDT getBusinessInterfaceDefinition() {
        return businessInterfaceDefinition;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public BusinessInterfaceDefinition getReferredBusinessInterfaceDefinition() {
        if (businessInterfaceDefinition != null) {
            return businessInterfaceDefinition.getIdref();
        }

        return null;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetBusinessInterfaceDefinition(
            BusinessInterfaceDefinitionRefDT newBusinessInterfaceDefinition,
            NotificationChain msgs) {
        BusinessInterfaceDefinitionRefDT oldBusinessInterfaceDefinition = businessInterfaceDefinition;
        businessInterfaceDefinition = newBusinessInterfaceDefinition;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    0,
                    oldBusinessInterfaceDefinition,
                    newBusinessInterfaceDefinition);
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
    public void setBusinessInterfaceDefinition(
            BusinessInterfaceDefinitionRefDT newBusinessInterfaceDefinition) {
        if (newBusinessInterfaceDefinition != businessInterfaceDefinition) {
            NotificationChain msgs = null;
            if (businessInterfaceDefinition != null) {
                msgs = ((InternalEObject) businessInterfaceDefinition)
                        .eInverseRemove(
                                this,
                                -1,
                                null, msgs);
            }
            if (newBusinessInterfaceDefinition != null) {
                msgs = ((InternalEObject) newBusinessInterfaceDefinition)
                        .eInverseAdd(
                                this,
                                -1,
                                null, msgs);
            }
            msgs = basicSetBusinessInterfaceDefinition(
                    newBusinessInterfaceDefinition, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    0,
                    newBusinessInterfaceDefinition,
                    newBusinessInterfaceDefinition));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ComponentRefDT getComponent() {
        return component;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Component getReferredComponent() {
        if (component != null) {
            return component.getIdref();
        }

        return null;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetComponent(ComponentRefDT newComponent,
            NotificationChain msgs) {
        ComponentRefDT oldComponent = component;
        component = newComponent;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    1,
                    oldComponent, newComponent);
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
    public void setComponent(ComponentRefDT newComponent) {
        if (newComponent != component) {
            NotificationChain msgs = null;
            if (component != null) {
                msgs = ((InternalEObject) component).eInverseRemove(
                        this,
                        -2,
                        null, msgs);
            }

            if (newComponent != null) {
                msgs = ((InternalEObject) newComponent).eInverseAdd(
                        this,
                        -2,
                        null, msgs);
            }

            msgs = basicSetComponent(newComponent, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    1,
                    newComponent, newComponent));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getImplementationIdentifier() {
        return implementationIdentifier;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setImplementationIdentifier(String newImplementationIdentifier) {
        String oldImplementationIdentifier = implementationIdentifier;
        implementationIdentifier = newImplementationIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    2,
                    oldImplementationIdentifier, implementationIdentifier));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getComponentFilterHookExpression() {
        return componentFilterHookExpression;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setComponentFilterHookExpression(
            String newComponentFilterHookExpression) {
        String oldComponentFilterHookExpression = componentFilterHookExpression;
        componentFilterHookExpression = newComponentFilterHookExpression;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    3,
                    oldComponentFilterHookExpression,
                    componentFilterHookExpression));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getDocumentation() {
        return documentation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    4,
                    oldDocumentation, documentation));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getVersionID() {
        return versionID;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setVersionID(String newVersionID) {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    9,
                    oldVersionID, versionID));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Version getVersion() {
        return version;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetVersion(Version newVersion,
            NotificationChain msgs) {
        Version oldVersion = version;
        version = newVersion;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    10,
                    oldVersion, newVersion);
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
    public void setVersion(Version newVersion) {
        if (newVersion != version) {
            NotificationChain msgs = null;
            if (version != null) {
                msgs = ((InternalEObject) version).eInverseRemove(
                        this,
                        -11,
                        null, msgs);
            }

            if (newVersion != null) {
                msgs = ((InternalEObject) newVersion).eInverseAdd(
                        this,
                        -11,
                        null, msgs);
            }

            msgs = basicSetVersion(newVersion, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    10,
                    newVersion, newVersion));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getComponentImplementationTable() {
        if (componentImplementationTable == null) {
            componentImplementationTable = new EObjectContainmentEList(
                    ComponentImplementationTable.class,
                    this,
                    5);
        }

        return componentImplementationTable;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getAttributeImplementation() {
        if (attributeImplementation == null) {
            attributeImplementation = new EObjectContainmentEList(
                    AttributeImplementation.class,
                    this,
                    6);
        }

        return attributeImplementation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getRelationshipImplementation() {
        if (relationshipImplementation == null) {
            relationshipImplementation = new EObjectContainmentEList(
                    RelationshipImplementation.class,
                    this,
                    7);
        }

        return relationshipImplementation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getMethodImplementation() {
        if (methodImplementation == null) {
            methodImplementation = new EObjectContainmentEList(
                    MethodImplementation.class,
                    this,
                    8);
        }

        return methodImplementation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    11,
                    oldId, id));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetBusinessInterfaceDefinition(null, msgs);
        case 1:
            return basicSetComponent(null, msgs);
        case 5:
            return ((InternalEList) getComponentImplementationTable())
                    .basicRemove(otherEnd, msgs);
        case 6:
            return ((InternalEList) getAttributeImplementation()).basicRemove(
                    otherEnd, msgs);
        case 7:
            return ((InternalEList) getRelationshipImplementation())
                    .basicRemove(otherEnd, msgs);
        case 8:
            return ((InternalEList) getMethodImplementation()).basicRemove(
                    otherEnd, msgs);
        case 10:
            return basicSetVersion(null, msgs);
        }

        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getBusinessInterfaceDefinition();
        case 1:
            return getComponent();
        case 2:
            return getImplementationIdentifier();
        case 3:
            return getComponentFilterHookExpression();
        case 4:
            return getDocumentation();
        case 5:
            return getComponentImplementationTable();
        case 6:
            return getAttributeImplementation();
        case 7:
            return getRelationshipImplementation();
        case 8:
            return getMethodImplementation();
        case 9:
            return getVersionID();
        case 10:
            return getVersion();
        case 11:
            return getId();
        }

        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setBusinessInterfaceDefinition((BusinessInterfaceDefinitionRefDT) newValue);

            return;
        case 1:
            setComponent((ComponentRefDT) newValue);

            return;
        case 2:
            setImplementationIdentifier((String) newValue);

            return;
        case 3:
            setComponentFilterHookExpression((String) newValue);

            return;
        case 4:
            setDocumentation((String) newValue);

            return;
        case 5:
            getComponentImplementationTable().clear();
            getComponentImplementationTable().addAll(
                    (Collection) newValue);

            return;
        case 6:
            getAttributeImplementation().clear();
            getAttributeImplementation().addAll(
                    (Collection) newValue);

            return;
        case 7:
            getRelationshipImplementation().clear();
            getRelationshipImplementation().addAll(
                    (Collection) newValue);

            return;
        case 8:
            getMethodImplementation().clear();
            getMethodImplementation().addAll(
                    (Collection) newValue);

            return;
        case 9:
            setVersionID((String) newValue);

            return;
        case 10:
            setVersion((Version) newValue);

            return;
        case 11:
            setId((String) newValue);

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
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setBusinessInterfaceDefinition((BusinessInterfaceDefinitionRefDT) null);

            return;
        case 1:
            setComponent((ComponentRefDT) null);

            return;
        case 2:
            setImplementationIdentifier(IMPLEMENTATION_IDENTIFIER_EDEFAULT);

            return;
        case 3:
            setComponentFilterHookExpression(COMPONENT_FILTER_HOOK_EXPRESSION_EDEFAULT);

            return;
        case 4:
            setDocumentation(DOCUMENTATION_EDEFAULT);

            return;
        case 5:
            getComponentImplementationTable().clear();

            return;
        case 6:
            getAttributeImplementation().clear();

            return;
        case 7:
            getRelationshipImplementation().clear();

            return;
        case 8:
            getMethodImplementation().clear();

            return;
        case 9:
            setVersionID(VERSION_ID_EDEFAULT);

            return;
        case 10:
            setVersion((Version) null);

            return;
        case 11:
            setId(ID_EDEFAULT);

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
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return businessInterfaceDefinition != null;
        case 1:
            return component != null;
        case 2:
            return IMPLEMENTATION_IDENTIFIER_EDEFAULT == null ? implementationIdentifier != null
                    : !IMPLEMENTATION_IDENTIFIER_EDEFAULT
                            .equals(implementationIdentifier);
        case 3:
            return COMPONENT_FILTER_HOOK_EXPRESSION_EDEFAULT == null ? componentFilterHookExpression != null
                    : !COMPONENT_FILTER_HOOK_EXPRESSION_EDEFAULT
                            .equals(componentFilterHookExpression);
        case 4:
            return DOCUMENTATION_EDEFAULT == null ? documentation != null
                    : !DOCUMENTATION_EDEFAULT.equals(documentation);
        case 5:
            return componentImplementationTable != null
                    && !componentImplementationTable.isEmpty();
        case 6:
            return attributeImplementation != null
                    && !attributeImplementation.isEmpty();
        case 7:
            return relationshipImplementation != null
                    && !relationshipImplementation.isEmpty();
        case 8:
            return methodImplementation != null
                    && !methodImplementation.isEmpty();
        case 9:
            return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT
                    .equals(versionID);
        case 10:
            return version != null;
        case 11:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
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
        result.append(" (implementationIdentifier: ");
        result.append(implementationIdentifier);
        result.append(", componentFilterHookExpression: ");
        result.append(componentFilterHookExpression);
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
     * This method updates all the ids .
     * 
     * @param biiId -
     *            id used as prefix for the generated ids
     * @param knownIds
     */
    protected void updateIDs(String biiId, HashSet knownIds) {

        try {
            if (updatingIDs) {
                return;
            }

            updatingIDs = true;

            // Get all the respetive child ids required for substitution
            String compId = getId();
            if (compId == null) {
                compId = biiId + ID_SEPARATOR + "comp";
                if (getComponent() != null) {
                    Component comp = getComponent().getIdref();
                    String compName = "";
                    if(comp!=null && comp.getName()!=null){
                    	compName = comp.getName();
                    }else{
                    	compName = getComponent().getValue();
                    }
                    compId += compName;
                }
                compId = setUniqueID(compId, knownIds, null);
            }

            EList tables = getComponentImplementationTable();
            Iterator iterator = tables.iterator();
            while (iterator.hasNext()) {
                ComponentImplementationTable compImpTable = (ComponentImplementationTable) iterator
                        .next();
                String tableName = "";
                String tableId = compImpTable.getId();
                if (compImpTable.getTable() != null) {
                    if (tableId == null) {
                        Table table = null;
                        if (compImpTable.getTable().getIdref() != null) {
                            table = compImpTable.getTable().getIdref();
                            tableName = table.getName();
                        } else {
                            tableName = compImpTable.getTable()
                                    .getValue();
                        }
                        tableId = compId + ID_SEPARATOR + "tab" + tableName;
                        tableId = compImpTable.setUniqueID(tableId, knownIds,
                                tables);
                    }
                    EList implDetails = compImpTable
                            .getComponentImplementationTableDetail();
                    Iterator iteratorDetail = implDetails.iterator();
                    while (iteratorDetail.hasNext()) {
                        ComponentImplementationTableDetail compImpDetail = (ComponentImplementationTableDetail) iteratorDetail
                                .next();
                        String detailName = "";
                        if (compImpDetail.getColumn() != null) {
                            if (compImpDetail.getId() == null) {
                                if (compImpDetail.getColumn().getIdref() != null) {
                                    Column col = compImpDetail
                                            .getColumn().getIdref();
                                    if (col != null)
                                        detailName = tableId
                                                + ID_SEPARATOR
                                                + "det"
                                                + compImpDetail
                                                        .getColumn().getIdref()
                                                        .getName();
                                } else {
                                    detailName = tableId
                                            + ID_SEPARATOR
                                            + "det"
                                            + compImpDetail.getColumn()
                                                    .getValue();
                                }
                                detailName = compImpDetail.setUniqueID(
                                        detailName, knownIds, implDetails);
                            }
                        }

                    }
                }
            }

            EList attributes = getAttributeImplementation();
            Iterator attributesIterator = attributes.iterator();
            while (attributesIterator.hasNext()) {
                AttributeImplementation attribute = (AttributeImplementation) attributesIterator
                        .next();
                String attributeID = attribute.getId();
                if (attributeID == null) {
                    String attrName = "";
                    if (attribute.getAttribute() != null
                            && attribute.getAttribute().getIdref() != null
                            && attribute.getAttribute().getIdref().getName() != null) {
                        attrName = attribute.getAttribute().getIdref().getName();
                    } else if (attribute.getAttribute() == null) {
                        attrName = attribute.getName();
                    }
                    attributeID = compId + ID_SEPARATOR + "attr" + attrName;
                    attributeID = attribute.setUniqueID(attributeID, knownIds,
                            attributes);
                }
                EList attributesRelations = attribute
                        .getAttributeImplementationRelationship();
                Iterator relIterator = attributesRelations.iterator();
                while (relIterator.hasNext()) {
                    AttributeImplementationRelationship attributeRelation = (AttributeImplementationRelationship) relIterator
                            .next();
                    if (attributeRelation.getId() == null) {
                        String relName = "";
                        if (attributeRelation != null
                                && attributeRelation
                                        .getAttributeImplementation()
                                        .getIdref() != null
                                && attributeRelation
                                        .getAttributeImplementation().getIdref()
                                        .getDisplayName() != null) {
                            relName = attributeRelation
                                    .getAttributeImplementation().getIdref()
                                    .getDisplayName();
                        } else if (attribute.getAttribute() != null) {
                            relName = attributeRelation
                                    .getAttributeImplementation().getValue();
                        }
                        String attributeRelationID = attributeID
                                + ID_SEPARATOR + "rel" + relName;
                        attributeRelationID = attributeRelation.setUniqueID(
                                attributeRelationID, knownIds,
                                attributesRelations);
                    }
                }
            }

            EList components = getRelationshipImplementation();
            Iterator iter = components.iterator();
            while (iter.hasNext()) {
                RelationshipImplementation relation = (RelationshipImplementation) iter
                        .next();
                String relId = relation.getId();
                if (relId == null) {
                    relId = compId + ID_SEPARATOR + "rel" + relation.getName();
                    relId = relation.setUniqueID(relId, knownIds, components);
                }
                EList relationshipAttributes = relation
                        .getRelationshipImplementationAttribute();
                Iterator iterRelAttributes = relationshipAttributes.iterator();
                while (iterRelAttributes.hasNext()) {
                    RelationshipImplementationAttribute relationAttr = (RelationshipImplementationAttribute) iterRelAttributes
                            .next();
                    if (relationAttr.getId() == null) {
                        String relAttrId = relId + ID_SEPARATOR + "attr"
                                + relationAttr.getDisplayName();
                        relationAttr.setUniqueID(relAttrId,
                                knownIds, relationshipAttributes);
                    }
                }
                ComponentImplementation comp = relation
                        .getComponentImplementation();
                if ((comp != null) && (comp instanceof ComponentImplementationImpl)) {
                    ComponentImplementationImpl drillDownComp = (ComponentImplementationImpl) comp;
                    drillDownComp.updateIDs(relId, knownIds);
                }
            }

            EList methods = getMethodImplementation();
            Iterator methodsIterator = methods.iterator();
            while (methodsIterator.hasNext()) {
                MethodImplementation method = (MethodImplementation) methodsIterator
                        .next();
                String methodId = method.getId();
                if (methodId == null) {
                    methodId = biiId + ID_SEPARATOR + "meth" + method.getName();
                    methodId = method.setUniqueID(methodId, knownIds, methods);
                }
                EList arguments = method.getMethodArgumentImplementation();
                Iterator argumentsIterator = arguments.iterator();
                while (argumentsIterator.hasNext()) {
                    MethodArgumentImplementation argument = (MethodArgumentImplementation) argumentsIterator
                            .next();
                    String argName = "";
                    if (argument.getId() == null) {
                        if (argument.getMethodArgument() != null
                                && argument.getMethodArgument().getIdref() != null) {
                            argName = argument.getMethodArgument().getIdref()
                                    .getName();
                        } else if (argument.getMethodArgument() != null) {
                            argName = argument.getMethodArgument()
                                    .getValue();
                        }
                        String argumentId = methodId + ID_SEPARATOR + "arg"
                                + argName;
                        argumentId = argument.setUniqueID(argumentId, knownIds,
                                arguments);
                    }
                }
            }
        } catch (Exception e) {
            IStatus error = new Status(IStatus.ERROR,
                    "com.calravio.istudio.core", 1, IStudioCorePlugin
                            .getString("UpdateIDsFailed", e.getMessage()), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);

        } finally {
            updatingIDs = false;
        }
    }

    /**
     * Returns the display name of the referenced component, or the default display name if there is none.
     */
    @Override
    public String getDisplayName() {
        ComponentRefDT componentRef = getComponent();
        return (componentRef == null) ? super.getDisplayName()
                : componentRef.getDisplayName();
    }

    /**
     * Validates deletion of this component implementation. This recursively examines children Sub Components and
     * accumulates validation status.
     */
    @Override
    public boolean canDelete(MultiStatus a_multiStatus) {
        boolean canBeDeleted = super.canDelete(a_multiStatus);

        // If it is not already flagged for deletion, check the relationships
        // that have an aggregation, and are
        // subcomponents, so they can be validated as well.
        if (canBeDeleted) {
            Iterator iter = getRelationshipImplementation().iterator();
            while (iter.hasNext() && canBeDeleted) {
                RelationshipImplementation relaImpl = (RelationshipImplementation) iter
                        .next();
                Relationship relation = relaImpl.getReferredRelationship();
                if (relation != null) {
                    if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL) {
                        if (relaImpl.getComponentImplementation() != null) {
                            ComponentImplementation subCompImpl = relaImpl
                                    .getComponentImplementation();
                            canBeDeleted = subCompImpl
                                    .canDelete(a_multiStatus);
                        }
                    }
                }
            }
        }

        return canBeDeleted;
    }
    
    public EModelObject getAttributeImplementation(String a_attributeName) {
        List eContents = getAttributeImplementation();

        if (!eContents.isEmpty()) {
            Iterator i = eContents.iterator();
            while (i.hasNext()) {
                AttributeImplementationImpl child = (AttributeImplementationImpl) i
                        .next();
                String childName = (String) child.eGet(child.eClass()
                        .getEStructuralFeature("name"));
                if (a_attributeName.equals(childName))
                    return child;
            }
        }

        return null;
    }
    
    public EModelObject getComponentImplementationTable(String a_componentImplementationName) {
        List eContents = getComponentImplementationTable();

        if (!eContents.isEmpty()) {
            Iterator i = eContents.iterator();
            while (i.hasNext()) {
                ComponentImplementationTableImpl child = (ComponentImplementationTableImpl) i
                        .next();
                String childName = (String) child.eGet(child.eClass()
                        .getEStructuralFeature("name"));
                if (a_componentImplementationName.equals(childName))
                    return child;
            }
        }

        return null;
    }

	public List<MethodImplementation> getPublicMethodImplementations() {
		List<MethodImplementation> methImpls = new ArrayList<MethodImplementation>();
		Iterator iter = getMethodImplementation().iterator();
		while(iter.hasNext()){
			MethodImplementation methImpl = (MethodImplementation)iter.next();
			if(methImpl.getReferredMethod()!=null){
				methImpls.add(methImpl);
			}
		}
		return methImpls;
	}
}
