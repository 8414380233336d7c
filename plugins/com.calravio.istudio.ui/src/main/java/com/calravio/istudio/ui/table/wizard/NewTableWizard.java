/*
 * Extends the generic new-resource wizard for table models by adding an application picker to its
 * main page. appendSpecificMainPageControls loads the project's application models into
 * m_applications and fills a matching combo. getFileName, createModelObject and
 * validateAdditionalInformation all read those fields, so they rely on it having run first. The
 * chosen application prefixes the file name and is linked from the new Table through an
 * ApplicationRefDT, and a project with no applications stops the wizard with an error message.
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
 * The "New" wizard page allows the user to choose the application, and enter a
 * valid table name.
 */
public class NewTableWizard extends StudioNewResourceWizard {
	/**
	 * Application models of the project, in the same order as the entries of m_applicationCombo;
	 * both fields stay null until appendSpecificMainPageControls runs.
	 */
	private EModelObject[] m_applications = null;
	private CCombo m_applicationCombo = null;

	/**
	 * Creates a wizard for creating a new table resource in the workspace.
	 */
	public NewTableWizard() {
		super("TableWizard", ModelType.TABLE);
	}

	/**
	 * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#getFileName(String)
	 */
	protected String getFileName(String a_name) {
		// The combo's selection index is used directly as an index into m_applications. For an
		// application named Sales and the name Orders, the result is Sales_Orders.
		Application application = (Application) m_applications[m_applicationCombo
				.getSelectionIndex()];

		if (application != null) {
			return application.getName() + '_' + a_name;
		}

		return a_name;
	}

	/**
	 * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#createModelObject(String)
	 */
	protected EModelObject createModelObject(String a_name) {
		Table newTable = TableFactory.eINSTANCE.createTable();
		newTable.setName(a_name);
		// Tables created on this path get the plain table type; the form type is not set here.
		newTable.setType(TableTypeDT.TABLE_LITERAL);

		Application application = (Application) m_applications[m_applicationCombo
				.getSelectionIndex()];

		if (application != null) {
			// The reference holds both the application object itself and its name as the text
			// value.
			ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE
					.createApplicationRefDT();
			applicationRef.setIdref(application);
			applicationRef.setValue(application.getName());
			newTable.setApplication(applicationRef);
		}

		newTable.setSchemaVersion("1.3.019");

		return newTable;
	}

	/**
	 * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#appendSpecificMainPageControls(Composite)
	 */
	protected void appendSpecificMainPageControls(Composite parent) {
		// The toolkit is only used to paint flat borders around the container's controls, and it
		// is disposed together with the container below.
		final FormToolkit m_toolkit = new FormToolkit(parent.getDisplay());

		Composite containerGroup = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(parent.getFont());

		Label applicationLabel = new Label(containerGroup, SWT.NONE);
		applicationLabel.setText(IStudioUIPlugin
				.getString("WizardSelectApplicationPage.ApplicationLabel"));
		applicationLabel.setFont(parent.getFont());
		m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);

		// fillComboData adds one entry per array element, and the index lookup in getFileName and
		// createModelObject expects those entries to follow the array order.
		m_applications = ModelType.APPLICATION.getEModelObjects(getProject());

		fillComboData(m_applicationCombo, m_applications);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// A small width hint keeps long application names from widening the page, while
		// FILL_HORIZONTAL still stretches the combo across its column.
		data.widthHint = 50;
		m_applicationCombo.setLayoutData(data);
		m_applicationCombo.setFont(parent.getFont());

		m_toolkit.paintBordersFor(containerGroup);
		// Disposing the toolkit when the container is disposed releases its resources together
		// with the page.
		containerGroup.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				m_toolkit.dispose();
			}
		});
	}

	/**
	 * Ensure that at least one application exists.
	 * 
	 * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#validateAdditionalInformation(IProject,
	 *      WizardPage)
	 */
	protected boolean validateAdditionalInformation(IProject project,
			WizardPage page) {

		// An empty array sets the message on the page that was passed in and reports the
		// additional information as invalid.
		if (m_applications.length == 0) {
			page.setErrorMessage(IStudioUIPlugin
					.getString("WizardSelectApplicationPage.NoApplicationFound"));
			return false;
		}

		return true;
	}
}
