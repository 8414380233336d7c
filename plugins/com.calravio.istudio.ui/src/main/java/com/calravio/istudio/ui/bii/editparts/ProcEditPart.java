/*
 * Shows a procedure as a collapsible list figure whose children are the procedure's arguments. The
 * same figure is the target end of mapping connections drawn from method implementations.
 * getModelChildren and getModelTargetConnections both walk the diagram's ComponentImplementations,
 * looking for MethodImplementations whose procedure reference equals this procedure. Core
 * notifications refresh the label, the parent's ordering, the children or the connections, and
 * some are forwarded to the parent ProcListEditPart. HideInfo display notifications either rebuild
 * the children or are passed on to ProcArgEditPart children.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;

/**
 * EditPart for a procedure.
 */
public class ProcEditPart extends CollapsibleEditPart implements
		NodeEditPart {
	/**
	 * @param model the procedure model object
	 */
	public ProcEditPart(Procedure model) {
		super(model);
	}

	@Override
    protected ICollapsibleFigure createCollapsibleFigure() {
		// The figure starts with the raw procedure name. refreshVisuals later replaces it with
		// getDisplayText, which may show the description instead.
		return new ListFigure(getProcedureModel().getName(), 1, false);
	}

    @Override
    protected void createEditPolicies() {
        // The mapping policy is what lets method implementations be connected to this procedure;
        // it is installed under the graphical node role key.
        installEditPolicy("GraphicalNodeEditPolicy", new MappingEditPolicy());
        installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
    }

	@Override
    public IFigure getContentPane() {
		// Child figures go into the list's content area rather than the figure itself, so argument
		// entries appear below the header.
		return getListFigure().getListContentFigure();
	}

	@Override
    protected List getModelChildren() {
	    List result = new ArrayList();
		
	    // When the list is collapsed the result stays empty, so no argument edit parts exist until
	    // it is expanded again.
	    CollapseInfo coll = (CollapseInfo) getDisplayInfo();
	    if (!coll.isCollapsed()) {
            boolean sortMappings = UICoreUtil.sortMapping(this);
		    boolean sortAlphabetic = UICoreUtil.isEditorDataSortedAlphabetic(this);
            if (!sortMappings) {
                // Arguments are taken in model order. When alphabetic sorting is on, the second
                // argument of the sort is 1 when descriptions are shown and 0 otherwise.
                result.addAll(getProcedureModel().getProcedureArgument());
                if (sortAlphabetic)
                    UICoreUtil.sortStringAlpabetic(result, showDescriptionsInsteadOfNames() ? 1 : 0);
		    } else {
				// Only the first matching method, in diagram traversal order, decides the order.
				// Mappings from any other method do not affect it.
				MethodImplementation methodImpl = getFirstMappedMethod();
		        if (methodImpl != null) {
		            List argumentImplementationList = new ArrayList();
	                argumentImplementationList.addAll(methodImpl.getMethodArgumentImplementation());
	                if (sortAlphabetic)
	                    UICoreUtil.sortStringAlpabetic(argumentImplementationList, 0);
			        	            
		            Iterator arguIterator = argumentImplementationList.iterator();
			        while (arguIterator.hasNext()) {
			            MethodArgumentImplementation margImpl = (MethodArgumentImplementation)arguIterator.next();
			            ProcedureArgument procedureArgument = margImpl.getReferredProcedureArgument();
			            // Null references are skipped, and the contains check keeps an argument
			            // from being listed twice. Example: argument implementations a→P1, b→P1
			            // and c→none give [P1].
			            if (procedureArgument != null && !result.contains(procedureArgument))
			                result.add(procedureArgument);
			        }

			        // Arguments that the first method does not reference are appended after the
			        // mapped ones. Example: arguments P1, P2, P3 with only P3 mapped give [P3, P1,
			        // P2].
			        List unusedList = new ArrayList();
		            Iterator iter = getProcedureModel().getProcedureArgument().iterator();
			        while (iter.hasNext()) {
			            ProcedureArgument procedureArgument = (ProcedureArgument) iter.next();
			            if (!result.contains(procedureArgument))
			                unusedList.add(procedureArgument);
			        }
                    if (sortAlphabetic)
                        UICoreUtil.sortStringAlpabetic(unusedList, showDescriptionsInsteadOfNames() ? 1 : 0);
		            result.addAll(unusedList);
	            } else {
	                // With no mapped method, the children are built the same way as in the
	                // unsorted mode.
	                result.addAll(getProcedureModel().getProcedureArgument());
	                if (sortAlphabetic)
	                    UICoreUtil.sortStringAlpabetic(result, showDescriptionsInsteadOfNames() ? 1 : 0);
	            }
		    }
	    }
		
		return result;
	}
	
    /**
     * Returns the first method implementation in the diagram that maps to this Procedure.
     * @return the first mapped method, or null if there are no mapped methods
     */
    private MethodImplementation getFirstMappedMethod() {
        // The scan goes through diagram contents in order, then through each component's method
        // implementations in list order. The first match is returned, and methods with a null
        // procedure reference are skipped.
        Procedure proc = getProcedureModel();
        Diagram diagram = BIIUtil.getDiagram(this);
        Iterator diagramIterator = diagram.getContents().iterator();
        while (diagramIterator.hasNext()) {
            Object diagramItem = diagramIterator.next();
            if (diagramItem instanceof ComponentImplementation) {
                ComponentImplementation compImpl = (ComponentImplementation) diagramItem;
                Iterator methIterator = compImpl.getMethodImplementation().iterator();
                while (methIterator.hasNext()) {
                    MethodImplementation methImpl = (MethodImplementation) methIterator.next();
                    ProcedureRefDT procRef = methImpl.getProcedure();
                    if (procRef != null && proc.equals(procRef.getIdref()))
                        return methImpl;
                }
            }
        }
        
        return null;
    }
	
	@Override
    protected List getModelTargetConnections() {
		// This uses the same traversal as getFirstMappedMethod but collects every match. Each
		// match adds the connection object from its MappingInfo, and a method whose display info
		// is not a MappingInfo adds no connection.
		List result = new ArrayList();
		
		Procedure proc = getProcedureModel();
        Diagram diagram = BIIUtil.getDiagram(this);
        Iterator diagramIterator = diagram.getContents().iterator();
        while (diagramIterator.hasNext()) {
        	Object diagramItem = diagramIterator.next();
        	if (diagramItem instanceof ComponentImplementation) {
        		ComponentImplementation compImpl = (ComponentImplementation) diagramItem;
        		Iterator methIterator = compImpl.getMethodImplementation().iterator();
        		while (methIterator.hasNext()) {
        			MethodImplementation methImpl = (MethodImplementation) methIterator.next();
        			ProcedureRefDT procRef = methImpl.getProcedure();
        			if (procRef != null && proc.equals(procRef.getIdref())) {
                    	DisplayInfo info = getDisplayInfoForModel(methImpl);
                    	if (info instanceof MethImplEditPart.MappingInfo)
	                        result.add(((MethImplEditPart.MappingInfo)info).getConnectionDummyObject());
        			}
        		}
        	}
        }
		
		return result;
	}
	
	@Override
    protected void refreshVisuals() {
		// super runs first, and its result is then overwritten with the current name and tooltip.
		super.refreshVisuals();
		
		ListFigure listFigure = getListFigure();
		listFigure.setName(getDisplayText());
		listFigure.setToolTip(new Label(getTooltipText()));
	}

	@Override
    protected String getDescription() {
		// Falls back to the name when the description is null or empty.
		String desc = getProcedureModel().getDescription();
		if (desc != null && !desc.equals(""))
			return desc;
		else
			return getName();
	}

	@Override
	public void handleCoreNotification(Notification notification) {
		switch (notification.getFeatureID(Procedure.class)) {
		  case 0 :
              // This only acts while labels show names. The parent refresh comes before
              // refreshVisuals so that siblings are reordered when alphabetic sorting is on.
              if (!showDescriptionsInsteadOfNames()) {
                  if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                      // name changed, which affects sort order of parent's children
                      getParent().refresh();
                  refreshVisuals();                
              }
              break;
  
          case 1 :
              // This mirrors case 0 and only acts while labels show descriptions.
              if (showDescriptionsInsteadOfNames()) {
                  if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                      // description changed, which affects sort order of parent's children
                      getParent().refresh();
                  refreshVisuals();                
              }
			  break;
		
		  case 4 :
		  	// Rebuilds the argument children from getModelChildren.
		  	refreshChildren();
		  	break;
				
		  default :
			break;
		}
		
		int eventType = notification.getEventType();
	    // Handles event types 10 and 11. The cast assumes the parent is always a ProcListEditPart,
	    // which then recomputes the procedures it lists.
	    if (eventType == 10 || eventType == 11) {
			// handle method mappings being added or removed
			refreshTargetConnections();
			((ProcListEditPart) getParent()).handleCoreNotification(notification);
		}
		
		// super is called after the local handling, for every notification.
		super.handleCoreNotification(notification);
	}
	
	@Override
    public void handleDisplayNotification(Notification notification) {
		super.handleDisplayNotification(notification);

		// Only HideInfo notifiers are handled. Features 1 and 5 rebuild the children, and feature
		// 4 is passed on to the arguments.
		if (notification.getNotifier() instanceof HideInfo) {
			switch (notification.getFeatureID(HideInfo.class)) {
			  case 1 :
			  case 5 :
			  	refreshChildren();
			  	break;
				
			  case 4 :
				notifyArguments(notification);
				break;
				
			  default :
				break;
			}
		}
	}
	
	/**
	 * Forwards the notification only to ProcArgEditPart children that currently exist, so nothing
	 * is forwarded while the list is collapsed.
	 */
	private void notifyArguments(Notification notification) {
		Iterator it = getChildren().iterator();
		while (it.hasNext()) {
			EditPart child = (EditPart) it.next();
			if (child instanceof ProcArgEditPart)
				((ProcArgEditPart) child).handleDisplayNotification(notification);
		}
	}

	/**
	 * Returns the listFigure
	 * 
	 * @return ListFigure, the listFigure
	 */
	private ListFigure getListFigure() {
		return (ListFigure) getFigure();
	}
	
	private Procedure getProcedureModel() {
		return (Procedure) getModel();
	}
	
    /**
     * Returns null because a procedure is never the source end of a connection.
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        return null;
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		// Incoming connections attach to the anchor of the list header, not to an argument entry.
		return getListFigure().getListHeaderFigure().getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return null;
	}

	/**
	 * No anchor is offered while a connection is being created by a request.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return null;
	}
}
