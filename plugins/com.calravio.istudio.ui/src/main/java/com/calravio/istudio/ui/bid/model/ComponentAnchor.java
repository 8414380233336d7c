/*
 * Wraps an aggregation relationship as a placeholder display object named "ComponentAnchor": the
 * constructor stores the relationship as parent, and the getter casts it back.
 */
package com.calravio.istudio.ui.bid.model;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.core.displaymodel.impl.DummyObjectImpl;

/**
 * 
 * This class represents a component anchor
 *
 */
public class ComponentAnchor extends DummyObjectImpl {
	
	public ComponentAnchor(Relationship a_aggRelationship) {
		setName("ComponentAnchor");
		setParent(a_aggRelationship);
	}
	
	public Relationship getAggregationRelationship() {
		return (Relationship) getParent();
	}
}
