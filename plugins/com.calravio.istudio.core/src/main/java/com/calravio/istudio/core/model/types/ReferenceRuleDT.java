package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Reference Rule DT</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public final class ReferenceRuleDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Cascade</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CASCADE_LITERAL
	 * @model name="cascade"
	 * @generated
	 * @ordered
	 */
	public static final int CASCADE = 0;

	/**
	 * The '<em><b>Set Null</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SET_NULL_LITERAL
	 * @model name="setNull"
	 * @generated
	 * @ordered
	 */
	public static final int SET_NULL = 1;

	/**
	 * The '<em><b>No Action</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NO_ACTION_LITERAL
	 * @model name="noAction"
	 * @generated
	 * @ordered
	 */
	public static final int NO_ACTION = 2;

	/**
	 * The '<em><b>Set Default</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SET_DEFAULT_LITERAL
	 * @model name="setDefault"
	 * @generated
	 * @ordered
	 */
	public static final int SET_DEFAULT = 3;

	/**
	 * The '<em><b>Cascade</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CASCADE
	 * @generated
	 * @ordered
	 */
	public static final ReferenceRuleDT CASCADE_LITERAL = new ReferenceRuleDT(CASCADE, "cascade", "cascade");

	/**
	 * The '<em><b>Set Null</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SET_NULL
	 * @generated
	 * @ordered
	 */
	public static final ReferenceRuleDT SET_NULL_LITERAL = new ReferenceRuleDT(SET_NULL, "setNull", "setNull");

	/**
	 * The '<em><b>No Action</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NO_ACTION
	 * @generated
	 * @ordered
	 */
	public static final ReferenceRuleDT NO_ACTION_LITERAL = new ReferenceRuleDT(NO_ACTION, "noAction", "noAction");

	/**
	 * The '<em><b>Set Default</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SET_DEFAULT
	 * @generated
	 * @ordered
	 */
	public static final ReferenceRuleDT SET_DEFAULT_LITERAL = new ReferenceRuleDT(SET_DEFAULT, "setDefault", "setDefault");

	/**
	 * An array of all the '<em><b>Reference Rule DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final ReferenceRuleDT[] VALUES_ARRAY =
		new ReferenceRuleDT[] {
			CASCADE_LITERAL,
			SET_NULL_LITERAL,
			NO_ACTION_LITERAL,
			SET_DEFAULT_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Reference Rule DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Reference Rule DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReferenceRuleDT get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReferenceRuleDT result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Reference Rule DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReferenceRuleDT getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReferenceRuleDT result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Reference Rule DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReferenceRuleDT get(int value) {
		switch (value) {
			case CASCADE: return CASCADE_LITERAL;
			case SET_NULL: return SET_NULL_LITERAL;
			case NO_ACTION: return NO_ACTION_LITERAL;
			case SET_DEFAULT: return SET_DEFAULT_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private ReferenceRuleDT(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ReferenceRuleDT
