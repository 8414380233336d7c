package com.calravio.istudio.ui.explorer.actions;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IActionFilter;

/**
 * Adapts model objects to an IActionFilter, so that object contributions can filter on a
 * feature's value (for example name="type" value="table").
 */
public class ActionFilterAdapterFactory implements IAdapterFactory
{
	private static final Class[] ADAPTER_LIST = { IActionFilter.class };

	private final EObjectActionFilter m_filter = new EObjectActionFilter();

	public Object getAdapter(Object adaptableObject, Class adapterType)
	{
		if (adapterType == IActionFilter.class && adaptableObject instanceof EObject)
			return m_filter;
		return null;
	}

	public Class[] getAdapterList()
	{
		return ADAPTER_LIST;
	}
}
