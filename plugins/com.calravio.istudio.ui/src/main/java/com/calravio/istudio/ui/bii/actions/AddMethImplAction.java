/*
 * Adds implementations of chosen Business Interface Definition methods to a Component
 * Implementation edited in a GEF viewer. Enablement and run both climb from the single selected
 * edit part to the owning CompImplEditPart; that part may be a method argument, a method
 * implementation or the method implementation list. The action is enabled only while the
 * definition has more methods than the component has public method implementations. Running it
 * shows a multi-select dialog of the methods that have no implementation yet. It then adds one
 * command per chosen method inside a single CompoundCommand. The batch flag given at construction
 * decides the label, the id and the processing order.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddMethodImplementationCommand;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplListEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Adds method implementations to the methodimplementationlist of a Component Implementation.
 * It displays a list of methods of the Business Interface Definition to select from; methods
 * which already have an implementation are hidden in this list.
 */
public class AddMethImplAction extends StudioSelectionAction
{
  /**
   * Id for the non-batch variant; the batch variant below gets its own id, so the two instances
   * stay distinct.
   */
  public static final String ADD_METH_IMPL =
      "com.calravio.istudio.ui.bii.AddMethodImplementation"; //$NON-NLS-1$

  public static final String ADD_METH_IMPL_BATCH =
      "com.calravio.istudio.ui.bii.AddMethodImplementationBatch"; //$NON-NLS-1$
  
  /**
   * Named values for the constructor's processingOrderIsBatch argument.
   */
  public static final boolean BATCH = true;
  public static final boolean NO_BATCH = false;
  
  /**
   * Fixed at construction. It picks the label and id, limits enablement to
   * BusinessInterfaceImplementation models, and forces batch processing order on every added
   * method.
   */
  private boolean m_batchProcessingOrder;

  public AddMethImplAction(IWorkbenchPart part, boolean processingOrderIsBatch)
  {
    super(part);
    
    m_batchProcessingOrder = processingOrderIsBatch;
    
    if (m_batchProcessingOrder)
    {
    	setText(IStudioUIPlugin.getString("AddMethImplAction.AddMethImplBatch")); //$NON-NLS-1$
    	setId(ADD_METH_IMPL_BATCH);
    }
    else
    {
    	setText(IStudioUIPlugin.getString("AddMethImplAction.AddMethImpl")); //$NON-NLS-1$
    	setId(ADD_METH_IMPL);
    }
  }

  @Override
  protected boolean calculateEnabled()
  {
    if (super.calculateEnabled())
    {
      ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
      if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection)
      {
        IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
        if (selection.size() == 1)
        {
          Object selectedEditPart = selection.getFirstElement();
          // Normalize the selection to the list edit part. An argument sits two levels below it
          // (argument, method implementation, list) and a method implementation sits one level
          // below.
          if (selectedEditPart instanceof MethArgImplEditPart)
            selectedEditPart = ((EditPart) selectedEditPart).getParent().getParent();
          else if (selectedEditPart instanceof MethImplEditPart)
            selectedEditPart = ((EditPart) selectedEditPart).getParent();
          if (selectedEditPart instanceof MethImplListEditPart)
          {
        	// The list's parent is cast to the component implementation edit part, whose model
        	// supplies both counts compared below.
        	CompImplEditPart compImplEditPart = (CompImplEditPart)((EditPart)selectedEditPart).getParent();
        	
        	ComponentImplementation compImpl = ((ComponentImplementation)compImplEditPart.getModel()); 
        	
        	// The batch variant is offered only for BusinessInterfaceImplementation models.
        	if( m_batchProcessingOrder && !( compImpl instanceof BusinessInterfaceImplementation) )
        		return false;
        	
        	// Only public implementations are counted. For example, 5 definition methods against 3
        	// public implementations enable the action, while 5 against 5 do not.
        	int nrMethImpls = compImpl.getPublicMethodImplementations().size();
        	
        	BusinessInterfaceDefinition bid = compImpl.getReferredBusinessInterfaceDefinition();
        	
        	// Without a referred definition there is nothing to implement, so control falls
        	// through to false.
        	if( bid != null )
        	{
        		int nrMeths = bid.getMethod().size();
            
        		return (nrMeths > nrMethImpls);
        	}
          }
        }
      }
    }
    return false;
  }

  public void run()
  {
    ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
    // No checks are made here; run relies on calculateEnabled having confirmed a single structured
    // selection.
    IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
    BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
    // The walk starts at the selection's parent. For an argument the parent is the method
    // implementation, and two levels up is the component implementation. For a method
    // implementation it is the list, lifted one more level. For the list it is already the
    // component implementation.
    EditPart compImplEditPart = selectedEditPart.getParent();
    if (compImplEditPart instanceof MethImplEditPart)
      compImplEditPart = compImplEditPart.getParent().getParent();
    if (compImplEditPart instanceof MethImplListEditPart)
      compImplEditPart = compImplEditPart.getParent();
    if (compImplEditPart instanceof CompImplEditPart)
    {
      final ComponentImplementation compImpl = (ComponentImplementation) ((CompImplEditPart) compImplEditPart).getModel();
      // The definition is resolved through its reference here; a null reference or an unresolved
      // idref ends run with no change.
      BusinessInterfaceDefinitionRefDT bidRef = compImpl.getBusinessInterfaceDefinition();
      if (bidRef != null)
      {
        final BusinessInterfaceDefinition bid = bidRef.getIdref();
        if (bid != null)
        {
        	// Offers the definition's methods for multi-selection, filtered so that only methods
        	// not yet referenced by the component's method implementations remain; the returned
        	// list holds Method objects.
        	List methods = ModelTypeSelectionDialog.selectMultiMethod(getWorkbenchPart().getSite().getShell(), bid, null,
        		new ISelectionFilter() 
        		{
        			// hides methods which already have an implementation
        	        @Override
        	        public boolean showObject(EModelObject object) 
        	        {
        	            // Objects that are not Methods are hidden, and a Method is hidden once any
        	            // implementation's method reference resolves to it.
        	            if (object instanceof Method) 
        	            {
        	                Iterator it = compImpl.getMethodImplementation().iterator();
                            while (it.hasNext()) 
                            {
                                MethodImplementation mi = (MethodImplementation) it.next();
                                MethodRefDT mRef = mi.getMethod();
                                if (mRef != null && object.equals(mRef.getIdref()))
                                {
                                    return false;
                                }
                            }

                            return true;
                        }

                        return false;
                    }
                });

        	// All additions go into one compound command so they execute as one unit through the
        	// command stack.
        	CompoundCommand compoundCmd = new CompoundCommand();
        	for (Iterator iter = methods.iterator(); iter.hasNext();) 
        	{
        		Method meth = (Method) iter.next();
                
        		AddMethodImplementationCommand cmd = new AddMethodImplementationCommand();
                cmd.setCompImpl(compImpl);
                cmd.setMethod(meth);
                cmd.setIncludeArguments(true);
                
                // Some method names force batch order even in the non-batch action. For example,
                // PublishEvent added by the non-batch action gets true, a method named Foo gets
                // false, and every method gets true in the batch action.
                String name = meth.getName();
                // these methods always get the batch processing order
                boolean batchMethod =  ( name.equals("OnEvent") ||  //$NON-NLS-1$
                										name.equals("SubscribeList") || //$NON-NLS-1$
                										name.equals("SubscribeEvent") || //$NON-NLS-1$
                										name.equals("PublishEvent") || //$NON-NLS-1$
                										name.equals("UnSubscribeEvent") || //$NON-NLS-1$
                										name.equals("SupportsProcessingScope") || //$NON-NLS-1$
                										name.equals("SupportsReferentialIntegrity") ); //$NON-NLS-1$
                cmd.setBatchProcessingOrder(m_batchProcessingOrder || batchMethod);
                compoundCmd.add(cmd);
            }
        	execute(compoundCmd);
        	// Queries enablement again now that the implementation count compared in
        	// calculateEnabled has grown.
        	isEnabled();
        }
      }
    }
  }
}
