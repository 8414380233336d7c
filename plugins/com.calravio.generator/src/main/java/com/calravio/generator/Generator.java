/*
 * Generates output files from an EMF model using the templates listed in a control area model. A
 * run gathers the objects reachable from the root and groups templates by the class they apply to.
 * For each object it builds helper instances, checks each matching template's condition, and runs
 * the engine for the file name and the content. The content may pass through a merge class and is
 * then written by a writer or a PrintWriter. controlData must be set before generating. Entry
 * points are main, run as an Eclipse application, and the static generate and countTargets.
 */
package com.calravio.generator;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.ModelResourceFactory;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateHelper;
import com.calravio.generator.genctl.impl.GenctlPackageImpl;
import com.calravio.generator.genctl.util.GenctlResourceFactoryImpl;
import com.calravio.generator.helper.MonitorHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPlatformRunnable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Implements IPlatformRunnable so Eclipse can launch run() as a headless application; main does
 * the same outside Eclipse, taking plain file paths.
 */
public class Generator implements IPlatformRunnable

{

	/**
	 * Expects the control area file path and the model file path as arguments.
	 */
	public static void main(String[] args)
			throws Exception
	{

		// args[0] is the control area file and args[1] the model file; with fewer than two
		// arguments this throws ArrayIndexOutOfBoundsException.
		URI controlAreaURI = URI.createFileURI(args[0]);
		URI modelURI = URI.createFileURI(args[1]);
		GeneratorLog log = new CommonsLogger();

        //If running outside eclipse, load the metamodel package
		GenctlPackageImpl.init();

		// Both the genctl extension and the '*' wildcard map to the genctl factory, so any file
		// type not registered below also loads with it.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("genctl", new GenctlResourceFactoryImpl());
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new GenctlResourceFactoryImpl());

		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = resourceSet.getResource(controlAreaURI, true);

		// The control area must be the first root of its resource.
		GeneratorControlArea controlArea = (GeneratorControlArea)resource.getContents().get(0);
		//initialize the resource mappings
		for (Iterator i = controlArea.getResourceFactory().iterator(); i.hasNext();)
		{
			ModelResourceFactory resourceFactory = (ModelResourceFactory) i.next();
			try
			{
				// Each ModelResourceFactory names a factory class. A no-arg instance of it is
				// registered for that file type. Only a missing class is logged here; other
				// instantiation failures propagate out of main.
				Class factoryClass = Class.forName(resourceFactory.getClassName());
				Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(resourceFactory.getFileType(), factoryClass.newInstance());
			}
			catch (ClassNotFoundException ex)
			{
				log.log(GeneratorLog.ERROR, Generator.class, null, "Error registering resource factory: " + resourceFactory.getClassName(), ex);
			}
		}

		// The model is loaded after the factories are registered, so its extension resolves to the
		// configured factory.
		resource = resourceSet.getResource(modelURI, true);

		Generator generator = new Generator(controlArea, log);
		// With null outputFiles and monitor, files are written but not collected, and a
		// NullProgressMonitor is used.
		generator.generate(resource.getContents().get(0), null, null);

		return;
	}

	/**
	 * controlData stays null with this constructor and the log-only one, so it must be assigned
	 * before generate is called.
	 */
	public Generator()
	{
		log = new CommonsLogger();
	}

	public Generator(GeneratorControlArea controlData, GeneratorLog log)
	{
		this(log);
		this.controlData = controlData;
	}

	public Generator(GeneratorLog log)
	{
		this.log = log;
	}

	public GeneratorLog getLog()
	{
		return log;
	}

	public void generate(EObject object, ArrayList outputFiles, IProgressMonitor monitor)
	{
		if (monitor == null) monitor = new NullProgressMonitor();
		// All reachable objects are gathered before any generation, so helpers and mergers can
		// receive the full set.
		HashSet objectSet = getAllObjects(object);
		File outputRoot = new File(controlData.getOutputRoot());
		HashMap templatesByType = getTemplatesByType(controlData, log);

		for (Iterator i = objectSet.iterator(); i.hasNext();)
		{
			EObject cObject = (EObject) i.next();
			generate(cObject, templatesByType, outputRoot, objectSet, outputFiles, monitor);
			// Stops once cancellation is seen after the object in progress.
			if (monitor.isCanceled()) break;
		}
	}


	/**
	 * Applies every matching template to one object. templatesByType is keyed by class. A template
	 * runs when the object is an instance of the key and either its reference includes subclasses
	 * or the object's class is exactly the key. For example, a template registered for Base
	 * without subclasses runs for a Base instance but not for a Derived one.
	 */
	private void generate(EObject object, HashMap templatesByType,
						File outputRoot, HashSet objectSet, ArrayList outputFiles, IProgressMonitor monitor)
	{
		// Helpers are built once per object and shared by all of its templates, so state held in a
		// helper carries across those templates.
		HashMap helpers = getHelpers(object, objectSet);
		for (Iterator i = templatesByType.entrySet().iterator(); i.hasNext() && !monitor.isCanceled();)
		{
			Map.Entry entry = (Map.Entry) i.next();
			Class clazz = (Class) entry.getKey();
			if (clazz.isInstance(object))
			{
				ArrayList templates = (ArrayList) entry.getValue();
				int count = templates.size();

				for (int templateIndex = 0; templateIndex < count && !monitor.isCanceled(); templateIndex ++)
				{
					TemplateReference tr = (TemplateReference) templates.get(templateIndex);
					if (tr.includeSubclasses || clazz == object.getClass())
					{
						//apply condition if it exists
						boolean applies = true;
						TemplateCondition condition = tr.template.getCondition();
						if (condition != null)
						{
							// The condition calls a no-arg getter named from the property name.
							// The getter is called on the named helper, or on the object itself
							// when no helper is named or found. The template applies when the
							// getter result's toString equals the expected value; for example,
							// property 'status' with value 'ACTIVE' calls getStatus() and compares
							// its string with 'ACTIVE'.
							Class[] argTypes = new Class[0];
							Object[] args = new Object[0];
							Object target = null;
							if (condition.getHelperName() != null && !"".equals(condition.getHelperName()))
							{
								target = helpers.get(condition.getHelperName());
							}
							if (target == null) target = object;

							Class targetClass = target.getClass();

							try
							{
								Method method = targetClass.getMethod(getterName(condition.getPropertyName()), argTypes);
								// Any failure here, including a missing getter or a null result,
								// is logged and leaves applies true, so the template still runs.
								applies = condition.getPropertyValue().equals(method.invoke(target, args).toString());
							}
							catch (Exception ex)
							{
								ConditionException cx = new ConditionException(tr.template.getTemplatePath(), ex);
								log.log(GeneratorLog.ERROR, Generator.class, object, cx.getMessage(), ex);
							}
						}

						if (applies)
						{
							// add the progress monitor object into the helper map
							// so that template can use it
							helpers.put("monitor", new MonitorHelper(monitor));
							generate(object, tr.template, outputRoot, objectSet, monitor, outputFiles, helpers);
						}
					}
				}
			}
		}
	}

	/**
	 * Produces one output for one object and template. The engine turns the name template into a
	 * path under outputRoot, then processes the content template. The result may pass through a
	 * merge class and is then written or collected.
	 */
	private void generate(EObject object, Template template,
						File outputRoot, HashSet objectSet, IProgressMonitor monitor, ArrayList outputFiles, HashMap helpers)
	{
		
		// skip this EObject if it is a proxy
		if(object.eIsProxy() == true){
			  return;
		  }
		
		// Engine and writer are resolved from the template's settings on every call. A null writer
		// makes the content print as plain text below.
		TemplateEngine engine = TemplateEngineFactory.getEngine(template.getEngine(), this);
		TemplateWriter writer = TemplateWriterFactory.getWriter(template.getWriter());

		// The name template gives a path relative to outputRoot; for example, root 'out' and name
		// result 'src/A.java' give 'out/src/A.java'.
		String outputPath = outputRoot.getPath() + "/" + engine.process(object, template.getNameTemplatePath(), helpers);
		monitor.subTask("Generating " + outputPath);
		String result = engine.process(object, template.getTemplatePath(), helpers);

		Class mergeClass = template.getMergeClass();
		String mergeClassName = template.getMergeClassName();
		// Cancellation is checked after the engine work and again after merging, so a cancelled
		// run writes nothing for this template.
		if (monitor.isCanceled()) return;
		if (mergeClass != null)
		{
			try
			{
				// The merge class must offer a static getInstance. The four-argument form, which
				// also receives a copy of all objects, is tried first, then the three-argument
				// form. Its merge(outputPath, content) returns the text that gets written.
				Object merger = null;
		    	try
		    	{
		    		Class[] paramTypes = new Class[] {GeneratorLog.class, EObject.class, GeneratorControlArea.class, ArrayList.class};
					Method method = mergeClass.getMethod("getInstance",paramTypes);

					Object[] callArgs = new Object[] {log, object, controlData, new ArrayList(objectSet)};
					merger = method.invoke(null, callArgs);
		    	} catch (NoSuchMethodException nsm)
		    	{
		    		Class[] paramTypes = new Class[] {GeneratorLog.class, EObject.class, GeneratorControlArea.class};
					Method method = mergeClass.getMethod("getInstance",paramTypes);

					Object[] callArgs = new Object[] {log, object, controlData};
					merger = method.invoke(null,callArgs);
		    	}

				Class[] paramTypes = new Class[] {String.class, String.class};
				Method method = mergeClass.getMethod("merge", paramTypes);

				Object[] callArgs = new Object[] {outputPath, result};
				result = (String)method.invoke(merger, callArgs);
			}
			catch (Exception ex)
			{
				MergeException mx = new MergeException(mergeClassName, ex);
				log.log(GeneratorLog.ERROR, Generator.class, object, mx.getMessage(), ex);
			}
		}
		if (monitor.isCanceled()) return;

		if (persistFiles)
		{
			try
			{
				File out = new File(outputPath);
				// outputPath always contains the '/' added above, so getParentFile is not null
				// here.
				if (!out.getParentFile().exists())
				{
					out.getParentFile().mkdirs();
				}

				// An existing file at outputPath is overwritten.
				FileOutputStream ostream = new FileOutputStream(outputPath);
				if (writer != null)
				{
					writer.write(log, object, result, ostream);
				}
				else
				{
					PrintWriter printWriter = new PrintWriter(ostream);
					printWriter.print(result);
					printWriter.flush();
					printWriter.close();
				}
				ostream.close();
				// outputFiles receives File objects when persisting and result strings otherwise,
				// so callers must know which mode was used.
				if (outputFiles != null) outputFiles.add(out);

			}
	        catch (IOException ex)
	        {
	        	WriteFileException wfx = new WriteFileException(outputPath, ex);
                log.log(GeneratorLog.ERROR, Generator.class, object, wfx.getMessage(), ex);
            }
		}
		else
		{
			if (outputFiles != null) outputFiles.add(result);
		}
		// One unit of work per output. countTargets counts class-matching template and object
		// pairs while ignoring conditions, proxies and cancellation, so its total is an upper
		// bound on these units.
		monitor.worked(1);
	}


    /**
     * Walks the same object set and the same class matching as generate, counting matches without
     * evaluating conditions.
     */
    private int countTargets(EObject object, HashMap templatesByType)
    {
        int targets = 0;
        for (Iterator i = getAllObjects(object).iterator(); i.hasNext();)
        {
            object = (EObject) i.next();
            for (Iterator i1 = templatesByType.entrySet().iterator(); i1.hasNext();)
            {
            	Map.Entry entry = (Map.Entry) i1.next();
            	Class clazz = (Class) entry.getKey();
            	if (clazz.isInstance(object))
            	{
	                ArrayList templates = (ArrayList) entry.getValue();
	                int count = templates.size();

	                for (int templateIndex = 0; templateIndex < count; templateIndex ++)
	                {
	                    TemplateReference tr = (TemplateReference) templates.get(templateIndex);
	                    if (tr.includeSubclasses || clazz == object.getClass())
	                    {
	                        targets++;
	                    }
	                }
            	}
            }
        }
        return targets;
    }

    /**
     * Links a template to one class key. includeSubclasses is true when any AppliesTo entry of
     * that template for the class allows subclasses.
     */
    private static class TemplateReference
    {
    	Class clazz;
		Template template;
		boolean includeSubclasses;
    }

	/**
	 * Does the same work as the instance generate for a given control area, checking for
	 * cancellation between objects. The control area is assigned directly to the package-private
	 * field.
	 */
	public static void generate(GeneratorControlArea controlData, EObject object, GeneratorLog log, ArrayList outputFiles, IProgressMonitor monitor)
	{
		if (monitor == null) monitor = new NullProgressMonitor();
		File outputRoot = new File(controlData.getOutputRoot());
		HashMap templatesByType = getTemplatesByType(controlData, log);
		Generator generator = new Generator(log);
		generator.controlData = controlData;
		HashSet allObjects = generator.getAllObjects(object);
		for (Iterator i = allObjects.iterator(); i.hasNext() && !monitor.isCanceled();)
		{
			EObject cObject = (EObject) i.next();
			generator.generate(cObject, templatesByType, outputRoot, allObjects, outputFiles, monitor);
		}
	}
	
    /**
     * Returns the number of template and object pairs that match by class, computed for the given
     * control area without generating anything.
     */
    public static int countTargets(GeneratorControlArea controlData, EObject object, GeneratorLog log)
    {
        HashMap templatesByType = getTemplatesByType(controlData, log);
        Generator generator = new Generator(log);
        generator.controlData = controlData;
        return generator.countTargets(object, templatesByType);
    }

	/**
	 * Builds a map from class to template references. The class comes from the AppliesTo entry or
	 * is loaded by name. If loading fails, the error is logged and the template's remaining
	 * entries are skipped. A template listed twice for one class gets one reference whose subclass
	 * flag is the OR of both; for example, two entries for Node, one with subclasses, give one
	 * reference with includeSubclasses true.
	 */
	private static HashMap getTemplatesByType(GeneratorControlArea controlData, GeneratorLog log)
	{
		HashMap templatesByType = new HashMap();
		for (Iterator i = controlData.getTemplate().iterator(); i.hasNext();)
		{
			Template template = (Template) i.next();
			Class clazz = null;

			for (Iterator i1 = template.getAppliesTo().iterator(); i1.hasNext();)
			{
				AppliesTo appliesTo = (AppliesTo) i1.next();
	            clazz = appliesTo.getAppliesToClass();

	            if (clazz == null)
	            {
		            try
					{
						clazz = Class.forName(appliesTo.getClassName());
					}
					catch (ClassNotFoundException ex)
					{
						log.log(GeneratorLog.ERROR, Generator.class, null, "Error in class reference for template: " + template.getTemplatePath(), ex);
						break;
					}
	            }

	            ArrayList templates = (ArrayList) templatesByType.get(clazz);
	            if (templates == null)
	            {
	                templates = new ArrayList();
	                templatesByType.put(clazz, templates);
	            }
	            boolean found = false;
	            for (int templateIndex = 0, limit = templates.size(); templateIndex < limit; templateIndex ++)
	            {
	                TemplateReference tr = (TemplateReference) templates.get(templateIndex);
	                if (tr.template == template)
	                {
	                    found = true;
	                    tr.includeSubclasses |= appliesTo.isAppliesToSubclasses();
	                    break;
	                }
	            }
	            if (!found)
	            {
	            	TemplateReference tr = new TemplateReference();
	            	tr.clazz = clazz;
	            	tr.template = template;
	            	tr.includeSubclasses = appliesTo.isAppliesToSubclasses();
                    templates.add(tr);
	            }
			}
		}
		return templatesByType;
	}

	/**
	 * Collects the root, everything it contains, and everything reachable from them through
	 * getters into one set. The set prevents revisits.
	 */
	private HashSet getAllObjects(EObject object)
	{
		HashSet objects = new HashSet();
	    
		getAllObjects(object, object, objects);
		
		// Each contained object is walked as well, so objects reached only through its references
		// are added too.
		for (Iterator i = object.eAllContents(); i.hasNext();)
        {
            getAllObjects(object, (EObject)i.next(), objects);
        }
		return objects;
	}

	/** rootObject is the object from which the walk through the model began */
	private void getAllObjects(EObject rootObject, EObject object, HashSet objects)
	{
	    //Don't "walk" into other model roots
		if (object != rootObject && object.getClass() == rootObject.getClass()) return;

		// Membership is checked before adding, so cycles between objects end.
		if (!objects.contains(object))
		{
	        objects.add(object);
	        // Every public no-arg method whose name starts with 'get' and returns an EObject or an
	        // EList is invoked, which follows references as well as containment. A getter that
	        // throws is logged and skipped. List elements are cast to EObject, so a non-EObject
	        // element fails the cast and ends that list after logging.
	        Method[] methods = object.getClass().getMethods();
	        Object[] args = new Object[0];
	        for (int i = 0; i < methods.length; i++)
	        {
	        	Method method = methods[i];
	        	if (method.getName().startsWith("get") && method.getParameterTypes().length == 0)
	        	{
	        		if (EObject.class.isAssignableFrom(method.getReturnType()))
	        		{
	        			try
						{
							EObject child = (EObject) method.invoke(object, args);
							if (child != null)
							{
								getAllObjects(rootObject, child, objects);
							}
						}
						catch (Exception ex)
						{
							log.log(GeneratorLog.ERROR, Generator.class, object, ex.getMessage(), ex);
						}
	                }
	        		else if (EList.class.isAssignableFrom(method.getReturnType()))
	        		{
	        			try
						{
							EList list = (EList) method.invoke(object, args);
							if (list != null)
							{
								for (Iterator iter = list.iterator(); iter.hasNext();)
								{
									EObject element = (EObject) iter.next();
									getAllObjects(rootObject, element, objects);
								}
							}
						}
						catch (Exception ex)
						{
							log.log(GeneratorLog.ERROR, Generator.class, object, ex.getMessage(), ex);
						}
	        		}
	        	}
	        }
		}
	}


	/**
	 * Maps a property name to a getter name. Other characters become underscores. A leading
	 * capital or underscore is kept as it is, a leading lowercase letter is capitalized, and
	 * anything else gets 'get_'. For example, 'first-name' gives 'getFirst_name', 'Total' gives
	 * 'getTotal', '2nd' and an empty name give 'get_2nd' and 'get_'. Null gives an empty name,
	 * which getMethod does not find.
	 */
	private String getterName(String attributeName)
	{
		if (attributeName == null) return "";
		//Replace any strange character in the property name with underscore
		attributeName = attributeName.replaceAll("[^_0-9a-zA-Z]", "_");
		if (Pattern.matches("[_A-Z].*", attributeName))
		{
			return "get" + attributeName;
		}
		else if (Pattern.matches("[a-z].*", attributeName))
		{
			return "get" + attributeName.substring(0,1).toUpperCase() + attributeName.substring(1);
		}
		else
		{
			//names starting with a digit
			return "get_" + attributeName;
		}
	}

	/**
	 * Creates one instance of each configured helper whose AppliesTo matches the object, keyed by
	 * helper name. A match means the exact class, or an instance of the class when subclasses are
	 * allowed. Construction uses the helper's static getInstance and prefers the form that also
	 * takes a copy of all objects. Any failure, including an unknown class, is logged and that
	 * helper is left out. Two helpers with the same name leave only the later one.
	 */
	private HashMap getHelpers(EObject object, HashSet allObjects)
	{
		HashMap helpers = new HashMap();
		for (Iterator i = controlData.getHelper().iterator(); i.hasNext();)
		{
			TemplateHelper templateHelper = (TemplateHelper) i.next();
			try
			{
				//check if this helper applies
				boolean applies = false;
				for (Iterator appliesToI = templateHelper.getAppliesTo().iterator(); appliesToI.hasNext();)
				{
					AppliesTo appliesTo = (AppliesTo) appliesToI.next();
					Class appliesToClass = appliesTo.getAppliesToClass();
					if (appliesToClass == null)
					{
						appliesToClass = Class.forName(appliesTo.getClassName());
					}
					if ((appliesTo.isAppliesToSubclasses() && appliesToClass.isInstance(object)) || object.getClass() == appliesToClass)
					{
						applies = true;
						break;
					}
				}

				if (applies)
				{
					Class helperClass = templateHelper.getHelperClass();
					if (helperClass == null)
					{
						helperClass = Class.forName(templateHelper.getHelperClassName());
					}

			    	try
			    	{
			    		Class[] paramTypes = new Class[] {GeneratorLog.class, EObject.class, GeneratorControlArea.class, ArrayList.class};
						Method method = helperClass.getMethod("getInstance",paramTypes);

						Object[] callArgs = new Object[] {log, object, controlData, new ArrayList(allObjects)};
						helpers.put(templateHelper.getName(), method.invoke(null,callArgs));
			    	} catch (NoSuchMethodException nsm)
			    	{
			    		Class[] paramTypes = new Class[] {GeneratorLog.class, EObject.class, GeneratorControlArea.class};
						Method method = helperClass.getMethod("getInstance",paramTypes);

						Object[] callArgs = new Object[] {log, object, controlData};
						helpers.put(templateHelper.getName(), method.invoke(null,callArgs));
			    	}
				}
			}
			catch (Exception ex)
			{
				CreateHelperException chx = new CreateHelperException(templateHelper.getHelperClassName(), ex);
				log.log(GeneratorLog.ERROR, Generator.class, object, chx.getMessage(), ex);
			}
		}
		return helpers;
	}

	public GeneratorControlArea getControlData()
	{
		return controlData;
	}

	/**
	 * Read by every generation step. Package-private so the static entry points can assign it on a
	 * fresh instance.
	 */
	GeneratorControlArea controlData;
	GeneratorLog log;
	HashMap engineCache = new HashMap();
	//if false, results are added to outputFiles as strings instead of written to files
	boolean persistFiles = true;

	public void setPersistFiles(boolean persistFiles)
	{
		this.persistFiles = persistFiles;
	}

	/**
	 * Expects two string arguments: 
	 *     '-model', the path-in-workspace model file to generate from
	 *     '-control', the path-in-workspace control area model file to generate with
	 */
	public Object run(Object arguments) throws Exception
	{
		//process the command-line arguments
		String[] args = (String[])arguments;
		// Flags may come in any order. A flag at the end with no value is ignored, and scanning
		// stops once both paths are found.
		String controlAreaPath = null;
		String modelPath = null;
		
		for (int i = 0; i < args.length; i++)
		{
			if ("-model".equals(args[i]))
			{
				i++;
				if (i < args.length)
				{
					modelPath = args[i];
				}
			}
			else if ("-control".equals(args[i]))
			{
				i++;
				if (i < args.length)
				{
					controlAreaPath = args[i];
				}
			}
			
			if (modelPath != null && controlAreaPath != null) break;
		}
		
		//sanity checks
		if (modelPath == null)
		{
			System.out.println("no model file specified, include -model <model-path-in-workspace> in command line");
			return null;
		}
		if (controlAreaPath == null)
		{
			System.out.println("no control file specified, include -control <controlmodel-path-in-workspace> in command line");
			return null;
		}
		
		//get the IResource objects for the control area and the model
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		
		// Paths are resolved against the workspace root. A missing resource prints a message and
		// returns null instead of EXIT_OK.
		IResource controlResource = workspace.getRoot().findMember(controlAreaPath);
		if (controlResource == null) 
		{
			System.out.println("control resource not found: " + controlAreaPath);
			return null;
		}
		
		IResource modelResource = workspace.getRoot().findMember(modelPath);
		if (modelResource == null) 
		{
			System.out.println("model resource not found: " + modelPath);
			return null;
		}

		//use EMF to load the objects represented by the paths
		ResourceSet resourceSet = new ResourceSetImpl();
		// Unlike main, no resource factories from the control area are registered here, so the
		// model loads with whatever factory is already registered for its extension.
		Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(controlResource.getFullPath().toString(), false), true);
		GeneratorControlArea controlArea = (GeneratorControlArea)resource.getContents().get(0);
		
		resource = resourceSet.getResource(URI.createPlatformResourceURI(modelResource.getFullPath().toString(), false), true);
		
		//actually do the work
		Generator generator = new Generator(controlArea, log);
		generator.generate(resource.getContents().get(0), null, null);
		
		return EXIT_OK;
	}

}
