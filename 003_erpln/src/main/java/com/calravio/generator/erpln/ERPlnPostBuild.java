/*
 * Runs after code generation for a business interface implementation: it registers that
 * implementation in the runtime repository and then stores each generated output file there as a
 * library revision. executePostBuild sets the shared fields (implementation, definition name, base
 * version string, repository connection) before the helpers run, so registerBusinessObject and
 * createRevision must only be called from it. Revisions are created only if registration does not
 * throw a BdeResultException. Failures and server information messages collect in m_statusList and
 * are shown together in one dialog before the connection is closed.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.infor.erpln.jca.connectivity.JCAPlugin;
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

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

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
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class ERPlnPostBuild implements IPostBuild 
{
	public static final String MAJOR_VERSION = "majorVersion";
	public static final String MINOR_VERSION = "minorVersion";
	public static final String SUBORDINATE_VERSION = "subordinateVersion";
	
	private static final String L_TDE_NAME = "BusinessInterfaceImplementationLookup";
	private static final String L_TDE_METHOD = "Register";
	private static final String L_STRUCTURE = "businessInterfaceStructure";
	private static final String L_NAME = "businessInterfaceDefinition";
	private static final String L_IMPL_IDENTIFIER = "implementationIdentifier";
	private static final String L_PUBL_LIBRARY = "publicInterfaceLibrary";
	private static final String L_PROT_LIBRARY = "protectedInterfaceLibrary";
	private static final String L_BASE_VRC = "baseVRC";
	private static final String L_WSDL_STRUCTURE = "wsdlStructure";
	private static final String L_TYPE = "interfaceType";
	
	private static final String DR_TDE_NAME = "DR_Module";
	private static final String DR_NAME = "name";
	private static final String DR_DESC = "description";
	private static final String DR_TYPE = "type";
	private static final String DR_VERSIONID = "versionID";
	private static final String DR_VERSION = "Version";
	private static final String DR_ISCHECKEDOUT = "isCheckedOut";
	private static final String DR_SOURCE = "Source";
	private static final String DR_SOURCE_NAME = "sourceName";
	private static final String DR_SOURCE_DESC = "sourceDescription";
	private static final String DR_SOURCE_TYPE = "sourceType";
	private static final String DR_SOURCE_EXLT = "expressionLanguageType";
	private static final String DR_SOURCE_EXPRESSION = "expression";
	private static final String DR_SOURCE_VERSIONID = "sourceVersionID";
	private static final String DR_SOURCE_VERSION = "sourceVersion";
	
	private BdeManager m_manager = null;
	private BusinessInterfaceImplementation m_bii = null;	
	private String m_baseVRC = "";
	
	/**
	 * Every error, warning or information status from this run goes here; executePostBuild shows
	 * them all in one dialog at its end.
	 */
	private ArrayList<IStatus> m_statusList = new ArrayList<IStatus>();
	private String m_bidName = "";
	
	public void executePostBuild(Object generatorObject, ArrayList anOutputFiles, GeneratorLog anLog, IProgressMonitor anMonitor) throws PostBuildException
	{
		// Progress uses 100 units for registration (50 + 50 in registerBusinessObject) and 100 for
		// each output file (25 + 25 + 50 in createRevision), so 3 files give a total of 400.
		IProgressMonitor monitor = new SubProgressMonitor(anMonitor,1);
		monitor.beginTask("",100*(anOutputFiles.size()+1));
		if ( generatorObject instanceof BusinessInterfaceImplementation )
		{
			m_bii = (BusinessInterfaceImplementation)generatorObject;
			// Chooses the name sent to the repository. A non-public implementation uses its own
			// name. A public one with an unresolved definition reference uses the raw reference
			// value. A BOD-type definition uses the implementation name, and any other definition
			// uses its own name. A public implementation with no reference keeps the current
			// value, which starts as "".
			if(m_bii.getVisibility()!=VisibilityDT.PUBLIC_LITERAL){
				m_bidName = m_bii.getName();
				}
			else if(m_bii.getBusinessInterfaceDefinition()!=null){
				BusinessInterfaceDefinition bid = m_bii.getReferredBusinessInterfaceDefinition();
				if (bid==null) {
					m_bidName = m_bii.getBusinessInterfaceDefinition().getValue();
				}
				else if(bid.getType()==BusinessInterfaceDefinitionTypeDT.BOD_LITERAL){
					m_bidName = m_bii.getName();
				}
				else
				  m_bidName = bid.getName();
			}
			
			// Joins major, minor and subordinate version settings with underscores.
			m_baseVRC = GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(), ErplnPlugin.getDefault(), MAJOR_VERSION);
			m_baseVRC = m_baseVRC + "_" + GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(), ErplnPlugin.getDefault(), MINOR_VERSION);
			m_baseVRC = m_baseVRC + "_" + GeneratorSettings.getPropertyValue(m_bii.getResource().getProject(), ErplnPlugin.getDefault(), SUBORDINATE_VERSION);
			
			// Strips trailing underscores left by empty settings, so major "7", minor "6" and an
			// empty subordinate give "7_6_" and then "7_6". An empty value in the middle still
			// leaves a double underscore.
			while (m_baseVRC.endsWith("_"))
			{
				m_baseVRC = m_baseVRC.substring(0,m_baseVRC.length()-1);
			}
			try
			{
				// Cancelling here returns at once, so no dialog is shown and no connection is
				// opened.
				if (monitor.isCanceled()){ return; }
							
				m_manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
				// A false result means the Register call threw a BdeResultException. Its status is
				// already in m_statusList, and no revisions are created.
				boolean succesfull = registerBusinessObject(monitor);
				if (succesfull)
				{
					monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.creatingLibraries",null));

					for (Iterator iter = anOutputFiles.iterator(); iter.hasNext();)
					{
						File element = (File) iter.next();
						monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.creatingLibraries",new Path(element.getAbsolutePath()).removeFileExtension().lastSegment()));
						
						createRevision(element,monitor);
					}
				}
			}
			catch (Exception e)
			{
				IStatus status = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 0, e.getMessage(), e);
				
				m_statusList.add(status);
				ErplnPlugin.getDefault().getLog().log(status);
			}
		}
		else
		{
			// Any object other than a business interface implementation is only reported as an
			// error. Nothing is registered.
			IStatus status = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 0, ErplnPlugin.getString("ErplnGenerateAction.ErrorGenerating",generatorObject.getClass().getName()), null);
			
			m_statusList.add(status);
			ErplnPlugin.getDefault().getLog().log(status);
		}

		IStatus s = null;
		int numberStatusses = m_statusList.size();
		// One status is shown as is, and several are wrapped in a MultiStatus. With none, no
		// dialog appears.
		if(numberStatusses==1)
		{
			s = (IStatus)m_statusList.get(0);
		}
		else if(numberStatusses>1)
		{
			s = new MultiStatus("com.calravio.generator.erpln", 0, ErplnPlugin.getString("ErplnGenerateAction.SeeDetails"), null);
			for (int i = 0; i < numberStatusses; i++)
			{
				((MultiStatus)s).add((IStatus)m_statusList.get(i));
			}
		}
		
		
		if(s!=null)
		{
			String message = "";
			// For a MultiStatus the severity is the highest of its children, so a single error
			// among warnings picks the error message.
			if(s.getSeverity()==IStatus.ERROR)
			{
				message = ErplnPlugin.getString("ErplnGenerateAction.ErrorGenerating");
			}
			else
			{
				message = ErplnPlugin.getString("ErplnGenerateAction.Information");
			}
		    final ErrorDialog dialog = new ErrorDialog(null, ErplnPlugin.getString("ErplnGenerator.Header"), message, s, IStatus.ERROR | IStatus.WARNING | IStatus.INFO );
		    // The dialog is opened through syncExec so it runs on the display thread, whatever
		    // thread this post-build step runs on. The call waits until run returns.
		    Display.getDefault().syncExec(new Runnable()
			{
		        public void run()
		        {
		        	dialog.open();
                }
		    });
		}
		
		// m_manager is still null when the object was not an implementation or getting the manager
		// threw, so there is nothing to close then.
		if ( m_manager != null )
		{
			m_manager.closeConnection();
		}
	}

	/**
	 * Builds a DR_Module element for one generated file and sends it to the repository as a
	 * CreateRevision call. The module and its source are both versioned with m_baseVRC and marked
	 * not checked out. The module name is the file name up to its first dot, so "abc.d.bc" gives
	 * "abc". A name with no dot makes substring throw, which ends the loop in executePostBuild.
	 */
	private void createRevision(File aFile, IProgressMonitor monitor) throws Exception
	{
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.newDocument();
        String fileName = aFile.getName();
        fileName = fileName.substring(0,fileName.indexOf("."));
        		
		Element moduleElement = doc.createElement(DR_TDE_NAME);
		appendTextNode(moduleElement, DR_NAME, fileName);
		appendTextNode(moduleElement, DR_DESC, "BII "+m_bii.getName());
		appendTextNode(moduleElement, DR_TYPE, "Library");
		
		appendTextNode(moduleElement, DR_VERSIONID, m_baseVRC);
		Element versionElement = doc.createElement(DR_VERSION);
		appendTextNode(versionElement, DR_ISCHECKEDOUT, "no");
		moduleElement.appendChild(versionElement);
		
		Element sourceElement = doc.createElement(DR_SOURCE);
		moduleElement.appendChild(sourceElement);
		appendTextNode(sourceElement, DR_SOURCE_NAME, fileName);
		appendTextNode(sourceElement, DR_SOURCE_DESC, "BII "+m_bii.getName());
		appendTextNode(sourceElement, DR_SOURCE_TYPE, "BOL");
		appendTextNode(sourceElement, DR_SOURCE_EXLT, "4GL");
		monitor.worked(25);
		
		String thisLine = "";
		StringBuffer buf = new StringBuffer();
		// The file is read with the platform default charset. Every line, the last included, gets
		// a "\n" ending, so CRLF line endings become LF in the stored source.
		BufferedReader br = new BufferedReader(new FileReader(aFile));
		while( (thisLine = br.readLine()) != null ) 
		{
			buf.append(thisLine+"\n");
		}	
		br.close();
		
		Element expressionElement = doc.createElement(DR_SOURCE_EXPRESSION);
		CDATASection textNode = doc.createCDATASection(buf.toString());
		expressionElement.appendChild(textNode);
		
		// The CDATA source sits in an expression element nested inside a second expression
		// element, which becomes the element placed in the source element.
		Element expressionElement2 = doc.createElement(DR_SOURCE_EXPRESSION);
		expressionElement2.appendChild(expressionElement);
		sourceElement.appendChild(expressionElement2);
		appendTextNode(sourceElement, DR_SOURCE_VERSIONID, m_baseVRC);
		
		Element sourceVersionElement = doc.createElement(DR_SOURCE_VERSION);
		appendTextNode(sourceVersionElement, DR_ISCHECKEDOUT, "no");
		sourceElement.appendChild(sourceVersionElement);

		monitor.worked(25);
		
		try
		{
			// A BdeResultException is recorded but does not stop later files. Other exceptions
			// propagate to executePostBuild.
			m_manager.executeMethod(moduleElement, "CreateRevision");
		}
	    catch(BdeResultException e)
	    {
			IStatus status = e.getStatusFromBdeException();
			m_statusList.add(status);
	    }
		// Information messages returned by the server for this call are reported even when the
		// call succeeded.
		if(m_manager.hasInformation())
		{
			IStatus status = m_manager.getStatusFromInformation();
			if(status!=null)
			{
				m_statusList.add(status);
			}
		}
		
		monitor.worked(50);
	}

	/**
	 * Sends a Register call for the implementation and returns false only when that call throws a
	 * BdeResultException. Any other exception propagates to the caller.
	 */
	private boolean registerBusinessObject(IProgressMonitor monitor) throws Exception
	{
		boolean succesfull = true;
		String identifier = m_bii.getImplementationIdentifier();
		// The export runs with a NullProgressMonitor, and its progress is counted as one fixed
		// step of 50 afterwards.
		Element structureElement = getBI(new NullProgressMonitor());
		monitor.worked(50);
		
		// The lookup element is created in the document that owns the exported structure, so the
		// structure can be appended below without importing it into another document.
		Element lookupElement = structureElement.getOwnerDocument().createElement(L_TDE_NAME);
		appendTextNode(lookupElement, L_NAME, m_bidName);
		appendTextNode(lookupElement, L_BASE_VRC, m_baseVRC);
		appendTextNode(lookupElement, L_IMPL_IDENTIFIER, identifier);
		// Library names insert "bl" after the fifth character of the identifier and add a suffix,
		// so "tcibd001" gives "tcibdbl001sb00" (public) and "tcibdbl001st00" (protected). An
		// identifier shorter than five characters makes substring throw.
		appendTextNode(lookupElement, L_PUBL_LIBRARY, identifier.substring(0,5) + "bl" + identifier.substring(5) + "sb00");
		appendTextNode(lookupElement, L_PROT_LIBRARY, identifier.substring(0,5) + "bl" + identifier.substring(5) + "st00");
		appendTextNode(lookupElement, L_TYPE, (m_bii.getReferredBusinessInterfaceDefinition()!=null?m_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral():""));
		// Only a BDE-type definition sends the exported structure and the WSDL. When no WSDL is
		// found, a warning is recorded and registration still goes ahead.
		if(m_bii.getReferredBusinessInterfaceDefinition()!=null&&m_bii.getReferredBusinessInterfaceDefinition().getType()==BusinessInterfaceDefinitionTypeDT.BDE_LITERAL){		
			lookupElement.appendChild(structureElement);
		
			String wsdl = getWSDLProxy(monitor);
			if(wsdl!=null) 
			{
				appendTextNode(lookupElement, L_WSDL_STRUCTURE, wsdl);
			}
			else
			{
				IStatus status = new Status(IStatus.WARNING, "com.calravio.generator.erpln", 0, ErplnPlugin.getString("ErplnGenerateAction.wsdlWarning",m_bidName), null);
	
				m_statusList.add(status);
			}
		}
		monitor.subTask(ErplnPlugin.getString("ErplnGenerateAction.registeringBO",m_bidName));
		try
		{
			m_manager.executeMethod(lookupElement, L_TDE_METHOD);
		}
		catch(BdeResultException e)
		{
			IStatus status = e.getStatusFromBdeException();
			m_statusList.add(status);

			succesfull = false;
		}
		IStatus status = null;
		// Server information is checked even after a failed call, so both the error and any
		// information message are reported.
		if(m_manager.hasInformation())
		{
			status = m_manager.getStatusFromInformation();
		}
		if(status!=null)
		{
			m_statusList.add(status);
		}
	    	
		monitor.worked(50);
	
		return succesfull;
	}

	private String getWSDLProxy(IProgressMonitor monitor)
	{
		ArrayList outputFiles = new ArrayList();
		String wsdlProxy = null;
		
		TemplatePackagePreferences preferences = GeneratorUiPlugin.getDefault().getGeneratorSettings(TypesafePlugin.getDefault(), m_bii);
		TemplatePackageGenerator generator = new TemplatePackageGenerator(TypesafePlugin.getDefault(), m_bii, preferences);
				
		boolean success = generator.generate(monitor,false,outputFiles);
		
		if(success)
		{
			String expectedNamespace = "targetNamespace=\"http://www.infor.com/businessinterface/"+m_bidName+"\"";
			
			for(int i=0;i<outputFiles.size();i++)
			{
				String output = (String)outputFiles.get(i);
				if(output.indexOf(expectedNamespace)>0)
				{
					wsdlProxy = output;
					break;
				}
			}
		}
		return wsdlProxy;
	
	}
	
	/**
	 * Exports the full business interface for the implementation, writes it to a byte buffer and
	 * parses it back into a DOM. Its top node is then moved under a new businessInterfaceStructure
	 * element. That element belongs to the parsed document but is not attached to it. Any failure
	 * is rethrown wrapped in a plain Exception.
	 */
	private Element getBI(IProgressMonitor monitor) throws Exception
	{	
		BiExporter exporter = new BiExporter(null,true);
		BusinessInterface bi = exporter.exportFullBIIs(m_bii, monitor);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setIgnoringElementContentWhitespace(true);
        
		try
		{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			// The ignore flag is static, so it is only toggled while holding the class lock.
			synchronized (StudioXMLHelperImpl.class) 
			{
				StudioXMLHelperImpl.ignoreFile = true;
				bi.save(outputStream, URI.createFileURI(""));
				StudioXMLHelperImpl.ignoreFile = false;
			}
		
			ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
			
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(inputStream);
			Node firstChild = doc.getFirstChild();
			
			Element biStructure = doc.createElement(L_STRUCTURE);
			biStructure.appendChild(firstChild);
			
			return biStructure;
		}
		catch(Exception e)
		{
			throw new Exception(e);
		}
	}

	/**
	 * Adds to anElement a child element named aName that holds aValue as text. Both nodes are
	 * created from anElement's own owner document, so this works on elements from any of the
	 * documents built here.
	 */
	private void appendTextNode(Element anElement, String aName, String aValue)
	{
		Element name = anElement.getOwnerDocument().createElement(aName);    		
		Text textNode = anElement.getOwnerDocument().createTextNode(aValue);
		name.appendChild(textNode);
		anElement.appendChild(name);
	}
}
