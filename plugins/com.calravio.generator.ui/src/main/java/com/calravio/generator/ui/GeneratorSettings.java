/*
 * Stores generator properties either in the plugin's preference store or as persistent properties
 * on a project, with a per-project "usePreferences" flag choosing which source reads use. Project
 * keys are qualified by the plugin's bundle symbolic name, while preference keys carry a
 * "property." prefix. Failed reads count as absent values, and failed writes are logged.
 */
package com.calravio.generator.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class GeneratorSettings {
	/**
	 * Writes the flag as the text "true" or "false"; getUsePreferenceValue treats any text other
	 * than "true" as false.
	 */
	public static void setUsePreferenceValue(IProject project, AbstractUIPlugin plugin, boolean usePreferenceValue) {
    	final String pluginId = plugin.getBundle().getSymbolicName();	
        
        try {
        	if (usePreferenceValue)
        		project.setPersistentProperty(new QualifiedName(pluginId, "usePreferences"), "true");
        	else
        		project.setPersistentProperty(new QualifiedName(pluginId, "usePreferences"), "false");
        }
        catch (CoreException ce) {
        	plugin.getLog().log(ce.getStatus());
        }	
	}
	
	public static boolean getUsePreferenceValue(IProject project, AbstractUIPlugin plugin) {
    	final String pluginId = plugin.getBundle().getSymbolicName();
        String usePreferences = null;
        
        try {
        	usePreferences = project.getPersistentProperty(new QualifiedName(pluginId, "usePreferences"));
        }
        catch (CoreException ce) {
        }	
        
        // An unset flag or a failed read leaves null, which counts as true, so a project uses the
        // preference store until the flag is stored as "false".
        if (usePreferences == null || usePreferences.equals("true")) {
        	return true;
        }
        
        return false;
	}
	
	/**
	 * With a null project the flag is not consulted and the store answers; for example,
	 * propertyName "x" reads store key "property.x".
	 */
	public static String getPropertyValue(IProject project, AbstractUIPlugin plugin, String propertyName) {
		String textValue = null;
		boolean usePreferenceValue = true;
		
		if (project != null) 
			usePreferenceValue = getUsePreferenceValue(project, plugin);
			
		if (usePreferenceValue) 
			textValue = plugin.getPreferenceStore().getString("property." + propertyName);
		else 
			textValue = getProjectPropertyValue(project, plugin, propertyName);

		
		return textValue;		
	}
	
	/**
	 * Returns null when the project has no such property or the read throws CoreException.
	 */
	public static String getProjectPropertyValue(IProject project, AbstractUIPlugin plugin, String propertyName) {
		final String pluginId = plugin.getBundle().getSymbolicName();
		String textValue = null;

		try {
			textValue = project.getPersistentProperty(new QualifiedName(pluginId, propertyName));
		}
		catch (CoreException ce) {
		}
		
		return textValue;
	}
	
	/**
	 * The target is chosen only by whether a project is given, not by the flag, so a project value
	 * written while the flag is true is not what getPropertyValue returns.
	 */
	public static void setPropertyValue(IProject project, AbstractUIPlugin plugin, String propertyName, String value) {
		if (project == null)
			plugin.getPreferenceStore().putValue("property." + propertyName, value);
		else
			setProjectPropertyValue(project, plugin, propertyName, value);
	}
	
	public static void setProjectPropertyValue(IProject project, AbstractUIPlugin plugin, String propertyName, String value) {
		final String pluginId = plugin.getBundle().getSymbolicName();
		
		try {
			project.setPersistentProperty(new QualifiedName(pluginId, propertyName), value);
		}
		catch (CoreException ce) {
			plugin.getLog().log(ce.getStatus());
		}
	}
}
