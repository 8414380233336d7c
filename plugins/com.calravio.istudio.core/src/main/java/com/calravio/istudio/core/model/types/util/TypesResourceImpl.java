/*
 * XML resource for the types model that saves through StudioXMLSaveImpl and gets its XML helper
 * from TypesXMLHelperImpl. Each call to createXMLSave also builds a new helper.
 */
package com.calravio.istudio.core.model.types.util;

import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class TypesResourceImpl extends XMLResourceImpl {
    public TypesResourceImpl(URI uri){
        super(uri);
    }

    protected XMLSave createXMLSave() {
        return new StudioXMLSaveImpl(createXMLHelper());
    }

    protected XMLHelper createXMLHelper() {
        return new TypesXMLHelperImpl();
    }
}
