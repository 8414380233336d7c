package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import java.util.Iterator;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to define a new datatype and link it to the datatype reference in
 * the 2nd Diagram.
 *
 */
public class LinkDatatypeAction extends StudioSelectionAction
{
    /**
     * Action ID.
     */
    public static final String LINK_DATATYPE = "com.calravio.istudio.ui.datatype.LinkDatatype";    //$NON-NLS-1$
    
    /**
     * A single request is reused for every run. Its type is the action id, which the edit part
     * uses to choose the command it returns.
     */
    private Request m_request;

    /**
     * Constructor for an action to link a datatype to the datatype reference
     * in the 2nd Diagram.
     * 
     * @param a_part is the part of the studio diagram editor
     */
    public LinkDatatypeAction(IWorkbenchPart a_part)
    {
        super(a_part);
        setId(LINK_DATATYPE);
        setText(IStudioUIPlugin.getString("LinkDatatypeAction.LinkDatatype")); //$NON-NLS-1$
        m_request = new Request(LINK_DATATYPE);
    }
    /**
     * Determine if the action should be enabled.
     * 
     * @return true if the action should be enabled
     */
    protected boolean calculateEnabled()
    {
        boolean enabled = false;

        // make sure superclass is okay with this being enabled
        if (super.calculateEnabled())
        {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if (selectionProvider != null)
            {
                if (selectionProvider.getSelection() instanceof IStructuredSelection)
                {
                    // the selection must contain one element
                    IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                    // Exactly one element is required: an empty or multiple selection leaves the
                    // action disabled.
                    if (selection.size() == 1)
                    {
                        Object selectedEditPart = selection.getFirstElement();
                        // the selected element must be an EditPart and have a datatype reference
                        // in its editable EReferences
                        if (selectedEditPart instanceof BaseEditPart &&
                                hasDatatypeReferences((BaseEditPart) selectedEditPart))
                        {
                            enabled = true;
                        }
                    }
                }
            }
        }

        return enabled;
    }
    /**
     * Return the flag indicating if an EditPart has a datatype reference.
     * 
     * @param editPart is the <code>EditPart</code> of the element to be checked 
     * @return <code>boolean</code> value
     */
    private boolean hasDatatypeReferences(BaseEditPart editPart)
    {
        Iterator iter = editPart.getEditableEReferences().iterator();

        while (iter.hasNext())
        {
            EReference reference = (EReference) iter.next();
            // The reference is found by the name of its EClass.
            // LinkDatatypeCommand.setDatatypeReferences uses the same test, so the two must change
            // together.
            if (reference.getEReferenceType().getName().equals("DatatypeRefDT")) //$NON-NLS-1$
            {
                return true;
            }
        }
        return false;
    }
	/**
     * Execute the LinkDatatypeCommand returned from the selected edit part.
     * 
     */
    public void run()
    {
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
        // These casts assume the selection checked in calculateEnabled still holds: one structured
        // element that is a BaseEditPart.
        IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
        BaseEditPart part = (BaseEditPart) selection.getFirstElement();
        // This assumes the part answers the request with a LinkDatatypeCommand. A null command
        // would fail on setEditPart.
        LinkDatatypeCommand cmd = (LinkDatatypeCommand) part.getCommand(m_request);

        // The edit part must be set before execute, because it fills in the model object and the
        // reference feature that canExecute checks.
        cmd.setEditPart(part);
        cmd.setShell(getWorkbenchPart().getSite().getShell());
        execute(cmd);
    }
}
