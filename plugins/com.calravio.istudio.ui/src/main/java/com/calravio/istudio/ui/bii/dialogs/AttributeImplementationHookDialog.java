/*
 * Builds an input dialog whose multi-line text can be typed by hand or filled by double-clicking
 * entries in a list of the given attribute implementation's relationships. createDialogArea adds
 * the inherited label and text, then the list viewer and the error text, to a two-column grid.
 * Double-clicking a relationship inserts the name of the attribute implementation it refers to
 * into the text.
 */
package com.calravio.istudio.ui.bii.dialogs;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class AttributeImplementationHookDialog extends MultiLineInputDialog {
	private AttributeImplementation m_attributeImpl;

	public AttributeImplementationHookDialog(
			Shell parentShell,
			String dialogTitle,
			String dialogMessage,
			String initialValue,
			IInputValidator validator,
			AttributeImplementation attributeImpl) {
		super(parentShell, dialogTitle, dialogMessage, initialValue,
				validator);
		// Must be non-null, because createDialogArea reads its relationships to fill the list.
		m_attributeImpl = attributeImpl;
	}

	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setFont(parent.getFont());
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL
				| GridData.GRAB_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL
				| GridData.GRAB_VERTICAL));

		createLabel(parent, composite, 2);
		createMultiLineText(parent, composite);
		
		//create list viewer
		final ListViewer listViewer = new ListViewer(composite);
		listViewer.setContentProvider(new ArrayContentProvider());
		listViewer.setLabelProvider(new WorkbenchLabelProvider());
		listViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				StructuredSelection sel = (StructuredSelection)listViewer.getSelection();
				// An empty selection yields a null first element, so this test also ignores
				// double-clicks made with nothing selected.
				if(sel.getFirstElement() instanceof AttributeImplementationRelationship) {
					AttributeImplementation selectedAttr
							 = ((AttributeImplementationRelationship)sel.getFirstElement()).getReferredAttributeImplementation();
					// Inserting replaces any selected text at the caret, and focus goes back to
					// the text so typing can continue.
					text.insert(selectedAttr.getName());
					text.setFocus();
				}
			}
		});
		listViewer.setInput(m_attributeImpl.getAttributeImplementationRelationship());
		GridData layoutData = new GridData();
		layoutData.verticalAlignment = GridData.FILL;
		// Only vertical fill is set, so the list stretches to the height of its row but takes no
		// extra width.
		listViewer.getControl().setLayoutData(layoutData);

		// GridLayout places children in creation order, so creating the error text here puts it
		// after the list viewer.
		createErrorText(composite);

		applyDialogFont(composite);

		return composite;
	}
}
