package com.calravio.istudio.tests.importers;

import com.calravio.istudio.rrimporter.wizard.TableImporterWizard;

import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.junit.Assert;
import org.junit.Test;

/**
 * The table import of the runtime repository asks for a licence first; the connector
 * refuses it, so the wizard builds no table list and reports the refusal.
 */
public class TableLicenceTest
{
	@Test
	public void refusedLicenceStopsTableImport()
	{
		ErrorDialog.AUTOMATED_MODE = true;
		TableImporterWizard wizard = new TableImporterWizard();
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);

		Assert.assertNull(wizard.getRoot());
		Assert.assertNotNull(wizard.getInitErrorMessage());
	}
}
