/*
 * Test-model counterpart of ModelValidator: builds with its own marker type and contributes test
 * and test-scenario diagnostics to the project-wide set.
 */
package com.calravio.istudio.core.builder;

import com.calravio.istudio.core.model.test.impl.TestScenarioValidator;
import com.calravio.istudio.core.model.test.impl.TestValidator;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;

public class TestModelValidator extends StudioBaseValidator {

    public static final String BUILDER_ID = "com.calravio.istudio.core.testmodelvalidator";

    /**
     * A separate marker type keeps test problems apart from model problems when each builder
     * clears its markers.
     */
    public static final String MARKER_ID = "com.calravio.istudio.core.testModelMarker";

    protected IProject[] build(int anKind, Map args, IProgressMonitor anMonitor) throws CoreException {
        return super.build(anKind, args, MARKER_ID, anMonitor);
    }

    protected void validateObjects(IProject project, BasicDiagnostic diagnostics) {
        TestValidator.INSTANCE.validateTests(project, diagnostics);
        TestScenarioValidator.INSTANCE.validateTestScenarios(project, diagnostics);
    }

}
