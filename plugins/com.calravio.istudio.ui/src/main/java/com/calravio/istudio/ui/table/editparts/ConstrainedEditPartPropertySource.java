package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.editparts.IEditPartProperties;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * This class is responsible for a constrained edit part property source
 * 
 */
public class ConstrainedEditPartPropertySource extends EditPartPropertySource
{
	/**
	 * The edit part passed to the constructor, viewed as IConstrained; it supplies the property
	 * set and the model object.
	 */
	private final IConstrained m_parentEditPart;
	private final Integer m_masterPropertyId;
	private final Boolean m_masterPropertyValue;
	private final Map m_constrainedProperties;

	/**
	 * Keyed by feature. Holds the model value from just before a constraint was applied, so it can
	 * be restored later.
	 */
	private final Map m_savedUnconstrainedValues = new HashMap();

	/**
	 * Constructor
	 * @param a_editPartProps The parent model object
	 * @param a_masterPropertyId the id of the master property that controls the state of this constrained property.
	 * @param a_masterPropertyValue the value of the master property required to make this property constrained
	 * @param a_dependentProperties the constrained properties mapped to their constraint values.
	 */
	public ConstrainedEditPartPropertySource(IEditPartProperties a_editPartProps, Integer a_masterPropertyId, Boolean a_masterPropertyValue, Map a_dependentProperties)
	{
		// a_editPartProps must implement IConstrained. The keys of a_dependentProperties must be
		// EStructuralFeatures, and their values are the forced values.
		super(a_editPartProps);
		m_masterPropertyId = a_masterPropertyId;
		m_masterPropertyValue = a_masterPropertyValue;
		m_constrainedProperties = a_dependentProperties;
		try
		{
			m_parentEditPart = (IConstrained)a_editPartProps;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException("IEditPartProperties object should have implemnted IConstrained");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object a_id, Object a_value)
	{
		// Updates only on a real change. For a reference, the current value is compared with the
		// name of the new object.
		Object propertyValue = getPropertyValue(a_id);

		EStructuralFeature feature = getFeature(a_id);

		if (((feature instanceof EAttribute) && (!propertyValue.equals(a_value))) || ((feature instanceof EReference) && (!propertyValue.equals(getPropertyName(a_value)))))
		{
			performUpdate(a_id, a_value);
		}
	}

	private String getPropertyName(Object a_object)
	{
		// Stays "" when the object is not an EObject or its class has no "name" feature.
		String name = "";

		if (a_object instanceof EObject)
		{
			EObject property = (EObject)a_object;
			EClass eclass = property.eClass();
			EStructuralFeature nameFeature = eclass.getEStructuralFeature("name");
			if (nameFeature != null)
			{
				name = (String)property.eGet(nameFeature);
			}
		}
		return name;
	}

	/**
	 * Perform an EditPartPropertySource update. After processing the super update we need to check modifications to the
	 * constrained properties.
	 * 
	 * @param a_id
	 * @param a_value
	 */
	private void performUpdate(Object a_id, Object a_value)
	{
		// The plain update runs first, then the constraints, then the view refresh. Constraints
		// change only when the master property itself is set.
		super.setPropertyValue(a_id, a_value);
		if (a_id.equals(m_masterPropertyId))
		{
			updateConstrainedFeatures(a_value);
		}
		refreshPropertyView();
	}

	/**
	 * Updates the constrained properties according to the new master value.
	 * @param a_value The new master value.
	 */
	private void updateConstrainedFeatures(Object a_value)
	{
		// The master value must be a Boolean. A match applies every constraint; any other value
		// removes every constraint.
		if (((Boolean)a_value).equals(m_masterPropertyValue))
		{
			Iterator iter = m_constrainedProperties.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry)iter.next();
				setConstraint((EStructuralFeature)entry.getKey(), entry.getValue());
			}
		}
		else
		{
			Iterator iter = m_constrainedProperties.keySet().iterator();
			while (iter.hasNext())
			{
				EStructuralFeature feature = (EStructuralFeature)iter.next();
				removeConstraint(feature);
			}
		}
	}

	/**
	 * Refreshes the property view.
	 */
	private void refreshPropertyView()
	{
		// refresh the props veiw;
		IWorkbenchPage wbp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// Nothing is refreshed when the workbench has no active page or the page shows no
		// Properties view.
		if (wbp != null && wbp.findView("org.eclipse.ui.views.PropertySheet") != null)
		{
			PropertySheet vp = (PropertySheet)wbp.findView("org.eclipse.ui.views.PropertySheet");
			PropertySheetPage page = (PropertySheetPage)vp.getCurrentPage();
			page.refresh();
		}
	}

	/**
	 * Constrains a property of the underlying model object by inhibiting property editing and forcing the underlying model object property value to a constrained value.
	 * 
	 * @param a_feature The property to be constrained.
	 * @param a_constrainedValue Value which will be set on the model.
	 * @postcondition the previous value of the property is saved in m_savedUnconstrainedValues
	 */
	private void setConstraint(EStructuralFeature a_feature, Object a_constrainedValue)
	{
		// Locks the property first, then saves the current value before overwriting it. Saving
		// after eSet would lose the value to restore.
		m_parentEditPart.getPropertySet().putProperty(a_feature, Boolean.FALSE);
		EModelObject modelObject = (EModelObject)m_parentEditPart.getModel();
		m_savedUnconstrainedValues.put(a_feature, modelObject.eGet(a_feature));
		modelObject.eSet(a_feature, a_constrainedValue);
	}

	/**
	 * Removes the constraint on a property. This will enable model property editing and set the model property to its previous unconstrained value.
	 * 
	 * @param a_feature The property to remove the constraint from.
	 */
	private void removeConstraint(EStructuralFeature a_feature)
	{
		// Makes the property editable again. A feature with no saved value is left at its
		// current value.
		m_parentEditPart.getPropertySet().putProperty(a_feature, Boolean.TRUE);
		EModelObject modelObject = (EModelObject)m_parentEditPart.getModel();
		Object value = m_savedUnconstrainedValues.get(a_feature);
		if (m_savedUnconstrainedValues.containsKey(a_feature))
		{
			modelObject.eSet(a_feature, value);
		}
	}

	/**
	 * Gets the underlying feature instance of the property with the id <code>a_id</code>
	 * @param a_id The id of the property
	 * @return the <code>EStructuralFeature</code> instance.
	 */
	private EStructuralFeature getFeature(Object a_id)
	{
		// a_id must be an Integer holding a feature id of the model's EClass.
		int featureID = ((Integer)a_id).intValue();
		return getEObject().eClass().getEStructuralFeature(featureID);
	}
}
