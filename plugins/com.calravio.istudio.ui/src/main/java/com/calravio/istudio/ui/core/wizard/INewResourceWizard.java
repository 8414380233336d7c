/*
 * Workbench wizard contract that also reports the project the new resource targets.
 */
package com.calravio.istudio.ui.core.wizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IWorkbenchWizard;

public interface INewResourceWizard extends IWorkbenchWizard
{
	public IProject getProject();
}
