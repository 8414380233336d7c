/*
 * An XML resource that swaps in StudioXMLSaveImpl for writing and StudioXMLHelperImpl as its
 * helper.
 */
package com.calravio.istudio.core.model.table.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class TableResourceImpl extends XMLResourceImpl {
	public TableResourceImpl(URI uri) {
		super(uri);
	}
	
	protected XMLSave createXMLSave() {
		// Each save gets a fresh helper bound to this resource.
		return new StudioXMLSaveImpl(createXMLHelper());
	}
	
	protected XMLHelper createXMLHelper() {
		return new StudioXMLHelperImpl(this);
	}
	
}
