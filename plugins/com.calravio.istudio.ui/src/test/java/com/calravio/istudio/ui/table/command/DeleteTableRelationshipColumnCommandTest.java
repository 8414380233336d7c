package com.calravio.istudio.ui.table.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.Arrays;

import org.junit.Test;

/**
 * Undoing the delete of a relationship column puts it back where it was, with both its ends.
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
		ColumnRefDT from = second.getFrom();
		Column to = second.getTo().getIdref();

		DeleteAssociationColumnCommand command = new DeleteAssociationColumnCommand(second, relationship);
		command.execute();
		command.undo();

		assertEquals(Arrays.asList(first, second), relationship.getTableRelationshipColumn());
		assertSame(from, second.getFrom());
		assertSame(to, second.getTo().getIdref());
	}
}
