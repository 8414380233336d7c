/*
 * An XML processor that registers table resource factories for the xml and wildcard extensions.
 */
package com.calravio.istudio.core.model.table.util;

import com.calravio.istudio.core.model.table.TablePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class TableXMLProcessor extends XMLProcessor 
{
	public TableXMLProcessor() 
	{
		super(EPackage.Registry.INSTANCE);
		// Touches the package so it is set up before loading.
		TablePackage.eINSTANCE.eClass();
	}

	protected Map getRegistrations() 
	{
		// Filled only on the first call; later calls return the same map.
		if (registrations == null) 
		{
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new TableResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new TableResourceFactoryImpl());
		}
		return registrations;
	}
}
