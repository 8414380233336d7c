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

/**
 * This wizard lists business interface definitions at root level. It imports each checked one by
 * fetching it with a Show call.
 */
public class BIDImportWizard extends RRImporterWizard
{
	private WizardRuntimeRepositoryPage m_mainPage;

	private static final String BID_WIZARD_IMAGE = "bi_import_wiz.gif";

	/** BID Constants. */
	private static final String TDE_NAME = "BusinessInterfaceDefinition";

	/**
	 * Prepare the import wizard.
	 */
	public void init(IWorkbench workbench, IStructuredSelection struct)
	{
		super.init(workbench, struct);
		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(BID_WIZARD_IMAGE));

	}

	/**
	 * Initialize the model structure.
	 * 
	 * @throws Exception
	 *             if the root cannot be initialized.
	 */
	protected void initModel() throws Exception
	{
		// Setting a new root replaces any earlier tree, so only this list's results are shown.
		setRoot(new Root());

		// create the main root level list of objects
		BdeSelection selection = getManager().createBdeSelection();
		// Only the name is requested, because it is the one value later sent in the Show request.
		selection.addSelection(BusinessInterfaceDefinition.NAME);
		BdeElementIterator iterator = getManager().executeList(TDE_NAME, "List", //$NON-NLS-1$
				selection, null);
		showInformationForMethodCall("BIDImporter");
		while(iterator.hasNext())
		{
			Element elem = iterator.nextElement();
			// Elements with any other tag returned by the iterator are skipped.
			if(elem.getNodeName().equals(TDE_NAME))
			{
				// The node is attached through its parent, and no reference is kept here.
				new BusinessInterfaceDefinition(getRoot(), elem);
			}
		}
	}

	/**
	 * The BusinessInterfaceDefinition does not have sub-groups so this method
	 * does nothing.
	 * 
	 * @param subGroup
	 *            is the subgroup whose children are to be loaded.
	 * @throws Exception
	 *             if an error occurs while loading the children from the server
	 */
	public void loadObjects(SubGroup subGroup) throws Exception
	{

	}

	/**
	 * Adds the pages of the wizard to the window.
	 */
	public void addPages()
	{
		m_mainPage = addMainPage("BIDImporterPage", "BIDImporter", false);
	}

	/** This method is called when 'Finish' button is pressed in the wizard. */
	public boolean performFinish()
	{
		boolean result = true;

		try
		{
			// The importer and the checked nodes are read here, before the forked operation runs
			// on another thread.
			final BiImporter biImporter = m_mainPage.createImporter();
			final List businessInterfaces = m_mainPage.getCheckedNodes();

			// The operation is forked and cancelable. Running it as a workspace operation batches
			// resource changes until it ends.
			getContainer().run(true, true, new WorkspaceModifyOperation()
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException
				{
					try
					{
						String title = RRImporterPlugin.getString("BIDImporter.progressLabel");
						// There is one unit of work per checked node, and each import gets a
						// sub-monitor worth one unit.
						monitor.beginTask(title, businessInterfaces.size());

						Iterator iterator = businessInterfaces.iterator();
						while(iterator.hasNext())
						{
							BusinessInterfaceDefinition biNode = (BusinessInterfaceDefinition) iterator.next();
							String biName = biNode.getName();
							try
							{
								monitor.subTask(biName);
								importBusinessInterfaceDefinition(biImporter, new SubProgressMonitor(monitor, 1), biNode);
							}
							catch(Exception e)
							{
								// The first failure ends the loop, and imports done before it are
								// not undone here.
								throw new InvocationTargetException(e);
							}
							// Cancellation is checked only after each import completes. The
							// OperationCanceledException is turned into an InterruptedException by
							// the workspace operation.
							if(monitor.isCanceled())
							{
								throw new OperationCanceledException();
							}
						}
					}
					finally
					{
						// This runs on success, failure and cancel, so the task is always closed.
						monitor.done();
					}
				}
			});
		}
		catch(InvocationTargetException te)
		{
			Throwable t = te.getTargetException();
			// BDE result errors carry their own status, and that status is logged and shown as it
			// is.
			if(t instanceof BdeResultException)
			{
				BdeResultException e = (BdeResultException) t;
				IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("BIDImporter.title"), RRImporterPlugin.getString("BIDImporter.ErrorImporting"), error);
			}
			else
			{
				// An empty message is used when the cause has none.
				Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, t.getMessage() != null ? t.getMessage() : "", t);
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			}
			result = false;
		}
		catch(InterruptedException ie)
		{
			// This is reached on cancel. Returning false keeps the wizard open and shows no
			// dialog.
			result = false;
		}
		catch(Exception e)
		{
			// This covers failures outside the operation, such as creating the importer.
			Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			result = false;
		}

		return result;
	}

	/**
	 * BIDImportWizard.importBusinessInterfaceDefinition: Fetch the
	 * BusinessInterfaceDefinition from the Runtime Repositories and hand it to
	 * the importer to store into the local repository.
	 * 
	 * @param biImporter -
	 *            The importer that stores the fetched
	 *            <code>BusinessInterfaceDefinition</code>.
	 * @param monitor -
	 *            The handle to the progress monitor used to show progress on
	 *            the import.
	 * @param biNode -
	 *            A <code>BusinessInterfaceDefinition</code> to be imported.
	 * @throws BdeException
	 *             if an error occurs when getting the XML from Runtime
	 *             Repositories for the executeShow.
	 * @throws ParserConfigurationException
	 *             if the input document cannot be created.
	 */
	private void importBusinessInterfaceDefinition(BiImporter biImporter, IProgressMonitor monitor, BusinessInterfaceDefinition biNode) throws BdeException, ParserConfigurationException
	{
		// Create the document to pass to the execute
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);

		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();
		Element inputElement = doc.createElement(TDE_NAME);

		// The request carries only the definition's name, under the same tag used when listing.
		Node biNameElement = inputElement.appendChild(doc.createElement(BusinessInterfaceDefinition.NAME));
		biNameElement.appendChild(doc.createTextNode(biNode.getName()));

		// Pass the document element inputElement to executeShow
		Element showElement = getManager().executeShow(inputElement, "Show", (BdeSelection) null, (BdeFilter) null);
		// This is called after each Show as well as after the initial List.
		showInformationForMethodCall("BIDImporter");
		Node bi = convertToBusinessInterfaceNode(showElement);
		biImporter.importBI(bi, monitor, biNode.getName());
	}	
}
