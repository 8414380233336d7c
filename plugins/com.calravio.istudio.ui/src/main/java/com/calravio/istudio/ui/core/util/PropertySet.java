package com.calravio.istudio.ui.core.util;

import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides a map between EStructuralFeatures and a value indicating whether or not the corresponding property is editable.
 */
public class PropertySet
{
	/**
	 * Keys are features and values are Boolean editable flags, so each feature appears at most
	 * once.
	 */
	private Map m_properties;

	/**
	 * Constructor.
	 */
	public PropertySet()
	{
		m_properties = new HashMap();
	}

	/**
	 * Add the property to the map.
	 * 
	 * @param a_feature the corresponding feature
	 * @param a_isEditable true if the property is editable
	 * @throws NullPointerException if a_feature is null
	 */
	public void putProperty(EStructuralFeature a_feature, Boolean a_isEditable)
	{
		// A null feature is rejected here because the HashMap would otherwise accept it as a key.
		if (a_feature == null)
			throw new NullPointerException(IStudioUIPlugin.getString("PropertySet.FeatureShouldNotbeNull")); //$NON-NLS-1$

		// Putting a feature that is already present replaces its previous flag.
		m_properties.put(a_feature, a_isEditable);
	}

	/**
	 * Add the property to the map.
	 * 
	 * @param a_feature the corresponding feature
	 * @param a_isEditable true if the property is editable
	 */
	public void putProperty(EStructuralFeature a_feature, boolean a_isEditable)
	{
		// The value is boxed to the shared Boolean constants so the equals match in getProperties
		// finds it.
		this.putProperty(a_feature, a_isEditable ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Remove the property from the map.  If the given structural feature is not a part of the property set, then no
	 * action is taken.
	 * 
	 * @param a_feature the feature to remove
	 */
	public void removeProperty(EStructuralFeature a_feature)
	{
		m_properties.remove(a_feature);
	}

	/**
	 * Return all EStructuralFeatures that are EAttributes and are read-only.
	 * 
	 * @return List of EStructuralFeatures
	 */
	public List getReadOnlyAttributes()
	{
		return getProperties(EAttribute.class, Boolean.FALSE);
	}

	/**
	 * Return all EStructuralFeatures that are EAttributes and are editable.
	 * 
	 * @return List of EStructuralFeatures
	 */
	public List getEditableAttributes()
	{
		return getProperties(EAttribute.class, Boolean.TRUE);
	}

	/**
	 * Return all EStructuralFeatures that are EReferences and are read-only.
	 * 
	 * @return List of EStructuralFeatures
	 */
	public List getReadOnlyReferences()
	{
		return getProperties(EReference.class, Boolean.FALSE);
	}

	/**
	 * Return all EStructuralFeatures that are EReferences and are editable.
	 * 
	 * @return List of EStructuralFeatures
	 */
	public List getEditableReferences()
	{
		return getProperties(EReference.class, Boolean.TRUE);
	}

	/**
	 * Sets all properties in this set to read-only.
	 */
	public void setAllPropertiesReadOnly()
	{
		EStructuralFeature feature;

		// Putting an existing key only changes its value, so this iteration does not throw
		// ConcurrentModificationException.
		for (Iterator iter = m_properties.keySet().iterator(); iter.hasNext();)
		{
			feature = (EStructuralFeature)iter.next();
			
			m_properties.put(feature, Boolean.FALSE);
		}
	}

	/**
	 * For the properties with the given editable value, find all properties that are instances of the given class.
	 * 
	 * @param a_class the required feature class
	 * @param a_isEditable the required editable value
	 * @return List of EStructuralFeatures
	 */
	private List getProperties(Class a_class, Boolean a_isEditable)
	{
		List result = new ArrayList();

		Iterator iter = m_properties.entrySet().iterator();
		Map.Entry entry;

		while (iter.hasNext())
		{
			entry = (Map.Entry)iter.next();

			// Both conditions must hold, so the public getters never return features that are
			// neither EAttribute nor EReference. Result order follows HashMap iteration, not
			// insertion order.
			if ((a_class.isInstance(entry.getKey())) && (entry.getValue().equals(a_isEditable)))
				result.add(entry.getKey());
		}

		return result;
	}

	/**
	 * Return true if this set contains no elements.
	 * 
	 * @return true if this set contains no elements.
	 */
	public boolean isEmpty()
	{
		return m_properties.isEmpty();
	}
}
