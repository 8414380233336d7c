/*
 * Lets the user pick modules from the runtime repository and imports each one as a business
 * interface through a BiImporter. The inherited init calls checkValidLicense before it builds the
 * group model. loadObjects fills a subgroup, or the root when no subgroup is given, with Module
 * nodes from a BDE list call and then refreshes the page. performFinish takes the importer and the
 * checked nodes from the page made in addPages. It then runs importModule for each module inside
 * one cancelable workspace operation. Each step fetches the module with a BDE show call and wraps
 * the reply for the importer.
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
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.ImporterNode;
import com.calravio.istudio.rrimporter.model.Module;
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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ModuleImporterWizard extends RRImporterWizard
{
	/**
	 * Set in addPages and read by performFinish and by the queued refresh in loadObjects; it is
	 * separate from the base class's private page field, which addMainPage also sets.
	 */
	private WizardRuntimeRepositoryPage m_mainPage;
	static final private String MODULE_WIZARD_IMAGE = "module_import_wiz.gif";

	/**
	 * Constructor
	 */
	public ModuleImporterWizard()
	{
	}

	/**
	 * Initialize workbench wizard.
	 * 
	 * @see org.eclipse.ui.IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		super.init(workbench, selection);
		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(MODULE_WIZARD_IMAGE));
	}
	
    /**
    * Check the license by calling CheckLicense on the Module object
    */
	protected void checkValidLicense() throws BdeException
	{
		BdeManager manager = getManager();
		// The data area is a Module element whose name child has no text, because the value is
		// null. The reply is ignored: only a thrown BdeException matters, and the base init then
		// records it as the init error and skips initModel.
		Element dataArea = createElement("Module", "name", null);
		manager.executeShow(dataArea, "CheckLicense", (BdeSelection) null, (BdeFilter) null);
	}

	/**
	 * Add pages to wizard.
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#addPages
	 */
	public void addPages()
	{
		// The "ModuleImporter" prefix selects this wizard's message keys for the page, and true
		// turns on sorting.
		m_mainPage = addMainPage("ModuleImporterPage", "ModuleImporter", true);
	}

	/**
	 * Perform the work for the wizard finish
	 */
	public boolean performFinish()
	{
		boolean result = true;
		try
		{
            // Both values are read here on the calling thread, before the forked operation starts;
            // the operation body only uses these final copies.
            final BiImporter biImporter = m_mainPage.createImporter();
            final List modules = m_mainPage.getCheckedNodes();
			getContainer().run(true, true, new WorkspaceModifyOperation()
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException
				{
					try
					{
						String title = RRImporterPlugin.getString("ModuleImporter.progressLabel");
						// One unit of work per module, and each import gets a SubProgressMonitor
						// worth one unit, so three checked modules make a three-unit task that
						// advances once per finished import.
						monitor.beginTask(title, modules.size());

						for (Iterator iterator = modules.iterator(); iterator.hasNext();)
						{
							Module module = (Module) iterator.next();
							String moduleName = module.getName();
							try
							{
								monitor.subTask(moduleName);
								importModule(biImporter, new SubProgressMonitor(monitor, 1), moduleName);
							}
							catch (OperationCanceledException e)
							{
								// Cancellation is rethrown unwrapped; WorkspaceModifyOperation
								// turns it into the InterruptedException handled below, so no
								// error dialog appears.
								throw e;
							}
							catch (Exception e)
							{
								// Any other failure ends the loop, so later modules are not
								// imported; the wrapper lets the outer catch unwrap it and choose
								// a dialog.
								throw new InvocationTargetException(e);
							}
							
							// Checked between modules, so a cancel takes effect once the current
							// import has finished.
							if (monitor.isCanceled())
							{
								throw new OperationCanceledException();
							}
						}
					}
					finally
					{
						monitor.done();
					}
				}
			});
		}
		catch (InvocationTargetException te)
		{
			Throwable t = te.getTargetException();
			// A BdeResultException carries a status from the server and is shown with the
			// module-specific title and message; any other cause gets a generic status built from
			// its message.
			if (t instanceof BdeResultException)
			{
				BdeResultException e = (BdeResultException) t;

				IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("ModuleImporter.title"), RRImporterPlugin.getString("ModuleImporter.ErrorImporting"), error);
			}
			else
			{
				Status error = new Status(Status.ERROR, "com.calravio.istudio.RRimporter", 0, t.getMessage(), t);
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			}
			result = false;
		}
		catch (InterruptedException ie)
		{
			// The user canceled, so finish reports false without a dialog.
			result = false;			
		}
		catch (Exception e)
		{
			// Catches failures outside the operation, such as those from createImporter or
			// getCheckedNodes.
			Status error = new Status(Status.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			result = false;
		}

		return result;
	}

	/**
	 * Import the BI
	 */
	private void importModule(BiImporter biImporter, IProgressMonitor monitor, String moduleName) throws Exception
	{
		BdeManager manager = getManager();
		// The data area names the module whose full definition the show call returns.
		Element dataArea = createElement("Module", "name", moduleName);
		Element showElement = manager.executeShow(dataArea, "show", (BdeSelection) null, (BdeFilter) null);
		showInformationForMethodCall("ModuleImporter");
		// Datatype and Application descendants are moved out of the reply and placed, with the
		// reply itself, under a new BusinessInterface element.
		Node bi = convertToBusinessInterfaceNode(showElement);
		if (monitor.isCanceled())
		{
			throw new OperationCanceledException();
		}
		
		// The name is passed on so the importer can label this module's work.
		biImporter.importBI(bi, monitor, moduleName);
	}

	/**
	 * Load the objects
	 */
	public void loadObjects(final SubGroup subGroup) throws Exception
	{
	    BdeManager manager = getManager();
		
		try
		{	
            BdeSelection selection = manager.createBdeSelection(); 
			selection.addSelection("Module.name"); 
			selection.addSelection("Module.description"); 

			// Stays null when no subgroup is given, so the list call then has no filter and
			// returns every module.
			BdeFilter filter = null;
	        ImporterNode parent = null;

	        if (subGroup == null)
	        {
	            // No subgroup -- load all modules under the root
	            parent = getRoot();
	        }
	        else
	        {
	            parent = subGroup;
	            Group group = (Group)subGroup.getParent();
	            String groupName = group.getName();
	            String subGroupName = subGroup.getName();
	            
	            filter = manager.createBdeFilter();
	            // Matches names that start with the group name followed by the subgroup name, for
	            // example group "ab" and subgroup "cd" give "abcd*".
	            filter.setExpression(filter.createComparisonEqual("name", groupName + subGroupName + '*')); 
	        }
			
			try
			{
				BdeElementIterator iterator = manager.executeList("Module", "list", selection, filter);
				showInformationForMethodCall("ModuleImporter");
	
				while (iterator.hasNext())
				{
					Element elem = iterator.nextElement();
					// Only elements named Module become Module nodes, each built from the chosen
					// parent and the element; elements with other names are skipped.
					if (elem.getNodeName().equals("Module"))
					{
					    Module module = new Module(parent, elem);
					} 
				}
			}
			catch (BdeResultException e)
			{
			    // A server error on the list is shown but not rethrown, so the page is still
			    // refreshed with any nodes built before the error.
			    showErrorGettingListException(e, "ModuleImporter");
			}
		}
		catch (Exception e)
		{
			// Any other failure is logged and rethrown, and the page refresh below is skipped.
			Status error = new Status(Status.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			throw e;
		}
		
        // refresh the importer page asynchronously
        Display.getDefault().asyncExec(new Runnable()
        {
            public void run()
            {
                // Queued on the display thread with the same subgroup, where null stands for the
                // root.
                m_mainPage.refresh(subGroup);
            }
        });
	}
}
