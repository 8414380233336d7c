/*
 * Adds an application picker to the main page of the shared new-resource wizard for the table
 * model type, and uses the chosen application to name and build the new table.
 * appendSpecificMainPageControls loads the project's application objects into m_applications and
 * into the combo. It must therefore run before getFileName and createModelObject, which both index
 * m_applications by the combo's selection index. validateAdditionalInformation stops the page when
 * the project has no applications.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Wizard class used to create new Tables.
 */
public class NewTableWizard extends StudioNewResourceWizard
{
    /**
     * Application objects of the project; the combo's selection index is used directly as an index
     * into this array.
     */
    private EModelObject[] m_applications = null;
    private CCombo m_applicationCombo = null;

    /**
     * Constructs a new instance of NewTableWizard.
     */
    public NewTableWizard()
    {
        // Hands the wizard id and the table model type to the base wizard.
        super("TableWizard", ModelType.TABLE);
    }

    /**
     * Prefixes the entered name with the selected application's name and an underscore:
     * application "sales" and name "orders" give "sales_orders". Without an application object at
     * that index, the name comes back unchanged.
     */
    protected String getFileName(String name)
    {
        Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];        
        if (application != null)
        {
            return application.getName() + '_' + name;
        }
        
        return name;
    }

    /**
     * Builds a table object of the plain table type with the entered name, linked to the selected
     * application when there is one.
     */
    protected EModelObject createModelObject(String name)
    {
        Table newTable = TableFactory.eINSTANCE.createTable();
        newTable.setName(name); 
        newTable.setType(TableTypeDT.TABLE_LITERAL);
        Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];        
        if (application != null)
        {
            // The reference stores both the application object and its name, so the table keeps
            // the link and a readable value.
            ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
            applicationRef.setIdref(application);
            applicationRef.setValue(application.getName());
            newTable.setApplication(applicationRef);
        }
        // Every new table gets this fixed schema version string.
        newTable.setSchemaVersion("1.3.014");        
        return newTable;
    }

    /**
     * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#appendSpecificMainPageControls(Composite)
     */
    protected void appendSpecificMainPageControls(Composite parent)
    {
        // The toolkit only paints borders here; the dispose listener below releases it together
        // with the container.
        final FormToolkit m_toolkit = new FormToolkit(parent.getDisplay());
        Composite containerGroup = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Two columns put the label and the combo side by side.
        layout.numColumns = 2;
        containerGroup.setLayout(layout);
        containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));    
        containerGroup.setFont(parent.getFont());

        Label applicationLabel = new Label(containerGroup, SWT.NONE);        
        applicationLabel.setText(IStudioUIPlugin
            .getString("WizardSelectApplicationPage.ApplicationLabel"));
        applicationLabel.setFont(parent.getFont());
        
        m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);
        
        // The same array is given to fillComboData and later indexed by the combo selection, so
        // getFileName and createModelObject depend on the combo items keeping this array's order.
        m_applications = ModelType.APPLICATION.getEModelObjects(getProject());
        fillComboData(m_applicationCombo, m_applications);
        
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // The width hint keeps the combo from sizing itself to its longest item, while
        // FILL_HORIZONTAL still stretches it across the row.
        data.widthHint = 50;
        m_applicationCombo.setLayoutData(data);
        m_applicationCombo.setFont(parent.getFont());
        m_toolkit.paintBordersFor(containerGroup);
        containerGroup.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                m_toolkit.dispose();
            }
        });
    }

    /**
     * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#validateAdditionalInformation(IProject,
     *      WizardPage)
     */
    protected boolean validateAdditionalInformation(IProject project, WizardPage page)
    {
        // With no applications the page shows an error and reports itself invalid, so the wizard
        // cannot go on without an application to pick.
        if (m_applications.length == 0)
        {
            page.setErrorMessage(IStudioUIPlugin
                .getString("WizardSelectApplicationPage.NoApplicationFound")); 
            return false;
        }

        return true;
    }
}
