/*
 * Declares the application model object: string attributes, a backend release that tracks whether
 * it was set explicitly, base and version references, and a name-based compatibility check.
 * ApplicationImpl implements it and reports every change as an EMF notification.
 */
package com.calravio.istudio.core.model.application;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.model.version.Version;

public interface Application extends EModelObject {
    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    String getRelease();

    void setRelease(String value);

    BackendReleaseDT getBackendRelease();

    void setBackendRelease(BackendReleaseDT value);

    void unsetBackendRelease();

    /**
     * Reports whether backendRelease was set explicitly. This can differ from comparing the value
     * with its default.
     */
    boolean isSetBackendRelease();

    ApplicationRefDT getBase();

    void setBase(ApplicationRefDT value);

    String getDocumentation();

    void setDocumentation(String value);

    String getVersionID();

    void setVersionID(String value);

    Version getVersion();

    void setVersion(Version value);

    String getId();

    void setId(String value);

    String getSchemaVersion();

    void setSchemaVersion(String value);

    boolean compatible(Object object);
}
