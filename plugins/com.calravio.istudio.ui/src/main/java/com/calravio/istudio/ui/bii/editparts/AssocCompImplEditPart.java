/*
 * Edit part for an AssociatedComponentImplementation placeholder whose parent is a
 * RelationshipImplementation; it shows the implementation the relation points to. The relation
 * implementation is the model of the only target connection, and an extra listener on it drives
 * refreshes by feature ID. Protected relationships are drawn in italics and get a list child.
 * Clicking the header's extra icon opens the referred business interface implementation file.
 * Unplaced boxes are positioned next to the previous association's box, to the right of the source
 * component figure, or at a depth-based default. Property sheet requests are answered through the
 * relation implementation's edit part.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.figures.AssociationComponentFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An associated component implementation is a component that has no representation in the bii model,
 * but does have a relationship implementation.
 *
 */
public class AssocCompImplEditPart extends CollapsibleEditPart implements NodeEditPart
{
    /**
     * Created lazily by getPropertySource, and only once the relation implementation's edit part
     * can be found.
     */
    private IPropertySource m_propertySource;
    /**
     * Images are loaded once per class and shared by all instances.
     */
    private static final Image ASSOCIATION = IStudioUIPlugin.getImage( "association.gif" );
    private static final Image BII = IStudioUIPlugin.getImage( "bi_implementation.gif" );

    /**
     * The one and only attribute list
     */
    private DummyObject m_attrList = DisplaymodelFactory.eINSTANCE.createDummyObject();

    /**
     * Constructor for AssocCompImplEditPart.
     */
    public AssocCompImplEditPart( AssociatedComponentImplementation a_model )
    {
        super(a_model);

        // This dummy is the list child shown for protected relationships.
        m_attrList.setName("ProtectedRelationshipList");
        m_attrList.setParent(a_model);
    }

    /**
     * @see org.eclipse.gef.EditPart#activate()
     */
    public void activate()
    {
        super.activate();
        
        // The placeholder is this part's model, so changes to the relation implementation reach
        // handleCoreNotification only through this extra listener; deactivate removes the listener
        // before super.deactivate.
        getRelationshipImplementation().eAdapters().add( getModelListener() );
    }

    /**
     * @see org.eclipse.gef.EditPart#deactivate()
     */
    public void deactivate()
    {
        getRelationshipImplementation().eAdapters().remove( getModelListener() );
        
        super.deactivate();
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
     */
    protected List getModelChildren()
    {
		// The list child depends only on whether the relationship is protected, not on collapse
		// state, because the header is made non-collapsible.
		List modelChildren = new ArrayList();
		
		if (getRelationshipImplementation().isProtectedRelationship())
			modelChildren.add(m_attrList);
		
		return modelChildren;
    }

    protected ICollapsibleFigure createCollapsibleFigure()
    {
        // Starts with empty texts; refreshVisuals fills in the name and the header text.
        AssociationComponentFigure fig = new AssociationComponentFigure("","");
        fig.setReadOnlyColors("AssoImpl");
        
        ListHeaderFigure listHeaderFigure = fig.getListHeaderFigure();
        listHeaderFigure.setCollapsable(false);
        fig.setIcon( ASSOCIATION );
        listHeaderFigure.setAdditionalIcon( BII );
        listHeaderFigure.addAdditionalImageMouseListener(new MouseListener()
		{
			public void mousePressed( MouseEvent me )
			{
				// When no business interface implementation is referred to, biiFile stays null and
				// is still passed to openEditor.
				RelationshipImplementation relImpl = getRelationshipImplementation();
				BusinessInterfaceImplementation toInterfaceImplementation = relImpl.getReferredToBusinessInterfaceImplementation();
				IFile biiFile = null;
				if (toInterfaceImplementation != null)
					biiFile = (IFile)toInterfaceImplementation.getResource();
				UICoreUtil.openEditor(biiFile);
				// Consuming the press stops it from being handled further by the diagram.
				me.consume();
			}
			
			public void mouseReleased( MouseEvent me ){}
			public void mouseDoubleClicked( MouseEvent me ){}
		});
		
        return fig;
    }

    /**
     * @see org.eclipse.gef.GraphicalEditPart#getContentPane()
     */
    public IFigure getContentPane()
    {
        AssociationComponentFigure associationComponentFigure = (AssociationComponentFigure) getFigure();
        return associationComponentFigure.getListContentFigure();
    }

    private String getRelatedImplementationName()
    {
        // Uses the first name available, in this order: the referred component implementation's
        // display name, the referred business interface implementation's display name, then the
        // value of the "to" component reference, then the "to" interface reference; if none
        // exists, the name is "".
        RelationshipImplementation relImpl = getRelationshipImplementation();
        if (relImpl.getReferredToComponentImplementation() != null)
            return relImpl.getReferredToComponentImplementation().getDisplayName();
        else if (relImpl.getReferredToBusinessInterfaceImplementation() != null)
            return relImpl.getReferredToBusinessInterfaceImplementation().getDisplayName();
        else if (relImpl.getToComponentImplementation() != null)
            return relImpl.getToComponentImplementation().getValue();
        else if (relImpl.getToBusinessInterfaceImplementation() != null)
            return relImpl.getToBusinessInterfaceImplementation().getValue();
        else
            return "";
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        // add an edit policy that handles deletion
        installEditPolicy( "ComponentEditPolicy", new DeleteEditPolicy() );
    }

    protected List getModelTargetConnections()
    {
        // The relation implementation itself is the model of the only target connection, so the
        // connection drawn for that relation ends at this box.
        List result = new ArrayList(1);
        RelationshipImplementation relImpl = getRelationshipImplementation();
        result.add(relImpl);
        return result;
    }

    /**
     * @see com.calravio.istudio.ui.core.editparts.BaseGraphicalEditPart#refreshVisuals()
     */
    protected void refreshVisuals()
    {
        super.refreshVisuals();

        RelationshipImplementation relImpl = getRelationshipImplementation();
        String name = relImpl.getName();
        String desc = null;
        AssociationComponentFigure fig = getAssociationFigure();

		// Non-protected relations use the normal font and the referred relationship's description
		// as tooltip ("" when there is none); protected relations use italics and a resource
		// string built from the name.
		if (!getRelationshipImplementation().isProtectedRelationship())
		{
			// The font is looked up in JFace's registry by the face name of the figure's current
			// font.
			Font normalFont = JFaceResources.getFontRegistry().get( fig.getFont().getFontData()[0].getName() );
			fig.setFont( normalFont );
								
			if ( relImpl.getReferredRelationship() == null)
				desc = "";
			else
			desc = relImpl.getReferredRelationship().getDescription();
		}
		else
		{
			Font italicFont = JFaceResources.getFontRegistry().getItalic( fig.getFont().getFontData()[0].getName() );
			fig.setFont( italicFont );
			
			desc = IStudioUIPlugin.getString( "AssocCompImplEditPart.protectedRelationship", name );
		}

		fig.setName(name);
		fig.setAdditionalHeaderText(IStudioUIPlugin.getString(
				"AssocCompImplEditPart.additionalInfo", getRelatedImplementationName() ));

		// An empty or missing description clears the tooltip, so an earlier one does not remain
		// after the relation changes.
		if( desc != null && !desc.equals("") )
			fig.setToolTip(new Label(desc));
		else
			fig.setToolTip(null);

        PositionInfo pos = (PositionInfo)getDisplayInfo();
		// A stored position of (0,0) means the box was never placed; calculateFreePosition picks a
		// spot, which is then kept in the display info.
		if (pos.getXPos() == 0 && pos.getYPos() == 0)
		{
			Point newPosition = calculateFreePosition();
			pos.setXPos(newPosition.x);
			pos.setYPos(newPosition.y);
		}
		
		// Width and height of -1 make draw2d's XY layout use the figure's preferred size.
		fig.getParent().setConstraint(figure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
		
		// The size is stored so that, for the next association box, calculateFreePosition can
		// place it to the right of this one using this width.
		pos.setWidth(fig.getBounds().width);
		pos.setHeight(fig.getBounds().height);
		
		fig.repaint();
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getSourceConnectionAnchor( ConnectionEditPart a_connection )
    {
        // Source and target connections both attach to the figure's single anchor.
        return getAssociationFigure().getAnchor();
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
     */
    public ConnectionAnchor getTargetConnectionAnchor( ConnectionEditPart a_connection )
    {
        return getAssociationFigure().getAnchor();
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getSourceConnectionAnchor( Request a_request )
    {
        return null;
    }

    /**
     * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
     */
    public ConnectionAnchor getTargetConnectionAnchor( Request a_request )
    {
        return null;
    }

    /**
     * @see com.calravio.istudio.ui.core.editparts.BaseGraphicalEditPart#getPropertySource()
     */
	protected IPropertySource getPropertySource()
	{
		// While no relation edit part is found, the field stays null and the lookup is tried again
		// on the next call.
		if( m_propertySource == null )
		{
			BaseRelationEditPart parentEditPart = findParentEditPart();
			if( parentEditPart != null )
				m_propertySource = new EditPartPropertySource( parentEditPart );
		}
		
		return m_propertySource;
	}

	/**
	 * @return The BaseRelationEditPart that corresponds to the
	 * relationship implementation of this element, or null
	 */
	private BaseRelationEditPart findParentEditPart()
	{
		// The viewer's registry maps models to edit parts, so this gets the part for the relation
		// implementation, not the placeholder.
		Object parentEditPart = getViewer().getEditPartRegistry().get( getRelationshipImplementation() );

		if( parentEditPart instanceof BaseRelationEditPart )
			return (BaseRelationEditPart)parentEditPart;

		return null;
	}

	private AssociationComponentFigure getAssociationFigure()
	{
		return (AssociationComponentFigure)getFigure();
	}
	
	private Point calculateFreePosition()
	{
		// Tries three placements in turn. After a predecessor box at x=200, y=40 with width 150,
		// the new box goes to (425, 40). Without one, if the source figure's top right corner is
		// at (300, 40), the box goes to (320, 56).
		RelationshipImplementation relImpl = getRelationshipImplementation();
		AssociatedComponentImplementation predecessor = getPredecessorOfRelImpl( relImpl );
		if( predecessor != null )
		{
			PositionInfo posInfoPred = (PositionInfo)getDisplayInfoForModel( predecessor );
			return new Point(posInfoPred.getXPos() + posInfoPred.getWidth() + 75, posInfoPred.getYPos());
		}

		BaseRelationEditPart relImplEP = findParentEditPart();

		if(relImplEP != null)
		{
			EditPart compImplEP = relImplEP.getSource();
		
			try
			{
				// Any exception, such as the source not being a CompImplEditPart, is swallowed,
				// and the depth-based fallback below is used instead.
				IFigure fig = ((CompImplEditPart)compImplEP).getFigure();
				LayoutUtil.layoutParents(fig);
				return fig.getBounds().getTopRight().translate(20, 16);
			}
			catch( Exception ex )
			{
			}
		}
		
		// No predecessor was found, use the level of the parent as y position.
		EObject parent = getRelationshipImplementation();
		// The count starts at 1 and goes up once for each non-null ancestor found two container
		// levels up; a null direct container raises the NullPointerException that ends the loop.
		// Example: a relation in a top-level component implementation gives count 1 and the point
		// (150, 50); one more level gives (150, 150).
		int count = 0;
		while (parent != null)
		{
			count++;
			try
			{
				parent = parent.eContainer().eContainer();
			}
			catch (NullPointerException ex)
			{
				break;
			}
		}
		
		return new Point(150, count * 100 - 50);
	}
	
	private RelationshipImplementation getRelationshipImplementation()
	{
		// Both casts assume the model is an AssociatedComponentImplementation whose parent is a
		// RelationshipImplementation.
		return (RelationshipImplementation)((AssociatedComponentImplementation)getModel()).getParent();
	}
	
	/**
	 * Find the relation-implementation that's not a composition that
	 * comes before the specified
	 */
	private AssociatedComponentImplementation getPredecessorOfRelImpl( RelationshipImplementation a_relationImpl )
	{
		// Counts only relations whose referred relationship is missing or has no component, in
		// list order, and maps the last counted one before a_relationImpl to its visible box.
		// Example: for [X(no comp), Y(comp), Z(no comp)] and Z, it returns X's placeholder. The
		// result is null if a_relationImpl is the first counted relation or if X has no box.
		ComponentImplementation parent = (ComponentImplementation)a_relationImpl.eContainer();
		RelationshipImplementation predecessor = null;
		List relations = parent.getRelationshipImplementation();
		for( Iterator iter = relations.iterator(); iter.hasNext(); )
		{
			RelationshipImplementation relationImpl = (RelationshipImplementation)iter.next();
			Relationship rel = relationImpl.getReferredRelationship();
			Component aggrComp = rel == null ? null : rel.getComponent();
			if( aggrComp == null )
			{
				if( relationImpl == a_relationImpl )
					return getVisibleAssocCompImplForAssociation( predecessor );
				predecessor = relationImpl;
			}
		}
		
		return null;
	}
	
	/**
	 * Searches only the direct children of the root contents part and returns the first
	 * placeholder whose parent is the given relation; it returns null for a null relation or when
	 * no such box is shown.
	 */
	private AssociatedComponentImplementation getVisibleAssocCompImplForAssociation( RelationshipImplementation a_association )
	{
		if( a_association != null )
		{
			for( Iterator it = getRoot().getContents().getChildren().iterator(); it.hasNext(); )
			{
				EditPart editpart = (EditPart)it.next();
				if( editpart instanceof AssocCompImplEditPart )
				{
					AssociatedComponentImplementation assocCompImpl = (AssociatedComponentImplementation)editpart.getModel();
					RelationshipImplementation relImpl = (RelationshipImplementation)assocCompImpl.getParent();
					if( relImpl == a_association )
						return assocCompImpl;
				}
			}
		}
		
		return null;
	}
	
	public void handleCoreNotification( Notification a_notification )
	{
		// Only relation implementation notifications are handled here. Feature IDs 0, 4 and 5
		// redraw the box, 1 does a full refresh, and 3 rebuilds the children and forwards the
		// notification to the list part; every notification still reaches the superclass.
		if( a_notification.getNotifier() instanceof RelationshipImplementation )
		{
			switch( a_notification.getFeatureID( RelationshipImplementation.class ) )
			{
				case 0:
				case 4:
				case 5:
					refreshVisuals();
				break;
				case 1:
					refresh();
				break;
				case 3:
					refreshChildren();
					AttrImplListEditPart attrListEditPart = getAttributeListEditPart();
					if (attrListEditPart != null)
						attrListEditPart.handleCoreNotification(a_notification);
				break;
			}
		}
		
		super.handleCoreNotification(a_notification);
	}
	
	/**
	 * Returns the first child of type AttrImplListEditPart, or null when there is none, for
	 * example when the relationship is not protected.
	 */
	private AttrImplListEditPart getAttributeListEditPart()
	{
		for (Iterator it = getChildren().iterator(); it.hasNext();)
		{
			EditPart part = (EditPart)it.next();
			if (part instanceof AttrImplListEditPart)
				return (AttrImplListEditPart)part;
		}
		return null;
	}
}
