/*
 * Wizard that imports business interface definitions from a BDE connection. initModel lists every
 * definition by name and builds one tree node per result under a new Root. The main page shows
 * these nodes. performFinish then runs a forked, cancelable workspace operation that fetches each
 * checked definition with a Show call and hands the converted reply to a BiImporter created by the
 * page. Failures are logged and shown in an error dialog, and the BDE manager is closed only after
 * a fully successful finish.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.istudio.biimporter.wizard.BiImporter;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.BusinessInterfaceDefinition;
import com.calravio.istudio.rrimporter.model.Root;
import com.calravio.istudio.rrimporter.model.SubGroup;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BIDImportWizard extends RRImporterWizard
{
	private WizardRuntimeRepositoryPage m_mainPage;

	private static final String BID_WIZARD_IMAGE = "bi_import_wiz.gif";
	/**
	 * Used as the object type for the List call, as the element name kept in initModel and as the
	 * root element of each Show request.
	 */
	private static final String TDE_NAME = "BusinessInterfaceDefinition";

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) 
	{
		super.init(workbench, selection);

		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(BID_WIZARD_IMAGE));
	}

	@Override
	protected void initModel() throws Exception 
	{
		setRoot(new Root());

		final BdeSelection selection = getManager().createBdeSelection();
		// want to get the selected BI's name
		selection.addSelection("name");

		// Lists the definitions with only the name field selected above, since the name is all the
		// Show request needs later.
		final BdeElementIterator iterator = getManager().executeList(TDE_NAME,
				"List",
				selection,
				null);		

		showInformationForMethodCall("BIDImporter");
		while (iterator.hasNext()) 
		{
			final Element elem = iterator.nextElement();

			// Result elements with other names are skipped. Each match becomes a node built with
			// the root as its parent.
			if (elem.getNodeName().equals(TDE_NAME)) 
				new BusinessInterfaceDefinition(getRoot(), elem);
		}
	}

	@Override
	public void loadObjects(SubGroup subGroup) throws Exception {
		// loadObjects isn't used, but needs to be implemented 
	}

	public void addPages() 
	{
		// The page is kept in a field so performFinish can get its importer and checked nodes.
		m_mainPage = addMainPage("BIDImporterPage", "BIDImporter", false);
	}

	public boolean performFinish() 
	{
		boolean result = true;

		try 
		{
			// A single importer is created on the UI thread before the operation and is shared by
			// every selected definition.
			final BiImporter biImporter = m_mainPage.createImporter();

			// A raw list: its items are cast to BusinessInterfaceDefinition below, so the page
			// must return only such nodes.
			final List businessInterfaces = m_mainPage.getCheckedNodes();
			// Runs forked and cancelable. Failures come back as InvocationTargetException, and
			// cancellation comes back as InterruptedException.
			getContainer().run(true, true, new WorkspaceModifyOperation() 
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException 
				{
					try 
					{
						final String title = RRImporterPlugin.getString("BIDImporter.progressLabel");
						// One unit of work per definition. With three checked, the task has three
						// units and each import gets a one-unit SubProgressMonitor.
						monitor.beginTask(title, businessInterfaces.size());

						final Iterator iterator = businessInterfaces.iterator();                     

						while (iterator.hasNext()) 
						{          
							final BusinessInterfaceDefinition biNode = (BusinessInterfaceDefinition)iterator.next();
							final String biName = biNode.getName(); 

							try 
							{
								monitor.subTask(biName);
								importBusinessInterfaceDefinition(biImporter, 
										new SubProgressMonitor(monitor,1), 
										biNode);   
							} 
							catch (final Exception e) 
							{
								// The first failure stops the loop. Definitions imported before it
								// stay imported, and the rest are not tried.
								throw new InvocationTargetException(e);
							}

							// Cancellation is checked only between definitions, so the current
							// import always finishes. WorkspaceModifyOperation turns this
							// exception into InterruptedException.
							if (monitor.isCanceled())
								throw new OperationCanceledException();
						}          
					} 
					finally 
					{
						// In a finally block so the monitor is closed on error and on cancel too.
						monitor.done();
					}
				}
			});
		} 
		catch (final InvocationTargetException te) 
		{
			final Throwable t = te.getTargetException();

			// BDE result errors carry their own status, which is logged and shown under the BID
			// importer title.
			if (t instanceof BdeResultException) 
			{
				final BdeResultException e = (BdeResultException)t;
				final IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
                ErrorDialog.openError(getShell(), 
                		RRImporterPlugin.getString("BIDImporter.title"), 
                		RRImporterPlugin.getString("BIDImporter.ErrorImporting"), 
                		error);
			} 
			else 
			{
				// A null message is replaced by an empty string so the status always has text.
				final Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, t.getMessage()!= null?t.getMessage():"", t);
				RRImporterPlugin.getDefault().getLog().log(error);
                ErrorDialog.openError(getShell(), 
                		RRImporterPlugin.getString("RRImporter.importWizardFailed"), 
                		error.getMessage(), 
                		error);
			}

			result = false;
		} 
		catch (final InterruptedException ie) 
		{
			// A cancel gives no dialog and returns false, which keeps the wizard open.
			result = false;
		} 
		catch (final Exception e) 
		{
			// Covers failures outside the run, such as creating the importer or reading the
			// checked nodes.
			final Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
            ErrorDialog.openError(getShell(), 
            		RRImporterPlugin.getString("RRImporter.importWizardFailed"), 
            		error.getMessage(), 
            		error);
			result = false;
		}

		// After any failure the manager stays open, because the wizard stays open when false is
		// returned.
		if (result) 
		    super.closeBdeManager();

		return result;
	}

	private void importBusinessInterfaceDefinition(BiImporter biImporter, 
			IProgressMonitor monitor,
			final BusinessInterfaceDefinition biNode) throws BdeException, ParserConfigurationException
	{    
		// A namespace-aware builder is created for each definition and is used only to build the
		// request element.
		final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);  
		final DocumentBuilder db = dbf.newDocumentBuilder();
		final Document doc = db.newDocument();
		// The request has the form BusinessInterfaceDefinition containing a single name child
		// whose text is the node's name.
		final Element inputElement = doc.createElement(TDE_NAME);

		final Node biNameElement = inputElement.appendChild(doc.createElement("name"));
		biNameElement.appendChild(doc.createTextNode(biNode.getName()));

		// get the selected BI's definition
		final Element showElement = getManager().executeShow(inputElement, 
				"Show", 
				(BdeSelection)null, 
				(BdeFilter)null);
		showInformationForMethodCall("BIDImporter");
		
		// The Show reply is converted before the import, and the definition's name is passed along
		// with it.
		final Node bi = convertToBusinessInterfaceNode(showElement);

		biImporter.importBI(bi, 
				monitor,
				biNode.getName());    
	}
}
