/*
 * Adds relationship implementation attributes to the aggregation whose diagram part is selected,
 * or which encloses the selected part. calculateEnabled accepts exactly one selected part of three
 * kinds. run climbs the edit part parents to the aggregation part and collects the attribute
 * implementations already used as "from" ends of its attributes. It then opens a multi-select
 * dialog over the containing component implementation that hides those attribute implementations.
 * Each chosen attribute implementation becomes one AddRelImplAttributeCommand, and the whole batch
 * runs as one compound command.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddRelImplAttributeCommand;
import com.calravio.istudio.ui.bii.editparts.AggregationImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.RelImplAttributeEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action adds relationship implementation attributes to a relationship
 * implementation
 * 
 */
public class AddRelImplAttributeAction extends StudioSelectionAction {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String ADD_RELIMPL_ATTR = "com.calravio.istudio.ui.bii.AddRelImplAttribute"; //$NON-NLS-1$

	public AddRelImplAttributeAction(IWorkbenchPart a_part) {
		super(a_part);
		setText(IStudioUIPlugin
				.getString("AddRelImplAttrAction.AddRelImplAttr")); //$NON-NLS-1$
		setId(ADD_RELIMPL_ATTR);
	}

	/**
	 * Enabled only for a single-element structured selection whose element is an aggregation part,
	 * a relationship implementation attribute part, or an attribute implementation list part
	 * directly under an aggregation part; every other case falls through to false.
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			ISelectionProvider selectionProvider = getWorkbenchPart()
					.getSite().getSelectionProvider();
			if (selectionProvider != null
					&& selectionProvider.getSelection() instanceof IStructuredSelection) {
				IStructuredSelection selection = (IStructuredSelection) selectionProvider
						.getSelection();
				if (selection.size() == 1) {
					Object selectedEditPart = selection.getFirstElement();
					if (selectedEditPart instanceof AggregationImplEditPart
							|| selectedEditPart instanceof RelImplAttributeEditPart)
						return true;
					else if (selectedEditPart instanceof AttrImplListEditPart) {
						// A list part qualifies only when its parent is the aggregation part, so
						// the upward walk in run reaches the aggregation in one step.
						return (((AttrImplListEditPart) selectedEditPart)
								.getParent() instanceof AggregationImplEditPart);

					}
				}
			}
		}
		return false;
	}

	public void run() {

		ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
				.getSelectionProvider();
		IStructuredSelection selection = (IStructuredSelection) selectionProvider
				.getSelection();
		BaseEditPart selectedEditPart = (BaseEditPart) selection
				.getFirstElement();
		EditPart aggrEditPart;
		// The loop body is empty, and all the work is in the header: it moves to getParent until
		// it hits an AggregationImplEditPart or runs off the root as null. For example, starting
		// from a list part whose parent is the aggregation part, it stops after one step.
		for (aggrEditPart = selectedEditPart; (aggrEditPart != null)
				&& !(aggrEditPart instanceof AggregationImplEditPart); aggrEditPart = aggrEditPart
				.getParent())
			;
		// If no ancestor is an aggregation part, aggrEditPart is null and run does nothing.
		if (aggrEditPart instanceof AggregationImplEditPart) {
			final RelationshipImplementation aggrImpl = (RelationshipImplementation) ((AggregationImplEditPart) aggrEditPart)
					.getModel();
			// The relationship implementation's EMF container is the component implementation, and
			// it is the scope the selection dialog searches.
			ComponentImplementation parentCompImpl = (ComponentImplementation) aggrImpl
					.eContainer();
			// Final so that the anonymous filter below can read it, and filled before the dialog
			// opens.
			final ArrayList alreadyPresent = new ArrayList();

			// Getting the relationship implementation attributes
			EList relImplAttributes = aggrImpl
					.getRelationshipImplementationAttribute();

			Iterator iter = relImplAttributes.iterator();
			while (iter.hasNext()) {
				RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute) iter
						.next();
				// Collect the from attribute implementations already in use
				AttributeImplementationRefDT fromRef = relImplAttr.getFrom();
				// An attribute with no from reference, or with a reference whose idref is null,
				// adds nothing to the exclusion list.
				AttributeImplementation fromImpl = (fromRef == null ? null
						: fromRef.getIdref());
				if (fromImpl != null) {
					alreadyPresent.add(fromImpl);
				}

			}
			try {
				// Hides every attribute implementation already in alreadyPresent, so one attribute
				// implementation is not offered twice as a "from" end. The check uses
				// List.contains, which compares by equals.
				ISelectionFilter filter = new ISelectionFilter() {
					public boolean showObject(EModelObject a_object) {

						if (alreadyPresent.contains(a_object)) {
							return false;
						}
						return true;
					}
				};
				List selectedAttrImpls = null;
				// The dialog lists attribute implementations of parentCompImpl that pass the
				// filter, and it returns the user's choices as a list; the third argument is
				// passed as null.
				selectedAttrImpls = ModelTypeSelectionDialog
						.selectMultiAttributeImplementation(getWorkbenchPart()
								.getSite().getShell(), parentCompImpl, null,
								filter);

				// One AddRelImplAttributeCommand is built per chosen attribute implementation,
				// each pointing at the same aggregation. Wrapping them in a CompoundCommand makes
				// the batch one unit on the command stack. For example, picking two attributes
				// gives two subcommands that undo together.
				CompoundCommand compoundCmd = new CompoundCommand();
				Iterator iter1 = selectedAttrImpls.iterator();
				while (iter1.hasNext()) {
					AttributeImplementation selectedAttrImpl = (AttributeImplementation) iter1
							.next();
					AddRelImplAttributeCommand cmd = new AddRelImplAttributeCommand();
					cmd.setFromAttr(selectedAttrImpl);
					cmd.setRelImpl(aggrImpl);
					compoundCmd.add(cmd);
				}
				execute(compoundCmd);

			} catch (Exception ex) {

			}

		}

	}

}
