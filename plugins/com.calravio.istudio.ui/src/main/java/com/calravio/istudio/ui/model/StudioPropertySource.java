/*
 * Exposes an EModelObject's EMF features as read-only rows in the Eclipse properties view.
 * getPropertyDescriptors builds one descriptor for each non-ID attribute and each single-valued
 * reference, keyed by the feature's ID. getPropertyValue turns that ID back into the feature and
 * reads it from the object. Nothing can be reset or changed.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IResourcePropertyConstants;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class StudioPropertySource implements IPropertySource
{
    private EModelObject       m_modelObject;

    public StudioPropertySource(EModelObject a_modelObject)
    {
        m_modelObject = a_modelObject;
    }

    public Object getEditableValue()
    {
        return m_modelObject;
    }


    public IPropertyDescriptor[] getPropertyDescriptors()
    {
        List descriptors = new ArrayList();
        for (Iterator it = m_modelObject.eClass().getEAllAttributes().iterator(); it.hasNext();)
        {
            EAttribute attr = (EAttribute)it.next();
            if( attr.isID() )
                continue;
            // The boxed feature ID is the descriptor's key, and getPropertyValue unboxes it to
            // find the same feature again, so the two must stay in step.
            PropertyDescriptor descriptor = new PropertyDescriptor(new Integer(attr.getFeatureID()), NameUtil.getPropertyName(attr));
            descriptor.setCategory(IResourcePropertyConstants.P_FILE_SYSTEM_CATEGORY);
            // A plain PropertyDescriptor has no cell editor, so values cannot be edited; being
            // always incompatible hides the row when several objects are selected.
            descriptor.setAlwaysIncompatible(true);
            descriptors.add(descriptor);
        }
        for (Iterator it = m_modelObject.eClass().getEAllReferences().iterator(); it.hasNext();)
        {
            EReference ref = (EReference)it.next();
            // Only single-valued references get a row; list references are not shown.
            if( !ref.isMany() )
            {
                PropertyDescriptor descriptor = new PropertyDescriptor(new Integer(ref.getFeatureID()), NameUtil.getPropertyName(ref));
                descriptor.setCategory(IResourcePropertyConstants.P_FILE_SYSTEM_CATEGORY);
                descriptor.setAlwaysIncompatible(true);
                descriptors.add(descriptor);
            }
        }
        return (IPropertyDescriptor[])descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
    }

    public Object getPropertyValue(Object a_id)
    {
        int featureID = ((Integer)a_id).intValue();
        EStructuralFeature feature = m_modelObject.eClass().getEStructuralFeature(featureID);

        Object result = m_modelObject.eGet(feature);
        // Null values show as an empty string.
        if( result == null )
            result = "";
        else if( feature instanceof EReference && result instanceof EObject )
        {
            EObject ref = (EObject)result;
            if( ref != null )
            {
                EClass refType = ((EReference)feature).getEReferenceType();
                // A referenced object is shown through its "value" feature, so a reference whose
                // value is "Customer" shows "Customer"; reference types without that feature show
                // empty.
                EStructuralFeature valueFeature = refType.getEStructuralFeature("value");
                if( valueFeature != null )
                {
                    result = ref.eGet(valueFeature);
                }
                else
                {
                    result = "";
                }
            }
        }
        return result;
    }

    /**
     * Always false, so no property is ever reported as set.
     */
    public boolean isPropertySet(Object a_id)
    {
        return false;
    }

    public void resetPropertyValue(Object a_id)
    {
    }

    public void setPropertyValue(Object a_id, Object a_value)
    {
    }

}
