/*
 * Presents a modal list dialog from which the user picks one or several model objects of a given
 * kind, and returns that choice to the caller. Each static entry point asks ModelTypeSelectionList
 * for the candidate objects and passes them, with a localized type name, to the private
 * constructor. The constructor sizes the list and sets the title, the message and any initial
 * selection. The entry point then calls show or showMulti, which open the dialog and read its
 * result. The general select method takes a reference class and picks the entry point from that
 * class and from the model object and feature that hold the reference; when no case applies it
 * shows an information message.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * <p>Static utility class for showing the selection dialog for the various model
 * object types in the project model catalog.  Typically called by dialogs
 * prompting the user for a reference.</p>
 * <p>Using this class dynamically sizes the list widget based on the number
 * of elements, and truncates the dialog height, providing a scrollbar if
 * the number of elements exceeds an appropriate dialog height.</p>
 */
public class ModelTypeSelectionDialog extends ElementListSelectionDialog
{
	/**
	 * Private constructor for creating the dialog.
	 * @param a_parent - Parent shell
	 * @param a_selection - Selected object
	 * @param selectionList - List of objects from which to select
	 * @param a_typeName - Type of object to select used for dialog title
	 */
	private ModelTypeSelectionDialog(Shell a_parent,
									 Object a_selection, 
									 ModelTypeSelectionList selectionList,
									 String a_typeName)
	{
		// The list renders elements with a SelectionLabelProvider, and setDialogSize measures with
		// a separate instance of the same class, so the widths it computes come from the same
		// label text the list shows.
		super(a_parent, new SelectionLabelProvider());
		// The candidate list is turned into an array once, and that same array both drives the
		// size computation and becomes the dialog's elements, so the sizing matches exactly what
		// is listed.
		Object[] array = selectionList.get().toArray();
		// setSize only stores the dimensions, which are used when open builds the list widget, so
		// sizing has to happen here before the dialog is opened.
		setDialogSize(a_parent, array);
		setElements(array);
		setTitle(IStudioUIPlugin.getString("SelectionDialog.title", new Object[]{a_typeName}));
		setMessage(IStudioUIPlugin.getString("SelectionDialog.message", new Object[]{a_typeName}));
		// An empty string counts as no selection, so callers may pass either null or "" when
		// nothing is chosen yet; any other value becomes the single initial selection and is
		// matched against the listed elements.
		if ( a_selection != null && !a_selection.equals("") ) 
		{
			setInitialSelections(new Object[]{a_selection});
		}
	}


	/**
	 * Sets the width and height of the selection dialog based on the widest element
	 * of the displayed artifacts.  If the height exceeds 25 rows, the dialog
	 * is trimmed to this upper limit and a scroll bar is provided.  Otherwise, it
	 * is set to slightly more than the number of elements, at least 5 rows.  The
	 * width is 20% more than the widest element string (counted as at least 60
	 * characters), but it's never greater than 120 characters.
	 * 
	 * @param a_parent - Parent shell
	 * @param a_array - Array of elements to be shown
	 */
	protected void setDialogSize(Shell a_parent, Object[] a_array)
	{
		// The widest label sets the width in characters; max starts at 60 so that short labels
		// still get a readable dialog.
		SelectionLabelProvider slp = new SelectionLabelProvider();
		int max = 60;
		for ( int i = 0; i < a_array.length; i++ )
		{
			Object el = a_array[i];
			String text = slp.getText(el);
			int l = text.length();
			max = Math.max(max, l);
		}
		// Worked example: a longest label of 50 characters leaves max at 60, giving 72; one of 83
		// gives 99.6, truncated to 99; any label of 100 characters or more reaches the cap of 120.
		int width = (int)Math.min(120, max * (1.2));
		
		// A GC on the parent shell is used only to read the font metrics and is disposed straight
		// after, since a GC holds a native resource that is not released otherwise.
		GC gc = new GC(a_parent);
		FontMetrics fm = gc.getFontMetrics();
		// heightFactor is the ratio of a full line pitch, leading included, to the bare font
		// height, so it is at least 1 and turns an element count into rows of font height.
		double heightFactor = (double)(fm.getLeading() + fm.getHeight()) / (double)fm.getHeight();
		gc.dispose();
        // Example with leading 2 and height 16, factor 1.125: 10 elements give 10 × 1.125 + 1 =
        // 12.25, truncated to 12; 2 elements give 3.25, raised to the floor of 5; 40 elements give
        // 46, held to 25 × 1.125 = 28.125 and truncated to 28. An empty array also gets 5.
        int height = (int)Math.min(Math.max((a_array.length * heightFactor) + 1.0, 5.0), 25.0 * heightFactor);
		// Both values are in character units of the list widget, not in pixels.
		setSize(width,height);
	}
	
	
	/**
	 * Shows the dialog and returns the selected object, or null
	 * if cancelled.
	 */
	private EModelObject show()
	{
		// Only the first selected element is returned, and it is cast to EModelObject, so every
		// listed element must be a model object. Any return code other than OK, including closing
		// the window, leaves the result null.
		EModelObject result = null;
		if ( open() == ElementListSelectionDialog.OK )
		{
			result = (EModelObject)getFirstResult();
		}
		return result;
	}
	
	/**
	 * Shows the dialog with multiple selection and returns the selected
	 * objects, or an empty list if cancelled.
	 */
	private List showMulti()
	{
		// Multiple selection has to be switched on before open, because the list widget's
		// selection style is fixed when the widget is created.
		setMultipleSelection(true);
		List result = new ArrayList();
		if ( open() == ElementListSelectionDialog.OK )
		{
			// getResult holds the elements chosen when OK was pressed; they are copied into a new
			// ArrayList so the caller gets a List it can modify, not the dialog's array.
			Object[] objectResult = getResult();
			for( int i = 0; i < objectResult.length; i++ )
			{
				result.add( objectResult[i] );
			}
		}
		return result;
	}


	/**
	 * Shows the selection dialog for the given list of objects.
	 * 
	 * @param a_parent - Parent shell
	 * @param a_selection - Selected object
	 * @param selectionList - List of objects from which to select
	 * @param a_typeName - Type of object to select used for dialog title
	 * @return the selected object, or null if cancelled
	 */
	public static EModelObject select(	Shell a_parent,
										Object a_selection, 
										ModelTypeSelectionList selectionList,
										String a_typeName)
	{
		// A new dialog is built on every call, so nothing carries over between selections; the
		// caller supplies a prepared list and the type name used in the title and the message.
		ModelTypeSelectionDialog dialog = new ModelTypeSelectionDialog(a_parent, a_selection, selectionList, a_typeName);
		return dialog.show();
	}
	
	/**
	 * Prototype which passes in null for model object and reference
	 */
	public static EModelObject select( Shell a_parent,
									   IResource a_resource,
									   Class a_referenceClass,
									   Object a_selection,
								       ISelectionFilter a_filter )
	{
	    // With a null model object and a null reference, only cases that depend on the reference
	    // class alone or on the content of a_resource can succeed; cases that need a particular
	    // holder type are skipped and, unless another case applies, end in the information
	    // message.
	    return select( a_parent, a_resource, a_referenceClass, a_selection, 
	    			   a_filter, null, null);
	}

	/**
	 * Shows the selection dialog to select the referred EModelObject of the 
	 * specified model type for the specified reference.  The user is limited
	 * to selecting model objects contained in the project of the specified
	 * IResource.
	 * 
	 * @param a_parent - Parent shell
	 * @param a_resource - IResource in the project
	 * @param a_referenceClass - Class of the refdt for which to select the type
	 * @param a_selection - Selected object
	 * @param a_filter - Filter for the selectable objects
	 * @param a_modelObject - The modelObject property from the HasReference Interface
	 * @param a_reference - The EReference so we can determine it if is Form related
     *
	 * @return EModelObject - the selected object, or null
	 */
	public static EModelObject select(	Shell a_parent, 
										IResource a_resource,
										Class a_referenceClass,
										Object a_selection,
									    ISelectionFilter a_filter,
									    Object a_modelObject,
									    EReference a_reference )
	{
		// a_resource must not be null; the first group of cases uses only its project and lists
		// catalogue objects across that project.
		IProject project = a_resource.getProject();
		
		// isAssignableFrom also accepts subclasses of each reference class, and the first branch
		// that matches returns, so the order of these tests decides the outcome for a class that
		// matches more than one.
		if ( ApplicationRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			return selectApplication( a_parent, project, a_selection, a_filter );
		}
		else if ( BusinessInterfaceDefinitionRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
		    // Test projects also list the BIDs of referenced projects
		    boolean isTestProject = false;
            try {
              // hasNature throws CoreException when the project does not exist or is not open;
              // that case is treated as an ordinary project, so only the project's own BIDs are
              // listed.
              isTestProject = project.hasNature("com.calravio.istudio.core.test.nature"); 
            } catch (CoreException ce) {
              isTestProject = false;
            }
            if (isTestProject) {
                return selectBID( a_parent, project, a_selection, a_filter, true );
            } else {
                return selectBID( a_parent, project, a_selection, a_filter );
            }		    
		}
		else if ( BusinessInterfaceImplementationRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			// When a MethodImplementation holds the reference, the same BII list is shown under
			// the alternative-BII title; any other holder, null included, gets the plain BII
			// title.
			if ( a_modelObject instanceof MethodImplementation )
			{
				return selectAlternativeBII( a_parent, project, a_selection, a_filter ); 
			}
			else
	        {
				return selectBII( a_parent, project, a_selection, a_filter );
			}
		}
		else if ( DatatypeRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			return selectDatatype( a_parent, project, a_selection, a_filter );
		}
		else if ( ModuleRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			return selectModule( a_parent, project, a_selection, a_filter );
		}
		else if ( TableRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
		    // TableRefDT's are used in form and table situations, so for a
		    // ComponentImplementationTable check whether its "ReferredTable"
		    // property is a form or a table.
		    if (a_modelObject instanceof ComponentImplementationTable){
		        // Now lets figure this out if its a form or table
		        ComponentImplementationTable implTable = (ComponentImplementationTable) a_modelObject;
		        // getReferredTable may return null; then no URI is taken and the table list is
		        // shown.
		        Table tableOrForm = implTable.getReferredTable();
		        
                // The ReferredTable can be either a FORM or TABLE so we need to 
		        // retrieve the extension from its URI.
                URI tableOrFormURI = tableOrForm != null ? EcoreUtil.getURI(tableOrForm) : null;
                
                // Only an extension equal to the FORM model type's extension selects the form
                // list; a null URI, a null extension or any other extension goes on to
                // selectTable.
                if (tableOrFormURI != null && ModelType.FORM.getExtension().equals(tableOrFormURI.fileExtension())) {
                    return selectForm(a_parent, project, a_selection, a_filter );
                } 
             // If all fails fall through and return a table
			}
	
			return selectTable( a_parent, project, a_selection, a_filter );
		}
		else if ( ComponentImplementationRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			return selectComponentImplementation( a_parent, project, a_selection, a_filter );
		}
		
		
		// The remaining cases work inside the model object that a_resource holds, fetched from the
		// shared ModelManager, rather than across the whole project.
		EModelObject obj = ModelManager.getModelManager().getEModelObject(a_resource, false);
		
		// From here the tests are separate if statements, not an else-if chain, so a case whose
		// inner conditions fail drops through to the next test and, when none applies, to the
		// information message at the end.
		if ( ComponentRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			if ( obj instanceof ComponentImplementation )
			{
				// For a component implementation, the list is built from the Component it refers
				// to rather than from the implementation itself.
				return selectComponent( a_parent, 
										((ComponentImplementation)obj).getReferredComponent(), 
										a_selection, 
										a_filter,
										a_modelObject );			
			}
			else
			{
				// Precondition: the resource here must hold a Component, otherwise this cast
				// throws ClassCastException.
				return selectComponent( a_parent, (Component)obj, a_selection, a_filter, a_modelObject );
			}
		}
		if ( AttributeRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			if ( obj instanceof Component )
			{
				// Conditional composition: restrict the selectable attributes
				// according to the feature of the reference.
				if ( a_reference != null )
				{
					// Feature ID 6: attribute of the relationship qualifier
					if ( a_reference.getFeatureID() == 6 )
					{
						// This branch casts a_modelObject to Relationship, so feature 6 must come
						// with a Relationship holder, and the list comes from the component that
						// contains that relationship. The caller's a_filter is not used; the
						// inline filter replaces it.
						return selectAttribute(	a_parent, 
												(Component)((Relationship)a_modelObject).eContainer(), 
												a_selection,
												new ISelectionFilter() {
														// Hides qualifier attributes and any attribute whose
														// parent attribute is complex, and shows everything
														// else, including attributes with no parent.
														// Example: a simple attribute under a complex parent
														// is hidden, while the complex parent itself is
														// shown unless its own parent is complex.
														public boolean showObject( EModelObject a_object )
														{
															if ( ( ((Attribute)a_object).getType().equals(AttributeTypeDT.QUALIFIER_LITERAL )   ) ||
																 ( ((Attribute)a_object).getReferredParentAttribute() != null &&
																   ( ((Attribute)a_object).getReferredParentAttribute().getType().equals(AttributeTypeDT.COMPLEX_LITERAL)    ) ) )
															{
																return false;
																
															}
															return true;
														}} );
					}
					// Feature ID 5: group attribute of the relationship qualifier
					else if ( (a_reference.getFeatureID() == 5) && (a_modelObject instanceof Relationship) )
					{
						// Feature 5 on a Relationship lists the attributes of the component that
						// contains the relationship; here too the inline filter replaces the
						// caller's filter.
						return selectAttribute(	a_parent, 
								(Component)((Relationship)a_modelObject).eContainer(), 
								a_selection,
								new ISelectionFilter() {
										// Only group attributes pass, so a component with one
										// group and three simple attributes yields a single entry.
										public boolean showObject( EModelObject a_object )
										{
											if ( ((Attribute)a_object).getType().equals(AttributeTypeDT.GROUP_LITERAL )   )
											{
												return true; 
											}
											return false;
										}} );
					}
					else if ( (a_reference.getFeatureID() == 5) && (a_modelObject instanceof Component) )
					{
						// Feature 5 on a Component lists the attributes of a_modelObject itself,
						// not of the component loaded from the resource.
						return selectAttribute(	a_parent, 
								(Component)a_modelObject, 
								a_selection,
								new ISelectionFilter() {
										// An attribute passes if it is a group, or if it is simple
										// and has a referred datatype whose primitive datatype is
										// ANY_TYPE. A simple attribute with no datatype, or with
										// any other primitive, is hidden. The null check keeps
										// getPrimitiveDatatype from being called on a missing
										// datatype.
										public boolean showObject( EModelObject a_object )
										{	
											Attribute attr = (Attribute)a_object;
											if ( ( ( attr.getType().equals(AttributeTypeDT.SIMPLE_LITERAL ) &&
											         attr.getReferredDatatype() != null &&
											         attr.getReferredDatatype().getPrimitiveDatatype().equals( PrimitiveDatatypeDT.ANY_TYPE_LITERAL ) ) ) ||
												 ( attr.getType().equals(AttributeTypeDT.GROUP_LITERAL ) )   )
											{
												return true; 
											}
											return false;
										}} );
					}
				}
				// The recursive list is the default for a Component resource, and it is the only
				// list in this branch that applies a_filter.
				return selectAttributeRecurse( a_parent, (Component)obj, a_selection, a_filter );
			}
			else if ( obj instanceof BusinessInterfaceImplementation )
			{
				// Select the attribute via the association of the attribute implementation
				if ( a_modelObject instanceof AttributeImplementation)
				{
					// For a BII resource, the attributes are reached through the association of
					// the attribute implementation; any other holder drops through to the
					// following tests and, if none applies, to the message.
					return selectAttributeViaAssociation( a_parent, (AttributeImplementation)a_modelObject, a_selection, a_filter );
				}
			}
		}
		if ( ProcedureRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			// Procedures are offered only when the resource is a BII and a method implementation
			// holds the reference; the list is scoped by that method implementation.
			if ( obj instanceof BusinessInterfaceImplementation &&
				 a_modelObject instanceof MethodImplementation )
			{
				return selectImplementationProcedure( a_parent, (MethodImplementation)a_modelObject, a_selection, a_filter );
			}
		}
		if ( AttributeImplementationRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			if ( a_modelObject instanceof AttributeImplementationRelationship )
			{
				// The container of the holder's container is taken as the component
				// implementation, so the holder must sit exactly two levels below one; otherwise
				// the cast fails.
				ComponentImplementation compImpl = 
					(ComponentImplementation)((AttributeImplementationRelationship)a_modelObject).eContainer().eContainer();
				
				return selectAttributeImplementation( a_parent, compImpl, a_selection, a_filter );
				
			}
			if ( a_modelObject instanceof AttributeImplementation )
			{
				AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject;
				// Only association-type implementations that have an association set are handled
				// here; other ones drop through to the next test.
				if ( attrImpl.getType().equals( AttributeImplTypeDT.ASSOCIATION_LITERAL ) &&
					 attrImpl.getReferredAssociation() != null )
				{
					// The association's target component implementation is preferred; if it is
					// null, the target BII is used, which this assignment shows to be a kind of
					// ComponentImplementation. If both are null, null is passed on to the list
					// builder.
					ComponentImplementation compImpl = attrImpl.getReferredAssociation().getReferredToComponentImplementation();
					if (compImpl == null)
					{
						compImpl = attrImpl.getReferredAssociation().getReferredToBusinessInterfaceImplementation();
					}
					return selectAttributeImplementation( a_parent, compImpl, a_selection, a_filter );
				}				
			}
			if ( a_modelObject instanceof RelationshipImplementationAttribute )
			{
				// The holder's direct container is taken as its relationship implementation.
				RelationshipImplementation relationshipImplementation = 
					(RelationshipImplementation)((RelationshipImplementationAttribute)a_modelObject).eContainer();
				ComponentImplementation compImpl;
				// For a protected relationship, or for an attribute with no referred-from value,
				// the component implementation that contains the relationship is used; otherwise
				// the relationship's own component implementation is used.
				if ( relationshipImplementation.isProtectedRelationship() )
				{
					compImpl = (ComponentImplementation)relationshipImplementation.eContainer();
				}
				else
				{
					RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute)a_modelObject;
					if ( relImplAttr.getReferredFrom() == null )
					{
						compImpl = (ComponentImplementation)relationshipImplementation.eContainer();
					}
					else
					{
						compImpl = relationshipImplementation.getComponentImplementation();
					}
				}				
				
				return selectAttributeImplementation( a_parent, compImpl, a_selection, a_filter );
			}
		}
		if ( RelationshipImplementationRefDT.class.isAssignableFrom( a_referenceClass ) &&
				  a_modelObject instanceof AttributeImplementation )
		{
			// Relationship implementations are listed from the component implementation that
			// directly contains the attribute implementation.
			ComponentImplementation compImpl = 
				(ComponentImplementation)((AttributeImplementation)a_modelObject).eContainer();
			return selectRelationshipImplementation( a_parent, compImpl, a_selection, a_filter );
		}
		if ( ComponentImplementationTableRefDT.class.isAssignableFrom( a_referenceClass ) )
		{
			if ( a_modelObject instanceof AttributeImplementation )
			{
				// Here the tables come from the direct container of the attribute implementation,
				// whereas a table detail below climbs to the root of its containment tree.
				ComponentImplementation compImpl = 
					(ComponentImplementation)((AttributeImplementation)a_modelObject).eContainer();
				return selectComponentImplementationTable( a_parent, compImpl, a_selection, a_filter );
			}
			else if (a_modelObject instanceof ComponentImplementationTableDetail) {
			    // Used in ComponentImplementationTable so we can pick a Child Component.
    			ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail) a_modelObject;

			    // Get Container of ComponentImplementationTableDetail, should be part of 
			    // BusinessInterfaceImplementation or ComponentImplementation
                EObject currentObject = tableDetail.eContainer();

			    // Loop until we have the topmost level of our Business Interface Implementation or Component Implementation
                while (currentObject.eContainer() != null) {
                    currentObject = currentObject.eContainer();
                }
			    
                // Cast our top level object.
                ComponentImplementation compImpl = (ComponentImplementation)currentObject;
                  
			    // The loop stops at the object whose eContainer is null, and the cast requires
			    // that root to be a ComponentImplementation; building from the root gives a detail
			    // at any depth the same candidates as one placed directly under it.
			    return selectComponentImplementationTableIncludingChildCompImpl( a_parent, 
			    																 compImpl, 
			    																 a_selection, 
			    																 a_filter );

			}
		}
		
		// Reached when no case returned: either the reference class is not handled, or it is
		// handled but its holder or the resource content did not match. The user sees the
		// not-implemented message and null is returned, as on cancel.
		MessageDialog.openInformation(	a_parent, 
										IStudioUIPlugin.getString("ModelTypeSelectionDialog.iStudioTitle"), 
										IStudioUIPlugin.getString("ModelTypeSelectionDialog.NotImplemented") );
		return null;
	}
	
	/**
	 * BID selection
	 */
	public static BusinessInterfaceDefinition selectBID( Shell a_parent, IProject a_project )
	{
		// Shows every BID of the project with no initial selection and no filter.
		return selectBID( a_parent, a_project, null, null );
	}

	/**
	 * BID selection
	 */
	public static BusinessInterfaceDefinition selectBID( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Only the BIDs of a_project are listed; the overload with a boolean parameter can add
		// BIDs from referenced projects.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectBID( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.BID") );
		return (BusinessInterfaceDefinition)dialog.show();
	}

	/**
	 * BID selection, optionally including referenced projects
	 */
	public static BusinessInterfaceDefinition selectBID( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter, boolean a_includeReferencedProjects )
	{
		// Unlike the four-argument overload, this one passes a_includeReferencedProjects through
		// to the list; select sets it for projects with the test nature.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectBID( a_project, a_filter, a_includeReferencedProjects ),
											IStudioUIPlugin.getString("SelectionDialog.BID") );
		return (BusinessInterfaceDefinition)dialog.show();
	}
	
	/**
	 * BII selection
	 */
	public static BusinessInterfaceImplementation selectBII( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// The BII list from ModelTypeSelectionList is shown under the BII title, and the result is
		// cast back to BusinessInterfaceImplementation.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectBII( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.BII") );
		return (BusinessInterfaceImplementation)dialog.show();
	}
	
	/**
	 * Alternative BII selection
	 */
	public static BusinessInterfaceImplementation selectAlternativeBII( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Uses exactly the same list as selectBII; only the title and message key differ.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectBII( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.AlternativeBII") );
		return (BusinessInterfaceImplementation)dialog.show();
	}
	
	/**
	 * Component Implementation selection
	 */
	public static ComponentImplementation selectComponentImplementation( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Project-wide list of component implementations; select uses it for
		// ComponentImplementationRefDT.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectComponentImplementation( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.ComponentImplementation") );
		return (ComponentImplementation)dialog.show();
	}
	
	/**
	 * Component Implementation Table selection
	 */
	public static ComponentImplementationTable selectComponentImplementationTable( 
		Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Lists only the tables of a_compImpl; select uses it when an attribute implementation
		// holds the reference.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectComponentImplementationTable( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.ComponentImplementationTable") );
		return (ComponentImplementationTable)dialog.show();
	}
	
	
	/**
	 * Same as selectComponentImplementationTable, under the same title, but built with the list
	 * that also takes child component implementations into account; select uses it for table
	 * details after finding the root component implementation.
	 */
	public static ComponentImplementationTable selectComponentImplementationTableIncludingChildCompImpl( 
			Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
		{
			ModelTypeSelectionDialog dialog = 
				new ModelTypeSelectionDialog(	a_shell, 
												a_selection, 
												ModelTypeSelectionList.selectComponentImplementationTableIncludingChildCompImpl( a_compImpl, a_filter ),
												IStudioUIPlugin.getString("SelectionDialog.ComponentImplementationTable") );
			return (ComponentImplementationTable)dialog.show();
		}
	
	/**
	 * Application selection
	 */
	public static Application selectApplication( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Applications of the project; select picks this for ApplicationRefDT.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectApplication( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Application") );
		return (Application)dialog.show();
	}

	/**
	 * Datatype selection
	 */
	public static Datatype selectDatatype( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Datatypes of the project; the cast back to Datatype relies on the list holding only
		// datatypes.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectDatatype( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Datatype") );
		return (Datatype)dialog.show();
	}
	
	/**
	 * Table selection
	 */
	public static Table selectTable( Shell a_parent, IProject a_project )
	{
		// Convenience overload with no initial selection and no filter.
		return selectTable( a_parent, a_project, null, null );
	}

	/**
	 * Table selection
	 */
	public static Table selectTable( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Lists tables as opposed to forms; select picks this unless the holder refers to a form.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectTable( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Table") );
		return (Table)dialog.show();
	}
	
	/**
	 * Form selection
	 */
	public static Table selectForm( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Forms are returned as Table, the same type selectTable returns; select tells the two
		// apart only by file extension.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectForm( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Form") );
		return (Table)dialog.show();
	}

	/**
	 * Module selection
	 */
	public static Module selectModule( Shell a_parent, IProject a_project )
	{
		// Module list with no initial selection and no filter.
		return selectModule( a_parent, a_project, null, null );
	}
	
	/**
	 * Module selection
	 */
	public static Module selectModule( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Modules of the project; select uses this for ModuleRefDT.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection,
											ModelTypeSelectionList.selectModule( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Module") );
		return (Module)dialog.show();
	}
	
	
	/**
	 * Attribute selection
	 */
	public static Attribute selectAttribute( Shell a_parent, Component a_component, Object a_selection, ISelectionFilter a_filter )
	{
		// Lists the attributes of a_component alone; the feature 5 and 6 cases in select call it
		// with their own filters.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectAttribute( a_component, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Attribute") );
		return (Attribute)dialog.show();
	}
	
	/**
	 * Attribute multi-selection
	 */
	public static List selectMultiAttribute( Shell a_parent, Component a_component, Object a_selection, ISelectionFilter a_filter )
	{
		// Same list as selectAttribute, but the user may pick several; cancel yields an empty
		// list.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectAttribute( a_component, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Attribute") );
		return dialog.showMulti();
	}

	
	/**
	 * Attribute selection
	 */
	public static Attribute selectAttributeRecurse( Shell a_parent, Component a_component, Object a_selection, ISelectionFilter a_filter )
	{
		// The recursive attribute list is the default for AttributeRefDT when the resource holds a
		// Component.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeRecurse( a_component, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Attribute") );
		return (Attribute)dialog.show();
	}
	/**
	 * Select attribute from the model type catalogue, traversing any parents
	 */
	public static Attribute selectAttributeInclParents(
			Shell a_shell,
			Component a_comp,
			Object a_selection,
			ISelectionFilter a_filter )
	{
		// Same title as the other attribute dialogs, but the list also takes attributes from the
		// parents of a_comp.
		ModelTypeSelectionDialog dialog = new ModelTypeSelectionDialog(a_shell,
				a_selection,
				ModelTypeSelectionList.selectAttributeInclParents(a_comp, a_filter),
				IStudioUIPlugin.getString("SelectionDialog.Attribute"));
		return (Attribute) dialog.show();
	}
	
	/**
	 * Column selection
	 */
	public static Column selectColumn( Shell a_parent, Table a_table, Object a_selection, ISelectionFilter a_filter )
	{
		// Columns of a_table; the cast relies on the list holding only columns.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectColumn( a_table, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Column") );
		return (Column)dialog.show();
	}
		
	/**
	 * Component selection
	 */
	public static Component selectComponent( Shell a_parent, 
											 Component a_component, 
											 Object a_selection, 
											 ISelectionFilter a_filter,
											 Object a_modelObject )
	{
		// a_modelObject is passed to the list builder together with the component; select passes
		// either the resource's component or, for a component implementation, the component it
		// refers to.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectComponent( a_component, a_filter, a_modelObject ),
											IStudioUIPlugin.getString("SelectionDialog.Component") );
		return (Component)dialog.show();
	}
	
	/**
	 * Component multi-selection
	 */
	public static List selectMultiComponent( Shell a_parent, 
											 Component a_component, 
											 Object a_selection, 
											 ISelectionFilter a_filter,
											 Object a_modelObject )
	{
		// Multi-selection over the same list as selectComponent; returns an empty list on cancel.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectComponent( a_component, a_filter, a_modelObject ),
											IStudioUIPlugin.getString("SelectionDialog.Component") );
		return dialog.showMulti();
	}
	
	/**
	 * Stand-alone Component selection
	 */
	public static Component selectComponent( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Lists components across the project instead of those tied to a given component and
		// holder.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectComponent( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Component") );
		return (Component)dialog.show();		
	}
	
	/**
	 * Method selection
	 */
	public static Method selectMethod( Shell a_parent, BusinessInterfaceDefinition a_bid, Object a_selection, ISelectionFilter a_filter )
	{
		// Methods of a_bid, shown for single selection.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectMethod( a_bid, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Method") );
		return (Method)dialog.show();
	}
	
	/**
	 * Method multi-selection
	 */
	public static List selectMultiMethod( Shell a_parent, BusinessInterfaceDefinition a_bid, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection counterpart of selectMethod over the same list.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectMethod( a_bid, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Method") );
		return dialog.showMulti();
	}

	/**
	 * Method Argument selection
	 */
	public static MethodArgument selectMethodArgument( Shell a_parent, Method a_method, Object a_selection, ISelectionFilter a_filter )
	{
		// Arguments of a_method, shown for single selection.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectMethodArgument( a_method, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.MethodArgument") );
		return (MethodArgument)dialog.show();		
	}
	
	/**
	 * Method Argument multi-selection
	 */
	public static List selectMultiMethodArgument( Shell a_parent, Method a_method, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection counterpart of selectMethodArgument; returns an empty list on cancel.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectMethodArgument( a_method, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.MethodArgument") );
		return dialog.showMulti();		
	}

	
	/**
	 * Procedure selection
	 */
	public static Procedure selectProcedure( Shell a_parent, Module a_module, Object a_selection, ISelectionFilter a_filter )
	{
		// Procedures of one module only.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectProcedure( a_module, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Procedure") );
		return (Procedure)dialog.show();		
	}
	
	/**
	 * Procedure selection within a project
	 */
	public static Procedure selectProcedure( Shell a_parent, IProject a_project, Object a_selection, ISelectionFilter a_filter )
	{
		// Procedures across the whole project, under the same title as the module-scoped overload.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectProcedure( a_project, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Procedure") );
		return (Procedure)dialog.show();		
	}
	
	
	/**
	 * Procedure Argument selection
	 */
	public static ProcedureArgument selectProcedureArgument( Shell a_parent, Procedure a_procedure, Object a_selection, ISelectionFilter a_filter )
	{
		// Arguments of a_procedure, shown for single selection.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectProcedureArgument( a_procedure, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.ProcedureArgument") );
		return (ProcedureArgument)dialog.show();		
	}

	/**
	 * Attribute Implementation selection
	 */
	public static AttributeImplementation selectAttributeImplementation( Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Every AttributeImplementationRefDT case in select ends here; a null a_compImpl from the
		// association case is passed on to the list builder unchanged.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeImplementation( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.AttributeImplementation") );
		return (AttributeImplementation)dialog.show();		
	}
	
	/**
	 * Attribute Implementation multi-selection
	 */
	public static List selectMultiAttributeImplementation( Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection over the same list as selectAttributeImplementation.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeImplementation( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.AttributeImplementation") );
		return dialog.showMulti();		
	}
	
	/**
	 * Attribute Implementation multi-selection (including parents)
	 */
	public static List selectMultiAttributeImplementationInclParents( Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection whose list also takes attribute implementations from the parents of
		// a_compImpl.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeImplementationInclParents( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.AttributeImplementation") );
		return dialog.showMulti();		
	}

	/**
	 * Attribute Implementation multi-selection (including children)
	 */
	public static List selectMultiAttributeImplementationInclChildren( Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection whose list also takes attribute implementations from the children of
		// a_compImpl.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeImplementationInclChildren( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.AttributeImplementation") );
		return dialog.showMulti();		
	}


	/**
	 * Select attribute for attribute implementation via association
	 */
	public static Attribute selectAttributeViaAssociation( Shell a_shell, AttributeImplementation a_attrImpl, Object a_selection, ISelectionFilter a_filter )
    {
        // The candidates come from the association of a_attrImpl rather than from a component,
        // which is why select uses this when a BII resource holds an attribute implementation.
        ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectAttributeViaAssociation( a_attrImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Attribute") );
		return (Attribute)dialog.show();				
    }

	/**
	 * Relationship implementation selection
	 */
	public static RelationshipImplementation selectRelationshipImplementation( Shell a_shell, ComponentImplementation a_compImpl, Object a_selection, ISelectionFilter a_filter )
	{
		// Relationship implementations of a_compImpl, under the relation-implementation title key.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_shell, 
											a_selection, 
											ModelTypeSelectionList.selectRelationshipImplementation( a_compImpl, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.RelationImplementation") );
		return (RelationshipImplementation)dialog.show();		
	}
	
	/**
	 * Relationship selection
	 */
	public static Relationship selectRelationship( Shell a_parent, Component a_component, Object a_selection, ISelectionFilter a_filter )
	{
		// Relationships of a_component, shown for single selection.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectRelationship( a_component, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Relationship") );
		return (Relationship)dialog.show();				
	}

	/**
	 * Relationship multi-selection
	 */
	public static List selectMultiRelationship( Shell a_parent, Component a_component, Object a_selection, ISelectionFilter a_filter )
	{
		// Multi-selection counterpart of selectRelationship; returns an empty list on cancel.
		ModelTypeSelectionDialog dialog = 
			new ModelTypeSelectionDialog(	a_parent, 
											a_selection, 
											ModelTypeSelectionList.selectRelationship( a_component, a_filter ),
											IStudioUIPlugin.getString("SelectionDialog.Relationship") );
		return dialog.showMulti();				
	}
	
	/**
	 * Procedure selection for a method implementation
	 */
	public static Procedure selectImplementationProcedure(
		Shell a_shell,
		MethodImplementation a_methodImpl,
		Object a_selection,
		ISelectionFilter a_filter )
	{
		// The list is built from the method implementation, as select does when a BII resource
		// holds a ProcedureRefDT reference.
		ModelTypeSelectionDialog dialog = new ModelTypeSelectionDialog(
			a_shell,
			a_selection,
			ModelTypeSelectionList.selectImplementationProcedure( a_methodImpl, a_filter ),
			IStudioUIPlugin.getString("SelectionDialog.Procedure"));
		return (Procedure) dialog.show();
	}
	
}
