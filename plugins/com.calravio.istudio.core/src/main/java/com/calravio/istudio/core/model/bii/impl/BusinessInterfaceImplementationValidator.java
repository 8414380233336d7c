package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventNameDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Singleton validator for business interface implementations. Every diagnostic uses
 * DIAGNOSTIC_SOURCE and one of the codes below. Validation keeps going after an error so all
 * problems reach the chain, and the methods return false when any error was added.
 */
public class BusinessInterfaceImplementationValidator extends StudioValidator
{
    /**
     * The diagnostic source ID for all BII diagnostics
     */
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.bii";
    
    /**
     * Code for diagnostic: the name of the BII is not unique
     * @see #validateBIIs(IProject, DiagnosticChain)
     */
    public static final int DUPLICATE_BII_NAME = 301;
    
    /**
     * Code for diagnostic: referred Component Implementation is not a valid sub bid of the BII addressed
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int COMPONENT_NOT_IN_BID = 302;
    
    /**
     * Code for diagnostic: invalid hook type (not reported by this validator)
     */
    public static final int INVALID_HOOK_TYPE = 303;

    /**
     * Code for diagnostic: BII contains multiple table implementations marked as root
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int MULTIPLE_ROOT_TABLES = 304;
    
    /**
     * Code for diagnostic: BII contains no root table implementation
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */    
    public static final int NO_ROOT_TABLE = 305;
    
    /**
     * Code for diagnostic: BII table implementation marked as both root and refint table
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ROOT_AND_REFINT_TABLE = 306;

    /**
     * Code for diagnostic: BII contains multiple table implementations marked as refInt tables
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */    
    public static final int MULTIPLE_REFINT_TABLES = 307;
    
    /**
     * Code for diagnostic: BII table implementation references table from different application
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */    
    public static final int TABLE_FROM_DIFFERENT_APPLICATION = 308;

    /**
     * Code for diagnostic: BII table implementation contains wrong position
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */    
    public static final int INVALID_POSITION = 309;

    /**
     * Code for diagnostic: position of BII root table implementation is not 1
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INVALID_ROOT_POSITION = 310;
    
    /**
     * Code for diagnostic: BII table implementations contains duplicate positions
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */    
    public static final int DUPLICATE_POSITION = 311;
    
    /**
     * Code for diagnostic: BII attribute implementation references column not in table
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int COLUMN_NOT_IN_TABLE = 312;
    
    /**
     * Code for diagnostic: BII table implementation references column not in from-table
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int COLUMN_NOT_IN_FROM_TABLE = 313;
    
    /**
     * Code for diagnostic: BII table implementation references column not in to-table
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int COLUMN_NOT_IN_TO_TABLE = 314;

    /**
     * Code for diagnostic: BII attribute implementation contains a value not allowed for above type
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int TABLE_COLUMN_SET = 315;

    /**
     * Code for diagnostic: BII attribute implementation contains no table not column or neither the mandatory association,
     * dependening on above type
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int TABLE_COLUMN_NOT_SET = 316;

    /**
     * Code for diagnostic: BII attribute implementation contains a interaction point not allowed for above type
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INTERACTIONPOINT_SET = 317;

    /**
     * Code for diagnostic: BII attribute implementation contains no interaction point or neither for form mandatory
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INTERACTIONPOINT_NOT_SET = 318;

    /**
     * Code for diagnostic: BII attribute implementation references an association not allowed for the above type
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ASSOCIATION_SET = 319;

    /**
     * Code for diagnostic: BII attribute implementation of type association is not related to an attribute of the association
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ASSOCIATION_NOT_SET = 320;

    /**
     * Code for diagnostic: BII attribute implementation contains a on-get/set hook not allowed for above type
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ONGETSETHOOK_SET = 321;

    /**
     * Code for diagnostic: BII attribute implementation contains no on-get/on-set hook for calculated attribute
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ONGETSETHOOK_NOT_SET = 322;

    /**
     * Code for diagnostic: BII attribute implementation refers to table not in list of table implementations
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int TABLE_NOT_IN_COMPONENTIMPLEMENTATIONTABLES = 323;
    
    /**
     * Code for diagnostic: referred relationship is not a valid relationship in BID
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int RELATIONSHIP_NOT_IN_COMPONENT = 324;

    /**
     * Code for diagnostic: aggregation relationship implementation must reference a component implementation
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int AGGREGATION_WITHOUT_COMPONENT_IMPLEMENTATION = 325;

    /**
     * Code for diagnostic: association relationship implementation must reference a business interface implementation
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ASSOCIATION_WITHOUT_BUSINESS_INTERFACE_IMPLEMENTATION = 326;

    /**
     * Code for diagnostic: referred business interface implementation must be from same application
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int BII_FROM_DIFFERENT_APPLICATION = 327;

    /**
     * Code for diagnostic: referred business interface implementation must implement the same business interface
     * definition as referred by the referred relationship of the addressed BII implementation
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int RELATIONSHIP_WITH_DIFFERENT_IMPLEMENTATION = 328;

    /**
     * Code for diagnostic: referred method must be part of the related business interface definition
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INVALID_METHOD_IN_METHODIMPLEMENTATION = 329;

    /**
     * Code for diagnostic: module must reference a procedure
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int PROCEDURE_NOT_SET = 330;

    /**
     * Code for diagnostic: implementation module must reference a procedure
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int IMPLEMENTATION_PROCEDURE_NOT_SET = 331;

    /**
     * Code for diagnostic: alternative implementation is itself
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INVALID_ALTERNATIVE_BII = 332;

    /**
     * Code for diagnostic: referred business interface definition of alternative implementation is not the same as of addressed bii
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int INVALID_BID_OF_ALTERNATIVE_BII = 333;

    /**
     * Code for diagnostic: alternative implementation is used and additionally an own implementation is defined
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ALTERNATIVE_BII_WITH_ARGUMENTS = 334;        

    /**
     * Code for diagnostic: method argument implementation contains referred method argument not owned by referred method
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int METHOD_ARGUMENT_NOT_IN_METHOD = 335;

    /**
     * Code for diagnostic: method argument implementation contains referred procedure argument not owned by referred procedure
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int PROCEDURE_ARGUMENT_NOT_IN_PROCEDURE = 336;

    /**
     * Code for diagnostic: referred component implementation and component of referred relationship differ
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int RELATIONSHIP_WITH_DIFFERENT_COMPONENT = 337;    

    /**
     * Code for diagnostic: to-component-implementation has not been set and the to-component of the relationship implementation differs from the related business interface
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int TO_COMPONENT_IMPLEMENTATION_NOT_SET = 338;    

    /**
     * Code for diagnostic: an onget/onset hook expression is replaced by the calculation of the related attribute
     * (not reported by this validator)
     */
    public static final int HOOK_REPLACED_BY_CALCULATED = 339;

    /**
     * Code for diagnostic: attribute implementation refers to a hidden attribute
     */
    public static final int ATTRIBUTE_IMPLEMENTATION_FOR_HIDDEN_ATTRIBUTE = 341;
    
    /**
     * Code for diagnostic: attribute implementation has no datatype
     * @see #validateBII(BusinessInterfaceImplementation, DiagnosticChain)
     */
    public static final int ATTRIBUTE_IMPLEMENTATION_WITHOUT_DATATYPE = 342;

    /**
     * Code for diagnostic: the state of being Identifier/Mandatory/ReadOnly/Name must have a consistent
     * state in attribute implementation and related attribute
     */
    public static final int RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC = 343;

    /**
     * Code for diagnostic: simple attribute implementation must relate to simple or qualifier attribute.
     */
    public static final int RELATED_ATTRIBUTE_NOT_SIMPLE_TYPE = 344;

    /**
     * Code for diagnostic: attribute implementation must not have a complex Datatype related to its Attribute.
     */
    public static final int ATTRIBUTEIMPL_WITH_COMPLEX_DATATYPE = 345;
    
    /**
     * Code for diagnostic: specialized method implementation is missing
     */
    public static final int NO_IMPLEMENTATION_FOR_SPECIFIC_METHOD = 347;

    /**
     * Code for diagnostic: forms must have references to their form action
     */
    public static final int FORM_WITHOUT_ACTION = 348;
    
    /**
     * Code for diagnostic: Alternative BII must not be a public BII
     */
    public static final int PUBLIC_ALTERNATIVE_BII = 349;
    
    /**
     * Code for diagnostic: interaction point must have reference to datatype
     */
    public static final int INTERACTIONPOINT_WITHOUT_DATATYPE = 350;
    

    /**
     * Code for diagnostic: identifier attribute implementation must be mandatory
     */
    public static final int IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY = 351;

    /**
     * Code for diagnostic: Batch implementation cannot have a processing order
     */
    public static final int BATCH_PROCESSINGORDER_NOT_ALLOWED = 352;

    /**
     * Code for diagnostic: The child component implementations cannot implement the same method as the
     * parent component implementation
     */
    public static final int CHILD_METHIMPL_FOR_BATCH = 353;

    /**
     * Code for diagnostic: Input arguments can't be attributes of a subcomponent
     * (applies only to dynamic methods)
     */
    public static final int METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE = 354;

    /**
     * Code for diagnostic: Input arguments must be attributes of a subcomponent or the component itself
     * (applies only to dynamic methods)
     */
    public static final int METHOD_ARGUMENT_FROM_PARENTCOMPONENT = 355;

    /**
     * Code for diagnostic: the state of being mandatory must have a consistent
     * state in method argument implementation and related method argument
     */
    public static final int METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC = 356;

    /**
     * Code for diagnostic: the attribute impl relationship has no value in attribute 'To'
     */
    public static final int REL_IMPL_ATTRIBUTE_NO_TO_SPECIFIED = 357;
    
    /**
     * Code for diagnostic: the positions of the attribute implementation relationships are unique
     */
    public static final int INVALID_ATTR_IMPL_RELATIONSHIP_POSITION = 358;

    /**
     * Code for diagnostic: the attribute of a method argument is not implemented by the component implementation
     * (or, for batch processing, by one of its child component implementations).
     */
    public static final int ATTRIBUTE_OF_METHOD_ARGUMENT_NOT_IMPLEMENTED = 359;

    /**
     * Code for diagnostic: If the implemented bid is a specific version then the version ids must be equal
     */
    public static final int VERSIONS_NOT_IN_SYNC = 360;
    
    /**
     * Code for diagnostic: duplicate attribute implementation names within component implementation
     */
    public static final int DUPLICATE_ATTRIBUTE_IMPLEMENTATION_NAME = 361;

    /**
     * Code for diagnostic: read-only argument impl must not have scope 'InOut', Out is nonsense.
     *
     */
    public static final int READONLY_ARGUMENT_IMPLEMENTATION_WITH_WRONG_SCOPE = 362;

    /**
     * Code for diagnostic: local attribute implementation doesn't belong to the component-implementation.
     */
    public static final int ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT = 363;
    
    /**
     * Code for diagnostic: relationship implementation references relationship attribute of relationship from component not in component
     */
    public static final int RELATIONSHIP_ATTRIBUTE_FROM_NOT_IN_COMPONENT = 364;

    /**
     * Code for diagnostic: qualifier must not be translatable or repeatable
     */
    public static final int QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE = 365;

    /**
     * Code for diagnostic: qualifier must not have children
     */
    public static final int QUALIFIER_HAS_CHILDREN = 366;

    /**
     * Code for diagnostic: method implementation name must match implemented method name
     */
    public static final int INCONSISTENCE_METHOD_IMPLEMENTATION_NAME = 367;

    /**
     * Code for diagnostic: relationship implementation name must match implemented relationship name
     */
    public static final int INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME = 368;

    /**
     * Code for diagnostic: duplicate method implementation names within component implementation
     */
    public static final int DUPLICATE_METHOD_IMPLEMENTATION_NAME = 369;
    
    /**
     * Code for diagnostic: all Identifier attributes from to definition are mapped
     */
    public static final int PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS = 370;
    
    /**
     * Code for diagnostic: the defined from Attribute Implementation is part of the from
     * component implementations
     */
    public static final int PROTECTED_RELATIONSHIP_ATTRIBUTE_FROM_MISSING = 371;
    
    /**
     * Code for diagnostic: mapped to attributes are identifiers and part of the to component
     * implementation
     */
    public static final int PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER = 372;
    
    /**
     * Code for diagnostic: defined to is not empty
     */
    public static final int PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_MISSING = 373;

    /**
     * Code for diagnostic: Action Implementation: Methodimplementation requires Argument Implementation or MethodArgument Implementation
     */
    public static final int ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL = 374;

    /**
     * Code for diagnostic: the alternative implementation does not implement the specific methods 
     * if the original BII implement these methods.
     */
    public static final int NO_IMPLEMENTATION_FOR_SPECIFIC_METHOD_IN_ALT_IMPLEMENTATION = 375;
    
    /**
     * Code for diagnostic: a BOD must not provide a method implementation
     */
    public static final int BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION = 376;

    /**
     * Code for diagnostic: The protected method PublishEvent is not implemented for a BOD that can send an event
     */
    public static final int METHOD_PUBLISHEVENT_NOT_AVAILABLE = 377;
    
    /**
     * Code for diagnostic: a predefined protected method name is used and the BOD definition does not provide the related event
     */
    public static final int PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT = 378;
    
    /**
     * Code for diagnostic: the BOD definition provides an event receive definition and no related predefined protected method is implemented
     */
    public static final int EVENT_WITHOUT_PROTECTED_METHOD = 379;
    
    /**
     * The singleton instance of the BusinessInterfaceImplementationValidator.
     */
    public final static BusinessInterfaceImplementationValidator INSTANCE = new BusinessInterfaceImplementationValidator();
    
    protected BusinessInterfaceImplementationValidator bidValidator = BusinessInterfaceImplementationValidator.INSTANCE;
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private BusinessInterfaceImplementationValidator()
    {
        // Enforce singleton
    }
    
    @Override
    protected EPackage getEPackage()
    {
        return BusinessinterfaceimplementationPackage.eINSTANCE;
    }

    /**
     * Validates the BII implementations of a project: names must be unique. Also validates the ids
     * by calling {@link #validateIds(EModelObject[], DiagnosticChain)}.
     * 
     * @param project
     *            the project to validate must be non-null
     * @param diagnostics
     *            the diagnostic container must be non-null
     * @return false if any errors are found
     */
    public boolean validateBIIs(IProject project, DiagnosticChain diagnostics)
    {
        boolean valid = true;

        EModelObject[] biis = ModelType.BII.getEModelObjects(project);

        // Check for BIIs with the same name

        HashSet<String> usedBIIs = new HashSet<String>();
        // The first BII with a given name is kept, and each later one is reported. Three BIIs
        // named the same give two diagnostics. Names are compared exactly, and a null name is a
        // valid key, so two unnamed BIIs collide.
        for (int i = 0; i < biis.length; i++)
        {
            // Every object returned for ModelType.BII is cast, and any other type raises
            // ClassCastException.
            BusinessInterfaceImplementation bii = (BusinessInterfaceImplementation) biis[i];

            String name = bii.getName();
            if (usedBIIs.contains(name))
            {
                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_BII_NAME,
                        IStudioCorePlugin.getString("BIIValidator.DuplicateBIIName", name), new Object[] { bii }));

                valid = false;
            }
            else
            {
                usedBIIs.add(name);                
            }
               
        }
        
        
        // validateIds runs even when duplicates were found, and its result is combined with the
        // name check.
        valid &= validateIds(biis,diagnostics);
        return valid;

    }

    /**
     * Validates the business interface implementation: version, event definitions, the component implementation
     * tree, the schema and the ids.
     * 
     * @param bii
     *            the business interface implementation to check
     * @param diagnostics
     *            the diagnostic chain to use for reporting
     * @return true if the business interface implementation is valid
     */
    public boolean validateBII(BusinessInterfaceImplementation bii, DiagnosticChain diagnostics)
    {
        boolean valid = true;
        BusinessInterfaceDefinition bid = bii.getReferredBusinessInterfaceDefinition();

        // Both versions are trimmed before comparing, so " 2.0 " equals "2.0". A missing BID or
        // BID version compares as the empty string. A BII without a version of its BID skips the
        // check. The mismatch is a warning but still makes the result false.
        String bidVersion = ((bid != null && bid.getVersionID() != null) ? bid.getVersionID().trim() : "");
        if(bii.getVersionOfBid() != null && !bii.getVersionOfBid().trim().equals(bidVersion))
        {
            diagnostics.add(new BasicDiagnostic(Diagnostic.WARNING,
                                                DIAGNOSTIC_SOURCE,
                                                VERSIONS_NOT_IN_SYNC,
                                                IStudioCorePlugin.getString("BIIValidator.InconsistentVersionIDs", bii.getName()),
                                                new Object[]{bii}));
            valid = false;
        }
        
        // Event and protected-method completeness is checked only for public BIIs with a resolved
        // BID.
        if(bii.getVisibility() == VisibilityDT.PUBLIC_LITERAL && bid != null)
        {
            if (!eventDefinitionIsComplete(bii, bid, diagnostics))
            {
                valid = false;
            }  
        }
        
        // The BII is passed both as owner and as root component implementation. The tree below is
        // then reached recursively through its relationship implementations.
        if (!validateComponentImplementation(bii, bid, bii, diagnostics))
        {
            valid = false;
        }
        
        // Schema and id validation always run, even after earlier failures, so all diagnostics are
        // collected in one pass.
        if (!super.validateSchema(bii, diagnostics, bii.getSchemaVersion()))
        {
            valid = false;
        }
        
        valid &= super.validateIds(bii, diagnostics);
        
        return valid;
    }

    /**
     * Validate that all methods or events required by the bid are implemented.
     * 
     * @param bii the bii implementation to check.
     * @param bid the bid to which the bii implementation is associated.
     * @param diagnostics to collect any messages.
     * @return {@code false} if any required methods or events are not implemented.
     */
    private boolean eventDefinitionIsComplete(BusinessInterfaceImplementation bii, BusinessInterfaceDefinition bid, DiagnosticChain diagnostics)
    {
        boolean complete = true;
        // Only the BII's top-level method implementations are considered. Names are matched as
        // exact, case-sensitive strings.
        final List implementedMethods = BIDUtil.getNames(bii.getMethodImplementation());
        
        if (bid.canSendRequestEvent() && !implementedMethods.contains("PublishEvent"))
        {
            // 377 BOD can send a request event but PublishEvent is not implemented
            addError(diagnostics, METHOD_PUBLISHEVENT_NOT_AVAILABLE, 
                    IStudioCorePlugin.getString("BIIValidator.BODImplWithoutPublishEventMethod", bid.getName()),
                    bii);
            complete = false;
        }

        // Each predefined On* method is checked in both directions. Implementing it without the
        // receive-event definition is a warning and does not clear complete. A receive-event
        // definition without the method is an error.
        if (implementedMethods.contains("OnProcess") && !bid.canReceiveEvent(EventNameDT.PROCESS_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnProcess", EventNameDT.PROCESS_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.PROCESS_LITERAL) && !implementedMethods.contains("OnProcess"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.PROCESS_LITERAL.getName(), "OnProcess"}),
                    bii);
            complete = false;
        }
        if (implementedMethods.contains("OnAcknowledge") && !bid.canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnAcknowledge", EventNameDT.ACKNOWLEDGE_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.ACKNOWLEDGE_LITERAL) && !implementedMethods.contains("OnAcknowledge"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.ACKNOWLEDGE_LITERAL.getName(), "OnAcknowledge"}),
                    bii);
            complete = false;
        }
        if (implementedMethods.contains("OnSync") && !bid.canReceiveEvent(EventNameDT.SYNC_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnSync", EventNameDT.SYNC_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.SYNC_LITERAL) && !implementedMethods.contains("OnSync"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.SYNC_LITERAL.getName(), "OnSync"}),
                    bii);
            complete = false;
        }
        
        if (implementedMethods.contains("OnLoad") && !bid.canReceiveEvent(EventNameDT.LOAD_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnLoad", EventNameDT.LOAD_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.LOAD_LITERAL) && !implementedMethods.contains("OnLoad"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.LOAD_LITERAL.getName(), "OnLoad"}),
                    bii);
            complete = false;
        }
        
        if (implementedMethods.contains("OnPost") && !bid.canReceiveEvent(EventNameDT.POST_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnPost", EventNameDT.POST_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.POST_LITERAL) && !implementedMethods.contains("OnPost"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.POST_LITERAL.getName(), "OnPost"}),
                    bii);
            complete = false;
        }
        if (implementedMethods.contains("OnUpdate") && !bid.canReceiveEvent(EventNameDT.UPDATE_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnUpdate", EventNameDT.UPDATE_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.UPDATE_LITERAL) && !implementedMethods.contains("OnUpdate"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.UPDATE_LITERAL.getName(), "OnUpdate"}),
                    bii);
            complete = false;
        }

        if (implementedMethods.contains("OnShow") && !bid.canReceiveEvent(EventNameDT.SHOW_LITERAL))
        {
            // 378 predefined protected method implemented without the related CanReceiveEvent definition
            addWarning(diagnostics, PREDEFINED_PROTECTED_METHOD_WITHOUT_EVENT,
                    IStudioCorePlugin.getString("BIIValidator.PredefinedProtectedMethodWithoutEvent", new Object[] {"OnShow", EventNameDT.SHOW_LITERAL.getName()}),   
                    bii);
        }
        if (bid.canReceiveEvent(EventNameDT.SHOW_LITERAL) && !implementedMethods.contains("OnShow"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.SHOW_LITERAL.getName(), "OnShow"}),
                    bii);
            complete = false;
        }

        // A GET receive definition requires both Show and List, and each missing one is a separate
        // error. Implementing them without GET is not reported.
        if (bid.canReceiveEvent(EventNameDT.GET_LITERAL) && !implementedMethods.contains("Show"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.GET_LITERAL.getName(), "Show"}),
                    bii);
            complete = false;
        }

        if (bid.canReceiveEvent(EventNameDT.GET_LITERAL) && !implementedMethods.contains("List"))
        {
            // 379 predefined protected method required for the CanReceiveEvent definition is not implemented
            addError(diagnostics, EVENT_WITHOUT_PROTECTED_METHOD,
                    IStudioCorePlugin.getString("BIIValidator.EventWithoutProtectedMethod", new Object[] {EventNameDT.GET_LITERAL.getName(), "List"}),
                    bii);
            complete = false;
        }

        return complete;
    }

    /**
     * Validates the as parameters given associated component implementation for the given business interface implementation
     * and business interface definition.
     * It works according to the following logic:
     * <ul>
     * <li>Verify that the component referred by this component implementation is actually a component reachable
     *     from the BID's component</li>
     * <li>Ensure that if component implementation has tables, that one and only one table is marked as the root
     *     table of the component implementation and that it is positioned at 1</li>
     * <li>Ensure that if component implementation has tables, that no more than one table is marked as the
     *     referential integrity table</li>
     * <li>Verify that the columns referred by the attribute implementations belong to their tables</li>
     * <li>Validate the relationship, method and method argument implementations</li>
     * </ul>
     * 
     * 
     * @param bii the business interface implementation the component implementation belongs to
     * @param bid the business interface definition the component implementation implements
     * @param componentImplementation the component implementation object
     * @param diagnostics the diagnostic chain to use for reporting
     * @return true if the component implementation is valid
     */
    private boolean validateComponentImplementation(BusinessInterfaceImplementation bii, BusinessInterfaceDefinition bid, 
                                                    ComponentImplementation componentImplementation, DiagnosticChain diagnostics) 
    {
        
        boolean valid = true;
        Application application = bii.getReferredApplication();
        
        // Without a BID nothing below is checked, and the method returns true through the early
        // return after this block.
        if (bid != null)
        {
            ComponentRefDT componentRef = componentImplementation.getComponent();
            Component component = ((componentRef != null)?componentRef.getIdref():null);
            
            if(component != null)
            {   
                // This holds the BID and every component reachable from it through aggregation. It
                // is rebuilt for each component implementation in the recursion.
                List<Component> allSubcomponents = new ArrayList<Component>();
                addComponent(allSubcomponents, bid);
                if (!allSubcomponents.contains(component))
                {
                    String componentName = component.getName();
                    // Falls back to the reference's stored value for the message when the resolved
                    // component has no name.
                    if (componentName == null && componentRef != null)
                    {
                        componentName = componentRef.getValue();
                    }
                           
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, COMPONENT_NOT_IN_BID,
                            IStudioCorePlugin.getString("BIIValidator.ComponentNotExists", new Object[] {componentName, bid.getName()}), 
                            new Object[]{componentImplementation}));
                    valid = false;
                }
            }
            
/*
 *-----------------------------------------------------------------------------------------------
 * Table Implementation Validation
 *-----------------------------------------------------------------------------------------------
 */
            List implementationTables = componentImplementation.getComponentImplementationTable();
            boolean rootTableFound = false;
            boolean refIntTableFound = false;
            
            // Positions must lie in 1..n with n equal to the number of table implementations, and
            // no position may repeat. Together these force a permutation. For example, three
            // tables at 1, 3, 3 report DUPLICATE_POSITION on the second 3. A position of 0 or 4
            // reports INVALID_POSITION. Out-of-range positions are not recorded, so they cause no
            // further duplicate reports.
            HashSet<Long> usedPositions = new HashSet<Long>();
            HashSet<Table> usedTables = new HashSet<Table>();
                       
            Iterator iter = implementationTables.iterator();
               
            while (iter.hasNext())
            {                      
                ComponentImplementationTable implementationTable = (ComponentImplementationTable) iter.next();
            
                // Validate the table positions
                
                long position = implementationTable.getPosition();
                Long pos = new Long(position);
                
                // The upper bound is the number of table implementations in this component
                // implementation.
                if (position < 1 || position > implementationTables.size())
                {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_POSITION,
                            IStudioCorePlugin.getString("BIIValidator.InvalidPosition", pos),
                            new Object[] { implementationTable }));
                    valid = false;
                }
                else
                {
                    if (usedPositions.contains(pos))
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_POSITION,
                                IStudioCorePlugin.getString("BIIValidator.DuplicatePosition", pos),
                                new Object[] { implementationTable }));
                        valid = false;
                    }
                    else
                    {
                        usedPositions.add(pos);
                    }
                }
                // Validate root tables
                
                if (implementationTable.isIsRootTable()) 
                {
                    // Only the first root table is checked for position 1. Each further root table
                    // gets MULTIPLE_ROOT_TABLES and no position check.
                    if (rootTableFound) 
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, MULTIPLE_ROOT_TABLES,
                                IStudioCorePlugin.getString("BIIValidator.MultipleRootTables"),
                                new Object[] { implementationTable }));
                        valid = false;
                    }
                    else
                    {
                        rootTableFound = true;
                        
                        if (position != 1)
                        {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_ROOT_POSITION,
                                    IStudioCorePlugin.getString("BIIValidator.RootTablePosition"),
                                    new Object[] { implementationTable }));
                            valid = false;
                        }                       
                    }
                }
                
                // Validate refint tables
                
                if (implementationTable.isIsReferentialIntegrityTable()) 
                {
                    // A table flagged as both root and refint gets ROOT_AND_REFINT_TABLE. It still
                    // counts as the first refint table, so a later refint table is reported as
                    // MULTIPLE_REFINT_TABLES.
                    if (implementationTable.isIsRootTable()) 
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, ROOT_AND_REFINT_TABLE,
                                IStudioCorePlugin.getString("BIIValidator.RootTableIsRefIntTable",
                                        implementationTable.getTable()),
                                new Object[] { implementationTable }));
                        valid = false;
                    }
                    
                    if (refIntTableFound) {
                        diagnostics
                                .add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, MULTIPLE_REFINT_TABLES, IStudioCorePlugin
                                        .getString("BIIValidator.MultipleRefIntegrityTables"),
                                        new Object[] { implementationTable }));
                        valid = false;
                    }
                    else
                    {       
                        refIntTableFound = true;
                    }
                }

                // ---------------------------------
                // Validate that the implementation table is from a compatible application
                // and that forms have an action
                // ---------------------------------
                Table table = implementationTable.getReferredTable();
                
                if(table != null)
                {
                    // usedTables is filled here and read later by the attribute implementation
                    // loop (TABLE_NOT_IN_COMPONENTIMPLEMENTATIONTABLES). This loop must therefore
                    // run first. Only table implementations whose table resolved are added.
                    usedTables.add(table);
                    
                    Application tableApplication = table.getReferredApplication();
                      
                    if (!application.compatible(tableApplication)) 
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TABLE_FROM_DIFFERENT_APPLICATION,
                                IStudioCorePlugin.getString("BIIValidator.WrongApplication", table.getName()),
                                new Object[] { implementationTable }));
                        valid = false;
                    }
                    
                    if(table.getType() == TableTypeDT.FORM_LITERAL)
                    {
                        // Null and the empty string both count as a missing action. Whitespace
                        // alone is accepted.
                        if(implementationTable.getAction() == null || "".equals(implementationTable.getAction()))
                        {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, FORM_WITHOUT_ACTION,
                                    IStudioCorePlugin.getString("BIIValidator.FormWithoutAction"),
                                    new Object[] { implementationTable }));
                            valid = false;
                        }                        
                    }
                }                
                
                List tableDetails = implementationTable.getComponentImplementationTableDetail();        
                Iterator iter2 = tableDetails.iterator();
                   
                while (iter2.hasNext()) 
                {
                    ComponentImplementationTableDetail tableDetail = (ComponentImplementationTableDetail) iter2.next();
                    
                    ColumnRefDT fromColumnRef = tableDetail.getColumn();
                    Column fromColumn = (fromColumnRef!=null)?fromColumnRef.getIdref():null; 
                    // A from column is only checked when the table implementation's table
                    // resolved.
                    if(fromColumn != null && table != null)
                    {
                        List columns = table.getColumn();
                        
                        if (!columns.contains(fromColumn)) 
                        {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                    COLUMN_NOT_IN_FROM_TABLE, IStudioCorePlugin.getString("BIIValidator.ColumnNotInFromTable", new Object[] {fromColumn.getName(), table.getName()}), new Object[] { tableDetail }));
                            valid = false;
                        }                            
                    }

                    // ---------------------------------
                    // Validate TO table and column
                    // ---------------------------------
                    Column toColumn = tableDetail.getReferredToColumn();
                    if (toColumn != null)
                    {
                        ComponentImplementationTableRefDT compImplTableRef = tableDetail.getToComponentImplementationTable();
                        Table toTable = null;
                        
                        // The to table is reached through the referenced table implementation. An
                        // unresolved reference skips the check.
                        if(compImplTableRef != null && compImplTableRef.getIdref() != null)
                        {
                            toTable = compImplTableRef.getIdref().getReferredTable();
                        }
                        
                        if (toTable != null) 
                        {
                            List columns = toTable.getColumn();

                            if (!columns.contains(toColumn)) 
                            {
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                        COLUMN_NOT_IN_TO_TABLE, IStudioCorePlugin.getString("BIIValidator.ColumnNotInToTable", new Object[] {toColumn.getName(), toTable.getName()}), new Object[] { tableDetail }));
                                valid = false;
                            }
                        }
                    }                   
                }
            }
            
            // Having no table implementations at all is accepted. A root table is required only
            // once at least one table exists.
            if(!rootTableFound && implementationTables.size() > 0)
            {
                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, NO_ROOT_TABLE,
                        IStudioCorePlugin.getString("BIIValidator.NoRootTable", (component != null) ? component.getName() : componentImplementation.getDisplayName()),
                        new Object[] { componentImplementation }));
                valid = false;                
            }
            
/*
 *-----------------------------------------------------------------------------------------------
 * Attribute Implementation Validation
 *-----------------------------------------------------------------------------------------------
 */            
            HashSet<String> usedAttributeImplementationNames = new HashSet<String>();
            
            List attributeImplementations = componentImplementation.getAttributeImplementation();
            iter = attributeImplementations.iterator();
             
            while (iter.hasNext())
            {
                AttributeImplementation attributeImplementation = (AttributeImplementation) iter.next(); 
                
                // Validate that names don't collide
                
                String name = attributeImplementation.getName();
                
                // The first name is kept and later duplicates are reported. A null name is a valid
                // key, so two unnamed attribute implementations collide.
                if(usedAttributeImplementationNames.contains(name))
                {
                    addError(diagnostics, DUPLICATE_ATTRIBUTE_IMPLEMENTATION_NAME, 
                               IStudioCorePlugin.getString("BIIValidator.DuplicateAttributeImplementationName",
                               new Object[] {name, componentImplementation.getDisplayName()}),
                               new Object[] { attributeImplementation });                  
                            
                    valid = false;                    
                }
                else
                {                   
                    usedAttributeImplementationNames.add(name);
                }
                
                // Validate that the attribute implementation relationship have unique positions
                
                EList attrImplRelList = attributeImplementation.getAttributeImplementationRelationship();
                
                // The position set is reset for every attribute implementation. Relationship
                // positions only need to be unique within one attribute implementation.
                usedPositions = new HashSet<Long>();
                
                Iterator relIter = attrImplRelList.iterator();
                
                while(relIter.hasNext())
                {
                    AttributeImplementationRelationship attrImplRel = (AttributeImplementationRelationship)relIter.next();
                    
                    long position = attrImplRel.getPosition();
                    Long pos = new Long(position);
                    
                    // Range and uniqueness are tested together, and the loop stops at the first
                    // bad position. This gives at most one diagnostic per attribute
                    // implementation. For example, positions 1, 1 in a list of two are reported at
                    // the second entry.
                    if (position < 1 || position > attrImplRelList.size() || usedPositions.contains(pos))
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_ATTR_IMPL_RELATIONSHIP_POSITION,
                                IStudioCorePlugin.getString("BIIValidator.InvalidAttributeImplRelationPosition", attributeImplementation.getLongDisplayName()),
                                new Object[] { attributeImplementation }));
                        valid = false;
                        break;
                    }
                    else
                    {
                        usedPositions.add(pos);
                    }   
                }
                
                Attribute attribute = attributeImplementation.getReferredAttribute();
                // Reported as an error but leaves valid unchanged, so it does not affect the
                // return value. The same holds for the wrong-parent error below.
                if( attribute != null && attribute.isIsHidden() )
                {
                    addError(diagnostics, ATTRIBUTE_IMPLEMENTATION_FOR_HIDDEN_ATTRIBUTE, 
                            IStudioCorePlugin.getString("BIIValidator.AttributeImplForHiddenAttribute", 
                            new Object[] { attributeImplementation.getDisplayName() }),
                            new Object[] { attributeImplementation });
                }
                                
                // The referred attribute must be contained directly by this component
                // implementation's component, not by a sub or parent component.
                if((attribute != null) && (component != null) && (!component.equals(attribute.eContainer())))
                {
                    addError(diagnostics, ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT,
                             IStudioCorePlugin.getString("BIIValidator.AttributeImplWithWrongParent",
                                     new Object[]{attributeImplementation.getDisplayName(), component.getDisplayName()}),
                            new Object[] { attributeImplementation });
                }
                
                AttributeImplTypeDT type = attributeImplementation.getType();
                
                ComponentImplementationTable compImplTable = attributeImplementation.getReferredComponentImplementationTable();
                // The table is taken from the referenced table implementation, not from a direct
                // table reference.
                Table table=null;
                if (compImplTable!=null)
                  table = compImplTable.getReferredTable();
                Column column = attributeImplementation.getReferredColumn();
                InteractionPoint interactionPoint = attributeImplementation.getReferredInteractionPoint();
                RelationshipImplementation association = attributeImplementation.getReferredAssociation();
                AttributeImplementation attributeFromAssociation = attributeImplementation.getReferredAttributeFromAssociation();
                Datatype datatype = attributeImplementation.getReferredDatatype();
                
                // ---------------------------------
                // Check if attribute implementation is not of type complex
                // ---------------------------------
                if (datatype != null && datatype.isComplex())
                {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                        ATTRIBUTEIMPL_WITH_COMPLEX_DATATYPE, IStudioCorePlugin.getString(
                                                                "BIIValidator.ComplexDatatype",
                                                                new Object[]
                                                                {   attributeImplementation.getDisplayName(), 
                                                                    datatype.getName(),
                                                                    datatype.getType().toString()
                                                                }),                            
                                                        new Object[] { attributeImplementation }));
                    valid = false;
                }
                
                // ---------------------------------
                // non-translatable/non-repeatable qualifier attribute implementation
                // ---------------------------------
                
                if(datatype != null && attribute != null)
                {
                    // Translatable or repeatable, and having children, are separate errors. A
                    // qualifier datatype with both properties gets two diagnostics.
                    if(attribute.isQualifier())
                    {
                        if(datatype.isIsTranslatable() || datatype.isRepeatable())
                        {
                            addError(diagnostics, QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE, IStudioCorePlugin.getString(
                                    "BIIValidator.QualifierIsTranslatable",
                                    attributeImplementation.getName()),
                                    new Object[] { attributeImplementation });
                            valid = false; 
                        }
                        
                        if(datatype.hasChildren())
                        {
                            addError(diagnostics, QUALIFIER_HAS_CHILDREN, IStudioCorePlugin.getString(
                                    "BIIValidator.QualifierHasChildren",
                                    attributeImplementation.getName()),
                                    new Object[] { attributeImplementation });
                            valid = false; 
                        }
                    }
                }
                
                // ---------------------------------
                // Check if identifier attribute implementation is mandatory
                // ---------------------------------
                
                if(attributeImplementation.isIsIdentifier() && !attributeImplementation.isIsMandatory())
                {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                        IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY, 
                                                        IStudioCorePlugin.getString("BIIValidator.MandatoryIdentifier",
                                                                new Object[] {attributeImplementation.getDisplayName(), componentImplementation.getDisplayName()}),
                                                        new Object[] { attributeImplementation }));
                    valid = false;
                }  
                
                // ---------------------------------
                // Check that the column belongs to the implementation table
                // ---------------------------------
                
                if(table != null && column != null)
                {
                    List columns = table.getColumn();
                    
                    if (!columns.contains(column)) 
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                COLUMN_NOT_IN_TABLE, IStudioCorePlugin.getString("BIIValidator.WrongAttributeColumn", 
                                                                        new Object[] {column.getName(),table.getName()}),
                                                                 new Object[] { attributeImplementation }));
                        valid = false;
                    }  
                }                 
                
                // ---------------------------------
                // Check if the attribute implementation table is listed in the implementation-table list
                // ---------------------------------
                
                if(table != null && !usedTables.contains(table))
                {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            TABLE_NOT_IN_COMPONENTIMPLEMENTATIONTABLES, 
                            IStudioCorePlugin.getString("BIIValidator.NoImplementationTable", table.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;                     
                }
                
                // ---------------------------------
                // Datatype validation
                // ---------------------------------
                
                if(   datatype == null 
                      && (     type == AttributeImplTypeDT.CALCULATED_LITERAL
                            || type == AttributeImplTypeDT.NOT_APPLICABLE_LITERAL
                            || (    type == AttributeImplTypeDT.COLUMN_LITERAL 
                                 && attributeImplementation.getColumn() == null 
                               )
                            || (    type == AttributeImplTypeDT.INTERACTIONPOINT_LITERAL 
                                 && attributeImplementation.getInteractionPoint() == null
                               )
                            || (    type == AttributeImplTypeDT.ASSOCIATION_LITERAL 
                                 && attributeImplementation.getAttributeFromAssociation() == null
                               )
                         )
                   )
                {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                        ATTRIBUTE_IMPLEMENTATION_WITHOUT_DATATYPE, 
                                                        IStudioCorePlugin.getString(
                                                                "BIIValidator.AttributeImplementationWithoutDatatype", 
                                                                attributeImplementation.getLongDisplayName()),
                                                        new Object[] { attributeImplementation }));
                    valid = false;                    
                }
                
                // ---------------------------------
                // Validation of onget/onset hook
                // ---------------------------------
                
                if(type != AttributeImplTypeDT.CALCULATED_LITERAL && attributeImplementation.getOnGetHookExpression()!=null)
                {                    
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            ONGETSETHOOK_SET, IStudioCorePlugin.getString("BIIValidator.OnGetSetHookSet", type.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;
                }
                
                // ---------------------------------
                // Validation of table/column
                // ---------------------------------
                
                if(type != AttributeImplTypeDT.COLUMN_LITERAL && type != AttributeImplTypeDT.INTERACTIONPOINT_LITERAL && table!=null)
                {                    
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            TABLE_COLUMN_SET, IStudioCorePlugin.getString("BIIValidator.TableSet", type.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;
                }
                
                // ---------------------------------
                // Validation of column
                // ---------------------------------
                
                if(type != AttributeImplTypeDT.COLUMN_LITERAL && column != null)
                {                    
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            TABLE_COLUMN_SET, IStudioCorePlugin.getString("BIIValidator.ColumnSet", type.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;
                }
                
                // ---------------------------------
                // Validation of interaction point
                // ---------------------------------
                
                if(type != AttributeImplTypeDT.INTERACTIONPOINT_LITERAL && interactionPoint != null)
                {                    
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            INTERACTIONPOINT_SET, IStudioCorePlugin.getString("BIIValidator.InteractionpointSet", type.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;
                }
                
                // ---------------------------------
                // Validation of association
                // ---------------------------------
                
                if(type != AttributeImplTypeDT.ASSOCIATION_LITERAL && (association != null || attributeFromAssociation != null))
                {                    
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                            ASSOCIATION_SET, IStudioCorePlugin.getString("BIIValidator.AssociationSet", type.getName()),
                            new Object[] { attributeImplementation }));                          
                    valid = false;
                }
                
                // ---------------------------------
                // Validation of Column and its attributes
                // ---------------------------------
                if(type == AttributeImplTypeDT.COLUMN_LITERAL)
                {
                    // The column type needs both the table and the column.
                    if(table == null || column == null)
                    {                    
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TABLE_COLUMN_NOT_SET,
                                IStudioCorePlugin.getString("BIIValidator.TableOrColumnNotSet"),
                                new Object[] { attributeImplementation }));
                        valid = false;
                    }
                }
                
                // ---------------------------------
                // Validation of interaction point and its attributes
                // ---------------------------------
                else if(type == AttributeImplTypeDT.INTERACTIONPOINT_LITERAL)
                {
                    // An interaction point type needs the interaction point and a table of form
                    // type. The datatype of the interaction point is checked only when both are
                    // present.
                    if(!(interactionPoint != null && table != null && table.getType() == TableTypeDT.FORM_LITERAL))
                    {                    
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INTERACTIONPOINT_NOT_SET,
                                IStudioCorePlugin.getString("BIIValidator.InteractionpointNotSet"),
                                new Object[] { attributeImplementation }));
                        valid = false;
                    }
                    else if(interactionPoint != null && interactionPoint.getReferredDatatype() == null)
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INTERACTIONPOINT_WITHOUT_DATATYPE,
                                IStudioCorePlugin.getString("BIIValidator.InteractionpointWithoutDatatype"),
                                new Object[] { attributeImplementation }));
                        valid = false;
                    }       
                }
                
                // ---------------------------------
                // Validation of CalculatedAlternative and its attributes
                // ---------------------------------
                
                else if(type == AttributeImplTypeDT.CALCULATED_LITERAL)
                {      
                    // A calculated attribute implementation needs at least one of the on-get and
                    // on-set hooks. Either one alone satisfies the rule.
                    if( attributeImplementation.getOnGetHookExpression() == null
                        && attributeImplementation.getOnSetHookExpression() == null)
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, ONGETSETHOOK_NOT_SET,
                                IStudioCorePlugin.getString("BIIValidator.OnGetSetHookNotSet"),
                                new Object[] { attributeImplementation }));
                        valid = false;
                    }
                }
                
                // ---------------------------------
                // Validation of Association and its attributes
                // ---------------------------------
                else if(type == AttributeImplTypeDT.ASSOCIATION_LITERAL)
                {
                    // The association type needs both the relationship implementation and the
                    // attribute taken from it.
                    if(!(association != null && attributeFromAssociation != null))
                    {                    
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, ASSOCIATION_NOT_SET,
                                IStudioCorePlugin.getString("BIIValidator.AssociationNotSet"),
                                new Object[] { attributeImplementation }));
                        valid = false;
                    }
                }
                
                // ---------------------------------
                // Validation of NotApplicable and its attributes
                // ---------------------------------
                else if(type == AttributeImplTypeDT.NOT_APPLICABLE_LITERAL)
                {
                    //--nothing to validate
                }
                
                // ---------------------------------
                // Validation of Simple-State and its attributes
                // ---------------------------------
                
                Attribute referredAttribute = attributeImplementation.getReferredAttribute(); 
                if(referredAttribute != null)
                {
                    // Flags and name are compared only for simple or qualifier attributes.
                    // Identifier, mandatory and read-only must equal the attribute's values, and
                    // the names must be equal as exact, case-sensitive strings.
                    if(!referredAttribute.isSimple() && !referredAttribute.isQualifier())
                    {
                        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                            RELATED_ATTRIBUTE_NOT_SIMPLE_TYPE, IStudioCorePlugin.getString(
                                                                "BIIValidator.RelatedAttrNotSimple", 
                                                                new Object[]{referredAttribute.getName(), referredAttribute.getType().toString()}),                            
                                                            new Object[] { attributeImplementation }));
                        valid = false;
                    }
                    else
                    {
                        if(attributeImplementation.isIsIdentifier() != referredAttribute.isIsIdentifier() 
                                || attributeImplementation.isIsMandatory() != referredAttribute.isIsMandatory()
                                || attributeImplementation.isIsReadOnly() != referredAttribute.isIsReadOnly()
                                || !attributeImplementation.getName().equals(referredAttribute.getName()))
                            {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                                RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC, IStudioCorePlugin.getString(
                                                                "BIIValidator.RelatedAttrImplNotInSync", referredAttribute.getName()),                            
                                                                new Object[] { attributeImplementation }));
                            valid = false;
                        }
                    }
                }
                
            }
            
/*
 *-----------------------------------------------------------------------------------------------
 * Relationship Implementation Validation
 *-----------------------------------------------------------------------------------------------
 */
        List relationImplementations = componentImplementation.getRelationshipImplementation();
        
        // This loop still runs inside the bid != null block, so relationship implementations are
        // only checked when a BID is known. Child component implementations are reached only
        // through the recursive calls made here.
        iter = relationImplementations.iterator();

        while (iter.hasNext()) 
        {
            RelationshipImplementation relationImplementation = (RelationshipImplementation) iter.next();
            BusinessInterfaceImplementation toBusinessInterfaceImplementation = relationImplementation.getReferredToBusinessInterfaceImplementation();
            ComponentImplementation toComponentImplementation = relationImplementation.getReferredToComponentImplementation();
            Relationship relation = relationImplementation.getReferredRelationship();
            
           
            if(relationImplementation.isProtectedRelationship())
            {
                ComponentImplementation associatedComponentImpl = null;
                // A BII is itself a component implementation, so when no to-component
                // implementation is set the target BII stands in for it. Its attribute
                // implementations are then the set whose identifiers must all be mapped.
                if(toComponentImplementation != null)
                {
                    associatedComponentImpl = toComponentImplementation;
                }
                else
                {
                    associatedComponentImpl = toBusinessInterfaceImplementation;
                }
                
                if(associatedComponentImpl != null)
                {
                    List attributes = associatedComponentImpl.getAttributeImplementation();
                    
                    ArrayList<AttributeImplementation> toAttributes = new ArrayList<AttributeImplementation>();
                    
                    Iterator iterator = relationImplementation.getRelationshipImplementationAttribute().iterator();
                    
                    while(iterator.hasNext())
                    {
                        RelationshipImplementationAttribute relImplAttribute = (RelationshipImplementationAttribute) iterator.next();
                        
                        AttributeImplementation referredFrom = relImplAttribute.getReferredFrom();
                        if(referredFrom == null)
                        {
                            addError(diagnostics, PROTECTED_RELATIONSHIP_ATTRIBUTE_FROM_MISSING, 
                                    IStudioCorePlugin.getString("BIIValidator.ProtectedRelationshipAttributeFromMissingIdentifiers",
                                    new Object[] {relImplAttribute.getDisplayName(), relationImplementation.getName()}),
                                    relImplAttribute);
                            valid = false;
                        }
                        
                        AttributeImplementation referredTo = relImplAttribute.getReferredTo();
                        if(referredTo == null)
                        {
                            addError(diagnostics, PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_MISSING, 
                                    IStudioCorePlugin.getString("BIIValidator.ProtectedRelationshipAttributeToMissingIdentifiers",
                                    new Object[] {relImplAttribute.getDisplayName(), relationImplementation.getName()}),
                                    relImplAttribute);
                            valid = false;
                        }
                        else if(!referredTo.isIsIdentifier())
                        {
                            addError(diagnostics, PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER, 
                                    IStudioCorePlugin.getString("BIIValidator.ProtectedRelationshipAttributeToNoIdentifiers",
                                    new Object[] {referredTo.getName(), relImplAttribute.getDisplayName(), relationImplementation.getName()}),
                                    relImplAttribute);
                            valid = false;
                        }
                        else
                        {
                            toAttributes.add(referredTo);
                        }
                    }
                    
                    // Each identifier of the target must appear as the to of some mapping. Only
                    // the first unmapped identifier is reported, once per relationship
                    // implementation. Protected relationships are not recursed into.
                    iterator = attributes.iterator();
                    while(iterator.hasNext())
                    {
                        AttributeImplementation attribute = (AttributeImplementation)iterator.next();
                        if(attribute.isIsIdentifier() && !toAttributes.contains(attribute))
                        {
                            addError(diagnostics, PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS, 
                                    IStudioCorePlugin.getString("BIIValidator.ProtectedRelationshipMissingIdentifiers",
                                    new Object[] {associatedComponentImpl.getDisplayName(), relationImplementation.getName()}),
                                    relationImplementation);
                            valid = false;
                            break;
                        }
                    }
                }

            }
            else
            {
                // Normal relation
                    
                if (relation == null) //must be symbolic relation
                {
                    ComponentImplementation childComponentImplementation = relationImplementation.getComponentImplementation();
                    if (childComponentImplementation != null)
                    {
                        if (!validateComponentImplementation(bii, bid, childComponentImplementation, diagnostics))
                        {
                            valid = false;
                        }
                    }
                    
                }
                else
                // non-symbolic relation
                {
                    // The relationship must be one of this component's own relationships. On
                    // failure the child is still validated, but its result is not combined into
                    // valid, and the remaining checks for this relationship are skipped.
                    if(component != null && component.getRelationship().contains(relation)==false)
                    {
                        addError(diagnostics, RELATIONSHIP_NOT_IN_COMPONENT,
                                IStudioCorePlugin.getString("BIIValidator.RelationshipNotInBid",
                                        new Object[]{relation.getName(), bid.getName()}),
                                new Object[]{relationImplementation});
                        valid = false;
                        // Do a recursive depth-first verification
                        ComponentImplementation childComponentImplementation = relationImplementation.getComponentImplementation();
                        if (childComponentImplementation != null)
                        {
                            validateComponentImplementation(bii,bid,childComponentImplementation,diagnostics);
                        }
                        continue;
                    }
                    
                    //Implementation name has to match Defintion name
                    if(!relation.getName().equals(relationImplementation.getName()))
                    {
                        valid = false;
                        addError(diagnostics, INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME,
                                IStudioCorePlugin.getString("BIIValidator.InconsistentRelationshipImplementationName",
                                new Object[]{relationImplementation.getName(), componentImplementation.getDisplayName()}),
                                relationImplementation); 
                                
                    }
                    
                    BusinessInterfaceDefinitionRefDT relationToBidRef = relation.getToBusinessInterface();
                    BusinessInterfaceDefinition relationToBid = (relationToBidRef!=null)?relationToBidRef.getIdref():null;
                    RelationshipTypeDT type = relation.getType();
                
                    if (type == RelationshipTypeDT.AGGREGATION_LITERAL) 
                    {
                        //----------------------
                        // Validate Aggregation relations implementation
                        //----------------------

                        ComponentImplementation childComponentImplementation = relationImplementation
                                .getComponentImplementation();

                        if (childComponentImplementation == null) 
                        {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                            AGGREGATION_WITHOUT_COMPONENT_IMPLEMENTATION, IStudioCorePlugin.getString(
                                                            "BIIValidator.AggregationWithoutComponentImpl", 
                                                            relation.getName()),  
                                                        new Object[] { relationImplementation }));
                            valid = false;
                        }
                        
                        // Validate attribute mappings
                        Iterator iterator = relationImplementation.getRelationshipImplementationAttribute().iterator();
                        
                        while(iterator.hasNext())
                        {
                            RelationshipImplementationAttribute relImplAttr = (RelationshipImplementationAttribute) iterator.next();
                            
                            AttributeImplementation relImplFrom = relImplAttr.getReferredFrom();
                            // The owner of the relationship implementation is expected to be a
                            // component implementation. Any other container raises
                            // ClassCastException.
                            ComponentImplementation componentImplOfRelation =
                                (ComponentImplementation)relationImplementation.eContainer();
                            
                            // A mapping with a from but no to is reported and skips the
                            // containment check. A mapping without a from passes both checks.
                            if(relImplFrom != null && relImplAttr.getReferredTo() == null)
                            {
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                REL_IMPL_ATTRIBUTE_NO_TO_SPECIFIED, IStudioCorePlugin.getString(
                                                        "BIIValidator.RelImplAttributeNoToSpecified", 
                                                        relImplFrom.getName()),  
                                                        new Object[] { relImplAttr }));
                                valid = false;
                                continue;
                            }

                            // The from attribute implementation must be held directly by the
                            // component implementation that owns this relationship implementation.
                            if(	relImplFrom != null
                                && componentImplOfRelation != null 
                                && !relImplFrom.eContainer().equals(componentImplOfRelation))
                            {
                                    addError(diagnostics, RELATIONSHIP_ATTRIBUTE_FROM_NOT_IN_COMPONENT, IStudioCorePlugin.getString(
                                            "BIIValidator.RelImplAttributeFromNotInComponent", 
                                            new Object[]{relImplFrom.getName(), componentImplOfRelation.getDisplayName()}),
                                            new Object[] { relImplAttr });
                                    valid = false;
                            }
                        }
                        
                        // The child is validated after its mappings, and its diagnostics follow
                        // those of the relationship.
                        if (childComponentImplementation != null
                                && !validateComponentImplementation(bii, bid, childComponentImplementation, diagnostics))
                        {
                            valid = false;
                        }
                    }   
                    else if (type == RelationshipTypeDT.ASSOCIATION_LITERAL)
                    {

                        //----------------------
                        // Validate Association relations implementation
                        //----------------------
                        
                        String refValue="";
                        if (relationToBidRef!=null)
                            refValue = relationToBidRef.getValue();
                        if (toBusinessInterfaceImplementation == null) 
                        {
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                            ASSOCIATION_WITHOUT_BUSINESS_INTERFACE_IMPLEMENTATION,
                                            IStudioCorePlugin.getString( 
                                                               "BIIValidator.AssociationWithoutBII", 
                                                                new Object[]{refValue,relation.getName()}), 
                                                               new Object[] { relationImplementation }));
                            valid = false;
                        }
                        else
                        {
                            // ---------------------------------
                            // Validate if referred business interface implementation is of same application
                            // ---------------------------------
                            
                            Application biiApplication = toBusinessInterfaceImplementation.getReferredApplication();
                            
                            if (!application.compatible(biiApplication)) 
                            {
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                BII_FROM_DIFFERENT_APPLICATION, IStudioCorePlugin.getString(
                                                        "BIIValidator.BIIFromDifferentApplication", 
                                                        toBusinessInterfaceImplementation.getName()),  
                                                        new Object[] { relationImplementation }));
                                valid = false;                                          
                            }
                            
                            // ---------------------------------
                            // Validate if referred business interface implementation is of same bid
                            // ---------------------------------
                            
                            BusinessInterfaceDefinition toBiiBid = toBusinessInterfaceImplementation.getReferredBusinessInterfaceDefinition();                            
                            
                            
                            // The BIDs are compared by identity. Two unresolved BIDs (both null)
                            // are treated as matching.
                            if (toBiiBid != relationToBid) 
                            {
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                RELATIONSHIP_WITH_DIFFERENT_IMPLEMENTATION, IStudioCorePlugin.getString(
                                                        "BIIValidator.RelationshipWithDifferentImplementation", 
                                                        toBusinessInterfaceImplementation.getName()),  
                                                        new Object[] { relationImplementation }));
                                valid = false;                               
                            }
                        }
                        
                        // ---------------------------------------------------
                        // Validate if the a set toComponentImplementation is from the correct component
                        // or the BID component is set when toComponentImplementation=null
                        // ---------------------------------------------------
                        
                        Component toComponent = relation.getReferredToComponent();
                        
                        if(toComponentImplementation != null)
                        {
                         
                            // to component is not set, so the component must be the BID
                            if(toComponent == null)
                            {                               
                                toComponent = relationToBid;                              
                            }
                            
                            Component c = toComponentImplementation.getReferredComponent();
                            
                            if (toComponent != c)
                            {
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                        RELATIONSHIP_WITH_DIFFERENT_COMPONENT, IStudioCorePlugin.getString(
                                                "BIIValidator.RelationshipWithDifferentComponent"),  
                                                new Object[] { relationImplementation }));
                                valid = false;           
                            }
                        }
                        // to component implementation is not set
                        else
                        {
                            // the toComponentImplementation is not set but when the referred to component of 
                            // the relationship is set then we have a non-matching component
                            
                            if(    toComponent != null
                                && toComponent != relationToBid )
                            {                               
                                diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                        TO_COMPONENT_IMPLEMENTATION_NOT_SET, IStudioCorePlugin.getString(
                                                "BIIValidator.ToComponentImplementationNotSet"),  
                                                new Object[] { relationImplementation }));
                                valid = false;
                            }
                        }
                    }              
                }
            } // if protected
        } // while (iter.hasNext()) 
        } // if (bid != null)

        // the method validation requires a business interface definition
        if (bid == null)
        {
            // Reached only when bid is null, where valid is still true.
            return valid;
        }

/*
 *-----------------------------------------------------------------------------------------------
 * Method Implementation Validation
 *-----------------------------------------------------------------------------------------------
 */
        Component component = componentImplementation.getReferredComponent();
        
        EList bidMethods = bid.getMethod();
        
        HashSet<String> usedMethodImplementationNames = new HashSet<String>();
        
        List methodImplementations = componentImplementation.getMethodImplementation();
        // For a BOD, any method implementation that refers to a Method is reported once per
        // component implementation. The break stops further reports, and method implementations
        // that only refer to events pass.
        if(bid.getType() == BusinessInterfaceDefinitionTypeDT.BOD_LITERAL) {
            for(Iterator iter = methodImplementations.iterator(); iter.hasNext();) {
                MethodImplementation methodImplementation = (MethodImplementation)iter.next();
                Method method = methodImplementation.getReferredMethod();
                if(method != null) {
                    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                                        BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION,
                                                        IStudioCorePlugin.getString("BIIValidator.BODWithPublicMethodImplementation",
                                                                componentImplementation.getDisplayName()),
                                                        new Object[] { componentImplementation }));
                    valid = false;
                    break;
                }
            }
        }
        Iterator iter = methodImplementations.iterator();
        
        while (iter.hasNext()) 
        {
            MethodImplementation methodImplementation = (MethodImplementation) iter.next();
            
            Method method = methodImplementation.getReferredMethod();
            Event event = methodImplementation.getReferredEvent();
            
            // Validate that the methods are valid relative to the business interface definition's
            // methods.

           if( method != null && bid.getType() == BusinessInterfaceDefinitionTypeDT.BDE_LITERAL)
           {           
               if(!bidMethods.contains(method))
               {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                           INVALID_METHOD_IN_METHODIMPLEMENTATION, 
                           IStudioCorePlugin.getString("BIIValidator.InvalidMethod", method.getName()),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
               else if(!method.getName().equals(methodImplementation.getName()))
               {
                   valid = false;
                   addError(diagnostics, INCONSISTENCE_METHOD_IMPLEMENTATION_NAME,
                            IStudioCorePlugin.getString("BIIValidator.InconsistentMethodImplementationName",
                            new Object[]{methodImplementation.getName(), componentImplementation.getDisplayName()}),
                            methodImplementation);    
               }
           }
           
           String name = methodImplementation.getName();
           
           // Method implementation names must be unique within one component implementation,
           // compared as exact strings. The first occurrence is kept and later ones are reported.
           if(usedMethodImplementationNames.contains(name))
           {
               addError(diagnostics, DUPLICATE_METHOD_IMPLEMENTATION_NAME,
                        IStudioCorePlugin.getString("BIIValidator.DuplicateMethodImplementationName",
                        new Object[]{name, componentImplementation.getDisplayName()}),
                        new Object[]{methodImplementation});  
                        
                        
               valid = false;
           }
           else
           {
               usedMethodImplementationNames.add(name);
           }
           
           // Processing order 2 is the case the diagnostics call batch. It widens validAttributes
           // to the children and switches the argument checks below.
           int procOrder = methodImplementation.getProcessingOrder().getValue();
           
            // -----------------------------------------------------
            // a child component implementation must not implement a method
            // that the BII implements with processing order 2
            // -----------------------------------------------------
            if (componentImplementation != bii) {
                Iterator it = bii.getMethodImplementation().iterator();
                
                while (it.hasNext()) {
                    MethodImplementation mi = (MethodImplementation) it.next();
                    if (mi.getProcessingOrder().getValue() == ProcessingOrderDT.BATCH) {
                        Method meth = mi.getReferredMethod();
                        if (meth != null && (meth == method)) {
                            
                            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                    CHILD_METHIMPL_FOR_BATCH, IStudioCorePlugin.getString("BIIValidator.ChildImplOfBatch",
                                            new Object[] {methodImplementation.getDisplayName(), componentImplementation.getDisplayName()}),
                                            new Object[] {methodImplementation}));
                            valid = false;
                            break;
                        }
                    }
                }
            }
            
           Module module = methodImplementation.getReferredModule();
           Procedure procedure = methodImplementation.getReferredProcedure(); 
           
           // A module requires a procedure. The same rule applies to the implementation module
           // below.
           if(module!=null && procedure==null)
           {
               diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                       PROCEDURE_NOT_SET, IStudioCorePlugin.getString("BIIValidator.ProcedureNotSet"),
                       new Object[] { methodImplementation }));
               valid = false;
           }
           
           Module implModule = methodImplementation.getReferredImplementationModule();
           Procedure implProcedure = methodImplementation.getReferredImplementationProcedure();
           
           if(implModule!=null && implProcedure==null)
           {
               diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                       IMPLEMENTATION_PROCEDURE_NOT_SET, IStudioCorePlugin.getString("BIIValidator.ImplementationProcedureNotSet"),
                       new Object[] { methodImplementation }));
               valid = false;
           }

           BusinessInterfaceImplementation alternativeBii = methodImplementation.getReferredAlternativeBII();

           // A method is specific when it refers to a method that BIDUtil does not treat as a
           // default method, or when it refers to an event. It counts as unimplemented when it has
           // neither module nor procedure and its on-execute hook is null or has length 0. A
           // whitespace-only hook counts as present here because it is not trimmed.
           if (((method != null && !BIDUtil.methodIsDefaultMethod(method.getName())) || event != null) // is specific method?
                   && module == null && procedure == null // not implemented via module/procedure
                   && (methodImplementation.getOnExecuteHookExpression() == null // not implemented via hook
                   || methodImplementation.getOnExecuteHookExpression().length() == 0)) {

               // the specific method must then be implemented by the alternative implementation
               if (alternativeBii != null) {
                   boolean alternativeImplFound = false;
                   // search in alternative implementation for an implementation for the specific method
                   for (Iterator iterator = alternativeBii.getMethodImplementation().iterator(); iterator.hasNext();) {
                       MethodImplementation altMethodImpl = (MethodImplementation) iterator.next();
                       // Alternatives are matched by method name, not by object identity. The
                       // match must also carry a module together with a procedure, or a non-empty
                       // on-execute hook. When the method is set, the event branch is not tried
                       // even if an event is also referenced.
                       if (method != null) {
                           if (altMethodImpl.getReferredMethod() != null
                                   && altMethodImpl.getReferredMethod().getName().equals(method.getName())
                                   && (((altMethodImpl.getReferredModule() != null) && (altMethodImpl.getReferredProcedure() != null))
                                           || (altMethodImpl.getOnExecuteHookExpression() != null) && (altMethodImpl.getOnExecuteHookExpression().length() > 0))) {
                               alternativeImplFound = true;
                               break;
                           }
                       } else if (event != null && altMethodImpl.getReferredEvent() != null
                               && altMethodImpl.getReferredEvent().getName().getName().equals(event.getName().getName())
                               && (((altMethodImpl.getReferredModule() != null) && (altMethodImpl.getReferredProcedure() != null))
                                       || (altMethodImpl.getOnExecuteHookExpression() != null) && (altMethodImpl.getOnExecuteHookExpression().length() > 0))) {
                           alternativeImplFound = true;
                           break;
                       }
                   }

                   if (!alternativeImplFound) {
                       diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                               NO_IMPLEMENTATION_FOR_SPECIFIC_METHOD_IN_ALT_IMPLEMENTATION,
                               IStudioCorePlugin.getString("BIIValidator.NoSpecificMethodImplementationInAltImplementation",
                                       method != null ? method.getName() : methodImplementation.getName()),
                               new Object[] { methodImplementation }));
                       valid = false;
                   }
               } else {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, NO_IMPLEMENTATION_FOR_SPECIFIC_METHOD,
                           IStudioCorePlugin.getString("BIIValidator.NoSpecificMethodImplementation",
                           method != null ? method.getName() : methodImplementation.getName()),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
           }

           List argumentImplementations = methodImplementation.getMethodArgumentImplementation();

           if((alternativeBii != null))
           {
               // These checks are else-if linked, so a self-reference is not also reported as
               // public. An alternative BII whose BID is unresolved passes the BID check.
               if(alternativeBii == bii)
               {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                           INVALID_ALTERNATIVE_BII, IStudioCorePlugin.getString("BIIValidator.InvalidAlternativeImplementation"),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
               else if(alternativeBii.getVisibility() == VisibilityDT.PUBLIC_LITERAL) 
               {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                           PUBLIC_ALTERNATIVE_BII, IStudioCorePlugin.getString("BIIValidator.PublicAlternativeImplementation"),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
               
               BusinessInterfaceDefinition altBid = alternativeBii.getReferredBusinessInterfaceDefinition();
               if(altBid != null && altBid != bid)
               {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                           INVALID_BID_OF_ALTERNATIVE_BII, IStudioCorePlugin.getString("BIIValidator.InvalidBIDOfAlternativeImplementation",
                           new Object[]{altBid.getName(), bid.getName()}),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
               
               // The alternative implementation was selected and additionally a hook etc. is given as single implementation
               if(module != null || procedure != null
                      || implModule != null || implProcedure != null
                      || (methodImplementation.getBeforeExecuteHookExpression() != null
                          && methodImplementation.getBeforeExecuteHookExpression().trim().length() > 0)
                      || (methodImplementation.getAfterExecuteHookExpression() != null
                              && methodImplementation.getAfterExecuteHookExpression().trim().length() > 0)
                      || (methodImplementation.getOnExecuteHookExpression() != null
                               && methodImplementation.getOnExecuteHookExpression().trim().length() > 0)
                      || argumentImplementations.size() > 0)
               {
                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                           ALTERNATIVE_BII_WITH_ARGUMENTS, IStudioCorePlugin.getString("BIIValidator.AlternativeBIIWithArguments"),
                           new Object[] { methodImplementation }));
                   valid = false;
               }
           }

/*
 *-----------------------------------------------------------------------------------------------
 * Method argument Implementation Validation
 *-----------------------------------------------------------------------------------------------
 */
           // the attributes implemented by the component implementation (and its children for processing order 2)
           List<Attribute> validAttributes = getImplementedAttributesOfComponentImplementation(componentImplementation, (procOrder == ProcessingOrderDT.BATCH));
           
           // list of the method arguments for the currently iterated method
           List methodArguments;
           
           if(method != null)
           {
               methodArguments = method.getMethodArgument(); 
           }
            else
            {
                methodArguments = new ArrayList();
            }
           
           // list of the procedure arguments for the currently iterated procedure
           List procedureArguments = null;
           
           if(procedure != null)
           {
               procedureArguments = procedure.getProcedureArgument();
           }
           
           Iterator iter2 = argumentImplementations.iterator();
            
           while (iter2.hasNext())
           {
                // get the argument implementation
               MethodArgumentImplementation argumentImplementation = (MethodArgumentImplementation) iter2.next();       
               MethodArgument methodArgument = argumentImplementation.getReferredMethodArgument();
               
               if(method != null )
               {          
                   if(methodArgument != null)
                   {               
                       // The referred argument must belong to the referred method. Otherwise only
                       // this diagnostic is raised before the flag check.
                       if(!methodArguments.contains(methodArgument))
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, METHOD_ARGUMENT_NOT_IN_METHOD,
                                   IStudioCorePlugin.getString("BIIValidator.MethodArgumentNotInMethod", 
                                   new Object[] {methodArgument.getName(),method.getName()}),
                                   new Object[] { argumentImplementation }));
                           valid = false;
                       }
                       
                       else if (methodArgument.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL)
                       {
                           // Under processing order 2, attribute-type arguments must refer to
                           // attributes implemented by this component implementation or by one of
                           // its descendants.
                           if(procOrder == ProcessingOrderDT.BATCH)
                           {
                               Attribute attr = methodArgument.getReferredAttribute();
                               if (attr != null && !validAttributes.contains(attr))
                               {
                                   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                           ATTRIBUTE_OF_METHOD_ARGUMENT_NOT_IMPLEMENTED,
                                           IStudioCorePlugin.getString("BIIValidator.AttributeOfArgumentNotImplemented",
                                                   new Object[] {attr.getName(), methodArgument.getName()}),
                                                   new Object[] { argumentImplementation }));
                                   valid = false;
                               }
                           }
                       } 
                       
                       // ---------------------------------------------
                       // check the state of the mandatory flag, the scope and the name.
                       // ---------------------------------------------
                       
                       if((argumentImplementation.isIsMandatory() != methodArgument.isIsMandatory()) ||  
                          (argumentImplementation.getScope() != methodArgument.getScope()) ||
                          !argumentImplementation.getName().equals(methodArgument.getName()))
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                   METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC,
                                   IStudioCorePlugin.getString("BIIValidator.MethodArgumentMandScopeNotInSync",
                                           new Object[] {method.getName()}),
                                           new Object[] { argumentImplementation }));
                           valid = false;               
                       }
                   }
                   
               } 
               
               // ---------------------------------------------------------------------------
               // fixed component implementation cannot have input arguments from subcomponents associated
               // dynamic methods can have parameters from parent (identifiers) and it's own attributes.
               // ---------------------------------------------------------------------------
               if((procOrder != ProcessingOrderDT.BATCH) && (methodArgument != null) 
                       && (methodArgument.getAttribute() != null) 
                       && (methodArgument.getType().getValue() == ArgumentTypeDT.ATTRIBUTE))
               {
                   Attribute attr = methodArgument.getReferredAttribute();
                  
                   if(attr != null)
                   {
                       // The attribute's container is expected to be a Component, which the cast
                       // requires.
                       Component attrComponent = (Component)attr.eContainer();
                       
                       // The first case triggers when the component is unresolved and this
                       // component implementation is a descendant of the one owning the referred
                       // attribute implementation. In other words, the argument comes from an
                       // ancestor. It reuses METHOD_ARGUMENT_FROM_PARENTCOMPONENT.
                       if ((component == null) && argumentImplementation.getReferredAttributeImplementation() != null && isSubComponentImplementation(componentImplementation, (ComponentImplementation)argumentImplementation.getReferredAttributeImplementation().eContainer()) )
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, METHOD_ARGUMENT_FROM_PARENTCOMPONENT,
                                   IStudioCorePlugin.getString("BIIValidator.MethodArgumentFromParentNotIdentifying", 
                                           new Object[] {methodArgument.getName()}),
                                           new Object[] { argumentImplementation }));
                           valid = false;                          
                       }   
                       
                       else if(isSubComponent(attrComponent, component))
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE,
                                   IStudioCorePlugin.getString("BIIValidator.MethodArgumentRelatedToSubComponentAttribute",
                                           new Object[] {methodArgument.getName()}),
                                           new Object[] { argumentImplementation }));
                           valid = false;                          
                       }
                       else if (isSubComponent(component, attrComponent))
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, METHOD_ARGUMENT_FROM_PARENTCOMPONENT,
                                   IStudioCorePlugin.getString("BIIValidator.MethodArgumentFromParentNotIdentifying",
                                           new Object[] {methodArgument.getName()}),
                                           new Object[] { argumentImplementation }));
                           valid = false;                          
                       }
                       else if (!validAttributes.contains(attr))
                       {
                           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE,
                                   ATTRIBUTE_OF_METHOD_ARGUMENT_NOT_IMPLEMENTED, 
                                   IStudioCorePlugin.getString("BIIValidator.AttributeOfArgumentNotImplemented",
                                           new Object[] {attr.getName(), methodArgument.getName()}),
                                           new Object[] { argumentImplementation }));
                           valid = false;
                       }           
                   }                                      
                }
               
               // Every argument implementation must refer to a method argument or to an attribute
               // implementation. Either one is enough.
               if(   argumentImplementation.getReferredMethodArgument() == null 
                  && argumentImplementation.getReferredAttributeImplementation() == null)
               {
                   String message = IStudioCorePlugin.getString("BIIValidator.ArgImplMissingMethArgAndAttrImpl",
                           argumentImplementation.getName());
                                               
                   addError(diagnostics, ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL,
                      message, new Object[] {argumentImplementation});
               
                   valid = false;
               }
               
               ProcedureArgument procedureArgument = argumentImplementation.getReferredProcedureArgument(); 
               
               // procedureArguments is non-null exactly when a procedure is set, which is why this
               // check is guarded by the procedure.
               if(procedure!=null)
               {
                   if(   procedureArgument!=null 
                      && !procedureArguments.contains(procedureArgument)
                     )
                   {
                       diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, 
                               PROCEDURE_ARGUMENT_NOT_IN_PROCEDURE,
                               IStudioCorePlugin.getString("BIIValidator.ProcedureArgumentNotInProcedure",
                               new Object[]{procedureArgument.getName(), procedure.getName()}),
                               new Object[] { argumentImplementation }));
                       valid = false;               
                   }
               
               }
               
               
               
               Datatype datatype = argumentImplementation.getReferredDatatype();
               
               // ---------------------------------------------
               // non-translatable/non-repeatable qualifier 
               // attribute methodimplementation argument implementation
               // ---------------------------------------------
               
               if(datatype != null)
               {
                   // The qualifier attribute is taken from the attribute implementation first, and
                   // from the method argument only when that yields nothing.
                   Attribute referedAttr = null;
                   
                   if(argumentImplementation.getReferredAttributeImplementation() != null)
                   {
                       referedAttr = argumentImplementation.getReferredAttributeImplementation().getReferredAttribute(); 
                   }
                   
                   if(    referedAttr == null 
                       && argumentImplementation.getReferredMethodArgument() != null)
                   {
                       referedAttr = argumentImplementation.getReferredMethodArgument().getReferredAttribute();
                   }
                       
                   if(referedAttr != null && referedAttr.isQualifier())
                   {
                       if(datatype.isIsTranslatable() || datatype.isRepeatable())
                       {
                           addError(diagnostics, QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE, IStudioCorePlugin.getString(
                                   "BIIValidator.QualifierIsTranslatable",
                                   argumentImplementation.getName()),
                                   new Object[] { argumentImplementation });
                           valid = false; 
                       }
                       
                       if(datatype.hasChildren())
                       {
                           addError(diagnostics, QUALIFIER_HAS_CHILDREN, IStudioCorePlugin.getString(
                                   "BIIValidator.QualifierHasChildren",
                                   argumentImplementation.getName()),
                                   new Object[] { argumentImplementation });
                           valid = false; 
                       }
                   }              
               }      
            }
        }
        
        return valid;
    }
    
    /**
     * Returns the attributes implemented by the component implementation and, if requested,
     * by its child component implementations.
     * 
     * @param a_compImpl The component implementation
     * @param a_includeChildren true if attributes of all child componentImplementations should be returned as well
     * @return the attributes referred by the attribute implementations of the given component implementation
     */
    private List<Attribute> getImplementedAttributesOfComponentImplementation(ComponentImplementation a_compImpl, boolean a_includeChildren)
    {
        List<Attribute> attrList = new ArrayList<Attribute>();
        
        List<AttributeImplementation> attrImplList = getAttributeImplementations(a_compImpl, a_includeChildren);
        
        Iterator iter = attrImplList.iterator();
        
        while(iter.hasNext())
        {
            AttributeImplementation attrImpl = (AttributeImplementation)iter.next();
            
            Attribute attr = attrImpl.getReferredAttribute();
            
            // Attribute implementations with an unresolved attribute are left out. The list may
            // hold the same attribute more than once.
            if(attr != null)
            {
                attrList.add(attr);
            }
        }
        
        return attrList;
    }
    
    /**
     * Returns all the attribute implementations of the given ComponentImplementation a_compImpl
     * and, if set, all the attribute implementations of its child ComponentImplementations.
     * 
     * @param a_compImpl The ComponentImplementation to get all AttributeImplementations from
     * @param a_includeChildren Should the AttributeImplementations of the child ComponentImplementations 
     *                          be included in the AttributeImplementation list
     * @return a List containing all the AttributeImplementations of the given ComponentImplementation
     *         and, if set, the AttributeImplementations of the child ComponentImplementation
     */
    private static List<AttributeImplementation> getAttributeImplementations(ComponentImplementation a_compImpl, boolean a_includeChildren)
    {
        List<AttributeImplementation> allAttrImpls = new ArrayList<AttributeImplementation>();
        
        allAttrImpls.addAll(a_compImpl.getAttributeImplementation());
        
        // The recursion follows every relationship implementation that holds a child component
        // implementation, at any depth. The result lists the parent's own entries first.
        if(a_includeChildren)
        {
            Iterator iter =  a_compImpl.getRelationshipImplementation().iterator();
            
            while(iter.hasNext())
            {                
                RelationshipImplementation rel = (RelationshipImplementation)iter.next();
                
                if(rel.getComponentImplementation() != null)
                {
                    allAttrImpls.addAll(getAttributeImplementations(rel.getComponentImplementation(), true));
                }
            }        
        }
        
        return allAttrImpls;
    }
    
    /**
     * Adds the specified component and all it's aggregated components to a_list
     * @param a_list the list to add the aggregated components to
     * @param a_component the top component to add
     */
    private static void addComponent(List<Component> a_list, Component a_component)
    {
        // The components are added in preorder, following only aggregation relationships. The
        // aggregation graph must be acyclic, or the recursion does not end. A component reachable
        // twice is added twice, which does not affect the contains checks.
        a_list.add(a_component);
        
        List relations = a_component.getRelationship();
        
        for(int i=0; i<relations.size(); i++)
        {   
            Relationship relation = (Relationship)relations.get(i);
            
            if(relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
            {
                Component subComponent = relation.getComponent();
                
                if(subComponent != null)
                {
                    addComponent(a_list, subComponent);
                }   
            }            
        }        
    }

    /**
     * Checks if the a_childComponent ComponentImplementation is a child of the a_parentComponent ComponentImplementation.
     * 
     * @param a_childComponent THe ComponentImplementation to search for its parent 
     * @param a_parentComponent The ComponentImplementation that should be the parent of a_childComponent
     * @return true if a_parentComponent ComponentImplementation is a parent of a_childComponent ComponentImplementation
     */
    private static boolean isSubComponentImplementation(ComponentImplementation a_childComponent,
            ComponentImplementation a_parentComponent)
    {   
        // Null arguments, or the same object passed twice, yield false. An object is never its own
        // sub component implementation.
        if(    a_childComponent == null 
            || a_parentComponent == null
            || a_childComponent == a_parentComponent
          )
        {
            return false;
        }
        
        // The walk climbs two containment levels per step. A component implementation is held by a
        // relationship implementation, which in turn is held by the parent component
        // implementation. For example, with child C held by relationship R1 in P, and P held by R2
        // in G, the loop compares P and then G. It returns true as soon as one of them is the
        // requested parent.
        EObject aggregationRelationship = a_childComponent.eContainer();
        
        while(aggregationRelationship != null)
        {
            EObject childsParent = aggregationRelationship.eContainer();
                    
            if(childsParent == a_parentComponent)
            {
                return true;
            }
            
            aggregationRelationship = (childsParent == null) ? null : childsParent.eContainer();
        }
        
        return false;
    }


    /**
     * Checks if the a_childComponent Component is a child of the a_parentComponent Component.
     * 
     * @param a_childComponent THe Component to search for its parent 
     * @param a_parentComponent The Component that should be the parent of a_childComponent
     * @return true if a_parentComponent Component is a parent of a_childComponent Component
     */
    private static boolean isSubComponent(Component a_childComponent,
            Component a_parentComponent)
    {   
        // Null arguments, or the same component passed twice, yield false. Only a strict
        // descendant counts.
        if(    a_childComponent == null 
            || a_parentComponent == null
            || a_childComponent == a_parentComponent
          )
        {
            return false;
        }
        
        // Same two-level climb as in isSubComponentImplementation, applied to the Component and
        // Relationship containment of the definition model.
        EObject aggregationRelationship = a_childComponent.eContainer();
        
        while(aggregationRelationship != null)
        {
            EObject childsParent = aggregationRelationship.eContainer();
                    
            if(childsParent == a_parentComponent)
            {
                return true;
            }
            
            aggregationRelationship = (childsParent == null) ? null : childsParent.eContainer();
        }
        
        return false;
    }
    
}
