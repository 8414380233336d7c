/*
 * Redirects the datatype get, lookup and set of a rename direct edit to the attribute underneath
 * the edited object. An attribute relationship resolves to the attribute it refers to, and a group
 * attribute resolves to null. All three overrides pass this resolved model to the inherited
 * direct-edit command.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.ui.core.commands.DirectEditRefactorRenameCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AttributeDirectEditCommand extends DirectEditRefactorRenameCommand {

	protected DatatypeRefDT getDatatype(EObject a_model, EStructuralFeature a_datatypeFeature)
	{
		return super.getDirectEditCommand().getDatatype(getModel(a_model), a_datatypeFeature);
	}
	
	protected EStructuralFeature getDatatypeFeature(EObject a_model) 
	{
		return super.getDirectEditCommand().getDatatypeFeature(getModel(a_model));
	}
	
	protected void setDatatype(EObject a_model,
	  								 DatatypeRefDT newDatatypeRef) 
	{
		super.getDirectEditCommand().setDatatype(getModel(a_model), newDatatypeRef);
	}
	
	private EObject getModel(EObject a_model)
	{
		// The relationship is resolved first, so a relationship whose referred attribute is a
		// group also yields null.
		if (a_model instanceof AttributeRelationship)
		{
			a_model = ((AttributeRelationship)a_model).getReferredAttribute();
		}
		
		if (a_model instanceof Attribute)
		{
			Attribute attribute = (Attribute)a_model;
			if (attribute.isGroup())
			{
				return null;
			}
		}
				
		return a_model;
		
	}
	
}
