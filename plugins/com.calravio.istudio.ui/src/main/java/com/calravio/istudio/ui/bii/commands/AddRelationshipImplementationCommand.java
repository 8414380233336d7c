/*
 * Adds a relationship implementation for a BID relationship and shows it in the diagram through an
 * AssociatedComponentImplementation, bumping the BID version of the business interface
 * implementation. BIIUtil.findOrCreateMatchingImpl may return an implementation that already
 * exists. The command therefore compares the parent's relationship list size before and after the
 * call, and removes or re-adds the implementation on undo and redo only if it was new. setBII must
 * be called before execute.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.gef.commands.Command;

public class AddRelationshipImplementationCommand extends Command
{
	private Relationship m_relation;

	private ComponentImplementation m_parentCompImpl;

	private BusinessInterfaceImplementation m_bii;

	private RelationshipImplementation m_relImpl;

	private Diagram m_diagram;

	private AssociatedComponentImplementation m_assocCompImpl;

	private String m_oldVersionOfBid;

	private boolean m_createdRelImpl;

	/**
	 * Construct the command.
	 */
	public AddRelationshipImplementationCommand()
	{
		super();
	}

	@Override
	public boolean canExecute()
	{
		if (m_relation == null)
		{
			return false;
		}

		return true;
	}

	@Override
	public void execute()
	{
		m_diagram = BIIUtil.getDiagram();
		m_oldVersionOfBid = m_bii.getVersionOfBid();
		int sizeBefore = m_parentCompImpl == null ? 0 : m_parentCompImpl.getRelationshipImplementation().size();
		m_relImpl = (RelationshipImplementation)BIIUtil.findOrCreateMatchingImpl(m_bii, m_relation);
		// For example, a size of 2 before and 3 after marks the implementation as created; with no
		// parent it is counted as created.
		m_createdRelImpl = m_parentCompImpl == null || m_parentCompImpl.getRelationshipImplementation().size() > sizeBefore;
		// Built once, so redo re-adds the same wrapper that undo removed.
		m_assocCompImpl = new AssociatedComponentImplementation(m_relImpl);
		m_bii.updateVersionOfBID();
		m_diagram.add(m_assocCompImpl);
	}

	@Override
	public void undo()
	{
		// The diagram wrapper is always removed, but the relationship implementation only when
		// this command created it.
		m_diagram.remove(m_assocCompImpl);
		if (m_createdRelImpl)
		{
			m_parentCompImpl.getRelationshipImplementation().remove(m_relImpl);
		}
		m_bii.setVersionOfBid(m_oldVersionOfBid);
	}

	@Override
	public void redo()
	{
		if (m_createdRelImpl)
		{
			m_parentCompImpl.getRelationshipImplementation().add(m_relImpl);
		}
		m_bii.updateVersionOfBID();
		m_diagram.add(m_assocCompImpl);
	}

	public void setBII(BusinessInterfaceImplementation a_bii)
	{
		m_bii = a_bii;
	}

	/**
	 * @param a_relation
	 *            The relation to set.
	 */
	public void setRelation(Relationship a_relation)
	{
		m_relation = a_relation;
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
