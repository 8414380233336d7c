/*
 * Lets the user map each identifier attribute of an associated component to an attribute of the
 * component that owns the starting attribute. The constructor takes the owning component from the
 * given attribute's container. The widgets are built in setVisible, which reads the associated
 * component from the previous page and rebuilds the panel only when that component has changed.
 * updateContent creates one label and combo per identifier, and checkPageComplete, run on each
 * combo selection and each time the page is shown, fills the selected-attribute list; once the
 * page is complete, that list lines up by index with the identifier list.
 */
package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WizardCreateAssociationPage2 extends WizardPage
{
    private Composite container;

    /**
     * Combo item j of every combo is element j of this list, which lets checkPageComplete turn a
     * selection index back into an attribute.
     */
    private List m_attributes;// Attributes of the owning component implementation

    private List lableList;// Label List of the attributeImpls

    /**
     * Kept in the same order as m_identifierList, so the n-th combo belongs to the n-th
     * identifier.
     */
    private List comboList;// Combo List of the attributeImpls

    private ComponentImplementation m_componentImplementation;

    /**
     * Associated component whose panel is currently built; setVisible compares against it so that
     * going back and forward with the same component keeps the user's selections.
     */
    private ComponentImplementation m_associatedComponentImpl;

    private List m_identifierList;// Identifier attributeImpls of the associated component
    /**
     * Rebuilt on every check with one owning-component attribute per combo, in combo order; it is
     * null until the first check and may be partial when a check stops early.
     */
    private List m_selectedAttributes;

    /**
     * Constructor for wizardPage
     * 
     * @param a_attributeImplementation AttributeImplementation whose container owns the association
     */
    protected WizardCreateAssociationPage2(AttributeImplementation a_attributeImplementation)
    {
        super("AssociationAttributeImplPage2");
        setTitle(IStudioUIPlugin.getString("WizardCreateAssociationPage.title"));
        setDescription(IStudioUIPlugin.getString("WizardCreateAssociationPage.description"));
        // The cast requires the attribute's container to be a ComponentImplementation; any other
        // container throws ClassCastException here.
        m_componentImplementation = (ComponentImplementation) a_attributeImplementation.eContainer();
        // Starts incomplete so the wizard cannot advance or finish before a valid mapping exists.
        setPageComplete(false);
    }

    /**
     * Create the control of the main page
     * 
     * @param a_parent
     */
    public void createControl(Composite a_parent)
    {
        // Only the empty one-column container is built here; its content depends on the previous
        // page's choice and is added later by updateContent.
        container = new Composite(a_parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        container.setLayout(layout);
        container.setFont(a_parent.getFont());

        container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        setControl(container);
    }

    /**
     * Get the Identifier List
     * 
     * @return
     */
    public List getIdentifierList()
    {
        return m_identifierList;
    }

    /**
     * Get the selected Attributes
     * 
     * @return
     */
    public List getSelectedAttributes()
    {
        return m_selectedAttributes;
    }

    /**
     * Set page visible
     */
    @Override
    public void setVisible(boolean a_visible)
    {
        super.setVisible(a_visible);
        if (a_visible)
        {
            container.layout();

            // Requires the previous page to be a WizardCreateAssociationPage, whose
            // getComponentimplementation gives the component chosen there.
            WizardCreateAssociationPage previousPage = (WizardCreateAssociationPage) this
                    .getPreviousPage();
            ComponentImplementation associatedComponent = previousPage.getComponentimplementation();

            // Rebuild on the first showing or when a different component was chosen; otherwise the
            // existing combos and selections stay as they are.
            if (m_associatedComponentImpl == null
                    || !m_associatedComponentImpl.equals(associatedComponent))
            {
                m_associatedComponentImpl = associatedComponent;
                updateContent();
                container.layout(true);
            }
            // Runs even when nothing was rebuilt, so completeness always reflects the combos now
            // shown.
            checkPageComplete();
        }
        else
        {
            // Hiding the page marks it incomplete; completeness is computed again the next time it
            // is shown.
            setPageComplete(false);
        }
    }

    /**
     * Set the content.
     */
    private void updateContent()
    {
        // Fresh lists plus disposing every child of the container discard the previous panel
        // before the new one is built.
        lableList = new ArrayList();
        comboList = new ArrayList();
        m_attributes = new ArrayList();

        Control[] controls = container.getChildren();
        for (int i = 0; i < controls.length; i++)
        {
            Control control = controls[i];
            control.dispose();
        }

        Font parentFont = container.getFont();
        Composite attributePanel = new Composite(container, SWT.NONE);

        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        attributePanel.setLayout(layout);
        attributePanel.setFont(parentFont);

        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        attributePanel.setLayoutData(data);

        Label label = new Label(attributePanel, SWT.LEFT);
        label.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage2.componentLabel"));
        label.setFont(parentFont);

        Text textComponent = new Text(attributePanel, SWT.SINGLE | SWT.BORDER);
        textComponent.setText(m_associatedComponentImpl.getDisplayName());
        textComponent.setFont(parentFont);
        textComponent.setEditable(false);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.widthHint = 50;
        textComponent.setLayoutData(data);

        // In the two-column grid, these two empty labels fill a whole row and act as a spacer
        // under the component row.
        label = new Label(attributePanel, SWT.LEFT);
        label = new Label(attributePanel, SWT.LEFT);

        label = new Label(attributePanel, SWT.LEFT);
        label.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage2.label"));
        label.setFont(parentFont);

        // Empty second cell, so the heading sits alone on its row and each identifier row starts
        // in the first column.
        label = new Label(attributePanel, SWT.LEFT);
        m_identifierList = new ArrayList();

        List attributeImpls = m_associatedComponentImpl.getAttributeImplementation();
        // walk backwards and insert at the front to keep the component's order
        for (int i = attributeImpls.size() - 1; i >= 0; i--)
        {
            AttributeImplementation attr = (AttributeImplementation) attributeImpls.get(i);
            if (attr.isIsIdentifier())
            {
                // Example: attributes [A(id), B, C(id)] are visited as C, B, A; inserting C and
                // then A at index 0 gives [A, C].
                m_identifierList.add(0, attr);
            }
        }

        // One listener is shared by all combos, so any change re-checks every combo, not just the
        // one that changed.
        SelectionListener listener = new SelectionListener()
        {
            /**
             * Invoked on selection of an attribute in any combo
             */
            public void widgetSelected(SelectionEvent e)
            {
                checkPageComplete();
            }

            /**
             * Invoked on default selection of an attribute in any combo
             */
            public void widgetDefaultSelected(SelectionEvent e)
            {
                checkPageComplete();
            }
        };

        m_attributes = m_componentImplementation.getAttributeImplementation();

        // the fourth row(label+CCombo) is for Identifier
        for (int i = 0; i < m_identifierList.size(); i++)
        {
            AttributeImplementation attribute = (AttributeImplementation) m_identifierList.get(i);

            Label nameLabel = new Label(attributePanel, SWT.LEFT);
            nameLabel.setFont(parentFont);
            nameLabel.setText(IStudioUIPlugin.getString(
                    "WizardCreateAssociationRelPage2.attribute", attribute.getName()));

            // add CCombo
            lableList.add(nameLabel);
            CCombo m_componentCombo = new CCombo(attributePanel, SWT.BORDER);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_componentCombo.setLayoutData(data);
            m_componentCombo.setFont(parentFont);
            // Items are added in list order, which keeps item index j equal to index j in
            // m_attributes.
            for (int j = 0; j < m_attributes.size(); j++)
            {
                AttributeImplementation attr = (AttributeImplementation) m_attributes.get(j);
                m_componentCombo.add(attr.getDisplayName());
            }

            // add listener
            m_componentCombo.addSelectionListener(listener);

            // select the first attribute by default
            m_componentCombo.setVisibleItemCount(Math.min(m_attributes.size(), 7));
            // With at least one attribute, every combo preselects item 0, so with two identifiers
            // the first check already reports the same-attribute error until one combo is changed.
            // With no attributes the combos stay empty and the page stays incomplete.
            if (m_attributes.size() >= 1)
            {
                m_componentCombo.select(0);
                // Sets an empty text selection at position 0, so none of the shown name is
                // highlighted.
                m_componentCombo.setSelection(new Point(0, 0));
            }
            comboList.add(m_componentCombo);
        }
    }

    /**
     * Check the page
     */
    private void checkPageComplete()
    {
        // every combo must select a different attribute
        m_selectedAttributes = new ArrayList();
        Iterator iter = comboList.iterator();

        while (iter.hasNext())
        {
            CCombo combo = (CCombo) iter.next();
            // A combo with no selection makes the page incomplete without setting any message.
            if (combo.getSelectionIndex() < 0)
            {
                setPageComplete(false);
                return;
            }
            AttributeImplementation attr = (AttributeImplementation) m_attributes.get(combo
                    .getSelectionIndex());
            // Example: if the first and second combos both select index 2, the second finds that
            // attribute already in the list, and the page shows the error and stays incomplete.
            if (m_selectedAttributes.contains(attr))
            {
                setErrorMessage(IStudioUIPlugin
                        .getString("WizardCreateAssociationRelPage2.sameAttribute"));
                setPageComplete(false);
                return;
            }
            m_selectedAttributes.add(attr);
        }
        // Reached only when every combo has a distinct selection; with no identifiers the loop
        // does nothing, and the page is complete with an empty selection list.
        setErrorMessage(null);
        setPageComplete(true);
    }

}
