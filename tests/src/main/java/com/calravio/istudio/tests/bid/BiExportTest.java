/*
 * Creates a project and a saved BID through BidEditorTest's helpers, fills in the export wizard's
 * first page through its widgets in a built but unopened dialog, and finishes the wizard. The
 * written file is then imported into a second project. The reloaded model is compared with the
 * saved one by name, relationship count and type, component name, and each attribute's name and
 * identifier flag.
 */
package com.calravio.istudio.tests.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.biexporter.wizard.ExportBIWizard;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.tests.importers.BiFileImportTest;
import com.calravio.istudio.ui.bid.editor.BIDEditor;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.Test;

/**
 * Export BID (the context menu action's set-up of the export wizard) writes a .bi file, which the
 * BI importer reads back into another project.
 */
public class BiExportTest
{
	/**
	 * Closing without saving keeps an editor that a failed test left dirty from prompting, and
	 * each test starts with no editor open.
	 */
	@After
	public void closeEditors()
	{
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
	}

	@Test
	public void exportWizardWritesBiFile() throws Exception
	{
		IProject project = BidEditorTest.newStudioProject("BiExportProject");
		BIDEditor editor = BidEditorTest.newBidWithComponent(project);
		// Saving first puts the component into the file the wizard exports; the model object read
		// next is the one compared after the import.
		editor.doSave(new NullProgressMonitor());
		BusinessInterfaceDefinition exported = (BusinessInterfaceDefinition) BidEditorTest.model(editor, BusinessInterfaceDefinition.class);
		File target = File.createTempFile("Order", ".bi");

		ExportBIWizard wizard = new ExportBIWizard();
		wizard.setShowBIDorBIISelection(false);
		wizard.setExportBIDonly(true);
		wizard.init(PlatformUI.getWorkbench(),
				new StructuredSelection(StudioProjectSettings.getModelFolder(project).getFile("Order.bid")));
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		// create builds the pages' controls without opening the dialog, so the table and the combo
		// can be filled in directly.
		dialog.create();
		Composite page = (Composite) wizard.getPages()[0].getControl();
		TableItem[] items = ((Table) find(page, Table.class)).getItems();
		// The page must list exactly one entry for the selected Order.bid, which the test then
		// checks as a user would.
		assertTrue(items.length == 1);
		items[0].setChecked(true);
		((Combo) find(page, Combo.class)).setText(target.getAbsolutePath());
		// continue past the validation question, as the user would
		ErrorDialog.AUTOMATED_MODE = true;
		// AUTOMATED_MODE is a static flag, so the finally block resets it even when finish fails,
		// and later tests are not affected.
		try
		{
			assertTrue(wizard.performFinish());
		}
		finally
		{
			ErrorDialog.AUTOMATED_MODE = false;
			dialog.close();
		}

		String bi = new String(Files.readAllBytes(target.toPath()), "UTF-8");
		// The whole file text is the assertion message, so a failure shows what was written.
		assertTrue(bi, bi.contains("Order") && bi.contains("Line") && bi.contains("qty"));

		// The second project is a plain one with a folder registered as its model folder, not one
		// made by the project wizard.
		IProject other = ResourcesPlugin.getWorkspace().getRoot().getProject("BiReimportProject");
		other.create(null);
		other.open(null);
		IFolder modelFolder = other.getFolder("model");
		modelFolder.create(true, true, null);
		StudioProjectSettings.setModelFolder(other, modelFolder);
		ErrorDialog.AUTOMATED_MODE = true;
		try
		{
			assertTrue(new BiFileImportTest.FileImporter(other, modelFolder).importFile(target));
		}
		finally
		{
			ErrorDialog.AUTOMATED_MODE = false;
		}
		target.delete();
		BusinessInterfaceDefinition imported = (BusinessInterfaceDefinition) ModelManager.getModelManager()
				.getEModelObject(modelFolder.getFile("Order.bid"), true);
		assertEquals(exported.getName(), imported.getName());
		assertEquals(exported.getRelationship().size(), imported.getRelationship().size());
		// With equal sizes asserted, index 0 exists in both whenever the exported BID has its
		// relationship.
		Relationship relation = (Relationship) exported.getRelationship().get(0);
		Relationship importedRelation = (Relationship) imported.getRelationship().get(0);
		assertEquals(relation.getName(), importedRelation.getName());
		assertEquals(relation.getType(), importedRelation.getType());
		Component line = relation.getComponent();
		Component importedLine = importedRelation.getComponent();
		assertEquals(line.getName(), importedLine.getName());
		assertEquals(line.getAttribute().size(), importedLine.getAttribute().size());
		// Attributes are matched by position, so the import must keep their order, id before qty.
		for (int i = 0; i < line.getAttribute().size(); i++)
		{
			Attribute attribute = (Attribute) line.getAttribute().get(i);
			Attribute importedAttribute = (Attribute) importedLine.getAttribute().get(i);
			assertEquals(attribute.getName(), importedAttribute.getName());
			assertEquals(attribute.isIsIdentifier(), importedAttribute.isIsIdentifier());
		}
		other.delete(true, true, null);
	}

	/**
	 * Depth-first search that returns the first control of the given type in child order, or null;
	 * a nested composite is searched before later siblings.
	 */
	private static Control find(Composite composite, Class type)
	{
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			if (type.isInstance(children[i]))
				return children[i];
			if (children[i] instanceof Composite && find((Composite) children[i], type) != null)
				return find((Composite) children[i], type);
		}
		return null;
	}
}
