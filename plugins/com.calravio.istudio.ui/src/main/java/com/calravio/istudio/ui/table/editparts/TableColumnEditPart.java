/*
 * Provides the GEF edit part for one table column in a table diagram, drawn as a list entry
 * figure. It builds the column's connection lists from the table relationships that the diagram
 * contains: association mappings that leave the column become source connections, and aggregation
 * mappings that arrive at it become target connections. Core notifications from relationship
 * columns, the column itself and indexes trigger refreshes of connections, visuals and sibling
 * order. They also keep the column's primary-key property in step with index membership. Property
 * editing goes through a lazily created constrained property source and a property set filled in
 * the constructor.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Acts both as a list entry inside its table and as a connection node, so relationship arrows can
 * attach to a single column rather than to the whole table.
 */
public class TableColumnEditPart extends BaseTableModelerEditPart implements IConstrained, NodeEditPart
{
    /**
     * These constants are looked up by name with getEStructuralFeature, so they must match the
     * Ecore attribute names of Column exactly; otherwise getAttributeId yields -1.
     */
    final private static String MANDATORY_ID = "isMandatory";
	final private static String PRIMARYKEY_ID = "isPrimaryKey";

    /**
     * Strategy used by getConnections: for each relationship column it returns the connection
     * object to show for the given column, or null when that relationship column yields no
     * connection.
     */
    private abstract class ConnectCommand
    {
        abstract DummyObject getDummyObject( Column a_column,
                                             TableRelationshipColumn relationColumn );
    }

    /**
     * Maps the isMandatory feature to TRUE; it is handed to the constrained property source when
     * that source is first created, together with the primary key attribute id.
     */
    final private Map m_dependentFeatures = new HashMap();
    /**
     * Created on first use by getPropertySource and reused afterwards, so every property change
     * for this column goes through the same instance.
     */
    private ConstrainedEditPartPropertySource m_propertySource;
    /**
     * Records, per Column feature, whether it is editable; the four getEditable/getReadOnly
     * methods read from it.
     */
    private PropertySet m_propertySet = new PropertySet();

    public TableColumnEditPart(EObject a_object)
    {
        super (a_object);
        // Each putProperty call marks a Column feature with an editable flag (true) or a read-only
        // flag (false) in the property set.
        m_propertySet.putProperty( TablePackage.eINSTANCE.getColumn_Description(),
                                   true );
        m_propertySet.putProperty( TablePackage.eINSTANCE.getColumn_Name(),
                                   true );
        m_propertySet.putProperty( TablePackage.eINSTANCE
                                               .getColumn_Documentation(), true );
        m_propertySet.putProperty( TablePackage.eINSTANCE.getColumn_Datatype(),
                                   true );
        m_propertySet.putProperty( TablePackage.eINSTANCE
                                               .getColumn_DefaultValue(), true );
        m_propertySet.putProperty( TablePackage.eINSTANCE
                                               .getColumn_IsPrimaryKey(), true );
        m_propertySet.putProperty( TablePackage.eINSTANCE
                                               .getColumn_Position(), false );
        m_propertySet.putProperty( TablePackage.eINSTANCE
												.getColumn_IsPrimaryKey(),
								   false );
        // The mandatory flag is editable only when the column is not a primary key, and it is
        // computed once from the model at construction time.
        m_propertySet.putProperty( TablePackage.eINSTANCE
												.getColumn_IsMandatory(),
										   !(( Column ) getModel())
														.isIsPrimaryKey() );

        // Registers isMandatory as a feature that depends on the primary key, keyed by the feature
        // object found by name.
        m_dependentFeatures.put(TablePackage.eINSTANCE.getColumn().getEStructuralFeature(MANDATORY_ID), Boolean.TRUE);
    }

    /**
     * Install EditPolicies to the editpart
     */
    protected void createEditPolicies()
    {
        installEditPolicy (EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
        installEditPolicy (EditPolicy.COMPONENT_ROLE, new TableDeleteEditPolicy());
        installEditPolicy (EditPolicy.NODE_ROLE, new TableNodeEditPolicy());
        installEditPolicy ("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
        installEditPolicy ("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
    }

    /**
     * Create a ListEntryFigure to represent the column
     */
    protected IFigure createFigure()
    {
        // The second argument is passed to the figure unchanged; the initial label is the model
        // name, and refreshVisuals later replaces it with the display text.
        return new ListEntryFigure(((Column) getModel()).getName(), 2);
    }

    /**
     * Collects the mapping-in arrows of association relationships owned by this column's table in
     * which this column is the "from" end. Relationships of other types are skipped, as are
     * relationships the diagram does not contain, and all associations are skipped while the
     * diagram hides them.
     */
    protected List getModelSourceConnections()
    {
        final List sourceConns = new ArrayList();
        final Column column = (Column)getModel();
    	final Table table = Util.getMyTable( column );
        Diagram diagram = (Diagram) getRoot().getContents().getModel();

        // Defaults to shown, so if the display info cannot be read as a HideInfo, association
        // connections are still produced.
        boolean hideAssociations = false;
        //Read whether associations are hidden from the diagram's display info
        try {
        	// A cast failure or a null display info is caught below and leaves hideAssociations
        	// false.
        	DiagramEditPart d = (DiagramEditPart)(getRoot().getContents());
        	HideInfo h = (HideInfo)d.getDisplayInfo();
        	hideAssociations = h.isAssociationsHidden();
        }catch (Exception ex){
        	//Could not get the hideAssociations property.
        }

        
        List relations = table.getTableRelationship();
        Iterator iter = relations.iterator();

        while( iter.hasNext() )
        {
            TableRelationship relation = ( TableRelationship )iter.next();
            // If associations are shown, add connections for association relationships contained in the diagram
            if ((relation.getType().getValue() == RelationshipTypeDT.ASSOCIATION) && !hideAssociations) {
                // A relationship that belongs to the table but has not been added to the diagram
                // gets no connection.
                if(diagram.contains(relation) )
                {
                    sourceConns.addAll(getConnections(column, relation, new ConnectCommand() {
                        DummyObject getDummyObject( Column a_column, TableRelationshipColumn relationColumn)
                        {
                            // A null "from" end is checked first so that unmapped relationship
                            // columns are skipped instead of dereferenced.
                            if( ( relationColumn.getFrom() != null ) &&
                                   ( relationColumn.getFrom().getIdref() == a_column ) )
                            {
                                // The display info registered for the relationship column supplies
                                // the connection object, so the arrow is shared with the
                                // relationship column's own edit part.
                                RelationshipColumnEditPart.RelationshipColumnDisplayInfo info = 
                            		( RelationshipColumnEditPart.RelationshipColumnDisplayInfo )getDisplayInfoForModel( relationColumn );
                                return info.getMappingInArrow();
                            }
                           return null;
                        }
                    }));
                }
            }
            

        }

        return sourceConns;
    }

    /**
     * Mirror of getModelSourceConnections for incoming arrows. It scans every Table in the
     * diagram, keeps aggregation relationships that the diagram contains and whose "to" table is
     * this column's containing table, and adds the mapping-out arrow for each relationship column
     * whose "to" end is this column. Example: table A aggregates B and maps A.x to B.y; on B.y's
     * edit part this returns x's mapping-out arrow.
     */
    protected List getModelTargetConnections()
    {
        final List targetConns = new ArrayList();
        final Column column = (Column)getModel();
        // The owning table is taken directly from eContainer here, so the model is expected to
        // hold columns directly under their Table.
        final Table table = (Table)column.eContainer();
        final Diagram diagram = (Diagram)getRoot().getContents().getModel();
        
        Iterator it = diagram.getContents().iterator();
        while (it.hasNext()) {
            Object partOfContent = it.next();

            // Diagram contents also hold non-table entries such as relationships, so only Table
            // entries are scanned for their relationships.
            if(partOfContent instanceof Table)
            {
                // Get the aggregations pointing to this table and add any that reference this column
                Iterator it2 = (( Table ) partOfContent).getTableRelationship().iterator();
                while (it2.hasNext()) {
                    TableRelationship rel = (TableRelationship)it2.next();
                    if(diagram.contains(rel) && table.equals(rel.getToTable().getIdref()) 
                       && rel.getType().getValue() == RelationshipTypeDT.AGGREGATION) {
                        
                        Iterator it3 = rel.getTableRelationshipColumn().iterator();

                        while (it3.hasNext() ) {
                            TableRelationshipColumn relCol = (TableRelationshipColumn)it3.next();
                            if((relCol.getTo() != null) && column.equals(relCol.getTo().getIdref()))
                            {
                                RelationshipColumnEditPart.RelationshipColumnDisplayInfo info = (RelationshipColumnEditPart.RelationshipColumnDisplayInfo)getDisplayInfoForModel(relCol);
                                targetConns.add( info.getMappingOutArrow() );
                            }
                        }
                    }
                }
            }
        }
        return targetConns;
    }

    /**
     * Builds a list with one connection object per relationship column of a_relation for which the
     * command returns non-null; the list is empty when none match or the relationship has no
     * columns.
     */
    private List getConnections(final Column a_column, 
                                final TableRelationship a_relation, 
                                final ConnectCommand a_command)
    {
            final List connections = new ArrayList();
            // Check the table relationship columns to see if one of them is the current column
            final List relationColumns = a_relation.getTableRelationshipColumn();
            final Iterator iterColumn = relationColumns.iterator();
            while( iterColumn.hasNext() )
            {
                // Let the command decide whether this relationship column yields a connection
                TableRelationshipColumn relationColumn = ( TableRelationshipColumn )iterColumn.next();
                DummyObject dummyObject = a_command.getDummyObject(a_column, relationColumn);
                if (dummyObject != null) 
                    connections.add(dummyObject);
            }
            
            return connections;    
    }

    /**
     * Handle notifications from relationship column, Column and Index objects
     */
    public void handleCoreNotification(Notification a_notification)
    {
        // Dispatch is by notifier type, then by the numeric feature id relative to that class;
        // every branch falls through to the superclass call at the end.
        if (a_notification.getNotifier() instanceof TableRelationshipColumn) 
        {
            switch (a_notification.getFeatureID( TableRelationshipColumn.class )) 
            {
    
                /**
                 * Refresh table association source connections if the column becomes
                 * mapped in a table relationship
                 */
                case 0:                  
                    // Recomputes the source connections so an arrow appears or disappears as soon
                    // as the relationship column's mapping changes.
                    refreshSourceConnections();
                    break;
                default:
                    break;
            }
        }
        else if (a_notification.getNotifier() instanceof Column) 
        {
            switch (a_notification.getFeatureID( Column.class )) 
            {
    
                /**
                 * Name changes matter only when names are displayed
                 */
                case 0:
                    if (!showDescriptionsInsteadOfNames ()) 
                    {
                        
                        // Re-sort the siblings if the editor data is sorted alphabetically
                        if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
                            // Refreshing the parent re-sorts the column list, because an
                            // alphabetical order can change when the displayed text changes.
                            getParent().refresh();
                        }
                        refreshVisuals();
                        // Index entries that show this column's text receive the same notification
                        // so they update too.
                        notifyIndexes (a_notification);
                    }
                    
                    break;
                
                    
                /**
                 * Description changes matter only when descriptions are displayed
                 */
                case 1:
                    if (showDescriptionsInsteadOfNames ()) 
                    {
                        
                        // Re-sort the siblings if the editor data is sorted alphabetically
                        if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
                            getParent().refresh();
                        }
                        refreshVisuals();
                        notifyIndexes (a_notification);
                    }
                    break;
                
                default:
                    break;
                    
            }
        }
        else if (a_notification.getNotifier() instanceof Index) 
        {
        	Index index = (Index)a_notification.getNotifier();
        	/*
        	 * Check whether this column belongs to the index and have the
        	 * column reflect the index's primary key state.
        	 */
        	Column column = (Column)getModel();
            // Both handled cases end by calling setPrimaryKey, so index changes reach the model
            // through the constrained property source instead of directly.
            switch (a_notification.getFeatureID( Index.class )) 
            {
                // Finds this column among the index's columns by comparing referenced Column
                // objects and copies the index's primary key flag; the loop stops at the first
                // match, and nothing changes when the column is not in the index.
                case 3:
                {
                	List indexColumns = index.getIndexColumn();
                    Iterator iter = indexColumns.iterator();
                    while (iter.hasNext()) {
                    	IndexColumn indexColumn = (IndexColumn)iter.next();
                        
                        // Check to see if this column is part of this IndexColumn
                    	Column refColumn = indexColumn.getColumn().getIdref();
                    	if (column.equals(refColumn)) {
                    		setPrimaryKey(index.isIsPrimaryKey()); 
                    		break;
                    	}
                    }
                }
                break;
                
                // Only single ADD and REMOVE events on a primary key index are handled; other
                // event types and non-primary indexes leave the column unchanged.
                case 5:
                	if (index.isIsPrimaryKey()) {
                		// Only relevant when our column is added to or removed from
                        // the primary key index.
                    	int eventType = a_notification.getEventType();
                    	if (eventType ==  Notification.REMOVE) {
	                    	IndexColumn indexColumn = (IndexColumn) a_notification.getOldValue();
	                    	// This matching compares the column name with the index column's
	                    	// stored value, not object identity, so two columns with the same name
	                    	// would both react.
	                    	if (column.getName().equals(indexColumn.getColumn().getValue())) {
	                    		setPrimaryKey(false);
	                    	}
                    	}
                    	else if (eventType == Notification.ADD){
	                    	IndexColumn indexColumn = (IndexColumn) a_notification.getNewValue();
	                    	if (column.getName().equals(indexColumn.getColumn().getValue())) {
	                    		setPrimaryKey(true);
	                    	}
                    	}
                	}
                    break;
                default:
                    break;
            }
        }
        
        super.handleCoreNotification (a_notification);
    }

	/**
	 * Sets the primary key attribute through the property source, which is created on demand, so
	 * that the dependent-feature rules registered with it also apply.
	 */
	private void setPrimaryKey(boolean a_isPrimarykey) {
        IPropertySource propertySource = getPropertySource();
        propertySource.setPropertyValue( getAttributeId(PRIMARYKEY_ID), a_isPrimarykey ? Boolean.TRUE : Boolean.FALSE );
	}

	/**
	 * Forward the notification to the index edit parts of the owning table.
	 * 
	 * @param a_notification
	 */
	private void notifyIndexes( Notification a_notification ) {
        // Only a TableEditPart owner is handled; other AbstractTableEditPart kinds get no
        // forwarding.
        AbstractTableEditPart tableEditPart = Util.getMyTableEditPart( this );
        if( tableEditPart instanceof TableEditPart )
        {
            List indexEditParts = Util.getMyIndexEditParts( ( TableEditPart )tableEditPart );
            Iterator iter = indexEditParts.iterator();
            while ( iter.hasNext() ) {
                final IndexEditPart indexEditPart = ( IndexEditPart ) iter.next();
                // The same notification object is passed through unchanged, so each index edit
                // part sees this column as the notifier.
                indexEditPart.handleCoreNotification( a_notification );                            
            }
        }
    }
	
	/** 
	 * Update the visuals of the figure
	 */
	protected void refreshVisuals()
	{
	    ListEntryFigure columnFigure = ( ListEntryFigure )getFigure();
	    // getDisplayText decides between name and description, so this one refresh serves both
	    // display modes handled in handleCoreNotification.
	    columnFigure.setName( getDisplayText() );
	    columnFigure.setToolTip(new Label(getTooltipText()));
	}

    /**
     * Get the description of the model object
     */
    protected String getDescription()
    {
        // Falls back to the name when the description is null or empty; for example, a column
        // named ID with description "" shows ID.
        String desc = getColumnModel().getDescription();
        if ((desc == null) || (desc.equals(""))) // Return name instead
            return getName();
        
        return desc;

    }
    

   /** 
    * Cast the model to type Column and return
    * @return Column
    */
    private Column getColumnModel()
    {
        return (Column)getModel();
    }
    
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection)
    {
        // All four anchor methods return the same figure anchor, so connections attach at one
        // point whatever their direction or request.
        return ((ListEntryFigure)getFigure()).getAnchor();
    }
    
   public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection)
   {
        return ((ListEntryFigure)getFigure()).getAnchor();
   }

   public ConnectionAnchor getSourceConnectionAnchor(Request request)
   {
       return ((ListEntryFigure)getFigure()).getAnchor();
   }
   
  public ConnectionAnchor getTargetConnectionAnchor(Request request)
  {
      return ((ListEntryFigure)getFigure()).getAnchor();
  }
        
    public boolean deleteAllowed()
    {
        return true;
    }

    protected IPropertySource getPropertySource()
    {
        // Lazy creation lets getAttributeId and the dependent-feature map be ready before the
        // source is built.
        if( m_propertySource == null )
        {
            m_propertySource = new ConstrainedEditPartPropertySource( 
                    this, getAttributeId(PRIMARYKEY_ID),Boolean.TRUE,m_dependentFeatures);
        }
        return m_propertySource;
    }

    public PropertySet getPropertySet()
    {
        return m_propertySet;
    }

    /**
     * This editpart will take part in the action if it is a type of:
     *  CreateColumnAction
     *  CreateIndexAction
     *  CreateTableRelationAction  
     * 
     * @return boolean
     */
    public boolean actionAllowed(Action a_action)
    {
        // The three create actions stay enabled while a column is selected.
        return (a_action instanceof CreateColumnAction) ||
               (a_action instanceof CreateIndexAction) ||
               (a_action instanceof CreateTableRelationAction);
    }
    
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

    /**
     * Resolves an attribute name to its Column feature id, boxed for use as a property id.
     */
    private Integer getAttributeId(String a_name)
    {
        EStructuralFeature feature = TablePackage.eINSTANCE.getColumn()
                .getEStructuralFeature(a_name);
        if(feature != null)
        {
            return new Integer(feature.getFeatureID());
        }
        // An unknown name gives -1, which does not match any real feature id.
        return new Integer(-1);
    }
}
