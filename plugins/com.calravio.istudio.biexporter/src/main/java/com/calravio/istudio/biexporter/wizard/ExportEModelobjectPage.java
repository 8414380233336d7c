/*
 * Lists the model objects in the current project's model folder in a check-box viewer, with all of
 * them checked at first. Business interfaces, tests and test scenarios are hidden, and the rest
 * are grouped by model type. updatePageSelection keeps the page incomplete while the list is empty
 * or nothing is checked. The options page reads the checked objects from this page through
 * getSelectedObjects to decide which export options apply.
 */
package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * This defines a wizard page for selecting the model objects of the current
 * project that are to be exported.
 */
public class ExportEModelobjectPage extends ExportPage
{

    /**
     * Create a new wizard page instance.
     * 
     * @param aWizard
     *          The owning export wizard
     * @param aSelection
     *          The current selection
     */
    public ExportEModelobjectPage(ExportBIWizard aWizard, IStructuredSelection aSelection)
    {
        super("ExportEModelObjectPage", aWizard, aSelection);
        setTitle(BiExporterPlugin.getString("EModelObjectExport.pageTitle"));
        setDescription(BiExporterPlugin.getString("EModelObjectExport.pageDescription"));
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

        Label label = new Label(composite, SWT.NONE);
        label.setText(BiExporterPlugin.getString("EModelObjectExport.selectionText"));

        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        // Every item is checked first, so by default the whole folder is exported. ListSorter then
        // orders the items and ListFilter removes the excluded kinds from view.
        createListViewer(composite);

        mListViewer.setAllChecked(true);
        mListViewer.setSorter(new ListSorter());
        mListViewer.addFilter(new ListFilter());

        setControl(composite);
        // Runs after the filter is installed, so the emptiness test sees only the objects that can
        // actually be exported.
        updatePageSelection();

        BiExporterPlugin.getHelpSystem().setHelp(parent, "com.calravio.istudio.help.com_calravio_istudio_biexporter_exportpage");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.calravio.istudio.biexporter.wizard.ExportPage#getListViewerInput()
     */
    @Override
    protected Object getListViewerInput()
    {
        // The viewer input is the model folder that StudioProjectSettings resolves for the current
        // project.
        return StudioProjectSettings.getModelFolder(mCurrentProject);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.biexporter.wizard.ExportPage#updatePageSelection()
     */
    @Override
    public void updatePageSelection()
    {
        // Any previous error is cleared first. An empty list takes precedence over the
        // nothing-checked message, because only one message is shown at a time.
        setErrorMessage(null);
        setPageComplete(true);

        // No element at index 0 means the filtered list has no items at all.
        if (mListViewer.getElementAt(0) == null)
        {
            setErrorMessage(BiExporterPlugin.getString("EModelObjectExport.projectDoesntContainObjects"));
            setPageComplete(false);
        }
        else if (mListViewer.getCheckedElements().length == 0)
        {
            setErrorMessage(BiExporterPlugin.getString("EModelObjectExport.noObjectsSelected"));
            setPageComplete(false);
        }
    }

    /**
     * Sorts by model type and name.
     */
    private static class ListSorter extends ViewerSorter
    {
        /**
         * ViewerSorter orders by this category before comparing labels. Example: a datatype (2)
         * sorts above a BID (4), and two tables (7) are ordered by label. Model types not listed
         * here get 0 and come before applications. The element must be an EModelObject, or the
         * cast fails.
         */
        public int category(Object element)
        {
            ModelType modelType = ((EModelObject) element).getObjectBasedModelType();

            if(ModelType.APPLICATION.equals(modelType))
            {
                return 1;
            }
            if(ModelType.DATATYPE.equals(modelType))
            {
                return 2;
            }
            if(ModelType.BID.equals(modelType))
            {
                return 4;
            }
            if(ModelType.BII.equals(modelType))
            {
                return 5;
            }
            if(ModelType.FORM.equals(modelType))
            {
                return 6;
            }
            if(ModelType.TABLE.equals(modelType))
            {
                return 7;
            }
            if(ModelType.MODULE.equals(modelType))
            {
                return 8;
            }
            return 0;
        }

    }

    /**
     * Filters out business interfaces, tests and test scenarios.
     */
    private static class ListFilter extends ViewerFilter
    {

        public boolean select(Viewer viewer, Object parentElement, Object element)
        {
            // Hides business interfaces, tests and test scenarios, which are never offered for
            // export here. Every other element is shown.
            if (element instanceof BusinessInterface)
            {
                return false;
            }
            if(element instanceof Test || element instanceof TestScenario)
            {
                return false;
            }
            return true;
        }

    }

}
