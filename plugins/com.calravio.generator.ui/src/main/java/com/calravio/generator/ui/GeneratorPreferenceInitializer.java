/*
 * Seeds default values in the extension plugin's preference store from the configuration elements
 * of its template package extension. A Base element supplies the outputRoot default, and each
 * Property element supplies a default stored under P_PROPERTY plus its name.
 */
package com.calravio.generator.ui;

import com.calravio.generator.plugin.GeneratorPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Initializes the Generator preference store defaults from the template package extension.
 */
public abstract class GeneratorPreferenceInitializer  extends AbstractPreferenceInitializer {

    public abstract AbstractUIPlugin getExtensionPlugin();
    
    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
     */
    public void initializeDefaultPreferences() {
        IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(getExtensionPlugin());
        IPreferenceStore store = getExtensionPlugin().getPreferenceStore();

        IConfigurationElement[] cfgElements = extension.getConfigurationElements();

        // Elements are applied in order, so when two Base elements or two Properties share a name,
        // the later setDefault overwrites the earlier one.
        for (int i = 0; i < cfgElements.length; i++) {
            IConfigurationElement cfg = cfgElements[i];

            if ("Base".equals(cfg.getName())) {
                store.setDefault(GeneratorPreferenceConstants.P_OUTPUT_ROOT,cfg.getAttribute("outputRoot"));
            } else if ("Property".equals(cfg.getName())) {
                String name = cfg.getAttribute("name");
                String value = cfg.getAttribute("value");
                // A Property without a value attribute still gets a default, the empty string.
                if (value == null)
                    value = "";
                // For example, a Property named "pkg" gets its default under the key
                // "property.pkg", the same key the preference page edits.
                store.setDefault(GeneratorPreferenceConstants.P_PROPERTY + name,value);
            }
            
        }
    }

}
