package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Component</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getName <em>
 * Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getDescription <em>
 * Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getDocumentation <em>
 * Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getPublicName <em>
 * Public Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#isIsHidden <em>
 * Is Hidden</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getCustomerDataLocation
 * <em>Customer Data Location</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getAttribute
 * <em>Attribute</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getRelationship
 * <em>Relationship</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getVersionID <em>
 * Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getVersion <em>
 * Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.impl.ComponentImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public class ComponentImpl extends EModelObjectImpl implements Component {
/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;
/**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;
/**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;
/**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;
/**
     * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDocumentation()
     */
    protected static final String DOCUMENTATION_EDEFAULT = null;
/**
     * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDocumentation()
     */
    protected String documentation = DOCUMENTATION_EDEFAULT;
/**
     * The default value of the '{@link #getPublicName() <em>Public Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPublicName()
     */
    protected static final String PUBLIC_NAME_EDEFAULT = null;
/**
     * The cached value of the '{@link #getPublicName() <em>Public Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPublicName()
     */
    protected String publicName = PUBLIC_NAME_EDEFAULT;
/**
     * The default value of the '{@link #isIsHidden() <em>Is Hidden</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isIsHidden()
     */
    protected static final boolean IS_HIDDEN_EDEFAULT = false;
/**
     * The cached value of the '{@link #isIsHidden() <em>Is Hidden</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isIsHidden()
     */
    protected boolean isHidden = IS_HIDDEN_EDEFAULT;
/**
     * This is true if the Is Hidden attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetIsHidden()
     * @see #isSetIsHidden()
     */
    protected boolean isHiddenESet = false;
/**
     * The cached value of the '{@link #getCustomerDataLocation() <em>Customer Data Location</em>}'
     * containment reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCustomerDataLocation()
     */
    protected AttributeRefDT customerDataLocation = null;
/**
     * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference
     * list. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAttribute()
     */
    protected EList attribute = null;
/**
     * The cached value of the '{@link #getRelationship() <em>Relationship</em>}' containment
     * reference list. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRelationship()
     */
    protected EList relationship = null;
/**
     * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersionID()
     */
    protected static final String VERSION_ID_EDEFAULT = null;
/**
     * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersionID()
     */
    protected String versionID = VERSION_ID_EDEFAULT;
/**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersion()
     */
    protected Version version = null;
/**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;
/**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

	/**
	 * Re-entrancy guard for updateIDs. A call that arrives while this component is already being
	 * processed returns at once, so a cycle of relationships leading back to this instance cannot
	 * recurse without end. It is cleared in the finally block, even after a failure.
	 */
	private boolean updatingIDs = false;

    protected ComponentImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return BusinessinterfacedefinitionPackage.Literals.COMPONENT;
    }

    public String getName() {
        return name;
    }

    /**
     * If a component contained in an aggregation relationship is renamed, and that relationship
     * still has the default name derived from the old component name, the relationship is renamed
     * to the default name for the new component name
     */
    public void setName(String newName) {
    	
    	// Get the old component name
    	String oldName = name;
    	String oldRelName = null;
    	
    	// Set the component name
    	setNameGen(newName);
    	
    	// Check if component is in a containing relationship defintion
    	if (eContainer() instanceof Relationship) {
    		
    		// Get the containing aggregation relationship definition
    		Relationship relation = (Relationship)eContainer();
    		// Default naming rule: an aggregation named null, or named "AggTo" + the old component
    		// name, follows the component. For example, renaming "Order" to "Invoice" turns
    		// "AggToOrder" into "AggToInvoice". Any other name is left alone. A relationship that
    		// has a container is renamed only when canDelete() allows it. A null component name on
    		// either side is written as "AggTonull".
    		oldRelName = relation.getName();
    		
    		// If the containing relationship is an aggregation and has the default name for the old component name
    		if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL &&
    			(oldRelName == null || oldRelName.equals("AggTo"+oldName)) && 
    			(relation.eContainer() == null || relation.canDelete())) {
    			
    			// The relationship name to be the default name with the new component name
    			relation.setName("AggTo"+newName);
    			
    		}
    		
    	}
    }
    
    /**
     * Plain setter for feature 0: it assigns and notifies without touching the containing
     * relationship. setName calls it first, so listeners see the component rename before the
     * relationship rename.
     */
    public void setNameGen(String newName) {
    	
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
        
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDocumentation, documentation));
    }

    public String getPublicName() {
        return publicName;
    }

    public void setPublicName(String newPublicName) {
        String oldPublicName = publicName;
        publicName = newPublicName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPublicName, publicName));
    }

    public boolean isIsHidden() {
        return isHidden;
    }

    public void setIsHidden(boolean newIsHidden) {
        boolean oldIsHidden = isHidden;
        isHidden = newIsHidden;
        // The set flag is kept apart from the value so that an explicit false can be told from
        // never set. The notification's last argument reports whether this call moved the feature
        // from unset to set.
        boolean oldIsHiddenESet = isHiddenESet;
        isHiddenESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsHidden, isHidden, !oldIsHiddenESet));
    }

    /**
     * Restores false and clears the set flag; eIsSet(4) then returns false and toString prints
     * "<unset>".
     */
    public void unsetIsHidden() {
        boolean oldIsHidden = isHidden;
        boolean oldIsHiddenESet = isHiddenESet;
        isHidden = IS_HIDDEN_EDEFAULT;
        isHiddenESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldIsHidden, IS_HIDDEN_EDEFAULT, oldIsHiddenESet));
    }

    public boolean isSetIsHidden() {
        return isHiddenESet;
    }

    public AttributeRefDT getCustomerDataLocation() {
        return customerDataLocation;
    }

    /**
     * Assigns without any inverse bookkeeping; callers handle containment. The notification is
     * appended to msgs, or becomes the chain when msgs is null, and the caller must dispatch it.
     */
    public NotificationChain basicSetCustomerDataLocation(AttributeRefDT newCustomerDataLocation, NotificationChain msgs) {
        AttributeRefDT oldCustomerDataLocation = customerDataLocation;
        customerDataLocation = newCustomerDataLocation;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldCustomerDataLocation, newCustomerDataLocation);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setCustomerDataLocation(AttributeRefDT newCustomerDataLocation) {
        // Containment reference. The old child is detached and the new one attached through the
        // inverse calls, where EOPPOSITE_FEATURE_BASE - 5 names this feature from the child's
        // side, and then the field is assigned. All notifications are gathered in one chain and
        // sent together at the end. Setting the same object again only sends a SET with equal old
        // and new values.
        if (newCustomerDataLocation != customerDataLocation) {
            NotificationChain msgs = null;
            if (customerDataLocation != null)
                msgs = ((InternalEObject)customerDataLocation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newCustomerDataLocation != null)
                msgs = ((InternalEObject)newCustomerDataLocation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetCustomerDataLocation(newCustomerDataLocation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newCustomerDataLocation, newCustomerDataLocation));
    }

    public String getVersionID() {
        return versionID;
    }

    public void setVersionID(String newVersionID) {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVersionID, versionID));
    }

    public Version getVersion() {
        return version;
    }

    public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
        Version oldVersion = version;
        version = newVersion;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldVersion, newVersion);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment handling as setCustomerDataLocation, for feature 9.
     */
    public void setVersion(Version newVersion) {
        if (newVersion != version) {
            NotificationChain msgs = null;
            if (version != null)
                msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newVersion != null)
                msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetVersion(newVersion, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newVersion, newVersion));
    }

    /**
     * Created lazily. The list is owned by this component as feature 6, so an added Attribute gets
     * this component as its container.
     */
    public EList getAttribute() {
        if (attribute == null) {
            attribute = new EObjectContainmentEList(Attribute.class, this, 6);
        }
        return attribute;
    }

    public EList getRelationship() {
        if (relationship == null) {
            relationship = new EObjectContainmentEList(Relationship.class, this, 7);
        }
        return relationship;
    }

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldId, id));
    }

    /**
     * Called from the child side when a contained object is moved or removed. Each case only
     * updates this object's field or list and makes no call back to the child.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return basicSetCustomerDataLocation(null, msgs);
            case 6:
                return ((InternalEList)getAttribute()).basicRemove(otherEnd, msgs);
            case 7:
                return ((InternalEList)getRelationship()).basicRemove(otherEnd, msgs);
            case 9:
                return basicSetVersion(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Feature ids 0 to 10 follow the order of features in the class comment. They must agree
     * across eGet, eSet, eUnset, eIsSet, eInverseRemove and the notifications.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getDescription();
            case 2:
                return getDocumentation();
            case 3:
                return getPublicName();
            case 4:
                return isIsHidden() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return getCustomerDataLocation();
            case 6:
                return getAttribute();
            case 7:
                return getRelationship();
            case 8:
                return getVersionID();
            case 9:
                return getVersion();
            case 10:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Goes through setName, so reflective sets also apply the aggregation renaming
                // rule.
                setName((String)newValue);
                return;
            case 1:
                setDescription((String)newValue);
                return;
            case 2:
                setDocumentation((String)newValue);
                return;
            case 3:
                setPublicName((String)newValue);
                return;
            case 4:
                setIsHidden(((Boolean)newValue).booleanValue());
                return;
            case 5:
                setCustomerDataLocation((AttributeRefDT)newValue);
                return;
            case 6:
                // Replaces the whole list, so newValue must be a Collection. Clearing first means
                // any element not in newValue loses this component as its container.
                getAttribute().clear();
                getAttribute().addAll((Collection)newValue);
                return;
            case 7:
                getRelationship().clear();
                getRelationship().addAll((Collection)newValue);
                return;
            case 8:
                setVersionID((String)newValue);
                return;
            case 9:
                setVersion((Version)newValue);
                return;
            case 10:
                setId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting also goes through setName, so a default aggregation name becomes
                // "AggTonull".
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 2:
                setDocumentation(DOCUMENTATION_EDEFAULT);
                return;
            case 3:
                setPublicName(PUBLIC_NAME_EDEFAULT);
                return;
            case 4:
                unsetIsHidden();
                return;
            case 5:
                setCustomerDataLocation((AttributeRefDT)null);
                return;
            case 6:
                getAttribute().clear();
                return;
            case 7:
                getRelationship().clear();
                return;
            case 8:
                setVersionID(VERSION_ID_EDEFAULT);
                return;
            case 9:
                setVersion((Version)null);
                return;
            case 10:
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default, "set" simply means non-null.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 2:
                return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
            case 3:
                return PUBLIC_NAME_EDEFAULT == null ? publicName != null : !PUBLIC_NAME_EDEFAULT.equals(publicName);
            case 4:
                return isSetIsHidden();
            case 5:
                return customerDataLocation != null;
            case 6:
                // Reads the field directly so the check never creates the list; an empty list
                // counts as unset.
                return attribute != null && !attribute.isEmpty();
            case 7:
                return relationship != null && !relationship.isEmpty();
            case 8:
                return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
            case 9:
                return version != null;
            case 10:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", documentation: ");
        result.append(documentation);
        result.append(", publicName: ");
        result.append(publicName);
        result.append(", isHidden: ");
        // Prints "<unset>" rather than false when isHidden was never set.
        if (isHiddenESet) result.append(isHidden); else result.append("<unset>");
        result.append(", versionID: ");
        result.append(versionID);
        result.append(", id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

	/**
	 * Fills in missing ids before saving. The same knownIDs set is handed unchanged to every
	 * nested updateIDs call.
	 */
	protected void beforeSave(String bidId, HashSet knownIDs) {
		updateIDs(bidId, knownIDs);
	}

	/**
	 * Assigns an id to this component and to every contained attribute, attribute relationship,
	 * relationship and association relationship attribute whose id is still null. Existing ids are
	 * kept and used as prefixes. Each new candidate is the parent id, ID_SEPARATOR, a kind tag and
	 * a name, passed through setUniqueID along with the shared knownIDs set. With bidId "B" and
	 * name "Order", the candidate is "B" + ID_SEPARATOR + "compOrder".
	 */
	public void updateIDs(String bidId, HashSet knownIDs) {
		if (updatingIDs) {
			return;
		}
		try {
			updatingIDs = true;
			String compId;

			// process component
			compId = getId();
			// An existing id is used as the prefix for all child ids and is not passed to
			// setUniqueID.
			if (compId == null) {
				// A null name is appended as the text "null", giving "B" + ID_SEPARATOR +
				// "compnull".
				compId = bidId + ID_SEPARATOR + "comp" + getName(); //$NON-NLS-1$
				compId = setUniqueID(compId, knownIDs, null);
			}

			// process attributes
			EList attributes = getAttribute();
			for (Iterator iterator = attributes.iterator(); iterator.hasNext();) {
				Attribute attribute = (Attribute)iterator.next();
				String attrId = attribute.getId();
				if (attrId == null) {
					attrId = compId + ID_SEPARATOR + "attr" + attribute.getName(); //$NON-NLS-1$
					attrId = attribute.setUniqueID(attrId, knownIDs, attributes);
				}

				// process attribute relationships
				EList attributeRelationships = attribute.getAttributeRelationship();
				for (Iterator iterator2 = attributeRelationships.iterator(); iterator2.hasNext();) {
					AttributeRelationship attrRel = (AttributeRelationship)iterator2.next();
					if (attrRel.getId() == null) {
						// The returned id is not kept, because nothing below an attribute
						// relationship is numbered.
						attrRel.setUniqueID(attrId + ID_SEPARATOR + "attrrel" + attrRel.getName(), knownIDs, attributeRelationships); //$NON-NLS-1$
					}
				}
			}

			// process relationships
			EList components = getRelationship();
			for (Iterator iter = components.iterator(); iter.hasNext();) {
				Relationship relation = (Relationship)iter.next();
				String relId = relation.getId();
				if (relId == null) {
					relId = compId + ID_SEPARATOR + "rel" + relation.getName(); //$NON-NLS-1$
					relId = relation.setUniqueID(relId, knownIDs, components);
				}

				// process relationship attributes
				if (relation.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL) {
					String relAttrId = null;
					for (Iterator iterator = relation.getRelationshipAttribute().iterator(); iterator.hasNext();) {
						RelationshipAttribute relAttribute = (RelationshipAttribute)iterator.next();
						if (relAttribute.getTo() != null && relAttribute.getId() == null) {
							relAttrId = relId + ID_SEPARATOR + "relattr" + relAttribute.getTo().getValue(); //$NON-NLS-1$
							relAttribute.setUniqueID(relAttrId, knownIDs, relation.getRelationshipAttribute());
						}
					}
				}

				// recurse components
				Component comp = relation.getComponent();
				// The instanceof test already rules out null. The nested component is numbered
				// under the relationship id, so its candidate becomes relId + ID_SEPARATOR +
				// "comp" + its name, and ids follow the containment path.
				if (comp != null && comp instanceof ComponentImpl) {
					((ComponentImpl)comp).updateIDs(relId, knownIDs);
				}
			}

		}
		catch (Exception e) {
			// Any failure is logged to the plugin log and not rethrown, so the caller carries on.
			// Ids assigned before the failure stay in place.
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1,
									   IStudioCorePlugin.getString("UpdateIDsFailed", e.getMessage()), e);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
		finally {
			updatingIDs = false;
		}
	}
	
	/**
	 * Return the Attribute with it's name matching the specified name
	 * 
	 * @param a_attributeName
	 * @return
	 */

	public EModelObject getAttribute(String a_attributeName) {
		// Linear search that returns the first attribute whose name equals the argument, or null
		// if there is none. The argument must not be null when the list is non-empty, and every
		// element must be an AttributeImpl for the cast to hold.
		EModelObject found = null;
		
		List eContents = getAttribute();
		   if (!eContents.isEmpty()) {
		   	Iterator i = eContents.iterator();
		   	while (i.hasNext()) {
		   		AttributeImpl child = (AttributeImpl)i.next();
		   		String childName = (String)child.eGet(child.eClass().getEStructuralFeature("name"));
	    		if (a_attributeName.equals(childName)) {
	    			found  = child;
	    			break;
	    		}
		   	}
		}
		return found;
	}
	
	/**
	 * Return the Relationship with it's name matching the specified name
	 * 
	 * @param a_name
	 * @return
	 */
	
	public EModelObject getRelationship(String a_name) {
		// Same search over relationships; every element must be a RelationshipImpl.
		EModelObject found = null;
		
		List eContents = getRelationship();
		   if (!eContents.isEmpty()) {
		   	Iterator i = eContents.iterator();
		   	while (i.hasNext()) {
		   		RelationshipImpl child = (RelationshipImpl)i.next();
		   		String childName = (String)child.eGet(child.eClass().getEStructuralFeature("name"));
	    		if (a_name.equals(childName)) {
	    			found  = child;
	    			break;
	    		}
		   	}
		}
		return found;
	}

	/**
	 * Returns whether this component can be deleted.  Checks itself, and
	 * also checks any aggregated subcomponents for deletability.
	 * 
	 * @param a_multiStatus the status object to fill in.
	 * @return true if it can be deleted, false otherwise.
	 */
	public boolean canDelete(MultiStatus a_multiStatus) {
		// first, check myself
		boolean canBeDeleted = super.canDelete(a_multiStatus);
		// Deletion is refused as soon as this component or any aggregated subcomponent refuses.
		// Association relationships are not followed.
		if (canBeDeleted) {
			// now check any subcomponents
			Iterator iter = getRelationship().iterator();
			// The loop stops at the first refusal, so later subcomponents add nothing to
			// a_multiStatus.
			while (iter.hasNext() && canBeDeleted) {
				Relationship relation = (Relationship)iter.next();
				if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL && relation
					.getComponent() != null) {
					Component subComponent = relation.getComponent();
					canBeDeleted = subComponent.canDelete(a_multiStatus);
				}
			}
		}
		return canBeDeleted;
	}

}
