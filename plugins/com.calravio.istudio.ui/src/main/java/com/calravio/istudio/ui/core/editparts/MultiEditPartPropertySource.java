package com.calravio.istudio.ui.core.editparts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/*
   MultiEditPartPropertySource is a class that composes multiple property
   sources into one set of properties in the property view sheet.
 * 
 */
public class MultiEditPartPropertySource implements IPropertySource
{
   /**
    * Order matters: descriptors are listed in the order sources were added, and getSourceForID
    * gives an ID to the first source whose range holds it.
    */
   private List<EditPartPropertySource> m_sources;

   /**
    * default constructor
    */
   public MultiEditPartPropertySource()
   {
      m_sources = new ArrayList<EditPartPropertySource>();
   }

   /**
    * @param a_propertySource add another property source to the property view
    */
   public void addSource(EditPartPropertySource a_propertySource)
   {
      // Null sources are dropped, so the loops below can call every element without a null check.
      if(a_propertySource != null)
      {
         m_sources.add(a_propertySource);
      }
   }

   /**
    * Add a source for the corresponding IEditPartProperties. A null edit part
    * is ignored.
    * 
    * @param a_editPart
    */
   public void addSource(IEditPartProperties a_editPart)
   {
      if(a_editPart != null)
      {
         addSource(new EditPartPropertySource(a_editPart));
      }
   }

   /**
     * Implementation of IPropertySource. See its API for details.
     * 
     * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
     * @return null
     */
   public Object getEditableValue()
   {
      return null;
   }

   /**
     * @return the property descriptors of all sources
     */
   public IPropertyDescriptor[] getPropertyDescriptors()
   {
      List<IPropertyDescriptor> allDescriptors = new ArrayList<IPropertyDescriptor>();
      {
         Iterator<EditPartPropertySource> it = m_sources.iterator();
         EditPartPropertySource source = null;
         while(it.hasNext())
         {
            source = it.next();
            // Descriptors are joined in source order. IDs that occur in more than one source are
            // kept as they are.
            allDescriptors.addAll(Arrays.asList(source.getPropertyDescriptors()));
         }
      }
      return allDescriptors.toArray(new IPropertyDescriptor[allDescriptors.size()]);
   }

   /**
    * Implementation of IPropertySource. See its API for details.
    * 
    * @param a_id
    *           A property ID.
    * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
    */
   public Object getPropertyValue(Object a_id)
   {
      // Every IPropertySource call is sent to the source that getSourceForID picks for the ID, so
      // reads, writes and resets all reach the same source.
      return getSourceForID(a_id).getPropertyValue(a_id);
   }

   /**
    * Implementation of IPropertySource. See its API for details.
    * 
    * @param a_id
    *           A property ID.
    * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
    */
   @Override
   public boolean isPropertySet(Object a_id)
   {
      return getSourceForID(a_id).isPropertySet(a_id);
   }

   /**
    * Implementation of IPropertySource. See its API for details.
    * 
    * @param a_id
    *           A property ID.
    * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
    */
   public void resetPropertyValue(Object a_id)
   {
      getSourceForID(a_id).resetPropertyValue(a_id);
   }

   /**
    * Implementation of IPropertySource. See its API for details.
    * 
    * @param a_id
    *           one of the property ID's of the sources.
    * @param a_value
    *           the value to set for the property whose ID matches a_id
    * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
    *      java.lang.Object)
    */
   @Override
   public void setPropertyValue(Object a_id, Object a_value)
   {
      getSourceForID(a_id).setPropertyValue(a_id, a_value);
   }

   /**
     * @return the source in m_sources whose property range includes a_id, or
     *         m_sources.get(0) if none found.
     */
   public EditPartPropertySource getSourceForID(Object a_id)
   {
      // The ID must be an Integer. Any other type throws ClassCastException, and null throws
      // NullPointerException on unboxing.
      int propertyID = (Integer)a_id;
      // The fallback needs at least one source. With no sources added, get(0) throws
      // IndexOutOfBoundsException.
      Iterator<EditPartPropertySource> it = m_sources.iterator();
      EditPartPropertySource source = null;

      while(it.hasNext())
      {
         source = it.next();
         // First match wins. If ranges overlap, the source added earlier handles the ID.
         if(source.inRange(propertyID))
         {
            return source;
         }
      }
      /*
         if we don't find a matching source, pick the first one as the
         fallback.
      */
      return m_sources.get(0);
   }
}
