/*
 * Undoable GEF command that turns a relationship implementation into one described by attribute
 * pairs. execute builds one relationship implementation attribute per relationship attribute of
 * the referred relationship. It resolves each end against the attribute implementations of the
 * owning component implementation (from side) and of the referred-to component or business
 * interface implementation (to side). redo then clears the direct relationship reference and
 * attaches the built list, while undo restores the saved reference and detaches the same objects.
 * The relationship implementation must be set before canExecute or execute.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class ConvertToProtectedRelationshipCommand extends Command 
{
	private RelationshipImplementation m_relImpl;
	private RelationshipRefDT m_relationshipRefDT;
	/**
	 * Attribute objects built once in execute; redo and undo add and remove these same instances,
	 * so repeated undo and redo create no new ones.
	 */
	private List m_relAttributeImpl;
	
	public void setRelationshipImplementation(RelationshipImplementation a_relImpl)
	{
		m_relImpl = a_relImpl;
	}
	
	public boolean canExecute()
	{
		return m_relImpl != null && !m_relImpl.isProtectedRelationship(); // we cannot convert a protected relationship to a protected relationship anew :)
	}
	
	public void execute()
	{
		// get all the attributes
		// create relationship attributes
		// redo the graphical representation
		m_relAttributeImpl = new ArrayList();
		// Saved before redo sets it to null, so undo can put back the original reference.
		m_relationshipRefDT = m_relImpl.getRelationship();
		
		List list = m_relImpl.getReferredRelationship().getRelationshipAttribute();
		
		// put the new relationship attributes in the command for undo/redo
		List fromAttributeImplementations = ((ComponentImplementation)m_relImpl.eContainer()).getAttributeImplementation();
		List toAttributeImplementations;
		// The component implementation target wins when both are set; the business interface
		// implementation is used only when it is null.
		if(m_relImpl.getReferredToComponentImplementation()!=null)
		{
			toAttributeImplementations = m_relImpl.getReferredToComponentImplementation().getAttributeImplementation();
		}
		else
		{
			toAttributeImplementations = m_relImpl.getReferredToBusinessInterfaceImplementation().getAttributeImplementation();
		}
		
		Iterator iter = list.iterator();
		while(iter.hasNext())
		{
			RelationshipAttribute relAttr = (RelationshipAttribute)iter.next();
			
			RelationshipImplementationAttribute relAttributeImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementationAttribute();
			
			// Either end may come back null when the relationship attribute refers to nothing on
			// that side or no attribute implementation matches it.
			relAttributeImpl.setFrom(getAttributeImplementation(fromAttributeImplementations, relAttr.getReferredFrom()));
			relAttributeImpl.setTo(getAttributeImplementation(toAttributeImplementations, relAttr.getReferredTo()));
		
			m_relAttributeImpl.add(relAttributeImpl);
		}
		
		// Applies the change through redo so execute and redo share one code path.
		redo();
	}
	
	/**
	 * Linear search for the first attribute implementation whose referred attribute equals the
	 * given one, wrapped in a new reference holding that object and its name. Returns null for a
	 * null attribute or when no entry matches.
	 */
	private AttributeImplementationRefDT getAttributeImplementation(List attributeImplementations,Attribute attribute)
	{
		if(attribute != null)
		{
			Iterator iter = attributeImplementations.iterator();
			while(iter.hasNext())
			{
				AttributeImplementation attrImpl = (AttributeImplementation)iter.next();
				if(attribute.equals(attrImpl.getReferredAttribute()))
				{
					AttributeImplementationRefDT attributeImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
					attributeImplRefDT.setIdref(attrImpl);
					attributeImplRefDT.setValue(attrImpl.getName());
					
					return attributeImplRefDT;
				}
			}
		}
		return null;
	}
	
	public void redo()
	{
		m_relImpl.setRelationship(null);
		m_relImpl.getRelationshipImplementationAttribute().addAll(m_relAttributeImpl);
	}

	public void undo()
	{
		m_relImpl.setRelationship(m_relationshipRefDT);
		m_relImpl.getRelationshipImplementationAttribute().removeAll(m_relAttributeImpl);
	}
}
