/*
 * An EMF compound command that saves the changed models after each execute, redo or undo. Once the
 * child commands have run, it collects the affected objects from every child command and maps each
 * one to the main object of its resource through ModelManager. It then saves each distinct main
 * object once.
 */
package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;

public class CompoundCommandWithSave extends CompoundCommand
{

	public void execute() 
	{		
		super.execute();
		saveAffectedObjects();
	}
	
	public void redo() 
	{
		super.redo();
		saveAffectedObjects();
	}
	
	public void undo() 
	{		
		super.undo();
		saveAffectedObjects();
	}
	
	private void saveAffectedObjects() 
	{	
		ArrayList affectedObjects = new ArrayList();
		for (Iterator iter = commandList.iterator(); iter.hasNext();)
			affectedObjects.addAll(((Command) iter.next()).getAffectedObjects());

		ArrayList mainObjects = new ArrayList();
		for (Iterator iter = affectedObjects.iterator(); iter.hasNext();) {
			EModelObject affectedObject = (EModelObject) iter.next();
			EModelObject mainObject = getMainObject(affectedObject);
			// Several affected objects in one resource map to the same main object, so this check
			// keeps each resource from being saved more than once.
			if (!mainObjects.contains(mainObject))
				mainObjects.add(mainObject);
		}

		// One try covers the whole loop, so an IOException skips the remaining saves and is logged
		// to the plugin log rather than thrown to the caller.
		try 
		{
			for (Iterator iter = mainObjects.iterator(); iter.hasNext();)
			{
				EModelObject mainObject = (EModelObject) iter.next();
				mainObject.save();
			}
		} catch (IOException e)
		{
			IStatus error =
				new Status(
					IStatus.ERROR,
					"com.calravio.istudio.core", //$NON-NLS-1$
					0,
					IStudioCorePlugin.getString("UnExpectedError", e.getMessage()), //$NON-NLS-1$
					e);
			IStudioCorePlugin.getPlugin().getLog().log(error);
		}
	}
	
	
	private EModelObject getMainObject(EModelObject childObject) 
	{
		return ModelManager.getModelManager().getEModelObject(childObject.getResource(), false);
	}

}
