package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.ui.IWorkbenchPart;

public class SetHiddenAction extends AbstractSetHiddenAction {

    public static final String SET_HIDDEN = "com.calravio.istudio.ui.bid.HideModelObject"; //$NON-NLS-1$
	
    /**
     * Constructor
     * @param a_part - the workbench part in which the action is performed.
     */
	public SetHiddenAction(IWorkbenchPart a_part) {
		// The id and the label are handed to the shared base class, which decides enablement
		// through the hooks below.
		super(a_part, SET_HIDDEN, IStudioUIPlugin.getString("BIDAction.markHidden")); //$NON-NLS-1$
	}

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForAttribute(com.calravio.istudio.core.model.bid.Attribute)
     */
    protected boolean actionPossibleForAttribute(Attribute a_attribute)
    {
        // Enabled if attribute is not hidden
        if(a_attribute.isIsHidden())
		{
        	return false;
        }
        
    	// Not possible for children of a complex attribute
		if(a_attribute.getReferredParentAttribute() != null && a_attribute.getReferredParentAttribute().isComplex())// Parent is a complex attribute
		{
			return false;
		}
		
        return true;    
    }    

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForAttributeGroup(com.calravio.istudio.core.model.bid.Attribute)
     */
    protected boolean actionPossibleForAttributeGroup(Attribute a_attributeGroup)
    {
        // Groups and components only need to be currently visible.
        return !a_attributeGroup.isIsHidden();
    }    

    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.bid.actions.AbstractSetHiddenAction#actionPossibleForComponent(com.calravio.istudio.core.model.bid.Component)
     */
    protected boolean actionPossibleForComponent(Component a_component)
    {
        return !a_component.isIsHidden();
    }    
}
