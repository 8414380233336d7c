/*
 * Both tests open the working set wizard limited to the Test type and drive its page through the
 * page's SWT children. The first test finds the label, text and tree children by type. The second
 * finds them by position: index 1 is the name text and index 3 the tree. In the second test a tick
 * is made as a user makes it: the item is checked and a Selection event with detail CHECK is sent,
 * since setChecked alone raises no event. The working set comes from wizard.getSelection() after
 * performFinish, and the edit wizard is then opened on it to see the stored tick shown again.
 */
package com.calravio.istudio.tests.testtool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.test.workingset.TestWorkingSetPage;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.IWorkingSetNewWizard;
import org.junit.Test;

/**
 * The Test working set type's page shows its texts (not message keys) and makes a working set
 * of the checked project; a test ticked in the tree grays its parents, the working set holds the
 * test's file and the page opens it with the test checked again.
 */
public class TestWorkingSetPageTest
{
	/**
	 * Limiting both wizards to this type id makes their first page the TestWorkingSetPage.
	 */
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
			// A text that starts with the key prefix means the message lookup found no text and
			// showed the key itself.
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
			// performFinish makes the working set from the page's current state, so it runs while
			// the dialog is still open.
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

	@Test
	public void tickedTestMakesTheWorkingSetAndOpensChecked() throws Exception
	{
		IProject project = TestToolFixture.newTestProject("TestToolWorkingSetTests");
		TestToolFixture.newBid(project);
		IFile file = TestToolFixture.newTest(project, "ShowOrder");
		TestToolFixture.newTest(project, "ListOrder");
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
		// Tree items carry model objects as their data, so the test's model object is what find
		// looks for.
		Object test = ModelManager.getModelManager().getEModelObject(file, false);
		IWorkingSetManager manager = PlatformUI.getWorkbench().getWorkingSetManager();

		IWorkingSetNewWizard wizard = manager.createWorkingSetNewWizard(new String[] { TYPE_ID });
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		try
		{
			Control[] controls = ((Composite) dialog.getCurrentPage().getControl()).getChildren();
			((Text) controls[1]).setText("Order tests");
			Tree tree = (Tree) controls[3];
			// Tree items are made only when their parent is expanded, so each level is expanded
			// before its children are searched. The test sits under the project's TEST type node.
			TreeItem projectItem = expand(find(tree.getItems(), project));
			TreeItem testItem = find(expand(find(projectItem.getItems(), ModelTypeNode.getNode(project, ModelType.TEST))).getItems(), test);
			testItem.setChecked(true);
			Event event = new Event();
			event.item = testItem;
			event.detail = SWT.CHECK;
			tree.notifyListeners(SWT.Selection, event);
			// Checking one test under the project leaves the project item grayed, that is, partly
			// checked.
			assertTrue(projectItem.getGrayed());
			assertTrue(wizard.performFinish());
		}
		finally
		{
			dialog.close();
		}
		IWorkingSet workingSet = wizard.getSelection();
		// The working set stores the test's file, not the model object that was ticked.
		assertArrayEquals(new Object[] { file }, workingSet.getElements());

		dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), manager.createWorkingSetEditWizard(workingSet));
		dialog.create();
		try
		{
			Control[] controls = ((Composite) dialog.getCurrentPage().getControl()).getChildren();
			// find searches only the items made so far and nothing is expanded here, so finding
			// the test's item shows that the page made and checked it while restoring the working
			// set.
			assertTrue(find(((Tree) controls[3]).getItems(), test).getChecked());
		}
		finally
		{
			dialog.close();
		}
	}

	/** Expands the item as a click on its arrow does: the viewer makes its children. */
	private static TreeItem expand(TreeItem item)
	{
		// The Expand event lets the tree viewer create the children; setExpanded alone sends no
		// such event.
		Event event = new Event();
		event.item = item;
		item.getParent().notifyListeners(SWT.Expand, event);
		item.setExpanded(true);
		return item;
	}

	/** The item showing the element, among the items made so far. */
	private static TreeItem find(TreeItem[] items, Object element)
	{
		for (int i = 0; i < items.length; i++)
		{
			// The search goes depth first and returns the first item whose data equals the
			// element. The element must not be null, because equals is called on it.
			TreeItem item = element.equals(items[i].getData()) ? items[i] : find(items[i].getItems(), element);
			if (item != null)
				return item;
		}
		return null;
	}
}
