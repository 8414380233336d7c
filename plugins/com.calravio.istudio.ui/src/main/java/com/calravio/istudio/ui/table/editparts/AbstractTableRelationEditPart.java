/*
 * Provides the diagram edit part for a table relationship node, as an abstract base whose
 * subclasses supply the index column that matches each relationship column. refreshVisuals sets
 * the name, the tooltip and an italic extra header. When the stored position is still (0, 0), it
 * computes a place from the diagram content list and writes it back into the PositionInfo; in that
 * list the root table is at index 0 and each relationship is followed by the table it leads to.
 * Connections come from the display info's in and out arrows, and all of them attach to the
 * figure's single anchor. Property editing goes through a constrained property source, built on
 * first use and tied to the referential integrity check.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.figures.AssociationComponentFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.PropertySet;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.ui.views.properties.IPropertySource;

public abstract class AbstractTableRelationEditPart extends BaseTableModelerEditPart implements NodeEditPart, IConstrained 
{
    /**
     * Feature flags for the relationship; getPropertySet hands this same instance to callers.
     */
    private PropertySet m_propertySet;
    
    /**
     * Orders two relationship columns by the position of their matching index columns. For
     * example, positions 3 and 1 give 2, so the first column sorts after the second. When either
     * column has no index column the pair compares as equal, and any argument that is not a
     * TableRelationshipColumn raises ClassCastException.
     */
    private Comparator m_listComparator = new Comparator()
    {
        public int compare(final Object a_arg0, final Object a_arg1)
        {
            if (((a_arg0 instanceof TableRelationshipColumn) && (a_arg1 instanceof TableRelationshipColumn)))
            {
                TableRelationshipColumn tableRelationshipColumn0 = (TableRelationshipColumn)a_arg0;
                TableRelationshipColumn tableRelationshipColumn1 = (TableRelationshipColumn)a_arg1;
                
                IndexColumn indexColumn0 = getIndexColumnFor(tableRelationshipColumn0);
                IndexColumn indexColumn1 = getIndexColumnFor(tableRelationshipColumn1);
                
                if ((indexColumn0 != null) && (indexColumn1 != null))
                {
                    return (int)(indexColumn0.getPosition() - indexColumn1.getPosition());
                }
                else return 0;
            }
            else throw new ClassCastException("Illegal argument(s) passed to listComparator");
        }
    };

    public AbstractTableRelationEditPart(final EObject a_model) 
    {
        super(a_model);
        
        m_propertySet = new PropertySet();
        
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_Description(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_Name(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_Documentation(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_ReferentialIntegrityCheck(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_Position(), true);

        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_Type(), false);

        // Set up the features which depend on the REFERETIALINTEGRETYCHECK feature
        TableRelationship relationship = (TableRelationship) getModel();

        // The update and delete rules take the relationship's referential integrity check value as
        // their flag. That value is read once here, and later changes to the attribute do not
        // re-run these lines.
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_UpdateRule(), relationship.isReferentialIntegrityCheck());
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTableRelationship_DeleteRule(), relationship.isReferentialIntegrityCheck());

        // m_dependentFeatures is declared further down, but as a field initializer it is already
        // set when the constructor body runs. Each entry pairs a rule feature with NO_ACTION, and
        // the map is handed to the property source built in getPropertySource.
        m_dependentFeatures.put(TablePackage.eINSTANCE.getTableRelationship().getEStructuralFeature(AbstractTableRelationEditPart.DELETERULE), ReferenceRuleDT.NO_ACTION_LITERAL);
        m_dependentFeatures.put(TablePackage.eINSTANCE.getTableRelationship().getEStructuralFeature(AbstractTableRelationEditPart.UPDATERULE), ReferenceRuleDT.NO_ACTION_LITERAL);

    }
    
    public boolean deleteAllowed()
    {
        return true;
    }
    
    public boolean actionAllowed(Action a_action)
    {
        return false;
    }
    
    /**
     * Counts the relationship hops from the relation at indexCurrentRelation up to the root table.
     * Each step moves to the relation's containing table, then to the element just before that
     * table, which must be the relationship leading to it. For [root, r1, A, r2] with r2 held by
     * A, index 3 gives A at index 2, then r1 at index 1, which root holds, so the level is 2. An
     * index of -1, meaning the model is not in the list, gives 0.
     */
    private int atWhichLevelInDiagram(final int indexCurrentRelation, final List diagramContents)
    {
        if (indexCurrentRelation == -1) return 0;
        
        Table rootTable = (Table)diagramContents.get(0);
        EObject container = null;
        TableRelationship relation = null;
        
        int listPointer = 0;
        int level = 0;
        
        listPointer = indexCurrentRelation;
        
        while (container != rootTable)
        {
            relation = (TableRelationship)diagramContents.get(listPointer);
            level++;
            container = relation.eContainer();
            listPointer = diagramContents.indexOf(container) - 1;
        }
        return level;
    }
    
    /**
     * Scans backwards from the element before indexCurrentRelation, computing each relation's
     * level, and stops at the first one that matches levelCurrentRelation. Because i is
     * decremented once more after the match, that relation is returned only while i is still 0 or
     * more, and null is returned otherwise.
     */
    private TableRelationship findPreviousRelationAtLevel(final int levelCurrentRelation, final int indexCurrentRelation, final List diagramContents)
    {
        Object diagramPart = null;
        int levelOtherRelation = 0;
        int i = 0;

        Object[] contents = diagramContents.toArray();
    
        for (i = indexCurrentRelation-1; (levelOtherRelation != levelCurrentRelation) && (i>=0); i--)
        {
            diagramPart = contents[i];
    
            if (diagramPart instanceof TableRelationship) levelOtherRelation = atWhichLevelInDiagram(i, diagramContents);
        }
        return i>=0 ? (TableRelationship)diagramPart : null;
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
     * Supplies the index column whose position sets the column order used by m_listComparator and
     * sortColumns. Returning null leaves that column unordered against the others.
     */
    abstract IndexColumn getIndexColumnFor(TableRelationshipColumn a_column);
    
    private TableRelationDisplayInfo getRelationDisplayInfo()
    {
        return (TableRelationDisplayInfo)getDisplayInfo();
    }
    
    /**
     * Yields exactly one source connection, the display info's out arrow;
     * getModelTargetConnections likewise yields only the in arrow.
     */
    protected List getModelSourceConnections()
    {
        List relations = new ArrayList();
        relations.add(getRelationDisplayInfo().getOutArrow());
        
        return relations;
    }
    
    protected List getModelTargetConnections()
    {
        List relations = new ArrayList();
        relations.add(getRelationDisplayInfo().getInArrow());
        
        return relations;
    }
    
    protected void createEditPolicies() 
    {
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new TableDeleteEditPolicy());
    }
    
    /**
     * With no earlier relation at the same level, the relation goes 100 units right of its owning
     * table's right edge, level with the table's top; for example, a table at (20, 40) with width
     * 150 gives (270, 40). Otherwise it sits 100 units below the previous relation at that level;
     * for example, one at (270, 40) with height 60 gives (270, 200). The parent edit part must be
     * the DiagramEditPart.
     */
    private Point calculatePosition()
    {
        TableRelationship relationAtSameLevel = null;
        Point position = new Point();
        Diagram diagram = (Diagram)((DiagramEditPart)getParent()).getModel();
        List diagramContents = diagram.getContents();
        
        int indexCurrentRelation = diagramContents.indexOf(getModel());
        int level = 0;
        
        level = atWhichLevelInDiagram(indexCurrentRelation, diagramContents);
    
        relationAtSameLevel = findPreviousRelationAtLevel(level, indexCurrentRelation, diagramContents);
    
        if (relationAtSameLevel == null) 
        {
            PositionInfo posInfoParentTable = ((PositionInfo)getDisplayInfoForModel(((TableRelationship)getModel()).eContainer()));
            position.x = posInfoParentTable.getXPos() + posInfoParentTable.getWidth() + 100;
            position.y = posInfoParentTable.getYPos();
        }
        else
        {
            PositionInfo posInfoPreviousRelation = (PositionInfo)getDisplayInfoForModel(relationAtSameLevel);
            position.x = posInfoPreviousRelation.getXPos();
            position.y = posInfoPreviousRelation.getYPos() + posInfoPreviousRelation.getHeight() + 100;            
        }
        return position;
    }
    
    /**
     * All four anchor methods return the same figure anchor, so every connection and every
     * connection request attaches to one anchor regardless of the argument.
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        return ((AnchoredListFigure)getFigure()).getAnchor();
    }
    
    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
        return ((AnchoredListFigure)getFigure()).getAnchor();
    }
    
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        return ((AnchoredListFigure)getFigure()).getAnchor();
    }
    
    public ConnectionAnchor getTargetConnectionAnchor(Request request) {
        return ((AnchoredListFigure)getFigure()).getAnchor();
    }
       
    public IFigure getContentPane()
    {        
        return ((ListFigure)getFigure()).getListContentFigure();
    }
    
    private PositionInfo getPositionInfo()
    {
        return (PositionInfo)getDisplayInfo();
    }
    
    protected boolean isCollapsed()
    {
        CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
        return collapseInfo.isCollapsed();
    }
    protected void refreshVisuals()
    {
        AssociationComponentFigure associationComponentFigure = (AssociationComponentFigure)getFigure();
        associationComponentFigure.setName(getDisplayText());
        associationComponentFigure.setToolTip(new Label(getTooltipText()));
        
        ListHeaderFigure fig = associationComponentFigure.getAdditionalHeaderFigure();
        if(fig != null){
            // Registers the header's current font under its font data string and takes its italic
            // variant from the JFace registry, which owns the font. Only the first FontData is used.
            FontData headerFontData = fig.getFont().getFontData()[0];
            String fontSymbol = headerFontData.toString();
            FontRegistry fontRegistry = JFaceResources.getFontRegistry();
            if (!fontRegistry.hasValueFor(fontSymbol))
            {
                fontRegistry.put(fontSymbol, new FontData[] { headerFontData });
            }
            Font italicFont = fontRegistry.getItalic(fontSymbol);
            fig.setFont(italicFont);
        }
        PositionInfo pos = getPositionInfo();
        
        // A stored position of (0, 0) marks the relation as unplaced. The calculated position is
        // written back, so later refreshes keep it, and a relation placed exactly at the origin
        // gets moved.
        if((pos.getXPos()==0) && (pos.getYPos()==0))
        {
            Point newPosition = calculatePosition();
            pos.setXPos(newPosition.x);
            pos.setYPos(newPosition.y);
        }
    
        // A width and height of -1 let the XY layout use the figure's preferred size.
        associationComponentFigure.getParent().setConstraint(figure, new Rectangle(pos.getXPos(),pos.getYPos(),-1,-1));
        
        // The collapsed state from the display info is applied only when the header can collapse.
        if (associationComponentFigure.getListHeaderFigure().isCollapsable())
        {
            associationComponentFigure.setCollapsed(isCollapsed());
        }
    }
    
    /**
     * Falls back to the name when the description is null or empty.
     */
    protected String getDescription()
    {
        String desc = ((TableRelationship)getModel()).getDescription();
        if(desc != null && !desc.equals("")){
            return desc;
        }
        return getName();
    }
    
    /**
     * Forwards a model notification to every child. Each child must be a BaseEditPart, or the cast
     * fails.
     */
    protected void notifyChildren(final Notification a_notification)
    {
        for (Iterator iter = getChildren().iterator(); iter.hasNext();)
        {
            BaseEditPart baseEditPart = (BaseEditPart)iter.next();
            baseEditPart.handleCoreNotification(a_notification);
        }
    }
    
    /*Constrained edit part methods */
    private final Map m_dependentFeatures = new HashMap();
    
    private ConstrainedEditPartPropertySource m_propertySource;
    
    private static final String REFERETIALINTEGRETYCHECK = "referentialIntegrityCheck";
    
    private static final String DELETERULE = "deleteRule";
    private static final String UPDATERULE = "updateRule";
   
    /**
     * Built on first use and then reused. It links the referential integrity check attribute,
     * Boolean.FALSE, and the dependent rule features with their NO_ACTION values.
     */
    protected IPropertySource getPropertySource()
    {
        if (m_propertySource == null)
        {
            m_propertySource = new ConstrainedEditPartPropertySource(this, getAttributeId(AbstractTableRelationEditPart.REFERETIALINTEGRETYCHECK), Boolean.FALSE, m_dependentFeatures);
        }
        
        return m_propertySource;
    }
    public PropertySet getPropertySet() {
        return m_propertySet;
    }
    /**
     * Looks up a relationship feature by name and returns its feature ID, or -1 when no feature
     * has that name.
     */
    private Integer getAttributeId(final String a_name)
    {
        EStructuralFeature feature = TablePackage.eINSTANCE.getTableRelationship().getEStructuralFeature(a_name);
        if (feature != null)
        {
            return new Integer(feature.getFeatureID());
        }
        return new Integer(-1);
    }
    
    // Sorts the relationship columns by the position of their index columns
    final void sortColumns()
    {
        TableRelationship tablerelationship = (TableRelationship)getModel();
        EList columns = tablerelationship.getTableRelationshipColumn();
        
        // Each pass of adjacent swaps moves the largest column to the end. The method calls itself
        // again after any swap and stops after a pass with none. For positions [3, 1, 2], the
        // first pass gives [1, 3, 2] and then [1, 2, 3], and the second pass swaps nothing. Lists
        // of zero or one column are left unchanged.
        int size = columns.size();
        
        if (size > 1)
        {
            TableRelationshipColumn column0;
            TableRelationshipColumn column1;
            
            boolean swapped = false;
            
            for (int i=0; i<(size-1); i++)
            {
                column0 = (TableRelationshipColumn)columns.get(i);
                column1 = (TableRelationshipColumn)columns.get(i+1);
                
                if ( m_listComparator.compare(column0, column1) > 0 )
                {
                    // EList.move(i, i + 1) moves the element at i + 1 to index i, swapping the
                    // pair inside the model list itself.
                    columns.move(i, i + 1);
                    swapped = true;
                }
            }
            
            if (swapped) sortColumns();
        }
    }
}
