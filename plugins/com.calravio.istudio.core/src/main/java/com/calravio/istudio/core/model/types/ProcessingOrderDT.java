package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Processing Order DT</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public final class ProcessingOrderDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Top Down</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TOP_DOWN_LITERAL
	 * @model name="topDown"
	 * @generated
	 * @ordered
	 */
	public static final int TOP_DOWN = 0;

	/**
	 * The '<em><b>Bottom Up</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BOTTOM_UP_LITERAL
	 * @model name="bottomUp"
	 * @generated
	 * @ordered
	 */
	public static final int BOTTOM_UP = 1;

	/**
	 * The '<em><b>Batch</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BATCH_LITERAL
	 * @model name="batch"
	 * @generated
	 * @ordered
	 */
	public static final int BATCH = 2;

	/**
	 * The '<em><b>Top Down</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TOP_DOWN
	 * @generated
	 * @ordered
	 */
	public static final ProcessingOrderDT TOP_DOWN_LITERAL = new ProcessingOrderDT(TOP_DOWN, "topDown", "topDown");

	/**
	 * The '<em><b>Bottom Up</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BOTTOM_UP
	 * @generated
	 * @ordered
	 */
	public static final ProcessingOrderDT BOTTOM_UP_LITERAL = new ProcessingOrderDT(BOTTOM_UP, "bottomUp", "bottomUp");

	/**
	 * The '<em><b>Batch</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BATCH
	 * @generated
	 * @ordered
	 */
	public static final ProcessingOrderDT BATCH_LITERAL = new ProcessingOrderDT(BATCH, "batch", "batch");

	/**
	 * An array of all the '<em><b>Processing Order DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final ProcessingOrderDT[] VALUES_ARRAY =
		new ProcessingOrderDT[] {
			TOP_DOWN_LITERAL,
			BOTTOM_UP_LITERAL,
			BATCH_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Processing Order DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Processing Order DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProcessingOrderDT get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessingOrderDT result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Processing Order DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProcessingOrderDT getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessingOrderDT result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Processing Order DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProcessingOrderDT get(int value) {
		switch (value) {
			case TOP_DOWN: return TOP_DOWN_LITERAL;
			case BOTTOM_UP: return BOTTOM_UP_LITERAL;
			case BATCH: return BATCH_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private ProcessingOrderDT(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ProcessingOrderDT
