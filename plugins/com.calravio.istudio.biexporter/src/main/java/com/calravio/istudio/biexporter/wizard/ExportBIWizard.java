/*
 * Eclipse export wizard that writes BIDs, BIIs or other model objects to a file. Flags set before
 * addPages decide which pages exist: in chooser mode the chooser page sends getNextPage to the
 * BID, BII or object pages and refreshes the pages it skips. performFinish reads the chooser,
 * saves the active pages' settings and runs one of three export methods inside a
 * WorkspaceModifyOperation. Each method copies its page options into the mExport* fields, collects
 * the selected objects and hands them to BiExporter, taking 5 of 100 progress units for collection
 * and giving 95 to the exporter. The result lands in exportSucceed, and performFinish returns it.
 */
package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.explorer.IStudioContentProviderOptions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.IDE;

public class ExportBIWizard
		extends
			Wizard
		implements
			IExportWizard, IStudioContentProviderOptions {

	/**
	 * Page names; getPreviousPage and performFinish look pages up by these strings through
	 * getPage.
	 */
	public static final String EXPORT_BID_PAGE = "ExportBIDPage"; //$NON-NLS-1$

	public static final String EXPORT_BII_PAGE = "ExportBIIPage"; //$NON-NLS-1$

	public static final String EXPORT_EMODELOBJECT_PAGE = "ExportEModelObjectPage"; //$NON-NLS-1$
	
	public static final String EXPORT_EMODELOBJECT_OPTION_PAGE = "ExportEModelObjectOptionPage"; //$NON-NLS-1$

	public static final String EXPORT_BID_OR_BII_PAGE = "ExportBIDorBIIPage"; //$NON-NLS-1$	

	private static final String BI_EXPORT_WIZARD_IMAGE = "bi_export_wiz.gif"; //$NON-NLS-1$

	private IStructuredSelection selection;
	
	/**
	 * Mode flags, set through the setters before addPages runs; in chooser mode performFinish
	 * overwrites the BID-only and BII-only flags from the chooser page.
	 */
	private boolean mExportBIDonly = false;
	private boolean mExportBIIonly = false;
	private boolean mExportObjectonly = false;
	private boolean mShowBIDorBIISelection = true;
	
	/**
	 * Export options passed to BiExporter. Each export method overwrites the ones it reads from
	 * its page; exportBIIs passes mExportAssociatedBIDs without assigning it, so that value is the
	 * initial true or whatever an earlier export in this wizard instance left.
	 */
	private boolean	mExportBIIs = true;
	private boolean	mExportBIDs = true;
	private boolean	mExportApplications = true;
	private boolean	mExportAssociatedBIDs = true;
	private boolean	mExportDataTypes = true;
	private boolean	mExportTables = true;
	private boolean mExportModules = true;
	/**
	 * Written by the export operation and read by performFinish after getContainer().run returns.
	 */
	private boolean exportSucceed = false;

	private ExportBIDorBIIPage mBidOrBiiPage;

	private ExportBIDPage mBidPage;

	private ExportBIIPage mBiiPage;
	
	private ExportEModelobjectPage mEModelObjectPage;
	
	private ExportEModelobjectOptionsPage mEModelObjectOptionPage;
	
	/**
	 * Reuses the BIExportWizard settings section, or creates it on first use, so stored page
	 * values carry over between runs.
	 */
	public ExportBIWizard() {
		IDialogSettings workbenchSettings = BiExporterPlugin.getDefault().getDialogSettings();
		IDialogSettings section = workbenchSettings.getSection("BIExportWizard");//$NON-NLS-1$
		if (section == null) {
			section = workbenchSettings.addNewSection("BIExportWizard");//$NON-NLS-1$
		}
		setDialogSettings(section);
		setWindowTitle(BiExporterPlugin.getString("BIExport.wizardTitle")); //$NON-NLS-1$
	}

	public void setShowBIDorBIISelection(boolean showBIDorBIISelection) {
		mShowBIDorBIISelection = showBIDorBIISelection;
	}
	
	public void setExportBIDonly(boolean exportBIDonly) {
		mExportBIDonly = exportBIDonly;
	}

	public void setExportObjectonly(boolean exportObjectonly) {
		mExportObjectonly = exportObjectonly;
	}

	public void setExportBIIonly(boolean exportBIIonly) {
		mExportBIIonly = exportBIIonly;
	}

	public boolean getExportBIDonly() {
		return mExportBIDonly;
	}

	/**
	 * In chooser mode all five pages are added. Otherwise the BID page is added only in BID-only
	 * mode and the BII page only when not BID-only; for example, with both flags false only the
	 * BII page exists.
	 */
	public void addPages() {
		if (mShowBIDorBIISelection) {
			mBidOrBiiPage = new ExportBIDorBIIPage(this, selection);
			addPage(mBidOrBiiPage);
			
			// EModelObject pages
			mEModelObjectPage = new ExportEModelobjectPage(this, selection);
			addPage(mEModelObjectPage);
			
			mEModelObjectOptionPage = new ExportEModelobjectOptionsPage(this, selection, mEModelObjectPage);
			addPage(mEModelObjectOptionPage);
		}

		if (mShowBIDorBIISelection || mExportBIDonly) {
			mBidPage = new ExportBIDPage(this, selection);
			addPage(mBidPage);
		}
		if (mShowBIDorBIISelection || (!mExportBIDonly)) {
			mBiiPage = new ExportBIIPage(this, selection);
			addPage(mBiiPage);
		}
	}

	/**
	 * From the chooser, the chosen branch's page is returned and the other branches' pages are
	 * refreshed with updatePageSelection. The object page leads to its options page, and any other
	 * page is last. The superclass is consulted only for a null page.
	 */
	public IWizardPage getNextPage(IWizardPage page) {
		if (page instanceof ExportBIDorBIIPage) {
			if (((ExportBIDorBIIPage) page).isExportBIDs()) {
				mBiiPage.updatePageSelection();
				mEModelObjectPage.updatePageSelection();
				return mBidPage;
			} else if (((ExportBIDorBIIPage) page).isExportBIIs()) {
				mBidPage.updatePageSelection();
				mEModelObjectPage.updatePageSelection();
				return mBiiPage;
			} else {
				mBidPage.updatePageSelection();
				mBiiPage.updatePageSelection();
				return mEModelObjectPage;
			}
		}
		
		if (page instanceof ExportEModelobjectPage) {
			return mEModelObjectOptionPage;
		}
		
		// The BID page or EModelObjectPage should not go any further
		if (page != null) {
			return null;
		}

		return super.getNextPage(page);
	}

	/**
	 * Only chooser mode allows going back: the options page returns to the object page, the
	 * chooser has no previous page and every other page returns to the chooser.
	 */
	public IWizardPage getPreviousPage(IWizardPage page) {
		if (mShowBIDorBIISelection) {
			if (page instanceof ExportBIDorBIIPage) {
				return null;
			}
			
			if (page instanceof ExportEModelobjectOptionsPage) {
				return mEModelObjectPage; 
			}

			return getPage(EXPORT_BID_OR_BII_PAGE);
		} else {
			return null;
		}
	}

	/**
	 * The chooser and object pages can never finish. The BID and BII pages need to be complete
	 * with no error message, and any other page, which is the object options page, needs both
	 * object pages complete and free of errors.
	 */
	public boolean canFinish() {
		IWizardPage currentPage = getContainer().getCurrentPage();
		if (!(currentPage.equals(mBidOrBiiPage) || currentPage.equals(mEModelObjectPage))) {
			if (currentPage.equals(mBidPage)) {
				return mBidPage.isPageComplete() && mBidPage.getErrorMessage() == null;
			} else if (currentPage.equals(mBiiPage)) {
				return mBiiPage.isPageComplete() && mBiiPage.getErrorMessage() == null;
			} else {
				return (mEModelObjectPage.isPageComplete() && mEModelObjectPage.getErrorMessage() == null)
					&& (mEModelObjectOptionPage.isPageComplete() && mEModelObjectOptionPage.getErrorMessage() == null);
			}
		} else {
			// finishing is not allowed from the selection pages
			return false;
		}
	}

	public boolean performFinish() {

		ExportBIDorBIIPage page = null;
		// In chooser mode, BID-only and BII-only are taken from the chooser. With neither BID-only nor
		// BII-only set, the object export runs.
		if (mShowBIDorBIISelection) {
			page = (ExportBIDorBIIPage) getPage(EXPORT_BID_OR_BII_PAGE);
			mExportBIDonly = page.isExportBIDs();
			mExportBIIonly = page.isExportBIIs();
		}

		// Only the pages of the branch being exported save their settings; with neither flag set
		// the object branch is chosen and mExportObjectonly is forced on.
		if (mExportBIDonly == true) {
			mBidPage.saveWidgetValues();
		} else if (mExportBIIonly == true) {
			mBiiPage.saveWidgetValues();
		} else {
			mExportObjectonly = true;
			mEModelObjectPage.saveWidgetValues();
			mEModelObjectOptionPage.saveWidgetValues();
		}
		try {
			if (mExportBIDonly) {
				// Runs without forking, so the export runs on the UI thread and can use the wizard
				// shell for BiExporter; it can be cancelled, and WorkspaceModifyOperation groups
				// the workspace changes into one operation.
				getContainer().run(false, true, new WorkspaceModifyOperation() {
					public void execute(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						exportSucceed = exportBIDs(monitor);						
					}
				});
			} else if (mExportBIIonly) {
				getContainer().run(false, true, new WorkspaceModifyOperation() {
					public void execute(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						exportSucceed = exportBIIs(monitor);						
					}
				});
			} else if (mExportObjectonly) {
				getContainer().run(false, true, new WorkspaceModifyOperation() {
					public void execute(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						exportSucceed = exportEModelObjects(monitor);						
					}
				});
			}
		} catch (InvocationTargetException e) {
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.biexporter", 1, //$NON-NLS-1$
				BiExporterPlugin.getString("UnExpectedError", e.getMessage()), e); //$NON-NLS-1$
			BiExporterPlugin.getDefault().getLog().log(error);
			return false;
		} catch (InterruptedException e) {
			return false;
		}
		
		// A failed export shows an information dialog, and the false return keeps the wizard open.
		if(!exportSucceed) {
			MessageDialog.openInformation(getContainer().getShell(),
				BiExporterPlugin.getString("BIExport.exportFailedTitle"), BiExporterPlugin //$NON-NLS-1$
						.getString("BIExport.exportBIIFailed")); //$NON-NLS-1$						
		}
		
		return exportSucceed;
	}

	/**
	 * Reads the associated-BID and datatype options from the BID page before exporting its checked
	 * BIDs to the page's destination.
	 */
	private boolean exportBIDs(IProgressMonitor monitor) {
		monitor.beginTask(BiExporterPlugin.getString("BIExport.exportBID"), 100); //$NON-NLS-1$
		mExportAssociatedBIDs = mBidPage.isExportAssociatedBIDs();
		mExportDataTypes = mBidPage.isExportDatatypes();
		String fileName = mBidPage.getDestinationValue();
		ArrayList exportList = new ArrayList();
		getBIDsToExport(exportList);
		monitor.worked(5);
		BiExporter exporter	= new BiExporter(getContainer().getShell());	
		return exporter.exportBIDsAsFile(exportList, fileName, new SubProgressMonitor(monitor, 95), mExportDataTypes,
				mExportAssociatedBIDs);
	}

	private boolean exportBIIs(IProgressMonitor monitor) {
		monitor.beginTask(BiExporterPlugin.getString("BIExport.exportBII"), 100); //$NON-NLS-1$
		mExportApplications = mBiiPage.isExportApplications();
		mExportBIDs = mBiiPage.isExportBIDs();
		mExportDataTypes = mBiiPage.isExportDatatypes();
		mExportTables = mBiiPage.isExportTables();
		mExportModules = mBiiPage.isExportModules();
		ArrayList exportList = new ArrayList();
		monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskGetBIIs")); //$NON-NLS-1$
		String fileName = mBiiPage.getDestinationValue();
		getBIIs(exportList);
		monitor.worked(5);
		BiExporter exporter	= new BiExporter(getContainer().getShell());	
		return exporter.exportBIIsAsFile(exportList, fileName, new SubProgressMonitor(monitor, 95), mExportBIDs,
				mExportApplications, mExportAssociatedBIDs, mExportDataTypes, mExportTables,
				mExportModules);
	}
	
	/**
	 * The associated-BID option follows the BID option here, because the options page offers no
	 * separate choice for it.
	 */
	private boolean exportEModelObjects(IProgressMonitor monitor) {
		monitor.beginTask(BiExporterPlugin.getString("BIExport.exportBII"), 100); //$NON-NLS-1$
		mExportApplications = mEModelObjectOptionPage.isExportApplications();
		mExportBIIs = mEModelObjectOptionPage.isExportBIIs();
		mExportBIDs = mEModelObjectOptionPage.isExportBIDs();
		mExportAssociatedBIDs = mExportBIDs;
		mExportDataTypes = mEModelObjectOptionPage.isExportDatatypes();
		mExportTables = mEModelObjectOptionPage.isExportTables();
		mExportModules = mEModelObjectOptionPage.isExportModules();
		ArrayList exportList = new ArrayList();
		monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskGetBIIs")); //$NON-NLS-1$
		String fileName = mEModelObjectOptionPage.getDestinationValue();
		getEModelObjects(exportList);
		monitor.worked(5);
		BiExporter exporter	= new BiExporter(getContainer().getShell());	
		return exporter.exportEModelObjectsAsFile(exportList, fileName, new SubProgressMonitor(monitor, 95), mExportBIIs, mExportBIDs,
				mExportApplications, mExportAssociatedBIDs, mExportDataTypes, mExportTables,
				mExportModules);
	}

	/**
	 * Copies the page's selected objects into the caller's list, which the export method then
	 * passes to BiExporter.
	 */
	private void getBIDsToExport(List exportList) {
		exportList.addAll(mBidPage.getSelectedObjects());
	}

	private void getBIIs(List biiList) {
		biiList.addAll(mBiiPage.getSelectedObjects());
	}
	
	private void getEModelObjects(List objectList) {
		objectList.addAll(mEModelObjectPage.getSelectedObjects());
	}

	/**
	 * Collects BIDs reachable from a component into bidList. A BID root is added once, and its
	 * associations are followed when includeAssociatedBIDs is set. For each relationship with no
	 * component, an association target not yet in the list is added and, when the flag is set,
	 * searched in turn. The contains checks end cycles: if A and B associate each other, A and B
	 * are each added once.
	 */
	private void getBIDs(List bidList, Component rootComponent, boolean includeAssociatedBIDs) {
		if (rootComponent != null) {
			if (rootComponent instanceof BusinessInterfaceDefinition) {
				if (!bidList.contains(rootComponent)) {
					bidList.add(rootComponent);
					if (includeAssociatedBIDs) {
						getAssociatedBIDs(bidList, rootComponent, includeAssociatedBIDs);
					}
				}
			}
			
			Iterator iterator = rootComponent.getRelationship().iterator();
			while (iterator.hasNext()) {
				Relationship relation = (Relationship) iterator.next();
				Component relatedComponent = relation.getComponent();
				RelationshipTypeDT type = relation.getType();
				if (relatedComponent == null) {
					if ((relation.getToBusinessInterface() != null) && (type == RelationshipTypeDT.ASSOCIATION_LITERAL)) {
						BusinessInterfaceDefinition relatedBID = relation.getToBusinessInterface().getIdref();
						if ((relatedBID != null) && (!bidList.contains(relatedBID))) {
							bidList.add(relatedBID);
							if (includeAssociatedBIDs) {
								this.getBIDs(bidList, relatedBID, includeAssociatedBIDs);
							}
						}
					} else if ((relation.getComponent() != null) && (type == RelationshipTypeDT.AGGREGATION_LITERAL)) {
						Component aggregatedComponent = relation.getComponent();
						this.getBIDs(bidList, aggregatedComponent, includeAssociatedBIDs);
					}
				}
			}
		}
	}

	/**
	 * Walks a component's relationships and hands each association target to getBIDs, which does
	 * the duplicate check and adds it.
	 */
	private void getAssociatedBIDs(List bidList, Component comp, boolean includeAssociatedBIDs) {
		if (comp != null) {
			Iterator iterator = comp.getRelationship().iterator();
			while (iterator.hasNext()) {
				Relationship relation = (Relationship) iterator.next();
				Component relatedComponent = relation.getComponent();
				RelationshipTypeDT type = relation.getType();
				if (relatedComponent == null) {
					if ((relation.getToBusinessInterface() != null) && (type == RelationshipTypeDT.ASSOCIATION_LITERAL)) {
						BusinessInterfaceDefinition relatedBID = relation.getToBusinessInterface().getIdref();
						this.getBIDs(bidList, relatedBID, includeAssociatedBIDs);
					} else if ((relation.getComponent() != null) && (type == RelationshipTypeDT.AGGREGATION_LITERAL)) {
						Component aggregatedComponent = relation.getComponent();
						this.getAssociatedBIDs(bidList, aggregatedComponent, includeAssociatedBIDs);
					}
				}
			}
		}
	}

	/**
	 * Uses the resources computed from the workbench selection when there are any, and otherwise
	 * keeps the original selection; the progress monitor is turned on for getContainer().run in
	 * performFinish.
	 */
	public void init(IWorkbench anWorkbench, IStructuredSelection anSelection) {
		selection = anSelection;

		List selectedResources = IDE.computeSelectedResources(selection);
		if (!selectedResources.isEmpty()) {
			selection = new StructuredSelection(selectedResources);
		}

		setDefaultPageImageDescriptor(BiExporterPlugin.getImageDescriptor(BI_EXPORT_WIZARD_IMAGE));
		setNeedsProgressMonitor(true);
	}

	/**
	 * Content-provider options for the explorer list: grouping, reloading changed objects and
	 * showing only root objects are all off.
	 */
	public boolean isGroupingEnabled() {
		return false;
	}

	public boolean isReloadEModelObjectsIfChanged() {
		return false;
	}

	public boolean isShowOnlyRootObjects() {
		return false;
	}
}
