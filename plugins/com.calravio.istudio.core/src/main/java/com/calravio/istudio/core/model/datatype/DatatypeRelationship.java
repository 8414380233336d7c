package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.version.Version;

/**
 * A representation of the model object '<em><b>Datatype Relationship</b></em>'.
 */
public interface DatatypeRelationship extends EModelObject{


	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getName <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDescription <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Is Qualifier</b></em>' attribute.
	 */
	boolean isIsQualifier();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#isIsQualifier <em>Is Qualifier</em>}' attribute.
	 */
	void setIsQualifier(boolean value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#isIsQualifier <em>Is Qualifier</em>}' attribute.
	 */
	void unsetIsQualifier();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#isIsQualifier <em>Is Qualifier</em>}' attribute is set.
	 */
	boolean isSetIsQualifier();

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 */
	long getPosition();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getPosition <em>Position</em>}' attribute.
	 */
	void setPosition(long value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getPosition <em>Position</em>}' attribute.
	 */
	void unsetPosition();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getPosition <em>Position</em>}' attribute is set.
	 */
	boolean isSetPosition();

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' containment reference.
	 */
	DatatypeRefDT getDatatype();
	
	/**
	 * This is declared by hand between the generated getDatatype and setDatatype pair, but it is
	 * not one of the nine features counted by DATATYPE_RELATIONSHIP_FEATURE_COUNT. It has no
	 * feature id and no setter, and reflective access cannot reach it. getDatatype returns the
	 * contained DatatypeRefDT wrapper, which holds both an Idref reference and a Value string.
	 * This method returns a Datatype instead of that wrapper, so callers who need the wrapper's
	 * Value must still go through getDatatype.
	 */
	Datatype getReferredDatatype();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDatatype <em>Datatype</em>}' containment reference.
	 */
	void setDatatype(DatatypeRefDT value);

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getDocumentation <em>Documentation</em>}' attribute.
	 */
	void setDocumentation(String value);

	/**
	 * Returns the value of the '<em><b>Version ID</b></em>' attribute.
	 */
	String getVersionID();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersionID <em>Version ID</em>}' attribute.
	 */
	void setVersionID(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' reference.
	 */
	Version getVersion();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getVersion <em>Version</em>}' reference.
	 */
	void setVersion(Version value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship#getId <em>Id</em>}' attribute.
	 */
	void setId(String value);

} // DatatypeRelationship
