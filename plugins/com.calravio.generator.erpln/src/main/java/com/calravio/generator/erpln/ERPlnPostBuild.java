/*
 * Pushes a generated business interface implementation into one or more ERP development
 * environments through a BdeManager after a build. executePostBuild picks the targets. If no BOD
 * development environments are configured, or the implementation identifier is null or does not
 * start with "bo", it uses a single VRC read from project properties and the
 * "RuntimeRepositoryConnection" environment; otherwise it loops over the BOD versions selected in
 * the generate action. For each environment, handleBusinessObject registers the implementation and
 * then creates one library revision per output file. All helpers read m_bii and m_bidName, set by
 * executePostBuild, and append to the shared m_statusList, which is shown to the user after each
 * environment.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.generator.GeneratorLog;
import com.calravio.generator.IPostBuild;
import com.calravio.generator.PostBuildException;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.plugin.TemplatePackageGenerator;
import com.calravio.generator.typesafe.wsdl.TypesafePlugin;
import com.calravio.generator.ui.GeneratorSettings;
import com.calravio.generator.ui.GeneratorUiPlugin;
import com.calravio.istudio.biexporter.wizard.BiExporter;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * <code>ERPlnPostBuild</code> is an IPostBuild executor for ERPLN
 */
public class ERPlnPostBuild implements IPostBuild {
	/**
	 * Project property keys read through GeneratorSettings; in the single-environment path their
	 * values are joined with underscores to form the base VRC.
	 */
	public final static String MAJOR_VERSION = "majorVersion";
	public final static String MINOR_VERSION = "minorVersion";
	public final static String SUBORDINATE_VERSION = "subordinateVersion";

	/**
	 * Element names of the lookup document that registerBusinessObject builds and sends to the
	 * environment with method "Register".
	 */
	private final static String L_TDE_NAME = "BusinessInterfaceImplementationLookup";
	private final static String L_TDE_METHOD = "Register";
	private final static String L_STRUCTURE = "businessInterfaceStructure";
	private final static String L_NAME = "businessInterfaceDefinition";
	private final static String L_IMPL_IDENTIFIER = "implementationIdentifier";
	private final static String L_PUBL_LIBRARY = "publicInterfaceLibrary";
	private final static String L_PROT_LIBRARY = "protectedInterfaceLibrary";
	private final static String L_BASE_VRC = "baseVRC";
	private final static String L_WSDL_STRUCTURE = "wsdlStructure";
	private final static String L_TYPE = "interfaceType";
	private final static String L_SCHEMA_VERSION = "schemaVersion";
	
	/**
	 * Element names of the library module document that createRevision builds and sends with
	 * method "CreateRevision".
	 */
	private final static String DR_TDE_NAME = "DR_Module";
	private final static String DR_NAME = "name";
	private final static String DR_DESC = "description";
	private final static String DR_TYPE = "type";
	private final static String DR_VERSIONID = "versionID";
	private final static String DR_VERSION = "Version";
	private final static String DR_ISCHECKEDOUT = "isCheckedOut";
	private final static String DR_SOURCE = "Source";
	private final static String DR_SOURCE_NAME = "sourceName";
	private final static String DR_SOURCE_DESC = "sourceDescription";
	private final static String DR_SOURCE_TYPE = "sourceType";
	private final static String DR_SOURCE_EXLT = "expressionLanguageType";
	private final static String DR_SOURCE_EXPRESSION = "expression";
	private final static String DR_SOURCE_VERSIONID = "sourceVersionID";
	private final static String DR_SOURCE_VERSION = "sourceVersion";
	
	// Return variables for Handle Bo. Used for internal checks
	private final static int HANDLE_BO_EXIT_OK = 1;
	/**
	 * Results of handleBusinessObject: CANCEL makes executePostBuild return at once, and ERROR may
	 * prompt the user before the next environment.
	 */
	private final static int HANDLE_BO_EXIT_ERROR = 2;
	private final static int HANDLE_BO_EXIT_CANCEL = 3;
	
	/**
	 * Set at the start of executePostBuild when the input is an implementation; every helper below
	 * reads it, so they must not run before that assignment.
	 */
	private BusinessInterfaceImplementation m_bii = null;
	/**
	 * Statuses collected by all helpers for the current environment; displayStatusInfo shows them
	 * and handleBusinessObject scans them for errors.
	 */
	private ArrayList<IStatus> m_statusList = new ArrayList<IStatus>();
	/**
	 * Stays "" for a public implementation that has no definition reference.
	 */
	private String m_bidName = "";
	/**
	 * Written inside the UI-thread runnable and read right after syncExec returns, which is valid
	 * because syncExec blocks until the runnable finishes.
	 */
	private boolean cancelGeneration;
	
	/**
	 * Output files are cast to File later, and each one becomes one library revision; any input
	 * that is not an implementation only produces an error status and a dialog.
	 */
	public void executePostBuild(Object generatorObject, ArrayList anOutputFiles, GeneratorLog anLog, IProgressMonitor anMonitor) throws PostBuildException {
		
		List<String> devEnvironments = ErplnPlugin.getBodDevelopmentEnvironments();
		// The whole post-build consumes one unit of the caller's monitor, and the work below is
		// scaled inside that unit.
		IProgressMonitor monitor =  new SubProgressMonitor(anMonitor, 1);
		if (generatorObject instanceof BusinessInterfaceImplementation) {
			m_bii = (BusinessInterfaceImplementation)generatorObject;
			
			// Set m_bidName
			// Private interfaces have an ID of the name but when they are public, the Definition can be used.
			if (m_bii.getVisibility() != VisibilityDT.PUBLIC_LITERAL) {
				m_bidName = m_bii.getName();
			} else if (m_bii.getBusinessInterfaceDefinition()!=null) {
				BusinessInterfaceDefinition bid = m_bii.getReferredBusinessInterfaceDefinition();
				if (bid==null) 
					m_bidName = m_bii.getBusinessInterfaceDefinition().getValue();
				else {
					if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)
						m_bidName = m_bii.getName();
					else
						m_bidName = bid.getName();
				}
			}
			
			// Do not create libraries if developer has not configured environments or for invalid types
			if ( (devEnvironments.size()<=0) ||
				 (m_bii.getImplementationIdentifier()==null) ||
				 ((m_bii.getImplementationIdentifier()!=null) && (!m_bii.getImplementationIdentifier().startsWith("bo")))) {
				
				// Convert Major - Minor - Subordinate versions to VRC
				monitor.beginTask("", 100 * (anOutputFiles.size()+1));
				// Example: major "7", minor "1" and a null subordinate give "7_1_", which
				// handleBusinessObject trims to "7_1".
				String baseVRC = GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(),ErplnPlugin.getDefault(), MAJOR_VERSION);
				baseVRC=baseVRC + "_" + GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(),ErplnPlugin.getDefault(), MINOR_VERSION);
				String subordinate = GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(),ErplnPlugin.getDefault(), SUBORDINATE_VERSION);
				baseVRC=baseVRC + "_" + (subordinate != null ? subordinate : "");
				handleBusinessObject(baseVRC, "RuntimeRepositoryConnection", anOutputFiles, monitor);
				
			}else{
				List<BodDevEnvSelectionDialog.BODVersion> selectedBODVersions = ErplnGenerateAction.getSelectedBODVersions();
				// No selection means nothing is registered and no dialog is shown.
				if (selectedBODVersions==null) return;
				int nrSelected=selectedBODVersions.size();
				
				// Execute Post-Build Actions for all BodDevelopmentEnvironment configurations
				int counter =0;
				// The same per-environment budget, multiplied by the number of selected BOD
				// versions.
				monitor.beginTask("", 100 * (anOutputFiles.size()+1) * nrSelected);
				for (final BodDevEnvSelectionDialog.BODVersion bodVersion: selectedBODVersions) {
					counter++;
					// Cleared per environment so that each dialog and error check covers only that
					// environment's statuses.
					m_statusList.removeAll(m_statusList);
					String baseVRC;
					// The selection decides whether the action runs in the development VRC or the
					// base VRC.
					if (bodVersion.getExecuteActionInVRC().equals("Development VRC"))
						baseVRC= bodVersion.getDevelopmentVRC();
					else baseVRC = bodVersion.getBaseVRC();
					
					int ret = handleBusinessObject(baseVRC, bodVersion.getDevEnvironment(),anOutputFiles, monitor);
					if (ret==HANDLE_BO_EXIT_CANCEL) return;
					// The continue-or-cancel question is only asked when more environments remain;
					// an error on the last one just ends the loop.
					if ((ret == HANDLE_BO_EXIT_ERROR)&&(counter<nrSelected)) {
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								// A throwaway parent shell is created on the UI thread and
								// disposed in finally, even if the dialog throws.
								Shell shell = new Shell();
								QuestionDetailDialog dialog = new QuestionDetailDialog(shell,
										ErplnPlugin.getString("ErplnGenerator.Header"),
										ErplnPlugin.getString("ErplnGenerateAction.generationInError", 
												new Object[] {bodVersion.getBaseVRC(), bodVersion.getDevEnvironment()}),
										new Status(IStatus.ERROR, "com.calravio.generator.erpln", 0,
												ErplnPlugin.getString("ErplnGenerateAction.compilationErrors"), null), IStatus.ERROR);
								try {
									if (dialog.open() == QuestionDetailDialog.CANCEL) {
										cancelGeneration = true;
									}
								} finally {
									shell.dispose();
								}
							}
						});
						if (cancelGeneration) return;
					}
				}
			}
		}else{
			/*
			 * Check if exported item is a BII
			 */
			IStatus status = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 0,
					ErplnPlugin.getString("ErplnGenerateAction.InvalidObject", generatorObject.getClass().getName()), null);
			m_statusList.add(status);
			ErplnPlugin.getDefault().getLog().log(status);
			// The environment name here only fills the dialog message.
			displayStatusInfo("RuntimeRepositoryConnection");
		}
	}
	
	/**
	 * With no statuses nothing is shown; one status is shown as is; several are wrapped in a
	 * MultiStatus whose severity is the highest among its children, which selects the error or
	 * information heading.
	 */
	private void displayStatusInfo(String devEnv) {
		Object o = null;
		
		int numberStatusses = m_statusList.size();
		if (numberStatusses ==1) {
			o = m_statusList.get(0);
		}else if (numberStatusses >1){
			o = new MultiStatus("com.calravio.generator.erpln", 0, ErplnPlugin.getString("ErplnGenerateAction.SeeDetails"), null);
			for (int i=0; i<numberStatusses; i++)
				((MultiStatus)o).add(m_statusList.get(i));
		}

		if (o!=null) {
			String message="";
			if (((IStatus)o).getSeverity() == IStatus.ERROR)
				message = ErplnPlugin.getString("ErplnGenerateAction.ErrorGenerating", devEnv);
			else
				message = ErplnPlugin.getString("ErplnGenerateAction.Information", devEnv);
			
			// The dialog is built on the calling thread and opened on the UI thread; the mask
			// shows info, warning and error entries.
			final ErrorDialog dialog = new ErrorDialog(null,
					ErplnPlugin.getString("ErplnGenerator.Header"),
					message, (IStatus)o, IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					dialog.open();
				}
			});
		}
	}
	
	
	/**
	 * Registers the implementation in one environment, then creates one library revision per
	 * output file, but only if registration succeeded. Every failure is recorded as a status
	 * rather than thrown. The result is ERROR when any recorded status is an error.
	 * Trailing underscores are stripped from the VRC first, e.g. "7_1_" becomes "7_1".
	 */
	private int handleBusinessObject(String baseVRC, String devEnv, ArrayList anOutputFiles, IProgressMonitor monitor){
		BdeManager bdeManager = null;
		// Remove any trailing underscores in VRC
		while (baseVRC.endsWith("_"))
			baseVRC=baseVRC.substring(0,baseVRC.length()-1);
		
		try{
			// Test if someone aborted
			if(monitor.isCanceled()){
				// Cancellation is checked only once per environment, before connecting.
				return HANDLE_BO_EXIT_CANCEL;
			}
			
			// Connect to TDE with provided name
			bdeManager =  IStudioUIPlugin.getBdeManager(devEnv);
			
			// Step 1 - Register Business Object
			if (registerBusinessObject(baseVRC, bdeManager, monitor)) {
			
				// Step 2 - Create Libraries
				monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.creatingLibraries", null));
				
				Iterator iter  = anOutputFiles.iterator();
				while (iter.hasNext()) {
					File element = (File) iter.next();
					monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.creatingLibraries", 
							new Object[]{new Path(element.getAbsolutePath()).removeFileExtension().lastSegment(), devEnv})); //$NON-NLS-1$
					// The loop sits inside the try, so an exception from one file skips the
					// remaining files for this environment.
					createRevision(baseVRC, bdeManager, element, monitor);
				}
			}
		}catch (Exception e){
			// Record any failure while connecting or generating
			IStatus status = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 0, e.getMessage(), e);
			// Exceptions become error statuses and are logged instead of propagating to
			// executePostBuild.
			m_statusList.add(status);
			ErplnPlugin.getDefault().getLog().log(status);
		}

		// Display the status of generation in user dialog box
		displayStatusInfo(devEnv);

		// Return error status to controlling process
		boolean hasError = false;
		// Warnings and information, such as a missing WSDL, do not make the result ERROR.
		for (IStatus recorded : m_statusList)
			if (recorded.getSeverity()==IStatus.ERROR)
				hasError = true;
		if (hasError)
			return HANDLE_BO_EXIT_ERROR;
		else
			return HANDLE_BO_EXIT_OK;
	}
	
	
	/**
	 * Create revision for generated BO
	 * 
	 * @param baseVRC
	 * @param bdeManager
	 * @param aFile
	 * @param monitor
	 * @throws Exception
	 */
    private void createRevision(String baseVRC, BdeManager bdeManager, File aFile, IProgressMonitor monitor) throws Exception {
    	
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(); 
    	// Using factory get an instance of document builder 
    	DocumentBuilder db = dbf.newDocumentBuilder(); 
    	// create an instance of DOM 
    	Document doc = db.newDocument();

        String fileName = aFile.getName();
        // The name is cut at the first dot, e.g. "abc.def.bc" becomes "abc"; a name without a dot
        // throws StringIndexOutOfBoundsException, which handleBusinessObject records.
        fileName = fileName.substring(0, fileName.indexOf("."));

    	// Builds DR_Module with name, description, type "Library", version ID, an unchecked-out
    	// Version element and a Source element holding the code.
    	Element moduleElement = doc.createElement(DR_TDE_NAME);
    	appendTextNode(moduleElement, DR_NAME, fileName);
    	appendTextNode(moduleElement, DR_DESC, "BII " + m_bii.getName());
    	appendTextNode(moduleElement, DR_TYPE, "Library");
    	appendTextNode(moduleElement, DR_VERSIONID, baseVRC);
    	
    	Element versionElement = doc.createElement(DR_VERSION);
    	appendTextNode(versionElement, DR_ISCHECKEDOUT, "no");
    	moduleElement.appendChild(versionElement);
    	
    	Element sourceElement = doc.createElement(DR_SOURCE);
    	moduleElement.appendChild(sourceElement);
    	appendTextNode(sourceElement, DR_SOURCE_NAME, fileName);
    	appendTextNode(sourceElement, DR_SOURCE_DESC, "BII " + m_bii.getName());
    	appendTextNode(sourceElement, DR_SOURCE_TYPE, "BOL");
    	appendTextNode(sourceElement, DR_SOURCE_EXLT, "4GL");
    	monitor.worked(25);
    	
		String thisLine = "";
		StringBuffer buf = new StringBuffer();

		// Reads the whole file as text, ending every line, including the last, with "\n".
		BufferedReader br = new BufferedReader(new FileReader(aFile));
		while ((thisLine = br.readLine()) != null) {	
			buf.append(thisLine + "\n");
		}
		br.close();
    	
    	// Expression is a free text area. So no value - but a CDATA section
    	Element expression = doc.createElement(DR_SOURCE_EXPRESSION);
		// A CDATA section carries the 4GL source without escaping markup characters.
		CDATASection textNode = doc.createCDATASection(buf.toString());
    	expression.appendChild(textNode);
    	
    	// The CDATA expression element is nested inside a second element of the same name.
    	Element rootExpression = doc.createElement(DR_SOURCE_EXPRESSION);
    	rootExpression.appendChild(expression);
    	sourceElement.appendChild(rootExpression);
    	appendTextNode(sourceElement, DR_SOURCE_VERSIONID, baseVRC);
    	
    	Element sourceVersionElement = doc.createElement(DR_SOURCE_VERSION);
    	appendTextNode(sourceVersionElement, DR_ISCHECKEDOUT, "no");
    	sourceElement.appendChild(sourceVersionElement);
    	monitor.worked(25);
    	
    	try{
    		// Only BdeResultException is turned into a status here; other exceptions propagate to
    		// handleBusinessObject.
    		bdeManager.executeMethod(moduleElement,  "CreateRevision");
    	}catch(BdeResultException e){
			m_statusList.add(e.getStatusFromBdeException());
    	}
		// Add information messages into status list
		if (bdeManager.hasInformation()) {
			IStatus status = bdeManager.getStatusFromInformation();
			if (status!=null)
				m_statusList.add(status);
		}
		// Remaining half of this file's 100 work units.
		monitor.worked(50);
    }
	
	/**
	 * Register information from current Business Object Implementation in TDE
	 * 
	 * @param baseVRC
	 * @param bdeManager
	 * @param monitor
	 * @return
	 * @throws Exception
	 */
	private boolean registerBusinessObject(String baseVRC, BdeManager bdeManager, IProgressMonitor monitor) throws Exception {
		boolean succesfull=true;
    	// In the single-environment path this may be null, and the substring calls below then
    	// throw NullPointerException, which handleBusinessObject records.
    	String identifier = m_bii.getImplementationIdentifier();
    	
		// Generate local structure document objects
    	Element structureElement = getBI(new NullProgressMonitor());
    	monitor.worked(50);
    	
    	// Created in the structure element's own document so that structureElement can be appended
    	// below without importing it.
    	Element lookupElement = structureElement.getOwnerDocument().createElement(L_TDE_NAME);
    	appendTextNode(lookupElement, L_NAME, m_bidName);
    	appendTextNode(lookupElement, L_BASE_VRC, baseVRC);
    	appendTextNode(lookupElement, L_IMPL_IDENTIFIER, identifier);
    	// Example: identifier "bo1234abc" gives "bo123" + "bl" + "4abc" + "sb00" =
    	// "bo123bl4abcsb00"; identifiers shorter than five characters throw.
    	appendTextNode(lookupElement, L_PUBL_LIBRARY, identifier.substring(0,5) + "bl" + identifier.substring(5) +"sb00");
    	appendTextNode(lookupElement, L_PROT_LIBRARY, identifier.substring(0,5) + "bl" + identifier.substring(5) +"st00");
    	// Type literal and schema version are empty strings when the definition cannot be
    	// resolved.
    	appendTextNode(lookupElement, L_TYPE, m_bii.getReferredBusinessInterfaceDefinition()!=null?m_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral():"");
    	appendTextNode(lookupElement, L_SCHEMA_VERSION, m_bii.getReferredBusinessInterfaceDefinition()!=null?m_bii.getReferredBusinessInterfaceDefinition().getBidSchemaVersion():"");
    	
    	// Append WSDL in case of Business Document
    	if (  m_bii.getReferredBusinessInterfaceDefinition() != null && 
  			m_bii.getReferredBusinessInterfaceDefinition().getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL) { 
    		// Append structure when needed
    		lookupElement.appendChild(structureElement);
    		
	    	String wsdl = getWSDLProxy(monitor);
	    	if (wsdl!=null)
	    		appendTextNode(lookupElement, L_WSDL_STRUCTURE, wsdl);
	    	else {
		    	// A missing WSDL is only a warning, so registration still goes ahead.
		    	IStatus status = new Status(IStatus.WARNING, "com.calravio.generator.erpln", 0,
		    			ErplnPlugin.getString("ErplnGenerateAction.wsdlWarning", m_bidName), null);
				m_statusList.add(status);
	    	}
    	}
		
    	monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.registeringBO", m_bidName));
		try{
			// A BdeResultException marks registration as failed, which stops library creation;
			// other exceptions propagate.
			bdeManager.executeMethod(lookupElement,  "Register");
		}catch(BdeResultException e){
			IStatus status = e.getStatusFromBdeException();
			// Add exception to status list
			m_statusList.add(status);
			succesfull = false;
		}
		
		// Add information messages into status list
		IStatus status = null;
		if (bdeManager.hasInformation())
			status = bdeManager.getStatusFromInformation();
		
		if (status!=null)
			m_statusList.add(status);

		monitor.worked(50);
    	return succesfull;
	}
	
	/**
	 * Generate WSDL contents for current Business Object Implementation
	 * 
	 * @param monitor
	 * @return
	 */
	private String getWSDLProxy(IProgressMonitor monitor) {
		// The generator's in-memory results are read back as String contents, not files.
		ArrayList outputFiles= new ArrayList();
		String wsdlProxy = null;
		
		// Get WSDL generator preferences
    	TemplatePackagePreferences preferences  = GeneratorUiPlugin.getDefault().getGeneratorSettings(TypesafePlugin.getDefault(), m_bii);
    	
    	// Generate WSDL in memory
		TemplatePackageGenerator generator = new TemplatePackageGenerator(TypesafePlugin.getDefault(), m_bii, preferences);
		// Uses the typesafe WSDL template package settings for this implementation; the false
		// argument is passed through to the generator.
		boolean success = generator.generate(monitor, false, outputFiles);

		if (success) {
			// Build up target namespace
			String expectedNamespace = "targetNamespace=\"http://www.infor.com/businessinterface/" + m_bidName + "\""; //$NON-NLS-1$ //$NON-NLS-2$

			// Get WSDL proxy for Business Document
			for (int i = 0; i < outputFiles.size(); i++) {
			    String output = (String)outputFiles.get(i);
			    if (output.indexOf(expectedNamespace) > 0) {
			    	wsdlProxy = output;
			    	return wsdlProxy;
			    }
			}
		}
		// Null when generation failed or no output matched.
		return wsdlProxy;
	}
	
	/**
	 * Get full BII document from current Business Object implementation
	 * 
	 * @param monitor
	 * @return
	 * @throws Exception
	 */
    private Element getBI(IProgressMonitor monitor) throws Exception{
		BiExporter exporter = new BiExporter(null, true);
		// Exports the full implementation model, including referenced content, as a
		// BusinessInterface.
		BusinessInterface bi = exporter.exportFullBIIs(m_bii, monitor);
		
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(); 
    	dbf.setNamespaceAware(true);
        dbf.setIgnoringElementContentWhitespace(true);
        
 	   try { 
     	ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
     	// ignoreFile is a static flag, so it is set under a class lock and reset in finally,
     	// keeping other saves unaffected even if this one throws.
     	synchronized (StudioXMLHelperImpl.class) {
     		StudioXMLHelperImpl.ignoreFile = true;
     		try {
     			// Serialises into memory; the empty file URI is only needed by the save call.
     			bi.save(outputStream, URI.createFileURI(""));
     		} finally {
     			StudioXMLHelperImpl.ignoreFile = false;
     		}
        }
     	
    	ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
    	
    	DocumentBuilder db = dbf.newDocumentBuilder();
    	
    	// Parses the bytes back, namespace-aware and ignoring element whitespace, so the model can
    	// be embedded as DOM.
    	Document doc = db.parse(inputStream);
    	
    	Node firstChild = doc.getFirstChild();
    	
    	Element biStructure = doc.createElement(L_STRUCTURE);
    	// Moving the parsed first child into the wrapper detaches it from the document root; the
    	// wrapper stays owned by doc, unattached.
    	biStructure.appendChild(firstChild);

    	return biStructure;

        } catch (Exception e) {
           // Wraps any export or parse failure in a plain Exception, with the cause kept.
           throw new Exception(e);
        }
    }
    
    /**
     * Add Text node to the node that's provided
     * 
     * @param anElement
     * @param aName
     * @param aValue
     */
    private void appendTextNode( Element anElement, String aName, String aValue){
    	// The child is created in the parent's owner document, as DOM requires for appending.
    	Element child = anElement.getOwnerDocument().createElement(aName);
    	Text textNode = anElement.getOwnerDocument().createTextNode(aValue);
    	child.appendChild(textNode);
    	anElement.appendChild(child);
    }
}
