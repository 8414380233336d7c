package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Project Status DT</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public final class ProjectStatusDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Created</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CREATED_LITERAL
	 * @model name="created"
	 * @generated
	 * @ordered
	 */
	public static final int CREATED = 0;

	/**
	 * The '<em><b>Active</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ACTIVE_LITERAL
	 * @model name="active"
	 * @generated
	 * @ordered
	 */
	public static final int ACTIVE = 1;

	/**
	 * The '<em><b>Completed</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #COMPLETED_LITERAL
	 * @model name="completed"
	 * @generated
	 * @ordered
	 */
	public static final int COMPLETED = 2;

	/**
	 * The '<em><b>Released</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #RELEASED_LITERAL
	 * @model name="released"
	 * @generated
	 * @ordered
	 */
	public static final int RELEASED = 3;

	/**
	 * The '<em><b>Cancelled</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CANCELLED_LITERAL
	 * @model name="cancelled"
	 * @generated
	 * @ordered
	 */
	public static final int CANCELLED = 4;

	/**
	 * The '<em><b>Created</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CREATED
	 * @generated
	 * @ordered
	 */
	public static final ProjectStatusDT CREATED_LITERAL = new ProjectStatusDT(CREATED, "created", "created");

	/**
	 * The '<em><b>Active</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ACTIVE
	 * @generated
	 * @ordered
	 */
	public static final ProjectStatusDT ACTIVE_LITERAL = new ProjectStatusDT(ACTIVE, "active", "active");

	/**
	 * The '<em><b>Completed</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #COMPLETED
	 * @generated
	 * @ordered
	 */
	public static final ProjectStatusDT COMPLETED_LITERAL = new ProjectStatusDT(COMPLETED, "completed", "completed");

	/**
	 * The '<em><b>Released</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #RELEASED
	 * @generated
	 * @ordered
	 */
	public static final ProjectStatusDT RELEASED_LITERAL = new ProjectStatusDT(RELEASED, "released", "released");

	/**
	 * The '<em><b>Cancelled</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CANCELLED
	 * @generated
	 * @ordered
	 */
	public static final ProjectStatusDT CANCELLED_LITERAL = new ProjectStatusDT(CANCELLED, "cancelled", "cancelled");

	/**
	 * An array of all the '<em><b>Project Status DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final ProjectStatusDT[] VALUES_ARRAY =
		new ProjectStatusDT[] {
			CREATED_LITERAL,
			ACTIVE_LITERAL,
			COMPLETED_LITERAL,
			RELEASED_LITERAL,
			CANCELLED_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Project Status DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Project Status DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProjectStatusDT get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProjectStatusDT result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Project Status DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProjectStatusDT getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProjectStatusDT result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Project Status DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ProjectStatusDT get(int value) {
		switch (value) {
			case CREATED: return CREATED_LITERAL;
			case ACTIVE: return ACTIVE_LITERAL;
			case COMPLETED: return COMPLETED_LITERAL;
			case RELEASED: return RELEASED_LITERAL;
			case CANCELLED: return CANCELLED_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private ProjectStatusDT(int value, String name, String literal) {
		super(value, name, literal);
	}

} //ProjectStatusDT
