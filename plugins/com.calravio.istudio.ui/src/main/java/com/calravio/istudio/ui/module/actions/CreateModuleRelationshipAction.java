/*
 * Offers an action that links the module around the selected edit part to another module of the
 * same application. calculateEnabled and getCommand both climb from the selection to the nearest
 * ModuleEditPart, and the action is enabled only if one exists. getCommand checks that the module
 * has an application reference and lets the user pick a target in a filtered dialog. It then
 * validates the pick, asks the module edit part for a command with m_request, and sets the chosen
 * module on that command.
 */
package com.calravio.istudio.ui.module.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.impl.ModuleImpl;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.module.commands.AddModuleRelationshipCommand;
import com.calravio.istudio.ui.module.editparts.ModuleEditPart;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action will create a command to add a module relationship to the module
 * of an element already in the selection.
 */
public class CreateModuleRelationshipAction extends StudioSelectionAction
{
    /** id of the action */
    public static final String CREATE_MREL = "com.calravio.istudio.ui.module.CreateModuleRelationship";

    /** request for the command */
    private Request m_request = null;

    /**
     * Ctor. Create a new CreateModuleRelationshipAction.
     * 
     * @param part the owning part or null
     */
    public CreateModuleRelationshipAction(IWorkbenchPart part)
    {
        super(part);
        // The request type is the action id; getCommand sends this request to the ModuleEditPart
        // and casts the result to AddModuleRelationshipCommand.
        m_request = new Request(CREATE_MREL);
        setId(CREATE_MREL);
        setText(IStudioUIPlugin.getString("ModuleEditor.addRelationship"));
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
                // Climbing the parents lets a selection nested inside a module, such as a
                // procedure, still enable the action; the loop stops at the first ModuleEditPart
                // or at null past the top.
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
        // Only the first selected object is used, and it is climbed the same way as in
        // calculateEnabled to reach the module edit part.
        EditPart part = (EditPart) getSelectedObjects().get(0);
        while (!(part == null || part instanceof ModuleEditPart))
        {
            part = part.getParent();
        }

        EModelObject module = (EModelObject)part.getModel();

        ApplicationRefDT applRef = ((Module)module).getApplication();
        // A module with no application reference stops here: an error naming the module is shown
        // and null is returned to run.
        if (applRef == null)
        {
            MessageDialog.openError(getWorkbenchPart().getSite().getShell(),
                IStudioUIPlugin.getString("ModuleEditor.addRelationship"),
                IStudioUIPlugin.getString("ModuleValidation.noApplication", new Object[]
                { ((Module)module).getName() }));
            return null;
        }

        //get the parent Application
        final Application application = applRef.getIdref();

        Module selectedModule = null;
        // The dialog gets the current module's project. The loop reopens it only when the chosen
        // module is already linked, since every other outcome ends with break or leaves
        // selectedModule set.
        final IProject curProject = module.getResource().getProject();
        while (selectedModule == null)
        {
            selectedModule = ModelTypeSelectionDialog.selectModule(getWorkbenchPart().getSite().getShell(),
                curProject, null, new ISelectionFilter()
                {
                    // Hides the current module and shows a module only if its application
                    // reference resolves to the same Application object, compared by reference; a
                    // module with no reference yields null here.
                    public boolean showObject(EModelObject a_eModuleObject)
                    {
                        //we do not consider itself
                        if (a_eModuleObject == module)
                            return false;

                        ApplicationRefDT applicRef = ((Module)a_eModuleObject).getApplication();
                        Application moduleAppl = null;
                        if (applicRef != null)
                        {
                            moduleAppl = applicRef.getIdref();
                        }

                        if (moduleAppl == application)
                            return true;
                        return false;
                    }
                });

            //no module is selected
            if (selectedModule == null)
            {
                // Nothing chosen: selectedModule stays null and the outer loop ends.
                break;
            }

            //cannot add relationship to itself
            if ((ModuleImpl)module == selectedModule)
            {
                MessageDialog.openError(getWorkbenchPart().getSite().getShell(),
                    IStudioUIPlugin.getString("ModuleEditor.addRelationship"),
                    IStudioUIPlugin.getString("ModuleValidation.sameModule"));
                selectedModule = null;
                break;
            }

            //cannot add relationship to Module which belongs to different Application
            if (selectedModule.getApplication() == null
                || selectedModule.getApplication().getIdref() != ((Module)module).getApplication().getIdref())
            {
                MessageDialog.openError(getWorkbenchPart().getSite().getShell(),
                    IStudioUIPlugin.getString("ModuleEditor.addRelationship"),
                    IStudioUIPlugin.getString("ModuleValidation.equalApplication", new Object[]
                    { ((Module)module).getApplication().getValue(), ((Module)module).getName() }));
                selectedModule = null;
                break;
            }

            //cannot add relationship to Module already linked to current Module
            List list = ((Module)module).getModuleRelationship();
            Iterator iter = list.iterator();
            while (iter.hasNext())
            {
                ModuleRelationship element = (ModuleRelationship)iter.next();
                // The duplicate check compares the resolved idref by reference. Setting null and
                // breaking leaves only this inner loop, so the outer loop opens the dialog again
                // for another choice.
                if (element.getModule().getIdref() == selectedModule)
                {
                    MessageDialog.openError(getWorkbenchPart().getSite().getShell(),
                        IStudioUIPlugin.getString("ModuleEditor.addRelationship"),
                        IStudioUIPlugin.getString("ModuleValidation.alreadyLinked", new Object[]
	                { selectedModule.getName(), ((Module)module).getName() }));
                    selectedModule = null;
                    break;
                }
            }
        }

        AddModuleRelationshipCommand moduleRelationshipCommand = (AddModuleRelationshipCommand)part
            .getCommand(m_request);
        // selectedModule is null here when the user cancelled or a validation failed;
        // AddModuleRelationshipCommand.canExecute then returns false.
        moduleRelationshipCommand.setRelatedModule(selectedModule);

        return moduleRelationshipCommand;

    }
}
