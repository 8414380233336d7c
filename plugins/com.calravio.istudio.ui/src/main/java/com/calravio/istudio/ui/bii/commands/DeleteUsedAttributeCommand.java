package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

/**
 *
 * Command to remove used attribute 
 */

public class DeleteUsedAttributeCommand extends Command{
    /** Used attr to be removed */
    private AttributeImplementationRelationship m_usedAttr;
    /** Attr this used attribute is referencing */
    private AttributeImplementation m_attrImpl;
    /** Position in used attr list */
    private long m_position;

    /**
     * Constructor
     * @param a_usedAttr Used attr to be removed
     */
    public DeleteUsedAttributeCommand(AttributeImplementationRelationship a_usedAttr)
    {
        m_usedAttr = a_usedAttr;
        if(a_usedAttr != null)
        {
            m_attrImpl = (AttributeImplementation) m_usedAttr.eContainer();
            // The position is read before any removal, so both execute and undo use the original
            // slot.
            m_position = a_usedAttr.getPosition();
        }
        
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // Only the container is checked. A null used attribute leaves it null and disables the
        // command.
        if(m_attrImpl != null)
        {
            return true;
        }
        return false;
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        //Get the used attrs from the attr and removed this one.
        //Also adjust the positions of the used attrs to take into account this removal
        EList list = m_attrImpl.getAttributeImplementationRelationship();
        // After removal, every entry above the removed slot moves down by one. Removing 2 from
        // positions 1,2,3,4 turns 3,4 into 2,3, which leaves no gap.
        list.remove(m_usedAttr);
        for(int i = 0;i < list.size();++i)
        {
            AttributeImplementationRelationship rel = (AttributeImplementationRelationship) list.get(i);
            long pos = rel.getPosition();
            if(pos > m_position)
            {
                rel.setPosition(pos - 1);
            }
        }
       
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        //Get the used attrs from the attr and add this one back.
        //Also adjust the positions of the used attrs to take into account this addition
        EList list = m_attrImpl.getAttributeImplementationRelationship();
        
        // Entries at or above the saved slot move up first. Positions 1,2,3 become 1,3,4, and the
        // restored entry takes 2 again. It is appended to the list end, so its position field, not
        // its list index, carries the order.
        for(int i = 0;i < list.size();++i)
        {
            AttributeImplementationRelationship rel = (AttributeImplementationRelationship) list.get(i);
            long pos = rel.getPosition();
            if(pos >= m_position)
            {
                rel.setPosition(pos + 1);
            }
        }
        list.add(m_usedAttr);
    }

}
