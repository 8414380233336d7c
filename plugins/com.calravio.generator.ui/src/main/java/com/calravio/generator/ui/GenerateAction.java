/*
 * Runs template generation on selected model objects, either as an object contribution, where
 * setActivePart supplies the selection, or as a workbench window action, where init supplies the
 * window. When run is called, it first refuses to proceed if any editor in the active page has
 * unsaved changes, then walks the structured selection. Each element is taken as an EObject
 * directly or through IAdaptable. For each one it resolves generator settings and builds a
 * TemplatePackageGenerator, then runs it inside a WorkspaceModifyOperation under a cancelable
 * progress dialog. Subclasses choose the template package by implementing getExtensionPlugin; the
 * success field carries the operation's result back to run.
 */
package com.calravio.generator.ui;

import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.plugin.TemplatePackageGenerator;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class GenerateAction implements IObjectActionDelegate, IWorkbenchWindowActionDelegate {

    /**
     * Holds the most recent selection, set by setActivePart or selectionChanged; run falls back to
     * the window's active page when it is still null.
     */
    protected ISelection selection= null;
    protected IWorkbenchPart targetPart= null;
    /**
     * Set only by init, which happens when the delegate serves as a workbench window action; stays
     * null for object contributions.
     */
    protected IWorkbenchWindow currentWorkbenchWindow = null;

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
        //get the current selection from the activePart
        selection = targetPart.getSite().getSelectionProvider().getSelection();
        // The part is kept along with the selection read from its selection provider; a later
        // selectionChanged replaces that selection.
        this.targetPart= targetPart;
    }

    /**
     * Supplies the plugin whose template package is generated, whose settings are read and whose
     * log receives failures; run calls it up to four times for each selected element.
     */
    public abstract AbstractUIPlugin getExtensionPlugin();

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        // The active window's shell parents every warning, error and progress dialog that run
        // opens.
        final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        // This check comes before any selection handling, so a dirty editor blocks generation even
        // when the selection could not be used anyway.
        if (workbenchHasDirtyEditor()) {
            org.eclipse.jface.dialogs.MessageDialog.openWarning(shell, "Warning",
                "Generating is only possible when there are no dirty editors."
                + " Please save or close any modified editors and try again.");
            return;
        }
        // Without a tracked selection, a window action reads the active page's current selection
        // instead.
        if (selection == null && currentWorkbenchWindow != null) {
            selection = currentWorkbenchWindow.getActivePage().getSelection();
        }

        
        // Anything other than a structured selection ends run silently; an empty structured
        // selection passes, but the loop then does nothing.
        if (!(selection instanceof StructuredSelection))
            return;

        for (Iterator i = ((StructuredSelection)selection).iterator(); i.hasNext();) {
            EObject eObject = null;
            Object object = i.next();
            
            // Each element is used directly as an EObject or adapted to one; anything else gets
            // its own error dialog and is skipped, so the remaining elements of a mixed selection
            // are still generated.
            if (object instanceof EObject)
                eObject = (EObject)object;
            else if (object instanceof IAdaptable) {
                Object adaptedObject = ((IAdaptable)object).getAdapter(EObject.class);
                if (adaptedObject instanceof EObject)
                    eObject = (EObject)adaptedObject;

            }
            if (eObject == null) {
                org.eclipse.jface.dialogs.MessageDialog.openError(shell, "Generator",
                  "Not able to perform this action on " + object.toString());
                continue;
            }
            
            // Settings are resolved per element before the generator is built, so each model
            // object is generated with the preferences chosen for it.
            final TemplatePackagePreferences preferences = GeneratorUiPlugin.getDefault().getGeneratorSettings(getExtensionPlugin(),eObject);
            final TemplatePackageGenerator generator = new TemplatePackageGenerator(getExtensionPlugin(),eObject,preferences);
            
            // The generator runs inside a WorkspaceModifyOperation so its workspace changes are
            // made as one batch; the boolean result leaves the anonymous runnable through the
            // success field.
            IRunnableWithProgress runnable = new WorkspaceModifyOperation() {
                public void execute(IProgressMonitor monitor)
                throws InvocationTargetException, InterruptedException {
                    success = generator.generate(monitor);
                }
            };
            
            try {
                ProgressMonitorDialog monitor = new ProgressMonitorDialog(shell);
                // With fork true the operation runs off the UI thread, and with cancelable true
                // the dialog offers Cancel; run returns only after the operation ends, so success
                // is read afterwards.
                monitor.run(true, true, runnable);
                if (!success)
                   org.eclipse.jface.dialogs.MessageDialog.openError(shell, "Generator",
                            "Error(s) occurred while processing templates, see the Eclipse Error Log for details.");
            } catch (InvocationTargetException e) {
                // The logged message falls back to the wrapped exception's string when the wrapper
                // has none; the plugin's toString is used as the status plugin id.
                getExtensionPlugin().getLog().log(new Status(
                    Status.ERROR,
                    getExtensionPlugin().toString(),
                    0,
                    e.getMessage()!=null ? e.getMessage() : String.valueOf(e.getTargetException()),
                    e));
                org.eclipse.jface.dialogs.MessageDialog.openError(shell, "Generator",
                    "Error(s) occurred while processing templates, see the Eclipse Error Log for details.");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Written only by the operation's execute and read in run once each progress dialog returns.
     */
    boolean success = true;
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // Each selection change re-evaluates enablement through isEnabled, which subclasses may
        // override.
        this.selection = selection;
        action.setEnabled(isEnabled());
    }
    
    protected boolean isEnabled() {
        // Any structured selection enables the action, including an empty one.
        return selection instanceof StructuredSelection;
    }

    
    /* (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
     */
    public void dispose() {
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
     */
    public void init(IWorkbenchWindow anWindow) {
        currentWorkbenchWindow = anWindow;
    }
    
    /**
     * Checks for a dirty editor within the current workbench context.
     *
     * @return true if there is a dirty editor, false otherwise
     */
     private boolean workbenchHasDirtyEditor() {
        // Only editors of the active page are checked; getEditor(false) does not restore editors
        // that were never instantiated, so those null references count as clean.
        IEditorReference editors[] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
        for (int i = 0; i < editors.length; i++) {
            IEditorReference editorRef = editors[i];
            IEditorPart editor = editorRef.getEditor(false);
            if (editor != null && editor.isDirty())
                return true;
        }
        return false;
     }
}
