/*
 * Adds a method implementation to a component implementation as an undoable command, and can fill
 * it with argument implementations taken from the method's arguments and from attribute
 * implementations. setCompImpl must be called before execute, because it also finds the enclosing
 * business interface implementation, whose BID version is saved and bumped on execute and restored
 * on undo. execute creates or reuses the method implementation, sets its name and processing
 * order, and builds child AddArgumentImplementationCommand objects. It then adds the
 * implementation to the component before running those children. undo reverses these steps, and
 * redo replays them with the same stored objects.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class AddMethodImplementationCommand extends Command
{
	private Method m_method;

	private MethodImplementation m_mapping;

	private BusinessInterfaceImplementation m_bii;

	private ComponentImplementation m_compImpl;

	/**
	 * Arguments are only collected when this is true and the component implementation refers to a
	 * component; otherwise the method implementation is added with no arguments.
	 */
	private boolean m_includeArguments = false;

	/**
	 * Rebuilt on every execute, then reused as-is by redo and undo so they act on the same
	 * argument objects.
	 */
	private List m_addArgumentCommands;

	/**
	 * When true, the processing order becomes batch, the attribute selection includes the
	 * children's attribute implementations, and every matching argument is accepted whichever
	 * component owns it.
	 */
	private boolean m_batchProcessingOrder = false;

	private String m_oldVersionOfBid;

	/**
	 * With overwrite on and a supplied implementation, an existing entry with the same name is
	 * removed on execute; m_oldMethodImpl keeps it so undo can put it back, and stays null when no
	 * name matched.
	 */
	private boolean m_overwrite = false;

	private Object m_oldMethodImpl;

	/**
	 * Construct the command.
	 */
	public AddMethodImplementationCommand()
	{
		super();
	}

	/**
	 * @param a_method
	 *            The method to set.
	 */
	public void setMethod(Method a_method)
	{
		m_method = a_method;
	}

	/**
	 * @param a_compImpl
	 *            The m_compImpl to set.
	 */
	public void setCompImpl(ComponentImplementation a_compImpl)
	{
		m_compImpl = a_compImpl;

		// Climbs two containment levels per step until a business interface implementation is
		// reached; a null argument leaves m_bii null, which execute later dereferences.
		while (a_compImpl != null
				&& !(a_compImpl instanceof BusinessInterfaceImplementation))
		{
			a_compImpl = (ComponentImplementation)a_compImpl.eContainer()
					.eContainer();
		}

		m_bii = (BusinessInterfaceImplementation)a_compImpl;

	}

	/**
	 * Sets that the processing order is batch. I.e. include all attributes of
	 * the children
	 * 
	 * @param a_batchProcessingOrder
	 */
	public void setBatchProcessingOrder(boolean a_batchProcessingOrder)
	{
		m_batchProcessingOrder = a_batchProcessingOrder;
	}

	/**
	 * @param a_includeArguments
	 *            The includeArguments to set.
	 */
	public void setIncludeArguments(boolean a_includeArguments)
	{
		m_includeArguments = a_includeArguments;
	}

	@Override
	public boolean canExecute()
	{
		if (m_compImpl == null)
		{
			return false;
		}
		// With no method (a protected method), any component implementation is accepted; with a
		// method, it must belong to the BID that the component implementation refers to.
		if (m_method != null)
		{
			BusinessInterfaceDefinition methodBID = (BusinessInterfaceDefinition)m_method
					.eContainer();
			BusinessInterfaceDefinitionRefDT bidRef = m_compImpl
					.getBusinessInterfaceDefinition();

			return methodBID != null && bidRef != null
					&& methodBID.equals(bidRef.getIdref());
		}

		return true;
	}

	@Override
	public void execute()
	{
		boolean defaultNameCreated = false;
		// Reuses an implementation supplied through setMethodImpl; only in that case can overwrite
		// remove a same-named entry.
		if (m_mapping == null)
		{
			m_mapping = BusinessinterfaceimplementationFactory.eINSTANCE
					.createMethodImplementation();
		}
		else if (m_overwrite)
		{
			List currentMethodNames = BIDUtil.getNames(m_compImpl
					.getMethodImplementation());
			// The index found in the name list is used directly as the position in the method
			// implementation list.
			int pos = currentMethodNames.indexOf(m_mapping.getName());
			if (pos > -1)
			{
				m_oldMethodImpl = m_compImpl.getMethodImplementation().get(pos);
				m_compImpl.getMethodImplementation().remove(m_oldMethodImpl);
			}
		}
		// If no method is selected then use default
		if (m_method != null)
		{
			MethodRefDT methodRef = BusinessinterfacedefinitionFactory.eINSTANCE
					.createMethodRefDT();
			methodRef.setIdref(m_method);
			methodRef.setValue(m_method.getName());
			m_mapping.setMethod(methodRef);
			m_mapping.setName(m_method.getName());
		}
		else
		{
			m_mapping.setMethod(null);
			// A blank name gets a generated one, and defaultNameCreated later triggers the
			// direct-edit request.
			if (m_mapping.getName() == null || m_mapping.getName().equals(""))
			{
				m_mapping.setName(getNewName("protectedMethod", m_compImpl
						.getMethodImplementation()));
				defaultNameCreated = true;
			}
		}

		// If processing order is specified use it.
		if (m_batchProcessingOrder)
		{
			m_mapping.setProcessingOrder(ProcessingOrderDT.BATCH_LITERAL);
		}

		// Runs after the batch check, so a method named Delete ends up bottom-up even when batch
		// ordering was requested.
		if (m_method != null && "Delete".equals(m_method.getName()))
		{
			m_mapping.setProcessingOrder(ProcessingOrderDT.BOTTOM_UP_LITERAL);
		}

		ComponentRefDT compRef = m_compImpl.getComponent();
		Component comp = (compRef == null) ? null : compRef
				.getIdref();

		m_addArgumentCommands = new ArrayList();
		if (m_includeArguments)
		{
			if (comp != null)
			{
				List attributesOfImplementations = new ArrayList();
				List attributeImplementationsNotRelated = new ArrayList();

				List attributeImplementations;
				if (m_batchProcessingOrder)
				{

					attributeImplementations = ModelTypeSelectionList
							.selectAttributeImplementationInclChildren(
									m_compImpl,
									null).get();
				}
				else
				{
					attributeImplementations = ModelTypeSelectionList
							.selectAttributeImplementation(m_compImpl, null)
							.get();
				}
				// Attribute implementations that refer to a BID attribute contribute that
				// attribute to the match list. Those without one are kept separately, and only if
				// BIDUtil.typeCanBeInMethod accepts them given their identifier flag.
				for (Iterator iter = attributeImplementations.iterator(); iter
						.hasNext();)
				{
					AttributeImplementation attrImpl = (AttributeImplementation)iter
							.next();

					Attribute attr = attrImpl.getReferredAttribute();
					if (attr == null)
					{
						if (BIDUtil.typeCanBeInMethod(m_method, attrImpl
								.isIsIdentifier()))
						{
							attributeImplementationsNotRelated.add(attrImpl);
						}
					}
					else
					{
						attributesOfImplementations.add(attr);
					}
				}

				// Method Arguments
				if (m_method != null)
				{
					for (Iterator it = m_method.getMethodArgument().iterator(); it
							.hasNext();)
					{
						MethodArgument arg = (MethodArgument)it.next();

						boolean doAdd = false;

						// An attribute argument qualifies only if its attribute is in the
						// selection and either batch is on, it belongs to this component, or it is
						// an identifier of an ancestor component; every other argument type always
						// qualifies.
						if (arg.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL)
						{
							Attribute attr = arg.getReferredAttribute();
							if (attr != null
									&& attributesOfImplementations
											.contains(attr))
							{
								if (m_batchProcessingOrder)
								{
									doAdd = true;
								}
								else if (comp.equals(attr.eContainer()))
								{
									doAdd = true;
								}
								else if (attr.isIsIdentifier())
								{

									// Identifier of an ancestor component
									EObject myComp = comp;
									EObject attrComp = attr.eContainer();

									// Climbs two containment levels per step from this component,
									// so only ancestor components are compared with the
									// attribute's owner.
									while (myComp != null)
									{

										myComp = myComp.eContainer();
										myComp = myComp == null ? null : myComp
												.eContainer();
										if (attrComp.equals(myComp))
										{
											doAdd = true;
											break;
										}
									}
								}
							}
						}
						else
						{
							doAdd = true;
						}

						if (doAdd)
						{
							AddArgumentImplementationCommand cmd = new AddArgumentImplementationCommand();
							cmd.setArgument(arg);
							cmd.setMethImpl(m_mapping);
							m_addArgumentCommands.add(cmd);
						}
					}
				}

				for (Iterator it = attributeImplementationsNotRelated
						.iterator(); it.hasNext();)
				{
					boolean doAdd = false;
					AttributeImplementation attrImpl = (AttributeImplementation)it
							.next();

					// Unrelated attribute implementations become arguments only in batch mode or
					// when owned directly by this component implementation.
					if (m_batchProcessingOrder)
					{
						doAdd = true;
					}
					else if (m_compImpl.equals(attrImpl.eContainer()))
					{
						doAdd = true;
					}

					if (doAdd)
					{
						AddArgumentImplementationCommand cmd = new AddArgumentImplementationCommand();
						cmd.setAttributeImplementation(attrImpl);
						cmd.setMethImpl(m_mapping);
						m_addArgumentCommands.add(cmd);
					}
				}
			}

		}

		// The version is saved before the bump so undo can restore it, and the mapping is added
		// before the argument commands run against it.
		m_oldVersionOfBid = m_bii.getVersionOfBid();
		m_bii.updateVersionOfBID();
		m_compImpl.getMethodImplementation().add(m_mapping);
		for (Iterator it = m_addArgumentCommands.iterator(); it.hasNext();)
		{
			Command cmd = (Command)it.next();
			cmd.execute();
		}
		// Direct edit is requested only for a protected method whose name was generated in this
		// execute, so the user can rename it at once.
		if(m_mapping.isProtectedMethod()){
			if(defaultNameCreated){
				StudioDirectEditManager.requestDirectEdit(m_mapping);	
			}
		}
	}

	public MethodImplementation getCreatedMethodImplementation()
	{
		return m_mapping;
	}
	@Override
	public void undo()
	{
		// Arguments are undone first, then the mapping is removed, any overwritten implementation
		// is restored, and the saved version is put back.
		for (Iterator it = m_addArgumentCommands.iterator(); it.hasNext();)
		{
			Command cmd = (Command)it.next();
			cmd.undo();
		}

		m_compImpl.getMethodImplementation().remove(m_mapping);
		if (m_overwrite)
		{
			if (m_oldMethodImpl != null)
			{
				m_compImpl.getMethodImplementation().add(m_oldMethodImpl);
			}
		}
		m_bii.setVersionOfBid(m_oldVersionOfBid);
	}

	@Override
	public void redo()
	{
		// Mirrors execute: the overwritten entry is removed again, the version is bumped rather
		// than restored, and the arguments are redone after the mapping is back.
		if (m_overwrite)
		{
			if (m_oldMethodImpl != null)
			{
				m_compImpl.getMethodImplementation().remove(m_oldMethodImpl);
			}
		}
		m_compImpl.getMethodImplementation().add(m_mapping);
		m_bii.updateVersionOfBID();

		for (Iterator it = m_addArgumentCommands.iterator(); it.hasNext();)
		{
			Command cmd = (Command)it.next();
			cmd.redo();
		}
	}

	/**
	 * Returns the key if no protected method already uses it, otherwise the first key plus a
	 * counter from 0; for example, with protectedMethod and protectedMethod0 taken, the result is
	 * protectedMethod1.
	 */
	private String getNewName(String a_nameKey, List a_implList)
	{
		List existingNames = getNamesFrom(a_implList);

		String newName = null;
		String tempName;

		if (!existingNames.contains(a_nameKey))
		{
			newName = a_nameKey;

			return newName;
		}

		int i = 0;
		while (newName == null)
		{
			tempName = a_nameKey + i;
			if (!existingNames.contains(tempName))
			{
				newName = tempName;
			}
			i++;
		}

		return newName;
	}

	/**
	 * Collects names of protected method implementations only, skipping null names; it returns the
	 * shared immutable empty list when none match, so callers must not add to the result.
	 */
	private List getNamesFrom(List a_implList)
	{
		List nameList = Collections.EMPTY_LIST;
		String name = null;

		for (Iterator iter = a_implList.iterator(); iter.hasNext();)
		{
			MethodImplementation methodImpl = (MethodImplementation)iter.next();
			if (!methodImpl.isProtectedMethod())
			{
				continue;
			}
			name = methodImpl.getName();
			if (name == null)
			{
				continue;
			}
			if (nameList.isEmpty())
			{
				nameList = new ArrayList();
			}
			nameList.add(name);
		}
		return nameList;
	}

	/**
	 * Supplies an existing implementation for execute to reuse instead of creating a new one.
	 */
	public void setMethodImpl(MethodImplementation methodImpl)
	{
		m_mapping = methodImpl;

	}

	public void setOverwrite(boolean a_overwrite)
	{
		m_overwrite = a_overwrite;
		
	}

}
