/*
 * Declares the accessors of a method argument model object: name, description, documentation, id,
 * default value, version id and Version. Position, type, scope and isMandatory each come with
 * unset and isSet operations besides get and set, so callers can clear them and ask whether they
 * are set apart from reading the value. Datatype, component and attribute are each held as a RefDT
 * reference, and each has a getReferred accessor that returns the model object itself.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.version.Version;

public interface MethodArgument extends EModelObject {
public String getName() ;
public void setName(String newName);
public String getDescription() ;
public void setDescription(String newDescription);
public long getPosition() ;
public void setPosition(long newPosition);
public void unsetPosition();
public boolean isSetPosition();
public DatatypeRefDT getDatatype();
/**
 * Returns a Datatype, while getDatatype returns the DatatypeRefDT wrapper that setDatatype takes.
 */
public Datatype getReferredDatatype();
public void setDatatype(DatatypeRefDT newDatatype);
public ArgumentTypeDT getType();
public void setType(ArgumentTypeDT value);
public void unsetType();
public boolean isSetType();
public ScopeDT getScope();
public void setScope(ScopeDT value);
public void unsetScope();
public boolean isSetScope();
public String getDefaultValue() ;
public void setDefaultValue(String newDefaultValue);
public boolean isIsMandatory() ;
public void setIsMandatory(boolean newIsMandatory);
public void unsetIsMandatory();
public boolean isSetIsMandatory();
public String getDocumentation();
public void setDocumentation(String newDocumentation);
public String getVersionID();
public void setVersionID(String newVersionID);
public Version getVersion();
public void setVersion(Version newVersion);
public ComponentRefDT getComponent();
public Component getReferredComponent();
public void setComponent(ComponentRefDT newComponent);
public Attribute getReferredAttribute();
public AttributeRefDT getAttribute();
public void setAttribute(AttributeRefDT newAttribute);
public String getId() ;
public void setId(String newId);
}
