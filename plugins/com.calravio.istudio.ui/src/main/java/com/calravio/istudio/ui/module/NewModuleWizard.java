/*
 * Wizard that creates a new module model file, with an application picker added to its main page.
 * The application list is loaded when the page controls are built. Validation, file naming and
 * model creation all read that list and the combo's selection, so appendSpecificMainPageControls
 * must run before them. A selected application prefixes the file name and becomes the module's
 * application reference.
 */
package com.calravio.istudio.ui.module;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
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

public class NewModuleWizard extends StudioNewResourceWizard
{
	/**
	 * The combo's selection index is used directly as an index into this array, so the two must
	 * line up.
	 */
	private EModelObject[] m_applications = null;
	private CCombo m_applicationCombo = null;
	
	public NewModuleWizard()
	{
		super("ModuleWizard", ModelType.MODULE);
	}

	/**
	 * Prefixes the chosen application's name. For example, application "Sales" and name "Orders"
	 * give "Sales_Orders"; a null entry leaves the name as given.
	 */
	protected String getFileName(String a_name)
	{
		Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];
		if (application != null)
			return (application.getName() + '_' + a_name);
		return a_name;
	}

	protected EModelObject createModelObject(String a_name)
	{
		Module newModule = ModuleFactory.eINSTANCE.createModule();
		newModule.setName(a_name);

		// The reference stores the application object as idref and its name as text value. A null
		// entry leaves the module without any application reference.
		Application application = (Application) m_applications[m_applicationCombo.getSelectionIndex()];
		if (application != null)
		{
			ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
			applicationRef.setIdref(application);
			applicationRef.setValue(application.getName());
			newModule.setApplication(applicationRef);
		}
		// set the initial schema version
		newModule.setSchemaVersion("1.3.019");		
		
		return newModule;
	}
	
	protected void appendSpecificMainPageControls(Composite parent)
	{	
		// The toolkit only paints borders for the flat combo. The dispose listener below frees it
		// together with the container.
		final FormToolkit m_toolkit = new FormToolkit(parent.getDisplay());
		
		Composite containerGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(parent.getFont());

		Label applicationLabel = new Label(containerGroup, SWT.NONE);
		applicationLabel.setText(IStudioUIPlugin.getString("WizardSelectApplicationPage.ApplicationLabel"));
		applicationLabel.setFont(parent.getFont());

		m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);
		// Applications are read from the wizard's project at the moment the page is built.
		m_applications = ModelType.APPLICATION.getEModelObjects(getProject());

		fillComboData(m_applicationCombo, m_applications);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// A small width hint together with FILL_HORIZONTAL lets the grid stretch the combo to the
		// free width rather than size it to its entries.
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
	
    protected boolean validateAdditionalInformation(IProject project, WizardPage page)
	{
		// With no applications in the project, the page shows an error and the check returns
		// false.
		if (m_applications.length == 0)
		{
			page.setErrorMessage(IStudioUIPlugin.getString("WizardSelectApplicationPage.NoApplicationFound"));
			return false;
		}
		return true;
	}
}
