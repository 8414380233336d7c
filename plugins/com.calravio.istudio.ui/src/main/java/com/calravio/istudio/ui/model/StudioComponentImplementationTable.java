package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getChildren and the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioComponentImplementationTable extends StudioWorkbenchAdapter
{
  /**
   * Children are only the table's detail rows, in model order. An empty detail list gives an empty
   * array.
   */
  public Object[] getChildren(Object object)
  {
    ComponentImplementationTable table = (ComponentImplementationTable) object;

    List tableDetails = table.getComponentImplementationTableDetail();
    return tableDetails.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("table.gif");
  }
}
