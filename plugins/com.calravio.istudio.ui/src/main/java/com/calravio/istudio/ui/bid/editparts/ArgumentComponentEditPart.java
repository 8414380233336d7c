/*
 * Edit part for a collapsible group row that stands for a MethodArgumentComponent inside a
 * method's argument list. Its figure is a ListFigure indented one step deeper than the parent's
 * and labelled with the referred component's name. Its children are the model's children, hidden
 * while the group is collapsed and optionally sorted. Drags use a range-select tracker with a hand
 * cursor that the part owns until it is deactivated. Method and MethodArgument notifications
 * trigger child and ancestor refreshes before the base class handles them.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.editpolicies.DeletePartEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.GraphicalAddEditPolicy;
import com.calravio.istudio.ui.bid.editpolicies.MoveAddPartEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

public class ArgumentComponentEditPart extends CollapsibleEditPart
{

    /**
     * Expand and collapse icons are loaded once, when the class is initialised, and shared by
     * every instance.
     */
    private static final Image MINUS = IStudioUIPlugin.getImage( "argument_component_group_minus.gif" );
    private static final Image PLUS = IStudioUIPlugin.getImage( "argument_component_group_plus.gif" );

    private Cursor m_cursor;
    /**
     * getName reads this stored reference rather than asking the model again, so the label follows
     * the component's own name but not a later change of which component the model refers to.
     */
    private Component m_component;

    public ArgumentComponentEditPart( MethodArgumentComponent a_model )
    {
        super( a_model );
        // cache the referred component at construction time
        m_component = a_model.getReferredComponent();
    }

    @Override
    protected ICollapsibleFigure createCollapsibleFigure()
    {
        ListFigure groupFigure = null;
        ListFigure parentListFigure = null;
        int parentIndents = 0;
        // The parent's figure must be a ListFigure; with a parent at 2 indents this group is drawn
        // at 3.
        parentListFigure = (ListFigure) ((BaseEditPart) getParent())
                .getFigure();
        parentIndents = parentListFigure.getNrIndents();
        groupFigure = new ListFigure( getName(), parentIndents + 1, false );

        groupFigure.setMinusIcon( MINUS );
        groupFigure.setPlusIcon( PLUS );

        return groupFigure;
    }

    protected void createEditPolicies()
    {
        // Policies are registered under string role keys, and the base class's createEditPolicies
        // is not called, so these four are the only policies installed here.
        installEditPolicy( "ContainerEditPolicy", new GraphicalAddEditPolicy() ); 
        installEditPolicy( "ComponentEditPolicy", new DeletePartEditPolicy() ); 
        installEditPolicy("LayoutEditPolicy", new MoveAddPartEditPolicy());
        
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
    }

    @Override
    protected String getName()
    {
    	return m_component.getName();
    }

    public Method getMethod()
    {
        EditPart part;
        // The loop has no other exit, so a MethodEditPart must sit somewhere above this part; the
        // nearest one found is used.
        for ( part = getParent(); !( part instanceof MethodEditPart ); part = part
                .getParent() )
        {
        }

        return (Method) part.getModel();
    }

    protected MethodArgumentComponent getModelObject()
    {
        return (MethodArgumentComponent) getModel();
    }

    public DragTracker getDragTracker( Request a_request )
    {
        DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(
                this );

        // One cursor is created lazily and reused for every tracker this part hands out;
        // deactivate disposes it and clears the field, so a drag after reactivation creates a
        // fresh one.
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
    protected void refreshVisuals()
    {
        super.refreshVisuals();

        ListFigure listFigure = (ListFigure) getFigure();
        listFigure.setName( getName() );
        // For a default method, the figure's font is replaced by the registry font keyed by the
        // face name of the figure's current font.
        if ( BIDUtil.methodIsDefaultMethod( getMethod().getName() ) )
        {

            Font normalFont = JFaceResources.getFontRegistry().get(
                    listFigure.getFont().getFontData()[0].getName() );
            listFigure.setFont( normalFont );
        }

    }

    @Override
    protected List getModelChildren()
    {
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();
        // While the group is collapsed no model children are reported, so no child edit parts or
        // figures exist for it.
        if ( !collapseInfo.isCollapsed() )
        {

            // Sorted mode lists MethodArgument children first, then everything else, each set
            // sorted on its own: children Z-arg, B-group, A-arg come out as A-arg, Z-arg, B-group.
            if ( UICoreUtil.isEditorDataSortedAlphabetic( this ) )
            {
                List children = new ArrayList();
                List otherChildren = new ArrayList();
                for ( Iterator iter = getModelObject().getChildren().iterator(); iter
                        .hasNext(); )
                {
                    EModelObject child = (EModelObject) iter.next();
                    if ( child instanceof MethodArgument )
                    {
                        children.add( child );
                    }
                    else
                    {
                        otherChildren.add( child );
                    }
                }
                UICoreUtil.sortStringAlpabetic( children, 0 );
                UICoreUtil.sortModelObjectAlpabetic( otherChildren, 1, 0 );
                children.addAll( otherChildren );
                return children;
            }

            // Unsorted, the model's own child list is returned as is, in model order.
            return getModelObject().getChildren();
        }
        return Collections.EMPTY_LIST;
    }

    public IFigure getContentPane()
    {
        ListFigure listFigure = (ListFigure) getFigure();
        // Child figures go into the list's content figure, not into the group figure itself.
        return listFigure.getListContentFigure();
    }

    public void handleCoreNotification( Notification a_notification )
    {
        if ( a_notification.getNotifier() instanceof Method )
        {

            switch ( a_notification.getFeatureID( Method.class ) )
            {
                // After the children are refreshed and deCollapseIfNeeded has run, the loop
                // refreshes this part and then each ancestor in turn, stopping at the root, whose
                // parent is null.
                case 6:
                {
                    refreshChildren();
                    deCollapseIfNeeded( a_notification );
                    EditPart parent = this;
                    while ( parent != null )
                    {
                        parent.refresh();
                        parent = parent.getParent();
                    }
                }
                    break;
            }
        }

        else if ( a_notification.getNotifier() instanceof MethodArgument )
        {
            switch ( a_notification.getFeatureID( MethodArgument.class ) )
            {
                // For a MethodArgument notifier, feature 9 needs only this group refreshed, not
                // its ancestors.
                case 9:
                {
                    refresh();

                }
                    break;
            }

        }
        // Reached for every notification, including ones no case above matched.
        super.handleCoreNotification( a_notification );
    }

    protected IPropertySource getPropertySource() 
    {
    	return super.getPropertySource();
    }
    
}
