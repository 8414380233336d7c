/*
 * Adds an association or aggregation between tables through a wizard. The constructor's request id
 * serves as the action id, picks the label and is the request later sent for the command. run
 * climbs to a table part and opens the wizard on its table. Only on OK does it fetch the command
 * from that part, fill it from the wizard and execute it.
 */
package com.calravio.istudio.ui.table.action;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.command.AddRelationshipCommand;
import com.calravio.istudio.ui.table.editparts.TableEditPart;
import com.calravio.istudio.ui.table.wizard.CreateTableRelationshipWizard;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Create Table Relation Action. This is used to create Association/Aggregation
 * 
 */
public class CreateTableRelationAction extends BaseAction
{
	public static final String CREATE_ASSO = "com.calravio.istudio.ui.table.CreateAssociation"; //$NON-NLS-1$
	public static final String CREATE_AGGR = "com.calravio.istudio.ui.table.CreateAggregation"; //$NON-NLS-1$

	/**
	 * Built once in the constructor and reused by every run.
	 */
	private Request m_request = null;

	/**
	 * Create Table Relationship Action constructor
	 * @param part
	 * @param requestID
	 */
	public CreateTableRelationAction(IWorkbenchPart part, String requestID)
	{
		super(part);
		m_request = new Request(requestID);
		setId(requestID);
		// Any id other than CREATE_ASSO, including CREATE_AGGR, gets the aggregation label.
		if (CREATE_ASSO.equals(requestID))
		{
			setText(IStudioUIPlugin.getString("CreateTableRelationAction.addAssociation")); //$NON-NLS-1$
		}
		else
		{
			setText(IStudioUIPlugin.getString("CreateTableRelationAction.addAggregation")); //$NON-NLS-1$
		}
	}

	public void run()
	{
		// Walks up from the first selected part to the nearest TableEditPart, or keeps the
		// selection if it already is one.
		EditPart part = (EditPart) getSelectedObjects().get(0);
		while (part != null && !(part instanceof TableEditPart))
			part = part.getParent();
		Diagram d = (Diagram) part.getParent().getModel();

		// The wizard's source table is the model of the selected table part, one of the
		// diagram's contents.
		EModelObject adptTab = (EModelObject) part.getModel();
		// The flag is true only when the action was built with CREATE_ASSO.
		CreateTableRelationshipWizard openwiz = new CreateTableRelationshipWizard((Table) adptTab, CREATE_ASSO.equals(getId()));
		WizardDialog wizardDialog = new WizardDialog(getWorkbenchPart().getSite().getShell(), openwiz);
		if (wizardDialog.open() == Window.OK)
		{
			// The cast needs the table part to answer this request with an AddRelationshipCommand.
			AddRelationshipCommand command = (AddRelationshipCommand) part.getCommand(m_request);
			command.setToTable(openwiz.getAssociatedTable());
			command.setRelationshipName(openwiz.getRelationshipName());
			command.setToColumnList(openwiz.getToColumnList());
			command.setFromColumnList(openwiz.getFromColumnList());
			execute(command);
		}
	}

}
