/*
 * Drives the new-project and new-model wizards, the editor actions and the GEF commands the way
 * the UI does, without showing dialogs. Each wizard comes from the workbench registry, its dialog
 * is only built, its widgets are filled in and performFinish is called directly. Static helpers
 * make a project and a BID named Order with a component, run actions, add rows named in place,
 * find top-level model objects and read saved files; BiExportTest reuses them. The tests check the
 * saved file text, reopen editors through EditorsTest, and check connection commands and a mapping
 * command's undo.
 */
package com.calravio.istudio.tests.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.tests.editors.EditorsTest;
import com.calravio.istudio.ui.bid.editor.BIDEditor;
import com.calravio.istudio.ui.bii.commands.DeleteComponentMappingCommand;
import com.calravio.istudio.ui.bii.commands.LinkTableCommand;
import com.calravio.istudio.ui.bii.editor.BIIEditor;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.After;
import org.junit.Test;

/**
 * New BID and New BII as a user runs them, then editing and saving in their diagram editors.
 */
public class BidEditorTest
{
	/**
	 * Closes every editor without saving after each test, so dirty editors neither prompt nor
	 * carry over to the next test.
	 */
	@After
	public void closeEditors()
	{
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
	}

	/** File > New > iStudio Project with the defaults. */
	static IProject newStudioProject(String name) throws Exception
	{
		// Set to "always" so that the project wizard switches perspective without first asking.
		InstanceScope.INSTANCE.getNode("org.eclipse.ui.ide").put("SWITCH_PERSPECTIVE_ON_PROJECT_CREATION", "always");
		INewWizard wizard = (INewWizard) PlatformUI.getWorkbench().getNewWizardRegistry()
				.findWizard("com.calravio.istudio.ui.project.NewProjectWizard").createWizard();
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		// This is the standard project name page; its first Text in depth-first order is the name
		// field.
		WizardNewProjectCreationPage page = (WizardNewProjectCreationPage) wizard.getPage("basicNewProjectPage");
		findText((Composite) page.getControl()).setText(name);
		assertTrue(wizard.performFinish());
		dialog.close();
		// The handle is looked up by the name typed into the page, after finish.
		return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	/**
	 * Depth-first: returns the first Text among the children, searching a nested composite before
	 * later siblings, or null when there is none.
	 */
	private static Text findText(Composite composite)
	{
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof Text)
				return (Text) children[i];
			if (children[i] instanceof Composite && findText((Composite) children[i]) != null)
				return findText((Composite) children[i]);
		}
		return null;
	}

	/** Runs a new-model wizard of the plugin.xml in the project's model folder; returns the editor it opens. */
	static IEditorPart runNewWizard(String id, IProject project, String fileName) throws Exception
	{
		StudioNewResourceWizard wizard = (StudioNewResourceWizard) PlatformUI.getWorkbench().getNewWizardRegistry()
				.findWizard(id).createWizard();
		// The model folder is the selection the wizard starts from, as if it had been selected in
		// a view.
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(StudioProjectSettings.getModelFolder(project)));
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		dialog.create();
		// A null name keeps the wizard's own proposal; the BII test relies on that and expects the
		// file Sales_Order.bii.
		if (fileName != null)
			wizard.getMainPage().setFileName(fileName);
		// The editors' contributor puts its View menu after the Edit menu of the IDE's menu bar,
		// which the test workbench (a bare WorkbenchAdvisor) does not build.
		IMenuManager menuBar = ((WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow()).getMenuBarManager();
		// The menu is added only when missing, so later wizard runs in the same window do not add
		// a second Edit menu.
		if (menuBar.find(IWorkbenchActionConstants.M_EDIT) == null)
			menuBar.add(new MenuManager("Edit", IWorkbenchActionConstants.M_EDIT));
		assertTrue(wizard.performFinish());
		dialog.close();
		// The result is whatever editor is active after finish, which is the one the wizard
		// opened.
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	}

	/** A new BID with a component "Line" holding an identifier "id" and an attribute "qty". */
	static BIDEditor newBidWithComponent(IProject project) throws Exception
	{
		BIDEditor editor = (BIDEditor) runNewWizard("com.calravio.istudio.ui.bid.wizard.NewBIDWizard", project, "Order");
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) model(editor, BusinessInterfaceDefinition.class);

		// Run on the BID, the action adds a relationship whose component is the new one; as the
		// first relationship, it sits at index 0.
		runAction(editor, bid, "com.calravio.istudio.ui.bid.CreateComponent");
		Component line = ((Relationship) bid.getRelationship().get(0)).getComponent();
		line.setName("Line");
		// Two runs give two attributes: index 0 becomes the identifier id and index 1 becomes qty,
		// both set straight on the model objects.
		runAction(editor, line, "com.calravio.istudio.ui.bid.CreateAttribute");
		runAction(editor, line, "com.calravio.istudio.ui.bid.CreateAttribute");
		((Attribute) line.getAttribute().get(0)).setName("id");
		((Attribute) line.getAttribute().get(0)).setIsIdentifier(true);
		((Attribute) line.getAttribute().get(1)).setName("qty");
		return editor;
	}

	/** Selects the model's edit part and runs the editor action, as the context menu does. */
	static void runAction(BaseGEFEditorWithFlyoutPalette editor, Object model, String actionId)
	{
		// The editor hands out its viewer and action registry through getAdapter; the registry
		// lookup needs an edit part already made for the model object.
		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		viewer.select((EditPart) viewer.getEditPartRegistry().get(model));
		((ActionRegistry) editor.getAdapter(ActionRegistry.class)).getAction(actionId).run();
		// a new element opens its name for direct edit: keep the name, press Enter
		Control[] children = ((Composite) viewer.getControl()).getChildren();
		// Only direct children of the viewer's control are scanned, and disposed Text widgets are
		// skipped; with no open in-place editor the loop does nothing.
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof Text && !children[i].isDisposed())
				children[i].notifyListeners(SWT.DefaultSelection, new Event());
		}
	}

	/** Runs the add action on the model's edit part; once the new row is laid out, types its name in place and presses Enter. */
	static void addNamed(BaseGEFEditorWithFlyoutPalette editor, Object model, String actionId, String name)
	{
		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		viewer.select((EditPart) viewer.getEditPartRegistry().get(model));
		((ActionRegistry) editor.getAdapter(ActionRegistry.class)).getAction(actionId).run();
		// readAndDispatch returns false once no event is pending, so the queue is drained before
		// the in-place Text is searched for.
		while (Display.getCurrent().readAndDispatch())
			;
		Text text = findText((Composite) viewer.getControl());
		// The action id in the message tells which add left no in-place editor.
		assertNotNull(actionId + ": in-place editor", text);
		text.setText(name);
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	/**
	 * Returns the first top-level object in the diagram's contents that is an instance of type, or
	 * null; nested objects are not searched.
	 */
	static Object model(BaseGEFEditorWithFlyoutPalette editor, Class type)
	{
		for (Iterator it = editor.getDiagram().getContents().iterator(); it.hasNext();)
		{
			Object object = it.next();
			if (type.isInstance(object))
				return object;
		}
		return null;
	}

	static String text(IFile file) throws Exception
	{
		// Depth 0 refreshes just this file, bringing the workspace in sync with what the save
		// wrote on disk before its contents are read.
		file.refreshLocal(0, null);
		try (InputStream in = file.getContents(); Scanner scanner = new Scanner(in, "UTF-8"))
		{
			// The \A delimiter matches only at the start of input, so next returns the whole
			// stream; an empty file would throw NoSuchElementException.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void newBidOpensAndComponentAndAttributeAreSaved() throws Exception
	{
		IProject project = newStudioProject("BidEditorProject");
		BIDEditor editor = newBidWithComponent(project);
		// The helper's edits leave the editor dirty; after doSave it must be clean again.
		assertTrue(editor.isDirty());
		editor.doSave(new NullProgressMonitor());

		IFile bidFile = StudioProjectSettings.getModelFolder(project).getFile("Order.bid");
		String bid = text(bidFile);
		assertTrue(bid, bid.contains("Line") && bid.contains("qty"));
		// The layout goes to a separate Order.gbid beside Order.bid and must name the component as
		// well.
		String layout = text(StudioProjectSettings.getModelFolder(project).getFile("Order.gbid"));
		assertTrue(layout, layout.contains("Line"));
		assertTrue(!editor.isDirty());
		EditorsTest.reopenKeepsLayout(editor);
	}

	/** Two attributes and a method of a new BID named in place right after Add; saved, closed and reopened, the names are back. */
	@Test
	public void newRowsAreNamedInPlaceRightAfterAdd() throws Exception
	{
		IProject project = newStudioProject("BidNamingProject");
		BIDEditor editor = (BIDEditor) runNewWizard("com.calravio.istudio.ui.bid.wizard.NewBIDWizard", project, "Order");
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) model(editor, BusinessInterfaceDefinition.class);
		// Each call adds to the BID itself; the call order gives the indices checked after the
		// reopen: orderNo at 0, customer at 1, and confirm as method 0.
		addNamed(editor, bid, "com.calravio.istudio.ui.bid.CreateAttribute", "orderNo");
		addNamed(editor, bid, "com.calravio.istudio.ui.bid.CreateAttribute", "customer");
		addNamed(editor, bid, "com.calravio.istudio.ui.bid.CreateMethod", "confirm");
		editor.doSave(new NullProgressMonitor());

		// The model is looked up again from the editor that reopenKeepsLayout returns, which
		// replaces the one closed.
		editor = (BIDEditor) EditorsTest.reopenKeepsLayout(editor);
		bid = (BusinessInterfaceDefinition) model(editor, BusinessInterfaceDefinition.class);
		assertEquals("orderNo", ((Attribute) bid.getAttribute().get(0)).getName());
		assertEquals("customer", ((Attribute) bid.getAttribute().get(1)).getName());
		assertEquals("confirm", ((Method) bid.getMethod().get(0)).getName());
	}

	/**
	 * With the "associate attribute" tool: a connection from the component to the BID creates an
	 * association with the BID's identifiers, and one from an attribute to such a relationship
	 * attribute maps it; the mapping arrow is shown and saved.
	 */
	@Test
	public void associationAndAttributeMappingThroughConnections() throws Exception
	{
		IProject project = newStudioProject("BidMappingProject");
		BIDEditor editor = newBidWithComponent(project);
		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		CommandStack stack = (CommandStack) editor.getAdapter(CommandStack.class);
		BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition) model(editor, BusinessInterfaceDefinition.class);
		Component line = ((Relationship) bid.getRelationship().get(0)).getComponent();
		// The BID gets an identifier attribute, orderNo, which the association below takes over as
		// its only relationship attribute.
		runAction(editor, bid, "com.calravio.istudio.ui.bid.CreateAttribute");
		((Attribute) bid.getAttribute().get(0)).setName("orderNo");
		((Attribute) bid.getAttribute().get(0)).setIsIdentifier(true);

		// Executing through the command stack makes the association an undoable edit of the
		// editor.
		Command association = connect(viewer, line, bid);
		stack.execute(association);
		// The new association is the first relationship of the component and holds one
		// relationship attribute that refers to orderNo by value.
		Relationship relation = (Relationship) line.getRelationship().get(0);
		assertEquals(1, relation.getRelationshipAttribute().size());
		RelationshipAttribute relAttr = (RelationshipAttribute) relation.getRelationshipAttribute().get(0);
		assertEquals("orderNo", relAttr.getTo().getValue());

		// an attribute cannot end an association, a component cannot end a mapping
		Attribute qty = (Attribute) line.getAttribute().get(1);
		// A null command is how the edit parts refuse a connection.
		assertEquals(null, connect(viewer, line, qty));
		// flush brings the edit parts up to date with the new association, so the registry lookups
		// below find parts for its model objects.
		viewer.flush();
		assertEquals(null, connect(viewer, qty, line));

		stack.execute(connect(viewer, qty, relAttr));
		assertEquals(qty, relAttr.getFrom().getIdref());
		// A second flush creates the edit part of the mapping connection before the relationship
		// attribute's target connections are counted.
		viewer.flush();
		EditPart relAttrPart = (EditPart) viewer.getEditPartRegistry().get(relAttr);
		assertEquals(1, ((org.eclipse.gef.GraphicalEditPart) relAttrPart).getTargetConnections().size());

		editor.doSave(new NullProgressMonitor());
		String text = text(StudioProjectSettings.getModelFolder(project).getFile("Order.bid"));
		assertTrue(text, text.contains("orderNo") && text.contains("qty"));
	}

	/** The command a connection from one model's edit part to another's gets, as the connection tool asks it. */
	private static Command connect(GraphicalViewer viewer, Object source, Object target)
	{
		// Plays the tool's two phases on one request: the source part, also set as target, answers
		// REQ_CONNECTION_START with the start command. The type then turns to REQ_CONNECTION_END,
		// and the target part returns the final command, or null when it refuses.
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setType(RequestConstants.REQ_CONNECTION_START);
		EditPart sourcePart = (EditPart) viewer.getEditPartRegistry().get(source);
		request.setSourceEditPart(sourcePart);
		request.setTargetEditPart(sourcePart);
		request.setStartCommand(sourcePart.getCommand(request));
		request.setType(RequestConstants.REQ_CONNECTION_END);
		EditPart targetPart = (EditPart) viewer.getEditPartRegistry().get(target);
		request.setTargetEditPart(targetPart);
		return targetPart.getCommand(request);
	}

	@Test
	public void newBiiOnTheBidOpensAndTableMappingIsSaved() throws Exception
	{
		IProject project = newStudioProject("BiiEditorProject");
		// An application Sales, and a table tdsls400 that refers to it by idref and name, are
		// saved into the model folder as .aps and .atb files before the BID and BII are made.
		Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("Sales");
		application.setSchemaVersion("1.3.019");
		((EModelObject) application).saveAs(StudioProjectSettings.getModelFolder(project).getFile("Sales.aps"));
		Table table = TableFactory.eINSTANCE.createTable();
		table.setName("tdsls400");
		table.setSchemaVersion("1.3.019");
		ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
		applicationRef.setIdref(application);
		applicationRef.setValue("Sales");
		table.setApplication(applicationRef);
		((EModelObject) table).saveAs(StudioProjectSettings.getModelFolder(project).getFile("tdsls400.atb"));
		BIDEditor bidEditor = newBidWithComponent(project);
		// The BID must be saved, because the BII wizard runs without a file name and the BII is
		// expected to take the name Order.
		bidEditor.doSave(new NullProgressMonitor());

		BIIEditor editor = (BIIEditor) runNewWizard("com.calravio.istudio.ui.bii.wizard.NewBIIWizard", project, null);
		BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) model(editor, BusinessInterfaceImplementation.class);
		assertEquals("Order", bii.getName());

		GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
		EditPart biiPart = (EditPart) viewer.getEditPartRegistry().get(bii);
		// The link command comes from the BII's edit part for a plain request of this type; it is
		// then given the BII itself as the component implementation, and the table.
		LinkTableCommand link = (LinkTableCommand) biiPart.getCommand(new Request("com.calravio.istudio.ui.bii.LinkTable"));
		link.setComponentImplementation((ComponentImplementation) bii);
		link.setTable(table);
		((CommandStack) editor.getAdapter(CommandStack.class)).execute(link);
		editor.doSave(new NullProgressMonitor());

		// The expected file name joins the application name and the BID name.
		String text = text(StudioProjectSettings.getModelFolder(project).getFile("Sales_Order.bii"));
		assertTrue(text, text.contains("tdsls400"));
		editor = (BIIEditor) EditorsTest.reopenKeepsLayout(editor);

		// the command's form for a mapping without its diagram finds the diagram itself
		bii = (BusinessInterfaceImplementation) model(editor, BusinessInterfaceImplementation.class);
		// The mapping is read from the reopened model and must be part of the reopened diagram.
		ComponentImplementationTable mapping = (ComponentImplementationTable) bii.getComponentImplementationTable().get(0);
		assertTrue(editor.getDiagram().contains(mapping));
		// execute must take the mapping out of the diagram, and undo must put it back.
		DeleteComponentMappingCommand deleteMapping = new DeleteComponentMappingCommand(mapping, true);
		deleteMapping.execute();
		assertFalse(editor.getDiagram().contains(mapping));
		deleteMapping.undo();
		assertTrue(editor.getDiagram().contains(mapping));
	}
}
