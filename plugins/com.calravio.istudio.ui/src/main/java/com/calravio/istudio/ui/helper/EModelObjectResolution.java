package com.calravio.istudio.ui.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.QuickFixCommand;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IMarkerResolution2;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;

/**
 * Base quick fix for model markers. If the marker's file is open in a GEF editor, the fix runs as
 * a QuickFixCommand on that editor's command stack. Otherwise solve() edits the model directly,
 * and the model is saved once after the whole batch.
 */
public abstract class EModelObjectResolution extends WorkbenchMarkerResolution
    implements IMarkerResolution2 {
  /**
   * The marker code this resolution handles. findOtherMarkers() offers only markers with the same
   * code.
   */
  protected int m_id;

  private String m_failureMessage = null;

  /**
   * The marker this resolution was created for. findOtherMarkers() leaves it out.
   */
  protected IMarker m_marker;

  /**
   * It's possible that this MarkerResolution get to fix multiple markers in one
   * run. But we will try to batch the save operation outside the run() method.
   * Otherwise, we will save the same file a lot of times which will be a
   * problem for big models.
   */
  private List m_objectsToBeSaved;

  /**
   * Constructs an EModelObjectResolution.
   * 
   * @param anMarker
   *          the marker to resolve
   * @param a_id
   *          the marker code
   */
  public EModelObjectResolution(IMarker anMarker, int a_id) {
    m_marker = anMarker;
    m_id = a_id;

    m_objectsToBeSaved = new ArrayList();
  }

  public String getDescription() {
    return null;
  }

  public Image getImage() {
    return null;
  }

  public String getLabel() {
    return null;
  }

  /**
   * Only editors that are already instantiated are checked, since getEditor(false) does not
   * restore them. The first editor whose file equals the marker's resource wins, and null means
   * none. This expects an active window and page, and a file input on every GEF editor.
   */
  protected static BaseGEFEditorWithFlyoutPalette getGEFEditor(IMarker anMarker) {
    IEditorReference editorRef = null;
    IEditorPart editor = null;
    BaseGEFEditorWithFlyoutPalette gefEditor = null;
    IEditorReference[] editors = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow().getActivePage().getEditorReferences();
    for (int i = 0; i < editors.length; i++) {
      editorRef = editors[i];
      editor = editorRef.getEditor(false);
      if (editor instanceof BaseGEFEditorWithFlyoutPalette) {
        IFile editorFile = ((IFileEditorInput) editor.getEditorInput())
            .getFile();

        if (editorFile.equals(anMarker.getResource())) {
          gefEditor = (BaseGEFEditorWithFlyoutPalette) editor;
          break;
        }
      }
    }
    return gefEditor;
  }

  /**
   * It's possible that this MarkerResolution get to fix multiple markers in one
   * run. But we will try to batch the save operation outside the run() method.
   * Otherwise, we will save the same file a lot of times which will be a
   * problem for big models.
   * 
   * @see org.eclipse.ui.views.markers.WorkbenchMarkerResolution#run(org.eclipse.core.resources.IMarker[],
   *      org.eclipse.core.runtime.IProgressMonitor)
   */
  public void run(IMarker[] markers, IProgressMonitor monitor) {

    // super.run() calls run(IMarker) for each marker, which fills m_objectsToBeSaved. Saving
    // afterwards writes each model once.
    super.run(markers, monitor);

    // save these objects if any
    Iterator iter = m_objectsToBeSaved.iterator();
    while (iter.hasNext()) {
      EModelObject eObj = (EModelObject) iter.next();
      // A failed save is only logged, so the remaining models are still saved.
      try {
        eObj.save();
      } catch (Exception e) {
        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
            1, e.toString(), e);
        IStudioUIPlugin.getDefault().getLog().log(error);
      }
    }
  }

  public void run(IMarker anMarker) {
    BaseGEFEditorWithFlyoutPalette editor = null;
    IWorkbenchWindow window = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();

    Shell shell = window.getShell();

    try {
      // Markers that are gone, or are neither model nor test model markers, are skipped without
      // any message.
      if (anMarker.exists() && (anMarker.getType().equals("com.calravio.istudio.core.modelMarker")
          || anMarker.getType().equals("com.calravio.istudio.core.testModelMarker"))) {
        editor = getGEFEditor(anMarker);

        if (editor != null) {
          CommandStack stack = editor.findCommandStack();

          // execute the QuickFixCommand
          QuickFixCommand command = new QuickFixCommand(this, anMarker);
          stack.execute(command);
          // Only the command reports whether the fix worked, and the marker is removed only on
          // success.
          if (command.isSucceeded()) {
            // editor resolution succeeded, remove marker
            anMarker.delete();
          }
          else {
            // editor resolution failed, inform user
            MessageDialog.openInformation(shell, getDialogHeader(),
                getFailureMessage());
          }
        }
        else if (solve(anMarker)) {
          // The model is queued for saving and the marker deleted only if the marker still exists
          // after solve().
          if (anMarker.exists()) {
            EModelObject mainObject = ModelManager.getModelManager()
                .getEModelObject(anMarker.getResource(), false);

            // Several markers on one file map to the same model, which is saved only once.
            if (!m_objectsToBeSaved.contains(mainObject)) {
              m_objectsToBeSaved.add(mainObject);
            }
            anMarker.delete();
          }
        }
        else {
          MessageDialog.openInformation(shell, getDialogHeader(),
              getFailureMessage());
        }
      }
    } catch (Exception e) {
      IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
          1, e.toString(), e);
      IStudioUIPlugin.getDefault().getLog().log(error);
      MessageDialog.openInformation(shell, getDialogHeader(),
          getFailureMessage());
    }

  }

  /**
   * Sets the failure message
   * 
   * @param a_failureMessage the failure message string
   */
  public void setFailureMessage(String a_failureMessage) {
    m_failureMessage = a_failureMessage;
  }

  /**
   * @return the failure message if set, a default one if not
   */
  private String getFailureMessage() {
    // The default is used only while no message has been set. Once set, a message stays for later
    // failures of this instance.
    if (m_failureMessage == null) {
      m_failureMessage = IStudioUIPlugin.getString("EReferenceResolution.fixfailed");
    }

    return m_failureMessage;
  }

  /**
   * @return the dialog header
   */
  protected String getDialogHeader() {
    return IStudioUIPlugin.getString("EReferenceResolution.dialog.header"); //$NON-NLS-1$
  }

  /**
   * Implemented by the subclasses.
   * 
   * @param a_marker
   *          the marker to resolve
   * @return true if the problem was fixed
   * @throws CoreException
   */
  public boolean solve(IMarker a_marker) throws CoreException {
    // The default means every fix fails and the failure dialog is shown.
    return false;
  }

  /**
   * @param anMarker
   *          the marker
   * @return the model object referenced by the marker's uri attribute
   * @throws CoreException
   */
  protected EModelObject getModelObjectOfMarker(IMarker anMarker)
      throws CoreException {
    String uri = (String) anMarker
        .getAttribute("uri");
    return ModelManager.getModelManager().getEModelObject(
        anMarker.getResource().getProject(), uri, false);
  }

  /**
   * @param anMarker
   *          the marker
   * @return the extra info object of the marker, or null if it has none
   * @throws CoreException
   */
  protected EModelObject getExtraInfoObjectOfMarker(IMarker anMarker)
      throws CoreException {
    EModelObject eObject = null;
    String uri = (String) anMarker
        .getAttribute("extraInfoObjectUri");
    if (uri != null) {
      eObject = ModelManager.getModelManager().getEModelObject(
          anMarker.getResource().getProject(), uri, false);
    }
    return eObject;
  }

  public IMarker[] findOtherMarkers(IMarker[] a_markers) {
    List markers = new ArrayList();
    for (int i = 0; i < a_markers.length; i++) {
      IMarker marker = a_markers[i];
      try {
        if (marker.getType().equals("com.calravio.istudio.core.modelMarker")) {
          Integer codeObject = (Integer) marker
              .getAttribute("code");
          // Markers without a code, with another code, or equal to m_marker are excluded. Markers
          // whose attributes cannot be read are skipped.
          if (codeObject != null && codeObject.intValue() == m_id
              && !marker.equals(m_marker)) {
            markers.add(marker);
          }
        }
      } catch (CoreException e) {
        continue;
      }
    }
    return (IMarker[]) markers.toArray(new IMarker[markers.size()]);
  }
}
