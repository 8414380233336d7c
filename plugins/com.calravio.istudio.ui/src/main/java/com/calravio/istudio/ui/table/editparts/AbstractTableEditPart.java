/*
 * Provides the diagram edit part for a table node, drawn as a bordered list figure titled with the
 * table name. A listener on the list header is attached in activate and removed in deactivate, and
 * it copies the header's collapse and expand events into the part's collapse info. The level
 * helpers assume a layout for the diagram content list: the root table sits at index 0, and each
 * other table comes right after the relationship that leads to it.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.PropertySet;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.Action;

public class AbstractTableEditPart extends BaseTableModelerEditPart
{
    private PropertySet m_propertySet;
    
    public AbstractTableEditPart(final EObject a_model) 
    {
        super(a_model);
        
        m_propertySet = new PropertySet();
        
        // Description, name, documentation and version ID are registered with true, and
        // application and base with false. The getters near the end return the lists that
        // PropertySet derives from these flags.
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_Description(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_Name(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_Documentation(), true);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_VersionID(), true);

        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_Application(), false);
        m_propertySet.putProperty(TablePackage.eINSTANCE.getTable_Base(), false);
    }
    
    public boolean actionAllowed(Action a_action)
    {
        return false;
    }
    
    public boolean deleteAllowed()
    {
        return false;
    }
    
    protected IFigure createFigure() 
    {
        AnchoredListFigure listFigure = new AnchoredListFigure(getTableModel().getName(), true);
        listFigure.setBorder(new LineBorder());

        return listFigure;
    }
    
    final Table getTableModel() 
    {
        return (Table)getModel();
    }

    /**
     * Counts the relationship hops from the table up to the root. Each step reads the element
     * before the current table as a TableRelationship and jumps to that relationship's container.
     * For [root, r1, A, r2, B] with r2 held by A, B at index 4 gives r2, then A at index 2 gives
     * r1, which root holds, so the level is 2. indexCurrentTable must be at least 1.
     */
    final int atWhichLevelInDiagram(final int indexCurrentTable, final List diagramContents)
    {
        Table rootTable = (Table)diagramContents.get(0);
        EObject container = null;
        TableRelationship relation = null;
        
        int listPointer = 0;
        int level = 0;
        
        listPointer = indexCurrentTable;
        
        while (container != rootTable)
        {
            relation = (TableRelationship)diagramContents.get(listPointer-1);
            level++;
            container = relation.eContainer();
            listPointer = diagramContents.indexOf(container);
        }
        return level;
    }
    
    /**
     * Scans backwards from the element before indexCurrentTable, computing each table's level,
     * until one matches levelCurrentTable; index 0 is never read. Because i is decremented once
     * more after the match, that table is returned only while i stays above 0, and null is
     * returned otherwise.
     */
    final Table findPreviousTableAtLevel(final int levelCurrentTable, final int indexCurrentTable, final List diagramContents)
    {
        Object diagramPart = null;
        int levelOtherTable = 0;
        int i = 0;

        Object[] contents = diagramContents.toArray();
    
        for (i = indexCurrentTable-1; (levelOtherTable != levelCurrentTable) && (i>0); i--)
        {
            diagramPart = contents[i];
    
            if (diagramPart instanceof Table) levelOtherTable = atWhichLevelInDiagram(i, diagramContents);
        }
        return i>0 ? (Table)diagramPart : null;
    }
    
    /**
     * Returns the first ColumnListEditPart child, or null when there is none.
     */
    final ColumnListEditPart getColumnGroupEditPart()
    {
        Iterator it = getChildren().iterator();
        
        while (it.hasNext())
        {
            EditPart part = (EditPart)it.next();
            
            if (part instanceof ColumnListEditPart)
            {
                return (ColumnListEditPart)part;
            }
        }
        
        return null;
    }
    
    /**
     * Maps the header's "collapse" and "expand" events onto the collapsed flag of the display
     * info, which must be a CollapseInfo. Other property names are ignored.
     */
    private PropertyChangeListener m_listener = new PropertyChangeListener()
    {
        public void propertyChange(final PropertyChangeEvent a_event) 
        {
            String property = a_event.getPropertyName();            
            CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
            if ("collapse".equals(property))
                collapseInfo.setCollapsed(true);
            else if ("expand".equals(property))
                collapseInfo.setCollapsed(false);
        }
    };
    
    /**
     * The isActive guard stops the listener from being added twice. It is attached after
     * super.activate, and only when a figure exists.
     */
    public void activate()
    {
        if (!isActive())
        {
            super.activate();
            
            if (getFigure() != null)
            {
                ListFigure tableFigure = (ListFigure)getFigure();
                tableFigure.getListHeaderFigure().addPropertyChangeListener(m_listener);
            }
        }
    }
    
    /**
     * Removes the header listener before super.deactivate, mirroring activate.
     */
    public void deactivate()
    {
        if (isActive())
        {
            if (getFigure() != null)
            {
                ListFigure tableFigure = (ListFigure)getFigure();
                tableFigure.getListHeaderFigure().removePropertyChangeListener(m_listener);
            }
            
            super.deactivate();
        }
    }
    
    public IFigure getContentPane()
    {
        return ((ListFigure)getFigure()).getListContentFigure();
    }
    
    protected void createEditPolicies() 
    {

    }
    
    public final List getEditableEAttributes()
    {
        return m_propertySet.getEditableAttributes();
    }
    
    public final List getReadOnlyEAttributes()
    {
        return m_propertySet.getReadOnlyAttributes();
    }
    
    public final List getEditableEReferences()
    {
        return m_propertySet.getEditableReferences();
    }
    
    public final List getReadOnlyEReferences()
    {
        return m_propertySet.getReadOnlyReferences();
    }
    
    protected final PropertySet getPropertySet() { return m_propertySet; }
}
