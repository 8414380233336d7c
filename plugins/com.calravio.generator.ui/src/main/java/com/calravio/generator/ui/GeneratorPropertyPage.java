/*
 * Provides a project property page with a "Use Workspace Settings" checkbox and one label-and-text
 * row for each Property element of the subclass plugin's template package extension.
 * createContents builds the widgets, then loadSettings fills them: while the checkbox is selected,
 * the rows are disabled and show preference values; otherwise they are editable and show project
 * values. Toggling the checkbox reloads the rows, performDefaults refills them with preference
 * values, and performOk writes the checkbox state and every row through GeneratorSettings for the
 * project. Help works as on the preference page, with the checkbox also mapped to the
 * workspace-settings context. getElement is always cast to IProject.
 */
package com.calravio.generator.ui;

import com.calravio.generator.plugin.GeneratorPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class GeneratorPropertyPage 
    extends PropertyPage 
    implements SelectionListener, HelpListener {

    /* The width hint of the check box and Text fields.*/
    private static final int TEXT_FIELD_WIDTH = 50;
    
    /**
     * Id of help context for "Use Workspace Settings" checkbox
     */
    private static final String HELP_WORKSPACE_SETTINGS = "com.calravio.generator.help.use_workspace_settings";
    
    /**
     * Created in createPropertiesGroup; loadSettings and performOk read its state, so both depend
     * on the widgets being built first.
     */
    private Button usePreferenceSettings = null;
    /**
     * Maps each property name to its Text field; load, save and copy all iterate this map, in no
     * defined order.
     */
    private HashMap m_propertyWidgets = new HashMap();
    
    /* keeps track of Text fields and their associated help ids */
    private Map m_helpContextIdMap = new HashMap();
    /**
     * contains the base page help id
     */
    private String m_baseHelpId = null;

    /**
     * Constructor for PropertyPage.
     */
    public GeneratorPropertyPage() {
        super();
    }

    public abstract AbstractUIPlugin getExtensionPlugin();
    
    /**
     * @see PreferencePage#createContents(Composite)
     */
    protected Control createContents(Composite parent) {
        Composite composite = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        composite.setLayout(layout);
        GridData data = new GridData(GridData.FILL);
        data.grabExcessHorizontalSpace = true;
        composite.setLayoutData(data);
        // The widgets must exist before loadSettings, which sets the checkbox and fills every
        // mapped Text field.
        createPropertiesGroup(composite);
        loadSettings();
        
        return composite;
    }
    
    /**
     * Creates groups of controls for properties.   
     * 
     * @param parent the parent composite
     */
    protected final void createPropertiesGroup(Composite parent) {
        String helpPluginId = null;
        String basehelpId = null;
        
        usePreferenceSettings = new Button(parent,SWT.CHECK);
        GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
        data2.widthHint = TEXT_FIELD_WIDTH;
        usePreferenceSettings.setLayoutData(data2);
        usePreferenceSettings.setFont(parent.getFont());
        usePreferenceSettings.setText("Use &Workspace Settings");
        usePreferenceSettings.addSelectionListener(this);

        usePreferenceSettings.addHelpListener(this);
        // The checkbox's own id equals the third merged id, so its help shows the
        // workspace-settings text plus the base context's related topics.
        m_helpContextIdMap.put(usePreferenceSettings, HELP_WORKSPACE_SETTINGS);
        
        // fill in check box with 1 separator to make things pretty
        Label separator = new Label(parent,SWT.SEPARATOR | SWT.HORIZONTAL);
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        separator.setLayoutData(gridData);
        
        Composite containerGroup = new Composite(parent,SWT.NULL);
        GridLayout layout = new GridLayout();
        // Two columns put each property's label beside its text field.
        layout.numColumns = 2;
        containerGroup.setLayout(layout);
        containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        containerGroup.setFont(parent.getFont());

        IExtension extension = GeneratorPlugin.getDefault().getTemplatePackageExtension(getExtensionPlugin());
        IConfigurationElement[] cfgElements = extension.getConfigurationElements();
        
        // initialize plugin and base helpid
        for (int i = 0; i < cfgElements.length; i++) {
            IConfigurationElement cfg = cfgElements[i];

            if ("Base".equals(cfg.getName())) {
                helpPluginId = cfg.getAttribute("helppluginid");
                basehelpId = cfg.getAttribute("helpid");
            }

        }

        // A missing or blank helppluginid falls back to the extension's namespace, but only for
        // the base help id; per-field ids always use the namespace.
        if (helpPluginId == null || helpPluginId.trim().length() == 0) {
            helpPluginId = extension.getNamespace();
        }
        
        if (basehelpId != null && !basehelpId.trim().equals("")) {
            getControl().addHelpListener(this);
            m_baseHelpId = helpPluginId + "." + basehelpId;
        }

        for (int i = 0; i < cfgElements.length; i++) {
            IConfigurationElement cfg = cfgElements[i];
            if ("Property".equals(cfg.getName())) 
                addProperty(extension,cfg,containerGroup,parent);
        }
        
        validatePage();
    }
    
    /**
     * Adds the label and Text row for one Property; the label shows its description, or the name
     * when the description is missing or blank.
     */
    private void addProperty(IExtension a_extension,IConfigurationElement cfg, Composite containerGroup,Composite parent) {

        String description = cfg.getAttribute("description");
        String name = cfg.getAttribute("name");
        if (description == null || description.trim().equals(""))
            description = name;
        
        Label propertyLabel = new Label(containerGroup,SWT.NULL);
        propertyLabel.setText(description);
        propertyLabel.setFont(parent.getFont());
        
        Text propertyText = new Text(containerGroup,SWT.SINGLE | SWT.BORDER);
        GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
        data2.widthHint = TEXT_FIELD_WIDTH;
        propertyText.setLayoutData(data2);
        propertyText.setFont(parent.getFont());

        String helpID = cfg.getAttribute("helpid");
        if (helpID != null && !helpID.trim().equals("")) {
            propertyText.addHelpListener(this);
            // Field help ids are built from the extension's namespace and never from helppluginid,
            // so with namespace "a.b" and helpid "f" the id is "a.b.f".
            m_helpContextIdMap.put(propertyText, a_extension.getNamespace()+"."+helpID);
        }
        
        // A second Property with the same name replaces the first in the map; the earlier Text
        // stays on the page but is no longer loaded or saved.
        m_propertyWidgets.put(name, propertyText);
    }
    
    /**
     * @see org.eclipse.swt.events.HelpListener#helpRequested(org.eclipse.swt.events.HelpEvent)
     */
    public void helpRequested(HelpEvent a_e) {
        // The id is looked up for a Text or for the checkbox; any other source leaves it null, so
        // only the base and workspace-settings ids are merged.
        String helpID = null;

        if (a_e.getSource() instanceof Text) {
            Text field = (Text)a_e.getSource();
            helpID = (String)m_helpContextIdMap.get(field);
        }
        if (a_e.getSource() instanceof Button) {
            Button button = (Button)a_e.getSource();
            helpID = (String)m_helpContextIdMap.get(button);
        }

        GeneratorUiPlugin.getDefault().getWorkbench().getHelpSystem()
            .displayHelp(getMergedContextList(helpID,m_baseHelpId,HELP_WORKSPACE_SETTINGS));
    }

    /**
     * Uses the same merge as the preference page, skipping null and repeated ids. Example for the
     * checkbox: (ws, base, ws) gives context = ws and context2 = base; the third id equals the
     * first, so context3 stays empty. The text comes from ws and the topics from ws then base.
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
        
        return new IContext() {

            public String getText() {
                return resultText.toString();
            }

            public IHelpResource[] getRelatedTopics() {
                return (IHelpResource[])resultHelpResources.toArray(new IHelpResource[resultHelpResources.size()]);
            }
            
        };
        
    }
    
    /**
     * Placeholder for validating the content of this page; currently does nothing.
     */
    private void validatePage() {
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
     */
    protected void performDefaults() {
        // Only the text fields are refilled with preference values; the checkbox and the enabled
        // state stay as they are, and nothing is stored until performOk.
        super.performDefaults();
        
        copyPreferenceSettings();
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.IPreferencePage#performOk()
     */
    public boolean performOk() {
        // The page's element is cast to IProject, so the page only works when it is opened on a
        // project.
        IProject project = (IProject)getElement();
        
        GeneratorSettings.setUsePreferenceValue(project,
                getExtensionPlugin(),
                usePreferenceSettings.getSelection());
        
        // Every field's current text is saved, even while the checkbox is selected and the fields
        // are disabled and showing values loaded from preferences.
        Object[] propertyNames = m_propertyWidgets.keySet().toArray();
        for (int i = 0; i < propertyNames.length; i++) {
            String propertyName = (String)propertyNames[i];
            Text propertyText = (Text)m_propertyWidgets.get(propertyName);
            save(project,propertyName, propertyText);
        }
        
        return true;
    }


    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(SelectionEvent)
     */
    public void widgetSelected(SelectionEvent anEvent) {
        // Toggling the checkbox reloads the fields: checked disables them and shows preference
        // values, unchecked enables them and shows project values.
        if (anEvent.getSource().equals(usePreferenceSettings) && usePreferenceSettings != null) {
            loadPropertySettings(usePreferenceSettings.getSelection());
        }
    }
    
    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent anEvent) {
        if (anEvent.getSource().equals(usePreferenceSettings) && usePreferenceSettings != null) {
            loadPropertySettings(usePreferenceSettings.getSelection());
        }
    }

    private void loadSettings() {
        IProject project = (IProject)getElement();
        // The stored use-preference flag decides both the checkbox state and how the fields are
        // first loaded.
        boolean selected = GeneratorSettings.getUsePreferenceValue(project,getExtensionPlugin());
        usePreferenceSettings.setSelection(selected);
        loadPropertySettings(selected);
    }
    
    private void loadPropertySettings(boolean usePreferences) {
        IProject project = (IProject)getElement();
        
        //set/load workspace/project settings for presented properties
        Object[] propertyNames = m_propertyWidgets.keySet().toArray();
        for (int i=0;i<propertyNames.length;i++) {
            String propertyName = (String)propertyNames[i];
            Text propertyText = (Text)m_propertyWidgets.get(propertyName);
            // Fields can be edited only while project-specific settings are in use.
            propertyText.setEnabled(!usePreferences);
            load(project, propertyName, propertyText, usePreferences);
        }
    }
    
    private void copyPreferenceSettings() {
        Object[] propertyNames = m_propertyWidgets.keySet().toArray();
        for (int i=0;i<propertyNames.length;i++) {
            String propertyName = (String)propertyNames[i];
            Text propertyText = (Text)m_propertyWidgets.get(propertyName);
            // A null project with usePreferences true makes load read the value without any
            // project.
            load(null,propertyName,propertyText,true);
        }
    }
    

    /**
     * This should be called from performOK() to persist property values 
     *
     */
    public void save(IProject project, String propertyName,Text text) {
        // The raw text is stored as is, the empty string included.
        GeneratorSettings.setPropertyValue(project,
            getExtensionPlugin(),
            propertyName,
            text.getText());
    }
    
    public void load(IProject project, String propertyName, Text text, boolean usePreferences) {
        String textValue = null;
        // With project settings in use, the project-specific value is tried first; with
        // preferences in use, the project is cleared so only the lookup without a project runs.
        if (!usePreferences)
            textValue = GeneratorSettings.getProjectPropertyValue(project,getExtensionPlugin(),propertyName);
        else 
            project = null;
        // A null project-specific value falls back to getPropertyValue with the same project
        // argument.
        if (textValue == null)
            textValue = GeneratorSettings.getPropertyValue(project,getExtensionPlugin(),propertyName);
        
        // SWT's Text.setText rejects null, so the fallback lookup must yield a non-null value.
        text.setText(textValue);
    }
}
