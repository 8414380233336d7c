/*
 * Opens the BI export wizard with its choice page shown, so the user decides between BIDs, BIIs
 * and model objects. Like the other two actions, it needs setActivePart to run before run, and it
 * hands the latest selection to the wizard's init.
 */
package com.calravio.istudio.biexporter.actions;

import com.calravio.istudio.biexporter.wizard.ExportBIWizard;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

public class RunExportBIWizard implements IObjectActionDelegate {

  private StructuredSelection m_selection;
  private IWorkbenchWindow m_workbenchWindow;

  public RunExportBIWizard()
  {
    super();
  }

  /**
   * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
   */
  public void setActivePart(IAction action, IWorkbenchPart targetPart)
  {
    m_workbenchWindow = targetPart.getSite().getWorkbenchWindow();
  }

  /**
   * @see IActionDelegate#run(IAction)
   */
  public void run(IAction action)
  {
    Shell shell = m_workbenchWindow.getShell();
    ExportBIWizard exportWizard = new ExportBIWizard();
    //let the user pick what to export
    exportWizard.setShowBIDorBIISelection(true);
    exportWizard.init(m_workbenchWindow.getWorkbench(), m_selection);
    WizardDialog dialog = new WizardDialog(shell, exportWizard);
    dialog.open();
  }

  /**
   * @see IActionDelegate#selectionChanged(IAction, ISelection)
   */
  public void selectionChanged(IAction action, ISelection selection)
  {
    m_selection = (StructuredSelection)selection;
  }

}
