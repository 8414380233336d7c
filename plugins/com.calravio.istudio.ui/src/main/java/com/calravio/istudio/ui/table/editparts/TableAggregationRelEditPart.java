package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.figures.AssociationRelationFigure;
import com.calravio.istudio.ui.core.figures.CompositionRelationFigure;
import com.calravio.istudio.ui.core.figures.RelationFigure;
import com.calravio.istudio.ui.table.editpolicy.TableConnectionEditPolicyImpl;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The Class TableAggregationRelEditPart.
 */
public class TableAggregationRelEditPart extends BaseRelationEditPart
{

	/**
	 * Determine if edit part is to draw between two components or between component
	 * and column list. It is true if between two components. It is false if
	 * between component and column list.
	 */
	boolean m_betweenComponents = true;

	private IPropertySource m_propertySource;
	private BaseEditPart m_propertiesEditPart;

	/**
	 * Constructor.
	 *
	 * @param a_model            the a_model
	 * @param a_betweenComponents            the a_b between components
	 */
	public TableAggregationRelEditPart(EObject a_model, boolean a_betweenComponents)
	{
		super(a_model);
		m_betweenComponents = a_betweenComponents;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure()
	{
		RelationFigure fig = null;

		// Between two components a composition figure is drawn. Between a component and its column
		// list an association figure is drawn instead.
		if (m_betweenComponents)
		{
			fig = new CompositionRelationFigure();
		}
		else
		{
			fig = new AssociationRelationFigure(false);
		}
		fig.setEditableColors("TablAggr"); //$NON-NLS-1$
		return fig;
	}

	/**
	 * Install edit policies on this EditPart.
	 */
	protected void createEditPolicies()
	{
		super.createEditPolicies();
		installEditPolicy("ConnectionEditPolicy", new TableConnectionEditPolicyImpl()); //$NON-NLS-1$
	}

	/**
	 * Return true or false as to whether this edit part is between two components
	 * or not.
	 *
	 * @return true            , if edit part is a line between two components
	 */
	public boolean isBetweenComponents()
	{
		return m_betweenComponents;
	}

	/**
	 * Returns a property source for the related edit part when an IPropertySource
	 * is requested, so that views requiring EditParts to return an
	 * IPropertySource work with this edit part. <br>
	 * <br>
	 * 
	 * @param a_key
	 *            the requested adapter class
	 * 
	 * @return the adapter for the given class
	 * 
	 * @see org.eclipse.gef.GraphicalEditPart#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class a_key)
	{
		if (a_key == IPropertySource.class)
		{
			// The property source is built once, on the first request, and cached. The endpoint
			// chosen at that moment stays in use even if the ends change later.
			if (m_propertySource == null)
			{
				// create the property source
				if (m_betweenComponents)
				{
					// Between components, whichever end is the aggregation part supplies the
					// properties. The cast assumes the other end is one when the source is not.
					if (getSource() instanceof TableAggregationEditPart)
						m_propertiesEditPart = (TableAggregationEditPart) getSource();
					else
						m_propertiesEditPart = (TableAggregationEditPart) getTarget();

				}
				else
				{
					// Otherwise the relationship column end is preferred, and the source is used
					// when the target is not a column.
					if ((getTarget() instanceof RelationshipColumnEditPart))
					{
						m_propertiesEditPart = (BaseEditPart) getTarget();
					}
					else
					{
						m_propertiesEditPart = (BaseEditPart) getSource();
					}
				}

				m_propertySource = new EditPartPropertySource(m_propertiesEditPart);
			}

			return m_propertySource;
		}

		return super.getAdapter(a_key);
	}
}
