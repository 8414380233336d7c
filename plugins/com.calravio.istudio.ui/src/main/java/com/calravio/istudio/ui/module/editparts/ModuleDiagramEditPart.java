/*
 * Diagram edit part for modules that relays hide-info display notifications down its edit part
 * tree before the superclass handles them. Feature ID 4 goes to each direct ModuleEditPart child.
 * Feature ID 6 goes to every child of each module and to each child of a procedure list.
 */
package com.calravio.istudio.ui.module.editparts;

import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;

/**
 * A diagram for Modules.
 */
public class ModuleDiagramEditPart extends DiagramEditPart
{
	/**
	 * Overriding constructor.
	 * @param a_model
	 */
	public ModuleDiagramEditPart(Diagram a_model)
	{
		super(a_model);
	}

	public void handleDisplayNotification(Notification a_notification)
	{		
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			// The feature ID decides how deep the notification travels. It goes one level for
			// modules, or two to three levels for lists and the procedures inside procedure lists.
			switch (a_notification.getFeatureID(HideInfo.class))
			{
				case 4:	
					// Notify all modules
					notifyModules(a_notification);
					break;	
				case 6:	
					// Notify the lists of every module and the procedures they hold
					notifyChildLists(a_notification);
					break;
				default : break;
			}
		}
		super.handleDisplayNotification(a_notification);
	}
	
	private void notifyModules(Notification a_notification)
	{
		Iterator i = this.getChildren().iterator();
		while (i.hasNext())
		{
			EditPart a_ep = (EditPart)i.next();
			if (a_ep instanceof ModuleEditPart)
			{
				// Notify Module 
				ModuleEditPart a_modEp = (ModuleEditPart)a_ep;
				a_modEp.handleDisplayNotification(a_notification);
			}
		}
	}
	
	private void notifyChildLists(Notification a_notification)
	{
		Iterator i = this.getChildren().iterator();
		Iterator j ;
		Iterator k ;
		while (i.hasNext())
		{
			// Module
			EditPart a_edpModule = (EditPart)i.next();
			// Each child of every diagram child is cast to BaseEditPart, so a module's children
			// are expected to be list edit parts deriving from it.
			j = a_edpModule.getChildren().iterator();
			while (j.hasNext())
			{
				// Procedure & Module Relationship Lists
				EditPart a_edpList = (EditPart)j.next();
				((BaseEditPart)a_edpList).handleDisplayNotification(a_notification);
				if (a_edpList instanceof ProcedureListEditPart)
				{
					k = a_edpList.getChildren().iterator();
					while (k.hasNext())
					{
						// Procedures
						EditPart a_edp = (EditPart)k.next();
						((BaseEditPart)a_edp).handleDisplayNotification(a_notification);
					}
				}
			}
		}
	}
}
