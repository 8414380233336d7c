package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.displaymodel.impl.PositionCollapseInfoImpl;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.AssociationComponentFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Edit part for Associations. An association is displayed with an incoming
 * and an outgoing arrow display object, and its attribute list as child.
 */
public class AssociationEditPart extends CollapsibleEditPart implements NodeEditPart
{
	/**
	 * Extension to the basic display info class, usable for Associations, they
	 * need an incoming and an outgoing relation.
	 * 
	 */
	public static class AssociationDisplayInfo extends PositionCollapseInfoImpl
	{
		// incoming relation display object, from it's imaginary source to the
		// component
		private DummyObject		m_inArrow	= DisplaymodelFactory.eINSTANCE.createDummyObject();

		// outgoing relation display object, pointing from the component to the BID
		private DummyObject		m_outArrow;

		/**
		 * Create the display objects
		 * @param a_relation the association parent content object 
		 */
		public AssociationDisplayInfo(Relationship a_relation)
		{
			// AssociationRelEditPart compares against the name "InArrow" to decide listener and
			// multiplicity handling, so the name must stay as it is. Both arrows take the relation
			// as parent so the connection part can reach the relation.
			m_inArrow.setName("InArrow");
			m_inArrow.setParent(a_relation);

			m_outArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
			m_outArrow.setName("OutArrow");
			m_outArrow.setParent(a_relation);
		}

		/**
		 * @return the incoming arrow display object
		 */
		public DummyObject getInArrow()
		{
			return m_inArrow;
		}

		/**
		 * @return the outgoing arrow display object
		 */
		public DummyObject getOutArrow()
		{
			return m_outArrow;
		}
	}

	// dummy content object for the attribute list
	private DummyObject						m_attrList	= DisplaymodelFactory.eINSTANCE.createDummyObject();

	private static final Image				ASSOCIATION	= IStudioUIPlugin.getImage("association.gif");
	private static final Image				BID			= IStudioUIPlugin.getImage("bid.gif");

	public AssociationEditPart(EObject a_model)
	{
		super(a_model);
		m_attrList.setName("AssociationAttributeList");
		m_attrList.setParent(a_model);
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections()
	{
		List relations = new ArrayList();

		// get from an association only the incoming relation
		relations.add(getAssociationDisplayInfo().getInArrow());

		return relations;
	}

	public void activate()
	{
		if (!isActive())
		{
			super.activate();

			// add listeners to the relation's target object or the B.I.D, so that if
			// its change (name) we can react on it.
			List linkedBIDAdapters = new ArrayList();

			// The target component reference takes precedence, and the BID reference is used only
			// when there is no component reference. If neither resolves, the listener goes into a
			// local list and is not registered anywhere.
			if (((Relationship) getModel()).getToComponent() != null)
			{
				if (((Relationship) getModel()).getToComponent().getIdref() != null)
				{
					linkedBIDAdapters = ((Relationship) getModel()).getToComponent().getIdref().eAdapters();
				}
			}
			else
			{
				if ((((Relationship) getModel()).getToBusinessInterface() != null)
						&& (((Relationship) getModel()).getToBusinessInterface().getIdref() != null))
				{
					linkedBIDAdapters = ((Relationship) getModel()).getToBusinessInterface().getIdref().eAdapters();
				}
			}
			// Keeps the same listener from being registered twice on the shared target.
			if (!linkedBIDAdapters.contains(getModelListener()))
			{
				linkedBIDAdapters.add(getModelListener());
			}
		}
	}

	public void deactivate()
	{
		if (isActive())
		{
			// remove listeners from the relation's target object, i.e. B.I.D
			// or component.
			List linkedBIDAdapters = null;

			// The target must be resolved the same way as in activate so that the listener added
			// there is the one removed.
			if (((Relationship) getModel()).getToComponent() != null)
			{
				if (((Relationship) getModel()).getToComponent().getIdref() != null)
				{
					linkedBIDAdapters = ((Relationship) getModel()).getToComponent().getIdref().eAdapters();
				}
			}
			else
			{
				if ((((Relationship) getModel()).getToBusinessInterface() != null)
						&& (((Relationship) getModel()).getToBusinessInterface().getIdref() != null))
				{
					linkedBIDAdapters = ((Relationship) getModel()).getToBusinessInterface().getIdref().eAdapters();
				}
			}
			if (linkedBIDAdapters != null && linkedBIDAdapters.contains(getModelListener()))
			{
				linkedBIDAdapters.remove(getModelListener());
			}

			// Listeners are detached before the superclass deactivation, while the part still
			// reports itself active.
			super.deactivate();
		}
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure() create the
	 *      association figure
	 */
	protected ICollapsibleFigure createCollapsibleFigure()
	{
		AssociationComponentFigure figure = new AssociationComponentFigure(((Relationship) getModel()).getName(),
				IStudioUIPlugin.getString("AssociationEditPart.additionalInfo", getRelatedComponentName()));
		figure.setEditableColors("Asso");
		figure.getListHeaderFigure().setCollapsable(false);
		figure.setIcon(ASSOCIATION);
		figure.getListHeaderFigure().setAdditionalIcon(BID);
		figure.getListHeaderFigure().addAdditionalImageMouseListener(new MouseListener()
		{

			public void mousePressed(MouseEvent me)
			{
				//Open up the appropriate BID canvas
				Relationship model = (Relationship) getModel();
				BusinessInterfaceDefinition toBusinessInterface = model.getReferredToBusinessInterface();
				IFile bidFile = null;
				if (toBusinessInterface != null)
					bidFile = (IFile) toBusinessInterface.getResource();				
				// With no referred BID, bidFile stays null and is still passed to openEditor.
				UICoreUtil.openEditor(bidFile);
				// Consumed so that no further listener handles this press.
				me.consume();
			}

			public void mouseReleased(MouseEvent me)
			{
				
			}

			public void mouseDoubleClicked(MouseEvent me)
			{
				
			}
			
		});
		
		return figure;
	}

	protected void createEditPolicies()
	{
		installEditPolicy("ComponentEditPolicy", new DeletePartEditPolicy());
		installEditPolicy("DirectEditPolicy", new StudioDirectEditPolicy());
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren() in this case the only child is the
	 *      attribute list display object, shown when the model is not collapsed.
	 */
	protected List getModelChildren()
	{
		List children = new ArrayList();

		// if the model is not collapsed, put the attribute dummy object into
		// it's children list
		CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

		// When collapsed, the list stays empty and refreshChildren removes the attribute list
		// part.
		if (!collapseInfo.isCollapsed())
		{
			children.add(m_attrList);
		}

		return children;
	}

	/**
	 * 
	 * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
	 * @return the list content figure of the association figure
	 */
	public IFigure getContentPane()
	{
		AssociationComponentFigure figure = (AssociationComponentFigure) getFigure();
		// Child figures are added to the list content figure, not to the association figure
		// itself.
		return figure.getListContentFigure();
	}

	/**
	 * Updates the name and the position
	 */
	protected void refreshVisuals()
	{
		super.refreshVisuals();
		Relationship model = ((Relationship) getModel());

		// set the name, and use an italic font on the additional header

		AssociationComponentFigure figure = (AssociationComponentFigure) getFigure();
		figure.setName(model.getName());

		ListHeaderFigure fig = figure.getAdditionalHeaderFigure();
		Font font = fig.getFont();
		FontRegistry fontRegistry = JFaceResources.getFontRegistry();
		// Looks up an italic variant by the face name of the current font. The registry owns the
		// returned font, so it is not disposed here.
		Font italicFont = fontRegistry.getItalic(font.getFontData()[0].getName());

		fig.setFont(italicFont);

		// get the association position, if it is (0,0) (not set) then put it next to the component..
		PositionInfo pos = getPositionInfo();

		// no exact position yet--we need to get the component's pos
		if ((pos.getXPos() == 0) && (pos.getYPos() == 0))
		{
			// An x and y that are both zero count as "not placed yet". The values written below
			// are kept in the position info, so later refreshes skip this block. This assumes the
			// association's container is a Component.
			Component parent = (Component) model.eContainer();
			PositionInfo posInfoFrom = (PositionInfo) getDisplayInfoForModel(parent);

			// it is a self relation -  put it under the source component
			if (isOneSelfRelation())
			{
				pos.setXPos(posInfoFrom.getXPos());
				// A self relation goes below its source with a 50 pixel gap. A source at y=40 with
				// height 120 gives y=210.
				pos.setYPos(posInfoFrom.getYPos() + posInfoFrom.getHeight() + 50);
			}
			else
			{
				// lets see if we are the first in any group, or if our
				// predecessor relation has any pos info
				Relationship predecessor = getPredecessorOfRelation(model, parent);

				if (predecessor != null)
				{
					PositionInfo posInfoPred = (PositionInfo) getDisplayInfoForModel(predecessor);
					pos.setXPos(posInfoPred.getXPos());
					// Stacks under the preceding association of the same component with a 150
					// pixel gap. The predecessor's position is used as it stands.
					pos.setYPos(posInfoPred.getYPos() + posInfoPred.getHeight() + 150);
				}
				else
				{
					// calculate the horizontal position of the to. comp,
					// and if has position info, calc the center line//middle

					// get the to component and its posInfo

					int incrXvalue = 0;
					Component toComp = getRelationToComponent();
					if (toComp != null)
					{
						PositionInfo posInfoTo = (PositionInfo) getDisplayInfoForModel(toComp);
						if (posInfoTo.getXPos() != 0)
						{
							// Midpoint between the source's right edge and the target's left edge,
							// as an offset from the source's x. For example, a source at x=100
							// with width 80 and a target at x=400 give (400 - 100 + 80) / 2 = 190,
							// so the association lands at x=290.
							incrXvalue = (posInfoTo.getXPos() - posInfoFrom.getXPos() + posInfoFrom.getWidth()) / 2;
						}
						else
						{
							// The target exists but has no x yet, so use a fixed gap of 100 pixels
							// past the source's right edge. A source at x=100 with width 80 gives
							// x=280.
							incrXvalue = posInfoFrom.getWidth() + 100;
						}
					}
					else
					{// if no to com info is set yet( the to component is either not created yet or there is no to relation), move it 100pixels next to component
						incrXvalue = posInfoFrom.getWidth() + 100;
					}

					pos.setXPos(posInfoFrom.getXPos() + incrXvalue);
					pos.setYPos(posInfoFrom.getYPos());
				}
			}
		}

		// A width and height of -1 let the layout use the figure's preferred size.
		figure.getParent().setConstraint(figure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
	}

	/**
	 * Check if this relation is from this component to this component
	 */
	private boolean isOneSelfRelation()
	{
		Component toComponent = null;
		Component fromComponent = null;

		Relationship relation = (Relationship) getModel();
		toComponent = getRelationToComponent();
		fromComponent = (Component) relation.eContainer();

		if (fromComponent == toComponent)
		{
			return true;
		}

		return false;
	}

	/**
	 * @return the to component of the relation, taken from the B.I.D reference
	 *         or the component reference
	 */
	private Component getRelationToComponent()
	{
		Component toComponent = null;

		Relationship relation = (Relationship) getModel();

		// When both references are set, the component reference wins, matching activate and
		// deactivate.
		if ((relation.getToBusinessInterface() != null) && (relation.getToComponent() == null))
		{
			toComponent = relation.getToBusinessInterface().getIdref();
		}
		else if (relation.getToComponent() != null)
		{
			toComponent = relation.getToComponent().getIdref();
		}

		return toComponent;
	}
	
	/**
	 * @return the name of the related component or BID or an empty string if none is set
	 */
	private String getRelatedComponentName()
	{
		Relationship relationship = (Relationship) getModel();
		
		// Resolved references are checked first. Only after them does the raw value of an
		// unresolved component or BID reference apply.
		if (relationship.getReferredToComponent() != null)
		{
			return relationship.getReferredToComponent().getName();
		}
		if (relationship.getReferredToBusinessInterface() != null)
		{
			return relationship.getReferredToBusinessInterface().getName();
		}
		if (relationship.getToComponent() != null)
		{
			return relationship.getToComponent().getValue();
		}
		if (relationship.getToBusinessInterface() != null)
		{
			return relationship.getToBusinessInterface().getValue();
		}
		return "";
	}

	/**
	 * @param a_relation the association to look up
	 * @param a_parent the component holding the relations
	 * @return the association preceding a_relation in the parent's relation
	 *         list, or null if there is none
	 */
	private Relationship getPredecessorOfRelation(Relationship a_relation, Component a_parent)
	{
		Relationship predecessor = null;

		List relations = a_parent.getRelationship();
		Iterator iter = relations.iterator();

		while (iter.hasNext())
		{
			Relationship relation = (Relationship) iter.next();
			// Only association relations count, so the predecessor is the previous association,
			// not the previous relation of any type. The method returns null when a_relation is
			// the first association or is not in the list.
			if (relation.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
			{
				if (relation == a_relation)
				{
					return predecessor;
				}

				predecessor = relation;
			}
		}

		return null;
	}

	private PositionInfo getPositionInfo()
	{
		return (PositionInfo) getDisplayInfo();
	}

	/**
	 * Subscribe for core notifications, when the model is changed.
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		// attribute value set, pass it to the attribute list
		if (a_notification.getNotifier() instanceof Attribute)
		{
			switch (a_notification.getFeatureID(Attribute.class))
			{
				case 6:
				{
					if (a_notification.getEventType() == Notification.SET)
					{
						AttributeListEditPart attrListEditPart = getAttributeListEditPart();
						if (attrListEditPart != null)
						{
							attrListEditPart.handleCoreNotification(a_notification);
						}
					}
					break;
				}
			}
		}
		// These two switches are not guarded by the notifier's type, so they are evaluated for
		// every notification, including attribute ones. The superclass is always notified last.
		switch (a_notification.getFeatureID(Component.class))
		{
			case 0:
				refreshVisuals();
				break;

			case 15:
			{
				refreshChildren();
				// refresh also the attribute list if it exists
				AttributeListEditPart attrListEditPart = getAttributeListEditPart();
				if (attrListEditPart != null)
				{
					attrListEditPart.handleCoreNotification(a_notification);
				}
				break;
			}
		}

		switch (a_notification.getFeatureID(Relationship.class))
		{
			case 8:
			{
				refreshChildren();
				// refresh also the attribute list if it exists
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
		if (a_notification.getNotifier() instanceof CollapseInfo)
		{
			switch (a_notification.getFeatureID(CollapseInfo.class))
			{
				case 1:
				{
					// refresh the relationship attribute parts of the attribute list
					if (a_notification.getEventType() == Notification.SET)
					{
						// This is null while collapsed, because getModelChildren then leaves out
						// the attribute list.
						AttributeListEditPart attrListEditPart = getAttributeListEditPart();
						if (attrListEditPart != null)
						{
							Iterator iter = attrListEditPart.getChildren().iterator();
							while (iter.hasNext())
							{
								// Every child of the attribute list is expected to be a
								// RelationshipAttrEditPart; any other child type throws
								// ClassCastException here.
								RelationshipAttrEditPart relAttrPart = (RelationshipAttrEditPart) iter.next();
								relAttrPart.refresh();
							}
						}
					}
					break;
				}
			}
		}

		super.handleDisplayNotification(a_notification);
	}

	/**
	 * @return the attribute list child in the children
	 */
	private AttributeListEditPart getAttributeListEditPart()
	{
		Iterator it = getChildren().iterator();
		while (it.hasNext())
		{
			EditPart part = (EditPart) it.next();
			if (part instanceof AttributeListEditPart)
			{
				return (AttributeListEditPart) part;
			}
		}
		return null;
	}

	/**
	 * @return the incoming relation display info
	 */
	public DummyObject getIncomingRelation()
	{
		return getAssociationDisplayInfo().getInArrow();
	}

	/**
	 * Cast helper
	 */
	private AssociationDisplayInfo getAssociationDisplayInfo()
	{
		// Requires the display info of this part to be an AssociationDisplayInfo, otherwise the
		// cast fails.
		return (AssociationDisplayInfo) getDisplayInfo();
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

	public List getEnumLiterals(int featureID, EEnum anEnum)
	{
		// only the first two literals are offered for this feature
		if (featureID == 3)
		{
			List literals = new ArrayList();
			literals.add(anEnum.getEEnumLiteral(0));
			literals.add(anEnum.getEEnumLiteral(1));
			return literals;
		}
		return super.getEnumLiterals(featureID, anEnum);
	}

	/**
	 * no source anchoring
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
	{
		return null;
	}

	/**
	 * as target, use the target fig. anchoring
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
	{
		return ((AssociationComponentFigure) getFigure()).getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
	{
		return null;
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
	{
		return null;
	}
}
