/*
 * Builds the collapsible, read-only list of interaction points shown under a component
 * implementation table, and decides which interaction points appear and in what order.
 * getModelChildren reads the parent edit part's ComponentImplementationTable model, its referred
 * Table and three editor settings (hide unused, sort by mappings, alphabetic), and returns the
 * ordered children that GEF turns into child edit parts. The notification handlers recompute that
 * list through refreshChildren whenever model or display settings change. One kind of display
 * notification is also forwarded to the IntPointEditPart children.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;

/**
 * provides the drawing logic for the InteractionPoints list.
 */
public class IntPointListEditPart 
	extends CollapsibleEditPart {
	
	
	/**
	 * @param a_model DummyObject model for this edit part
	 */
	public IntPointListEditPart(DummyObject a_model) {
		super(a_model);
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	protected ICollapsibleFigure createCollapsibleFigure() {
		// The list title comes from the plugin's message bundle, and the figure gets the read-only
		// colour scheme because the list cannot be edited here.
		ListFigure fig = new ListFigure(IStudioUIPlugin.getString("InteractionPointListEditPart.InteractionPointList"), true);//$NON-NLS-1$
		fig.setReadOnlyColors("Table");//$NON-NLS-1$
		
		return fig;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ListSelectionEditPolicy());
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.AbstractBaseEditPart#getContentPane()
	 */
	public IFigure getContentPane() {
		// GEF adds child figures to the content pane, so each interaction point entry lands inside
		// the ListFigure's content figure.
		return ((ListFigure)getFigure()).getListContentFigure();
	}
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		List result = new ArrayList();
		
		// A collapsed list returns an empty result, so GEF removes all child edit parts. Expanding
		// and refreshing rebuilds them from scratch.
		CollapseInfo info = (CollapseInfo)getDisplayInfo();
		if (!info.isCollapsed()) {
			
			// The parent edit part's model must be a ComponentImplementationTable; any other
			// parent model throws ClassCastException here.
			ComponentImplementationTable compImplTable = (ComponentImplementationTable)getParent().getModel();
			Table table = compImplTable.getReferredTable();
			// With no referred table the result stays empty and the list shows no entries.
			if (table != null) {
				boolean hideUnusedInteractionpoints = UICoreUtil.hideUnusedColumns(this);
				boolean sortMappings = UICoreUtil.sortMapping(this);
				boolean sortAlphabetic = UICoreUtil.isEditorDataSortedAlphabetic(this);
				// In the plain case every interaction point is shown in table order. With
				// alphabetic sorting on, the key index passed to the sort depends on
				// showDescriptionsInsteadOfNames.
				if (!hideUnusedInteractionpoints && !sortMappings) {
					result.addAll(table.getInteractionPoint());
					if(sortAlphabetic){
						UICoreUtil.sortStringAlpabetic(result, showDescriptionsInsteadOfNames()  ? 1 : 0);
					}
				}else{				
					List intPoints = new ArrayList();
					ComponentImplementation compImpl = ((ComponentImplementation)compImplTable.eContainer());
					
					//sort by name
					List attributeImplementationList = new ArrayList();
					// The attribute implementations are copied into a new list, so sorting
					// reorders only this copy and never the model's own list.
					attributeImplementationList.addAll(compImpl.getAttributeImplementation());					
					if(sortAlphabetic){
						UICoreUtil.sortStringAlpabetic(attributeImplementationList, 0);
					}								
					
					
					for(Iterator attrIterator = attributeImplementationList.iterator(); attrIterator.hasNext();){
						AttributeImplementation attrImpl = (AttributeImplementation)attrIterator.next();
						InteractionPoint intPoint = attrImpl.getReferredInteractionPoint();
						ComponentImplementationTable mappedCompImpTable = attrImpl.getReferredComponentImplementationTable();
						// An interaction point counts as used only when an attribute
						// implementation of the same component implementation maps it into this
						// very table. The contains check drops duplicates, so an interaction point
						// mapped by two attributes appears once.
						if ( intPoint != null && !intPoints.contains(intPoint) && compImplTable.equals(mappedCompImpTable)) {
							intPoints.add(intPoint);
						}						
					}
					// Example: table [A, B, C], attribute implementations mapping C then A. With
					// sortMappings the result is [C, A], following attribute order. Otherwise
					// table order is kept but limited to used points, giving [A, C].
					if(sortMappings){
						result.addAll(intPoints);
					}else{
						for (Iterator iter = table.getInteractionPoint().iterator(); iter.hasNext();) {
							InteractionPoint interactionPoint = (InteractionPoint) iter.next();
							if(intPoints.contains(interactionPoint)){
								result.add(interactionPoint);
							}			
						}
					}
					// This branch runs when sortMappings is on but unused points are not hidden.
					// The remaining points are sorted on their own and appended after the used
					// ones. In the example above, B follows [C, A].
					if (!hideUnusedInteractionpoints) {
						List unusedList = new ArrayList();
						for (Iterator iter = table.getInteractionPoint().iterator(); iter.hasNext();) {
							InteractionPoint interactionPoint = (InteractionPoint) iter.next();
							if (!result.contains(interactionPoint)) {
								unusedList.add(interactionPoint);
							}
						}
						if(sortAlphabetic){
							UICoreUtil.sortStringAlpabetic(unusedList, showDescriptionsInsteadOfNames()  ? 1 : 0);
						}
						result.addAll(unusedList);
					}				
				}
			}
		}
		
		return result;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEAttributes()
	 */
	public List getReadOnlyEAttributes() {
		// None of this list's attributes are marked read-only through this hook.
		return Collections.EMPTY_LIST; 
	}

	
			
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification) {
		// Event types 10 and 11 rebuild the children whatever the notifier is. The Table check
		// below is a separate test, so one notification may refresh twice.
		int eventType = a_notification.getEventType();

		// model specific event types
		if (eventType == 10 || eventType == 11) {
			refreshChildren();
		}
		
		if (a_notification.getNotifier() instanceof Table) {
			// Only feature 11 of a Table notifier triggers a refresh. Other Table features fall
			// through to the base handling.
			switch (a_notification.getFeatureID(Table.class)) {		
				case 11:
					refreshChildren();	
					break;
				default:
			}
		}
		
		// Base handling always runs, after any refresh done here.
		super.handleCoreNotification(a_notification);
	}

	
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.AbstractGraphicalEditPart#handleDisplayNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleDisplayNotification(Notification a_notification) {
		if (a_notification.getNotifier() instanceof HideInfo) {
			// HideInfo features 1 and 5 always rebuild the list. Feature 4 rebuilds it only while
			// alphabetic sorting is on, and is then passed on to the entries.
			switch (a_notification.getFeatureID(HideInfo.class)) {
			case 1:
				//fall through
			case 5:
				refreshChildren();
				break;
				
			case 4:
				if(UICoreUtil.isEditorDataSortedAlphabetic(this)){
					refreshChildren();
				}
						
				// Forwarding comes after the optional refresh, so entries created by that refresh
				// also receive the notification.
				notifyInteractionPoints(a_notification);
				break;
			default:
			}
		}
		
		super.handleDisplayNotification(a_notification);
	}

	/**
	 * Only IntPointEditPart children receive the display notification; any other kind of child is
	 * skipped.
	 */
	private void notifyInteractionPoints(Notification a_notification) {
		for (Iterator it = getChildren().iterator(); it.hasNext();) {
			EditPart child = (EditPart)it.next();
			if(child instanceof IntPointEditPart){
				((BaseEditPart)child).handleDisplayNotification(a_notification);
			}
					
		}
	}

}
