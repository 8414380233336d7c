/*
 * Removes a table detail from its containing table mapping as an undoable command, and notifies
 * the columns the detail pointed to. The constructor captures the detail's container. execute
 * resolves the detail's column and to-column references once, then calls redo. redo removes the
 * detail and notifies both columns. undo re-adds it and notifies them with the paired event type.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * 
 * Command to remove a table detail that maps to a column
 *
 */
public class DeleteTableDetailToColumnCommand extends Command{
    private ComponentImplementationTableDetail m_detail;
    private Column m_column;
    private Column m_toColumn;
    private ComponentImplementationTable m_tableMapping;

    /**
     * Constructor
     * 
     * @param a_detail
     */
    public DeleteTableDetailToColumnCommand(ComponentImplementationTableDetail a_detail)
    {
        m_detail = a_detail;
        if(m_detail != null)
        {
            // The cast assumes the container is a table mapping; a null detail or an uncontained
            // one leaves this null, so canExecute refuses.
            m_tableMapping = (ComponentImplementationTable) m_detail.eContainer();
        }
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        if(m_tableMapping != null)
        {
            return true;
        }
        return false;
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // The columns are resolved only here, not in redo, so every later redo and undo notifies
        // the same columns the detail referred to at first execution.
        ColumnRefDT colRef = m_detail.getColumn();
        if(colRef != null)
        {
            m_column = (Column) colRef.getIdref();
        }
        ColumnRefDT toColRef = m_detail.getToColumn();
        if(toColRef != null)
        {
            m_toColumn = (Column) toColRef.getIdref();
        }
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_tableMapping.getComponentImplementationTableDetail().add(m_detail);
        if(m_column != null)
        {
            // Event type 10 here pairs with 11 in redo, letting listeners on the column tell a
            // restore from a removal.
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
        }
        if(m_toColumn != null)
        {
            m_toColumn.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
        }
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // Either column reference may be absent, so each notification below is guarded separately.
        m_tableMapping.getComponentImplementationTableDetail().remove(m_detail);
        if(m_column != null)
        {
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
        }
        if(m_toColumn != null)
        {
            m_toColumn.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
        }
    }
}
