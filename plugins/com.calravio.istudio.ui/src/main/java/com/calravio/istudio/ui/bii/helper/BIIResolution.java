/*
 * Quick fixes for validation problems on business interface implementation models, with the
 * problem chosen by the id handed to the constructor. getDescription and getLabel map that id to
 * localized texts, and solve looks up the marker's model object, casts it to the type the problem
 * concerns, and edits it in place. Moving relationship, attribute or argument implementations to
 * another component implementation goes through getNewComponentImplementation, which finds the
 * target, and moveMethodArgument, which finds or creates the matching method implementation and
 * renumbers positions. solve returns true when the fix was applied; on failure it returns false,
 * sometimes after storing a message with setFailureMessage.
 */
package com.calravio.istudio.ui.bii.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationValidator;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddMethodImplementationCommand;
import com.calravio.istudio.ui.bii.commands.ConvertToProtectedMethodCommand;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class BIIResolution extends EModelObjectResolution
{

	/**
	 * The marker and problem id go to the superclass; the switches in getDescription, getLabel and
	 * solve select on m_id, so one instance handles exactly one validator problem.
	 */
	public BIIResolution(IMarker anMarker, int a_id)
	{
		super(anMarker, a_id);
	}

	/**
	 * Returns the localized description for the problem id; the two argument-location problems
	 * share one text, and an id not listed here yields null.
	 */
	public String getDescription()
	{
		switch (m_id)
		{
			case BusinessInterfaceImplementationValidator.INVALID_ROOT_POSITION:
				return IStudioUIPlugin.getString("BIIResolution.InvalidRootPosition.description");
			case BusinessInterfaceImplementationValidator.RELATIONSHIP_NOT_IN_COMPONENT:
				return IStudioUIPlugin.getString("BIIResolution.RelationshipNotInComponent.description");
			case BusinessInterfaceImplementationValidator.RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC:
				return IStudioUIPlugin.getString("BIIResolution.RelatedAttrImplNotInSync.description");
			case BusinessInterfaceImplementationValidator.IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY:
				return IStudioUIPlugin.getString("BIIResolution.IdentifierAttrImplNotMandatory.description");
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE:
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_FROM_PARENTCOMPONENT:
				return IStudioUIPlugin.getString("BIIResolution.MethodArgumentNotInComponent.description");
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC:
				return IStudioUIPlugin.getString("BIIResolution.MethodArgumentDVMandScopeNotInSync.description");
			case BusinessInterfaceImplementationValidator.INVALID_ATTR_IMPL_RELATIONSHIP_POSITION:
				return IStudioUIPlugin.getString("BIIResolution.InvalidAttributeImplRelationPosition.description");
			case BusinessInterfaceImplementationValidator.VERSIONS_NOT_IN_SYNC:
				return IStudioUIPlugin.getString("BIIResolution.InconsistentVersionIDs.description");
			case BusinessInterfaceImplementationValidator.READONLY_ARGUMENT_IMPLEMENTATION_WITH_WRONG_SCOPE:
				return IStudioUIPlugin.getString("BIIResolution.ReadOnlyArgumentImplementationWithWrongScope.description");
			case BusinessInterfaceImplementationValidator.ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT:
				return IStudioUIPlugin.getString("BIIResolution.AttributeImplWithWrongParent.description");
			case BusinessInterfaceImplementationValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
				return IStudioUIPlugin.getString("BIIResolution.QualifierIsTranslatable.description");
			case BusinessInterfaceImplementationValidator.QUALIFIER_HAS_CHILDREN:
				return IStudioUIPlugin.getString("BIIResolution.QualifierHasChildren.description");
			case BusinessInterfaceImplementationValidator.INCONSISTENCE_METHOD_IMPLEMENTATION_NAME:
				return IStudioUIPlugin.getString("BIIResolution.InconsistentMethodName.description");
			case BusinessInterfaceImplementationValidator.INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME:
				return IStudioUIPlugin.getString("BIIResolution.InconsistentRelationshipName.description");
			case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS:
				return IStudioUIPlugin.getString("BIIResolution.ProtectedRelationshipMissingIdentifiers.description");
			case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER:
				return IStudioUIPlugin.getString("BIIResolution.ProtectedRelationshipAttributeNoIdentifier.description");
			case BusinessInterfaceImplementationValidator.ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL:
				return IStudioUIPlugin.getString("BIIResolution.ArgImplMissingMethArgAndAttrImpl.description");
			case BusinessInterfaceImplementationValidator.BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION:
				return IStudioUIPlugin.getString("BIIResolution.BODWithPublicMethodImplementation.description");
		}
		return null;
	}

	/**
	 * Same mapping as getDescription but for the short label, which is also inserted as the first
	 * parameter of every failure message built in this class.
	 */
	public String getLabel()
	{
		switch (m_id)
		{
			case BusinessInterfaceImplementationValidator.INVALID_ROOT_POSITION:
				return IStudioUIPlugin.getString("BIIResolution.InvalidRootPosition.label");
			case BusinessInterfaceImplementationValidator.RELATIONSHIP_NOT_IN_COMPONENT:
				return IStudioUIPlugin.getString("BIIResolution.RelationshipNotInComponent.label");
			case BusinessInterfaceImplementationValidator.RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC:
				return IStudioUIPlugin.getString("BIIResolution.RelatedAttrImplNotInSync.label");
			case BusinessInterfaceImplementationValidator.IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY:
				return IStudioUIPlugin.getString("BIIResolution.IdentifierAttrImplNotMandatory.label");
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE:
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_FROM_PARENTCOMPONENT:
				return IStudioUIPlugin.getString("BIIResolution.MethodArgumentNotInComponent.label");
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC:
				return IStudioUIPlugin.getString("BIIResolution.MethodArgumentDVMandScopeNotInSync.label");
			case BusinessInterfaceImplementationValidator.INVALID_ATTR_IMPL_RELATIONSHIP_POSITION:
				return IStudioUIPlugin.getString("BIIResolution.InvalidAttributeImplRelationPosition.label");
			case BusinessInterfaceImplementationValidator.VERSIONS_NOT_IN_SYNC:
	            return IStudioUIPlugin.getString("BIIResolution.InconsistentVersionIDs.label");
	        case BusinessInterfaceImplementationValidator.READONLY_ARGUMENT_IMPLEMENTATION_WITH_WRONG_SCOPE:
	            return IStudioUIPlugin.getString("BIIResolution.ReadOnlyArgumentImplementationWithWrongScope.label");
	        case BusinessInterfaceImplementationValidator.ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT:
	            return IStudioUIPlugin.getString("BIIResolution.AttributeImplWithWrongParent.label");
	        case BusinessInterfaceImplementationValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
	        	return IStudioUIPlugin.getString("BIIResolution.QualifierIsTranslatable.label");
	        case BusinessInterfaceImplementationValidator.QUALIFIER_HAS_CHILDREN:
	        	return IStudioUIPlugin.getString("BIIResolution.QualifierHasChildren.label");
	        case BusinessInterfaceImplementationValidator.INCONSISTENCE_METHOD_IMPLEMENTATION_NAME:
	        	return IStudioUIPlugin.getString("BIIResolution.InconsistentMethodName.label");
	        case BusinessInterfaceImplementationValidator.INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME:
	        	return IStudioUIPlugin.getString("BIIResolution.InconsistentRelationshipName.label");
	        case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS:
	        	return IStudioUIPlugin.getString("BIIResolution.ProtectedRelationshipMissingIdentifiers.label");
	        case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER:
	        	return IStudioUIPlugin.getString("BIIResolution.ProtectedRelationshipAttributeNoIdentifier.label");
	        case BusinessInterfaceImplementationValidator.ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL:
	        	return IStudioUIPlugin.getString("BIIResolution.ArgImplMissingMethArgAndAttrImpl.label");
	        case BusinessInterfaceImplementationValidator.BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION:
	        	return IStudioUIPlugin.getString("BIIResolution.BODWithPublicMethodImplementation.label");
		}
		return null;
	}

	/**
	 * Each case casts the marker's model object to the type that problem is reported on, so a
	 * marker on any other type throws ClassCastException; only the relationship move catches
	 * exceptions and turns them into false.
	 */
	public boolean solve(IMarker a_marker) throws CoreException
	{
		EModelObject modelObject = getModelObjectOfMarker(a_marker);
		switch (m_id)
		{
			case BusinessInterfaceImplementationValidator.INVALID_ROOT_POSITION:
				ComponentImplementationTable table = (ComponentImplementationTable) modelObject;
				// The root component implementation table is fixed by putting it at position 1.
				table.setPosition(1);
				return true;
			// Moves the relationship implementation to the implementation of the component that
			// contains its referred relationship, looked up by that component's name in the model
			// root of the same resource.
			case BusinessInterfaceImplementationValidator.RELATIONSHIP_NOT_IN_COMPONENT:
				try
				{
					RelationshipImplementation relImpl = (RelationshipImplementation) modelObject;
					ComponentImplementation currentParentImpl = (ComponentImplementation) relImpl.eContainer();
					Component newParentComp = (Component) relImpl.getReferredRelationship().eContainer();
					// The model manager returns the root object loaded for the relationship's
					// resource; the cast to the implementation class gives access to the lookup by
					// component name.
					BusinessInterfaceImplementationImpl bii = (BusinessInterfaceImplementationImpl) ModelManager
							.getModelManager().getEModelObject(relImpl.getResource(), false);
					ComponentImplementation newParentImpl = (ComponentImplementation) bii
							.getComponentImplementation(newParentComp.getName());
					if (newParentImpl == null)
					{
						String msg = IStudioUIPlugin.getString("BIIResolution.UnableToFix.noParentCompImpl",
								new Object[] { getLabel(), newParentComp.getName() });
						setFailureMessage(msg);
						return false;
					}
					// The relationship is taken out of its current parent's list and then appended
					// to the new parent's list.
					currentParentImpl.getRelationshipImplementation().remove(relImpl);
					newParentImpl.getRelationshipImplementation().add(relImpl);
					return true;
				}
				catch (Exception e)
				{
					// Any exception, such as a missing referred relationship or a container of
					// another type, ends the fix with false and no failure message.
					return false;
				}
			case BusinessInterfaceImplementationValidator.RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC:
				// The identifier, mandatory and read-only flags and the name are copied from the
				// referred attribute; without a referred attribute nothing changes and false is
				// returned with no message.
				AttributeImplementation attrImpl = (AttributeImplementation) modelObject;
				Attribute attribute = attrImpl.getReferredAttribute();
				if (attribute != null)
				{
					attrImpl.setIsIdentifier(attribute.isIsIdentifier());
					attrImpl.setIsMandatory(attribute.isIsMandatory());
					attrImpl.setIsReadOnly(attribute.isIsReadOnly());
					attrImpl.setName(attribute.getName());
					return true;
				}
				return false;
			case BusinessInterfaceImplementationValidator.IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY:
				attrImpl = (AttributeImplementation) modelObject;
				// An identifier attribute implementation must be mandatory, so the flag is simply
				// set.
				attrImpl.setIsMandatory(true);
				return true;
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE:
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_FROM_PARENTCOMPONENT:
				// Both problems are fixed alike: the argument goes to the implementation of the
				// component its method argument refers to.
				MethodArgumentImplementation arguImpl = (MethodArgumentImplementation) modelObject;
				/*
				 * Find the implementation of the argument's referred component in the hierarchy
				 */
				Component newParentComp = arguImpl.getReferredMethodArgument().getReferredComponent();
				// An argument sits in a method implementation, which sits in a component
				// implementation, hence two eContainer steps up.
				ComponentImplementation currentParentImpl = (ComponentImplementation) arguImpl.eContainer().eContainer();
				ComponentImplementation newParentImpl = getNewComponentImplementation(currentParentImpl, newParentComp);
				if (newParentImpl == null) {
					// getNewComponentImplementation has already set the failure message when it
					// returns null.
					return false;
				} else {
					// now we have a new comp impl to move the method argument
					return (moveMethodArgument(arguImpl, newParentImpl));
				}
			case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC:
				// Mandatory flag, scope and name are copied from the referred method argument;
				// without one the fix fails silently with false.
				arguImpl = (MethodArgumentImplementation) modelObject;
				MethodArgument argument = arguImpl.getReferredMethodArgument();
				if (argument != null)
				{
					arguImpl.setIsMandatory(argument.isIsMandatory());
					arguImpl.setScope(argument.getScope());
					arguImpl.setName(argument.getName());
					return true;
				}
				return false;
			case BusinessInterfaceImplementationValidator.INVALID_ATTR_IMPL_RELATIONSHIP_POSITION:
				attrImpl = (AttributeImplementation) modelObject;
				// Renumbers the positions in the attribute's relationship list so they become
				// consistent again.
				UICoreUtil.reorganizePositionNumbers(attrImpl.getAttributeImplementationRelationship());
				return true;
            case BusinessInterfaceImplementationValidator.VERSIONS_NOT_IN_SYNC:
                BusinessInterfaceImplementation biFace = (BusinessInterfaceImplementation) modelObject;
                // The implementation updates the version it records for its business interface
                // definition.
                biFace.updateVersionOfBID();
                return true;
            case BusinessInterfaceImplementationValidator.READONLY_ARGUMENT_IMPLEMENTATION_WITH_WRONG_SCOPE:
                arguImpl = (MethodArgumentImplementation) modelObject;
                // A read-only argument implementation is given the OUT scope.
                arguImpl.setScope(ScopeDT.OUT_LITERAL);
                return true;
            case BusinessInterfaceImplementationValidator.ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT:
            	/*
				 * Get the attribute implementation. Check if it exists in a new Comp Impl in the hierarchy
				 */
				attrImpl = (AttributeImplementation) modelObject;
				// The attribute implementation is moved to the implementation of the component
				// that contains its referred attribute, searched for from its current parent
				// upward.
				currentParentImpl = (ComponentImplementation) attrImpl.eContainer();
				newParentComp = (Component) attrImpl.getReferredAttribute().eContainer();
				newParentImpl = getNewComponentImplementation(currentParentImpl, newParentComp);
				if (newParentImpl == null) {
					return false;
				} else {
					// now we have a new comp impl to move the attribute implementation
					newParentImpl.getAttributeImplementation().add(attrImpl);
					currentParentImpl.getAttributeImplementation().remove(attrImpl);
		            // Both lists are renumbered because adding and removing leave gaps or
		            // duplicates in position numbers.
		            UICoreUtil.reorganizePositionNumbers(newParentImpl.getAttributeImplementation());
		            UICoreUtil.reorganizePositionNumbers(currentParentImpl.getAttributeImplementation());

		            /* Also move the method arguments referring to this attribute
		             * implementation from the old parent component to the new one.
		             */
					boolean moved = true;
					// Method arguments of the old parent that refer to the moved attribute
					// implementation must follow it, or they would point to an attribute outside
					// their component.
					for (Iterator iter = currentParentImpl.getMethodImplementation().iterator(); iter.hasNext();)
					{
						MethodImplementation methodImpl = (MethodImplementation) iter.next();

						EList methodArgumentImplementation = methodImpl.getMethodArgumentImplementation();
						for (Iterator iterator = methodArgumentImplementation.iterator(); iterator.hasNext();)
						{
							MethodArgumentImplementation mai = (MethodArgumentImplementation) iterator.next();
							if (attrImpl.equals(mai.getReferredAttributeImplementation())) {
								// moveMethodArgument removes mai from the very list being
								// iterated, so the break is needed to stop using that iterator; at
								// most one argument per method implementation is moved.
								moved = moveMethodArgument(mai, newParentImpl) && moved;
								break;
							}
						}
					}
					return moved;
				}
			case BusinessInterfaceImplementationValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
			case BusinessInterfaceImplementationValidator.QUALIFIER_HAS_CHILDREN:
				// The dialog lets the user pick a replacement datatype from the marker resource's
				// project; cancelling returns null and the fix fails with false.
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				Datatype selectedDatatype = ModelTypeSelectionDialog.selectDatatype(shell,
						modelObject.getResource().getProject(),
						null,
						new ISelectionFilter() {
							// Only datatypes with no children, neither translatable nor repeatable
							// and not complex are offered, which are the conditions the two
							// qualifier problems report.
							public boolean showObject(EModelObject a_object)
							{
								Datatype dType = (Datatype) a_object;
								if (dType.hasChildren())
									return false;
								if (dType.isIsTranslatable() || dType.isRepeatable())
									return false;
								if (dType.isComplex())
									return false;
								return true;
							}
						});
				if (selectedDatatype != null)
				{
					// The new reference points to the chosen datatype object and carries its name
					// as the stored value.
					DatatypeRefDT refDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
					refDT.setIdref(selectedDatatype);
					refDT.setValue(selectedDatatype.getName());
					// Only attribute and method argument implementations can take the datatype; a
					// marker on any other object leaves the model unchanged and returns false.
					if (modelObject instanceof AttributeImplementation)
					{
						attrImpl = (AttributeImplementation) modelObject;
						attrImpl.setDatatype(refDT);
						return true;
					}
					else if (modelObject instanceof MethodArgumentImplementation)
					{
						arguImpl = (MethodArgumentImplementation) modelObject;
						arguImpl.setDatatype(refDT);
						return true;
					}
				}
				return false;
			case BusinessInterfaceImplementationValidator.INCONSISTENCE_METHOD_IMPLEMENTATION_NAME:
				// The method implementation takes the name of its referred method; without a
				// referred method the fix fails with false.
				MethodImplementation methImpl = (MethodImplementation) modelObject;
				Method method = methImpl.getReferredMethod();
				if (method != null)
				{
					methImpl.setName(method.getName());
					return true;
				}
				return false;
			case BusinessInterfaceImplementationValidator.INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME:
				// The relationship implementation takes the name of its referred relationship, or
				// the fix fails with false when there is none.
				RelationshipImplementation relImpl = (RelationshipImplementation) modelObject;
				Relationship relationship = relImpl.getReferredRelationship();
				if (relationship != null)
				{
					relImpl.setName(relationship.getName());
					return true;
				}
				return false;
			case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS:
				relImpl = (RelationshipImplementation) modelObject;
				// The target is the referred component implementation or, failing that, the
				// referred business interface implementation, which is also a component
				// implementation.
				ComponentImplementation compImpl = relImpl.getReferredToComponentImplementation();
				if (compImpl == null)
				{
					compImpl = relImpl.getReferredToBusinessInterfaceImplementation();
				}
				if (compImpl != null)
				{
					// Collects the target attributes already referenced by the relationship, so
					// that only missing identifiers get new entries.
					ArrayList<AttributeImplementation> toAttributes = new ArrayList<AttributeImplementation>();
					for (Iterator iterator = relImpl.getRelationshipImplementationAttribute().iterator(); iterator
							.hasNext();)
					{
						RelationshipImplementationAttribute relImplAttribute = (RelationshipImplementationAttribute) iterator
								.next();
						AttributeImplementation referredTo = relImplAttribute.getReferredTo();
						if (referredTo != null)
						{
							toAttributes.add(referredTo);
						}
					}
					for (Iterator iter = compImpl.getAttributeImplementation().iterator(); iter.hasNext();)
					{
						AttributeImplementation idAttribute = (AttributeImplementation) iter.next();
						// Example: the target has identifiers A and B and the relationship already
						// refers to A; only one entry, for B, is added, carrying a reference to B
						// and B's name.
						if (idAttribute.isIsIdentifier() && !toAttributes.contains(idAttribute))
						{
							RelationshipImplementationAttribute relAttributeImpl = BusinessinterfaceimplementationFactory.eINSTANCE
									.createRelationshipImplementationAttribute();
							AttributeImplementationRefDT attributeImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE
									.createAttributeImplementationRefDT();
							attributeImplRefDT.setIdref(idAttribute);
							attributeImplRefDT.setValue(idAttribute.getName());
							relAttributeImpl.setTo(attributeImplRefDT);
							relImpl.getRelationshipImplementationAttribute().add(relAttributeImpl);
						}
					}
					return true;
				}
				else
				{
					// With no target implementation there are no identifiers to add, so the
					// message names the relationship.
					String msg = IStudioUIPlugin.getString("BIIResolution.UnableToFix.UnknownImplementation",
							new Object[] { getLabel(), relImpl.getName() });
					setFailureMessage(msg);
				}
				return false;
			case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER:
				// The relationship attribute that points to a non-identifier is removed from its
				// containing relationship implementation.
				RelationshipImplementationAttribute relImplAttribute = (RelationshipImplementationAttribute) modelObject;
				((RelationshipImplementation) relImplAttribute.eContainer())
						.getRelationshipImplementationAttribute().remove(relImplAttribute);
				return true;
			case BusinessInterfaceImplementationValidator.ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL:
				// An argument implementation with neither a method argument nor an attribute
				// implementation is removed from its method implementation.
				MethodArgumentImplementation methArgImpl = (MethodArgumentImplementation) modelObject;
				methImpl = (MethodImplementation) methArgImpl.eContainer();
				methImpl.getMethodArgumentImplementation().remove(methArgImpl);
				return true;
	        case BusinessInterfaceImplementationValidator.BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION:
	            // Every method implementation with a referred method is converted to protected
	            // through the command; those without one are skipped, and the fix reports true
	            // either way.
	            compImpl = (ComponentImplementation) modelObject;

	            for (Iterator iter = compImpl.getMethodImplementation().iterator(); iter.hasNext();)
	            {
	                MethodImplementation methodImplementation = (MethodImplementation) iter.next();

	                method = methodImplementation.getReferredMethod();
	                if (method != null)
	                {
	                    ConvertToProtectedMethodCommand cmd = new ConvertToProtectedMethodCommand();

	                    cmd.setMethodImplementation(methodImplementation);
	                    cmd.execute();
	                }
	            }

	            return true;
		}
		// Problem ids without a case here cannot be fixed and return false.
		return false;
	}

	/**
	 * Searches the interface definition referred to by bii for the first method named methodName
	 * and, if found, runs the add command on bii itself without arguments and with batch
	 * processing order; false when there is no definition or no such method.
	 */
	private boolean createMethodImpl(BusinessInterfaceImplementation bii, String methodName)
	{
		BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();
		if (bid != null)
		{
			boolean methodFound = false;
			Method method = null;
			for (Iterator iter = bid.getMethod().iterator(); iter.hasNext();)
			{
				method = (Method) iter.next();
				if (method.getName().equals(methodName))
				{
					methodFound = true;
					break;
				}
			}
			if (methodFound)
			{
				// create the method implementation
				AddMethodImplementationCommand cmd = new AddMethodImplementationCommand();
				cmd.setCompImpl(bii);
				cmd.setMethod(method);
				cmd.setIncludeArguments(false);
				cmd.setBatchProcessingOrder(true);
				cmd.execute();
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Walks up from a_componentImpl, two containment steps per level, returning the first
	 * implementation whose referred component equals a_newParentComp; if none matches up to the
	 * business interface implementation, that root is checked and then searched by component name.
	 * Example: an argument in the implementation of C, nested in B, nested in the root, with
	 * target B, yields B's implementation on the second loop pass.
	 */
	private ComponentImplementation getNewComponentImplementation(ComponentImplementation a_componentImpl, Component a_newParentComp)
	{
		// walk up the hierarchy looking for an implementation of the new parent
		// component; otherwise look it up in the business interface implementation.
		ComponentImplementation newParentImpl = null;

		ComponentImplementation temporaryCompImpl = a_componentImpl; 
		while (!(temporaryCompImpl instanceof BusinessInterfaceImplementation)) 
		{
			if (a_newParentComp.equals(temporaryCompImpl.getReferredComponent()))
			{
				//first instance that matched it was found, no need to extend the search
				return temporaryCompImpl;
			}
			temporaryCompImpl = (ComponentImplementation) temporaryCompImpl.eContainer().eContainer();
		}

		if (temporaryCompImpl != null)
		{
			// we reached first BIImpl with out a match
			if (a_newParentComp.equals(temporaryCompImpl.getReferredComponent()))
			{
				return temporaryCompImpl;
			}
			BusinessInterfaceImplementationImpl bii = (BusinessInterfaceImplementationImpl) temporaryCompImpl;
			// The name lookup can find an implementation anywhere in the root, not only on the
			// path walked above.
			newParentImpl = (ComponentImplementation) bii.getComponentImplementation(a_newParentComp
					.getName());
		}

		if (newParentImpl == null)
		{
			// Both callers treat null as failure, so the message is set here rather than by them.
			String msg = IStudioUIPlugin.getString("BIIResolution.UnableToFix.noParentCompImpl", new Object[] {
					getLabel(), a_newParentComp.getName() });
			setFailureMessage(msg);
		}
		return newParentImpl;
	}

	/**
	 * Moves a_arguImpl into the method implementation of a_newParentImpl that refers to the same
	 * method, creating that method implementation without arguments when it is absent; the move is
	 * refused when the target already holds an argument for the same attribute implementation.
	 */
	private boolean moveMethodArgument(MethodArgumentImplementation a_arguImpl, ComponentImplementation a_newParentImpl)
	{
		// get the method
		MethodImplementation currMethodImplementation = (MethodImplementation) a_arguImpl.eContainer();
		Method method = currMethodImplementation.getReferredMethod();
		MethodImplementation matchingMethodImpl = null;
		for (Iterator iter = a_newParentImpl.getMethodImplementation().iterator(); iter.hasNext();)
		{
			MethodImplementation methodImpl = (MethodImplementation) iter.next();
			// Method implementations in the target without a referred method are skipped.
			if (methodImpl.getReferredMethod() != null && methodImpl.getReferredMethod().equals(method))
			{
				matchingMethodImpl = methodImpl;
				break;
			}
		}

		// if the method implementation is absent, use the command to create it
		if (matchingMethodImpl == null) {
			AddMethodImplementationCommand methodImplementationCommand = new AddMethodImplementationCommand();
			methodImplementationCommand.setMethod(method);
			methodImplementationCommand.setCompImpl(a_newParentImpl);
			methodImplementationCommand.setIncludeArguments(false);
			// The created method implementation is only used when the command says it can execute;
			// otherwise the move fails below with a message.
			if (methodImplementationCommand.canExecute()) {
				methodImplementationCommand.execute();
				matchingMethodImpl = methodImplementationCommand.getCreatedMethodImplementation();
			}
		}

		// move the method argument implementation
		if (matchingMethodImpl != null)
		{
			EList methodArgumentImplementation = matchingMethodImpl.getMethodArgumentImplementation();
			for (Iterator iterator = methodArgumentImplementation.iterator(); iterator.hasNext();)
			{
				MethodArgumentImplementation mai = (MethodArgumentImplementation) iterator.next();
				// The argument must refer to an attribute implementation here, because the
				// comparison is called on that reference and a null would throw.
				if (a_arguImpl.getReferredAttributeImplementation().equals(mai.getReferredAttributeImplementation())) {
					String msg = IStudioUIPlugin.getString(
							"BIIResolution.UnableToFix.ArgImplAlreadyImplemented",
							new Object[] { getLabel(), a_arguImpl.getName(), 
							matchingMethodImpl.getDisplayName(),
							a_newParentImpl.getReferredComponent().getName() });
					setFailureMessage(msg);
					return false;
				}
			}

			// The argument is appended to the target list before being removed from its old method
			// implementation, and both lists are then renumbered.
			methodArgumentImplementation.add(a_arguImpl);
			currMethodImplementation.getMethodArgumentImplementation().remove(a_arguImpl);

			// at this time we should re-order, as we have completed moving..
			UICoreUtil.reorganizePositionNumbers(methodArgumentImplementation);
			UICoreUtil.reorganizePositionNumbers(currMethodImplementation.getMethodArgumentImplementation());

			return true;
		}
		// Reached when no matching method implementation existed and none could be created; the
		// message names the method and the target component.
		String msg = IStudioUIPlugin.getString(
				"BIIResolution.UnableToFix.methodNotImplemented",
				new Object[] { getLabel(), method.getName(), 
						a_newParentImpl.getReferredComponent().getName() });
		setFailureMessage(msg);

		return false;
	}
}
