/*
 * Builds EMF adapters for objects of the table model package by routing each target through a
 * TableSwitch whose cases each call one creation method per model class. createAdapter hands the
 * target to modelSwitch, and the matching case calls its create method. When that returns null,
 * the switch falls back to defaultCase, which calls createEObjectAdapter. Every creation method
 * here returns null, so createAdapter yields null unless a subclass overrides them. The package
 * reference is held in a static field shared by all instances.
 */
package com.calravio.istudio.core.model.table.util;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class TableAdapterFactory extends AdapterFactoryImpl {
    /**
     * Filled lazily with TablePackage.eINSTANCE by the first constructor call and then shared by
     * every instance; isFactoryForType compares against it by identity.
     */
    protected static TablePackage modelPackage;

    public TableAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = TablePackage.eINSTANCE;
        };
    }

    /**
     * True for the package object itself or for any EObject whose EClass belongs to that same
     * package instance; a Table gives true, while an EObject from another package or a plain
     * String gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * Each case returns its creation method's result; a null result makes TableSwitch call
     * defaultCase, so a Column whose createColumnAdapter is not overridden ends in
     * createEObjectAdapter.
     */
    protected TableSwitch modelSwitch = new TableSwitch() {
        public Object caseColumn(Column object) {
            return createColumnAdapter();
        };
        public Object caseColumnRefDT(ColumnRefDT object) {
            return createColumnRefDTAdapter();
        };
        public Object caseIndex(Index object) {
            return createIndexAdapter();
        };
        public Object caseIndexColumn(IndexColumn object) {
            return createIndexColumnAdapter();
        };
        public Object caseInteractionPoint(InteractionPoint object) {
            return createInteractionPointAdapter();
        };
        public Object caseInteractionPointRefDT(InteractionPointRefDT object) {
            return createInteractionPointRefDTAdapter();
        };
        public Object caseTable(Table object) {
            return createTableAdapter();
        };
        public Object caseTableRefDT(TableRefDT object) {
            return createTableRefDTAdapter();
        };
        public Object caseTableRelationship(TableRelationship object) {
            return createTableRelationshipAdapter();
        };
        public Object caseTableRelationshipColumn(TableRelationshipColumn object) {
            return createTableRelationshipColumnAdapter();
        };
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        };
    };

    /**
     * The target is cast to EObject, so a Notifier that is not an EObject throws
     * ClassCastException here.
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    public Adapter createColumnAdapter() {
        return null;
    }

    public Adapter createColumnRefDTAdapter() {
        return null;
    }

    public Adapter createIndexAdapter() {
        return null;
    }

    public Adapter createIndexColumnAdapter() {
        return null;
    }

    public Adapter createInteractionPointAdapter() {
        return null;
    }

    public Adapter createInteractionPointRefDTAdapter() {
        return null;
    }

    public Adapter createTableAdapter() {
        return null;
    }

    public Adapter createTableRefDTAdapter() {
        return null;
    }

    public Adapter createTableRelationshipAdapter() {
        return null;
    }

    public Adapter createTableRelationshipColumnAdapter() {
        return null;
    }

    public Adapter createEObjectAdapter() {
        return null;
    }

}
