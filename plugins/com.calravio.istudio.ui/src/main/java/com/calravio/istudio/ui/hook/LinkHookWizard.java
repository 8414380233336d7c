/*
 * Single-page wizard for editing a model object's hook expressions. A combo chooses which hook
 * attribute is shown, and a multi-line text field holds its expression. For attribute
 * implementations, double-clicking an entry in a list of related attributes inserts that
 * attribute's name. Edits are collected in m_changedHooks keyed by attribute, and LinkHookCommand
 * reads them through getChangedExpressions after an OK close. On finish, dialog settings remember
 * the hook type, object id and expression. The shared initializeExpression flag tells the modify
 * listener to skip text that the code sets itself.
 */
package com.calravio.istudio.ui.hook;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.types.ExpressionLanguageTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class LinkHookWizard extends Wizard {

	private WizardLinkHookPage1 m_page1;

	/**
	 * Holds the EAttribute list already filtered by the command; combo item indexes match the
	 * positions in this list.
	 */
	private List m_editableHookEAttributes;

	private EModelObject m_modelObject;

	private ExpressionLanguageTypeDT m_languageType;

	private IDialogSettings m_settings;
	
	private HashMap<EAttribute, String> m_changedHooks;
	
	/**
	 * Set just before a programmatic setText so the modify listener does not record that text as a
	 * user edit; the listener then clears the flag.
	 */
	private boolean initializeExpression;

	/** Name of the dialog settings section. */
	private static final String LINK_HOOK_SETTINGS = "LinkHookWizard"; //$NON-NLS-1$

	// Objects that need to be stored
	private static final String STORE_HOOK_TYPE = LINK_HOOK_SETTINGS + ".STORE_HOOK_TYPE"; //$NON-NLS-1$
	/**
	 * Holds the id of the model object the stored expression belongs to, so the expression is
	 * restored only for that same object.
	 */
	private static final String STORE_HOOK_OBJECTID = LINK_HOOK_SETTINGS + ".STORE_HOOK_ATTRIMPLID"; //$NON-NLS-1$
	private static final String STORE_HOOK_EXPRESSION = LINK_HOOK_SETTINGS + ".STORE_HOOK_EXPRESSION"; //$NON-NLS-1$

	public LinkHookWizard(BaseEditPart a_editPart, EModelObject a_modelObject, List a_hookEAttributes) {
		
		this.m_modelObject = a_modelObject;
		this.m_editableHookEAttributes = a_hookEAttributes;

		setWindowTitle(IStudioUIPlugin.getString("LinkHookWizard.title")); //$NON-NLS-1$
		setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor("link_hook_wizard.gif")); //$NON-NLS-1$

		m_settings = UICoreUtil.getDialogSettings(LINK_HOOK_SETTINGS);
		
		m_changedHooks = new HashMap<EAttribute, String>();
	}

	public void addPages() {
		super.addPages();
		m_page1 = new WizardLinkHookPage1();
		addPage(m_page1);
	}

	public boolean canFinish() {
		// checkPageComplete always marks the page complete, so finishing is possible once the
		// controls exist.
		return m_page1.isPageComplete();
	}

	public boolean performFinish() {

		if (m_settings != null) {
			// performFinish only saves settings; the model is changed later by the command from
			// m_changedHooks.
			m_settings.put(STORE_HOOK_TYPE, m_page1.m_typeCombo.getText());
			m_settings.put(STORE_HOOK_OBJECTID, m_modelObject.getId());
			// Only the expression currently shown is remembered, not edits made under other hook
			// types.
			m_settings.put(STORE_HOOK_EXPRESSION, m_page1.hookExpression.getText());
		}
		
		return true;
	}

	public ExpressionLanguageTypeDT getLanguageType() {
		return m_languageType;
	}

	private class WizardLinkHookPage1 extends WizardPage {

		private CCombo m_typeCombo;

		private EAttribute m_selectedEAttribute;

		private Text hookExpression;

		private ListViewer m_listViewer;
		
		protected WizardLinkHookPage1() {
			super("LinkHookPage1"); //$NON-NLS-1$
			
			// The model's class must have a "name" feature; its value and the class name fill the
			// page description.
			EStructuralFeature nameFeature = m_modelObject.eClass().getEStructuralFeature("name");
			String methodName = (String)m_modelObject.eGet(nameFeature);
			
			setTitle(IStudioUIPlugin.getString("LinkHookPage1.title")); //$NON-NLS-1$
			setDescription(IStudioUIPlugin.getString("LinkHookPage1.description", new String[] { m_modelObject.eClass().getName(), methodName })); //$NON-NLS-1$
		}

		public void createControl(Composite parent) {
			// container for widgets
			Composite container = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 3;
			container.setLayout(layout);
			container.setFont(parent.getFont());
			container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			setControl(container);

			// When the combo selection changes, the text field shows the pending edit for the new
			// attribute, or else its model value, or else an empty string. For example, switching
			// back to an attribute edited earlier shows the edited text rather than the model
			// value.
			SelectionListener selectionListener = new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					checkPageComplete(e.getSource());
					
					String expression = m_changedHooks.get(m_selectedEAttribute);
					if (expression == null) {
						expression = (String) m_modelObject.eGet(m_selectedEAttribute);
					}
					
					if (expression == null) {
						expression = "";
					}
					
					// Without the flag, the modify event from this setText would be stored as a
					// change, and unchanged model text would be written back.
					initializeExpression = true;
					hookExpression.setText(expression);
				}
			};
			
			Label typeLabel = new Label(container, SWT.LEFT);
			typeLabel.setText(IStudioUIPlugin.getString("LinkHookPage1.typeLabel")); //$NON-NLS-1$
			typeLabel.setFont(container.getFont());
			GridData data = new GridData();
			typeLabel.setLayoutData(data);

			m_typeCombo = new CCombo(container, SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_typeCombo.setLayoutData(data);
			
			int selectedType = 0;
			Iterator iter = m_editableHookEAttributes.iterator();
			while (iter.hasNext()) {
				
				EAttribute attribute = (EAttribute)iter.next();
				String propertyName = NameUtil.getPropertyName(attribute);
				// The item count before add equals the index of the new item. For example, if the
				// third attribute matches the stored type, getItemCount() returns 2, so index 2 is
				// selected.
				if(propertyName.equals(m_settings.get(STORE_HOOK_TYPE))){
					selectedType = m_typeCombo.getItemCount();
				}
				m_typeCombo.add(propertyName);	
				m_typeCombo.setFont(parent.getFont());
				m_typeCombo.addSelectionListener(selectionListener);
			}
			
			//Expand size of m_typeCombo to give a scroll bar for multiple options
			m_typeCombo.setVisibleItemCount(Math.min(m_editableHookEAttributes.size(), 7));
			
			if (m_editableHookEAttributes.size() >= 1) {
				m_typeCombo.select(selectedType);
				// Places the caret at the start of the combo's text with no characters selected.
				m_typeCombo.setSelection(new Point(0, 0));
				m_selectedEAttribute = (EAttribute)m_editableHookEAttributes.get(m_typeCombo.getSelectionIndex());
			}

			Label expressionLabel = new Label(container, SWT.LEFT);
			expressionLabel.setText(IStudioUIPlugin.getString("LinkHookPage1.expressionLabel")); //$NON-NLS-1$
			expressionLabel.setFont(container.getFont());
			data = new GridData();
			data.horizontalSpan = 3;
			expressionLabel.setLayoutData(data);

			hookExpression = new Text(container, SWT.BORDER |
					SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
			// The font is created for this page and freed by the dispose listener together with
			// the text widget.
			final Font expressionFont = new Font(parent.getDisplay(), "Courier New", 8, SWT.NORMAL); //$NON-NLS-1$
			hookExpression.setFont(expressionFont);
			hookExpression.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					expressionFont.dispose();
				}
			});
			
			//set the hook expression
			String modelExpression = m_selectedEAttribute != null ? (String) m_modelObject.eGet(m_selectedEAttribute) : null;
			// The model value takes precedence; the stored text is used only when the model has no
			// value and the stored object id matches this object.
			String previousObjectID = (String) m_settings.get(STORE_HOOK_OBJECTID);
			if (modelExpression != null) {
				hookExpression.setText(modelExpression);
			}
			else if((previousObjectID!=null)&&(previousObjectID.equals(m_modelObject.getId()))){
				String previousText = (String) m_settings.get(STORE_HOOK_EXPRESSION);
				if(previousText!=null){
					hookExpression.setText(previousText);
					// Records the restored text as a change so that finishing without typing still
					// applies it.
					m_changedHooks.put(m_selectedEAttribute, previousText);
				}
			}
			
			// The listener is added after the initial text is set above, so that text is not
			// recorded by the listener.
			hookExpression.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					// Each programmatic setText consumes the flag with exactly one modify event.
					if(!initializeExpression) {
						// Each edit overwrites the entry of the attribute currently selected in
						// the combo.
						m_changedHooks.put(m_selectedEAttribute, hookExpression.getText());
					}
					else {
						initializeExpression = false;
					}
				}
			});
			
			data = new GridData();
			data.grabExcessVerticalSpace = true;
			data.grabExcessHorizontalSpace = true;
			data.horizontalAlignment = GridData.FILL;
			data.verticalAlignment = GridData.FILL;
			data.horizontalSpan = 2;
			hookExpression.setLayoutData(data);
			
			// The list of related attributes is built only when the model object is an attribute
			// implementation.
			if (m_modelObject instanceof AttributeImplementation) {
				m_listViewer = new ListViewer(container);
	
				m_listViewer.setContentProvider(new ArrayContentProvider());
				m_listViewer.setLabelProvider(new WorkbenchLabelProvider());
	
				m_listViewer.addDoubleClickListener(new IDoubleClickListener() {
					public void doubleClick(DoubleClickEvent event) {
						StructuredSelection sel = (StructuredSelection)m_listViewer.getSelection();
						if (sel.getFirstElement() instanceof AttributeImplementationRelationship) {
							AttributeImplementation selectedAttr = ((AttributeImplementationRelationship)sel.getFirstElement()).getReferredAttributeImplementation();
							// Inserting at the caret fires the modify listener, so the inserted
							// name is recorded as a change.
							hookExpression.insert(selectedAttr.getName());
							hookExpression.setFocus();
						}
					}
				});
	
				m_listViewer.setInput(((AttributeImplementation)m_modelObject).getAttributeImplementationRelationship());
				GridData layoutData = new GridData();
				layoutData.verticalAlignment = GridData.FILL;
				m_listViewer.getControl().setLayoutData(layoutData);
			}
			// Initializes m_selectedEAttribute from the combo and marks the page complete.
			checkPageComplete(null);
		}

		private void checkPageComplete(Object source) {
			// The combo's selection index maps directly to the list because items were added in
			// list order.
			m_selectedEAttribute = (EAttribute)m_editableHookEAttributes.get(m_typeCombo.getSelectionIndex());

			setErrorMessage(null);
			// The page never reports an error and is always complete, because no validation is
			// done.
			setPageComplete(true);
		}
	}

	public HashMap<EAttribute, String> getChangedExpressions() {
		return m_changedHooks;
	}

}
