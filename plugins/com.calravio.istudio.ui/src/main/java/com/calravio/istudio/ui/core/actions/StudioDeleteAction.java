/*
 * Extends GEF's DeleteAction so that it is disabled for read-only files. In a BID editor it asks
 * once before deleting a selection that contains an object also present in the base BID. After
 * that question, or when none is needed, GEF's normal delete runs on the whole selection.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import java.util.Iterator;

import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Delete action that is disabled for read-only files and asks before deleting
 * objects that are also present in the base BID.
 */
public class StudioDeleteAction extends DeleteAction
{

  public StudioDeleteAction(IWorkbenchPart a_part)
  {
    super(a_part);   
    // Kept for both methods. calculateEnabled casts it to BaseGEFEditorWithFlyoutPalette, so the
    // part passed in must be such an editor.
    m_part = a_part;
  }

  protected boolean calculateEnabled()
  {
    BaseGEFEditorWithFlyoutPalette editor = (BaseGEFEditorWithFlyoutPalette) m_part;
    if( editor.isReadOnlyFile() ){
    	return false;
    }
    
    // default to GEF behavior
    return super.calculateEnabled();
  }
  
  private final IWorkbenchPart m_part;
  
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.DeleteAction#run()
     */
    public void run() {
    	
    	if(m_part instanceof BIDEditor){
    		Iterator iter = getSelectedObjects().iterator();
    		while(iter.hasNext()){
    			// Every selected object is assumed to be an AbstractGraphicalEditPart; the cast
    			// fails for anything else.
    			AbstractGraphicalEditPart editPart = (AbstractGraphicalEditPart)iter.next();
		        EModelObject modelObject = (EModelObject) editPart.getModel();
		        if(modelObject instanceof DummyObject){
		        	modelObject = (EModelObject)((DummyObject)modelObject).getParent();
		        }
		        if(BIDUtil.isPartOfSpecializedBID(modelObject)) {
		            // Get the base BID.
		            BusinessInterfaceDefinition baseBID = BIDUtil.getBaseBID(modelObject);
		            
		            // The first object found in the base BID decides for the whole selection. Yes
		            // leaves the loop and deletes everything, and No cancels the entire delete.
		            // For example, if the second of three selected objects is in the base, the
		            // question is asked about that object and no others are checked.
		            if (baseBID != null && BIDUtil.modelObjectPresentInBaseBID(modelObject, baseBID)) {
		                String specializedDeleteQuestion = IStudioUIPlugin.getString("RefactorDeleteAction.DeletePresentInBase", new Object[]{modelObject.getDisplayName()});
		                if (!MessageDialog.openQuestion(
		                        m_part.getSite().getShell(), 
		                        IStudioUIPlugin.getString("BIDAction.question"), 
		                        specializedDeleteQuestion)) {
		                    return;
		                }
		                else {
		                	break;
		                }
		            }
		        }   
    		}
    	}
    	// GEF's default delete then acts on the full current selection.
    	super.run();
    }
}
