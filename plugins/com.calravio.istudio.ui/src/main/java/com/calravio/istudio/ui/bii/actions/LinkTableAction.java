/*
 * Offers an action that links a table, picked in a filtered dialog, to the selected component
 * implementation. calculateEnabled checks the site's selection. run reads the same selection and
 * finds the main BII through BIIUtil to get its application and project. It then opens
 * ModelTypeSelectionDialog.selectTable, showing only tables of that application. If a table is
 * chosen, the LinkTableCommand that the edit part returns for the LINK_TABLE request is given the
 * component implementation and the table, then executed. LinkFormAction sends requests of this
 * same type.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.commands.LinkTableCommand;
import com.calravio.istudio.ui.bii.editparts.BIIEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for linking a table to a component implementation.
 */
public class LinkTableAction extends StudioSelectionAction
{
    /**
     * Doubles as the action id and the request type. LinkFormAction also builds its request from
     * it, so changing the value affects both actions.
     */
    public final static String LINK_TABLE = "com.calravio.istudio.ui.bii.LinkTable";
    private Request m_request;

    /**
     * Constructor
     * @param a_part
     * 
     */
    public LinkTableAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(LINK_TABLE);
        
        setText(IStudioUIPlugin.getString("LinkTableAction.AddComponentImplementationTable"));

        m_request = new Request(LINK_TABLE);
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // The initial true is replaced at once by the superclass result.
        boolean enable = true;

        //multiselection is not handled yet
        enable = super.calculateEnabled();
        // Only when the superclass allows it does the selection decide. An empty selection, or a
        // missing or non-structured provider, keeps the superclass result.
        if (enable == true)
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection))
            {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                int size = selection.size();
                // Two or more selected elements always disable the action.
                if (size > 1)
                {
                    enable = false;
                }
                else if (size == 1)
                {
                    // A single element enables the action only if it is a CompImplEditPart or a
                    // BIIEditPart; anything else disables it.
                    if (selection.getFirstElement() instanceof CompImplEditPart ||
                         selection.getFirstElement() instanceof BIIEditPart)
                    {
                        enable = true;
                    }
                    else
                    {
                        enable = false;
                    }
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
        	Table selectedTable = null;
        	LinkTableCommand linkTableCommand = null;
        	
            IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
            // Cast to CompImplEditPart; run does not recheck the element's type.
            CompImplEditPart compImplEditPart = (CompImplEditPart) selection.getFirstElement();                		
            ComponentImplementation compImpl = (ComponentImplementation) compImplEditPart.getModel();

            // Get the current application from the BII
            EModelObject bii = BIIUtil.findMainBII();
            // If the main BII has no application reference, application stays null.
            ApplicationRefDT applRef = ((BusinessInterfaceImplementation) bii)
                    .getApplication();
            Application application2 = null;
            if (applRef != null)
                application2 = applRef.getIdref();
            // Final copy so the anonymous filter can capture it.
            final Application application = application2;

            // Get the current project
            IProject curProject = bii.getResource().getProject();
            
            // Use filter to show tables from the same application
            selectedTable = ModelTypeSelectionDialog.selectTable(getWorkbenchPart().getSite().getShell(), curProject, null, new ISelectionFilter() {
                // Keeps a table only if its application is the identical object; tables without an
                // application match when the BII also has none.
                public boolean showObject(EModelObject obj)
                {
                    ApplicationRefDT applRef = ((Table) obj)
                            .getApplication();
                    Application application1 = null;
                    if (applRef != null)
                        application1 = applRef.getIdref();
                    return (application1 == application);
                }
            });
            // A null result means no table was chosen, and nothing is executed.
            if (selectedTable != null)
            {
                // get the link command from the EditPart
                linkTableCommand = (LinkTableCommand)compImplEditPart.getCommand(m_request);
                // The command from the edit part is filled with the selected part's model and the
                // chosen table before execute.
                linkTableCommand.setComponentImplementation(compImpl);
                linkTableCommand.setTable(selectedTable);
                execute(linkTableCommand);
            }
        }
    }
}
