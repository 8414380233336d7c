package com.calravio.istudio.core.model.version.impl;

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
import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.model.types.impl.TypesPackageImpl;
import com.calravio.istudio.core.model.version.Label;
import com.calravio.istudio.core.model.version.LabelRefDT;
import com.calravio.istudio.core.model.version.Release;
import com.calravio.istudio.core.model.version.ReleaseRefDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.model.version.VersionFactory;
import com.calravio.istudio.core.model.version.VersionPackage;
import com.calravio.istudio.core.model.version.VersionRefDT;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class VersionPackageImpl extends EPackageImpl implements VersionPackage
{
	/**
	 * The meta object for the '<em>Label</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.Label
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getLabel()
	 * @generated
	 */
	private EClass labelEClass = null;

	/**
	 * The meta object for the '<em>Label RefDT</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.LabelRefDT
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getLabelRefDT()
	 * @generated
	 */
	private EClass labelRefDTEClass = null;

	/**
	 * The meta object for the '<em>Release</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.Release
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getRelease()
	 * @generated
	 */
	private EClass releaseEClass = null;

	/**
	 * The meta object for the '<em>Release RefDT</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.ReleaseRefDT
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getReleaseRefDT()
	 * @generated
	 */
	private EClass releaseRefDTEClass = null;

	/**
	 * The meta object for the '<em>Version</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.Version
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getVersion()
	 * @generated
	 */
	private EClass versionEClass = null;

	/**
	 * The meta object for the '<em>Version RefDT</em>' class.
	 * 
	 * @see com.calravio.istudio.core.model.version.VersionRefDT
	 * @see com.calravio.istudio.core.model.version.impl.VersionPackageImpl#getVersionRefDT()
	 * @generated
	 */
	private EClass versionRefDTEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * This method is used to initialize {@link VersionPackage#eINSTANCE} when that field is
	 * accessed. Clients should not invoke it directly. Instead, they should simply access that field
	 * to obtain the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #init()
	 * @generated
	 */
	private VersionPackageImpl()
	{
		super("http://www.calravio.com/businessInterface/repository/version", VersionFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> This method is used to initialize <code>VersionPackage.eINSTANCE</code>
	 * when that field is accessed. Clients should not invoke it directly. Instead, they
	 * should simply access that field to obtain the package. <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static VersionPackage init()
	{
		if (isInited) return (VersionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version");

		// Obtain or create and register package
		VersionPackageImpl theVersionPackage = (VersionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessInterface/repository/version") : new VersionPackageImpl());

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
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/application") : ApplicationPackage.eINSTANCE);
		TestPackageImpl theTestPackage = (TestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") instanceof TestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/testscenario") : TestPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types") : TypesPackage.eINSTANCE);

		// Create package meta-data objects
		theVersionPackage.createPackageContents();
		theBusinessinterfaceimplementationPackage.createPackageContents();
		theDatatypePackage.createPackageContents();
		theModulePackage.createPackageContents();
		theBiPackage.createPackageContents();
		theTablePackage.createPackageContents();
		theBusinessinterfacedefinitionPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theTestPackage.createPackageContents();
		theTypesPackage.createPackageContents();

		// Initialize created meta-data
		theVersionPackage.initializePackageContents();
		theBusinessinterfaceimplementationPackage.initializePackageContents();
		theDatatypePackage.initializePackageContents();
		theModulePackage.initializePackageContents();
		theBiPackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theBusinessinterfacedefinitionPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theTestPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();

		// Fix loaded packages
		theVersionPackage.freeze();

		return theVersionPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.version.Label
	 * <em>Label</em> '}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Label</em>'.
	 * @see com.calravio.istudio.core.model.version.Label
	 * @generated
	 */
	public EClass getLabel()
	{
		return labelEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.calravio.istudio.core.model.version.Label#getName
	 * <em>Name</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getName()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_Name()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Label#getDescription <em>Description</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getDescription()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_Description()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Label#getCreatedBy <em>Created By</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created By</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getCreatedBy()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_CreatedBy()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Label#getCreationDateTime <em>Creation Date Time</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Creation Date Time</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getCreationDateTime()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_CreationDateTime()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.calravio.istudio.core.model.version.Label#getRelease <em>Release</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Release</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getRelease()
	 * @see #getLabel()
	 * @generated
	 */
	public EReference getLabel_Release()
	{
		return (EReference)labelEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Label#getDocumentation <em>Documentation</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getDocumentation()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_Documentation()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.calravio.istudio.core.model.version.Label#getDependentLabels <em>Dependent Labels</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Dependent Labels</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getDependentLabels()
	 * @see #getLabel()
	 * @generated
	 */
	public EReference getLabel_DependentLabels()
	{
		return (EReference)labelEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.calravio.istudio.core.model.version.Label#getVersion <em>Version</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Version</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getVersion()
	 * @see #getLabel()
	 * @generated
	 */
	public EReference getLabel_Version()
	{
		return (EReference)labelEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Label#getId <em>Id</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.version.Label#getId()
	 * @see #getLabel()
	 * @generated
	 */
	public EAttribute getLabel_Id()
	{
		return (EAttribute)labelEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.calravio.istudio.core.model.version.LabelRefDT <em>Label RefDT</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Label RefDT</em>'.
	 * @see com.calravio.istudio.core.model.version.LabelRefDT
	 * @generated
	 */
	public EClass getLabelRefDT()
	{
		return labelRefDTEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.LabelRefDT#getValue <em>Value</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.calravio.istudio.core.model.version.LabelRefDT#getValue()
	 * @see #getLabelRefDT()
	 * @generated
	 */
	public EAttribute getLabelRefDT_Value()
	{
		return (EAttribute)labelRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.calravio.istudio.core.model.version.LabelRefDT#getIdref <em>Idref</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Idref</em>'.
	 * @see com.calravio.istudio.core.model.version.LabelRefDT#getIdref()
	 * @see #getLabelRefDT()
	 * @generated
	 */
	public EReference getLabelRefDT_Idref()
	{
		return (EReference)labelRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.version.Release
	 * <em>Release</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Release</em>'.
	 * @see com.calravio.istudio.core.model.version.Release
	 * @generated
	 */
	public EClass getRelease()
	{
		return releaseEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getName <em>Name</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getName()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Name()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getDescription()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Description()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getMajor <em>Major</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Major</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getMajor()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Major()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getMinor <em>Minor</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Minor</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getMinor()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Minor()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getCreatedBy <em>Created By</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created By</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getCreatedBy()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_CreatedBy()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getCreationDateTime <em>Creation Date Time</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Creation Date Time</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getCreationDateTime()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_CreationDateTime()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getDocumentation <em>Documentation</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getDocumentation()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Documentation()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference list '
	 * {@link com.calravio.istudio.core.model.version.Release#getVersion <em>Version</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Version</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getVersion()
	 * @see #getRelease()
	 * @generated
	 */
	public EReference getRelease_Version()
	{
		return (EReference)releaseEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Release#getId <em>Id</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.version.Release#getId()
	 * @see #getRelease()
	 * @generated
	 */
	public EAttribute getRelease_Id()
	{
		return (EAttribute)releaseEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.calravio.istudio.core.model.version.ReleaseRefDT <em>Release RefDT</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Release RefDT</em>'.
	 * @see com.calravio.istudio.core.model.version.ReleaseRefDT
	 * @generated
	 */
	public EClass getReleaseRefDT()
	{
		return releaseRefDTEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.ReleaseRefDT#getValue <em>Value</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.calravio.istudio.core.model.version.ReleaseRefDT#getValue()
	 * @see #getReleaseRefDT()
	 * @generated
	 */
	public EAttribute getReleaseRefDT_Value()
	{
		return (EAttribute)releaseRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.calravio.istudio.core.model.version.ReleaseRefDT#getIdref <em>Idref</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Idref</em>'.
	 * @see com.calravio.istudio.core.model.version.ReleaseRefDT#getIdref()
	 * @see #getReleaseRefDT()
	 * @generated
	 */
	public EReference getReleaseRefDT_Idref()
	{
		return (EReference)releaseRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.calravio.istudio.core.model.version.Version
	 * <em>Version</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Version</em>'.
	 * @see com.calravio.istudio.core.model.version.Version
	 * @generated
	 */
	public EClass getVersion()
	{
		return versionEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getCreatedBy <em>Created By</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Created By</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getCreatedBy()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_CreatedBy()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getCreationDateTime <em>Creation Date Time</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Creation Date Time</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getCreationDateTime()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_CreationDateTime()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getModifiedBy <em>Modified By</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Modified By</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getModifiedBy()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_ModifiedBy()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getModificationDateTime <em>Modification Date Time</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Modification Date Time</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getModificationDateTime()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_ModificationDateTime()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getIsCheckedOut <em>Is Checked Out</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Checked Out</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getIsCheckedOut()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_IsCheckedOut()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getIsExpired <em>Is Expired</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Expired</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getIsExpired()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_IsExpired()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getDocumentation <em>Documentation</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Documentation</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getDocumentation()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_Documentation()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.calravio.istudio.core.model.version.Version#getDerivedFrom <em>Derived From</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Derived From</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getDerivedFrom()
	 * @see #getVersion()
	 * @generated
	 */
	public EReference getVersion_DerivedFrom()
	{
		return (EReference)versionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getClassID <em>Class ID</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Class ID</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getClassID()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_ClassID()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getObjectID <em>Object ID</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Object ID</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getObjectID()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_ObjectID()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getVersionID <em>Version ID</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version ID</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getVersionID()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_VersionID()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.Version#getId <em>Id</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.calravio.istudio.core.model.version.Version#getId()
	 * @see #getVersion()
	 * @generated
	 */
	public EAttribute getVersion_Id()
	{
		return (EAttribute)versionEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.calravio.istudio.core.model.version.VersionRefDT <em>Version RefDT</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Version RefDT</em>'.
	 * @see com.calravio.istudio.core.model.version.VersionRefDT
	 * @generated
	 */
	public EClass getVersionRefDT()
	{
		return versionRefDTEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.calravio.istudio.core.model.version.VersionRefDT#getValue <em>Value</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.calravio.istudio.core.model.version.VersionRefDT#getValue()
	 * @see #getVersionRefDT()
	 * @generated
	 */
	public EAttribute getVersionRefDT_Value()
	{
		return (EAttribute)versionRefDTEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.calravio.istudio.core.model.version.VersionRefDT#getIdref <em>Idref</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Idref</em>'.
	 * @see com.calravio.istudio.core.model.version.VersionRefDT#getIdref()
	 * @see #getVersionRefDT()
	 * @generated
	 */
	public EReference getVersionRefDT_Idref()
	{
		return (EReference)versionRefDTEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public VersionFactory getVersionFactory()
	{
		return (VersionFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		labelEClass = createEClass(0);
		createEAttribute(labelEClass, 0);
		createEAttribute(labelEClass, 1);
		createEAttribute(labelEClass, 2);
		createEAttribute(labelEClass, 3);
		createEReference(labelEClass, 4);
		createEAttribute(labelEClass, 5);
		createEReference(labelEClass, 6);
		createEReference(labelEClass, 7);
		createEAttribute(labelEClass, 8);

		labelRefDTEClass = createEClass(1);
		createEAttribute(labelRefDTEClass, 0);
		createEReference(labelRefDTEClass, 1);

		releaseEClass = createEClass(2);
		createEAttribute(releaseEClass, 0);
		createEAttribute(releaseEClass, 1);
		createEAttribute(releaseEClass, 2);
		createEAttribute(releaseEClass, 3);
		createEAttribute(releaseEClass, 4);
		createEAttribute(releaseEClass, 5);
		createEAttribute(releaseEClass, 6);
		createEReference(releaseEClass, 7);
		createEAttribute(releaseEClass, 8);

		releaseRefDTEClass = createEClass(3);
		createEAttribute(releaseRefDTEClass, 0);
		createEReference(releaseRefDTEClass, 1);

		versionEClass = createEClass(4);
		createEAttribute(versionEClass, 0);
		createEAttribute(versionEClass, 1);
		createEAttribute(versionEClass, 2);
		createEAttribute(versionEClass, 3);
		createEAttribute(versionEClass, 4);
		createEAttribute(versionEClass, 5);
		createEAttribute(versionEClass, 6);
		createEReference(versionEClass, 7);
		createEAttribute(versionEClass, 8);
		createEAttribute(versionEClass, 9);
		createEAttribute(versionEClass, 10);
		createEAttribute(versionEClass, 11);

		versionRefDTEClass = createEClass(5);
		createEAttribute(versionRefDTEClass, 0);
		createEReference(versionRefDTEClass, 1);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no
	 * affect on any invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("version");
		setNsPrefix("");
		setNsURI("http://www.calravio.com/businessInterface/repository/version");

		// Obtain other dependent packages
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.calravio.com/businessinterface/repository/types");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(labelEClass, Label.class, "Label", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLabel_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabel_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabel_CreatedBy(), theTypesPackage.getUserNameDT(), "createdBy", null, 1, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabel_CreationDateTime(), theTypesPackage.getDateTimeDT(), "creationDateTime", null, 1, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLabel_Release(), this.getReleaseRefDT(), null, "release", null, 1, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabel_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLabel_DependentLabels(), this.getLabel(), null, "dependentLabels", null, 0, -1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLabel_Version(), this.getVersion(), null, "version", null, 0, -1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLabel_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(labelRefDTEClass, LabelRefDT.class, "LabelRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLabelRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, LabelRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLabelRefDT_Idref(), this.getLabel(), null, "idref", null, 0, 1, LabelRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(releaseEClass, Release.class, "Release", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelease_Name(), theTypesPackage.getNameDT(), "name", null, 1, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_Description(), theTypesPackage.getDescriptionDT(), "description", null, 0, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_Major(), theTypesPackage.getReleaseIDDT(), "major", null, 1, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_Minor(), theTypesPackage.getReleaseIDDT(), "minor", null, 1, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_CreatedBy(), theTypesPackage.getUserNameDT(), "createdBy", null, 1, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_CreationDateTime(), theTypesPackage.getDateTimeDT(), "creationDateTime", null, 1, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelease_Version(), this.getVersion(), null, "version", null, 0, -1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelease_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Release.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(releaseRefDTEClass, ReleaseRefDT.class, "ReleaseRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReleaseRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, ReleaseRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReleaseRefDT_Idref(), this.getRelease(), null, "idref", null, 0, 1, ReleaseRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(versionEClass, Version.class, "Version", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVersion_CreatedBy(), theTypesPackage.getUserNameDT(), "createdBy", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_CreationDateTime(), theTypesPackage.getDateTimeDT(), "creationDateTime", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_ModifiedBy(), theTypesPackage.getUserNameDT(), "modifiedBy", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_ModificationDateTime(), theTypesPackage.getDateTimeDT(), "modificationDateTime", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_IsCheckedOut(), theTypesPackage.getIsCheckedOutDT(), "isCheckedOut", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_IsExpired(), theTypesPackage.getIsExpiredDT(), "isExpired", null, 0, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_Documentation(), theTypesPackage.getDocumentationDT(), "documentation", null, 0, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVersion_DerivedFrom(), this.getVersionRefDT(), null, "derivedFrom", null, 0, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_ClassID(), theTypesPackage.getObjectIDDT(), "classID", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_ObjectID(), theTypesPackage.getObjectIDDT(), "objectID", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_VersionID(), theTypesPackage.getVersionIDDT(), "versionID", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(versionRefDTEClass, VersionRefDT.class, "VersionRefDT", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVersionRefDT_Value(), theTypesPackage.getNameDT(), "value", null, 0, 1, VersionRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVersionRefDT_Idref(), this.getVersion(), null, "idref", null, 0, 1, VersionRefDT.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.calravio.com/businessInterface/repository/version");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (labelEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Label",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getLabel_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getLabel_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });	
		addAnnotation
		  (getLabel_CreatedBy(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "createdBy"
		   });	
		addAnnotation
		  (getLabel_CreationDateTime(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "creationDateTime"
		   });	
		addAnnotation
		  (getLabel_Release(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "release"
		   });	
		addAnnotation
		  (getLabel_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getLabel_DependentLabels(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "DependentLabels"
		   });	
		addAnnotation
		  (getLabel_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getLabel_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (labelRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "labelRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getLabelRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getLabelRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		addAnnotation
		  (releaseEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Release",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getRelease_Name(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "name"
		   });	
		addAnnotation
		  (getRelease_Description(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "description"
		   });	
		addAnnotation
		  (getRelease_Major(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "major"
		   });	
		addAnnotation
		  (getRelease_Minor(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "minor"
		   });	
		addAnnotation
		  (getRelease_CreatedBy(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "createdBy"
		   });	
		addAnnotation
		  (getRelease_CreationDateTime(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "creationDateTime"
		   });	
		addAnnotation
		  (getRelease_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getRelease_Version(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "Version"
		   });	
		addAnnotation
		  (getRelease_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (releaseRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "releaseRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getReleaseRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getReleaseRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });	
		addAnnotation
		  (versionEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "Version",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getVersion_CreatedBy(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "createdBy"
		   });	
		addAnnotation
		  (getVersion_CreationDateTime(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "creationDateTime"
		   });	
		addAnnotation
		  (getVersion_ModifiedBy(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "modifiedBy"
		   });	
		addAnnotation
		  (getVersion_ModificationDateTime(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "modificationDateTime"
		   });	
		addAnnotation
		  (getVersion_IsCheckedOut(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isCheckedOut"
		   });	
		addAnnotation
		  (getVersion_IsExpired(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "isExpired"
		   });	
		addAnnotation
		  (getVersion_Documentation(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "documentation"
		   });	
		addAnnotation
		  (getVersion_DerivedFrom(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "derivedFrom"
		   });	
		addAnnotation
		  (getVersion_ClassID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "classID"
		   });	
		addAnnotation
		  (getVersion_ObjectID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "objectID"
		   });	
		addAnnotation
		  (getVersion_VersionID(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "versionID"
		   });	
		addAnnotation
		  (getVersion_Id(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "id"
		   });	
		addAnnotation
		  (versionRefDTEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "versionRefDT",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getVersionRefDT_Value(), 
		   source, 
		   new String[] 
		   {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (getVersionRefDT_Idref(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "idref"
		   });
	}

} //VersionPackageImpl
