/*
 * Each test builds its own project in setUp: Amount.bdt, plus Sales_Order.atb whose column total
 * refers to Amount both by object reference and by name text. setUp then shows the Studio Explorer
 * with grouping on. select finds a model by display name among the project's grandchildren in the
 * explorer tree and selects it there, because the explorer actions work on that selection. Each
 * action that opens dialogs runs while an EditorSupport.Answerer is active; the Answerer is
 * stopped in finally so its timer stops pressing buttons after the test. The last test opens the
 * detail dialog directly and without blocking, to read its buttons.
 */
package com.calravio.istudio.tests.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.core.dialogs.YesNoCancelDetailDialog;
import com.calravio.istudio.ui.explorer.StudioExplorer;
import com.calravio.istudio.ui.explorer.actions.RefactorDeleteAction;
import com.calravio.istudio.ui.explorer.actions.RefactorRenameAction;
import com.calravio.istudio.ui.explorer.actions.WhereUsedAction;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

/**
 * Refactor rename and delete, and where used, from the Studio Explorer on a datatype that a
 * table column uses.
 */
public class RefactorTest
{
	/**
	 * Set by setUp; every other method reads it, so setUp must run first in each test.
	 */
	private IProject m_project;
	private StudioExplorer m_explorer;

	/** Amount.bdt, and Sales_Order.atb whose column total has the datatype Amount. */
	private void setUp(String projectName) throws Exception
	{
		// Each test passes a different name, so each gets a fresh project whose model folder holds
		// the Sales application.
		m_project = EditorSupport.studioProject(projectName);
		Datatype amount = DatatypeFactory.eINSTANCE.createDatatype();
		amount.setName("Amount");
		((EModelObject) amount).saveAs(m_project.getFile("model/Amount.bdt"));

		// Index 0 is the Sales application that studioProject saved, the only application in a new
		// project.
		Application sales = (Application) ModelType.APPLICATION.getEModelObjects(m_project)[0];
		Table order = TableFactory.eINSTANCE.createTable();
		order.setName("Order");
		order.setType(TableTypeDT.TABLE_LITERAL);
		// A reference holds both the target object (idref) and its name as text; both end up in
		// the saved table file.
		ApplicationRefDT salesRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
		salesRef.setIdref(sales);
		salesRef.setValue("Sales");
		order.setApplication(salesRef);
		Column total = TableFactory.eINSTANCE.createColumn();
		total.setName("total");
		// The rename test checks both forms of this reference in the file: the "Money.bdt#" idref
		// and the ">Money<" text.
		DatatypeRefDT amountRef = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
		amountRef.setIdref(amount);
		amountRef.setValue("Amount");
		total.setDatatype(amountRef);
		order.getColumn().add(total);
		((EModelObject) order).saveAs(m_project.getFile("model/Sales_Order.atb"));

		// Closes without saving, so no open editor holds an older copy of the models.
		EditorSupport.page().closeAllEditors(false);
		m_explorer = (StudioExplorer) EditorSupport.page().showView(StudioExplorer.ID_STUDIO_EXPLORER);
		// select looks only at the children of the project's children, so grouping is turned on
		// before any select call.
		m_explorer.setGroupingEnabled(true);
	}

	/** Selects the model object of the explorer's tree with the given name. */
	private EModelObject select(String name)
	{
		// Lets the explorer take the resource changes it has queued on the UI thread.
		while (Display.getCurrent().readAndDispatch())
		{
		}
		// Expanding two levels creates the tree items that setSelection needs in order to reveal
		// and select a model.
		m_explorer.getViewer().expandToLevel(m_project, 2);
		ITreeContentProvider content = (ITreeContentProvider) m_explorer.getViewer().getContentProvider();
		Object[] nodes = content.getChildren(m_project);
		for (int i = 0; i < nodes.length; i++)
		{
			Object[] models = content.getChildren(nodes[i]);
			for (int j = 0; j < models.length; j++)
			{
				if (models[j] instanceof EModelObject && name.equals(((EModelObject) models[j]).getDisplayName()))
				{
					m_explorer.getViewer().setSelection(new StructuredSelection(models[j]), true);
					// Confirms that the selection reached the workbench page and not only the
					// viewer.
					assertEquals(models[j], ((StructuredSelection) EditorSupport.page().getSelection()).getFirstElement());
					return (EModelObject) models[j];
				}
			}
		}
		// Reached when the name is found at neither level, for example before the explorer has
		// seen a newly saved file.
		throw new AssertionError(name + " is not in the explorer");
	}

	@Test
	public void renameOfADatatypeUpdatesTheColumnThatUsesIt() throws Exception
	{
		setUp("RefactorRename");
		select("Amount");
		// The rename input dialog gets "Money" typed in, and OK is pressed.
		EditorSupport.Answerer answerer = new EditorSupport.Answerer("Money", new String[] { "OK" });
		try
		{
			// run blocks while the dialog is modal; the Answerer's timer keeps firing inside that
			// dialog's event loop.
			new RefactorRenameAction(m_explorer).run();
		}
		finally
		{
			answerer.stop();
		}
		assertTrue(m_project.getFile("model/Money.bdt").exists());
		assertFalse(m_project.getFile("model/Amount.bdt").exists());
		String table = EditorsTest.contents(m_project.getFile("model/Sales_Order.atb"));
		assertTrue(table, table.contains("Money.bdt#") && table.contains(">Money<"));
	}

	@Test
	public void refactorDeleteRemovesTheReferences() throws Exception
	{
		setUp("RefactorDelete");
		select("Amount");
		// Yes answers the question about existing references, so the delete goes ahead and clears
		// them.
		EditorSupport.Answerer answerer = new EditorSupport.Answerer(null, new String[] { "Yes" });
		try
		{
			new RefactorDeleteAction(m_explorer).run();
		}
		finally
		{
			answerer.stop();
		}
		assertFalse(m_project.getFile("model/Amount.bdt").exists());
		String table = EditorsTest.contents(m_project.getFile("model/Sales_Order.atb"));
		// No "Amount" text may remain anywhere in the table, neither the idref nor the value of
		// the column's datatype.
		assertFalse(table, table.contains("Amount"));
	}

	@Test
	public void whereUsedListsTheReferringTable() throws Exception
	{
		setUp("WhereUsed");
		// The same action instance runs twice, first on a project selection and then on the
		// datatype.
		WhereUsedAction whereUsed = new WhereUsedAction(m_explorer);
		// A project selected: nothing to report, and no failure.
		m_explorer.getViewer().setSelection(new StructuredSelection(m_project), true);
		// A project is not a model object; this run must not fail and must not write a report
		// folder, because the count below expects one.
		whereUsed.run();

		select("Amount");
		whereUsed.run();
		// The report lies in the one folder that where used made in the output folder.
		m_project.refreshLocal(IResource.DEPTH_INFINITE, null);
		IResource[] made = m_project.getFolder("output").members();
		// Exactly one folder; made[0] is cast to IFolder and must hold Amount.txt.
		assertEquals(1, made.length);
		IFile report = ((IFolder) made[0]).getFile("Amount.txt");
		assertTrue(report.exists());
		String text = EditorsTest.contents(report);
		assertTrue(text, text.contains("Sales_Order.atb:"));
		assertTrue(text, text.contains(" - "));
	}

	@Test
	public void referenceQuestionWithTwoButtonsKeepsItsDetailsButton() throws Exception
	{
		MultiStatus status = new MultiStatus("com.calravio.istudio.ui", 0, "Amount is used", null);
		status.add(new Status(IStatus.WARNING, "com.calravio.istudio.ui", "Sales_Order uses Amount"));
		// Only YES and NO are requested, yet the status has details, so three buttons are expected
		// in this order: Yes, No, Show Details.
		YesNoCancelDetailDialog dialog = new YesNoCancelDetailDialog(Display.getCurrent().getActiveShell(), "References", "Delete?",
				status, IStatus.WARNING | IStatus.ERROR, YesNoCancelDetailDialog.YES | YesNoCancelDetailDialog.NO);
		// Non-blocking, so open returns at once and the test can inspect the shell.
		dialog.setBlockOnOpen(false);
		dialog.open();
		try
		{
			StringBuffer labels = new StringBuffer();
			buttonLabels(dialog.getShell(), labels);
			assertEquals(IDialogConstants.YES_LABEL + IDialogConstants.NO_LABEL + IDialogConstants.SHOW_DETAILS_LABEL, labels.toString());
		}
		finally
		{
			// Closed in finally, so a failed assertion does not leave the dialog open for later
			// tests.
			dialog.close();
		}
	}

	/**
	 * Depth-first, it appends each button's text in child order with no separator, for example
	 * "YesNoShow Details".
	 */
	private static void buttonLabels(Composite composite, StringBuffer labels)
	{
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof Button)
				labels.append(((Button) children[i]).getText());
			else if (children[i] instanceof Composite)
				buttonLabels((Composite) children[i], labels);
		}
	}
}
