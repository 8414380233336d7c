/*
 * JUnit tests of the table editor's commands on a TableRelationship made by TableFactory. They
 * cover deleting a relationship column and undoing it, clearing one end of a column through the
 * association and the aggregation commands, and whether MoveTableAggregationColumnCommand may run
 * for an index. Each relationship column is built from two new columns, which become its from and
 * to ends.
 */
package com.calravio.istudio.ui.table.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.Arrays;

import org.junit.Test;

/**
 * Undoing the delete of a relationship column puts it back where it was, with both its ends; deleting
 * its mapping clears the mapped end; an index sorts only the relationships whose columns it holds.
 */
public class DeleteTableRelationshipColumnCommandTest
{
	@Test
	public void undoRestoresTheColumnAtItsFormerIndexWithItsMapping()
	{
		TableFactory factory = TableFactory.eINSTANCE;
		TableRelationship relationship = factory.createTableRelationship();
		TableRelationshipColumn first = relationship.addTableRelationShipColumn(factory.createColumn(), factory.createColumn());
		TableRelationshipColumn second = relationship.addTableRelationShipColumn(factory.createColumn(), factory.createColumn());
		// The ends are kept before the delete, so the assertSame checks after the undo prove the
		// same objects come back and not new references.
		ColumnRefDT from = second.getFrom();
		Column to = second.getTo().getIdref();

		DeleteAssociationColumnCommand command = new DeleteAssociationColumnCommand(second, relationship);
		command.execute();
		command.undo();

		assertEquals(Arrays.asList(first, second), relationship.getTableRelationshipColumn());
		assertSame(from, second.getFrom());
		assertSame(to, second.getTo().getIdref());
	}

	@Test
	public void deletingTheMappingClearsTheMappedSideOnly()
	{
		TableFactory factory = TableFactory.eINSTANCE;
		TableRelationship relationship = factory.createTableRelationship();
		TableRelationshipColumn column = relationship.addTableRelationShipColumn(factory.createColumn(), factory.createColumn());
		ColumnRefDT from = column.getFrom();
		ColumnRefDT to = column.getTo();

		new DeleteAggregationColumnCommand(column, relationship).getDeleteMappedColumnCommand(column).execute();
		assertSame(from, column.getFrom());
		assertNull(column.getTo());

		column.setTo(to);
		new DeleteAssociationColumnCommand(column, relationship).getDeleteMappedColumnCommand(column).execute();
		assertNull(column.getFrom());
		assertSame(to, column.getTo());
	}

	@Test
	public void relationshipOfAnotherIndexIsNotSortedByTheMovedIndex()
	{
		TableFactory factory = TableFactory.eINSTANCE;
		TableRelationship relationship = factory.createTableRelationship();
		relationship.addTableRelationShipColumn(factory.createColumn(), factory.createColumn());
		relationship.addTableRelationShipColumn(factory.createColumn(), factory.createColumn());
		// The index columns point at new columns, not at the relationship's own, so the index
		// holds none of its columns and canExecute must be false.
		Index index = factory.createIndex();
		for (int i = 0; i < 2; i++)
		{
			IndexColumn indexColumn = factory.createIndexColumn();
			ColumnRefDT ref = factory.createColumnRefDT();
			ref.setIdref(factory.createColumn());
			indexColumn.setColumn(ref);
			index.getIndexColumn().add(indexColumn);
		}

		assertFalse(new MoveTableAggregationColumnCommand(relationship, index).canExecute());
	}
}
