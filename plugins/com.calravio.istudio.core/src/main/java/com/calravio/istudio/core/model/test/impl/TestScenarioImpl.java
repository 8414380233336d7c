package com.calravio.istudio.core.model.test.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.TestPackage;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Test Scenario</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getRegressionTest <em>Regression Test</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.test.impl.TestScenarioImpl#getResult <em>Result</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class TestScenarioImpl extends EModelObjectImpl implements TestScenario
{
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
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
	 * The cached value of the '{@link #getRegressionTest() <em>Regression Test</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRegressionTest()
	 * @generated
	 * @ordered
	 */
	protected EList regressionTest = null;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getResult()
	 * @generated
	 * @ordered
	 */
	protected EList result = null;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

	protected TestScenarioImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return TestPackage.Literals.TEST_SCENARIO;
}

	public String getName()
	{
		return name;
}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public String getDescription()
	{
		return description;
}

	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public String getVersionID()
	{
		return versionID;
}

	public void setVersionID(String newVersionID)
	{
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVersionID, versionID));
	}

	public Version getVersion()
	{
		return version;
}

	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs)
	{
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldVersion, newVersion);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setVersion(Version newVersion)
	{
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newVersion, newVersion));
	}

	public EList getRegressionTest()
	{
		if (regressionTest == null) {
			regressionTest = new EObjectContainmentEList(RegressionTest.class, this, 4);
		}
		return regressionTest;
}

	public EList getResult()
	{
		if (result == null) {
			result = new EObjectContainmentEList(ScenarioResult.class, this, 5);
		}
		return result;
}

	public String getId()
	{
		return id;
}

	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldId, id));
	}

	public String getSchemaVersion()
	{
		return schemaVersion;
}

	public void setSchemaVersion(String newSchemaVersion)
	{
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSchemaVersion, schemaVersion));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 3 :
				return basicSetVersion(null, msgs);
			case 4 :
				return ((InternalEList)getRegressionTest()).basicRemove(otherEnd, msgs);
			case 5 :
				return ((InternalEList)getResult()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 0 :
				return getName();
			case 1 :
				return getDescription();
			case 2 :
				return getVersionID();
			case 3 :
				return getVersion();
			case 4 :
				return getRegressionTest();
			case 5 :
				return getResult();
			case 6 :
				return getId();
			case 7 :
				return getSchemaVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 0 :
				setName((String)newValue);
				return;
			case 1 :
				setDescription((String)newValue);
				return;
			case 2 :
				setVersionID((String)newValue);
				return;
			case 3 :
				setVersion((Version)newValue);
				return;
			case 4 :
				getRegressionTest().clear();
				getRegressionTest().addAll((Collection)newValue);
				return;
			case 5 :
				getResult().clear();
				getResult().addAll((Collection)newValue);
				return;
			case 6 :
				setId((String)newValue);
				return;
			case 7 :
				setSchemaVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 0 :
				setName(NAME_EDEFAULT);
				return;
			case 1 :
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2 :
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 3 :
				setVersion((Version)null);
				return;
			case 4 :
				getRegressionTest().clear();
				return;
			case 5 :
				getResult().clear();
				return;
			case 6 :
				setId(ID_EDEFAULT);
				return;
			case 7 :
				setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 0 :
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1 :
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2 :
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 3 :
				return version != null;
			case 4 :
				return regressionTest != null && !regressionTest.isEmpty();
			case 5 :
				return result != null && !result.isEmpty();
			case 6 :
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 7 :
				return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
}

	protected void beforeSave()
	{
		updateIDs();
		setSchemaVersion("1.3.016");
	}

	protected void updateIDs()
	{
		String scenarioId = getId();
		if (scenarioId == null)
		{
			scenarioId = "bts" + name;
			EModelObject[] modelObjects = ModelType.TEST_SCENARIO.getEModelObjects(getResource().getProject());
			scenarioId = setUniqueID(scenarioId, null, Arrays.asList(modelObjects));
		}

		EList regressionTests = getRegressionTest();
		HashSet regressionTestIds = new HashSet();
		Iterator iter = regressionTests.iterator();
		while (iter.hasNext())
		{
			RegressionTest regressionTest = (RegressionTest)iter.next();
			if (regressionTest.getId() == null)
			{
				String regId = scenarioId + ID_SEPARATOR + "reg" + regressionTest.getName();
				regId = regressionTest.setUniqueID(regId, regressionTestIds, regressionTests);
			}
		}

		EList results = getResult();
		HashSet resultIds = new HashSet();
		Iterator resultIter = results.iterator();
		while (resultIter.hasNext())
		{
			ScenarioResult aResult = (ScenarioResult)resultIter.next();
			if (aResult.getId() == null)
			{
				String resId = scenarioId + ID_SEPARATOR + "res";
				resId = aResult.setUniqueID(resId, resultIds, results);
			}
		}
	}

	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource)
	{
		if (validateResource)
			EReferenceValidator.INSTANCE.validateFile(this, diag);
		if (!ignoreMissingReferences)
			EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
		TestScenarioValidator.INSTANCE.validateTestScenario(this, diag);
	}
} // TestScenarioImpl
