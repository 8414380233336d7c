/*
 * Dispatches a module-model object to a type-specific case method and returns what that case
 * yields. doSwitch reads the object's EClass. A class from the module package goes straight to an
 * integer switch on its classifier ID. Any other class is climbed through its first supertype
 * until one from the package, or one with no supertypes, is reached. A case that returns null is
 * replaced by defaultCase, and since every method here returns null, subclasses supply results by
 * overriding.
 */
package com.calravio.istudio.core.model.module.util;

import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.module.Source;
import com.calravio.istudio.core.model.module.SourceRefDT;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ModuleSwitch {
  /**
   * Static and set by the first constructor call; doSwitch compares each EClass container against
   * it by identity.
   */
  protected static ModulePackage modelPackage;

  public ModuleSwitch() {
    if (modelPackage == null) {
      modelPackage = ModulePackage.eINSTANCE;
    }
  }

  public Object doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  protected Object doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    } else {
      // Only the first supertype is followed. For example, a class from another package whose
      // first supertype is Procedure reaches classifier ID 3 and caseProcedure, while a class with
      // no supertypes goes to defaultCase.
      List eSuperTypes = theEClass.getESuperTypes();
      return eSuperTypes.isEmpty() ? defaultCase(theEObject)
          : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }
  }

  protected Object doSwitch(int classifierID, EObject theEObject) {
    // Each ID selects the case for the type its branch casts to; an ID outside 0 to 8 goes
    // straight to defaultCase.
    switch (classifierID) {
    case 0: {
      Module module = (Module) theEObject;
      Object result = caseModule(module);
      // A null from the specific case falls back to defaultCase, so a null result from doSwitch
      // means both returned null.
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 1: {
      ModuleRefDT moduleRefDT = (ModuleRefDT) theEObject;
      Object result = caseModuleRefDT(moduleRefDT);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 2: {
      ModuleRelationship moduleRelationship = (ModuleRelationship) theEObject;
      Object result = caseModuleRelationship(moduleRelationship);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 3: {
      Procedure procedure = (Procedure) theEObject;
      Object result = caseProcedure(procedure);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 4: {
      ProcedureArgument procedureArgument = (ProcedureArgument) theEObject;
      Object result = caseProcedureArgument(procedureArgument);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 5: {
      ProcedureArgumentRefDT procedureArgumentRefDT = (ProcedureArgumentRefDT) theEObject;
      Object result = caseProcedureArgumentRefDT(procedureArgumentRefDT);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 6: {
      ProcedureRefDT procedureRefDT = (ProcedureRefDT) theEObject;
      Object result = caseProcedureRefDT(procedureRefDT);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 7: {
      Source source = (Source) theEObject;
      Object result = caseSource(source);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    case 8: {
      SourceRefDT sourceRefDT = (SourceRefDT) theEObject;
      Object result = caseSourceRefDT(sourceRefDT);
      if (result == null)
        result = defaultCase(theEObject);
      return result;
    }
    default:
      return defaultCase(theEObject);
    }
  }

  /**
   * Returns null so dispatch falls to defaultCase; override to handle Module objects.
   */
  public Object caseModule(Module object) {
    return null;
  }

  public Object caseModuleRefDT(ModuleRefDT object) {
    return null;
  }

  public Object caseModuleRelationship(ModuleRelationship object) {
    return null;
  }

  public Object caseProcedure(Procedure object) {
    return null;
  }

  public Object caseProcedureArgument(ProcedureArgument object) {
    return null;
  }

  public Object caseProcedureArgumentRefDT(ProcedureArgumentRefDT object) {
    return null;
  }

  public Object caseProcedureRefDT(ProcedureRefDT object) {
    return null;
  }

  public Object caseSource(Source object) {
    return null;
  }

  public Object caseSourceRefDT(SourceRefDT object) {
    return null;
  }

  /**
   * Final result for types with no matching case or whose case returned null.
   */
  public Object defaultCase(EObject object) {
    return null;
  }
}
