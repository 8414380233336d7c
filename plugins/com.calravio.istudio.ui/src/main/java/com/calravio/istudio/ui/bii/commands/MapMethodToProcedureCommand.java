package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.ui.bii.editor.BIIEditor;
import com.calravio.istudio.ui.bii.editparts.ModuleEditPart;
import com.calravio.istudio.ui.bii.editparts.ProcListEditPart;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Command to map a procedure to a BII method implementation
 *
 */
public class MapMethodToProcedureCommand extends Command{
    /** Procedure that should be mapped */
    private Procedure m_procedure;
    /** Method impl that procedure should be mapped to */
    private MethodImplementation m_methImpl;
    /** Procedure ref that will be mapped */
    private ProcedureRefDT m_procRef;
    /** Module procedure is part of */
    private Module m_module;
    /** Module ref that module will be mapped */
    private ModuleRefDT m_modRef;
    /** Procedure ref the method impl had before this command */
    private ProcedureRefDT m_oldProcRef;
    /** Module ref the method impl had before this command */
    private ModuleRefDT m_oldModRef;
    /** Diagram to add module to if module was not already added */
    private Diagram m_diagram;
    /** Flag indicating if module was added during execution */
    private boolean m_moduleAdded;
    
    /**
     * Constructor
     * @param a_diagram Diagram to check to see if method implementation is correct
     */
    public MapMethodToProcedureCommand(Diagram a_diagram)
    {
        // The flag starts false, so undo removes the module only if redo actually added it.
        m_diagram = a_diagram;
        m_moduleAdded = false;
    }

    /**
     * Set the procedure that should be mapped 
     * @param a_procedure Procedure that should be mapped
     */
    public void setProcedure(Procedure a_procedure)
    {
        m_procedure = a_procedure;
        if(m_procedure != null)
        {
            // The module is the procedure's container. canExecute checks it, which also implies a
            // procedure was set.
            m_module = (Module) m_procedure.eContainer();
        }
    }

    /**
     * Set the method impl that should get procedure mapped to it
     * @param a_methImpl Method implementation that should be mapped to a procedure
     */
    public void setMethImpl(MethodImplementation a_methImpl)
    {
        m_methImpl = a_methImpl;
    }
    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        //Make sure both procedure and method implementation exists.
        //Make sure method impl does not already point to an alt BII
        if(m_methImpl != null && m_module != null && m_diagram != null)
        {
            // A method implementation that already points to an alternative BII cannot be mapped
            // to a procedure.
            if(m_methImpl.getAlternativeBusinessInterfaceImplementation() != null)
            {
                return false;
            }
            
            // The module's application must be compatible with the main BII's application from the
            // diagram.
            if(m_module.getReferredApplication().compatible(BIIUtil.findMainBII(m_diagram).getReferredApplication()))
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
        // Create references for module and procedure
        m_procRef = ModuleFactory.eINSTANCE.createProcedureRefDT();
        m_procRef.setIdref(m_procedure);
        m_procRef.setValue(m_procedure.getName());
        
        m_modRef = ModuleFactory.eINSTANCE.createModuleRefDT();
        m_modRef.setIdref(m_module);
        m_modRef.setValue(m_module.getName());
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        //Set procedure reference and module reference
        m_oldProcRef = m_methImpl.getProcedure();
        m_oldModRef = m_methImpl.getModule();
        m_methImpl.setProcedure(m_procRef);
        m_methImpl.setModule(m_modRef);
        
        //If module not already added to diagram, add module.
        if(!m_diagram.getContents().contains(m_module))
        {
            // The module is added only when it is absent, and the flag records this. A module that
            // was already on the diagram survives undo.
            m_diagram.add(m_module);
            m_moduleAdded = true;
        }
        
        //Expand the module and its procedure list in the active editor
        IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        // The active editor must be a BIIEditor. This runs on every redo, so a redo issued while
        // another editor is active throws ClassCastException.
        List contents = ((BIIEditor) activeEditor).getDiagramEditPart().getChildren();
        Iterator iter = contents.iterator();
        while(iter.hasNext())
        {
            BaseEditPart editpart = (BaseEditPart) iter.next();
            if(editpart instanceof ModuleEditPart)
            {
                if(editpart.getModel().equals(m_module))
                {
                    BaseEditPart moduleEditPart = editpart;
                    CollapseInfo displayInfo = (CollapseInfo) editpart.getDisplayInfo();
                    // Modules are only ever expanded here. Undo does not collapse them again.
                    if(displayInfo != null && displayInfo.isCollapsed())
                    {
                        displayInfo.setCollapsed(false);
                    }
                    if(moduleEditPart.getChildren().size() > 0)
                    {
                        // The module edit part's first child is taken to be its procedure list.
                        displayInfo = (CollapseInfo) ((ProcListEditPart) moduleEditPart.getChildren().get(0)).getDisplayInfo();
                        if(displayInfo != null && displayInfo.isCollapsed())
                        {
                            displayInfo.setCollapsed(false);
                        }
                    }
                }
            }
        }
        // The procedure is notified last, after the model refs and the display are updated. Redo
        // sends type 10 and undo sends 11.
        m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_methImpl, 10, -1, null, null));
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Restore previous refs and remove module if it was added by this command.
        m_methImpl.setProcedure(m_oldProcRef);
        m_methImpl.setModule(m_oldModRef);
        if(m_moduleAdded)
        {
            // A module that was on the diagram before execute is left in place.
            m_diagram.remove(m_module);
        }
        m_procedure.eNotify(new ENotificationImpl((InternalEObject) m_methImpl, 11, -1, null, null));
    }
}
