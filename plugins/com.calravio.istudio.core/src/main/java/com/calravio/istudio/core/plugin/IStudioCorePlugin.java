/*
 * Provides the plugin's singleton instance, looks up localized messages from an optional resource
 * bundle, and registers an adapter factory for workspace resources between start and stop. It also
 * converts projects by appending a project nature and a validator builder to their description,
 * and it fans problem-change notifications out to registered listeners.
 */
package com.calravio.istudio.core.plugin;

import com.calravio.istudio.core.adapter.IStudioAdapterFactory;
import com.calravio.istudio.core.builder.IProblemChangedListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin extension for the iStudio product.
 */
public class IStudioCorePlugin extends Plugin
{	

	/**
	 * The unique id of this plugin.
	 */
	public static final String ID = "com.calravio.istudio.core"; //$NON-NLS-1$
	
	/** The one and only instance of this plugin. */
	private static IStudioCorePlugin plugin = null;
	/**
	 * Non-null only between start and stop; getStudioAdapterFactory returns null outside that
	 * window.
	 */
	private IStudioAdapterFactory mFactory;
	private ResourceBundle resourceBundle;
	/**
	 * Listeners are kept in the order they were added, and adding the same listener twice
	 * registers it twice.
	 */
	private Vector problemChangedListeners = new Vector();

	
	public IStudioCorePlugin()
	{
		super();
		// Records the framework-created instance so that getPlugin returns it instead of building
		// a second one.
		plugin = this;
		try
		{
			resourceBundle = ResourceBundle.getBundle("com.calravio.istudio.core.messages"); //$NON-NLS-1$
		}
		catch(MissingResourceException x)
		{
			// With no bundle, every getString call falls back to returning the key itself.
			resourceBundle = null;
		}
	}
	
	public static IStudioCorePlugin getPlugin() 
	{
		if (plugin==null)
		{
			plugin = new IStudioCorePlugin();
		}
		
		return plugin;
	}
	
    public static String getString(String key, Object[] args)
    {
        // The looked-up text is used as a MessageFormat pattern; for example, "Cannot open {0}"
        // with argument "a.aps" gives "Cannot open a.aps".
        return MessageFormat.format(getString(key), args);
    }

    public static String getString(String key, Object arg)
    {
        return MessageFormat.format(getString(key), arg);
    }
    
	public static String getString(String key)
	{
		ResourceBundle bundle = getPlugin().getResourceBundle();
		try
		{
			// A missing bundle or a missing key both yield the key unchanged, so callers never get
			// null.
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch(MissingResourceException e)
		{
			return key;
		}
	}

	public ResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}
	
    public IStudioAdapterFactory getStudioAdapterFactory()
    {
        return mFactory;
    }
	
    public void start(BundleContext context) throws Exception
    {
    	System.getProperties().setProperty( "org.eclipse.emf.common.util.URI.encodePlatformResourceURIs","true");  //$NON-NLS-1$ //$NON-NLS-2$
    	
        mFactory = new IStudioAdapterFactory();
        IAdapterManager mgr = Platform.getAdapterManager();
        // The factory is registered for both IResource and IFile so adapter lookups succeed for
        // either type.
        mgr.registerAdapters(mFactory, IResource.class); 
        mgr.registerAdapters(mFactory, IFile.class);
        super.start(context);
    }

    public void stop(BundleContext context) throws Exception
    {
        super.stop(context);
        // The adapters are removed after super.stop, and the field is cleared so a stopped plugin
        // holds no factory.
        Platform.getAdapterManager().unregisterAdapters(mFactory);
        mFactory = null;
    }
    
    public void convertProject(IProject project)
    {
        try
        {
            // The nature check makes repeated conversions a no-op.
            if (!project.hasNature("com.calravio.istudio.core.nature"))
            {
                IProjectDescription description = project.getDescription();
                String[] natures = description.getNatureIds();
                
                // The new nature is appended after the existing ones; for example, two natures
                // produce a three-element array with the new id at index 2.
                String[] newNatures = new String[natures.length + 1];
                for (int i=0; i<natures.length; i++)
                {
                    newNatures[i] = natures[i];
                }
                newNatures[natures.length] = "com.calravio.istudio.core.nature";
                IProjectDescription projectDescription = project.getDescription();
                projectDescription.setNatureIds(newNatures);
                
                setModelValidatorAsBuilder(projectDescription);
                // Any CoreException is ignored, so callers get no indication whether the
                // conversion happened.
                project.setDescription(projectDescription, null);
            }
        }
        catch (CoreException e)
        {
        }
    }
    
    private void setModelValidatorAsBuilder(IProjectDescription projectDesc)
    {
        ICommand cmds[] = projectDesc.getBuildSpec();
        for (int j = 0; j < cmds.length; j++)
        {   
            // Returning early when the builder is already present keeps it from being listed
            // twice.
            if (cmds[j].getBuilderName().equals("com.calravio.istudio.core.modelvalidator"))
            {
      return;
            }
        }
        
        ICommand cmd = projectDesc.newCommand();
        cmd.setBuilderName("com.calravio.istudio.core.modelvalidator");
        
        List<ICommand> newCmds = new ArrayList();
        newCmds.addAll(Arrays.asList(cmds));
 // The validator is appended last, so it runs after the builders already in the build spec.
 newCmds.add(cmd);
        projectDesc.setBuildSpec(newCmds.toArray(new
                ICommand[newCmds.size()]));       
    }

	public void addProblemChangedListener(IProblemChangedListener listener)
  {
    problemChangedListeners.add(listener);    
  }
	
	public void removeProblemChangedListener(IProblemChangedListener listener)
  {
    problemChangedListeners.remove(listener);  
  }
	
	public void problemChanged(IResource resource)
  {
    // Listeners are notified synchronously, in registration order, on the calling thread.
    for(Enumeration e = problemChangedListeners.elements();e.hasMoreElements(); )
    {
        IProblemChangedListener listener = (IProblemChangedListener)e.nextElement();
        listener.problemChanged(resource);
    }
  }
}
