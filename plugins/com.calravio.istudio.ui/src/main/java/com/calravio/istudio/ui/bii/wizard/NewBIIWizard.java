package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Creates a BII from a chosen BID and application. The name defaults to the BID name, and the file
 * name is prefixed with the application name.
 */
public class NewBIIWizard extends StudioNewResourceWizard
{
  /**
   * Appended to the object name for BOD-type BIDs when the default name is kept.
   */
  private static final String BOD_POSTFIX = "BOD";

  private EModelObject[] m_bids = null;

  private EModelObject[] m_applications = null;

  private CCombo m_bidCombo = null;

  private CCombo m_applicationCombo = null;

  private BusinessInterfaceDefinition m_bid;

  public NewBIIWizard()
  {
    super("BIIWizard", ModelType.BII);   
  }

  /**
   * This method is called by the StudioNewResourceWizard in order to add
   * wizard specific controls to the first page of the wizard.
   * 
   * @param a_composite
   *          The current parent control.
   */
  protected void appendSpecificMainPageControls(Composite a_composite)
  {
    final FormToolkit m_toolkit = new FormToolkit(a_composite.getDisplay());
    Composite containerGroup = new Composite(a_composite, SWT.NULL);
    GridLayout layout = new GridLayout();
    layout.numColumns = 2;
    containerGroup.setLayout(layout);
    containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    containerGroup.setFont(a_composite.getFont());

    Label bidLabel = new Label(containerGroup, SWT.NULL);
    bidLabel.setText(IStudioUIPlugin.getString("WizardSelectBIDPage.BIDLabel")); //$NON-NLS-1$
    bidLabel.setFont(a_composite.getFont());
    m_bidCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);
    m_bids = ModelType.BID.getEModelObjects(getProject());
    fillComboData(m_bidCombo, m_bids);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 50;
    m_bidCombo.setLayoutData(data);
    m_bidCombo.setFont(a_composite.getFont());
    m_bidCombo.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // only change the name if the user has not
        // changed the name on his own
        if (getDefaultName().equals(getMainPage().getFileName()))
        {
          // m_bid and the file name change together here, so once the user edits the name, later
          // BID choices change neither.
          m_bid = (BusinessInterfaceDefinition) m_bids[m_bidCombo
              .getSelectionIndex()];
          getMainPage().setFileName(getDefaultName());
        }
      }
    });

    Label applicationLabel = new Label(containerGroup, SWT.NULL);
    applicationLabel.setText(IStudioUIPlugin
        .getString("WizardSelectApplicationPage.ApplicationLabel")); //$NON-NLS-1$
    applicationLabel.setFont(a_composite.getFont());
    m_applicationCombo = new CCombo(containerGroup, SWT.FLAT | SWT.DROP_DOWN);
    m_applications = ModelType.APPLICATION.getEModelObjects(getProject());
    fillComboData(m_applicationCombo, m_applications);
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 50;
    m_applicationCombo.setLayoutData(data);
    m_applicationCombo.setFont(a_composite.getFont());

    m_toolkit.paintBordersFor(containerGroup);
    containerGroup.addDisposeListener(new DisposeListener()
    {
      public void widgetDisposed(DisposeEvent e)
      {
        m_toolkit.dispose();
      }
    });

    // no selection when the project has no BIDs
    int bidIndex = m_bidCombo.getSelectionIndex();
    // Seeds m_bid and the default file name from the combo's initial selection.
    m_bid = bidIndex >= 0 ? (BusinessInterfaceDefinition) m_bids[bidIndex] : null;
    getMainPage().setFileName(getDefaultName());
  }

  /**
   * Returns the default name for this BII.
   * 
   * @return The default name for this BII
   */
  private String getDefaultName()
  {
    String name = "";
    if (m_bid != null)
    {
      name = m_bid.getName();
    }

    return name;
  }

  /**
   * Checks whether a BID and an application are available. This method is
   * invoked by the StudioNewResourceWizard in order to validate the
   * additional information.
   */
  protected boolean validateAdditionalInformation(IProject a_project,
      WizardPage a_page)
  {
    // BIDs are checked before applications. Each returns false with its own message so the page
    // names what is missing.
    if (m_bids.length == 0)
    {
      a_page.setErrorMessage(IStudioUIPlugin
          .getString("WizardSelectBIDPage.NoBIDFound")); //$NON-NLS-1$
      return false;
    }

    if (m_applications.length == 0)
    {
      a_page.setErrorMessage(IStudioUIPlugin
          .getString("WizardSelectApplicationPage.NoApplicationFound")); //$NON-NLS-1$
      return false;
    }

    return true;
  }

  /**
   * This method is called by the StudioNewResourceWizard in order to
   * determine the name of the newly created BII file.
   * 
   * @param a_name
   *          The selected BII
   * 
   * @return The BII file name, prefixed with the application name
   */
  protected String getFileName(String a_name)
  {
    String fileName = a_name;

    // The combo index maps directly into m_applications, so combo item order must match the array
    // order.
    Application application = (Application) m_applications[m_applicationCombo
        .getSelectionIndex()];
    if (application != null)
    {
      // For example, application "Sales" and name "Order" give "Sales_Order".
      fileName = application.getName() + '_' + a_name;
    }

    return fileName;
  }

  /**
   * This method is called by the StudioNewResourceWizard in order to
   * determine the name of the newly created BII object.
   * 
   * @param a_name
   *          The name of the new BII
   * 
   * @return The correct BII name
   */
  protected String getObjectName(String a_name)
  {
    String biiName = a_name;

    // The suffix is added only while the name is still the default. A BOD-type BID named "Order"
    // gives "OrderBOD", while a user-typed name is kept as is.
    if (getDefaultName().equals(a_name) && m_bid != null
        && m_bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)
    {
      biiName = a_name + BOD_POSTFIX;
    }

    return biiName;
  }

  /**
   * This method is called by the StudioNewResourceWizard in order to create
   * the model object (BII).
   * 
   * @param a_name
   *          The name of the new BII.
   * 
   * @return The created BII object.
   */
  protected EModelObject createModelObject(String a_name)
  {
    BusinessInterfaceImplementation newBII = BusinessinterfaceimplementationFactory.eINSTANCE
        .createBusinessInterfaceImplementation();

    newBII.setName(a_name);

    // Indexes m_bids by the combo selection, like the application lookup below.
    BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) m_bids[m_bidCombo
        .getSelectionIndex()];
    if (bid != null)
    {
      BIIUtil.initializeBII(newBII, bid);
    }

    Application application = (Application) m_applications[m_applicationCombo
        .getSelectionIndex()];
    if (application != null)
    {
      ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE
          .createApplicationRefDT();
      // The reference stores both the application object and its name.
      applicationRef.setIdref(application);
      applicationRef.setValue(application.getName());
      newBII.setApplication(applicationRef);
    }

    newBII.setSchemaVersion("1.3.019"); //$NON-NLS-1$

    return newBII;
  }
}
