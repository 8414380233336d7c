/*
 * Graphical editor for a table model: it builds the palette, registers the table creation and
 * datatype-link actions, installs the table edit-part factory and context menu, and decides which
 * model objects the diagram shows. getDiagramElements starts from the base editor's list and walks
 * the model, adding each table reached through a table reference plus the top-level relationships,
 * and never adds an object twice. The palette's mapping group is kept so callers can reach it
 * through getHidablePaletteGroups.
 */
package com.calravio.istudio.ui.table.editor;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.datatype.LinkDatatypeAction;
import com.calravio.istudio.ui.table.action.CreateColumnAction;
import com.calravio.istudio.ui.table.action.CreateIndexAction;
import com.calravio.istudio.ui.table.action.CreateTableRelationAction;
import com.calravio.istudio.ui.table.editparts.TableModelerEditPartFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.ui.handlers.IHandlerService;

public class TableModelEditor extends BaseGEFEditorWithFlyoutPalette
{
   /**
    * Null until getPaletteRoot runs here; afterwards it holds just the current mapping group, and
    * the getter hands out this same list rather than a copy.
    */
   private List m_hidablePaletteGroups;

   // Relationship command identifiers
   public static final String ASS_REL = "create association relationship";
   public static final String ASSOCIATE_COLUMN = "create column association";
   public static final String AGG_REL = "create aggregation relationship";
   public static final String AGGREGATE_COLUMN = "create column aggregation";
   
   public TableModelEditor()
   {
      // Pass the display info factory to super
     super(new TableModelerDisplayFactory());
   }
   
   protected PaletteRoot getPaletteRoot()
   {
      final PaletteRoot paletteRoot = new PaletteRoot();
      initializePaletteRoot(paletteRoot);
      
      final PaletteGroup mappingGroup = new PaletteGroup("Mapping tools");
      // The list is reused and cleared rather than appended to, so a second palette build leaves
      // only the new mapping group in it.
      if (m_hidablePaletteGroups == null)
         m_hidablePaletteGroups = new ArrayList();
      else
         m_hidablePaletteGroups.clear();
      m_hidablePaletteGroups.add(mappingGroup);
      final ConnectionCreationToolEntry linkTool = new ConnectionCreationToolEntry(IStudioUIPlugin.getString("TablePalette.linkColumn"), null, new CreationFactory(){
         public Object getNewObject()
         {
            return null;  //  The create factory isn't used at all for links
         }

         public Object getObjectType()
         {
            return null;
         }
      }, IStudioUIPlugin.getImageDescriptor("mapping16.gif"), IStudioUIPlugin.getImageDescriptor("mapping24.gif"));
      mappingGroup.add(linkTool);
      paletteRoot.add(mappingGroup);
   
      return paletteRoot;
   }

   /**
    * Package-private and final, so the form editor builds its selection group in exactly the same
    * way.
    */
   final void initializePaletteRoot(PaletteRoot paletteRoot)
   {
      final PaletteGroup selectionGroup = new PaletteGroup("Selection tools");
      final ToolEntry tool = new SelectionToolEntry();
      selectionGroup.add(tool);
      paletteRoot.add(selectionGroup);
      paletteRoot.setDefaultEntry(tool);
   }
            
   protected void configureGraphicalViewer()
   {
      // The base configuration runs first, so the factory and context menu set below override
      // anything it set.
      super.configureGraphicalViewer();
      
      GraphicalViewer viewer = getGraphicalViewer();
      viewer.setEditPartFactory(TableModelerEditPartFactory.getInstance());                
      viewer.setContextMenu(new TableContextMenuProvider(viewer, getActionRegistry()));
   }
   
   /**
    * Create the actions for this GEF editor
    */
   protected void createActions()
   {
      super.createActions();
      ActionRegistry registry = getActionRegistry();
      IHandlerService handlerService = getSite().getService(IHandlerService.class);
      registerAction(registry, handlerService, new CreateColumnAction(this));
      registerAction(registry, handlerService, new CreateIndexAction(this));
      // Both relationship kinds share one action class and differ only by the id passed in, which
      // is the same id the table context menu lists.
      registerAction(registry, handlerService, new CreateTableRelationAction(this, "com.calravio.istudio.ui.table.CreateAggregation"));
      registerAction(registry, handlerService, new CreateTableRelationAction(this, "com.calravio.istudio.ui.table.CreateAssociation"));
      registerAction(registry, handlerService, new LinkDatatypeAction(this));
   }
   
   protected List getDiagramElements(EObject a_coreModel)
   {
      final List diagramElements = super.getDiagramElements(a_coreModel);
      // Passing true lets relationships directly under the root model be added; deeper levels
      // never add them.
      addDiagramChildren(a_coreModel, diagramElements, true);
      return diagramElements;
   }
   
   /**
    * Add distinct table references to the list of model elements to display.
    * 
    * @param a_modelObject The model element to get children for
    */
   private void addDiagramChildren(EObject a_modelObject, List a_list, boolean a_includeRelationships)
   {
      if (a_modelObject.eContents() == null)
         return;  //  Nothing to add

      // A table's own base reference is skipped below, so only references to other tables pull
      // tables into the diagram.
      final TableRefDT base;
      if (a_modelObject instanceof Table)
         base = ((Table)a_modelObject).getBase();
      else
         base = null;
      
      for (final Iterator iter = a_modelObject.eContents().iterator(); iter.hasNext(); )
      {
         final EObject child = (EObject)iter.next();
         if (child instanceof TableRefDT && !child.equals(base))
         {
            final Table linkedTable = ((TableRefDT)child).getIdref();
            // The contains check keeps each table once and also ends the recursion when tables
            // refer to each other in a cycle, because a table already listed is never walked
            // again.
            if (!a_list.contains(linkedTable))
            {
               a_list.add(linkedTable);
               // Recursion with false follows the linked table's own references but never adds
               // relationships found inside it.
               addDiagramChildren(linkedTable, a_list, false);
            }
         }
         else if (child instanceof TableRelationship)
         {
            final TableRelationship rel = (TableRelationship)child;
            // Relationships always appear at top-level only
            if (a_includeRelationships && !a_list.contains(rel))
            {
               // An aggregation's own contents are walked too, with relationships disallowed.
               // Example: root A holds a reference to B and an aggregation R whose contents hold a
               // reference to C; the list gains B and B's linked tables, then R, then C.
               a_list.add(rel);
               // Add aggregation children, too (associations will be handled by the table reference)
               if (rel.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
                  addDiagramChildren(rel, a_list, false);
            }
         }
      }
   }
   
   /**
    * Public entry to the editor's protected graphical viewer.
    */
   public final GraphicalViewer getViewer()
   {
      return getGraphicalViewer();
   }
   
   public final List getHidablePaletteGroups()
   {
      return m_hidablePaletteGroups;
   }
}
