/*
 * Draws the "Methods" section of a component implementation as a collapsible list whose children
 * are that component's method implementations, sorted alphabetically when the editor asks for it.
 * The edit part's own model is a DummyObject, and the children come from the parent edit part's
 * model. A change to feature 8 of a ComponentImplementation rebuilds the children, and every
 * notification then goes to the superclass.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;

public class MethImplListEditPart extends CollapsibleEditPart
{
	public MethImplListEditPart(DummyObject a_model)
	{
		super(a_model);
	}

	protected ICollapsibleFigure createCollapsibleFigure()
	{
		// The header text comes from the plugin's resource strings.
		return new ListFigure( IStudioUIPlugin.getString("BIDEditpart.Methods"), true );
	}

	protected void createEditPolicies()
	{
		// for visual selection feedback
		installEditPolicy ("Selection Feedback", new ListSelectionEditPolicy());
		installEditPolicy ("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
	}

	public IFigure getContentPane()
	{
		ListFigure figure = ( ListFigure )getFigure();
		return figure.getListContentFigure();
	}

	public void handleCoreNotification(Notification a_notification)
	{
		// Only notifications from a ComponentImplementation are inspected here. All others go
		// straight to the superclass.
		if( a_notification.getNotifier() instanceof ComponentImplementation )
		{
			switch(a_notification.getFeatureID(ComponentImplementation.class))
			{
				// method implementations of the component
				case 8:
				{
					refreshChildren();
					break;
				}
			}
		}

		super.handleCoreNotification(a_notification);
	}

	/**
	 * Empty while collapsed, so no method implementation edit parts exist until the list is
	 * expanded.
	 */
	protected List getModelChildren()
	{
		List result = new ArrayList();

		CollapseInfo coll = (CollapseInfo)getDisplayInfo();
		if(!coll.isCollapsed())
		{
			// as the parent of this listfigure is always ComponentImplementation, so it's safe to cast it
			ComponentImplementation compImpl = (ComponentImplementation)getParent().getModel();
			result.addAll(compImpl.getMethodImplementation());

			if(UICoreUtil.isEditorDataSortedAlphabetic(this)){
				UICoreUtil.sortStringAlpabetic(result,0);
			}
		}

		return result;
	}

	/**
	 * This list has no read-only attributes to show.
	 */
	public List getReadOnlyEAttributes()
	{
		return Collections.EMPTY_LIST;
	}


}
