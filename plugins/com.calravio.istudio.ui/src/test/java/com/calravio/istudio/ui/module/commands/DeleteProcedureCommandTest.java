/*
 * JUnit tests of DeleteProcedureCommand and DeleteProcedureArgumentCommand on objects made by
 * ModuleFactory, with no resource or editor. Each test runs execute and then undo on a new
 * command, and compares the list order or the argument positions.
 */
package com.calravio.istudio.ui.module.commands;

import static org.junit.Assert.assertEquals;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;

import java.util.Arrays;

import org.junit.Test;

/**
 * Undoing the delete of a procedure or argument puts it back where it was.
 */
public class DeleteProcedureCommandTest
{
	@Test
	public void undoRestoresTheProcedureAtItsFormerIndex()
	{
		ModuleFactory factory = ModuleFactory.eINSTANCE;
		Module module = factory.createModule();
		Procedure first = factory.createProcedure();
		Procedure second = factory.createProcedure();
		Procedure third = factory.createProcedure();
		// Three procedures give the deleted middle one a neighbour on each side; an undo that
		// appended it would give first, third, second and fail.
		module.getProcedure().addAll(Arrays.asList(first, second, third));

		DeleteProcedureCommand command = new DeleteProcedureCommand(module, second);
		command.execute();
		command.undo();

		assertEquals(Arrays.asList(first, second, third), module.getProcedure());
	}

	@Test
	public void undoRestoresTheArgumentAtItsFormerIndex()
	{
		ModuleFactory factory = ModuleFactory.eINSTANCE;
		Procedure procedure = factory.createProcedure();
		ProcedureArgument first = factory.createProcedureArgument();
		ProcedureArgument second = factory.createProcedureArgument();
		ProcedureArgument third = factory.createProcedureArgument();
		procedure.getProcedureArgument().addAll(Arrays.asList(first, second, third));

		// Deleting the first argument checks an undo at index 0, the other end of the list from
		// the procedure test.
		DeleteProcedureArgumentCommand command = new DeleteProcedureArgumentCommand(procedure, first);
		command.execute();
		command.undo();

		assertEquals(Arrays.asList(first, second, third), procedure.getProcedureArgument());
	}

	@Test
	public void deleteRenumbersTheArgumentsAfterTheDeletedOne()
	{
		ModuleFactory factory = ModuleFactory.eINSTANCE;
		Procedure procedure = factory.createProcedure();
		// Each position starts equal to the argument's place in the list counted from 1, so
		// positions 1, 2, 3.
		for (int i = 1; i <= 3; i++)
		{
			ProcedureArgument argument = factory.createProcedureArgument();
			argument.setPosition(i);
			procedure.getProcedureArgument().add(argument);
		}
		ProcedureArgument last = (ProcedureArgument) procedure.getProcedureArgument().get(2);

		DeleteProcedureArgumentCommand command = new DeleteProcedureArgumentCommand(procedure, (ProcedureArgument) procedure.getProcedureArgument().get(0));
		command.execute();
		assertEquals(2, last.getPosition());

		command.undo();
		assertEquals(3, last.getPosition());
	}
}
