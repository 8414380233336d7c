package com.calravio.istudio.core.model.bi.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.bi.util.BiResourceFactoryImpl
 */
public class BiResourceImpl extends XMLResourceImpl
{

	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param uri
	 *            the URI of the new resource.
	 */
	public BiResourceImpl(URI uri)
	{
		super(uri);
	}

	/**
	 * Saves through the studio's own XML writer.
	 */
	protected XMLSave createXMLSave() 
	{
		// The save helper comes from createXMLHelper, so saving uses the same helper type as
		// loading.
		return new StudioXMLSaveImpl(createXMLHelper());
	}

	protected XMLHelper createXMLHelper()
	{
		// The helper is bound to this resource instance.
		return new StudioXMLHelperImpl(this);
	}


} //BiResourceImpl
