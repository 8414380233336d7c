package com.calravio.istudio.core.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * This is a URI converter bound to the specified IProject; normalization is done by the superclass.
 */
public class StudioURIConverter extends ExtensibleURIConverterImpl
{
    IProject mProject = null;

    public StudioURIConverter(IProject project)
    {
        super();
        mProject = project;
    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.ecore.resource.impl.URIConverterImpl#normalize(org.eclipse.emf.common.util.URI)
     */
    @Override
    public URI normalize(URI uri)
    {
        // Only delegates, so the result equals the superclass normalization. The stored project is
        // not used here.
        uri = super.normalize(uri);

        return uri;
    }
}
