/*
 * Creates instances of the business interface definition model by classifier ID and converts its
 * two data types to and from strings. init first looks for a factory already registered under the
 * package namespace in the global EPackage registry and falls back to a fresh instance if none is
 * found or the lookup throws. create maps class IDs 0–16 to the typed create methods, while
 * createFromString and convertToString handle data type IDs 17–20. Attribute,
 * AttributeRelationship and MethodArgument are built by a Gen method and then given position 0, so
 * reflective creation gives the same starting state. Object variants of each data type delegate to
 * the primitive variant with the package literal.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.AttributeRelationshipRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BusinessinterfacedefinitionFactoryImpl extends EFactoryImpl implements BusinessinterfacedefinitionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static BusinessinterfacedefinitionFactory init() {
		try {
			// The lookup returns any factory registered for this namespace; an exception from the
			// lookup or from the cast is caught and logged below rather than propagated.
			BusinessinterfacedefinitionFactory theBusinessinterfacedefinitionFactory = (BusinessinterfacedefinitionFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/businessinterfacedefinition"); 
			if (theBusinessinterfacedefinitionFactory != null) {
				return theBusinessinterfacedefinitionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is returned
		// without being registered here.
		return new BusinessinterfacedefinitionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BusinessinterfacedefinitionFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// IDs must match the classifier IDs the package assigns, e.g. an EClass with ID 3 yields
		// an AttributeRelationshipRefDTImpl; any other ID, including data type IDs 17–20, throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 0: return createAttribute();
			case 1: return createAttributeRefDT();
			case 2: return createAttributeRelationship();
			case 3: return createAttributeRelationshipRefDT();
			case 4: return createBusinessInterfaceDefinition();
			case 5: return createBusinessInterfaceDefinitionRefDT();
			case 6: return createComponent();
			case 7: return createComponentRefDT();
			case 8: return createEvent();
			case 9: return createEventRefDT();
			case 10: return createMethod();
			case 11: return createMethodArgument();
			case 12: return createMethodArgumentRefDT();
			case 13: return createMethodRefDT();
			case 14: return createRelationship();
			case 15: return createRelationshipAttribute();
			case 16: return createRelationshipRefDT();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only data type IDs are valid here; passing a class ID such as 0 throws with the data
		// type's name in the message.
		switch (eDataType.getClassifierID()) {
			case 17:
				return createEventNameDTFromString(eDataType, initialValue);
			case 18:
				return createEventNameDTObjectFromString(eDataType, initialValue);
			case 19:
				return createIsHiddenDTFromString(eDataType, initialValue);
			case 20:
				return createIsHiddenDTObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case by case, so a new data type needs a case in both switches
		// with the same ID.
		switch (eDataType.getClassifierID()) {
			case 17:
				return convertEventNameDTToString(eDataType, instanceValue);
			case 18:
				return convertEventNameDTObjectToString(eDataType, instanceValue);
			case 19:
				return convertIsHiddenDTToString(eDataType, instanceValue);
			case 20:
				return convertIsHiddenDTObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only constructs the object; the default position is applied by createAttribute, which is
	 * what create(EClass) calls.
	 */
	public Attribute createAttributeGen() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	/**
	 * Creates an attribute with its position initialised to 0.
	 */
	public Attribute createAttribute() {
		Attribute attribute = createAttributeGen();
		// Set after construction so every Attribute from this factory, direct or reflective,
		// starts at position 0.
		attribute.setPosition(0L);
		return attribute;
	}

	public AttributeRefDT createAttributeRefDT() {
		AttributeRefDTImpl attributeRefDT = new AttributeRefDTImpl();
		return attributeRefDT;
	}

	public AttributeRelationship createAttributeRelationshipGen() {
		AttributeRelationshipImpl attributeRelationship = new AttributeRelationshipImpl();
		return attributeRelationship;
	}

	/**
	 * Creates an attribute relationship with its position initialised to 0.
	 */
	public AttributeRelationship createAttributeRelationship() {
		AttributeRelationship attributeRelationship = createAttributeRelationshipGen();
		// Same pattern as createAttribute: construct via the Gen method, then set position 0.
		attributeRelationship.setPosition(0L);
		return attributeRelationship;
	}

	public AttributeRelationshipRefDT createAttributeRelationshipRefDT() {
		AttributeRelationshipRefDTImpl attributeRelationshipRefDT = new AttributeRelationshipRefDTImpl();
		return attributeRelationshipRefDT;
	}

	public BusinessInterfaceDefinition createBusinessInterfaceDefinition() {
		BusinessInterfaceDefinitionImpl businessInterfaceDefinition = new BusinessInterfaceDefinitionImpl();
		return businessInterfaceDefinition;
	}

	public BusinessInterfaceDefinitionRefDT createBusinessInterfaceDefinitionRefDT() {
		BusinessInterfaceDefinitionRefDTImpl businessInterfaceDefinitionRefDT = new BusinessInterfaceDefinitionRefDTImpl();
		return businessInterfaceDefinitionRefDT;
	}

	public Component createComponent() {
		ComponentImpl component = new ComponentImpl();
		return component;
	}

	public ComponentRefDT createComponentRefDT() {
		ComponentRefDTImpl componentRefDT = new ComponentRefDTImpl();
		return componentRefDT;
	}

	public Event createEvent() {
		EventImpl event = new EventImpl();
		return event;
	}

	public EventRefDT createEventRefDT() {
		EventRefDTImpl eventRefDT = new EventRefDTImpl();
		return eventRefDT;
	}

	public Method createMethod() {
		MethodImpl method = new MethodImpl();
		return method;
	}

	public MethodArgument createMethodArgumentGen() {
		MethodArgumentImpl methodArgument = new MethodArgumentImpl();
		return methodArgument;
	}

	/**
	 * Creates a method argument with its position initialised to 0.
	 */
	public MethodArgument createMethodArgument() {
		MethodArgument methodArgument = createMethodArgumentGen();
		// Method arguments also start at position 0 regardless of how they are created.
		methodArgument.setPosition(0L);
		return methodArgument;
	}

	public MethodArgumentRefDT createMethodArgumentRefDT() {
		MethodArgumentRefDTImpl methodArgumentRefDT = new MethodArgumentRefDTImpl();
		return methodArgumentRefDT;
	}

	public MethodRefDT createMethodRefDT() {
		MethodRefDTImpl methodRefDT = new MethodRefDTImpl();
		return methodRefDT;
	}

	public Relationship createRelationship() {
		RelationshipImpl relationship = new RelationshipImpl();
		return relationship;
	}

	public RelationshipAttribute createRelationshipAttribute() {
		RelationshipAttributeImpl relationshipAttribute = new RelationshipAttributeImpl();
		return relationshipAttribute;
	}

	public RelationshipRefDT createRelationshipRefDT() {
		RelationshipRefDTImpl relationshipRefDT = new RelationshipRefDTImpl();
		return relationshipRefDT;
	}

	public EventNameDT createEventNameDTFromString(EDataType eDataType, String initialValue) {
		// Unknown strings make EventNameDT.get return null, which becomes an
		// IllegalArgumentException, e.g. input "foo" gives "The value 'foo' is not a valid
		// enumerator of '...'" with the data type's name.
		EventNameDT result = EventNameDT.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertEventNameDTToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null; any other value is rendered through its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public EventNameDT createEventNameDTObjectFromString(EDataType eDataType, String initialValue) {
		// The passed eDataType is ignored and EVENT_NAME_DT is used, so error messages name the
		// enum type rather than its object wrapper.
		return createEventNameDTFromString(BusinessinterfacedefinitionPackage.Literals.EVENT_NAME_DT, initialValue);
	}

	public String convertEventNameDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertEventNameDTToString(BusinessinterfacedefinitionPackage.Literals.EVENT_NAME_DT, instanceValue);
	}

	public Boolean createIsHiddenDTFromString(EDataType eDataType, String initialValue) {
		// Parsing is delegated to the XML Schema boolean type, and its result is cast to Boolean.
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	public String convertIsHiddenDTToString(EDataType eDataType, Object instanceValue) {
		// Formatting also uses the XML Schema boolean type, so a value round-trips through
		// createIsHiddenDTFromString.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	public Boolean createIsHiddenDTObjectFromString(EDataType eDataType, String initialValue) {
		// Like the EventNameDT object variant, this substitutes IS_HIDDEN_DT for the given data
		// type and reuses the primitive parser.
		return createIsHiddenDTFromString(BusinessinterfacedefinitionPackage.Literals.IS_HIDDEN_DT, initialValue);
	}

	public String convertIsHiddenDTObjectToString(EDataType eDataType, Object instanceValue) {
		return convertIsHiddenDTToString(BusinessinterfacedefinitionPackage.Literals.IS_HIDDEN_DT, instanceValue);
	}

	public BusinessinterfacedefinitionPackage getBusinessinterfacedefinitionPackage() {
		// Returns the package this factory instance is bound to, whereas the static getPackage
		// below returns the package singleton.
		return (BusinessinterfacedefinitionPackage)getEPackage();
	}

	public static BusinessinterfacedefinitionPackage getPackage() {
		// Static, so callers can reach the package without a factory instance.
		return BusinessinterfacedefinitionPackage.eINSTANCE;
	}

} //BusinessinterfacedefinitionFactoryImpl
