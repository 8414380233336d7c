/*
 * Clears every mapping reference of one attribute implementation as an undoable GEF command, and
 * restores them on undo. The constructor saves the table, column, interaction point and
 * association references, and resolves the column and interaction point through getIdref, so these
 * are taken before execute sets the fields to null. execute and undo write the model and then send
 * event type 11 or 10 to the resolved column and interaction point, so their listeners can react.
 * redo is not overridden, so GEF's default redo runs execute again.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteAttributeMappingCommand extends Command {
	private AttributeImplementation m_attrImpl;
	
	private ComponentImplementationTableRefDT m_compImplTableRef;
	private ColumnRefDT m_colRef;
	private Column m_column;
	private InteractionPointRefDT m_intRef;
	private InteractionPoint m_intPoint;
	private RelationshipImplementationRefDT m_assoRef;
	private AttributeImplementationRefDT m_attrAssoRef;
	/**
	 * Holds the type as it was before execute changed it, and undo writes it back. It is read in
	 * execute rather than in the constructor, so each redo reads it again after undo has restored
	 * it.
	 */
	private AttributeImplTypeDT m_type;
	
	
	public DeleteAttributeMappingCommand(AttributeImplementation a_attrImpl){
		m_attrImpl = a_attrImpl;
		
		if(m_attrImpl != null){
			m_compImplTableRef = m_attrImpl.getComponentImplementationTable();
			m_colRef = m_attrImpl.getColumn();
			if(m_colRef != null){
				m_column = (Column) m_colRef.getIdref();
			}
			m_intRef = m_attrImpl.getInteractionPoint();
			if(m_intRef != null){
				m_intPoint = (InteractionPoint) m_intRef.getIdref();
			}
			m_assoRef = m_attrImpl.getAssociation();
			m_attrAssoRef = m_attrImpl.getAttributeFromAssociation();
		}
	}
	
	public boolean canExecute(){
		// The table reference is not tested, so an attribute whose only link is its table counts
		// as unmapped. A null attribute implementation leaves all four fields null, which disables
		// the command.
		return m_colRef != null || m_intRef != null || m_assoRef != null || m_attrAssoRef != null;
	}
	
	public void execute(){
		m_attrImpl.setComponentImplementationTable(null);
		m_attrImpl.setColumn(null);
		m_attrImpl.setInteractionPoint(null);
		m_attrImpl.setAssociation(null);
		m_attrImpl.setAttributeFromAssociation(null);
		//if attr impl part of a relationship then will make it CALCULATED_LITERAL
		//otherwise unset the type
		m_type = m_attrImpl.getType();
		// For example, an attribute listed by two relationship entries ends as CALCULATED_LITERAL,
		// and one listed by none has its type unset.
		if(m_attrImpl.getAttributeImplementationRelationship().size() > 0){
			m_attrImpl.setType(AttributeImplTypeDT.CALCULATED_LITERAL);
		}
		else{
			m_attrImpl.unsetType();
		}
		
		// custom event types: 11 signals removal, 10 signals restore
		if(m_column != null){
			// featureID -1 ties the event to no particular feature, and old and new values are
			// null. The attribute is passed as notifier, but the event is delivered to the
			// column's listeners, not fired by the attribute.
			m_column.eNotify(new ENotificationImpl((InternalEObject) m_attrImpl, 11, -1, null, null));
		}
		if(m_intPoint != null){
			m_intPoint.eNotify(new ENotificationImpl((InternalEObject) m_attrImpl, 11, -1, null, null));
		}
	}
	
	public void undo(){
		// Every reference comes back from the constructor's saved copy, including the table
		// reference that canExecute ignores.
		m_attrImpl.setComponentImplementationTable(m_compImplTableRef);
		m_attrImpl.setColumn(m_colRef);
		m_attrImpl.setInteractionPoint(m_intRef);
		m_attrImpl.setAssociation(m_assoRef);
		m_attrImpl.setAttributeFromAssociation(m_attrAssoRef);
		m_attrImpl.setType(m_type);
		
		if(m_column != null){
			m_column.eNotify(new ENotificationImpl((InternalEObject) m_attrImpl, 10, -1, null, null));
		}
		if(m_intPoint != null){
			m_intPoint.eNotify(new ENotificationImpl((InternalEObject) m_attrImpl, 10, -1, null, null));
		}
	}
}
