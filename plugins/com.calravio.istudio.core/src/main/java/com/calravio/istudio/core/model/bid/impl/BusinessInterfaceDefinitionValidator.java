/*
 * Checks business interface definition (BID) models and reports each problem found to a
 * DiagnosticChain as an error or warning with one of the numeric codes below. validateBIDs works
 * on a whole project: it checks that BID names are unique and then checks ids across all BIDs.
 * validateBID works on one BID: BDE content warnings, methods and arguments, event pairing, a
 * recursive walk of components, attributes and relationships, and a comparison with the base BID
 * when the BID is specialized; the schema and id checks from StudioValidator run last. In
 * quick-fix mode, used by fixBID, some problems are repaired in the model instead of being
 * reported, and fixBID then saves the BID. The rename counter is shared by the recursive component
 * checks, and validateBID resets it.
 */
package com.calravio.istudio.core.model.bid.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.AttributeTypeDT;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.MultiplicityDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.impl.NotifyingListImpl;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Validates BIDs.
 */
public class BusinessInterfaceDefinitionValidator extends StudioValidator {
	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.bid";//$NON-NLS-1$

	/**
	 * Diagnostic codes passed to addError or addWarning, one per kind of check, so a consumer can
	 * tell findings apart without parsing the message; the numbering has gaps, for example 215,
	 * 219 and 222 are not declared here.
	 */
	public static final int DUPLICATE_BID_NAME = 201;
	public static final int DUPLICATE_ATTRIBUTE_NAME = 202;
	public static final int DUPLICATE_COMPONENT_NAME = 203;
	public static final int WRONG_ATTRIBUTE_NAME = 204;
	public static final int NO_ATTRIBUTES = 205;
	public static final int IDENTIFIER_ATTRIBUTE_NOT_MANDATORY = 206;
	public static final int DUPLICATE_RELATION_NAME = 207;
	public static final int ASSOCIATION_MULTIPLICITY_ERROR = 208;
	public static final int ASSOCIATION_WITHOUT_TO_BID = 209;
	public static final int INVALID_FROM_ATTRIBUTE = 210;
	public static final int INVALID_TO_ATTRIBUTE = 211;
	public static final int DUPLICATE_METHOD_NAME = 212;
	public static final int DUPLICATE_ARGUMENT_NAME = 213;
	public static final int TOO_MANY_RETURN_ARGUMENTS = 214;
	public static final int IDENTIFIER_NOT_FOUND = 216;
	public static final int ARGUMENT_WITHOUT_COMPONENT = 217;
	public static final int ARGUMENT_WITHOUT_ATTRIBUTE = 218;
	public static final int ATTRIBUTE_NOT_IN_COMPONENT = 220;
	public static final int ARGUMENT_WITH_COMPONENT = 221;
	public static final int CONTROLLING_WITH_ATTRIBUTE = 223;
	public static final int EMPTY_FROM_ATTRIBUTE = 226;
	public static final int EMPTY_TO_ATTRIBUTE = 227;
	public static final int AGGREGATION_WITH_TO_BID = 228;
	public static final int AGGREGATION_WITH_TO_COMPONENT = 229;
	public static final int TO_ATTRIBUTE_NOT_IDENTIFYING = 230;
	public static final int IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE = 231;
	public static final int COMPONENT_OF_TO_ATTRIBUTE_NOT_VALID = 232;
	public static final int ARGUMENT_WITH_COMPLEX_DATATYPE = 233;
	public static final int ATTRIBUTE_NOT_SIMPLE_TYPE = 234;
	public static final int DATATYPE_ON_GROUP_ATTRIBUTE = 235;
	public static final int DATATYPE_MISSING_ON_ATTRIBUTE = 236;
	public static final int SIMPLE_ATTRIBUTE_COMPLEX_DATATYPE = 237;
	public static final int COMPLEX_ATTRIBUTE_SIMPLE_DATATYPE = 238;
	public static final int CHILD_ATTRIBUTE_WITH_MULTIPLE_PARENTS = 239;
	public static final int QUALIFIER_ATTRIBUTE_WITH_CHILD = 240;
	public static final int COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD = 241;
	public static final int COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE = 242;
	public static final int RELATIONSHIP_ATTRIBUTE_FROM_NOT_SIMPLE = 244;
	public static final int IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT = 245;
	public static final int ATTRIBUTE_STRUCTURE_INVALID = 246;
	public static final int DUPLICATE_ID = 247;
	public static final int RESERVED_ARGUMENT_NAME = 248;
	public static final int READONLY_ARGUMENT_WITH_WRONG_SCOPE = 249;
	public static final int QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE = 250;
	public static final int MODEL_OBJECT_REMOVED_IN_SPECIALIZATION = 251;
	public static final int DUPLICATE_CHILD_COMPONENT_NAME = 252;
	public static final int BID_OF_TYPE_BOD_WITH_METHODS = 253;
	public static final int EVENT_NOT_RECEIVED_OR_PUBLISHED = 254;
	public static final int EVENT_RECEIVED_PUBLISHED_WRONG = 255;
	public static final int ATTRIBUTE_HIDDEN = 258;
	public static final int DUPLICATE_ATTR_RELATIONSHIP_NAME = 259;
	public static final int QUALIFIER_PARENT_NOT_IDENTIFIER = 260;
	public static final int RELATIONSHIP_ANCHORED_WRONG_COMPONENT = 261;
	public static final int RELATIONSHIP_ANCHORED_TO_QUALIFIER = 262;
	public static final int RELATIONSHIP_ANCHORED_IN_COMPLEX_ATTRIBUTE = 263;

	/**
	 * Codes for content that a BDE-type BID does not support; validateBIDOfTypeBDE reports them as
	 * warnings and isValidBIDOfTypeBDE returns them as plain numbers.
	 */
	public static final int BID_OF_TYPE_BDE_WITH_EVENTS = 296;
	public static final int BID_OF_TYPE_BDE_WITH_QUALIFIER = 297;
	public static final int BID_OF_TYPE_BDE_WITH_TRANSLATBLE_DATATYPE = 298;
	public static final int BID_OF_TYPE_BDE_WITH_REPEATABLE_DATATYPE = 299;
	
	/**
	 * Shared singleton; the constructor is private, so this is the only instance.
	 */
	public static final BusinessInterfaceDefinitionValidator INSTANCE =
		new BusinessInterfaceDefinitionValidator();
	
	protected BusinessInterfaceDefinitionValidator bidValidator = BusinessInterfaceDefinitionValidator.INSTANCE;
	
	/**
	 * Argument names a method may not use; all entries are lower case and arguments are lowercased
	 * before lookup, so "Filter" or "MESSAGE" is rejected as well; the capacity of 14 matches the
	 * 14 entries added below.
	 */
	private static final List<String> m_reservedArgumentNames = new ArrayList<String>(14);

	static {
		m_reservedArgumentNames.add("maxnumberofobjects");
		m_reservedArgumentNames.add("iteratorid");
		m_reservedArgumentNames.add("iteratorfetchsize");
		m_reservedArgumentNames.add("processingscope");
		m_reservedArgumentNames.add("createref");
		m_reservedArgumentNames.add("supported");
		m_reservedArgumentNames.add("referenceid");
		m_reservedArgumentNames.add("filter");
		m_reservedArgumentNames.add("selection");
		m_reservedArgumentNames.add("dataarea");
		m_reservedArgumentNames.add("controlarea");
		m_reservedArgumentNames.add("informationarea");
		m_reservedArgumentNames.add("message");
		m_reservedArgumentNames.add("sortingexpression");
	}
	
	private BusinessInterfaceDefinitionValidator() {
		// Prevent instantiation.
	}

	/**
	 * Tells the StudioValidator base class which EMF package this validator covers, namely the BID
	 * model package.
	 */
	@Override
	protected EPackage getEPackage() {
		return BusinessinterfacedefinitionPackage.eINSTANCE;
	}
	
	/**
	 * Validates in quick-fix mode, which repairs some problems in place, then always saves the
	 * BID, even when problems remain; a failed save is only logged, so the return value reflects
	 * validation alone: true when nothing was left that quick fix could not repair.
	 */
	public boolean fixBID(BusinessInterfaceDefinition bid) {
		// No diagnostic chain is passed, so any problems that remain are not collected here and
		// are reflected only in the boolean result.
		boolean errorFound = !validateBID(bid, null, true);
		try {
			// The save runs in every case, because quick fix may already have changed the model,
			// for example renamed subcomponents or cleared references.
			bid.save();
		} catch (IOException e) {
			// Wraps the IOException in an ERROR status whose message names the BID and the
			// exception text, and writes it to the plugin log instead of throwing it.
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 1, //$NON-NLS-1$
					IStudioCorePlugin.getString("EReferenceValidator.SaveFailed", new Object[] { bid.toString(), e.getMessage() } ), e);//$NON-NLS-1$ 
			IStudioCorePlugin.getPlugin().getLog().log(error);

		}
		return !errorFound;
	}
	
    /**
     * Reports every BID in the project whose name was already used by an earlier BID; names are
     * compared with equals, so the match is case-sensitive. For the names "Order", "order",
     * "Order" only the third BID gets DUPLICATE_BID_NAME.
     */
    public boolean validateBIDs(IProject project, DiagnosticChain diagnostics) {
        boolean valid = true;
        EModelObject[] bids = ModelType.BID.getEModelObjects(project);
        List<String> usedBIDs = new ArrayList<String>();
        for (int i = 0; i < bids.length; i++) {
            BusinessInterfaceDefinition bid = (BusinessInterfaceDefinition)bids[i];
            String name = bid.getName();
            if (usedBIDs.contains(name)) {
                addError(diagnostics, DUPLICATE_BID_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateBidName", new Object[] { name }), new Object[] { bid });//$NON-NLS-1$
                valid = false;
            } else {
                usedBIDs.add(name);
            }
        }
        // The id check runs even after a duplicate name was found; &= keeps valid false once any
        // check fails.
        valid &= validateIds(bids, diagnostics);
        return valid;
    }
    	
	/**
	 * Plain validation: quickFix is false, so the model is never changed and every problem is
	 * reported.
	 */
	public boolean validateBID(BusinessInterfaceDefinition bid, DiagnosticChain diagnostics) {
		return validateBID(bid, diagnostics, false);		
	}
	
	/**
	 * Returns false when any error, or any warning that also clears valid, was raised; with
	 * quickFix true, repairable problems are fixed instead of reported.
	 */
	public boolean validateBID(BusinessInterfaceDefinition bid, DiagnosticChain diagnostics, boolean quickFix) {
		boolean valid = true;
		// The suffix counter for renamed duplicate subcomponents restarts at 0 for each BID, so
		// the renamed names in one BID are numbered _0, _1 and so on.
		m_duplicateSubComponentNumber = 0;
		List<String> usedComponentNames = new ArrayList<String>();
		// The BID's own name is registered first, so a subcomponent with the same name as the BID
		// counts as a duplicate component name.
		usedComponentNames.add(bid.getName());

		// A BID of type BDE gets warnings for content a BDE does not support.
		if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
			validateBIDOfTypeBDE(bid, diagnostics);
		
		// Validate the component structure.
		valid &= validateComponent(bid, diagnostics, usedComponentNames, quickFix);
		
		// Validate the methods.
		String bidName = bid.getName();
		// The BDE warning check above only adds warnings and does not change valid.
		List methods = bid.getMethod();
		// Only BDE-type BIDs may have methods; their names, arguments and return counts are
		// checked, while any other BID type gets a single BID_OF_TYPE_BOD_WITH_METHODS error
		// however many methods it has.
		if (bid.getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL) {
			// Method names are compared with contains, so the check is exact and case-sensitive;
			// "get" and "Get" both pass.
			List<String> usedMethodNames = new ArrayList<String>();
	        for (Iterator iter = methods.iterator(); iter.hasNext();) {
	        	Method method = (Method)iter.next();
	        	String methodName = method.getName();
	        	
	        	// Check method name.
	        	if (usedMethodNames.contains(methodName)) {
	        		addError(diagnostics, DUPLICATE_METHOD_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateMethodName", new Object[] { methodName, bidName }), new Object[] { method });//$NON-NLS-1$
	        		valid = false;
	        	} else {
	        		usedMethodNames.add(methodName);        		
	        	}
	        	
	        	// Validate the arguments.
	        	List arguments = method.getMethodArgument();
				List<String> usedArgumentNames = new ArrayList<String>();
				// RETURN and RESULTSET scopes are counted together; the total is checked against a
				// limit of one after the arguments loop.
				int countReturn = 0;
		        for (Iterator iter2 = arguments.iterator(); iter2.hasNext();) {
		        	MethodArgument argument = (MethodArgument)iter2.next();
		        	ScopeDT scope = argument.getScope();
		        	String argumentName = argument.getName();
		        	if (scope == ScopeDT.RETURN_LITERAL || scope == ScopeDT.RESULTSET_LITERAL)
		        		++countReturn;
		        
		        	// Check argument name.
		        	if (usedArgumentNames.contains(argumentName)) {
		        		addError(diagnostics, DUPLICATE_ARGUMENT_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateArgumentName", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
		        		valid = false;
		        	} else if (m_reservedArgumentNames.contains(argumentName.toLowerCase())) {
		        		addError(diagnostics, RESERVED_ARGUMENT_NAME, IStudioCorePlugin.getString("BIDValidator.ReservedArgumentName", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
		        		valid = false;
		        	} else {
		        		usedArgumentNames.add(argumentName);        		
		        	}
		        	
		        	// Arguments may refer to simple datatypes only; a complex datatype is an error
		        	// whatever the argument type is.
		        	if (argument.getReferredDatatype() != null) {
		        		if (argument.getReferredDatatype().getType() == DatatypeTypeDT.COMPLEX_LITERAL) {
		        			addError(diagnostics, ARGUMENT_WITH_COMPLEX_DATATYPE, IStudioCorePlugin.getString("BIDValidator.ArgumentWithComplexDatatype", argumentName), new Object[]{ argument });//$NON-NLS-1$
		        			valid = false;
		        		}
		        	}
		        	
		        	// Check component and attribute references.
		        	Component component = argument.getReferredComponent();
		        	Attribute attribute = argument.getReferredAttribute();
		        	
		        	ArgumentTypeDT type = argument.getType();
		        	// An ATTRIBUTE argument needs a component, an attribute that is a direct
		        	// member of that component, and that attribute must be simple or a qualifier
		        	// and not hidden; the else-if chain reports only the first rule that fails.
		        	if (type == ArgumentTypeDT.ATTRIBUTE_LITERAL) {
		        		if (component == null) {
		        			addError(diagnostics, ARGUMENT_WITHOUT_COMPONENT, IStudioCorePlugin.getString("BIDValidator.ArgumentWithoutComponent", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
			        		valid = false;
		        		} else if (attribute == null) {
		        			addError(diagnostics, ARGUMENT_WITHOUT_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.ArgumentWithoutAttribute", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
			        		valid = false;
		        		} else {
		        			List attributes = component.getAttribute();
		        			// List.contains looks only at the component's direct attribute list,
		        			// so an attribute of another component is rejected even when the names
		        			// match.
		        			if (!attributes.contains(attribute)) {
			        			addError(diagnostics, ATTRIBUTE_NOT_IN_COMPONENT, IStudioCorePlugin.getString("BIDValidator.AttributeNotInComponent", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
				        		valid = false;
		        			} else if (!attribute.isSimple() && !attribute.isQualifier()) {
			        			addError(diagnostics, ATTRIBUTE_NOT_SIMPLE_TYPE, IStudioCorePlugin.getString("BIDValidator.AttributeNotSimpleType", new Object[] { argumentName, methodName,attribute.getName(),attribute.getType().toString() }), new Object[] { argument });//$NON-NLS-1$
				        		valid = false;
		        			} else if (attribute.isIsHidden()) {
			        			addError(diagnostics, ATTRIBUTE_HIDDEN, IStudioCorePlugin.getString("BIDValidator.AttributeHidden", new Object[]{argumentName, methodName,attribute.getName()}), new Object[]{argument});//$NON-NLS-1$
			        			valid = false;
			        		}
		        		}
		        	}
		        	else if (type == ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL) {
		        		// A controlling-attribute argument must refer to neither a component nor
		        		// an attribute; in quick-fix mode the references are cleared without any
		        		// diagnostic, and valid is not changed.
		        		if (component != null) {
		        			if(quickFix) {
		        				argument.setComponent(null);
		        			} else {
			        			addError(diagnostics, ARGUMENT_WITH_COMPONENT, IStudioCorePlugin.getString("BIDValidator.ControllingWithComponent", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
				        		valid = false;
		        			}
		        		}
		        		if (attribute != null) {
		        			if(quickFix) {
		        				argument.setAttribute(null);
		        			} else {
			        			addError(diagnostics, CONTROLLING_WITH_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.ControllingWithAttribute", new Object[] { argumentName, methodName }), new Object[] { argument });//$NON-NLS-1$
				        		valid = false;
		        			}
		        		}
		        	}
				}
		        
		        // Check if there's only one return attribute.
		        if (countReturn > 1) {
		        	// For example, one RETURN argument plus one RESULTSET argument gives
		        	// countReturn 2, which raises this error on the method.
		        	addError(diagnostics, TOO_MANY_RETURN_ARGUMENTS, IStudioCorePlugin.getString("BIDValidator.ToManyReturnArguments", new Object[] { methodName }), new Object[] { method });//$NON-NLS-1$
	        		valid = false;
		        }		        
			}
		} else {
			// Only the first method is fetched, and the error is attached to that method's
			// container.
			Iterator iter = methods.iterator();
			if (iter.hasNext()) {
				Method method = (Method) iter.next();
				addError(diagnostics, BID_OF_TYPE_BOD_WITH_METHODS, IStudioCorePlugin.getString("BIDValidator.BODWithMethods", null), method.eContainer() );
				valid = false;
			}				
		}

		// Check that events are complete.
		List events = bid.getEvent();
		// An event that can be neither published nor received is reported as incomplete.
		for (Iterator iter = events.iterator(); iter.hasNext();) {
			Event event = (Event)iter.next(); 
			if (!event.isCanBePublished() && !event.isCanBeReceived()) {
				addError(diagnostics, EVENT_NOT_RECEIVED_OR_PUBLISHED, IStudioCorePlugin.getString("BIDValidator.EventNotRecivedOrPublished",event.getDisplayName()), event); //$NON-NLS-1$
				valid = false;				
			}
		}
				
		// This check adds its own EVENT_RECEIVED_PUBLISHED_WRONG errors for events that must come
		// in pairs.
		if(!eventDefinitionIsComplete(bid, diagnostics))
			valid = false;
				
		// Check removed ModelObjects in specialized BIDs.
		BusinessInterfaceDefinition baseBID = BIDUtil.getBaseBID(bid);
		// When the BID specializes a base BID, any object of the base that has no counterpart here
		// yields a warning; the warnings still make the result invalid.
		if (baseBID != null) {
			List removedObjects = validateRemovedObjectsInSpecialized(baseBID, bid, diagnostics);
			if (removedObjects.size() > 0)
				valid = false;
		}

		// Schema and id checks from StudioValidator run after all BID-specific checks, whatever
		// their outcome.
		valid &= super.validateSchema(bid, diagnostics, bid.getSchemaVersion());        
		valid &= super.validateIds(bid, diagnostics);        
		return valid;
	}

	/**
	 * Checks four send/receive pairs, each as an exclusive or: sending PROCESS requires receiving
	 * ACKNOWLEDGE and the reverse, sending ACKNOWLEDGE requires receiving PROCESS, sending GET
	 * requires receiving SHOW, and sending SHOW requires receiving GET. A BID that does neither
	 * side of a pair passes that pair. For example, canSendEvent(PROCESS) true with
	 * canReceiveEvent(ACKNOWLEDGE) false gives one error naming PROCESS and ACKNOWLEDGE. Each pair
	 * is checked on its own, so one BID can get up to four errors.
	 */
	private boolean eventDefinitionIsComplete(BusinessInterfaceDefinition bid, DiagnosticChain diagnostics) {
		boolean complete = true;
		if ((bid.canSendEvent(EventNameDT.PROCESS_LITERAL) && !bid.canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL))
				|| (!bid.canSendEvent(EventNameDT.PROCESS_LITERAL) && bid.canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL))) {
			addError(diagnostics, EVENT_RECEIVED_PUBLISHED_WRONG, IStudioCorePlugin.getString("BIDValidator.EventReceivePublishWrong",new Object[]{bid.getName(),EventNameDT.PROCESS_LITERAL.getName(),EventNameDT.ACKNOWLEDGE_LITERAL.getName()}), bid);//$NON-NLS-1$
			complete = false;
		}

		if ((bid.canSendEvent(EventNameDT.ACKNOWLEDGE_LITERAL) && !bid.canReceiveEvent(EventNameDT.PROCESS_LITERAL))
				|| (!bid.canSendEvent(EventNameDT.ACKNOWLEDGE_LITERAL) && bid.canReceiveEvent(EventNameDT.PROCESS_LITERAL))) {
			addError(diagnostics, EVENT_RECEIVED_PUBLISHED_WRONG, IStudioCorePlugin.getString("BIDValidator.EventReceivePublishWrong",new Object[]{bid.getName(),EventNameDT.ACKNOWLEDGE_LITERAL.getName(),EventNameDT.PROCESS_LITERAL.getName()}), bid);//$NON-NLS-1$
			complete = false;
		}

		if ((bid.canSendEvent(EventNameDT.GET_LITERAL) && !bid.canReceiveEvent(EventNameDT.SHOW_LITERAL))
				|| (!bid.canSendEvent(EventNameDT.GET_LITERAL) && bid.canReceiveEvent(EventNameDT.SHOW_LITERAL))) {
			addError(diagnostics, EVENT_RECEIVED_PUBLISHED_WRONG, IStudioCorePlugin.getString("BIDValidator.EventReceivePublishWrong",new Object[]{bid.getName(),EventNameDT.GET_LITERAL.getName(),EventNameDT.SHOW_LITERAL.getName()}), bid);//$NON-NLS-1$
			complete = false;
		}		

		if ((bid.canSendEvent(EventNameDT.SHOW_LITERAL) && !bid.canReceiveEvent(EventNameDT.GET_LITERAL))
				|| (!bid.canSendEvent(EventNameDT.SHOW_LITERAL) && bid.canReceiveEvent(EventNameDT.GET_LITERAL))) {
			addError(diagnostics, EVENT_RECEIVED_PUBLISHED_WRONG, IStudioCorePlugin.getString("BIDValidator.EventReceivePublishWrong",new Object[]{bid.getName(),EventNameDT.SHOW_LITERAL.getName(),EventNameDT.GET_LITERAL.getName()}), bid);//$NON-NLS-1$
			complete = false;
		}		
		
		return complete;
	}
	
    /**
     * Collects every object of the base BID that the specialization lacks and warns about each
     * one: the component tree is compared through the Component overload, then methods, arguments
     * of matching methods, and events are matched by real name. The returned list holds the
     * base-side objects only, and the caller uses only its size.
     */
    private List<EModelObject> validateRemovedObjectsInSpecialized(BusinessInterfaceDefinition a_base, BusinessInterfaceDefinition a_spec, DiagnosticChain diagnostics)
    {
        List<EModelObject> list = new ArrayList<EModelObject>();
        
        // Check components.
        list.addAll(validateRemovedObjectsInSpecialized((Component)a_base, (Component)a_spec, diagnostics));
        
        // Check methods.
        for (Iterator iter = a_base.getMethod().iterator(); iter.hasNext();) {
			Method baseMeth = (Method) iter.next();
			Method specMeth = null;
			boolean found = false;
			// A linear search; after the break, specMeth still holds the matching method, which
			// the argument comparison below needs.
			for (Iterator iterator = a_spec.getMethod().iterator(); iterator.hasNext();) {
				specMeth = (Method) iterator.next();
				if (baseMeth.getRealName().equals(specMeth.getRealName())) {
					found = true;
					break;
				}
			}
			if (found == false) {
				list.add(baseMeth);
				// The warning refers to both the specialized BID and the missing base method.
				addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { baseMeth.eClass().getName(), baseMeth.getRealName() }), new Object[] {a_spec,baseMeth});//$NON-NLS-1$ 
			} else {
				// Arguments are compared only for methods present in both BIDs; for a missing
				// method, only the method itself is reported, not each of its arguments.
				for (Iterator iterator = baseMeth.getMethodArgument().iterator(); iterator.hasNext();) {
					MethodArgument baseArgu = (MethodArgument) iterator.next();
					MethodArgument specArgu = null;
					boolean arguFound = false;
					for(Iterator it = specMeth.getMethodArgument().iterator(); it.hasNext();) {
						specArgu = (MethodArgument) it.next();
						if (baseArgu.getRealName().equals(specArgu.getRealName())) {
							arguFound = true;
							break;
						}
					}
					if (!arguFound) {
						list.add(baseArgu);
						addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, 
								IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { baseArgu.eClass().getName(), baseArgu.getRealName() }),//$NON-NLS-1$
								new Object[] {baseMeth,baseArgu});
					}
				}
			}
		}
        // Check Events.
        for (Iterator iter = a_base.getEvent().iterator(); iter.hasNext();) {
			// Events are matched by real name only, the same way as methods.
			Event baseEvent = (Event) iter.next();
			Event specEvent = null;
			boolean found = false;
			for (Iterator iterator = a_spec.getEvent().iterator(); iterator.hasNext();) {
				specEvent = (Event) iterator.next();
				if (baseEvent.getRealName().equals(specEvent.getRealName())) {
					found = true;
					break;
				}
			}
			if (!found) {
				list.add(baseEvent);
				addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { baseEvent.eClass().getName(), baseEvent.getRealName() }), new Object[] {a_spec, baseEvent});//$NON-NLS-1$ 
			}
		}
        return list;
    }
    /**
     * Compares one component level: attributes are matched by getName through a HashSet (exact
     * case), relationships by getRealName, and for aggregation relationships present on both sides
     * the comparison recurses into the two subcomponents.
     */
    private List<EModelObject> validateRemovedObjectsInSpecialized(Component a_base, Component a_spec, DiagnosticChain diagnostics)
    {
        List<EModelObject> list = new ArrayList<EModelObject>();
        
        // A set of the specialization's attribute names makes each base-attribute lookup a hash
        // lookup instead of a nested loop.
        HashSet<String> specAttrNames = new HashSet<String>(a_spec.getAttribute().size());
        for (Iterator iter = a_spec.getAttribute().iterator(); iter.hasNext();) {
        	Attribute attr = (Attribute) iter.next();
        	specAttrNames.add(attr.getName());
        }
        for (Iterator iter = a_base.getAttribute().iterator(); iter.hasNext();) {
        	Attribute attr = (Attribute) iter.next();
        	if (!specAttrNames.contains(attr.getName())) {
        		list.add(attr);
        		addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { attr.eClass().getName(), attr.getName() }), new Object[] {a_spec, attr});//$NON-NLS-1$ 
        	}
        }
        for (Iterator iter = a_base.getRelationship().iterator(); iter.hasNext();) {
			Relationship baseRel = (Relationship) iter.next();
			Relationship specRel = null;
			boolean found = false;
			for (Iterator iterator = a_spec.getRelationship().iterator(); iterator.hasNext();) {
				specRel = (Relationship) iterator.next();
				if (baseRel.getRealName().equals(specRel.getRealName())) {
					found = true;
					break;
				}
			}
			if (!found) {
				list.add(baseRel);
				addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { baseRel.eClass().getName(), baseRel.getRealName() }), new Object[] {a_spec, baseRel});//$NON-NLS-1$ 
			} else {
				// Only aggregations own a subcomponent; associations point elsewhere and are not
				// compared further.
				if (baseRel.getType() == RelationshipTypeDT.AGGREGATION_LITERAL) {
					list.addAll(validateRemovedObjectsInSpecialized(baseRel.getComponent(), specRel.getComponent(), diagnostics));
				}
			}
		}
        return list;
    }
    /**
     * Generic comparison over EMF containment: every direct child of the base, other than
     * reference objects, must have a child in the specialization with the same EClass and real
     * name; matched pairs are compared recursively, so the whole subtree is covered.
     */
    private List<EModelObject> validateRemovedObjectsInSpecialized(EModelObject a_base, EModelObject a_spec, DiagnosticChain diagnostics)
    {
        List<EModelObject> list = new ArrayList<EModelObject>();
        EList baseList = a_base.eContents();
        EList specList = a_spec.eContents();
        for (Iterator iter = baseList.iterator(); iter.hasNext(); ) {
        	EModelObject child = (EModelObject) iter.next();
        	// Children whose EClass name ends in "RefDT" are skipped.
        	if (!child.eClass().getName().endsWith("RefDT")) {
        		EModelObject child2 = null;
        		boolean found = false;
        		for (Iterator iter2 = specList.iterator(); iter2.hasNext();) {
        			child2 = (EModelObject) iter2.next();
        			// Both the EClass and the real name must match, so children of different kinds
        			// that share a name do not count as counterparts.
        			if (child.eClass().equals(child2.eClass()) && child.getRealName().equals(child2.getRealName())) {
        				found = true;
        				break;
        			}
        		}
        		if (!found) {
        			list.add(child);
        			// This warning uses the display name, unlike the other overloads, which use
        			// the real name.
        			addWarning(diagnostics, MODEL_OBJECT_REMOVED_IN_SPECIALIZATION, IStudioCorePlugin.getString("BIDValidator.ModelObjectRemovedInSpecialization", new Object[] { child.eClass().getName(), child.getDisplayName() }), new Object[] {a_spec, child});//$NON-NLS-1$ 
        		} else {
        			list.addAll(validateRemovedObjectsInSpecialized(child, child2, diagnostics));
        		}
        	}
        }
        return list;
    }
	
	/**
	 * Suffix counter for subcomponents renamed by quick fix; it is reset by validateBID and is
	 * shared across the recursive validateComponent calls, so each rename within one BID gets a
	 * new number.
	 */
	private int m_duplicateSubComponentNumber = 0;
	/**
	 * Per lowercased attribute name, records whether a qualifier and whether a non-qualifier
	 * already use it, so one qualifier and one non-qualifier may share a name but a second of
	 * either kind is a duplicate.
	 */
	private class QualifierFilled {
		public boolean m_qualifierFilled = false;
		public boolean m_nonQualifierFilled = false; 
	}

	/**
	 * Validates the structure of the component.
	 * @param component    Component to be validated.
	 * @param diagnostics  Errors/warnings are put in this object.
	 * @param usedComponentNames    Set of all the names of the components (used for duplication checking).
	 * @return  True if the validation succeeded.
	 */
	private boolean validateComponent(Component component, DiagnosticChain diagnostics, List<String> usedComponentNames, boolean quickFix) {
		// Recursive over aggregations: each subcomponent is validated through the same
		// usedComponentNames list, so component names must be unique across the whole BID tree.
		boolean valid = true;
		boolean identifierFound = false;
		String componentName = component.getName();
    	List attributes = component.getAttribute();
     	// Keyed by the lowercased name, which makes the attribute duplicate check
     	// case-insensitive.
     	Hashtable<String, QualifierFilled> usedAttributeNames = new Hashtable<String, QualifierFilled>();
		// Holds names as written, so quick fix can tell an exact-spelling duplicate from a case
		// variant.
		List<String> usedAttributeNamesNormal = new ArrayList<String>(); //used to detect the same name used, but case different
		List<String> usedChildComponentNames = new ArrayList<String>(); //only before doing the duplication check on the relationship for aggregation, we get already the child's name

		// Subcomponents must have at least one attribute; the BID itself may have none.
		if (!(component instanceof BusinessInterfaceDefinition)) {
			if (attributes.size() == 0) {
				addError(diagnostics, NO_ATTRIBUTES, IStudioCorePlugin.getString("BIDValidator.NoAttributes", new Object[] { componentName }), new Object[] { component });//$NON-NLS-1$
                valid = false;
			}
		}
				
		// checking if component has a child with the same name
		List relations = component.getRelationship();
	    // The first pass collects the lowercased public name of each aggregated child (or its name
	    // when no public name is set) before the attributes are checked, so an attribute can be
	    // checked against child names. For example, child "Lines" and attribute "lines" give
	    // DUPLICATE_CHILD_COMPONENT_NAME on the attribute.
	    for (Iterator iter = relations.iterator(); iter.hasNext();) {
	    	Relationship relation = (Relationship)iter.next();
	    	RelationshipTypeDT type = relation.getType();
	    	if (type == RelationshipTypeDT.AGGREGATION_LITERAL) {
	    		Component subComponent = relation.getComponent();
	    		if (subComponent != null) {
	    			String name = subComponent.getPublicName();
	    			if (name == null) name = subComponent.getName();
	    			name = name.toLowerCase();
	    			if (usedChildComponentNames.contains(name)) {
	    				addError(diagnostics, DUPLICATE_CHILD_COMPONENT_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateComponentChildName", new Object[] { componentName, name }), new Object[] { subComponent });//$NON-NLS-1$
	            		valid = false;
	    			} else {
	    				usedChildComponentNames.add(name);
	    			}
	    		}
	    	}
	    }
	    
	    List<Attribute> childAttributes = new ArrayList<Attribute>(); 
	    List<Attribute> attributesToBeUpdatedByDatasource = new ArrayList<Attribute>();
	    // Filled only in quick-fix mode, by this method and by checkAttribute; the attributes are
	    // removed after the loop so that the list being iterated is not changed during the
	    // iteration.
	    List<Attribute> attributesToBeRemoved = new ArrayList<Attribute>(); //exists when 2 attributes has the same name, but different case (only in quickFix)
	    
		for (Iterator iter = attributes.iterator(); iter.hasNext();) {
            Attribute attribute = (com.calravio.istudio.core.model.bid.Attribute) iter.next();
            String name = attribute.getName();
            
            // Check name and duplication.
            if (name.indexOf('.') >= 0) {
            	// A name containing a dot is reported, and the name is still checked for
            	// duplicates below.
            	addError(diagnostics, WRONG_ATTRIBUTE_NAME, IStudioCorePlugin.getString("BIDValidator.WrongAttributeName", new Object[] { name, componentName }), new Object[] { attribute });//$NON-NLS-1$
            	valid = false;
            }
            name = name.toLowerCase();
            
    		// Example trace: "Code" as a non-qualifier creates the entry; "code" as a qualifier
    		// then sets m_qualifierFilled and passes; a third "CODE" non-qualifier finds both
    		// kinds used. In quick-fix mode "CODE" is not in usedAttributeNamesNormal, so it is
    		// queued for removal; an exact repeat of "Code" is still reported as an error.
    		if (usedAttributeNames.containsKey(name)) {
      			QualifierFilled filler = usedAttributeNames.get(name);
    			boolean isQualifier = attribute.isQualifier();
    			if (isQualifier && !filler.m_qualifierFilled) {
    				filler.m_qualifierFilled = true;     				
    			} else if (!isQualifier && !filler.m_nonQualifierFilled) {
    				filler.m_nonQualifierFilled = true;     				
    			} else if(quickFix && !usedAttributeNamesNormal.contains(attribute.getName())) {
    				attributesToBeRemoved.add(attribute);
    			} else {
            		addError(diagnostics, DUPLICATE_ATTRIBUTE_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateAttributeName", new Object[] { name, componentName }), new Object[] { attribute });//$NON-NLS-1$
            		valid = false;
    			}
    		} else if (usedChildComponentNames.contains(name)) {
    			addError(diagnostics, DUPLICATE_CHILD_COMPONENT_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateComponentChildName", new Object[] { componentName, name }), new Object[] { attribute });//$NON-NLS-1$
        		valid = false;
    		} else {
    			// A new entry records only the kind that used the name, leaving room for one
    			// attribute of the other kind.
    			QualifierFilled filler = new QualifierFilled(); 
    			if (attribute.isQualifier()) {
    				filler.m_qualifierFilled = true;
    			} else {
    				filler.m_nonQualifierFilled = true;
    			}
        		usedAttributeNames.put(name, filler);
        		usedAttributeNamesNormal.add(attribute.getName()); //like it is defined in bid
    		}

    		// Any identifier in the component satisfies the identifier rule; identifiers must also
    		// be mandatory, which quick fix enforces by setting the flag instead of reporting.
    		if (attribute.isIsIdentifier()) {
            	identifierFound = true;
            	if (attribute.isIsMandatory() == false) {
            		if(quickFix) {
            			attribute.setIsMandatory(true);
            		} else {
            			addError(diagnostics, IDENTIFIER_ATTRIBUTE_NOT_MANDATORY, IStudioCorePlugin.getString("BIDValidator.MandatoryIdentifier", new Object[] { name, componentName }), new Object[] { attribute });//$NON-NLS-1$
            			valid = false;
            		}
                }
            }
    		// childAttributes is shared by all attributes of this component, so a child attribute
    		// claimed by two parents is detected; the two queues collect deferred quick-fix
    		// changes.
    		valid &= checkAttribute(attribute, childAttributes, quickFix,diagnostics,attributesToBeUpdatedByDatasource,attributesToBeRemoved);
        }
		//Let's eventually do the update from datasource (only if quickfix is running!)
		for (int i = attributesToBeUpdatedByDatasource.size()-1; i >=0; i--) {
			// The updates are queued by checkAttribute only in quick-fix mode, and they run only
			// after every attribute has been checked.
			Attribute attr = attributesToBeUpdatedByDatasource.get(i);
			BIDUtil.UpdateAttributeFromDatatype(attr,false);
		}
		//Let's eventually do the removal (only if quickfix is running!)
		for (int i = attributesToBeRemoved.size()-1; i >=0; i--) {
			Attribute attr = attributesToBeRemoved.get(i);
			// An attribute whose container is already null is skipped, since it is no longer in
			// any component's list.
			Component comp = (Component) attr.eContainer();
			if(comp!=null)
				comp.getAttribute().remove(attr);
		}
        
        // Check if we have an identifier (if there are any attributes).
        if (attributes.size() > 0 && identifierFound == false) {
        	// A missing identifier is an error on the BID itself but only a warning on a
        	// subcomponent; both cases still set valid to false.
        	if (component instanceof BusinessInterfaceDefinition) {
    			addError(diagnostics, IDENTIFIER_NOT_FOUND, IStudioCorePlugin.getString("BIDValidator.NoIdentifier", new Object[] { componentName }), new Object[] { component });//$NON-NLS-1$
        	} else {
    			addWarning(diagnostics, IDENTIFIER_NOT_FOUND, IStudioCorePlugin.getString("BIDValidator.NoIdentifier", new Object[] { componentName }), new Object[] { component });//$NON-NLS-1$
    		}
    		valid = false;
        }
        
        // Validate relationships.
        List<String> usedRelationNames = new ArrayList<String>();
	    // Second pass over the relationships: names, aggregation rules and recursion, and
	    // association rules.
	    for (Iterator iter = relations.iterator(); iter.hasNext();) {
	    	Relationship relation = (Relationship)iter.next();
	    	String relationName = relation.getName();
	    	
	    	ComponentRefDT toComponentRef = relation.getToComponent();
	    	// An absent reference object yields null, and null is what the checks below use to
	    	// mean "not set".
	    	Component toComponent = toComponentRef != null ? toComponentRef.getIdref() : null;
	    	
	    	BusinessInterfaceDefinitionRefDT toBIDRef = relation.getToBusinessInterface();
	    	BusinessInterfaceDefinition toBID = toBIDRef != null ? toBIDRef.getIdref() : null;
	    	
	    	// Check relation name and duplication.
	    	if (usedRelationNames.contains(relationName)) {
        		// Relationship names are compared exactly, unlike attribute names, so "Owner" and
        		// "owner" do not clash.
        		addError(diagnostics, DUPLICATE_RELATION_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateRelationName", new Object[] { relationName, componentName }), new Object[] { relation });//$NON-NLS-1$
        		valid = false;
	    	} else {
	    		usedRelationNames.add(relationName);
	    	}
	    	
	    	RelationshipTypeDT type = relation.getType();
	    	
	    	// Check relationships of type aggregation.
	    	if (type == RelationshipTypeDT.AGGREGATION_LITERAL) {
	    		// In quick-fix mode a duplicate subcomponent keeps its old name as public name and
	    		// gets a numbered name, which is then registered. For example, a second "Line"
	    		// becomes name "Line_0" with public name "Line", and the next duplicate becomes
	    		// "Line_1".
	    		Component subComponent = relation.getComponent();
	    		if (subComponent != null) {
	    			String name = subComponent.getName();
	    			if (usedComponentNames.contains(name)) {
	    				if(quickFix) {
		    				//create new subcomponent name from publicname and auto-index
	    					subComponent.setPublicName(name);
	    					String newName = name + "_" + m_duplicateSubComponentNumber; //$NON-NLS-1$
	    					m_duplicateSubComponentNumber++;
	    					subComponent.setName(newName);
		    				//register new name in the 'usednames'
	    					usedComponentNames.add(newName);
	    				} else {
	    					addError(diagnostics, DUPLICATE_COMPONENT_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateComponentName", new Object[] { name, componentName }), new Object[] { subComponent });//$NON-NLS-1$
	                		valid = false;
	    				}
	    			} else {
	    				usedComponentNames.add(name);
	    			}
	    			
	    			// ToBusinessInterface may not be set in an aggregation.
	    			if (toBID != null) {
	    				if(quickFix) {
	    					relation.setToBusinessInterface(null);
	    				} else {
	    					addError(diagnostics, AGGREGATION_WITH_TO_BID, IStudioCorePlugin.getString("BIDValidator.AggregationToBid", relationName), new Object[] { relation });//$NON-NLS-1$
	    					valid = false;
	    				}
	    			}
	    			
	    			// ToComponent may not be set in an aggregation.
	    			if (relation.getToComponent() != null) {
	    				if(quickFix) {
	    					relation.setToComponent(null);
	    				} else {
	    					addError(diagnostics, AGGREGATION_WITH_TO_COMPONENT, IStudioCorePlugin.getString("BIDValidator.AggregationToComponent", new Object[] { relationName, componentName }), new Object[] { relation });//$NON-NLS-1$
	    					valid = false;
	    				}
	    			}
	    			
	    			// If an anchor attribute is set, it is the one checked, and the anchor group
	    			// is ignored; the qualifier and complex-parent checks apply only to an anchor
	    			// attribute, while the container check below applies to either anchor.
	    			if (relation.getReferredAnchorAttribute() != null || relation.getReferredAnchorGroup() != null) {
	    				Attribute anchoredTo = relation.getReferredAnchorAttribute();
	    				if (anchoredTo == null)
	    					anchoredTo = relation.getReferredAnchorGroup(); 
	    				else {
	    					if (anchoredTo.getType().equals(AttributeTypeDT.QUALIFIER_LITERAL)) {
		    					addError(diagnostics, RELATIONSHIP_ANCHORED_TO_QUALIFIER, IStudioCorePlugin.getString("BIDValidator.RelationshipAnchoredToQualifier", relationName), new Object[] { relation });//$NON-NLS-1$
		    					valid = false;
	    					}

	    					if (anchoredTo.getReferredParentAttribute() != null) {
	    						if (anchoredTo.getReferredParentAttribute().getType().equals(AttributeTypeDT.COMPLEX_LITERAL)) {
		    						addError(diagnostics, RELATIONSHIP_ANCHORED_IN_COMPLEX_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.RelationshipAnchoredInComplexAttribute", relationName), new Object[] { relation });//$NON-NLS-1$
		    						valid = false;
	    						}
	    					}
	    				}
	    				// The anchor must belong directly to the component that holds the
	    				// relationship, not to another component.
	    				if (!component.equals(anchoredTo.eContainer())) {
		    				addError(diagnostics, RELATIONSHIP_ANCHORED_WRONG_COMPONENT, IStudioCorePlugin.getString("BIDValidator.RelationshipAnchoredWrongComponent", relationName), new Object[] { relation });//$NON-NLS-1$
		    				valid = false;	    					
	    				}
	    				
	    			}
	    			// The subcomponent is validated after its relationship has been checked, depth
	    			// first.
	    			valid &= validateComponent(subComponent, diagnostics, usedComponentNames, quickFix);
	    		}
	    	}
    		// Check relationships of type association.
	    	else if (type == RelationshipTypeDT.ASSOCIATION_LITERAL) {
	    		
	    		// Check the multiplicity.
	    		MultiplicityDT multiplicity = relation.getMultiplicity();
	    		// Only 0..1 and 1..1 multiplicities are accepted on an association.
	    		if (multiplicity != MultiplicityDT.ZERO_TO_ONE_LITERAL && multiplicity != MultiplicityDT.ONE_TO_ONE_LITERAL) {
            		addError(diagnostics, ASSOCIATION_MULTIPLICITY_ERROR, IStudioCorePlugin.getString("BIDValidator.AssociationMultiplicity", new Object[] { relationName, componentName }), new Object[] { relation });//$NON-NLS-1$
            		valid = false;        			
	    		}
	    		
	    		// ToBusinessInterfaceDefinition should be set in an association.
	    		if (toBID == null) {
        			// A missing target BID is only a warning, yet it still makes the result
        			// invalid.
        			addWarning(diagnostics, ASSOCIATION_WITHOUT_TO_BID, IStudioCorePlugin.getString("BIDValidator.AssociationToBid", new Object[] { relationName, componentName }), new Object[] { relation });//$NON-NLS-1$
        			valid = false;
	    		}
	    		
	    		// Get referredComponent out of the tree.
	    		Attribute toAttribute;
	    		EObject container = null; 
	    		// Collects the identifier attributes of the target and of every Component
	    		// container above it, up to and including the BID; the target component takes
	    		// precedence over the target BID. When neither is set, the list stays empty.
	    		List<Attribute> identifyingAttributes = new NotifyingListImpl();
	    		
	    		Component referencedComponent = null;
	    		
	    		
	    		if (toComponent == null) {
	    			referencedComponent = toBID;
	    		}
	        	else {
	        		referencedComponent = toComponent;
	        	}
    			
    			EObject currentObject = referencedComponent;
    			while (currentObject != null) {
    				if (currentObject instanceof com.calravio.istudio.core.model.bid.Component) {
    					List objectAttributes = ((Component)currentObject).getAttribute();
    					// Attributes are scanned from last to first; the order of the list does
    					// not matter to the contains checks that use it.
    					for (int i = objectAttributes.size() - 1; i >= 0; i--) {
    						toAttribute = (Attribute)objectAttributes.get(i);
    						if (toAttribute.isIsIdentifier()) {
    							identifyingAttributes.add(toAttribute);
    						}
    					}
    				}
    				container = currentObject.eContainer();
    				currentObject = container;
    			}
    			
    			//Checking relationshipAttributes
                List relationAttributes = relation.getRelationshipAttribute();
                List<RelationshipAttribute> relationAttributesToBeRemoved = new ArrayList<RelationshipAttribute>();
                // Gathers the resolved target attributes, so that afterwards each identifying
                // attribute can be checked for coverage.
                List relationToAttributes = new NotifyingListImpl();
    			for (Iterator iter2 = relationAttributes.iterator(); iter2.hasNext();) {
    				RelationshipAttribute relationAttribute = (RelationshipAttribute)iter2.next();
    				AttributeRefDT attributeRef = relationAttribute.getFrom();
    				// The from-side must be set, must be a direct attribute of this component and
    				// must be simple; only the first failing rule is reported.
    				if (attributeRef == null) {
    					addError(diagnostics, EMPTY_FROM_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.EmptyFromAttribute", new Object[] { relationName, componentName }), new Object[] { relationAttribute });//$NON-NLS-1$
	        			valid = false;
    				} else if (!attributes.contains(attributeRef.getIdref())) {
	        			addError(diagnostics, INVALID_FROM_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.InvalidFromAttribute", new Object[] { attributeRef.getValue(), relationName, componentName }), new Object[] { relationAttribute });//$NON-NLS-1$
	        			valid = false;
    				} else if (!attributeRef.getIdref().isSimple()) {
	        			addError(diagnostics, RELATIONSHIP_ATTRIBUTE_FROM_NOT_SIMPLE, IStudioCorePlugin.getString("BIDValidator.FromAttributeNotSimple", new Object[] { attributeRef.getIdref().getName(), relationName, componentName }), new Object[] { relationAttribute });//$NON-NLS-1$
	        			valid = false;
    				}
    				// The to-side must resolve to one of the identifying attributes collected
    				// above.
    				attributeRef = relationAttribute.getTo();
    				if (attributeRef == null) {
    					addError(diagnostics, EMPTY_TO_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.EmptyToAttribute", new Object[] { relationName, componentName }), new Object[] { relationAttribute });//$NON-NLS-1$
	        			valid = false;
    				} else {
    	    			Attribute attribute = attributeRef.getIdref();

                        if(attribute != null)
                            relationToAttributes.add(attribute);
    					
	    				// With a known target, quick fix queues the relationship attribute for
	    				// removal and plain validation reports INVALID_TO_ATTRIBUTE; with no
	    				// target, a warning names the raw reference text. valid becomes false in
	    				// every one of these branches, quick fix included.
	    				if (!identifyingAttributes.contains(attribute)) {
        					String toComponentName = ""; //$NON-NLS-1$
	            			if(referencedComponent != null) {
	            				if(quickFix) {
	            					relationAttributesToBeRemoved.add(relationAttribute);
	            				} else {
		            				toComponentName = referencedComponent.getName(); 
		    	        			addError(diagnostics, INVALID_TO_ATTRIBUTE, 
		    	        					IStudioCorePlugin.getString("BIDValidator.InvalidToAttribute", new Object[] { attributeRef.getValue(), relationName, componentName,attributeRef.getValue(), toComponentName }),//$NON-NLS-1$
		    	        					new Object[] { relationAttribute });
	            				}
	            			} else {
		            			if (toComponentRef != null) {
		            				toComponentName = toComponentRef.getValue();
		            			} else if (toBIDRef != null) {
		            				toComponentName = toBIDRef.getValue();
		            			}
		            			addWarning(diagnostics, COMPONENT_OF_TO_ATTRIBUTE_NOT_VALID, 
		    	        					IStudioCorePlugin.getString("BIDValidator.InvalidToComponentForAttribute", new Object[] { attributeRef.getValue(), relationName, componentName, toComponentName }),//$NON-NLS-1$
		    	        					new Object[] { relationAttribute });
	            				}
	        				valid = false;
	    				}
    				}
    			}
    			// Removal happens after the loop, so the list being iterated is not changed during
    			// the iteration.
    			if(quickFix && relationAttributesToBeRemoved.size() > 0) {
    				relationAttributes.removeAll(relationAttributesToBeRemoved);
    			}
    			
    			//Check identifyingAttributes, ensure they are referenced!
    			for (Iterator iter2 = identifyingAttributes.iterator(); iter2.hasNext();) {
    				Attribute iden = (Attribute)iter2.next();
    				if (!relationToAttributes.contains(iden)) {
    					addError(diagnostics, IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE, 
    							IStudioCorePlugin.getString("BIDValidator.IdentifyingAttributeNoRelationAttribute",//$NON-NLS-1$
    									new Object[] { iden.getName(), referencedComponent.getName(), relationName, componentName }),
    									new Object[] { relation });
    					valid = false;
        			}
    			}
	    	}
	    }
	    
	    return valid;
	}
	
	/**
	 * Checks one attribute: identifier agreement with children, datatype presence and kind,
	 * structure match with a structured datatype, child relationships, qualifier limits, and
	 * default values. childAttributes carries the children already claimed by earlier attributes
	 * of the same component; the two queue lists receive deferred quick-fix actions, which
	 * validateComponent carries out after it has visited all attributes.
	 */
	private boolean checkAttribute(Attribute attribute, List<Attribute> childAttributes, boolean quickFix ,DiagnosticChain diagnostics, List<Attribute> attributesToBeUpdatedByDatasource, List<Attribute> attributesToBeRemoved) {
		// Attributes already queued for removal and hidden attributes are not checked and count as
		// valid.
		if (attributesToBeRemoved.contains(attribute)) return true;
		if (attribute.isIsHidden()) return true;
		
		boolean valid = true;
		AttributeTypeDT attributeType = attribute.getType();
		Datatype datatype = attribute.getReferredDatatype();
		
		// Slot for the parent attribute: set here for complex attributes, and otherwise possibly
		// filled by isTiedToDatatypeOptimized, so the structure check below can reuse the parent
		// that was already looked up.
		List<Attribute> parentContainer = new ArrayList<Attribute>();
		if (attribute.isComplex()) {
			Attribute parentAttribute = attribute.getReferredParentAttribute();
			parentContainer.add(parentAttribute);
			// Only the top of a complex tree is checked: every child's identifier flag must equal
			// the parent's. The loop stops at the first mismatch, so at most one error is reported
			// for this attribute, and quick fix changes only that child.
			if (parentAttribute == null || !parentAttribute.isComplex()) { // no check to perform if parent is complex: we know it has identity already from parent!
				List children = attribute.getAllChildren();
				for (Iterator iterator = children.iterator(); iterator.hasNext();) {
					Attribute childAttr = (Attribute) iterator.next();
					if (childAttr.isIsIdentifier() != attribute.isIsIdentifier()) {
						if (quickFix) {
							childAttr.setIsIdentifier(attribute.isIsIdentifier()); 
						} else {
							addError(diagnostics, IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT, IStudioCorePlugin.getString("BIDValidator.IdentifierUnequalToParent", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
							valid = false;
						}
						break;
					}
				}
			}
		}
		
		// A group attribute carries no datatype; a datatype found on one is a warning, or is
		// cleared by quick fix.
		if (attribute.isGroup()) {
			if (datatype != null) {
				if(quickFix) {
					attribute.setDatatype(null);
				} else {
					addWarning(diagnostics, DATATYPE_ON_GROUP_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.DatatypeOnGroupAttribute", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
			}
		}
		else {
			// An identifying qualifier must have an identifying parent attribute.
			if (attribute.isQualifier() && attribute.isIsIdentifier() && attribute.getReferredParentAttribute() != null) {
				if (!attribute.getReferredParentAttribute().isIsIdentifier()) {
					addError(diagnostics, QUALIFIER_PARENT_NOT_IDENTIFIER, IStudioCorePlugin.getString("BIDValidator.QualifierParentNotIdentifier", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
			}
			// Every non-group attribute needs a datatype, and the kinds must agree: simple with
			// simple and complex with complex.
			if (datatype == null) {
				addError(diagnostics, DATATYPE_MISSING_ON_ATTRIBUTE, IStudioCorePlugin.getString("BIDValidator.DatatypeMissingOnAttribute", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
				valid = false;
			} else {
				if (attribute.isSimple() && datatype.isComplex()) {
					addError(diagnostics, SIMPLE_ATTRIBUTE_COMPLEX_DATATYPE, IStudioCorePlugin.getString("BIDValidator.SimpleAttrWithComplexDatatype", new Object[] { attribute.getName(), datatype.getName() }), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
				else if (attribute.isComplex() && !datatype.isComplex()) {
					addError(diagnostics, COMPLEX_ATTRIBUTE_SIMPLE_DATATYPE, IStudioCorePlugin.getString("BIDValidator.ComplexAttrWithSimpleDatatype", new Object[] { attribute.getName(), datatype.getName() }), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
				else if (isTiedToDatatypeOptimized(attribute,parentContainer)) { 
					Attribute parentAttribute = null;
					if (parentContainer.size() == 1)
						parentAttribute = parentContainer.get(0);
					else {
						parentAttribute = attribute.getReferredParentAttribute();
					}
					// Structure is compared only at the top of a complex tree;
					// validateTiedToDatatypeAttribute already recurses into nested complex
					// children.
					if (parentAttribute == null || !parentAttribute.isComplex()) {
						if (!validateTiedToDatatypeAttribute(attribute, datatype)) {
							//can be quickly fixed if the datatype has structure and the attribute not!
							if(quickFix && attribute.getAttributeRelationship().size() == 0 && datatype.getDatatypeRelationship().size() > 0) {
								attributesToBeUpdatedByDatasource.add(attribute);
							} else {
								addError(diagnostics, ATTRIBUTE_STRUCTURE_INVALID, IStudioCorePlugin.getString("BIDValidator.AttributeWithInvalidStructure", new Object[] { attribute.getName(), datatype.getName() }), new Object[] { attribute });//$NON-NLS-1$
								valid = false;
							}
						}
					}
				}
			}
		}

	    //Check that each child attribute has only one parent; with quickFix, duplicate relationships are removed.
        List<AttributeRelationship> removeAttrRelList = new ArrayList<AttributeRelationship>();
        // Relationship names are compared exactly; a repeated name is reported on the child it
        // refers to.
        List<String> usedAttrRelNames = new ArrayList<String>();
	    List childRelationships = attribute.getAttributeRelationship();
		for (Iterator it2 = childRelationships.iterator(); it2.hasNext();) {
			AttributeRelationship attrRel = (AttributeRelationship) it2.next();
			Attribute child = attrRel.getReferredAttribute();
			if (usedAttrRelNames.contains(attrRel.getName())) {
				addError(diagnostics, DUPLICATE_ATTR_RELATIONSHIP_NAME, IStudioCorePlugin.getString("BIDValidator.DuplicateAttributeRelationshipName", new Object[] { attrRel.getName(), attribute.getName() }), new Object[] { child });//$NON-NLS-1$
                valid = false;
			} else {
				usedAttrRelNames.add(attrRel.getName());
			}		    
		    // A relationship without a referred attribute ends this loop, so the relationships
		    // after it are not checked here.
		    if (child == null) break;
				
		    // The child was already claimed by some attribute of this component; quick fix drops
		    // this relationship only when the child's own parent reference points to this
		    // attribute, otherwise the multiple-parents error is raised.
		    if (childAttributes.contains(child)) {
		    	//try to fix it!
		    	if(quickFix 
		    			&& child.getReferredParentAttribute().equals(attribute)) {
		    		//possible case-renaming can occur!
		    		removeAttrRelList.add(attrRel);
		    	} else {
		    		addError(diagnostics, CHILD_ATTRIBUTE_WITH_MULTIPLE_PARENTS, IStudioCorePlugin.getString("BIDValidator.AttributeWithMultipleParents", child.getName()), new Object[] { attribute });//$NON-NLS-1$
		    		valid = false;
		    	}
		    } else {
		        childAttributes.add(child);
		    }
		}
        // For each dropped relationship, any other attribute in the component with the same
        // display name but a different id is queued for removal, which clears leftover variants of
        // the child.
        Component component = (Component)attribute.eContainer();
        List attributes = component.getAttribute();
		for(int i = 0; i < removeAttrRelList.size(); i++) {
			AttributeRelationship attrRel = removeAttrRelList.get(i);
			Attribute attr = attrRel.getReferredAttribute();
			String displayName = attr.getDisplayName();
			String id = attr.getId();
			//remove!
			attribute.getAttributeRelationship().remove(attrRel);
			childRelationships.remove(attrRel);
            for(int j = 0; j < attributes.size(); j++)
            {
            	Attribute checkAttr = (Attribute)attributes.get(j);
            	if((displayName.equals(checkAttr.getDisplayName())) &&
            			(!id.equals(checkAttr.getId())))
                    attributesToBeRemoved.add(checkAttr);
            }
		}

	    // The count is taken after the quick-fix removals.
	    int nrChildren = childRelationships.size();
		// A qualifier may have no children, and its datatype may be neither translatable nor
		// repeatable.
		if (attribute.isQualifier()) {
			if (nrChildren != 0) {
				addError(diagnostics, QUALIFIER_ATTRIBUTE_WITH_CHILD, IStudioCorePlugin.getString("BIDValidator.QualifierAttributeWithChildren", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
				valid = false;				
			}
			Datatype dType = attribute.getReferredDatatype();
			if (dType != null) {
				if (dType.isIsTranslatable() || dType.isRepeatable()) {
					addError(diagnostics, QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE, IStudioCorePlugin.getString("BIDValidator.QualifierIsTranslatable", attribute.getName()), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
			}
		} else if (!attribute.isSimple()) {
			// A complex or group attribute without children is accepted only when components are
			// anchored in it or in its children.
			if (nrChildren == 0) {
				if(BIDUtil.getAnchoredComponentsInAttributeGroupIncludingChildren(attribute).size() == 0) {
					addError(diagnostics, COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD, IStudioCorePlugin.getString("BIDValidator.ComplexOrGroupAttributeWithoutChildren", new Object[] { attribute.getName(), attributeType.getName() }), new Object[] { attribute });//$NON-NLS-1$
					valid = false;
				}
			}
		}

		// Only simple and qualifier attributes may carry a default value; quick fix clears any
		// other default value instead of warning.
		if (!(attribute.isSimple() || attribute.isQualifier()) && attribute.getDefaultValue() != null) {
			if(quickFix) {
				attribute.setDefaultValue(null);
			} else {
				addWarning(diagnostics, COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE, IStudioCorePlugin.getString("BIDValidator.ComplexOrGroupAttributeWithDefaultValue", new Object[] { attribute.getName(), attributeType.getName() }), new Object[] { attribute });//$NON-NLS-1$
				valid = false;
			}
		}

		return valid;
	}
	
	/**
	 * Decides whether the attribute's structure is tied to its datatype: always for complex
	 * attributes, and for simple attributes whose datatype has children. For other simple
	 * attributes and for qualifiers, the parent attribute (possibly null) is appended to the list
	 * argument, and the parent's isTiedToDatatype decides. Group attributes return false without
	 * touching the list.
	 */
	public boolean isTiedToDatatypeOptimized(Attribute attr,List<Attribute> parent) {
		if (attr.isComplex())
			return true;
		if (attr.isSimple()) {
			Datatype referredDatatype = attr.getReferredDatatype();
			if (referredDatatype != null && referredDatatype.hasChildren()) {
				return true;
			}
		}
		if (attr.isSimple() || attr.isQualifier()) {
			Attribute parentAttribute = attr.getReferredParentAttribute();
			parent.add(parentAttribute);
			if (parentAttribute != null) {
				return parentAttribute.isTiedToDatatype();
			}
		}
		return false;
	}
	
	/**
	 * Compares position by position: the counts must match, and at each index the names, the
	 * referred datatype and the qualifier flag must agree, with recursion into complex children.
	 * Order matters: datatype [street, city] against attribute [city, street] fails on the name at
	 * index 0.
	 */
	private boolean validateTiedToDatatypeAttribute(Attribute a_attribute, Datatype a_datatype) {
		// Check number of relationships.
		List datatypeRels = a_datatype.getDatatypeRelationship();
		List attributeRels = a_attribute.getAttributeRelationship();
		if (datatypeRels.size() != attributeRels.size()) {
			return false;
		}

		// Compare datatypeRelationship of datatype with the attributeRelationship of the attribute.
		for (int i = 0; i < datatypeRels.size(); i++) {
			AttributeRelationship attrRel = (AttributeRelationship)attributeRels.get(i);
			DatatypeRelationship datatypeRel = (DatatypeRelationship)datatypeRels.get(i);
			
			// Check the name of the relationship.
			if (!attrRel.getName().equals(datatypeRel.getName())) {
				return false;
			}
			
			// Check the attribute reference of the relationship.
			Attribute attribute = attrRel.getReferredAttribute();
			if (attribute == null) {
				return false;
			}
			
			// Check the datatype reference of the relationship.
			Datatype datatype = datatypeRel.getReferredDatatype();
			if (datatype == null) {
				return false;
			}
			// The attribute behind the relationship must use exactly the datatype that the
			// datatype relationship refers to.
			if (!datatype.equals(attribute.getReferredDatatype())) {
				return false;
			}
			
			// Check the isQualifier flag of the relationship.
			if (attribute.isQualifier() != datatypeRel.isIsQualifier()) {
				return false;
			}
			
			// Check whether the type attribute is valid.
			if (attribute.isComplex()) {
				if (!validateTiedToDatatypeAttribute(attribute, datatype)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Adds warnings only and returns nothing, so it never makes a BID invalid: any events at all,
	 * any datatype reference in the whole containment tree that is translatable or repeatable, and
	 * any qualifier attribute. A datatype that is both translatable and repeatable gives two
	 * warnings, each attached to the object that holds the reference.
	 */
	public void validateBIDOfTypeBDE(BusinessInterfaceDefinition bid, DiagnosticChain diagnostics) {
        if (bid.getEvent().size() > 0) {
            addWarning(diagnostics, BID_OF_TYPE_BDE_WITH_EVENTS, IStudioCorePlugin.getString("BIDValidator.BDEWithEvents", null), bid );//$NON-NLS-1$
        }
		
        for (Iterator iter = bid.eAllContents(); iter.hasNext();) {
            Object object = iter.next();
            if (object instanceof DatatypeRefDT) {
            	Datatype datatype = ((DatatypeRefDT)object).getIdref();
            	if (datatype != null && datatype.isIsTranslatable()) {
            		EModelObject parentObject = ((EModelObject)((DatatypeRefDT)object).eContainer());
                    addWarning(diagnostics, BID_OF_TYPE_BDE_WITH_TRANSLATBLE_DATATYPE, 
                    		IStudioCorePlugin.getString("BIDValidator.BDEObjectWithTranslatableDatatype", 
                    				new Object[]{datatype.getName(),parentObject.getDisplayName()}), parentObject);//$NON-NLS-1$
                }
            	if (datatype != null && datatype.isRepeatable()) {
            		EModelObject parentObject = ((EModelObject)((DatatypeRefDT)object).eContainer());
                    addWarning(diagnostics, BID_OF_TYPE_BDE_WITH_REPEATABLE_DATATYPE, 
                    		IStudioCorePlugin.getString("BIDValidator.BDEObjectWithRepeatableDatatype", //$NON-NLS-1$
                    				new Object[]{datatype.getName(),parentObject.getDisplayName()}), parentObject);
                }
            }
            else if (object instanceof Attribute) {
            	Attribute attribute = ((Attribute)object);
            	if (attribute.getType() == AttributeTypeDT.QUALIFIER_LITERAL) {
                    addWarning(diagnostics, BID_OF_TYPE_BDE_WITH_QUALIFIER, IStudioCorePlugin.getString("BIDValidator.BDEWithQualifier", attribute.getName()), attribute);//$NON-NLS-1$
                }
            }
        }    
    }

	/**
	 * Returns the code of the first BDE-unsupported item found in tree order, or 0 if there is
	 * none; for each reference, translatable is tested before repeatable. Unlike
	 * validateBIDOfTypeBDE, it does not look at events.
	 */
	public int isValidBIDOfTypeBDE(BusinessInterfaceDefinition bid) {
		
        for (Iterator iter = bid.eAllContents(); iter.hasNext();) {
            Object object = iter.next();
            if (object instanceof DatatypeRefDT) {
            	Datatype datatype = ((DatatypeRefDT)object).getIdref();
            	if (datatype != null && datatype.isIsTranslatable()) {
            		return BID_OF_TYPE_BDE_WITH_TRANSLATBLE_DATATYPE;
                }
            	if (datatype != null && datatype.isRepeatable()) {
            		return BID_OF_TYPE_BDE_WITH_REPEATABLE_DATATYPE;
                }
            }
            else if (object instanceof Attribute) {
            	Attribute attribute = ((Attribute)object);
            	if (attribute.getType() == AttributeTypeDT.QUALIFIER_LITERAL) {
            		return BID_OF_TYPE_BDE_WITH_QUALIFIER;
                }
            }
        }
        return 0;
	}
}
