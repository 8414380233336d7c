/*
 * Model object for a label with name, description, creator, creation time, documentation and id, a
 * release reference held as a ReleaseRefDT, and lists of dependent labels and versions. The
 * creation time is typed as a plain Object.
 */
package com.calravio.istudio.core.model.version;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.EList;

public interface Label extends EModelObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	String getCreatedBy();

	void setCreatedBy(String value);

	Object getCreationDateTime();

	void setCreationDateTime(Object value);

	ReleaseRefDT getRelease();

	void setRelease(ReleaseRefDT value);

	String getDocumentation();

	void setDocumentation(String value);

	EList getDependentLabels();

	EList getVersion();

	String getId();

	void setId(String value);

}
