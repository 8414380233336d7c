package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.LineSelectionEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * EditPart for a mapping relation.
 */
public class DummyMappingEditPart extends BaseRelationEditPart
{
	private IPropertySource m_propertySource;
	
	public DummyMappingEditPart(DummyObject a_model)
	{
		super(a_model); 
	}
	

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() 
	{
		super.createEditPolicies();
		
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new LineSelectionEditPolicy());
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getPropertySource()
	 */
	protected IPropertySource getPropertySource()
	{
		// if there is no property source yet
		if (m_propertySource == null)
		{
			// The source is built lazily. If the parent edit part is not registered yet, null is
			// returned and the lookup runs again on the next call.
			BaseEditPart parentEditPart = findParentEditPart();
			if (parentEditPart != null)
			{
				m_propertySource = new EditPartPropertySource(parentEditPart);
			}
		}
		return m_propertySource;
	}
	

	
	/**
	 * Returns the parent edit part of this edit part.
	 * @return the parent edit part of this edit part
	 */
	private BaseEditPart findParentEditPart()
	{
		// get display model parent
		EObject parent = ((DummyObject)getModel()).getParent();
		
		// get corresponding EditPart
		Object parentEditPart = getViewer().getEditPartRegistry().get(parent);
		
		// Null is also returned when the registry maps the parent to an edit part that is not a
		// BaseEditPart.
		if (parentEditPart instanceof BaseEditPart)
		{
			return (BaseEditPart)parentEditPart;
		}
		else
		{
			return null;
		}
	}
}
