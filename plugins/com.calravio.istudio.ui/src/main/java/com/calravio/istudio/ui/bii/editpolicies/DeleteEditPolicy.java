/*
 * Chooses a delete command for whichever edit part hosts this policy, by testing the host's type
 * in a fixed order and casting its model to the matching model type. The diagram is looked up once
 * per call and passed only to the module, component-mapping and table-detail-to-value commands.
 * The policy keeps no state between calls. Connection edit parts are handled last, where the
 * choice also depends on the connection's model. Every branch returns a single command except the
 * attribute branch, which may combine two; a host that matches no branch gets null.
 */
package com.calravio.istudio.ui.bii.editpolicies;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.DeleteArgumentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteArgumentMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteAttributeImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteAttributeMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteComponentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteComponentMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteMethodImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteMethodMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteModuleCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelImplAttributeCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelationshipImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteTableDetailToColumnCommand;
import com.calravio.istudio.ui.bii.commands.DeleteTableDetailToValueCommand;
import com.calravio.istudio.ui.bii.commands.DeleteUsedAttributeCommand;
import com.calravio.istudio.ui.bii.editparts.AssocCompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplRelEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableDetailEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.bii.editparts.ModuleEditPart;
import com.calravio.istudio.ui.bii.editparts.RelImplAttributeEditPart;
import com.calravio.istudio.ui.bii.editparts.ValueIndicatorEditPart;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Builds the delete command for the edit part that hosts this policy. The first matching edit part
 * type decides, so the order of the checks matters wherever types overlap.
 */
public class DeleteEditPolicy extends ComponentEditPolicy
{

    /**
     * The decision rests only on the host and its model; nothing in the request itself is read, so
     * a multi-part delete asks each selected part's policy separately.
     */
    protected Command createDeleteCommand(GroupRequest deleteRequest)
    {
        EditPart hostEditPart = getHost();
        Object model = hostEditPart.getModel();
        // Looked up before the type checks, so it is resolved even for hosts whose command never
        // takes it.
        Diagram diagram = BIIUtil.getDiagram(hostEditPart);
        CompoundCommand cmd;

        // A module host returns here, so the later else-if chain only runs for other hosts.
        if(hostEditPart instanceof ModuleEditPart)
        {
            return new DeleteModuleCommand((Module)model, diagram);
        }
        // A value indicator is deleted through its table detail, and the indicator itself is
        // passed along.
        if(hostEditPart instanceof ValueIndicatorEditPart)
        {
            // The cast requires this edit part's model to be a ValueIndicator, and its table
            // detail to be a ComponentImplementationTableDetail.
            ValueIndicator value = (ValueIndicator)model;
            ComponentImplementationTableDetail detail = (ComponentImplementationTableDetail)value.getTableDetail();
            return new DeleteTableDetailToValueCommand(detail, diagram, value);
        }
        else if(hostEditPart instanceof CompImplEditPart && !(model instanceof BusinessInterfaceImplementation))
        {
            // A component edit part showing the business interface implementation itself skips
            // this branch and reaches the later checks. Unless another type test matches, deletion
            // is refused with null.
            return new DeleteComponentImplementationCommand((ComponentImplementation)model);
        }
        else if(hostEditPart instanceof AttrImplEditPart)
        {
            // The same model is cast again on the deletion line; both casts need an
            // AttributeImplementation.
            AttributeImplementation attrImpl = (AttributeImplementation)model;
            cmd = new CompoundCommand();
            // Mapping removal is queued only when a column or interaction point is set. It goes
            // before the attribute deletion, and CompoundCommand undoes in reverse order.
            if(attrImpl.getColumn() != null || attrImpl.getInteractionPoint() != null)
            	cmd.add(new DeleteAttributeMappingCommand(attrImpl));
            // This deletion is always added, so the compound holds either one or two commands and
            // is never empty.
            cmd.add(new DeleteAttributeImplementationCommand((AttributeImplementation)model));

            // When only the deletion was added, unwrap returns that single command instead of the
            // compound.
            return cmd.unwrap();

        }
        else if(hostEditPart instanceof CompImplTableEditPart)
        {
            // Deleting a table edit part removes the component's mapping to that table rather than
            // the table, and the diagram goes along with it.
            return new DeleteComponentMappingCommand((ComponentImplementationTable)model, diagram);
        }
        else if(hostEditPart instanceof MethImplEditPart)
        {
            // Method and argument implementations are deleted directly, with no separate mapping
            // removal queued first as is done for attributes.
            return new DeleteMethodImplementationCommand((MethodImplementation)model);
        }
        else if(hostEditPart instanceof MethArgImplEditPart)
        {
            return new DeleteArgumentImplementationCommand((MethodArgumentImplementation)model);
        }
        else if(hostEditPart instanceof AttrImplRelEditPart)
        {
            // Each of these branches hands the cast model straight to its command, with no checks
            // of its own.
            return new DeleteUsedAttributeCommand((AttributeImplementationRelationship)model);
        }
        else if(hostEditPart instanceof RelImplAttributeEditPart)
        {
            return new DeleteRelImplAttributeCommand((RelationshipImplementationAttribute)model);
        }
        else if(hostEditPart instanceof AssocCompImplEditPart)
        {
            return new DeleteRelationshipImplementationCommand((AssociatedComponentImplementation)model);
        }
        else if(hostEditPart instanceof BaseRelationEditPart)
        {
            // Table-detail connections are deleted according to whether they end at a column or at
            // a value. Other connections are mapping lines whose model is a DummyObject that
            // carries the mapped element as its parent.
            if(hostEditPart instanceof CompImplTableDetailEditPart)
            {
                // Checked before the mapping-line case because a table-detail connection is also a
                // BaseRelationEditPart.
                ComponentImplementationTableDetail detail = (ComponentImplementationTableDetail)model;
                // The column check alone decides. A detail with no target column is treated as a
                // value link, and unlike the indicator branch above, no ValueIndicator is passed.
                if(detail.getToColumn() != null)
                    return new DeleteTableDetailToColumnCommand(detail);
                else
                    return new DeleteTableDetailToValueCommand(detail, diagram);
            }
            else // delete mapping command
            {
                // A connection whose model is not a DummyObject, or whose parent is none of the
                // three types below, ends in the final return null.
                if(model instanceof DummyObject)
                {
                    // The parent is the mapped element, so the mapping is removed from it rather
                    // than from the line.
                    EObject parent = ((DummyObject)model).getParent();
                    if(parent instanceof AttributeImplementation)
                    {
                        AttributeImplementation attrImpl = (AttributeImplementation)parent;
                        // This reads getType() with no null check, so each attribute reaching here
                        // needs a type. Example: an association attribute, value 3, matches
                        // neither constant and returns null.
                        int type = attrImpl.getType().getValue();
                        // Only attribute implementations with type value 0 or 1 get a mapping
                        // deletion here; any other type falls through to null.
                        if(type == AttributeImplTypeDT.COLUMN || type == AttributeImplTypeDT.INTERACTIONPOINT)
                            return new DeleteAttributeMappingCommand(attrImpl);
                    }
                    else if(parent instanceof MethodImplementation)
                    {
                        // The method-mapping command gets the parent method implementation, not
                        // the connection or its DummyObject.
                        return new DeleteMethodMappingCommand((MethodImplementation)parent);
                    }
                    else if(parent instanceof MethodArgumentImplementation)
                    {
                        // Argument mappings are removed through the argument implementation in the
                        // same way.
                        return new DeleteArgumentMappingCommand((MethodArgumentImplementation)parent);
                    }
                }
            }
        }

        // Null means this host cannot be deleted by the request.
        return null;
    }
}
