/*
 * Offers an action that maps the selected method implementation to a procedure picked in a
 * filtered dialog. Enablement requires exactly one MethImplEditPart whose model has no alternative
 * business interface implementation. run looks up the main BII via BIIUtil to get its application
 * and project. ModelTypeSelectionDialog.selectProcedure then lists only procedures whose
 * containing module references that same application. The chosen procedure and the method
 * implementation are set on the MapMethodToProcedureCommand that the edit part returns for the
 * stored request, and the command is executed.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.MapMethodToProcedureCommand;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for linking a method implementation to a procedure.
 */
public class LinkProcedureAction extends StudioSelectionAction
{
    /**
     * Used both as the action id and as the type of the request handed to the edit part.
     */
    public final static String LINK_PROCEDURE = "com.calravio.istudio.ui.bii.LinkProcedure";
    private Request m_request;

    /**
     * Constructor
     * @param a_part
     * 
     */
    public LinkProcedureAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(LINK_PROCEDURE);
        
        setText(IStudioUIPlugin.getString("LinkProcedureAction.LinkProcedure"));

        m_request = new Request(LINK_PROCEDURE);
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // Starts false, so every failed check leaves the action disabled.
        boolean enable = false;

        if (super.calculateEnabled())
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection))
            {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                int size = selection.size();
                //multiselection is not handled yet
                if (size == 1 && selection.getFirstElement() instanceof MethImplEditPart)
                {
               		// The instanceof test in the enclosing condition guards this cast.
               		MethImplEditPart methodImpl = (MethImplEditPart) selection
            			.getFirstElement();
                  	MethodImplementation methImpl = (MethodImplementation) methodImpl
                  		.getModel();
                  	// The action is enabled only while no alternative implementation is set. For
                  	// example, once SetAlternativeImplementationAction assigns one, this returns
                  	// false until it is removed again.
                  	enable = methImpl.getAlternativeBusinessInterfaceImplementation() == null;
                }
            }
        }
        
        return enable;
    }

    public void run()
    {
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
        if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection))
        {
        	Procedure selectedProcedure = null;
        	MapMethodToProcedureCommand linkProcedureCommand = null;
        	
            IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
            // The cast assumes the selection passed calculateEnabled; run rechecks only the
            // provider and the selection type.
            MethImplEditPart methImplEditPart = (MethImplEditPart) selection.getFirstElement();                		
            MethodImplementation methImpl = (MethodImplementation) methImplEditPart.getModel();

            // Get the current application from the BII
            EModelObject bii = BIIUtil.findMainBII();
            // A BII without an application reference leaves application null.
            ApplicationRefDT applRef = ((BusinessInterfaceImplementation) bii)
                    .getApplication();
            Application application2 = null;
            if (applRef != null)
                application2 = applRef.getIdref();
            // Copied into a final local so the anonymous filter can read it.
            final Application application = application2;

            // Get the current project
            IProject curProject = bii.getResource().getProject();
            
            // Use filter to show procedures from the same application
            selectedProcedure = ModelTypeSelectionDialog.selectProcedure(getWorkbenchPart().getSite().getShell(), curProject, null, new ISelectionFilter() {
                public boolean showObject(EModelObject obj)
                {
                    // The filter does not read an application from the procedure itself. It walks
                    // up to the containing Module via eContainer and uses that module's
                    // application reference.
                    Module module = (Module) ((Procedure)obj)
                    .eContainer();
                    
                    ApplicationRefDT applRef = module
                            .getApplication();
                    Application application1 = null;
                    if (applRef != null)
                        application1 = applRef.getIdref();
                    // Identity comparison: procedures in modules without an application also match
                    // when the BII has none, since both sides are null.
                    return (application1 == application);
                }
            });
            // A null result means no procedure was chosen, so no command is requested.
            if (selectedProcedure != null)
            {
                // get the link command from the EditPart
                linkProcedureCommand = (MapMethodToProcedureCommand)methImplEditPart.getCommand(m_request);
                // Both the method implementation and the procedure are set before execute, so the
                // command holds the complete mapping.
                linkProcedureCommand.setMethImpl(methImpl);
                linkProcedureCommand.setProcedure(selectedProcedure);
                execute(linkProcedureCommand);
            }
        }
    }
}
