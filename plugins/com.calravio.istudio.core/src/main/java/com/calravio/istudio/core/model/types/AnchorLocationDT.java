package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AnchorLocationDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Before</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BEFORE = 0;

	/**
	 * The '<em><b>After</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int AFTER = 1;

	/**
	 * The '<em><b>Before</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AnchorLocationDT BEFORE_LITERAL = new AnchorLocationDT(BEFORE, "before", "before");

	/**
	 * The '<em><b>After</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AnchorLocationDT AFTER_LITERAL = new AnchorLocationDT(AFTER, "after", "after");

	/**
	 * An array of all the '<em><b>Anchor Location DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final AnchorLocationDT[] VALUES_ARRAY =
    new AnchorLocationDT[]
    {
      BEFORE_LITERAL,
      AFTER_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Anchor Location DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Anchor Location DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AnchorLocationDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AnchorLocationDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Anchor Location DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AnchorLocationDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AnchorLocationDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Anchor Location DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AnchorLocationDT get(int value) {
    switch (value) {
      case BEFORE: return BEFORE_LITERAL;
      case AFTER: return AFTER_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private AnchorLocationDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //AnchorLocationDT
