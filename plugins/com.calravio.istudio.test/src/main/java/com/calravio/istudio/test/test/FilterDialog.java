/*
 * Shows a filter, held as a DOM tree, in an editable table-tree and lets the user restructure and
 * edit it in a resizable JFace dialog. A Filter node holds LogicalExpression nodes (an operator
 * plus sub-expressions) and ComparisonExpression nodes (operator, attribute name and value). The
 * constructor records the filter element and fills a static attribute list from the selection
 * element. createDialogArea deep-copies the filter under a new root element and makes that root
 * the viewer input. CellModifier, the Add/Remove buttons and the combo editors then change only
 * that copy, and the read-only text below the tree is refreshed after each change. Only an OK
 * press makes the copy the result of getFilterElement.
 */
package com.calravio.istudio.test.test;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.util.TestUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterDialog extends Dialog
{
    /**
     * Element names of the two expression kinds in the filter DOM. The content provider, label
     * provider, cell modifier and button logic all branch on them.
     */
    public static final String LOGICAL_EXPRESSION           = "LogicalExpression";
    public static final String COMPARISON_EXPRESSION        = "ComparisonExpression";

    /**
     * Display labels used by the expression-type column and its combo. CellModifier.modify
     * compares the chosen combo text with these exact strings to decide how to change a node.
     */
    private static final String LOGICAL_AND = "Logical 'and'";
    private static final String LOGICAL_OR = "Logical 'or'";
    private static final String COMPARISON = "Comparison";
    
	/**
	 * Text stored in a logicalOperator element. Any text other than "and" is shown and given an
	 * icon as 'or'.
	 */
	private static final String AND = "and";
	private static final String OR = "or";

    /**
     * Starts as the element passed to the constructor, which the dialog never edits. Only an OK
     * press replaces it with the edited copy.
     */
    private Element             m_filterElement;
    private Tree                m_tree;
    private TreeViewer          m_treeViewer;
    private TreeContentProvider m_contentProvider;
    private Text                m_filterText;
    private Button              m_addButton;
    private Button              m_removeButton;
    /**
     * Static so that the static ValueCellEditor can read it. Every new dialog replaces it, so
     * dialogs alive at the same time all see the list of the one built last.
     */
    private static ArrayList<String>      m_attributeList;
    /**
     * Column property ids, one per tree column in order. CellModifier matches a property by index:
     * 1 is the type, 2 the attribute, 3 the operator and 4 the value.
     */
    private static String[]     s_childNames = {"FilterDialog.col1", "FilterDialog.col2", "FilterDialog.col3",
            "FilterDialog.col4", "FilterDialog.col5"};

    /**
     * Gets non-technical/readable comparison operator
     * Converts 'le' to Less or Equal.
     * @param sOperator
     * @return String operator
     */
    private static String getComparisonOperator(String sOperator)
    {
        // Matching is case-insensitive and happens after trimming, so " LE " yields "Less or
        // Equal". A null operator throws at the trim. The seven names returned are the same seven
        // the operator combo lists.
        sOperator = sOperator.trim();
        if (sOperator.equalsIgnoreCase("le"))
        {
            return "Less or Equal";
        }
        else if (sOperator.equalsIgnoreCase("lt"))
        {
            return "Less";
        }
        else if (sOperator.equalsIgnoreCase("ge"))
        {
            return "Greater or Equal";
        }
        else if (sOperator.equalsIgnoreCase("gt"))
        {
            return "Greater";
        }
        else if (sOperator.equalsIgnoreCase("ne"))
        {
            return "Unequal";
        }
        else if (sOperator.equalsIgnoreCase("eq"))
        {
            return "Equal";
        }
        else if (sOperator.equalsIgnoreCase("like"))
        {
            return "Like";
        }
        // Any other code, including an empty string, shows as "undefined".
        // getBDEComparisonOperator maps that text back to "undefined" as well, not to a valid
        // code.
        return "undefined";
    }

    /**
     * Get BDE comparison operator for the BDE filter
     * @param sOperator
     * @return Returns "le" if input is "Less or Equal".
     */
    private String getBDEComparisonOperator(String sOperator)
    {
        // Inverse of getComparisonOperator, so a code round-trips: "le" becomes "Less or Equal"
        // for display, and picking that entry stores "le" again.
        sOperator = sOperator.trim();
        if (sOperator.equalsIgnoreCase("Less or Equal"))
        {
            return "le";
        }
        else if (sOperator.equalsIgnoreCase("Less"))
        {
            return "lt";
        }
        else if (sOperator.equalsIgnoreCase("Greater or Equal"))
        {
            return "ge";
        }
        else if (sOperator.equalsIgnoreCase("Greater"))
        {
            return "gt";
        }
        else if (sOperator.equalsIgnoreCase("Unequal"))
        {
            return "ne";
        }
        else if (sOperator.equalsIgnoreCase("Equal"))
        {
            return "eq";
        }
        else if (sOperator.equalsIgnoreCase("Like"))
        {
            return "like";
        }
        return "undefined";
    }

    /**
     * @param parentShell
     * @param a_filterElement
     * @param a_selectionElement 
     */
    protected FilterDialog(Shell parentShell, Element a_filterElement, Element a_selectionElement)
    {
        super(parentShell);
        // Adds resizing to the default shell style. The tree and text grab excess space, so they
        // grow with the shell.
        setShellStyle(SWT.RESIZE | getShellStyle());

        m_filterElement = a_filterElement;
        // The shared static list is rebuilt from scratch for this dialog.
        m_attributeList = new ArrayList<String>();
        if (a_selectionElement != null)
        {
            // Every child node of the selection element is cast to Element and its first child
            // read as the name. A whitespace text node, or an element child with no text, would
            // therefore throw here.
            for (int i = 0; i < a_selectionElement.getChildNodes().getLength(); i++)
            {
                Element element = (Element) a_selectionElement.getChildNodes().item(i);
                String sName = element.getFirstChild().getNodeValue();
                // Wildcard entries such as "Order.*" are left out. Only single names like
                // "Order.id" become attribute choices.
                if (!sName.endsWith(".*"))
                {
                    m_attributeList.add(sName);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
     */
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText(TestPlugin.getResourceString("FilterDialog.title"));
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent)
    {
        Composite composite = new Composite(parent, 4);
        GridLayout layout = new GridLayout();
        // Two columns: the tree and filter text on the left, the Add/Remove buttons on the right.
        layout.numColumns = 2;
        composite.setLayout(layout);

        GridData data = new GridData();
        data.verticalAlignment = GridData.FILL;
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = true;
        // Initial size hint of 800 by 300 pixels. The five column widths set below add up to 675.
        data.widthHint = 800;
        data.heightHint = 300;
        composite.setLayoutData(data);

        Composite container = TestUtil.createComposite(composite, 1);

        m_tree = new Tree(container, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        m_tree.setHeaderVisible(true);
        m_tree.setLinesVisible(true);
        m_tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        m_tree.addMouseListener(new MouseAdapter()
        {
            public void mouseDown(MouseEvent event)
            {
                // step leftwards so a click in any column finds the row's item
                int x = event.x;
                TreeItem item = m_tree.getItem(new Point(x, event.y));
                // Example: a click at x=20 that hits nothing tries 15, then 10, then 5, and stops
                // there because the loop only continues while x is above 6. A miss close to the
                // left edge therefore selects nothing.
                while ((item == null) && (x > 6))
                {
                    x = x - 5;
                    item = m_tree.getItem(new Point(x, event.y));
                }
                if (item != null)
                {
                	// Selecting through the viewer rather than the raw tree makes the viewer fire
                	// its selection listeners, which update the buttons.
                	m_treeViewer.setSelection(new StructuredSelection(item.getData()));
                }
            }
        });

        // Column 0 has no header. It shows only the node icon from ChildLabelProvider, and
        // canModify never allows editing it.
        TreeColumn column = new TreeColumn(m_tree, SWT.LEFT);
        column.setWidth(100);

        column = new TreeColumn(m_tree, SWT.LEFT);
        column.setWidth(100);
        column.setText(TestPlugin.getResourceString("FilterDialog.expressionType"));

        column = new TreeColumn(m_tree, SWT.LEFT);
        column.setWidth(175);
        column.setText(TestPlugin.getResourceString("FilterDialog.attribute"));

        column = new TreeColumn(m_tree, SWT.LEFT);
        column.setWidth(100);
        column.setText(TestPlugin.getResourceString("FilterDialog.operator"));

        column = new TreeColumn(m_tree, SWT.LEFT);
        column.setWidth(200);
        column.setText(TestPlugin.getResourceString("FilterDialog.attributeValue"));

        m_treeViewer = new TreeViewer(m_tree);
        // The property ids tie each column to the CellModifier, so the editors array must stay in
        // the same order as s_childNames.
        m_treeViewer.setColumnProperties(s_childNames);
        CellEditor[] editors = new CellEditor[s_childNames.length];
        // Column 0 has a text editor, but canModify always refuses column 0, so this editor never
        // opens.
        editors[0] = new TextCellEditor(m_tree);
        // The type, attribute and operator columns use the combo editor. It fills its choices from
        // the Element that CellModifier.getValue hands it.
        editors[1] = new ValueCellEditor(m_tree);
        editors[2] = new ValueCellEditor(m_tree);
        editors[3] = new ValueCellEditor(m_tree);
        // The value column takes free text. An empty entry turns the value node into an emptyValue
        // element.
        editors[4] = new TextCellEditor(m_tree);

        m_treeViewer.setCellEditors(editors);
        m_treeViewer.setCellModifier(new CellModifier());

        m_contentProvider = new FilterContentProvider();
        m_treeViewer.setContentProvider(m_contentProvider);

        m_treeViewer.setLabelProvider(new ChildLabelProvider());

        m_treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
        {
            public void selectionChanged(SelectionChangedEvent event)
            {
                enableDisableButtons();
            }
        });

        // importNode makes a deep copy owned by the new root's document. All edits touch this
        // copy, and the caller's element stays as it was. The copy is the root's first child,
        // which updateFilterText and buttonPressed both rely on.
        Element root = TestUtil.createElement("root", null);
        root.appendChild(root.getOwnerDocument().importNode(m_filterElement, true));
        m_treeViewer.setInput(root);
        m_treeViewer.expandAll();

        // The read-only filter text is refreshed after each structural change and each cell edit.
        m_filterText = new Text(container, SWT.SINGLE | SWT.BORDER);
        updateFilterText();
        m_filterText.setEditable(false);
        m_filterText.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

        Composite buttonContainer = new Composite(composite, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        buttonContainer.setLayout(layout);
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        data.widthHint = 80;
        buttonContainer.setLayoutData(data);

        m_addButton = new Button(buttonContainer, SWT.CENTER);
        m_addButton.setText(TestPlugin.getResourceString("FilterDialog.addLabel"));
        // Both buttons start disabled because nothing is selected yet. enableDisableButtons turns
        // them on once a suitable node is selected.
        m_addButton.setEnabled(false);
        m_addButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                // Add always appends a logical 'and' expression as the last child of the selected
                // node. A comparison is made by switching a new expression's type to Comparison in
                // the type column.
                addLogicalExpression(null, null, AND, true);
            }
        });
        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_addButton.setLayoutData(data);

        m_removeButton = new Button(buttonContainer, SWT.CENTER);
        m_removeButton.setText(TestPlugin.getResourceString("FilterDialog.removeLabel"));
        m_removeButton.setEnabled(false);
        m_removeButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                removeExpression();
            }

        });
        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_removeButton.setLayoutData(data);

        return container;
    }

    private void updateFilterText()
    {
        // The viewer input is the synthetic root, so its first child is the filter copy being
        // edited. TestUtil renders that copy as text.
        m_filterText.setText(TestUtil.getFilterAsReadableString((Element) ((Element) m_treeViewer.getInput()).getFirstChild()));
    }

    /**
     * Enable/Disable buttons, based on tree selection
     */
    protected void enableDisableButtons()
    {
        TreeItem[] treeItems = m_tree.getSelection();
        boolean expressionButtonEnabled = false;
        boolean removeButtonEnabled = false;

        // With no selection, or anything other than one item, both buttons stay disabled.
        if (treeItems.length == 1)
        {
            removeButtonEnabled = true;
            Element selectedNode = (Element) treeItems[0].getData();
            String nodeName = selectedNode.getNodeName();
            // A Filter node holds at most one top-level expression, so Add is enabled only while
            // it is empty. The Filter itself can never be removed.
            if ("Filter".equals(nodeName))
            {
                expressionButtonEnabled = selectedNode.getFirstChild() == null;
                removeButtonEnabled = false;
            }
            else if (LOGICAL_EXPRESSION.equals(nodeName))
            {
                // A logical expression can take more children and can be removed. A comparison is
                // a leaf, so only Remove stays enabled for it.
                expressionButtonEnabled = true;
            }
        }
        m_addButton.setEnabled(expressionButtonEnabled);
        m_removeButton.setEnabled(removeButtonEnabled);
    }

    /**
     * @param a_parentNode
     * @param a_insertBefore
     * @param a_type
     * @param a_refresh
     */
    protected void addLogicalExpression(Node a_parentNode, Node a_insertBefore, String a_type, boolean a_refresh)
    {
        // With no parent given, the node of the single selected tree item becomes the parent. With
        // nothing selected, nothing is added, but the buttons are still re-evaluated.
        if (a_parentNode == null)
        {
            TreeItem[] treeItems = m_tree.getSelection();
            if (treeItems.length == 1)
            {
                a_parentNode = (Node) treeItems[0].getData();
            }
        }
        if (a_parentNode != null)
        {
            Element logicalExpressionElement = null;
            Element logicalOperatorElement = null;

            Document document = a_parentNode.getOwnerDocument();
            try
            {
                logicalExpressionElement = document.createElement(LOGICAL_EXPRESSION);
                // A null insert-before node appends at the end, which is what the Add button does.
                // modify passes the node being replaced, so the new node takes its place.
                a_parentNode.insertBefore(logicalExpressionElement, a_insertBefore);
                // Each logical expression keeps its logicalOperator as its first child. The label
                // provider, combo editor and modify read the operator through
                // getFirstChild().getFirstChild(), so this order matters.
                logicalOperatorElement = document.createElement("logicalOperator");
                logicalExpressionElement.appendChild(logicalOperatorElement);
                logicalOperatorElement.appendChild(document.createTextNode(a_type));
            }
            catch(Exception ex)
            {
            }

            // modify passes false and refreshes once itself, after removing the replaced node.
            // This avoids redrawing the tree while both the old and new nodes are present.
            if(a_refresh)
            {
                m_treeViewer.refresh();
                m_treeViewer.expandToLevel(a_parentNode, TreeViewer.ALL_LEVELS);
                updateFilterText();
            }
        }
        enableDisableButtons();
    }

    /**
     * 
     * @param a_parentNode
     * @param a_insertBefore
     * @param a_refresh
     */
    protected void addComparisonExpression(Node a_parentNode, Node a_insertBefore, boolean a_refresh)
    {
        // Within this class, this method is called only from modify, when a logical expression's
        // type is changed to Comparison.
        if (a_parentNode == null)
        {
            TreeItem[] treeItems = m_tree.getSelection();
            if (treeItems.length == 1)
            {
                a_parentNode = (Node) treeItems[0].getData();
            }
        }
        if (a_parentNode != null)
        {
            Element comparisonExpressionElement = null;
            Node comparisonOperatorNode = null;
            Node attributeNameNode = null;
            Node attributeValueNode = null;

            Document document = a_parentNode.getOwnerDocument();

            // Children are created in the fixed order comparisonOperator, attributeName,
            // instanceValue. The label provider and cell modifier find them by position (first,
            // second and third child), not by name.
            comparisonExpressionElement = document.createElement(COMPARISON_EXPRESSION);
            a_parentNode.insertBefore(comparisonExpressionElement, a_insertBefore);

            comparisonOperatorNode = document.createElement("comparisonOperator");
            comparisonExpressionElement.appendChild(comparisonOperatorNode);
            // A new comparison defaults to "eq", the first known attribute (or the literal
            // "attribute" when the list is empty) and the value "value".
            comparisonOperatorNode.appendChild(document.createTextNode("eq"));

            String attribute = "attribute";
            if (m_attributeList.size() > 0)
            {
                attribute = m_attributeList.get(0);
            }
            attributeNameNode = document.createElement("attributeName");
            comparisonExpressionElement.appendChild(attributeNameNode);
            attributeNameNode.appendChild(document.createTextNode(attribute));

            attributeValueNode = document.createElement("instanceValue");
            comparisonExpressionElement.appendChild(attributeValueNode);
            attributeValueNode.appendChild(document.createTextNode("value"));

            if (a_refresh)
            {
                m_treeViewer.refresh();
                m_treeViewer.expandToLevel(a_parentNode, TreeViewer.ALL_LEVELS);
                updateFilterText();
            }
        }
        enableDisableButtons();
    }

    protected void removeExpression()
    {
        // Removing a logical expression also drops its whole subtree. The Remove button is
        // disabled for the Filter node, so the root filter stays.
        TreeItem[] treeItems = m_tree.getSelection();
        if (treeItems.length == 1)
        {
            Element selectedNode = (Element) treeItems[0].getData();
            selectedNode.getParentNode().removeChild(selectedNode);

            m_treeViewer.refresh();
            m_treeViewer.expandToLevel(selectedNode, TreeViewer.ALL_LEVELS);
            updateFilterText();
        }
        enableDisableButtons();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
     */
    protected void buttonPressed(int buttonId)
    {
        // On OK, the edited copy replaces the stored element. On Cancel or close, the original
        // stays, so getFilterElement returns it unchanged.
        if(buttonId == IDialogConstants.OK_ID)
        {
            m_filterElement = (Element)((Element)m_treeViewer.getInput()).getFirstChild();
        }
        super.buttonPressed(buttonId);
    }

    /**
     * @return Element filter element
     */
    public Element getFilterElement()
    {
        // Returns the edited copy after OK, otherwise the element given to the constructor.
        return m_filterElement;
    }

    /**
     * Connects the viewer's cell editing to the DOM. getValue hands each editor what it needs,
     * canModify limits edits by node type, and modify rewrites the copied filter and refreshes the
     * view.
     */
    private class CellModifier implements ICellModifier
    {
        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
         */
        public Object getValue(Object a_element, String property)
        {
            Object value = "";
            if (a_element instanceof Element)
            {
                Element element = (Element) a_element;
                try
                {
                    // The returned values differ in type. The type column gets the element itself,
                    // and the attribute and operator columns get the attributeName and
                    // comparisonOperator child elements; ValueCellEditor works on all three. The
                    // value column gets a plain string for the text editor.
                    if (property.equals(s_childNames[0]))
                    {
                        value = "";
                    }
                    else if (property.equals(s_childNames[1]))
                    {
                        value = element;
                    }
                    else if (property.equals(s_childNames[2]))
                    {
                        value = element.getFirstChild().getNextSibling();
                    }
                    else if (property.equals(s_childNames[3]))
                    {
                        value = element.getFirstChild();
                    }
                    else if (property.equals(s_childNames[4]))
                    {
                        // An emptyValue node has no text child, so this chain throws. The
                        // NullPointerException is caught and the editor starts with the "" set
                        // above.
                        value = element.getFirstChild().getNextSibling().getNextSibling().getFirstChild().getNodeValue();
                    }
                }
                catch (NullPointerException ex)
                {
                }
            }
            return value;
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object, java.lang.String)
         */
        public boolean canModify(Object a_element, String property)
        {
            boolean canModify = false;
            if (a_element instanceof Element)
            {
                Element element = (Element) a_element;
                if (property.equals(s_childNames[0]))
                {
                    canModify = false;
                }
                else if (property.equals(s_childNames[1]))
                {
                    // Any node except the Filter can change its type. Attribute, operator and
                    // value are editable only on comparisons.
                    canModify = !"Filter".equals(element.getNodeName());
                }
                else if (property.equals(s_childNames[2]))
                {
                    canModify = COMPARISON_EXPRESSION.equals(element.getNodeName());
                }
                else if (property.equals(s_childNames[3]))
                {
                    canModify = COMPARISON_EXPRESSION.equals(element.getNodeName());
                }
                else if (property.equals(s_childNames[4]))
                {
                    canModify = COMPARISON_EXPRESSION.equals(element.getNodeName());
                }
            }
            return canModify;
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
         */
        public void modify(Object a_element, String property, Object value)
        {
            // The viewer passes the TreeItem here, not the element as in getValue and canModify,
            // so the node is taken from the item's data.
            if (a_element instanceof TreeItem)
            {
                Element element = (Element) ((TreeItem) a_element).getData();
                String nodeName = element.getNodeName();

                if (property.equals(s_childNames[1]))
                {
                    // Choosing Comparison replaces a logical expression with a fresh default
                    // comparison in the same position. The combo offers Comparison for a logical
                    // expression only when its operator is its single child node, so no
                    // sub-expressions are lost.
                    if (COMPARISON.equals(value))
                    {
                        if (!COMPARISON_EXPRESSION.equals(nodeName))
                        {
                            Node parent = element.getParentNode();
                            // The new node is inserted before the old one, which must still be
                            // attached to serve as the reference point. Only then is the old node
                            // removed.
                            addComparisonExpression(parent, element, false);
                            parent.removeChild(element);
                            m_treeViewer.expandToLevel(parent, TreeViewer.ALL_LEVELS);
                        }
                    }
                    else if (LOGICAL_AND.equals(value))
                    {
                        // A comparison switched to 'and' is replaced by an empty logical 'and'
                        // expression, losing its attribute, operator and value. A logical
                        // expression only has its operator text rewritten, and only if it differs.
                        if (COMPARISON_EXPRESSION.equals(nodeName))
                        {
                            Node parent = element.getParentNode();
                            addLogicalExpression(parent, element, AND, false);
                            parent.removeChild(element);
                            m_treeViewer.expandToLevel(parent, TreeViewer.ALL_LEVELS);
                        }
                        else if (!AND.equals(element.getFirstChild().getFirstChild().getNodeValue()))
                        {
                            element.getFirstChild().getFirstChild().setNodeValue(AND);
                        }
                    }
                    else if (LOGICAL_OR.equals(value))
                    {
                        // Same as the 'and' case with "or". The literal "or" compared below equals
                        // OR.
                        if (COMPARISON_EXPRESSION.equals(nodeName))
                        {
                            Node parent = element.getParentNode();
                            addLogicalExpression(parent, element, OR, false);
                            parent.removeChild(element);
                            m_treeViewer.expandToLevel(parent, TreeViewer.ALL_LEVELS);
                        }
                        else if (!"or".equals(element.getFirstChild().getFirstChild().getNodeValue()))
                        {
                            element.getFirstChild().getFirstChild().setNodeValue(OR);
                        }
                    }
                }
                else if (property.equals(s_childNames[2]))
                {
                    if (COMPARISON_EXPRESSION.equals(nodeName))
                    {
                        // The attribute name is the second child. It is created if missing and
                        // given a default text node if empty, so the final setNodeValue always has
                        // a text node to write to.
                        Node attributeNameNode = element.getFirstChild().getNextSibling();
                        if(attributeNameNode == null)
                        {
                            attributeNameNode = element.getOwnerDocument().createElement("attributeName");
                            element.appendChild(attributeNameNode);
                        }
                        if(!attributeNameNode.hasChildNodes())
                        {
                            String attribute = "attribute";
                            if (m_attributeList.size() > 0)
                            {
                                attribute = m_attributeList.get(0);
                            }
                            attributeNameNode.appendChild(element.getOwnerDocument().createTextNode(attribute));
                        }
                        attributeNameNode.getFirstChild().setNodeValue((String)value);
                    }
                    else if (LOGICAL_EXPRESSION.equals(nodeName))
                    {
                        element.getFirstChild().getFirstChild().setNodeValue((String)value);
                    }
                }
                else if (property.equals(s_childNames[3]))
                {
                    // The combo returns its text, for example "Greater or Equal", which is stored
                    // as the code "ge" in the comparisonOperator's text node.
                    if (value instanceof String)
                    {
                        element.getFirstChild().getFirstChild().setNodeValue(getBDEComparisonOperator((String) value));
                    }
                }
                else if(property.equals(s_childNames[4]))
                {
                    // The value node is the third child, and its element name records whether a
                    // value exists. It is an instanceValue with a text child for a value, or a
                    // childless emptyValue for "".
                    Node attributeValueNode = element.getFirstChild().getNextSibling().getNextSibling();
                    boolean isEmpty = "".equals(value);

                    if(attributeValueNode == null)
                    {
                        Document doc = element.getOwnerDocument();
                        if (isEmpty)
                        {
                        	attributeValueNode = doc.createElement("emptyValue");
                        }
                        else
                        {
                        	attributeValueNode = doc.createElement("instanceValue");
                        }
                        element.appendChild(attributeValueNode);
                    }
                    // Example: clearing "value" removes the instanceValue node and appends a
                    // childless emptyValue. As long as the value node is the last child, removing
                    // and appending keeps it third.
                    if(isEmpty)
                    {
                        // An emptyValue that has children is also rebuilt, so it always ends up
                        // empty.
                        if(attributeValueNode.hasChildNodes() || attributeValueNode.getNodeName().equals("instanceValue"))
                        {
                            element.removeChild(attributeValueNode);
                            attributeValueNode = element.getOwnerDocument().createElement("emptyValue");
                            element.appendChild(attributeValueNode);
                        }
                    }
                    else
                    {
                        if(attributeValueNode.hasChildNodes())
                        {
                            // Typing "42" over an emptyValue replaces it with an instanceValue
                            // whose placeholder text "value" is then overwritten with "42".
                            if(attributeValueNode.getNodeName().equals("emptyValue"))
                            {
                                element.removeChild(attributeValueNode);
                                attributeValueNode = element.getOwnerDocument().createElement("instanceValue");
                                element.appendChild(attributeValueNode);
                                attributeValueNode.appendChild(attributeValueNode.getOwnerDocument().createTextNode("value"));
                            }
                            attributeValueNode.getFirstChild().setNodeValue((String)value);
                        }
                        else
                        {
                            if(attributeValueNode.getNodeName().equals("emptyValue"))
                            {
                                element.removeChild(attributeValueNode);
                                attributeValueNode = element.getOwnerDocument().createElement("instanceValue");
                                element.appendChild(attributeValueNode);
                            }
                            // A placeholder text node is added first so that setNodeValue on the
                            // next line has a node to overwrite.
                            attributeValueNode.appendChild(attributeValueNode.getOwnerDocument().createTextNode("value"));
                            attributeValueNode.getFirstChild().setNodeValue((String)value);
                        }
                    }
                }
                // update text box with filter
                updateFilterText();
                // update tree
                m_treeViewer.refresh();
            }
        }
    }

    /**
     * Lists a node's children for the tree by node kind, so that only expressions show as rows.
     */
    static class FilterContentProvider extends TreeContentProvider
    {
        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
         */
        public Object[] getElements(Object inputElement)
        {
            Object[] children = null;
            // A comparison is a leaf; its operator, attribute and value appear as columns, not as
            // child rows.
            if (COMPARISON_EXPRESSION.equals(((Element) inputElement).getNodeName()))
            {
                children = new Object[0];
            }
            else if (LOGICAL_EXPRESSION.equals(((Element) inputElement).getNodeName()))
            {
                List<Node> list = new ArrayList<Node>();
                NodeList childNodes = ((Node) inputElement).getChildNodes();
                for(int i=0; i<childNodes.getLength(); i++)
                {
                    Node element = childNodes.item(i);
                    // For a logical expression, the logicalOperator element and text nodes, such
                    // as whitespace between elements, are skipped, leaving only sub-expressions.
                    // Any other node goes to the inherited provider.
                    if(!"logicalOperator".equals(element.getNodeName()) 
                            && element.getNodeType() != Element.TEXT_NODE)
                    {
                        list.add(element);
                    }
                }
                children = list.toArray();
            }
            else
            {
                children = super.getElements(inputElement);
            }
            return children;
        }
    }

    /**
     * Read-only combo editor whose choices depend on the element passed in. Its output value is
     * the chosen text, which modify compares with the labels or maps back to an operator code.
     */
    public static class ValueCellEditor extends CellEditor
    {
        private Element  m_element;
        private CCombo   m_combo;

        /**
         * @param a_parent
         */
        public ValueCellEditor(Composite a_parent)
        {
            super(a_parent);
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doSetFocus()
         */
        protected void doSetFocus()
        {
            // m_combo is built in createControl, which the CellEditor constructor runs, so the
            // combo exists before focus is requested.
            m_combo.setFocus();
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#createControl(org.eclipse.swt.widgets.Composite)
         */
        protected Control createControl(Composite cell)
        {
            m_combo = new CCombo(cell, SWT.LEFT);
            m_combo.setFont(cell.getFont());
            m_combo.setBackground(cell.getBackground());
            // Not editable, so the user can only pick one of the listed entries.
            m_combo.setEditable(false);
            m_combo.setEnabled(true);
            m_combo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

            return m_combo;
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doGetValue()
         */
        protected Object doGetValue()
        {
            return m_combo.getText();
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doSetValue(java.lang.Object)
         */
        protected void doSetValue(Object value)
        {
            // Anything other than an Element, such as the string for the value column, is ignored.
            // The list is cleared first because one editor instance is reused for every row.
            if (value instanceof Element)
            {
                m_combo.removeAll();
                m_element = (Element) value;
                if (LOGICAL_EXPRESSION.equals(m_element.getNodeName()))
                {
                    m_combo.add(LOGICAL_AND);
                    m_combo.add(LOGICAL_OR);
                    // A logical expression whose only child is its logicalOperator may be turned
                    // into a comparison. When it has sub-expressions, that choice is not listed.
                    if(m_element.getChildNodes().getLength() == 1)
                    {
                        m_combo.add(COMPARISON);
                    }
                    if (AND.equals(m_element.getFirstChild().getFirstChild().getNodeValue()))
                    {
                        m_combo.setText(LOGICAL_AND);
                    }
                    else
                    {
                        m_combo.setText(LOGICAL_OR);
                    }
                }
                if (COMPARISON_EXPRESSION.equals(m_element.getNodeName()))
                {
                    m_combo.add(LOGICAL_AND);
                    m_combo.add(LOGICAL_OR);
                    m_combo.add(COMPARISON);
                    m_combo.setText(COMPARISON);
                }
                // Attribute choices come from the shared static list. The current name is shown
                // even if it is not in that list.
                if ("attributeName".equals(m_element.getNodeName()))
                {
                    for (int i = 0; i < m_attributeList.size(); i++)
                    {
                        m_combo.add(m_attributeList.get(i));
                    }
                    m_combo.setText(m_element.getFirstChild().getNodeValue());
                }
                else if ("comparisonOperator".equals(m_element.getNodeName()))
                {
                    m_combo.add("Less or Equal");
                    m_combo.add("Less");
                    m_combo.add("Greater or Equal");
                    m_combo.add("Greater");
                    m_combo.add("Unequal");
                    m_combo.add("Equal");
                    m_combo.add("Like");
                    // The stored code is shown by its display name, for example "ne" as "Unequal".
                    // An unknown code shows "undefined", which is not one of the items.
                    m_combo.setText(getComparisonOperator(m_element.getFirstChild().getNodeValue()));
                }
            }
        }
    }

    /**
     * Supplies icons and column texts from the DOM nodes, reading comparison parts by the same
     * positions that modify writes them to.
     */
    static class ChildLabelProvider extends LabelProvider implements ITableLabelProvider
    {
        public String getText(Object a_element)
        {
            Element element = (Element) a_element;
            // Gives "C" for a comparison, "L" for a logical expression and "" for anything else.
            if (COMPARISON_EXPRESSION.equals(element.getNodeName()))
            {
                return "C";
            }
            else if (LOGICAL_EXPRESSION.equals(element.getNodeName()))
            {
                return "L";
            }
            return "";
        }

        public Image getColumnImage(Object a_element, int columnIndex)
        {
            if ((columnIndex == 0) && (a_element instanceof Element))
            {
                Element element = (Element) a_element;
                String nodeName = element.getNodeName();
                if ("Filter".equals(nodeName))
                {
                    return TestPlugin.getImage("filter.gif");
                }
                else if (COMPARISON_EXPRESSION.equals(nodeName))
                {
                    return TestPlugin.getImage("comparison_expression.gif");
                }
                else if(LOGICAL_EXPRESSION.equals(nodeName))
                {
                    // Operator text other than "and" gets the 'or' icon.
                    if (AND.equals(element.getFirstChild().getFirstChild().getNodeValue()))
                    {
                        return TestPlugin.getImage("logical_and_expression.gif");
                    }
                    return TestPlugin.getImage("logical_or_expression.gif");
                }
            }
            return null;
        }

        public String getColumnText(Object a_element, int columnIndex)
        {
            if (a_element instanceof Element)
            {
                Element element = (Element) a_element;
                String nodeName = element.getNodeName();
                try
                {
                    switch (columnIndex)
                    {
                        // Column 1 shows the expression type and is blank for the Filter. The
                        // break statements fall through to the final return of "".
                        case 1:
                            if ("Filter".equals(nodeName))
                            {
                                return "";
                            }
                            else if (COMPARISON_EXPRESSION.equals(nodeName))
                            {
                                return COMPARISON;
                            }
                            else if (LOGICAL_EXPRESSION.equals(nodeName))
                            {
                                if (AND.equals(element.getFirstChild().getFirstChild().getNodeValue()))
                                {
                                    return LOGICAL_AND;
                                }
                                return LOGICAL_OR;
                            }
                            break;
                        case 2:
                            if (COMPARISON_EXPRESSION.equals(nodeName))
                            {
                                // The second child is attributeName, and its text is the attribute
                                // shown.
                                return element.getFirstChild().getNextSibling().getFirstChild().getNodeValue();
                            }
                            break;
                        case 3:
                            if (COMPARISON_EXPRESSION.equals(nodeName))
                            {
                                // The first child is comparisonOperator; its stored code is shown
                                // by its display name.
                                return getComparisonOperator(element.getFirstChild().getFirstChild().getNodeValue());
                            }
                            break;
                        case 4:
                            if (COMPARISON_EXPRESSION.equals(nodeName))
                            {
                                // For an emptyValue the missing text child throws, which is caught
                                // below, so the cell shows blank.
                                return element.getFirstChild().getNextSibling().getNextSibling().getFirstChild().getNodeValue();
                            }
                            break;
                        default:
                            // Column 0 has no text; it shows only the icon.
                            return "";
                    }
                }
                catch (NullPointerException ex)
                {
                    return "";
                }
            }
            return "";
        }
    }
}
