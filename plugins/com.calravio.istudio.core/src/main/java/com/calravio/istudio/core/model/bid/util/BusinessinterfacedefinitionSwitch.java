package com.calravio.istudio.core.model.bid.util;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;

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
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage
 * @generated
 */
public class BusinessinterfacedefinitionSwitch {
    /**
	 * The cached model package
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    protected static BusinessinterfacedefinitionPackage modelPackage;

    /**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public BusinessinterfacedefinitionSwitch() {
		if (modelPackage == null) {
			modelPackage = BusinessinterfacedefinitionPackage.eINSTANCE;
		}
	}

    /**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

    /**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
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
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				Attribute attribute = (Attribute)theEObject;
				Object result = caseAttribute(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AttributeRefDT attributeRefDT = (AttributeRefDT)theEObject;
				Object result = caseAttributeRefDT(attributeRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AttributeRelationship attributeRelationship = (AttributeRelationship)theEObject;
				Object result = caseAttributeRelationship(attributeRelationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AttributeRelationshipRefDT attributeRelationshipRefDT = (AttributeRelationshipRefDT)theEObject;
				Object result = caseAttributeRelationshipRefDT(attributeRelationshipRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				BusinessInterfaceDefinition businessInterfaceDefinition = (BusinessInterfaceDefinition)theEObject;
				Object result = caseBusinessInterfaceDefinition(businessInterfaceDefinition);
				if (result == null) result = caseComponent(businessInterfaceDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				BusinessInterfaceDefinitionRefDT businessInterfaceDefinitionRefDT = (BusinessInterfaceDefinitionRefDT)theEObject;
				Object result = caseBusinessInterfaceDefinitionRefDT(businessInterfaceDefinitionRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Component component = (Component)theEObject;
				Object result = caseComponent(component);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ComponentRefDT componentRefDT = (ComponentRefDT)theEObject;
				Object result = caseComponentRefDT(componentRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Event event = (Event)theEObject;
				Object result = caseEvent(event);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				EventRefDT eventRefDT = (EventRefDT)theEObject;
				Object result = caseEventRefDT(eventRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Method method = (Method)theEObject;
				Object result = caseMethod(method);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				MethodArgument methodArgument = (MethodArgument)theEObject;
				Object result = caseMethodArgument(methodArgument);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				MethodArgumentRefDT methodArgumentRefDT = (MethodArgumentRefDT)theEObject;
				Object result = caseMethodArgumentRefDT(methodArgumentRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				MethodRefDT methodRefDT = (MethodRefDT)theEObject;
				Object result = caseMethodRefDT(methodRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				Relationship relationship = (Relationship)theEObject;
				Object result = caseRelationship(relationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				RelationshipAttribute relationshipAttribute = (RelationshipAttribute)theEObject;
				Object result = caseRelationshipAttribute(relationshipAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				RelationshipRefDT relationshipRefDT = (RelationshipRefDT)theEObject;
				Object result = caseRelationshipRefDT(relationshipRefDT);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseAttribute(Attribute object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseAttributeRefDT(AttributeRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Relationship</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseAttributeRelationship(AttributeRelationship object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Relationship Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Relationship Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseAttributeRelationshipRefDT(AttributeRelationshipRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Business Interface Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Interface Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseBusinessInterfaceDefinition(BusinessInterfaceDefinition object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Business Interface Definition Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Interface Definition Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseBusinessInterfaceDefinitionRefDT(BusinessInterfaceDefinitionRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Component</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseComponent(Component object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Component Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseComponentRefDT(ComponentRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseEvent(Event object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Event Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseEventRefDT(EventRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Method</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Method</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseMethod(Method object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Method Argument</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Method Argument</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseMethodArgument(MethodArgument object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Method Argument Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Method Argument Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseMethodArgumentRefDT(MethodArgumentRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Method Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Method Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseMethodRefDT(MethodRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseRelationship(Relationship object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseRelationshipAttribute(RelationshipAttribute object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship Ref DT</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship Ref DT</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object caseRelationshipRefDT(RelationshipRefDT object) {
		return null;
	}

    /**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
    public Object defaultCase(EObject object) {
		return null;
	}

} //BusinessinterfacedefinitionSwitch
