/*
 * XML resource for module files whose save and helper steps use the studio's own implementations;
 * createXMLSave builds a fresh helper on each call through createXMLHelper, which binds it to this
 * resource.
 */
package com.calravio.istudio.core.model.module.util;

import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.util.StudioXMLSaveImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ModuleResourceImpl extends XMLResourceImpl {
  /**
   * Creates an instance of the resource.
   */
  public ModuleResourceImpl(URI uri) {
    super(uri);
  }

  protected XMLSave createXMLSave() {
    return new StudioXMLSaveImpl(createXMLHelper());
  }

  protected XMLHelper createXMLHelper() {
    return new StudioXMLHelperImpl(this);
  }

}
