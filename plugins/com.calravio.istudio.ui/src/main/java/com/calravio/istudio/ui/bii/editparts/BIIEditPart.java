/*
 * Shows a business interface implementation on the diagram as a collapsible list figure, extending
 * the component implementation part with a direct-edit policy and extra property-sheet features.
 * refreshVisuals fills the name and tooltip from the implementation, falling back to the
 * referenced business interface definition. It then places the figure from the stored position,
 * choosing a free spot on first display and writing the figure's size back into the display info.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.figures.ListFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;

/**
 * Base editpart for a Business Interface Implementation.
 */

public class BIIEditPart extends CompImplEditPart
{
	/**
	 * Creates an instance for the provided model object.
	 * 
	 * @param a_model
	 *            the model object
	 */
	public BIIEditPart(BusinessInterfaceImplementation a_model)
	{
		super(a_model);
	}

	/**
	 * Creates the policies for this editpart.
	 * 
	 * @see AbstractGraphicalEditPart#createEditPolicies()
	 */
	protected void createEditPolicies()
	{
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
		super.createEditPolicies();
	}

	/**
	 * Refreshes this edit part's visuals to represent the current state in the
	 * model.
	 * 
	 * @see AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		// The same display info object is read as CollapseInfo here and as PositionInfo below, so
		// it must implement both.
		CollapseInfo info = (CollapseInfo) getDisplayInfo();
		ListFigure fig = (ListFigure) getFigure();
		fig.setCollapsed(info.isCollapsed());
		if (getBIIModel().getDescription() != null
				&& !"".equals(getBIIModel().getDescription()))
		{
			fig.setToolTip(new Label(getBIIModel().getDescription()));
		}
		String name = getBIIModel().getDisplayName();
		BusinessInterfaceDefinitionRefDT bidRef = getBIIModel().getBusinessInterfaceDefinition();
		BusinessInterfaceDefinition bid = null;
		if (bidRef != null)
		{
			bid = (BusinessInterfaceDefinition) bidRef.getIdref();
		}
		// The definition's name is used only when the implementation's own name is null or empty.
		if ((name == null || "".equals(name)) && bid != null)
		{
			name = bid.getName();
		}
		// The definition's description is used only when no tooltip has been set yet, so a
		// non-empty implementation description takes precedence.
		if (bid != null && fig.getToolTip() == null)
		{
			if (bid.getDescription() != null && !"".equals(bid.getDescription()))
			{
				fig.setToolTip(new Label(bid.getDescription()));
			}
		}
		fig.setName(name);
		PositionInfo pos = (PositionInfo) getDisplayInfo();
		// A stored position of exactly (0, 0) is taken as never placed: the parents are laid out
		// before calculateFreePosition is called, and the chosen point is stored so later
		// refreshes keep it.
		if (pos.getXPos() == 0 && pos.getYPos() == 0)
		{
			LayoutUtil.layoutParents(fig);
			Point newPosition = calculateFreePosition();
			pos.setXPos(newPosition.x);
			pos.setYPos(newPosition.y);
		}
		// A width and height of -1 let the parent's XY layout use the figure's preferred size at
		// the stored position.
		fig.getParent().setConstraint(figure,
				new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
		// Copies the figure's current bounds size into the display info.
		pos.setWidth(fig.getBounds().width);
		pos.setHeight(fig.getBounds().height);
	}

	/**
	 * Overridden to add additional editable features.
	 * 
	 * @return List of editable EAttributes.
	 */
	public List getEditableEAttributes()
	{
		List result = new ArrayList();
		// Superclass features come first, followed by the business interface implementation's own.
		result.addAll(super.getEditableEAttributes());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_Name());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_Description());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_Visibility());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_IncludeHookExpression());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_VersionOfBid());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_RemoveLeadingSpaces());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_VersionID());
		return result;
	}

	/**
	 * Overridden to add additional read only features.
	 * 
	 * @return List of EReferences that cannot be edited.
	 */
	public List getReadOnlyEReferences()
	{
		List result = new ArrayList();
		result.addAll(super.getReadOnlyEReferences());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_Application());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getBusinessInterfaceImplementation_Base());
		return result;
	}

	/**
	 * @return BusinessInterfaceImplementation model object.
	 */
	private BusinessInterfaceImplementation getBIIModel()
	{
		return (BusinessInterfaceImplementation) getModel();
	}

}
