package com.calravio.istudio.core.model.types.util;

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
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.VisibilityDT;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.types.TypesPackage
 * @generated
 */
public class TypesValidator extends EObjectValidator
{
  /**
   * The cached validator instance.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final TypesValidator INSTANCE = new TypesValidator();

  /**
   * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see org.eclipse.emf.common.util.Diagnostic#getSource()
   * @see org.eclipse.emf.common.util.Diagnostic#getCode()
   * @generated NOT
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
   * The cached base package validator.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

  public static final long COMPANY_NUMBER_DT__TOTAL_DIGITS__UPPER_BOUND = 1000L;

  public static final long COMPANY_NUMBER_DT__TOTAL_DIGITS__LOWER_BOUND = -1000L;

  /**
   * Returns the package of this validator switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected EPackage getEPackage()
  {
    return TypesPackage.eINSTANCE;
  }

  /**
   * Calls <code>validateXXX</code> for the corresponding classifier of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context)
  {
    // Classifier IDs of the types package
    switch (classifierID)
    {
      case 0:
        return validateActivationTypeDT((ActivationTypeDT)value, diagnostics, context);
      case 1:
        return validateActivitationPoolingPolicyDT((ActivitationPoolingPolicyDT)value, diagnostics, context);
      case 2:
        return validateAnchorLocationDT((AnchorLocationDT)value, diagnostics, context);
      case 3:
        return validateArgumentTypeDT((ArgumentTypeDT)value, diagnostics, context);
      case 4:
        return validateAttributeImplTypeDT((AttributeImplTypeDT)value, diagnostics, context);
      case 5:
        return validateAttributeTypeDT((AttributeTypeDT)value, diagnostics, context);
      case 6:
        return validateBackendReleaseDT((BackendReleaseDT)value, diagnostics, context);
      case 7:
        return validateBusinessInterfaceDefinitionTypeDT((BusinessInterfaceDefinitionTypeDT)value, diagnostics, context);
      case 8:
        return validateDatatypeTypeDT((DatatypeTypeDT)value, diagnostics, context);
      case 9:
        return validateExpressionLanguageTypeDT((ExpressionLanguageTypeDT)value, diagnostics, context);
      case 10:
        return validateFacetTypeDT((FacetTypeDT)value, diagnostics, context);
      case 11:
        return validateMultiplicityDT((MultiplicityDT)value, diagnostics, context);
      case 12:
        return validatePrimitiveDatatypeDT((PrimitiveDatatypeDT)value, diagnostics, context);
      case 13:
        return validateProcessingOrderDT((ProcessingOrderDT)value, diagnostics, context);
      case 14:
        return validateProjectStatusDT((ProjectStatusDT)value, diagnostics, context);
      case 15:
        return validateReferenceRuleDT((ReferenceRuleDT)value, diagnostics, context);
      case 16:
        return validateRelationshipTypeDT((RelationshipTypeDT)value, diagnostics, context);
      case 17:
        return validateScopeDT((ScopeDT)value, diagnostics, context);
      case 18:
        return validateSortingOrderDT((SortingOrderDT)value, diagnostics, context);
      case 19:
        return validateSourceTypeDT((SourceTypeDT)value, diagnostics, context);
      case 20:
        return validateStatusDT((StatusDT)value, diagnostics, context);
      case 21:
        return validateTableTypeDT((TableTypeDT)value, diagnostics, context);
      case 22:
        return validateTaskStatusDT((TaskStatusDT)value, diagnostics, context);
      case 23:
        return validateTestTypeDT((TestTypeDT)value, diagnostics, context);
      case 24:
        return validateVisibilityDT((VisibilityDT)value, diagnostics, context);
      case 25:
        return validateActionDT((String)value, diagnostics, context);
      case 26:
        return validateActivationServiceReferenceDT((String)value, diagnostics, context);
      case 27:
        return validateActivationTypeDTObject((ActivationTypeDT)value, diagnostics, context);
      case 28:
        return validateActivitationPoolingPolicyDTObject((ActivitationPoolingPolicyDT)value, diagnostics, context);
      case 29:
        return validateAdditionalInstructionsDT((String)value, diagnostics, context);
      case 30:
        return validateAddressTypeDT((String)value, diagnostics, context);
      case 31:
        return validateAnchorLocationDTObject((AnchorLocationDT)value, diagnostics, context);
      case 32:
        return validateApplicationReleaseDT((String)value, diagnostics, context);
      case 33:
        return validateArgumentTypeDTObject((ArgumentTypeDT)value, diagnostics, context);
      case 34:
        return validateAttributeImplTypeDTObject((AttributeImplTypeDT)value, diagnostics, context);
      case 35:
        return validateAttributeTypeDTObject((AttributeTypeDT)value, diagnostics, context);
      case 36:
        return validateBackendReleaseDTObject((BackendReleaseDT)value, diagnostics, context);
      case 37:
        return validateBidSchemaVersionDT((String)value, diagnostics, context);
      case 38:
        return validateBusinessInterfaceDefinitionTypeDTObject((BusinessInterfaceDefinitionTypeDT)value, diagnostics, context);
      case 39:
        return validateCanBePublishedDT((Boolean)value, diagnostics, context);
      case 40:
        return validateCanBePublishedDTObject((Boolean)value, diagnostics, context);
      case 41:
        return validateCanBeReceivedDT((Boolean)value, diagnostics, context);
      case 42:
        return validateCanBeReceivedDTObject((Boolean)value, diagnostics, context);
      case 43:
        return validateClassDT((String)value, diagnostics, context);
      case 44:
        return validateCompanyNumberDT((Long)value, diagnostics, context);
      case 45:
        return validateCompanyNumberDTObject((Long)value, diagnostics, context);
      case 46:
        return validateDatatypeTypeDTObject((DatatypeTypeDT)value, diagnostics, context);
      case 47:
        return validateDateTimeDT(value, diagnostics, context);
      case 48:
        return validateDbDatatypeDT((String)value, diagnostics, context);
      case 49:
        return validateDescriptionDT((String)value, diagnostics, context);
      case 50:
        return validateDimensionsDT((String)value, diagnostics, context);
      case 51:
        return validateDocumentationDT((String)value, diagnostics, context);
      case 52:
        return validateExpressionDT((String)value, diagnostics, context);
      case 53:
        return validateExpressionLanguageTypeDTObject((ExpressionLanguageTypeDT)value, diagnostics, context);
      case 54:
        return validateFacetTypeDTObject((FacetTypeDT)value, diagnostics, context);
      case 55:
        return validateImplementationIdentifierDT((String)value, diagnostics, context);
      case 56:
        return validateIsCheckedOutDT((Boolean)value, diagnostics, context);
      case 57:
        return validateIsCheckedOutDTObject((Boolean)value, diagnostics, context);
      case 58:
        return validateIsEnabledDT((Boolean)value, diagnostics, context);
      case 59:
        return validateIsEnabledDTObject((Boolean)value, diagnostics, context);
      case 60:
        return validateIsExpiredDT((Boolean)value, diagnostics, context);
      case 61:
        return validateIsExpiredDTObject((Boolean)value, diagnostics, context);
      case 62:
        return validateIsIdentifierDT((Boolean)value, diagnostics, context);
      case 63:
        return validateIsIdentifierDTObject((Boolean)value, diagnostics, context);
      case 64:
        return validateIsMandatoryDT((Boolean)value, diagnostics, context);
      case 65:
        return validateIsMandatoryDTObject((Boolean)value, diagnostics, context);
      case 66:
        return validateIsPrimaryKeyDT((Boolean)value, diagnostics, context);
      case 67:
        return validateIsPrimaryKeyDTObject((Boolean)value, diagnostics, context);
      case 68:
        return validateIsQualifierDT((Boolean)value, diagnostics, context);
      case 69:
        return validateIsQualifierDTObject((Boolean)value, diagnostics, context);
      case 70:
        return validateIsReadOnlyDT((Boolean)value, diagnostics, context);
      case 71:
        return validateIsReadOnlyDTObject((Boolean)value, diagnostics, context);
      case 72:
        return validateIsReferentialIntegrityTableDT((Boolean)value, diagnostics, context);
      case 73:
        return validateIsReferentialIntegrityTableDTObject((Boolean)value, diagnostics, context);
      case 74:
        return validateIsRootTableDT((Boolean)value, diagnostics, context);
      case 75:
        return validateIsRootTableDTObject((Boolean)value, diagnostics, context);
      case 76:
        return validateIsTransactionalDT((Boolean)value, diagnostics, context);
      case 77:
        return validateIsTransactionalDTObject((Boolean)value, diagnostics, context);
      case 78:
        return validateIsTranslatableDT((Boolean)value, diagnostics, context);
      case 79:
        return validateIsTranslatableDTObject((Boolean)value, diagnostics, context);
      case 80:
        return validateIsUniqueDT((Boolean)value, diagnostics, context);
      case 81:
        return validateIsUniqueDTObject((Boolean)value, diagnostics, context);
      case 82:
        return validateMaximumDT((Long)value, diagnostics, context);
      case 83:
        return validateMaximumDTObject((Long)value, diagnostics, context);
      case 84:
        return validateModuleTypeDT((String)value, diagnostics, context);
      case 85:
        return validateMultiplicityDTObject((MultiplicityDT)value, diagnostics, context);
      case 86:
        return validateNameDT((String)value, diagnostics, context);
      case 87:
        return validateNativeDatatypeDT((String)value, diagnostics, context);
      case 88:
        return validateObjectIDDT((String)value, diagnostics, context);
      case 89:
        return validatePasswordDT((String)value, diagnostics, context);
      case 90:
        return validatePathDT((String)value, diagnostics, context);
      case 91:
        return validatePositionDT((Long)value, diagnostics, context);
      case 92:
        return validatePositionDTObject((Long)value, diagnostics, context);
      case 93:
        return validatePrimitiveDatatypeDTObject((PrimitiveDatatypeDT)value, diagnostics, context);
      case 94:
        return validateProcessingOrderDTObject((ProcessingOrderDT)value, diagnostics, context);
      case 95:
        return validateProjectStatusDTObject((ProjectStatusDT)value, diagnostics, context);
      case 96:
        return validateQueryDT((String)value, diagnostics, context);
      case 97:
        return validateReferenceRuleDTObject((ReferenceRuleDT)value, diagnostics, context);
      case 98:
        return validateRefIntCheckDT((Boolean)value, diagnostics, context);
      case 99:
        return validateRefIntCheckDTObject((Boolean)value, diagnostics, context);
      case 100:
        return validateRelationshipTypeDTObject((RelationshipTypeDT)value, diagnostics, context);
      case 101:
        return validateReleaseIDDT((Long)value, diagnostics, context);
      case 102:
        return validateReleaseIDDTObject((Long)value, diagnostics, context);
      case 103:
        return validateRemoveLeadingSpacesDT((Boolean)value, diagnostics, context);
      case 104:
        return validateRemoveLeadingSpacesDTObject((Boolean)value, diagnostics, context);
      case 105:
        return validateRequirementIDDT((String)value, diagnostics, context);
      case 106:
        return validateSchemaDT((String)value, diagnostics, context);
      case 107:
        return validateSchemaVersionDT((String)value, diagnostics, context);
      case 108:
        return validateScopeDTObject((ScopeDT)value, diagnostics, context);
      case 109:
        return validateSortingOrderDTObject((SortingOrderDT)value, diagnostics, context);
      case 110:
        return validateSourceTypeDTObject((SourceTypeDT)value, diagnostics, context);
      case 111:
        return validateStatusDTObject((StatusDT)value, diagnostics, context);
      case 112:
        return validateSupportedDT((Boolean)value, diagnostics, context);
      case 113:
        return validateSupportedDTObject((Boolean)value, diagnostics, context);
      case 114:
        return validateTableTypeDTObject((TableTypeDT)value, diagnostics, context);
      case 115:
        return validateTaskStatusDTObject((TaskStatusDT)value, diagnostics, context);
      case 116:
        return validateTaskTypeDT((String)value, diagnostics, context);
      case 117:
        return validateTestTypeDTObject((TestTypeDT)value, diagnostics, context);
      case 118:
        return validateTimeoutDT((Long)value, diagnostics, context);
      case 119:
        return validateTimeoutDTObject((Long)value, diagnostics, context);
      case 120:
        return validateUserNameDT((String)value, diagnostics, context);
      case 121:
        return validateValueDT((String)value, diagnostics, context);
      case 122:
        return validateVersionIDDT((String)value, diagnostics, context);
      case 123:
        return validateVisibilityDTObject((VisibilityDT)value, diagnostics, context);
      default:
        return true;
    }
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Activation Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateActivationTypeDT(ActivationTypeDT activationTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Activitation Pooling Policy DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateActivitationPoolingPolicyDT(ActivitationPoolingPolicyDT activitationPoolingPolicyDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Anchor Location DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateAnchorLocationDT(AnchorLocationDT anchorLocationDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Argument Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateArgumentTypeDT(ArgumentTypeDT argumentTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Attribute Impl Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateAttributeImplTypeDT(AttributeImplTypeDT attributeImplTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Attribute Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateAttributeTypeDT(AttributeTypeDT attributeTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Backend Release DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateBackendReleaseDT(BackendReleaseDT backendReleaseDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Business Interface Definition Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateBusinessInterfaceDefinitionTypeDT(BusinessInterfaceDefinitionTypeDT businessInterfaceDefinitionTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Datatype Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateDatatypeTypeDT(DatatypeTypeDT datatypeTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Expression Language Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateExpressionLanguageTypeDT(ExpressionLanguageTypeDT expressionLanguageTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Facet Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateFacetTypeDT(FacetTypeDT facetTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Multiplicity DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateMultiplicityDT(MultiplicityDT multiplicityDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Primitive Datatype DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validatePrimitiveDatatypeDT(PrimitiveDatatypeDT primitiveDatatypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Processing Order DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateProcessingOrderDT(ProcessingOrderDT processingOrderDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Project Status DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateProjectStatusDT(ProjectStatusDT projectStatusDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Reference Rule DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateReferenceRuleDT(ReferenceRuleDT referenceRuleDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Relationship Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateRelationshipTypeDT(RelationshipTypeDT relationshipTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Scope DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateScopeDT(ScopeDT scopeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Sorting Order DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateSortingOrderDT(SortingOrderDT sortingOrderDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Source Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateSourceTypeDT(SourceTypeDT sourceTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Status DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateStatusDT(StatusDT statusDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Table Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateTableTypeDT(TableTypeDT tableTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Task Status DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateTaskStatusDT(TaskStatusDT taskStatusDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Test Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateTestTypeDT(TestTypeDT testTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Visibility DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateVisibilityDT(VisibilityDT visibilityDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Action DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateActionDT(String actionDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Activation Service Reference DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateActivationServiceReferenceDT(String activationServiceReferenceDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Activation Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateActivationTypeDTObject(ActivationTypeDT activationTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Activitation Pooling Policy DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateActivitationPoolingPolicyDTObject(ActivitationPoolingPolicyDT activitationPoolingPolicyDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Additional Instructions DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateAdditionalInstructionsDT(String additionalInstructionsDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Address Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateAddressTypeDT(String addressTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Anchor Location DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateAnchorLocationDTObject(AnchorLocationDT anchorLocationDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Application Release DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateApplicationReleaseDT(String applicationReleaseDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Argument Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateArgumentTypeDTObject(ArgumentTypeDT argumentTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Attribute Impl Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateAttributeImplTypeDTObject(AttributeImplTypeDT attributeImplTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Attribute Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateAttributeTypeDTObject(AttributeTypeDT attributeTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Backend Release DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateBackendReleaseDTObject(BackendReleaseDT backendReleaseDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Bid Schema Version DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateBidSchemaVersionDT(String bidSchemaVersionDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Business Interface Definition Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateBusinessInterfaceDefinitionTypeDTObject(BusinessInterfaceDefinitionTypeDT businessInterfaceDefinitionTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Can Be Published DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateCanBePublishedDT(boolean canBePublishedDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Can Be Published DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateCanBePublishedDTObject(Boolean canBePublishedDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Can Be Received DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateCanBeReceivedDT(boolean canBeReceivedDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Can Be Received DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateCanBeReceivedDTObject(Boolean canBeReceivedDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Class DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateClassDT(String classDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Company Number DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>totalDigits</i> : The value space must have total of at most 3 digits
   * </li>
   * <li>
   * <i>maxInclusive</i> : Value must not be greater than 999
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateCompanyNumberDT(long companyNumberDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateCompanyNumberDT_TotalDigits(companyNumberDT, diagnostics, context);
    return result;
  }
  
  /**
   * Validates the totalDigits constraint of '<em>Company Number DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateCompanyNumberDT_TotalDigits(long companyNumberDT, DiagnosticChain diagnostics, Map context)
  {
      // Check number of total digits (integer or integer+decimal)
      //
      boolean result = (companyNumberDT > -1000) && (companyNumberDT < 1000);
      if (!result && diagnostics != null)
      {
        reportTotalDigitsViolation(TypesPackage.Literals.COMPANY_NUMBER_DT, new Long(companyNumberDT), 3, diagnostics, context);
      }
      return result;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Company Number DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateCompanyNumberDTObject(Long companyNumberDTObject, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateCompanyNumberDT_TotalDigits(companyNumberDTObject, diagnostics, context);
    return result;
  }
  
  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Datatype Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateDatatypeTypeDTObject(DatatypeTypeDT datatypeTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Date Time DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateDateTimeDT(Object dateTimeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'DB Datatype DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateDbDatatypeDT(String dbDatatypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  private static final int DESCRIPTION_DT_SIZE = 50;

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Description DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>maxLength</i> : Value must not have more than 50 length
   * </li>
   * 
   * @generated NOT
   */
  public boolean validateDescriptionDT(String descriptionDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateDescriptionDT_MaxLength(descriptionDT, diagnostics, context);
    return result;
  }

  /**
   * Validates the maxLength constraint of '<em>Description DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateDescriptionDT_MaxLength(String descriptionDT, DiagnosticChain diagnostics, Map context)
  {
    int length = descriptionDT.length();
    boolean result = length <= DESCRIPTION_DT_SIZE;
    if (!result && diagnostics != null)
    {
      reportMaxLengthViolation(TypesPackage.Literals.DESCRIPTION_DT, descriptionDT, length, DESCRIPTION_DT_SIZE, diagnostics, context);
    }
    return result;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Dimensions DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>pattern</i> : Value must match the following regular expression:
   * <code>[0-9]{1,}(,[0-9]{1,}){0,}</code>
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateDimensionsDT(String dimensionsDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateDimensionsDT_Pattern(dimensionsDT, diagnostics, context);
    return result;
  }

  public static final EValidator.PatternMatcher [][] DIMENSIONS_DT__PATTERN__VALUES =
    new EValidator.PatternMatcher [][]
      {
        new EValidator.PatternMatcher []
        {
          XMLTypeUtil.createPatternMatcher("[0-9]{1,}(,[0-9]{1,}){0,}")
        }
      };

  /**
   * Validates the pattern constraint of '<em>Dimensions DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateDimensionsDT_Pattern(String dimensionsDT, DiagnosticChain diagnostics, Map context)
  {
      return validatePattern(TypesPackage.Literals.DIMENSIONS_DT, dimensionsDT, DIMENSIONS_DT__PATTERN__VALUES, diagnostics, context);
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Documentation DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateDocumentationDT(String documentationDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Expression DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateExpressionDT(String expressionDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Expression Language Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateExpressionLanguageTypeDTObject(ExpressionLanguageTypeDT expressionLanguageTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Facet Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateFacetTypeDTObject(FacetTypeDT facetTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Implementation Identifier DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateImplementationIdentifierDT(String implementationIdentifierDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Checked Out DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsCheckedOutDT(boolean isCheckedOutDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Checked Out DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsCheckedOutDTObject(Boolean isCheckedOutDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Enabled DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsEnabledDT(boolean isEnabledDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Enabled DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsEnabledDTObject(Boolean isEnabledDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Expired DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsExpiredDT(boolean isExpiredDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Expired DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsExpiredDTObject(Boolean isExpiredDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Identifier DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsIdentifierDT(boolean isIdentifierDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Identifier DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsIdentifierDTObject(Boolean isIdentifierDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Mandatory DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsMandatoryDT(boolean isMandatoryDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Mandatory DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsMandatoryDTObject(Boolean isMandatoryDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Primary Key DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsPrimaryKeyDT(boolean isPrimaryKeyDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Primary Key DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsPrimaryKeyDTObject(Boolean isPrimaryKeyDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Qualifier DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsQualifierDT(boolean isQualifierDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Qualifier DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsQualifierDTObject(Boolean isQualifierDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Read Only DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsReadOnlyDT(boolean isReadOnlyDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Read Only DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsReadOnlyDTObject(Boolean isReadOnlyDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Referential Integrity Table DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsReferentialIntegrityTableDT(boolean isReferentialIntegrityTableDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Referential Integrity Table DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsReferentialIntegrityTableDTObject(Boolean isReferentialIntegrityTableDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Root Table DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsRootTableDT(boolean isRootTableDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Root Table DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsRootTableDTObject(Boolean isRootTableDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Transactional DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsTransactionalDT(boolean isTransactionalDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Transactional DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsTransactionalDTObject(Boolean isTransactionalDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Translatable DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsTranslatableDT(boolean isTranslatableDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Translatable DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsTranslatableDTObject(Boolean isTranslatableDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Unique DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsUniqueDT(boolean isUniqueDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Is Unique DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateIsUniqueDTObject(Boolean isUniqueDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Maximum DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateMaximumDT(long maximumDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Maximum DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateMaximumDTObject(Long maximumDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Module Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateModuleTypeDT(String moduleTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Multiplicity DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateMultiplicityDTObject(MultiplicityDT multiplicityDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Name DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>pattern</i> : Value must match the following regular expression:
   * <code>[a-zA-Z][\\w_\\.]*</code>
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateNameDT(String nameDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateNameDT_Pattern(nameDT, diagnostics, context);
    return result;
  }

  public static final EValidator.PatternMatcher [][] NAME_DT__PATTERN__VALUES =
    new EValidator.PatternMatcher [][]
      {
        new EValidator.PatternMatcher []
        {
          XMLTypeUtil.createPatternMatcher("[a-zA-Z][\\w_\\.]*")
        }
      };

  public static final long POSITION_DT__TOTAL_DIGITS__UPPER_BOUND = 10000L;

  public static final long POSITION_DT__TOTAL_DIGITS__LOWER_BOUND = -10000L;

  /**
   * Validates the pattern constraint of '<em>Name DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateNameDT_Pattern(String nameDT, DiagnosticChain diagnostics, Map context)
  {
      return validatePattern(TypesPackage.Literals.NAME_DT, nameDT, NAME_DT__PATTERN__VALUES, diagnostics, context);
  }

  
  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Native Datatype DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateNativeDatatypeDT(String nativeDatatypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Object ID DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateObjectIDDT(String objectIDDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Password DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validatePasswordDT(String passwordDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Path DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validatePathDT(String pathDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Position DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>totalDigits</i> : The value space must have total of at most 4 digits
   * </li>
   * <li>
   * <i>maxInclusive</i> : Value must not be greater than 9999
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validatePositionDT(long positionDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validatePositionDT_TotalDigits(positionDT, diagnostics, context);
    return result;
  }
  
  /**
   * Validates the totalDigits constraint of '<em>Position DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validatePositionDT_TotalDigits(long positionDT, DiagnosticChain diagnostics, Map context)
  {
      // Check number of total digits (integer or integer+decimal)
      //
      boolean result = (positionDT > -10000) && (positionDT < 10000);
      if (!result && diagnostics != null)
      {
        reportTotalDigitsViolation(TypesPackage.Literals.POSITION_DT, new Long(positionDT), 4, diagnostics, context);
      }
      return result;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Position DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validatePositionDTObject(Long positionDTObject, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validatePositionDT_TotalDigits(positionDTObject, diagnostics, context);
    return result;
  }
  
  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Primitive Datatype DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validatePrimitiveDatatypeDTObject(PrimitiveDatatypeDT primitiveDatatypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Processing Order DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateProcessingOrderDTObject(ProcessingOrderDT processingOrderDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Project Status DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateProjectStatusDTObject(ProjectStatusDT projectStatusDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Query DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateQueryDT(String queryDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Reference Rule DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateReferenceRuleDTObject(ReferenceRuleDT referenceRuleDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Ref Int Check DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRefIntCheckDT(boolean refIntCheckDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Ref Int Check DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRefIntCheckDTObject(Boolean refIntCheckDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Relationship Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRelationshipTypeDTObject(RelationshipTypeDT relationshipTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Release ID DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateReleaseIDDT(long releaseIDDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Release ID DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateReleaseIDDTObject(Long releaseIDDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'RemoveLeadingSpaces DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRemoveLeadingSpacesDT(boolean removeLeadingSpacesDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'RemoveLeadingSpaces DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRemoveLeadingSpacesDTObject(Boolean removeLeadingSpacesDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Requirement ID DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateRequirementIDDT(String requirementIDDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Schema DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateSchemaDT(String schemaDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Schema Version DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>pattern</i> : Value must match the following regular expression:
   * <code>\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}</code>
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateSchemaVersionDT(String schemaVersionDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateSchemaVersionDT_Pattern(schemaVersionDT, diagnostics, context);
    return result;
  }

  public static final EValidator.PatternMatcher [][] SCHEMA_VERSION_DT__PATTERN__VALUES =
    new EValidator.PatternMatcher [][]
      {
        new EValidator.PatternMatcher []
        {
          XMLTypeUtil.createPatternMatcher("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")
        }
      };

  /**
   * Validates the pattern constraint of '<em>Schema Version DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateSchemaVersionDT_Pattern(String schemaVersionDT, DiagnosticChain diagnostics, Map context)
  {
    return validatePattern(TypesPackage.Literals.SCHEMA_VERSION_DT, schemaVersionDT, SCHEMA_VERSION_DT__PATTERN__VALUES, diagnostics, context);
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Scope DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateScopeDTObject(ScopeDT scopeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Sorting Order DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateSortingOrderDTObject(SortingOrderDT sortingOrderDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Source Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateSourceTypeDTObject(SourceTypeDT sourceTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Status DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateStatusDTObject(StatusDT statusDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Supported DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateSupportedDT(boolean supportedDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Supported DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateSupportedDTObject(Boolean supportedDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Table Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTableTypeDTObject(TableTypeDT tableTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Task Status DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTaskStatusDTObject(TaskStatusDT taskStatusDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Task Type DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTaskTypeDT(String taskTypeDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Test Type DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTestTypeDTObject(TestTypeDT testTypeDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Timeout DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTimeoutDT(long timeoutDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Timeout DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateTimeoutDTObject(Long timeoutDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  private static final int USER_NAME_DT__SIZE = 20;
  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'User Name DT'.
   * This is implemented as follow:
   * <p>
   * <li>
   * <i>maxLength</i> : Value must not have more than 20 length
   * </li>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateUserNameDT(String userNameDT, DiagnosticChain diagnostics, Map context)
  {
    boolean result = validateUserNameDT_MaxLength(userNameDT, diagnostics, context);
    return result;
  }

  /**
   * Validates the maxLength constraint of '<em>User Name DT</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean validateUserNameDT_MaxLength(String userNameDT, DiagnosticChain diagnostics, Map context)
  {
    int length = userNameDT.length();
    boolean result = length <= USER_NAME_DT__SIZE;
    if (!result && diagnostics != null)
    {
    reportMaxLengthViolation(TypesPackage.Literals.USER_NAME_DT, userNameDT, length, USER_NAME_DT__SIZE, diagnostics, context);
    }
    return result;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Value DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateValueDT(String valueDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Version ID DT'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateVersionIDDT(String versionIDDT, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

  /**
   * Returns <code>true</code> if the given object satisfies constraints of 'Visibility DT Object'.
   * This is implemented as follow:
   * <p>
   * </p>
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean validateVisibilityDTObject(VisibilityDT visibilityDTObject, DiagnosticChain diagnostics, Map context)
  {
    return true;
  }

}
