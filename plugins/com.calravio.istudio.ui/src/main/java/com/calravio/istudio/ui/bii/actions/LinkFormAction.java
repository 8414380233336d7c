/*
 * Offers an action that links a form, picked in a filtered selection dialog, to the component
 * implementation selected in the BII editor. calculateEnabled inspects the site's current
 * selection. run reads the same selection and looks up the main BII through BIIUtil to find its
 * application and project. It then opens ModelTypeSelectionDialog.selectForm, limited to forms of
 * that application. When the user picks a form, the command the edit part returns for the stored
 * request is given the component implementation and the form, then executed. The request carries
 * LinkTableAction's LINK_TABLE type, so the edit part answers with a LinkTableCommand.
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
 * Action for linking a form to a component implementation.
 */
public class LinkFormAction extends StudioSelectionAction
{
    /**
     * Identifies this action only; unlike the sibling actions, this value is not used as the
     * request type.
     */
    public final static String LINK_FORM = "com.calravio.istudio.ui.bii.LinkForm";
    private Request m_request;

    /**
     * Constructor
     * @param a_part
     * 
     */
    public LinkFormAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(LINK_FORM);
        
        setText(IStudioUIPlugin.getString("LinkFormAction.LinkForm"));

        // The request type is LinkTableAction.LINK_TABLE, so the edit part's getCommand has to map
        // that type to a LinkTableCommand, which run casts to.
        m_request = new Request(LinkTableAction.LINK_TABLE);
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // The initial true is overwritten at once by the superclass result.
        boolean enable = true;

        //multiselection is not handled yet
        enable = super.calculateEnabled();
        // When the superclass allows it, the selection decides. More than one element disables the
        // action. Exactly one element enables it only for a CompImplEditPart or BIIEditPart. An
        // empty selection, or a missing or non-structured provider, leaves the superclass result
        // unchanged.
        if (enable == true)
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection))
            {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                int size = selection.size();
                if (size > 1)
                {
                    enable = false;
                }
                else if (size == 1)
                {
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
        	Table selectedForm = null;
        	LinkTableCommand linkFormCommand = null;
        	
            IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
            // Cast to CompImplEditPart; run does not recheck the element's type.
            CompImplEditPart compImplEditPart = (CompImplEditPart) selection.getFirstElement();                		
            ComponentImplementation compImpl = (ComponentImplementation) compImplEditPart.getModel();

            // Get the current application from the BII
            EModelObject bii = BIIUtil.findMainBII();
            // The main BII is cast to BusinessInterfaceImplementation; if it has no application
            // reference, application stays null.
            ApplicationRefDT applRef = ((BusinessInterfaceImplementation) bii)
                    .getApplication();
            Application application2 = null;
            if (applRef != null)
                application2 = applRef.getIdref();
            // Copied into a final local so the anonymous filter below can read it.
            final Application application = application2;

            // Get the current project
            IProject curProject = bii.getResource().getProject();

            // Use filter to show forms from the same application
            selectedForm = ModelTypeSelectionDialog
                    .selectForm(getWorkbenchPart().getSite().getShell(),
                            curProject, null, new ISelectionFilter() {

						// Shows a form only when its application is the same object as the BII's.
						// The comparison is by identity, so when both references are absent, both
						// sides are null and the form is shown.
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
            // With no form selected (null), no command is requested and nothing is executed.
            if (selectedForm != null)
            {
                // get the link command from the EditPart
                linkFormCommand = (LinkTableCommand)compImplEditPart.getCommand(m_request);
                // The command is configured with the selected part's model and the chosen form.
                // The form goes in through setTable because forms are handled as Table objects
                // here.
                linkFormCommand.setComponentImplementation(compImpl);
                linkFormCommand.setTable(selectedForm);
                execute(linkFormCommand);
            }
        }
    }
}
