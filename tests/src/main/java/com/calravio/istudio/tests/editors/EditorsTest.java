package com.calravio.istudio.tests.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.core.figures.DualIconLabel;
import com.calravio.istudio.ui.table.command.AddColumnAsIndexColumnCommand;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/**
 * The datatype, module, table and form editors with their new wizards.
 */
public class EditorsTest
{
	@Test
	public void eachNewWizardOpensItsFileInItsEditor() throws Exception
	{
		IProject project = EditorSupport.studioProject("NewWizards");
		String[][] wizards = {
				{ "com.calravio.istudio.ui.datatype.NewDataTypeWizard", "Amount", "bdt", "com.calravio.istudio.ui.datatype.DataTypeEditor" },
				{ "com.calravio.istudio.ui.module.NewModuleWizard", "Orders", "amd", "com.calravio.istudio.ui.module.editor.ModuleEditor" },
				{ "com.calravio.istudio.ui.table.wizard.NewTableWizard", "Order", "atb", "com.calravio.istudio.ui.table.editor.TableModelEditor" },
				{ "com.calravio.istudio.ui.table.wizard.NewFormWizard", "OrderForm", "afm", "com.calravio.istudio.ui.table.editor.FormModelEditor" } };
		EditorSupport.Answerer answerer = new EditorSupport.Answerer(null, new String[] { "OK" });
		try
		{
			for (int i = 0; i < wizards.length; i++)
			{
				IEditorPart editor = EditorSupport.newModel(project, wizards[i][0], wizards[i][1]);
				assertNotNull(wizards[i][0], editor);
				assertEquals(wizards[i][3], editor.getSite().getId());
				assertEquals(wizards[i][3], editor.getClass().getName());
				IFile file = EditorSupport.file(editor);
				assertEquals(wizards[i][2], file.getFileExtension());
				assertTrue(file.getName(), file.getName().endsWith(wizards[i][1] + "." + wizards[i][2]));
				assertTrue(file.exists());
			}
		}
		finally
		{
			answerer.stop();
		}
		// No schema or load error was shown on the way.
		assertEquals("[]", answerer.titles.toString());
	}

	@Test
	public void columnIndexAndProcedureNamedInPlaceAreSaved() throws Exception
	{
		IProject project = EditorSupport.studioProject("EditorSaves");
		IEditorPart tableEditor = EditorSupport.newModel(project, "com.calravio.istudio.ui.table.wizard.NewTableWizard", "Customer");
		Table table = (Table) runOn(tableEditor, Table.class, "com.calravio.istudio.ui.table.CreateColumn");
		nameInPlace(tableEditor, "custNo");
		runOn(tableEditor, Table.class, "com.calravio.istudio.ui.table.CreateIndex");
		nameInPlace(tableEditor, "byNumber");
		tableEditor.doSave(null);
		String text = contents(EditorSupport.file(tableEditor));
		assertTrue(text, text.contains(">custNo<") && text.contains(">byNumber<"));
		// the column in the index: opened again, the index column shows the column's name
		tableEditor.getAdapter(CommandStack.class).execute(new AddColumnAsIndexColumnCommand(
				(com.calravio.istudio.core.model.table.Column) table.getColumn().get(0), (Index) table.getIndex().get(0)));
		tableEditor.doSave(null);
		IEditorPart reopenedTable = reopenKeepsLayout(tableEditor);
		assertEquals("custNo", label(reopenedTable, IndexColumn.class));

		IEditorPart moduleEditor = EditorSupport.newModel(project, "com.calravio.istudio.ui.module.NewModuleWizard", "Billing");
		runOn(moduleEditor, Module.class, "com.calravio.istudio.ui.module.CreateProcedure");
		nameInPlace(moduleEditor, "calcTotal");
		moduleEditor.doSave(null);
		assertTrue(contents(EditorSupport.file(moduleEditor)).contains(">calcTotal<"));
		reopenKeepsLayout(moduleEditor);
	}

	/** As the user names a new row right after Add: once it is laid out, the name typed in place and Enter. */
	private static void nameInPlace(IEditorPart editor, String name)
	{
		while (Display.getCurrent().readAndDispatch())
			;
		Control viewer = editor.getAdapter(GraphicalViewer.class).getControl();
		Text text = (Text) EditorSupport.Answerer.find((Composite) viewer, Text.class, null);
		assertNotNull(name + ": in-place editor", text);
		text.setText(name);
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	/**
	 * Closes the saved editor and opens its file again in the same run: the layout file is read
	 * back, not written over, and saving again writes the same layout (positions, open lists).
	 */
	public static IEditorPart reopenKeepsLayout(IEditorPart editor) throws Exception
	{
		IFile file = EditorSupport.file(editor);
		// Orders.atb has its layout in Orders.gatb
		IFile layoutFile = file.getParent().getFile(new Path(file.getName()).removeFileExtension().addFileExtension("g" + file.getFileExtension()));
		String layout = contents(layoutFile);
		IWorkbenchPage page = editor.getSite().getPage();
		page.closeEditor(editor, false);
		IEditorPart reopened = IDE.openEditor(page, file);
		assertEquals(layout, contents(layoutFile));
		reopened.doSave(null);
		assertEquals(layoutLines(layout), layoutLines(contents(layoutFile)));
		return reopened;
	}

	/** The entries of a layout file in name order, without the sizes the figures give at each save. */
	private static Set layoutLines(String layout)
	{
		return new TreeSet(Arrays.asList(layout.replaceAll(" width=\"\\d+\" height=\"\\d+\"", "").split("\n")));
	}

	/** The text the editor shows for the first model of the given type. */
	private static String label(IEditorPart editor, Class modelType)
	{
		GraphicalViewer viewer = editor.getAdapter(GraphicalViewer.class);
		for (Iterator iter = viewer.getEditPartRegistry().values().iterator(); iter.hasNext();)
		{
			EditPart part = (EditPart) iter.next();
			if (modelType.isInstance(part.getModel()))
				return ((DualIconLabel) ((IFigure) ((GraphicalEditPart) part).getFigure().getChildren().get(1))).getText();
		}
		throw new AssertionError(modelType.getName());
	}

	/** Selects the edit part of the model of the given type and runs the editor action on it. */
	private static Object runOn(IEditorPart editor, Class modelType, String actionId)
	{
		GraphicalViewer viewer = editor.getAdapter(GraphicalViewer.class);
		EditPart part = null;
		for (Iterator iter = viewer.getEditPartRegistry().values().iterator(); iter.hasNext();)
		{
			EditPart candidate = (EditPart) iter.next();
			if (modelType.isInstance(candidate.getModel()))
				part = candidate;
		}
		assertNotNull(modelType.getName(), part);
		viewer.select(part);
		IAction action = editor.getAdapter(ActionRegistry.class).getAction(actionId);
		((UpdateAction) action).update();
		assertTrue(actionId, action.isEnabled());
		action.run();
		assertTrue(editor.isDirty());
		return part.getModel();
	}

	static String contents(IFile file) throws Exception
	{
		InputStream in = file.getContents(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		return out.toString("UTF-8");
	}
}
