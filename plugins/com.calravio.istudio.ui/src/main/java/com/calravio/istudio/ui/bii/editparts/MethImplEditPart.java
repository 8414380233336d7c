/*
 * Draws one method implementation as a collapsible list in the diagram. Its children are the
 * method's argument implementations, and it has one outgoing mapping connection while a procedure
 * is set. Model notifications come in through handleCoreNotification and lead to a refresh of
 * visuals, children or connections, or push a changed processing order down to the matching method
 * implementations of every nested child component. The property lists (editable and read-only
 * attributes and references) change with whether the method is protected, whether an alternative
 * BII is set and what type the container is. The display info is assumed to be a MappingInfo,
 * whose dummy object serves as the connection's model.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.SetAlternativeMethodImplementationCommand;
import com.calravio.istudio.ui.bii.editpolicies.BIIOrderedlayoutEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.GraphicalImportEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.CollapseInfoImpl;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.ListFigure;
import com.calravio.istudio.ui.core.figures.ListHeaderFigure;
import com.calravio.istudio.ui.core.util.RangeSelectEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class MethImplEditPart extends CollapsibleEditPart implements NodeEditPart
{
	/**
	 * Collapse state plus a dummy object owned by one method implementation, which serves as the
	 * model of its mapping connection.
	 */
	public static class MappingInfo extends CollapseInfoImpl
	{
		/**
		 * Created once per MappingInfo, so the same object is returned on every refresh and GEF
		 * can match it to the existing connection edit part.
		 */
		private DummyObject m_connection = DisplaymodelFactory.eINSTANCE.createDummyObject();

		public MappingInfo(MethodImplementation a_methImpl)
		{
			super();
			m_connection.setParent( a_methImpl );
			m_connection.setName("MethodMapping");
			// Starts collapsed, so the argument list stays hidden until the user expands it.
			collapsed = true;
		}

		public DummyObject getConnectionDummyObject()
		{
			return m_connection;
		}
	}

	private static final Image BII = IStudioUIPlugin.getImage("bi_implementation.gif");

	private static final Image METHOD = IStudioUIPlugin.getImage("method.gif");

	/**
	 * Makes sure the header image listener is added only once. It stays true even after the
	 * additional header is removed, because the listener sits on the list header figure and that
	 * figure is not replaced.
	 */
	private boolean m_additionalImageListenerAdded = false;

	public MethImplEditPart(MethodImplementation a_model)
	{
		super(a_model);
	}

	protected ICollapsibleFigure createCollapsibleFigure()
	{
		// Empty name here; refreshVisuals sets the display name.
		return new ListFigure("", 1, false);
	}

	protected void createEditPolicies()
	{
		// allow models to be dropped in editpart
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new GraphicalImportEditPolicy());
		// for visual selection feedback
		installEditPolicy ("Selection Feedback", new ListSelectionEditPolicy());
		// for creating, and editing connections between model
		installEditPolicy (EditPolicy.GRAPHICAL_NODE_ROLE, new MappingEditPolicy());
		// handle deletion of model from parent
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		// for reordering models in the parent model editparts
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new BIIOrderedlayoutEditPolicy());
		installEditPolicy ("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());
		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
		// Renaming is offered only for protected methods, which matches getEditableEAttributes
		// listing the name as editable only in that case.
		if( getMethImplModel().isProtectedMethod() )
			installEditPolicy("DirectEditPolicy", new StudioDirectEditPolicy());
	}

	public IFigure getContentPane()
	{
		return getListFigure().getListContentFigure();
	}

	/**
	 * Gives no children while collapsed or while the header is not collapsable. refreshVisuals
	 * makes the header non-collapsable when an alternative BII is referred, so arguments are
	 * hidden then.
	 */
	protected List getModelChildren()
	{
		List result = new ArrayList();
		CollapseInfo info = (CollapseInfo)getDisplayInfo();

		if( !info.isCollapsed() && getListFigure().getListHeaderFigure().isCollapsable() )
		{
			MethodImplementation model = getMethImplModel();
			result.addAll( model.getMethodArgumentImplementation() );

			if(UICoreUtil.isEditorDataSortedAlphabetic(this)){
				UICoreUtil.sortStringAlpabetic(result,0);
			}
		}
		return result;
	}

	/**
	 * Gives at most one source connection, the MappingInfo dummy object, and only while a
	 * procedure is set. A change to feature 4 rebuilds this list through refreshSourceConnections.
	 */
	protected List getModelSourceConnections()
	{
		List result = new ArrayList(1);
		MethodImplementation model = getMethImplModel();

		if(model.getProcedure() != null)
			result.add( getConnectionDummyObject() );

		return result;
	}

	/**
	 * Connections are anchored at the list header rather than the body, so they stay attached when
	 * the list is collapsed.
	 */
	public ConnectionAnchor getSourceConnectionAnchor (ConnectionEditPart a_connection)
	{
		return (( ListFigure )getFigure()).getListHeaderFigure().getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor (ConnectionEditPart a_connection)
	{
		return (( ListFigure )getFigure()).getListHeaderFigure().getAnchor();
	}

	public ConnectionAnchor getSourceConnectionAnchor (Request a_request)
	{
		return (( ListFigure )getFigure()).getListHeaderFigure().getAnchor();
	}

	/**
	 * Unlike the other three anchor methods, this one gives no anchor for a target request.
	 */
	public ConnectionAnchor getTargetConnectionAnchor (Request a_request)
	{
		return null;
	}

	/**
	 * Documentation and the three hook expressions are always editable. Processing order is added
	 * only when the container is a BusinessInterfaceImplementation, and the name only for
	 * protected methods. Example: a protected method directly inside a BII yields six attributes,
	 * and a non-protected one inside a component yields four.
	 */
	public List getEditableEAttributes()
	{
		List result = new ArrayList();

		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Documentation());

		if(getMethImplModel().eContainer() instanceof BusinessInterfaceImplementation)
		{
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_ProcessingOrder());
		}

		if(getMethImplModel().isProtectedMethod())
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Name());

		result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_BeforeExecuteHookExpression() );
		result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_OnExecuteHookExpression() );
		result.add( BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_AfterExecuteHookExpression() );

		return result;
	}

	/**
	 * Counterpart of getEditableEAttributes: the name appears in exactly one of the two lists
	 * depending on isProtectedMethod.
	 */
	public List getReadOnlyEAttributes()
	{
		// For non-protected methods the name is listed here as read-only.
		if( !getMethImplModel().isProtectedMethod() )
		{
			List result = new ArrayList(1);
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Name());
			return result;
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * The alternative BII reference is always editable. Module and procedure are offered only
	 * while no alternative BII is set.
	 */
	public List getEditableEReferences()
	{
		List result = new ArrayList();

		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_AlternativeBusinessInterfaceImplementation());

		if( getMethImplModel().getAlternativeBusinessInterfaceImplementation() == null )
		{
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_ImplementationModule());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_ImplementationProcedure());
		}

		return result;
	}

	public List getReadOnlyEReferences()
	{
		List result = new ArrayList();

		// Casts the container to ComponentImplementation. It shows the Method reference when the
		// referred definition is of BDE type and the Event reference otherwise.
		if( ((ComponentImplementation)getMethImplModel().eContainer()).getReferredBusinessInterfaceDefinition().getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL )
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Method());
		else
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Event());

		// Same rule as in getEditableEReferences: module and procedure are listed only without an
		// alternative BII.
		if( getMethImplModel().getAlternativeBusinessInterfaceImplementation() == null )
		{
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Module());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodImplementation_Procedure());
		}

		return result;
	}

	/**
	 * For processing order, literals 0 and 1 are always offered and literal 2 only directly inside
	 * a BusinessInterfaceImplementation. Other features use the inherited literals.
	 */
	public List getEnumLiterals(int a_featureId, EEnum a_enum)
	{
		// processing order feature
		if( a_featureId == 8 )
		{
			List result = new ArrayList();
			result.add( a_enum.getEEnumLiteral(0) );
			result.add( a_enum.getEEnumLiteral(1) );
			if( getMethImplModel().eContainer() instanceof BusinessInterfaceImplementation )
				result.add( a_enum.getEEnumLiteral(2) );

			return result;
		}
		return super.getEnumLiterals(a_featureId, a_enum);
	}

	public void handleCoreNotification(Notification a_notification)
	{
		// Features not listed here are left to the superclass, which is called for every
		// notification after the switch.
		switch(a_notification.getFeatureID(MethodImplementation.class))
		{
			// There is no break, so feature 0 also falls into the refreshVisuals case. With
			// alphabetic sorting the parent refreshes first so the sibling order is recomputed.
			case 0:
			{
				if(UICoreUtil.isEditorDataSortedAlphabetic(this)){
					getParent().refresh();
				}
			}
			case 1:
			case 7:
				refreshVisuals();
				break;

			case 13:
				refreshChildren();
				break;

			case 4:
				refreshSourceConnections();
				break;

			// Processing order changed: copy it to the matching method implementations of the
			// child components.
			case 8:
				updateProcessingOrderOnSubcomponents();
				break;
		}

		super.handleCoreNotification(a_notification);
	}

	/**
	 * Sets the name, shows or removes the alternative-BII header, and then picks the font and
	 * tooltip depending on whether a Method is referred.
	 */
	protected void refreshVisuals()
	{
		super.refreshVisuals();

		String name = getMethImplModel().getDisplayName();
		ListFigure figure = ( ListFigure )getFigure();
		figure.setName(name);

		String tooltip = "";

		BusinessInterfaceImplementation alternativeBii = getMethImplModel().getReferredAlternativeBII();

		// Without an alternative BII, the additional header is torn down only if it exists. The
		// header becomes collapsable again and takes back the collapsed state stored in the
		// display info.
		if(alternativeBii == null)
		{
			if( figure.getAdditionalHeaderFigure() != null )
			{
				figure.removeAdditionalHeaderFigure();
				figure.getListHeaderFigure().setCollapsable(true);
				figure.getListHeaderFigure().setAdditionalIcon(null);

				CollapseInfo displayInfo = ((CollapseInfo)getDisplayInfo());
				if( displayInfo != null )
					figure.getListHeaderFigure().setCollapsed(displayInfo.isCollapsed());
			}
		}
		else
		{
			// The additional header is built only once. Its text is still reset at the end of this
			// branch on every refresh, so a renamed alternative BII shows up.
			if( figure.getAdditionalHeaderFigure() == null  )
			{
				figure.addAdditionalHeaderFigure(IStudioUIPlugin.getString("MethImpleditPart.additionalHeader", alternativeBii.getName()));
				figure.setIcon(METHOD);
				figure.getListHeaderFigure().setCollapsable(false);
				figure.getListHeaderFigure().setAdditionalIcon(BII);
				ListHeaderFigure fig = figure.getAdditionalHeaderFigure();
				// The italic font is looked up by the face name of the header's first FontData.
				Font italicFont = JFaceResources.getFontRegistry().getItalic(fig.getFont().getFontData()[0].getName());
				fig.setFont(italicFont);

				// add the mouselistener to the figure
				if( !m_additionalImageListenerAdded )
				figure.getListHeaderFigure().addAdditionalImageMouseListener(new MouseListener(){
					public void mouseDoubleClicked(MouseEvent me)
					{ // nothing to do
					}

					// Looks up the alternative BII at click time instead of at creation time, then
					// opens the editor for the file that holds it if there is one. The event is
					// consumed either way so it goes no further.
					public void mousePressed(MouseEvent me)
					{
						BusinessInterfaceImplementation toBusinessInterfaceImpl = getMethImplModel().getReferredAlternativeBII();
						IFile biiFile = null;
						if (toBusinessInterfaceImpl != null)
						{
							biiFile = (IFile)toBusinessInterfaceImpl.getResource();
							if(biiFile != null)
							{
								UICoreUtil.openEditor(biiFile);
							}
						}
						me.consume();
					}

					public void mouseReleased(MouseEvent me)
					{
					}});
				m_additionalImageListenerAdded = true;
			}
			figure.setAdditionalHeaderText(IStudioUIPlugin.getString("MethImpleditPart.additionalHeader", alternativeBii.getName()));
		}

		// A referred Method gives the normal font and its description as the tooltip. Without one,
		// the method is shown in italics with the protected-method text built from the display
		// name.
		if(getMethImplModel().getReferredMethod() != null)
		{
			Font normalFont = JFaceResources.getFontRegistry().get(figure.getFont().getFontData()[0].getName());
			figure.setFont(normalFont);

			Method method = getMethImplModel().getReferredMethod();
			if(method.getDescription() != null && method.getDescription() != "")
				tooltip = method.getDescription();
		}
		else
		{
			Font italicFont = JFaceResources.getFontRegistry().getItalic(figure.getFont().getFontData()[0].getName());
			figure.setFont(italicFont);
			tooltip = IStudioUIPlugin.getString("MethImpleditPart.protectedMethod", name);
		}

		// A new tooltip label is set on every refresh, and it is empty when the Method has no
		// description.
		figure.setToolTip(new Label(tooltip));
		figure.repaint();
	}


	/**
	 * For feature 7, a BusinessInterfaceImplementation is shown only if its visibility is private
	 * or protected. Every other case is left to the superclass.
	 */
	public boolean showObject(int a_featureID, EModelObject a_object)
	{
		if(a_object instanceof BusinessInterfaceImplementation)
		{
			VisibilityDT visibility = ((BusinessInterfaceImplementation)a_object).getVisibility();
			switch( a_featureID )
			{
				case 7:
					return visibility.equals(VisibilityDT.PRIVATE_LITERAL) || visibility.equals(VisibilityDT.PROTECTED_LITERAL);
			}
		}

		return super.showObject(a_featureID, a_object);
	}

	/**
	 * Text entered for feature 7 is turned into a SetAlternativeMethodImplementationCommand, and
	 * other features use the inherited command.
	 */
	public SetValueCommand getSetValueCommand(String a_text, int a_featureID)
	{
		switch(a_featureID)
		{
			case 7:
				return new SetAlternativeMethodImplementationCommand(a_text);
			default:
				return super.getSetValueCommand(a_text, a_featureID);
		}
	}

	private DummyObject getConnectionDummyObject()
	{
		// Throws ClassCastException if the display info is not a MappingInfo.
		return (( MappingInfo )getDisplayInfo()).getConnectionDummyObject();
	}

	private ListFigure getListFigure()
	{
		return (ListFigure)getFigure();
	}

	private MethodImplementation getMethImplModel()
	{
		return (MethodImplementation)getModel();
	}

	/**
	 * Notification delivery is switched back on right after each set. Edit parts of the child
	 * method implementations therefore get no notification for this change.
	 */
	private void updateProcessingOrderOnSubcomponents()
	{
		ProcessingOrderDT processingOrder = getMethImplModel().getProcessingOrder();

		Iterator childMethodImpls = getChildMethodImpls().iterator();
		while(childMethodImpls.hasNext())
		{
			MethodImplementation methImpl = (MethodImplementation)childMethodImpls.next();

			// turn off the notification, otherwise, the setting will cause a loop on processing updates
			methImpl.eSetDeliver(false);
			methImpl.setProcessingOrder(processingOrder);
			methImpl.eSetDeliver(true);
		}
	}

	/**
	 * Empty when this implementation refers to no Method. Otherwise the inner break keeps at most
	 * one match per descendant component: the first method implementation whose referred Method
	 * equals this one.
	 */
	private List getChildMethodImpls()
	{
		Method thisMethod = getMethImplModel().getReferredMethod();
		if(thisMethod == null)
			return Collections.EMPTY_LIST;

		List result = new ArrayList();
		Iterator childComponentImpls = getChildComponentImpls().iterator();
		while(childComponentImpls.hasNext())
		{
			ComponentImplementation comp = (ComponentImplementation)childComponentImpls.next();
			Iterator methods = comp.getMethodImplementation().iterator();
			while (methods.hasNext()) {
				MethodImplementation methImpl = (MethodImplementation)methods.next();
				if(thisMethod.equals(methImpl.getReferredMethod()))
				{
					result.add(methImpl);
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Collects every component reachable through relationship implementations, starting from this
	 * method's container, which is cast to ComponentImplementation.
	 */
	private List getChildComponentImpls()
	{
		List result = new ArrayList();
		ComponentImplementation thisCompImpl = (ComponentImplementation)getMethImplModel().eContainer();
		addAllChildrenToList(thisCompImpl, result);

		return result;
	}

	/**
	 * Depth-first, each child listed before its own descendants. Example: if A relates to B and C,
	 * and B relates to D, starting from A gives B, D, C.
	 */
	private void addAllChildrenToList(ComponentImplementation a_compImpl, List a_list)
	{
		Iterator it = a_compImpl.getRelationshipImplementation().iterator();
		while(it.hasNext())
		{
			RelationshipImplementation relImpl = (RelationshipImplementation)it.next();
			ComponentImplementation childComponent = relImpl.getComponentImplementation();
			// Relationships without a component implementation are skipped along with their
			// subtree.
			if(childComponent != null)
			{
				// add this child component to the list
				a_list.add(childComponent);

				//do this for the next level down, and so on, and so on...
				addAllChildrenToList(childComponent, a_list);
			}
		}
	}

	/*
	* @see org.eclipse.gef.EditPart#getDragTracker(org.eclipse.gef.Request)
	*/
	public DragTracker getDragTracker(Request request) {
		// Uses a range-select tracker so several list entries can be selected by range.
		return new RangeSelectEditPartsTracker(this);
	}
}
