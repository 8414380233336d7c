/*
 * Shows a resizable dialog for filling in a request from an XML template. The constructor copies
 * the template into a new DOM document, and createDialogArea merges the given request element into
 * that copy before showing it in a three-column tree: name, a has-value checkbox and the value.
 * The request element itself is only read. Attributes whose names start with "_" act as markup:
 * _many allows duplicating and removing sibling copies, _optional makes the checkbox toggleable
 * and lets empty elements be dropped, and _enum lists the choices for the value editor; plain
 * attributes hold "|"-separated choices with the selected one first. CellModifier and the
 * Duplicate/Remove buttons change the copy in place, and getChangedElement strips the markup and
 * returns the copy.
 */
package com.calravio.istudio.test.test;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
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
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequestDialog extends Dialog {

	/**
	 * Tree widget wrapped by m_treeViewer; its items carry the DOM Element or Attr they display as
	 * their data.
	 */
	private Tree m_tableTree;
	private TreeViewer m_treeViewer;
	private Element m_requestElement;
	/**
	 * Private deep copy of the caller's template; every edit in the dialog and the final result
	 * live in this copy.
	 */
	private Element m_templateElement;
	private Button m_duplicateButton;
	private Button m_removeButton;
	/**
	 * Used both as the viewer's column properties and as the keys CellModifier compares against,
	 * so index 0 is the name, 1 the has-value checkbox and 2 the value column.
	 */
	private static String[] s_childNames =
		new String[] {
			TestPlugin.getResourceString("TestEditor.requestDataElement"),
			TestPlugin.getResourceString("RequestDialog.hasValue"),
			TestPlugin.getResourceString("TestEditor.requestDataAttribute")};

	protected RequestDialog(
		Shell parentShell,
		Element a_templateElement,
		Element a_requestElement) {

		super(parentShell);
		setShellStyle(
			SWT.RESIZE | getShellStyle());
		// The request is kept as given and never modified; its values are read into the template
		// copy later, in createDialogArea.
		m_requestElement = a_requestElement;

		// Imports the template with all descendants into an empty document, so the caller's
		// template is unaffected. If building the copy throws, the exception is swallowed and
		// m_templateElement stays null; mergeElements then returns at once and the viewer gets a
		// null input.
		try {
			DocumentBuilderFactory documentBuilderFactory = null;
			DocumentBuilder documentBuilder = null;
			Document document = null;
			documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			document = documentBuilder.newDocument();
			m_templateElement =
				(Element) document.importNode(a_templateElement, true);

		}
		catch (Exception e) {
			// do nothing
		}
	}

	/** 
	 * Sets the title of the dialog shell.
	 */
	protected void configureShell(Shell newShell) {

		super.configureShell(newShell);
		newShell.setText(
			TestPlugin.getResourceString("RequestDialog.title"));
	}

	/*
	 * @see Window#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite a_parent) {

		Composite container = (Composite) super.createDialogArea(a_parent);

		Composite composite = new Composite(container, 4);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		composite.setLayoutData(data);

		// create model editor region
		m_tableTree =
			new Tree(
				composite,
				SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		m_tableTree.setHeaderVisible(true);
		m_tableTree.setLinesVisible(true);
		m_tableTree.setEnabled(true);
		// A click in empty space, for example to the left of an indented row, returns no item, so
		// the probe moves 25 pixels left until it hits an item or x falls to 26 or below. For
		// example, a click at x=80 probes 80, 55, 30 and 5.
		m_tableTree.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int x = event.x;
				TreeItem item = m_tableTree.getItem(new Point(x, event.y));
				while (item == null && x > 26) {
					x -= 25;
					item =
						m_tableTree.getItem(new Point(x, event.y));
				}
				if (item != null) {
					m_treeViewer.setSelection(
						new StructuredSelection(item.getData()));
				}
			}
		});

		// Create table/tree viewer
		m_treeViewer = new TreeViewer(m_tableTree);
		// Property names must match the CellModifier comparisons, and the editors array below must
		// follow the same index order as the columns.
		m_treeViewer.setColumnProperties(s_childNames);

		// Create the cell editors
		CellEditor[] editors = new CellEditor[s_childNames.length];
		// Column 0 gets a text editor, but CellModifier.canModify never allows editing the name.
		editors[0] = new TextCellEditor(m_tableTree);
		editors[1] = new CheckboxCellEditor(m_tableTree);
		// The value editor accepts the Element or Attr returned by CellModifier.getValue, not a
		// plain string.
		editors[2] = new ValueCellEditor(m_tableTree);

		// create the table columns
		TreeColumn column =
			new TreeColumn(m_tableTree, SWT.LEFT);
		column.setText(
			TestPlugin.getResourceString("TestEditor.requestDataElement"));
		column.setWidth(250);
		TreeColumn staticDataColumn =
			new TreeColumn(m_tableTree, SWT.LEFT);
		staticDataColumn.setText(s_childNames[1]);
		staticDataColumn.setWidth(100);
		TreeColumn valueColumn =
			new TreeColumn(m_tableTree, SWT.LEFT);
		valueColumn.setText(
			TestPlugin.getResourceString(
				"TestEditor.requestDataAttribute"));
		valueColumn.setWidth(200);

		// Create some space between the Tree and the buttons
		Composite buttonContainer = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		buttonContainer.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.widthHint = 80;
		buttonContainer.setLayoutData(data);

		// Create duplicate button
		m_duplicateButton =
			new Button(buttonContainer, SWT.CENTER);
		m_duplicateButton.setText(
			TestPlugin.getResourceString(
				"RequestDialog.duplicateLabel"));
		m_duplicateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				duplicateNodeData();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_duplicateButton.setLayoutData(data);
		// Both buttons start disabled and are only switched on by the selection listener added
		// further down.
		m_duplicateButton.setEnabled(false);

		// Create remove button
		m_removeButton =
			new Button(buttonContainer, SWT.CENTER);
		m_removeButton.setText(
			TestPlugin.getResourceString("RequestDialog.removeLabel"));
		m_removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeNodeData();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_removeButton.setLayoutData(data);
		m_removeButton.setEnabled(false);

		// Set the editors, cell modifier, and contentProvider,
		// labelProvider
		m_treeViewer.setCellEditors(editors);
		m_treeViewer.setCellModifier(new CellModifier());
		m_treeViewer.setContentProvider(
			new TreeContentProvider(true));
		ILabelProvider labelProvider = new ElementLabelProvider();
		m_treeViewer.setLabelProvider(labelProvider);

		// Request values are merged into the template copy before the copy becomes the input, so
		// the first rendering already shows them.
		mergeElements(
			(org.w3c.dom.Node) m_templateElement,
			(org.w3c.dom.Node) m_requestElement);

		m_treeViewer.setAutoExpandLevel(2);
		m_treeViewer.setInput(m_templateElement);
		// This first selection is made before the selection listener is attached, so it does not
		// enable the buttons; they change only on a later selection.
		if (m_tableTree.getItemCount() > 0) {
			m_treeViewer.setSelection(
				new StructuredSelection(
					m_tableTree.getItem(0).getData()));
		}
		m_treeViewer.addSelectionChangedListener(
			new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				TreeItem[] treeItems = m_tableTree.getSelection();
				boolean duplEnabled = false;
				boolean removeEnabled = false;
				if (treeItems.length == 1) {
					Node selectedNode =
						(Node) treeItems[0].getData();
					// Duplicate is allowed only for elements marked _many="true". Remove also
					// needs another sibling with the same name, so at least one instance of a
					// repeatable element always stays.
					if (selectedNode instanceof Element
						&& "true".equals(
							((Element) selectedNode).getAttribute(
								"_many"))) {
						duplEnabled = true;
						// if there is a sibling with the same name,
						// the selected node can be removed
						if (sameSiblingExists(selectedNode)) {
							removeEnabled = true;
						}
					}
				}
				m_duplicateButton.setEnabled(duplEnabled);
				m_removeButton.setEnabled(removeEnabled);
			}

			// Scans every child of the parent, skipping the node itself, and compares node names
			// only; attributes and values are not compared.
			private boolean sameSiblingExists(Node selectedNode) {
				NodeList allChilds =
					selectedNode.getParentNode().getChildNodes();
				for (int i = 0; i < allChilds.getLength(); i++) {
					Node child = allChilds.item(i);
					if (child != selectedNode
						&& child
							.getNodeName()
							.equals(selectedNode.getNodeName())) {
						return true;
					}
				}
				return false;
			}
		});

		data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.heightHint = 200;
		m_tableTree.setLayoutData(data);

		return container;
	}

	/**
	 * Acts only on a single selected row. The deep clone keeps all attributes, including _many, so
	 * the copy can itself be duplicated or removed.
	 */
	protected void duplicateNodeData() {
		TreeItem[] treeItems = m_tableTree.getSelection();
		if (treeItems.length == 1) {
			// deep clone the selected node and insert it after the selected one
			Node selectedNode = (Node) treeItems[0].getData();
			Node newNode = selectedNode.cloneNode(true);
			// insertBefore the next sibling puts the clone directly after the original; with no
			// next sibling, appending has the same effect.
			if (selectedNode.getNextSibling() == null) {
				selectedNode.getParentNode().appendChild(newNode);
			}
			else {
				selectedNode.getParentNode().insertBefore(
					newNode,
					selectedNode.getNextSibling());
			}
			// The viewer is refreshed from the DOM first so the new node has a tree item to expand
			// and select; setSelection with reveal then scrolls it into view.
			m_treeViewer.refresh();
			m_treeViewer.expandToLevel(
				newNode,
				m_treeViewer.getAutoExpandLevel());
			ISelection newSelection =
				new StructuredSelection(newNode);
			m_treeViewer.setSelection(newSelection, true);
		}
	}

	/**
	 * Detaches the selected node with its whole subtree from its parent in the template copy; the
	 * Remove button is enabled only when a same-named sibling remains.
	 */
	protected void removeNodeData() {
		TreeItem[] treeItems = m_tableTree.getSelection();
		if (treeItems.length == 1) {
			Node selectedNode = (Node) treeItems[0].getData();
			// remove the selected node together with its children
			if (selectedNode != null) {
				selectedNode.getParentNode().removeChild(
					selectedNode);
			}
			m_treeViewer.refresh();
		}
	}

	/**
	 * Finds children of m_parent by node name and remembers the last match in m_lastNode, so
	 * repeated calls walk through same-named children in document order.
	 */
	private class NodeSearcher {
		private Node m_lastNode;

		private Node m_parent;

		public NodeSearcher(Node a_parent) {
			m_parent = a_parent;
			m_lastNode = null;
		}
		public NodeSearcher(Node a_parent, Node a_lastNode) {
			m_parent = a_parent;
			m_lastNode = a_lastNode;
		}

		/**
		 * Searches circularly: it starts after the last match, or at the first child if there is
		 * none or the last match has no next sibling, wraps to the first child at the end, and
		 * stops on returning to the start. When the only child was already the last match, the
		 * start equals it and null is returned.
		 */
		public Node findNode(String nodeName) {
			Node beginNode = m_parent.getFirstChild();
			if (m_lastNode != null
				&& m_lastNode.getNextSibling() != null) {
				beginNode = m_lastNode.getNextSibling();
			}
			if (beginNode == m_lastNode) {
				return null;
			}

			Node child = beginNode;
			while (child != null) {
				if (nodeName.equals(child.getNodeName())) {
					m_lastNode = child;
					return child;
				}
				else {
					child = child.getNextSibling();
					if (child == null) {
						child = m_parent.getFirstChild();
					}
					if (child == beginNode) {
						// end of cycle
						break;
					}
				}
			}
			return null;
		}

		/**
		 * Searches forward only, from the sibling after the last match, without wrapping; returns
		 * null if nothing has been found yet.
		 */
		public Node findNextNode(String nodeName) {
			if (m_lastNode != null) {
				Node child = m_lastNode.getNextSibling();
				while (child != null) {
					if (nodeName.equals(child.getNodeName())) {
						m_lastNode = child;
						return child;
					}
					else {
						child = child.getNextSibling();
					}
				}
			}
			return null;
		}
	}

	/**
	 * Copies request values into the template subtree, matching children by element name. One
	 * searcher is shared across all template children, so request children are consumed in order;
	 * for example, a second template child named "a" matches the request's second "a". Repeatable
	 * (_many) template nodes are cloned for each extra request node; other nodes get the extra
	 * request nodes imported after them. The recursion descends into each matched pair, and the
	 * attribute step at the end selects request values in the template's choice lists.
	 */
	private void mergeElements(Node a_template, Node a_request) {
		NodeSearcher searcher = new NodeSearcher(a_request);
		// if template is empty element
		if (a_template == null) {
			return;
		}

		// find node with the same name in the request element
		for (Node templateNode = a_template.getFirstChild();
			templateNode != null;
			templateNode = templateNode.getNextSibling()) {
			// Text, comment and other non-element template children carry no request data and are
			// skipped.
			if (templateNode.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String nodeName = templateNode.getNodeName();
			boolean hasMany =
				"true".equals(
					((Element) templateNode).getAttribute("_many"));

			// if many are allowed, we will create new node for every node from request
			Node firstTemplateChild =
				templateNode.getFirstChild();
			Node requestNode = searcher.findNode(nodeName);
			while (requestNode != null) {
				Node firstRequestChild = requestNode.getFirstChild();
				// Only a leading text child counts as a request value; a request node whose first
				// child is an element passes its data on solely through the recursive merge below.
				if (firstRequestChild != null
					&& firstRequestChild.getNodeType()
						== Node.TEXT_NODE) {
					// copy request value to template
					String requestData =
						firstRequestChild.getNodeValue();
					// The template already holds a simple value. A clone gets the request text
					// directly. The original is overwritten only when a_template has no other
					// child of the same name, so repeated template entries keep their own values.
					if (firstTemplateChild != null
						&& firstTemplateChild.getNodeType()
							== Node.TEXT_NODE) {
						// the node has one child which is text node - simple values
						if (templateNode.getFirstChild() != firstTemplateChild) {
							// templateNode is a copy made for a later request element
							templateNode.getFirstChild().setNodeValue(requestData);
						}
						else if (!nodeContainsMultipleSameNames(
							a_template,
							templateNode)) {
							firstTemplateChild.setNodeValue(requestData);
						}
					}
					else {
						// Template node without a text value. For a _many node whose first child
						// is text, a fresh clone carrying only the request text is appended to the
						// parent and becomes the current node; otherwise the request text is added
						// as a new text child.
						if (hasMany
							&& templateNode.hasChildNodes()
							&& templateNode.getFirstChild().getNodeType()
								== Node.TEXT_NODE) {
							// if we have more than one element in request for
							// this value in template, we should clone it.
							// first clone it
							Node parent = templateNode.getParentNode();
							Node newNode = templateNode.cloneNode(true);
							// remove all children and set value
							while (newNode.getFirstChild() != null) {
								newNode.removeChild(newNode.getFirstChild());
							}
							newNode.appendChild(
								newNode.getOwnerDocument().createTextNode(
									requestData));
							// now append the new node
							parent.appendChild(newNode);
							templateNode = newNode;
						}
						else {
							templateNode.appendChild(
								templateNode
									.getOwnerDocument()
									.createTextNode(requestData));
						}
					}
				}
				else if (firstRequestChild == null) {
					// if there are no children, in request add text node
					if (requestNode.hasAttributes()) {
						templateNode.appendChild(
							templateNode
								.getOwnerDocument()
								.createTextNode(
								""));
					}
				}

				// if this node is marked as many, we need to repeat it
				if (hasMany) {
					mergeElements(templateNode, requestNode);
					requestNode = searcher.findNextNode(nodeName);
					if (requestNode != null) {
						Node parent = templateNode.getParentNode();

						// if there is no siblings with the same name,
						// which are after the template node, created new one
						NodeSearcher templateSearcher =
							new NodeSearcher(parent, templateNode);
						if (templateSearcher.findNextNode(nodeName)
							== null) {
							Node newNode = templateNode.cloneNode(true);
							// append the new node
							parent.appendChild(newNode);
							templateNode = newNode;
						}
					}
				}
				else {
					// Non-repeatable case: the first request node maps to the existing template
					// node, and each further same-named request node is imported whole into the
					// template document and inserted after the previous template node. The loop
					// then breaks, because the searcher has used up all request nodes of this
					// name.
					Node lastTemplateNode = templateNode;
					Node lastRequestNode = requestNode;
					requestNode = searcher.findNextNode(nodeName);
					while (requestNode != null) {
						// we need to create new node, to represent
						// new element
						Element newNode =
							(Element) lastTemplateNode.getOwnerDocument().importNode(
								requestNode,
								true);
						// now copy attributes to several selected values
						NamedNodeMap templateAttributes =
							lastTemplateNode.getAttributes();
						NamedNodeMap requestAttributes =
							newNode.getAttributes();
						// Underscore markup attributes such as _optional or _enum missing from the
						// imported request copy are taken from the template node, so the new node
						// behaves like its template in the editor and in removeUnusedElements.
						if (templateAttributes != null
							&& requestAttributes != null) {
							for (int i = 0;
								i < templateAttributes.getLength();
								i++) {
								Attr templateAttribute =
									(Attr) templateAttributes.item(i);
								if (!templateAttribute
									.getNodeName()
									.startsWith("_")) {
									continue;
								}
								Node requestAttribute =
									requestAttributes.getNamedItem(
										templateAttribute.getNodeName());
								if (requestAttribute == null) {
									newNode.setAttribute(
										templateAttribute.getNodeName(),
										templateAttribute.getNodeValue());
								}
							}
						}

						// Each previous pair is merged before the new node is inserted, and the
						// last pair is merged after the loop, so every template/request pair is
						// merged exactly once.
						mergeElements(lastTemplateNode, lastRequestNode);

						// append the new node
						if (lastTemplateNode.getNextSibling() == null) {
							lastTemplateNode.getParentNode().appendChild(
								newNode);
						}
						else {
							lastTemplateNode.getParentNode().insertBefore(
								newNode,
								lastTemplateNode.getNextSibling());
						}

						lastTemplateNode = newNode;
						lastRequestNode = requestNode;
						requestNode = searcher.findNextNode(nodeName);
					}
					mergeElements(lastTemplateNode, lastRequestNode);

					templateNode = lastTemplateNode;
					break;
				}
			}

			// if nodes with the same name in the template are following
			// the current node, reassign current node to the last one
			// in order to prevent cycle			
			NodeSearcher repeatingInTemplateSearcher =
				new NodeSearcher(a_request, templateNode);
			Node nextTemplateSibling =
				repeatingInTemplateSearcher.findNextNode(nodeName);
			while (nextTemplateSibling != null) {
				templateNode = nextTemplateSibling;
				nextTemplateSibling =
					repeatingInTemplateSearcher.findNextNode(nodeName);
			}
		}

		// now copy attributes to several selected values
		NamedNodeMap templateAttributes = a_template.getAttributes();
		NamedNodeMap requestAttributes = a_request.getAttributes();
		if (templateAttributes != null && requestAttributes != null) {
			for (int i = 0; i < templateAttributes.getLength(); i++) {
				Attr templateAttribute =
					(Attr) templateAttributes.item(i);
				if (templateAttribute
					.getNodeName()
					.startsWith("_")) {
					continue;
				}
				Node requestAttribute =
					requestAttributes.getNamedItem(
						templateAttribute.getNodeName());
				if (requestAttribute == null) {
					continue;
				}
				// now shift selected item of the template to be the same
				switchAttributeSequence(
					templateAttribute,
					requestAttribute.getNodeValue());
			}
		}
	}

	/**
	 * True when parentNode has another child, not childNode itself, with childNode's node name;
	 * only direct children are checked.
	 */
	private boolean nodeContainsMultipleSameNames(
		Node parentNode,
		Node childNode) {
		Node currentNode = parentNode.getFirstChild();
		while (currentNode != null) {
			if (currentNode != childNode
				&& currentNode.getNodeName().equals(
					childNode.getNodeName())) {
				return true;
			}
			currentNode = currentNode.getNextSibling();
		}

		return false;
	}

	/**
	 * Changes the template copy in place, so after this call its underscore markup is gone and the
	 * lists are reduced to one value. The caller receives the same Element the dialog edits, not a
	 * copy.
	 */
	public Element getChangedElement() {
		// before we return the element, we should remove all non selected
		// elements
		removeUnusedElements(m_templateElement);
		return m_templateElement;
	}

	/**
	 * Works bottom-up: each child is processed first and reports whether it was marked
	 * _optional="true". An optional element left without children is removed, which can cascade;
	 * for example, an optional parent whose only child was an empty optional element becomes empty
	 * and is removed too. Returns a_node's own optional flag for its caller.
	 */
	private boolean removeUnusedElements(Node a_node) {
		boolean optional;
		Node node = a_node.getFirstChild();
		while (node != null) {
			optional = removeUnusedElements(node);
			if (node.getNodeType() == Node.ELEMENT_NODE
				&& !node.hasChildNodes()
				&& optional) {
				// optional elements without a value are removed
				Node removeNode = node;
				// The next sibling is taken before removing, because a detached node no longer has
				// a sibling to continue from.
				node = node.getNextSibling();
				a_node.removeChild(removeNode);
			}
			else {
				node = node.getNextSibling();
			}
		}

		// now traverse all attributes and remove options
		boolean optionalNode = false;
		NamedNodeMap attributes = a_node.getAttributes();
		if (attributes != null) {
			// i advances only when an attribute is kept; the map is live, so after a removal the
			// next attribute shifts into position i.
			for (int i = 0; i < attributes.getLength();) {
				Attr attribute = (Attr) attributes.item(i);
				if (attribute.getNodeName().startsWith("_")) {
					// The _optional value is checked ignoring case, so "TRUE" also counts, before
					// the attribute itself is removed.
					if ("_optional".equals(attribute.getNodeName())) {
						optionalNode =
							attribute.getNodeValue().equalsIgnoreCase(
								"true");
					}
					attributes.removeNamedItem(attribute.getNodeName());
				}
				else {
					// here remove all except the value
					String nodeValue = attribute.getNodeValue();
					// Keeps only the selected first choice; for example, "GET|POST|PUT" becomes
					// "GET".
					int pos = nodeValue.indexOf("|");
					if (pos != -1) {
						attribute.setNodeValue(
							nodeValue.substring(0, pos));
					}
					i++;
				}
			}
		}
		return optionalNode;
	}

	/**
	 * Moves the given value to the front of the "|" separated
	 * list of values held by the attribute.
	 */
	private void switchAttributeSequence(
		Attr attribute,
		String newValue) {
		// Worked cases for "A|B|C": new value "B" is found at 2 as "B|", giving part1 "A|" and
		// part2 "C", so "B|A|C"; "C" has no "C|" but "|C" at 3, so "C|A|B"; "A" is found at 0 and
		// the value stays as it is; "D" is not found and is prepended, giving "D|A|B|C".
		String nodeValue = attribute.getNodeValue();
		if (nodeValue.equals(newValue)) {
			// selected parameter is the first
			return;
		}
		// A value without any "|" is a single free value, so it is simply replaced.
		if (nodeValue.indexOf("|") == -1) {
			attribute.setNodeValue(newValue);
			return;
		}
		if ("".equals(newValue)) {
			// an empty value is not put in front
			return;
		}

		int pos = nodeValue.indexOf(newValue + "|");
		if (pos == -1) {
			pos = nodeValue.indexOf("|" + newValue);
			if (pos != -1) {
				// the selected item is already last
				nodeValue = nodeValue.substring(0, pos);
				attribute.setNodeValue(newValue + "|" + nodeValue);
			}
			else if (!"".equals(newValue)) {
				attribute.setNodeValue(newValue + "|" + nodeValue);
			}
		}
		else if (pos > 0) {
			String part1 = nodeValue.substring(0, pos);
			// +1 is for excluding new separator
			String part2 =
				nodeValue.substring(pos + newValue.length() + 1);
			attribute.setNodeValue(newValue + "|" + part1 + part2);
		}
	}

	/**
	 * An element counts as a leaf when none of its children is an element; text, comment and other
	 * children are allowed.
	 */
	private boolean isLeaf(Element element) {
		Node child = element.getFirstChild();
		while (child != null) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				return false;
			}
			child = child.getNextSibling();
		}
		return true;
	}

	/**
	 * CellModifier
	 */
	private class CellModifier implements ICellModifier {
		/**
		 * getValue method comment.
		 */
		public Object getValue(Object a_element, String property) {
			// Column 1 yields TRUE or FALSE only for leaf-like elements; an element whose first
			// child is not text falls through to the empty string. Column 2 returns the Element
			// itself, so ValueCellEditor can read its _enum list and text.
			if (a_element instanceof Element) {
				Element element = (Element) a_element;
				if (property.equals(s_childNames[0])) {
					// element name
					return element.getNodeName();
				}
				else if (property.equals(s_childNames[1])) {
					// has request value
					if (!element.hasChildNodes()) {
						return Boolean.FALSE;
					}
					else if (
						element.getFirstChild().getNodeType()
							== Node.TEXT_NODE) {
						return Boolean.TRUE;
					}
				}
				else if (property.equals(s_childNames[2])) {

					// element value
					if (element.hasChildNodes()
						&& element.getFirstChild().getNodeType()
							== Node.TEXT_NODE) {
						return element;
					}
				}
			}
			else if (a_element instanceof Attr) {
				if (property.equals(s_childNames[2])) {
					return a_element;
				}
			}
			return "";
		}

		/**
		 * canModify method comment.
		 */
		public boolean canModify(Object a_element, String property) {
			// Column 1 is refused for elements whose first child is an element. Otherwise
			// _optional="true" allows the toggle. As a fallback it reads the selected row's
			// rendered checkbox text, which ElementLabelProvider sets to "false" only for an empty
			// element whose _optional is true in any letter case.
			if (a_element instanceof Element) {
				Element element = (Element) a_element;
				if (property.equals(s_childNames[0])) {
					// element name
					return false;
				}
				else if (property.equals(s_childNames[1])) {
					// has request value
					if (!(!element.hasChildNodes()
						|| element.getFirstChild().getNodeType()
							== Node.TEXT_NODE)) {
						// parent element must refuse to allow modification
						return false;
					}
					if ("true".equals(
						element.getAttribute("_optional"))) {
						return true;
					}
					else if (m_tableTree.getSelectionCount() == 1) {
						TreeItem treeItem =
							m_tableTree.getSelection()[0];
						return treeItem.getText(1).equals("false");
					}
				}
				else if (property.equals(s_childNames[2])) {
					// element value
					if (isLeaf(element)
						&& (!"true".equals(
								element.getAttribute("_optional"))
							|| (element.hasChildNodes()
								&& element.getFirstChild().getNodeType()
									== Node.TEXT_NODE))) {
						return true;
					}
				}
			}
			else if (a_element instanceof Attr
				&& property.equals(s_childNames[2])) {
				// An attribute's choice can be changed only when its owner element has at least
				// one child.
				return ((Attr) a_element)
					.getOwnerElement()
					.getFirstChild()
					!= null;
			}
			return false;
		}

		/**
		 * modify method comment.
		 */
		public void modify(
			Object a_element,
			String property,
			Object value) {

			// JFace passes the TreeItem here, not the element, so the DOM node is taken from the
			// item's data.
			if (a_element instanceof TreeItem) {
				Object itemObject = ((TreeItem) a_element).getData();
				if (property.equals(s_childNames[1]) // has request value
					&& itemObject instanceof Element) {
					Element element = (Element) itemObject;

					if (value instanceof Boolean) {
						if (value.equals(Boolean.TRUE)) {
							if (!element.hasChildNodes()) {
								// value is set now but does not exist.
								// we hack it here by creating a text node as
								// its first child.
								org.w3c.dom.Text textNode =
									element
										.getOwnerDocument()
										.createTextNode(
										"");
								// A new value is set to the first _enum choice when _enum holds a
								// "|" list; for example, "a|b" gives "a". A single choice or no
								// _enum leaves the text empty.
								String attrValue =
									element.getAttribute("_enum");
								int sepIndex = attrValue.indexOf("|");
								if (sepIndex != -1) {
									textNode.setNodeValue(
										attrValue.substring(
											0,
											sepIndex));
								}
								element.appendChild(textNode);
								m_treeViewer.refresh();
							}
						}
						else {
							if (element.hasChildNodes()
								&& element
									.getFirstChild()
									.getNodeType()
									== Node.TEXT_NODE) {
								// the value should not exist. We hack it
								// by deleting the text node of the element.
								// In no other case we should delete the
								// first child, since they could be element
								// nodes and not only a text node
								element.removeChild(element.getFirstChild());
								m_treeViewer.refresh();
							}
						}
					}
				}
				else if (property.equals(s_childNames[2])) {
					if (itemObject instanceof Element) {
						Element element = (Element) itemObject;
						// A required element without a value gets an empty text child first, so
						// setNodeValue below has a node to write into; for the cases canModify
						// admits, a first child exists by this point.
						if (!element.hasChildNodes()
							&& !"true".equals(
								element.getAttribute("_optional"))) {
							// value is set now but does not exist.
							// we hack it here by creating a text node as
							// its first child.
							element.appendChild(
								element
									.getOwnerDocument()
									.createTextNode(
									""));
						}
						if (value instanceof String) {
							element.getFirstChild().setNodeValue(
								(String) value);
						}
						else if (value instanceof Element) {
							// take over the value of the given element
							element.getFirstChild().setNodeValue(
								((Element) value).getFirstChild().getNodeValue());
						}
					}
					else if (itemObject instanceof Attr) {
						Attr attribute = (Attr) itemObject;
						if (value instanceof String) {
							// set new value
							String newValue = (String) value;
							// For attributes, the picked or typed value is moved to the front of
							// the choice list rather than replacing the list.
							switchAttributeSequence(
								attribute,
								newValue);
						}
					}
					m_treeViewer.refresh();
				}
			}
		}
	}

	/**
	 * Renders elements and attributes for the three columns: node name, has-value flag and the
	 * current value or first choice.
	 */
	static class ElementLabelProvider
		extends LabelProvider
		implements ITableLabelProvider {
		/**
		 * Returns the node name of the given element or attribute.
		 * 
		 * @param a_element element or attribute
		 * @return String node name, or an empty string for other objects
		 */
		public String getText(Object a_element) {
			if (a_element instanceof Element) {
				Element element = (Element) a_element;
				return element.getNodeName();
			}
			else if (a_element instanceof Attr) {
				Attr attribute = (Attr) a_element;
				return attribute.getNodeName();
			}
			return "";
		}

		/*
		 * @see ITableLabelProvider#getColumnText(Object, int)
		 */
		public String getColumnText(Object a_element, int columnIndex) {
			if (a_element instanceof Element) {
				Element element = (Element) a_element;

				switch (columnIndex) {
					case 0 : // name
						return element.getNodeName();
					case 1 : // has value
						Attr optionalAttr =
							element.getAttributeNode("_optional");
						// An empty element that is not optional shows "true", because a required
						// value counts as present; an empty optional one shows "false"; a text
						// first child shows "true". Elements with element children fall through to
						// an empty cell.
						if (!element.hasChildNodes()
							&& (optionalAttr == null
								|| !optionalAttr.getNodeValue().equalsIgnoreCase(
									"true"))) {
							return "true";
						}
						else if (!element.hasChildNodes()) { // element has no children, but it can have
							return "false";
						}
						else if (
							element.getFirstChild().getNodeType()
								== Node.TEXT_NODE) {
							return "true";
						}
						break;
					case 2 : // valueColumn
						if (element.hasChildNodes()
							&& element.getFirstChild().getNodeType()
								== Node.TEXT_NODE) {
							return element.getFirstChild().getNodeValue();
						}
						break;
				}
			}
			else if (a_element instanceof Attr) {
				Attr attribute = (Attr) a_element;
				switch (columnIndex) {
					case 0 : // name
						return attribute.getNodeName();
					case 1 : // has value
						return "";
					case 2 : // valueColumn
						// Shows only the selected choice, the part before the first "|".
						String nodeValue = attribute.getNodeValue();
						int pos = nodeValue.indexOf("|");
						if (pos != -1) {
							nodeValue = nodeValue.substring(0, pos);
						}
						return nodeValue;
				}
			}
			return "";
		}

		public Image getColumnImage(Object a_element, int columnIndex) {
			if (columnIndex == 0) {
				if (a_element instanceof Element) {
					Element element = (Element) a_element;
					// Elements whose first child is not text are containers and get the component
					// icon; value elements, including empty ones, get the attribute icon.
					if (element.hasChildNodes()
						&& element.getFirstChild().getNodeType()
							!= Node.TEXT_NODE) {
						return IStudioUIPlugin.getImage(
							"bid_component.gif");
					}
					else {
						return IStudioUIPlugin.getImage("attribute.gif");
					}
				}
				else if (a_element instanceof Attr) {
					return IStudioUIPlugin.getImage(
						"attribute_qualifier.gif");
				}
			}
			return null;
		}
	}

	/**
	 * Value editor combining a free text field with a button that opens a choice list. The button
	 * is shown only when choices exist: an element's _enum list or an attribute's own
	 * "|"-separated value.
	 */
	public static class ValueCellEditor extends DialogCellEditor {
		private String[] m_enums;
		private Button m_button;
		private Text m_text;
		/**
		 * At most one of m_element and m_attribute is set, depending on what updateContents last
		 * received.
		 */
		private Element m_element;
		private Attr m_attribute;

		public ValueCellEditor(Composite a_parent) {
			super(a_parent);
		}

		/**
		 * Opens and activates the element list dialog.
		 * @param cellEditorWindow - the element that triggered the editing mode
		 * @return a String representing the selected element.
		 */
		protected Object openDialogBox(Control cellEditorWindow) {
			Shell shell = cellEditorWindow.getShell();
			ElementListSelectionDialog dialog =
				new ElementListSelectionDialog(
					shell,
					new LabelProvider());
			dialog.setTitle(
				TestPlugin.getResourceString(
					"RequestDialog.valueDialogTitle"));
			dialog.setElements(m_enums);
			// The current value is preselected; for an attribute this is its first choice, so
			// "GET|POST" preselects "GET".
			if (m_element != null || m_attribute != null) {
				String name;
				String value;
				if (m_element != null) {
					name = m_element.getNodeName();
					value = m_element.getFirstChild().getNodeValue();
				}
				else {
					name = m_attribute.getNodeName();
					value = m_attribute.getNodeValue();
					int pos = value.indexOf("|");
					if (pos != -1) {
						value = value.substring(0, pos);
					}
				}

				dialog.setMessage(
					TestPlugin.getResourceString(
						"RequestDialog.valueDialogMessage",
						name));
				dialog.setInitialSelections(new String[] { value });
			}
			// Returns the single chosen string, or null on cancel.
			if (dialog.open() == Window.OK) {
				return dialog.getResult()[0];
			}
			return null;
		}

		/*
		 * @see DialogCellEditor#createContents(Composite)
		 */
		protected Control createContents(Composite cell) {
			m_text = new Text(cell, SWT.LEFT);
			m_text.setFont(cell.getFont());
			m_text.setBackground(cell.getBackground());
			m_text.setEditable(true);
			m_text.setEnabled(true);
			// Leaving the text field stores the typed text as the editor value and applies it,
			// which reaches CellModifier.modify as a String.
			m_text.addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					doSetValue(m_text.getText());
					fireApplyEditorValue();
				}
				public void focusGained(FocusEvent e) {
					m_text.setEnabled(true);
				}
			});
			return m_text;
		}

		protected Button createButton(Composite parent) {
			m_button = super.createButton(parent);
			return m_button;
		}

		protected void doSetFocus() {
			// Focus goes to the dialog button when choices are offered, otherwise straight to the
			// text field.
			if (m_button.getVisible()) {
				super.doSetFocus();
			}
			else {
				m_text.setFocus();
			}
		}

		protected void updateContents(Object value) {
			String textValue = null;
			if (value instanceof Element) {
				m_element = (Element) value;
				m_attribute = null;
				// An element without _enum offers no list, so the button is hidden and only typing
				// is possible. The text comes from the first child, which getValue guarantees is a
				// text node when it returns an Element.
				String enums = m_element.getAttribute("_enum");
				if ("".equals(enums)) {
					m_button.setEnabled(false);
					m_button.setVisible(false);
				}
				else {
					m_enums = enums.split("\\|");
					m_button.setEnabled(true);
					m_button.setVisible(true);
				}
				textValue = m_element.getFirstChild().getNodeValue();
			}
			else if (value instanceof Attr) {
				m_attribute = (Attr) value;
				m_element = null;
				textValue = m_attribute.getNodeValue();
				// An attribute with several choices shows the first one, which is the selected
				// value; for example, "GET|POST" yields choices GET and POST and shows GET.
				if (textValue.indexOf('|') == -1) {
					m_button.setEnabled(false);
					m_button.setVisible(false);
				}
				else {
					m_enums = textValue.split("\\|");
					m_button.setEnabled(true);
					m_button.setVisible(true);
					textValue = m_enums[0];
				}
			}
			else if (m_button != null) {
				m_button.setEnabled(false);
				m_button.setVisible(false);
			}
			// Any other value, such as the empty string from getValue, leaves the text field
			// blank.
			if (textValue == null) {
				textValue = "";
			}
			m_text.setText(textValue);
		}
	}
}
