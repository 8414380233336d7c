/*
 * Undoable command that edits a model object's hook-expression attributes through LinkHookWizard.
 * setEditPart must be called first: it takes the model object and keeps only attributes whose
 * names end in "HookExpression", while setShell supplies the dialog parent. When the wizard closes
 * with OK, execute records each changed attribute's current model value in m_oldHooks and then
 * calls redo to write the new values, so undo can put the old ones back.
 */
package com.calravio.istudio.ui.hook;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class LinkHookCommand extends Command {

	private EModelObject m_modelObject;
	private List<EAttribute> m_editableHookEAttributes;
	private BaseEditPart m_editPart;
	private Shell m_shell;
	/**
	 * Maps each attribute to the new text returned by the wizard; an empty string means the
	 * attribute is unset rather than set.
	 */
	private HashMap<EAttribute, String> m_changedHooks = new HashMap<EAttribute, String>();
	/**
	 * Holds model values captured before the first redo; an entry may be null for an attribute
	 * that was never set.
	 */
	private HashMap<EAttribute, String> m_oldHooks = new HashMap<EAttribute, String>();
	
	
	public void setEditPart(BaseEditPart a_editPart) {
		this.m_editPart = a_editPart;
		
		this.m_modelObject = (EModelObject)m_editPart.getModel();
		setEditableHookAttributes(m_editPart.getEditableEAttributes());
	}
	
	/**
	 * Set the hook attributes that can be edited.
	 * @param a_editableEAttributes
	 */
	private void setEditableHookAttributes(List a_editableEAttributes) {
		m_editableHookEAttributes = new ArrayList<EAttribute>();
		Iterator iter = a_editableEAttributes.iterator();
		while (iter.hasNext()) {
			EAttribute attribute = (EAttribute)iter.next();
			// Only attributes whose names end with this suffix are offered for editing, and the
			// other editable attributes are dropped.
			if (attribute.getName().endsWith("HookExpression")) {
				m_editableHookEAttributes.add(attribute);
			}
		}
	}

	public void setShell(Shell a_shell) {
		this.m_shell = a_shell;
	}

	public boolean canExecute() {
		// The null check on m_editPart comes first because the attribute list exists only after
		// setEditPart has run.
		return (m_editPart != null) && (m_modelObject != null) && (m_editableHookEAttributes.size() > 0);
	}
	
	public void execute() {
		LinkHookWizard linkHookWizard = new LinkHookWizard(m_editPart, m_modelObject, m_editableHookEAttributes);
		WizardDialog dialog = new WizardDialog(m_shell, linkHookWizard);
		
		// Cancelling leaves both maps empty, so later undo and redo calls change nothing.
		if (dialog.open() == Window.OK) {
			m_changedHooks = linkHookWizard.getChangedExpressions();
			
			Iterator iter = m_changedHooks.keySet().iterator();
			while (iter.hasNext()) {
				EAttribute expressionAttr = (EAttribute)iter.next();
				// The old values are read before redo so that they reflect the model as it was
				// before this change.
				m_oldHooks.put(expressionAttr, (String)m_modelObject.eGet(expressionAttr));
			}
			
			redo();
		}
	}

	public void undo() {		
		Iterator iter = m_oldHooks.keySet().iterator();
		while (iter.hasNext()) {
			EAttribute expressionAttr = (EAttribute)iter.next();
			String expression = m_oldHooks.get(expressionAttr);
			// A null old value is written back with eSet rather than eUnset.
			m_modelObject.eSet(expressionAttr, expression);
		}
	}
	
	public void redo() {
		
		Iterator iter = m_changedHooks.keySet().iterator();
		while (iter.hasNext()) {
			EAttribute expressionAttr = (EAttribute)iter.next();
			String expression = m_changedHooks.get(expressionAttr);
			// A cleared text field unsets the attribute instead of storing an empty string.
			if (expression.isEmpty()) {
				m_modelObject.eUnset(expressionAttr);
			} else {
				m_modelObject.eSet(expressionAttr, expression);
			}
		}
	}

}
