package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.impl.RelationshipImpl;
import com.calravio.istudio.core.model.table.impl.TableRelationshipImpl;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is responsible for generating help ids for various types of
 * <code>EModelObject</code> and <code>DummyObject</code> instances
 * 
 */
public class HelpIdHelper {
	/**
	 * Here all types which declare a 'type' attribute in their model
	 */
	private static final List s_typedClasses = new ArrayList();
	static {
		// Matched by exact class in getHelpId, so subclasses of these do not receive the type
		// suffix.
		s_typedClasses.add(TableRelationshipImpl.class);
		s_typedClasses.add(RelationshipImpl.class);
	}

	public static final char SEPARATOR = '_';

	/**
	 * Gets the help id for the {@link EModelObject} passed in
	 * 
	 * A help id consists of 2 parts separated by {@link #SEPARATOR}
	 * 
	 * -the class name -the type if any
	 * 
	 * @param a_modelObject
	 *            the {@link EModelObject} the help id is generated for
	 * 
	 * @return a string which represents the help id associated to the
	 *         specifiied EModelObject.
	 */
	public static final String getHelpId(final EModelObject a_modelObject) {
		if (a_modelObject != null) {
			String id = a_modelObject.getClass().getName();

			if (a_modelObject instanceof DummyObject) {
				DummyObject dummyObject = (DummyObject) a_modelObject;
				// Example: a DummyObject named "Fields" gives its class name followed by
				// "_Fields".
				id += SEPARATOR + dummyObject.getName();
			} else if (s_typedClasses.contains(a_modelObject.getClass())) {
				// If the type value is not an enum literal, getType returns null and the id ends
				// in "_null".
				id += SEPARATOR + getType(a_modelObject);
			}
			return id;
		}
		return null;
	}

	private static String getType(final EModelObject a_modelObject) {
		EStructuralFeature structuralFeature = a_modelObject.eClass()
				.getEStructuralFeature("type");

		if (structuralFeature != null) {
			Object object = a_modelObject.eGet(structuralFeature);
			if (object instanceof AbstractEnumerator) {
				return ((AbstractEnumerator) object).getName();
			}
		}

		return null;

	}

	/**
	 * Gets the model type extension of the specified {@link EModelObject}
	 * 
	 * @param a_modelObject
	 *            the {@link EModelObject} the model type extension is required
	 *            of.
	 * @return a string representing the model type extension associated to the
	 *         specifiied EModelObject.
	 */
	public static String getModelTypeExtension(final EModelObject a_modelObject) {
		if (a_modelObject instanceof Diagram) {
			// An empty diagram has no extension; otherwise the first content object's model type
			// decides.
			if (((Diagram) a_modelObject).getContents().size() > 0) {
				EModelObject rootModel = (EModelObject) ((Diagram) a_modelObject)
						.getContents().get(0);
				return rootModel.getModelType().getExtension();
			}
			return null;
		}
		ModelType modelType = a_modelObject.getObjectBasedModelType();
		// Without its own model type the search climbs parents, the DummyObject parent or else the
		// EMF container, until one has a type; it returns null at the top.
		if (modelType == null) {
			EModelObject parent = null;
			if (a_modelObject instanceof DummyObject) {
				parent = (EModelObject) ((DummyObject) a_modelObject)
						.getParent();
			} else {
				parent = (EModelObject) a_modelObject.eContainer();
			}

			if (parent != null) {
				return getModelTypeExtension(parent);
			}
			return null;
		}
		return modelType.getExtension();
	}

}
