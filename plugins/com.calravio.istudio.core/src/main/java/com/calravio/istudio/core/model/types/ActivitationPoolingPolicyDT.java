package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ActivitationPoolingPolicyDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Shared</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int SHARED = 0;

	/**
	 * The '<em><b>Limited Shared</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int LIMITED_SHARED = 1;

	/**
	 * The '<em><b>Limited Connection</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int LIMITED_CONNECTION = 2;

	/**
	 * The '<em><b>Shared</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivitationPoolingPolicyDT SHARED_LITERAL = new ActivitationPoolingPolicyDT(SHARED, "shared", "shared");

	/**
	 * The '<em><b>Limited Shared</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivitationPoolingPolicyDT LIMITED_SHARED_LITERAL = new ActivitationPoolingPolicyDT(LIMITED_SHARED, "limitedShared", "limitedShared");

	/**
	 * The '<em><b>Limited Connection</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivitationPoolingPolicyDT LIMITED_CONNECTION_LITERAL = new ActivitationPoolingPolicyDT(LIMITED_CONNECTION, "limitedConnection", "limitedConnection");

	/**
	 * An array of all the '<em><b>Activitation Pooling Policy DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final ActivitationPoolingPolicyDT[] VALUES_ARRAY =
    new ActivitationPoolingPolicyDT[]
    {
      SHARED_LITERAL,
      LIMITED_SHARED_LITERAL,
      LIMITED_CONNECTION_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Activitation Pooling Policy DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Activitation Pooling Policy DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivitationPoolingPolicyDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ActivitationPoolingPolicyDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Activitation Pooling Policy DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivitationPoolingPolicyDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ActivitationPoolingPolicyDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Activitation Pooling Policy DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivitationPoolingPolicyDT get(int value) {
    switch (value) {
      case SHARED: return SHARED_LITERAL;
      case LIMITED_SHARED: return LIMITED_SHARED_LITERAL;
      case LIMITED_CONNECTION: return LIMITED_CONNECTION_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private ActivitationPoolingPolicyDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //ActivitationPoolingPolicyDT
