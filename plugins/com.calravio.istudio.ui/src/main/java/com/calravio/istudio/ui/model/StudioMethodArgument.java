/*
 * Supplies the tree label and icon for a method argument. ATTRIBUTE-typed arguments lose the
 * referred component's name and underscore from their label. Every other argument shows its
 * display name unchanged.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioMethodArgument extends StudioWorkbenchAdapter 
{
  public String getLabel (Object object)
  {
        MethodArgument           arg = (MethodArgument) object;
        java.lang.String         name = arg.getDisplayName ();

        // Component-typed arguments drop the "<component>_" prefix from their label
        if (arg.getType().getValue() == ArgumentTypeDT.ATTRIBUTE) 
        {
          Component              comp = arg.getReferredComponent();
          java.lang.String       compName = comp.getName ();
          if (name.startsWith(compName+"_")) 
          {
            // Skips the component name plus one character for the underscore, so component "Order"
            // and name "Order_id" give "id". A name without that prefix is left whole.
            name = name.substring(compName.length() + 1);
          }
        }
          return name;
  }
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("argument.gif");
  }
  

}
