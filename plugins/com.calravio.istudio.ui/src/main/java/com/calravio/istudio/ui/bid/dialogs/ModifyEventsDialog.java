/*
 * Lets the user choose, for every event name the model defines, whether a business interface
 * definition may publish or receive it, and turns those choices into one command. The constructor
 * builds one EventInDialog row per EventNameDT value and seeds its flags from the definition's
 * matching events. The table viewer shows these rows, and the cell modifier writes checkbox edits
 * straight back into them. The model is untouched until OK, when okPressed compares each row with
 * the definition, collects update and delete commands into a CompoundCommand, may ask the user to
 * confirm deletions, and runs the result on the active editor's command stack.
 */
package com.calravio.istudio.ui.bid.dialogs;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.UpdateEventCommand;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class ModifyEventsDialog extends Dialog
{
	private Table table;
	private TableViewer tableViewer;
	protected final String EVENT_NAME = IStudioUIPlugin.getString("ModifyEventsDialog.EventName"); //$NON-NLS-1$
	private final String CAN_PUBLISH = IStudioUIPlugin.getString("ModifyEventsDialog.CanPublish"); //$NON-NLS-1$
	private final String CAN_RECEIVE = IStudioUIPlugin.getString("ModifyEventsDialog.CanReceive"); //$NON-NLS-1$
	/**
	 * Used both as column headers and as viewer column properties, so the cell modifier finds a
	 * column's index by looking its header text up in this array.
	 */
	private String[] columnNames = { EVENT_NAME, CAN_PUBLISH, CAN_RECEIVE };

	private BusinessInterfaceDefinition m_bid;
	/**
	 * Holds one EventInDialog per EventNameDT value, in the same order, and is the viewer's input;
	 * edits change these objects in place.
	 */
	private Object[] events = new Object[EventNameDT.VALUES.size()];
	/**
	 * Written from inside the syncExec runnable, which can only reach a field and not a local; it
	 * holds the detail dialog's return code.
	 */
	private int m_result = 2;

	public ModifyEventsDialog(Shell a_parentShell, BusinessInterfaceDefinition a_bid)
	{
		super(a_parentShell);

		// Every known event name gets a row, unchecked by default, even if the definition does not
		// contain it.
		for(int i = 0; i < EventNameDT.VALUES.size(); i++)
		{
			EventNameDT eventName = (EventNameDT)EventNameDT.VALUES.get(i);
			events[i] = new EventInDialog(eventName, false, false);
		}

		m_bid = a_bid;
		Iterator iter = m_bid.getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event)iter.next();
			String eventName = event.getName().getName();
			// Rows are matched by name string; a definition event whose name matches no row is not
			// shown. For example, a definition event X that is published but not received sets row
			// X to (true, false).
			for(int i = 0; i < events.length; i++)
			{
				EventInDialog eventInDialog = (EventInDialog)events[i];
				if(eventInDialog.eventName.getName().equals(eventName))
				{
					eventInDialog.canPublish = new Boolean(event.isCanBePublished());
					eventInDialog.canReceive = new Boolean(event.isCanBeReceived());				
				}
			}
		}
	}

	protected Control createDialogArea(Composite a_parent)
	{
		Composite contents = (Composite)super.createDialogArea(a_parent);
		GridLayout layout = (GridLayout)contents.getLayout();
		// Three grid columns, matched by the table's horizontal span of 3 in createTable.
		layout.numColumns = 3;
		createTable(contents);
		createTableViewer();
		return contents;
	}

	private void createTable(Composite a_parent)
	{
		int style = SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION | SWT.HIDE_SELECTION;

		table = new Table(a_parent, style);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalSpan = 3;
		table.setLayoutData(gridData);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		TableColumn column = new TableColumn(table, SWT.CENTER, 0);
		column.setText(EVENT_NAME);
		column.setWidth(200);

		column = new TableColumn(table, SWT.LEFT, 1);
		column.setText(CAN_PUBLISH);
		column.setWidth(100);

		column = new TableColumn(table, SWT.LEFT, 2);
		column.setText(CAN_RECEIVE);
		column.setWidth(100);
	}

	private void createTableViewer()
	{
		tableViewer = new TableViewer(table);
		tableViewer.setUseHashlookup(true);

		tableViewer.setColumnProperties(columnNames);

		CellEditor[] editors = new CellEditor[columnNames.length];
		// Column 0 gets a text editor, but canModify refuses the event-name property, so it never
		// opens.
		editors[0] = new TextCellEditor(table);
		editors[1] = new CheckboxCellEditor(table);
		editors[2] = new CheckboxCellEditor(table);
		tableViewer.setCellEditors(editors);

		// The modifier receives this dialog so it can map a property name to a column index
		// through getColumnNames.
		tableViewer.setCellModifier(new EventCellModifier(this));

		tableViewer.setContentProvider(new ArrayContentProvider());
		tableViewer.setLabelProvider(new EventLabelProvider());
		// ArrayContentProvider shows each element of the events array as one row.
		tableViewer.setInput(events);

		GridData layoutData = (GridData)table.getLayoutData();
		tableViewer.getControl().setLayoutData(layoutData);
	}

	/**
	 * Sets the title of the dialog box.
	 */
	protected void configureShell(Shell shell)
	{
		super.configureShell(shell);
		shell.setText(IStudioUIPlugin.getString("ModifyEventsDialog.Title")); //$NON-NLS-1$
	}

	public List getColumnNames()
	{
		return Arrays.asList(columnNames);
	}

	/***************************************************************************
	 * Label provider
	 */
	private class EventLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		public Image getColumnImage(Object element, int columnIndex)
		{
			return null;
		}

		/**
		 * Flag columns display the Boolean's toString, i.e. "true" or "false".
		 */
		public String getColumnText(Object element, int columnIndex)
		{
			String result = null;
			EventInDialog eventInDialog = (EventInDialog)element;
			switch(columnIndex)
			{
				// event name
				case 0:
				{
					result = eventInDialog.eventName.getName();
                    break;
				}
				// can publish
				case 1:
				{
					result = eventInDialog.canPublish.toString();
                    break;
				}
				// can receive
				case 2:
				{
					result = eventInDialog.canReceive.toString();
                    break;
				}
				default:
                    result = ""; //$NON-NLS-1$
			}

			return result;
		}

		public boolean isLabelProperty(Object element, String property)
		{
			return false;
		}
	}

	/***************************************************************************
	 * Cell modifier
	 */
	private class EventCellModifier implements ICellModifier
	{
		private ModifyEventsDialog m_dialog;

		public EventCellModifier(ModifyEventsDialog dialog)
		{
			m_dialog = dialog;
		}

		public boolean canModify(Object element, String property)
		{
			// Only the event-name column is read-only; both flag columns can be edited.
			if(property.equals(EVENT_NAME))
			    return false;

			return true;
		}

		/**
		 * Returns the Boolean stored in the row for a flag column, which is the value type
		 * CheckboxCellEditor works with.
		 */
		public Object getValue(Object element, String property)
		{
			int columnIndex = m_dialog.getColumnNames().indexOf(property);

			Object result = null;
			EventInDialog eventInDialog = (EventInDialog)element;
			switch(columnIndex)
			{
				// event name
				case 0:
				{
					result = eventInDialog.eventName;
                    break;
				}
				// can publish
				case 1:
				{
					result = eventInDialog.canPublish;
                    break;
				}
				// can receive
				case 2:
				{
					result = eventInDialog.canReceive;
                    break;
				}
				default:
                    result = ""; //$NON-NLS-1$
			}

			return result;
		}

		public void modify(Object element, String property, Object value)
		{
			int columnIndex = m_dialog.getColumnNames().indexOf(property);

			// JFace passes modify the table item rather than the row object, so the EventInDialog
			// is taken from the item's data.
			TableItem item = (TableItem)element;

			EventInDialog eventInDialog = (EventInDialog)item.getData();
			switch(columnIndex)
			{
				// can publish
				case 1:

					eventInDialog.canPublish = (Boolean)value;
					// Refreshing the single row redraws its "true"/"false" label after the change.
					tableViewer.refresh(eventInDialog);
					break;
				// can receive
				case 2:
					eventInDialog.canReceive = (Boolean)value;
					tableViewer.refresh(eventInDialog);
					break;

				default:
					break;
			}
		}
	}

	/***************************************************************************
	 * Simple class holding data for an event.
	 */
	private class EventInDialog
	{
		EventNameDT eventName;
		Boolean canPublish;
		Boolean canReceive;

		public EventInDialog(EventNameDT eventName, boolean canPublish, boolean canReceive)
		{
			this.eventName = eventName;
			this.canPublish = new Boolean(canPublish);
			this.canReceive = new Boolean(canReceive);
		}
	}

	/** 
	 * Applies the event settings to the BID. Events that are neither published
	 * nor received are removed, and the subscribe methods of the BID are
	 * removed when no event is needed any more.
	 */
	protected void okPressed()
	{
		boolean subscribeMethodsNeeded = false;
		Method subscribeMethod = null;
		Method unsubscribeMethod = null;
		
		ArrayList<Event> eventsToBeRemoved = new ArrayList<Event>();
		CompoundCommand compoundCmd = new CompoundCommand();
		for(int i = 0; i < events.length; i++)
		{
			EventInDialog event = (EventInDialog)events[i];
			// Both Booleans unbox here; a row with neither flag set means the event should not be
			// in the definition.
			if(event.canPublish == false && event.canReceive == false)
			{
				// event not needed, remove it if it's in the BID already
				Event eventInBID = findEventInBIDWithName(event.eventName);
				if(eventInBID != null)
				{
					eventsToBeRemoved.add(eventInBID);	
				}
			}
			else
			{
				// an event is published or received, so the subscribe methods must stay
				subscribeMethodsNeeded = true;
				Event eventInBID = findEventInBIDWithName(event.eventName);
				// An update command is added only for a new event or changed flags. For example,
				// if event A is published only and the user also ticks receive, the flags differ
				// and UpdateEventCommand(A, true, true) is queued.
				if(eventInBID == null
					|| eventInBID.isCanBePublished() != event.canPublish.booleanValue()
					|| eventInBID.isCanBeReceived() != event.canReceive.booleanValue())
				{
					// event is not in BID yet, or attributes changed
					Command updateCommmand = new UpdateEventCommand(m_bid, event.eventName,
						event.canPublish, event.canReceive);
					compoundCmd.add(updateCommmand);
				}
			}
		}

		// some events to remove
		if(eventsToBeRemoved.size() > 0)
		{
			Iterator iter = eventsToBeRemoved.iterator();
			while(iter.hasNext())
			{
				Event event = (Event)iter.next();
				// For an event of a specialized definition that also exists in its base, declining
				// the question returns before super.okPressed, so the dialog stays open and none
				// of the collected commands runs.
				if(BIDUtil.isPartOfSpecializedBID(event))
				{
					BusinessInterfaceDefinition baseBID = BIDUtil.getBaseBID(event);
					if(baseBID != null && BIDUtil.modelObjectPresentInBaseBID(event, baseBID))
					{
						// ask before deleting an element that is also present in the base BID
						String specializedDeleteQuestion = IStudioUIPlugin
							.getString("RefactorDeleteAction.DeletePresentInBase", event.getDisplayName()); //$NON-NLS-1$
						if(!MessageDialog
							.openQuestion(getShell(), IStudioUIPlugin.getString("BIDAction.question"), specializedDeleteQuestion)) //$NON-NLS-1$
						{
							// user didn't agree to removing the model object, abort
							return;
						}
					}

				}

				
				// for each object, check whether it's referenced - and warn user if it is
				MultiStatus multiStatus = new MultiStatus("com.calravio.istudio.ui", IStatus.OK, IStudioUIPlugin.getString( //$NON-NLS-1$
					"DeleteAction.ReferedObject", event.getDisplayName()), null); //$NON-NLS-1$
				final YesNoCancelDetailDialog dialog;
				// Reset for each event so that an event passing canDelete, which opens no dialog,
				// leaves 2 and goes on to the next event.
				m_result = 2;
				        
				// canDelete fills multiStatus with the references it finds, which the detail
				// dialog then shows.
				if(!event.canDelete(multiStatus))
				{					
					// object cannot be deleted. Inform user and ask them if they want to continue
					dialog = new YesNoCancelDetailDialog(getShell(), IStudioUIPlugin
						.getString("DeleteResourceAction.titleHasReferences"), IStudioUIPlugin.getString( //$NON-NLS-1$
						"RefactorDeleteAction.DeleteReferences"), multiStatus, 6); //$NON-NLS-1$

					Display.getDefault().syncExec(new Runnable()
					{
						public void run()
						{
							m_result = dialog.open();						
						}
					});

				}
				// A detail-dialog result of 3 or 1 abandons the whole OK action in the same way:
				// dialog still open, nothing executed.
				if(m_result == 3 || m_result == 1){
					return;
				}				
			}	
			
			// All events to remove go into one delete command, reached only after each one has
			// passed both checks above.
			RefactorDeleteCommand deleteCommand = new RefactorDeleteCommand();
			deleteCommand.addSelectedModelObjects(eventsToBeRemoved);
			compoundCmd.add(deleteCommand);
			
		}
		// If several methods share one of these exact names, the last one in the list is kept.
		Iterator iter = m_bid.getMethod().iterator();		
		while(iter.hasNext())
		{
			Method method = (Method)iter.next();
			if(method.getName().equals("SubscribeEvent")){ //$NON-NLS-1$
				subscribeMethod = method;
			}
			else if(method.getName().equals("UnSubscribeEvent")){ //$NON-NLS-1$
				unsubscribeMethod = method;
			}			
		}
		//remove the subscribe methods
		if (subscribeMethodsNeeded == false && (subscribeMethod != null ||  unsubscribeMethod != null)){
			RefactorDeleteCommand deleteMethodCommand = new RefactorDeleteCommand();
			List<Method> methodsToDelete = new ArrayList<Method>();
			if (subscribeMethod != null){
				methodsToDelete.add(subscribeMethod);
			}
			if (unsubscribeMethod != null){
				methodsToDelete.add(unsubscribeMethod);
			}			
			deleteMethodCommand.addSelectedModelObjects(methodsToDelete);
			compoundCmd.add(deleteMethodCommand);								
		}
		// A GEF CompoundCommand with no commands cannot execute, so pressing OK with no changes
		// leaves the command stack untouched.
		if(compoundCmd.canExecute())
		{
			// The stack is taken from the active editor's adapter, so the changes join that
			// editor's undo history.
			CommandStack cmdStack = (CommandStack)PlatformUI
            .getWorkbench()
            .getActiveWorkbenchWindow()
            .getActivePage()
            .getActiveEditor()
            .getAdapter(CommandStack.class);    

			cmdStack.execute(compoundCmd);
			// After deletions the current stack position is marked as the save location.
			if(eventsToBeRemoved.size() > 0){
				cmdStack.markSaveLocation();
			}

		}

		// Closing the dialog happens only here, after the commands have run; the early returns
		// above skip it.
		super.okPressed();
	}

	/**
	 * Returns event with given eventName from m_bid or null.
	 */
	private Event findEventInBIDWithName(EventNameDT a_eventName)
	{
		// Linear scan returning the first match; unlike the constructor, it compares the
		// EventNameDT objects with equals rather than their name strings.
		Iterator iter = m_bid.getEvent().iterator();
		while(iter.hasNext())
		{
			Event event = (Event)iter.next();
			if(event.getName().equals(a_eventName))
			{
				return event;
			}
		}

		return null;
	}

}
