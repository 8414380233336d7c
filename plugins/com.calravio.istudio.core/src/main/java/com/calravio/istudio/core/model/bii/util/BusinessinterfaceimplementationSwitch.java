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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage
 * @generated
 */
public class BusinessinterfaceimplementationSwitch {
	/**
	 * The cached model package
	 * @generated
	 */
	protected static BusinessinterfaceimplementationPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessinterfaceimplementationSwitch() {
		if (modelPackage == null) {
			modelPackage = BusinessinterfaceimplementationPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				AttributeImplementation attributeImplementation = (AttributeImplementation)theEObject;
				Object result = caseAttributeImplementation(attributeImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AttributeImplementationRefDT attributeImplementationRefDT = (AttributeImplementationRefDT)theEObject;
				Object result = caseAttributeImplementationRefDT(attributeImplementationRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AttributeImplementationRelationship attributeImplementationRelationship = (AttributeImplementationRelationship)theEObject;
				Object result = caseAttributeImplementationRelationship(attributeImplementationRelationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				BusinessInterfaceImplementation businessInterfaceImplementation = (BusinessInterfaceImplementation)theEObject;
				Object result = caseBusinessInterfaceImplementation(businessInterfaceImplementation);
				if (result == null) result = caseComponentImplementation(businessInterfaceImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				BusinessInterfaceImplementationRefDT businessInterfaceImplementationRefDT = (BusinessInterfaceImplementationRefDT)theEObject;
				Object result = caseBusinessInterfaceImplementationRefDT(businessInterfaceImplementationRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ComponentImplementation componentImplementation = (ComponentImplementation)theEObject;
				Object result = caseComponentImplementation(componentImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ComponentImplementationRefDT componentImplementationRefDT = (ComponentImplementationRefDT)theEObject;
				Object result = caseComponentImplementationRefDT(componentImplementationRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ComponentImplementationTable componentImplementationTable = (ComponentImplementationTable)theEObject;
				Object result = caseComponentImplementationTable(componentImplementationTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ComponentImplementationTableDetail componentImplementationTableDetail = (ComponentImplementationTableDetail)theEObject;
				Object result = caseComponentImplementationTableDetail(componentImplementationTableDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ComponentImplementationTableRefDT componentImplementationTableRefDT = (ComponentImplementationTableRefDT)theEObject;
				Object result = caseComponentImplementationTableRefDT(componentImplementationTableRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				MethodArgumentImplementation methodArgumentImplementation = (MethodArgumentImplementation)theEObject;
				Object result = caseMethodArgumentImplementation(methodArgumentImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				MethodImplementation methodImplementation = (MethodImplementation)theEObject;
				Object result = caseMethodImplementation(methodImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				RelationshipImplementation relationshipImplementation = (RelationshipImplementation)theEObject;
				Object result = caseRelationshipImplementation(relationshipImplementation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				RelationshipImplementationAttribute relationshipImplementationAttribute = (RelationshipImplementationAttribute)theEObject;
				Object result = caseRelationshipImplementationAttribute(relationshipImplementationAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				RelationshipImplementationRefDT relationshipImplementationRefDT = (RelationshipImplementationRefDT)theEObject;
				Object result = caseRelationshipImplementationRefDT(relationshipImplementationRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseAttributeImplementation(AttributeImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseAttributeImplementationRefDT(AttributeImplementationRefDT object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Implementation Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseAttributeImplementationRelationship(AttributeImplementationRelationship object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Interface Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseBusinessInterfaceImplementation(BusinessInterfaceImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Interface Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseBusinessInterfaceImplementationRefDT(BusinessInterfaceImplementationRefDT object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseComponentImplementation(ComponentImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseComponentImplementationRefDT(ComponentImplementationRefDT object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Implementation Table</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseComponentImplementationTable(ComponentImplementationTable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Implementation Table Detail</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseComponentImplementationTableDetail(ComponentImplementationTableDetail object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Implementation Table Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseComponentImplementationTableRefDT(ComponentImplementationTableRefDT object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Method Argument Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseMethodArgumentImplementation(MethodArgumentImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Method Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseMethodImplementation(MethodImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseRelationshipImplementation(RelationshipImplementation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Implementation Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseRelationshipImplementationAttribute(RelationshipImplementationAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Implementation Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object caseRelationshipImplementationRefDT(RelationshipImplementationRefDT object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //BusinessinterfaceimplementationSwitch
