package com.calravio.istudio.ui.bii.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;

import org.eclipse.gef.commands.CompoundCommand;
import org.junit.Test;

/**
 * Undo of BII editor commands puts the model back as it was.
 */
public class BIICommandUndoTest
{
	@Test
	public void undoOfDeletingTwoArgumentsKeepsTheirOrder()
	{
		MethodImplementation methImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodImplementation();
		MethodArgumentImplementation a = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodArgumentImplementation();
		MethodArgumentImplementation b = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodArgumentImplementation();
		MethodArgumentImplementation c = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodArgumentImplementation();
		methImpl.getMethodArgumentImplementation().add(a);
		methImpl.getMethodArgumentImplementation().add(b);
		methImpl.getMethodArgumentImplementation().add(c);

		CompoundCommand delete = new CompoundCommand();
		delete.add(new DeleteArgumentImplementationCommand(a));
		delete.add(new DeleteArgumentImplementationCommand(b));
		delete.execute();
		assertEquals(1, methImpl.getMethodArgumentImplementation().size());

		delete.undo();
		assertSame(a, methImpl.getMethodArgumentImplementation().get(0));
		assertSame(b, methImpl.getMethodArgumentImplementation().get(1));
		assertSame(c, methImpl.getMethodArgumentImplementation().get(2));
	}
}
