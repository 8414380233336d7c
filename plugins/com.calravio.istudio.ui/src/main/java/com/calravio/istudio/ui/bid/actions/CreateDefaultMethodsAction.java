package com.calravio.istudio.ui.bid.actions;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editparts.ArgumentComponentEditPart;
import com.calravio.istudio.ui.bid.editparts.ArgumentEditPart;
import com.calravio.istudio.ui.bid.editparts.BIDEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodEditPart;
import com.calravio.istudio.ui.bid.editparts.MethodListEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Lets the user pick which generated default methods to add to the enclosing business interface.
 * Names that already exist can be kept or dropped.
 */
public class CreateDefaultMethodsAction extends StudioSelectionAction {
	
	/**
	 * Action ID
	 */
	public static final String CREATE_DEF_METHODS = "com.calravio.istudio.ui.bid.CreateDefaultMethods";

    /**
	 * Selection dialog for default methods that we have to go through.
	 */
    private static class MethodListSelectionDialog extends ListSelectionDialog {
    	
		/**
		 * Constructor
		 * @param a_shell - parent shell
		 * @param a_methodList - list of methods to choose from
		 * @param a_title - dialog title
		 * @param a_message - dialog message
		 */
		public MethodListSelectionDialog(Shell a_shell, final List a_methodList, 
				String a_title, String a_message) {
			// The dialog input is an adaptable that offers only an IWorkbenchAdapter.
			// BaseWorkbenchContentProvider asks that adapter for children, which are the given
			// methods.
			super(a_shell, new IAdaptable() {
				/* (non-Javadoc)
				 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
				 */
				public Object getAdapter(Class a_adapter) {
					if( a_adapter.equals(IWorkbenchAdapter.class) ) {
						return new MethodListAdapter(a_methodList);
					}
					// Any other adapter type is not supported.
					return null;
				}
			}, 
			new BaseWorkbenchContentProvider(),
			new WorkbenchLabelProvider(),
			a_message);
			setTitle(a_title);
		}

		/**
		 * Convenience method for opening a selection dialog.  Returns list of Method objects
		 * selected.
		 * @param a_shell.  the parent shell.
		 * @param a_methodList.  the list of default method objects to choose from
		 * @param a_title. the dialog title
		 * @param a_message.  the dialog message
		 * @return  the list of selected default methods
		 */
		public static List getSelectedMethods(Shell a_shell, List a_methodList, 
				String a_title, String a_message) {
			MethodListSelectionDialog dialog = 
				new MethodListSelectionDialog(a_shell, a_methodList, a_title, a_message);
			// Cancelling leaves getResult() null. An OK with nothing checked gives an empty array.
			dialog.open();
			Object[] result = dialog.getResult();
			if (result != null) {
				// Copied into an ArrayList because the caller calls removeAll, which the
				// fixed-size Arrays.asList view does not support.
				return new ArrayList(Arrays.asList(result));
			}
			// This shared instance doubles as the cancel marker that run() tests by identity.
			return Collections.EMPTY_LIST;
		}    	
    }
    
    /**
     * Adapter which knows how to get the label of the 
     * Method objects.
     */
    private static class MethodListAdapter implements IWorkbenchAdapter {
    	
    	/**
    	 * The list of methods that we're adapting.
    	 */
    	private final List m_methodList;
    	
    	/**
    	 * Constructor
    	 * @param a_methodList - list of methods to adapt
    	 */
    	public MethodListAdapter(List a_methodList) {
    		m_methodList = a_methodList;
    	}
    	

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object a_o) {
			// The same method list is returned whatever element is asked about, so the list shows
			// flat with no nesting.
			return m_methodList.toArray(new Object[m_methodList.size()]);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
		 */
		public ImageDescriptor getImageDescriptor(Object a_object) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
		 */
		public String getLabel(Object a_o) {
			// Only Method elements get a label.
			if( a_o instanceof Method )	{
				Method method = (Method)a_o;
				return method.getName();
			}
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
		 */
		public Object getParent(Object a_o) {
			return null;
		}
    	
    }

	/**
	 * Request for getting the creation command
	 */
	private Request m_request = null;
    
    /**
     * Create the action.
     * @param part  the workbench part for this action
     */
    public CreateDefaultMethodsAction(IWorkbenchPart part) {
    	super(part);
        m_request = new Request(CREATE_DEF_METHODS);
        setId(CREATE_DEF_METHODS);
        setText(IStudioUIPlugin.getString("BIDAction.addDefaultMethods"));

    }
    
    /* (non-Javadoc)
     * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
     */
    protected boolean calculateEnabled() {
    	if( super.calculateEnabled() ) {
    		EditPart part = getSelectedEditPart();
    		if( part != null )	{
    			if( part instanceof BIDEditPart ||
    					part instanceof MethodListEditPart ||
    					part instanceof MethodEditPart ||
    					part instanceof ArgumentEditPart ||
    					part instanceof ArgumentComponentEditPart )	{
    				return true;
    			}	
    		}
    	}
    	return false;
    }    

	/* (non-Javadoc)
     * @see org.eclipse.jface.action.Action#run()
     */
    public void run() {
    	Shell shell = getWorkbenchPart().getSite().getShell();
    	
    	// Climbs from any enabled selection, such as a method or argument, up to the enclosing
    	// business interface edit part. It stops if there is none.
    	EditPart part = getSelectedEditPart();
    	while( part != null && !( part instanceof BIDEditPart) )	{
    		part = part.getParent();
    	}
    	if( part == null )	{
    		return;
    	}
    	
        BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)part.getModel();
    	
        // Get a list of methods to choose from
        List methods = MethodListSelectionDialog.getSelectedMethods(
				shell, BIDUtil.createDefaultMethods(bid), 
				IStudioUIPlugin.getString("BIDAction.addDefaultMethods"), 
				IStudioUIPlugin.getString("BIDAction.addDefaultMethodsMessage"));
        if( methods == Collections.EMPTY_LIST )	{
        	return; // cancel was pressed
        }
        
        // Determine if any of the list of methods selected are duplicated;
        // if so then ask if they want dups added or not
        List duplicatedMethods = union(BIDUtil.getDefaultMethods(bid), methods);
		if( !duplicatedMethods.isEmpty() )	{			
			List selectedDuplicates = MethodListSelectionDialog.getSelectedMethods(
					shell, duplicatedMethods, 
					IStudioUIPlugin.getString("BIDAction.duplicateDefaultMethod"), 
					IStudioUIPlugin.getString("BIDAction.duplicateDefaultMethodMessage"));
			// An identity check, so only cancel aborts. An OK with nothing checked returns a new
			// empty list, and all duplicates are then dropped.
			if( selectedDuplicates == Collections.EMPTY_LIST )	{
				return; // cancel was pressed
			}
			
			// They decided not to add the dups, so remove all the dups, except for the
			// ones that they selected.
			duplicatedMethods.removeAll(selectedDuplicates);
			// removeAll uses equals. Only entries of methods equal to a duplicate the user left
			// unchecked are removed.
			methods.removeAll(duplicatedMethods);
		}
		
        // Execute create the methods
        Map extendedData = new HashMap(1);
        // Cancelling the first dialog returns before this point, so the request always
        // carries the confirmed selection.
        extendedData.put("methods", methods);
        m_request.setExtendedData(extendedData);
        execute(part.getCommand(m_request));
    }
    
    
    /**
     * Returns the elements of the second list whose names also occur
     * among the names of the elements of the first list.
     * 
     * @param a_list0 first list
     * @param a_list1 second list
     * @return a list of methods which belong to both lists
     */
    private List union(List a_list0, List a_list1) {
        // Stays the shared immutable empty list until a match is found. A non-empty result is
        // always a fresh, modifiable ArrayList. A null argument gives the empty list.
        List union = Collections.EMPTY_LIST;
        if (a_list0 != null && a_list1 != null) {
        	List methodNames0 = BIDUtil.getNames(a_list0);        	
        	for( Iterator iter = a_list1.iterator(); iter.hasNext(); )	{
        		Method method = (Method)iter.next();
        		// Matching is by name only. Example: names {get, set} in the first list and
        		// methods get, list in the second return only that second list's get.
        		if( methodNames0.contains(method.getName()) )	{
                    if (union.isEmpty()) {
						union = new ArrayList();
					}
        			union.add(method);
        		}
        	}
        }
        return union;
    }
}
