/*
 * Undoable GEF command that absorbs a separate BID into the current model. It copies the BID's
 * attribute and reference values onto a new Component, links that component to the parent through
 * a new aggregation relationship, and adds it and its child components to the diagram. execute
 * then deletes the BID's workspace file and a sibling file on disk. undo detaches the relationship
 * and diagram entries, copies the component's values back onto the kept BID object and saves it to
 * the remembered file. setBidToAbsorb must be called before execute.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.model.Diagram;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;

public class AbsorbBIDCommand extends Command {

	private Component m_parent;
	private BusinessInterfaceDefinition m_bidToAbsorb;
	/**
	 * Captured in execute before the file is deleted, so undo can save the BID back to the same
	 * file.
	 */
	private IFile m_bidToAbsorbFile;
	private Diagram m_diagram;
	/**
	 * The child components added to the diagram, kept so undo removes exactly these.
	 */
	private List m_childComponents;
	private Relationship m_newRelation;
	private Component m_component;
	
	public AbsorbBIDCommand(Component a_parent, Diagram a_diagram)
	{
		m_parent = a_parent;
		m_diagram = a_diagram;
	}
	
	public void setBidToAbsorb(BusinessInterfaceDefinition a_bidToAbsorb)
	{
		m_bidToAbsorb = a_bidToAbsorb;
	}

	public void execute()
	{
		m_newRelation = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationship();
		m_bidToAbsorbFile = (IFile)m_bidToAbsorb.getResource();
		m_component = transformIntoComponent(m_bidToAbsorb);
		m_newRelation.setComponent(m_component);
		m_newRelation.setType(RelationshipTypeDT.AGGREGATION_LITERAL);
		// For example, a BID named Order gives the relationship name AggRelToOrder.
		m_newRelation.setName("AggRelTo" + m_bidToAbsorb.getName());
		m_parent.getRelationship().add(m_newRelation);
		
		m_childComponents = BIDUtil.getChildComponents(m_component);
		m_diagram.getContents().addAll(m_childComponents);
		m_diagram.add(m_component);
		
		// delete the file
		try
		{
			IPath path = m_bidToAbsorb.getResource().getRawLocation();
			String ext = m_bidToAbsorb.getResource().getFileExtension();
			// Sibling file path: the extension gets a leading g, so foo.abc becomes foo.gabc.
			IPath path2 = path.removeFileExtension().addFileExtension("g"+ext);
			IFile file = (IFile)m_bidToAbsorb.getResource();
			// The workspace file is deleted with force set to true. A CoreException here skips the
			// sibling deletion and is only logged; the model changes made above stay in place.
			file.delete(true,null);
			File f = path2.toFile();
			f.delete();
		}
		catch (CoreException e)
		{
			IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.ui", 1, 
	   				IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), e);
	   			IStudioUIPlugin.getDefault().getLog().log(error);
		}
	}
	
	
	private Component transformIntoComponent(
			BusinessInterfaceDefinition a_bid) {
		Component component = null;
		component = BusinessinterfacedefinitionFactory.eINSTANCE.createComponent();
		addAttributesAndReferences(component, a_bid);
		return component;
	}

	/**
	 * The argument order is the reverse of transformIntoComponent: here the component is the
	 * source and the BID is the target.
	 */
	private void transformIntoBID(
			BusinessInterfaceDefinition a_bid,
			Component a_component) {
		addAttributesAndReferences(a_bid, a_component);
	}

	/**
	 * Copies every attribute and reference value that the source's EClass declares onto the target
	 * by reflective eSet. Features the target lacks or rejects throw, are skipped silently, and
	 * the copy continues. Note the parameter names: the second argument is the source.
	 */
	private void addAttributesAndReferences(Component a_component, Component a_bid)
	{
		Iterator iter = a_bid.eClass().getEAllAttributes().iterator();
		EAttribute attr;
		Object value;
		while (iter.hasNext())
		{
			 attr = (EAttribute)iter.next();
			 value = a_bid.eGet(attr);
			 try
			 {
				 a_component.eSet(attr, value);
			 }
			 catch (Exception e){}
		}
		
		iter = a_bid.eClass().getEAllReferences().iterator();
		EReference ref;
		while (iter.hasNext())
		{
			ref = (EReference)iter.next();
			value = a_bid.eGet(ref);
			 try
			 {
				 a_component.eSet(ref, value);
			 }
			 catch (Exception e){}
		}
	}
	
	public void undo() {
		m_parent.getRelationship().remove(m_newRelation);
		m_diagram.getContents().removeAll(m_childComponents);
		m_diagram.remove(m_component);
		// Copies the component's current values back onto the BID, then saves it to the file
		// captured in execute; an IOException is only logged.
		transformIntoBID(m_bidToAbsorb, m_component);
		try {
			m_bidToAbsorb.saveAs(m_bidToAbsorbFile);
		} catch (IOException e) {
			IStatus error = new Status (IStatus.ERROR, "com.calravio.istudio.ui", 1, 
	   				IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), e);
	   			IStudioUIPlugin.getDefault().getLog().log(error);
		}
		
	}

}
