/*
 * Offers an action that links the one selected attribute implementation to a column chosen in a
 * wizard. calculateEnabled looks at the site's selection provider and requires exactly one
 * AttrImplEditPart. run reads that same selection and opens a LinkColumnWizard on the part's
 * model. Only after the dialog returns OK does it ask the edit part for an
 * AssociateAttrImplCommand through the shared request. The wizard's chosen column, component
 * implementation table and table are then copied into the command, which is executed through the
 * inherited execute.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AssociateAttrImplCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.wizard.LinkColumnWizard;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for linking an attribute implementation to a column.
 */
public class LinkColumnAction extends StudioSelectionAction
{
    /**
     * Serves both as the action id and as the type of the request sent to the edit part, so the
     * edit part's command lookup has to recognise this exact string.
     */
    public final static String LINK_COLUMN = "com.calravio.istudio.ui.bii.LinkColumn";

    /**
     * Built once in the constructor and reused on every run; its type is the only information
     * passed to getCommand.
     */
    private Request m_request;

    /**
     * Constructor
     * @param a_part
     * 
     */
    public LinkColumnAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(LINK_COLUMN);
        setText(IStudioUIPlugin.getString("LinkColumnAction.LinkColumn"));
        m_request = new Request(LINK_COLUMN);
    }

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // Starts false, so any failed check below leaves the action disabled: a superclass veto, a
        // missing provider, a selection that is not structured, zero or several elements, or
        // another edit part type.
        boolean enable = false;
        if (super.calculateEnabled())
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if ((selectionProvider != null) && (selectionProvider.getSelection() instanceof IStructuredSelection))
            {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                int size = selection.size();
                // Only a single selection is handled; with two attribute parts selected, size is 2
                // and the action stays off.
                if (size == 1)
                {
                    Object selectedEditPart = selection.getFirstElement();
                    if (selectedEditPart instanceof AttrImplEditPart)
                    {
                        enable = true;
                    }
                }
            }
        }
        return enable;
    }

    public void run()
    {
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
        // The casts rely on calculateEnabled having accepted a structured selection holding one
        // AttrImplEditPart; run repeats none of those checks.
        IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
        // Retrieve the current selected EditPart
        BaseEditPart part = (BaseEditPart)selection.getFirstElement();
        AttributeImplementation attributeImplementation = (AttributeImplementation)part.getModel();
        
        LinkColumnWizard linkColumnWizard = new LinkColumnWizard(attributeImplementation);
        WizardDialog dialog = new WizardDialog(getWorkbenchPart().getSite().getShell(), linkColumnWizard);
        // If the wizard ends with anything other than Window.OK, no command is requested or
        // executed.
        if(dialog.open() == Window.OK){
            // get the link command from the EditPart
            AssociateAttrImplCommand cmd = 
                (AssociateAttrImplCommand)part.getCommand(m_request);

            // The wizard's getters are read after the dialog has closed, and all three values are
            // set on the command before execute, so the command carries the full link target.
            Column linkedColumn = linkColumnWizard.getLinkedColumn();
            ComponentImplementationTable linkedComponentImplementationTable = linkColumnWizard
                    .getLinkedComponentImplementationTable();
            Table linkedTable = linkColumnWizard.getLinkedTable();
            
            cmd.setRelatedColumnData(linkedColumn, linkedComponentImplementationTable, linkedTable);
            
            execute(cmd);
            
        }
    }
}
