/*
 * Checks selected business interface implementations against the project settings and the runtime
 * repository before handing generation to the inherited GenerateAction.run. run gets and pings the
 * repository connection, and the user may go on without it. For each implementation it then checks
 * the major and minor versions and the recorded definition version, and ends with a repository
 * lookup from validateBusinessObject. That lookup is an XML element built with createElement and
 * appendTextNode. Any failed check shows an error, closes the connection and returns without
 * generating.
 */
package com.calravio.generator.erpln;

import com.infor.erpln.jca.bdeclient.BdeException;
import com.infor.erpln.jca.connectivity.BdeManager;
import com.infor.erpln.jca.connectivity.BdeResultException;
import com.infor.erpln.jca.connectivity.JCAPlugin;
import com.calravio.generator.ui.GenerateAction;
import com.calravio.generator.ui.GeneratorSettings;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;

import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class ErplnGenerateAction extends GenerateAction {

	/**
	* @see com.calravio.generator.ui.GenerateAction#getExtensionPlugin()
	*/
	public AbstractUIPlugin getExtensionPlugin() {
		return ErplnPlugin.getDefault();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// Falls back to the window's active page when no selection was delivered.
		if (selection == null && currentWorkbenchWindow != null) {
			selection = currentWorkbenchWindow.getActivePage().getSelection();
		}

		if (selection instanceof StructuredSelection) {
			BdeManager manager = null;
			try {
				// A null manager lets the user choose to continue without repository validation;
				// an existing manager is pinged so that a broken connection shows up here.
				manager = JCAPlugin.getDefault().getBdeManager("RuntimeRepositoryConnection");
				if (manager == null) {
					if (!MessageDialog.openQuestion(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noBDEManager"))) {
						return;
					}
				} else {
					manager.ping();
				}
			} catch (Exception e) {
				// A failed lookup or ping is shown with its details. A dialog result of 1 stops
				// the run, and any other result continues, possibly with a manager whose ping
				// failed.
				QuestionDetailDialog dialog = new QuestionDetailDialog(new Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noBDEManagerStarted"),
							new Status(IStatus.ERROR, "com.calravio.generator.erpln", IStatus.OK, e.getMessage(), e), 4);
				if (dialog.open() == 1) {
					return;
				}
			}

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
					// Major and minor versions must be set. Each failed check closes the
					// connection and returns, so super.run is not reached and nothing is
					// generated.
					String m_baseVRC = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "majorVersion");
					if (m_baseVRC == null || m_baseVRC.equals("")) {
						MessageDialog.openError(new org.eclipse.swt.widgets.Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMajorversion"));
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}
					m_baseVRC = GeneratorSettings.getPropertyValue(bii.getResource().getProject(), ErplnPlugin.getDefault(), "minorVersion");
					if (m_baseVRC == null || m_baseVRC.equals("")) {
						MessageDialog.openError(new org.eclipse.swt.widgets.Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), ErplnPlugin.getString("ErplnGenerateAction.noMinorversion"));
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}

					// The implementation's recorded definition version must equal the referred
					// definition's version after trimming, and a missing definition counts as
					// empty. For example, " 2 " against "2" passes and "2" against "3" fails.
					// Without a recorded version the check is skipped.
					BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();
					String bidVersion = "";
					if (bid != null && bid.getVersionID() != null) {
						bidVersion = bid.getVersionID().trim();
					}
					if (bii.getVersionOfBid() != null && !bii.getVersionOfBid().trim().equals(bidVersion)) {
						MessageDialog.openError(new org.eclipse.swt.widgets.Shell(), ErplnPlugin.getString("ErplnGenerator.Header"),
												ErplnPlugin.getString("ErplnGenerateAction.inconsistentVersionIDs", new Object[]{bii.getName(), bii.getVersionOfBid(), bidVersion}));
						if (manager != null) {
							manager.closeConnection();
						}
						return;
					}
					// A non-null status is the repository's rejection of this implementation.
					IStatus status = validateBusinessObject(manager, bii);
					if (status != null) {
						MessageDialog.openError(new org.eclipse.swt.widgets.Shell(), ErplnPlugin.getString("ErplnGenerator.Header"), status.getMessage());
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
		// Reached only when no check above returned; it also runs when the selection is not
		// structured.
		super.run(action);
	}

   /**
    * Root element name of the lookup request; the constants below it are the method name and the
    * child tags filled in validateBusinessObject.
    */
   private static final String L_TDE_NAME = "BusinessInterfaceImplementationLookup";
   private static final String L_TDE_METHOD = "ValidateBeforeRegister";
   private static final String L_NAME = "businessInterfaceDefinition";
   private static final String L_IMPL_IDENTIFIER = "implementationIdentifier";
   private static final String L_BASE_VRC = "baseVRC";
   private static final String L_TYPE = "interfaceType";

	/**
	 * Returns null when the implementation passes or cannot be checked, otherwise the status from
	 * the repository's result error.
	 */
	private IStatus validateBusinessObject(BdeManager i_manager, BusinessInterfaceImplementation i_bii) {

		// Get values from the properties for this object and from the BusinessInterfaceImplementation
		String identifier = i_bii.getImplementationIdentifier();

		// Append the minor and subordinate versions to the V.R.C.
		IProject project = i_bii.getResource().getProject();
		// The version parts are joined with underscores and trailing underscores are then
		// stripped; e.g. 7, 6 and an empty subordinate give 7_6_ and then 7_6.
		String	m_baseVRC = GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "majorVersion");
		m_baseVRC += "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "minorVersion");
		m_baseVRC += "_" + GeneratorSettings.getPropertyValue(project, ErplnPlugin.getDefault(), "subordinateVersion");

		// V.R.C. version may not end with a '_'
		while (m_baseVRC.endsWith("_")) {
			m_baseVRC = m_baseVRC.substring(0, m_baseVRC.length()-1);
		}

		// Build the BusinessInterfaceImplementationLookup input element
		Element lookupElement = createElement(L_TDE_NAME);

		// Same naming rule as for expiry: own name when not public, else the referred definition's
		// name, own name for a BOD, or the raw reference value when unresolved.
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

		appendTextNode(lookupElement, L_NAME, bidName);
		appendTextNode(lookupElement, L_BASE_VRC, m_baseVRC);
		appendTextNode(lookupElement, L_IMPL_IDENTIFIER, identifier);
		// Interface type is the referred definition's type literal, or empty without one.
		appendTextNode(lookupElement, L_TYPE, i_bii.getReferredBusinessInterfaceDefinition() != null ? i_bii.getReferredBusinessInterfaceDefinition().getType().getLiteral() : "");

		// Without a repository connection there is nothing to validate against
		if (i_manager == null) {
			return null;
		}

		// Validate the implementation in the runtime repository.
		try {
			// A normal return means validation passed; BdeResultException turns the repository's
			// error into a status.
			i_manager.executeMethod(lookupElement, L_TDE_METHOD);
			// We reach this when everything is ok
			return null;
		} catch (BdeResultException e) {
			// We reach this when we have an error in the result
			IStatus status = e.getStatusFromBdeException();
			return status;
		} catch (BdeException e) {
			// Other connection errors are not reported to the user.
		}
		return null;
	}

	/**
 	* Create and return an XML element for use by other creator methods.
 	*/
	private Element createElement(String elementName) {
		// Construct XML messages to send to RR
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setIgnoringElementContentWhitespace(true);

		DocumentBuilder db = null;
		try {
			// A parser configuration failure yields null instead of an element, as does a null
			// name.
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			return null;
		}

		// Each call makes a fresh document, and the returned element is the only link to it that
		// callers get.
		Document doc = db.newDocument();
		Element returnElement = null;
		if (elementName != null) {
			returnElement = doc.createElement(elementName);
		}
		return returnElement;
	}

	/**
	* Append element and value to the parent element.
	*/
	private void appendTextNode(Element anElement, String aName, String aValue) {
		// Children are created through the parent's owner document, because DOM rejects nodes from
		// another document; appending keeps the call order of the tags.
		Element name  = anElement.getOwnerDocument().createElement(aName);
		Text textNode = anElement.getOwnerDocument().createTextNode(aValue);
		name.appendChild(textNode);
		anElement.appendChild(name);
	}
}
