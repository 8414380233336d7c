package com.calravio.istudio.core.model.datatype.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class DatatypeResourceImpl extends XMLResourceImpl {
    /**
     * Creates an instance of the resource.
     */
    public DatatypeResourceImpl(URI uri)
    {
        super(uri);
    }

    /**
     * Creates the save helper for the <code>save</code> methods.
     */
    protected XMLSave createXMLSave()
    {
        // Save gets its helper through createXMLHelper, so load and save use the same
        // StudioXMLHelperImpl type.
        return new StudioXMLSaveImpl (createXMLHelper());
    }

    /**
     * Creates the helper for the <code>load</code> methods.
     */
    protected XMLHelper createXMLHelper()
    {
        // Each call returns a new helper bound to this resource.
        return new StudioXMLHelperImpl (this);
    }

}
