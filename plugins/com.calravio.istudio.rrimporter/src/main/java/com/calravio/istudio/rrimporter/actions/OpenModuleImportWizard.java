package com.calravio.istudio.rrimporter.actions;

import com.calravio.istudio.rrimporter.wizard.ModuleImporterWizard;
import com.calravio.istudio.ui.internal.actions.OpenWizardAction;

import org.eclipse.jface.wizard.IWizard;

public class OpenModuleImportWizard
	extends OpenWizardAction
{
	/**
	 * Creates the import wizard and all the required pages for the importing
	 * process to work.
	 */
	protected IWizard createWizard()
	{
		return new ModuleImporterWizard();
	}
	/**
	 * Nothing is configured after creation, so any parameters passed to the action are ignored.
	 */
	protected void initWizard(IWizard anWizard, String[] anParams)
	{
	}	
}
