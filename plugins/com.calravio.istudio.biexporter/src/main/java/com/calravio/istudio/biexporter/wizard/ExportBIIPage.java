/*
 * Builds the wizard page for exporting BII models: a checked list of the current project's BIIs,
 * five export option check boxes and a destination field. createControl builds the widgets,
 * restores the stored destination history and option states, pre-checks list entries from the
 * workbench selection and then calls updatePageSelection to set the error message and completion
 * state. The wizard reads the isExport* getters and the checked list while exporting.
 * saveWidgetValues writes the destination history and options under the STORE_ keys that
 * restoreWidgetValues reads back on the next run.
 */
package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ExportBIIPage
		extends
			ExportPage {
	/**
	 * Export option check boxes. They are created in createOptionsGroup, set by
	 * restoreWidgetValues, read by the isExport* getters and persisted by saveWidgetValues, so
	 * they are null until createControl has run.
	 */
	protected Button mButtonExportApplications;
	protected Button mButtonExportBIDs;
	protected Button mButtonExportDataTypes;
	protected Button	mButtonExportTables;
	protected Button mButtonExportModules;
	/**
	 * Dialog-settings keys; saveWidgetValues and restoreWidgetValues must use the same key for
	 * each value, or a stored choice is not found on the next run.
	 */
	private static final String STORE_DESTINATION_NAMES_ID = "BIIExport.STORE_DESTINATION_NAMES_ID"; //$NON-NLS-1$
	private static final String STORE_EXPORT_BIDS_ID = "BIIExport.STORE_EXPORT_BIDS_ID"; //$NON-NLS-1$
	private static final String STORE_EXPORT_APPLICATIONS_ID = "BIIExport.STORE_EXPORT_APPLICATIONS_ID"; //$NON-NLS-1$
	private static final String STORE_EXPORT_DATATYPES_ID = "BIIExport.STORE_EXPORT_DATATYPES_ID"; //$NON-NLS-1$
	private static final String	STORE_EXPORT_TABLES_ID = "BIIExport.STORE_EXPORT_TABLES_ID";
	private static final String STORE_EXPORT_MODULES_ID = "BIIExport.STORE_EXPORT_MODULES_ID";

	/**
	 * The page name passed up matches the wizard's EXPORT_BII_PAGE constant.
	 */
	public ExportBIIPage(ExportBIWizard aWizard, IStructuredSelection aSelection) {
		super("ExportBIIPage", aWizard, aSelection); //$NON-NLS-1$
		setTitle(BiExporterPlugin.getString("BIIExport.pageTitle")); //$NON-NLS-1$
		setDescription(BiExporterPlugin.getString("BIIExport.pageDescription")); //$NON-NLS-1$
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);

		// build the composite
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(BiExporterPlugin.getString("BIIExport.selectionText")); //$NON-NLS-1$
		composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));

		createListViewer(composite);
		createOptionsGroup(composite);
		createDestinationGroup(composite);

		// Must run after createOptionsGroup, because it sets the selection of the option buttons
		// created there.
		restoreWidgetValues();

		// With nothing selected in the workbench every BII is checked; otherwise only selected
		// elements that adapt to a BII are checked, so a selection with no BIIs leaves the list
		// unchecked and updatePageSelection then shows the noBIIsSelected error.
		if (mSelection.isEmpty() == true) {
			mListViewer.setAllChecked(true);
		} else {
			ArrayList selectedBIIs = new ArrayList();

			Iterator iter = mSelection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();

				if (element instanceof IAdaptable) {
					BusinessInterfaceImplementation bii = ((IAdaptable) element).getAdapter(BusinessInterfaceImplementation.class);

					if (bii != null) {
						selectedBIIs.add(bii);
					}
				}
			}

			mListViewer.setCheckedElements(selectedBIIs.toArray());
		}

		setControl(composite);
		// Runs after the initial checks are set, so the first error message and completion state
		// match them.
		updatePageSelection();

		BiExporterPlugin.getHelpSystem().setHelp(parent, "com.calravio.istudio.help.com_calravio_istudio_biexporter_exportpage");
	}

	protected void createOptionsGroup(Composite parent) {
		Group optionsGroup = new Group(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		optionsGroup.setLayout(layout);
		optionsGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		optionsGroup.setText(BiExporterPlugin.getString("BIIExport.options")); //$NON-NLS-1$
		optionsGroup.setFont(parent.getFont());

		mButtonExportApplications = new Button(optionsGroup, SWT.CHECK);
		mButtonExportApplications.setFont(optionsGroup.getFont());
		mButtonExportApplications.setText(BiExporterPlugin.getString("BIIExport.selectExportApplication")); //$NON-NLS-1$
		
		mButtonExportBIDs = new Button(optionsGroup, SWT.CHECK);
		mButtonExportBIDs.setFont(optionsGroup.getFont());
		mButtonExportBIDs.setText(BiExporterPlugin.getString("BIIExport.selectExportBID")); //$NON-NLS-1$

		mButtonExportDataTypes = new Button(optionsGroup, SWT.CHECK);
		mButtonExportDataTypes.setFont(optionsGroup.getFont());
		mButtonExportDataTypes.setText(BiExporterPlugin.getString("BIIExport.selectExportDatatype")); //$NON-NLS-1$

		mButtonExportTables = new Button(optionsGroup, SWT.CHECK);
		mButtonExportTables.setFont(optionsGroup.getFont());
		mButtonExportTables.setText(BiExporterPlugin.getString("BIIExport.selectExportTable"));

		mButtonExportModules = new Button(optionsGroup, SWT.CHECK);
		mButtonExportModules.setFont(optionsGroup.getFont());
		mButtonExportModules.setText(BiExporterPlugin.getString("BIIExport.selectExportModule"));
	}

	protected boolean isExportBIDs() {
		return mButtonExportBIDs.getSelection();
	}

	protected boolean isExportApplications() {
		return mButtonExportApplications.getSelection();
	}

	protected boolean isExportDatatypes() {
		return mButtonExportDataTypes.getSelection();
	}
	
	protected boolean isExportTables() {
		return mButtonExportTables.getSelection();
	}

	protected boolean isExportModules() {
		return mButtonExportModules.getSelection();
	}
	
	/**
	 * The list shows the children of the current project's BII model-type node.
	 */
	protected Object getListViewerInput() {
		return ModelTypeNode.getNode(mCurrentProject, ModelType.BII);
	}

	/**
	 * Recomputes completion and the error message from the list state; it is called from
	 * createControl and by the wizard when the user switches export mode.
	 */
	public void updatePageSelection() {
		// disable finish as default
		if (mWizard.getExportBIDonly() == false) {
			setPageComplete(false);
		} else {
			setErrorMessage(null);
			setPageComplete(true);
		}

		if (mListViewer.getElementAt(0) == null) // does the project have any
													// BIIs?
		{
			setErrorMessage(BiExporterPlugin.getString("BIIExport.projectDoesntContainBIIs")); //$NON-NLS-1$
		} else if (mListViewer.getCheckedElements().length == 0) {
			setErrorMessage(BiExporterPlugin.getString("BIIExport.noBIIsSelected")); //$NON-NLS-1$
		} else {
			// check super to set complete
			super.updatePageSelection();
		}
	}

	/**
	 * Does nothing when there are no dialog settings; a missing history array is treated as empty
	 * before the current destination is added to it.
	 */
	protected void saveWidgetValues() {
		IDialogSettings settings = getDialogSettings();
		if (settings != null) {
			String[] sourceNames = settings.getArray(STORE_DESTINATION_NAMES_ID);
			if (sourceNames == null) {
				sourceNames = new String[0];
			}

			sourceNames = addToHistory(sourceNames, getDestinationValue());
			settings.put(STORE_DESTINATION_NAMES_ID, sourceNames);

			settings.put(STORE_EXPORT_BIDS_ID, mButtonExportBIDs.getSelection());
			settings.put(STORE_EXPORT_APPLICATIONS_ID, mButtonExportApplications.getSelection());
			settings.put(STORE_EXPORT_DATATYPES_ID, mButtonExportDataTypes.getSelection());
			settings.put(STORE_EXPORT_TABLES_ID, mButtonExportTables.getSelection());
			settings.put(STORE_EXPORT_MODULES_ID, mButtonExportModules.getSelection());
		}
	}
	protected void restoreWidgetValues() {
		IDialogSettings settings = getDialogSettings();
		if (settings != null) {
			// Stored destinations are added to the combo in their stored order.
			String[] sourceNames = settings.getArray(STORE_DESTINATION_NAMES_ID);
			if (sourceNames != null) {
				for (int i = 0; i < sourceNames.length; i++) {
					mDestinationNameField.add(sourceNames[i]);
				}
			}
			// Each option button is set through getSetting from its STORE_ key, with true passed
			// as the last argument.
			mButtonExportBIDs.setSelection(getSetting(settings, ExportBIIPage.STORE_EXPORT_BIDS_ID, true));
			mButtonExportApplications.setSelection(getSetting(settings, ExportBIIPage.STORE_EXPORT_APPLICATIONS_ID, true));
			mButtonExportDataTypes.setSelection(getSetting(settings, ExportBIIPage.STORE_EXPORT_DATATYPES_ID, true));
			mButtonExportTables.setSelection(getSetting(settings, ExportBIIPage.STORE_EXPORT_TABLES_ID, true));
			mButtonExportModules.setSelection(getSetting(settings, ExportBIIPage.STORE_EXPORT_MODULES_ID, true));
		}
	}
}
