package com.calravio.istudio.rrimporter.wizard;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.Root;
import com.calravio.istudio.rrimporter.model.SubGroup;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base for the runtime repository import wizards. Eclipse calls init before addPages, and that
 * order matters: init sets m_root and m_initErrorMessage, and addMainPage hands both to the page.
 */
public abstract class RRImporterWizard extends Wizard implements IImportWizard
{
	private BdeManager m_manager = null;
    /**
     * Holds the hierarchy of the model objects
     */
    private Root m_root = null;

    /**
	 * Selection
	 */
	private IStructuredSelection m_selection;

	/**
	 * Main page of the import wizard
	 */
	private WizardRuntimeRepositoryPage m_mainPage = null;

    /**
     * The initialization error
     */
    private String m_initErrorMessage = null;

	/**
     * The section to store dialog settings
     */
    private static final String DIALOG_SETTINGS_SECTION = "RRImporterWizard";
	
    static final protected String BUSINESS_INTERFACE = "BusinessInterface";
    
    /**
	 * Constructor
	 */
	public RRImporterWizard()
	{
	    // Get or create the settings object
	    IDialogSettings workbenchSettings = RRImporterPlugin.getDefault().getDialogSettings();
		// Every wizard built on this class shares one settings section, which is created only the
		// first time.
		IDialogSettings section = workbenchSettings.getSection(DIALOG_SETTINGS_SECTION);
	    if (section == null)
	    {
	        section = workbenchSettings.addNewSection(DIALOG_SETTINGS_SECTION);
	    }
	    setDialogSettings(section);
	}

	/**
	 * Initialize workbench wizard.
	 * 
	 * @see org.eclipse.ui.IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
	    m_selection = selection;
	    
		setWindowTitle(RRImporterPlugin.getString("RRImporter.windowTitle")); //$NON-NLS-1$
		setNeedsProgressMonitor(true);
		
		// Get the manager
		try
        {
		    // A null manager means there is no connection. The model is then an empty Root, and
		    // the page gets the error message instead of a tree.
		    m_manager = IStudioUIPlugin.getBdeManager("RuntimeRepositoryConnection");
    		if (m_manager == null)
    		{
    		    m_root = new Root();
    
    	        Status error = new Status(Status.ERROR, "com.calravio.istudio.RRimporter", 0, RRImporterPlugin.getString("RRImporter.noBDEManager"), null);
    	        RRImporterPlugin.getDefault().getLog().log(error);
    	        m_initErrorMessage = error.getMessage();
    		}
    		else
    		{
    		    // Find out if the license is valid
                checkValidLicense();
                
        		// Initialize the model
                initModel();
    		}
        }
        catch (BdeResultException e)
        {
            // A BdeResultException from the license check ends init here, so initModel is not run.
            IStatus error = e.getStatusFromBdeException();
            RRImporterPlugin.getDefault().getLog().log(error);
            m_initErrorMessage = error.getMessage();
            ErrorDialog.openError(getShell(), RRImporterPlugin.getString("RRImporter.importWizardFailed"), error.getMessage(), error);
        }
        catch (Exception e)
        {
    	    Status error = new Status(Status.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
    	    RRImporterPlugin.getDefault().getLog().log(error);
    	    m_initErrorMessage = error.getMessage();
        }
	}
	
    /**
     * Check the license; subclasses override this, the default does nothing
     */
	protected void checkValidLicense() throws BdeException
	{
	}

	/**
     * Initialize the model
     */
	protected void initModel() throws Exception
	{
        m_root = new Root();
        
        // Get all the group names and descriptions
        BdeSelection selection = m_manager.createBdeSelection(); 
		selection.addSelection("name"); 
		selection.addSelection("description"); 

		// Also get the subgroup names and descriptions
		selection.addSelection("subGroupName"); 
		selection.addSelection("subGroupDescription"); 

		// Get the list; if the groups cannot be listed, load the objects directly
    	try
    	{
            // A null filter lists every group.
            BdeElementIterator iterator = m_manager.executeList("Group", "list", selection, null);

    		while (iterator.hasNext())
    		{
    			Element elem = iterator.nextElement();
    			if (elem.getNodeName().equals("Group"))
    			{
    			    // Create the new Group object
    			    Group group = new Group(m_root, this, elem);
    			}
    		}
    	}
    	catch (BdeException e)
    	{
    		// Any BdeException while listing groups falls back to a flat load of all objects under
    		// the root, through the subclass's loadObjects.
    		loadObjects(null);
    	}		
	}
	
	/**
     * @return The selection
     */
	public IStructuredSelection getSelection()
	{
	    return m_selection;
	}
	
    /**
     * @return The BDE Manager
     */
	public BdeManager getManager()
	{
		return m_manager;
	}
	
	/**
     * Show the information for this method call
     */
	protected void showInformationForMethodCall(String messagePrefix)
	{
		// m_manager must be set here. The callers reach this only after a show or list call on it.
		if (m_manager.hasInformation())
		{
			final IStatus status = m_manager.getStatusFromInformation();
			if (status != null)
			{
	            // The mask shows child statuses of info, warning and error severity.
	            final ErrorDialog dialog = new ErrorDialog(getShell(), RRImporterPlugin.getString(messagePrefix + ".title"), RRImporterPlugin.getString("RRImporter.Information"), status, IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
	            // syncExec runs the dialog on the UI thread. It blocks the calling thread, which
	            // may be the forked import thread, until the user closes the dialog.
	            Display.getDefault().syncExec(new Runnable() {
	                public void run()
	                {
	                    dialog.open();
	                }
		        });
			}
		}
	}

	protected void showErrorGettingListException(BdeResultException e, String messagePrefix)
	{
	    IStatus error = e.getStatusFromBdeException();
	    RRImporterPlugin.getDefault().getLog().log(error);
	    final ErrorDialog dialog = new ErrorDialog(getShell(), RRImporterPlugin.getString(messagePrefix + ".title"), RRImporterPlugin.getString(messagePrefix + ".ErrorGettingList"), error, IStatus.OK | IStatus.ERROR);
        // This blocks the caller until the dialog closes, as above.
        Display.getDefault().syncExec(new Runnable() {
            public void run()
            {
                dialog.open();
            }
	    });
	}
	
    /**
     * The model
     * 
     * @return The root of the model objects
     */
	public Root getRoot()
	{
	    return m_root;
	}

    /**
     * Returns the initErrorMessage.
     * 
     * @return String
     */
    public String getInitErrorMessage()
    {
        return m_initErrorMessage;
    }

    /**
     * Set the root for the wizard
     * 
     * @param root The root
     */
    protected void setRoot(Root root)
    {
        m_root = root;
    }
    
    public WizardRuntimeRepositoryPage addMainPage(String pageName, String messagePrefix, boolean supportsSorting)
    {
		// The page starts on the project's model folder. If the selection yields no project,
		// findProject(null) is tried; if there is no folder, the selection stays empty.
		IStructuredSelection newSelection = StructuredSelection.EMPTY;
		IProject project = UICoreUtil.findProject(getSelection());
		if (project == null)
		    project = UICoreUtil.findProject(null);
		
		if (project != null)
		{
		    IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
	        if (modelFolder != null)
	        {
        		newSelection = new StructuredSelection(modelFolder);
	        }
		}
        
		// The subclasses keep their own reference to this page through the return value.
		m_mainPage = new WizardRuntimeRepositoryPage(project, pageName, 
				messagePrefix, newSelection, getRoot(), m_initErrorMessage, supportsSorting);
		addPage(m_mainPage);
        return m_mainPage;
    }
    
	/**
	 * Convert the BDE node into a Business Interface Element
	 */
	protected Node convertToBusinessInterfaceNode(Element rootElement)
	{
	    // Create the BusinessInterface element
	    Element biElement = rootElement.getOwnerDocument().createElement(BUSINESS_INTERFACE);
	    
	    // Move the Datatype child nodes to the BusinessInterface element
	    NodeList datatypes = rootElement.getElementsByTagName("Datatype");
	    // getElementsByTagName returns a live list of all descendants, not only direct children.
	    // Each appendChild moves item 0 out of rootElement, so the list shrinks until it is empty.
	    // Stepping an index upward would skip every second node.
	    while (datatypes.getLength() > 0)
	    {
	        biElement.appendChild(datatypes.item(0));
	    }
	    
        // Move the Application child nodes to the BusinessInterface element
        NodeList applications = rootElement.getElementsByTagName("Application");
        while (applications.getLength() > 0)
        {
            biElement.appendChild(applications.item(0));
        }
 
        // Move the element to the BusinessInterface element
	    biElement.appendChild(rootElement);
	    
	    return biElement;
	}

    /**
     * @param elementName The element name
     * @param fieldName The field name
     * @param fieldValue The field value
     * @return the Element to use on the BDE call, or null if no document builder is available
     */
    protected Element createElement(String elementName, String fieldName, String fieldValue)
    {
        // Each call builds a new empty document, and the returned element belongs to it.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setIgnoringElementContentWhitespace(true);
        DocumentBuilder db = null;
        try
        {
            db = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            // Callers pass the result straight to the BDE call, so a null here reaches
            // executeShow.
            return null;
        }

        Document doc = db.newDocument();
        Element returnElement = null;
        // A null elementName returns null, and a null fieldName gives a bare element. A null
        // fieldValue gives an empty field; for example, ("Module", "name", null) builds
        // <Module><name/></Module>.
        if (elementName != null)
        {
	        returnElement = doc.createElement(elementName);
	        if (fieldName != null)
	        {
		        Element field = doc.createElement(fieldName);
		        returnElement.appendChild(field);
		        
		        if (fieldValue != null)
		        {
			        field.appendChild(doc.createTextNode(fieldValue));
		        }
	        }
        }
        
        return returnElement;
    }

    /**
     * Load the objects
     */
    public abstract void loadObjects(final SubGroup subGroup) throws Exception;

}
