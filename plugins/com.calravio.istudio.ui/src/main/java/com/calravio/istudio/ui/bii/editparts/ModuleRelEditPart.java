/*
 * Shows one module relationship as an entry in a list, with its label and tooltip taken from the
 * base class's display text, and a description read from the referenced module.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.ecore.EObject;

public class ModuleRelEditPart extends BaseEditPart
{
    public ModuleRelEditPart(EObject a_model)
    {
        super(a_model);
    }
    
    protected void createEditPolicies()
    {
        installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
    }
    
    protected IFigure createFigure()
    {
        // The initial label uses the relationship's display name; refreshVisuals later replaces it
        // with getDisplayText.
        return new ListEntryFigure(getModuleRelModel().getDisplayName(), 1);
    }
    
    protected void refreshVisuals()
    {
        ListEntryFigure moduleRelFigure = getModuleRelFigure();
        moduleRelFigure.setName(getDisplayText());
        moduleRelFigure.setToolTip(new Label(getTooltipText()));
    }
    
    protected String getDescription()
    {
    	// The description comes from the module that the relationship refers to. Any exception
    	// along this chain, such as a missing reference, and a null or empty description both fall
    	// back to the name.
    	try{
		String desc = getModuleRelModel().getModule().getIdref().getDescription();
		if(desc == null || desc.equals(""))
		{
			return getName();
		}
		else
		{
			return desc;
		}
    	} catch (Exception ex){
    		return getName();
    	}
    }
    
    private ListEntryFigure getModuleRelFigure()
    {
        return (ListEntryFigure)getFigure();
    }
    
    private ModuleRelationship getModuleRelModel()
    {
        return (ModuleRelationship)getModel();
    }  
}
