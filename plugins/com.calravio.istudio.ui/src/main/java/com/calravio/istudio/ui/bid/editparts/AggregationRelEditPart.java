/*
 * Edit part for a relationship connection in the diagram: it draws the link with a
 * CompositionRelationFigure, shows the relationship's multiplicity on it, and tells the property
 * editing which relationship features may be changed. Notifications from the Relationship are
 * dispatched by feature ID, and each handled case does one of three things: it forwards the change
 * to the target component, redraws the figure, or refreshes the source component's attributes that
 * an anchor reference moved away from or to. Every notification is then passed on to the base
 * class, whether or not a case matched.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.bid.helper.BIDUIUtil;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.figures.CompositionRelationFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

public class AggregationRelEditPart extends BaseRelationEditPart {

	@Override
	protected void createEditPolicies() {
		// The base policies are installed first; the endpoint policy is then added so the
		// connection's two ends can be selected and reconnected by dragging.
		super.createEditPolicies();
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE,
				new ConnectionEndpointEditPolicy());
	}



	public AggregationRelEditPart(EObject a_model) {
		super(a_model);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseRelationEditPart#createFigure()
	 */
	@Override
	protected IFigure createFigure() {
		CompositionRelationFigure fig = new CompositionRelationFigure();
		fig.setEditableColors("Comp");
		return fig;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getEditableEAttributes()
	 */
	public List getEditableEAttributes() {
		List result = new ArrayList();
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_Description());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_Documentation());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_Multiplicity());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_Name());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_AnchorAttribute());
		result.add(BusinessinterfacedefinitionPackage.eINSTANCE
				.getRelationship_AnchorLocation());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getEditableEReferences()
	 */
	public List getEditableEReferences() {
		List result = new ArrayList();
		Relationship rel = (Relationship) (getModel());

		// Anchor group and anchor attribute are offered as alternatives, each editable only while
		// the other is unset. With an anchor attribute set and no group, the list holds just
		// AnchorAttribute; with neither set it holds both; with both set it is empty.
		if (rel.getAnchorAttribute() == null) {
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE
					.getRelationship_AnchorGroup());
		}
		if (rel.getAnchorGroup() == null) {
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE
					.getRelationship_AnchorAttribute());
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseRelationEditPart#refreshVisuals()
	 */
	@Override
	protected void refreshVisuals() {
		Relationship relation = (Relationship) getModel();
		// Multiplicity is optional; when it is null the figure is not updated and keeps whatever
		// multiplicity text it last showed.
		if (relation.getMultiplicity() != null)
			((CompositionRelationFigure) getFigure()).setMultiplicity(relation
					.getMultiplicity().getValue());

		super.refreshVisuals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleNotification(org.eclipse.emf.common.notify.Notification)
	 */
	protected void handleNotification(Notification a_notification) {

		if ((a_notification.getNotifier() instanceof Relationship)) {

			// Feature IDs are resolved against Relationship, so the case numbers below refer to
			// Relationship features.
			switch (a_notification.getFeatureID(Relationship.class)) {

			case 0: {

				// The change is forwarded only when the target edit part is a ComponentEditPart;
				// any other target does not see it.
				EditPart target = getTarget();
				if (target instanceof ComponentEditPart) {
					((ComponentEditPart) target)
							.handleCoreNotification(a_notification);
				}
			}
				break;
			case 3: {

				refreshVisuals();

			}
				break;
			// Feature 5 has no statements of its own and falls through into feature 6, so both are
			// handled identically.
			case 5:
				/*
				 * Anchor Item
				 */
			case 6: {

				// Old and new values of these features are cast to AttributeRefDT, so they must be
				// of that type. Refreshing the attribute each value points to redraws both the
				// attribute losing the anchor and the one gaining it; a reference whose idref is
				// null is skipped.
				if (a_notification.getOldValue() != null) {

					Attribute attrToRefresh = ((AttributeRefDT) a_notification
							.getOldValue()).getIdref();
					if (attrToRefresh != null) {

						BIDUIUtil.refreshAttribute(attrToRefresh,
								getSource(), getViewer(), a_notification);
					}
				}

				if (a_notification.getNewValue() != null) {

					Attribute attrToRefresh = ((AttributeRefDT) a_notification
							.getNewValue()).getIdref();
					if (attrToRefresh != null) {
						BIDUIUtil.refreshAttribute(attrToRefresh,
								getSource(), getViewer(), a_notification);
					}
				}

				/*
				 * This is required when the anchor_attribute or
				 * anchor_group is set to or from null: the attribute list of
				 * the source component of the relationship is refreshed.
				 */
				if(a_notification.getNewValue() == null || a_notification.getOldValue() == null){
					BIDUIUtil.refreshAttributeList(getSource(), a_notification);
				}

			}
				break;
			}

		}

		// Runs for every notification, including ones from other notifiers and feature IDs that no
		// case above matched.
		super.handleNotification(a_notification);
	}
}
