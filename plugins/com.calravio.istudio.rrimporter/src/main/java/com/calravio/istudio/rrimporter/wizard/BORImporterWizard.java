/*
 * Lists business object definitions from the BDE server into a fresh model tree, lets the user
 * check some of them on the main page, and then fetches each checked object's structure and passes
 * its BusinessInterface element to a BiImporter. initModel fills the tree with one "List" call.
 * performFinish reads the importer and the checked nodes on the calling thread, then runs a
 * cancelable workspace operation that imports the objects one after another, with one unit of
 * progress for each. Failures are logged to the plugin log and shown in an error dialog.
 * performFinish returns false on any failure or cancel.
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
import com.calravio.istudio.rrimporter.model.BusinessObject;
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
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BORImporterWizard extends RRImporterWizard implements IImportWizard
{
	/**
	 * Assigned in addPages; performFinish takes the importer and the checked nodes from it, so the
	 * pages must exist before finish is pressed.
	 */
	private WizardRuntimeRepositoryPage m_mainPage;
	private static final String BOR_WIZARD_IMAGE = "erp_ln_import_wiz.gif";
	/**
	 * Used as the component name for the List, Show and CheckLicense calls, and as the element
	 * name both expected in list results and built into the Show request.
	 */
	private static final String TDE_NAME = "BusinessObjectDefinition";
	/**
	 * Child element of a Show result that carries the business interface; it is also added to the
	 * selection built in importBusinessInterface.
	 */
	private static final String STRUCTURE = "businessObjectStructure";
	
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		super.init(workbench, selection);
		setDefaultPageImageDescriptor(RRImporterPlugin.getImageDescriptor(BOR_WIZARD_IMAGE));
	}

	/**
	 * Replaces any previous root with an empty one before filling it, so calling this again does
	 * not add duplicate nodes; server errors propagate to the caller.
	 */
	protected void initModel() throws Exception
	{
		setRoot(new Root());
		
		BdeSelection selection = getManager().createBdeSelection();
		selection.addSelection("businessObjectName");
		selection.addSelection("majorVersion");
		selection.addSelection("minorVersion");
		selection.addSelection("subordinateVersion");

		// A null filter lists every definition. Only the name and the three version fields are
		// requested, and importBusinessInterface later sends these same four fields back to
		// identify a single object.
		BdeElementIterator iterator = getManager().executeList(TDE_NAME,"List",selection,null);
        showInformationForMethodCall("BORImporter");

		while(iterator.hasNext())
		{
			Element elem = iterator.nextElement();
			// Result elements with any other name are skipped; the new node is not stored here but
			// is created with the root as its parent.
			if(elem.getNodeName().equals(TDE_NAME))
				new BusinessObject(getRoot(), elem);
		}
	}

	/**
	 * Sends CheckLicense with a name element that has no value and discards the result, so only a
	 * thrown BdeException signals a failed check.
	 */
	protected void checkValidLicense() throws BdeException
	{
		BdeManager manager = getManager();
		Element dataArea = createElement(TDE_NAME, "name", null);
		manager.executeShow(dataArea, "CheckLicense", (BdeSelection)null, (BdeFilter)null);
	}

	public void addPages()
	{
		m_mainPage = addMainPage("BORImporterPage", "BORImporter", false);
	}

	public boolean performFinish()
	{
		boolean result = true;
		
		try
		{
			// Create importer in this thread
			final BiImporter biImporter = m_mainPage.createImporter();
			
			// Read before the runnable starts because run(true, ...) executes the operation on a
			// worker thread, where the wizard page's widgets must not be touched.
			final List businessObjects = m_mainPage.getCheckedNodes();
		
			IRunnableWithProgress op = new WorkspaceModifyOperation() 
			{
				public void execute(IProgressMonitor monitor) throws InvocationTargetException
				{
					try 
					{
						String title = RRImporterPlugin.getString("BORImporter.progressLabel");
						// Total work equals the number of checked objects; each import gets a
						// SubProgressMonitor worth one unit, so with 4 objects each import reports
						// within its own quarter of the bar.
						monitor.beginTask(title, businessObjects.size());
						
						Iterator iterator = businessObjects.iterator();
						while(iterator.hasNext())
						{
							BusinessObject biNode = (BusinessObject)iterator.next();
							String biName = biNode.getName();

							try
							{
								monitor.subTask(biName);
								importBusinessInterface(biImporter, new SubProgressMonitor(monitor, 1), biNode);
							}
							catch(Exception e)
							{
								// Any exception from a single import, runtime exceptions included,
								// is wrapped and ends the loop, so objects later in the list are
								// not imported.
								throw new InvocationTargetException(e);
							}
							
							// Cancel is checked only between objects. WorkspaceModifyOperation
							// turns OperationCanceledException into the InterruptedException
							// handled below.
							if(monitor.isCanceled())
								throw new OperationCanceledException();
						}
					} 
					finally 
					{
						// In finally so that the monitor is closed on error and on cancel as well.
						monitor.done();
					}
				}
			};
		
			// fork=true runs the operation off the UI thread, and cancelable=true enables the
			// Cancel button; the call blocks until the operation ends.
			getContainer().run(true, true, op);
		} 
		catch (InvocationTargetException te) 
		{
			Throwable t = te.getTargetException();
			// A BdeResultException supplies its own status from the server result; any other cause
			// is wrapped in a new ERROR status that carries the exception's message.
			if(t instanceof BdeResultException)
			{
				BdeResultException e = (BdeResultException)t;
				IStatus error = e.getStatusFromBdeException();
				RRImporterPlugin.getDefault().getLog().log(error);
				ErrorDialog.openError(getShell(), 
									  RRImporterPlugin.getString("BORImporter.title"),	
						              RRImporterPlugin.getString("BORImporter.ErrorImporting"),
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
	 * Builds a BusinessObjectDefinition request from the node's name and three version numbers,
	 * runs Show, and imports every matching structure. If nothing matches, it only logs a warning
	 * and does not throw, so the import loop continues with the next object.
	 */
	private void importBusinessInterface(BiImporter biImporter, IProgressMonitor monitor, BusinessObject biNode) throws BdeException, ParserConfigurationException
	{
		boolean importdone = false;

		BdeSelection selection = getManager().createBdeSelection();
		selection.addSelection("businessObjectName");
		selection.addSelection("majorVersion");
		selection.addSelection("minorVersion");
		selection.addSelection("subordinateVersion");
		selection.addSelection(STRUCTURE);
		
		// The new document is only used to create the request element, which is never attached to
		// it as a root.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();
		
		Element inputElement = doc.createElement(TDE_NAME);
		Node biNameElement = inputElement.appendChild(doc.createElement("businessObjectName"));
		biNameElement.appendChild(doc.createTextNode(biNode.getName()));
		Node biMajorVersionElement= inputElement.appendChild(doc.createElement("majorVersion"));
		biMajorVersionElement.appendChild(doc.createTextNode(biNode.getMajorVersion()));
		Node biMinorVersionElement= inputElement.appendChild(doc.createElement("minorVersion"));
		biMinorVersionElement.appendChild(doc.createTextNode(biNode.getMinorVersion()));
		Node biSubordinateVersionElement= inputElement.appendChild(doc.createElement("subordinateVersion"));
		biSubordinateVersionElement.appendChild(doc.createTextNode(biNode.getSubordinateVersion()));

		Element result = getManager().executeShow(inputElement, "Show", (BdeSelection)null, (BdeFilter)null);
		showInformationForMethodCall("BORImporter");
		NodeList childNodes = result.getChildNodes();
		// All children are scanned, so if several structure elements hold a BusinessInterface,
		// each one is imported with the same monitor and name.
		for (int i = 0 ; i < childNodes.getLength(); i++)
		{
			Node childNode = childNodes.item(i);
            if (childNode.getNodeName().equals(STRUCTURE))
            {
                // Only the first child of the structure element is examined, and it must be named
                // BusinessInterface.
                Node biResultNode = childNode.getFirstChild();
                if ((biResultNode != null) && (biResultNode.getNodeName().equals("BusinessInterface")))
                {
					biImporter.importBI(biResultNode, monitor, biNode.getName());
					importdone = true;
                }
            }
		}
		
		if (importdone == false)
		{
			// Logged as a warning with the object's name; no dialog is shown and the import does
			// not count as failed.
			Status warning = new Status(IStatus.WARNING,"com.calravio.istudio.RRimporter", 0, RRImporterPlugin.getString("BORImporterWizard.NothingImported",biNode.getName()), null);
			RRImporterPlugin.getDefault().getLog().log(warning);
		}
	}

	
	/**
	 * Does nothing; all business objects are listed up front by initModel.
	 */
	public void loadObjects(SubGroup anSubGroup) throws Exception
	{
	}

}
