/*
 * Wizard for creating an Application, registered with its superclass under the "ApplicationWizard"
 * key and ModelType.APPLICATION. createModelObject returns a new Application with the entered
 * name, an empty release and the fixed schema version string.
 */
package com.calravio.istudio.ui.application;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

/**
 * this is the wizard to create new application with initial attributes
 */
public class NewApplicationWizard extends StudioNewResourceWizard
{
	/**
	 * Constructor.
	 */
	public NewApplicationWizard()
	{
		super("ApplicationWizard", ModelType.APPLICATION);
	}

	/*
	 * (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard#createModelObject(java.lang.String)
	 */
	protected EModelObject createModelObject(String a_name)
	{
		Application newApplication = ApplicationFactory.eINSTANCE.createApplication();
		
		newApplication.setName(a_name);
		// The release is set to an empty string rather than left unset.
		newApplication.setRelease("");
		newApplication.setSchemaVersion("1.3.019");
		
		return newApplication;
	}
}
