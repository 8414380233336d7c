/*
 * Supplies the label, the description and the model repair for each problem id that the business
 * interface definition validator puts on a marker. The id held in m_id picks the branch in all
 * three methods, and label and description text come from plugin string resources looked up by
 * key. solve reads the marker's model object once. Depending on the id, it either edits that
 * object directly, runs a rename, delete or conversion command, or opens a selection dialog and
 * applies what the user picks. Most branches return true after their edit; solve returns false
 * when the user cancels a dialog, when a needed extra object is absent, or when the id has no
 * branch.
 */
package com.calravio.istudio.ui.bid.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.core.util.StudioXMLHelperImpl;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bid.commands.DeleteAttributeCommand;
import com.calravio.istudio.ui.bid.commands.DeleteMethodCommand;
import com.calravio.istudio.ui.bii.commands.ConvertToProtectedMethodCommand;
import com.calravio.istudio.ui.core.commands.RefactorDeleteCommand;
import com.calravio.istudio.ui.core.commands.RefactorRenameCommand;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * This class contains a list of quick fixes and the method to carry out those
 * fixes.
 *  
 */
public class BIDResolution extends EModelObjectResolution
{

	/**
	 * Passes the marker and problem id to the superclass; the field m_id, read by getDescription,
	 * getLabel and solve, is inherited from there.
	 */
	public BIDResolution( IMarker anMarker, int a_id )
	{
		super(anMarker, a_id);
	}

	public String getDescription()
	{
		// Each case returns a localized description looked up by key; the keys end in
		// ".description" and match the ".label" keys in getLabel case for case.
		switch (m_id)
		{
			case BusinessInterfaceDefinitionValidator.WRONG_ATTRIBUTE_NAME :
				{
					return (IStudioUIPlugin.getString("BIDResolution.WrongAttrName.description"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_NOT_MANDATORY :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifierNotManadatory.description"));
				}

			case BusinessInterfaceDefinitionValidator.ARGUMENT_WITHOUT_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ArguWithoutAttribute.description"));
				}

			case BusinessInterfaceDefinitionValidator.ASSOCIATION_WITHOUT_TO_BID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AssocWithoutBID.description"));
				}

			case BusinessInterfaceDefinitionValidator.ARGUMENT_WITH_COMPONENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ArguWithComponent.description"));
				}

			case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_BID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AggWithToBID.description"));
				}

			case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_COMPONENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AggWithToComponent.description"));
				}

			case BusinessInterfaceDefinitionValidator.TO_ATTRIBUTE_NOT_IDENTIFYING :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AssociatedAttributeNoIdentifier.description"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifyingAttributeNoRelationAttribute.description"));
				}

			case BusinessInterfaceDefinitionValidator.CONTROLLING_WITH_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ControllingWithAttribute.description"));
				}

			case BusinessInterfaceDefinitionValidator.DATATYPE_ON_GROUP_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.DatatypeOnGroupAttribute.description"));
				}

			case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexOrGroupWithoutChild.description"));
				}

			case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexOrGroupAttributeWithDefault.description"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifierUnequalToParent.description"));
				}

			case BusinessInterfaceDefinitionValidator.ATTRIBUTE_STRUCTURE_INVALID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexAttributeStructureInvalid.description"));
				}

			case BusinessInterfaceDefinitionValidator.READONLY_ARGUMENT_WITH_WRONG_SCOPE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ReadOnlyArgumentWithWrongScope.description"));
				}

			case BusinessInterfaceDefinitionValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.QualifierIsTranslatable.description"));
				}

			case BusinessInterfaceDefinitionValidator.MODEL_OBJECT_REMOVED_IN_SPECIALIZATION :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ModelObjectRemovedInSpecialization.description"));
				}

			case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BOD_WITH_METHODS :
				{
					return (IStudioUIPlugin.getString("BIDResolution.BODWithMethods.description"));
				}

			case BusinessInterfaceDefinitionValidator.EVENT_NOT_RECEIVED_OR_PUBLISHED :
				{
					return (IStudioUIPlugin.getString("BIDResolution.EventNotRecivedOrPublished.description"));
				}

			case BusinessInterfaceDefinitionValidator.QUALIFIER_PARENT_NOT_IDENTIFIER :
				{
					return (IStudioUIPlugin.getString("BIDResolution.QualifierParentNotIdentifier.description"));
				}

			// The id is matched here as the literal 264 rather than a validator constant; getLabel
			// and solve match the same literal, so all three must change together.
			case 264 :
				{
					return (IStudioUIPlugin.getString("BIDResolution.DisownedChildAttribute.description"));
				}

			case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BDE_WITH_EVENTS :
				{
					return (IStudioUIPlugin.getString("BIDResolution.BDEWithEvents.description"));
				}

		}
		// Any id without a case, for example one from a different validator, yields null.
		return null;
	}

	public String getLabel()
	{
		// Lists the same ids as getDescription, so every resolution has both a label and a
		// description; adding an id to one switch without the other leaves a null text.
		switch (m_id)
		{
			case BusinessInterfaceDefinitionValidator.WRONG_ATTRIBUTE_NAME :
				{
					return (IStudioUIPlugin.getString("BIDResolution.WrongAttrName.label"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_NOT_MANDATORY :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifierNotManadatory.label"));
				}

			case BusinessInterfaceDefinitionValidator.ARGUMENT_WITHOUT_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ArguWithoutAttribute.label"));
				}

			case BusinessInterfaceDefinitionValidator.ASSOCIATION_WITHOUT_TO_BID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AssocWithoutBID.label"));
				}

			case BusinessInterfaceDefinitionValidator.ARGUMENT_WITH_COMPONENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ArguWithComponent.label"));
				}

			case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_BID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AggWithToBID.label"));
				}

			case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_COMPONENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AggWithToComponent.label"));
				}

			case BusinessInterfaceDefinitionValidator.TO_ATTRIBUTE_NOT_IDENTIFYING :
				{
					return (IStudioUIPlugin.getString("BIDResolution.AssociatedAttributeNoIdentifier.label"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifyingAttributeNoRelationAttribute.label"));
				}

			case BusinessInterfaceDefinitionValidator.CONTROLLING_WITH_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ControllingWithAttribute.label"));
				}

			case BusinessInterfaceDefinitionValidator.DATATYPE_ON_GROUP_ATTRIBUTE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.DatatypeOnGroupAttribute.label"));
				}

			case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexOrGroupWithoutChild.label"));
				}

			case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexOrGroupAttributeWithDefault.label"));
				}

			case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT :
				{
					return (IStudioUIPlugin.getString("BIDResolution.IdentifierUnequalToParent.label"));
				}

			case BusinessInterfaceDefinitionValidator.ATTRIBUTE_STRUCTURE_INVALID :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ComplexAttributeStructureInvalid.label"));
				}

			case BusinessInterfaceDefinitionValidator.READONLY_ARGUMENT_WITH_WRONG_SCOPE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ReadOnlyArgumentWithWrongScope.label"));
				}

			case BusinessInterfaceDefinitionValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE :
				{
					return (IStudioUIPlugin.getString("BIDResolution.QualifierIsTranslatable.label"));
				}

			case BusinessInterfaceDefinitionValidator.MODEL_OBJECT_REMOVED_IN_SPECIALIZATION :
				{
					return (IStudioUIPlugin.getString("BIDResolution.ModelObjectRemovedInSpecialization.label"));
				}

			case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BOD_WITH_METHODS :
				{
					return (IStudioUIPlugin.getString("BIDResolution.BODWithMethods.label"));
				}

			case BusinessInterfaceDefinitionValidator.EVENT_NOT_RECEIVED_OR_PUBLISHED :
				{
					return (IStudioUIPlugin.getString("BIDResolution.EventNotRecivedOrPublished.label"));
				}

			case BusinessInterfaceDefinitionValidator.QUALIFIER_PARENT_NOT_IDENTIFIER :
				{
					return (IStudioUIPlugin.getString("BIDResolution.QualifierParentNotIdentifier.label"));
				}

			case 264 :
				{
					return (IStudioUIPlugin.getString("BIDResolution.DisownedChildAttribute.label"));
				}

			case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BDE_WITH_EVENTS :
				{
					return (IStudioUIPlugin.getString("BIDResolution.BDEWithEvents.label"));
				}

		}
		// Null for any id not listed above.
		return null;
	}

	public boolean solve(IMarker a_marker) throws CoreException
	{
		// Read once before the switch; each case casts it to the type its problem id implies, so a
		// marker whose object has another type ends in a ClassCastException.
		EModelObject modelObject = getModelObjectOfMarker(a_marker);
		
		switch (m_id)
		{
		case BusinessInterfaceDefinitionValidator.WRONG_ATTRIBUTE_NAME: 
		{
			Attribute a_attribute = (Attribute)modelObject;
			// String.replace removes every dot, not just the first, so "order.item.id" becomes
			// "orderitemid"; the rename runs through RefactorRenameCommand rather than a plain
			// setName.
			String newName = a_attribute.getName().replace(".","");
			RefactorRenameCommand renameCommand = new RefactorRenameCommand();
			renameCommand.setNewName(newName);
			renameCommand.setSelectedModelObject(a_attribute);
			renameCommand.execute();
			return true;
		} 		
		case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_NOT_MANDATORY : // attribute is identifier and is not mandatory
        {
			Attribute attr = (Attribute) modelObject;
			// Set straight on the model object; no command is run here.
			attr.setIsMandatory(true);
			return true;
	    }
		case BusinessInterfaceDefinitionValidator.ARGUMENT_WITHOUT_ATTRIBUTE :// argument attribute is not present.
		{
			Component argumentComponent = null;
			Attribute selectedAttr = null;
			MethodArgument argument = ((MethodArgument) modelObject);
			// When the argument already names a component, its attributes are offered; otherwise
			// the attribute is looked up from the argument's grandparent container, which is cast
			// to Component.
			if (argument.getComponent() != null)
				argumentComponent = (Component) argument.getComponent().getIdref();
			
			// The dialogs need a parent shell, taken from the active workbench window.
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			
			if (argumentComponent != null){
				// The filter accepts every attribute, so the dialog shows all attributes of the
				// argument's component.
				selectedAttr = ModelTypeSelectionDialog.selectAttribute(shell,
																   argumentComponent, null,
																   new ISelectionFilter()
																   {
																   	
																		public boolean showObject(
																				EModelObject a_object)
																		{
																		 
																		 return true;
																		}
																	   });
			}else{
				// Used when the argument has no component; the recursive variant is called on the
				// component two containers up, with a filter that again accepts everything.
				selectedAttr = ModelTypeSelectionDialog.selectAttributeRecurse(shell,
						(Component)argument.eContainer().eContainer(), null,
						new ISelectionFilter()
						 {
						    	
								public boolean showObject(
										EModelObject a_object)
								{
								 
								 return true;
								}
							   });
			}
			// The new reference holds both the attribute object (idref) and its name as text
			// (value); cancelling the dialog returns false and leaves the argument untouched.
			if (selectedAttr != null){
				AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();					
				attrRefDT.setIdref(selectedAttr);
				attrRefDT.setValue(selectedAttr.getName());
				argument.setAttribute(attrRefDT);
				return true;
			}else{
				return false;
			}
					
		}
		case BusinessInterfaceDefinitionValidator.ARGUMENT_WITH_COMPONENT:
		{
			// Argument with controlling attribute has a component set.
			MethodArgument argument = ((MethodArgument) modelObject);
			// The component is cleared only for controlling-attribute arguments; any other type is
			// left as is but the case still returns true.
			if (argument.getType() == ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL){
				argument.setComponent(null);
			}
			return true;
		}
		case BusinessInterfaceDefinitionValidator.CONTROLLING_WITH_ATTRIBUTE:
		{
			// Argument with controlling attribute has an attribute set.
			MethodArgument argument = ((MethodArgument) modelObject);
			// As above, only a controlling-attribute argument loses its attribute; other types are
			// unchanged yet true is returned.
			if (argument.getType() == ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL){
				argument.setAttribute(null);
			}
			return true;
		}
		case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_BID :
				{
					// Relationship with Aggregation has to Business interface set.
					Relationship relation = (Relationship) modelObject;
					// Only an aggregation relationship loses its target business interface; the
					// check guards against the type having changed since validation.
					if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL){
						relation.setToBusinessInterface(null);
					}
				
					return true;
				}
		case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_COMPONENT:
		{
			// Relationship with Aggregation has Component set.
			Relationship relation = (Relationship) modelObject;
			// Same guard as the case above, here clearing the target component of an aggregation.
			if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL){
				relation.setToComponent(null);
			}
			return true;
		}
		case BusinessInterfaceDefinitionValidator.TO_ATTRIBUTE_NOT_IDENTIFYING:
			{
				// Delete the relationship attribute from associations.
				RelationshipAttribute relationAttribute = (RelationshipAttribute) modelObject;
				// The relationship attribute's container is cast to Relationship, and the
				// attribute is removed from that relationship's list.
				Relationship relationship = (Relationship) relationAttribute.eContainer();	
				relationship.getRelationshipAttribute().remove(relationAttribute);
				return true;
			}
		case BusinessInterfaceDefinitionValidator.IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE:
		{
			// Let the user pick an identifying attribute of the associated
			// Component/Business interface and add it as relationship attribute.
			Component associatedComp = null;
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			Relationship relation = (Relationship) modelObject;
			// The target component is preferred; when it is absent, the target business interface
			// reference is used instead and its idref is also cast to Component.
			if(relation.getToComponent() != null){
				associatedComp = (Component)relation.getToComponent().getIdref();				
			}else{
				associatedComp = (Component)relation.getToBusinessInterface().getIdref();		
			}
			// The dialog includes attributes of parent components and, through the filter, lists
			// only identifier attributes not yet linked by this relationship.
			Attribute selectedAttr = ModelTypeSelectionDialog.selectAttributeInclParents(shell,
					associatedComp, null,
					new ISelectionFilter()
					 {
					    	
							public boolean showObject(
									EModelObject a_object)
							{
							 // An attribute is shown only if it is an identifier and no existing
							 // relationship attribute already points to it.
							 boolean isValid = ((Attribute)a_object).isIsIdentifier();
							 boolean isPresent = alreadyPresent((Attribute)a_object,relation);
							 return(isValid && !isPresent);
							}
							private boolean alreadyPresent(Attribute attribute, Relationship relation){
								for(Iterator iter=relation.getRelationshipAttribute().iterator(); iter.hasNext();){
									RelationshipAttribute relAttr = (RelationshipAttribute)iter.next();
									// Compared by object identity (==) on the resolved idref, not
									// by name.
									if(relAttr.getTo().getIdref() == attribute)
										return true;
								}
								return false;
							}
						   });
			if (selectedAttr != null){
				AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();				
				attrRefDT.setIdref(selectedAttr);
				attrRefDT.setValue(selectedAttr.getName());
				RelationshipAttribute relAttribute = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipAttribute();
				relAttribute.setTo(attrRefDT);
				// Inserted at index 0, so the new relationship attribute comes first in the list.
				relation.getRelationshipAttribute().add(0,relAttribute);
				return true;
			}else{
				return false;
			}
		}
		case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE :
			{
				// Set the Default value of the complex and group attributes
				// to null
				Attribute attr = (Attribute) modelObject;
				// Complex and group attributes keep no default value; nulling it clears the
				// reported problem.
				attr.setDefaultValue(null);
				return true;
			}
		
		case BusinessInterfaceDefinitionValidator.DATATYPE_ON_GROUP_ATTRIBUTE :
			{
				// Sets the datatype of the group attribute to null
				Attribute attr = (Attribute) modelObject;
				// A group attribute keeps no datatype; the reference is removed outright.
				attr.setDatatype(null);
				return true;
			}
		case BusinessInterfaceDefinitionValidator.ATTRIBUTE_STRUCTURE_INVALID:
			{
				// The complex structure of the attribute does not match the
				// complex structure of the datatype. Update the attribute
				// from its datatype.
				Attribute attr = (Attribute) modelObject;
				// The attribute's structure is rebuilt from its datatype by the UI helper.
				UICoreUtil.UpdateAttributeFromDatatype(attr);
				return true;
			}
		
		case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD:
			{	
				// Delete the attribute.
				Attribute attribute = ( Attribute ) modelObject;
				// The command gets the attribute's container, cast to Component, together with the
				// attribute and its referred parent attribute.
				DeleteAttributeCommand delCmd = new DeleteAttributeCommand((Component)attribute.eContainer(),attribute, attribute.getReferredParentAttribute());
				delCmd.execute();
				return true;
			}
		case 264:
			{
				// Delete the disowned child attribute without saving.
				Attribute attribute = ( Attribute ) modelObject;
				RefactorDeleteCommand deleteCmd = new RefactorDeleteCommand();
				// The delete runs with saving turned off, unlike the event delete further down,
				// which keeps the command's default.
				deleteCmd.setSaveNeeded(false);
				deleteCmd.addSelectedModelObject(attribute);
				deleteCmd.execute();
				return true;
			}
		case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT:
			{
				// Sets the identifier of the child to be equal to the parents
				// identifier
				Attribute attr = (Attribute) modelObject;
				Attribute parentAttr = attr.getReferredParentAttribute();
				if(parentAttr != null){
					// The parent's identifier flag is copied whether true or false; without a
					// parent nothing changes, but the case still returns true.
					attr.setIsIdentifier(parentAttr.isIsIdentifier());
				}
				return true;
			}
		case BusinessInterfaceDefinitionValidator.READONLY_ARGUMENT_WITH_WRONG_SCOPE:
			{
				// Argument with readonly scope
				// Set the scope to output
				MethodArgument argument = (MethodArgument) modelObject;
				// Any read-only argument reported here is moved to output scope, whatever scope it
				// had.
				argument.setScope(ScopeDT.OUT_LITERAL);
				return true;
			}
		case BusinessInterfaceDefinitionValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
			{
				// Qualifer is of a translatable  datatype.
				// Let the user pick a simple, non translatable, non repeatable datatype.
	            
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				Attribute attr = (Attribute) modelObject;
				// Datatypes are offered from the attribute's own project.
				Datatype selectedDatatype = ModelTypeSelectionDialog.selectDatatype(shell,
									   attr.getResource().getProject(), null,
				                       new ISelectionFilter()
									   {
									   	public boolean showObject(
												EModelObject a_object){
									   					Datatype dType = (Datatype)a_object;
									   					// A datatype is hidden if it has children, is
									   					// translatable or repeatable, or is complex; for
									   					// example, a simple translatable text type is
									   					// hidden, while a simple non-repeatable number type
									   					// is shown.
									   					if(dType.hasChildren()){
															return false;
														}else if(dType.isIsTranslatable() || dType.isRepeatable()){
									   							return false;
									   					}else{
									   						//Check if data type is a complex. If yes return false.
									   						if(dType.isComplex()){
									   							return false;									   							
									   						}else{
									   							return true;
									   						}
									   					}
									   			}
											});
						// The chosen datatype is stored as a reference with both the object and
						// its name; cancelling returns false.
						if(selectedDatatype != null){
							DatatypeRefDT refDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
							refDT.setIdref(selectedDatatype);
							refDT.setValue(selectedDatatype.getName());
							attr.setDatatype(refDT);			
						}else{
							return false;
						}
					
					return true;
			}
		case BusinessInterfaceDefinitionValidator.MODEL_OBJECT_REMOVED_IN_SPECIALIZATION:
			{
				// Control Parameters that are present in parent's containment
				// list are deleted during Specialization
				EModelObject deletedObject = getExtraInfoObjectOfMarker(a_marker);
				if(deletedObject == null){
					return false;
				}
				
				// bid is the specialized definition that holds the marker's object; bidBase is its
				// referred base, used below to resolve references.
				BusinessInterfaceDefinition bid = BIDUtil.getBID(modelObject);
				BusinessInterfaceDefinition bidBase = bid.getReferredBase();
				// The list feature is taken from the deleted object's own containment, then read
				// from the marker's object, so the copy lands in the matching list on the
				// specialized side.
				EStructuralFeature listFeature = deletedObject.eContainingFeature();
				EObjectContainmentEList eList = (EObjectContainmentEList) modelObject.eGet(listFeature);
				
				// The copy is made first; its id and the ids of all its descendants are then
				// cleared so it shares none of the original's ids.
				EModelObject copyObject = EModelUtil.copyEModelObject(deletedObject);
				EStructuralFeature idFeature = null;
				EStructuralFeature idrefFeature = null;									
				idFeature = copyObject.eClass().getEStructuralFeature("id");
				if (idFeature != null)
					copyObject.eSet(idFeature, null);

				// Walks every descendant of the copy, clearing ids and checking each object that
				// carries an idref feature.
				TreeIterator iterator = copyObject.eAllContents();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					if (element instanceof EModelObject) {
						EModelObject elementobj = (EModelObject) element;
						idFeature = elementobj.eClass().getEStructuralFeature("id");
						if (idFeature != null)
							elementobj.eSet(idFeature, null);

						idrefFeature = elementobj.eClass().getEStructuralFeature("idref");
						if (idrefFeature != null) {
							// A component reference that points to a business interface definition
							// gets its value text set to the specialized definition's name.
							if(elementobj instanceof ComponentRefDT && ((ComponentRefDT) elementobj).getIdref() instanceof BusinessInterfaceDefinition){
								EStructuralFeature valueFeature = elementobj.eClass().getEStructuralFeature("value");
								String bidName = bid.getName();
								elementobj.eSet(valueFeature,bidName);
							}
							EModelObject refObject = (EModelObject) elementobj.eGet(idrefFeature);

							// For each element with an idref, a fresh resource is created for the
							// base's URI, only so the helper can compute an href for the
							// referenced object.
							Resource.Factory resourceFactory = ModelType.getModelType(bidBase.getResource()).getResourceFactory();
							XMLResource emfResource = (XMLResource)resourceFactory.createResource(bidBase.eResource().getURI());

							StudioXMLHelperImpl helper = new StudioXMLHelperImpl(emfResource);
							// An href starting with "#" refers to a spot inside the base's own
							// document, so that reference is cleared; references into other
							// documents are kept.
							String id = helper.getHREF(refObject);
							// references local to the base document are cleared
							if (id.startsWith("#")) {
								elementobj.eSet(idrefFeature, null);
							}
						}
					}
				}
				//copying the parameter and its children under the bid
				eList.add(copyObject);
				// Called after the copy has been added, so it runs on an object already inside the
				// specialized definition.
				EReferenceValidator.INSTANCE.fixInternalReferencesWithoutIDRef(copyObject);
				// A restored method argument with a component is renamed from the target list, the
				// component name and the deleted object's real name.
				if( copyObject instanceof MethodArgument ){
					MethodArgument argument = (MethodArgument)copyObject;
                    Component component = argument.getReferredComponent();
                    if( component != null ){
						argument.setName(BIDUtil.getDefaultArgumentName(eList,component.getName(), deletedObject.getRealName()));
                    }                 
				}
				return true;
			}
		case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BDE_WITH_EVENTS:
			{
			 BusinessInterfaceDefinition bid = ( BusinessInterfaceDefinition ) modelObject;
			 // removeAll with the list itself empties it, so every event of the definition is
			 // removed.
			 bid.getEvent().removeAll(bid.getEvent());
			 return true;
			}
		case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BOD_WITH_METHODS:
			{
				// Delete all the methods of the BOD. If the methods are
				// implemented from any BII, convert the implementation into a
				// protected method.
				BusinessInterfaceDefinition bid = ( BusinessInterfaceDefinition ) modelObject;
				// All removals go into one compound command so they run together in a single
				// execute call.
				CompoundCommand compoundCmd = new CompoundCommand();
				 for(Iterator iter = bid.getMethod().iterator(); iter.hasNext();){
					Method method = (Method)iter.next();
					List references = new ArrayList();
					// canDelete fills references with the objects that point to this method; those
					// inside a method implementation get a conversion command, queued before the
					// method's own delete.
					method.canDelete(references);
					for(Iterator iterator=references.iterator(); iterator.hasNext();){
						EModelObject ref = (EModelObject)iterator.next();
						if(ref.eContainer() instanceof MethodImplementation){
							// BII is implementing this method, convert the implementation to a protected method.
							MethodImplementation methodImpl = (MethodImplementation)ref.eContainer();
							ConvertToProtectedMethodCommand cmd = new ConvertToProtectedMethodCommand();
							cmd.setMethodImplementation(methodImpl);
							compoundCmd.add(cmd);
						}
					}
					DeleteMethodCommand cmd = new DeleteMethodCommand(bid,method);
					compoundCmd.add(cmd);
				}
				 // An empty compound is not executed; a definition with no methods leaves the
				 // model unchanged but still returns true.
				 if(compoundCmd.size() > 0){
					 compoundCmd.execute();					 
				 }
				 return true;
			}
				
		case BusinessInterfaceDefinitionValidator.EVENT_NOT_RECEIVED_OR_PUBLISHED:
			{
				//Delete the event from the BODs.
				Event event = (Event)modelObject;
				// The event delete uses the command's default save setting, unlike the attribute
				// delete for id 264.
				RefactorDeleteCommand cmd  = new RefactorDeleteCommand();
				cmd.addSelectedModelObject(event);
				cmd.execute();
				return true;				
			}
		case BusinessInterfaceDefinitionValidator.QUALIFIER_PARENT_NOT_IDENTIFIER:
			{
				//Mark the parent attribute as identifier.
                Attribute attribute = (Attribute)modelObject;
                // The referred parent, when present, is marked as an identifier; without a parent
                // nothing changes but true is returned.
                if(attribute.getReferredParentAttribute()!=null){
                	attribute.getReferredParentAttribute().setIsIdentifier(true);                	
                }
                return true;
			}

			
		}
		// Reached for any id without a case above, including ASSOCIATION_WITHOUT_TO_BID, which has
		// a label and description but no repair branch here.
		return false;
	}
	
}
