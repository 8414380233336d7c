/*
 * Shows one MethodArgumentImplementation as a single list entry, acts as a GEF node for mapping
 * connections, and tells the property editing code which features may be edited and which
 * datatypes to offer. A source connection is represented by a DummyObject owned by the edit part's
 * display info, which must be a MappingInfo. refreshVisuals picks the font, tooltip and name from
 * the model. handleCoreNotification reruns it, refreshes the parent or rebuilds source connections
 * depending on the changed feature. A hand cursor is created lazily in getDragTracker and must be
 * released through deactivate.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.DisplayInfoImpl;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;

/**
 * edit part for a MethodArgumentImplementation
 */

public class MethArgImplEditPart extends BaseEditPart implements NodeEditPart {

	/**
	 * Created on the first drag-tracker request and shared by later trackers. It is disposed and
	 * cleared in deactivate, so a reactivated edit part creates a fresh one.
	 */
	private Cursor m_cursor;

	/**
	 * a DisplayInfo that is used to indicate a connection from this method argument implementation
	 * 
	 */
	static public class MappingInfo extends DisplayInfoImpl {
		/**
		 * Each MappingInfo creates exactly one DummyObject. getModelSourceConnections returns that
		 * same instance every time, so GEF sees a stable connection model and keeps the existing
		 * connection edit part instead of rebuilding it.
		 */
		private DummyObject m_connection = DisplaymodelFactory.eINSTANCE.createDummyObject();

		public MappingInfo(MethodArgumentImplementation a_methArgImpl) {
			// The dummy's parent is the argument implementation itself, which links the connection
			// model back to its source entry.
			m_connection.setParent(a_methArgImpl);
			m_connection.setName("MethodArgumentMapping");//$NON-NLS-1$
		}

		public DummyObject getConnectionDummyObject() {
			return m_connection;
		}
	}

	/**
	 * creates a new method argument implementation edit part for <code>a_model</code>
	 * 
	 * @param a_model model of this edit part must be a MethodArgumentImplementation
	 */
	public MethArgImplEditPart(MethodArgumentImplementation a_model) {
		super(a_model);
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.AbstractBaseEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// The entry text is overwritten by refreshVisuals once the model is read.
		return new ListEntryFigure("?", 2);//$NON-NLS-1$
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		// The graphical node role handles mapping connection requests, and the component role
		// handles delete requests.
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new MappingEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonResizableEditPolicy());
		installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy()); //$NON-NLS-1$
		installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy()); //$NON-NLS-1$
		
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification) {
		// Feature 0 refreshes the whole parent while alphabetic sorting is on, so the entry's
		// position in the sorted list is recomputed before the entry is redrawn. Feature 1 only
		// redraws, and feature 3 rebuilds the source connection list.
		switch (a_notification.getFeatureID(MethodArgumentImplementation.class)) {
			case 0:
				if(UICoreUtil.isEditorDataSortedAlphabetic(this)){
					getParent().refresh();
				}
				refreshVisuals();
				break;

			case 1:
				refreshVisuals();
				break;

			case 3:
				refreshSourceConnections();
				break;

			default:
		}

		super.handleCoreNotification(a_notification);
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.AbstractBaseEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		MethodArgumentImplementation model = getMethArgImplModel();
		
		String name = model.getDisplayName();
		ListEntryFigure fig = getListEntryFigure();

		// Entries without a referred method argument use the italic variant of the current font's
		// face and get a tooltip built from the display name. Fonts come from the JFace font
		// registry, which owns them, so nothing is disposed here.
		if (model.getReferredMethodArgument() == null) {
			Font italicFont = JFaceResources.getFontRegistry().getItalic(fig.getFont().getFontData()[0].getName());
			fig.setFont(italicFont);
			fig.setToolTip(new Label(IStudioUIPlugin.getString("MethodArgImpl.notRelatedAttribute", name)));//$NON-NLS-1$ 
		} else {
			Font normalFont = JFaceResources.getFontRegistry().get(fig.getFont().getFontData()[0].getName());
			fig.setFont(normalFont);
			if (model.getMethodArgument() != null) {
				MethodArgument methodArg = model.getMethodArgument().getIdref();
				
				// A tooltip from the method argument's description is set only when that
				// description is non-empty. Otherwise any earlier tooltip stays in place.
				if (methodArg != null && methodArg.getDescription() != null && !methodArg.getDescription().isEmpty()){
				     figure.setToolTip(new Label(methodArg.getDescription()));
				}
			}
		
		}

		// The name is set in both branches and then repainted, so font and text changes show at
		// once.
		fig.setName(name);

		fig.repaint();
	}

	/**
	 * @see com.calravio.istudio.ui.core.editparts.LateralConnectionEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		// There is at most one source connection: the shared dummy object, present only while a
		// procedure argument is set. An empty list makes GEF remove an existing connection.
		List result = new ArrayList(1);
		MethodArgumentImplementation model = getMethArgImplModel();
		
		if (model.getProcedureArgument() != null) {
			result.add(getConnectionDummyObject());
		}
		return result;
	}

	/**
	 * returns the sourceConnectionAnchor for this edit part
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection) {

		// All connection ends and new-connection feedback use the same single anchor of the list
		// entry figure.
		return getListEntryFigure().getAnchor();

		
	}

	/**
	 * returns the targetConnectionAnchor for this edit part
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection) {
		return getListEntryFigure().getAnchor();
	}

	/**
	 * returns the connection anchor to be used for this editpart, if a new connection is created
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request a_request) {
		return getListEntryFigure().getAnchor();

	}

	/**
	 * does nothing - {@link #getSourceConnectionAnchor(Request)} is used for this.
	 * 
	 * only provides an implementation for {@link NodeEditPart}
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request a_request) {

		// Returning null means this entry supplies no target anchor while a new connection is
		// being created.
		return null;
	}

	


	/**
	 * helper method: returns all EAttributes that are editable for this model
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEAttributes()
	 */
	public java.util.List getEditableEAttributes() {
		// Documentation is always editable. Mandatory, default value and scope are added only when
		// an attribute implementation exists, so without one the result is just [Documentation].
		List result = new ArrayList();
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_Documentation());
		if(getMethArgImplModel().getAttributeImplementation()==null){
			return result;
		}
		
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_IsMandatory());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_DefaultValue());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_Scope());
		
		return result;
	}

	/**
	 * helper method: returns all editable EReferences for this model - see {@link #showObject(int, EModelObject)}.
	 * 
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEReferences()
	 */
	public java.util.List getEditableEReferences() {
		List result = new ArrayList(1);
		// Only the datatype reference can be changed; the datatypes offered for it are filtered in
		// showObject.
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_Datatype());
		return result;
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEReferences()
	 */
	public List getReadOnlyEReferences() {
		List result = new ArrayList(3);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_AttributeImplementation());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_MethodArgument());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getMethodArgumentImplementation_ProcedureArgument());
		return result;
	}
	
	/**
	 * returns the literals for the feature with id 6 in a fixed order
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEnumLiterals()
	 */
	public List getEnumLiterals(int featureId, EEnum values) {
		// For feature 6 the literals are returned in index order 1, 4, 2, 5, 0 instead of
		// declaration order. Any other feature uses the base implementation.
		if ( featureId == 6 ) {
			List literals = new ArrayList();
			literals.add(values.getEEnumLiteral(1));
			literals.add(values.getEEnumLiteral(4));
			literals.add(values.getEEnumLiteral(2));
			literals.add(values.getEEnumLiteral(5));
			literals.add(values.getEEnumLiteral(0));
			return literals;
		}
		else { 
			return super.getEnumLiterals(featureId, values);
		}
	}
	
	/**
	 * returns the figure for this edit part casted as ListEntryFigure
	 * 
	 * @return the figure for this edit part casted as ListEntryFigure
	 */
	private ListEntryFigure  getListEntryFigure() {
		return (ListEntryFigure) getFigure();
	}

	private MethodArgumentImplementation getMethArgImplModel() {
		return (MethodArgumentImplementation) getModel();
	}

	/**
	 * returns a DummyObject that represents/is a possible target for a connection from this edit part
	 * 
	 * @return a DummyObject that represents/is a possible target for a connection from this edit part
	 */
	private DummyObject getConnectionDummyObject() {
		// Assumes the display info is a MappingInfo; any other display info throws
		// ClassCastException.
		return ((MappingInfo) getDisplayInfo()).getConnectionDummyObject();
	}
	
	/**
	 * Filters the datatypes offered for selection. The attribute is taken from the referred
	 * attribute implementation first, falling back to the referred method argument's attribute.
	 * For a qualifier attribute, datatypes with children, translatable datatypes and repeatable
	 * datatypes are hidden. Complex datatypes are hidden for every argument. All other objects go
	 * to the base check.
	 */
	public boolean showObject(int a_featureID, EModelObject a_object) {
		if(a_object instanceof Datatype) {
			Attribute referedAttr = null;
			
			Datatype dType = (Datatype)a_object;
			
			if (getMethArgImplModel().getReferredAttributeImplementation() != null) {
				referedAttr = getMethArgImplModel().getReferredAttributeImplementation().getReferredAttribute();
			}
			if (referedAttr == null && getMethArgImplModel().getReferredMethodArgument() != null) {
				referedAttr = getMethArgImplModel().getReferredMethodArgument().getReferredAttribute();
			}
			
			if(referedAttr != null && referedAttr.isQualifier()) {
				if (dType.hasChildren()) {
					return false;
				}
				else if (dType.isIsTranslatable() || dType.isRepeatable()) {
					return false;
				}
			}
			
			if (((Datatype)a_object).getType() == DatatypeTypeDT.COMPLEX_LITERAL) {
				return false;
			}
		}
		return super.showObject(a_featureID, a_object);
	}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.GraphicalEditPart#getDragTracker(org.eclipse.gef.Request)
	 */
	public DragTracker getDragTracker(Request a_request) {
		// A new tracker is built for each request, but all of them share the cached hand cursor.
		DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
		if(m_cursor == null){
			m_cursor = new Cursor(null,SWT.CURSOR_HAND);
		}
		tracker.setDefaultCursor(m_cursor);
		return tracker;
	}
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#deactivate()
	 */
	public void deactivate() {
		// The cursor is released before base deactivation, and the field is cleared so a later
		// getDragTracker call creates a new one.
		if(m_cursor != null){
			m_cursor.dispose();
			m_cursor = null;
		}
		super.deactivate();
	}

	
}
