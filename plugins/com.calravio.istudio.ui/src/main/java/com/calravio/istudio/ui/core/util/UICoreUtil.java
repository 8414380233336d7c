package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.commands.RefactorRenameCommand;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.explorer.ModelTypeNode;
import com.calravio.istudio.ui.explorer.StudioExplorer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.navigator.ResourceNavigator;

/**
 * This class contains utility functions that can be shared across UI components
 */
public class UICoreUtil {

    /**
     * UICoreUtil can't be instantiated
     */
    private UICoreUtil() {

    }

    /**
     * Gives consecutive positions starting at 1, in list order, to the elements that have a public
     * setPosition(long). Attributes and objects without that method are skipped and use up no
     * number. Example: [node without setPosition, B, Attribute, C] gives B=1, C=2.
     */
    public static void reorganizePositionNumbers( List a_modelObjects ) {

    	//renumber the position attributes of the objects
        int curPos = 1;
        List sortList = a_modelObjects;
        Iterator iter = sortList.iterator();
        while( iter.hasNext() )
        {
        	Object modelObject = iter.next(); 
                   
        	try
        	{
	        	// Attributes are never renumbered here, even if they have a setPosition method.
	        	if( !( modelObject instanceof Attribute ) )
	        	{
	        		// The lookup needs the primitive long parameter type; a setPosition(Long) or
	        		// setPosition(int) is not found and the object is left as is.
	        		Method method = modelObject.getClass().getMethod( "setPosition", long.class );
	        		// The number is taken before invoke runs, so a setter that throws still uses
	        		// up its position.
	        		method.invoke( modelObject, new Long( curPos++ ) );
	        	}
        	}
            // silently ignore a missing setPosition method because we expect that
            // most of the model obejcts will not have a position attribute
            catch ( NoSuchMethodException e ) {}
            catch ( SecurityException e ) { e.printStackTrace(); }
            catch ( IllegalArgumentException e ) { e.printStackTrace(); }
            catch ( IllegalAccessException e ) { e.printStackTrace(); }
            catch ( InvocationTargetException e ) { e.getCause().printStackTrace(); }
        }
      
    }

    /**
     * Automatically save all dirty documents on save/validate.
     * @return boolean true if we should continue with the command execution, or false otherwise
     */
    public static boolean handleAutomaticSaveBeforeAction() {
        // retrieve the user preference
        // default to true if the pref is empty
        Boolean autoSave = null;
        // An empty string means the preference was never stored, so auto-save defaults to on.
        IPreferenceStore preferenceStore = IStudioUIPlugin.getDefault().getPreferenceStore();
        String autoSavePref = preferenceStore.getString( "autoSaveBeforeAction" );
        if ( autoSavePref.equals( "" ) ) {
            autoSave = new Boolean( "true" );
        }
        else {
            // Boolean(String) is true only for "true", ignoring case; any other stored text turns
            // auto-save off.
            autoSave = new Boolean( autoSavePref );
        }

        // if autoSave == true, all integration studio editors will be automatically saved if they are dirty
        // (else the user will be prompted for which documents to save).
        if ( autoSave ) {
            // getEditor(false) returns null for editors that have not been restored yet, so those
            // fail the instanceof check and are neither saved nor counted as dirty.
            IEditorReference[] editors = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
            for ( int i = 0; i < editors.length; i++ ) {
                IEditorReference editorRef = editors[i];
                IEditorPart editor = editorRef.getEditor( false );
                // action will be performed only on Integration Studio editors
                if ( ( editor instanceof BaseGEFEditorWithFlyoutPalette || ( editor instanceof BaseFormEditor ) ) && editor.isDirty() ) {
                    // Saves with no progress monitor. The method returns true whether or not each
                    // save succeeded.
                    editor.doSave( null );
                }
            }
            return true;
        }
        // else user will get the prompt only if there is at least one dirty Integration Studio editor
        else {
            // With auto-save off, false tells the caller that at least one Integration Studio
            // editor is still dirty and the action should not simply go ahead.
            if ( !workbenchHasDirtyIntegrationStudioEditor() ) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Determine whether there is at least one dirty Integration Studio editor in the active workbench page.
     * @return boolean true if there is at least one dirty Integration Studio editor in the active workbench page, or false otherwise
     */
    public static boolean workbenchHasDirtyIntegrationStudioEditor() {
        // Only BaseGEFEditorWithFlyoutPalette and BaseFormEditor editors are checked; dirty
        // editors of other kinds never make this true.
        boolean dirtyEditor = false;

        // get current workbench
        IWorkbench currentWorkbench = PlatformUI.getWorkbench();
        IWorkbenchWindow currentActiveWorkbenchWindow = currentWorkbench.getActiveWorkbenchWindow();
        IWorkbenchPage currentActivePage = currentActiveWorkbenchWindow.getActivePage();
        IEditorReference[] editors = currentActivePage.getEditorReferences();

        // check every editor
        for ( int i = 0; i < editors.length; i++ ) {
            IEditorReference editorRef = editors[i];
            IEditorPart editor = editorRef.getEditor( false );
            if ( ( editor instanceof BaseGEFEditorWithFlyoutPalette || ( editor instanceof BaseFormEditor ) ) && editor.isDirty() ) {
                dirtyEditor = true;
                break;
            }
        }

        return dirtyEditor;
    }

    /**
     * Determine whether there is at least one dirty Integration Studio editor for the file
     * @param a_file
     * @return boolean true if there is at least one dirty Integration Studio editor for the file
     */
    public static boolean workbenchHasDirtyIntegrationStudioEditor( IResource a_file ) {
        boolean dirtyEditor = false;

        // get current workbench
        IWorkbench currentWorkbench = PlatformUI.getWorkbench();
        IWorkbenchWindow currentActiveWorkbenchWindow = currentWorkbench.getActiveWorkbenchWindow();
        IWorkbenchPage currentActivePage = currentActiveWorkbenchWindow.getActivePage();
        IEditorReference[] editors = currentActivePage.getEditorReferences();

        // check every editor
        for ( int i = 0; i < editors.length; i++ ) {
            IEditorReference editorRef = editors[i];
            IEditorPart editor = editorRef.getEditor( false );
            if ( ( editor instanceof BaseGEFEditorWithFlyoutPalette || ( editor instanceof BaseFormEditor ) ) && editor.isDirty()
                    && editor.getEditorInput() instanceof IFileEditorInput ) {
                // Only editors whose input is a file can match; the file is compared with equals
                // against the given resource.
                IFile editorFile = ( (FileEditorInput)editor.getEditorInput() ).getFile();
                if ( editorFile.equals( a_file ) ) {
                    dirtyEditor = true;
                    break;
                }
            }
        }
        return dirtyEditor;
    }

    /**
     * Closes the editor for the file
     * @param a_file
     * @return true if no editor for the file was open or the editor was closed, false otherwise
     */
    public static boolean closeEditor( IResource a_file ) {
        // Stays true when no Integration Studio editor has this file open.
        boolean editorClosed = true;

        // get current workbench
        IWorkbench currentWorkbench = PlatformUI.getWorkbench();
        IWorkbenchWindow currentActiveWorkbenchWindow = currentWorkbench.getActiveWorkbenchWindow();
        IWorkbenchPage currentActivePage = currentActiveWorkbenchWindow.getActivePage();
        IEditorReference[] editors = currentActivePage.getEditorReferences();

        // check every editor
        for ( int i = 0; i < editors.length; i++ ) {
            IEditorReference editorRef = editors[i];
            IEditorPart editor = editorRef.getEditor( false );
            if ( ( editor instanceof BaseGEFEditorWithFlyoutPalette || ( editor instanceof BaseFormEditor ) )
                    && editor.getEditorInput() instanceof IFileEditorInput ) {
                IFile editorFile = ( (FileEditorInput)editor.getEditorInput() ).getFile();
                if ( editorFile.equals( a_file ) ) {
                    // With save set to true, a dirty editor makes the workbench ask whether to
                    // save, and cancelling returns false. Only the first matching editor is
                    // closed.
                    editorClosed = editorRef.getPage().closeEditor( editor, true );
                    break;
                }
            }
        }
        return editorClosed;
    }

    /**
     * Open an editor for the Integration Studio file (that is not a business interface definition file) passed into the method
     * @param input
     */
    public static void openEditor( IFile input ) {
        // the editor opener is called only for non-bi files
        if ( ModelType.BI.getExtension().equals( input.getRawLocation().getFileExtension() ) ) {
            // Business interface definition files are skipped, compared by the extension of their
            // raw location.
            return;
        }

        IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if ( activeWorkbenchWindow == null ) {
            return;
        }
        // The default editor is looked up by file name; when none is registered, IDE.openEditor
        // chooses one instead.
        IEditorDescriptor desc = PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor( input.getName() );
        try {
            IWorkbenchPage page = activeWorkbenchWindow.getActivePage();
            if ( page != null ) {
                boolean activate = OpenStrategy.activateOnOpen();
                if ( desc != null ) {
                    page.openEditor( new FileEditorInput( input ), desc.getId(), activate );
                } else {
                    IDE.openEditor( page, input, activate );
                }
            }
        } catch ( PartInitException ex ) {
            // The failure is both written to the plugin log and shown to the user.
            IStatus error = new Status( IStatus.ERROR, "com.calravio.istudio.ui", 1, ex.getMessage(), ex );
            IStudioUIPlugin.getDefault().getLog().log( error );
            ErrorDialog.openError( activeWorkbenchWindow.getShell(), null, null, error );
        }
    }

    /**
     * Finds a GEF editpart of class targetClass from the specified editPart. This method looks 'up' the chain, i.e. it gets the container,
     * container of the container, etc of the specified editPart until it finds a match. Null is returned if there is no match.
     * 
     * @param a_currentEditPart
     * @param a_targetClass
     */
    public static EditPart descendsFrom( EditPart a_currentEditPart, Class a_targetClass ) {
        // The walk includes the starting edit part itself, and isAssignableFrom lets subclasses of
        // the target class match. Recursion depth equals the length of the parent chain.
        if ( ( a_currentEditPart == null ) || ( a_targetClass == null ) ) {
            return null;
        }
        if ( a_targetClass.isAssignableFrom( a_currentEditPart.getClass() ) ) {
            return a_currentEditPart;
        }

        EditPart container = a_currentEditPart.getParent();
        if ( container != null ) {
            return descendsFrom( container, a_targetClass );
        } else {
            return null;
        }
    }

    /**
     * Finds the project for action context menu
     * 
     * @param a_selection
     */
    public static IProject findProject( ISelection a_selection ) {
        IProject project = null;

        ISelection selection = a_selection;
        // Without a usable selection, the first visible ResourceNavigator or StudioExplorer with a
        // non-empty selection is used instead.
        if ( ( selection == null ) || ( selection.isEmpty() ) ) {
            IWorkbench currentWorkbench = PlatformUI.getWorkbench();

            IWorkbenchWindow currentActiveWorkbenchWindow = currentWorkbench.getActiveWorkbenchWindow();

            IWorkbenchPage currentActivePage = currentActiveWorkbenchWindow.getActivePage();

            IViewReference[] viewRefs = currentActivePage.getViewReferences();
            for ( int i = 0; i < viewRefs.length; i++ ) {
                IViewReference viewRef = viewRefs[i];
                IWorkbenchPart part = viewRef.getPart( false );
                if ( part instanceof ResourceNavigator ) {
                    TreeViewer treeViewer = ( (ResourceNavigator)part ).getTreeViewer();
                    if ( treeViewer.getControl().isVisible() ) {
                        selection = treeViewer.getSelection();
                    }
                } else if ( part instanceof StudioExplorer ) {
                    TreeViewer treeViewer = ( (StudioExplorer)part ).getTreeViewer();
                    if ( treeViewer.getControl().isVisible() ) {
                        selection = treeViewer.getSelection();
                    }
                }
                if ( selection != null && !selection.isEmpty() ) {
                    break;
                }
            }
        }

        // Only the first selected element is used. ModelTypeNode is tested before EModelObject and
        // IAdaptable, so an object of more than one of these types takes the earliest branch. Null
        // is returned when nothing resolves to a project.
        if ( selection instanceof StructuredSelection ) {
            Object selected = ( (StructuredSelection)selection ).getFirstElement();
            if ( selected instanceof ModelTypeNode ) {
                project = ( (ModelTypeNode)selected ).getProject();
            } else if ( selected instanceof EModelObject ) {
                project = ( (EModelObject)selected ).getResource().getProject();
            } else if ( selected instanceof IAdaptable ) {
                IResource resource = (IResource)( (IAdaptable)selected ).getAdapter( IResource.class );
                if ( resource != null ) {
                    project = resource.getProject();
                }
            }
        }
        return project;
    }

    /**
     * Gets the section from the workbench dialog settings
     * 
     * @param a_sectionName
     */
    public static IDialogSettings getDialogSettings( String a_sectionName ) {
        IDialogSettings workbenchSettings = IStudioUIPlugin.getDefault().getDialogSettings();
        IDialogSettings settings = workbenchSettings.getSection( a_sectionName );
        // The section is created on first use, so callers never get null.
        if ( settings == null ) {
            settings = workbenchSettings.addNewSection( a_sectionName );
        }
        return settings;
    }

//	  The following method is a bubble sort algorithm 
//	  This method is used to sort either Drop or Local filters in an alphabetic manner
//	  according to list of pre-defined filter objects, escpecially String feature
    public static void sortStringAlpabetic(List<EModelObject> a_list, int a_featureId){
	  
		// Each pass swaps out-of-order neighbours, then the method calls itself while any swap
		// happened. The feature must be String valued; null sorts as "". compareTo orders by
		// character code, so it is case sensitive: "Zeta" comes before "alpha". Equal keys are
		// never swapped, so their order is kept. Example: [c,a,b] becomes [a,b,c] in the first
		// pass, and a second pass with no swaps ends it.
		int size = a_list.size();
		if (size > 1){
		
	 	boolean swapped = false;
	 	for (int i = 0; i < size - 1; i++ ){
		
			EModelObject obj1 = a_list.get(i);
			EModelObject obj2 = a_list.get(i + 1);
			
			String string1 = (String)obj1.eGet(a_featureId, true, true);
			if (string1 == null ) string1 = "";
            String string2 = (String)obj2.eGet(a_featureId, true, true);
            if (string2 == null ) string2 = "";
            
            // swap them if obj1 is bigger than obj2
			if (string1.compareTo(string2) > 0){
				// Removing at i+1 and inserting at i swaps the pair in place; the larger element,
				// now at i+1, is compared again in the next step.
				a_list.remove(i + 1);
				a_list.add(i, obj2);
				swapped = true;
			}
		}
		// The number of calls can grow with the list length, one per pass; a list in reverse order
		// needs one call per element.
		if (swapped)
			// if anything has been changed, re-run the sort from beginning.
			sortStringAlpabetic(a_list, a_featureId);
		}
    } 
    
    // The following method can be used to sort model objects that contain String feature within. Such as
    // column in alphabetical order, or procedure list in alphabetical order...
    // The caller of the method ideally should pass the a_featureId that is String to be sorted as close as
    // to the object to sort, but still within the same level of hierarchy below the a_list. For example, according
    // to the alphabetical order of outbound column, the outbound column object should be passed in as a_objectFeatureId
    // and the member variable of this column object, which is the name of this outbound column, should be passed in as
    // a_featureId. The method will run the string comparison on each instance of the objects within the List.
	public static void sortModelObjectAlpabetic(List<EModelObject> a_list, int a_objectFeatureId ,int a_featureId){
		  
		// Same pass-and-repeat sort, but the key is read one level down: a_objectFeatureId must
		// lead from every element to a non-null EModelObject, whose a_featureId is a String.
		int size = a_list.size();
		if (size > 1){
    	
	 	boolean swapped = false;
	 	for (int i = 0; i < size - 1; i++ ){
		
			EModelObject obj1 = a_list.get(i);
			EModelObject obj2 = a_list.get(i + 1);
			
			// These are resolved again on every comparison of every pass; nothing is cached.
			EModelObject featureObject1 = (EModelObject)obj1.eGet(a_objectFeatureId, true, true);
			EModelObject featureObject2 = (EModelObject)obj2.eGet(a_objectFeatureId, true, true);
			
			String string1 = (String)featureObject1.eGet(a_featureId, true, true);
			if (string1 == null ) string1 = "";
            String string2 = (String)featureObject2.eGet(a_featureId, true, true);
            if (string2 == null ) string2 = "";
            
            // swap them if obj1 is bigger than obj2
			if (string1.compareTo(string2) > 0){
				a_list.remove(i + 1);
				a_list.add(i, obj2);
				swapped = true;
			}
		}
		if (swapped)
			// if anything has been changed, re-run the sort from beginning.
			sortModelObjectAlpabetic(a_list, a_objectFeatureId, a_featureId);
		}
    } 

	/**
	 * Key is read two levels down: element, then a_objectFeatureId, then a_childObjectFeatureId,
	 * then the String at a_featureId. Both intermediate objects must be non-null for every
	 * element.
	 */
	public static void sortModelObjectAlpabetic(List<EModelObject> a_list, int a_objectFeatureId , int a_childObjectFeatureId , int a_featureId){
		  
		int size = a_list.size();
		if (size > 1){
    	
	 	boolean swapped = false;
	 	for (int i = 0; i < size - 1; i++ ){
		
			EModelObject obj1 = a_list.get(i);
			EModelObject obj2 = a_list.get(i + 1);
			
			EModelObject featureObject1 = (EModelObject)obj1.eGet(a_objectFeatureId, true, true);
			EModelObject featureObject2 = (EModelObject)obj2.eGet(a_objectFeatureId, true, true);
			
			EModelObject childObject1 = (EModelObject)featureObject1.eGet(a_childObjectFeatureId, true, true);
			EModelObject childObject2 = (EModelObject)featureObject2.eGet(a_childObjectFeatureId, true, true);
			
			String string1 = (String)childObject1.eGet(a_featureId, true, true);
			if (string1 == null ) string1 = "";
            String string2 = (String)childObject2.eGet(a_featureId, true, true);
            if (string2 == null ) string2 = "";
            
            // swap them if obj1 is bigger than obj2
			if (string1.compareTo(string2) > 0){
				a_list.remove(i + 1);
				a_list.add(i, obj2);
				swapped = true;
			}
		}
		if (swapped)
			// if anything has been changed, re-run the sort from beginning.
			sortModelObjectAlpabetic(a_list, a_objectFeatureId, a_childObjectFeatureId, a_featureId);
		}
    } 

    /**
     * Any failure, including a root content that is not a DiagramEditPart or display info that is
     * not a HideInfo, yields false. The three methods below follow the same rule.
     */
    public static boolean isEditorDataSortedAlphabetic(EditPart a_editPart){
	boolean sortAlphabetic = false;
	try{
	    DiagramEditPart d = (DiagramEditPart) a_editPart.getRoot().getContents();
	    HideInfo h = (HideInfo) d.getDisplayInfo();
	    sortAlphabetic = h.isAlphabeticSort();
	} catch (Exception ex){}		
	return sortAlphabetic;
    }
	
	public static boolean hideUnusedColumns(EditPart a_editPart){
		boolean hideUnusedColumns = false;
		try{
			DiagramEditPart d = (DiagramEditPart) a_editPart.getRoot().getContents();
			HideInfo h = (HideInfo) d.getDisplayInfo();
			hideUnusedColumns = h.isUnusedColumnsHidden();
		} catch (Exception ex){}		
		return hideUnusedColumns;
	}

	public static boolean hideUnusedProcedures(EditPart a_editPart){
		boolean hideUnusedProcedures = false;
		try{
			DiagramEditPart d = (DiagramEditPart) a_editPart.getRoot().getContents();
			HideInfo h = (HideInfo) d.getDisplayInfo();
			hideUnusedProcedures = h.isUnusedProceduresHidden();
		} catch (Exception ex){}		
		return hideUnusedProcedures;
	}

	public static boolean sortMapping(EditPart a_editPart){
		boolean sortMappings = false;
		try{
			DiagramEditPart d = (DiagramEditPart) a_editPart.getRoot().getContents();
			HideInfo h = (HideInfo) d.getDisplayInfo();
			sortMappings = h.isSortMapping();
		} catch (Exception ex){}		
		return sortMappings;
	}

	/**
	 * This function updates the attribute child properties (name, datatype) and position from the current datatype.
	 * It also retains the affiliated values relating to the attribute and attributerelationship
	 * @param a_attribute
	 */
	public static void UpdateAttributeFromDatatype(Attribute a_attribute) {
		// The attribute's container must be a Component; new child attributes are added to it.
		Component component = (Component) a_attribute.eContainer();
		//flag the attributes to be removed from BID
		List <Attribute> attributesToBeRemoved = new ArrayList <Attribute> ();
		//flag the attributes that needs repositioning from AR to DT
		HashMap <Integer,AttributeRelationship> attributesToBeMoved = new HashMap <Integer,AttributeRelationship> ();
		//get parent DT children (from AR)
		List datatypeRels = a_attribute.getReferredDatatype().getDatatypeRelationship();
		// A name's index in this list is the position of that child in the datatype; the loops
		// below rely on datatypeRels and namesChildDatatypes sharing one order.
		List namesChildDatatypes = BIDUtil.getNames(datatypeRels);
		
		EList attributeRels = a_attribute.getAttributeRelationship();
		//for all DT children, ensure that there is a relationship and attribute
		for (int pos=0; pos<attributeRels.size(); pos++) {
			AttributeRelationship attributeRel = (AttributeRelationship) attributeRels.get(pos);
			Attribute childAttribute = attributeRel.getReferredAttribute();
			//check if DT still has attribute relationship in child DT; skip if not found
			int posChildAttrInDatatype = namesChildDatatypes.indexOf(attributeRel.getName());
			
			// Children are matched by relationship name. indexOf gives the first match only.
			if (posChildAttrInDatatype >= 0) {
				//if the attribute is in different position than in DT, note it to be moved
				if (pos != posChildAttrInDatatype) {
					// Keyed by target position, so a second relationship aimed at the same
					// position replaces the first.
					attributesToBeMoved.put(new Integer(posChildAttrInDatatype),attributeRel);
				}
				//update the attribute from the DT (child) if found
				DatatypeRelationship datatypeRel = (DatatypeRelationship) datatypeRels.get(posChildAttrInDatatype);
				//update if the datatype is different
				if (!childAttribute.getReferredDatatype().equals(datatypeRel.getReferredDatatype()) ) {
					childAttribute.getDatatype().setIdref(datatypeRel.getReferredDatatype());
					childAttribute.getDatatype().setValue(datatypeRel.getReferredDatatype().getName());
				}
				//update if the attribute is a qualifier
				if (datatypeRel.isIsQualifier()) {
					if (childAttribute.getType() != AttributeTypeDT.QUALIFIER_LITERAL) {
						childAttribute.setType(AttributeTypeDT.QUALIFIER_LITERAL);
					}
				} else {
					if (childAttribute.getType() == AttributeTypeDT.QUALIFIER_LITERAL) {
						childAttribute.setType(AttributeTypeDT.SIMPLE_LITERAL);
					}
				}
			} else {
				//if we've exceeded the number of DT children, dettach from bid and continue because we've tried
				//to look for it in the DT, and we've not found any.
				if (pos > datatypeRels.size()-1) {
					attributesToBeRemoved.add(childAttribute);
					continue;
				} 
				//if bid position is less than DT children, simple rename attribute to use same with DT (to keep values)
				DatatypeRelationship datatypeRel = (DatatypeRelationship) datatypeRels.get(pos);
				if (childAttribute.getReferredDatatype().equals(datatypeRel.getReferredDatatype())) {
					RefactorRenameCommand renameCommand = new RefactorRenameCommand();
					renameCommand.setNewName(datatypeRel.getName());
					renameCommand.setSelectedModelObject(attributeRel);
					renameCommand.execute();
				} else {
					//if we've not found the child attribute in DT, and we've not exceeded DT children,
					//then we've to remove attribute
					attributesToBeRemoved.add(childAttribute);
				}
			}
		}
		//reorder attribute relationships
		if (attributesToBeMoved.size() > 0) {
			// Moves run in the HashMap's iteration order, which is not defined. Targets past the
			// end go to the last index.
			Iterator positions = attributesToBeMoved.keySet().iterator();
			while (positions.hasNext()) {
				Integer newPosition = (Integer) positions.next();
				AttributeRelationship attributeRel = (AttributeRelationship) attributesToBeMoved.get(newPosition);
				if (newPosition.intValue() >= attributeRels.size())
					attributeRels.move(attributeRels.size()-1, attributeRel);
				else
					attributeRels.move(newPosition.intValue(), attributeRel);
			}
		}
		//delete unfound attributes from AR & BID
		if (attributesToBeRemoved.size() > 0) {
			// Removal happens after the moves, so the positions noted earlier are applied to the
			// list before anything is deleted.
			RefactorDeleteCommand deleteCommand = new RefactorDeleteCommand();
			deleteCommand.addSelectedModelObjects(attributesToBeRemoved);
			deleteCommand.execute();
		}
		//add additional children that does not exist in BID
		for (int pos=0; pos<datatypeRels.size(); pos++) {
			DatatypeRelationship datatypeRel = (DatatypeRelationship) datatypeRels.get(pos);
			boolean addNewAttribute = false;
			// Each insert shifts later entries, so later positions compare against the updated
			// list. Example: datatype [a,b,c] and relationships [a,c]: b is inserted at 1, and c
			// then matches at 2.
			if (pos < attributeRels.size()) {
				AttributeRelationship attributeRel = (AttributeRelationship) attributeRels.get(pos);
				//add only if names are different otherwise we've gone through the refactoring exercise
				if (!datatypeRel.getName().equals(attributeRel.getName()) ) {
					addNewAttribute = true;
				} 
			} else {
				addNewAttribute = true;
			}
			if (addNewAttribute) {
				addAttributeBasedOnDatatypeRelation(component, a_attribute, datatypeRel,pos);
			}
		}
		
		//sync hierarchies
		if (a_attribute.getType() != AttributeTypeDT.COMPLEX_LITERAL) {
			return;
		}
		for (int pos=0; pos<attributeRels.size(); pos++) {
			AttributeRelationship attributeRel = (AttributeRelationship) attributeRels.get(pos);
			Attribute childAttribute = attributeRel.getReferredAttribute();
			//check the next hierarchy
			UpdateAttributeFromDatatype(childAttribute);
		}
		
	}
	
	/**
	 * Builds the child attribute and its relationship, adds the attribute to the end of the
	 * component's list, and inserts the relationship at a_pos. a_pos must lie between 0 and the
	 * current size.
	 */
	private static Attribute addAttributeBasedOnDatatypeRelation(Component a_component, Attribute a_attribute, DatatypeRelationship a_datatypeRel, int a_pos) {
		//add AR
		AttributeRelationship attributeRelationship = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
		//create attribute
		Attribute childAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
		childAttribute.setName(BIDUtil.getDefaultAttributeName(a_attribute, a_datatypeRel.getName()));
		// Qualifier children are never identifiers; other children take the parent's identifier
		// flag.
		if (a_datatypeRel.isIsQualifier()) {
			childAttribute.setIsIdentifier(false);
		} else {
			childAttribute.setIsIdentifier(a_attribute.isIsIdentifier());
		}
		childAttribute.setIsMandatory(a_attribute.isIsMandatory());
		childAttribute.setIsReadOnly(a_attribute.isIsReadOnly());
		//set reference between child and parent attribute
		AttributeRefDT parentAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
    	parentAttrRefDT.setIdref(a_attribute);
    	parentAttrRefDT.setValue(a_attribute.getName());
		childAttribute.setParentAttribute(parentAttrRefDT);
		//set reference to datatype
    	Datatype childDatatype = a_datatypeRel.getReferredDatatype();
		DatatypeRefDT datatypeRefDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
		datatypeRefDT.setIdref(childDatatype);
		// When the referred datatype cannot be resolved, the stored datatype text is kept so the
		// reference is not lost.
		if ( childDatatype != null )
		    datatypeRefDT.setValue(childDatatype.getName());
		else
		    datatypeRefDT.setValue(a_datatypeRel.getDatatype().getValue()); // child datatype is not available - still store import string value
		childAttribute.setDatatype(datatypeRefDT);
		//set attribute
		if (a_datatypeRel.isIsQualifier()) {
			childAttribute.setType(AttributeTypeDT.QUALIFIER_LITERAL);
		} else if ( childDatatype != null && childDatatype.isComplex() )
				    childAttribute.setType(AttributeTypeDT.COMPLEX_LITERAL);
	    	    else childAttribute.setType(AttributeTypeDT.SIMPLE_LITERAL);
		
		//reference AR to DT
		attributeRelationship.setName(a_datatypeRel.getName());
		attributeRelationship.setDescription(a_datatypeRel.getDescription());
		//reference AR to attribute
		AttributeRefDT attributeRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		attributeRefDT.setIdref(childAttribute);
		attributeRefDT.setValue(childAttribute.getName());
		attributeRelationship.setAttribute(attributeRefDT);
		//add child to BID and AR to parent attribute
		a_component.getAttribute().add(childAttribute);
		// The relationship takes the datatype relationship's name, which later syncs use to match
		// this child.
		a_attribute.getAttributeRelationship().add(a_pos, attributeRelationship);
		return childAttribute;
	}
    
}
