package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Implementation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#isIsIdentifier <em>Is Identifier</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#isIsMandatory <em>Is Mandatory</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#isIsReadOnly <em>Is Read Only</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getBeforeGetHookExpression <em>Before Get Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getConversionGetHookExpression <em>Conversion Get Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAfterGetHookExpression <em>After Get Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getBeforeSetHookExpression <em>Before Set Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getOnSetHookExpression <em>On Set Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getConversionSetHookExpression <em>Conversion Set Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAfterSetHookExpression <em>After Set Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getDefaultValueHookExpression <em>Default Value Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getComponentImplementationTable <em>Component Implementation Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getInteractionPoint <em>Interaction Point</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAssociation <em>Association</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAttributeFromAssociation <em>Attribute From Association</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getOnGetHookExpression <em>On Get Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAdditionalInstructions <em>Additional Instructions</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getAttributeImplementationRelationship <em>Attribute Implementation Relationship</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.AttributeImplementationImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AttributeImplementationImpl extends EModelObjectImpl implements AttributeImplementation {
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
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttribute()
	 * @generated
	 * @ordered
	 */
	protected AttributeRefDT attribute = null;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final AttributeImplTypeDT TYPE_EDEFAULT = AttributeImplTypeDT.NOT_APPLICABLE_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected AttributeImplTypeDT type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean typeESet = false;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected DatatypeRefDT datatype = null;

	/**
	 * The default value of the '{@link #isIsIdentifier() <em>Is Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_IDENTIFIER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsIdentifier() <em>Is Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsIdentifier()
	 * @generated
	 * @ordered
	 */
	protected boolean isIdentifier = IS_IDENTIFIER_EDEFAULT;

	/**
	 * This is true if the Is Identifier attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isIdentifierESet = false;

	/**
	 * The default value of the '{@link #isIsMandatory() <em>Is Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsMandatory() <em>Is Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;

	/**
	 * This is true if the Is Mandatory attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatoryESet = false;

	/**
	 * The default value of the '{@link #isIsReadOnly() <em>Is Read Only</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsReadOnly()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_READ_ONLY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsReadOnly() <em>Is Read Only</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsReadOnly()
	 * @generated
	 * @ordered
	 */
	protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;

	/**
	 * This is true if the Is Read Only attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isReadOnlyESet = false;

	/**
	 * The default value of the '{@link #getBeforeGetHookExpression() <em>Before Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String BEFORE_GET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeforeGetHookExpression() <em>Before Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String beforeGetHookExpression = BEFORE_GET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConversionGetHookExpression() <em>Conversion Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversionGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String CONVERSION_GET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConversionGetHookExpression() <em>Conversion Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversionGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String conversionGetHookExpression = CONVERSION_GET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAfterGetHookExpression() <em>After Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String AFTER_GET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAfterGetHookExpression() <em>After Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String afterGetHookExpression = AFTER_GET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getBeforeSetHookExpression() <em>Before Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String BEFORE_SET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeforeSetHookExpression() <em>Before Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String beforeSetHookExpression = BEFORE_SET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOnSetHookExpression() <em>On Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String ON_SET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOnSetHookExpression() <em>On Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String onSetHookExpression = ON_SET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConversionSetHookExpression() <em>Conversion Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversionSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String CONVERSION_SET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConversionSetHookExpression() <em>Conversion Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConversionSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String conversionSetHookExpression = CONVERSION_SET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAfterSetHookExpression() <em>After Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String AFTER_SET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAfterSetHookExpression() <em>After Set Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterSetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String afterSetHookExpression = AFTER_SET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValueHookExpression() <em>Default Value Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValueHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValueHookExpression() <em>Default Value Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValueHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String defaultValueHookExpression = DEFAULT_VALUE_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComponentImplementationTable() <em>Component Implementation Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponentImplementationTable()
	 * @generated
	 * @ordered
	 */
	protected ComponentImplementationTableRefDT componentImplementationTable = null;

	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumn()
	 * @generated
	 * @ordered
	 */
	protected ColumnRefDT column = null;

	/**
	 * The cached value of the '{@link #getInteractionPoint() <em>Interaction Point</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInteractionPoint()
	 * @generated
	 * @ordered
	 */
	protected InteractionPointRefDT interactionPoint = null;

	/**
	 * The cached value of the '{@link #getAssociation() <em>Association</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssociation()
	 * @generated
	 * @ordered
	 */
	protected RelationshipImplementationRefDT association = null;

	/**
	 * The cached value of the '{@link #getAttributeFromAssociation() <em>Attribute From Association</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeFromAssociation()
	 * @generated
	 * @ordered
	 */
	protected AttributeImplementationRefDT attributeFromAssociation = null;

	/**
	 * The default value of the '{@link #getOnGetHookExpression() <em>On Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String ON_GET_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOnGetHookExpression() <em>On Get Hook Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnGetHookExpression()
	 * @generated
	 * @ordered
	 */
	protected String onGetHookExpression = ON_GET_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdditionalInstructions() <em>Additional Instructions</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdditionalInstructions()
	 * @generated
	 * @ordered
	 */
	protected static final String ADDITIONAL_INSTRUCTIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdditionalInstructions() <em>Additional Instructions</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdditionalInstructions()
	 * @generated
	 * @ordered
	 */
	protected String additionalInstructions = ADDITIONAL_INSTRUCTIONS_EDEFAULT;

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
	 * The cached value of the '{@link #getAttributeImplementationRelationship() <em>Attribute Implementation Relationship</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeImplementationRelationship()
	 * @generated
	 * @ordered
	 */
	protected EList attributeImplementationRelationship = null;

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
	protected AttributeImplementationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return BusinessinterfaceimplementationPackage.Literals.ATTRIBUTE_IMPLEMENTATION;
	}

	/**
	 * This method gets the Schema Version from the root container (BusinessInterfaceImplementation)
	 */
	private String getSchemaVersion()
	{
		EObject rootObject = getRootContainer(this);

		String schemaVersion = null;
		if (rootObject instanceof BusinessInterfaceImplementation)
		{
			schemaVersion = ((BusinessInterfaceImplementation)rootObject).getSchemaVersion();
		}
		return schemaVersion;
	}
	
	/**
	 * This method navigates to the topmost parent object
	 * @param object the object to start from
	 * @return the topmost container, or the object itself if it has no container
	 */
	protected EObject getRootContainer(EObject object)
	{
		EObject container = object.eContainer();
		if (container == null)
		{
			return (object);
		}
		return getRootContainer(container);
	}

	/**
	 * This is the method that extracts the referred object for attribute
	 * 
	 * 
	 * @return Attribute
	 * 
	 */
	public com.calravio.istudio.core.model.bid.Attribute getReferredAttribute() {
		AttributeRefDT attrRefDT = getAttributeGen();
		if (attrRefDT != null) {
			return attrRefDT.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameGen() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getName() {
		String name = getNameGen();
		if(name==null || name.trim().equals(""))
		{
			Attribute attr = getReferredAttribute();
			if(attr != null)	{
				name = attr.getName();
				setName(name);
			} else {

				//conform to the schema: model can have either attribute/name or both
				this.getAttribute();
				name = getNameGen();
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeRefDT getAttributeGen() {
		return attribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public AttributeRefDT getAttribute()
	{
		if(attribute!=null && name==null && attribute.getIdref() == null && attribute.getValue()!=null)
		{
			setName(attribute.getValue());
			attribute=null;
		}
		return attribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAttribute(AttributeRefDT newAttribute, NotificationChain msgs) {
		AttributeRefDT oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE, oldAttribute, newAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttribute(AttributeRefDT newAttribute) {
		if (newAttribute != attribute) {
			NotificationChain msgs = null;
			if (attribute != null)
				msgs = ((InternalEObject)attribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE, null, msgs);
			if (newAttribute != null)
				msgs = ((InternalEObject)newAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE, null, msgs);
			msgs = basicSetAttribute(newAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE, newAttribute, newAttribute));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplTypeDT getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(AttributeImplTypeDT newType) {
		AttributeImplTypeDT oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE, oldType, type, !oldTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetType() {
		AttributeImplTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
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
	 * This gets the Referred Componentimplementaion Table
	 * 
	 * 
	 * @return ComponentImplementationTable
	 * 
	 */
	public ComponentImplementationTable getReferredComponentImplementationTable() {
		if (getComponentImplementationTable() != null) {
			return getComponentImplementationTable().getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ColumnRefDT getColumn() {
		return column;
	}

	/**
	 * This gets the Referred Column
	 * 
	 * 
	 * @return Column
	 * 
	 */
	public Column getReferredColumn() {
		if (getColumn() != null) {
			return getColumn().getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetColumn(ColumnRefDT newColumn, NotificationChain msgs) {
		ColumnRefDT oldColumn = column;
		column = newColumn;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN, oldColumn, newColumn);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setColumn(ColumnRefDT newColumn) {
		if (newColumn != column) {
			NotificationChain msgs = null;
			if (column != null)
				msgs = ((InternalEObject)column).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN, null, msgs);
			if (newColumn != null)
				msgs = ((InternalEObject)newColumn).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN, null, msgs);
			msgs = basicSetColumn(newColumn, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN, newColumn, newColumn));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatatypeRefDT getDatatype() {
		return datatype;
	}

	/**
	 * This is the method that extracts the referred object for Datatype
	 * 
	 * 
	 * @return Datatype
	 * 
	 */
	public Datatype getReferredDatatype() {
		if (datatype != null) {
			return datatype.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDatatype(DatatypeRefDT newDatatype, NotificationChain msgs) {
		DatatypeRefDT oldDatatype = datatype;
		datatype = newDatatype;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE, oldDatatype, newDatatype);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDatatype(DatatypeRefDT newDatatype) {
		if (newDatatype != datatype) {
			NotificationChain msgs = null;
			if (datatype != null)
				msgs = ((InternalEObject)datatype).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE, null, msgs);
			if (newDatatype != null)
				msgs = ((InternalEObject)newDatatype).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE, null, msgs);
			msgs = basicSetDatatype(newDatatype, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE, newDatatype, newDatatype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsIdentifierGen() {
		return isIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public boolean isIsIdentifier() {
		if(!isIdentifierESet){			
			Attribute attr = getReferredAttribute();
			if(attr != null)
			{
				setIsIdentifier(attr.isIsIdentifier());
			}	
		}
		return isIsIdentifierGen();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsIdentifierGen(boolean newIsIdentifier) {
		boolean oldIsIdentifier = isIdentifier;
		isIdentifier = newIsIdentifier;
		boolean oldIsIdentifierESet = isIdentifierESet;
		isIdentifierESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER, oldIsIdentifier, isIdentifier, !oldIsIdentifierESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void setIsIdentifier(boolean newIsIdentifier) {
		
		setIsIdentifierGen(newIsIdentifier);
		if(newIsIdentifier == true)
		{
			setIsMandatory(true);
		}
		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsIdentifier() {
		boolean oldIsIdentifier = isIdentifier;
		boolean oldIsIdentifierESet = isIdentifierESet;
		isIdentifier = IS_IDENTIFIER_EDEFAULT;
		isIdentifierESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER, oldIsIdentifier, IS_IDENTIFIER_EDEFAULT, oldIsIdentifierESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsIdentifier() {
		return isIdentifierESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsMandatoryGen() {
		return isMandatory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isIsMandatory() {
		if(!isMandatoryESet){
			Attribute attr = getReferredAttribute();
			if(attr != null)
			{
				
				setIsMandatory(attr.isIsMandatory());
			}
		}
		return isIsMandatoryGen();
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY, oldIsMandatory, isMandatory, !oldIsMandatoryESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY, oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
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
	public boolean isIsReadOnlyGen() {
		return isReadOnly;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isIsReadOnly() {
		if(!isReadOnlyESet){
			Attribute attr = getReferredAttribute();
			if(attr != null)
			{
				setIsReadOnly(attr.isIsReadOnly());
			}
		}
		return isIsReadOnlyGen();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsReadOnly(boolean newIsReadOnly) {
		boolean oldIsReadOnly = isReadOnly;
		isReadOnly = newIsReadOnly;
		boolean oldIsReadOnlyESet = isReadOnlyESet;
		isReadOnlyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY, oldIsReadOnly, isReadOnly, !oldIsReadOnlyESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsReadOnly() {
		boolean oldIsReadOnly = isReadOnly;
		boolean oldIsReadOnlyESet = isReadOnlyESet;
		isReadOnly = IS_READ_ONLY_EDEFAULT;
		isReadOnlyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY, oldIsReadOnly, IS_READ_ONLY_EDEFAULT, oldIsReadOnlyESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsReadOnly() {
		return isReadOnlyESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBeforeGetHookExpression() {
		return beforeGetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBeforeGetHookExpression(String newBeforeGetHookExpression) {
		String oldBeforeGetHookExpression = beforeGetHookExpression;
		beforeGetHookExpression = newBeforeGetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_GET_HOOK_EXPRESSION, oldBeforeGetHookExpression, beforeGetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConversionGetHookExpression() {
		return conversionGetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConversionGetHookExpression(String newConversionGetHookExpression) {
		String oldConversionGetHookExpression = conversionGetHookExpression;
		conversionGetHookExpression = newConversionGetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_GET_HOOK_EXPRESSION, oldConversionGetHookExpression, conversionGetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAfterGetHookExpression() {
		return afterGetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAfterGetHookExpression(String newAfterGetHookExpression) {
		String oldAfterGetHookExpression = afterGetHookExpression;
		afterGetHookExpression = newAfterGetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_GET_HOOK_EXPRESSION, oldAfterGetHookExpression, afterGetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBeforeSetHookExpression() {
		return beforeSetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBeforeSetHookExpression(String newBeforeSetHookExpression) {
		String oldBeforeSetHookExpression = beforeSetHookExpression;
		beforeSetHookExpression = newBeforeSetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_SET_HOOK_EXPRESSION, oldBeforeSetHookExpression, beforeSetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOnSetHookExpression() {
		return onSetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOnSetHookExpression(String newOnSetHookExpression) {
		String oldOnSetHookExpression = onSetHookExpression;
		onSetHookExpression = newOnSetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_SET_HOOK_EXPRESSION, oldOnSetHookExpression, onSetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConversionSetHookExpression() {
		return conversionSetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConversionSetHookExpression(String newConversionSetHookExpression) {
		String oldConversionSetHookExpression = conversionSetHookExpression;
		conversionSetHookExpression = newConversionSetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_SET_HOOK_EXPRESSION, oldConversionSetHookExpression, conversionSetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAfterSetHookExpression() {
		return afterSetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAfterSetHookExpression(String newAfterSetHookExpression) {
		String oldAfterSetHookExpression = afterSetHookExpression;
		afterSetHookExpression = newAfterSetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_SET_HOOK_EXPRESSION, oldAfterSetHookExpression, afterSetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDefaultValueHookExpression() {
		return defaultValueHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultValueHookExpression(String newDefaultValueHookExpression) {
		String oldDefaultValueHookExpression = defaultValueHookExpression;
		defaultValueHookExpression = newDefaultValueHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE_HOOK_EXPRESSION, oldDefaultValueHookExpression, defaultValueHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InteractionPointRefDT getInteractionPoint() {
		return interactionPoint;
	}

	/**
	 * This is the method that extracts the referred object for Interaction
	 * Point
	 * 
	 * 
	 * @return InteractionPoint
	 * 
	 */
	public InteractionPoint getReferredInteractionPoint() {
		if (getInteractionPoint() != null) {
			return getInteractionPoint().getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInteractionPoint(InteractionPointRefDT newInteractionPoint, NotificationChain msgs) {
		InteractionPointRefDT oldInteractionPoint = interactionPoint;
		interactionPoint = newInteractionPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT, oldInteractionPoint, newInteractionPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInteractionPoint(InteractionPointRefDT newInteractionPoint) {
		if (newInteractionPoint != interactionPoint) {
			NotificationChain msgs = null;
			if (interactionPoint != null)
				msgs = ((InternalEObject)interactionPoint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT, null, msgs);
			if (newInteractionPoint != null)
				msgs = ((InternalEObject)newInteractionPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT, null, msgs);
			msgs = basicSetInteractionPoint(newInteractionPoint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT, newInteractionPoint, newInteractionPoint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationshipImplementationRefDT getAssociation() {
		return association;
	}

	/**
	 * This is the method that extracts the referred object from Association
	 * 
	 * 
	 * @return RelationshipImplementation
	 * 
	 */
	public RelationshipImplementation getReferredAssociation() {
		RelationshipImplementationRefDT assoRefDT = getAssociation();
		if (assoRefDT != null) {
			return assoRefDT.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAssociation(RelationshipImplementationRefDT newAssociation, NotificationChain msgs) {
		RelationshipImplementationRefDT oldAssociation = association;
		association = newAssociation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION, oldAssociation, newAssociation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAssociation(RelationshipImplementationRefDT newAssociation) {
		if (newAssociation != association) {
			NotificationChain msgs = null;
			if (association != null)
				msgs = ((InternalEObject)association).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION, null, msgs);
			if (newAssociation != null)
				msgs = ((InternalEObject)newAssociation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION, null, msgs);
			msgs = basicSetAssociation(newAssociation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION, newAssociation, newAssociation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplementationRefDT getAttributeFromAssociation() {
		return attributeFromAssociation;
	}

	/**
	 * This is the method that extracts the referred attribute from Association
	 * 
	 * 
	 * @return AttributeImplementation
	 * 
	 */
	public AttributeImplementation getReferredAttributeFromAssociation() {
		if (attributeFromAssociation != null) {
			return attributeFromAssociation.getIdref();
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAttributeFromAssociation(AttributeImplementationRefDT newAttributeFromAssociation, NotificationChain msgs) {
		AttributeImplementationRefDT oldAttributeFromAssociation = attributeFromAssociation;
		attributeFromAssociation = newAttributeFromAssociation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION, oldAttributeFromAssociation, newAttributeFromAssociation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttributeFromAssociation(AttributeImplementationRefDT newAttributeFromAssociation) {
		if (newAttributeFromAssociation != attributeFromAssociation) {
			NotificationChain msgs = null;
			if (attributeFromAssociation != null)
				msgs = ((InternalEObject)attributeFromAssociation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION, null, msgs);
			if (newAttributeFromAssociation != null)
				msgs = ((InternalEObject)newAttributeFromAssociation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION, null, msgs);
			msgs = basicSetAttributeFromAssociation(newAttributeFromAssociation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION, newAttributeFromAssociation, newAttributeFromAssociation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOnGetHookExpression() {
		return onGetHookExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOnGetHookExpression(String newOnGetHookExpression) {
		String oldOnGetHookExpression = onGetHookExpression;
		onGetHookExpression = newOnGetHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_GET_HOOK_EXPRESSION, oldOnGetHookExpression, onGetHookExpression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getAttributeImplementationRelationship() {
		if (attributeImplementationRelationship == null) {
			attributeImplementationRelationship = new EObjectContainmentEList(AttributeImplementationRelationship.class, this, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP);
		}
		return attributeImplementationRelationship;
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ADDITIONAL_INSTRUCTIONS, oldAdditionalInstructions, additionalInstructions));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementationTableRefDT getComponentImplementationTableGen() {
		return componentImplementationTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public ComponentImplementationTableRefDT getComponentImplementationTable()
	{
		if(componentImplementationTable==null && getReferredColumn()!=null)
		{
				Table table = (Table)getReferredColumn().eContainer();
				ComponentImplementation compImpl = (ComponentImplementation)this.eContainer();
				EList list = compImpl.getComponentImplementationTable();
				for (Iterator iter = list.iterator(); iter.hasNext();) {
					ComponentImplementationTable implTable = (ComponentImplementationTable) iter.next();
					if(implTable.getReferredTable()==table)
					{
						ComponentImplementationTableRefDT componentImplementationTableRefDT = BusinessinterfaceimplementationFactoryImpl.eINSTANCE.createComponentImplementationTableRefDT();
						componentImplementationTableRefDT.setIdref(implTable);
						componentImplementationTableRefDT.setValue(implTable.getName());
						this.setComponentImplementationTable(componentImplementationTableRefDT);
						break;
					}
				}
		}	
		return getComponentImplementationTableGen();

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetComponentImplementationTable(ComponentImplementationTableRefDT newComponentImplementationTable, NotificationChain msgs) {
		ComponentImplementationTableRefDT oldComponentImplementationTable = componentImplementationTable;
		componentImplementationTable = newComponentImplementationTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE, oldComponentImplementationTable, newComponentImplementationTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComponentImplementationTable(ComponentImplementationTableRefDT newComponentImplementationTable) {
		if (newComponentImplementationTable != componentImplementationTable) {
			NotificationChain msgs = null;
			if (componentImplementationTable != null)
				msgs = ((InternalEObject)componentImplementationTable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE, null, msgs);
			if (newComponentImplementationTable != null)
				msgs = ((InternalEObject)newComponentImplementationTable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE, null, msgs);
			msgs = basicSetComponentImplementationTable(newComponentImplementationTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE, newComponentImplementationTable, newComponentImplementationTable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DOCUMENTATION, oldDocumentation, documentation));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION_ID, oldVersionID, versionID));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION, oldVersion, newVersion);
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
				msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION, newVersion, newVersion));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE:
				return basicSetAttribute(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE:
				return basicSetDatatype(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE:
				return basicSetComponentImplementationTable(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN:
				return basicSetColumn(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT:
				return basicSetInteractionPoint(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION:
				return basicSetAssociation(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION:
				return basicSetAttributeFromAssociation(null, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP:
				return ((InternalEList)getAttributeImplementationRelationship()).basicRemove(otherEnd, msgs);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION:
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
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__NAME:
				return getName();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE:
				return getAttribute();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE:
				return getType();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE:
				return getDatatype();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER:
				return isIsIdentifier() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY:
				return isIsMandatory() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY:
				return isIsReadOnly() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_GET_HOOK_EXPRESSION:
				return getBeforeGetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_GET_HOOK_EXPRESSION:
				return getConversionGetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_GET_HOOK_EXPRESSION:
				return getAfterGetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_SET_HOOK_EXPRESSION:
				return getBeforeSetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_SET_HOOK_EXPRESSION:
				return getOnSetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_SET_HOOK_EXPRESSION:
				return getConversionSetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_SET_HOOK_EXPRESSION:
				return getAfterSetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE_HOOK_EXPRESSION:
				return getDefaultValueHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE:
				return getDefaultValue();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE:
				return getComponentImplementationTable();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN:
				return getColumn();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT:
				return getInteractionPoint();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION:
				return getAssociation();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION:
				return getAttributeFromAssociation();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_GET_HOOK_EXPRESSION:
				return getOnGetHookExpression();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ADDITIONAL_INSTRUCTIONS:
				return getAdditionalInstructions();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DOCUMENTATION:
				return getDocumentation();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP:
				return getAttributeImplementationRelationship();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION_ID:
				return getVersionID();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION:
				return getVersion();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ID:
				return getId();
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
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__NAME:
				setName((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE:
				setAttribute((AttributeRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE:
				setType((AttributeImplTypeDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE:
				setDatatype((DatatypeRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER:
				setIsIdentifier(((Boolean)newValue).booleanValue());
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY:
				setIsMandatory(((Boolean)newValue).booleanValue());
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY:
				setIsReadOnly(((Boolean)newValue).booleanValue());
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_GET_HOOK_EXPRESSION:
				setBeforeGetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_GET_HOOK_EXPRESSION:
				setConversionGetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_GET_HOOK_EXPRESSION:
				setAfterGetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_SET_HOOK_EXPRESSION:
				setBeforeSetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_SET_HOOK_EXPRESSION:
				setOnSetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_SET_HOOK_EXPRESSION:
				setConversionSetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_SET_HOOK_EXPRESSION:
				setAfterSetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE_HOOK_EXPRESSION:
				setDefaultValueHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE:
				setComponentImplementationTable((ComponentImplementationTableRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN:
				setColumn((ColumnRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT:
				setInteractionPoint((InteractionPointRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION:
				setAssociation((RelationshipImplementationRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION:
				setAttributeFromAssociation((AttributeImplementationRefDT)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_GET_HOOK_EXPRESSION:
				setOnGetHookExpression((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ADDITIONAL_INSTRUCTIONS:
				setAdditionalInstructions((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DOCUMENTATION:
				setDocumentation((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP:
				getAttributeImplementationRelationship().clear();
				getAttributeImplementationRelationship().addAll((Collection)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION_ID:
				setVersionID((String)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION:
				setVersion((Version)newValue);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ID:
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
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE:
				setAttribute((AttributeRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE:
				unsetType();
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE:
				setDatatype((DatatypeRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER:
				unsetIsIdentifier();
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY:
				unsetIsMandatory();
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY:
				unsetIsReadOnly();
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_GET_HOOK_EXPRESSION:
				setBeforeGetHookExpression(BEFORE_GET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_GET_HOOK_EXPRESSION:
				setConversionGetHookExpression(CONVERSION_GET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_GET_HOOK_EXPRESSION:
				setAfterGetHookExpression(AFTER_GET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_SET_HOOK_EXPRESSION:
				setBeforeSetHookExpression(BEFORE_SET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_SET_HOOK_EXPRESSION:
				setOnSetHookExpression(ON_SET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_SET_HOOK_EXPRESSION:
				setConversionSetHookExpression(CONVERSION_SET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_SET_HOOK_EXPRESSION:
				setAfterSetHookExpression(AFTER_SET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE_HOOK_EXPRESSION:
				setDefaultValueHookExpression(DEFAULT_VALUE_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE:
				setComponentImplementationTable((ComponentImplementationTableRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN:
				setColumn((ColumnRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT:
				setInteractionPoint((InteractionPointRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION:
				setAssociation((RelationshipImplementationRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION:
				setAttributeFromAssociation((AttributeImplementationRefDT)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_GET_HOOK_EXPRESSION:
				setOnGetHookExpression(ON_GET_HOOK_EXPRESSION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ADDITIONAL_INSTRUCTIONS:
				setAdditionalInstructions(ADDITIONAL_INSTRUCTIONS_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP:
				getAttributeImplementationRelationship().clear();
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION_ID:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION:
				setVersion((Version)null);
				return;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ID:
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
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE:
				return attribute != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__TYPE:
				return isSetType();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DATATYPE:
				return datatype != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_IDENTIFIER:
				return isSetIsIdentifier();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_MANDATORY:
				return isSetIsMandatory();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__IS_READ_ONLY:
				return isSetIsReadOnly();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_GET_HOOK_EXPRESSION:
				return BEFORE_GET_HOOK_EXPRESSION_EDEFAULT == null ? beforeGetHookExpression != null : !BEFORE_GET_HOOK_EXPRESSION_EDEFAULT.equals(beforeGetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_GET_HOOK_EXPRESSION:
				return CONVERSION_GET_HOOK_EXPRESSION_EDEFAULT == null ? conversionGetHookExpression != null : !CONVERSION_GET_HOOK_EXPRESSION_EDEFAULT.equals(conversionGetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_GET_HOOK_EXPRESSION:
				return AFTER_GET_HOOK_EXPRESSION_EDEFAULT == null ? afterGetHookExpression != null : !AFTER_GET_HOOK_EXPRESSION_EDEFAULT.equals(afterGetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__BEFORE_SET_HOOK_EXPRESSION:
				return BEFORE_SET_HOOK_EXPRESSION_EDEFAULT == null ? beforeSetHookExpression != null : !BEFORE_SET_HOOK_EXPRESSION_EDEFAULT.equals(beforeSetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_SET_HOOK_EXPRESSION:
				return ON_SET_HOOK_EXPRESSION_EDEFAULT == null ? onSetHookExpression != null : !ON_SET_HOOK_EXPRESSION_EDEFAULT.equals(onSetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__CONVERSION_SET_HOOK_EXPRESSION:
				return CONVERSION_SET_HOOK_EXPRESSION_EDEFAULT == null ? conversionSetHookExpression != null : !CONVERSION_SET_HOOK_EXPRESSION_EDEFAULT.equals(conversionSetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__AFTER_SET_HOOK_EXPRESSION:
				return AFTER_SET_HOOK_EXPRESSION_EDEFAULT == null ? afterSetHookExpression != null : !AFTER_SET_HOOK_EXPRESSION_EDEFAULT.equals(afterSetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE_HOOK_EXPRESSION:
				return DEFAULT_VALUE_HOOK_EXPRESSION_EDEFAULT == null ? defaultValueHookExpression != null : !DEFAULT_VALUE_HOOK_EXPRESSION_EDEFAULT.equals(defaultValueHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COMPONENT_IMPLEMENTATION_TABLE:
				return componentImplementationTable != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__COLUMN:
				return column != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__INTERACTION_POINT:
				return interactionPoint != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ASSOCIATION:
				return association != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_FROM_ASSOCIATION:
				return attributeFromAssociation != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ON_GET_HOOK_EXPRESSION:
				return ON_GET_HOOK_EXPRESSION_EDEFAULT == null ? onGetHookExpression != null : !ON_GET_HOOK_EXPRESSION_EDEFAULT.equals(onGetHookExpression);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ADDITIONAL_INSTRUCTIONS:
				return ADDITIONAL_INSTRUCTIONS_EDEFAULT == null ? additionalInstructions != null : !ADDITIONAL_INSTRUCTIONS_EDEFAULT.equals(additionalInstructions);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ATTRIBUTE_IMPLEMENTATION_RELATIONSHIP:
				return attributeImplementationRelationship != null && !attributeImplementationRelationship.isEmpty();
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION_ID:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__VERSION:
				return version != null;
			case BusinessinterfaceimplementationPackage.ATTRIBUTE_IMPLEMENTATION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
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
		result.append(", type: ");
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", isIdentifier: ");
		if (isIdentifierESet) result.append(isIdentifier); else result.append("<unset>");
		result.append(", isMandatory: ");
		if (isMandatoryESet) result.append(isMandatory); else result.append("<unset>");
		result.append(", isReadOnly: ");
		if (isReadOnlyESet) result.append(isReadOnly); else result.append("<unset>");
		result.append(", beforeGetHookExpression: ");
		result.append(beforeGetHookExpression);
		result.append(", conversionGetHookExpression: ");
		result.append(conversionGetHookExpression);
		result.append(", afterGetHookExpression: ");
		result.append(afterGetHookExpression);
		result.append(", beforeSetHookExpression: ");
		result.append(beforeSetHookExpression);
		result.append(", onSetHookExpression: ");
		result.append(onSetHookExpression);
		result.append(", conversionSetHookExpression: ");
		result.append(conversionSetHookExpression);
		result.append(", afterSetHookExpression: ");
		result.append(afterSetHookExpression);
		result.append(", defaultValueHookExpression: ");
		result.append(defaultValueHookExpression);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", onGetHookExpression: ");
		result.append(onGetHookExpression);
		result.append(", additionalInstructions: ");
		result.append(additionalInstructions);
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
	 * Extension method - to check if the attribute is related
	 * @generated not
	 */
	public boolean isRelatedAttribute() {

		Attribute attr = getReferredAttribute();
		return (attr != null);
	}
} //AttributeImplementationImpl
