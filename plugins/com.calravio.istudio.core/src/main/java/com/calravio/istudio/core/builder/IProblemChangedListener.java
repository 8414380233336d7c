package com.calravio.istudio.core.builder;

import org.eclipse.core.resources.IResource;

/**
 * Problem changed listener interface for the problem markers.
 */

public interface IProblemChangedListener {
    /**
     * The problem markers of <code>resource</code> changed
     * @param resource The resource who's problem markers were changed
     */
    public void problemChanged(IResource resource);
}
