package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.editparts.MultiEditPartPropertySource;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * SetValueCommand sets a feature of an EObject. The feature is either given
 * directly as a feature id (setFeatureId()) or derived from the property id
 * and the offset of the property source.
 * 
 * If a new value is given with setNewValue(), it is set directly on the
 * target object; otherwise the property value is passed to the property
 * source and the resulting value is remembered for redo.
 */
public class SetValueCommand extends Command
{
	/**
	 * m_newValue also picks the mode. Non-null means it is set directly on the target object; null
	 * means it goes through the property source, and execute then fills it in for redo.
	 */
	protected Object m_propertyValue, m_propertyName, m_undoValue, m_newValue;
	protected EditPartPropertySource m_target;
	protected EObject m_targetObject;
	protected EStructuralFeature m_targetFeature;
	private MultiEditPartPropertySource multiTarget;
	/**
	 * -1 means no feature id was given, so getTargetFeature derives one from the property id and
	 * the source's offset.
	 */
	private int m_featureID = -1;

	//constructors
	public SetValueCommand()
	{
		super("");
	}

	public SetValueCommand(String propLabel)
	{
		super(IStudioUIPlugin.getString("StudioPropertySheet.Set", propLabel).trim());
	}

	/**
	 * @return Returns true if a target feature and a target object can be
	 *         determined, and if there is either a new value specified or a
	 *         property source to set the value through.
	 */
	public boolean canExecute()
	{
		// This resolves and caches the target, object and feature, which redo and undo later read
		// straight from the fields.
		return (getTargetFeature() != null && getTargetObject() != null && (m_newValue != null || getTarget() != null));
	}

	/**
	 * Executes the command. Saves the old value and sets the new value.
	 */
	public void execute()
	{
		// The old value is read before any change so undo can restore it.
		m_undoValue = getTargetObject().eGet(getTargetFeature());
		if(m_newValue != null)
			redo();
		else
		{
			// Whatever the source stores is read back next, so redo replays that stored value
			// rather than running the source again.
			m_target.setPropertyValue(getTargetFeature(), m_propertyValue);
			m_newValue = getTargetObject().eGet(getTargetFeature());
		}
	}

	protected EditPartPropertySource getTarget()
	{
		if(m_target == null && multiTarget != null)
		{
			// This is resolved once from the multi source by property id, then cached for later
			// calls.
			m_target = multiTarget.getSourceForID(m_propertyName);
		}
		return m_target;
	}

	protected EObject getTargetObject()
	{
		if(m_targetObject == null && getTarget() != null)
			m_targetObject = getTarget().getEObject();
		return m_targetObject;
	}

	public void setTargetObject(EObject targetObject)
	{
		m_targetObject = targetObject;
	}

	/**
	 * Currently specified (or retrieved) feature
	 * @return the target feature
	 */
	public EStructuralFeature getTargetFeature()
	{
		if(m_targetFeature == null)
		{
			// The property id must be an Integer here. For example, property id 12 with offset 10
			// gives feature id 2.
			if(m_featureID == -1)
			{
				//the property id is the feature id shifted by the source's offset
				m_featureID = ((Integer) m_propertyName).intValue() - getTarget().getOffset();
			}
			m_targetFeature = getTargetObject().eClass().getEStructuralFeature(m_featureID);
		}
		return m_targetFeature;
	}

	/**
	 * Set the property source the value is set through.
	 */
	public void setTarget(IPropertySource aTarget)
	{
		if(aTarget instanceof EditPartPropertySource)
			m_target = (EditPartPropertySource) aTarget;
		else if(aTarget instanceof MultiEditPartPropertySource)
			multiTarget = (MultiEditPartPropertySource) aTarget;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo()
	{
		// This uses the cached fields directly, so canExecute or execute must have resolved them
		// first.
		m_targetObject.eSet(m_targetFeature, m_newValue);
	}

	public void undo()
	{
		m_targetObject.eSet(m_targetFeature, m_undoValue);
	}

	/**
	 * @param featureId
	 */
	public void setFeatureId(int featureId)
	{
		m_featureID = featureId;
	}

	public void setPropertyId(Object pName)
	{
		m_propertyName = pName;
	}

	public void setPropertyValue(Object val)
	{
		m_propertyValue = val;
	}

	public void setNewValue(Object newValue)
	{
		m_newValue = newValue;
	}

}
