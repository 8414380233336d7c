/*
 * Maps each model object of an interface diagram to its edit part. Most cases go by runtime type,
 * placeholder DummyObjects by name, relationships by kind and attributes by their group flag. An
 * unknown model type is logged and yields null. Any part that provides help context gets ids built
 * from its model through HelpIdHelper.
 */
package com.calravio.istudio.ui.bid.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class BIDEditPartFactory implements EditPartFactory {

	/**
	 * Created on the first call to getInstance and reused after that.
	 */
	private static BIDEditPartFactory FACTORY = null;
	 
	public static final BIDEditPartFactory getInstance() {
		if (FACTORY == null) {
			FACTORY = new BIDEditPartFactory();
		}
		return FACTORY;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(org.eclipse.gef.EditPart,
	 *      java.lang.Object)
	 */
	public EditPart createEditPart(EditPart context, final Object model) {
		EditPart part = null;
		DiagramEditPart diagramEditPart = null;

		// Checks run in order, so an interface is matched here before the Component test below.
		if (model instanceof Diagram) {
			part = new BIDDiagramEditPart((Diagram) model);
		} else if (model instanceof BusinessInterfaceDefinition) {
			// An interface with no diagram context gets no part, and null is returned.
			diagramEditPart = (DiagramEditPart) context;
			if (diagramEditPart != null) {
				part = new BIDEditPart((BusinessInterfaceDefinition) model);
			}
		}else if (model instanceof Component){
			part = new ComponentEditPart((Component)model);
		} else if (model instanceof Attribute) {
			Attribute attr = (Attribute) model;
			// A group attribute and a plain attribute get different edit parts.
			if (attr.isGroup()) {
				part = new AttributeGroupEditPart(attr);
			} else {
				part = new AttributeEditPart(attr);
			}
		} else if (model instanceof Method){
			part = new MethodEditPart((Method)model);
		} else if (model instanceof MethodArgument){
			MethodArgument argument = (MethodArgument)model;
			part = new ArgumentEditPart(argument);
		} else if (model instanceof MethodArgumentComponent){
			part = new ArgumentComponentEditPart((MethodArgumentComponent)model);
		} else if (model instanceof Event){
			part = new EventEditPart((Event)model);
		} else if (model instanceof DummyObject) {
			// Names must match those set in the BIDEditPart constructor; true marks the standard
			// method list and false the specific one, and an unknown name leaves the part null
			// without logging.
			String name = ((DummyObject) model).getName();
			if (name.equals("AttributeList")
					|| name.equals("AssociationAttributeList")) {
				part = new AttributeListEditPart((DummyObject) model);
			} else if (name.equals("StandardMethodList")) {
				part = new MethodListEditPart((DummyObject) model,true);
			} else if (name.equals("SpecificMethodList")) {
				part = new MethodListEditPart((DummyObject) model,false);		
			} else if (name.equals("EventList")) {
				part = new EventListEditPart((DummyObject) model);
			} else if (name.equals("InArrow") || name.equals("OutArrow")) {
				// for visualizing an association
				part = new AssociationRelEditPart((DummyObject) model, true);
			} else if (name.equals("MappingArrow")) {
				// mapping arrow - mapping of a component to an business interface
				part = new AssociationRelEditPart((DummyObject) model, false);
			}else if (name.equals("ComponentAnchor")) {
				// component anchor - component on the edge of a BID
				part = new ComponentAnchorEditPart((DummyObject) model);
			}
		} else if (model instanceof Relationship) {
			// Any relationship that is not an aggregation is treated as an association.
			if (((Relationship) model).getType().getValue() == RelationshipTypeDT.AGGREGATION) {
				part = new AggregationRelEditPart((Relationship) model);
			} else { // type is a ASSOCIATION
				part = new AssociationEditPart((Relationship) model);
			}
		} else if (model instanceof RelationshipAttribute) {
			part = new RelationshipAttrEditPart((RelationshipAttribute) model);
		} else {
			// The error is only logged; the caller receives null.
			IStatus error = new Status(IStatus.ERROR,
					"com.calravio.istudio.ui", 5, IStudioUIPlugin
							.getString(
									"EditPartFactory.ImpossibleToAssignEditPart",
									model.getClass().getName()), null);
			IStudioUIPlugin.getDefault().getLog().log(error);
		}

		if (part instanceof IStudioHelpContextProvider) {
			// The id is computed through the callback: a help id A with model type extension B
			// becomes "A_B", and no help id gives null.
			String [] ids = HelpIdsFactory.get(new IHelpId() {
				@Override
				public String getHelpId() {
					String id;
					id = HelpIdHelper.getHelpId((EModelObject) model);
					if (id != null) {
						id += '_';
						id += HelpIdHelper
								.getModelTypeExtension((EModelObject) model);
						return id;	
					}
					return null;
				}
			});
			((IStudioHelpContextProvider) part).setHelpContextIds(ids);
		}
		return part;
	}
}
