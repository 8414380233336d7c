package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;

/**
 * Represents the source ref complex data type.
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Source Ref DT</b></em>'.
 * <!-- end-user-doc -->
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.module.SourceRefDT#getValue <em>Value</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.SourceRefDT#getIdref <em>Idref</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface SourceRefDT extends EModelObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.SourceRefDT#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Idref</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Idref</em>' reference.
	 * @see #setIdref(Source)
	 * @generated
	 */
	Source getIdref();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.SourceRefDT#getIdref <em>Idref</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Idref</em>' reference.
	 * @see #getIdref()
	 * @generated
	 */
	void setIdref(Source value);

} // SourceRefDT
