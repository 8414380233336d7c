/*
 * Shows six check boxes that pick which kinds of related objects are exported with the objects
 * checked on the model object page. Each box is enabled only when that selection can carry the
 * kind. createControl builds the options and destination groups, then restores the check states
 * and the destination history from the dialog settings. Each time the page is shown, setVisible
 * rescans mModelObjectPage's selection and enables or disables the boxes. The isExport methods
 * combine that result with each box's state, and saveWidgetValues stores the boxes and the
 * destination history for the next run.
 */
package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class ExportEModelobjectOptionsPage extends ExportPage
{
    /**
     * Set in setVisible on every showing of the page, and read by the isExport methods so that a
     * checked box counts only while its kind applies to the current selection.
     */
    private boolean appsEnabled = false;
    private boolean bidsEnabled = false;
    private boolean biiEnabled = false;
    private boolean datatypesEnabled = false;
    private boolean tablesEnabled = false;
    private boolean modulesEnabled = false;

    protected Button mButtonExportApplications;
    protected Button mButtonExportBIIs;
    protected Button mButtonExportBIDs;
    protected Button mButtonExportDataTypes;
    protected Button mButtonExportTables;
    protected Button mButtonExportModules;
    /**
     * Page whose getSelectedObjects list setVisible scans; it is passed in by the constructor and
     * is never replaced.
     */
    private ExportEModelobjectPage mModelObjectPage;

    // <!-- Dialog store id constants

    private static final String STORE_DESTINATION_NAMES_ID = "EModelObjectExport.STORE_DESTINATION_NAMES_ID";
    /**
     * Dialog settings keys; saveWidgetValues writes them and restoreWidgetValues reads them back
     * on the next run of the wizard.
     */
    private static final String STORE_EXPORT_BIIS_ID = "EModelObjectExport.STORE_EXPORT_BIIS_ID";
    private static final String STORE_EXPORT_BIDS_ID = "EModelObjectExport.STORE_EXPORT_BIDS_ID";
    private static final String STORE_EXPORT_APPLICATIONS_ID = "EModelObjectExport.STORE_EXPORT_APPLICATIONS_ID";
    private static final String STORE_EXPORT_DATATYPES_ID = "EModelObjectExport.STORE_EXPORT_DATATYPES_ID";
    private static final String STORE_EXPORT_TABLES_ID = "EModelObjectExport.STORE_EXPORT_TABLES_ID";
    private static final String STORE_EXPORT_MODULES_ID = "EModelObjectExport.STORE_EXPORT_MODULES_ID";
    
    
    // Dialog store id constants -->

    /**
     * Create a new wizard page instance.
     * 
     * @param aWizard
     *          The owning export wizard
     * @param aSelection
     *          The current selection
     * @param aModelObjectPage
     *          The page holding the selected model objects
     */
    public ExportEModelobjectOptionsPage(ExportBIWizard aWizard, IStructuredSelection aSelection, ExportEModelobjectPage aModelObjectPage)
    {
        super("ExportEModelObjectOptionPage", aWizard, aSelection);
        setTitle(BiExporterPlugin.getString("EModelObjectExport.pageTitle"));
        setDescription(BiExporterPlugin.getString("EModelObjectExport.pageDescription"));
        mModelObjectPage = aModelObjectPage;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.calravio.istudio.biexporter.wizard.ExportPage#createControl(org.eclipse
     * .swt.widgets.Composite)
     */
    @Override
    public void createControl(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        composite.setLayout(gridLayout);
        composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));

        createOptionsGroup(composite);
        createDestinationGroup(composite);

        // Must follow both create calls, because it writes into the check boxes and into
        // mDestinationNameField.
        restoreWidgetValues();
        setControl(composite);
        updatePageSelection();

        BiExporterPlugin.getHelpSystem().setHelp(parent, "com.calravio.istudio.help.com_calravio_istudio_biexporter_exportpage");
    }

    @Override
    protected void createOptionsGroup(Composite parent)
    {

        Group optionsGroup = new Group(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        optionsGroup.setLayout(layout);
        optionsGroup.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
        optionsGroup.setText(BiExporterPlugin.getString("BIIExport.options"));
        optionsGroup.setFont(parent.getFont());

        // Boxes are created unchecked. Their state comes from restoreWidgetValues and their
        // enabled state from setVisible.
        mButtonExportApplications = new Button(optionsGroup, SWT.CHECK);
        mButtonExportApplications.setFont(optionsGroup.getFont());
        mButtonExportApplications.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportApplication"));

        mButtonExportBIIs = new Button(optionsGroup, SWT.CHECK);
        mButtonExportBIIs.setFont(optionsGroup.getFont());
        mButtonExportBIIs.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportAssociatedBII"));     
        
        mButtonExportBIDs = new Button(optionsGroup, SWT.CHECK);
        mButtonExportBIDs.setFont(optionsGroup.getFont());
        mButtonExportBIDs.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportBID"));

        mButtonExportDataTypes = new Button(optionsGroup, SWT.CHECK);
        mButtonExportDataTypes.setFont(optionsGroup.getFont());
        mButtonExportDataTypes.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportDatatype"));

        mButtonExportTables = new Button(optionsGroup, SWT.CHECK);
        mButtonExportTables.setFont(optionsGroup.getFont());
        mButtonExportTables.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportTable"));

        mButtonExportModules = new Button(optionsGroup, SWT.CHECK);
        mButtonExportModules.setFont(optionsGroup.getFont());
        mButtonExportModules.setText(BiExporterPlugin.getString("EModelObjectExport.selectExportModule"));

    }
    
    /**
     * True only when the current selection allows BIIs and the box is checked. In practice that
     * means at least one BusinessInterfaceImplementation was selected, because only that case sets
     * biiEnabled.
     */
    protected boolean isExportBIIs()
    {
        return biiEnabled && mButtonExportBIIs.getSelection();
    }
    
    protected boolean isExportBIDs()
    {
        return bidsEnabled && mButtonExportBIDs.getSelection();
    }
    
    protected boolean isExportApplications()
    {
        return appsEnabled && mButtonExportApplications.getSelection();
    }
    
    protected boolean isExportDatatypes()
    {
        // With only a Datatype that has no datatype relationships selected, datatypesEnabled stays
        // false, so this returns false even if the box is still checked.
        return datatypesEnabled && mButtonExportDataTypes.getSelection();
    }
    
    protected boolean isExportTables()
    {
        return tablesEnabled && mButtonExportTables.getSelection();
    }
    
    protected boolean isExportModules()
    {
        return modulesEnabled && mButtonExportModules.getSelection();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.biexporter.wizard.ExportPage#updatePageSelection()
     */
    @Override
    public void updatePageSelection()
    {
        super.updatePageSelection();
    }

    /**
     * Hook for saving widget values for future use.
     */
    @Override
    protected void saveWidgetValues()
    {
        IDialogSettings settings = getDialogSettings();

        if (settings != null)
        {
            // A missing history yields an empty array, so addToHistory always gets a non-null
            // array to merge the current destination into.
            String[] sourceNames = settings.getArray(STORE_DESTINATION_NAMES_ID);
            if (sourceNames == null)
            {
                sourceNames = new String[0];
            }

            sourceNames = addToHistory(sourceNames, getDestinationValue());

            settings.put(STORE_DESTINATION_NAMES_ID, sourceNames);
            // Raw box states are saved, so a kind that setVisible disabled is stored unchecked.
            settings.put(STORE_EXPORT_BIIS_ID, mButtonExportBIIs.getSelection());
            settings.put(STORE_EXPORT_BIDS_ID, mButtonExportBIDs.getSelection());
            settings.put(STORE_EXPORT_APPLICATIONS_ID, mButtonExportApplications.getSelection());
            settings.put(STORE_EXPORT_DATATYPES_ID, mButtonExportDataTypes.getSelection());
            settings.put(STORE_EXPORT_TABLES_ID, mButtonExportTables.getSelection());
            settings.put(STORE_EXPORT_MODULES_ID, mButtonExportModules.getSelection());
        }
    }

    /**
     * Hook for restoring widget values to the values that they held last time this
     * wizard was used to completion.
     */
    @Override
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
                    mDestinationNameField.add(directoryNames[i]);
                }
            }

            // The last argument is the default handed to getSetting. BIIs default to unchecked and
            // every other kind defaults to checked.
            mButtonExportBIIs.setSelection(getSetting(settings, STORE_EXPORT_BIIS_ID, false));
            mButtonExportBIDs.setSelection(getSetting(settings, STORE_EXPORT_BIDS_ID, true));
            mButtonExportApplications.setSelection(getSetting(settings, STORE_EXPORT_APPLICATIONS_ID, true));
            mButtonExportDataTypes.setSelection(getSetting(settings, STORE_EXPORT_DATATYPES_ID, true));
            mButtonExportTables.setSelection(getSetting(settings, STORE_EXPORT_TABLES_ID, true));
            mButtonExportModules.setSelection(getSetting(settings, STORE_EXPORT_MODULES_ID, true));
            
        }
    }

    @Override
    public void setVisible(boolean visibility)
    {
        if (visibility)
        {
            // All flags are reset first so that a kind enabled on an earlier showing is dropped
            // when the selection has since changed.
            appsEnabled = false;
            bidsEnabled = false;
            biiEnabled = false;
            datatypesEnabled = false;
            tablesEnabled = false;
            modulesEnabled = false;
            List selectedObjects = mModelObjectPage.getSelectedObjects();
            for (Iterator iter = selectedObjects.iterator(); iter.hasNext();)
            {
                // Every selected object is cast to EModelObject, so the list must hold only model
                // objects or a ClassCastException is thrown.
                EModelObject element = (EModelObject) iter.next();
                // A BII enables all six kinds. The scan then stops, because no later object can
                // change any flag.
                if (element instanceof BusinessInterfaceImplementation)
                {
                    appsEnabled = true;
                    bidsEnabled = true;
                    biiEnabled = true;
                    datatypesEnabled = true;
                    tablesEnabled = true;
                    modulesEnabled = true;
                    break;
                }
                else if (element instanceof Table) 
                {
                    // A table always enables applications and datatypes. It enables tables only if
                    // it has table relationships or a base, and that test is skipped once an
                    // earlier table has already set the flag. Example: for a selection of a
                    // Datatype without relationships and then a Table with a base, applications,
                    // datatypes and tables end up true, while BIDs, BIIs and modules stay false.
                    appsEnabled = true;
                    datatypesEnabled = true;
                    if (!tablesEnabled)
                    {
                        if (!(((Table) element).getTableRelationship().isEmpty()) || ((Table) element).getBase() != null)
                        {
                            tablesEnabled = true;
                        }
                    }
                }
                else if (element instanceof Module)
                {
                    // Modules follow the table rule: applications and datatypes are always
                    // enabled, and modules only if the module has module relationships or a base.
                    appsEnabled = true;
                    datatypesEnabled = true;
                    if (!modulesEnabled)
                    {
                        if (!(((Module) element).getModuleRelationship().isEmpty()) || ((Module) element).getBase() != null)
                        {
                            modulesEnabled = true;
                        }
                    }
                }
                else if (element instanceof Datatype)
                {
                    // A datatype enables datatypes only when it has datatype relationships of its
                    // own.
                    if (!datatypesEnabled)
                    {
                        if (!(((Datatype) element).getDatatypeRelationship().isEmpty()))
                        {
                            datatypesEnabled = true;
                        }
                    }
                }
                else if (element instanceof Application)
                {
                    if (!appsEnabled)
                    {
                        // An application enables applications only when it has a base.
                        if (((Application) element).getBase() != null)
                        {
                            appsEnabled = true;
                        }
                    }
                }
                else if (element instanceof BusinessInterfaceDefinition)
                {
                    // A BID enables BIDs and datatypes unconditionally.
                    bidsEnabled = true;
                    datatypesEnabled = true;
                }
                
                
                if (appsEnabled && bidsEnabled && biiEnabled && datatypesEnabled && tablesEnabled && modulesEnabled)
                {
                    break;
                }
            }
            // Applies the flags. A disabled box also loses its check mark, which keeps the saved
            // settings consistent with what was exportable.
            setButtonEnabled(mButtonExportApplications, appsEnabled);
            setButtonEnabled(mButtonExportBIIs, biiEnabled);
            setButtonEnabled(mButtonExportBIDs, bidsEnabled);
            setButtonEnabled(mButtonExportDataTypes, datatypesEnabled);
            setButtonEnabled(mButtonExportTables, tablesEnabled);
            setButtonEnabled(mButtonExportModules, modulesEnabled);

        }
        // Called both when showing and when hiding. The rescan above runs only when the page
        // becomes visible.
        super.setVisible(visibility);
    }
    
    /**
     * Disabling clears the selection, but enabling leaves the box's check state as it was, so a
     * restored or user-chosen value returns once the kind applies again.
     */
    private void setButtonEnabled(Button a_button, boolean a_enabled)
    {
        a_button.setEnabled(a_enabled);
        if (a_enabled == false)
        {
            a_button.setSelection(false);
        }
    }

}
