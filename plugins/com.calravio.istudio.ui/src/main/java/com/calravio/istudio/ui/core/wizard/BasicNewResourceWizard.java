package com.calravio.istudio.ui.core.wizard;

/**
 * The base of the studio's new-resource wizards: Eclipse's own BasicNewResourceWizard (init,
 * getSelection, getWorkbench, selectAndReveal).
 */
public abstract class BasicNewResourceWizard extends org.eclipse.ui.wizards.newresource.BasicNewResourceWizard
{
}
