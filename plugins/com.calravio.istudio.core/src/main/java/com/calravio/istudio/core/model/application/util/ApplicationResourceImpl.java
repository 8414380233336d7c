package com.calravio.istudio.core.model.application.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * @generated NOT
 */
public class ApplicationResourceImpl extends XMLResourceImpl
{

    public ApplicationResourceImpl(URI uri)
    {
        super(uri);
    }
    
    
    // Saves through the studio's own XMLSave implementation
    protected XMLSave createXMLSave()
    {       	 
    	return new StudioXMLSaveImpl(createXMLHelper());
    }
    
    protected XMLHelper createXMLHelper()
    {       	 
        return new StudioXMLHelperImpl(this);
    }


}
