/*
 * Preference page with one checkbox, the manual XML edit flag, kept in TestPlugin's preference
 * store under P_MANUALXML. The constructor binds the store and sets the default to false.
 * createFieldEditors builds the checkbox, and performOk writes its value back to the store.
 */
package com.calravio.istudio.test.preferences;

import com.calravio.istudio.test.TestPlugin;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for test.
 */
public class TestPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
   /**
    * The label is read from the plugin resources once, when the class loads.
    */
   private final static String MANUALXML_LABEL = TestPlugin.getResourceString("PreferencePage.ManualXmlEdit.Label");

   public final static String P_LOGICALID = "lid://sample.testserver.example";
   public final static String P_MANUALXML = "property.manualEditXML";

   private BooleanFieldEditor m_manualEditField;

   /**
    * Construct preference page
    */
   public TestPreferencePage()
   {
      super(GRID);
      setPreferenceStore(TestPlugin.getDefault().getPreferenceStore());
      // The default is set before the page is shown, so an unset preference reads as false.
      initializeDefaults();
   }

   /**
    * Initialize default values
    */
   private void initializeDefaults()
   {
      IPreferenceStore store = getPreferenceStore();
      store.setDefault(P_MANUALXML, false);
   }

   /**
    * Create panel
    */
   public void createFieldEditors()
   {
      // The field editor is bound to the same key that performOk writes.
      m_manualEditField = new BooleanFieldEditor(P_MANUALXML, MANUALXML_LABEL, getFieldEditorParent());
      addField(m_manualEditField);
   }

   /**
    * @see org.eclipse.ui.IWorkbenchPreferencePage#init(IWorkbench)
    */
   public void init(IWorkbench a_workbench)
   {
   }

   /**
    * Override parent class method.
    * @see org.eclipse.jface.preference.IPreferencePage#performOk()
    */
   public boolean performOk()
   {
      IPreferenceStore store = getPreferenceStore();
      // This override does not call super.performOk, so this setValue is the only thing that saves
      // the checkbox.
      store.setValue(P_MANUALXML, m_manualEditField.getBooleanValue());
      return true;
   }

}
