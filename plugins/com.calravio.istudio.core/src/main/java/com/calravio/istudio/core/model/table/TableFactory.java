/*
 * Creates instances of this package's model types through the shared eINSTANCE, and gives access
 * to the package metadata through getTablePackage.
 */
package com.calravio.istudio.core.model.table;

import com.calravio.istudio.core.model.table.impl.TableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TableFactory extends EFactory{
    /**
     * Set by TableFactoryImpl.init() when the interface is first loaded, so all callers share one
     * factory.
     */
    TableFactory eINSTANCE = TableFactoryImpl.init() ;

    Column createColumn();

    ColumnRefDT createColumnRefDT();

    Index createIndex();

    IndexColumn createIndexColumn();

    InteractionPoint createInteractionPoint();

    InteractionPointRefDT createInteractionPointRefDT();

    Table createTable();

    TableRefDT createTableRefDT();

    TableRelationship createTableRelationship();

    TableRelationshipColumn createTableRelationshipColumn();

    TablePackage getTablePackage();
}
