/*
 * Gathers the choices for an association from an AttributeImplementation over one or two pages and
 * copies them into fields that callers read through the getters after finishing. The first page
 * decides the path: choosing the protected relationship without an existing referred
 * RelationshipImplementation brings in the second page, which supplies identifiers and linked
 * attributes, while any other choice ends after the first page. performFinish is the only place
 * these fields are filled, so each getter returns null or false until it has run.
 */
package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard that will define one or more association relationships.
 */
public class CreateAssociationWizard extends Wizard
{
  private AttributeImplementation    m_attributeImplementation;

  private WizardCreateAssociationPage m_associationPage1;

  private WizardCreateAssociationPage2 m_associationPage2;

  private RelationshipImplementation m_referredRelImpl;

  private BusinessInterfaceImplementation m_referredBii;

  private ComponentImplementation    m_referredCompImpl;

  private AttributeImplementation    m_referredAttrImpl;

  private Relationship               m_relationship;

  private List                       m_identifierList;

  private List                       m_selectedAttributes;

  /**
   * Captured from page 1 at finish; it tells the caller which set of getters holds meaningful
   * values.
   */
  private boolean                    m_useProtectedRelationship;

  private String                     m_newRelationshipName;

  private static final String        ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE = "association_relationship_wizard.gif";

  public CreateAssociationWizard(AttributeImplementation a_attributeImplementation)
  {
    super();
    setWindowTitle(IStudioUIPlugin.getString("CreateAssociationWizard.title"));
    setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor(ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE));
    m_attributeImplementation = a_attributeImplementation;
  }

  public void addPages()
  {
    super.addPages();
    m_associationPage1 = new WizardCreateAssociationPage(m_attributeImplementation);
    m_associationPage2 = new WizardCreateAssociationPage2(m_attributeImplementation);
    addPage(m_associationPage1);
    addPage(m_associationPage2);
  }

  public boolean canFinish()
  {
    // A new protected relationship needs page 2's identifiers and attributes, so every page must
    // be complete; super.canFinish already checks that, and the explicit checks repeat it.
    if ((m_associationPage1.getUseProtectedRelationship()) && (m_associationPage1.getReferredRelImpl() == null))
    {
      return (super.canFinish() && m_associationPage1.isPageComplete() && m_associationPage2.isPageComplete());
    }
    // In every other case page 2 is skipped, so its state must not block Finish.
    return (m_associationPage1.isPageComplete());
  }

  public IWizardPage getNextPage(IWizardPage a_page)
  {
    if (a_page instanceof WizardCreateAssociationPage)
    {
      // if the user selected an existing referred relationship instance
      // then don't show the second page
      if ((!m_associationPage1.getUseProtectedRelationship()) || (m_associationPage1.getReferredRelImpl() != null))
      {
        return null;
      }
    }
    return super.getNextPage(a_page);
  }

  public ComponentImplementation getReferredCompImpl()
  {
    return m_referredCompImpl;
  }

  public RelationshipImplementation getReferredRelImpl()
  {
    return m_referredRelImpl;
  }

  public AttributeImplementation getReferredAttributeImplementation()
  {
    return m_referredAttrImpl;
  }

  public Relationship getSelectedRelationship()
  {
    return m_relationship;
  }

  public BusinessInterfaceImplementation getReferredBii()
  {
    return m_referredBii;
  }

  public String getNewRelationshipName()
  {
    return m_newRelationshipName;
  }

  public List getIdentifierList()
  {
    return m_identifierList;
  }

  public List getLinkedAttributeList()
  {
    return m_selectedAttributes;
  }

  public boolean useProtectedRelationship()
  {
    return m_useProtectedRelationship;
  }

  public boolean performFinish()
  {
    // Page values are copied here because they are only read once the wizard finishes.
    m_useProtectedRelationship = m_associationPage1.getUseProtectedRelationship();
    if (m_useProtectedRelationship)
    {
      m_referredRelImpl = m_associationPage1.getReferredRelImpl();
      m_referredBii = m_associationPage1.getBii();
      m_referredCompImpl = m_associationPage1.getComponentimplementation();
      // Page 2 is read even when an existing referred relationship was chosen, in which case that
      // page was never shown.
      m_identifierList = m_associationPage2.getIdentifierList();
      m_selectedAttributes = m_associationPage2.getSelectedAttributes();
      m_newRelationshipName = m_associationPage1.getNewRelationshipName();
    }
    else
    {
      // The non-protected path reads the referred BII and component implementation through
      // different page getters than the protected path, and leaves the identifier, attribute and
      // new-name fields null.
      m_referredRelImpl = m_associationPage1.getReferredRelImpl();
      m_referredBii = m_associationPage1.getReferredBii();
      m_referredCompImpl = m_associationPage1.getReferredCompImpl();
      m_relationship = m_associationPage1.getSelectedRelationship();
    }
    // The referred attribute implementation is copied on both paths.
    m_referredAttrImpl = m_associationPage1.getReferredAttributeImplementation();
    return true;
  }

}
