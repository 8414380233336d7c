/*
 * Gives importer tree rows an icon chosen by node class and, when code sort is on, a text made of
 * name and description, plus the base VRC for business interfaces. Icon descriptors are built once
 * in a static map from the plugin's icons folder. Each provider's ImageCache turns them into
 * images and releases those images in dispose.
 */
package com.calravio.istudio.rrimporter.wizard;

import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.model.BusinessInterface;
import com.calravio.istudio.rrimporter.model.BusinessInterfaceDefinition;
import com.calravio.istudio.rrimporter.model.Form;
import com.calravio.istudio.rrimporter.model.Group;
import com.calravio.istudio.rrimporter.model.ImporterNode;
import com.calravio.istudio.rrimporter.model.Module;
import com.calravio.istudio.rrimporter.model.SubGroup;
import com.calravio.istudio.rrimporter.model.Table;
import com.calravio.istudio.ui.core.util.ImageCache;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ImporterLabelProvider extends LabelProvider
{
	/**
	 * Resolved when the class loads, so the plugin instance must already exist at that point.
	 */
	private static URL fgIconBaseURL = RRImporterPlugin.getDefault().getBundle().getEntry("/icons/");

	/**
	 * Keyed by exact class; getImage looks up element.getClass(), so a subclass of one of these
	 * types gets no icon.
	 */
	static private HashMap s_imageMap;

	private ImageCache m_imageCache;

	private boolean m_codeSort;

	static
	{
		s_imageMap = new HashMap();

		// A MalformedURLException stops filling at that entry; entries already added stay, and
		// types without an entry fall back to the default image.
		try
		{
			s_imageMap.put(Group.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "group.gif")));
			s_imageMap.put(SubGroup.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "subgroup.gif")));
			s_imageMap.put(BusinessInterfaceDefinition.class,
					ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "bid.gif")));
			s_imageMap.put(Table.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "table.gif")));
			s_imageMap.put(Module.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "module.gif")));
			s_imageMap.put(Form.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL, "form.gif")));
			s_imageMap.put(BusinessInterface.class, ImageDescriptor.createFromURL(new URL(fgIconBaseURL,
					"bi_implementation.gif")));
		}
		catch (MalformedURLException e)
		{
		}
	}

	public ImporterLabelProvider()
	{
		m_imageCache = new ImageCache();
		m_codeSort = false;
	}

	/**
	 * Only while this is true does getText build the name-and-description label; otherwise the
	 * base provider's text is used.
	 */
	public void setCodeSort(boolean sort)
	{
		m_codeSort = sort;
	}

	public void dispose()
	{
		m_imageCache.dispose();
		super.dispose();
	}

	public Image getImage(Object element)
	{
		ImageDescriptor desc = (ImageDescriptor)s_imageMap.get(element.getClass());
		if(desc != null)
			return m_imageCache.getImage(desc);

		// Falls back to the base LabelProvider, which gives no image.
		return super.getImage(element);
	}

	public String getText(Object element)
	{
		if(m_codeSort && (element instanceof ImporterNode))
		{
			ImporterNode node = (ImporterNode)element;

			if(node instanceof BusinessInterface)
			{
				// For example, name "orders", description "Order list" and base VRC "B1" give
				// "orders (Order list, B1)".
				return node.getName() + " (" + node.getDescription() + ", " + ((BusinessInterface)node).getBaseVRC()
						+ ")";
			}

			// Every other node type gets only "name (description)".
			return node.getName() + " (" + node.getDescription() + ")";
		}

		return super.getText(element);
	}
}
