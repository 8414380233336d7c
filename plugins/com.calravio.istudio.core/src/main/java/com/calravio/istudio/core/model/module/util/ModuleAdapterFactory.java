/*
 * Produces EMF adapters for module-model objects: createAdapter runs the target through a
 * ModuleSwitch whose cases each call one create method. A case returning null falls to defaultCase
 * and then to createEObjectAdapter. Since every create method here returns null, createAdapter
 * yields null until a subclass overrides the create methods it needs.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ModuleAdapterFactory extends AdapterFactoryImpl {
  /**
   * Static, so it is set by the first constructor call and shared by all instances.
   */
  protected static ModulePackage modelPackage;

  public ModuleAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = ModulePackage.eINSTANCE;
    }
  }

  /**
   * True for the package itself or for an EObject whose EClass belongs to it; anything else,
   * including null, gives false.
   */
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage)
      return true;
    if (object instanceof EObject)
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    return false;
  }

  /**
   * Cases ignore their argument, so overriding one create method changes the adapter for just that
   * type.
   */
  protected ModuleSwitch  modelSwitch = new ModuleSwitch ()
      {
        public Object caseModule(Module object) {
          return createModuleAdapter();
        }

        public Object caseModuleRefDT(ModuleRefDT object) {
          return createModuleRefDTAdapter();
        }

        public Object caseModuleRelationship(ModuleRelationship object) {
          return createModuleRelationshipAdapter();
        }

        public Object caseProcedure(Procedure object) {
          return createProcedureAdapter();
        }

        public Object caseProcedureArgument(ProcedureArgument object) {
          return createProcedureArgumentAdapter();
        }

        public Object caseProcedureArgumentRefDT(ProcedureArgumentRefDT object) {
          return createProcedureArgumentRefDTAdapter();
        }

        public Object caseProcedureRefDT(ProcedureRefDT object) {
          return createProcedureRefDTAdapter();
        }

        public Object caseSource(Source object) {
          return createSourceAdapter();
        }

        public Object caseSourceRefDT(SourceRefDT object) {
          return createSourceRefDTAdapter();
        }

        public Object defaultCase(EObject object) {
          return createEObjectAdapter();
        }
      };

  /**
   * A Notifier that is not an EObject throws ClassCastException at this cast.
   */
  public Adapter createAdapter(Notifier target) {
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Returning null sends dispatch on to defaultCase; override to give Module objects an adapter.
   */
  public Adapter createModuleAdapter() {
    return null;
  }

  public Adapter createModuleRefDTAdapter() {
    return null;
  }

  public Adapter createModuleRelationshipAdapter() {
    return null;
  }

  public Adapter createProcedureAdapter() {
    return null;
  }

  public Adapter createProcedureArgumentAdapter() {
    return null;
  }

  public Adapter createProcedureArgumentRefDTAdapter() {
    return null;
  }

  public Adapter createProcedureRefDTAdapter() {
    return null;
  }

  public Adapter createSourceAdapter() {
    return null;
  }

  public Adapter createSourceRefDTAdapter() {
    return null;
  }

  /**
   * Reached for unmatched types and whenever a specific create method returned null.
   */
  public Adapter createEObjectAdapter() {
    return null;
  }
}
