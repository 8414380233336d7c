package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.GraphicalAddEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * Edit part representing a method in a business interface definition.
 */
public class MethodEditPart extends CollapsibleEditPart
{     
	/**
	 * Creates the MethodEditPart attached to the model element of a_model.
	 * 
	 * @param a_model EObject associated with this edit part.
	 */ 
	public MethodEditPart (EObject a_model)
	{
		super(a_model);
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	protected ICollapsibleFigure createCollapsibleFigure()
	{
		ListFigure methodFigure = null;
       	methodFigure = new ListFigure(((Method)getModel()).getName(), 
       			                      1, 
       								false);
		return methodFigure;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
        // Enable direct edit for method names only in Belief definition
		BusinessInterfaceDefinition bid= (BusinessInterfaceDefinition) ((Method)getModel()).eContainer();
        // The container must be a BusinessInterfaceDefinition; only the BDE type gets in-place
        // name editing, while the policies below are installed for every type.
        if (bid.getType()== BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
        {
            installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE,
                              new StudioDirectEditPolicy());
        }
        
		installEditPolicy(EditPolicy.COMPONENT_ROLE,
				  		  new DeletePartEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				  		  new MoveAddPartEditPolicy());
		installEditPolicy(EditPolicy.CONTAINER_ROLE,
						  new GraphicalAddEditPolicy());
		// Installed under its own role name; installing another policy under the same role would
		// replace it.
		installEditPolicy("GenericDropLayoutEditPolicy", //$NON-NLS-1$
						  new GenericDropLayoutEditPolicy());
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
        super.refreshVisuals();
        
		Method model = (Method) getModel();
		
        ListFigure listFigure = (ListFigure) getFigure();
		
		listFigure.setName(model.getName());
		
        // Default methods are marked with italic text and a tooltip naming them as standard
        // methods.
        if (BIDUtil.methodIsDefaultMethod(model.getName()))
        {
            // The italic font comes from the JFace font registry, which owns it, so it is not
            // disposed here; it is derived from the figure's current font data.
            FontData[] fontData = listFigure.getFont().getFontData();
            String fontKey = MethodEditPart.class.getName() + "." + fontData[0].toString(); //$NON-NLS-1$
            if (!JFaceResources.getFontRegistry().hasValueFor(fontKey))
            {
                JFaceResources.getFontRegistry().put(fontKey, fontData);
            }
            Font italicFont = JFaceResources.getFontRegistry().getItalic(fontKey);
            listFigure.setFont(italicFont);
            listFigure.setToolTip(new Label(IStudioUIPlugin.getString("MethodEditPart.standardMethod", model.getName())));
        }
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	protected List getModelChildren()
	{
		List methodChildren = new ArrayList();
		
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		// While collapsed an empty list is returned; otherwise a copy of the method's children
		// list is used, so sorting leaves the model untouched.
		if (!collapseInfo.isCollapsed())
		{
			methodChildren = new ArrayList(((Method)getModel()).getChildren());
			
			if (UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                UICoreUtil.sortStringAlpabetic(methodChildren, 0);
            }
		}
		
		return methodChildren;
	}

	/**
	 * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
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
   	   // The model responds to notifications from the core
       if (a_notification.getNotifier() instanceof Method)
       {
           // Feature IDs are compared as plain numbers relative to Method and must follow the
           // model's feature numbering.
           switch (a_notification.getFeatureID(Method.class))
           {
               // name was changed
           	case 0 :
               	// depending on the old and new values for the name, we 
               	// may need to move this method from one list to the other,
                // or sort the methods if necessary.
                if ( BIDUtil.methodIsDefaultMethod( a_notification.getOldStringValue() ) ==
                		BIDUtil.methodIsDefaultMethod( a_notification.getNewStringValue() ) )
                {
                	// A rename only changes the method's position when the editor sorts
                	// alphabetically.
                	if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                    {
	                	// resort the method list this method belongs to
	                	getParent().refresh();
                    }
                    refreshVisuals();
                }
                else
                {
                	// The method moves between the standard and specific lists, so every
                	// MethodListEditPart among the grandparent's children is refreshed to reapply
                	// its filter; this needs two levels of parents.
                	Iterator iter = getParent().getParent().getChildren().iterator();
                    while ( iter.hasNext() )
                    {
                    	EditPart editPart = (EditPart) iter.next();
                    	if (editPart instanceof MethodListEditPart)
                    	{
                    		editPart.refresh();
                    	}
                    }
                    // The Method EP was moved to the other list, which 
                    // may not be expanded.
                }
               	break;
           	// the method children have changed
           	case 6 :
            	// Children are rebuilt before deCollapseIfNeeded so the content is current when
            	// the part expands.
            	refreshChildren();
            	deCollapseIfNeeded(a_notification);
				break;
          }
       }
       // The superclass receives every notification, including those handled above.
       super.handleCoreNotification(a_notification);
   }
    
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEAttributes()
	 */
	public List getEditableEAttributes()
	{
        // Unlike an event's, a method's name is editable; a new list is built on each call.
        List<EAttribute> result = new ArrayList<>();
        
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getMethod_Description());
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getMethod_Name());            
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getMethod_Visibility());
        result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getMethod_Documentation());
        
        return result;
	}
    
    /**
     * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEReferences()
     */
    public List getReadOnlyEReferences() 
    {
        return Collections.EMPTY_LIST;
    }    
}
