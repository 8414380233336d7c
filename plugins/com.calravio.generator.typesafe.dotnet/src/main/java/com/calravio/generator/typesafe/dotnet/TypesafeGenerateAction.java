/*
 * Decides whether the typesafe generate action applies to the current selection, and names the
 * typesafe plugin as the one backing the action.
 */
package com.calravio.generator.typesafe.dotnet;

import com.calravio.generator.ui.GenerateAction;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class TypesafeGenerateAction extends GenerateAction {

	public AbstractUIPlugin getExtensionPlugin() {
		return TypesafePlugin.getDefault();
	}

	/**
	 * Returns true only when every selected element resolves to a business interface definition of
	 * BDE type that passes the validator; any single failing element disables the action.
	 */
	protected boolean isEnabled() {
		if (!(selection instanceof StructuredSelection))
			return false;

		StructuredSelection structuredSelection = (StructuredSelection) selection;
		// An empty selection must be refused here, because the loop below would otherwise never
		// run and the method would return true.
		if (structuredSelection.size() == 0)
			return false;

		Iterator i = structuredSelection.iterator();
		while (i.hasNext()) {
			EObject o = null;
			Object curobj = i.next();
			// An element that is neither an EObject nor adapts to one leaves o null, and the
			// instanceof test below then fails.
			if (curobj instanceof EObject)
				o = (EObject) curobj;
			else if (curobj instanceof IAdaptable) {
				Object obj = ((IAdaptable) curobj).getAdapter(EObject.class);
				if (obj instanceof EObject)
					o = (EObject) obj;
			}

			if (!(o instanceof BusinessInterfaceDefinition))
				return false;

			BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) o;
			if (bid.getType() != BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
				return false;
			else {
				// a non-zero result means the BDE definition is not valid
				if (BusinessInterfaceDefinitionValidator.INSTANCE.isValidBIDOfTypeBDE(bid) != 0) {
					return false;
				}
			}
		}

		return true;
	}
}
