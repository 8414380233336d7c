package com.calravio.istudio.test.test;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** This class represents the Selection Dialog
 *  of the Test Plugin.
 */
public class SelectionDialog extends Dialog implements ICheckStateListener
{

    /** Name of the selection attribute element.  */
	private static String SELECTION_ATTRIBUTE = "selectionAttribute";
	
	/** Tree widget. */
	private Tree m_selectionTree;
    /** Tree viewer for the tree. */
	private CheckboxTreeViewer m_treeViewer;
    /** Content provider for the tree. */
	private TreeContentProvider m_contentProvider;
	/** XML tree structure showing possible selections. */
	private Element m_templateElement;
	/** XML tree structure showing selections. */
	private Element m_selectionElement;
    /** Hash map index for the selection list. */
	private HashMap<Element, String> m_elementMap = new HashMap<Element, String>();
	/** String map index for the selection list. */
	private HashMap<String, Element> m_stringMap = new HashMap<String, Element>();

	/**
	 * method to get the Selection List.
	 */
	public Element getSelectionList()
	{
		return m_selectionElement;
	}
	
	/**
	 * The constructor
	 */
	
	protected SelectionDialog(Shell shell, Element templateElement, Element selectionElement)
	{
		super(shell);
		// Add resizing to the default shell style so the tree can grow with the dialog.
		setShellStyle(SWT.RESIZE | getShellStyle());
		m_selectionElement = selectionElement;
		if (null != templateElement)
		{
			try
			{
		        // Deep-copy the template into a document of its own, because createTreeElement
		        // rewrites its children. If the copy throws, m_templateElement stays null and OK
		        // is disabled.
		        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		        DocumentBuilder builder = factory.newDocumentBuilder();
	 
		        Document document = builder.newDocument();
				m_templateElement = (Element) document.importNode(templateElement, true);
			}
			catch (Exception e)
			{
			}
		}
	}
	
	/**
	 * Overridden button pressed
	 */
	
	protected void buttonPressed(int buttonID)
	{
		// 0 is the JFace OK button id. Cancel leaves the caller's selection list untouched.
		if (0 == buttonID)
		{
			// Remove old selection List first.
			while (null != m_selectionElement.getFirstChild())
			{
				m_selectionElement.removeChild(m_selectionElement.getFirstChild());
			}
			
			// Generate new selectionList
			Object[] checkedArray = m_treeViewer.getCheckedElements();
			List checkedNodes = Arrays.asList(checkedArray);
			for (int i = 0; i < checkedArray.length; i++)
			{
				Element checkedElement = (Element) checkedArray[i];
				String selectionChain = (String) m_elementMap.get(checkedElement);
				// Only fully checked nodes are written; a grayed node is partly chosen and is
				// covered by its checked descendants.
				if (!m_treeViewer.getGrayed(checkedElement) && (null != checkedElement.getParentNode()))
				{
					// A bid component entry, ending in ".*", is always written. An attribute is
					// written only when its parent is not fully checked. For example, with "A.*"
					// fully checked, "A.x" is covered and not repeated.
					if (selectionChain.endsWith(".*") ||
						m_treeViewer.getGrayed(checkedElement.getParentNode()) ||
						!checkedNodes.contains(checkedElement.getParentNode()))
					{
						// Nodes must be created by the document that owns the list before they can
						// be appended to it.
						Document document = m_selectionElement.getOwnerDocument();
						Element newElement = document.createElement(SELECTION_ATTRIBUTE);
						newElement.appendChild(document.createTextNode(selectionChain));
						m_selectionElement.appendChild(newElement);
					}
				}
			}
		}
		super.buttonPressed(buttonID);
	}
	
	/**
	 * configure shell.
	 */
	
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText(TestPlugin.getResourceString("SelectionDialog.title"));
	}
	
	/**
	 * Create the dialog area
	 */
	protected Control createDialogArea (Composite parent)
	{
		final Composite composite = (Composite) super.createDialogArea(parent);
		
		Label label = new Label(composite, SWT.SHADOW_IN);
		label.setText(TestPlugin.getResourceString("SelectionDialog.selectLabel"));
		m_selectionTree = new Tree(composite, SWT.CHECK | SWT.SINGLE | SWT.BORDER);
		m_treeViewer = new CheckboxTreeViewer(m_selectionTree);
		m_contentProvider = new TreeContentProvider();
		m_treeViewer.setContentProvider(m_contentProvider);
		m_treeViewer.setLabelProvider(new ChildLabelProvider());
		
		if (null != m_templateElement)
		{
			// Must run before setInput: it turns the flat entries into the nested tree the content
			// provider walks. It also fills both maps.
			createTreeElement();
			m_treeViewer.setInput(m_templateElement);
			if (0 < m_selectionTree.getItemCount())
			{
				m_treeViewer.setSelection(new StructuredSelection(m_selectionTree.getItem(0).getData()));
			}
		}
		m_treeViewer.addCheckStateListener(this);
		GridData gd = new GridData();
		//initialize with something reasonable, allow LayoutManager to manage
		gd.verticalAlignment = GridData.FILL;
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.heightHint = 250;
		gd.widthHint = 350;
		m_selectionTree.setLayoutData(gd);
		
		// Fix the selections if selection list is sent in.
		m_treeViewer.expandAll();
		updateTreeSelection();
		return composite;
	}
	
	/**
	 * createButtonForButtnBar
	 */
	
	protected void createButtonsForButtonBar(Composite parent)
	{
		super.createButtonsForButtonBar(parent);
		// With no template there is nothing to choose, so OK stays off and buttonPressed never
		// runs.
		if (null == m_templateElement)
		{
			Button okButton = this.getButton(Dialog.OK);
			okButton.setEnabled(false);
		}
	}
	
	/**
	 * Create the tree element.
	 */
	private void createTreeElement()
	{
		Node attributeNode = m_templateElement.getFirstChild();
		Node parentNode = m_templateElement;
		// Handles only the leading run of selectionAttribute children. The first other child,
		// including whitespace text, ends the loop. That also keeps it from reaching the nodes it
		// appends.
		while (null != attributeNode)
		{
			if (SELECTION_ATTRIBUTE.equals(attributeNode.getNodeName()))
			{
				// Each entry needs a text child holding a dotted chain such as "A.B.*" or "A.B.x".
				String fullAttributeName = attributeNode.getFirstChild().getNodeValue();
				int ind = fullAttributeName.lastIndexOf(".");
				String attribute = fullAttributeName.substring(ind + 1);
				if ("*".equals(attribute))
				{
					//
					// A bid component node entry.  Construct all the child nodes and then
					// add itself to the parent if needed
					//
					String nodeValue = fullAttributeName.substring(0, ind);
					ind = nodeValue.lastIndexOf(".");
					if (-1 == ind)
					{
						// This is the top level bid component.  Always add to the system node
						// and skip parent node for searching
						Element newNode = parentNode.getOwnerDocument().createElement(nodeValue);
						m_elementMap.put(newNode, fullAttributeName);
						m_stringMap.put(fullAttributeName, newNode);
						m_templateElement.appendChild(newNode);
						parentNode = newNode;
					}
					else
					{
						String newName = nodeValue.substring(ind + 1);
						nodeValue = nodeValue.substring(0, ind);
						ind = nodeValue.lastIndexOf(".");
						if (-1 != ind)
						{
							nodeValue = nodeValue.substring(ind + 1);
						}
						// Walks up from the last bid node created, so a parent entry must come
						// before its children.
						while ((null != parentNode) && (!parentNode.getNodeName().equals(nodeValue)))
						{
							parentNode = parentNode.getParentNode();
						}
						// An unmatched parent puts the node at the top level.
						if (null == parentNode)
						{
							// Did not find the parent node.
							Element newNode = m_templateElement.getOwnerDocument().createElement(newName);
							m_elementMap.put(newNode, fullAttributeName);
							m_stringMap.put(fullAttributeName, newNode);
							m_templateElement.appendChild(newNode);
							parentNode = newNode;
						}
						else
						{
							// Found the parent.
							Element newNode = parentNode.getOwnerDocument().createElement(newName);
							m_elementMap.put(newNode, fullAttributeName);
							m_stringMap.put(fullAttributeName, newNode);
							parentNode.appendChild(newNode);
							parentNode = newNode;
						}
					}
				}
				else
				{
					// An attribute of a bid component.  Find its parent bid component and add
					// it to the end of the tree
					String nodeValue = fullAttributeName.substring(0, ind);
					ind = nodeValue.lastIndexOf(".");
					String attributeParentName = null;
					if (-1 == ind)
					{
						attributeParentName = nodeValue;
					}
					else
					{
						attributeParentName = nodeValue.substring(ind + 1);
					}
					while ((null != parentNode) && (!parentNode.getNodeName().equals(attributeParentName)))
					{
						parentNode = parentNode.getParentNode();
					}
					if (null == parentNode)
					{
						parentNode = m_templateElement;
					}
					Element newNode = parentNode.getOwnerDocument().createElement(attribute);
					m_elementMap.put(newNode, fullAttributeName);
					m_stringMap.put(fullAttributeName, newNode);
					parentNode.appendChild(newNode);
				}
				Node removeNode = attributeNode;
				// Read the next sibling before removing, since a detached node has no siblings.
				attributeNode = removeNode.getNextSibling();
				removeNode.getParentNode().removeChild(removeNode);
			}
			else
			{
				attributeNode = null;
			}
		}
	}
	
	/**
	 * Organize and update the tree selection
	 */
	private void updateTreeSelection()
	{
		if (null != m_selectionElement)
		{
			for (int i = 0; i < m_selectionElement.getChildNodes().getLength(); i++)
			{
				Element selectionChild = (Element) m_selectionElement.getChildNodes().item(i);
				// Chains not present in the template are skipped. Every child of the list must be
				// an element with a text child.
				Element treeElement = (Element) m_stringMap.get(selectionChild.getFirstChild().getNodeValue());
				if (null != treeElement)
				{
					treeItemChecked(treeElement, true);
				}
			}
		}
	}
	/**
	 * inherited from ICheckStateListener
	 */
	public void checkStateChanged(final CheckStateChangedEvent event)
	{
		// Shows a busy cursor while the recursive update runs on the UI thread.
		BusyIndicator.showWhile(m_treeViewer.getControl().getDisplay(), new Runnable() {
			public void run()
			{
				treeItemChecked(event.getElement(), event.getChecked());					
			}
		});
	}
	
	/**
	 * If an item has been checked in the tree, gray all his checked parents
	 * @param treeElement
	 * @param newState
	 */
	protected void treeItemChecked(Object treeElement, boolean newState)
	{
		// The subtree is set first, then ancestors are re-evaluated bottom-up; grayCheckItem reads
		// the children's states.
		setTreeChecked(treeElement, newState);
		Object parent = m_contentProvider.getParent(treeElement);
		while (null != parent)
		{
			grayCheckItem(parent);
			parent = m_contentProvider.getParent(parent);
		}
	}
	
	/**
	 * Gray check the parent element
	 * @param treeElement
	 */
	protected void grayCheckItem(Object treeElement)
	{
		// Examples with 3 children: 0 checked gives unchecked, 3 gives checked, 2 gives checked
		// and grayed. Any grayed child grays the parent at once.
		Object[] children = m_contentProvider.getChildren(treeElement);
		int checkCount = 0;
		List checkedNodes = getAllCheckedNodes();
		if (0 != checkedNodes.size())
		{
			for (int i = 0; i < children.length; i++)
			{
				if (m_treeViewer.getGrayed(children[i]))
				{
					m_treeViewer.setChecked(treeElement, true);
					m_treeViewer.setGrayed(treeElement, true);
					return;
				}
				else
				{
					if (checkedNodes.contains(children[i]))
					{
						checkCount++;
					}
					else if (0 < checkCount)
					{
						// A checked child followed by an unchecked one already proves a partial
						// state.
						break;
					}
				}
			}
		}
		if (0 == checkCount)
		{
			m_treeViewer.setChecked(treeElement, false);
			m_treeViewer.setGrayed(treeElement, false);
		}
		else if (checkCount == children.length)
		{
			m_treeViewer.setChecked(treeElement, true);
			m_treeViewer.setGrayed(treeElement, false);
		}
		else
		{
			m_treeViewer.setChecked(treeElement, true);
			m_treeViewer.setGrayed(treeElement, true);
		}
	}
	/**
	 * Traverse through the whole tree to fix the checked state
	 * @param treeElement
	 * @param newState
	 */
	protected void setTreeChecked(Object treeElement, boolean newState)
	{
		m_treeViewer.setChecked(treeElement, newState);
		// Descendants take the new state whole, so gray is cleared.
		m_treeViewer.setGrayed(treeElement, false);
		Object[] children = m_contentProvider.getChildren(treeElement);
		for (int i = 0; i < children.length; i++)
		{
			setTreeChecked(children[i], newState);
		}
	}
	
	/**
	 * Get all checked nodes for grayed subtree checking
	 * @return
	 */
	private List getAllCheckedNodes()
	{
		List result = new ArrayList();
		Object[] checked = m_treeViewer.getCheckedElements();
		for (int i = 0; i < checked.length; i++)
		{
			Object item = checked[i];
			result.add(item);
		}
		return result;
	}
	
	/**
	 * Class to assign the text and image to the child elements
	 */
	
	static class ChildLabelProvider extends LabelProvider
	{
		public String getText(Object element)
		{
			return ((Element) element).getNodeName();
		}

		public Image getImage(Object a_element)
		{
			Element element = (Element) a_element;
			// A node with element children shows the component icon. A childless bid node shows
			// the attribute icon.
			if ((null != element.getFirstChild()) && 
				(Node.TEXT_NODE != element.getFirstChild().getNodeType()))
			{
				return IStudioUIPlugin.getImage("bid_component.gif");
			}
			else
			{
				return IStudioUIPlugin.getImage("attribute.gif");
			}
		}
	}
}
