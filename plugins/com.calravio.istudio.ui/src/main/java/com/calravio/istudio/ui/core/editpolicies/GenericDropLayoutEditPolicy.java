/*
 * Lets model objects be dropped onto diagram edit parts and turns each drop into a model-changing
 * command. While a DropRequest hovers, a transparent rectangle outlines the host figure and is
 * removed when the drop ends; that rectangle is created lazily and cached in one field.
 * getCreateCommand first checks a fixed set of pairings: table onto component implementation,
 * procedure onto method implementation, module onto module, component onto attribute, component or
 * BID part, and column onto index. It then falls back to the target's editable references and
 * returns null when nothing fits, which GEF treats as a refused drop. Moving children and deleting
 * dependants produce no command.
 */
package com.calravio.istudio.ui.core.editpolicies;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.bid.commands.AddAssociationCommand;
import com.calravio.istudio.ui.bid.editparts.AttributeEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.ComponentEditPart;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.LinkTableCommand;
import com.calravio.istudio.ui.bii.commands.MapMethodToProcedureCommand;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.commands.AddRefDTToModelObjectCommand;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.module.commands.AddModuleRelationshipCommand;
import com.calravio.istudio.ui.module.editparts.ModuleEditPart;
import com.calravio.istudio.ui.module.editparts.ModuleRelationshipListEditPart;
import com.calravio.istudio.ui.table.command.AddColumnAsIndexColumnCommand;
import com.calravio.istudio.ui.table.editparts.IndexColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DropRequest;

/**
 * Shared layout edit policy handling model objects dropped onto edit parts.
 */
public class GenericDropLayoutEditPolicy extends LayoutEditPolicy
{
    /**
     * Key for installing this policy in an edit part's policy map.
     */
    public final static String DROP_ROLE = "GenericDropLayoutEditPolicy";


    /**
     *  Simple Figure used to display the feedback.
     */
    private class FeedbackFigure
        extends RectangleFigure
    {
        /**
         * Leaving the fill empty draws only the border, so the host figure stays visible under the
         * feedback.
         */
        protected void fillShape(Graphics a_graphics)
        {
            // Do nothing.
        }
    }

    /**
     * Cached feedback figure. It is null while no drop feedback is showing, is set on first use by
     * getLayoutTargetFeedback, and is cleared by eraseLayoutTargetFeedback.
     */
    private IFigure m_layoutTargetFeedback;

    protected IFigure createLayoutTargetFeedback()
    {
        Shape f = new FeedbackFigure();
        f.setBackgroundColor(ColorConstants.lightGray);
        f.setBorder(new LineBorder(ColorConstants.darkBlue, 1));
        f.setOpaque(false);

        // addFeedback places the figure on the feedback layer, so it must be taken off again with
        // removeFeedback.
        addFeedback(f);

        return f;
    }

    protected IFigure getLayoutTargetFeedback()
    {
        if (m_layoutTargetFeedback == null)
        {
            m_layoutTargetFeedback = createLayoutTargetFeedback();
        }

        return m_layoutTargetFeedback;
    }

    protected void eraseLayoutTargetFeedback(Request request)
    {
        if (m_layoutTargetFeedback != null)
        {
            removeFeedback(m_layoutTargetFeedback);
        }

        // Resetting the field makes the next drag create and add a fresh figure instead of reusing
        // one already removed from the layer.
        m_layoutTargetFeedback = null;
    }

    @Override
    public void showTargetFeedback(Request a_request)
    {
        if (a_request instanceof DropRequest)
        {
            // Outline the whole host figure as drop feedback.
            IFigure hostFigure = getHostFigure();
            Rectangle hostFigureBounds = hostFigure.getBounds().getCopy();

            getLayoutTargetFeedback().setBounds(hostFigureBounds);
        }

        super.showTargetFeedback(a_request);
    }

    @Override
    public void eraseTargetFeedback(Request request)
    {
        if (request instanceof DropRequest)
        {
            eraseLayoutTargetFeedback(request);
        }

        super.eraseTargetFeedback(request);
    }

    protected Command getCreateCommand(CreateRequest a_request)
    {
        // A null target or a null new object yields null, so the drop is refused.
        BaseEditPart targetEP = (BaseEditPart)getTargetEditPart(a_request);
        if (targetEP == null)
            return null;

        EModelObject newObject = (EModelObject)a_request.getNewObject();
        if (newObject == null)
            return null;

        // Table onto component implementation: the diagram is looked up from the target part, and
        // the command is given the table and the implementation model.
        if (newObject instanceof Table &&
            targetEP instanceof CompImplEditPart)
        {
            LinkTableCommand linkTableCommand = 
                new LinkTableCommand(BIIUtil.getDiagram(targetEP));
            linkTableCommand.setTable((Table)newObject);
            linkTableCommand.setComponentImplementation((ComponentImplementation)targetEP.getModel());

            return linkTableCommand;
        }
        else if (newObject instanceof Procedure &&
                 targetEP instanceof MethImplEditPart)
        {
            // Procedure onto method implementation builds a mapping command from the method
            // implementation model and the dropped procedure.
            MapMethodToProcedureCommand linkProcedureCommand = 
                new MapMethodToProcedureCommand(BIIUtil.getDiagram(targetEP));
            linkProcedureCommand.setMethImpl((MethodImplementation)targetEP.getModel());
            linkProcedureCommand.setProcedure((Procedure)newObject);

            return linkProcedureCommand;
        }
        else if (newObject instanceof Module)
        {
            // The module that gains the relationship is the target's own model, or the parent
            // part's model for a relationship list part. Any other target leaves m null, and
            // control falls through to the generic reference search below.
            Module m = null;

            if (targetEP instanceof ModuleEditPart)
            {
                m = (Module)targetEP.getModel();
            }

            if (targetEP instanceof ModuleRelationshipListEditPart)
            {
                m = (Module)targetEP.getParent().getModel();
            }

            if (m != null)
            {
                AddModuleRelationshipCommand addModuleRelationshipCommand =
                    new AddModuleRelationshipCommand(m);
                addModuleRelationshipCommand.setRelatedModule((Module)newObject);
                return addModuleRelationshipCommand;
            }
        }
        else if (newObject instanceof Component &&
                 (targetEP instanceof AttributeEditPart ||
                  targetEP instanceof ComponentEditPart ||
                  targetEP instanceof BIDEditPart))
        {
            // Example: for component B nested in component A, where A has identifiers a1 and a2
            // and B has b1, the walk visits B and then A. Inserting at index 0 while reading
            // attributes backwards keeps declared order and gives [a1, a2, b1].
            EObject currentObject = (Component)newObject;
            List identifiers = new ArrayList();

            // Collect the simple identifier attributes of the dropped component
            // and all its enclosing components, outermost first.
            while (currentObject != null)
            {
                if (currentObject instanceof Component)
                {
                    List attributes = ((Component)currentObject).getAttribute();

                    for (int i = attributes.size() - 1; i >= 0; --i)
                    {
                        Attribute attribute = (Attribute)attributes.get(i);

                        if ((attribute.isIsIdentifier()) &&
                            (attribute.isSimple()))
                            identifiers.add(0, attribute);
                    }
                }

                // The walk also passes through non-component containers, skipping them, and stops
                // at the root, whose container is null.
                currentObject = currentObject.eContainer();
            }

            List linkedAttr = new ArrayList();
            Component component = null;
            // On an attribute, the association goes to that attribute's owning component and the
            // attribute is recorded as linked. On a component or BID part, the target model itself
            // is used, so it must be a Component.
            if (targetEP instanceof AttributeEditPart)
            {
                Attribute tgtAttribute = (Attribute)targetEP.getModel();
                component = (Component)tgtAttribute.eContainer();
                linkedAttr.add(tgtAttribute);
            } else {
                component = (Component)targetEP.getModel();
            }

            if (identifiers != null)
            {
                AddAssociationCommand addAssociationCommand =
                    new AddAssociationCommand(
                        component,
                        (Diagram)((BaseEditPart)targetEP).getRoot().getContents().getModel());
                addAssociationCommand.setAssociatedComponent((Component)newObject);
                addAssociationCommand.setIdentifiers(identifiers);
                addAssociationCommand.setLinkedAttributes(linkedAttr);

                return addAssociationCommand;
            }
        }
        else if (newObject instanceof Column)
        {
            // Dropping on an index column builds the command with the entry that follows the
            // target in the index's list. Example: with [c1, c2, c3] and a drop on c3, indexOf
            // gives 2, get(3) throws, and the command is built with the owning Index instead.
            if (targetEP instanceof IndexColumnEditPart)
            {
                IndexColumn ic = (IndexColumn)targetEP.getModel();
                List columnList = ((Index)ic.eContainer()).getIndexColumn();
                IndexColumn indexColumn2PutAfter = null;

                try
                {
                    indexColumn2PutAfter = (IndexColumn) columnList.get(columnList.indexOf(ic) + 1);
                }
                catch (IndexOutOfBoundsException e)
                {
                    return new AddColumnAsIndexColumnCommand(
                        (Column)newObject, (Index)ic.eContainer());
                }

                return new AddColumnAsIndexColumnCommand(
                    (Column)newObject, indexColumn2PutAfter);
            }
            else if (targetEP instanceof IndexEditPart)
            {
                // Dropping on the index itself passes the Index straight to the command.
                Index indexEP = (Index)targetEP.getModel();

                return new AddColumnAsIndexColumnCommand(
                    (Column)newObject, (Index)indexEP);
            }
        }

        // Generic fallback: each editable reference of the target whose type is in the dropped
        // object's EPackage gets a RefDT object created for that type. If any of that object's
        // references can hold the dropped object's class and the target agrees to show it, the
        // first such match produces the command.
        List editableEReferences = ((BaseEditPart)targetEP).getEditableEReferences();

        for (Iterator iter = editableEReferences.iterator(); iter.hasNext();)
        {
            EReference reference = (EReference)iter.next();

            if (reference.getEReferenceType().getEPackage().equals(newObject.eClass().getEPackage()))
            {
                EModelObject refDT = (EModelObject)EMFManager.createRefDTObject(reference.getEReferenceType());

                if (refDT != null)
                {
                    EList allReferences = refDT.eClass().getEAllReferences();

                    for (Iterator iterator = allReferences.iterator(); iterator.hasNext();)
                    {
                        EReference objectRef = (EReference)iterator.next();

                        if (objectRef.getEReferenceType().getInstanceClass().
                                isAssignableFrom(newObject.getClass()))
                        {
                            // The feature ID comes from the target's reference, not from the RefDT
                            // reference that matched.
                            int featureID = reference.getFeatureID();

                            if (((BaseEditPart)targetEP).showObject(featureID, newObject))
                            {
                                SetValueCommand setValueCommand = 
                                    ((BaseEditPart)targetEP).
                                    getSetValueCommand(reference.getName(), featureID);

                                // When the target supplies a SetValueCommand, it is filled with a
                                // new RefDT for the dropped object as the feature's value on the
                                // target model. Otherwise an AddRefDTToModelObjectCommand adds it.
                                if (setValueCommand != null)
                                {
                                    setValueCommand.setFeatureId(featureID);
                                    setValueCommand.setNewValue(
                                        EMFManager.createRefDTForReference(reference, (EModelObject)newObject));
                                    setValueCommand.setTargetObject((EModelObject)targetEP.getModel());

                                    return setValueCommand;
                                }
                                else
                                {
                                    return new AddRefDTToModelObjectCommand(
                                        (EModelObject)targetEP.getModel(), reference, (EModelObject)newObject);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null tells GEF that the drop is not allowed on this target.
        return null;
    }

    /**
     * Deleting a child adds no extra command from this host.
     */
    protected Command getDeleteDependantCommand(Request request)
    {
        return null;
    }

    /**
     * Children get selection handles but cannot be resized.
     */
    protected EditPolicy createChildEditPolicy(EditPart a_child)
    {
        return new NonResizableEditPolicy();
    }

    /**
     * Returning null means children cannot be repositioned inside this host.
     */
    protected Command getMoveChildrenCommand(Request a_request)
    {
        return null;
    }

    /**
     * Returns the target EditPart determined by the superclass, which is expected to be a <code>BaseEditPart</code>.
     */
    @Override
    public EditPart getTargetEditPart(Request a_request)
    {
        // The cast makes a target of any other type fail here, before getCreateCommand uses it.
        return (BaseEditPart)super.getTargetEditPart(a_request);
    }

}
