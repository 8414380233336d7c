package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getPosition <em>Position</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getType <em>Type</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getDatatype <em>Datatype</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getDefaultValue <em>Default Value</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#isIsIdentifier <em>Is Identifier</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#isIsMandatory <em>Is Mandatory</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#isIsReadOnly <em>Is Read Only</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#isIsHidden <em>Is Hidden</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.Attribute#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getAttribute()
 * @model extendedMetaData="name='Attribute' kind='elementOnly'"
 */
public interface Attribute extends EModelObject
{
	public abstract String getName();

	public abstract void setName(String name);

	/**
	 * This overload takes a relationship instead of a string. A bare null argument is ambiguous
	 * between the two overloads and needs a cast.
	 */
	public abstract void setName(AttributeRelationship attributeRelationship);

	public abstract String getDescription();

	public abstract void setDescription(String description);

	/**
	 * Position is a long. isSetPosition tells an explicit value apart from no value, which
	 * getPosition alone cannot show.
	 */
	public abstract long getPosition();

	public abstract void setPosition(long position);

	public abstract void unsetPosition();

	public abstract boolean isSetPosition();

	public abstract AttributeTypeDT getType();

	public abstract void setType(AttributeTypeDT type);

	public abstract void unsetType();

	public abstract boolean isSetType();

	/**
	 * This returns the reference holder. getReferredDatatype returns the Datatype object itself.
	 */
	public abstract DatatypeRefDT getDatatype();

	public abstract Datatype getReferredDatatype();

	public abstract void setDatatype(DatatypeRefDT datatype);

	public abstract String getDefaultValue();

	public abstract void setDefaultValue(String defaultValue);

	/**
	 * Each of the four flags (identifier, mandatory, read-only, hidden) has its own unset and
	 * isSet pair, so false and unset are separate states.
	 */
	public abstract boolean isIsIdentifier();

	public abstract void setIsIdentifier(boolean isIdentifier);

	public abstract void unsetIsIdentifier();

	public abstract boolean isSetIsIdentifier();

	public abstract boolean isIsMandatory();

	public abstract void setIsMandatory(boolean isMandatory);

	public abstract void unsetIsMandatory();

	public abstract boolean isSetIsMandatory();

	public abstract boolean isIsReadOnly();

	public abstract void setIsReadOnly(boolean isReadOnly);

	public abstract void unsetIsReadOnly();

	public abstract boolean isSetIsReadOnly();

	public abstract boolean isIsHidden();

	public abstract void setIsHidden(boolean isHidden);

	public abstract void unsetIsHidden();

	public abstract boolean isSetIsHidden();

	/**
	 * True when the attribute gets an implementation of its own that also covers its children.
	 */
	public abstract boolean isIsSpecialImplNeeded();

	public abstract void setIsSpecialImplNeeded(boolean isSpecialImplNeeded);

	/**
	 * True when an ancestor attribute needs a special implementation.
	 */
	public abstract boolean isSpecialImplementationNeededForParent();

	public abstract String getDocumentation();

	public abstract void setDocumentation(String documentation);

	/**
	 * The parent is kept as an AttributeRefDT. getReferredParentAttribute returns the Attribute it
	 * points to.
	 */
	public abstract AttributeRefDT getParentAttribute();

	public abstract void setParentAttribute(AttributeRefDT parentAttribute);

	/**
	 * This is a raw EList, so elements are cast by callers.
	 */
	public abstract EList getAttributeRelationship();

	public abstract String getVersionID();

	public abstract void setVersionID(String versionID);

	public abstract Version getVersion();

	public abstract void setVersion(Version version);

	public abstract String getId();

	public abstract void setId(String id);

	/**
	 * These predicates classify the attribute by kind. Their results depend on the implementation.
	 */
	public abstract boolean isChild();

	public abstract boolean isSimple();

	public abstract boolean isComplex();

	public abstract boolean isGroup();

	public abstract boolean isQualifier();

	public abstract boolean isTiedToDatatype();

	public abstract boolean hasChild(Attribute attribute);

	public abstract boolean hasChildren();

	/**
	 * getChildLeaves and getAllChildren return raw Lists, getChildren a raw EList.
	 */
	public abstract List getChildLeaves();

	public abstract EList getChildren();

	public abstract List getAllChildren();

	public abstract AttributeRelationship getParentAttributeRelationship();

	public abstract Attribute getReferredParentAttribute();
}
