package com.calravio.istudio.ui.module.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.impl.ModuleValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

/**
 * This class represents the solutions for problems found in the Module
 * editor. All those solutions are kept in this class.
 */
public class ModuleResolution extends EModelObjectResolution {

	/**
	 * a_id picks the problem this resolution fixes. Ids 605 to 608 are handled; any other id gives
	 * null text, and solve returns false.
	 */
	public ModuleResolution(final IMarker a_marker, final int a_id) {
		super(a_marker, a_id);
	}

	/**
	 * This method gives the description about the resolution.
	 */
	public String getDescription() {
		// 605 and 606 share one text because both are fixed by deleting relationships.
		switch (m_id) {
		case ModuleValidator.MODULE_RELATION_TO_ITSELF:
		case ModuleValidator.DUPLICATE_MODULE_RELATION: {
			return IStudioUIPlugin
					.getString("ModuleResolution.DeleteRelation.description");
		}
		case ModuleValidator.INVALID_POSITION_VALUE: {
			return IStudioUIPlugin
					.getString("ModuleResolution.ProcedureArgumentPosition.description");
		}
		case ModuleValidator.INVALID_RELATIONSHIP_POSITION_VALUE: {
			return IStudioUIPlugin
					.getString("ModuleResolution.RelationshipPosition.description");
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * This method provides label for resolution which will be used by the
	 * framework in the quick fix dialog.
	 */
	public String getLabel() {
		switch (m_id) {
		case ModuleValidator.MODULE_RELATION_TO_ITSELF:
		case ModuleValidator.DUPLICATE_MODULE_RELATION: {
			return IStudioUIPlugin
					.getString("ModuleResolution.DeleteRelation.label");
		}
		case ModuleValidator.INVALID_POSITION_VALUE: {
			return IStudioUIPlugin
					.getString("ModuleResolution.ProcedureArgumentPosition.label");
		}
		case ModuleValidator.INVALID_RELATIONSHIP_POSITION_VALUE: {
			return IStudioUIPlugin
					.getString("ModuleResolution.RelationshipPosition.label");
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * This is the solution for those problems identified at Module editor. This
	 * method is called only when user wants to use that resolution.
	 */
	public boolean solve(final IMarker a_marker) throws CoreException {

		// The marker's model object depends on the id: a relationship for 605 and 606, a procedure
		// for 607, a module for 608.
		EModelObject modelObject = getModelObjectOfMarker(a_marker);
		switch (m_id) {
		// If there are two or more relations which points to the same model,
		// only one of them will be kept.
		case 605:
			Module module = ((Module) modelObject.eContainer());
			List moduleRelationships = module.getModuleRelationship();
			// Relationships are keyed by their target module. The first one in list order is kept,
			// and later ones to the same target are removed. A missing reference or idref counts
			// as one null key. Example: targets A, B, A, null, null keep A, B, null.
			final Set usedModules = new HashSet();

			Iterator iter = moduleRelationships.iterator();
			while (iter.hasNext()) {
				ModuleRelationship relationship = (ModuleRelationship) iter
						.next();
				ModuleRefDT relatedModuleRef = relationship.getModule();
				Module relatedModule = relatedModuleRef != null ? relatedModuleRef
						.getIdref()
						: null;
				if (usedModules.contains(relatedModule)) {
					// Removing through the iterator keeps the walk over the live list valid.
					iter.remove();
				} else {
					usedModules.add(relatedModule);
				}
			}

			try {
				// If the save fails, false is returned, but the removals stay in memory.
				module.save();
			} catch (IOException ex) {
				return false;
			}

			return true;
			// A relation pointing to its own module is removed.
		case 606:
			module = ((Module) modelObject.eContainer());
			ModuleRefDT relatedModuleRef = ((ModuleRelationship) modelObject)
					.getModule();
			Module relatedModule = relatedModuleRef != null ? relatedModuleRef
					.getIdref() : null;
			// The comparison is by identity. The relationship is removed only when it targets the
			// module that holds it, but the save runs either way.
			if (module == relatedModule) {
				module.getModuleRelationship().remove(modelObject);
			}

			try {
				module.save();
			} catch (IOException ex) {
				return false;
			}

			return true;

		case ModuleValidator.INVALID_POSITION_VALUE:

			Procedure procedure = (Procedure) modelObject;
			List args = procedure.getProcedureArgument();
			// Arguments are renumbered in their current list order.
			ModuleUtil.reorganizeArgumentPositionNumbers(args);

			try {
				procedure.save();
			} catch (IOException ex) {
				return false;
			}

			return true;

		case ModuleValidator.INVALID_RELATIONSHIP_POSITION_VALUE:

			module = (Module) modelObject;
			List moduleRelationships1 = module.getModuleRelationship();
			UICoreUtil.reorganizePositionNumbers(moduleRelationships1);
			return true;
		default:
			return false;
		}
	}
}
