/*
 * Re-anchors an aggregation Relationship of a Component and moves it within that Component's
 * relationship list, with undo. One constructor copies the anchor attribute or anchor group and
 * the anchor location from another anchor and takes that anchor's list index. The other anchors at
 * a given Attribute, as a group or not, keeps the current location and picks the first or last
 * index. Both constructors record the old anchors, location and index, which undo puts back.
 * canExecute checks the new anchor Attribute against the qualifier and complex-parent rules and
 * against the Relationship's own Component.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.AnchorLocationDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.ui.bid.model.ComponentAnchor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 * Command move an existing componet anchor as aggregation relatioship
 */
public class MoveComponentAnchorCommand extends Command {

    /**
     * At most one of the two new anchor references is set by either constructor, and both may be
     * null.
     */
    private AttributeRefDT m_anchorAttrRefDT;
	private AttributeRefDT m_anchorGroupRefDT;
	private AnchorLocationDT m_anchorLocation;
	/**
	 * Target index in the relationship list; -1 means no reordering, and undo then skips its index
	 * restore as well.
	 */
	private int m_posToBeMovedTo;
	private EList m_aggRels;
	private Relationship m_aggrelToBeMoved;
	private AttributeRefDT m_oldAnchorAttrRefDT;
	private AttributeRefDT m_oldAnchorGroupRefDT;
	private AnchorLocationDT m_oldAnchorLocation;
	private int m_oldPosAggRel;

	
    /**
     * Create the command with all the necessary parameters
     * @param a_beforeAnchor need anchor info
     * @param a_tobeMoved Componment Anchor to be moved before a_beforeAnchor
     */
    public MoveComponentAnchorCommand(ComponentAnchor a_tobeMoved, ComponentAnchor a_beforeAnchor) {
        m_posToBeMovedTo = -1; //initial value
		Relationship m_beforeAggRel = a_beforeAnchor.getAggregationRelationship();
		m_aggrelToBeMoved = a_tobeMoved.getAggregationRelationship();
		Component containingComponent = (Component)a_tobeMoved.getAggregationRelationship().eContainer();
		m_aggRels = containingComponent.getRelationship();
		
		// New AttributeRefDT objects point at the same Attribute or group as the before anchor; if
		// it has neither, both stay null and the moved relationship ends up unanchored.
		if (m_beforeAggRel.getReferredAnchorAttribute() != null) {
			m_anchorAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			m_anchorAttrRefDT.setIdref(m_beforeAggRel.getReferredAnchorAttribute());
			m_anchorAttrRefDT.setValue(m_beforeAggRel.getReferredAnchorAttribute().getName());
			m_anchorGroupRefDT = null;
		} else if (m_beforeAggRel.getReferredAnchorGroup() != null){
			m_anchorGroupRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			m_anchorGroupRefDT.setIdref(m_beforeAggRel.getReferredAnchorGroup());	
			m_anchorGroupRefDT.setValue(m_beforeAggRel.getReferredAnchorGroup().getName());
			m_anchorAttrRefDT = null;
		}
		m_anchorLocation = m_beforeAggRel.getAnchorLocation();
		// Taking the before anchor's index places the moved relationship in its slot; indexOf
		// gives -1 when that relationship is absent, which turns reordering off.
		m_posToBeMovedTo = m_aggRels.indexOf(m_beforeAggRel);
		
		// The relationship's current reference objects and index are kept for undo.
		m_oldAnchorAttrRefDT = m_aggrelToBeMoved.getAnchorAttribute();
		m_oldAnchorGroupRefDT = m_aggrelToBeMoved.getAnchorGroup();
		m_oldAnchorLocation = m_aggrelToBeMoved.getAnchorLocation();
		m_oldPosAggRel = m_aggRels.indexOf(m_aggrelToBeMoved);
    }
    
    
    /**
     * Create the command with all the necessary parameters
     * @param a_tobeMoved Componment Anchor to be anchored at a_attribute
     */
    public MoveComponentAnchorCommand(ComponentAnchor a_tobeMoved, Attribute a_attribute, boolean isGroupAttribute) {
        
        m_aggrelToBeMoved = a_tobeMoved.getAggregationRelationship();
        Component containingComponent = (Component)a_tobeMoved.getAggregationRelationship().eContainer();
		m_aggRels = containingComponent.getRelationship();
		
		if (isGroupAttribute){
			m_anchorGroupRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
			m_anchorGroupRefDT.setIdref(a_attribute);	
			m_anchorGroupRefDT.setValue(a_attribute.getName());
			m_anchorAttrRefDT = null;
		} else {
			if (a_attribute != null) {
				m_anchorAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
				m_anchorAttrRefDT.setIdref(a_attribute);
				m_anchorAttrRefDT.setValue(a_attribute.getName());
			} else {
				m_anchorAttrRefDT = null;
			}
			m_anchorGroupRefDT = null;
		}
	
		// The location is kept, so only the anchor target and the list position change.
		m_anchorLocation = a_tobeMoved.getAggregationRelationship().getAnchorLocation();
		
		// after the referred anchor attribute, at the end of the container part
		if (m_anchorLocation.equals(AnchorLocationDT.BEFORE_LITERAL)) { 
			// With 4 relationships this gives index 3; any other location gives index 0.
			m_posToBeMovedTo = m_aggRels.size() - 1;
		}
		// before the referred anchor attribute, at the beginning of the container part
		else { 
			m_posToBeMovedTo = 0;
		}
		
		m_oldAnchorAttrRefDT = m_aggrelToBeMoved.getAnchorAttribute();
		m_oldAnchorGroupRefDT = m_aggrelToBeMoved.getAnchorGroup();
		m_oldAnchorLocation = m_aggrelToBeMoved.getAnchorLocation();
		m_oldPosAggRel = m_aggRels.indexOf(m_aggrelToBeMoved);		
    }

    /*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
    public boolean canExecute() {
		// An anchor attribute that is a qualifier, or whose parent Attribute is complex, is
		// refused; anchor groups skip this check.
		if(m_anchorAttrRefDT != null){
			Attribute attribute = m_anchorAttrRefDT.getIdref();
			if(attribute.getType().equals(AttributeTypeDT.QUALIFIER_LITERAL) ||
					(attribute.getReferredParentAttribute() != null && 
					attribute.getReferredParentAttribute().getType().equals(AttributeTypeDT.COMPLEX_LITERAL))){
				return false;
			}
		}
	    
    	// prevent anchor with referred anchor attribute or anchor group that do not belong to the same component.
	    if(m_anchorAttrRefDT != null || m_anchorGroupRefDT != null) {
	    	Attribute idref = null;
	    	if(m_anchorAttrRefDT != null) {
	    	    idref = m_anchorAttrRefDT.getIdref();
	    	} else {
	    	    idref = m_anchorGroupRefDT.getIdref();
	    	}
	    	
	    	if(!m_aggrelToBeMoved.eContainer().equals(idref.eContainer())) {
	    	    return false;
	    	}
	    	   	    
	    }
    	
    	// With no new anchor at all the move is allowed.
    	return true;
    }

    public void execute() {
        // Anchor values are set before the reorder; EList.move(int, Object) then moves the
        // relationship to the target index.
        m_aggrelToBeMoved.setAnchorAttribute(m_anchorAttrRefDT);
        m_aggrelToBeMoved.setAnchorGroup(m_anchorGroupRefDT);
        m_aggrelToBeMoved.setAnchorLocation(m_anchorLocation);
        if ( m_posToBeMovedTo >= 0 ) {
            m_aggRels.move(m_posToBeMovedTo, m_aggrelToBeMoved);
        }
    }

    public void undo() {
        // The same >= 0 guard as execute means undo reorders only when execute did, and then uses
        // the recorded old index.
        m_aggrelToBeMoved.setAnchorAttribute(m_oldAnchorAttrRefDT);
        m_aggrelToBeMoved.setAnchorGroup(m_oldAnchorGroupRefDT);
        m_aggrelToBeMoved.setAnchorLocation(m_oldAnchorLocation);
        if ( m_posToBeMovedTo >= 0 ) {
            m_aggRels.move(m_oldPosAggRel, m_aggrelToBeMoved);
        }
    }

}
