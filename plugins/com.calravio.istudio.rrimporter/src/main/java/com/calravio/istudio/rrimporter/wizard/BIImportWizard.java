/*
 * Lists business interface implementations through a BdeManager and imports the ones the user
 * checks. loadObjects fills the root (when subGroup is null) or a SubGroup with BusinessInterface
 * nodes, then asks the main page to refresh. SubGroup starts loadObjects from a background thread
 * the first time its children are asked for. performFinish runs a forked, cancelable workspace
 * operation that calls importBusinessInterface once per checked node. Each of those calls sends a
 * Show request and hands the returned structure to a BiImporter.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.istudio.biimporter.wizard.BiImporter;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.BusinessInterface;
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.ImporterNode;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BIImportWizard extends RRImporterWizard
{
	/**
	 * Assigned in addPages. Both loadObjects and performFinish dereference it, so they rely on
	 * addPages having run first.
	 */
	private WizardRuntimeRepositoryPage m_mainPage;

	private static final String BID_WIZARD_IMAGE = "bi_import_wiz.gif";

	/** BID Constants. */
	private static final String TDE_NAME = "BusinessInterfaceImplementationLookup";

	/**
	 * Prepare the import wizard.
	 */
	public void init(IWorkbench workbench, IStructuredSelection struct)
	{
		super.init(workbench, struct);
		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(BID_WIZARD_IMAGE));

	}

	/**
	 * This method loads the objects for a given subgroup or the root.
	 */
	public void loadObjects(final SubGroup subGroup) throws Exception
	{
		BdeManager manager = getManager();
		try
		{
			BdeFilter filter = null;
			BdeSelection selection = null;
			ImporterNode parent = null;
			// At the root level, selection and filter stay null and are passed to executeList as
			// null.
			if(subGroup == null)
			{
				parent = getRoot();
			}
			else
			{
				parent = subGroup;
				// The cast expects each SubGroup to sit directly under a Group, as Group's
				// constructor builds them. The two names together form the name prefix to match.
				Group group = (Group) subGroup.getParent();
				String groupName = group.getName();
				String subGroupName = subGroup.getName();
				// create the main selections to be executed
				selection = manager.createBdeSelection();
				selection.addSelection(BusinessInterface.NAME);
				selection.addSelection(BusinessInterface.DESCRIPTION);
				selection.addSelection(BusinessInterface.BASE_VRC);

				filter = manager.createBdeFilter();
				// Names are matched by prefix: group AB with subgroup CD gives the pattern ABCD%,
				// so any name starting with ABCD qualifies.
				BdeFilter.Expression groupExpr = filter.createComparisonLike(BusinessInterface.NAME, groupName + subGroupName + "%");
				
				// Only BDE type interfaces are listed
				BdeFilter.Expression typeExpr = filter.createComparisonEqual(BusinessInterface.TYPE, BusinessInterfaceDefinitionTypeDT.BDE_LITERAL.getLiteral());
																							
				// An interface is listed only when both the type and the name prefix match.
				filter.setExpression(filter.createLogicalAnd(typeExpr, groupExpr));				
			}
			try
			{
				BdeElementIterator iterator = manager.executeList(TDE_NAME, "list", //$NON-NLS-1$
						selection, filter);
				showInformationForMethodCall("BIImporter");
				while(iterator.hasNext())
				{
					Element elem = iterator.nextElement();
					// Response elements with any other tag are skipped; each matching one is built
					// into a BusinessInterface under parent.
					if(elem.getNodeName().equals(TDE_NAME))
					{
						new BusinessInterface(parent, elem);
					}
				}
			}
			catch(BdeResultException e)
			{
				// A failed list call is reported here and not rethrown, so the refresh below still
				// runs.
				showErrorGettingListException(e, "BIImporter");
			}
		}
		catch(Exception e)
		{
			// Any other exception, including one raised while building the selection or filter, is
			// logged and rethrown, and the refresh is skipped. SubGroup's thread catches it and
			// logs it again.
			Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			throw e;
		}
		// When SubGroup starts this method it runs off the UI thread, so the page refresh is
		// posted to the display thread. subGroup is final so the Runnable can capture it; it is
		// null for the root.
		Display.getDefault().asyncExec(new Runnable()
		{
			public void run()
			{
				m_mainPage.refresh(subGroup);
			}
		});
	}

	/**
	 * Adds the pages of the wizard to the window.
	 */
	public void addPages()
	{
		m_mainPage = addMainPage("BIImporterPage", "BIImporter", true);
		m_mainPage.setLinkBIAsLibrary(true);
	}

	/** This method is called when 'Finish' button is pressed in the wizard. */
	public boolean performFinish()
	{
		boolean result = true;

		try
		{
			// The importer and checked nodes are read before the operation starts, and they are
			// final so the anonymous operation can use them.
			final BiImporter biImporter = m_mainPage.createImporter();
			final List businessInterfaces = m_mainPage.getCheckedNodes();

			// run(true, true, ...) forks the work and lets the user cancel.
			// WorkspaceModifyOperation turns an OperationCanceledException into an
			// InterruptedException, which the catch below maps to false without showing a dialog.
			getContainer().run(true, true, new WorkspaceModifyOperation()
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException
				{
					try
					{
						String title = RRImporterPlugin.getString("BIImporter.progressLabel");
						// There is one unit of work per checked node: with 4 nodes the task has 4
						// units, and each import gets a SubProgressMonitor worth 1.
						monitor.beginTask(title, businessInterfaces.size());

						Iterator iterator = businessInterfaces.iterator();
						while(iterator.hasNext())
						{
							BusinessInterface biNode = (BusinessInterface) iterator.next();
							String biName = biNode.getName();
							try
							{
								monitor.subTask(biName);
								importBusinessInterface(biImporter, new SubProgressMonitor(monitor, 1), biNode);
							}
							catch(Exception e)
							{
								// Wrapping ends the loop at the first failing node, so later nodes
								// are not imported; the cause reaches the catch below.
								throw new InvocationTargetException(e);
							}
							// Cancellation is checked only between nodes, so a cancel takes effect
							// after the current import returns.
							if(monitor.isCanceled())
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
		catch(InvocationTargetException te)
		{
			// The cause decides the dialog. A BdeResultException supplies its own IStatus;
			// anything else is wrapped in a new ERROR status. Either way the status is logged
			// before it is shown.
			Throwable t = te.getTargetException();
			if(t instanceof BdeResultException)
			{
				BdeResultException e = (BdeResultException) t;
				IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("BIImporter.title"), RRImporterPlugin.getString("BIImporter.ErrorImporting"), error);
			}
			else
			{
				Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, t.getMessage(), t);
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			}
			result = false;
		}
		catch(InterruptedException ie)
		{
			// Reached on user cancel; it is reported only through the false result.
			result = false;
		}
		catch(Exception e)
		{
			// Covers failures raised outside the forked work, such as from createImporter or
			// getCheckedNodes.
			Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
			RRImporterPlugin.getDefault().getLog().log(error);
			ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
			result = false;
		}

		// Returning false keeps the wizard open, as JFace does not close it on a false result.
		return result;
	}

	/**
	 * BIImportWizard.importBusinessInterface: Fetch the BusinessInterface from
	 * the Runtime Repositories and hand its structure to the importer to store
	 * into the local repository.
	 * 
	 * @param biImporter -
	 *            The importer that stores the fetched
	 *            <code>BusinessInterface</code>.
	 * @param monitor -
	 *            The handle to the progress monitor used to show progress on
	 *            the import.
	 * @param biNode -
	 *            A <code>BusinessInterface</code> to be imported.
	 * @throws BdeException
	 *             if an error occurs when getting the XML from Runtime
	 *             Repositories for the executeShow.
	 * @throws ParserConfigurationException
	 *             if the input document cannot be created.
	 */
	private void importBusinessInterface(BiImporter biImporter, IProgressMonitor monitor, BusinessInterface biNode) throws BdeException, ParserConfigurationException
	{
		// Create the document to pass to the execute
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// A builder is made per node only to create an empty request document; nothing is parsed
		// with it.
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);

		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();
		// The request root reuses TDE_NAME, the same element name the list call matched on.
		Element inputElement = doc.createElement(TDE_NAME);


		// The Show request is keyed by description and base VRC, not by name.
		Node biDescriptionElement = inputElement.appendChild(doc.createElement(BusinessInterface.DESCRIPTION));
		biDescriptionElement.appendChild(doc.createTextNode(biNode.getDescription()));	
		
		Node biBaseVRCElement = inputElement.appendChild(doc.createElement(BusinessInterface.BASE_VRC));
		// getBaseVRC gives the empty string when the listed element had no baseVRC child, so the
		// request then carries an empty baseVRC element.
		biBaseVRCElement.appendChild(doc.createTextNode(biNode.getBaseVRC()));		
		
		// Pass the document element inputElement to executeShow
		Element showElement = getManager().executeShow(inputElement, "Show", (BdeSelection) null, (BdeFilter) null);
		showInformationForMethodCall("BIImporter");
		
		// Only the first businessInterfaceStructure element is used. If the response has none,
		// item(0) returns null, the next line throws NullPointerException, and performFinish
		// reports it as a failed import.
		Element bi = (Element)showElement.getElementsByTagName("businessInterfaceStructure").item(0);
		
		// The importer gets that element's first child rather than the element itself, plus the
		// name from the listed node rather than from the response.
		biImporter.importBI(bi.getFirstChild(), monitor, biNode.getName());
	}
}
