package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.Action;

/**
 * Form Table Object Editor
 *  
 */
public class FormEditPart extends AbstractTableEditPart
{

    /**
     *Contains the columns for this table
     */
    private DummyObject m_columnList;

    /**
     * Contains the indexes for this table. Its name is "IndexList", which the factory maps to
     * IndexListEditPart.
     */
    private DummyObject m_indexList;

    /**
     * Contains this object's interaction points
     */
    private DummyObject m_interactionPointList;

    /**
     * Creates a new FormEditPart for the given model
     * 
     * @param a_object
     *            The model for this edit part
     */
    public FormEditPart(org.eclipse.emf.ecore.EObject a_object)
    {
        // The three DummyObjects created below are display-only groupings parented to this table.
        // Their names are the keys FormModelerEditPartFactory uses to pick ColumnListEditPart,
        // InteractionPointListEditPart and IndexListEditPart, so the strings here must match the
        // ones there exactly.
        super(a_object);

        // This dummy table contains the columns for this table model
        m_columnList = DisplaymodelFactory.eINSTANCE.createDummyObject();
        m_columnList.setParent(a_object);
        m_columnList.setName("ColumnList");

        // This object contains all of the interaction points
        m_interactionPointList = DisplaymodelFactory.eINSTANCE.createDummyObject();
        m_interactionPointList.setParent(a_object);
        m_interactionPointList.setName("InteractionPointList");
        
        // This dummy table contains the index for this table model
        m_indexList = DisplaymodelFactory.eINSTANCE.createDummyObject();
        m_indexList.setParent(a_object);
        m_indexList.setName("IndexList");
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure()
    {
        // The cast assumes the superclass always builds a ListFigure; refreshVisuals relies on the
        // same assumption.
        IFigure tableFigure = super.createFigure();
        ((ListFigure) tableFigure).setEditableColors("Table");
        return tableFigure;
    }

    /**
     * @see org.eclipse.gef.EditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        installEditPolicy(EditPolicy.CONTAINER_ROLE, new TableAddEditPolicy());
        installEditPolicy(EditPolicy.NODE_ROLE, new TableNodeEditPolicy());
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new TableDeleteEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    /**
     * When expanded, the children are always these three lists in this order: columns, indexes,
     * interaction points. When collapsed there are no children, so the list edit parts do not
     * exist.
     */
    protected List getModelChildren()
    {
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

        if (!collapseInfo.isCollapsed())
        {

            List tableChildren = new ArrayList();
            tableChildren.add(m_columnList);
            tableChildren.add(m_indexList);
            tableChildren.add(m_interactionPointList);

            return tableChildren;
        }

        return Collections.EMPTY_LIST;
    }

    protected String getDescription()
    {
        String desc = getTableModel().getDescription();
        // A null or empty description falls back to the name.
        if (desc == null || desc.equals(""))
            return getName();
        else
            return desc;
    }

    /**
     * See <code>BaseEditPart.handleCoreNotification()</code>
     * 
     * @param a_notification
     *            Notification
     */
    public void handleCoreNotification(Notification a_notification)
    {
        if (a_notification.getNotifier() instanceof Table)
        {
            // Feature 8 is columns, 10 is indexes and 11 is interaction points; 1 only needs a
            // visual refresh. Every notification, matched or not, still reaches the superclass
            // afterwards.
            switch (a_notification.getFeatureID(Table.class))
            {
                case 8: // columns
                    // Children are rebuilt before the matching list part is looked up. The lookup
                    // can return null, for example while collapsed, and then the notification is
                    // not forwarded.
                    refreshChildren();
                    deCollapseIfNeeded(a_notification);

                    ColumnListEditPart columnListEditPart = getColumnGroupEditPart();
                    if (columnListEditPart != null)
                    {
                        columnListEditPart.handleCoreNotification(a_notification);
                    }
                    break;

                case 1:
                    refreshVisuals();
                    break;

                case 10: // indexes
                    refreshChildren();
                    deCollapseIfNeeded(a_notification);

                    IndexListEditPart indexListEditPart = getIndexListEditPart();
                    if (indexListEditPart != null)
                    {
                        indexListEditPart.handleCoreNotification(a_notification);
                    }
                    break;

                case 11: // interaction points
                    refreshChildren();
                    deCollapseIfNeeded(a_notification);

                    InteractionPointListEditPart interactionPointListEditPart = getInteractionPointListEditPart();
                    if (interactionPointListEditPart != null)
                    {
                        interactionPointListEditPart.handleCoreNotification(a_notification);
                    }
                    break;
            }
        }

        super.handleCoreNotification(a_notification);
    }

    /**
     * See <code>BaseEditPart.handleDisplayNotification()</code>
     * 
     * @param a_notification
     *            Notification
     */
    public void handleDisplayNotification(Notification a_notification)
    {
        // The superclass handles the notification first; the relay to children comes after.
        super.handleDisplayNotification(a_notification);

        if (a_notification.getNotifier() instanceof HideInfo)
        {
            switch (a_notification.getFeatureID(HideInfo.class))
            {
                // Only the column and interaction point lists receive the relayed hidden-map
                // change. The index list is not forwarded it.
                case 4:
                    // Change in Hidden map, so relay the notification to
                    // children of this edit part
                    refreshVisuals();
                    Iterator it = getChildren().iterator();
                    while (it.hasNext())
                    {
                        EditPart child = (EditPart) it.next();
                        if (child instanceof ColumnListEditPart || child instanceof InteractionPointListEditPart)
                        {
                            ((BaseEditPart) child).handleDisplayNotification(a_notification);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * This method should update the contents of the given Figure. It should
     * directly modify the state of the Figure associated to this EditPart.
     */
    protected void refreshVisuals()
    {
        int level = 0;
        Table previousTable = null;
        ListFigure listFigure = (ListFigure) getFigure();

        DisplayInfo displayInfo = getDisplayInfo();

        // Set the name
        listFigure.setName(getDisplayText());

        // Update the tool tip
        listFigure.setToolTip(new Label(getTooltipText()));

        // Update the position and size if this
        // a new model being displayed
        PositionInfo pos = (PositionInfo) displayInfo;
        // A position of exactly (0,0) is taken to mean the table has not been placed yet, so it is
        // recomputed on every refresh while it stays there.
        if (pos.getXPos() == 0 && pos.getYPos() == 0)
        {
            // must find where to place component
            // rule: put under previous item, if there is 1
            Diagram diagram = (Diagram) ((DiagramEditPart) getParent()).getModel();
            List diagramContents = diagram.getContents();
            int indexCurrentTable = diagramContents.indexOf(getModel());
            // The first element of the diagram is placed at (5,5).
            if (indexCurrentTable == 0)
            {
                pos.setXPos(5);
                pos.setYPos(5);
            }
            else
            {
                // Placement is only computed when the directly preceding diagram element is a
                // relationship. Otherwise the position stays at (0,0).
                if (diagramContents.get(indexCurrentTable - 1) instanceof TableRelationship)
                {
                    //find the previous table at the same level
                    //then put below that table
                    level = atWhichLevelInDiagram(indexCurrentTable, diagramContents);
                    previousTable = findPreviousTableAtLevel(level, indexCurrentTable, diagramContents);

                    if (previousTable == null)
                    {
                        //get x,y of the preceding relationship and put to its right
                        PositionInfo posInfoRelation = (PositionInfo) getDisplayInfoForModel((TableRelationship) diagramContents.get(indexCurrentTable - 1));
                        // Places the table 100 to the right of the relationship, for example:
                        // relationship x=200, width=50, y=40 gives (350,40).
                        pos.setXPos(posInfoRelation.getXPos() + posInfoRelation.getWidth() + 100);
                        pos.setYPos(posInfoRelation.getYPos());
                    }
                    else
                    {
                        //get x,y of previous object
                        PositionInfo posInfoPreviousTable = (PositionInfo) getDisplayInfoForModel(previousTable);
                        pos.setXPos(posInfoPreviousTable.getXPos());
                        // Places the table 100 below the previous table at the same level, for
                        // example: y=30, height=120 gives (x, 250).
                        pos.setYPos(posInfoPreviousTable.getYPos() + posInfoPreviousTable.getHeight() + 100);
                    }
                }
            }
        }
        // A width and height of -1 let the draw2d XY layout use the figure's preferred size.
        figure.getParent().setConstraint(figure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));

        CollapseInfo collapseInfo = (CollapseInfo) displayInfo;
        listFigure.setCollapsed(collapseInfo.isCollapsed());
    }

    /**
     * Gets the interaction point list edit part for this model. Note that this
     * object displays all interaction points
     * 
     * @return The InteractionPointListEditPart or null
     */
    private InteractionPointListEditPart getInteractionPointListEditPart()
    {
        // Returns the first matching child, or null when there is none, as happens while the table
        // is collapsed.
        InteractionPointListEditPart interactionPointListEditPart = null;
        Iterator it = getChildren().iterator();
        while (it.hasNext())
        {
            EditPart part = (EditPart) it.next();
            if (part instanceof InteractionPointListEditPart)
            {
                interactionPointListEditPart = (InteractionPointListEditPart) part;
                break;
            }
        }
        return interactionPointListEditPart;
    }

    /**
     * Gets the index list edit part for this model. Note that this
     * object displays all indexes.
     * 
     * @return The IndexListEditPart or null
     */
    private IndexListEditPart getIndexListEditPart()
    {
    	// Returns the first matching child, or null when there is none.
    	IndexListEditPart indexListEditPart = null;
        Iterator it = getChildren().iterator();
        while (it.hasNext())
        {
            EditPart part = (EditPart) it.next();
            if (part instanceof IndexListEditPart)
            {
            	indexListEditPart = (IndexListEditPart) part;
                break;
            }
        }
        return indexListEditPart;
    }

    /**
     * Gets the object containing all of the columns for this table
     * 
     * @return The column list (DummyObject)
     */
    final DummyObject getColumnList()
    {
        return m_columnList;
    }

    /**
     * @return boolean
     */
    public boolean deleteAllowed()
    {
        // The primary table can never be deleted.
        return !Util.isPrimaryTable(this);
    }

    /**
     * @param a_action
     *            Action
     * @return boolean
     */
    public boolean actionAllowed(Action a_action)
    {
        // Only column and interaction point creation are offered on this part.
        return (a_action instanceof CreateColumnAction || a_action instanceof CreateInteractionPointAction);
    }
}
