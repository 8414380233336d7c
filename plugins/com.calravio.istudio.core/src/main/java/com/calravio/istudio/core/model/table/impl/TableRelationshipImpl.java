/*
 * Holds one relationship from a table to another table as an EMF model object. Its state is made
 * of plain string attributes, five attributes (position, type, referential integrity check, update
 * rule, delete rule) that also record whether they were explicitly set, a lazily built containment
 * list of column pairs, a contained reference to the target table, and links to a table and a
 * version. Each setter stores the value and, when listeners exist, sends an ENotificationImpl that
 * carries a numeric feature ID. Reference setters first detach the old value and attach the new
 * one through eInverseRemove/eInverseAdd, then send all resulting notifications in one dispatch.
 * The reflective eGet, eSet, eUnset and eIsSet switch on the same IDs 0 to 13 and delegate to the
 * typed accessors, so generic EMF code sees the same state as direct callers.
 */
package com.calravio.istudio.core.model.table.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getPosition <em>Position</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#isReferentialIntegrityCheck <em>Referential Integrity Check</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getUpdateRule <em>Update Rule</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getDeleteRule <em>Delete Rule</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getTableRelationshipColumn <em>Table Relationship Column</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getToTable <em>To Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.table.impl.TableRelationshipImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public class TableRelationshipImpl extends EModelObjectImpl implements TableRelationship
{
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
     * @see #getPosition()
     */
    protected static final long POSITION_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
     * @see #getPosition()
     */
    protected long position = POSITION_EDEFAULT;

    /**
     * This is true if the Position attribute has been set.
     */
    protected boolean positionESet = false;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final RelationshipTypeDT TYPE_EDEFAULT = RelationshipTypeDT.ASSOCIATION_LITERAL;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected RelationshipTypeDT type = TYPE_EDEFAULT;

    /**
     * This is true if the Type attribute has been set.
     */
    protected boolean typeESet = false;

    /**
     * The default value of the '{@link #isReferentialIntegrityCheck() <em>Referential Integrity Check</em>}' attribute.
     * @see #isReferentialIntegrityCheck()
     */
    protected static final boolean REFERENTIAL_INTEGRITY_CHECK_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isReferentialIntegrityCheck() <em>Referential Integrity Check</em>}' attribute.
     * @see #isReferentialIntegrityCheck()
     */
    protected boolean referentialIntegrityCheck = REFERENTIAL_INTEGRITY_CHECK_EDEFAULT;

    /**
     * This is true if the Referential Integrity Check attribute has been set.
     */
    protected boolean referentialIntegrityCheckESet = false;

    /**
     * The default value of the '{@link #getUpdateRule() <em>Update Rule</em>}' attribute.
     * @see #getUpdateRule()
     */
    protected static final ReferenceRuleDT UPDATE_RULE_EDEFAULT = ReferenceRuleDT.NO_ACTION_LITERAL;

    /**
     * The cached value of the '{@link #getUpdateRule() <em>Update Rule</em>}' attribute.
     * @see #getUpdateRule()
     */
    protected ReferenceRuleDT updateRule = UPDATE_RULE_EDEFAULT;

    /**
     * This is true if the Update Rule attribute has been set.
     */
    protected boolean updateRuleESet = false;

    /**
     * The default value of the '{@link #getDeleteRule() <em>Delete Rule</em>}' attribute.
     * @see #getDeleteRule()
     */
    protected static final ReferenceRuleDT DELETE_RULE_EDEFAULT = ReferenceRuleDT.NO_ACTION_LITERAL;

    /**
     * The cached value of the '{@link #getDeleteRule() <em>Delete Rule</em>}' attribute.
     * @see #getDeleteRule()
     */
    protected ReferenceRuleDT deleteRule = DELETE_RULE_EDEFAULT;

    /**
     * This is true if the Delete Rule attribute has been set.
     */
    protected boolean deleteRuleESet = false;

    /**
     * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * @see #getDocumentation()
     */
    protected static final String DOCUMENTATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * @see #getDocumentation()
     */
    protected String documentation = DOCUMENTATION_EDEFAULT;

    /**
     * The cached value of the '{@link #getTableRelationshipColumn() <em>Table Relationship Column</em>}' containment reference list.
     * @see #getTableRelationshipColumn()
     */
    protected EList tableRelationshipColumn = null;

    /**
     * The cached value of the '{@link #getToTable() <em>To Table</em>}' containment reference.
     * @see #getToTable()
     */
    protected TableRefDT toTable = null;

    /**
     * The cached value of the '{@link #getTable() <em>Table</em>}' container reference.
     * @see #getTable()
     */
    protected Table table = null;

    /**
     * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
     * @see #getVersionID()
     */
    protected static final String VERSION_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
     * @see #getVersionID()
     */
    protected String versionID = VERSION_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' container reference.
     * @see #getVersion()
     */
    protected Version version = null;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

    /**
     * Every attribute starts at its EDEFAULT value and every ESet flag starts false, so each
     * flagged attribute reports unset until its setter runs.
     */
    protected TableRelationshipImpl()
    {
        super();
    }

    /**
     * Returns the metaclass from TablePackage; the literal feature IDs 0 to 13 used in the
     * notifications and switches below are this class's numbering of its features, so a new
     * feature needs the next number in every one of them.
     */
    protected EClass eStaticClass()
    {
        return TablePackage.Literals.TABLE_RELATIONSHIP;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Name has no set flag, so null is both its default and its unset state. The SET notification
     * (feature ID 0) is built only when eNotificationRequired reports listeners, so changes on an
     * unobserved object create no notification objects.
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
        }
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
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
        }
    }

    public long getPosition()
    {
        return position;
    }

    /**
     * Marks the position as explicitly set even when the value equals the default 0, so
     * setPosition(0) on a new object makes isSetPosition true while getPosition still returns 0.
     * The last notification argument is true only on the first set after construction or after
     * unsetPosition, telling listeners that the set state changed along with the value.
     */
    public void setPosition(long newPosition)
    {
        long oldPosition = position;
        position = newPosition;
        // The old flag must be read before the next line overwrites it; otherwise the notification
        // could not tell a first set from a repeated one.
        boolean oldPositionESet = positionESet;
        positionESet = true;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPosition, position, !oldPositionESet));
        }
    }

    /**
     * Restores 0 and clears the flag, so the position reads as unset in eIsSet and toString. The
     * notification's final argument is the old flag, so a second unsetPosition in a row still
     * sends an UNSET, but one that reports no change of set state.
     */
    public void unsetPosition()
    {
        long oldPosition = position;
        boolean oldPositionESet = positionESet;
        position = POSITION_EDEFAULT;
        positionESet = false;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldPosition, POSITION_EDEFAULT, oldPositionESet));
        }
    }

    public boolean isSetPosition()
    {
        return positionESet;
    }

    public RelationshipTypeDT getType()
    {
        return type;
    }

    /**
     * A null argument is replaced by ASSOCIATION_LITERAL, so getType never returns null.
     * setType(null) still marks the type as set, unlike unsetType, which stores the same default
     * but clears the flag.
     */
    public void setType(RelationshipTypeDT newType)
    {
        RelationshipTypeDT oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type, !oldTypeESet));
        }
    }

    /**
     * After this call getType returns the same value as after setType(null); only isSetType and
     * eIsSet(3) tell the two states apart.
     */
    public void unsetType()
    {
        RelationshipTypeDT oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldType, TYPE_EDEFAULT, oldTypeESet));
        }
    }

    public boolean isSetType()
    {
        return typeESet;
    }

    public boolean isReferentialIntegrityCheck()
    {
        return referentialIntegrityCheck;
    }

    /**
     * Because false is also the default, only the flag separates an explicit false from never set:
     * setReferentialIntegrityCheck(false) on a new object leaves the value false but makes
     * isSetReferentialIntegrityCheck and eIsSet(4) return true.
     */
    public void setReferentialIntegrityCheck(boolean newReferentialIntegrityCheck)
    {
        boolean oldReferentialIntegrityCheck = referentialIntegrityCheck;
        referentialIntegrityCheck = newReferentialIntegrityCheck;
        boolean oldReferentialIntegrityCheckESet = referentialIntegrityCheckESet;
        referentialIntegrityCheckESet = true;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldReferentialIntegrityCheck, referentialIntegrityCheck, !oldReferentialIntegrityCheckESet));
        }
    }

    /**
     * Stores false and clears the flag; toString then prints <unset> for this attribute instead of
     * false.
     */
    public void unsetReferentialIntegrityCheck()
    {
        boolean oldReferentialIntegrityCheck = referentialIntegrityCheck;
        boolean oldReferentialIntegrityCheckESet = referentialIntegrityCheckESet;
        referentialIntegrityCheck = REFERENTIAL_INTEGRITY_CHECK_EDEFAULT;
        referentialIntegrityCheckESet = false;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldReferentialIntegrityCheck, REFERENTIAL_INTEGRITY_CHECK_EDEFAULT, oldReferentialIntegrityCheckESet));
        }
    }

    public boolean isSetReferentialIntegrityCheck()
    {
        return referentialIntegrityCheckESet;
    }

    public ReferenceRuleDT getUpdateRule()
    {
        return updateRule;
    }

    /**
     * As with type, null maps to NO_ACTION_LITERAL and the rule still counts as set; feature ID 5
     * identifies it in the notification.
     */
    public void setUpdateRule(ReferenceRuleDT newUpdateRule)
    {
        ReferenceRuleDT oldUpdateRule = updateRule;
        updateRule = newUpdateRule == null ? UPDATE_RULE_EDEFAULT : newUpdateRule;
        boolean oldUpdateRuleESet = updateRuleESet;
        updateRuleESet = true;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldUpdateRule, updateRule, !oldUpdateRuleESet));
        }
    }

    public void unsetUpdateRule()
    {
        ReferenceRuleDT oldUpdateRule = updateRule;
        boolean oldUpdateRuleESet = updateRuleESet;
        updateRule = UPDATE_RULE_EDEFAULT;
        updateRuleESet = false;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldUpdateRule, UPDATE_RULE_EDEFAULT, oldUpdateRuleESet));
        }
    }

    public boolean isSetUpdateRule()
    {
        return updateRuleESet;
    }

    public ReferenceRuleDT getDeleteRule()
    {
        return deleteRule;
    }

    /**
     * Mirrors setUpdateRule for the delete rule under feature ID 6; the two rules keep separate
     * values and flags, and each defaults to NO_ACTION_LITERAL.
     */
    public void setDeleteRule(ReferenceRuleDT newDeleteRule)
    {
        ReferenceRuleDT oldDeleteRule = deleteRule;
        deleteRule = newDeleteRule == null ? DELETE_RULE_EDEFAULT : newDeleteRule;
        boolean oldDeleteRuleESet = deleteRuleESet;
        deleteRuleESet = true;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDeleteRule, deleteRule, !oldDeleteRuleESet));
        }
    }

    public void unsetDeleteRule()
    {
        ReferenceRuleDT oldDeleteRule = deleteRule;
        boolean oldDeleteRuleESet = deleteRuleESet;
        deleteRule = DELETE_RULE_EDEFAULT;
        deleteRuleESet = false;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldDeleteRule, DELETE_RULE_EDEFAULT, oldDeleteRuleESet));
        }
    }

    public boolean isSetDeleteRule()
    {
        return deleteRuleESet;
    }

    public String getDocumentation()
    {
        return documentation;
    }

    public void setDocumentation(String newDocumentation)
    {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDocumentation, documentation));
        }
    }

    public String getVersionID()
    {
        return versionID;
    }

    /**
     * Feature ID 11. versionID is a plain string held apart from the version reference; neither
     * setVersionID nor setVersion changes the other field.
     */
    public void setVersionID(String newVersionID)
    {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVersionID, versionID));
        }
    }

    public Version getVersion()
    {
        return version;
    }

    /**
     * Low-level half of setVersion: swaps the field without touching the other end and, when
     * listeners exist, appends a SET notification (feature ID 12) to the chain, starting a new
     * chain when msgs is null. It sends nothing itself; the caller must dispatch the returned
     * chain. eInverseRemove also calls it with null when the other end drops this object.
     */
    public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs)
    {
        Version oldVersion = version;
        version = newVersion;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldVersion, newVersion);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both ends in step: the old version is told to drop this object and the new one to take
     * it, and only then is the field changed, so notifications from all three steps go out in one
     * dispatch once the state is complete. The ID -13 follows the EMF convention of
     * EOPPOSITE_FEATURE_BASE (-1) minus the feature ID 12, naming this object's version feature to
     * the other end.
     */
    public void setVersion(Version newVersion)
    {
        // Passing the object already held (or null while none is held) detaches nothing; listeners
        // then get a touch SET notification whose old and new values are equal.
        if (newVersion != version)
        {
            NotificationChain msgs = null;
            if (version != null)
                msgs = ((InternalEObject)version).eInverseRemove(this, -13, null, msgs);
            if (newVersion != null)
                msgs = ((InternalEObject)newVersion).eInverseAdd(this, -13, null, msgs);
            msgs = basicSetVersion(newVersion, msgs);
            // msgs is still null when none of the three steps produced a notification, so there is
            // nothing to dispatch.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, newVersion, newVersion));
    }

    /**
     * Creates the list on first access, so a relationship whose columns were never requested holds
     * null here and eIsSet(8) stays false. The EObjectContainmentEList with feature ID 8 makes
     * this object the container of each element added, which is why eInverseRemove routes feature
     * 8 to basicRemove on this list.
     */
    public EList getTableRelationshipColumn()
    {
        if (tableRelationshipColumn == null)
        {
            tableRelationshipColumn = new EObjectContainmentEList(TableRelationshipColumn.class, this, 8);
        }
        return tableRelationshipColumn;
    }
    
    /**
     * Builds one column pair from two columns, appends it to the containment list and returns it.
     * With a null fromColumn nothing is created or added and null is returned; with a null
     * toColumn the entry is still added, with only its from side filled. For example, a fromColumn
     * named CUST_ID with a null toColumn yields one new entry whose from reference points at that
     * column with value CUST_ID and which has no to reference.
     */
    public TableRelationshipColumn addTableRelationShipColumn(Column fromColumn, Column toColumn) {
    		TableRelationshipColumn relColumn = null;
    		if (fromColumn != null) {
    			relColumn = TableFactory.eINSTANCE.createTableRelationshipColumn();
                
    			// Each ColumnRefDT holds the column object as idref and, as value, the column's
    			// name read at the time of this call.
    			ColumnRefDT fromColumnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
                fromColumnRefDT.setIdref(fromColumn);
                fromColumnRefDT.setValue(fromColumn.getName());
                relColumn.setFrom(fromColumnRefDT);
                
                if (toColumn != null) {
                	ColumnRefDT toColumnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
                	toColumnRefDT.setIdref(toColumn);
                	toColumnRefDT.setValue(toColumn.getName());
                	relColumn.setTo(toColumnRefDT);                	
                } 
                
                // The entry is added only after its references are filled, so it enters the list
                // complete; the containment list makes this relationship its container.
                this.getTableRelationshipColumn().add(relColumn);
    		} 
    		
            return relColumn;
    }

    public TableRefDT getToTable()
    {
        return toTable;
    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.core.model.table.TableRelationship#getReferredToTable()
     */
    public Table getReferredToTable() {
        // Follows the contained TableRefDT to its idref; with no toTable set the result is null
        // instead of an exception.
        if (toTable != null)
            return toTable.getIdref();
        return null;
    }

    /**
     * Same chaining pattern as basicSetVersion, under feature ID 9; it does not detach the old
     * TableRefDT, which setToTable does before calling it.
     */
    public NotificationChain basicSetToTable(TableRefDT newToTable, NotificationChain msgs)
    {
        TableRefDT oldToTable = toTable;
        toTable = newToTable;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldToTable, newToTable);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * toTable is held as a containment reference: the old TableRefDT is told to drop this object
     * and the new one to take it, using -10 (EOPPOSITE_FEATURE_BASE minus feature ID 9), before
     * the field changes and the collected notifications are dispatched once.
     */
    public void setToTable(TableRefDT newToTable)
    {
        if (newToTable != toTable)
        {
            NotificationChain msgs = null;
            if (toTable != null)
                msgs = ((InternalEObject)toTable).eInverseRemove(this, -10, null, msgs);
            if (newToTable != null)
                msgs = ((InternalEObject)newToTable).eInverseAdd(this, -10, null, msgs);
            msgs = basicSetToTable(newToTable, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newToTable, newToTable));
    }

    public Table getTable()
    {
        return table;
    }

    /**
     * Feature ID 10; like the other basicSet methods it only swaps the field and queues a
     * notification. eInverseRemove calls it with null when the table end removes this
     * relationship.
     */
    public NotificationChain basicSetTable(Table newTable, NotificationChain msgs)
    {
        Table oldTable = table;
        table = newTable;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldTable, newTable);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Uses -11 (EOPPOSITE_FEATURE_BASE minus feature ID 10) toward the old and the new table, so
     * each table side updates its own state before this field changes, and a single dispatch sends
     * everything.
     */
    public void setTable(Table newTable)
    {
        if (newTable != table)
        {
            NotificationChain msgs = null;
            if (table != null)
                msgs = ((InternalEObject)table).eInverseRemove(this, -11, null, msgs);
            if (newTable != null)
                msgs = ((InternalEObject)newTable).eInverseAdd(this, -11, null, msgs);
            msgs = basicSetTable(newTable, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newTable, newTable));
    }

    public String getId()
    {
        return id;
    }

    /**
     * Plain string under feature ID 13, the highest ID in this class's numbering.
     */
    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldId, id));
        }
    }

    /**
     * Called by another object when it breaks its link with this one. For the column list (8) the
     * element is removed from the list without notifying it back; for toTable (9), table (10) and
     * version (12) the field is cleared through its basicSet method, so the notification chain is
     * returned to the caller instead of being dispatched. Any other ID goes to the superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 8:
                return ((InternalEList)getTableRelationshipColumn()).basicRemove(otherEnd, msgs);
            case 9:
                return basicSetToTable(null, msgs);
            case 10:
                return basicSetTable(null, msgs);
            case 12:
                return basicSetVersion(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID; resolve and coreType are not consulted here. Primitive values
     * are boxed: position as a new Long and the flag as one of the shared Boolean constants, so
     * eGet(2, true, false) on a new object returns a Long of 0 even though the position is unset.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                return getName();
            case 1:
                return getDescription();
            case 2:
                return new Long(getPosition());
            case 3:
                return getType();
            case 4:
                return isReferentialIntegrityCheck() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return getUpdateRule();
            case 6:
                return getDeleteRule();
            case 7:
                return getDocumentation();
            case 8:
                return getTableRelationshipColumn();
            case 9:
                return getToTable();
            case 10:
                return getTable();
            case 11:
                return getVersionID();
            case 12:
                return getVersion();
            case 13:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write: each ID casts newValue to the type its setter takes, so a value of another
     * type throws ClassCastException, and a null for position (2) or the integrity flag (4) throws
     * NullPointerException when unboxed. A null for type or either rule becomes the default
     * through the typed setter.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setDescription((String)newValue);
                return;
            case 2:
                setPosition(((Long)newValue).longValue());
                return;
            case 3:
                setType((RelationshipTypeDT)newValue);
                return;
            case 4:
                setReferentialIntegrityCheck(((Boolean)newValue).booleanValue());
                return;
            case 5:
                setUpdateRule((ReferenceRuleDT)newValue);
                return;
            case 6:
                setDeleteRule((ReferenceRuleDT)newValue);
                return;
            case 7:
                setDocumentation((String)newValue);
                return;
            // Replaces the whole column list: it is cleared first, then every element of the given
            // collection is added and becomes contained by this object.
            case 8:
                getTableRelationshipColumn().clear();
                getTableRelationshipColumn().addAll((Collection)newValue);
                return;
            case 9:
                setToTable((TableRefDT)newValue);
                return;
            case 10:
                setTable((Table)newValue);
                return;
            case 11:
                setVersionID((String)newValue);
                return;
            case 12:
                setVersion((Version)newValue);
                return;
            case 13:
                setId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Returns each feature to its state on a new object. Plain attributes are set to their null
     * defaults, flagged attributes go through their unset methods so their flags clear, the column
     * list is emptied but kept, and each reference is set to null, which also detaches it from its
     * other end.
     */
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 2:
                unsetPosition();
                return;
            case 3:
                unsetType();
                return;
            case 4:
                unsetReferentialIntegrityCheck();
                return;
            case 5:
                unsetUpdateRule();
                return;
            case 6:
                unsetDeleteRule();
                return;
            case 7:
                setDocumentation(DOCUMENTATION_EDEFAULT);
                return;
            case 8:
                getTableRelationshipColumn().clear();
                return;
            case 9:
                setToTable((TableRefDT)null);
                return;
            case 10:
                setTable((Table)null);
                return;
            case 11:
                setVersionID(VERSION_ID_EDEFAULT);
                return;
            case 12:
                setVersion((Version)null);
                return;
            case 13:
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature holds an explicit value. Plain attributes compare with defaults
     * that are all null, so, for example, name counts as set exactly when it is non-null. Flagged
     * attributes answer from the flag alone, so a type explicitly set to ASSOCIATION_LITERAL still
     * counts as set. The column list counts only once it has been created and is non-empty.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 2:
                return isSetPosition();
            case 3:
                return isSetType();
            case 4:
                return isSetReferentialIntegrityCheck();
            case 5:
                return isSetUpdateRule();
            case 6:
                return isSetDeleteRule();
            case 7:
                return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
            case 8:
                return tableRelationshipColumn != null && !tableRelationshipColumn.isEmpty();
            case 9:
                return toTable != null;
            case 10:
                return table != null;
            case 11:
                return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
            case 12:
                return version != null;
            case 13:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    public String toString()
    {
        // An unresolved proxy prints only the superclass text, without the attribute list.
        if (eIsProxy()) return super.toString();

        // Flagged attributes print <unset> while their flag is false, and null strings print as
        // null. For example, a new relationship with only its name set to FK1 appends " (name:
        // FK1, description: null, position: <unset>, type: <unset>" and continues the same way
        // through id.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", position: ");
        if (positionESet) result.append(position); else result.append("<unset>");
        result.append(", type: ");
        if (typeESet) result.append(type); else result.append("<unset>");
        result.append(", referentialIntegrityCheck: ");
        if (referentialIntegrityCheckESet) result.append(referentialIntegrityCheck); else result.append("<unset>");
        result.append(", updateRule: ");
        if (updateRuleESet) result.append(updateRule); else result.append("<unset>");
        result.append(", deleteRule: ");
        if (deleteRuleESet) result.append(deleteRule); else result.append("<unset>");
        result.append(", documentation: ");
        result.append(documentation);
        result.append(", versionID: ");
        result.append(versionID);
        result.append(", id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

} //TableRelationshipImpl
