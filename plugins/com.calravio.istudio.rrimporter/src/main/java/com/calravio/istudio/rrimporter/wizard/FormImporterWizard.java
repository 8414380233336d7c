/*
 * Lists forms from the BDE "Form" component into the importer tree and imports each checked form
 * through a BiImporter after converting its Show result into a business interface node.
 * loadObjects fills either the root or one subgroup, narrowed by a name-prefix filter, and then
 * schedules a refresh of the page on the UI thread. performFinish captures the importer and the
 * checked forms on the calling thread and runs a cancelable workspace operation with one unit of
 * progress per form. Errors are logged to the plugin log and shown in a dialog, and a cancel makes
 * performFinish return false.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.istudio.biimporter.wizard.BiImporter;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.Form;
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.ImporterNode;
import com.calravio.istudio.rrimporter.model.SubGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FormImporterWizard extends RRImporterWizard
{
	/**
	 * Assigned in addPages; loadObjects refreshes it and performFinish reads the importer and the
	 * checked forms from it.
	 */
	private WizardRuntimeRepositoryPage m_mainPage;

	private static final String FORM_WIZARD_IMAGE = "form_import_wiz.gif";

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		super.init(workbench, selection);
		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(FORM_WIZARD_IMAGE));
	}

	/**
	 * Same check as the business object wizard but on the Form component; the result is discarded,
	 * so only a thrown BdeException means failure.
	 */
	protected void checkValidLicense() throws BdeException
	{
		BdeManager manager = getManager();
		Element dataArea = createElement("Form", "name", null);
		manager.executeShow(dataArea, "CheckLicense", (BdeSelection)null, (BdeFilter)null);
	}
	
	public void addPages()
	{
		m_mainPage = addMainPage("FormImporterPage", "FormImporter", true);
	}
	
	/**
	 * With a null subGroup, forms are listed without a filter and attached to the root. Otherwise
	 * the subgroup's parent must be a Group, and only form names that start with the group name
	 * followed by the subgroup name are listed.
	 */
	public void loadObjects(final SubGroup subGroup) throws Exception 
	{
		BdeManager manager = getManager();
		
		try 
		{
			BdeFilter filter = null;
			ImporterNode parent = null;
		
			BdeSelection selection = manager.createBdeSelection();
			selection.addSelection("Form.name");
			selection.addSelection("Form.description");

			if(subGroup == null)
				parent = getRoot();
			else
			{
				parent = subGroup;
				Group group = (Group)subGroup.getParent();
				String groupName = group.getName();
				String subGroupName = subGroup.getName();
			
				filter = manager.createBdeFilter();
				// String plus char appends the wildcard, so group "ab" and subgroup "cd" give the
				// pattern "abcd*".
				filter.setExpression(filter.createComparisonEqual("Form.name", groupName + subGroupName +'*'));
			}
		
			try
			{
				// A BdeResultException here is reported through showErrorGettingListException and
				// swallowed, so the refresh below still runs.
				BdeElementIterator iterator = manager.executeList("Form","list",selection,filter);
				showInformationForMethodCall("FormImporter");
				while(iterator.hasNext())
				{
					Element elem = iterator.nextElement();
					// List elements named "Table" become Form nodes; elements with other names are
					// skipped.
					if(elem.getNodeName().equals("Table"))
						new Form(parent, elem);
				}				
			} 
			catch (BdeResultException e) 
			{
				showErrorGettingListException(e, "FormImporter");		
			}
		} 
		catch (Exception e) 
		{
			// Other failures are logged and rethrown, which skips the refresh below.
			Status error = new Status(IStatus.ERROR,"com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			throw e;
		}
	
		
		// asyncExec queues the refresh on the UI thread and returns without waiting, so
		// loadObjects may be called from a non-UI thread.
		Display.getDefault().asyncExec(new Runnable() 
		{
			public void run()
			{
				m_mainPage.refresh(subGroup);
			}
		});
	}

	public boolean performFinish()
	{
		boolean result = true;
		
		try
		{
			// Created, and the checked forms read, before forking, because the operation below
			// runs on a worker thread.
			final BiImporter biImporter = m_mainPage.createImporter();
			
			final List forms = m_mainPage.getCheckedNodes();
			
			IRunnableWithProgress op = new WorkspaceModifyOperation() 
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException
				{
					try 
					{
						String title = RRImporterPlugin.getString("FormImporter.progressLabel");
						// One unit per checked form; each importForm call gets a
						// SubProgressMonitor worth one unit.
						monitor.beginTask(title, forms.size());
						
						Iterator iterator = forms.iterator();
						while(iterator.hasNext())
						{
							Form form = (Form)iterator.next();
							String formName = form.getName();
		
							try
							{
								monitor.subTask(formName);
								importForm(biImporter, new SubProgressMonitor(monitor, 1), formName);
							}
							catch(OperationCanceledException e)
							{
								// Rethrown unwrapped so that WorkspaceModifyOperation reports it
								// as an InterruptedException (a cancel) rather than as an import
								// failure.
								throw e;
							}
							catch(Exception e)
							{
								// Any other exception from one form ends the loop, and the forms
								// after it are not imported.
								throw new InvocationTargetException(e);
							}
							
							if(monitor.isCanceled())
								throw new OperationCanceledException();
						}
					} 
					finally 
					{
						monitor.done();
					}
				}
			};
		
			getContainer().run(true, true, op);
		} 
		catch (InvocationTargetException te) 
		{
			Throwable t = te.getTargetException();
			// A server-side error gets the Form importer's title and text; any other cause gets
			// the generic failure title and its own message.
			if(t instanceof BdeResultException)
			{
				BdeResultException e = (BdeResultException)t;
				IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), 
									  RRImporterPlugin.getString("FormImporter.title"),
						              RRImporterPlugin.getString("FormImporter.ErrorImporting"),
						              error);
			}
			else
			{
				Status error = new Status(IStatus.ERROR,"com.calravio.istudio.RRimporter", 0, t.getMessage(), t);
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), 
									  RRImporterPlugin.getString("RRImporter.importWizardFailed"), 
									  error.getMessage(), 
									  error);
			}
			result = false;
		} 
		catch (InterruptedException ie)
		{
			// user cancelled, do nothing
			result = false;
		}
		catch (Exception e)
		{
			// Reached for failures before the operation starts, such as creating the importer or
			// reading the checked nodes.
			Status error = new Status(IStatus.ERROR,"com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			ErrorDialog.openError(getShell(), 
								  RRImporterPlugin.getString("RRImporter.importWizardFailed"), 
								  error.getMessage(), 
								  error);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Fetches the form by name with Show and converts the result. Cancel is checked after the
	 * server call and before importing, so a cancel requested during the call skips this form's
	 * import.
	 */
	private void importForm(BiImporter biImporter, 
							IProgressMonitor monitor,
							String formName) throws Exception
	{
		BdeManager manager = getManager();
		Element dataArea = createElement("Form", "name", formName);
		Element showElement = manager.executeShow(dataArea, "show", (BdeSelection)null, (BdeFilter)null);
		showInformationForMethodCall("FormImporter");
		Node bi = convertToBusinessInterfaceNode(showElement);
		if(monitor.isCanceled())
			throw new OperationCanceledException();	
		biImporter.importBI(bi, monitor, formName);	
	}

}
