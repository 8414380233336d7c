/*
 * Removes hidden components and hidden attributes from the BID open in the current editor, all in
 * one RefactorDeleteCommand. run walks every Component in the diagram contents. One addCommands
 * overload handles a component, which deletes a hidden component or passes each top-level
 * attribute to the other overload, which deletes hidden attributes or recurses into children. Each
 * candidate must pass canDeleteReferences, which may show a references dialog. A false return at
 * any depth stops the whole run before anything executes. The deletePresentInBaseAsked and
 * yesToAllPressed fields are reset at the start of each run and shared across the recursion, so
 * each question is asked at most once per run.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Action that removes all hidden components and attributes of the BID
 * in the current editor.
 */
public class RefactorDeleteUnusedAttributesAction extends SelectionAction
{
    public static final String REFACTOR_DELETE_UNUSED_ATTRIBUTES = "com.calravio.istudio.ui.core.RefactorDeleteUnusedAttributes"; //$NON-NLS-1$
    private IWorkbenchWindow m_workbench;
    /**
     * Button id from the references dialog, set inside the syncExec runnable and read right after
     * it.
     */
    private int m_result;

	/**
	 * Set once the user has confirmed deleting a component that is also in the base BID; later
	 * such components in the same run are not asked about again.
	 */
	private boolean deletePresentInBaseAsked;
	/**
	 * Once Yes to all is chosen, canDeleteReferences returns true without checking for the rest of
	 * the run.
	 */
	private boolean yesToAllPressed;

    public RefactorDeleteUnusedAttributesAction( IWorkbenchPart a_part )
    {
        super( a_part );
        setId( REFACTOR_DELETE_UNUSED_ATTRIBUTES );
        setText( IStudioUIPlugin.getString("Editor.RefactorContextMenuDeleteUnusedAttributes")); //$NON-NLS-1$
        setImageDescriptor(IStudioUIPlugin.getImageDescriptor("delete_unused_attributes.gif")); //$NON-NLS-1$
        m_workbench = a_part.getSite().getWorkbenchWindow();
    }
    
    @SuppressWarnings("unchecked")
	protected boolean calculateEnabled()
    {
        IWorkbenchPart part = getWorkbenchPart();
    	
    	if (part instanceof BIDEditor) {
    		BIDEditor editor = (BIDEditor) part;
    		if( editor.isReadOnlyFile() ){
    			return false;
    		}
    		
    		List selectedObjects = getSelectedObjects();
    		if ( !selectedObjects.isEmpty()) {
    			// An empty selection, or a selection that is only the diagram edit part, keeps the
    			// action enabled; any other selection disables it.
    			if (selectedObjects.size() != 1 || selectedObjects.get(0) != editor.getDiagramEditPart())
    				return false;
    		}
    		
    		return true;
    	}
    	
    	return false;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#run()
     */
    @SuppressWarnings("unchecked")
	public void run() {
		if (!UICoreUtil.handleAutomaticSaveBeforeAction()) {
			MessageDialog.openWarning(
					m_workbench.getShell(), 
					IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Title"),
					IStudioUIPlugin.getString("RefactorEditorDirtyWarning.Message"));			
			return;
		}
		
		// Reset so that answers from a previous run do not carry over.
		deletePresentInBaseAsked = false;
		yesToAllPressed = false;
	    
		RefactorDeleteCommand refactorDeleteCommand = new RefactorDeleteCommand();

		BIDEditor editor = (BIDEditor)getWorkbenchPart();
		List children = editor.getDiagram().getContents();
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			Object object = iterator.next();
			if (object instanceof Component) {
				Component comp = (Component)object;
				boolean continueOn = addCommands(comp, refactorDeleteCommand);
				// A false result means the user cancelled or declined, and returning here means
				// nothing collected so far is executed.
				if (!continueOn) {
					return;
				}
			}
		}
        // When nothing hidden was found, neither the command nor the save-location mark is
        // applied.
        if (!refactorDeleteCommand.isEmpty()) {
        	execute(refactorDeleteCommand);
        	getCommandStack().markSaveLocation();
		}
	}
	
	/**
	 * Adds the attribute to the command if it is hidden, otherwise recurses into its children.
	 * @param attribute
	 * @param refactorDeleteCommand
	 * @return false if the user cancelled
	 */
	@SuppressWarnings("unchecked")
	private boolean addCommands(Attribute attribute, RefactorDeleteCommand refactorDeleteCommand) {
		// Visible attributes, and hidden ones that need a special implementation, are kept. Their
		// children are searched only when the attribute is not complex.
		if (!attribute.isIsHidden() || attribute.isIsSpecialImplNeeded()) {
			// The attribute itself stays, so recurse into the children.
			if (!attribute.isComplex()) {
				List children = attribute.getChildren();
				for (Iterator iterator = children.iterator(); iterator.hasNext();) {
					Object object = iterator.next();
					if (object instanceof Attribute) {
						Attribute attribute2 = (Attribute)object;
						boolean continueOn = addCommands(attribute2, refactorDeleteCommand);
						if (!continueOn) {
							return continueOn;
						}
					}
				}
			}
		} else {
			
			Attribute parentAttribute = attribute.getReferredParentAttribute();
			// A hidden attribute is collected only if it has no referred parent, the parent is a
			// group, the attribute is complex, or the parent is simple and the attribute is not
			// tied to a datatype, and it must not need a special implementation. For example, a
			// hidden attribute under a simple parent that is tied to a datatype is left in place.
			// A hidden attribute's children are never visited on their own.
			if ((parentAttribute == null || parentAttribute.isGroup() || attribute.isComplex() || (parentAttribute.isSimple() && !attribute.isTiedToDatatype())) && !attribute.isIsSpecialImplNeeded()) {
				// If the user refuses to delete despite references, the whole run is aborted, not
				// just this attribute.
				boolean referencesFound = !canDeleteReferences(attribute);
				if (referencesFound) {
					return false;
				}
				refactorDeleteCommand.addSelectedModelObject(attribute);
			}
		}
		return true;
	}

	/** Component iteration method
	 * @param comp
	 * @param refactorDeleteCommand
	 * @return false if the user cancelled
	 */
	@SuppressWarnings("unchecked")
	private boolean addCommands(Component comp, RefactorDeleteCommand refactorDeleteCommand) {
		// A hidden component is deleted as a whole, so its attributes are not examined.
		if (comp.isIsHidden()) {
		    if(BIDUtil.isPartOfSpecializedBID(comp)) {
		        // Get the base BID.
		        BusinessInterfaceDefinition baseBID = BIDUtil.getBaseBID(comp);
		        
		        if (baseBID != null && BIDUtil.modelObjectPresentInBaseBID(comp, baseBID)) {
		            
		            // Only the first component found in the base BID triggers the question;
		            // answering No aborts the whole run.
		            if (!deletePresentInBaseAsked) {
			            String specializedDeleteQuestion = IStudioUIPlugin.getString("RefactorDeleteAction.DeletePresentInBase", new Object[]{comp.getDisplayName()});
			            if (!MessageDialog.openQuestion(
			                    m_workbench.getShell(), 
			                    IStudioUIPlugin.getString("BIDAction.question"), 
			                    specializedDeleteQuestion)) {
			                return false;
			            }
			            else {
			            	deletePresentInBaseAsked = true;
			            }
		            }
		        }   
		    }
		    
			boolean referencesFound = !canDeleteReferences(comp);
			if (referencesFound) {
				return false;
			}
			refactorDeleteCommand.addSelectedModelObject(comp);
		} else {
			EList attributes = comp.getAttribute();
			for (Iterator iterator = attributes.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				if (object instanceof Attribute) {
					Attribute folder = (Attribute)object;
					if (folder.getParentAttribute() != null) {// only top-level attributes; children are handled recursively
						continue;
					}
					boolean continueOn = addCommands(folder, refactorDeleteCommand);
					if (!continueOn) {
						return continueOn;
					}
				}
			}
		}
		return true;
	}
	
    private boolean canDeleteReferences(EModelObject modelObject)
    {
        // Yes to all was chosen earlier in this run.
        if(yesToAllPressed)
        	return true;
        
        MultiStatus multiStatus = new MultiStatus(
          		    "com.calravio.istudio.ui",0, 
          		    IStudioUIPlugin.getString("DeleteAction.ReferedObject", modelObject.getDisplayName()),null);
    
          // no reference to this object means, we can delete safely
          if(  modelObject.canDelete(multiStatus))	
          	return true;
          else if(multiStatus.getChildren().length == 0) //no children -> ok to delete
          	return true;
          
          final YesNoCancelDetailDialog dialog =new YesNoCancelDetailDialog(
                m_workbench.getShell(), 
                IStudioUIPlugin.getString("DeleteResourceAction.titleHasReferences"), 
                IStudioUIPlugin.getString("RefactorDeleteAction.DeleteReferences"), 
                multiStatus,
              6,
              11); //$NON-NLS-1$
        
  		// The dialog is opened synchronously on the UI thread so that m_result is set before it is
  		// read.
  		Display.getDefault().syncExec(
  				new Runnable() {
  					public void run() {
  						m_result = dialog.open();	
  					}
  				});	                
          
          if( m_result == IDialogConstants.YES_TO_ALL_ID ) {
          	yesToAllPressed = true;
          }
          
          // Only Yes and Yes to all allow deletion. No and Cancel both return false, and the
          // callers treat false as stopping the entire run.
          return m_result == IDialogConstants.YES_ID || m_result == IDialogConstants.YES_TO_ALL_ID;
    }
}
