/*
 * Builds filtered pick lists of model objects for explorer selection and resolves a typed value
 * back to an object in such a list. Each factory method collects candidate objects, from a
 * project-wide model type, from a component or implementation tree, or from containment and
 * relationship links, and hands them to the list constructor. The constructor drops hidden
 * components and attributes and applies the caller's filter once. getList picks the factory from
 * the reference class and the edited model object, and select and selectMatches then look up a
 * string in the list by display name, workbench label or prefix.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.plugin.ModelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Holds the filtered candidates in their input order. Lookups scan them linearly, so the first
 * candidate in that order wins when several match.
 */
public class ModelTypeSelectionList {

    ////////////////////
    //    Members     //
    ////////////////////
    private List <EModelObject> m_list;

    ////////////////////
    //    Filter      //
    ////////////////////
    private class HiddenFilter implements ISelectionFilter
    {
        /**
         * May be null, in which case every object that is not hidden is accepted.
         */
        ISelectionFilter m_delegate;

        public HiddenFilter(ISelectionFilter a_filter)
        {
            super();
            m_delegate = a_filter;
        }

        /**
         * Only Component and Attribute carry a hidden flag here. Any other type goes straight to
         * the delegate, or is accepted when there is no delegate.
         */
        public boolean showObject(EModelObject a_object)
        {
            // A hidden object returns false at once, so the delegate is never consulted for it.
            if (a_object instanceof Component)
            {
                if (((Component) a_object).isIsHidden())
                    return false;
            }
            else if (a_object instanceof Attribute)
            {
                if (((Attribute) a_object).isIsHidden())
                    return false;
            }

            // The hidden check runs first, so the delegate only sees visible objects.
            if (m_delegate != null)
            {
                return m_delegate.showObject(a_object);
            }
            return true;
        }
    }

    ////////////////////
    //  Constructors  //
    ////////////////////
    private ModelTypeSelectionList(IProject a_project, ISelectionFilter a_filter, ModelType a_type, boolean a_includeReferencedProjects){
        // Loads every object of the model type from the project, optionally including referenced
        // projects, and then runs the normal filtering constructor on them.
        this(a_filter, a_type.getEModelObjects(a_project, a_includeReferencedProjects));
    }
    
    private ModelTypeSelectionList(IProject a_project, ISelectionFilter a_filter, ModelType a_type){
        // Defaults to searching only the given project and not its referenced projects.
        this(a_project, a_filter, a_type, false);
    }
    
    public ModelTypeSelectionList(ISelectionFilter a_filter,
                                    EModelObject[] a_values){
        // Wraps the array as a list view without copying it. The filtering constructor then copies
        // the accepted entries into its own list.
        this(a_filter, Arrays.asList(a_values));
    }

    public ModelTypeSelectionList(ISelectionFilter a_filter,
                                    List <EModelObject> a_values){
        // The hidden check is applied even when a_filter is null, so a null filter still removes
        // hidden components and attributes.
        ISelectionFilter filter = new ModelTypeSelectionList.HiddenFilter(a_filter);
        m_list = new ArrayList<EModelObject>();
        // Keeps the input order and keeps duplicates. An object that appears twice in a_values
        // appears twice in the list.
        for (Iterator iter = a_values.iterator(); iter.hasNext();)
        {
            EModelObject obj = (EModelObject) iter.next();
            if (filter.showObject(obj))
            {
                m_list.add(obj);
            }
        }
    }
    
    ////////////////////
    //    Methods     //
    ////////////////////

    /**
     * Returns a list of all matches where matchValue equals the display value or 
     * startswith.
     * 
     * @param a_matchValue - value to match
     * 
     * @return list of all matches
     */
    public List getAllMatches(String a_matchValue, boolean a_searchForStartWith)
    {
        // Passing stopIfFound as false gathers every exact display-name or label match. With the
        // flag set and no exact match, prefix matches are returned instead. For example, searching
        // "Cust" among "Customer" and "CustomerType" gives both only when the flag is true, and an
        // empty list otherwise.
        return get(a_matchValue, false, a_searchForStartWith);
    }
    
    
    /**
     * Returns the selected object matching the match value.
     * If an object can be found where the match value equals
     * the display value of the object it is returned. If none
     * is found, then an object is searched for where the match
     * value equals the label of the object. If still none is
     * found, null is returned.
     * 
     * @param a_matchValue
     * @return selected object
     */
    public EModelObject get(String a_matchValue)
    {
        // The single-result search runs in two passes. It first looks for an exact display-name
        // match, and only when that finds nothing does it try an exact workbench label match.
        List list = get(a_matchValue, true, false);
        if (list.size()>0)
        {
            // The first element is the earliest match in list order. Later objects with the same
            // name are ignored.
            return (EModelObject)list.get(0);
        }
        // Reached when a_matchValue is null or nothing matches exactly. Prefixes are never
        // considered on this path.
        return null;
    }

    /**
     * Returns an empty list for a null match value. In all-matches mode an object counts once,
     * checked in this order: display name, then label, then a display-name prefix, then a label
     * prefix.
     */
    private List get(String a_matchValue, boolean stopIfFound, boolean a_searchForStartWith){
        List<EModelObject> list = new ArrayList<EModelObject>();
        List <EModelObject> startsWithList = new ArrayList<EModelObject>();
        // Reused as the loop variable by both scans. It is never returned directly, only through
        // the lists.
        EModelObject result = null;
        if (a_matchValue != null)
        {
            String displayName;
            IWorkbenchAdapter adapter;
            for (Iterator iter = m_list.iterator(); iter.hasNext();)
            {
                result = (EModelObject) iter.next();
                displayName = result.getDisplayName();
                if (a_matchValue.equals(displayName))
                {
                    // An exact display-name match is added without checking its label. In single
                    // mode this ends the whole search at the first such object.
                    list.add(result);
                    if (stopIfFound)
                    {
                        return list;
                    }
                }
                else
                {
                    // Label and prefix checks are skipped in single mode during the first pass.
                    // This gives display-name matches priority over label matches across the whole
                    // list, not just per object.
                    if (!stopIfFound)
                    {
                        // The label comes from the object's workbench adapter. An object without
                        // one can only match through its display name.
                        adapter = (IWorkbenchAdapter) result.getAdapter(IWorkbenchAdapter.class);
                        if (adapter != null && a_matchValue.equals(adapter.getLabel(result)))
                        {
                            list.add(result);
                            // continue keeps a label match from also being put in the prefix list,
                            // so an object lands in at most one of the two lists.
                            continue;
                        }
                        
                        // Prefix candidates are kept in a separate list because they are returned
                        // only when no exact match was found anywhere.
                        if (a_searchForStartWith){
                            if (displayName != null && displayName.startsWith(a_matchValue))
                            {
                                startsWithList.add(result);
                                // A display-name prefix match skips the label-prefix test, so the
                                // object is added only once.
                                continue;
                            }
                            
                            if (adapter != null && adapter.getLabel(result).startsWith(a_matchValue))
                            {
                                startsWithList.add(result);
                            }
                        }
                    }
                }
            }

            // Second pass of single mode, reached only when no display name matched exactly. It
            // returns the first object whose label equals the match value.
            if (stopIfFound)
            {
                for (Iterator iter = m_list.iterator(); iter.hasNext();)
                {
                    result = (EModelObject) iter.next();
                    adapter = (IWorkbenchAdapter) result.getAdapter(IWorkbenchAdapter.class);
                    if (adapter != null && a_matchValue.equals(adapter.getLabel(result)))
                    {
                        list.add(result);
                        return list;
                    }
                }
            }
        }
        
        // Exact matches always win. For example, with items "Order" and "OrderLine" and match
        // value "Order", the exact "Order" is returned alone, even though "OrderLine" also starts
        // with it.
        if (a_searchForStartWith && list.size()==0)
        {
            return startsWithList;
        }
        
        // In single mode with no match at all, this is the empty list, which get(String) turns
        // into null.
        return list;
    }

    public List get(){
        // Exposes the internal list itself, not a copy. Callers see the already filtered
        // candidates in their original order.
        return m_list;
    }
    
    
    /**
     * Returns the object matching the matchValue
     * in the selection list specified by a_referenceClass & a_filter.
     * A list is built based on the specified information using
     * the getList method which is then used to return the correct selection.
     * 
     * @see ModelTypeSelectionList.getList()
     * 
     * @param a_resource 
     * @param a_referenceClass class to provide a selection list from
     * @param a_filter
     * @param a_modelObject object used to find the list if the reference class
     * is insufficient.  This object should be the object which declared the above reference as an
     * attribute. 
     * @param a_matchValue value used to derive the selection
     * @return Object selected, or null if no list or no match is found
     */
    public static EModelObject select(IResource a_resource, Class a_referenceClass, ISelectionFilter a_filter, Object a_modelObject, String a_matchValue)
    {
        // The same list-building logic as getList is used here, so a value is resolved against
        // exactly the candidates that were offered for it.
        ModelTypeSelectionList selectionList = getList(a_resource, a_referenceClass, a_filter, a_modelObject);
        if (selectionList != null)
        {
            // Null is returned when no candidate matches exactly by display name or by label.
            return (EModelObject) selectionList.get(a_matchValue);
        }
        return null;
    }
    
    public static List selectMatches(IResource a_resource, Class a_referenceClass, ISelectionFilter a_filter, Object a_modelObject, String a_matchValue)
    {
        // Returns null, not an empty list, when getList cannot build a list for the given class
        // and object.
        ModelTypeSelectionList selectionList = getList(a_resource, a_referenceClass, a_filter, a_modelObject);
        if (selectionList != null)
        {
            // Prefix search is switched off here, so only exact display-name or label matches are
            // returned.
            return selectionList.getAllMatches(a_matchValue, false);
        }
        return null;
    }
    
    /**
     * Returns a ModelTypeSelectionList given the reference class and object.  Use this list when you have
     * a ModelTypeSelectionList generating menu and your actions fall into defined categories.
     * The point is to use the select(IResource, class, ISelectionFilter, Object, String) method in order to 
     * ensure the same object is used to derive the selection list as created the list originally.
     * 
     * @param a_resource 
     * @param a_referenceClass class to provide a selection list from
     * @param a_filter
     * @param a_modelObject object used to find the list if the reference class
     * is insufficient.  This object should be the object which declared the above reference as an
     * attribute. 
     * @return ModelTypeSelectionList derived from input
     */
    
    
    public static ModelTypeSelectionList getList(IResource a_resource, Class a_referenceClass, ISelectionFilter a_filter, Object a_modelObject)
    {
        // Stays null when no branch applies, for example an unknown reference class, or a branch
        // whose type checks on a_modelObject all fail. Callers such as select then return null.
        ModelTypeSelectionList selectionList = null;
        // The first group of branches only needs the project, because those candidates are
        // project-wide model types.
        IProject project = a_resource.getProject();
        // Branches are tested in order with isAssignableFrom, so a reference class that is a
        // subtype of more than one listed class gets the first matching branch.
        if (ApplicationRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectApplication(project, a_filter);
        }
        else if (BusinessInterfaceDefinitionRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectBID(project, a_filter);
        }
        else if (BusinessInterfaceImplementationRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectBII(project, a_filter);
        }
        else if (DatatypeRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectDatatype(project, a_filter);
        }
        else if (ModuleRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectModule(project, a_filter);
        }
        else if (TableRefDT.class.isAssignableFrom(a_referenceClass))
        {
            selectionList = selectTable(project, a_filter);
        }
        else if(ComponentImplementationRefDT.class.isAssignableFrom(a_referenceClass))
        {
            // Collects every business interface implementation in the project together with the
            // component implementations aggregated beneath it.
            selectionList = selectComponentImplementation(project, a_filter);
        }
        else{
            // The remaining reference types are resolved relative to the model object loaded from
            // the resource itself, together with a_modelObject, the object being edited.
            ModelManager modelManager = ModelManager.getModelManager();
            EModelObject obj = modelManager.getEModelObject(a_resource, false);
            if(ComponentRefDT.class.isAssignableFrom(a_referenceClass))
            {
                // Expects the resource's model object to be a Component. The candidates are either
                // that component with its aggregated subcomponents, or, for an association
                // relationship, the associated component's tree.
                selectionList = selectComponent((Component)obj, a_filter, a_modelObject); 
            }
            else if(AttributeRefDT.class.isAssignableFrom(a_referenceClass))
            {
                if(obj instanceof Component)
                {
                    // A component resource offers the attributes of the component and of all its
                    // aggregated subcomponents.
                    selectionList = selectAttributeRecurse((Component)obj, a_filter);
                }
                else if(obj instanceof BusinessInterfaceImplementation && a_modelObject instanceof AttributeImplementation)
                {
                    // In an implementation resource, an attribute implementation is offered the
                    // attributes reachable through its own association, or else through all
                    // relationship implementations of its component implementation.
                    selectionList = selectAttributeViaAssociation((AttributeImplementation)a_modelObject, a_filter);
                }
            }
            else if(ProcedureRefDT.class.isAssignableFrom(a_referenceClass))
            {
                if(obj instanceof BusinessInterfaceImplementation && a_modelObject instanceof MethodImplementation)
                {
                    // Procedures come only from the module that the method implementation names as
                    // its implementation module.
                    selectionList = selectImplementationProcedure((MethodImplementation)a_modelObject, a_filter);
                }
            }
            else if(AttributeImplementationRefDT.class.isAssignableFrom(a_referenceClass))
            {
                if (a_modelObject instanceof AttributeImplementationRelationship)
                {
                    AttributeImplementationRelationship attrRel = (AttributeImplementationRelationship) a_modelObject;
                    // Relies on the relationship being nested two containment levels below its
                    // owning component implementation.
                    ComponentImplementation compImpl = (ComponentImplementation) attrRel.eContainer().eContainer();
                    selectionList = selectAttributeImplementation(compImpl, a_filter);
                }
                else if (a_modelObject instanceof AttributeImplementation)
                {
                    AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject;
                    // Only association-typed attribute implementations get a list here. Any other
                    // type leaves the result null.
                    if((attrImpl.getType()).equals((Object)AttributeImplTypeDT.ASSOCIATION_LITERAL))
                    {
                        if(attrImpl.getReferredAssociation() != null)
                        {
                            ComponentImplementation compImpl = attrImpl.getReferredAssociation().getReferredToComponentImplementation();
                            if(compImpl == null)
                                compImpl = attrImpl.getReferredAssociation().getReferredToBusinessInterfaceImplementation();
                            selectionList = selectAttributeImplementation(compImpl, a_filter);
                        }
                    }
                }
                else if (a_modelObject instanceof RelationshipImplementationAttribute)
                {
                    RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute)a_modelObject;
                    RelationshipImplementation relationshipImplementation = (RelationshipImplementation) relImplAttr.eContainer();
                    ComponentImplementation compImpl;
                    
                    // A protected relationship takes attributes from its own containing component
                    // implementation. Any other relationship takes them from the component
                    // implementation it aggregates.
                    if (relationshipImplementation.isProtectedRelationship())
                    {
                        compImpl  = (ComponentImplementation) relationshipImplementation.eContainer();
                    }
                    else
                    {
                        compImpl = relationshipImplementation.getComponentImplementation();
                    }
                    selectionList = selectAttributeImplementation(compImpl, a_filter);
                }
            }
            else if(RelationshipImplementationRefDT.class.isAssignableFrom(a_referenceClass))
            {
                if(a_modelObject instanceof AttributeImplementation)
                {
                    AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject;
                    // Assumes the attribute implementation is contained directly in a component
                    // implementation and offers that implementation's eligible relationship
                    // implementations.
                    ComponentImplementation compImpl = (ComponentImplementation) attrImpl.eContainer();
                    selectionList = selectRelationshipImplementation(compImpl, a_filter);
                }
            }
            else if(ComponentImplementationTableRefDT.class.isAssignableFrom(a_referenceClass))
            {
                if (a_modelObject instanceof AttributeImplementation)
                {
                    AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject;
                    ComponentImplementation compImpl = (ComponentImplementation) attrImpl.eContainer();
                    // Offers only the tables declared directly on the owning component
                    // implementation, without those of aggregated children.
                    selectionList = selectComponentImplementationTable(compImpl, a_filter);
                }
            }
        }
        return selectionList;
    }
    
    public static ModelTypeSelectionList selectBID(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.BID);
    }

    public static ModelTypeSelectionList selectBID(IProject a_project, ISelectionFilter a_filter, boolean a_includeReferencedProjects)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.BID, a_includeReferencedProjects);
    }

    public static ModelTypeSelectionList selectBII(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.BII);
    }
    
    public static ModelTypeSelectionList selectComponentImplementation(IProject a_project, ISelectionFilter a_filter)
    {
        List<EModelObject> componentImpls = new ArrayList<EModelObject>();
        // Every object of the BII model type is cast to ComponentImplementation, so each is
        // treated as the root of an aggregation tree.
        List<EModelObject> biis = Arrays.asList(ModelType.BII.getEModelObjects(a_project));
        for (Iterator iter = biis.iterator(); iter.hasNext();)
        {
            EModelObject obj = (EModelObject) iter.next();
            // The filter is applied during the walk and again in the constructor. This is harmless
            // because an object rejected in the walk is never added, and an accepted object is
            // simply checked twice.
            addCompImplRecursive(componentImpls, (ComponentImplementation)obj, a_filter);
        }
        return new ModelTypeSelectionList(a_filter, componentImpls);
    }
    
    public static ModelTypeSelectionList selectComponentImplementation(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        List<EModelObject> componentImpls = new ArrayList<EModelObject>();
        addCompImplRecursive(componentImpls, a_compImpl, a_filter);
        return new ModelTypeSelectionList(a_filter, componentImpls);
    }

    public static ModelTypeSelectionList selectComponentImplementationTable(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        // Uses the implementation's table list directly. The constructor copies the filtered
        // entries out of it, so that list is never changed.
        List<EModelObject> compImplTableList = a_compImpl.getComponentImplementationTable();
        return new ModelTypeSelectionList(a_filter, compImplTableList);
    }

    /**
     * Selects all the componentImplementationTables for a component (includes RST for a LST), agregates and targets
     * of aggregates
     * @param a_compImpl start component implementation
     * @param a_filter filter
     * @return selection list for selecting tables
     */
    public static ModelTypeSelectionList selectComponentImplementationTableIncludingChildCompImpl(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        // Tables are gathered depth-first through aggregated component implementations before the
        // filter runs.
        return new ModelTypeSelectionList(a_filter, getChildComponentImplementationTables(a_compImpl));
    }

    /**
     * Returns all the component implementation tables for a starting componentImplementation
     * @param a_compImpl
     * @return list of component implementation tables
     */
    private static List getChildComponentImplementationTables(ComponentImplementation a_compImpl)
    {
        // The parent's tables come first, followed by each aggregated child's tables in
        // relationship order. Duplicates are kept.
        List allCompImplTables = new ArrayList();
        
        //Add tables from current ImplTable
        
        allCompImplTables.addAll(a_compImpl.getComponentImplementationTable());
        
        for(Iterator iter = a_compImpl.getRelationshipImplementation().iterator();iter.hasNext();)
        {
            //for each relationshipImpl, see if it has a compImpl or not
            RelationshipImplementation rel = (RelationshipImplementation)iter.next();
            // Relationship implementations without an aggregated component implementation add
            // nothing and stop the descent on that branch.
            if(rel.getComponentImplementation() != null)
            {
                //Found compImpl so grab its tables
                allCompImplTables.addAll(getChildComponentImplementationTables(rel.getComponentImplementation()));
            }
        }
        
        //now no more children so return list
        return allCompImplTables;
    }
    
    private static void addCompImplRecursive(List <EModelObject> a_componentImpls, ComponentImplementation a_implementation, ISelectionFilter a_filter)
    {
        // A null filter accepts every object. Children are still visited even when their parent is
        // rejected, so a hidden parent can have visible descendants in the list.
        if (a_filter == null || a_filter.showObject(a_implementation))
        {
            a_componentImpls.add(a_implementation);
        }
        
        // Descends through each relationship implementation that carries a component
        // implementation. The list ends up in pre-order: parent first, then each subtree in turn.
        for (Iterator it = a_implementation.getRelationshipImplementation().iterator();it.hasNext();)
        {
            RelationshipImplementation relImpl = (RelationshipImplementation)it.next();
            ComponentImplementation aggrCompImpl = relImpl.getComponentImplementation();
            if (aggrCompImpl != null)
            {
                addCompImplRecursive(a_componentImpls, aggrCompImpl, a_filter);
            }
        }
    }

    public static ModelTypeSelectionList selectApplication(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.APPLICATION);
    }

    public static ModelTypeSelectionList selectDatatype(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.DATATYPE);
    }
    
    public static ModelTypeSelectionList selectTable(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.TABLE);
    }

    public static ModelTypeSelectionList selectForm(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.FORM);
    }

    public static ModelTypeSelectionList selectModule(IProject a_project, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_project, a_filter, ModelType.MODULE);
    }

    
    
    public static ModelTypeSelectionList selectAttribute(Component a_component, ISelectionFilter a_filter)
    {
    	// Only the component's own attributes are offered. Aggregated subcomponents are not
    	// included here.
    	return new ModelTypeSelectionList(a_filter, a_component.getAttribute());
    }
    
    public static ModelTypeSelectionList selectAttributeRecurse(Component a_component, ISelectionFilter a_filter)
    {
        List components = new ArrayList();
        // The component list is the start component followed by all components aggregated below
        // it, depth-first.
        addComponent(components, a_component);
        
        List attributes = new ArrayList();
        // Attributes are appended component by component, so the start component's attributes come
        // first.
        for (Iterator iter = components.iterator(); iter.hasNext();)
        {
            Component component = (Component) iter.next();
            attributes.addAll(component.getAttribute());
        }
        return new ModelTypeSelectionList(a_filter, attributes);
    }
    
    public static ModelTypeSelectionList selectAttributeInclParents(Component a_comp, ISelectionFilter a_filter)
    {
        List allAttrs = new ArrayList();
        
        // Declared as EObject so the loop can stop on any container that is not a Component,
        // including null.
        EObject currentComp = a_comp;
        
        while(currentComp instanceof Component)
        {
            // Each step adds the attributes of the current component and then moves to its
            // grandparent container.
            allAttrs.addAll(((Component)currentComp).getAttribute());
            // Two eContainer steps are taken per iteration, skipping the element that lies between
            // a nested component and its parent component. For example, a component nested one
            // level deep yields its own attributes followed by its parent's.
            currentComp = currentComp.eContainer();
            // Guards the second step, since an object with no container would otherwise throw on
            // eContainer().
            currentComp = (currentComp==null) ? null: currentComp.eContainer();
        }
        
        return new ModelTypeSelectionList(a_filter, allAttrs);
    }

    public static ModelTypeSelectionList selectColumn(Table a_table, ISelectionFilter a_filter)
    {
    	return new ModelTypeSelectionList(a_filter, a_table.getColumn());
    }

    public static ModelTypeSelectionList selectComponent(Component a_component, ISelectionFilter a_filter, Object a_modelObject)
    {
    	List components = new ArrayList();
        // Only an association relationship switches the candidates to the associated component.
        // Any other relationship type, or a non-relationship object, uses a_component and its
        // aggregation tree.
        if (a_modelObject instanceof Relationship)
        {
            Relationship relation = (Relationship)a_modelObject;            
            // Uses reference equality on the enum literal, which works because each literal is a
            // single shared instance.
            if (relation.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
            {
                addComponentViaAssociation(components, (Relationship)a_modelObject);
            }
            else
            {
                addComponent(components, a_component);
            }
        }
        else
        {
            addComponent(components, a_component);
        }
        return new ModelTypeSelectionList(a_filter, components);
    }

    public static ModelTypeSelectionList selectComponent(IProject a_project, ISelectionFilter a_filter)
    {
        List components = new ArrayList();
        // Each BID is cast to Component and used as the root of an aggregation walk.
        List bids = Arrays.asList(ModelType.BID.getEModelObjects(a_project));
        for (Iterator iter = bids.iterator(); iter.hasNext();)
        {
            EModelObject obj = (EModelObject) iter.next();
            // The filter decides whether a whole BID tree is walked. The constructor then filters
            // every collected component again, subcomponents included.
            if (a_filter == null || a_filter.showObject(obj))
            {
                addComponent(components,(Component)obj);
            }
        }
        return new ModelTypeSelectionList(a_filter, components);
    }

    public static ModelTypeSelectionList selectMethod(BusinessInterfaceDefinition a_bid, ISelectionFilter a_filter)
    {
    	return new ModelTypeSelectionList(a_filter, a_bid.getMethod());
    }

    public static ModelTypeSelectionList selectMethodArgument(Method a_method, ISelectionFilter a_filter)
    {
    	return new ModelTypeSelectionList(a_filter, a_method.getMethodArgument());
    }

    public static ModelTypeSelectionList selectProcedure(Module a_module, ISelectionFilter a_filter)
    {
    	return new ModelTypeSelectionList(a_filter, a_module.getProcedure());
    }

    public static ModelTypeSelectionList selectProcedure(IProject a_project, ISelectionFilter a_filter)
    {
    	// Gathers procedures from every module in the project, module by module in the order the
    	// model type returns them.
    	EModelObject[] modules = ModelType.MODULE.getEModelObjects(a_project);
    	ArrayList procedures = new ArrayList();
    	for (int i=0; i < modules.length; i++)
    	{
            Module module = (Module)modules[i];
    		procedures.addAll(module.getProcedure());
    	}
    	
    	return new ModelTypeSelectionList(a_filter, procedures);
    }

    public static ModelTypeSelectionList selectProcedureArgument(Procedure a_procedure, ISelectionFilter a_filter)
    {
    	return new ModelTypeSelectionList(a_filter, a_procedure.getProcedureArgument());
    }

    public static ModelTypeSelectionList selectAttributeImplementation(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        List attrImplList = new ArrayList();
        // A null component implementation gives an empty list rather than a failure. The lookup
        // paths in getList can pass null here.
        if (a_compImpl != null)
        {
            // Replaces the empty list with the implementation's own list, which the constructor
            // only reads.
            attrImplList = a_compImpl.getAttributeImplementation();
        }
        
        return new ModelTypeSelectionList(a_filter, attrImplList);
    }

    public static ModelTypeSelectionList selectAttributeImplementationInclParents(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        List allAttrImpls = new ArrayList();
        
        EObject currentCompImpl = a_compImpl;
        
        // Same two-level climb as selectAttributeInclParents. It stops at the first ancestor
        // reached this way that is not a ComponentImplementation.
        while(currentCompImpl instanceof ComponentImplementation)
        {
            allAttrImpls.addAll(((ComponentImplementation)currentCompImpl).getAttributeImplementation());
            currentCompImpl = currentCompImpl.eContainer();
            currentCompImpl = (currentCompImpl==null) ? null: currentCompImpl.eContainer();
        }
        
        return new ModelTypeSelectionList(a_filter, allAttrImpls);
    }

    public static ModelTypeSelectionList selectAttributeImplementationInclChildren(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        // Collects attribute implementations from the starting implementation and all aggregated
        // implementations below it, depth-first, before filtering.
        return new ModelTypeSelectionList(a_filter, getChildAttributeImplementations(a_compImpl));
    }

    private static List getChildAttributeImplementations(ComponentImplementation a_compImpl)
    {
        // Parent entries come first, followed by each aggregated child's entries in relationship
        // order.
        List allAttrImpls = new ArrayList();
        
        //Add attribute implementations of the current compImpl
        
        allAttrImpls.addAll(a_compImpl.getAttributeImplementation());
        
        for(Iterator iter = a_compImpl.getRelationshipImplementation().iterator();iter.hasNext();)
        {
            //for each relationshipImpl, see if it has a compImpl or not
            RelationshipImplementation rel = (RelationshipImplementation)iter.next();
            if(rel.getComponentImplementation() != null)
            {
                //Found compImpl so grab its attribute implementations
                allAttrImpls.addAll(getChildAttributeImplementations(rel.getComponentImplementation()));
            }
        }
        
        //now no more children so return list
        return allAttrImpls;
    }

    public static ModelTypeSelectionList selectAttributeViaAssociation(AttributeImplementation a_attrImpl, ISelectionFilter a_filter)
    {
        List selectableAttributes = new ArrayList();

        //if this ATTin's referred association is not null
        if(a_attrImpl.getAssociation() != null)
        {
            //add all atts of the component pointed to by the rel
            addAttributesToList(a_attrImpl.getAssociation().getIdref(), selectableAttributes);
        }
        else
        {
            //Grab all the attributes that are available to the ATTin via the associations
            ComponentImplementation compImpl = (ComponentImplementation)a_attrImpl.eContainer();
            // Without an explicit association, the candidates are the attributes reachable through
            // every relationship implementation of the owning component implementation, which may
            // contain duplicates.
            if(compImpl != null)
            {
                for(Iterator relIterator = compImpl.getRelationshipImplementation().iterator(); relIterator.hasNext();)
                {
                    RelationshipImplementation relImpl = (RelationshipImplementation)relIterator.next();

                    addAttributesToList(relImpl, selectableAttributes);
               }
            }
        }

        return new ModelTypeSelectionList(a_filter, selectableAttributes);
    }
    
    public static ModelTypeSelectionList selectRelationshipImplementation(ComponentImplementation a_compImpl, ISelectionFilter a_filter)
    {
        List relImplList = new ArrayList();
        
        for(Iterator it = a_compImpl.getRelationshipImplementation().iterator();it.hasNext();)
        {
            RelationshipImplementation relImpl = (RelationshipImplementation)it.next();
            Relationship relationship = relImpl.getReferredRelationship();
            // Includes relationship implementations that have neither a modelled relationship nor
            // an aggregated implementation, and those whose relationship is an association.
            // Aggregation-backed relationships are excluded.
            if (relationship == null && relImpl.getComponentImplementation() == null)
            {
                relImplList.add(relImpl);
            }
            else if (relationship != null && ((Object)relationship.getType()).equals((Object)RelationshipTypeDT.ASSOCIATION_LITERAL))
            {
                relImplList.add(relImpl);
            }
        }
        
        return new ModelTypeSelectionList(a_filter, relImplList);
    }

    public static ModelTypeSelectionList selectRelationship(Component a_component, ISelectionFilter a_filter)
    {
        return new ModelTypeSelectionList(a_filter, a_component.getRelationship());
    }
    
    public static ModelTypeSelectionList selectImplementationProcedure(MethodImplementation a_methodImpl, ISelectionFilter a_filter)
    {
        //grab module from method implementation
        List selectableProcedures = new ArrayList();
        ModuleRefDT imRef =  a_methodImpl.getImplementationModule();
        if(imRef != null)
        {
            // A module reference that is set but does not resolve to a module yields an empty
            // list.
            Module implMod = (Module)imRef.getIdref();
            if(implMod != null)
            {        
                selectableProcedures.addAll(implMod.getProcedure());
            }
        }               
        
        return new ModelTypeSelectionList(a_filter, selectableProcedures);
    }

    private static void addAttributesToList(RelationshipImplementation a_relImpl, List a_attributeList)
    {
        // Tries three sources in order, moving on whenever a step in the chain is null. The
        // sources are the referred relationship's target component or business interface, then the
        // referred-to component implementation's component, and then the referred-to BII's
        // definition.
        try
        {
            // A relationship that points at a component adds that component's attributes.
            // Otherwise the business interface it points at is used.
            if (a_relImpl.getReferredRelationship().getReferredToComponent() != null) // component level          
            {
                a_attributeList.addAll(a_relImpl.getReferredRelationship().getReferredToComponent().getAttribute());
            } 
            else // bid level
            {
                a_attributeList.addAll(a_relImpl.getReferredRelationship().getReferredToBusinessInterface().getAttribute());
            }
        } 
        catch (NullPointerException ex)
        {
            try
            {
                // Reached when the implementation has no usable referred relationship. It then
                // uses the component behind the referred-to component implementation.
                a_attributeList.addAll(a_relImpl.getReferredToComponentImplementation().getReferredComponent().getAttribute());
            }
            catch(NullPointerException ex2)
            {
                try
                {
                    // Last resort is the definition behind the referred-to business interface
                    // implementation. If this also fails, the list is left unchanged.
                    a_attributeList.addAll(a_relImpl.getReferredToBusinessInterfaceImplementation().getReferredBusinessInterfaceDefinition().getAttribute());
                }
                catch(NullPointerException ex3)
                {
                }                          
            }
        }
    }

    private static void addComponent(List a_list, Component a_component)
    {
        // The component is added before its children, so the list is in pre-order with the start
        // component first.
        a_list.add(a_component);
    	List relations = a_component.getRelationship();
    	for (int i=0; i < relations.size(); i++)
    	{
    		Relationship relation = (Relationship)relations.get(i);
    		// Only aggregation relationships are followed. Associations and other types are not
    		// descended into.
    		if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
    		{
    			Component subComponent = relation.getComponent();
    			if (subComponent != null)
    			{
                    addComponent(a_list, subComponent);
    			}
    		}
    	}
    }

    private static void addComponentViaAssociation(List a_list, Relationship a_relationship)
    {
        if (a_relationship.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
        {
             // The target of the relationship's business interface reference is cast to Component.
             // An unresolved reference adds nothing.
             Component subComponent = (Component)a_relationship.getToBusinessInterface().getIdref();
             if(subComponent != null)
             {
                 // The associated component is expanded with its own aggregated subcomponents,
                 // just like a directly selected component.
                 addComponent(a_list, subComponent);
             }
        }
    }

}
