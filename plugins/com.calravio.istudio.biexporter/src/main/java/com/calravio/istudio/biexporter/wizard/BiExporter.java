/*
 * Builds a standalone BusinessInterface from studio model objects and can write it to a file. A
 * public entry point stores the export flags and seeds the six object lists. exportBIDs or
 * exportEModelObjects then grows those lists by following references, validates them and asks the
 * user whether to go on, and deep-copies them into a new BusinessInterface. In the copy, links
 * that point outside the export are cleared, and saveBiAsFile serializes the result. The flags,
 * the lists and m_result are instance state shared by these steps, so an instance runs one export
 * at a time, and the lists are valid only until the export method sets them to null at its end.
 */
package com.calravio.istudio.biexporter.wizard;

import com.calravio.istudio.biexporter.BiExporterPlugin;
import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.StudioEditor;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.impl.ApplicationPackageImpl;
import com.calravio.istudio.core.model.bi.BiFactory;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.impl.BusinessinterfaceimplementationPackageImpl;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.impl.DatatypePackageImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.impl.TablePackageImpl;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class BiExporter {
	
	/**
	 * Parent shell passed to the validation question dialog.
	 */
	private Shell m_shell = null;
	
	//Intialize the flags to false. The actual flags are set in the export methods
	private boolean m_exportBIDs = false;
	/**
	 * Assigned only by exportEModelObjectsAsFile; the other entry points leave whatever value an
	 * earlier call or the default left here.
	 */
	private boolean m_exportBIIs = false;
	private boolean m_exportApplications = false;
	/**
	 * When set, getBIDs also follows association relationships and base references, so related
	 * BIDs are exported too.
	 */
	private boolean m_exportAssociatedBIDs = false;
	private boolean m_exportDataTypes = false;
	private boolean m_exportTables = false;
	private boolean m_exportModules = false;
	
	//Array lists that contains the complete set of objects that must be exported
	private ArrayList mBIDExportList = null;
	/**
	 * The collection helpers add an object only when contains finds it absent. Several lists are
	 * scanned with index loops that reread size() while they grow, which turns a single pass into
	 * a transitive closure.
	 */
	private ArrayList mBIIExportList = null;
	private ArrayList mApplicationExportList = null;
	private ArrayList mDataTypeExportList = null;
	private ArrayList mTableExportList = null;
	private ArrayList mModuleExportList = null;
	
	/**
	 * Supplies the EMF editing domain that CopyCommand needs in copyArrayListToEList.
	 */
	private StudioEditor m_studioEditor = new StudioEditor();
	/**
	 * Return code of the validation dialog. The export methods and the file entry points treat 1
	 * as cancel, and it is set to 0 before the dialog opens or when validation is skipped.
	 */
	private int m_result;
	
	/**
	 * When true, the per-object validation, the question dialog and the idref pruning in
	 * validateReferences are all skipped.
	 */
	private boolean m_skipValidation = false;
	/**
	 * Set only by exportFullBIIs and never reset. It makes the collectors also take objects that
	 * have a container, and makes getRootContainer stop just below a BusinessInterface.
	 */
	private boolean m_includeObjectsOfLibrary = false;
	
	
	/**
	 * Validation stays on, so exports show the question dialog and prune references.
	 */
	public BiExporter(Shell a_shell) {
		m_shell = a_shell;
	}
	
	/**
	 * a_skipValidation applies to every export run on this instance.
	 */
	public BiExporter(Shell a_shell, boolean a_skipValidation) {
		m_shell = a_shell;
		m_skipValidation = a_skipValidation;
	}
	
	/**
	 * Exports the given BIDs, plus associated BIDs and referenced datatypes when requested, to
	 * a_fileName. Progress is split 80 units for building and 20 for saving. Returns false on
	 * cancel or when saving fails, in which case saveBiAsFile has already logged the error.
	 */
	public boolean exportBIDsAsFile(ArrayList bidList, String a_fileName, IProgressMonitor a_monitor, 
			boolean a_exportDataTypes, boolean a_exportAssociatedBIDs) 
	{
		m_exportDataTypes = a_exportDataTypes;
		m_exportAssociatedBIDs = a_exportAssociatedBIDs;
		
		a_monitor.beginTask(BiExporterPlugin.getString("BIDExport.pageTitle"), 100);
		
		// exportBIDs takes bidList itself as its working list, so associated BIDs are appended to
		// the caller's list.
		BusinessInterface bi = exportBIDs(bidList, new SubProgressMonitor(a_monitor, 80));
		// exportBIDs leaves the dialog answer in m_result; returning here keeps the file from
		// being written.
		if (m_result == 1) { //Cancel
			a_monitor.done();
			return false;
		}
		boolean succes = saveBiAsFile(bi, a_fileName, new SubProgressMonitor(a_monitor, 20));
		
		a_monitor.done();
		return succes;
	}
	
	/**
	 * Builds an in-memory export of one BII that includes library objects. BIDs, applications,
	 * datatypes, tables and modules are switched on and associated BIDs off. The result is neither
	 * saved nor checked against m_result.
	 */
	public BusinessInterface exportFullBIIs(BusinessInterfaceImplementation bi, IProgressMonitor monitor) {
		m_includeObjectsOfLibrary = true;
		return exportBIIs(bi, monitor, true, true, false, true, true, true);
	}
	
	/**
	 * Builds a BusinessInterface from a single BII without saving it. All other lists start empty
	 * and are filled from a_bi's references. Whether BIIs referred to by a_bi are gathered depends
	 * on m_exportBIIs, which this method does not set.
	 */
	public BusinessInterface exportBIIs(BusinessInterfaceImplementation a_bi, IProgressMonitor a_monitor, 
			boolean a_exportBIDs, boolean a_exportApplications, boolean a_exportAssociatedBIDs,
			boolean a_exportDataTypes, boolean a_exportTables, boolean a_exportModules )
	{
		m_exportBIDs = a_exportBIDs;
		m_exportApplications = a_exportApplications;
		m_exportAssociatedBIDs = a_exportAssociatedBIDs;
		m_exportDataTypes = a_exportDataTypes;
		m_exportTables = a_exportTables;
		m_exportModules = a_exportModules; 
		
		//initialize the list for both BIID and BII export
		mBIIExportList = new ArrayList();
		mBIIExportList.add(a_bi);
		
		mBIDExportList = new ArrayList();
		mApplicationExportList = new ArrayList();
		mDataTypeExportList = new ArrayList();
		mTableExportList = new ArrayList();
		mModuleExportList = new ArrayList();
		
		a_monitor.beginTask(BiExporterPlugin.getString("BIIExport.pageTitle"), 100);
		
		BusinessInterface newBI = BiFactory.eINSTANCE.createBusinessInterface();
		exportEModelObjects(newBI, new SubProgressMonitor(a_monitor, 100));
		
		a_monitor.done();
		
		return newBI;
	}
	
	/**
	 * Same pipeline as exportBIIs, but for a caller-given list that becomes mBIIExportList itself,
	 * so it may grow in place. The result is saved, with progress split 90 units for building and
	 * 10 for saving.
	 */
	public boolean exportBIIsAsFile(ArrayList biiList, String fileName, IProgressMonitor a_monitor,
			boolean a_exportBIDs, boolean a_exportApplications, boolean a_exportAssociatedBIDs,
			boolean a_exportDataTypes, boolean a_exportTables, boolean a_exportModules)
	{
		m_exportBIDs = a_exportBIDs;
		m_exportApplications = a_exportApplications;
		m_exportAssociatedBIDs = a_exportAssociatedBIDs;
		m_exportDataTypes = a_exportDataTypes;
		m_exportTables = a_exportTables;
		m_exportModules = a_exportModules; 
		
		//initialize the list for both BIID and BII export
		mBIIExportList = biiList;
		mBIDExportList = new ArrayList();
		mApplicationExportList = new ArrayList();
		mDataTypeExportList = new ArrayList();
		mTableExportList = new ArrayList();
		mModuleExportList = new ArrayList();
		
		a_monitor.beginTask(BiExporterPlugin.getString("BIIExport.pageTitle"), 100);
		
		BusinessInterface newBI = BiFactory.eINSTANCE.createBusinessInterface();
		exportEModelObjects(newBI, new SubProgressMonitor(a_monitor, 90));
		if (m_result == 1) { //Cancel
			a_monitor.done();
			return false;
		}
		
		boolean succes = saveBiAsFile(newBI, fileName, new SubProgressMonitor(a_monitor, 10));
		
		a_monitor.done();
		return succes;
	}
	
	/**
	 * Sorts a mixed list into the list for each object's model type, then runs the shared export
	 * and saves the file. BIDs go through getBIDs, so their associated BIDs are added at once when
	 * that flag is set. FORM objects share the table list with TABLE objects, and objects of any
	 * other model type are not exported.
	 */
	public boolean exportEModelObjectsAsFile(ArrayList eModelObjectList, String fileName, IProgressMonitor a_monitor,
			boolean a_exportBIIs, boolean a_exportBIDs, boolean a_exportApplications, boolean a_exportAssociatedBIDs,
			boolean a_exportDataTypes, boolean a_exportTables, boolean a_exportModules)
	{
		m_exportBIIs = a_exportBIIs;
		m_exportBIDs = a_exportBIDs;
		m_exportApplications = a_exportApplications;
		m_exportAssociatedBIDs = a_exportAssociatedBIDs;
		m_exportDataTypes = a_exportDataTypes;
		m_exportTables = a_exportTables;
		m_exportModules = a_exportModules; 
		
		//initialize the list for both BIID and BII export
		mBIIExportList = new ArrayList();
		mBIDExportList = new ArrayList();
		mApplicationExportList = new ArrayList();
		mDataTypeExportList = new ArrayList();
		mTableExportList = new ArrayList();
		mModuleExportList = new ArrayList();
		
		//Sort all the objects in the right list
		Iterator iter = eModelObjectList.iterator();
		while (iter.hasNext()) {
			// getObjectBasedModelType is compared with each ModelType constant in turn, and the
			// first match picks the list.
			EModelObject eModelObject = (EModelObject) iter.next();
			if (ModelType.APPLICATION.equals(eModelObject.getObjectBasedModelType())){
				mApplicationExportList.add(eModelObject);
			}
			else if (ModelType.DATATYPE.equals(eModelObject.getObjectBasedModelType())){
				mDataTypeExportList.add(eModelObject);
			}
			else if (ModelType.BID.equals(eModelObject.getObjectBasedModelType())){
				// getBIDs skips a BID that is already listed, so the same BID appearing twice in
				// the input is stored once.
				getBIDs(mBIDExportList, (Component) eModelObject, m_exportAssociatedBIDs);
			}
			else if (ModelType.BII.equals(eModelObject.getObjectBasedModelType())){
				mBIIExportList.add(eModelObject);
			}
			else if (ModelType.FORM.equals(eModelObject.getObjectBasedModelType())){
				mTableExportList.add(eModelObject);
			}
			else if (ModelType.TABLE.equals(eModelObject.getObjectBasedModelType())){
				mTableExportList.add(eModelObject);
			}
			else if (ModelType.MODULE.equals(eModelObject.getObjectBasedModelType())) {
				mModuleExportList.add(eModelObject);
			}
		}
		
		// The sorting above runs before beginTask and reports no progress.
		a_monitor.beginTask(BiExporterPlugin.getString("BIIExport.pageTitle"), 100);
		
		BusinessInterface newBI = BiFactory.eINSTANCE.createBusinessInterface();
		exportEModelObjects(newBI, new SubProgressMonitor(a_monitor, 90));
		if (m_result == 1) { //Cancel
			a_monitor.done();
			return false;
		}
		
		boolean succes = saveBiAsFile(newBI, fileName, new SubProgressMonitor(a_monitor, 10));
		
		a_monitor.done();
		return succes;
	}
	
	/**
	 * Serializes bi to fileName, reporting 33, 33 and 34 progress units for opening, saving and
	 * closing. A FileNotFoundException, IOException or NullPointerException is logged to the
	 * plugin log and turns into false, so callers see only the flag.
	 */
	private boolean saveBiAsFile(BusinessInterface bi, String fileName, IProgressMonitor monitor){
		monitor.beginTask(BiExporterPlugin.getString("BIExport.taskSaveFile"), 100);
		File outputFile = new File(fileName);
		FileOutputStream output = null;
		
		try {
			output = new FileOutputStream(outputFile);
			monitor.worked(33);
			// *******Notify XML helper that this export file should be treated
			// as an "ignore file" while it is being saved.
			synchronized (StudioXMLHelperImpl.class) {
				// Locking the helper class stops two saves from toggling the shared static
				// ignoreFile flag while the other one is writing.
				StudioXMLHelperImpl.ignoreFile = true;
				bi.save(output, URI.createFileURI(outputFile.getAbsolutePath()));
				StudioXMLHelperImpl.ignoreFile = false;
			}
			monitor.worked(33);
			output.flush();
			output.close();
			monitor.worked(34);
		} catch (FileNotFoundException e) {
			// Each catch builds the same ERROR status, with the plugin id, code 1 and the
			// exception text inserted into the ExportFailed message.
			IStatus error = new Status(
					Status.ERROR,
					"com.calravio.istudio.biexporter",
					1,
					BiExporterPlugin.getString("ExportBIWizard.ExportFailed",
							new Object[] { e.toString() }),
					e);
			BiExporterPlugin
					.getDefault()
					.getLog()
					.log(error);
			
			return false;
		} catch (IOException e) {
			IStatus error = new Status(
					Status.ERROR,
					"com.calravio.istudio.biexporter",
					1,
					BiExporterPlugin.getString("ExportBIWizard.ExportFailed",
							new Object[] { e.toString() }),
					e);
			BiExporterPlugin
					.getDefault()
					.getLog()
					.log(error);
			
			return false;
		} catch (NullPointerException e) {
			IStatus error = new Status(
					Status.ERROR,
					"com.calravio.istudio.biexporter",
					1,
					BiExporterPlugin.getString("ExportBIWizard.ExportFailed",
							new Object[] { e.toString() }),
					e);
			BiExporterPlugin
					.getDefault()
					.getLog()
					.log(error);
			
			return false;		
		}
	    finally {
			// *** reset the ignorfile flag, to insure it doesn't stay on
			// forever
			StudioXMLHelperImpl.ignoreFile = false;
			// The close in finally also covers paths where an exception skipped the close above;
			// closing a FileOutputStream a second time does nothing.
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					// the stream is already closed or cannot be closed; nothing more to do
				}
			}
		}

		// Reached only on success, since every catch returns before this line.
		monitor.done();
		
		return true;
	}
	
	/**
	 * Builds a BusinessInterface holding the BIDs in bidList and, if requested, their datatypes.
	 * Progress adds up to 100 when not canceled: 20 for gathering, 30 for validation and 25 each
	 * for copying BIDs and datatypes.
	 */
	private BusinessInterface exportBIDs(ArrayList bidList, IProgressMonitor monitor) {
		mBIDExportList = bidList;
		mDataTypeExportList = new ArrayList();
		
		if (m_exportAssociatedBIDs) {
			// size() is reread on every pass, so BIDs appended by getBIDs are visited too. getBIDs
			// skips BIDs already present, so the loop ends once no new BID appears.
			for (int i = 0; i < mBIDExportList.size(); i++) {
				BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) mBIDExportList.get(i);
				getBIDs(mBIDExportList, bid, m_exportAssociatedBIDs);
			}
		}
		
		BusinessInterface newBI = BiFactory.eINSTANCE.createBusinessInterface();
		monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskGetBIDs"));
		
		// Datatypes are gathered only from the BIDs' own references, not from other datatypes;
		// exportEModelObjects closes the datatype set further.
		if (m_exportDataTypes) {
			monitor.setTaskName(BiExporterPlugin.getString("BIDExport.taskGetDatatypes"));
			
			Iterator iter = mBIDExportList.iterator();
			while(iter.hasNext()) {
				BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) iter.next();
				getReferredStudioObjects(mDataTypeExportList, bid, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());
			}
		}
		monitor.worked(20);
		
		// Starts as OK; recomputeSeverity later raises it to the worst severity among the merged
		// children.
		BasicDiagnostic mainDiagnositic = new BasicDiagnostic(
				Diagnostic.OK,
				BiExporterPlugin.getString("BIExport.diagnosticName"),
				0,
				BiExporterPlugin.getString("BIExport.diagnosticErrorMessage"),
				null);
		
		monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskValidateBIDs"));
		if (!m_skipValidation) 
		{
			Iterator iter = mBIDExportList.iterator();
			while (iter.hasNext()) {
				BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) iter.next();
				// validate(false) yields this BID's Diagnostic, which is merged into the main one.
				Diagnostic diagnostic = bid.validate(false);
				if ( mainDiagnositic != null) {
					mainDiagnositic.merge(diagnostic);
				} else {
					mainDiagnositic = (BasicDiagnostic) diagnostic;
				}
			}
			
			monitor.worked(20);
			if (m_exportDataTypes) {
				monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskValidateDatatypes"));
				Iterator iter2 = mDataTypeExportList.iterator();
				while (iter2.hasNext()) {
					Datatype datatype = (Datatype) iter2.next();
					Diagnostic diagnostic = datatype.validate(false);
					if ( mainDiagnositic != null) {
						mainDiagnositic.merge(diagnostic);
					} else {
						mainDiagnositic = (BasicDiagnostic) diagnostic;
					}
				}
			}
			
			mainDiagnositic.recomputeSeverity();
			monitor.worked(10);		
			
			IStatus status = BasicDiagnostic.toIStatus(mainDiagnositic);
			ErrorDialog dialog = new QuestionDetailDialog(
					m_shell,
					BiExporterPlugin.getString("BIExport.errorTitle"),
					BiExporterPlugin.getString("BIExport.questionErrorContinue"),
					status,
					IStatus.ERROR);	
			// Resetting first stops a cancel from an earlier run from carrying over if the dialog
			// does not set a value.
			m_result = 0;
			// syncExec runs the dialog on the display thread and blocks until it returns, so
			// m_result is set before it is tested below.
			Display.getDefault().syncExec(new Runnable(){
				public void run() {
					m_result = dialog.open();
				}});
		}
		else
		{
			monitor.worked(30);
			m_result = 0;
		}
		
		// On cancel nothing is copied and newBI stays empty; the caller also reads m_result and
		// stops.
		if (m_result == 1) { //Cancel
			monitor.worked(100);
		}
		else {
			// The BusinessInterface receives copies made through the editing domain, and the
			// source objects are only read.
			EditingDomain editDomain = m_studioEditor.getEditingDomain();
			monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskExportBIDs"));
			copyArrayListToEList(mBIDExportList, newBI.getBusinessInterfaceDefinition(), editDomain);
			monitor.worked(25);
			
			monitor.setTaskName(BiExporterPlugin.getString("BIExport.taskExportDatatypes"));
			copyArrayListToEList(mDataTypeExportList, newBI.getDatatype(), editDomain);
			monitor.worked(25);
		}
		
		// Walks the copied tree and clears idrefs whose targets are not part of this export;
		// leaveReference reads the lists, so this must run before they are set to null.
		if (!m_skipValidation)	{
			validateReferences(new ArrayList(), newBI, newBI);
		}
		
		// Dropping the lists leaves the instance holding no model objects after the export.
		mDataTypeExportList = null;
		mBIDExportList = null;
		
		monitor.done();
		return newBI;
	}
	
	/**
	 * Shared pipeline for the BII and mixed-object entry points; all six lists must be non-null on
	 * entry. Each block grows one list from the lists filled before it, so the order matters:
	 * BIIs, applications, BIDs, tables, modules, and datatypes last, because datatypes come from
	 * BIDs, BIIs, modules and tables. Progress adds up to 100 on both paths: 40 for gathering, 25
	 * for validation or its skip, and 35 for copying.
	 */
	private void exportEModelObjects(final BusinessInterface newBI, IProgressMonitor monitor) {
		monitor.beginTask(BiExporterPlugin.getString("BIExport.taskGetBIIs"), 100);
		
		if (m_exportBIIs) {
			// The index loop rereads size(), so BIIs referred to by newly added BIIs are followed
			// as well.
			for (int i = 0; i < mBIIExportList.size(); i++) {
				BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) mBIIExportList.get(i);
				getReferredStudioObjects(mBIIExportList, bii, BusinessinterfaceimplementationPackageImpl.eINSTANCE.getBusinessInterfaceImplementationRefDT());
			}
		}
		monitor.worked(5);		
		
		// Only tables and modules already listed at this point feed the application search; tables
		// and modules added by the later steps are not scanned for applications.
		if (m_exportApplications) {
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskGetApplications"));
			Iterator iter2 = mBIIExportList.iterator();
			while(iter2.hasNext()) {
				BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) iter2.next();
				getReferredStudioObjects(mApplicationExportList, bii, ApplicationPackageImpl.eINSTANCE.getApplicationRefDT());
			}
			Iterator iter3 = mTableExportList.iterator();
			while(iter3.hasNext()) {
				Table table = (Table) iter3.next();
				getReferredStudioObjects(mApplicationExportList, table, ApplicationPackageImpl.eINSTANCE.getApplicationRefDT());
			}
			Iterator iter4 = mModuleExportList.iterator();
			while(iter4.hasNext()) {
				Module module = (Module) iter4.next();
				getReferredStudioObjects(mApplicationExportList, module, ApplicationPackageImpl.eINSTANCE.getApplicationRefDT());
			}
			
			// Closes the application list over application-to-application references, with the
			// growing index loop visiting each newly added application.
			for (int i = 0; i < mApplicationExportList.size(); i++) {
				Application app = (Application) mApplicationExportList.get(i);
				getReferredStudioObjects(mApplicationExportList, app, ApplicationPackageImpl.eINSTANCE.getApplicationRefDT());
			}
		}
		monitor.worked(5);
		
		// Every element of mBIIExportList is cast to ComponentImplementation here.
		if (m_exportBIDs) {
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskGetBIDs"));
			Iterator iter = mBIIExportList.iterator();
			while(iter.hasNext()) {
				ComponentImplementation compimp = (ComponentImplementation) iter.next();
				// The raw reference is tested before it is resolved, and resolving can still give
				// null, hence the second check.
				if (compimp.getBusinessInterfaceDefinition() != null) {
					BusinessInterfaceDefinition bid = compimp.getReferredBusinessInterfaceDefinition();
					if (bid != null)
					{
						// Unless library objects are included, only BIDs with no container are
						// exported.
						if (m_includeObjectsOfLibrary || bid.eContainer() == null)
						{
							getBIDs(mBIDExportList, bid, m_exportAssociatedBIDs);
						}
					}
				}
			}
		}
		monitor.worked(5);
		
		if (m_exportTables) {
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskGetTables"));
			// Tables referred to by BIIs first, then tables referred to by tables, again through
			// the growing index loop.
			Iterator iter2 = mBIIExportList.iterator();
			while(iter2.hasNext()) {
				ComponentImplementation compImpl = (ComponentImplementation) iter2.next();
				getReferredStudioObjects(mTableExportList, compImpl, TablePackageImpl.eINSTANCE.getTableRefDT());				
			}
			
			for (int i = 0; i < mTableExportList.size(); i++) {
				Table table = (Table) mTableExportList.get(i);
				getReferredStudioObjects(mTableExportList, table, TablePackageImpl.eINSTANCE.getTableRefDT());
			}
		}
		monitor.worked(5);
		
		if (m_exportModules) {
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskGetModules"));
			// Modules are gathered the same way: first from BIIs, then closed over
			// module-to-module references.
			Iterator iter2 = mBIIExportList.iterator();
			while(iter2.hasNext()) {
				ComponentImplementation compImpl = (ComponentImplementation) iter2.next();
				getReferredStudioObjects(mModuleExportList, compImpl, ModulePackageImpl.eINSTANCE.getModuleRefDT());
			}
			
			for (int i = 0; i < mModuleExportList.size(); i++) {
				Module module = (Module) mModuleExportList.get(i);
				getReferredStudioObjects(mModuleExportList, module, ModulePackageImpl.eINSTANCE.getModuleRefDT());
			}
		}
		monitor.worked(10);
		
		if (m_exportDataTypes) {
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskGetDatatypes"));
			// By now the BID, BII, module and table lists are complete, so all their datatype
			// references are taken.
			Iterator iter2 = mBIDExportList.iterator();
			while(iter2.hasNext()) {
				BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) iter2.next();
				getReferredStudioObjects(mDataTypeExportList, bid, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());				
			}
			Iterator iter3 = mBIIExportList.iterator();
			while(iter3.hasNext()) {
				ComponentImplementation componentImplementation = (ComponentImplementation) iter3.next();
				getReferredStudioObjects(mDataTypeExportList, componentImplementation, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());				
			}
			Iterator iter4 = mModuleExportList.iterator();
			while(iter4.hasNext()) {
				Module mod = (Module) iter4.next();
				getReferredStudioObjects(mDataTypeExportList, mod, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());				
			}
			Iterator iter5 = mTableExportList.iterator();
			while(iter5.hasNext()) {
				Table tab = (Table) iter5.next();
				getReferredStudioObjects(mDataTypeExportList, tab, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());				
			}
			
			// Fixed-point loop: each pass collects the datatypes referred to by the current list
			// into childDataTypes and appends the unseen ones, repeating until a pass adds none.
			// For A referring to B and B to C, pass one adds B, pass two adds C, and pass three
			// adds nothing and stops. A separate list is needed because appending to
			// mDataTypeExportList while its iterator runs would throw
			// ConcurrentModificationException.
			boolean continueLoop = true;
			while (continueLoop) {
				continueLoop = false;
				List childDataTypes = new ArrayList();
				Iterator iter = mDataTypeExportList.iterator();
				while (iter.hasNext()) {
					Datatype datatype = (Datatype) iter.next();
					getReferredStudioObjects(childDataTypes, datatype, DatatypePackageImpl.eINSTANCE.getDatatypeRefDT());
				}
				iter2 = childDataTypes.iterator();
				while (iter2.hasNext()) {
					Datatype datatype = (Datatype) iter2.next();
					if (!mDataTypeExportList.contains(datatype)) {
						mDataTypeExportList.add(datatype);
						continueLoop = true;
					}
				}
			}
		}
		monitor.worked(10);
		
		if (!m_skipValidation)
		{
		
			// One diagnostic collects the results for all six lists, so the question dialog shows
			// them together.
			BasicDiagnostic mainDiagnositic = new BasicDiagnostic(
					Diagnostic.OK,
					BiExporterPlugin.getString("BIExport.diagnosticName"),
					0,
					BiExporterPlugin.getString("BIExport.diagnosticErrorMessage"),
					null);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskValidateBIIs"));
			
			ValidateList(mBIIExportList, mainDiagnositic);
			monitor.worked(5);
			
			ValidateList(mBIDExportList, mainDiagnositic);
			monitor.worked(5);
			
			ValidateList(mApplicationExportList, mainDiagnositic);
			monitor.worked(1);
			
			ValidateList(mTableExportList, mainDiagnositic);
			monitor.worked(3);
			
			ValidateList(mModuleExportList, mainDiagnositic);
			monitor.worked(6);
			
			ValidateList(mDataTypeExportList, mainDiagnositic);
			monitor.worked(5);
			
			mainDiagnositic.recomputeSeverity();
			
			
			IStatus status = BasicDiagnostic.toIStatus(mainDiagnositic);
			ErrorDialog dialog = new QuestionDetailDialog(
					m_shell,
					BiExporterPlugin.getString("BIExport.errorTitle"),
					BiExporterPlugin.getString("BIExport.questionErrorContinue"),
					status,
					IStatus.ERROR);	
			m_result = 0;
			Display.getDefault().syncExec(new Runnable(){
				public void run() {
					m_result = dialog.open();
				}});
		}
		else
		{
			monitor.worked(25);
			m_result = 0;
		}
		
		// setCanceled on this SubProgressMonitor forwards the cancel to the caller's monitor, so
		// exportBIIs callers can see it there as well as in m_result.
		if (m_result == 1) { //Cancel
			monitor.setCanceled(true);
			monitor.worked(100);
		}
		else {
			EditingDomain editDomain = m_studioEditor.getEditingDomain();
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportBIDs"));
			// The copy order sets the order of content in the new BusinessInterface, and all six
			// copies share one editing domain.
			copyArrayListToEList(mBIDExportList, newBI.getBusinessInterfaceDefinition(), editDomain);
			monitor.worked(5);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportBIIs"));
			copyArrayListToEList(mBIIExportList, newBI.getBusinessInterfaceImplementation(), editDomain);
			monitor.worked(5);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportApplications"));
			copyArrayListToEList(mApplicationExportList, newBI.getApplication(), editDomain);
			monitor.worked(5);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportTables"));
			copyArrayListToEList(mTableExportList, newBI.getTable(), editDomain);
			monitor.worked(5);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportModules"));
			copyArrayListToEList(mModuleExportList, newBI.getModule(), editDomain);
			monitor.worked(5);
			
			monitor.subTask(BiExporterPlugin.getString("BIExport.taskExportDatatypes"));
			copyArrayListToEList(mDataTypeExportList, newBI.getDatatype(), editDomain);
			monitor.worked(10);
		}
		
		if (!m_skipValidation)	{
			validateReferences(new ArrayList(), newBI, newBI);
		}
		
		mBIDExportList = null;
		mBIIExportList = null;
		mApplicationExportList = null;
		mTableExportList = null;
		mModuleExportList = null;
		mDataTypeExportList = null;
		
		monitor.done();
	}
	
	/**
	 * Walks eObject and its contents depth-first and checks every reference of each object.
	 * validatedObjects records visited objects so that each is handled once even when reached
	 * twice. An exception is logged and swallowed, which ends only the rest of that object's walk.
	 */
	public boolean validateReferences(ArrayList validatedObjects, BusinessInterface rootExportObject, EObject eObject) {
		boolean errorFound = false;
		boolean newErrorFound = false;
		if (validatedObjects.contains(eObject)) {
			return false;
		}
		else {
			validatedObjects.add(eObject);
		}
		try {
			// eAllReferences includes inherited references, so features declared on supertypes are
			// checked too.
			EClass eMetaObject = eObject.eClass();
			
			if (eMetaObject != null) {
				Collection refs = eMetaObject.getEAllReferences();
				if (refs != null) {
					Iterator iRef = refs.iterator();			
					while(iRef.hasNext()) {
						newErrorFound = false;
						EReference ref = (EReference)iRef.next();
						newErrorFound = validateReference(rootExportObject, eObject, ref);
						
						//keep errorFound true once any reference reported an error
						errorFound = errorFound || newErrorFound; 
					}
				}
			}
			List eContents = eObject.eContents();
			if (!eContents.isEmpty()) {
				Iterator i = eContents.iterator();
				while (i.hasNext()) {
					      EObject child = (EObject) i.next();
					      errorFound = validateReferences(validatedObjects, rootExportObject, child);
					    }
			}
		} catch (Exception e) {
			IStatus error = new Status(Status.ERROR, "com.calravio.istudio.biexporter", 1, BiExporterPlugin.getString("UnExpectedError", e.getMessage()), e);
			BiExporterPlugin.getDefault().getLog().log(error);
		}
		return errorFound;
	}
	
	/**
	 * Reads one reference of eObject and passes each referenced object, one or many, to
	 * dovalidateReference, where the pruning happens.
	 */
	private boolean validateReference(BusinessInterface rootExportObject, EObject eObject, EReference ref) {
		boolean errorFound = false;
		try {
			Object value = eObject.eGet(ref);
			// A volatile reference is computed, not stored, so there is nothing in it to prune.
			if (ref.isVolatile() || value == null) {
				return false;
			}
			if (ref.isMany()) {
				Iterator vals = ((Collection)value).iterator();
				while (vals.hasNext()) {
					EObject eValue = (EObject)vals.next();
					dovalidateReference(rootExportObject, eValue); 
				}
			}
			else {
				EObject eValue = (EObject)value;
				dovalidateReference(rootExportObject, eValue); 
			}
		} catch (Exception e) {
			IStatus error = new Status(Status.ERROR, "com.calravio.istudio.biexporter", 1, BiExporterPlugin.getString("UnExpectedError", e.getMessage()), e);
			BiExporterPlugin.getDefault().getLog().log(error);
		}
		return errorFound;
	}
	
	/**
	 * If the referenced object has an idref feature whose target does not belong to the export,
	 * the idref is set to null, so the copy keeps no link to an object outside it.
	 */
	private void dovalidateReference(BusinessInterface rootExportObject, EObject eValue) {
		EStructuralFeature idRefFeature = getIdRefFeature(eValue.eClass());
		Object idRefFeatureValue = null;
		if (idRefFeature != null) {
			idRefFeatureValue = eValue.eGet(idRefFeature);
			if (idRefFeatureValue != null) {	
				EModelObject refferedObject = (EModelObject) idRefFeatureValue;
				if (!leaveReference(rootExportObject, refferedObject)) {
					eValue.eSet(idRefFeature, null);
				}
			}
		}
	}
	
	/**
	 * Looks up the feature by the name idref; classes without it return null and are left
	 * untouched.
	 */
	private static EStructuralFeature getIdRefFeature(EClass a_refType){
	 	return a_refType.getEStructuralFeature("idref");
	}
	
	/**
	 * Decides whether a link may stay. The target's root container is looked up and checked
	 * against the export list of its kind or the matching content of rootExportObject. A root that
	 * is a BusinessInterface is kept, and a root of any other type is pruned.
	 */
	private boolean leaveReference(BusinessInterface rootExportObject, EObject object) {
		EObject rootObject = getRootContainer(object);
		
		//If the exported BI is included in the referred object return true
		if (rootObject instanceof BusinessInterface) {
			return true;
		}
		
		if (rootObject instanceof BusinessInterfaceDefinition) {
			return (mBIDExportList.contains(rootObject) || rootExportObject.getBusinessInterfaceDefinition().contains(rootObject));
		}
		
		if (rootObject instanceof BusinessInterfaceImplementation) {
			return (mBIIExportList.contains(rootObject) || rootExportObject.getBusinessInterfaceImplementation().contains(rootObject));
		}
		
		if (rootObject instanceof Datatype) {
			return (mDataTypeExportList.contains(rootObject) || rootExportObject.getDatatype().contains(rootObject));
		}
		if (rootObject instanceof Application) {
			return (mApplicationExportList.contains(rootObject) || rootExportObject.getApplication().contains(rootObject));
		}
		
		if (rootObject instanceof Module) {
			return (mModuleExportList.contains(rootObject) || rootExportObject.getModule().contains(rootObject));
		}
		
		if (rootObject instanceof Table) {
			return (mTableExportList.contains(rootObject) || rootExportObject.getTable().contains(rootObject));
		}
		
		return false;
	}
	
	/**
	 * Climbs eContainer to the top. With library objects included, the climb stops at the direct
	 * child of a BusinessInterface. For example, an object inside BID X held by library L returns
	 * X rather than L, and X is then checked against the BID list.
	 */
	protected EObject getRootContainer(EObject object) {
		EObject container = object.eContainer();
		if (container == null) {
			return object;
		}
		else {
			if (m_includeObjectsOfLibrary
					&& container instanceof BusinessInterface) 
			{
				return object;
			}	
			return getRootContainer(container);
		}
	}
	
	/**
	 * Adds the BIDs reachable from rootComponent to bidList. A BID is added once, and with
	 * includeAssociatedBIDs its associated BIDs and base BID are added too. A relationship without
	 * a component points to another business interface and is followed only for associations. An
	 * aggregation recurses into the aggregated component, which is walked but added only if it is
	 * itself a BID.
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
				
				//Also include the base BID referred by this BID
				if (includeAssociatedBIDs) {
					BusinessInterfaceDefinition base = ((BusinessInterfaceDefinition)rootComponent).getReferredBase();
					// A base BID inside a container is taken only when library objects are
					// included, the same rule the other collectors apply.
					if (base != null && (m_includeObjectsOfLibrary || base.eContainer() == null) && !bidList.contains(base)) {
						bidList.add(base);
						getAssociatedBIDs(bidList, base, includeAssociatedBIDs);
					}
				}
				
			}
			// Relationships are scanned even when this BID was already listed; the contains checks
			// before each recursion into a BID stop repeated visits from adding duplicates.
			Iterator iterator = rootComponent.getRelationship().iterator();
			while(iterator.hasNext()) {
				Relationship relation = (Relationship)iterator.next();
				Component relatedComponent = relation.getComponent();
				RelationshipTypeDT type = relation.getType();
				if (relatedComponent == null) {
					//Relationship to another business interface
					if (includeAssociatedBIDs) {
						if (relation.getToBusinessInterface() != null
								&& type == RelationshipTypeDT.ASSOCIATION_LITERAL ) 
						{
							BusinessInterfaceDefinition relatedBID = relation.getReferredToBusinessInterface();
							if (relatedBID != null && (m_includeObjectsOfLibrary || relatedBID.eContainer() == null)) {
								if (!bidList.contains(relatedBID)) {
									bidList.add(relatedBID);
									getBIDs(bidList, relatedBID, includeAssociatedBIDs);
								}
							}	
						}
					}
				}
				else if (type == RelationshipTypeDT.AGGREGATION_LITERAL) {
					Component aggregatedComponent = relation.getComponent();
					getBIDs(bidList, aggregatedComponent, includeAssociatedBIDs);
				}
			}
		}
	}
	
	/**
	 * Follows association relationships of comp and of its aggregated components, handing each
	 * unseen eligible BID to getBIDs, which adds it and continues from there. Unlike getBIDs, it
	 * reaches the target through getIdref.
	 */
	private void getAssociatedBIDs(List bidList, Component comp, boolean includeAssociatedBIDs) {
		if (comp != null) {
			Iterator iterator = comp.getRelationship().iterator();
			while(iterator.hasNext()) {
				Relationship relation = (Relationship)iterator.next();
				Component relatedComponent = relation.getComponent();
				RelationshipTypeDT type = relation.getType();
				if (relatedComponent == null) {
					//Relationship to another business interface
					if (relation.getToBusinessInterface() != null && type == RelationshipTypeDT.ASSOCIATION_LITERAL) {
						BusinessInterfaceDefinition relatedBID = relation.getToBusinessInterface().getIdref();
						if (relatedBID != null)
						{
							if (m_includeObjectsOfLibrary || relatedBID.eContainer() == null)
							{
								if (!bidList.contains(relatedBID)) {
									getBIDs(bidList, relatedBID, includeAssociatedBIDs);
								}
							}
						}
					}
				}
				else if (type == RelationshipTypeDT.AGGREGATION_LITERAL) {
					Component aggregatedComponent = relation.getComponent();
					getAssociatedBIDs(bidList, aggregatedComponent, includeAssociatedBIDs);
				}
			}
		}
	}
	
	/**
	 * Adds the objects that studioObject refers to through references of type refDTClass; a null
	 * studioObject adds nothing.
	 */
	private void getReferredStudioObjects(List studioObjectList, EModelObject studioObject, EClass refDTClass) {
		if (studioObject != null) {
			List referredObjects = studioObject.getReferences(refDTClass);
			addStudioObjectsToList(studioObjectList, referredObjects);
		}
	}
	
	/**
	 * Without library objects, only objects with no container, that is top-level model objects,
	 * are added; contains keeps each of them once, and a null list adds nothing.
	 */
	private void addStudioObjectsToList(List eObjectList, List newStudioObjects) {
		if (newStudioObjects != null) {
			Iterator iter = newStudioObjects.iterator();
			while (iter.hasNext()) {
				EObject object = (EObject) iter.next();
				if (m_includeObjectsOfLibrary 
						|| (object.eContainer() == null))
						{
					if (!eObjectList.contains(object)) {
						eObjectList.add(object);
					}
				}
			}
		}
	}
	
	/**
	 * Calls validate(false) on each object and merges the result into mainDiagnositic, which every
	 * caller here passes non-null.
	 */
	private void ValidateList(ArrayList list, BasicDiagnostic mainDiagnositic) {
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			EModelObject datatype = (EModelObject) iter.next();
			Diagnostic diagnostic = datatype.validate(false);
			if ( mainDiagnositic != null) {
				mainDiagnositic.merge(diagnostic);
			} else {
				mainDiagnositic = (BasicDiagnostic) diagnostic;
			}
		}
	}
	
	/**
	 * Adapts each element to EModelObject and runs an EMF CopyCommand directly rather than through
	 * a command stack, then appends the copy to destinationList, so the new BusinessInterface
	 * holds copies and not the source objects.
	 */
	private void copyArrayListToEList(ArrayList sourceList, EList destinationList, EditingDomain editDomain) {
		EModelObject studioObject;
		EModelObject studioObjectCopy = null;
		Command copyCommand;
		
		Iterator iter = sourceList.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			studioObject = ((IAdaptable)element).getAdapter(EModelObject.class);
			studioObjectCopy = null;
			
			copyCommand = CopyCommand.create(editDomain, studioObject);
			copyCommand.execute();
			// The command's result collection holds the copy; only its first element is used.
			studioObjectCopy = (EModelObject) copyCommand.getResult().toArray()[0];
			destinationList.add(studioObjectCopy);
		}
	}

}
