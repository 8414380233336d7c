package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT;
import com.calravio.istudio.core.model.types.SourceTypeDT;
import com.calravio.istudio.core.model.version.Version;

/**
 * Represents a source of a module.
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Source</b></em>'.
 * <!-- end-user-doc -->
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getDescription <em>Description</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getType <em>Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getExpressionLanguageType <em>Expression Language Type</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.module.Source#getId <em>Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface Source extends EModelObject{
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.calravio.istudio.core.model.types.SourceTypeDT}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.calravio.istudio.core.model.types.SourceTypeDT
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #setType(SourceTypeDT)
	 * @generated
	 */
	SourceTypeDT getType();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.calravio.istudio.core.model.types.SourceTypeDT
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 * @generated
	 */
	void setType(SourceTypeDT value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.module.Source#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(SourceTypeDT)
	 * @generated
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.module.Source#getType <em>Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(SourceTypeDT)
	 * @generated
	 */
	boolean isSetType();

	/**
	 * Returns the value of the '<em><b>Expression Language Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Expression Language Type</em>' attribute.
	 * @see com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT
	 * @see #isSetExpressionLanguageType()
	 * @see #unsetExpressionLanguageType()
	 * @see #setExpressionLanguageType(ExpressionLanguageTypeDT)
	 * @generated
	 */
	ExpressionLanguageTypeDT getExpressionLanguageType();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getExpressionLanguageType <em>Expression Language Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression Language Type</em>' attribute.
	 * @see com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT
	 * @see #isSetExpressionLanguageType()
	 * @see #unsetExpressionLanguageType()
	 * @see #getExpressionLanguageType()
	 * @generated
	 */
	void setExpressionLanguageType(ExpressionLanguageTypeDT value);

	/**
	 * Unsets the value of the '{@link com.calravio.istudio.core.model.module.Source#getExpressionLanguageType <em>Expression Language Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExpressionLanguageType()
	 * @see #getExpressionLanguageType()
	 * @see #setExpressionLanguageType(ExpressionLanguageTypeDT)
	 * @generated
	 */
	void unsetExpressionLanguageType();

	/**
	 * Returns whether the value of the '{@link com.calravio.istudio.core.model.module.Source#getExpressionLanguageType <em>Expression Language Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Expression Language Type</em>' attribute is set.
	 * @see #unsetExpressionLanguageType()
	 * @see #getExpressionLanguageType()
	 * @see #setExpressionLanguageType(ExpressionLanguageTypeDT)
	 * @generated
	 */
	boolean isSetExpressionLanguageType();

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Expression</em>' attribute.
	 * @see #setExpression(String)
	 * @generated
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getExpression <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Documentation</em>' attribute.
	 * @see #setDocumentation(String)
	 * @generated
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getDocumentation <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Documentation</em>' attribute.
	 * @see #getDocumentation()
	 * @generated
	 */
	void setDocumentation(String value);

	/**
	 * Returns the value of the '<em><b>Version ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version ID</em>' attribute.
	 * @see #setVersionID(String)
	 * @generated
	 */
	String getVersionID();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getVersionID <em>Version ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version ID</em>' attribute.
	 * @see #getVersionID()
	 * @generated
	 */
	void setVersionID(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' containment reference.
	 * @see #setVersion(Version)
	 * @generated
	 */
	Version getVersion();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getVersion <em>Version</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' containment reference.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(Version value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.module.Source#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

} // Source
