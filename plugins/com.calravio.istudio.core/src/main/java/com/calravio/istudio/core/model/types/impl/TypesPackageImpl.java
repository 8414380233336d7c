package com.calravio.istudio.core.model.types.impl;

import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.impl.BiPackageImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.impl.TablePackageImpl;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.impl.TestPackageImpl;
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
import com.calravio.istudio.core.model.types.TypesFactory;
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.impl.VersionPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>. The package holds no classes, only the
 * enumerations and simple data types the other packages use; classifier ids follow
 * {@link com.calravio.istudio.core.model.types.TypesPackage}.
 * <!-- end-user-doc -->
 * @generated
 */
public class TypesPackageImpl extends EPackageImpl implements TypesPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum activationTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum activitationPoolingPolicyDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum anchorLocationDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum argumentTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum attributeImplTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum attributeTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum backendReleaseDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum businessInterfaceDefinitionTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum datatypeTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum expressionLanguageTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum facetTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum multiplicityDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum primitiveDatatypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum processingOrderDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum projectStatusDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum referenceRuleDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum relationshipTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum scopeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum sortingOrderDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum sourceTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum statusDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum tableTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum taskStatusDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum testTypeDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum visibilityDTEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType actionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType activationServiceReferenceDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType activationTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType activitationPoolingPolicyDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType additionalInstructionsDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType addressTypeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType anchorLocationDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType applicationReleaseDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType argumentTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType attributeImplTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType attributeTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType backendReleaseDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType bidSchemaVersionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType businessInterfaceDefinitionTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType canBePublishedDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType canBePublishedDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType canBeReceivedDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType canBeReceivedDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType classDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType companyNumberDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType companyNumberDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType datatypeTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType dateTimeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType dbDatatypeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType descriptionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType dimensionsDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType documentationDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType expressionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType expressionLanguageTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType facetTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType implementationIdentifierDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isCheckedOutDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isCheckedOutDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isEnabledDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isEnabledDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isExpiredDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isExpiredDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isIdentifierDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isIdentifierDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isMandatoryDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isMandatoryDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isPrimaryKeyDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isPrimaryKeyDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isQualifierDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isQualifierDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isReadOnlyDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isReadOnlyDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isReferentialIntegrityTableDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isReferentialIntegrityTableDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isRootTableDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isRootTableDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isTransactionalDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isTransactionalDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isTranslatableDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isTranslatableDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isUniqueDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType isUniqueDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType maximumDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType maximumDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType moduleTypeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType multiplicityDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType nameDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType nativeDatatypeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType objectIDDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType passwordDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType pathDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType positionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType positionDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType primitiveDatatypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType processingOrderDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType projectStatusDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType queryDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType referenceRuleDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType refIntCheckDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType refIntCheckDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType relationshipTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType releaseIDDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType releaseIDDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType removeLeadingSpacesDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType removeLeadingSpacesDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType requirementIDDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType schemaDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType schemaVersionDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType scopeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType sortingOrderDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType sourceTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType statusDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType supportedDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType supportedDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType tableTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType taskStatusDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType taskTypeDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType testTypeDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType timeoutDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType timeoutDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType userNameDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType valueDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType versionIDDTEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType visibilityDTObjectEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private TypesPackageImpl() {
		super("http://www.calravio.com/businessinterface/repository/types", TypesFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TypesPackage init() {
		if (isInited) return (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");

		// Obtain or create and register package
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : new TypesPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessinterfaceimplementationPackageImpl theBusinessinterfaceimplementationPackage = (BusinessinterfaceimplementationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") instanceof BusinessinterfaceimplementationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation") : BusinessinterfaceimplementationPackage.eINSTANCE);
		DatatypePackageImpl theDatatypePackage = (DatatypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") instanceof DatatypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/datatype") : DatatypePackage.eINSTANCE);
		ModulePackageImpl theModulePackage = (ModulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") instanceof ModulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/module") : ModulePackage.eINSTANCE);
		BiPackageImpl theBiPackage = (BiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") instanceof BiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterface") : BiPackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/table") : TablePackage.eINSTANCE);
		BusinessinterfacedefinitionPackageImpl theBusinessinterfacedefinitionPackage = (BusinessinterfacedefinitionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") instanceof BusinessinterfacedefinitionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition") : BusinessinterfacedefinitionPackage.eINSTANCE);
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : VersionPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);

		// Create package meta-data objects
		theTypesPackage.createPackageContents();
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theVersionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();

		// Initialize created meta-data
		theTypesPackage.initializePackageContents();
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theVersionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTypesPackage.freeze();

		return theTypesPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getActivationTypeDT() {
		return activationTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getActivitationPoolingPolicyDT() {
		return activitationPoolingPolicyDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getAnchorLocationDT() {
		return anchorLocationDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getArgumentTypeDT() {
		return argumentTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getAttributeImplTypeDT() {
		return attributeImplTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getAttributeTypeDT() {
		return attributeTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getBackendReleaseDT() {
		return backendReleaseDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getBusinessInterfaceDefinitionTypeDT() {
		return businessInterfaceDefinitionTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getDatatypeTypeDT() {
		return datatypeTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getExpressionLanguageTypeDT() {
		return expressionLanguageTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getFacetTypeDT() {
		return facetTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getMultiplicityDT() {
		return multiplicityDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getPrimitiveDatatypeDT() {
		return primitiveDatatypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getProcessingOrderDT() {
		return processingOrderDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getProjectStatusDT() {
		return projectStatusDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getReferenceRuleDT() {
		return referenceRuleDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getRelationshipTypeDT() {
		return relationshipTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getScopeDT() {
		return scopeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getSortingOrderDT() {
		return sortingOrderDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getSourceTypeDT() {
		return sourceTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getStatusDT() {
		return statusDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getTableTypeDT() {
		return tableTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getTaskStatusDT() {
		return taskStatusDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getTestTypeDT() {
		return testTypeDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getVisibilityDT() {
		return visibilityDTEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getActionDT() {
		return actionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getActivationServiceReferenceDT() {
		return activationServiceReferenceDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getActivationTypeDTObject() {
		return activationTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getActivitationPoolingPolicyDTObject() {
		return activitationPoolingPolicyDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAdditionalInstructionsDT() {
		return additionalInstructionsDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAddressTypeDT() {
		return addressTypeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAnchorLocationDTObject() {
		return anchorLocationDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getApplicationReleaseDT() {
		return applicationReleaseDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getArgumentTypeDTObject() {
		return argumentTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAttributeImplTypeDTObject() {
		return attributeImplTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getAttributeTypeDTObject() {
		return attributeTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getBackendReleaseDTObject() {
		return backendReleaseDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getBidSchemaVersionDT() {
		return bidSchemaVersionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getBusinessInterfaceDefinitionTypeDTObject() {
		return businessInterfaceDefinitionTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCanBePublishedDT() {
		return canBePublishedDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCanBePublishedDTObject() {
		return canBePublishedDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCanBeReceivedDT() {
		return canBeReceivedDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCanBeReceivedDTObject() {
		return canBeReceivedDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getClassDT() {
		return classDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCompanyNumberDT() {
		return companyNumberDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getCompanyNumberDTObject() {
		return companyNumberDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDatatypeTypeDTObject() {
		return datatypeTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDateTimeDT() {
		return dateTimeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDbDatatypeDT() {
		return dbDatatypeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDescriptionDT() {
		return descriptionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDimensionsDT() {
		return dimensionsDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getDocumentationDT() {
		return documentationDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExpressionDT() {
		return expressionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getExpressionLanguageTypeDTObject() {
		return expressionLanguageTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getFacetTypeDTObject() {
		return facetTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getImplementationIdentifierDT() {
		return implementationIdentifierDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsCheckedOutDT() {
		return isCheckedOutDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsCheckedOutDTObject() {
		return isCheckedOutDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsEnabledDT() {
		return isEnabledDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsEnabledDTObject() {
		return isEnabledDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsExpiredDT() {
		return isExpiredDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsExpiredDTObject() {
		return isExpiredDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsIdentifierDT() {
		return isIdentifierDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsIdentifierDTObject() {
		return isIdentifierDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsMandatoryDT() {
		return isMandatoryDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsMandatoryDTObject() {
		return isMandatoryDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsPrimaryKeyDT() {
		return isPrimaryKeyDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsPrimaryKeyDTObject() {
		return isPrimaryKeyDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsQualifierDT() {
		return isQualifierDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsQualifierDTObject() {
		return isQualifierDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsReadOnlyDT() {
		return isReadOnlyDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsReadOnlyDTObject() {
		return isReadOnlyDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsReferentialIntegrityTableDT() {
		return isReferentialIntegrityTableDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsReferentialIntegrityTableDTObject() {
		return isReferentialIntegrityTableDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsRootTableDT() {
		return isRootTableDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsRootTableDTObject() {
		return isRootTableDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsTransactionalDT() {
		return isTransactionalDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsTransactionalDTObject() {
		return isTransactionalDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsTranslatableDT() {
		return isTranslatableDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsTranslatableDTObject() {
		return isTranslatableDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsUniqueDT() {
		return isUniqueDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIsUniqueDTObject() {
		return isUniqueDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMaximumDT() {
		return maximumDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMaximumDTObject() {
		return maximumDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getModuleTypeDT() {
		return moduleTypeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getMultiplicityDTObject() {
		return multiplicityDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getNameDT() {
		return nameDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getNativeDatatypeDT() {
		return nativeDatatypeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getObjectIDDT() {
		return objectIDDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPasswordDT() {
		return passwordDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPathDT() {
		return pathDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPositionDT() {
		return positionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPositionDTObject() {
		return positionDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getPrimitiveDatatypeDTObject() {
		return primitiveDatatypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getProcessingOrderDTObject() {
		return processingOrderDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getProjectStatusDTObject() {
		return projectStatusDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getQueryDT() {
		return queryDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getReferenceRuleDTObject() {
		return referenceRuleDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRefIntCheckDT() {
		return refIntCheckDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRefIntCheckDTObject() {
		return refIntCheckDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRelationshipTypeDTObject() {
		return relationshipTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getReleaseIDDT() {
		return releaseIDDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getReleaseIDDTObject() {
		return releaseIDDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRemoveLeadingSpacesDT() {
		return removeLeadingSpacesDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRemoveLeadingSpacesDTObject() {
		return removeLeadingSpacesDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getRequirementIDDT() {
		return requirementIDDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSchemaDT() {
		return schemaDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSchemaVersionDT() {
		return schemaVersionDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getScopeDTObject() {
		return scopeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSortingOrderDTObject() {
		return sortingOrderDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSourceTypeDTObject() {
		return sourceTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getStatusDTObject() {
		return statusDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSupportedDT() {
		return supportedDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getSupportedDTObject() {
		return supportedDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTableTypeDTObject() {
		return tableTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTaskStatusDTObject() {
		return taskStatusDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTaskTypeDT() {
		return taskTypeDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTestTypeDTObject() {
		return testTypeDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTimeoutDT() {
		return timeoutDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getTimeoutDTObject() {
		return timeoutDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getUserNameDT() {
		return userNameDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getValueDT() {
		return valueDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getVersionIDDT() {
		return versionIDDTEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getVisibilityDTObject() {
		return visibilityDTObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypesFactory getTypesFactory() {
		return (TypesFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create enums
		activationTypeDTEEnum = createEEnum(0);
		activitationPoolingPolicyDTEEnum = createEEnum(1);
		anchorLocationDTEEnum = createEEnum(2);
		argumentTypeDTEEnum = createEEnum(3);
		attributeImplTypeDTEEnum = createEEnum(4);
		attributeTypeDTEEnum = createEEnum(5);
		backendReleaseDTEEnum = createEEnum(6);
		businessInterfaceDefinitionTypeDTEEnum = createEEnum(7);
		datatypeTypeDTEEnum = createEEnum(8);
		expressionLanguageTypeDTEEnum = createEEnum(9);
		facetTypeDTEEnum = createEEnum(10);
		multiplicityDTEEnum = createEEnum(11);
		primitiveDatatypeDTEEnum = createEEnum(12);
		processingOrderDTEEnum = createEEnum(13);
		projectStatusDTEEnum = createEEnum(14);
		referenceRuleDTEEnum = createEEnum(15);
		relationshipTypeDTEEnum = createEEnum(16);
		scopeDTEEnum = createEEnum(17);
		sortingOrderDTEEnum = createEEnum(18);
		sourceTypeDTEEnum = createEEnum(19);
		statusDTEEnum = createEEnum(20);
		tableTypeDTEEnum = createEEnum(21);
		taskStatusDTEEnum = createEEnum(22);
		testTypeDTEEnum = createEEnum(23);
		visibilityDTEEnum = createEEnum(24);

		// Create data types
		actionDTEDataType = createEDataType(25);
		activationServiceReferenceDTEDataType = createEDataType(26);
		activationTypeDTObjectEDataType = createEDataType(27);
		activitationPoolingPolicyDTObjectEDataType = createEDataType(28);
		additionalInstructionsDTEDataType = createEDataType(29);
		addressTypeDTEDataType = createEDataType(30);
		anchorLocationDTObjectEDataType = createEDataType(31);
		applicationReleaseDTEDataType = createEDataType(32);
		argumentTypeDTObjectEDataType = createEDataType(33);
		attributeImplTypeDTObjectEDataType = createEDataType(34);
		attributeTypeDTObjectEDataType = createEDataType(35);
		backendReleaseDTObjectEDataType = createEDataType(36);
		bidSchemaVersionDTEDataType = createEDataType(37);
		businessInterfaceDefinitionTypeDTObjectEDataType = createEDataType(38);
		canBePublishedDTEDataType = createEDataType(39);
		canBePublishedDTObjectEDataType = createEDataType(40);
		canBeReceivedDTEDataType = createEDataType(41);
		canBeReceivedDTObjectEDataType = createEDataType(42);
		classDTEDataType = createEDataType(43);
		companyNumberDTEDataType = createEDataType(44);
		companyNumberDTObjectEDataType = createEDataType(45);
		datatypeTypeDTObjectEDataType = createEDataType(46);
		dateTimeDTEDataType = createEDataType(47);
		dbDatatypeDTEDataType = createEDataType(48);
		descriptionDTEDataType = createEDataType(49);
		dimensionsDTEDataType = createEDataType(50);
		documentationDTEDataType = createEDataType(51);
		expressionDTEDataType = createEDataType(52);
		expressionLanguageTypeDTObjectEDataType = createEDataType(53);
		facetTypeDTObjectEDataType = createEDataType(54);
		implementationIdentifierDTEDataType = createEDataType(55);
		isCheckedOutDTEDataType = createEDataType(56);
		isCheckedOutDTObjectEDataType = createEDataType(57);
		isEnabledDTEDataType = createEDataType(58);
		isEnabledDTObjectEDataType = createEDataType(59);
		isExpiredDTEDataType = createEDataType(60);
		isExpiredDTObjectEDataType = createEDataType(61);
		isIdentifierDTEDataType = createEDataType(62);
		isIdentifierDTObjectEDataType = createEDataType(63);
		isMandatoryDTEDataType = createEDataType(64);
		isMandatoryDTObjectEDataType = createEDataType(65);
		isPrimaryKeyDTEDataType = createEDataType(66);
		isPrimaryKeyDTObjectEDataType = createEDataType(67);
		isQualifierDTEDataType = createEDataType(68);
		isQualifierDTObjectEDataType = createEDataType(69);
		isReadOnlyDTEDataType = createEDataType(70);
		isReadOnlyDTObjectEDataType = createEDataType(71);
		isReferentialIntegrityTableDTEDataType = createEDataType(72);
		isReferentialIntegrityTableDTObjectEDataType = createEDataType(73);
		isRootTableDTEDataType = createEDataType(74);
		isRootTableDTObjectEDataType = createEDataType(75);
		isTransactionalDTEDataType = createEDataType(76);
		isTransactionalDTObjectEDataType = createEDataType(77);
		isTranslatableDTEDataType = createEDataType(78);
		isTranslatableDTObjectEDataType = createEDataType(79);
		isUniqueDTEDataType = createEDataType(80);
		isUniqueDTObjectEDataType = createEDataType(81);
		maximumDTEDataType = createEDataType(82);
		maximumDTObjectEDataType = createEDataType(83);
		moduleTypeDTEDataType = createEDataType(84);
		multiplicityDTObjectEDataType = createEDataType(85);
		nameDTEDataType = createEDataType(86);
		nativeDatatypeDTEDataType = createEDataType(87);
		objectIDDTEDataType = createEDataType(88);
		passwordDTEDataType = createEDataType(89);
		pathDTEDataType = createEDataType(90);
		positionDTEDataType = createEDataType(91);
		positionDTObjectEDataType = createEDataType(92);
		primitiveDatatypeDTObjectEDataType = createEDataType(93);
		processingOrderDTObjectEDataType = createEDataType(94);
		projectStatusDTObjectEDataType = createEDataType(95);
		queryDTEDataType = createEDataType(96);
		referenceRuleDTObjectEDataType = createEDataType(97);
		refIntCheckDTEDataType = createEDataType(98);
		refIntCheckDTObjectEDataType = createEDataType(99);
		relationshipTypeDTObjectEDataType = createEDataType(100);
		releaseIDDTEDataType = createEDataType(101);
		releaseIDDTObjectEDataType = createEDataType(102);
		removeLeadingSpacesDTEDataType = createEDataType(103);
		removeLeadingSpacesDTObjectEDataType = createEDataType(104);
		requirementIDDTEDataType = createEDataType(105);
		schemaDTEDataType = createEDataType(106);
		schemaVersionDTEDataType = createEDataType(107);
		scopeDTObjectEDataType = createEDataType(108);
		sortingOrderDTObjectEDataType = createEDataType(109);
		sourceTypeDTObjectEDataType = createEDataType(110);
		statusDTObjectEDataType = createEDataType(111);
		supportedDTEDataType = createEDataType(112);
		supportedDTObjectEDataType = createEDataType(113);
		tableTypeDTObjectEDataType = createEDataType(114);
		taskStatusDTObjectEDataType = createEDataType(115);
		taskTypeDTEDataType = createEDataType(116);
		testTypeDTObjectEDataType = createEDataType(117);
		timeoutDTEDataType = createEDataType(118);
		timeoutDTObjectEDataType = createEDataType(119);
		userNameDTEDataType = createEDataType(120);
		valueDTEDataType = createEDataType(121);
		versionIDDTEDataType = createEDataType(122);
		visibilityDTObjectEDataType = createEDataType(123);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("types");
		setNsPrefix("");
		setNsURI("http://www.calravio.com/businessinterface/repository/types");

		// Initialize enums and add enum literals
		initEEnum(activationTypeDTEEnum, ActivationTypeDT.class, "ActivationTypeDT");
		addEEnumLiteral(activationTypeDTEEnum, ActivationTypeDT.DISABLED_LITERAL);
		addEEnumLiteral(activationTypeDTEEnum, ActivationTypeDT.ASM_LITERAL);
		addEEnumLiteral(activationTypeDTEEnum, ActivationTypeDT.IN_PROC_LITERAL);
		addEEnumLiteral(activationTypeDTEEnum, ActivationTypeDT.EXEC_BAAN_LITERAL);
		addEEnumLiteral(activationTypeDTEEnum, ActivationTypeDT.EXEC_CMD_LITERAL);

		initEEnum(activitationPoolingPolicyDTEEnum, ActivitationPoolingPolicyDT.class, "ActivitationPoolingPolicyDT");
		addEEnumLiteral(activitationPoolingPolicyDTEEnum, ActivitationPoolingPolicyDT.SHARED_LITERAL);
		addEEnumLiteral(activitationPoolingPolicyDTEEnum, ActivitationPoolingPolicyDT.LIMITED_SHARED_LITERAL);
		addEEnumLiteral(activitationPoolingPolicyDTEEnum, ActivitationPoolingPolicyDT.LIMITED_CONNECTION_LITERAL);

		initEEnum(anchorLocationDTEEnum, AnchorLocationDT.class, "AnchorLocationDT");
		addEEnumLiteral(anchorLocationDTEEnum, AnchorLocationDT.BEFORE_LITERAL);
		addEEnumLiteral(anchorLocationDTEEnum, AnchorLocationDT.AFTER_LITERAL);

		initEEnum(argumentTypeDTEEnum, ArgumentTypeDT.class, "ArgumentTypeDT");
		addEEnumLiteral(argumentTypeDTEEnum, ArgumentTypeDT.ATTRIBUTE_LITERAL);
		addEEnumLiteral(argumentTypeDTEEnum, ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL);

		initEEnum(attributeImplTypeDTEEnum, AttributeImplTypeDT.class, "AttributeImplTypeDT");
		addEEnumLiteral(attributeImplTypeDTEEnum, AttributeImplTypeDT.COLUMN_LITERAL);
		addEEnumLiteral(attributeImplTypeDTEEnum, AttributeImplTypeDT.INTERACTIONPOINT_LITERAL);
		addEEnumLiteral(attributeImplTypeDTEEnum, AttributeImplTypeDT.CALCULATED_LITERAL);
		addEEnumLiteral(attributeImplTypeDTEEnum, AttributeImplTypeDT.ASSOCIATION_LITERAL);
		addEEnumLiteral(attributeImplTypeDTEEnum, AttributeImplTypeDT.NOT_APPLICABLE_LITERAL);

		initEEnum(attributeTypeDTEEnum, AttributeTypeDT.class, "AttributeTypeDT");
		addEEnumLiteral(attributeTypeDTEEnum, AttributeTypeDT.SIMPLE_LITERAL);
		addEEnumLiteral(attributeTypeDTEEnum, AttributeTypeDT.COMPLEX_LITERAL);
		addEEnumLiteral(attributeTypeDTEEnum, AttributeTypeDT.GROUP_LITERAL);
		addEEnumLiteral(attributeTypeDTEEnum, AttributeTypeDT.QUALIFIER_LITERAL);

		initEEnum(backendReleaseDTEEnum, BackendReleaseDT.class, "BackendReleaseDT");
		addEEnumLiteral(backendReleaseDTEEnum, BackendReleaseDT.ERPLN_LITERAL);
		addEEnumLiteral(backendReleaseDTEEnum, BackendReleaseDT.BAAN_IV_LITERAL);
		addEEnumLiteral(backendReleaseDTEEnum, BackendReleaseDT.BAAN_ERP50_LITERAL);

		initEEnum(businessInterfaceDefinitionTypeDTEEnum, BusinessInterfaceDefinitionTypeDT.class, "BusinessInterfaceDefinitionTypeDT");
		addEEnumLiteral(businessInterfaceDefinitionTypeDTEEnum, BusinessInterfaceDefinitionTypeDT.BDE_LITERAL);
		addEEnumLiteral(businessInterfaceDefinitionTypeDTEEnum, BusinessInterfaceDefinitionTypeDT.BOD_LITERAL);

		initEEnum(datatypeTypeDTEEnum, DatatypeTypeDT.class, "DatatypeTypeDT");
		addEEnumLiteral(datatypeTypeDTEEnum, DatatypeTypeDT.SIMPLE_LITERAL);
		addEEnumLiteral(datatypeTypeDTEEnum, DatatypeTypeDT.COMPLEX_LITERAL);

		initEEnum(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.class, "ExpressionLanguageTypeDT");
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.JAVA_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.BAANC_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.BAANSQL_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.SQL_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.CLE_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.RPG_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.RPGLE_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.SQLRPGLE_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.CBL_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.CBLLE_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.CL_LITERAL);
		addEEnumLiteral(expressionLanguageTypeDTEEnum, ExpressionLanguageTypeDT.CLLE_LITERAL);

		initEEnum(facetTypeDTEEnum, FacetTypeDT.class, "FacetTypeDT");
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MIN_INCLUSIVE_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MAX_INCLUSIVE_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MIN_EXCLUSIVE_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MAX_EXCLUSIVE_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.TOTAL_DIGITS_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.FRACTION_DIGITS_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.LENGTH_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MIN_LENGTH_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.MAX_LENGTH_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.ENUMERATION_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.WHITESPACE_LITERAL);
		addEEnumLiteral(facetTypeDTEEnum, FacetTypeDT.PATTERN_LITERAL);

		initEEnum(multiplicityDTEEnum, MultiplicityDT.class, "MultiplicityDT");
		addEEnumLiteral(multiplicityDTEEnum, MultiplicityDT.ZERO_TO_ONE_LITERAL);
		addEEnumLiteral(multiplicityDTEEnum, MultiplicityDT.ONE_TO_ONE_LITERAL);
		addEEnumLiteral(multiplicityDTEEnum, MultiplicityDT.ZERO_TO_MANY_LITERAL);
		addEEnumLiteral(multiplicityDTEEnum, MultiplicityDT.ONE_TO_MANY_LITERAL);

		initEEnum(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.class, "PrimitiveDatatypeDT");
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.ANY_TYPE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.ANY_URI_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.BASE64_BINARY_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.BOOLEAN_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.BYTE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.DATE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.DATE_TIME_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.DECIMAL_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.DOUBLE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.DURATION_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.ENTITIES_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.ENTITY_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.FLOAT_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.GDAY_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.GMONTH_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.GMONTH_DAY_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.GYEAR_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.GYEAR_MONTH_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.HEX_BINARY_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.ID_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.IDREF_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.IDREFS_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.INT_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.INTEGER_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.LANGUAGE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.LONG_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NAME_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NC_NAME_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NEGATIVE_INTEGER_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NMTOKEN_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NMTOKENS_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NON_NEGATIVE_INTEGER_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NON_POSITIVE_INTEGER_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NORMALIZED_STRING_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.NOTATION_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.POSITIVE_INTEGER_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.QNAME_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.SHORT_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.STRING_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.TIME_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.TOKEN_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.UNSIGNED_BYTE_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.UNSIGNED_INT_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.UNSIGNED_LONG_LITERAL);
		addEEnumLiteral(primitiveDatatypeDTEEnum, PrimitiveDatatypeDT.UNSIGNED_SHORT_LITERAL);

		initEEnum(processingOrderDTEEnum, ProcessingOrderDT.class, "ProcessingOrderDT");
		addEEnumLiteral(processingOrderDTEEnum, ProcessingOrderDT.TOP_DOWN_LITERAL);
		addEEnumLiteral(processingOrderDTEEnum, ProcessingOrderDT.BOTTOM_UP_LITERAL);
		addEEnumLiteral(processingOrderDTEEnum, ProcessingOrderDT.BATCH_LITERAL);

		initEEnum(projectStatusDTEEnum, ProjectStatusDT.class, "ProjectStatusDT");
		addEEnumLiteral(projectStatusDTEEnum, ProjectStatusDT.CREATED_LITERAL);
		addEEnumLiteral(projectStatusDTEEnum, ProjectStatusDT.ACTIVE_LITERAL);
		addEEnumLiteral(projectStatusDTEEnum, ProjectStatusDT.COMPLETED_LITERAL);
		addEEnumLiteral(projectStatusDTEEnum, ProjectStatusDT.RELEASED_LITERAL);
		addEEnumLiteral(projectStatusDTEEnum, ProjectStatusDT.CANCELLED_LITERAL);

		initEEnum(referenceRuleDTEEnum, ReferenceRuleDT.class, "ReferenceRuleDT");
		addEEnumLiteral(referenceRuleDTEEnum, ReferenceRuleDT.CASCADE_LITERAL);
		addEEnumLiteral(referenceRuleDTEEnum, ReferenceRuleDT.SET_NULL_LITERAL);
		addEEnumLiteral(referenceRuleDTEEnum, ReferenceRuleDT.NO_ACTION_LITERAL);
		addEEnumLiteral(referenceRuleDTEEnum, ReferenceRuleDT.SET_DEFAULT_LITERAL);

		initEEnum(relationshipTypeDTEEnum, RelationshipTypeDT.class, "RelationshipTypeDT");
		addEEnumLiteral(relationshipTypeDTEEnum, RelationshipTypeDT.ASSOCIATION_LITERAL);
		addEEnumLiteral(relationshipTypeDTEEnum, RelationshipTypeDT.AGGREGATION_LITERAL);

		initEEnum(scopeDTEEnum, ScopeDT.class, "ScopeDT");
		addEEnumLiteral(scopeDTEEnum, ScopeDT.UNKNOWN_LITERAL);
		addEEnumLiteral(scopeDTEEnum, ScopeDT.IN_LITERAL);
		addEEnumLiteral(scopeDTEEnum, ScopeDT.INOUT_LITERAL);
		addEEnumLiteral(scopeDTEEnum, ScopeDT.RESULTSET_LITERAL);
		addEEnumLiteral(scopeDTEEnum, ScopeDT.OUT_LITERAL);
		addEEnumLiteral(scopeDTEEnum, ScopeDT.RETURN_LITERAL);

		initEEnum(sortingOrderDTEEnum, SortingOrderDT.class, "SortingOrderDT");
		addEEnumLiteral(sortingOrderDTEEnum, SortingOrderDT.ASC_LITERAL);
		addEEnumLiteral(sortingOrderDTEEnum, SortingOrderDT.DESC_LITERAL);

		initEEnum(sourceTypeDTEEnum, SourceTypeDT.class, "SourceTypeDT");
		addEEnumLiteral(sourceTypeDTEEnum, SourceTypeDT.PROGRAM_SOURCE_LITERAL);
		addEEnumLiteral(sourceTypeDTEEnum, SourceTypeDT.PROGRAM_HEADER_LITERAL);
		addEEnumLiteral(sourceTypeDTEEnum, SourceTypeDT.GRAPHICS_LITERAL);
		addEEnumLiteral(sourceTypeDTEEnum, SourceTypeDT.TRANSLATION_RESOURCE_LITERAL);
		addEEnumLiteral(sourceTypeDTEEnum, SourceTypeDT.OTHER_LITERAL);

		initEEnum(statusDTEEnum, StatusDT.class, "StatusDT");
		addEEnumLiteral(statusDTEEnum, StatusDT.DEVELOPING_LITERAL);
		addEEnumLiteral(statusDTEEnum, StatusDT.FINISHED_LITERAL);
		addEEnumLiteral(statusDTEEnum, StatusDT.PUBLISHED_LITERAL);
		addEEnumLiteral(statusDTEEnum, StatusDT.DEPRECATED_LITERAL);

		initEEnum(tableTypeDTEEnum, TableTypeDT.class, "TableTypeDT");
		addEEnumLiteral(tableTypeDTEEnum, TableTypeDT.TABLE_LITERAL);
		addEEnumLiteral(tableTypeDTEEnum, TableTypeDT.VIEW_LITERAL);
		addEEnumLiteral(tableTypeDTEEnum, TableTypeDT.FORM_LITERAL);

		initEEnum(taskStatusDTEEnum, TaskStatusDT.class, "TaskStatusDT");
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.CREATED_LITERAL);
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.CANCELLED_LITERAL);
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.ASSIGNED_LITERAL);
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.TESTING_LITERAL);
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.COMPLETED_LITERAL);
		addEEnumLiteral(taskStatusDTEEnum, TaskStatusDT.RELEASED_LITERAL);

		initEEnum(testTypeDTEEnum, TestTypeDT.class, "TestTypeDT");
		addEEnumLiteral(testTypeDTEEnum, TestTypeDT.EXECUTE_METHOD_LITERAL);
		addEEnumLiteral(testTypeDTEEnum, TestTypeDT.SEND_EVENT_LITERAL);
		addEEnumLiteral(testTypeDTEEnum, TestTypeDT.RECEIVE_EVENT_LITERAL);
		addEEnumLiteral(testTypeDTEEnum, TestTypeDT.SEND_BDE_EVENT_LITERAL);
		addEEnumLiteral(testTypeDTEEnum, TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);

		initEEnum(visibilityDTEEnum, VisibilityDT.class, "VisibilityDT");
		addEEnumLiteral(visibilityDTEEnum, VisibilityDT.PRIVATE_LITERAL);
		addEEnumLiteral(visibilityDTEEnum, VisibilityDT.PROTECTED_LITERAL);
		addEEnumLiteral(visibilityDTEEnum, VisibilityDT.PUBLIC_LITERAL);

		// Initialize data types
		initEDataType(actionDTEDataType, String.class, "ActionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(activationServiceReferenceDTEDataType, String.class, "ActivationServiceReferenceDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(activationTypeDTObjectEDataType, ActivationTypeDT.class, "ActivationTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(activitationPoolingPolicyDTObjectEDataType, ActivitationPoolingPolicyDT.class, "ActivitationPoolingPolicyDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(additionalInstructionsDTEDataType, String.class, "AdditionalInstructionsDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(addressTypeDTEDataType, String.class, "AddressTypeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(anchorLocationDTObjectEDataType, AnchorLocationDT.class, "AnchorLocationDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(applicationReleaseDTEDataType, String.class, "ApplicationReleaseDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(argumentTypeDTObjectEDataType, ArgumentTypeDT.class, "ArgumentTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(attributeImplTypeDTObjectEDataType, AttributeImplTypeDT.class, "AttributeImplTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(attributeTypeDTObjectEDataType, AttributeTypeDT.class, "AttributeTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(backendReleaseDTObjectEDataType, BackendReleaseDT.class, "BackendReleaseDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(bidSchemaVersionDTEDataType, String.class, "BidSchemaVersionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(businessInterfaceDefinitionTypeDTObjectEDataType, BusinessInterfaceDefinitionTypeDT.class, "BusinessInterfaceDefinitionTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(canBePublishedDTEDataType, boolean.class, "CanBePublishedDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(canBePublishedDTObjectEDataType, Boolean.class, "CanBePublishedDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(canBeReceivedDTEDataType, boolean.class, "CanBeReceivedDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(canBeReceivedDTObjectEDataType, Boolean.class, "CanBeReceivedDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(classDTEDataType, String.class, "ClassDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(companyNumberDTEDataType, long.class, "CompanyNumberDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(companyNumberDTObjectEDataType, Long.class, "CompanyNumberDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(datatypeTypeDTObjectEDataType, DatatypeTypeDT.class, "DatatypeTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dateTimeDTEDataType, Object.class, "DateTimeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dbDatatypeDTEDataType, String.class, "DbDatatypeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(descriptionDTEDataType, String.class, "DescriptionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dimensionsDTEDataType, String.class, "DimensionsDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(documentationDTEDataType, String.class, "DocumentationDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(expressionDTEDataType, String.class, "ExpressionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(expressionLanguageTypeDTObjectEDataType, ExpressionLanguageTypeDT.class, "ExpressionLanguageTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(facetTypeDTObjectEDataType, FacetTypeDT.class, "FacetTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(implementationIdentifierDTEDataType, String.class, "ImplementationIdentifierDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isCheckedOutDTEDataType, boolean.class, "IsCheckedOutDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isCheckedOutDTObjectEDataType, Boolean.class, "IsCheckedOutDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isEnabledDTEDataType, boolean.class, "IsEnabledDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isEnabledDTObjectEDataType, Boolean.class, "IsEnabledDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isExpiredDTEDataType, boolean.class, "IsExpiredDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isExpiredDTObjectEDataType, Boolean.class, "IsExpiredDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isIdentifierDTEDataType, boolean.class, "IsIdentifierDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isIdentifierDTObjectEDataType, Boolean.class, "IsIdentifierDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isMandatoryDTEDataType, boolean.class, "IsMandatoryDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isMandatoryDTObjectEDataType, Boolean.class, "IsMandatoryDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isPrimaryKeyDTEDataType, boolean.class, "IsPrimaryKeyDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isPrimaryKeyDTObjectEDataType, Boolean.class, "IsPrimaryKeyDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isQualifierDTEDataType, boolean.class, "IsQualifierDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isQualifierDTObjectEDataType, Boolean.class, "IsQualifierDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isReadOnlyDTEDataType, boolean.class, "IsReadOnlyDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isReadOnlyDTObjectEDataType, Boolean.class, "IsReadOnlyDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isReferentialIntegrityTableDTEDataType, boolean.class, "IsReferentialIntegrityTableDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isReferentialIntegrityTableDTObjectEDataType, Boolean.class, "IsReferentialIntegrityTableDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isRootTableDTEDataType, boolean.class, "IsRootTableDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isRootTableDTObjectEDataType, Boolean.class, "IsRootTableDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isTransactionalDTEDataType, boolean.class, "IsTransactionalDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isTransactionalDTObjectEDataType, Boolean.class, "IsTransactionalDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isTranslatableDTEDataType, boolean.class, "IsTranslatableDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isTranslatableDTObjectEDataType, Boolean.class, "IsTranslatableDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isUniqueDTEDataType, boolean.class, "IsUniqueDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(isUniqueDTObjectEDataType, Boolean.class, "IsUniqueDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(maximumDTEDataType, long.class, "MaximumDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(maximumDTObjectEDataType, Long.class, "MaximumDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(moduleTypeDTEDataType, String.class, "ModuleTypeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(multiplicityDTObjectEDataType, MultiplicityDT.class, "MultiplicityDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nameDTEDataType, String.class, "NameDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nativeDatatypeDTEDataType, String.class, "NativeDatatypeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(objectIDDTEDataType, String.class, "ObjectIDDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(passwordDTEDataType, String.class, "PasswordDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pathDTEDataType, String.class, "PathDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(positionDTEDataType, long.class, "PositionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(positionDTObjectEDataType, Long.class, "PositionDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(primitiveDatatypeDTObjectEDataType, PrimitiveDatatypeDT.class, "PrimitiveDatatypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(processingOrderDTObjectEDataType, ProcessingOrderDT.class, "ProcessingOrderDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectStatusDTObjectEDataType, ProjectStatusDT.class, "ProjectStatusDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(queryDTEDataType, String.class, "QueryDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(referenceRuleDTObjectEDataType, ReferenceRuleDT.class, "ReferenceRuleDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(refIntCheckDTEDataType, boolean.class, "RefIntCheckDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(refIntCheckDTObjectEDataType, Boolean.class, "RefIntCheckDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(relationshipTypeDTObjectEDataType, RelationshipTypeDT.class, "RelationshipTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(releaseIDDTEDataType, long.class, "ReleaseIDDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(releaseIDDTObjectEDataType, Long.class, "ReleaseIDDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(removeLeadingSpacesDTEDataType, boolean.class, "RemoveLeadingSpacesDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(removeLeadingSpacesDTObjectEDataType, Boolean.class, "RemoveLeadingSpacesDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(requirementIDDTEDataType, String.class, "RequirementIDDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(schemaDTEDataType, String.class, "SchemaDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(schemaVersionDTEDataType, String.class, "SchemaVersionDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(scopeDTObjectEDataType, ScopeDT.class, "ScopeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sortingOrderDTObjectEDataType, SortingOrderDT.class, "SortingOrderDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sourceTypeDTObjectEDataType, SourceTypeDT.class, "SourceTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(statusDTObjectEDataType, StatusDT.class, "StatusDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(supportedDTEDataType, boolean.class, "SupportedDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(supportedDTObjectEDataType, Boolean.class, "SupportedDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tableTypeDTObjectEDataType, TableTypeDT.class, "TableTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(taskStatusDTObjectEDataType, TaskStatusDT.class, "TaskStatusDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(taskTypeDTEDataType, String.class, "TaskTypeDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(testTypeDTObjectEDataType, TestTypeDT.class, "TestTypeDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timeoutDTEDataType, long.class, "TimeoutDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timeoutDTObjectEDataType, Long.class, "TimeoutDTObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(userNameDTEDataType, String.class, "UserNameDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(valueDTEDataType, String.class, "ValueDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionIDDTEDataType, String.class, "VersionIDDT", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(visibilityDTObjectEDataType, VisibilityDT.class, "VisibilityDTObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.calravio.com/businessinterface/repository/types");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation
		  (activationTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ActivationTypeDT"
		   });	
		addAnnotation
		  (activitationPoolingPolicyDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ActivitationPoolingPolicyDT"
		   });	
		addAnnotation
		  (anchorLocationDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "AnchorLocationDT"
		   });	
		addAnnotation
		  (argumentTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ArgumentTypeDT"
		   });	
		addAnnotation
		  (attributeImplTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "AttributeImplTypeDT"
		   });	
		addAnnotation
		  (attributeTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "AttributeTypeDT"
		   });	
		addAnnotation
		  (backendReleaseDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "BackendReleaseDT"
		   });	
		addAnnotation
		  (businessInterfaceDefinitionTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "BusinessInterfaceDefinitionTypeDT"
		   });	
		addAnnotation
		  (datatypeTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "DatatypeTypeDT"
		   });	
		addAnnotation
		  (expressionLanguageTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ExpressionLanguageTypeDT"
		   });	
		addAnnotation
		  (facetTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "FacetTypeDT"
		   });	
		addAnnotation
		  (multiplicityDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "MultiplicityDT"
		   });	
		addAnnotation
		  (primitiveDatatypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "PrimitiveDatatypeDT"
		   });	
		addAnnotation
		  (processingOrderDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ProcessingOrderDT"
		   });	
		addAnnotation
		  (projectStatusDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ProjectStatusDT"
		   });	
		addAnnotation
		  (referenceRuleDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ReferenceRuleDT"
		   });	
		addAnnotation
		  (relationshipTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "RelationshipTypeDT"
		   });	
		addAnnotation
		  (scopeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "ScopeDT"
		   });	
		addAnnotation
		  (sortingOrderDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "SortingOrderDT"
		   });	
		addAnnotation
		  (sourceTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "SourceTypeDT"
		   });	
		addAnnotation
		  (statusDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "StatusDT"
		   });	
		addAnnotation
		  (tableTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "TableTypeDT"
		   });	
		addAnnotation
		  (taskStatusDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "TaskStatusDT"
		   });	
		addAnnotation
		  (testTypeDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "TestTypeDT"
		   });	
		addAnnotation
		  (visibilityDTEEnum, 
		   source, 
		   new String[] 
		   {
			 "name", "VisibilityDT"
		   });	
		addAnnotation
		  (actionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ActionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (activationServiceReferenceDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ActivationServiceReferenceDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (activationTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ActivationTypeDT:Object",
			 "baseType", "ActivationTypeDT"
		   });	
		addAnnotation
		  (activitationPoolingPolicyDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ActivitationPoolingPolicyDT:Object",
			 "baseType", "ActivitationPoolingPolicyDT"
		   });	
		addAnnotation
		  (additionalInstructionsDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "AdditionalInstructionsDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (addressTypeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "AddressTypeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (anchorLocationDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "AnchorLocationDT:Object",
			 "baseType", "AnchorLocationDT"
		   });	
		addAnnotation
		  (applicationReleaseDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ApplicationReleaseDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (argumentTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ArgumentTypeDT:Object",
			 "baseType", "ArgumentTypeDT"
		   });	
		addAnnotation
		  (attributeImplTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "AttributeImplTypeDT:Object",
			 "baseType", "AttributeImplTypeDT"
		   });	
		addAnnotation
		  (attributeTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "AttributeTypeDT:Object",
			 "baseType", "AttributeTypeDT"
		   });	
		addAnnotation
		  (backendReleaseDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "BackendReleaseDT:Object",
			 "baseType", "BackendReleaseDT"
		   });	
		addAnnotation
		  (bidSchemaVersionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "BidSchemaVersionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (businessInterfaceDefinitionTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "BusinessInterfaceDefinitionTypeDT:Object",
			 "baseType", "BusinessInterfaceDefinitionTypeDT"
		   });	
		addAnnotation
		  (canBePublishedDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CanBePublishedDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (canBePublishedDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CanBePublishedDT:Object",
			 "baseType", "CanBePublishedDT"
		   });	
		addAnnotation
		  (canBeReceivedDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CanBeReceivedDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (canBeReceivedDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CanBeReceivedDT:Object",
			 "baseType", "CanBeReceivedDT"
		   });	
		addAnnotation
		  (classDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ClassDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (companyNumberDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CompanyNumberDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#long",
			 "totalDigits", "3"
		   });	
		addAnnotation
		  (companyNumberDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "CompanyNumberDT:Object",
			 "baseType", "CompanyNumberDT"
		   });	
		addAnnotation
		  (datatypeTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DatatypeTypeDT:Object",
			 "baseType", "DatatypeTypeDT"
		   });	
		addAnnotation
		  (dateTimeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DateTimeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#dateTime"
		   });	
		addAnnotation
		  (dbDatatypeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DbDatatypeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (descriptionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DescriptionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "50"
		   });	
		addAnnotation
		  (dimensionsDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DimensionsDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "pattern", "[0-9]{1,}(,[0-9]{1,}){0,}"
		   });	
		addAnnotation
		  (documentationDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "DocumentationDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (expressionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ExpressionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (expressionLanguageTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ExpressionLanguageTypeDT:Object",
			 "baseType", "ExpressionLanguageTypeDT"
		   });	
		addAnnotation
		  (facetTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "FacetTypeDT:Object",
			 "baseType", "FacetTypeDT"
		   });	
		addAnnotation
		  (implementationIdentifierDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ImplementationIdentifierDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (isCheckedOutDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsCheckedOutDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isCheckedOutDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsCheckedOutDT:Object",
			 "baseType", "IsCheckedOutDT"
		   });	
		addAnnotation
		  (isEnabledDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsEnabledDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isEnabledDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsEnabledDT:Object",
			 "baseType", "IsEnabledDT"
		   });	
		addAnnotation
		  (isExpiredDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsExpiredDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isExpiredDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsExpiredDT:Object",
			 "baseType", "IsExpiredDT"
		   });	
		addAnnotation
		  (isIdentifierDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsIdentifierDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isIdentifierDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsIdentifierDT:Object",
			 "baseType", "IsIdentifierDT"
		   });	
		addAnnotation
		  (isMandatoryDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsMandatoryDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isMandatoryDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsMandatoryDT:Object",
			 "baseType", "IsMandatoryDT"
		   });	
		addAnnotation
		  (isPrimaryKeyDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsPrimaryKeyDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isPrimaryKeyDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsPrimaryKeyDT:Object",
			 "baseType", "IsPrimaryKeyDT"
		   });	
		addAnnotation
		  (isQualifierDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsQualifierDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isQualifierDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsQualifierDT:Object",
			 "baseType", "IsQualifierDT"
		   });	
		addAnnotation
		  (isReadOnlyDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsReadOnlyDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isReadOnlyDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsReadOnlyDT:Object",
			 "baseType", "IsReadOnlyDT"
		   });	
		addAnnotation
		  (isReferentialIntegrityTableDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsReferentialIntegrityTableDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isReferentialIntegrityTableDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsReferentialIntegrityTableDT:Object",
			 "baseType", "IsReferentialIntegrityTableDT"
		   });	
		addAnnotation
		  (isRootTableDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsRootTableDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isRootTableDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsRootTableDT:Object",
			 "baseType", "IsRootTableDT"
		   });	
		addAnnotation
		  (isTransactionalDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsTransactionalDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isTransactionalDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsTransactionalDT:Object",
			 "baseType", "IsTransactionalDT"
		   });	
		addAnnotation
		  (isTranslatableDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsTranslatableDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isTranslatableDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsTranslatableDT:Object",
			 "baseType", "IsTranslatableDT"
		   });	
		addAnnotation
		  (isUniqueDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsUniqueDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (isUniqueDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "IsUniqueDT:Object",
			 "baseType", "IsUniqueDT"
		   });	
		addAnnotation
		  (maximumDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "MaximumDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#long"
		   });	
		addAnnotation
		  (maximumDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "MaximumDT:Object",
			 "baseType", "MaximumDT"
		   });	
		addAnnotation
		  (moduleTypeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ModuleTypeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (multiplicityDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "MultiplicityDT:Object",
			 "baseType", "MultiplicityDT"
		   });	
		addAnnotation
		  (nameDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "NameDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "pattern", "[a-zA-Z][\\w_\\.]*"
		   });	
		addAnnotation
		  (nativeDatatypeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "NativeDatatypeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (objectIDDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ObjectIDDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (passwordDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "PasswordDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (pathDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "PathDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (positionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "PositionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#long",
			 "totalDigits", "4"
		   });	
		addAnnotation
		  (positionDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "PositionDT:Object",
			 "baseType", "PositionDT"
		   });	
		addAnnotation
		  (primitiveDatatypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "PrimitiveDatatypeDT:Object",
			 "baseType", "PrimitiveDatatypeDT"
		   });	
		addAnnotation
		  (processingOrderDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ProcessingOrderDT:Object",
			 "baseType", "ProcessingOrderDT"
		   });	
		addAnnotation
		  (projectStatusDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ProjectStatusDT:Object",
			 "baseType", "ProjectStatusDT"
		   });	
		addAnnotation
		  (queryDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "QueryDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (referenceRuleDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ReferenceRuleDT:Object",
			 "baseType", "ReferenceRuleDT"
		   });	
		addAnnotation
		  (refIntCheckDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RefIntCheckDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (refIntCheckDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RefIntCheckDT:Object",
			 "baseType", "RefIntCheckDT"
		   });	
		addAnnotation
		  (relationshipTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RelationshipTypeDT:Object",
			 "baseType", "RelationshipTypeDT"
		   });	
		addAnnotation
		  (releaseIDDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ReleaseIDDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#long"
		   });	
		addAnnotation
		  (releaseIDDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ReleaseIDDT:Object",
			 "baseType", "ReleaseIDDT"
		   });	
		addAnnotation
		  (removeLeadingSpacesDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RemoveLeadingSpacesDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (removeLeadingSpacesDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RemoveLeadingSpacesDT:Object",
			 "baseType", "RemoveLeadingSpacesDT"
		   });	
		addAnnotation
		  (requirementIDDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "RequirementIDDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (schemaDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SchemaDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (schemaVersionDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SchemaVersionDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "pattern", "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"
		   });	
		addAnnotation
		  (scopeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ScopeDT:Object",
			 "baseType", "ScopeDT"
		   });	
		addAnnotation
		  (sortingOrderDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SortingOrderDT:Object",
			 "baseType", "SortingOrderDT"
		   });	
		addAnnotation
		  (sourceTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SourceTypeDT:Object",
			 "baseType", "SourceTypeDT"
		   });	
		addAnnotation
		  (statusDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "StatusDT:Object",
			 "baseType", "StatusDT"
		   });	
		addAnnotation
		  (supportedDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SupportedDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean"
		   });	
		addAnnotation
		  (supportedDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "SupportedDT:Object",
			 "baseType", "SupportedDT"
		   });	
		addAnnotation
		  (tableTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TableTypeDT:Object",
			 "baseType", "TableTypeDT"
		   });	
		addAnnotation
		  (taskStatusDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TaskStatusDT:Object",
			 "baseType", "TaskStatusDT"
		   });	
		addAnnotation
		  (taskTypeDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TaskTypeDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (testTypeDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TestTypeDT:Object",
			 "baseType", "TestTypeDT"
		   });	
		addAnnotation
		  (timeoutDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TimeoutDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#long"
		   });	
		addAnnotation
		  (timeoutDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "TimeoutDT:Object",
			 "baseType", "TimeoutDT"
		   });	
		addAnnotation
		  (userNameDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "UserNameDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "20"
		   });	
		addAnnotation
		  (valueDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "ValueDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (versionIDDTEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "VersionIDDT",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });	
		addAnnotation
		  (visibilityDTObjectEDataType, 
		   source, 
		   new String[] 
		   {
			 "name", "VisibilityDT:Object",
			 "baseType", "VisibilityDT"
		   });
	}

} //TypesPackageImpl
