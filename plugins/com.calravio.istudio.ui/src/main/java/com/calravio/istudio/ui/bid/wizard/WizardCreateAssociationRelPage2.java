package com.calravio.istudio.ui.bid.wizard;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Page displaying the Simple/Qualifier for attribute of this component 
 * that can be used to map to SimpleQualifiers in <code>m_associatedComponent</code>.
 */
public class WizardCreateAssociationRelPage2 extends WizardPage
{
	/*Current component for association relationship. */
	private Component m_component;

	/*Component associated to <code>m_component</code>. */
	private Component m_associatedComponent;

	/* Container for all controls for the page. */
	private Composite m_container;

	/*List of label components. */
	private List lableList;

	/*List of combo components. */
	private List comboList;

	/* List of SimpleQualifiers in m_associatedComponent. */
	private List m_identifierList;

	/* List of selected attributes in current component. */
	private List m_selectedAttributes;

	/* List of attibutes avalialbe in current component. */
	private List m_attributes;

	protected WizardCreateAssociationRelPage2(Component a_component)
	{
		super("AssociationRelPage2");
		this.setTitle(IStudioUIPlugin.getString("WizardCreateAssociationRelPage2.title"));
		this.setDescription(IStudioUIPlugin.getString("WizardCreateAssociationRelPage2.description"));
		// The page stays incomplete until setVisible fills in rows for the chosen component.
		this.setPageComplete(false);

		m_component = a_component;
	}

	public void createControl(Composite parent)
	{
		m_container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		m_container.setLayout(layout);
		m_container.setFont(parent.getFont());
		m_container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.setControl(m_container);
	}

	/**
	 * Returns the associated list of SimpleQualifiers in <code>m_associatedComponent</code>.
	 * 
	 * @return the associated list of SimpleQualifiers in <code>m_associatedComponent</code>
	 */
	public List getIdentifierList()
	{
		return m_identifierList;
	}

	/**
	 * Returns the the list of Simple/Qualifiers in current component selected by the user.
	 * ie. this is the list of attributes that are associated with the list returned by 
	 * <code>getIdentifierList()</code>
	 * @return  the the list of Simple/Qualifiers in current component selected by the user.
	 */
	public List getSelectedAttributes()
	{
		return m_selectedAttributes;
	}

	/**
	 * Updates the contents of the page when made visible.
	 */
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (visible)
		{
			// Assumes the previous page is WizardCreateAssociationRelPage1. Rows are rebuilt only
			// when the chosen component changes, so selections survive going back and forth
			// without changing it.
			Component associatedComponent = ((WizardCreateAssociationRelPage1) getPreviousPage())
					.getAssociatedComponent();
			if (m_associatedComponent == null || !m_associatedComponent.equals(associatedComponent))
			{
				m_associatedComponent = associatedComponent;
				updateContent();
				// The grid must be laid out again after children are disposed and recreated.
				m_container.layout(true);
			}
		}
	}

	/**
	 * Update the content dynamically when <code>m_associatedComponent</code> is modified.
	 */
	private void updateContent()
	{		
		// The lists are recreated so that checkPageComplete never reads combos from an earlier
		// component.
		lableList = new ArrayList();
		comboList = new ArrayList();
		m_attributes = new ArrayList();

		// remove old content
		Control[] controls = m_container.getChildren();
		for (int i = 0; i < controls.length; i++)
		{
			Control control = controls[i];
			control.dispose();
		}

		// gather list of identifying simple/qualifier attributes in m_associatedComponent and
		// all its parent components
		EObject currentObject = m_associatedComponent;
		m_identifierList = new ArrayList();
		// Walks the containment chain to the root, collecting from every Component on the way.
		// Iterating backwards and inserting at index 0 keeps each component's own order, with
		// outer ancestors first. For example, parent identifiers [A] and child identifiers [B, C]
		// give [A, B, C].
		while (currentObject != null)
		{
			if (currentObject instanceof Component)
			{
				List attributes = ((Component) currentObject).getAttribute();
				for (int i = attributes.size() -1; i >= 0; i--)
				{
					Attribute attribute = (Attribute) attributes.get(i);
					if (attribute.isIsIdentifier() && (attribute.isSimple() || attribute.isQualifier()))
					{
						m_identifierList.add(0, attribute);
					}
				}
			}
			currentObject = currentObject.eContainer();
		}

		SelectionListener listener = new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				checkPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
				checkPageComplete();
			}

		};

		
		// get list of simple attributes in this component
		for (int j = 0; j < m_component.getAttribute().size(); j++)
		{
			Attribute attr = (Attribute) m_component.getAttribute().get(j);
			// Candidates are the visible simple attributes of this component. Every combo lists
			// them in this order, so a combo index maps directly into m_attributes.
			if (attr.isSimple() && !attr.isIsHidden())
			{
				m_attributes.add(attr);
			}
		}

		// dynamically populate controls
		for (int i = 0; i < m_identifierList.size(); i++)
		{
			Attribute attribute = (Attribute) m_identifierList.get(i);
			// add label for each attribute in identifier list
			Label nameLabel = new Label(m_container, SWT.LEFT);
			nameLabel.setFont(m_container.getFont());
			nameLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationRelPage2.attribute", attribute
					.getName()));
			lableList.add(nameLabel);

			// add combo for selecting related attribute
			CCombo m_componentCombo = new CCombo(m_container, SWT.BORDER);
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_componentCombo.setLayoutData(data);
			m_componentCombo.setFont(m_container.getFont());

			// add avaliable attribute
			for (int j = 0; j < m_attributes.size(); j++)
			{
				Attribute attr = (Attribute) m_attributes.get(j);
				m_componentCombo.add(attr.getDisplayName());
			}

			m_componentCombo.addSelectionListener(listener);

			m_componentCombo.setVisibleItemCount(Math.min(m_attributes.size(), 7));

			if (m_attributes.size() >= 1)
			{
				// Every combo preselects the first attribute. With two or more identifier rows,
				// the page therefore opens with the same-attribute error until the user picks
				// distinct attributes.
				m_componentCombo.select(0);
				m_componentCombo.setSelection(new Point(0, 0));
			}

			// add the combo control to comboList
			comboList.add(m_componentCombo);
		}
		// If there are no identifiers, comboList is empty and the page becomes complete with empty
		// lists.
		this.checkPageComplete();
	}

	/**
	 * Enable the next button if user has selected valid attributes from the combo.
	 */
	private void checkPageComplete()
	{
		// m_selectedAttributes is rebuilt on every change. Its order matches m_identifierList
		// entry for entry.
		m_selectedAttributes = new ArrayList();
		Iterator iter = comboList.iterator();
		while (iter.hasNext())
		{
			CCombo combo = (CCombo) iter.next();
			int index = combo.getSelectionIndex();
			if (index < 0 || index >= m_attributes.size())
			{
				this.setErrorMessage(null);
				this.setPageComplete(false);
				return;
			}
			Attribute attr = (Attribute) m_attributes.get(index);
			// Each attribute may be mapped to only one identifier. The first repeat stops the
			// check and blocks the page.
			if (m_selectedAttributes.contains(attr))
			{
				this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage2.sameAttribute"));
				this.setPageComplete(false);
				return;
			}
			else
			{
				m_selectedAttributes.add(attr);
			}
		}

		this.setErrorMessage(null);
		this.setPageComplete(true);
	}
}
