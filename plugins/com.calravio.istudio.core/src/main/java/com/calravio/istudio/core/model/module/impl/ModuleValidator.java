/*
 * Checks module models for errors and reports each one as an ERROR BasicDiagnostic carrying
 * DIAGNOSTIC_SOURCE, a 600-level code, a localized message from IStudioCorePlugin and the
 * offending object. validateModules works across all modules of a project: it enforces unique
 * names per application and passes the id checks to the inherited validateIds. validateModule
 * examines one module's procedures, their arguments and the module's relationships, then runs the
 * inherited schema-version and id checks. Both methods continue after a failure, so one call
 * collects many diagnostics, and both return false if any check failed; only the position loops
 * stop at their first bad entry.
 */
package com.calravio.istudio.core.model.module.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.types.ScopeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;

public class ModuleValidator extends StudioValidator {
    /** The source to be used for all diagnostic instances */    
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.module";

    // Validator codes at 600 level
    public static final int DUPLICATE_MODULE_NAME = 601;
    public static final int DUPLICATE_PROCEDURE_NAME = 602;
    public static final int DUPLICATE_PROCEDURE_ARGUMENT_NAME = 603;
    public static final int RELATED_MODULES_IN_DIFFERENT_APPLICATIONS = 604;
    public static final int MODULE_RELATION_TO_ITSELF = 605;
    public static final int DUPLICATE_MODULE_RELATION = 606;
    /**
     * Duplicate, out-of-range and nonzero positions of procedure arguments are all reported under
     * this single code.
     */
    public static final int INVALID_POSITION_VALUE = 607;
    public static final int INVALID_RELATIONSHIP_POSITION_VALUE = 608;
    public static final int TOO_MANY_RETURN_ARGUMENTS = 609;
    

    /** A singleton instance */    
    public static final ModuleValidator INSTANCE = new ModuleValidator();

    protected ModuleValidator moduleValidator = INSTANCE;

    /** 
     * Return the package that this Validator knows about 
     * 
     * @see com.calravio.istudio.core.util.StudioValidator#getEPackage()
     */
    protected EPackage getEPackage()
    {
        return ModulePackage.eINSTANCE;
    }    
        
    /*
     * Checks that module names are unique within their application and validates the ids of all modules.
     */
    public boolean validateModules(IProject project, DiagnosticChain diagnostics) 
    {
        boolean result = true;
        
        // Collect all modules
        EModelObject [] contents = ModelType.MODULE.getEModelObjects(project);
        
        // For every combination of names, check to see if there are any duplicates
        HashSet set = new HashSet();
        // The modules come once from the project's MODULE model type, in that array's order. The
        // first module with a given key passes and every later one with the same key is reported.
        for (int i = 0; i < contents.length; i++) 
        {
            Module module = (Module) contents[i];
            String moduleName = module.getName();
            
            Application application = module.getReferredApplication();
            // All modules without an application share the placeholder "-", so their names must be
            // unique among themselves.
            String applicationName = application != null ? application.getName() : "-";
            // Keying on application and name lets the same module name appear in different
            // applications. For example, "Sales#Orders" and "Billing#Orders" both pass, while a
            // second "Sales#Orders" fails.
            String key = applicationName+"#"+moduleName;
            
            if(set.contains(key)) 
            {
                diagnostics.add(
                    new BasicDiagnostic(
                            Diagnostic.ERROR,
                            DIAGNOSTIC_SOURCE,
                            DUPLICATE_MODULE_NAME,
                            IStudioCorePlugin.getString(
                                    "ModuleValidator.DuplicateModuleName",new Object[] {moduleName}),
                            new Object[] { module }));                    
                result = false;
            }
            else 
            {
                set.add(key);
            }
        }

        // Check the resourceIds for uniqueness or schemaVersion corectness
        result &= validateIds(contents, diagnostics); 

        // The non-short-circuit &= above runs validateIds even when a name check has already
        // failed.
        return result;
    }        
        
    
    /*
     * Validates the procedures, arguments and relationships of a single module.
     */
    public boolean validateModule(Module module, DiagnosticChain diagnostics) 
    {
        boolean result = true;
        String moduleName = module.getName(); 
                
        // Kept so it can be compared later with each related module's application.
        Application application = module.getReferredApplication();
        
        // -- CHECK THE PROCEDURES OF THE MODULE --
        //
        List procedureArguments = module.getProcedure();

        // Procedure names are compared with String equality, so the check is case-sensitive, and a
        // null name is tracked like any other value.
        HashSet set = new HashSet();
        for (Iterator iter = procedureArguments.iterator(); iter.hasNext();) 
        {
            Procedure procedure = (Procedure) iter.next();

            // Check if the procedure name is unique within the module.
            String name = procedure.getName();
            if(set.contains(name)) 
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                DUPLICATE_PROCEDURE_NAME,
                                IStudioCorePlugin.getString(
                                        "ModuleValidator.DuplicateProcedureName",new Object[] {name, moduleName}),
                                new Object[] { procedure }));                    
                result = false;
            }
            else 
            {
                set.add(name);
            }

            // Count the positional (IN/OUT/INOUT) and the return arguments.
            List arguments = procedure.getProcedureArgument();
            // countInOut is the number of positional arguments and sets the upper bound for their
            // positions in the next loop. countReturn counts RETURN and RESULTSET together, so a
            // procedure may have at most one argument of either kind.
            int countInOut = 0;
            int countReturn = 0;
            
            for (Iterator iter2 = arguments.iterator(); iter2.hasNext();) 
            {
                ProcedureArgument argument = (ProcedureArgument) iter2.next();
                ScopeDT scope = argument.getScope();

                // Arguments with any other scope, including null, count toward neither total.
                if (scope == ScopeDT.IN_LITERAL
                    ||scope == ScopeDT.OUT_LITERAL
                    ||scope == ScopeDT.INOUT_LITERAL) 
                {
                    ++countInOut;
                }
                else if (scope == ScopeDT.RETURN_LITERAL
                    ||scope == ScopeDT.RESULTSET_LITERAL) 
                {
                    ++countReturn;
                }                
            }
            if(countReturn > 1)
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                TOO_MANY_RETURN_ARGUMENTS,
                                IStudioCorePlugin.getString(
                                        "ModuleValidator.ToManyreturnArguments",new Object[] {procedure.getName()}),
                                new Object[] { procedure }));                                    
                result = false;
            }
            
            // Check the position numbers of the arguments; checking stops at the first incorrect one.
            HashSet setp = new HashSet();
            // Positional arguments must use each number from 1 to countInOut exactly once, and all
            // other arguments must be at 0. For example, IN=2, OUT=1, RETURN=0 passes, while two
            // IN arguments both at 1 fail as duplicates.
            for (Iterator iter3 = arguments.iterator(); iter3.hasNext();) 
            {
                ProcedureArgument argument = (ProcedureArgument) iter3.next();
                ScopeDT scope = argument.getScope();
                long pos = argument.getPosition();

                if (scope == ScopeDT.IN_LITERAL
                    ||scope == ScopeDT.OUT_LITERAL
                    ||scope == ScopeDT.INOUT_LITERAL) 
                {
                    // Positions have to be unique and lie between 1 and the number of positional arguments
                    Long boxedPosition = new Long(pos);
                    // The duplicate test runs before the range test, so a repeated position is
                    // reported as such even if it is also out of range.
                    if(setp.contains(boxedPosition))
                    {
                        // duplicate
                        diagnostics.add(
                                new BasicDiagnostic(
                                        Diagnostic.ERROR,
                                        DIAGNOSTIC_SOURCE,
                                        INVALID_POSITION_VALUE,
                                        IStudioCorePlugin.getString(
                                                "ModuleValidator.IncorrectPositionNumber", new Object[] {procedure.getName()}),
                                        new Object[] { procedure }));                    
                        result = false;
                        // Leaving the loop at the first bad position gives at most one
                        // INVALID_POSITION_VALUE per procedure. The argument-name check below
                        // still runs.
                        break;
                    }
                    else
                    {
                        // out of range
                        if(pos < 1 || pos > countInOut)
                        {
                            diagnostics.add(
                                    new BasicDiagnostic(
                                            Diagnostic.ERROR,
                                            DIAGNOSTIC_SOURCE,
                                            INVALID_POSITION_VALUE,
                                            IStudioCorePlugin.getString(
                                                    "ModuleValidator.IncorrectPositionNumber", new Object[] {procedure.getName()}),
                                            new Object[] { procedure }));                    
                            result = false;
                            break;
                        }
                        else
                        {
                            setp.add(boxedPosition);
                        }                    
                    }
                } 
                else 
                {
                    // Any other argument must have 0 as pos value
                    if(pos != 0)
                    {
                        diagnostics.add(
                                new BasicDiagnostic(
                                        Diagnostic.ERROR,
                                        DIAGNOSTIC_SOURCE,
                                        INVALID_POSITION_VALUE,
                                        IStudioCorePlugin.getString("ModuleValidator.IncorrectPositionNumber", new Object[] {procedure.getName()}),
                                new Object[] { procedure }));                    
                        result = false;
                        break;
                    }
                }
            }

            // Check for uniqueness of the argument names
            HashSet seta = new HashSet();
            // The set is rebuilt for each procedure, so argument names only need to be unique
            // within one procedure.
            for (Iterator iter4 = arguments.iterator(); iter4.hasNext();) 
            {
                ProcedureArgument argument = (ProcedureArgument) iter4.next();
                // name is reused here; the procedure name was already recorded in the set above.
                name  = argument.getName();

                if(seta.contains(name))
                {
                    diagnostics.add(
                            new BasicDiagnostic(
                                    Diagnostic.ERROR,
                                    DIAGNOSTIC_SOURCE,
                                    DUPLICATE_PROCEDURE_ARGUMENT_NAME,
                                    IStudioCorePlugin.getString(
                                            "ModuleValidator.DuplicateArgumentName",new Object[] {name,procedure.getName()}),
                                    new Object[] { argument }));                                    
                    result = false;
                }
                else
                {
                    seta.add(name);
                }
            }
        }

        // For every relation, check that there is only one per module reference
        List moduleRelationships = module.getModuleRelationship();
        
        // Check all position values
        set = new HashSet();
        // Relationship positions must cover 1..n for n relationships. With three relationships,
        // positions 3, 1, 2 pass, while 1, 2, 4 fail on 4 because it exceeds the size 3.
        for (Iterator iter = moduleRelationships.iterator(); iter.hasNext();) 
        {
            ModuleRelationship rel = (ModuleRelationship) iter.next();            
            long position = rel.getPosition();
            
            // Check for uniqueness of values
            Long boxedPosition = new Long(position);
            if(position < 1 || position > moduleRelationships.size() || set.contains(boxedPosition))
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                INVALID_RELATIONSHIP_POSITION_VALUE,
                                IStudioCorePlugin.getString("ModuleValidator.InvalidRelationshipPosition", new Object[] {moduleName} ),
                                new Object[] { module }));                    
                // The error is attached to the module rather than to one relationship, and the
                // loop stops, so at most one such diagnostic is added.
                result = false;
                break;
            }
            else
            {
                set.add(boxedPosition);
            }
        }
                
        // Check all relations are unique...
        set = new HashSet();
        // A fresh set is needed because this loop stores referred modules instead of positions.
        for (Iterator iter = moduleRelationships.iterator(); iter.hasNext();) 
        {
            ModuleRelationship rel = (ModuleRelationship) iter.next();            
            // Returns null when a relationship has no reference or no target. HashSet accepts
            // null, so two such relationships are reported as duplicates of each other.
            Module referredModule = rel.getReferredModule();
            
            // This is an identity comparison: only the same Module object counts as a relation to
            // itself.
            if(module == referredModule)
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                MODULE_RELATION_TO_ITSELF,
                                IStudioCorePlugin.getString("ModuleValidator.SameModule" ),
                                new Object[] { rel }));                    
                result = false;                
            }
            
            // Check if the modules are in compatible applications
            Application application2 = referredModule != null ? referredModule.getReferredApplication() : null;
            // A module without an application skips this check. Otherwise compatible decides,
            // receiving a null application2 when the relationship has no target.
            if(application != null && !application.compatible(application2))
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                RELATED_MODULES_IN_DIFFERENT_APPLICATIONS,
                                IStudioCorePlugin.getString("ModuleValidator.DifferentApplication" ),
                                new Object[] { rel }));                    
                result = false;
            }
            
            // The self, application and duplicate checks are independent, so one relationship can
            // raise several diagnostics in a single pass.
            if(set.contains(referredModule))
            {
                diagnostics.add(
                        new BasicDiagnostic(
                                Diagnostic.ERROR,
                                DIAGNOSTIC_SOURCE,
                                DUPLICATE_MODULE_RELATION,
                                IStudioCorePlugin.getString("ModuleValidator.DuplicateModuleRelation"),
                                new Object[] { rel }));                    
                result = false;
            }
            else
            {
                set.add(referredModule);
            }
        }
        
        // Validate the schemaVersion "version" format
        if(!super.validateSchema(module, diagnostics, module.getSchemaVersion()))
            result = false;
        
        // Check uniqueness of the module resourcId
        result &= super.validateIds(module, diagnostics);
            
        // The schema-version and id checks run even after earlier failures, and their outcome is
        // folded into the result, so the caller gets false if any single check failed.
        return result;
    }        
}
