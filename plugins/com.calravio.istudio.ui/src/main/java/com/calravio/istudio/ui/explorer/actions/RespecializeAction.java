/*
 * Offers respecialization for a selected top-level model object whose "base" reference resolves to
 * an object, and opens an UpdateSpecializeWizard for it. updateSelection adapts the first selected
 * element to an EModelObject and stores it and its model type in fields, which run later reads.
 * run refuses when the base has no resource, or when the object's or the base's resource is open
 * in a dirty editor. getBase follows the "base" feature and then that reference's id-ref feature
 * to reach the actual base object.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.wizard.UpdateSpecializeWizard;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionListenerAction;

public class RespecializeAction extends SelectionListenerAction
{
    /**
     * Parent shell for both the warnings and the wizard dialog.
     */
    private Shell m_shell;
    private EModelObject m_sourceObject;
    private ModelType m_sourceModelType;

    public RespecializeAction(Shell shell)
    {
        super(IStudioUIPlugin.getString("RespecializeAction.text"));
        m_shell = shell;
        setImageDescriptor(IStudioUIPlugin.getImageDescriptor("respecialize.gif"));
    }

    public void run() 
    {
    	// getBase is computed again on every call. run relies on updateSelection having enabled
    	// the action, so m_sourceObject and the base are non-null here.
    	if(getBase().getResource() == null){
    		MessageDialog.openWarning(m_shell,
                    IStudioUIPlugin.getString("RespecializeAction.title"),
                    IStudioUIPlugin.getString("RespecializeAction.noBase", m_sourceObject.getDisplayName()));

    		return;
    	}
    	//check if user has saved the file
    	if(UICoreUtil.workbenchHasDirtyIntegrationStudioEditor(m_sourceObject.getResource()) ||
    	   UICoreUtil.workbenchHasDirtyIntegrationStudioEditor(getBase().getResource()))
    	{
    		// The warning names both the base and the source object, since a dirty editor on
    		// either one blocks the action.
    		MessageDialog.openWarning(m_shell,
                    IStudioUIPlugin.getString("RespecializeAction.title"),
                    IStudioUIPlugin.getString("RespecializeAction.dirtyEditorMessage", 
                    		new Object[] {getBase().getDisplayName(), m_sourceObject.getDisplayName()}));
    		return;    		
    	}
    	
    	UpdateSpecializeWizard wizard = new UpdateSpecializeWizard(m_sourceObject);
    	WizardDialog dialog = new WizardDialog(m_shell, wizard);
    	// The wizard's result is not checked, and the action does nothing further after the dialog
    	// closes.
    	dialog.open();
    }

    /**
     * The action is enabled only for a StructuredSelection that passes every condition. The null
     * checks come before getBase, because getBase dereferences m_sourceObject.
     */
    protected boolean updateSelection(IStructuredSelection selection)
    {
        if (selection instanceof StructuredSelection)
        {        
            setSourceObject((StructuredSelection)selection);
            // setSourceObject keeps only objects with no container or with a BusinessInterface
            // container, and this condition drops the latter, so only objects with no container
            // enable the action.
            return super.updateSelection(selection) && (
            		m_sourceObject != null &&
            		m_sourceModelType != null &&
            		getBase() != null &&
            		!(m_sourceObject.eContainer() instanceof BusinessInterface));
        }
        return false;
    }
    
    /**
     * The base feature holds a reference object, and the feature that EModelUtil picks as its
     * id-ref holds the real base. The result is null if either feature is missing or the reference
     * is unset.
     */
    private EModelObject getBase(){
    	EStructuralFeature baseFeature = m_sourceObject.eClass().getEStructuralFeature("base");
        if(baseFeature != null)
        {
	    	EModelObject refObject = (EModelObject) m_sourceObject.eGet(baseFeature);
	        EStructuralFeature idRefFeature = EModelUtil.getIdRefFeature(refObject);
	        if (refObject != null && idRefFeature != null)
	        {
	            return (EModelObject)refObject.eGet(idRefFeature); 
	        }
        }
        return null;
    }
    
    private void setSourceObject(StructuredSelection selection)
    {
        // Both fields are cleared first, so an object from an earlier selection never survives a
        // new one.
        m_sourceObject = null;
        m_sourceModelType = null;
        Object selectedObject = selection.getFirstElement();
        if (selectedObject instanceof IAdaptable)
        {
            IAdaptable adaptableObject = (IAdaptable)selectedObject;
            m_sourceObject = adaptableObject.getAdapter(EModelObject.class);

            if(m_sourceObject != null
            		&& m_sourceObject.eContainer() != null
            		&& !(m_sourceObject.eContainer() instanceof BusinessInterface)){
            	//invalid selection
            	m_sourceObject = null;
            }
            else if (m_sourceObject != null)
            {
                // The model type is set only for an object that was kept, so the two fields are
                // either both set or both null.
                m_sourceModelType = m_sourceObject.getObjectBasedModelType();
            }
        }        
    }
}
