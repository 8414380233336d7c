/*
 * Shows a checkbox tree of dotted attribute names and writes the user's choice back into the
 * selection element passed in. The constructor copies the template into a new document.
 * createDialogArea turns the copy's leading selectionAttribute entries into nested elements, hands
 * them to the viewer, and then checks the names already listed in the selection element. Checking
 * an item applies the same state to its whole subtree and recomputes the checked or grayed state
 * of each ancestor. On OK the selection element is emptied and refilled with one entry for each
 * checked name that a checked parent does not already cover.
 */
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
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SelectionDialog extends Dialog implements ICheckStateListener
{
	/**
	 * Element name of each entry, both in the template's input list and in the entries written to
	 * the selection element; the entry's text child holds a dotted name such as Order.Line.qty, or
	 * a group name ending in .*.
	 */
	private static String SELECTION_ATTRIBUTE = "selectionAttribute"; //$NON-NLS-1$
	/**
	 * Maps each tree element to the full dotted name it was built from; the OK handler reads this
	 * map to write entries back.
	 */
	private HashMap<Element, String> m_elementMap = new HashMap<Element, String>();
	/**
	 * Reverse of m_elementMap, used to find the tree element for each name already in the
	 * selection element.
	 */
	private HashMap<String, Element> m_stringMap = new HashMap<String, Element>();
	private Tree m_selectionTree;
	private CheckboxTreeViewer m_treeViewer;
	private TreeContentProvider m_contentProvider;
	/**
	 * Private copy of the template whose selectionAttribute children are replaced by the built
	 * tree; it is null when no template was given or when copying failed.
	 */
	private Element m_templateElement;
	private Element m_selectionElement;
	
	protected SelectionDialog(Shell parentShell, Element templateElement, Element selectionElement)
	{
		super(parentShell);
		setShellStyle(SWT.RESIZE | getShellStyle());
		m_selectionElement = selectionElement;
		if (templateElement != null)
		{
			try
			{
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				Document document = documentBuilder.newDocument();
				// A deep importNode copies the whole template into the new document, so
				// createTreeElement can remove and append children without changing the caller's
				// element. If anything here throws, m_templateElement stays null, no tree is
				// built, and OK is disabled.
				m_templateElement = (Element)document.importNode(templateElement, true);
			} catch (Exception e)
			{
			}
		}	
	}
	protected void buttonPressed(int buttonId)
	{
		if (buttonId == OK)
		{
			// Clear selection list
			while (m_selectionElement.getFirstChild() != null)
			{
				m_selectionElement.removeChild(m_selectionElement.getFirstChild());
			}
			
			Object[] checkedElements = m_treeViewer.getCheckedElements();			
			// List view of the checked items, used to test whether an element's parent is itself
			// checked.
			List<Object> list = Arrays.asList(checkedElements);
				
			for (int i=0; i<checkedElements.length; i++)
			{
				Element element = (Element)checkedElements[i];
				String value = m_elementMap.get(element);		
				// A grayed item is only partly chosen, so its checked descendants are written in
				// its place.
				if (m_treeViewer.getGrayed(element) == false)
				{
					// A non-grayed item is written if it is a group (.*), if its parent is grayed,
					// or if its parent is not a checked item. Example: with Order.* holding
					// Order.Line.* holding qty and price, checking only qty grays Line and Order,
					// so only Order.Line.qty is written. Checking both qty and price writes
					// Order.* and Order.Line.*, and nothing for qty or price.
					if ((element.getParentNode() != null) && 
					    (value.endsWith(".*") || m_treeViewer.getGrayed(element.getParentNode()) || list.contains(element.getParentNode()) == false))
					{
						// New entries are created in the selection element's own document so that
						// they can be appended to it.
						Document ownerDocument = m_selectionElement.getOwnerDocument();
						Element attributeElement = ownerDocument.createElement(SELECTION_ATTRIBUTE);
						attributeElement.appendChild(ownerDocument.createTextNode(value));
						m_selectionElement.appendChild(attributeElement);
					}
				}
			}		
		}
		super.buttonPressed(buttonId);
	}
	
	public Element getSelectionList()
	{
		return m_selectionElement;
	}
	
	protected void configureShell(Shell newShell) 
	{
		super.configureShell(newShell);
			newShell.setText(TestPlugin.getResourceString("SelectionDialog.title"));	 //$NON-NLS-1$
	}
	
	protected Control createDialogArea(Composite parent)
	{
		Composite container = (Composite)super.createDialogArea(parent);

		Label label = new Label(container, SWT.SHADOW_IN);
		label.setText(TestPlugin.getResourceString("SelectionDialog.selectLabel")); //$NON-NLS-1$
		m_selectionTree = new Tree(container, SWT.CHECK | SWT.BORDER | SWT.SINGLE);
		m_treeViewer = new CheckboxTreeViewer(m_selectionTree);
		m_contentProvider = new TreeContentProvider();
		m_treeViewer.setContentProvider(m_contentProvider);
		m_treeViewer.setLabelProvider(new ChildLabelProvider());
		
		if (m_templateElement != null)
		{
			// This must run before setInput, so the viewer reads the rebuilt children and not the
			// raw selectionAttribute entries.
			createTreeElement(); // create tree from selection list
			m_treeViewer.setInput(m_templateElement);
			if (m_selectionTree.getItemCount() > 0)	
			{
				m_treeViewer.setSelection(new StructuredSelection(m_selectionTree.getItem(0).getData()));			
			}			
		}
		m_treeViewer.addCheckStateListener(this);
		
		GridData data = new GridData();
		data.verticalAlignment = SWT.FILL;
		data.horizontalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.heightHint = 250;
		data.widthHint = 350;
		m_selectionTree.setLayoutData(data);
		
		m_treeViewer.expandAll();
		updateTreeSelection(); // mark selection items in tree

		return container;
	}		
	protected void createButtonsForButtonBar(Composite parent)
	{
		super.createButtonsForButtonBar(parent);
		// Without a template copy there is nothing to choose, so OK stays disabled and the
		// selection element is never cleared.
		if (m_templateElement == null) 
		{
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
	}
	/**
	 * Turns the template's leading selectionAttribute children into nested elements and records
	 * each one in both maps. A name ending in .* makes a group element, which becomes the current
	 * parent. Any other name makes a leaf under the nearest node, searched upward from the current
	 * parent, whose name equals the segment before the last one. Order matters: a group must come
	 * before the names placed inside it. Example: Order.*, Order.Line.*, Order.Line.qty give
	 * Order, then Line under Order, then qty under Line.
	 */
	private void createTreeElement()
	{
		Node child = m_templateElement.getFirstChild();
		Node parent = m_templateElement;
		while (child != null)
		{
			if (SELECTION_ATTRIBUTE.equals(child.getNodeName()))
			{
				String fullAttributeName = child.getFirstChild().getNodeValue();
				int ind = fullAttributeName.lastIndexOf("."); //$NON-NLS-1$
				String attribute = fullAttributeName.substring(ind+1);
				if ("*".equals(attribute)) //$NON-NLS-1$
				{
					attribute = fullAttributeName.substring(0, ind);					
					ind = attribute.lastIndexOf("."); //$NON-NLS-1$
					// A one-segment group such as Order.* always goes directly under the template
					// root.
					if(ind == -1)
					{
						Element newNode = parent.getOwnerDocument().createElement(attribute);		
						m_elementMap.put(newNode, fullAttributeName);
						m_stringMap.put(fullAttributeName, newNode);
						m_templateElement.appendChild(newNode);					
						parent = newNode;
					}else
					{
						// For Order.Line.*, newName is Line and the parent searched for is Order;
						// only the last segment of the prefix is compared.
						String newName = attribute.substring(ind+1);
						attribute = attribute.substring(0, ind);		
						ind = attribute.lastIndexOf("."); //$NON-NLS-1$
						if(ind != -1)
						{
							attribute = attribute.substring(ind+1);
						}
						
						while (parent != null)
						{
							if (parent.getNodeName().equals(attribute))
								break;
							parent = parent.getParentNode();
						}
						// If no node on the path upward has that name, the group is placed at the
						// template root.
						if (parent == null)
						{
							Element newNode = m_templateElement.getOwnerDocument().createElement(newName);		
							m_elementMap.put(newNode, fullAttributeName);
							m_stringMap.put(fullAttributeName, newNode);
							m_templateElement.appendChild(newNode);					
							parent = newNode;
						} else
						{
							Element newNode = parent.getOwnerDocument().createElement(newName);		
							m_elementMap.put(newNode, fullAttributeName);
							m_stringMap.put(fullAttributeName, newNode);
							parent.appendChild(newNode);
							parent = newNode;							
						}					
					}
				} else
				{
					// For a leaf such as Order.Line.qty, the parent name searched for is Line.
					String nodeValue = fullAttributeName.substring(0, ind);
					ind = nodeValue.lastIndexOf("."); //$NON-NLS-1$
					String attributeParentName = null;
					if(ind == -1)
					{
						attributeParentName = nodeValue;
					}else
					{
						attributeParentName = nodeValue.substring(ind+1);
					}
					
					while (parent != null)
					{
						if (parent.getNodeName().equals(attributeParentName))
							break;
						parent = parent.getParentNode();
					}
					// A leaf whose parent is not found goes under the template root. Unlike a
					// group, a leaf does not change the current parent, so later names are still
					// placed relative to the same group.
					if (parent == null) parent = m_templateElement;
					Element newNode = parent.getOwnerDocument().createElement(attribute);
					m_elementMap.put(newNode, fullAttributeName);
					m_stringMap.put(fullAttributeName, newNode);
					parent.appendChild(newNode);
				}
			} else
			{
				// The walk stops at the first child that is not an entry. This includes the
				// elements appended to the end of the template by earlier passes, which are
				// reached once the entries run out.
				break;
			}			
			Node removeNode = child;	
			// The next sibling is read before the entry is removed, because a removed node is no
			// longer linked to its siblings.
			child = removeNode.getNextSibling();
			removeNode.getParentNode().removeChild(removeNode);			
		}
	}

	/**
	 * Checks the tree item for each name already in the selection element and updates its
	 * ancestors; names with no tree element are ignored. Each child is cast to Element and read
	 * through its first child's text, so only entry elements are expected there.
	 */
	private void updateTreeSelection()
	{
		if (m_selectionElement != null)
		{
			for (int i=0; i<m_selectionElement.getChildNodes().getLength(); i++)
			{
				Element element = (Element)m_selectionElement.getChildNodes().item(i);
				Element treeElement = m_stringMap.get(element.getFirstChild().getNodeValue());
				if (treeElement != null)
				{
					treeItemChecked(treeElement, true);	
				}				
			}
		}
	}
	
	/*
	 * @see org.eclipse.jface.viewers.ICheckStateListener#checkStateChanged(org.eclipse.jface.viewers.CheckStateChangedEvent)
	 */
	public void checkStateChanged(final CheckStateChangedEvent event) 
	{	
		BusyIndicator.showWhile(m_treeViewer.getControl().getDisplay(),
				new Runnable()
				{
						public void run()
						{
							treeItemChecked(event.getElement(), event.getChecked());
						}
				});
	
	}
		
	/**
	 * The subtree is set before the ancestors are recomputed, and the ancestors are done
	 * bottom-up, because grayCheckItem derives each node's state from its children's current
	 * states.
	 */
	protected void treeItemChecked(Object treeElement, boolean state)
	{
		setTreeChecked(treeElement, state);			
		
		Object parent = m_contentProvider.getParent(treeElement);
		
		while (parent != null)
		{
			grayCheckItem(parent);
			parent = m_contentProvider.getParent(parent);
		}
	}
	
	/**
	 * Sets one node from its direct children. Any grayed child, or a mix of checked and unchecked
	 * children, grays it; all children checked checks it; none checked unchecks it. Counting stops
	 * at the first unchecked child after a checked one, since the mix is already known. Example:
	 * children checked, unchecked, checked stop at the second child with count 1, which is below
	 * 3, so the node is grayed.
	 */
	protected void grayCheckItem(Object treeElement)
	{
		Object[] children = m_contentProvider.getChildren(treeElement);
		int count = 0;		
		List allCheckedNodes= getAllCheckedNodes();
		
		// With nothing checked anywhere, count stays 0 and the node is unchecked.
		if(allCheckedNodes.size() != 0)
		{
			for(int i = 0; i < children.length; i++)
			{				
				if(m_treeViewer.getGrayed(children[i]))
				{	
					m_treeViewer.setChecked(treeElement, true);
					m_treeViewer.setGrayed(treeElement, true);
					return;
				}else if(allCheckedNodes.contains(children[i]))
				{
					count++;
				}else if (count > 0)
				{
					break;
				}		
			}
		}
		
		if(count == 0)
		{
			m_treeViewer.setChecked(treeElement, false);
			m_treeViewer.setGrayed(treeElement, false);
		}else if(count == children.length )
		{
			m_treeViewer.setChecked(treeElement, true);
			m_treeViewer.setGrayed(treeElement, false);
		}else
		{
			m_treeViewer.setChecked(treeElement, true);
			m_treeViewer.setGrayed(treeElement, true);
		}		
	}
	
	/**
	 * Applies the state to the whole subtree and clears gray on every node in it, since a node set
	 * this way is fully on or fully off.
	 */
	protected void setTreeChecked(Object treeElement, boolean state)
	{
		m_treeViewer.setChecked(treeElement, state);
		m_treeViewer.setGrayed(treeElement, false);
		Object[] children = m_contentProvider.getChildren(treeElement);
		for (int i=0; i<children.length; i++)
		{
			setTreeChecked(children[i], state);
		}
	}
				
	private List getAllCheckedNodes()
	{
		List<Object> result = new ArrayList<Object>();
		Object[] checked = m_treeViewer.getCheckedElements();
		for (int i=0; i<checked.length; i++)
		{
			result.add(checked[i]);
		}
		return result;
	}
	
	/**
	 * Labels each node with its element name. A node whose first child is not a text node, such as
	 * a group holding children, gets the component icon; every other node gets the attribute icon.
	 */
	static class ChildLabelProvider extends LabelProvider {
		public String getText(Object element) {
			Element anElement = (Element)element;
			return anElement.getNodeName();
		}
		public Image getImage(Object a_element) {
			Element element = (Element)a_element;
			
			if (element.getFirstChild() != null && element.getFirstChild().getNodeType() != Node.TEXT_NODE)
				return IStudioUIPlugin.getImage("bid_component.gif"); //$NON-NLS-1$
			else
				return IStudioUIPlugin.getImage("attribute.gif"); //$NON-NLS-1$
		}
	}
}
