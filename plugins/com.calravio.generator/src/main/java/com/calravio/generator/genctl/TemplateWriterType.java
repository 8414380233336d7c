package com.calravio.generator.genctl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Template Writer Type</b></em>':
 * how the rendered text is stored; none writes it as it is.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplateWriterType()
 * @model
 * @generated
 */
public final class TemplateWriterType extends AbstractEnumerator {
	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NONE = 0;

	/**
	 * The '<em><b>Pdf</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PDF = 1;

	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	public static final TemplateWriterType NONE_LITERAL = new TemplateWriterType(NONE, "none", "none");

	/**
	 * The '<em><b>Pdf</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	public static final TemplateWriterType PDF_LITERAL = new TemplateWriterType(PDF, "pdf", "pdf");

	/**
	 * An array of all the '<em><b>Template Writer Type</b></em>' enumerators.
	 * @generated
	 */
  private static final TemplateWriterType[] VALUES_ARRAY =
    new TemplateWriterType[]
    {
      NONE_LITERAL,
      PDF_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Template Writer Type</b></em>' enumerators.
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Template Writer Type</b></em>' literal with the specified literal value.
	 * @generated
	 */
  public static TemplateWriterType get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      TemplateWriterType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Template Writer Type</b></em>' literal with the specified integer value.
	 * @generated
	 */
  public static TemplateWriterType get(int value) {
    switch (value) {
      case NONE: return NONE_LITERAL;
      case PDF: return PDF_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
  private TemplateWriterType(int value, String name, String literal) {
    super(value, name, literal);
  }

} //TemplateWriterType
