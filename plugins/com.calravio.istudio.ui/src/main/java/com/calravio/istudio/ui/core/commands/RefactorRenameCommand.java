package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * Renames the selected model object, then uses RenameVisitor to push the new name into every
 * object whose idref points at it. It collects the top-level objects that changed so they can be
 * saved afterwards. Undo runs the same rename with the old and new names swapped.
 */
public class RefactorRenameCommand extends Command {
	private EModelObject m_selectedModelObject;
	private String m_newName;
	private String m_oldName;
	/**
	 * This list is passed to every visitor through setExtras, so the visitors add to it directly.
	 * It is never cleared, so undo also saves the objects touched by execute.
	 */
	private List m_affectedObjects = new ArrayList();
	private boolean m_renameSelectedObject = true;
	
	/**
	 * Constructor for RefactorRenameCommand.
	 */
	public RefactorRenameCommand() {
		super();		
	}
	/**
	 * Constructor for RefactorRenameCommand.
	 * 
	 * @param a_newName
	 */
	public RefactorRenameCommand(String a_newName) {
		m_newName = a_newName;
	}
	
	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// m_oldName is only captured by setSelectedModelObject, so that must be called before
		// execute. Saving comes after the rename so the cascaded changes are included.
		rename(m_selectedModelObject, m_newName, m_oldName);
		saveAffectedObjects();
	}
	/**
	 * Undo the command
	 */
	public void undo() {
		// Undo uses the same rename path as execute, with the names swapped, so references and
		// derived names are regenerated back to the old name.
		rename(m_selectedModelObject, m_oldName, m_newName);
		saveAffectedObjects();
	}
	/**
	 * Set the selected model object.
	 * 
	 * @param a_modelObject
	 */
	public void setSelectedModelObject(EModelObject a_modelObject) {
		m_selectedModelObject = a_modelObject;
		// The old name is read when the object is selected, not when the command runs. If the
		// class has no "name" feature, m_oldName stays null.
		EStructuralFeature nameFeature = m_selectedModelObject.eClass().getEStructuralFeature("name");
		if (nameFeature != null)
			m_oldName = (String) m_selectedModelObject.eGet(nameFeature);
		
	}
	
	/**
	 * Get the list of objects affected by the command execution.
	 * @return
	 */
	public List getAffectedObjects() {
		return m_affectedObjects;
	}
	
	/**
	 * Rename the given model object
	 * @param a_modelObject
	 * @param a_newName
	 * @param a_oldName
	 */
	private void rename(EModelObject a_modelObject, String a_newName, String a_oldName) {
		// When m_renameSelectedObject is false, only the selected object's own name is left alone.
		// Objects renamed recursively always get their name set, and the visitor still updates
		// references.
		if (m_renameSelectedObject || a_modelObject != m_selectedModelObject) {
			EStructuralFeature nameFeature = a_modelObject.eClass().getEStructuralFeature("name");
			if (nameFeature != null) {	
				a_modelObject.eSet(nameFeature, a_newName);	
				EModelObject main = getMainObject(a_modelObject);
				if (main != null && !m_affectedObjects.contains(main)) {
					m_affectedObjects.add(main);
				}							
			}		
		}
		RenameVisitor visitor = new RenameVisitor();		
		visitor.setScope(a_modelObject.getVisitorScope());
		visitor.setStart(a_modelObject);		
		visitor.setExtras(m_affectedObjects);
		// The project always comes from the selected object, even when this is a recursive rename
		// of a child attribute or argument.
		visitor.setProject(m_selectedModelObject.getResource().getProject());
		visitor.setVisitLinkedLibraries(false);
		visitor.visitAllChilds();
		// This runs after the visitor, so referring objects already carry the new name when the
		// derived names are recomputed.
		postRename(a_modelObject,a_newName,a_oldName);
	}

	/**
	 * Post rename actions if the refactored object is of type Component or attribute etc.
	 * @param a_modelObject
	 * @param a_newName
	 * @param a_oldName
	 */
	public void postRename(EModelObject a_modelObject,String a_newName, String a_oldName){
		if (a_modelObject instanceof Attribute){
			Attribute attribute=(Attribute)a_modelObject;
			EObject container=null,parent=attribute;
			/*find the containing BusinessInterfaceDefinition*/
			while(!(container instanceof BusinessInterfaceDefinition)) {
				container=parent.eContainer();
				parent=container;
			}
			BusinessInterfaceDefinition bid=(BusinessInterfaceDefinition)container;
			/* need to get the MethodArgument using the ReferredAttribute*/
			Iterator methodIter=bid.getMethod().iterator();
			while(methodIter.hasNext()) {
				Method method=(Method)methodIter.next();
				Iterator argIter=method.getMethodArgument().iterator();
				while(argIter.hasNext()) {
					MethodArgument argument=(MethodArgument)argIter.next();
					if (argument.getReferredAttribute()==attribute) {
						// The component name is passed as both old and new because only the
						// attribute changed.
						String compName=((Component)attribute.eContainer()).getName();
						checkRenameMethodArgument(method,argument,compName,compName,a_newName,a_oldName);
					}
				}
			}
			/*rename the child attributes referred by the attribute relationships*/
			Iterator iter=attribute.getAttributeRelationship().iterator();
			while(iter.hasNext()) {
				AttributeRelationship attrRel=(AttributeRelationship)iter.next();
				Attribute childAttribute=attrRel.getReferredAttribute();
				if (childAttribute!=null) {
					// Each child attribute takes the default name built from this attribute and
					// the relationship name. The recursive rename runs its own postRename for that
					// child.
					String defaultAttrName=BIDUtil.getDefaultAttributeName(attribute,attrRel.getName());
					rename(childAttribute,defaultAttrName,childAttribute.getName());
				}
			}
		}
		else if (a_modelObject instanceof Component) {
			Component component=(Component)a_modelObject;
			EObject container, parent=component;
			/*find the containing BusinessInterfaceDefinition*/
			while(!(parent instanceof BusinessInterfaceDefinition)) {
				container=parent.eContainer();
				parent=container;
			}
			BusinessInterfaceDefinition bid=(BusinessInterfaceDefinition)parent;
			/* need to get the MethodArgument using the ReferredComponent*/
			Iterator iter=bid.getMethod().iterator();
			while(iter.hasNext()) {
				Method method=(Method)iter.next();
				Iterator iterator=method.getMethodArgument().iterator();
				while(iterator.hasNext()) {
					MethodArgument argument=(MethodArgument)iterator.next();
					if (argument.getReferredComponent()==component) { 
						// The attribute name is passed as both old and new because only the
						// component changed.
						checkRenameMethodArgument(method,argument,a_newName,a_oldName,argument.getReferredAttribute().getName(),argument.getReferredAttribute().getName());
					}
				}
			}
		}
		/*Here we are considering change in parent and changing the name which is <parent>_<child> format*/
		else if(a_modelObject instanceof AttributeRelationship) {
			Attribute refAttr=((AttributeRelationship)a_modelObject).getReferredAttribute();
			// The new name is the attribute's current name. The old name is rebuilt as
			// "<parent>_<old relationship name>", for example parent "Order" with old name "Lines"
			// gives "Order_Lines". This rebuilt old name is what drives the visitor and postRename
			// for the referred attribute.
			rename(refAttr , refAttr.getName(), refAttr.getReferredParentAttribute().getName()+"_"+a_oldName);			 	
		}
		else if(a_modelObject instanceof AttributeImplementation) {
			EObject container=null, parent=a_modelObject;
			AttributeImplementation attributeImpl=(AttributeImplementation)a_modelObject;
			while(!(container instanceof BusinessInterfaceImplementation)) {
				container=parent.eContainer();
				parent=container;
			}
			BusinessInterfaceImplementation bii=(BusinessInterfaceImplementation)parent;
			String defaultArguImplName;
			MethodImplementation methodImpl;
			Iterator methodImplIter=bii.getMethodImplementation().iterator();
			while(methodImplIter.hasNext()) {
				methodImpl=(MethodImplementation)methodImplIter.next();
				// The default name is computed once per method implementation and then given to
				// every argument that refers to this attribute implementation.
				defaultArguImplName=BIIUtil.getDefaultArgumentName(methodImpl.getMethodArgumentImplementation(),attributeImpl);
				Iterator argImplIter=methodImpl.getMethodArgumentImplementation().iterator();
				while(argImplIter.hasNext()) {
					MethodArgumentImplementation argumentImpl=(MethodArgumentImplementation)argImplIter.next();
					if (argumentImpl.getReferredAttributeImplementation()==attributeImpl) {
						argumentImpl.setName(defaultArguImplName);
					}
				}
			}
		}
		else if(a_modelObject instanceof BusinessInterfaceImplementation) {
			// This cast relies on a BusinessInterfaceImplementation also being a
			// ComponentImplementation. An argument that refers to a MethodArgument copies that
			// argument's name; otherwise the name is re-derived from an attribute implementation
			// owned directly by this component.
			ComponentImplementation compImpl=(ComponentImplementation)a_modelObject;
			Iterator iter=compImpl.getMethodImplementation().iterator();
			while(iter.hasNext()) {
				MethodImplementation methImpl=(MethodImplementation)iter.next();
				Iterator iterator=methImpl.getMethodArgumentImplementation().iterator();
				while(iterator.hasNext()) {
					MethodArgumentImplementation argImpl=(MethodArgumentImplementation)iterator.next();
					/*
					 * We will rename MethodArgumentImplementation depending upon its type it is 
					 * pointing to MethodArgument or it meant to be pointing to AttributeImplementation
					 * So we need to handle both the cases.
					 */
					if (argImpl.getReferredMethodArgument()!=null) 
						argImpl.setName(argImpl.getReferredMethodArgument().getName());
					//Otherwise derive the name from the referred AttributeImplementation of this component
					else if (argImpl.getReferredAttributeImplementation()!=null&&
							argImpl.getReferredAttributeImplementation().eContainer()==compImpl){
						String defaultArguImplName=BIIUtil.getDefaultArgumentName(methImpl.getMethodArgumentImplementation(),argImpl.getReferredAttributeImplementation());
						argImpl.setName(defaultArguImplName);
					}
				}
			}
		}
	}
	
	private void checkRenameMethodArgument(Method a_method,MethodArgument a_argument,
			String a_compNewName, String a_compOldName,String a_attrNewName, String a_attrOldName) {
		/*
		 * Rename only those MethodArguments whose current name is the
		 * default name derived from the old component and attribute names.
		 */
		String currentArgumentName=a_argument.getName();
		// The argument's name is blanked while the default is worked out from its sibling list, so
		// its own current name is not counted among the siblings. Delivery is switched off so this
		// temporary empty name raises no notification, and the real name is restored before
		// delivery resumes.
		a_argument.eSetDeliver(false);
		a_argument.setName("");
		String reGeneratedName=BIDUtil.getDefaultArgumentName(a_method.getMethodArgument(),a_compOldName,a_attrOldName);
		a_argument.setName(currentArgumentName);
		a_argument.eSetDeliver(true);
		// Only arguments still carrying the generated default are renamed; names chosen by the
		// user are kept.
		if(currentArgumentName.equals(reGeneratedName)) {
			String newGeneratedName=BIDUtil.getDefaultArgumentName(a_method.getMethodArgument(),a_compNewName,a_attrNewName);
			rename(a_argument,newGeneratedName,a_attrOldName);
		}
	}
	
	/**
	 * Save all changed model objects.
	 */
	private void saveAffectedObjects() {
		Iterator iter = m_affectedObjects.iterator();
		while (iter.hasNext()) {
			EModelObject curObject = (EModelObject) iter.next();
			try {
				// A failed save is logged and not rethrown, so the remaining objects are still
				// saved.
				curObject.save();
			} catch (IOException e) {
				IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 0, IStudioUIPlugin.getString("UnExpectedError", e.getMessage()), e);
				IStudioUIPlugin.getDefault().getLog().log(error);
			}
			
		}
	}
	/**
	 * Get the main object of the given object.
	 * 
	 * @param a_childObject
	 * @return
	 */
	private EModelObject getMainObject(EModelObject a_childObject) {
		// The object registered with ModelManager for the resource is preferred. Otherwise the
		// topmost container is used. If there is neither, null is returned and nothing is recorded
		// for saving.
		EModelObject main = ModelManager.getModelManager().getEModelObject(
				a_childObject.getResource(), false);
		if (main == null && a_childObject.eContainer() != null) {
			// Not a main model object, get top level model object.
			main = (EModelObject) a_childObject.eContainer();
			while (main.eContainer() != null) {
				main = (EModelObject) main.eContainer();
			}
		}
		return main;
	}
	/**
	 * @param name
	 */
	public void setNewName(String name) {
		m_newName = name;
	}
	/**
	 * Rename only the affected object if specified as false
	 * @param doRename
	 */
	public void setRenameSelectedObject(boolean doRename) {
		m_renameSelectedObject = doRename;
	}

}
