package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.Iterator;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * 
 * Command to remove a value from the table detail
 *
 */
public class DeleteTableDetailToValueCommand extends Command{
    /** ComponentImplementeTableDetail associated with value to be deleted */
    private ComponentImplementationTableDetail m_detail;
    /** Diagram to remove value from */
    private Diagram m_diagram;
    /** Value to be removed */
    private ValueIndicator m_value;
    /** Parent of table detail */
    private ComponentImplementationTable m_tableMapping;
    /** Column referred to by detail */
    private Column m_column;

    /**
     * Constructor for value being removed from diagram
     * 
     * @param a_detail ComponentImplementeTableDetail from which value is being removed
     * @param a_diagram Diagram to remove value from
     * @param a_value Value to be removed
     */
    public DeleteTableDetailToValueCommand(ComponentImplementationTableDetail a_detail, Diagram a_diagram, ValueIndicator a_value)
    {
        m_detail = a_detail;
        m_diagram = a_diagram;
        m_value = a_value;
        if(m_detail != null)
        {
            m_tableMapping = (ComponentImplementationTable) m_detail.eContainer();
        }
    }

    /**
     * Constructor for value is being removed from detail.
     * The value is looked up in the diagram.
     * 
     * @param a_detail ComponentImplementeTableDetail from which value is being removed
     * @param a_diagram Diagram to remove value from
     */
    public DeleteTableDetailToValueCommand(ComponentImplementationTableDetail a_detail, Diagram a_diagram)
    {
        m_detail = a_detail;
        m_diagram = a_diagram;
        // The diagram must be non-null here. The scan keeps the first ValueIndicator whose table
        // detail equals a_detail. If none matches, m_value stays null and canExecute refuses.
        Iterator it = m_diagram.getContents().iterator();
        while(it.hasNext())
        {
            Object diagramEntry = it.next();
            // equals is called on each indicator's table detail, so every ValueIndicator in the
            // diagram is expected to have one.
            if(diagramEntry instanceof ValueIndicator && ((Object) ((ValueIndicator)diagramEntry).getTableDetail()).equals(m_detail))
            {
                m_value = (ValueIndicator) diagramEntry;
                break;
            }
        }
        
        // A null detail leaves the parent mapping null, which also makes canExecute refuse.
        if(m_detail != null)
        {
            m_tableMapping = (ComponentImplementationTable) m_detail.eContainer();
        }
    }
    
    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // Redo and undo use the diagram, the value and the mapping without null checks, so all
        // three are required.
        if(m_diagram != null && m_tableMapping != null && m_value != null)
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
        // Only the detail's column is resolved. Unlike the column variant, this command never
        // notifies a to-column.
        ColumnRefDT colRef = m_detail.getColumn();
        if(colRef != null)
        {
            m_column = (Column) colRef.getIdref();
        }
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        
        // Undo restores the value indicator first and then the detail, the reverse of the order
        // redo removes them.
        m_diagram.add(m_value);
        m_tableMapping.getComponentImplementationTableDetail().add(m_detail);
        if(m_column != null)
        {
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 10, -1, null, null));
        }
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // The value indicator leaves the diagram before its detail leaves the mapping.
        m_diagram.remove(m_value);
        m_tableMapping.getComponentImplementationTableDetail().remove(m_detail);
        if(m_column != null)
        {
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_detail, 11, -1, null, null));
        }
    }
}
