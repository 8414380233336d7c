package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.version.Version;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component Implementation Table Detail</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getToComponentImplementationTableGen <em>To Component Implementation Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getToColumn <em>To Column</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getToValue <em>To Value</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.ComponentImplementationTableDetailImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComponentImplementationTableDetailImpl extends EModelObjectImpl implements ComponentImplementationTableDetail
{
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumn()
	 * @generated 
	 * @ordered
	 */
	protected ColumnRefDT column = null;

	/**
	 * The cached value of the '{@link #getToComponentImplementationTable() <em>To Component Implementation Table</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToComponentImplementationTable()
	 * @generated 
	 * @ordered
	 */
	protected ComponentImplementationTableRefDT toComponentImplementationTable = null;

	/**
	 * The cached value of the '{@link #getToColumn() <em>To Column</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToColumn()
	 * @generated 
	 * @ordered
	 */
	protected ColumnRefDT toColumn = null;

	/**
	 * The default value of the '{@link #getToValue() <em>To Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToValue()
	 * @generated 
	 * @ordered
	 */
	protected static final String TO_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getToValue() <em>To Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToValue()
	 * @generated 
	 * @ordered
	 */
	protected String toValue = TO_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated 
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated 
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionID()
	 * @generated 
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersionID()
	 * @generated 
	 * @ordered
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated 
	 * @ordered
	 */
	protected Version version = null;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated 
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated 
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	protected ComponentImplementationTableDetailImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	protected EClass eStaticClass()
	{
		return BusinessinterfaceimplementationPackage.Literals.COMPONENT_IMPLEMENTATION_TABLE_DETAIL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public ColumnRefDT getColumn()
	{
		return column;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public NotificationChain basicSetColumn(ColumnRefDT newColumn, NotificationChain msgs)
	{
		ColumnRefDT oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldColumn, newColumn);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setColumn(ColumnRefDT newColumn)
	{
		if (newColumn != column)
		{
			NotificationChain msgs = null;
			if (column != null)
				msgs = ((InternalEObject)column).eInverseRemove(this, -1, null, msgs);
			if (newColumn != null)
				msgs = ((InternalEObject)newColumn).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetColumn(newColumn, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newColumn, newColumn));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public ComponentImplementationTableRefDT getToComponentImplementationTableGen()
	{
		return toComponentImplementationTable;
	}

	public ComponentImplementationTableRefDT getToComponentImplementationTable()
	{
		// first access - resolve the reference from the table owning the referred column
		if (toComponentImplementationTable == null && getReferredToColumn() != null)
		{
			Table table = (Table) getReferredToColumn().eContainer();

			ComponentImplementation compImpl = eContainer == null ? null : (ComponentImplementation) eContainer.eContainer();
			while (compImpl != null)
			{
				Iterator iter = compImpl.getComponentImplementationTable().iterator();
				while (iter.hasNext())
				{
					ComponentImplementationTable compImplTable = (ComponentImplementationTable) iter.next();
					if (compImplTable.getReferredTable() != null && compImplTable.getReferredTable().equals(table))
					{
						ComponentImplementationTableRefDT compImplTableRefDT =
							BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
						compImplTableRefDT.setIdref(compImplTable);
						compImplTableRefDT.setValue(compImplTable.getName());
						setToComponentImplementationTable(compImplTableRefDT);
						return getToComponentImplementationTableGen();
					}
				}

				if (compImpl.eContainer() != null)
				{
					compImpl = (ComponentImplementation) compImpl.eContainer().eContainer();
				}
				else
				{
					compImpl = null;
				}
			}
		}
		return getToComponentImplementationTableGen();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public NotificationChain basicSetToComponentImplementationTable(
		ComponentImplementationTableRefDT newToComponentImplementationTable,
		NotificationChain msgs)
	{
		ComponentImplementationTableRefDT oldToComponentImplementationTable = toComponentImplementationTable;
		toComponentImplementationTable = newToComponentImplementationTable;
		if (eNotificationRequired())
		{
			ENotificationImpl notification =
				new ENotificationImpl(
					this,
					Notification.SET,
					1,
					oldToComponentImplementationTable,
					newToComponentImplementationTable);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setToComponentImplementationTable(ComponentImplementationTableRefDT newToComponentImplementationTable)
	{
		if (newToComponentImplementationTable != toComponentImplementationTable)
		{
			NotificationChain msgs = null;
			if (toComponentImplementationTable != null)
				msgs = ((InternalEObject)toComponentImplementationTable).eInverseRemove(this, -2, null, msgs);
			if (newToComponentImplementationTable != null)
				msgs = ((InternalEObject)newToComponentImplementationTable).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetToComponentImplementationTable(newToComponentImplementationTable, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					1,
					newToComponentImplementationTable,
					newToComponentImplementationTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public ColumnRefDT getToColumn()
	{
		return toColumn;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public Column getReferredToColumn()
	{
		if (toColumn != null)
			return toColumn.getIdref();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public NotificationChain basicSetToColumn(ColumnRefDT newToColumn, NotificationChain msgs)
	{
		ColumnRefDT oldToColumn = toColumn;
		toColumn = newToColumn;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldToColumn, newToColumn);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setToColumn(ColumnRefDT newToColumn)
	{
		if (newToColumn != toColumn)
		{
			NotificationChain msgs = null;
			if (toColumn != null)
				msgs = ((InternalEObject)toColumn).eInverseRemove(this, -3, null, msgs);
			if (newToColumn != null)
				msgs = ((InternalEObject)newToColumn).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetToColumn(newToColumn, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newToColumn, newToColumn));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public String getToValue()
	{
		return toValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setToValue(String newToValue)
	{
		String oldToValue = toValue;
		toValue = newToValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldToValue, toValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public String getDocumentation()
	{
		return documentation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setDocumentation(String newDocumentation)
	{
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDocumentation, documentation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public String getVersionID()
	{
		return versionID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setVersionID(String newVersionID)
	{
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVersionID, versionID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public Version getVersion()
	{
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs)
	{
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldVersion, newVersion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setVersion(Version newVersion)
	{
		if (newVersion != version)
		{
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject)version).eInverseRemove(this, -7, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newVersion, newVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0 :
				return basicSetColumn(null, msgs);
			case 1 :
				return basicSetToComponentImplementationTable(null, msgs);
			case 2 :
				return basicSetToColumn(null, msgs);
			case 6 :
				return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0 :
				return getColumn();
			case 1 :
				return getToComponentImplementationTable();
			case 2 :
				return getToColumn();
			case 3 :
				return getToValue();
			case 4 :
				return getDocumentation();
			case 5 :
				return getVersionID();
			case 6 :
				return getVersion();
			case 7 :
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0 :
				setColumn((ColumnRefDT)newValue);
				return;
			case 1 :
				setToComponentImplementationTable((ComponentImplementationTableRefDT)newValue);
				return;
			case 2 :
				setToColumn((ColumnRefDT)newValue);
				return;
			case 3 :
				setToValue((String)newValue);
				return;
			case 4 :
				setDocumentation((String)newValue);
				return;
			case 5 :
				setVersionID((String)newValue);
				return;
			case 6 :
				setVersion((Version)newValue);
				return;
			case 7 :
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				setColumn((ColumnRefDT)null);
				return;
			case 1 :
				setToComponentImplementationTable((ComponentImplementationTableRefDT)null);
				return;
			case 2 :
				setToColumn((ColumnRefDT)null);
				return;
			case 3 :
				setToValue(TO_VALUE_EDEFAULT);
				return;
			case 4 :
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 5 :
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 6 :
				setVersion((Version)null);
				return;
			case 7 :
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0 :
				return column != null;
			case 1 :
				return toComponentImplementationTable != null;
			case 2 :
				return toColumn != null;
			case 3 :
				return TO_VALUE_EDEFAULT == null ? toValue != null : !TO_VALUE_EDEFAULT.equals(toValue);
			case 4 :
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 5 :
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 6 :
				return version != null;
			case 7 :
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (toValue: ");
		result.append(toValue);
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	public String getDisplayName()
	{
        ColumnRefDT columnRef = getColumn();
        String columnName = columnRef == null ? super.getDisplayName() : columnRef.getDisplayName();
        ComponentImplementationTableRefDT toCompImplTableRef = getToComponentImplementationTable();
        String toReference = "";
        if (getToComponentImplementationTable() == null) {
            toReference = getToValue();            
        }
        else
        {
            toReference = toCompImplTableRef == null ? "" : toCompImplTableRef.getDisplayName();
            ColumnRefDT toColumnRef = getToColumn();
            toReference += toColumnRef == null ? "" : "." + toColumnRef.getDisplayName();
        }

		return columnName + " - " + toReference;
	}

} //ComponentImplementationTableDetailImpl
