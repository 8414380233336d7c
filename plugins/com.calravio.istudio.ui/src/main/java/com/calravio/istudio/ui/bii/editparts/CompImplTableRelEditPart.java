/*
 * Shows the connection between a module and a component-implementation table. Its properties view
 * shows the target table's properties rather than the connection's own.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.ui.bii.editpolicies.LineSelectionEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;

import org.eclipse.gef.EditPolicy;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Edit part for a relation between a module and a table.
 */
public class CompImplTableRelEditPart extends BaseRelationEditPart
{
	private IPropertySource m_propertySource;
	private BaseEditPart    m_propertiesEditPart;
	
	public CompImplTableRelEditPart(DummyObject a_model)
	{
		super(a_model); 
	}


	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class a_key) 
	{
		if (a_key == IPropertySource.class) 
		{
			// The target is assumed to be a CompImplTableEditPart. The field is reassigned on
			// every call, but the property source below is built only on the first call and then
			// reused.
			m_propertiesEditPart = (CompImplTableEditPart) getTarget( );
			
			if ( m_propertySource == null )
				m_propertySource = new EditPartPropertySource( m_propertiesEditPart );
			
			return m_propertySource;
		}		
		return super.getAdapter(a_key);
	}
	

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() 
	{
		super.createEditPolicies();
		
		// Line selection feedback is added on top of the base relation policies.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new LineSelectionEditPolicy());
	}
}
