/*
 * Opens the module copy wizard on the current selection. The workbench calls setActivePart to
 * record the part's window and selectionChanged to record the selection. run needs both: the
 * window's shell becomes the wizard dialog's parent, and the stored selection is passed to the
 * wizard's init.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.ui.table.wizard.CopyModuleWizard;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * This action handles copying a Module
 *
 */
public class CopyModuleAction implements IObjectActionDelegate
{
	private StructuredSelection m_selection;
	private IWorkbenchWindow m_workbench;

	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
		m_workbench = targetPart.getSite().getWorkbenchWindow();
	}

	/**
	 * Throws if run is called before setActivePart has stored a window.
	 */
	public void run(IAction action)
	{
		Shell shell = m_workbench.getShell();

		CopyModuleWizard copyModuleWizard = new CopyModuleWizard();
		copyModuleWizard.init(m_workbench.getWorkbench(), m_selection);
		WizardDialog dialog = new WizardDialog(shell, copyModuleWizard);
		dialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection)
	{
		m_selection = (StructuredSelection) selection;
	}
}
