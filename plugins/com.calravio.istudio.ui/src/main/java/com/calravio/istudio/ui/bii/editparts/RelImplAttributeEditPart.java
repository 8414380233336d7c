/*
 * Shows a RelationshipImplementationAttribute as one list entry and decides which of its
 * references can be edited. The label is the display name of the "from" reference. When the
 * containing RelationshipImplementation is protected, " <-> " and the referred "to" name are
 * added. That protected flag also swaps which of From and To is read-only and which is editable.
 * showObject filters candidates so that an attribute implementation is used only once per
 * relationship implementation. A hand cursor is created lazily for drag trackers and released in
 * deactivate.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;

/**
 * EditPart for a relationship implementation attribute.
 */
public class RelImplAttributeEditPart extends BaseEditPart {
    /**
     * This edit part owns the cursor. It is created on the first drag request and disposed in
     * deactivate, because SWT cursors are not freed automatically.
     */
    private Cursor    m_cursor;
    
	/**
	 * @param model the relationship implementation attribute business class model object
	 */
	public RelImplAttributeEditPart(EObject model) {
		super(model);
	}

	@Override
    protected IFigure createFigure() {
		// Starts empty, so a missing "from" reference gives an empty name, or just " <-> X".
		// Example: from "id", protected, to "key" gives "id <-> key".
		String name = "";

		AttributeImplementationRefDT fromAttrRef = getModelObject().getFrom();
		if (fromAttrRef != null)
			name = fromAttrRef.getDisplayName();
		
		if (isRelImplAttrFromProtectedRelationship()) {
			// If the referred "to" is null, the suffix is left out.
			if (getModelObject().getReferredTo() != null)
				name += " <-> " + getModelObject().getReferredTo().getName();
		}
		
		return new ListEntryFigure(name, 1);
	}
	
	@Override
    protected void refreshVisuals() {
		String name = "";
		
		AttributeImplementationRefDT fromAttrRef = getModelObject().getFrom();
		if (fromAttrRef != null)
			name = fromAttrRef.getDisplayName();
        
		if (isRelImplAttrFromProtectedRelationship()) {
			if (getModelObject().getReferredTo() != null)
				name += " <-> " + getModelObject().getReferredTo().getName();
		}
        
		// This repeats createFigure's label logic, so both must be changed together.
		ListEntryFigure listEntryFigure = (ListEntryFigure) getFigure();
		listEntryFigure.setName(name);
		
		listEntryFigure.repaint();
	}

	@Override
    protected void createEditPolicies() {
        installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
        // Deletion is provided by DeleteEditPolicy, installed under the component role key.
        installEditPolicy("ComponentEditPolicy", new DeleteEditPolicy());
	}
	
	@Override
	public List getEditableEAttributes() {
		List result = new ArrayList(1);
		// Documentation is the only editable attribute.
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementationAttribute_Documentation());
		return result;
	}

	@Override
    public List getReadOnlyEReferences() {
		List result = new ArrayList(1);
		// Protected: To is read-only and From is editable. Otherwise it is the reverse.
		// getEditableEReferences must stay the exact complement of this.
		if (isRelImplAttrFromProtectedRelationship())
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementationAttribute_To());
		else
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementationAttribute_From());
		return result;
	}
	
	@Override
    public List getEditableEReferences() {
		List result = new ArrayList();
		if (isRelImplAttrFromProtectedRelationship())
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementationAttribute_From());
		else
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getRelationshipImplementationAttribute_To());
		return result;
	}
	
    @Override
    public boolean showObject(int featureID, EModelObject object) {
        // an attribute implementation can only be used once within a relationship implementation
        if (object instanceof AttributeImplementation) {
            // Assumes the container is a RelationshipImplementation. Its list includes this
            // attribute, so this attribute's own current value is hidden as well.
            RelationshipImplementation relImpl = (RelationshipImplementation) getModelObject().eContainer();
            EList list = relImpl.getRelationshipImplementationAttribute();
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute) iter.next();

                // Feature 0 is checked against referredFrom and feature 1 against referredTo, both
                // by identity. Any other feature skips the check.
                if (featureID == 0) {
                    if (relImplAttr.getReferredFrom() == object)
                        // object is already used as a from, can't use again
                        return false;
                } else if (featureID == 1) {
                    if (relImplAttr.getReferredTo() == object)
                        // object is already used as a to, can't use again
                        return false;
                }
            }
        }
        
        // Objects that are not AttributeImplementations, and unused ones, are left to the base
        // class to decide.
        return super.showObject(featureID, object);
    }

	private RelationshipImplementationAttribute getModelObject() {
		return (RelationshipImplementationAttribute) getModel();
	}

	private boolean isRelImplAttrFromProtectedRelationship() {
		// The container cast is the same as in showObject, so this part must always sit inside a
		// RelationshipImplementation.
		RelationshipImplementation relationshipImpl = (RelationshipImplementation) getModelObject().eContainer();
		return relationshipImpl.isProtectedRelationship();
	}
	
	@Override
	public void handleCoreNotification(Notification notification) {
		// Only feature 0 refreshes the label. Every notification still reaches super.
		if (notification.getFeatureID(RelationshipImplementationAttribute.class) == 0)
			refreshVisuals();
		
		super.handleCoreNotification(notification);
	}

    public DragTracker getDragTracker(Request request) {
        // A new tracker is built on each call, but they all share the single cached cursor.
        DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
        
        if (m_cursor == null)
            m_cursor = new Cursor (null, SWT.CURSOR_HAND);
        tracker.setDefaultCursor(m_cursor);
    
        return tracker;
    }
    
    @Override
    public void deactivate() {
        // Nulling the field after dispose lets a reactivated part create a fresh cursor instead of
        // using a disposed one.
        if (m_cursor != null) {
            m_cursor.dispose();
            m_cursor = null;
        }
        
        super.deactivate();
    }
}
