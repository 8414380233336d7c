/*
 * Shows one BID model Attribute as a collapsible, indented list entry in a GEF editor, labelled
 * with its parent AttributeRelationship's name when it has one and with its own name otherwise.
 * activate and deactivate attach and detach the model listener on that relationship, so its
 * changes also reach handleCoreNotification. getModelChildren builds the child list from the child
 * attributes, filtered and optionally sorted, interleaved with component anchors taken from the
 * nearest BID or Component edit part. Model and display notifications are routed to
 * refreshVisuals, refreshChildren or a refresh of each child part. Properties come from a combined
 * source that joins this part with an inner helper that exposes the relationship's features.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.SetIsHiddenCommand;
import com.calravio.istudio.ui.bid.commands.SetIsSpecialImplNeededCommand;
import com.calravio.istudio.ui.bid.editpolicies.AttributeDirectEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.GraphicalAddEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.bid.helper.BIDUIUtil;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editparts.MultiEditPartPropertySource;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.RangeSelectEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The attributeGroup represents either an Attribute object in the BID model, if the
 * parentAttributeRelationship is null, or it represents a AttributeRelationship and
 * the Attribute will appear as a child. If the parentAttributeRelationship is null
 * then the Attribute also contains the child nodes which will appear as son EditParts.
 */
public class AttributeGroupEditPart extends CollapsibleEditPart
{
    /** Internal class to AttributeGroupEditPart used to encapsulate the 
     *  AttributeRelationship of Attribute into a separate handler.
     */
    private class AttrGroupRelEditPart extends BaseEditPart
    {
        /**
         * Wraps the parent relationship so that getPropertySource can add it as a second property
         * source next to the group part.
         */
        public AttrGroupRelEditPart(AttributeRelationship a_model)
        {
            super(a_model);
        }
        
        /**
         * Only the relationship's name and documentation are offered for editing through this
         * helper, and getReadOnlyEAttributes below adds no read-only features.
         */
        public List getEditableEAttributes ()
        {
            List<EAttribute> result = new ArrayList<> ();
            result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttributeRelationship_Name ());
            result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttributeRelationship_Documentation ());
            return result;
        }

        public List getReadOnlyEAttributes ()
        {
            return Collections.EMPTY_LIST;
        }

        /**
         * The helper is never drawn: it has no figure and no edit policies, and it serves only as
         * a property source.
         */
        protected IFigure createFigure()
        {
            return null;
        }

        protected void createEditPolicies()
        {
        }
        
        /**
         * Ties the helper to the enclosing group part, because it is created in getPropertySource
         * rather than added as a child in the edit-part tree.
         */
        public EditPart getParent()
        {
            return AttributeGroupEditPart.this;
        }
    }
    
    /**
     * Icons are loaded once per class and shared by every instance.
     */
    private static final Image MINUS = IStudioUIPlugin.getImage ("attribute_group_minus.gif");
    private static final Image PLUS = IStudioUIPlugin.getImage ("attribute_group_plus.gif");
    /**
     * The hidden variants are greyed copies made from the normal icons with SWT.IMAGE_DISABLE and
     * are shown while the attribute is hidden.
     */
    private static final Image HIDDEN_MINUS = new Image (MINUS.getDevice (), MINUS, SWT.IMAGE_DISABLE);
    private static final Image HIDDEN_PLUS = new Image (PLUS.getDevice (), PLUS, SWT.IMAGE_DISABLE);
    
    /**
     * Built on the first call to getPropertySource and reused after that.
     */
    private IPropertySource m_propertySource;
    /**
     * Created on the first drag-tracker request for a visible attribute and disposed in
     * deactivate.
     */
    private Cursor m_cursor;
    /**
     * Keeps the relationship that activate attached the listener to, so deactivate removes it from
     * that same object even if the attribute's parent relationship has changed since.
     */
    private AttributeRelationship m_parentAttributeRelationship;
    
	public AttributeGroupEditPart(EObject a_model)
	{
		super(a_model);
	}
	
    /**
     * The isActive guard makes a repeated call do nothing. After the superclass activates, the
     * model listener is also added to the parent relationship, because its name may supply this
     * part's label.
     */
    public void activate()
    {
        if (!isActive())
        {
            super.activate();
            AttributeRelationship parentAttributeRelationship =
              getAttribute().getParentAttributeRelationship();
            m_parentAttributeRelationship = parentAttributeRelationship;
            if (parentAttributeRelationship != null)
            {
                parentAttributeRelationship.eAdapters().add(getModelListener());
            }
        }
    }
    
    /**
     * Undoes activate in reverse order: detach from the stored relationship, dispose the cursor,
     * then let the superclass deactivate.
     */
    public void deactivate()
    {
        if (isActive())
        {
            AttributeRelationship parentAttributeRelationship =
              m_parentAttributeRelationship;
            m_parentAttributeRelationship = null;
            if (parentAttributeRelationship != null)
            {
                parentAttributeRelationship.eAdapters().remove(getModelListener());
            }
            if (m_cursor != null)
            {
                m_cursor.dispose();
                m_cursor = null;
            }
            super.deactivate();
        }
    }
    
    /**
     * The parent edit part must be a BaseEditPart whose figure is a ListFigure, otherwise the
     * casts fail. For example, a parent list with 2 indents gives this group 3. Hidden attributes
     * get the greyed icons and the hidden colours for the "Comp" key.
     */
    protected ICollapsibleFigure createCollapsibleFigure() 
    {	
        ListFigure groupFigure = null;
        
        ListFigure parentListFigure = null;
        int parentIndents = 0;
        
        // Indent one level deeper than the parent's list figure
        parentListFigure = (ListFigure)((BaseEditPart)getParent()).getFigure();
        parentIndents = parentListFigure.getNrIndents();
        groupFigure = new ListFigure(getName(), parentIndents + 1, false);
        
        groupFigure.setMinusIcon (isHidden () ? HIDDEN_MINUS : MINUS);
        groupFigure.setPlusIcon (isHidden () ? HIDDEN_PLUS : PLUS);

        if (isHidden ())
        {
            groupFigure.setHiddenColors("Comp");
        }
        else
        {
            groupFigure.setEditableColors("Comp");
        }
        
        return groupFigure;
    }
    
    protected void createEditPolicies()
    {
        // Handles the selection, deletion and moving or adding objects.
        installEditPolicy(EditPolicy.CONTAINER_ROLE, new GraphicalAddEditPolicy());

        // Enable in place editing
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new AttributeDirectEditPolicy());
        
        // Handles command responsible for model deletion.
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeletePartEditPolicy());

        // Handles the graphical aspects for moving and adding edit parts
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new MoveAddPartEditPolicy());
    }

    private Attribute getAttribute()
    {
        return (Attribute)getModel();
    }
    
    /**
     * Reads the name fresh on each call, so refreshVisuals picks up a rename of either the
     * relationship or the attribute.
     */
    protected String getName()
    {
        String result;
        AttributeRelationship attributeRelationship =
          getAttribute().getParentAttributeRelationship();
        if (attributeRelationship != null)
        {
            result = attributeRelationship.getName();
        }
        else
        {
            result = getAttribute().getName();
        }
        return result;
    }

    private boolean isHidden()
    {
        return getAttribute().isIsHidden();
    }

    /**
     * Returns the same object whose name getName shows, so in-place editing changes the label the
     * user sees.
     */
    public Object getDirectEditObject()
    {
        Object result;
        AttributeRelationship attributeRelationship =
          getAttribute().getParentAttributeRelationship();
        if (attributeRelationship != null)
        {
            result = attributeRelationship;
        }
        else
        {
            result = getAttribute();
        }
        return result;
    }
    
    /**
     * A visible attribute gets the dragging tracker with a hand cursor. A hidden one gets a
     * RangeSelectEditPartsTracker and keeps the default cursor.
     */
    public DragTracker getDragTracker(Request a_request)
    {
        DragTracker tracker;
        if (!(getAttribute().isIsHidden()))
        {
            tracker = new RangeSelectDragEditPartsTracker(this);
            if (m_cursor == null)
            {
                m_cursor = new Cursor(null, SWT.CURSOR_HAND);
            }
            ((DragEditPartsTracker)tracker).setDefaultCursor(m_cursor);
        }
        else
        {
            tracker = new RangeSelectEditPartsTracker(this);
        }
        return tracker;
    }
    
	/**
	 * Repeats the icon and colour choices from createCollapsibleFigure because the hidden flag can
	 * change after the figure exists. It then updates the label and the font.
	 */
	protected void refreshVisuals()
	{
		ListFigure listFigure = (ListFigure)getFigure();
		
        listFigure.setMinusIcon (isHidden () ? HIDDEN_MINUS : MINUS);
        listFigure.setPlusIcon (isHidden () ? HIDDEN_PLUS : PLUS);
		listFigure.setName(getName());
        
        if (isHidden())
        {
            listFigure.setHiddenColors("Comp");
        }
        else
        {
            listFigure.setEditableColors("Comp");
        }
        
        // depending on whether we need special implementation
        // change the font to italic
        FontData fd = listFigure.getFont().getFontData()[0];
        // Only the first FontData entry is used. The replacement font is looked up in the JFace
        // registry by that face name, as italic or as normal.
        int curStyle = fd.getStyle();
        int newStyle;
        if (getAttribute().isIsSpecialImplNeeded())
        {
            Font italicFont = JFaceResources.getFontRegistry().getItalic(fd.getName());
            listFigure.setFont(italicFont);
            newStyle = SWT.ITALIC;
        }
        else
        {
            Font normalFont = JFaceResources.getFontRegistry().get(fd.getName());
            listFigure.setFont(normalFont);
            newStyle = SWT.NORMAL;
        }
        // if the font style changed we want to change the layout
        if (curStyle != newStyle)
        {
            listFigure.setSize(0, 0);
            listFigure.setSize(listFigure.getPreferredSize());
        }
        
        super.refreshVisuals();
	}
	
	/**
	 * A collapsed group has no model children. Otherwise the result is either the filtered
	 * attributes or those attributes interleaved with component anchors.
	 */
	protected List getModelChildren()
    {
	    CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		if (!collapseInfo.isCollapsed())
		{
	        List<EModelObject> childList = new ArrayList<>();
	        List<EModelObject> attributesToBeDisplayed = new ArrayList<>();
			Attribute group = (Attribute)getModel();
	        boolean hideUnusedObjects = BIDUIUtil.hideUnusedObjects(getRoot());
	        // With unused objects hidden, a child stays if it is not hidden or if it needs a
	        // special implementation. A hidden child that needs a special implementation is still
	        // shown.
	        if (hideUnusedObjects)
	        {
    			Iterator iter = group.getChildren().iterator();
    			while (iter.hasNext())
    			{
    			    Attribute attr = (Attribute)iter.next();
    			    // show visible or special impl needed
    			    if (!attr.isIsHidden() || attr.isIsSpecialImplNeeded())
    			        attributesToBeDisplayed.add(attr);
    			}
	        }
	        else
	            attributesToBeDisplayed = new ArrayList<>(group.getChildren());
            
            // Sorting reorders only attributesToBeDisplayed. The anchor branch below walks
            // group.getChildren() in model order and uses that list only to check membership, so
            // the sorted order shows up only when anchors are hidden.
            if (UICoreUtil.isEditorDataSortedAlphabetic(this))
            {
                UICoreUtil.sortStringAlpabetic(attributesToBeDisplayed, 0);
            }
            
            boolean hideComponentAnchors = BIDUIUtil.hideComponentAnchors(getRoot());
            if (!hideComponentAnchors)
            {
                // The loop below needs a BIDEditPart or ComponentEditPart ancestor, because that
                // part supplies the anchor list.
                BaseEditPart parentEP = this;
                ArrayList<ComponentAnchor> compAnchors;
                ArrayList<ComponentAnchor> beforeGroupAnchors = new ArrayList<>();
                ArrayList<ComponentAnchor> afterGroupAnchors = new ArrayList<>();
                ArrayList<ComponentAnchor> beforeAttrAnchors = new ArrayList<>();
                ArrayList<ComponentAnchor> afterAttrAnchors = new ArrayList<>();
                // Walk up to the nearest BID or Component edit part that owns the anchors
                do
                {
                    parentEP = (BaseEditPart)parentEP.getParent();
                }
                while (!(parentEP instanceof BIDEditPart) &&
                  !(parentEP instanceof ComponentEditPart));
                if (parentEP instanceof BIDEditPart)
                    compAnchors = ((BIDEditPart)parentEP).getComponentAnchors();
                else
                    compAnchors = ((ComponentEditPart)parentEP).getComponentAnchors();
                // Group anchors wrap the whole list. With children A and B the order is:
                // group-before, A-before, A, A-after, B-before, B, B-after, group-after. An
                // attribute's own anchors are added even when the attribute itself is filtered
                // out.
                BIDUIUtil.getValidComponentAnchors(compAnchors, group, null,
                  beforeGroupAnchors, afterGroupAnchors, hideUnusedObjects);
                childList.addAll(beforeGroupAnchors);
                Iterator iter = group.getChildren().iterator();
                while (iter.hasNext())
                {
                    Attribute attr = (Attribute)iter.next();
                    BIDUIUtil.getValidComponentAnchors(compAnchors, null, attr,
                      beforeAttrAnchors, afterAttrAnchors, hideUnusedObjects);
                    childList.addAll(beforeAttrAnchors);
                    if (attributesToBeDisplayed.contains(attr))
                        childList.add(attr);
                    childList.addAll(afterAttrAnchors);
                    // The per-attribute lists are reused, so they are cleared to keep one
                    // attribute's anchors from being added again for the next.
                    beforeAttrAnchors.clear();
                    afterAttrAnchors.clear();
                }
                childList.addAll(afterGroupAnchors);
            }
	        else
	            childList = attributesToBeDisplayed;
	        return childList;
		}
		return Collections.EMPTY_LIST;
	}

    /**
     * Child figures go into the list's content figure, not into the ListFigure itself, so they
     * appear inside the collapsible area.
     */
    public IFigure getContentPane()
    {
    	 ListFigure listFigure = (ListFigure)getFigure();
        return listFigure.getListContentFigure();
    }
    
    /**
     * Each notifier type is checked on its own, and the superclass always handles the notification
     * afterwards. Attribute feature 0 refreshes the parent only while the editor sorts
     * alphabetically, because the sibling order may change. Feature 2 refreshes each existing
     * child part without rebuilding the list. Feature 13 rebuilds the children and then may expand
     * the group.
     */
    public void handleCoreNotification(Notification a_notification)
    {
        if(a_notification.getNotifier () instanceof AttributeRelationship)
        {
            switch (a_notification.getFeatureID (AttributeRelationship.class))
            {
                case 0:
                    refreshVisuals ();
                    break;
            }            
        }

        if(a_notification.getNotifier () instanceof Attribute)
        {
            switch (a_notification.getFeatureID (Attribute.class))
            {
            case 0:
                if (UICoreUtil.isEditorDataSortedAlphabetic(this))
                    getParent().refresh();
                refreshVisuals();
                break;

            case 2:
                refreshAttributes ();
                break;

            // hidden and special implementation flags
            case 9:
            case 10:
                refreshVisuals();
                break;

            case 13:
                // force a refresh of the children and expand the group if needed
                refreshChildren();
                deCollapseIfNeeded(a_notification);
                break;
            }
        }

        // Relationship features 5 and 6 and Component feature 7 rebuild the child list.
        if(a_notification.getNotifier () instanceof Relationship)
        {
            switch (a_notification.getFeatureID (Relationship.class))
            {
                case 5:
                case 6:
                    refreshChildren ();
            }            
        }

        if(a_notification.getNotifier () instanceof Component)
        {
            switch (a_notification.getFeatureID (Component.class))
            {
            case 7:
                refreshChildren ();
            }            
        }
            
        super.handleCoreNotification (a_notification);
    }
    
    /**
     * HideInfo features 7 and 8 rebuild the child list before the superclass handles the
     * notification.
     */
    public void handleDisplayNotification(Notification a_notification)
    {
        if (a_notification.getNotifier () instanceof HideInfo)
        {
            switch (a_notification.getFeatureID (HideInfo.class))
            {
                case 7:
                case 8:
                    refreshChildren ();
            }
        }
        
        super.handleDisplayNotification(a_notification);
    }
    
    /**
     * Calls refresh on each current child edit part. It neither adds nor removes children.
     */
    private void refreshAttributes()
    {
        Iterator it = getChildren ().iterator ();
        while (it.hasNext ())
        {
            EditPart childAttribute = (EditPart)it.next ();
            childAttribute.refresh ();
        }
    }
       
    /**
     * IsIdentifier is editable unless the referred parent attribute is an identifier, and in that
     * case getReadOnlyEAttributes lists it instead. So exactly one of the two lists holds it.
     */
    public List getEditableEAttributes ()
    {
        List<EAttribute> result = new ArrayList<> ();
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Name());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Description());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Documentation());
        // identifier is editable only when the referred parent attribute is not an identifier
        Attribute parentAttribute = getAttribute().getReferredParentAttribute();
        if (parentAttribute == null || (parentAttribute != null && !parentAttribute.isIsIdentifier()))
        	result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsIdentifier());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsMandatory());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsReadOnly());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsHidden());
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsSpecialImplNeeded());

        return result;
    }

    public List getReadOnlyEAttributes ()
    {
        List<EAttribute> result = new ArrayList<> ();
        result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Type());
        // if the referred parent attribute is an identifier then make identifier readonly
        Attribute parentAttribute = getAttribute().getReferredParentAttribute();
        if (parentAttribute != null && parentAttribute.isIsIdentifier())
        	result.add (BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsIdentifier());
        
        return result;
    }
    
    /**
     * The combined source is created once. This part is always its first source, and the
     * relationship helper is added only if the attribute had a parent relationship at the first
     * call.
     */
    protected IPropertySource getPropertySource()
    {
        if (m_propertySource == null)
        {
            m_propertySource = new MultiEditPartPropertySource();
            ((MultiEditPartPropertySource)m_propertySource).addSource(this);
            AttributeRelationship parentRelation = 
                ((Attribute)getModel()).getParentAttributeRelationship();
            if (parentRelation != null)
            {
                ((MultiEditPartPropertySource)m_propertySource).addSource(
                        new AttrGroupRelEditPart(parentRelation));
            }
        }
        
        return m_propertySource;
    }
    
    /**
     * Features 9 and 10 get their own command classes for the hidden and special-implementation
     * flags. Every other feature uses the superclass command.
     */
    public SetValueCommand getSetValueCommand(String propertyDescription, int a_featureID)
    {
        SetValueCommand command;
        switch (a_featureID)
        {
        case 9:
            command = new SetIsHiddenCommand(propertyDescription);
            break;
        case 10:
            command = new SetIsSpecialImplNeededCommand(propertyDescription);
            break;
        default:
            command = super.getSetValueCommand(propertyDescription, a_featureID);
        }
        return command;
    }    
}
