package com.calravio.istudio.tests.generator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calravio.generator.erpln.ErplnPreferencePage;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The version fields of the ERP LN preference page: an empty major version is refused, an empty
 * subordinate version is not, and no version may consist of spaces only.
 */
public class ErplnVersionFieldEditorTest {

	private Shell shell;
	private ErplnPreferencePage page;

	@Before
	public void setUp() {
		shell = new Shell();
		page = new ErplnPreferencePage();
	}

	@After
	public void tearDown() {
		shell.dispose();
	}

	private StringFieldEditor editor(String name, String value) {
		StringFieldEditor editor = (StringFieldEditor) page.createFieldEditor(name, name, shell);
		editor.setStringValue("1");
		editor.setStringValue(value);
		return editor;
	}

	@Test
	public void emptyMajorVersionIsRefused() {
		assertFalse(editor("property.majorVersion", "").isValid());
		assertTrue(editor("property.majorVersion", "7").isValid());
	}

	@Test
	public void subordinateVersionMayBeEmptyButNotSpaces() {
		assertTrue(editor("property.subordinateVersion", "").isValid());
		assertFalse(editor("property.subordinateVersion", "  ").isValid());
	}
}
