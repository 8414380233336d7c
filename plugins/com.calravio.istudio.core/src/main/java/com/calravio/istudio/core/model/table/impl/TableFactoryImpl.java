package com.calravio.istudio.core.model.table.impl;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class TableFactoryImpl extends EFactoryImpl implements TableFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TableFactory init() {
		try {
			TableFactory theTableFactory = (TableFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/table");
			if (theTableFactory != null) {
				return theTableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createColumn();
			case 1: return createColumnRefDT();
			case 2: return createIndex();
			case 3: return createIndexColumn();
			case 4: return createInteractionPoint();
			case 5: return createInteractionPointRefDT();
			case 6: return createTable();
			case 7: return createTableRefDT();
			case 8: return createTableRelationship();
			case 9: return createTableRelationshipColumn();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	public ColumnRefDT createColumnRefDT() {
		ColumnRefDTImpl columnRefDT = new ColumnRefDTImpl();
		return columnRefDT;
	}

	public Index createIndex() {
		IndexImpl index = new IndexImpl();
		return index;
	}

	public IndexColumn createIndexColumn() {
		IndexColumnImpl indexColumn = new IndexColumnImpl();
		return indexColumn;
	}

	public InteractionPoint createInteractionPoint() {
		InteractionPointImpl interactionPoint = new InteractionPointImpl();
		return interactionPoint;
	}

	public InteractionPointRefDT createInteractionPointRefDT() {
		InteractionPointRefDTImpl interactionPointRefDT = new InteractionPointRefDTImpl();
		return interactionPointRefDT;
	}

	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	public TableRefDT createTableRefDT() {
		TableRefDTImpl tableRefDT = new TableRefDTImpl();
		return tableRefDT;
	}

	public TableRelationship createTableRelationship() {
		TableRelationshipImpl tableRelationship = new TableRelationshipImpl();
		return tableRelationship;
	}

	public TableRelationshipColumn createTableRelationshipColumn() {
		TableRelationshipColumnImpl tableRelationshipColumn = new TableRelationshipColumnImpl();
		return tableRelationshipColumn;
	}

	public TablePackage getTablePackage() {
		return (TablePackage)getEPackage();
	}

	public static TablePackage getPackage() {
		return TablePackage.eINSTANCE;
	}

} //TableFactoryImpl
