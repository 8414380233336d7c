/*
 * Undoable GEF command that inserts a used-by relationship into a parent attribute
 * implementation's ordered list. Setting the referenced attribute implementation builds the
 * attribute and component references up front. execute creates the relationship and fixes its
 * 1-based position, and redo shifts every entry at or after that position up by one before
 * appending it. undo removes it and shifts later entries down again, so position numbers stay
 * contiguous across undo and redo.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * Create an attribute used-by-relationship
 * 
 */
public class CreateUsedAttributeCommand extends Command
{
	private AttributeImplementationRelationship m_usedAttr; // created command object
	private AttributeImplementation m_parentAttrImpl;
	private AttributeImplementation m_referencedAttrImpl; 
	private ComponentImplementation m_compImpl;

	private AttributeImplementationRefDT m_attrRef;
	private ComponentImplementationRefDT m_compRef;
	/**
	 * 1-based insert position; the default 0, or anything outside 1 to count, means append after
	 * the last entry.
	 */
	private long m_position;
	
	public CreateUsedAttributeCommand() {
		super();
		m_position = 0;
	}
	
	public void setParentAttrImpl(AttributeImplementation a_parentAttrImpl)
	{
		m_parentAttrImpl = a_parentAttrImpl;
	}
	
	public void setReferencedAttrImpl(AttributeImplementation a_referencedAttrImpl)
	{
		m_referencedAttrImpl = a_referencedAttrImpl;
		if (m_referencedAttrImpl != null) {
			// The component implementation is the referenced attribute's container, assumed to be
			// a ComponentImplementation.
			m_compImpl = (ComponentImplementation)m_referencedAttrImpl.eContainer();
		
			// create the attribute ref data type
			m_attrRef = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
			m_attrRef.setIdref(m_referencedAttrImpl);
			m_attrRef.setValue(m_referencedAttrImpl.getDisplayName());
			// create the component ref data type
			m_compRef = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationRefDT();
			m_compRef.setIdref(m_compImpl);
			m_compRef.setValue(m_compImpl.getDisplayName());
		}
	}
	
	public void setPosition(long a_position) {
		this.m_position = a_position;
	}
	
	/**
	 * @return true if all needed values have been set.
	 */
	public boolean canExecute()
	{
		return !(m_parentAttrImpl == null || 
				 m_referencedAttrImpl == null); 
	}

	public void execute()
	{
		m_usedAttr = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRelationship();
		// The references exist only when a referenced attribute implementation was set, which
		// canExecute requires.
		if (m_attrRef != null) {
			m_usedAttr.setAttributeImplementation(m_attrRef);
			m_usedAttr.setComponentImplementation(m_compRef);
		}
		// determine the position of the new used-by-relationship
		int nrAttrRels = m_parentAttrImpl.getAttributeImplementationRelationship().size();
		// Example: with 3 relationships, position 2 is kept, while 0 or 5 becomes 4.
		if (m_position < 1 || m_position > nrAttrRels) {
			m_position = nrAttrRels + 1;
		}
		
		m_usedAttr.setPosition(m_position);
		redo();
	}
	
	public void redo()
	{
		EList attrImplRels = m_parentAttrImpl.getAttributeImplementationRelationship();
		// shift positions
		Iterator it = attrImplRels.iterator();
		while (it.hasNext()) {
			AttributeImplementationRelationship rel = (AttributeImplementationRelationship)it.next();
			long pos = rel.getPosition();
			// With positions 1, 2, 3 and an insert at 2, the old 2 and 3 become 3 and 4, then the
			// new entry takes 2.
			if (pos >= m_position) {
				rel.setPosition(pos + 1);
			}
		}
		// The entry goes to the end of the list; order is carried by the position fields, not the
		// list index.
		attrImplRels.add(m_usedAttr);
	}
	
	public void undo()
	{	
		EList attrImplRels = m_parentAttrImpl.getAttributeImplementationRelationship();
		attrImplRels.remove(m_usedAttr);
		// shift positions
		Iterator it = attrImplRels.iterator();
		while (it.hasNext()) {
			AttributeImplementationRelationship rel = (AttributeImplementationRelationship)it.next();
			long pos = rel.getPosition();
			// Strictly greater, because the removed entry held m_position itself: entries 3 and 4
			// return to 2 and 3.
			if (pos > m_position) {
				rel.setPosition(pos - 1);
			}
		}
	}
}
