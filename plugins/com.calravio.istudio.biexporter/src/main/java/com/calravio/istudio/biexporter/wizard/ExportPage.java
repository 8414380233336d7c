package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.StudioContentProvider;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.WizardDataTransferPage;

/**
 * Base of the export pages: a checked list of the objects to export, the options of the page and
 * the destination .bi file.
 */
public abstract class ExportPage extends WizardDataTransferPage
{
	protected ExportBIWizard mWizard;
	protected IStructuredSelection mSelection;
	protected IProject mCurrentProject;
	protected CheckboxTableViewer mListViewer;
	protected Combo mDestinationNameField;

	/**
	 * @param aName the page name
	 * @param aWizard the owning export wizard
	 * @param aSelection the selection at launch time; its first resource names the project
	 */
	protected ExportPage(String aName, ExportBIWizard aWizard, IStructuredSelection aSelection)
	{
		super(aName);
		mWizard = aWizard;
		mSelection = aSelection;

		if (mSelection.getFirstElement() instanceof IResource)
		{
			mCurrentProject = ((IResource) mSelection.getFirstElement()).getProject();
		}
		if (mCurrentProject == null)
		{
			mCurrentProject = UICoreUtil.findProject(null);
		}
	}

	/**
	 * @return the input of the list viewer; pages without a list have none
	 */
	protected Object getListViewerInput()
	{
		return null;
	}

	/**
	 * Creates the checked list of the objects that can be exported.
	 */
	protected void createListViewer(Composite parent)
	{
		mListViewer = CheckboxTableViewer.newCheckList(parent, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = 200;
		mListViewer.getTable().setLayoutData(data);
		mListViewer.setContentProvider(new StudioContentProvider(mWizard));
		mListViewer.setLabelProvider(new StudioLabelProvider());
		mListViewer.setInput(getListViewerInput());
		mListViewer.addCheckStateListener(new ICheckStateListener()
		{
			public void checkStateChanged(CheckStateChangedEvent event)
			{
				updatePageSelection();
			}
		});
	}

	/**
	 * Creates the destination file combo and its browse button.
	 */
	protected void createDestinationGroup(Composite parent)
	{
		Composite group = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));

		Label label = new Label(group, SWT.NONE);
		label.setText(BiExporterPlugin.getString("ExportPage.destination")); //$NON-NLS-1$

		mDestinationNameField = new Combo(group, SWT.SINGLE | SWT.BORDER);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
		data.widthHint = SIZING_TEXT_FIELD_WIDTH;
		mDestinationNameField.setLayoutData(data);
		mDestinationNameField.addListener(SWT.Modify, this);
		mDestinationNameField.addListener(SWT.Selection, this);

		Button browseButton = new Button(group, SWT.PUSH);
		browseButton.setText(BiExporterPlugin.getString("ExportPage.browse")); //$NON-NLS-1$
		browseButton.addListener(SWT.Selection, new org.eclipse.swt.widgets.Listener()
		{
			public void handleEvent(Event event)
			{
				FileDialog dialog = new FileDialog(getContainer().getShell(), SWT.SAVE);
				dialog.setFilterExtensions(new String[] { "*.bi", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
				dialog.setFileName(getDestinationValue());
				String selectedFileName = dialog.open();
				if (selectedFileName != null)
				{
					mDestinationNameField.setText(selectedFileName);
				}
			}
		});
	}

	/**
	 * @return the destination file name as entered
	 */
	protected String getDestinationValue()
	{
		return mDestinationNameField.getText().trim();
	}

	/**
	 * @return the checked objects of the list
	 */
	protected List getSelectedObjects()
	{
		return new ArrayList(Arrays.asList(mListViewer.getCheckedElements()));
	}

	/**
	 * Completes the page once a destination is given. Subclasses check their list first.
	 */
	public void updatePageSelection()
	{
		if (mDestinationNameField == null || getDestinationValue().length() == 0)
		{
			setErrorMessage(BiExporterPlugin.getString("ExportPage.noDestination")); //$NON-NLS-1$
			setPageComplete(false);
		}
		else
		{
			setErrorMessage(null);
			setPageComplete(true);
		}
	}

	/**
	 * Get the value of the specified setting, using 'defaultValue' if the setting is null
	 */
	protected boolean getSetting(IDialogSettings aSettings, String aKeyValue, boolean aDefaultValue)
	{
		if (aSettings.get(aKeyValue) == null)
		{
			return aDefaultValue;
		}
		return aSettings.getBoolean(aKeyValue);
	}

	/**
	 * Stores the page's values in the dialog settings; the wizard calls it on finish.
	 */
	protected void saveWidgetValues()
	{
	}

	/**
	 * The destination field changed.
	 */
	public void handleEvent(Event event)
	{
		updatePageSelection();
		if (isCurrentPage())
		{
			getContainer().updateButtons();
		}
	}

	protected boolean allowNewContainerName()
	{
		return false;
	}
}
