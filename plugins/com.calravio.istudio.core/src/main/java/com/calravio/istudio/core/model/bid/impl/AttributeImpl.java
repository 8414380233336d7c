/*
 * Implements the EMF model object for a business-interface attribute. It stores plain features
 * such as name, position, type and flags, holds datatype, parent-attribute and version reference
 * objects as owned children, and owns a containment list of AttributeRelationship entries that
 * link to child attributes. Every setter saves the old value, writes the field and, when listeners
 * exist, emits an ENotificationImpl; the unsettable features also keep an ESet flag, so eIsSet and
 * toString can tell "never set" from "set to the default". Some setters reach beyond the object:
 * setName rewrites the parent's matching relationship, setDatatype rewrites attribute-typed method
 * arguments in the enclosing BusinessInterfaceDefinition, and setIsIdentifier pushes the flag down
 * the child tree. The reflective eGet, eSet, eUnset and eIsSet switches route by feature id to
 * these same accessors, so generic edits cause the same side effects.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AttributeImpl extends EModelObjectImpl implements Attribute {
	/**
	 * Each *_EDEFAULT constant is the value a feature holds before it is set and after it is
	 * unset; for features without an ESet flag, eIsSet compares the field against this constant.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final long POSITION_EDEFAULT = 0L;
	protected long position = POSITION_EDEFAULT;
	/**
	 * positionESet and the other ...ESet flags record an explicit set, so setPosition(0) still
	 * counts as set even though 0 equals the default, while unsetPosition clears the flag.
	 */
	protected boolean positionESet = false;
	/**
	 * Type defaults to SIMPLE_LITERAL, so a new attribute answers true to isSimple before setType
	 * is ever called.
	 */
	protected static final AttributeTypeDT TYPE_EDEFAULT = AttributeTypeDT.SIMPLE_LITERAL;
	protected AttributeTypeDT type = TYPE_EDEFAULT;
	protected boolean typeESet = false;
	/**
	 * Owned reference object whose idref names the Datatype; getReferredDatatype resolves it and
	 * setDatatype compares the resolved targets.
	 */
	protected DatatypeRefDT datatype = null;
	protected static final String DEFAULT_VALUE_EDEFAULT = null;
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;
	protected static final boolean IS_IDENTIFIER_EDEFAULT = false;
	protected boolean isIdentifier = IS_IDENTIFIER_EDEFAULT;
	protected boolean isIdentifierESet = false;
	protected static final boolean IS_MANDATORY_EDEFAULT = false;
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;
	protected boolean isMandatoryESet = false;
	protected static final boolean IS_READ_ONLY_EDEFAULT = false;
	protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;
	protected boolean isReadOnlyESet = false;
	protected static final boolean IS_HIDDEN_EDEFAULT = false;
	protected boolean isHidden = IS_HIDDEN_EDEFAULT;
	protected boolean isHiddenESet = false;
	/**
	 * Unlike the other boolean flags this one has no ESet companion, so eIsSet reports it as set
	 * only while it is true.
	 */
	protected static final boolean IS_SPECIAL_IMPL_NEEDED_EDEFAULT = false;
	protected boolean isSpecialImplNeeded = IS_SPECIAL_IMPL_NEEDED_EDEFAULT;
	protected static final String DOCUMENTATION_EDEFAULT = null;
	protected String documentation = DOCUMENTATION_EDEFAULT;
	/**
	 * Reference object whose idref names the parent attribute; isChild and every upward walk in
	 * this class rely on it rather than on the EMF container.
	 */
	protected AttributeRefDT parentAttribute = null;
	/**
	 * Stays null until getAttributeRelationship builds it, so code must go through that getter;
	 * eIsSet and eInverseRemove are written to cope with the null.
	 */
	protected EList attributeRelationship = null;
	protected static final String VERSION_ID_EDEFAULT = null;
	protected String versionID = VERSION_ID_EDEFAULT;
	protected Version version = null;
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;

	/**
	 * Protected, so instances come from subclasses or from code in this package, such as the
	 * package's factory.
	 */
	protected AttributeImpl() {
		super();
	}

	/**
	 * Ties this class to the ATTRIBUTE EClass, whose feature ids are the constants used by every
	 * reflective switch below.
	 */
	protected EClass eStaticClass() {
		return BusinessinterfacedefinitionPackage.Literals.ATTRIBUTE;
	}

	public String getName() {
		return name;
	}

	/**
	 * Plain write plus notification with no side effects; setName builds on it, so a caller that
	 * must not change the parent's relationship can call this directly.
	 */
	public void setNameGen(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__NAME,
					oldName, name));
		}
	}

	/**
	 * Sets the name of the attribute, and if attribute is a child it's
	 * corresponding attribute relationship as well.
	 */
	public void setName(String newName) {
		setNameGen(newName);
		// Only a contained attribute can have a parent relationship, and
		// getParentAttributeRelationship further needs that container to be a Component.
		if (eContainer != null) {
			AttributeRelationship parentAttrRel = getParentAttributeRelationship();
			if (parentAttrRel != null) {
				// Keeps the value stored in the parent's relationship equal to this name, so
				// renaming a child also renames the entry the parent lists.
				parentAttrRel.getAttribute().setValue(newName);
			}
		}
	}
	
	/**
	 * Sets the name of the attribute to a default name derived from the
	 * attribute relationship name.
	 */
	public void setName(AttributeRelationship attrRel) {
		// The relationship's container is taken as the parent attribute. Precondition: the
		// relationship must be held by an Attribute or by nothing; when it is not yet added
		// anywhere the name is left unchanged.
		Attribute parentAttr = (Attribute) attrRel.eContainer();
		if (parentAttr != null) {
			// BIDUtil derives the name from the parent and the relationship name; the result goes
			// through setName, so the parent's relationship value is updated as well.
			String newName = BIDUtil.getDefaultAttributeName(parentAttr, attrRel.getName());
			setName(newName);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__DESCRIPTION,
					oldDescription, description));
		}
	}

	public long getPosition() {
		return position;
	}

	/**
	 * The last notification argument is true when this call moves the feature from unset to set,
	 * which lets listeners tell a first set from a value change.
	 */
	public void setPosition(long newPosition) {
		long oldPosition = position;
		position = newPosition;
		boolean oldPositionESet = positionESet;
		positionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION,
					oldPosition, position, !oldPositionESet));
		}
	}

	/**
	 * Restores 0 and clears the flag; the UNSET notification carries whether the feature had been
	 * set before this call.
	 */
	public void unsetPosition() {
		long oldPosition = position;
		boolean oldPositionESet = positionESet;
		position = POSITION_EDEFAULT;
		positionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION,
					oldPosition, POSITION_EDEFAULT, oldPositionESet));
		}
	}

	public boolean isSetPosition() {
		return positionESet;
	}

	public AttributeTypeDT getType() {
		return type;
	}

	public void setType(AttributeTypeDT newType) {
		AttributeTypeDT oldType = type;
		// null is never stored: it maps to SIMPLE_LITERAL, yet typeESet still becomes true, so
		// eIsSet reports type as set after setType(null).
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE,
					oldType, type, !oldTypeESet));
		}
	}

	public void unsetType() {
		AttributeTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE,
					oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	public boolean isSetType() {
		return typeESet;
	}

	public DatatypeRefDT getDatatype() {
		return datatype;
	}

	/**
	 * Resolves the owned reference to its Datatype; returns null both when no reference is held
	 * and when the held reference has no idref.
	 */
	public Datatype getReferredDatatype() {
		if (datatype != null) {
			return datatype.getIdref();
		} 	else {
			return null;
		}
	}

	/**
	 * Writes the field and appends a SET notification to msgs without telling the old or new
	 * object; setDatatypeGen calls it after the inverse steps, and eInverseRemove calls it with
	 * null when the reference object leaves.
	 */
	public NotificationChain basicSetDatatype(DatatypeRefDT newDatatype,
			NotificationChain msgs) {
		DatatypeRefDT oldDatatype = datatype;
		datatype = newDatatype;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE,
					oldDatatype, newDatatype);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDatatypeGen(DatatypeRefDT newDatatype) {
		// Identity comparison: a different reference object pointing at the same Datatype still
		// counts as a change and goes through the detach and attach steps.
		if (newDatatype != datatype) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the object that it is owned
			// through this feature with no opposite reference: the old object is detached from
			// this attribute and the new one attached, and each step may add notifications to
			// msgs.
			if (datatype != null)
				msgs = ((InternalEObject) datatype).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE,
						null, msgs);
			if (newDatatype != null)
				msgs = ((InternalEObject) newDatatype).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE,
						null, msgs);
			// The field write comes after the inverse steps, so every notification gathered in
			// msgs goes out together in the single dispatch below.
			msgs = basicSetDatatype(newDatatype, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			// Setting the same object again still sends a SET whose old and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE,
					newDatatype, newDatatype));
		}
	}

	/**
	 * Setting the value for 'datatype' also updates the datatype of all
	 * method arguments of the containing business interface definition
	 * whose attribute refers to this attribute.
	 */
	public void setDatatype(DatatypeRefDT newDatatypeRefDT) {
		// Read the resolved Datatype before the write, since afterwards the field holds the new
		// reference and the old target could no longer be compared.
		Datatype oldDatatype = getReferredDatatype();
		Datatype newDatatype = null;
		EObject container = null;
		EObject currentObject = this;
		BusinessInterfaceDefinition bidOfAttribute = null;
		
		// A null reference leaves newDatatype null, which leads to clearing the argument datatypes
		// below.
		if (newDatatypeRefDT != null) {
			newDatatype = newDatatypeRefDT.getIdref();
		}

		setDatatypeGen(newDatatypeRefDT);
		
		// Propagation runs only when an old datatype existed and the resolved target changed.
		// Example: a reference to String replaced by one to Integer propagates; null replaced by
		// String does not; a new reference object still pointing at String does not.
		if ((oldDatatype != null)
				&& (oldDatatype != newDatatype)) {
			// This walk climbs eContainer until a BusinessInterfaceDefinition is found or the top
			// of the tree is reached; without such an ancestor no method argument is touched.
			while (currentObject != null && !(container instanceof BusinessInterfaceDefinition)) {
				container = currentObject.eContainer();
				currentObject = container;
			}
			// currentObject is now either the BusinessInterfaceDefinition ancestor or null when
			// the walk reached the top of the tree.
			bidOfAttribute = (BusinessInterfaceDefinition) currentObject;
			if (bidOfAttribute == null) {
				return;
			}
			
			Iterator iter = bidOfAttribute.getMethod().iterator();
	
			while (iter.hasNext()) 
			{		
				Method method = (Method)iter.next();
				Iterator arguIter = method.getMethodArgument().iterator();
	
				while (arguIter.hasNext())
				{
					MethodArgument argument = (MethodArgument)arguIter.next();
					// Only arguments typed as attribute references whose attribute resolves to
					// this very object are updated; other arguments keep their datatype.
					if (argument.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL) {
						if ((argument.getAttribute() != null) &&
							(argument.getAttribute().getIdref() == this)) {
								if (newDatatypeRefDT != null) {
	                                // The argument's existing reference object is reused and
	                                // overwritten in place; a new one is created and attached only
	                                // when the argument has none.
	                                DatatypeRefDT argDataTypeRef = argument.getDatatype();
	                                if (argDataTypeRef == null) {
	                                    argDataTypeRef = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
	                                    argument.setDatatype(argDataTypeRef);
	                                }
	                                // Both idref and value are copied, so the argument mirrors the
	                                // new reference without sharing the object, which stays owned
	                                // by this attribute.
	                                argDataTypeRef.setIdref(newDatatypeRefDT.getIdref());
									argDataTypeRef.setValue(newDatatypeRefDT.getValue());
								} else {
									// A null new reference removes the argument's datatype
									// entirely rather than leaving a stale target.
									argument.setDatatype(null);
								}
								// break leaves the argument loop, so in each method at most the
								// first matching argument is updated before the walk moves on to
								// the next method.
								break;
							}
					}
				}
			}
		
		}
	}
	
	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__DEFAULT_VALUE,
					oldDefaultValue, defaultValue));
		}
	}

	public boolean isIsIdentifier() {
		return isIdentifier;
	}

	/**
	 * Writes only the flag and its ESet state; setIsIdentifier and setIdentifierFlagChildren call
	 * it and apply the mandatory and propagation rules themselves.
	 */
	public void setIsIdentifierGen(boolean newIsIdentifier) {
		boolean oldIsIdentifier = isIdentifier;
		isIdentifier = newIsIdentifier;
		boolean oldIsIdentifierESet = isIdentifierESet;
		isIdentifierESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER,
					oldIsIdentifier, isIdentifier, !oldIsIdentifierESet));
		}
	}

	/**
	 * Setting this flag to true also sets the isMandatory flag to true
	 * since every identifier must also be mandatory.
	 */
	public void setIsIdentifier(boolean newIsIdentifier) {
		setIsIdentifierGen(newIsIdentifier);
		// Only true forces isMandatory; clearing the identifier flag leaves isMandatory as it was.
		if (newIsIdentifier) {
			setIsMandatory(true);
		}
		// Propagate the identifier flag down to all children of a
		// complex or group attribute.
		if (isComplex() || isGroup()) {
			setIdentifierFlagChildren(this, newIsIdentifier);
		}
	}

	/**
	 * Depth-first walk over the relationship list: each referred child gets the flag through
	 * setIsIdentifierGen, hence the cast, which requires every child to be an AttributeImpl; it
	 * gets isMandatory true when the flag is true, then its own children are visited. Children of
	 * every type are descended, not only complex or group ones, and entries with no referred
	 * attribute are skipped.
	 */
	private void setIdentifierFlagChildren(Attribute attribute,
			boolean newIsIdentifier) {
		Iterator iter = attribute.getAttributeRelationship().iterator();
		while (iter.hasNext()) {
			AttributeRelationship attrRef = (AttributeRelationship) iter.next();
			Attribute childAttribute = attrRef.getReferredAttribute();
			if (childAttribute != null) {
				((AttributeImpl) childAttribute).setIsIdentifierGen(newIsIdentifier);
				if (newIsIdentifier) {
					childAttribute.setIsMandatory(true);
				}
				setIdentifierFlagChildren(childAttribute, newIsIdentifier);
			}
		}
	}

	/**
	 * Resets only this attribute's flag; unlike setIsIdentifier it leaves isMandatory and the
	 * children unchanged.
	 */
	public void unsetIsIdentifier() {
		boolean oldIsIdentifier = isIdentifier;
		boolean oldIsIdentifierESet = isIdentifierESet;
		isIdentifier = IS_IDENTIFIER_EDEFAULT;
		isIdentifierESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER,
					oldIsIdentifier, IS_IDENTIFIER_EDEFAULT, oldIsIdentifierESet));
		}
	}

	public boolean isSetIsIdentifier() {
		return isIdentifierESet;
	}

	public boolean isIsMandatory() {
		return isMandatory;
	}

	/**
	 * Sets only this flag; it neither checks nor changes isIdentifier.
	 */
	public void setIsMandatory(boolean newIsMandatory) {
		boolean oldIsMandatory = isMandatory;
		isMandatory = newIsMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatoryESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY,
					oldIsMandatory, isMandatory, !oldIsMandatoryESet));
		}
	}

	public void unsetIsMandatory() {
		boolean oldIsMandatory = isMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatory = IS_MANDATORY_EDEFAULT;
		isMandatoryESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY,
					oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
		}
	}

	public boolean isSetIsMandatory() {
		return isMandatoryESet;
	}

	public boolean isIsReadOnly() {
		return isReadOnly;
	}

	public void setIsReadOnly(boolean newIsReadOnly) {
		boolean oldIsReadOnly = isReadOnly;
		isReadOnly = newIsReadOnly;
		boolean oldIsReadOnlyESet = isReadOnlyESet;
		isReadOnlyESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY,
					oldIsReadOnly, isReadOnly, !oldIsReadOnlyESet));
		}
	}

	public void unsetIsReadOnly() {
		boolean oldIsReadOnly = isReadOnly;
		boolean oldIsReadOnlyESet = isReadOnlyESet;
		isReadOnly = IS_READ_ONLY_EDEFAULT;
		isReadOnlyESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY,
					oldIsReadOnly, IS_READ_ONLY_EDEFAULT, oldIsReadOnlyESet));
		}
	}

	public boolean isSetIsReadOnly() {
		return isReadOnlyESet;
	}

	public boolean isIsHidden() {
		return isHidden;
	}

	public void setIsHidden(boolean newIsHidden) {
		boolean oldIsHidden = isHidden;
		isHidden = newIsHidden;
		boolean oldIsHiddenESet = isHiddenESet;
		isHiddenESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN,
					oldIsHidden, isHidden, !oldIsHiddenESet));
		}
	}

	public void unsetIsHidden() {
		boolean oldIsHidden = isHidden;
		boolean oldIsHiddenESet = isHiddenESet;
		isHidden = IS_HIDDEN_EDEFAULT;
		isHiddenESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN,
					oldIsHidden, IS_HIDDEN_EDEFAULT, oldIsHiddenESet));
		}
	}

	public boolean isSetIsHidden() {
		return isHiddenESet;
	}

	public boolean isIsSpecialImplNeeded() {
		return isSpecialImplNeeded;
	}

	public void setIsSpecialImplNeeded(boolean newIsSpecialImplNeeded) {
		boolean oldIsSpecialImplNeeded = isSpecialImplNeeded;
		isSpecialImplNeeded = newIsSpecialImplNeeded;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED,
					oldIsSpecialImplNeeded, isSpecialImplNeeded));
		}
	}

	/**
	 * True when an ancestor attribute needs a special implementation; that implementation then
	 * also covers this attribute.
	 */
	public boolean isSpecialImplementationNeededForParent() {
		// Recursion climbs through parent references until one has the flag set or no parent
		// remains. Example: grandparent flag true, parent flag false: this attribute asks the
		// parent, the parent asks the grandparent, and the answer is true.
		Attribute parentAttr = getReferredParentAttribute();
		return parentAttr != null
				&& (parentAttr.isIsSpecialImplNeeded() || parentAttr.isSpecialImplementationNeededForParent());
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__DOCUMENTATION,
					oldDocumentation, documentation));
		}
	}

	public AttributeRefDT getParentAttribute() {
		return parentAttribute;
	}

	/**
	 * Same pattern as basicSetDatatype for the parent reference; eInverseRemove calls it with null
	 * when that reference object is detached elsewhere.
	 */
	public NotificationChain basicSetParentAttribute(
			AttributeRefDT newParentAttribute, NotificationChain msgs) {
		AttributeRefDT oldParentAttribute = parentAttribute;
		parentAttribute = newParentAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE,
					oldParentAttribute, newParentAttribute);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setParentAttribute(AttributeRefDT newParentAttribute) {
		// Same detach, attach and single-dispatch sequence as setDatatypeGen, applied to the
		// parent reference object, with the same touch notification when the object is unchanged.
		if (newParentAttribute != parentAttribute) {
			NotificationChain msgs = null;
			if (parentAttribute != null)
				msgs = ((InternalEObject) parentAttribute).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE,
						null, msgs);
			if (newParentAttribute != null)
				msgs = ((InternalEObject) newParentAttribute).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE,
						null, msgs);
			msgs = basicSetParentAttribute(newParentAttribute, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE,
					newParentAttribute, newParentAttribute));
		}
	}

	/**
	 * The containment list sets this attribute as the container of each added relationship and
	 * takes it out of any former container; it is built on the first call and reused afterwards.
	 */
	public EList getAttributeRelationship() {
		if (attributeRelationship == null) {
			attributeRelationship = new EObjectContainmentEList(
					AttributeRelationship.class,
					this,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP);
		}
		return attributeRelationship;
	}

	public String getVersionID() {
		return versionID;
	}

	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION_ID,
					oldVersionID, versionID));
		}
	}

	public Version getVersion() {
		return version;
	}

	public NotificationChain basicSetVersion(Version newVersion,
			NotificationChain msgs) {
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION,
					oldVersion, newVersion);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch sequence as setDatatypeGen, applied to the owned version
	 * object.
	 */
	public void setVersion(Version newVersion) {
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject) version)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION,
								null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject) newVersion).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION,
						null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION,
					newVersion, newVersion));
		}
	}

	/**
	 * The method <code>getId</code> returns the ID for the Attribute.
	 * 
	 * @return String - the ID of the Attribute
	 */
	public String getId() {
		return id;
	}

	/**
	 * The method <code>setId</code> sets the ID for the Attribute.
	 * 
	 * @param newId
	 *        the ID of the Attribute
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinessinterfacedefinitionPackage.ATTRIBUTE__ID, oldId, id));
	}

	/**
	 * Called when an owned object is detached from this attribute by another operation; each case
	 * clears the matching field or list entry without further inverse calls, and any other feature
	 * id goes to the base class.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE:
			return basicSetDatatype(null, msgs);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE:
			return basicSetParentAttribute(null, msgs);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP:
			// basicRemove drops the relationship from the list without calling back into the
			// relationship again.
			return ((InternalEList) getAttributeRelationship()).basicRemove(
					otherEnd, msgs);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION:
			return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read used by generic EMF code: primitive features are returned boxed as Long or
	 * Boolean, and resolve and coreType do not change the result for this class's own features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__NAME:
			return getName();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DESCRIPTION:
			return getDescription();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION:
			return new Long(getPosition());
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE:
			return getType();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE:
			return getDatatype();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DEFAULT_VALUE:
			return getDefaultValue();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER:
			return isIsIdentifier() ? Boolean.TRUE : Boolean.FALSE;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY:
			return isIsMandatory() ? Boolean.TRUE : Boolean.FALSE;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY:
			return isIsReadOnly() ? Boolean.TRUE : Boolean.FALSE;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN:
			return isIsHidden() ? Boolean.TRUE : Boolean.FALSE;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED:
			return isIsSpecialImplNeeded() ? Boolean.TRUE : Boolean.FALSE;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DOCUMENTATION:
			return getDocumentation();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE:
			return getParentAttribute();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP:
			return getAttributeRelationship();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION_ID:
			return getVersionID();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION:
			return getVersion();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ID:
			return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective writes go through the public setters, so setName, setDatatype and setIsIdentifier
	 * keep their side effects. Precondition: primitive features need a non-null Long or Boolean,
	 * since the value is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__NAME:
			setName((String) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION:
			setPosition(((Long) newValue).longValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE:
			setType((AttributeTypeDT) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE:
			setDatatype((DatatypeRefDT) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DEFAULT_VALUE:
			setDefaultValue((String) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER:
			setIsIdentifier(((Boolean) newValue).booleanValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY:
			setIsMandatory(((Boolean) newValue).booleanValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY:
			setIsReadOnly(((Boolean) newValue).booleanValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN:
			setIsHidden(((Boolean) newValue).booleanValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED:
			setIsSpecialImplNeeded(((Boolean) newValue).booleanValue());
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DOCUMENTATION:
			setDocumentation((String) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE:
			setParentAttribute((AttributeRefDT) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP:
			// Replacing the list means clearing it, then adding the whole collection; the cleared
			// relationships no longer have this attribute as container.
			getAttributeRelationship().clear();
			getAttributeRelationship().addAll((Collection) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION_ID:
			setVersionID((String) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION:
			setVersion((Version) newValue);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ID:
			setId((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Features with ESet flags use their unset methods; the others are set back to their default.
	 * Because name and datatype go through setName and setDatatype, a null name is also written
	 * into the parent's relationship, and removing a set datatype clears the matching
	 * method-argument datatypes.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION:
			unsetPosition();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE:
			unsetType();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE:
			setDatatype((DatatypeRefDT) null);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DEFAULT_VALUE:
			setDefaultValue(DEFAULT_VALUE_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER:
			unsetIsIdentifier();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY:
			unsetIsMandatory();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY:
			unsetIsReadOnly();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN:
			unsetIsHidden();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED:
			setIsSpecialImplNeeded(IS_SPECIAL_IMPL_NEEDED_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DOCUMENTATION:
			setDocumentation(DOCUMENTATION_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE:
			setParentAttribute((AttributeRefDT) null);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP:
			getAttributeRelationship().clear();
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION_ID:
			setVersionID(VERSION_ID_EDEFAULT);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION:
			setVersion((Version) null);
			return;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ID:
			setId(ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Flagged features report their ESet flag; nullable features with a null default count as set
	 * when non-null; the relationship list counts only when it has been built and is not empty.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__POSITION:
			return isSetPosition();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__TYPE:
			return isSetType();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DATATYPE:
			return datatype != null;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DEFAULT_VALUE:
			return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null
					: !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_IDENTIFIER:
			return isSetIsIdentifier();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_MANDATORY:
			return isSetIsMandatory();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_READ_ONLY:
			return isSetIsReadOnly();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_HIDDEN:
			return isSetIsHidden();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__IS_SPECIAL_IMPL_NEEDED:
			return isSpecialImplNeeded != IS_SPECIAL_IMPL_NEEDED_EDEFAULT;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__DOCUMENTATION:
			return DOCUMENTATION_EDEFAULT == null ? documentation != null
					: !DOCUMENTATION_EDEFAULT.equals(documentation);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__PARENT_ATTRIBUTE:
			return parentAttribute != null;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ATTRIBUTE_RELATIONSHIP:
			return attributeRelationship != null
					&& !attributeRelationship.isEmpty();
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION_ID:
			return VERSION_ID_EDEFAULT == null ? versionID != null
					: !VERSION_ID_EDEFAULT.equals(versionID);
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__VERSION:
			return version != null;
		case BusinessinterfacedefinitionPackage.ATTRIBUTE__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base form; otherwise plain features are appended, with <unset> for
	 * any flagged feature never set. Reference features and the relationship list are not printed.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", position: ");
		if (positionESet)
			result.append(position);
		else
			result.append("<unset>");
		result.append(", type: ");
		if (typeESet)
			result.append(type);
		else
			result.append("<unset>");
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", isIdentifier: ");
		if (isIdentifierESet)
			result.append(isIdentifier);
		else
			result.append("<unset>");
		result.append(", isMandatory: ");
		if (isMandatoryESet)
			result.append(isMandatory);
		else
			result.append("<unset>");
		result.append(", isReadOnly: ");
		if (isReadOnlyESet)
			result.append(isReadOnly);
		else
			result.append("<unset>");
		result.append(", isHidden: ");
		if (isHiddenESet)
			result.append(isHidden);
		else
			result.append("<unset>");
		result.append(", isSpecialImplNeeded: ");
		result.append(isSpecialImplNeeded);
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
	 * @see com.calravio.istudio.core.model.bid.Attribute#isChild()
	 */
	public boolean isChild() {
		// Decided by the parent reference alone, regardless of which object contains this
		// attribute.
		return getParentAttribute() != null;
	}

	/**
	 * @see com.calravio.istudio.core.model.bid.Attribute#hasChildren()
	 */
	public boolean hasChildren() {
		// Counts relationship entries, so an entry whose referred attribute is null still makes
		// this true; this call also builds the list if needed.
		return getAttributeRelationship().size() > 0;
	}

	/**
	 * @see com.calravio.istudio.core.model.bid.Attribute#hasChild(Attribute)
	 */
	public boolean hasChild(Attribute a_attribute) {
		// The starting attribute is passed down unchanged as the fixed root for the loop check
		// below.
		return hasChild(a_attribute, this);
	}
	
	// recursive option for hasChild
	private boolean hasChild(Attribute a_attribute, Attribute a_parent) {
		for (Iterator iter = getAttributeRelationship().iterator(); iter.hasNext();) {
			AttributeRelationship attributeRel = (AttributeRelationship)iter.next();
			AttributeImpl attr = (AttributeImpl) attributeRel.getReferredAttribute();
			// A child equal to the root is not descended into, which stops a loop back to the
			// start. Example: A relates to B and B relates back to A; A.hasChild(C) visits B, then
			// inside B sees A, finds it equal to the root, does not descend, and returns false.
			if (attr != null && (attr == a_attribute || (!attr.equals(a_parent) && attr.hasChild(a_attribute, a_parent)))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * @see com.calravio.istudio.core.model.bid.Attribute#getChildLeaves()
	 */
	public List getChildLeaves() {
		return getRecursiveChildren(false);
	}
	
	/**
	 * @see com.calravio.istudio.core.model.bid.Attribute#getAllChildren()
	 */
	public List getAllChildren() {
		return getRecursiveChildren(true);
	}

	/**
	 * Example: A holds complex C, whose children are simple S1 and qualifier Q, and simple S2.
	 * getChildLeaves gives [S1, Q, S2]; getAllChildren gives [C, S1, Q, S2]. Each recursion calls
	 * the child's public method, so an override in a child class is used.
	 */
	private List getRecursiveChildren(boolean a_appendNonSimpleAttributes) {
		List list = new ArrayList();

		// A qualifier reports no descendants, even if its relationship list has entries.
		if (this.getType() != AttributeTypeDT.QUALIFIER_LITERAL) {
			for (Iterator iter = this.getAttributeRelationship().iterator(); iter.hasNext();) {
				AttributeRelationship attributeRel = (AttributeRelationship)iter.next();

				Attribute attr = attributeRel.getReferredAttribute();
				if (attr != null) {
					// Qualifier children are listed in both modes but never descended into.
					if (attr.getType() == AttributeTypeDT.QUALIFIER_LITERAL) {
						list.add(attr);
					} else if (a_appendNonSimpleAttributes) {
						list.add(attr);
						list.addAll(attr.getAllChildren());
					} else {
						// Leaf mode: only simple children are listed; complex and group children
						// are left out themselves but still searched for leaves.
						if (attr.getType() == AttributeTypeDT.SIMPLE_LITERAL) {
							list.add(attr);
						}
						list.addAll(attr.getChildLeaves());
					}
				}
			}
		}

		return list;
	}


	/**
	 * @see com.calravio.istudio.core.model.bid.Attribute#getParentAttributeRelationship()
	 */
	public AttributeRelationship getParentAttributeRelationship() {
		// A parent relationship is searched only when the container is a Component; any other
		// container, or none, gives null.
		if (eContainer instanceof Component) {
			Attribute parentAttr = getReferredParentAttribute();
			if (parentAttr != null) {
				// Guards against a parent reference that points back at this attribute.
				if (parentAttr != this) {
					// Qualifier parents are not searched, in line with getRecursiveChildren, which
					// does not descend into qualifiers either.
					if (parentAttr.getType() != AttributeTypeDT.QUALIFIER_LITERAL) {
						for (Iterator relIt = parentAttr.getAttributeRelationship().iterator(); relIt.hasNext();) {
							AttributeRelationship attributeRel = (AttributeRelationship)relIt.next();
							Attribute refAttr = attributeRel.getReferredAttribute();
							// Identity match: the first relationship whose referred attribute is
							// this object is returned.
							if (refAttr == this) {
								return attributeRel;
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * @see com.calravio.istudio.core.adapter.EModelObjectImpl#doHasReference(org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.core.runtime.IStatus)
	 */
	protected boolean doHasReference(EObject eValue, IStatus status) {
		// An AttributeRefDT held inside an AttributeRelationship is not counted as a reference;
		// any other value, including an AttributeRefDT held elsewhere such as the parent
		// reference, goes to the base check.
		if (eValue instanceof AttributeRefDT) {
			if (eValue.eContainer() instanceof AttributeRelationship) {
				return false;
			}
		}

		return super.doHasReference(eValue, status);
	}

	public EList getChildren() {
		// Qualifiers get the shared empty list from ECollections, which cannot be modified; other
		// types get a fresh list that callers may change without touching the relationships.
		EList list = ECollections.EMPTY_ELIST;
		if (!this.isQualifier()) {
			list = new BasicEList();
			// Only direct children are collected, in relationship order, skipping entries with no
			// referred attribute.
			for (Iterator iter = this.getAttributeRelationship().iterator(); iter.hasNext();) {
				AttributeRelationship attributeRel = (AttributeRelationship) iter.next();
				Attribute attribute = attributeRel.getReferredAttribute();
				if (attribute != null) {
					list.add(attribute);
				}
			}
		}

		return list;
	}

	/**
	 * Resolves the parent reference through its idref; null when no parent reference is held or it
	 * resolves to nothing.
	 */
	public Attribute getReferredParentAttribute() {
		if (parentAttribute != null) {
			return parentAttribute.getIdref();
		} else {
			return null;
		}
	}

	/**
	 * These type tests compare the stored type, which is never null because setType maps null to
	 * SIMPLE_LITERAL.
	 */
	public boolean isSimple() {
		return getType() == AttributeTypeDT.SIMPLE_LITERAL;
	}

	public boolean isComplex() {
		return getType() == AttributeTypeDT.COMPLEX_LITERAL;
	}
	
	public boolean isGroup() {
		return getType() == AttributeTypeDT.GROUP_LITERAL;
	}

	public boolean isQualifier() {
		return getType() == AttributeTypeDT.QUALIFIER_LITERAL;
	}
	
	/**
	 * Example: a qualifier whose parent is complex returns true through the parent; a simple
	 * attribute whose datatype has no children, under a group parent, returns false because the
	 * group branch answers false.
	 */
	public boolean isTiedToDatatype() {
		// a complex attribute is always tied to a datatype
		if (isComplex()) {
			return true;
		} else if (isSimple()) {
			Datatype dt = getReferredDatatype();
			if (dt != null) {
				// A simple attribute counts as tied on its own only when its datatype has
				// children; otherwise it falls through to the parent check.
				if (dt.hasChildren()) {
					return true;
				}
			}
		}
		
		// attribute may be tied to a datatype via an ancestor attribute
		if (isSimple() || isQualifier()) {
			// Simple and qualifier attributes defer to their parent, so the answer can come from
			// any level up the chain; with no parent it is false.
			Attribute parentAttribute = getReferredParentAttribute();
			if (parentAttribute != null) {
				return parentAttribute.isTiedToDatatype();
			} else {
				return false;
			}
		} else {
			// group attribute
			return false;
		}		
	}
} // AttributeImpl
