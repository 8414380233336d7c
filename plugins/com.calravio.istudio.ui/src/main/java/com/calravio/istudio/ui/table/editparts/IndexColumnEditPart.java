/*
 * Shows one column of an index as an entry in its parent list, labelled with the value of the
 * IndexColumn's Column feature. At construction it flags four IndexColumn features true or false
 * in a PropertySet, and the four getters at the end read their attribute and reference lists from
 * it. Core notifications from a Column redraw the label, and also refresh the parent when entries
 * are sorted alphabetically. A change to the IndexColumn's feature 0 is forwarded to each
 * TableAggregationEditPart directly under the diagram.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateIndexColumnAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;

/**
 * Index Column Object Editor
 *  
 */
public class IndexColumnEditPart extends BaseTableModelerEditPart
{

    /**
     * Stores data about contraints for column.
     */
    private PropertySet m_propertySet = new PropertySet();

    /**
     * Creates a new IndexColumnEditPart.
     * 
     * @param a_model
     *            The model for this edit part
     */
    public IndexColumnEditPart(EObject a_model)
    {
        super(a_model);
        // SortingOrder and Documentation are flagged true and Position and Column false; these
        // flags decide in which of the editable or read-only lists the getters below report each
        // feature.
        m_propertySet.putProperty(TablePackage.eINSTANCE.getIndexColumn_SortingOrder(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getIndexColumn_Documentation(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getIndexColumn_Position(), false);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getIndexColumn_Column(), false);
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure()
    {
        // The label is the value of the IndexColumn's Column feature, so building the figure
        // relies on that feature being set.
        String name = ((IndexColumn) getModel()).getColumn().getValue();
        return new ListEntryFigure(name, 3);
    }

    /**
     * @see org.eclipse.gef.EditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new TableDeleteEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    /**
     * @return boolean
     */
    public boolean deleteAllowed()
    {
        return true;
    }

    /**
     * See <code>BaseEditPart.handleCoreNotification()</code>
     * 
     * @param a_notification
     *            Notification
     */
    public void handleCoreNotification(Notification a_notification)
    {

        Object notifier = a_notification.getNotifier();
        if (notifier instanceof Column)
        {
            switch (a_notification.getFeatureID(Column.class))
            {
                // Column feature ids 0 and 1 are handled alike: when the editor sorts
                // alphabetically the parent is refreshed so the entries are put back in order,
                // then this entry's own label and tooltip are redrawn.
                case 0:
                case 1:
                    if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                    break;
                default:
                    break;
            }
        }
        else if (notifier instanceof IndexColumn)
        {
            switch (a_notification.getFeatureID(IndexColumn.class))
            {
                // Only IndexColumn feature id 0 is passed on, to the aggregation parts on the
                // diagram; other ids are left to the base handling.
                case 0:
                	notifyAggregations(a_notification);
                    break;
                default:
                    break;
            }
        }

        // Runs for every notification, whether or not it was handled above.
        super.handleCoreNotification(a_notification);
    }

    private void notifyAggregations(Notification a_notification)
    {
        // Walks only the direct children of the root's contents, so only aggregation parts placed
        // straight on the diagram receive the notification.
        DiagramEditPart diagramEditPart = (DiagramEditPart) getRoot().getContents();
        Iterator iter = diagramEditPart.getChildren().iterator();
        EditPart editPart;
        while (iter.hasNext())
        {
            editPart = (EditPart) iter.next();
            if (editPart instanceof TableAggregationEditPart)
            {
                ((TableAggregationEditPart) editPart).handleCoreNotification(a_notification);
            }
        }
    }

    /**
     * This method should update the contents of the given Figure.
     */
    protected void refreshVisuals()
    {
        // Only the name and tooltip are updated here; the figure's bounds are not touched.
        ListEntryFigure fig = (ListEntryFigure) getFigure();

        // Set the Name
        fig.setName(getDisplayText());

        // Update the tool tip
        fig.setToolTip(new Label(getTooltipText()));
    }

    /**
     * @return String
     */
    protected String getDescription()
    {
        String desc;
        try
        {
            // Falls back to getName when the referred column's description is null or empty, or
            // when reading it throws, for instance when getReferredColumn returns null.
            desc = ((IndexColumn) getModel()).getReferredColumn().getDescription();
            if (desc == null || desc.equals(""))
                return getName();
            else
                return desc;
        }
        catch (Exception ex)
        {
        }
        return getName();
    }

    /**
     * @param a_action
     *            Action
     * @return boolean
     */
    public boolean actionAllowed(Action a_action)
    {
        // Accepts only these three action kinds; every other action is refused.
        return (a_action instanceof CreateIndexAction || a_action instanceof CreateTableRelationAction || a_action instanceof CreateIndexColumnAction);
    }

    /**
     * m_propertySet getter
     * 
     * @return PropertySet
     */
    final PropertySet getPropertySet()
    {
        // Returns the same PropertySet the constructor filled, not a copy.
        return m_propertySet;
    }

    /**
     * Each of these four getters hands on a list from the PropertySet filled in the constructor,
     * so which list a feature appears in follows the true or false flag given to it there.
     */
    public List getEditableEAttributes()
    {
        return m_propertySet.getEditableAttributes();
    }

    public List getReadOnlyEAttributes()
    {
        return m_propertySet.getReadOnlyAttributes();
    }

    public List getEditableEReferences()
    {
        return m_propertySet.getEditableReferences();
    }

    public List getReadOnlyEReferences()
    {
        return m_propertySet.getReadOnlyReferences();
    }
}
