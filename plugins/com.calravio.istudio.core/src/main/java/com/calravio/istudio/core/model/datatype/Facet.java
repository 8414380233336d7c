package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.FacetTypeDT;

/**
 * A representation of the model object '<em><b>Facet</b></em>'.
 */
public interface Facet extends EModelObject{

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	FacetTypeDT getType();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getType <em>Type</em>}' attribute.
	 */
	void setType(FacetTypeDT value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getType <em>Type</em>}' attribute.
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getType <em>Type</em>}' attribute is set.
	 */
	boolean isSetType();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getDescription <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getValue <em>Value</em>}' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.Facet#getDocumentation <em>Documentation</em>}' attribute.
	 */
	void setDocumentation(String value);

} // Facet
