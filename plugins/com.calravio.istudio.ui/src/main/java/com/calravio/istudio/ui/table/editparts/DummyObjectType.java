package com.calravio.istudio.ui.table.editparts;

/**
 * Type keys for placeholder diagram objects. Each value is distinct and repeats its constant's
 * name in mixed case.
 */
public interface DummyObjectType
{
	String COLUMNLIST = "ColumnList";
	String INDEXLIST = "IndexList";
	String INTERACTIONPOINTLIST = "InteractionPointList";
	
	String LINKEDCOLUMNLIST = "LinkedColumnList";
	String LINKEDINDEXLIST = "LinkedIndexList";
	String LINKEDINTERACTIONPOINTLIST = "LinkedInteractionPointList";
	
	// these dummy objects are used for the diagram view of table
	String INARROW = "InArrow";
	String OUTARROW = "OutArrow";
	
	//these dummy objects are used for the diagram view of table mapping
	String MAPPINGINARROW = "MappingInArrow";
	String MAPPINGOUTARROW = "MappingOutArrow";
}
