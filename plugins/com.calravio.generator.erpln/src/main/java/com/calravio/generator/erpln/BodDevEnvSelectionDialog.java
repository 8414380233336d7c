/*
 * Shows, for each given environment, one checkable row per base VRC of package "bo", so the user
 * can pick where the business interface implementation is generated, deleted or expired.
 * createDialogArea calls getViewerData before setting the viewer input. getViewerData makes sure a
 * connection point exists for each environment and then runs three backend queries per
 * environment: the base VRC rows, the current schema version per base VRC, and the backend
 * release. In generate mode it also validates each row. The dialog area then grays rows that
 * cannot take the action and, in generate mode, pre-checks suitable ones. The checked rows are
 * copied when the table is disposed, so getSelectedBODVersions returns them only after the dialog
 * has closed, and null before.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeFilter;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.preferences.ConfigureConnectionWizard;
import com.infor.erpln.jca.connectivity.preferences.ConnectionPointProperties;
import com.infor.erpln.jca.connectivity.preferences.ConnectionPreferenceManager;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.util.XMLUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BodDevEnvSelectionDialog extends Dialog
{
	/**
	 * The mode picks the button label and the action column heading in the constructor. It also
	 * decides which rows are grayed or pre-checked, and whether getViewerData validates each row.
	 * Any other value leaves m_actionLabel null, so the shell title is not set.
	 */
	public static final int MODE_DELETE = 0;
	public static final int MODE_EXPIRE = 1;
	public static final int MODE_GENERATE = 2;
	
	/**
	 * Equals IDialogConstants.OK_ID (0), so the inherited buttonPressed handles the action button
	 * like OK and closes the dialog with that return code.
	 */
	private static final int ACTION_BUTTON_ID = 0;
	/**
	 * Qualified "Table.field" paths are used to build selections and filters. The bare names
	 * further down are the child tags read back from the returned elements.
	 */
	private static final String BASE_VERSION_SELECTION = "BaseVrcs.baseVersion";
	private static final String BASE_RELEASE_SELECTION = "BaseVrcs.baseRelease";
	private static final String BASE_CUSTOMER_SELECTION = "BaseVrcs.baseCustomer";
	private static final String EXPORT_VERSION_SELECTION = "BaseVrcs.exportVersion";
	private static final String EXPORT_RELEASE_SELECTION = "BaseVrcs.exportRelease";
	private static final String EXPORT_CUSTOMER_SELECTION = "BaseVrcs.exportCustomer";
	private static final String DEV_VERSION_SELECTION = "BaseVrcs.developmVersion";
	private static final String DEV_RELEASE_SELECTION = "BaseVrcs.developmRelease";
	private static final String DEV_CUSTOMER_SELECTION = "BaseVrcs.developmCustomer";
	private static final String BASE_VERSION = "baseVersion";
	private static final String BASE_RELEASE = "baseRelease";
	private static final String BASE_CUSTOMER = "baseCustomer";
	private static final String EXPORT_VERSION = "exportVersion";
	private static final String EXPORT_RELEASE = "exportRelease";
	private static final String EXPORT_CUSTOMER = "exportCustomer";
	private static final String DEV_VERSION = "developmVersion";
	private static final String DEV_RELEASE = "developmRelease";
	private static final String DEV_CUSTOMER ="developmCustomer";
	/**
	 * BaseVrcs is read through the List method (many rows); the server parameters are read through
	 * Show (one row).
	 */
	private static final String BASE_VRC_TDE = "BaseVrcs";
	private static final String LIST_TDE_METHOD = "List";
	private static final String SHOW_TDE_METHOD = "Show";

	/**
	 * Rows of this table tie a business interface definition name to a base VRC and the schema
	 * version stored there.
	 */
	private static final String LOOKUP_TDE = "BusinessInterfaceImplementationLookup";
	private static final String LOOKUP_NAME_SELECTION = LOOKUP_TDE + ".businessInterfaceDefinition";
	private static final String LOOKUP_BASE_VRC_SELECTION = LOOKUP_TDE + ".baseVRC";
	private static final String LOOKUP_SCHEMA_VERSION_SELECTION = LOOKUP_TDE + ".schemaVersion";
	private static final String BASE_VRC = "baseVRC";
	private static final String SCHEMA_VERSION = "schemaVersion";
	
	private static final String BACKEND_VERSION_TDE = "InforEnterpriseServerParameters";
	private static final String BACKEND_VERSION_SELECTION = BACKEND_VERSION_TDE+".packageVrcOfTools";
	private static final String BACKEND_VERSION = "packageVrcOfTools";
	/**
	 * getBackendVersion maps these two raw tool values to BAAN_IV_LITERAL and BAAN_ERP50_LITERAL;
	 * any other value, including an empty one, maps to ERPLN_LITERAL.
	 */
	private static final String BACKEND_VERSION_B40 = "B40";
	private static final String BACKEND_VERSION_BAANVC = "7.1";
	/**
	 * UNKNOWN is shown when a lookup row exists but its schema version is empty. NOT_PRESENT is
	 * shown when no lookup row exists for the base VRC, and it drives both graying and
	 * pre-checking.
	 */
	private static final String UNKNOWN = "Unknown";
	private static final String NOT_PRESENT = "Not present";
	
	/**
	 * These ids are given to the viewer in column order. Only EXECUTE_ACTION_IN_PROPERTY_ID has a
	 * cell editor, and the cell modifier accepts only that one.
	 */
	private static final String ENV_PROPERTY_ID = "environment";
	private static final String BASEVRC_PROPERTY_ID = "baseVRC"; //$NON-NLS-1$
	private static final String EXPORTVRC_PROPERTY_ID = "exportVRC"; //$NON-NLS-1$
	private static final String DEVVRC_PROPERTY_ID = "developmentVRC"; //$NON-NLS-1$
	private static final String EXECUTE_ACTION_IN_PROPERTY_ID = "executeIn"; //$NON-NLS-1$
	private static final String CURRENTVERSION_PROPERTY_ID = "currentVersion"; //$NON-NLS-1$
	private static final String MESSAGE_PROPERTY_ID = "message"; //$NON-NLS-1$
	
	/**
	 * Each name is trimmed and then used both as the connection point ID and as the environment
	 * shown in column 0.
	 */
	private List<String> m_bodDevEnvs;
	private String m_actionLabel;
	private String m_actionColumnText;
    /**
     * Rows from all environments are appended in order; the content provider returns this list
     * whatever input is set.
     */
    private List<BODVersion> m_bodEntries = new ArrayList<BODVersion>();    
	private BusinessInterfaceImplementation m_bii;
	private CheckboxTableViewer viewer;
	
	/**
	 * Stays null until the table is disposed; it then holds the checked BODVersion rows.
	 */
	protected List<Object> m_selected;
	private int m_actionMode;
	
    /**
     * The mode chooses the localized button label and action column heading; bii must be non-null
     * because createDialogArea and getViewerData read it without checks.
     */
    protected BodDevEnvSelectionDialog(Shell parentShell, List<String> bodDevEnvs, int actionMode, BusinessInterfaceImplementation bii)
    {
        super(parentShell);
        // Adds resize and maximize to the inherited style so the wide table can grow.
        this.setShellStyle(SWT.RESIZE | SWT.MAX | getShellStyle());
        m_bodDevEnvs = bodDevEnvs;
        if(actionMode==MODE_GENERATE) {
        	m_actionLabel = ErplnPlugin.getString("ErplnGenerateAction.generate");
        	m_actionColumnText = ErplnPlugin.getString("BodDevEnvSelectionDialog.generateIn");
        } else if (actionMode==MODE_DELETE) {
        	m_actionLabel = ErplnPlugin.getString("ErplnDeleteAction.delete");
        	m_actionColumnText = ErplnPlugin.getString("BodDevEnvSelectionDialog.deleteIn");
        } else if (actionMode==MODE_EXPIRE) {
        	m_actionLabel = ErplnPlugin.getString("ErplnExpireAction.expire");
        	m_actionColumnText = ErplnPlugin.getString("BodDevEnvSelectionDialog.expireIn");
        }
        m_actionMode = actionMode;
        m_bii = bii;        
    }

    protected Control createDialogArea(Composite parent) {
        Composite container = (Composite) super.createDialogArea(parent);
        
        if (m_actionLabel != null)
        {
        	getShell().setText(m_actionLabel + " " + m_bii.getName()); //$NON-NLS-1$
        }
        
        // SWT.CHECK gives each row the checkbox that CheckboxTableViewer reads and sets.
        Table table = new Table(container, SWT.CHECK | SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        
        GridData gd = new GridData();
        gd.grabExcessHorizontalSpace = true;
        gd.horizontalAlignment = SWT.FILL;
        gd.heightHint = 300;
        gd.widthHint = 800;
        table.setLayoutData(gd);
        
        TableColumn col1 = new TableColumn(table, SWT.NONE);
		col1.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.environment"));
        TableColumn col2 = new TableColumn(table, SWT.NONE);
		col2.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.baseVRC"));
        TableColumn col3 = new TableColumn(table, SWT.NONE);
		col3.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.exportVRC"));
        TableColumn col4 = new TableColumn(table, SWT.NONE);
		col4.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.developmentVRC"));
		TableColumn col5 = new TableColumn(table, SWT.NONE);
		col5.setText(m_actionColumnText);
		TableColumn col6 = new TableColumn(table, SWT.NONE);
		col6.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.currentVersion"));
        TableColumn col7 = new TableColumn(table, SWT.NONE);
        col7.setText(ErplnPlugin.getString("BodDevEnvSelectionDialog.message"));

        // The weights add up to 100 (15+13*4+15+18), so each one is the column's percentage of the
        // table width.
        TableLayout layout = new TableLayout();
        layout.addColumnData(new ColumnWeightData(15));
        layout.addColumnData(new ColumnWeightData(13));
        layout.addColumnData(new ColumnWeightData(13));
        layout.addColumnData(new ColumnWeightData(13));
        layout.addColumnData(new ColumnWeightData(13));
        layout.addColumnData(new ColumnWeightData(15));
        layout.addColumnData(new ColumnWeightData(18));
        table.setLayout(layout);

        String[] columnProperties = new String[]{ENV_PROPERTY_ID, BASEVRC_PROPERTY_ID, EXPORTVRC_PROPERTY_ID, DEVVRC_PROPERTY_ID, EXECUTE_ACTION_IN_PROPERTY_ID,
        		CURRENTVERSION_PROPERTY_ID, MESSAGE_PROPERTY_ID};

        // Only index 4 gets an editor; null entries leave the other columns read-only. Combo index
        // 0 is "Export VRC" and 1 is "Development VRC", the same order that getValue and modify
        // rely on.
        CellEditor editors[] = new CellEditor[7];
        editors[4] = new ComboBoxCellEditor(table, new String[] {"Export VRC", "Development VRC"}, SWT.READ_ONLY); //$NON-NLS-1$ //$NON-NLS-2$
        
        viewer = new CheckboxTableViewer(table);
        viewer.setCellEditors(editors);
        viewer.setColumnProperties(columnProperties);
        viewer.setCellModifier(new BodDevEnvCellModifier());
        viewer.setContentProvider(new BodDevEnvContentProvider());
        viewer.setLabelProvider(new BodDevEnvLabelProvider());
        
    	// Must run before setInput because it fills m_bodEntries. It makes blocking backend calls
    	// and may open connection wizards while the dialog is being built.
    	getViewerData();
        
        viewer.setInput(m_bodEntries);

        // The checked rows are copied while the table still exists; after close the viewer can no
        // longer be asked. Arrays.asList yields a fixed-size list.
        viewer.getTable().addDisposeListener(new DisposeListener(){
			public void widgetDisposed(DisposeEvent e)
			{
				m_selected = Arrays.asList(viewer.getCheckedElements());				
			}});
        
        // In generate mode a row that carries an ERROR message is unchecked and grayed again right
        // after any click, so it cannot be selected. In every other case the new check state is
        // kept.
        viewer.addCheckStateListener(new ICheckStateListener(){
			public void checkStateChanged(CheckStateChangedEvent event)
			{
				boolean checked = event.getChecked();
				boolean allowedToSelect = true;
				BODVersion bodVersion = (BODVersion)event.getElement();
				
				if (m_actionMode ==MODE_GENERATE)
				{
					if (bodVersion.getMessage()!=null && bodVersion.getMessageSeverity()==IStatus.ERROR)
					{
						allowedToSelect = false;
					}	
				} else if (m_actionMode==MODE_DELETE || m_actionMode==MODE_EXPIRE)
				{
					if ((bodVersion.getCurrentSchemaVersion() != null) && (bodVersion.getCurrentSchemaVersion().equals(NOT_PRESENT)))
					{
					} 
				}
				
				if (!allowedToSelect)
				{
					viewer.setChecked(bodVersion, false);
					viewer.setGrayed(bodVersion, true);					
				} else {
					viewer.setChecked(bodVersion, checked);
				}
			}});
        
        // The definition's schema version is compared below with each row's current version to
        // decide pre-checking.
        String biiSchemaVersion = m_bii.getReferredBusinessInterfaceDefinition().getBidSchemaVersion();
        
        // counter matches the table item index because the rows are shown in m_bodEntries order
        // and no sorter is set; for example, the third entry is item 2.
        int counter = 0;
        Iterator<BODVersion> iter = m_bodEntries.iterator();
        while (iter.hasNext())
        {
        	BODVersion bodVersion = iter.next();
        	if (m_actionMode==MODE_GENERATE)
        	{
        		// The gray foreground and the grayed state only mark the row; the check listener
        		// above is what keeps these rows from being checked.
        		if (bodVersion.getMessage() != null && bodVersion.getMessageSeverity()==IStatus.ERROR)
        		{
        			viewer.setGrayed(bodVersion, true);
        			viewer.getTable().getItem(counter).setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_GRAY));
        		} else {
        			// A row is pre-checked when nothing is stored yet, or when the stored version
        			// equals the definition's. For example, with definition "2", current "2" or
        			// "Not present" is checked, while current "1" stays unchecked but can still be
        			// selected.
        			if (bodVersion.getCurrentSchemaVersion().equals(NOT_PRESENT)
        					|| (biiSchemaVersion!= null && biiSchemaVersion.equals(bodVersion.getCurrentSchemaVersion())))
        			{
        				viewer.setChecked(bodVersion, true);
        			}  
        		}
        	} else {
        		// In delete and expire modes, rows where this business interface has no version in
        		// that environment are grayed and drawn in gray text.
        		if ((bodVersion.getCurrentSchemaVersion() != null) && (bodVersion.getCurrentSchemaVersion().equals(NOT_PRESENT)))
        		{
        			viewer.setGrayed(bodVersion, true);
        			viewer.getTable().getItem(counter).setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_GRAY));
        		}
        	}
        	counter++;
        }
        
        return container;
	}
	
	/**
	 * Returns the rows captured on dispose, or null if the dialog area was never disposed.
	 */
	public List getSelectedBODVersions()
	{
		return m_selected;
	}
	
	/**
	 * A BdeException inside one environment is logged and the loop moves on to the next
	 * environment. The rows are appended only after that environment's loop finishes, so a failure
	 * midway adds none of its rows.
	 */
	private void getViewerData() 
	{
		BdeManager bdeManager = null;
		Iterator<String> iter = m_bodDevEnvs.iterator();
		while(iter.hasNext()) {
			String environment = iter.next();
			// The trimmed name is used for the connection point, the manager lookup, the log text
			// and the row's environment column.
			environment = environment.trim();
			checkAndCreateDynamicJcaConnection(environment);
			
			try {
				bdeManager = IStudioUIPlugin.getBdeManager(environment);
				if(bdeManager != null) {
					// The three query helpers catch their own BdeException, log it, and return
					// partial or empty results (null for the backend version) instead of throwing.
					List<BODVersion> bodEntries = getBoBaseVRCs(bdeManager);
					Hashtable<String, String> bodVersions = getBodVersions(bdeManager);
					BackendReleaseDT backendVersion = getBackendVersion(bdeManager);
					Iterator<BODVersion> bodEntriesItr = bodEntries.iterator();
					while(bodEntriesItr.hasNext()) {
						BODVersion entry = bodEntriesItr.next();
						entry.setDevEnvironment(environment);
						entry.setBackendVersion(backendVersion);

						// For example, a lookup entry "1_2_bo"→"3" gives current version "3",
						// "1_2_bo"→"" gives Unknown, and a base VRC with no entry gives Not
						// present.
						if(bodVersions.containsKey(entry.getBaseVRC())) {
							String schemaVersion = bodVersions.get(entry.getBaseVRC());
							if(schemaVersion.length() == 0)
							{
								entry.setCurrentSchemaVersion(UNKNOWN);
							} else {
								entry.setCurrentSchemaVersion(schemaVersion);
							}
						} else {
							entry.setCurrentSchemaVersion(NOT_PRESENT);
						}
						// The default execute-in target is Development VRC only for a
						// BAAN_IV_LITERAL backend; every other backend, including null, defaults
						// to Export VRC.
						if ((backendVersion != null) && (backendVersion.equals(BackendReleaseDT.BAAN_IV_LITERAL)))
						{
							entry.setExecuteActionInVRC("Development VRC");
						} else {
							entry.setExecuteActionInVRC("Export VRC");
						}						
						// Checks run in this order: unknown backend, then release mismatch with
						// the referred application, then business-object validation. continue
						// skips only the remaining checks for this entry; the entry is still added
						// to the list.
						if (m_actionMode==MODE_GENERATE)
						{
							if (backendVersion == null)
							{
								entry.setMessage(ErplnPlugin.getString("BodDevEnvSelectionDialog.unknownBackendVersion"));
								entry.setMessageSeverity(IStatus.ERROR);
								continue;
							}
							if (!backendVersion.equals(m_bii.getReferredApplication().getBackendRelease()))
							{
								entry.setMessage(ErplnPlugin.getString("BodDevEnvSelectionDialog.noApplicationMatch", new Object[] {backendVersion.getName(), 
										m_bii.getReferredApplication().getBackendRelease().getName()}));
								entry.setMessageSeverity(IStatus.ERROR);
								continue;
							}
							// A null status leaves the row without a message. A non-ERROR status
							// shows its text, but the row stays selectable, since only ERROR
							// severity blocks selection.
							IStatus status = ErplnGenerateAction.validateBusinessObject(bdeManager, m_bii, entry.getBaseVRC());
							if (status!=null)
							{
								entry.setMessage(status.getMessage());
								entry.setMessageSeverity(status.getSeverity());
							}
						}
					}
					Iterator<BODVersion> iter2 = bodEntries.iterator();
					while(iter2.hasNext())
					{
						m_bodEntries.add(iter2.next());
					}
				}
			} catch(BdeException e) {
				Status logStatus = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 4, ErplnPlugin.getString("BodDevEnvSelectionDialog.failedToGetViewerData", environment), null);
				ErplnPlugin.getDefault().getLog().log(logStatus);
			}
		}		
	}
	
	/**
	 * Lists the lookup rows for this implementation's name and maps base VRC to schema version. A
	 * duplicate base VRC keeps the last value read. A missing child tag yields an empty key or
	 * value. On failure, the entries read so far are returned.
	 */
	private Hashtable<String, String> getBodVersions(BdeManager bdeManager) {
		Hashtable<String, String> bodVersions = new Hashtable<String, String>();
		try {
			BdeSelection selection = bdeManager.createBdeSelection();
			selection.addSelection(LOOKUP_BASE_VRC_SELECTION);
			selection.addSelection(LOOKUP_SCHEMA_VERSION_SELECTION);
			BdeFilter filter = bdeManager.createBdeFilter();
			BdeFilter.Expression bodNameFilter = filter.createComparisonEqual(LOOKUP_NAME_SELECTION, m_bii.getName());
			filter.setExpression(bodNameFilter); //Filter based on the name of the BOD

			for (BdeElementIterator iterator = bdeManager.executeList(LOOKUP_TDE, LIST_TDE_METHOD, selection, filter); iterator.hasNext();) 
			{
				
				Element elem = iterator.nextElement();
				if (elem.getNodeName().equals(LOOKUP_TDE))
				{
					String vrc = ""; //$NON-NLS-1$
					String schemaVersion = ""; //$NON-NLS-1$
					for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
					{
						String tag = child.getNodeName();
						if (tag.equals(BASE_VRC))
						{
							vrc = XMLUtil.getText(child);
						} else if(tag.equals(SCHEMA_VERSION)) {
							schemaVersion = XMLUtil.getText(child);
						}
					}
					bodVersions.put(vrc, schemaVersion);
				}
			}			
		} catch (BdeException e) {
			// The log text names the business interface and the connection point so a failed
			// environment can be identified.
			Status logStatus = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 4, "Failed to get the current BOD versions for BOD " + m_bii.getName() + //$NON-NLS-1$
					" for connection point " + bdeManager.getConnectionPointName(), e); //$NON-NLS-1$
			ErplnPlugin.getDefault().getLog().log(logStatus);
		}
		return bodVersions;
	}

	/**
	 * Returns null when the Show call fails or the response root is not the parameters element.
	 * When the packageVrcOfTools tag is absent, the empty value maps to ERPLN_LITERAL.
	 */
	private BackendReleaseDT getBackendVersion(BdeManager bdeManager) {
		BackendReleaseDT backendVersion = null;
		try {
			BdeSelection selection = bdeManager.createBdeSelection();
			selection.addSelection(BACKEND_VERSION_SELECTION);
			// Builds
			// <InforEnterpriseServerParameters><dummy>0</dummy></InforEnterpriseServerParameters>
			// as the data area passed to Show.
			Element dataArea = createElement(BACKEND_VERSION_TDE,"dummy","0");
			Element showElement = bdeManager.executeShow(dataArea, SHOW_TDE_METHOD, selection, null);
			if (showElement.getNodeName().equals(BACKEND_VERSION_TDE)) {
				String vrc = ""; //$NON-NLS-1$
				// When the tag appears more than once, the last value wins.
				for (Node child = showElement.getFirstChild(); child != null; child = child.getNextSibling()) {
					String tag = child.getNodeName();
					if (tag.equals(BACKEND_VERSION)) {
						vrc = XMLUtil.getText(child);
					}
				}
				if(vrc.equals(BACKEND_VERSION_B40)){
					backendVersion = BackendReleaseDT.BAAN_IV_LITERAL ;
				}else if (vrc.equals(BACKEND_VERSION_BAANVC)){
					backendVersion = BackendReleaseDT.BAAN_ERP50_LITERAL;
				}else{
					backendVersion = BackendReleaseDT.ERPLN_LITERAL;
				}
			}
			
		} catch (BdeException e) {
			Status logStatus = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 4, "Failed to get the Backend Version for connection point " + //$NON-NLS-1$
					bdeManager.getConnectionPointName(), e); //$NON-NLS-1$
			ErplnPlugin.getDefault().getLog().log(logStatus);
		}
		return backendVersion;
	}

    /**
     * Lists BaseVrcs rows whose base customer equals "bo" and turns each one into a BODVersion
     * with its base, export and development VRC strings. Rows read before a failure are still
     * returned.
     */
    private List<BODVersion> getBoBaseVRCs(BdeManager bdeManager)
    {
    	ArrayList<BODVersion> bodEntries = new ArrayList<BODVersion>();
    	try
    	{
    		BdeSelection selection = bdeManager.createBdeSelection();
    		selection.addSelection(BASE_VERSION_SELECTION);
    		selection.addSelection(BASE_RELEASE_SELECTION);
    		selection.addSelection(BASE_CUSTOMER_SELECTION);
    		selection.addSelection(EXPORT_VERSION_SELECTION);
    		selection.addSelection(EXPORT_RELEASE_SELECTION);
    		selection.addSelection(EXPORT_CUSTOMER_SELECTION);
    		selection.addSelection(DEV_VERSION_SELECTION);
    		selection.addSelection(DEV_RELEASE_SELECTION);
    		selection.addSelection(DEV_CUSTOMER_SELECTION);
    		BdeFilter filter = bdeManager.createBdeFilter();
    		// The filter compares the qualified base customer field with the literal "bo".
    		BdeFilter.Expression boPackageFilter = filter.createComparisonEqual(BASE_CUSTOMER_SELECTION, "bo");
    		filter.setExpression(boPackageFilter); //Filter based on the customer "bo"
    		
    		for (BdeElementIterator iterator = bdeManager.executeList(BASE_VRC_TDE, LIST_TDE_METHOD, selection, filter); iterator.hasNext();) 
    		{
    			Element elem = iterator.nextElement();
    			// Elements with another name are skipped, so only BaseVrcs rows become table
    			// entries.
    			if (elem.getNodeName().equals(BASE_VRC_TDE))
    			{
                    BODVersion entry = new BODVersion();
                    entry.setBaseVRC(getVRC(elem, BASE_VERSION, BASE_RELEASE, BASE_CUSTOMER));
                    entry.setExportVRC(getVRC(elem, EXPORT_VERSION, EXPORT_RELEASE, EXPORT_CUSTOMER));
                    entry.setDevelopmentVRC(getVRC(elem, DEV_VERSION, DEV_RELEASE, DEV_CUSTOMER));
                    bodEntries.add(entry);	                    
    			}
    		}    		
    	} catch (BdeException e)
    	{
			Status logStatus = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 4, "Failed to get the Base VRCs for package bo for connection point " + //$NON-NLS-1$
					bdeManager.getConnectionPointName(), e); //$NON-NLS-1$
			ErplnPlugin.getDefault().getLog().log(logStatus);
    	}
    	return bodEntries;
    }

    /**
     * Joins the first version, release and customer text found anywhere under the element, adding
     * "_" before each part after the first. For example, "7","6","bo" gives "7_6_bo". With no
     * version, "6","bo" gives "_6_bo". With none of the tags, the result is "".
     */
    private String getVRC(Element baseVRCElement, String version, String release, String customer)
    {
    	String vrcName = "";
    	
    	NodeList versions = baseVRCElement.getElementsByTagName(version);
    	if (versions.getLength() > 0)
    	{
    		vrcName = XMLUtil.getText(versions.item(0));
    	}
    	
    	NodeList releases = baseVRCElement.getElementsByTagName(release);
    	if (releases.getLength() > 0)
    	{
    		vrcName = vrcName + "_" + XMLUtil.getText(releases.item(0));
    	}

    	NodeList customers = baseVRCElement.getElementsByTagName(customer);
    	if (customers.getLength() > 0)
    	{
    		vrcName = vrcName + "_" + XMLUtil.getText(customers.item(0));
    	}
    	
    	return vrcName;
    }
    
    /**
     * Maps column indexes 0 to 6 to the row fields in the same order as the column headings
     * created in createDialogArea.
     */
    private class BodDevEnvLabelProvider extends LabelProvider implements ITableLabelProvider
    {
    	public Image getColumnImage(Object element, int columnIndex)
    	{
    		return null;
    	}

    	/**
    	 * An index outside 0 to 6 returns null; column 6 can also be null when the row has no
    	 * message.
    	 */
    	public String getColumnText(Object element, int columnIndex)
    	{
    		String result = null;

    		BODVersion entry = (BODVersion)element;

    		switch (columnIndex)
    		{
    			case 0:  //Environment
    				result = entry.getDevEnvironment();
    			break;
    			case 1:  //BaseVRC
    				result = entry.getBaseVRC();
    			break;
    			case 2:  //Export
    				result = entry.getExportVRC();
    			break;
    			case 3: //Development
    				result = entry.getDevelopmentVRC();
    			break;
    			case 4:  //Execute Action in
    				result = entry.getExecuteActionInVRC();
    			break;
    			case 5:  //Current Version
    				result = entry.getCurrentSchemaVersion();
    			break;
    			case 6: 
    				result = entry.getMessage();
    			break;
    		}
    		return result;
    	}
    }  

    private class BodDevEnvCellModifier implements ICellModifier
    {
    	public boolean canModify(Object element, String property)
    	{
    		if (property.equals(EXECUTE_ACTION_IN_PROPERTY_ID))
    		{
    			// The execute-in column can be edited only for checked rows whose backend is
    			// BAAN_IV_LITERAL. Every other row, including one whose backend version could not be
    			// read (null), keeps the default chosen in getViewerData.
    			if (BackendReleaseDT.BAAN_IV_LITERAL.equals(((BODVersion)element).getBackendVersion()) && 
    					viewer.getChecked((BODVersion)element))
    			{
    				return true;
    			}
    		} 
    		return false;

    	}

    	/**
    	 * Gives the combo index for the current value: 0 for "Export VRC" and 1 for anything else.
    	 * Other properties return null.
    	 */
    	public Object getValue(Object element, String property)
    	{
    		if (property.equals(EXECUTE_ACTION_IN_PROPERTY_ID))
    		{
    			BODVersion entry = (BODVersion)element;
    			if (entry.getExecuteActionInVRC().equals("Export VRC"))
    			{
    				return new Integer(0);
    			}
    			return new Integer(1);
    		} else {
    			return null;
    		}
    	}

    	/**
    	 * JFace passes the TableItem here rather than the row, so the BODVersion is read from its
    	 * data. Index 0 stores "Export VRC", and any other index stores "Development VRC".
    	 */
    	public void modify(Object element, String property, Object value) {
    		if (property.equals(EXECUTE_ACTION_IN_PROPERTY_ID))
    		{
    			TableItem item = (TableItem)element;
    			BODVersion entry = (BODVersion)item.getData();
    			if (((Integer)value).intValue()==0)
    			{
    				entry.setExecuteActionInVRC("Export VRC");
    			} else {
    				entry.setExecuteActionInVRC("Development VRC");
    			}
    			// refresh redraws the label so the chosen target shows once editing ends.
    			viewer.refresh();
    		}
    	}
    }

    /**
     * Ignores the viewer input and returns a fresh array of m_bodEntries on each call.
     */
    private class BodDevEnvContentProvider implements IStructuredContentProvider
	{
		public Object[] getElements(Object inputElement)
		{
			return m_bodEntries.toArray();
		}

		public void dispose()
		{}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{}
	}

    /**
     * One table row: an environment plus one base VRC, filled in getViewerData and changed by the
     * cell modifier. messageSeverity starts at 0 and is only read together with a non-null
     * message.
     */
    protected class BODVersion
    {
    	private String devEnvironment;
    	private String baseVRC;
    	private String exportVRC;
    	private String developmentVRC;
    	private String executeActionInVRC;
    	private String currentSchemaVersion;
    	private String message;
    	private int messageSeverity;    	
		private BackendReleaseDT backendVersion;

    	public BODVersion()
    	{
    		
    	}

    	public String getBaseVRC()
    	{
    		return baseVRC;
    	}

    	public void setBaseVRC(String baseVRC)
    	{
    		this.baseVRC = baseVRC;
    	}

    	public String getExportVRC()
    	{
    		return exportVRC;
    	}

    	public void setExportVRC(String exportVRC)
    	{
    		this.exportVRC = exportVRC;
    	}

    	public String getDevelopmentVRC()
    	{
    		return developmentVRC;
    	}

    	public void setDevelopmentVRC(String developmentVRC)
    	{
    		this.developmentVRC = developmentVRC;
    	}

    	public String getCurrentSchemaVersion()
    	{
    		return currentSchemaVersion;
    	}

    	public void setCurrentSchemaVersion(String currentSchemaVersion)
    	{
    		this.currentSchemaVersion = currentSchemaVersion;
    	}

    	public String getDevEnvironment()
    	{
    		return devEnvironment;
    	}

    	public void setDevEnvironment(String devEnvironment)
    	{
    		this.devEnvironment = devEnvironment;
    	}

    	public String getMessage()
    	{
    		return message;
    	}

    	public void setMessage(String message)
    	{
    		this.message = message;
    	}

    	public int getMessageSeverity()
    	{
    		return messageSeverity;
    	}

    	public void setMessageSeverity(int messageSeverity)
    	{
    		this.messageSeverity = messageSeverity;
    	}
    	public BackendReleaseDT getBackendVersion()
    	{
    		return backendVersion;
    	}
    	public void setBackendVersion(BackendReleaseDT backendVersion)
    	{
    		this.backendVersion = backendVersion;
    	}
    	public String getExecuteActionInVRC()
    	{
    		return executeActionInVRC;
    	}
    	public void setExecuteActionInVRC(String executeActionInVRC)
    	{
    		this.executeActionInVRC = executeActionInVRC;
    	}
    }    
    
	/**
	 * When the connection point has no properties, it is created with the listed activation types
	 * and "0". The configuration wizard then opens modally whenever the properties were missing or
	 * their state is not "valid". Any exception is logged and shown in an error dialog.
	 * getViewerData still tries to get a manager afterwards.
	 */
	private void checkAndCreateDynamicJcaConnection(String connectionPointID) 
	{	
		String activationTypes[] = { "BW", "Rexec", "None", "BaanLogin" };
		ConnectionPreferenceManager cpm = new ConnectionPreferenceManager();
		ConnectionPointProperties conProps = cpm.getConnectionPointProperties(connectionPointID);
		if(conProps == null || !conProps.getState().equals("valid")) {
			try {
				if(conProps == null) {					
					cpm.create(connectionPointID, connectionPointID, activationTypes, "0");
	                // A new manager instance is used for the lookup that passes the just-created
	                // properties to the wizard.
	                cpm = new ConnectionPreferenceManager();
				}
				
				ConfigureConnectionWizard cpw = new ConfigureConnectionWizard(cpm, cpm.getConnectionPointProperties(connectionPointID));
				cpw.init(PlatformUI.getWorkbench(), null);
				WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cpw);
				// Blocks until the user closes the wizard, before this environment is queried.
				dialog.open();
			}catch(Exception e) {
				Status logStatus = new Status(IStatus.ERROR, "com.calravio.generator.erpln", 4, ErplnPlugin.getString("BodDevEnvSelectionDialog.failedToCreateDCP", connectionPointID), e);
				ErplnPlugin.getDefault().getLog().log(logStatus);
				MessageDialog.openError(getShell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("BodDevEnvSelectionDialog.failedToCreateDCP", connectionPointID));					
			}
		}
	}
	
	/**
	 * The action button is the default button and uses the mode's label; Cancel uses the standard
	 * label and id.
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		createButton(parent, ACTION_BUTTON_ID, m_actionLabel, true);
		createButton(parent, Dialog.CANCEL, IDialogConstants.CANCEL_LABEL, false);
	}


	/**
	 * Builds a detached element in a new namespace-aware document. A null field name gives an
	 * empty element, a null value gives an empty field, and a null element name returns null. It
	 * also returns null when no parser can be configured.
	 */
	protected Element createElement(String elementName, String fieldName, String fieldValue)
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);
		DocumentBuilder db = null;
		try
		{
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e)
		{
			return null;
		}

		Document doc = db.newDocument();
		Element returnElement = null;
		if (elementName != null)
		{
			returnElement = doc.createElement(elementName);
			if (fieldName != null)
			{
				Element field = doc.createElement(fieldName);
				returnElement.appendChild(field);
				if (fieldValue != null)
				{
					field.appendChild(doc.createTextNode(fieldValue));
				}
			}
		}
		return returnElement;
	}    	
}
