package com.calravio.istudio.ui.core.displaymodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * The <b>Resource Factory</b> of the display model: the layout files (.g&lt;ext&gt;) next to the
 * model files are XMI resources.
 * @generated
 */
public class DisplaymodelResourceFactoryImpl extends ResourceFactoryImpl
{
	public DisplaymodelResourceFactoryImpl()
	{
		super();
	}

	public Resource createResource(URI uri)
	{
		Resource result = new XMIResourceImpl(uri);
		return result;
	}
}
