/*
 * Links the selected attribute implementation to business interface implementations by way of
 * CreateAssociationWizard. Enablement asks getSelectedEditPart for an AttrImplEditPart. run reads
 * the first element of the structured selection and passes its model to the wizard. Only when the
 * wizard closes with OK is an AssociateAttrImplCommand built and executed. The wizard's
 * useProtectedRelationship answer decides which of two data sets the command receives.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AssociateAttrImplCommand;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.wizard.CreateAssociationWizard;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This action associates the selected attribute implementation with the
 * business interface implementations
 * 
 */
public class AssociateAttrImplAction extends StudioSelectionAction {

	/**
	 * Public identifier that the constructor passes to setId.
	 */
	public static final String ASSOCIATE_ATTR_IMPL = "com.calravio.istudio.ui.bii.AssociateAttributeImplementation"; //$NON-NLS-1$

	public AssociateAttrImplAction(IWorkbenchPart a_part) {
		super(a_part);
		setText(IStudioUIPlugin.getString("AssociateAttrImplAction.name")); //$NON-NLS-1$
		setId(ASSOCIATE_ATTR_IMPL);
	}

	/**
	 * Enablement rests on getSelectedEditPart from the base class, while run reads the selection
	 * provider directly. Both are expected to yield the same AttrImplEditPart.
	 */
	protected boolean calculateEnabled() {
		if (super.calculateEnabled()) {
			EditPart part = getSelectedEditPart();
			return part != null && part instanceof AttrImplEditPart;
		}
		return false;
	}

	public void run() {
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite()
				.getSelectionProvider();
		IStructuredSelection selection = (IStructuredSelection) selectionProvider
				.getSelection();
		AttrImplEditPart attrImplEditPart = (AttrImplEditPart) selection
				.getFirstElement();
		AttributeImplementation attrImpl = (AttributeImplementation) attrImplEditPart.getModel();

		Shell shell = getWorkbenchPart().getSite().getShell();
		CreateAssociationWizard createAssociationWizard = new CreateAssociationWizard(attrImpl);
		WizardDialog dialog = new WizardDialog(shell, createAssociationWizard);
		// Closing the wizard any other way than OK builds no command and leaves the model
		// untouched.
		if (dialog.open() == Window.OK) {
			AssociateAttrImplCommand associateAttrImplCommand = new AssociateAttrImplCommand(attrImpl);
			// The protected path passes the identifier list, the linked attribute list and a new
			// relationship name. The plain path passes an existing relationship chosen in the
			// wizard instead. Both paths share the referred relationship implementation, BII,
			// component implementation and attribute implementation.
			if(createAssociationWizard.useProtectedRelationship())
				associateAttrImplCommand.setRelatedProtectedAssociationData(createAssociationWizard.getReferredRelImpl(),
						createAssociationWizard.getReferredBii(),
						createAssociationWizard.getReferredCompImpl(),
						createAssociationWizard.getReferredAttributeImplementation(),
						createAssociationWizard.getIdentifierList(),
						createAssociationWizard.getLinkedAttributeList(),
						createAssociationWizard.getNewRelationshipName());
			else
				associateAttrImplCommand.setRelatedAssociationData(createAssociationWizard.getReferredRelImpl(),
						createAssociationWizard.getReferredBii(),
						createAssociationWizard.getReferredCompImpl(),
						createAssociationWizard.getReferredAttributeImplementation(),
						createAssociationWizard.getSelectedRelationship());
			// Runs through the action's execute, so the association goes through the command
			// mechanism rather than editing the model directly.
			execute(associateAttrImplCommand);
		}
	}
}
