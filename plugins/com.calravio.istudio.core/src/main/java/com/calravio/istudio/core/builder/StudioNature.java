package com.calravio.istudio.core.builder;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The nature com.calravio.istudio.core.nature of iStudio model projects; the ModelValidator
 * builder is added to their build spec by the project wizards and the convert action.
 */
public class StudioNature implements IProjectNature {
    public static final String ID = "com.calravio.istudio.core.nature"; //$NON-NLS-1$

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
