/*
 * Opens the table copy wizard on the current selection. setActivePart records the part's window
 * and selectionChanged records the selection, and run uses both to parent the dialog and
 * initialise the wizard. As an action filter, it also lets the action depend on the table's type.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.table.wizard.CopyTableWizard;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionFilter;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * This action handles copying a Table
 *
 */
public class CopyTableAction implements IObjectActionDelegate, IActionFilter
{
	private StructuredSelection m_selection;
	private IWorkbenchWindow m_workbench;

	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
		m_workbench = targetPart.getSite().getWorkbenchWindow();
	}

	public void run(IAction action)
	{
		Shell shell = m_workbench.getShell();

		CopyTableWizard copyTableWizard = new CopyTableWizard();
		copyTableWizard.init(m_workbench.getWorkbench(), m_selection);
		WizardDialog dialog = new WizardDialog(shell, copyTableWizard);
		dialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection)
	{
		m_selection = (StructuredSelection) selection;
	}

	/**
	 * Called by the Workbench to filter this action by the table's type.
	 */
	public boolean testAttribute(Object anTarget, String anName, String anValue)
	{
		// Only the "type" attribute is handled. The target is cast to Table and matches when the
		// value equals the name of the table's type; every other attribute name yields false.
		if(anName.equals("type"))
		{
			Table table = (Table)anTarget;
			return anValue.equals(table.getType().getName());			
		}
		else
			return false;		
	}

}
