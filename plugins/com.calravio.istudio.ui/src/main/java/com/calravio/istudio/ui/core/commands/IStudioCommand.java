package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Base command that provides shared renumbering of list positions through UICoreUtil.
 */
public abstract class IStudioCommand extends Command
{
    /**
     * Cleans up the position numbers of a list.
     * 
     * @param a_list The list to re-index
     */
    protected void reorganizePositionNumbers(List a_list)
    {
        UICoreUtil.reorganizePositionNumbers(a_list);
    }
}
