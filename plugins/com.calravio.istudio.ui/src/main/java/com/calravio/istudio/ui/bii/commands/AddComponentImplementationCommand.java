package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.gef.commands.Command;

/**
 * When adding a child Component to a Component the total relationship for
 * Composite is created as well as the component implementation. The Method and
 * Attribute Implementations are added when the Component Implementations get
 * written out as part of the encapsulation
 */
public class AddComponentImplementationCommand extends Command
{

	private ComponentImplementation m_parentCompImpl;

	private ComponentImplementation m_compImpl;

	private Component m_component;

	private BusinessInterfaceImplementation m_bii;

	private RelationshipImplementation m_relImpl;

	private Diagram m_diagram;

	private String m_oldVersionOfBid;

	/**
	 * Construct the command.
	 */
	public AddComponentImplementationCommand()
	{
		super();
	}

	@Override
	public boolean canExecute()
	{
		if (m_component == null)
		{
			return false;
		}

		return true;
	}

	@Override
	public void execute()
	{
		m_diagram = BIIUtil.getDiagram();
		m_compImpl = (ComponentImplementation)BIIUtil.findOrCreateMatchingImpl(
				m_bii, m_component);
		// The component implementation's container is taken to be its relationship implementation,
		// and the cast fails if it is held by anything else.
		m_relImpl = (RelationshipImplementation)m_compImpl.eContainer();
		// The previous version is kept so undo can restore it exactly rather than recomputing it.
		m_oldVersionOfBid = m_bii.getVersionOfBid();
		m_bii.updateVersionOfBID();
		m_diagram.getContents().add(m_relImpl);
		m_diagram.add(m_compImpl);

	}

	@Override
	public void undo()
	{
		m_diagram.getContents().remove(m_compImpl);
		m_diagram.remove(m_relImpl);
		m_bii.setVersionOfBid(m_oldVersionOfBid);
		m_parentCompImpl.getRelationshipImplementation().remove(m_relImpl);
	}

	@Override
	public void redo()
	{
		m_parentCompImpl.getRelationshipImplementation().add(m_relImpl);
		m_bii.updateVersionOfBID();
		m_diagram.getContents().add(m_relImpl);
		m_diagram.add(m_compImpl);
	}

	public void setBII(BusinessInterfaceImplementation a_bii)
	{
		m_bii = a_bii;
	}

	/**
	 * @param a_component
	 *            The component to set.
	 */
	public void setComponent(Component a_component)
	{
		m_component = a_component;
	}

	/**
	 * @param a_compImpl
	 *            The parent component implementation to set.
	 */
	public void setParentCompImpl(ComponentImplementation a_compImpl)
	{
		m_parentCompImpl = a_compImpl;
	}

}
