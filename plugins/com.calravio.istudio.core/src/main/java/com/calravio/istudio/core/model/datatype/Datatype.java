package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Datatype</b></em>'.
 */
public interface Datatype extends EModelObject{

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getName <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getDescription <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	DatatypeTypeDT getType();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getType <em>Type</em>}' attribute.
	 */
	void setType(DatatypeTypeDT value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getType <em>Type</em>}' attribute.
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getType <em>Type</em>}' attribute is set.
	 */
	boolean isSetType();

	/**
	 * Returns the value of the '<em><b>Primitive Datatype</b></em>' attribute.
	 */
	PrimitiveDatatypeDT getPrimitiveDatatype();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getPrimitiveDatatype <em>Primitive Datatype</em>}' attribute.
	 */
	void setPrimitiveDatatype(PrimitiveDatatypeDT value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getPrimitiveDatatype <em>Primitive Datatype</em>}' attribute.
	 */
	void unsetPrimitiveDatatype();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getPrimitiveDatatype <em>Primitive Datatype</em>}' attribute is set.
	 */
	boolean isSetPrimitiveDatatype();

	/**
	 * Returns the value of the '<em><b>Native Datatype</b></em>' attribute.
	 */
	String getNativeDatatype();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getNativeDatatype <em>Native Datatype</em>}' attribute.
	 */
	void setNativeDatatype(String value);

	/**
	 * Returns the value of the '<em><b>Db Datatype</b></em>' attribute.
	 */
	String getDbDatatype();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getDbDatatype <em>Db Datatype</em>}' attribute.
	 */
	void setDbDatatype(String value);

	/**
	 * Returns the value of the '<em><b>Schema</b></em>' attribute.
	 */
	String getSchema();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getSchema <em>Schema</em>}' attribute.
	 */
	void setSchema(String value);

	/**
	 * Returns the value of the '<em><b>Dimensions</b></em>' attribute.
	 */
	String getDimensions();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getDimensions <em>Dimensions</em>}' attribute.
	 */
	void setDimensions(String value);

	/**
	 * Returns the value of the '<em><b>Is Translatable</b></em>' attribute.
	 */
	boolean isIsTranslatable();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#isIsTranslatable <em>Is Translatable</em>}' attribute.
	 */
	void setIsTranslatable(boolean value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#isIsTranslatable <em>Is Translatable</em>}' attribute.
	 */
	void unsetIsTranslatable();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#isIsTranslatable <em>Is Translatable</em>}' attribute is set.
	 */
	boolean isSetIsTranslatable();

	/**
	 * Returns the value of the '<em><b>Base</b></em>' reference.
	 */
	DatatypeRefDT getBase();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getBase <em>Base</em>}' reference.
	 */
	void setBase(DatatypeRefDT value);

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getDocumentation <em>Documentation</em>}' attribute.
	 */
	void setDocumentation(String value);

	/**
	 * Returns the value of the '<em><b>Version ID</b></em>' attribute.
	 */
	String getVersionID();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getVersionID <em>Version ID</em>}' attribute.
	 */
	void setVersionID(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' reference.
	 */
	Version getVersion();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getVersion <em>Version</em>}' reference.
	 */
	void setVersion(Version value);

	/**
	 * Returns the value of the '<em><b>Facet</b></em>' containment reference list.
	 */
	EList getFacet();

	/**
	 * Returns the value of the '<em><b>Datatype Relationship</b></em>' containment reference list.
	 */
	EList getDatatypeRelationship();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getId <em>Id</em>}' attribute.
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Schema Version</b></em>' attribute.
	 */
	String getSchemaVersion();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Datatype#getSchemaVersion <em>Schema Version</em>}' attribute.
	 */
	void setSchemaVersion(String value);
	
	/**
	 * Hand-written queries, not EMF features. DatatypePackage gives Datatype exactly 17 feature
	 * ids (0 to 16, DATATYPE_FEATURE_COUNT = 17), and none of them belongs to isComplex, isSimple,
	 * isRepeatable or hasChildren. So they have no setter, unset or isSet pair, cannot be reached
	 * through reflective eGet or eSet, and are not saved with the model's feature values. Turning
	 * one into a modeled attribute would need a new feature id and a raised
	 * DATATYPE_FEATURE_COUNT, with every later id kept in step.
	 */
	public boolean isComplex();
	
	/**
	 * This interface does not tie isSimple to isComplex. They are two separate methods, and
	 * nothing declared here makes one the negation of the other, so callers should not treat them
	 * as such.
	 */
	public boolean isSimple();
	
	/**
	 * There is no feature of its own behind this result. The answer comes from the implementing
	 * class rather than from a stored attribute that a setter could change.
	 */
	public boolean isRepeatable();
	
	/**
	 * Datatype owns two containment lists, Facet and Datatype Relationship. This interface does
	 * not fix which of them, if either, counts as children.
	 */
	public boolean hasChildren();

} // Datatype
