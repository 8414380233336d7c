/*
 * Adds a top-right overlay icon to model elements, choosing the icon by element type. decorate
 * skips anything that is not an EModelObject or has no resource, then dispatches on type:
 * attributes and attribute implementations get an identifier or mandatory mark, the three argument
 * kinds get a scope icon, and indexes and columns get a primary-key or mandatory mark. An
 * exception during decoration is written to the plugin log rather than thrown to the caller. The
 * image descriptors are loaded once into static fields shared by all instances.
 */
package com.calravio.istudio.ui.builder;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.table.util.Util;

import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;

public class AdditionalInfoDecorator extends LabelProvider implements ILightweightLabelDecorator
{
    private static final ImageDescriptor IDENTIFIER = IStudioUIPlugin.getImageDescriptor("identifier.gif");
    private static final ImageDescriptor MANDATORY = IStudioUIPlugin.getImageDescriptor("mandatory.gif");
    private static final ImageDescriptor SCOPE_IN = IStudioUIPlugin.getImageDescriptor("scope_in.gif");
    private static final ImageDescriptor SCOPE_OUT = IStudioUIPlugin.getImageDescriptor("scope_out.gif");
    private static final ImageDescriptor SCOPE_INOUT = IStudioUIPlugin.getImageDescriptor("scope_inout.gif");
    private static final ImageDescriptor SCOPE_RETURN = IStudioUIPlugin.getImageDescriptor("scope_return.gif");
    private static final ImageDescriptor SCOPE_RESULTSET = IStudioUIPlugin.getImageDescriptor("scope_resultset.gif");
    private static final ImageDescriptor PRIMARY_KEY = IStudioUIPlugin.getImageDescriptor("primary_key.gif");
    
    public AdditionalInfoDecorator() {
    }

    /*
     * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object,
     *      org.eclipse.jface.viewers.IDecoration)
     */
    public void decorate(Object anElement, IDecoration a_decoration)
    {
        // Declared outside the try so the catch block can name the resource in the log message.
        IResource resource = null;
        try
        {

            // Anything else gets no overlay at all.
            if (!(anElement instanceof EModelObject))
            {
                return;
            }

            EModelObject studioObject = (EModelObject) anElement;

            resource = studioObject.getResource();
            // Elements without a resource are left undecorated.
            if (resource == null)
            {
                return;
            }
            // The branches are tried in order and only the first matching type is decorated, which
            // matters only for an element that is an instance of several of these types.
            if (anElement instanceof Attribute)
            {
              decorateAttribute((Attribute) anElement, a_decoration);
            }
            else if (anElement instanceof MethodArgument)
            {
                decorateScope(((MethodArgument)anElement).getScope(), a_decoration);
            }
            else if (anElement instanceof AttributeImplementation)
            {
                decorateAttributeImplementation((AttributeImplementation) anElement, a_decoration);
            }
            else if (anElement instanceof MethodArgumentImplementation)
            {
                decorateScope(((MethodArgumentImplementation)anElement).getScope(), a_decoration);
            }
            else if (anElement instanceof Index)
            {
                decorateIndex((Index) anElement, a_decoration);
            }
            else if (anElement instanceof Column)
            {
                decorateColumn((Column) anElement, a_decoration);
            }
            else if (anElement instanceof ProcedureArgument)
            {
                decorateScope(((ProcedureArgument)anElement).getScope(), a_decoration);
            }   
        }
        catch (Exception e)
        {
            // Writes an ERROR status under the UI plugin id, with a message naming the resource,
            // to the plugin log.
            IStatus errorResult = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 6, IStudioUIPlugin.getString("AdditionalInfoDecorator.DecorationFailed", resource.getName()), e);
            IStudioUIPlugin.getDefault().getLog().log(errorResult);
        }

    }
 
    private void decorateColumn(Column a_column, IDecoration a_decoration)
    {
        // The column's container is cast to Table, and Util.getPrimaryIndex gives that table's
        // primary index, or null when it has none.
        Table table = (Table)a_column.eContainer();
        Index primIndex = Util.getPrimaryIndex(table);
        boolean decorated = false;
        if (primIndex != null)
        {
            Iterator iter = primIndex.getColumn().iterator();
            while (iter.hasNext())
            {
                Column indexColumn = (Column) iter.next();
                // Matches by object identity, so only this very column instance in the index
                // counts.
                if (indexColumn == a_column)
                {
                    a_decoration.addOverlay(PRIMARY_KEY, IDecoration.TOP_RIGHT);
                    decorated = true;
                    break;
                }
            }
        }
        // The primary-key mark takes precedence, so a mandatory primary-key column shows only the
        // key icon.
        if (!decorated && a_column.isIsMandatory())
        {
            a_decoration.addOverlay(MANDATORY, IDecoration.TOP_RIGHT);
        }
    }

    private void decorateIndex(Index a_index, IDecoration a_decoration)
    {
        // Indexes that are not primary keys get no overlay.
        if (a_index.isIsPrimaryKey())
        {
            a_decoration.addOverlay(PRIMARY_KEY, IDecoration.TOP_RIGHT);
        }
    }

    private void decorateScope(ScopeDT a_arguScope, IDecoration a_decoration)
    {
        // Scopes are compared by identity against the ScopeDT literals; null or any other value
        // gets no overlay.
        if (a_arguScope == ScopeDT.IN_LITERAL)
        {
            a_decoration.addOverlay(SCOPE_IN, IDecoration.TOP_RIGHT);

        }
        else if (a_arguScope == ScopeDT.OUT_LITERAL)
        {
            a_decoration.addOverlay(SCOPE_OUT, IDecoration.TOP_RIGHT);

        }
        else if (a_arguScope == ScopeDT.INOUT_LITERAL)
        {
            a_decoration.addOverlay(SCOPE_INOUT, IDecoration.TOP_RIGHT);

        }
        else if (a_arguScope == ScopeDT.RETURN_LITERAL)
        {
            a_decoration.addOverlay(SCOPE_RETURN, IDecoration.TOP_RIGHT);
        }
        else if (a_arguScope == ScopeDT.RESULTSET_LITERAL)
        {
            a_decoration.addOverlay(SCOPE_RESULTSET, IDecoration.TOP_RIGHT);
        }

    }

    /**
     * Decorates an object of type attribute.
     * 
     * @param a_attribute Object of type Attribute.
     * @param a_decoration Decoration to apply.
     */
    private void decorateAttribute(Attribute a_attribute, IDecoration a_decoration)
    {
        // Since an identifier is also mandatory, check for it first.
        if (a_attribute.isIsIdentifier())
        {
            // An attribute that is neither identifier nor mandatory gets no overlay.
            a_decoration.addOverlay(IDENTIFIER, IDecoration.TOP_RIGHT);
        }
        else if (a_attribute.isIsMandatory())
        {
            a_decoration.addOverlay(MANDATORY, IDecoration.TOP_RIGHT);
        }
    }

    /**
     * Decorates an object of type AttributeImplementation.
     * 
     * @param a_attributeImplementation Object of type AttributeImplementation.
     * @param a_decoration Decoration to apply.
     */
    private void decorateAttributeImplementation(AttributeImplementation a_attributeImplementation, IDecoration a_decoration)
    {
        // Since an identifier is also mandatory, check for it first.
        if (a_attributeImplementation.isIsIdentifier())
        {
            // The same rule as decorateAttribute: identifier first, then mandatory, otherwise no
            // overlay.
            a_decoration.addOverlay(IDENTIFIER, IDecoration.TOP_RIGHT);
        }
        else if (a_attributeImplementation.isIsMandatory())
        {
            a_decoration.addOverlay(MANDATORY, IDecoration.TOP_RIGHT);
        }
    }
    
    public boolean isLabelProperty(Object anElement, String anProperty)
    {
        // Returning false tells viewers that no property change affects the decoration.
        return false;
    }

}
