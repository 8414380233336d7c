/*
 * Gathers the definition of a new table relationship, association or aggregation, over two pages.
 * performFinish stores nothing; callers read the name, target table and column lists through the
 * getters, which delegate to the pages. Those getters therefore work only after addPages has
 * created the pages.
 */
package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.wizard.Wizard;

public class CreateTableRelationshipWizard extends Wizard
{
    private static final String ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE =
        "association_relationship_wizard.gif"; //$NON-NLS-1$
    
    private Table m_table;
    
    private WizardCreateRelationshipPage1 m_associationPage1;
    private WizardCreateRelationshipPage2 m_associationPage2;
    
    private boolean m_association;
    
    /**
     * The flag chooses the window title and is passed on to both pages.
     */
    public CreateTableRelationshipWizard(Table a_table, boolean a_association)
    {
        if (a_association)
            setWindowTitle(IStudioUIPlugin.getString("CreateTableRelationshipWizard.association.title")); //$NON-NLS-1$
        else
            setWindowTitle(IStudioUIPlugin.getString("CreateTableRelationshipWizard.aggregation.title")); //$NON-NLS-1$
        setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor(ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE));
        m_table = a_table;
        m_association = a_association;
    }
    
    public void addPages()
    {
        super.addPages();
        
        m_associationPage1 = new WizardCreateRelationshipPage1(m_table, m_association);
        addPage(m_associationPage1);
 
        m_associationPage2 = new WizardCreateRelationshipPage2(m_table, m_association);
        addPage(m_associationPage2);
    }
    
    /**
     * Delegates to the first page; calling this before addPages fails because the page field is
     * still null.
     */
    public String getRelationshipName()
    {
        return m_associationPage1.getRelationshipName();
    }
    
    public Table getAssociatedTable()
    {
        return m_associationPage1.getAssociatedTable();
    }
    
    public List getToColumnList()
    {
        return m_associationPage2.getToColumnList();
    }
    
    public List getFromColumnList()
    {
        return m_associationPage2.getFromColumns();
    }

    /**
     * Always allows the wizard to close; the results stay in the page objects for the getters.
     */
    public boolean performFinish() {
        return true;
    }

}
