/*
 * Declares the accessors of a relationship model object: name, description, documentation, id,
 * version id and Version, plus an EList of relationship attributes. Type, multiplicity and anchor
 * location each have unset and isSet operations besides get and set. The anchor group, anchor
 * attribute, target business interface and target component are held as RefDT wrappers, and each
 * wrapper getter has a getReferred counterpart returning the model object itself.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.MultiplicityDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

public interface Relationship extends EModelObject {
public String getName() ;
public void setName(String newName);
public String getDescription() ;
public void setDescription(String newDescription);
public RelationshipTypeDT getType();
public void setType(RelationshipTypeDT value);
public void unsetType();
public boolean isSetType();
public MultiplicityDT getMultiplicity();
public void setMultiplicity(MultiplicityDT value);
public void unsetMultiplicity();
public boolean isSetMultiplicity();
public String getDocumentation();
public void setDocumentation(String newDocumentation);
/**
 * Anchor group and anchor attribute are both AttributeRefDT references with their own setters.
 */
public AttributeRefDT getAnchorGroup();
public Attribute getReferredAnchorGroup();
public void setAnchorGroup(AttributeRefDT newAnchorGroup);
public AttributeRefDT getAnchorAttribute();
public Attribute getReferredAnchorAttribute();
public void setAnchorAttribute(AttributeRefDT newAnchorAttribute);
public AnchorLocationDT getAnchorLocation();
public void setAnchorLocation(AnchorLocationDT value);
public void unsetAnchorLocation();
public boolean isSetAnchorLocation();
public String getVersionID();
public void setVersionID(String newVersionID);
public Version getVersion();
public void setVersion(Version newVersion);
public EList getRelationshipAttribute();
public BusinessInterfaceDefinitionRefDT getToBusinessInterface();
public BusinessInterfaceDefinition getReferredToBusinessInterface();
public void setToBusinessInterface(BusinessInterfaceDefinitionRefDT newToBusinessInterface);
public ComponentRefDT getToComponent();
public Component getReferredToComponent();
public void setToComponent(ComponentRefDT newToComponent);
/**
 * Unlike the to-component target, this component is held and set as a Component object directly,
 * with no RefDT wrapper or getReferred accessor.
 */
public Component getComponent();
public void setComponent(Component newComponent);
public String getId() ;
public void setId(String newId);
}
