/*
 * Sets up the graphical editor for a BID. It hands the BID display factory to the base editor and
 * builds a palette of a selection tool plus a hidable mapping-tools group. It installs the BID
 * edit part factory and context menu provider on the viewer, and registers the actions the context
 * menu later looks up by id. The diagram element list is the base class's list extended with every
 * nested component and association found anywhere under the model.
 */
package com.calravio.istudio.ui.bid.editor;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.actions.AbsorbBIDAction;
import com.calravio.istudio.ui.bid.actions.ConvertComponentToGroupAction;
import com.calravio.istudio.ui.bid.actions.ConvertGroupToComponentAction;
import com.calravio.istudio.ui.bid.actions.CreateArgumentAction;
import com.calravio.istudio.ui.bid.actions.CreateAssociationAction;
import com.calravio.istudio.ui.bid.actions.CreateAttributeAction;
import com.calravio.istudio.ui.bid.actions.CreateAttributeGroupAction;
import com.calravio.istudio.ui.bid.actions.CreateComponentAction;
import com.calravio.istudio.ui.bid.actions.CreateDefaultMethodsAction;
import com.calravio.istudio.ui.bid.actions.CreateMethodAction;
import com.calravio.istudio.ui.bid.actions.CreateQualifierAction;
import com.calravio.istudio.ui.bid.actions.ModifyEventsAction;
import com.calravio.istudio.ui.bid.actions.SetHiddenAction;
import com.calravio.istudio.ui.bid.actions.SetUnhiddenAction;
import com.calravio.istudio.ui.bid.editparts.BIDEditPartFactory;
import com.calravio.istudio.ui.core.actions.RefactorDeleteUnusedAttributesAction;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.datatype.LinkDatatypeAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * The Editor for BIDs
 */
public class BIDEditor extends BaseGEFEditorWithFlyoutPalette {
   /**
    * Holds the palette groups that may be hidden. It stays null until getPaletteRoot first runs,
    * and later calls refill it in place rather than replace it.
    */
   private List m_hidablePaletteGroups;

   /**
    * Constructs a new editor using the BID display factory
    */
   public BIDEditor() {
      super(new BIDDisplayFactory());
   }

   protected PaletteRoot getPaletteRoot() {
      PaletteRoot paletteRoot= new PaletteRoot();

      PaletteGroup selectionTools = new PaletteGroup("Selection tools"); //$NON-NLS-1$
      ToolEntry selectionTool = new SelectionToolEntry();
      selectionTools.add(selectionTool);
      paletteRoot.add(selectionTools);
      // The selection tool is the default entry, so the palette falls back to it when no other
      // tool is active.
      paletteRoot.setDefaultEntry(selectionTool);

      PaletteGroup mappingTools = new PaletteGroup("Mapping tools"); //$NON-NLS-1$
      // Because the list is reused and cleared, repeated palette builds leave only the newest
      // mapping group in it. Callers holding the list from getHidablePaletteGroups see the update.
      if (m_hidablePaletteGroups == null) {
         m_hidablePaletteGroups = new ArrayList();
      }
      else {
         m_hidablePaletteGroups.clear();
      }

      m_hidablePaletteGroups.add(mappingTools);
      // The creation factory returns null for both the new object and its type, so connection
      // requests from this tool carry no model object of their own.
      mappingTools.add(new ConnectionCreationToolEntry(IStudioUIPlugin.getString("BIDPalette.associateAttribute"), null, //$NON-NLS-1$
            new CreationFactory() {
               public Object getNewObject() {
                  return null;
               }

               public Object getObjectType() {
                  return null;
               }
            }, IStudioUIPlugin.getImageDescriptor("mapping16.gif"), IStudioUIPlugin.getImageDescriptor("mapping24.gif"))); //$NON-NLS-1$	//$NON-NLS-2$
      paletteRoot.add(mappingTools);

      return paletteRoot;
   }

   /**
      * Sets the edit part factory and context menu provider.
      */
     protected void configureGraphicalViewer() {
        super.configureGraphicalViewer();

        GraphicalViewer viewer = getGraphicalViewer();
        viewer.setEditPartFactory(BIDEditPartFactory.getInstance());

        // The provider gets the same registry that createActions fills, so the ids it looks up
        // while building a menu resolve to the actions registered below. It uses its hide and
        // unhide lookups without a null check, so those actions must be registered here.
        viewer.setContextMenu( new BIDContextMenuProvider(	viewer, getActionRegistry()));
     }

     /**
      * Creates the editor's Actions.
      */
     protected void createActions() {
        // Base actions are created first, then the BID-specific ones are added to the same
        // registry.
        super.createActions();
        ActionRegistry registry = getActionRegistry();
        // The site's handler service is passed along with the registry to registerAction for each
        // action.
        IHandlerService service = (IHandlerService)getSite().getService(IHandlerService.class);
        IAction action;
        
        action = new CreateComponentAction(this);
        registerAction(registry, service, action);
        
        action = new CreateAttributeGroupAction(this);
        registerAction(registry, service, action);

        action = new CreateAttributeAction(this);
        registerAction(registry, service, action);

        action = new CreateQualifierAction(this);
        registerAction(registry, service, action);

        action = new ConvertGroupToComponentAction(this);
        registerAction(registry, service, action);

        action = new ConvertComponentToGroupAction(this);
        registerAction(registry, service, action);

        action = new CreateMethodAction(this);
        registerAction(registry, service, action);

        action = new CreateArgumentAction(this);
        registerAction(registry, service, action);

        action = new CreateDefaultMethodsAction(this);
        registerAction(registry, service, action);

        action = new AbsorbBIDAction(this);
        registerAction(registry, service, action);

        action = new CreateAssociationAction(this);
        registerAction(registry, service, action);

        action = new LinkDatatypeAction(this);
        registerAction(registry, service, action);
        
        action = new ModifyEventsAction(this);
        registerAction(registry, service, action);
        
        action = new SetHiddenAction(this);
        registerAction(registry, service, action);
        
        action = new SetUnhiddenAction(this);
        registerAction(registry, service, action);
        
        action = new RefactorDeleteUnusedAttributesAction(this);
        registerAction(registry, service, action);
     }

     /**
      * Overrides the base class's implementation. Adds all nested components
      * and associations of the core model to the diagram elements.
      */
     protected List getDiagramElements(EObject a_coreModel){
        List elements = null;
        // The base list is extended in place, so the superclass's elements come first and nested
        // ones are appended after them.
        elements= super.getDiagramElements(a_coreModel);
        getChildren(a_coreModel, elements);
        return elements;
     }

     /**
      * Gets the components and associations contained in a BID, regardless of the level.
      * @param a_parent
      * @param a_myChildren
      */
     private void getChildren(EObject a_parent, List a_myChildren) {
        // eAllContents walks the whole containment tree below the parent, not only direct
        // children, and does not include the parent itself. A component nested two levels inside
        // another component is therefore still added.
        TreeIterator it = a_parent.eAllContents();
        while (it.hasNext()) {
           EObject eobj = (EObject) it.next();
           // BIDs found inside the tree are skipped even though they pass the Component test, so
           // only plain components are added.
           if (eobj instanceof Component && !(eobj instanceof BusinessInterfaceDefinition)) {
              a_myChildren.add(eobj);
           }
           if(eobj instanceof Relationship){
              // Relationship type value 0 is an association
              if(((Relationship) eobj).getType().getValue() == RelationshipTypeDT.ASSOCIATION){
                 a_myChildren.add(eobj);
              }
           }
        }
     }
     
     /**
      * Returns the live list, not a copy, and null if the palette has not been built yet.
      */
     public final List getHidablePaletteGroups(){
        return m_hidablePaletteGroups;
     }
}
