/*
 * Creates a project with datatype Amount described as "money", shows the Studio Explorer and runs
 * Specialize from its context menu, typing MyAmount, then checks the saved base reference and the
 * copied description. Respecialize runs twice. The first time there is no change, so the wizard
 * shows one row, Finish stays off and the file is untouched. After the base's description changes,
 * Respecialize offers it, and finishing takes it over and adds one specialize marker. select and
 * menuAction drive the explorer as a user would. respecialize sets a timer before the action runs,
 * because the wizard blocks the call.
 */
package com.calravio.istudio.tests.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.StudioExplorer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Test;

/**
 * Specialize and Respecialize from the Studio Explorer's context menu on a datatype.
 */
public class SpecializeTest
{
	/**
	 * Set by the test before select or menuAction runs; both read it.
	 */
	private IProject m_project;
	private StudioExplorer m_explorer;

	/** Selects the model object of the explorer's tree with the given name. */
	private EModelObject select(String name)
	{
		// Lets the explorer take the resource changes it has queued on the UI thread.
		while (Display.getCurrent().readAndDispatch())
		{
		}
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
					return (EModelObject) models[j];
				}
			}
		}
		throw new AssertionError(name + " is not in the explorer");
	}

	/** The enabled action of the explorer's context menu with the given message key as text. */
	private IAction menuAction(String key)
	{
		Menu menu = m_explorer.getViewer().getControl().getMenu();
		// The Show event makes the menu fill its items for the current selection; they are read
		// before Hide is sent.
		menu.notifyListeners(SWT.Show, new Event());
		MenuItem[] items = menu.getItems();
		menu.notifyListeners(SWT.Hide, new Event());
		for (int i = 0; i < items.length; i++)
		{
			// Matches on translated text, so the key must resolve to the menu item's label
			// exactly.
			if (items[i].getText().equals(IStudioUIPlugin.getString(key)))
			{
				// The item's data must be an ActionContributionItem; the action must already be
				// enabled for the current selection.
				IAction action = ((ActionContributionItem) items[i].getData()).getAction();
				assertTrue(key, action.isEnabled());
				return action;
			}
		}
		throw new AssertionError(key + " is not in the menu");
	}

	/**
	 * Runs Respecialize with a user who checks the first row of the wizard and presses Finish, or
	 * Cancel when Finish stays disabled. Returns the rows the wizard showed.
	 */
	private String respecialize()
	{
		// Final so the timer's inner class can append the rows it reads.
		final StringBuffer rows = new StringBuffer();
		// The first check runs after 500 ms, inside the wizard's modal loop once run blocks; it
		// retries every 100 ms until the active shell belongs to a WizardDialog.
		Display.getCurrent().timerExec(500, new Runnable()
		{
			public void run()
			{
				Shell shell = Display.getCurrent().getActiveShell();
				if (shell == null || !(shell.getData() instanceof WizardDialog))
				{
					Display.getCurrent().timerExec(100, this);
					return;
				}
				Tree tree = (Tree) EditorSupport.Answerer.find(shell, Tree.class, null);
				// Only the first row is checked; its children are the changes offered under it.
				TreeItem row = tree.getItem(0);
				row.setChecked(true);
				Event check = new Event();
				check.item = row;
				check.detail = SWT.CHECK;
				// setChecked fires no event, so a Selection event with detail CHECK is sent, as a
				// user's click would send it.
				tree.notifyListeners(SWT.Selection, check);
				row.setExpanded(true);
				// Builds "row / child / ..."; for example "Amount / <description label>", or the
				// row text alone when it has no children.
				rows.append(row.getText());
				for (int i = 0; i < row.getItemCount(); i++)
					rows.append(" / " + row.getItem(i).getText());
				WizardDialog dialog = (WizardDialog) shell.getData();
				// When Finish stays disabled the dialog is closed, which acts as Cancel and writes
				// nothing.
				if (dialog.getCurrentPage().getWizard().canFinish())
					EditorSupport.Answerer.find(shell, Button.class, "Finish")
							.notifyListeners(SWT.Selection, new Event());
				else
					dialog.close();
			}
		});
		// Blocks in the wizard until the timer has finished or closed it.
		menuAction("RespecializeAction.text").run();
		return rows.toString();
	}

	@Test
	public void specializeThenRespecializeADatatype() throws Exception
	{
		m_project = EditorSupport.studioProject("Specialize");
		Datatype amount = DatatypeFactory.eINSTANCE.createDatatype();
		amount.setName("Amount");
		amount.setDescription("money");
		((EModelObject) amount).saveAs(m_project.getFile("model/Amount.bdt"));
		EditorSupport.page().closeAllEditors(false);
		m_explorer = (StudioExplorer) EditorSupport.page().showView(StudioExplorer.ID_STUDIO_EXPLORER);
		m_explorer.setGroupingEnabled(true);

		select("Amount");
		EditorSupport.Answerer answerer = new EditorSupport.Answerer("MyAmount", new String[] { "OK" });
		try
		{
			menuAction("SpecializeAction.text").run();
		}
		finally
		{
			answerer.stop();
		}
		IFile specialized = m_project.getFile("model/MyAmount.bdt");
		String saved = EditorsTest.contents(specialized);
		// The base reference holds the idref "Amount.bdt#bdtAmount" and the name as text.
		assertTrue(saved, saved.contains("<base idref=\"Amount.bdt#bdtAmount\">Amount</base>"));
		assertTrue(saved, saved.contains("<description>money</description>"));
		// Closes whatever editor Specialize opened, so the following saves are not held up by an
		// open copy.
		EditorSupport.page().closeAllEditors(false);

		// A fresh specialization has nothing to take over: one "no change" row, Finish stays off.
		select("MyAmount");
		// A fresh specialization yields one row with no children, so the result equals the
		// no-change label alone.
		assertEquals(IStudioUIPlugin.getString("RespecializeAction.noChange.label", "MyAmount"), respecialize());
		// The cancelled wizard left the file byte for byte as it was.
		assertEquals(saved, EditorsTest.contents(specialized));

		// The base changes: its description is offered, taken over and noted as a task.
		Datatype base = (Datatype) select("Amount");
		base.setDescription("money, rounded");
		((EModelObject) base).save();
		select("MyAmount");
		// The label gets the attribute name, the old value and the new value, in that order.
		assertEquals("Amount / " + IStudioUIPlugin.getString("RespecializeAction.attribute.label",
				new Object[] { "Description", "money", "money, rounded" }), respecialize());
		saved = EditorsTest.contents(specialized);
		assertTrue(saved, saved.contains("<description>money, rounded</description>"));
		assertTrue(saved, saved.contains("<base idref=\"Amount.bdt#bdtAmount\">Amount</base>"));
		// includeSubtypes is false, so only markers of exactly this type sitting directly on the
		// file are counted.
		assertEquals(1, specialized.findMarkers("com.calravio.istudio.ui.specializeMarker", false, IResource.DEPTH_ZERO).length);
	}
}
