package com.calravio.istudio.core.model.types.util;

import com.calravio.istudio.core.model.types.TypesPackage;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.util.StudioXMLHelperImpl;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Overrides setValue so that a legacy "hook" value which cannot be set
 * is converted to "calculated" for documents of schema version 1.0.000
 * or without a schema version.
 */
public class TypesXMLHelperImpl extends StudioXMLHelperImpl {
    /**
     * The first failure is caught and the set is retried exactly once. If the retry also throws,
     * that exception reaches the caller and the first one is lost.
     */
    @Override
    public void setValue(EObject object, EStructuralFeature feature, Object value, int position) {
        try {
            super.setValue(object, feature, value, position);
        } catch (Exception e){
            EClassifier dataType = feature.getEType();

            // Conversion is tried only when the feature's type has classifier ID 4. Any other
            // failed value is retried unchanged and will normally fail again.
            if (dataType.getClassifierID() == TypesPackage.ATTRIBUTE_IMPL_TYPE_DT){
                // The match is exact and case-sensitive, so "Hook" is not converted.
                if (value.equals("hook")){
                    EObject rootContainer = getRootContainer(object);
                    String schemaVersion = getSchemaVersion(rootContainer);

                    // Documents without a version element are treated like version 1.0.000.
                    if ((schemaVersion == null) || (schemaVersion.equals("1.0.000"))){
                        // The version check runs against the root container, so one document
                        // converts either all of its hook values or none.
                        value = "calculated";
                        // Logged as a warning with the feature name and the original message,
                        // because the stored value silently differs from the file.
                        IStatus status = new Status(IStatus.WARNING, "com.calravio.istudio.core",
                                1,
                                IStudioCorePlugin.getString("TypesXMLHelperImpl.ConverversionHookCalculatedFailed",
                                        new Object[]{feature.getName(), e.getMessage()}),
                                e);
                        IStudioCorePlugin.getPlugin().getLog().log(status);
                    }
                }
            }

            // Retry with the possibly converted value.
            super.setValue(object, feature, value, position);
        }

    }
}
