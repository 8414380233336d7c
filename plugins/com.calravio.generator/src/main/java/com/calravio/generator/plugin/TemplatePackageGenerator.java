/*
 * Builds a generator control area from the template-package extension that a plug-in contributes,
 * then runs a generation pass over one model object. The constructor reads the extension's
 * elements in order and merges any preferences into them. Each call to generate then runs these
 * steps in order: an optional prebuild stage, the template generator, an optional post-build
 * class, an optional Ant build script, and finally a refresh of the output folder. A fresh Logger
 * per run collects errors into the plug-in log and into workspace markers on the model's file. Its
 * success flag lets each later step run only if no earlier step logged an error.
 */
package com.calravio.generator.plugin;

import com.calravio.generator.GenUtil;
import com.calravio.generator.Generator;
import com.calravio.generator.GeneratorLog;
import com.calravio.generator.IPostBuild;
import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateEngineType;
import com.calravio.generator.genctl.TemplateHelper;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.genctl.TemplateWriterType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.Launch;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.osgi.framework.Bundle;

//------------------------------------------------------------------------------
//    TemplatePackageGenerator
//------------------------------------------------------------------------------

public class TemplatePackageGenerator
{
  /**
   * Marker type used for generator problems. Each new Logger deletes markers of this type on the
   * model file, and warnings and errors that name a cause object create new ones.
   */
  public static String   GENERATOR_MARKER                = GeneratorPlugin.ID + ".marker";

  private Plugin         packagePlugin            = null;
  private EObject        object                   = null;
  private String         packagePluginId          = null;
  /**
   * Filled by the constructor. The prebuild stage later adds to its properties, resource factories
   * and helpers.
   */
  private GeneratorControlArea  controlArea       = null;
  /**
   * Rebuilt from scratch every time prebuild runs.
   */
  private GeneratorControlArea  preControlArea    = null;
  private String         buildFile                = null;
  /**
   * When true, the script is looked up under the output root. Otherwise it is copied out of the
   * package bundle before it is launched.
   */
  private boolean        buildFileIsGenerated     = false;
  private String         prebuildFile             = null;
  private boolean        prebuildFileIsGenerated  = false;
  /**
   * Set only when the PrebuildScript element is marked generated="true" and has a Template child.
   * Only the first such child is used.
   */
  private Template       prebuildTemplate         = null;
  private String         postBuildClassName       = null;
  /**
   * Stays null when the BuildClass name is empty or the class fails to load, and then the
   * post-build step is skipped.
   */
  private Class          postBuildClass           = null;
  
  
  /**
   * Sends generator messages to the package plug-in's log and to markers on the model's workspace
   * file. The success flag turns false on the first ERROR and is never reset, so callers create
   * one Logger per run.
   */
  private class Logger implements GeneratorLog
  {
    private IFile  file    = null;
    private boolean        success = true;
    
    /**
     * Needs the model object to belong to a resource. The resource set's URI converter normalizes
     * the URI first, so URI mappings are applied before the URI is resolved to a workspace file.
     */
    Logger()
    {
      Resource res = object.eResource();
      URI resUri = res.getURI();
      URI eclipsePlatformUri = null;
      if(res.getResourceSet() != null)
      {
        URIConverter converter = res.getResourceSet().getURIConverter();
        eclipsePlatformUri = converter.normalize(res.getURI());
      }
      else
      {
        eclipsePlatformUri = resUri;
      }
      // A file URI is turned into a workspace file from the file system path of the normalized URI.
      if(eclipsePlatformUri.isFile())
      {
        file = EcorePlugin.getWorkspaceRoot().getFileForLocation(new Path(eclipsePlatformUri.toFileString()));
      }
      // Map a platform:/resource URI onto its workspace path.
      else if("platform".equals(eclipsePlatformUri.scheme()) && eclipsePlatformUri.segmentCount() > 1 && "resource".equals(eclipsePlatformUri.segment(0)))
      {
        StringBuffer platformResourcePath = new StringBuffer();
        int size = eclipsePlatformUri.segmentCount();
        // Joins the segments after "resource" with '/', decoding each one. For example,
        // platform:/resource/proj/model%20a.x becomes /proj/model a.x.
        for (int i = 1; i < size; ++i)
        {
          platformResourcePath.append('/');
          platformResourcePath.append(URI.decode(eclipsePlatformUri.segment(i)));
        }
        file = EcorePlugin.getWorkspaceRoot().getFile(new Path(platformResourcePath.toString()));
      }
      else
      {
        // Any other scheme falls back to using the URI text itself as a workspace path.
        file = EcorePlugin.getWorkspaceRoot().getFile(new Path(eclipsePlatformUri.toString()));
      }
      // getFileForLocation returns null for a location outside the workspace, and then no markers
      // are cleared or created.
      if(file != null)
      {
      	// Clears the markers from earlier runs so that only this run's problems remain. A failure
      	// is written to the plug-in log and construction continues.
      	try { file.deleteMarkers(GENERATOR_MARKER, true, IResource.DEPTH_INFINITE); }
        catch (CoreException e) 
        { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
      }
    }
      
    /**
     * The detail, when present, is appended to the marker text. The status then becomes a
     * MultiStatus whose child carries the detailed message, and adding the child raises the
     * parent's severity to match it. The original severity value is kept as the status code.
     */
    public void log(int severity, Class source, EObject cause, String message, Exception e, String detail)
    {
      String errorMessage = message;
      IStatus         status = null;
      if(detail != null)
      {
        errorMessage = message + ": " + detail;
      }
      int svr = IStatus.OK;
      switch(severity)
      {
        // Markers are created only when a cause object is given. Only ERROR clears the success
        // flag, and it does so even with no cause.
        case WARN : svr = IStatus.WARNING; if(cause != null) mark(IMarker.SEVERITY_WARNING, cause, errorMessage); break;
        case ERROR : svr = IStatus.ERROR;   if(cause != null) mark(IMarker.SEVERITY_ERROR,   cause, errorMessage); success = false; break;
        // Any severity other than WARN or ERROR is logged as INFO and leaves no marker.
        default: svr = IStatus.INFO;    break;
      }
      if(detail == null)
      {
        status = new Status(svr, packagePluginId, severity, message, e);
      }
      else
      {
        MultiStatus multiStatus = new MultiStatus(packagePluginId, IStatus.OK, message, e);
        multiStatus.add(new Status(svr, packagePluginId, severity, message + ": " + detail, e));
        status = multiStatus;
      }
      packagePlugin.getLog().log(status);
    }    
    public void log(int severity, Class source, EObject cause, String message, Exception e)
    { log(severity, source, cause, message, e, null); }
    
    /**
     * Writes the problem onto the model file. The cause's EMF URI is stored in the "uri" attribute
     * so the marker can be traced back to the model element.
     */
    private void mark(int severity, EObject object, String message)
    {
      if(file == null)
        return;
      try
      {
        IMarker marker = file.createMarker(GENERATOR_MARKER);
        if(marker.exists())
        {
          marker.setAttribute(IMarker.SEVERITY, severity);
          marker.setAttribute(IMarker.MESSAGE,  message);
          marker.setAttribute("uri",            EcoreUtil.getURI(object).toString());
        }
      }
      catch (CoreException e) 
      { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
    }
  }
  
  /**
   * Loads every class through the package bundle. A class that fails to load is logged and left
   * null, and construction carries on. A later element of a single-valued kind, such as
   * BuildScript, overwrites an earlier one.
   */
  public TemplatePackageGenerator(Plugin packageIn, EObject objectIn, TemplatePackagePreferences preferences)
  {
    packagePlugin   = packageIn;
    object          = objectIn;
    packagePluginId = packagePlugin.getBundle().getSymbolicName();
    controlArea     = GenctlFactory.eINSTANCE.createGeneratorControlArea();
    Bundle bundle = packageIn.getBundle();
    
    IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(packageIn);
    IConfigurationElement cfgElements[] = extension.getConfigurationElements();
    for(int i=0;i<cfgElements.length;i++)
    {
      IConfigurationElement cfg = cfgElements[i];
      if("Base".equals(cfg.getName()))
      {
        // The output root is stored as an absolute file-system location. For example, output
        // folder /proj/gen with outputRoot "java" gives the disk location of /proj/gen/java.
        IFolder outputFolder = GenUtil.getOutputFolder(objectIn);
        outputFolder = outputFolder.getFolder(cfg.getAttribute("outputRoot"));
        controlArea.setOutputRoot(outputFolder.getLocation().toString());
        controlArea.setTemplateRoot(cfg.getAttribute("templateRoot"));
      }
      else if("Template".equals(cfg.getName()))
      {
        Template template = getTemplate(bundle, cfg);
        controlArea.getTemplate().add(template);
      }
      else if("Helper".equals(cfg.getName()))
      {
        TemplateHelper helper = GenctlFactory.eINSTANCE.createTemplateHelper();
        controlArea.getHelper().add(helper);
        helper.setName(cfg.getAttribute("name"));
        helper.setHelperClassName(cfg.getAttribute("helperClass"));
        try { helper.setHelperClass(bundle.loadClass(cfg.getAttribute("helperClass"))); }
        catch (ClassNotFoundException e) 
        { packageIn.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
        AppliesTo appliesTo = GenctlFactory.eINSTANCE.createAppliesTo();
        helper.getAppliesTo().add(appliesTo);
        appliesTo.setClassName(cfg.getAttribute("appliesToClass"));
        try { appliesTo.setAppliesToClass(bundle.loadClass(cfg.getAttribute("appliesToClass"))); }
        catch (ClassNotFoundException e) 
        { packageIn.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
        // Becomes true only when the attribute is exactly "true".
        appliesTo.setAppliesToSubclasses(cfg.getAttribute("appliesToSubclasses").equals("true"));
      }
      else if("Property".equals(cfg.getName()))
      {
        GeneratorProperty property = GenctlFactory.eINSTANCE.createGeneratorProperty();
        controlArea.getProperty().add(property);
        property.setName(cfg.getAttribute("name"));
        property.setValue(cfg.getAttribute("value"));
      }
      else if("BuildScript".equals(cfg.getName()))
      {
        buildFile = cfg.getAttribute("name");
        // Only the exact text "true" counts as generated.
        buildFileIsGenerated = "true".equals(cfg.getAttribute("generated"));
      }
      else if("PrebuildScript".equals(cfg.getName()))
      {
        prebuildFile = cfg.getAttribute("name");
        prebuildFileIsGenerated = "true".equals(cfg.getAttribute("generated"));
        if(prebuildFileIsGenerated)
        {
          IConfigurationElement templateElements[] = cfg.getChildren("Template");
          if(templateElements.length > 0)
          {
            // Uses the same parsing as ordinary Template elements, but the result is kept apart
            // from the main control area until prebuild runs.
            prebuildTemplate = getTemplate(bundle, templateElements[0]);
          }
        }
      }
      else if("BuildClass".equals(cfg.getName()))
      {
        postBuildClassName = cfg.getAttribute("name");
        // An empty or missing name means there is no post-build step.
        if(postBuildClassName != null && !"".equals(postBuildClassName))
        { try { postBuildClass = bundle.loadClass(postBuildClassName); }
          catch (ClassNotFoundException e) 
          { packageIn.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
        }
      }
    }
    // A preference overrides the value of the first control-area property with the same name. A
    // copy of a preference with no match is appended as a new property.
    if(preferences != null)
    {
      boolean found = false;
      GeneratorProperty       pref      = null;
      GeneratorProperty       property  = null;
      Iterator prefIter = preferences.getProperty().iterator();
      while(prefIter.hasNext())
      {
        pref = (GeneratorProperty)prefIter.next();
        found = false;
        Iterator iter = controlArea.getProperty().iterator();
        while(iter.hasNext())
        {
          property = (GeneratorProperty)iter.next();
          if(pref.getName().equals(property.getName()))
          {
            property.setValue(pref.getValue());
            found = true;
            break;
          }
        }
        if(found == false)
        {
          // A copy is added so the preference object's own list is left unchanged.
          controlArea.getProperty().add(EcoreUtil.copy(pref));
        }
      }
    }
    controlArea.setPlugin(packageIn);
    controlArea.setGeneratorPlugin(GeneratorPlugin.getDefault());
  }
  
  /**
   * Turns a Template configuration element into a Template model object. It is used for the main
   * templates and for the prebuild template. Engine and writer types are looked up from the
   * attribute text, and the merge class is loaded only when one is named.
   */
  private Template getTemplate(Bundle bundle, IConfigurationElement cfg)
  {
    Template template = GenctlFactory.eINSTANCE.createTemplate();
    template.setEngine(TemplateEngineType.get(cfg.getAttribute("engine")));
    template.setNameTemplatePath(cfg.getAttribute("nameTemplate"));
    template.setTemplatePath(cfg.getAttribute("template"));
    template.setWriter(TemplateWriterType.get(cfg.getAttribute("writer")));
    template.setMergeClassName(cfg.getAttribute("mergeClass"));
    if(template.getMergeClassName() != null && !"".equals(template.getMergeClassName()))
    { try { template.setMergeClass(bundle.loadClass(cfg.getAttribute("mergeClass"))); }
      catch (ClassNotFoundException e) 
      { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
    }
    IConfigurationElement conditions[] = cfg.getChildren("Condition");
       
    // Only the first Condition child is honoured. Any further ones are ignored.
    if(conditions.length > 0)
    {
      TemplateCondition condition = GenctlFactory.eINSTANCE.createTemplateCondition();
      condition.setPropertyName(conditions[0].getAttribute("propertyName"));
      condition.setPropertyValue(conditions[0].getAttribute("propertyValue"));
      condition.setHelperName(conditions[0].getAttribute("helperName"));
      template.setCondition(condition);
    }
    // Each template gets exactly one AppliesTo entry, built from the element's own attributes.
    AppliesTo appliesTo = GenctlFactory.eINSTANCE.createAppliesTo();
    template.getAppliesTo().add(appliesTo);
    appliesTo.setClassName(cfg.getAttribute("appliesToClass"));
    try   { appliesTo.setAppliesToClass(bundle.loadClass(cfg.getAttribute("appliesToClass"))); }
    catch (ClassNotFoundException e) 
    { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
    appliesTo.setAppliesToSubclasses(cfg.getAttribute("appliesToSubclasses").equals("true"));
    
    return template;
  }
  
  /**
   * Cancellation at any checkpoint returns true, not false. A cancelled run is therefore not
   * reported as a failure, and the output folder is not refreshed. Generated files are collected
   * into the caller's outFiles list, which the post-build class also receives.
   */
  public boolean generate(IProgressMonitor monitor, boolean persist, ArrayList outFiles)
  {
    Logger logger = new Logger();
    // Prebuild runs before targets are counted, so properties and helpers it adds can affect which
    // targets are found.
    if(prebuildFile != null && !"".equals(prebuildFile))
    {
      prebuild(monitor, logger);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(monitor != null)
    {
      // The logger is passed in, so anything it logs as ERROR here also stops generation.
      int targetCount = Generator.countTargets(controlArea, object, logger);
      if(postBuildClass != null)
      {
        // The post-build call counts as one unit of work. For example, 12 targets plus a
        // post-build class give a total of 13.
        targetCount++;
      }
      monitor.beginTask("Generator", targetCount);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(logger.success)
    {
      Generator generator = new Generator(controlArea, logger);
      
      generator.setPersistFiles(persist);
      generator.generate(object, outFiles, monitor);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(logger.success && postBuildClass != null)
    {
      doPostBuildCall(postBuildClass, outFiles, logger, monitor);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(monitor != null)
    {
      monitor.done();;
    }
    // The Ant build runs after monitor.done() and reports no progress of its own.
    if(logger.success && buildFile != null && !"".equals(buildFile))
    {
      doAnt(controlArea, buildFile, buildFileIsGenerated, logger);
    }
    // Runs whether or not generation succeeded, so the workspace picks up whatever files the
    // earlier steps wrote. A refresh failure is logged but does not change the return value.
    try { GenUtil.getOutputFolder(object).refreshLocal(IFolder.DEPTH_INFINITE, monitor); }
    catch (CoreException e) 
    { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
    return logger.success;
  }
  /**
   * Works like the other overload, but uses the static generator entry point and does not set file
   * persistence. Output files are collected into a local list that only the post-build class sees.
   */
  public boolean generate(IProgressMonitor monitor)
  {
    Logger logger = new Logger();
    ArrayList outFiles = new ArrayList();
    if(prebuildFile != null && !"".equals(prebuildFile))
    {
      prebuild(monitor, logger);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(monitor != null)
    {
      int targetCount = Generator.countTargets(controlArea, object, logger);
      if(postBuildClass != null)
      {
        targetCount++;
      }
      monitor.beginTask("Generator", targetCount);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(logger.success)
    {
      Generator.generate(controlArea, object, logger, outFiles, monitor);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(logger.success && postBuildClass != null)
    {
      doPostBuildCall(postBuildClass, outFiles, logger, monitor);
    }
    if(monitor != null && monitor.isCanceled())
      return true;
    if(monitor != null)
    {
      monitor.done();;
    }
    if(logger.success && buildFile != null && !"".equals(buildFile))
    {
      doAnt(controlArea, buildFile, buildFileIsGenerated, logger);
    }
    try { GenUtil.getOutputFolder(object).refreshLocal(IFolder.DEPTH_INFINITE, monitor); }
    catch (CoreException e) 
    { packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, e.getMessage(), e)); }
    outFiles = null;
    return logger.success;
  }
 
  /**
   * The prebuild area starts with the main area's output root, properties and resource factories.
   * After the Ant run, its property and factory lists are added back to the main area, so entries
   * produced during prebuild reach the main generation.
   */
  private void prebuild(IProgressMonitor monitor, Logger logger)
  {
    preControlArea = GenctlFactory.eINSTANCE.createGeneratorControlArea();
    preControlArea.setOutputRoot(controlArea.getOutputRoot());
    
    preControlArea.getProperty().addAll(controlArea.getProperty());
    preControlArea.getResourceFactory().addAll(controlArea.getResourceFactory());
    
    if(prebuildTemplate != null)
    {
      preControlArea.setPlugin(controlArea.getPlugin());
      preControlArea.setGeneratorPlugin(GeneratorPlugin.getDefault());
      preControlArea.setTemplateRoot(controlArea.getTemplateRoot());
      preControlArea.getHelper().addAll(controlArea.getHelper());
      preControlArea.getTemplate().add(prebuildTemplate);
      // No output list and no monitor are passed, so prebuild generation reports no progress and
      // collects no files.
      Generator.generate(preControlArea, object, logger, null, null);
      // Passing true makes doAnt look for the script under the output root, so the prebuild
      // template must write a file named like prebuildFile there.
      doAnt(preControlArea, prebuildFile, true, logger);
      // Helpers produced during prebuild generation are made available to the main templates.
      controlArea.getHelper().addAll(preControlArea.getHelper());
    }
    else
    {
      // Without a template, the script is taken as a bundle entry and copied out before it runs.
      doAnt(preControlArea, prebuildFile, false, logger);
    }
    controlArea.getProperty().addAll(preControlArea.getProperty());
    controlArea.getResourceFactory().addAll(preControlArea.getResourceFactory());
  }
  
  /**
   * Creates a new instance through the no-argument constructor on every call. Any exception,
   * including a class that does not implement IPostBuild, is logged as an ERROR with no cause
   * object. That clears the success flag but creates no marker.
   */
  private void doPostBuildCall(Class clazz, ArrayList outFiles, GeneratorLog logger, IProgressMonitor monitor)
  { 
    try
    {
      IPostBuild postBuild = (IPostBuild)clazz.newInstance();
      postBuild.executePostBuild(object, outFiles, logger, monitor);
    }
    catch(Exception e)
    {
      logger.log(GeneratorLog.ERROR, this.getClass(), null, e.getMessage(), e);
    }
    
  }
  
  /**
   * Finds or extracts the Ant script, then builds a temporary Ant launch configuration for it and
   * runs it in run mode. An IOException is logged as an ERROR and skips the launch. A
   * CoreException goes only to the plug-in log, so it leaves the logger's success flag unchanged.
   */
  private void doAnt(GeneratorControlArea ca, String file, boolean isGenerated, Logger logger)
  {
    IPath       fileIPath   = null;
    File        fileFile    = null;
    try
    {
      if(isGenerated)
      {
        fileIPath = new Path(ca.getOutputRoot()).addTrailingSeparator().append(file);
        fileFile = fileIPath.toFile();
      }
      else
      {
        // A bundle script is copied into the generator plug-in's state location, overwriting any
        // earlier copy.
        fileIPath = GeneratorPlugin.getDefault().getStateLocation();
        fileIPath = fileIPath.addTrailingSeparator().append(file);
        fileFile = fileIPath.toFile();
        fileFile.getParentFile().mkdirs();
        InputStream       is  = null;
        FileOutputStream  fos = null;
        try
        {
          is  = FileLocator.openStream(packagePlugin.getBundle(), new Path(file), false);
          fos = new FileOutputStream(fileFile, false);
          byte[] b = new byte[512];
          int kount = is.read(b);
          // Copies in 512-byte chunks until read returns -1 at end of stream.
          while(kount != -1)
          {
            fos.write(b, 0, kount);
            kount = is.read(b);
          }
        }
        finally
        {
          // The nested finally closes the input stream even if closing the output stream throws.
          try { if(fos != null) fos.close(); }
          finally { if(is != null) is.close(); }
        }
      }
    }
    catch(IOException ioe)
    {
      logger.log(GeneratorLog.ERROR, this.getClass(), null, ioe.getMessage(), ioe);
      return;
    }
    IContainer            container = (IContainer)ResourcesPlugin.getWorkspace().getRoot().findMember(GeneratorPlugin.getDefault().getStateLocation());
    ILaunchManager        mgr       = DebugPlugin.getDefault().getLaunchManager();
    ILaunchConfigurationType cfgType  = mgr.getLaunchConfigurationType("org.eclipse.ant.AntLaunchConfigurationType");
    try
    {
      // A unique name derived from "generator" keeps repeated runs from clashing with existing
      // configurations.
      ILaunchConfigurationWorkingCopy wc  = cfgType.newInstance(container, mgr.generateUniqueLaunchConfigurationNameFrom("generator"));
      wc.setAttribute("org.eclipse.ui.externaltools.ATTR_LOCATION", fileIPath.toOSString());
      StringBuffer buf = new StringBuffer();
      buf.append("-DoutputRoot=\"");
      buf.append(ca.getOutputRoot());
      buf.append("\"");
      int size  = ca.getProperty().size();
      // Every property with a non-empty value becomes a quoted -D argument. For example, output
      // root /ws/gen and property pkg=a.b give -DoutputRoot="/ws/gen" -Dpkg="a.b". Properties with
      // an empty or null value are left out.
      for(int i=0;i<size;i++)
      {
        GeneratorProperty property  =  (GeneratorProperty)ca.getProperty().get(i);
        String name = property.getName();
        String value = property.getValue();
        if(value != null && !"".equals(value))
        {
          buf.append(" -D");
          buf.append(name);
          buf.append("=\"");
          buf.append(value);
          buf.append("\"");
        }
      }
      if(buf.length() > 0)
      {
        wc.setAttribute("org.eclipse.ui.externaltools.ATTR_TOOL_ARGUMENTS", buf.toString());
      }
      ILaunchConfigurationDelegate delegate = cfgType.getDelegate("run");
      Launch launch = new Launch(wc, "run", null);
      mgr.addLaunch(launch);
      // The launch is registered with the launch manager before the delegate is called directly.
      // The delegate runs under a new progress group, not the generation monitor.
      delegate.launch(wc, "run", launch, Job.getJobManager().createProgressGroup());
    }
    catch(CoreException ce)
    {
      packagePlugin.getLog().log(new Status(IStatus.ERROR, packagePluginId, 0, ce.getMessage(), ce));
    }
  }
  
  /**
   * Counting uses a fresh Logger. Creating it clears existing generator markers on the model file
   * as a side effect.
   */
  public boolean hasTargets()
  {
    return Generator.countTargets(controlArea, object, new Logger()) > 0;
  }
}
