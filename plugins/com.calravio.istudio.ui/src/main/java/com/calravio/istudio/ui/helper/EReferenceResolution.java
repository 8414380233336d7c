/*
 * Repairs model references flagged by MISSING_REFERENCE or INCONSISTENT_REFERENCE markers by
 * writing a target object into the reference value's "idref" feature and its display name into
 * "value". In manual mode the user picks the target in ModelTypeSelectionDialog; in automatic mode
 * it is looked up through the model or taken from the existing idref. run(IMarker[]) wraps the
 * superclass loop that calls run(IMarker) per marker, setting m_inBatch so models are queued
 * rather than saved each time, then saves the queue once. The flags m_fixingFailed,
 * m_multipleSelected and m_inBatch carry state between the two run methods and decide whether
 * errors are shown per marker or once as a summary.
 */
package com.calravio.istudio.ui.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IMarkerResolution2;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;

public class EReferenceResolution extends WorkbenchMarkerResolution implements
    IMarkerResolution2 {

  /**
   * True selects manual mode, where the user chooses the target; findOtherMarkers then offers no
   * further markers.
   */
  private boolean m_showSelectionUI = false;

  /**
   * Id of the marker this resolution was built for, which findOtherMarkers leaves out; it stays 0
   * with the one-argument constructor.
   */
  private long m_id;

  /**
   * Marker code that findOtherMarkers matches other markers against; it also stays 0 with the
   * one-argument constructor.
   */
  private int m_code;

  /**
   * Need to save model objects that have been modified.
   */
  private List m_objectsToBeSaved;

  /**
   * If multiple markers are selected for automatic resolution, fail the
   * operation if any of them does not succeed
   */
  private boolean m_multipleSelected = false;

  /**
   * fixing failed, needed to be initialized to false for every new run
   */
  private boolean m_fixingFailed = false;

  /**
   * true while run(IMarker[], IProgressMonitor) is running, so queued objects are saved there
   */
  private boolean m_inBatch = false;

  /**
   * Constructs an EReferenceResolution.
   * 
   * @param showSelectionUI
   *          whether the user selects the referenced object
   */
  public EReferenceResolution(boolean showSelectionUI) {
    m_showSelectionUI = showSelectionUI;
    m_objectsToBeSaved = new ArrayList();
  }

  /**
   * Constructs an EReferenceResolution.
   * 
   * @param code
   *          the marker code
   * @param id
   *          the marker id
   * @param showSelectionUI
   *          whether the user selects the referenced object
   */
  public EReferenceResolution(int code, long id, boolean showSelectionUI) {
    m_showSelectionUI = showSelectionUI;
    m_code = code;
    m_id = id;
    m_objectsToBeSaved = new ArrayList();
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution2#getDescription()
   */
  public String getDescription() {
    if (m_showSelectionUI) {
      return IStudioUIPlugin.getString("EReferenceResolution.manual.name"); //$NON-NLS-1$
    }
    return IStudioUIPlugin.getString("EReferenceResolution.automatic.name"); //$NON-NLS-1$
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution2#getImage()
   */
  public Image getImage() {
    return null;
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution#getLabel()
   */
  public String getLabel() {
    if (m_showSelectionUI) {
      return IStudioUIPlugin.getString("EReferenceResolution.manual.description"); //$NON-NLS-1$
    }
    return IStudioUIPlugin.getString("EReferenceResolution.automatic.description"); //$NON-NLS-1$
  }

  /**
   * @see org.eclipse.ui.views.markers.WorkbenchMarkerResolution#run(org.eclipse.core.resources.IMarker[],
   *      org.eclipse.core.runtime.IProgressMonitor)
   */
  public void run(IMarker[] markers, IProgressMonitor monitor) {
    // The instance can be reused, so the failure flag is cleared at the start of every batch.
    m_fixingFailed = false;
    // With two or more markers, run(IMarker) suppresses its own dialogs and one summary dialog is
    // shown after the loop; with one marker the errors are reported immediately.
    if (markers.length > 1) {
      m_multipleSelected = true;
    }
    else {
      m_multipleSelected = false;
    }
    // While this flag is set, run(IMarker) adds models to m_objectsToBeSaved instead of saving
    // them, so a file touched by several markers is written once below.
    m_inBatch = true;
    super.run(markers, monitor);
    m_inBatch = false;

    // save these objects if any
    Iterator iter = m_objectsToBeSaved.iterator();
    while (iter.hasNext()) {
      EModelObject eObj = (EModelObject) iter.next();
      try {
        eObj.save();
      } catch (Exception e) {
        // A failed save counts as a failed fix; a single-marker run shows the dialog now, a
        // multi-marker run leaves it to the summary after the loop.
        m_fixingFailed = true;
        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
            1, e.toString(), e);
        IStudioUIPlugin.getDefault().getLog().log(error);
        IWorkbenchWindow window = PlatformUI.getWorkbench()
                                            .getActiveWorkbenchWindow();
        if (m_multipleSelected == false && window != null
            && window.getShell() != null) {
          MessageDialog.openInformation(window.getShell(), getLabel(),
              IStudioUIPlugin.getString("EReferenceResolution.fixfailed"));
        }
      }
    }

    // fixing failed and mulitple marker selected
    if (m_fixingFailed && m_multipleSelected) {
      // One summary dialog for the whole batch; nothing is shown when there is no active window or
      // shell.
      IWorkbenchWindow window = PlatformUI.getWorkbench()
                                          .getActiveWorkbenchWindow();
      Shell shell = null;
      if (window != null) {
        shell = window.getShell();
        if (shell != null) {
          // display error message
          MessageDialog.openInformation( //
          	shell, //
          	getLabel(), //
          	IStudioUIPlugin.getString("EReferenceResolution.multiplefixfailed"));
        }
      }
    }

    // Reset so that a later direct call to run(IMarker) shows its own error dialogs again.
    m_multipleSelected = false;
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution#run(org.eclipse.core.resources.IMarker)
   */
  public void run(IMarker anMarker) {
    // editorOpen records whether an open editor holds the marker's file; after the break, editor
    // is that matching editor and is used further down.
    boolean editorOpen = false;
    IEditorReference editorRef = null;
    IEditorPart editor = null;
    IWorkbenchWindow window = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();

    // shell stays null without an active window; every dialog below checks for this, while the
    // selection dialog receives it as it is.
    Shell shell = null;
    if (window != null) {
      shell = window.getShell();
    }

    EModelObject selectedObject = null;
    try {
      // Markers of other types, or with a code other than the two reference codes, fall through
      // without any change and without setting m_fixingFailed.
      if (anMarker.getType().equals("com.calravio.istudio.core.modelMarker")
          || anMarker.getType().equals("com.calravio.istudio.core.testModelMarker")) {
        Integer codeObject = (Integer) anMarker
            .getAttribute("code");
        if (codeObject != null && (codeObject.intValue() == EReferenceValidator.MISSING_REFERENCE
           || codeObject.intValue() == EReferenceValidator.INCONSISTENT_REFERENCE)) {

          String uri = (String) anMarker
              .getAttribute("uri");
          String attribute = (String) anMarker
              .getAttribute("attribute");

          // eObject is the element owning the broken reference and attribute names its reference
          // feature, whose value eValue carries the "idref" and "value" features; a null at any
          // step throws into the outer catch and counts as a failure.
          EModelObject eObject = ModelManager.getModelManager()
              .getEModelObject(anMarker.getResource().getProject(), uri, false);
          EStructuralFeature valueFeature = eObject.eClass()
              .getEStructuralFeature(attribute);
          EObject eValue = (EObject) eObject.eGet(valueFeature);

          if (m_showSelectionUI) {
            // The dialog gets the instance class of the current reference value, the owning
            // element and the reference feature; it returns null when nothing is chosen.
            Class instanceClass = eValue.eClass().getInstanceClass();
            selectedObject = ModelTypeSelectionDialog.select(shell, anMarker
                .getResource(), instanceClass, null, null, eObject,
                (EReference) valueFeature);
          }
          else {
             
            // automatic fix: look the referenced object up through the model
            // of the marker's resource
            if (codeObject.intValue() == EReferenceValidator.MISSING_REFERENCE) {
              // try to get the object, need the modelManager to get it
              ModelManager modelManager = ModelManager.getModelManager();
              // For a missing reference, the root model of the marker's file resolves the target
              // through getReferencedObject for this element and feature.
              EModelObject obj = modelManager.getEModelObject(anMarker.getResource(), false);
              if (obj != null) {
                selectedObject = obj.getReferencedObject(eObject, valueFeature);  
              }
            }
            else if (codeObject.intValue() == EReferenceValidator.INCONSISTENT_REFERENCE) {
              // For an inconsistent reference the object already held in idref is taken as the
              // target; setting it again below rewrites "value" from its display name.
              selectedObject = (EModelObject) eValue.eGet(getIdRefFeature(eValue.eClass()));
            }
          }

          // Null means the dialog was cancelled or no target was found; the message is shown only
          // for a single automatic fix, since the user acted in manual mode and batches report
          // once.
          if (selectedObject == null) {
            // no element selected or failure
            m_fixingFailed = true;
            if (m_showSelectionUI == false && shell != null
                && m_multipleSelected == false) {
              // display error message
              MessageDialog
                  .openInformation(
                      shell,
                      getLabel(),
                      IStudioUIPlugin
                          .getString("EReferenceResolution.automatic.fixfailed"));
            }
          }
          else {
            // Both features are set on eValue: idref to the object and value to its display name.
            eValue.eSet(getIdRefFeature(eValue.eClass()), selectedObject);
            eValue.eSet(getValueFeature(eValue.eClass()), selectedObject
                .getDisplayName());

            if (window != null) {
              IEditorReference[] editors = window.getActivePage()
                  .getEditorReferences();
              for (int i = 0; i < editors.length; i++) {
                editorRef = editors[i];
                editor = editorRef.getEditor(false);
                if (editor instanceof BaseGEFEditorWithFlyoutPalette
                    || editor instanceof BaseFormEditor) {
                  // The cast expects a file editor input; any other input throws and is handled by
                  // the outer catch as a failed fix.
                  IFile editorFile = ((IFileEditorInput) editor.getEditorInput())
                      .getFile();
                  if (editorFile.equals(anMarker.getResource())) {
                    editorOpen = true;
                    break;
                  }
                }
              }
            }

            // No editor has the file open, so the model is saved after the batch, or at once
            // when no batch is running.
            if (editorOpen == false) {
              // mainObject is the root model of the file that contains eObject, which is what gets
              // saved.
              EModelObject mainObject = ModelManager.getModelManager()
                  .getEModelObject(eObject.getResource(), false);

              // When called directly rather than from run(IMarker[]) the model is saved at once;
              // inside a batch it is queued once and saved after the loop.
              if (m_inBatch == false) {
                mainObject.save();
              }
              else if (!m_objectsToBeSaved.contains(mainObject)) {
                m_objectsToBeSaved.add(mainObject);
              }
            }
            else {
              // In a GEF editor the change is left to the user's own save by marking the editor
              // dirty.
              if (editor instanceof BaseGEFEditorWithFlyoutPalette) {
                /*
                 * The editor is open. Save the objects only at when the user
                 * saves. This is taken care of by setting the editor 's dirty
                 * flag to true.
                 */
                ((BaseGEFEditorWithFlyoutPalette) editor).setDirty(true);
              }
              else {
                // the reference could be within other elements in the view.
                // Iterate through the children of the main model object.
                // If match is found, set the referenced object.
                EModelObject mainObject = ModelManager.getModelManager()
                    .getEModelObject(eObject.getResource(), false);
                // The model is queued even outside a batch, and the queue is saved only by
                // run(IMarker[]).
                if (!m_objectsToBeSaved.contains(mainObject)) {
                  m_objectsToBeSaved.add(mainObject);
                }
                // The form editor's selected object is searched for an element with the same id as
                // eObject, and the same idref and value are written to that element's reference;
                // only the first match is changed.
                EModelObject editorModelObject = (EModelObject) ((StructuredSelection) ((BaseFormEditor) editor)
                    .getSelection()).getFirstElement();
                TreeIterator iterator = editorModelObject.eAllContents();
                while (iterator.hasNext()) {
                  EModelObject modelObject = (EModelObject) iterator.next();
                  String id = modelObject.getId();
                  if (id != null && id.equals(eObject.getId())) {
                    valueFeature = modelObject.eClass()
                        .getEStructuralFeature(attribute);
                    eValue = (EObject) modelObject.eGet(valueFeature);
                    eValue.eSet(getIdRefFeature(eValue.eClass()),
                        selectedObject);
                    eValue.eSet(getValueFeature(eValue.eClass()),
                        selectedObject.getDisplayName());
                    break;
                  }
                }
              }
            }

            // The model has already been changed, so failing to delete the marker is only logged
            // and does not mark the fix as failed.
            try {
              anMarker.delete();
            } catch (ResourceException e) {
              IStatus error = new Status(IStatus.ERROR,
                  "com.calravio.istudio.ui",
                  1, e.toString(),
                  e);
              IStudioUIPlugin.getDefault().getLog().log(error);
            }
          }
        }
      }
    } catch (Exception e) {
      // Any exception, such as a null lookup or a failed cast, marks the fix as failed; the dialog
      // is shown only when a single marker is being fixed.
      m_fixingFailed = true;
      IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
          1, e.toString(), e);
      IStudioUIPlugin.getDefault().getLog().log(error);
      if (m_multipleSelected == false && shell != null) {
        MessageDialog.openInformation(shell, getLabel(),
            IStudioUIPlugin.getString("EReferenceResolution.fixfailed"));
      }
    }
  }

  /**
   * @param a_refType
   *          the reference type
   * @return the idref feature of the type
   */
  private static EStructuralFeature getIdRefFeature(EClass a_refType) {
    // Reference value classes are reached by feature name; a class without "idref" yields null
    // here.
    return a_refType.getEStructuralFeature("idref");
  }

  /**
   * @param a_type
   *          the reference type
   * @return the value feature of the type
   */
  private static EStructuralFeature getValueFeature(EClass a_type) {
    return a_type.getEStructuralFeature("value");
  }

  /**
   * Use only for automatic resolution.
   * 
   * @see org.eclipse.ui.views.markers.WorkbenchMarkerResolution#findOtherMarkers(org.eclipse.core.resources.IMarker[])
   */
  public IMarker[] findOtherMarkers(IMarker[] a_markers) {
    List markers = new ArrayList();
    // In manual mode the user has to choose a target for each marker, so no other markers are
    // collected.
    if (m_showSelectionUI == false) {
      for (int i = 0; i < a_markers.length; i++) {
        IMarker marker = a_markers[i];
        try {
          Integer codeObject = (Integer) marker
              .getAttribute("code");
          // Example: with m_code MISSING_REFERENCE and m_id 42, every marker with code
          // MISSING_REFERENCE except marker 42 is offered; the marker type is not checked here but
          // only later in run(IMarker).
          if (codeObject != null && codeObject.intValue() == m_code
              && m_id != marker.getId()) {
            markers.add(marker);
          }
        } catch (CoreException e) {
          // A marker whose attribute cannot be read is skipped and the scan goes on.
          continue;
        }
      }
    }
    return (IMarker[]) markers.toArray(new IMarker[markers.size()]);
  }

}
