/*
 * Defines the metamodel of a business interface definition model as an EMF package. It has
 * seventeen classes, with classifier IDs 0 to 16, and four data types, with IDs 17 to 20. Integer
 * constants give each classifier's ID and, inside each class, the ID of each feature. The abstract
 * getters return the matching EClass, EAttribute, EReference, EEnum or EDataType objects, and the
 * nested Literals interface caches those same objects as fields. Every getter and literal reads
 * through eINSTANCE, which is built by one call to BusinessinterfacedefinitionPackageImpl.init().
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so callers get the standard lookups such as getEClassifiers(),
 * getEClassifier(String) and getNsURI(). This interface adds a typed getter for each classifier
 * and feature on top of those.
 */
public interface BusinessinterfacedefinitionPackage extends EPackage {
	/**
	 * The //$NON-NLS-1$ markers tell Eclipse's string externalization check that these literals
	 * are identifiers, not text to translate.
	 */
	String eNAME = "bid"; //$NON-NLS-1$
	/**
	 * This namespace URI is the key EMF uses to tell this package apart from others, for example
	 * when resolving a serialized model's namespace to its EPackage. Changing it changes the
	 * identity of the model.
	 */
	String eNS_URI = "http://www.calravio.com/businessinterface/repository/businessinterfacedefinition"; //$NON-NLS-1$
	String eNS_PREFIX = ""; //$NON-NLS-1$
	/**
	 * Only this field and the Literals fields run code at initialization. The int and String
	 * constants here are compile-time constants, so Java inlines them into callers and reading
	 * them does not initialize the interface. The first read of eINSTANCE, or of any Literals
	 * field, triggers init().
	 */
	BusinessinterfacedefinitionPackage eINSTANCE = BusinessinterfacedefinitionPackageImpl.init();
	/**
	 * Classifier IDs run from 0 to 20 in alphabetical order of class name, not in declaration
	 * order. For example, COMPONENT is 6 but is declared before BUSINESS_INTERFACE_DEFINITION,
	 * which is 4. A new classifier placed mid-alphabet would shift every later ID.
	 */
	int ATTRIBUTE = 0;
	/**
	 * Feature IDs restart at 0 inside each class and are separate from classifier IDs. ATTRIBUTE
	 * and ATTRIBUTE__NAME both being 0 is therefore no clash. A feature ID only means something
	 * together with its class.
	 */
	int ATTRIBUTE__NAME = 0;
	int ATTRIBUTE__DESCRIPTION = 1;
	int ATTRIBUTE__POSITION = 2;
	int ATTRIBUTE__TYPE = 3;
	/**
	 * The int IDs do not tell attributes from references. The getter return types do:
	 * getAttribute_Datatype, getAttribute_ParentAttribute, getAttribute_AttributeRelationship and
	 * getAttribute_Version return EReference, and the other thirteen features of this class return
	 * EAttribute.
	 */
	int ATTRIBUTE__DATATYPE = 4;
	int ATTRIBUTE__DEFAULT_VALUE = 5;
	int ATTRIBUTE__IS_IDENTIFIER = 6;
	int ATTRIBUTE__IS_MANDATORY = 7;
	int ATTRIBUTE__IS_READ_ONLY = 8;
	int ATTRIBUTE__IS_HIDDEN = 9;
	int ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED = 10;
	int ATTRIBUTE__DOCUMENTATION = 11;
	int ATTRIBUTE__PARENT_ATTRIBUTE = 12;
	int ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = 13;
	int ATTRIBUTE__VERSION_ID = 14;
	int ATTRIBUTE__VERSION = 15;
	int ATTRIBUTE__ID = 16;
	/**
	 * Each FEATURE_COUNT is one more than the highest feature ID of its class. Here IDs 0 to 16
	 * give 17.
	 */
	int ATTRIBUTE_FEATURE_COUNT = 17;
	/**
	 * All eight *_REF_DT classes share one two-slot layout. VALUE is at 0 and is an EAttribute per
	 * its getter, IDREF is at 1 and is an EReference, and FEATURE_COUNT is 2. Their classifier IDs
	 * are 1, 3, 5, 7, 9, 12, 13 and 16.
	 */
	int ATTRIBUTE_REF_DT = 1;
	int ATTRIBUTE_REF_DT__VALUE = 0;
	int ATTRIBUTE_REF_DT__IDREF = 1;
	int ATTRIBUTE_REF_DT_FEATURE_COUNT = 2;
	/**
	 * ATTRIBUTE_RELATIONSHIP__ATTRIBUTE (3) and ATTRIBUTE_RELATIONSHIP__VERSION (6) are
	 * references, per their getters. The other six are attributes.
	 */
	int ATTRIBUTE_RELATIONSHIP = 2;
	int ATTRIBUTE_RELATIONSHIP__NAME = 0;
	int ATTRIBUTE_RELATIONSHIP__DESCRIPTION = 1;
	int ATTRIBUTE_RELATIONSHIP__POSITION = 2;
	int ATTRIBUTE_RELATIONSHIP__ATTRIBUTE = 3;
	int ATTRIBUTE_RELATIONSHIP__DOCUMENTATION = 4;
	int ATTRIBUTE_RELATIONSHIP__VERSION_ID = 5;
	int ATTRIBUTE_RELATIONSHIP__VERSION = 6;
	int ATTRIBUTE_RELATIONSHIP__ID = 7;
	int ATTRIBUTE_RELATIONSHIP_FEATURE_COUNT = 8;
	int ATTRIBUTE_RELATIONSHIP_REF_DT = 3;
	int ATTRIBUTE_RELATIONSHIP_REF_DT__VALUE = 0;
	int ATTRIBUTE_RELATIONSHIP_REF_DT__IDREF = 1;
	int ATTRIBUTE_RELATIONSHIP_REF_DT_FEATURE_COUNT = 2;
	/**
	 * COMPONENT has classifier ID 6 and eleven features. Its IDs 0 to 10 are copied exactly by
	 * BUSINESS_INTERFACE_DEFINITION below.
	 */
	int COMPONENT = 6;
	int COMPONENT__NAME = 0;
	int COMPONENT__DESCRIPTION = 1;
	int COMPONENT__DOCUMENTATION = 2;
	int COMPONENT__PUBLIC_NAME = 3;
	int COMPONENT__IS_HIDDEN = 4;
	int COMPONENT__CUSTOMER_DATA_LOCATION = 5;
	int COMPONENT__ATTRIBUTE = 6;
	int COMPONENT__RELATIONSHIP = 7;
	int COMPONENT__VERSION_ID = 8;
	int COMPONENT__VERSION = 9;
	int COMPONENT__ID = 10;
	int COMPONENT_FEATURE_COUNT = 11;
	/**
	 * BUSINESS_INTERFACE_DEFINITION IDs 0 to 10 repeat COMPONENT's IDs name for name and number
	 * for number. If either block is reordered, keep the two in step, or the same feature name
	 * will map to different numbers in the two classes.
	 */
	int BUSINESS_INTERFACE_DEFINITION = 4;
	int BUSINESS_INTERFACE_DEFINITION__NAME = 0;
	int BUSINESS_INTERFACE_DEFINITION__DESCRIPTION = 1;
	int BUSINESS_INTERFACE_DEFINITION__DOCUMENTATION = 2;
	int BUSINESS_INTERFACE_DEFINITION__PUBLIC_NAME = 3;
	int BUSINESS_INTERFACE_DEFINITION__IS_HIDDEN = 4;
	int BUSINESS_INTERFACE_DEFINITION__CUSTOMER_DATA_LOCATION = 5;
	int BUSINESS_INTERFACE_DEFINITION__ATTRIBUTE = 6;
	int BUSINESS_INTERFACE_DEFINITION__RELATIONSHIP = 7;
	int BUSINESS_INTERFACE_DEFINITION__VERSION_ID = 8;
	int BUSINESS_INTERFACE_DEFINITION__VERSION = 9;
	int BUSINESS_INTERFACE_DEFINITION__ID = 10;
	/**
	 * IDs 11 to 19 are the only features of this class with their own getters
	 * (getBusinessInterfaceDefinition_Base and so on) and Literals entries. The names at 0 to 10
	 * have getters and literals only in their COMPONENT form.
	 */
	int BUSINESS_INTERFACE_DEFINITION__BASE = 11;
	int BUSINESS_INTERFACE_DEFINITION__TYPE = 12;
	int BUSINESS_INTERFACE_DEFINITION__STATUS = 13;
	int BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL = 14;
	int BUSINESS_INTERFACE_DEFINITION__METHOD = 15;
	int BUSINESS_INTERFACE_DEFINITION__EVENT = 16;
	int BUSINESS_INTERFACE_DEFINITION__PARENT = 17;
	int BUSINESS_INTERFACE_DEFINITION__BID_SCHEMA_VERSION = 18;
	int BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION = 19;
	/**
	 * 20 is the 11 features shared in layout with COMPONENT plus the 9 listed from BASE to
	 * SCHEMA_VERSION.
	 */
	int BUSINESS_INTERFACE_DEFINITION_FEATURE_COUNT = 20;
	int BUSINESS_INTERFACE_DEFINITION_REF_DT = 5;
	int BUSINESS_INTERFACE_DEFINITION_REF_DT__VALUE = 0;
	int BUSINESS_INTERFACE_DEFINITION_REF_DT__IDREF = 1;
	int BUSINESS_INTERFACE_DEFINITION_REF_DT_FEATURE_COUNT = 2;
	int COMPONENT_REF_DT = 7;
	int COMPONENT_REF_DT__VALUE = 0;
	int COMPONENT_REF_DT__IDREF = 1;
	int COMPONENT_REF_DT_FEATURE_COUNT = 2;
	/**
	 * EVENT puts CAN_BE_RECEIVED and CAN_BE_PUBLISHED after VERSION, which pushes ID to 7. Of all
	 * the features here, only EVENT__VERSION is a reference, per the getters.
	 */
	int EVENT = 8;
	int EVENT__NAME = 0;
	int EVENT__DESCRIPTION = 1;
	int EVENT__DOCUMENTATION = 2;
	int EVENT__VERSION_ID = 3;
	int EVENT__VERSION = 4;
	int EVENT__CAN_BE_RECEIVED = 5;
	int EVENT__CAN_BE_PUBLISHED = 6;
	int EVENT__ID = 7;
	int EVENT_FEATURE_COUNT = 8;
	int EVENT_REF_DT = 9;
	int EVENT_REF_DT__VALUE = 0;
	int EVENT_REF_DT__IDREF = 1;
	int EVENT_REF_DT_FEATURE_COUNT = 2;
	/**
	 * The getters below declare getMethod_VersionID and getMethod_Version before
	 * getMethod_MethodArgument, while these IDs put METHOD_ARGUMENT (6) after them (4, 5).
	 * Positions come from these numbers, not from the order in which getters are declared.
	 */
	int METHOD = 10;
	int METHOD__NAME = 0;
	int METHOD__DESCRIPTION = 1;
	int METHOD__VISIBILITY = 2;
	int METHOD__DOCUMENTATION = 3;
	int METHOD__VERSION_ID = 4;
	int METHOD__VERSION = 5;
	int METHOD__METHOD_ARGUMENT = 6;
	int METHOD__ID = 7;
	int METHOD_FEATURE_COUNT = 8;
	/**
	 * Per the getters, DATATYPE (3), COMPONENT (9), ATTRIBUTE (10) and VERSION (12) are
	 * references. The other ten features of METHOD_ARGUMENT are attributes, for fourteen in all.
	 */
	int METHOD_ARGUMENT = 11;
	int METHOD_ARGUMENT__NAME = 0;
	int METHOD_ARGUMENT__DESCRIPTION = 1;
	int METHOD_ARGUMENT__POSITION = 2;
	int METHOD_ARGUMENT__DATATYPE = 3;
	int METHOD_ARGUMENT__TYPE = 4;
	int METHOD_ARGUMENT__SCOPE = 5;
	int METHOD_ARGUMENT__DEFAULT_VALUE = 6;
	int METHOD_ARGUMENT__IS_MANDATORY = 7;
	int METHOD_ARGUMENT__DOCUMENTATION = 8;
	int METHOD_ARGUMENT__COMPONENT = 9;
	int METHOD_ARGUMENT__ATTRIBUTE = 10;
	int METHOD_ARGUMENT__VERSION_ID = 11;
	int METHOD_ARGUMENT__VERSION = 12;
	int METHOD_ARGUMENT__ID = 13;
	int METHOD_ARGUMENT_FEATURE_COUNT = 14;
	int METHOD_ARGUMENT_REF_DT = 12;
	int METHOD_ARGUMENT_REF_DT__VALUE = 0;
	int METHOD_ARGUMENT_REF_DT__IDREF = 1;
	int METHOD_ARGUMENT_REF_DT_FEATURE_COUNT = 2;
	int METHOD_REF_DT = 13;
	int METHOD_REF_DT__VALUE = 0;
	int METHOD_REF_DT__IDREF = 1;
	int METHOD_REF_DT_FEATURE_COUNT = 2;
	/**
	 * RELATIONSHIP has seven references, per its getters: ANCHOR_GROUP, ANCHOR_ATTRIBUTE,
	 * RELATIONSHIP_ATTRIBUTE, TO_BUSINESS_INTERFACE, TO_COMPONENT, COMPONENT and VERSION.
	 * ANCHOR_LOCATION sits between them but is an attribute.
	 */
	int RELATIONSHIP = 14;
	int RELATIONSHIP__NAME = 0;
	int RELATIONSHIP__DESCRIPTION = 1;
	int RELATIONSHIP__TYPE = 2;
	int RELATIONSHIP__MULTIPLICITY = 3;
	int RELATIONSHIP__DOCUMENTATION = 4;
	int RELATIONSHIP__ANCHOR_GROUP = 5;
	int RELATIONSHIP__ANCHOR_ATTRIBUTE = 6;
	int RELATIONSHIP__ANCHOR_LOCATION = 7;
	int RELATIONSHIP__RELATIONSHIP_ATTRIBUTE = 8;
	int RELATIONSHIP__TO_BUSINESS_INTERFACE = 9;
	int RELATIONSHIP__TO_COMPONENT = 10;
	int RELATIONSHIP__COMPONENT = 11;
	int RELATIONSHIP__VERSION_ID = 12;
	int RELATIONSHIP__VERSION = 13;
	int RELATIONSHIP__ID = 14;
	int RELATIONSHIP_FEATURE_COUNT = 15;
	/**
	 * The classifier ID 15 here equals RELATIONSHIP_FEATURE_COUNT on the line above only by
	 * chance. One is a position in the package and the other a size inside one class. FROM and TO
	 * are references, per their getters.
	 */
	int RELATIONSHIP_ATTRIBUTE = 15;
	int RELATIONSHIP_ATTRIBUTE__FROM = 0;
	int RELATIONSHIP_ATTRIBUTE__TO = 1;
	int RELATIONSHIP_ATTRIBUTE__DOCUMENTATION = 2;
	int RELATIONSHIP_ATTRIBUTE__VERSION_ID = 3;
	int RELATIONSHIP_ATTRIBUTE__VERSION = 4;
	int RELATIONSHIP_ATTRIBUTE__ID = 5;
	int RELATIONSHIP_ATTRIBUTE_FEATURE_COUNT = 6;
	int RELATIONSHIP_REF_DT = 16;
	int RELATIONSHIP_REF_DT__VALUE = 0;
	int RELATIONSHIP_REF_DT__IDREF = 1;
	int RELATIONSHIP_REF_DT_FEATURE_COUNT = 2;
	/**
	 * IDs 17 to 20 are data types rather than classes, so they have no feature IDs and no
	 * FEATURE_COUNT. Each base type is paired with an *_OBJECT type that has its own ID.
	 */
	int EVENT_NAME_DT = 17;
	int EVENT_NAME_DT_OBJECT = 18;
	int IS_HIDDEN_DT = 19;
	int IS_HIDDEN_DT_OBJECT = 20;
	/**
	 * Each getter returns the metamodel object for the matching constant above. Getters are
	 * grouped by class, but within a class they do not always follow feature ID order.
	 */
	EClass getAttribute();
	EAttribute getAttribute_Name();
	EAttribute getAttribute_Description();
	EAttribute getAttribute_Position();
	EAttribute getAttribute_Type();
	EReference getAttribute_Datatype();
	EAttribute getAttribute_DefaultValue();
	EAttribute getAttribute_IsIdentifier();
	EAttribute getAttribute_IsMandatory();
	EAttribute getAttribute_IsReadOnly();
	EAttribute getAttribute_IsHidden();
	EAttribute getAttribute_IsSpecialImplNeeded();
	EAttribute getAttribute_Documentation();
	EReference getAttribute_ParentAttribute();
	EReference getAttribute_AttributeRelationship();
	EAttribute getAttribute_VersionID();
	EReference getAttribute_Version();
	EAttribute getAttribute_Id();
	EClass getAttributeRefDT();
	EAttribute getAttributeRefDT_Value();
	EReference getAttributeRefDT_Idref();
	EClass getAttributeRelationship();
	EAttribute getAttributeRelationship_Name();
	EAttribute getAttributeRelationship_Description();
	EAttribute getAttributeRelationship_Position();
	EReference getAttributeRelationship_Attribute();
	EAttribute getAttributeRelationship_Documentation();
	EAttribute getAttributeRelationship_VersionID();
	EReference getAttributeRelationship_Version();
	EAttribute getAttributeRelationship_Id();
	EClass getAttributeRelationshipRefDT();
	EAttribute getAttributeRelationshipRefDT_Value();
	EReference getAttributeRelationshipRefDT_Idref();
	/**
	 * Only the nine features numbered 11 to 19 have getters here. Features that share names with
	 * COMPONENT are reached through the getComponent_ getters.
	 */
	EClass getBusinessInterfaceDefinition();
	EReference getBusinessInterfaceDefinition_Base();
	EAttribute getBusinessInterfaceDefinition_Type();
	EAttribute getBusinessInterfaceDefinition_Status();
	EAttribute getBusinessInterfaceDefinition_IsTransactional();
	EReference getBusinessInterfaceDefinition_Method();
	EReference getBusinessInterfaceDefinition_Event();
	EReference getBusinessInterfaceDefinition_Parent();
	EAttribute getBusinessInterfaceDefinition_BidSchemaVersion();
	EAttribute getBusinessInterfaceDefinition_SchemaVersion();
	EClass getBusinessInterfaceDefinitionRefDT();
	EAttribute getBusinessInterfaceDefinitionRefDT_Value();
	EReference getBusinessInterfaceDefinitionRefDT_Idref();
	EClass getComponent();
	EAttribute getComponent_Name();
	EAttribute getComponent_Description();
	EAttribute getComponent_Documentation();
	EAttribute getComponent_PublicName();
	EAttribute getComponent_IsHidden();
	EReference getComponent_CustomerDataLocation();
	EAttribute getComponent_VersionID();
	EReference getComponent_Version();
	EReference getComponent_Attribute();
	EReference getComponent_Relationship();
	EAttribute getComponent_Id();
	EClass getComponentRefDT();
	EAttribute getComponentRefDT_Value();
	EReference getComponentRefDT_Idref();
	EClass getEvent();
	EAttribute getEvent_Name();
	EAttribute getEvent_Description();
	EAttribute getEvent_Documentation();
	EAttribute getEvent_VersionID();
	EReference getEvent_Version();
	EAttribute getEvent_CanBeReceived();
	EAttribute getEvent_CanBePublished();
	EAttribute getEvent_Id();
	EClass getEventRefDT();
	EAttribute getEventRefDT_Value();
	EReference getEventRefDT_Idref();
	EClass getMethod();
	EAttribute getMethod_Name();
	EAttribute getMethod_Description();
	EAttribute getMethod_Visibility();
	EAttribute getMethod_Documentation();
	EAttribute getMethod_VersionID();
	EReference getMethod_Version();
	EReference getMethod_MethodArgument();
	EAttribute getMethod_Id();
	EClass getMethodArgument();
	EAttribute getMethodArgument_Name();
	EAttribute getMethodArgument_Description();
	EAttribute getMethodArgument_Position();
	EReference getMethodArgument_Datatype();
	EAttribute getMethodArgument_Type();
	EAttribute getMethodArgument_Scope();
	EAttribute getMethodArgument_DefaultValue();
	EAttribute getMethodArgument_IsMandatory();
	EAttribute getMethodArgument_Documentation();
	EAttribute getMethodArgument_VersionID();
	EReference getMethodArgument_Version();
	EReference getMethodArgument_Component();
	EReference getMethodArgument_Attribute();
	EAttribute getMethodArgument_Id();
	EClass getMethodArgumentRefDT();
	EAttribute getMethodArgumentRefDT_Value();
	EReference getMethodArgumentRefDT_Idref();
	EClass getMethodRefDT();
	EAttribute getMethodRefDT_Value();
	EReference getMethodRefDT_Idref();
	EClass getRelationship();
	EAttribute getRelationship_Name();
	EAttribute getRelationship_Description();
	EAttribute getRelationship_Type();
	EAttribute getRelationship_Multiplicity();
	EAttribute getRelationship_Documentation();
	EReference getRelationship_AnchorGroup();
	EReference getRelationship_AnchorAttribute();
	EAttribute getRelationship_AnchorLocation();
	EAttribute getRelationship_VersionID();
	EReference getRelationship_Version();
	EReference getRelationship_RelationshipAttribute();
	EReference getRelationship_ToBusinessInterface();
	EReference getRelationship_ToComponent();
	EReference getRelationship_Component();
	EAttribute getRelationship_Id();
	EClass getRelationshipAttribute();
	EReference getRelationshipAttribute_From();
	EReference getRelationshipAttribute_To();
	EAttribute getRelationshipAttribute_Documentation();
	EAttribute getRelationshipAttribute_VersionID();
	EReference getRelationshipAttribute_Version();
	EAttribute getRelationshipAttribute_Id();
	EClass getRelationshipRefDT();
	EAttribute getRelationshipRefDT_Value();
	EReference getRelationshipRefDT_Idref();
	/**
	 * Returns EEnum, a subtype of EDataType, while the other three data type getters return plain
	 * EDataType.
	 */
	EEnum getEventNameDT();
	EDataType getEventNameDTObject();
	EDataType getIsHiddenDT();
	EDataType getIsHiddenDTObject();
	/**
	 * Typed access to the factory paired with this package, so callers need not cast the result of
	 * EPackage.getEFactoryInstance().
	 */
	BusinessinterfacedefinitionFactory getBusinessinterfacedefinitionFactory();
	/**
	 * Each field is filled once, when Literals is first initialized, by calling the getter on
	 * eINSTANCE. Touching any literal therefore also runs the package's init(). The fields hold
	 * whatever those getters returned at that moment, so they can be compared by identity with
	 * metamodel objects obtained later.
	 */
	interface Literals {
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();
		EAttribute ATTRIBUTE__DESCRIPTION = eINSTANCE.getAttribute_Description();
		EAttribute ATTRIBUTE__POSITION = eINSTANCE.getAttribute_Position();
		EAttribute ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();
		EReference ATTRIBUTE__DATATYPE = eINSTANCE.getAttribute_Datatype();
		EAttribute ATTRIBUTE__DEFAULT_VALUE = eINSTANCE.getAttribute_DefaultValue();
		EAttribute ATTRIBUTE__IS_IDENTIFIER = eINSTANCE.getAttribute_IsIdentifier();
		EAttribute ATTRIBUTE__IS_MANDATORY = eINSTANCE.getAttribute_IsMandatory();
		EAttribute ATTRIBUTE__IS_READ_ONLY = eINSTANCE.getAttribute_IsReadOnly();
		EAttribute ATTRIBUTE__IS_HIDDEN = eINSTANCE.getAttribute_IsHidden();
		EAttribute ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED = eINSTANCE.getAttribute_IsSpecialImplNeeded();
		EAttribute ATTRIBUTE__DOCUMENTATION = eINSTANCE.getAttribute_Documentation();
		EReference ATTRIBUTE__PARENT_ATTRIBUTE = eINSTANCE.getAttribute_ParentAttribute();
		EReference ATTRIBUTE__ATTRIBUTE_RELATIONSHIP = eINSTANCE.getAttribute_AttributeRelationship();
		EAttribute ATTRIBUTE__VERSION_ID = eINSTANCE.getAttribute_VersionID();
		EReference ATTRIBUTE__VERSION = eINSTANCE.getAttribute_Version();
		EAttribute ATTRIBUTE__ID = eINSTANCE.getAttribute_Id();
		EClass ATTRIBUTE_REF_DT = eINSTANCE.getAttributeRefDT();
		EAttribute ATTRIBUTE_REF_DT__VALUE = eINSTANCE.getAttributeRefDT_Value();
		EReference ATTRIBUTE_REF_DT__IDREF = eINSTANCE.getAttributeRefDT_Idref();
		EClass ATTRIBUTE_RELATIONSHIP = eINSTANCE.getAttributeRelationship();
		EAttribute ATTRIBUTE_RELATIONSHIP__NAME = eINSTANCE.getAttributeRelationship_Name();
		EAttribute ATTRIBUTE_RELATIONSHIP__DESCRIPTION = eINSTANCE.getAttributeRelationship_Description();
		EAttribute ATTRIBUTE_RELATIONSHIP__POSITION = eINSTANCE.getAttributeRelationship_Position();
		EReference ATTRIBUTE_RELATIONSHIP__ATTRIBUTE = eINSTANCE.getAttributeRelationship_Attribute();
		EAttribute ATTRIBUTE_RELATIONSHIP__DOCUMENTATION = eINSTANCE.getAttributeRelationship_Documentation();
		EAttribute ATTRIBUTE_RELATIONSHIP__VERSION_ID = eINSTANCE.getAttributeRelationship_VersionID();
		EReference ATTRIBUTE_RELATIONSHIP__VERSION = eINSTANCE.getAttributeRelationship_Version();
		EAttribute ATTRIBUTE_RELATIONSHIP__ID = eINSTANCE.getAttributeRelationship_Id();
		EClass ATTRIBUTE_RELATIONSHIP_REF_DT = eINSTANCE.getAttributeRelationshipRefDT();
		EAttribute ATTRIBUTE_RELATIONSHIP_REF_DT__VALUE = eINSTANCE.getAttributeRelationshipRefDT_Value();
		EReference ATTRIBUTE_RELATIONSHIP_REF_DT__IDREF = eINSTANCE.getAttributeRelationshipRefDT_Idref();
		/**
		 * As with the getters, no BUSINESS_INTERFACE_DEFINITION__NAME through __ID literals exist.
		 * Code that needs those features for this class must use the COMPONENT__ forms.
		 */
		EClass BUSINESS_INTERFACE_DEFINITION = eINSTANCE.getBusinessInterfaceDefinition();
		EReference BUSINESS_INTERFACE_DEFINITION__BASE = eINSTANCE.getBusinessInterfaceDefinition_Base();
		EAttribute BUSINESS_INTERFACE_DEFINITION__TYPE = eINSTANCE.getBusinessInterfaceDefinition_Type();
		EAttribute BUSINESS_INTERFACE_DEFINITION__STATUS = eINSTANCE.getBusinessInterfaceDefinition_Status();
		EAttribute BUSINESS_INTERFACE_DEFINITION__IS_TRANSACTIONAL = eINSTANCE.getBusinessInterfaceDefinition_IsTransactional();
		EReference BUSINESS_INTERFACE_DEFINITION__METHOD = eINSTANCE.getBusinessInterfaceDefinition_Method();
		EReference BUSINESS_INTERFACE_DEFINITION__EVENT = eINSTANCE.getBusinessInterfaceDefinition_Event();
		EReference BUSINESS_INTERFACE_DEFINITION__PARENT = eINSTANCE.getBusinessInterfaceDefinition_Parent();
		EAttribute BUSINESS_INTERFACE_DEFINITION__BID_SCHEMA_VERSION = eINSTANCE.getBusinessInterfaceDefinition_BidSchemaVersion();
		EAttribute BUSINESS_INTERFACE_DEFINITION__SCHEMA_VERSION = eINSTANCE.getBusinessInterfaceDefinition_SchemaVersion();
		EClass BUSINESS_INTERFACE_DEFINITION_REF_DT = eINSTANCE.getBusinessInterfaceDefinitionRefDT();
		EAttribute BUSINESS_INTERFACE_DEFINITION_REF_DT__VALUE = eINSTANCE.getBusinessInterfaceDefinitionRefDT_Value();
		EReference BUSINESS_INTERFACE_DEFINITION_REF_DT__IDREF = eINSTANCE.getBusinessInterfaceDefinitionRefDT_Idref();
		EClass COMPONENT = eINSTANCE.getComponent();
		EAttribute COMPONENT__NAME = eINSTANCE.getComponent_Name();
		EAttribute COMPONENT__DESCRIPTION = eINSTANCE.getComponent_Description();
		EAttribute COMPONENT__DOCUMENTATION = eINSTANCE.getComponent_Documentation();
		EAttribute COMPONENT__PUBLIC_NAME = eINSTANCE.getComponent_PublicName();
		EAttribute COMPONENT__IS_HIDDEN = eINSTANCE.getComponent_IsHidden();
		EReference COMPONENT__CUSTOMER_DATA_LOCATION = eINSTANCE.getComponent_CustomerDataLocation();
		EReference COMPONENT__ATTRIBUTE = eINSTANCE.getComponent_Attribute();
		EReference COMPONENT__RELATIONSHIP = eINSTANCE.getComponent_Relationship();
		EAttribute COMPONENT__VERSION_ID = eINSTANCE.getComponent_VersionID();
		EReference COMPONENT__VERSION = eINSTANCE.getComponent_Version();
		EAttribute COMPONENT__ID = eINSTANCE.getComponent_Id();
		EClass COMPONENT_REF_DT = eINSTANCE.getComponentRefDT();
		EAttribute COMPONENT_REF_DT__VALUE = eINSTANCE.getComponentRefDT_Value();
		EReference COMPONENT_REF_DT__IDREF = eINSTANCE.getComponentRefDT_Idref();
		EClass EVENT = eINSTANCE.getEvent();
		EAttribute EVENT__NAME = eINSTANCE.getEvent_Name();
		EAttribute EVENT__DESCRIPTION = eINSTANCE.getEvent_Description();
		EAttribute EVENT__DOCUMENTATION = eINSTANCE.getEvent_Documentation();
		EAttribute EVENT__VERSION_ID = eINSTANCE.getEvent_VersionID();
		EReference EVENT__VERSION = eINSTANCE.getEvent_Version();
		EAttribute EVENT__CAN_BE_RECEIVED = eINSTANCE.getEvent_CanBeReceived();
		EAttribute EVENT__CAN_BE_PUBLISHED = eINSTANCE.getEvent_CanBePublished();
		EAttribute EVENT__ID = eINSTANCE.getEvent_Id();
		EClass EVENT_REF_DT = eINSTANCE.getEventRefDT();
		EAttribute EVENT_REF_DT__VALUE = eINSTANCE.getEventRefDT_Value();
		EReference EVENT_REF_DT__IDREF = eINSTANCE.getEventRefDT_Idref();
		EClass METHOD = eINSTANCE.getMethod();
		EAttribute METHOD__NAME = eINSTANCE.getMethod_Name();
		EAttribute METHOD__DESCRIPTION = eINSTANCE.getMethod_Description();
		EAttribute METHOD__VISIBILITY = eINSTANCE.getMethod_Visibility();
		EAttribute METHOD__DOCUMENTATION = eINSTANCE.getMethod_Documentation();
		EReference METHOD__METHOD_ARGUMENT = eINSTANCE.getMethod_MethodArgument();
		EAttribute METHOD__VERSION_ID = eINSTANCE.getMethod_VersionID();
		EReference METHOD__VERSION = eINSTANCE.getMethod_Version();
		EAttribute METHOD__ID = eINSTANCE.getMethod_Id();
		EClass METHOD_ARGUMENT = eINSTANCE.getMethodArgument();
		EAttribute METHOD_ARGUMENT__NAME = eINSTANCE.getMethodArgument_Name();
		EAttribute METHOD_ARGUMENT__DESCRIPTION = eINSTANCE.getMethodArgument_Description();
		EAttribute METHOD_ARGUMENT__POSITION = eINSTANCE.getMethodArgument_Position();
		EReference METHOD_ARGUMENT__DATATYPE = eINSTANCE.getMethodArgument_Datatype();
		EAttribute METHOD_ARGUMENT__TYPE = eINSTANCE.getMethodArgument_Type();
		EAttribute METHOD_ARGUMENT__SCOPE = eINSTANCE.getMethodArgument_Scope();
		EAttribute METHOD_ARGUMENT__DEFAULT_VALUE = eINSTANCE.getMethodArgument_DefaultValue();
		EAttribute METHOD_ARGUMENT__IS_MANDATORY = eINSTANCE.getMethodArgument_IsMandatory();
		EAttribute METHOD_ARGUMENT__DOCUMENTATION = eINSTANCE.getMethodArgument_Documentation();
		EReference METHOD_ARGUMENT__COMPONENT = eINSTANCE.getMethodArgument_Component();
		EReference METHOD_ARGUMENT__ATTRIBUTE = eINSTANCE.getMethodArgument_Attribute();
		EAttribute METHOD_ARGUMENT__VERSION_ID = eINSTANCE.getMethodArgument_VersionID();
		EReference METHOD_ARGUMENT__VERSION = eINSTANCE.getMethodArgument_Version();
		EAttribute METHOD_ARGUMENT__ID = eINSTANCE.getMethodArgument_Id();
		EClass METHOD_ARGUMENT_REF_DT = eINSTANCE.getMethodArgumentRefDT();
		EAttribute METHOD_ARGUMENT_REF_DT__VALUE = eINSTANCE.getMethodArgumentRefDT_Value();
		EReference METHOD_ARGUMENT_REF_DT__IDREF = eINSTANCE.getMethodArgumentRefDT_Idref();
		EClass METHOD_REF_DT = eINSTANCE.getMethodRefDT();
		EAttribute METHOD_REF_DT__VALUE = eINSTANCE.getMethodRefDT_Value();
		EReference METHOD_REF_DT__IDREF = eINSTANCE.getMethodRefDT_Idref();
		EClass RELATIONSHIP = eINSTANCE.getRelationship();
		EAttribute RELATIONSHIP__NAME = eINSTANCE.getRelationship_Name();
		EAttribute RELATIONSHIP__DESCRIPTION = eINSTANCE.getRelationship_Description();
		EAttribute RELATIONSHIP__TYPE = eINSTANCE.getRelationship_Type();
		EAttribute RELATIONSHIP__MULTIPLICITY = eINSTANCE.getRelationship_Multiplicity();
		EAttribute RELATIONSHIP__DOCUMENTATION = eINSTANCE.getRelationship_Documentation();
		EReference RELATIONSHIP__ANCHOR_GROUP = eINSTANCE.getRelationship_AnchorGroup();
		EReference RELATIONSHIP__ANCHOR_ATTRIBUTE = eINSTANCE.getRelationship_AnchorAttribute();
		EAttribute RELATIONSHIP__ANCHOR_LOCATION = eINSTANCE.getRelationship_AnchorLocation();
		EReference RELATIONSHIP__RELATIONSHIP_ATTRIBUTE = eINSTANCE.getRelationship_RelationshipAttribute();
		EReference RELATIONSHIP__TO_BUSINESS_INTERFACE = eINSTANCE.getRelationship_ToBusinessInterface();
		EReference RELATIONSHIP__TO_COMPONENT = eINSTANCE.getRelationship_ToComponent();
		EReference RELATIONSHIP__COMPONENT = eINSTANCE.getRelationship_Component();
		EAttribute RELATIONSHIP__VERSION_ID = eINSTANCE.getRelationship_VersionID();
		EReference RELATIONSHIP__VERSION = eINSTANCE.getRelationship_Version();
		EAttribute RELATIONSHIP__ID = eINSTANCE.getRelationship_Id();
		EClass RELATIONSHIP_ATTRIBUTE = eINSTANCE.getRelationshipAttribute();
		EReference RELATIONSHIP_ATTRIBUTE__FROM = eINSTANCE.getRelationshipAttribute_From();
		EReference RELATIONSHIP_ATTRIBUTE__TO = eINSTANCE.getRelationshipAttribute_To();
		EAttribute RELATIONSHIP_ATTRIBUTE__DOCUMENTATION = eINSTANCE.getRelationshipAttribute_Documentation();
		EAttribute RELATIONSHIP_ATTRIBUTE__VERSION_ID = eINSTANCE.getRelationshipAttribute_VersionID();
		EReference RELATIONSHIP_ATTRIBUTE__VERSION = eINSTANCE.getRelationshipAttribute_Version();
		EAttribute RELATIONSHIP_ATTRIBUTE__ID = eINSTANCE.getRelationshipAttribute_Id();
		EClass RELATIONSHIP_REF_DT = eINSTANCE.getRelationshipRefDT();
		EAttribute RELATIONSHIP_REF_DT__VALUE = eINSTANCE.getRelationshipRefDT_Value();
		EReference RELATIONSHIP_REF_DT__IDREF = eINSTANCE.getRelationshipRefDT_Idref();
		/**
		 * The data type literals close the interface, one for each of classifier IDs 17 to 20.
		 * EVENT_NAME_DT is typed as EEnum to match its getter.
		 */
		EEnum EVENT_NAME_DT = eINSTANCE.getEventNameDT();
		EDataType EVENT_NAME_DT_OBJECT = eINSTANCE.getEventNameDTObject();
		EDataType IS_HIDDEN_DT = eINSTANCE.getIsHiddenDT();
		EDataType IS_HIDDEN_DT_OBJECT = eINSTANCE.getIsHiddenDTObject();
	}
}
