/*
 * Declares one create method per module classifier, in the same order as the classifier ids 0 to 8
 * in ModulePackage, plus access to that package.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.model.module.impl.ModuleFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ModuleFactory extends EFactory {
    /**
     * Created once, when this interface is first loaded, through the implementation's init().
     */
    ModuleFactory eINSTANCE = ModuleFactoryImpl.init();

    Module createModule();

    ModuleRefDT createModuleRefDT();

    ModuleRelationship createModuleRelationship();

    Procedure createProcedure();

    ProcedureArgument createProcedureArgument();

    ProcedureArgumentRefDT createProcedureArgumentRefDT();

    ProcedureRefDT createProcedureRefDT();

    Source createSource();

    SourceRefDT createSourceRefDT();


    /**
     * Gives back the package whose classifiers these methods instantiate.
     */
    ModulePackage getModulePackage();
}
