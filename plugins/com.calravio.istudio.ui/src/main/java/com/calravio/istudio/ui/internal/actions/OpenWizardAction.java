/*
 * Opens a wizard in a modal dialog when this action runs. Subclasses supply the wizard through
 * createWizard and prepare it in initWizard. run calls them in a fixed order: create, workbench
 * init, subclass init, then open the dialog. The outcome goes out through the action's result
 * notification, which is true only when the dialog closes with OK.
 */
package com.calravio.istudio.ui.internal.actions;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;

public abstract class OpenWizardAction extends Action
{
  protected abstract IWizard createWizard();

  protected abstract void initWizard(final IWizard wizard, final String[] args);

  public OpenWizardAction()
  {
    // The string passed here becomes the action's text.
    super("OpenStudioWizard");
  }

  public void run()
  {
    // Defaults to CANCEL so that a wizard that could not be created reports false.
    int result = Window.CANCEL;

    IWizard wizard = createWizard();

    if (wizard instanceof IWorkbenchWizard)
    {
      ((IWorkbenchWizard) wizard).init(PlatformUI.getWorkbench(), new StructuredSelection());
    }
    // initWizard is always called with null args here, and it runs before the null check on the
    // wizard.
    initWizard(wizard, null);

    if (wizard != null)
    {
      final WizardDialog dialog = new WizardDialog(IStudioUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
      // create builds the dialog's shell, and getShell on the next line needs that shell to set
      // the title.
      dialog.create();
      dialog.getShell().setText(wizard.getWindowTitle());
      result = dialog.open();
    }
    else
    {
      IStatus status = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, "Not able to create wizard " + getClass().getName(), null);
      IStudioUIPlugin.getDefault().getLog().log(status);
    }
    // Report whether the user finished the wizard.
    notifyResult(result == Window.OK);
  }
}
