package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * First wizard page when the choice is shown. Three radio buttons pick BII, BID or model object
 * export, and the choice is copied into the wizard's only-flags.
 */
public class ExportBIDorBIIPage extends WizardPage implements
    IWizardPage, SelectionListener {
  private ExportBIWizard mWizard;

  private IStructuredSelection mSelection;
  protected Button mButtonExportBIDs;
  protected Button mButtonExportBIIs;
  protected Button mButtonExportEModelObjects;

  protected static final int SIZING_TEXT_FIELD_WIDTH = 250;

  protected static final int COMBO_HISTORY_LENGTH = 5;

  private static final String STORE_EXPORT_BIDS_ID = "WizardExportBI.STORE_EXPORT_BIDS_ID";
  private static final String STORE_EXPORT_BIIS_ID = "WizardExportBI.STORE_EXPORT_BIIS_ID";
  private static final String STORE_EXPORT_OBJECTS_ID = "WizardExportBI.STORE_EXPORT_OBJECTS_ID";

  /**
   * Create an instance of this class. The selection provided is the one at
   * launch time.
   * 
   * @param arWizard
   * @param arSelection
   */
  public ExportBIDorBIIPage(ExportBIWizard arWizard,
      IStructuredSelection arSelection) {
    super("ExportBIDorBIIPage");

    setTitle(BiExporterPlugin.getString("BIDorBIIExport.pageTitle"));
    setDescription(BiExporterPlugin
        .getString("BIDorBIIExport.pageDescription"));

    this.mWizard = arWizard;
    this.mSelection = arSelection;

    // check that current project is not null
    IProject currentProject = null;
    //check to make sure the selection is an IResource
    if(mSelection.getFirstElement() instanceof IResource) {
      currentProject = ((IResource)mSelection.getFirstElement()).getProject();
    }
    // fall back to the project found by UICoreUtil
    if( currentProject == null )
    {
      currentProject = UICoreUtil.findProject(null);
    }

    // The project is only used here to decide completeness; it is not kept.
    if( currentProject == null)
    {
      setErrorMessage(BiExporterPlugin.getString("BIDorBIIExport.noProjectSelected"));
      setPageComplete(false);
    }
    else
    {
      setPageComplete(true);
    }
  }

  /**
   * @see IDialogPage#createControl(Composite)
   */
  public void createControl(Composite arParent) {
    // Create the controls for the page.
    // just 3 radio buttons...bii's, bid's or model objects
    Composite composite = new Composite(arParent, SWT.NONE);
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;

    //add the 3 radio buttons to the wizard page
    composite.setLayout(gridLayout);
    composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));
    createOptionsGroup(composite);
    // Must come after createOptionsGroup because it sets the radio buttons that method creates.
    restoreWidgetValues();

    setControl(composite);

    // setSelection does not fire selection events, so the restored state is copied to the wizard
    // here. Otherwise the flags would only change after a click.
    this.mWizard.setExportBIDonly(isExportBIDs());
    this.mWizard.setExportBIIonly(isExportBIIs());
    this.mWizard.setExportObjectonly(isExportEModelObjects());
    
    BiExporterPlugin.getHelpSystem().setHelp(arParent, "com.calravio.istudio.help.com_calravio_istudio_biexporter_exportpage");
  }

  /**
   * Create a group widget that contains options for the export controls.
   * 
   * @param arParent
   */
  protected void createOptionsGroup(Composite arParent) {
    Group optionsGroup = new Group(arParent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 1;
    optionsGroup.setLayout(layout);
    optionsGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    optionsGroup
        .setText(BiExporterPlugin.getString("BIDorBIIExport.options"));
    optionsGroup.setFont(arParent.getFont());

    mButtonExportBIIs = new Button(optionsGroup, SWT.RADIO);
    mButtonExportBIIs.setFont(optionsGroup.getFont());
    mButtonExportBIIs
        .setText(BiExporterPlugin
            .getString("BIDorBIIExport.selectExportBII"));

    mButtonExportBIDs = new Button(optionsGroup, SWT.RADIO);
    mButtonExportBIDs.setFont(optionsGroup.getFont());
    mButtonExportBIDs.setText(BiExporterPlugin
        .getString("BIDorBIIExport.selectExportBID"));

    mButtonExportEModelObjects = new Button(optionsGroup, SWT.RADIO);
    mButtonExportEModelObjects.setFont(optionsGroup.getFont());
    mButtonExportEModelObjects.setText(BiExporterPlugin.getString("BIDorBIIExport.selectExportEModelObject"));
    
    mButtonExportBIIs.addSelectionListener(this);
    mButtonExportBIDs.addSelectionListener(this);
    mButtonExportEModelObjects.addSelectionListener(this);
  }

  /**
   * Return a boolean indicating if the user has selected the export BID option.
   * 
   * @return boolean
   */
  protected boolean isExportBIDs() {
    return mButtonExportBIDs.getSelection();
  }

  /**
   * Return a boolean indicating if the user has selected the export BII
   * option.
   * 
   * @return boolean
   */
  protected boolean isExportBIIs() {
    return mButtonExportBIIs.getSelection();
  }

  /**
   * Return a boolean indicating if the user has selected the export E Model
   * Object option.
   * 
   * @return boolean
   */
  protected boolean isExportEModelObjects() {
    return mButtonExportEModelObjects.getSelection();
  }

  protected void saveWidgetValues() {

    IDialogSettings settings = getDialogSettings();
    if (settings != null) {
      // Radio buttons to specify the BID, BII or model object option
      settings.put(STORE_EXPORT_BIDS_ID, mButtonExportBIDs.getSelection());
      settings.put(STORE_EXPORT_BIIS_ID, mButtonExportBIIs.getSelection());
      settings.put(STORE_EXPORT_OBJECTS_ID, mButtonExportEModelObjects.getSelection());
    }
  }

  protected void restoreWidgetValues() {
    // Called from createControl once the controls exist

    IDialogSettings settings = getDialogSettings();
    // With no settings object, no button is selected and all three wizard flags end up false.
    if (settings != null) {
      mButtonExportBIIs.setSelection(getSetting(settings,
          STORE_EXPORT_BIIS_ID, false));
      mButtonExportBIDs.setSelection(getSetting(settings,
          STORE_EXPORT_BIDS_ID, false));
      // With settings but no stored values, model object export is the default choice.
      mButtonExportEModelObjects.setSelection(getSetting(settings, STORE_EXPORT_OBJECTS_ID, true));
    }

  }

  /**
   * Get the value of the specified setting, using 'defaultValue' if the setting is null
   * @param aSettings
   * @param aKeyValue
   * @param aDefaultValue
   * @return
   */
  private boolean getSetting(IDialogSettings aSettings, String aKeyValue, boolean aDefaultValue) {
    // A missing key reads as null, so the default is used instead of parsing an absent value.
    if (aSettings.get(aKeyValue) == null ) {
      // No value is set
      return aDefaultValue;
    } 
    
    return aSettings.getBoolean(aKeyValue);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
   */
  public void widgetSelected(SelectionEvent arE) {
    // A radio click fires events for both the newly cleared and the newly selected button, so all
    // three flags are recomputed from the buttons rather than from the event source.
    this.mWizard.setExportBIDonly(isExportBIDs());
    this.mWizard.setExportBIIonly(isExportBIIs());
    this.mWizard.setExportObjectonly(isExportEModelObjects());
    // Buttons are refreshed only while this page is showing.
    if (isCurrentPage()) {
      getContainer().updateButtons();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
   */
  public void widgetDefaultSelected(SelectionEvent arE) {
    // Enter or double-click updates the flags the same way as a click.
    widgetSelected(arE); // Default check
  }
}
