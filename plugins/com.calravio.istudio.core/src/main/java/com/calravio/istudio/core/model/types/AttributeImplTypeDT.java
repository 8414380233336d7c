package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AttributeImplTypeDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Column</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int COLUMN = 0;

	/**
	 * The '<em><b>Interactionpoint</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INTERACTIONPOINT = 1;

	/**
	 * The '<em><b>Calculated</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CALCULATED = 2;

	/**
	 * The '<em><b>Association</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int ASSOCIATION = 3;

	/**
	 * The '<em><b>Not Applicable</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int NOT_APPLICABLE = 4;

	/**
	 * The '<em><b>Column</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeImplTypeDT COLUMN_LITERAL = new AttributeImplTypeDT(COLUMN, "column", "column");

	/**
	 * The '<em><b>Interactionpoint</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeImplTypeDT INTERACTIONPOINT_LITERAL = new AttributeImplTypeDT(INTERACTIONPOINT, "interactionpoint", "interactionpoint");

	/**
	 * The '<em><b>Calculated</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeImplTypeDT CALCULATED_LITERAL = new AttributeImplTypeDT(CALCULATED, "calculated", "calculated");

	/**
	 * The '<em><b>Association</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeImplTypeDT ASSOCIATION_LITERAL = new AttributeImplTypeDT(ASSOCIATION, "association", "association");

	/**
	 * The '<em><b>Not Applicable</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeImplTypeDT NOT_APPLICABLE_LITERAL = new AttributeImplTypeDT(NOT_APPLICABLE, "notApplicable", "notApplicable");

	/**
	 * An array of all the '<em><b>Attribute Impl Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final AttributeImplTypeDT[] VALUES_ARRAY =
    new AttributeImplTypeDT[]
    {
      COLUMN_LITERAL,
      INTERACTIONPOINT_LITERAL,
      CALCULATED_LITERAL,
      ASSOCIATION_LITERAL,
      NOT_APPLICABLE_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Attribute Impl Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Attribute Impl Type DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeImplTypeDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AttributeImplTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Attribute Impl Type DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeImplTypeDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AttributeImplTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Attribute Impl Type DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeImplTypeDT get(int value) {
    switch (value) {
      case COLUMN: return COLUMN_LITERAL;
      case INTERACTIONPOINT: return INTERACTIONPOINT_LITERAL;
      case CALCULATED: return CALCULATED_LITERAL;
      case ASSOCIATION: return ASSOCIATION_LITERAL;
      case NOT_APPLICABLE: return NOT_APPLICABLE_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private AttributeImplTypeDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //AttributeImplTypeDT
