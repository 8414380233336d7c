/*
 * Undoable command that adds attribute-type arguments to a method, either for an attribute itself
 * or for its visible child leaves, skipping any attribute already referenced by an argument.
 * execute decides which arguments to create. redo inserts them ahead of a trailing return argument
 * and, when the command was built with an argument to follow, moves them after that argument in
 * turn. canExecute applies the same selection and answers whether at least one argument would be
 * created.
 */
package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class AddAttributeArgumentCommand extends Command {

	private Attribute m_attribute = null;
	private Method m_method = null;
	/**
	 * Optional anchor: when set, redo places the new arguments right after this one.
	 */
	private MethodArgument m_argumentToPutAfter;
	private String m_argumentName = null;
	/**
	 * Arguments created by execute; redo inserts this same list and undo removes it.
	 */
	private ArrayList m_arguments = new ArrayList();
	
	public AddAttributeArgumentCommand(Attribute a_attribute, Method a_method)
	{
		m_attribute = a_attribute;
		m_method = a_method;
	}
	
	public AddAttributeArgumentCommand(Attribute a_attribute, MethodArgument a_argumentToPutAfter)
	{
		// The owning method is taken as the anchor argument's container.
		this(a_attribute, (Method)a_argumentToPutAfter.eContainer());
		m_argumentToPutAfter = a_argumentToPutAfter;
	}
	
	public void setArgumentName(String a_name)
	{
		m_argumentName = a_name;
	}
	
	public boolean canExecute() 
	{
		List methodArguments = m_method.getMethodArgument();
		
		// Qualifiers, and groups that need a special implementation, become a single argument for
		// themselves rather than for their leaves.
		if (m_attribute.getType() == AttributeTypeDT.QUALIFIER_LITERAL ||
				(m_attribute.getType() == AttributeTypeDT.GROUP_LITERAL &&
							m_attribute.isIsSpecialImplNeeded()))
		{
			// can execute
			return !argumentIsPresent(methodArguments, m_attribute);
		}
		else
		{
			List childLeaves = m_attribute.getChildLeaves();
			
			// A simple attribute is itself an argument candidate. If it is already present and has
			// no leaves, nothing is left to add.
			if (m_attribute.getType() == AttributeTypeDT.SIMPLE_LITERAL)
			{
				if (!argumentIsPresent(methodArguments, m_attribute))
					return true;
				if (childLeaves.isEmpty())
					return false;
			}
			Iterator leaveIterator = childLeaves.iterator(); 
			// Any visible leaf without an argument makes the command runnable.
			while (leaveIterator.hasNext())
			{
				Attribute attribute = (Attribute)leaveIterator.next();
				if ((!attribute.isIsHidden()) &&
						(!argumentIsPresent(methodArguments, attribute)))
					return true;
			}	
		}
		
		return false;
	}
	
	private boolean argumentIsPresent(List methodArguments, Attribute attribute)
	{
		Iterator it = methodArguments.iterator();
		while (it.hasNext())
		{
			MethodArgument argument = (MethodArgument)it.next();
			if (argument.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL &&
					argument.getReferredAttribute() == attribute)
				return true;
		}
		return false;
	}
	
	
	public void execute()
	{
		List methodArguments = m_method.getMethodArgument();
		if (m_attribute.getType() == AttributeTypeDT.QUALIFIER_LITERAL ||
				(m_attribute.getType() == AttributeTypeDT.GROUP_LITERAL &&
							m_attribute.isIsSpecialImplNeeded()))
		{
			if (!argumentIsPresent(methodArguments, m_attribute))
				m_arguments.add(createArgument(m_attribute));
		}
		else
		{
			if (m_attribute.getType() == AttributeTypeDT.SIMPLE_LITERAL &&
					!argumentIsPresent(methodArguments, m_attribute))
				m_arguments.add(createArgument(m_attribute));
			
			List childLeaves = m_attribute.getChildLeaves();
			// Leaves are visited last to first, so they enter m_arguments in the reverse of
			// getChildLeaves order, after the simple attribute's own argument.
			for (int i = childLeaves.size(); i > 0; i--)
			{
				Attribute attribute = (Attribute)childLeaves.get(i-1);
				if ((!attribute.isIsHidden()) &&
						(!argumentIsPresent(methodArguments, attribute)))
					m_arguments.add(createArgument(attribute));
			}	
		}

		redo();
	}
	
	private MethodArgument createArgument(Attribute a_attribute)
	{
		MethodArgument argument = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodArgument();
		// An explicit name from setArgumentName is used for every argument this command creates.
		// Otherwise BIDUtil derives a name from the method's existing arguments, the owning
		// component's name and the attribute name. The attribute's container must be a Component,
		// or the cast fails.
		if ( m_argumentName != null )
		{
			argument.setName(m_argumentName);
		}
		else
			argument.setName(BIDUtil.getDefaultArgumentName(m_method.getMethodArgument(),
					((Component)a_attribute.eContainer()).getName(), 
					a_attribute.getName()));
		argument.setType(ArgumentTypeDT.ATTRIBUTE_LITERAL);
		// Scope depends on the method name and on the attribute's read-only and identifier flags.
		// Whether the argument is mandatory depends on the method and the identifier flag.
		argument.setScope(BIDUtil.getScopeForArgument(m_method.getName(), a_attribute.isIsReadOnly(), a_attribute.isIsIdentifier()));
		AttributeRefDT refAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		refAttribute.setIdref(a_attribute);
		refAttribute.setValue(a_attribute.getName());
		argument.setAttribute(refAttribute);
		argument.setIsMandatory(BIDUtil.getDefaultIsMandatoryArgument(m_method,a_attribute.isIsIdentifier()));
		
		return argument;
	}
	
	public void undo() {
		// Removes exactly the arguments created by execute, wherever redo moved them.
		m_method.getMethodArgument().removeAll(m_arguments);
	}
	
	public void redo()
	{
		// If the method's last argument has RETURN scope, the new arguments go just before it so
		// the return argument stays last. For example, arguments [a, b, ret] plus [x] give [a, b,
		// x, ret].
		if (m_method.getMethodArgument().size() > 0
				&& ((MethodArgument)m_method.getMethodArgument().get(m_method.getMethodArgument().size()-1)).getScope() == ScopeDT.RETURN_LITERAL)
		{
			m_method.getMethodArgument().addAll(m_method.getMethodArgument().size()-1,m_arguments);
		}
		else
			m_method.getMethodArgument().addAll(m_arguments);
		
		// Each new argument is moved after the previously placed one, starting at the anchor, so
		// they stay together in m_arguments order. A move that cannot execute is skipped, and the
		// chain continues from the last argument placed.
		if (m_argumentToPutAfter != null)
		{
			MethodArgument afterArgument = m_argumentToPutAfter;
			Iterator iter = m_arguments.iterator();
			while (iter.hasNext())
			{
				MethodArgument argument = (MethodArgument)iter.next();
				Command command = new MoveArgumentCommand(argument, afterArgument, m_method.getMethodArgument());
				if (command.canExecute())
				{
					command.execute();
					afterArgument = argument;
				}
			}
		}
	}
}
