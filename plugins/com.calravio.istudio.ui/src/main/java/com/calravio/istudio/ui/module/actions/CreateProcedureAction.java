package com.calravio.istudio.ui.module.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.module.editparts.ModuleEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action will create a command to add a procedure to an element already in
 * the selection.
 */
public class CreateProcedureAction extends StudioSelectionAction
{
    /** id of the action */
    public static final String CREATE_PROCEDURE = "com.calravio.istudio.ui.module.CreateProcedure";

    /** request for the command */
    private Request m_request = null;

    /**
     * Ctor. Create a new CreateProcedureAction.
     * 
     * @param part the owning part or null
     */
    public CreateProcedureAction(IWorkbenchPart part)
    {
        super(part);
        m_request = new Request(CREATE_PROCEDURE);
        setId(CREATE_PROCEDURE);
        setText(IStudioUIPlugin.getString("ModuleEditor.addProcedure"));
    }

    /**
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        // Walks up the edit part tree, so selecting anything nested inside a module enables the
        // action.
        if (super.calculateEnabled())
        {
            EditPart part = getSelectedEditPart();
            if (part != null)
            {
                while (!(part == null || part instanceof ModuleEditPart))
                {
                    part = part.getParent();
                }
                return (part != null);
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
        // Uses only the first selected object. It relies on calculateEnabled having found a
        // ModuleEditPart ancestor, otherwise part would be null here.
        EditPart part = (EditPart) getSelectedObjects().get(0);
        while (!(part == null || part instanceof ModuleEditPart))
        {
            part = part.getParent();
        }

        // The module edit part builds the command for the CREATE_PROCEDURE request.
        return part.getCommand(m_request);
    }
}
