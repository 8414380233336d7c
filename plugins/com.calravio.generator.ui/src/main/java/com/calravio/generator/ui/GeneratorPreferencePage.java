/*
 * Builds a grid preference page whose fields come from the Property elements of the subclass
 * plugin's template package extension; the fields read and write that plugin's preference store.
 * createFieldEditors first scans for a Base element to find the help plugin id and base help id.
 * It then adds one field per Property, through the createFieldEditor hook or a StringFieldEditor,
 * and records each text control that has a help id. helpRequested displays one context merged from
 * the field's id, the page's base id and the workspace-settings id.
 */
package com.calravio.generator.ui;

import com.calravio.generator.plugin.GeneratorPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * This class represents the Generator preference page 
 * that is contributed to the Preferences dialog.
 */
public abstract class GeneratorPreferencePage 
    extends FieldEditorPreferencePage 
    implements IWorkbenchPreferencePage, HelpListener {

    /**
     * Always passed as the third id when merging help, so every help request can show the related
     * topics of the workspace-settings context.
     */
    private static final String HELP_WORKSPACE_SETTINGS = "com.calravio.generator.help.use_workspace_settings";

    /* keeps track of Text fields and their associated help ids */
    private Map m_helpContextIdMap = new HashMap();

    /* contains the base page help id */
    private String m_baseHelpId = null;

    /**
     * The superclass lays out field editors in a grid.
     */
    public GeneratorPreferencePage() {
        super(GRID);
        // The abstract getExtensionPlugin is called here, before any subclass constructor body
        // runs, so it must not rely on subclass instance fields.
        setPreferenceStore(getExtensionPlugin().getPreferenceStore());
    }

    public abstract AbstractUIPlugin getExtensionPlugin();
    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
     */
    public void createFieldEditors() {
        IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(getExtensionPlugin());
        IConfigurationElement[] cfgElements = extension.getConfigurationElements();

        String helpPluginId = null;
        String basehelpId = null;

        // initialize plugin and base helpid
        for (int i = 0; i < cfgElements.length; i++) {
            IConfigurationElement cfg = cfgElements[i];

            if ("Base".equals(cfg.getName())) {
                helpPluginId = cfg.getAttribute("helppluginid");
                basehelpId = cfg.getAttribute("helpid");
            }
        }

        // A missing or blank helppluginid falls back to the extension's namespace, so with
        // namespace "a.b" and helpid "gen" the base id becomes "a.b.gen".
        if (helpPluginId == null || helpPluginId.trim().length() == 0) {
            helpPluginId = extension.getNamespace();
        }

        // The page listens for help only when a non-blank base help id is declared.
        if (basehelpId != null && !basehelpId.trim().equals("")) {
            getControl().addHelpListener(this);
            m_baseHelpId = helpPluginId + "." + basehelpId;
        }

        for (int i = 0; i < cfgElements.length; i++) {
            IConfigurationElement cfg = cfgElements[i];

            if ("Property".equals(cfg.getName())) {
                String name = cfg.getAttribute("name");
                String description = cfg.getAttribute("description");
                if (description == null || description.trim().equals(""))
                    description = name;

                // The key P_PROPERTY + name matches the default set by the preference initializer,
                // so the field shows that default and Restore Defaults returns to it.
                Object o = createFieldEditor(GeneratorPreferenceConstants.P_PROPERTY + name,description,getFieldEditorParent());
                if (o == null)
                    o = new StringFieldEditor(GeneratorPreferenceConstants.P_PROPERTY+name,description,getFieldEditorParent());

                String helpID = cfg.getAttribute("helpid");
                if (helpID != null && !helpID.trim().equals("")) {
                    // Per-field help is registered only for StringFieldEditors, so a custom editor
                    // of another type from the hook gets no help id of its own.
                    if (o instanceof StringFieldEditor) {
                        StringFieldEditor stringField = (StringFieldEditor)o;
                        stringField.getTextControl(getFieldEditorParent()).addHelpListener(this);
                        m_helpContextIdMap.put(stringField.getTextControl(getFieldEditorParent()), helpPluginId + "." + helpID);
                    }
                }
                addField((FieldEditor)o);
            }

        }
        
    }
    
    /**
     * Hook for subclasses to supply a custom field editor for a property;
     * returning null falls back to a StringFieldEditor.
     */
    public FieldEditor createFieldEditor(String name, String labelText, Composite parent) {
        // Returning null here makes every property a plain text field.
        return null;
    }

    
    /* (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * @see org.eclipse.swt.events.HelpListener#helpRequested(org.eclipse.swt.events.HelpEvent)
     */
    public void helpRequested(HelpEvent a_e) {
        // Help from anything other than a registered Text, such as the page control, leaves this
        // null, so only the base and workspace-settings ids are merged.
        String helpID = null;

        if (a_e.getSource() instanceof Text) {
            Text field = (Text)a_e.getSource();
            helpID = (String)m_helpContextIdMap.get(field);
        }

        GeneratorUiPlugin.getDefault().getWorkbench().getHelpSystem()
            .displayHelp(getMergedContextList(helpID,m_baseHelpId,HELP_WORKSPACE_SETTINGS));
    }

    /**
     * Merges up to three help ids into one context, skipping null ids and ids equal to one already
     * taken. The first context that resolves supplies the text; every resolved context adds its
     * related topics. If an id resolves to no context, the next id takes the first slot. Example:
     * (null, "x.base", "w") gives context = "x.base"; at the third id, context2 is still empty and
     * "x.base" differs from "w", so context2 = "w"; the text comes from "x.base" and the topics
     * from both.
     */
    private IContext getMergedContextList(String a_context,String a_context2,String a_context3) {
        final StringBuffer resultText = new StringBuffer();
        final List resultHelpResources = new ArrayList();

        IContext context = null;
        IContext context2 = null;
        IContext context3 = null;

        if (a_context != null)
            context = HelpSystem.getContext(a_context);
        if (a_context2 != null) {
            if (context == null)
                context = HelpSystem.getContext(a_context2);
            else if (!a_context.equals(a_context2))
                context2 = HelpSystem.getContext(a_context2);
        }
        if (a_context3 != null) {
            if (context == null)
                context = HelpSystem.getContext(a_context3);
            else if (context2 == null) {
                    if ((a_context != null) && (!a_context.equals(a_context3)))
                        context2 = HelpSystem.getContext(a_context3);
                    else if (a_context2 != null && !a_context2.equals(a_context3))
                        context2 = HelpSystem.getContext(a_context3);
                }
            else if ((!a_context.equals(a_context3)) && (!a_context2.equals(a_context3)))
                 context3 = HelpSystem.getContext(a_context3);
        }

        if (context != null) {
            String text = null;

            try {
                text = context.getText();
            } catch (NullPointerException e) {
                // a context without text is treated as empty
            }

            if (text != null)
                resultText.append(text);

            IHelpResource[] helpResources = context.getRelatedTopics();
            for (int j = 0; helpResources != null && j < helpResources.length; j++)
                resultHelpResources.add(helpResources[j]);
        }

        if (context2 != null) {
            IHelpResource[] helpResources = context2.getRelatedTopics();
            for (int j = 0; helpResources != null && j < helpResources.length; j++)
                resultHelpResources.add(helpResources[j]);
        }

        if (context3 != null) {
            IHelpResource[] helpResources = context3.getRelatedTopics();
            for (int j = 0; helpResources != null && j < helpResources.length; j++)
                resultHelpResources.add(helpResources[j]);
        }

        // Text and topics are gathered once, here; getRelatedTopics then returns a fresh array
        // from that list on each call.
        return new IContext() {

            public String getText() {
                return resultText.toString();
            }

            public IHelpResource[] getRelatedTopics() {
                return (IHelpResource[])resultHelpResources.toArray(new IHelpResource[resultHelpResources.size()]);
            }

        };

    }

}
