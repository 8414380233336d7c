package com.calravio.istudio.ui.bid.wizard;

import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard Page for selecting the destination of the Association relationship and naming the 
 * relationship.
 */
public class WizardCreateAssociationRelPage1 extends WizardPage
{
	/* Component for this association. */
	private Component m_component;

	/* Combo for selecting related component. */
	private CCombo m_componentCombo;

	/*List of components that can be used to combo. */
	private List componentList;

	/* Text field of relationship name. */
	private Text m_relationshipText;

	/* List of existing relationship in m_component. */
	private List m_existingRelationshipNames;

	/* Selected related component. */
	private Component m_relatedComponent;

	/* Entered name for relationship. */
	private String m_relationshipName;

	protected WizardCreateAssociationRelPage1(Component a_component)
	{
		super("AssociationRelPage1");
		this.setTitle(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.title"));
		this.setDescription(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.description"));

		m_component = a_component;

		// initialize m_existingRelationshipNames
		m_existingRelationshipNames = new ArrayList();
		// Existing names are captured once, at construction. The duplicate-name check compares
		// against this snapshot, not the live relationship list.
		for (int i = 0; i < m_component.getRelationship().size(); i++)
		{
			Relationship relationship = (Relationship) m_component.getRelationship().get(i);
			m_existingRelationshipNames.add(relationship.getName());
		}
	}

	/**
	 * Initialize display controls for this page.
	 */
	public void createControl(Composite parent)
	{
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		container.setLayout(layout);
		container.setFont(parent.getFont());
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.setControl(container);

		Label componentLabel = new Label(container, SWT.LEFT);
		componentLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.component"));
		componentLabel.setFont(container.getFont());

		m_componentCombo = new CCombo(container, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_componentCombo.setLayoutData(data);
		m_componentCombo.setFont(parent.getFont());

		// compute the combo items
		componentList = ModelTypeSelectionList.selectComponent(m_component.getResource().getProject(), null).get();
		// Items are added in componentList order, so combo index i maps to componentList.get(i).
		// checkPageComplete depends on this mapping.
		for (int i = 0; i < componentList.size(); i++)
		{
			Component comp = (Component) componentList.get(i);
			String name = comp.getDisplayName();
			// Builds a dotted path by stepping up two containment levels at a time until a
			// BusinessInterfaceDefinition is reached. For example, component "Line" inside "Order"
			// inside definition "Sales" is shown as "Sales.Order.Line".
			while (!(comp instanceof BusinessInterfaceDefinition))
			{
				comp = (Component) comp.eContainer().eContainer();
				name = comp.getDisplayName() + "." + name;
			}
			m_componentCombo.add(name);
		}

		m_componentCombo.addSelectionListener(new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				checkPageComplete();
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
				checkPageComplete();
			}

		});

		// The dropdown shows at most 7 rows and scrolls beyond that.
		m_componentCombo.setVisibleItemCount(Math.min(componentList.size(), 7));

		// Preselects the first component so that checkPageComplete has a selection index to look
		// up.
		if (componentList.size() >= 1)
		{
			m_componentCombo.select(0);
			// Puts the caret at the start of the text with nothing highlighted.
			m_componentCombo.setSelection(new Point(0, 0));
		}

		Label nameLabel = new Label(container, SWT.LEFT);
		nameLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.name"));
		nameLabel.setFont(container.getFont());

		m_relationshipText = new Text(container, SWT.SINGLE | SWT.BORDER);
		m_relationshipText.setFont(parent.getFont());
		m_relationshipText.setEditable(true);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;
		m_relationshipText.setLayoutData(data);
		m_relationshipText.addModifyListener(new ModifyListener()
		{

			public void modifyText(ModifyEvent e)
			{
				checkPageComplete();
			}

		});

		// Validates once at build time. The name is still empty, so the page opens incomplete and
		// shows an error.
		this.checkPageComplete();
	}

	/**
	 * Returns the name of the relationship entered in the text.
	 * 
	 * @return the name of the relationship
	 */
	public String getRelationshipName()
	{
		return m_relationshipName;
	}

	/**
	 * Returns the selected component.
	 * 
	 * @return the selected component
	 */
	public Component getAssociatedComponent()
	{
		return m_relatedComponent;
	}

	/**
	 * Enable next button if user has provided valid relationship name and selected a valid component.
	 * @see <link>WizardCreateAssociationRelPage1.validComponent</link>
	 */
	private void checkPageComplete()
	{
		// Both fields are refreshed on every change, so the getters return the latest input even
		// while the page is incomplete. The checks run in a fixed order, and only the first
		// failing one sets its message and blocks the page.
		m_relatedComponent = (Component) componentList.get(m_componentCombo.getSelectionIndex());
		m_relationshipName = m_relationshipText.getText();

		// validComponent sets its own error message, so this branch only marks the page
		// incomplete.
		if (!validComponent(m_relatedComponent))
		{
			this.setPageComplete(false);
		}
		else if (m_relationshipName.equals(""))
		{
			this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.noName"));
			this.setPageComplete(false);
		}
		else if (m_existingRelationshipNames.contains(m_relationshipName))
		{
			this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.duplicateName"));
			this.setPageComplete(false);
		}
		else if (!m_relationshipName.matches("[a-zA-Z][\\w_\\.]*"))
		{
			this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.invalidName"));
			this.setPageComplete(false);
		}
		else
		{
			this.setErrorMessage(null);
			this.setPageComplete(true);
		}
	}

	/**
	 * Returns true if component has at least one identifying attribute.
	 * @param a_component
	 * @return true if component has at least one identifying attribute.
	 */
	private boolean validComponent(Component a_component)
	{
		// An empty attribute list gets its own message, separate from the case where attributes
		// exist but none is an identifier.
		List attributes = a_component.getAttribute();
		if (attributes.size() == 0)
		{
			this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.noAttributes",
					a_component.getName()));
			return false;
		}

		// check the identifying attribute
		Iterator iter = attributes.iterator();
		while (iter.hasNext())
		{
			Attribute attribute = (Attribute) iter.next();
			if (attribute.isIsIdentifier())
				return true;
		}

		// return false if no identifying attribute found
		this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.noIdentifyingAttributes",
				a_component.getName()));
		return false;
	}
}
