package com.calravio.istudio.core.model.application;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.model.version.Version;

/**
 * The 'Application' model object.
 */
public interface Application extends EModelObject {
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * @return the value of the '<em>Description</em>' attribute.
   * @see #setDescription(String)
   */
  String getDescription();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getDescription <em>Description</em>}' attribute.
   * @param value the new value of the '<em>Description</em>' attribute.
   * @see #getDescription()
   */
  void setDescription(String value);

  /**
   * Returns the value of the '<em><b>Release</b></em>' attribute.
   * @return the value of the '<em>Release</em>' attribute.
   * @see #setRelease(String)
   */
  String getRelease();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getRelease <em>Release</em>}' attribute.
   * @param value the new value of the '<em>Release</em>' attribute.
   * @see #getRelease()
   */
  void setRelease(String value);

  /**
   * Returns the value of the '<em><b>Backend Release</b></em>' reference.
   * @return the value of the '<em>Backend Release</em>' reference.
   * @see #isSetBackendRelease()
   * @see #unsetBackendRelease()
   * @see #setBackendRelease(BackendReleaseDT)
   */
  BackendReleaseDT getBackendRelease();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getBackendRelease <em>Backend Release</em>}' reference.
   * @param value the new value of the '<em>Backend Release</em>' reference.
   * @see #isSetBackendRelease()
   * @see #unsetBackendRelease()
   * @see #getBackendRelease()
   */
  void setBackendRelease(BackendReleaseDT value);

  /**
   * Unsets the value of the '{@link com.calravio.istudio.core.model.application.Application#getBackendRelease <em>Backend Release</em>}' reference.
   * @see #isSetBackendRelease()
   * @see #getBackendRelease()
   * @see #setBackendRelease(BackendReleaseDT)
   */
  void unsetBackendRelease();

  /**
   * Returns whether the value of the '{@link com.calravio.istudio.core.model.application.Application#getBackendRelease <em>Backend Release</em>}' reference is set.
   * @return whether the value of the '<em>Backend Release</em>' reference is set.
   * @see #unsetBackendRelease()
   * @see #getBackendRelease()
   * @see #setBackendRelease(BackendReleaseDT)
   */
  boolean isSetBackendRelease();

  /**
   * Returns the value of the '<em><b>Base</b></em>' reference.
   * @return the value of the '<em>Base</em>' reference.
   * @see #setBase(ApplicationRefDT)
   */
  ApplicationRefDT getBase();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getBase <em>Base</em>}' reference.
   * @param value the new value of the '<em>Base</em>' reference.
   * @see #getBase()
   */
  void setBase(ApplicationRefDT value);

  /**
   * Returns the value of the '<em><b>Documentation</b></em>' attribute.
   * @return the value of the '<em>Documentation</em>' attribute.
   * @see #setDocumentation(String)
   */
  String getDocumentation();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getDocumentation <em>Documentation</em>}' attribute.
   * @param value the new value of the '<em>Documentation</em>' attribute.
   * @see #getDocumentation()
   */
  void setDocumentation(String value);

  /**
   * Returns the value of the '<em><b>Version ID</b></em>' attribute.
   * @return the value of the '<em>Version ID</em>' attribute.
   * @see #setVersionID(String)
   */
  String getVersionID();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getVersionID <em>Version ID</em>}' attribute.
   * @param value the new value of the '<em>Version ID</em>' attribute.
   * @see #getVersionID()
   */
  void setVersionID(String value);

  /**
   * Returns the value of the '<em><b>Version</b></em>' reference.
   * @return the value of the '<em>Version</em>' reference.
   * @see #setVersion(Version)
   */
  Version getVersion();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getVersion <em>Version</em>}' reference.
   * @param value the new value of the '<em>Version</em>' reference.
   * @see #getVersion()
   */
  void setVersion(Version value);

  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(String)
   */
  @Override
  String getId();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getId <em>Id</em>}' attribute.
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   */
  void setId(String value);

  /**
   * Returns the value of the '<em><b>Schema Version</b></em>' attribute.
   * @return the value of the '<em>Schema Version</em>' attribute.
   * @see #setSchemaVersion(String)
   */
  String getSchemaVersion();

  /**
   * Sets the value of the '{@link com.calravio.istudio.core.model.application.Application#getSchemaVersion <em>Schema Version</em>}' attribute.
   * @param value the new value of the '<em>Schema Version</em>' attribute.
   * @see #getSchemaVersion()
   */
  void setSchemaVersion(String value);

  /**
   * Returns whether the given object is compatible with this application.
   * @param object the object to check.
   * @return whether the object is compatible.
   */
  @Override
  boolean compatible(Object object);

} // Application
