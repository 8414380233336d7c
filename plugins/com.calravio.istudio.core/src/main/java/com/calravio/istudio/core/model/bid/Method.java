/*
 * Declares the accessors of a method model object: name, description, documentation, id, a
 * visibility value that can also be unset and asked whether it is set, a version id string beside
 * a Version object, an EList of method arguments and a list of children.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface Method extends EModelObject {
public String getName() ;
public void setName(String newName);
public String getDescription() ;
public void setDescription(String newDescription);
public VisibilityDT getVisibility();
public void setVisibility(VisibilityDT value);
public void unsetVisibility();
public boolean isSetVisibility();
public String getDocumentation();
public void setDocumentation(String newDocumentation);
public String getVersionID();
public void setVersionID(String newVersionID);
public Version getVersion();
public void setVersion(Version newVersion);
public EList getMethodArgument();
public String getId() ;
public void setId(String newId);
public List getChildren();
}
