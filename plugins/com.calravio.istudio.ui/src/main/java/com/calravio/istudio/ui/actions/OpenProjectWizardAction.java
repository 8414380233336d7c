package com.calravio.istudio.ui.actions;

import com.calravio.istudio.ui.internal.actions.OpenWizardAction;
import com.calravio.istudio.ui.project.NewProjectWizard;

import org.eclipse.jface.wizard.IWizard;

/**
 * Opens the new project wizard. initWizard ignores the parameters, so the wizard starts with its
 * own defaults.
 */
public class OpenProjectWizardAction extends OpenWizardAction
{
	/**
	 * This method is used to create project name wizard
	 * @return a-instance of project name wizard
	 */
	protected IWizard createWizard()
	{
	  // Returns a new wizard on every call, so no state carries over between invocations.
	  return new NewProjectWizard();
	}//end-createWizard

	/**
	 * This method is used to initialize the wixard dialog
	 * @param anWizard a new wizard instance
	 * @param anParams params array to initialize the wizard
	 */
	protected void initWizard(IWizard anWizard,String[] anParams)
	{
		//No implementation as of now
	}//end-initWizard
}//end-OpenProjectWizardAction
