package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.test.workingset.TestWorkingSetPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.IWorkingSetNewWizard;
import org.junit.Test;

/**
 * T1: the Test working set type's page shows its texts (not message keys) and makes a working set
 * of the checked project.
 */
public class TestWorkingSetPageTest
{
	private static final String TYPE_ID = "com.calravio.istudio.test.workingSet";

	@Test
	public void testWorkingSetPageShowsTextsAndMakesTheWorkingSet() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolWorkingSet");
		IWorkingSetNewWizard wizard = PlatformUI.getWorkbench().getWorkingSetManager()
			.createWorkingSetNewWizard(new String[] { TYPE_ID });
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		try
		{
			TestWorkingSetPage page = (TestWorkingSetPage) dialog.getCurrentPage();
			assertFalse(page.getDescription().startsWith("StudioWorkingSetPage."));
			Control[] controls = ((Composite) page.getControl()).getChildren();
			for (int i = 0; i < controls.length; i++)
			{
				if (controls[i] instanceof Label)
					assertFalse(((Label) controls[i]).getText().startsWith("StudioWorkingSetPage."));
				else if (controls[i] instanceof Text)
					((Text) controls[i]).setText("Tests of one project");
				else if (controls[i] instanceof Tree)
				{
					TreeItem[] items = ((Tree) controls[i]).getItems();
					for (int j = 0; j < items.length; j++)
						items[j].setChecked(project.equals(items[j].getData()));
				}
			}
			assertTrue(wizard.performFinish());
		}
		finally
		{
			dialog.close();
		}
		IWorkingSet workingSet = wizard.getSelection();
		assertEquals("Tests of one project", workingSet.getName());
		assertEquals(TYPE_ID, workingSet.getId());
		assertArrayEquals(new Object[] { project }, workingSet.getElements());
	}
}
