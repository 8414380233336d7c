/*
 * Shows implementation records from the runtime repository connection in a sortable five-column
 * table, with toolbar and context-menu actions to refresh, delete and expire them. loadRRBids
 * lists the repository through a BdeManager, wraps each matching XML element in an RRBid and
 * appends it to m_RRBids, which is the viewer's input. The label provider and RRBidsViewerSorter
 * read the RRBid getters by column index. Selection changes switch the delete and expire actions
 * on or off. After a delete or expire succeeds, cleanRefreshRRBidsView clears and reloads the
 * shared list. createPartControl must build the actions before it wires the listeners and menus
 * that use them.
 */
package com.calravio.istudio.ui.views;

import com.infor.erpln.jca.bdeclient.BdeElementIterator;
import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.bdeclient.BdeSelection;
import com.infor.erpln.jca.connectivity.BdeManager;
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
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RRBidsView extends ViewPart
{
    /**
     * Column indices. The TableColumn index arguments, the s_names order and the switch cases in
     * the label provider and the sorter all depend on these values, so they must stay in step.
     */
    private static final int NAME                  = 0;
    private static final int VERSION               = NAME + 1;
    private static final int TYPE                  = VERSION + 1;
    private static final int IMPL_IDENTIFIER       = TYPE + 1;
    private static final int IS_EXPIRED            = IMPL_IDENTIFIER + 1;

    /**
     * Used as the list target passed to executeList, and also as the node name a returned element
     * must have to become a row.
     */
    private static final String TDE_NAME = "BusinessInterfaceImplementationLookup";

    /**
     * Loaded once per class and shared by every instance of the view. Only the expired column
     * shows them.
     */
    private static final Image EXPIRED = IStudioUIPlugin.getImage("impl_expired.gif");
    private static final Image NOT_EXPIRED = IStudioUIPlugin.getImage("impl_notexpired.gif");

    /**
     * Assigned in createPartControl after the column listeners are attached. The listeners
     * dereference it only when a header is clicked, which happens after the assignment.
     */
    private TableViewer viewer = null;
    /**
     * The same list object stays the viewer input for the view's lifetime. Reloads clear and
     * refill it in place and then refresh, so setInput is called only once.
     */
    private ArrayList<RRBid> m_RRBids = new ArrayList<RRBid>();
    private DeleteRRBidAction deleteRRBidAction;
    private ExpireRRBidAction expireRRBidAction;
    private RefreshRRBidsAction refreshRRBidsAction;

    /**
     * Matched with equals against RRBid.getExpired(). A value that is neither string gets no icon
     * and does not block the expire action.
     */
    public static final Object EXPIRED_VALUE = "yes";
    public static final Object NOTEXPIRED_VALUE = "no";

    /**
     * Header texts, also reused as the viewer's column properties. Entry i must describe column
     * index i.
     */
    private static String s_names[] = new String[]
    {
        IStudioUIPlugin.getString("RRBidsView.Name"),
        IStudioUIPlugin.getString("RRBidsView.Version"),
        IStudioUIPlugin.getString("RRBidsView.Type"),
        IStudioUIPlugin.getString("RRBidsView.ImplIdentifier"),
        IStudioUIPlugin.getString("RRBidsView.Expired")
    };

    public void createPartControl(Composite parent)
    {
        // SWT.SINGLE allows at most one selected row, which fits the delete and expire actions
        // acting only on the first selected element.
        Table table = new Table(parent, 
            SWT.FULL_SELECTION | 
            SWT.H_SCROLL                |  
            SWT.V_SCROLL                | 
            SWT.SINGLE                  );

        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        
        TableColumn nameCol = new TableColumn(table, SWT.LEFT, NAME);
        nameCol.setText(s_names[NAME]);
        nameCol.setWidth(200);
        nameCol.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                ((RRBidsViewerSorter)viewer.getComparator()).setSortColumn(NAME);
                viewer.refresh();
            }
        });
        
        TableColumn versCol = new TableColumn(table, SWT.LEFT, VERSION);
        versCol.setText(s_names[VERSION]);
        versCol.setWidth(200);
        versCol.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                ((RRBidsViewerSorter)viewer.getComparator()).setSortColumn(VERSION);
                viewer.refresh();
            }
        });

        TableColumn typeCol = new TableColumn(table, SWT.LEFT, TYPE);
        typeCol.setText(s_names[TYPE]);
        typeCol.setWidth(200);
        typeCol.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                ((RRBidsViewerSorter)viewer.getComparator()).setSortColumn(TYPE);
                viewer.refresh();
            }
        });

        TableColumn implIdentCol = new TableColumn(table, SWT.LEFT, IMPL_IDENTIFIER);
        implIdentCol.setText(s_names[IMPL_IDENTIFIER]);
        implIdentCol.setWidth(200);
        implIdentCol.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                ((RRBidsViewerSorter)viewer.getComparator()).setSortColumn(IMPL_IDENTIFIER);
                viewer.refresh();
            }
        });

        TableColumn expiCol = new TableColumn(table, SWT.LEFT, IS_EXPIRED);
        expiCol.setText(s_names[IS_EXPIRED]);
        expiCol.setWidth(200);
        expiCol.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                ((RRBidsViewerSorter)viewer.getComparator()).setSortColumn(IS_EXPIRED);
                viewer.refresh();
            }
        });

        // The viewer wraps the table that already holds the five columns, so the label provider's
        // column indices line up with them.
        viewer = new TableViewer(table );
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setLabelProvider(new RRBidsLabelProvider());

        viewer.setColumnProperties(s_names);
            
        // Starts sorted by NAME with direction 1, so the first click on the Name header flips it
        // to the reverse order rather than re-selecting it.
        viewer.setComparator(new RRBidsViewerSorter(0));
            
        // Has to run before the selection listener, toolbar and context menu are set up, because
        // they read the action fields and would otherwise find null.
        createActions();

        viewer.setInput(m_RRBids);

        viewer.addSelectionChangedListener(new ISelectionChangedListener()
        {
            public void selectionChanged(SelectionChangedEvent event)
            {
                IStructuredSelection selection = (IStructuredSelection)event.getSelection();
                viewerSelectionChanged(selection);
            }
        });

        IActionBars actionBars = getViewSite().getActionBars();
        initToolBar(actionBars.getToolBarManager());

        MenuManager mgr = initContextMenu();          
        Menu menu = mgr.createContextMenu(viewer.getControl());
        viewer.getControl().setMenu(menu);

        loadRRBids();
        viewer.refresh();
    }

    /**
     * Only delete and expire depend on the selection; the refresh action stays enabled regardless
     * of it.
     */
    protected void viewerSelectionChanged(IStructuredSelection selection)
    {
        deleteRRBidAction.selectionChanged(selection);
        expireRRBidAction.selectionChanged(selection);
    }


    protected void createActions()
    {
        deleteRRBidAction = new DeleteRRBidAction(viewer);
        expireRRBidAction = new ExpireRRBidAction(viewer);
        refreshRRBidsAction = new RefreshRRBidsAction(viewer);
    }

    protected MenuManager initContextMenu()
    {
        MenuManager mgr = new MenuManager();
        // The menu is emptied every time it is shown and rebuilt by the listener, so
        // fillContextMenu can add the actions again without creating duplicates.
        mgr.setRemoveAllWhenShown(true);

        mgr.addMenuListener(new IMenuListener()
        {
            public void menuAboutToShow(IMenuManager mgr)
            {
                // Ends any cell edit in progress before the menu opens.
                viewer.cancelEditing();
                fillContextMenu(mgr);
            }
        });
        return mgr;
    }

    protected void fillContextMenu(IMenuManager manager)
    {
        manager.add(deleteRRBidAction);
        manager.add(expireRRBidAction);
    }

    protected void initToolBar(IToolBarManager tbm)
    {
        tbm.add(refreshRRBidsAction);
        tbm.add(deleteRRBidAction);
        tbm.add(expireRRBidAction);
        // Pushes the added items to the toolbar control.
        tbm.update(false);
    }

    /**
     * The clear must come first. Without it loadRRBids would append every record a second time
     * after the rows already present.
     */
    private void cleanRefreshRRBidsView(TableViewer m_viewer)
    {
        m_RRBids.clear();
        loadRRBids();
        m_viewer.refresh();
    }

    /**
     * Fills m_RRBids from a "List" call on the repository. If no manager exists it returns
     * silently, leaving the list as it was (empty when called from a refresh). Elements whose node
     * name differs from TDE_NAME are skipped. A BdeException goes only to the plugin log, not to a
     * dialog, and rows appended before the exception stay in the list.
     */
    private void loadRRBids()
    {
        try
        {
            BdeManager manager = IStudioUIPlugin.getBdeManager( "RuntimeRepositoryConnection" );
            if (manager == null)
                return;
            BdeSelection selection = manager.createBdeSelection();
            BdeElementIterator iterator = manager.executeList(TDE_NAME, "List", selection, null);
            // Shows any information the list call produced before its results are read.
            showInformationForMethodCall(manager);
            while( iterator.hasNext() )
            {
                Element elem = iterator.nextElement();
                if( elem.getNodeName().equals(TDE_NAME) )
                    m_RRBids.add(new RRBid(elem));
            }
        }
        catch(BdeException e)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), e);
            IStudioUIPlugin.getDefault().getLog().log(error);
        }
    }

    /**
     * Shows a dialog only when the manager reports information and that information converts to a
     * non-null status. The mask covers OK, INFO, WARNING and ERROR, so child statuses of every
     * severity are displayed. syncExec runs the open on the UI thread and waits for it to finish.
     */
    protected void showInformationForMethodCall(BdeManager manager)
    {
        if (manager.hasInformation() == true)
        {
            IStatus status = manager.getStatusFromInformation();
            if (status != null)
            {
                final ErrorDialog  dialog = new ErrorDialog(getSite().getWorkbenchWindow().getShell(),
                                IStudioUIPlugin.getString("RRBidsView.title"),
                                IStudioUIPlugin.getString("RRBidsView.RRInformation"), status, IStatus.OK| IStatus.INFO| IStatus.WARNING| IStatus.ERROR);
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        dialog.open();
                    }
                });
            }
        }
    }

    /**
     * Turns an RRBid into table cells: four text columns plus an icon-only expired column.
     */
    private class RRBidsLabelProvider extends LabelProvider implements ITableLabelProvider
    {
        public String getText(Object element)
        {
            return ((RRBid)element).getName();
        }
        
        /**
         * Only the expired column gets an image: "yes" shows the expired icon, "no" the
         * not-expired icon. Any other value, including the empty default, falls out of the switch
         * and gets no image.
         */
        public Image getColumnImage(Object a_element, int a_columnIndex)
        {
            RRBid bid = (RRBid)a_element;
            switch (a_columnIndex)
            {
                case IS_EXPIRED:
                    if (bid.getExpired().equals(EXPIRED_VALUE))
                        return EXPIRED;
                    if (bid.getExpired().equals(NOTEXPIRED_VALUE))
                        return NOT_EXPIRED;
                    break;
                case TYPE:
                case IMPL_IDENTIFIER:
                case NAME:
                case VERSION:
                default:
                    return null;
            }
            return null;
        }

        /**
         * The expired column returns an empty string so that it shows only the icon. An unknown
         * column index also gets an empty string rather than null.
         */
        public String getColumnText(Object a_element, int a_columnIndex)
        {
            RRBid bid = (RRBid)a_element;
            String text = null;
            switch (a_columnIndex)
            {
                case NAME:
                    text = bid.getName();
                    break;
                case VERSION:
                    text = bid.getVersion();
                    break;
                case TYPE:
                    text = bid.getType();
                    break;
                case IMPL_IDENTIFIER:
                    text = bid.getImplementationIdentifier();
                    break;
                case IS_EXPIRED:
                    text = "";
                    break;
                default:
                    text = "";
                    break;
            }
            return text;
        }
    }

    /**
     * Sorts rows by one column. m_flipDirection is always 1 or -1 and multiplies every comparison
     * result to reverse the order.
     */
    private class RRBidsViewerSorter extends ViewerComparator
    {
        private int m_sortColumn;
        private int m_flipDirection;
        
        public RRBidsViewerSorter(int sortColumn)
        {
            m_sortColumn = sortColumn;
            m_flipDirection = 1;
        }

        /**
         * Example: with the sort column on VERSION and the direction at -1, a base result of -1
         * for "a" versus "b" becomes 1, so "b" is listed first. An unknown column returns 0,
         * leaving the rows unsorted.
         */
        public int compare(Viewer viewer, Object o1, Object o2)
        {
            RRBid bid1 = (RRBid)o1;
            RRBid bid2 = (RRBid)o2;        
            switch (m_sortColumn)
            {
                case NAME:
                    return m_flipDirection * compareNames(bid1, bid2);
                case VERSION:
                    return m_flipDirection * compareVersions(bid1, bid2);
                case TYPE:
                    return m_flipDirection * compareTypes(bid1, bid2);
                case IMPL_IDENTIFIER:
                    return m_flipDirection * compareImplementationIdentifiers(bid1, bid2);
                case IS_EXPIRED:
                    return m_flipDirection * compareIsExpired(bid1, bid2);
                default:
                    return 0;
            }
        }
            
        private int compareIsExpired(RRBid bid1, RRBid bid2)
        {
            // Compares the raw expired strings with the comparator inherited from
            // ViewerComparator, so "no" and "yes" are ordered as plain text.
            return getComparator().compare(bid1.getExpired(), bid2.getExpired());
        }

        private int compareImplementationIdentifiers(RRBid bid1, RRBid bid2)
        {
            return getComparator().compare(bid1.getImplementationIdentifier(), bid2.getImplementationIdentifier());
        }

        private int compareTypes(RRBid bid1, RRBid bid2)
        {
            return getComparator().compare(bid1.getType(), bid2.getType());
        }

        private int compareVersions(RRBid bid1, RRBid bid2)
        {
            return getComparator().compare(bid1.getVersion(), bid2.getVersion());
        }

        private int compareNames(RRBid bid1, RRBid bid2)
        {
            return getComparator().compare(bid1.getName(), bid2.getName());
        }
        
        /**
         * The direction flips only when the same column is chosen again; switching columns keeps
         * the current direction. Example: NAME with direction 1, click NAME gives -1, then click
         * VERSION gives VERSION still at -1.
         */
        public void setSortColumn(int column)
        {
            if (column == m_sortColumn)
                m_flipDirection = -1 * m_flipDirection;
            m_sortColumn = column;
        }
    }

    /**
     * Row model built from one repository element. Every field defaults to an empty string, so a
     * missing child tag yields "" and the equals calls on getExpired() cannot fail on null.
     */
    private class RRBid
    {
        private String name = "";
        private String version = "";
        private String type = "";
        private String implIdentifier = "";
        private String expired = "";

        /**
         * Walks only the direct children of the element. Unknown tags are ignored, and if a tag
         * repeats, the later sibling's text overwrites the earlier one.
         */
        public RRBid(Element elem)
        {
            Node child = elem.getFirstChild();
            while (child != null)
            {
                String tag = child.getNodeName();
                if (tag.equals("businessInterfaceDefinition"))
                    name = getText(child);
                else if (tag.equals("baseVRC"))
                    version = getText(child);
                else if (tag.equals("interfaceType"))
                    type = getText(child);
                else if (tag.equals("implementationIdentifier"))
                    implIdentifier = getText(child);
                else if (tag.equals("expired"))
                    expired = getText(child);
                child = child.getNextSibling();
            }
        }
    
        public String getType()
        {
            return type;
        }

        public String getExpired()
        {
            return expired;
        }

        public String getImplementationIdentifier()
        {
            return implIdentifier;
        }

        public String getVersion()
        {
            return version;
        }

        public String getName()
        {
            return name;
        }
    }

    /**
     * 3 is the DOM TEXT_NODE type.
     */
    private static final int NODE_TEXT = 3;
    /**
     * Concatenates only the direct text children of the node. CDATA sections and the text of
     * nested elements are not included, so for <a>x<b>y</b>z</a> the result is "xz".
     */
    public String getText(Node node)
    {
        StringBuffer sb = new StringBuffer();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) 
        {
            if (child.getNodeType() == NODE_TEXT) 
                sb.append(child.getNodeValue());
        }
        return sb.toString();
    }

    /**
     * Never disabled: it clears and reloads the list through the enclosing view.
     */
    public class RefreshRRBidsAction extends Action
    {
        private TableViewer m_viewer;
    
        public RefreshRRBidsAction(TableViewer a_viewer)
        {
            setImageDescriptor(IStudioUIPlugin.getImageDescriptor("refresh.gif"));
            setDisabledImageDescriptor(IStudioUIPlugin.getImageDescriptor("refresh.gif", true));
            setText(IStudioUIPlugin.getString("RRBidsView.Refresh"));
            setToolTipText(IStudioUIPlugin.getString("RRBidsView.Refresh"));
            m_viewer = a_viewer;
        }
    
        public void run()
        {
            cleanRefreshRRBidsView(m_viewer);
        }
    }

    /**
     * Starts disabled, and only selectionChanged turns it on.
     */
    public class ExpireRRBidAction extends Action
    {
        private TableViewer m_viewer;

        public ExpireRRBidAction(TableViewer a_viewer)
        {
            setImageDescriptor(IStudioUIPlugin.getImageDescriptor("expire_implementation.gif"));
            setDisabledImageDescriptor(IStudioUIPlugin.getImageDescriptor("expire_implementation.gif", true));
            setText(IStudioUIPlugin.getString("RRBidsView.Expire"));
            setToolTipText(IStudioUIPlugin.getString("RRBidsView.Expire"));
            setEnabled(false);
            m_viewer = a_viewer;
        }

        /**
         * Acts on the first selected row only. A null manager and an exception while getting one
         * both show the same error and stop. On an OK status it shows the message and reloads the
         * table, on any other severity it shows the message as an error, and a null status
         * produces no feedback.
         */
        public void run()
        {
            IStructuredSelection selection = (IStructuredSelection)m_viewer.getSelection();
            if (selection == null || selection.isEmpty())
                return;
            RRBid bid  = (RRBid)selection.toList().get(0);


        BdeManager manager = null;
        try 
        {
            manager = IStudioUIPlugin.getBdeManager( "RuntimeRepositoryConnection" );
            if (manager == null) 
                {
                MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager", "Runtime Repository"));
                return;
            }
        } 
        catch (Exception e) 
        {
            //Could not get Bde Manger.
            MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager", "Runtime Repository"));
            return;
        }

        // The row's four fields are passed through unchanged, along with a fixed true flag.
        IStatus status = BIIUtil.expireImplementationInRR(manager,
            bid.getName(),
            bid.getVersion(),
            bid.getImplementationIdentifier(),
            bid.getType(),
            true);

            if (status != null)
            {
                if (status.getSeverity() == IStatus.OK)
                {
                    MessageDialog.openInformation(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), status.getMessage());
                    cleanRefreshRRBidsView(m_viewer);
                }
                else
                {
                    MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), status.getMessage());
                }
            } 
        }

        /**
         * Enabled only for a non-empty selection in which every element is an RRBid and none has
         * the expired value "yes". Example: a row whose expired field is "no" or "" enables it,
         * while a row with "yes" leaves it disabled.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            setEnabled(false);
            if (selection == null || selection.isEmpty())
                return;
            Iterator iterator = selection.iterator();
            while (iterator.hasNext())
            {
                Object obj = iterator.next();
                if (obj instanceof RRBid)
                {
                    RRBid bid = (RRBid)obj;
                    if (bid.getExpired().equals(EXPIRED_VALUE))
                        return;
                }
                else
                    return;
            }
            setEnabled(true);
        }
    }

    /**
     * Starts disabled. It follows the same connect, call, report and reload sequence as
     * ExpireRRBidAction, but calls the delete utility instead.
     */
    public class DeleteRRBidAction extends Action
    {
        private TableViewer m_viewer;

        public DeleteRRBidAction(TableViewer a_viewer)
        {
            setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
            setDisabledImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
            setText(IStudioUIPlugin.getString("DeleteResourceAction.toolTip"));
            setToolTipText(IStudioUIPlugin.getString("DeleteResourceAction.toolTip"));
            setEnabled(false);
            m_viewer = a_viewer;
        }

        public void run()
        {
            IStructuredSelection selection = (IStructuredSelection)m_viewer.getSelection();
            if (selection == null || selection.isEmpty())
                return;
            RRBid bid  = (RRBid)selection.toList().get(0);

        
        BdeManager manager = null;
        try 
        {
            manager = IStudioUIPlugin.getBdeManager( "RuntimeRepositoryConnection" );
            if (manager == null) 
            {
                //Could not get Bde Manger.
                MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager", "Runtime Repository"));
                return;
            }
        } 
        catch (Exception e) 
        {
            //Could not get Bde Manger.
            MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), IStudioUIPlugin.getString("RR.NoBDEManager", "Runtime Repository"));
            return;
        }

        // Called with the same argument order and true flag as the expire call above.
        IStatus status = BIIUtil.deleteImplementationFromRR(manager,
                bid.getName(),
                bid.getVersion(),
                bid.getImplementationIdentifier(),
                bid.getType(),
                true);

            if (status != null)
            {
                if (status.getSeverity() == IStatus.OK)
                {
                    MessageDialog.openInformation(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), status.getMessage());
                    cleanRefreshRRBidsView(m_viewer);
                }
                else
                {
                    MessageDialog.openError(m_viewer.getControl().getShell(), IStudioUIPlugin.getString("RRBidsView.title"), status.getMessage());
                }
            } 
        }

        /**
         * Unlike expire, it is enabled for any non-empty selection of RRBid rows, including rows
         * already marked expired.
         */
        public void selectionChanged(IStructuredSelection selection)
        {
            setEnabled(false);
            if (selection == null || selection.isEmpty())
                return;
            Iterator iterator = selection.iterator();
            while (iterator.hasNext())
            {
                Object obj = iterator.next();
                if (obj instanceof RRBid)
                    continue;
                else
                    return;
            }
            setEnabled(true);
        }
    }

    /**
     * Empty body: no widget receives focus when the view is activated.
     */
    public void setFocus() {
    }

}
