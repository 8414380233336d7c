/*
 * Edits a Test model object in a form. createPartControl builds the fields for name, description,
 * type, business interface definition (BID), method or event and timeout, followed by four tabs:
 * request data, selection, filter and the received reply. The request to send is held as a DOM
 * element in m_requestElement and is built from a template that getTemplate caches until
 * m_refreshTemplate is set. Every dialog that edits the request changes that element, hands it
 * back to the model with setSendMessage and marks the editor dirty. Changing the type, BID or
 * method/event goes through setMethodEvent, which rebuilds the request and every tab. A change on
 * disk to the referred BID unloads it and schedules updateValues on the display thread.
 */
package com.calravio.istudio.test.test;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.util.TestUtil;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.part.EditorPart;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The model instance is a Test installed by the constructor. All widget fields stay null until
 * createPartControl runs, which is why updateValues checks m_nameText before it touches any
 * widget.
 */
public class TestEditor extends BaseFormEditor {
    
	/**
	 * Keys handed to getFieldHelpIds to pick the help context of each form field.
	 */
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String TYPE = "type";
	private static final String BID = "businessInterfaceDefinition";
	private static final String METHOD_EVENT = "methodEvent";
	private static final String TIMEOUT = "timeout";
	
	/**
	 * Matches any run of decimal digits, including the empty string. Both listeners of the timeout
	 * field use it.
	 */
	private static final String TIMEOUT_PATTERN = "[0-9]*";

	private TestFactory m_factory = TestFactory.eINSTANCE;
	
	private Text m_nameText;
	private Text m_descriptionText;
	private CCombo m_typeCombo;
	private CCombo m_bidCombo;
	private CCombo m_methodEventCombo;
	private Text m_timeoutText;

	private TabFolder m_tabFolder;
	private Tree m_requestDataTree;
	private TreeViewer m_requestTableViewer;
	
	private Table m_selectionTable;
	private TableViewer m_selectionTableViewer;
	
	private Text m_filterText;
	private Text m_receiveMessage;
	
	/**
	 * All BIDs of the project, loaded once in createPartControl. Combo index i of m_bidCombo
	 * refers to element i here, because selectBID adds the combo items in array order.
	 */
	private EModelObject[] m_bids;
	/**
	 * Methods or events of the referred BID for the current type, rebuilt by updateMethodEventList
	 * and never null. Combo index i of m_methodEventCombo refers to element i, so after each
	 * rebuild the combo has to be refilled through selectMethodEvent before an index is read.
	 */
	private EModelObject[] m_methodEvents;
	
	/**
	 * Containers collected while the tabs are built, so that updateValues can refresh the
	 * enablement of each one.
	 */
	private List<Composite> m_composites = new ArrayList<Composite>();
	
	// templateElement
	private Element m_templateElement;
	
	// requestElement
	private Element m_requestElement;
	
	// Buttons
	private Button m_modifyRequestDataButton;
	private Button m_modifySelectionButton;
	private Button m_modifyFilterButton;
	private Button m_executeTestButton;
	private Button m_validateResponseButton;
	private Button m_showXmlButton;
	
	// refresh flag
	private boolean m_refreshTemplate = true;
	
	/**
	 * Column properties of the request tree in column order: the element name in column 0 and its
	 * value in column 1.
	 */
	private static String[] s_childNames = {
		TestPlugin.getResourceString("TestEditor.requestDataElement"),
		TestPlugin.getResourceString("TestEditor.requestDataAttribute")};

	/**
	 * Headers and column properties of the selection table; index 0 is the component and index 1
	 * the attribute.
	 */
	private static String[] s_selectionChildNames = {
		TestPlugin.getResourceString("TestEditor.component"),
		TestPlugin.getResourceString("TestEditor.attribute") };
		
	/**
	 * Installs a new Test as the model instance, so getTest has an object to cast before any input
	 * is read.
	 */
	public TestEditor() {
		super("TestEditor");
		setModelInstance(m_factory.createTest());
	}
	
	/**
	 * Acts only when the delta contains the workspace file of the BID that this test refers to.
	 * The template is then marked stale so that the next getTemplate call rebuilds it from the
	 * reloaded BID.
	 */
	protected void additionalProcessResourceChange(IResourceDelta mainDelta) {
		// if there is BID resource change and if this Test is referring to it, 
		// reflect the changes
		BusinessInterfaceDefinition selectedBID = getTest().getReferredBusinessInterfaceDefinition();
		if (selectedBID != null) {
			IResource inputFile = selectedBID.getResource();
			if (inputFile != null) {
				IResourceDelta affectedElement = mainDelta.findMember(inputFile.getFullPath());
				if (affectedElement != null) {
					m_refreshTemplate = true;
					// Unload the changed resource so that it is read again
					ResourceSet resourceSet = EMFManager.getEMFManager().getResourceSet(m_project);
					URI uri = selectedBID.eResource().getURI();
					Resource resource = resourceSet.getResource(uri, true);
					if (((ResourceImpl) resource).getIntrinsicIDToEObjectMap() != null) {
						((ResourceImpl) resource).getIntrinsicIDToEObjectMap().clear();
					}
					resource.unload();
					
					// Resource change notifications are not bound to the UI thread, so the widget
					// refresh is posted to the display with asyncExec rather than run here.
					getSite().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							updateValues(getTest());
						}});
				}
			}
		}
	}
	
	/**
	 * Builds the form from top to bottom. Each FormData attaches a row's top to the control above
	 * it, so inserting a row means re-pointing the attachment of the row below. Labels span 0 to
	 * 30 percent of the width and fields fill the rest. m_requestElement must be settled before
	 * createTabs, because each tab reads it.
	 */
	public void createPartControl(final Composite parent) {
		// Adds FormToolkit, Form and Body
		Composite formBody = super.createBasicPartControl(parent);

		Test test = getTest();
		
		// Both receive types only wait for a message and send nothing. This flag drives the
		// request, the BID, the method/event and the timeout enablement further down.
		boolean isReceiveEvent = (test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL 
						  || test.getType() == TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);

		if (isReceiveEvent) {
			// For receiveEvents, there should not be a message to send
			m_requestElement = null;
		} else {
			m_requestElement = test.getSendMessageInDOM();
		}

		// No stored message to send yet: build the default one from the template.
		if (m_requestElement == null && !isReceiveEvent) {
			m_requestElement = TestUtil.getDefaultRequestfromTemplate(getTemplate());
			test.setSendMessage(m_requestElement);
			setDirty(true);
		}
		
        // Name
        Label nameLabel = createLabel(formBody, TestPlugin.getResourceString("Test.nameLabel"));
        
        FormData formData = new FormData();
        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        nameLabel.setLayoutData(formData);

        m_nameText = createText(formBody, test.getName());
        // The name is shown but cannot be changed in this editor.
        m_nameText.setEditable(false);
        m_nameText.setEnabled(false);
        
        addHelpContextIdsFor(m_nameText, getFieldHelpIds(NAME));
        m_nameText.addHelpListener(getStudioEditorHelpListener());
        
        formData = new FormData();
        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(nameLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_nameText.setLayoutData(formData);
        
        // Description
        Label descriptionLabel = createLabel(formBody, TestPlugin.getResourceString("Test.descriptionLabel"));
        
        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        descriptionLabel.setLayoutData(formData);
        
        m_descriptionText = createText(formBody, test.getDescription());      
        addHelpContextIdsFor(m_descriptionText, getFieldHelpIds(DESCRIPTION));
        m_descriptionText.addHelpListener(getStudioEditorHelpListener());
        
        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(descriptionLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_descriptionText.setLayoutData(formData);
        
        // Limiting the text limit to 70 chars.
        m_descriptionText.setTextLimit(70);
        // The model is written only when the text really differs from the stored description.
        // Setting the field to the same value from code therefore does not make the editor dirty.
        m_descriptionText.addModifyListener(new ModifyListener(){
            public void modifyText(ModifyEvent e) {
            	if (!m_descriptionText.getText().equals(getTest().getDescription())) {
                    getTest().setDescription(m_descriptionText.getText());
                    setDirty(true);
            	}
            }
        });
        
		// Type
        Label typeLabel = createLabel(formBody, TestPlugin.getResourceString("Test.typeLabel"));
        
        formData = new FormData();
        formData.top = new FormAttachment(m_descriptionText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        typeLabel.setLayoutData(formData);
        
        m_typeCombo = createCombo(formBody);
        addHelpContextIdsFor(m_typeCombo, getFieldHelpIds(TYPE));
        m_typeCombo.addHelpListener(getStudioEditorHelpListener());
        // Fills the type combo and selects the test's current type. The order of the combo items
        // matters to the selection listener below.
        selectTestType(test.getType());
        
        formData = new FormData();
        formData.top = new FormAttachment(m_descriptionText, 0);
        formData.left = new FormAttachment(typeLabel, 1);
        formData.right = new FormAttachment(100, -1);
        m_typeCombo.setLayoutData(formData);
        
        m_typeCombo.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                // The selection index is passed to TestTypeDT.get, so this lookup depends on the
                // order in which selectTestType added TestTypeDT.VALUES.
                int index = m_typeCombo.getSelectionIndex();
                TestTypeDT testTypeDT = TestTypeDT.get(index);
                if (testTypeDT != null && !testTypeDT.equals(getTest().getType())) {
                	getTest().setType(testTypeDT);
                	
                	// A new type means a new list: events for SEND_EVENT and methods for
                	// EXECUTE_METHOD and SEND_BDE_EVENT. SEND_BDE_EVENT picks the entry named
                	// onEvent, other types pick the first entry, and an empty list leaves the
                	// combo without a selection.
                	updateMethodEventList();
                	if (m_methodEvents.length > 0) {
                		if (testTypeDT == TestTypeDT.SEND_BDE_EVENT_LITERAL) {
                			selectOnEventMethod();
                		} else {
                			selectMethodEvent(m_methodEvents[0]);
                		}
                	} else {
                		selectMethodEvent(null);
                	}
                	// Writes the chosen method or event into the model and rebuilds the request
                	// and all tabs for the new type.
                	setMethodEvent();
                	
                	boolean receiveEvent = 
                		(testTypeDT == TestTypeDT.RECEIVE_EVENT_LITERAL
                			 || testTypeDT == TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);
                	// Timeout applies only to receive types. The BID combo is enabled only for
                	// sending types. The method combo is also disabled for SEND_BDE_EVENT, whose
                	// method is picked by selectOnEventMethod.
                	m_timeoutText.setEnabled(receiveEvent);
                	updateComboUI(m_bidCombo, !receiveEvent);
                	updateComboUI(m_methodEventCombo, !receiveEvent 
                		&& testTypeDT != TestTypeDT.SEND_BDE_EVENT_LITERAL);
                	if (receiveEvent) {
                		m_requestElement = null;
                	}
                	setDirty(true);
                }
            }
        });
        
		// BID
        Label bidLabel = createLabel(formBody, TestPlugin.getResourceString("Test.BIDLabel"));
        
        formData = new FormData();
        formData.top = new FormAttachment(m_typeCombo, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        bidLabel.setLayoutData(formData);
        
        m_bidCombo = createCombo(formBody);
        addHelpContextIdsFor(m_bidCombo, getFieldHelpIds(BID));
        m_bidCombo.addHelpListener(getStudioEditorHelpListener());
        
        // The combo lists every BID of the project. Receive tests show it with nothing selected
        // and disabled.
        m_bids = ModelType.BID.getEModelObjects(m_project, true);
        // Handle the idref now
        if (!isReceiveEvent) {
        	selectBID(test.getReferredBusinessInterfaceDefinition());
		} else {
			selectBID(null);
		}
        updateComboUI(m_bidCombo, !isReceiveEvent);
        
        formData = new FormData();
        formData.top = new FormAttachment(m_typeCombo, 0);
        formData.left = new FormAttachment(bidLabel, 1);
        formData.right = new FormAttachment(100, -1);
        m_bidCombo.setLayoutData(formData);
        
        m_bidCombo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
                // Builds a fresh reference carrying both the idref and the BID name, then rebuilds
                // and selects the method/event list the same way the type listener does.
                BusinessInterfaceDefinition bid = getSelectedBID();
                BusinessInterfaceDefinition oldBID = getTest().getReferredBusinessInterfaceDefinition();
                
                if (!bid.equals(oldBID)) {
                    BusinessInterfaceDefinitionRefDT bidRef =
                         BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
                    
                    bidRef.setIdref(bid);
                    bidRef.setValue(bid.getName());
                    
                    getTest().setBusinessInterfaceDefinition(bidRef);                
                    updateMethodEventList();
                	
                	if (m_methodEvents.length > 0) {
                		if (getTest().getType() == TestTypeDT.SEND_BDE_EVENT_LITERAL) {
                			selectOnEventMethod();
                		} else {
                			selectMethodEvent(m_methodEvents[0]);
                		}
                	} else {
                		selectMethodEvent(null);
                	}
                	setMethodEvent();
                }
			}
        });
        
		// Method Event
        Label meLabel = createLabel(formBody, TestPlugin.getResourceString("Test.MethodEventLabel"));
        
        formData = new FormData();
        formData.top = new FormAttachment(m_bidCombo, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        meLabel.setLayoutData(formData);
        
        m_methodEventCombo = createCombo(formBody);
        addHelpContextIdsFor(m_methodEventCombo, getFieldHelpIds(METHOD_EVENT));
        m_methodEventCombo.addHelpListener(getStudioEditorHelpListener());        
        // m_methodEvents has to be filled before selectMethodEvent fills the combo from it.
        updateMethodEventList();
        
        // Handle the idref now
        switch (test.getType().getValue()) {
			case TestTypeDT.SEND_EVENT :
			    selectMethodEvent(test.getReferredEvent());
			    break;
			case TestTypeDT.RECEIVE_EVENT :
			case TestTypeDT.RECEIVE_BDE_EVENT :
			    break;
			case TestTypeDT.EXECUTE_METHOD :
			case TestTypeDT.SEND_BDE_EVENT :
			    selectMethodEvent(test.getReferredMethod());
			    break;
		}
		
        formData = new FormData();
        formData.top = new FormAttachment(m_bidCombo, 0);
        formData.left = new FormAttachment(meLabel, 1);
        formData.right = new FormAttachment(100, -1);
        m_methodEventCombo.setLayoutData(formData);
        
        m_methodEventCombo.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
            	// The combo index is mapped back to m_methodEvents inside setMethodEvent, which
            	// also replaces the request with a fresh default one.
            	setMethodEvent();
            }
        });
        updateComboUI(m_methodEventCombo, !isReceiveEvent);
        
        // Timeout
        Label timeoutLabel = createLabel(formBody, TestPlugin.getResourceString("Test.timeoutLabel"));

        formData = new FormData();
        formData.top = new FormAttachment(m_methodEventCombo, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        timeoutLabel.setLayoutData(formData);
        
        // The timeout is numeric in the model and is turned into text by concatenation; for
        // example 0 shows as "0".
        m_timeoutText = createText(formBody, test.getTimeout() + "");        
        addHelpContextIdsFor(m_timeoutText, getFieldHelpIds(TIMEOUT));
        m_timeoutText.addHelpListener(getStudioEditorHelpListener());
        
        formData = new FormData();
        formData.top = new FormAttachment(m_methodEventCombo, 0);
        formData.left = new FormAttachment(timeoutLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_timeoutText.setLayoutData(formData);
        
        m_timeoutText.setEnabled(isReceiveEvent);
        // Verify listener to capture all keyStrokes
        m_timeoutText.addVerifyListener(new VerifyListener() {
			// Deletions, whose inserted text is empty, always pass, and a single typed character
			// passes only if it is a digit. Insertions of more than one character, such as a
			// paste, are left as they are. The modify listener then leaves the model unchanged
			// unless the whole text is digits.
			public void verifyText(VerifyEvent e) {
				String text = e.text;
				switch (text.length()) {
				case 0:
					e.doit = true;
					break;
				case 1:
					e.doit = text.matches(TIMEOUT_PATTERN);
					break;
				default:
					break;
				}
			}
        });
        
        m_timeoutText.addModifyListener(new ModifyListener(){
            public void modifyText(ModifyEvent e) {
				// Empty text is stored as 0, and for example "120" becomes 120. The model is
				// updated and the editor made dirty only when the number actually changes.
				String newText = m_timeoutText.getText();
				boolean valid = newText.matches(TIMEOUT_PATTERN) || newText.length() == 0;
				if (valid) {
	            	long longValue = 0;
	            	if (newText.length() != 0) {
		            	longValue = new Long(newText).longValue();
	            	}
	            	if (getTest().getTimeout() != longValue) {
		            	getTest().setTimeout(longValue);
	                    setDirty(true);
	            	}
				}
            }
        });
        
        // An empty label that acts as a spacer row between the timeout and the message-to-send
        // row.
        Label dummyLabel = createLabel(formBody,"");
        formData = new FormData();
        formData.top = new FormAttachment(m_timeoutText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        dummyLabel.setLayoutData(formData);
        
        // Message to send
        Label messageToSendLabel = createLabel(formBody, TestPlugin.getResourceString("TestEditor.messageToSend"));
        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        messageToSendLabel.setLayoutData(formData);
        
        // Show XML button
        m_showXmlButton = new Button(formBody, SWT.CENTER);
        m_showXmlButton.setText(TestPlugin.getResourceString("TestEditor.showXmlLabel"));
        // Show XML needs a request to display, so it is disabled for receive tests and whenever no
        // request exists.
        m_showXmlButton.setEnabled(m_requestElement != null && !isReceiveEvent);
        m_showXmlButton.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		showXmlRequest();
        	}
        });
        
        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        formData.left = new FormAttachment(messageToSendLabel, 0);
        m_showXmlButton.setLayoutData(formData);
        
        m_executeTestButton = new Button(formBody, SWT.CENTER);
        m_executeTestButton.setText(TestPlugin.getResourceString("TestEditor.execute"));
        m_executeTestButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // A test runs against its saved state, so execution is refused with a warning
                // while the editor has unsaved changes.
                if (isDirty()) {
                    MessageDialog.openWarning(getSite().getShell(), 
                            TestPlugin.getResourceString("ExecuteAction.title"),
                            TestPlugin.getResourceString("TestEditor.dirtyEditorMessage", getTest().getDisplayName()));
                    return;                    
                }
                // The test runs inside a WorkspaceModifyOperation that a cancelable
                // ProgressMonitorDialog executes in a forked thread, passing the monitor along.
                WorkspaceModifyOperation op = 
                	new WorkspaceModifyOperation() {
        		        protected void execute(IProgressMonitor monitor)
                                  throws CoreException, InvocationTargetException,
                                         InterruptedException
                        {
                            // Arguments are evaluated left to right, so getTemplate runs before
                            // m_refreshTemplate is read. The flag passed here is therefore the
                            // value after getTemplate has cleared it, which is false.
                            TestUtil.executeTest(getTest(), m_requestElement, getTemplate(), m_refreshTemplate, monitor);
                        }
                    };
		        try {
					new ProgressMonitorDialog(getSite().getShell()).run(true, true, op);
				} catch (InvocationTargetException e) {
					MessageDialog.openError(getSite().getShell(),
							TestPlugin.getResourceString("ExecuteAction.title"),
							String.valueOf(e.getTargetException()));
					return;
				} catch (InterruptedException e) {
					// When the user cancels, the model's reply is set to an element built from the
					// INTERRUPTED and Warning arguments. The reply tab then shows why no answer
					// arrived.
					getTest().setReplyMessage(TestUtil.createResultElement(
							"INTERRUPTED", 
							"Warning", 
							"Test interrupted by user", 
							""));
				}

				// Shows the reply now held by the model, then saves the editor part so that the
				// reply is stored. Any exception from saving is dropped, and the received-message
				// tab is brought to the front afterwards.
				m_receiveMessage.setText(
						TestUtil.getElementAsString(getTest().getReplyMessageInDOM()));
		        try {
		        	((EditorPart) getSite().getPart()).doSave(null);
		        } catch (Exception e) {}
		        selectReceivedMessageTab();
		    }
        });
        
        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        formData.left = new FormAttachment(m_showXmlButton, 0);
        
        m_executeTestButton.setLayoutData(formData);
        
        // Receive tests can execute without a request; sending tests need one.
        m_executeTestButton.setEnabled(m_requestElement != null || isReceiveEvent);
        
        // Create tabs
        createTabs(formBody);
        
        formData = new FormData();
        // The tabs take all the space below the button row, down to the bottom of the form.
        formData.top = new FormAttachment(m_showXmlButton, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        formData.bottom = new FormAttachment(100, 0);
        
        m_tabFolder.setLayoutData(formData);
        
        // re-flow the form depends on number of rows
        m_form.reflow(true);
        
        m_toolkit.paintBordersFor(formBody);
	}

	/**
	 * Shows the request as XML text. The dialog is editable only when
	 * TestUtil.manualEditXmlRequest allows it. On OK with changed text, the element is parsed
	 * again, stored in the model, and the selection table, filter text and data tree are rebuilt
	 * from it.
	 */
	private void showXmlRequest() {
		String textValue = TestUtil.getElementAsString(m_requestElement);

		MultiLineInputDialog dialog =
			new MultiLineInputDialog(
				getSite().getShell(),
				TestPlugin.getResourceString("TestEditor.messageToSend"),
				TestPlugin.getResourceString("TestEditor.xmlMessage"),
				textValue,
				null);
		dialog.setReadOnly(!TestUtil.manualEditXmlRequest());
		dialog.setTextInitialSize(350, 200);

		// An unchanged text returns early, so just opening and confirming the dialog does not make
		// the editor dirty.
		if (dialog.open() == IDialogConstants.OK_ID) {
			// Check for changes in the text
			if (dialog.getValue().equals(textValue)) {
				// We can skip further steps
				return;
			}
			setDirty(true);
			
			// Reconstruct the element
			m_requestElement = TestUtil.getElementFromString(dialog.getValue());
			getTest().setSendMessage(m_requestElement);
			
			Element selectionElement = TestUtil.getSelectionElement(m_requestElement);
			updateSelectionTable(selectionElement);
			m_selectionTableViewer.refresh();
			// Each Modify button is enabled only if the new request still contains its part.
			m_modifySelectionButton.setEnabled(selectionElement != null);
			
			Element filterElement = TestUtil.getFilterElement(m_requestElement);
			m_filterText.setText(TestUtil.getFilterAsReadableString(filterElement));
			m_modifyFilterButton.setEnabled(filterElement != null);

			Element dataElement = TestUtil.getDataElement(m_requestElement);
			m_requestTableViewer.setInput(dataElement);
			m_requestTableViewer.refresh();
			m_requestTableViewer.expandAll();
		}
	}
	
	/**
	 * Creates the four tabs in a fixed order: request data, selection, filter and received
	 * message. selectReceivedMessageTab finds the last one by the same title string.
	 */
	private void createTabs(Composite formBody) {
        
		//Create the tab folder
		m_tabFolder = new TabFolder(formBody, SWT.TOP);
		// Lets the form toolkit style the tab folder so that it matches the rest of the form.
		m_toolkit.adapt(m_tabFolder, true, true);
		GridLayout tabLayout = new GridLayout();
		m_tabFolder.setLayout(tabLayout);

		// default is 1 column
		tabLayout.numColumns = 1;
		m_tabFolder.setLayout(tabLayout);
		
		//Create the tab items
		Composite requestGroup =
			TestUtil.createTab(
				m_tabFolder,
				TestPlugin.getResourceString("TestEditor.requestData"));
		m_composites.add(requestGroup);
		createRequestData(requestGroup);
		
		Composite selectionGroup =
			TestUtil.createTab(
				m_tabFolder,
				TestPlugin.getResourceString("TestEditor.selectionData"));
		m_composites.add(selectionGroup);
		createSelectionData(selectionGroup);
		
		Composite filterGroup =
			TestUtil.createTab(
				m_tabFolder,
				TestPlugin.getResourceString("TestEditor.filterData"));
		m_composites.add(filterGroup);
		createFilterData(filterGroup);
		
		Composite receiveGroup =
			TestUtil.createTab(
				m_tabFolder,
				TestPlugin.getResourceString("TestEditor.receiveMessage"));
		m_composites.add(receiveGroup);
		createReceiveGroup(receiveGroup);


		// Children of the tab folder inherit its background.
		m_tabFolder.setBackgroundMode(SWT.INHERIT_DEFAULT);
	}
	
	/**
	 * A two-column grid: the request tree fills the left column and a narrow column on the right
	 * holds the Modify button.
	 */
	private void createRequestData(Composite a_composite) {

		Composite composite = TestUtil.createComposite(a_composite, 2);
		m_composites.add(composite);
		
		m_requestDataTree = m_toolkit.createTree(composite, SWT.SINGLE | SWT.BORDER);

		m_requestDataTree.setHeaderVisible(true);
		m_requestDataTree.setLinesVisible(true);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		
		m_requestDataTree.setLayoutData(data);
		
		// Create the columns
		TreeColumn column = new TreeColumn(m_requestDataTree, SWT.LEFT);
		column.setText(TestPlugin.getResourceString("TestEditor.requestDataElement"));
		column.setWidth(250);

		TreeColumn valueColumn = new TreeColumn(m_requestDataTree, SWT.LEFT);
		valueColumn.setText(TestPlugin.getResourceString("TestEditor.requestDataAttribute"));
		valueColumn.setWidth(200);

		m_requestTableViewer = new TreeViewer(m_requestDataTree);
		// Hash lookup lets the viewer map DOM nodes to tree items quickly, which matters because
		// the tree is refreshed and fully expanded after each edit.
		m_requestTableViewer.setUseHashlookup(true);
		m_requestTableViewer.setColumnProperties(s_childNames);
		m_requestTableViewer.setContentProvider(new TreeContentProvider(true));
		m_requestTableViewer.setLabelProvider(new ChildLabelProvider());

		Element dataElement = TestUtil.getDataElement(m_requestElement);
		m_requestTableViewer.setInput(dataElement);

		Composite buttonContainer = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		buttonContainer.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.widthHint = 80;
		buttonContainer.setLayoutData(data);
		m_composites.add(buttonContainer);

		m_modifyRequestDataButton = new Button(buttonContainer, SWT.CENTER);
		m_modifyRequestDataButton.setText(TestPlugin.getResourceString("TestEditor.modifyLabel"));
		// Only RECEIVE_EVENT is excluded here. setMethodEvent later recomputes this enablement for
		// both receive types.
		m_modifyRequestDataButton.setEnabled(dataElement != null 
				&& getTest().getType() != TestTypeDT.RECEIVE_EVENT_LITERAL);
		m_modifyRequestDataButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				modifyRequestData();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_modifyRequestDataButton.setLayoutData(data);
	}

	/**
	 * The wait cursor covers only the construction of the dialog. It is reset and disposed in the
	 * finally block even if construction throws. The dialog receives the data part of the template
	 * and the data part of the current request.
	 */
	private void modifyRequestData() {

		Cursor cursor = null;
		RequestDialog requestDialog = null;
		try {
			cursor = new Cursor(getSite().getShell().getDisplay(), SWT.CURSOR_WAIT);
			getSite().getShell().setCursor(cursor);

			requestDialog =
				new RequestDialog(
					getSite().getShell(),
					TestUtil.getDataElement(getTemplate()),
					TestUtil.getDataElement(m_requestElement));
		} finally {
			if (cursor != null) {
				getSite().getShell().setCursor(null);
				cursor.dispose();
			}
		}

		// On OK the returned element is merged into the existing request in place. Each area
		// (ControlArea, ApplicationArea, OriginalApplicationArea, DataArea) is touched only when
		// exactly one element of that name exists in the request.
		if (requestDialog.open() == IDialogConstants.OK_ID) {
			Element newDataElement =
				requestDialog.getChangedElement();

			NodeList controlAreaList =
				m_requestElement.getElementsByTagName("ControlArea");
			NodeList applicationAreaList =
				m_requestElement.getElementsByTagName("ApplicationArea");
			NodeList originalApplicationAreaList =
				m_requestElement.getElementsByTagName("OriginalApplicationArea");
			NodeList dataAreaList =
				m_requestElement.getElementsByTagName("DataArea");

			// ControlArea keeps only its Selection and Filter children. The next sibling is saved
			// before removeChild, because a detached node has no next sibling and the walk would
			// stop.
			if (controlAreaList.getLength() == 1) {
				Node controlNode = controlAreaList.item(0);
				Node child = controlNode.getFirstChild();
				while (child != null) {
					if (!child.getNodeName().equals("Selection") && !child.getNodeName().equals("Filter")) {
						  Node removeNode = child;
			              child = child.getNextSibling();
			              controlNode.removeChild(removeNode);
			            } else {
			              child = child.getNextSibling();
			            }
				}
				
				// Copy ControlArea attributes from new Element
				child = newDataElement.getFirstChild();
				while (child != null) {
					if (child.getNodeName().equals("Controlling")) {
						// Get the attributes
						Node controlAttribute = child.getFirstChild();
						while (controlAttribute != null) {
							controlNode.appendChild(controlNode.getOwnerDocument().importNode(controlAttribute, true));
							controlAttribute = controlAttribute.getNextSibling();
						}
						newDataElement.removeChild(child);
						break; // break the loop
					}
					child = child.getNextSibling();
				}
			}
			
			// Clean and append ApplicationArea
			if (applicationAreaList.getLength() == 1) {
				Node appNode = applicationAreaList.item(0);
				// Passing false lets children of Controlling that are named in the template's
				// ApplicationArea be copied too. The DataArea call passes true, so Controlling
				// contributes nothing to DataArea.
				cleanAndAppendChildren(appNode, newDataElement, false, TestUtil.getNodeNames(getTemplate(), "ApplicationArea"));
			}
			// Clean and append OriginalApplicationArea
			if (originalApplicationAreaList.getLength() == 1) {
				Node appNode = originalApplicationAreaList.item(0);
				cleanAndAppendChildren(appNode, newDataElement, false, TestUtil.getNodeNames(getTemplate(), "OriginalApplicationArea"));
			}
			// Clean and append DataArea
			if (dataAreaList.getLength() == 1) {
				Node dataAreaNode = dataAreaList.item(0);
				cleanAndAppendChildren(dataAreaNode, newDataElement, true, TestUtil.getNodeNames(getTemplate(), "DataArea"));
			}
			
			// Now set this value to request elements			
			getTest().setSendMessage(m_requestElement);
			setDirty(true);
			
			m_requestTableViewer.setInput(TestUtil.getDataElement(m_requestElement));
			m_requestTableViewer.refresh();
			m_requestTableViewer.expandAll();
		}
	}
	
	/*
	 * Removes all the children of the first parameter node, then appends copies
	 * of those children of the new data element whose names are present in the
	 * fourth parameter vector. Children of a Controlling element are appended the
	 * same way unless removeChildrenOfControlling is set.
	 */
	private void cleanAndAppendChildren(
		Node mainNode,
		Element newDataElement,
		boolean removeChildrenOfControlling,
		Vector a_nodeNames) {
		// remove all children
		Node child = mainNode.getFirstChild();
		// Empties mainNode completely. Each next sibling is read before the current node is
		// removed, so the walk continues to the end.
		while (child != null) {
			Node removeNode = child;
            child = child.getNextSibling();
            mainNode.removeChild(removeNode);
		}
		// append all children from new element to mainNode
		child = newDataElement.getFirstChild();
		Document document = mainNode.getOwnerDocument();
		
		// importNode makes deep copies, so newDataElement and its sibling chain stay intact while
		// they are walked. A name that appears twice among its children is appended twice. A child
		// whose name is not in a_nodeNames is dropped.
		while (child != null) {
			// Controlling itself is not copied, only its children
			if (child.getNodeName().equals("Controlling")) {
				// Get the attributes
				if (!removeChildrenOfControlling) {
					Node controlAttribute = child.getFirstChild();
					while (controlAttribute != null) {
						if (a_nodeNames.contains(controlAttribute.getNodeName())) {
							mainNode.appendChild(mainNode.getOwnerDocument().importNode(controlAttribute, true));
						}
						controlAttribute = controlAttribute.getNextSibling();						
					}
				}
			} else if (a_nodeNames.contains(child.getNodeName())) {
					mainNode.appendChild(document.importNode(child, true));
			}
			child = child.getNextSibling();
		}
	}
	
	/**
	 * Caches the template. It is rebuilt on first use and whenever m_refreshTemplate was set (the
	 * BID changed on disk, or a new method or event was chosen), and the flag is cleared
	 * afterwards. Code that needs fresh template data must set the flag before calling.
	 */
	private Element getTemplate() {
		if (m_refreshTemplate || m_templateElement == null) {
			m_templateElement = TestUtil.getTemplate(getTest());
			m_refreshTemplate = false;
		}
		return m_templateElement;
	}

	/**
	 * The same two-column layout as the request tab: a multi-select table of component and
	 * attribute rows, and a Modify button.
	 */
	private void createSelectionData(Composite selectionGroup) {
		Composite composite = new Composite(selectionGroup, SWT.SINGLE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		m_composites.add(composite);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		
		composite.setLayoutData(data);
		
		//Create the table
		m_selectionTable =
		    m_toolkit.createTable(
		    	composite,
		        SWT.MULTI
		            | SWT.H_SCROLL
		            | SWT.V_SCROLL
		            | SWT.BORDER
		            | SWT.FULL_SELECTION);
		m_selectionTable.setHeaderVisible(true);
		m_selectionTable.setLinesVisible(true);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		m_selectionTable.setLayoutData(data);
		
		//1st column for component
		TableColumn componentColumn = new TableColumn(m_selectionTable, SWT.NONE);
		componentColumn.setText(s_selectionChildNames[0]);
		componentColumn.setWidth(200);
		
		//2nd column for attribute
		TableColumn attributeColumn = new TableColumn(m_selectionTable, SWT.NONE);
		attributeColumn.setText(s_selectionChildNames[1]);
		attributeColumn.setWidth(200);
		
		m_selectionTableViewer = new TableViewer(m_selectionTable);
		m_selectionTableViewer.setUseHashlookup(true);
		m_selectionTableViewer.setColumnProperties(s_selectionChildNames);
		// The table's input is the List that updateSelectionTable builds.
		m_selectionTableViewer.setContentProvider(new ArrayContentProvider());
		m_selectionTableViewer.setLabelProvider(new ChildLabelProvider());

		Element selectionElement = 
			TestUtil.getSelectionElement(m_requestElement);
		updateSelectionTable(selectionElement);
		Composite buttonContainer = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		buttonContainer.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.widthHint = 80;
		buttonContainer.setLayoutData(data);
		m_composites.add(buttonContainer);
		
		m_modifySelectionButton = new Button(buttonContainer, SWT.CENTER);
		m_modifySelectionButton.setText(TestPlugin.getResourceString("TestEditor.modifyLabel"));
		m_modifySelectionButton.setEnabled(selectionElement != null);
		m_modifySelectionButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				modifySelectionData();
			}
		});

		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_modifySelectionButton.setLayoutData(data);
	}

	/**
	 * Each child of the selection element carries text such as Component.attribute, which is split
	 * at the last dot. For example, Order.Line.qty gives Order.Line and qty, and
	 * TestUtil.createElement builds the row object from the two parts. A null element gives an
	 * empty table.
	 */
	private void updateSelectionTable(Node element) {
		List<Element> selectionObjects = new ArrayList<Element>();
		if (element != null) {
			for (int i = 0; i < element.getChildNodes().getLength(); i++) {
				Element selectionAttribute = (Element) element.getChildNodes().item(i);
				String nodeValue = selectionAttribute.getFirstChild().getNodeValue();
				int ind = nodeValue.lastIndexOf(".");
				selectionObjects.add(TestUtil.createElement(nodeValue.substring(0, ind), nodeValue.substring(ind + 1)));
			}
		}
		
		m_selectionTableViewer.setInput(selectionObjects);
	}

	/**
	 * The dialog gets the selection part of the template and of the current request. On OK the old
	 * selection element is replaced, at the same position, by an imported copy of the dialog's
	 * result.
	 */
	private void modifySelectionData() {

		SelectionDialog selectionDialog =
			new SelectionDialog(
				getSite().getShell(),
				TestUtil.getSelectionElement(getTemplate()),
				TestUtil.getSelectionElement(m_requestElement));

		if (selectionDialog.open() == IDialogConstants.OK_ID) {
			Element newSelectionElement =
				selectionDialog.getSelectionList();
			Element oldSelectionElement =
				TestUtil.getSelectionElement(m_requestElement);
			// The next sibling is remembered before removal so that insertBefore can put the new
			// node back in the same place. When the old node was the last child, appendChild does
			// the same.
			Node nextSibling = oldSelectionElement.getNextSibling();
			Node parentNode = oldSelectionElement.getParentNode();
			parentNode.removeChild(oldSelectionElement);
			Node newSelectionNode =
				parentNode.getOwnerDocument().importNode(
					newSelectionElement,
					true);
			if (nextSibling != null) {
				parentNode.insertBefore(newSelectionNode, nextSibling);
			} else {
				parentNode.appendChild(newSelectionNode);
			}
			getTest().setSendMessage(m_requestElement);
			setDirty(true);
			// The table is rebuilt from the node now inside the request, not from the dialog's
			// element.
			updateSelectionTable(newSelectionNode);
			m_selectionTableViewer.refresh();
		}
	}

	/**
	 * The filter tab shows a readable form of the request's filter in a multi-line text, with a
	 * Modify button next to it.
	 */
	private void createFilterData(Composite filterGroup) {
		
		Composite composite = new Composite(filterGroup, SWT.SINGLE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		m_composites.add(composite);
		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		
		composite.setLayoutData(data);
		
		// Create the filter data container
		m_filterText = createMultiLineText(composite, "");
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		m_filterText.setLayoutData(data);

		Composite buttonContainer = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		buttonContainer.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.widthHint = 80;
		buttonContainer.setLayoutData(data);
		m_composites.add(buttonContainer);
		
		m_modifyFilterButton = new Button(buttonContainer, SWT.CENTER);
		m_modifyFilterButton.setText(TestPlugin.getResourceString("TestEditor.modifyLabel"));
		m_modifyFilterButton.setEnabled(TestUtil.getFilterElement(m_requestElement) != null);
		m_modifyFilterButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				modifyFilterData();
			}
		});

		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_modifyFilterButton.setLayoutData(data);

	}

	/**
	 * The dialog gets the current filter element and the template's selection element. On OK the
	 * filter element is replaced in place with the same sibling handling as for the selection,
	 * then stored and shown.
	 */
	private void modifyFilterData() {

		FilterDialog filterDialog =
			new FilterDialog(
				getSite().getShell(),
				TestUtil.getFilterElement(m_requestElement),
				TestUtil.getSelectionElement(getTemplate()));

		if (filterDialog.open() == IDialogConstants.OK_ID) {
			Element newFilterElement =
				filterDialog.getFilterElement();
			Element oldFilterElement =
				TestUtil.getFilterElement(m_requestElement);
			Node nextSibling = oldFilterElement.getNextSibling();
			Node parentNode = oldFilterElement.getParentNode();
			parentNode.removeChild(oldFilterElement);
			if (nextSibling != null) {
				parentNode.insertBefore(
					parentNode.getOwnerDocument().importNode(newFilterElement, true),
					nextSibling);
			} else {
				parentNode.appendChild(
					parentNode.getOwnerDocument().importNode(newFilterElement, true));
			}
            
			
			getTest().setSendMessage(m_requestElement);
            setDirty(true);

			// update the values
			updateFilter(newFilterElement);
		}
	}
	
	/**
	 * TestUtil renders the filter element as text for the filter tab.
	 */
	private void updateFilter(Element a_filterElement) {
		m_filterText.setText(TestUtil.getFilterAsReadableString(a_filterElement));
	}
	
	/**
	 * The left column holds a label and the latest reply as text; the right column holds the
	 * Validate button.
	 */
	private void createReceiveGroup(Composite receiveGroup) {
		
		Composite composite = TestUtil.createComposite(receiveGroup, 2);
		m_composites.add(composite);
		
		Composite receiveContainer = TestUtil.createComposite(composite, 1);
		// Create the label
		createLabel(receiveContainer, TestPlugin.getResourceString("TestEditor.latestReceivedMessage"));

		m_receiveMessage = createMultiLineText(receiveContainer, "");
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		m_receiveMessage.setLayoutData(data);
		
		Composite buttonContainer = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		buttonContainer.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.widthHint = 80;
		buttonContainer.setLayoutData(data);
		m_composites.add(buttonContainer);
		
		m_validateResponseButton = new Button(buttonContainer, SWT.CENTER);
		m_validateResponseButton.setText(TestPlugin.getResourceString("TestEditor.validate"));
		
		final Shell shell = getSite().getShell();
		m_validateResponseButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				
				// Validate the received message against a chosen schema
				String dialogContent = null;
				
				// The user picks an .xsd file, in either letter case of the extension. Cancelling
				// returns null, and then nothing happens.
				FileDialog fileDialog = new FileDialog(shell);
				fileDialog.setFilterExtensions(new String[] { "*.xsd", "*.XSD" });

				String schemaFile = fileDialog.open();

				if (schemaFile != null) {
					Source schemaSource = new StreamSource(schemaFile);
					try {
						// Compiles the chosen file as a W3C XML Schema. A SAXException from the
						// schema factory or from validation ends up in the outer catch, and its
						// message is shown.
						SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
						Schema schema = factory.newSchema(schemaSource);
						Validator validator = schema.newValidator();
						ReceivedMessageErrorHandler errorHandler = new ReceivedMessageErrorHandler();
						// The handler records errors instead of throwing them, so validation goes
						// on and every reported problem is listed together.
						validator.setErrorHandler(errorHandler);

						try {
							Element received = getTest().getReplyMessageInDOM();
							// Validates the reply held by the model, not the text in the widget.
							validator.validate(new DOMSource(received));
						} catch (IOException e) {
							dialogContent = TestPlugin.getResourceString("TestEditor.validationNotOk", e.getMessage());
						}
						// Errors recorded by the handler take precedence over an IOException
						// message. The success text is used only when neither occurred.
						if (errorHandler.validationError) {
							dialogContent = errorHandler.errorMessage;
						} else if (dialogContent == null) {
							dialogContent = TestPlugin.getResourceString("TestEditor.validationOk");
						}
					} catch (SAXException e) {
						dialogContent = TestPlugin.getResourceString("TestEditor.validationNotOk", e.getMessage());
					}
					MultiLineInputDialog resultDialog =
						new MultiLineInputDialog(getSite().getShell(),
									TestPlugin.getResourceString(
										"TestEditor.validationRecMessageTitle"),
									TestPlugin.getResourceString("TestEditor.validationRecMessage"),
									dialogContent, null);
					resultDialog.setReadOnly(true);
					resultDialog.setTextInitialSize(350, 200);
					resultDialog.open();
				}
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 70;
		m_validateResponseButton.setLayoutData(data);
		// m_receiveMessage was created just above, so the button starts enabled.
		m_validateResponseButton.setEnabled(m_receiveMessage != null);
	}
	
	/**
	 * Collects validation messages separated by newlines; for example, two errors give
	 * "first\nsecond". Fatal errors are recorded like ordinary errors, and warnings are ignored.
	 */
	private class ReceivedMessageErrorHandler extends DefaultHandler {
		public boolean 	validationError = false;
		public String 	errorMessage = null;
		Character       newline = new Character('\n');
		public void error(SAXParseException exception) throws SAXException {
			validationError = true;
			if (errorMessage == null) {
				errorMessage = exception.getMessage();
			} else {
				errorMessage += newline.charValue() + exception.getMessage();
			}
		}
		public void fatalError(SAXParseException exception) throws SAXException {
			this.error(exception);
		}
		public void warning(SAXParseException exception) throws SAXException {
		}
	}

	/**
	 * Runs after every change of type, BID or method/event. It writes the selected method or event
	 * into the model as a new reference, but only when it differs from the current one. It then
	 * clears the other reference and marks the template stale.
	 */
	private void setMethodEvent() {
		Test test = getTest();
		// With no selection, both references are cleared.
		if (m_methodEventCombo.getSelectionIndex() == -1) {
			test.setMethod(null);
			test.setEvent(null);
		} else {
			switch (test.getType().getValue()) {
				case TestTypeDT.SEND_EVENT :
				    // For SEND_EVENT, m_methodEvents holds the BID's receive events, so the cast
				    // matches what updateMethodEventList put there.
				    Event event = (Event) m_methodEvents[m_methodEventCombo.getSelectionIndex()];
				    if (!event.equals(test.getReferredEvent())) {
			            EventRefDT eventRef =
			            	BusinessinterfacedefinitionFactory.eINSTANCE.createEventRefDT();
			            eventRef.setIdref(event);
			            eventRef.setValue(event.getDisplayName());
			            test.setEvent(eventRef);
			    
			            // set method to null.
			            test.setMethod(null);
			            // Marks the template stale so that getTemplate below rebuilds it for the
			            // new event.
			            m_refreshTemplate = true;
			            setDirty(true);
				    }
				    break;
				case TestTypeDT.RECEIVE_EVENT :
				case TestTypeDT.RECEIVE_BDE_EVENT :
					test.setEvent(null);
					test.setMethod(null);
				    break;
				case TestTypeDT.EXECUTE_METHOD :
				case TestTypeDT.SEND_BDE_EVENT :
				    Method method = (Method) m_methodEvents[m_methodEventCombo.getSelectionIndex()];
				    if (!method.equals(test.getReferredMethod())) {
					    MethodRefDT methodRef =
					    	BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();
					    methodRef.setIdref(method);
					    methodRef.setValue(method.getName());
					    test.setMethod(methodRef);
					    
					    // set Event to null
					    test.setEvent(null);
		                setDirty(true);
		                m_refreshTemplate = true;
				    }
				    break;
			}
		}
		// Reached in every case, even when the selection did not change. Choosing the same entry
		// again still replaces the request with the default one built from the template and clears
		// the reply.
		getTest().setSendMessage((EObject) null);
		getTest().setReplyMessage((EObject) null);
		boolean receiveEvent = (test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL 
						|| test.getType() == TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);
		m_requestElement = (receiveEvent) 
						? null
						: TestUtil.getDefaultRequestfromTemplate(getTemplate());
		// Receive types keep no message to send at all.
		if (m_requestElement != null) getTest().setSendMessage(m_requestElement);
		Element dataElement = TestUtil.getDataElement(m_requestElement);
		Element selectionElement = TestUtil.getSelectionElement(m_requestElement);
		Element filterElement = TestUtil.getFilterElement(m_requestElement);
		m_requestTableViewer.setInput(dataElement);
		m_requestTableViewer.refresh();
		m_requestTableViewer.expandAll();
        updateSelectionTable(selectionElement);
		updateFilter(filterElement);
		
		//Clear the receive message
		m_receiveMessage.setText("");
		
		// Button enablement follows the new request. For example, a receive type disables Modify
		// and Show XML but enables Execute.
		m_modifyRequestDataButton.setEnabled(dataElement != null && !receiveEvent);
		m_executeTestButton.setEnabled(m_requestElement != null || receiveEvent);
		m_showXmlButton.setEnabled(m_requestElement != null && !receiveEvent);
        m_modifySelectionButton.setEnabled(selectionElement != null);
		m_modifyFilterButton.setEnabled(filterElement != null);
	}

	private Test getTest() {
		return (Test) getModelInstance();
	}
	
	/**
	 * Refills the combo with the display name of every value of TestTypeDT.VALUES in order and
	 * selects the value identical to pType. The dropdown shows at most 7 rows, so 10 types show 7
	 * rows. A disposed combo is left alone.
	 */
	private void selectTestType(TestTypeDT pType) {
		if (m_typeCombo.isDisposed()) {
			return;
		}
		
		m_typeCombo.removeAll();
        List values = TestTypeDT.VALUES;
        
        int selectedIndex = -1;
        for (int i = 0; i < values.size(); i++) {
        	TestTypeDT testType = (TestTypeDT) values.get(i);
        	m_typeCombo.add(TestUtil.getDisplayName(testType));
        	if (pType != null && pType == testType) {
        		selectedIndex = i;
        	}
        }
        
		m_typeCombo.setVisibleItemCount(Math.min(values.size(), 7));
		if (selectedIndex >= 0) {
			m_typeCombo.select(selectedIndex);
			// Puts the text selection at the start so the chosen entry is not shown highlighted.
			m_typeCombo.setSelection(new Point(0, 0));
		}
	}
	
	/**
	 * Refills the BID combo in m_bids order. The current BID is found with compatible rather than
	 * equals, and if several entries match, the last one wins because the loop keeps overwriting
	 * selectedIndex.
	 */
	private void selectBID(BusinessInterfaceDefinition a_bid) {
		if (m_bidCombo.isDisposed())
			return;
		
		m_bidCombo.removeAll();
	        
		int selectedIndex = -1;
		for (int i = 0; i < m_bids.length; i++) {
			BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) m_bids[i];
			m_bidCombo.add(bid.getName());
			if (bid.compatible(a_bid)) {
				selectedIndex = i;
			}
		}

		m_bidCombo.setVisibleItemCount(Math.min(m_bids.length, 7));
		if (selectedIndex >= 0) {
			m_bidCombo.select(selectedIndex);
			m_bidCombo.setSelection(new Point(0, 0));
		}
	}

	/**
	 * Returns null when nothing is selected in the combo.
	 */
	private BusinessInterfaceDefinition getSelectedBID() {
		int selectionIndex = m_bidCombo.getSelectionIndex();
		BusinessInterfaceDefinition bid = null;
		if (selectionIndex >= 0) {
			bid = (BusinessInterfaceDefinition) m_bids[selectionIndex];
		}
		return bid;		
	}

	/**
	 * SEND_EVENT lists the BID's receive events; EXECUTE_METHOD and SEND_BDE_EVENT list its
	 * methods. Receive types, any other type and a missing BID give an empty array, so callers can
	 * read length directly.
	 */
	private void updateMethodEventList() {
		BusinessInterfaceDefinition bid = getTest().getReferredBusinessInterfaceDefinition();
		TestTypeDT type = getTest().getType();
		List<EModelObject> methodEventList = null;
		
		if (bid != null) {
			switch (type.getValue()) {
				case TestTypeDT.SEND_EVENT :
					methodEventList = bid.getReceiveEvents();
					break;
				case TestTypeDT.EXECUTE_METHOD :
				case TestTypeDT.SEND_BDE_EVENT :
					methodEventList = bid.getMethod();
					break;
				case TestTypeDT.RECEIVE_EVENT :
				case TestTypeDT.RECEIVE_BDE_EVENT :
				default :
					methodEventList = null;
			}
		}

		if (methodEventList != null && methodEventList.size() != 0) {
			m_methodEvents = new EModelObject[methodEventList.size()];
			// toArray into an array of exactly the list's size fills that same array.
			methodEventList.toArray(m_methodEvents);
		} else {
			m_methodEvents = new EModelObject[0];
		}
	}

	/**
	 * Finds the tab by the same resource string that createTabs used as its title.
	 */
	public void selectReceivedMessageTab() {
		TestUtil.selectTab(m_tabFolder, TestPlugin.getResourceString("TestEditor.receiveMessage"));
	}

	/**
	 * Picks the first entry whose display name is onEvent in any letter case, for example ONEVENT.
	 * If none matches, null is passed, so the combo is filled with nothing selected.
	 */
	private void selectOnEventMethod() {
		EModelObject onEventMethod = null;
        for (int i = 0; i < m_methodEvents.length; i++) {
        	EModelObject meModelObject = m_methodEvents[i];
        	
        	if (meModelObject.getDisplayName().equalsIgnoreCase("onEvent")) {
        		onEventMethod = meModelObject;
        		break;
        	}
        }
        selectMethodEvent(onEventMethod);
	}
	
	/**
	 * Matches entries by getId rather than by object identity. The combo is refilled on every
	 * call, so calling it with null is how the list is shown without a selection.
	 */
	private void selectMethodEvent(EModelObject a_methodOrEvent) {
		if (m_methodEventCombo.isDisposed())
			return;

		m_methodEventCombo.removeAll();
        
		int selectedIndex = -1;
        for (int i = 0; i < m_methodEvents.length; i++) {
        	EModelObject meModelObject = m_methodEvents[i];
        	m_methodEventCombo.add(meModelObject.getDisplayName());
        	
			if (a_methodOrEvent != null && meModelObject.getId().equals(a_methodOrEvent.getId())) {
				selectedIndex = i;
			}
        }

        m_methodEventCombo.setVisibleItemCount(Math.min(m_methodEvents.length, 7));
		if (selectedIndex >= 0) {
			m_methodEventCombo.select(selectedIndex);
			m_methodEventCombo.setSelection(new Point(0, 0));
		}
	}
	
	/**
	 * Pushes model values back into the existing widgets. It returns early when the form was never
	 * built or is disposed, and does nothing for a null test. Unlike setMethodEvent, it does not
	 * rebuild the request; m_requestElement is only read for the filter text.
	 */
	protected void updateValues(final EModelObject modelInstance) {
        final Test test = (Test) modelInstance;
        
        if (m_nameText == null || m_nameText.isDisposed()) {
            return;
        }
        
        // pupulate only if model object is not null.
        if(test != null){
        	
        	// Update the name and description
	        updateTextUI(m_nameText, test.getName());
	        updateTextUI(m_descriptionText, test.getDescription());
	        
	        selectTestType(test.getType());
	        updateComboUI(m_typeCombo);
	        
	        boolean receiveEvent = 
	        	(test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL
	        		 || test.getType() == TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);
			
			if (!receiveEvent) {
	            selectBID(test.getReferredBusinessInterfaceDefinition());
			} else {
				selectBID(null);
			}
	        updateComboUI(m_bidCombo, !receiveEvent);
	        
	        switch (test.getType().getValue()) {
				case TestTypeDT.SEND_EVENT :
				    selectMethodEvent(test.getReferredEvent());
				    break;
				case TestTypeDT.RECEIVE_EVENT :
				case TestTypeDT.RECEIVE_BDE_EVENT :
				    break;
				case TestTypeDT.EXECUTE_METHOD :
				case TestTypeDT.SEND_BDE_EVENT :
				    selectMethodEvent(test.getReferredMethod());
				    break;
			}
	        updateComboUI(m_methodEventCombo, !receiveEvent
		        	&& test.getType() != TestTypeDT.SEND_BDE_EVENT_LITERAL);
	                
	        // Update enablement and invalidate the composite, since the status of
			// one may influence the status of others!!
			Iterator iter = m_composites.iterator();
			// The enablement of one control can depend on another, so every collected container is
			// refreshed.
			while (iter.hasNext()) {
				Composite composite = (Composite) iter.next();
				updateControlUI(composite);
			}
	        
	        // Timeout
	        updateTextUI(m_timeoutText, test.getTimeout() + "");
	        updateControlUI(m_tabFolder);
	        updateControlUI(m_selectionTable);
	        updateControlUI(m_requestDataTree);
	        // Keeps the request tree fully expanded after the refresh.
	        m_requestTableViewer.expandAll();
	        
	        // Update the display of received messages
	        Element replyMessageElement = test.getReplyMessageInDOM();
	        updateTextUI(m_receiveMessage, TestUtil.getElementAsString(replyMessageElement));	
	        // The reply is display-only; it changes only through execution.
	        m_receiveMessage.setEditable(false);
	        
	        // Update Filter
			Element filterElement = TestUtil.getFilterElement(m_requestElement);
			updateTextUI(m_filterText, TestUtil.getFilterAsReadableString(filterElement));
			m_filterText.setEditable(false);
        }
    }

    /**
     * The form title comes from the plugin's resource strings.
     */
    protected String getFormTitle() {
        return TestPlugin.getResourceString("TestEditor.formTitle");
    }
    
    /**
     * Shared by the request tree and the selection table. Column 0 shows the node name, and column
     * 1 shows the element's first child value or the attribute value. Any other object or column
     * yields an empty string.
     */
    static class ChildLabelProvider
        extends LabelProvider
        implements ITableLabelProvider {

        /*
         * Method declared on ITableLabelProvider.
         */
        public String getColumnText(
            Object element,
            int columnIndex) {
            if (element instanceof Element) {
                Element relation = (Element) element;

                switch (columnIndex) {
                    case 0 :
                        return relation.getNodeName();
                    case 1 :
                        // An element without children falls out of the switch and shows an empty
                        // string.
                        if (relation.getFirstChild() != null) {
                            return relation.getFirstChild().getNodeValue();
                        }
                }
            } else if (element instanceof Attr) {
                Attr attribute = (Attr) element;
                switch (columnIndex) {
                    case 0 :
                        return attribute.getNodeName();
                    case 1 :
                        // Attribute values are cut at the first bar, so "abc|xyz" shows as "abc",
                        // and a value without a bar shows whole.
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

        /*
         * Method declared on ITableLabelProvider.
         */
        public Image getColumnImage(Object element, int columnIndex) {
            // Neither viewer shows images.
            return null;
        }
    }
}
