package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.List;

import org.eclipse.emf.ecore.EEnum;

/**
 * <code>IEditPartProperties</code> represents the property descriptors displayed in the Properties page
 * 
 */
public interface IEditPartProperties
{

   /**
    * gets the editable properties for the EditPart
    * 
    * @return a <code>List</code> of <code>EAttributes</code>
    */
   public List getEditableEAttributes( );

   /**
    * gets the non-editable properties for the EditPart
    * 
    * @return a <code>List</code> of <code>EAttributes</code>
    */
   public List getReadOnlyEAttributes( );

   /**
    * gets the non - editable relationships for the EditPart
    * 
    * @return a <code>List</code> of <code>EReferences</code>
    */
   public List getReadOnlyEReferences( );

   /**
    * gets the editable relationships for the EditPart
    * 
    * @return a <code>List</code> of <code>EReferences</code>
    */
   public List getEditableEReferences( );

   /**
    * gets the additional property descriptors for the EditPart
    * 
    * @return a <code>List</code> of <code>IPropertyDescriptor</code>
    */
   public List getAdditionalPropertyDescriptors( );

   /**
    * gets the EnumLiterals for an EnumPropertyDescriptor
    * 
    * @return a <code>List</code> of <code>EEnumLiteral</code>s
    */
   public List getEnumLiterals(int feature, EEnum anEnum);

   /**
    * indicates if a related object should be displayed in the properties for this model object
    * 
    * @param featureID EFeatureId the feature containing the object in question
    * @param object
    *            <code>EModelObject</code> the object to check
    * @return boolean true if the object should be displayed in the Properties page, false otherwise
    */
   public boolean showObject( int featureID, EModelObject object );

   /**
    * creates a command to update a particular property with this model object
    * 
    * @param a_propertyDescription a <code>String</code> representing the property to update
    * @param a_featureID an EFeatureId the feature to be set
    * @return a <code>SetValueCommand</code> to do the update
    */
   public SetValueCommand getSetValueCommand( final String a_propertyDescription, int a_featureID );

   /**
    * This method is defined in EditPart so we are using it here so we can get the model
    */
   public Object getModel();

}
