/*
 * Writes a one-row BusinessInterfaceDefinition table into a folder, points erpln.repository at
 * that folder and opens the BID import wizard on a new project without blocking. The test can then
 * check the row in the wizard's tree and finish the wizard itself. The import must place the BID,
 * its datatype and its application as three files in the model folder that setUp registers through
 * StudioProjectSettings.
 */
package com.calravio.istudio.tests.importers;

import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.rrimporter.wizard.BIDImportWizard;

import java.io.File;
import java.io.FileWriter;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The BIDs of a runtime repository folder are listed by the BID import wizard, and the
 * checked one is imported with its datatype and application into the model folder.
 */
public class BIDImportTest
{
	private IProject project;
	private IFolder modelFolder;
	private String oldRepository;

	@Before
	public void setUp() throws Exception
	{
		// While this static flag is set, an ErrorDialog raised by the wizard is not shown and
		// cannot stop the test.
		ErrorDialog.AUTOMATED_MODE = true;
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("BIDImportTest");
		project.create(null);
		project.open(null);
		modelFolder = project.getFolder("model");
		modelFolder.create(true, true, null);
		StudioProjectSettings.setModelFolder(project, modelFolder);
		// Kept to be restored in tearDown; null means the property was unset, and it is cleared
		// there.
		oldRepository = System.getProperty("erpln.repository");
	}

	@After
	public void tearDown() throws Exception
	{
		if (oldRepository != null)
			System.setProperty("erpln.repository", oldRepository);
		else
			System.clearProperty("erpln.repository");
		// Deletes the content on disk as well, forcing it even when the workspace is out of sync.
		project.delete(true, true, null);
	}

	private static void write(File file, String text) throws Exception
	{
		// Parent folders are made first, since FileWriter fails when the directory does not exist.
		file.getParentFile().mkdirs();
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
	}

	/**
	 * Depth-first search of control and its children for the first Tree; returns null when there
	 * is none.
	 */
	private static Tree findTree(Control control)
	{
		if (control instanceof Tree)
			return (Tree) control;
		if (control instanceof Composite)
		{
			Control[] children = ((Composite) control).getChildren();
			for (int i = 0; i < children.length; i++)
			{
				Tree tree = findTree(children[i]);
				if (tree != null)
					return tree;
			}
		}
		return null;
	}

	@Test
	public void checkedBidIsImported() throws Exception
	{
		// A folder in the workspace root's directory, outside every project.
		File repository = new File(ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile(), "bid-repository");
		// one BusinessInterfaceDefinition row: the definition with its datatype and application
		write(new File(repository, "BusinessInterfaceDefinition.xml"), "<rows><BusinessInterfaceDefinition>"
				+ "<name>Order</name><description>Orders</description>"
				+ "<Attribute><name>OrderID</name><position>1</position><type>simple</type><datatype>CodeType</datatype></Attribute>"
				+ "<type>bde</type><status>developing</status>"
				+ "<Datatype><name>CodeType</name><type>simple</type><primitiveDatatype>string</primitiveDatatype></Datatype>"
				+ "<Application><name>App1</name></Application>"
				+ "</BusinessInterfaceDefinition></rows>");
		System.setProperty("erpln.repository", repository.getAbsolutePath());

		BIDImportWizard wizard = new BIDImportWizard();
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
		// Without blocking, open returns once the dialog is shown, and the test keeps running on
		// the UI thread.
		dialog.setBlockOnOpen(false);
		dialog.open();
		try
		{
			// The first page's control holds the tree of BIDs the wizard read from the repository.
			Tree tree = findTree(wizard.getPages()[0].getControl());
			Assert.assertEquals(1, tree.getItemCount());
			Assert.assertEquals("Order", tree.getItem(0).getText());
			tree.getItem(0).setChecked(true);
			// performFinish is called directly instead of pressing Finish, and it must report
			// success.
			Assert.assertTrue(wizard.performFinish());
		}
		finally
		{
			// Closed in finally so a failed assertion does not leave the dialog open for later
			// tests.
			dialog.close();
		}

		Assert.assertTrue(modelFolder.getFile("Order.bid").exists());
		Assert.assertTrue(modelFolder.getFile("CodeType.bdt").exists());
		// The application, nested in the BID's row, becomes a file of its own, like the datatype.
		Assert.assertTrue(modelFolder.getFile("App1.aps").exists());
	}
}
