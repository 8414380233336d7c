package com.calravio.istudio.core.model.datatype;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * A representation of the model object '<em><b>DatatypeRef DT</b></em>'.
 */
public interface DatatypeRefDT extends EModelObject{

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT#getValue <em>Value</em>}' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Idref</b></em>' reference.
	 */
	Datatype getIdref();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT#getIdref <em>Idref</em>}' reference.
	 */
	void setIdref(Datatype value);

} // DatatypeRefDT
