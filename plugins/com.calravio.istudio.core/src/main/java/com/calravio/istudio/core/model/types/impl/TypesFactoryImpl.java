package com.calravio.istudio.core.model.types.impl;

import com.calravio.istudio.core.model.types.ActivationTypeDT;
import com.calravio.istudio.core.model.types.ActivitationPoolingPolicyDT;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT;
import com.calravio.istudio.core.model.types.FacetTypeDT;
import com.calravio.istudio.core.model.types.MultiplicityDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.types.ProjectStatusDT;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.types.SortingOrderDT;
import com.calravio.istudio.core.model.types.SourceTypeDT;
import com.calravio.istudio.core.model.types.StatusDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.model.types.TaskStatusDT;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.model.types.TypesFactory;
import com.calravio.istudio.core.model.types.TypesPackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>. The types package has no classes, so the
 * factory only converts the values of its data types from and to their XML text.
 * <!-- end-user-doc -->
 * @generated
 */
public class TypesFactoryImpl extends EFactoryImpl implements TypesFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TypesFactory init() {
		try {
			TypesFactory theTypesFactory = (TypesFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/types");
			if (theTypesFactory != null) {
				return theTypesFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TypesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypesFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 0: {
				ActivationTypeDT result = ActivationTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 1: {
				ActivitationPoolingPolicyDT result = ActivitationPoolingPolicyDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 2: {
				AnchorLocationDT result = AnchorLocationDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 3: {
				ArgumentTypeDT result = ArgumentTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 4: {
				AttributeImplTypeDT result = AttributeImplTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 5: {
				AttributeTypeDT result = AttributeTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 6: {
				BackendReleaseDT result = BackendReleaseDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 7: {
				BusinessInterfaceDefinitionTypeDT result = BusinessInterfaceDefinitionTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 8: {
				DatatypeTypeDT result = DatatypeTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 9: {
				ExpressionLanguageTypeDT result = ExpressionLanguageTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 10: {
				FacetTypeDT result = FacetTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 11: {
				MultiplicityDT result = MultiplicityDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 12: {
				PrimitiveDatatypeDT result = PrimitiveDatatypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 13: {
				ProcessingOrderDT result = ProcessingOrderDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 14: {
				ProjectStatusDT result = ProjectStatusDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 15: {
				ReferenceRuleDT result = ReferenceRuleDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 16: {
				RelationshipTypeDT result = RelationshipTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 17: {
				ScopeDT result = ScopeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 18: {
				SortingOrderDT result = SortingOrderDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 19: {
				SourceTypeDT result = SourceTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 20: {
				StatusDT result = StatusDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 21: {
				TableTypeDT result = TableTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 22: {
				TaskStatusDT result = TaskStatusDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 23: {
				TestTypeDT result = TestTypeDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 24: {
				VisibilityDT result = VisibilityDT.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 25:
				return createActionDTFromString(eDataType, initialValue);
			case 26:
				return createActivationServiceReferenceDTFromString(eDataType, initialValue);
			case 27:
				return createActivationTypeDTObjectFromString(eDataType, initialValue);
			case 28:
				return createActivitationPoolingPolicyDTObjectFromString(eDataType, initialValue);
			case 29:
				return createAdditionalInstructionsDTFromString(eDataType, initialValue);
			case 30:
				return createAddressTypeDTFromString(eDataType, initialValue);
			case 31:
				return createAnchorLocationDTObjectFromString(eDataType, initialValue);
			case 32:
				return createApplicationReleaseDTFromString(eDataType, initialValue);
			case 33:
				return createArgumentTypeDTObjectFromString(eDataType, initialValue);
			case 34:
				return createAttributeImplTypeDTObjectFromString(eDataType, initialValue);
			case 35:
				return createAttributeTypeDTObjectFromString(eDataType, initialValue);
			case 36:
				return createBackendReleaseDTObjectFromString(eDataType, initialValue);
			case 37:
				return createBidSchemaVersionDTFromString(eDataType, initialValue);
			case 38:
				return createBusinessInterfaceDefinitionTypeDTObjectFromString(eDataType, initialValue);
			case 39:
				return createCanBePublishedDTFromString(eDataType, initialValue);
			case 40:
				return createCanBePublishedDTObjectFromString(eDataType, initialValue);
			case 41:
				return createCanBeReceivedDTFromString(eDataType, initialValue);
			case 42:
				return createCanBeReceivedDTObjectFromString(eDataType, initialValue);
			case 43:
				return createClassDTFromString(eDataType, initialValue);
			case 44:
				return createCompanyNumberDTFromString(eDataType, initialValue);
			case 45:
				return createCompanyNumberDTObjectFromString(eDataType, initialValue);
			case 46:
				return createDatatypeTypeDTObjectFromString(eDataType, initialValue);
			case 47:
				return createDateTimeDTFromString(eDataType, initialValue);
			case 48:
				return createDbDatatypeDTFromString(eDataType, initialValue);
			case 49:
				return createDescriptionDTFromString(eDataType, initialValue);
			case 50:
				return createDimensionsDTFromString(eDataType, initialValue);
			case 51:
				return createDocumentationDTFromString(eDataType, initialValue);
			case 52:
				return createExpressionDTFromString(eDataType, initialValue);
			case 53:
				return createExpressionLanguageTypeDTObjectFromString(eDataType, initialValue);
			case 54:
				return createFacetTypeDTObjectFromString(eDataType, initialValue);
			case 55:
				return createImplementationIdentifierDTFromString(eDataType, initialValue);
			case 56:
				return createIsCheckedOutDTFromString(eDataType, initialValue);
			case 57:
				return createIsCheckedOutDTObjectFromString(eDataType, initialValue);
			case 58:
				return createIsEnabledDTFromString(eDataType, initialValue);
			case 59:
				return createIsEnabledDTObjectFromString(eDataType, initialValue);
			case 60:
				return createIsExpiredDTFromString(eDataType, initialValue);
			case 61:
				return createIsExpiredDTObjectFromString(eDataType, initialValue);
			case 62:
				return createIsIdentifierDTFromString(eDataType, initialValue);
			case 63:
				return createIsIdentifierDTObjectFromString(eDataType, initialValue);
			case 64:
				return createIsMandatoryDTFromString(eDataType, initialValue);
			case 65:
				return createIsMandatoryDTObjectFromString(eDataType, initialValue);
			case 66:
				return createIsPrimaryKeyDTFromString(eDataType, initialValue);
			case 67:
				return createIsPrimaryKeyDTObjectFromString(eDataType, initialValue);
			case 68:
				return createIsQualifierDTFromString(eDataType, initialValue);
			case 69:
				return createIsQualifierDTObjectFromString(eDataType, initialValue);
			case 70:
				return createIsReadOnlyDTFromString(eDataType, initialValue);
			case 71:
				return createIsReadOnlyDTObjectFromString(eDataType, initialValue);
			case 72:
				return createIsReferentialIntegrityTableDTFromString(eDataType, initialValue);
			case 73:
				return createIsReferentialIntegrityTableDTObjectFromString(eDataType, initialValue);
			case 74:
				return createIsRootTableDTFromString(eDataType, initialValue);
			case 75:
				return createIsRootTableDTObjectFromString(eDataType, initialValue);
			case 76:
				return createIsTransactionalDTFromString(eDataType, initialValue);
			case 77:
				return createIsTransactionalDTObjectFromString(eDataType, initialValue);
			case 78:
				return createIsTranslatableDTFromString(eDataType, initialValue);
			case 79:
				return createIsTranslatableDTObjectFromString(eDataType, initialValue);
			case 80:
				return createIsUniqueDTFromString(eDataType, initialValue);
			case 81:
				return createIsUniqueDTObjectFromString(eDataType, initialValue);
			case 82:
				return createMaximumDTFromString(eDataType, initialValue);
			case 83:
				return createMaximumDTObjectFromString(eDataType, initialValue);
			case 84:
				return createModuleTypeDTFromString(eDataType, initialValue);
			case 85:
				return createMultiplicityDTObjectFromString(eDataType, initialValue);
			case 86:
				return createNameDTFromString(eDataType, initialValue);
			case 87:
				return createNativeDatatypeDTFromString(eDataType, initialValue);
			case 88:
				return createObjectIDDTFromString(eDataType, initialValue);
			case 89:
				return createPasswordDTFromString(eDataType, initialValue);
			case 90:
				return createPathDTFromString(eDataType, initialValue);
			case 91:
				return createPositionDTFromString(eDataType, initialValue);
			case 92:
				return createPositionDTObjectFromString(eDataType, initialValue);
			case 93:
				return createPrimitiveDatatypeDTObjectFromString(eDataType, initialValue);
			case 94:
				return createProcessingOrderDTObjectFromString(eDataType, initialValue);
			case 95:
				return createProjectStatusDTObjectFromString(eDataType, initialValue);
			case 96:
				return createQueryDTFromString(eDataType, initialValue);
			case 97:
				return createReferenceRuleDTObjectFromString(eDataType, initialValue);
			case 98:
				return createRefIntCheckDTFromString(eDataType, initialValue);
			case 99:
				return createRefIntCheckDTObjectFromString(eDataType, initialValue);
			case 100:
				return createRelationshipTypeDTObjectFromString(eDataType, initialValue);
			case 101:
				return createReleaseIDDTFromString(eDataType, initialValue);
			case 102:
				return createReleaseIDDTObjectFromString(eDataType, initialValue);
			case 103:
				return createRemoveLeadingSpacesDTFromString(eDataType, initialValue);
			case 104:
				return createRemoveLeadingSpacesDTObjectFromString(eDataType, initialValue);
			case 105:
				return createRequirementIDDTFromString(eDataType, initialValue);
			case 106:
				return createSchemaDTFromString(eDataType, initialValue);
			case 107:
				return createSchemaVersionDTFromString(eDataType, initialValue);
			case 108:
				return createScopeDTObjectFromString(eDataType, initialValue);
			case 109:
				return createSortingOrderDTObjectFromString(eDataType, initialValue);
			case 110:
				return createSourceTypeDTObjectFromString(eDataType, initialValue);
			case 111:
				return createStatusDTObjectFromString(eDataType, initialValue);
			case 112:
				return createSupportedDTFromString(eDataType, initialValue);
			case 113:
				return createSupportedDTObjectFromString(eDataType, initialValue);
			case 114:
				return createTableTypeDTObjectFromString(eDataType, initialValue);
			case 115:
				return createTaskStatusDTObjectFromString(eDataType, initialValue);
			case 116:
				return createTaskTypeDTFromString(eDataType, initialValue);
			case 117:
				return createTestTypeDTObjectFromString(eDataType, initialValue);
			case 118:
				return createTimeoutDTFromString(eDataType, initialValue);
			case 119:
				return createTimeoutDTObjectFromString(eDataType, initialValue);
			case 120:
				return createUserNameDTFromString(eDataType, initialValue);
			case 121:
				return createValueDTFromString(eDataType, initialValue);
			case 122:
				return createVersionIDDTFromString(eDataType, initialValue);
			case 123:
				return createVisibilityDTObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 0:
				return instanceValue == null ? null : instanceValue.toString();
			case 1:
				return instanceValue == null ? null : instanceValue.toString();
			case 2:
				return instanceValue == null ? null : instanceValue.toString();
			case 3:
				return instanceValue == null ? null : instanceValue.toString();
			case 4:
				return instanceValue == null ? null : instanceValue.toString();
			case 5:
				return instanceValue == null ? null : instanceValue.toString();
			case 6:
				return instanceValue == null ? null : instanceValue.toString();
			case 7:
				return instanceValue == null ? null : instanceValue.toString();
			case 8:
				return instanceValue == null ? null : instanceValue.toString();
			case 9:
				return instanceValue == null ? null : instanceValue.toString();
			case 10:
				return instanceValue == null ? null : instanceValue.toString();
			case 11:
				return instanceValue == null ? null : instanceValue.toString();
			case 12:
				return instanceValue == null ? null : instanceValue.toString();
			case 13:
				return instanceValue == null ? null : instanceValue.toString();
			case 14:
				return instanceValue == null ? null : instanceValue.toString();
			case 15:
				return instanceValue == null ? null : instanceValue.toString();
			case 16:
				return instanceValue == null ? null : instanceValue.toString();
			case 17:
				return instanceValue == null ? null : instanceValue.toString();
			case 18:
				return instanceValue == null ? null : instanceValue.toString();
			case 19:
				return instanceValue == null ? null : instanceValue.toString();
			case 20:
				return instanceValue == null ? null : instanceValue.toString();
			case 21:
				return instanceValue == null ? null : instanceValue.toString();
			case 22:
				return instanceValue == null ? null : instanceValue.toString();
			case 23:
				return instanceValue == null ? null : instanceValue.toString();
			case 24:
				return instanceValue == null ? null : instanceValue.toString();
			case 25:
				return convertActionDTToString(eDataType, instanceValue);
			case 26:
				return convertActivationServiceReferenceDTToString(eDataType, instanceValue);
			case 27:
				return convertActivationTypeDTObjectToString(eDataType, instanceValue);
			case 28:
				return convertActivitationPoolingPolicyDTObjectToString(eDataType, instanceValue);
			case 29:
				return convertAdditionalInstructionsDTToString(eDataType, instanceValue);
			case 30:
				return convertAddressTypeDTToString(eDataType, instanceValue);
			case 31:
				return convertAnchorLocationDTObjectToString(eDataType, instanceValue);
			case 32:
				return convertApplicationReleaseDTToString(eDataType, instanceValue);
			case 33:
				return convertArgumentTypeDTObjectToString(eDataType, instanceValue);
			case 34:
				return convertAttributeImplTypeDTObjectToString(eDataType, instanceValue);
			case 35:
				return convertAttributeTypeDTObjectToString(eDataType, instanceValue);
			case 36:
				return convertBackendReleaseDTObjectToString(eDataType, instanceValue);
			case 37:
				return convertBidSchemaVersionDTToString(eDataType, instanceValue);
			case 38:
				return convertBusinessInterfaceDefinitionTypeDTObjectToString(eDataType, instanceValue);
			case 39:
				return convertCanBePublishedDTToString(eDataType, instanceValue);
			case 40:
				return convertCanBePublishedDTObjectToString(eDataType, instanceValue);
			case 41:
				return convertCanBeReceivedDTToString(eDataType, instanceValue);
			case 42:
				return convertCanBeReceivedDTObjectToString(eDataType, instanceValue);
			case 43:
				return convertClassDTToString(eDataType, instanceValue);
			case 44:
				return convertCompanyNumberDTToString(eDataType, instanceValue);
			case 45:
				return convertCompanyNumberDTObjectToString(eDataType, instanceValue);
			case 46:
				return convertDatatypeTypeDTObjectToString(eDataType, instanceValue);
			case 47:
				return convertDateTimeDTToString(eDataType, instanceValue);
			case 48:
				return convertDbDatatypeDTToString(eDataType, instanceValue);
			case 49:
				return convertDescriptionDTToString(eDataType, instanceValue);
			case 50:
				return convertDimensionsDTToString(eDataType, instanceValue);
			case 51:
				return convertDocumentationDTToString(eDataType, instanceValue);
			case 52:
				return convertExpressionDTToString(eDataType, instanceValue);
			case 53:
				return convertExpressionLanguageTypeDTObjectToString(eDataType, instanceValue);
			case 54:
				return convertFacetTypeDTObjectToString(eDataType, instanceValue);
			case 55:
				return convertImplementationIdentifierDTToString(eDataType, instanceValue);
			case 56:
				return convertIsCheckedOutDTToString(eDataType, instanceValue);
			case 57:
				return convertIsCheckedOutDTObjectToString(eDataType, instanceValue);
			case 58:
				return convertIsEnabledDTToString(eDataType, instanceValue);
			case 59:
				return convertIsEnabledDTObjectToString(eDataType, instanceValue);
			case 60:
				return convertIsExpiredDTToString(eDataType, instanceValue);
			case 61:
				return convertIsExpiredDTObjectToString(eDataType, instanceValue);
			case 62:
				return convertIsIdentifierDTToString(eDataType, instanceValue);
			case 63:
				return convertIsIdentifierDTObjectToString(eDataType, instanceValue);
			case 64:
				return convertIsMandatoryDTToString(eDataType, instanceValue);
			case 65:
				return convertIsMandatoryDTObjectToString(eDataType, instanceValue);
			case 66:
				return convertIsPrimaryKeyDTToString(eDataType, instanceValue);
			case 67:
				return convertIsPrimaryKeyDTObjectToString(eDataType, instanceValue);
			case 68:
				return convertIsQualifierDTToString(eDataType, instanceValue);
			case 69:
				return convertIsQualifierDTObjectToString(eDataType, instanceValue);
			case 70:
				return convertIsReadOnlyDTToString(eDataType, instanceValue);
			case 71:
				return convertIsReadOnlyDTObjectToString(eDataType, instanceValue);
			case 72:
				return convertIsReferentialIntegrityTableDTToString(eDataType, instanceValue);
			case 73:
				return convertIsReferentialIntegrityTableDTObjectToString(eDataType, instanceValue);
			case 74:
				return convertIsRootTableDTToString(eDataType, instanceValue);
			case 75:
				return convertIsRootTableDTObjectToString(eDataType, instanceValue);
			case 76:
				return convertIsTransactionalDTToString(eDataType, instanceValue);
			case 77:
				return convertIsTransactionalDTObjectToString(eDataType, instanceValue);
			case 78:
				return convertIsTranslatableDTToString(eDataType, instanceValue);
			case 79:
				return convertIsTranslatableDTObjectToString(eDataType, instanceValue);
			case 80:
				return convertIsUniqueDTToString(eDataType, instanceValue);
			case 81:
				return convertIsUniqueDTObjectToString(eDataType, instanceValue);
			case 82:
				return convertMaximumDTToString(eDataType, instanceValue);
			case 83:
				return convertMaximumDTObjectToString(eDataType, instanceValue);
			case 84:
				return convertModuleTypeDTToString(eDataType, instanceValue);
			case 85:
				return convertMultiplicityDTObjectToString(eDataType, instanceValue);
			case 86:
				return convertNameDTToString(eDataType, instanceValue);
			case 87:
				return convertNativeDatatypeDTToString(eDataType, instanceValue);
			case 88:
				return convertObjectIDDTToString(eDataType, instanceValue);
			case 89:
				return convertPasswordDTToString(eDataType, instanceValue);
			case 90:
				return convertPathDTToString(eDataType, instanceValue);
			case 91:
				return convertPositionDTToString(eDataType, instanceValue);
			case 92:
				return convertPositionDTObjectToString(eDataType, instanceValue);
			case 93:
				return convertPrimitiveDatatypeDTObjectToString(eDataType, instanceValue);
			case 94:
				return convertProcessingOrderDTObjectToString(eDataType, instanceValue);
			case 95:
				return convertProjectStatusDTObjectToString(eDataType, instanceValue);
			case 96:
				return convertQueryDTToString(eDataType, instanceValue);
			case 97:
				return convertReferenceRuleDTObjectToString(eDataType, instanceValue);
			case 98:
				return convertRefIntCheckDTToString(eDataType, instanceValue);
			case 99:
				return convertRefIntCheckDTObjectToString(eDataType, instanceValue);
			case 100:
				return convertRelationshipTypeDTObjectToString(eDataType, instanceValue);
			case 101:
				return convertReleaseIDDTToString(eDataType, instanceValue);
			case 102:
				return convertReleaseIDDTObjectToString(eDataType, instanceValue);
			case 103:
				return convertRemoveLeadingSpacesDTToString(eDataType, instanceValue);
			case 104:
				return convertRemoveLeadingSpacesDTObjectToString(eDataType, instanceValue);
			case 105:
				return convertRequirementIDDTToString(eDataType, instanceValue);
			case 106:
				return convertSchemaDTToString(eDataType, instanceValue);
			case 107:
				return convertSchemaVersionDTToString(eDataType, instanceValue);
			case 108:
				return convertScopeDTObjectToString(eDataType, instanceValue);
			case 109:
				return convertSortingOrderDTObjectToString(eDataType, instanceValue);
			case 110:
				return convertSourceTypeDTObjectToString(eDataType, instanceValue);
			case 111:
				return convertStatusDTObjectToString(eDataType, instanceValue);
			case 112:
				return convertSupportedDTToString(eDataType, instanceValue);
			case 113:
				return convertSupportedDTObjectToString(eDataType, instanceValue);
			case 114:
				return convertTableTypeDTObjectToString(eDataType, instanceValue);
			case 115:
				return convertTaskStatusDTObjectToString(eDataType, instanceValue);
			case 116:
				return convertTaskTypeDTToString(eDataType, instanceValue);
			case 117:
				return convertTestTypeDTObjectToString(eDataType, instanceValue);
			case 118:
				return convertTimeoutDTToString(eDataType, instanceValue);
			case 119:
				return convertTimeoutDTObjectToString(eDataType, instanceValue);
			case 120:
				return convertUserNameDTToString(eDataType, instanceValue);
			case 121:
				return convertValueDTToString(eDataType, instanceValue);
			case 122:
				return convertVersionIDDTToString(eDataType, instanceValue);
			case 123:
				return convertVisibilityDTObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createActionDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertActionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createActivationServiceReferenceDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertActivationServiceReferenceDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ActivationTypeDT createActivationTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ActivationTypeDT)createFromString(TypesPackage.eINSTANCE.getActivationTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertActivationTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getActivationTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ActivitationPoolingPolicyDT createActivitationPoolingPolicyDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ActivitationPoolingPolicyDT)createFromString(TypesPackage.eINSTANCE.getActivitationPoolingPolicyDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertActivitationPoolingPolicyDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getActivitationPoolingPolicyDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createAdditionalInstructionsDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAdditionalInstructionsDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createAddressTypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAddressTypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AnchorLocationDT createAnchorLocationDTObjectFromString(EDataType eDataType, String initialValue) {
		return (AnchorLocationDT)createFromString(TypesPackage.eINSTANCE.getAnchorLocationDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAnchorLocationDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getAnchorLocationDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createApplicationReleaseDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertApplicationReleaseDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ArgumentTypeDT createArgumentTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ArgumentTypeDT)createFromString(TypesPackage.eINSTANCE.getArgumentTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertArgumentTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getArgumentTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplTypeDT createAttributeImplTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (AttributeImplTypeDT)createFromString(TypesPackage.eINSTANCE.getAttributeImplTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAttributeImplTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getAttributeImplTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeTypeDT createAttributeTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (AttributeTypeDT)createFromString(TypesPackage.eINSTANCE.getAttributeTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAttributeTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getAttributeTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackendReleaseDT createBackendReleaseDTObjectFromString(EDataType eDataType, String initialValue) {
		return (BackendReleaseDT)createFromString(TypesPackage.eINSTANCE.getBackendReleaseDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertBackendReleaseDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getBackendReleaseDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createBidSchemaVersionDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertBidSchemaVersionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceDefinitionTypeDT createBusinessInterfaceDefinitionTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (BusinessInterfaceDefinitionTypeDT)createFromString(TypesPackage.eINSTANCE.getBusinessInterfaceDefinitionTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertBusinessInterfaceDefinitionTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getBusinessInterfaceDefinitionTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createCanBePublishedDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCanBePublishedDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createCanBePublishedDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getCanBePublishedDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCanBePublishedDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getCanBePublishedDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createCanBeReceivedDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCanBeReceivedDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createCanBeReceivedDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getCanBeReceivedDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCanBeReceivedDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getCanBeReceivedDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createClassDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertClassDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createCompanyNumberDTFromString(EDataType eDataType, String initialValue) {
		return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getLong(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCompanyNumberDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getLong(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createCompanyNumberDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Long)createFromString(TypesPackage.eINSTANCE.getCompanyNumberDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCompanyNumberDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getCompanyNumberDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatatypeTypeDT createDatatypeTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (DatatypeTypeDT)createFromString(TypesPackage.eINSTANCE.getDatatypeTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDatatypeTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getDatatypeTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createDateTimeDTFromString(EDataType eDataType, String initialValue) {
		return XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getDateTime(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDateTimeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getDateTime(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createDbDatatypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDbDatatypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createDescriptionDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDescriptionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createDimensionsDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDimensionsDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createDocumentationDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDocumentationDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createExpressionDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExpressionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExpressionLanguageTypeDT createExpressionLanguageTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ExpressionLanguageTypeDT)createFromString(TypesPackage.eINSTANCE.getExpressionLanguageTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExpressionLanguageTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getExpressionLanguageTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FacetTypeDT createFacetTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (FacetTypeDT)createFromString(TypesPackage.eINSTANCE.getFacetTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertFacetTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getFacetTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createImplementationIdentifierDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertImplementationIdentifierDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsCheckedOutDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsCheckedOutDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsCheckedOutDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsCheckedOutDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsCheckedOutDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsCheckedOutDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsEnabledDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsEnabledDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsEnabledDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsEnabledDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsEnabledDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsEnabledDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsExpiredDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsExpiredDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsExpiredDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsExpiredDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsExpiredDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsExpiredDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsIdentifierDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsIdentifierDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsIdentifierDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsIdentifierDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsIdentifierDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsIdentifierDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsMandatoryDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsMandatoryDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsMandatoryDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsMandatoryDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsMandatoryDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsMandatoryDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsPrimaryKeyDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsPrimaryKeyDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsPrimaryKeyDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsPrimaryKeyDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsPrimaryKeyDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsPrimaryKeyDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsQualifierDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsQualifierDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsQualifierDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsQualifierDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsQualifierDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsQualifierDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsReadOnlyDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsReadOnlyDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsReadOnlyDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsReadOnlyDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsReadOnlyDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsReadOnlyDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsReferentialIntegrityTableDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsReferentialIntegrityTableDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsReferentialIntegrityTableDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsReferentialIntegrityTableDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsReferentialIntegrityTableDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsReferentialIntegrityTableDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsRootTableDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsRootTableDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsRootTableDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsRootTableDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsRootTableDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsRootTableDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsTransactionalDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsTransactionalDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsTransactionalDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsTransactionalDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsTransactionalDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsTransactionalDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsTranslatableDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsTranslatableDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsTranslatableDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsTranslatableDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsTranslatableDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsTranslatableDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsUniqueDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsUniqueDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createIsUniqueDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getIsUniqueDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIsUniqueDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getIsUniqueDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createMaximumDTFromString(EDataType eDataType, String initialValue) {
		return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getLong(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMaximumDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getLong(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createMaximumDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Long)createFromString(TypesPackage.eINSTANCE.getMaximumDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMaximumDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getMaximumDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createModuleTypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertModuleTypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MultiplicityDT createMultiplicityDTObjectFromString(EDataType eDataType, String initialValue) {
		return (MultiplicityDT)createFromString(TypesPackage.eINSTANCE.getMultiplicityDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMultiplicityDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getMultiplicityDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createNameDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertNameDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createNativeDatatypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertNativeDatatypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createObjectIDDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertObjectIDDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createPasswordDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPasswordDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createPathDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPathDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createPositionDTFromString(EDataType eDataType, String initialValue) {
		return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getLong(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPositionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getLong(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createPositionDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Long)createFromString(TypesPackage.eINSTANCE.getPositionDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPositionDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getPositionDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrimitiveDatatypeDT createPrimitiveDatatypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (PrimitiveDatatypeDT)createFromString(TypesPackage.eINSTANCE.getPrimitiveDatatypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPrimitiveDatatypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getPrimitiveDatatypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessingOrderDT createProcessingOrderDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ProcessingOrderDT)createFromString(TypesPackage.eINSTANCE.getProcessingOrderDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertProcessingOrderDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getProcessingOrderDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectStatusDT createProjectStatusDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ProjectStatusDT)createFromString(TypesPackage.eINSTANCE.getProjectStatusDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertProjectStatusDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getProjectStatusDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createQueryDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertQueryDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReferenceRuleDT createReferenceRuleDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ReferenceRuleDT)createFromString(TypesPackage.eINSTANCE.getReferenceRuleDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReferenceRuleDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getReferenceRuleDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createRefIntCheckDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRefIntCheckDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createRefIntCheckDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getRefIntCheckDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRefIntCheckDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getRefIntCheckDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationshipTypeDT createRelationshipTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (RelationshipTypeDT)createFromString(TypesPackage.eINSTANCE.getRelationshipTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRelationshipTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getRelationshipTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createReleaseIDDTFromString(EDataType eDataType, String initialValue) {
		return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getLong(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReleaseIDDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getLong(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createReleaseIDDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Long)createFromString(TypesPackage.eINSTANCE.getReleaseIDDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReleaseIDDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getReleaseIDDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createRemoveLeadingSpacesDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRemoveLeadingSpacesDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createRemoveLeadingSpacesDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getRemoveLeadingSpacesDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRemoveLeadingSpacesDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getRemoveLeadingSpacesDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createRequirementIDDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRequirementIDDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createSchemaDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSchemaDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createSchemaVersionDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSchemaVersionDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ScopeDT createScopeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (ScopeDT)createFromString(TypesPackage.eINSTANCE.getScopeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertScopeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getScopeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SortingOrderDT createSortingOrderDTObjectFromString(EDataType eDataType, String initialValue) {
		return (SortingOrderDT)createFromString(TypesPackage.eINSTANCE.getSortingOrderDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSortingOrderDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getSortingOrderDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SourceTypeDT createSourceTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (SourceTypeDT)createFromString(TypesPackage.eINSTANCE.getSourceTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSourceTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getSourceTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StatusDT createStatusDTObjectFromString(EDataType eDataType, String initialValue) {
		return (StatusDT)createFromString(TypesPackage.eINSTANCE.getStatusDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertStatusDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getStatusDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createSupportedDTFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getBoolean(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSupportedDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getBoolean(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean createSupportedDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Boolean)createFromString(TypesPackage.eINSTANCE.getSupportedDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSupportedDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getSupportedDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TableTypeDT createTableTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (TableTypeDT)createFromString(TypesPackage.eINSTANCE.getTableTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTableTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getTableTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TaskStatusDT createTaskStatusDTObjectFromString(EDataType eDataType, String initialValue) {
		return (TaskStatusDT)createFromString(TypesPackage.eINSTANCE.getTaskStatusDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTaskStatusDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getTaskStatusDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createTaskTypeDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTaskTypeDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TestTypeDT createTestTypeDTObjectFromString(EDataType eDataType, String initialValue) {
		return (TestTypeDT)createFromString(TypesPackage.eINSTANCE.getTestTypeDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTestTypeDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getTestTypeDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createTimeoutDTFromString(EDataType eDataType, String initialValue) {
		return (Long)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getLong(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTimeoutDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getLong(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long createTimeoutDTObjectFromString(EDataType eDataType, String initialValue) {
		return (Long)createFromString(TypesPackage.eINSTANCE.getTimeoutDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTimeoutDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getTimeoutDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createUserNameDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertUserNameDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createValueDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertValueDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createVersionIDDTFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertVersionIDDTToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VisibilityDT createVisibilityDTObjectFromString(EDataType eDataType, String initialValue) {
		return (VisibilityDT)createFromString(TypesPackage.eINSTANCE.getVisibilityDT(), initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertVisibilityDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertToString(TypesPackage.eINSTANCE.getVisibilityDT(), instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypesPackage getTypesPackage() {
		return (TypesPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	public static TypesPackage getPackage() {
		return TypesPackage.eINSTANCE;
	}

} //TypesFactoryImpl
