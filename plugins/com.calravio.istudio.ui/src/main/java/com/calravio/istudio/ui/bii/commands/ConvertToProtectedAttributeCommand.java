/*
 * Turns an attribute implementation into a protected one as one undoable command. It drops the
 * attribute's link to its definition attribute and the definition argument link of each method
 * argument implementation that refers to it. The constructor finds the main BII of the diagram and
 * the setter supplies the attribute. execute gathers and records the affected arguments, and redo
 * and undo clear or restore the references from that record.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class ConvertToProtectedAttributeCommand extends Command
{
  private AttributeImplementation m_attrImpl;
  private BusinessInterfaceImplementation m_bii;
  private List m_argumentList;
  /**
   * Maps each affected argument implementation to the method argument reference it had before redo
   * cleared it; undo looks the reference up here.
   */
  private HashMap m_argumentRefDTMap;
  private AttributeRefDT m_attributeRefDT;

  public ConvertToProtectedAttributeCommand(Diagram a_diagram)
  {
    super();
    this.m_bii = BIIUtil.findMainBII(a_diagram); 
  }
  
  public void setAttributeImplementation(AttributeImplementation a_attrImpl)
  {
   this.m_attrImpl = a_attrImpl;
  }

  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#canExecute()
   */
  public boolean canExecute()
  {
    // Needs an attribute that still has a referred attribute, plus a BII to search; a diagram with
    // no main BII blocks the command.
    if (this.m_attrImpl == null 
        || this.m_attrImpl.getReferredAttribute() == null
        || this.m_bii == null)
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
    List refObjects = new ArrayList();
    this.m_argumentRefDTMap = new HashMap();
    this.m_attributeRefDT = this.m_attrImpl.getAttribute();
    // hasReferences fills refObjects; only entries contained in a method argument implementation
    // are kept, and their current argument references are recorded. A duplicate entry is listed
    // twice but maps to the same old reference, so undo still restores it.
    this.m_attrImpl.hasReferences(this.m_bii, null, false, refObjects);
    
    Iterator iter = refObjects.iterator();
    while (iter.hasNext())
    {
      EModelObject modelObject = (EModelObject)iter.next();
      if (modelObject.eContainer() instanceof MethodArgumentImplementation)
      {
        MethodArgumentImplementation arguImpl = 
          (MethodArgumentImplementation)modelObject.eContainer();
        this.m_argumentList.add(arguImpl);
        this.m_argumentRefDTMap.put(arguImpl, arguImpl.getMethodArgument());
      }
    }
    
    // redo and undo rely on the list and map built above, so execute must run first.
    redo();
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#redo()
   */
  public void redo()
  {
    this.m_attrImpl.setAttribute(null);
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
    this.m_attrImpl.setAttribute(this.m_attributeRefDT);
    Iterator iter = this.m_argumentList.iterator();
    while (iter.hasNext())
    {
      MethodArgumentImplementation arguImpl = (MethodArgumentImplementation)iter.next();
      arguImpl.setMethodArgument((MethodArgumentRefDT)this.m_argumentRefDTMap.get(arguImpl));
    }
  }
}
