package com.calravio.istudio.core.model.types.util;

import com.calravio.istudio.core.model.types.ActivationTypeDT;
import com.calravio.istudio.core.model.types.ActivitationPoolingPolicyDT;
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
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.VisibilityDT;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.types.TypesPackage
 * @generated
 */
public class TypesValidator extends EObjectValidator {
    /**
     * The cached validator instance.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final TypesValidator INSTANCE = new TypesValidator();

    /**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @see org.eclipse.emf.common.util.Diagnostic#getCode()
     * @generated
     */
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.types";

    /**
     * A constant with a fixed name that can be used as the base value for additional hand written constants.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    /**
     * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
     * The cached base package validator. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * @generated
     */
    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    /**
     * Returns the package of this validator switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected EPackage getEPackage() {
        return TypesPackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
        switch (classifierID) {
            case 0:
                return validateActivationTypeDT((ActivationTypeDT) value, diagnostics, context);
            case 1:
                return validateActivitationPoolingPolicyDT((ActivitationPoolingPolicyDT) value, diagnostics,
                        context);
            case 2:
                return validateArgumentTypeDT((ArgumentTypeDT) value, diagnostics, context);
            case 3:
                return validateAttributeImplTypeDT((AttributeImplTypeDT) value, diagnostics, context);
            case 4:
                return validateAttributeTypeDT((AttributeTypeDT) value, diagnostics, context);
            case 5:
                return validateBackendReleaseDT((BackendReleaseDT) value, diagnostics, context);
            case 6:
                return validateBusinessInterfaceDefinitionTypeDT((BusinessInterfaceDefinitionTypeDT) value,
                        diagnostics, context);
            case 7:
                return validateDatatypeTypeDT((DatatypeTypeDT) value, diagnostics, context);
            case 8:
                return validateExpressionLanguageTypeDT((ExpressionLanguageTypeDT) value, diagnostics, context);
            case 9:
                return validateFacetTypeDT((FacetTypeDT) value, diagnostics, context);
            case 10:
                return validateMultiplicityDT((MultiplicityDT) value, diagnostics, context);
            case 11:
                return validatePrimitiveDatatypeDT((PrimitiveDatatypeDT) value, diagnostics, context);
            case 12:
                return validateProcessingOrderDT((ProcessingOrderDT) value, diagnostics, context);
            case 13:
                return validateProjectStatusDT((ProjectStatusDT) value, diagnostics, context);
            case 14:
                return validateReferenceRuleDT((ReferenceRuleDT) value, diagnostics, context);
            case 15:
                return validateRelationshipTypeDT((RelationshipTypeDT) value, diagnostics, context);
            case 16:
                return validateScopeDT((ScopeDT) value, diagnostics, context);
            case 17:
                return validateSortingOrderDT((SortingOrderDT) value, diagnostics, context);
            case 18:
                return validateSourceTypeDT((SourceTypeDT) value, diagnostics, context);
            case 19:
                return validateStatusDT((StatusDT) value, diagnostics, context);
            case 20:
                return validateTableTypeDT((TableTypeDT) value, diagnostics, context);
            case 21:
                return validateTaskStatusDT((TaskStatusDT) value, diagnostics, context);
            case 22:
                return validateTestTypeDT((TestTypeDT) value, diagnostics, context);
            case 23:
                return validateVisibilityDT((VisibilityDT) value, diagnostics, context);
            case 24:
                return validateActionDT((String) value, diagnostics, context);
            case 25:
                return validateActivationServiceReferenceDT((String) value, diagnostics, context);
            case 26:
                return validateActivationTypeDTObject((ActivationTypeDT) value, diagnostics, context);
            case 27:
                return validateActivitationPoolingPolicyDTObject((ActivitationPoolingPolicyDT) value,
                        diagnostics, context);
            case 28:
                return validateAdditionalInstructionsDT((String) value, diagnostics, context);
            case 29:
                return validateAddressTypeDT((String) value, diagnostics, context);
            case 30:
                return validateApplicationReleaseDT((String) value, diagnostics, context);
            case 31:
                return validateArgumentTypeDTObject((ArgumentTypeDT) value, diagnostics, context);
            case 32:
                return validateAttributeImplTypeDTObject((AttributeImplTypeDT) value, diagnostics, context);
            case 33:
                return validateAttributeTypeDTObject((AttributeTypeDT) value, diagnostics, context);
            case 34:
                return validateBackendReleaseDTObject((BackendReleaseDT) value, diagnostics, context);
            case 35:
                return validateBusinessInterfaceDefinitionTypeDTObject((BusinessInterfaceDefinitionTypeDT) value,
                        diagnostics, context);
            case 36:
                return validateCanBePublishedDT((Boolean) value, diagnostics, context);
            case 37:
                return validateCanBePublishedDTObject((Boolean) value, diagnostics, context);
            case 38:
                return validateCanBeReceivedDT((Boolean) value, diagnostics, context);
            case 39:
                return validateCanBeReceivedDTObject((Boolean) value, diagnostics, context);
            case 40:
                return validateClassDT((String) value, diagnostics, context);
            case 41:
                return validateCompanyNumberDT((Long) value, diagnostics, context);
            case 42:
                return validateCompanyNumberDTObject((Long) value, diagnostics, context);
            case 43:
                return validateDatatypeTypeDTObject((DatatypeTypeDT) value, diagnostics, context);
            case 44:
                return validateDateTimeDT(value, diagnostics, context);
            case 45:
                return validateDbDatatypeDT((String) value, diagnostics, context);
            case 46:
                return validateDescriptionDT((String) value, diagnostics, context);
            case 47:
                return validateDimensionsDT((String) value, diagnostics, context);
            case 48:
                return validateDocumentationDT((String) value, diagnostics, context);
            case 49:
                return validateExpressionDT((String) value, diagnostics, context);
            case 50:
                return validateExpressionLanguageTypeDTObject((ExpressionLanguageTypeDT) value, diagnostics,
                        context);
            case 51:
                return validateFacetTypeDTObject((FacetTypeDT) value, diagnostics, context);
            case 52:
                return validateImplementationIdentifierDT((String) value, diagnostics, context);
            case 53:
                return validateIsCheckedOutDT((Boolean) value, diagnostics, context);
            case 54:
                return validateIsCheckedOutDTObject((Boolean) value, diagnostics, context);
            case 55:
                return validateIsEnabledDT((Boolean) value, diagnostics, context);
            case 56:
                return validateIsEnabledDTObject((Boolean) value, diagnostics, context);
            case 57:
                return validateIsExpiredDT((Boolean) value, diagnostics, context);
            case 58:
                return validateIsExpiredDTObject((Boolean) value, diagnostics, context);
            case 59:
                return validateIsIdentifierDT((Boolean) value, diagnostics, context);
            case 60:
                return validateIsIdentifierDTObject((Boolean) value, diagnostics, context);
            case 61:
                return validateIsMandatoryDT((Boolean) value, diagnostics, context);
            case 62:
                return validateIsMandatoryDTObject((Boolean) value, diagnostics, context);
            case 63:
                return validateIsPrimaryKeyDT((Boolean) value, diagnostics, context);
            case 64:
                return validateIsPrimaryKeyDTObject((Boolean) value, diagnostics, context);
            case 65:
                return validateIsQualifierDT((Boolean) value, diagnostics, context);
            case 66:
                return validateIsQualifierDTObject((Boolean) value, diagnostics, context);
            case 67:
                return validateIsReadOnlyDT((Boolean) value, diagnostics, context);
            case 68:
                return validateIsReadOnlyDTObject((Boolean) value, diagnostics, context);
            case 69:
                return validateIsReferentialIntegrityTableDT((Boolean) value, diagnostics, context);
            case 70:
                return validateIsReferentialIntegrityTableDTObject((Boolean) value, diagnostics, context);
            case 71:
                return validateIsRootTableDT((Boolean) value, diagnostics, context);
            case 72:
                return validateIsRootTableDTObject((Boolean) value, diagnostics, context);
            case 73:
                return validateIsTransactionalDT((Boolean) value, diagnostics, context);
            case 74:
                return validateIsTransactionalDTObject((Boolean) value, diagnostics, context);
            case 75:
                return validateIsTranslatableDT((Boolean) value, diagnostics, context);
            case 76:
                return validateIsTranslatableDTObject((Boolean) value, diagnostics, context);
            case 77:
                return validateIsUniqueDT((Boolean) value, diagnostics, context);
            case 78:
                return validateIsUniqueDTObject((Boolean) value, diagnostics, context);
            case 79:
                return validateMaximumDT((Long) value, diagnostics, context);
            case 80:
                return validateMaximumDTObject((Long) value, diagnostics, context);
            case 81:
                return validateModuleTypeDT((String) value, diagnostics, context);
            case 82:
                return validateMultiplicityDTObject((MultiplicityDT) value, diagnostics, context);
            case 83:
                return validateNameDT((String) value, diagnostics, context);
            case 84:
                return validateNativeDatatypeDT((String) value, diagnostics, context);
            case 85:
                return validateObjectIDDT((String) value, diagnostics, context);
            case 86:
                return validatePasswordDT((String) value, diagnostics, context);
            case 87:
                return validatePathDT((String) value, diagnostics, context);
            case 88:
                return validatePositionDT((Long) value, diagnostics, context);
            case 89:
                return validatePositionDTObject((Long) value, diagnostics, context);
            case 90:
                return validatePrimitiveDatatypeDTObject((PrimitiveDatatypeDT) value, diagnostics, context);
            case 91:
                return validateProcessingOrderDTObject((ProcessingOrderDT) value, diagnostics, context);
            case 92:
                return validateProjectStatusDTObject((ProjectStatusDT) value, diagnostics, context);
            case 93:
                return validateQueryDT((String) value, diagnostics, context);
            case 94:
                return validateReferenceRuleDTObject((ReferenceRuleDT) value, diagnostics, context);
            case 95:
                return validateRefIntCheckDT((Boolean) value, diagnostics, context);
            case 96:
                return validateRefIntCheckDTObject((Boolean) value, diagnostics, context);
            case 97:
                return validateRelationshipTypeDTObject((RelationshipTypeDT) value, diagnostics, context);
            case 98:
                return validateReleaseIDDT((Long) value, diagnostics, context);
            case 99:
                return validateReleaseIDDTObject((Long) value, diagnostics, context);
            case 100:
                return validateRequirementIDDT((String) value, diagnostics, context);
            case 101:
                return validateSchemaDT((String) value, diagnostics, context);
            case 102:
                return validateSchemaVersionDT((String) value, diagnostics, context);
            case 103:
                return validateScopeDTObject((ScopeDT) value, diagnostics, context);
            case 104:
                return validateSortingOrderDTObject((SortingOrderDT) value, diagnostics, context);
            case 105:
                return validateSourceTypeDTObject((SourceTypeDT) value, diagnostics, context);
            case 106:
                return validateStatusDTObject((StatusDT) value, diagnostics, context);
            case 107:
                return validateSupportedDT((Boolean) value, diagnostics, context);
            case 108:
                return validateSupportedDTObject((Boolean) value, diagnostics, context);
            case 109:
                return validateTableTypeDTObject((TableTypeDT) value, diagnostics, context);
            case 110:
                return validateTaskStatusDTObject((TaskStatusDT) value, diagnostics, context);
            case 111:
                return validateTaskTypeDT((String) value, diagnostics, context);
            case 112:
                return validateTestTypeDTObject((TestTypeDT) value, diagnostics, context);
            case 113:
                return validateTimeoutDT((Long) value, diagnostics, context);
            case 114:
                return validateTimeoutDTObject((Long) value, diagnostics, context);
            case 115:
                return validateUserNameDT((String) value, diagnostics, context);
            case 116:
                return validateValueDT((String) value, diagnostics, context);
            case 117:
                return validateVersionIDDT((String) value, diagnostics, context);
            case 118:
                return validateVisibilityDTObject((VisibilityDT) value, diagnostics, context);
            default:
                return true;
        }
    }

    /**
     * Validates the ActivationTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActivationTypeDT(ActivationTypeDT activationTypeDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ActivitationPoolingPolicyDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActivitationPoolingPolicyDT(ActivitationPoolingPolicyDT activitationPoolingPolicyDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ArgumentTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateArgumentTypeDT(ArgumentTypeDT argumentTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the AttributeImplTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAttributeImplTypeDT(AttributeImplTypeDT attributeImplTypeDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the AttributeTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAttributeTypeDT(AttributeTypeDT attributeTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the BackendReleaseDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBackendReleaseDT(BackendReleaseDT backendReleaseDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the BusinessInterfaceDefinitionTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBusinessInterfaceDefinitionTypeDT(
            BusinessInterfaceDefinitionTypeDT businessInterfaceDefinitionTypeDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the DatatypeTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDatatypeTypeDT(DatatypeTypeDT datatypeTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ExpressionLanguageTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateExpressionLanguageTypeDT(ExpressionLanguageTypeDT expressionLanguageTypeDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the FacetTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateFacetTypeDT(FacetTypeDT facetTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the MultiplicityDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateMultiplicityDT(MultiplicityDT multiplicityDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the PrimitiveDatatypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePrimitiveDatatypeDT(PrimitiveDatatypeDT primitiveDatatypeDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ProcessingOrderDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateProcessingOrderDT(ProcessingOrderDT processingOrderDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ProjectStatusDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateProjectStatusDT(ProjectStatusDT projectStatusDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ReferenceRuleDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateReferenceRuleDT(ReferenceRuleDT referenceRuleDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the RelationshipTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRelationshipTypeDT(RelationshipTypeDT relationshipTypeDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ScopeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateScopeDT(ScopeDT scopeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SortingOrderDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSortingOrderDT(SortingOrderDT sortingOrderDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the SourceTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSourceTypeDT(SourceTypeDT sourceTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the StatusDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateStatusDT(StatusDT statusDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TableTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTableTypeDT(TableTypeDT tableTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TaskStatusDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTaskStatusDT(TaskStatusDT taskStatusDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TestTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTestTypeDT(TestTypeDT testTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the VisibilityDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateVisibilityDT(VisibilityDT visibilityDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ActionDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActionDT(String actionDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ActivationServiceReferenceDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActivationServiceReferenceDT(String activationServiceReferenceDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ActivationTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActivationTypeDTObject(ActivationTypeDT activationTypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ActivitationPoolingPolicyDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateActivitationPoolingPolicyDTObject(
            ActivitationPoolingPolicyDT activitationPoolingPolicyDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the AdditionalInstructionsDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAdditionalInstructionsDT(String additionalInstructionsDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the AddressTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAddressTypeDT(String addressTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ApplicationReleaseDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateApplicationReleaseDT(String applicationReleaseDT, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ArgumentTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateArgumentTypeDTObject(ArgumentTypeDT argumentTypeDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the AttributeImplTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAttributeImplTypeDTObject(AttributeImplTypeDT attributeImplTypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the AttributeTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateAttributeTypeDTObject(AttributeTypeDT attributeTypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the BackendReleaseDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBackendReleaseDTObject(BackendReleaseDT backendReleaseDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the BusinessInterfaceDefinitionTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateBusinessInterfaceDefinitionTypeDTObject(
            BusinessInterfaceDefinitionTypeDT businessInterfaceDefinitionTypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the CanBePublishedDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCanBePublishedDT(boolean canBePublishedDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the CanBePublishedDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCanBePublishedDTObject(Boolean canBePublishedDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the CanBeReceivedDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCanBeReceivedDT(boolean canBeReceivedDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the CanBeReceivedDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCanBeReceivedDTObject(Boolean canBeReceivedDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the ClassDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateClassDT(String classDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the CompanyNumberDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCompanyNumberDT(long companyNumberDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateCompanyNumberDT_TotalDigits(companyNumberDT, diagnostics, context);
        return result;
    }

    /**
     * Validates the TotalDigits constraint of '<em>Company Number DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCompanyNumberDT_TotalDigits(long companyNumberDT, DiagnosticChain diagnostics,
            Map context) {
        boolean result = companyNumberDT > COMPANY_NUMBER_DT__TOTAL_DIGITS__LOWER_BOUND
                && companyNumberDT < COMPANY_NUMBER_DT__TOTAL_DIGITS__UPPER_BOUND;
        if (!result && diagnostics != null) {
            reportTotalDigitsViolation(TypesPackage.Literals.COMPANY_NUMBER_DT, new Long(companyNumberDT), 3,
                    diagnostics, context);
        }
        return result;
    }

    /**
     * The exclusive upper bound of the CompanyNumberDT
     * @generated
     */
    public static final long COMPANY_NUMBER_DT__TOTAL_DIGITS__UPPER_BOUND = 1000L;

    /**
     * The exclusive lower bound of the CompanyNumberDT
     * @generated
     */
    public static final long COMPANY_NUMBER_DT__TOTAL_DIGITS__LOWER_BOUND = -1000L;

    /**
     * Validates the CompanyNumberDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateCompanyNumberDTObject(Long companyNumberDTObject, DiagnosticChain diagnostics,
            Map context) {
        boolean result = validateCompanyNumberDT_TotalDigits(companyNumberDTObject, diagnostics,
                context);
        return result;
    }

    /**
     * Validates the DatatypeTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDatatypeTypeDTObject(DatatypeTypeDT datatypeTypeDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the DateTimeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDateTimeDT(Object dateTimeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the DbDatatypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDbDatatypeDT(String dbDatatypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the DescriptionDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDescriptionDT(String descriptionDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateDescriptionDT_MaxLength(descriptionDT, diagnostics, context);
        return result;
    }

    /**
     * Validates the MaxLength constraint of '<em>Description DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDescriptionDT_MaxLength(String descriptionDT, DiagnosticChain diagnostics, Map context) {
        int length = descriptionDT.length();
        boolean result = length <= 50;
        if (!result && diagnostics != null) {
            reportMaxLengthViolation(TypesPackage.Literals.DESCRIPTION_DT, descriptionDT, length, 50,
                    diagnostics, context);
        }
        return result;
    }

    /**
     * Validates the DimensionsDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDimensionsDT(String dimensionsDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateDimensionsDT_Pattern(dimensionsDT, diagnostics, context);
        return result;
    }

    /**
     * The pattern values for the Pattern constraint of '<em>Dimensions DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final PatternMatcher[][] DIMENSIONS_DT__PATTERN__VALUES = new PatternMatcher[][] { new PatternMatcher[] { XMLTypeUtil
            .createPatternMatcher("[0-9]{1,}(,[0-9]{1,}){0,}")}};

    /**
     * Validates the Pattern constraint of '<em>Dimensions DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDimensionsDT_Pattern(String dimensionsDT, DiagnosticChain diagnostics, Map context) {
        return validatePattern(TypesPackage.Literals.DIMENSIONS_DT, dimensionsDT, DIMENSIONS_DT__PATTERN__VALUES,
                diagnostics, context);
    }

    /**
     * Validates the DocumentationDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateDocumentationDT(String documentationDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ExpressionDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateExpressionDT(String expressionDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ExpressionLanguageTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateExpressionLanguageTypeDTObject(
            ExpressionLanguageTypeDT expressionLanguageTypeDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the FacetTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateFacetTypeDTObject(FacetTypeDT facetTypeDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ImplementationIdentifierDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateImplementationIdentifierDT(String implementationIdentifierDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsCheckedOutDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsCheckedOutDT(boolean isCheckedOutDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsCheckedOutDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsCheckedOutDTObject(Boolean isCheckedOutDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsEnabledDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsEnabledDT(boolean isEnabledDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsEnabledDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsEnabledDTObject(Boolean isEnabledDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsExpiredDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsExpiredDT(boolean isExpiredDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsExpiredDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsExpiredDTObject(Boolean isExpiredDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsIdentifierDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsIdentifierDT(boolean isIdentifierDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsIdentifierDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsIdentifierDTObject(Boolean isIdentifierDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsMandatoryDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsMandatoryDT(boolean isMandatoryDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsMandatoryDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsMandatoryDTObject(Boolean isMandatoryDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsPrimaryKeyDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsPrimaryKeyDT(boolean isPrimaryKeyDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsPrimaryKeyDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsPrimaryKeyDTObject(Boolean isPrimaryKeyDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsQualifierDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsQualifierDT(boolean isQualifierDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsQualifierDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsQualifierDTObject(Boolean isQualifierDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsReadOnlyDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsReadOnlyDT(boolean isReadOnlyDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsReadOnlyDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsReadOnlyDTObject(Boolean isReadOnlyDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsReferentialIntegrityTableDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsReferentialIntegrityTableDT(boolean isReferentialIntegrityTableDT,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsReferentialIntegrityTableDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsReferentialIntegrityTableDTObject(Boolean isReferentialIntegrityTableDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsRootTableDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsRootTableDT(boolean isRootTableDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsRootTableDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsRootTableDTObject(Boolean isRootTableDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsTransactionalDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsTransactionalDT(boolean isTransactionalDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsTransactionalDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsTransactionalDTObject(Boolean isTransactionalDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsTranslatableDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsTranslatableDT(boolean isTranslatableDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsTranslatableDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsTranslatableDTObject(Boolean isTranslatableDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the IsUniqueDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsUniqueDT(boolean isUniqueDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the IsUniqueDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateIsUniqueDTObject(Boolean isUniqueDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the MaximumDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateMaximumDT(long maximumDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the MaximumDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateMaximumDTObject(Long maximumDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ModuleTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateModuleTypeDT(String moduleTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the MultiplicityDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateMultiplicityDTObject(MultiplicityDT multiplicityDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the NameDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateNameDT(String nameDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateNameDT_Pattern(nameDT, diagnostics, context);
        return result;
    }

    /**
     * The pattern values for the Pattern constraint of '<em>Name DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final PatternMatcher[][] NAME_DT__PATTERN__VALUES = new PatternMatcher[][] { new PatternMatcher[] { XMLTypeUtil
            .createPatternMatcher("[a-zA-Z][\\w_\\.]*")}};

    /**
     * Validates the Pattern constraint of '<em>Name DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateNameDT_Pattern(String nameDT, DiagnosticChain diagnostics, Map context) {
        return validatePattern(TypesPackage.Literals.NAME_DT, nameDT, NAME_DT__PATTERN__VALUES, diagnostics,
                context);
    }

    /**
     * Validates the NativeDatatypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateNativeDatatypeDT(String nativeDatatypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ObjectIDDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateObjectIDDT(String objectIDDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the PasswordDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePasswordDT(String passwordDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the PathDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePathDT(String pathDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the PositionDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePositionDT(long positionDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validatePositionDT_TotalDigits(positionDT, diagnostics, context);
        return result;
    }

    /**
     * Validates the TotalDigits constraint of '<em>Position DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePositionDT_TotalDigits(long positionDT, DiagnosticChain diagnostics, Map context) {
        boolean result = positionDT > POSITION_DT__TOTAL_DIGITS__LOWER_BOUND
                && positionDT < POSITION_DT__TOTAL_DIGITS__UPPER_BOUND;
        if (!result && diagnostics != null) {
            reportTotalDigitsViolation(TypesPackage.Literals.POSITION_DT, new Long(positionDT), 4,
                    diagnostics, context);
        }
        return result;
    }

    /**
     * The exclusive upper bound of the PositionDT
     * @generated
     */
    public static final long POSITION_DT__TOTAL_DIGITS__UPPER_BOUND = 10000L;

    /**
     * The exclusive lower bound of the PositionDT
     * @generated
     */
    public static final long POSITION_DT__TOTAL_DIGITS__LOWER_BOUND = -10000L;

    /**
     * Validates the PositionDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePositionDTObject(Long positionDTObject, DiagnosticChain diagnostics, Map context) {
        boolean result = validatePositionDT_TotalDigits(positionDTObject, diagnostics, context);
        return result;
    }

    /**
     * Validates the PrimitiveDatatypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validatePrimitiveDatatypeDTObject(PrimitiveDatatypeDT primitiveDatatypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ProcessingOrderDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateProcessingOrderDTObject(ProcessingOrderDT processingOrderDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ProjectStatusDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateProjectStatusDTObject(ProjectStatusDT projectStatusDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the QueryDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateQueryDT(String queryDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ReferenceRuleDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateReferenceRuleDTObject(ReferenceRuleDT referenceRuleDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the RefIntCheckDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRefIntCheckDT(boolean refIntCheckDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the RefIntCheckDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRefIntCheckDTObject(Boolean refIntCheckDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the RelationshipTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRelationshipTypeDTObject(RelationshipTypeDT relationshipTypeDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ReleaseIDDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateReleaseIDDT(long releaseIDDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the ReleaseIDDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateReleaseIDDTObject(Long releaseIDDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the RequirementIDDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateRequirementIDDT(String requirementIDDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SchemaDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSchemaDT(String schemaDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SchemaVersionDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSchemaVersionDT(String schemaVersionDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateSchemaVersionDT_Pattern(schemaVersionDT, diagnostics, context);
        return result;
    }

    /**
     * The pattern values for the Pattern constraint of '<em>Schema Version DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static final PatternMatcher[][] SCHEMA_VERSION_DT__PATTERN__VALUES = new PatternMatcher[][] { new PatternMatcher[] { XMLTypeUtil
            .createPatternMatcher("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")}};

    /**
     * Validates the Pattern constraint of '<em>Schema Version DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSchemaVersionDT_Pattern(String schemaVersionDT, DiagnosticChain diagnostics,
            Map context) {
        return validatePattern(TypesPackage.Literals.SCHEMA_VERSION_DT, schemaVersionDT,
                SCHEMA_VERSION_DT__PATTERN__VALUES, diagnostics, context);
    }

    /**
     * Validates the ScopeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateScopeDTObject(ScopeDT scopeDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SortingOrderDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSortingOrderDTObject(SortingOrderDT sortingOrderDTObject,
            DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SourceTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSourceTypeDTObject(SourceTypeDT sourceTypeDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the StatusDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateStatusDTObject(StatusDT statusDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SupportedDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSupportedDT(boolean supportedDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the SupportedDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateSupportedDTObject(Boolean supportedDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TableTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTableTypeDTObject(TableTypeDT tableTypeDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the TaskStatusDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTaskStatusDTObject(TaskStatusDT taskStatusDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }

    /**
     * Validates the TaskTypeDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTaskTypeDT(String taskTypeDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TestTypeDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTestTypeDTObject(TestTypeDT testTypeDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TimeoutDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTimeoutDT(long timeoutDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the TimeoutDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateTimeoutDTObject(Long timeoutDTObject, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the UserNameDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateUserNameDT(String userNameDT, DiagnosticChain diagnostics, Map context) {
        boolean result = validateUserNameDT_MaxLength(userNameDT, diagnostics, context);
        return result;
    }

    /**
     * Validates the MaxLength constraint of '<em>User Name DT</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateUserNameDT_MaxLength(String userNameDT, DiagnosticChain diagnostics, Map context) {
        int length = userNameDT.length();
        boolean result = length <= 20;
        if (!result && diagnostics != null) {
            reportMaxLengthViolation(TypesPackage.Literals.USER_NAME_DT, userNameDT, length, 20, diagnostics,
                    context);
        }
        return result;
    }

    /**
     * Validates the ValueDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateValueDT(String valueDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the VersionIDDT. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateVersionIDDT(String versionIDDT, DiagnosticChain diagnostics, Map context) {
        return true;
    }

    /**
     * Validates the VisibilityDTObject. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public boolean validateVisibilityDTObject(VisibilityDT visibilityDTObject, DiagnosticChain diagnostics,
            Map context) {
        return true;
    }
}
