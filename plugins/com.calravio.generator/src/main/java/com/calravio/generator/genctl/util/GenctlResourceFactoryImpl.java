package com.calravio.generator.genctl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;

/**
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.util.GenctlResourceImpl
 * @generated
 */
public class GenctlResourceFactoryImpl extends XMLResourceFactoryImpl
{
  /**
   * The factory method for this generator's resources.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated but not
   */
  public Resource createResource(URI uri) {

    XMLResource result = new GenctlResourceImpl(uri);

      result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
      result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
      result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
      result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
      result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
      
    return result;
  }
  
  /**
   * The extended meta data for this generator's resources.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * @generated
   */
  protected ExtendedMetaData extendedMetaData = ExtendedMetaData.INSTANCE;
}
