package com.calravio.istudio.core.model.bii.util;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage
 * @generated
 */
public class BusinessinterfaceimplementationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * @generated
	 */
	protected static BusinessinterfaceimplementationPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessinterfaceimplementationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BusinessinterfaceimplementationPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BusinessinterfaceimplementationSwitch modelSwitch =
		new BusinessinterfaceimplementationSwitch() {
			public Object caseAttributeImplementation(AttributeImplementation object) {
				return createAttributeImplementationAdapter();
			}
			public Object caseAttributeImplementationRefDT(AttributeImplementationRefDT object) {
				return createAttributeImplementationRefDTAdapter();
			}
			public Object caseAttributeImplementationRelationship(AttributeImplementationRelationship object) {
				return createAttributeImplementationRelationshipAdapter();
			}
			public Object caseBusinessInterfaceImplementation(BusinessInterfaceImplementation object) {
				return createBusinessInterfaceImplementationAdapter();
			}
			public Object caseBusinessInterfaceImplementationRefDT(BusinessInterfaceImplementationRefDT object) {
				return createBusinessInterfaceImplementationRefDTAdapter();
			}
			public Object caseComponentImplementation(ComponentImplementation object) {
				return createComponentImplementationAdapter();
			}
			public Object caseComponentImplementationRefDT(ComponentImplementationRefDT object) {
				return createComponentImplementationRefDTAdapter();
			}
			public Object caseComponentImplementationTable(ComponentImplementationTable object) {
				return createComponentImplementationTableAdapter();
			}
			public Object caseComponentImplementationTableDetail(ComponentImplementationTableDetail object) {
				return createComponentImplementationTableDetailAdapter();
			}
			public Object caseComponentImplementationTableRefDT(ComponentImplementationTableRefDT object) {
				return createComponentImplementationTableRefDTAdapter();
			}
			public Object caseMethodArgumentImplementation(MethodArgumentImplementation object) {
				return createMethodArgumentImplementationAdapter();
			}
			public Object caseMethodImplementation(MethodImplementation object) {
				return createMethodImplementationAdapter();
			}
			public Object caseRelationshipImplementation(RelationshipImplementation object) {
				return createRelationshipImplementationAdapter();
			}
			public Object caseRelationshipImplementationAttribute(RelationshipImplementationAttribute object) {
				return createRelationshipImplementationAttributeAdapter();
			}
			public Object caseRelationshipImplementationRefDT(RelationshipImplementationRefDT object) {
				return createRelationshipImplementationRefDTAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for an object of class '<em>Attribute Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createAttributeImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Attribute Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createAttributeImplementationRefDTAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Attribute Implementation Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createAttributeImplementationRelationshipAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Business Interface Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createBusinessInterfaceImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Business Interface Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createBusinessInterfaceImplementationRefDTAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Component Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createComponentImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Component Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createComponentImplementationRefDTAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Component Implementation Table</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createComponentImplementationTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Component Implementation Table Detail</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createComponentImplementationTableDetailAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Component Implementation Table Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createComponentImplementationTableRefDTAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Method Argument Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createMethodArgumentImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Method Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createMethodImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Relationship Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRelationshipImplementationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Relationship Implementation Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRelationshipImplementationAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>Relationship Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRelationshipImplementationRefDTAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '<em>E Object</em>'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //BusinessinterfaceimplementationAdapterFactory
