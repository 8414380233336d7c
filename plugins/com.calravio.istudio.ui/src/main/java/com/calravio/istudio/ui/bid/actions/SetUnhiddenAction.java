package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.ui.IWorkbenchPart;

public class SetUnhiddenAction extends AbstractSetHiddenAction {

    public static final String SET_UNHIDDEN = "com.calravio.istudio.ui.bid.UnhideModelObject"; //$NON-NLS-1$
	
    /**
     * Constructor
     * @param a_part - the workbench part in which the action is performed.
     */
	public SetUnhiddenAction(IWorkbenchPart a_part) {
		// The mirror of SetHiddenAction. Each hook allows only objects that are currently hidden.
		super(a_part, SET_UNHIDDEN, IStudioUIPlugin.getString("BIDAction.markUnhidden")); //$NON-NLS-1$
	}

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForAttribute(com.calravio.istudio.core.model.bid.Attribute)
     */
    protected boolean actionPossibleForAttribute(Attribute a_attribute)
    {
    	// Enabled only if attribute is hidden
        if(!a_attribute.isIsHidden())
		{	// Is already unhidden
        	return false;
        }
        
    	// Not possible for children of a complex attribute
		if(a_attribute.getReferredParentAttribute() != null && a_attribute.getReferredParentAttribute().isComplex())// Parent is a complex attribute
		{
			return false;
		}
        
		// A hidden attribute that needs special implementation for its parent is never offered for
		// unhiding.
		return !a_attribute.isSpecialImplementationNeededForParent();
    }    

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForAttributeGroup(com.calravio.istudio.core.model.bid.Attribute)
     */
    protected boolean actionPossibleForAttributeGroup(Attribute a_attributeGroup)
    {
        // Enabled only if attribute group is hidden
    	if (!a_attributeGroup.isIsHidden() || a_attributeGroup.isSpecialImplementationNeededForParent()) 
			return false;
		
		return true;
    }    

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForComponent(com.calravio.istudio.core.model.bid.Component)
     */
    protected boolean actionPossibleForComponent(Component a_component)
    {
        // Enabled only if component is hidden
    	return a_component.isIsHidden();
    }    
}
