/*
 * Chooses the kind of display info each core model object gets. Modules and procedures get
 * position-and-collapse info, diagrams get hide info, and the two placeholder list objects get
 * collapse-only info. Any other object, including a DummyObject with another name, yields null.
 */
package com.calravio.istudio.ui.module.editor;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.DisplayFactory;
import com.calravio.istudio.ui.module.editparts.DummyObjectType;

import org.eclipse.emf.ecore.EObject;

/**
 * Factory for creating display info.
 */
public class ModuleDisplayFactory extends DisplayFactory 
{
	/**
	 * Defaulted Constructor.
	 */
	public ModuleDisplayFactory() 
	{		
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.util.DisplayFactory#createDisplayInfo(org.eclipse.emf.ecore.EObject)
	 */
	public DisplayInfo createDisplayInfo(EObject a_coreObject)
	{
		DisplayInfo a_info = null;
		if (a_coreObject instanceof Module) 
		{
			// ModuleEditPart casts a module's display info to both PositionInfo and CollapseInfo,
			// and this combined kind is expected to satisfy both casts.
			a_info = DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
		}
		else if (a_coreObject instanceof Procedure) 
		{
			a_info = DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
		}
		else if (a_coreObject instanceof Diagram)
		{
			a_info = DisplaymodelFactory.eINSTANCE.createHideInfo();
		} 
		else if (a_coreObject instanceof DummyObject)
		{
			DummyObject a_dummy = (DummyObject) a_coreObject;
			// Matches the two placeholder names from DummyObjectType that ModuleEditPart assigns
			// to its child list objects; other dummies leave the result null.
			if (a_dummy.getName().equals(DummyObjectType.PROCEDURELIST)
			||  a_dummy.getName().equals(DummyObjectType.OTHERMODULESLIST))
			{
				a_info = DisplaymodelFactory.eINSTANCE.createCollapseInfo();
			}
		}

		return a_info;
	}
}
