package com.calravio.istudio.core.model.dummy;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Method Argument Component</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getMethod <em>Method</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getComponent <em>Component</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.calravio.istudio.core.model.dummy.DummyPackage#getMethodArgumentComponent()
 * @model
 * @generated
 */
public interface MethodArgumentComponent extends EModelObject {
	/**
	 * Returns the value of the '<em><b>Method</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Method</em>' reference.
	 * @see #setMethod(MethodRefDT)
	 * @see com.calravio.istudio.core.model.dummy.DummyPackage#getMethodArgumentComponent_Method()
	 * @model required="true"
	 * @generated
	 */
	MethodRefDT getMethod();
	
	Method getReferredMethod();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getMethod <em>Method</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Method</em>' reference.
	 * @see #getMethod()
	 * @generated
	 */
	void setMethod(MethodRefDT value);

	/**
	 * Returns the value of the '<em><b>Component</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Component</em>' reference.
	 * @see #setComponent(ComponentRefDT)
	 * @see com.calravio.istudio.core.model.dummy.DummyPackage#getMethodArgumentComponent_Component()
	 * @model required="true"
	 * @generated
	 */
	ComponentRefDT getComponent();
	
	Component getReferredComponent();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getComponent <em>Component</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Component</em>' reference.
	 * @see #getComponent()
	 * @generated
	 */
	void setComponent(ComponentRefDT value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.calravio.istudio.core.model.dummy.DummyPackage#getMethodArgumentComponent_Id()
	 * @model id="true"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);
	
    public List getChildren();

} // MethodArgumentComponent
