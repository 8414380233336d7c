/*
 * Keeps six lazily created containment lists (implementations, definitions, applications, modules,
 * tables, datatypes) under one model object, and each list's constructor gets a feature ID from 0
 * to 5. EMF's reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove switch on those
 * same IDs, so a list created with ID n is reached through case n everywhere. Any other ID falls
 * through to the superclass. getDisplayName picks a label from the first definition, then the
 * first implementation, then the resource name.
 */
package com.calravio.istudio.core.model.bi.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The six list fields start null and are filled only by their getters; eIsSet reads them directly
 * so a check never creates a list.
 */
public class BusinessInterfaceImpl extends EModelObjectImpl implements BusinessInterface
{
	/**
	 * The cached value of the '{@link #getBusinessInterfaceImplementation() <em>Business Interface Implementation</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBusinessInterfaceImplementation()
	 * @ordered
	 */
	protected EList businessInterfaceImplementation = null;

	/**
	 * The cached value of the '{@link #getBusinessInterfaceDefinition() <em>Business Interface Definition</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBusinessInterfaceDefinition()
	 * @ordered
	 */
	protected EList businessInterfaceDefinition = null;

	/**
	 * The cached value of the '{@link #getApplication() <em>Application</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getApplication()
	 * @ordered
	 */
	protected EList application = null;

	/**
	 * The cached value of the '{@link #getModule() <em>Module</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getModule()
	 * @ordered
	 */
	protected EList module = null;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTable()
	 * @ordered
	 */
	protected EList table = null;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @ordered
	 */
	protected EList datatype = null;

	protected BusinessInterfaceImpl()
	{
		super();
	}

	/**
	 * EMF uses this class literal for reflective lookups, so feature IDs 0 to 5 must follow that
	 * class's feature order.
	 */
	protected EClass eStaticClass()
	{
		return BiPackage.Literals.BUSINESS_INTERFACE;
	}

	/**
	 * Same lazy pattern as the five getters below: the first call creates the list, and later
	 * calls return that same instance.
	 */
	public EList getBusinessInterfaceImplementation()
	{
		if (businessInterfaceImplementation == null)
		{
			// The third argument is the feature ID the list reports to the containment machinery;
			// it must match case 0 in the reflective switches below.
			businessInterfaceImplementation = new EObjectContainmentEList(BusinessInterfaceImplementation.class, this, 0);
		}
		return businessInterfaceImplementation;
	}

	public EList getBusinessInterfaceDefinition()
	{
		if (businessInterfaceDefinition == null)
		{
			businessInterfaceDefinition = new EObjectContainmentEList(BusinessInterfaceDefinition.class, this, 1);
		}
		return businessInterfaceDefinition;
	}

	public EList getApplication()
	{
		if (application == null)
		{
			application = new EObjectContainmentEList(Application.class, this, 2);
		}
		return application;
	}

	public EList getModule()
	{
		if (module == null)
		{
			module = new EObjectContainmentEList(Module.class, this, 3);
		}
		return module;
	}

	public EList getTable()
	{
		if (table == null)
		{
			table = new EObjectContainmentEList(Table.class, this, 4);
		}
		return table;
	}

	public EList getDatatype()
	{
		if (datatype == null)
		{
			datatype = new EObjectContainmentEList(Datatype.class, this, 5);
		}
		return datatype;
	}

	/**
	 * Precedence example: with no definitions and one implementation, the implementation's display
	 * name is returned; with neither and no resource, the superclass label is used.
	 */
	@Override
	public java.lang.String getDisplayName() {
		// Only element 0 is consulted; further definitions never affect the label.
		if (getBusinessInterfaceDefinition().size() > 0) 
			return ((BusinessInterfaceDefinition)getBusinessInterfaceDefinition().get(0)).getDisplayName();
		else if (getBusinessInterfaceImplementation().size() > 0) 
			return ((BusinessInterfaceImplementation)getBusinessInterfaceImplementation().get(0)).getDisplayName() ;
		else if (getResource() != null) 
			return getResource().getName();

		return super.getDisplayName();
	}
	
	/**
	 * EMF calls this when a contained child is moved to another container; basicRemove drops it
	 * from the matching list without issuing a further inverse call and returns the chain of
	 * pending notifications.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return ((InternalEList)getBusinessInterfaceImplementation()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getBusinessInterfaceDefinition()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getApplication()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getModule()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getTable()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getDatatype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are ignored for these six features because containment lists are
	 * returned as they are, and asking for one creates it if absent.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getBusinessInterfaceImplementation();
			case 1:
				return getBusinessInterfaceDefinition();
			case 2:
				return getApplication();
			case 3:
				return getModule();
			case 4:
				return getTable();
			case 5:
				return getDatatype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list: it is cleared, then refilled in the order of newValue, which must
	 * be a Collection or the cast throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				getBusinessInterfaceImplementation().clear();
				getBusinessInterfaceImplementation().addAll((Collection)newValue);
				return;
			case 1:
				getBusinessInterfaceDefinition().clear();
				getBusinessInterfaceDefinition().addAll((Collection)newValue);
				return;
			case 2:
				getApplication().clear();
				getApplication().addAll((Collection)newValue);
				return;
			case 3:
				getModule().clear();
				getModule().addAll((Collection)newValue);
				return;
			case 4:
				getTable().clear();
				getTable().addAll((Collection)newValue);
				return;
			case 5:
				getDatatype().clear();
				getDatatype().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list but keeps the list object, so eIsSet then reports false because
	 * the list is empty.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				getBusinessInterfaceImplementation().clear();
				return;
			case 1:
				getBusinessInterfaceDefinition().clear();
				return;
			case 2:
				getApplication().clear();
				return;
			case 3:
				getModule().clear();
				return;
			case 4:
				getTable().clear();
				return;
			case 5:
				getDatatype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A null field and an empty list both count as unset.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return businessInterfaceImplementation != null && !businessInterfaceImplementation.isEmpty();
			case 1:
				return businessInterfaceDefinition != null && !businessInterfaceDefinition.isEmpty();
			case 2:
				return application != null && !application.isEmpty();
			case 3:
				return module != null && !module.isEmpty();
			case 4:
				return table != null && !table.isEmpty();
			case 5:
				return datatype != null && !datatype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource)
	{
		// nothing to validate locally
	}

} //BusinessInterfaceImpl
