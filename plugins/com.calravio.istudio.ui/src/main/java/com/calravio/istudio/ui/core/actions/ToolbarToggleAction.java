package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

/**
 * This abstract action class represents a ToggleAction that we want to show
 * as a button on the toolbar when a graphical editor is in the foreground.
 */
public abstract class ToolbarToggleAction extends Action
{
    private IWorkbenchPage  m_page;
    private Class           m_editorClass;
    private IPartListener   m_partListener;

    /**
     * Constructor
     * @param a_page the active workbench page
     * @param a_editorClass this toggle action will only be enabled for the specified editor class
     * and any sub-classes
     */
    public ToolbarToggleAction(IWorkbenchPage a_page, Class a_editorClass)
    {
        // The text starts as null and is set later by createText(). The check-box style makes
        // setChecked drive the pressed state of the toolbar button.
        super(null, IAction.AS_CHECK_BOX);
        m_page = a_page;
        // Any class that is not a BaseGEFEditorWithFlyoutPalette subtype falls back to that base
        // class, so the listener then matches every such editor. A null a_editorClass throws
        // NullPointerException here.
        if (BaseGEFEditorWithFlyoutPalette.class.isAssignableFrom(a_editorClass))
        {
            m_editorClass = a_editorClass;
        }
        else
        {
            m_editorClass = BaseGEFEditorWithFlyoutPalette.class;
        }

        // These abstract methods run inside the superclass constructor, before subclass fields are
        // initialised, so implementations must not depend on them.
        setId(createId());
        setImageDescriptor(createImageDescriptor());
        setText(createText());

        // The toggle state lives outside this action, so the button is refreshed from
        // getToggleState() each time a matching editor becomes active.
        m_partListener = new IPartListener()
        {
            public void partActivated(IWorkbenchPart a_part)
            {
                if (m_editorClass.isAssignableFrom(a_part.getClass()))
                {
                    setChecked(getToggleState());  // set icon state
                }
            }

            public void partBroughtToTop(IWorkbenchPart a_part)
            {
                // empty
            }

            public void partClosed(IWorkbenchPart a_part)
            {
                // when the last editor of the specified type is closed,
                // remove this part listener from the page
                if (m_editorClass.isAssignableFrom(a_part.getClass()))
                {
                    // getEditor(false) does not restore editors. Unrestored matching editors
                    // return null and are not counted, so the listener can be removed while such
                    // editors are still open.
                    IEditorReference[] otherEditors = m_page.getEditorReferences();
                    for (int i = 0; i < otherEditors.length; i++)
                    {
                        IEditorPart otherEditor = otherEditors[i].getEditor(false);
                        if (otherEditor != null &&
                            m_editorClass.isAssignableFrom(otherEditor.getClass()))
                        {
                            return;  // still have another open editor of the desired class
                        }
                    }

                    // no more editors with the desired class so remove this part listener from this page
                    m_page.removePartListener(m_partListener);
                }
            }

            public void partDeactivated(IWorkbenchPart a_part)
            {
                // empty
            }

            public void partOpened(IWorkbenchPart a_part)
            {
                // empty
            }
        };
        m_page.addPartListener(m_partListener);
    }

    /**
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run()
    {
        // This inverts the state reported by getToggleState(), not isChecked().
        setToggleState(!getToggleState());
    }

    /**
     * Set the checked state for this action and the status of this action's tooltip
     * @param a_checked
     */
    public void setChecked(boolean a_checked)
    {
        super.setChecked(a_checked);
        // The tooltip always follows the checked state, including changes made by the part
        // listener.
        setToolTipText(a_checked ? getActiveTooltip() : getInactiveTooltip());
    }

    protected abstract String getActiveTooltip();

    protected abstract String getInactiveTooltip();

    protected abstract String createText();

    protected abstract String createId();

    protected abstract ImageDescriptor createImageDescriptor();

    /**
     * This is the source of truth for the toggle. setChecked only mirrors it.
     */
    protected abstract boolean getToggleState();

    protected abstract void setToggleState(boolean a_state);

    /**
     * Get the currently active workbench page.
     * @return an IWorkbenchPage
     */
    protected IWorkbenchPage getPage()
    {
        return m_page;
    }
}
