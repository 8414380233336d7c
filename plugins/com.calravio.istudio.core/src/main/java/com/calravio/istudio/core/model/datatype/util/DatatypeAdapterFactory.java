package com.calravio.istudio.core.model.datatype.util;

import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class DatatypeAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static DatatypePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public DatatypeAdapterFactory()
    {
        // The package is cached in a static field shared by all instances, and it is looked up
        // only once, on first construction.
        if (modelPackage == null) {
            modelPackage = DatatypePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object)
    {
        // The package object itself counts as a supported type, as does any EObject whose EClass
        // belongs to this package. Null and every other object give false.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the createXXX methods.
     */
    protected DatatypeSwitch modelSwitch = new DatatypeSwitch()


    {
        // Each case maps one model class to its create method. A case that returns null yields no
        // specific adapter.
        public Object caseDatatype(Datatype object)
        {
            return createDatatypeAdapter();
        }
        public Object caseDatatypeRefDT(DatatypeRefDT object)
        {
            return createDatatypeRefDTAdapter();
        }
        public Object caseDatatypeRelationship(DatatypeRelationship object)
        {
            return createDatatypeRelationshipAdapter();
        }
        public Object caseFacet(Facet object)
        {
            return createFacetAdapter();
        }
        public Object defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target)
    {
        // The target must be an EObject; any other Notifier fails this cast with a
        // ClassCastException.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.datatype.Datatype <em>Datatype</em>}'.
     */
    public Adapter createDatatypeAdapter() {
        // Returns null, so no adapter is made. Override in a subclass to supply one.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.datatype.DatatypeRefDT <em>Datatype Ref DT</em>}'.
     */
    public Adapter createDatatypeRefDTAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.datatype.DatatypeRelationship <em>Datatype Relationship</em>}'.
     */
    public Adapter createDatatypeRelationshipAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.istudio.core.model.datatype.Facet <em>Facet</em>}'.
     */
    public Adapter createFacetAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
