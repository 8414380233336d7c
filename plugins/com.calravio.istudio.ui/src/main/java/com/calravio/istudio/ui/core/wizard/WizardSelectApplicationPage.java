/*
 * A wizard page lists the applications of the wizard's project in a single-selection list, leaving
 * out any passed to setFilteredApplications. Each time the page becomes visible, setVisible
 * reloads the list from the wizard's project and re-selects the previous choice. If the list is
 * empty it shows an error and marks the page incomplete. selectionChanged stores the chosen
 * application, and the page is complete only while one is selected. Callers read the choice
 * through getApplication.
 */
package com.calravio.istudio.ui.core.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;

import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;

public class WizardSelectApplicationPage extends WizardPage implements ISelectionChangedListener
{
	private static final int MARGIN = 5;
	
	private ListViewer m_viewer;
	private Application m_application;
	/**
	 * Null means no filtering; entries are matched against loaded applications with equals.
	 */
	private EModelObject[] m_filteredApplications = null;
	
	/**
	 * The page starts incomplete, so the wizard cannot advance until an application is chosen.
	 */
	public WizardSelectApplicationPage()
	{
		super("selectApplication");
		m_application = null;
		setPageComplete(false);
		setTitle(IStudioUIPlugin.getString("WizardSelectApplicationPage.SelectApplicationTitle"));
		setDescription(IStudioUIPlugin.getString("WizardSelectApplicationPage.SelectApplicationDesciption"));		
	}
	
	/**
	 * The label sits at the top, and the list fills the rest of the container, MARGIN pixels below
	 * it.
	 */
	public void createControl( Composite parent )
	{
		Composite container = new Composite(parent,SWT.NONE);
		FormLayout layout = new FormLayout();
		layout.marginHeight = MARGIN;
		layout.marginWidth = MARGIN;
		container.setLayout(layout);
		setControl(container);
		
		Label label = new Label(container,SWT.LEFT);
		label.setText(IStudioUIPlugin.getString("WizardSelectApplicationPage.ApplicationLabel"));
		FormData formData = new FormData();
		formData.top = new FormAttachment(0,0);
		formData.left = new FormAttachment(0,0);
		formData.right = new FormAttachment(100,0);
		label.setLayoutData(formData);

		m_viewer = new ListViewer(container,SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		m_viewer.setLabelProvider(new StudioLabelProvider());
		m_viewer.setContentProvider(new ArrayContentProvider());		
		m_viewer.addSelectionChangedListener(this);
		List list = m_viewer.getList();
		formData = new FormData();
		formData.top = new FormAttachment(label,MARGIN);
		formData.bottom = new FormAttachment(100,0);
		formData.left = new FormAttachment(0,0);
		formData.right = new FormAttachment(100,0);
		list.setLayoutData(formData);
	}
	
	/**
	 * Read only in setVisible, so it must be set before the page is shown to take effect.
	 */
	public void setFilteredApplications( EModelObject[] applications )
	{
		m_filteredApplications = applications;
	}
		
	@Override
	public void setVisible( boolean visible )
	{
		// The list reloads on every show, so a project chosen on an earlier page is picked up.
		if (visible)
		{
			INewResourceWizard wizard = (INewResourceWizard)getWizard();
			IProject project = wizard.getProject();
			EModelObject[] applications = ModelType.APPLICATION.getEModelObjects(project);
			ArrayList shownApplications = new ArrayList();

			// For example, a project with applications A, B and C and a filter holding B shows A
			// and C.
			if (m_filteredApplications != null)
			{
				for (int i=0;i<applications.length;i++)
				{
					boolean remove = false;
					for (int j=0;j<m_filteredApplications.length;j++)
					{
						if (applications[i].equals(m_filteredApplications[j]))
							remove = true;
					}
					if (!remove)
						shownApplications.add(applications[i]);
				}
				applications = (EModelObject[])shownApplications.toArray(new EModelObject[0]);
				
			}
			m_viewer.setInput(applications);
			// A previous choice is re-selected and scrolled into view.
			if (m_application != null)
				m_viewer.setSelection(new StructuredSelection(m_application),true);
			
			// With nothing to list, the page shows an error and cannot complete.
			if (applications.length == 0)
			{
				setErrorMessage(IStudioUIPlugin.getString("WizardSelectApplicationPage.NoApplicationFound"));
				setPageComplete(false);
			}
			else
				setErrorMessage(null);
		}
		super.setVisible(visible);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged( SelectionChangedEvent event )
	{
		// The cast assumes the list holds Application objects; an empty selection yields null and
		// makes the page incomplete.
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		m_application = (Application)selection.getFirstElement();
		setPageComplete(m_application != null);
	}
	
	public Application getApplication()
	{
		return m_application;
	}

}
