/*
 * Builds one compound deletion by visiting model objects in scope and, for each reference whose
 * "idref" is the object passed as the related object, queuing a command that removes or clears the
 * element holding that reference. visitEModelObject filters the references and remove picks a
 * command from the reference type and its container. When the removed element can itself be
 * referenced, deleteRefs starts a nested visit from it. All commands, and the list of affected
 * file-level objects, build up in the single RefactorDeleteCommand passed in as the visit extras,
 * so the caller supplies it before the visit and runs it afterwards.
 */
package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.adapter.Visitor;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bid.impl.MethodArgumentRefDTImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.bid.commands.DeleteArgumentCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAssociationCommand;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeMappingCommand;
import com.calravio.istudio.ui.bid.commands.DeleteRelationshipAttributeCommand;
import com.calravio.istudio.ui.bii.commands.DeleteArgumentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteArgumentMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteAttributeImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteComponentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteMethodImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteMethodMappingCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelImplAttributeCommand;
import com.calravio.istudio.ui.bii.commands.DeleteRelationshipImplementationCommand;
import com.calravio.istudio.ui.bii.commands.DeleteTableDetailToColumnCommand;
import com.calravio.istudio.ui.bii.commands.DeleteUsedAttributeCommand;
import com.calravio.istudio.ui.table.command.DeleteAggregationColumnCommand;
import com.calravio.istudio.ui.table.command.DeleteAggregationColumnMappingCommand;
import com.calravio.istudio.ui.table.command.DeleteAssociationColumnCommand;
import com.calravio.istudio.ui.table.command.DeleteAssociationColumnMappingCommand;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Visitor that collects into one compound command the deletions needed for every object that
 * refers to the object being deleted.
 */
public class DeleteVisitor extends Visitor
{
	/**
	 * Called for each visited object, with a_relatedObject as the target of the deletion and
	 * a_extraObject as the shared compound command. It only adds to that command and never builds
	 * a result.
	 */
	public EModelObject visitEModelObject(EModelObject a_currObject,
			EModelObject a_relatedObject, Object a_extraObject)
	{
		// Stays null when the extras are not a compound command, and the visit then does nothing.
		CompoundCommand compoundDelete = null ;
		
		// Only acts when the extras object is a compound command; any other extras leave the visit
		// a no-op.
		if(a_extraObject instanceof CompoundCommand)
		{
			// The same instance is shared by the nested visits that deleteRefs starts, so every
			// cascaded command lands in one compound.
			compoundDelete = (CompoundCommand)a_extraObject;
			
			// Only objects with an "idref" feature are references; others are passed over.
			EStructuralFeature idrefFeature = a_currObject.eClass().getEStructuralFeature("idref") ;
			
			// Objects whose class has no "idref" feature are skipped here without being inspected
			// further.
			if(idrefFeature != null)
			{
				// The value read through the reflective feature is cast to EModelObject so it can
				// be compared with the related object.
				EModelObject ref = (EModelObject)a_currObject.eGet(idrefFeature) ;
				// Identity comparison: only references that point at exactly this related object
				// are removed.
				if(ref == a_relatedObject)
				{
					// The compound is passed on as a RefactorDeleteCommand because remove also
					// records the affected file-level objects on it.
					remove(a_currObject, (RefactorDeleteCommand)compoundDelete) ;
				}
			}
			
			
		}
		
		// Always returns null.
		return null ;
	}

	/**
	 * Picks a delete command from the reference's type and its container. Branch order matters,
	 * since the AttributeRefDT and ComponentRefDT cases inside a MethodArgument are tested first.
	 * Any type and container pair not listed adds nothing.
	 */
	private void remove(EModelObject a_modelObject, RefactorDeleteCommand a_compoundDelete) 
	{
		// Stays null when no branch matches, and then nothing is queued and no object is marked as
		// affected.
		Command command = null ;
		
		if((a_modelObject instanceof AttributeRefDT || a_modelObject instanceof ComponentRefDT)
				&& a_modelObject.eContainer() instanceof MethodArgument)
		{
			MethodArgument argument = (MethodArgument)a_modelObject.eContainer() ;
			// The argument's container is cast to Method, since the argument delete command needs
			// both the owner and the argument.
			Method method = (Method)argument.eContainer() ;
			
			// The whole argument is removed rather than only the reference being cleared, because
			// an argument without its type reference is not kept.
			command = new DeleteArgumentCommand(method, argument) ;
			
			// The whole argument goes, so anything that refers to the argument itself must be
			// removed in the same compound command.
			deleteRefs(argument, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof AttributeRefDT && a_modelObject.eContainer() instanceof AttributeImplementation)
		{
			AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
			// The whole attribute implementation is deleted, not just its reference to the
			// attribute.
			command = new DeleteAttributeImplementationCommand(attrImpl) ;
			
			// Runs before this command is queued, so commands for objects that refer to the
			// attribute implementation come before its own delete in the compound.
			deleteRefs(attrImpl, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof AttributeRefDT && a_modelObject.eContainer() instanceof RelationshipAttribute)
		{
			// The name of the feature holding the reference tells which side of the relationship
			// attribute points at the deleted attribute.
			EStructuralFeature containerFeature = a_modelObject.eContainingFeature() ;
			RelationshipAttribute relAttr = (RelationshipAttribute)a_modelObject.eContainer() ;
			
			// check if attribute from is to be deleted and relAttr need to be deleted
			if("from".equals(containerFeature.getName()))
			{
				// A reference on the "from" side removes only the mapping, and the relationship
				// attribute stays.
				command = new DeleteAttributeMappingCommand(relAttr);
			}
			else
			{
				// A reference held in any feature other than "from" deletes the relationship
				// attribute itself.
				command = new DeleteRelationshipAttributeCommand(relAttr);
			}
		}
		else if(a_modelObject instanceof AttributeRefDT && a_modelObject.eContainer() instanceof Relationship)
		{
			Relationship rel = (Relationship)a_modelObject.eContainer() ;
			// The relationship stays; only the feature holding the reference is cleared.
			command = new SetCommand(rel, a_modelObject.eContainingFeature().getName(), null) ;
		}
		else if(a_modelObject instanceof MethodRefDT && a_modelObject.eContainer() instanceof MethodImplementation)
		{
			MethodImplementation methImpl = (MethodImplementation)a_modelObject.eContainer() ;
			// A method implementation that refers to the deleted method is deleted outright.
			command = new DeleteMethodImplementationCommand(methImpl) ;
		}
		else if(a_modelObject instanceof MethodArgumentRefDTImpl && a_modelObject.eContainer() instanceof MethodArgumentImplementation)
		{
			MethodArgumentImplementation methArgImpl = (MethodArgumentImplementation)a_modelObject.eContainer() ;
			// The argument implementation is deleted when the method argument it implements goes.
			command = new DeleteArgumentImplementationCommand(methArgImpl) ;
		}
		else if(a_modelObject instanceof EventRefDT && a_modelObject.eContainer() instanceof MethodImplementation )
		{
			MethodImplementation methImpl = (MethodImplementation)a_modelObject.eContainer() ;
			// A method implementation bound to the deleted event is deleted in the same way as one
			// bound to a deleted method.
			command = new DeleteMethodImplementationCommand(methImpl) ;
		}
		else if(a_modelObject instanceof ComponentRefDT && a_modelObject.eContainer() instanceof ComponentImplementation )
		{
			ComponentImplementation compImpl = (ComponentImplementation)a_modelObject.eContainer() ;
			command = new DeleteComponentImplementationCommand(compImpl,false) ;
		
			// The component implementation's own referrers are queued first, before its delete
			// command is added below.
			deleteRefs(compImpl, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof ComponentRefDT && a_modelObject.eContainer() instanceof Relationship )
		{
			Relationship relation = (Relationship)a_modelObject.eContainer() ;
			Component fromComp = (Component)relation.eContainer() ;
			// The relationship is contained by its source component, which the association delete
			// also needs.
			command = new DeleteAssociationCommand(relation, fromComp,false) ;					
			
			// Anything that refers to the relationship itself is queued for deletion before the
			// association delete.
			deleteRefs(relation, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof RelationshipRefDT && a_modelObject.eContainer() instanceof RelationshipImplementation )
		{
			RelationshipImplementation relImpl = (RelationshipImplementation)a_modelObject.eContainer() ;
			command = new DeleteRelationshipImplementationCommand(relImpl, false) ;
		
			// Relationship implementation attributes and other references to this relationship
			// implementation are collected by the nested visit.
			deleteRefs(relImpl, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof RelationshipImplementationRefDT && a_modelObject.eContainer() instanceof AttributeImplementation)
		{
			AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
			// Fully qualified because the bid DeleteAttributeMappingCommand imported above has the
			// same simple name. This one takes the attribute implementation.
			command = new com.calravio.istudio.ui.bii.commands.DeleteAttributeMappingCommand(attrImpl) ;
		}
		else if((a_modelObject instanceof AttributeImplementationRefDT || a_modelObject instanceof ComponentImplementationRefDT)
				&& a_modelObject.eContainer() instanceof AttributeImplementationRelationship)
		{
			AttributeImplementationRelationship attrImplRel = (AttributeImplementationRelationship)a_modelObject.eContainer() ;
			// Either kind of reference inside a used-attribute relationship removes that
			// relationship entry as a whole.
			command = new DeleteUsedAttributeCommand(attrImplRel) ;			
		}
		else if(a_modelObject instanceof AttributeImplementationRefDT 	&& a_modelObject.eContainer() instanceof RelationshipImplementationAttribute)
		{
			RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute)a_modelObject.eContainer() ;
			// Removes the relationship implementation attribute that points at the deleted
			// attribute implementation.
			command = new DeleteRelImplAttributeCommand(relImplAttr) ;
		}
		else if(a_modelObject instanceof AttributeImplementationRefDT && a_modelObject.eContainer() instanceof MethodArgumentImplementation )
		{
			MethodArgumentImplementation argImpl = (MethodArgumentImplementation)a_modelObject.eContainer() ;
			// Reached only for AttributeImplementationRefDT, because an AttributeRefDT or
			// ComponentRefDT would already have matched an earlier branch.
			command = new DeleteArgumentImplementationCommand(argImpl) ;
		}		
		else if (a_modelObject instanceof AttributeImplementationRefDT && a_modelObject.eContainer() instanceof AttributeImplementation)
		{
			AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
			EStructuralFeature containerFeature = a_modelObject.eContainingFeature() ;
			
			// check if attributeFromAssociation is to be deleted
			if("attributeFromAssociation".equals(containerFeature.getName()))
			{
				// Any other feature name leaves command null, so a reference held elsewhere in the
				// attribute implementation is neither cleared nor deleted.
				command = new SetCommand(attrImpl, containerFeature.getName(), null) ;
			}
			
		}
		else if (a_modelObject instanceof ComponentImplementationRefDT && a_modelObject.eContainer() instanceof RelationshipImplementation)
		{
			RelationshipImplementation relImpl = (RelationshipImplementation)a_modelObject.eContainer() ;			
			// Handled like the RelationshipRefDT case above, including the cascade to the
			// relationship implementation's referrers.
			command = new DeleteRelationshipImplementationCommand(relImpl, false) ;
		
			deleteRefs(relImpl, a_compoundDelete) ;
		}
		else if(a_modelObject instanceof ColumnRefDT && a_modelObject.eContainer() instanceof TableRelationshipColumn)
		{
			EStructuralFeature containerFeature = a_modelObject.eContainingFeature() ;
			TableRelationshipColumn column = (TableRelationshipColumn)a_modelObject.eContainer() ;
			TableRelationship relation = (TableRelationship)column.eContainer() ;
			// Example: an AGGREGATION relationship with the reference under "from" gives
			// DeleteAggregationColumnCommand(column, relation). The same relationship with the
			// reference under any other feature gives
			// DeleteAggregationColumnMappingCommand(column).
			RelationshipTypeDT type = relation.getType() ;
				
			// The side holding the reference and the relationship type decide what goes. For an
			// aggregation, the "from" side deletes the column and the other side deletes only its
			// mapping. For any other type it is the reverse.
			if("from".equals(containerFeature.getName()))
			{
				if(type == RelationshipTypeDT.AGGREGATION_LITERAL)
					command = new DeleteAggregationColumnCommand(column, relation) ;
				else
					command = new DeleteAssociationColumnMappingCommand(column) ;
			}
			else
			{
				if(type == RelationshipTypeDT.AGGREGATION_LITERAL)
					command = new DeleteAggregationColumnMappingCommand(column) ;
				else
					command = new DeleteAssociationColumnCommand(column, relation) ;
			}
		}
		else if (a_modelObject instanceof ColumnRefDT && a_modelObject.eContainer() instanceof ComponentImplementationTableDetail)
		{
			ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail)a_modelObject.eContainer() ;
			// The same command is used when a table reference, rather than a column reference,
			// sits in a table detail (see the last branch).
			command = new DeleteTableDetailToColumnCommand(tableDetail) ;
		}
		else if (a_modelObject instanceof ColumnRefDT && a_modelObject.eContainer() instanceof AttributeImplementation)
		{
			AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
			// A column reference inside an attribute implementation removes only the attribute
			// mapping, and the attribute implementation itself stays.
			command = new com.calravio.istudio.ui.bii.commands.DeleteAttributeMappingCommand(attrImpl) ;			
		}
		else if (a_modelObject instanceof InteractionPointRefDT && a_modelObject.eContainer() instanceof AttributeImplementation)
		{
			AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
			// Treated the same as a column reference: only the attribute mapping is removed.
			command = new com.calravio.istudio.ui.bii.commands.DeleteAttributeMappingCommand(attrImpl) ;			
			
		}
		else if (a_modelObject instanceof ProcedureArgumentRefDT && a_modelObject.eContainer() instanceof MethodArgumentImplementation)
		{
			MethodArgumentImplementation methArgImpl = (MethodArgumentImplementation)a_modelObject.eContainer() ;
			// Only the argument's mapping to the procedure argument is dropped, and the argument
			// implementation stays.
			command = new DeleteArgumentMappingCommand(methArgImpl) ;		
		}
		else if (a_modelObject instanceof ProcedureRefDT && a_modelObject.eContainer() instanceof MethodImplementation)
		{
			MethodImplementation methImpl = (MethodImplementation)a_modelObject.eContainer() ;
			EStructuralFeature containerFeature = a_modelObject.eContainingFeature() ;
			
			// "procedure" removes the method mapping, while "implementationProcedure" is only
			// cleared. A reference in any other feature gives no command.
			if("procedure".equals(containerFeature.getName())) 
			{
				// The method implementation stays and only its mapping to the procedure is
				// removed.
				command = new DeleteMethodMappingCommand(methImpl) ;
			}
			else if("implementationProcedure".equals(containerFeature.getName()))
			{
				// Clearing the feature leaves the method mapping and the rest of the method
				// implementation untouched.
				command = new SetCommand(methImpl, containerFeature.getName(), null) ;
			}
		}
		else if(a_modelObject instanceof ComponentImplementationTableRefDT)
		{
			// Tested on type alone, then by container. A container other than the two below adds
			// no command.
			if(a_modelObject.eContainer() instanceof AttributeImplementation)
			{
				AttributeImplementation attrImpl = (AttributeImplementation)a_modelObject.eContainer() ;
				command = new com.calravio.istudio.ui.bii.commands.DeleteAttributeMappingCommand(attrImpl) ;			
				
			}
			else if(a_modelObject.eContainer() instanceof ComponentImplementationTableDetail)
			{
				ComponentImplementationTableDetail compImplTablDetail = (ComponentImplementationTableDetail)a_modelObject.eContainer() ;
				command = new DeleteTableDetailToColumnCommand(compImplTablDetail) ;
			}
		}
		
		// The affected list holds each file-level object at most once, however many references in
		// it are removed.
		if(command != null)
		{
			// Commands are appended in visit order, and any cascaded commands from deleteRefs were
			// added before this one.
			a_compoundDelete.add(command) ;
	
			// add object to affected compound objects.
			EModelObject main = getMainObject(a_modelObject) ;
			// The check keeps the list free of duplicates when several references in one file are
			// removed.
			if(!a_compoundDelete.getAffectedObjects().contains(main))
				a_compoundDelete.getAffectedObjects().add(main) ;
		}
	}

	/**
	 * Walks everything in scope of an object about to be deleted. It uses a fresh visitor that
	 * shares the same compound command, so cascaded deletions land in one undoable unit. Linked
	 * libraries are not walked.
	 */
	private void deleteRefs(EModelObject a_modelObject, RefactorDeleteCommand a_compoundDeleteCommand)
	{
		// A separate visitor keeps its own scope and start, so the outer visit that is still
		// running is not disturbed.
		DeleteVisitor visitor = new DeleteVisitor() ;
		// The scope comes from the element being deleted, which decides which objects the nested
		// visit examines.
		visitor.setScope(a_modelObject.getVisitorScope()) ;
		visitor.setStart(a_modelObject) ;
		// Passing the same compound makes the nested visitVisitEModelObject calls add to the same
		// undoable unit and affected list.
		visitor.setExtras(a_compoundDeleteCommand) ;
		visitor.setVisitLinkedLibraries(false);
		// Runs to completion before the caller queues its own delete, which is what puts dependent
		// deletions first.
		visitor.visitAllChilds() ;
	}
	
	/*
	 * get the main object -- file
	 */
	private EModelObject getMainObject(EModelObject a_childObject)
	{
		// Looks up the model manager's object for the child's resource, so every child of one file
		// maps to the same main object.
		return ModelManager.getModelManager().getEModelObject(a_childObject.getResource(), false) ;
	}
}
