/*
 * Checks that undo of two BID editor commands gives back the very model objects, in their old
 * order. assertSame on each position fails if undo restores a copy or a wrong order. Each test
 * builds its model with the shared factory, executes, undoes at once and inspects the lists.
 */
package com.calravio.istudio.ui.bid.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;

import java.util.Collections;

import org.eclipse.gef.commands.CompoundCommand;
import org.junit.Test;

/**
 * Undo of the BID editor commands gives back the model as it was.
 */
public class BIDCommandUndoTest
{
	private static final BusinessinterfacedefinitionFactory FACTORY = BusinessinterfacedefinitionFactory.eINSTANCE;

	@Test
	public void undoOfAddDefaultMethodsRestoresReplacedMethod()
	{
		BusinessInterfaceDefinition bid = FACTORY.createBusinessInterfaceDefinition();
		Method existing = FACTORY.createMethod();
		existing.setName("Create");
		bid.getMethod().add(existing);
		// The added method has the same name as the one already in the BID, so the test covers a
		// name clash. After undo, only the original object may be in the list.
		Method added = FACTORY.createMethod();
		added.setName("Create");

		AddDefaultMethodsCommand command = new AddDefaultMethodsCommand(bid, Collections.singletonList(added));
		command.execute();
		command.undo();

		assertEquals(1, bid.getMethod().size());
		assertSame(existing, bid.getMethod().get(0));
	}

	@Test
	public void undoOfDeletingSeveralArgumentsRestoresThem()
	{
		Method method = FACTORY.createMethod();
		MethodArgument a = argument(method, "a");
		MethodArgument b = argument(method, "b");
		MethodArgument c = argument(method, "c");

		// CompoundCommand undoes in reverse order. If each command puts its argument back where it
		// was when removed, c goes back to index 1 of [a], then b to index 1 of [a,c], giving
		// [a,b,c].
		CompoundCommand delete = new CompoundCommand();
		delete.add(new DeleteArgumentCommand(method, b));
		delete.add(new DeleteArgumentCommand(method, c));
		delete.execute();
		delete.undo();

		assertEquals(3, method.getMethodArgument().size());
		assertSame(a, method.getMethodArgument().get(0));
		assertSame(b, method.getMethodArgument().get(1));
		assertSame(c, method.getMethodArgument().get(2));
	}

	private static MethodArgument argument(Method a_method, String a_name)
	{
		MethodArgument argument = FACTORY.createMethodArgument();
		argument.setName(a_name);
		a_method.getMethodArgument().add(argument);
		return argument;
	}
}
