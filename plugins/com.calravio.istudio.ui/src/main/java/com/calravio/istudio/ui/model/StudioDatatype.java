package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getParent method and the method getChildren
 * method and the method getImageDescriptor method to 
 * fit the Studio models
 */
public class StudioDatatype extends StudioWorkbenchAdapter
{
  /**
   * The tree parent of a datatype is its workspace resource.
   */
  public Object getParent(Object object)
  {
    Datatype type = (Datatype) object;
    return type.getResource();
  }

  /**
   * Relationships are listed before facets.
   */
  public Object[] getChildren(Object object)
  {
    Datatype dataType = (Datatype) object;
    List children = new ArrayList();
    children.addAll(dataType.getDatatypeRelationship());
    children.addAll(dataType.getFacet());
    return children.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    Datatype type = (Datatype) object;
    // This compares identity with the SIMPLE literal. Any other type, including null, gets the
    // complex icon.
    if (type.getType() == DatatypeTypeDT.SIMPLE_LITERAL){
      return IStudioUIPlugin.getImageDescriptor("datatype.gif");
    }
    else{
      return IStudioUIPlugin.getImageDescriptor("datatype_complex.gif");
    }
  }
}
