/*
 * Expires business interface implementations in the runtime repository through an Eclipse action
 * that can be started from a context menu or a workbench window. The selection comes from
 * setActivePart or selectionChanged, or from the active page of the window stored by init. run
 * gets a repository connection, checks the project's major and minor version properties for each
 * selected implementation, and passes the implementation to expireImplementation, which builds the
 * arguments for BIIUtil. The connection is closed before each return and after the loop.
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

/**
 * Action delegate that expires business interface implementations in the runtime repository.
 */
public class ErplnExpireAction implements IObjectActionDelegate, IWorkbenchWindowActionDelegate {

	/**
	 * Selection the action works on; setActivePart and selectionChanged replace it, and run fills
	 * it from the window's active page when it is still null.
	 */
	protected ISelection selection = null;

	protected IWorkbenchPart targetPart = null;

	/**
	 * Window passed to init; used only in run, as the fallback source of a selection.
	 */
	protected IWorkbenchWindow currentWorkbenchWindow = null;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Reads the part's current selection when the part becomes active, so run has one before
		// any selectionChanged call.
		selection = targetPart.getSite().getSelectionProvider().getSelection();
		this.targetPart = targetPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		if (selection == null && currentWorkbenchWindow != null) {
			selection = currentWorkbenchWindow.getActivePage().getSelection();
		}

		if (selection instanceof StructuredSelection) {
			BdeManager manager = null;
			try {
				// A null manager and an exception during lookup end the run with the same error,
				// since nothing can be expired without the connection.
				manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
				if (manager == null) {
					MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
					return;
				}
			} catch (Exception e) {
				MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnExpireAction.noBDEManager"));
				return;
			}

			// Each item is used directly if it is an EObject, or else adapted to one; items that
			// are not business interface implementations are skipped.
			Iterator i = ((StructuredSelection)selection).iterator();
			while (i.hasNext()) {
				EObject eObject = null;
				Object object = i.next();
				if (object instanceof EObject) {
					eObject = (EObject) object;
				} else if (object instanceof IAdaptable) {
					Object adaptedObject = ((IAdaptable)object).getAdapter(EObject.class);
					if (adaptedObject instanceof EObject) {
						eObject = (EObject) adaptedObject;
					}
				}
				if (eObject != null && eObject instanceof BusinessInterfaceImplementation) {
					BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) eObject;
					// Only the major and minor versions must be non-empty; the variable is reused
					// just for these checks, and each failing check closes the connection before
					// returning.
					String m_baseVRC = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "majorVersion");
					if (m_baseVRC == null || m_baseVRC.equals("")) {
						MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMajorversion"));
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}
					m_baseVRC = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "minorVersion");
					if (m_baseVRC == null || m_baseVRC.equals("")) {
						MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMinorversion"));
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}

					// A non-null status is shown as information when OK and as an error otherwise,
					// and ends the run, so later items are processed only while results stay null.
					IStatus status = expireImplementation(manager, bii);
					if (status != null) {
						if (status.getSeverity() == IStatus.OK) {
							MessageDialog.openInformation(null, ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
						} else {
							MessageDialog.openError(null, ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
						}
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}
				}
			}

			if (manager != null) {
				manager.closeConnection();
			}
		}
	}

	/**
	 * The version string joins major, minor and subordinate with underscores, e.g. 7, 6 and 2 give
	 * 7_6_2.
	 */
	private IStatus expireImplementation(BdeManager i_manager, BusinessInterfaceImplementation i_bii) {
		IProject project = i_bii.getResource().getProject();
		String	m_baseVRC = GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "majorVersion");
		m_baseVRC += "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "minorVersion");
		m_baseVRC += "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "subordinateVersion");
		// Non-public implementations use their own name. Public ones use the referred definition's
		// name, or their own name when that definition is a BOD, or the raw reference value when
		// it cannot be resolved. The name stays empty when there is no reference.
		String bidName = "";
		if (i_bii.getVisibility() != VisibilityDT.PUBLIC_LITERAL) {
			bidName = i_bii.getName();
		} else {
			if (i_bii.getBusinessInterfaceDefinition() != null) {
				BusinessInterfaceDefinition bid = i_bii.getReferredBusinessInterfaceDefinition();
				if (bid == null) {
					bidName = i_bii.getBusinessInterfaceDefinition().getValue();
				} else if (bid.getType() != BusinessInterfaceDefinitionTypeDT.BOD_LITERAL) {
					bidName = bid.getName();
				} else {
					bidName = i_bii.getName();
				}
			}
		}

		// The interface type is the referred definition's type literal, or empty when no
		// definition is referred.
		return BIIUtil.expireImplementationInRR(i_manager, bidName, m_baseVRC, i_bii.getImplementationIdentifier(),
			i_bii.getReferredBusinessInterfaceDefinition() != null ? i_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral() : "");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		this.selection = selection;

		// update enablement of the action
		action.setEnabled(isEnabled());
	}

	/**
    * Return true if the action should be enabled.
    */
	protected boolean isEnabled() {
		// Any structured selection enables the action, even an empty one; run passes over items
		// that are not implementations.
		if (selection instanceof StructuredSelection) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		//Do nothing yet
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		currentWorkbenchWindow = window;
	}

}
