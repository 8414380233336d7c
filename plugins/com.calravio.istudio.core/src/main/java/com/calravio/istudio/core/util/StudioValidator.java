package com.calravio.istudio.core.util;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.util.HashSet;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * Base of the model validators. It adds ERROR and WARNING diagnostics whose data[0] is the object
 * at fault (the builder turns them into markers on that object), checks the schema version of a
 * model object against the current one and checks that the ids of the model objects of a
 * project are unique.
 */
public class StudioValidator extends EObjectValidator {
    /** The source of the diagnostics added here. */
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core"; //$NON-NLS-1$

    /** The schema version written by the core on save (see EModelObjectImpl.beforeSave). */
    public static final String CURRENT_SCHEMA_VERSION = EModelObject.SCHEMA_VERSION;

    /** validSchemaVersion: the version is the current one. */
    public static final int VALID_SCHEMA_VERSION = 0;
    /** validSchemaVersion: the version is lower than the current one ('L'). */
    public static final int LOWER_SCHEMA_VERSION = 76;
    /** validSchemaVersion: no version ('M'). */
    public static final int MISSING_SCHEMA_VERSION = 77;
    /** validSchemaVersion: the version is not of the form n.n.n. */
    public static final int INVALID_SCHEMA_VERSION = 79;
    /** Two model objects of a project share one id. */
    public static final int DUPLICATE_ID = 1000;

    public StudioValidator() {
        super();
    }

    /**
     * Adds an error; data[0] is the object the problem is on.
     */
    protected void addError(DiagnosticChain diagnostics, int code, String message, Object[] data) {
        add(diagnostics, Diagnostic.ERROR, code, message, data);
    }

    protected void addError(DiagnosticChain diagnostics, int code, String message, EObject data) {
        add(diagnostics, Diagnostic.ERROR, code, message, new Object[] { data });
    }

    /**
     * Adds a warning; data[0] is the object the problem is on.
     */
    protected void addWarning(DiagnosticChain diagnostics, int code, String message, Object[] data) {
        add(diagnostics, Diagnostic.WARNING, code, message, data);
    }

    protected void addWarning(DiagnosticChain diagnostics, int code, String message, EObject data) {
        add(diagnostics, Diagnostic.WARNING, code, message, new Object[] { data });
    }

    private void add(DiagnosticChain diagnostics, int severity, int code, String message, Object[] data) {
        if (diagnostics != null) {
            diagnostics.add(new BasicDiagnostic(severity, DIAGNOSTIC_SOURCE, code, message, data));
        }
    }

    /**
     * Compares a schema version with the current one. Returns VALID_SCHEMA_VERSION (0) for the
     * current or a later version (the editors write later ones), or LOWER (76), MISSING (77) or INVALID (79).
     */
    public int validSchemaVersion(String schemaVersion) {
        if (schemaVersion == null || schemaVersion.length() == 0) {
            return MISSING_SCHEMA_VERSION;
        }
        int[] version = parse(schemaVersion);
        if (version == null) {
            return INVALID_SCHEMA_VERSION;
        }
        int[] current = parse(CURRENT_SCHEMA_VERSION);
        for (int i = 0; i < 3; i++) {
            if (version[i] < current[i]) {
                return LOWER_SCHEMA_VERSION;
            }
            if (version[i] > current[i]) {
                return VALID_SCHEMA_VERSION;
            }
        }
        return VALID_SCHEMA_VERSION;
    }

    private static int[] parse(String schemaVersion) {
        String[] parts = schemaVersion.trim().split("\\."); //$NON-NLS-1$
        if (parts.length != 3) {
            return null;
        }
        int[] result = new int[3];
        for (int i = 0; i < 3; i++) {
            if (parts[i].length() == 0 || parts[i].length() > 3) {
                return null;
            }
            try {
                result[i] = Integer.parseInt(parts[i]);
            }
            catch (NumberFormatException e) {
                return null;
            }
        }
        return result;
    }

    /**
     * Reports a schema version that is not the current one on the model object: a lower or
     * missing version as a warning (a marker resolution converts the file), a higher or invalid
     * one as an error.
     */
    public boolean validateSchema(EModelObject modelObject, DiagnosticChain diagnostics, String schemaVersion) {
        int code = validSchemaVersion(schemaVersion);
        // The file name comes from the EMF resource, so this also works off the workspace.
        String name = modelObject.eResource() != null ? modelObject.eResource().getURI().lastSegment() : modelObject.getDisplayName();
        switch (code) {
            case LOWER_SCHEMA_VERSION:
                addWarning(diagnostics, code, IStudioCorePlugin.getString("StudioValidator.LowerSchemaVersion", //$NON-NLS-1$
                        new Object[] { schemaVersion, name, CURRENT_SCHEMA_VERSION }), modelObject);
                return false;
            case MISSING_SCHEMA_VERSION:
                addWarning(diagnostics, code, IStudioCorePlugin.getString("StudioValidator.MissingSchemaVersion", //$NON-NLS-1$
                        new Object[] { name, CURRENT_SCHEMA_VERSION }), modelObject);
                return false;
            case INVALID_SCHEMA_VERSION:
                addError(diagnostics, code, IStudioCorePlugin.getString("StudioValidator.InvalidSchemaVersion", //$NON-NLS-1$
                        new Object[] { schemaVersion, name, CURRENT_SCHEMA_VERSION }), modelObject);
                return false;
        }
        return true;
    }

    /**
     * Reports every model object whose id an earlier object of the array already has.
     */
    public boolean validateIds(EModelObject[] modelObjects, DiagnosticChain diagnostics) {
        boolean result = true;
        HashSet ids = new HashSet();
        for (int i = 0; i < modelObjects.length; i++) {
            String id = modelObjects[i].getId();
            if (id == null) {
                continue;
            }
            if (!ids.add(id)) {
                addError(diagnostics, DUPLICATE_ID, IStudioCorePlugin.getString("StudioValidator.DuplicateId", //$NON-NLS-1$
                        new Object[] { id, modelObjects[i].getDisplayName() }), modelObjects[i]);
                result = false;
            }
        }
        return result;
    }

    /**
     * Reports every object of the model object's document whose id an earlier object of the same
     * document already has; the ids are what the references of the document resolve by.
     */
    public boolean validateIds(EModelObject modelObject, DiagnosticChain diagnostics) {
        boolean result = true;
        HashSet ids = new HashSet();
        if (modelObject.getId() != null) {
            ids.add(modelObject.getId());
        }
        for (TreeIterator i = modelObject.eAllContents(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof EModelObject) {
                String id = ((EModelObject) child).getId();
                if (id != null && !ids.add(id)) {
                    addError(diagnostics, DUPLICATE_ID, IStudioCorePlugin.getString("StudioValidator.DuplicateId", //$NON-NLS-1$
                            new Object[] { id, ((EModelObject) child).getDisplayName() }), (EObject) child);
                    result = false;
                }
            }
        }
        return result;
    }
}
