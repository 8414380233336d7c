/*
 * Builds and queries the implementation model (BII) that mirrors a business interface definition
 * (BID), plus a few diagram, naming and repository helpers. initializeBII walks the definition's
 * component tree to create matching component, relationship and attribute implementations, copies
 * identifier attributes down each aggregation, and then adds method implementations through
 * AddMethodImplementationCommand. findOrCreateMatchingImpl maps one definition element to its
 * implementation; findOrCreateCompImpl and findOrCreateRelImpl call each other to climb to the
 * root and create missing links on the way back down. Other helpers flatten a model into diagram
 * children, renumber tables and argument positions, build default protected methods with their
 * arguments, and send Expire or Delete requests as DOM elements through a BdeManager. The only
 * shared state is the fixed list of default protected method names.
 */
package com.calravio.istudio.ui.bii.commands;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editor.BIIEditor;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * BII util class. <p/> This class provides utility methods for BII .
 */
public class BIIUtil
{

	/**
	 * Every member is static, so the constructor is private and the class is never instantiated.
	 */
	private BIIUtil()
	{
	}

	/**
	 * Find or create an implementation in the BusinessInterfaceImplementation
	 * for a given EModelObject, reusing the implementation if it already
	 * exists.
	 * 
	 * @param a_parentBII
	 *            the business interface implementation
	 * @param a_object
	 *            an EModelObject
	 * @return The AttributeImplementation, ComponentImplementation, the
	 *         RelationshipImplementation or BIDImplementation depending on a_object.
	 */
	public static EModelObject findOrCreateMatchingImpl(
			BusinessInterfaceImplementation a_parentBII, EModelObject a_object)
	{
		// The root definition maps to the root implementation itself; every other element is
		// resolved inside a_parentBII, creating missing pieces.
		if (a_object instanceof BusinessInterfaceDefinition)
		{
			return a_parentBII;
		}
		else if(a_object instanceof Component)
		{
			return findOrCreateCompImpl(a_parentBII, (Component)a_object);
		}
		else if(a_object instanceof Relationship)
		{
			// A null component means only the relationship implementation is found or created; no
			// component implementation is attached to it.
			return findOrCreateRelImpl(a_parentBII, (Relationship)a_object, null);
		}
		else if (a_object instanceof Attribute)
		{
			return findOrCreateAttrImpl(a_parentBII, (Attribute) a_object);
		}
		// Any other element type, such as a Method or Event, yields null, so callers must handle a
		// null result.
		return null;
	}

	/**
	 * The BII is itself a ComponentImplementation and the BID a Component, so the whole tree
	 * starts at the root. Components come before methods because initializeMethod walks the
	 * relationship implementations that initializeComponent creates in order to reach aggregated
	 * components.
	 */
	public static void initializeBII(BusinessInterfaceImplementation a_BII,
			BusinessInterfaceDefinition a_BID)
	{
		a_BII.setVersionOfBid(a_BID.getVersionID());
		// create impls in proper order
		initializeComponent(a_BII, a_BID, a_BID);
		Iterator iter = a_BID.getMethod().iterator();
		while (iter.hasNext())
		{
			Method method = (Method) iter.next();
			String name = method.getName();

			// Methods with these names count as batch methods: the flag goes to the command as the
			// batch processing order, and initializeMethod does not recurse into aggregations. For
			// example, "PublishEvent" is created only on the root, while "Create" is created at
			// every level.
			boolean batchMethod = name.equals("OnEvent")
					|| name.equals("SubscribeList")
					|| name.equals("SubscribeEvent")
					|| name.equals("PublishEvent")
					|| name.equals("UnSubscribeEvent")
					|| name.equals("SupportsProcessingScope")
					|| name.equals("SupportsReferentialIntegrity");

			initializeMethod(a_BII, method, batchMethod);

		}
	}
	
	/**
	 * Takes the model of the root edit part's contents as a Diagram and treats its first content
	 * object as the main BII. Any exception, such as a failed cast or an empty contents list, is
	 * swallowed and null is returned.
	 */
	public static BusinessInterfaceImplementation findMainBII(EditPart a_editPart)
	{
		BusinessInterfaceImplementation mainBII = null;
		try{
			DiagramEditPart diag = (DiagramEditPart)a_editPart.getRoot().getContents();	
			mainBII = (BusinessInterfaceImplementation)((Diagram)diag.getModel()).getContents().get(0);
		}catch(Exception ex){
		}
		return mainBII;
	}
	
	/**
	 * Assumes the BII is the first diagram element with no guard. An empty contents list fails in
	 * get(0), and a first element that is not a BII fails in the cast.
	 */
	public static BusinessInterfaceImplementation findMainBII(Diagram a_diagram)
	{		
		return(BusinessInterfaceImplementation)a_diagram.getContents().get(0); 		
	}
	
	/**
	 * Goes through the active editor, so it only works while a BIIEditor is the active editor.
	 */
	public static BusinessInterfaceImplementation findMainBII()
	{
		Diagram diagram = getDiagram();
		return findMainBII(diagram);	
	}
	
    /**
     * Clears the contents and the ids of the given BII.
     * @param a_BII
     */
	public static void clearBII(BusinessInterfaceImplementation a_BII)
	{
		a_BII.setApplication(null);
		a_BII.setBase(null);
		a_BII.setBusinessInterfaceDefinition(null);
		a_BII.setComponent(null);
		a_BII.setComponentFilterHookExpression(null);
		a_BII.setDescription(null);
		a_BII.setDocumentation(null);
		// The old id is removed from the resource's intrinsic ID map before it is nulled;
		// otherwise the resource would still resolve the old id to this object. This requires the
		// BII to be contained in a ResourceImpl.
		ResourceImpl res = (ResourceImpl)a_BII.eResource();
		res.getIntrinsicIDToEObjectMap().remove(a_BII.getId());
		a_BII.setId(null);
		a_BII.unsetStatus();
		a_BII.setVersion(null);
		a_BII.setVersionID(null);

		// Child lists are cleared last, which removes all contained implementations and leaves an
		// empty shell that initializeBII can fill again.
		a_BII.getAttributeImplementation().clear();
		a_BII.getComponentImplementationTable().clear();
		a_BII.getMethodImplementation().clear();
		a_BII.getRelationshipImplementation().clear();
	}
	
	public static Diagram getDiagram(EditPart a_part)
	{
		// The root edit part's single contents part is the diagram edit part, and its model is the
		// Diagram.
		EditPart diagramEditPart = a_part.getRoot().getContents();
		return (Diagram)diagramEditPart.getModel();
	}
	
	public static Diagram getDiagram()
	{
		// Needs an active window, page and editor, and the editor must be a BIIEditor, otherwise
		// the cast fails.
		BIIEditor editor  = (BIIEditor) PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return editor.getDiagram();		
	}
	
	/**
	 * Makes exactly one table the root at position 1 and numbers the rest 2, 3, … in list order.
	 * Example: tables [A, B(root), C] become B=1, A=2, C=3, with the root flag cleared on A and C.
	 */
	public static void renumberCITs(ComponentImplementation a_compImpl)
	{
	    List citList = a_compImpl.getComponentImplementationTable();
	    // With no tables there is nothing to number and no root to pick.
	    if(citList.size() == 0){
	        //we don't need to renumber anything
	        return;
	    }
	    ComponentImplementationTable root = null;
	    for(Iterator it = citList.iterator(); it.hasNext();){
	        ComponentImplementationTable cit = (ComponentImplementationTable)it.next();
	        // The first flagged table wins; any later flagged tables lose the flag in the
	        // numbering loop below.
	        if(cit.isIsRootTable()){
	            root = cit;
	            break;
	        }
	    }
	    //no table is marked as root: use the first one
	    if(root == null){
	        root = (ComponentImplementationTable)citList.get(0);
	        root.setIsRootTable(true);
	    }
	    root.setPosition(1L);
	    int number = 2;
	    for(Iterator it = citList.iterator(); it.hasNext();){
	        ComponentImplementationTable cit = (ComponentImplementationTable)it.next();
	        // Compared by identity, so only the chosen root is skipped and every other table gets
	        // the next number.
	        if(cit != root){
	            cit.setPosition(number);
	            cit.setIsRootTable(false);
	            number++;
	        }
	    }
	}

	/**
	 * Recursively flattens the model below a_modelObject, depth first, into a_list for use as
	 * diagram children. Component implementations, tables and modules found as children are added
	 * once and then descended into. The contains check stops duplicates and repeat visits.
	 */
	public static void addDiagramChildren(EObject a_modelObject, List a_list)
	{
		Iterator it = a_modelObject.eContents().iterator();
		while (it.hasNext())
		{
			EObject child = (EObject) it.next();
			if (child instanceof ComponentImplementation
					|| child instanceof ComponentImplementationTable || child instanceof Module)
			{
				if (!a_list.contains(child))
				{
					a_list.add(child);
					addDiagramChildren(child, a_list);
				}
			}
			else if (child instanceof ComponentImplementationTableDetail)
			{
				// Only details with no target column are shown, each wrapped in a new
				// ValueIndicator. A new wrapper is added on every visit, with no duplicate check.
				ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail) child;
				// non mapped attributes appear on diagram
				if (tableDetail.getToColumn() == null)
				{
					ValueIndicator value = new ValueIndicator(tableDetail);
					a_list.add(value);
				}
			}
			else if (child instanceof MethodImplementation)
			{
				// The method implementation itself is not listed, only its referenced Module,
				// once. Unlike a contained Module, it is not descended into.
				ModuleRefDT moduleRef = ((MethodImplementation) child)
						.getModule();
				if (moduleRef != null)
				{
					Module module = moduleRef.getIdref();
					if (module != null && !a_list.contains(module))
					{
						a_list.add(module);
					}
				}
			}
			else if (child instanceof RelationshipImplementation)
			{
				// A relationship with an aggregated component is listed just before that component
				// implementation, and only if the component is not listed yet. A relationship
				// without one is wrapped in a new AssociatedComponentImplementation.
				RelationshipImplementation relImpl = (RelationshipImplementation) child;
				ComponentImplementation aggrCompImpl = relImpl.getComponentImplementation();
				if(aggrCompImpl != null)
				{
					if (!a_list.contains(aggrCompImpl))
					{

						a_list.add(relImpl);
						a_list.add(aggrCompImpl); //add this here to ensure that we don't create any
													// aggregated clss impl outline edit parts until
													// the clss impl outline edit part for the main component has
													// already been created
						addDiagramChildren(aggrCompImpl, a_list);
					}
				}
				else
				{
					a_list.add(new AssociatedComponentImplementation(relImpl));
				}
			}
		}
	}

	/**
	 * Binds a_compImpl to its component and the BID through reference objects (idref plus name as
	 * value) and clears all four child lists, so repeated initialization starts fresh.
	 * Relationships are built before attributes because addRelImplAttr, called for identifiers,
	 * iterates the relationship implementations already present; without them, identifiers would
	 * not reach aggregated components.
	 */
	private static void initializeComponent(ComponentImplementation a_compImpl,
			Component a_component, BusinessInterfaceDefinition a_BID)
	{
		BusinessInterfaceDefinitionRefDT bidRef = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
		bidRef.setIdref(a_BID);
		bidRef.setValue(a_BID.getName());

		ComponentRefDT compRef = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
		compRef.setIdref(a_component);
		compRef.setValue(a_component.getName());

		a_compImpl.setBusinessInterfaceDefinition(bidRef);
		a_compImpl.setComponent(compRef);

		a_compImpl.getAttributeImplementation().clear();
		a_compImpl.getComponentImplementationTable().clear();
		a_compImpl.getMethodImplementation().clear();
		a_compImpl.getRelationshipImplementation().clear();

		Iterator it = a_component.getRelationship().iterator();
		while (it.hasNext())
		{
			Relationship rel = (Relationship) it.next();
			Component aggregatedComp = rel.getComponent();
			// Relationships to hidden components are skipped entirely. A relationship with no
			// component still gets an implementation, but no component implementation.
			if(aggregatedComp == null || !aggregatedComp.isIsHidden())
			{
			    
				RelationshipImplementation relImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementation();
	
				RelationshipRefDT relRef = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipRefDT();
				relRef.setIdref(rel);
				relRef.setValue(rel.getName());
	
				relImpl.setRelationship(relRef);
				a_compImpl.getRelationshipImplementation().add(relImpl);
	
				if (aggregatedComp != null)
				{
					ComponentImplementation aggrCompImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementation();
					relImpl.setComponentImplementation(aggrCompImpl);
					// The aggregated subtree is fully initialized, including its own identifier
					// propagation, before this component's attributes are processed.
					initializeComponent(aggrCompImpl, aggregatedComp, a_BID);
				}
			}
		}

		it = a_component.getAttribute().iterator();
		while (it.hasNext())
		{
			Attribute attr = (Attribute) it.next();
			// An attribute is kept when it is not hidden and is simple, a qualifier, or a complex
			// or group attribute that needs a special implementation. A visible group attribute
			// without that flag is skipped.
			if (!attr.isIsHidden()
					&& (attr.isSimple()
							|| attr.isQualifier()
							|| ((attr.isComplex() || attr.isGroup()) && attr.isIsSpecialImplNeeded())))
			{
				AttributeImplementation attrImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();
				AttributeRefDT attrRef = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				attrRef.setIdref(attr);
				attrRef.setValue(attr.getName());

				attrImpl.setAttribute(attrRef);
				attrImpl.setName(attr.getName());
				a_compImpl.getAttributeImplementation().add(attrImpl);
				// An identifier is copied into every aggregated component below this one, through
				// addRelImplAttr.
				if (attr.isIsIdentifier())
				{
					addRelImplAttr(a_compImpl, attrImpl);
				}
			}
		}
	}

	/**
	 * For each relationship implementation with an aggregated component, adds a new identifier
	 * attribute to the child and records a from/to link in a RelationshipImplementationAttribute.
	 * Recursing with the new child attribute cascades identifiers through every aggregation level:
	 * a root identifier with child C and grandchild G gives one new identifier in C and one in G.
	 */
	private static void addRelImplAttr(ComponentImplementation a_compImpl,
			AttributeImplementation a_attrImpl)
	{
		Iterator it = a_compImpl.getRelationshipImplementation().iterator();
		while (it.hasNext())
		{
			RelationshipImplementation relImpl = (RelationshipImplementation) it
					.next();
			ComponentImplementation aggCompImpl = relImpl.getComponentImplementation();
			if (aggCompImpl != null)
			{
				RelationshipImplementationAttribute relImplAttr = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementationAttribute();

				AttributeImplementationRefDT fromRef = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
				fromRef.setIdref(a_attrImpl);
				fromRef.setValue(a_attrImpl.getDisplayName());
				relImplAttr.setFrom(fromRef);

				AttributeImplementation toAttrImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();
				// The name is chosen before the new attribute is added to the child, so it is
				// compared only against the child's existing attribute implementations.
				toAttrImpl.setName(getProtectedAttributeName(a_attrImpl, aggCompImpl));
				toAttrImpl.setIsIdentifier(true);
				// The datatype reference is copied only when the source attribute resolves a
				// datatype, taking the idref from the resolved datatype and the value from the
				// source's reference.
				if (a_attrImpl.getReferredDatatype() != null)
				{
					DatatypeRefDT datatypeRefDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
					datatypeRefDT.setIdref(a_attrImpl.getReferredDatatype());
					datatypeRefDT.setValue(a_attrImpl.getDatatype().getValue());
					toAttrImpl.setDatatype(datatypeRefDT);
				}
				aggCompImpl.getAttributeImplementation().add(toAttrImpl);

				AttributeImplementationRefDT toRef = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
				toRef.setIdref(toAttrImpl);
				toRef.setValue(toAttrImpl.getDisplayName());
				relImplAttr.setTo(toRef);

				relImpl.getRelationshipImplementationAttribute().add(relImplAttr);

				// The grandchild links to the child's copy, not to the root attribute, so
				// findAttributeOfAttrImpl has to climb one link per level.
				addRelImplAttr(aggCompImpl, toAttrImpl);
			}
		}
	}

	/**
	 * Starts from the display name and adds the owning component implementation's display name
	 * plus "_" when the aggregated component's definition already has an attribute with that name.
	 * Example: "order" from "Header" into a child that defines "order" becomes "Header_order". The
	 * result then passes through NameUtil.getNewName with the child's attribute implementations.
	 * The source attribute must be contained in a ComponentImplementation.
	 */
	public static String getProtectedAttributeName(AttributeImplementation a_attrImpl, ComponentImplementation a_aggCompImpl)
	{
		String protectedAttrName = a_attrImpl.getDisplayName();
		Component comp = a_aggCompImpl.getReferredComponent();

		if(comp != null)
		{
			List<String> attributeNames = BIDUtil.getNames(comp.getAttribute());
			if(attributeNames.contains(protectedAttrName))
			{
				protectedAttrName = ((ComponentImplementation) a_attrImpl.eContainer()).getDisplayName()
						+ "_" + protectedAttrName;
			}
		}
		protectedAttrName = NameUtil.getNewName(protectedAttrName, a_aggCompImpl.getAttributeImplementation());
		return protectedAttrName;
	}

	/**
	 * Delegates creation to AddMethodImplementationCommand with arguments included, calling
	 * execute() directly. Non-batch methods recurse into every aggregated component
	 * implementation, so they appear at each level; batch methods are added only to a_compImpl.
	 */
	public static void initializeMethod(ComponentImplementation a_compImpl,
			Method a_method, boolean a_batchMethod)
	{
		AddMethodImplementationCommand cmd = new AddMethodImplementationCommand();
		cmd.setCompImpl(a_compImpl);
		cmd.setMethod(a_method);
		cmd.setIncludeArguments(true);
		cmd.setBatchProcessingOrder(a_batchMethod);
		cmd.execute();
		if (!a_batchMethod)
		{
			Iterator it = a_compImpl.getRelationshipImplementation().iterator();
			while (it.hasNext())
			{
				RelationshipImplementation relImpl = (RelationshipImplementation) it
						.next();

				if (relImpl.getComponentImplementation() != null)
				{
					initializeMethod(relImpl.getComponentImplementation(),
							a_method, false);
				}
			}
		}
	}

	private static ComponentImplementation findOrCreateCompImpl(
			BusinessInterfaceImplementation a_parentBII, Component a_component)
	{
		// The root definition corresponds to the main BII and needs no lookup.
		if(a_component instanceof BusinessInterfaceDefinition)
		{
			return a_parentBII;
		}
		
		// uplift
		Relationship parentRel = (Relationship) a_component.eContainer();
		// A non-root component's container is cast to Relationship, so the component must sit
		// directly under a relationship. Resolving that relationship with this component
		// guarantees it a component implementation.
		RelationshipImplementation relImpl = findOrCreateRelImpl(a_parentBII,
				parentRel, a_component);
		
		return relImpl.getComponentImplementation();
	}

	/**
	 * The relationship's container is cast to Component, and its implementation is found or
	 * created first, so the lookup climbs to the root recursively. A match is found by referred
	 * relationship; if none exists, a new implementation is appended. When a_component is given,
	 * the result always has a component implementation; when it is null, it may have none.
	 */
	private static RelationshipImplementation findOrCreateRelImpl(
			BusinessInterfaceImplementation a_parentBII,
			Relationship a_rel, Component a_component)
	{
		// try to find the RelationshipImplementation in the parent
		// ComponentImplementation
		Component parentComp = (Component) a_rel.eContainer();
		ComponentImplementation compImpl = findOrCreateCompImpl(a_parentBII, parentComp);
		RelationshipImplementation relImpl = null;

		Iterator it = compImpl.getRelationshipImplementation().iterator();
		while (it.hasNext())
		{
			relImpl = (RelationshipImplementation) it.next();

			if (a_rel.equals(relImpl.getReferredRelationship()))
			{
				// An existing relationship implementation built without a component, for example
				// through the null-component path, gets one attached only when a component is
				// requested.
				if (a_component != null
						&& relImpl.getComponentImplementation() == null)
				{
					addComponentImplToRelationship(a_parentBII, relImpl,
							a_component);
				}
				return relImpl;
			}
		}

		// couldn't find: create a new one
		relImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementation();

		RelationshipRefDT relRef = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipRefDT();
		relRef.setIdref(a_rel);
		relRef.setValue(a_rel.getName());
		relImpl.setRelationship(relRef);

		if (a_component != null)
		{
			addComponentImplToRelationship(a_parentBII, relImpl, a_component);
		}
		
		compImpl.getRelationshipImplementation().add(relImpl);

		return relImpl;
	}

	/**
	 * Acts only when the relationship has no component implementation yet, so an existing subtree
	 * is never replaced. The new implementation gets references to the component and to the
	 * definition of a_parentBII, which must therefore have its definition reference set. No
	 * attributes or relationships are created inside it.
	 */
	private static void addComponentImplToRelationship(
			BusinessInterfaceImplementation a_parentBII,
			RelationshipImplementation relImpl, Component a_component)
	{
		ComponentImplementation compImpl = relImpl.getComponentImplementation();
		if (compImpl == null)
		{
			compImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementation();

			ComponentRefDT compRef = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
			compRef.setIdref(a_component);
			compRef.setValue(a_component.getName());
			compImpl.setComponent(compRef);

			BusinessInterfaceDefinitionRefDT bidRef = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
			BusinessInterfaceDefinition parentBID = a_parentBII.getBusinessInterfaceDefinition().getIdref();
			bidRef.setIdref(parentBID);
			bidRef.setValue(parentBID.getName());
			compImpl.setBusinessInterfaceDefinition(bidRef);
			relImpl.setComponentImplementation(compImpl);
		}
		
		
	}

	/**
	 * Finds the attribute's component implementation, creating the path if needed, and matches
	 * attribute implementations by referred attribute, skipping ones with no reference. A new
	 * implementation gets only the reference; unlike initializeComponent, no name is set.
	 */
	private static AttributeImplementation findOrCreateAttrImpl(
			BusinessInterfaceImplementation a_parentBII, Attribute a_attribute)
	{
		// try to find the AttrImpl in the parent ComponentImplementation
		Component parentComp = (Component) a_attribute.eContainer();
		ComponentImplementation compImpl = findOrCreateCompImpl(a_parentBII, parentComp);
		AttributeImplementation attrImpl = null;

		Iterator it = compImpl.getAttributeImplementation().iterator();
		while (it.hasNext())
		{
			attrImpl = (AttributeImplementation) it.next();
			AttributeRefDT ref = attrImpl.getAttribute();

			if (ref != null && a_attribute.equals(ref.getIdref()))
			{
				return attrImpl;
			}
		}

		// couldn't find: create a new one
		attrImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();

		AttributeRefDT attrRef = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		attrRef.setIdref(a_attribute);
		attrRef.setValue(a_attribute.getName());
		attrImpl.setAttribute(attrRef);

		compImpl.getAttributeImplementation().add(attrImpl);

		return attrImpl;
	}

	/**
	 * Checks that an implementation subtree mirrors a component: it must refer to the component,
	 * have as many relationship implementations as the component has relationships, and each
	 * relationship must have a matching implementation. Matching is recursive through aggregations
	 * via relationMatchesImpl.
	 */
	private static boolean componentMatchesImpl(ComponentImplementation a_compImpl, Component a_component)
	{
		ComponentRefDT compRef = a_compImpl.getComponent();
		if (compRef == null || !a_component.equals(compRef.getIdref()))
		{
			return false;
		}
		
		List relations = a_component.getRelationship();
		List relImpls = a_compImpl.getRelationshipImplementation();
		if(relations.size() != relImpls.size())
		{
			return false;
		}
		
		Iterator it = relations.iterator();
		while (it.hasNext())
		{
			Relationship rel = (Relationship) it.next();
			Iterator it2 = relImpls.iterator();
			boolean found = false;
			while (it2.hasNext())
			{
				RelationshipImplementation relImpl = (RelationshipImplementation) it2.next();
				if(relationMatchesImpl(relImpl, rel))
				{
					found = true;
					break;
				}
			}
			
			if (!found)
			{
				return false;
			}			
		}		
		return true;
	}
	
	private static boolean relationMatchesImpl(RelationshipImplementation a_relImpl, Relationship a_relation)
	{
		// The referred relationship must be the same object by equals.
		if(!a_relation.equals(a_relImpl.getReferredRelationship()))
		{
			return false;
		}
		
		// check the subtree
		if(a_relation.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
		{
			Component comp = a_relation.getComponent(); 
			ComponentImplementation compImpl = a_relImpl.getComponentImplementation();
			return componentMatchesImpl(compImpl, comp);
		}
		return true;
	}
	

	/**
	 * Returns the definition attribute behind an attribute implementation. A direct reference is
	 * returned at once. Otherwise the attribute is treated as an identifier copy made by
	 * addRelImplAttr, and the from/to links are followed upward one relationship level at a time.
	 * Example: G's copy links from C's copy, which links from the root identifier; that root
	 * identifier refers to a definition attribute, which is returned.
	 */
	public static Attribute findAttributeOfAttrImpl(AttributeImplementation a_AttrImpl)
	{
	    if(a_AttrImpl.isRelatedAttribute())
	    {
	        return a_AttrImpl.getReferredAttribute();
	    }
	    
	    // Two container steps lead from the attribute through its component implementation to the
	    // relationship implementation that owns that component. For the main BII there is no
	    // container, so null is returned.
	    RelationshipImplementation curRelImpl = (RelationshipImplementation) a_AttrImpl.eContainer().eContainer();
	    if(curRelImpl == null)
	    {
	        return null;
	    }
	    
	    AttributeImplementation curAttrImpl = a_AttrImpl;
	    boolean relAttrFound;
	    do{
	        relAttrFound = false;
		    for(Iterator iterator = curRelImpl.getRelationshipImplementationAttribute().iterator(); iterator.hasNext();)
		    {
		        RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute) iterator.next();
		        // Matched by identity against the current "to" attribute; the first matching link
		        // is followed.
		        if(relImplAttr.getReferredTo() == curAttrImpl)
		        {
		            AttributeImplementation fromAttrImpl = relImplAttr.getReferredFrom();
		            if(fromAttrImpl.isRelatedAttribute())
		            {
		                return fromAttrImpl.getReferredAttribute();
		            }
		            // Climbs to the relationship that owns the parent component, so the next pass
		            // searches the link one level higher.
		            curRelImpl = (RelationshipImplementation) curRelImpl.eContainer().eContainer();
		            curAttrImpl = fromAttrImpl;
		            relAttrFound = true;
		            break;		            
		        }
		    }
	    }while(curRelImpl != null && relAttrFound);
	    	
	    return null;
	}

	/**
	 * Builds a default argument name "<component display name>_<attribute name>" that is not
	 * already used by a_argImpls. If the plain name is taken, digits starting at 0 are appended;
	 * for example, with "Header_id" taken, the first try is "Header_id0". The attribute must be
	 * contained in a ComponentImplementation.
	 */
	public static String getDefaultArgumentName(List argImpls, AttributeImplementation attrImpl)
	{
		ArrayList argNamesPresent = new ArrayList();
		Iterator iter = argImpls.iterator();

		while (iter.hasNext())
		{
			MethodArgumentImplementation argImpl = (MethodArgumentImplementation) iter
					.next();
			argNamesPresent.add(argImpl.getName());
		}

		ComponentImplementation compImplOfAttrImpl = (ComponentImplementation) attrImpl
				.eContainer();
		String argNameWithComp = compImplOfAttrImpl.getDisplayName() + "_"
				+ attrImpl.getName();

		if (argNamesPresent.contains(argNameWithComp))
		{
			boolean uniqueNameFound = false;
			int counter = 0;
			String counterStr = null;

			do
			{
				Integer counterObj = new Integer(counter);
				counterStr = counterObj.toString();
				argNameWithComp = argNameWithComp + counterStr;

				if (argNamesPresent.contains(argNameWithComp))
				{
					counter++;
				}
				else
				{
					uniqueNameFound = true;
				}
			}
			while (!uniqueNameFound);
		}

		return argNameWithComp;
	}

	/**
	 * Assigns positions 1..n in list order, so positions follow the list after inserts or
	 * removals; an empty list is left unchanged.
	 */
	public static void reorganizeArgumentImplementationPositionNumbers(List a_argImpls)
	{
		int curPos = 1;
		Iterator iter = a_argImpls.iterator();

		while (iter.hasNext())
		{
			MethodArgumentImplementation argImpl = (MethodArgumentImplementation) iter
					.next();
			argImpl.setPosition(curPos);
			curPos++;
		}
	}
	
	/**
	 * eAllContents visits every descendant at any depth but not the object itself. Nested BII
	 * instances are excluded, so only aggregated component implementations are returned.
	 */
	public static List getChildComponentImplementations(ComponentImplementation a_componentImpl)
	{		
		List result = new ArrayList();
		
		TreeIterator it = a_componentImpl.eAllContents();
		while(it.hasNext())
		{
			EObject eobj = (EObject)it.next();
			if(eobj instanceof ComponentImplementation)
			{
				if(!(eobj instanceof BusinessInterfaceImplementation ))
				{
					result.add(eobj);
				}
			}
		}	
		return result;
	}
	
	
	/**
	 * Names treated as default protected methods by methodIsDefaultProtectedMethod. Event methods
	 * are named "On" plus the event's display name, so they count only when that gives one of
	 * these names, such as "OnSync".
	 */
	private static final List<String> m_defaultProtectedMethodNames;	
	static
	{
		m_defaultProtectedMethodNames = new ArrayList<String>();
		m_defaultProtectedMethodNames.add("Create");
		m_defaultProtectedMethodNames.add("Change");
		m_defaultProtectedMethodNames.add("Delete");
		m_defaultProtectedMethodNames.add("List");
		m_defaultProtectedMethodNames.add("Show");
		m_defaultProtectedMethodNames.add("PublishEvent");
		m_defaultProtectedMethodNames.add("OnSync");
		m_defaultProtectedMethodNames.add("OnLoad");
		m_defaultProtectedMethodNames.add("OnProcess");
		m_defaultProtectedMethodNames.add("OnGet");
		m_defaultProtectedMethodNames.add("OnShow");
		m_defaultProtectedMethodNames.add("OnUpdate");
		m_defaultProtectedMethodNames.add("OnPost");
		m_defaultProtectedMethodNames.add("OnAcknowledge");
	}

	/**
	 * Builds, but does not attach, the default methods; the caller must add the returned list to
	 * the component implementation. Each of Create, Change, Delete, List and Show gets identifier
	 * arguments and, except for Delete, the other attributes, with scopes set per method. On the
	 * main BII only, receivable events add "On<event>" batch methods, and any publishable event
	 * adds one PublishEvent.
	 */
	public static List createDefaultProtectedMethods(ComponentImplementation a_compImpl)
	{
		List<MethodImplementation> protectedMethods = new ArrayList<MethodImplementation>();
		// Get the list of attributes identifiers
		List identifiers = getIdentifiers(a_compImpl);
		// Get the list of all other attributes
		List other = getOtherAttributeImplementations(a_compImpl);

		// Create/Change/Delete/List/Show methods
		protectedMethods.add(createProtectedMethod(a_compImpl, "Create",
				other, ScopeDT.INOUT_LITERAL, identifiers, ScopeDT.INOUT_LITERAL, null, null));

		// Change uses the same arguments and scopes as Create: both groups INOUT.
		protectedMethods.add(createProtectedMethod(a_compImpl, "Change",
				other, ScopeDT.INOUT_LITERAL, identifiers, ScopeDT.INOUT_LITERAL, null, null));

		// Delete takes identifiers only, as IN, with bottom-up processing order.
		protectedMethods.add(createProtectedMethod(a_compImpl, "Delete",
				Collections.EMPTY_LIST, null, identifiers, ScopeDT.IN_LITERAL, ProcessingOrderDT.BOTTOM_UP_LITERAL, null));

		// List returns everything: identifiers and other attributes are both OUT.
		protectedMethods.add(createProtectedMethod(a_compImpl, "List",
				other, ScopeDT.OUT_LITERAL, identifiers, ScopeDT.OUT_LITERAL, null, null));

		// Show takes identifiers as INOUT, so they can be given as keys, and returns the other
		// attributes as OUT.
		protectedMethods.add(createProtectedMethod(a_compImpl, "Show",
				other, ScopeDT.OUT_LITERAL, identifiers, ScopeDT.INOUT_LITERAL, null, null));


		// OnEvent methods only for the main BII
		if(a_compImpl.eContainer() == null)
		{
			// A component implementation without a container is taken as the main BII, which the
			// cast below relies on.
			boolean anEventCanBePublished = false;			
			BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)a_compImpl;
			BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();
			Iterator iter = bid.getEvent().iterator();
			while(iter.hasNext())
			{
				Event event = (Event)iter.next();
				// Each receivable event gets its own batch method with an event reference and no
				// arguments.
				if(event.isCanBeReceived())
				{
					protectedMethods.add(createProtectedMethod(a_compImpl, "On"+event.getDisplayName(), 
							Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, null, 
							ProcessingOrderDT.BATCH_LITERAL, event));
				}
				if(event.isCanBePublished())
				{
					anEventCanBePublished = true;
				}				
			}
			// PublishEvent uses attributes from the whole aggregation tree. The lists are rebuilt
			// fresh so the root-only lists used above are not mixed in.
			if(anEventCanBePublished)
			{
				// Get the list of attributes identifiers
				identifiers = new ArrayList();
				// Get the list of all other attributes
				other = new ArrayList();
				getAllAttributeImplInclChildren(a_compImpl, identifiers, other);
				protectedMethods.add(createProtectedMethod(a_compImpl, "PublishEvent", other, ScopeDT.IN_LITERAL, identifiers, ScopeDT.IN_LITERAL, 
						ProcessingOrderDT.BATCH_LITERAL, null));
			}
		}
		return protectedMethods;
	}

	/**
	 * Creates an unattached method implementation with optional processing order and event
	 * reference. Identifier arguments come first, then the others. Each argument is added to the
	 * method's list before the next is created, so naming sees the names already used. A read-only
	 * attribute is forced to OUT unless its scope is already OUT; a null scope also differs from
	 * OUT, so read-only attributes still get OUT.
	 */
	public static MethodImplementation createProtectedMethod(ComponentImplementation a_compImpl,
			String a_methodName, List a_other, ScopeDT a_scopeOther, List a_identifiers, ScopeDT a_scopeIdentifiers,
			ProcessingOrderDT a_orderDT, Event a_event)
	{

		MethodImplementation methodImpl =
			BusinessinterfaceimplementationFactory.eINSTANCE.createMethodImplementation();
		methodImpl.setName(a_methodName);

		if(a_orderDT != null)
		{
			methodImpl.setProcessingOrder(a_orderDT);
		}

		if(a_event != null)
		{
			EventRefDT eventRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createEventRefDT();
			eventRefDT.setIdref(a_event);
			eventRefDT.setValue(a_event.getDisplayName());
			methodImpl.setEvent(eventRefDT);
		}

		MethodArgumentImplementation arguImpl = null;
		AttributeImplementation attributeImp = null;
		List<MethodArgumentImplementation> arguImpls = methodImpl.getMethodArgumentImplementation();
		// Identifier attributes args
		Iterator iter = a_identifiers.iterator();
		while (iter.hasNext())
		{
			attributeImp =
				(AttributeImplementation) iter.next();
			arguImpl = createArgumentImplementation(attributeImp, arguImpls);
			// Only identifier arguments get a mandatory flag; other arguments keep the factory
			// default.
			arguImpl.setIsMandatory(getDefaultIsMandatoryArgumentImpl(a_compImpl, methodImpl, true));

            if(a_scopeIdentifiers != ScopeDT.OUT_LITERAL && attributeImp.isIsReadOnly())
            {
                arguImpl.setScope(ScopeDT.OUT_LITERAL);
            }else{
                arguImpl.setScope(a_scopeIdentifiers);
            }
			arguImpls.add(arguImpl);
		}

		// Other attributes args
		iter = a_other.iterator();
		while (iter.hasNext())
		{
			attributeImp =
				(AttributeImplementation) iter.next();
			arguImpl = createArgumentImplementation(attributeImp, arguImpls);
            if(a_scopeOther != ScopeDT.OUT_LITERAL && attributeImp.isIsReadOnly())
			{
				arguImpl.setScope(ScopeDT.OUT_LITERAL);
			}else{
				arguImpl.setScope(a_scopeOther);
			}

			arguImpls.add(arguImpl);
		}
		return methodImpl;
	}

	/**
	 * Only identifiers can be mandatory. List, OnEvent and PublishEvent never make them mandatory,
	 * and Show does so only on the main BII. Any other name, such as Create, Change, Delete or an
	 * On<event> method, returns true. Example: an identifier in Show on an aggregated component
	 * gives false.
	 */
	public static boolean getDefaultIsMandatoryArgumentImpl(
			ComponentImplementation a_compImpl, MethodImplementation a_methodImpl, boolean a_attrImplIsIdentifier)
	{
		if(a_attrImplIsIdentifier)
		{
			if(	!a_methodImpl.getName().equals("List") &&
					!a_methodImpl.getName().equals("OnEvent") &&
					!a_methodImpl.getName().equals("PublishEvent"))
			{
				if(a_methodImpl.getName().equals("Show"))
				{
					if(a_compImpl.eContainer() == null)
					{
						// This is the main BII, so it is mandatory
						return true;
					}
				}
				else
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Keeps only this component's own identifier attributes, in list order; together with
	 * getOtherAttributeImplementations it splits all direct attribute implementations.
	 */
	private static List<AttributeImplementation> getIdentifiers(ComponentImplementation a_compImpl)
	{
		List<AttributeImplementation> identifiers = new ArrayList<AttributeImplementation>();
		AttributeImplementation attrImpl;
		Iterator iter = a_compImpl.getAttributeImplementation().iterator();
		while (iter.hasNext())
		{
			attrImpl = (AttributeImplementation) iter.next();
			if (attrImpl.isIsIdentifier())
			{
				identifiers.add(attrImpl);
			}
		}
		return identifiers;
	}


	/**
	 * The complement of getIdentifiers: direct non-identifier attributes, in list order.
	 */
	private static List<AttributeImplementation> getOtherAttributeImplementations(
			ComponentImplementation a_compImpl)
	{
		List<AttributeImplementation> otherAttrImpl = new ArrayList<AttributeImplementation>();
		AttributeImplementation attrImpl;
		Iterator iter = a_compImpl.getAttributeImplementation().iterator();
		while (iter.hasNext())
		{
			attrImpl = (AttributeImplementation) iter.next();
			if (!attrImpl.isIsIdentifier())
			{
				otherAttrImpl.add(attrImpl);
			}
		}
		return otherAttrImpl;	
	}

	/**
	 * Appends this component's identifiers and other attributes, then recurses into each
	 * aggregation relationship in order. The result is depth first, with a parent's attributes
	 * before its children's. An aggregation implementation is expected to carry a component
	 * implementation.
	 */
	private static void getAllAttributeImplInclChildren(
			ComponentImplementation a_compImpl,
			List<AttributeImplementation> identifiers,
			List<AttributeImplementation> other)
	{
		identifiers.addAll(getIdentifiers(a_compImpl));
		other.addAll(getOtherAttributeImplementations(a_compImpl));

		RelationshipImplementation relation;
		Iterator iter = a_compImpl.getRelationshipImplementation().iterator();
		while (iter.hasNext())
		{
			relation = (RelationshipImplementation) iter.next();
			if (relation.getReferredRelationship() != null
					&& relation.getReferredRelationship().getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
			{

				getAllAttributeImplInclChildren(relation
						.getComponentImplementation(), identifiers, other);
			}
		}
	}

	/**
	 * Creates one argument referring to attrImpl, with the attribute's name as reference value,
	 * and copies the datatype reference when present. The name comes from
	 * BIDUtil.getDefaultArgumentName using the existing arguments, the owning component's display
	 * name and the attribute name. The argument is not added to argumentImpls here; the caller
	 * does that.
	 */
	private static MethodArgumentImplementation createArgumentImplementation(
			AttributeImplementation attrImpl, List argumentImpls)
	{
		MethodArgumentImplementation argumentImpl = null;
		AttributeImplementationRefDT attrImplRefDT = null;
		DatatypeRefDT datatypeRefDT = null;
		String argumentImplName = null;

		argumentImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodArgumentImplementation();
		attrImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
		attrImplRefDT.setIdref(attrImpl);
		attrImplRefDT.setValue(attrImpl.getName());

		argumentImpl.setAttributeImplementation(attrImplRefDT);

		if (attrImpl.getDatatype() != null)
		{
			datatypeRefDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
			datatypeRefDT.setIdref(attrImpl.getDatatype().getIdref());
			datatypeRefDT.setValue(attrImpl.getDatatype().getValue());

			argumentImpl.setDatatype(datatypeRefDT);
		}

		argumentImplName = BIDUtil.getDefaultArgumentName(argumentImpls,((ComponentImplementation)attrImpl.eContainer()).getDisplayName(), attrImpl.getName());

		argumentImpl.setName(argumentImplName);

		return argumentImpl;
	}
	
	
	/**
	 * Returns the component's method implementations whose names are in the default protected
	 * list, in their existing order.
	 */
	public static List getDefaultProtectedMethods(ComponentImplementation a_compImpl)
	{
		List<MethodImplementation> defaultMethods = new ArrayList<MethodImplementation>();
		
		MethodImplementation currentMethod;
		Iterator iter = a_compImpl.getMethodImplementation().iterator();
		while(iter.hasNext())
		{
			currentMethod = (MethodImplementation)iter.next();
			if(methodIsDefaultProtectedMethod(currentMethod))
			{
				defaultMethods.add(currentMethod);
			}
		}
		return defaultMethods;
	}
	
	
	/**
	 * @param a_methodName the name of a MethodImplementation 
	 * @return true if the method is one of the default protected methods
	 */
	public static boolean methodIsDefaultProtectedMethod(String a_methodName)
	{
		// Exact, case-sensitive match against the fixed name list.
		return(m_defaultProtectedMethodNames.contains(a_methodName));
	}
	
	
	/**
	 * @param a_methodImpl a MethodImplementation
	 * @return true if the method is one of the default protected methods
	 */
	public static boolean methodIsDefaultProtectedMethod(MethodImplementation a_methodImpl)
	{
		return BIIUtil.methodIsDefaultProtectedMethod(a_methodImpl.getName());
	}
	
	
	public final static int EVENT_ADD = 10;
	public final static int EVENT_REMOVE = 11;
	
	
	
	/**
	 * Executes the TDE method Expire in BusinessInterfaceImplementationLookup
	 * @param a_manager
	 * @param a_bidName
	 * @param a_baseVRC
	 * @param a_implIdentifier
	 * @param a_type
	 * @param a_askQuestion
	 * @return an IStatus (info, warning or error) giving the result of the expire operation.
	 *         It returns null if the Message Dialog with the question "Do you really want to expire..?"
	 *         is answered with "No". 
	 */
	public static IStatus expireImplementationInRR(BdeManager a_manager, String a_bidName,
			String a_baseVRC, String a_implIdentifier, String a_type,
			boolean a_askQuestion)
	{

		// Element names for the request and the remote method name, placed in the lookup element
		// built below.
		final String L_TDE_NAME = "BusinessInterfaceImplementationLookup";
		final String L_TDE_METHOD = "Expire";
		final String L_NAME = "businessInterfaceDefinition";
		final String L_IMPL_IDENTIFIER = "implementationIdentifier";
		final String L_BASE_VRC = "baseVRC";
		final String L_TYPE = "interfaceType";

		// When the user answers No, null is returned before any request is built, so callers must
		// treat null as cancelled, not as a status.
		if (a_askQuestion)
		{
			if (!MessageDialog.openQuestion(PlatformUI.getWorkbench().getDisplay().getActiveShell(), IStudioUIPlugin
					.getString("RRBidsView.title"), IStudioUIPlugin.getString(
					"RRBidsView.ExpireQuestion", a_bidName)))
			{
				return null;
			}
		}

		// strip the trailing underscores, they aren't allowed in the 'baseVRC'
		// argument
		while (a_baseVRC.endsWith("_"))
		{
			// Example: "ABC__" becomes "ABC"; a value made only of underscores becomes empty.
			a_baseVRC = a_baseVRC
					.substring(0, a_baseVRC.length() - 1);
		}

		// Builds a <BusinessInterfaceImplementationLookup> element with four child text elements,
		// in this order, as the request.
		Element lookupElement = createElement(L_TDE_NAME);
		appendTextNode(lookupElement, L_NAME, a_bidName);
		appendTextNode(lookupElement, L_BASE_VRC, a_baseVRC);
		appendTextNode(lookupElement, L_IMPL_IDENTIFIER, a_implIdentifier);
		appendTextNode(lookupElement, L_TYPE, a_type);
		try
		{
			// Checked failures are turned into statuses: BdeResultException supplies its own
			// status, and any other BdeException becomes an ERROR carrying its text.
			a_manager.executeMethod(lookupElement, L_TDE_METHOD);
		}
		catch (BdeResultException e)
		{
			return e.getStatusFromBdeException();
		}
		catch (BdeException ex)
		{
			// some other exception occurred: report it as an error.
			return new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, ex.toString(), ex);
		}

		// Expire was OK here: return an OK status
		return new Status(IStatus.OK, "com.calravio.istudio.ui", 0, IStudioUIPlugin
				.getString("RRBidsView.resultExpireOk"), null);
	}
	
	/**
	 * Executes the TDE method Delete in BusinessInterfaceImplementationLookup
	 * @param a_manager
	 * @param a_bidName
	 * @param a_baseVRC
	 * @param a_implIdentifier
	 * @param a_type
	 * @param a_askQuestion
	 * @return an IStatus (info, warning or error) giving the result of the delete operation.
	 *         It returns null if the Message Dialog with the question "Do you really want to delete..?"
	 *         is answered with "No". 
	 */
	public static IStatus deleteImplementationFromRR(BdeManager a_manager, String a_bidName,
			String a_baseVRC, String a_implIdentifier, String a_type,
			boolean a_askQuestion)
	{

		// Same flow as expireImplementationInRR; only the remote method name and the message keys
		// differ.
		final String L_TDE_NAME = "BusinessInterfaceImplementationLookup";
		final String L_TDE_METHOD = "Delete";
		final String L_NAME = "businessInterfaceDefinition";
		final String L_IMPL_IDENTIFIER = "implementationIdentifier";
		final String L_BASE_VRC = "baseVRC";
		final String L_TYPE = "interfaceType";

		// A No answer returns null without contacting the server.
		if (a_askQuestion)
		{
			if (!MessageDialog.openQuestion(PlatformUI.getWorkbench().getDisplay().getActiveShell(), IStudioUIPlugin
					.getString("RRBidsView.title"), IStudioUIPlugin.getString(
					"RRBidsView.DeleteQuestion", a_bidName)))
			{
				return null;
			}
		}

		// strip the trailing underscores, they aren't allowed in the 'baseVRC'
		// argument
		while (a_baseVRC.endsWith("_"))
		{
			// Example: "ABC__" becomes "ABC".
			a_baseVRC = a_baseVRC
					.substring(0, a_baseVRC.length() - 1);
		}

		// Same request element and children as for Expire.
		Element lookupElement = createElement(L_TDE_NAME);
		appendTextNode(lookupElement, L_NAME, a_bidName);
		appendTextNode(lookupElement, L_BASE_VRC, a_baseVRC);
		appendTextNode(lookupElement, L_IMPL_IDENTIFIER, a_implIdentifier);
		appendTextNode(lookupElement, L_TYPE, a_type);
		try
		{
			// The remote Delete reports failures through the same two catch paths as Expire.
			a_manager.executeMethod(lookupElement, L_TDE_METHOD);
		}
		catch (BdeResultException e)
		{
			return e.getStatusFromBdeException();
		}
		catch (BdeException ex)
		{
			// some other exception occurred: report it as an error.
			return new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, ex.toString(), ex);
		}

		// Delete was OK here: return an OK status
		return new Status(IStatus.OK, "com.calravio.istudio.ui", 0, IStudioUIPlugin
				.getString("RRBidsView.resultDeleteOk"), null);
	}

	
	// ============ Misc
	
	public static Element createElement(String elementName)
	{
		// A fresh namespace-aware builder and an empty Document are made on each call. The element
		// is created by that document but not appended to it, so it is a detached node whose owner
		// document is used later by appendTextNode. A null name or a ParserConfigurationException
		// yields null.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);

		DocumentBuilder db = null;

		try
		{
			db = dbf.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			return null;
		}

		Document doc = db.newDocument();

		Element returnElement = null;

		if (elementName != null)
		{
			returnElement = doc.createElement(elementName);
		}

		return returnElement;
	}

	public static void appendTextNode(Element anElement, String aName, String aValue)
	{
		// Both nodes are created by anElement's owner document, because DOM refuses to append
		// nodes that belong to a different document. The result is <aName>aValue</aName> appended
		// as the last child.
		Element name = anElement.getOwnerDocument().createElement(aName);
		Text textNode = anElement.getOwnerDocument().createTextNode(aValue);
		name.appendChild(textNode);
		anElement.appendChild(name);
	}

}
