/*
 * Removes an interaction point from a table, remembering its position and recomputing the position
 * numbers of the rest, and puts it back at that position on undo. The undo insert runs with
 * delivery switched off and is followed by a single hand-built ADD notification that carries the
 * point and its restored position. Position numbers are then recomputed.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class DeleteInteractionPointCommand extends Command 
{
	private Table 			m_table;
	private InteractionPoint 			m_interactionPoint;
	
	private int m_interactionPointIndex;
	
	public DeleteInteractionPointCommand(Table a_table, InteractionPoint a_interactionPoint)
	{
		m_table = a_table;
		m_interactionPoint = a_interactionPoint;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() 
	{	
		List interactionPointList = m_table.getInteractionPoint();
		// The position is saved before removal because undo inserts at it. redo falls back to
		// GEF's default, which reruns execute.
		m_interactionPointIndex = interactionPointList.indexOf(m_interactionPoint);
        interactionPointList.remove(m_interactionPoint);
        UICoreUtil.reorganizePositionNumbers(m_table.getInteractionPoint());	
	}
	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() 
	{	   
	    m_table.eSetDeliver(false);	
	    
	    m_table.getInteractionPoint().add(m_interactionPointIndex, m_interactionPoint);		     
	   
	    m_table.eSetDeliver(true);
	    
	    m_table.eNotify(new ENotificationImpl((InternalEObject)m_table, Notification.ADD, 11, null, m_interactionPoint, m_interactionPointIndex));
	    UICoreUtil.reorganizePositionNumbers(m_table.getInteractionPoint());
	}
}
