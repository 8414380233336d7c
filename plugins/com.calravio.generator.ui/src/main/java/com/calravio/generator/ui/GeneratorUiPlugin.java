/*
 * Acts as the UI plugin singleton and builds TemplatePackagePreferences models for a template
 * package plugin. Declared properties come from the "Property" configuration elements of the
 * package's template package extension, found through GeneratorPlugin. Their values are taken from
 * the preference store, from the project's .genctl model file, or from whichever source
 * GeneratorSettings selects. getGeneratorPreferences combines store values with the package's
 * entry in .genctl, while getGeneratorSettings relies on GeneratorSettings alone.
 */
package com.calravio.generator.ui;

import com.calravio.generator.GenUtil;
import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.plugin.GeneratorPlugin;

import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class GeneratorUiPlugin extends AbstractUIPlugin {
	//The shared instance.
	private static GeneratorUiPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public GeneratorUiPlugin() {
		super();
		// The singleton is published from the constructor, so getDefault returns null until the
		// platform has created this plugin.
		plugin = this;
		try {
			// A missing bundle is tolerated; getResourceString then returns every key unchanged.
			resourceBundle = ResourceBundle.getBundle("com.calravio.generator.ui.GeneratorUiPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static GeneratorUiPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
 
	/**
	 * Starts from the store values and overwrites each one whose name matches a property in the
	 * project's package entry, taking the first match; project properties with no declared
	 * counterpart are dropped. For example, declared A and B with a .genctl entry holding B=2 and
	 * C=3 yield A from the store and B=2. The result is a newly built object, so editing it
	 * changes neither the store nor .genctl.
	 */
	public TemplatePackagePreferences getGeneratorPreferences(AbstractUIPlugin uiPlugin, EObject eObject) {
		TemplatePackagePreferences  prefs = getPackagePreferences(uiPlugin);
		TemplatePackagePreferences  projectPrefs = getProjectPreferences(uiPlugin, eObject);
		
		// Null when .genctl cannot be read or has no entry for this package, which leaves pure
		// store values.
		if (projectPrefs != null) {
			Iterator i = prefs.getProperty().iterator();
			while (i.hasNext()) {
				GeneratorProperty pref = (GeneratorProperty) i.next();
				Iterator p = projectPrefs.getProperty().iterator();
				while (p.hasNext()) {
					GeneratorProperty prop = (GeneratorProperty) p.next();
					if (pref.getName().equals(prop.getName())) {
						pref.setValue(prop.getValue());
						break;
					}
				}
			}
		}
		
		return prefs;
	}
	
	public TemplatePackagePreferences getPackagePreferences(AbstractUIPlugin uiPlugin) {
		TemplatePackagePreferences  packagePrefs = GenctlFactory.eINSTANCE.createTemplatePackagePreferences();
		IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(uiPlugin);
		IPreferenceStore store = uiPlugin.getPreferenceStore();
		
		// The package id is the extension's namespace; SettingsAction.init matches .genctl entries
		// against this same value.
		packagePrefs.setPackageId(extension.getNamespace());
		packagePrefs.setName(extension.getLabel());
		
		IConfigurationElement[] cfgElements = extension.getConfigurationElements();
		for (int cfgIndex = 0; cfgIndex < cfgElements.length; cfgIndex++) {
			IConfigurationElement cfg = cfgElements[cfgIndex];

			// Only elements named "Property" declare settings; other elements are skipped.
			if ("Property".equals(cfg.getName())) {
				String name = cfg.getAttribute("name");
				// getString gives the store's default when nothing is stored under
				// "property.<name>", the same key GeneratorSettings uses.
				String value = store.getString("property." + name);
				GeneratorProperty property = GenctlFactory.eINSTANCE.createGeneratorProperty();
				
				packagePrefs.getProperty().add(property);
				
				property.setName(name);
				property.setValue(value);
			}
		}		
		
		return packagePrefs;
	}
	
	private TemplatePackagePreferences getProjectPreferences(AbstractUIPlugin uiPlugin, EObject eObject) {
		final String packagePluginId = uiPlugin.getBundle().getSymbolicName();		
		String projectName = GenUtil.getProjectName(eObject);
		// .genctl sits at the root of the model object's project, addressed as a platform resource
		// URI with the path left unencoded.
		org.eclipse.emf.common.util.URI modelURI = org.eclipse.emf.common.util.URI.createPlatformResourceURI(projectName+"/.genctl", false);
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource modelResource = null;
		GeneratorPreferences preferences = null;
	
		try {
			modelResource = resourceSet.getResource(modelURI, true);
			// The first root object of the file is taken as the whole settings model.
			preferences = (GeneratorPreferences) modelResource.getContents().get(0);
		
			Iterator i = preferences.getTemplatePackagePreferences().iterator();
			
			while (i.hasNext()) {
				TemplatePackagePreferences pkgPrefs = (TemplatePackagePreferences) i.next();
				
				if (pkgPrefs.getPackageId().equals(packagePluginId)) {
					return pkgPrefs;
				}
			}
			
			return null;
		} catch (RuntimeException x) {
			return null;
		}
	}

	/**
	 * Builds the same shape as getPackagePreferences, but each value goes through
	 * GeneratorSettings.getPropertyValue for the model object's project. The usePreferences flag
	 * therefore decides per project whether the store or a persistent project property supplies
	 * the value, and .genctl is not read.
	 */
	public TemplatePackagePreferences getGeneratorSettings(AbstractUIPlugin uiPlugin, EObject eObject) {
		TemplatePackagePreferences  packagePrefs = GenctlFactory.eINSTANCE.createTemplatePackagePreferences();
		IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(uiPlugin);
		
		packagePrefs.setPackageId(extension.getNamespace());
		packagePrefs.setName(extension.getLabel());
		
		IConfigurationElement[] cfgElements = extension.getConfigurationElements();
		for (int cfgIndex = 0; cfgIndex < cfgElements.length; cfgIndex++) {
			IConfigurationElement cfg = cfgElements[cfgIndex];

			if ("Property".equals(cfg.getName())) {
				String name = cfg.getAttribute("name");
				// A persistent project property that was never set yields null here.
				String value = GeneratorSettings.getPropertyValue(GenUtil.getProject(eObject), uiPlugin, name);
				GeneratorProperty property = GenctlFactory.eINSTANCE.createGeneratorProperty();
				
				packagePrefs.getProperty().add(property);
				
				property.setName(name);
				property.setValue(value);
			}
		}		
		
		return packagePrefs;
	}
}
