/*
 * Graphical editor for a business interface implementation. It combines a palette with selection
 * and mapping tools, a context menu, and a set of registered actions. createActions puts the
 * actions in the registry under their ids. configureGraphicalViewer hands that same registry to
 * BIIContextMenuProvider, whose id lists are resolved against it. The palette's mapping group is
 * also recorded as hidable, and other code can reach it through getHidablePaletteGroups.
 */
package com.calravio.istudio.ui.bii.editor;

import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.actions.AddArguImplAction;
import com.calravio.istudio.ui.bii.actions.AddAssocImplAction;
import com.calravio.istudio.ui.bii.actions.AddAttrImplAction;
import com.calravio.istudio.ui.bii.actions.AddCompImplAction;
import com.calravio.istudio.ui.bii.actions.AddMethImplAction;
import com.calravio.istudio.ui.bii.actions.AddNotRelatedAttrImplAction;
import com.calravio.istudio.ui.bii.actions.AddProtectedMethodAction;
import com.calravio.istudio.ui.bii.actions.AddRelImplAttributeAction;
import com.calravio.istudio.ui.bii.actions.AddUsedAttributeAction;
import com.calravio.istudio.ui.bii.actions.AssociateAttrImplAction;
import com.calravio.istudio.ui.bii.actions.ConvertToProtectedAttributeAction;
import com.calravio.istudio.ui.bii.actions.ConvertToProtectedMethodAction;
import com.calravio.istudio.ui.bii.actions.ConvertToProtectedRelationshipAction;
import com.calravio.istudio.ui.bii.actions.LinkColumnAction;
import com.calravio.istudio.ui.bii.actions.LinkFormAction;
import com.calravio.istudio.ui.bii.actions.LinkProcedureAction;
import com.calravio.istudio.ui.bii.actions.LinkTableAction;
import com.calravio.istudio.ui.bii.actions.MapColumnToValueAction;
import com.calravio.istudio.ui.bii.actions.SetAlternativeImplementationAction;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.datatype.LinkDatatypeAction;
import com.calravio.istudio.ui.hook.LinkHookAction;

import java.util.ArrayList;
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
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.handlers.IHandlerService;

public class BIIEditor extends BaseGEFEditorWithFlyoutPalette
{
    /**
     * Holds only the mapping tools group. It is rebuilt each time getPaletteRoot runs and stays
     * null until then.
     */
    private List m_hidablePaletteGroups;

    public BIIEditor()
    {
        super(new DisplayAndEditPartFactory());
    }

    protected PaletteRoot getPaletteRoot() 
    {
        PaletteRoot paletteRoot = new PaletteRoot();
        
        PaletteGroup selectionTools = new PaletteGroup("Selection tools");
        ToolEntry selection = new SelectionToolEntry();
        selectionTools.add(selection);
        paletteRoot.add(selectionTools);
        // Making the selection tool the default means the editor returns to selection after other
        // tools finish.
        paletteRoot.setDefaultEntry(selection);
        
        PaletteGroup mappingTools = new PaletteGroup("Mapping tools");
        
        // The list is reused between calls and cleared each time, so it never keeps groups from an
        // earlier palette.
        if(m_hidablePaletteGroups == null)
        {
            m_hidablePaletteGroups = new ArrayList( 1 );
        } 
        else 
        {
            m_hidablePaletteGroups.clear();
        }

        m_hidablePaletteGroups.add( mappingTools );
        
        // The creation factory returns null for both the object and its type. The connection
        // tool's request therefore carries no new model object.
        mappingTools.add(new ConnectionCreationToolEntry( IStudioUIPlugin.getString("BIIEditor.GeneralMapping"), null, 
                new CreationFactory() {
                    public Object getNewObject() { return null; }
                    public Object getObjectType() { return null; }
                },
                IStudioUIPlugin.getImageDescriptor("mapping16.gif"), 
                IStudioUIPlugin.getImageDescriptor("mapping24.gif")));
        paletteRoot.add(mappingTools);
        
        return(paletteRoot);
    }

    protected void configureGraphicalViewer() 
    {
        super.configureGraphicalViewer();

        GraphicalViewer viewer = getGraphicalViewer();

        // A new factory instance is set on the viewer here, separate from the one passed to the
        // superclass constructor.
        viewer.setEditPartFactory(new DisplayAndEditPartFactory());
        
        // The provider gets the same registry that createActions fills, so its id lists can find
        // these actions.
        viewer.setContextMenu(new BIIContextMenuProvider(viewer, getActionRegistry()));

    }

    protected void createActions() 
    {
        super.createActions();
        ActionRegistry registry = getActionRegistry();
        
        // The handler service is passed along with each action to the registerAction call.
        IHandlerService handlerService = (IHandlerService)getSite().getService(IHandlerService.class);
        
        registerAction(registry, handlerService, new LinkTableAction(this));
        registerAction(registry, handlerService, new LinkFormAction(this));
        registerAction(registry, handlerService, new LinkProcedureAction(this));  
        registerAction(registry, handlerService, new SetAlternativeImplementationAction(this));  
        registerAction(registry, handlerService, new MapColumnToValueAction(this));
        registerAction(registry, handlerService, new LinkHookAction(this));
        registerAction(registry, handlerService, new LinkDatatypeAction(this));
        
        registerAction(registry, handlerService, new LinkColumnAction(this));
        
        registerAction(registry, handlerService, new AddCompImplAction(this));
        registerAction(registry, handlerService, new AddAttrImplAction(this));
        // AddMethImplAction is registered twice, once with false and once with true, as is
        // AddArguImplAction with 1 and 2.
        registerAction(registry, handlerService, new AddMethImplAction(this, false));
        registerAction(registry, handlerService, new AddMethImplAction(this, true));
        registerAction(registry, handlerService, new ConvertToProtectedMethodAction(this));

        registerAction(registry, handlerService, new AddArguImplAction(this, 1));
        registerAction(registry, handlerService, new AddArguImplAction(this, 2));
        
        registerAction(registry, handlerService, new AddUsedAttributeAction(this));
        registerAction(registry, handlerService, new ConvertToProtectedAttributeAction(this));
        
        registerAction(registry, handlerService, new AddAssocImplAction(this));
        

		registerAction(registry, handlerService, new AssociateAttrImplAction(this));
        
        registerAction(registry, handlerService, new AddNotRelatedAttrImplAction(this));
        
        registerAction(registry, handlerService, new AddRelImplAttributeAction(this));

		registerAction(registry, handlerService, new ConvertToProtectedRelationshipAction(this));
		
		registerAction(registry, handlerService, new AddProtectedMethodAction(this));
    }
  
    /**
     * The model object comes first in the list, followed by whatever BIIUtil.addDiagramChildren
     * appends for it.
     */
    protected List getDiagramElements(EObject a_coreModel) 
    {
        List result = new ArrayList();
        
        result.add(a_coreModel);
        
        BIIUtil.addDiagramChildren(a_coreModel, result);
        
        return(result);
    }              
    
    protected String getName() 
    {
        // For example, a BII whose display name is Orders and whose visibility is not
        // PUBLIC_LITERAL is shown as "[Orders]".
        BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation)getModelInstance();
        
        if ( bii != null )
        {
            if ( !bii.getVisibility().equals( VisibilityDT.PUBLIC_LITERAL ) )
                return "[" + bii.getDisplayName() + "]";
            return bii.getDisplayName();
        }
        // When there is no model instance, the inherited name is used.
        return super.getName();
    }
    
    protected void setInput(IEditorInput a_input) {
        super.setInput(a_input);
    }

    /**
     * Returns the live list itself, not a copy, and returns null if getPaletteRoot has not run
     * yet.
     */
    public final List getHidablePaletteGroups() {
        return m_hidablePaletteGroups;
    }
}
