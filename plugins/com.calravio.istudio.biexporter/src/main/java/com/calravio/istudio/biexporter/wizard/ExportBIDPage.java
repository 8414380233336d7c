package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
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

/**
 * Wizard page that lists the project's BIDs in a checked list, with options for associated BIDs
 * and data types, and a destination history kept in dialog settings.
 */
public class ExportBIDPage extends ExportPage {

  protected Button mButtonExportAssociatedBIDS;
  protected Button mButtonExportDataTypes;

  private static final String STORE_DESTINATION_NAMES_ID = "WizardExportBI.STORE_DESTINATION_NAMES_ID";
  private static final String STORE_EXPORT_ASSOCIATED_BIDS_ID = "WizardExportBI.STORE_EXPORT_ASSOCIATED_BIDS_ID";
  private static final String STORE_EXPORT_DATATYPES_ID = "WizardExportBI.STORE_EXPORT_DATATYPES_ID";

  /**
   * Create an instance of this class
   * 
   * @param aWizard
   * @param aSelection
   */
  public ExportBIDPage(ExportBIWizard aWizard, IStructuredSelection aSelection)
  {
    super("ExportBIDPage", aWizard, aSelection);
    setTitle(BiExporterPlugin.getString("BIDExport.pageTitle"));
    setDescription(BiExporterPlugin.getString("BIDExport.pageDescription"));
  }

  /**
   * @see WizardPage#createControl(Composite)
   */
  public void createControl(Composite parent)
  {
    //start building the page
    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;
    composite.setLayout(gridLayout);

    Label label = new Label(composite, SWT.NONE);
    label.setText(BiExporterPlugin.getString("BIDExport.selectionText"));
    composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));

    //create a file browser to display the bid's to export
    createListViewer(composite);
    //add the options
    createOptionsGroup(composite);
    //add the destination controls
    createDestinationGroup(composite);

    // Must run after the option and destination groups are built, since it writes into their check
    // boxes and the destination field.
    restoreWidgetValues();

    // if selection is empty select all files within the ListViewer
    if( mSelection.isEmpty() )
    {
      mListViewer.setAllChecked(true);
    }
    else
    {
      // Update which elements are checked based on what is selected
      ArrayList selectedBIDs = new ArrayList();

      Iterator iter = mSelection.iterator();
      Object element = null;
      BusinessInterfaceDefinition bid = null;

      while (iter.hasNext() )
      {
        element = iter.next();
        // Elements that are not adaptable, or that do not adapt to a BusinessInterfaceDefinition,
        // are skipped. A selection with no BIDs therefore leaves nothing checked, and the page
        // then reports noBIDsSelected.
        if (element instanceof IAdaptable)
        {
          bid = ((IAdaptable) element).getAdapter(BusinessInterfaceDefinition.class);
          if( bid != null)
          {
            selectedBIDs.add(bid);
          }
        }
        // else we do not have the selected object...could be anything
        // just ignore!
      }
      mListViewer.setCheckedElements(selectedBIDs.toArray());
    }

    this.setControl(composite);

    // Runs once the list is filled and checked, so the first message and completeness match the
    // initial checks.
    updatePageSelection();

    BiExporterPlugin.getHelpSystem().setHelp(parent, "com.calravio.istudio.help.com_calravio_istudio_biexporter_exportpage");
  }
  
  /**
   * Create a group widget that contains options for the export controls.
   * 
   * @param parent
   */
  protected void createOptionsGroup(Composite parent)
  {
    Group optionsGroup = new Group(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 1;
    optionsGroup.setLayout(layout);
    optionsGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    optionsGroup.setText(BiExporterPlugin.getString("BIDExport.options"));
    optionsGroup.setFont(parent.getFont());

    mButtonExportAssociatedBIDS = new Button(optionsGroup, SWT.CHECK);
    mButtonExportAssociatedBIDS.setFont(optionsGroup.getFont());
    mButtonExportAssociatedBIDS.setText(BiExporterPlugin.getString("BIDExport.selectExportBID"));
    mButtonExportDataTypes = new Button(optionsGroup, SWT.CHECK);
    mButtonExportDataTypes.setFont(optionsGroup.getFont());
    mButtonExportDataTypes.setText(BiExporterPlugin.getString("BIDExport.selectExportDatatype"));
  }

  /**
   * Return a boolean indicating if the user has selected the export associated
   * BID's option.
   * 
   * @return boolean
   */
  protected boolean isExportAssociatedBIDs()
  {
    return mButtonExportAssociatedBIDS.getSelection();
  }

  /**
   * Return a boolean indicating if the user has selected the export associated
   * Datatypes option.
   * 
   * @return boolean
   */
  protected boolean isExportDatatypes()
  {
    return mButtonExportDataTypes.getSelection();
  }

  /**
   * @see ExportPage#getListViewerInput()
   */
  protected Object getListViewerInput()
  {
    // Create a top level node type of BIDs
    return ModelTypeNode.getNode(mCurrentProject, ModelType.BID);
  }

  /**
   * Update the text and ok button to represent the state of the page.
   */
  public void updatePageSelection()
  {
    // when exporting BIDs only the page starts out incomplete
    if (mWizard.getExportBIDonly())
    {
      setPageComplete(false);
    }
    else
    {
      // clear the error message
      setErrorMessage(null);
      setPageComplete(true);
    }

    // No BID files is reported before the nothing-checked case. For example, a project with 0
    // files shows projectDoesntContainBIDs, even though nothing is checked either.
    if (ModelType.BID.getFiles(mCurrentProject).length == 0)
    {
      setErrorMessage(BiExporterPlugin.getString("BIDExport.projectDoesntContainBIDs"));
    }
    else if (mListViewer.getCheckedElements().length == 0)
    {
      setErrorMessage(BiExporterPlugin.getString("BIDExport.noBIDsSelected"));
    }
    else
    {
      super.updatePageSelection();
    }
  }

  /*
   * Store the destination history and the option values in the dialog
   * settings.
   */
  protected void saveWidgetValues()
  {
    IDialogSettings settings = getDialogSettings();
    if (settings != null)
    {
      String[] directoryNames = settings.getArray(STORE_DESTINATION_NAMES_ID);
      // No history stored yet: start from an empty array so addToHistory always gets a non-null
      // array.
      if (directoryNames == null)
      {
        directoryNames = new String[0];
      }

      directoryNames = addToHistory(directoryNames, getDestinationValue());
      settings.put(STORE_DESTINATION_NAMES_ID, directoryNames);

      // Check boxes for exporting associated BIDs and datatypes
      settings.put(STORE_EXPORT_ASSOCIATED_BIDS_ID, mButtonExportAssociatedBIDS.getSelection());
      settings.put(STORE_EXPORT_DATATYPES_ID, mButtonExportDataTypes.getSelection());
    }
  }

  /**
   * Set the current state of the receiver to the values in the settings.
   */
  protected void restoreWidgetValues()
  {

    IDialogSettings settings = getDialogSettings();
    if (settings != null)
    {
      String[] directoryNames = settings.getArray(STORE_DESTINATION_NAMES_ID);
      if (directoryNames != null)
      {
        for (int i = 0; i < directoryNames.length; i++)
        {
          // Stored entries are added to the combo in their saved order.
          mDestinationNameField.add(directoryNames[i]);

        }
      }
      // Fallbacks when nothing is stored: associated BIDs off, data types on.
      mButtonExportAssociatedBIDS.setSelection(getSetting(settings, STORE_EXPORT_ASSOCIATED_BIDS_ID, false));
      mButtonExportDataTypes.setSelection(getSetting(settings, STORE_EXPORT_DATATYPES_ID, true));
    }
  }
}
