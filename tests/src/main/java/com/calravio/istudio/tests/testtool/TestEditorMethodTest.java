/*
 * One test reaches the open test editor's private method combo by reflection. It selects the
 * second entry and fires the selection event the editor listens to, then saves and reads the test
 * back. The other builds a RequestDialog through its private constructor without opening it and
 * calls its private mergeElements on two parsed XML fragments. Both look up private members by
 * name, so renaming those members breaks the tests when they run, not when they compile.
 */
package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertEquals;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.test.test.RequestDialog;
import com.calravio.istudio.test.test.TestEditor;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Choosing another method in the test editor rebuilds the request, and the saved test keeps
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
		// Index 1 is "List", the second method the fixture adds to the BID.
		combo.select(1);
		// In SWT, select() raises no event, so the Selection event is sent by hand to make the
		// editor rebuild its request.
		combo.notifyListeners(SWT.Selection, new Event());
		editor.doSave(new NullProgressMonitor());
		page.closeAllEditors(false);

		Test test = TestToolFixture.reloadTest(file);
		assertEquals("List", test.getReferredMethod().getName());
		// The rebuilt request's first element is named after the chosen method, so "ListRequest"
		// shows it was made for "List".
		assertEquals("ListRequest", test.getSendMessageInDOM().getFirstChild().getNodeName());
	}

	@org.junit.Test
	public void requestDialogWritesEachValueOfAManyElement() throws Exception
	{
		// The template marks Item with _many; merging the request's two values into it should
		// leave two Items, one holding "1" and one holding "2".
		Element template = parse("<Data><Item _many=\"true\">x</Item></Data>");
		Element request = parse("<Data><Item>1</Item><Item>2</Item></Data>");
		Constructor<RequestDialog> constructor =
			RequestDialog.class.getDeclaredConstructor(Shell.class, Element.class, Element.class);
		constructor.setAccessible(true);
		RequestDialog dialog = constructor.newInstance(
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), template, request);
		Method merge = RequestDialog.class.getDeclaredMethod("mergeElements", Node.class, Node.class);
		merge.setAccessible(true);
		merge.invoke(dialog, template, request);

		NodeList items = template.getElementsByTagName("Item");
		assertEquals(2, items.getLength());
		assertEquals("1", items.item(0).getTextContent());
		assertEquals("2", items.item(1).getTextContent());
	}

	private static Element parse(String xml) throws Exception
	{
		// Each call parses into a new document and returns its root, so template and request
		// belong to different documents.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
	}
}
