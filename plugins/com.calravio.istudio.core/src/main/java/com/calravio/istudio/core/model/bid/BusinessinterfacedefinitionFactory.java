package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory </b> for the model.
 * It provides a create method for each non-abstract class
 * of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage
 */
public interface BusinessinterfacedefinitionFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   */
  BusinessinterfacedefinitionFactory eINSTANCE = BusinessinterfacedefinitionFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Attribute</em>'.
   * @return a new object of class '<em>Attribute</em>'.
   */
  Attribute createAttribute();

  /**
   * Returns a new object of class '<em>Attribute Ref DT</em>'.
   * @return a new object of class '<em>Attribute Ref DT</em>'.
   */
  AttributeRefDT createAttributeRefDT();

  /**
   * Returns a new object of class '<em>Attribute Relationship</em>'.
   * @return a new object of class '<em>Attribute Relationship</em>'.
   */
  AttributeRelationship createAttributeRelationship();

  /**
   * Returns a new object of class '<em>Attribute Relationship Ref DT</em>'.
   * @return a new object of class '<em>Attribute Relationship Ref DT</em>'.
   */
  AttributeRelationshipRefDT createAttributeRelationshipRefDT();

  /**
   * Returns a new object of class '<em>Business Interface Definition</em>'.
   * @return a new object of class '<em>Business Interface Definition</em>'.
   */
  BusinessInterfaceDefinition createBusinessInterfaceDefinition();

  /**
   * Returns a new object of class '<em>Business Interface Definition Ref DT</em>'.
   * @return a new object of class '<em>Business Interface Definition Ref DT</em>'.
   */
  BusinessInterfaceDefinitionRefDT createBusinessInterfaceDefinitionRefDT();

  /**
   * Returns a new object of class '<em>Component</em>'.
   * @return a new object of class '<em>Component</em>'.
   */
  Component createComponent();

  /**
   * Returns a new object of class '<em>Component Ref DT</em>'.
   * @return a new object of class '<em>Component Ref DT</em>'.
   */
  ComponentRefDT createComponentRefDT();

  /**
   * Returns a new object of class '<em>Event</em>'.
   * @return a new object of class '<em>Event</em>'.
   */
  Event createEvent();

  /**
   * Returns a new object of class '<em>Event Ref DT</em>'.
   * @return a new object of class '<em>Event Ref DT</em>'.
   */
  EventRefDT createEventRefDT();

  /**
   * Returns a new object of class '<em>Method</em>'.
   * @return a new object of class '<em>Method</em>'.
   */
  Method createMethod();

  /**
   * Returns a new object of class '<em>Method Argument</em>'.
   * @return a new object of class '<em>Method Argument</em>'.
   */
  MethodArgument createMethodArgument();

  /**
   * Returns a new object of class '<em>Method Argument Ref DT</em>'.
   * @return a new object of class '<em>Method Argument Ref DT</em>'.
   */
  MethodArgumentRefDT createMethodArgumentRefDT();

  /**
   * Returns a new object of class '<em>Method Ref DT</em>'.
   * @return a new object of class '<em>Method Ref DT</em>'.
   */
  MethodRefDT createMethodRefDT();

  /**
   * Returns a new object of class '<em>Relationship</em>'.
   * @return a new object of class '<em>Relationship</em>'.
   */
  Relationship createRelationship();

  /**
   * Returns a new object of class '<em>Relationship Attribute</em>'.
   * @return a new object of class '<em>Relationship Attribute</em>'.
   */
  RelationshipAttribute createRelationshipAttribute();

  /**
   * Returns a new object of class '<em>Relationship Ref DT</em>'.
   * @return a new object of class '<em>Relationship Ref DT</em>'.
   */
  RelationshipRefDT createRelationshipRefDT();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  BusinessinterfacedefinitionPackage getBusinessinterfacedefinitionPackage();

} //BusinessinterfacedefinitionFactory
