package com.calravio.istudio.core.model.version.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.istudio.core.model.version.util.VersionResourceFactoryImpl
 * @generated
 */
public class VersionResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the specified resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public VersionResourceImpl(URI uri) {
		super(uri);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#createXMLSave()
	 */
	@Override
	protected XMLSave createXMLSave() {
		return new StudioXMLSaveImpl(createXMLHelper());
	}

	@Override
	protected XMLHelper createXMLHelper() {
		return new StudioXMLHelperImpl(this);
	}

}
