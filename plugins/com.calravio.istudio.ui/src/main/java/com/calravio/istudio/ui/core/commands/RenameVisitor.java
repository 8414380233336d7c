package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.adapter.Visitor;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This visitor is called for every model object in scope. Any object whose idref refers to the
 * renamed object, or in project scope an object of the same type and name in another project, gets
 * its value set to the new name and is queued for saving.
 */
public class RenameVisitor extends Visitor 
{
	private List m_affectedMainObjects;	
    /*
     * iterates through model checking whether any possibility that atribute could be linked to
     * renamed object which is represented by relatedObject.
     */
    public EModelObject visitEModelObject(EModelObject a_currObject, EModelObject a_relatedObject, Object a_extraObject) 
    {
		boolean found = false;
        // The extras must be the List shared with the command. Any other extras object makes this
        // return null without checking the current object.
        if( a_extraObject instanceof List )
		{
            m_affectedMainObjects = (List) a_extraObject;
			
			/* For each of the model objects, check whether it has an attribute named "idref" */
			EStructuralFeature idrefFeature = a_currObject.eClass().getEStructuralFeature("idref");
			if (idrefFeature!=null)
			{
			    /* If yes, then check whether the feature value is related to given object or named 
				 * the same as the related object.
				 */
				EModelObject ref = (EModelObject) a_currObject.eGet(idrefFeature);
				if( ref != null && ref.equals(a_relatedObject) )
				{
				    found = true;
				}
				/* If visitor scope is project (3), we need to check whether a model other than this model represents the same object.
				 * If yes and the visitor is looking for that model, then this is also a referencing object. 
				 */
				else if( a_relatedObject.getVisitorScope() == 3 )
				{
				    /* Check whether they are in the same project or not. If not same, then
					 * check whether the related object represents the same object - has same
					 * type and name attribute.
					 */
				    if( !a_relatedObject.getResource().getProject().equals(a_currObject.getResource().getProject())
						&& a_relatedObject.compatible(ref) )
				    {
				        // A match across projects is based on compatibility alone; the idref does
				        // not have to point at the related object.
				        found = true;
				    }
				}
				
				/* Referring object is found */
				if( found )
				{
				    /* Update the value attribute with the new name */
				    EStructuralFeature nameFeature = a_relatedObject.eClass().getEStructuralFeature("name");
					if( nameFeature != null )
					{
					    String name = (String) a_relatedObject.eGet(nameFeature);
						EStructuralFeature valueFeature = a_currObject.eClass().getEStructuralFeature("value");
						// The related object's name has already been set before this visitor runs,
						// so this copies the new name.
						a_currObject.eSet(valueFeature, name);						
						
						/* if the related object is not contained in the model, then we need to set the idref to null */
						if( a_relatedObject.eContainer() == null && a_currObject.eResource() != a_relatedObject.eResource() )
						{
						    // If the related object is detached and lives in another resource, the
						    // idref is cleared and only the value string keeps the link.
						    a_currObject.eSet(idrefFeature, null);
						}
						/* Add the affected main object for saving */
						EModelObject main = getMainObject( a_currObject );
						if( !m_affectedMainObjects.contains(main) )
						{
						    m_affectedMainObjects.add( main );
						}

						/* Some objects need post actions. like AttributeRef within AttributeImplementation needs AttributeImplementation be renamed. */
						postRenameActions( a_currObject, name );
					}
				}
			}
        	
        	// The current object is returned whenever the extras are a List, whether or not it
        	// referred to the renamed object.
        	return a_currObject;	
		}
       	
       	return null;
    }
    
    /**
     * Some objects need some special actions after its corresponding object 
     * is renamed. This method will check for such objects and perform required
     * actions.
     * 
     * @param a_currObject
     * @param a_newName
     */
    private void postRenameActions( EModelObject a_currObject, String a_newName )
	{
		// Each Ref type found inside its matching implementation renames that implementation. That
		// rename starts another visitor, so renames cascade through the implementation chain.
		if( a_currObject instanceof AttributeRefDT && a_currObject.eContainer() instanceof AttributeImplementation )
		{
		    /* AttributeRef contained in AttributeImplementation represents the real
			 * name of the relevant Attribute, so the containing AttributeImplementation
			 * is renamed as well.
			 */
			AttributeImplementation attrImpl = (AttributeImplementation)a_currObject.eContainer();
			rename( attrImpl, a_newName );
		}
		else if( a_currObject instanceof MethodArgumentRefDT && a_currObject.eContainer() instanceof MethodArgumentImplementation )
		{
		    /* MethodArgumentRef contained in MethodArgumentImplementation represents the real
			 * name of the relevant MethodArgument, so the containing MethodArgumentImplementation
			 * is renamed as well.
			 */
			MethodArgumentImplementation argumentImpl = (MethodArgumentImplementation)a_currObject.eContainer();
			rename( argumentImpl, a_newName );
		}
		else if( a_currObject instanceof MethodRefDT && a_currObject.eContainer() instanceof MethodImplementation )
		{
		    /* MethodRef contained in MethodImplementation represents the real
			 * name of the relevant Method, so the containing MethodImplementation
			 * is renamed as well.
			 */
			MethodImplementation methodImpl = (MethodImplementation)a_currObject.eContainer();
			rename( methodImpl, a_newName );
		}
		else if( a_currObject instanceof RelationshipRefDT && a_currObject.eContainer() instanceof RelationshipImplementation )
		{
		    /* RelationshipRef contained in RelationshipImplementation represents the real
			 * name of the relevant Relationship, so the containing RelationshipImplementation
			 * is renamed as well.
			 */
			RelationshipImplementation relImpl = (RelationshipImplementation)a_currObject.eContainer();
			rename( relImpl, a_newName );
		}
		/* 
		 * This part of code is to handle change in name of Component which referes in
		 * batch local methods
		 */
		else if (a_currObject instanceof ComponentRefDT&&a_currObject.eContainer() instanceof ComponentImplementation) {
			// When a component is renamed, the argument names of its own method implementations
			// are re-derived, because derived argument names include the component name.
			ComponentImplementation compImpl=(ComponentImplementation)a_currObject.eContainer();
			Iterator iter=compImpl.getMethodImplementation().iterator();
			while(iter.hasNext()) {
				MethodImplementation methImpl=(MethodImplementation)iter.next();
				Iterator iterator=methImpl.getMethodArgumentImplementation().iterator();
				while(iterator.hasNext()) {
					MethodArgumentImplementation argImpl=(MethodArgumentImplementation)iterator.next();
					/*
					 * Lets Consider name of MethodArgumentIImplemenatation depending upon
					 * its type it is pointing to MethodArgument or it meant to be pointing to AttributeImplementation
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
			/*Rename the MethodArgumentImplementations of the batch methods in the containing BII*/
			if (!(compImpl instanceof BusinessInterfaceImplementation)) {
				EObject container=null,parent=compImpl;
				while(!(container instanceof BusinessInterfaceImplementation)) {
					container=parent.eContainer();
					parent=container;
				}
				if (container!=compImpl) {
					BusinessInterfaceImplementation bii=(BusinessInterfaceImplementation)container;
					Iterator batchIter=bii.getMethodImplementation().iterator();
					while(batchIter.hasNext()) {
						MethodImplementation methImpl=(MethodImplementation)batchIter.next();
						// Only batch methods are updated; other methods in the BII keep their
						// argument names.
						if (methImpl.getProcessingOrder()==ProcessingOrderDT.BATCH_LITERAL){
							Iterator iterator=methImpl.getMethodArgumentImplementation().iterator();
							while(iterator.hasNext()) {
								MethodArgumentImplementation argImpl=(MethodArgumentImplementation)iterator.next();
								/*
								 * Lets Consider name of MethodArgumentIImplemenatation depending upon
								 * its type it is pointing to MethodArgument or it meant to be pointing to AttributeImplementation
								 * So we need to handle both the cases.
								 */
								if (argImpl.getReferredMethodArgument()!=null) {
									argImpl.setName(argImpl.getReferredMethodArgument().getName());
								}
								else if (argImpl.getReferredAttributeImplementation()!=null&&
										argImpl.getReferredAttributeImplementation().eContainer()==compImpl){
									String defaultArguImplName=BIIUtil.getDefaultArgumentName(methImpl.getMethodArgumentImplementation(),argImpl.getReferredAttributeImplementation());
									argImpl.setName(defaultArguImplName);
								}
							}
						}
					}
				}
			}
		}
    }
    
    /**
     * Rename the given model object
     * @param a_modelObject
	 * @param a_newName
     */
    private void rename( EModelObject a_modelObject, String a_newName )
	{
		// Unlike the command's rename, this sets no project on the visitor and runs no postRename
		// handling. Objects it changes are added to the same shared list.
		EStructuralFeature nameFeature = a_modelObject.eClass().getEStructuralFeature("name");
		if (nameFeature!=null)
		{
		    a_modelObject.eSet(nameFeature, a_newName);
		}
				
		RenameVisitor visitor = new RenameVisitor();
		visitor.setScope(a_modelObject.getVisitorScope());
		visitor.setStart(a_modelObject);
		visitor.setExtras(m_affectedMainObjects);
		visitor.setVisitLinkedLibraries(false);
		visitor.visitAllChilds();
	}
	
	/**
	 * Get the main object of the given object.
	 * 
	 * @param a_childObject
	 * @return
	 */
	private EModelObject getMainObject(EModelObject a_childObject) 
	{
		// Only the object registered for the resource is returned; there is no walk up the
		// container chain as the command does.
		return ModelManager.getModelManager().getEModelObject(
				a_childObject.getResource(), false);
	}	
}
