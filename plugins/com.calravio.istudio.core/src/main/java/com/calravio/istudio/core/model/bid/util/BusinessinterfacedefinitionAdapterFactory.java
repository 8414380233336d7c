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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage
 * @generated
 */
public class BusinessinterfacedefinitionAdapterFactory extends AdapterFactoryImpl {
    /**
	 * The cached model package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    protected static BusinessinterfacedefinitionPackage modelPackage;

    /**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    public BusinessinterfacedefinitionAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BusinessinterfacedefinitionPackage.eINSTANCE;
		}
	}

    /**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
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
	 * The switch the delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    protected BusinessinterfacedefinitionSwitch modelSwitch =
		new BusinessinterfacedefinitionSwitch() {
			public Object caseAttribute(Attribute object) {
				return createAttributeAdapter();
			}
			public Object caseAttributeRefDT(AttributeRefDT object) {
				return createAttributeRefDTAdapter();
			}
			public Object caseAttributeRelationship(AttributeRelationship object) {
				return createAttributeRelationshipAdapter();
			}
			public Object caseAttributeRelationshipRefDT(AttributeRelationshipRefDT object) {
				return createAttributeRelationshipRefDTAdapter();
			}
			public Object caseBusinessInterfaceDefinition(BusinessInterfaceDefinition object) {
				return createBusinessInterfaceDefinitionAdapter();
			}
			public Object caseBusinessInterfaceDefinitionRefDT(BusinessInterfaceDefinitionRefDT object) {
				return createBusinessInterfaceDefinitionRefDTAdapter();
			}
			public Object caseComponent(Component object) {
				return createComponentAdapter();
			}
			public Object caseComponentRefDT(ComponentRefDT object) {
				return createComponentRefDTAdapter();
			}
			public Object caseEvent(Event object) {
				return createEventAdapter();
			}
			public Object caseEventRefDT(EventRefDT object) {
				return createEventRefDTAdapter();
			}
			public Object caseMethod(Method object) {
				return createMethodAdapter();
			}
			public Object caseMethodArgument(MethodArgument object) {
				return createMethodArgumentAdapter();
			}
			public Object caseMethodArgumentRefDT(MethodArgumentRefDT object) {
				return createMethodArgumentRefDTAdapter();
			}
			public Object caseMethodRefDT(MethodRefDT object) {
				return createMethodRefDTAdapter();
			}
			public Object caseRelationship(Relationship object) {
				return createRelationshipAdapter();
			}
			public Object caseRelationshipAttribute(RelationshipAttribute object) {
				return createRelationshipAttributeAdapter();
			}
			public Object caseRelationshipRefDT(RelationshipRefDT object) {
				return createRelationshipRefDTAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

    /**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
    public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.Attribute
	 * @generated
	 */
    public Adapter createAttributeAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.AttributeRefDT <em>Attribute Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.AttributeRefDT
	 * @generated
	 */
    public Adapter createAttributeRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.AttributeRelationship <em>Attribute Relationship</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.AttributeRelationship
	 * @generated
	 */
    public Adapter createAttributeRelationshipAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT <em>Attribute Relationship Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT
	 * @generated
	 */
    public Adapter createAttributeRelationshipRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition <em>Business Interface Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition
	 * @generated
	 */
    public Adapter createBusinessInterfaceDefinitionAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT <em>Business Interface Definition Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT
	 * @generated
	 */
    public Adapter createBusinessInterfaceDefinitionRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.Component <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.Component
	 * @generated
	 */
    public Adapter createComponentAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.ComponentRefDT <em>Component Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.ComponentRefDT
	 * @generated
	 */
    public Adapter createComponentRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.Event <em>Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.Event
	 * @generated
	 */
    public Adapter createEventAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.EventRefDT <em>Event Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.EventRefDT
	 * @generated
	 */
    public Adapter createEventRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.Method <em>Method</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.Method
	 * @generated
	 */
    public Adapter createMethodAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.MethodArgument <em>Method Argument</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.MethodArgument
	 * @generated
	 */
    public Adapter createMethodArgumentAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.MethodArgumentRefDT <em>Method Argument Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.MethodArgumentRefDT
	 * @generated
	 */
    public Adapter createMethodArgumentRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.MethodRefDT <em>Method Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.MethodRefDT
	 * @generated
	 */
    public Adapter createMethodRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.Relationship <em>Relationship</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.Relationship
	 * @generated
	 */
    public Adapter createRelationshipAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.RelationshipAttribute <em>Relationship Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.RelationshipAttribute
	 * @generated
	 */
    public Adapter createRelationshipAttributeAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.bid.RelationshipRefDT <em>Relationship Ref DT</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.calravio.istudio.core.model.bid.RelationshipRefDT
	 * @generated
	 */
    public Adapter createRelationshipRefDTAdapter() {
		return null;
	}

    /**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
    public Adapter createEObjectAdapter() {
		return null;
	}

} //BusinessinterfacedefinitionAdapterFactory
