/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity.preferences;

import com.infor.erpln.jca.bdeclient.BdeException;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

/**
 * One page that edits a connection point (name, activation type, local port); Finish marks
 * it valid and saves the connection points.
 */
public class ConfigureConnectionWizard extends Wizard implements IWorkbenchWizard
{
	private final ConnectionPreferenceManager m_manager;
	private final ConnectionPointProperties m_properties;
	private PointPage m_page;

	public ConfigureConnectionWizard(ConnectionPreferenceManager manager, ConnectionPointProperties properties)
	{
		m_manager = manager;
		m_properties = properties;
		setWindowTitle("Configure Connection Point"); //$NON-NLS-1$
	}

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
	}

	public void addPages()
	{
		m_page = new PointPage();
		addPage(m_page);
	}

	public boolean performFinish()
	{
		m_properties.setName(m_page.m_name.getText());
		m_properties.setActivationType(String.valueOf(Math.max(0, m_page.m_activationType.getSelectionIndex())));
		m_properties.setLocalPort(m_page.m_localPort.getText().trim());
		m_properties.setState(ConnectionPointProperties.STATE_VALID);
		try
		{
			m_manager.save();
		}
		catch (BdeException e)
		{
			m_page.setErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}

	private class PointPage extends WizardPage
	{
		Text m_name;
		Combo m_activationType;
		Text m_localPort;

		PointPage()
		{
			super("ConnectionPointPage"); //$NON-NLS-1$
			setTitle("Connection point " + m_properties.getId()); //$NON-NLS-1$
			setDescription("ERP LN connector stand-in: the runtime repository is a local folder; only name, activation type and local port are kept."); //$NON-NLS-1$
		}

		public void createControl(Composite parent)
		{
			Composite composite = new Composite(parent, SWT.NONE);
			composite.setLayout(new GridLayout(2, false));
			new Label(composite, SWT.NONE).setText("Name:"); //$NON-NLS-1$
			m_name = new Text(composite, SWT.BORDER);
			m_name.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			m_name.setText(m_properties.getName());
			new Label(composite, SWT.NONE).setText("Activation type:"); //$NON-NLS-1$
			m_activationType = new Combo(composite, SWT.READ_ONLY);
			m_activationType.setItems(m_properties.getActivationTypes());
			try
			{
				m_activationType.select(Integer.parseInt(m_properties.getActivationType()));
			}
			catch (NumberFormatException e)
			{
				m_activationType.select(0);
			}
			new Label(composite, SWT.NONE).setText("Local port:"); //$NON-NLS-1$
			m_localPort = new Text(composite, SWT.BORDER);
			m_localPort.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			m_localPort.setText(m_properties.getLocalPort());
			setControl(composite);
		}
	}
}
