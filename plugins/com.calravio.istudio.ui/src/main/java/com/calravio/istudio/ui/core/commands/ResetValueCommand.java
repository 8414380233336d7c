/*
 * Resets one property of an EditPartPropertySource to its default and records the EMF feature
 * value before and after the reset, so undo and redo restore either value by setting the feature
 * directly. setTarget and setPropertyId must be called before execute, and execute must run before
 * undo or redo because it fills targetObject and targetFeature.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * ResetValueCommand is a command that resets the value to the default
 * currently set 
 */
public class ResetValueCommand extends Command {
	
	protected Object propertyName;
	protected Object undoValue, redoValue;
	protected EditPartPropertySource target;	
	private EObject targetObject;
	private EStructuralFeature targetFeature;
	
	public ResetValueCommand() {
		super(IStudioUIPlugin.getString("StudioPropertySheet.Restore")); //$NON-NLS-1$
	}
	
	public boolean canExecute() {
		boolean answer = false;
		// Runs only when both a target and a property id are present, and the property currently
		// counts as set.
		if (target!=null && propertyName!=null){
			answer = target.isPropertySet(propertyName);		
		}
		return answer;
	}
	
	public void execute() {
		// Property ids are Integers shifted by the source's offset. For example, id 12 with offset
		// 10 gives feature 2 of the EObject's class.
		int featureID = ((Integer)propertyName).intValue() - target.getOffset();
		targetObject = target.getEObject();
		targetFeature = targetObject.eClass().getEStructuralFeature(featureID);
		undoValue = targetObject.eGet(targetFeature);		
		target.resetPropertyValue( propertyName );
		// Redo writes this captured value back instead of calling resetPropertyValue again.
		redoValue = targetObject.eGet(targetFeature);
	}
	
	public void setTarget(IPropertySource aTarget) {
		if (aTarget instanceof EditPartPropertySource)	// instanceof is false for null,
			target = (EditPartPropertySource)aTarget;		// so this is safe for nulls
	}
	
	public void redo(){
		targetObject.eSet(targetFeature,redoValue);
	}
	
	public void setPropertyId(Object pName){ 
		propertyName = pName;		
	}

	public void undo(){
		targetObject.eSet(targetFeature,undoValue);
	}

}
