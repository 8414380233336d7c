package com.calravio.istudio.ui.module.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.module.editparts.LinkedModuleEditPart;
import com.calravio.istudio.ui.module.editparts.ProcedureArgumentEditPart;
import com.calravio.istudio.ui.module.editparts.ProcedureEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action will create a command to add an argument to a procedure already
 * in the selection.
 */
public class CreateProcedureArgumentAction extends StudioSelectionAction
{
    /** id of the action */
    public static final String CREATE_PROC_ARG = "com.calravio.istudio.ui.module.CreateProcedureArgument";

    /** request for the command */
    private Request m_request = null;

    /**
     * Ctor. Create a new CreateProcedureArgumentAction.
     * 
     * @param part the owning part or null
     */
    public CreateProcedureArgumentAction(IWorkbenchPart part)
    {
        super(part);
        m_request = new Request(CREATE_PROC_ARG);
        setId(CREATE_PROC_ARG);
        setText(IStudioUIPlugin.getString("ModuleEditor.addProcedureArgument"));
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        if (super.calculateEnabled())
        {
            EditPart part = getSelectedEditPart();
            if (part != null)
            {
                // Procedure and argument edit parts qualify only if they are not also
                // LinkedModuleEditParts.
                return ((part instanceof ProcedureEditPart && !(part instanceof LinkedModuleEditPart)) || (part instanceof ProcedureArgumentEditPart && !(part instanceof LinkedModuleEditPart)));
            }
        }
        return false;
    }

    /**
     * @see org.eclipse.jface.action.Action#run()
     */
    public void run()
    {
        execute(getCommand());
    }

    /**
     * @return Command
     */
    private Command getCommand()
    {
        // Only the first selected object is used.
        EditPart part = (EditPart) getSelectedObjects().get(0);
        if (part instanceof ProcedureArgumentEditPart)
        {
            // An argument climbs exactly one level, to its parent, which is expected to be the
            // procedure edit part that answers the request.
            part = part.getParent();
        }

        return part.getCommand(m_request);
    }
}
