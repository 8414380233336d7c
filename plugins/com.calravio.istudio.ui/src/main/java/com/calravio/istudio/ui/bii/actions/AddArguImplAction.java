/*
 * Adds method argument implementations to a method implementation in the BII working session. It
 * works in one of two modes, fixed when the action is built. In mode 1 the user picks arguments of
 * the referred method. In mode 2 the user picks attribute implementations of the containing
 * component implementation. calculateEnabled checks that exactly one method implementation, or one
 * of its argument implementations, is selected and that the mode is allowed for that method. run
 * then opens a filtered multi-selection dialog and turns each chosen item into one
 * AddArgumentImplementationCommand. All of these commands run together as a single compound
 * command.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddArgumentImplementationCommand;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * BII Working Session:
 * This action is used to add Method Argument Implementations.
 * 
 */
public class AddArguImplAction extends StudioSelectionAction 
{
	/**
	 * Exactly one of these two ids is given to the action in the constructor: ADD_ARGU_IMPL for
	 * mode 1 and ADD_ATTR_IMPL_ARGU_IMPL for mode 2.
	 */
	public static final String ADD_ARGU_IMPL = "com.calravio.istudio.ui.bii.AddMethodArgumentImplementation";
	public static final String ADD_ATTR_IMPL_ARGU_IMPL = "com.calravio.istudio.ui.bii.AddAttrImplRelatedMethodArgumentImplementation";
	
	/**
	 * Mode switch read by the constructor, calculateEnabled and run: 1 selects method arguments
	 * and 2 selects attribute implementations. Any other value leaves the text and id unset, and
	 * run then adds nothing.
	 */
	private int m_relatedTo;
	
	public AddArguImplAction(IWorkbenchPart a_part, int a_relatedTo) 
	{
		super(a_part);
		
		m_relatedTo = a_relatedTo;
		
		if (m_relatedTo == 1)
		{
			setText(IStudioUIPlugin.getString("AddArguImplAction.AddArguImpl")); ///$NON-NLS-1$
			setId(ADD_ARGU_IMPL);
		}
		else if (m_relatedTo == 2)
		{
			setText(IStudioUIPlugin.getString("AddArguImplAction.AddAttrImplArguImpl")); ///$NON-NLS-1$
			setId(ADD_ATTR_IMPL_ARGU_IMPL);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.actions.StudioSelectionAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() 
	{
		// The base class check comes first, and the selection is only inspected when the base
		// class already allows the action.
		if (super.calculateEnabled())
		{
			ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
			if ((selectionProvider != null) && 
				(selectionProvider.getSelection() instanceof IStructuredSelection))
			{
				IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
				if (selection.size() == 1)
				{
					Object selectedEditPart = selection.getFirstElement();
					// When an argument implementation is selected, its containing method
					// implementation is used instead, so both kinds of selection act on the same
					// method.
					if (selectedEditPart instanceof MethArgImplEditPart || selectedEditPart instanceof MethImplEditPart)
					{
						MethodImplementation selectedMethImpl = null;
						
						if (selectedEditPart instanceof MethArgImplEditPart)
						{
							selectedMethImpl = (MethodImplementation) ((MethodArgumentImplementation) 
									((MethArgImplEditPart) selectedEditPart).getModel()).eContainer();
						}
						else
						{
							selectedMethImpl = (MethodImplementation) 
							((MethImplEditPart) selectedEditPart).getModel();
						}
						
						// A method implementation with an alternative business interface
						// implementation disables the action in both modes.
						if (selectedMethImpl.getAlternativeBusinessInterfaceImplementation() != null)
						{
							return false;
						}
						// Protected methods never allow mode 1, and allow mode 2 only when no
						// event is set. For example, a protected method without an event enables
						// mode 2, while one with an event disables it.
						if (selectedMethImpl.isProtectedMethod())
						{
							if (m_relatedTo == 1)
							{
								return false;
							}
							if (selectedMethImpl.getEvent()!= null)
							{
								return false;
							}
						}
						
						return true;
					}
				}
			}
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() 
	{
		EditPart methImplEditPart = null;
		
		ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
		IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
		
		// This assumes the selection still matches what calculateEnabled accepted. For an argument
		// implementation, the method edit part is found through the edit part's parent.
		BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
		if (selectedEditPart instanceof MethArgImplEditPart)
		{
			methImplEditPart = (EditPart) selectedEditPart.getParent();
		}
		else
		{
			methImplEditPart = selectedEditPart;
		}
		
		if (methImplEditPart instanceof MethImplEditPart)
		{
			List selected = null;
			
			final MethodImplementation methImpl = (MethodImplementation) 
			((MethImplEditPart) methImplEditPart).getModel();
			if (m_relatedTo == 1)
			{
				// This value is held in a final local because the anonymous filter below reads it.
				final int processingOrder = methImpl.getProcessingOrder().getValue();
				Method meth = (Method) methImpl.getReferredMethod();
				if ((meth != null) && (m_relatedTo == 1))
				{
					final List attributesOfImplementations = new ArrayList();
					List attributeImplementations = null;
					// In BATCH order the candidate attribute implementations also include those of
					// child component implementations.
					if (processingOrder == ProcessingOrderDT.BATCH)
					{
						attributeImplementations = ModelTypeSelectionList.selectAttributeImplementationInclChildren((ComponentImplementation)
								methImpl.eContainer(), null).get();
					}
					else
					{
						attributeImplementations = ModelTypeSelectionList.selectAttributeImplementation((ComponentImplementation)
							methImpl.eContainer(), null).get();
					}
					
					// This collects the attributes that the component implementation already
					// implements, skipping entries without a referred attribute. The filter uses
					// this list to restrict attribute-typed arguments.
					Iterator iter = attributeImplementations.iterator();
					while (iter.hasNext())
					{
						AttributeImplementation attrImpl = (AttributeImplementation) iter.next();
						Attribute attr = attrImpl.getReferredAttribute();
						if (attr != null)
						{
							attributesOfImplementations.add(attr);
						}
					}
					
					selected = ModelTypeSelectionDialog.selectMultiMethodArgument(getWorkbenchPart().getSite().getShell(),
							meth, null, new ISelectionFilter()
									{
										@Override
										public boolean showObject(EModelObject a_object) 
										{
											if (a_object instanceof MethodArgument)
											{
												MethodArgument arg = (MethodArgument) a_object;
												int type = arg.getType().getValue();
												
												// Only attribute-typed arguments in non-BATCH order
												// are checked against the component. In BATCH order
												// they pass straight to the duplicate check.
												if ((type == ArgumentTypeDT.ATTRIBUTE )
														&& (processingOrder != ProcessingOrderDT.BATCH))
												{
													Attribute attr = (Attribute) arg.getReferredAttribute();
													if (attr != null)
													{
														// An argument whose attribute has no implementation
														// in this component implementation is hidden.
														if (!attributesOfImplementations.contains(attr))return false;
														
														ComponentImplementation compImpl = (ComponentImplementation) 
														methImpl.eContainer();
														ComponentRefDT compRef = compImpl.getComponent();
														Component comp = (compRef == null) ? null : (Component) compRef.getIdref();
														// An attribute from another component, or any
														// attribute when the component cannot be resolved,
														// is kept only if it is an identifier of an
														// ancestor.
														if ((comp == null) || !comp.equals(attr.eContainer()))
														{
															// an identifier attribute of an ancestor component is also accepted
															EObject myComp = comp;
															EObject attrComp = attr.eContainer();
															boolean attrIsIdentOfParent = false;
															if (attr.isIsIdentifier())
															{
																// Each round climbs two containers, from the
																// component to its container and on to that one's
																// container. For example, with C inside R inside P,
																// the first round reaches P, and an identifier
																// attribute of P is accepted. The loop ends when the
																// chain reaches null. When comp is null it ends at
																// once and the argument is rejected.
																for(;;)
																{
																	if (myComp == null)break;
																	myComp = myComp.eContainer();
																	myComp = (myComp == null) ? null : myComp.eContainer();
																	if (attrComp.equals(myComp))
																	{
																		attrIsIdentOfParent = true;
																		break;
																	}
																}
															}
															if (!attrIsIdentOfParent)return false;
														}
													}
												}
												
												// Any argument that already has an implementation in
												// this method, matched by idref, is hidden so it is
												// not added twice.
												Iterator it = methImpl.getMethodArgumentImplementation().iterator();
												while (it.hasNext())
												{
													MethodArgumentImplementation ai = (MethodArgumentImplementation) it.next();
													MethodArgumentRefDT aRef = ai.getMethodArgument();
													if ((aRef != null) && a_object.equals(aRef.getIdref()))return false;
												}
												return true;
											}
											return false;
										}
									});
				}
			}
			else if (m_relatedTo == 2)
			{
				ComponentImplementation compImpl = (ComponentImplementation) methImpl.eContainer();
				
				ISelectionFilter filter = new ISelectionFilter()
				{
					@Override
					public boolean showObject(EModelObject a_object) 
					{
						// The attribute may be null, and then only the direct reference check
						// below applies.
						Attribute attribute = BIIUtil.findAttributeOfAttrImpl((AttributeImplementation) a_object);
						
						Iterator it = methImpl.getMethodArgumentImplementation().iterator();
						while (it.hasNext())
						{
							MethodArgumentImplementation ai = (MethodArgumentImplementation) it.next();
							
							AttributeImplementationRefDT aRef = 
								(AttributeImplementationRefDT) ai.getAttributeImplementation();
							// An attribute implementation is hidden when an argument
							// implementation already refers to it. It is also hidden when an
							// existing argument's referred attribute is the same attribute.
							if ((aRef != null) && a_object.equals(aRef.getIdref()))return false;
							if (attribute != null)
							{
								MethodArgument argu = ai.getReferredMethodArgument();
								if ((argu != null) && attribute.equals (argu.getReferredAttribute()))return false; 
							}
						}
						return true;
					}
				};
				
				// BATCH order again widens the choice to attribute implementations of child
				// component implementations.
				if (methImpl.getProcessingOrder() == ProcessingOrderDT.BATCH_LITERAL)
				{
					selected = ModelTypeSelectionDialog.selectMultiAttributeImplementationInclChildren(
						getWorkbenchPart().getSite().getShell(),
						compImpl,
						null,
						filter);
				}
				else
				{
					selected = ModelTypeSelectionDialog.selectMultiAttributeImplementation(
						getWorkbenchPart().getSite().getShell(),
						compImpl,
						null,
						filter);
				}
			}
			
			// nothing was offered for selection, e.g. no referred method
			if (selected == null)
			{
				// This is also reached when m_relatedTo is neither 1 nor 2, since no branch
				// assigns selected then.
				return;
			}
				
			// Each chosen item becomes its own command, and grouping them lets the whole batch
			// execute as one CompoundCommand.
			CompoundCommand compoundCmd = new CompoundCommand();
			Iterator iter = selected.iterator();
			while (iter.hasNext())
			{		
				AddArgumentImplementationCommand cmd = new AddArgumentImplementationCommand();
				// The element type follows the mode: MethodArgument for 1 and
				// AttributeImplementation for 2. These match the dialog each branch opened.
				if (m_relatedTo == 1)
				{
					MethodArgument argu = (MethodArgument) iter.next();
					cmd.setArgument(argu);
				}
				else if (m_relatedTo == 2)
				{
					AttributeImplementation attrImpl = (AttributeImplementation) iter.next();
					cmd.setAttributeImplementation(attrImpl);
				}
				
				// Every command targets the same method implementation that was resolved from the
				// selection.
				cmd.setMethImpl(methImpl);
				compoundCmd.add(cmd);
			}
			execute(compoundCmd);
		}
	}

}
