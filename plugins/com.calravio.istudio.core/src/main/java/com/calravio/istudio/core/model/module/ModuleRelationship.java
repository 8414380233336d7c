/*
 * Declares accessors for a relationship entry that names a module through a ModuleRefDT and
 * carries position, documentation, version and id values.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

/**
 * A representation of the model object '<em><b>Module Relationship</b></em>'.
 */
public interface ModuleRelationship extends EModelObject {
	ModuleRefDT getModule();

	void setModule(ModuleRefDT value);

	/**
	 * Unsettable: unsetPosition and isSetPosition let an absent position be told apart from 0.
	 */
	long getPosition();

	void setPosition(long value);

	void unsetPosition();

	boolean isSetPosition();

	String getDocumentation();

	void setDocumentation(String value);

	String getVersionID();

	void setVersionID(String value);

	Version getVersion();

	void setVersion(Version value);

	String getId();

	void setId(String value);

	/**
	 * Gives the Module, not its ModuleRefDT holder.
	 */
	Module getReferredModule();
}
