package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The page keeps two modes apart by emptying and disabling the other mode's combos, so getters
 * that read an emptied combo return null.
 */
public class WizardCreateAssociationPage extends WizardPage
{
   /**
    * The attribute implementation being edited. Its container and the enclosing business interface
    * implementation are resolved from it in createControl, and its resource supplies m_project.
    */
   private AttributeImplementation m_attributeImplementation;
   /**
    * The direct container of m_attributeImplementation, set in createControl. Its relationship
    * implementations and referred component drive every relationship lookup on this page.
    */
   private ComponentImplementation m_componentImplementation;
   /**
    * The relationship implementation linked to the attribute. It is set when an existing
    * implementation of the selected relationship is found or picked from m_relImplCombo, and reset
    * to null when a new one has to be created.
    */
   private RelationshipImplementation m_referredRelImpl;
   /**
    * Fallback returned by getReferredCompImpl when no related implementation yields a match.
    */
   private ComponentImplementation m_referredCompImpl;
   /**
    * The application of m_mainBii. Candidate implementations are offered only if their application
    * is compatible with it.
    */
   private Application m_application;
   /**
    * Parallel to m_bidCombo in public mode, holding Relationship objects, and to m_relImplCombo in
    * link mode, holding RelationshipImplementation objects. The fill methods replace it together
    * with the combo, so a selection index addresses the matching entry.
    */
   private List m_relationships = new ArrayList();
   /**
    * Shared by m_relatedBiiCombo in public mode and m_biiCombo in protected mode. Only one of them
    * is filled at a time, because checkPageComplete empties the other.
    */
   private List m_biis = new ArrayList();
   /**
    * Parallel to m_compImplCombo. fillRelatedCompImpls replaces it with the list from
    * ModelTypeSelectionList.
    */
   private List m_compImpls = new ArrayList();
   /**
    * Parallel to m_aiCombo, and replaced on every call to fillRelatedAttrImpls.
    */
   private List m_ais = new ArrayList();
   // Built lazily in checkPageComplete
   private List m_names;

   /**
    * Selecting it switches to protected mode. It is forced on and locked when the component has no
    * public association.
    */
   private Button m_protectedRelImpl;    // checkbox
   private CCombo m_bidCombo;            // combo
   private CCombo m_relatedBiiCombo;     // combo
   private CCombo m_biiCombo;            // combo
   private CCombo m_compImplCombo;       // combo
   private Button m_createRelImpl;       // checkbox, whether a relationship implementation should be created
   /**
    * Lists the attribute implementations of the chosen target. It has no listener, so changing it
    * does not re-run validation.
    */
   private CCombo m_aiCombo;

   private Text m_relationshipText;
   private SelectionListener m_selectionListener;
   /**
    * The project of the attribute implementation, which fillBiis searches for candidate
    * implementations.
    */
   private IProject m_project;
   /**
    * The business interface implementation enclosing the attribute implementation. fillBiis leaves
    * it out of the candidates.
    */
   private BusinessInterfaceImplementation m_mainBii;
   /**
    * Lists the protected relationship implementations of m_componentImplementation while
    * m_linkProtectedRelImpl is checked.
    */
   private CCombo m_relImplCombo;
   /**
    * When checked in protected mode, an existing protected relationship implementation is linked
    * instead of choosing a target implementation and component implementation.
    */
   private Button m_linkProtectedRelImpl;

   /**
    * Requires an attribute implementation that has a resource, since its project is read here. The
    * widgets are created later, in createControl.
    */
   protected WizardCreateAssociationPage(AttributeImplementation a_attributeImplementation)
   {
      super("AssociationAttributeImplPage");
      this.setTitle(IStudioUIPlugin.getString("WizardCreateAssociationPage.title"));
      this.setDescription(IStudioUIPlugin.getString("WizardCreateAssociationPage.description"));
      m_attributeImplementation = a_attributeImplementation;
      m_project = m_attributeImplementation.getResource().getProject();
   }

   /**
    * Returns whether a protected relationship should be used.
    *
    * @return <code>true</code> if the protected relationship checkbox is selected
    */
   public boolean getUseProtectedRelationship()
   {
      return m_protectedRelImpl.getSelection();
   }

   /**
    * Returns whether a relationship implementation should be created.
    *
    * @return <code>true</code> if the create relationship implementation checkbox is selected
    */
   public boolean getCreateRelImpl()
   {
      return m_createRelImpl.getSelection();
   }

   /**
    * Returns the component implementation referred to by the attribute implementation for this page.
    *
    * @return ComponentImplementation
    */
   public ComponentImplementation getReferredCompImpl()
   {
      // The related implementation is read from m_relatedBiiCombo, which protected mode empties,
      // so in protected mode the field fallback is returned.
      BusinessInterfaceImplementation selectedBii = this.getReferredBii();
      if (selectedBii != null)
      {
         Component component = this.getSelectedRelationship().getReferredToComponent();
         // Without a referred-to component, the business interface implementation itself is
         // returned as the target component implementation.
         if (component == null)
         {
            return selectedBii;
         }
         // Otherwise the first component implementation of that implementation that realises the
         // component is returned. For example, if the relationship targets component C and the
         // list holds implementations of B and then C, the second one is returned.
         java.util.List compImplList = ModelTypeSelectionList.selectComponentImplementation(selectedBii, null).get();
               
         for (Iterator iter = compImplList.iterator(); iter.hasNext();)
         {
            ComponentImplementation compImpl = (ComponentImplementation) iter.next();
            if (component.equals(compImpl.getReferredComponent()))
            {
               return compImpl;
            }
         }
      }
      return m_referredCompImpl;         
   }
    
   /**
    * Returns the relationship implementation referred to by the attribute implementation for this page.
    * Only an option for protected relationships.
    * 
    * @return RelationshipImplementation
    */
   public RelationshipImplementation getReferredRelImpl()
   {
      return m_referredRelImpl;   
   }
   
   /**
    * Returns the attribute implementation of the referred BIID.
    *  
    * @return AttributeImplementation
    */
   public AttributeImplementation getReferredAttributeImplementation()
   {
      // Requires a selection in m_aiCombo. The index maps onto m_ais because fillRelatedAttrImpls
      // adds to both in the same order.
      return (AttributeImplementation) m_ais.get(m_aiCombo.getSelectionIndex());
   }

   /**
    * Returns the relationship selected by the user.
    *
    * @return Relationship
    */
   public Relationship getSelectedRelationship()
   {
      // Returns a value only in public mode. Protected mode empties m_bidCombo, which also keeps
      // this cast away from the relationship implementations that m_relationships holds in link
      // mode.
      if (m_bidCombo.getItemCount() > 0)
      {
         return (Relationship) m_relationships.get(m_bidCombo.getSelectionIndex());
      }
      return null;
   }

   /**
    * Returns the business interface implementation related to the implementation referred to by the attribute implementation.
    *
    * @return BusinessInterfaceImplementation
    */
   public BusinessInterfaceImplementation getReferredBii()
   {
      // m_biis is shared with m_biiCombo. The item count check returns null once this combo has
      // been emptied for protected mode.
      if (m_relatedBiiCombo.getItemCount() > 0)
      {
         return (BusinessInterfaceImplementation) m_biis.get(m_relatedBiiCombo.getSelectionIndex());
      }
      return null;
   }

   /**
    * Returns the selected business interface implementation.
    * @return BusinessInterfaceImplementation
    */
   public BusinessInterfaceImplementation getBii()
   {
      // Returns a value only in protected mode without linking, the only state in which m_biiCombo
      // is filled from m_biis.
      if (m_biiCombo.getItemCount() > 0)
      {
         return (BusinessInterfaceImplementation) m_biis.get(m_biiCombo.getSelectionIndex());
      }
      return null;
   }

   /**
    * Returns the selected component implementation.
    * @return ComponentImplementation
    */
   public ComponentImplementation getComponentimplementation()
   {
      if (m_compImplCombo.getItemCount() > 0)
      {
         // The index maps onto m_compImpls because fillRelatedCompImpls fills the combo by
         // iterating that same list.
         return (ComponentImplementation) m_compImpls.get(m_compImplCombo.getSelectionIndex());
      }
      return null;
   }
   
   /**
    * Returns the entered relationship's name.
    * 
    * @return String
    */
   public String getNewRelationshipName()
   {
      // checkPageComplete enables this field only when a new protected relationship implementation
      // is to be created. It then requires the name to be non-empty and unused.
      return m_relationshipText.getText();
   }
   
   /**
    * Creates the control elements of this page.
    *
    * @param parent  Layout parent.
    */
   public void createControl(Composite parent)
   {
      // The container has a single column. Each group of rows below is its own two-column
      // composite, with empty labels as spacers.
      Composite container = new Composite(parent, SWT.NONE);
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      container.setLayout(layout);
      Font parentFont = parent.getFont();
      container.setFont(parentFont);
      container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      setControl(container);

      // One listener serves all checkboxes and combos. Both plain and default selection pass the
      // widget to checkPageComplete, which uses it to decide what to refill.
      m_selectionListener = new SelectionListener()
      {
         public void widgetSelected(SelectionEvent event)
         {
            Object source = event.getSource();
            checkPageComplete(source);
         }

         public void widgetDefaultSelected(SelectionEvent e)
         {
            checkPageComplete(e.getSource());
         }
      };

      // Walks up from the attribute implementation's container until it reaches a business
      // interface implementation, and the container itself may already be one. The attribute
      // implementation must lie inside one, since a null container would fail on the next
      // eContainer call.
      EObject compImpl;
      for (compImpl = m_componentImplementation = (ComponentImplementation) m_attributeImplementation.eContainer();
            !(compImpl instanceof BusinessInterfaceImplementation);
            compImpl = compImpl.eContainer())
         ;
      m_mainBii = (BusinessInterfaceImplementation) compImpl;
      // Read before any fill method runs, because fillBiis and fillRelatedBiis check compatibility
      // against this application.
      m_application = m_mainBii.getReferredApplication();

      m_protectedRelImpl = new Button(container, SWT.CHECK);
      m_protectedRelImpl.setFont(parentFont);
      m_protectedRelImpl.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.protectedRelationship"));
      m_protectedRelImpl.setSelection(false);
      m_protectedRelImpl.addSelectionListener(m_selectionListener);

      // The protected rows are placed above the public ones. Their content and enabled state are
      // set later by checkPageComplete, not here.
      createProtectedRelationshipSpecificControls(container, parentFont);

      new Label(container, SWT.NONE);
      
      createPublicRelationshipSpecificControls(container, parentFont);

      new Label(container, SWT.NONE);
      
      Composite aiContainer = new Composite(container, SWT.NONE);
      layout = new GridLayout();
      layout.numColumns = 2;
      aiContainer.setLayout(layout);
      aiContainer.setFont(parentFont);
      aiContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      Label aiLabel = new Label(aiContainer, SWT.LEFT);
      aiLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.attributeImpl"));
      aiLabel.setFont(parentFont);
      // Filled by fillRelatedAttrImpls with the attribute implementations of the chosen target.
      m_aiCombo = new CCombo(aiContainer, SWT.BORDER);
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_aiCombo.setLayoutData(data);
      m_aiCombo.setFont(parentFont);

      new Label(container, SWT.NONE);
      
      // checkPageComplete sets its label according to the mode, so none is given here.
      m_createRelImpl = new Button(container, SWT.CHECK);
      m_createRelImpl.setFont(parentFont);
      m_createRelImpl.setSelection(false);
      m_createRelImpl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      m_createRelImpl.addSelectionListener(m_selectionListener);

      Composite nameContainer = new Composite(container, SWT.NONE);
      layout = new GridLayout();
      layout.numColumns = 2;
      nameContainer.setLayout(layout);
      nameContainer.setFont(parentFont);
      nameContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      Label nameLabel = new Label(nameContainer, SWT.LEFT);
      nameLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationRelPage1.name"));
      nameLabel.setFont(parentFont);
      m_relationshipText = new Text(nameContainer, SWT.SINGLE | SWT.BORDER);
      m_relationshipText.setFont(parentFont);
      m_relationshipText.setEditable(true);
      data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_relationshipText.setLayoutData(data);
      // Text edits pass m_relationshipText, which matches no step, so only the validation part
      // runs.
      m_relationshipText.addModifyListener(new ModifyListener()
      {
         public void modifyText(ModifyEvent e)
         {
            checkPageComplete(m_relationshipText);
         }
      });

      // The initial pass (step 9) decides the starting mode and fills the first set of combos. It
      // must come after every widget exists, since it touches all of them.
      this.checkPageComplete(null);
   }

   /**
    * Builds the protected-mode rows: the link checkbox beside the relationship implementation
    * combo, then the target implementation and component implementation combos.
    */
   private void createProtectedRelationshipSpecificControls(Composite parent, Font parentFont)
   {
      Composite protectedContainer = new Composite(parent, SWT.NONE);
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      protectedContainer.setLayout(layout);
      protectedContainer.setFont(parentFont);
      protectedContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      m_linkProtectedRelImpl = new Button(protectedContainer, SWT.CHECK);
      m_linkProtectedRelImpl.setFont(parentFont);
      m_linkProtectedRelImpl.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.linkExistingRelationship"));
      m_linkProtectedRelImpl.setSelection(false);
      m_linkProtectedRelImpl.addSelectionListener(m_selectionListener);

      m_relImplCombo = new CCombo(protectedContainer, SWT.BORDER);
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_relImplCombo.setLayoutData(data);
      m_relImplCombo.setFont(parentFont);
      m_relImplCombo.addSelectionListener(m_selectionListener);
      
      Label biiLabel = new Label(protectedContainer, SWT.LEFT);
      biiLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.toImplementation"));
      biiLabel.setFont(parentFont);

      m_biiCombo = new CCombo(protectedContainer, SWT.BORDER);
      data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_biiCombo.setLayoutData(data);
      m_biiCombo.setFont(parentFont);
      m_biiCombo.addSelectionListener(m_selectionListener);

      Label toCompLabel = new Label(protectedContainer, SWT.LEFT);
      toCompLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.toComponentImplementation"));
      toCompLabel.setFont(parentFont);

      m_compImplCombo = new CCombo(protectedContainer, SWT.BORDER);
      data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_compImplCombo.setLayoutData(data);
      m_compImplCombo.setFont(parentFont);
      m_compImplCombo.addSelectionListener(m_selectionListener);
   }

   /**
    * Builds the public-mode rows: the association combo and the combo of implementations used for
    * its target.
    */
   private void createPublicRelationshipSpecificControls(Composite parent, Font parentFont)
   {
      Composite publicContainer = new Composite(parent, SWT.NONE);
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      publicContainer.setLayout(layout);
      publicContainer.setFont(parentFont);
      publicContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      Label bidLabel = new Label(publicContainer, SWT.LEFT);
      bidLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.component"));
      bidLabel.setFont(publicContainer.getFont());

      m_bidCombo = new CCombo(publicContainer, SWT.BORDER);
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_bidCombo.setLayoutData(data);
      m_bidCombo.setFont(parentFont);
      m_bidCombo.addSelectionListener(m_selectionListener);

      Label biiLabel = new Label(publicContainer, SWT.LEFT);
      biiLabel.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.usedImplementation"));
      biiLabel.setFont(publicContainer.getFont());

      m_relatedBiiCombo = new CCombo(publicContainer, SWT.BORDER);
      data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_relatedBiiCombo.setLayoutData(data);
      m_relatedBiiCombo.setFont(parentFont);
      m_relatedBiiCombo.addSelectionListener(m_selectionListener);
   }

   /**
    * Updates the controls depending on the changed source and checks
    * the page validity, setting an error message if it is invalid.
    * 
    * @param a_source  the changed control, or <code>null</code> for the initial check
    */
   private void checkPageComplete(Object a_source)
   {
      boolean valid = false;
      // The step number records how far up the cascade the changed control sits, and higher steps
      // refill more; null maps to 9 for a full pass. m_createRelImpl maps to 1 and any other
      // source, such as the text field, to 0. Neither has a case, so for them only validation
      // runs.
      int steps = 0;
      if (a_source == null)
      {
         steps = 9;
      }
      else if (a_source.equals(m_protectedRelImpl))
      {
         steps = 8;
      }
      else if (a_source.equals(m_linkProtectedRelImpl))
      {
         steps = 7;
      }
      else if (a_source.equals(m_relImplCombo))
      {
         steps = 6;
      }
      else if (a_source.equals(m_bidCombo))
      {
         steps = 5;
      }
      else if (a_source.equals(m_relatedBiiCombo))
      {
         steps = 4;
      }
      else if (a_source.equals(m_biiCombo))
      {
         steps = 3;
      }
      else if (a_source.equals(m_compImplCombo))
      {
         steps = 2;
      }
      else if (a_source.equals(m_createRelImpl))
      {
         steps = 1;
      }
      
      // Mode flags are read before the switch. Cases 8 and 9 may force them and then update these
      // locals to match.
      boolean protectedRelation = m_protectedRelImpl.getSelection();
      boolean linkProtectedRelationship = m_linkProtectedRelImpl.getSelection();
      Relationship selectedRelationship = this.getSelectedRelationship();
      switch (steps)
      {
         case 2: // A component implementation from the combo has been selected
         {
            // Only the attribute implementations depend on the chosen component implementation.
            this.fillRelatedAttrImpls(this.getComponentimplementation());
            break;
         }
         case 3: // The business interface implementation combo selection changed
         {
            // Cascades: refills the component implementations and then their attribute
            // implementations.
            this.fillRelatedCompImpls();
            break;
         }
         case 4: // A business interface implementation from the combo has been selected
         {
            this.fillRelatedAttrImpls(this.getReferredCompImpl());
            break;
         }
         case 5: // A relationship from the combo has been selected
         {
            this.fillRelatedBiis();
            break;
         }
         case 6: // A relationship implementation from the combo has been selected
         {
            // In link mode m_relationships holds the protected relationship implementations listed
            // in m_relImplCombo, in the same order.
            m_referredRelImpl = (RelationshipImplementation) m_relationships.get(m_relImplCombo.getSelectionIndex());
            // Attributes come from the target component implementation when it is set, otherwise
            // from the target business interface implementation.
            ComponentImplementation componentImpl = m_referredRelImpl.getReferredToComponentImplementation();
            if (componentImpl != null)
            {
               this.fillRelatedAttrImpls(componentImpl);
            }
            else
            {
               this.fillRelatedAttrImpls(m_referredRelImpl.getReferredToBusinessInterfaceImplementation());               
            }
            break;
         }
         case 7: // The user toggled linking an existing protected relationship implementation
         {
            // Repeats the protected branch of cases 8 and 9. Linking empties the target combos and
            // lists existing implementations; unlinking does the reverse and refills m_biiCombo.
            if (linkProtectedRelationship)
            {
               m_biiCombo.setEnabled(false);
               m_biiCombo.removeAll();
               m_compImplCombo.setEnabled(false);
               m_compImplCombo.removeAll();
               m_relImplCombo.setEnabled(true);
               this.fillRelationshipImplementations();
            }
            else
            {
               m_biiCombo.setEnabled(true);
               m_compImplCombo.setEnabled(true);
               m_relImplCombo.setEnabled(false);
               m_relImplCombo.removeAll();
               m_relationships.clear();
               this.fillBiis();
            }
            break;
         }
         case 8:
         case 9: // The user toggled the protected relationship checkbox, or the initial check
         {
            // With no public association, protected mode is the only choice, so it is forced on
            // and locked.
            if (!hasPublicRelationship())
            {
               m_protectedRelImpl.setSelection(true);
               m_protectedRelImpl.setEnabled(false);
               protectedRelation = true;
            }
            // Without any protected relationship implementation there is nothing to link, so
            // linking is switched off and locked.
            if (!hasProtectedRelationship())
            {
               m_linkProtectedRelImpl.setSelection(false);
               m_linkProtectedRelImpl.setEnabled(false);
               linkProtectedRelationship = false;
            }
            if (protectedRelation)
            {
               if (hasProtectedRelationship())
               {
                  m_linkProtectedRelImpl.setEnabled(true);
               }
               // The public combos are emptied, so getSelectedRelationship and getReferredBii
               // return null in protected mode.
               m_bidCombo.setEnabled(false);
               m_bidCombo.removeAll();
               m_relatedBiiCombo.setEnabled(false);
               m_relatedBiiCombo.removeAll();
               if (linkProtectedRelationship)
               {
                  m_biiCombo.setEnabled(false);
                  m_biiCombo.removeAll();
                  m_compImplCombo.setEnabled(false);
                  m_compImplCombo.removeAll();
                  m_relImplCombo.setEnabled(true);
                  this.fillRelationshipImplementations();
               }
               else
               {
                  m_biiCombo.setEnabled(true);
                  m_compImplCombo.setEnabled(true);
                  m_relImplCombo.setEnabled(false);
                  m_relImplCombo.removeAll();
                  // m_relationships is cleared because no combo uses it in this sub-mode.
                  m_relationships.clear();
                  this.fillBiis();
               }
            }
            else
            {
               // Public mode: the protected controls are disabled and emptied, then the
               // association chain is refilled from its start.
               m_linkProtectedRelImpl.setEnabled(false);
               m_relImplCombo.setEnabled(false);
               m_relImplCombo.removeAll();
               m_biiCombo.setEnabled(false);
               m_biiCombo.removeAll();
               m_compImplCombo.setEnabled(false);
               m_compImplCombo.removeAll();
               m_bidCombo.setEnabled(true);
               m_relatedBiiCombo.setEnabled(true);
               this.fillRelatedBids();
               // Re-read because fillRelatedBids replaced both the combo and the list.
               selectedRelationship = getSelectedRelationship();
               protectedRelation = m_protectedRelImpl.getSelection();
               // If the attribute implementation already refers to an attribute, that entry is
               // preselected in the freshly filled attribute combo.
               if (m_attributeImplementation.getReferredAttributeFromAssociation() != null)
               {
                  try
                  {
                     // Preselects the attribute implementation that is already linked. indexOf
                     // gives -1 when it is not among m_ais, and then the current selection stays;
                     // any exception from select is swallowed.
                     int aiIndex = m_ais.indexOf(m_attributeImplementation.getReferredAttributeFromAssociation());
                     if (aiIndex >= 0)
                     {
                        m_aiCombo.select(aiIndex);
                     }
                  }
                  catch (Exception e)
                  {
                  }
               }
            }
            break;
         }
      }

      // Validation starts here for every step. In public mode, an empty m_relationships means the
      // component offers no usable association.
      if (m_relationships.size() == 0 && !protectedRelation)
      {
         this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.noRelationships"));
         this.setPageComplete(false);
         return;
      }

      // An empty m_biis leaves nothing to link to, and this check runs in every mode. In public
      // mode selectedRelationship is set here, since m_relationships and therefore m_bidCombo are
      // not empty.
      if (m_biis.size() == 0)
      {
         if (protectedRelation)
         {
            this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.noImplementations", m_application.getName()));
         }
         else
         {
            m_createRelImpl.setEnabled(false);
            this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.noImplementationsForBid", new Object[] {
               selectedRelationship.getReferredToBusinessInterface().getName(), m_application.getName() }));
         }
         this.setPageComplete(false);
         return;
      }

      if (protectedRelation)
      {
         // The checkbox label names the kind of relationship implementation that would be created.
         m_createRelImpl.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.implementProtectedRelationship"));
      }
      else
      {
         m_createRelImpl.setText(IStudioUIPlugin.getString("WizardCreateAssociationPage.implementRelationship"));
      }
      
      // If the selectedRelationship is not among the
      // relationships implemented by the component implementation,
      // the createRelImpl checkbox should be clickable.
      // If it is clicked, the create button should be enabled.
      // Otherwise these should be disabled
      if (protectedRelation && linkProtectedRelationship)
      {
         // Linking an existing implementation needs neither a new implementation nor a name.
         m_createRelImpl.setEnabled(false);
         m_relationshipText.setEnabled(false);
      }
      else
      { 
         // Only public mode looks for an existing implementation of the selected relationship. In
         // protected mode valid stays false, so the user must choose creation with the checkbox.
         if (!protectedRelation)
         {
            for (Iterator iter = m_componentImplementation.getRelationshipImplementation().iterator(); iter.hasNext(); )
            {
               RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();  
               if (selectedRelationship.equals(relImpl.getReferredRelationship()))
               {
                  valid = true;
                  m_referredRelImpl = relImpl;
                  break;
               }
            }
         }
         if (valid)
         {
            // Already implemented: there is nothing to create, and m_referredRelImpl now holds the
            // found implementation.
            m_createRelImpl.setEnabled(false);
         }
         else
         {
            // Not implemented yet, so the page completes only once the user chooses to create one.
            // For example, picking an association that has no implementation in the component
            // implementation shows relationshipNotImplemented. Ticking the checkbox fires step 1,
            // which refills nothing, and this branch then sets valid.
            m_referredRelImpl = null;
            m_createRelImpl.setEnabled(true);
            if (m_createRelImpl.getSelection() == false)
            {
               m_relationshipText.setEnabled(false);
               if (protectedRelation)
               {
                  this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.protectedRelationshipNotImplemented", 
                                                                 m_biiCombo.getText()));
               }
               else
               {
                  this.setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.relationshipNotImplemented", 
                                                                 m_bidCombo.getText()));
               }
               this.setPageComplete(false);
               return;
            }
            valid = true;
         }
      }

      if (m_createRelImpl.getSelection() && protectedRelation && !linkProtectedRelationship)
      {
         // A name is needed only for a new protected relationship implementation. In public mode
         // the field stays disabled even when creation is chosen.
         m_relationshipText.setEnabled(true);
         
         // Taken names are gathered once, from the component implementation's relationship
         // implementations and its component's relationships, without duplicates. Later calls
         // reuse this cached list.
         if (m_names == null)
         {
            m_names = new ArrayList();
            for (Iterator iter = m_componentImplementation.getRelationshipImplementation().iterator(); iter.hasNext(); )
            {
               RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();  
               if (!m_names.contains(relImpl.getName()))
               {
                  m_names.add(relImpl.getName());
               }
            }
            Component component = m_componentImplementation.getReferredComponent();
            if (component != null)
            {
               for (Iterator relIter = component.getRelationship().iterator(); relIter.hasNext();)
               {
                  Relationship rel = (Relationship) relIter.next();
                  if (!m_names.contains(rel.getName()))
                  {
                     m_names.add(rel.getName());
                  }
               }
            }
         }
         // If the name is empty or does already exist.
         if (m_relationshipText.getText() == null || "".equals(m_relationshipText.getText()))
         {
            setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.nameEmpty"));
            setPageComplete(false);
            return;
         }
         else if (m_names.contains(m_relationshipText.getText()))
         {
            // The match is exact and case-sensitive, because List.contains compares with
            // String.equals.
            setErrorMessage(IStudioUIPlugin.getString("WizardCreateAssociationPage.nameExists",
                                                      m_relationshipText.getText()));
            setPageComplete(false);
            return;
         }
      }
      else
      {
         m_relationshipText.setEnabled(false);
      }
      
      // Reached only when every check above passed, and it clears any earlier error.
      setErrorMessage(null);
      setPageComplete(true);
   }

   /**
    * Replaces m_relationships with the protected relationship implementations of
    * m_componentImplementation and lists their names. It then fills the attribute combo from the
    * first one.
    */
   private void fillRelationshipImplementations()
   {
      m_relImplCombo.removeAll();
      m_relationships = new ArrayList();
      for (Iterator iter = m_componentImplementation.getRelationshipImplementation().iterator(); iter.hasNext(); )
      {
         RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();  
         if (relImpl.isProtectedRelationship())
         {
            m_relationships.add(relImpl);
            m_relImplCombo.add(relImpl.getName());
         }
      }
      this.handleCombo(m_relImplCombo, m_relationships);
      if (m_relationships.size() > 0)
      {
         // handleCombo has selected index 0, so this is the first protected implementation.
         m_referredRelImpl = (RelationshipImplementation) m_relationships.get(m_relImplCombo.getSelectionIndex());
         ComponentImplementation componentImpl = m_referredRelImpl.getReferredToComponentImplementation();
         if (componentImpl != null)
         {
            this.fillRelatedAttrImpls(componentImpl);
         }
         else
         {
            this.fillRelatedAttrImpls(m_referredRelImpl.getReferredToBusinessInterfaceImplementation());
         }
      }      
   }

   /**
    * True when any relationship implementation of m_componentImplementation is protected. This
    * decides whether linking is offered.
    */
   private boolean hasProtectedRelationship()
   {
      for (Iterator iter = m_componentImplementation.getRelationshipImplementation().iterator(); iter.hasNext(); )
      {
         RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();  
         if (relImpl.isProtectedRelationship())
         {
            return true;
         }
      }         
      return false;
   }

   /**
    * Fill the bid combo with related component relationships
    */
   private void fillRelatedBids()
   {
      m_bidCombo.removeAll();
      // Combo and list are reset first. With no referred component the method returns with both
      // empty, and the page then reports noRelationships.
      m_relationships = new ArrayList();
      Component component = m_componentImplementation.getReferredComponent();
      if (component == null)
      {
         return;
      }
      for (Iterator iterator = component.getRelationship().iterator(); iterator.hasNext();)
      {
         Relationship relationship = (Relationship) iterator.next();
         // Same filter as hasPublicRelationship: only associations with a target business
         // interface. That method is therefore true exactly when this loop adds an entry.
         if (relationship.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
         {
            BusinessInterfaceDefinition referredToBusinessInterface = relationship.getReferredToBusinessInterface();
            if (referredToBusinessInterface != null)
            {
               String name = "";
               // With a target component, the label is a dash-joined path. It is built by
               // prepending the display name of the component and of every second ancestor above
               // it, skipping the one in between. For example, component "B" whose grandparent is
               // "A", with no further grandparent, and relationship "r" give "A-B (r)".
               EModelObject modelObject = relationship.getReferredToComponent();
               if (modelObject != null)
               {
                  while (modelObject != null)
                  {
                     name = modelObject.getDisplayName() + ("".equals(name) ? "" : "-" + name);
                     modelObject = (EModelObject) modelObject.eContainer();
                     if (modelObject != null)
                     {
                        modelObject = (EModelObject) modelObject.eContainer();
                     }
                  }                                    
               }
               else 
               {
                  // Without a target component, the label is the business interface's display
                  // name.
                  name = referredToBusinessInterface.getDisplayName();           
               }
               
               name += " (" + relationship.getDisplayName() + ")";
               m_bidCombo.add(name);
               m_relationships.add(relationship);
            }
         }
      }
      // Selecting the first association cascades into the implementations offered for it.
      this.handleCombo(m_bidCombo, m_relationships);
      this.fillRelatedBiis();
   }

   private boolean hasPublicRelationship()
   {
      // Whether the component has an association to a business interface
      Component component = m_componentImplementation.getReferredComponent();
      if (component != null)
      {
         for (Iterator iterator = component.getRelationship().iterator(); iterator.hasNext();)
         {
            Relationship relationship = (Relationship) iterator.next();
            if (relationship.getType() == RelationshipTypeDT.ASSOCIATION_LITERAL)
            {
               if (relationship.getReferredToBusinessInterface() != null)
               {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Lists the implementations that can serve as the target of the selected association.
    */
   private void fillRelatedBiis()
   {
      m_relatedBiiCombo.removeAll();
      m_biis = new ArrayList();
      BusinessInterfaceImplementation linkedBii = null;
      Relationship selectedRelationship = this.getSelectedRelationship();
      // With no association selected, only this combo is cleared; the attribute combo keeps its
      // previous entries.
      if (selectedRelationship == null)
      {
         this.handleCombo(m_relatedBiiCombo, m_biis);
         return;
      }
      
      // If the component implementation already implements this relationship, only that
      // implementation's target is offered and m_referredRelImpl records it. When that target is
      // null, the full search below runs anyway.
      for (Iterator iter = m_componentImplementation.getRelationshipImplementation().iterator(); iter.hasNext(); )
      {
         RelationshipImplementation relImpl = (RelationshipImplementation) iter.next();  
         if (selectedRelationship.equals(relImpl.getReferredRelationship()))
         {
            m_referredRelImpl = relImpl;
            linkedBii = m_referredRelImpl.getReferredToBusinessInterfaceImplementation();
            break;
         }
      }
      if (linkedBii == null)
      {
         BusinessInterfaceDefinition toInterfaceDefinition = selectedRelationship.getReferredToBusinessInterface();
         // Otherwise every business interface implementation in the target interface's project is
         // offered if it implements this interface and belongs to a compatible application.
         java.util.List selectionList = ModelTypeSelectionList.selectBII(toInterfaceDefinition.getResource().getProject(), null).get();

         for (Iterator biiIter = selectionList.iterator(); biiIter.hasNext();)
         {
            BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) biiIter.next();
            if (toInterfaceDefinition.equals(bii.getReferredBusinessInterfaceDefinition()) &&
                  m_application.compatible(bii.getReferredApplication()))
            {
               m_relatedBiiCombo.add(bii.getName());
               m_biis.add(bii);
            }
         }
      }
      else
      {
         m_relatedBiiCombo.add(linkedBii.getName());
         m_biis.add(linkedBii);
      }
      this.handleCombo(m_relatedBiiCombo, m_biis);
      // The attribute combo follows the first offered implementation, resolved through
      // getReferredCompImpl.
      this.fillRelatedAttrImpls(this.getReferredCompImpl());
   }

   private void fillBiis()
   {
      m_biiCombo.removeAll();
      m_biis = new ArrayList();

      // Candidates come from the page's own project, unlike fillRelatedBiis, which searches the
      // target interface's project.
      java.util.List biiList = ModelTypeSelectionList.selectBII(m_project, null).get();
      for (Iterator iter = biiList.iterator(); iter.hasNext(); )
      {
         BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) iter.next();
         // The business interface implementation should not be the main one
         // And it should be for a compatible application.
         if (!bii.equals(m_mainBii) && m_application.compatible(bii.getReferredApplication()) && hasIdentifiers(bii))
         {
            // Implementations without an identifier attribute implementation are also left out,
            // through hasIdentifiers.
            m_biiCombo.add(bii.getName());
            m_biis.add(bii);
         }
      }
      this.handleCombo(m_biiCombo, m_biis);
      // Cascades to the component implementations of the first candidate.
      this.fillRelatedCompImpls();
   }

   /**
    * Returns whether the implementation has an identifier attribute implementation.
    *
    * @param bii
    */
   private boolean hasIdentifiers(BusinessInterfaceImplementation bii)
   {
      java.util.List attributes = bii.getAttributeImplementation();
      for (Iterator iter = attributes.iterator(); iter.hasNext();)
      {
         AttributeImplementation attribute = (AttributeImplementation) iter.next();
         // Only the implementation's own attribute implementations are scanned, stopping at the
         // first identifier.
         if (attribute.isIsIdentifier())
         {
            return true;
         }
      }   
      return false;
   }

   /**
    * Fills the component implementation combo for the selected business interface implementation.
    */
   private void fillRelatedCompImpls()
   {
      m_compImplCombo.removeAll();
      // Reset first, so that when no implementation is selected an empty combo pairs with an empty
      // list.
      m_compImpls = new ArrayList();
      BusinessInterfaceImplementation selectedBii = this.getBii();
      if (selectedBii != null)
      {
         // The returned list becomes m_compImpls directly, so its order matches the combo items
         // added below.
         m_compImpls = ModelTypeSelectionList.selectComponentImplementation(selectedBii, null).get();
         for (Iterator iter = m_compImpls.iterator(); iter.hasNext(); )
         {
            ComponentImplementation compImpl = (ComponentImplementation)iter.next();  
            m_compImplCombo.add(compImpl.getDisplayName());
         }
      }
      this.handleCombo(m_compImplCombo, m_compImpls);
      // getComponentimplementation returns null when the list is empty, and that null is passed
      // on.
      this.fillRelatedAttrImpls(this.getComponentimplementation());
   }

   /**
    * Fills the attribute implementation combo for the given component implementation.
    *
    * @param a_compImpl
    */
   private void fillRelatedAttrImpls(ComponentImplementation a_compImpl)
   {
      m_aiCombo.removeAll();

      // m_ais is replaced by the returned list, and items are added in list order so the combo
      // indices match.
      m_ais = ModelTypeSelectionList.selectAttributeImplementation(a_compImpl, null).get();
      for (Iterator iter = m_ais.iterator(); iter.hasNext(); )
      {
         AttributeImplementation attrImp = (AttributeImplementation) iter.next();
         m_aiCombo.add(attrImp.getName());
      }
      this.handleCombo(m_aiCombo, m_ais);
   }

   /**
    * Selects the first entry of the combo and enables it only if the list is not empty.
    *
    * @param a_combo
    * @param a_list
    */
   private void handleCombo(CCombo a_combo, List a_list)
   {
      // The drop-down shows at most seven rows: 3 entries show 3, 12 show 7, and an empty list
      // shows 0.
      a_combo.setVisibleItemCount(Math.min(a_list.size(), 7));

      if (a_list.size() >= 1)
      {
         // Selecting the first entry means getters reading the selection index get 0 rather than
         // -1. The text selection is set to the empty range at the start.
         a_combo.select(0);
         a_combo.setSelection(new Point(0, 0));
      }
      // This overrides any earlier setEnabled(true) from checkPageComplete, so a combo with
      // nothing to choose stays disabled.
      a_combo.setEnabled(a_list.size() > 0);
   }
}
