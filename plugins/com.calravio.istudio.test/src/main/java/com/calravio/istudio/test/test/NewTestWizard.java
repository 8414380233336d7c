/*
 * Wizard for a new test resource whose main page adds radio buttons for five test kinds, a combo
 * of the project's business interface definitions, and a combo of the chosen definition's methods
 * or events. Changing the kind or the definition calls updateMethodEventList, which refills the
 * second combo, enables or disables the combos and revalidates. validateAdditionalInformation
 * checks that the kind, the definition type and the chosen method fit together. createModelObject
 * reads the same controls to build the test, with references to the definition and method or
 * event, and either a default send message or a receive timeout. Both arrays are indexed by combo
 * selection index, so each combo's items must be in array order.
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
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.util.TestUtil;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class NewTestWizard extends StudioNewResourceWizard
{
	// main page controls
	private Button m_executeMethodType = null;
	private Button m_sendBodEventType   = null;
	private Button m_receiveBodEventType= null;
	private Button m_sendBdeEventType   = null;
	private Button m_receiveBdeEventType= null;
	private CCombo m_bidCombo           = null;
	private CCombo m_methodEventCombo   = null;
	
	// arrays for storing model objects
	private EModelObject[] m_bids         = null;
	/**
	 * Replaced by updateMethodEventList on each call; from then on it is an empty array, not null,
	 * when nothing applies.
	 */
	private EModelObject[] m_methodEvents = null;
	
	/**
	 * Timeout set on both receive kinds of test.
	 */
	private static final long DEFAULT_RECEIVE_TIMEOUT = 10; 
	
	public NewTestWizard()
	{
				
		super(TestPlugin.getResourceString("TestWizard.shellTitle"),
				TestPlugin.getResourceString("TestWizard.pageTitle"),
				TestPlugin.getResourceString("TestWizard.description"),
				TestPlugin.getResourceString("TestWizard.label"),
				ModelType.TEST.getExtension());
	}

	protected EModelObject createModelObject(String a_name)
	{
		Test newTest = TestFactory.eINSTANCE.createTest();
		newTest.setName(a_name);
		// With no definition selected, the test carries only its name and no type.
		BusinessInterfaceDefinition bid = getSelectedBID();
		if (bid == null)
			return newTest;
		BusinessInterfaceDefinitionRefDT bidRef = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
		bidRef.setIdref(bid);
		bidRef.setValue(bid.getName());
		newTest.setBusinessInterfaceDefinition(bidRef);
		
		// The radio buttons share one parent and are exclusive, so at most one branch runs. The
		// receive kinds take no method or event.
		if(m_executeMethodType.getSelection())
		{
			newTest.setType(TestTypeDT.EXECUTE_METHOD_LITERAL);
			// The method combo index maps straight into m_methodEvents.
			Method method = (Method)m_methodEvents[m_methodEventCombo.getSelectionIndex()];
			MethodRefDT methodRef = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();
			methodRef.setIdref(method);
			methodRef.setValue(method.getName());
			newTest.setMethod(methodRef);
			// getTemplate receives the test after its type and method reference are set.
			newTest.setSendMessage(TestUtil.getDefaultRequestfromTemplate(TestUtil.getTemplate(newTest)));
        }
		else if (m_sendBodEventType.getSelection())
		{
			newTest.setType(TestTypeDT.SEND_EVENT_LITERAL);
			Event event = (Event)m_methodEvents[m_methodEventCombo.getSelectionIndex()];
			EventRefDT eventRef = BusinessinterfacedefinitionFactory.eINSTANCE.createEventRefDT();
			eventRef.setIdref(event);
			// Event references carry the display name, whereas method references use getName.
			eventRef.setValue(event.getDisplayName());
			newTest.setEvent(eventRef);
			newTest.setSendMessage(TestUtil.getDefaultRequestfromTemplate(TestUtil.getTemplate(newTest)));
		}
		else if (m_receiveBodEventType.getSelection())
		{
			newTest.setType(TestTypeDT.RECEIVE_EVENT_LITERAL);
			newTest.setTimeout(DEFAULT_RECEIVE_TIMEOUT);
		}
		else if (m_sendBdeEventType.getSelection())
		{
			// A send BDE event test references a method, the onEvent method that
			// updateMethodEventList selects, rather than an event.
			newTest.setType(TestTypeDT.SEND_BDE_EVENT_LITERAL);
			Method method = (Method)m_methodEvents[m_methodEventCombo.getSelectionIndex()];
			MethodRefDT methodRef = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();
			methodRef.setIdref(method);
			methodRef.setValue(method.getName());
			newTest.setMethod(methodRef);
			newTest.setSendMessage(TestUtil.getDefaultRequestfromTemplate(TestUtil.getTemplate(newTest)));
		}
		else if (m_receiveBdeEventType.getSelection())
		{
			newTest.setType(TestTypeDT.RECEIVE_BDE_EVENT_LITERAL);
			newTest.setTimeout(DEFAULT_RECEIVE_TIMEOUT);
		}
		return newTest;
	}
	
	protected void appendSpecificMainPageControls(Composite parent)
	{
		// Used only to paint the combo borders; disposed together with the container group below.
		final FormToolkit toolkit = new FormToolkit(parent.getDisplay());
		// Shared by the five radio buttons and the definition combo. SWT fires selection on both
		// the deselected and the newly selected radio button, so one switch of kind can rebuild
		// the list twice.
		SelectionAdapter selectionAdapter = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e)
			{
				updateMethodEventList();
			}
		};
		Composite containerGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Label in the left column and control in the right; the empty labels below fill the left
		// cell so each radio button lines up under the first.
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		
		GridData data;
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(parent.getFont());
		
		Label testLabel = new Label(containerGroup, SWT.NONE);
		testLabel.setText(TestPlugin.getResourceString("NewTestWizard.TestTypeLabel"));
		testLabel.setFont(parent.getFont());
			
   		m_executeMethodType = new Button(containerGroup,SWT.RADIO);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		// Execute method is the kind selected by default.
		m_executeMethodType.setSelection(true);
		m_executeMethodType.setLayoutData(data);
   		m_executeMethodType.setFont(parent.getFont());
		m_executeMethodType.setText(TestPlugin.getResourceString("NewTestWizard.ExecuteMethod"));
   		m_executeMethodType.addSelectionListener(selectionAdapter);
		
		new Label(containerGroup, SWT.NONE);
   		m_sendBodEventType = new Button(containerGroup,SWT.RADIO);
 		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_sendBodEventType.setLayoutData(data);
   		m_sendBodEventType.setFont(parent.getFont());
		m_sendBodEventType.setText(TestPlugin.getResourceString("NewTestWizard.SendBodEvent"));
   		m_sendBodEventType.addSelectionListener(selectionAdapter);
   		
		new Label(containerGroup, SWT.NONE);
   		m_receiveBodEventType = new Button(containerGroup,SWT.RADIO);
 		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_receiveBodEventType.setLayoutData(data);
   		m_receiveBodEventType.setFont(parent.getFont());
		m_receiveBodEventType.setText(TestPlugin.getResourceString("NewTestWizard.ReceiveBodEvent"));
   		m_receiveBodEventType.addSelectionListener(selectionAdapter);
   		
		new Label(containerGroup, SWT.NONE);
   		m_sendBdeEventType = new Button(containerGroup,SWT.RADIO);
 		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_sendBdeEventType.setLayoutData(data);
   		m_sendBdeEventType.setFont(parent.getFont());
		m_sendBdeEventType.setText(TestPlugin.getResourceString("NewTestWizard.SendBdeEvent"));
   		m_sendBdeEventType.addSelectionListener(selectionAdapter);
		
		new Label(containerGroup, SWT.NONE);
   		m_receiveBdeEventType = new Button(containerGroup,SWT.RADIO);
 		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_receiveBdeEventType.setLayoutData(data);
   		m_receiveBdeEventType.setFont(parent.getFont());
		m_receiveBdeEventType.setText(TestPlugin.getResourceString("NewTestWizard.ReceiveBdeEvent"));
   		m_receiveBdeEventType.addSelectionListener(selectionAdapter);
   		
		Label bidLabel = new Label(containerGroup, SWT.NONE);
        bidLabel.setText(TestPlugin.getResourceString("Test.BIDLabel"));
        bidLabel.setFont(parent.getFont());
     	
        m_bidCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);

        // Fetched once when the page is built; the definition list is not refreshed while the page
        // is open.
        m_bids = ModelType.BID.getEModelObjects(getProject(), true);
        fillComboData(m_bidCombo, m_bids);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_bidCombo.setLayoutData(data);
		m_bidCombo.setFont(parent.getFont());
   		m_bidCombo.addSelectionListener(selectionAdapter);
		
		Label meLabel = new Label(containerGroup, SWT.NONE);
		meLabel.setText(TestPlugin.getResourceString("Test.MethodEventLabel"));
		meLabel.setFont(parent.getFont());
	     
		m_methodEventCombo = new CCombo(containerGroup,SWT.FLAT | SWT.DROP_DOWN) ;

		// Replaced by updateMethodEventList further down before this method returns.
		m_methodEvents = ModelType.BID.getEModelObjects(getProject());
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_methodEventCombo.setLayoutData(data);
		m_methodEventCombo.setFont(parent.getFont());
		// Choosing a method or event only revalidates; it does not rebuild the list.
		m_methodEventCombo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				validateMainPage();
			}
		});
		// Fills the method/event combo for the default kind; with no definition selected the list
		// stays empty.
		updateMethodEventList();
		toolkit.paintBordersFor(containerGroup);
		containerGroup.addDisposeListener(new DisposeListener()
		{
			public void widgetDisposed(DisposeEvent e)
			{
				toolkit.dispose();
			}
		});
		
	}
	
	// the project must have the test nature
	protected boolean validateProjectNature(IProject project)
	{
		try
		{
			// A CoreException from hasNature counts as lacking the nature.
			if (project.hasNature("com.calravio.istudio.core.test.nature"))
				return true;
		}
		catch (CoreException e)
		{
			// fall through and return false
		}
		
		getMainPage().setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoStudioTestNature"));
		
		return false;
	}
	
	protected boolean validateAdditionalInformation(IProject project, WizardPage page)
	{
		// Checks run in order, and the first failure sets the page error and returns false: no
		// definitions, then an empty method/event list for a kind that needs one, then the onEvent
		// rule for send BDE, then the kind against the definition type.
		if (m_bids.length == 0)
		{
         	page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBIDFound"));
			return false;
		}
		// An empty list passes for the two receive kinds, which use none.
		if (m_methodEvents.length == 0)
		{
			if (m_executeMethodType.getSelection())
			{
				page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBIDMethods", getSelectedBID().getName()));
				return false;
			}
			else if (m_sendBodEventType.getSelection())
			{
				page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBIDSendBodEvents", getSelectedBID().getName()));
				return false;
			}
			else if (m_sendBdeEventType.getSelection())
			{
				page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBIDSendBdeEvents", getSelectedBID().getName()));
				return false;
			}
		}
		else
		{
			if (m_sendBdeEventType.getSelection())
			{
				// the selected method must be 'onEvent', since this is required for sendBdeEvent test steps
				int methodIndex = m_methodEventCombo.getSelectionIndex();
				// Example: a selected entry named "ONEVENT" passes, because the comparison ignores
				// case; no selection (index -1) fails.
				Method method = methodIndex >= 0 ? (Method)m_methodEvents[methodIndex] : null;
				if (method == null || !method.getName().equalsIgnoreCase("onEvent"))
				{
					page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBIDSendBdeMethod"));
					return false;
				}
			}
		}
		BusinessInterfaceDefinition bid = getSelectedBID();
		if (bid != null)
		{
			// A BOD definition rejects execute method and send BDE event, while any other type
			// rejects send BOD event. Both receive kinds pass for either type.
			boolean isBod = bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL;
			if (isBod)
			{
				if (m_executeMethodType.getSelection())
				{
					page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoMethodsForBod", getSelectedBID().getName()));
					return false;
				}
				else if (m_sendBdeEventType.getSelection())
				{
					page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBdeEventsForBod", getSelectedBID().getName()));
					return false;
				}
			}
			else
			{
				if (m_sendBodEventType.getSelection())
				{
					page.setErrorMessage(TestPlugin.getResourceString("NewTestWizard.NoBodEventsForBde", getSelectedBID().getName()));
					return false;
				}
			}
		}
		return true;
	}
	
	private BusinessInterfaceDefinition getSelectedBID()
	{
		// Index -1 means nothing is chosen and yields null.
		int selectionIndex = m_bidCombo.getSelectionIndex();
		BusinessInterfaceDefinition bid = null;
		if (selectionIndex >= 0)
			bid = (BusinessInterfaceDefinition)m_bids[selectionIndex];
		return bid;
	}

	private void updateMethodEventList()
	{
		BusinessInterfaceDefinition bid =  getSelectedBID();
		// Cleared first and refilled below in every case, including when no definition is
		// selected.
		m_methodEventCombo.removeAll();
		List<EModelObject> methodEventList = null;
		if (bid != null)
		{
			// Execute method and send BDE list the definition's methods, and send BOD event lists
			// its receive events. The two receive kinds list nothing and disable both combos.
			if (m_executeMethodType.getSelection())
			{
		    	methodEventList = bid.getMethod();
 				m_bidCombo.setEnabled(true);
				m_methodEventCombo.setEnabled(true);
			}
			else if(m_sendBodEventType.getSelection())
			{		
		    	methodEventList = bid.getReceiveEvents();
 				m_bidCombo.setEnabled(true);
				m_methodEventCombo.setEnabled(true);
			}
			else if(m_receiveBodEventType.getSelection())
			{		
				methodEventList = null;
	 			m_bidCombo.setEnabled(false);
				m_methodEventCombo.setEnabled(false);
			}
			else if(m_sendBdeEventType.getSelection())
			{		
				// for sendBdeEvent test step, only the onEvent method will be used
 				m_bidCombo.setEnabled(true);
				methodEventList = bid.getMethod();
				// Disabled because the onEvent method is selected automatically below.
				m_methodEventCombo.setEnabled(false);
			}
			else if(m_receiveBdeEventType.getSelection())
			{		
				methodEventList = null;
	 			m_bidCombo.setEnabled(false);
				m_methodEventCombo.setEnabled(false);
			}
		}
		
		// Copies the list into a new array that the combo indexes; a null or empty list yields an
		// empty array.
		if (methodEventList != null && methodEventList.size() != 0)
		{
			m_methodEvents = new EModelObject[methodEventList.size()];
			m_methodEvents = methodEventList.toArray(m_methodEvents);
		}
		else
			m_methodEvents = new EModelObject[0];
		
        fillComboData(m_methodEventCombo, m_methodEvents);

        if (m_sendBdeEventType.getSelection())
        {
        	// Selects the first entry whose display name equals onEvent, ignoring case. If none
        	// matches, nothing is selected and the onEvent check in validateAdditionalInformation
        	// fails.
        	for (int i = 0; i < m_methodEvents.length; i++)
        	{
        		if (m_methodEvents[i].getDisplayName().equalsIgnoreCase("onEvent"))
        		{
        			m_methodEventCombo.select(i);

        			// move the scroller back
        			m_methodEventCombo.setSelection(new Point(0,0));        			
        			break;
        		}
        	}
        }
        // Revalidates on every call, so the page error tracks each change of kind or definition.
        validateMainPage();
	}
}
