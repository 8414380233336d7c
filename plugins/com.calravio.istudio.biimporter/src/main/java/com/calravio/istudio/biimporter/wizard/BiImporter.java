package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.biimporter.BiImporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.core.model.datatype.impl.DatatypeImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;
import com.calravio.istudio.ui.helper.VersionResolution;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.impl.AnyTypeImpl;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BiImporter
{

    // Flag used to determine whether or not files should be validated upon
    // importation
    // Can be set by calling setValidate method. Default is no validation.
    private boolean m_validate = false;

    private IProject m_project;

    private Shell m_shell;

    private IPath m_destinationPath;

    /**
     * These maps record what has already been imported by name, across all files of one importer
     * instance. A name seen once is never imported again, even from another file.
     */
    private Map<String, Datatype> m_datatypeMap = new HashMap<String, Datatype>();

    /**
     * Names of datatypes the XSD handler marked for removal. They are never imported, for the
     * lifetime of this importer.
     */
    private List<String> m_datatypeIgnoreVector = new ArrayList<String>();

    private Map<String, BusinessInterfaceDefinition> m_bidMap = new HashMap<String, BusinessInterfaceDefinition>();

    private Map<String, BusinessInterfaceImplementation> m_biiMap = new HashMap<String, BusinessInterfaceImplementation>();

    private Map<String, Application> m_applicationMap = new HashMap<String, Application>();

    private Map<String, Table> m_tableMap = new HashMap<String, Table>();

    private Map<String, Module> m_moduleMap = new HashMap<String, Module>();

    private List<EModelObject> m_objectsWithUnresolvedReferences = new ArrayList<EModelObject>();

    private static ModelManager s_modelManager = ModelManager.getModelManager();

    private Application m_linkToApplication = null; // reference to application
                                                    // to create link objects

    private boolean m_importAsLibrary = false; // true if we are to import each
                                               // BI file as a BI Library

    private int m_result;

    private static final String INFOR_TRANSFORMER_STYLESHEET = "infor.xsd.bi.importer.xsl";

    private static final String OAGIS_TRANSFORMER_STYLESHEET = "oagis.xsd.bi.importer.xsl";

    /**
     * Holds the button index of the last overwrite dialog: 0 yes, 1 yes to all, 2 no, 3 no to all.
     * Values 1 and 3 stick for the rest of this importer's life, so the user is not asked again.
     * Passing overwriteAll to the constructor starts it at 1.
     */
    private int m_overwriteAnswer = 0; // index of the last overwrite answer;
                                       // 1 means overwrite all

    private boolean m_ignoreMissingReferences = false;

    private boolean m_suppressMultiplicity = false;

    public BiImporter(IProject project, Shell shell, IPath destination,
            boolean overwriteAll, boolean ignoreMissingReferences,
            boolean suppressMultiplicity)
    {
        m_project = project;
        m_shell = shell;
        m_destinationPath = destination;
        if (overwriteAll)
        {
            m_overwriteAnswer = 1;
        }
        m_ignoreMissingReferences = ignoreMissingReferences;
        m_suppressMultiplicity = suppressMultiplicity;
    }

    /**
     * set the reference application for creating Link xObjects
     */
    public void setApplicationToLink(Application a_application)
    {
        m_linkToApplication = a_application;
    }

    /**
     * Set the importAsLibrary flag. When set to true, this will instruct the
     * Importer to import each BI file on import as a BI Library. The default is
     * false.
     * 
     * @param a_importAsLibrary
     *            true, if we are to import the files as a BI Library
     */
    public void setImportAsLibrary(boolean a_importAsLibrary)
    {
        m_importAsLibrary = a_importAsLibrary;
    }

    /**
     * Set the validation flag.
     * <p>
     * When set to true, this flag forces BI import to validate resources before
     * saving them locally. If validation set to true, the validation result is
     * shown and the user decides whether the resources are imported. If set to
     * false, full import is attempted without any validation. Default is false
     * (no validation).
     * 
     * @param a_validate
     *            true ensures that resources will be validated before they are
     *            saved in the Studio Project
     */
    public void setValidate(boolean a_validate)
    {
        m_validate = a_validate;
    }

    protected boolean importResources(List fileSystemObjects, IProgressMonitor monitor)
    {
        BusinessInterface newBI = null;
        String currentFileName = "";

        try
        {
            int numberOfBIs = fileSystemObjects.size();
            // Each input file gets 100 units, handed to importBI through a SubProgressMonitor.
            monitor.beginTask(
                    BiImporterPlugin.getString("Progress.start"),
                    100 * numberOfBIs); //$NON-NLS-1$   	

            // Iterate through files, import on bi by bi basis
            for (int i = 0; i < numberOfBIs; i++)
            {
                File file = (File) fileSystemObjects.get(i);
                currentFileName = file.getName();
                monitor.subTask(file.getName()); //$NON-NLS-1$
                IFile newFile = null;
                // Only ".bi" and ".xsd" files, matched case-insensitively, are imported. Any other
                // file is passed over without reporting its 100 units.
                if (file.getName().toLowerCase().endsWith(".bi")) //$NON-NLS-1$
                {
                    try
                    {
                        try
                        {
                            int extensionPos = currentFileName.toLowerCase()
                                    .lastIndexOf(".bi"); //$NON-NLS-1$

                            // Link the file into the model folder under a
                            // unique temporary name
                            String linkPath = "__TEMP__BI__IMPORT__"
                                    + currentFileName.substring(0, extensionPos)
                                    + getDateTime() + ".bi"; //$NON-NLS-1$    	                	
                            Path filePath = new Path(linkPath);
                            IPath newPath = StudioProjectSettings.getModelFolder(
                                    m_project).getFullPath().append(
                                    filePath.lastSegment());
                            newFile = ResourcesPlugin.getWorkspace().getRoot()
                                    .getFile(newPath);
                            // REPLACE lets an old link with the same name be replaced.
                            // ALLOW_MISSING_LOCAL lets the link be created even when the target
                            // does not exist yet.
                            newFile.createLink(new Path(file.getAbsolutePath()),
                                    IResource.REPLACE | IResource.ALLOW_MISSING_LOCAL,
                                    new NullProgressMonitor());

                        }
                        catch (Exception e)
                        {
                            throw e;
                        }
                        newBI = (BusinessInterface) s_modelManager
                                .getEModelObject(newFile, true);
                        // flush out the resource because it holds onto the BI
                        // and it's application as well as the file as it is
                        // backed by.

                        if (newBI == null)
                        {
                            IStatus error = new Status(
                                    IStatus.ERROR,
                                    "com.calravio.istudio.core",
                                    1,
                                    BiImporterPlugin
                                            .getString(
                                                    "BIImporter.ImportFailedSeeLogFile", new Object[] { currentFileName }), //$NON-NLS-1$
                                    null);
                            IStudioCorePlugin.getPlugin().getLog().log(error);

                            final ErrorDialog dialog = new ErrorDialog(
                                    m_shell,
                                    BiImporterPlugin
                                            .getString("BIImporter.ImportFailedTitle"), //$NON-NLS-1$
                                    error.getMessage(), error,
                                    IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
                            Display.getDefault().syncExec(new Runnable()
                            {
                                public void run()
                                {
                                    dialog.open();
                                }
                            });

                            // If we just aborted work for this BI, return error
                            // status
                            return false;
                        }
                        if (newBI != null)
                        {
                            // The resource loaded through the temporary link is removed from the
                            // project resource set and its URI map, and the link is deleted. This
                            // happens before importing, so the loaded BI is no longer registered
                            // in the project under the temporary path.
                            ResourceSet resourceSet = EMFManager
                                    .getEMFManager().getResourceSet(m_project);
                            if (resourceSet != null)
                            {
                                String resourcePathName = newFile
                                        .getFullPath().toString();
                                URI oldURI = URI.createPlatformResourceURI(
                                        resourcePathName, false);
                                Resource oldresource = resourceSet.getResource(
                                        oldURI, false);
                                resourceSet.getResources()
                                        .remove(oldresource);
                                ((ResourceSetImpl) resourceSet)
                                        .getURIResourceMap().remove(oldURI);
                                // delete the temporary link
                                if (newFile != null)
                                {
                                    newFile
                                            .delete(IResource.FORCE, monitor);
                                }
                            }
                        }

                        importBI(newBI,
                                new SubProgressMonitor(monitor, 100),
                                file.getName());
                        // After the import, the BI's id map is cleared and its resource unloaded
                        // to free memory. Imported objects live on in their own saved files.
                        if (newBI != null)
                        {
                            ResourceSet resourceSet = EMFManager
                                    .getEMFManager().getResourceSet(m_project);
                            if (resourceSet != null)
                            {
                                Resource oldresource = newBI.eResource();
                                if (((ResourceImpl) oldresource)
                                        .getIntrinsicIDToEObjectMap() != null)
                                    ((ResourceImpl) oldresource)
                                            .getIntrinsicIDToEObjectMap()
                                            .clear();
                                oldresource.unload();
                            }
                        }
                    }
                    finally
                    {
                        // Runs on every path, including the early return and exceptions. The link
                        // may already have been deleted above, and this attempts the delete again.
                        if (newFile != null)
                        {
                            newFile.delete(IResource.FORCE,
                                    monitor);
                            newFile = null;
                        }
                    }
                }
                else if (file.getName().toLowerCase().endsWith(".xsd")) //$NON-NLS-1$
                {
                    XSDFileHandler handler = new XSDFileHandler();
                    // The XSD is first merged with its includes into one aggregate file, and that
                    // aggregate is what gets transformed. file is reassigned, so the name reported
                    // below is the aggregate file's name.
                    handler.composeXSDFileFromIncludes(file);
                    handler.updateConstructs();
                    file = handler.writeAggregateFile();
                    Transformer transformer = createTransformer(handler
                            .getDocumentPrefix());
                    // The suppress-multiplicity option reaches the stylesheet as the
                    // "suppressComponents" parameter.
                    transformer.setParameter("suppressComponents",
                            new Boolean(m_suppressMultiplicity));
                    // Datatypes listed by the handler are added to the ignore list before importBI
                    // runs, so the datatype loop skips them. The list is never cleared, so these
                    // names are skipped for all later files as well.
                    List<String> files = handler.getBDTFilesToBeRemoved();
                    for (int j = 0; j < files.size(); j++)
                    {
                        String dataFile = files.get(j);
                        m_datatypeIgnoreVector.add(dataFile);
                    }
                    FileInputStream fis = new FileInputStream(file);
                    StreamSource input = new StreamSource();
                    input.setInputStream(fis);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    StreamResult output = new StreamResult(bos);

                    // set up error listener that prints the transformation
                    // problems
                    transformer.setErrorListener(new ErrorListener()
                    {
                        public void warning(TransformerException exception)
                                throws TransformerException
                        {
                            exception.printStackTrace();
                        }

                        public void error(TransformerException exception)
                                throws TransformerException
                        {
                            exception.printStackTrace();
                        }

                        public void fatalError(TransformerException exception)
                                throws TransformerException
                        {
                            exception.printStackTrace();
                        }
                    });
                    // Transformation problems are only printed by the listener and are not thrown.
                    // The import then continues with whatever output was produced.
                    try
                    {
                        transformer.transform(input, output);
                    }
                    finally
                    {
                        fis.close();
                    }

                    ByteArrayInputStream is = new ByteArrayInputStream(bos
                            .toByteArray());
                    importBI(is,
                            new SubProgressMonitor(monitor, 100),
                            file.getName());
                    try
                    {
                        is.close();
                    }
                    catch (IOException e)
                    {
                        Status error = new Status(
                                IStatus.ERROR,
                                "com.calravio.istudio.biimporter", 0, e //$NON-NLS-1$
                                        .getMessage(), e);
                        BiImporterPlugin.getDefault().getLog().log(error);
                    }

                    /***********************************************************
                     * Copy the inherited constructs into derived datatypes and
                     * update the BIDs with the changed datatypes
                     **********************************************************/
                    IResource[] datatypes = ModelType.DATATYPE
                            .getFiles(m_project);
                    List<Datatype> changedDatatypes = new ArrayList<Datatype>();
                    for (int k = 0; k < datatypes.length; k++)
                    {
                        IResource resource = datatypes[k];
                        IFile ifile = ResourcesPlugin.getWorkspace().getRoot()
                                .getFile(resource.getFullPath());
                        EModelObject eObject = ModelManager
                                .getModelManager().getEModelObject(ifile, true);
                        copyBaseDatatypeConstructs((Datatype) eObject,
                                changedDatatypes);
                    }

                    IResource[] bids = ModelType.BID.getFiles(m_project);
                    for (int j = 0; j < bids.length; j++)
                    {
                        IResource bid = bids[j];
                        IFile ifile = ResourcesPlugin.getWorkspace().getRoot()
                                .getFile(bid.getFullPath());
                        BusinessInterfaceDefinition eObject = (BusinessInterfaceDefinition) ModelManager
                                .getModelManager().getEModelObject(ifile, true);
                        for (int k = 0; k < changedDatatypes.size(); k++)
                        {
                            Datatype type = changedDatatypes.get(k);
                            BIDUtil.updateAttributesWithDatatype(type, eObject);
                        }
                    }
                }
            }

            // Try again to resolve the references that are still unresolved
            fixUnresolvedReferences();

            // Clean the caches of all model types
            ModelType[] modeltypes = ModelType.getValues();
            // Caches of all model types are cleaned only after all files are done and references
            // have been retried.
            for (int i = 0; i < modeltypes.length; i++)
            {
                ModelType modelType = modeltypes[i];
                modelType.cleanCache(true);
            }
            
            return true;
        }
        catch (Exception e)
        {
            IStatus error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.core", 1, BiImporterPlugin.getString("BIImporter.ImportFailed", new Object[] { currentFileName, e.getMessage() }), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);

            final ErrorDialog dialog = new ErrorDialog(
                    m_shell,
                    BiImporterPlugin.getString("BIImporter.ImportFailedTitle"), //$NON-NLS-1$ 
                    BiImporterPlugin.getString(
                            "BIImporter.ImportFailedSeeLogFile", new Object[] { currentFileName }), //$NON-NLS-1$
                    error, IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
            Display.getDefault().syncExec(new Runnable()
            {
                public void run()
                {
                    dialog.open();
                }
            });

            if (newBI != null && newBI.eResource()!=null)
                newBI.eResource().unload(); // clean up memory
            newBI = null;

            // If we just aborted work for this BI, return error status
            return false;
        }
        finally
        {
            monitor.done();
        }
    }

    private String getDateTime()
    {
        // 14 digits with one-second resolution. Two links for the same file created within the
        // same second get the same name, and the later one replaces the earlier one.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    private Transformer createTransformer(String documentPrefix)
            throws Exception
    {
        StyleSheetStorage stylesheets = StyleSheetStorage.getInstance();
        // A document prefix of exactly "xs" selects the Infor stylesheet. Any other prefix selects
        // the OAGIS stylesheet.
        return documentPrefix.equals("xs") ? stylesheets
                .getTransformer(INFOR_TRANSFORMER_STYLESHEET) : stylesheets
                .getTransformer(OAGIS_TRANSFORMER_STYLESHEET);
    }

    /**
     * <p>
     * Imports the elements of the BI object that was merged into one object. The
     * import is performed and sub-task names and amount of work are reported to
     * the monitor monitor. If the Importer is configured in a way that validates
     * the resources, this will be done in such a way as to avoid duplicating
     * work for the validation of datatypes, bids, applications, modules, and
     * tables.
     * </p>
     * <p>
     * Method is synchronized since it uses the dialog and the data structures may
     * be messed up upon simultaneous access.
     * </p>
     * 
     * @param newBI
     *            the BI object containing all elements of all BIs to be imported
     * @param monitor
     *            IProgressMonitor to report on progress made (sub-task titles and
     *            progress amounts will be reported)
     * @param resourceName
     *            name of the file or node, used for reporting purposes
     */
    protected synchronized void importBI(BusinessInterface newBI,
            IProgressMonitor monitor, String resourceName)
    {
        HashMap<String, String> hookExpressions = new HashMap<String, String>();
        HashMap<String, String> hookDocumentation = new HashMap<String, String>();
        Map mapUnknownObjects = null;
        StudioValidator validator = new StudioValidator();
        IFolder modelFolder = StudioProjectSettings.getModelFolder(m_project);

        try
        {
            // Set up main task title, and report how many files we have to
            // process.
            monitor.beginTask(resourceName, 1000);

            /***********************************************************************
             * If importing as a BI Library, then we simply need to process the
             * single BI object of the BI nodes.
             **********************************************************************/
            if (m_importAsLibrary)
            {
                // Add hooks for bilibrary
                // **********************************
                if (newBI.getBusinessInterfaceImplementation().size() > 0)
                {
                    BusinessInterfaceImplementation firstBII = (BusinessInterfaceImplementation) newBI
                            .getBusinessInterfaceImplementation().get(0);

                    // schema version 7.6
                    if (validator.validSchemaVersion(firstBII
                            .getSchemaVersion()) == StudioValidator.LOWER_SCHEMA_VERSION)
                    {
                        // fill the map to find hookobjects to modify
                        mapUnknownObjects = getHookDataFromBI(newBI,
                                hookExpressions, hookDocumentation);

                        for (Iterator iter = newBI
                                .getBusinessInterfaceImplementation().iterator(); iter
                                .hasNext();)
                        {
                            BusinessInterfaceImplementation newBII = (BusinessInterfaceImplementation) iter
                                    .next();
                            convertToNotReusableHooks(newBII, hookExpressions,
                                    hookDocumentation, modelFolder,
                                    mapUnknownObjects);
                        }
                    }
                }
                // **********************************

                saveEModelObject(newBI, newBI.getDisplayName(), ModelType.BI,
                        BiImporterPlugin.getString("Type.BI"), null, false, true); //$NON-NLS-1$
                return;
            }
            else
            {
                // Immediately validate if asked to do so...
                // populate Diagnostic with object to validate
                if (m_validate)
                {
                    // Display subtask name
                    monitor
                            .subTask(BiImporterPlugin
                                    .getString(
                                            "BiImporter.Validating", resourceName)); //$NON-NLS-1$
                    Diagnostic diagnostic = newBI
                            .validate(m_ignoreMissingReferences);
                    monitor.worked(50);

                    // eclipse-coded discovered model errors
                    IStatus status = BasicDiagnostic.toIStatus(diagnostic);

                    // discovered load errors
                    IStatus[] errors = newBI.getLoadErrors();
                    // When there are load errors, they are grouped under one status and placed
                    // next to the validation result. That way the dialog shows both load problems
                    // and model problems.
                    if (errors != null && errors.length > 0)
                    {
                        IStatus validateStatus = status;
                        IStatus mainLoadStatus = new MultiStatus(
                                "com.calravio.istudio.core", IStatus.OK, errors,
                                BiImporterPlugin.getString(
                                        "BIImporter.ErrorsDuringLoad", resourceName), //$NON-NLS-1$   	    		   
                                null);
                        status = new MultiStatus(
                                "com.calravio.istudio.core",
                                IStatus.OK,
                                new IStatus[] { mainLoadStatus, validateStatus },
                                BiImporterPlugin.getString(
                                        "BIImporter.ErrorsDuringLoad", resourceName), //$NON-NLS-1$   	    		   
                                null);
                    }
                    // Load errors are cleared once they have been copied into the status.
                    // Otherwise they would still be attached to the BI after it has been reported.
                    newBI.clearLoadErrors(); // got information into status,
                                             // safe to remove errors so not
                                             // processed by other resources
                    // open the dialog on the UI thread
                    if (!monitor.isCanceled())
                    {
                        final ErrorDialog dialog = new QuestionDetailDialog(
                                m_shell,
                                BiImporterPlugin
                                        .getString("FileSave.existsHeader"), //$NON-NLS-1$ 
                                BiImporterPlugin.getString(
                                        "FileImport.invalidSourceFile", new Object[] { resourceName }), //$NON-NLS-1$ 
                                status, IStatus.ERROR);

                        // m_result is shared with the overwrite dialog in saveEModelObject. It is
                        // reset first, so a stale answer cannot leak in when the dialog is not
                        // opened because the monitor was cancelled.
                        m_result = 0;
                        Display.getDefault().syncExec(new Runnable()
                        {
                            public void run()
                            {
                                m_result = dialog.open();
                            }
                        });
                    }
                }
                else
                {
                    monitor.worked(50);
                }

                // A dialog result of 1, or a cancelled monitor, abandons this BI. The remaining
                // 900 units are reported so the parent monitor still moves forward by the full
                // share.
                if (monitor.isCanceled()
                        || (m_validate && m_result == 1))
                {
                    monitor.worked(900);
                    return;
                }
            }

            /***********************************************************************
             * Import the BI constituents one type after the other.
             **********************************************************************/

            List listDataType = newBI.getDatatype();
            List listBID = newBI.getBusinessInterfaceDefinition();
            List listApplication = newBI.getApplication();
            List listTable = newBI.getTable();
            List listModule = newBI.getModule();
            List listBII = newBI.getBusinessInterfaceImplementation();
            List<EModelObject> invalidReferenceObjects = new ArrayList<EModelObject>(); // list
                                                                                        // of
                                                                                        // newly
                                                                                        // saved
                                                                                        // resources
                                                                                        // that
                                                                                        // have
                                                                                        // bad
                                                                                        // references

            int countTotal = 0;
            // Calculate actual number of worked units
            countTotal += listDataType.size();
            // Weights give each object type its relative cost: BID 5, table 3, module 3, BII 10,
            // and datatype and application 1 each. Applications count only when they will actually
            // be imported.
            countTotal += listBID.size() * 5;
            if (m_linkToApplication == null)
                countTotal += listApplication.size();
            countTotal += listTable.size() * 3;
            countTotal += listModule.size() * 3;
            countTotal += listBII.size() * 10;
            // Integer share of the 900 units set aside for saving objects. Example: 10 datatypes,
            // 2 BIDs, 1 application, 4 tables, no modules and 3 BIIs give 10 + 10 + 1 + 12 + 0 +
            // 30 = 63, and 900 / 63 = 14 units per weight point. Above 900 weight points the unit
            // becomes 0 and no progress is shown. An empty BI also yields 0, which avoids dividing
            // by zero.
            int progressUnit = (countTotal > 0 ? 900 / countTotal : 0);

            // Import each data type
            {
                int idToRead = 0;

                // Set new sub-task, report on each worked unit
                monitor.subTask(BiImporterPlugin.getString("BiImporter.Datatypes")); //$NON-NLS-1$            
                String datatypeString = BiImporterPlugin
                        .getString("Type.Datatype"); //$NON-NLS-1$

                // Iterate through data type list
                while (idToRead < listDataType.size())
                {
                    Datatype newDatatype = (Datatype) listDataType
                            .get(idToRead);
                    if (!m_datatypeMap.containsKey(newDatatype.getName())
                            && !m_datatypeIgnoreVector.contains(newDatatype
                                    .getName()))
                    {
                        // Report sub-task working on data type
                        monitor.subTask(BiImporterPlugin
                                .getString(
                                        "BiImporter.ImportDatatype", new Object[] { resourceName, newDatatype.getName() })); //$NON-NLS-1$
                        if (!saveEModelObject(newDatatype, newDatatype
                                .getName(), ModelType.DATATYPE, datatypeString,
                                invalidReferenceObjects))
                        {
                            idToRead++;
                        }
                        m_datatypeMap.put(newDatatype.getName(), newDatatype);
                    }
                    else
                    {
                        idToRead++;
                    }

                    // Report required number of units worked
                    monitor.worked(progressUnit);
                }
            }

            // Import each BID
            {
                int idToRead = 0;

                // Iterate through BID list
                while (idToRead < listBID.size())
                {
                    BusinessInterfaceDefinition newBID = (BusinessInterfaceDefinition) listBID
                            .get(idToRead);
                    if (m_bidMap.containsKey(newBID.getName()))
                    { // already imported
                        idToRead++;
                    }
                    else
                    {
                        // Report sub-task working on each BID
                        monitor.subTask(BiImporterPlugin
                                .getString(
                                        "BiImporter.ImportBID", new Object[] { resourceName, newBID.getName() })); //$NON-NLS-1$
                        if (!saveEModelObject(newBID, newBID.getName(),
                                ModelType.BID, BiImporterPlugin
                                        .getString("Type.BID"), invalidReferenceObjects)) //$NON-NLS-1$
                        {
                            idToRead++;
                        }
                        else
                        {
                            // Save reference to the file-bound BID
                            newBID = (BusinessInterfaceDefinition) ModelManager
                                    .getModelManager().getEModelObject(
                                            newBID.getResource(), true);
                            // fix up the saved BID; the result is not checked
                            BusinessInterfaceDefinitionValidator.INSTANCE
                                    .fixBID(newBID);
                        }

                        m_bidMap.put(newBID.getName(), newBID);
                    }

                    // Report required number of units to the progress monitor
                    monitor.worked(progressUnit * 5);
                }
            }

            // When linking to an existing application, the BI's own applications are not imported
            // at all.
            if (m_linkToApplication == null)
            {
                // Import each application
                int idToRead = 0;

                // Iterate through the list of applications
                while (idToRead < listApplication.size())
                {
                    Application newApplication = (Application) listApplication
                            .get(idToRead);
                    if (m_applicationMap.containsKey(newApplication.getName()))
                    {
                        idToRead++;
                    }
                    else
                    {
                        // Report sub-task working on application
                        monitor.subTask(BiImporterPlugin
                                .getString(
                                        "BiImporter.ImportApplication", new Object[] { resourceName, newApplication.getName() })); //$NON-NLS-1$
                        if (!saveEModelObject(newApplication, newApplication
                                .getName(), ModelType.APPLICATION,
                                BiImporterPlugin.getString("Type.Application"), invalidReferenceObjects, true)) //$NON-NLS-1$
                        {
                            idToRead++;
                        }
                        m_applicationMap
                                .put(newApplication.getName(), newApplication);
                    }

                    // Report required number of units to the progress monitor
                    monitor.worked(progressUnit);
                }
            }

            {
                // Import each table
                int idToRead = 0;

                // Iterate through list of table
                while (idToRead < listTable.size())
                {
                    Table newTable = (Table) listTable.get(idToRead);

                    // Report sub-task working on table
                    monitor.subTask(BiImporterPlugin
                            .getString(
                                    "BiImporter.ImportTable", new Object[] { resourceName, newTable.getName() })); //$NON-NLS-1$
                    String name = "";
                    // With a link application set, every table is reassigned to that application
                    // before its key is built. The key therefore always starts with the link
                    // application's name.
                    if (m_linkToApplication != null)
                    {
                        ApplicationRefDT applicationRefDT = ApplicationFactory.eINSTANCE
                                .createApplicationRefDT();
                        applicationRefDT.setIdref(m_linkToApplication);
                        applicationRefDT.setValue(m_linkToApplication.getName());
                        newTable.setApplication(applicationRefDT);
                    }
                    // The key, also used as the file name, is the application value, an underscore
                    // and the table name. Example: application "Sales" and table "Order" give
                    // "Sales_Order". A table without an application gives "_Order".
                    if (newTable.getApplication() != null)
                    {
                        name = newTable.getApplication().getValue() + "_"
                                + newTable.getName();
                    }
                    else
                    {
                        name = "_" + newTable.getName();
                    }
                    if (m_tableMap.containsKey(name))
                    {
                        idToRead++;
                    }
                    else
                    {
                        // Only TABLE_LITERAL tables are stored as TABLE. Every other table type is
                        // stored as FORM.
                        if (!saveEModelObject(newTable, name,
                                (newTable.getType() == TableTypeDT.TABLE_LITERAL ? ModelType.TABLE
                                        : ModelType.FORM), BiImporterPlugin
                                        .getString("Type.Table"), invalidReferenceObjects)) //$NON-NLS-1$
                        {
                            idToRead++;
                        }
                        m_tableMap.put(name, newTable);
                    }

                    // Report required number of units to the progress monitor
                    monitor.worked(progressUnit * 3);
                }
            }

            {
                // Import each module
                int idToRead = 0;

                // Iterate through list of module
                while (idToRead < listModule.size())
                {
                    Module newModule = (Module) listModule.get(idToRead);

                    // Report sub-task working on module
                    monitor.subTask(BiImporterPlugin
                            .getString(
                                    "BiImporter.ImportModule", new Object[] { resourceName, newModule.getName() })); //$NON-NLS-1$
                    String name = "";
                    if (m_linkToApplication != null)
                    {
                        ApplicationRefDT applicationRefDT = ApplicationFactory.eINSTANCE
                                .createApplicationRefDT();
                        applicationRefDT.setIdref(m_linkToApplication);
                        applicationRefDT.setValue(m_linkToApplication.getName());
                        newModule.setApplication(applicationRefDT);
                    }
                    if (newModule.getApplication() != null)
                    {
                        name = newModule.getApplication().getValue() + "_"
                                + newModule.getName();
                    }
                    else
                    {
                        name = "_" + newModule.getName();
                    }

                    if (m_moduleMap.containsKey(name))
                    {
                        idToRead++;
                    }
                    else
                    {
                        if (!saveEModelObject(newModule, name,
                                ModelType.MODULE, BiImporterPlugin
                                        .getString("Type.Module"), invalidReferenceObjects)) //$NON-NLS-1$
                        {
                            idToRead++;
                        }
                        m_moduleMap.put(name, newModule);
                    }

                    // Report required number of units to the progress monitor
                    monitor.worked(progressUnit * 3);
                }
            }

            // Collect the hook data when the BIIs use schema version 7.6
            if (listBII.size() > 0)
            {
                BusinessInterfaceImplementation firstBII = (BusinessInterfaceImplementation) listBII
                        .get(0);

                // Hook data is read once per BI: here when the first BII uses schema version 7.6,
                // otherwise below for the first 7.6 BII. Each BII checks its own version.
                if (validator
                        .validSchemaVersion(firstBII.getSchemaVersion()) == StudioValidator.LOWER_SCHEMA_VERSION)
                {
                    // Get the hook data from BI
                    mapUnknownObjects = getHookDataFromBI(newBI,
                            hookExpressions, hookDocumentation);
                }
            }

            {
                int idToRead = 0;

                // Iterate through BII list
                while (idToRead < listBII.size())
                {
                    BusinessInterfaceImplementation newBII = (BusinessInterfaceImplementation) listBII
                            .get(idToRead);
                    // Same application override and key rule as for tables and modules. The key
                    // must be built after the override so the map and file name reflect the link
                    // application.
                    if (m_linkToApplication != null)
                    {
                        ApplicationRefDT applicationRefDT = ApplicationFactory.eINSTANCE
                                .createApplicationRefDT();
                        applicationRefDT.setIdref(m_linkToApplication);
                        applicationRefDT.setValue(m_linkToApplication.getName());
                        newBII.setApplication(applicationRefDT);
                    }
                    String name = "";
                    if (newBII.getApplication() != null)
                    {
                        name = newBII.getApplication().getValue() + "_"
                                + newBII.getName();
                    }
                    else
                    {
                        name = "_" + newBII.getName();
                    }
                    if (m_biiMap.containsKey(name))
                    {
                        idToRead++;
                    }
                    else
                    {
                        // Report sub-task working on BII
                        monitor.subTask(BiImporterPlugin
                                .getString(
                                        "BiImporter.ImportBII", new Object[] { resourceName, newBII.getName() })); //$NON-NLS-1$

                        // Convert the hook references of 7.6 BIIs
                        if (validator.validSchemaVersion(newBII
                                .getSchemaVersion()) == StudioValidator.LOWER_SCHEMA_VERSION)
                        {
                            if (mapUnknownObjects == null)
                            {
                                mapUnknownObjects = getHookDataFromBI(newBI,
                                        hookExpressions, hookDocumentation);
                            }
                            // just make different objects out of same hooks
                            convertToNotReusableHooks(newBII, hookExpressions,
                                    hookDocumentation, modelFolder,
                                    mapUnknownObjects);
                        }

                        if (!saveEModelObject(newBII, name,
                                ModelType.BII, BiImporterPlugin
                                        .getString("Type.BII"), invalidReferenceObjects)) //$NON-NLS-1$
                        {
                            idToRead++;
                        }
                        m_biiMap.put(name, newBII);
                    }

                    // Report required number of units to the progress monitor
                    monitor.worked(progressUnit * 10);
                }
            }

            // processed all objects, now make another pass through objects with
            // invalid references and try to correct the invalid references now
            // (since all
            // elements are now processed)
            monitor.subTask(BiImporterPlugin
                    .getString(
                            "BiImporter.Fixreferences", resourceName)); //$NON-NLS-1$

            // Objects whose references still fail after all object types are saved are kept for
            // the final pass in fixUnresolvedReferences. That pass runs once more after all files
            // have been imported.
            for (int j = 0; j < invalidReferenceObjects.size(); j++)
            {
                EModelObject eObject = invalidReferenceObjects
                        .get(j);
                if (!EReferenceValidator.INSTANCE.fixReferences(eObject))
                { // attempt
                  // to
                  // resolve
                    m_objectsWithUnresolvedReferences.add(eObject);
                }
            }

        }
        finally
        {
            // When finished with work, report so to monitor
            monitor.done();
        }
    }

    /**
     * Collects the expressions and documentation of the hooks that are stored
     * as unknown content of the BI.
     * 
     * @param newBI
     *            the BI to read the hooks from
     * @param hookExpressions
     *            filled with the hook expressions, keyed by hook id or name
     * @param hookDocumentation
     *            filled with the hook documentation, keyed by hook id or name
     * @return the map of objects to their unknown content
     */
    private Map getHookDataFromBI(BusinessInterface newBI,
            HashMap<String, String> hookExpressions,
            HashMap<String, String> hookDocumentation)
    {
        // Hooks are not part of the model, so they are read from the XML content the resource
        // could not map, the extension map. That map is returned too, because the hook conversion
        // needs it.
        Map mapUnknownObjects = ((XMLResourceImpl) newBI.eResource())
                .getEObjectToExtensionMap();
        // find any hooks that are causing problems and that need to be
        // converted

        // Get the hooks
        AnyTypeImpl any = (AnyTypeImpl) mapUnknownObjects.get(newBI);
        if (any != null)
        {
            BasicFeatureMap basicFeatureMap = (BasicFeatureMap) any.getMixed();
            for (Iterator iterator = basicFeatureMap.iterator(); iterator
                    .hasNext();)
            {
                EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry element = (EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry) iterator
                        .next();
                String attributeName = element.getEStructuralFeature().getName();

                // Only "Hook" elements directly under the BI are read. Inside a hook, the id comes
                // from the "id" attribute, and name, expression and documentation come from the
                // text of the child elements with those names.
                if (attributeName.equals("Hook"))
                {
                    String hookID = null;
                    String hookName = null;
                    AnyTypeImpl value = (AnyTypeImpl) element.getValue();

                    // get the hook id
                    for (Iterator attributeIterator = value.getAnyAttribute().iterator(); attributeIterator
                            .hasNext();)
                    {
                        EStructuralFeatureImpl.SimpleFeatureMapEntry attribute = (EStructuralFeatureImpl.SimpleFeatureMapEntry) attributeIterator
                                .next();
                        if (attribute.getEStructuralFeature().getName().equals(
                                "id"))
                        {
                            hookID = (String) attribute.getValue();
                        }
                    }

                    // get the hook expression and name and documentation
                    String hookExpression = null;
                    String hookDocu = null;
                    for (Iterator propertyIterator = value.getAny().iterator(); propertyIterator
                            .hasNext();)
                    {
                        EStructuralFeatureImpl.BasicFeatureMapEntry hookProperty = (EStructuralFeatureImpl.BasicFeatureMapEntry) propertyIterator
                                .next();
                        if (hookProperty.getEStructuralFeature().getName()
                                .equals("name"))
                        {
                            EStructuralFeatureImpl.BasicFeatureMapEntry hookValue = (EStructuralFeatureImpl.BasicFeatureMapEntry) ((AnyTypeImpl) hookProperty
                                    .getValue()).getMixed().get(0);
                            hookName = (String) hookValue.getValue();
                        }
                        else if (hookProperty.getEStructuralFeature().getName()
                                .equals("expression"))
                        {
                            EStructuralFeatureImpl.BasicFeatureMapEntry hookValue = (EStructuralFeatureImpl.BasicFeatureMapEntry) ((AnyTypeImpl) hookProperty
                                    .getValue()).getMixed().get(0);
                            hookExpression = (String) hookValue.getValue();
                        }
                        else if (hookProperty.getEStructuralFeature().getName()
                                .equals("documentation"))
                        {
                            // <oa:Hook id="total-Amounts">
                            // <oa:name>total-Amounts</oa:name>
                            // <oa:expression>quantityValue * unitValue</oa:expression>                        	
                            // <oa:documentation>some text here</oa:documentation>
                            // </oa:Hook>

                            // The documentation may be empty
                            if (((AnyTypeImpl) hookProperty.getValue())
                                    .getMixed().size() > 0)
                            {
                                EStructuralFeatureImpl.BasicFeatureMapEntry hookValue = (EStructuralFeatureImpl.BasicFeatureMapEntry) ((AnyTypeImpl) hookProperty
                                        .getValue()).getMixed().get(0);
                                hookDocu = (String) hookValue.getValue();
                            }

                        }
                    }

                    // A hook with neither id nor name cannot be keyed, so it is dropped. When both
                    // are present the id is the key. A hook without an expression is stored with a
                    // null expression, while documentation is stored only when present.
                    if (hookID == null && hookName == null)
                    {
                        // This is invalid OAGIS hook,
                        // just do not include it in the list
                    }
                    else
                    {
                        // use the Name for the key for documentation if no id
                        // If id exists, take the id as key
                        String key = (hookID != null ? hookID : hookName);

                        hookExpressions.put(key, hookExpression);
                        if (hookDocu != null)
                        {
                            hookDocumentation.put(key, hookDocu);
                        }
                    }
                }
            }
        }

        return mapUnknownObjects;
    }

    /**
     * Converts the hook references of the BII and of all its contents.
     * 
     * @param a_bii
     *            the BII to convert
     * @param a_hookExpressions
     *            hook expressions, keyed by hook id or name
     * @param a_hookDocumentation
     *            hook documentation, keyed by hook id or name
     * @param a_folder
     *            the model folder
     * @param mapUnknownObjects
     *            the map of objects to their unknown content
     */
    private void convertToNotReusableHooks(
            BusinessInterfaceImplementation a_bii,
            HashMap<String, String> a_hookExpressions,
            HashMap<String, String> a_hookDocumentation, IContainer a_folder,
            Map mapUnknownObjects)
    {
        // An empty extension map means no unknown content at all, so there are no hooks to
        // convert.
        if (mapUnknownObjects.size() == 0)
            return; // no unknown content, nothing to convert

        // convert any hooks that are in the BII
        VersionResolution.convertHookReferences(a_bii, mapUnknownObjects,
                a_folder, a_hookExpressions, a_hookDocumentation);

        //Convert any hooks that are inside verbs
        for (TreeIterator iter = a_bii.eAllContents(); iter.hasNext();)
        {
            EModelObject modelObject = (EModelObject) iter.next();

            VersionResolution.convertHookReferences(modelObject,
                    mapUnknownObjects, a_folder, a_hookExpressions,
                    a_hookDocumentation);
        }
    }

    /**
     * Make another pass through objects with invalid references and try to
     * correct the invalid references now (since all elements are now processed).
     */
    protected void fixUnresolvedReferences()
    {
        // Entries are never removed here or anywhere else. Every later call retries all objects
        // collected so far, including ones from earlier files.
        if (m_objectsWithUnresolvedReferences != null)
        {
            for (int j = 0; j < m_objectsWithUnresolvedReferences.size(); j++)
            {
                EModelObject eObject = m_objectsWithUnresolvedReferences
                        .get(j);
                EReferenceValidator.INSTANCE.fixReferences(eObject);
            }
        }
    }

    /**
     * Saves an eModelObject to disk, checking to see if it already exists and
     * determining whether or not to overwrite on a per-element basis. The element
     * will be placed into its specific folder in m_destinationPath and will take
     * the .extension of its type.
     * </p>
     * <p>
     * Calls internal saveEModelObject method with false for its overwrite
     * parameter.
     * </p>
     * 
     * @param eObject
     *            the eModelObject to be saved
     * @param aName
     *            the name of the eModelObject
     * @param aModelType
     *            the ModelType of the resource
     * @param aTypename
     *            the name of this type, used to populate a dialog, if needed
     * @param anInvalidReferenceObjects
     *            a List that saved EModelObjects with invalid references are
     *            added to
     * @return boolean indicating success/failure of the save
     */
    private boolean saveEModelObject(EModelObject eObject, String aName,
            ModelType aModelType, String aTypename,
            List<EModelObject> anInvalidReferenceObjects)
    {
        return saveEModelObject(eObject, aName, aModelType, aTypename,
                anInvalidReferenceObjects, false);
    }

    /**
     * Saves an eModelObject to disk, checking to see if it already exists and
     * determining whether or not to overwrite on a per-element basis. The element
     * will be placed into its specific folder in m_destinationPath and will take
     * the .extension of its type.
     * </p>
     * <p>
     * First checks to see if an object with the same type exists. If so, prompts
     * the user whether or not to overwrite. If Overwrite, replaces old object
     * with this one, makes same id as before.
     * </p>
     * 
     * @param eObject
     *            the eModelObject to be saved
     * @param aName
     *            the name of the eModelObject
     * @param aModelType
     *            the ModelType of the resource
     * @param aTypename
     *            the name of this type, used to populate a dialog, if needed
     * @param anInvalidReferenceObjects
     *            a List that EModelObjects will be added to if they are
     *            successfully saved yet are found to have invalid references. The
     *            caller should then try again at resolving all invalid references
     * @param aNeverOverwrite
     *            boolean: when set to true, always returns without attempting to
     *            overwrite or save (when the file exists, to be used to avoid
     *            importing same file when an application already exists)
     * @return boolean indicating success/failure of the save
     */
    private boolean saveEModelObject(EModelObject eObject, String aName,
            ModelType aModelType, String aTypename,
            List<EModelObject> anInvalidReferenceObjects, boolean aNeverOverwrite)
    {
        return saveEModelObject(eObject, aName, aModelType, aTypename,
                anInvalidReferenceObjects, aNeverOverwrite, false);
    }

    private boolean saveEModelObject(EModelObject eObject, String aName,
            ModelType aModelType, String aTypename,
            List<EModelObject> anInvalidReferenceObjects,
            boolean aNeverOverwrite, boolean a_skipReferenceFixing)
    {
        // The target file's full extended path
        IPath newFilePath;
        EModelObject modelObject;
        IFile iFile;
        IResource res;

        // A null or empty name would produce a nameless file, so such an object is reported as not
        // saved. The callers then count it as handled.
        if (aName == null || "".equals(aName))
        { //$NON-NLS-1$
            return false;
        }

        res = aModelType.getFile(m_project, aName);
        if (res != null)
        {
            // never overwrite an existing file
            if (aNeverOverwrite)
                return false;

            // If overwrite flag not up (yes-to-all), then prompt to overwrite
            if (m_overwriteAnswer != 1)
            {
                // Ask the user unless no-to-all was answered before
                if (m_overwriteAnswer != 3)
                {
                    m_result = MessageDialog.OK;
                    // If file exists, ask user if desired to overwrite
                    MessageDialog dialog = new MessageDialog(
                            m_shell,
                            BiImporterPlugin
                                    .getString("FileSave.existsHeader"), null, BiImporterPlugin.getString("FileSave.exists", new Object[] { aTypename, aName }), MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.YES_TO_ALL_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.NO_TO_ALL_LABEL }, 2); //$NON-NLS-1$ 

                    // open the dialog on the UI thread
                    final MessageDialog fdialog = dialog;
                    // syncExec runs the dialog on the UI thread and blocks until it closes. That
                    // is why m_result already holds the answer on the next line. The import itself
                    // may run on a worker thread.
                    Display.getDefault().syncExec(new Runnable()
                    {
                        public void run()
                        {
                            m_result = fdialog.open();
                        }
                    });

                    // Reset overwrite answer flag to the dialog's result;
                    // closing the dialog counts as no
                    m_overwriteAnswer = (m_result < 0 ? 2 : m_result);
                }

                // If the answer is no or no to all, do not save
                if (m_overwriteAnswer == 2
                        || m_overwriteAnswer == 3)
                {
                    return false;
                }
            }
        }
        // Set up file path
        newFilePath = m_destinationPath.append(aName).addFileExtension(
                aModelType.getExtension());
        if (res != null)
        {
            // First rename it properly and then we'll check references
            if (!res.getFullPath().toOSString().equals(
                    newFilePath.toOSString()))
            {
                try
                {
                    res.move(newFilePath, true, null);
                }
                catch (CoreException e1)
                {
                    IStatus error = new Status(
                            IStatus.ERROR,
                            "com.calravio.istudio.biimporter", 1, BiImporterPlugin.getString("UnExpectedError", e1.getMessage()), e1); //$NON-NLS-1$
                    BiImporterPlugin.getDefault().getLog().log(error);
                    newFilePath = res.getFullPath();
                }
            }
            // Ensure that version of file replacing maintains id numbers for
            // current model
            modelObject = ModelManager.getModelManager()
                    .getEModelObject(res, false);
            // The replacing object takes over the existing object's id, so references to that id
            // elsewhere in the project stay valid. It is also registered in the old resource's id
            // map under that id, replacing the old object there.
            if (modelObject != null && modelObject.getId() != null)
            {
                ((EModelObjectImpl) eObject).setId(modelObject.getId());
                ResourceImpl emfRes = (ResourceImpl) modelObject.eResource();
                emfRes.getIntrinsicIDToEObjectMap().put(modelObject.getId(),
                        (EModelObjectImpl) eObject);
            }
        }

        // Get IFile reference to new target location
        iFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);
        try
        {
            // saveAs returns the object now bound to the file. Reference fixing and the caller's
            // retry list work on that returned object, not on the one passed in.
            eObject = eObject.saveAs(iFile);

        }
        catch (IOException e)
        {
            IStatus error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.biimporter", 1, BiImporterPlugin.getString("UnExpectedError", e.getMessage()), e); //$NON-NLS-1$
            BiImporterPlugin.getDefault().getLog().log(error);
            return false;
        }

        // Reference fixing is attempted right after saving, while other objects may still be
        // missing. Objects that still fail are handed back to the caller for a later pass. Library
        // imports skip this step entirely.
        if (!a_skipReferenceFixing && anInvalidReferenceObjects != null)
        {
            // Now attempt to fix any invalid references now that it is saved
            if (!EReferenceValidator.INSTANCE.fixReferences(eObject))
            {
                anInvalidReferenceObjects.add(eObject);
            }
        }

        return true; // success if got here
    }

    /**
     * Convert the incoming DOM Element into an InputStream. This is required
     * since EMF does not allow loading of resources from a node.
     * 
     * @param input
     *            incoming DOM element
     * @return InputStream representing the file contents of incoming node.
     *  
     */
    private InputStream ConvertToInputStream(Element input)
    {

        // convert the string into an input stream
        ByteArrayInputStream inputStream = null;
        ByteArrayOutputStream byteStreamOut = null;
        Source source;
        Result streamResult;
        try
        {
            // convert the node to the appropriate types for the transformer
            source = new DOMSource(input);

            // need to put the output into a ByteArrayOutputStream so it can be
            // converted into an InputStream
            byteStreamOut = new ByteArrayOutputStream();
            streamResult = new StreamResult(byteStreamOut);

            // stipulate the transformation from source to streamresult
            Transformer xformer = TransformerFactory.newInstance()
                    .newTransformer();
            xformer.transform(source, streamResult);

            // convert the ByteArrayOutputStream into ByteArrayInputStream
            // so
            // the EMF importexport functions can read it
            inputStream = new ByteArrayInputStream(byteStreamOut.toByteArray());
        }
        catch (TransformerConfigurationException e)
        {
            //Log the error
            Status error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
            BiImporterPlugin.getDefault().getLog().log(error);
        }
        catch (TransformerFactoryConfigurationError e)
        {
            //Log the error
            Status error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
            BiImporterPlugin.getDefault().getLog().log(error);
        }
        catch (TransformerException e)
        {
            //Log the error
            Status error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
            BiImporterPlugin.getDefault().getLog().log(error);
        }
        finally
        {
            try
            {
                if (byteStreamOut != null)
                {
                    byteStreamOut.close();
                }
            }
            catch (IOException e)
            {
                //Log the error
                Status error = new Status(
                        IStatus.ERROR,
                        "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
                BiImporterPlugin.getDefault().getLog().log(error);
            }
        }
        return inputStream;
    }

    /**
     * Import Business Interface object from the input node.
     * 
     * @param biNode
     *            bi business interface definition node
     * @param monitor
     *            progress monitor
     * @param resourceName
     *            for error handling
     *  
     */
    public void importBI(Node biNode, IProgressMonitor monitor,
            String resourceName)
    {

        // now convert business interface in a bi input stream
        InputStream is = ConvertToInputStream((Element) biNode);
        if (is == null)
        {
            // ConvertToInputStream has logged the cause
            throw new IllegalStateException(BiImporterPlugin.getString(
                    "BIImporter.ImportFailedSeeLogFile", new Object[] { resourceName })); //$NON-NLS-1$
        }
        importBI(is, monitor, resourceName);
        try
        {
            is.close();
        }
        catch (IOException e)
        {
            //Log the error
            Status error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
            BiImporterPlugin.getDefault().getLog().log(error);
        }

    }

    /**
     * Imports all resources in a given BI into the Studio project.
     * 
     * @param is
     *            BI input stream
     * @param monitor
     *            progress monitor
     * @param resourceName
     *            name of the BI to load
     */
    private void importBI(InputStream is, IProgressMonitor monitor,
            String resourceName)
    {
        // create the resource
        Resource.Factory factory = ModelType.BI.getResourceFactory();
        // The resource is created without a URI and loaded from the stream. It is never attached
        // to the project resource set.
        Resource resource = factory.createResource(null);

        try
        {
            // load the input stream
            resource.load(is, Collections.EMPTY_MAP);
        }
        catch (IOException e)
        {
            // Only report the error when nothing could be loaded
            if (resource.getContents().isEmpty())
            {
                Status error = new Status(
                        IStatus.ERROR,
                        "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
                BiImporterPlugin.getDefault().getLog().log(error);
                monitor.setCanceled(true);

                final ErrorDialog dialog = new ErrorDialog(
                        m_shell,
                        BiImporterPlugin
                                .getString("BIImporter.ImportFailedTitle"), //$NON-NLS-1$    		
                        BiImporterPlugin.getString(
                                "BIImporter.ImportFailedSeeLogFile", new Object[] { resourceName }), //$NON-NLS-1$
                        error, IStatus.INFO | IStatus.WARNING | IStatus.ERROR);

                Display.getDefault().syncExec(new Runnable()
                {
                    public void run()
                    {
                        dialog.open();
                    }
                });
            }
        }

        ArrayList inputList = new ArrayList();
        // The contents are copied into a separate list before iterating. Importing moves objects
        // out of the resource, which would change its contents list during the iteration.
        inputList.addAll(resource.getContents());

        // iterate through the list of EModelObjects and find the BI objs
        for (Iterator iter = inputList.iterator(); iter.hasNext();)
        {
            EModelObject inputElement;
            BusinessInterface newBI;
            inputElement = (EModelObject) iter.next();

            if (inputElement instanceof BusinessInterface)
            {
                newBI = ((BusinessInterface) inputElement);
                importBI(newBI, monitor, resourceName);
            }
        }

        inputList.clear();

        // Retries all references still unresolved, including those collected while importing
        // earlier inputs.
        fixUnresolvedReferences();
    }

    private void copyBaseDatatypeConstructs(Datatype a_type,
            List<Datatype> changedDatatypes)
    {
        if (a_type == null)
            return;

        // Only datatypes that gained relationships are added to changedDatatypes. A type already
        // listed returns at once, so its constructs are not copied twice.
        if (changedDatatypes.contains(a_type))
        {
            return;
        }

        DatatypeRefDT base = a_type.getBase();

        if (base == null)
            return;
        if (base.getIdref() != null)
        {
            String baseName = base.getIdref()
                    .getName();
            // A datatype whose base has its own name would otherwise recurse into itself.
            if (baseName.equals(a_type.getName()))
                return;

            // The base is completed first, so constructs it inherits from further up the chain are
            // copied down too. Example: in C extends B extends A, B receives A's constructs before
            // C copies from B.
            this.copyBaseDatatypeConstructs(base.getIdref(), changedDatatypes);

            // Adjust our inherited primitive type if going from "any"
            // to something else
            if (a_type.getPrimitiveDatatype()
                .equals(PrimitiveDatatypeDT.ANY_TYPE_LITERAL)
                    && !a_type.getPrimitiveDatatype().equals(
                            base.getIdref().getPrimitiveDatatype()))
            {
                a_type
                        .setPrimitiveDatatype(base.getIdref()
                                .getPrimitiveDatatype());
            }

            // Copy the actual elements from the base data type into
            // this datatype
            boolean save = false;
            List facets = base.getIdref().getFacet();
            List<String> facetValues = new ArrayList<String>();
            List oldFacets = ((DatatypeImpl) a_type).getFacet();
            for (int i = 0, size = oldFacets.size(); i < size; i++)
            {
                Facet oldFacet = (Facet) oldFacets
                        .get(i);
                facetValues.add(oldFacet.getValue());
            }
            // Facets are matched by value. A base facet whose value already exists here is not
            // copied. Adding facets alone marks the type for reference fixing but does not put it
            // in changedDatatypes.
            for (int i = 0, size = facets.size(); i < size; i++)
            {
                Facet facet = (Facet) facets
                        .get(i);
                if (!(facetValues.contains(facet.getValue())))
                {
                    Facet newFacet = DatatypeFactory.eINSTANCE
                            .createFacet();
                    newFacet.setType(facet.getType());
                    newFacet.setValue(facet.getValue());
                    newFacet.setDescription(facet.getDescription());
                    ((DatatypeImpl) a_type).getFacet().add(
                            newFacet);
                    save = true;
                }
            }

            List refs = base.getIdref().getDatatypeRelationship();
            List<String> refNames = new ArrayList<String>();
            List oldRelationships = ((DatatypeImpl) a_type).getDatatypeRelationship();
            for (int i = 0, size = oldRelationships.size(); i < size; i++)
            {
                DatatypeRelationship oldRel = (DatatypeRelationship) oldRelationships
                        .get(i);
                refNames.add(oldRel.getName());
            }
            for (int i = 0, size = refs.size(); i < size; i++)
            {
                DatatypeRelationship ref = (DatatypeRelationship) refs.get(i);
                // Relationships are matched by name. Names are added as they are copied, so a
                // repeated name in the base is copied only once.
                if (!(refNames.contains(ref.getName())))
                {
                    DatatypeRelationship newRel = DatatypeFactory.eINSTANCE
                            .createDatatypeRelationship();
                    DatatypeRefDT referredDatatype = ref.getDatatype();
                    if (referredDatatype != null)
                    {
                        DatatypeRefDT reffie = DatatypeFactory.eINSTANCE
                                .createDatatypeRefDT();
                        reffie.setIdref(referredDatatype.getIdref());
                        reffie.setValue(referredDatatype.getValue());
                        newRel.setDatatype(reffie);
                    }
                    else
                    {
                        // A base relationship without a datatype reference gets a reference that
                        // carries only the value "StringType" and has no idref.
                        DatatypeRefDT dataTyp = DatatypeFactory.eINSTANCE
                                .createDatatypeRefDT();
                        dataTyp.setValue("StringType");
                        newRel.setDatatype(dataTyp);
                    }
                    newRel.setDescription(ref.getDescription());
                    newRel.setDocumentation(ref.getDocumentation());
                    // Copied relationships become qualifiers exactly when the derived type is
                    // simple.
                    newRel.setIsQualifier(a_type.isSimple());
                    newRel.setName(ref.getName());
                    newRel.setVersion(ref.getVersion());
                    refNames.add(ref.getName());
                    ((DatatypeImpl) a_type).getDatatypeRelationship().add(
                            newRel);
                    if (!(changedDatatypes.contains(a_type)))
                        changedDatatypes.add(a_type);
                    save = true;
                }
            }
            // New facets or relationships may point at datatypes by value only, so their
            // references are resolved again.
            if (save)
            {
                EReferenceValidator.INSTANCE.fixReferences(a_type);
            }
        }
    }

    /**
     * Perform the import of the files that is in the aggregated node list
     *  
     */
    protected boolean importNodeList(List biNodes, IProgressMonitor monitor,
            String resourceName)
    {
        BusinessInterface newBI = null;
        String currentFileName = "";

        try
        {
            // Each node gets 100 units of the parent monitor. Every node is reported under the
            // same resource name.
            int numberOfBIs = biNodes.size();
            monitor.beginTask(
                    BiImporterPlugin.getString("Progress.start"),
                    100 * numberOfBIs); //$NON-NLS-1$   	

            // Iterate through aggregated nodes, import on bi by bi basis
            for (int i = 0; i < numberOfBIs; i++)
            {
                Node node = (Node) biNodes.get(i);
                monitor.subTask(resourceName); //$NON-NLS-1$
                importBI(node, new SubProgressMonitor(monitor, 100),
                        resourceName);
            }

            return true;
        }
        catch (Exception e)
        {
            IStatus error = new Status(
                    IStatus.ERROR,
                    "com.calravio.istudio.core", 1, BiImporterPlugin.getString("BIImporter.ImportFailed", new Object[] { currentFileName, e.getMessage() }), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);

            final ErrorDialog dialog = new ErrorDialog(
                    m_shell,
                    BiImporterPlugin.getString("BIImporter.ImportFailedTitle"), //$NON-NLS-1$ 
                    BiImporterPlugin.getString(
                            "BIImporter.ImportFailedSeeLogFile", new Object[] { currentFileName }), //$NON-NLS-1$
                    error, IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
            Display.getDefault().syncExec(new Runnable()
            {
                public void run()
                {
                    dialog.open();
                }
            });

            if (newBI != null)
            {
                if (((ResourceImpl) newBI.eResource())
                        .getIntrinsicIDToEObjectMap() != null)
                    ((ResourceImpl) newBI.eResource())
                            .getIntrinsicIDToEObjectMap().clear();
                newBI.eResource().unload(); // clean up memory
            }
            newBI = null;

            // If we just aborted work for this BI, return error status
            return false;
        }
        finally
        {
            monitor.done();
        }
    }

    /**
     * Maintains XSL stylesheets for caching purposes so they aren't repeatedly
     * uploaded off the disk.
     */
    static class StyleSheetStorage
    {
        /** Singleton instance */
        private static StyleSheetStorage s_styleSheetStorage;

        /** Compiled XSL stylesheets by name */
        private Hashtable<String, Templates> m_templates;

        /** Transformer factory used to compile the stylesheets. */
        private TransformerFactory m_factory;

        /** Constructor */
        private StyleSheetStorage()
        {
            m_templates = new Hashtable<String, Templates>();
            init();
        }

        /**
         * Retrieve the one-and-only BIImport StyleSheetStorage instance.
         */
        public static StyleSheetStorage getInstance()
        {
            // The instance is created lazily on first use.
            if (s_styleSheetStorage == null)
            {
                s_styleSheetStorage = new StyleSheetStorage();
            }

            return s_styleSheetStorage;
        }

        private synchronized void init()
        {
        }

        public synchronized void reset()
        {
            m_factory = null;
            m_templates = new Hashtable<String, Templates>();
            init();
        }

        public Transformer getTransformer(String a_stylesheet) throws Exception
        {

            // create the factory with this bundle's class loader as the
            // context class loader
            Thread thread = Thread.currentThread();
            ClassLoader original = thread.getContextClassLoader();
            thread.setContextClassLoader(this.getClass().getClassLoader());
            m_factory = TransformerFactory.newInstance();
            thread.setContextClassLoader(original);
            Templates templates = m_templates.get(a_stylesheet);
            java.net.URL url = null;
            if (templates == null)
            {
                try
                {
                    // Stylesheets are read from the plugin bundle's "/stylesheets/" folder and
                    // resolved relative to it by name.
                    URL styleSheetURL = BiImporterPlugin.getDefault()
                            .getBundle().getEntry("/stylesheets/");

                    url = new java.net.URL(styleSheetURL, a_stylesheet);
                    BufferedInputStream stream = new BufferedInputStream(url
                            .openStream());
                    StreamSource stylesheetSource = new StreamSource(stream);
                    templates = m_factory.newTemplates(stylesheetSource);
                    // Only successfully compiled stylesheets are cached. A failed one is tried
                    // again on the next call.
                    m_templates.put(a_stylesheet, templates);
                }
                catch (Throwable e)
                {
                    //Log the error
                    Status error = new Status(
                            IStatus.ERROR,
                            "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
                    BiImporterPlugin.getDefault().getLog().log(error);

                    // log the stylesheet URL that was used
                    if (url != null)
                    {
                        Status info = new Status(
                                IStatus.INFO,
                                "com.calravio.istudio.biimporter", 0, url.toExternalForm() + url.getPath(), null); //$NON-NLS-1$
                        BiImporterPlugin.getDefault().getLog().log(info);
                    }

                    // Every failure is logged and then rethrown wrapped in Exception, so
                    // importResources aborts the run.
                    throw new Exception(e);
                }
            }
            Transformer result = null;
            try
            {
                result = templates.newTransformer();
            }
            catch (javax.xml.transform.TransformerConfigurationException e)
            {
                //Log the error
                Status error = new Status(
                        IStatus.ERROR,
                        "com.calravio.istudio.biimporter", 0, e.getMessage(), e); //$NON-NLS-1$
                BiImporterPlugin.getDefault().getLog().log(error);

                throw new Exception(e);
            }
            return result;
        }
    }
}
