/*
 * Plug-in activator for the test UI bundle, kept in a static field so that static helpers can
 * reach it. Starting it registers one TestModelAdapterFactory with the platform adapter manager
 * for five model and explorer types. It also creates two static caches: icon descriptors keyed by
 * file name, and SWT images keyed by descriptor. Stopping it unregisters the factory, disposes
 * every cached image and clears both caches, so the image helpers are meant for use between start
 * and stop. Resource strings come from a lazily loaded bundle and fall back to the key itself.
 */
package com.calravio.istudio.test;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.test.explorer.TestScenarioResultGroup;
import com.calravio.istudio.test.model.TestModelAdapterFactory;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class TestPlugin extends AbstractUIPlugin implements IStartup
{
	public final static String ID = "com.calravio.istudio.test";
	public final static String EVENT_PROJECT_NAME = "iStudio_Received_Events";
	private static TestPlugin plugin;

	//Resource bundle.
	private ResourceBundle resourceBundle;
	private TestModelAdapterFactory m_factory;

	/**
	 * Keyed by descriptor, so repeated getImage calls for one name share one Image, because
	 * getImageDescriptor returns the same cached descriptor each time.
	 */
	private static HashMap<ImageDescriptor, Image> m_imageCache;
	private static HashMap<String, ImageDescriptor> m_imageDescriptorCache;

	/**
	 * The constructor. Should set the static reference to the instance of of the plug-in so it can be accessed by other classes/**
	 */
	public TestPlugin(){
		// The framework creates the instance; getDefault and every static helper rely on this
		// assignment.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext anContext)throws Exception{
		super.start(anContext);
		m_factory = new TestModelAdapterFactory();
		IAdapterManager mgr = Platform.getAdapterManager();
		mgr.registerAdapters(m_factory, Test.class);
		mgr.registerAdapters(m_factory, TestScenario.class);
		mgr.registerAdapters(m_factory, RegressionTest.class);
		mgr.registerAdapters(m_factory, ScenarioResult.class);
		mgr.registerAdapters(m_factory, TestScenarioResultGroup.class);
		m_imageCache = new HashMap<ImageDescriptor, Image>();
		m_imageDescriptorCache = new HashMap<String, ImageDescriptor>();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext anContext)throws Exception{
		super.stop(anContext);
		Platform.getAdapterManager().unregisterAdapters(m_factory);
		m_factory = null;
		plugin = null;
		resourceBundle = null;
		// SWT images hold operating system resources that garbage collection does not free, so
		// each cached image is disposed before the maps are cleared.
		Iterator i = m_imageCache.values().iterator();
		while (i.hasNext())
		{
			Image image = (Image)i.next();
			image.dispose();
		}
		m_imageCache.clear();
		m_imageDescriptorCache.clear();
	}

	/**
	 * Returns the shared instance.
	 */
	public static TestPlugin getDefault(){
		return plugin;
	}

	/**
	 * Loads the pattern by key, then fills its placeholders with MessageFormat; for example,
	 * pattern "Ran {0} tests" with arguments [5] gives "Ran 5 tests". A missing key makes the key
	 * itself the pattern.
	 */
	public static String getResourceString(String anKey, Object[] anArguments){
		return MessageFormat.format(getResourceString(anKey), anArguments);
	}

	public static String getResourceString(String key, Object anArgument){
		return getResourceString(key, new Object[] { anArgument });
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getResourceString(String key){
		ResourceBundle bundle = TestPlugin.getDefault().getResourceBundle();
		try
		{
			// A missing bundle and a missing key both return the key unchanged, so callers never
			// see MissingResourceException.
			return (bundle!=null) ? bundle.getString(key) : key;
		}catch(MissingResourceException e){
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle(){
		try
		{
			// A failed load leaves the field null, so loading is tried again on each call while
			// the bundle stays missing.
			if(resourceBundle==null)
				resourceBundle = ResourceBundle.getBundle("com.calravio.istudio.test.messages");
		}catch(MissingResourceException x){
			resourceBundle = null;
		}
		return resourceBundle;
	}

	public static ImageDescriptor getImageDescriptor(String name){
		try
		{
			ImageDescriptor descriptor = m_imageDescriptorCache.get(name);
			if(descriptor==null)
			{
				// Names resolve relative to the bundle's /icons/ folder; for example, "run.gif"
				// becomes the entry /icons/run.gif. Any failure, such as a missing icons folder,
				// makes the method return null instead of throwing.
				URL iconBaseURL = plugin.getBundle().getEntry("/icons/");
				URL url = new URL(iconBaseURL, name);
				descriptor = ImageDescriptor.createFromURL(url);
				m_imageDescriptorCache.put(name, descriptor);
			}
			return descriptor;
		}catch(Exception e){
			return null;
		}
	}

	public static Image getImage(String name){
		ImageDescriptor descriptor = getImageDescriptor(name);
		Image image = m_imageCache.get(descriptor);
		// Each image is created once per descriptor and owned by the cache; callers must not
		// dispose it, because stop disposes it.
		if(image==null)
		{
			image = descriptor.createImage();
			m_imageCache.put(descriptor, image);
		}
		return image;
	}

	/***************************************************************
	 * Implement IStartup interface methods
	 */
	public void earlyStartup() {}
}
