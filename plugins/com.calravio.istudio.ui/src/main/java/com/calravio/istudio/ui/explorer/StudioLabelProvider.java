/*
 * Labels explorer elements through their IWorkbenchAdapter and picks icons from the plugin's icons
 * folder. getImage tries the adapter's image descriptor first, then an icon chosen by the
 * element's model type, then folder.gif. Every image comes from this instance's ImageCache, which
 * dispose releases. getText returns the adapter label or an empty string.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.ImageCache;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class StudioLabelProvider implements ILabelProvider
{
	private static URL fgIconBaseURL = null;
	static
	{
		// Resolved once, when the class is loaded, from the icons folder of the UI plugin's
		// bundle.
		fgIconBaseURL = IStudioUIPlugin.getDefault().getBundle().getEntry("/icons/");
	}
	

	/**
	 * Maps each model type to its icon file name; a type with no entry, such as BI, yields null at
	 * lookup.
	 */
	private static HashMap<ModelType,String> s_imageMap = new HashMap<ModelType,String>();
	static
	{
		s_imageMap.put(ModelType.APPLICATION,"application.gif");
		s_imageMap.put(ModelType.TABLE,"table.gif");
		s_imageMap.put(ModelType.MODULE,"module.gif");
		s_imageMap.put(ModelType.DATATYPE,"datatype.gif");
		s_imageMap.put(ModelType.BID,"bid.gif");
		s_imageMap.put(ModelType.BII,"bi_implementation.gif");
		s_imageMap.put(ModelType.FORM,"form.gif");
		s_imageMap.put(ModelType.TEST,"test.gif");
		s_imageMap.put(ModelType.TEST_SCENARIO,"test_scenario.gif");
	}
	
		
	/**
	 * Manages the icon images
	 */
	private ImageCache m_imageCache = new ImageCache();

	/**
	 * Gets the workbench Interface IWorkbenchAdapter.
	 * 
	 * @param o the object to adapt
	 * @return the <code>IWorkbenchAdapter</code>, or <tt>null</tt> if there is none.
	 */
	protected final IWorkbenchAdapter getWorkbenchAdapter(Object o)
	{
		// Non-adaptable elements get no adapter, so their text is empty and their image comes from
		// the fallbacks.
		if (!(o instanceof IAdaptable))
		{
			return null;
		}

		return ((IAdaptable)o).getAdapter(IWorkbenchAdapter.class);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener anListener)
	{
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#dispose()
	 */
	public void dispose()
	{
		m_imageCache.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object anElement, String anProperty)
	{
		// Always false, so no property change makes the viewer relabel an element.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener anListener)
	{
	}

	/**
	 * Returns the resource image.
	 * 
	 * @param a_element the element.
	 * @return the image.
	 */
	public Image getImage(Object a_element)
	{
		IWorkbenchAdapter adapter = getWorkbenchAdapter(a_element);
		
		if (adapter != null)
		{
			ImageDescriptor desc = adapter.getImageDescriptor(a_element);
			
			if (desc != null)
			{
				// An adapter-supplied descriptor wins over the model-type icon.
				return m_imageCache.getImage(desc);
			}
		}
		
		if (a_element instanceof EModelObject)
		{
			EModelObject obj = (EModelObject)a_element;
			ModelType type = obj.getModelType();
			if (type != null)
			{
				// Any failure building this icon, including a null file name from the map, drops
				// through to the folder icon.
				try
				{
					String imageFile = s_imageMap.get(type);
					ImageDescriptor desc = ImageDescriptor.createFromURL(new URL(fgIconBaseURL, imageFile));
					return m_imageCache.getImage(desc);
				}
				catch (Exception ex)
				{
				}
			}
		}
		
		try
		{
			// The folder icon is the last resort for every element the earlier steps could not
			// place.
			ImageDescriptor desc = ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "folder.gif"));
			return m_imageCache.getImage(desc);
		}
		catch (MalformedURLException e)
		{
			// Null only when the folder icon URL cannot be formed.
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object anElement)
	{
		IWorkbenchAdapter adapter = getWorkbenchAdapter(anElement);
		
		if (adapter != null)
		{
			return adapter.getLabel(anElement);
		}
		
		// Empty rather than null when no adapter exists.
		return "";
	}
}
