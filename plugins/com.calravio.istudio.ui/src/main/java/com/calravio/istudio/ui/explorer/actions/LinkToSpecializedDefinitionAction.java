/*
 * Points a selected BusinessInterfaceImplementation at another BusinessInterfaceDefinition that is
 * an ancestor or descendant of its current one. updateSelection stores the first selected
 * element's adapter as the source and enables the action only if that adapter exists. run refuses
 * while any Integration Studio editor is dirty, then lets the user pick a BID in a filtered
 * dialog. It replaces the definition and component references and rewrites references to the old
 * BID's contents so they point at same-named elements of the new BID. Finally it saves. run
 * dereferences m_sourceObject, so a selection must have set it first.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionListenerAction;

public class LinkToSpecializedDefinitionAction extends SelectionListenerAction
{
	private Shell m_shell;
	/**
	 * Replaced on every selection change. It is null when the selection is empty or its first
	 * element does not adapt to BusinessInterfaceImplementation.
	 */
	private BusinessInterfaceImplementation m_sourceObject;
	public LinkToSpecializedDefinitionAction(Shell shell)
	{
		super(IStudioUIPlugin.getString("LinkToSpecializedDefinitionAction.text"));
		m_shell = shell;
		setImageDescriptor(IStudioUIPlugin.getImageDescriptor("respecialize.gif"));
	}
	
	public void run()
	{		
		IResource resource = m_sourceObject.getResource();
		
		// warn user if any Integration Studio editor is dirty
		if (UICoreUtil.workbenchHasDirtyIntegrationStudioEditor())
		{
			MessageDialog.openWarning(m_shell,
					IStudioUIPlugin.getString("LinkToSpecializedDefinitionAction.title"),
					IStudioUIPlugin.getString("LinkToSpecializedDefinitionAction.dirtyEditorMessage"));
			return;
		}
		
		IProject project = resource.getProject();
		final BusinessInterfaceDefinition currentBID = m_sourceObject.getReferredBusinessInterfaceDefinition();
		BusinessInterfaceDefinition selectedBID = ModelTypeSelectionDialog.selectBID(
				m_shell,
				project,
				null,
				new ISelectionFilter()
				{
	    			// Example: if C's base is B and B's base is A, then with current BID B the
	    			// dialog keeps A (B descends from A) and C (C descends from B).
	    			public boolean showObject(EModelObject obj)
	    			{
	    				// only allow BIDs that are descendants or ancestors of current BID
	    				return (isParentOfDefinition(currentBID, (BusinessInterfaceDefinition) obj) 
	    						|| isParentOfDefinition((BusinessInterfaceDefinition) obj, currentBID)); 
	    			}
				}
					
		);
		if (selectedBID != null)
		{
			// set new definition reference and component reference
			BusinessInterfaceDefinitionRefDT selectRef = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
			// Both new references carry the selected BID as idref and its name as the display
			// value.
			selectRef.setIdref(selectedBID);			
			selectRef.setValue(selectedBID.getName());
			
			m_sourceObject.setBusinessInterfaceDefinition(selectRef);
			
			ComponentRefDT compRef = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
			compRef.setIdref(selectedBID);
			compRef.setValue(selectedBID.getName());
			
			m_sourceObject.setComponent(compRef);
			
			// update all references if necessary
			ArrayList refList = new ArrayList();
			// refList is filled by hasReferences for m_sourceObject. If the old BID's class name
			// ends in "RefDT", nothing is rewritten. Otherwise each collected object is replaced
			// in its container by a fresh RefDT for the same containment feature that points at
			// the selected BID.
			boolean hasRef = currentBID.hasReferences(m_sourceObject, null, true, refList);
			if (hasRef && !currentBID.eClass().getName().endsWith("RefDT"))
			{
				for (int i=0; i<refList.size(); i++)
				{
					EObject obj = (EObject)refList.get(i);
					EModelObject ref = (EModelObject)EMFManager.createRefDTForReference(obj.eContainmentFeature(), selectedBID);
					obj.eContainer().eSet(obj.eContainmentFeature(), ref);
				}
			}
			
			// traverse the model setting whatever it can to new references;
			// references with no matching element in the new BID are left unchanged
			TreeIterator iter = currentBID.eAllContents();
			while (iter.hasNext())
			{
				EModelObject element = (EModelObject)iter.next();
				refList = new ArrayList();
				hasRef = element.hasReferences(m_sourceObject, null, true, refList);
				if (hasRef && !element.eClass().getName().endsWith("RefDT"))
				{
					EModelObject child2 = null;
					TreeIterator iter2 = selectedBID.eAllContents();
					while(iter2.hasNext()){
						child2 = (EModelObject)iter2.next();
							if(element.eClass().equals(child2.eClass()) 
									&& element.getRealName().equals(child2.getRealName())){
								// Arguments also need matching method names: argument "id" of
								// method "get" does not match argument "id" of method "find", and
								// the search goes on.
								if(element instanceof MethodArgument){
									if(!((Method)element.eContainer()).getName().equals(((Method)child2.eContainer()).getName()))
										continue;
								}	

								for (int i=0; i<refList.size(); i++)
								{
									EObject obj = (EObject)refList.get(i);
									EObject parent = obj.eContainer();
									
									EModelObject ref = (EModelObject)EMFManager.createRefDTForReference(obj.eContainmentFeature(),child2);
									parent.eSet(obj.eContainmentFeature(), ref);
									
									// reset the name to match since it could be editable
									if (element instanceof MethodArgument && parent instanceof MethodArgumentImplementation)
										((MethodArgumentImplementation)parent).setName(((MethodArgument)child2).getName());
								}
								break;
							}
					}
				}
			}

			// An IOException is reported to the user; the changes stay in memory.
			try
			{
				// save file
				m_sourceObject.save();
			}
			catch (IOException ex)
			{
				MessageDialog.openError(m_shell,
						IStudioUIPlugin.getString("LinkToSpecializedDefinitionAction.title"),
						ex.toString());
			}
		}
	}
	/**
	 * setSourceObject runs before the superclass check, so m_sourceObject always reflects the
	 * current selection even when the action ends up disabled.
	 */
	protected boolean updateSelection(IStructuredSelection selection)
	{
		if (selection != null && selection instanceof StructuredSelection)
		{
			setSourceObject((StructuredSelection)selection);
			return super.updateSelection(selection) && m_sourceObject != null;
		}
		
		return false;
	}
	private void setSourceObject(StructuredSelection selection)
	{
		// The first element must be IAdaptable; any other type fails the cast.
		IAdaptable selectedObject = (IAdaptable)selection.getFirstElement();
		if (selectedObject != null)
			m_sourceObject = selectedObject.getAdapter(BusinessInterfaceImplementation.class);
		else
			m_sourceObject = null;
	}
	
	/**
	 * Recurses up a_definition's chain of getReferredBase values and compares each one with
	 * equals. It returns true for any ancestor, not only the direct base, and false once the chain
	 * ends.
	 */
	private boolean isParentOfDefinition(BusinessInterfaceDefinition a_parent, BusinessInterfaceDefinition a_definition)
	{
		BusinessInterfaceDefinition base = a_definition.getReferredBase();
		if (base != null)
		{
			if (base.equals(a_parent))
				return true;
			else
				return isParentOfDefinition(a_parent, base);
		}
		
		return false;
	}
}
