package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import org.eclipse.gef.commands.Command;

/**
 * 
 * Command to link a table to the BII
 *
 */
public class LinkTableCommand extends Command{
    /** Base diagram */
    private Diagram m_diagram;
    /** Table being linked */
    private Table m_table;
    /** ComponentImplementationTable that is being added */
    private ComponentImplementationTable m_compImplTable;
    /** ComponentImplmentation that is being mapped to table */
    private ComponentImplementation m_compImpl;
    
    /**
     * Constructor for the LinkTableCommand
     * @param a_diagram Diagram linking table to
     */
    public LinkTableCommand(Diagram a_diagram)
    {
        // The table and the component implementation arrive through the setters. canExecute
        // refuses until both are set as well as the diagram.
        m_diagram = a_diagram;
    }
    
    /**
     * Set the table that to link to the component implementation
     * @param a_table Table to associate with component implementation
     */
    public void setTable(Table a_table)
    {
        m_table = a_table;
    }

    /**
     * Set the member to map to the table
     * @param a_compImpl ComponentImplementation mapping
     */
    public void setComponentImplementation(ComponentImplementation a_compImpl)
    {
        m_compImpl = a_compImpl;
    }
    
    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        if(m_table != null && m_diagram != null && m_compImpl != null)
        {
            // The table's application must be compatible with the application of the main BII
            // found from the diagram.
            if(m_table.getReferredApplication().compatible(BIIUtil.findMainBII(m_diagram).getReferredApplication()))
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
        //Create a new mapping object
        m_compImplTable = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTable();
        // The new mapping's name is derived from the table name, checked against the component
        // implementation's existing mappings.
        String newName = NameUtil.getNewName(m_table.getName(), m_compImpl.getComponentImplementationTable());
        
        m_compImplTable.setName(newName);
        TableRefDT tableRef = TableFactory.eINSTANCE.createTableRefDT();
        // The reference holds both the table name and the table object.
        tableRef.setValue(m_table.getName());
        tableRef.setIdref(m_table);
        m_compImplTable.setTable(tableRef);
        //Add the mapping to the end of the existing mappings
        m_compImplTable.setPosition(m_compImpl.getComponentImplementationTable().size()+1);
        // The mapping is built once, with a 1-based position equal to the current count plus one.
        // With 3 existing mappings it gets 4. Redo re-adds this same object, so name and position
        // stay stable across undo and redo.
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // The mapping goes into the model and onto the diagram. Undo removes it from both, in the
        // same order.
        m_compImpl.getComponentImplementationTable().add(m_compImplTable);
        m_diagram.add(m_compImplTable);
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        m_compImpl.getComponentImplementationTable().remove(m_compImplTable);
        m_diagram.remove(m_compImplTable);
    }

}
