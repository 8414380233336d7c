/*
 * Deletes the selected model objects, and the references to them, as a single compound command.
 * For each selected object, execute runs a DeleteVisitor from that object and passes this command
 * to it as extras. Unless that step is switched off, execute then adds a delete command chosen by
 * the object's type and records the main object of the object's resource as affected. Only after
 * every object is processed do the collected child commands run through CompoundCommand.execute.
 * Each affected main object is then saved, and undo and redo save again after they reverse or
 * reapply the children. Objects must be queued before execute, because the child commands are
 * built only there.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.DeleteArgumentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAssociationCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeCommand;
import com.calravio.istudio.ui.bid.commands.DeleteComponentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteEventCommand;
import com.calravio.istudio.ui.bid.commands.DeleteMethodCommand;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.DeleteArgumentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteAttributeImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteComponentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteComponentMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteMethodImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelImplAttributeCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelationshipImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteTableDetailToColumnCommand;
import com.calravio.istudio.ui.bii.commands.DeleteTableDetailToValueCommand;
import com.calravio.istudio.ui.module.commands.DeleteProcedureArgumentCommand;
import com.calravio.istudio.ui.module.commands.DeleteProcedureCommand;
import com.calravio.istudio.ui.table.command.DeleteColumnCommand;
import com.calravio.istudio.ui.table.command.DeleteIndexCommand;
import com.calravio.istudio.ui.table.command.DeleteInteractionPointCommand;
import com.calravio.istudio.ui.table.command.DeleteTableRelationshipCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class RefactorDeleteCommand extends CompoundCommand
{
    /**
     * Filled by addSelectedModelObject(s) and walked in insertion order by execute; duplicates are
     * not filtered out.
     */
    private List m_selectedModelObjects = new ArrayList<EModelObject>();
    /**
     * Main objects to save. deleteSelectedObject adds each one at most once, and
     * getAffectedObjects hands out this same list, so other code can add to it too.
     */
    private List m_affectedObjects = new ArrayList<EModelObject>();
    /**
     * When false, execute, undo and redo leave saving to the caller.
     */
    private boolean m_saveNeeded = true;
    /**
     * When false, only deleteRefs runs for each selected object, and no delete command is added
     * for the object itself.
     */
    private boolean m_deleteSelectedObject = true;

    /**
     * Adds a model object to the selected objects list.
     * @param a_modelObject - model object to be added.
     */
    public void addSelectedModelObject(EModelObject a_modelObject)
    {
        m_selectedModelObjects.add(a_modelObject);
    }

    /**
     * Adds a list of model objects to the selected objects list.
     * @param a_modelObjects - list of model objects to be added.
     */
    public void addSelectedModelObjects(List a_modelObjects)
    {
        m_selectedModelObjects.addAll(a_modelObjects);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.commands.CompoundCommand#execute()
     */
    public void execute()
    {
        // For each object, deleteRefs runs before the object's own delete command is added. Any
        // commands added to this compound during the visit therefore sit ahead of that command and
        // run first.
        for(Iterator iter = m_selectedModelObjects.iterator(); iter.hasNext();)
        {
            EModelObject modelObject = (EModelObject) iter.next();
            deleteRefs(modelObject);
            if(m_deleteSelectedObject)
            {
                deleteSelectedObject(modelObject);
            }
        }
        // Runs the child commands in the order they were added.
        super.execute();
        if(m_saveNeeded)
        {
            // Saving happens after the children have run, so the saved resources include the
            // deletions.
            saveAffectedObjects();
        }
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.commands.CompoundCommand#redo()
     */
    public void redo()
    {
        // Saving after reapplying keeps the files in step with the model.
        super.redo();
        if(m_saveNeeded)
        {
            saveAffectedObjects();
        }
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.commands.CompoundCommand#undo()
     */
    public void undo()
    {
        // The children are reversed first and then the resources are saved, so the files match the
        // restored state.
        super.undo();
        if(m_saveNeeded)
        {
            saveAffectedObjects();
        }
    }

    /**
     * The visitor's scope comes from the object itself, and linked libraries are left out of the
     * walk.
     */
    private void deleteRefs(EModelObject a_modelObject)
    {
        DeleteVisitor visitor = new DeleteVisitor();
        visitor.setScope(a_modelObject.getVisitorScope());
        visitor.setStart(a_modelObject);
        visitor.setExtras(this);
        visitor.setVisitLinkedLibraries(false);
        visitor.visitAllChilds();
    }

    /**
     * Chooses the delete command by the object's concrete type. If no branch matches, command
     * stays null; GEF's CompoundCommand.add ignores null, but the main object is still recorded as
     * affected.
     */
    private void deleteSelectedObject(EModelObject a_modelObject)
    {
        Command command = null;
        if(a_modelObject instanceof Attribute)
        {
            Attribute attribute = (Attribute) a_modelObject;
            Component component = (Component) attribute.eContainer();
            // Delete commands for nested child attributes are added before this attribute's own
            // command, so the children are removed first.
            deleteChildAttributes(component, attribute);
            // A child attribute is deleted together with its parent group attribute, which is
            // passed to the command.
            if(attribute.isChild())
            {
                Attribute group = attribute.getReferredParentAttribute();
                command = new DeleteAttributeCommand(component, attribute, group);
            }
            else
            {
                command = new DeleteAttributeCommand(component, attribute);
            }
        }
        else if(a_modelObject instanceof Method)
        {
            Method meth = (Method) a_modelObject;
            BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) meth.eContainer();
            command = new DeleteMethodCommand(bid, meth);
        }
        else if(a_modelObject instanceof Event)
        {
            Event event = (Event) a_modelObject;
            BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) event.eContainer();
            command = new DeleteEventCommand(bid, event);
        }
        else if(a_modelObject instanceof MethodArgument)
        {
            MethodArgument argu = (MethodArgument) a_modelObject;
            Method meth = (Method) argu.eContainer();
            command = new DeleteArgumentCommand(meth, argu);
        }
        else if(a_modelObject instanceof Component)
        {
            Component comp = (Component) a_modelObject;
            // Sub-components only have their references visited here; no delete commands for them
            // are added at this point.
            deleteSubComponents(comp);
            command = new DeleteComponentCommand(comp, false);
        }
        else if(a_modelObject instanceof Relationship)
        {
            Relationship relation = (Relationship) a_modelObject;
            Component fromComp = (Component) relation.eContainer();
            command = new DeleteAssociationCommand(relation, fromComp, false);
        }
        else if(a_modelObject instanceof AttributeImplementation)
        {
            AttributeImplementation attrImpl = (AttributeImplementation) a_modelObject;
            command = new DeleteAttributeImplementationCommand(attrImpl);
        }
        else if(a_modelObject instanceof ComponentImplementation)
        {
            ComponentImplementation compImpl = (ComponentImplementation) a_modelObject;
            // As with components, only references of sub-implementations are visited before the
            // implementation's own delete command is added.
            deleteSubComponentImplementations(compImpl);
            command = new DeleteComponentImplementationCommand(compImpl, false);
        }
        else if(a_modelObject instanceof RelationshipImplementation)
        {
            RelationshipImplementation relImpl = (RelationshipImplementation) a_modelObject;
            command = new DeleteRelationshipImplementationCommand(relImpl, false);
        }
        else if(a_modelObject instanceof RelationshipImplementationAttribute)
        {
            RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute) a_modelObject;
            command = new DeleteRelImplAttributeCommand(relImplAttr);
        }
        else if(a_modelObject instanceof MethodImplementation)
        {
            MethodImplementation meth = (MethodImplementation) a_modelObject;
            command = new DeleteMethodImplementationCommand(meth);
        }
        else if(a_modelObject instanceof MethodArgumentImplementation)
        {
            MethodArgumentImplementation argu = (MethodArgumentImplementation) a_modelObject;
            command = new DeleteArgumentImplementationCommand(argu);
        }
        else if(a_modelObject instanceof  ComponentImplementationTable)
        {
            ComponentImplementationTable compImplTable = (ComponentImplementationTable) a_modelObject;
            command = new DeleteComponentMappingCommand(compImplTable, false);
        }
        else if(a_modelObject instanceof ComponentImplementationTableDetail)
        {
            ComponentImplementationTableDetail compImplTableDetail = (ComponentImplementationTableDetail) a_modelObject;
            // A detail mapped to a column gets the column variant. Otherwise the value variant is
            // used, and that one also needs the diagram from BIIUtil.
            if(compImplTableDetail.getToColumn() != null)
            {
                command = new DeleteTableDetailToColumnCommand(compImplTableDetail);
            }
            else
            {
                command = new DeleteTableDetailToValueCommand(compImplTableDetail, BIIUtil.getDiagram());    
            }
        }
        else if(a_modelObject instanceof Column)
        {
            Column column = (Column) a_modelObject;
            Table table = (Table) column.eContainer();
            command = new DeleteColumnCommand(table, column);
        }
        else if(a_modelObject instanceof Index)
        {
            Index index = (Index) a_modelObject;
            Table table = (Table) index.eContainer();
            command = new DeleteIndexCommand(table, index);
        }
        else if(a_modelObject instanceof InteractionPoint)
        {
            InteractionPoint intPoint = (InteractionPoint) a_modelObject;
            Table table = (Table) intPoint.eContainer();
            command = new DeleteInteractionPointCommand(table, intPoint);
        }
        else if(a_modelObject instanceof TableRelationship)
        {
            TableRelationship relation = (TableRelationship) a_modelObject;
            command = new DeleteTableRelationshipCommand(relation);
        }
        else if(a_modelObject instanceof ProcedureArgument)
        {
            ProcedureArgument arg = (ProcedureArgument) a_modelObject;
            Procedure proc = (Procedure) arg.eContainer();
            command = new DeleteProcedureArgumentCommand(proc, arg);
        }
        else if(a_modelObject instanceof Procedure)
        {
            Procedure proc = (Procedure) a_modelObject;
            Module module = (Module) proc.eContainer();
            command = new DeleteProcedureCommand(module, proc);
        }
        
        // The command is queued here and runs later in super.execute.
        add(command);
        //its ready to be saved but not executed
        EModelObject main = getMainObject(a_modelObject);
        // The contains check keeps one entry per main object. Example: two selected objects from
        // the same resource produce one entry and one save.
        if(!getAffectedObjects().contains(main))
        {
            getAffectedObjects().add(main);
        }
    }

    /**
     * Walks the relationships from last to first, reading index i-1 for i from size down to 1, and
     * recurses before adding each command. For A→B→C, a call on A adds the delete for C before the
     * delete for B. Relationships whose referred attribute is null are skipped.
     */
    private void deleteChildAttributes(Component component, Attribute a_attribute)
    {
        EList attrRelationships = a_attribute.getAttributeRelationship();
        for(int i = attrRelationships.size(); i > 0; i--)
        {
            AttributeRelationship attrRel = (AttributeRelationship)attrRelationships.get(i-1);
            Attribute childAttr = attrRel.getReferredAttribute();
            if(childAttr != null)
            {
                deleteChildAttributes(component, childAttr);
                deleteRefs(childAttr);
                Attribute group = null;
                if(childAttr.isChild())
                {
                    group = childAttr.getReferredParentAttribute();
                }
                add(new DeleteAttributeCommand(component, childAttr,group));
            }
        }
    }

    /**
     * Runs only deleteRefs on each child component returned by BIDUtil; the component's own delete
     * command is added by the caller.
     */
    private void deleteSubComponents(Component comp)
    {
        ArrayList subComponents = (ArrayList) BIDUtil.getChildComponents(comp);
        for(Iterator iter= subComponents.iterator();iter.hasNext();)
        {
            Component subComp = (Component)iter.next();
            deleteRefs(subComp);
        }
    }
    
    private void deleteSubComponentImplementations(ComponentImplementation a_compImpl)
    {
        ArrayList subComponentImpls = (ArrayList) BIIUtil.getChildComponentImplementations(a_compImpl);
        for(Iterator iter = subComponentImpls.iterator();iter.hasNext();)
        {
            ComponentImplementation subCompImpl = (ComponentImplementation) iter.next();
            deleteRefs(subCompImpl);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // Always true, even with nothing selected; callers can use isEmpty to check for that case.
        return true;
    }

    /**
     * List of objects that are affected by this compound command.
     * @return List
     */
    public List getAffectedObjects()
    {
        return m_affectedObjects;
    }
    
    /**
     * An IOException while saving one object is logged, and the loop goes on to save the remaining
     * objects.
     */
    private void saveAffectedObjects()
    {
        for(Iterator iter = getAffectedObjects().iterator();iter.hasNext();)
        {
            EModelObject curObject = (EModelObject)iter.next();
            try
            {
                curObject.save();
            }
            catch(IOException e)
            {
                IStatus error = new Status(IStatus.ERROR,
                    "com.calravio.istudio.ui", 0,
                    IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), e);
                IStudioUIPlugin.getDefault().getLog().log(error);
            }
        }
    }
    
    /**
     * Resolves the resource that holds the child to its EModelObject through ModelManager.
     */
    private EModelObject getMainObject(EModelObject a_childObject)
    {
        return ModelManager.getModelManager().getEModelObject(a_childObject.getResource(),false);
    }

    /**
     * Must be set before execute to affect the first save; the same flag also controls saving in
     * undo and redo.
     */
    public void setSaveNeeded(boolean a_saveNeeded)
    {
        m_saveNeeded = a_saveNeeded;
    }
    /**
     * Takes effect only if set before execute, because commands are built there.
     */
    public void setDeleteSelectedObject(boolean a_deleteSelectedObject)
    {
        m_deleteSelectedObject = a_deleteSelectedObject;
    }

    /**
     * Overrides CompoundCommand.isEmpty, which would look at the child commands. Before execute
     * that list is still empty, so emptiness is judged by the selection instead.
     */
    public boolean isEmpty()
    {
        return m_selectedModelObjects.isEmpty();
    }
}
