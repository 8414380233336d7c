/*
 * Writes a lookup file with one unexpired row into the folder named by the system property
 * "erpln.repository", then opens the runtime repository view and checks the row's cells. It
 * selects the row, runs the view's Expire toolbar action with the dialogs answered Yes or OK, and
 * expects the file to say expired yes and the action to be disabled for the reloaded row. action
 * finds the toolbar action by its nested class name; find finds the view's table by its five
 * titled columns.
 */
package com.calravio.istudio.tests.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IViewPart;
import org.junit.Test;

/**
 * The runtime repository view on a repository folder of the connector stand-in.
 */
public class RuntimeRepositoryViewTest
{
	@Test
	public void listsALookupRowAndExpireMarksIt() throws Exception
	{
		// The file is written before showView, so the view reads this row when it opens.
		File lookups = new File(System.getProperty("erpln.repository"), "BusinessInterfaceImplementationLookup.xml");
		FileOutputStream out = new FileOutputStream(lookups);
		out.write(("<rows><BusinessInterfaceImplementationLookup><businessInterfaceDefinition>Order</businessInterfaceDefinition>"
				+ "<baseVRC>B61_a</baseVRC><implementationIdentifier>OrderImpl</implementationIdentifier>"
				+ "<interfaceType>bod</interfaceType><expired>no</expired></BusinessInterfaceImplementationLookup></rows>").getBytes("UTF-8"));
		out.close();

		IViewPart view = EditorSupport.page().showView("com.calravio.istudio.ui.views.RRBidsView");
		Table table = find(view.getSite().getShell());
		assertNotNull(table);
		assertEquals(1, table.getItemCount());
		// Column 2 is not checked; columns 0, 1 and 3 hold the definition, base VRC and
		// implementation.
		assertEquals("Order", table.getItem(0).getText(0));
		assertEquals("B61_a", table.getItem(0).getText(1));
		assertEquals("OrderImpl", table.getItem(0).getText(3));

		table.select(0);
		// select alone fires no event in SWT; the explicit Selection event lets the view update
		// the action's enablement.
		table.notifyListeners(SWT.Selection, null);
		IAction expire = action(view, "ExpireRRBidAction");
		assertTrue(expire.isEnabled());
		// Yes answers the confirmation and OK answers a following message; each dialog gets the
		// first of these labels it has.
		EditorSupport.Answerer answerer = new EditorSupport.Answerer(null, new String[] { "Yes", "OK" });
		try
		{
			expire.run();
		}
		finally
		{
			answerer.stop();
		}
		// The raw file is read, so the check does not depend on the view.
		assertTrue(new String(java.nio.file.Files.readAllBytes(lookups.toPath()), "UTF-8").contains("<expired>yes</expired>"));
		// The view reloaded the row: it can no longer be expired.
		table.select(0);
		table.notifyListeners(SWT.Selection, null);
		assertTrue(!expire.isEnabled());
	}

	private static IAction action(IViewPart view, String className)
	{
		IContributionItem[] items = view.getViewSite().getActionBars().getToolBarManager().getItems();
		for (int i = 0; i < items.length; i++)
		{
			// Matches class names ending in "$" plus the given name, so the action must be a
			// nested class with that simple name.
			if (items[i] instanceof ActionContributionItem
					&& ((ActionContributionItem) items[i]).getAction().getClass().getName().endsWith("$" + className))
				return ((ActionContributionItem) items[i]).getAction();
		}
		throw new AssertionError(className);
	}

	/** The table of the view: the SWT table of the window that has the view's 5 columns. */
	private static Table find(Composite composite)
	{
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			// Five columns with a titled first column pick the view's table from other tables in
			// the window; the first match in depth-first order wins.
			if (children[i] instanceof Table && ((Table) children[i]).getColumnCount() == 5
					&& ((Table) children[i]).getColumn(0).getText().length() > 0 && !children[i].isDisposed())
				return (Table) children[i];
			if (children[i] instanceof Composite)
			{
				Table found = find((Composite) children[i]);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
