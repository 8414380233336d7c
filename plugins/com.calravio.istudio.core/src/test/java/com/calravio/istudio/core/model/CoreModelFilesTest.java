/*
 * Tests the core model file formats by saving object graphs through the resource factories
 * registered per extension, then reading them back into a fresh resource set, so values and
 * references must survive the files on disk. The first two tests check how references between
 * files are written: with the file name in normal saves, and with only the id fragment while
 * StudioXMLHelperImpl.ignoreFile is set. The rest build small faulty models in memory and check
 * the diagnostic codes the application, module, table and datatype validators report. Files go to
 * a temporary folder that JUnit creates for each test and deletes afterwards.
 */
package com.calravio.istudio.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.application.impl.ApplicationValidator;
import com.calravio.istudio.core.model.application.util.ApplicationResourceFactoryImpl;
import com.calravio.istudio.core.model.bi.BiFactory;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bi.util.BiResourceFactoryImpl;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.impl.DatatypeValidator;
import com.calravio.istudio.core.model.datatype.util.DatatypeResourceFactoryImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleFactory;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.impl.ModuleValidator;
import com.calravio.istudio.core.model.module.util.ModuleResourceFactoryImpl;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.impl.TableValidator;
import com.calravio.istudio.core.model.table.util.TableResourceFactoryImpl;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.model.types.FacetTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.model.version.VersionFactory;
import com.calravio.istudio.core.util.StudioXMLHelperImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Writes .aps, .bdt, .amd, .atb, .afm and .bi files through the model's resource factories,
 * reads them back, and runs the application, module and table validators on faulty models.
 */
public class CoreModelFilesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call gives a new registry mapping, so a set built later knows nothing of the objects
	 * loaded in an earlier one. Both the .atb and .afm extensions use the table factory, because
	 * tables and forms share the Table model and differ only by TableTypeDT.
	 */
	private static ResourceSet newResourceSet() {
		ResourceSet set = new ResourceSetImpl();
		Map map = set.getResourceFactoryRegistry().getExtensionToFactoryMap();
		map.put("aps", new ApplicationResourceFactoryImpl());
		map.put("bdt", new DatatypeResourceFactoryImpl());
		map.put("amd", new ModuleResourceFactoryImpl());
		map.put("atb", new TableResourceFactoryImpl());
		map.put("afm", new TableResourceFactoryImpl());
		map.put("bi", new BiResourceFactoryImpl());
		return set;
	}

	/**
	 * Absolute file URIs in one folder let a reference saved as "Sales.aps#apsSales" resolve
	 * against its sibling file when it is loaded.
	 */
	private URI uri(String name) {
		return URI.createFileURI(new File(folder.getRoot(), name).getAbsolutePath());
	}

	/**
	 * The root is attached to a new resource of the given set before saving. The application and
	 * datatype are saved into the same set before the module and table that point to them, so
	 * those references can carry their file names.
	 */
	private static void save(ResourceSet set, URI uri, EObject root) throws Exception {
		Resource resource = set.createResource(uri);
		resource.getContents().add(root);
		resource.save(Collections.EMPTY_MAP);
	}

	/**
	 * The id is the name with an "aps" prefix, so "Sales" gets "apsSales", the fragment the saved
	 * references are checked for below.
	 */
	private static Application application(String name) {
		Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName(name);
		application.setId("aps" + name);
		return application;
	}

	/**
	 * The reference holds both the display name (value) and the object itself (idref). The tests
	 * that reload the files read back the object through idref.
	 */
	private static ApplicationRefDT ref(Application application) {
		ApplicationRefDT ref = ApplicationFactory.eINSTANCE.createApplicationRefDT();
		ref.setValue(application.getName());
		ref.setIdref(application);
		return ref;
	}

	private static DatatypeRefDT ref(Datatype datatype) {
		DatatypeRefDT ref = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
		ref.setValue(datatype.getName());
		ref.setIdref(datatype);
		return ref;
	}

	/**
	 * The column id is the name with a "col" prefix, so two columns made with one name also share
	 * an id unless one is changed.
	 */
	private static Column column(String name, Datatype datatype) {
		Column column = TableFactory.eINSTANCE.createColumn();
		column.setName(name);
		column.setId("col" + name);
		column.setDatatype(ref(datatype));
		return column;
	}

	/**
	 * Gives the codes of the direct children in the order the validator added them. The codes of
	 * the top-level diagnostic and of deeper levels are not included.
	 */
	private static int[] codes(Diagnostic diagnostic) {
		int[] codes = new int[diagnostic.getChildren().size()];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = ((Diagnostic) diagnostic.getChildren().get(i)).getCode();
		}
		return codes;
	}

	@Test
	public void modelFilesKeepTheirValuesAndReferencesAcrossFiles() throws Exception {
		Application sales = application("Sales");
		sales.setBackendRelease(BackendReleaseDT.BAAN_IV_LITERAL);
		// "016" is parsed as 16, since each part may have up to three digits.
		sales.setSchemaVersion("1.3.016");

		Datatype amount = DatatypeFactory.eINSTANCE.createDatatype();
		amount.setName("Amount");
		amount.setId("bdtAmount");
		amount.setPrimitiveDatatype(PrimitiveDatatypeDT.get("decimal"));

		Module module = ModuleFactory.eINSTANCE.createModule();
		module.setName("Orders");
		module.setId("amdOrders");
		module.setApplication(ref(sales));
		Procedure procedure = ModuleFactory.eINSTANCE.createProcedure();
		procedure.setName("post");
		procedure.setId("amdOrders-procpost");
		ProcedureArgument argument = ModuleFactory.eINSTANCE.createProcedureArgument();
		argument.setName("total");
		argument.setId("amdOrders-procpost-argtotal");
		argument.setScope(ScopeDT.IN_LITERAL);
		argument.setPosition(2);
		argument.setDatatype(ref(amount));
		procedure.getProcedureArgument().add(argument);
		module.getProcedure().add(procedure);
		Version version = VersionFactory.eINSTANCE.createVersion();
		version.setCreatedBy("tester");
		// The value is built from its lexical form, and the reload compares toString with that
		// same text.
		version.setCreationDateTime(XMLTypeFactory.eINSTANCE.createDateTime("2006-05-04T03:02:01"));
		version.setIsCheckedOut(true);
		module.setVersion(version);

		Table table = TableFactory.eINSTANCE.createTable();
		table.setName("orders");
		table.setId("atborders");
		table.setType(TableTypeDT.VIEW_LITERAL);
		table.setApplication(ref(sales));
		Column orderNo = column("orderNo", amount);
		orderNo.setIsPrimaryKey(true);
		table.getColumn().add(orderNo);
		Index index = TableFactory.eINSTANCE.createIndex();
		index.setName("key");
		index.setId("idxkey");
		IndexColumn indexColumn = TableFactory.eINSTANCE.createIndexColumn();
		indexColumn.setId("idxkeycol");
		ColumnRefDT columnRef = TableFactory.eINSTANCE.createColumnRefDT();
		columnRef.setValue("orderNo");
		columnRef.setIdref(orderNo);
		indexColumn.setColumn(columnRef);
		index.getIndexColumn().add(indexColumn);
		table.getIndex().add(index);

		Table form = TableFactory.eINSTANCE.createTable();
		form.setName("orderForm");
		form.setType(TableTypeDT.FORM_LITERAL);

		// All five files go through one set. Their URIs must be known before the module and table
		// are saved, so that relative hrefs can be formed.
		ResourceSet set = newResourceSet();
		save(set, uri("Sales.aps"), sales);
		save(set, uri("Amount.bdt"), amount);
		save(set, uri("Orders.amd"), module);
		save(set, uri("orders.atb"), table);
		save(set, uri("orderForm.afm"), form);

		String moduleText = new String(Files.readAllBytes(new File(folder.getRoot(), "Orders.amd").toPath()), "UTF-8");
		// A cross-file reference is written as the target's file name plus its id fragment.
		assertTrue(moduleText, moduleText.contains("Sales.aps#apsSales"));

		// A fresh set, so every value below is read from the files and not from the objects still
		// held in memory.
		set = newResourceSet();
		Module loadedModule = (Module) set.getResource(uri("Orders.amd"), true).getContents().get(0);
		Table loadedTable = (Table) set.getResource(uri("orders.atb"), true).getContents().get(0);
		Table loadedForm = (Table) set.getResource(uri("orderForm.afm"), true).getContents().get(0);

		Application loadedSales = loadedModule.getReferredApplication();
		assertEquals("Sales", loadedSales.getName());
		assertEquals(BackendReleaseDT.BAAN_IV_LITERAL, loadedSales.getBackendRelease());
		assertEquals("1.3.016", loadedSales.getSchemaVersion());
		ProcedureArgument loadedArgument = (ProcedureArgument) ((Procedure) loadedModule.getProcedure().get(0)).getProcedureArgument().get(0);
		assertEquals(ScopeDT.IN_LITERAL, loadedArgument.getScope());
		assertEquals(2, loadedArgument.getPosition());
		assertEquals("Amount", loadedArgument.getReferredDatatype().getName());
		assertEquals(PrimitiveDatatypeDT.get("decimal"), loadedArgument.getReferredDatatype().getPrimitiveDatatype());
		assertTrue(loadedModule.getVersion().isIsCheckedOut());
		assertEquals("2006-05-04T03:02:01", loadedModule.getVersion().getCreationDateTime().toString());

		assertEquals(TableTypeDT.VIEW_LITERAL, loadedTable.getType());
		// The module and the table both refer to Sales.aps, and within one set they resolve to the
		// same loaded object.
		assertSame(loadedSales, loadedTable.getReferredApplication());
		Column loadedColumn = (Column) loadedTable.getColumn().get(0);
		assertTrue(loadedColumn.isIsPrimaryKey());
		assertSame(loadedArgument.getReferredDatatype(), loadedColumn.getReferredDatatype());
		// Index.getColumn follows each IndexColumn's column reference, so the index yields the
		// loaded column itself.
		assertEquals(Collections.singletonList(loadedColumn), ((Index) loadedTable.getIndex().get(0)).getColumn());
		assertEquals(TableTypeDT.FORM_LITERAL, loadedForm.getType());
	}

	@Test
	public void biLibraryHoldsItsObjectsAndExportWritesInternalReferences() throws Exception {
		Application sales = application("Sales");
		ResourceSet set = newResourceSet();
		save(set, uri("Sales.aps"), sales);

		BusinessInterface bi = BiFactory.eINSTANCE.createBusinessInterface();
		Module module = ModuleFactory.eINSTANCE.createModule();
		module.setName("Orders");
		module.setId("amdOrders");
		module.setApplication(ref(sales));
		bi.getModule().add(module);
		// The export copies the referred application into the document.
		bi.getApplication().add(application("Sales"));
		Resource resource = set.createResource(uri("lib.bi"));
		resource.getContents().add(bi);
		// ignoreFile is a static flag, so the save holds the class lock as its doc asks. The
		// finally block resets the flag even if the save throws, so later saves still write file
		// names.
		synchronized (StudioXMLHelperImpl.class) {
			StudioXMLHelperImpl.ignoreFile = true;
			try {
				resource.save(Collections.EMPTY_MAP);
			}
			finally {
				StudioXMLHelperImpl.ignoreFile = false;
			}
		}
		String text = new String(Files.readAllBytes(new File(folder.getRoot(), "lib.bi").toPath()), "UTF-8");
		assertTrue(text, text.contains("#apsSales"));
		// With the flag set, the href keeps only the fragment and the file name of the original
		// application is absent.
		assertFalse(text, text.contains("Sales.aps"));

		BusinessInterface loaded = (BusinessInterface) newResourceSet().getResource(uri("lib.bi"), true).getContents().get(0);
		// The module's reference, loaded in a fresh set, resolves to the copy inside the same
		// document and not to Sales.aps.
		assertSame(loaded.getApplication().get(0), ((Module) loaded.getModule().get(0)).getReferredApplication());
	}

	@Test
	public void applicationValidatorReportsOldAndInvalidSchemaVersions() {
		Application application = application("Sales");
		// The test expects LOWER_SCHEMA_VERSION (76) as a warning. The overall severity of WARNING
		// shows that no error was added, and data[0] is the application itself, the object a
		// marker would be put on.
		application.setSchemaVersion("1.2.000");
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		assertFalse(ApplicationValidator.INSTANCE.validateApplication(application, diagnostic));
		assertEquals(76, codes(diagnostic)[0]);
		assertEquals(Diagnostic.WARNING, diagnostic.getSeverity());
		assertSame(application, ((Diagnostic) diagnostic.getChildren().get(0)).getData().get(0));

		// Only two dot-separated parts, so parse returns null and the code is
		// INVALID_SCHEMA_VERSION (79).
		application.setSchemaVersion("1.3");
		diagnostic = new BasicDiagnostic();
		assertFalse(ApplicationValidator.INSTANCE.validateApplication(application, diagnostic));
		assertEquals(79, codes(diagnostic)[0]);

		application.setSchemaVersion("1.3.016");
		assertTrue(ApplicationValidator.INSTANCE.validateApplication(application, new BasicDiagnostic()));
	}

	@Test
	public void moduleValidatorReportsDuplicateProcedureAndDuplicateIds() {
		Module module = ModuleFactory.eINSTANCE.createModule();
		module.setName("Orders");
		module.setSchemaVersion("1.3.016");
		// Both procedures get the same name and the same id. The module has no id, so validateIds
		// starts with an empty set, and only the second procedure's id is reported.
		for (int i = 0; i < 2; i++) {
			Procedure procedure = ModuleFactory.eINSTANCE.createProcedure();
			procedure.setName("post");
			procedure.setId("amdOrders-procpost");
			module.getProcedure().add(procedure);
		}
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		assertFalse(ModuleValidator.INSTANCE.validateModule(module, diagnostic));
		int[] codes = codes(diagnostic);
		// Exactly two children are expected: the name clash first, then DUPLICATE_ID (1000).
		assertEquals(2, codes.length);
		assertEquals(ModuleValidator.DUPLICATE_PROCEDURE_NAME, codes[0]);
		assertEquals(1000, codes[1]);
	}

	@Test
	public void tableValidatorReportsDuplicateColumnName() {
		Datatype amount = DatatypeFactory.eINSTANCE.createDatatype();
		amount.setName("Amount");
		Table table = TableFactory.eINSTANCE.createTable();
		table.setName("orders");
		table.setSchemaVersion("1.3.016");
		table.getColumn().add(column("orderNo", amount));
		Column second = column("orderNo", amount);
		// The second column keeps the name "orderNo" but gets its own id, so DUPLICATE_ID does not
		// fire and the name check can be seen on its own.
		second.setId("colorderNo2");
		table.getColumn().add(second);
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		assertFalse(TableValidator.INSTANCE.validateTable(table, diagnostic));
		// Other diagnostics may also be present, so the loop only looks for the duplicate-name
		// code among all the children.
		boolean found = false;
		for (int i = 0; i < codes(diagnostic).length; i++) {
			found |= codes(diagnostic)[i] == TableValidator.DUPLICATE_COLUMN_NAME;
		}
		assertTrue(found);
	}

	@Test
	public void moduleValidatorChecksRelationshipOfModuleWithoutApplication() {
		Module customers = ModuleFactory.eINSTANCE.createModule();
		customers.setName("Customers");
		Module module = ModuleFactory.eINSTANCE.createModule();
		module.setName("Orders");
		module.setSchemaVersion("1.3.016");
		ModuleRefDT moduleRef = ModuleFactory.eINSTANCE.createModuleRefDT();
		moduleRef.setValue("Customers");
		moduleRef.setIdref(customers);
		ModuleRelationship relationship = ModuleFactory.eINSTANCE.createModuleRelationship();
		relationship.setModule(moduleRef);
		relationship.setPosition(1);
		module.getModuleRelationship().add(relationship);
		BasicDiagnostic diagnostic = new BasicDiagnostic();
		// The return value is ignored. The test only requires that the check for modules in
		// different applications stays silent when neither module has an application.
		ModuleValidator.INSTANCE.validateModule(module, diagnostic);
		int[] codes = codes(diagnostic);
		for (int i = 0; i < codes.length; i++) {
			assertFalse(codes[i] == ModuleValidator.RELATED_MODULES_IN_DIFFERENT_APPLICATIONS);
		}
	}

	@Test
	public void datatypeValidatorTakesFacetValuesOfTheWholeUnsignedRanges() {
		Datatype datatype = DatatypeFactory.eINSTANCE.createDatatype();
		datatype.setPrimitiveDatatype(PrimitiveDatatypeDT.UNSIGNED_BYTE_LITERAL);
		// unsignedByte covers 0 to 255, so 200 passes, while 256 above the range and -1 below it
		// fail.
		assertTrue(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "200"));
		assertFalse(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "256"));
		assertFalse(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "-1"));
		datatype.setPrimitiveDatatype(PrimitiveDatatypeDT.UNSIGNED_SHORT_LITERAL);
		assertTrue(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "65535"));
		datatype.setPrimitiveDatatype(PrimitiveDatatypeDT.UNSIGNED_INT_LITERAL);
		// 4294967295 is the unsignedInt maximum, which is larger than Java's int maximum, so
		// checking it needs a wider type.
		assertTrue(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "4294967295"));
		datatype.setPrimitiveDatatype(PrimitiveDatatypeDT.UNSIGNED_LONG_LITERAL);
		// 18446744073709551615 is 2^64 - 1, the unsignedLong maximum, which is beyond Java's long.
		// One more, 2^64, must be rejected.
		assertTrue(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "18446744073709551615"));
		assertFalse(DatatypeValidator.INSTANCE.validateFacetValue(datatype, FacetTypeDT.MAX_INCLUSIVE_LITERAL, "18446744073709551616"));
	}
}
