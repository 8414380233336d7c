package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Text;

/**
 * Direct edit manager for the ITBI resource editor. Handles the default
 * in-place direct editing
 * 
 */
public class StudioDirectEditManager extends DirectEditManager
{
   /**
    * Notification event type used to request a direct edit on a model object.
    */
   public static final int DIRECT_EDIT_EVENTTYPE = 20;

   /**
    * This is a BaseEditPart request type that informs the system that a direct
    * edit performed by a user should not alter any IDs used in the ITBI
    * 
    */
   public static final String REQ_DIRECT_EDIT_WITHOUT_REFACTORING = "direct edit without refactoring";

   /**
    * Constructs a DirectEditManager with the given parameters. The CellEditor
    * will be of the given type. The given CellEditorLocator will be used to
    * position the CellEditor when created and to set its bounds when relocated.
    * 
    * @param a_source
    *           the GraphicalEditPart that owns the viewer in which the
    *           CellEditor will be drawn, and will be returned by
    *           getEditPart()
    * @param a_editorType
    *           the class of the CellEditor to use
    * @param a_locator
    *           the CellEditorLocator used to position and size the text widget
    *           of the CellEditor
    * @see org.eclipse.gef.tools.DirectEditManager#DirectEditManager(org.eclipse.gef.GraphicalEditPart,
    *      java.lang.Class, org.eclipse.gef.tools.CellEditorLocator)
    */
   public StudioDirectEditManager(GraphicalEditPart a_source, Class a_editorType, CellEditorLocator a_locator)
   {
      super(a_source, a_editorType, a_locator);
      if(a_source instanceof BaseEditPart)
      {
         // A BaseEditPart can name an object to edit other than its model. Either way the object
         // must be an EObject.
         m_model = (EObject)((BaseEditPart)a_source).getDirectEditObject();
      }
      else
      {
         m_model = (EObject)a_source.getModel();
      }
      m_source = a_source;
   }

   // -----------------------------------------------------------------------------------------------------------------

   /**
    * @see org.eclipse.gef.tools.DirectEditManager#initCellEditor()
    */
   @Override
   protected void initCellEditor()
   {
      // The editor opens with the current name fully selected, so typing replaces it.
      String value = getValueFor(m_model);
      getCellEditor().setValue(value == null ? "" : value);
      Text text = (Text)getCellEditor().getControl();
      text.selectAll();

   }

   /**
    * @see org.eclipse.gef.tools.DirectEditManager#commit()
    */
   @Override
   protected void commit()
   {
      // Calls that arrive while a commit is already running are ignored.
      if(committing)
      {
         return;
      }
      // This reference comparison holds because createDirectEditRequest builds the request with
      // this same String constant.
      if(getDirectEditRequest().getType() != REQ_DIRECT_EDIT_WITHOUT_REFACTORING)
      {
         String text = (String)getDirectEditRequest().getCellEditor().getValue();
         // Only a changed name goes through the automatic save check. If that check returns false,
         // the edit is dropped, the editor closes and a warning is shown. m_source must then be a
         // BaseEditPart.
         if(!text.equals(getValueFor(m_model)))
         {
            if(!UICoreUtil.handleAutomaticSaveBeforeAction())
            {
               bringDown();
               committing = false;
               MessageDialog.openWarning(((BaseEditPart)m_source).getStudioGEFEditor().getEditorSite().getShell(), IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"),
                                 IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));
               return;
            }
         }
      }
      // Set before the command runs, so nested calls during execution return at the check above.
      committing = true;
      try
      {
         eraseFeedback();
         // Only a dirty editor produces a command. The finally block closes the editor and resets
         // the flag even if the command throws.
         if(isDirty())
         { // make sure there are changes to commit
            CommandStack command = getEditPart().getViewer().getEditDomain().getCommandStack();

            command.execute(getEditPart().getCommand(getDirectEditRequest()));
         }
      }
      finally
      {
         bringDown();
         committing = false;
      }
   }

   /**
    * Requests a direct edit of the given EModelObject by sending it a
    * notification of type DIRECT_EDIT_EVENTTYPE.
    * 
    * @param a_modelObject
    */
   public static void requestDirectEdit(EModelObject a_modelObject)
   {
      // Sent with no feature and null old and new values, so only the event type carries meaning
      // to listeners.
      a_modelObject.eNotify(new ENotificationImpl((InternalEObject)a_modelObject, DIRECT_EDIT_EVENTTYPE, ENotificationImpl.NO_FEATURE_ID, null, null));
   }

   /**
    * @see org.eclipse.gef.tools.DirectEditManager#createDirectEditRequest()
    */
   @Override
   protected DirectEditRequest createDirectEditRequest()
   {
      DirectEditRequest req = null;
      // The flag must be set before the edit starts, because the request type is fixed when the
      // request is created.
      if(m_directEditWithoutRefactoring)
      {
         req = new DirectEditRequest(REQ_DIRECT_EDIT_WITHOUT_REFACTORING);
      }
      else
      {
         req = new DirectEditRequest();
      }
      req.setCellEditor(getCellEditor());
      return req;
   }

   /**
    * This will determine whether the direct edit will be refactored in ITBIs.
    * @param a_editWithoutRefactoring
    */
   public void setDirectEditWithoutRefactoring(boolean a_editWithoutRefactoring)
   {
      m_directEditWithoutRefactoring = a_editWithoutRefactoring;
   }

   // ----------------------------------------------------------------------------------------------------------------

   private String getValueFor(EObject a_model)
   {
      // Editing always works on the feature named "name". Without it an error is logged and null
      // is returned, so the editor starts empty and any typed text counts as a change.
      EStructuralFeature feature = a_model.eClass().getEStructuralFeature("name");
      String value = null;
      if(feature != null)
      {
         value = (String)a_model.eGet(feature);
      }
      else
      {
         IStatus status = new Status(Status.ERROR, "com.calravio.istudio.ui", 5, IStudioUIPlugin.getString(
               "StudioDirectEditManager.NoNameFeateFound", a_model.getClass().getName()), null);
         IStudioUIPlugin.getDefault().getLog().log(status);
         value = null;
      }
      return value;
   }

   private EObject m_model;
   private boolean m_directEditWithoutRefactoring;
   private GraphicalEditPart m_source;
   private boolean committing = false;
}
