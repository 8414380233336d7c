/*
 * Shows a business interface definition as a collapsible diagram node whose children are four
 * named placeholder list objects, picked by the interface type and the collapse state. Outgoing
 * connections come from the model's own relationships: aggregations are used directly and
 * associations through the in-arrow of their display info. Incoming connections are the out-arrows
 * of associations that sit on components in the parent diagram and point at this interface. Core
 * notifications are turned into refreshes of the header, children or connections and then passed
 * on to the matching list child parts. The component anchor list is built in the constructor and
 * rebuilt in place on one notification case.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.SetBIDTypeCommand;
import com.calravio.istudio.ui.bid.editpolicies.ComponentNodeEditPolicy;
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
import com.calravio.istudio.ui.core.figures.BIDFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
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
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;

/**
 * Diagram node for one interface; it also acts as a NodeEditPart so that relationship connections
 * can attach to its figure's anchor.
 */
public class BIDEditPart extends CollapsibleEditPart implements NodeEditPart {

	public BIDEditPart(EObject a_model) {
		super(a_model);

		// Java runs the field initializers below after super(...) and before this line, so the
		// placeholders already exist; their names must match the strings tested in
		// BIDEditPartFactory.createEditPart, or no list edit part is created for them.
		m_attrList.setName("AttributeList");
		m_attrList.setParent(a_model);
		m_methList.setName("StandardMethodList");
		m_methList.setParent(a_model);
		m_specificMethList.setName("SpecificMethodList");
		m_specificMethList.setParent(a_model);
		m_eventList.setName("EventList");
		m_eventList.setParent(a_model);

		// Anchors are built at once, so getComponentAnchors returns a filled list before any
		// notification arrives.
		this.refreshComponentAnchors();
	}

	/**
	 * createCollapsibleFigure
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	@Override
	protected ICollapsibleFigure createCollapsibleFigure() {
		// The header holds the name, plus a second line formatted from the
		// "ComponentEditPart.additionalInfo" resource when the public name is non-empty;
		// refreshVisuals keeps both in step later.
		String name = null;
		name = ((BusinessInterfaceDefinition) getModel()).getName();

		BIDFigure fig;
		String publicName = ((BusinessInterfaceDefinition) getModel())
				.getPublicName();
		if (publicName != null && !"".equals(publicName)) {
			fig = new BIDFigure(name, IStudioUIPlugin.getString(
					"ComponentEditPart.additionalInfo", publicName));
		} else {
			fig = new BIDFigure(name);
		}

		fig.setEditableColors("Comp");

		return fig;
	}

	protected void createEditPolicies() {

		// Each policy is keyed by its role string, and installing another policy under the same
		// key replaces it.
		installEditPolicy("DirectEditPolicy",
				new StudioDirectEditPolicy());
		// this policy allows to add a Component at a certain location
		installEditPolicy("ComponentEditPolicy",
				new GraphicalAddEditPolicy());
		installEditPolicy("NodeEditPolicy", new ComponentNodeEditPolicy());

		// this policy allows to drop other BIDs or Components on this BID
		installEditPolicy("GenericDropLayoutEditPolicy",
				new GenericDropLayoutEditPolicy());

		// this policy allows to move an attribute or a method from one BID to
		// another
		installEditPolicy("LayoutEditPolicy", new MoveAddPartEditPolicy());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	@Override
	protected List getModelChildren() {
		// Collapsed gives an empty list, so every list part is removed; expanded gives the
		// attribute list first, then both method lists for BDE or the event list for BOD, so a BDE
		// shows [attributes, standard methods, specific methods] in that order.
		List bidChildren = new ArrayList();
		CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
		if (!collapseInfo.isCollapsed()) {
			bidChildren.add(m_attrList);
			if (((BusinessInterfaceDefinition) getModel()).getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL) {
				bidChildren.add(m_methList);
				bidChildren.add(m_specificMethList);
			} else if (((BusinessInterfaceDefinition) getModel()).getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL) {
				bidChildren.add(m_eventList);
			}
		}

		return bidChildren;
	}

	@Override
	protected List getModelSourceConnections() {
		// Aggregations are their own connection models, while associations use the in-arrow
		// placeholder from their AssociationDisplayInfo; the factory maps each of these to a
		// relationship edit part.
		List sourceRelations = new ArrayList();

		Iterator it = null;
		Relationship relation = null;
		List relations = ((BusinessInterfaceDefinition) getModel())
				.getRelationship();
		it = relations.iterator();
		while (it.hasNext()) {
			relation = (Relationship) it.next();

			// connect aggregation relationships
			if (relation.getType().getValue() == RelationshipTypeDT.AGGREGATION) {
				sourceRelations.add(relation);
			}
			// connect association relationships
			else {
				try {
					AssociationEditPart.AssociationDisplayInfo info = (AssociationEditPart.AssociationDisplayInfo) getDisplayInfoForModel(relation);

					sourceRelations.add(info.getInArrow());
				} catch (Exception ex) {
					IStatus error = new Status(IStatus.ERROR,
							"com.calravio.istudio.ui", 5,
							IStudioUIPlugin.getString("UnExpectedError", ex
									.getMessage()), ex);
					IStudioUIPlugin.getDefault().getLog().log(error);
				}
			}
		}
		return sourceRelations;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelTargetConnections()
	 */
	@Override
	protected List getModelTargetConnections() {
		// Scans every Component in the parent diagram's contents for associations owned inside the
		// diagram's main interface that target this interface as a whole, and returns the
		// out-arrow placeholder of each.
		DiagramEditPart diagramEditPart = null;
		List diagramContents = null;
		EObject partOfContent = null;

		List targetConns = null;
		List relations = null;
		Relationship relation = null;

		Iterator itRelations = null;
		Iterator itContents = null;
		BusinessInterfaceDefinition mainBID = null;

		targetConns = new ArrayList();
		// The factory creates this part only when given a DiagramEditPart context, so the parent
		// is the diagram part.
		diagramEditPart = (DiagramEditPart) this.getParent();
		if (diagramEditPart != null) {
			diagramContents = ((Diagram) diagramEditPart.getModel())
					.getContents();

			// Always the first Diagram Content is the BID represented in the
			// DiagramEditPart
			mainBID = (BusinessInterfaceDefinition) diagramContents.get(0);
		}

		// find all Relationships of the diagram that are pointing to this
		// Interface
		itContents = diagramContents.iterator();
		while (itContents.hasNext()) {
			partOfContent = (EObject) itContents.next();

			if (partOfContent instanceof Component) {
				// get the tree Relationship of this partOfContent
				relations = ((Component) partOfContent).getRelationship();
				itRelations = relations.iterator();

				while (itRelations.hasNext()) {
					relation = (Relationship) itRelations.next();

					// is this relationship an association relationship?
					if (relation.getType().getValue() == RelationshipTypeDT.ASSOCIATION) {

						// does the owning component belong to the main BID?
						// looking up the parent chain is necessary because the
						// owner can be nested in another Component
						EObject container = null;
						// An interface in the contents counts as its own owner, while any other
						// component climbs its containers until it reaches the first enclosing
						// interface.
						EObject currentObject = partOfContent;
						if (!(currentObject instanceof BusinessInterfaceDefinition)) {
							while (!(container instanceof BusinessInterfaceDefinition)) {
								container = currentObject.eContainer();
								currentObject = container;
							}
						}

						// Associations owned by any interface other than the main one are ignored
						// here.
						if (currentObject != mainBID) {
							continue;
						}

						AssociationEditPart.AssociationDisplayInfo info = (AssociationEditPart.AssociationDisplayInfo) getDisplayInfoForModel(relation);

						// are these relations pointing to this BID?
						if ((relation.getToBusinessInterface() != null)
								&& (relation.getToComponent() == null)
								&& (relation.getToBusinessInterface()
										.getIdref() == this.getModel())) {
							targetConns.add(info.getOutArrow());
						}
					}
				}
			}
		}
		return targetConns;
	}

	@Override
	public IFigure getContentPane() {
		// Children go into the figure's list area rather than the whole figure, so the header
		// stays above the lists.
		BIDFigure bidFigure = (BIDFigure) getFigure();
		return bidFigure.getListContentFigure();
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();

		BusinessInterfaceDefinition model = (BusinessInterfaceDefinition) getModel();

		BIDFigure bidFigure = (BIDFigure) getFigure();
		bidFigure.setName(model.getName());

		String publicName = model.getPublicName();
		if (publicName != null && !"".equals(publicName)) {
			String additionalHeader = IStudioUIPlugin.getString(
					"ComponentEditPart.additionalInfo", publicName);
			ListHeaderFigure fig = bidFigure.getAdditionalHeaderFigure();
			// The extra header line is added the first time a public name appears and only
			// retexted after that; when the name becomes empty it is removed.
			if (fig == null) {
				bidFigure.addAdditionalHeaderFigure(additionalHeader);
				fig = bidFigure.getAdditionalHeaderFigure();
			} else {
				bidFigure.setAdditionalHeaderText(additionalHeader);
			}

			// The key combines this class name with the font face, so the italic variant is
			// registered once per face and shared instead of being created on every refresh.
			FontRegistry fontRegistry = JFaceResources.getFontRegistry();
			String fontKey = BIDEditPart.class.getName() + "."
					+ fig.getFont().getFontData()[0].getName();
			if (!fontRegistry.hasValueFor(fontKey)) {
				fontRegistry.put(fontKey, fig.getFont().getFontData());
			}
			Font italicFont = fontRegistry.getItalic(fontKey);
			fig.setFont(italicFont);
		} else {
			if (bidFigure.getAdditionalHeaderFigure() != null) {
				bidFigure.removeAdditionalHeaderFigure();
			}
		}

		PositionInfo pos = getPositionInfo();
		// Position (0,0) is treated as not yet placed and moved to (10,10), and that value is
		// written back into the display info; the size of -1,-1 lets the layout use the figure's
		// preferred size.
		if (pos.getXPos() == 0 && pos.getYPos() == 0) {
			pos.setXPos(10);
			pos.setYPos(10);
		}
		bidFigure.getParent().setConstraint(bidFigure,
				new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
	}

	/**
	 * The same display info is cast to CollapseInfo in getModelChildren and to PositionInfo here,
	 * so it must be both.
	 */
	private PositionInfo getPositionInfo() {
		return (PositionInfo) getDisplayInfo();
	}

	/**
	 * Description : notification events that the corresponding UI elements
	 * should respond to (e.g. redraw etc)
	 * 
	 * @param a_notification
	 */
	@Override
	public void handleCoreNotification(Notification a_notification) {

		if (a_notification.getNotifier() instanceof BusinessInterfaceDefinition) {

			// Feature IDs are those of BusinessInterfaceDefinition; case 12 is the same ID for
			// which getSetValueCommand returns SetBIDTypeCommand.
			switch (a_notification
					.getFeatureID(BusinessInterfaceDefinition.class)) {

			case 12:
				// changed interface type can cause a change (a new methodlist
				// /
				// eventlist)
				this.refreshChildren();
				break;
			// These two features change only the header, so a redraw is enough.
			case 0:
			case 3:
				this.refreshVisuals();
				break;
			case 6:
				// Children are refreshed before the lookup because the list part is found among
				// the current children; while collapsed no list part exists, and forwarding is
				// skipped.
				this.refreshChildren();
				deCollapseIfNeeded(a_notification);
				AttributeListEditPart attrListEditPart = this
						.getAttributeListEditPart();
				if (attrListEditPart != null) {
					attrListEditPart.handleCoreNotification(a_notification);
				}
				break;
			case 15:
				this.refreshChildren();
				deCollapseIfNeeded(a_notification);
				// because of the method container, the notification needs to be
				// forwarded
				// to the MethodContainer
				this.notifyMethodListEditParts(a_notification);
				break;
			case 16:
				this.refreshChildren();
				deCollapseIfNeeded(a_notification);
				// because of the event container, the notification needs to be
				// forwarded
				// to the EventContainer
				EventListEditPart eventListEditPart = this
						.getEventListEditPart();
				if (eventListEditPart != null) {
					eventListEditPart.handleCoreNotification(a_notification);
				}
				break;
			case 7:
				// Anchors are rebuilt together with the source connections, so that
				// ComponentAnchor objects match the current aggregation set.
				this.refreshSourceConnections();
				this.refreshComponentAnchors();
				// update also in attribute list (association role part)
				attrListEditPart = this.getAttributeListEditPart();
				if (attrListEditPart != null) {
					attrListEditPart.handleCoreNotification(a_notification);
				}
				break;
			}
		}

		// relationship targets have changed
		if (a_notification.getNotifier() instanceof Relationship) {
			// For relationship notifications only these two features matter here, and they go to
			// the attribute list alone.
			switch (a_notification.getFeatureID(Relationship.class)) {
			case 5:
			case 6:
				AttributeListEditPart attrListEditPart = this
						.getAttributeListEditPart();
				if (attrListEditPart != null) {
					attrListEditPart.handleCoreNotification(a_notification);
				}
				break;
			}
		}

		// Super runs for every notification, after the handling specific to this part.
		super.handleCoreNotification(a_notification);
	}

	@Override
	public void handleDisplayNotification(Notification a_notification) {
		super.handleDisplayNotification(a_notification);

		if (a_notification.getNotifier() instanceof CollapseInfo) {
			// After super has handled the collapse change, feature 1 is also passed down so the
			// attribute list collapses with this node.
			switch (a_notification.getFeatureID(CollapseInfo.class)) {
			case 1:
				AttributeListEditPart attrListPart = this
						.getAttributeListEditPart();
				// make the AttributeListEditPart also Collapsible
				if (attrListPart != null) {
					attrListPart.handleDisplayNotification(a_notification);
				}
				break;
			}
		}
	}

	/**
	 * Description : notifcation gets send to all MethodListEditParts of this
	 * BIDEditPart
	 * 
	 * @param a_notification
	 */
	private void notifyMethodListEditParts(Notification a_notification) {
		// Reaches both the standard and the specific method list parts, since both are
		// MethodListEditPart; it does nothing when the node is collapsed or not BDE.
		Iterator it = this.getChildren().iterator();
		EditPart part = null;
		while (it.hasNext()) {
			part = (EditPart) it.next();
			if (part instanceof MethodListEditPart) {
				((MethodListEditPart) part)
						.handleCoreNotification(a_notification);
			}
		}
	}

	private AttributeListEditPart getAttributeListEditPart() {
		// Returns the first matching child, or null when the list is not shown, for example while
		// collapsed.
		Iterator it = this.getChildren().iterator();
		EditPart part = null;
		while (it.hasNext()) {
			part = (EditPart) it.next();
			if (part instanceof AttributeListEditPart) {
				return (AttributeListEditPart) part;
			}
		}
		return null;
	}

	private EventListEditPart getEventListEditPart() {
		Iterator it = this.getChildren().iterator();
		EditPart part = null;
		while (it.hasNext()) {
			part = (EditPart) it.next();
			if (part instanceof EventListEditPart) {
				return (EventListEditPart) part;
			}
		}
		return null;
	}

	/**
	 * Description : returns a list of all EAttributes that can be edited
	 * 
	 * @return list of EAttributes
	 */
	@Override
	public List getEditableEAttributes() {
		// The type is editable only when there is no base and no specialization;
		// getReadOnlyEAttributes uses exactly the opposite test, so the type appears in just one
		// of the two lists.
		List result = new ArrayList();
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getComponent_Description());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getComponent_Name());

		// only allow editing of the interface type if
		// this is a interface that is not based on a other interface
		// definition and if it is not already a base for any other business
		// interface definition
		if ((((BusinessInterfaceDefinition) getModel()).getBase() == null)
				&& !BIDUtil
						.interfaceDefinitionIsSpecialized((BusinessInterfaceDefinition) getModel())) {
			result
					.add(BusinessinterfacedefinitionPackage.eINSTANCE
							.getBusinessInterfaceDefinition_Type());
		}
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_BidSchemaVersion());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_IsTransactional());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getComponent_Documentation());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_Status());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getComponent_VersionID());
		return result;
	}

	/**
	 * Description : returns a list of all EReferences that can be edited
	 * 
	 * @return list of EReferences
	 */
	@Override
	public List getEditableEReferences() {
		List result = new ArrayList();
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_Parent());
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getComponent_CustomerDataLocation());
		return result;
	}

	/**
	 * Description : returns a list of all EReferences that cannot be edited,
	 * but display information is allowed
	 * 
	 * @return list of EReferences
	 */
	@Override
	public List getReadOnlyEReferences() {
		List result = new ArrayList();
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_Base());
		return result;
	}

	/**
	 * Description : returns a list of all EAttributes that cannot be edited,
	 * but display information is allowed
	 * 
	 * @return list of EAttributes
	 */
	@Override
	public List getReadOnlyEAttributes() {
		List result = new ArrayList();
		if ((((BusinessInterfaceDefinition) getModel()).getBase() != null)
				|| BIDUtil
						.interfaceDefinitionIsSpecialized((BusinessInterfaceDefinition) getModel())) {
			result
					.add(BusinessinterfacedefinitionPackage.eINSTANCE
							.getBusinessInterfaceDefinition_Type());
		}
		result
				.add(BusinessinterfacedefinitionPackage.eINSTANCE
						.getBusinessInterfaceDefinition_SchemaVersion());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection) {
		// Both relationship edit part kinds share the figure's single anchor; any other connection
		// type gets null.
		if (connection instanceof AggregationRelEditPart) {
			return ((BIDFigure) getFigure()).getAnchor();
		}
		if (connection instanceof AssociationRelEditPart) {
			return ((BIDFigure) getFigure()).getAnchor();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection) {
		return ((BIDFigure) getFigure()).getAnchor();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return ((BIDFigure) getFigure()).getAnchor();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return ((BIDFigure) getFigure()).getAnchor();
	}

	/**
	 * The list is cleared and refilled in place, so a caller holding the result of
	 * getComponentAnchors sees the new content; only aggregation relationships get an anchor.
	 */
	private ArrayList<ComponentAnchor> refreshComponentAnchors() {
		m_compAnchors.clear();
		Iterator iter = ((BusinessInterfaceDefinition) getModel())
				.getRelationship().iterator();
		Relationship rel;
		while (iter.hasNext()) {
			rel = (Relationship) iter.next();
			if (rel.getType().equals(RelationshipTypeDT.AGGREGATION_LITERAL)) {
				m_compAnchors.add(new ComponentAnchor(rel));
			}
		}

		return m_compAnchors;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<ComponentAnchor> getComponentAnchors() {
		return m_compAnchors;
	}

	/**
	 * Placeholders stand for the four child lists; their names and parent are set in the
	 * constructor.
	 */
	private DummyObject m_attrList = DisplaymodelFactory.eINSTANCE
			.createDummyObject();
	private DummyObject m_methList = DisplaymodelFactory.eINSTANCE
			.createDummyObject();
	private DummyObject m_specificMethList = DisplaymodelFactory.eINSTANCE
			.createDummyObject();
	private DummyObject m_eventList = DisplaymodelFactory.eINSTANCE
			.createDummyObject();
	private ArrayList<ComponentAnchor> m_compAnchors = new ArrayList<ComponentAnchor>();

	/**
	 * @see CollapsibleEditPart#getSetValueCommand(String, int)
	 */
	@Override
	public SetValueCommand getSetValueCommand(String propertyDescription,
			int featureID) {

		// Only feature 12 gets a command of its own; every other feature uses the inherited one.
		switch (featureID) {
		case 12:
			return new SetBIDTypeCommand(propertyDescription);
		default:
			return super.getSetValueCommand(propertyDescription, featureID);
		}
	}
}
