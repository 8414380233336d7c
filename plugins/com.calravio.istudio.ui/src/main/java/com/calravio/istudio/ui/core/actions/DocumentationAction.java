/*
 * Opens a multi-line dialog for the "documentation" feature of the single selected edit part's
 * model object and writes the edited text back through a SetCommand. calculateEnabled finds and
 * caches the model object, the feature and a read-only flag, and run relies on those cached
 * values. So run only works after calculateEnabled has returned true for the current selection. In
 * read-only mode the dialog is only for viewing the text.
 */
package com.calravio.istudio.ui.core.actions;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.commands.SetCommand;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.helper.AsciiStringValidator;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

public class DocumentationAction extends SelectionAction
{
	public static final String DOCUMENTATION_ID = "com.calravio.istudio.ui.core.Documentation"; //$NON-NLS-1$
    
	/**
	 * Model object of the current single selection, used by run to read and set the documentation
	 * value.
	 */
	private EModelObject m_modelObject = null;
	private EStructuralFeature m_documentationFeature;
	/**
	 * True when the edit part does not list the documentation feature among its editable
	 * attributes; it is passed to the dialog to lock editing.
	 */
	boolean m_readOnly = true;
	private IWorkbenchWindow m_workbench;
	
	public DocumentationAction(IWorkbenchPart part)
	{
		super(part);
		setText(IStudioUIPlugin.getString("BaseGEFEditorWithFlyoutPalette.DocumentationMenu")); //$NON-NLS-1$
		setId(DOCUMENTATION_ID);
		m_workbench = part.getSite().getWorkbenchWindow();
	}
	
	protected boolean calculateEnabled()
	{
		// Cleared first so that an early false return does not leave a model object from an
		// earlier selection.
		m_modelObject = null;
		
		// only applies to BaseGEFEditorWithFlyoutPalette instances
		if (!(getWorkbenchPart() instanceof BaseGEFEditorWithFlyoutPalette)) { return false; }
		
		// only applies when a single item is selected
		if( getSelectedObjects().size() != 1 ) { return false; }
		
		Object object = getSelectedObjects().get(0);
		
		// only applies to BaseEditPart selections
		if (!(object instanceof BaseEditPart)){ return false; }

		BaseEditPart part = (BaseEditPart)getSelectedObjects().get(0);
		m_modelObject = (EModelObject) part.getModel();

		
		// only applies to elements with a non-NULL EModelObject
		if (m_modelObject == null){return false;}


		// snag the intended property, if there is one
		m_documentationFeature = m_modelObject.eClass().getEStructuralFeature("documentation");
		// The action is enabled when the feature exists and is either editable or already has
		// text. For example, read-only with a null value gives false, and read-only with some text
		// gives true so the text can be viewed.
		if (m_documentationFeature != null)
		{
			// check if the property happens to be an editable feature
			m_readOnly = !((BaseEditPart)object).getEditableEAttributes().contains(m_documentationFeature);
			
			// readonly but has nothing in it, refuse to enable
			if (m_readOnly && (String) m_modelObject.eGet(m_documentationFeature) == null )
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		// The model class has no feature called "documentation", so there is nothing to show.
		return false;
	}
	
	public void run()
	{
		Shell shell = m_workbench.getShell();
		String featureName = NameUtil.getPropertyName(m_documentationFeature);

		// The property name is the title, the property name plus a colon is the label, and the
		// current value is the starting text, which AsciiStringValidator checks.
		MultiLineInputDialog dialog = new MultiLineInputDialog(shell,
				featureName,
				featureName + ':',
				(String) m_modelObject.eGet(m_documentationFeature),
				new AsciiStringValidator());

		dialog.setReadOnly(m_readOnly);

		if (dialog.open() == Window.OK)
		{
			String newValue = dialog.getValue();

			// The change goes through a SetCommand run by execute, so it lands on the editor's
			// command stack instead of being written to the model directly.
			SetCommand setCommand = new SetCommand(m_modelObject, m_documentationFeature, newValue);
			execute(setCommand);
		}

	}
}
