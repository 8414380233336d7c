package com.calravio.istudio.core.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHelperImpl;

/**
 * The XMLHelper of the model resources. A reference to an object of another model file is
 * written relative to the file being saved ("other.bid#id"). While ignoreFile is set (an export
 * that writes all objects into one document) the file part is left out, so every reference
 * points into the written document ("#id").
 */
public class StudioXMLHelperImpl extends XMLHelperImpl {
    /**
     * Set around the save of an exported document; callers lock on this class meanwhile.
     */
    public static boolean ignoreFile = false;

    public StudioXMLHelperImpl() {
        super();
    }

    public StudioXMLHelperImpl(XMLResource resource) {
        super(resource);
    }

    @Override
    public String getHREF(EObject obj) {
        if (ignoreFile) {
            URI uri = EcoreUtil.getURI(obj);
            return "#" + uri.fragment(); //$NON-NLS-1$
        }
        return super.getHREF(obj);
    }

    /**
     * The top object of the document that holds the given object.
     */
    protected EObject getRootContainer(EObject object) {
        return EcoreUtil.getRootContainer(object);
    }

    /**
     * The schemaVersion of a root object, or null when it has none.
     */
    protected String getSchemaVersion(EObject rootContainer) {
        EStructuralFeature feature = rootContainer.eClass().getEStructuralFeature("schemaVersion"); //$NON-NLS-1$
        if (feature == null) {
            return null;
        }
        return (String) rootContainer.eGet(feature);
    }
}
