package com.calravio.istudio.ui.core.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * The Direct Edit Command.
 */
public class DirectEditCommand extends Command 
{
	private EObject m_model;

	private DatatypeRefDT m_oldDatatype;

	private String m_oldText;

	private String m_newText;

	private DatatypeRefDT m_newDatatype;

	/**
	 * Sets the model.
	 * 
	 * @param a_model the model
	 */
	public void setModel(EObject a_model) 
	{
		m_model = a_model;
	}

	/**
	 * Sets the text.
	 * 
	 * @param a_newText the text
	 */
	public void setText(String a_newText) 
	{
		m_newText = a_newText;
	}

	/**
	 * Can this command be executed ? 
	 * @return true/false if both the nodel and text are not null
	 */
	public boolean canExecute() 
	{
		return m_model != null && m_newText != null;
	}

	/**
	 * Executes the command
	 */
	public void execute() 
	{
		// Both features are optional. A model lacking one keeps only the other editable.
		EStructuralFeature nameFeature = getNameFeature(m_model);
		EStructuralFeature datatypeFeature = getDatatypeFeature(m_model);
		// Old values are captured on every execute so that undo restores the state from before
		// this edit.
		m_oldDatatype = null;
		m_oldText = null;
        if (datatypeFeature != null)
        {
            m_oldDatatype = getDatatype(m_model, datatypeFeature);
        }
        if (nameFeature != null)
        {
            m_oldText = getName(m_model, nameFeature);
        }
		m_newDatatype = m_oldDatatype;
		// Text of the form "name:type" edits both fields. "qty:Integer" sets the name to "qty" and
		// looks up "Integer". With no colon, only the name changes and the datatype is kept.
		if( m_newText.indexOf(":") > -1){
			String [] strings = m_newText.split(":");
			if (datatypeFeature != null)
            {
				// String.split drops trailing empty strings, so "qty:" yields one part and clears
				// the datatype. Parts after the second are ignored, so "a:b:c" sets name "a" and
				// type "b".
				if (strings.length <= 1){
					m_newDatatype = null;
				}else{
					 // An unchanged type name reuses the existing reference instead of creating a
					 // new one.
					 if (m_oldDatatype == null || !strings[1].equals(m_oldDatatype.getValue())){
                         ModelTypeSelectionList selectionList =
                             ModelTypeSelectionList.selectDatatype(((EModelObject) m_model)
                                     .getResource().getProject(), new ISelectionFilter()
                             {
                                 public boolean showObject(EModelObject a_object)
                                 {
                                     Datatype dType = (Datatype) a_object;
                                     // Qualifier attributes may not take datatypes that have
                                     // children, or that are translatable or repeatable.
                                     if (m_model instanceof Attribute)
                                     {
                                         if (((Attribute) m_model).isQualifier()) { 
                                           if (dType.hasChildren()){
                                        	   return false;
                                           }else if (dType.isIsTranslatable()||dType.isRepeatable()){
                                        	   return false;
                                           }
                                         }                                                        
                                     }
                                     // Complex datatypes are offered only when they have at least
                                     // one datatype relationship.
                                     if (dType.isComplex() && dType.getDatatypeRelationship().isEmpty())
                                     {  
                                         return false;
                                     }
                                     return true;
                                 }
                             });
                         Datatype datatype = (Datatype) selectionList.get(strings[1]);

                   		 // An unknown type name leaves the old datatype in place.
                   		 if (datatype != null)
                   		 {
                   			 m_newDatatype = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
                   			 m_newDatatype.setValue(strings[1]);
                   			 m_newDatatype.setIdref(datatype);
                   		 }
					 }
				}
            }
			// The stored text is replaced by the name part, so redo and undo never see the ":type"
			// suffix.
			m_newText = strings.length > 0 ? strings[0] : "";
		}
		setName(m_model, m_newText);
		setDatatype(m_model, m_newDatatype);
	}

	/**
	 * Redo the Command
	 */
	public void redo() 
	{
		// Reapplies the values computed by execute without repeating the datatype lookup.
		setName(m_model, m_newText);
		setDatatype(m_model, m_newDatatype);
	}

	/**
	 * Undo the Command.
	 */
	public void undo() 
	{
		setName(m_model, m_oldText);
		setDatatype(m_model, m_oldDatatype);
	}

	/**
	 * @param a_model the EObject to get the feature from
	 * @return null or the feature if found
	 */
	public EStructuralFeature getDatatypeFeature(EObject a_model) 
	{
		return a_model != null ? a_model.eClass().getEStructuralFeature("datatype") : null;
	}

	/**
	 * @param a_model the EObject to get the datatype from
	 * @param a_datatypeFeature the Feature for the Structural feature to retrieve from the model 
	 * @return null or the datatype
	 */
	public DatatypeRefDT getDatatype(EObject a_model, EStructuralFeature a_datatypeFeature) 
    {
	    return a_model != null ? (DatatypeRefDT) a_model.eGet(a_datatypeFeature) : null;
	}

	
	/**
	 * @param a_model the EObject to set the datatype.
	 * @param a_datatype the new datatype.
	 */
	public void setDatatype(EObject a_model, DatatypeRefDT a_datatype) 
	{
		if (a_model != null) 
		{
			EStructuralFeature datatypeFeature = getDatatypeFeature(a_model);
			if (datatypeFeature != null)
			{
				a_model.eSet(datatypeFeature, a_datatype);
			}
		}
	}

	/**
	 * @param a_model the EOjbect to get the feature from.
	 * @return Either the feature of the name from the model or null if model is passed nulls
	 * */
	protected EStructuralFeature getNameFeature(EObject a_model) 
	{
		return a_model != null ? a_model.eClass().getEStructuralFeature("name") : null;
	}

	/**
	 * @param a_model the model to get the name from
	 * @param a_nameFeature the StructuralFeature for the name in the model
	 * @return null or the name from the model
	 */
	protected String getName(EObject a_model, EStructuralFeature a_nameFeature) 
	{
		return a_model != null ? (String) a_model.eGet(a_nameFeature) : null;
	}

	/**
	 * @param a_model the model to set the name of 
	 * @param a_text the new text to be set as the model name
	 */
	protected void setName(EObject a_model, String a_text) 
	{
		if (a_model != null)
		{
			EStructuralFeature nameFeature = getNameFeature(a_model);
			if (nameFeature != null)
			{
				a_model.eSet(nameFeature, a_text);
			}
		}
	}
}
