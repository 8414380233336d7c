/*
 * Adds association implementations to a component implementation. It is enabled when a component
 * implementation edit part is selected. run resolves the component behind that implementation and
 * lists its relationships in a multi-selection dialog. It offers only association-type
 * relationships that are not yet implemented. Each chosen relationship becomes one
 * AddRelationshipImplementationCommand, bound to the main BII and the component implementation,
 * and all of them run as one compound command.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddRelationshipImplementationCommand;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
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
 * This action is used to add Association Implementation.
 * 
 */
public class AddAssocImplAction extends StudioSelectionAction 
{

	public static final String ADD_ASSOC_IMPL = "com.calravio.istudio.ui.bii.AddAssociationImplementation";
	
	public AddAssocImplAction(IWorkbenchPart a_part) 
	{
		super(a_part);
		setText(IStudioUIPlugin.getString("AddAssocImplAction.AddAssocImpl")); ///$NON-NLS-1$
		setId(ADD_ASSOC_IMPL);
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() 
	{
		if (super.calculateEnabled())
		{
			// The selected edit part is checked first. A single structured selection holding a
			// CompImplEditPart also enables the action.
			EditPart part = getSelectedEditPart();
			if (part != null && part instanceof CompImplEditPart)
				return true;
			
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
			if ((selectionProvider != null) && 
				(selectionProvider.getSelection() instanceof IStructuredSelection))
			{
				IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
				if (selection.size() == 1)
				{
					Object selectedEditPart = selection.getFirstElement();
					if (selectedEditPart instanceof CompImplEditPart)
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
		
		// run reads the selection provider rather than getSelectedEditPart, so it relies on the
		// structured selection holding the component implementation edit part.
		CompImplEditPart compImplEditPart = (CompImplEditPart) selection.getFirstElement();
		final ComponentImplementation compImpl = (ComponentImplementation) compImplEditPart.getModel();
		ComponentRefDT compRef = compImpl.getComponent();
		if (compRef != null)
		{
			// If the implementation has no component reference or the reference does not resolve,
			// nothing is offered and no command runs.
			final Component compOfImpl = (Component) compRef.getIdref();
			
			if (compOfImpl != null)
			{
				List selectedAssocs = ModelTypeSelectionDialog.selectMultiRelationship(getWorkbenchPart().getSite().getShell(),
					compOfImpl, 
					null, 
					new ISelectionFilter()
						{
							@Override
							public boolean showObject(EModelObject a_object) 
							{
								if (a_object instanceof Relationship)
								{
									Relationship relation = (Relationship) a_object;
									// Relationships of any other type are hidden, so only
									// associations can be chosen.
									if (relation.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
									{
										Iterator iter = compImpl.getRelationshipImplementation().iterator();
										while (iter.hasNext())
										{
											RelationshipImplementation relImpl =  
												(RelationshipImplementation) iter.next();
											// An association is hidden when the component
											// implementation already has a relationship
											// implementation referring to it.
											if (a_object.equals(relImpl.getReferredRelationship()))return false;	
										}
										return true;
									}
								}
								return false;
							}
						});
				
				CompoundCommand compoundCmd = new CompoundCommand();
				Iterator iter = selectedAssocs.iterator();
				while (iter.hasNext())
				{
					Relationship assoc = (Relationship) iter.next();
					AddRelationshipImplementationCommand cmd = new AddRelationshipImplementationCommand();
					// Each command gets the main BII, found from the selected edit part, together
					// with the parent component implementation and the chosen association.
					cmd.setBII(BIIUtil.findMainBII(compImplEditPart));
					cmd.setParentCompImpl(compImpl);
					cmd.setRelation(assoc);
					compoundCmd.add(cmd);
				}
				execute(compoundCmd);
			}
		}
	}
}
