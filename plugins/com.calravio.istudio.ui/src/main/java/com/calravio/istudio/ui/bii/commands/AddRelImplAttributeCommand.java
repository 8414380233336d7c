/*
 * Links a from attribute implementation to a to attribute implementation in a relationship
 * implementation's component implementation by adding a RelationshipImplementationAttribute, as an
 * undoable command. By default the to attribute is created on execute, named by
 * BIIUtil.getProtectedAttributeName and given a new reference to the from attribute's datatype.
 * After setCreateToAttr(false), the attribute passed to setToAttr is used instead. execute builds
 * all objects once and then calls redo, so execute, redo and undo all work on the same instances.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class AddRelImplAttributeCommand extends Command
{

	private RelationshipImplementation m_relImpl;

	private AttributeImplementation m_fromAttr;

	private AttributeImplementation m_toAttr;

	/**
	 * True by default, and in that case execute replaces any value passed to setToAttr.
	 */
	private boolean m_createToAttr = true;

	private RelationshipImplementationAttribute m_relImplAttr;

	/**
	 * Construct the command.
	 */
	public AddRelImplAttributeCommand()
	{
		super();
	}

	@Override
	public boolean canExecute()
	{
		if (m_fromAttr == null || m_relImpl == null
				|| (!m_createToAttr && m_toAttr == null))
		{
			return false;
		}
		// The from attribute must belong to the relationship's owner or one of its ancestors
		EObject attrContainer = m_fromAttr.eContainer();
		// Starts at the relationship's container and climbs two levels per step, comparing by
		// identity; an attribute on the grandparent component implementation matches on the second
		// step.
		EObject relContainer = m_relImpl.eContainer();
		boolean found = (attrContainer == relContainer);
		while (!found && relContainer != null)
		{
			relContainer = relContainer.eContainer();
			relContainer = (relContainer == null) ? null : relContainer
					.eContainer();
			found = (attrContainer == relContainer);
		}
		if (!found)
		{
			return false;
		}

		// An existing to attribute must belong directly to the relationship's component
		// implementation.
		if (!m_createToAttr
				&& m_relImpl.getComponentImplementation() != m_toAttr
						.eContainer())
		{
			return false;
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	@Override
	public void execute()
	{
		if (m_createToAttr)
		{
			m_toAttr = BusinessinterfaceimplementationFactory.eINSTANCE
					.createAttributeImplementation();
			m_toAttr.setName(BIIUtil.getProtectedAttributeName(m_fromAttr,
					m_relImpl.getComponentImplementation()));
			// Without a datatype on the from attribute, the created attribute gets none.
			if (m_fromAttr.getDatatype() != null)
			{
				DatatypeRefDT dataTypeRef = DatatypeFactory.eINSTANCE
						.createDatatypeRefDT();
				dataTypeRef.setValue(m_fromAttr.getDatatype().getValue());
				dataTypeRef.setIdref(m_fromAttr.getDatatype().getIdref());
				m_toAttr.setDatatype(dataTypeRef);

			}
		}

		m_relImplAttr = BusinessinterfaceimplementationFactory.eINSTANCE
				.createRelationshipImplementationAttribute();

		AttributeImplementationRefDT fromRef = BusinessinterfaceimplementationFactory.eINSTANCE
				.createAttributeImplementationRefDT();
		fromRef.setIdref(m_fromAttr);
		// Each reference keeps both the target object and its display name.
		fromRef.setValue(m_fromAttr.getDisplayName());
		m_relImplAttr.setFrom(fromRef);

		AttributeImplementationRefDT toRef = BusinessinterfaceimplementationFactory.eINSTANCE
				.createAttributeImplementationRefDT();
		toRef.setIdref(m_toAttr);
		toRef.setValue(m_toAttr.getDisplayName());
		m_relImplAttr.setTo(toRef);

		// Adding to the model is left to redo, so the first run and later replays behave
		// identically.
		redo();
	}

	@Override
	public void redo()
	{
		// Only a to attribute this command created is added or removed; an existing one stays in
		// place.
		if (m_createToAttr)
		{
			m_relImpl.getComponentImplementation().getAttributeImplementation()
					.add(m_toAttr);
		}
		m_relImpl.getRelationshipImplementationAttribute().add(m_relImplAttr);
	}

	@Override
	public void undo()
	{
		if (m_createToAttr)
		{
			m_relImpl.getComponentImplementation().getAttributeImplementation()
					.remove(m_toAttr);
		}
		m_relImpl.getRelationshipImplementationAttribute().remove(m_relImplAttr);
	}

	/**
	 * @param a_createToAttr
	 *            The createToAttr to set.
	 */
	public void setCreateToAttr(boolean a_createToAttr)
	{
		m_createToAttr = a_createToAttr;
	}

	/**
	 * @param a_fromAttr
	 *            The fromAttr to set.
	 */
	public void setFromAttr(AttributeImplementation a_fromAttr)
	{
		m_fromAttr = a_fromAttr;
	}

	/**
	 * @param a_relImpl
	 *            The relImpl to set.
	 */
	public void setRelImpl(RelationshipImplementation a_relImpl)
	{
		m_relImpl = a_relImpl;
	}

	/**
	 * @param a_toAttr
	 *            The toAttr to set.
	 */
	public void setToAttr(AttributeImplementation a_toAttr)
	{
		m_toAttr = a_toAttr;
	}

}
