/*
 * A JFace dialog that shows one regression test's properties and lets the user edit its
 * description, timeout, stop-on-error flag and expected reply message. The constructor takes the
 * send and reply DOM elements from the test. createDialogArea builds a two-column property panel,
 * then createTabs adds tabs for request data, the optional selection and filter data, and the
 * expected-message tree. Listeners on the property widgets keep mirror fields up to date, and
 * buttonPressed copies those fields and the reply tree's input back into the test only when OK is
 * pressed. Edits made through the XML popups are written into the test at once, and CellModifier
 * edits the expected-message DOM in place, on the same nodes the tree displays.
 */
package com.calravio.istudio.test.scenario;

import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.test.TreeContentProvider;
import com.calravio.istudio.test.util.TestUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * Regression Tests Dialog Opens regression test and displays properties, and
 * expected message. Lets user set the properties and edit the values in the
 * replies.
 * 
 */
public class RegressionTestDialog extends Dialog {
	// regression test values
	private RegressionTest m_test;

	/**
	 * Root of the request message. It is read from the test once at construction and replaced by a
	 * newly parsed element whenever the request XML popup is confirmed with changed text. The
	 * data, selection and filter tabs all derive their content from it.
	 */
	private Element m_sendMessage;

	/**
	 * Root of the expected reply. It becomes the input of the response tree and is replaced,
	 * together with that input, when the response XML popup returns changed text.
	 */
	private Element m_responseMessage;

	// Widgets
	private Tree m_tree;

	/**
	 * Stays null until createExpectedMessageTab runs, which is why create and buttonPressed check
	 * it before use.
	 */
	private TreeViewer m_responseTreeViewer;

	/**
	 * Editable only for receive-event tests; for every other type it just displays the stored
	 * timeout.
	 */
	private Text m_timeoutText;

	/**
	 * Holds the last text that parsed as a long, which can differ from what the field currently
	 * shows.
	 */
	private long m_timeout;

	private Button m_stopAtErrorButton;

	/**
	 * Mirrors the checkbox state through its selection listener; it reaches the test only on OK.
	 */
	private boolean m_stopIfErrorValue;

	private Text m_descriptionText;

	/**
	 * Kept equal to the description field on every keystroke by a modify listener; it is copied to
	 * the test on OK.
	 */
	private String m_description;

	private Button m_showRequestXmlButton;

	private Button m_showResponseXmlButton;

	/**
	 * Request-data tree viewer. After the request XML popup closes it gets a fresh input, because
	 * the send message may have been replaced.
	 */
	private TreeViewer m_requestTableViewer;

	/**
	 * Its rows are built by getSelectionObjects and rebuilt after each request XML popup.
	 */
	private TableViewer m_selectionTableViewer;

	/**
	 * Exists only when a filter tab was created; otherwise it stays null and showXmlRequest skips
	 * refreshing it.
	 */
	private Text m_filterText;

	// Labels
	private static String[] s_childNames = {
		TestPlugin.getResourceString("TestEditor.requestDataElement"),
		TestPlugin.getResourceString("TestEditor.requestDataAttribute")
	};

	/**
	 * Header texts of the selection table, also used as its column properties.
	 */
	private static String[] s_selectionChildNames = {
		TestPlugin.getResourceString("TestEditor.component"),
		TestPlugin.getResourceString("TestEditor.attribute")
	};

	/**
	 * Column headers and column properties of the expected-message tree, in the fixed order name,
	 * must-exist, check-value, value. CellModifier identifies the edited column by comparing the
	 * property string with these entries, and the editors array in createExpectedMessageTab is
	 * indexed the same way. Any reordering has to be made in all these places together.
	 */
	private static String[] s_expectedMessageChildNames = {
		TestPlugin.getResourceString("RegressionTestDialog.expectedAttribute"),
		TestPlugin.getResourceString("RegressionTestDialog.expectedMustExists"),
		TestPlugin.getResourceString("RegressionTestDialog.expectedCheckValue"),
		TestPlugin.getResourceString("RegressionTestDialog.expectedValue")
	};

	/**
	 * Constructor
	 * 
	 * @param a_test
	 * @param parentShell
	 */
	protected RegressionTestDialog(RegressionTest a_test, Shell parentShell) {
		super(parentShell);
		m_test = a_test;
		// Both DOM elements are fetched only here. Later tree edits act on these references rather
		// than on fresh copies read from the test.
		m_sendMessage = m_test.getSendMessageInDOM();
		m_responseMessage = m_test.getReplyMessageInDOM();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(TestPlugin
				.getResourceString("RegressionTestDialog.title"));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#create()
	 */
	public void create() {
		// By the time super.create returns, createDialogArea has built the response tree. The null
		// check covers the case where it was never created.
		super.create();
		if (m_responseTreeViewer != null)
			m_responseTreeViewer.refresh();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	protected void buttonPressed(int buttonId) {
		// Only OK writes the mirrored fields back, so Cancel leaves the description, timeout and
		// stop flag untouched. Changes confirmed in the XML popups have already been stored in the
		// test by then.
		if (buttonId == IDialogConstants.OK_ID) {
			if (m_responseTreeViewer != null) {
				// The viewer input is either the reply element edited in place by CellModifier or
				// the element that showXmlResponse substituted, so the current version is always
				// the one saved.
				m_test.setReplyMessage((Element) m_responseTreeViewer.getInput());
			}
			m_test.setStopIfError(m_stopIfErrorValue);
			m_test.setTimeout(m_timeout);
			m_test.setDescription(m_description);
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Create the regression test dialog. The top part contains the test
	 * properties. The tabs contains the request message and the expected
	 * message.
	 * 
	 * @param a_parent
	 *            parent composite
	 * @return Control
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite a_parent) {
		// The outer composite has one column, which stacks the property panel above the tab
		// folder.
		Composite parent = TestUtil.createComposite(a_parent, 1);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		parent.setLayoutData(data);

		// Properties panel
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(data);

		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.nameLabel"));
		// The name, type, business interface and method/event fields are created with editable
		// false, so they are display only.
		createText(composite, m_test.getName(), 200, false);

		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.descriptionLabel"));
		m_description = m_test.getDescription();
		m_descriptionText = createText(composite, m_description, 300, true);
		// Limits the description to 70 characters.
		m_descriptionText.setTextLimit(70);
		m_descriptionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				m_description = m_descriptionText.getText();
			}
		});

		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.typeLabel"));
		createText(composite, TestUtil.getDisplayName(m_test.getType()), 100,
				false);

		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.BIDLabel"));
		createText(composite, m_test.getReferredBusinessInterfaceDefinition()
				.getName(), 200, false);

		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.MethodEventLabel"));
		// The method/event field depends on the test type: the method name for execute-method
		// tests, the event name for send-event tests, and an empty read-only field for any other
		// type.
		if (m_test.getType() == TestTypeDT.EXECUTE_METHOD_LITERAL) {
			createText(composite, m_test.getReferredMethod().getName(), 200,
					false);
		} else if (m_test.getType() == TestTypeDT.SEND_EVENT_LITERAL) {
			createText(composite, m_test.getReferredEvent().getName().getName(),
					200, false);
		} else {
			createText(composite, "", 200, false);
		}

		// timeout
		createLabel(composite, TestPlugin
				.getResourceString("RegressionTestDialog.timeoutLabel"));
		m_timeout = m_test.getTimeout();
		// Only receive-event tests get an editable timeout. For other types m_timeout stays at the
		// stored value and is written back unchanged on OK.
		boolean editable = false;
		if (m_test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL)
			editable = true;
		m_timeoutText = createText(composite, m_timeout + "", 40, editable);
		m_timeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					// The text is reparsed on every edit. If the user turns "15" into "15x",
					// parsing fails and m_timeout stays 15, so OK saves the last valid number
					// rather than the visible text.
					m_timeout = Long.parseLong(m_timeoutText.getText());
				} catch (NumberFormatException e1) {
					// keep the previous timeout
				}
			}
		});

		// stop at error
		createLabel(composite, "");
		// The empty label just before this fills the first column of the two-column grid, so the
		// checkbox lines up under the text fields.
		m_stopAtErrorButton = createCheckBox(composite, TestPlugin
				.getResourceString("RegressionTestDialog.stopAtErrorLabel"));
		m_stopIfErrorValue = m_test.isStopIfError();
		m_stopAtErrorButton.setSelection(m_stopIfErrorValue);
		m_stopAtErrorButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				m_stopIfErrorValue = m_stopAtErrorButton.getSelection();
			}
		});

		// Added after the property panel, so the tabs sit below it in the single-column parent.
		createTabs(parent);

		return parent;
	}

	/**
	 * Create tab group
	 * 
	 * @param formBody
	 */
	private void createTabs(Composite formBody) {

		// Create tab folder
		TabFolder tabFolder = new TabFolder(formBody, SWT.NONE);

		// Create packing layout for tab
		GridLayout tabLayout = new GridLayout();
		tabFolder.setLayout(tabLayout);
		tabLayout.numColumns = 1;
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The 200-pixel height hint gives the tab area a starting height before the user resizes
		// the dialog.
		data.heightHint = 200;
		tabFolder.setLayoutData(data);
		tabFolder.setLayout(tabLayout);

		// Create tab area
		Element dataElement = TestUtil.getDataElement(m_sendMessage);
		// Tabs are added in this order: request data (only if a send message exists), then
		// selection, then filter, then the expected message.
		if (m_sendMessage != null) {
			createRequestDataTab(tabFolder, dataElement);
		}
		Element selectionElement = TestUtil.getSelectionElement(m_sendMessage);
		// The selection tab, and likewise the filter tab below, appears only when its element
		// exists and has at least one child.
		if (selectionElement != null
				&& selectionElement.getFirstChild() != null) {
			createSelectionTab(tabFolder, selectionElement);
		}
		Element filterElement = TestUtil.getFilterElement(m_sendMessage);
		if (filterElement != null && filterElement.getFirstChild() != null) {
			createFilterTab(tabFolder, filterElement);
		}

		// The expected-message tab is always created, so m_responseTreeViewer is set once
		// createDialogArea has run.
		createExpectedMessageTab(tabFolder, m_responseMessage);

	}

	/**
	 * Builds a read-only two-column tree of the request data. ChildLabelProvider gives names and
	 * values, and TreeContentProvider supplies the children of each node.
	 */
	private void createRequestDataTab(TabFolder a_tabFolder,
			Element a_dataElement) {

		// Create tab
		Composite requestDataGroup = TestUtil.createTab(a_tabFolder,
				TestPlugin.getResourceString("TestEditor.requestData"));

		Tree requestDataTree = new Tree(requestDataGroup, SWT.SINGLE
				| SWT.BORDER);
		requestDataTree.setHeaderVisible(true);
		requestDataTree.setLinesVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		requestDataTree.setLayoutData(data);

		// relationship name column
		TreeColumn column = new TreeColumn(requestDataTree, SWT.LEFT);
		column.setText(TestPlugin
				.getResourceString("TestEditor.requestDataElement"));
		column.setWidth(250);

		TreeColumn valueColumn = new TreeColumn(requestDataTree, SWT.LEFT);
		valueColumn.setText(TestPlugin
				.getResourceString("TestEditor.requestDataAttribute"));
		valueColumn.setWidth(200);

		// Create table viewer for relationships
		m_requestTableViewer = new TreeViewer(requestDataTree);
		m_requestTableViewer.setUseHashlookup(true);
		m_requestTableViewer.setColumnProperties(s_childNames);
		m_requestTableViewer.setContentProvider(new TreeContentProvider(true));
		m_requestTableViewer.setLabelProvider(new ChildLabelProvider());
		m_requestTableViewer.setInput(a_dataElement);
		m_requestTableViewer.expandAll();

		// Create show request xml button
		m_showRequestXmlButton = new Button(requestDataGroup, SWT.CENTER);
		m_showRequestXmlButton
				.setText(TestPlugin
						.getResourceString("TestScenarioEditor.showRequestXmlLabel"));
		m_showRequestXmlButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// After the popup, the data element is looked up again from m_sendMessage, because
				// a confirmed edit replaces that field and the old input would no longer reflect
				// the test.
				showXmlRequest();

				Element dataElement = TestUtil.getDataElement(m_sendMessage);

				m_requestTableViewer.setInput(dataElement);
				m_requestTableViewer.refresh();
				m_requestTableViewer.expandAll();
			}
		});
	}

	/**
	 * Shows the current request as XML in a popup, read-only unless manual XML editing is enabled.
	 * Each caller refreshes its own viewer afterwards, so this method updates only the model and
	 * the filter text.
	 */
	private void showXmlRequest() {
		String textValue = TestUtil.getElementAsString(m_sendMessage);
		MultiLineInputDialog dialog = new MultiLineInputDialog(getShell(),
				TestPlugin.getResourceString("TestEditor.messageToSend"),
				TestPlugin.getResourceString("TestEditor.xmlMessage"),
				textValue, null);

		// read only unless manual editing of the xml is enabled
		dialog.setReadOnly(!TestUtil.manualEditXmlRequest());
		dialog.setTextInitialSize(350, 200);

		if (dialog.open() == IDialogConstants.OK_ID) {
			// user hit ok, save changes
			if (dialog.getValue().equals(textValue))
				return;

			// An unchanged text returns early just above and keeps the existing DOM. Only a real
			// edit is reparsed into a new element.
			m_sendMessage = TestUtil.getElementFromString(dialog
					.getValue());
			// Stored in the test immediately rather than waiting for OK.
			m_test.setSendMessage(m_sendMessage);
			Element filterElement = TestUtil.getFilterElement(m_sendMessage);
			// The filter text exists only if the filter tab was built, and it is refreshed only
			// when the new message still has a filter element.
			if (filterElement != null && m_filterText != null) {
				m_filterText.setText(TestUtil
						.getFilterAsReadableString(filterElement));
			}
		}
	}

	/**
	 * Builds a two-column table listing, for each selection entry, its component and attribute.
	 * The rows come from getSelectionObjects through an array content provider.
	 */
	private void createSelectionTab(TabFolder a_tabFolder,
			Element a_selectionElement) {
		// Create tab
		Composite selectionGroup = TestUtil.createTab(a_tabFolder,
				TestPlugin.getResourceString("TestEditor.selectionData"));

		Table selectionTable = new Table(selectionGroup, SWT.SINGLE
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
				| SWT.FULL_SELECTION);
		selectionTable.setHeaderVisible(true);
		selectionTable.setLinesVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		selectionTable.setLayoutData(data);

		// create column for component name
		TableColumn componentColumn = new TableColumn(selectionTable, SWT.NONE);
		componentColumn.setText(s_selectionChildNames[0]);
		componentColumn.setWidth(200);

		// create column for attribute name
		TableColumn attributeColumn = new TableColumn(selectionTable, SWT.NONE);
		attributeColumn.setText(s_selectionChildNames[1]);
		attributeColumn.setWidth(200);

		// Create table viewer for selection data
		m_selectionTableViewer = new TableViewer(selectionTable);
		m_selectionTableViewer.setUseHashlookup(true);
		m_selectionTableViewer.setColumnProperties(s_selectionChildNames);
		m_selectionTableViewer.setContentProvider(new ArrayContentProvider());
		m_selectionTableViewer.setLabelProvider(new ChildLabelProvider());

		// Create show request xml button
		m_showRequestXmlButton = new Button(selectionGroup, SWT.CENTER);
		m_showRequestXmlButton
				.setText(TestPlugin
						.getResourceString("TestScenarioEditor.showRequestXmlLabel"));
		m_showRequestXmlButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				showXmlRequest();
				// Rebuilds the rows from m_sendMessage, which the popup may have replaced.
				m_selectionTableViewer.setInput(getSelectionObjects());
				m_selectionTableViewer.refresh();
			}
		});

		m_selectionTableViewer.setInput(getSelectionObjects());

	}

	/**
	 * Each child of the selection element must be an Element whose first child's text holds a
	 * dotted path. The text is split at the last dot, so "Order.Line.qty" becomes component
	 * "Order.Line" and attribute "qty". The result is an empty list when there is no selection
	 * element.
	 */
	private List<Element> getSelectionObjects() {
		Element selectionElement = TestUtil.getSelectionElement(m_sendMessage);
		List<Element> selectionObjects = new ArrayList<Element>();
		if (selectionElement != null) {
			for (int i = 0; i < selectionElement.getChildNodes().getLength(); i++) {
				Element selectionAttribute = (Element) selectionElement
						.getChildNodes().item(i);
				String nodeValue = selectionAttribute.getFirstChild()
						.getNodeValue();
				int ind = nodeValue.lastIndexOf(".");
				selectionObjects.add(TestUtil.createElement(nodeValue
						.substring(0, ind), nodeValue.substring(ind + 1)));
			}
		}
		return selectionObjects;
	}

	/*
	 * Create Filter tab
	 */
	private void createFilterTab(TabFolder a_tabFolder, Element a_filterElement) {
		// The filter is shown as readable text in a wrapping multi-line field. showXmlRequest
		// updates this field instead of rebuilding the tab.
		Composite filterGroup = TestUtil.createTab(a_tabFolder, TestPlugin
				.getResourceString("TestEditor.filterData"));

		m_filterText = createMultiLineText(filterGroup, TestUtil
				.getFilterAsReadableString(a_filterElement));
		m_filterText.setEditable(false);
		// The field is left enabled but not editable, so the text can still be scrolled and
		// selected.
		m_filterText.setEnabled(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		m_filterText.setLayoutData(data);
	}

	/*
	 * Create Expected message tab
	 */
	private void createExpectedMessageTab(TabFolder a_tabFolder,
			Element a_replyMessageElement) {

		// Create tab
		Composite expectedMessageGroup = TestUtil.createTab(a_tabFolder,
				TestPlugin.getResourceString("RegressionTest.expectedMessage"));

		// Create the message table and tree viewer
		m_tree = new Tree(expectedMessageGroup, SWT.SINGLE | SWT.BORDER
				| SWT.FULL_SELECTION);
		// The expected-message tree is editable cell by cell; CellModifier decides which cells
		// accept input.
		m_tree.setHeaderVisible(true);
		m_tree.setLinesVisible(true);
		m_tree.setEnabled(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		m_tree.setLayoutData(data);
		// select the entire row if any cell selected
		m_tree.addMouseListener(new MouseAdapter() {
			// When the tree reports no item at the click point, x moves left in 25-pixel steps
			// while it is above 26, so a click in a later column still finds its row. A click at
			// x=120 probes 120, 95, 70, 45 and 20, and stops because 20 is not above 26.
			public void mouseDown(MouseEvent event) {
				int x = event.x;
				TreeItem item = m_tree.getItem(new Point(x, event.y));
				while (item == null && x > 26) {
					item = m_tree.getItem(new Point(x -= 25, event.y));
				}
				if (item != null) {
					// Selecting through the viewer keeps the JFace selection in step with the row
					// that was found.
					m_responseTreeViewer.setSelection(new StructuredSelection(
							item.getData()));
				}
			}

		});

		// create columns for table
		m_responseTreeViewer = new TreeViewer(m_tree);
		m_responseTreeViewer.setColumnProperties(s_expectedMessageChildNames);
		// The editors are indexed like the column properties: text for the name (canModify always
		// refuses it), checkboxes for must-exist and check-value, and text for the value.
		CellEditor[] editors = new CellEditor[s_expectedMessageChildNames.length];
		editors[0] = new TextCellEditor(m_tree);
		editors[1] = new CheckboxCellEditor(m_tree);
		editors[2] = new CheckboxCellEditor(m_tree);
		editors[3] = new TextCellEditor(m_tree);
		m_responseTreeViewer.setCellEditors(editors);
		m_responseTreeViewer.setCellModifier(new CellModifier());
		m_responseTreeViewer.setContentProvider(new TreeContentProvider(true));
		m_responseTreeViewer.setLabelProvider(new ElementLabelProvider());
		// The input is the reply root itself. canModify compares a node's parent with this input
		// to recognise top-level rows.
		m_responseTreeViewer.setInput(a_replyMessageElement);
		m_responseTreeViewer.expandAll();
		// Selects the first row after expansion, but only when the tree has at least one item.
		if (m_tree.getItemCount() > 0)
			m_responseTreeViewer.setSelection(new StructuredSelection(m_tree
					.getItem(0).getData()));

		// relationship name column
		TreeColumn column = new TreeColumn(m_tree, SWT.LEFT);
		column.setText(s_expectedMessageChildNames[0]);
		column.setWidth(200);

		// exists column
		TreeColumn mustExistColumn = new TreeColumn(m_tree, SWT.LEFT);
		mustExistColumn.setText(s_expectedMessageChildNames[1]);
		mustExistColumn.setWidth(100);

		// checkvalue column
		TreeColumn checkValueColumn = new TreeColumn(m_tree, SWT.LEFT);
		checkValueColumn.setText(s_expectedMessageChildNames[2]);
		checkValueColumn.setWidth(100);

		// value column
		TreeColumn valueColumn = new TreeColumn(m_tree, SWT.LEFT);
		valueColumn.setText(s_expectedMessageChildNames[3]);
		valueColumn.setWidth(200);

		// Create show response xml button
		m_showResponseXmlButton = new Button(expectedMessageGroup, SWT.CENTER);
		m_showResponseXmlButton
				.setText(TestPlugin
						.getResourceString("TestScenarioEditor.showResponseXmlLabel"));
		m_showResponseXmlButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				showXmlResponse();
			}
		});

	}

	/**
	 * Show the xml for the expected response
	 */
	private void showXmlResponse() {
		// The popup text is serialised from the current DOM, so it includes cell edits already
		// made in the tree. A changed text is parsed, stored in the field and the test at once,
		// and becomes the new tree input.
		String textValue = TestUtil.getElementAsString(m_responseMessage);
		MultiLineInputDialog dialog = new MultiLineInputDialog(getShell(),
				TestPlugin
						.getResourceString("RegressionTestDialog.messageToExpect"),
				TestPlugin
						.getResourceString("RegressionTestDialog.xmlMessage"),
				textValue, null);

		// read only unless manual editing of the xml is enabled
		dialog.setReadOnly(!TestUtil.manualEditXmlRequest());

		dialog.setTextInitialSize(350, 200);

		if (dialog.open() == IDialogConstants.OK_ID) {
			// user hit ok, save changes
			if (dialog.getValue().equals(textValue))
				return;

			m_responseMessage = TestUtil.getElementFromString(dialog
					.getValue());
			m_test.setReplyMessage(m_responseMessage);

			// reset the tree viewer
			m_responseTreeViewer.setInput(m_responseMessage);
			m_responseTreeViewer.refresh();
			m_responseTreeViewer.expandAll();
		}
	}

	/**
	 * utility to create a text box with initial value, editable flag and size
	 * hint
	 * 
	 * @param a_parent
	 * @param a_value
	 * @param a_widthHint
	 * @param editable
	 * @return Text
	 */
	private Text createText(Composite a_parent, String a_value, int a_widthHint,
			boolean editable) {
		// Any exception during creation is logged under the plugin id. The method may then return
		// null or a partly configured field, and callers use the result directly.
		Text text = null;
		try {
			text = new Text(a_parent, SWT.SINGLE | SWT.BORDER);
			text.setText(a_value);
			text.setEnabled(true);
			text.setEditable(editable);
			GridData data = new GridData();
			data.widthHint = a_widthHint;
			text.setLayoutData(data);
		} catch (Exception e) {
			TestPlugin.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.calravio.istudio.test",
							IStatus.OK, e.getMessage(), e));
		}
		return text;
	}

	/**
	 * utility to create a label with text
	 * 
	 * @param a_parent
	 * @param a_text
	 * @return Label
	 */
	private Label createLabel(Composite a_parent, String a_text) {
		// Errors are handled as in createText. The 150-pixel width hint keeps the label column
		// uniform.
		Label label = null;
		try {
			label = new Label(a_parent, SWT.NONE);
			label.setText(a_text);
			GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			data.widthHint = 150;
			label.setLayoutData(data);
		} catch (Exception e) {
			TestPlugin.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.calravio.istudio.test",
							IStatus.OK, e.getMessage(), e));
		}
		return label;
	}

	/**
	 * utility to create a multiline read only text box. This box has line wrap
	 * and scrollbars.
	 */
	private Text createMultiLineText(Composite a_parent, String a_value) {
		// Uses the same logging pattern as createText but sets no layout data; the filter tab sets
		// that itself.
		Text text = null;
		try {
			text = new Text(a_parent, SWT.MULTI | SWT.WRAP | SWT.BORDER
					| SWT.V_SCROLL);
			text.setText(a_value);
			text.setEnabled(true);
			text.setEditable(false);
		} catch (Exception e) {
			TestPlugin.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.calravio.istudio.test",
							IStatus.OK, e.getMessage(), e));
		}
		return text;
	}

	/**
	 * utility to create a checkbox with a label next to it
	 * 
	 * @param composite
	 * @param a_value
	 * @return Button
	 */
	private Button createCheckBox(Composite composite, String a_value) {
		// Uses the same logging pattern. The checkbox's initial state and listener are set by the
		// caller.
		Button button = null;
		try {
			button = new Button(composite, SWT.CHECK);
			button.setText(a_value);
		} catch (Exception e) {
			TestPlugin.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.calravio.istudio.test",
							IStatus.OK, e.getMessage(), e));
		}
		return button;
	}

	/**
	 * Label provider for request message elements
	 * 
	 */
	static class ChildLabelProvider extends LabelProvider implements
			ITableLabelProvider {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object,
		 *      int)
		 */
		public String getColumnText(Object element, int columnIndex) {
			// Labels DOM nodes for both the request-data tree and the selection table. For an
			// element, column 0 is the tag name and column 1 is the text of its first child. An
			// element with no first child falls out of the switch and shows "".
			if (element instanceof Element) {
				Element relation = (Element) element;
				switch (columnIndex) {
				case 0: // component name column
					return relation.getNodeName();
				case 1: // attribute column
					if (relation.getFirstChild() != null) {
						return relation.getFirstChild().getNodeValue();
					}
				}
			} else if (element instanceof Attr) {
				// requestDataTree will only have elements and attributes
				Attr attribute = (Attr) element;
				switch (columnIndex) {
				case 0: // component name column
					return attribute.getNodeName();
				case 1: // attribute column
					String nodeValue = attribute.getNodeValue();
					// Attribute values are cut at the first "|", so "abc|def" displays as "abc"; a
					// value without "|" is shown whole.
					int pos = nodeValue.indexOf("|");
					if (pos != -1) {
						nodeValue = nodeValue.substring(0, pos);
					}
					return nodeValue;
				}
			}
			return "";
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object,
		 *      int)
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

	}

	/**
	 * Edits the expected-reply DOM in place. getValue feeds the cell editors, canModify decides
	 * which cells open, and modify writes the result back through TestUtil flag helpers and direct
	 * text-node changes, then refreshes the tree.
	 */
	private class CellModifier implements ICellModifier {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
		 *      java.lang.String)
		 */
		public Object getValue(Object a_element, String property) {
			// The checkbox columns return the negation of the stored flag: getExists true yields
			// FALSE. The JFace checkbox editor flips that value when activated, so modify receives
			// TRUE for a flag that was true before the click.
			if (a_element instanceof Element) {
				Element element = (Element) a_element;
				// column 1 checkbox - mustExists column
				if (property.equals(s_expectedMessageChildNames[1])) {
					// mustExists column
					// returns true if the attribute is hidden
					if (TestUtil.getExists(element))
						return Boolean.FALSE;
					else
						return Boolean.TRUE;
				}
				if (property.equals(s_expectedMessageChildNames[2])) {
					// checkValue column
					// returns true if the attribute is hidden
					if (TestUtil.getCheckValue(element))
						return Boolean.FALSE;
					else
						return Boolean.TRUE;
				}
				// The value column yields the first text child only when the exists flag is set;
				// every other case ends with "" at the bottom.
				if (property.equals(s_expectedMessageChildNames[3])) {
					// value column
					if (TestUtil.getExists(element)
							&& element.getChildNodes().getLength() > 0
							&& element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
						return element.getFirstChild().getNodeValue();
					}
				}
			} else if (a_element instanceof Attr) {
				// For attribute rows the flags are looked up on the owner element by attribute
				// name.
				Attr attr = (Attr) a_element;
				Element element = attr.getOwnerElement();
				// column 1 checkbox - mustExists column
				if (property.equals(s_expectedMessageChildNames[1])) {
					// mustExists column
					// returns true if the attribute is hidden
					if (TestUtil.getExists(element, attr.getNodeName()))
						return Boolean.FALSE;
					else
						return Boolean.TRUE;
				}
				if (property.equals(s_expectedMessageChildNames[2])) {
					// checkValue column
					// returns true if the attribute is hidden
					if (TestUtil.getCheckValue(element, attr.getNodeName()))
						return Boolean.FALSE;
					else
						return Boolean.TRUE;
				}
				if (property.equals(s_expectedMessageChildNames[3])) {
					// value column
					if (TestUtil.getExists(element, attr.getNodeName())
							&& attr.getChildNodes().getLength() > 0
							&& attr.getFirstChild().getNodeType() == Node.TEXT_NODE) {
						return attr.getFirstChild().getNodeValue();
					}
				}
			}

			return "";
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object,
		 *      java.lang.String)
		 */
		public boolean canModify(Object a_element, String property) {
			// make sure the column name cannot be modified
			if (property.equals(s_expectedMessageChildNames[0]))
				return false;
			// The name column is never editable. For element rows, must-exist opens only when the
			// element is a direct child of the reply root or its parent's exists flag is set.
			// Check-value needs exists plus either no children or a text first child. The value
			// column needs check-value.
			if (a_element instanceof Element) {
				Element element = (Element) a_element;
				// cannot change attribute existence flag for top level element
				if (property.equals(s_expectedMessageChildNames[1])) {
					if (element.getParentNode() == m_responseTreeViewer
							.getInput())
						return true;
					else if (TestUtil.getExists((Element) element
							.getParentNode()))
						return true;
				} else if (property.equals(s_expectedMessageChildNames[2])) {
					// checkValue column
					// can set checkValue if the attribute exists
					if (TestUtil.getExists(element)) {
						if (element.getFirstChild() == null
								|| element.getFirstChild().getNodeType() == Node.TEXT_NODE)
							return true;
					}
				} else if (property.equals(s_expectedMessageChildNames[3])) {
					// value column
					// can set value only if checkvalue attribute is true
					if (TestUtil.getCheckValue(element))
						return true;
				}
			} else if (a_element instanceof Attr) {
				// For attribute rows, must-exist opens when the owner element is a top-level child
				// or itself exists. Check-value needs the attribute's exists flag and either no
				// child or a text child. The value column opens whenever the attribute has a text
				// child, whatever its check-value flag.
				Attr attr = (Attr) a_element;
				Element element = attr.getOwnerElement();
				// cannot change attribute existence flag for top level element
				if (property.equals(s_expectedMessageChildNames[1])) {
					if (element.getParentNode() == m_responseTreeViewer
							.getInput())
						return true;
					else if (TestUtil.getExists(element))
						return true;
				} else if (property.equals(s_expectedMessageChildNames[2])) {
					// checkValue column
					// can set checkValue if the attribute exists
					if (TestUtil.getExists(element, attr.getNodeName())) {
						if (attr.getFirstChild() == null
								|| attr.getFirstChild().getNodeType() == Node.TEXT_NODE)
							return true;
					}
				} else if (property.equals(s_expectedMessageChildNames[3])) {
					// value column
					// can set value only if the attribute holds a text value
					if (attr.getFirstChild() != null
							&& attr.getFirstChild().getNodeType() == Node.TEXT_NODE)
						return true;
				}
			}

			return false;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
		 *      java.lang.String, java.lang.Object)
		 */
		public void modify(Object a_element, String property, Object value) {
			// JFace hands modify the TreeItem rather than the model object, so the DOM node is
			// taken from getData. Any other argument skips the edit but still refreshes.
			if (a_element instanceof TreeItem) {
				Node node = (Node) ((TreeItem) a_element).getData();
				if (property.equals(s_expectedMessageChildNames[1])) {
					// checkbox - mustExists column
					if (value instanceof Boolean) {
						// Because the editor flipped getValue's negated result, FALSE arrives when
						// getExists was false before the click and TRUE when it was true. The two
						// branches differ in which of the first two boolean arguments is true.
						if (value.equals(Boolean.FALSE))
							TestUtil
									.setExistAttribute(node, true, false,
											true);
						else
							TestUtil
									.setExistAttribute(node, false, true,
											true);
					}
				} else if (property.equals(s_expectedMessageChildNames[2])) {
					// checkbox - checkValue column
					if (value instanceof Boolean) {
						// As with must-exist, FALSE here means the check-value flag was off before
						// the click.
						if (value.equals(Boolean.FALSE)) {
							// if checkValue is off, then create a text node 
							// with empty string value for element to hold
							// the value to check
							TestUtil.setCheckValueAttribute(node, true);
							if (node.getFirstChild() == null) {
								node.appendChild(node
										.getOwnerDocument().createTextNode(""));
							}
						} else {
							// if checkValue is turned off, then remove the text
							// node from the element
							TestUtil.setCheckValueAttribute(node, false);
							if (node.getFirstChild() != null)
								node.removeChild(node.getFirstChild());
						}
					}
				} else if (property.equals(s_expectedMessageChildNames[3])) {
					// user editable text value for the data
					Node child = node.getFirstChild();
					// A text node is created if none exists, so setNodeValue always has a target.
					// For an attribute row the first child is the attribute's own text node.
					if (child == null) {
						child = node.getOwnerDocument().createTextNode("");
						node.appendChild(child);
					}
					child.setNodeValue((String) value);
				}
			}
			// Refreshes after every call so dependent cells are redrawn, for example the value
			// column after check-value is cleared.
			m_responseTreeViewer.refresh();
		}
	}

	/**
	 * Label provider for response message elements
	 * 
	 */
	static class ElementLabelProvider extends LabelProvider implements
			ITableLabelProvider {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		public String getText(Object a_node) {
			// Used for the tree's plain text; the table columns are filled by getColumnText.
			if (a_node instanceof Node) {
				Node node = (Node) a_node;
				return node.getNodeName();
			} else
				return "";
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object,
		 *      int)
		 */
		public String getColumnText(Object a_node, int columnIndex) {
			if (a_node instanceof Element) {
				Element	element = (Element) a_node;
				switch (columnIndex) {
				case 0:
					return element.getNodeName();
				case 1:
					if (TestUtil.getExists(element))
						return "true";
					else
						return "false";
				// An element with a non-text first child has no return in case 2 and falls through
				// to case 3. The text-child test there also fails, so such rows show "" in both
				// the check-value and value columns.
				case 2:
					if (element.getFirstChild() == null
							|| element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
						if (TestUtil.getCheckValue(element))
							return "true";
						else
							return "false";
					}
				case 3:
					if (TestUtil.getExists(element)
							&& TestUtil.getCheckValue(element)
							&& element.getFirstChild() != null
							&& element.getFirstChild().getNodeType() == Node.TEXT_NODE)
						return element.getFirstChild().getNodeValue();
				}
			} else if (a_node instanceof Attr) {
				Attr attr = (Attr) a_node;
				Element element = attr.getOwnerElement();
				switch (columnIndex) {
				case 0:
					return attr.getNodeName();
				case 1:
					if (TestUtil.getExists(element, attr.getNodeName()))
						return "true";
					else
						return "false";
				case 2:
					if (TestUtil.getCheckValue(element, attr.getNodeName()))
						return "true";
					else
						return "false";
				case 3:
					if (TestUtil.getExists(element, attr.getNodeName())
							&& attr.getFirstChild() != null
							&& attr.getFirstChild().getNodeType() == Node.TEXT_NODE) {
						// For an Attr the node value is the content of its text children, so this
						// matches the text the value editor changes.
						return attr.getNodeValue();
					}
				}
			}
			return "";
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object,
		 *      int)
		 */
		public Image getColumnImage(Object a_element, int columnIndex) {
			// Icons appear only in the name column. An element with a non-text first child gets
			// the component icon, any other element (text-only or empty) the attribute icon, and
			// attributes the qualifier icon.
			if (columnIndex == 0) {
				if (a_element instanceof Element) {
					Element	element = (Element) a_element;
					// if the element is a component or artifact name
					if (element.getFirstChild() != null
							&& element.getFirstChild().getNodeType() != Node.TEXT_NODE)
						return IStudioUIPlugin.getImage("bid_component.gif");
					return IStudioUIPlugin.getImage("attribute.gif");
				} else if (a_element instanceof Attr) {
					return IStudioUIPlugin.getImage("attribute_qualifier.gif");
				}
			}
			return null;
		}

	}

}
