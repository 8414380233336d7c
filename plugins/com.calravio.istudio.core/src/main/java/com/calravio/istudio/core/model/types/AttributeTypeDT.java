package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AttributeTypeDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Simple</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int SIMPLE = 0;

	/**
	 * The '<em><b>Complex</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int COMPLEX = 1;

	/**
	 * The '<em><b>Group</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int GROUP = 2;

	/**
	 * The '<em><b>Qualifier</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUALIFIER = 3;

	/**
	 * The '<em><b>Simple</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeTypeDT SIMPLE_LITERAL = new AttributeTypeDT(SIMPLE, "simple", "simple");

	/**
	 * The '<em><b>Complex</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeTypeDT COMPLEX_LITERAL = new AttributeTypeDT(COMPLEX, "complex", "complex");

	/**
	 * The '<em><b>Group</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeTypeDT GROUP_LITERAL = new AttributeTypeDT(GROUP, "group", "group");

	/**
	 * The '<em><b>Qualifier</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final AttributeTypeDT QUALIFIER_LITERAL = new AttributeTypeDT(QUALIFIER, "qualifier", "qualifier");

	/**
	 * An array of all the '<em><b>Attribute Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final AttributeTypeDT[] VALUES_ARRAY =
    new AttributeTypeDT[]
    {
      SIMPLE_LITERAL,
      COMPLEX_LITERAL,
      GROUP_LITERAL,
      QUALIFIER_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Attribute Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Attribute Type DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeTypeDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AttributeTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Attribute Type DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeTypeDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      AttributeTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Attribute Type DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static AttributeTypeDT get(int value) {
    switch (value) {
      case SIMPLE: return SIMPLE_LITERAL;
      case COMPLEX: return COMPLEX_LITERAL;
      case GROUP: return GROUP_LITERAL;
      case QUALIFIER: return QUALIFIER_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private AttributeTypeDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //AttributeTypeDT
