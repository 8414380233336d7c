/*
 * Workbench action that removes a business interface implementation from the runtime repository.
 * run opens one repository connection, then goes through the selection. It adapts each item to an
 * EObject and acts on the first implementation for which deletion returns a status. Before
 * deleting, it requires non-empty major and minor version settings. It then builds the definition
 * name and version string the same way as at registration and shows the returned status as
 * information or error. After the connection is obtained, every exit from run closes it.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.calravio.generator.ui.GeneratorSettings;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;

import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ErplnDeleteAction implements IObjectActionDelegate, IWorkbenchWindowActionDelegate 
{
	protected ISelection selection = null;	
	protected IWorkbenchPart targetPart = null;
	protected IWorkbenchWindow currentWorkbenchWindow = null;		
	
	public void setActivePart(IAction action, IWorkbenchPart targetPart)
	{
		// The selection is read from the part's own selection provider each time the active part
		// changes.
		selection = targetPart.getSite().getSelectionProvider().getSelection();
		this.targetPart = targetPart;
	}
	
	public void run(IAction action)
	{		
		// With no selection yet, the action falls back to the selection of the window's active
		// page. This only applies when init has stored a window.
		if ((selection == null) && (currentWorkbenchWindow != null)) 
		{
			selection = currentWorkbenchWindow.getActivePage().getSelection();
		}
		
		if (selection instanceof StructuredSelection)
		{						
			BdeManager manager = null;
			try 
			{
				manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
				if(manager == null)
				{
					// A null manager and an exception from getBdeManager both end the action with
					// the same error message.
					MessageDialog.openError(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
					return;
				}
			}
			catch (Exception e) 
			{
				MessageDialog.openError(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
				return;
			}
			
			
			StructuredSelection structuredSelection = (StructuredSelection)selection;
	    
			for (Iterator i = structuredSelection.iterator(); i.hasNext();)
			{
				EObject eObject = null;
		    			
				Object object = i.next();
	    
				if (object instanceof EObject) 
				{
					eObject = (EObject) object;
				} 
				else if (object instanceof IAdaptable) 
				{
					// Items that are not EObjects directly are asked for an EObject adapter. Items
					// that give none are skipped.
					Object adaptedObject = ((IAdaptable) object).getAdapter(EObject.class);
					if (adaptedObject instanceof EObject) 
					{
						eObject = (EObject) adaptedObject;
					}
				}			
				if (eObject != null)
				{
					if(eObject instanceof BusinessInterfaceImplementation)
					{
						BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)eObject;
						// This local holds the major version and then the minor version, and is
						// used only to check that each is set. The subordinate version is not
						// checked and may be empty.
						String m_baseVRC = 	GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "majorVersion");
						if(m_baseVRC==null||m_baseVRC.equals(""))
						{
							MessageDialog.openError(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),ErplnPlugin.getString("ErplnGenerateAction.noMajorversion"));
							if(manager!=null)manager.closeConnection();
							return;
						}
						m_baseVRC = 	GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "minorVersion");
						if(m_baseVRC==null||m_baseVRC.equals(""))
						{
							MessageDialog.openError(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),ErplnPlugin.getString("ErplnGenerateAction.noMinorversion"));
							if(manager!=null)manager.closeConnection();
							return;
						}
						IStatus status = deleteImplementation(manager,bii);
						// A null status moves on to the next selected item. Otherwise the result
						// is shown and the action stops, so later selected implementations are not
						// processed.
						if(status!=null)
						{
							if (status.getSeverity()==IStatus.OK)
							{
							    MessageDialog.openInformation(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),status.getMessage());
							}
							else
							{
							    MessageDialog.openError(new Shell(),ErplnPlugin.getString("ErplnGenerator.Header"),status.getMessage());
							}
							if(manager!=null)manager.closeConnection();
							return;
						}
					}
				}
			}
			// Reached when no item produced a status, for example when the selection holds no
			// implementation.
			if(manager!=null)manager.closeConnection();
		}
	}
    /**
     * Builds the same definition name and version string that ERPlnPostBuild uses for registration
     * and asks BIIUtil to delete the matching entry. Trailing underscores are not stripped here,
     * so an empty subordinate version turns "7" and "6" into "7_6_".
     */
    private IStatus deleteImplementation(BdeManager a_manager, BusinessInterfaceImplementation a_bii)
	{
		IProject project = a_bii.getResource().getProject();
		String m_baseVRC = 	GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "majorVersion");
		m_baseVRC = m_baseVRC + "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "minorVersion");
		m_baseVRC = m_baseVRC + "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "subordinateVersion");
		
		String bidName = "";
		if(a_bii.getVisibility()!=VisibilityDT.PUBLIC_LITERAL){
			bidName = a_bii.getName();
			}
		else if(a_bii.getBusinessInterfaceDefinition()!=null){
			BusinessInterfaceDefinition bid = a_bii.getReferredBusinessInterfaceDefinition();
			if (bid==null) {
				bidName = a_bii.getBusinessInterfaceDefinition().getValue();
			}
			else if(bid.getType()==BusinessInterfaceDefinitionTypeDT.BOD_LITERAL){
				bidName = a_bii.getName();
			}
			else
			  bidName = bid.getName();
		}
		// The interface type is the definition's type literal, or "" when the definition reference
		// does not resolve.
		return BIIUtil.deleteImplementationFromRR(a_manager,bidName,m_baseVRC,a_bii.getImplementationIdentifier(),(a_bii.getReferredBusinessInterfaceDefinition()!=null?a_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral():""));
	}

    /**
     * The action is enabled for any structured selection, even one holding no implementation, and
     * run then does nothing for those items.
     */
    public void selectionChanged(IAction action, ISelection selection)
	{
		this.selection = selection;
		action.setEnabled(isEnabled());
	}

	protected boolean isEnabled()
	{
		return selection instanceof StructuredSelection;
	}

	public void dispose()
	{
		//nothing to be disposed
	}

	/**
	 * Stores the window so run has a selection source when none has come through selectionChanged
	 * or setActivePart.
	 */
	public void init(IWorkbenchWindow window)
	{
		currentWorkbenchWindow = window;
	}
}
