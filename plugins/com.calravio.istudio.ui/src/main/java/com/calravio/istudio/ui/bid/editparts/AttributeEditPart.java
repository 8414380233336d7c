/*
 * Shows one business interface attribute as an indented, collapsible list entry in a GEF editor
 * and keeps that entry in step with its EMF model. The figure's icon, colours and font follow the
 * attribute's kind and its hidden and special-implementation flags, and its child entries are the
 * attributes reached through its attribute relationships, filtered and optionally sorted. Drag,
 * direct edit and the property sheet split between editable and read-only features all depend on
 * whether the attribute is top-level, a child, or a qualifier standing on its own. The property
 * sheet is a combined source in which an inner edit part adds the parent relationship's
 * properties. Model notifications refresh the entry, and a datatype change can start a confirmed
 * refactor delete or be reverted.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.SetIsHiddenCommand;
import com.calravio.istudio.ui.bid.commands.SetIsSpecialImplNeededCommand;
import com.calravio.istudio.ui.bid.editpolicies.AttributeDirectEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.AttributeNodeEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.GraphicalAddEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.bid.helper.BIDUIUtil;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editparts.MultiEditPartPropertySource;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.RangeSelectEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Acts only as the source end of association connections: the target anchor methods below return
 * null.
 */
public class AttributeEditPart extends CollapsibleEditPart implements NodeEditPart
{
	/**
	 * Built on the first call to getPropertySource and reused after that.
	 */
	private IPropertySource m_propertySource;

	/**
	 * Hand cursor created on demand by getDragTracker, shared by every tracker it returns, and
	 * disposed in deactivate.
	 */
	private Cursor m_cursor;

	/**
	 * Holds the dialog result for the datatype-change handler, because the anonymous Runnable that
	 * opens the dialog cannot assign a local variable.
	 */
	private int m_result;

	/**
	 * Property-sheet-only edit part for the relationship that links this attribute to its parent;
	 * it has no figure or policies and is combined with the outer part in getPropertySource.
	 */
	private class AttrRelEditPart extends BaseEditPart
	{
		private Attribute m_parentAttribute = null;

		/**
		 * The relationship's container is the attribute that owns it, that is, the parent of the
		 * outer part's attribute.
		 */
		public AttrRelEditPart(AttributeRelationship a_model)
		{
			super(a_model);

			m_parentAttribute = (Attribute) a_model.eContainer();
		}

		/** 
		 * @return model attributes that the user is allowed to edit
		 */
		public List getEditableEAttributes()
		{
			List result = new ArrayList();

			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttributeRelationship_Documentation());

			// Documentation is always editable; the relationship name also becomes editable when
			// the parent attribute is a group or the outer attribute is a stand-alone qualifier.
			if (m_parentAttribute.isGroup() || AttributeEditPart.this.isStandAloneQualifierAttribute())
			{
				result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttributeRelationship_Name());
			}

			return result;
		}

		/** 
		 * @return model attributes that can be seen in a read only control
		 */
		public List getReadOnlyEAttributes()
		{
			// A non-complex parent together with a stand-alone qualifier shows nothing read-only;
			// in every other case the relationship name is listed.
			if (!m_parentAttribute.isComplex() && AttributeEditPart.this.isStandAloneQualifierAttribute())
			{
				return Collections.EMPTY_LIST;
			}

			List result = new ArrayList();
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttributeRelationship_Name());
			return result;
		}

		/**
		 * Returns no figure because this part is never added to the viewer; it only feeds
		 * properties.
		 */
		protected IFigure createFigure()
		{
			return null;
		}

		protected void createEditPolicies()
		{
			//not necessary
		}

		/**
		 * Ties the helper to the enclosing attribute part so lookups that climb the parent chain
		 * start from the real viewer hierarchy.
		 */
		public EditPart getParent()
		{
			return AttributeEditPart.this;
		}
	}

	// icons
	private static final String ATTR = "attribute.gif"; //$NON-NLS-1$

	private static final String COMPLEX_MINUS = "attribute_complex_minus.gif"; //$NON-NLS-1$

	private static final String COMPLEX_PLUS = "attribute_complex_plus.gif"; //$NON-NLS-1$

	private static final String SIMPLE_MINUS = "attribute_simple_minus.gif"; //$NON-NLS-1$

	private static final String SIMPLE_PLUS = "attribute_simple_plus.gif"; //$NON-NLS-1$

	private static final String QUALIFIER = "attribute_qualifier.gif"; //$NON-NLS-1$

	/**
	 * Loaded once when the class loads and shared by all instances, so the plugin's image registry
	 * must already be able to supply these files then.
	 */
	private static final Image ATTR_IMAGE = IStudioUIPlugin.getImage(ATTR);

	private static final Image COMPLEX_MINUS_IMAGE = IStudioUIPlugin.getImage(COMPLEX_MINUS);

	private static final Image COMPLEX_PLUS_IMAGE = IStudioUIPlugin.getImage(COMPLEX_PLUS);

	private static final Image SIMPLE_MINUS_IMAGE = IStudioUIPlugin.getImage(SIMPLE_MINUS);

	private static final Image SIMPLE_PLUS_IMAGE = IStudioUIPlugin.getImage(SIMPLE_PLUS);

	private static final Image QUALIFIER_IMAGE = IStudioUIPlugin.getImage(QUALIFIER);

	/**
	 * Hidden variants are greyed copies of the base icons made with SWT.IMAGE_DISABLE, so each
	 * base icon has a hidden twin.
	 */
	private static final Image HIDDEN_ATTR_IMAGE = new Image(ATTR_IMAGE.getDevice(), ATTR_IMAGE, SWT.IMAGE_DISABLE);

	private static final Image HIDDEN_COMPLEX_MINUS_IMAGE = new Image(COMPLEX_MINUS_IMAGE.getDevice(),
			COMPLEX_MINUS_IMAGE, SWT.IMAGE_DISABLE);

	private static final Image HIDDEN_COMPLEX_PLUS_IMAGE = new Image(COMPLEX_PLUS_IMAGE.getDevice(), COMPLEX_PLUS_IMAGE,
			SWT.IMAGE_DISABLE);

	private static final Image HIDDEN_SIMPLE_MINUS_IMAGE = new Image(SIMPLE_MINUS_IMAGE.getDevice(),
			SIMPLE_MINUS_IMAGE, SWT.IMAGE_DISABLE);

	private static final Image HIDDEN_SIMPLE_PLUS_IMAGE = new Image(SIMPLE_PLUS_IMAGE.getDevice(), SIMPLE_PLUS_IMAGE,
			SWT.IMAGE_DISABLE);

	private static final Image HIDDEN_QUALIFIER_IMAGE = new Image(QUALIFIER_IMAGE.getDevice(), QUALIFIER_IMAGE,
			SWT.IMAGE_DISABLE);

	public AttributeEditPart(EObject a_model)
	{
		super(a_model);
	}

	/** 
	 * Activate the edit part
	 *
	 * @see org.eclipse.gef.EditPart#activate()
	 */
	public void activate()
	{
		// The guard keeps the parent-relationship listener from being added twice if activate is
		// called again.
		if (!isActive())
		{
			super.activate();

			AttributeRelationship parentAttributeRelationship = this.getAttribute().getParentAttributeRelationship();
			if (parentAttributeRelationship != null)
			{
				// Listening on the parent relationship as well lets its notifications reach
				// handleCoreNotification, where the AttributeRelationship branch refreshes the
				// visible name.
				parentAttributeRelationship.eAdapters().add(this.getModelListener());
			}
		}
	}

	/** 
	 * Deactivate the edit part
	 * 
	 * @see org.eclipse.gef.EditPart#deactivate()
	 */
	public void deactivate()
	{
		if (isActive())
		{
			AttributeRelationship parentAttributeRelationship = this.getAttribute().getParentAttributeRelationship();
			if (parentAttributeRelationship != null)
			{
				// The listener is removed before super.deactivate, mirroring the order used in
				// activate.
				parentAttributeRelationship.eAdapters().remove(this.getModelListener());
			}
			
			// Releases the OS cursor resource; it is set to null so that a later getDragTracker
			// builds a new one.
			if (this.m_cursor != null)
			{
				this.m_cursor.dispose();
				this.m_cursor = null;
			}

			super.deactivate();
		}
	}

	protected ICollapsibleFigure createCollapsibleFigure()
	{
		ListFigure parentAttributeFigure = null;
		int parentIndents = 0;
		// Assumes the parent edit part's figure is a ListFigure; its indent count is the base for
		// this entry's own indent.
		parentAttributeFigure = (ListFigure) ((BaseEditPart) this.getParent()).getFigure();
		parentIndents = parentAttributeFigure.getNrIndents();
		// Each nesting level indents one step further: a parent drawn at 2 indents makes this
		// entry 3.
		ListFigure figure = new ListFigure(this.getName(), parentIndents + 1, false);

		if (this.isHidden())
		{
			figure.setHiddenColors("Comp"); //$NON-NLS-1$
		}
		else
		{
			figure.setEditableColors("Comp"); //$NON-NLS-1$
		}

		// The icon is chosen in a fixed order: complex first, then simple with children, then
		// qualifier, then plain; only the first two get plus and minus icons because only they can
		// expand. refreshVisuals repeats this order and must be kept the same.
		if (this.isComplexAttribute())
		{
			figure.setPlusIcon(this.isHidden() ? HIDDEN_COMPLEX_PLUS_IMAGE : COMPLEX_PLUS_IMAGE);
			figure.setMinusIcon(this.isHidden() ? HIDDEN_COMPLEX_MINUS_IMAGE : COMPLEX_MINUS_IMAGE);
		}
		else if (this.getAttribute().isSimple() && this.getAttribute().hasChildren())
		{
			figure.setPlusIcon(this.isHidden() ? HIDDEN_SIMPLE_PLUS_IMAGE : SIMPLE_PLUS_IMAGE);
			figure.setMinusIcon(this.isHidden() ? HIDDEN_SIMPLE_MINUS_IMAGE : SIMPLE_MINUS_IMAGE);
		}
		else if (this.getAttribute().isQualifier())
		{
			figure.setIcon(this.isHidden() ? HIDDEN_QUALIFIER_IMAGE : QUALIFIER_IMAGE);
		}
		else
		{
			figure.setIcon(this.isHidden() ? HIDDEN_ATTR_IMAGE : ATTR_IMAGE);
		}

		return figure;
	}

	protected void createEditPolicies()
	{
		Attribute attribute = this.getAttribute();
		GenericDropLayoutEditPolicy dropLayoutPolicy = new GenericDropLayoutEditPolicy();

		NonResizableEditPolicy nonResizableEditPolicy = new NonResizableEditPolicy();

		// Children that are not stand-alone qualifiers get direct edit and dragging only when the
		// parent is a group; top-level attributes and stand-alone qualifiers always get direct
		// edit.
		if (attribute.isChild() && !this.isStandAloneQualifierAttribute())
		{
			// children can be edited but not moved unless their parent is a group
			Attribute parentAttribute = attribute.getReferredParentAttribute();
			// A null parent is treated like a non-group parent, so dragging is switched off on the
			// primary drag policy and no direct edit policy is installed.
			if (parentAttribute == null || !parentAttribute.isGroup())
			{
				nonResizableEditPolicy.setDragAllowed(false);
			}
			else
			{
				installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new AttributeDirectEditPolicy());
			}
		}
		else
		{
			installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new AttributeDirectEditPolicy());
		}

		installEditPolicy(EditPolicy.LAYOUT_ROLE, new MoveAddPartEditPolicy());
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new GraphicalAddEditPolicy());
		installEditPolicy(EditPolicy.NODE_ROLE, new AttributeNodeEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeletePartEditPolicy());
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, nonResizableEditPolicy);

		// These two policies are registered under plain string keys rather than GEF role
		// constants.
		installEditPolicy("GenericDropLayoutEditPolicy", dropLayoutPolicy); //$NON-NLS-1$

		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy()); //$NON-NLS-1$
	}

	protected String getName()
	{
		Attribute attribute = this.getAttribute();

		// A child attribute is labelled by the relationship that links it to its parent, and a
		// top-level attribute by its own name.
		if (!attribute.isChild())
		{
			return attribute.getName();
		}

		return attribute.getParentAttributeRelationship().getName();
	}

	private Attribute getAttribute()
	{
		return (Attribute) getModel();
	}

	private boolean isComplexAttribute()
	{
		return this.getAttribute().isComplex();
	}

	private boolean isHidden()
	{
		return this.getAttribute().isIsHidden();
	}

	/**
	 * True only for a qualifier whose parent is missing, is a group, or is simple with a datatype
	 * that is missing or has no children; a non-qualifier is never stand-alone.
	 */
	private boolean isStandAloneQualifierAttribute()
	{
		Attribute attribute = this.getAttribute();

		if (attribute.isQualifier())
		{
			Attribute parentAttribute = attribute.getReferredParentAttribute();
			if (parentAttribute == null || parentAttribute.isGroup())
			{
				return true;
			}
			else if (parentAttribute.isSimple())
			{
				Datatype parentDatatype = parentAttribute.getReferredDatatype();
				if (parentDatatype == null || !parentDatatype.hasChildren())
				{
					return true;
				}
			}
		}

		return false;
	}

	public Object getDirectEditObject()
	{
		Attribute attribute = this.getAttribute();

		// For a child the relationship is returned, so direct editing renames the same object that
		// getName shows.
		if (attribute.isChild())
		{
			return attribute.getParentAttributeRelationship();
		}

		return attribute;
	}

	/** 
	 * Return the drag tracker for the edit part.
	 * @see GraphicalEditPart#getDragTracker(Request)
	 */
	public DragTracker getDragTracker(Request a_request)
	{
		// Return drag tracker depending whether you can drag or not.
		// use RangeSelectDragEditPartsTracker that keeps track of range drag
		// status
		if (!this.getAttribute().isIsHidden() && (!this.getAttribute().isChild() || this.isStandAloneQualifierAttribute()))
		{
			// The attribute can be dragged when it is not hidden and is either top-level or a
			// stand-alone qualifier; the range-select tracker keeps track of range dragging.
			DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
			if (this.m_cursor == null)
			{
				this.m_cursor = new Cursor(null, SWT.CURSOR_HAND);
			}
			tracker.setDefaultCursor(this.m_cursor);
			return tracker;
		}
		else
		{
			Attribute parentAttribute = this.getAttribute().getReferredParentAttribute();
			// Other visible children can still be dragged when their parent is a group, which
			// matches the drag rule in createEditPolicies.
			if (!this.getAttribute().isIsHidden() && parentAttribute != null && parentAttribute.isGroup())
			{
				DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
				if (this.m_cursor == null)
				{
					this.m_cursor = new Cursor(null, SWT.CURSOR_HAND);
				}
				tracker.setDefaultCursor(this.m_cursor);
				return tracker;
			}
			// Hidden attributes and children of non-group parents get a tracker that only selects.
			return new RangeSelectEditPartsTracker(this);
		}
	}

	protected void refreshVisuals()
	{
		// Name, colours and icon are set again on every refresh so that changes to the hidden
		// flag, the kind or the name show without rebuilding the figure.
		ListFigure listFigure = (ListFigure) this.getFigure();
		listFigure.setName(this.getName());
		if (this.isHidden())
		{
			listFigure.setHiddenColors("Comp"); //$NON-NLS-1$
		}
		else
		{
			listFigure.setEditableColors("Comp"); //$NON-NLS-1$
		}

		if (this.isComplexAttribute())
		{
			listFigure.setPlusIcon(this.isHidden() ? HIDDEN_COMPLEX_PLUS_IMAGE : COMPLEX_PLUS_IMAGE);
			listFigure.setMinusIcon(this.isHidden() ? HIDDEN_COMPLEX_MINUS_IMAGE : COMPLEX_MINUS_IMAGE);

			// Only expandable entries call the collapsible superclass refresh, which presumably
			// updates the expand state.
			super.refreshVisuals();
		}
		else if (this.getAttribute().isSimple() && this.getAttribute().hasChildren())
		{
			listFigure.setPlusIcon(this.isHidden() ? HIDDEN_SIMPLE_PLUS_IMAGE : SIMPLE_PLUS_IMAGE);
			listFigure.setMinusIcon(this.isHidden() ? HIDDEN_SIMPLE_MINUS_IMAGE : SIMPLE_MINUS_IMAGE);

			super.refreshVisuals();
		}
		else if (this.getAttribute().isQualifier())
		{
			listFigure.setIcon(this.isHidden() ? HIDDEN_QUALIFIER_IMAGE : QUALIFIER_IMAGE);
		}
		else
		{
			listFigure.setIcon(this.isHidden() ? HIDDEN_ATTR_IMAGE : ATTR_IMAGE);
		}
		
		// The style of the current font is captured first so that a change between italic and
		// plain can be detected below.
		int curStyle  =  listFigure.getFont ().getFontData ()[0].getStyle ();
		int newStyle;
		Font fnt;
		
      if (getAttribute ().isIsSpecialImplNeeded ())
      {
          // Italic marks attributes that need a special implementation; the font is looked up in
          // the JFace registry under the figure's current font name.
          fnt = JFaceResources.getFontRegistry ().getItalic (listFigure.getFont ().getFontData ()[0].getName ());
          listFigure.setFont (fnt);
          newStyle = SWT.ITALIC;
      }
      else
      {
          fnt = JFaceResources.getFontRegistry ().get (listFigure.getFont ().getFontData ()[0].getName ());
          listFigure.setFont (fnt);
          newStyle = SWT.NONE;
      }    
      // invalidate the associated layout parent of the editpart figure
      if(curStyle != newStyle) 
      {
          // Shrinking to zero and then setting the preferred size forces the layout to size the
          // entry again. For example, going from italic to plain compares ITALIC with NONE, finds
          // them different and resizes.
          listFigure.setSize (0, 0);
          listFigure.setSize (listFigure.getPreferredSize()); 
      }
		
	}

	/**
	 * Fetch the data model children; overriden, cause there are filters applied (isHidden, isCollapsed, Sort)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	protected List getModelChildren()
	{
		// A collapsed entry returns an empty list, so its child edit parts are removed.
		List groupChildren = new ArrayList();
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();

		if (!collapseInfo.isCollapsed())
		{
			boolean hideUnusedObjects = BIDUIUtil.hideUnusedObjects(this.getRoot());

			Attribute model = (Attribute) getModel();
			List attrRelations = model.getAttributeRelationship();
			Iterator iter = attrRelations.iterator();
			while (iter.hasNext())
			{
				AttributeRelationship attrRelation = (AttributeRelationship) iter.next();
				Attribute refAttr = attrRelation.getReferredAttribute();
				// add the referred attribute to the model
				if (refAttr != null)
				{
					// A child is left out only when hiding unused objects is on and the child is
					// hidden and does not need a special implementation; relationships whose
					// referred attribute is null are skipped.
					if (!hideUnusedObjects || !refAttr.isIsHidden() || refAttr.isIsSpecialImplNeeded())
					{
						groupChildren.add(refAttr);
					}
				}
			}
			// Sorting is applied after filtering, so only the visible children are ordered.
			if (UICoreUtil.isEditorDataSortedAlphabetic(this))
			{
				UICoreUtil.sortStringAlpabetic(groupChildren, 0);
			}
		}

		return groupChildren;
	}

	public IFigure getContentPane()
	{
		ListFigure listFigure = (ListFigure) this.getFigure();
		return listFigure.getListContentFigure();
	}

	public void handleDisplayNotification(Notification a_notification)
	{
		// Only the listed HideInfo feature refreshes the children; every display notification is
		// still passed on to the superclass.
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
				case 7:
					this.refreshChildren();
					break;
			}
		}
		super.handleDisplayNotification(a_notification);
	}

	public void handleCoreNotification(Notification a_notification)
	{
		// The notifier checks are separate ifs rather than an else-if chain, so one notification
		// is tested against each model type in turn.
		if (a_notification.getNotifier() instanceof RelationshipAttribute)
		{
			switch (a_notification.getFeatureID(RelationshipAttribute.class))
			{
				case 0:
					this.refreshSourceConnections();
					break;
			}
		}
		if (a_notification.getNotifier() instanceof AttributeRelationship)
		{
			switch (a_notification.getFeatureID(AttributeRelationship.class))
			{
				case 0:
					this.refreshVisuals();
					break;
			}
		}
		if (a_notification.getNotifier() instanceof Attribute)
		{
			switch (a_notification.getFeatureID(Attribute.class))
			{
				case 0:
				{
					// When the editor sorts alphabetically, a change here can move this entry, so
					// the parent is refreshed to reorder its children before this entry is
					// redrawn.
					if (UICoreUtil.isEditorDataSortedAlphabetic(this))
					{
						this.getParent().refresh();
					}
					// After redrawing, the same notification is forwarded to the argument edit
					// parts that reference this attribute.
					this.refreshVisuals();

					//notify Method Arguments
					this.notifyMethodArguments(a_notification);

					break;
				}
				case 2:
				{
					// The connections are only rechecked when the long value actually changed.
					if (a_notification.getNewLongValue() == a_notification.getOldLongValue())
					{
						break;
					}
					this.checkConnections();
				}
					break;
				case 3:
					this.refreshVisuals();
					break;
				case 4:
					// Only SET events are handled; other event types on this feature do nothing in
					// this branch.
					if (a_notification.getEventType() == Notification.SET)
					{
						/*
						 * warn when changing to complex and previously had specialImpl
						 * attributes or leaves.
						 */
						DatatypeRefDT oldDatatypeRefDT = (DatatypeRefDT) a_notification.getOldValue();
						Datatype oldDatatype = oldDatatypeRefDT == null ? null : oldDatatypeRefDT.getIdref();
						DatatypeRefDT newDatatypeRefDT = (DatatypeRefDT) a_notification.getNewValue();
						Datatype newDatatype = newDatatypeRefDT == null ? null : newDatatypeRefDT.getIdref();
						Attribute attribute = (Attribute) a_notification.getNotifier();

						// Collects the deletion problems that the datatype change would cause; a
						// non-empty result leads to the confirmation dialog.
						MultiStatus multiStatus = new MultiStatus("com.calravio.istudio.ui", IStatus.OK, //$NON-NLS-1$
								IStudioUIPlugin.getString("DeleteAction.ReferedObject", attribute.getDisplayName()), null); //$NON-NLS-1$

						// check if changing from simple to complex will cause
						// relationship deletion
						if ((oldDatatype == null || oldDatatype.isSimple()) && newDatatype != null && newDatatype.isComplex())
						{
							// Moving from simple (or no datatype) to complex means that
							// relationships referring to this attribute would be removed, so the
							// attribute reports them. For example, plain text to a complex type
							// checks the attribute, while complex to complex does not.
							attribute.canDelete(multiStatus);
						}

						List childLeaves = attribute.getChildLeaves();
						boolean removeChildLeaves = false;

						// Child leaves are checked when either the old or the new datatype has
						// children, because in both cases the current leaves are replaced.
						if (oldDatatype != null && oldDatatype.hasChildren())
						{
							removeChildLeaves = true;
						}

						if (null != newDatatype && newDatatype.hasChildren())
						{
							removeChildLeaves = true;
						}

						if (removeChildLeaves)
						{
							for (int i = 0; i < childLeaves.size(); i++)
							{
								Attribute leaveAttr = (Attribute) childLeaves.get(i);
								leaveAttr.canDelete(multiStatus);
							}
						}

						// default to accepting the change
						m_result = 2;

						// if there are children to be deleted, ask for
						// permission
						if (multiStatus.getChildren().length > 0)
						{
							// Opened only when something would be deleted; otherwise the earlier
							// default of acceptance stands without asking.
							final YesNoCancelDetailDialog dialog = new YesNoCancelDetailDialog(this.getStudioGEFEditor().getSite().getShell(),
									IStudioUIPlugin.getString("DeleteResourceAction.titleHasReferences"), //$NON-NLS-1$
									IStudioUIPlugin.getString("AttributeEditPart.ChangeDatatype"), //$NON-NLS-1$
									multiStatus, 6);

							// syncExec runs the modal dialog on the UI thread and waits, so
							// m_result is known before the code below reads it.
							Display.getDefault().syncExec(new Runnable()
							{
								public void run()
								{
									m_result = dialog.open();

								}
							});
						}

						// Notification delivery is switched off on the attribute and its container
						// so that the refactor deletes and updates below do not trigger further
						// notifications while the change is in progress; both branches switch it
						// back on.
						attribute.eSetDeliver(false);
						attribute.eContainer().eSetDeliver(false);

						// Compared with the same value used as the default above, so a change that
						// needs no dialog is always applied.
						if (m_result == 2)
						{
							// if accepted, do refactor delete commands and
							// update the model.
							if (removeChildLeaves)
							{
								// The leaves are deleted with their references refactored before
								// the attribute is rebuilt from the new datatype.
								RefactorDeleteCommand leavesRefactorDeleteCommand = new RefactorDeleteCommand();
								leavesRefactorDeleteCommand.addSelectedModelObjects(childLeaves);
								leavesRefactorDeleteCommand.execute();
							}

							boolean oldSimple = (oldDatatype == null || oldDatatype.isSimple());
							boolean newComplex = newDatatype != null && newDatatype.isComplex();

							if (oldSimple && newComplex)
							{
								RefactorDeleteCommand attrRefactorDeleteCommand = new RefactorDeleteCommand();
								attrRefactorDeleteCommand.addSelectedModelObject(attribute);
								// Only references to the attribute are refactored away; the
								// attribute itself stays because it is merely changing type.
								attrRefactorDeleteCommand.setDeleteSelectedObject(false);
								attrRefactorDeleteCommand.execute();
							}

							// take care of refreshes
							BIDUtil.UpdateAttributeFromDatatype(attribute, removeChildLeaves);
							// Delivery is switched back on only after UpdateAttributeFromDatatype
							// has finished, so the rebuild runs without notifications.
							attribute.eSetDeliver(true);
							attribute.eContainer().eSetDeliver(true);

							// The entry, its child parts and every child part's own state are
							// refreshed after the model has been rebuilt.
							this.refreshVisuals();
							this.refreshChildren();
							this.refreshAttributes();

							// mark editor as non-dirty
							this.getStudioGEFEditor().setDirty(false);

						}
						else
						{
							// otherwise reset datatype.
							attribute.setDatatype(oldDatatypeRefDT);
							// The old datatype is restored while delivery is still off, so the
							// revert sends no notification and does not run this handler again.
							attribute.eSetDeliver(true);
							attribute.eContainer().eSetDeliver(true);

						}
					}
					break;
				case 6:
					// refresh the attribute list for the entire component (may change sorting)
					if (a_notification.getEventType() == Notification.SET)
					{
						// The notification is forwarded to every adapter on the grandparent edit
						// part's model so that listeners at that level can rebuild and sort their
						// attribute lists.
						Iterator iter = ((EObject) getParent().getParent().getModel()).eAdapters().iterator();
						while (iter.hasNext())
						{
							Adapter adapter = (Adapter) iter.next();
							adapter.notifyChanged(a_notification);
						}
					}
					break;
				// Both features only change how the entry looks, so a visual refresh is enough.
				case 9:
				case 10:
					this.refreshVisuals();
					break;
				// This feature changes the set of children, so the child edit parts are rebuilt.
				case 13:
					this.refreshChildren();
					break;
			}
		}
		// Every core notification also reaches the superclass after the handling above.
		super.handleCoreNotification(a_notification);
	}

	/**
	 * Checks if the Attribute is referenced by an argument
	 * in the BID. If yes it notifies the Argument EP. 
	 * @param a_notification
	 */
	private void notifyMethodArguments(Notification a_notification)
	{
		EObject container = null;
		EObject currentObject = (EObject) this.getModel();

		// we need to find the BID (the top most container)
		// to iterate through the methods.
		while (!(container instanceof BusinessInterfaceDefinition))
		{
			// Climbs the containment chain one level at a time until the business interface
			// definition is reached; when the loop ends, currentObject and container are the same
			// object.
			container = currentObject.eContainer();
			currentObject = container;
		}

		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) currentObject;
		Iterator iter = bid.getMethod().iterator();
		while (iter.hasNext())
		{
			Method method = (Method) iter.next();
			Iterator iterator = method.getMethodArgument().iterator();
			while (iterator.hasNext())
			{
				MethodArgument argument = (MethodArgument) iterator.next();
				// Only arguments of attribute type whose reference points to this exact model
				// object, compared by identity, are notified.
				if (argument.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL && argument.getAttribute() != null
						&& argument.getAttribute().getIdref() == this.getModel())
				{
					try
					{
						// The edit part is looked up in the viewer registry by its model;
						// arguments without a visible part are skipped.
						ArgumentEditPart argumentEP = (ArgumentEditPart) this.getViewer().getEditPartRegistry()
								.get(argument);
						if (argumentEP != null)
						{
							argumentEP.handleCoreNotification(a_notification);
						}
					}
					catch (Exception e)
					{
						// Any failure while forwarding is logged to the plugin log, and the loop
						// goes on with the remaining arguments.
						IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, IStudioUIPlugin //$NON-NLS-1$
								.getString("UnExpectedError", e.getMessage()), e); //$NON-NLS-1$
						IStudioUIPlugin.getDefault().getLog().log(error);

					}
				}
			}
		}
	}

	/**
	 * refreshes the underlying view attributes when the parent attribute is changed to complex.
	 */
	private void refreshAttributes()
	{
		// Refreshes each child edit part in turn, which the datatype-change path needs after the
		// children's shape may have changed.
		Iterator it = this.getChildren().iterator();
		EditPart childAttribute;

		while (it.hasNext())
		{
			childAttribute = (EditPart) it.next();
			childAttribute.refresh();
		}
	}

	/**
	 * Connections leave from the anchor that the list figure provides, so they attach to this row.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection)
	{
		return ((ListFigure) this.getFigure()).getAnchor();
	}

	/**
	 * Returns null for both target variants because attributes never act as connection targets
	 * here.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection)
	{
		return null;
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request)
	{
		return ((ListFigure) this.getFigure()).getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request)
	{
		return null;
	}

	protected List getModelSourceConnections()
	{
		Attribute attribute = null;
		Component component = null;
		List sourceConns = new ArrayList();
		List relations = new ArrayList();
		List relationAttributes = new ArrayList();
		Iterator itRel = null;
		Iterator itAttr = null;
		Relationship relation = null;
		RelationshipAttribute relationAttribute = null;
		EObject container = null;
		EObject currentObject = null;

		attribute = (Attribute) this.getModel();

		currentObject = attribute;
		// we need to find the enclosing Component
		// to iterate through the relationships
		while (!(container instanceof Component))
		{
			// Climbs the containment chain until the enclosing component is found, since
			// relationships are stored on the component.
			container = currentObject.eContainer();
			currentObject = container;
		}

		component = (Component) container;
		relations = component.getRelationship();

		itRel = relations.iterator();
		while (itRel.hasNext())
		{
			relation = (Relationship) itRel.next();

			// Only association relationships can produce connections starting at this attribute.
			if (relation.getType().getValue() == RelationshipTypeDT.ASSOCIATION)
			{
				relationAttributes = relation.getRelationshipAttribute();
				itAttr = relationAttributes.iterator();

				while (itAttr.hasNext())
				{
					relationAttribute = (RelationshipAttribute) itAttr.next();
					// A relationship attribute belongs here when its from-reference points to this
					// exact attribute, compared by identity.
					if (relationAttribute.getFrom() != null && relationAttribute.getFrom().getIdref() == attribute)
					{
						RelationshipAttrEditPart.RelationshipAttrDisplayInfo info = (RelationshipAttrEditPart.RelationshipAttrDisplayInfo) this.getDisplayInfoForModel(relationAttribute);
						// The connection model is the in-arrow held in the relationship
						// attribute's display info, so the display info must be of the
						// RelationshipAttrEditPart type.
						sourceConns.add(info.getInArrow());
					}
				}
			}
		}

		return sourceConns;
	}

	/**
	 * @return model attributes that the user is allowed to edit
	 */
	public List getEditableEAttributes()
	{
		// Each feature added here is matched by a rule in getReadOnlyEAttributes that moves it to
		// the read-only list in the opposite case.
		Attribute attribute = this.getAttribute();

		List result = new ArrayList();

		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Description());

		// Identifiers cannot change their mandatory flag; for them the flag appears read-only
		// instead.
		if (!attribute.isIsIdentifier())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsMandatory());
		}

		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsReadOnly());

		// When a special implementation is needed for the parent, the hidden flag is only shown
		// read-only.
		if (!attribute.isSpecialImplementationNeededForParent())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsHidden());
		}

		result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Documentation());

		// Complex attributes have no default value, so the field is offered only for other kinds.
		if (!attribute.isComplex())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_DefaultValue());
		}

		Attribute parentAttribute = attribute.getReferredParentAttribute();

		// A child's name belongs to its relationship, so only top-level attributes edit their name
		// here.
		if (!attribute.isChild())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Name());
		}

		// The identifier flag is editable with no parent, or under a group that is not an
		// identifier; otherwise it depends on the parent being simple with no grandparent or a
		// grandparent that is not an identifier.
		if (parentAttribute == null
				|| (parentAttribute != null && parentAttribute.isGroup() && !parentAttribute.isIsIdentifier())
				|| (parentAttribute.isSimple() && (parentAttribute.getReferredParentAttribute() == null || (parentAttribute.getReferredParentAttribute() != null && !parentAttribute
						.getReferredParentAttribute().isIsIdentifier()))))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsIdentifier());
		}

		// The type is editable only for an attribute that owns no relationships, is a qualifier or
		// a simple non-identifier, and is top-level or under a group. The read-only rule for the
		// type is the exact negation of this, so the type always appears in exactly one of the two
		// lists.
		if (attribute.getAttributeRelationship().isEmpty()
				&& (attribute.isQualifier() || (attribute.isSimple() && !attribute.isIsIdentifier()))
				&& (parentAttribute == null || parentAttribute.isGroup()))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Type());
		}

		// The special-implementation flag is offered for complex attributes, for attributes marked
		// as needing it for their parent, and for simple attributes that have children.
		if (attribute.isComplex() || attribute.isSpecialImplementationNeededForParent()
				|| (attribute.isSimple() && attribute.getChildren().size() > 0))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsSpecialImplNeeded());
		}

		return result;
	}

	/** 
	 * @return model attributes that can be seen in a read only control
	 */
	public List getReadOnlyEAttributes()
	{
		Attribute attribute = this.getAttribute();

		List result = new ArrayList();

		// Identifiers show their mandatory flag here, being the case that getEditableEAttributes
		// leaves out.
		if (attribute.isIsIdentifier())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsMandatory());
		}

		Attribute parentAttribute = attribute.getReferredParentAttribute();

		// Children see their name only read-only, because it is edited through the relationship.
		if (attribute.isChild())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Name());
		}

		// The identifier flag is shown read-only under a complex parent, under a group that is an
		// identifier, or under a simple parent whose own parent is an identifier.
		if ((parentAttribute != null && parentAttribute.isComplex())
				|| (parentAttribute != null && (parentAttribute.isGroup() && parentAttribute.isIsIdentifier() || (parentAttribute
						.isSimple()
						&& parentAttribute.getReferredParentAttribute() != null && parentAttribute
						.getReferredParentAttribute().isIsIdentifier()))))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsIdentifier());
		}

		// Negation of the editable type condition: owned relationships, a kind other than
		// qualifier or simple non-identifier, or a parent that is not a group.
		if (!(attribute.getAttributeRelationship().isEmpty())
				|| (!attribute.isQualifier() && (!attribute.isSimple() || attribute.isIsIdentifier()))
				|| (parentAttribute != null && !parentAttribute.isGroup()))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Type());
		}

		// Pairs with the editable list, which leaves out the hidden flag in this same case.
		if (this.getAttribute().isSpecialImplementationNeededForParent())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_IsHidden());
		}

		return result;
	}

	public List getEditableEReferences()
	{
		Attribute attribute = this.getAttribute();
		List result = new ArrayList();

		Attribute parentAttribute = attribute.getReferredParentAttribute();
		// The datatype reference can be changed at top level, under a group, or for a stand-alone
		// qualifier.
		if (parentAttribute == null || parentAttribute.isGroup() || this.isStandAloneQualifierAttribute())
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Datatype());
		}

		return result;
	}

	public List getReadOnlyEReferences()
	{
		Attribute attribute = this.getAttribute();
		List result = new ArrayList();

		Attribute parentAttribute = attribute.getReferredParentAttribute();
		// Under a parent that is not a group, the datatype is shown read-only when the parent is
		// complex or the attribute is not a stand-alone qualifier.
		if (parentAttribute != null
				&& (!parentAttribute.isGroup() && (parentAttribute.isComplex() || !this.isStandAloneQualifierAttribute())))
		{
			result.add(BusinessinterfacedefinitionPackage.eINSTANCE.getAttribute_Datatype());
		}

		return result;
	}

	public List getEnumLiterals(int featureId, EEnum values)
	{
		// For this feature only two literals are offered, the one at index 3 first and then the
		// one at index 0; every other feature uses the superclass list.
		if (featureId == 3)
		{
			List literals = new ArrayList();
			literals.add(values.getEEnumLiteral(3));
			literals.add(values.getEEnumLiteral(0));
			return literals;
		}
		else
		{
			return super.getEnumLiterals(featureId, values);
		}
	}

	/**
	 * Filters the datatypes offered for this attribute.
	 */
	public boolean showObject(int a_featureID, EModelObject a_object)
	{
		if (a_object instanceof Datatype)
		{
			Datatype dType = (Datatype) a_object;
			// Qualifiers cannot take datatypes that have children or that are translatable or
			// repeatable.
			if (getAttribute().isQualifier())
			{
				if (dType.hasChildren())
				{
					return false;
				}
				if (dType.isIsTranslatable() || dType.isRepeatable())
				{
					return false;
				}
			}

			// Complex datatypes without any datatype relationships are never offered, whatever
			// kind the attribute is.
			if (dType.isComplex() && dType.getDatatypeRelationship().isEmpty())
			{
				return false;
			}
		}

		// Objects that pass these checks, and objects that are not datatypes, are decided by the
		// superclass.
		return super.showObject(a_featureID, a_object);
	}

	protected IPropertySource getPropertySource()
	{
		// The combined source is built once; the parent relationship is read only at that moment.
		if (m_propertySource == null)
		{
			m_propertySource = new MultiEditPartPropertySource();
			((MultiEditPartPropertySource) m_propertySource).addSource(this);

			AttributeRelationship parentRelation = ((Attribute) getModel()).getParentAttributeRelationship();

			// Top-level attributes have no parent relationship, so only this part's own properties
			// are shown for them.
			if (parentRelation != null)
			{
				((MultiEditPartPropertySource) m_propertySource).addSource(new AttrRelEditPart(parentRelation));
			}
		}

		return m_propertySource;
	}

	public SetValueCommand getSetValueCommand(String propertyDescription, int a_featureID)
	{
		// Feature 9 gets SetIsHiddenCommand and feature 10 gets SetIsSpecialImplNeededCommand; all
		// other features use the generic command from the superclass.
		switch (a_featureID)
		{
			case 9:
				return new SetIsHiddenCommand(propertyDescription);
			case 10:
				return new SetIsSpecialImplNeededCommand(propertyDescription);
			default:
				return super.getSetValueCommand(propertyDescription, a_featureID);
		}
	}
}
