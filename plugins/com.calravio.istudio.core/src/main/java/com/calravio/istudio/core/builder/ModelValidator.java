/*
 * Supplies the marker type and the project-wide checks for the main model builder, while all build
 * logic stays in StudioBaseValidator. build passes MARKER_ID to the shared build, and
 * validateObjects runs the application, business interface definition and implementation,
 * datatype, module and table validators in turn, each adding to the same root diagnostic.
 */
package com.calravio.istudio.core.builder;

import com.calravio.istudio.core.model.application.impl.ApplicationValidator;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationValidator;
import com.calravio.istudio.core.model.datatype.impl.DatatypeValidator;
import com.calravio.istudio.core.model.module.impl.ModuleValidator;
import com.calravio.istudio.core.model.table.impl.TableValidator;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * Validator for the iStudio metadata, this includes tables, modules, applications, etc...
 *
 */

public class ModelValidator extends StudioBaseValidator {

    public static final String BUILDER_ID = "com.calravio.istudio.core.modelvalidator";

    /**
     * Marker type created and cleared by this builder; the test builder uses its own type, so each
     * clears only its own markers.
     */
    public static final String MARKER_ID = "com.calravio.istudio.core.modelMarker";

    /**
     * Framework entry point; fixes the marker type for the shared build.
     */
    protected IProject[] build(int anKind, Map args, IProgressMonitor anMonitor) throws CoreException {
        return super.build(anKind, args, MARKER_ID, anMonitor);
    }

    protected void validateObjects(IProject project, BasicDiagnostic diagnostics) {
        ApplicationValidator.INSTANCE.validateApplications(project, diagnostics);
        BusinessInterfaceDefinitionValidator.INSTANCE.validateBIDs(project, diagnostics);
        BusinessInterfaceImplementationValidator.INSTANCE.validateBIIs(project, diagnostics);
        DatatypeValidator.INSTANCE.validateDatatypes(project, diagnostics);
        ModuleValidator.INSTANCE.validateModules(project, diagnostics);
        TableValidator.INSTANCE.validateTables(project, diagnostics);
    }

}
