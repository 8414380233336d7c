/*
 * Edit part for a Component node: a collapsible figure holding an attribute list child, plus
 * connections built from the component's relationships. Aggregation relationships serve as
 * connection models directly, while associations contribute the in or out arrow of their display
 * info. refreshVisuals keeps the header and colors in step with the model and places an
 * unpositioned component next to its predecessor or below its parent. Core and display
 * notifications are split between refreshing this part and forwarding to the attribute list child.
 * A list of ComponentAnchor objects is kept, one per aggregation relationship.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.SetIsHiddenCommand;
import com.calravio.istudio.ui.bid.editpolicies.ComponentNodeEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.GraphicalAddEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ComponentFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;

public class ComponentEditPart extends CollapsibleEditPart
		implements
			NodeEditPart
{
	/**
	 * Placeholder model for the attribute list child. The same instance is returned by every
	 * getModelChildren call, so the child edit part is reused rather than recreated.
	 */
	private DummyObject m_attrList = DisplaymodelFactory.eINSTANCE.createDummyObject();
	private ArrayList<ComponentAnchor> m_compAnchors;

	public ComponentEditPart(EObject a_model)
	{
		super(a_model);
		m_compAnchors = new ArrayList<ComponentAnchor>();
		m_attrList.setName(DummyObjectType.ATTRIBUTELIST);
		m_attrList.setParent(a_model);
		// The anchors are built here and rebuilt only on Component feature 7 notifications.
		refreshComponentAnchors();
	}

	protected ICollapsibleFigure createCollapsibleFigure()
	{
		ComponentFigure fig;
		String name = null;

		Component component = getComponent();

		name = component.getName();
		String publicName = component.getPublicName();
		// The additional header is only created when the public name is non-null and non-empty.
		if (publicName != null && !"".equals(publicName))
		{
			fig = new ComponentFigure(name, IStudioUIPlugin.getString(
					"ComponentEditPart.additionalInfo", publicName));
		}
		else
		{
			fig = new ComponentFigure(name);
		}

		fig.setEditableColors("Comp");
		return fig;
	}

	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new GraphicalAddEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeletePartEditPolicy());
		installEditPolicy(EditPolicy.NODE_ROLE, new ComponentNodeEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new MoveAddPartEditPolicy());
		installEditPolicy("GenericDropLayoutEditPolicy",
				new GenericDropLayoutEditPolicy());
	}

	protected List getModelChildren()
	{
		List componentChildren = new ArrayList();
		CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
		// When collapsed, the attribute list child is dropped, so getAttributeListEditPart returns
		// null; this is why every caller checks for null.
		if (!collapseInfo.isCollapsed())
		{
			componentChildren.add(m_attrList);
		}
		return componentChildren;
	}

	private Component getComponent()
	{
		return (Component) getModel();
	}

	/**
	 * Source connections follow the order of getRelationship. Aggregations are added as they are,
	 * while each association adds the in-arrow of its AssociationDisplayInfo.
	 */
	protected List getModelSourceConnections()
	{
		List aggRelations = new ArrayList();
		Iterator it = null;
		Relationship relation = null;
		List relations = null;

		relations = getComponent().getRelationship();
		it = relations.iterator();
		while (it.hasNext())
		{
			relation = (Relationship) it.next();
			// 1 = aggregation, 0 = association
			if (relation.getType().getValue() == RelationshipTypeDT.AGGREGATION)
			{
				aggRelations.add(relation);
			}
			else if (relation.getType().getValue() == RelationshipTypeDT.ASSOCIATION)
			{
				try
				{
					AssociationEditPart.AssociationDisplayInfo info = (AssociationEditPart.AssociationDisplayInfo) getDisplayInfoForModel(relation);

					aggRelations.add(info.getInArrow());
				}
				// NPE can be thrown if no displayinfo exist
				catch (Exception ex)
				{
					// The failure is logged with status code 5 and this relationship is skipped,
					// so the remaining relationships are still processed.
					IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
							5, IStudioUIPlugin
									.getString("UnExpectedError", ex.getMessage()), // $NON-NLS-1$
							ex);
					IStudioUIPlugin.getDefault().getLog().log(error);
				}
			}
		}
		return aggRelations;
	}

	/**
	 * Target connections come from scanning every Component in the diagram contents. An
	 * aggregation is added when it points at this component. Any other relationship adds its
	 * display info's out-arrow only if its owning BID is the first diagram content and this
	 * component is its referred component or referred business interface.
	 */
	protected List getModelTargetConnections()
	{
		DiagramEditPart diagramEditPart = null;
		List diagramContents = null;
		EObject partOfContent = null;
		List targetConns = null;
		List relations = null;
		Relationship relation = null;
		Iterator itContents = null;
		Iterator itRelations = null;
		BusinessInterfaceDefinition mainBID = null;

		targetConns = new ArrayList();
		diagramEditPart = (DiagramEditPart) getParent();
		if (diagramEditPart != null)
		{
			diagramContents = ((Diagram) diagramEditPart.getModel()).getContents();
			// The first diagram content is treated as the main BusinessInterfaceDefinition.
			mainBID = (BusinessInterfaceDefinition) diagramContents.get(0);
		}

		// get all components of the whole BID-Tree
		itContents = diagramContents.iterator();
		while (itContents.hasNext())
		{
			partOfContent = (EObject) itContents.next();
			if (partOfContent instanceof Component)
			{
				// get all relations of the BID-Tree
				relations = ((Component) partOfContent).getRelationship();
				itRelations = relations.iterator();
				while (itRelations.hasNext())
				{
					relation = (Relationship) itRelations.next();
					// adds AggregationEditParts
					if (relation.getType().getValue() == RelationshipTypeDT.AGGREGATION)
					{
						if (relation.getComponent() == this.getComponent())
						{
							targetConns.add(relation);
						}
					}
					// adds AssociationEditParts
					else
					{
						// get the owning BID
						EObject container = null;
						EObject currentObject = partOfContent;
						// Climbs eContainer until a BusinessInterfaceDefinition is reached,
						// leaving currentObject on the owning BID.
						if (!(currentObject instanceof BusinessInterfaceDefinition))
						{
							while (!(container instanceof BusinessInterfaceDefinition))
							{
								container = currentObject.eContainer();
								currentObject = container;
							}
						}
						// Associations owned by any other BID in the diagram contribute no target
						// connection.
						if (currentObject == mainBID)
						{
							AssociationEditPart.AssociationDisplayInfo info = (AssociationEditPart.AssociationDisplayInfo) getDisplayInfoForModel(relation);

							// only viable if the current component is linked
							// with the mappingrelationship
							if (info != null && getComponent().equals(relation.getReferredToComponent()))
								targetConns.add(info.getOutArrow());
							else if (info != null && getComponent().equals(
									relation.getReferredToBusinessInterface()))
								targetConns.add(info.getOutArrow());
						}
					}
				}
			}
		}
		return targetConns;
	}

	public IFigure getContentPane()
	{
		// Child figures, such as the attribute list, go into the list content figure rather than
		// into the component figure itself.
		ComponentFigure componentFigure = (ComponentFigure) getFigure();
		return componentFigure.getListContentFigure();
	}

	protected void refreshVisuals()
	{
		super.refreshVisuals();
		PositionInfo pos;
		Component model = getComponent();
		ComponentFigure componentFigure = (ComponentFigure) getFigure();

		componentFigure.setName(model.getName());

		String publicName = model.getPublicName();
		if (publicName != null && !"".equals(publicName))
		{
			String additionalHeader = IStudioUIPlugin.getString(
					"ComponentEditPart.additionalInfo", publicName); //$NON-NLS-1$
			ListHeaderFigure fig = componentFigure.getAdditionalHeaderFigure();
			// The additional header figure is added on first use, updated afterwards, and removed
			// below once the public name becomes empty.
			if (fig == null)
			{
				componentFigure.addAdditionalHeaderFigure(additionalHeader);
				fig = componentFigure.getAdditionalHeaderFigure();
			}
			else
			{
				componentFigure.setAdditionalHeaderText(additionalHeader);
			}
			// Takes the italic version of the header's current font face from the JFace font
			// registry.
			Font italicFont = JFaceResources.getFontRegistry().getItalic(
					fig.getFont().getFontData()[0].getName());
			fig.setFont(italicFont);
		}
		else if (componentFigure.getAdditionalHeaderFigure() != null)
		{
			componentFigure.removeAdditionalHeaderFigure();
		}

		if (model.isIsHidden())
		{
			componentFigure.setHiddenColors("Comp");
		}
		else
		{
			componentFigure.setEditableColors("Comp");
		}

		// get Position of component
		pos = getPositionInfo();
		// Position (0,0) is treated as not yet placed. Example: a predecessor at x=100, width 150,
		// y=40 gives x=100+150+75=325, y=40. With no predecessor and a parent at y=20, height 80,
		// the component lands at the parent's x and y=20+80+100=200.
		if (pos.getXPos() == 0 && pos.getYPos() == 0)
		{
			// look if has predecessor ( as brother) with position info values
			Component parent = (Component) model.eContainer().eContainer();
			// The computed values are written back into the PositionInfo, so the same spot is kept
			// on later refreshes.
			Component predecessor = getPredecessorOfComp(model, parent);
			if (predecessor != null)
			{ // has predecessor
				PositionInfo posInfoPred = (PositionInfo) getDisplayInfoForModel(predecessor);
				pos.setXPos(posInfoPred.getXPos() + posInfoPred.getWidth() + 75);
				pos.setYPos(posInfoPred.getYPos());
			}
			else
			{
				// get Position of parent
				PositionInfo posInfoParent = (PositionInfo) getDisplayInfoForModel(parent);
				pos.setXPos(posInfoParent.getXPos());
				pos.setYPos(posInfoParent.getYPos() + posInfoParent.getHeight() + 100);
			}
		}
		// Width and height of -1 let the layout use the figure's preferred size.
		componentFigure.getParent().setConstraint(componentFigure,
				new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
	}

	// Looks if the component has a predecessor in the aggregation structure
	private Component getPredecessorOfComp(Component a_component, Component a_parent)
	{
		Component predecessor = null;
		List relations = a_parent.getRelationship();
		Iterator iter = relations.iterator();
		while (iter.hasNext())
		{
			Relationship relation = (Relationship) iter.next();
			// Only aggregations count, so association entries never become predecessors.
			if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
			{
				if (relation.getComponent() == a_component)
				{
					// component found
					return predecessor;
				}
				else
				{
					predecessor = relation.getComponent();
				}
			}
		}
		// component not found
		return null;
	}

	protected PositionInfo getPositionInfo()
	{
		return (PositionInfo) getDisplayInfo();
	}

	public void handleCoreNotification(Notification a_notification)
	{
		if (a_notification.getNotifier() instanceof Component)
		{
			AttributeListEditPart attrListEditPart;

			// IDs 0, 3 and 4 redraw the figure. ID 6 refreshes children, may expand the part and
			// forwards the notification. ID 7 rebuilds the anchors, forwards the notification and
			// refreshes both connection lists.
			switch (a_notification.getFeatureID(Component.class))
			{
				case 0 :
				case 3 :
				case 4 :

					refreshVisuals();
					break;
				case 6 :
					refreshChildren();
					deCollapseIfNeeded(a_notification);
					attrListEditPart = getAttributeListEditPart();
					if (attrListEditPart != null)
					{
						attrListEditPart.handleCoreNotification(a_notification);
					}

					break;
				case 7 :
					refreshComponentAnchors();
					attrListEditPart = getAttributeListEditPart();
					if (attrListEditPart != null)
					{
						attrListEditPart.handleCoreNotification(a_notification);
					}
					refreshSourceConnections();
					refreshTargetConnections();

					break;
				default :

					break;
			}
		}

		// Checked separately from the Component branch; Relationship features 5 and 6 are only
		// forwarded to the attribute list.
		if (a_notification.getNotifier() instanceof Relationship)
		{
			switch (a_notification.getFeatureID(Relationship.class))
			{
				case 5 :
				case 6 :
					AttributeListEditPart attrListEditPart = getAttributeListEditPart();
					if (attrListEditPart != null)
					{
						attrListEditPart.handleCoreNotification(a_notification);
					}
					break;
			}
		}

		super.handleCoreNotification(a_notification);
	}

	public void handleDisplayNotification(Notification a_notification)
	{
		// The base handling runs first; CollapseInfo feature 1 is then passed on to the attribute
		// list child, if one exists.
		super.handleDisplayNotification(a_notification);
		if (a_notification.getNotifier() instanceof CollapseInfo)
		{
			switch (a_notification.getFeatureID(CollapseInfo.class))
			{
				case 1 :
					AttributeListEditPart attrListPart = getAttributeListEditPart();
					if (attrListPart != null)
					{
						attrListPart.handleDisplayNotification(a_notification);
					}
					break;
			}
		}
	}

	protected AttributeListEditPart getAttributeListEditPart()
	{
		// Returns the first AttributeListEditPart child, or null when there is none, for example
		// while collapsed.
		Iterator it = getChildren().iterator();
		while (it.hasNext())
		{
			EditPart part = (EditPart) it.next();
			if (part instanceof AttributeListEditPart)
				return (AttributeListEditPart) part;
		}
		return null;
	}

	/**
	 * Returns a list of the <code>EAttributes</code> which may be edited.
	 * 
	 * @return a list of the <code>EAttributes</code> which may be edited.
	 */
	public List getEditableEAttributes()
	{
		List result = new ArrayList();

		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getComponent_Description());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getComponent_Name());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getComponent_PublicName());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getComponent_Documentation());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getComponent_IsHidden());

		return result;
	}

	/**
	 * Returns a list of the <code>EReferences</code> which may be edited.
	 * 
	 * @return a list of the <code>EReferences</code> which may be edited.
	 */
	public List getEditableEReferences()
	{
		List result = new ArrayList();

		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getComponent_CustomerDataLocation());

		return result;
	}

	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection)
	{
		// All four anchor methods return the same figure anchor, whatever the connection or
		// request.
		return ((ComponentFigure) getFigure()).getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection)
	{
		return ((ComponentFigure) getFigure()).getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request)
	{
		return ((ComponentFigure) getFigure()).getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request)
	{
		return ((ComponentFigure) getFigure()).getAnchor();
	}

	/**
	 * Gets the <code>EReferences</code> that should not be editable using the
	 * built-in commands. A component has none.
	 * 
	 * @return an empty list.
	 */
	public List getReadOnlyEReferences()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * Gets a <code>SetValueCommand</code> for the specified property
	 * description and feature ID. The hidden flag gets its own command.
	 * 
	 * @return a <code>SetValueCommand</code> for the specified feature.
	 */
	public SetValueCommand getSetValueCommand(String propertyDescription,
			int a_featureID)
	{
		SetValueCommand command = null;
		switch (a_featureID)
		{
			// Feature ID 4 gets a SetIsHiddenCommand; every other ID falls back to the inherited
			// command.
			case 4 :
				command = new SetIsHiddenCommand(propertyDescription);
				break;
			default :
				command = super.getSetValueCommand(propertyDescription, a_featureID);
				break;
		}
		return command;
	}

	/**
	 * Refresh the containment list of <code>ComponentAnchor</code>s, which are
	 * "derived" features from all self contained Relationships.
	 * 
	 * @return the updated list of anchors.
	 */
	private ArrayList<ComponentAnchor> refreshComponentAnchors()
	{
		Iterator iter;
		Relationship rel;
		// The list is cleared and refilled in place, so a reference taken from getComponentAnchors
		// sees later rebuilds; each rebuild creates new ComponentAnchor objects.
		m_compAnchors.clear();
		iter = ((Component) getModel()).getRelationship().iterator();
		while (iter.hasNext())
		{
			rel = (Relationship) iter.next();
			if (rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL))
			{
				m_compAnchors.add(new ComponentAnchor(rel));
			}
		}
		return m_compAnchors;
	}

	/**
	 * @return ArrayList of ComponentAnchor (might be empty if no aggregated
	 *         relationship are expected)
	 */
	public ArrayList<ComponentAnchor> getComponentAnchors()
	{
		// Returns the internal list itself, which changes whenever the anchors are rebuilt.
		return m_compAnchors;
	}

}
