/*
 * Edit part for a component implementation node. It draws a figure named after the referred
 * component, shows two dummy children for the attribute and method lists, and derives its
 * connections from the model. Source connections are relationship implementations without an
 * aggregated implementation, plus the "in" arrows held in the display info of aggregating
 * relationships and component implementation tables. Target connections are the "out" arrows of
 * diagram relationship implementations that aggregate this model. Core notifications refresh
 * connections, renumber tables or are forwarded to the list edit parts, which are found in the
 * viewer registry by the dummy objects. refreshVisuals places a node still at (0,0) beside its
 * preceding sibling or below its parent relationship.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.GraphicalImportEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.figures.BIDFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;

/**
 * This class serves as edit part class for the component
 * implementation figure.
 *
 */
public class CompImplEditPart extends CollapsibleEditPart implements NodeEditPart
	{
	/**
	 * Dummy child of type "Attribute List"
	 */
	private DummyObject m_attrList;
	/**
	 * Dummy child of type "Method List"
	 */
	private DummyObject m_methList;
	
	/**
	 * Constructor
	 * @param a_model model
	 */
	public CompImplEditPart(ComponentImplementation a_model)
		{
		super(a_model);
		
		// The dummies are created once per edit part, so getModelChildren returns the same
		// instances on every refresh, and these same instances are the registry keys used to find
		// the list edit parts.
		m_attrList = DisplaymodelFactory.eINSTANCE.createDummyObject();
		m_methList = DisplaymodelFactory.eINSTANCE.createDummyObject();
		
		m_attrList.setParent(a_model);
		m_methList.setParent(a_model);
		
		// The names are the only set value that tells the two otherwise identical dummies apart.
		m_attrList.setName("AttributeList");
		m_methList.setName("MethodList");
		}
	
	protected void createEditPolicies()
		{
		// Policies are keyed by role, so a later install under the same role would replace the
		// earlier one.
		installEditPolicy("ContainerEditPolicy", new GraphicalImportEditPolicy());
		installEditPolicy("GraphicalNodeEditPolicy", new MappingEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
		}
	
	protected ICollapsibleFigure createCollapsibleFigure()
		{
		// "?" is shown until refreshVisuals sets the component name.
		BIDFigure fig = new BIDFigure("?");
		fig.setEditableColors("Comp"); 
		return fig;
		}
	
	public IFigure getContentPane()
		{
		return getAnchoredListFigure().getListContentFigure();
		}
	
	protected List getModelChildren()
		{
		List result = new ArrayList();
		
		CollapseInfo info = (CollapseInfo) getDisplayInfo();
		// A collapsed node has no list children, so the attribute and method list edit parts are
		// then absent from the registry.
		if( !info.isCollapsed() )
			{
			result.add(m_attrList);
			result.add(m_methList);
			}
			
		return result;
		}
	
	protected List getModelSourceConnections()
		{
		List result = new ArrayList();
		
		ComponentImplementation ci = getCIModel();
		
		List relationImpls = ci.getRelationshipImplementation();

		Iterator iter = relationImpls.iterator();
		while( iter.hasNext() )
			{
			RelationshipImplementation relationImpl = (RelationshipImplementation) iter.next();
			ComponentImplementation aggCompImpl = relationImpl.getComponentImplementation();
			// A relationship with no aggregated implementation is itself the connection model.
			if (aggCompImpl == null)
				{
				result.add(relationImpl);
				continue;
				}
				
			try
				{
				// Otherwise the relationship's display info must be an AggregationDisplayInfo,
				// whose in arrow is the connection. Any exception, including a failed cast, is
				// logged and only that relationship is skipped.
				AggregationImplEditPart.AggregationDisplayInfo info = (AggregationImplEditPart.AggregationDisplayInfo) getDisplayInfoForModel(relationImpl);
					result.add(info.getInArrow());	
				}
			catch( Exception ex )
				{
				IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5,IStudioUIPlugin.getString("UnExpectedError", ex.getMessage()), ex);
				IStudioUIPlugin.getDefault().getLog().log(error);	
				}
			}
		
		// get compimpltable
		Iterator iter1 = ci.getComponentImplementationTable().iterator();
		while (iter1.hasNext())
			{
					
			ComponentImplementationTable compImplTable = (ComponentImplementationTable) iter1.next();
			try
				{
				CompImplTableEditPart.CompImplTableDisplayInfo info = (CompImplTableEditPart.CompImplTableDisplayInfo) getDisplayInfoForModel(compImplTable);
				// A table without display info adds no arrow.
				if (info != null)
					{
						result.add(info.getInArrow());	
					}
				}
						
			catch( Exception ex )
				{
				IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5,IStudioUIPlugin.getString("UnExpectedError", ex.getMessage()), ex);
				IStudioUIPlugin.getDefault().getLog().log(error);	
				}
			}	
						
		return result;
		}
	
	protected List getModelTargetConnections()
		{
		List result = new ArrayList();
		
		ComponentImplementation ci = getCIModel();
		
		Diagram diagram = BIIUtil.getDiagram(this);
		Iterator diagramIterator = diagram.getContents().iterator();
		while( diagramIterator.hasNext() )
			{
			Object diagramItem = diagramIterator.next();
			if( diagramItem instanceof RelationshipImplementation )
				{
				RelationshipImplementation relImpl = (RelationshipImplementation) diagramItem;
				
				// equals is called on this model, so relationships whose aggregated implementation
				// is null never match.
				if( ci.equals(relImpl.getComponentImplementation()) )
					{
					try
						{
						AggregationImplEditPart.AggregationDisplayInfo info = (AggregationImplEditPart.AggregationDisplayInfo) getDisplayInfoForModel(relImpl);
						result.add(info.getOutArrow());	
						}
					catch( Exception ex )
						{
						IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5,IStudioUIPlugin.getString("UnExpectedError", ex.getMessage()), ex);
						IStudioUIPlugin.getDefault().getLog().log(error);	
						}
					}
				}
			}
			
		return result;
		}

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
		{
		// Every anchor method except the request-based target one returns the figure's single
		// shared anchor.
		return getAnchoredListFigure().getAnchor();
		}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
		{
		return getAnchoredListFigure().getAnchor();
		}

	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
		{
		return getAnchoredListFigure().getAnchor();
		}

	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
		{
		return null;
		}

	public void handleCoreNotification(Notification a_notification)
		{
		// The feature id chooses between forwarding the change to a list child and refreshing
		// connections.
		switch( a_notification.getFeatureID(ComponentImplementation.class) )
			{
			// attribute implementations
			case 6:
				// The list edit part is null while the node is collapsed, so the notification is
				// dropped rather than forwarded.
				AttrImplListEditPart attrImplListEditPart = getAttrImplListEditPart();
				if( attrImplListEditPart != null )
					{
					attrImplListEditPart.handleCoreNotification(a_notification);
					}
				break;
				
			// component implementation tables
			case 5:
				// Adding or removing tables changes the in arrows and the table numbering.
				refreshSourceConnections();
				BIIUtil.renumberCITs(getCIModel());
				break;
				
			// method implementations
			case 8:
				MethImplListEditPart methImplListEditPart = getMethImplListEditPart();
				if( methImplListEditPart != null )
					{
					methImplListEditPart.handleCoreNotification(a_notification);
					}
				break;
				
			// relationship implementations
			case 7:
				// Relationships are read both as sources and, through the diagram scan, as
				// targets, so both sides are refreshed.
				refreshSourceConnections();
				refreshTargetConnections();
				break;
				
			default:
				break;
			}
			
		super.handleCoreNotification(a_notification);
		}

	public void performRequest(Request a_req)
		{
		// An "open" request opens the editor of the resource holding the referred component; other
		// requests go to the superclass.
		if( a_req.getType() == "open" )
			{
			ComponentImplementation ci = (ComponentImplementation) getModel();
			ComponentRefDT  ciRef =  ci.getComponent();
			IFile bidFile = null;
			
			if(ciRef!= null && ciRef.getIdref() != null)
			{
				 // The component's resource is assumed to be an IFile; without a resolved
				 // reference nothing opens.
				 bidFile = (IFile) ciRef.getIdref().getResource();				
			}
			
			if (bidFile != null)
				UICoreUtil.openEditor(bidFile);
			}
		else
			{
			super.performRequest(a_req);
			}
		}

	public List getEditableEAttributes()
		{
		// The filter hook expression, documentation and implementation identifier are the editable
		// properties.
		List result = new ArrayList(3);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_ComponentFilterHookExpression());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_Documentation());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_ImplementationIdentifier());
		return result;
		}

	public List getReadOnlyEReferences()
		{
		List result = new ArrayList(2);
		// The business interface definition and component references are shown but cannot be
		// edited.
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_BusinessInterfaceDefinition());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementation_Component());
		return result;
		}

	protected void refreshVisuals()
		{
		super.refreshVisuals();
		
		// The name falls back to "?" when there is no component reference or it does not resolve.
		String name = "?";
		ListFigure fig = (ListFigure) getFigure();
		ComponentRefDT compRef = getCIModel().getComponent();
		if( compRef != null )
			{
			Component comp = (Component) compRef.getIdref();
			if( comp != null )
				{
				name = comp.getName();
				// A tooltip is set only for a non-empty description; an existing tooltip is not
				// cleared otherwise.
				if(comp.getDescription() != null && !comp.getDescription().isEmpty())
				{
					fig.setToolTip(new Label(comp.getDescription()));
				}
				
				}
			}
		fig.setName(name);
		
		PositionInfo pos = (PositionInfo) getDisplayInfo();
		// A position of exactly (0,0) counts as never placed and triggers automatic placement,
		// which is then stored in the display info.
		if( pos.getXPos() == 0 && pos.getYPos() == 0 )
			{
			LayoutUtil.layoutParents(fig);
						
			// automatic layout
			Point newPosition = calculateFreePosition();
			pos.setXPos(newPosition.x);
			pos.setYPos(newPosition.y);
			}
			
			// Width and height of -1 let the XYLayout use the figure's preferred size.
			fig.getParent().setConstraint(figure,new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));		
				
		// The actual size is stored so that calculateFreePosition of later siblings can read this
		// node's width and height.
		pos.setWidth( fig.getBounds().width );
		pos.setHeight( fig.getBounds().height );		
		}
		
	/**
	 * Example: a predecessor at x=20 with width 150 gives x=245 at its y. Without a predecessor, a
	 * parent relationship at y=40 with height 60 gives y=200 at its x. A model with no container
	 * stays at (10,10).
	 */
	protected Point calculateFreePosition()
		{
		Point result = new Point(10, 10);
		
		ComponentImplementation model = getCIModel();
		if (model.eContainer() != null)
			{
			// The model's container is assumed to be a RelationshipImplementation whose own
			// container is the parent ComponentImplementation.
			RelationshipImplementation parentImpl = (RelationshipImplementation)((RelationshipImplementation)model.eContainer());
			ComponentImplementation parentCompImpl = (ComponentImplementation)((RelationshipImplementation)model.eContainer()).eContainer();
			
			PositionInfo posInfoParent = (PositionInfo)getDisplayInfoForModel(parentImpl);
			ComponentImplementation predecessor = getPredecessorOfCompImpl(model, parentCompImpl);
			if (predecessor != null)
				{
				PositionInfo posInfoPred = (PositionInfo)getDisplayInfoForModel(predecessor);
				result.x = posInfoPred.getXPos() + posInfoPred.getWidth() + 75;
				result.y = posInfoPred.getYPos();
				}
			else 
				{
				result.x = posInfoParent.getXPos();
				result.y = posInfoParent.getYPos() + posInfoParent.getHeight() + 100;
				}
			}
		
		return result;
		}
		
	private ComponentImplementation getPredecessorOfCompImpl(	ComponentImplementation a_model, 
																ComponentImplementation a_parent)
		{
		// Returns the last aggregated implementation before a_model in the parent's relationship
		// order. For relations aggregating X, Y, Z, asking for Z gives Y and asking for X gives
		// null. A model not found also gives null.
		ComponentImplementation predecessor = null;

		List relations = a_parent.getRelationshipImplementation();
		Iterator iter = relations.iterator();
		while (iter.hasNext())
			{
			RelationshipImplementation relation = (RelationshipImplementation) iter.next();
			ComponentImplementation aggregatedCI = relation.getComponentImplementation();
			if (aggregatedCI != null)
				{
				if (aggregatedCI == a_model)
					{
					return predecessor;
					}
				else 
					{
						predecessor = aggregatedCI;
					}
				}
			}
		
		return null;
		}

	private AnchoredListFigure getAnchoredListFigure()
		{
		return (AnchoredListFigure) getFigure();
		}
		
	/**
     * Convenience method
     * @return component implementation model
     */
	private ComponentImplementation getCIModel()
		{
		return (ComponentImplementation) getModel();
		}
	
	/**
     * Convenience method
     * @return attribute implementation list edit part
     */
	private AttrImplListEditPart getAttrImplListEditPart()
	    {
	    // The registry is keyed by model object, so the dummy instance finds its list edit part,
	    // or null when none exists.
	    return (AttrImplListEditPart) getViewer().getEditPartRegistry().get(m_attrList);
	    }
	
	/**
     * Convenience method
     * @return method implementation list edit part
     */
	private MethImplListEditPart getMethImplListEditPart()
	    {
	    return (MethImplListEditPart) getViewer().getEditPartRegistry().get(m_methList);
	    }
	}
