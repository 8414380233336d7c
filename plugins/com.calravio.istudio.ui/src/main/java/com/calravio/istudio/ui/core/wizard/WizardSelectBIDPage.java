/*
 * A wizard page lists the business interface definitions of the wizard's project in a
 * single-selection list. Each time it becomes visible, setVisible reloads the list and re-selects
 * any earlier choice. If the list is empty it shows an error and marks the page incomplete.
 * selectionChanged stores the chosen definition, and the page is complete only while one is
 * selected. Callers read the choice through getBID.
 */
package com.calravio.istudio.ui.core.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;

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

public class WizardSelectBIDPage extends WizardPage implements ISelectionChangedListener
{
	private static final int MARGIN = 5;
	
	private ListViewer m_viewer;
	private BusinessInterfaceDefinition m_bid;
	
	/**
	 * The page starts incomplete until a definition is chosen.
	 */
	public WizardSelectBIDPage()
	{
		super("selectBID");
		m_bid = null;
		setPageComplete(false);
		setTitle(IStudioUIPlugin.getString("WizardSelectBIDPage.SelectBIDTitle"));
		setDescription(IStudioUIPlugin.getString("WizardSelectBIDPage.SelectBIDDesciption"));		
	}
	
	/**
	 * The label sits at the top, and the list fills the remaining space, MARGIN pixels below it.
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
		label.setText(IStudioUIPlugin.getString("WizardSelectBIDPage.BIDLabel"));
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
		
	@Override
	public void setVisible( boolean visible )
	{
		// The list reloads on every show, so a project chosen on an earlier page is picked up.
		if (visible)
		{
			// The cast requires the hosting wizard to be a StudioNewResourceWizard, unlike the
			// application page, which only needs INewResourceWizard.
			StudioNewResourceWizard wizard = (StudioNewResourceWizard)getWizard();
			IProject project = wizard.getProject();
			EModelObject[] BIDs = ModelType.BID.getEModelObjects(project);
			m_viewer.setInput(BIDs);
			// A previous choice is re-selected and scrolled into view.
			if (m_bid != null)
				m_viewer.setSelection(new StructuredSelection(m_bid),true);
			
			// With no definitions in the project, the page shows an error and cannot complete.
			if (BIDs.length == 0)
			{
				setErrorMessage(IStudioUIPlugin.getString("WizardSelectBIDPage.NoBIDFound"));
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
		// The cast assumes the list holds BusinessInterfaceDefinition objects; an empty selection
		// yields null and makes the page incomplete.
		IStructuredSelection selection = (IStructuredSelection)event.getSelection();
		m_bid = (BusinessInterfaceDefinition)selection.getFirstElement();
		setPageComplete(m_bid != null);
	}
	
	public BusinessInterfaceDefinition getBID()
	{
		return m_bid;
	}
}
