/*
 * An undoable command that adds a MethodArgumentImplementation to a MethodImplementation. The new
 * argument is built either from a MethodArgument of the method that the implementation refers to,
 * or from an AttributeImplementation. Callers set the method implementation and one source before
 * canExecute and execute. When both sources are set, the argument wins in both methods. Execute
 * builds the new object and saves the BII's old bid version. Redo inserts the object, moves it
 * after the optional anchor and bumps the version. Undo removes it, renumbers positions and
 * restores the saved version.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodArgumentRefDT;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.ui.core.commands.MoveCommand;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

/**
 * Creates {@link MethodArgumentImplementation} for the {@link Method}
 */
public class AddArgumentImplementationCommand extends Command
{

    /**
     * The Model
     */
    private BusinessInterfaceImplementation m_bii;

    /**
     * The MethodImplementation, where the argument mapping will be added
     */
    private MethodImplementation m_methImpl;

    /**
     * The Mapping for the argument
     */
    private MethodArgumentImplementation m_argImpl;

    /**
     * Method containing the argument to be mapped
     */
    private Method m_method;

    /**
     * MethodArgument to be mapped
     */
    private MethodArgument m_argument;

    /**
     * Attribute to be mapped
     */
    private AttributeImplementation m_attrImpl;

    /**
     * If the target is not null, then the new argument implementation will be
     * moved relative to that object
     */
    private EModelObject m_dropAfter;

    /**
     * Version of bid before the command is executed
     */
    private String m_oldVersionOfBid;

    /**
     * Default constructor
     */
    public AddArgumentImplementationCommand()
    {
        // Without an anchor, redo appends the new argument implementation at the end of the list.
        super();
    }

    /**
     * Constructor using the given object <code>a_dropAfter</code> as anchor
     * for the reference added by the command
     * 
     * @param a_dropAfter
     *            object, where to position the execution anchor
     */
    public AddArgumentImplementationCommand(EModelObject a_dropAfter)
    {
        super();

        // Redo first appends the new argument and then moves it relative to this object.
        m_dropAfter = a_dropAfter;
    }

    /**
     * Sets the argument to be mapped and its containing method
     * 
     * @param a_argument
     */
    public void setArgument(MethodArgument a_argument)
    {
        m_argument = a_argument;
        // The argument's container is cast to Method; canExecute later checks that this method is
        // the one the method implementation refers to.
        if (m_argument != null)
            m_method = (Method)m_argument.eContainer();
    }

    public void setAttributeImplementation(AttributeImplementation a_attrImpl)
    {
        m_attrImpl = a_attrImpl;
    }

    public void setMethImpl(MethodImplementation a_methImpl)
    {
        m_methImpl = a_methImpl;
    }

    public boolean canExecute()
    {
        if (m_methImpl==null)
            return false;
        // Method implementations that have an alternative business interface implementation are
        // refused.
        if (m_methImpl.getAlternativeBusinessInterfaceImplementation()!=null)
            return false;
        if (m_argument != null)
        {
            if (m_method == null)
                return false;
            return m_method.equals(m_methImpl.getReferredMethod());
        } else if (m_attrImpl != null)
        {
            // Protected methods skip this check; otherwise BIDUtil decides whether an identifier
            // or non-identifier attribute may appear in the referred method.
            if (!m_methImpl.isProtectedMethod() && !BIDUtil.typeCanBeInMethod(m_methImpl.getReferredMethod(),m_attrImpl.isIsIdentifier()))
            {
                return false;
            }

            Iterator iter = m_methImpl.getMethodArgumentImplementation()
                    .iterator();
            while (iter.hasNext())
            {
                MethodArgumentImplementation arguImpl = (MethodArgumentImplementation)iter
                        .next();
                // Refuses a duplicate, meaning an existing argument implementation that refers to
                // this very attribute implementation (identity comparison).
                if (arguImpl.getAttributeImplementation() != null
                        && arguImpl.getReferredAttributeImplementation() == m_attrImpl)
                {
                    return false;
                }
            }

        }

        
        // This is also reached when neither source is set; execute then adds an argument
        // implementation that has only a position.
        return true;
    }

    public void execute()
    {
        m_argImpl = BusinessinterfaceimplementationFactory.eINSTANCE
                .createMethodArgumentImplementation();
        EObject compImpl = m_methImpl.eContainer();
        // Climbs from the method implementation's container, two levels per step, until a
        // BusinessInterfaceImplementation is reached. If the direct container is already the BII,
        // the loop does not run.
        while (!(compImpl instanceof BusinessInterfaceImplementation))
        {
            compImpl = compImpl.eContainer().eContainer();
        }
        m_bii = (BusinessInterfaceImplementation)compImpl;
        // Saved so that undo can restore the exact previous version instead of trying to reverse
        // updateVersionOfBID.
        m_oldVersionOfBid = m_bii.getVersionOfBid();
          
        // Positions are 1-based: with three existing argument implementations, the new one gets
        // position 4.
        m_argImpl.setPosition(m_methImpl.getMethodArgumentImplementation().size()+1);

        if (m_argument != null)
        {
            MethodArgumentRefDT argRef = BusinessinterfacedefinitionFactory.eINSTANCE
                    .createMethodArgumentRefDT();
            // The reference holds the argument itself plus its display name as the stored value.
            argRef.setIdref(m_argument);
            argRef.setValue(m_argument.getDisplayName());

            m_argImpl.setMethodArgument(argRef);

            // Name, scope, default value and mandatory flag are copied from the argument
            // definition.
            m_argImpl.setName(m_argument.getDisplayName());
            m_argImpl.setScope(m_argument.getScope());
            m_argImpl.setDefaultValue(m_argument.getDefaultValue());
            m_argImpl.setIsMandatory(m_argument.isIsMandatory());
        } else if (m_attrImpl != null)
        {
            AttributeImplementationRefDT attrImplRef = BusinessinterfaceimplementationFactory.eINSTANCE
                    .createAttributeImplementationRefDT();
            attrImplRef.setIdref(m_attrImpl);
            attrImplRef.setValue(m_attrImpl.getName());
            m_argImpl.setAttributeImplementation(attrImplRef);

            // BIIUtil picks the name from the existing argument implementations of this method and
            // from the attribute implementation.
            m_argImpl.setName(BIIUtil.getDefaultArgumentName(m_methImpl.getMethodArgumentImplementation(),
                    m_attrImpl));

            m_argImpl.setDefaultValue(m_attrImpl.getDefaultValue());
            // The scope follows from the method implementation's name together with the
            // attribute's read-only and identifier flags.
            m_argImpl.setScope(BIDUtil.getScopeForArgument(m_methImpl.getName(),
                    m_attrImpl.isIsReadOnly(),
                    m_attrImpl.isIsIdentifier()));
            // Casts the method implementation's container to ComponentImplementation.
            m_argImpl.setIsMandatory(BIIUtil.getDefaultIsMandatoryArgumentImpl(
                    (ComponentImplementation)m_methImpl.eContainer(),
                    m_methImpl, m_attrImpl.isIsIdentifier()));

            // A datatype is only set when the attribute implementation has one; a new reference is
            // created with the same idref and display name.
            if (m_attrImpl.getDatatype() != null)
            {
                DatatypeRefDT newRef = DatatypeFactory.eINSTANCE
                        .createDatatypeRefDT();
                newRef.setIdref(m_attrImpl.getDatatype().getIdref());
                newRef.setValue(m_attrImpl.getDatatype().getDisplayName());
                m_argImpl.setDatatype(newRef);
            }

        }

        // Insertion is left to redo, so the first run and later redos go through the same steps.
        redo();
    }

    public void redo()
    {
        if (m_dropAfter != null)
        {
            m_methImpl.getMethodArgumentImplementation().add(m_argImpl);
            Command command = new MoveCommand(m_argImpl, m_dropAfter, m_methImpl
                    .getMethodArgumentImplementation());
            // If the move cannot run, the new argument implementation stays at the end of the
            // list.
            if (command.canExecute())
            {
                command.execute();
            }
        } else
        {
            m_methImpl.getMethodArgumentImplementation().add(m_argImpl);
        }
        // The bid version is updated on every redo; undo restores the value saved in execute.
        m_bii.updateVersionOfBID();
    }

    public void undo()
    {
        m_methImpl.getMethodArgumentImplementation().remove(m_argImpl);
        // Renumbers the positions after the removal so that the remaining numbers stay consistent.
        BIIUtil.reorganizeArgumentImplementationPositionNumbers(m_methImpl.getMethodArgumentImplementation());
        m_bii.setVersionOfBid(m_oldVersionOfBid);
    }
}
