package com.calravio.istudio.ui.core.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Implementation of a cache for SWT images to minimize allocated
 * resources and perform the caching of the images.
 */
public class ImageCache 
{
	/**
	 * Keyed by descriptor, so equal descriptors share one Image.
	 */
	private final Map m_imageMap = new HashMap();

	/**
	 * Create a cache for SWT images
	 */
	public ImageCache() 
	{}

	/**
	 * Returns the Image corresponding to the passed identifier.  If it is the first 
	 * call for this identifier, the image is generated and all the following calls
	 * will return a cached image.
	 * @param p_imageDescriptor the descriptor for the requested image.
	 */
	public Image getImage(final ImageDescriptor p_imageDescriptor) 
	{
		if (p_imageDescriptor == null) 
			return null;
		
		Image image = (Image)m_imageMap.get(p_imageDescriptor);
		
		if (image == null) 
		{
			image = p_imageDescriptor.createImage();
			m_imageMap.put(p_imageDescriptor, image);
		}
		
		return image;
	}

	/**
	 * Disposes all the cached images
	 */
	public void dispose() 
	{
		// Every image handed out by getImage is disposed here, so callers must not keep using them
		// afterwards.
		Iterator iter = m_imageMap.values().iterator();
		
		while (iter.hasNext()) 
		{
			final Image image = (Image)iter.next();
			image.dispose();
		}
	}
}
