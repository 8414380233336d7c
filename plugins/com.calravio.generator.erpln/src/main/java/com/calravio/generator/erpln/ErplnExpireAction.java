package com.calravio.generator.erpln;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.calravio.generator.erpln.BodDevEnvSelectionDialog.BODVersion;
import com.calravio.generator.ui.GeneratorSettings;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Workbench action that expires the selected BIIs in the runtime repository. It can be used both
 * as an object contribution and as a window action.
 */
@SuppressWarnings("restriction")
public class ErplnExpireAction implements IObjectActionDelegate, IWorkbenchWindowActionDelegate
{
	protected ISelection selection = null;
	protected IWorkbenchPart targetPart = null;
	protected IWorkbenchWindow currentWorkbenchWindow = null;
	
	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
		// Replaces any earlier selection with the current selection of the part.
		this.selection = targetPart.getSite().getSelectionProvider().getSelection();
		this.targetPart = targetPart;
	}
	
	/*
	 * Run the ERPLN Expire Action.  This will expire the selected BIIs in the runtime repository.
	 */
	public void run(IAction action) 
	{
		List<String> devEnvironments = ErplnPlugin.getBodDevelopmentEnvironments();   
		BodDevEnvSelectionDialog dialog;
		
		// Used only when no selection has been delivered yet. The active page of the window given
		// to init then supplies it.
		if (selection == null && currentWorkbenchWindow != null)
		{
			selection = currentWorkbenchWindow.getActivePage().getSelection();
		}

		if (selection instanceof StructuredSelection) 
		{
			Iterator< ? > i = ((StructuredSelection) selection).iterator();
			while (i.hasNext()) 
			{
				EObject eObject = null;
				Object object = i.next();

				// any of the selected elements can be model elements or not
				if (object instanceof EObject)
				{
					eObject = (EObject) object;
				}
				else if (object instanceof IAdaptable)
				{
					Object adaptedObject = ((IAdaptable) object).getAdapter(EObject.class);
					if (adaptedObject instanceof EObject)
					{
						eObject = (EObject) adaptedObject;
					}
					
				}

				// Elements that are not BIIs, directly or through their adapter, are skipped
				// without a message.
				if (eObject != null && eObject instanceof BusinessInterfaceImplementation)
				{
					BusinessInterfaceImplementation bii = ((BusinessInterfaceImplementation) eObject);

					// The per-environment dialog is used only when at least one BOD development
					// environment exists and the implementation identifier starts with "bo". Every
					// other BII goes to the single runtime repository connection.
					if (devEnvironments.size() > 0 && bii.getImplementationIdentifier() != null && bii.getImplementationIdentifier().startsWith("bo"))
					{
						dialog = new BodDevEnvSelectionDialog(new Shell(),
															  ErplnPlugin.getBodDevelopmentEnvironments(),
															  BodDevEnvSelectionDialog.MODE_EXPIRE,
															  bii);
				
						// Cancelling ends the whole run, so the remaining selected elements are
						// not processed.
						if (dialog.open() != Window.CANCEL)
						{
							BODVersion bodVersion;
							BdeManager manager;
							
							List<BODVersion> selectedBODVersions = dialog.getSelectedBODVersions();
							// An empty choice also ends the whole run, not only this BII.
							if (selectedBODVersions.size() == 0)   // Nothing has been selected
							{
								return;
							}
							
							for (Iterator<BODVersion> bodVersions = selectedBODVersions.iterator(); bodVersions.hasNext();)
							{
								bodVersion = bodVersions.next();

								try
								{
									// Each chosen version is handled on its own. If its manager
									// cannot be obtained, an error is shown and the next version
									// is tried.
									manager = IStudioUIPlugin.getBdeManager(bodVersion.getDevEnvironment());
									String baseVRC;
									
									// Only the exact text "Development VRC" selects the
									// development VRC. Any other value uses the base VRC.
									if (bodVersion.getExecuteActionInVRC().equals("Development VRC"))    // Set the runtime environment and attach the action to the Development VRC
									{
										baseVRC = bodVersion.getDevelopmentVRC();
									}
									else    // Set the runtime environment and attach the action to the Current VRC
									{
										baseVRC = bodVersion.getBaseVRC();
									}
								
									// The ask-question flag is false here. Only an error status is
									// reported per version.
									IStatus status = expireImplementation(manager, bii, baseVRC, false); 
									if (status != null && status.getSeverity() == IStatus.ERROR)
									{
										MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
									}
								}
								catch (BdeException bdee)
								{
									MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
								}
							}
						}	
						else
						{
						    return;
						}
					}
					else
					{
					    // A false result stops the run for all remaining selected elements.
					    if (!expireOnSingleEnvironment(bii))
					    {
					        return;
					    }
					}
				}
			}
		}
	}
	

	/**
	 * Expires the BII in a single environment.
	 * @param bii The BII to expire
	 * @return boolean - true = continue with the next selected BII, false = stop
	 */
	private boolean expireOnSingleEnvironment(BusinessInterfaceImplementation bii)
	{
		BdeManager manager = null;
		
		try 
		{
			// This connection name is fixed. A null manager and any exception, not only a
			// BdeException, end with the same error and stop the run.
			manager = IStudioUIPlugin.getBdeManager("RuntimeRepositoryConnection");   // Get the runtime repository manager
			if (manager == null)
			{
				MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
				return false;
			}
		}
		catch (Exception e)
		{
		    MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
		    return false;
		}
									
		// Get the prefix for the VRC from the configuration file.
		String m_major = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "majorVersion");
		
		if (m_major == null || m_major.equals(""))
		{
			MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMajorversion"));
			return false;
		}
		
		// Get the minorversion for the VRC from the configuration file.
		String m_minor = GeneratorSettings.getPropertyValue (bii.getResource().getProject(), ErplnPlugin.getDefault(), "minorVersion");
		
		if (m_minor == null || m_minor.equals(""))
		{
			MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMinorversion"));
			return false;
		}
		
		IProject project = bii.getResource().getProject();
		// The VRC is built from project settings as major_minor_subordinate, so "7", "6" and "a"
		// give "7_6_a".
		String baseVRC = m_major + "_" + m_minor; 

		baseVRC = baseVRC + "_" + GeneratorSettings.getPropertyValue (project, ErplnPlugin.getDefault(), "subordinateVersion");
		
		// Expire the BII
		IStatus status = expireImplementation(manager, bii, baseVRC, true);
		
		// Any returned status is shown, as information when it is OK and as an error otherwise,
		// and it stops the run. Only a null status lets the caller continue.
		if (status != null)
		{
			if (status.getSeverity() == IStatus.OK)
			{
				MessageDialog.openInformation(null, ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
			}
			else
			{
				MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
			}
			return false;
		}
		else
		{
		    return true;
		}
	}

	/*
	 * Expires the implementation of the BII in the runtime repository in the given VRC.
	 */
	private IStatus expireImplementation(BdeManager a_manager, BusinessInterfaceImplementation a_bii, String a_baseVRC, boolean a_askQuestion) 
	{
		// A non-public BII uses its own name. A public BII uses the raw reference text if the
		// reference no longer resolves, its own name for a BOD, and otherwise the BID's name. A
		// public BII without a reference passes an empty name.
		String bidName = "";
		
		// Get the name of the BusinessInterfaceDefinition a_bii is for	
		if (a_bii.getVisibility() != VisibilityDT.PUBLIC_LITERAL)   // Determine the name of the BusinessInterfaceDefinition
		{
			bidName = a_bii.getName();   // Return the name choosen by user for the BII - this name is the referred BID name
		}
		else
		{
			if (a_bii.getBusinessInterfaceDefinition() != null)
			{
				BusinessInterfaceDefinition bid = a_bii.getReferredBusinessInterfaceDefinition();
				
				if (bid == null)// Broken BID reference - Removed from external projects -- return the string reference of the BID
				{
					bidName = a_bii.getBusinessInterfaceDefinition().getValue();
				}
				else if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)   // BOD - Return the name choosen by the user for BusinessInterfaceImplementation
				{
					bidName = a_bii.getName();
				}
				else
				{
					bidName = bid.getName();
				}
			}
		}

		// The BID type literal is passed as an empty string when the reference does not resolve.
		// The ask-question flag is true only on the single-environment path.
		return BIIUtil.expireImplementationInRR(a_manager, bidName, a_baseVRC, a_bii.getImplementationIdentifier(), (a_bii.getReferredBusinessInterfaceDefinition()!=null?a_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral():""), a_askQuestion);   // Expire the implementation
	}


	public void selectionChanged(IAction action, ISelection selection) 
	{
		this.selection = selection;
		// The action is enabled for any structured selection, even an empty one or one without
		// BIIs. Filtering happens in run.
		action.setEnabled(isEnabled());
	}
	
	

	protected boolean isEnabled() 
	{
		return selection instanceof StructuredSelection;
	}
	

	public void dispose() 
	{
	}

	
	// Remember the workbench window to read the selection from.
	public void init(IWorkbenchWindow window) 
	{
		currentWorkbenchWindow = window;
	}

}
