package com.calravio.istudio.ui.bid.wizard;

import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.wizard.Wizard;

/**
 * This class represents a CreateAssociationRelationship Wizard containing two pages
 *
 */
public class CreateAssociationRelationshipWizard extends Wizard 
{
	private static final String ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE = "association_relationship_wizard.gif";
	
	private Component m_component;
	private WizardCreateAssociationRelPage1 m_associationPage1;
	private WizardCreateAssociationRelPage2 m_associationPage2;
	

	public CreateAssociationRelationshipWizard(Component a_component)
	{
		setWindowTitle(IStudioUIPlugin.getString("CreateAssociationRelationshipWizard.title"));
		
		setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor(ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE));
		
		m_component=a_component;

	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages()
	{
		// Both pages are built on the same component. The getters below read these pages, so they
		// only work after addPages has run.
		super.addPages();

		m_associationPage1 = new WizardCreateAssociationRelPage1(m_component);
		addPage(m_associationPage1);
		m_associationPage2 = new WizardCreateAssociationRelPage2(m_component);
		addPage(m_associationPage2);
	}
	
	/**
	 * Method that returns name of the relationship
	 * @return
	 */
	public String getRelationshipName()
	{
		return m_associationPage1.getRelationshipName();
	}
	
	/**
	 * Method that returns the associated component
	 * @return
	 */
	public Component getAssociatedComponent()
	{
		return m_associationPage1.getAssociatedComponent();
	}
	
	/**
	 * Method that returns the Identifier list
	 * @return
	 */
	public List getIdentifierList()
	{
		return m_associationPage2.getIdentifierList();
	}

	/**
	 * Method that returns selected attributes
	 * @return
	 */
	public List getSelectedAttributes()
	{
		return m_associationPage2.getSelectedAttributes();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		// Finish only lets the wizard close. The entered values stay readable through the getters,
		// which ask the pages directly.
		return true;
	}

}
