/*
 * Builds a two-tab preference page for picking background and foreground colors for the editable
 * and read-only states of modeler elements and editors, and saves them through
 * IStudioPreferenceStore. createContents lays out the tabs. Each row added there creates a
 * ColorWidgets that loads its selectors from the store at once, falling back to the static RGB
 * defaults. The colorWidgets vector is the shared state: performOk walks it to write each present
 * selector's color, performDefaults walks it to reset the selectors, and addOverallPage walks it
 * after the rows exist to register store defaults. A store key is a row id plus a suffix, such as
 * "Comp" + "BgEditable".
 */
package com.calravio.istudio.ui.preferences;

import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.Vector;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for iStudio colors.
 */
public class IStudioColorPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{
	/**
	 * Suffixes appended to a row id to form one key per color slot; IStudioPreferenceStore then
	 * stores each key as three integer keys, so "CompBgEditable" is held as "CompBgEditable_r",
	 * "CompBgEditable_g" and "CompBgEditable_b".
	 */
	public static final String EDITABLE_BACKGROUND = "BgEditable";
	public static final String EDITABLE_FOREGROUND = "FgEditable";
	public static final String READONLY_BACKGROUND = "BgReadOnly";
	public static final String READONLY_FOREGROUND = "FgReadOnly";
	
	/**
	 * Row ids for the modelers tab; each must be distinct, since two rows sharing an id would read
	 * and write the same keys.
	 */
	public static final String BID_COMPONENT = "Comp";
	public static final String BID_ASSOCIATION = "Asso";
	public static final String BII_ASSOCIATION = "AssoImpl";
	public static final String TABLE = "Table";
	public static final String TABLE_ASSOCIATION = "TablAsso";
	public static final String TABLE_AGGREGATION = "TablAggr";
	public static final String MODULE = "Module";
	
	/**
	 * Row ids for the editors tab, which uses the same suffixes but never has a read-only
	 * background selector.
	 */
	public static final String DATATYPE_EDITOR = "DataTypeEditor";
	public static final String APPLICATION_EDITOR = "ApplicationEditor";
	public static final String TEST_EDITOR = "TestEditor";
	public static final String TEST_SCENARIO_EDITOR = "TestScenarioEditor";
	
	/**
	 * Fallback colors, used when the store has no value, restored on screen by performDefaults and
	 * registered as store defaults in addOverallPage.
	 */
	public static final RGB s_enabledBg  = new RGB(244, 246, 250);
	public static final RGB s_enabledFg  = new RGB(  9,  71, 144);
	public static final RGB s_disabledBg = new RGB(211,  225, 245);
	public static final RGB s_disabledFg = new RGB(142, 163, 201);
	
	/**
	 * My preference store.
	 * <p>
	 */
	private final IStudioPreferenceStore m_preferenceStore = new IStudioPreferenceStore();
	
	/**
	 * Column widths in characters, converted to pixels with the page font in addHeader; the header
	 * cells set the width of each grid column for the rows below them.
	 */
	private static final int LABEL_FIELD_WIDTH = 30;
	private static final int COLOR_FIELD_WIDTH = 15;
	
	/**
	 * Holds one ColorWidgets per row in creation order; every save, reset and default registration
	 * iterates it, so a row not added here is never persisted.
	 */
	private Vector colorWidgets = new Vector();
	
	public IStudioColorPreferencePage()
	{
		setPreferenceStore(m_preferenceStore);
		setDescription(IStudioUIPlugin.getString("ColorPreference.description"));
	}

	public void init(IWorkbench workbench) {}
	
	/**
	 * Copies each non-null selector's color into the store under row id plus suffix; placeholder
	 * cells have null selectors and are skipped. An exception ends the loop, leaving later rows
	 * unwritten, and is discarded; the method returns true either way, so the dialog accepts.
	 */
	public boolean performOk() 
	{
		try
		{
			for(int i = 0; i < colorWidgets.size(); i++)
			{
				ColorWidgets widgets = (ColorWidgets)colorWidgets.elementAt(i);
				
				if(widgets.m_enabledColorBg != null)
				{
					m_preferenceStore.setValue(widgets.m_colorName + EDITABLE_BACKGROUND, widgets.m_enabledColorBg.getColorValue());
				}
				
				if(widgets.m_disabledColorBg != null)
				{
					m_preferenceStore.setValue(widgets.m_colorName + READONLY_BACKGROUND, widgets.m_disabledColorBg.getColorValue());
				}
				
				if(widgets.m_enabledColorFg != null)
				{
					m_preferenceStore.setValue(widgets.m_colorName + EDITABLE_FOREGROUND, widgets.m_enabledColorFg.getColorValue());
				}
				
				if(widgets.m_disabledColorFg != null)
				{
					m_preferenceStore.setValue(widgets.m_colorName + READONLY_FOREGROUND, widgets.m_disabledColorFg.getColorValue());
				}
			}
		
		}
		catch(Exception e){/*eat it*/}
		return true;
	}
	
	
	  /**
	   * Resets only the on-screen selectors to the static RGB values; nothing reaches the store
	   * until performOk runs, so cancelling after restoring defaults keeps the stored colors.
	   */
	  @Override
	  protected void performDefaults()
	  {
		try
		{
			for(int i = 0; i < colorWidgets.size(); i++)
			{
				ColorWidgets widgets = (ColorWidgets)colorWidgets.elementAt(i);
				
				if(widgets.m_enabledColorBg != null)
				{
					widgets.m_enabledColorBg.setColorValue(s_enabledBg);
				}
				
				if(widgets.m_disabledColorBg != null)
				{
					widgets.m_disabledColorBg.setColorValue(s_disabledBg);
				}
				
				if(widgets.m_enabledColorFg != null)
				{
					widgets.m_enabledColorFg.setColorValue(s_enabledFg);
				}
				
				if(widgets.m_disabledColorFg != null)
				{
					widgets.m_disabledColorFg.setColorValue(s_disabledFg);
				}
			}
		}
		catch(Exception e){/*eat it*/}
	    super.performDefaults();
	  }

	/**
	 * Builds a single-column container that fills the page and hosts the tab folder.
	 */
	protected Control createContents(Composite parent)
	{
		// create the fields to edit
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		composite.setLayoutData(data); 

		// add the tabbed color pages
		addOverallPage(composite);
		
		return composite;
	}//createContents()
	
	/**
	 * Builds both tabs: the modelers grid has five columns (label, editable background, editable
	 * foreground, read-only background, read-only foreground) and the editors grid four (label,
	 * one background, editable foreground, read-only foreground), matching the cells that
	 * addHeader and the row methods emit.
	 */
	private void addOverallPage(Composite parent)
	{
		TabFolder tabFolder = new TabFolder(parent, SWT.NULL);
		GridLayout  tabLayout = new GridLayout();
		tabFolder.setLayout(tabLayout);

		tabLayout.numColumns = 1;
		tabFolder.setLayout(tabLayout);
		
		GridData tabData = new GridData();
		tabData.verticalAlignment = GridData.FILL;
		tabData.horizontalAlignment = GridData.FILL;
		tabData.grabExcessHorizontalSpace = true;
		tabData.grabExcessVerticalSpace = true;
		tabFolder.setLayoutData(tabData);
		
			// create page for modelers
			TabItem tabItem = new TabItem(tabFolder, SWT.NULL);
			tabItem.setText(IStudioUIPlugin.getString("ColorPreference.modelers"));
			Composite composite = createComposite(tabFolder, 5);
			tabItem.setControl(composite);
			
			addHeader(composite, false);
			
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.component"), BID_COMPONENT);
			// Passing false for hasReadOnly leaves only the editable pair: both read-only cells
			// become empty labels and their selectors stay null.
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.asso"), BID_ASSOCIATION, true, false);
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.assoImpl"), BII_ASSOCIATION);
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.table"), TABLE);
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.tablAsso"), TABLE_ASSOCIATION,  true, false);
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.tablAggr"), TABLE_AGGREGATION);
			addColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.module"), MODULE);

			// create page for editors
			tabItem = new TabItem(tabFolder, SWT.NULL);
			tabItem.setText(IStudioUIPlugin.getString("ColorPreference.editors"));
			composite = createComposite(tabFolder, 4);
			tabItem.setControl(composite);
			
			addHeader(composite, true);
			
			addEditorColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.datatypeEditor"), DATATYPE_EDITOR);
			addEditorColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.applicationEditor"), APPLICATION_EDITOR);
			addEditorColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.testEditor"), TEST_EDITOR);
			addEditorColorGroup(composite, IStudioUIPlugin.getString("ColorPreference.testScenarioEditor"), TEST_SCENARIO_EDITOR);
		
		// Runs after every row is registered, so defaults are set for all four keys of each row,
		// including slots that have no selector.
		try
		{
			for(int i = 0; i < colorWidgets.size(); i++)
			{
				ColorWidgets widgets = (ColorWidgets)colorWidgets.elementAt(i);
				
				m_preferenceStore.setDefault(widgets.m_colorName + EDITABLE_BACKGROUND,  s_enabledBg);
				m_preferenceStore.setDefault(widgets.m_colorName +  READONLY_BACKGROUND, s_disabledBg);
				m_preferenceStore.setDefault(widgets.m_colorName +  EDITABLE_FOREGROUND, s_enabledFg);
				m_preferenceStore.setDefault(widgets.m_colorName +  READONLY_FOREGROUND, s_disabledFg);
			}
		}
		catch(Exception e){/*eat it*/}	
	}//addOverallPage()
	
	/**
	 * Emits two header rows whose cell counts must equal the grid's columns. On the modelers tab
	 * each row has five cells, with "editable" over column 2 and "readonly" over column 4. On the
	 * editors tab each row has four, with "editable" over column 3 and "readonly" over column 4.
	 * Only the first row sets width hints.
	 */
	private void addHeader(Composite composite, boolean a_fromEditors)
	{
		Label label = new Label(composite, SWT.NONE);
		label.setText("");
		GridData gd = new GridData();
		gd.widthHint = convertWidthInCharsToPixels(LABEL_FIELD_WIDTH);
		label.setLayoutData(gd);
		
		label = new Label(composite, SWT.NONE);
		if( !a_fromEditors )
			label.setText(IStudioUIPlugin.getString("ColorPreference.editable"));
		else
			label.setText("");
		GridData gdc = new GridData();
		gdc.widthHint = convertWidthInCharsToPixels(COLOR_FIELD_WIDTH);
		label.setLayoutData(gdc);
		
		label = new Label(composite, SWT.NONE);
		if( a_fromEditors )
			label.setText(IStudioUIPlugin.getString("ColorPreference.editable"));
		else
			label.setText("");
		gdc = new GridData();
		gdc.widthHint = convertWidthInCharsToPixels(COLOR_FIELD_WIDTH);
		label.setLayoutData(gdc);
		
		label = new Label(composite, SWT.NONE);
		label.setText(IStudioUIPlugin.getString("ColorPreference.readonly"));
		gdc = new GridData();
		gdc.widthHint = convertWidthInCharsToPixels(COLOR_FIELD_WIDTH);
		label.setLayoutData(gdc);
		
		if( !a_fromEditors )
		{
			label = new Label(composite, SWT.NONE);
			label.setText("");
			gdc = new GridData();
			gdc.widthHint = convertWidthInCharsToPixels(COLOR_FIELD_WIDTH);
			label.setLayoutData(gdc);
		}
		
		label = new Label(composite, SWT.NONE);
		label.setText("");
		
		label = new Label(composite, SWT.NONE);
		label.setText(IStudioUIPlugin.getString("ColorPreference.background"));
		
		label = new Label(composite, SWT.NONE);
		label.setText(IStudioUIPlugin.getString("ColorPreference.foreground"));
		
		if( !a_fromEditors )
		{
			label = new Label(composite, SWT.NONE);
			label.setText(IStudioUIPlugin.getString("ColorPreference.background"));
		}
		
		label = new Label(composite, SWT.NONE);
		label.setText(IStudioUIPlugin.getString("ColorPreference.foreground"));
		
	}//addHeader()
	
	/**
	 * Overload chain: with no flags, both the background and the read-only slots are present.
	 */
	private void addColorGroup(Composite a_composite, String a_labelname, String a_id) {addColorGroup(a_composite, a_labelname, a_id, true);}
	
	private void addColorGroup(Composite a_composite, String a_labelname, String a_id, boolean a_hasBackGround) {addColorGroup(a_composite, a_labelname, a_id, a_hasBackGround, true);}
	
	/**
	 * Always emits four cells after the label so the grid row stays aligned, and a missing slot
	 * becomes an empty label. The read-only background exists only when both flags are true.
	 */
	private void addColorGroup(Composite a_composite, String a_labelname, String a_id, boolean a_hasBackGround, boolean a_hasReadOnly)
	{
		Label label = new Label(a_composite, SWT.NONE);
		label.setText(a_labelname);
		
		ColorSelector enabledSelectorBg = addChildWidget(a_composite, a_hasBackGround);
		ColorSelector enabledSelectorFg = addChildWidget(a_composite, true);
		
		ColorSelector disabledSelectorBg = addChildWidget(a_composite,  a_hasBackGround && a_hasReadOnly);
		ColorSelector disabledSelectorFg = addChildWidget(a_composite,  a_hasReadOnly);
		
		colorWidgets.add(new ColorWidgets(a_id, enabledSelectorBg, disabledSelectorBg, enabledSelectorFg, disabledSelectorFg));
	}//addColorGroup()
	
	
	/**
	 * Emits three cells after the label; the single background is stored under the editable
	 * background key, and null is passed for the read-only background slot.
	 */
	private void addEditorColorGroup(Composite a_composite, String a_labelname, String a_id)
	{
		Label label = new Label(a_composite, SWT.NONE);
		label.setText(a_labelname);
		
		ColorSelector selectorBg = addChildWidget(a_composite, true);
		ColorSelector enabledSelectorFg = addChildWidget(a_composite, true);
		ColorSelector disabledSelectorFg = addChildWidget(a_composite, true);
		
		colorWidgets.add(new ColorWidgets(a_id, selectorBg, null, enabledSelectorFg, disabledSelectorFg));
	}//addEditorColorGroup()	
	
	/**
	 * Returns a new selector whose button fills one grid cell. When no color is wanted it adds an
	 * empty label as a spacer and returns null, and callers use that null to mark an absent slot.
	 */
	private ColorSelector addChildWidget(Composite a_composite, boolean a_colorWidget)
	{
		ColorSelector widget = null;
		
		if( a_colorWidget )
		{
			widget  = new ColorSelector(a_composite);
			widget.getButton().setLayoutData(new GridData());
		}
		else
		{
			Label label = new Label(a_composite, SWT.NONE);
			label.setText("");
		}
		
		return widget;
	}//addChildWidget()
	
	/**
	 * Pairs a row's id with its up to four selectors. As an inner class it reads the enclosing
	 * page's store, so it needs a page instance.
	 */
	public class ColorWidgets
	{
		private ColorSelector m_enabledColorBg ;
		private ColorSelector m_disabledColorBg;
		private ColorSelector m_enabledColorFg ;
		private ColorSelector m_disabledColorFg;
		private String        m_colorName;
		
		/**
		 * Leaves every selector null, so the save and reset loops skip this row.
		 */
		public ColorWidgets(String a_colorName)
		{
			m_colorName = a_colorName;
		}
		
		public ColorWidgets(String        a_colorName,
							ColorSelector a_enabledColorBg, 
							ColorSelector a_disabledColorBg,
							ColorSelector a_enabledColorFg, 
							ColorSelector a_disabledColorFg)
		{
			m_colorName         = a_colorName;
			m_enabledColorBg    = a_enabledColorBg;
			m_disabledColorBg   = a_disabledColorBg;
			m_enabledColorFg    = a_enabledColorFg;
			m_disabledColorFg   = a_disabledColorFg;
			// Loads each present selector at construction time, which is before addOverallPage
			// registers store defaults; getRGB returns the given fallback when none of the three
			// channel keys exist. An exception stops loading the remaining selectors and is
			// discarded.
			try
			{	
				if(m_enabledColorBg != null)
				{
					m_enabledColorBg.setColorValue(m_preferenceStore.getRGB(a_colorName + EDITABLE_BACKGROUND,  s_enabledBg));
				}
				if(m_disabledColorBg != null)
				{
					m_disabledColorBg.setColorValue(m_preferenceStore.getRGB(a_colorName + READONLY_BACKGROUND, s_disabledBg));
				}
				
				if(m_enabledColorFg != null)
				{
					m_enabledColorFg.setColorValue(m_preferenceStore.getRGB(a_colorName + EDITABLE_FOREGROUND, s_enabledFg));
				}
				
				if(m_disabledColorFg != null)
				{
					m_disabledColorFg.setColorValue(m_preferenceStore.getRGB(a_colorName + READONLY_FOREGROUND, s_disabledFg));
				}
			}
			catch(Exception e){/*eat it*/}		
		}
	}//inner class ColorWidgets
	
	/**
	 * numColumns must equal the number of cells each header row and data row emits, or later rows
	 * wrap and misalign.
	 */
	private Composite createComposite(Composite parent, int numColumns)
	{
		Composite composite = new Composite(parent, SWT.FILL);
		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		composite.setLayout(layout);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);
		return composite;
	}//createComposite()

}//class
