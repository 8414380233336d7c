/*
 * Editor variant for forms that reuses the table editor but swaps in the form edit-part factory,
 * the form context menu and a palette holding only the selection tool.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.ui.datatype.LinkDatatypeAction;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateInteractionPointAction;
import com.calravio.istudio.ui.table.editparts.FormModelerEditPartFactory;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.ui.handlers.IHandlerService;

public class FormModelEditor extends TableModelEditor
{
   protected void createActions()
   {
      // The table editor's actions are registered first; the three calls below then add the
      // interaction-point action and register the column and datatype-link actions again for this
      // editor.
      super.createActions();
      ActionRegistry registry = getActionRegistry();
      IHandlerService handlerService = (IHandlerService)getSite().getService(IHandlerService.class);
      registerAction(registry, handlerService, new CreateColumnAction(this));
      registerAction(registry, handlerService, new CreateInteractionPointAction(this));
      registerAction(registry, handlerService, new LinkDatatypeAction(this));
   }
   
   /**
    * Delegates unchanged, but being final stops subclasses of the form editor from overriding the
    * table editor's element collection.
    */
   final protected List getDiagramElements(EObject a_coreModel)
   {
      return super.getDiagramElements(a_coreModel);
   }
   
   protected void configureGraphicalViewer()
   {
      super.configureGraphicalViewer();
      
      GraphicalViewer viewer = getGraphicalViewer();
      viewer.setEditPartFactory(FormModelerEditPartFactory.getInstance()); 
      viewer.setContextMenu(new FormContextMenuProvider(viewer, getActionRegistry()));
   }

   protected PaletteRoot getPaletteRoot()
   {
      // Unlike the table editor, no mapping group is added here and the hidable group list is left
      // untouched.
      PaletteRoot paletteRoot = new PaletteRoot();
      initializePaletteRoot(paletteRoot);
      
      return paletteRoot;
   }
}
