/*
 * Names the module metamodel in two forms: int ids, with nine classifiers numbered 0 to 8 plus
 * per-class feature ids and counts, and accessors that return the EClass, EAttribute and
 * EReference objects behind them. The Literals nested interface exposes the same meta-objects as
 * constants. Everything is reached through eINSTANCE, which ModulePackageImpl.init() supplies when
 * the interface loads. Feature ids only make sense once the class is known: MODULE__APPLICATION,
 * MODULE_REF_DT__VALUE and PROCEDURE__NAME are all 0, and classifier ids share those small numbers
 * too, so MODULE is 0 as well.
 */
package com.calravio.istudio.core.model.module;

import com.calravio.istudio.core.model.module.impl.ModulePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the module model. It holds a constant for each classifier, each feature of
 * each class and the feature counts; feature ids restart at 0 in every class.
 */
public interface ModulePackage extends EPackage {
    String eNAME = "module";
    /**
     * Namespace URI by which EMF registries and serialized documents identify this package.
     */
    String eNS_URI = "http://www.calravio.com/businessinterface/repository/module";
    String eNS_PREFIX = "";

    /**
     * Assigned once when this interface is loaded; the accessors below are called on it, and every
     * Literals field reads it.
     */
    ModulePackage eINSTANCE = ModulePackageImpl.init();

    /**
     * Classifier ids run 0 to 8 in the same order as the create methods of ModuleFactory, from
     * Module to SourceRefDT.
     */
    int MODULE = 0;
    /**
     * Module features 0 to 12; by the accessor return types, application, base,
     * moduleRelationship, source, procedure and version are references and the others are
     * attributes.
     */
    int MODULE__APPLICATION = 0;
    int MODULE__NAME = 1;
    int MODULE__DESCRIPTION = 2;
    int MODULE__TYPE = 3;
    int MODULE__BASE = 4;
    int MODULE__DOCUMENTATION = 5;
    int MODULE__MODULE_RELATIONSHIP = 6;
    int MODULE__SOURCE = 7;
    int MODULE__PROCEDURE = 8;
    int MODULE__VERSION_ID = 9;
    int MODULE__VERSION = 10;
    int MODULE__ID = 11;
    int MODULE__SCHEMA_VERSION = 12;
    /**
     * One past the highest Module feature id: MODULE__SCHEMA_VERSION is 12, so the count is 13; a
     * new Module feature would take id 13 and raise this to 14.
     */
    int MODULE_FEATURE_COUNT = 13;

    /**
     * ModuleRefDT has two features: VALUE 0, a string attribute, and IDREF 1, a reference whose
     * target is a Module, as ModuleRefDT.getIdref shows; the other RefDT classes below use the
     * same two ids.
     */
    int MODULE_REF_DT = 1;
    int MODULE_REF_DT__VALUE = 0;
    int MODULE_REF_DT__IDREF = 1;
    int MODULE_REF_DT_FEATURE_COUNT = 2;

    /**
     * ModuleRelationship features 0 to 5; MODULE and VERSION are references, with MODULE holding a
     * ModuleRefDT rather than a Module.
     */
    int MODULE_RELATIONSHIP = 2;
    int MODULE_RELATIONSHIP__MODULE = 0;
    int MODULE_RELATIONSHIP__POSITION = 1;
    int MODULE_RELATIONSHIP__DOCUMENTATION = 2;
    int MODULE_RELATIONSHIP__VERSION_ID = 3;
    int MODULE_RELATIONSHIP__VERSION = 4;
    int MODULE_RELATIONSHIP__ID = 5;
    /**
     * ID is 5, so the count is 6.
     */
    int MODULE_RELATIONSHIP_FEATURE_COUNT = 6;

    /**
     * Procedure features 0 to 7; PROCEDURE_ARGUMENT and VERSION are references, VISIBILITY an
     * attribute.
     */
    int PROCEDURE = 3;
    int PROCEDURE__NAME = 0;
    int PROCEDURE__DESCRIPTION = 1;
    int PROCEDURE__VISIBILITY = 2;
    int PROCEDURE__DOCUMENTATION = 3;
    int PROCEDURE__PROCEDURE_ARGUMENT = 4;
    int PROCEDURE__VERSION_ID = 5;
    int PROCEDURE__VERSION = 6;
    int PROCEDURE__ID = 7;
    int PROCEDURE_FEATURE_COUNT = 8;

    /**
     * ProcedureArgument has the most features after Module: ids 0 to 10, giving a count of 11;
     * DATATYPE and VERSION are references.
     */
    int PROCEDURE_ARGUMENT = 4;
    int PROCEDURE_ARGUMENT__NAME = 0;
    int PROCEDURE_ARGUMENT__DESCRIPTION = 1;
    int PROCEDURE_ARGUMENT__DATATYPE = 2;
    int PROCEDURE_ARGUMENT__POSITION = 3;
    int PROCEDURE_ARGUMENT__SCOPE = 4;
    int PROCEDURE_ARGUMENT__DEFAULT_VALUE = 5;
    int PROCEDURE_ARGUMENT__IS_MANDATORY = 6;
    int PROCEDURE_ARGUMENT__DOCUMENTATION = 7;
    int PROCEDURE_ARGUMENT__VERSION_ID = 8;
    int PROCEDURE_ARGUMENT__VERSION = 9;
    int PROCEDURE_ARGUMENT__ID = 10;
    int PROCEDURE_ARGUMENT_FEATURE_COUNT = 11;

    /**
     * IDREF here points at a ProcedureArgument, as ProcedureArgumentRefDT.getIdref shows.
     */
    int PROCEDURE_ARGUMENT_REF_DT = 5;
    int PROCEDURE_ARGUMENT_REF_DT__VALUE = 0;
    int PROCEDURE_ARGUMENT_REF_DT__IDREF = 1;
    int PROCEDURE_ARGUMENT_REF_DT_FEATURE_COUNT = 2;

    int PROCEDURE_REF_DT = 6;
    int PROCEDURE_REF_DT__VALUE = 0;
    int PROCEDURE_REF_DT__IDREF = 1;
    int PROCEDURE_REF_DT_FEATURE_COUNT = 2;

    /**
     * Source features 0 to 8; VERSION is its only reference, while EXPRESSION_LANGUAGE_TYPE and
     * EXPRESSION are plain attributes.
     */
    int SOURCE = 7;
    int SOURCE__NAME = 0;
    int SOURCE__DESCRIPTION = 1;
    int SOURCE__TYPE = 2;
    int SOURCE__EXPRESSION_LANGUAGE_TYPE = 3;
    int SOURCE__EXPRESSION = 4;
    int SOURCE__DOCUMENTATION = 5;
    int SOURCE__VERSION_ID = 6;
    int SOURCE__VERSION = 7;
    int SOURCE__ID = 8;
    int SOURCE_FEATURE_COUNT = 9;

    /**
     * Highest classifier id, 8; a new class would take 9.
     */
    int SOURCE_REF_DT = 8;
    int SOURCE_REF_DT__VALUE = 0;
    int SOURCE_REF_DT__IDREF = 1;
    int SOURCE_REF_DT_FEATURE_COUNT = 2;

    /**
     * Accessors follow the constants above, class by class; an EReference return marks a feature
     * that holds another object, an EAttribute return one that holds a data value.
     */
    EClass getModule();
    EReference getModule_Application();
    EAttribute getModule_Name();
    EAttribute getModule_Description();
    EAttribute getModule_Type();
    EReference getModule_Base();
    EAttribute getModule_Documentation();
    /**
     * moduleRelationship, source and procedure are the features that Module exposes as ELists.
     */
    EReference getModule_ModuleRelationship();
    EReference getModule_Source();
    EReference getModule_Procedure();
    EAttribute getModule_VersionID();
    EReference getModule_Version();
    EAttribute getModule_Id();
    EAttribute getModule_SchemaVersion();
    /**
     * Each RefDT class pairs an attribute accessor for VALUE with a reference accessor for IDREF.
     */
    EClass getModuleRefDT();
    EAttribute getModuleRefDT_Value();
    EReference getModuleRefDT_Idref();
    EClass getModuleRelationship();
    /**
     * A reference, matching ModuleRelationship.getModule returning a ModuleRefDT.
     */
    EReference getModuleRelationship_Module();
    EAttribute getModuleRelationship_Position();
    EAttribute getModuleRelationship_Documentation();
    EAttribute getModuleRelationship_VersionID();
    EReference getModuleRelationship_Version();
    EAttribute getModuleRelationship_Id();
    EClass getProcedure();
    EAttribute getProcedure_Name();
    EAttribute getProcedure_Description();
    EAttribute getProcedure_Visibility();
    EAttribute getProcedure_Documentation();
    EReference getProcedure_ProcedureArgument();
    EAttribute getProcedure_VersionID();
    EReference getProcedure_Version();
    EAttribute getProcedure_Id();
    EClass getProcedureArgument();
    EAttribute getProcedureArgument_Name();
    EAttribute getProcedureArgument_Description();
    /**
     * A reference, since ProcedureArgument.getDatatype returns a DatatypeRefDT from the datatype
     * package rather than a data value.
     */
    EReference getProcedureArgument_Datatype();
    EAttribute getProcedureArgument_Position();
    EAttribute getProcedureArgument_Scope();
    EAttribute getProcedureArgument_DefaultValue();
    EAttribute getProcedureArgument_IsMandatory();
    EAttribute getProcedureArgument_Documentation();
    EAttribute getProcedureArgument_VersionID();
    EReference getProcedureArgument_Version();
    EAttribute getProcedureArgument_Id();
    EClass getProcedureArgumentRefDT();
    EAttribute getProcedureArgumentRefDT_Value();
    EReference getProcedureArgumentRefDT_Idref();
    EClass getProcedureRefDT();
    EAttribute getProcedureRefDT_Value();
    EReference getProcedureRefDT_Idref();
    EClass getSource();
    EAttribute getSource_Name();
    EAttribute getSource_Description();
    EAttribute getSource_Type();
    EAttribute getSource_ExpressionLanguageType();
    EAttribute getSource_Expression();
    EAttribute getSource_Documentation();
    EAttribute getSource_VersionID();
    EReference getSource_Version();
    EAttribute getSource_Id();
    EClass getSourceRefDT();
    EAttribute getSourceRefDT_Value();
    EReference getSourceRefDT_Idref();
    /**
     * Returns the ModuleFactory, each of whose create methods matches one classifier id above.
     */
    ModuleFactory getModuleFactory();

    /**
     * Every literal reads eINSTANCE, so the first use of Literals forces the package to
     * initialise.
     */
    public interface Literals {
        /**
         * Within Literals the bare name MODULE is this EClass and hides the int classifier id, so
         * code here must write ModulePackage.MODULE to get 0.
         */
        EClass MODULE = ModulePackage.eINSTANCE.getModule();
        /**
         * Fields are typed EReference or EAttribute like their accessors, so callers need no
         * casts.
         */
        EReference MODULE__APPLICATION = ModulePackage.eINSTANCE.getModule_Application();
        EAttribute MODULE__NAME = ModulePackage.eINSTANCE.getModule_Name();
        EAttribute MODULE__DESCRIPTION = ModulePackage.eINSTANCE.getModule_Description();
        EAttribute MODULE__TYPE = ModulePackage.eINSTANCE.getModule_Type();
        EReference MODULE__BASE = ModulePackage.eINSTANCE.getModule_Base();
        EAttribute MODULE__DOCUMENTATION = ModulePackage.eINSTANCE.getModule_Documentation();
        EReference MODULE__MODULE_RELATIONSHIP = ModulePackage.eINSTANCE.getModule_ModuleRelationship();
        EReference MODULE__SOURCE = ModulePackage.eINSTANCE.getModule_Source();
        EReference MODULE__PROCEDURE = ModulePackage.eINSTANCE.getModule_Procedure();
        EAttribute MODULE__VERSION_ID = ModulePackage.eINSTANCE.getModule_VersionID();
        EReference MODULE__VERSION = ModulePackage.eINSTANCE.getModule_Version();
        EAttribute MODULE__ID = ModulePackage.eINSTANCE.getModule_Id();
        EAttribute MODULE__SCHEMA_VERSION = ModulePackage.eINSTANCE.getModule_SchemaVersion();
        /**
         * The later class literals repeat the accessor order: the EClass first, then its features
         * by id.
         */
        EClass MODULE_REF_DT = ModulePackage.eINSTANCE.getModuleRefDT();
        EAttribute MODULE_REF_DT__VALUE = ModulePackage.eINSTANCE.getModuleRefDT_Value();
        EReference MODULE_REF_DT__IDREF = ModulePackage.eINSTANCE.getModuleRefDT_Idref();
        EClass MODULE_RELATIONSHIP = ModulePackage.eINSTANCE.getModuleRelationship();
        EReference MODULE_RELATIONSHIP__MODULE = ModulePackage.eINSTANCE.getModuleRelationship_Module();
        EAttribute MODULE_RELATIONSHIP__POSITION = ModulePackage.eINSTANCE.getModuleRelationship_Position();
        EAttribute MODULE_RELATIONSHIP__DOCUMENTATION = ModulePackage.eINSTANCE.getModuleRelationship_Documentation();
        EAttribute MODULE_RELATIONSHIP__VERSION_ID = ModulePackage.eINSTANCE.getModuleRelationship_VersionID();
        EReference MODULE_RELATIONSHIP__VERSION = ModulePackage.eINSTANCE.getModuleRelationship_Version();
        EAttribute MODULE_RELATIONSHIP__ID = ModulePackage.eINSTANCE.getModuleRelationship_Id();
        EClass PROCEDURE = ModulePackage.eINSTANCE.getProcedure();
        EAttribute PROCEDURE__NAME = ModulePackage.eINSTANCE.getProcedure_Name();
        EAttribute PROCEDURE__DESCRIPTION = ModulePackage.eINSTANCE.getProcedure_Description();
        EAttribute PROCEDURE__VISIBILITY = ModulePackage.eINSTANCE.getProcedure_Visibility();
        EAttribute PROCEDURE__DOCUMENTATION = ModulePackage.eINSTANCE.getProcedure_Documentation();
        EReference PROCEDURE__PROCEDURE_ARGUMENT = ModulePackage.eINSTANCE.getProcedure_ProcedureArgument();
        EAttribute PROCEDURE__VERSION_ID = ModulePackage.eINSTANCE.getProcedure_VersionID();
        EReference PROCEDURE__VERSION = ModulePackage.eINSTANCE.getProcedure_Version();
        EAttribute PROCEDURE__ID = ModulePackage.eINSTANCE.getProcedure_Id();
        /**
         * Literals for the eleven ProcedureArgument features, where DATATYPE is the only reference
         * besides VERSION.
         */
        EClass PROCEDURE_ARGUMENT = ModulePackage.eINSTANCE.getProcedureArgument();
        EAttribute PROCEDURE_ARGUMENT__NAME = ModulePackage.eINSTANCE.getProcedureArgument_Name();
        EAttribute PROCEDURE_ARGUMENT__DESCRIPTION = ModulePackage.eINSTANCE.getProcedureArgument_Description();
        EReference PROCEDURE_ARGUMENT__DATATYPE = ModulePackage.eINSTANCE.getProcedureArgument_Datatype();
        EAttribute PROCEDURE_ARGUMENT__POSITION = ModulePackage.eINSTANCE.getProcedureArgument_Position();
        EAttribute PROCEDURE_ARGUMENT__SCOPE = ModulePackage.eINSTANCE.getProcedureArgument_Scope();
        EAttribute PROCEDURE_ARGUMENT__DEFAULT_VALUE = ModulePackage.eINSTANCE.getProcedureArgument_DefaultValue();
        EAttribute PROCEDURE_ARGUMENT__IS_MANDATORY = ModulePackage.eINSTANCE.getProcedureArgument_IsMandatory();
        EAttribute PROCEDURE_ARGUMENT__DOCUMENTATION = ModulePackage.eINSTANCE.getProcedureArgument_Documentation();
        EAttribute PROCEDURE_ARGUMENT__VERSION_ID = ModulePackage.eINSTANCE.getProcedureArgument_VersionID();
        EReference PROCEDURE_ARGUMENT__VERSION = ModulePackage.eINSTANCE.getProcedureArgument_Version();
        EAttribute PROCEDURE_ARGUMENT__ID = ModulePackage.eINSTANCE.getProcedureArgument_Id();
        EClass PROCEDURE_ARGUMENT_REF_DT = ModulePackage.eINSTANCE.getProcedureArgumentRefDT();
        EAttribute PROCEDURE_ARGUMENT_REF_DT__VALUE = ModulePackage.eINSTANCE.getProcedureArgumentRefDT_Value();
        EReference PROCEDURE_ARGUMENT_REF_DT__IDREF = ModulePackage.eINSTANCE.getProcedureArgumentRefDT_Idref();
        EClass PROCEDURE_REF_DT = ModulePackage.eINSTANCE.getProcedureRefDT();
        EAttribute PROCEDURE_REF_DT__VALUE = ModulePackage.eINSTANCE.getProcedureRefDT_Value();
        EReference PROCEDURE_REF_DT__IDREF = ModulePackage.eINSTANCE.getProcedureRefDT_Idref();
        /**
         * Source literals: only SOURCE__VERSION is typed EReference.
         */
        EClass SOURCE = ModulePackage.eINSTANCE.getSource();
        EAttribute SOURCE__NAME = ModulePackage.eINSTANCE.getSource_Name();
        EAttribute SOURCE__DESCRIPTION = ModulePackage.eINSTANCE.getSource_Description();
        EAttribute SOURCE__TYPE = ModulePackage.eINSTANCE.getSource_Type();
        EAttribute SOURCE__EXPRESSION_LANGUAGE_TYPE = ModulePackage.eINSTANCE.getSource_ExpressionLanguageType();
        EAttribute SOURCE__EXPRESSION = ModulePackage.eINSTANCE.getSource_Expression();
        EAttribute SOURCE__DOCUMENTATION = ModulePackage.eINSTANCE.getSource_Documentation();
        EAttribute SOURCE__VERSION_ID = ModulePackage.eINSTANCE.getSource_VersionID();
        EReference SOURCE__VERSION = ModulePackage.eINSTANCE.getSource_Version();
        EAttribute SOURCE__ID = ModulePackage.eINSTANCE.getSource_Id();
        EClass SOURCE_REF_DT = ModulePackage.eINSTANCE.getSourceRefDT();
        EAttribute SOURCE_REF_DT__VALUE = ModulePackage.eINSTANCE.getSourceRefDT_Value();
        /**
         * Last literal, matching SOURCE_REF_DT__IDREF = 1 in the last classifier.
         */
        EReference SOURCE_REF_DT__IDREF = ModulePackage.eINSTANCE.getSourceRefDT_Idref();
    }

}
