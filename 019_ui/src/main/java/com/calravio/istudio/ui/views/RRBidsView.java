/*
 * Shows, in a sortable five-column table, the entries returned by a list call on the
 * "RuntimeRepositoryConnection" BDE manager, and lets the user delete or expire a selected entry
 * or reload the list. createPartControl builds the columns, viewer, actions, toolbar and context
 * menu, then calls loadRRBids, which parses each returned element into an RRBid and appends it to
 * m_RRBids, the list the viewer displays. The delete and expire actions each open their own
 * manager connection, call BIIUtil, and on an OK status reload through cleanRefreshRRBidsView,
 * which clears m_RRBids before loading again. Selection changes set whether delete and expire are
 * enabled.
 */
package com.calravio.istudio.ui.views;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RRBidsView extends ViewPart {
	/**
	 * Column indexes shared by the column creation, both label provider methods, the sorter and
	 * s_names, so all of them must stay in the same order.
	 */
	private static final int NAME = 0;
	private static final int VERSION = 1;
	private static final int TYPE = 2;
	private static final int IMPL_IDENTIFIER = 3;
	private static final int IS_EXPIRED = 4;
	
	/**
	 * Used both as the list call's target name and as the node name a returned element must have
	 * to be kept.
	 */
	private static final String TDE_NAME = "BusinessInterfaceImplementationLookup";
	
	/**
	 * Stays null until createPartControl assigns it; the column listeners read it only when
	 * clicked, which comes after that assignment.
	 */
	private TableViewer viewer = null;
	
	/**
	 * The viewer's input; the same list object is filled and cleared in place, so a refresh of the
	 * viewer shows its current contents.
	 */
	private ArrayList<RRBid> m_RRBids = new ArrayList<RRBid>();

	private DeleteRRBidAction deleteRRBidAction;
	private ExpireRRBidAction expireRRBidAction;
	private RefreshRRBidsAction refreshRRBidsAction;
	
	private static final Image EXPIRED = IStudioUIPlugin.getImage("impl_expired.gif"); //$NON-NLS-1$
	private static final Image NOT_EXPIRED = IStudioUIPlugin.getImage("impl_notexpired.gif"); //$NON-NLS-1$
	
    /**
     * Compared with the text of an entry's expired child; only an exact, case-sensitive match
     * picks the expired or not-expired icon.
     */
    public static final Object EXPIRED_VALUE = "yes"; //$NON-NLS-1$
    public static final Object NOTEXPIRED_VALUE = "no"; //$NON-NLS-1$
    
	/**
	 * Column headers in index order; the same array also serves as the viewer's column properties.
	 */
	private static String[] s_names = new String[]{
		IStudioUIPlugin.getString("RRBidsView.Name"),  //$NON-NLS-1$ 
		IStudioUIPlugin.getString("RRBidsView.Version"),  //$NON-NLS-1$
		IStudioUIPlugin.getString("RRBidsView.Type"),  //$NON-NLS-1$
		IStudioUIPlugin.getString("RRBidsView.ImplIdentifier"),  //$NON-NLS-1$
		IStudioUIPlugin.getString("RRBidsView.Expired"),  //$NON-NLS-1$
	};

	public void createPartControl(Composite parent) {
        Table table = new Table(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        
		// Each of the five columns passes its own index to the sorter when its header is clicked,
		// then refreshes so the new order shows.
		TableColumn column = new TableColumn(table,SWT.LEFT,NAME);
		column.setText(s_names[NAME]);
		column.setWidth(200);
		column.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
                // The cast holds because the viewer's sorter is set to an RRBidsViewerSorter
                // below, before any header can be clicked.
                RRBidsViewerSorter sorter = (RRBidsViewerSorter) viewer.getSorter();
                sorter.setSortColumn(NAME);
                viewer.refresh();
			}
		});
		
		column = new TableColumn(table,SWT.LEFT,VERSION);
		column.setText(s_names[VERSION]);
		column.setWidth(200);
		column.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
                RRBidsViewerSorter sorter = (RRBidsViewerSorter) viewer.getSorter();
                sorter.setSortColumn(VERSION);
                viewer.refresh();
			}
		});
		
		column = new TableColumn(table,SWT.LEFT,TYPE);
		column.setText(s_names[TYPE]);
		column.setWidth(200);
		column.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
                RRBidsViewerSorter sorter = (RRBidsViewerSorter) viewer.getSorter();
                sorter.setSortColumn(TYPE);
                viewer.refresh();
			}
		});
		
		column = new TableColumn(table,SWT.LEFT,IMPL_IDENTIFIER);
		column.setText(s_names[IMPL_IDENTIFIER]);
		column.setWidth(200);
		column.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
                RRBidsViewerSorter sorter = (RRBidsViewerSorter) viewer.getSorter();
                sorter.setSortColumn(IMPL_IDENTIFIER);
                viewer.refresh();
			}
		});
		
		column = new TableColumn(table,SWT.LEFT,IS_EXPIRED);
		column.setText(s_names[IS_EXPIRED]);
		column.setWidth(200);
		column.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
                RRBidsViewerSorter sorter = (RRBidsViewerSorter) viewer.getSorter();
                sorter.setSortColumn(IS_EXPIRED);
                viewer.refresh();
			}
		});

        viewer = new TableViewer(table);
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setLabelProvider(new RRBidsLabelProvider());
        viewer.setColumnProperties(s_names);
        // Starts sorted by name in ascending direction.
        viewer.setSorter(new RRBidsViewerSorter(NAME));
        // The actions must exist before the selection listener, toolbar and context menu are set
        // up, since all of these use them.
        createActions();
        // The input is set while the list is still empty; loadRRBids fills the same list
        // afterwards, and the refresh below shows it.
        viewer.setInput(m_RRBids);
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
			      IStructuredSelection selection = (IStructuredSelection)event.getSelection();
			      viewerSelectionChanged(selection);
			}
		});  
        
		IActionBars actionBars = getViewSite().getActionBars();
		initToolBar(actionBars.getToolBarManager());
		// setRemoveAllWhenShown makes the menu empty itself each time it opens, so the listener
		// refills it from the current actions.
		MenuManager mgr = initContextMenu();
		Menu menu = mgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
        
        loadRRBids();
        viewer.refresh();
	}
	
	/**
	 * Passes every selection change to delete and expire so each can recompute whether it is
	 * enabled.
	 */
	protected void viewerSelectionChanged(IStructuredSelection selection)
	{
		deleteRRBidAction.selectionChanged(selection);
		expireRRBidAction.selectionChanged(selection);
	}
	
	protected void createActions() {	
		deleteRRBidAction = new DeleteRRBidAction(viewer);
		expireRRBidAction = new ExpireRRBidAction(viewer);
		refreshRRBidsAction = new RefreshRRBidsAction(viewer);
	}

	protected MenuManager initContextMenu() {
		MenuManager mgr = new MenuManager();
		mgr.setRemoveAllWhenShown(true);
		mgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager mgr) {
				// Stops any running cell edit before the menu is rebuilt and shown.
				viewer.cancelEditing();
				fillContextMenu(mgr);
			}
		});
		return mgr;
	}
	
	protected void fillContextMenu(IMenuManager manager) {
		manager.add(deleteRRBidAction);
		manager.add(expireRRBidAction);
	}
	
	protected void initToolBar(IToolBarManager tbm) {
		tbm.add(refreshRRBidsAction);
		tbm.add(deleteRRBidAction);
		tbm.add(expireRRBidAction);
		// update(false) adds the new items to the toolbar without forcing a rebuild of the
		// existing ones.
		tbm.update(false);
	}
	
    /**
     * loadRRBids only appends, so the list is cleared first; without it every reload would show
     * each entry twice.
     */
    private void cleanRefreshRRBidsView(TableViewer tableViewer)
    {
        m_RRBids.clear();
        loadRRBids();
        tableViewer.refresh();
    }
    
    /**
     * Appends one RRBid per returned element whose node name matches TDE_NAME and skips any other
     * element. If no manager is available it returns quietly and the list stays as it was. A
     * BdeException is logged under the plugin id with code 1, and the entries read before it stay
     * in the list. The finally block closes the connection on every path that obtained a manager.
     */
    private void loadRRBids() {
		BdeManager manager = null;
		try
		{
			manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection"); //$NON-NLS-1$
			if (manager == null) {
				return;
			}
			BdeSelection selection = manager.createBdeSelection();

			BdeElementIterator iterator = manager.executeList(TDE_NAME, "List", selection, null); //$NON-NLS-1$
			
			// Any information the manager holds after the list call is shown before the results
			// are read.
			showInformationForMethodCall(manager);

			while (iterator.hasNext())
			{
				Element elem = iterator.nextElement();
				if (elem.getNodeName().equals(TDE_NAME))
				{
					m_RRBids.add(new RRBid(elem));
				}	
			}
			
		} catch (BdeException e) {
			IStatus error = new Status(
					IStatus.ERROR, 
					"com.calravio.istudio.ui", //$NON-NLS-1$
					1, 
					IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), //$NON-NLS-1$ 
					e);
			
			IStudioUIPlugin.getDefault().getLog().log(error);
		} finally {
			if (manager != null) {
				manager.closeConnection();
			}
		}
    }
    
    /**
     * Shows an error dialog only when the manager has information and can turn it into a status.
     * The mask lets details of info, warning and error severity appear.
     */
    protected void showInformationForMethodCall(BdeManager manager)
    {
	  	if(manager.hasInformation()) {
	  		IStatus status = manager.getStatusFromInformation();
	  		if(status != null) {
               final ErrorDialog dialog = new ErrorDialog(getSite().getWorkbenchWindow().getShell(), 
            		   IStudioUIPlugin.getString("RRBidsView.title"), //$NON-NLS-1$
            		   IStudioUIPlugin.getString("RRBidsView.RRInformation"), //$NON-NLS-1$
            		   status,
            		   IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
               // syncExec runs the open on the display thread and makes the caller wait for the
               // runnable to finish.
               Display.getDefault().syncExec(
                       new Runnable()
                       {
                           public void run()
                           {
                               dialog.open();
                           }
                       });	
	  		}
	  	}
    }

	public void setFocus() {
	}
	
	private class RRBidsLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		@Override
		public String getText(Object element) {
			return ((RRBid)((RRBid) element)).getName();
		}

		/**
		 * Only the expired column has an image, chosen by the exact "yes" or "no" text; any other
		 * value, or any other column, gets no image.
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			RRBid rrBids = (RRBid) element;

			switch (columnIndex) {
	        case IS_EXPIRED:
	        	Object expiredObject = rrBids.getExpired();
	            if(expiredObject.equals(RRBidsView.EXPIRED_VALUE))
	            	return EXPIRED;
	            else if (expiredObject.equals(RRBidsView.NOTEXPIRED_VALUE))
	            	return NOT_EXPIRED;
	        	break;
			}	
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			RRBid rrBids = (RRBid) element;
			String columnText = null;
			switch (columnIndex) {
	        case NAME:
	        	columnText = rrBids.getName();
	        	break;
	        case VERSION:
	        	columnText = rrBids.getVersion();
	        	break;
	        case TYPE:
	        	columnText = rrBids.getType();
	        	break;
			case IMPL_IDENTIFIER:
	        	columnText = rrBids.getImplementationIdentifier();
	        	break;
			case IS_EXPIRED:
				// The expired column shows only its icon, so its text is empty.
				columnText = ""; // Show only Image for expired. //$NON-NLS-1$
				break;
			default:
				columnText = ""; //$NON-NLS-1$
				break;
			}
			return columnText;
		}
	}
	
    /**
     * Compares entries with the collator inherited from ViewerSorter on the text of the chosen
     * column, multiplied by m_flipDirection.
     */
    private class RRBidsViewerSorter extends ViewerSorter
    {
    	private int m_sortColumn;
    	/**
    	 * Either 1 (ascending) or -1 (descending).
    	 */
    	private int m_flipDirection;
    	
    	public RRBidsViewerSorter(int sortColumn)
    	{
    		m_sortColumn = sortColumn;
    		m_flipDirection = 1;
    	} 
    	
        public int compare(Viewer viewer, Object o1, Object o2)
        {
            RRBid implementation1 = (RRBid) o1;
            RRBid implementation2 = (RRBid) o2;
            
            switch(m_sortColumn)
            {
            case NAME:
            	return m_flipDirection * compareNames(implementation1, implementation2);
            case VERSION:
            	return m_flipDirection * compareVersions(implementation1, implementation2);
            case TYPE:
            	return m_flipDirection * compareTypes(implementation1, implementation2);
            case IMPL_IDENTIFIER:
            	return m_flipDirection * compareImplementationIdentifiers(implementation1, implementation2);
            case IS_EXPIRED:
            	return m_flipDirection * compareIsExpired(implementation1, implementation2);
           }
            
            // An index outside the five columns treats every pair as equal.
            return 0;
        }
        
        private int compareIsExpired(RRBid implementation1, RRBid implementation2)
		{
            return collator.compare(implementation1.getExpired(), implementation2.getExpired());
		}
        
        private int compareImplementationIdentifiers(RRBid implementation1, RRBid implementation2)
		{
            return collator.compare(implementation1.getImplementationIdentifier(), implementation2.getImplementationIdentifier());
		}

        private int compareTypes(RRBid implementation1, RRBid implementation2)
		{
            return collator.compare(implementation1.getType(), implementation2.getType());
		}

        private int compareVersions(RRBid implementation1, RRBid implementation2)
		{
            return collator.compare(implementation1.getVersion(), implementation2.getVersion());
		}
        
        private int compareNames(RRBid implementation1, RRBid implementation2)
		{
            return collator.compare(implementation1.getName(), implementation2.getName());
		}
        
        /**
         * Sets the sort column; selecting the current column again flips the direction.
         * @param column The sort column to set
         */
        public void setSortColumn(int column)
        {
            // Only a click on the current column flips the direction; a different column keeps it.
            // From name ascending, a click on Name gives descending, and a later click on Version
            // sorts Version descending too.
            if (column == m_sortColumn)
            {
                m_flipDirection = -1 * m_flipDirection;
            }                
            m_sortColumn = column;
        }
    }
    
	/**
	 * One list entry, read from the direct children of a returned element.
	 */
	private class RRBid {

		/**
		 * All fields start as empty strings, so a missing child tag gives "" rather than null for
		 * the collator and the equals checks.
		 */
		private String name = ""; //$NON-NLS-1$
		private String version = ""; //$NON-NLS-1$
		private String type = ""; //$NON-NLS-1$
		private String implIdentifier = ""; //$NON-NLS-1$
		private String expired = ""; //$NON-NLS-1$

		public RRBid(Element elem) {
			// Each known tag fills its field; if a tag appears more than once, the last one wins,
			// and unknown tags are ignored.
			for (Node child = elem.getFirstChild(); child != null; child = child
					.getNextSibling()) {
				String tag = child.getNodeName();
				if (tag.equals("businessInterfaceDefinition")) {
					name = getText(child);
				} else if (tag.equals("baseVRC")) {
					version = getText(child);
				} else if (tag.equals("interfaceType")) {
					type = getText(child);
				} else if (tag.equals("implementationIdentifier")) {
					implIdentifier = getText(child);
				} else if (tag.equals("expired")) {
					expired = getText(child);
				}
			}
		}
		
    	public String getType(){
    		return type;
    	}

    	public String getExpired(){
    		return expired;
    	}
	
		public String getImplementationIdentifier(){
			return implIdentifier;
		}
		
		public String getVersion(){
			return version;
		}
	
		public String getName(){
			return name;
		}
	}
	
	/**
	 * Joins only the direct text-node children, so nested elements and CDATA sections add nothing:
	 * <baseVRC>a<b>x</b>c</baseVRC> yields "ac".
	 */
	public String getText(Node node) {
		StringBuffer sb = new StringBuffer();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.TEXT_NODE) {
				sb.append(child.getNodeValue());
			}
		}
		return sb.toString();
	}
	
	public class DeleteRRBidAction extends Action
	{		
		private TableViewer m_viewer;

		public DeleteRRBidAction(TableViewer viewer)
		{
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
			setDisabledImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
			setText(IStudioUIPlugin.getString("DeleteResourceAction.toolTip")); 
			setToolTipText(IStudioUIPlugin.getString("DeleteResourceAction.toolTip"));

			// Starts disabled until a selection enables it through selectionChanged.
			setEnabled(false);
			m_viewer = viewer;
	}
	
		public void run()
		{
	 		IStructuredSelection selection = (IStructuredSelection)m_viewer.getSelection();
	 		if ((selection == null) || (selection.isEmpty()))
	 		{
	 			return;

	 		}

	 		// The table allows a single selection, so only the first selected entry is acted on.
	 		RRBid bid = (RRBid)selection.toList().get(0);
	 		
	 		BdeManager manager = null;
			try
			{
				manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection"); //$NON-NLS-1$
				// A missing manager and a failed lookup both end with the same error dialog and no
				// delete call; no connection needs closing here.
				if(manager == null)
				{
	    			MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager")); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
			}
			catch(Exception e)
			{
    			MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager")); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
	        try
	        {
	 			// Identifies the entry to delete by its name, version, implementation identifier
	 			// and type.
	 			IStatus resultStatus = BIIUtil.deleteImplementationFromRR(
	 					manager, 
	 					bid.getName(), 
	 					bid.getVersion(), 
	 					bid.getImplementationIdentifier(),
	 					bid.getType());	
	 			
	 		    // A null status shows nothing and leaves the list as it is.
	 		    if(resultStatus != null)
	 			{
	 				if (resultStatus.getSeverity() == IStatus.OK)
	 				{
						MessageDialog.openInformation(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), resultStatus.getMessage()); //$NON-NLS-1$
						// On success the list is fully reloaded from the repository, so the
						// deleted entry disappears.
						RRBidsView.this.cleanRefreshRRBidsView(m_viewer);
	 				}
	 				else
	 				{
	 					MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), resultStatus.getMessage()); //$NON-NLS-1$
	 				}
	 			}
	        }
	        finally
	        {
	     		if(manager != null)
	 			{
	     			// Closes the connection whether the delete call returned or threw.
	     			manager.closeConnection();
	 			}	        	
	        }
		}
		
				
	 	public void selectionChanged(IStructuredSelection selection)
	 	{	
	 		// Disables first, so an empty selection or any element that is not an RRBid leaves the
	 		// action disabled.
	 		setEnabled(false);
	 		
	 		if ((selection == null) || (selection.isEmpty()))
	 		{
	 			return;
	 		}
	 		
	 		Iterator iterator = selection.iterator();
			
			while (iterator.hasNext())
			{
				Object obj = iterator.next();
				if (!(obj instanceof RRBid))
				{
					return;
				}
			}
			
			setEnabled(true);
	 	}
	}
	
	public class ExpireRRBidAction extends Action
	{
		private TableViewer m_viewer;

		public ExpireRRBidAction(TableViewer viewer)
		{
			setImageDescriptor(IStudioUIPlugin.getImageDescriptor("expire_implementation.gif")); //$NON-NLS-1$
			setDisabledImageDescriptor(IStudioUIPlugin.getImageDescriptor("expire_implementation.gif", true)); //$NON-NLS-1$
			setText(IStudioUIPlugin.getString("RRBidsView.Expire")); //$NON-NLS-1$
			setToolTipText(IStudioUIPlugin.getString("RRBidsView.Expire")); //$NON-NLS-1$
			setEnabled(false);
			m_viewer = viewer;	}
		
		public void run()
		{
	 		IStructuredSelection selection = (IStructuredSelection)m_viewer.getSelection();
	 		if ((selection == null) || (selection.isEmpty()))
	 		{
	 			return;
	 		}
	 		
	 		// Runs the same sequence as delete: one entry, its own manager connection, an expire
	 		// call with the same four keys, a dialog for the status, and a reload on success.
	 		RRBid bid = (RRBid)selection.toList().get(0);
	 		
	 		BdeManager manager = null;
			try
			{
				manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection"); //$NON-NLS-1$
				if(manager == null)
				{
	    			MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager")); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
			}
			catch(Exception e)
			{
    			MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager")); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
	        try
	        {
	 			IStatus resultStatus = BIIUtil.expireImplementationInRR(
	 					manager, 
	 					bid.getName(), 
	 					bid.getVersion(), 
	 					bid.getImplementationIdentifier(),
	 					bid.getType());	
	 			
	 		    if(resultStatus != null)
	 			{
	 				if (resultStatus.getSeverity() == IStatus.OK)
	 				{
						MessageDialog.openInformation(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), resultStatus.getMessage()); //$NON-NLS-1$
						RRBidsView.this.cleanRefreshRRBidsView(m_viewer);
	 				}
	 				else
	 				{
						MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), resultStatus.getMessage()); //$NON-NLS-1$
	 				}
	 			}
	        }
	        finally
	        {
	     		if(manager != null)
	 			{
	     			manager.closeConnection();
	 			}       	
	        }
		}
		
		/**
		 * Sets the enabled state of this action
		 */
	 	public void selectionChanged(IStructuredSelection selection)
	 	{	
	 		setEnabled(false);
	 		
	 		if ((selection == null) || (selection.isEmpty()))
	 		{
	 			return;
	 		}
	 		
	 		Iterator iterator = selection.iterator();
			
			while (iterator.hasNext())
			{
				Object obj = iterator.next();
				if (!(obj instanceof RRBid))
				{
					return;
				}
				else
				{
					RRBid rrBid = (RRBid) obj;
					// An entry already marked "yes" also keeps the action disabled, so expire can
					// only run on an entry that is not expired.
					if (rrBid.getExpired().equals(RRBidsView.EXPIRED_VALUE))
					{
						return;
					}
				}
			}
			
			setEnabled(true);
	 	}
	}

	public class RefreshRRBidsAction extends Action
	{		
		private TableViewer m_viewer;

		public RefreshRRBidsAction(TableViewer viewer)
		{
			// Refresh never calls setEnabled, so it keeps an action's default enabled state and
			// stays usable with no selection.
			setImageDescriptor(IStudioUIPlugin.getImageDescriptor("refresh.gif")); //$NON-NLS-1$
			setDisabledImageDescriptor(IStudioUIPlugin.getImageDescriptor("refresh", true)); //$NON-NLS-1$
			setText(IStudioUIPlugin.getString("RRBidsView.Refresh")); //$NON-NLS-1$
			setToolTipText(IStudioUIPlugin.getString("RRBidsView.Refresh")); //$NON-NLS-1$
			m_viewer = viewer;	}
	
		public void run()
		{
			// Clears the list and reloads it from the repository, then refreshes the viewer.
			RRBidsView.this.cleanRefreshRRBidsView(m_viewer);
		}
	}
}
