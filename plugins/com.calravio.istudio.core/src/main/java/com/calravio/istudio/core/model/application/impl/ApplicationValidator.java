package com.calravio.istudio.core.model.application.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.HashSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;

/**
 * Validation rules for applications. Each failure adds an ERROR diagnostic with one of the 1xx
 * codes (or a code of StudioValidator). Each method keeps checking after a failure and returns
 * false if any check failed.
 */
public class ApplicationValidator extends StudioValidator {
    /** The source to be used for all diagnostic instances */
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.application";

    // Validator codes at 100 level
    public static final int DUPLICATE_APPLICATION_NAME = 101;

    /** A singleton instance */
    public static final ApplicationValidator INSTANCE = new ApplicationValidator();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ApplicationValidator() {
    }

    /**
     * Return the package that this Validator knows about
     *
     * @see com.calravio.istudio.core.util.StudioValidator#getEPackage()
     */
    protected EPackage getEPackage() {
        return ApplicationPackage.eINSTANCE;
    }

    /**
     * Checks that the application names of the project are unique and validates the ids of all
     * applications.
     */
    public boolean validateApplications(IProject project, DiagnosticChain diagnostics) {
        boolean result = true;
        EModelObject[] contents = ModelType.APPLICATION.getEModelObjects(project);

        // The first application with a given name is accepted; each later one is reported.
        HashSet set = new HashSet();
        for (int i = 0; i < contents.length; i++) {
            Application application = (Application) contents[i];
            String name = application.getName();
            if (!set.add(name)) {
                addError(diagnostics, DUPLICATE_APPLICATION_NAME,
                        IStudioCorePlugin.getString("ApplicationValidator.DuplicateApplicationName", name), application);
                result = false;
            }
        }

        result &= validateIds(contents, diagnostics);
        return result;
    }

    /**
     * Validates a single application: its schema version and the ids of its document.
     */
    public boolean validateApplication(Application application, DiagnosticChain diagnostics) {
        boolean result = true;
        if (!super.validateSchema(application, diagnostics, application.getSchemaVersion()))
            result = false;
        result &= super.validateIds(application, diagnostics);
        return result;
    }
}
