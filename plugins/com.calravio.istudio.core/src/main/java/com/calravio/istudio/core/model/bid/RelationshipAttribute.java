/*
 * Declares a relationship attribute model object: from and to are AttributeRefDT references, each
 * with a getReferred accessor returning the Attribute itself, plus documentation, version id,
 * Version and id.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

public interface RelationshipAttribute extends EModelObject {
public AttributeRefDT getFrom();
public Attribute getReferredFrom();
public void setFrom(AttributeRefDT newFrom);
public AttributeRefDT getTo();
public Attribute getReferredTo();
public void setTo(AttributeRefDT newTo);
public String getDocumentation();
public void setDocumentation(String newDocumentation);
public String getVersionID();
public void setVersionID(String newVersionID);
public Version getVersion();
public void setVersion(Version newVersion);
public String getId() ;
public void setId(String newId);
}
