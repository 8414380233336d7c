/*
 * Implements a relationship model object on EMF, holding plain string fields, three enum fields
 * with explicit set flags, six single references and a lazily created list of contained
 * relationship attributes. Each feature has a numeric id from 0 to 14. The same id is used in that
 * feature's change notifications and in the reflective eGet, eSet, eUnset and eIsSet switches.
 * Those switches route to the typed accessors, so generic EMF callers get the same behaviour as
 * direct callers. Reference setters pair EMF inverse calls on the old and new values with a
 * basicSet method that records the field, and eInverseRemove lets the other end clear the field
 * without calling back. Ids outside 0 to 14 fall through to the superclass.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.MultiplicityDT;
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
 * State lives in plain fields. Apart from mapping null to a default for the three enum features,
 * no setter here checks its argument.
 */
public class RelationshipImpl extends EModelObjectImpl implements Relationship {

	protected RelationshipImpl() {
	    super();
	}

	/**
	 * Ties this implementation to the RELATIONSHIP metaclass from the package literals, which EMF
	 * uses when answering eClass() for reflective access.
	 */
	protected EClass eStaticClass() {
        return BusinessinterfacedefinitionPackage.Literals.RELATIONSHIP;
    }

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;
	public String getName() { return name; }
	/**
	 * Stores any value, null included, and builds a notification under id 0 only when an adapter
	 * is listening. There is no set flag, so eIsSet treats a null name as unset.
	 */
	public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;
	public String getDescription() { return description; }
	public void setDescription(String newDescription)
	{
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
    }

	/**
	 * ASSOCIATION_LITERAL is both the initial value and what setType(null) and unsetType store.
	 */
	protected static final RelationshipTypeDT TYPE_EDEFAULT = RelationshipTypeDT.ASSOCIATION_LITERAL;

	protected RelationshipTypeDT type = TYPE_EDEFAULT;
	/**
	 * Records whether type was set explicitly, apart from its value, so a type equal to the
	 * default can still count as set.
	 */
	protected boolean typeESet = false;
	public RelationshipTypeDT getType() { return type; }
	public void setType(RelationshipTypeDT newType) {
        RelationshipTypeDT oldType = type;
        // Null is mapped to the default instead of being stored. For example, setType(null) leaves
        // ASSOCIATION_LITERAL in the field with typeESet true, so isSetType then returns true.
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        // The last notification argument is true only when this call moves the feature from unset
        // to set, that is, on the first set after construction or after unsetType.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type, !oldTypeESet));
    }

	/**
	 * Restores the default and clears the flag. The UNSET notification's flag is the old set
	 * state, so a second unsetType in a row reports no set-state change.
	 */
	public void unsetType(){
        RelationshipTypeDT oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

	public boolean isSetType(){
        return typeESet;
    }

	/**
	 * Multiplicity uses the same set-flag scheme as type, with ZERO_TO_ONE_LITERAL as its default
	 * and feature id 3.
	 */
	protected static final MultiplicityDT MULTIPLICITY_EDEFAULT = MultiplicityDT.ZERO_TO_ONE_LITERAL;

	protected MultiplicityDT multiplicity = MULTIPLICITY_EDEFAULT;
	protected boolean multiplicityESet = false;
	public MultiplicityDT getMultiplicity() { return multiplicity; }
	public void setMultiplicity(MultiplicityDT newMultiplicity)
	{
        MultiplicityDT oldMultiplicity = multiplicity;
        multiplicity = newMultiplicity == null ? MULTIPLICITY_EDEFAULT : newMultiplicity;
        boolean oldMultiplicityESet = multiplicityESet;
        multiplicityESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMultiplicity, multiplicity, !oldMultiplicityESet));
    }

	public void unsetMultiplicity(){
        MultiplicityDT oldMultiplicity = multiplicity;
        boolean oldMultiplicityESet = multiplicityESet;
        multiplicity = MULTIPLICITY_EDEFAULT;
        multiplicityESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldMultiplicity, MULTIPLICITY_EDEFAULT, oldMultiplicityESet));
    }

	public boolean isSetMultiplicity() { return multiplicityESet; }

    protected static final String DOCUMENTATION_EDEFAULT = null;

	protected String documentation = DOCUMENTATION_EDEFAULT;
	public String getDocumentation() { return documentation; }
	/**
	 * Like name and description, documentation has no set flag. Its notifications use id 4.
	 */
	public void setDocumentation(String newDocumentation)
	{
	    String oldDocumentation = documentation;
	    documentation = newDocumentation;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDocumentation, documentation));
    }
    
    /**
     * Holds a reference wrapper rather than the attribute itself. getReferredAnchorGroup follows
     * the wrapper through getIdref.
     */
    protected AttributeRefDT anchorGroup = null;

	public AttributeRefDT getAnchorGroup()
	{
		return anchorGroup;
	}

	/**
	 * Returns null when no wrapper is set. Otherwise it passes through whatever the wrapper's
	 * getIdref returns.
	 */
	public Attribute getReferredAnchorGroup(){
		if( anchorGroup != null ){
			return anchorGroup.getIdref();
		}
		return null;
	}

	/**
	 * Low-level half of the setter: it swaps the field with no inverse handling. When adapters
	 * listen, it appends a SET notification to msgs, or makes that notification the chain if msgs
	 * was null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetAnchorGroup(AttributeRefDT newAnchorGroup, NotificationChain msgs)
	{
		AttributeRefDT oldAnchorGroup = anchorGroup;
		anchorGroup = newAnchorGroup;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldAnchorGroup, newAnchorGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnchorGroup(AttributeRefDT newAnchorGroup)
	{
		// This is an identity check. Passing the current instance skips inverse handling and only
		// sends a touch notification whose old and new values are equal.
		if (newAnchorGroup != anchorGroup)
		{
			// Notifications from both inverse calls and from the field change are gathered into
			// one chain and dispatched together at the end, after the field holds the new value.
			NotificationChain msgs = null;
			// negative ids address the opposite end of the feature
			if (anchorGroup != null)
				msgs = ((InternalEObject)anchorGroup).eInverseRemove(this, -6, null, msgs);
			// -6 is -1 minus feature id 5. In EMF, an inverse add with such a negative id makes
			// this relationship the new value's container. Any earlier container of that value is
			// detached first, which calls that container's eInverseRemove.
			if (newAnchorGroup != null)
				msgs = ((InternalEObject)newAnchorGroup).eInverseAdd(this, -6, null, msgs);
			// The field changes only after both inverse calls, and dispatch comes last, so
			// listeners observe the finished state.
			msgs = basicSetAnchorGroup(newAnchorGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newAnchorGroup, newAnchorGroup));
	}

	/**
	 * Same wrapper-and-container scheme as anchorGroup, under feature id 6 with inverse id -7.
	 */
	protected AttributeRefDT anchorAttribute = null;

	public AttributeRefDT getAnchorAttribute()
	{
		return anchorAttribute;
	}

	public Attribute getReferredAnchorAttribute(){
		if( anchorAttribute != null ){
			return anchorAttribute.getIdref();
		}
		return null;
	}

	public NotificationChain basicSetAnchorAttribute(AttributeRefDT newAnchorAttribute, NotificationChain msgs)
	{
		AttributeRefDT oldAnchorAttribute = anchorAttribute;
		anchorAttribute = newAnchorAttribute;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldAnchorAttribute, newAnchorAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAnchorAttribute(AttributeRefDT newAnchorAttribute)
	{
		if (newAnchorAttribute != anchorAttribute)
		{
			NotificationChain msgs = null;
			if (anchorAttribute != null)
				msgs = ((InternalEObject)anchorAttribute).eInverseRemove(this, -7, null, msgs);
			if (newAnchorAttribute != null)
				msgs = ((InternalEObject)newAnchorAttribute).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetAnchorAttribute(newAnchorAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newAnchorAttribute, newAnchorAttribute));
	}

	/**
	 * AFTER_LITERAL is the default. anchorLocation reuses the type field's set-flag scheme under
	 * id 7.
	 */
	protected static final AnchorLocationDT ANCHOR_LOCATION_EDEFAULT = AnchorLocationDT.AFTER_LITERAL;

	protected AnchorLocationDT anchorLocation = ANCHOR_LOCATION_EDEFAULT;
	protected boolean anchorLocationESet = false;
	public AnchorLocationDT getAnchorLocation() { return anchorLocation; }
	public void setAnchorLocation(AnchorLocationDT newAnchorLocation)
	{
        AnchorLocationDT oldAnchorLocation = anchorLocation;
        anchorLocation = newAnchorLocation == null ? ANCHOR_LOCATION_EDEFAULT : newAnchorLocation;
        boolean oldAnchorLocationESet = anchorLocationESet;
        anchorLocationESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAnchorLocation, anchorLocation, !oldAnchorLocationESet));
    }

	public void unsetAnchorLocation(){
        AnchorLocationDT oldAnchorLocation = anchorLocation;
        boolean oldAnchorLocationESet = anchorLocationESet;
        anchorLocation = ANCHOR_LOCATION_EDEFAULT;
        anchorLocationESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldAnchorLocation, ANCHOR_LOCATION_EDEFAULT, oldAnchorLocationESet));
    }

    public boolean isSetAnchorLocation(){
        return anchorLocationESet;
    }

	/**
	 * Stays null until first requested, so code that reads the field directly, as eIsSet does,
	 * must allow for null.
	 */
	protected EList relationshipAttribute = null;

	public EList getRelationshipAttribute()
	{
		// Created on first access as a containment list typed to RelationshipAttribute under id 8,
		// so an added element gets this relationship as its container. When such an element moves
		// to another container, EMF calls eInverseRemove here with id 8.
		if (relationshipAttribute == null) relationshipAttribute = new EObjectContainmentEList(RelationshipAttribute.class, this, 8);
		return relationshipAttribute;
	}

	/**
	 * The target business interface, held as a wrapper under feature id 9 with inverse id -10.
	 * getReferredToBusinessInterface unwraps it.
	 */
	protected BusinessInterfaceDefinitionRefDT toBusinessInterface = null;
	public BusinessInterfaceDefinitionRefDT getToBusinessInterface()
	{
        return toBusinessInterface;
    }
    
    public BusinessInterfaceDefinition getReferredToBusinessInterface(){
		if( toBusinessInterface != null ){
			return toBusinessInterface.getIdref();
		}
		return null;
	}

	public NotificationChain basicSetToBusinessInterface(BusinessInterfaceDefinitionRefDT newToBusinessInterface, NotificationChain msgs)
	{
		BusinessInterfaceDefinitionRefDT oldToBusinessInterface = toBusinessInterface;
		toBusinessInterface = newToBusinessInterface;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldToBusinessInterface, newToBusinessInterface);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setToBusinessInterface(BusinessInterfaceDefinitionRefDT newToBusinessInterface)
	{
		if (newToBusinessInterface != toBusinessInterface)
		{
			NotificationChain msgs = null;
			if (toBusinessInterface != null)
				msgs = ((InternalEObject)toBusinessInterface).eInverseRemove(this, -10, null, msgs);
			if (newToBusinessInterface != null)
				msgs = ((InternalEObject)newToBusinessInterface).eInverseAdd(this, -10, null, msgs);
			msgs = basicSetToBusinessInterface(newToBusinessInterface, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newToBusinessInterface, newToBusinessInterface));
	}

	/**
	 * The target component wrapper uses feature id 10 and inverse id -11, the same pattern as
	 * toBusinessInterface.
	 */
	protected ComponentRefDT toComponent = null;

	public ComponentRefDT getToComponent()
	{
		return toComponent;
	}

	public Component getReferredToComponent(){
		if( toComponent != null ){
			return toComponent.getIdref();
		}
		return null;
	}

	public NotificationChain basicSetToComponent(ComponentRefDT newToComponent, NotificationChain msgs)
	{
		ComponentRefDT oldToComponent = toComponent;
		toComponent = newToComponent;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldToComponent, newToComponent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setToComponent(ComponentRefDT newToComponent)
	{
		if (newToComponent != toComponent)
		{
			NotificationChain msgs = null;
			if (toComponent != null)
				msgs = ((InternalEObject)toComponent).eInverseRemove(this, -11, null, msgs);
			if (newToComponent != null)
				msgs = ((InternalEObject)newToComponent).eInverseAdd(this, -11, null, msgs);
			msgs = basicSetToComponent(newToComponent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newToComponent, newToComponent));
	}

	/**
	 * Unlike the wrapper references, this field holds a Component directly. Its setter still uses
	 * the same negative-id inverse calls, -12 for feature id 11.
	 */
	protected Component component = null;
	public Component getComponent()
	{
        return component;
    }

    public NotificationChain basicSetComponent(Component newComponent, NotificationChain msgs)
    {
        Component oldComponent = component;
        component = newComponent;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldComponent, newComponent);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setComponent(Component newComponent)
    {
        if (newComponent != component)
        {
            NotificationChain msgs = null;
            if (component != null)
                msgs = ((InternalEObject)component).eInverseRemove(this, -12, null, msgs);
            if (newComponent != null)
                msgs = ((InternalEObject)newComponent).eInverseAdd(this, -12, null, msgs);
            msgs = basicSetComponent(newComponent, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newComponent, newComponent));
    }
    
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * Feature 12 is a plain string, separate from the version object at feature 13. Nothing in
	 * this class keeps the two consistent.
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	public String getVersionID() { return versionID; }
	public void setVersionID(String newVersionID) {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldVersionID, versionID));
    }
    protected Version version = null;
	public Version getVersion()	{
	    return version;
	}

	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs){
		Version oldVersion = version;
		version = newVersion;
        if (eNotificationRequired()){
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldVersion, newVersion);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	/**
	 * Follows the reference-setter pattern with inverse id -14 for feature id 13. The old version
	 * is detached before the new one is attached.
	 */
	public void setVersion(Version newVersion){
	    if (newVersion != version){
	        NotificationChain msgs = null;
	    	if(version != null){

	    		msgs = ((InternalEObject) version).eInverseRemove(this,
	    				-14,
	    				null, msgs);
	    	}
	        if (newVersion != null){
            	msgs = ((InternalEObject) newVersion).eInverseAdd(this,
                        -14, null, msgs);
	    	}
	        msgs = basicSetVersion(newVersion, msgs);
	        if (msgs != null) msgs.dispatch();
	    } else if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 13, newVersion, newVersion));

	}
    
    protected static final String ID_EDEFAULT = null;

	/**
	 * id is feature 14: a plain string with no set flag, notified like name.
	 */
	protected String id = ID_EDEFAULT;
	@Override
	public String getId() { return id; }
	@Override
	public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldId, id));
    }
	/**
	 * Called when a referenced object leaves this one. Each reference case clears its field
	 * through basicSet rather than the public setter, because the setter would call the other
	 * end's eInverseRemove again and loop. Example: when EMF detaches the anchor group wrapper,
	 * the call arrives here with id 5, which is the -6 from setAnchorGroup mapped back as -1 -
	 * (-6). Id 8 removes the element from the containment list instead.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				return basicSetAnchorGroup(null, msgs);
			case 6:
				return basicSetAnchorAttribute(null, msgs);
			case 8:
				return ((InternalEList)getRelationshipAttribute()).basicRemove(otherEnd, msgs);
			case 9:
				return basicSetToBusinessInterface(null, msgs);
			case 10:
				return basicSetToComponent(null, msgs);
			case 11:
			    return basicSetComponent(null, msgs);
			case 13:
                return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For ids 0 to 14, the resolve and coreType flags have no effect. Id 8 returns the live list,
	 * creating it if it does not exist yet.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return getType();
			case 3:
				return getMultiplicity();
			case 4:
				return getDocumentation();
			case 5:
				return getAnchorGroup();
			case 6:
				return getAnchorAttribute();
			case 7:
				return getAnchorLocation();
			case 8:
				return getRelationshipAttribute();
			case 9:
				return getToBusinessInterface();
			case 10:
				return getToComponent();
			case 11:
				return getComponent();
			case 12:
			    return getVersionID();
			case 13:
				return getVersion();
			case 14:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to its feature's type, so a value of the wrong type throws
	 * ClassCastException before anything changes.
	 */
	@Override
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
				setType((RelationshipTypeDT)newValue);
				return;
			case 3:
				setMultiplicity((MultiplicityDT)newValue);
				return;
			case 4:
				setDocumentation((String)newValue);
				return;
			case 5:
				setAnchorGroup((AttributeRefDT)newValue);
				return;
			case 6:
				setAnchorAttribute((AttributeRefDT)newValue);
				return;
			case 7:
				setAnchorLocation((AnchorLocationDT)newValue);
				return;
			// The whole list is replaced: it is cleared first, then the given collection is added
			// in its iteration order. Clearing detaches the old elements and notifies listeners.
			case 8:
				getRelationshipAttribute().clear();
				getRelationshipAttribute().addAll((Collection)newValue);
				return;
			case 9:
				setToBusinessInterface((BusinessInterfaceDefinitionRefDT)newValue);
				return;
			case 10:
				setToComponent((ComponentRefDT)newValue);
				return;
			case 11:
				setComponent((Component)newValue);
				return;
			case 12:
			    setVersionID((String)newValue);
			    return;
			case 13:
			    setVersion((Version)newValue);
			    return;
			case 14:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Only type, multiplicity and anchorLocation have real unset methods that clear their flags.
	 * Other features are reset by calling their setter with null or the null default. That sends a
	 * SET rather than an UNSET notification, and for references it runs the usual inverse detach.
	 */
	@Override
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
			    unsetType();
				return;
			case 3:
			    unsetMultiplicity();
			    return;
			case 4:
			    setDocumentation(DOCUMENTATION_EDEFAULT);
			    return;
			case 5:
				setAnchorGroup((AttributeRefDT)null);
				return;
			case 6:
			    setAnchorAttribute((AttributeRefDT)null);
			    return;
			case 7:
				unsetAnchorLocation();
				return;
			case 8:
				getRelationshipAttribute().clear();
				return;
			case 9:
				setToBusinessInterface((BusinessInterfaceDefinitionRefDT)null);
				return;
			case 10:
				setToComponent((ComponentRefDT)null);
				return;
			case 11:
			    setComponent((Component)null);
			    return;
			case 12:
			    setVersionID(VERSION_ID_EDEFAULT);
			    return;
			case 13:
                setVersion((Version)null);
                return;
			case 14:
			    setId(ID_EDEFAULT);
			    return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads fields directly rather than through the getters. Because every string default is null,
	 * those cases reduce to value != null, so any non-null name counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
			    // Uses the flag, not the value, so a type explicitly set to ASSOCIATION_LITERAL
			    // reports true even though it equals the default.
			    return isSetType();
			case 3:
			    return isSetMultiplicity();
			case 4:
			    return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 5:
				return anchorGroup != null;
			case 6:
			    return anchorAttribute != null;
			case 7:
			    return isSetAnchorLocation();
			case 8:
				// Reading the field avoids creating a list that was never requested. A list that
				// exists but is empty also counts as unset.
				return relationshipAttribute != null && !relationshipAttribute.isEmpty();
			case 9:
				return toBusinessInterface != null;
			case 10:
				return toComponent != null;
			case 11:
			    return component != null;
			case 12:
			    return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 13:
                return version != null;
			case 14:
			    return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy gets only the superclass text. Otherwise the scalar fields are appended, and
	 * references and the attribute list are left out. A fresh object shows "name: null" and "type:
	 * <unset>".
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
        result.append(", description: ");
		result.append(description);
        result.append(", type: ");
		// Chosen by the set flag rather than the value, so after unsetType this prints <unset>
		// even though the field holds ASSOCIATION_LITERAL.
		if (typeESet) result.append(type); else result.append("<unset>");
        result.append(", multiplicity: ");
        if (multiplicityESet) result.append(multiplicity); else result.append("<unset>");
        result.append(", documentation: ");
        result.append(documentation);
        result.append(", anchorLocation: ");
		if (anchorLocationESet) result.append(anchorLocation); else result.append("<unset>");
		result.append(", versionID: ");
		result.append(versionID);
        result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

}
