/*
 * Bundles a direct edit and a refactor rename into one compound step, so a single undo covers
 * both. The setters pass the same model and text to both children, and execution runs them in the
 * order they were added.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class DirectEditRefactorRenameCommand extends CompoundCommand 
{
	private DirectEditCommand directEditCommand;
	private RefactorRenameCommand renameCommand;
	
	public DirectEditRefactorRenameCommand()
	{
		super() ;
		
		directEditCommand = new DirectEditCommand() ;
		renameCommand = new RefactorRenameCommand() ;
		renameCommand.setRenameSelectedObject(false);
		
		// add the command to CompoundCommand
		add(directEditCommand) ;
		// Added second, so the direct edit runs first.
		add(renameCommand) ;
	}
	
	public void execute() 
	{
		super.execute() ;
	}
	
	/**
	 * Sets the model.
	 * 
	 * @param a_model the model
	 */
	public void setModel(EObject a_model) 
	{
		directEditCommand.setModel(a_model);
		// The model must be an EModelObject, or this cast throws ClassCastException.
		renameCommand.setSelectedModelObject((EModelObject)a_model);
	}

	/**
	 * Sets the text.
	 * 
	 * @param a_newText the text
	 */
	public void setText(String a_newText) 
	{
		directEditCommand.setText(a_newText) ;
		// The rename receives the raw text, including any ":datatype" suffix, which only the
		// direct edit splits off when it executes.
		renameCommand.setNewName(a_newText) ;
	}

	public DirectEditCommand getDirectEditCommand()
	{
		return directEditCommand ;
	}
	
	public RefactorRenameCommand getRenameCommand()
	{
		return renameCommand ;
	}
	
	public void undo()
	{
		// Undoes the children in the order they were added, the same order as execution.
		for(int i = 0 ; i< getCommands().size() ; i++ )
		{
			((Command)getCommands().get(i)).undo() ;
		}
	}
	
}
