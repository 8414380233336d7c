package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getChildren method and the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioIndex extends StudioWorkbenchAdapter
{
  /**
   * Children are the index columns in model order. The argument must be an Index.
   */
  public Object[] getChildren(Object object)
  {
    Index index = (Index) object;

    List columns = index.getIndexColumn();
    return columns.toArray();
  }

  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("table_index.gif");
  }
}
