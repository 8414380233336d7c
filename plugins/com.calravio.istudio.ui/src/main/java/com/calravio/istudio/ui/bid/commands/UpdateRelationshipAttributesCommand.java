/*
 * Rebuilds a relationship's attribute entries from the component it points to and that component's
 * containers, keeping earlier 'from' references. The constructor takes the target from the
 * to-component reference, or else from the to-business-interface reference; if neither is set, the
 * target stays null and execute only empties the list. execute saves the old entries, clears the
 * list, and asks BIDUtil to add entries for each Component met while walking up eContainer from
 * the target. It then copies matching 'from' values across. undo swaps the saved entries back in.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.util.BIDUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class UpdateRelationshipAttributesCommand extends Command
{
	private Relationship m_relation;
	private EObject m_component;
	private List m_oldRelationshipAttrs;
	
	public UpdateRelationshipAttributesCommand(Relationship a_relation)
	{
		m_relation = a_relation;
		
		if (m_relation.getToComponent( ) != null) {
			m_component = m_relation.getToComponent( ).getIdref( );
		} else if (m_relation.getToBusinessInterface( ) != null) {
			m_component = m_relation.getToBusinessInterface( ).getIdref( );
		}
	}
	
	public void execute()
	{
		EObject container = null;
		EObject currentObject = m_component;		
		
		// The old entries go into a separate list before the live list is cleared, so undo and the
		// restore loop below still have them.
		m_oldRelationshipAttrs = new ArrayList();
		for(Iterator iter = m_relation.getRelationshipAttribute().iterator(); iter.hasNext();)
		{
			RelationshipAttribute relAttr = (RelationshipAttribute)iter.next();
			m_oldRelationshipAttrs.add(relAttr);
		}
		m_relation.getRelationshipAttribute().removeAll(m_relation.getRelationshipAttribute());

		while(currentObject != null)
		{
			if(currentObject instanceof Component)
				BIDUtil.createRelationAttributesofComponent(m_relation,(Component)currentObject);
			container = currentObject.eContainer();
			currentObject=container;
		}
		
		// restore the froms
		for(Iterator iter = m_relation.getRelationshipAttribute().iterator(); iter.hasNext();)
		{
			RelationshipAttribute relAttr = (RelationshipAttribute)iter.next();
			
			for(Iterator iterator = m_oldRelationshipAttrs.iterator(); iterator.hasNext();)
			{
				RelationshipAttribute oldAttr = (RelationshipAttribute)iterator.next();
				// Entries match when their 'to' references hold the identical idref object (==,
				// not equals); the first match wins, and an old entry without a 'from' leaves the
				// new entry unchanged.
				if(oldAttr.getTo().getIdref() == relAttr.getTo().getIdref())
				{
					if(oldAttr.getFrom() != null)
					{
						// A fresh reference carrying the old idref and value is built rather than
						// moving the old 'from' object onto the new entry.
						AttributeRefDT restoreAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
						restoreAttrRefDT.setIdref(oldAttr.getFrom().getIdref());
						restoreAttrRefDT.setValue(oldAttr.getFrom().getValue());
						relAttr.setFrom(restoreAttrRefDT);
					}
					break;
				}
			}
		}
	}
	public void undo()
	{
		m_relation.getRelationshipAttribute().removeAll(m_relation.getRelationshipAttribute());
		m_relation.getRelationshipAttribute().addAll(m_oldRelationshipAttrs);
	}
}
