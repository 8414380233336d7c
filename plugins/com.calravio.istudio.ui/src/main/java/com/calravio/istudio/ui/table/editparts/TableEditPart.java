/*
 * Draws a table node in a GEF diagram and builds its children and connections from an EMF table
 * model. The constructor makes two DummyObject terminators, named "ColumnList" and "IndexList" and
 * parented to the table; getModelChildren returns them as the node's only children while it is
 * expanded, and the factory turns them into the column and index list edit parts. Core
 * notifications on the table refresh the visuals or children and are passed down to those list
 * parts, and one kind of hide notification is relayed to them too. refreshVisuals places a node
 * still at 0,0 relative to the table or relation before it in the diagram contents, and all
 * connection anchors come from the figure's single anchor.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editpolicy.TableAddEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.action.Action;

/**
 * Graphical representation for a table.
 * 
 */
public class TableEditPart extends AbstractTableEditPart implements NodeEditPart
{
   /** Dummy objects used to keep track of columns terminator. */
   private DummyObject m_columnList;


   /**   Dummy objects used to keep track of indices terminator */   
   private DummyObject m_indexList;

   
   /**
    * Creates new instance.
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#BaseEditPart(EObject)
    */
   public TableEditPart(EObject a_object)
   {
      // The terminators are made once per edit part and reused, so getModelChildren returns the
      // same objects on each refresh and GEF can keep the existing child edit parts instead of
      // rebuilding them.
      super(a_object);
      m_columnList = DisplaymodelFactory.eINSTANCE.createDummyObject();
      m_columnList.setParent(a_object);
      // TableModelerEditPartFactory tests these exact names to pick ColumnListEditPart or
      // IndexListEditPart; a name it does not know gives no edit part and an error in the log.
      m_columnList.setName("ColumnList");
      m_indexList = DisplaymodelFactory.eINSTANCE.createDummyObject();
      m_indexList.setParent(a_object);
      m_indexList.setName("IndexList");
   }
   
   /**
    * Creates figure for this edit part.
    * 
    * @return Figure for this edit part
    */
   protected IFigure createFigure()
   {
   	  // The superclass must return a ListFigure, or this cast throws ClassCastException.
   	  IFigure tableFigure = super.createFigure();
   	  ((ListFigure)tableFigure).setEditableColors("Table");
      return tableFigure;
   }
   
   /**
    * Creates edit policies for this edit part.
    * 
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#createEditPolicies()
    */
   protected void createEditPolicies()
   {
      // Policies are keyed by role strings; installing another policy under the same role replaces
      // the one set here.
      installEditPolicy ("ContainerEditPolicy", new TableAddEditPolicy ());
      installEditPolicy ("NodeEditPolicy", new TableNodeEditPolicy ());
      installEditPolicy ("LayoutEditPolicy", new TableDeleteEditPolicy ());
      installEditPolicy ("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy ());
   }
   
   /**
    * Gets the subnodes and subconnections of this edit part. Mainly done to associate layout with it
    * because its children are colummns, indices, etc., and we have also needed to define their position
    * in displayinfo, but just to retrieve columns, indices, they can be inside their group classes, added
    * as a child, recursively.
    * 
    * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
    */
   protected List getModelChildren()
   {
   	  // The table's display info must be a CollapseInfo or the cast fails. While collapsed the
   	  // node has no children, so the list parts are removed on the next refresh.
   	  CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
   	  if(!collapseInfo.isCollapsed())
   	  {
	      // A new list is built on each call with columns before indices, which fixes their order
	      // inside the figure.
	      List tableChildren = new ArrayList();
	      tableChildren.add(m_columnList);
	      tableChildren.add(m_indexList);
	      return tableChildren;
		}
 		return Collections.EMPTY_LIST;
   }
   
   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(Notification)
    */
   public void handleCoreNotification(Notification a_notification)
   {
      // Only a Table notifier is handled here; any other notifier, and every case below, still
      // reaches the superclass call at the end.
      if (a_notification.getNotifier() instanceof Table)
      {
         switch (a_notification.getFeatureID(Table.class))
         {
            case 1: // name
               refreshVisuals();
               break;
            case 8: // columns
            { // handle add/remove column action
               // Children are refreshed before the lookup below so the list part found is the
               // current one; when the table is collapsed there is none and the notification is
               // not forwarded.
               refreshChildren();
               deCollapseIfNeeded(a_notification);

               // handle rename column action
               ColumnListEditPart columnListEditPart = getColumnGroupEditPart();
               if (columnListEditPart != null)
               {
                  columnListEditPart.handleCoreNotification(a_notification);
               }
               break;
            }
            case 10: // indices
            {
               // Same steps as for columns: refresh, let deCollapseIfNeeded inspect the
               // notification, then hand it to the index list part if one exists.
               refreshChildren();
               deCollapseIfNeeded(a_notification);
               
               IndexListEditPart indexListEditPart = getIndexListEditPart();
               if (indexListEditPart != null)
               {
                  indexListEditPart.handleCoreNotification(a_notification);
               }
               break;
            }
            default:
               break;
         }
      }
      super.handleCoreNotification(a_notification);
   }
   
   /**
    * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleDisplayNotification(Notification)
    */
   public void handleDisplayNotification(Notification a_notification)
   {
      // The superclass sees the notification before the list parts do.
      super.handleDisplayNotification(a_notification);

      if (a_notification.getNotifier() instanceof HideInfo)
      {
         // Only HideInfo feature id 4 is relayed to the list parts; other hide changes stop here.
         if ((a_notification.getFeatureID(HideInfo.class) == 4))
         {
            notifyColumnAndIndexList(a_notification);
         }
      }
   }

   /**
    * Restores the visibility of columns list and terminators after collapsing group 
    * (show actions).
    * 
    * @param a_notification
    */
   private void notifyColumnAndIndexList(Notification a_notification)
   {
      // Children are scanned by type so both list parts get the notification in one pass; when
      // collapsed there are none and nothing happens.
      Iterator it = getChildren().iterator();
      while (it.hasNext())
      {
         EditPart child = (EditPart)it.next();
         if (child instanceof ColumnListEditPart || child instanceof IndexListEditPart)
         {
            ((BaseEditPart)child).handleDisplayNotification(a_notification);
         }
      }
   }
   
   /**
    * Updates the visualization of this request
    * 
    * @see com.calravio.istudio.ui.table.editparts.AbstractTableEditPart#refreshVisuals()
    */
   protected void refreshVisuals()
   {
      // Needs a ListFigure and a display info that is both a PositionInfo and a CollapseInfo; the
      // casts below fail otherwise.
      ListFigure listFigure = (ListFigure)getFigure();
      DisplayInfo displayInfo = getDisplayInfo();

      listFigure.setName(getDisplayText());
      listFigure.setToolTip(new Label(getTooltipText()));

      PositionInfo pos = (PositionInfo)displayInfo;
      // Any node whose stored position is exactly 0,0 gets a computed position; once placed its
      // coordinates are no longer 0,0 and this block is skipped.
      if ((pos.getXPos() == 0) && (pos.getYPos() == 0))
      { // Determine position of new node
         // The parent must be a DiagramEditPart holding a Diagram; placement follows the order of
         // getContents, not the geometry of other nodes.
         Diagram diagram = (Diagram)((DiagramEditPart)getParent()).getModel();
         List diagramContents = diagram.getContents();
         int indexCurrentTable = diagramContents.indexOf(getModel());
         // If the entry just before this table is not a TableRelationship, no branch matches and
         // the position stays 0,0.
         if (indexCurrentTable == 0)
         { // First node
            pos.setXPos(5);
            pos.setYPos(5);
         }
         else if (diagramContents.get(indexCurrentTable - 1) instanceof TableRelationship)
         { // Newly added node will be the child of a relation in the model
            // Example: with no earlier table at the same level, a relation at x=40, y=60, width
            // 120 puts this table at x=260, y=60, to its right; with such a table at x=300, y=20,
            // height 80 it goes to x=300, y=200, below it.
            int level = atWhichLevelInDiagram(indexCurrentTable, diagramContents);
            Table previousTable = findPreviousTableAtLevel(level, indexCurrentTable, diagramContents);
            if(previousTable == null)
            {
	            PositionInfo posInfoRelation = (PositionInfo)getDisplayInfoForModel((TableRelationship)diagramContents.get(indexCurrentTable - 1));
	            pos.setXPos(posInfoRelation.getXPos() + posInfoRelation.getWidth() + 100);
	            pos.setYPos(posInfoRelation.getYPos());
            }
            else
            {
            	PositionInfo posInfoPreviousTable = (PositionInfo)getDisplayInfoForModel(previousTable);
	            pos.setXPos(posInfoPreviousTable.getXPos());
	            pos.setYPos(posInfoPreviousTable.getYPos() + posInfoPreviousTable.getHeight() + 100);
            }
         }
      }
      // Width and height of -1 let the layout use the figure's preferred size; the constraint is
      // set on every call, so the model coordinates decide where the figure sits.
      figure.getParent().setConstraint(figure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
      
      CollapseInfo collapseInfo = (CollapseInfo)displayInfo;
      listFigure.setCollapsed(collapseInfo.isCollapsed());
   }

   /**
    * @see com.calravio.istudio.ui.table.editparts.AbstractTableEditPart#getDescription()
    */
   protected String getDescription()
   {
      // A null or empty description falls back to getName, so a table without a description shows
      // its name.
      String desc = getTableModel().getDescription();
      if(desc == null || desc.equals(""))
      {
         desc = getName();
      }
      return desc;
   }
   
   /**
    * Returns indices list editpart
    * 
    * @return IndexListEditPart
    */
   private IndexListEditPart getIndexListEditPart()
   {
      // Returns the first IndexListEditPart among the children, or null when the table is
      // collapsed.
      Iterator it = getChildren().iterator();
      while (it.hasNext())
      {
         EditPart part = (EditPart)it.next();
         if (part instanceof IndexListEditPart)
         {
            return ((IndexListEditPart)part);
         }
      }
      return null;
   }
   
   /**
    * @see org.eclipse.gef.GraphicalEditPart#getModelSourceConnections()
    */
   protected List getModelSourceConnections()
   {
      // Only aggregation relationships that are also in the current diagram become source
      // connections. The connection model is the relation's in-arrow terminator from its
      // TableRelationDisplayInfo, not the relation, so the factory builds a
      // TableAggregationRelEditPart for it.
      List relations = ((Table)getModel()).getTableRelationship();
      if(relations.isEmpty())
      {
      	return Collections.EMPTY_LIST;
      }
      List sourceRelations = new ArrayList();
      // The diagram comes from the root's contents, not from the parent edit part.
      Diagram diagram = (Diagram)getRoot().getContents().getModel();
      for (Iterator iter = relations.iterator(); iter.hasNext();)
      {
         TableRelationship relation = (TableRelationship)iter.next();
         // A failure on one relation, such as display info of another type breaking the cast, is
         // logged and the loop goes on, so only that relation's connection is missing.
         try
         {
	         if(diagram.contains(relation))
	         {
		         if(relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
	    	     {
	         		TableRelationDisplayInfo info = (TableRelationDisplayInfo)getDisplayInfoForModel(relation);
	         		sourceRelations.add(info.getInArrow());
	         	}
	         }
         }
         catch (Exception ex)
         {
         	IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5, IStudioUIPlugin.getString("UnExpectedError",ex.getMessage()), ex);
            IStudioUIPlugin.getDefault().getLog().log(error);
         }
      }
      return sourceRelations;
   }
   
   /**
    * @see org.eclipse.gef.GraphicalEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
    */
   public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection)
   {
      // All four anchor methods return the figure's single anchor, so every connection attaches at
      // the same place, whether asked for an existing connection or during a create request; the
      // figure must be an AnchoredListFigure.
      return((AnchoredListFigure)getFigure()).getAnchor();
   }

   /**
    * @see org.eclipse.gef.GraphicalEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
    */
   public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection)
   {
      return((AnchoredListFigure)getFigure()).getAnchor();
   }

   /**
    * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
    */
   public ConnectionAnchor getSourceConnectionAnchor(Request request)
   {
      return((AnchoredListFigure)getFigure()).getAnchor();
   }

   /**
    * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
    */
   public ConnectionAnchor getTargetConnectionAnchor(Request request)
   {
      return((AnchoredListFigure)getFigure()).getAnchor();
   }

   /**
    * Returns column list terminator (used for filtering).
    * 
    * @return DummyObject column list
    */
   final DummyObject getColumnList() {
       return m_columnList;
   }

   /**
    * Checks whether this editpart can delete itself.
    * @return true if this is allowed
    */
   public boolean deleteAllowed()
   {
      // Only the table judged primary by Util.isPrimaryTable is kept from deletion.
      return !Util.isPrimaryTable(this);
   }
   
   /**
    * Gets Index Group (used for filtering).
    * 
    * @return DummyObject index group
    */
   final DummyObject getIndexGroup() {
       return m_indexList;
   }
   
   /**
    * Checks if this action has to be enabled for the current editpart
    * 
    * @param a_action Current action
    * @return true if action has to be enabled
    */
   public boolean actionAllowed(Action a_action)
   {
      // A table enables the create column, create index and create relation actions and disables
      // every other action.
      if (a_action instanceof CreateColumnAction || 
          a_action instanceof CreateIndexAction ||
          a_action instanceof CreateTableRelationAction   )
      {
         return true;      
      }
      return false;
   }
}
