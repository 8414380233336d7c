package com.calravio.istudio.core.model.bid.util;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class contains utility methods to work with BIDs
 */
public class BIDUtil
{

	public final static String CREATE_METHOD = "Create";
	public final static String CHANGE_METHOD = "Change";
	public final static String DELETE_METHOD = "Delete";
	public final static String LIST_METHOD = "List";
	public final static String SHOW_METHOD = "Show";
	public final static String SUBSCRIBELIST_METHOD = "SubscribeList";
	public final static String SUBSCRIBEEVENT_METHOD = "SubscribeEvent";
	public final static String UNSUBSCRIBEEVENT_METHOD = "UnSubscribeEvent";
	public final static String PUBLISHEVENT_METHOD = "PublishEvent";
	public final static String ONEVENT_METHOD = "OnEvent";
	public final static String SUPPORTREFINT_METHOD = "SupportsReferentialIntegrity";
	public final static String SUPPORTPROCSCOPE_METHOD = "SupportsProcessingScope";
	public final static String CREATEREF_METHOD = "CreateRef";
	public final static String DELETEREF_METHOD = "DeleteRef";

	// attributes of a business event
	public final static String ONSYNC_METHOD = "OnSync";
	public final static String ONLOAD_METHOD = "OnLoad";
	public final static String ONPROCESS_METHOD = "OnProcess";
	public final static String ONGET_METHOD = "OnGet";
	public final static String ONSHOW_METHOD = "OnShow";
	public final static String ONUPDATE_METHOD = "OnUpdate";
	public final static String ONPOST_METHOD = "OnPost";
	public final static String ONACKNOWLEDGE_METHOD = "OnAcknowledge";
	
	/**
	 * Fixed set of names treated as default methods. It is filled by the static block below, so
	 * the field must be declared before that block. The On* event names are not part of it.
	 */
	private static final List<String> m_defaultMethodNames = new ArrayList<String>();

	static
	{
		m_defaultMethodNames.add(BIDUtil.CREATE_METHOD);
		m_defaultMethodNames.add(BIDUtil.CHANGE_METHOD);
		m_defaultMethodNames.add(BIDUtil.DELETE_METHOD);
		m_defaultMethodNames.add(BIDUtil.LIST_METHOD);
		m_defaultMethodNames.add(BIDUtil.SHOW_METHOD);
		m_defaultMethodNames.add(BIDUtil.SUBSCRIBELIST_METHOD);
		m_defaultMethodNames.add(BIDUtil.SUBSCRIBEEVENT_METHOD);
		m_defaultMethodNames.add(BIDUtil.UNSUBSCRIBEEVENT_METHOD);
		m_defaultMethodNames.add(BIDUtil.PUBLISHEVENT_METHOD);
		m_defaultMethodNames.add(BIDUtil.ONEVENT_METHOD);
		m_defaultMethodNames.add(BIDUtil.SUPPORTREFINT_METHOD);
		m_defaultMethodNames.add(BIDUtil.SUPPORTPROCSCOPE_METHOD);
		m_defaultMethodNames.add(BIDUtil.CREATEREF_METHOD);
		m_defaultMethodNames.add(BIDUtil.DELETEREF_METHOD);

	}

	/**
	 * Tells if the given method name corresponds to a default method
	 * 
	 * @param a_methodName
	 *            name of the method
	 * @return true, is method is default method
	 */
	public static boolean methodIsDefaultMethod(String a_methodName)
	{
		// Exact, case-sensitive match. A null name gives false.
		return m_defaultMethodNames.contains(a_methodName);
	}

	/**
	 * Tells if the given method is one of the default methods
	 */
	public static boolean methodIsDefaultMethod(Method a_method)
	{
		return methodIsDefaultMethod(a_method.getName());
	}

	/**
	 * Creates the default methods missing from a BID.
	 * Identifier attributes are used if they exist.
	 * @param a_bid BID
	 * @return list of methods created
	 */
    public static List createMissingDefaultMethods(
        BusinessInterfaceDefinition a_bid)
    {
	  List methodNamesToBeCreated= missingDefaultMethodNames(a_bid);
      return createDefaultMethodsFromList(a_bid,methodNamesToBeCreated);
    }
	/**
	 * Creates all default methods for a BID. Identifier attributes are used
	 * if they exist.
	 *
	 * @param a_bid
	 *            BID
	 * @return list of methods created
	 */
	public static List createDefaultMethods(BusinessInterfaceDefinition a_bid)
	{
		return createDefaultMethodsFromList(a_bid, BIDUtil.m_defaultMethodNames);
	}
	

	/**
	 * Methods are created in the fixed order of the checks below, not in the order of the given
	 * list; names in the list that match no check are ignored. Each created method is detached,
	 * and the caller must add it to the BID.
	 */
	public static List createDefaultMethodsFromList(BusinessInterfaceDefinition a_bid, List methodNamesToBeCreated)
	{
		// list of attributes and identifiers
		List identifiers = BIDUtil.getIdentifiers(a_bid); // attributes are used as arguments for all methods.
		List otherAttributes = BIDUtil.getOtherAttributes(a_bid);
	
		// add child component attributes
		appendAttributesChildComponents(a_bid.getRelationship(), otherAttributes);
		
		List otherIdentifyingAttributes=BIDUtil.getOtherIdentifyingAttributes(otherAttributes);

		Method method= null; // new method
		// all methods returned to caller, to be used later to map to
		// implementation methods
		List methodsAdded= new ArrayList();

		if(methodNamesToBeCreated.contains(BIDUtil.CREATE_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.CREATE_METHOD, otherAttributes, identifiers);
			methodsAdded.add(method);
		}

		if(methodNamesToBeCreated.contains(BIDUtil.CHANGE_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.CHANGE_METHOD, otherAttributes, identifiers);
			methodsAdded.add(method);
		}

		if(methodNamesToBeCreated.contains(BIDUtil.DELETE_METHOD))
		{
			// delete only needs identifiers in argument
			method= BIDUtil.createMethod(BIDUtil.DELETE_METHOD, Collections.EMPTY_LIST, identifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.LIST_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.LIST_METHOD, otherAttributes, identifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.SHOW_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.SHOW_METHOD, otherAttributes, identifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.SUBSCRIBELIST_METHOD))
		{
			// The subscribe and support methods get no arguments from attributes.
			method= BIDUtil.createMethod(BIDUtil.SUBSCRIBELIST_METHOD,  Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.SUBSCRIBEEVENT_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.SUBSCRIBEEVENT_METHOD, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.UNSUBSCRIBEEVENT_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.UNSUBSCRIBEEVENT_METHOD, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.PUBLISHEVENT_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.PUBLISHEVENT_METHOD,otherAttributes, identifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.ONEVENT_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.ONEVENT_METHOD, otherAttributes, identifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.SUPPORTPROCSCOPE_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.SUPPORTPROCSCOPE_METHOD, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.SUPPORTREFINT_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.SUPPORTREFINT_METHOD, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.CREATEREF_METHOD))
		{
			List allIdentifiers = new ArrayList();
			allIdentifiers.addAll(identifiers);
			allIdentifiers.addAll(otherIdentifyingAttributes);
			// CreateRef gets the BID identifiers first, then the visible simple identifiers of
			// child components.
			method= BIDUtil.createMethod(BIDUtil.CREATEREF_METHOD, Collections.EMPTY_LIST, allIdentifiers);
			methodsAdded.add(method);
		}
		
		if(methodNamesToBeCreated.contains(BIDUtil.DELETEREF_METHOD))
		{
			method= BIDUtil.createMethod(BIDUtil.DELETEREF_METHOD, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
			methodsAdded.add(method);
		}
		
		return methodsAdded;
	}

    /**
     * Keeps only visible simple identifiers. In practice these come from aggregated child
     * components, since the BID's own identifiers were filtered out earlier.
     */
    private static List<Attribute> getOtherIdentifyingAttributes(List otherAttributes)
    {
      List<Attribute> otherIdentifyingAttributes = new ArrayList<Attribute>();
      Iterator iter = otherAttributes.iterator();
      while(iter.hasNext())
      {
        Attribute attribute = (Attribute) iter.next();
        if(attribute.isIsIdentifier() && attribute.isIsHidden() == false && attribute.isSimple())
        {
          otherIdentifyingAttributes.add(attribute);
        }
      }
      return otherIdentifyingAttributes;
    }

    private static List missingDefaultMethodNames(BusinessInterfaceDefinition a_bid)
    {
      // default method names that the BID does not contain yet
      List<String> missingMethodNames = new ArrayList<String>(m_defaultMethodNames);
      Iterator iter = a_bid.getMethod().iterator();
      while(iter.hasNext())
      {
       Method currentMethod = (Method) iter.next();
       String methodName = currentMethod.getName();
       if(BIDUtil.methodIsDefaultMethod(methodName))
       {
        missingMethodNames.remove(methodName);
       }
      }
      return missingMethodNames;
    }
    
	/**
	 * Gets all default methods of a BID.
	 *
	 * @param a_bid
	 *            BID
	 * @return list of default methods
	 */
	public static List getDefaultMethods(BusinessInterfaceDefinition a_bid)
	{
		List defaultMethods= new ArrayList();
		Iterator iter= a_bid.getMethod().iterator();
		while(iter.hasNext())
		{
			Method currentMethod= (Method)iter.next();
			if(BIDUtil.methodIsDefaultMethod(currentMethod))
			{
				defaultMethods.add(currentMethod);
			}
		}
		return defaultMethods;
	}

	/**
	 * Appends all visible simple and qualifier attributes of the aggregated child components to the attributes list.
	 * @param a_relationship relationship of the component
	 * @param a_attributes list of attributes to process 
	 */
	private static void appendAttributesChildComponents(EList a_relationship, List<Attribute> a_attributes)
	{
		Iterator iter= a_relationship.iterator();

		while(iter.hasNext())
		{
			Relationship relation= (Relationship)iter.next();

			if(relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
			{
				Component component= relation.getComponent();
				if(component.isIsHidden() == false)
				{
					Iterator iterator= component.getAttribute().iterator();
		
					while(iterator.hasNext())
					{
						Attribute attribute= (Attribute)iterator.next();
						
						if((attribute.isIsHidden() == false) && ((attribute.isSimple()) || (attribute.isQualifier())))
						{
							a_attributes.add(attribute);
						}
					}
		
					//Check child of all components
					appendAttributesChildComponents(component.getRelationship(), a_attributes);
				}
			}
		}
	}

	/**
	 * Identifier arguments come first, numbered from 1, then the other attributes. Only identifier
	 * arguments get a mandatory default; for example an identifier in List stays optional, while
	 * one in Show is mandatory.
	 */
	public static Method createMethod(String a_methodName, List a_otherAttributes, List a_identifiers)
	{
		Method method= null;
		List arguments= null; // argument container of the new method
		MethodArgument argument= null; // new argument
		Attribute attribute= null; // current attribute
		int position= 1; // position of new argument

		method= BusinessinterfacedefinitionFactory.eINSTANCE.createMethod();

		// set name
		method.setName(a_methodName);

		// set visibility
		method.setVisibility(VisibilityDT.PUBLIC_LITERAL);

		// get arguments container
		arguments= method.getMethodArgument();

		// arguments -- add identifiers as arguments first

		Iterator iter= a_identifiers.iterator();

		while(iter.hasNext())
		{
			attribute= (Attribute)iter.next();

			// The argument is added only after it is named, so the name check sees just the
			// arguments added before it.
			argument= BIDUtil.createArgument(attribute, arguments, position,a_methodName);
			//set mandatory default as yes because key attributes are always required for most methods
			argument.setIsMandatory(getDefaultIsMandatoryArgument(method,true));
			position++;

			// add as child
			arguments.add(argument);
		}

		iter= a_otherAttributes.iterator();

		while(iter.hasNext())
		{
			attribute= (Attribute)iter.next();

			argument= BIDUtil.createArgument(attribute, arguments, position,a_methodName);
			position++;

			// add as child
			arguments.add(argument);
		}

		return method;
	}
	
	/**
	 * Read-only attributes are always OUT, whatever the method. Show makes identifiers INOUT and
	 * everything else OUT. Names not listed here fall back to INOUT.
	 */
	public static ScopeDT getScopeForArgument(String methodName, boolean isReadOnly, boolean isIdentifier)
	{
		if (isReadOnly){
			return ScopeDT.OUT_LITERAL;
		}

		else if (methodName.equals(BIDUtil.CREATE_METHOD))
		{
			return ScopeDT.INOUT_LITERAL;
		}
		else if (methodName.equals(BIDUtil.CHANGE_METHOD))
		{
			return ScopeDT.INOUT_LITERAL;
		}
		
		else if (methodName.equals(BIDUtil.DELETE_METHOD))
		{
			return ScopeDT.IN_LITERAL;
		}
		
		else if (methodName.equals(BIDUtil.LIST_METHOD))
		{
			return ScopeDT.OUT_LITERAL;
		}
		else if (methodName.equals(BIDUtil.SHOW_METHOD))
		{
			if (isIdentifier)
				return ScopeDT.INOUT_LITERAL;
      else
        return ScopeDT.OUT_LITERAL;
		}
		else if(methodName.equals(BIDUtil.PUBLISHEVENT_METHOD))
		{
		  return ScopeDT.IN_LITERAL;
		}
      else if(methodName.equals(BIDUtil.ONEVENT_METHOD))
      {
        return ScopeDT.IN_LITERAL;
      }
        else if(methodName.equals(BIDUtil.CREATEREF_METHOD))
        {
          return ScopeDT.IN_LITERAL;
        }
		
		
		return ScopeDT.INOUT_LITERAL;
	}

	/**
	 * Creates argument of a method
	 * @param attribute attribute for which the argument is being created
	 * @param arguments arguments of method In/Out,ref
	 * @param position position relative to other arguments
	 * @param methodName method to which the argument is being added
	 */
	private static MethodArgument createArgument(Attribute attribute, List arguments, int position,String methodName)
	{
		MethodArgument argument= null;
		AttributeRefDT attributeRefDT= null;
		DatatypeRefDT datatypeRefDT= null;
		String argumentName= null; // name of the new argument

		argument= BusinessinterfacedefinitionFactory.eINSTANCE.createMethodArgument();

		attributeRefDT= BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		attributeRefDT.setIdref(attribute);
		attributeRefDT.setValue(attribute.getName());
		argument.setAttribute(attributeRefDT);

		if(attribute.getDatatype() != null)
		{
			datatypeRefDT= DatatypeFactory.eINSTANCE.createDatatypeRefDT();
			datatypeRefDT.setIdref(attribute.getDatatype().getIdref());
			datatypeRefDT.setValue(attribute.getDatatype().getValue());
			argument.setDatatype(datatypeRefDT);
		}

		// Clashes are checked only against arguments already in the list, not against the argument
		// being built.
		argumentName= BIDUtil.getDefaultArgumentName(arguments, ((Component)attribute.eContainer()).getName(), attribute.getName()); 

		argument.setName(argumentName);
		
		//Set the scope to be default.
		argument.setScope(BIDUtil.getScopeForArgument(methodName,attribute.isIsReadOnly(),attribute.isIsIdentifier()));

		return argument;
	}

	/**
	 * Checks if method is appropriate for Parent and "hidden" Attribute
	 *
	 * @param a_method
	 *            method
	 * @param a_isIdentifier
	 *            is attribute the parent in relationship
	 * @return true if instance of this type should be connected to the given
	 *         method
	 */
	public static boolean typeCanBeInMethod(Method a_method, boolean a_isIdentifier)
	{
		if((a_method != null) && ((methodIsDefaultMethod(a_method) == false)))
		{
			return true;
		}
		else
		{
			if(a_method != null)
			{
				String name= a_method.getName();

				if(BIDUtil.SHOW_METHOD.equals(name) || BIDUtil.LIST_METHOD.equals(name) || BIDUtil.CREATE_METHOD.equals(name) || BIDUtil.CHANGE_METHOD.equals(name) || 
				   BIDUtil.PUBLISHEVENT_METHOD.equals(name) || BIDUtil.ONEVENT_METHOD.equals(name))
				{
		
					return true;
				}
				else if(a_isIdentifier)
				{
					return (BIDUtil.DELETE_METHOD.equals(name) || BIDUtil.CREATEREF_METHOD.equals(name) || BIDUtil.DELETEREF_METHOD.equals(name));
				}
			}
		}

		return false;
	}

	/**
	 * Creates a unique argument name consisting of Component name appended to
	 * attribute name.
	 *
	 * @param arguments
	 *            list of existing arguments
	 * @param component_name
	 *            name of the component being referenced
	 * @param attribute_name
	 *            name of the attribute being referenced
	 * @return oldName if unique else oldName_<number>.
	 */
	public static String getDefaultArgumentName(List arguments, String component_name, String attribute_name)
	{
		List argNamesPresent= BIDUtil.getNames(arguments);

		String argNameWithComp= component_name + "_" + attribute_name; //$NON-NLS-1$

		// attribute has already been added to the method (because attributes
		// were duplicated),so change name
		if(argNamesPresent.contains(argNameWithComp))
		{

			boolean uniqueNameFound= false;
			int counter= 0;
			String counterStr= null;

			do
			{
				Integer counterObj= new Integer(counter);
				counterStr= counterObj.toString();
				argNameWithComp= component_name + "_" + attribute_name + "_" + counterStr; //$NON-NLS-1$
				if(argNamesPresent.contains(argNameWithComp))
				{
					counter++;
				}
				else
				{
					uniqueNameFound= true;
				}

			}while(uniqueNameFound == false);

		}

		return argNameWithComp;
	}

	/**
	 * Only identifier attributes become relationship attributes, and each one references the
	 * attribute through its "to" side.
	 */
	public static void createRelationAttributesofComponent(Relationship a_relation, Component a_component)
	{
		List attributes= a_component.getAttribute();
		Attribute attribute= null;
		AttributeRefDT attributeRefDT= null;
		RelationshipAttribute relAttribute= null;

		// go backwards so new attributes are added to beginning of
		// relationattributes
		// thus the relation attributes (new attributes) will have the same
		// order as in the component container
		for(int i= (attributes.size() - 1); i >= 0; i--)
		{
			attribute= (Attribute)attributes.get(i);

			if(attribute.isIsIdentifier())
			{
				// to attribute
				attributeRefDT= BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attributeRefDT.setIdref(attribute);
				attributeRefDT.setValue(attribute.getName());

				// relationshipattribute
				relAttribute= BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipAttribute();

				relAttribute.setTo(attributeRefDT);

				// add to relation
				a_relation.getRelationshipAttribute().add(0, relAttribute);
			}
		}
	}

	/**
	 * Gets all child components of a component. This list excludes BID.
	 * @param a_component component
	 * @return list of all children
	 */
	public static List getChildComponents(Component a_component)
	{
		List result= new ArrayList();
		TreeIterator it= a_component.eAllContents();

		EObject eobj= null;

		while(it.hasNext())
		{
			eobj= (EObject)it.next();

			if((eobj instanceof Component) && (!(eobj instanceof BusinessInterfaceDefinition)))
			{
				result.add(eobj);
			}
		}

		return result;
	}

	/**
	 * Gets the method's return argument
	 */
	public static MethodArgument findMethodReturnArgument(Method a_method)
	{
		Iterator iter= a_method.getMethodArgument().iterator();
		
		while(iter.hasNext())
		{
			MethodArgument argument= (MethodArgument)iter.next();
		
			if(argument.getScope() == ScopeDT.RETURN_LITERAL)
			{
				return argument;
			}
		}
		
		return null;
	}
	
	/**
	 * Gets all the visible simple identifiers in a BusinessInterfaceDefinition.
	 *
	 * @param a_bid
	 * @return list of identifiers or empty list if no identifiers
	 */
    private static List<Attribute> getIdentifiers(BusinessInterfaceDefinition a_bid)
	{
		List<Attribute> identifiers= new ArrayList<Attribute>();
		Iterator iter= a_bid.getAttribute().iterator();

		while(iter.hasNext())
		{
			Attribute attribute= (Attribute)iter.next();

			if(attribute.isIsIdentifier() && attribute.isIsHidden() == false && attribute.isSimple())
			{
				identifiers.add(attribute);
			}
		}

		return identifiers;
	}

	/**
	 * Gets all the attributes that are not identifiers in a Component.
	 *
	 * @param a_component Component
	 * @return list of visible simple and qualifier attributes that are not identifiers
	 */
    private static List<Attribute> getOtherAttributes(Component a_component)
	{
		List<Attribute> otherAttributes= new ArrayList<Attribute>();
    Iterator iter= a_component.getAttribute().iterator();

		while(iter.hasNext())
		{
			Attribute attribute= (Attribute)iter.next();

      if(!attribute.isIsIdentifier() && attribute.isIsHidden() == false &&
         (attribute.isSimple() || attribute.isQualifier()))
			{
				otherAttributes.add(attribute);
			}
		}

		return otherAttributes;
	}

	/**
	 * Gets the names from the list.
	 * @param a_list list of EObject to be filtered
	 * @return list of names of types in list or empty list if no names
	 */
    public static List<String> getNames(List<EObject> a_list)
	{
        List<String> names= Collections.emptyList();

        for (EObject element : a_list)
		{
			EStructuralFeature structuralFeature = element.eClass().getEStructuralFeature("name");

            if(structuralFeature != null)
			{
				if(names.isEmpty())
				{
                    names= new ArrayList<String>();
				}

				names.add((String)element.eGet(structuralFeature));
			}
		}

		return names;
	}

	/**
	 * Update attribute type, attribute relationship and datatype relationship
	 * from attribute's datatype.  The given attribute should already have values
     * for 'attribute' and  'datatype' set, and if parameter is true and the
     * attribute's datatype changed, the 'datatype' field is
     * updated as well.  'type' and 'attribute relationship' are updated in all
     * cases.
	 *
	 * If the datatype is complex then assumes that the type of the attribute is
     * complex.
	 *
	 * @param a_attribute  attribute to be updated - already associated with
     * component
	 * @param a_removeChildren remove/change type of children. Children are
     * removed and adjusted type is added as attributes in component. 
	 */
	public static void UpdateAttributeFromDatatype(Attribute a_attribute, boolean a_removeChildren)
	{
		Component component= (Component) a_attribute.eContainer();

		// remove children attributes and relationship attributes
		if(a_removeChildren)
		{
			removeAttributeChildren(a_attribute, component);
		}  
		
		EList list = component.getAttribute();
		int pos = 0;
		// pos ends at the attribute's index, or at the list size if it is not found. Children are
		// inserted from pos + 1.
		for(pos = 0; pos < list.size(); pos++)
		{
		  if(a_attribute.equals(list.get(pos)))
		  {
		    break;
		  }
		}
		  
		// datatype changed, so update attribute values
	    Datatype datatype= a_attribute.getReferredDatatype();
	    if(datatype != null && datatype.isComplex())
	    {
	    	a_attribute.setType(AttributeTypeDT.COMPLEX_LITERAL);
	    }
	    else
		{
			if(a_attribute.isComplex())
			{
				a_attribute.setType(AttributeTypeDT.SIMPLE_LITERAL);
			}
		}

	    addAttributeChildren(a_attribute, component, pos);
	}

	/**
	 * Removes the attribute's children from the attribute and from the current
	 * component.
	 */
	private static void removeAttributeChildren(Attribute a_attribute, Component a_component)
	{
		Iterator iter= a_attribute.getAttributeRelationship().iterator();
		
		while(iter.hasNext())
		{
			AttributeRelationship attrRel= (AttributeRelationship)iter.next();

			Attribute attr= attrRel.getReferredAttribute();
			if(attr != null)
			{
				removeAttributeChildren(attr, a_component);

				a_component.getAttribute().remove(attr);
			}
		}

		a_attribute.getAttributeRelationship().clear();
	}

    /**
     * Adds all children of an attribute to the attribute based on the
     * attributes datatype.
     * @param a_parentAttribute attribute under which the children must be
     * added.
     * @param a_component component to which the attributes must be added.
     * @param a_currentAttributePosition position to add next attribute.
     * @return position to add next attribute.
     */
	private static int addAttributeChildren(Attribute a_parentAttribute, Component a_component, int a_currentAttributePosition)
	{
		Datatype datatype= a_parentAttribute.getReferredDatatype();
		if(datatype!=null)
		{
			Iterator iter= datatype.getDatatypeRelationship().iterator();
			DatatypeRelationship datatypeRel;
			Attribute attribute;
			AttributeRelationship attributeRelationship;
			while(iter.hasNext())
			{
				datatypeRel= (DatatypeRelationship) iter.next();
				attributeRelationship= BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
	
				attribute= BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
				attribute.setName(BIDUtil.getDefaultAttributeName(a_parentAttribute, datatypeRel.getName()));
	
				// Qualifier children are never identifiers and are never expanded further. Other
				// children copy the identifier flag from the parent.
				if(datatypeRel.isIsQualifier())
				{
					attribute.setIsIdentifier(false);
				}
				else
				{
					attribute.setIsIdentifier(a_parentAttribute.isIsIdentifier());
				}
				attribute.setIsMandatory(a_parentAttribute.isIsMandatory());
				attribute.setIsReadOnly(a_parentAttribute.isIsReadOnly());

				AttributeRefDT parentAttrRefDT= BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				parentAttrRefDT.setIdref(a_parentAttribute);
				parentAttrRefDT.setValue(a_parentAttribute.getName());
				attribute.setParentAttribute(parentAttrRefDT);

	
				// set datatype reference in attribute;
				Datatype childDatatype = datatypeRel.getReferredDatatype();
				DatatypeRefDT datatypeRefDT= DatatypeFactory.eINSTANCE.createDatatypeRefDT();
				datatypeRefDT.setIdref(childDatatype);
				if(childDatatype!=null)
				{
					datatypeRefDT.setValue(childDatatype.getName());
				}
				else
				{
					datatypeRefDT.setValue(datatypeRel.getDatatype().getValue());
				}
				
				attribute.setDatatype(datatypeRefDT);
				
				if(datatypeRel.isIsQualifier())
				{
					attribute.setType(AttributeTypeDT.QUALIFIER_LITERAL);
				}
				else if(childDatatype!=null && childDatatype.isComplex())
				{
					attribute.setType(AttributeTypeDT.COMPLEX_LITERAL);
				}
				else
				{
					attribute.setType(AttributeTypeDT.SIMPLE_LITERAL);
				}
				
				// Hidden is inherited but never cleared, so a new attribute is visible unless its
				// parent is hidden.
				if(a_parentAttribute.isIsHidden())
				{
					attribute.setIsHidden(true);
				}

				attributeRelationship.setName(datatypeRel.getName());
				attributeRelationship.setDescription(datatypeRel.getDescription());
				AttributeRefDT attributeRefDT= BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attributeRefDT.setIdref(attribute);
				attributeRefDT.setValue(attribute.getName());
				attributeRelationship.setAttribute(attributeRefDT);
	
				// add attribute++ at next position in component to add child at
				a_currentAttributePosition++;
				a_component.getAttribute().add(a_currentAttributePosition , attribute);
	
				// add attribute relationship to attribute
				a_parentAttribute.getAttributeRelationship().add(attributeRelationship);
	
				// add childs child to component if necessary
				if(!datatypeRel.isIsQualifier())
				{
					a_currentAttributePosition= addAttributeChildren(attribute, a_component, a_currentAttributePosition);
				}
			}				
		}
		return a_currentAttributePosition;
	}


	/**
	 * Generates a unique name that can be assigned to a new attribute under a
     * specified parent. The assumption is that the name is the relationship
     * name + the parent attributes name.
	 *
	 * @param parentAttribute Attribute that is the parent.
	 * @param a_relationName Relation name that is used in the name of the new
     * attribute.
	 * @return String the new attribute name.
	 */
	public static String getDefaultAttributeName(Attribute parentAttribute,
			String a_relationName)
	{
		ArrayList attrNamesPresent= new ArrayList();
		Component component= (Component)parentAttribute.eContainer();

		Iterator iter= component.getAttribute().iterator();
		while(iter.hasNext())
		{
			Attribute attr= (Attribute) iter.next();

			attrNamesPresent.add(attr.getName());
		}

    String newAttributeName= parentAttribute.getName() + "_" + a_relationName;
		if(attrNamesPresent.contains(newAttributeName))
		{
			// this attribute has already been added to the component (because attributes were duplicated)

			boolean uniqueNameFound= false;
			int counter= 0;
			String counterStr= null;

			do
			{
				Integer counterObj= new Integer(counter);
				counterStr= counterObj.toString();
        newAttributeName= newAttributeName + "_" + counterStr;
        if(attrNamesPresent.contains(newAttributeName))
				{
					counter++;
				}
				else
				{
					uniqueNameFound= true;
				}

			}while(uniqueNameFound == false);

		}

    return newAttributeName;
	}

	
	
	
	
	/**
	 * Tests whether the given model object is part of a specialized interface definition.
	 * @param bidPart Part of a BID, can be an interface definition itself.
	 * @return true, if in a specalized interface definition, else false.
	 */
	public static boolean isPartOfSpecializedBID(EModelObject bidPart)
	{
		if(!(bidPart instanceof BusinessInterfaceDefinition))
		{
			BusinessInterfaceDefinition baseBID = getBaseBID(bidPart);
			return baseBID!=null;
			
		}
		else
			return false;
	}

	/**
	 * Retrieves the interface definition corresponding to the model object.
	 * @param bidPart Model object which can be an interface definition.
	 * @return Interface definition of the model object, null is not found.
	 */
	public static BusinessInterfaceDefinition getBID(EModelObject bidPart)
	{
		EObject container = null;
		EObject currentObject = bidPart;

		if(!(currentObject instanceof BusinessInterfaceDefinition))
		{
			// container starts as null, so the first pass always steps up at least once.
			while(!(container instanceof BusinessInterfaceDefinition) && currentObject!=null)
			{
				container = currentObject.eContainer();
				currentObject = container;
			}
			if(currentObject!=null)
			{
				return (BusinessInterfaceDefinition)currentObject;
			}
			else return null;
		}
		else
			return (BusinessInterfaceDefinition)bidPart;
	}

	/**
	 * Gets base BID of a specialized BID.
	 * @param bidPart Part of a BID - could be BID itself.
	 * @return Base BID if it is a specialized BID, else null.
	 */
	public static BusinessInterfaceDefinition getBaseBID(EModelObject bidPart)
	{
		BusinessInterfaceDefinition bid = getBID(bidPart);
		if(bid!=null)
		{
			return bid.getReferredBase();
		}
		return null;
	}

	/**
	 * Tests whether the model object exists in the base interface definition.
	 * Model objects are considered equal if they have the same display
     * name and object class.
	 * @param modelObject Model object to search for.
	 * @param baseBID Base interface definition to search in.
	 * @return true, if model object is found in baseBID, else false.
	 */
	public static boolean modelObjectPresentInBaseBID(EModelObject modelObject, 
													  BusinessInterfaceDefinition baseBID)
	{
		boolean found = false;
		EClass modelObjectClass = modelObject.eClass();
		String modelObjectName = modelObject.getDisplayName();
		
		TreeIterator treeIter = baseBID.eAllContents();
		
		while(treeIter.hasNext())
		{
			EModelObject element = (EModelObject)treeIter.next();
			if(modelObjectClass.equals(element.eClass()) && modelObjectName.equals(element.getDisplayName()))
			{
				found = true;
				break;
			}
		}
		
		return found;
	}
	
	/**
	 * Renames attribute tree for the root attribute.
	 * @param rootAttr Root attribute of attribute tree.
	 */
	public static void renameAttributeTree(Attribute rootAttr)
	{
		String rootName = rootAttr.getName() + "_";
		Iterator iter = rootAttr.getAttributeRelationship().iterator();
		while(iter.hasNext())
		{
			AttributeRelationship attrRel = (AttributeRelationship)iter.next();
			String newAttributeName = rootName + attrRel.getName();
			Attribute childAttr = attrRel.getReferredAttribute();
			childAttr.setName(newAttributeName);
			childAttr.getParentAttribute().setValue(rootAttr.getName());
			renameAttributeTree(childAttr);
		}
	}
	
	/**
	 * Search thru all attributes ( inluding children of complex attribute ) and update the attributes properly if
	 * the datatype is changed. 
	 * @parm a_type Datatype
	 * @parm a_component Component
	 */
	public static void updateAttributesWithDatatype(Datatype a_type, Component a_component)
	{
		// All matches are collected first, because each update removes and inserts attributes in
		// the lists being searched. Updating during the walk would change those lists
		// mid-iteration.
		ArrayList<Attribute> list = new ArrayList<Attribute>();
		
        // fill in attributes that need to be updated
		fillListWithAttributesForDatatype( a_type,  a_component, list );
		
		// updated them 
		for ( int i = 0 ; i < list.size() ; i++ )
		{
		  UpdateAttributeFromDatatype( list.get( i ), true );
		}
	}
	
	/**
	 * Recursively search thru all attributes ( inluding children of complex attribute ) and 
	 * put attributes that has a corresponding datatype into a list.
	 * @parm a_type Datatype
	 * @parm a_component Component
	 * @parm a_list List
	 */
	public static void fillListWithAttributesForDatatype(Datatype a_type, Component a_component, List<Attribute> a_list)
	{
	    String dataTypeName = a_type.getName();
	    List attributes = a_component.getAttribute();
	    Iterator iterator = attributes.iterator();
	    while ( iterator.hasNext())
	    {
	      Attribute attr = (Attribute) iterator.next();
	      if(  !attr.isIsHidden() && null != attr.getReferredDatatype() 
	    	&& attr.getReferredDatatype().getName().equals( dataTypeName ) )
	      {
	        a_list.add( attr );
	      }
	    }
	    
	    List relations = a_component.getRelationship();
	    Iterator iter = relations.iterator();
	    while ( iter.hasNext() ) 
	    {
	      Relationship relation = (Relationship) iter.next();
	      RelationshipTypeDT type = relation.getType();
	      if ( type == RelationshipTypeDT.AGGREGATION_LITERAL ) {
	        Component subComponent = relation.getComponent();
	        if ( subComponent != null && ! subComponent.isIsHidden()) 
	        {
	          fillListWithAttributesForDatatype( a_type, subComponent, a_list); 
	        }
	      }
	    }
	  }
	
	/**
	 * Checks whether a BID is specialized, i.e. whether another BID of the
	 * project refers to it as its base.
	 * @param a_bid Interface definition to check.
	 * @return true, if the BID is specialized, else false.
	 */
	public static boolean interfaceDefinitionIsSpecialized(BusinessInterfaceDefinition a_bid)
	{
		EModelObject[] bids = ModelManager.getModelManager().getEModelObjects(a_bid.getResource().getProject(), a_bid.getObjectBasedModelType().getExtension());
		for(int i=0;i<bids.length;i++)
		{
			BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)bids[i];
			if(bid.getReferredBase()!=null)
			{
				if(bid.getReferredBase().equals(a_bid))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Performs the default logic behind whether or not an argument of a method should be mandatory
	 * It is only mandatory if the attribute that is being defaulted for the argument is
	 * key attribute and the method is not List, OnEvent or PublishEvent
	 * @param a_method method that contains the argument whose default mandatory value we want
	 * @param a_attrIsIdentifier tells us if this violates the business rule of a list argument 
	 */	
	public static boolean getDefaultIsMandatoryArgument(Method a_method, boolean a_attrIsIdentifier)
	{
		if(a_attrIsIdentifier && (!a_method.getName().equals(BIDUtil.LIST_METHOD) && (!a_method.getName().equals(BIDUtil.ONEVENT_METHOD) && (!a_method.getName().equals(BIDUtil.PUBLISHEVENT_METHOD)))))
			return true;
		else
			return false;
					
	}
	
	/**
	 * A relationship with no anchor group and no anchor attribute is anchored to the component
	 * itself. Only aggregations are sorted, by before or after location; any other location is
	 * ignored. Results are appended to the caller's lists.
	 */
	public static void getAnchoredComponentsToComponent(Component a_component, List<Relationship> beforeAnchored, List<Relationship> afterAnchored)
	{
		Relationship rel;
		if(a_component != null)
		{
			Iterator iter = a_component.getRelationship().iterator();
			while(iter.hasNext())
			{
				rel = (Relationship)iter.next();
				if(rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
				{
					if((rel.getReferredAnchorGroup()==null)&&(rel.getReferredAnchorAttribute()==null))
					{
						if(rel.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
						{
							beforeAnchored.add(rel);
						}
						else if(rel.getAnchorLocation().equals(AnchorLocationDT.AFTER_LITERAL))
						{
							afterAnchored.add(rel);
						}
					}
				}
			}
		}
	}
	
	public static List<Relationship> getAnchoredComponentsToAttribute(Attribute a_attribute)
	{
		ArrayList<Relationship> anchoredRels = new ArrayList<Relationship>();
		Relationship rel;
		Component comp = (Component)a_attribute.eContainer();
		if(comp != null)
		{
			Iterator iter = comp.getRelationship().iterator();
			while(iter.hasNext())
			{
				rel = (Relationship)iter.next();
				if(rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
				{
					if(a_attribute.equals(rel.getReferredAnchorAttribute()))
						anchoredRels.add(rel);
				}
			}
		}
		
		return anchoredRels;
	}
	
	public static void getAnchoredComponentsToAttribute(Attribute a_attribute, List<Relationship> beforeAnchored,  List<Relationship> afterAnchored)
	{
		Relationship rel;
		Component comp = (Component)a_attribute.eContainer();
		if(comp != null)
		{
			Iterator iter = comp.getRelationship().iterator();
			while(iter.hasNext())
			{
				rel = (Relationship)iter.next();
				if(rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
				{
					if(a_attribute.equals(rel.getReferredAnchorAttribute()))
					{
						if(rel.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
						{
							beforeAnchored.add(rel);
						}
						else if(rel.getAnchorLocation().equals(AnchorLocationDT.AFTER_LITERAL))
						{
							afterAnchored.add(rel);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Does nothing unless a_group is of GROUP type and sits in a component.
	 */
	public static void getAnchoredComponentsInAttributeGroup(Attribute a_group, List<Relationship> beforeAnchored,  List<Relationship> afterAnchored)
	{
		Relationship rel;
		Component comp = (Component)a_group.eContainer();
		if((comp != null)&&(a_group.getType().equals(AttributeTypeDT.GROUP_LITERAL)))
		{
			Iterator iter = comp.getRelationship().iterator();
			while(iter.hasNext())
			{
				rel = (Relationship)iter.next();
				if(rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
				{
					if(a_group.equals(rel.getReferredAnchorGroup()))
					{
						if(rel.getAnchorLocation().equals(AnchorLocationDT.BEFORE_LITERAL))
						{
							beforeAnchored.add(rel);
						}
						else if(rel.getAnchorLocation().equals(AnchorLocationDT.AFTER_LITERAL))
						{
							afterAnchored.add(rel);
						}
					}
				}
			}
		}
	}

	public static List<Relationship> getAnchoredComponentsInAttributeGroupIncludingChildren(Attribute a_group)
	{
		ArrayList<Relationship> anchoredRels = new ArrayList<Relationship>();
		Relationship rel;
		Component comp = (Component)a_group.eContainer();
		if((comp != null)&&(a_group.getType().equals(AttributeTypeDT.GROUP_LITERAL)))
		{
			Iterator iter = comp.getRelationship().iterator();
			while(iter.hasNext())
			{
				rel = (Relationship)iter.next();
				if(rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
				{
					// Relationships anchored to the group itself, or to any group or attribute
					// below it in the parent chain, are included.
					if(a_group.equals(rel.getReferredAnchorGroup())||isAncestor(a_group,rel.getReferredAnchorGroup())||isAncestor(a_group,rel.getReferredAnchorAttribute()))
						anchoredRels.add(rel);
				}
			}
		}
		
		return anchoredRels;
	}

	/**
	 * Check if a child is parent or ancestor for a child
	 * @param a_parent Attribute as parent.
	 * @param a_child Attribute as child.
	 */
	public static boolean isAncestor(Attribute a_parent, Attribute a_child )
	{
		if( a_child == null || a_parent == null ) return false;
	
		Attribute currentParent = a_child.getReferredParentAttribute();
		if(currentParent == null)
		{
			return false;
		}
		else
		{
			while(currentParent != null)
			{
				if(currentParent.equals(a_parent))
				{
					return true;
				}
				else
				{
					currentParent = currentParent.getReferredParentAttribute();
				}
			}
		}
		return false;	 
	}
  
}
