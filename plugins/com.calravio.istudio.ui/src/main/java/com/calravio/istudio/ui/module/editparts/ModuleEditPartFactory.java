/*
 * Maps each model object in a module diagram to its edit part by type, through a lazily created
 * shared instance. Placeholder DummyObjects are told apart by name. Each created part gets the
 * model set on it and, if it is a help context provider, help IDs derived from the model. An
 * unmatched model yields null and an error in the plugin log.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Edit parts for a module repository diagram.
 */
public class ModuleEditPartFactory implements EditPartFactory 
{
	private static ModuleEditPartFactory s_instance;
	
    public static final ModuleEditPartFactory getInstance()
    {
        // The instance is created on first use and then shared by every caller of getInstance.
        if (s_instance == null) 
        {
            s_instance = new ModuleEditPartFactory();
        }
        return s_instance;
    }

	public EditPart createEditPart(EditPart a_context, Object a_model) 
	{
        EditPart a_part = null;

        // Checks run in order and the first matching type wins.
        if (a_model instanceof Diagram) 
        {
            a_part = new ModuleDiagramEditPart((Diagram) a_model);
        } 
        else if (a_model instanceof Module)
        {
        	a_part = new ModuleEditPart((Module) a_model);
        }
        else if (a_model instanceof ModuleRefDT)
        {
        	// The constructor receives the module returned by getIdref rather than the reference
        	// itself.
        	a_part = new LinkedModuleEditPart(((ModuleRefDT)a_model).getIdref());
        }
        else if (a_model instanceof Procedure)
        {
        	a_part = new ProcedureEditPart((Procedure) a_model);
        }
        else if (a_model instanceof ProcedureArgument)
        {
        	a_part = new ProcedureArgumentEditPart((ProcedureArgument) a_model);
        }
        else if (a_model instanceof ModuleRelationship)
        {
        	a_part = new ModuleRelationshipEditPart((ModuleRelationship) a_model);
        }
        else if (a_model instanceof DummyObject)
        {
            // The names come from DummyObjectType; a DummyObject with any other name leaves the
            // part null and reaches the error branch.
            if(((DummyObject) a_model).getName().equals(DummyObjectType.PROCEDURELIST))
            {
            	a_part = new ProcedureListEditPart((DummyObject) a_model);
            }
            else if (((DummyObject) a_model).getName().equals(DummyObjectType.OTHERMODULESLIST))
            {
            	a_part = new ModuleRelationshipListEditPart((DummyObject) a_model);
            }
        }        
        
       	// Assign the given EObject to the new EditPart
       	if (a_part != null)
       	{
       		// Assign the model to the EditPart
       		a_part.setModel(a_model);
       		
       		// If Newly created EditPart is Help Context Provider 
			// initialize it with a collection of type specific Help Context Ids
            if (a_part instanceof IStudioHelpContextProvider)
            {
            	// generate help id
                String[] a_ids = HelpIdsFactory.get(new IHelpId()
                {
                    public String getHelpId() 
                    {
                        String a_id = null;
                        // A null base ID yields null. Otherwise the model-type extension is
                        // appended after an underscore, so a base of abc with extension proc gives
                        // abc_proc.
                        a_id = HelpIdHelper.getHelpId((EModelObject)a_model);
                        if(a_id != null)
                        {
                            a_id += '_';
                            a_id += HelpIdHelper.getModelTypeExtension((EModelObject)a_model);
                            return a_id;
                        }
                        
                        return null;
                    }
                });
                ((IStudioHelpContextProvider)a_part).setHelpContextIds(a_ids);
            }        		
       	 }
        else 
        {
            // The status carries ERROR severity, the plugin ID, code 5 and a localized message
            // naming the model's class, with no exception attached.
            IStatus a_status = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 
                          5, 
                          IStudioUIPlugin.getString("EditPartFactory.ImpossibleToAssignEditPart", 
                                       a_model.getClass().getName()), null); 
            
            IStudioUIPlugin.getDefault().getLog().log(a_status);        	
        }

        // Unsupported models return null, and the log entry is the only other trace.
        return a_part;
	}
}
