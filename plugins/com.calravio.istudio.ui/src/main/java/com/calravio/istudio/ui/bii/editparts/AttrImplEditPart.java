/*
 * Presents one attribute implementation as a list entry in a graphical editor and decides how its
 * properties are edited. The figure's font, tooltip and extra icon follow whether the attribute is
 * related, what implementation type it has and whether it has relationships. One mapping
 * connection is exposed through a dummy object held by the MappingInfo display info. That
 * connection is left out for the column and interaction-point types when their target is unset.
 * Model notifications refresh the visuals, the source connections or the parent list, and the
 * editable and read-only property lists are chosen from relatedness, the identifier flag and the
 * type.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.SetAttributeImplementationTypeCommand;
import com.calravio.istudio.ui.bii.dialogs.UsedAttributesDialog;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.LinkPropertyReferenceEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.DisplayInfoImpl;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.GenericDropLayoutEditPolicy;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.util.RangeSelectDragEditPartsTracker;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class AttrImplEditPart extends BaseEditPart implements NodeEditPart
{
    /**
     * Loaded once for the class and shared by every instance; refreshVisuals shows it as the
     * additional icon whenever the model has attribute-implementation relationships.
     */
    private static final Image ELLIPSIS = IStudioUIPlugin.getImage("ellipsis.ico");
    /**
     * Created on the first drag and disposed in deactivate, so one activation holds at most one
     * native cursor.
     */
    private Cursor m_cursor;


    /**
     * Display info that owns the dummy object representing the mapping connection;
     * getConnectionDummyObject casts the part's display info to this type, so the part must be
     * given a MappingInfo.
     */
    public static class MappingInfo extends DisplayInfoImpl
    {
        /**
         * Created once with the info, so every call to getModelSourceConnections returns the same
         * object and GEF can match it to the existing connection part instead of building a new
         * one.
         */
        private DummyObject m_connection = DisplaymodelFactory.eINSTANCE.createDummyObject();

        public MappingInfo(AttributeImplementation a_implementation)
        {
            m_connection.setParent(a_implementation);
            m_connection.setName("AttributeMapping");
        }

        public DummyObject getConnectionDummyObject()
        {
            return m_connection;
        }
    }


    public AttrImplEditPart(AttributeImplementation a_model)
    {
        super(a_model);
    }

    protected IFigure createFigure()
    {
        // Starts with a placeholder name that refreshVisuals replaces; a left-button press opens
        // the used-attributes dialog and is consumed, while other buttons get no special handling
        // here.
        return new ListEntryFigure("?", 1)
		{
			public void mousePressed(MouseEvent a_event)
			{
				if (a_event.button == 1)
				{
					showUsedAttrDialog();
					a_event.consume();
				}
			}
		};
    }

    protected void createEditPolicies()
    {
        installEditPolicy(GraphicalNodeEditPolicy.GRAPHICAL_NODE_ROLE, new MappingEditPolicy());
        installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
        installEditPolicy("GenericDropLayoutEditPolicy", new GenericDropLayoutEditPolicy());

        // Related attributes get no direct-edit policy, so their name cannot be edited in place;
        // this matches getReadOnlyEAttributes, which lists the name as read-only for them.
        if(!getAttrImplModel().isRelatedAttribute()) {        	
	        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
	    }
    	
        installEditPolicy("LinkPropertyReferenceEditPolicy", new LinkPropertyReferenceEditPolicy());
    }

    /**
     * Returns either an empty list or a single element, the mapping dummy object, which GEF turns
     * into the outgoing connection.
     */
    protected List getModelSourceConnections()
    {
        List result = new ArrayList(1);

        // Starts true, so types other than column and interaction point always report the
        // connection; for example, a column type with a null column gets an empty list and no
        // connection.
        boolean mappingPresent = true;
        
        AttributeImplementation model = getAttrImplModel();
        int type = model.getType().getValue();
        
        // 0: mapped to a column, 1: mapped to an interaction point
        if (type == AttributeImplTypeDT.COLUMN)
        {
            mappingPresent = model.getColumn() != null;
        }
        else if (type == AttributeImplTypeDT.INTERACTIONPOINT)
        {
            mappingPresent = model.getInteractionPoint() != null;
        }
        
        if (mappingPresent)
        {
            result.add(getConnectionDummyObject());
        }
        
        return result;
    }

    /**
     * Rebuilds the name, font, tooltip and additional icon from the model on each call;
     * handleCoreNotification calls it for the features that affect the display.
     */
    protected void refreshVisuals()
    {
        ListEntryFigure fig = (ListEntryFigure) getFigure();
        AttributeImplementation model = getAttrImplModel();
        String name = model.getDisplayName();
        fig.setName(name);

        // The style is read from the current font before any change, so the figure is resized only
        // when the style really switches.
        FontData[] fonts = fig.getFont().getFontData();
        FontData fd = fonts[0];
        
        int curStyle = fd.getStyle();
        // Not-related attributes are italic, or bold italic when they have an implementation type;
        // related attributes are bold with a type and plain without one.
        if (!model.isRelatedAttribute()) 
        {
            int newStyle; 
            
	        if(model.getType().getValue() != AttributeImplTypeDT.NOT_APPLICABLE) 
	        {
	        	// Looked up by the default font's name plus a suffix in the JFace font registry,
	        	// unlike the other branches, which derive the font from the figure's current font
	        	// name.
	        	Font italicBoldFont = JFaceResources.getFontRegistry ().get (JFaceResources.getDefaultFont().getFontData()[0].getName()+ "_bold_italic");
	    	     fig.setFont(italicBoldFont);
	    	     newStyle = SWT.BOLD | SWT.ITALIC;
	        }
	        else
	        {
	        	Font italicFont = JFaceResources.getFontRegistry().getItalic(fig.getFont().getFontData()[0].getName());
				fig.setFont(italicFont);
				newStyle = SWT.ITALIC;
	        }

	        
            fig.setToolTip(new Label(IStudioUIPlugin.getString("AttrImpl.notRelatedAttribute", name)));

            if (curStyle != newStyle)
            {
                // Setting the size to 0,0 first makes the second call differ from the current
                // size, so the preferred size for the new font is applied.
                fig.setSize(0,0);
            	fig.setSize(fig.getPreferredSize());
            }
        }
        else
        {
            int newStyle;
            
            if (model.getType().getValue() != AttributeImplTypeDT.NOT_APPLICABLE) {            	
	            newStyle = SWT.BOLD;
	            Font boldFont = JFaceResources.getFontRegistry().getBold(fig.getFont().getFontData()[0].getName());
    			fig.setFont(boldFont);
        	}
            else {
            	newStyle = SWT.NORMAL;
            	Font normalFont = JFaceResources.getFontRegistry().get(fig.getFont().getFontData()[0].getName());
    			fig.setFont(normalFont);
            }
            if (curStyle != newStyle)
            {
                fig.setSize(0,0);
            	fig.setSize(fig.getPreferredSize());
            }
            
            // The description becomes the tooltip only when it is non-null and non-empty;
            // otherwise this branch does not set a tooltip.
            Attribute attr = model.getReferredAttribute();
            if((attr != null) ) 
            {
	            if(attr.getDescription() != null)
	            {
	            	if(!attr.getDescription().equals("")) {
	            		fig.setToolTip(new Label(attr.getDescription()));
	            	}
	            }                
            }
        }

        // An empty relationship list removes the icon, so the icon tracks the model across
        // repeated refreshes.
        if (!model.getAttributeImplementationRelationship().isEmpty())
        {
            fig.setAdditionalIcon(ELLIPSIS);
        }
        else
        {
            fig.setAdditionalIcon(null);
        }

        fig.repaint();
    }

    /**
     * Established connections attach at the list entry's anchor in both roles, so a mapping line
     * ends at this row.
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
    {
        return getListEntryFigure().getAnchor();
    }

    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
    {
        return getListEntryFigure().getAnchor();
    }

    public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
    {
        return getListEntryFigure().getAnchor();
    }

    /**
     * Returns null, so connection requests get no target anchor from this entry, while established
     * connections still use the list entry's anchor.
     */
    public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
    {
        return null;
    }

    public List getEnumLiterals(int a_featureID, EEnum a_enum)
    {
        // feature 2 is the implementation type; only a subset of its literals is offered
        if (a_featureID == 2)
        {
            List literals = new ArrayList();
            // EEnum.getEEnumLiteral(int) looks literals up by value, and the order added here is
            // the order in which the choices are offered.
            literals.add(a_enum.getEEnumLiteral(4));
            literals.add(a_enum.getEEnumLiteral(2));
            literals.add(a_enum.getEEnumLiteral(3));
            return literals;
        }
        else
        {
            return super.getEnumLiterals(a_featureID, a_enum);
        }
    }

    /**
     * Builds the list in a fixed order: shared text fields, then fields that depend on
     * relatedness, then the type and the type-specific hooks, and last the on-set hook that every
     * type gets.
     */
    public List getEditableEAttributes()
    {
        List result = new ArrayList();
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Documentation());
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_DefaultValue());
        
        // Not-related attributes edit their name and flags here; related attributes edit the
        // conversion hooks instead and show name and flags through getReadOnlyEAttributes.
        if(!getAttrImplModel().isRelatedAttribute()) {
	        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Name());
	        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsIdentifier());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsReadOnly());
			
			// An identifier gets no editable mandatory flag; getReadOnlyEAttributes lists the flag
			// as read-only for it instead.
			if (!getAttrImplModel().isIsIdentifier()) {
				result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsMandatory());
			}
        }
        else {
        	result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_ConversionGetHookExpression());
		    result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_ConversionSetHookExpression());
        }
        
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AdditionalInstructions());
		
        // The type is editable only for association, calculated and not-applicable; for column and
        // interaction point it appears in getReadOnlyEAttributes instead.
        AttributeImplTypeDT type = getAttrImplModel().getType();
        if (type == AttributeImplTypeDT.ASSOCIATION_LITERAL || type == AttributeImplTypeDT.CALCULATED_LITERAL ||
                type == AttributeImplTypeDT.NOT_APPLICABLE_LITERAL)
        {
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Type());
        }

        // Worked example: the calculated type adds the type feature and six hook expressions, a
        // column type adds no type feature and five hooks, and an interaction point adds three.
        if (type == AttributeImplTypeDT.CALCULATED_LITERAL)
        {
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterGetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeGetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_DefaultValueHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_OnGetHookExpression());
        }
        else if (type == AttributeImplTypeDT.ASSOCIATION_LITERAL)
        {
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AttributeFromAssociation());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterGetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeGetHookExpression());
        }
        else if (type == AttributeImplTypeDT.INTERACTIONPOINT_LITERAL)
        {
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_DefaultValueHookExpression());
        }
        else if (type == AttributeImplTypeDT.COLUMN_LITERAL)
        {
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterGetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AfterSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeGetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_BeforeSetHookExpression());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_DefaultValueHookExpression());
        }
		
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_OnSetHookExpression());
		
		return result;
    }

    /**
     * Complements getEditableEAttributes: each feature listed here is left out of the editable
     * list for the same model state.
     */
    public List getReadOnlyEAttributes()
    {
        List result = new ArrayList();
        if (getAttrImplModel().isRelatedAttribute())
        {
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Name());
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsIdentifier());
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsMandatory());
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsReadOnly());
        }
        else
        {
            // For a not-related identifier only the mandatory flag is read-only; a not-related
            // non-identifier adds nothing in this branch.
            if (getAttrImplModel().isIsIdentifier())
            {
                result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_IsMandatory());
            }
        }
        
        AttributeImplTypeDT type = getAttrImplModel().getType();
        if (type == AttributeImplTypeDT.COLUMN_LITERAL || type == AttributeImplTypeDT.INTERACTIONPOINT_LITERAL)   
        {
        	result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Type());
        }
        
        return result;
    }

    /**
     * Association and attribute-from-association are offered only for the association type; the
     * datatype is always editable.
     */
    public List getEditableEReferences()
    {
        List result = new ArrayList(2);
        
        if(getAttrImplModel().getType() == AttributeImplTypeDT.ASSOCIATION_LITERAL) {
	        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Association());
	        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_AttributeFromAssociation());
        }
        result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Datatype());
        
        return result;
    }

    /**
     * Compares integer type values rather than literals; the table and the mapped column or
     * interaction point are listed only for those two types, and any other type gets an empty
     * list.
     */
    public List getReadOnlyEReferences()
    {
        List result = new ArrayList(2);
        int type = getAttrImplModel().getType().getValue();
        
        if (type == AttributeImplTypeDT.COLUMN)
        {
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_ComponentImplementationTable());
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_Column());
        }
        else if (type == AttributeImplTypeDT.INTERACTIONPOINT)
        {
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_ComponentImplementationTable());
            result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getAttributeImplementation_InteractionPoint());
        }
        
        return result;
    }

    /**
     * Refreshes only what the changed feature affects, then always passes the notification on to
     * the superclass.
     */
    public void handleCoreNotification(Notification a_notification)
    {
        switch (a_notification.getFeatureID(AttributeImplementation.class))
        {
            case 0:
            {
                // With alphabetic sorting active, the parent is refreshed as well, so its children
                // are re-sorted after this change.
                if (UICoreUtil.isEditorDataSortedAlphabetic(this)) {
					getParent().refresh();
				}
			
            	refreshVisuals();            	
            	break;
            }
            case 1:
            {
                refreshVisuals();
                break;
            }
            case 2:
            {
                // A type change alters which target getModelSourceConnections checks, so
                // connections are recomputed as well as the font.
                refreshSourceConnections();
                refreshVisuals();
                break;
            }
            case 17:
            case 18:
            case 19:
            {
                // For these features only the source connections are recomputed; the figure itself
                // is not refreshed.
                refreshSourceConnections();
                break;
            }
            case 24:
            {
                refreshVisuals();

                break;
            }
        }

        super.handleCoreNotification(a_notification);
    }

    /**
     * The type feature gets its own command; every other feature uses the inherited one.
     */
    public SetValueCommand getSetValueCommand(String a_id, int a_featureID)
    {
        switch (a_featureID)
        {
            case 2:
                return new SetAttributeImplementationTypeCommand(a_id);
        }

        return super.getSetValueCommand(a_id, a_featureID);
    }

    /**
     * A table is accepted exactly when it refers to the table that contains the referred column,
     * without asking the superclass; if there is no referred column, the superclass decides.
     */
    public boolean showObject(int a_featureID, EModelObject a_object)
    {
        if (a_object instanceof ComponentImplementationTable)
        {
            Column referredColumn = getAttrImplModel().getReferredColumn();
            if (referredColumn != null)
            {
                return referredColumn.eContainer().equals(((ComponentImplementationTable) a_object).getReferredTable());
            }
        }
        else if (a_object instanceof Datatype)
        {
            Datatype dType = (Datatype) a_object;
            
            Attribute referedAttr = getAttrImplModel().getReferredAttribute();
            
            // For qualifier attributes, datatypes with children, translatable datatypes and
            // repeatable datatypes are rejected before the general checks below.
            if(referedAttr != null && referedAttr.isQualifier())
            {
	            if(dType.hasChildren())
	            	return false;
	            
	            if(dType.isIsTranslatable() || dType.isRepeatable())
	            	return false;
            }
            
            if (dType.getType() == DatatypeTypeDT.COMPLEX_LITERAL) {
                return false;
            }
            // Null and empty native datatypes are both rejected; a datatype that passes every
            // check is still subject to the superclass.
            if ((dType.getNativeDatatype()) == null || (dType.getNativeDatatype()).equals("")) {
                return false;
            }
        }

        return super.showObject(a_featureID, a_object);
    }

    /**
     * Called from the figure's left-button handler and uses the active workbench window's shell as
     * the dialog's parent.
     */
    private void showUsedAttrDialog()
    {
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        AttributeImplementation attrImpl = getAttrImplModel();

        UsedAttributesDialog dialog = new UsedAttributesDialog(shell, attrImpl);
        dialog.open();
    }

    /**
     * Fails with a ClassCastException unless the display info is a MappingInfo.
     */
    private DummyObject getConnectionDummyObject()
    {
        return ((MappingInfo) getDisplayInfo()).getConnectionDummyObject();
    }

    private AttributeImplementation getAttrImplModel()
    {
        return (AttributeImplementation) getModel();
    }

    private ListEntryFigure getListEntryFigure()
    {
        return ((ListEntryFigure) getFigure());
    }


    /**
     * Each drag gets a new range-select tracker, but all of them share the one cached cursor,
     * which is the SWT no-entry cursor.
     */
    public DragTracker getDragTracker(Request a_request)
    {
        DragEditPartsTracker tracker = new RangeSelectDragEditPartsTracker(this);
        if (m_cursor == null)
        {
            m_cursor = new Cursor(null, SWT.CURSOR_NO);
        }
        tracker.setDefaultCursor(m_cursor);
        return tracker;
    }

    /**
     * Disposes the native cursor, and clearing the field lets a drag after reactivation create a
     * new one.
     */
    public void deactivate() {
    	if(m_cursor != null) {
    		m_cursor.dispose();
    		m_cursor = null;
    	}
    	super.deactivate();
    }
}
