package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;

/**
 * Edit part representing a list of methods in a business interface definition.
 */
public class MethodListEditPart extends CollapsibleEditPart  
{
	/**
	 * The type of this list.
	 */
	private boolean	m_standardMethodList;
	
	/**
	 * Creates the MethodListEditPart attached to the model element of a_model.
	 * 
	 * @param a_model EObject associated with this edit part.
	 */
	public MethodListEditPart(EObject a_model, boolean a_standardMethodList) 
	{
		super(a_model);
		
		// Fixed at construction; it decides the title and which methods this list shows.
		m_standardMethodList = a_standardMethodList;
	}

	/**
	 * Returns true if this list is for standard methods and false
	 * if this list is for specific methods.
	 * 
	 * @return true if this list is for standard methods and false
	 * 		   if this list is for specific methods.
	 */
	public boolean isStandardMethodList()
	{
		return m_standardMethodList;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
    protected ICollapsibleFigure createCollapsibleFigure()
    {
    	if (isStandardMethodList())
    	{
    		return new ListFigure(IStudioUIPlugin.getString("BIDEditpart.StandardMethods"), //$NON-NLS-1$ 
    							  true);
    	}
    	else
    	{
    		return new ListFigure(IStudioUIPlugin.getString("BIDEditpart.SpecificMethods"), //$NON-NLS-1$
    							  true);
    	}
    }
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		// Select the list
		installEditPolicy(EditPolicy.LAYOUT_ROLE, 
						  new ListSelectionEditPolicy());
         // Pass the drag and drop events down to the graph
         installEditPolicy("GenericDropLayoutEditPolicy", //$NON-NLS-1$
                 new GenericDropLayoutEditPolicy());
	}
    
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	protected List getModelChildren() 
	{
		// The methods are read from the parent's model, so this part must sit under a BIDEditPart.
		BIDEditPart bidEditPart = (BIDEditPart) getParent();
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) bidEditPart.getModel();
		// The result is a new list, so sorting it below leaves the model's method order unchanged.
		List methods = new ArrayList();
		
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		if (!collapseInfo.isCollapsed())
		{
			// Only place methods that match the type for this list
			// This could be standard/method or specific/method
			for (int i = 0; i < bid.getMethod().size(); i++)
			{
				Method method = (Method) bid.getMethod().get(i);
				
				if (BIDUtil.methodIsDefaultMethod(method) == isStandardMethodList())
				{
					methods.add(method);
				}
			}
			
			if (UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                UICoreUtil.sortStringAlpabetic(methods, 0);
            }
		}

		return methods;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#getContentPane()
	 */
	public IFigure getContentPane() 	
	{
		ListFigure listFigure = (ListFigure) getFigure();
		return listFigure.getListContentFigure();
	}
	/**
	 *
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		// The model responds to notifications from the core model
		if (a_notification.getNotifier() instanceof BusinessInterfaceDefinition)
		{
			// Feature IDs are compared as plain numbers relative to BusinessInterfaceDefinition
			// and must follow the model's feature numbering.
			switch (a_notification.getFeatureID(BusinessInterfaceDefinition.class))
			{
				// the method list has changed
				case 15 :
					// Both lists rebuild on any change, since each one filters the full method
					// list again.
					refreshChildren();
	                if ( a_notification.getEventType() == Notification.ADD)
	            	{         
	            		// The new value must be a Method; ADD_MANY and other event types only
	            		// rebuild the children.
	            		Method addedMethod = (Method) a_notification.getNewValue();
	            		// added a method ... if it doesn't belong to this list
	            		// then don't expand ... the method list that it's added
	            		// to will be shown expanded as will the package containing
	            		// that method list
	            		if (addedMethod != null)
	                    {
	            			// Only the list whose kind matches the added method expands; the other
	            			// list keeps its collapsed state.
	            			if (BIDUtil.methodIsDefaultMethod(addedMethod) == isStandardMethodList())
	                        {
	            				deCollapseIfNeeded(a_notification);
	                        }
	                    }
	            	}
					break;
			}
		}
		super.handleCoreNotification(a_notification);
	}
	
	/**
	 * Get the readonly belief eAttributes.
	 * 
	 * @return List of readonly eAttributes.
	 */
	public List getReadOnlyEAttributes() 
	{
        // Shared immutable empty list; callers must not add to it.
        return Collections.EMPTY_LIST;
	}
    
	/**
	 * Get the readonly belief eReferences.
	 * 
	 * @return List of readonly eReferences.
	 */
	public List getReadOnlyEReferences()
	{
        return Collections.EMPTY_LIST;
	}
    

}
