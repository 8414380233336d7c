/*
 * Draws the connecting line of a table association, with the figure style set by whether the line
 * joins two components, and adds the table connection edit policy. For the properties view it
 * picks one endpoint edit part on the first request and wraps it in a property source, which is
 * cached for later calls.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.figures.AssociationRelationFigure;
import com.calravio.istudio.ui.table.editpolicy.TableConnectionEditPolicyImpl;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.ui.views.properties.IPropertySource;

public class TableAssociationRelEditPart extends BaseRelationEditPart
{
	/**
	 * Set in the constructor, this flag selects the figure style and decides which endpoint
	 * supplies the properties.
	 */
	boolean m_betweenComponents = true;
	private IPropertySource m_propertySource;
	private BaseEditPart m_propertiesEditPart;

	/**
	 * Constructor
	 * 
	 * @param model
	 */
	public TableAssociationRelEditPart(EObject model, boolean betweenComponents)
	{
		super(model);
		m_betweenComponents = betweenComponents;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractConnectionEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		AssociationRelationFigure fig = new AssociationRelationFigure(m_betweenComponents);
		fig.setEditableColors("TablAsso"); //$NON-NLS-1$
		return fig;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		super.createEditPolicies();
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new TableConnectionEditPolicyImpl());
	}

	public boolean isBetweenComponents()
	{
		return m_betweenComponents;
	}

	/**
	 * @see org.eclipse.gef.EditPart#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class key)
	{
		if (key == IPropertySource.class)
		{
			// Between two components, properties come from whichever end is the association edit
			// part. Otherwise they come from the target if it is a RelationshipColumnEditPart, and
			// from the source if not.
			if (m_propertySource == null)
			{
				if (m_betweenComponents)
				{
					if (getSource() instanceof TableAssociationEditPart)
					{
						m_propertiesEditPart = (TableAssociationEditPart) getSource();
					}
					else
					{
						m_propertiesEditPart = (TableAssociationEditPart) getTarget();
					}
				}
				else
				{
					if (getTarget() instanceof RelationshipColumnEditPart)
					{
						m_propertiesEditPart = (BaseEditPart) getTarget();
					}
					else
					{
						m_propertiesEditPart = (BaseEditPart) getSource();
					}
				}

				// The property source is built once, so the endpoint chosen here stays in use for
				// later calls.
				m_propertySource = new EditPartPropertySource(m_propertiesEditPart);
			}

			return m_propertySource;
		}
		else
		{
			// All adapter keys other than IPropertySource are left to the superclass.
			return super.getAdapter(key);
		}
	}
}
