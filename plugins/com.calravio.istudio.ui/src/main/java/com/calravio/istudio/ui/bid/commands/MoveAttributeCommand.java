/*
 * Moves an Attribute to a new parent Attribute, a new position or another Component as one
 * undoable step, and carries its descendants along when the Component changes. The constructor
 * records the source's container, parent relationship and name. It then queues an inner
 * MoveToGroupCommand, followed by a MoveCommand when no target Component is given, or by a
 * HideCommand when a visible Attribute enters a hidden parent or Component. After the child
 * commands run, execute re-sorts the new parent's relationships to match Component order and
 * renames the Attribute tree; undo reverses the children, re-sorts and restores the old name. The
 * inner command reads the outer fields m_source, m_targetParent, m_targetComponent and
 * m_targetPosition, which the constructor sets before any command runs.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.core.commands.MoveCommand;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Composite Move Commnand for Attributes and AttributeRelationships
 */
public class MoveAttributeCommand extends CompoundCommand {

    /**
     * The Attribute being moved; it is fixed for the life of the command.
     */
    private final Attribute m_source;
    private EObject m_target;
    /**
     * Captured at construction, before anything moves, so the MoveCommand gets the list the
     * Attribute started in.
     */
    private final EList m_container; // source container
    private Attribute m_targetParent; // target parent
	/**
	 * Null when the move stays inside the current container; relinkAttributes then moves nothing
	 * between lists.
	 */
	private Component m_targetComponent;
	private String m_oldName;
	/**
	 * Stays null until the first execute works it out, and is then reused, so a redo applies the
	 * same name.
	 */
	private String m_newName;

	/**
	 * The parent relationship and its containing Attribute as they were at construction; execute
	 * compares the new parent against m_oldParent to decide whether a default name is needed.
	 */
	private AttributeRelationship m_oldParentRel;
	private AttributeRelationship m_newParentRel;
	private Attribute m_oldParent;

    /**
	 * Command to move to attribute from one parent to another
     */
    private class MoveToGroupCommand extends Command {
        /**
         * State captured by execute before the first redo, so undo can restore the parent,
         * relationship, type, identifier flag and index.
         */
        private Attribute m_sourceParent;
		private AttributeRelationship m_sourceAttributeRelationship;
		private Component m_sourceComponent;
		private AttributeTypeDT m_sourceType;
		private boolean m_sourceIdentifier;
		/**
		 * The source's descendants followed by the source itself; the whole set moves between
		 * Components together.
		 */
		private List m_allAttributes;
		private int m_sourcePosition;

        /**
         * With no target parent every move passes here. A group, or an Attribute with children,
         * cannot go under a simple Attribute, and nothing can go under a qualifier or complex
         * Attribute.
         */
        public boolean canExecute() {
        	if (m_targetParent != null) {
        		// Verify that the source & target makes sense
                if ((m_source.isGroup() || m_source.hasChildren()) && m_targetParent.isSimple()) {
                	return false;
        		}
                if (m_targetParent.isQualifier() || m_targetParent.isComplex()) {
                	return false;
                }
        	}
			return true;
        }

        public void execute() {
        	// Snapshot taken before anything changes; both redo and undo rely on these values.
        	m_sourceParent = m_source.getReferredParentAttribute();
        	m_sourceAttributeRelationship = m_source.getParentAttributeRelationship();
        	m_sourceType = m_source.getType();
        	m_sourceIdentifier = m_source.isIsIdentifier();
            
        	// An Attribute that gets a parent for the first time needs a fresh relationship whose
        	// reference points back at it, named by NameUtil against the target parent's existing
        	// relationships. It is not attached here; redo adds it to the target parent because
        	// the source parent is null.
        	if (m_targetParent != null && m_sourceAttributeRelationship == null) {
        		m_sourceAttributeRelationship = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
        		AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        		attrRefDT.setIdref(m_source);
        		m_sourceAttributeRelationship.setAttribute(attrRefDT);
                String relName = NameUtil.getNewName(m_source.getName(), m_targetParent.getAttributeRelationship());
        		m_sourceAttributeRelationship.setName(relName);
        		attrRefDT.setValue(relName);
            	m_sourceIdentifier = m_source.isIsIdentifier();
        	}
        	m_sourceComponent = (Component)m_source.eContainer();
        	// The index is read before redo removes the Attribute, so undo can put it back in the
        	// same slot.
        	m_sourcePosition = m_sourceComponent.getAttribute().indexOf(m_source);
        	m_allAttributes = m_source.getAllChildren();
        	// Appended last, so the source follows its descendants when the set is inserted into
        	// the target Component.
        	m_allAttributes.add(m_source);
        	
        	// execute only gathers state; the change itself lives in redo, so both paths share one
        	// implementation.
        	redo();
        }

        public void redo() {
        	// Runs before the parent rewiring below, so method arguments are renamed from the
        	// relationship the Attribute has at this moment.
        	relinkAttributes(m_sourceComponent, m_targetComponent, m_targetPosition);
        	
        	// Parent links change only when the Attribute has a relationship and the parent really
        	// differs; a move under the same parent leaves them untouched.
        	if (m_sourceAttributeRelationship != null && m_sourceParent != m_targetParent) {
        		// remove source parent attribute relationship
        		if (m_sourceParent != null) {
        			// The relationship's attribute reference is cleared before it is detached from
        			// the old parent; a new reference is made for it below.
        			m_sourceAttributeRelationship.setAttribute(null);
        			m_sourceParent.getAttributeRelationship().remove(m_sourceAttributeRelationship);
        		}
        		if (m_targetParent != null) {
        			AttributeRefDT parentAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        			parentAttrRefDT.setIdref(m_targetParent);
        			parentAttrRefDT.setValue(m_targetParent.getName());
        			m_source.setParentAttribute(parentAttrRefDT);
                	
        			AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        			attrRefDT.setIdref(m_source);
        			attrRefDT.setValue(m_source.getName());
        			m_sourceAttributeRelationship.setAttribute(attrRefDT);
					// Attaching to the target parent only after both references are rebuilt means
					// the parent receives a complete relationship.
					m_targetParent.getAttributeRelationship().add(m_sourceAttributeRelationship);
					
					// Move a Simple Attribute under a Group Attribute, now acting as Qualifier
					if (m_targetParent.isSimple()) {
						m_source.setType(AttributeTypeDT.QUALIFIER_LITERAL);
					}
        		}
        		else {
        			m_source.setParentAttribute(null);
        		}

    			// Notifications with feature ID 6 are sent only when one side of the move has no
    			// parent, that is, when the Attribute moves to or from top level.
    			if(m_targetParent == null || m_sourceParent == null) {
                	// fire Component to update source and target prefix
        			m_sourceComponent.eNotify(new ENotificationImpl((InternalEObject)m_sourceComponent, Notification.REMOVE, 6, null, null));
        			if (m_sourceComponent != m_targetComponent && m_targetComponent != null) {
        				m_targetComponent.eNotify(new ENotificationImpl((InternalEObject)m_targetComponent, Notification.ADD, 6, null, null));
        			}
    			}
        	}
        }
        
        /**
         * Does nothing unless both Components are non-null and different. Method arguments are
         * repointed first, while the Attributes still sit in the source list. a_position is used
         * only when it is not -1 and at most the target size; otherwise the set is appended.
         * Example: with 3 Attributes in the target, a_position 2 inserts the set before the third,
         * while 5 or -1 appends it.
         */
        private void relinkAttributes(Component a_source, Component a_target, int a_position) {
    		if (a_source != null && a_target != null && !a_source.equals(a_target)) {
        		EModelObject mainObject = ModelManager.getModelManager().getEModelObject(m_source.getResource(), false);
    			if (mainObject != null) {
        			Iterator iter = m_allAttributes.iterator();
        			while (iter.hasNext()) {
        				Attribute childAttribute = (Attribute) iter.next();
                		updateMethodArguments(mainObject, childAttribute, a_target);
        			}
    			}
        		
        		a_source.getAttribute().removeAll(m_allAttributes);
        		if (a_position != -1 && a_position <= a_target.getAttribute().size()) {
        			a_target.getAttribute().addAll(a_position, m_allAttributes);
    			}
        		else {
        			a_target.getAttribute().addAll(m_allAttributes);
        		}
			}
		}
        
        /**
         * Point the MethodArguments that refer to the moving Attribute
         * to the target Component and rename them accordingly.
		 */
		private void updateMethodArguments(EModelObject a_mainObject, Attribute a_source, Component a_targetComponent) {
			// Only a BusinessInterfaceDefinition has methods to scan; any other model object
			// leaves all arguments as they are.
			if (!(a_mainObject instanceof BusinessInterfaceDefinition)) {
				return;
			}
			BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)a_mainObject;

			List references = new ArrayList();
			Iterator iter = bid.getMethod().iterator();
			while (iter.hasNext()) {
				Method method = (Method) iter.next();
				// hasReferences appends into the shared list, so one list collects the matches
				// from every method.
				a_source.hasReferences(method, null, true, references);
			}
			
			Iterator iter1 = references.iterator();
			while (iter1.hasNext()) {
				EModelObject modelObject = (EModelObject) iter1.next();
				// Only references held directly by a MethodArgument are changed; other referrers
				// are skipped.
				if (modelObject.eContainer() instanceof MethodArgument) {
					MethodArgument argument = (MethodArgument)modelObject.eContainer();
	    			ComponentRefDT componentRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
	    			// The argument changes only if fillRefDTObject reports success. With a parent
	    			// relationship the name joins target Component and relationship name, for
	    			// example Order and id give Order_id; without one it joins target Component,
	    			// source Component and Attribute name, for example Order_Customer_id.
	    			if (EMFManager.fillRefDTObject(componentRefDT, a_targetComponent)) {
	    				argument.setComponent(componentRefDT);
		    			AttributeRelationship parentRel = a_source.getParentAttributeRelationship();
		    			if (parentRel != null) {
		    				argument.setName(a_targetComponent.getName() + "_" + parentRel.getName());
						}
		    			else {
		    				argument.setName(a_targetComponent.getName() + "_" + m_sourceComponent.getName() + "_" + a_source.getName());
						}
					}
				}
			}
		}

		/**
		 * Mirrors redo: relinks back to the recorded source index, restores the captured type
		 * (undoing a qualifier change) and the identifier flag, then reattaches the relationship
		 * to the original parent or clears the parent reference when there was none.
		 */
		public void undo() {
        	relinkAttributes(m_targetComponent, m_sourceComponent, m_sourcePosition);
        	
        	if(m_sourceType != null){
        		m_source.setType(m_sourceType);
        	}
        	
        	if (m_sourceAttributeRelationship != null && m_targetParent != m_sourceParent) {
        		// remove target parent attribute relationship
        		if (m_targetParent != null) {
                	m_sourceAttributeRelationship.setAttribute(null);
                	m_targetParent.getAttributeRelationship().remove(m_sourceAttributeRelationship);
                	// Restore IsIdentifier
                	m_source.setIsIdentifier(m_sourceIdentifier);
				}
        		if (m_sourceParent != null) {
        			AttributeRefDT parentAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        			parentAttrRefDT.setIdref(m_sourceParent);
        			parentAttrRefDT.setValue(m_sourceParent.getName());
        			m_source.setParentAttribute(parentAttrRefDT);

        			AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        			attrRefDT.setIdref(m_source);
        			attrRefDT.setValue(m_source.getName());
        			m_sourceAttributeRelationship.setAttribute(attrRefDT);
                	m_sourceParent.getAttributeRelationship().add(m_sourceAttributeRelationship);
        		}
        		else {
        			m_source.setParentAttribute(null);
        		}

    			if(m_targetParent == null || m_sourceParent == null) {
                	// fire Component to update source and target prefix
        			m_sourceComponent.eNotify(new ENotificationImpl((InternalEObject)m_sourceComponent, Notification.REMOVE, 6, null, null));
    			}
        	}
        }
    }

    /**
     * Index of the drop target in the target Component, or -1 when either is missing;
     * relinkAttributes appends on -1.
     */
    private int m_targetPosition;

    /**
     * Create the Move From/To Group CompositeCommand and adds a Move or Hide Command
     * 
     * @param a_source the source
     * @param a_target the target attribute at which to insert this source
     */
    public MoveAttributeCommand(Attribute a_source, EObject a_target, Attribute a_targetParent, Component a_targetComponent) {
        this.m_targetPosition = -1;
        this.m_source = a_source;
        this.m_target = a_target;
        this.m_container = ((Component) a_source.eContainer()).getAttribute();
        this.m_targetParent = a_targetParent;
        this.m_targetComponent = a_targetComponent;
        if (m_targetComponent != null && a_target != null) {
        	// Computed against the target list before anything moves; because the lists differ,
        	// removing from the source does not shift this index.
        	m_targetPosition = m_targetComponent.getAttribute().indexOf(a_target);
        }
		m_oldParentRel = m_source.getParentAttributeRelationship();
		if (m_oldParentRel != null) {
			// The old parent is the Attribute that contains the old relationship.
			m_oldParent = (Attribute) m_oldParentRel.eContainer();
		}
        this.m_oldName = m_source.getName();

		// Added first so it always runs before the MoveCommand or HideCommand.
		add(new MoveToGroupCommand());
		// Without a target Component the move stays in the original container list. Otherwise a
		// HideCommand is queued only when a visible Attribute lands under a hidden parent or in a
		// hidden Component.
		if(a_targetComponent == null)
		{
			// create a move command
			add(new MoveCommand(m_source, m_target, m_container));
		}
		else if (!m_source.isIsHidden()
        		&& ((m_targetParent != null && m_targetParent.isIsHidden())
        				|| (m_targetComponent != null && m_targetComponent.isIsHidden()))) {
			// moving into hidden relationship, Attribute needs to be hidden as well
			HideCommand hideCommand = new HideCommand(m_source);
			add(hideCommand);
        }
    }

    public void execute() {
        // Runs the child commands in the order they were added; the steps below work on the
        // already moved model.
        super.execute();

    	// Reorganize AttributeRelationships to maintain the same order of their respective Attributes in Component
        reorganizeRelationships();
        
        // Calculate New Attribute Name
        m_newParentRel = m_source.getParentAttributeRelationship();
        // A new parent other than the old one yields BIDUtil's default name for the new
        // relationship; leaving a parent for top level takes the old relationship's name; any
        // other case keeps the old name.
        if (m_newName == null) {
			m_newName = m_oldName;
			if (m_newParentRel != null) {
				if (!m_newParentRel.eContainer().equals(m_oldParent)) {
					m_newName = BIDUtil.getDefaultAttributeName((Attribute) m_newParentRel.eContainer(), m_newParentRel.getName());
				}
			}
			else if (m_oldParentRel != null){
				m_newName = m_oldParentRel.getName();
			}
		}
		// Handle Default Name
        m_source.setName(m_newName);
        // recursively rename children Attribute under renamed Attribute
		BIDUtil.renameAttributeTree(m_source);
    }

    public void redo() {
        // execute runs again, which executes the child commands again; m_newName is already set,
        // so the same name is applied.
        this.execute();
    }

    public void undo() {
    	// Children are undone in the order they were added, before the relationships are re-sorted
    	// and the old name is restored over the tree.
    	for (Iterator iter = this.getCommands().iterator(); iter.hasNext();) {
    		Command command = (Command) iter.next();
			command.undo();
		}

    	// Reorganize AttributeRelationships to maintain the same order of their respective Attributes in Component
        reorganizeRelationships();
       
		m_source.setName(m_oldName);
		// recursively rename children Attribute under renamed Attribute
		BIDUtil.renameAttributeTree(m_source);
    }

    public boolean canExecute() {
        // Rejects a move in a read-only resource, onto the Attribute itself or onto one of its
        // descendants, and then requires every child command to be executable.
        return !m_source.getResource().getResourceAttributes().isReadOnly() &&
                !m_source.equals(m_target) && 
                !m_source.getAllChildren().contains(m_target) &&
                super.canExecute();
    }

	/**
	 * Reorganize AttributeRelationships to maintain the same order of their respective Attributes in Component
	 */
	private void reorganizeRelationships() {
		// get parent Attribute of moved Attribute
    	Attribute parentAttribute = m_source.getReferredParentAttribute();
    	// Uses the parent after the move; an Attribute without a parent has no relationships to
    	// sort.
    	if (parentAttribute != null) {
    		EList attributeRelationshipList = parentAttribute.getAttributeRelationship();
        	reorg(attributeRelationshipList , (Component)parentAttribute.eContainer());
    	}
	}
    
    /**
     * recursively loop through relationship list of one Attribute and bubble sort until 
     * it's in the correct order
     */
	private void reorg(EList attributeRelationshipList, Component component) {
		// One pass compares neighbours by their Attributes' indexes in the Component, and
		// EList.move(i, i+1) pulls the later relationship forward, swapping the pair. The method
		// recurses until a pass makes no swap. Example: with Component order A, B, C and
		// relationships for C, A, B, the first pass gives A, C, B and then A, B, C; the second
		// pass swaps nothing. An Attribute missing from the Component has index -1 and sorts
		// first.
		boolean swapped = false;
		int size = attributeRelationshipList.size();
		// Bubble sort
		if (size > 1) {
			for (int i = 0; i < size - 1; i++) {
				AttributeRelationship currentRel = (AttributeRelationship)attributeRelationshipList.get(i);
				AttributeRelationship nextRel = (AttributeRelationship)attributeRelationshipList.get(i+1);
				Attribute currentAttr = currentRel.getAttribute().getIdref();
				Attribute nextAttr = nextRel.getAttribute().getIdref();
				if (component.getAttribute().indexOf(currentAttr) > component.getAttribute().indexOf(nextAttr)) {
					attributeRelationshipList.move(i, i+1);
					swapped = true;
				}
			}
			if (swapped) {
				reorg(attributeRelationshipList , component);
			}
		}
	}
}
