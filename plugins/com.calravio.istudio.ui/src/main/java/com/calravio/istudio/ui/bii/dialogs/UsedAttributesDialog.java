package com.calravio.istudio.ui.bii.dialogs;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.CreateUsedAttributeCommand;
import com.calravio.istudio.ui.bii.commands.DeleteUsedAttributeCommand;
import com.calravio.istudio.ui.core.commands.SetCommand;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * This dialog is used to modify the used attributes of an attribute implementation in a business
 * interface implementation.
 */
public class UsedAttributesDialog extends Dialog {
	// identifiers for the buttons in the dialog
	private static final int ADD_ID = 1025;
	private static final int REMOVE_ID = 1026;
	private static final int UP_ID = 1027;
	private static final int DOWN_ID = 1028;

	// the internal sort class
	private static class UsedAttrListSorter extends ViewerSorter {

		/* (non-Javadoc)
		 * 
		 * See whether the two objects are instances of AttributeImplementationRelationship. If so,
		 * they are sorted based on their position property. If not, its parent's implementation is
		 * called.
		 * 
		 * @see org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		public int compare(Viewer a_viewer, Object a_obj1, Object a_obj2) {
			// Relationships are ordered by their stored position, not by label. Any other pair
			// falls back to the default label ordering.
			if (a_obj1 instanceof AttributeImplementationRelationship
				&& a_obj2 instanceof AttributeImplementationRelationship) {
				long diff =
					((AttributeImplementationRelationship) a_obj1).getPosition()
						- ((AttributeImplementationRelationship) a_obj2).getPosition();
				// The sorter uses only the sign of the difference.
				return (int) diff;
			}
			return super.compare(a_viewer, a_obj1, a_obj2);
		}
	}

	// the internal change position command
	private static class ChangePositionCommand extends Command {
		/**
		 * Positions are 1-based: the valid range is 1 to the list size.
		 */
		private long m_oldPosition;
		private long m_newPosition;

		private EList m_list;

		/**
		 * Constructor.
		 */
		public ChangePositionCommand(
			EList a_attrImplRelList,
			long a_oldPosition,
			long a_newPosition) {
			super(IStudioUIPlugin.getString("UsedAttrs.ReorderUsedAttrs"));

			m_list = a_attrImplRelList;
			m_oldPosition = a_oldPosition;
			m_newPosition = a_newPosition;
		}

		/**
		 * @see org.eclipse.gef.commands.Command#execute()
		 */
		public void execute() {
			changePosition(m_oldPosition, m_newPosition);
		}

		/**
		 * @see org.eclipse.gef.commands.Command#undo()
		 */
		public void undo() {
			// Moving new back to old reverses the shift made by execute.
			changePosition(m_newPosition, m_oldPosition);
		}

		/**
		 * @see org.eclipse.gef.commands.Command#canExecute()
		 */
		public boolean canExecute() {
			//check whether the position attribute is in the range of the
			//AttributeImplRelation list
			int size = m_list.size();
			// When this is false, executeCommand neither runs the command nor counts it.
			return (m_oldPosition > 0
				&& m_oldPosition <= size
				&& m_newPosition > 0
				&& m_newPosition <= size);
		}

		/**
		 * Change the position of the attribute implementation. Nothing is changed if either
		 * position is less than 1 or greater than the amount of items in the list.
		 */
		private void changePosition(
			long a_oldPosition,
			long a_newPosition) {
			// ignore positions outside the list
			int size = m_list.size();
			// undo() does not go through canExecute, so the range is checked again here.
			if (a_oldPosition < 1
				|| a_oldPosition > size
				|| a_newPosition < 1
				|| a_newPosition > size) {
				return;
			}

			//change the position of the item in the list
			Iterator it = m_list.iterator();
			while (it.hasNext()) {
				AttributeImplementationRelationship rel =
					(AttributeImplementationRelationship) it.next();
				long pos = rel.getPosition();
				if (pos == a_oldPosition) {
					//change old target position 
					rel.setPosition(a_newPosition);
				} else if (pos > a_oldPosition && pos <= a_newPosition) {
					// move items between old position up
					rel.setPosition(pos - 1);
				} else if (pos < a_oldPosition && pos >= a_newPosition) {
					// move items between old position down
					rel.setPosition(pos + 1);
				}
			}
		}
	}

	// member variables
	private final String ADD_LABEL = IStudioUIPlugin.getString("UsedAttrs.Add");
	private final String REMOVE_LABEL = IStudioUIPlugin.getString("UsedAttrs.Remove");
	private final String UP_LABEL = IStudioUIPlugin.getString("UsedAttrs.Up");
	private final String DOWN_LABEL = IStudioUIPlugin.getString("UsedAttrs.Down");

	private AttributeImplementation m_attrImpl;
	private ListViewer m_listViewer;
	private Composite m_verticalButtonbar;
	/**
	 * Buttons are keyed by their Integer id so getButton can find the vertical-bar buttons.
	 */
	private HashMap m_buttons = new HashMap();
	/**
	 * Counts the commands this dialog put on the editor's stack; Cancel undoes exactly this many.
	 */
	private int m_commandCount = 0;

	/**
	 * Constructor.
	 */
	public UsedAttributesDialog(Shell a_parentShell, AttributeImplementation a_attrImpl) {
		super(a_parentShell);
		m_attrImpl = a_attrImpl;
	}

	/**
	* @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	*/
	protected Control createDialogArea(Composite a_parent) {
		Composite contents = (Composite) super.createDialogArea(a_parent);
		GridLayout layout = (GridLayout) contents.getLayout();
		layout.numColumns = 2;

		// create list viewer
		m_listViewer = new ListViewer(contents);
		m_listViewer.setContentProvider(new ArrayContentProvider());
		m_listViewer.setLabelProvider(new WorkbenchLabelProvider());
		// The sorter is needed because reordering changes only the position values, not the list
		// order. refresh() re-sorts.
		m_listViewer.setSorter(new UsedAttrListSorter());
		m_listViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent a_event) {
				enableDisableButtons(a_event.getSelection());
			}
		});
		// The input is the live relationship list, so refresh() shows what the commands changed.
		m_listViewer.setInput(m_attrImpl.getAttributeImplementationRelationship());
		GridData layoutData = new GridData();
		layoutData.heightHint = 200;
		layoutData.widthHint = 200;
		m_listViewer.getControl().setLayoutData(layoutData);

		// create the button bar
		m_verticalButtonbar = new Composite(contents, SWT.NONE);
		GridLayout layout2 = new GridLayout();
		layout2.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		layout2.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout2.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		layout2.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		m_verticalButtonbar.setLayout(layout2);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_BEGINNING);
		m_verticalButtonbar.setLayoutData(data);
		m_verticalButtonbar.setFont(a_parent.getFont());

		// add the buttons
		createButtonInVerticalBar(ADD_ID, ADD_LABEL);
		// Remove, Up and Down start disabled because nothing is selected yet.
		createButtonInVerticalBar(REMOVE_ID, REMOVE_LABEL).setEnabled(false);
		createButtonInVerticalBar(UP_ID, UP_LABEL).setEnabled(false);
		createButtonInVerticalBar(DOWN_ID, DOWN_LABEL).setEnabled(false);

		return contents;
	}

	/**
	 * Create a button in the vertical button composite.
	 */
	private Button createButtonInVerticalBar(int a_id, String a_label) {
		Button button = new Button(m_verticalButtonbar, SWT.PUSH);
		button.setText(a_label);
		button.setFont(JFaceResources.getDialogFont());
		// The id is stored on the widget so the listener can route the press through
		// buttonPressed.
		button.setData(new Integer(a_id));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				buttonPressed(((Integer) event.widget.getData()).intValue());
			}
		});
		m_buttons.put(new Integer(a_id), button);
		setButtonLayoutData(button);
		return button;
	}

	/* (non-Javadoc)
	 * Method declared on Window.
	 */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(IStudioUIPlugin.getString("BIIEditor.UsedAttributes"));
	}

	/* (non-Javadoc)
	 * Implement the button handler to handle custom buttons.
	 */
	protected void buttonPressed(int a_buttonId) {
		// The base class acts only on its own ids. The custom ids from 1025 up are dispatched
		// below.
		super.buttonPressed(a_buttonId);
		if (a_buttonId == ADD_ID) {
			handleAdd();
		} else if (a_buttonId == REMOVE_ID) {
			handleRemove();
		} else if (a_buttonId == UP_ID) {
			handleUp();
		} else if (a_buttonId == DOWN_ID) {
			handleDown();
		}
	}

	/**
	 * @see org.eclipse.jface.window.Window#close()
	 */
	public boolean close() {
		// if canceled, undo all the commands that we might have executed before
		if (getReturnCode() == Dialog.CANCEL) {
			// Each button action has already run on the editor's command stack. OK keeps those
			// changes; Cancel rolls them back.
			undoAllCommands();
		}

		return super.close();
	}

	/**
	 * Returns the button created by this dialog for the specified button ID.
	 * Used to manage buttons specific to this dialog.
	 */
	protected Button getButton(int a_id) {
		// Buttons from the base dialog are not in the map, so the lookup falls back to super.
		Object button = m_buttons.get(new Integer(a_id));
		if (button instanceof Button) {
			return (Button) button;
		}
		return super.getButton(a_id);
	}

	/**
	 * Handle an 'add' action.
	 */
	private void handleAdd() {
		ArrayList attrImplList = new ArrayList();
		// The attribute itself is listed so the picker cannot offer it as its own used attribute.
		attrImplList.add(m_attrImpl);
		EList attributeImplementationRelationship =
			m_attrImpl.getAttributeImplementationRelationship();
		Iterator iter = attributeImplementationRelationship.iterator();
		while (iter.hasNext()) {
			AttributeImplementationRelationship attrImplRel =
				(AttributeImplementationRelationship) iter.next();
			AttributeImplementationRefDT attributeImplementationRefDT =
				(attrImplRel == null) ? null : attrImplRel.getAttributeImplementation();
			AttributeImplementation attributeImpl =
				(attributeImplementationRefDT == null) ? null : attributeImplementationRefDT.getIdref();
			if (attributeImpl != null) {
				attrImplList.add(attributeImpl);
			}
		}
		try {
			ComponentImplementation compImpl =
				(ComponentImplementation) m_attrImpl.eContainer();

			//create a filter to filter out the attributes that are already referenced
			ISelectionFilter filter = new ISelectionFilter(){
				public boolean showObject(EModelObject a_object) {
					//return true if the attribute impl is not already selected
					return !attrImplList.contains(a_object);
				}
			};
			// The picker offers attribute implementations of compImpl and its parents, minus those
			// the filter rejects.
			List referencedAttrImpls =
				ModelTypeSelectionDialog.selectMultiAttributeImplementationInclParents(
					getShell(),
					compImpl,
					null,
					filter);

			//create a compound command with create used attribute commands
			CompoundCommand compoundCmd = new CompoundCommand();
			Iterator iter1 = referencedAttrImpls.iterator();
			while (iter1.hasNext()) {
				AttributeImplementation referencedAttrImpl =
					(AttributeImplementation) iter1.next();
				CreateUsedAttributeCommand cmd = new CreateUsedAttributeCommand();
				cmd.setParentAttrImpl(m_attrImpl);
				cmd.setReferencedAttrImpl(referencedAttrImpl);
				compoundCmd.add(cmd);
			}
			
			//if the parent type is not applicable and we have used attributes, set the type to calculated
			if(referencedAttrImpls.size()>0 && m_attrImpl.getType() == AttributeImplTypeDT.NOT_APPLICABLE_LITERAL) {
				EAttribute feature = BusinessinterfaceimplementationPackageImpl.
								eINSTANCE.getAttributeImplementation_Type();
				SetCommand setCommand =
					new SetCommand(m_attrImpl, feature, AttributeImplTypeDT.CALCULATED_LITERAL);
				compoundCmd.add(setCommand);
			}
			
			// If nothing was picked, the compound command is empty, and GEF reports an empty
			// CompoundCommand as not executable. Nothing runs and nothing is counted.
			executeCommand(compoundCmd);
			m_listViewer.refresh();
		} catch (Exception ex) {
		}
	}

	/**
	 * Handle a 'remove' action.
	 */
	private void handleRemove() {
		ISelection selection = m_listViewer.getSelection();
		if (!selection.isEmpty()) {
			try {
				Iterator it = ((IStructuredSelection) selection).iterator();
				CompoundCommand compoundCmd = new CompoundCommand();
				while (it.hasNext()) {
					AttributeImplementationRelationship rel =
						(AttributeImplementationRelationship) it.next();
					DeleteUsedAttributeCommand cmd = new DeleteUsedAttributeCommand(rel);
					compoundCmd.add(cmd);
				}

				//if all used attributes of a calculated attribute are removed,
				//set the type to not applicable
				if(compoundCmd.size()==m_attrImpl.getAttributeImplementationRelationship().size()
					&& m_attrImpl.getType() == AttributeImplTypeDT.CALCULATED_LITERAL) {
					EAttribute feature = BusinessinterfaceimplementationPackageImpl.eINSTANCE.getAttributeImplementation_Type();
					SetCommand setCommand =
						new SetCommand(
							m_attrImpl,
							feature,
							AttributeImplTypeDT.NOT_APPLICABLE_LITERAL);
					compoundCmd.add(setCommand);
				}

				executeCommand(compoundCmd);
				m_listViewer.refresh();
				// The removed items can no longer be selected, so the buttons reset to the
				// empty-selection state.
				enableDisableButtons(StructuredSelection.EMPTY);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Handle an 'up' action.
	 */
	private void handleUp() {
		ISelection selection = m_listViewer.getSelection();
		if (!selection.isEmpty()) {
			try {
				IStructuredSelection sel = (IStructuredSelection) selection;
				if (sel.size() == 1) {
					// Up moves the item from pos to pos - 1. The item above shifts down by one.
					long oldPos =
						((AttributeImplementationRelationship) sel.getFirstElement()).getPosition();
					ChangePositionCommand cmd =
						new ChangePositionCommand(
							m_attrImpl.getAttributeImplementationRelationship(),
							oldPos,
							oldPos - 1);
					executeCommand(cmd);
					m_listViewer.refresh();
					// The same selection is re-evaluated because its position has just changed.
					enableDisableButtons(selection); // refresh the buttons after pos change	
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Handle a 'down' action.
	 */
	private void handleDown() {
		ISelection selection = m_listViewer.getSelection();
		if (!selection.isEmpty()) {
			try {
				IStructuredSelection sel = (IStructuredSelection) selection;
				if (sel.size() == 1) {
					long oldPos =
						((AttributeImplementationRelationship) sel.getFirstElement()).getPosition();
					ChangePositionCommand cmd =
						new ChangePositionCommand(
							m_attrImpl.getAttributeImplementationRelationship(),
							oldPos,
							oldPos + 1);
					executeCommand(cmd);
					m_listViewer.refresh();
					enableDisableButtons(selection); // refresh the buttons after pos change
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Enable/disable the buttons based on the current selection.
	 */
	private void enableDisableButtons(ISelection a_selection) {
		boolean removeEnabled = !a_selection.isEmpty();
		boolean upEnabled = false;
		boolean downEnabled = false;

		if (a_selection instanceof IStructuredSelection) {
			int size = ((IStructuredSelection) a_selection).size();
			if (size == 1) {
				AttributeImplementationRelationship rel =
					(AttributeImplementationRelationship) ((IStructuredSelection) a_selection).getFirstElement();
				long pos = rel.getPosition();
				// Up is allowed only from position 2 and Down only before the last item. With 3
				// items, position 3 enables Up and disables Down.
				upEnabled = pos > 1;
				downEnabled = pos < m_attrImpl.getAttributeImplementationRelationship().size();
			}
		}

		getButton(REMOVE_ID).setEnabled(removeEnabled);
		getButton(UP_ID).setEnabled(upEnabled);
		getButton(DOWN_ID).setEnabled(downEnabled);
	}

	/**
	 * Executes the command.
	 */
	private void executeCommand(Command a_command) {
		// Only commands that actually ran are counted, so undoAllCommands undoes no more than this
		// dialog added.
		if ( (a_command != null) && (a_command.canExecute()) ) {
			// Commands go onto the active editor's stack and so join its undo history.
			CommandStack cmdStack =
				PlatformUI
					.getWorkbench()
					.getActiveWorkbenchWindow()
					.getActivePage()
					.getActiveEditor()
					.getAdapter(
					CommandStack.class);
			cmdStack.execute(a_command);

			m_commandCount++;
		}
	}

	/**
	 * Undoes all commands that this dialog has executed.
	 */
	private void undoAllCommands() {
		CommandStack cmdStack =
			PlatformUI
				.getWorkbench()
				.getActiveWorkbenchWindow()
				.getActivePage()
				.getActiveEditor()
				.getAdapter(
				CommandStack.class);
		// Undoes from the top of the stack, m_commandCount times. This relies on nothing else
		// being pushed onto that stack while the dialog is open.
		while (m_commandCount > 0) {
			cmdStack.undo();
			m_commandCount--;
		}
	}
}
