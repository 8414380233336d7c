package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ArgumentTypeDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Attribute</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int ATTRIBUTE = 0;

	/**
	 * The '<em><b>Controlling Attribute</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CONTROLLING_ATTRIBUTE = 1;

	/**
	 * The '<em><b>Attribute</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ArgumentTypeDT ATTRIBUTE_LITERAL = new ArgumentTypeDT(ATTRIBUTE, "attribute", "attribute");

	/**
	 * The '<em><b>Controlling Attribute</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ArgumentTypeDT CONTROLLING_ATTRIBUTE_LITERAL = new ArgumentTypeDT(CONTROLLING_ATTRIBUTE, "controllingAttribute", "controllingAttribute");

	/**
	 * An array of all the '<em><b>Argument Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final ArgumentTypeDT[] VALUES_ARRAY =
    new ArgumentTypeDT[]
    {
      ATTRIBUTE_LITERAL,
      CONTROLLING_ATTRIBUTE_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Argument Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Argument Type DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ArgumentTypeDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ArgumentTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Argument Type DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ArgumentTypeDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ArgumentTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Argument Type DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ArgumentTypeDT get(int value) {
    switch (value) {
      case ATTRIBUTE: return ATTRIBUTE_LITERAL;
      case CONTROLLING_ATTRIBUTE: return CONTROLLING_ATTRIBUTE_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private ArgumentTypeDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //ArgumentTypeDT
