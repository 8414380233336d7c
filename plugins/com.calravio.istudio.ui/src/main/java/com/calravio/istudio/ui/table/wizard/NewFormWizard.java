/*
 * Creates a new form model, a Table typed as FORM and bound to an application the user picks.
 * appendSpecificMainPageControls adds an application combo to the main page and loads the
 * project's applications into a parallel array. getFileName and createModelObject both look up the
 * selected combo index in that array. validateAdditionalInformation refuses to go on when the
 * project has no applications.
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
 * Wizard that creates a new form in a selected application.
 */
public class NewFormWizard extends StudioNewResourceWizard
{
	/**
	 * Indexed by the combo's selection index, so its order has to match the item order that
	 * fillComboData gives the combo.
	 */
	private EModelObject m_applications []= null;
	private CCombo m_applicationCombo = null;

	public NewFormWizard()
	{	
		// Passes the wizard's id string and the FORM model type to the shared new-resource wizard.
		super("FormWizard", ModelType.FORM); //$NON-NLS-1$
		
	}

	protected String getFileName(String modelObjectName)
    {
		// Prefixes the application name, e.g. application "Sales" and form "Invoice" give
		// "Sales_Invoice"; a null entry gives just the form name.
		Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];
		
		if(application != null)
			return application.getName() + '_' + modelObjectName;
		else
			return modelObjectName;
    }

    protected EModelObject createModelObject(String a_objectName)
	{
		Table newTable = TableFactory.eINSTANCE.createTable();
		
		newTable.setName(a_objectName);
		// Every object made here is a form, regardless of the selected application.
		newTable.setType(TableTypeDT.FORM_LITERAL);
		// Uses the same combo lookup as getFileName, so the file name prefix and the stored
		// application reference agree.
		Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];
		if (null != application)
		{
            // Create new application idref
            ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
            applicationRef.setIdref(application);
            applicationRef.setValue(application.getName());
		    newTable.setApplication(applicationRef);
		}

        // Set the schema version 
		newTable.setSchemaVersion("1.3.019"); //$NON-NLS-1$
		
		return newTable;
	}


	protected void appendSpecificMainPageControls(Composite a_parent)
	{
        // A toolkit is created on each call and is disposed by the listener below, together with
        // the container.
        final FormToolkit m_toolkit = new FormToolkit(a_parent.getDisplay());
         // Create the composite
		Composite containerGroup = new Composite(a_parent, SWT.NULL);
        GridLayout layout = new GridLayout();
        // Two columns place the label and the combo on one row.
        layout.numColumns = 2;
        containerGroup.setLayout(layout);
        containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        containerGroup.setFont(a_parent.getFont());
        
        Label applicationLabel = new Label(containerGroup, SWT.NONE);
        applicationLabel.setText(IStudioUIPlugin.getString("WizardSelectApplicationPage.ApplicationLabel")); //$NON-NLS-1$
        applicationLabel.setFont(a_parent.getFont());
		
        m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.SINGLE);
        // Loads the current project's applications when the controls are built;
        // validateAdditionalInformation later checks the length of this same array.
        m_applications = ModelType.APPLICATION.getEModelObjects(getProject());
        fillComboData(m_applicationCombo, m_applications);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // The small width hint keeps the combo's preferred size small, and FILL_HORIZONTAL
        // stretches it to the row.
        data.widthHint = 50;
        m_applicationCombo.setLayoutData(data);
        m_applicationCombo.setFont(a_parent.getFont());
        // Paints the toolkit-style borders that a flat CCombo does not draw itself.
        m_toolkit.paintBordersFor(containerGroup);
        // The border painter uses the toolkit's colors, so release it with the composite.
        containerGroup.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                m_toolkit.dispose();
            }
        });
    }
	
		/**
     * Validates additional form wizard specific information. 
     * 
     * @param a_project 	The project selected in wizard.	
     * @param a_page 		The page wherein the warning will displayed.
     * @return boolean
     */
    protected boolean validateAdditionalInformation(final IProject a_project, final WizardPage a_page)
    {
        // Does it contain an application?
        if (m_applications.length == 0)
        {
            // Inform user that a form can not be created without an application.
            a_page.setErrorMessage(IStudioUIPlugin.getString("WizardSelectApplicationPage.NoApplicationFound")); //$NON-NLS-1$
            // The error message stays on the page, and returning false blocks creation.
            return false;
        }

        // All is ok
        return true;
            
    }

}
