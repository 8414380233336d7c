/*
 * Adds child component implementations under a selected component implementation. run resolves the
 * component behind that implementation. It then offers, in a multi-selection dialog, the
 * components nested one level below it through a relationship that have no implementation yet.
 * Each chosen component becomes one AddComponentImplementationCommand with the main BII and the
 * parent implementation, and all of them run as one compound command.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddComponentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * BII Working Session:
 * This action is used to add component implementations as children.
 * 
 */
public class AddCompImplAction extends StudioSelectionAction 
{
	public static final String ADD_COMP_IMPL = "com.calravio.istudio.ui.bii.AddComponentImplementation";
	
	public AddCompImplAction(IWorkbenchPart a_part) 
	{
		super(a_part);
		setText(IStudioUIPlugin.getString("AddCompImplAction.AddCompImpl")); ///$NON-NLS-1$
		setId(ADD_COMP_IMPL);
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() 
	{
		if (super.calculateEnabled())
		{
			EditPart part = getSelectedEditPart();
			// Only the edit part returned by getSelectedEditPart is checked, and run reads the
			// same edit part.
			if (part instanceof CompImplEditPart)
				return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() 
	{
		EditPart part = getSelectedEditPart();
		CompImplEditPart compImplEditPart = (CompImplEditPart) part;
		final ComponentImplementation compImpl = (ComponentImplementation) compImplEditPart.getModel();
		ComponentRefDT compRef = compImpl.getComponent();
		if (compRef != null)
		{
			// If the implementation has no component reference or the reference does not resolve,
			// no dialog opens and nothing is added.
			final Component compOfImpl = compRef.getIdref();
			
			if (compOfImpl != null)
			{
				List selectedComps = ModelTypeSelectionDialog.selectMultiComponent(
						getWorkbenchPart().getSite().getShell(),
						compOfImpl, 
						null, 
						new ISelectionFilter()
						{
							@Override
							public boolean showObject(EModelObject a_object) 
							{
								if (a_object instanceof Component)
								{
									Component currentComp = (Component) a_object;
									// A candidate must sit inside a Relationship whose own
									// container is this implementation's component, so only direct
									// children reached through a relationship qualify.
									EModelObject relation = (EModelObject) currentComp.eContainer();
									if (relation instanceof Relationship)
									{
										Component parentOfCurrentComp = (Component) relation.eContainer();
										if (parentOfCurrentComp == compOfImpl)
										{
											Iterator iter = compImpl.getRelationshipImplementation().iterator();
											while (iter.hasNext()) 
											{
												RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();
												// A component is hidden when an existing
												// relationship implementation already holds a
												// component implementation referring to it. Entries
												// missing either link are skipped.
												if ((relImpl.getComponentImplementation() != null)
														&& (relImpl.getComponentImplementation().getComponent() != null)
														&& (relImpl.getComponentImplementation().getComponent().getIdref() == a_object))return false;
											}
											return true;
										}
									}
								}
								return false;
							}
						}, 
						null);
				
				// Each command gets the main BII found from the edit part, the parent
				// implementation and the chosen component.
				CompoundCommand compoundCmd = new CompoundCommand();
				Iterator iter = selectedComps.iterator();
				while (iter.hasNext())
				{
					Component comp = (Component) iter.next();
					AddComponentImplementationCommand cmd = new AddComponentImplementationCommand();
					cmd.setBII(BIIUtil.findMainBII(compImplEditPart));
					cmd.setParentCompImpl(compImpl);
					cmd.setComponent(comp);
					compoundCmd.add(cmd);
				}
				execute(compoundCmd);
			}
		}
	}
}
