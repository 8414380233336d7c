/*
 * Supplies the shared base for table modeler edit parts: subclasses decide whether actions and
 * deletion are allowed. The base looks up the diagram's first element as the main table, builds a
 * drag tracker with a hand cursor, finds primary indexes and hides complex datatypes. The hand
 * cursor is created on the first drag request, reused for later ones and disposed in deactivate.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;

public abstract class BaseTableModelerEditPart extends BaseEditPart
{
    private Cursor m_cursor;
    
    public BaseTableModelerEditPart(final EObject a_model)
    {
        super(a_model);
    }
    
    public abstract boolean actionAllowed(Action a_action);
    
    public abstract boolean deleteAllowed();
    
    /**
     * Requires the root's contents to be a DiagramEditPart whose diagram holds a Table at index 0.
     */
    public final Table getMainTable()
    {
        RootEditPart rootEditPart = getRoot();
        DiagramEditPart diagramEditart = (DiagramEditPart)rootEditPart.getContents();
        Diagram diagram = (Diagram)diagramEditart.getModel();
        return (Table)diagram.getContents().get(0);
    }
    
    /**
     * A new tracker is built for each request, but all of them share the cached cursor.
     */
    public DragTracker getDragTracker(Request a_request)
    {
        DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);

        if (m_cursor == null)
        {
            m_cursor = new Cursor(null, SWT.CURSOR_HAND);
        }

        tracker.setDefaultCursor(m_cursor);
        
        return tracker;
    }
    
    /**
     * Disposes the cursor before super.deactivate and clears the field, so a later drag request
     * creates a new cursor.
     */
    public void deactivate()
    {
        if (m_cursor != null)
        {
            m_cursor.dispose();
            m_cursor = null;
        }
        
        super.deactivate();
    }
    
    final Index[] getPrimaryIndex()
    {
        return getPrimaryIndex(Util.getMyTable((EObject)getModel()));
    }
    
    /**
     * Collects every index flagged as a primary key, in list order. A null table gives an empty
     * array rather than null.
     */
    final Index[] getPrimaryIndex(final Table a_table)
    {
        List primaryIndexList = new ArrayList();

        
        if (a_table != null)
        {
            
            Iterator iter = a_table.getIndex().iterator();
            
            while (iter.hasNext())
            {
                Index index = (Index)iter.next();
                
                if (index.isIsPrimaryKey()) primaryIndexList.add(index);
            }
        }
        
        return (Index[])primaryIndexList.toArray(new Index[primaryIndexList.size()]);
    }
    
    /**
     * Complex datatypes are always hidden; the base class decides for everything else.
     */
    public boolean showObject(final int a_featureID, final EModelObject a_object) 
    {
        if ((a_object instanceof Datatype) && (((Datatype)a_object).getType() == DatatypeTypeDT.COMPLEX_LITERAL))
        {
            return false;
        }
        
        return super.showObject(a_featureID, a_object);
    }
}
