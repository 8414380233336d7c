package com.calravio.istudio.core.util;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMLSaveImpl;

/**
 * The XMLSave of the model resources. It writes through the studio's XMLHelper, which forms the
 * references between model files.
 */
public class StudioXMLSaveImpl extends XMLSaveImpl {

    public StudioXMLSaveImpl(XMLHelper helper) {
        super(helper);
    }
}
