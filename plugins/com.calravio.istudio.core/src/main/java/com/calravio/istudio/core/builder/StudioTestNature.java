package com.calravio.istudio.core.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature com.calravio.istudio.core.test.nature of iStudio test projects; the
 * TestModelValidator builder is added to their build spec by the test project wizard.
 */
public class StudioTestNature implements IProjectNature {
    public static final String ID = "com.calravio.istudio.core.test.nature"; //$NON-NLS-1$

    private IProject project;

    public void configure() throws CoreException {
    }

    public void deconfigure() throws CoreException {
    }

    public IProject getProject() {
        return project;
    }

    public void setProject(IProject project) {
        this.project = project;
    }
}
