package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.test.test.TestEditor;

import java.lang.reflect.Field;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * T3: choosing another method in the test editor rebuilds the request, and the saved test keeps
 * the rebuilt request as its send message.
 */
public class TestEditorMethodTest
{
	@org.junit.Test
	public void otherMethodInEditorSavesRebuiltRequest() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolEditor");
		TestToolFixture.newBid(project);
		IFile file = TestToolFixture.newTest(project, "ShowOrder");
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		TestEditor editor = (TestEditor) page.getActiveEditor();

		Field field = TestEditor.class.getDeclaredField("m_methodEventCombo");
		field.setAccessible(true);
		CCombo combo = (CCombo) field.get(editor);
		combo.select(1);
		combo.notifyListeners(SWT.Selection, new Event());
		editor.doSave(new NullProgressMonitor());
		page.closeAllEditors(false);

		Test test = TestToolFixture.reloadTest(file);
		assertEquals("List", test.getReferredMethod().getName());
		assertEquals("ListRequest", test.getSendMessageInDOM().getFirstChild().getNodeName());
	}
}
