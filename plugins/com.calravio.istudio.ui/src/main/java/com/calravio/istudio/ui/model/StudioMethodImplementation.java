/*
 * Presents a method implementation in the tree. Its children are its argument implementations. Its
 * label joins the implemented method's name, an optional alternative interface implementation in
 * brackets and an optional procedure name.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class StudioMethodImplementation extends StudioWorkbenchAdapter
{
  public Object[] getChildren(Object object)
  {
    MethodImplementation method = (MethodImplementation) object;
	// Argument implementations appear beneath the method in list order.
	List arguments = method.getMethodArgumentImplementation();
	
	return arguments.toArray();
  }
    
  public String getLabel(Object object)
  {
    MethodImplementation methodImpl = (MethodImplementation) object;
    MethodRefDT methodRef = methodImpl.getMethod();
    String methodName = (methodRef == null) ? methodImpl.getDisplayName() : methodRef.getDisplayName();
		
	BusinessInterfaceImplementation alternativeBII = methodImpl.getReferredAlternativeBII();
	if (alternativeBII != null)
    {
	  methodName += " [" + alternativeBII.getDisplayName() + "]";  //for Alternative Interface Impl
    }
    ProcedureRefDT procedureRef = methodImpl.getProcedure();
    // Example: method "create", alternative "LegacyImpl" and procedure "sp_create" give "create
    // [LegacyImpl] - sp_create"; each optional part is left out when its reference is null.
    String procedureName = (procedureRef == null) ? "" : " - " + procedureRef.getDisplayName();
		
    return methodName + procedureName;
  }
  
  public ImageDescriptor getImageDescriptor(Object object)
  {
    return IStudioUIPlugin.getImageDescriptor("method.gif");
  }
}
