/*
 * Intercepts the generate command for ERP LN business interface implementations and runs checks
 * before handing over to the inherited generation. For each selected implementation whose
 * identifier starts with the business object prefix, while BOD development environments are
 * configured, a dialog collects BOD versions and keeps them in a static field for later reading.
 * Every other implementation is validated against the runtime repository. That validation reads
 * version settings from the project, builds a small DOM lookup request and calls
 * ValidateBeforeRegister through the BdeManager, turning the result into error or warning dialogs.
 * A cancel, an empty choice or a failed check stops the action before super.run.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.calravio.generator.ui.GenerateAction;
import com.calravio.generator.ui.GeneratorSettings;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;

import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class ErplnGenerateAction extends GenerateAction {

	/**
	 * Root element of the lookup request; the constants below name the remote method and the four
	 * child elements, which are appended in the order name, base VRC, identifier, type.
	 */
	private static final String L_TDE_NAME = "BusinessInterfaceImplementationLookup";

	private static final String L_TDE_METHOD = "ValidateBeforeRegister";

	private static final String L_NAME = "businessInterfaceDefinition";

	private static final String L_IMPL_IDENTIFIER = "implementationIdentifier";

	private static final String L_BASE_VRC = "baseVRC";

	private static final String L_TYPE = "interfaceType";

	/**
	 * Static, so it is shared by all instances of this action and kept between runs; it is only
	 * replaced when a BOD dialog is confirmed, so it can still hold a choice from an earlier run.
	 */
	private static List<BodDevEnvSelectionDialog.BODVersion> selectedBODVersions = null;

	public org.eclipse.ui.plugin.AbstractUIPlugin getExtensionPlugin() {
		return ErplnPlugin.getDefault();
	}

	@Override
	public void run(IAction action)
	{
		//		Check the list of selections.  If any of the components selected are BusinessInterfaceImplementation
		//		objects and have a code starting with 'bo', then ask for a BOD environment.
		List<String> devEnvironments = ErplnPlugin.getBodDevelopmentEnvironments();
		// When no selection was delivered to the action, it falls back to the active page of the
		// workbench window, if one is known.
		if (selection == null) {
			if (currentWorkbenchWindow != null)
				selection = currentWorkbenchWindow.getActivePage().getSelection();
		}

		if ((Object) selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) (Object) selection;
			// Each element becomes an EObject either directly or through IAdaptable; elements that
			// are neither are skipped.
			for (Iterator i = structuredSelection.iterator(); i.hasNext();) {
				EObject eObject = null;

				Object object = i.next();
				if (object instanceof EObject)
					eObject = (EObject) object;
				else if (object instanceof IAdaptable) {
					Object adaptedObject = ((IAdaptable) object).getAdapter(EObject.class);
					if (adaptedObject instanceof EObject)
						eObject = (EObject) adaptedObject;
				}

				if (eObject != null && eObject instanceof BusinessInterfaceImplementation) {
					BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) eObject;
					// ErplnPlugin reads the environment list once from the BOD_DEV_ENVS variable,
					// caches it, and returns an empty list when the variable is unset. With no
					// environments, even a "bo" identifier such as "botest" goes to
					// validateOnSingleEnvironment instead.
					if (devEnvironments.size() > 0 && bii.getImplementationIdentifier() != null && bii.getImplementationIdentifier().startsWith(ErplnPlugin.BO_PACKAGE_CODE))
					{
						Shell dialogShell = new Shell();
						BodDevEnvSelectionDialog dialog = new BodDevEnvSelectionDialog(dialogShell,
								ErplnPlugin.getBodDevelopmentEnvironments(),
								BodDevEnvSelectionDialog.MODE_GENERATE,
								bii);
						int dialogResult = dialog.open();
						dialogShell.dispose();
						// OK stores the chosen versions; an empty choice or a cancel ends the
						// whole action without generating.
						if (dialogResult != Dialog.CANCEL)
						{
							selectedBODVersions = dialog.getSelectedBODVersions();
							if(selectedBODVersions.size() == 0){
								return;
							}
							// Skips the repository validation for this item only; later items are
							// still checked, and a later "bo" item reopens the dialog and
							// overwrites the stored versions.
							continue;
						}
						else
							return;
					}
					else {
						if (!validateOnSingleEnvironment(bii))
							return;
					}
				}
			}
		}
		// Reached only when no item in the selection caused an early return.
		super.run(action);
	}

	protected static List<BodDevEnvSelectionDialog.BODVersion> getSelectedBODVersions() {
		return selectedBODVersions;
	}

	/**
	 * Retrieves a reference to the BdeManager, which is then used to validate before register
	 * 
	 * @param bii
	 * @return <b>false</b> if the settings are incomplete, the validation reports an error or the user
	 * 			cancels the operation, otherwise <b>true</b>
	 */
	private boolean validateOnSingleEnvironment(BusinessInterfaceImplementation bii) {
		//		get the BdeManager for the runtime repository connection
		BdeManager manager = null;
		// Both a failing lookup and a failing ping land in the catch, where the user may still
		// choose to continue. When the manager is null and the user agrees, validateBusinessObject
		// later returns a null status because there is nothing to call.
		try {
			manager = IStudioUIPlugin.getBdeManager("RuntimeRepositoryConnection");
			if (manager != null)
				manager.ping();
			else {
				if (!MessageDialog.openQuestion(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noBDEManager")))
					return false;
			}
		} catch (Exception e) {
			QuestionDetailDialog dialog =
					new QuestionDetailDialog(new Shell(),
							ErplnPlugin.getString("ErplnGenerator.Header"),
							ErplnPlugin.getString("ErplnGenerateAction.noBDEManagerStarted"),
							new Status(Status.ERROR, com.calravio.generator.erpln.ErplnPlugin.ID, 0, e.getMessage(), e),
							IStatus.ERROR);
			if (dialog.open() == IDialogConstants.CANCEL_ID) {
				return false;
			}
		}

		//		Read the version numbers from the project's generator settings.
		String m_major = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "majorVersion");
		// Both major and minor versions must be non-empty; the subordinate version is optional.
		if (m_major == null || m_major.equals("")) {
			MessageDialog.openError(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMajorversion"));
			return false;
		}
		String m_minor = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "minorVersion");
		if ((null == m_minor) || (m_minor.equals(""))) {
			MessageDialog.openError(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMinorversion"));
			return false;
		}

		BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();

		String bidVersion = "";
		if (bid != null && bid.getVersionID() != null)
			bidVersion = bid.getVersionID().trim();

		// A BID version recorded on the implementation must match the referenced definition's
		// version after trimming. A missing definition counts as version "", so any non-blank
		// recorded version then fails.
		if ((null != bii.getVersionOfBid()) && !bii.getVersionOfBid().trim().equals(bidVersion)) {
			MessageDialog.openError(new Shell(),
					ErplnPlugin.getString("ErplnGenerator.Header"),
					ErplnPlugin.getString("ErplnGenerateAction.inconsistentVersionIDs",
							new Object[] {
									bii.getName(),
									bii.getVersionOfBid(),
									bidVersion}));
			return false;
		}

		IProject project = bii.getResource().getProject();
		// For major "10", minor "4" and subordinate "2" this gives "10_4_2". With no subordinate
		// it gives "10_4_", whose trailing underscore validateBusinessObject strips to "10_4".
		String baseVRC = m_major + "_" + m_minor;
		String subordinate = GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "subordinateVersion");
		baseVRC = baseVRC + "_" + (subordinate != null ? subordinate : "");
		IStatus status = validateBusinessObject(manager, bii, baseVRC);
		// A null status means no findings and lets generation go on. ERROR severity blocks it; any
		// other severity shows the status and asks whether to continue.
		if (status != null) {
			if (status.getSeverity() == IStatus.ERROR) {
				MessageDialog.openError(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
				return false;
			} else {
				QuestionDetailDialog dialog =
						new QuestionDetailDialog(new Shell(),
								ErplnPlugin.getString("ErplnGenerator.Header"),
								ErplnPlugin.getString("ErplnGenerateAction.askContinue"),
								status,
								IStatus.WARNING);
				if (dialog.open() == IDialogConstants.CANCEL_ID) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds the lookup request and runs ValidateBeforeRegister. Returns a status taken from a
	 * result exception or from information collected by the manager, or null when there is nothing
	 * to report or no manager.
	 */
	protected static IStatus validateBusinessObject(BdeManager a_manager, BusinessInterfaceImplementation a_bii, String a_baseVRC) {

		String identifier = a_bii.getImplementationIdentifier();
		// Remove any trailing underscores.
		while (a_baseVRC.endsWith("_")) { //$NON-NLS-1$
			a_baseVRC = a_baseVRC.substring(0, a_baseVRC.length() - 1);
		}

		Element lookupElement = createElement(L_TDE_NAME);
		String bidName = "";
		// Non-public implementations are looked up by their own name. Public ones use the text of
		// the definition reference when it does not resolve, their own name for BOD-type
		// definitions, and the definition's name otherwise. With no reference at all, the name
		// stays empty.
		if (a_bii.getVisibility() != VisibilityDT.PUBLIC_LITERAL) {
			bidName = a_bii.getName();
		} else if (a_bii.getBusinessInterfaceDefinition() != null) {
			BusinessInterfaceDefinition bid = a_bii.getReferredBusinessInterfaceDefinition();
			if (bid == null) {
				bidName = a_bii.getBusinessInterfaceDefinition().getValue();
			} else if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL) {
				bidName = a_bii.getName();
			} else { // use the BID name
				bidName = bid.getName();
			}

		}
		appendTextNode(lookupElement, L_NAME, bidName);
		appendTextNode(lookupElement, L_BASE_VRC, a_baseVRC);
		appendTextNode(lookupElement, L_IMPL_IDENTIFIER, identifier);
		appendTextNode(lookupElement, L_TYPE, a_bii.getReferredBusinessInterfaceDefinition() != null ? a_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral() : "");
		// Without a repository connection there is nothing to validate against
		if (a_manager == null) {
			return null;
		}
		try {
			// Call ValidateBeforeRegister method
			a_manager.executeMethod(lookupElement, L_TDE_METHOD);
		} catch (BdeResultException e) {
			// Other BdeException failures are dropped here and fall through to the information
			// check.
			return e.getStatusFromBdeException();
		} catch (BdeException e) {
		}
		if (a_manager.hasInformation()) {
			return a_manager.getStatusFromInformation();
		}
		return null;
	}

	private static Element createElement(String elementName) {
		// A new factory and document are made per call, so each request element is owned by its
		// own fresh document, which appendTextNode reaches through getOwnerDocument. Returns null
		// if no builder can be created or the name is null.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);
		DocumentBuilder db;
		try {
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			return null;
		}
		Document doc = db.newDocument();
		Element returnElement = null;
		if (elementName != null) {
			returnElement = doc.createElement(elementName);
		}
		return returnElement;
	}

	private static void appendTextNode(Element anElement, String aName, String aValue) {
		// Child and text nodes are created by the parent's owner document because DOM only allows
		// appending nodes that belong to the same document.
		Element child = anElement.getOwnerDocument().createElement(aName);
		Text textNode = anElement.getOwnerDocument().createTextNode(aValue);
		child.appendChild(textNode);
		anElement.appendChild(child);
	}
}
