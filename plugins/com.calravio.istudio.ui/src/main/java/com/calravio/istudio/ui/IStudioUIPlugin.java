package com.calravio.istudio.ui;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.explorer.ModelTypeNode;
import com.calravio.istudio.ui.explorer.actions.ActionFilterAdapterFactory;
import com.calravio.istudio.ui.model.StudioMissingReference;
import com.calravio.istudio.ui.model.StudioModelAdapterFactory;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in activator that also runs at workbench startup. It holds the shared instance, the message
 * bundle and static caches of image descriptors, images and backend managers. The caches exist
 * only between start and stop.
 */
public class IStudioUIPlugin extends AbstractUIPlugin implements
		IStartup
{
	public static final String ID = "com.calravio.istudio.ui";

	//The shared instance.
	private static IStudioUIPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	//Stuidio Model objects applicable adapter factory
	private StudioModelAdapterFactory m_factory;

	//Filter Action object's applicable adapter factory
	private ActionFilterAdapterFactory m_actionFilterfactory;
	/**
	 * Keyed by descriptor, so every name that resolves to the same descriptor shares one Image.
	 * stop disposes these images, so callers must not dispose them.
	 */
	private static HashMap<ImageDescriptor, Image> m_imageCache;
	private static HashMap<String, ImageDescriptor> m_imageDescriptorCache;
	/**
	 * Holds one BdeManager per connection point name. stop closes every cached connection.
	 */
	private static HashMap<String, BdeManager> m_backendConnectionCache;

	/**
	 * The constructor.
	 */
	public IStudioUIPlugin()
	{
		super();
		// The shared instance is set here, before start runs. The static string helpers below use
		// getDefault() and work as soon as the plug-in is constructed.
		plugin = this;
		try
		{
			resourceBundle = ResourceBundle
					.getBundle("com.calravio.istudio.ui.messages");
		} catch (MissingResourceException x)
		{
			// A null bundle makes getResourceString return each key unchanged.
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		m_factory = new StudioModelAdapterFactory();
		IAdapterManager mgr = Platform.getAdapterManager();
		mgr.registerAdapters(m_factory, EModelObject.class);
		mgr.registerAdapters(m_factory, ModelTypeNode.class);
		mgr.registerAdapters(m_factory, StudioMissingReference.class);

		m_actionFilterfactory = new ActionFilterAdapterFactory();
		mgr.registerAdapters(m_actionFilterfactory, Table.class);

		// These maps are created only in start. The static image and BdeManager methods must not
		// be called before start has run.
		m_imageCache = new HashMap<ImageDescriptor, Image>();
		m_imageDescriptorCache = new HashMap<String, ImageDescriptor>();
		m_backendConnectionCache = new HashMap<String, BdeManager>();
		
		// register a bold italic variant of the default font
		FontData[] textFontData = JFaceResources.getDefaultFont().getFontData();
		// Only the first FontData entry is restyled. setStyle changes that element inside the
		// array, so the array registered below carries bold italic for it. A font named "Arial" is
		// registered under "Arial_bold_italic".
		FontData windowsTextFontData = textFontData[0];
		windowsTextFontData.setStyle(SWT.BOLD | SWT.ITALIC);
		JFaceResources.getFontRegistry().put(windowsTextFontData.getName()+"_bold_italic", textFontData);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);

		Platform.getAdapterManager().unregisterAdapters(m_factory);
		m_factory = null;
		Platform.getAdapterManager().unregisterAdapters(m_actionFilterfactory);
		m_actionFilterfactory = null;
		// Images hold native resources and must be disposed before the map is cleared.
		Iterator<Image> i = m_imageCache.values().iterator();
		while (i.hasNext())
		{
			Image image = i.next();
			image.dispose();
		}
		m_imageCache.clear();
		m_imageDescriptorCache.clear();

		Iterator iter = m_backendConnectionCache.values().iterator();
		while (iter.hasNext()) {
			BdeManager manager = (BdeManager) iter.next();
			manager.closeConnection();
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static IStudioUIPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Activating this context at startup makes the bindings declared for it available without
	 * opening an iStudio part first.
	 */
	public void earlyStartup()
	{
		IContextService contextService =  PlatformUI.getWorkbench().getAdapter(IContextService.class);
		contextService.activateContext("com.calravio.istudio.ui.integration");
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found, formatted with the given arguments.
	 */
	public static String getString(String key, Object[] args)
	{
		// A missing key is formatted itself. For example, getString("Cannot find {0}", new
		// Object[]{"x"}) gives "Cannot find x".
		return MessageFormat.format(getString(key), args);
	}

	/**
	 * Gets string bundle string by ID
	 * 
	 * @param key
	 * @return
	 */
	public static String getString(String key)
	{
		try
		{
			return getResourceString(key);
		} catch (Exception lException)
		{
			// Any failure returns the key, including a null getDefault() before construction.
			return key; // fall thru - if not found return the key
		}
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found.
	 */
	public static String getString(String key, Object arg)
	{
		// Works like the array form, with a single argument.
		return MessageFormat.format(getString(key), arg);
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found.
	 */
	public static String getResourceString(String key)
	{
		ResourceBundle bundle = IStudioUIPlugin.getDefault().getResourceBundle();
		try
		{
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e)
		{
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}

	/**
	 * Gets image descriptor by name from the cache, or create a new one if it not found
	 * @param name image descriptor name
	 * @return
	 */
	public static ImageDescriptor getImageDescriptor(String name)
	{
		// Names resolve against the bundle's /icons/ folder, e.g. "table.gif" becomes
		// /icons/table.gif. Any exception while building the URL returns null, and nothing is
		// cached then.
		try
		{
			ImageDescriptor descriptor = m_imageDescriptorCache
					.get(name);

			if (descriptor == null)
			{
				URL iconBaseURL = plugin.getBundle().getEntry("/icons/");
				URL url = new URL(iconBaseURL, name);
				descriptor = ImageDescriptor.createFromURL(url);
				m_imageDescriptorCache.put(name, descriptor);
			}
			return descriptor;
		} catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Gets the image descriptor by name from the cache, or create a new one if it not found
	 * @param name
	 * @param disabled
	 * @return
	 */
	public static ImageDescriptor getImageDescriptor(String name, boolean disabled)
	{
		try
		{
			ImageDescriptor descriptor = m_imageDescriptorCache
					.get(name);

			if (descriptor == null)
			{
				URL iconBaseURL = plugin.getBundle().getEntry("/icons/");
				URL url = new URL(iconBaseURL, name);
				descriptor = ImageDescriptor.createFromURL(url);
				m_imageDescriptorCache.put(name, descriptor);
			}
			
			// no need to make a disable one
			if (!disabled)
				return descriptor;
			
			// The disabled variant is cached in the same map under a prefixed key, e.g.
			// "table.gif" is stored as "disabled_table.gif".
			String disabledName = "disabled_" + name;
			ImageDescriptor desc = m_imageDescriptorCache.get(disabledName);
			if (desc == null)
			{
				desc = ImageDescriptor.createWithFlags(descriptor, SWT.IMAGE_DISABLE);
				m_imageDescriptorCache.put(disabledName, desc);
			}

			return desc;
		} catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Gets image by name from the cache, or create a new one if it not found
	 * @param name
	 * @return
	 */
	public static Image getImage(String name)
	{
		ImageDescriptor descriptor = null;

		// The name must resolve to a descriptor, because createImage below is called on it without
		// a null check.
		descriptor = getImageDescriptor(name);

		Image image = m_imageCache.get(descriptor);
		if (image == null)
		{
			image = descriptor.createImage();
			m_imageCache.put(descriptor, image);
		}
		return image;
	}
	
	/**
	 * Return an instance of a BdeManager for the passed in connection point name
	 * 
	 * @param connectionPointName
	 * 
	 * @return BdeManager
	 * 
	 * @throws BdeException
	 */
	public static BdeManager getBdeManager(String connectionPointName) throws BdeException
	{		
		// Reuses a cached manager without reconnecting.
		return getBdeManager(connectionPointName, false);
	}
	
	/**
	 * Return an instance of a BdeManager for the passed in connection point name
	 * 
	 * @param connectionPointName
	 * 
	 * @return BdeManager
	 * 
	 * @throws BdeException
	 */
	public static BdeManager getBdeManager(String connectionPointName, boolean refreshWhenPresent) throws BdeException
	{
		// On the first request for a name, the manager is created and cached. If creation fails,
		// the error is logged and rethrown, and nothing is cached.
		BdeManager manager = m_backendConnectionCache.get(connectionPointName);
		if (manager == null) {
			try {
				manager = JCAPlugin.getDefault().getBdeManager(connectionPointName);
				m_backendConnectionCache.put(connectionPointName, manager);
			} catch (BdeException e)
			{
				// Log a message in the Error Log
				IStatus error = new Status(IStatus.ERROR, ID, 1, getString(
						"RR.NoBDEManager", connectionPointName), e);
				getDefault().getLog().log(error);
				
				throw e;
			}
		} else if (refreshWhenPresent) {
			
			// The new manager is created and cached before the old one is closed. If creation
			// throws, the old manager stays cached and open.
			BdeManager newManager = JCAPlugin.getDefault().getBdeManager(connectionPointName);
			m_backendConnectionCache.put(connectionPointName, newManager);
			// Callers still holding the old manager now hold a closed connection.
			manager.closeConnection();
			manager = newManager;
		}
		
		return manager;
	}

}
