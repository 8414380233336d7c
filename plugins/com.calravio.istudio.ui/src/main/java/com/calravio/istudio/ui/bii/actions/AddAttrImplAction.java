/*
 * Adds attribute implementations to a component implementation. The action is enabled when the
 * selection is a single attribute implementation or an attribute implementation list that sits
 * directly under a component implementation. run climbs the edit part tree to that component
 * implementation and resolves its component. It then offers, in a multi-selection dialog, the
 * component's attributes that qualify and are not yet implemented. Each chosen attribute becomes
 * one AddAttributeImplementationCommand, and all of them run as one compound command.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddAttributeImplementationCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * BII Working Session:
 * This action is used to add related attribute implementations to a component implementation.
 *  
 *
 */
public class AddAttrImplAction extends StudioSelectionAction 
{

	public static final String ADD_ATTR_IMPL = "com.calravio.istudio.ui.bii.AddRelatedAttributeImplementation";

	public AddAttrImplAction(IWorkbenchPart a_part) 
	{
		super(a_part);
		setText(IStudioUIPlugin.getString("AddAttrImplAction.AddRelatedAttrImpl")); ///$NON-NLS-1$
		setId(ADD_ATTR_IMPL);
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() 
	{
		if (super.calculateEnabled())
		{
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
			if ((selectionProvider != null) && 
				(selectionProvider.getSelection() instanceof IStructuredSelection))
			{
				IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
				if (selection.size() == 1)
				{
					Object selectedEditPart = selection.getFirstElement();
					// A list edit part counts only when its parent is a component implementation
					// edit part. An attribute implementation edit part is accepted whatever its
					// parent is.
					if ((selectedEditPart instanceof AttrImplEditPart) ||
							((selectedEditPart instanceof AttrImplListEditPart)
							&& ((EditPart) selectedEditPart).getParent() instanceof CompImplEditPart))
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() 
	{
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
		IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
		
		BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
		// The climb depends on what is selected. An attribute implementation inside a list climbs
		// two levels, first to the list and then to the component implementation. A selected list
		// reaches the component implementation in one step. If neither path lands on a
		// CompImplEditPart, nothing happens.
		EditPart compImplEditPart = (EditPart) selectedEditPart.getParent();
		if (compImplEditPart instanceof AttrImplListEditPart)
		{
			compImplEditPart = (EditPart) compImplEditPart.getParent();
		}
		if (compImplEditPart instanceof CompImplEditPart)
		{
			final ComponentImplementation compImpl = (ComponentImplementation) ((CompImplEditPart) compImplEditPart).getModel();
			
			ComponentRefDT compRef = compImpl.getComponent();
			if (compRef != null)
			{
				// A missing reference or an unresolved component ends run without opening the
				// dialog.
				final Component comp = (Component) compRef.getIdref();
				if (comp != null)
				{
					List attributes = 
						ModelTypeSelectionDialog.selectMultiAttribute(getWorkbenchPart().getSite().getShell(),
								comp, null, new ISelectionFilter()
								{
									@Override
									public boolean showObject(EModelObject a_object) 
									{
										if (a_object instanceof Attribute)
										{
											// Only simple attributes, qualifiers, or attributes
											// flagged as needing a special implementation are
											// candidates.
											if (((Attribute) a_object).isSimple() 
													|| ((Attribute) a_object).isQualifier()
													|| ((Attribute) a_object).isIsSpecialImplNeeded())
											{
												Iterator it = compImpl.getAttributeImplementation().iterator();
												while (it.hasNext())
												{
													AttributeImplementation ai = (AttributeImplementation) it.next();
													Attribute attribute = (Attribute) ai.getReferredAttribute();
													// An attribute that already has an implementation in
													// this component implementation is hidden, so it
													// cannot be added twice.
													if ((attribute != null) && a_object.equals(attribute))return false;
												}
												return true;
											}
										}
										return false;
									}
								});
					
					// One command per chosen attribute is created, all for the same component
					// implementation.
					CompoundCommand compoundCmd = new CompoundCommand();
					Iterator iter = attributes.iterator();
					while (iter.hasNext())
					{
						Attribute attr = (Attribute) iter.next();
						AddAttributeImplementationCommand cmd = new AddAttributeImplementationCommand();
						cmd.setAttribute(attr);
						cmd.setCompImpl(compImpl);
						compoundCmd.add(cmd);
					}
					execute(compoundCmd);
				}
			}
		}
	}
}
