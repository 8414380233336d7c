/*
 * Builds the diagram-side objects for a business interface implementation editor.
 * createDisplayInfo picks a display-info record (position, collapse, bendpoints or hide state)
 * from the runtime type of a core object. createEditPart picks a GEF edit part class from the
 * runtime type of a model object. DummyObject instances are dispatched in both methods by
 * comparing their name against the string constants declared here. After an edit part is built,
 * help context IDs derived from its model are attached when the part accepts them.
 */
package com.calravio.istudio.ui.bii.editor;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.ui.bii.editparts.AggregationImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AggregationRelImplEditPart;
import com.calravio.istudio.ui.bii.editparts.ArgumentMappingEditPart;
import com.calravio.istudio.ui.bii.editparts.AssocCompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.AttrImplRelEditPart;
import com.calravio.istudio.ui.bii.editparts.AttributeMappingEditPart;
import com.calravio.istudio.ui.bii.editparts.BIIDiagramEditPart;
import com.calravio.istudio.ui.bii.editparts.BIIEditPart;
import com.calravio.istudio.ui.bii.editparts.ColEditPart;
import com.calravio.istudio.ui.bii.editparts.ColListEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableDetailEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableEditPart;
import com.calravio.istudio.ui.bii.editparts.CompImplTableRelEditPart;
import com.calravio.istudio.ui.bii.editparts.IntPointEditPart;
import com.calravio.istudio.ui.bii.editparts.IntPointListEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplListEditPart;
import com.calravio.istudio.ui.bii.editparts.MethodMappingEditPart;
import com.calravio.istudio.ui.bii.editparts.ModuleEditPart;
import com.calravio.istudio.ui.bii.editparts.ModuleRelEditPart;
import com.calravio.istudio.ui.bii.editparts.ModuleRelListEditPart;
import com.calravio.istudio.ui.bii.editparts.ProcArgEditPart;
import com.calravio.istudio.ui.bii.editparts.ProcEditPart;
import com.calravio.istudio.ui.bii.editparts.ProcListEditPart;
import com.calravio.istudio.ui.bii.editparts.RelImplAttributeEditPart;
import com.calravio.istudio.ui.bii.editparts.RelImplEditPart;
import com.calravio.istudio.ui.bii.editparts.ValueIndicatorEditPart;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Serves as both the display-info factory inherited from DisplayFactory and the GEF
 * EditPartFactory, so one class keeps the two type-to-object mappings side by side.
 */
public class DisplayAndEditPartFactory extends DisplayFactory implements
		EditPartFactory {

	// type names used for dummy objects
	public static final String ATTR_LIST = "AttributeList";

	/**
	 * A dummy with this name gets the same list edit part as ATTR_LIST, but its collapse info is
	 * created without being marked collapsed.
	 */
	public static final String PROTECTED_RELATIONSHIP_LIST = "ProtectedRelationshipList";

	public static final String METH_LIST = "MethodList";

	public static final String COL_LIST = "ColumnList";

	public static final String INTERACT_LIST = "InteractionPointList";

	public static final String PROC_LIST = "ProcedureList";

	public static final String REL_LIST = "ModuleRelationsList";

	public static final String ATTR_ASSOC = "AttributeViaAssociation";

	public static final String VALUE_IND = "ValueIndicator";

	public static final String ATTRIBUTE_MAPPING = "AttributeMapping";

	public static final String METHOD_MAPPING = "MethodMapping";

	public static final String METHOD_ARGUMENT_MAPPING = "MethodArgumentMapping";

	public static final String CALC_ATTR = "CalculatedAttribute";

	public static final String ASSOC_COMP = "AssociatedComponent";

	/**
	 * Shares AggregationRelImplEditPart and bendpoint info with AGG_OUTARROW; only the dummy's
	 * name tells the two arrows apart.
	 */
	public static final String AGG_INARROW = "AggregationInArrow";

	public static final String AGG_OUTARROW = "AggregationOutArrow";
	
	/**
	 * Names the connection dummy that gets a CompImplTableRelEditPart and bendpoint info.
	 */
	public static final String COMP_IMPL_TABLE_ARROW = "CompImplTableArrow";

	/**
	 * Tests the object against each model type in turn, and the first match decides the result.
	 * Any object that matches no branch gets null, including a dummy with an unknown name and
	 * types such as Column or ProcedureArgument.
	 */
	public DisplayInfo createDisplayInfo(EObject a_coreObject) {
		// These three node types are the ones whose info records both a position and a collapsed
		// flag.
		if ((a_coreObject instanceof ComponentImplementation)
				|| (a_coreObject instanceof Module)
				|| (a_coreObject instanceof AssociatedComponentImplementation)) {
			return DisplaymodelFactory.eINSTANCE
					.createPositionCollapseInfo();
		}
		if (a_coreObject instanceof ComponentImplementationTable) {
			// The table gets its own display info class, which is built from the table object
			// itself.
			return new CompImplTableEditPart.CompImplTableDisplayInfo((ComponentImplementationTable) a_coreObject);
		}
		if (a_coreObject instanceof ComponentImplementationTableDetail) {
			return DisplaymodelFactory.eINSTANCE.createBendpointsInfo();
		}
		// The same null test on getComponentImplementation appears in createEditPart, so a
		// relationship without a component gets a plain RelImplEditPart with bendpoints, and one
		// with a component gets the aggregation part with its matching AggregationDisplayInfo.
		if (a_coreObject instanceof RelationshipImplementation) {
			ComponentImplementation aggCompImpl = ((RelationshipImplementation) a_coreObject)
					.getComponentImplementation();
			if (aggCompImpl == null) {
				return DisplaymodelFactory.eINSTANCE.createBendpointsInfo();
			} else {
				return new AggregationImplEditPart.AggregationDisplayInfo(
						(RelationshipImplementation) a_coreObject);
			}
		}
		if (a_coreObject instanceof MethodImplementation) {
			// Method implementations start collapsed. Attribute and argument mapping infos below
			// are returned without setCollapsed, so they keep whatever default their classes set.
			CollapseInfo info = new MethImplEditPart.MappingInfo(
					(MethodImplementation) a_coreObject);
			info.setCollapsed(true);
			return info;
		}
		if (a_coreObject instanceof MethodArgumentImplementation) {
			return new MethArgImplEditPart.MappingInfo(
					(MethodArgumentImplementation) a_coreObject);
		}
		// Procedures use a plain collapse info with no position and start collapsed.
		if (a_coreObject instanceof Procedure) {
			CollapseInfo info = DisplaymodelFactory.eINSTANCE
					.createCollapseInfo();
			info.setCollapsed(true);
			return info;
		}
		if (a_coreObject instanceof ValueIndicator) {
			return DisplaymodelFactory.eINSTANCE
					.createPositionInfo();
		}
		if (a_coreObject instanceof AttributeImplementation) {
			return new AttrImplEditPart.MappingInfo(
					(AttributeImplementation) a_coreObject);
		}
		// Dummy objects carry no model type of their own, so the name string alone selects the
		// info kind. The six list names start collapsed, and the mapping and arrow names get
		// bendpoints because they are drawn as connections.
		if (a_coreObject instanceof DummyObject) {
			DummyObject dummy = (DummyObject) a_coreObject;
			String name = dummy.getName();
			if (ATTR_LIST.equals(name) || METH_LIST.equals(name)
					|| COL_LIST.equals(name) || PROC_LIST.equals(name)
					|| INTERACT_LIST.equals(name) || REL_LIST.equals(name)) {
						CollapseInfo info = DisplaymodelFactory.eINSTANCE
								.createCollapseInfo();
						info.setCollapsed(true);
						return info;
					} else if (ATTRIBUTE_MAPPING.equals(name)
							|| METHOD_MAPPING.equals(name)
							|| METHOD_ARGUMENT_MAPPING.equals(name)
							|| AGG_INARROW.equals(name)
							|| AGG_OUTARROW.equals(name)
							|| COMP_IMPL_TABLE_ARROW.equals(name)) {
						return DisplaymodelFactory.eINSTANCE
								.createBendpointsInfo();
					} else if (PROTECTED_RELATIONSHIP_LIST
							.equals(name)) {
						return DisplaymodelFactory.eINSTANCE
								.createCollapseInfo();
					}
		} else if (a_coreObject instanceof Diagram) {
			return DisplaymodelFactory.eINSTANCE.createHideInfo();
		}
		return null;
	}

	/**
	 * Tries the model types in a fixed order, and the first branch that matches builds the part.
	 * Because instanceof also matches subtypes, a model that implements more than one of these
	 * interfaces gets the earliest class in the chain.
	 */
	public EditPart createEditPart(EditPart a_context, final Object a_model) {
		EditPart editPart = null;
		if (a_model instanceof Diagram) {
			editPart = new BIIDiagramEditPart((Diagram) a_model);
		} else if (a_model instanceof BusinessInterfaceImplementation) {
			editPart = new BIIEditPart((BusinessInterfaceImplementation) a_model);
		} else if (a_model instanceof ComponentImplementation) {
			editPart = new CompImplEditPart((ComponentImplementation) a_model);
		} else if (a_model instanceof ComponentImplementationTable) {
			editPart = new CompImplTableEditPart((ComponentImplementationTable) a_model);
		} else if (a_model instanceof ComponentImplementationTableDetail) {
			editPart = new CompImplTableDetailEditPart((ComponentImplementationTableDetail) a_model);
		} else if (a_model instanceof AttributeImplementation) {
			editPart = new AttrImplEditPart((AttributeImplementation) a_model);
		} else if (a_model instanceof RelationshipImplementation) {
			// The component implementation decides between a plain relationship part and an
			// aggregation part. This must stay in step with the branch at the top of
			// createDisplayInfo, or a part would receive the wrong display info type.
			ComponentImplementation aggCompImpl = ((RelationshipImplementation) a_model)
					.getComponentImplementation();
			if (aggCompImpl == null) {
				editPart = new RelImplEditPart(
						(RelationshipImplementation) a_model);
			} else {
				editPart = new AggregationImplEditPart(
						(RelationshipImplementation) a_model);
			}
		} else if (a_model instanceof MethodImplementation) {
			editPart = new MethImplEditPart((MethodImplementation) a_model);
		} else if (a_model instanceof MethodArgumentImplementation) {
			editPart = new MethArgImplEditPart(
					(MethodArgumentImplementation) a_model);
		} else if (a_model instanceof ValueIndicator) {
			editPart = new ValueIndicatorEditPart((ValueIndicator) a_model);
		} else if (a_model instanceof Column) {
			editPart = new ColEditPart((Column) a_model);
		} else if (a_model instanceof InteractionPoint) {
			editPart = new IntPointEditPart((InteractionPoint) a_model);
		} else if (a_model instanceof Module) {
			editPart = new ModuleEditPart((Module) a_model);
		} else if (a_model instanceof Procedure) {
			editPart = new ProcEditPart((Procedure) a_model);
		} else if (a_model instanceof ProcedureArgument) {
			editPart = new ProcArgEditPart((ProcedureArgument) a_model);
		} else if (a_model instanceof ModuleRelationship) {
			editPart = new ModuleRelEditPart((ModuleRelationship) a_model);
		} else if (a_model instanceof AttributeImplementationRelationship) {
			editPart = new AttrImplRelEditPart(
					(AttributeImplementationRelationship) a_model);
		} else if (a_model instanceof ValueIndicator) {
			editPart = new ValueIndicatorEditPart((ValueIndicator) a_model);
		} else if (a_model instanceof AssociatedComponentImplementation) {
			editPart = new AssocCompImplEditPart(
					(AssociatedComponentImplementation) a_model);
		} else if (a_model instanceof RelationshipImplementationAttribute) {
			editPart = new RelImplAttributeEditPart(
					(RelationshipImplementationAttribute) a_model);
        } else if (a_model instanceof DummyObject) {
            DummyObject dummy = (DummyObject) a_model;
            String name = dummy.getName();
            if (ATTR_LIST.equals(name)) {
                editPart = new AttrImplListEditPart(dummy);
            } else if (PROTECTED_RELATIONSHIP_LIST.equals(name)) {
            	// The protected relationship list reuses the attribute list part class rather than
            	// having its own.
            	editPart = new AttrImplListEditPart(dummy);
            } else if (METH_LIST.equals(name)) {
                editPart = new MethImplListEditPart(dummy);
            } else if (COL_LIST.equals(name)) {
                editPart = new ColListEditPart(dummy);
            } else if (INTERACT_LIST.equals(name)) {
                editPart = new IntPointListEditPart(dummy);
            } else if (PROC_LIST.equals(name)) {
                editPart = new ProcListEditPart(dummy);
            } else if (REL_LIST.equals(name)) {
                editPart = new ModuleRelListEditPart(dummy);
            } else if (ATTRIBUTE_MAPPING.equals(name)) {
                editPart = new AttributeMappingEditPart(dummy);
            } else if (METHOD_MAPPING.equals(name)) {
                editPart = new MethodMappingEditPart(dummy);
            } else if (METHOD_ARGUMENT_MAPPING.equals(name)) {
                editPart = new ArgumentMappingEditPart(dummy);
            } else if (AGG_INARROW.equals(name)
                    || AGG_OUTARROW.equals(name)) {
                editPart = new AggregationRelImplEditPart(dummy);
            } else if (COMP_IMPL_TABLE_ARROW.equals(name)) {
                editPart = new CompImplTableRelEditPart(dummy);
            }
		}
		// set HelpContextIds on the edit part
		if ((editPart != null) && (editPart instanceof IStudioHelpContextProvider)) {
			// The ID is computed inside getHelpId from the captured model, at whatever point
			// HelpIdsFactory calls it. The factory's returned array is then stored on the part.
			String[] ids = HelpIdsFactory.get(new IHelpId() {
				public String getHelpId() {
					// The cast requires every model that reaches this point to be an EModelObject;
					// a model of any other type would throw ClassCastException here.
					String id = HelpIdHelper.getHelpId((EModelObject)a_model);
					if (id != null) {
						// Joins the base ID and the model-type extension with an underscore, so
						// base B and extension E give "B_E". A null base skips the suffix and null
						// is returned.
						id += '_';
						id += HelpIdHelper.getModelTypeExtension((EModelObject)a_model);
						return id;
					}
					return id;
				}
			});
			((IStudioHelpContextProvider)editPart).setHelpContextIds(ids);
		}
		// May be null when no branch matched the model.
		return editPart;
	}
}
