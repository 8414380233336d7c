/*
 * Builds an EMF compound command that detaches or removes model elements whose reference points at
 * a given related object. visitEModelObject receives each visited object, the related object and,
 * as its extra object, a CompoundCommand. When the visited object's "idref" value is that related
 * object, remove() looks at the reference type and the type of its container. It then appends one
 * of three things: a SetCommand that clears the reference, a RemoveCommand that drops the owning
 * container from its parent, or a RemoveResourceCommand for the container. Commands are only
 * appended here, never executed.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.adapter.RemoveResourceCommand;
import com.calravio.istudio.core.adapter.Visitor;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Relies on the Visitor base class for traversal; the CompoundCommand handed in through setExtras
 * is the only state shared between visits.
 */
public class DeleteVisitor extends Visitor
{

	/**
	 * Always returns the visited object unchanged. It does nothing unless the extra object is a
	 * CompoundCommand and the object's class has an "idref" feature. The match uses identity (==),
	 * so a distinct but equal object does not count.
	 */
	public EModelObject visitEModelObject(EModelObject a_currObject, EModelObject a_relatedObject, Object a_extraObject) 
	{
		CompoundCommand compoundCommand = null;
		if ( a_extraObject instanceof CompoundCommand ) 
		{
			compoundCommand = (CompoundCommand) a_extraObject;
			EStructuralFeature idrefFeature = a_currObject.eClass().getEStructuralFeature("idref");
			if ( idrefFeature != null )
			{
				EModelObject ref = (EModelObject)a_currObject.eGet(idrefFeature);
				if ( ref == a_relatedObject )
				{
					remove(a_currObject, compoundCommand);
				}
			}
			return a_currObject;
		}
		return a_currObject;
	}
	
	/**
	 * containerFeature starts as the feature that holds the reference inside its container. The
	 * default action is to set that feature on the container to null. The type checks are separate
	 * ifs rather than else-ifs, and a container type not listed for a reference type adds no
	 * command.
	 */
	private void remove(EModelObject a_modelObject, CompoundCommand a_compoundCommand)
	{
		EStructuralFeature containerFeature = a_modelObject.eContainingFeature();
		EditingDomain editingDomain = ModelManager.getModelManager().getEditingDomain();
		if ( a_modelObject instanceof DatatypeRefDT )
		{
			// A datatype reference is cleared whatever its container is.
			a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
		}
		if ( a_modelObject instanceof ApplicationRefDT )
		{
			// If an application reference sits directly in a Module, Table or business interface
			// implementation, the whole container resource is removed instead of just clearing the
			// reference.
			if ( a_modelObject.eContainer() instanceof Module || 
					a_modelObject.eContainer() instanceof Table ||
					a_modelObject.eContainer() instanceof BusinessInterfaceImplementation )
			{
				a_compoundCommand.append(new RemoveResourceCommand((EModelObject)a_modelObject.eContainer()));
			}
			else if ( a_modelObject.eContainer() instanceof Application )
			{ 
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));	
			}
		}
		if ( a_modelObject instanceof BusinessInterfaceDefinitionRefDT )
		{
			if ( a_modelObject.eContainer() instanceof BusinessInterfaceDefinition )
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
			}
			else if ( a_modelObject.eContainer() instanceof Relationship )
			{
				// containerFeature is reassigned to the Relationship's own feature, so the
				// RemoveCommand takes the Relationship out of its parent rather than clearing the
				// reference inside it.
				Relationship relation = (Relationship)a_modelObject.eContainer();
				containerFeature = relation.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, relation.eContainer(), containerFeature, relation));				
			}
			else if ( a_modelObject.eContainer() instanceof BusinessInterfaceImplementation)
			{
				a_compoundCommand.append(new RemoveResourceCommand((EModelObject)a_modelObject.eContainer()));
			}
		}
		if ( a_modelObject instanceof BusinessInterfaceImplementationRefDT )
		{
			if ( a_modelObject.eContainer() instanceof BusinessInterfaceImplementation )
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
			}
			else if ( a_modelObject.eContainer() instanceof RelationshipImplementation )
			{
				RelationshipImplementation relationImpl = (RelationshipImplementation)a_modelObject.eContainer();
				containerFeature = relationImpl.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, relationImpl.eContainer(), containerFeature, relationImpl));
				// Only runs after the RemoveCommand has been appended, so the commands that
				// deleteRefs adds for references to this relationship implementation come after
				// its removal in the same compound.
				deleteRefs(relationImpl, a_compoundCommand);
			}
			else if ( a_modelObject.eContainer() instanceof MethodImplementation)
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
			}				
		}
		if ( a_modelObject instanceof ModuleRefDT )
		{
			if ( a_modelObject.eContainer() instanceof ModuleRelationship )
			{
				ModuleRelationship modRel = (ModuleRelationship)a_modelObject.eContainer();
				containerFeature = modRel.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, modRel.eContainer(), containerFeature, modRel));
			}
			else if ( a_modelObject.eContainer() instanceof MethodImplementation)
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
			}
		}
		if ( a_modelObject instanceof TableRefDT )
		{
			if ( a_modelObject.eContainer() instanceof TableRelationship )
			{
				TableRelationship tableRel = (TableRelationship)a_modelObject.eContainer();
				containerFeature = tableRel.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, tableRel.eContainer(), containerFeature, tableRel));
			}
			else if ( a_modelObject.eContainer() instanceof ComponentImplementationTable )
			{
				ComponentImplementationTable compImpTable = (ComponentImplementationTable)a_modelObject.eContainer();
				containerFeature = compImpTable.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, compImpTable.eContainer(), containerFeature, compImpTable));
				// A removed component implementation table can itself be referenced elsewhere, so
				// references to it are collected into the same compound command too.
				deleteRefs(compImpTable, a_compoundCommand);
			}
			else if ( a_modelObject.eContainer() instanceof ComponentImplementationTableDetail )
			{
				ComponentImplementationTableDetail compImpTableDet = (ComponentImplementationTableDetail)a_modelObject.eContainer();
				containerFeature = compImpTableDet.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, compImpTableDet.eContainer(), containerFeature, compImpTableDet));
			}
			else if ( a_modelObject.eContainer() instanceof AttributeImplementation)
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));
				// Besides the table reference, the attribute implementation's "column" feature is
				// also cleared, because the table it named is going away.
				EStructuralFeature columnFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("column");
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), columnFeature, null));				
			}
		}
		if ( a_modelObject instanceof ComponentImplementationTableRefDT )
		{
			if ( a_modelObject.eContainer() instanceof AttributeImplementation )
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
				EStructuralFeature typeFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("type");
				// The attribute's "type" is reset to the NOT_APPLICABLE literal, and both "column"
				// and "interactionPoint" are cleared. The columnFeature variable is reused for
				// interactionPoint.
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), typeFeature, AttributeImplTypeDT.NOT_APPLICABLE_LITERAL));				
				EStructuralFeature columnFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("column");
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), columnFeature, null));				
				columnFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("interactionPoint");
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), columnFeature, null));				
			}
			else if ( a_modelObject.eContainer() instanceof ComponentImplementationTableDetail )
			{
				ComponentImplementationTableDetail compImpTableDet = (ComponentImplementationTableDetail)a_modelObject.eContainer();
				containerFeature = compImpTableDet.eContainingFeature();
				a_compoundCommand.append(RemoveCommand.create(editingDomain, compImpTableDet.eContainer(), containerFeature, compImpTableDet));
			}
		}	
		if ( a_modelObject instanceof RelationshipImplementationRefDT )
		{
			if ( a_modelObject.eContainer() instanceof AttributeImplementation )
			{
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), containerFeature, null));				
				EStructuralFeature typeFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("type");
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), typeFeature, AttributeImplTypeDT.NOT_APPLICABLE_LITERAL));					
				// For a relationship implementation reference, "attributeFromAssociation" is
				// cleared instead of column and interactionPoint.
				EStructuralFeature assoFeature = a_modelObject.eContainer().eClass().getEStructuralFeature("attributeFromAssociation");
				a_compoundCommand.append(SetCommand.create(editingDomain, a_modelObject.eContainer(), assoFeature, null));				
			}
		}				
	}
	
	/**
	 * Runs a fresh DeleteVisitor rooted at a_modelObject, using that object's visitor scope and
	 * skipping linked libraries. The nested visitor gets the same compound command through
	 * setExtras, and visitEModelObject needs that command as its extra object to act at all.
	 */
	private void deleteRefs(EModelObject a_modelObject, CompoundCommand a_compoundCommand)
	{
		DeleteVisitor visitor = new DeleteVisitor();
		visitor.setScope(a_modelObject.getVisitorScope());
		visitor.setStart(a_modelObject);
		visitor.setExtras(a_compoundCommand);
		visitor.setVisitLinkedLibraries(false);
		visitor.visitAllChilds();
	}
}
