/*
 * Shows a module's procedure group as a collapsible list whose children are that module's
 * procedures. The module is reached through the DummyObject's parent. getModelChildren chooses the
 * order from three editor settings: hide unused procedures, sort by mapping, and sort
 * alphabetically. Mapped procedures are found through diagram method implementations whose module
 * reference is this module. Event types 10 and 11, module feature 8 and some HideInfo features
 * rebuild the children. Display notifications are forwarded to ProcEditPart children, and those
 * children send mapping events back here.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

/**
 * EditPart for the procedure list of a module.
 */
public class ProcListEditPart extends CollapsibleEditPart {
	/**
	 * @param model the dummy object whose parent is the module
	 */
	public ProcListEditPart(DummyObject model) {
		// The DummyObject's parent must be a Module, because getModelChildren casts it to one.
		super(model);
	}

	@Override
    protected void createEditPolicies() {
	    installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
    }
	
	@Override
    protected ICollapsibleFigure createCollapsibleFigure() {
		// The header text comes from a plugin resource key, not from the model.
		return new ListFigure(IStudioUIPlugin.getString("ModuleEditor.procedureGroup"), true);
	}

    @Override
    protected List getModelChildren() {
        List result = new ArrayList();

        CollapseInfo coll = (CollapseInfo) getDisplayInfo();
        // A collapsed list yields no children.
        if (!coll.isCollapsed()) {
            DummyObject dummy = (DummyObject) getModel();
		    Module mod = (Module) dummy.getParent();
            boolean hideUnusedProcedures = UICoreUtil.hideUnusedProcedures(this);
            boolean sortMappings = UICoreUtil.sortMapping(this);
            boolean sortAlphabetic = UICoreUtil.isEditorDataSortedAlphabetic(this);
            // With neither setting on, all of the module's procedures are listed in model order,
            // optionally sorted alphabetically.
            if (!hideUnusedProcedures && !sortMappings) {
                result.addAll(mod.getProcedure());
                if (sortAlphabetic)
                    UICoreUtil.sortStringAlpabetic(result, showDescriptionsInsteadOfNames() ? 1 : 0);
                
            } else {
                // Collects mapped procedures in the order they are found: components in diagram
                // order, then each component's method implementations. Duplicates are skipped. A
                // method contributes nothing if it lacks a module reference, refers to another
                // module, or has no procedure.
                List procedures = new ArrayList();
                Diagram diagram = BIIUtil.getDiagram(this);
                Iterator diagramIterator = diagram.getContents().iterator();
                while (diagramIterator.hasNext()) {
                    Object diagramItem = diagramIterator.next();
                    if (diagramItem instanceof ComponentImplementation) {
                        ComponentImplementation compImpl = (ComponentImplementation) diagramItem;
                        List methodImplementations = new ArrayList();
                        methodImplementations.addAll(compImpl.getMethodImplementation());
                        if (sortAlphabetic)
                            UICoreUtil.sortStringAlpabetic(methodImplementations, 0);
                        
                        Iterator methIterator = methodImplementations.iterator();
                        while (methIterator.hasNext()) {
                            MethodImplementation methImpl = (MethodImplementation) methIterator.next();
                            ModuleRefDT modRef = methImpl.getModule();
                            if (modRef != null && mod.equals(modRef.getIdref())) {
                                ProcedureRefDT procRef = methImpl.getProcedure();
                                Procedure proc = (procRef == null ? null : procRef.getIdref());
                                if (proc != null && !procedures.contains(proc))
                                    procedures.add(proc);
                            }
                        }
                    }
                }
                
                // Example: module order [A, B, C] and mapped procedures found as [C, A]. With
                // mapping sort this gives [C, A]; otherwise it gives [A, C].
                if (sortMappings) {
                    result.addAll(procedures);
                } else {
                    // make sure the mapped procedures are listed in the module's order
                    Iterator iter = mod.getProcedure().iterator();
                    while (iter.hasNext()) {
                        Procedure procedure = (Procedure) iter.next();
                        if (procedures.contains(procedure))
                            result.add(procedure);
                    }
                }
                
                // Continuing the example, the unused procedure B is appended to give [C, A, B] or
                // [A, C, B]. When unused procedures are hidden, B is left out.
                if (!hideUnusedProcedures) {
                    List unusedList = new ArrayList();
                    Iterator iter = mod.getProcedure().iterator();
                    while (iter.hasNext()) {
                        Procedure procedure = (Procedure) iter.next();
                        if (!result.contains(procedure))
                            unusedList.add(procedure);
                    }
                    // Only the unused tail is sorted here, so the mapped part keeps the order
                    // chosen above.
                    if (sortAlphabetic)
                        UICoreUtil.sortStringAlpabetic(unusedList, showDescriptionsInsteadOfNames() ? 1 : 0);
                    result.addAll(unusedList);
                }
            }
        }

        return result;
    }
	
	@Override
    public IFigure getContentPane() {
		return getListFigure().getListContentFigure();
	}
	
	@Override
	public List getReadOnlyEAttributes() {
		// No attribute of this group is read-only.
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * Returns the listFigure
	 * 
	 * @return ListFigure, the listFigure
	 */
	private ListFigure getListFigure() {
		return (ListFigure) getFigure();
	}

	@Override
    public void handleCoreNotification(Notification notification) {
		int eventType = notification.getEventType();
		// Event types 10 and 11 rebuild the list. ProcEditPart forwards these events here so that
		// mapping changes update which procedures are listed.
		if (eventType == 10 || eventType == 11) {
			refreshChildren();
		}
			
		if (notification.getNotifier() instanceof Module) {
			// Module feature IDs are resolved against Module, and feature 8 also rebuilds the
			// list.
			switch (notification.getFeatureID(Module.class)) {
			  case 8 :
				refreshChildren();
				break;
				
			  default :
				break;
			}
		}

	    super.handleCoreNotification(notification);
	}
	
	@Override
    public void handleDisplayNotification(Notification notification) {
		if (notification.getNotifier() instanceof HideInfo) {
			switch (notification.getFeatureID(HideInfo.class)) {
			  // Features 2 and 5 rebuild the children first, so the new children also receive the
			  // forwarded notification. Feature 4 only forwards.
			  case 2 :
			  case 5 :
				refreshChildren();
				// falling through...
			  case 4 :
				notifyProcedures(notification);
				break;
			  
			  default :
				break;
			}
		}
		
		// super runs after the local handling.
		super.handleDisplayNotification(notification);
	}
	
	/**
	 * Forwards only to ProcEditPart children, which pass feature 4 on to their own argument parts.
	 */
	private void notifyProcedures(Notification notification) {
		Iterator it = getChildren().iterator();
		while (it.hasNext()) {
			EditPart child = (EditPart) it.next();
			if (child instanceof ProcEditPart)
				((ProcEditPart) child).handleDisplayNotification(notification);
		}
	}
}
