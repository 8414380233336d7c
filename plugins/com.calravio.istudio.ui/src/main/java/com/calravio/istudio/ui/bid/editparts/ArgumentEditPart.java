/*
 * Edit part for one method argument, drawn as a ListFigure row indented one step deeper than its
 * parent and labelled with the argument name minus any leading component-name prefix. It tells the
 * property editing which MethodArgument features are editable or read-only, picking the reference
 * features by the argument's type, and it narrows the scope choices offered for the argument.
 * Model notifications keep the argument's stored component or attribute reference text in step
 * with renames, and refresh the parent when sorting or list order is affected. When an argument's
 * scope becomes a return, the argument is moved to the end of the method's argument list. Drags
 * use a range-select tracker with a hand cursor the part owns until it is deactivated.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;

public class ArgumentEditPart extends BaseEditPart
{

    /**
     * Created lazily by getDragTracker and shared by every tracker it returns; deactivate disposes
     * it and sets it back to null.
     */
    private Cursor m_cursor;

    /**
     * Icon names are resolved through IStudioUIPlugin.getImage each time a figure is created.
     */
    private static final String ARG = "argument.gif";

    private static final String MINUS = "attribute_complex_minus.gif";
    private static final String PLUS = "attribute_complex_plus.gif";

    public ArgumentEditPart( EObject a_model )
    {
        super( a_model );
    }

    /**
     * Creates the figure that is used to represent this part.
     * 
     * @return the newly created figure.
     */
    protected IFigure createFigure()
    {
        ListFigure parentAttributeFigure = null;
        int parentIndents = 0;
        // The parent's figure must be a ListFigure; the argument row goes one indent deeper, for
        // example 3 under a parent at 2.
        parentAttributeFigure = (ListFigure) ((BaseEditPart) getParent()).getFigure();
        parentIndents = parentAttributeFigure.getNrIndents();


        ListFigure figure = new ListFigure( getName(), parentIndents + 1, false);
         
        figure.setMinusIcon( IStudioUIPlugin.getImage( MINUS ) );
        figure.setPlusIcon( IStudioUIPlugin.getImage( PLUS ) );
        figure.setIcon( IStudioUIPlugin.getImage( ARG ) );
        return figure;
        
        
    }

    /**
     * Add editpolicies
     */
    protected void createEditPolicies()
    {
        // Direct editing, deletion, moves, generic drops and property-reference linking are
        // registered by role; the base class's createEditPolicies is not called, so these five are
        // the only policies installed here.
        installEditPolicy( EditPolicy.DIRECT_EDIT_ROLE,
                new StudioDirectEditPolicy() ); 
        installEditPolicy( "ComponentEditPolicy", new DeletePartEditPolicy() ); 
        installEditPolicy("LayoutEditPolicy", new MoveAddPartEditPolicy());        
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
        installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
    }

    /**
     * @return the argument name
     */
    protected String getName()
    {
        MethodArgument argument = getArgument();
        String name = argument.getName();
        Component component = argument.getReferredComponent();

        // get rid of component name prefix
        if ( component != null && name.startsWith( component.getName() + "_" ) )
        {
            // The prefix is removed only when it is followed by an underscore: component Order
            // with name Order_id gives id, while Orderid stays unchanged. When no component is
            // referred to, the name is left untouched.
            name = name.substring( component.getName().length() + 1 );
        }

        return name;
    }

    /**
     * @return the model as argument
     */
    private MethodArgument getArgument()
    {
        return (MethodArgument) getModel();
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
     */
    protected void refreshVisuals()
    {

        ListFigure listFigure = (ListFigure) getFigure();
        listFigure.setName( getName() );

        // The argument's container must be a Method. For a default method the font is swapped for
        // the registry font keyed by the current font's face name.
        if ( BIDUtil.methodIsDefaultMethod( ( (Method) getArgument()
                .eContainer() ).getName() ) )
        {

            Font normalFont = JFaceResources.getFontRegistry().get(
            		listFigure.getFont().getFontData()[0].getName() );
            listFigure.setFont(normalFont);
        }

    }

    /**
     * Handles model changes
     * 
     * @param a_notification
     *            refers to the model change notification
     */
    public void handleCoreNotification( Notification a_notification )
    {

        // Notifications whose notifier is a Component or an Attribute are handled here, in
        // addition to the argument's own changes handled below.
        if ( a_notification.getNotifier() instanceof Component )
        {
            switch ( a_notification.getFeatureID( Attribute.class ) )
            {

                case 0:
                    /*
                     * Update the RefEntity in the MethodArgument that
                     * points to the Component that has a name change. All RefEntity
                     * objects will be subclass of ComponentRefDT AttributeRefDT etc.
                     */
                    ComponentRefDT componentRef = getArgument().getComponent();
                    componentRef.setValue( (String) a_notification.getNewStringValue() );

                    // When the editor sorts alphabetically, the parent is refreshed so the renamed
                    // row can move to its new place among its siblings; the row's own label is
                    // then redrawn.
                    if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                    break;
            }

        }
        if ( a_notification.getNotifier() instanceof Attribute )
        {
            switch ( a_notification.getFeatureID( Attribute.class ) )
            {

                case 0:
                    /*
                     * Update the RefEntity in the MethodArgument that
                     * points to the Attribute that has a name change. All RefEntity
                     * objects will be subclass of ComponentRefDT AttributeRefDT etc.
                     */

                    AttributeRefDT attributeRef = getArgument().getAttribute();
                    attributeRef.setValue( (String) a_notification
                            .getNewStringValue() );

                    // Same order as for a component rename: the parent re-sorts first when sorting
                    // is on, then this row is relabelled.
                    if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
                    {
                        getParent().refresh();
                    }
                    refreshVisuals();
                    break;
            }

        }

        // This switch runs for every notification, whatever its notifier, with the feature ID
        // resolved against MethodArgument.
        switch ( a_notification.getFeatureID( MethodArgument.class ) )
        {

            // Feature 0 gets the same treatment as the reference renames above: the parent
            // re-sorts when sorting is on, then this row is relabelled.
            case 0:

                if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
                {
                    getParent().refresh();
                }
                refreshVisuals();
                break;

            case 5:

                /*
                 * If changing to a Return then move to end of list
                 */
                if ( a_notification.getOldValue() == ScopeDT.RETURN_LITERAL
                        || a_notification.getNewValue() == ScopeDT.RETURN_LITERAL )
                {
                    // Moving to index size-1 puts the argument last; in a list of 4 it goes to
                    // index 3. A change away from return does not move the argument, but the
                    // parent is refreshed either way so the rows follow the model order.
                    Method method = (Method) getArgument().eContainer();
                    if ( a_notification.getNewValue() == ScopeDT.RETURN_LITERAL )
                    {
                        method
                                .getMethodArgument()
                                .move(
                                        method.getMethodArgument().size() - 1,
                                        getModel() );
                    }
                    getParent().refresh();
                }
                break;

            case 10:
                // Feature 10 changes need only the parent to rebuild its rows.
                getParent().refresh();

                break;
        }

        super.handleCoreNotification( a_notification );

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getEditableEAttributes()
     */
    public List getEditableEAttributes()
    {
        List result = new ArrayList();
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_Description() );
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_IsMandatory() );
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_Name() );
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_Scope() );
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_Documentation() );
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_DefaultValue() );
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getReadOnlyEAttributes()
     */
    public List getReadOnlyEAttributes()
    {
        List result = new ArrayList();
        // Type is shown but not editable here; it decides which references getEditableEReferences
        // and getReadOnlyEReferences list.
        result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                .getMethodArgument_Type() );
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getEditableEReferences()
     */
    public List getEditableEReferences()
    {
        List result = new ArrayList();
        // Datatype is editable unless the argument is of ATTRIBUTE type; in that case
        // getReadOnlyEReferences lists it as read-only instead.
        if ( getArgument().getType() != ArgumentTypeDT.ATTRIBUTE_LITERAL )
        {
            result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                    .getMethodArgument_Datatype() );
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editparts.EditPartExtension#getReadOnlyEReferences()
     */
    public List getReadOnlyEReferences()
    {
        List result = new ArrayList();
        // By type: CONTROLLING_ATTRIBUTE yields an empty list, ATTRIBUTE yields component,
        // attribute and datatype, and every other type yields component alone.
        if ( getArgument().getType() != ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL )
        {
            result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                    .getMethodArgument_Component() );
        }
        if ( getArgument().getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL )
        {
            result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                    .getMethodArgument_Attribute() );
            result.add( BusinessinterfacedefinitionPackage.eINSTANCE
                    .getMethodArgument_Datatype() );
        }
        return result;
    }

    /**
     * Returns the tracker for providing support for drag selection.
     * 
     * @see org.eclipse.gef.EditPart#getDragTracker(Request)
     */
    public DragTracker getDragTracker( Request a_request )
    {
        DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(
                this );

        // Same lazily created, shared cursor scheme as in ArgumentComponentEditPart; deactivate
        // disposes it.
        if ( m_cursor == null )
        {
            m_cursor = new Cursor( null, SWT.CURSOR_HAND );
        }

        tracker.setDefaultCursor( m_cursor );
        return tracker;
    }

    public void deactivate()
    {
        if ( m_cursor != null )
        {
            m_cursor.dispose();
            m_cursor = null;
        }

        super.deactivate();
    }

    @Override
    public List getEnumLiterals( int featureId, EEnum values )
    {
        
        // For feature 5 the choices are built by literal index instead of taken from the whole
        // enum. Literals 1, 4 and 2 are always offered, in that order. ATTRIBUTE-typed arguments
        // also get literal 5 under the condition below, followed by literal 0. The ATTRIBUTE
        // branch casts the parent to ArgumentComponentEditPart to find the method.
        if (featureId == 5)
        {
            List literals = new ArrayList();
            MethodArgument argument =getArgument();
            literals.add(values.getEEnumLiteral(1));
            literals.add(values.getEEnumLiteral(4));
            literals.add(values.getEEnumLiteral(2));
         
            
            if (argument.getType().getValue() == ArgumentTypeDT.ATTRIBUTE)
            {
                MethodArgument returnArgument = BIDUtil
                        .findMethodReturnArgument(((ArgumentComponentEditPart)getParent())
                                .getMethod());
                // An argument that is itself the method's return argument keeps literal 5 among
                // its choices. Any other argument is offered it only while
                // findMethodReturnArgument finds no return argument in the method.
                if (returnArgument == null || returnArgument == getModel())
                {
                    literals.add(values.getEEnumLiteral(5));
                }
                literals.add(values.getEEnumLiteral(0));
            }
            return literals;
        }
        
        return super.getEnumLiterals(featureId, values);
    }

    @Override
    public boolean showObject( int a_featureID, EModelObject a_object )
    {
        // Reference choices are filtered: non-simple attributes and complex datatypes are never
        // offered, and all other objects are decided by the base class.
        if (a_object instanceof Attribute && !((Attribute)a_object).isSimple())
        {
            return false;
        }
        if (a_object instanceof Datatype)
        {
            if (((Datatype)a_object).getType() == DatatypeTypeDT.COMPLEX_LITERAL)
                 
            {
                return false;
            }
        }
        return super.showObject( a_featureID, a_object );
    }
    
    
    
}
