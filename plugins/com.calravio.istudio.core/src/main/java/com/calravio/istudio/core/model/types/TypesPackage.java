/*
 * Defines the EMF package interface for the "types" namespace. It gives each of 124 classifiers an
 * int id from 0 to 123, a typed getter, and a field in the nested Literals interface. The ids 0 to
 * 24 belong to the 25 EEnum classifiers and the ids 25 to 123 belong to the 99 EDataType
 * classifiers, and each block is numbered in alphabetical order of constant name. The singleton
 * eINSTANCE is built once, when the interface is first initialized, and every Literals field is
 * read from it. So the int ids, the getters and the Literals fields are three views of one list,
 * and each must stay aligned with the other two.
 */
package com.calravio.istudio.core.model.types;

import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * This is the EPackage for the types namespace. It holds one int id and one getter for each
 * classifier, and the Literals view exposes the same classifiers as constants. The ids and the
 * getters describe the same 124 classifiers, so a change to one set has to be made to the other.
 */
public interface TypesPackage extends EPackage {
	/**
	 * The short name of the package, kept next to the namespace URI and prefix that identify it.
	 */
	public static final String eNAME = "types";
	/**
	 * The namespace URI that identifies this package, and the value that EMF packages are keyed
	 * by. Changing it changes the identity of the package as a whole, not of any one classifier.
	 */
	public static final String eNS_URI = "http://www.calravio.com/businessinterface/repository/types";
	public static final String eNS_PREFIX = "";
	/**
	 * Evaluated exactly once, during initialization of this interface, by calling
	 * TypesPackageImpl.init(). Every getter call made through TypesPackage.eINSTANCE, including
	 * each field of Literals, therefore depends on that one call having finished.
	 */
	public static final TypesPackage eINSTANCE = TypesPackageImpl.init();
	/**
	 * The ids from here to 24 belong to the EEnum classifiers, numbered alphabetically. Like all
	 * of these int fields they are compile-time constants, so Java inlines them into the code that
	 * uses them. After a renumbering, every user must be recompiled or it keeps the old numbers.
	 */
	public static final int ACTIVATION_TYPE_DT = 0;
	public static final int ACTIVITATION_POOLING_POLICY_DT = 1;
	public static final int ANCHOR_LOCATION_DT = 2;
	public static final int ARGUMENT_TYPE_DT = 3;
	public static final int ATTRIBUTE_IMPL_TYPE_DT = 4;

	/**
	 * Id 9 is skipped in this run. It belongs to EXPRESSION_LANGUAGE_TYPE_DT, declared further
	 * down, which keeps the enum block 0 to 24 complete and in alphabetical order.
	 */
	public static final int ATTRIBUTE_TYPE_DT = 5;
	public static final int BACKEND_RELEASE_DT = 6;
	public static final int BUSINESS_INTERFACE_DEFINITION_TYPE_DT = 7;
	public static final int DATATYPE_TYPE_DT = 8;
	/**
	 * Here the sequence picks up after 8 at 10, because EXPRESSION_LANGUAGE_TYPE_DT, which sorts
	 * between DATATYPE_TYPE_DT and FACET_TYPE_DT, holds 9.
	 */
	public static final int FACET_TYPE_DT = 10;
	public static final int MULTIPLICITY_DT = 11;
	public static final int PRIMITIVE_DATATYPE_DT = 12;
	public static final int PROCESSING_ORDER_DT = 13;
	public static final int PROJECT_STATUS_DT = 14;
	public static final int REFERENCE_RULE_DT = 15;
	public static final int RELATIONSHIP_TYPE_DT = 16;
	public static final int SCOPE_DT = 17;
	public static final int SORTING_ORDER_DT = 18;
	public static final int SOURCE_TYPE_DT = 19;
	public static final int STATUS_DT = 20;
	public static final int TABLE_TYPE_DT = 21;
	public static final int TASK_STATUS_DT = 22;
	public static final int TEST_TYPE_DT = 23;

	/**
	 * VISIBILITY_DT closes the enum block at 24. Inserting a new enum alphabetically, for example
	 * before FACET_TYPE_DT, would move FACET_TYPE_DT to 11 and every later id up by one, including
	 * the whole data type block.
	 */
	public static final int VISIBILITY_DT = 24;
	/**
	 * ACTION_DT opens the EDataType block at 25, which runs alphabetically up to
	 * VISIBILITY_DT_OBJECT at 123.
	 */
	public static final int ACTION_DT = 25;
	public static final int ACTIVATION_SERVICE_REFERENCE_DT = 26;
	/**
	 * Many enum ids have a data type partner whose name adds _OBJECT. For example,
	 * ACTIVATION_TYPE_DT is 0 and ACTIVATION_TYPE_DT_OBJECT is 27. The partners are not adjacent
	 * because the two blocks are numbered separately.
	 */
	public static final int ACTIVATION_TYPE_DT_OBJECT = 27;
	public static final int ACTIVITATION_POOLING_POLICY_DT_OBJECT = 28;
	public static final int ADDITIONAL_INSTRUCTIONS_DT = 29;
	public static final int ADDRESS_TYPE_DT = 30;
	public static final int ANCHOR_LOCATION_DT_OBJECT = 31;
	public static final int APPLICATION_RELEASE_DT = 32;
	public static final int ARGUMENT_TYPE_DT_OBJECT = 33;
	public static final int ATTRIBUTE_IMPL_TYPE_DT_OBJECT = 34;
	public static final int ATTRIBUTE_TYPE_DT_OBJECT = 35;
	public static final int BACKEND_RELEASE_DT_OBJECT = 36;
	public static final int BID_SCHEMA_VERSION_DT = 37;
	public static final int BUSINESS_INTERFACE_DEFINITION_TYPE_DT_OBJECT = 38;
	/**
	 * Within the data type block, a name and its _OBJECT partner sort next to each other, so they
	 * take consecutive ids. Here 39 and 40 form one such pair, and the same holds through the IS_
	 * ids from 56 to 81.
	 */
	public static final int CAN_BE_PUBLISHED_DT = 39;
	public static final int CAN_BE_PUBLISHED_DT_OBJECT = 40;
	public static final int CAN_BE_RECEIVED_DT = 41;
	public static final int CAN_BE_RECEIVED_DT_OBJECT = 42;
	public static final int CLASS_DT = 43;
	public static final int COMPANY_NUMBER_DT = 44;
	public static final int COMPANY_NUMBER_DT_OBJECT = 45;
	public static final int DATATYPE_TYPE_DT_OBJECT = 46;
	public static final int DATE_TIME_DT = 47;
	public static final int DB_DATATYPE_DT = 48;
	public static final int DESCRIPTION_DT = 49;
	public static final int DIMENSIONS_DT = 50;
	public static final int DOCUMENTATION_DT = 51;
	public static final int EXPRESSION_DT = 52;
	/**
	 * Sorts between EXPRESSION_DT at 52 and FACET_TYPE_DT_OBJECT at 54, so it takes 53 in the data
	 * type block.
	 */
	public static final int EXPRESSION_LANGUAGE_TYPE_DT_OBJECT = 53;
	/**
	 * Declared here, beside its _OBJECT partner, but numbered 9 because it is an EEnum, and EEnums
	 * are numbered in the first block.
	 */
	public static final int EXPRESSION_LANGUAGE_TYPE_DT = 9;
	public static final int FACET_TYPE_DT_OBJECT = 54;
	public static final int IMPLEMENTATION_IDENTIFIER_DT = 55;
	public static final int IS_CHECKED_OUT_DT = 56;
	public static final int IS_CHECKED_OUT_DT_OBJECT = 57;
	public static final int IS_ENABLED_DT = 58;
	public static final int IS_ENABLED_DT_OBJECT = 59;
	public static final int IS_EXPIRED_DT = 60;
	public static final int IS_EXPIRED_DT_OBJECT = 61;
	public static final int IS_IDENTIFIER_DT = 62;
	public static final int IS_IDENTIFIER_DT_OBJECT = 63;
	public static final int IS_MANDATORY_DT = 64;
	public static final int IS_MANDATORY_DT_OBJECT = 65;
	public static final int IS_PRIMARY_KEY_DT = 66;
	public static final int IS_PRIMARY_KEY_DT_OBJECT = 67;
	public static final int IS_QUALIFIER_DT = 68;
	public static final int IS_QUALIFIER_DT_OBJECT = 69;
	public static final int IS_READ_ONLY_DT = 70;
	public static final int IS_READ_ONLY_DT_OBJECT = 71;
	public static final int IS_REFERENTIAL_INTEGRITY_TABLE_DT = 72;
	public static final int IS_REFERENTIAL_INTEGRITY_TABLE_DT_OBJECT = 73;
	public static final int IS_ROOT_TABLE_DT = 74;
	public static final int IS_ROOT_TABLE_DT_OBJECT = 75;
	public static final int IS_TRANSACTIONAL_DT = 76;
	public static final int IS_TRANSACTIONAL_DT_OBJECT = 77;
	public static final int IS_TRANSLATABLE_DT = 78;
	public static final int IS_TRANSLATABLE_DT_OBJECT = 79;
	public static final int IS_UNIQUE_DT = 80;
	public static final int IS_UNIQUE_DT_OBJECT = 81;
	public static final int MAXIMUM_DT = 82;
	public static final int MAXIMUM_DT_OBJECT = 83;
	public static final int MODULE_TYPE_DT = 84;
	public static final int MULTIPLICITY_DT_OBJECT = 85;
	public static final int NAME_DT = 86;
	public static final int NATIVE_DATATYPE_DT = 87;
	/**
	 * The name has no underscore between ID and DT, and the getter is getObjectIDDT. The same
	 * pattern holds for RELEASE_IDDT, REQUIREMENT_IDDT and VERSION_IDDT.
	 */
	public static final int OBJECT_IDDT = 88;
	public static final int PASSWORD_DT = 89;
	public static final int PATH_DT = 90;
	public static final int POSITION_DT = 91;
	public static final int POSITION_DT_OBJECT = 92;
	public static final int PRIMITIVE_DATATYPE_DT_OBJECT = 93;
	public static final int PROCESSING_ORDER_DT_OBJECT = 94;
	public static final int PROJECT_STATUS_DT_OBJECT = 95;
	public static final int QUERY_DT = 96;
	public static final int REFERENCE_RULE_DT_OBJECT = 97;
	public static final int REF_INT_CHECK_DT = 98;
	public static final int REF_INT_CHECK_DT_OBJECT = 99;
	public static final int RELATIONSHIP_TYPE_DT_OBJECT = 100;
	public static final int RELEASE_IDDT = 101;
	/**
	 * The _OBJECT partner of RELEASE_IDDT keeps the same joined ID and DT spelling, and it takes
	 * the next id, 102.
	 */
	public static final int RELEASE_IDDT_OBJECT = 102;
	public static final int REMOVE_LEADING_SPACES_DT = 103;
	public static final int REMOVE_LEADING_SPACES_DT_OBJECT = 104;
	public static final int REQUIREMENT_IDDT = 105;
	public static final int SCHEMA_DT = 106;
	public static final int SCHEMA_VERSION_DT = 107;
	public static final int SCOPE_DT_OBJECT = 108;
	public static final int SORTING_ORDER_DT_OBJECT = 109;
	public static final int SOURCE_TYPE_DT_OBJECT = 110;
	public static final int STATUS_DT_OBJECT = 111;
	public static final int SUPPORTED_DT = 112;
	public static final int SUPPORTED_DT_OBJECT = 113;
	public static final int TABLE_TYPE_DT_OBJECT = 114;
	public static final int TASK_STATUS_DT_OBJECT = 115;
	public static final int TASK_TYPE_DT = 116;
	public static final int TEST_TYPE_DT_OBJECT = 117;
	public static final int TIMEOUT_DT = 118;
	public static final int TIMEOUT_DT_OBJECT = 119;
	public static final int USER_NAME_DT = 120;
	public static final int VALUE_DT = 121;
	/**
	 * The second-to-last id. VISIBILITY_DT_OBJECT follows at 123 and is the last id in use.
	 */
	public static final int VERSION_IDDT = 122;

	/**
	 * This is the highest id. With 0 to 123 all in use, the package holds 124 classifiers.
	 */
	public static final int VISIBILITY_DT_OBJECT = 123;

	/**
	 * Each getter returns the classifier whose id has the matching constant name above. The
	 * getters typed EEnum line up with ids 0 to 24, and the ones typed EDataType line up with 25
	 * to 123.
	 */
	EEnum getActivationTypeDT();

	/**
	 * Each getter returns the classifier held by the package instance. These getters are how
	 * Literals and the rest of the code reach the classifiers.
	 */
	EEnum getActivitationPoolingPolicyDT();

	EEnum getAnchorLocationDT();

	EEnum getArgumentTypeDT();

	EEnum getAttributeImplTypeDT();

	EEnum getAttributeTypeDT();

	EEnum getBackendReleaseDT();

	EEnum getBusinessInterfaceDefinitionTypeDT();

	EEnum getDatatypeTypeDT();

	EEnum getFacetTypeDT();

	EEnum getMultiplicityDT();

	EEnum getPrimitiveDatatypeDT();

	EEnum getProcessingOrderDT();

	EEnum getProjectStatusDT();

	EEnum getReferenceRuleDT();

	EEnum getRelationshipTypeDT();

	EEnum getScopeDT();

	EEnum getSortingOrderDT();

	EEnum getSourceTypeDT();

	EEnum getStatusDT();

	EEnum getTableTypeDT();

	EEnum getTaskStatusDT();

	EEnum getTestTypeDT();

	EEnum getVisibilityDT();

	/**
	 * The first EDataType getter, matching id 25. The data type getters from here follow the same
	 * alphabetical order as their ids.
	 */
	EDataType getActionDT();

	EDataType getActivationServiceReferenceDT();

	EDataType getActivationTypeDTObject();

	EDataType getActivitationPoolingPolicyDTObject();

	EDataType getAdditionalInstructionsDT();

	EDataType getAddressTypeDT();

	EDataType getAnchorLocationDTObject();

	EDataType getApplicationReleaseDT();

	EDataType getArgumentTypeDTObject();

	EDataType getAttributeImplTypeDTObject();

	EDataType getAttributeTypeDTObject();

	EDataType getBackendReleaseDTObject();

	EDataType getBidSchemaVersionDT();

	EDataType getBusinessInterfaceDefinitionTypeDTObject();

	EDataType getCanBePublishedDT();

	EDataType getCanBePublishedDTObject();

	EDataType getCanBeReceivedDT();

	EDataType getCanBeReceivedDTObject();

	EDataType getClassDT();

	EDataType getCompanyNumberDT();

	EDataType getCompanyNumberDTObject();

	EDataType getDatatypeTypeDTObject();

	EDataType getDateTimeDT();

	EDataType getDbDatatypeDT();

	EDataType getDescriptionDT();

	EDataType getDimensionsDT();

	EDataType getDocumentationDT();

	EDataType getExpressionDT();

	/**
	 * Matches id 53. Its EEnum partner is declared right after it, out of the order of the enum
	 * getters above.
	 */
	EDataType getExpressionLanguageTypeDTObject();

	/**
	 * Returns an EEnum although it sits among the EDataType getters. Its id is 9, so it belongs to
	 * the first block. Code that goes by declaration position instead of return type would file it
	 * with the wrong group.
	 */
	EEnum getExpressionLanguageTypeDT();

	EDataType getFacetTypeDTObject();

	EDataType getImplementationIdentifierDT();

	EDataType getIsCheckedOutDT();

	EDataType getIsCheckedOutDTObject();

	EDataType getIsEnabledDT();

	EDataType getIsEnabledDTObject();

	EDataType getIsExpiredDT();

	EDataType getIsExpiredDTObject();

	EDataType getIsIdentifierDT();

	EDataType getIsIdentifierDTObject();

	EDataType getIsMandatoryDT();

	EDataType getIsMandatoryDTObject();

	EDataType getIsPrimaryKeyDT();

	EDataType getIsPrimaryKeyDTObject();

	EDataType getIsQualifierDT();

	EDataType getIsQualifierDTObject();

	EDataType getIsReadOnlyDT();

	EDataType getIsReadOnlyDTObject();

	EDataType getIsReferentialIntegrityTableDT();

	EDataType getIsReferentialIntegrityTableDTObject();

	EDataType getIsRootTableDT();

	EDataType getIsRootTableDTObject();

	EDataType getIsTransactionalDT();

	EDataType getIsTransactionalDTObject();

	EDataType getIsTranslatableDT();

	EDataType getIsTranslatableDTObject();

	EDataType getIsUniqueDT();

	EDataType getIsUniqueDTObject();

	EDataType getMaximumDT();

	EDataType getMaximumDTObject();

	EDataType getModuleTypeDT();

	EDataType getMultiplicityDTObject();

	EDataType getNameDT();

	EDataType getNativeDatatypeDT();

	/**
	 * Returns the classifier for OBJECT_IDDT, id 88. The getter name keeps the joined IDDT
	 * spelling of the constant.
	 */
	EDataType getObjectIDDT();

	EDataType getPasswordDT();

	EDataType getPathDT();

	EDataType getPositionDT();

	EDataType getPositionDTObject();

	EDataType getPrimitiveDatatypeDTObject();

	EDataType getProcessingOrderDTObject();

	EDataType getProjectStatusDTObject();

	EDataType getQueryDT();

	EDataType getReferenceRuleDTObject();

	EDataType getRefIntCheckDT();

	EDataType getRefIntCheckDTObject();

	EDataType getRelationshipTypeDTObject();

	/**
	 * Matches RELEASE_IDDT at 101. The _OBJECT getter that follows matches 102.
	 */
	EDataType getReleaseIDDT();

	EDataType getReleaseIDDTObject();

	EDataType getRemoveLeadingSpacesDT();

	EDataType getRemoveLeadingSpacesDTObject();

	EDataType getRequirementIDDT();

	EDataType getSchemaDT();

	EDataType getSchemaVersionDT();

	EDataType getScopeDTObject();

	EDataType getSortingOrderDTObject();

	EDataType getSourceTypeDTObject();

	EDataType getStatusDTObject();

	EDataType getSupportedDT();

	EDataType getSupportedDTObject();

	EDataType getTableTypeDTObject();

	EDataType getTaskStatusDTObject();

	EDataType getTaskTypeDT();

	EDataType getTestTypeDTObject();

	EDataType getTimeoutDT();

	EDataType getTimeoutDTObject();

	EDataType getUserNameDT();

	EDataType getValueDT();

	EDataType getVersionIDDT();

	/**
	 * The last classifier getter, matching id 123, the highest id in use.
	 */
	EDataType getVisibilityDTObject();

	/**
	 * Returns this package's factory typed as TypesFactory. Unlike the getters above, it has no
	 * int id and no field in Literals.
	 */
	TypesFactory getTypesFactory();

	/**
	 * Holds one field per classifier, each read from eINSTANCE. Touching any field initializes
	 * this nested interface, and that in turn initializes TypesPackage and runs
	 * TypesPackageImpl.init() first. Because these fields come from method calls, they are not
	 * compile-time constants, so unlike the int ids they are not inlined into callers.
	 */
	public interface Literals {
		/**
		 * The first of the 25 EEnum fields, listed here in id order, 0 to 24.
		 */
		public static final EEnum ACTIVATION_TYPE_DT = TypesPackage.eINSTANCE.getActivationTypeDT();
		public static final EEnum ACTIVITATION_POOLING_POLICY_DT = TypesPackage.eINSTANCE.getActivitationPoolingPolicyDT();
		public static final EEnum ANCHOR_LOCATION_DT = TypesPackage.eINSTANCE.getAnchorLocationDT();
		public static final EEnum ARGUMENT_TYPE_DT = TypesPackage.eINSTANCE.getArgumentTypeDT();
		public static final EEnum ATTRIBUTE_IMPL_TYPE_DT = TypesPackage.eINSTANCE.getAttributeImplTypeDT();
		public static final EEnum ATTRIBUTE_TYPE_DT = TypesPackage.eINSTANCE.getAttributeTypeDT();
		public static final EEnum BACKEND_RELEASE_DT = TypesPackage.eINSTANCE.getBackendReleaseDT();
		public static final EEnum BUSINESS_INTERFACE_DEFINITION_TYPE_DT = TypesPackage.eINSTANCE.getBusinessInterfaceDefinitionTypeDT();
		public static final EEnum DATATYPE_TYPE_DT = TypesPackage.eINSTANCE.getDatatypeTypeDT();
		/**
		 * Placed in id order, at 9, unlike the getter of the same name, which is declared beside
		 * its _OBJECT partner.
		 */
		public static final EEnum EXPRESSION_LANGUAGE_TYPE_DT = TypesPackage.eINSTANCE.getExpressionLanguageTypeDT();
		public static final EEnum FACET_TYPE_DT = TypesPackage.eINSTANCE.getFacetTypeDT();
		public static final EEnum MULTIPLICITY_DT = TypesPackage.eINSTANCE.getMultiplicityDT();
		public static final EEnum PRIMITIVE_DATATYPE_DT = TypesPackage.eINSTANCE.getPrimitiveDatatypeDT();
		public static final EEnum PROCESSING_ORDER_DT = TypesPackage.eINSTANCE.getProcessingOrderDT();
		public static final EEnum PROJECT_STATUS_DT = TypesPackage.eINSTANCE.getProjectStatusDT();
		public static final EEnum REFERENCE_RULE_DT = TypesPackage.eINSTANCE.getReferenceRuleDT();
		public static final EEnum RELATIONSHIP_TYPE_DT = TypesPackage.eINSTANCE.getRelationshipTypeDT();
		public static final EEnum SCOPE_DT = TypesPackage.eINSTANCE.getScopeDT();
		public static final EEnum SORTING_ORDER_DT = TypesPackage.eINSTANCE.getSortingOrderDT();
		public static final EEnum SOURCE_TYPE_DT = TypesPackage.eINSTANCE.getSourceTypeDT();
		public static final EEnum STATUS_DT = TypesPackage.eINSTANCE.getStatusDT();
		public static final EEnum TABLE_TYPE_DT = TypesPackage.eINSTANCE.getTableTypeDT();
		public static final EEnum TASK_STATUS_DT = TypesPackage.eINSTANCE.getTaskStatusDT();
		public static final EEnum TEST_TYPE_DT = TypesPackage.eINSTANCE.getTestTypeDT();
		public static final EEnum VISIBILITY_DT = TypesPackage.eINSTANCE.getVisibilityDT();
		/**
		 * The first of the 99 EDataType fields, in id order from 25 to 123.
		 */
		public static final EDataType ACTION_DT = TypesPackage.eINSTANCE.getActionDT();
		public static final EDataType ACTIVATION_SERVICE_REFERENCE_DT = TypesPackage.eINSTANCE.getActivationServiceReferenceDT();
		public static final EDataType ACTIVATION_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getActivationTypeDTObject();
		public static final EDataType ACTIVITATION_POOLING_POLICY_DT_OBJECT = TypesPackage.eINSTANCE
				.getActivitationPoolingPolicyDTObject();
		public static final EDataType ADDITIONAL_INSTRUCTIONS_DT = TypesPackage.eINSTANCE.getAdditionalInstructionsDT();
		public static final EDataType ADDRESS_TYPE_DT = TypesPackage.eINSTANCE.getAddressTypeDT();
		public static final EDataType ANCHOR_LOCATION_DT_OBJECT = TypesPackage.eINSTANCE.getAnchorLocationDTObject();
		public static final EDataType APPLICATION_RELEASE_DT = TypesPackage.eINSTANCE.getApplicationReleaseDT();
		public static final EDataType ARGUMENT_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getArgumentTypeDTObject();
		public static final EDataType ATTRIBUTE_IMPL_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getAttributeImplTypeDTObject();
		public static final EDataType ATTRIBUTE_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getAttributeTypeDTObject();
		public static final EDataType BACKEND_RELEASE_DT_OBJECT = TypesPackage.eINSTANCE.getBackendReleaseDTObject();
		public static final EDataType BID_SCHEMA_VERSION_DT = TypesPackage.eINSTANCE.getBidSchemaVersionDT();
		public static final EDataType BUSINESS_INTERFACE_DEFINITION_TYPE_DT_OBJECT = TypesPackage.eINSTANCE
				.getBusinessInterfaceDefinitionTypeDTObject();
		public static final EDataType CAN_BE_PUBLISHED_DT = TypesPackage.eINSTANCE.getCanBePublishedDT();
		public static final EDataType CAN_BE_PUBLISHED_DT_OBJECT = TypesPackage.eINSTANCE.getCanBePublishedDTObject();
		public static final EDataType CAN_BE_RECEIVED_DT = TypesPackage.eINSTANCE.getCanBeReceivedDT();
		public static final EDataType CAN_BE_RECEIVED_DT_OBJECT = TypesPackage.eINSTANCE.getCanBeReceivedDTObject();
		public static final EDataType CLASS_DT = TypesPackage.eINSTANCE.getClassDT();
		public static final EDataType COMPANY_NUMBER_DT = TypesPackage.eINSTANCE.getCompanyNumberDT();
		public static final EDataType COMPANY_NUMBER_DT_OBJECT = TypesPackage.eINSTANCE.getCompanyNumberDTObject();
		public static final EDataType DATATYPE_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getDatatypeTypeDTObject();
		public static final EDataType DATE_TIME_DT = TypesPackage.eINSTANCE.getDateTimeDT();
		public static final EDataType DB_DATATYPE_DT = TypesPackage.eINSTANCE.getDbDatatypeDT();
		public static final EDataType DESCRIPTION_DT = TypesPackage.eINSTANCE.getDescriptionDT();
		public static final EDataType DIMENSIONS_DT = TypesPackage.eINSTANCE.getDimensionsDT();
		public static final EDataType DOCUMENTATION_DT = TypesPackage.eINSTANCE.getDocumentationDT();
		public static final EDataType EXPRESSION_DT = TypesPackage.eINSTANCE.getExpressionDT();
		/**
		 * Matches id 53. Its EEnum partner appears above, among the enum fields, at id 9.
		 */
		public static final EDataType EXPRESSION_LANGUAGE_TYPE_DT_OBJECT = TypesPackage.eINSTANCE
				.getExpressionLanguageTypeDTObject();
		public static final EDataType FACET_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getFacetTypeDTObject();
		public static final EDataType IMPLEMENTATION_IDENTIFIER_DT = TypesPackage.eINSTANCE.getImplementationIdentifierDT();
		public static final EDataType IS_CHECKED_OUT_DT = TypesPackage.eINSTANCE.getIsCheckedOutDT();
		public static final EDataType IS_CHECKED_OUT_DT_OBJECT = TypesPackage.eINSTANCE.getIsCheckedOutDTObject();
		public static final EDataType IS_ENABLED_DT = TypesPackage.eINSTANCE.getIsEnabledDT();
		public static final EDataType IS_ENABLED_DT_OBJECT = TypesPackage.eINSTANCE.getIsEnabledDTObject();
		public static final EDataType IS_EXPIRED_DT = TypesPackage.eINSTANCE.getIsExpiredDT();
		public static final EDataType IS_EXPIRED_DT_OBJECT = TypesPackage.eINSTANCE.getIsExpiredDTObject();
		public static final EDataType IS_IDENTIFIER_DT = TypesPackage.eINSTANCE.getIsIdentifierDT();
		public static final EDataType IS_IDENTIFIER_DT_OBJECT = TypesPackage.eINSTANCE.getIsIdentifierDTObject();
		public static final EDataType IS_MANDATORY_DT = TypesPackage.eINSTANCE.getIsMandatoryDT();
		public static final EDataType IS_MANDATORY_DT_OBJECT = TypesPackage.eINSTANCE.getIsMandatoryDTObject();
		public static final EDataType IS_PRIMARY_KEY_DT = TypesPackage.eINSTANCE.getIsPrimaryKeyDT();
		public static final EDataType IS_PRIMARY_KEY_DT_OBJECT = TypesPackage.eINSTANCE.getIsPrimaryKeyDTObject();
		public static final EDataType IS_QUALIFIER_DT = TypesPackage.eINSTANCE.getIsQualifierDT();
		public static final EDataType IS_QUALIFIER_DT_OBJECT = TypesPackage.eINSTANCE.getIsQualifierDTObject();
		public static final EDataType IS_READ_ONLY_DT = TypesPackage.eINSTANCE.getIsReadOnlyDT();
		public static final EDataType IS_READ_ONLY_DT_OBJECT = TypesPackage.eINSTANCE.getIsReadOnlyDTObject();
		public static final EDataType IS_REFERENTIAL_INTEGRITY_TABLE_DT = TypesPackage.eINSTANCE
				.getIsReferentialIntegrityTableDT();
		public static final EDataType IS_REFERENTIAL_INTEGRITY_TABLE_DT_OBJECT = TypesPackage.eINSTANCE
				.getIsReferentialIntegrityTableDTObject();
		public static final EDataType IS_ROOT_TABLE_DT = TypesPackage.eINSTANCE.getIsRootTableDT();
		public static final EDataType IS_ROOT_TABLE_DT_OBJECT = TypesPackage.eINSTANCE.getIsRootTableDTObject();
		public static final EDataType IS_TRANSACTIONAL_DT = TypesPackage.eINSTANCE.getIsTransactionalDT();
		public static final EDataType IS_TRANSACTIONAL_DT_OBJECT = TypesPackage.eINSTANCE.getIsTransactionalDTObject();
		public static final EDataType IS_TRANSLATABLE_DT = TypesPackage.eINSTANCE.getIsTranslatableDT();
		public static final EDataType IS_TRANSLATABLE_DT_OBJECT = TypesPackage.eINSTANCE.getIsTranslatableDTObject();
		public static final EDataType IS_UNIQUE_DT = TypesPackage.eINSTANCE.getIsUniqueDT();
		public static final EDataType IS_UNIQUE_DT_OBJECT = TypesPackage.eINSTANCE.getIsUniqueDTObject();
		public static final EDataType MAXIMUM_DT = TypesPackage.eINSTANCE.getMaximumDT();
		public static final EDataType MAXIMUM_DT_OBJECT = TypesPackage.eINSTANCE.getMaximumDTObject();
		public static final EDataType MODULE_TYPE_DT = TypesPackage.eINSTANCE.getModuleTypeDT();
		public static final EDataType MULTIPLICITY_DT_OBJECT = TypesPackage.eINSTANCE.getMultiplicityDTObject();
		public static final EDataType NAME_DT = TypesPackage.eINSTANCE.getNameDT();
		public static final EDataType NATIVE_DATATYPE_DT = TypesPackage.eINSTANCE.getNativeDatatypeDT();
		/**
		 * The field name matches the int constant OBJECT_IDDT, while the getter it reads is
		 * getObjectIDDT.
		 */
		public static final EDataType OBJECT_IDDT = TypesPackage.eINSTANCE.getObjectIDDT();
		public static final EDataType PASSWORD_DT = TypesPackage.eINSTANCE.getPasswordDT();
		public static final EDataType PATH_DT = TypesPackage.eINSTANCE.getPathDT();
		public static final EDataType POSITION_DT = TypesPackage.eINSTANCE.getPositionDT();
		public static final EDataType POSITION_DT_OBJECT = TypesPackage.eINSTANCE.getPositionDTObject();
		public static final EDataType PRIMITIVE_DATATYPE_DT_OBJECT = TypesPackage.eINSTANCE.getPrimitiveDatatypeDTObject();
		public static final EDataType PROCESSING_ORDER_DT_OBJECT = TypesPackage.eINSTANCE.getProcessingOrderDTObject();
		public static final EDataType PROJECT_STATUS_DT_OBJECT = TypesPackage.eINSTANCE.getProjectStatusDTObject();
		public static final EDataType QUERY_DT = TypesPackage.eINSTANCE.getQueryDT();
		public static final EDataType REFERENCE_RULE_DT_OBJECT = TypesPackage.eINSTANCE.getReferenceRuleDTObject();
		public static final EDataType REF_INT_CHECK_DT = TypesPackage.eINSTANCE.getRefIntCheckDT();
		public static final EDataType REF_INT_CHECK_DT_OBJECT = TypesPackage.eINSTANCE.getRefIntCheckDTObject();
		public static final EDataType RELATIONSHIP_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getRelationshipTypeDTObject();
		public static final EDataType RELEASE_IDDT = TypesPackage.eINSTANCE.getReleaseIDDT();
		public static final EDataType RELEASE_IDDT_OBJECT = TypesPackage.eINSTANCE.getReleaseIDDTObject();
		public static final EDataType REMOVE_LEADING_SPACES_DT = TypesPackage.eINSTANCE.getRemoveLeadingSpacesDT();
		public static final EDataType REMOVE_LEADING_SPACES_DT_OBJECT = TypesPackage.eINSTANCE
				.getRemoveLeadingSpacesDTObject();
		public static final EDataType REQUIREMENT_IDDT = TypesPackage.eINSTANCE.getRequirementIDDT();
		public static final EDataType SCHEMA_DT = TypesPackage.eINSTANCE.getSchemaDT();
		public static final EDataType SCHEMA_VERSION_DT = TypesPackage.eINSTANCE.getSchemaVersionDT();
		public static final EDataType SCOPE_DT_OBJECT = TypesPackage.eINSTANCE.getScopeDTObject();
		public static final EDataType SORTING_ORDER_DT_OBJECT = TypesPackage.eINSTANCE.getSortingOrderDTObject();
		public static final EDataType SOURCE_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getSourceTypeDTObject();
		public static final EDataType STATUS_DT_OBJECT = TypesPackage.eINSTANCE.getStatusDTObject();
		public static final EDataType SUPPORTED_DT = TypesPackage.eINSTANCE.getSupportedDT();
		public static final EDataType SUPPORTED_DT_OBJECT = TypesPackage.eINSTANCE.getSupportedDTObject();
		public static final EDataType TABLE_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getTableTypeDTObject();
		public static final EDataType TASK_STATUS_DT_OBJECT = TypesPackage.eINSTANCE.getTaskStatusDTObject();
		public static final EDataType TASK_TYPE_DT = TypesPackage.eINSTANCE.getTaskTypeDT();
		public static final EDataType TEST_TYPE_DT_OBJECT = TypesPackage.eINSTANCE.getTestTypeDTObject();
		public static final EDataType TIMEOUT_DT = TypesPackage.eINSTANCE.getTimeoutDT();
		public static final EDataType TIMEOUT_DT_OBJECT = TypesPackage.eINSTANCE.getTimeoutDTObject();
		public static final EDataType USER_NAME_DT = TypesPackage.eINSTANCE.getUserNameDT();
		public static final EDataType VALUE_DT = TypesPackage.eINSTANCE.getValueDT();
		public static final EDataType VERSION_IDDT = TypesPackage.eINSTANCE.getVersionIDDT();
		/**
		 * The last field, for id 123. A classifier added to the package needs an id, a getter and
		 * a field here, or this view falls out of step with the others.
		 */
		public static final EDataType VISIBILITY_DT_OBJECT = TypesPackage.eINSTANCE.getVisibilityDTObject();
	}

}
