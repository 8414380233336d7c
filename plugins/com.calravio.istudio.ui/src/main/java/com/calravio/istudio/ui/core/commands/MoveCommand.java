package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Moves an object into a new position.
 */
public class MoveCommand extends IStudioCommand
{
    /**
     * Marks if command can be executed.
     */
    private boolean m_isExecutable = true;

    /**
     * Container of object.
     */
    private EList m_container;

    /**
     * Object to be moved.
     */
    private EObject m_source;

    /**
     * Object before which source is to be placed.
     */
    private EObject m_target;

    /**
     * Old index of source object.
     */
    private int m_oldIndex;

    /**
     * New index of source object.
     */
    private int m_newIndex;

    /**
     * Creates a move command to move an object to the end of a list.
     * 
     * @param a_source object to be moved
     * @param a_container container of source object
     */
    public MoveCommand(EObject a_source, EList a_container)
    {
        m_source = a_source;
        m_container = a_container;
    }

    /**
     * Creates a move command.
     * 
     * @param a_source object to be moved
     * @param a_target object before which a_source is to be placed
     * @param a_container container of source object
     */
    public MoveCommand(EObject a_source, EObject a_target, EList a_container)
    {
        m_source = a_source;
        m_target = a_target;
        m_container = a_container;
    }

    /**
     * setExecutable(false) always wins. Otherwise an EModelObject source is movable only while its
     * resource is not read-only; any other source is always movable.
     */
    public boolean canExecute()
    {
        if(!m_isExecutable)
        {
            return m_isExecutable;
        }

        if(m_source instanceof EModelObject)
        {
            return !((EModelObject) m_source).getResource()
                .getResourceAttributes().isReadOnly();
        }
        else
        {
            return m_isExecutable;
        }
    }

    public void execute()
    {
        doMove();
        // Position numbers are refreshed after every change to the list, including undo and redo.
        reorganizePositionNumbers(m_container);
    }

    // doc inherited
    public void undo()
    {
        // EList.move(newPosition, oldPosition) moves the element at m_newIndex back to m_oldIndex.
        // Equal indices mean nothing moved, so nothing is moved back.
        if(m_oldIndex != m_newIndex) m_container.move(m_oldIndex, m_newIndex);
        reorganizePositionNumbers(m_container);
    }

    // doc inherited
    public void redo()
    {
        // This is the reverse of undo: the element at m_oldIndex goes to m_newIndex again.
        if(m_oldIndex != m_newIndex) m_container.move(m_newIndex, m_oldIndex);
        reorganizePositionNumbers(m_container);
    }

    /**
     * Moves source object before target object.
     */
    private void doMove()
    {
        // The original index is taken before the list changes. Undo and redo depend on this value.
        m_oldIndex = m_container.indexOf(m_source);
        // add as last element in list
        if(m_target == null)
        {
            // With no target the source goes to the last slot. If it is already there, the list is
            // not touched.
            m_newIndex = m_container.size() - 1;
            if(m_oldIndex != m_newIndex) m_container.move(m_newIndex, m_source);
        }

        // move before target
        else
        {
            // The source is left in place when the target is the source itself, or when the target
            // directly follows the source.
            int indexSource = m_container.indexOf(m_source);
            m_newIndex = m_container.indexOf(m_target);
            // only need to move if source not immediately before target
            if(m_newIndex != indexSource && m_newIndex != indexSource + 1)
            {
                // if target succeeds source in list
                if(m_newIndex > indexSource)
                {
                    // to put before target, position must be one less than
                    // index of target because source will first be removed
                    m_newIndex--;
                }
                // For example, in [A,S,B,C,T] the source S is at 1 and the target T is at 4.
                // m_newIndex becomes 3, giving [A,B,C,S,T].
                m_container.move(m_newIndex, m_source);
            }
            else
            {
                // nothing moved, so undo and redo must not move either
                m_newIndex = indexSource;
            }
        }
    }

    /**
     * Marks if command is executable in current state.
     * 
     * @param a_executable true if execution is allowed
     */
    final void setExecutable(boolean a_executable)
    {
        m_isExecutable = a_executable;
    }

    /**
     * Returns container of object.
     * 
     * @return container
     */
    protected final EList getContainer()
    {
        return m_container;
    }

    /**
     * Returns object being moved.
     * 
     * @return source object
     */
    protected final EObject getSource()
    {
        return m_source;
    }

    /**
     * Returns position marker for move.
     * 
     * @return target object
     */
    protected final EObject getTarget()
    {
        return m_target;
    }
}
