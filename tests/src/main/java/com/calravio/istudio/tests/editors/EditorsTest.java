package com.calravio.istudio.tests.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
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
		runOn(tableEditor, Table.class, "com.calravio.istudio.ui.table.CreateColumn");
		nameInPlace(tableEditor, "custNo");
		runOn(tableEditor, Table.class, "com.calravio.istudio.ui.table.CreateIndex");
		nameInPlace(tableEditor, "byNumber");
		tableEditor.doSave(null);
		String text = contents(EditorSupport.file(tableEditor));
		assertTrue(text, text.contains(">custNo<") && text.contains(">byNumber<"));

		IEditorPart moduleEditor = EditorSupport.newModel(project, "com.calravio.istudio.ui.module.NewModuleWizard", "Billing");
		runOn(moduleEditor, Module.class, "com.calravio.istudio.ui.module.CreateProcedure");
		nameInPlace(moduleEditor, "calcTotal");
		moduleEditor.doSave(null);
		assertTrue(contents(EditorSupport.file(moduleEditor)).contains(">calcTotal<"));
	}

	/** As the user names a new row right after Add: once it is laid out, the name typed in place and Enter. */
	private static void nameInPlace(IEditorPart editor, String name)
	{
		while (Display.getCurrent().readAndDispatch())
			;
		Control viewer = ((GraphicalViewer) editor.getAdapter(GraphicalViewer.class)).getControl();
		Text text = (Text) EditorSupport.Answerer.find((Composite) viewer, Text.class, null);
		assertNotNull(name + ": in-place editor", text);
		text.setText(name);
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	/** Selects the edit part of the model of the given type and runs the editor action on it. */
	private static Object runOn(IEditorPart editor, Class modelType, String actionId)
	{
		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		EditPart part = null;
		for (Iterator iter = viewer.getEditPartRegistry().values().iterator(); iter.hasNext();)
		{
			EditPart candidate = (EditPart) iter.next();
			if (modelType.isInstance(candidate.getModel()))
				part = candidate;
		}
		assertNotNull(modelType.getName(), part);
		viewer.select(part);
		IAction action = ((ActionRegistry) editor.getAdapter(ActionRegistry.class)).getAction(actionId);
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
