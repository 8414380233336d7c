package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class BackendReleaseDT extends AbstractEnumerator {
	/**
	 * The '<em><b>ERPLN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int ERPLN = 0;

	/**
	 * The '<em><b>Baan IV</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BAAN_IV = 1;

	/**
	 * The '<em><b>Baan ERP50</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BAAN_ERP50 = 2;

	/**
	 * The '<em><b>ERPLN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BackendReleaseDT ERPLN_LITERAL = new BackendReleaseDT(ERPLN, "ERPLN", "ERP LN");

	/**
	 * The '<em><b>Baan IV</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BackendReleaseDT BAAN_IV_LITERAL = new BackendReleaseDT(BAAN_IV, "BaanIV", "BaanIV");

	/**
	 * The '<em><b>Baan ERP50</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final BackendReleaseDT BAAN_ERP50_LITERAL = new BackendReleaseDT(BAAN_ERP50, "BaanERP50", "BaanERP5.0");

	/**
	 * An array of all the '<em><b>Backend Release DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final BackendReleaseDT[] VALUES_ARRAY =
    new BackendReleaseDT[]
    {
      ERPLN_LITERAL,
      BAAN_IV_LITERAL,
      BAAN_ERP50_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Backend Release DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Backend Release DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static BackendReleaseDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      BackendReleaseDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Backend Release DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static BackendReleaseDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      BackendReleaseDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Backend Release DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static BackendReleaseDT get(int value) {
    switch (value) {
      case ERPLN: return ERPLN_LITERAL;
      case BAAN_IV: return BAAN_IV_LITERAL;
      case BAAN_ERP50: return BAAN_ERP50_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private BackendReleaseDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //BackendReleaseDT
