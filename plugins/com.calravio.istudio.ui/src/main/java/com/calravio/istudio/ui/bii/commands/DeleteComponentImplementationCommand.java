/*
 * Removes a child component implementation by detaching its containing relationship implementation
 * from the parent component, and can also clear the diagram of what was drawn for that subtree.
 * Both constructors walk up the containment chain at once. The component's container must be a
 * RelationshipImplementation whose container is a ComponentImplementation, or the casts throw.
 * execute collects the diagram elements before removing anything. undo adds the relationship back
 * to the parent first, then restores the same collected elements. There is no canExecute override,
 * so GEF's default of true applies.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class DeleteComponentImplementationCommand extends Command {
	private ComponentImplementation		m_compImpl;
	private RelationshipImplementation	m_relation;
	private ComponentImplementation		m_parentCompImpl;
	private Diagram						m_diagram;
	private List						m_childComponents;
	/**
	 * When false, only the model relationship is removed and the diagram is not touched.
	 */
	private boolean						m_removeFromDiagram;

	public DeleteComponentImplementationCommand(ComponentImplementation a_compImpl) {
		m_compImpl = a_compImpl;
		m_relation = (RelationshipImplementation) m_compImpl.eContainer();
		m_parentCompImpl = (ComponentImplementation) m_relation.eContainer();
		m_removeFromDiagram = true;
	}

	public DeleteComponentImplementationCommand(ComponentImplementation a_compImpl, boolean a_removeFromDiagram) {
		m_compImpl = a_compImpl;
		m_relation = (RelationshipImplementation) m_compImpl.eContainer();
		m_parentCompImpl = (ComponentImplementation) m_relation.eContainer();
		m_removeFromDiagram = a_removeFromDiagram;
	}

	public void execute() {
		if (m_removeFromDiagram) {
			// The diagram and the child list are captured here and reused by undo, which therefore
			// relies on an earlier execute that ran with this flag set.
			m_diagram = BIIUtil.getDiagram();
			m_childComponents = getChildren(m_compImpl, m_diagram);
			m_diagram.getContents().removeAll(m_childComponents);
			m_diagram.getContents().remove(m_relation);
			// The component goes through Diagram.remove, while its children and its relationship
			// are taken straight out of the contents list.
			m_diagram.remove(m_compImpl);
		}
		// Removing the relationship from the parent detaches the whole subtree, because the
		// component is contained in that relationship.
		m_parentCompImpl.getRelationshipImplementation().remove(m_relation);
	}

	public void undo() {
		m_parentCompImpl.getRelationshipImplementation().add(m_relation);
		if (m_removeFromDiagram) {
			m_diagram.getContents().addAll(m_childComponents);
			m_diagram.getContents().add(m_relation);
			m_diagram.add(m_compImpl);
		}
	}

	/**
	 * Walks every object nested under a_parent, in containment order, and returns the diagram
	 * items to remove. These are nested component implementations other than
	 * BusinessInterfaceDefinitionImpl instances, unprotected aggregation relationships themselves,
	 * and, for protected or association relationships and for calculated or association
	 * attributes, the first DummyObject whose parent is that object. a_parent itself is not
	 * included.
	 */
	private List getChildren(EObject a_parent, Diagram a_diagram) {
		List result = new ArrayList();
		TreeIterator it = a_parent.eAllContents();
		while (it.hasNext()) {
			EObject eobj = (EObject) it.next();
			if (eobj instanceof ComponentImplementation && !(eobj instanceof BusinessInterfaceDefinitionImpl)) {
				result.add(eobj);
			}
			
			// These relationships are not matched as diagram elements themselves; their
			// DummyObject is. Only the first matching dummy per object is taken.
			if (eobj instanceof RelationshipImplementation && (((RelationshipImplementation) eobj).isProtectedRelationship()
			        || ((RelationshipImplementation) eobj).getReferredRelationship().getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)) {
				Iterator iter = a_diagram.getContents().iterator();
				while (iter.hasNext()) {
					EObject diagramElement = (EObject) iter.next();
					if (diagramElement instanceof DummyObject) {
						DummyObject dummy = (DummyObject) diagramElement;
						if (dummy.getParent() == eobj) {
							result.add(dummy);
							break;
						}
					}
				}
			}
			
			// A protected aggregation already matched the branch above, so only an unprotected
			// aggregation relationship is added directly.
			if(eobj instanceof RelationshipImplementation && !((RelationshipImplementation) eobj).isProtectedRelationship() 
					&& ((RelationshipImplementation) eobj).getReferredRelationship().getType() == RelationshipTypeDT.AGGREGATION_LITERAL){
				result.add(eobj);
			}
			
			//If attributeImplementation type is calculated or association then remove dummy object associated with attr impl
			if (eobj instanceof AttributeImplementation && (((AttributeImplementation) eobj).getType() == AttributeImplTypeDT.CALCULATED_LITERAL || ((AttributeImplementation) eobj).getType() == AttributeImplTypeDT.ASSOCIATION_LITERAL)) {
				Iterator iter = a_diagram.getContents().iterator();
				while (iter.hasNext()) {
					EObject diagramElement = (EObject) iter.next();
					if (diagramElement instanceof DummyObject) {
						DummyObject dummy = (DummyObject) diagramElement;
						if (dummy.getParent() == eobj) {
							result.add(dummy);
							break;
						}
					}
				}
			}
		}
		return result;
	}
}
