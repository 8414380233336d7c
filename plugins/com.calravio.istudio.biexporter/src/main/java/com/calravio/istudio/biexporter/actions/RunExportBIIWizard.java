/*
 * Opens the BI export wizard preset for BII export, skipping the BID/BII/model-object choice page.
 * setActivePart stores the window of the clicked part, and selectionChanged keeps the latest
 * selection. run uses both to initialise the wizard and open it in a WizardDialog parented to that
 * window's shell.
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

public class RunExportBIIWizard implements IObjectActionDelegate {

  private StructuredSelection m_selection;
  private IWorkbenchWindow m_workbenchWindow;

  public RunExportBIIWizard()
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
    //set up the export wizard so it only exports bii's and skips the BID/BII selection page
    exportWizard.setShowBIDorBIISelection(false);
    // Only the BII flag is true; with the BID flag false, ExportBIDPage.updatePageSelection clears
    // its error and starts complete instead of incomplete.
    exportWizard.setExportBIDonly(false);
    exportWizard.setExportBIIonly(true);
    exportWizard.setExportObjectonly(false);
    exportWizard.init(m_workbenchWindow.getWorkbench(), m_selection);
    WizardDialog dialog = new WizardDialog(shell, exportWizard);
    dialog.open();
  }

  /**
   * @see IActionDelegate#selectionChanged(IAction, ISelection)
   */
  public void selectionChanged(IAction action, ISelection selection)
  {
    // The cast throws ClassCastException if the workbench passes a selection that is not a
    // StructuredSelection.
    m_selection = (StructuredSelection)selection;
  }

}
