/*
 * Checks that undo of three BII editor commands restores the model: a compound delete of two
 * argument implementations, a remap of an argument implementation to another procedure argument,
 * and a mapping of an attribute implementation to a table's interaction point. Each test builds a
 * small model with the EMF factories, executes, asserts the changed state, then asserts the
 * original state after undo. assertSame makes the restored objects have to be the ones that were
 * there.
 */
package com.calravio.istudio.ui.bii.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;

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

		// a leaves index 0 of [a,b,c], then b leaves index 0 of [b,c]. CompoundCommand undoes in
		// reverse, so b returns to index 0 of [c] and a to index 0 of [b,c], giving [a,b,c].
		// Appending them at the end instead would give [c,b,a].
		CompoundCommand delete = new CompoundCommand();
		delete.add(new DeleteArgumentImplementationCommand(a));
		delete.add(new DeleteArgumentImplementationCommand(b));
		delete.execute();
		// Only c remains, which shows both deletions ran before undo is tested.
		assertEquals(1, methImpl.getMethodArgumentImplementation().size());

		delete.undo();
		assertSame(a, methImpl.getMethodArgumentImplementation().get(0));
		assertSame(b, methImpl.getMethodArgumentImplementation().get(1));
		assertSame(c, methImpl.getMethodArgumentImplementation().get(2));
	}

	@Test
	public void undoOfRemappingAnArgumentRestoresTheEarlierMapping()
	{
		Procedure procedure = ModuleFactory.eINSTANCE.createProcedure();
		ProcedureArgument first = ModuleFactory.eINSTANCE.createProcedureArgument();
		first.setName("first");
		ProcedureArgument second = ModuleFactory.eINSTANCE.createProcedureArgument();
		second.setName("second");
		procedure.getProcedureArgument().add(first);
		procedure.getProcedureArgument().add(second);

		MethodImplementation methImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodImplementation();
		MethodArgumentImplementation argImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createMethodArgumentImplementation();
		methImpl.getMethodArgumentImplementation().add(argImpl);
		// The argument starts mapped to first through a reference holding both the object and its
		// name, so undo has an earlier mapping to return to.
		ProcedureArgumentRefDT ref = ModuleFactory.eINSTANCE.createProcedureArgumentRefDT();
		ref.setIdref(first);
		ref.setValue("first");
		argImpl.setProcedureArgument(ref);

		// The command takes its inputs through setters, and both are set before execute.
		MapArgumentToProcedureCommand map = new MapArgumentToProcedureCommand();
		map.setMethArgImpl(argImpl);
		map.setProcedureArgument(second);
		map.execute();
		assertSame(second, argImpl.getProcedureArgument().getIdref());

		// The reference must point at first again, not merely differ from second.
		map.undo();
		assertSame(first, argImpl.getProcedureArgument().getIdref());
	}

	@Test
	public void undoOfMappingToAnInteractionPointRestoresTheHookExpressions()
	{
		ComponentImplementation compImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementation();
		ComponentImplementationTable mapping = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTable();
		compImpl.getComponentImplementationTable().add(mapping);
		AttributeImplementation attrImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();
		// Both hook expressions are set so undo has values to restore. The test asserts that
		// execute clears only the on-get one, but checks both after undo.
		attrImpl.setOnGetHookExpression("onGet");
		attrImpl.setConversionGetHookExpression("convert");
		compImpl.getAttributeImplementation().add(attrImpl);
		Table table = TableFactory.eINSTANCE.createTable();
		InteractionPoint point = TableFactory.eINSTANCE.createInteractionPoint();
		table.getInteractionPoint().add(point);

		// The interaction point sits in a table and the mapping row in the component
		// implementation, so both ends of the mapping have a container.
		MapAttributeToTableCommand map = new MapAttributeToTableCommand();
		map.setAttrImpl(attrImpl);
		map.setInteractionPoint(point);
		map.setComponentImplementationTable(mapping);
		map.execute();
		assertEquals(null, attrImpl.getOnGetHookExpression());

		map.undo();
		assertEquals("onGet", attrImpl.getOnGetHookExpression());
		assertEquals("convert", attrImpl.getConversionGetHookExpression());
	}
}
