package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.core.editparts.StudioDirectEditManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Creates {@link AttributeImplementation} for the given attribute or creates a
 * protected attribute
 */
public class AddAttributeImplementationCommand extends Command
{
    /**
     * Mapped Attribute
     */
    private Attribute m_attribute;

    /**
     * Component containing the mapped attribute, only needed for canExecute
     */
    private Component m_component;

    /**
     * The new mapping created by the command
     */
    private AttributeImplementation m_mapping;

    /**
     * The BII for the CompImpl
     */
    private BusinessInterfaceImplementation m_bii;

    /**
     * The Componentimplementation to which the attribute implementation is
     * added
     */
    private ComponentImplementation m_compImpl;

    /**
     * set to true if the attribute is related to the added attribute
     * implementation, else set to false
     */
    private boolean m_relatedToAttribute = true;

    /**
     * Version of bid before the command is executed
     */
    private String m_oldVersionOfBid;

    public AddAttributeImplementationCommand()
    {
        super();
    }

    /**
     * Sets the <code>m_attribute</code> and the related
     * <code>m_component</code> for the given <code>a_attribute</code>
     * 
     * @param a_attribute
     */
    public void setAttribute(Attribute a_attribute)
    {
        // setRelated(false) must come before this call, otherwise the attribute is kept; when
        // unrelated the attribute is ignored.
        if (m_relatedToAttribute)
        {
            m_attribute = a_attribute;
            if (m_attribute != null)
                m_component = (Component)m_attribute.eContainer();
        }
    }

    /**
     * Sets the <code>m_compImpl</code> to the given
     * ComponentImplementation and retrieves the {@link BusinessInterfaceImplementation m_bii}
     * 
     * @param a_compImpl
     */
    public void setCompImpl(ComponentImplementation a_compImpl)
    {
        
        m_compImpl = a_compImpl;
        
        // Climbs two containment levels per step to the enclosing BusinessInterfaceImplementation.
        // A null component implementation leaves m_bii null, which canExecute rejects through
        // m_compImpl.
        while (a_compImpl != null
                && !(a_compImpl instanceof BusinessInterfaceImplementation))
        {
            a_compImpl = (ComponentImplementation)a_compImpl.eContainer()
                    .eContainer();
        }

        m_bii = (BusinessInterfaceImplementation)a_compImpl;
    }

    public boolean canExecute()
    {
        if (m_compImpl == null)
            return false;
        // A related mapping is only allowed in the component implementation whose component ref
        // points to the attribute's own component; a protected one fits any.
        if (m_relatedToAttribute)
        {
            if (m_component == null)
                return false;
            ComponentRefDT compRef = m_compImpl.getComponent();

            return compRef != null
                    && m_component.equals(compRef.getIdref());
        } else
        {
            return true;
        }
    }

    public void execute()
    {
        m_mapping = BusinessinterfaceimplementationFactory.eINSTANCE
                .createAttributeImplementation();
        // Captured before any change so undo can restore the exact previous version.
        m_oldVersionOfBid = m_bii.getVersionOfBid();
        
        if (m_relatedToAttribute)
        {
            AttributeRefDT attrRef = BusinessinterfacedefinitionFactory.eINSTANCE
                    .createAttributeRefDT();
            attrRef.setIdref(m_attribute);
            attrRef.setValue(m_attribute.getName());

            m_mapping.setAttribute(attrRef);
            m_mapping.setName(m_attribute.getName());
        } else
        {
            // Protected attributes get a unique generated name, later renamed by the user through
            // the direct edit below.
            m_mapping.setName(getNewName("protectedAttribute", m_compImpl.getAttributeImplementation()));
        }
        // default type should be undefined
        m_mapping.unsetType();
        redo();
        if (!m_relatedToAttribute)
        {
            // Requested after redo, once the mapping is contained in the component implementation,
            // and only for protected attributes.
            StudioDirectEditManager.requestDirectEdit(m_mapping);
        }
    }

    /**
     * Adds a number to the given <code>a_nameKey</code> until the name is
     * unique to the names retrieved from the given <code>a_implList</code>
     * 
     * @param a_nameKey
     *            the base for the new name
     * @param a_implList
     *            list of attributeimplementations used to determine the used
     *            names
     * @return the new name for the new attribute implementation
     */
    private static String getNewName(String a_nameKey, List a_implList)
    {
        // Only names of protected implementations count, so a related mapping with the same name
        // does not block a candidate.
        List existingNames = getNamesFrom(a_implList);
        String newName = null;

        if (!existingNames.contains(a_nameKey))
        {
            newName = a_nameKey;
        } else
        {
            // Suffixes start at 0: with "protectedAttribute" and "protectedAttribute0" taken, the
            // result is "protectedAttribute1".
            int i = 0;
            while (newName == null)
            {
                String tempName = a_nameKey + i;
                if (!existingNames.contains(tempName))
                {
                    newName = tempName;
                }
                i++;
            }
        }
        return newName;
    }

    /**
     * Retrieves a list of names from the attribute implementations contained in
     * the given <code>a_implList</code>. Attribute implementations related to
     * an attribute are ignored.
     * 
     * @param a_implList
     *            a list of attribute implementations
     * @return a list containing names
     */
    private static List getNamesFrom(List a_implList)
    {
        // Starts as the shared immutable empty list and is swapped for an ArrayList on the first
        // name, so an empty result must not be modified.
        List nameList = Collections.EMPTY_LIST;

        String name = null;

        Iterator iter = a_implList.iterator();

        while (iter.hasNext())
        {
            AttributeImplementation attrImpl = (AttributeImplementation)iter
                    .next();

            if (attrImpl.isRelatedAttribute())
            {
                continue;
            }

            name = attrImpl.getName();
            // Implementations without a name contribute nothing.
            if (name != null)
            {
                if (nameList.isEmpty())
                    nameList = new ArrayList();
                nameList.add(name);
            }
        }
        return nameList;
    }
    
    public void undo()
    {
        m_compImpl.getAttributeImplementation().remove(m_mapping);
        m_bii.setVersionOfBid(m_oldVersionOfBid);
    }

    public void redo()
    {
        // Every add bumps the BID version; undo puts back the value saved in execute.
        m_compImpl.getAttributeImplementation().add(m_mapping);
        m_bii.updateVersionOfBID();
    }

    /**
     * 
     * @param a_relatedToAttribute
     *            set to true, if the attribute implementation is associated to
     *            an attribute, else set to false.
     */
    public void setRelated(boolean a_relatedToAttribute)
    {
        m_relatedToAttribute = a_relatedToAttribute;
    }
}
