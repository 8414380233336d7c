/*
 * Sets up the graphical editor for modules. The constructor hands the superclass a
 * ModuleDisplayFactory, and the palette offers only the selection tool. configureGraphicalViewer
 * wires in the module edit part factory and context menu. createActions registers the creation and
 * linking actions that the context menu lists by ID, and getDiagramElements extends the inherited
 * element list with per-model children.
 */
package com.calravio.istudio.ui.module.editor;

import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.datatype.LinkDatatypeAction;
import com.calravio.istudio.ui.module.actions.CreateModuleRelationshipAction;
import com.calravio.istudio.ui.module.actions.CreateProcedureAction;
import com.calravio.istudio.ui.module.actions.CreateProcedureArgumentAction;
import com.calravio.istudio.ui.module.editparts.ModuleEditPartFactory;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Editor for Modules.
 */
public class ModuleEditor extends BaseGEFEditorWithFlyoutPalette
{
	/**
	 * Defaulted Constructor.
	 */
	public ModuleEditor()
	{
		super(new ModuleDisplayFactory());
	}

	/**
	 * Build the palette.
	 * @return the root palette
	 */
	protected PaletteRoot getPaletteRoot() 
	{
		PaletteRoot a_paletteRoot = new PaletteRoot();
		PaletteGroup a_leftGroup  = new PaletteGroup("Selection tools");
		ToolEntry a_selectionEntry = new SelectionToolEntry();
		a_leftGroup.add(a_selectionEntry);
		a_paletteRoot.add(a_leftGroup);
		// The selection tool is the sole palette entry and is also the default, so the viewer
		// starts with it active.
		a_paletteRoot.setDefaultEntry(a_selectionEntry);

		return a_paletteRoot;
	}

	/* (non-Javadoc)
	 * @see com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette#configureGraphicalViewer()
	 */
	protected void configureGraphicalViewer()
	{
		super.configureGraphicalViewer();
		GraphicalViewer a_viewer = getGraphicalViewer();
		// The shared factory singleton turns each model object shown in this viewer into its edit
		// part.
		a_viewer.setEditPartFactory(ModuleEditPartFactory.getInstance());

		// Configure context menu
		a_viewer.setContextMenu(new ModuleContextMenuProvider(a_viewer, getActionRegistry()));
	}
	
	/**
	 * No palette groups are offered for hiding, since the palette holds only the selection group.
	 */
	public final List getHidablePaletteGroups()
	{
		return Collections.EMPTY_LIST;
	}
	
	protected void createActions()
	{
		super.createActions();
		ActionRegistry a_registry = getActionRegistry();
		// This is the same registry handed to ModuleContextMenuProvider, which finds these actions
		// by ID when it builds the menu. registerAction also receives the site's handler service.
		IHandlerService a_handlerService = (IHandlerService)getSite().getService(IHandlerService.class);
		
		IAction a_action = new CreateProcedureAction(this);
		registerAction(a_registry, a_handlerService, a_action);
		
		a_action = new CreateProcedureArgumentAction(this);
		registerAction(a_registry, a_handlerService, a_action);
		
		a_action = new CreateModuleRelationshipAction(this);
		registerAction(a_registry, a_handlerService, a_action);
		
		a_action = new LinkDatatypeAction(this);
		registerAction(a_registry, a_handlerService, a_action);
	}
	
	protected List getDiagramElements(EObject a_coreModel)
	{
		List a_list = null;
		List a_tmpList = null;

		// Get diagram's children
		a_list = super.getDiagramElements(a_coreModel);

		// Append elements from the children of the diagram
		a_tmpList = getChildren(a_coreModel);
		// getChildren returns an empty list for every model, so addAll leaves the inherited list
		// unchanged.
		a_list.addAll(a_tmpList);
		
		return a_list;
	}
	
	private List getChildren(EObject a_parent)
	{
		return Collections.EMPTY_LIST;
	}
}
