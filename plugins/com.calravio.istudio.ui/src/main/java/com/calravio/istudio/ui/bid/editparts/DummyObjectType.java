/*
 * Fixed name strings that tag DummyObject placeholder models through setName, so lists and arrows
 * can tell their kind apart; ComponentEditPart tags its attribute list with ATTRIBUTELIST.
 */
package com.calravio.istudio.ui.bid.editparts;

public interface DummyObjectType
{                              //TODO Externalize strings
	public static final String ATTRIBUTELIST = "AttributeList";
	public static final String STANDARDMETHODLIST = "StandardMethodList";
	public static final String SPECIFICMETHODLIST = "SpecificMethodList";
	public static final String EVENTLIST = "EventList";
	public static final String INARROW = "InArrow";
	public static final String OUTARROW = "OutArrow";
	public static final String MAPPINGARROW = "MappingArrow";
	public static final String ASSOCIATIONATTRIBUTELIST = "AssociationAttributeList";
  public static final String COMPONENTANCHOR = "ComponentAnchor";
}
