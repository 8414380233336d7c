package com.calravio.istudio.core.model.table.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.module.Source;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EReferenceImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getApplication <em>Application</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#isIsReadOnly <em>Is Read Only</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getBase <em>Base</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getTableRelationship <em>Table Relationship</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getInteractionPoint <em>Interaction Point</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableImpl#getSchemaVersion <em>Schema Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TableImpl extends EModelObjectImpl implements Table
{
  /**
   * The cached value of the '{@link #getApplication() <em>Application</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getApplication()
   * @generated
   * @ordered
   */
  protected ApplicationRefDT application = null;

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected static final TableTypeDT TYPE_EDEFAULT = TableTypeDT.TABLE_LITERAL;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected TableTypeDT type = TYPE_EDEFAULT;

  /**
   * This is true if the Type attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean typeESet = false;

  /**
   * The default value of the '{@link #isIsReadOnly() <em>Is Read Only</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isIsReadOnly()
   * @generated
   * @ordered
   */
  protected static final boolean IS_READ_ONLY_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsReadOnly() <em>Is Read Only</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isIsReadOnly()
   * @generated
   * @ordered
   */
  protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;

  /**
   * This is true if the Is Read Only attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean isReadOnlyESet = false;

  /**
   * The default value of the '{@link #getQuery() <em>Query</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getQuery()
   * @generated
   * @ordered
   */
  protected static final String QUERY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getQuery() <em>Query</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getQuery()
   * @generated
   * @ordered
   */
  protected String query = QUERY_EDEFAULT;

  /**
   * The cached value of the '{@link #getBase() <em>Base</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getBase()
   * @generated
   * @ordered
   */
  protected TableRefDT base = null;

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
   * The cached value of the '{@link #getColumn() <em>Column</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getColumn()
   * @generated
   * @ordered
   */
  protected EList column = null;

  /**
   * The cached value of the '{@link #getTableRelationship() <em>Table Relationship</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTableRelationship()
   * @generated
   * @ordered
   */
  protected EList tableRelationship = null;

  /**
   * The cached value of the '{@link #getIndex() <em>Index</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getIndex()
   * @generated
   * @ordered
   */
  protected EList index = null;

  /**
   * The cached value of the '{@link #getInteractionPoint() <em>Interaction Point</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInteractionPoint()
   * @generated
   * @ordered
   */
  protected EList interactionPoint = null;

  /**
   * The cached value of the '{@link #getSource() <em>Source</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSource()
   * @generated
   * @ordered
   */
  protected EList source = null;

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
   * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference.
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
   * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSchemaVersion()
   * @generated
   * @ordered
   */
  protected static final String SCHEMA_VERSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSchemaVersion()
   * @generated
   * @ordered
   */
  protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected TableImpl()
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
    return TablePackage.Literals.TABLE;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public ApplicationRefDT getApplication()
  {
    return application;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Application getReferredApplication()
  {
    if (application == null)
    {
      return null;
    }
    else
    {
      return application.getIdref();
    }
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetApplication(ApplicationRefDT newApplication, NotificationChain msgs)
  {
    ApplicationRefDT oldApplication = application;
    application = newApplication;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__APPLICATION, oldApplication, newApplication);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setApplication(ApplicationRefDT newApplication)
  {
    if (newApplication != application)
    {
      NotificationChain msgs = null;
      if (application != null)
        msgs = ((InternalEObject)application).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__APPLICATION, null, msgs);
      if (newApplication != null)
        msgs = ((InternalEObject)newApplication).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__APPLICATION, null, msgs);
      msgs = basicSetApplication(newApplication, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__APPLICATION, newApplication, newApplication));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getName()
  {
    return name;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__NAME, oldName, name));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setDescription(String newDescription)
  {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__DESCRIPTION, oldDescription, description));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public TableTypeDT getType()
  {
    return type;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setType(TableTypeDT newType)
  {
    TableTypeDT oldType = type;
    type = newType == null ? TYPE_EDEFAULT : newType;
    boolean oldTypeESet = typeESet;
    typeESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__TYPE, oldType, type, !oldTypeESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void unsetType()
  {
    TableTypeDT oldType = type;
    boolean oldTypeESet = typeESet;
    type = TYPE_EDEFAULT;
    typeESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, TablePackage.TABLE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetType()
  {
    return typeESet;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isIsReadOnly()
  {
    return isReadOnly;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setIsReadOnly(boolean newIsReadOnly)
  {
    boolean oldIsReadOnly = isReadOnly;
    isReadOnly = newIsReadOnly;
    boolean oldIsReadOnlyESet = isReadOnlyESet;
    isReadOnlyESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__IS_READ_ONLY, oldIsReadOnly, isReadOnly, !oldIsReadOnlyESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void unsetIsReadOnly()
  {
    boolean oldIsReadOnly = isReadOnly;
    boolean oldIsReadOnlyESet = isReadOnlyESet;
    isReadOnly = IS_READ_ONLY_EDEFAULT;
    isReadOnlyESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, TablePackage.TABLE__IS_READ_ONLY, oldIsReadOnly, IS_READ_ONLY_EDEFAULT, oldIsReadOnlyESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetIsReadOnly()
  {
    return isReadOnlyESet;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getQuery()
  {
    return query;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setQuery(String newQuery)
  {
    String oldQuery = query;
    query = newQuery;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__QUERY, oldQuery, query));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public TableRefDT getBase()
  {
    return base;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetBase(TableRefDT newBase, NotificationChain msgs)
  {
    TableRefDT oldBase = base;
    base = newBase;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__BASE, oldBase, newBase);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setBase(TableRefDT newBase)
  {
    if (newBase != base)
    {
      NotificationChain msgs = null;
      if (base != null)
        msgs = ((InternalEObject)base).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__BASE, null, msgs);
      if (newBase != null)
        msgs = ((InternalEObject)newBase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__BASE, null, msgs);
      msgs = basicSetBase(newBase, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__BASE, newBase, newBase));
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
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__DOCUMENTATION, oldDocumentation, documentation));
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
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__VERSION_ID, oldVersionID, versionID));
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
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__VERSION, oldVersion, newVersion);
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
        msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__VERSION, null, msgs);
      if (newVersion != null)
        msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TablePackage.TABLE__VERSION, null, msgs);
      msgs = basicSetVersion(newVersion, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__VERSION, newVersion, newVersion));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getColumn()
  {
    if (column == null)
    {
      column = new EObjectContainmentEList(Column.class, this, TablePackage.TABLE__COLUMN);
    }
    return column;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getTableRelationship()
  {
    if (tableRelationship == null)
    {
      tableRelationship = new EObjectContainmentEList(TableRelationship.class, this, TablePackage.TABLE__TABLE_RELATIONSHIP);
    }
    return tableRelationship;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getIndex()
  {
    if (index == null)
    {
      index = new EObjectContainmentEList(Index.class, this, TablePackage.TABLE__INDEX);
    }
    return index;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getInteractionPoint()
  {
    if (interactionPoint == null)
    {
      interactionPoint = new EObjectContainmentEList(InteractionPoint.class, this, TablePackage.TABLE__INTERACTION_POINT);
    }
    return interactionPoint;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getSource()
  {
    if (source == null)
    {
      source = new EObjectContainmentEList(Source.class, this, TablePackage.TABLE__SOURCE);
    }
    return source;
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
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__ID, oldId, id));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getSchemaVersion()
  {
    return schemaVersion;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setSchemaVersion(String newSchemaVersion)
  {
    String oldSchemaVersion = schemaVersion;
    schemaVersion = newSchemaVersion;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.TABLE__SCHEMA_VERSION, oldSchemaVersion, schemaVersion));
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
      case TablePackage.TABLE__APPLICATION:
        return basicSetApplication(null, msgs);
      case TablePackage.TABLE__BASE:
        return basicSetBase(null, msgs);
      case TablePackage.TABLE__COLUMN:
        return ((InternalEList)getColumn()).basicRemove(otherEnd, msgs);
      case TablePackage.TABLE__TABLE_RELATIONSHIP:
        return ((InternalEList)getTableRelationship()).basicRemove(otherEnd, msgs);
      case TablePackage.TABLE__INDEX:
        return ((InternalEList)getIndex()).basicRemove(otherEnd, msgs);
      case TablePackage.TABLE__INTERACTION_POINT:
        return ((InternalEList)getInteractionPoint()).basicRemove(otherEnd, msgs);
      case TablePackage.TABLE__SOURCE:
        return ((InternalEList)getSource()).basicRemove(otherEnd, msgs);
      case TablePackage.TABLE__VERSION:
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
      case TablePackage.TABLE__APPLICATION:
        return getApplication();
      case TablePackage.TABLE__NAME:
        return getName();
      case TablePackage.TABLE__DESCRIPTION:
        return getDescription();
      case TablePackage.TABLE__TYPE:
        return getType();
      case TablePackage.TABLE__IS_READ_ONLY:
        return isIsReadOnly() ? Boolean.TRUE : Boolean.FALSE;
      case TablePackage.TABLE__QUERY:
        return getQuery();
      case TablePackage.TABLE__BASE:
        return getBase();
      case TablePackage.TABLE__DOCUMENTATION:
        return getDocumentation();
      case TablePackage.TABLE__COLUMN:
        return getColumn();
      case TablePackage.TABLE__TABLE_RELATIONSHIP:
        return getTableRelationship();
      case TablePackage.TABLE__INDEX:
        return getIndex();
      case TablePackage.TABLE__INTERACTION_POINT:
        return getInteractionPoint();
      case TablePackage.TABLE__SOURCE:
        return getSource();
      case TablePackage.TABLE__VERSION_ID:
        return getVersionID();
      case TablePackage.TABLE__VERSION:
        return getVersion();
      case TablePackage.TABLE__ID:
        return getId();
      case TablePackage.TABLE__SCHEMA_VERSION:
        return getSchemaVersion();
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
      case TablePackage.TABLE__APPLICATION:
        setApplication((ApplicationRefDT)newValue);
        return;
      case TablePackage.TABLE__NAME:
        setName((String)newValue);
        return;
      case TablePackage.TABLE__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case TablePackage.TABLE__TYPE:
        setType((TableTypeDT)newValue);
        return;
      case TablePackage.TABLE__IS_READ_ONLY:
        setIsReadOnly((Boolean)newValue);
        return;
      case TablePackage.TABLE__QUERY:
        setQuery((String)newValue);
        return;
      case TablePackage.TABLE__BASE:
        setBase((TableRefDT)newValue);
        return;
      case TablePackage.TABLE__DOCUMENTATION:
        setDocumentation((String)newValue);
        return;
      case TablePackage.TABLE__COLUMN:
        getColumn().clear();
        getColumn().addAll((Collection)newValue);
        return;
      case TablePackage.TABLE__TABLE_RELATIONSHIP:
        getTableRelationship().clear();
        getTableRelationship().addAll((Collection)newValue);
        return;
      case TablePackage.TABLE__INDEX:
        getIndex().clear();
        getIndex().addAll((Collection)newValue);
        return;
      case TablePackage.TABLE__INTERACTION_POINT:
        getInteractionPoint().clear();
        getInteractionPoint().addAll((Collection)newValue);
        return;
      case TablePackage.TABLE__SOURCE:
        getSource().clear();
        getSource().addAll((Collection)newValue);
        return;
      case TablePackage.TABLE__VERSION_ID:
        setVersionID((String)newValue);
        return;
      case TablePackage.TABLE__VERSION:
        setVersion((Version)newValue);
        return;
      case TablePackage.TABLE__ID:
        setId((String)newValue);
        return;
      case TablePackage.TABLE__SCHEMA_VERSION:
        setSchemaVersion((String)newValue);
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
      case TablePackage.TABLE__APPLICATION:
        setApplication((ApplicationRefDT)null);
        return;
      case TablePackage.TABLE__NAME:
        setName(NAME_EDEFAULT);
        return;
      case TablePackage.TABLE__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case TablePackage.TABLE__TYPE:
        unsetType();
        return;
      case TablePackage.TABLE__IS_READ_ONLY:
        unsetIsReadOnly();
        return;
      case TablePackage.TABLE__QUERY:
        setQuery(QUERY_EDEFAULT);
        return;
      case TablePackage.TABLE__BASE:
        setBase((TableRefDT)null);
        return;
      case TablePackage.TABLE__DOCUMENTATION:
        setDocumentation(DOCUMENTATION_EDEFAULT);
        return;
      case TablePackage.TABLE__COLUMN:
        getColumn().clear();
        return;
      case TablePackage.TABLE__TABLE_RELATIONSHIP:
        getTableRelationship().clear();
        return;
      case TablePackage.TABLE__INDEX:
        getIndex().clear();
        return;
      case TablePackage.TABLE__INTERACTION_POINT:
        getInteractionPoint().clear();
        return;
      case TablePackage.TABLE__SOURCE:
        getSource().clear();
        return;
      case TablePackage.TABLE__VERSION_ID:
        setVersionID(VERSION_ID_EDEFAULT);
        return;
      case TablePackage.TABLE__VERSION:
        setVersion((Version)null);
        return;
      case TablePackage.TABLE__ID:
        setId(ID_EDEFAULT);
        return;
      case TablePackage.TABLE__SCHEMA_VERSION:
        setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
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
      case TablePackage.TABLE__APPLICATION:
        return application != null;
      case TablePackage.TABLE__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case TablePackage.TABLE__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case TablePackage.TABLE__TYPE:
        return isSetType();
      case TablePackage.TABLE__IS_READ_ONLY:
        return isSetIsReadOnly();
      case TablePackage.TABLE__QUERY:
        return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
      case TablePackage.TABLE__BASE:
        return base != null;
      case TablePackage.TABLE__DOCUMENTATION:
        return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
      case TablePackage.TABLE__COLUMN:
        return column != null && !column.isEmpty();
      case TablePackage.TABLE__TABLE_RELATIONSHIP:
        return tableRelationship != null && !tableRelationship.isEmpty();
      case TablePackage.TABLE__INDEX:
        return index != null && !index.isEmpty();
      case TablePackage.TABLE__INTERACTION_POINT:
        return interactionPoint != null && !interactionPoint.isEmpty();
      case TablePackage.TABLE__SOURCE:
        return source != null && !source.isEmpty();
      case TablePackage.TABLE__VERSION_ID:
        return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
      case TablePackage.TABLE__VERSION:
        return version != null;
      case TablePackage.TABLE__ID:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case TablePackage.TABLE__SCHEMA_VERSION:
        return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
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
    result.append(" (name: ");
    result.append(name);
    result.append(", description: ");
    result.append(description);
    result.append(", type: ");
    if (typeESet) result.append(type); else result.append("<unset>");
    result.append(", isReadOnly: ");
    if (isReadOnlyESet) result.append(isReadOnly); else result.append("<unset>");
    result.append(", query: ");
    result.append(query);
    result.append(", documentation: ");
    result.append(documentation);
    result.append(", versionID: ");
    result.append(versionID);
    result.append(", id: ");
    result.append(id);
    result.append(", schemaVersion: ");
    result.append(schemaVersion);
    result.append(')');
    return result.toString();
  }

  // BEGIN_USER_CODE_NonMDD_method(Table.specific.methods)
  protected void beforeSave()
  {
    updateIDs();
    setSchemaVersion("1.3.016");
  }

  /**
   * Assigns unique ids to the table and to any contained columns, indices,
   * index columns, interaction points and relationships that have none yet.
   */
  protected void updateIDs()
  {
    try
    {
      String tableId = this.getId();
      if ( tableId == null)
      {
        if(this.getType().equals(TableTypeDT.TABLE_LITERAL)){
          tableId = "atb" + name;
        }
        else if(this.getType().equals(TableTypeDT.FORM_LITERAL)){
          tableId = "afm" + name; 
        }
        if (application!=null && application.getIdref()!=null){
          tableId += ID_SEPARATOR + application.getIdref().getName();
        }

        EModelObject[] modelObjects = ModelType.TABLE.getEModelObjects(getResource().getProject() );
        tableId = setUniqueID(tableId,null, Arrays.asList(modelObjects));
      }
      EList columns = this.getColumn();
      HashSet columnIds = new HashSet();
      Iterator iter = columns.iterator();
      while (iter.hasNext())
      {
        Column aColumn = (Column) iter.next();
        if (aColumn.getId() == null)
        {
          String colId = tableId + ID_SEPARATOR + "col" + aColumn.getName();
          colId = aColumn.setUniqueID(colId,columnIds,columns);
        }
      }
      EList indices = this.getIndex();
      HashSet indexIds = new HashSet();
      Iterator indexIter = indices.iterator();
      while (indexIter.hasNext())
      {
        Index anIndex = (Index)indexIter.next();
        String indexId = anIndex.getId();
        if (indexId == null)
        {
          indexId = tableId + ID_SEPARATOR + "idx" + anIndex.getName();
          indexId = anIndex.setUniqueID(indexId,indexIds,indices);
        }
        EList indexColumns = anIndex.getIndexColumn();
        HashSet indexColumnIds = new HashSet();
        Iterator indexColumnIter = indexColumns.iterator();
        while (indexColumnIter.hasNext())
        {
          IndexColumn indexColumn = (IndexColumn)indexColumnIter.next();
          if (indexColumn.getId() == null)
          {
            String indexCol = "";
            if (indexColumn.getColumn() != null)
            {
              indexCol = indexColumn.getColumn().getValue();
            }
            indexColumn.setUniqueID(indexId + ID_SEPARATOR + "col" + indexCol,
              indexColumnIds, indexColumns);
          }
        }
      }
      EList interactionPoints = this.getInteractionPoint();
      HashSet interactionPointIds = new HashSet();
      Iterator interactionPointIter = interactionPoints.iterator();
      while (interactionPointIter.hasNext())
      {
        InteractionPoint intPoint = (InteractionPoint) interactionPointIter.next();
        if (intPoint.getId() == null)
        {
          String intPointId = tableId + ID_SEPARATOR + "int" + intPoint.getName();
          intPoint.setUniqueID(intPointId, interactionPointIds, interactionPoints);
        }
      }
      EList relations = this.getTableRelationship();
      HashSet relationIds = new HashSet();
      Iterator relationIter = relations.iterator();
      while (relationIter.hasNext())
      {
        TableRelationship relation = (TableRelationship)relationIter.next();
        if (relation.getId() == null)
        {
          String relType = relation.getType().getName();
          String tableRelId = tableId + ID_SEPARATOR + relType.substring(0, 3) + relation.getName();
          tableRelId = relation.setUniqueID(tableRelId, relationIds, relations);
         updateRelationShipColumnIds(  relation,  tableRelId );
        }
      }
    }
    catch (Exception e)
    {
      IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
              IStudioCorePlugin.getString("UpdateIDsFailed", e.getMessage()), e);
      
      IStudioCorePlugin.getPlugin().getLog().log(error);
    }
  }

  private void updateRelationShipColumnIds( TableRelationship relation, String tableRelId)  
  {
    EList relColumns = relation.getTableRelationshipColumn();
    HashSet relColumnIds = new HashSet();
    Iterator relColumnIter = relColumns.iterator();        
    while (relColumnIter.hasNext())
    {
      TableRelationshipColumn relColumn = (TableRelationshipColumn)relColumnIter.next();
      if (relColumn.getId() == null)
      {          
        String relCol = "";
        if (relColumn.getFrom() != null && relColumn.getFrom().getIdref() != null)
        {
          relCol = relColumn.getFrom().getIdref().getName();
        }
        relColumn.setUniqueID(tableRelId+ID_SEPARATOR+"col"+relCol,relColumnIds,relColumns);
      }
    }   
  }
  protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences,
    boolean validateResource)
  {
    if (validateResource)
    {
      EReferenceValidator.INSTANCE.validateFile(this, diag);
    }
    if (!ignoreMissingReferences)
    {
      EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);
    }
    TableValidator.INSTANCE.validateTable(this, diag);
  }

  /**
   * Resolves the model object referred to by a feature, including column
   * references held by index columns and table relationship columns.
   *
   * @param a_eObject
   *          the object owning the feature
   * @param a_feature
   *          the feature which holds the referenced object
   * @return the referenced object, or null if it cannot be resolved
   */
  public EModelObject getReferencedObject(EObject a_eObject, EStructuralFeature a_feature)
  {
    EModelObject referencedObject = super.getReferencedObject(a_eObject, a_feature);
    if(referencedObject != null) return referencedObject;
    
    EObject eValue = (EObject) a_eObject.eGet(a_feature);
    EReferenceImpl ref = (EReferenceImpl) eValue.eClass().getEAllReferences().get(0);
    EClass referredEClass = ref.getEReferenceType();
    String referredClassName = referredEClass.getName();
    String className = a_feature.getContainerClass().getName();
    Object valueObject = eValue.eGet(eValue.eClass().getEStructuralFeature("value"));
    if (className.endsWith("IndexColumn") && referredClassName.equalsIgnoreCase("column"))
    {
      referencedObject = getColumn(valueObject.toString());
    }
    if (className.endsWith("TableRelationshipColumn") && referredClassName.equalsIgnoreCase("column"))
    {
      // the "to" side of a relationship refers to a column of the target table
      if (a_feature.getName().equals("to"))
      {
        TableRelationship relationship = (TableRelationship) a_eObject.eContainer();
        if (relationship.getToTable() != null)
        {
          TableImpl table = (TableImpl) relationship.getToTable().getIdref();
          if (table != null)
          {
            referencedObject = table.getColumn(valueObject.toString());
          }
        }
      }
      else
      {
        referencedObject = getColumn(valueObject.toString());
      }
    }
    if (hasValidProject(referencedObject))
    {
      return referencedObject;
    }
    else
      return null;
  }

  /**
   * Returns the column with the given name, or null if there is none.
   */
  public EModelObject getColumn(String a_columnName)
  {
    List eContents = this.getColumn();
    if (!eContents.isEmpty())
    {
      Iterator iter = eContents.iterator();
      while (iter.hasNext())
      {
        ColumnImpl child = (ColumnImpl) iter.next();
        String childName = (String) child.eGet(child.eClass().getEStructuralFeature("name"));
        if (a_columnName.equals(childName))
        {
          return child;
        }
      }
    }
    return null;
  }

  /**
   * Returns the interaction point with the given name, or null if there is none.
   */
  public EModelObject getInteractionPoint(String a_name)
  {
    List eContents = this.getInteractionPoint();
    if (!eContents.isEmpty())
    {
      Iterator iter = eContents.iterator();
      while (iter.hasNext())
      {
        InteractionPointImpl child = (InteractionPointImpl) iter.next();
        String childName = (String) child.eGet(child.eClass().getEStructuralFeature("name"));
        if (a_name.equals(childName))
        {
          return child;
        }
      }
    }
    return null;
  }
  // END_USER_CODE
} // TableImpl
