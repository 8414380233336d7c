package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.core.displaymodel.PositionInfo;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;

/**
 * Transform a model object 
 */
public class ChangeConstraintCommand extends Command 
									implements IGraphicalOnlyCommand
{
	// store model object's old and new positions
	private PositionInfo m_positionInfo;
	private Rectangle m_constraint;
	private int previousX = 0;
	private int previousY = 0;
	
	/**
	 * Constructor
	 * @param a_positionInfo
	 * @param a_constraint
	 */
	public ChangeConstraintCommand(PositionInfo a_positionInfo,
		                           Rectangle a_constraint){
		super();
		m_positionInfo=a_positionInfo;
		// The rectangle is copied so later changes to the caller's rectangle don't affect redo.
		// Only x and y are applied; width and height are ignored.
		m_constraint=new Rectangle(a_constraint);
	}

	/**
	 * Executes the command to update the model
	 * 
	 */
	public void execute() {
		// The previous position is captured only here. redo() keeps it, so undo after redo returns
		// to the original position.
		previousX = m_positionInfo.getXPos();
		previousY = m_positionInfo.getYPos();
		m_positionInfo.setXPos(m_constraint.x);
		m_positionInfo.setYPos(m_constraint.y);	
	}
	
	/**
	 * Redoes the command. This is the same as the execute command.
	 * 
	 */
	public void redo() {
		m_positionInfo.setXPos(m_constraint.x);
		m_positionInfo.setYPos(m_constraint.y);
	}
	
	/**
	 * Undoes the command
	 * 
	 */
	public void undo() {
		m_positionInfo.setXPos(previousX);	
		m_positionInfo.setYPos(previousY);
	}
}
