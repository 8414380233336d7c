package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * 
 * Command to map an procedure argument to a BII method argument implementation
 *
 */
public class MapArgumentToProcedureCommand extends Command{
    /** ProcedureArgument to be mapped */
    private ProcedureArgument m_procArg;
    /** Procedure that procArg is part of */
    private Procedure m_procedure;
    /** Method argument implementation to map procArg to */
    private MethodArgumentImplementation m_methArgImpl;
    /** Reference for above procedure argument */
    private ProcedureArgumentRefDT m_procArgRef;
    /** MethodImplementation that refers to procedure */
    private MethodImplementation m_methImpl;
    /** Procedure argument reference held by the method argument before execute */
    private ProcedureArgumentRefDT m_oldProcArgRef;
    
    /**
     * Constructor
     */
    public MapArgumentToProcedureCommand()
    {
    }

    /**
     * Set procedure argument to map
     * @param a_procArgument ProcedureArgument to be mapped to BII method argument
     */
    public void setProcedureArgument(ProcedureArgument a_procArgument)
    {
        m_procArg = a_procArgument;
        if(m_procArg != null)
        {
            // The procedure is taken from the argument's container. canExecute depends on it.
            m_procedure = (Procedure) m_procArg.eContainer();
        }
    }

    /**
     * Set method argument implementation that needs to get mapped
     * @param a_methArgImpl MethodArgumentImplementation that should be mapped to a procedure argument
     */
    public void setMethArgImpl(MethodArgumentImplementation a_methArgImpl)
    {
        m_methArgImpl = a_methArgImpl;
        if(m_methArgImpl != null)
        {
            // The method implementation is taken from the argument implementation's container.
            // canExecute checks it.
            m_methImpl = (MethodImplementation) m_methArgImpl.eContainer();
        }
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // m_procedure is only set when an argument is, so this check also guarantees m_procArg for
        // execute.
        if(m_methImpl != null && m_procedure != null)
        {
            ProcedureRefDT procRef = m_methImpl.getProcedure();
            // Mapping is allowed only when the method implementation already refers to the very
            // procedure that owns this argument.
            if(procRef != null && m_procedure.equals(procRef.getIdref()))
            {
                return true;
            }
        }
        return false;
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // Create procedure argument reference
        m_procArgRef = ModuleFactory.eINSTANCE.createProcedureArgumentRefDT();
        // The reference is created once, so every redo reapplies the same object.
        m_procArgRef.setIdref(m_procArg);
        m_procArgRef.setValue(m_procArg.getName());
        m_oldProcArgRef = m_methArgImpl.getProcedureArgument();
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        //Set procedure argument reference
        m_methArgImpl.setProcedureArgument(m_procArgRef);
        // Redo sends event type 10 and undo sends 11 to the procedure argument, with the method
        // argument implementation as notifier.
        m_procArg.eNotify(new ENotificationImpl((InternalEObject) m_methArgImpl, 10, -1, null, null));
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Undo restores the reference the method argument held before execute.
        m_methArgImpl.setProcedureArgument(m_oldProcArgRef);
        m_procArg.eNotify(new ENotificationImpl((InternalEObject) m_methArgImpl, 11, -1, null, null));
    }
}
