package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.bid.editpolicies.ConnectionEditPolicyImpl;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.figures.AssociationRelationFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The association relation edit part is used on association display(both the
 * business interface and component level), between component-BID (association's
 * type info) and in the component, between component-association's atts(short
 * name attr values). Represents two relations, one of the relations has no
 * direct linked model class, this indirection created using a dummy proxy.
 */
public class AssociationRelEditPart extends BaseRelationEditPart
{
	/**
	 * It means, whether this edit part is for the association relation
	 * presented in association display(between component and the association)
	 * in the B.I.D or between component and component in a component
	 */
	private boolean		m_betweenComponents			= true;

	// properties stuff
	private IPropertySource	m_propertySource;
	private BaseEditPart	m_propertiesEditPart;

	public AssociationRelEditPart(EObject a_model, boolean a_betweenComponents)
	{
		super(a_model);
		m_betweenComponents = a_betweenComponents;
	}

	public void activate()
	{
		super.activate();

		DummyObject dummy = (DummyObject) getModel();

		// add listener only for the component - component relation, since
		// it is the one which changes the multiplicitiy value.
		if (m_betweenComponents && dummy.getName().equals("InArrow"))
		{
			Relationship relation = (Relationship) dummy.getParent();
			relation.eAdapters().add(getModelListener());
		}
	}

	public void deactivate()
	{
		DummyObject dummy = (DummyObject) getModel();

		// remove listeners from the component - component relation.
		if (m_betweenComponents && dummy.getName().equals("InArrow"))
		{
			Relationship relation = (Relationship) dummy.getParent();
			relation.eAdapters().remove(getModelListener());
		}

		super.deactivate();
	}

	protected IFigure createFigure()
	{
		// The flag is set only in the constructor, so the figure's form is fixed when it is
		// created.
		AssociationRelationFigure fig = new AssociationRelationFigure(m_betweenComponents);
		fig.setEditableColors("Asso");
		return fig;
	}

	protected void createEditPolicies()
	{
		super.createEditPolicies();
		installEditPolicy("ConnectionEditPolicy", new ConnectionEditPolicyImpl());
	}

	public boolean isBetweenComponents()
	{
		return m_betweenComponents;
	}

	/**
	 * List of properties that are available to be edited.
	 */
	public List getEditableEAttributes()
	{
		List result = new ArrayList();
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_Description());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_Documentation());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_Multiplicity());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_Name());
		return result;
	}

	/**
	 * List of read-only properties
	 */
	public List getReadOnlyEReferences()
	{
		List result = new ArrayList();
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_ToBusinessInterface());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getRelationship_ToComponent());
		return result;
	}

	public Object getAdapter(Class a_key)
	{
		if (a_key == IPropertySource.class)
		{
			if (m_betweenComponents)
			{
				// One end of a between-components connection must be an AssociationEditPart. If
				// the source is not, the target is cast, and any other type throws
				// ClassCastException.
				if (getSource() instanceof AssociationEditPart)
				{// part itself remembers its source
					m_propertiesEditPart = (AssociationEditPart) getSource();
				}
				else
				{ // otherwise we get part's target
					m_propertiesEditPart = (AssociationEditPart) getTarget();
				}
				
			}
			else
			{
				// For the component-to-attribute connection, the target must be a
				// RelationshipAttrEditPart.
				m_propertiesEditPart = (RelationshipAttrEditPart) getTarget();
			}
			// The property source is built on the first request and reused for every later one.
			if (m_propertySource == null)
			{
				m_propertySource = new EditPartPropertySource(m_propertiesEditPart);
			}
			return m_propertySource;
		}
		return super.getAdapter(a_key);
	}

	/**
	 * First we change the multiplicity arrows, if the multiplicity value has
	 * changed(this is in the case of component-component relation display(in
	 * component) )
	 */
	protected void refreshVisuals()
	{
		DummyObject dummy = (DummyObject) getModel();
		// only the _component_-_component_ relation shows the multiplicity
		// value.
		if (m_betweenComponents && dummy.getName().equals("InArrow"))
		{
			Relationship relation = (Relationship) dummy.getParent();

			// A null multiplicity leaves the figure's last value in place. The value is set before
			// the base refresh runs.
			if (relation.getMultiplicity() != null)
			{// set figure's multiplicity
				((AssociationRelationFigure) getFigure()).setMultiplicity(relation.getMultiplicity().getValue());
			}
		}

		super.refreshVisuals();
	}

	/**
	 * If a change on the content properties is performed( like multiplicity
	 * value change ) we update our visuals.
	 */
	protected void handleNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Relationship)
		{
			switch (a_notification.getFeatureID(Relationship.class))
			{
				case 3:
					// Only Relationship notifiers trigger this refresh, and every notification is
					// still passed on to the superclass.
					refreshVisuals();
					break;
			}
		}

		super.handleNotification(a_notification);
	}
}
