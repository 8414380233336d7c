package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
  * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.datatype.DatatypeFactory
 */
public interface DatatypePackage extends EPackage{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNAME = "datatype";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNS_URI = "http://www.calravio.com/businessinterface/repository/datatype";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	DatatypePackage eINSTANCE = DatatypePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl <em>Datatype</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeImpl
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatype()
	 * @generated
	 */
	int DATATYPE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Primitive Datatype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__PRIMITIVE_DATATYPE = 3;

	/**
	 * The feature id for the '<em><b>Native Datatype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__NATIVE_DATATYPE = 4;

	/**
	 * The feature id for the '<em><b>Db Datatype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__DB_DATATYPE = 5;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__SCHEMA = 6;

	/**
	 * The feature id for the '<em><b>Dimensions</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__DIMENSIONS = 7;

	/**
	 * The feature id for the '<em><b>Is Translatable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__IS_TRANSLATABLE = 8;

	/**
	 * The feature id for the '<em><b>Base</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__BASE = 9;

	/**
	 * The feature id for the '<em><b>Documentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__DOCUMENTATION = 10;

	/**
	 * The feature id for the '<em><b>Facet</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__FACET = 11;

	/**
	 * The feature id for the '<em><b>Datatype Relationship</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__DATATYPE_RELATIONSHIP = 12;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__VERSION_ID = 13;

	/**
	 * The feature id for the '<em><b>Version</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__VERSION = 14;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__ID = 15;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE__SCHEMA_VERSION = 16;

	/**
	 * The number of structural features of the '<em>Datatype</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_FEATURE_COUNT = 17;


	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeRefDTImpl <em>DatatypeRef DT</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeRefDTImpl
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatypeRefDT()
	 * @generated
	 */
	int DATATYPE_REF_DT = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_REF_DT__VALUE = 0;

	/**
	 * The feature id for the '<em><b>Idref</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_REF_DT__IDREF = 1;

	/**
	 * The number of structural features of the '<em>DatatypeRef DT</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_REF_DT_FEATURE_COUNT = 2;


	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeRelationshipImpl <em>Datatype Relationship</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeRelationshipImpl
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatypeRelationship()
	 * @generated
	 */
	int DATATYPE_RELATIONSHIP = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Is Qualifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__IS_QUALIFIER = 2;

	/**
	 * The feature id for the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__POSITION = 3;

	/**
	 * The feature id for the '<em><b>Datatype</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__DATATYPE = 4;

	/**
	 * The feature id for the '<em><b>Documentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__DOCUMENTATION = 5;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__VERSION_ID = 6;

	/**
	 * The feature id for the '<em><b>Version</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__VERSION = 7;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP__ID = 8;

	/**
	 * The number of structural features of the '<em>Datatype Relationship</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATATYPE_RELATIONSHIP_FEATURE_COUNT = 9;


	/**
	 * The meta object id for the '{@link com.calravio.istudio.core.model.datatype.impl.FacetImpl <em>Facet</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.calravio.istudio.core.model.datatype.impl.FacetImpl
	 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getFacet()
	 * @generated
	 */
	int FACET = 3;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FACET__TYPE = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FACET__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FACET__VALUE = 2;

	/**
	 * The feature id for the '<em><b>Documentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FACET__DOCUMENTATION = 3;

	/**
	 * The number of structural features of the '<em>Facet</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FACET_FEATURE_COUNT = 4;


	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.datatype.Datatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Datatype</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype
	 * @generated
	 */
	EClass getDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getName()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getDescription()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getType()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getPrimitiveDatatype <em>Primitive Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Primitive Datatype</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getPrimitiveDatatype()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_PrimitiveDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getNativeDatatype <em>Native Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Native Datatype</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getNativeDatatype()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_NativeDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getDbDatatype <em>Db Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Db Datatype</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getDbDatatype()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_DbDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getSchema <em>Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getSchema()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Schema();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getDimensions <em>Dimensions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Dimensions</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getDimensions()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Dimensions();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#isIsTranslatable <em>Is Translatable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Translatable</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#isIsTranslatable()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_IsTranslatable();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.datatype.Datatype#getBase <em>Base</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Base</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getBase()
	 * @see #getDatatype()
	 * @generated
	 */
	EReference getDatatype_Base();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getDocumentation <em>Documentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getDocumentation()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Documentation();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getVersionID <em>Version ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version ID</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getVersionID()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_VersionID();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.datatype.Datatype#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Version</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getVersion()
	 * @see #getDatatype()
	 * @generated
	 */
	EReference getDatatype_Version();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.datatype.Datatype#getFacet <em>Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Facet</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getFacet()
	 * @see #getDatatype()
	 * @generated
	 */
	EReference getDatatype_Facet();

	/**
	 * Returns the meta object for the containment reference list '{@link com.calravio.istudio.core.model.datatype.Datatype#getDatatypeRelationship <em>Datatype Relationship</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Datatype Relationship</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getDatatypeRelationship()
	 * @see #getDatatype()
	 * @generated
	 */
	EReference getDatatype_DatatypeRelationship();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getId()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Datatype#getSchemaVersion <em>Schema Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema Version</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Datatype#getSchemaVersion()
	 * @see #getDatatype()
	 * @generated
	 */
	EAttribute getDatatype_SchemaVersion();

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT <em>DatatypeRef DT</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>DatatypeRef DT</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRefDT
	 * @generated
	 */
	EClass getDatatypeRefDT();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRefDT#getValue()
	 * @see #getDatatypeRefDT()
	 * @generated
	 */
	EAttribute getDatatypeRefDT_Value();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT#getIdref <em>Idref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Idref</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRefDT#getIdref()
	 * @see #getDatatypeRefDT()
	 * @generated
	 */
	EReference getDatatypeRefDT_Idref();

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship <em>Datatype Relationship</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Datatype Relationship</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship
	 * @generated
	 */
	EClass getDatatypeRelationship();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getName()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDescription()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#isIsQualifier <em>Is Qualifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Qualifier</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#isIsQualifier()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_IsQualifier();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getPosition <em>Position</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Position</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getPosition()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_Position();

	/**
	 * Returns the meta object for the containment reference '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDatatype <em>Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Datatype</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDatatype()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EReference getDatatypeRelationship_Datatype();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDocumentation <em>Documentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDocumentation()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_Documentation();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersionID <em>Version ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version ID</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersionID()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_VersionID();

	/**
	 * Returns the meta object for the reference '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Version</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersion()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EReference getDatatypeRelationship_Version();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.datatype.DatatypeRelationship#getId()
	 * @see #getDatatypeRelationship()
	 * @generated
	 */
	EAttribute getDatatypeRelationship_Id();

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.datatype.Facet <em>Facet</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Facet</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Facet
	 * @generated
	 */
	EClass getFacet();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Facet#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Facet#getType()
	 * @see #getFacet()
	 * @generated
	 */
	EAttribute getFacet_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Facet#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Facet#getDescription()
	 * @see #getFacet()
	 * @generated
	 */
	EAttribute getFacet_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Facet#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Facet#getValue()
	 * @see #getFacet()
	 * @generated
	 */
	EAttribute getFacet_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.datatype.Facet#getDocumentation <em>Documentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.datatype.Facet#getDocumentation()
	 * @see #getFacet()
	 * @generated
	 */
	EAttribute getFacet_Documentation();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DatatypeFactory getDatatypeFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl <em>Datatype</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeImpl
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatype()
		 * @generated
		 */
		EClass DATATYPE = eINSTANCE.getDatatype();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__NAME = eINSTANCE.getDatatype_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__DESCRIPTION = eINSTANCE.getDatatype_Description();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__TYPE = eINSTANCE.getDatatype_Type();

		/**
		 * The meta object literal for the '<em><b>Primitive Datatype</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__PRIMITIVE_DATATYPE = eINSTANCE.getDatatype_PrimitiveDatatype();

		/**
		 * The meta object literal for the '<em><b>Native Datatype</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__NATIVE_DATATYPE = eINSTANCE.getDatatype_NativeDatatype();

		/**
		 * The meta object literal for the '<em><b>Db Datatype</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__DB_DATATYPE = eINSTANCE.getDatatype_DbDatatype();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__SCHEMA = eINSTANCE.getDatatype_Schema();

		/**
		 * The meta object literal for the '<em><b>Dimensions</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__DIMENSIONS = eINSTANCE.getDatatype_Dimensions();

		/**
		 * The meta object literal for the '<em><b>Is Translatable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__IS_TRANSLATABLE = eINSTANCE.getDatatype_IsTranslatable();

		/**
		 * The meta object literal for the '<em><b>Base</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE__BASE = eINSTANCE.getDatatype_Base();

		/**
		 * The meta object literal for the '<em><b>Documentation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__DOCUMENTATION = eINSTANCE.getDatatype_Documentation();

		/**
		 * The meta object literal for the '<em><b>Facet</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE__FACET = eINSTANCE.getDatatype_Facet();

		/**
		 * The meta object literal for the '<em><b>Datatype Relationship</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE__DATATYPE_RELATIONSHIP = eINSTANCE.getDatatype_DatatypeRelationship();

		/**
		 * The meta object literal for the '<em><b>Version ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__VERSION_ID = eINSTANCE.getDatatype_VersionID();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE__VERSION = eINSTANCE.getDatatype_Version();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__ID = eINSTANCE.getDatatype_Id();

		/**
		 * The meta object literal for the '<em><b>Schema Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE__SCHEMA_VERSION = eINSTANCE.getDatatype_SchemaVersion();

		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeRefDTImpl <em>DatatypeRef DT</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeRefDTImpl
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatypeRefDT()
		 * @generated
		 */
		EClass DATATYPE_REF_DT = eINSTANCE.getDatatypeRefDT();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_REF_DT__VALUE = eINSTANCE.getDatatypeRefDT_Value();

		/**
		 * The meta object literal for the '<em><b>Idref</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE_REF_DT__IDREF = eINSTANCE.getDatatypeRefDT_Idref();

		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.datatype.impl.DatatypeRelationshipImpl <em>Datatype Relationship</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypeRelationshipImpl
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getDatatypeRelationship()
		 * @generated
		 */
		EClass DATATYPE_RELATIONSHIP = eINSTANCE.getDatatypeRelationship();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__NAME = eINSTANCE.getDatatypeRelationship_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__DESCRIPTION = eINSTANCE.getDatatypeRelationship_Description();

		/**
		 * The meta object literal for the '<em><b>Is Qualifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__IS_QUALIFIER = eINSTANCE.getDatatypeRelationship_IsQualifier();

		/**
		 * The meta object literal for the '<em><b>Position</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__POSITION = eINSTANCE.getDatatypeRelationship_Position();

		/**
		 * The meta object literal for the '<em><b>Datatype</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE_RELATIONSHIP__DATATYPE = eINSTANCE.getDatatypeRelationship_Datatype();

		/**
		 * The meta object literal for the '<em><b>Documentation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__DOCUMENTATION = eINSTANCE.getDatatypeRelationship_Documentation();

		/**
		 * The meta object literal for the '<em><b>Version ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__VERSION_ID = eINSTANCE.getDatatypeRelationship_VersionID();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATATYPE_RELATIONSHIP__VERSION = eINSTANCE.getDatatypeRelationship_Version();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATATYPE_RELATIONSHIP__ID = eINSTANCE.getDatatypeRelationship_Id();

		/**
		 * The meta object literal for the '{@link com.calravio.istudio.core.model.datatype.impl.FacetImpl <em>Facet</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.calravio.istudio.core.model.datatype.impl.FacetImpl
		 * @see com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl#getFacet()
		 * @generated
		 */
		EClass FACET = eINSTANCE.getFacet();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET__TYPE = eINSTANCE.getFacet_Type();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET__DESCRIPTION = eINSTANCE.getFacet_Description();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET__VALUE = eINSTANCE.getFacet_Value();

		/**
		 * The meta object literal for the '<em><b>Documentation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET__DOCUMENTATION = eINSTANCE.getFacet_Documentation();

	}

} // DatatypePackage
