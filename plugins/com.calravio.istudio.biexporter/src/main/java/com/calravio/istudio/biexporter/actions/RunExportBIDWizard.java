/*
 * Opens the BI export wizard from an object contribution, preset to skip the page where the user
 * picks between BIDs, BIIs and model objects. The workbench calls setActivePart and
 * selectionChanged to fill the two fields, and run reads both. This means run needs setActivePart
 * to have been called first, or m_workbenchWindow is still null.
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

public class RunExportBIDWizard implements IObjectActionDelegate {

    private StructuredSelection m_selection;
    private IWorkbenchWindow m_workbenchWindow;
    
    public RunExportBIDWizard(){
        super();
    }
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
        m_workbenchWindow = targetPart.getSite().getWorkbenchWindow();      
    }
    public void run(IAction action) {
        Shell shell = m_workbenchWindow.getShell();
        ExportBIWizard exportWizard = new ExportBIWizard();
        //set up the export wizard so it skips the BID/BII selection page
        exportWizard.setShowBIDorBIISelection(false);
        // With the BID-only flag true, ExportBIDPage.updatePageSelection starts the page
        // incomplete rather than clearing its error and marking it complete.
        exportWizard.setExportBIDonly(true);
        exportWizard.setExportBIIonly(true);
        exportWizard.setExportObjectonly(true);
        exportWizard.init(m_workbenchWindow.getWorkbench(), m_selection);
        WizardDialog dialog = new WizardDialog(shell, exportWizard);
        dialog.open();
    }

    public void selectionChanged(IAction action, ISelection selection) {
        m_selection = (StructuredSelection)selection;
    }

}
