package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ActivationTypeDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Disabled</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int DISABLED = 0;

	/**
	 * The '<em><b>ASM</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int ASM = 1;

	/**
	 * The '<em><b>In Proc</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int IN_PROC = 2;

	/**
	 * The '<em><b>Exec Baan</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int EXEC_BAAN = 3;

	/**
	 * The '<em><b>Exec Cmd</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int EXEC_CMD = 4;

	/**
	 * The '<em><b>Disabled</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationTypeDT DISABLED_LITERAL = new ActivationTypeDT(DISABLED, "disabled", "disabled");

	/**
	 * The '<em><b>ASM</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationTypeDT ASM_LITERAL = new ActivationTypeDT(ASM, "asm", "asm");

	/**
	 * The '<em><b>In Proc</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationTypeDT IN_PROC_LITERAL = new ActivationTypeDT(IN_PROC, "inProc", "inProc");

	/**
	 * The '<em><b>Exec Baan</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationTypeDT EXEC_BAAN_LITERAL = new ActivationTypeDT(EXEC_BAAN, "execBaan", "execBaan");

	/**
	 * The '<em><b>Exec Cmd</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final ActivationTypeDT EXEC_CMD_LITERAL = new ActivationTypeDT(EXEC_CMD, "execCmd", "execCmd");

	/**
	 * An array of all the '<em><b>Activation Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final ActivationTypeDT[] VALUES_ARRAY =
    new ActivationTypeDT[]
    {
      DISABLED_LITERAL,
      ASM_LITERAL,
      IN_PROC_LITERAL,
      EXEC_BAAN_LITERAL,
      EXEC_CMD_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Activation Type DT</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Activation Type DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivationTypeDT get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ActivationTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Activation Type DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivationTypeDT getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ActivationTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Activation Type DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static ActivationTypeDT get(int value) {
    switch (value) {
      case DISABLED: return DISABLED_LITERAL;
      case ASM: return ASM_LITERAL;
      case IN_PROC: return IN_PROC_LITERAL;
      case EXEC_BAAN: return EXEC_BAAN_LITERAL;
      case EXEC_CMD: return EXEC_CMD_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private ActivationTypeDT(int value, String name, String literal) {
    super(value, name, literal);
  }

} //ActivationTypeDT
