package com.calravio.istudio.ui.bid.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;

import java.util.Iterator;

import org.eclipse.gef.commands.Command;

/**
 * Creates the necessary attribute and associates it to the argument.
 */
public class CreateAttributeFromArgumentCommand extends Command
{
	/**
	 * Both fields are dereferenced in canExecute and execute, so neither the component nor the
	 * argument may be null.
	 */
	private Component m_component = null;
	private MethodArgument m_argument = null;
	
	// state management
	private Attribute m_newAttribute = null;
	private ArgumentTypeDT m_oldArgumentType = null;
	private ComponentRefDT m_oldComponentRefDT = null;
	
	/**
	 * @param a_component the component receiving the new attribute
	 * @param a_argument the argument to link to the new attribute
	 */
	public CreateAttributeFromArgumentCommand (Component a_component, MethodArgument a_argument)
	{
		m_component = a_component;
		m_argument = a_argument;
	}
	
	/**
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() 
    {
    	// the argument is already linked to an attribute
    	if (m_argument.getAttribute() != null)
    		return false;
    	
    	// if there is an existing attribute with the same name
    	Iterator it = m_component.getAttribute().iterator();
    	while (it.hasNext())
    	{
    		Attribute attribute = (Attribute)it.next();
    		// Names are compared exactly and case-sensitively. An attribute whose name differs
    		// only in case does not block creation.
    		if (attribute.getName().equals(m_argument.getName()))
    			return false;
    	}
    	
    	return true;
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
    	// creates the attribute in the component
    	m_newAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
    	
    	// copy the datatype
    	DatatypeRefDT refDatatype = m_argument.getDatatype();
    	if (refDatatype != null) // parameter may have no datatype
    	{
	    	// A new reference object is built so the attribute and the argument do not share one
	    	// instance. Both the referenced datatype and its text value are copied.
	    	DatatypeRefDT newRef = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
	    	newRef.setIdref(refDatatype.getIdref());
	    	newRef.setValue(refDatatype.getValue());
	    	m_newAttribute.setDatatype(newRef);
    	}
    	
    	// copy other parameter data
    	m_newAttribute.setName(m_argument.getName());
    	
    	// add the attribute to the component
    	m_component.getAttribute().add(m_newAttribute);
	    
    	// attach the attribute to the argument
    	AttributeRefDT newAttributeRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
		// The reference holds the new attribute object together with its name as text, taken at
		// this moment.
		newAttributeRefDT.setIdref(m_newAttribute);
		newAttributeRefDT.setValue(m_newAttribute.getName());
    	
    	// The type and component reference are saved before being overwritten so undo can restore
    	// them. The component link is cleared because the argument now refers to an attribute.
    	m_oldArgumentType = m_argument.getType();
    	m_oldComponentRefDT = m_argument.getComponent();
	    m_argument.setType(ArgumentTypeDT.ATTRIBUTE_LITERAL);
	    m_argument.setComponent(null);
    	m_argument.setAttribute(newAttributeRefDT);
    }

	/**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
    	// Undo removes the attribute, unlinks the argument, then restores the saved type and
    	// component. GEF's default redo calls execute again, which builds a fresh attribute.
    	m_component.getAttribute().remove(m_newAttribute);
    	m_argument.setAttribute(null);
    	m_argument.setType(m_oldArgumentType);
    	m_argument.setComponent(m_oldComponentRefDT);
    }
}
