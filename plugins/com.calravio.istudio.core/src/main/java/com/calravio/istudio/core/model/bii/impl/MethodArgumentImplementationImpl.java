package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Method Argument Implementation</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getName
 * <em>Name</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getMethodArgument
 * <em>Method Argument</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getAttributeImplementation
 * <em>Attribute Implementation</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getProcedureArgument
 * <em>Procedure Argument</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getPosition
 * <em>Position</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getDatatype
 * <em>Datatype</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getScope <em>Scope</em>}
 * </li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getDefaultValue
 * <em>Default Value</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#isIsMandatory
 * <em>Is Mandatory</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getDocumentation
 * <em>Documentation</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getVersionID
 * <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getVersion
 * <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bii.impl.MethodArgumentImplementationImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class MethodArgumentImplementationImpl extends EModelObjectImpl implements MethodArgumentImplementation
	{
	public static final int RELATED_TO_ATTRIBUTE_IMPLEMENTATION = 2;
	public static final int RELATED_TO_METHOD_ARGUMENT = 1;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMethodArgument() <em>Method Argument</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMethodArgument()
	 * @generated
	 * @ordered
	 */
	protected MethodArgumentRefDT methodArgument = null;

	/**
	 * The cached value of the '{@link #getAttributeImplementation() <em>Attribute Implementation</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttributeImplementation()
	 * @generated
	 * @ordered
	 */
	protected AttributeImplementationRefDT attributeImplementation = null;

	/**
	 * The cached value of the '{@link #getProcedureArgument() <em>Procedure Argument</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getProcedureArgument()
	 * @generated
	 * @ordered
	 */
	protected ProcedureArgumentRefDT procedureArgument = null;

	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected static final long POSITION_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected long position = POSITION_EDEFAULT;

	/**
	 * This is true if the Position attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean positionESet = false;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected DatatypeRefDT datatype = null;

	/**
	 * The default value of the '{@link #getScope() <em>Scope</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getScope()
	 * @generated
	 * @ordered
	 */
	protected static final ScopeDT SCOPE_EDEFAULT = ScopeDT.UNKNOWN_LITERAL;

	/**
	 * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getScope()
	 * @generated
	 * @ordered
	 */
	protected ScopeDT scope = SCOPE_EDEFAULT;

	/**
	 * This is true if the Scope attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean scopeESet = false;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' feature. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' feature. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsMandatory() <em>Is Mandatory</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsMandatory() <em>Is Mandatory</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;

	/**
	 * This is true if the Is Mandatory attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatoryESet = false;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' feature. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' feature. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' feature. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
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
	 * The default value of the '{@link #getId() <em>Id</em>}' feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' feature. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	protected MethodArgumentImplementationImpl()
		{
		super();
		}

	protected EClass eStaticClass()
		{
		return BusinessinterfaceimplementationPackage.Literals.METHOD_ARGUMENT_IMPLEMENTATION;
		}

	public String getNameGen()
		{
		return name;
		}

	public  MethodArgument getReferredMethodArgument()
		{
		MethodArgumentRefDT methArgRefDT = getMethodArgument();
		if (methArgRefDT != null) { return methArgRefDT.getIdref(); }
		return null;
		}

	public String getName()
		{
		String name = getNameGen();
		if (name == null || name.trim().equals("")) // no name, try to get one from MethodArgument
			{
			MethodArgument methArg = getReferredMethodArgument();
			if (methArg != null) // set the name and save it
				{
				name = methArg.getName();
				setName(name);
				}
			else
				// if all that failed can we get the text? - best guess!
					{
					MethodArgumentRefDT methArgRefDT = getMethodArgument();
					if (methArgRefDT != null)
						{
						name = methArgRefDT.getValue();
						setName(name);
						}
					}
			}
		return name;
		}

	public void setName(String newName)
		{
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__NAME, oldName, name));
		}

	public MethodArgumentRefDT getMethodArgument()
		{
		return methodArgument;
		}

	public NotificationChain basicSetMethodArgument(MethodArgumentRefDT newMethodArgument, NotificationChain msgs)
		{
		MethodArgumentRefDT oldMethodArgument = methodArgument;
		methodArgument = newMethodArgument;
		if (eNotificationRequired())
			{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT, oldMethodArgument, newMethodArgument);
			if (msgs == null)
				{
				msgs = notification;
				}
			else
				{
				msgs.add(notification);
				}
			}
		return msgs;
		}

	public void setMethodArgument(MethodArgumentRefDT newMethodArgument)
		{
		if (newMethodArgument != methodArgument)
			{
			NotificationChain msgs = null;
			if (methodArgument != null)
				{
				msgs = ((InternalEObject) methodArgument).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT, null, msgs);
				}
			if (newMethodArgument != null)
				{
				msgs = ((InternalEObject) newMethodArgument).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT, null, msgs);
				}
			msgs = basicSetMethodArgument(newMethodArgument, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT, newMethodArgument, newMethodArgument));
		}

	public AttributeImplementationRefDT getAttributeImplementationGen()
		{
		return attributeImplementation;
		}

	public AttributeImplementationRefDT getAttributeImplementation()
		{
		AttributeImplementationRefDT attrImpleRef = getAttributeImplementationGen();
		if (attrImpleRef == null || attrImpleRef.getIdref() == null)
			{
			MethodArgument argu = getReferredMethodArgument();
			if (argu == null) return null;
			
			MethodImplementation methodImpl = (MethodImplementation)this.eContainer();
			ComponentImplementation compImpl = (ComponentImplementation) methodImpl.eContainer();
			Attribute referedAttr = argu.getReferredAttribute();
			if (referedAttr == null) return null;
			List attributeImplementations;
			//The attribute implementation for a method argument that processes in batch may
			//belong to a component implementation associated with a child relationship implementation instead 
			//of the component implementation associated with the method's child relationship implementation
			if (methodImpl.getProcessingOrder() == ProcessingOrderDT.BATCH_LITERAL)
				attributeImplementations = getChildAttributeImplementations(compImpl);
			else
				attributeImplementations = compImpl.getAttributeImplementation();
			for (Iterator iter = attributeImplementations.iterator(); iter.hasNext();)
				{
				AttributeImplementation attrImpl = (AttributeImplementation) iter.next();
				Attribute attr = attrImpl.getReferredAttribute();
				if (attr == referedAttr)
					{
					attrImpleRef = BusinessinterfaceimplementationFactoryImpl.eINSTANCE.createAttributeImplementationRefDT();
					attrImpleRef.setIdref(attrImpl);
					attrImpleRef.setValue(attrImpl.getName());
					this.setAttributeImplementation(attrImpleRef);
					break;
					}
				}
			}
		return attrImpleRef;
		}
	
	private List getChildAttributeImplementations(ComponentImplementation a_compImpl)
		{
		List allAttrImpls = new ArrayList();
		allAttrImpls.addAll(a_compImpl.getAttributeImplementation());
		for (Iterator iter = a_compImpl.getRelationshipImplementation().iterator(); iter.hasNext();)
			{
			RelationshipImplementation rel = (RelationshipImplementation) iter.next();
			if (rel.getComponentImplementation() != null)
				allAttrImpls.addAll(getChildAttributeImplementations(rel.getComponentImplementation()));
			}
		return allAttrImpls;
		}

	public  AttributeImplementation getReferredAttributeImplementation()
		{
		AttributeImplementationRefDT attrImplRefDT = getAttributeImplementation();
		if (attrImplRefDT != null) { return attrImplRefDT.getIdref(); }
		return null;
		}

	public NotificationChain basicSetAttributeImplementation(AttributeImplementationRefDT newAttributeImplementation, NotificationChain msgs)
		{
		AttributeImplementationRefDT oldAttributeImplementation = attributeImplementation;
		attributeImplementation = newAttributeImplementation;
		if (eNotificationRequired())
			{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION, oldAttributeImplementation, newAttributeImplementation);
			if (msgs == null)
				{
				msgs = notification;
				}
			else
				{
				msgs.add(notification);
				}
			}
		return msgs;
		}

	public void setAttributeImplementation(AttributeImplementationRefDT newAttributeImplementation)
		{
		if (newAttributeImplementation != attributeImplementation)
			{
			NotificationChain msgs = null;
			if (attributeImplementation != null)
				{
				msgs = ((InternalEObject) attributeImplementation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION, null, msgs);
				}
			if (newAttributeImplementation != null)
				{
				msgs = ((InternalEObject) newAttributeImplementation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION, null, msgs);
				}
			msgs = basicSetAttributeImplementation(newAttributeImplementation, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION, newAttributeImplementation, newAttributeImplementation));
		}

	public ProcedureArgumentRefDT getProcedureArgument()
		{
		return procedureArgument;
		}

	public  ProcedureArgument getReferredProcedureArgument()
		{
		if (procedureArgument != null) { return procedureArgument.getIdref(); }
		return null;
		}

	public NotificationChain basicSetProcedureArgument(ProcedureArgumentRefDT newProcedureArgument, NotificationChain msgs)
		{
		ProcedureArgumentRefDT oldProcedureArgument = procedureArgument;
		procedureArgument = newProcedureArgument;
		if (eNotificationRequired())
			{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT, oldProcedureArgument, newProcedureArgument);
			if (msgs == null)
				{
				msgs = notification;
				}
			else
				{
				msgs.add(notification);
				}
			}
		return msgs;
		}

	public void setProcedureArgument(ProcedureArgumentRefDT newProcedureArgument)
		{
		if (newProcedureArgument != procedureArgument)
			{
			NotificationChain msgs = null;
			if (procedureArgument != null)
				{
				msgs = ((InternalEObject) procedureArgument).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT, null, msgs);
				}
			if (newProcedureArgument != null)
				{
				msgs = ((InternalEObject) newProcedureArgument).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT, null, msgs);
				}
			msgs = basicSetProcedureArgument(newProcedureArgument, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT, newProcedureArgument, newProcedureArgument));
		}

	public long getPositionGen()
		{
		return position;
		}

	public long getPosition()
		{
		return getPositionGen();
		}

	public void setPosition(long newPosition)
		{
		long oldPosition = position;
		position = newPosition;
		boolean oldPositionESet = positionESet;
		positionESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION, oldPosition, position, !oldPositionESet));
		}

	public void unsetPosition()
		{
		long oldPosition = position;
		boolean oldPositionESet = positionESet;
		position = POSITION_EDEFAULT;
		positionESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION, oldPosition, POSITION_EDEFAULT, oldPositionESet));
		}

	public boolean isSetPosition()
		{
		return positionESet;
		}

	public DatatypeRefDT getDatatype()
		{
		return datatype;
		}

	public  Datatype getReferredDatatype()
		{
		if (datatype != null) { return datatype.getIdref(); }
		return null;
		}

	public NotificationChain basicSetDatatype(DatatypeRefDT newDatatype, NotificationChain msgs)
		{
		DatatypeRefDT oldDatatype = datatype;
		datatype = newDatatype;
		if (eNotificationRequired())
			{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE, oldDatatype, newDatatype);
			if (msgs == null)
				{
				msgs = notification;
				}
			else
				{
				msgs.add(notification);
				}
			}
		return msgs;
		}

	public void setDatatype(DatatypeRefDT newDatatype)
		{
		if (newDatatype != datatype)
			{
			NotificationChain msgs = null;
			if (datatype != null)
				{
				msgs = ((InternalEObject) datatype).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE, null, msgs);
				}
			if (newDatatype != null)
				{
				msgs = ((InternalEObject) newDatatype).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE, null, msgs);
				}
			msgs = basicSetDatatype(newDatatype, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE, newDatatype, newDatatype));
		}

	public ScopeDT getScopeGen()
		{
		return scope;
		}

	public ScopeDT getScope()
		{
		//defaulting to MethodArgument attribute value
		if (!isSetScope()) 
			{
			MethodArgument methArg = getReferredMethodArgument();
			if (methArg != null) {setScope(methArg.getScope());}			
			}
		return getScopeGen();
		}

	public void setScope(ScopeDT newScope)
		{
		ScopeDT oldScope = scope;
		scope = newScope == null ? SCOPE_EDEFAULT : newScope;
		boolean oldScopeESet = scopeESet;
		scopeESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE, oldScope, scope, !oldScopeESet));
		}

	public void unsetScope()
		{
		ScopeDT oldScope = scope;
		boolean oldScopeESet = scopeESet;
		scope = SCOPE_EDEFAULT;
		scopeESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE, oldScope, SCOPE_EDEFAULT, oldScopeESet));
		}

	public boolean isSetScope()
		{
		return scopeESet;
		}

	public String getDefaultValueGen()
		{
		return defaultValue;
		}

	public String getDefaultValue()
		{
		//if the DefaultValue is left blank on the 'method argument implementation',
		//the default on the 'method argument' is used, i.e., the default on the service definition.
		if (defaultValue == DEFAULT_VALUE_EDEFAULT) 
			{
			MethodArgument methArg = getReferredMethodArgument();
			if (methArg != null) {setDefaultValue(methArg.getDefaultValue());}			
			}		
		return getDefaultValueGen();
		}

	public void setDefaultValue(String newDefaultValue)
		{
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DEFAULT_VALUE, oldDefaultValue, defaultValue));
		}

	public boolean isIsMandatoryGen()
		{
		return isMandatory;
		}

	public boolean isIsMandatory()
		{
		//defaulting to MethodArgument attribute value
		if (!isSetIsMandatory()) 
			{
			MethodArgument methArg = getReferredMethodArgument();
			if (methArg != null) {setIsMandatory(methArg.isIsMandatory());}			
			}
		return isIsMandatoryGen();
		}

	public void setIsMandatory(boolean newIsMandatory)
		{
		boolean oldIsMandatory = isMandatory;
		isMandatory = newIsMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatoryESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY, oldIsMandatory, isMandatory, !oldIsMandatoryESet));
		}

	public void unsetIsMandatory()
		{
		boolean oldIsMandatory = isMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatory = IS_MANDATORY_EDEFAULT;
		isMandatoryESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY, oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
		}

	public boolean isSetIsMandatory()
		{
		return isMandatoryESet;
		}

	public String getDocumentation()
		{
		return documentation;
		}

	public void setDocumentation(String newDocumentation)
		{
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DOCUMENTATION, oldDocumentation, documentation));
		}

	public String getVersionID()
		{
		return versionID;
		}

	public void setVersionID(String newVersionID)
		{
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION_ID, oldVersionID, versionID));
		}

	public Version getVersion()
		{
		return version;
		}

	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs)
		{
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION, oldVersion, newVersion);
			if (msgs == null)
				{
				msgs = notification;
				}
			else
				{
				msgs.add(notification);
				}
			}
		return msgs;
		}

	public void setVersion(Version newVersion)
		{
		if (newVersion != version)
			{
			NotificationChain msgs = null;
			if (version != null)
				{
				msgs = ((InternalEObject) version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION, null, msgs);
				}
			if (newVersion != null)
				{
				msgs = ((InternalEObject) newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION, null, msgs);
				}
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION, newVersion, newVersion));
		}

	public String getId()
		{
		return id;
		}

	public void setId(String newId)
		{
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ID, oldId, id));
		}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
		{
		switch (featureID)
			{
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT:
				return basicSetMethodArgument(null, msgs);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION:
				return basicSetAttributeImplementation(null, msgs);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT:
				return basicSetProcedureArgument(null, msgs);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE:
				return basicSetDatatype(null, msgs);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION:
				return basicSetVersion(null, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
			}
		}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
		{
		switch (featureID)
			{
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__NAME:
				return getName();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT:
				return getMethodArgument();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION:
				return getAttributeImplementation();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT:
				return getProcedureArgument();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION:
				return new Long(getPosition());
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE:
				return getDatatype();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE:
				return getScope();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DEFAULT_VALUE:
				return getDefaultValue();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY:
				return isIsMandatory() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DOCUMENTATION:
				return getDocumentation();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION_ID:
				return getVersionID();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION:
				return getVersion();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ID:
				return getId();
			default:
				return super.eGet(featureID, resolve, coreType);
			}
		}

	public void eSet(int featureID, Object newValue)
		{
		switch (featureID)
			{
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__NAME:
				setName((String) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT:
				setMethodArgument((MethodArgumentRefDT) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION:
				setAttributeImplementation((AttributeImplementationRefDT) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT:
				setProcedureArgument((ProcedureArgumentRefDT) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION:
				setPosition(((Long) newValue).longValue());
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE:
				setDatatype((DatatypeRefDT) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE:
				setScope((ScopeDT) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DEFAULT_VALUE:
				setDefaultValue((String) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY:
				setIsMandatory(((Boolean) newValue).booleanValue());
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DOCUMENTATION:
				setDocumentation((String) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION_ID:
				setVersionID((String) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION:
				setVersion((Version) newValue);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ID:
				setId((String) newValue);
				return;
			default:
				super.eSet(featureID, newValue);
				return;
			}
		}

	public void eUnset(int featureID)
		{
		switch (featureID)
			{
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT:
				setMethodArgument((MethodArgumentRefDT) null);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION:
				setAttributeImplementation((AttributeImplementationRefDT) null);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT:
				setProcedureArgument((ProcedureArgumentRefDT) null);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION:
				unsetPosition();
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE:
				setDatatype((DatatypeRefDT) null);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE:
				unsetScope();
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY:
				unsetIsMandatory();
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION_ID:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION:
				setVersion((Version) null);
				return;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ID:
				setId(ID_EDEFAULT);
				return;
			default:
				super.eUnset(featureID);
				return;
			}
		}

	public boolean eIsSet(int featureID)
		{
		switch (featureID)
			{
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__METHOD_ARGUMENT:
				return methodArgument != null;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION:
				return attributeImplementation != null;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__PROCEDURE_ARGUMENT:
				return procedureArgument != null;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__POSITION:
				return isSetPosition();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DATATYPE:
				return datatype != null;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__SCOPE:
				return isSetScope();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__IS_MANDATORY:
				return isSetIsMandatory();
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION_ID:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__VERSION:
				return version != null;
			case BusinessinterfaceimplementationPackage.METHOD_ARGUMENT_IMPLEMENTATION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			default:
				return super.eIsSet(featureID);
			}
		}

	public String toString()
		{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", position: ");
		if (positionESet)
			result.append(position);
		else
			result.append("<unset>");
		result.append(", scope: ");
		if (scopeESet)
			result.append(scope);
		else
			result.append("<unset>");
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", isMandatory: ");
		if (isMandatoryESet)
			result.append(isMandatory);
		else
			result.append("<unset>");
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
	 * @see com.calravio.istudio.core.adapter.EModelObjectImpl#getDisplayName()
	 */
	public String getDisplayName()
		{
		return (methodArgument == null) ? super.getDisplayName() : methodArgument.getDisplayName();
		}
	} //MethodArgumentImplementationImpl
