/*
 * Turns a method implementation into a protected one by dropping its link to the definition method
 * and the definition argument link of every one of its argument implementations, as one undoable
 * command. execute records the old method reference and each argument's reference, then redo
 * clears them all and undo sets them back.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class ConvertToProtectedMethodCommand extends Command
{
  private MethodImplementation m_methodImpl;
  private List m_argumentList;
  /**
   * Keyed by argument implementation, this holds the reference each argument had before redo; undo
   * reads it back.
   */
  private HashMap m_argumentRefDTMap;
  private MethodRefDT m_methodRefDT;
  
  public ConvertToProtectedMethodCommand()
  {
    super();
  }
  
  public void setMethodImplementation(MethodImplementation a_methodImpl)
  {
   this.m_methodImpl = a_methodImpl;
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#canExecute()
   */
  public boolean canExecute()
  {
    if (this.m_methodImpl == null || this.m_methodImpl.getReferredMethod() == null)
    {
      return false;
    }
    return true;
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#execute()
   */
  public void execute()
  {
    this.m_argumentList = new ArrayList();
    this.m_argumentRefDTMap = new HashMap();
    this.m_methodRefDT = this.m_methodImpl.getMethod();
    
    // The arguments are copied into a separate list so that redo and undo act on the arguments
    // present at execute, even if the method's own list changes later.
    Iterator iter = this.m_methodImpl.getMethodArgumentImplementation().iterator();
    while (iter.hasNext())
    {
      MethodArgumentImplementation arguImpl = (MethodArgumentImplementation)iter.next();
      this.m_argumentList.add(arguImpl);
      this.m_argumentRefDTMap.put(arguImpl, arguImpl.getMethodArgument());
    }
    
    // redo does the change, so execute and any later redo clear the same references.
    redo();
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#redo()
   */
  public void redo()
  {
    this.m_methodImpl.setMethod(null);
    Iterator iter = this.m_argumentList.iterator();
    while (iter.hasNext())
    {
      MethodArgumentImplementation arguImpl = (MethodArgumentImplementation)iter.next();
      arguImpl.setMethodArgument(null);
    }
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#undo()
   */
  public void undo()
  {
    this.m_methodImpl.setMethod(this.m_methodRefDT);
    Iterator iter = this.m_argumentList.iterator();
    while (iter.hasNext())
    {
      MethodArgumentImplementation arguImpl = (MethodArgumentImplementation)iter.next();
      arguImpl.setMethodArgument((MethodArgumentRefDT)this.m_argumentRefDTMap.get(arguImpl));
    }
  }
}
