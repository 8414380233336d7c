package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfoList;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RootEditPart;

/**
 * Maps core model objects to their DisplayInfo. It also keeps an "extras" list of loaded infos
 * whose core ID matched no registered object yet.
 */
public class DisplayRegistry 
{
	private DisplayFactory m_displayFactory;
	private HashMap m_coreToDisplay;
	private List m_extras;
	
	/**
	 * Shared by all registries and created by the first constructor. It marks core objects the factory
	 * gave no info for. Its empty core ID keeps it out of getDisplayInfoList.
	 */
	private static DisplayInfo NULL_INFO; 
	
	/**
	 * 
	 * @param a_factory
	 */
	public DisplayRegistry(DisplayFactory a_factory)
	{
		m_coreToDisplay = new HashMap();
		m_extras = new ArrayList();
		
		if (NULL_INFO == null)
		{
			NULL_INFO = DisplaymodelFactory.eINSTANCE.createDisplayInfo();
			NULL_INFO.setCoreID("");
		}
		m_displayFactory = a_factory;
	}
	
	/**
	 * This method returns the display object for a particular core object
	 * @param a_coreObject
	 * @return DisplayInfo
	 */
	public DisplayInfo getDisplayObject(EObject a_coreObject)
	{
		if (a_coreObject == null) 
			return null;
		
		DisplayInfo displayObject = (DisplayInfo)m_coreToDisplay.get(a_coreObject);
		if (displayObject == null) 
		{
			// The name is tried in three places in turn: first the extras, then another registered
			// object with the same name, and only then a fresh info from the factory.
			String name = m_displayFactory.getFullUniqueName(a_coreObject);
			
			//we check to see if the extra pile contains the name. if so, we pull
			//the object from the extras and return it.
			//else we create the object and merge it with the inf from the other object
			for(Iterator it=m_extras.iterator();it.hasNext();)
			{
				DisplayInfo info = (DisplayInfo)it.next();
				// A matching extra passes its attributes to a freshly created info and leaves the
				// extras. The break right after remove stops the loop from going on over the
				// changed list.
				if (name.equals(info.getCoreID())) 
				{
					displayObject = m_displayFactory.createDisplayInfo(a_coreObject);
					mergeInfoObjects(info, displayObject);
					m_extras.remove(info);
					break;
				}
			}
			
			//run all the way through the core display info pairs and see if there is already a
			//display object associatd with this core model.  Typically, this fails on a
			//renamed object.
			if (displayObject == null && !"".equals(name)) 
			{
				EObject oldCoreObject = findCoreObjectByID(name);
				if (oldCoreObject != null) 
				{
					// The info moves from the old key to this object, which typically happens
					// after a rename. The old key loses its entry.
					displayObject =(DisplayInfo)m_coreToDisplay.remove(oldCoreObject);
				}
			}
				
			//Using the factory, create a new display object for this DisplayInfo object.
			//If nothing can be returned, then put in in the NULL_INFO collection.
			if (displayObject == null) 
				displayObject = m_displayFactory.createDisplayInfo(a_coreObject); 
			
			// Storing NULL_INFO means later calls hit the map and return null without asking the
			// factory again.
			if (displayObject != null)
				m_coreToDisplay.put(a_coreObject,displayObject);
			else
				m_coreToDisplay.put(a_coreObject,NULL_INFO);
		}
		
		return (displayObject == NULL_INFO)?null:displayObject;
	}
	
	/**
	 * This method is called for all core objects. It creates the registry objects if the don't
	 * already exist
	 * @param a_coreObject
	 */
	public void register(EObject a_coreObject)
	{
		if (a_coreObject == null) 
			return;
		
		// Existing entries, including NULL_INFO, are kept. Unlike getDisplayObject, a null from
		// the factory stores nothing here.
		if (!m_coreToDisplay.containsKey(a_coreObject)) 
		{
			DisplayInfo displayObject = m_displayFactory.createDisplayInfo(a_coreObject);
			if (displayObject != null)
				m_coreToDisplay.put(a_coreObject,displayObject);
		}
		
		//recurse into the children so that they are all registered as well
		List children = a_coreObject.eContents();
		for(Iterator it=children.iterator();it.hasNext();)
		{
			EObject child = (EObject)it.next();
			register(child);
		}
	}
	
	/**
	 * This method removes the paird information in the registry
	 * @param a_coreObject
	 */
	public void unregister(EObject a_coreObject)
	{
		if (a_coreObject == null) 
			return;
		
		//pull the object out of the display cache
		DisplayInfo oldDisplayInfo = (DisplayInfo)m_coreToDisplay.remove(a_coreObject);
		// Clearing the adapters detaches listeners from the info that is no longer registered.
		if (oldDisplayInfo != null) 
			oldDisplayInfo.eAdapters().clear();

		//recurse into the children so that they are all unregistered as well
		List children = a_coreObject.eContents();
		for(Iterator it = children.iterator(); it.hasNext();)
		{
			EObject child = (EObject)it.next();
			unregister(child);
		}
	}
	
	/**
	 * This method updates the display infos so that they are pointing to the correct
	 * core object. This is called directly before serialization so that the correct
	 * ID is placed in the serialized output
	 */
	public void updateDisplayInfos()
	{
		// Run this before getDisplayInfoList, so each core ID reflects the object's current unique
		// name, for example after a rename.
		for(Iterator it=m_coreToDisplay.keySet().iterator();it.hasNext();)
		{
			EObject coreObject = (EObject)it.next();
			DisplayInfo displayObject = (DisplayInfo)m_coreToDisplay.get(coreObject);
			if (displayObject!=NULL_INFO) 
			{
				displayObject.setCoreID(m_displayFactory.getFullUniqueName(coreObject));
			}
		}
	}
	
	/**
	 * This method returns the display object list for serialization
	 * @return
	 */
	public DisplayInfoList getDisplayInfoList()
	{
		DisplayInfoList displayInfos = DisplaymodelFactory.eINSTANCE.createDisplayInfoList();
		
		for(Iterator it = m_coreToDisplay.values().iterator();it.hasNext();)
		{
			DisplayInfo info = (DisplayInfo)it.next();
			// Infos with an empty core ID, including NULL_INFO, are left out of the serialized
			// list.
			if (info.getCoreID().length() > 0) 
				displayInfos.getDisplayInfos().add(info);
		}
		
		return displayInfos;
	}
	
	/**
	 * After a loaded resource is ready to add the information to the registry
	 * @param a_displayInfoList
	 */
	public void mergeDisplayInfos(DisplayInfoList a_displayInfoList)
	{
		Object[] displayInfos = a_displayInfoList.getDisplayInfos().toArray();
		HashMap idCoreObjectMap = new HashMap(m_coreToDisplay.size());
		
		//build a map of first class IDs to their values
		Iterator iter = m_coreToDisplay.keySet().iterator();
		while(iter.hasNext())
		{
			EObject coreObject = (EObject)iter.next();
			// If two objects share a unique name, the later one in map iteration wins.
			String name = m_displayFactory.getFullUniqueName(coreObject);
			if(name!=null)
				idCoreObjectMap.put(name, coreObject);
		}
		
		//now we have all IDs mapped to object
		for (int i=0; i<displayInfos.length; i++) 
		{
			DisplayInfo info = (DisplayInfo)displayInfos[i];
			String coreID = info.getCoreID();
			boolean matched = false;
			EObject coreObject = (EObject)idCoreObjectMap.get(coreID);
			if(coreObject!=null)
			{
				// An already registered info keeps its identity and takes the loaded values.
				// Otherwise the loaded info itself becomes the entry.
				DisplayInfo previous=(DisplayInfo)m_coreToDisplay.get(coreObject);
				if(previous!=null && previous!=NULL_INFO)
				{
					mergeInfoObjects(info, previous);
				}
				else
				{
					m_coreToDisplay.put(coreObject, info);
					idCoreObjectMap.put(coreID, coreObject);
				}
				matched=true;
			}
			
			//If we couldn't find anything just place it into the extras pile.
			if (!matched) 
				m_extras.add(info);
		}
	}
	
	public void clear()
	{
		// Detaches the adapters from every stored info before both collections are emptied.
		Iterator it = m_coreToDisplay.values().iterator();
		while(it.hasNext())
		{
			Object item = it.next();
			if(item instanceof DisplayInfo )
				((DisplayInfo)item).eAdapters().clear();
		}
		
		m_coreToDisplay.clear();
		m_extras.clear();
	}
	
	/**
	 * Copies the current figure sizes into PositionInfo entries. Non-position infos and models
	 * without a graphical edit part are skipped. Any exception is logged and ends the update
	 * early.
	 */
	public void updateSizeInfos(RootEditPart a_rootEditPart)
	{
		try
		{
			Map editPartRegistry = a_rootEditPart.getViewer().getEditPartRegistry();
			
			for (Iterator it = m_coreToDisplay.keySet().iterator(); it.hasNext();) 
			{
				EObject model = (EObject)it.next();
				DisplayInfo displayInfo = (DisplayInfo)m_coreToDisplay.get(model);
				if (!(displayInfo instanceof PositionInfo)) 
					continue;
								
				EditPart editPart = (EditPart)editPartRegistry.get(model);
				if (editPart instanceof GraphicalEditPart) 
				{
					IFigure figure = ((GraphicalEditPart)editPart).getFigure();
					Rectangle bounds = figure.getBounds();
					PositionInfo posInfo = (PositionInfo)displayInfo;
					posInfo.setWidth(bounds.width);
					posInfo.setHeight(bounds.height);
				}
			}
		}
		catch(Exception ex)
		{
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui",
					5,IStudioUIPlugin.getString("UnExpectedError",ex.getMessage()),ex);
		     IStudioUIPlugin.getDefault().getLog().log(error);
		}
	}

	/**
	 * This method merges the attributes from a_source into a_target
	 * @param a_source
	 * @param a_target
	 */
	private void mergeInfoObjects(DisplayInfo a_source, DisplayInfo a_target)
	{
		if(a_target==null)
			return;
			
		// Copies every source attribute that the target also has, null values included. A null
		// target is ignored.
		List targetAttributes = a_target.eClass().getEAllAttributes();
		//for all the a_source attributes
		for(Iterator it=a_source.eClass().getEAllAttributes().iterator();it.hasNext();)
		{
			EAttribute attribute = (EAttribute)it.next();
			Object value = a_source.eGet(attribute);
			//If the attribute is contained in the a_target
			if (targetAttributes.contains(attribute)) 
				a_target.eSet(attribute,value);
		}
	}
	
	/**
	 * This method is essentially a reverse find.
	 * @param a_id
	 * @return coreObject
	 */
	private EObject findCoreObjectByID(String a_id)
	{
		//go through the core display info objects, get the core object's unique name
		for (Iterator it = m_coreToDisplay.keySet().iterator(); it.hasNext();) 
		{
			EObject coreObject = (EObject)it.next();
			String id = m_displayFactory.getFullUniqueName(coreObject);
			//if the id = the one we are looking for, return the object
			if (id.equals(a_id)) 
				return coreObject;
		}
		return null;
	}
}
