/*
 * Imports a .bi file and an .xsd file from the file system into a project's model folder through a
 * BiImporter subclass, and checks the model files produced. Two tests import the same .bi file
 * twice, the second time with overwriteAll false. A display timer answers each overwrite question
 * either with its default button or by closing its window, and in both cases the BID file's
 * modification stamp must not change. The timer reschedules itself every 100 ms until a done flag
 * is set in finally, so it stops even when the import fails.
 */
package com.calravio.istudio.tests.importers;

import com.calravio.istudio.biimporter.wizard.BiImporter;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.util.StudioProjectSettings;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * A .bi file, and an .xsd file, of the file system are imported into the model
 * folder of a project and split into model files.
 */
public class BiFileImportTest
{
	private IProject project;
	private IFolder modelFolder;

	/** Reaches the file import that the wizard page starts. */
	public static class FileImporter extends BiImporter
	{
		/**
		 * The public constructor passes true for overwriteAll.
		 */
		public FileImporter(IProject project, IFolder destination)
		{
			this(project, destination, true);
		}

		FileImporter(IProject project, IFolder destination, boolean overwriteAll)
		{
			super(project, null, destination.getFullPath(), overwriteAll, true, false);
		}

		public boolean importFile(File file)
		{
			// importResources takes a list, so the single file is wrapped in a one-element list;
			// the result is the import's success flag.
			return importResources(Collections.singletonList(file), new NullProgressMonitor());
		}
	}

	@Before
	public void setUp() throws Exception
	{
		// While this static flag is set, ErrorDialogs raised by the importer are not shown.
		ErrorDialog.AUTOMATED_MODE = true;
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("BiFileImportTest");
		project.create(null);
		project.open(null);
		modelFolder = project.getFolder("model");
		modelFolder.create(true, true, null);
		StudioProjectSettings.setModelFolder(project, modelFolder);
	}

	@After
	public void tearDown() throws Exception
	{
		// Deletes the project and its content on disk, forcing it even when out of sync.
		project.delete(true, true, null);
	}

	@Test
	public void biFileIsSplitIntoModelFiles() throws Exception
	{
		// The temporary name, e.g. order123.bi, plays no part in the result: the model files are
		// named after the name elements inside it.
		File bi = File.createTempFile("order", ".bi");
		bi.deleteOnExit();
		FileWriter out = new FileWriter(bi);
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<BusinessInterface>\n"
				+ "<Datatype><name>CodeType</name><type>simple</type><primitiveDatatype>string</primitiveDatatype></Datatype>\n"
				+ "<BusinessInterfaceDefinition><name>Order</name>"
				+ "<Attribute><name>OrderID</name><position>1</position><type>simple</type><datatype>CodeType</datatype></Attribute>"
				+ "<type>bde</type><status>developing</status></BusinessInterfaceDefinition>\n"
				+ "<Application><name>App1</name></Application>\n"
				+ "</BusinessInterface>\n");
		out.close();

		// The first import runs with overwriteAll true into an empty folder.
		Assert.assertTrue(new FileImporter(project, modelFolder).importFile(bi));

		// The datatype, the BID and the application each get a file with the extension of their
		// kind.
		Assert.assertTrue(modelFolder.getFile("CodeType.bdt").exists());
		Assert.assertTrue(modelFolder.getFile("Order.bid").exists());
		Assert.assertTrue(modelFolder.getFile("App1.aps").exists());
		// the temporary link of the .bi file is gone again
		Assert.assertEquals(3, modelFolder.members().length);
		// the imported BID has no identifier, which its fix-up reports as an error
		Assert.assertFalse(BusinessInterfaceDefinitionValidator.INSTANCE.fixBID((BusinessInterfaceDefinition) ModelManager.getModelManager().getEModelObject(modelFolder.getFile("Order.bid"), false)));

		// imported again, each overwrite question answered No (its default button): the files stay
		long stamp = modelFolder.getFile("Order.bid").getModificationStamp();
		// The timer fires while the importer's modal questions run the event loop on this UI
		// thread.
		final Display display = Display.getCurrent();
		final boolean[] done = new boolean[1];
		display.timerExec(100, new Runnable()
		{
			public void run()
			{
				Shell[] shells = display.getShells();
				// Stops checking shells as soon as done is set, even partway through the array.
				for (int i = 0; i < shells.length && !done[0]; i++)
				{
					// A JFace window is stored as its shell's data, so this finds each open
					// MessageDialog and presses its default button.
					if (shells[i].getData() instanceof MessageDialog)
						shells[i].getDefaultButton().notifyListeners(SWT.Selection, null);
				}
				// Keeps polling every 100 ms until the import has returned.
				if (!done[0])
					display.timerExec(100, this);
			}
		});
		try
		{
			Assert.assertTrue(new FileImporter(project, modelFolder, false).importFile(bi));
		}
		finally
		{
			// Set in finally so the timer also stops when the import throws.
			done[0] = true;
		}
		// An unchanged stamp shows the file was not written again.
		Assert.assertEquals(stamp, modelFolder.getFile("Order.bid").getModificationStamp());
	}

	@Test
	public void xsdFileBecomesDatatypeAndBid() throws Exception
	{
		File xsd = File.createTempFile("order", ".xsd");
		xsd.deleteOnExit();
		FileWriter out = new FileWriter(xsd);
		// A schema with one simple type and one element whose complex type refers to that type.
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n"
				+ "<xsd:simpleType name=\"CodeType\"><xsd:restriction base=\"xsd:string\"><xsd:maxLength value=\"10\"/></xsd:restriction></xsd:simpleType>\n"
				+ "<xsd:element name=\"Order\"><xsd:complexType><xsd:sequence><xsd:element name=\"OrderID\" type=\"CodeType\"/></xsd:sequence></xsd:complexType></xsd:element>\n"
				+ "</xsd:schema>\n");
		out.close();

		// the stylesheet is read from the bundle's /stylesheets/ folder
		Assert.assertTrue(new FileImporter(project, modelFolder).importFile(xsd));

		// The simple type becomes the datatype file and the element becomes the BID file.
		Assert.assertTrue(modelFolder.getFile("CodeType.bdt").exists());
		Assert.assertTrue(modelFolder.getFile("Order.bid").exists());
	}

	@Test
	public void closedOverwriteQuestionKeepsFiles() throws Exception
	{
		File bi = File.createTempFile("order", ".bi");
		bi.deleteOnExit();
		FileWriter out = new FileWriter(bi);
		// The same datatype and definition as in the first test, without an application.
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<BusinessInterface>\n"
				+ "<Datatype><name>CodeType</name><type>simple</type><primitiveDatatype>string</primitiveDatatype></Datatype>\n"
				+ "<BusinessInterfaceDefinition><name>Order</name>"
				+ "<Attribute><name>OrderID</name><position>1</position><type>simple</type><datatype>CodeType</datatype></Attribute>"
				+ "<type>bde</type><status>developing</status></BusinessInterfaceDefinition>\n"
				+ "</BusinessInterface>\n");
		out.close();
		Assert.assertTrue(new FileImporter(project, modelFolder).importFile(bi));

		// imported again, each overwrite question closed with the window's close control: the
		// files stay, as for No
		long stamp = modelFolder.getFile("Order.bid").getModificationStamp();
		final Display display = Display.getCurrent();
		final boolean[] done = new boolean[1];
		display.timerExec(100, new Runnable()
		{
			public void run()
			{
				Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length && !done[0]; i++)
				{
					// The shell is closed directly, as the window's close control does, instead of
					// a button being pressed.
					if (shells[i].getData() instanceof MessageDialog)
						shells[i].close();
				}
				if (!done[0])
					display.timerExec(100, this);
			}
		});
		try
		{
			Assert.assertTrue(new FileImporter(project, modelFolder, false).importFile(bi));
		}
		finally
		{
			done[0] = true;
		}
		// The stamp taken before the second import must still match.
		Assert.assertEquals(stamp, modelFolder.getFile("Order.bid").getModificationStamp());
	}
}
