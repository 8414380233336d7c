package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BusinessinterfaceimplementationFactoryImpl extends EFactoryImpl implements BusinessinterfaceimplementationFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BusinessinterfaceimplementationFactory init() {
		try {
			BusinessinterfaceimplementationFactory theBusinessinterfaceimplementationFactory = (BusinessinterfaceimplementationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/businessinterfaceimplementation"); 
			if (theBusinessinterfaceimplementationFactory != null) {
				return theBusinessinterfaceimplementationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessinterfaceimplementationFactoryImpl();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessinterfaceimplementationFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createAttributeImplementation();
			case 1: return createAttributeImplementationRefDT();
			case 2: return createAttributeImplementationRelationship();
			case 3: return createBusinessInterfaceImplementation();
			case 4: return createBusinessInterfaceImplementationRefDT();
			case 5: return createComponentImplementation();
			case 6: return createComponentImplementationRefDT();
			case 7: return createComponentImplementationTable();
			case 8: return createComponentImplementationTableDetail();
			case 9: return createComponentImplementationTableRefDT();
			case 10: return createMethodArgumentImplementation();
			case 11: return createMethodImplementation();
			case 12: return createRelationshipImplementation();
			case 13: return createRelationshipImplementationAttribute();
			case 14: return createRelationshipImplementationRefDT();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplementation createAttributeImplementation() {
		AttributeImplementationImpl attributeImplementation = new AttributeImplementationImpl();
		return attributeImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplementationRefDT createAttributeImplementationRefDT() {
		AttributeImplementationRefDTImpl attributeImplementationRefDT = new AttributeImplementationRefDTImpl();
		return attributeImplementationRefDT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttributeImplementationRelationship createAttributeImplementationRelationship() {
		AttributeImplementationRelationshipImpl attributeImplementationRelationship = new AttributeImplementationRelationshipImpl();
		return attributeImplementationRelationship;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceImplementation createBusinessInterfaceImplementation() {
		BusinessInterfaceImplementationImpl businessInterfaceImplementation = new BusinessInterfaceImplementationImpl();
		return businessInterfaceImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessInterfaceImplementationRefDT createBusinessInterfaceImplementationRefDT() {
		BusinessInterfaceImplementationRefDTImpl businessInterfaceImplementationRefDT = new BusinessInterfaceImplementationRefDTImpl();
		return businessInterfaceImplementationRefDT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementation createComponentImplementation() {
		ComponentImplementationImpl componentImplementation = new ComponentImplementationImpl();
		return componentImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementationRefDT createComponentImplementationRefDT() {
		ComponentImplementationRefDTImpl componentImplementationRefDT = new ComponentImplementationRefDTImpl();
		return componentImplementationRefDT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementationTable createComponentImplementationTable() {
		ComponentImplementationTableImpl componentImplementationTable = new ComponentImplementationTableImpl();
		return componentImplementationTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementationTableDetail createComponentImplementationTableDetail() {
		ComponentImplementationTableDetailImpl componentImplementationTableDetail = new ComponentImplementationTableDetailImpl();
		return componentImplementationTableDetail;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComponentImplementationTableRefDT createComponentImplementationTableRefDT() {
		ComponentImplementationTableRefDTImpl componentImplementationTableRefDT = new ComponentImplementationTableRefDTImpl();
		return componentImplementationTableRefDT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MethodArgumentImplementation createMethodArgumentImplementation() {
		MethodArgumentImplementationImpl methodArgumentImplementation = new MethodArgumentImplementationImpl();
		return methodArgumentImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MethodImplementation createMethodImplementation() {
		MethodImplementationImpl methodImplementation = new MethodImplementationImpl();
		return methodImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationshipImplementation createRelationshipImplementation() {
		RelationshipImplementationImpl relationshipImplementation = new RelationshipImplementationImpl();
		return relationshipImplementation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationshipImplementationAttribute createRelationshipImplementationAttribute() {
		RelationshipImplementationAttributeImpl relationshipImplementationAttribute = new RelationshipImplementationAttributeImpl();
		return relationshipImplementationAttribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RelationshipImplementationRefDT createRelationshipImplementationRefDT() {
		RelationshipImplementationRefDTImpl relationshipImplementationRefDT = new RelationshipImplementationRefDTImpl();
		return relationshipImplementationRefDT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessinterfaceimplementationPackage getBusinessinterfaceimplementationPackage() {
		return (BusinessinterfaceimplementationPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	public static BusinessinterfaceimplementationPackage getPackage() {
		return BusinessinterfaceimplementationPackage.eINSTANCE;
	}

} //BusinessinterfaceimplementationFactoryImpl
