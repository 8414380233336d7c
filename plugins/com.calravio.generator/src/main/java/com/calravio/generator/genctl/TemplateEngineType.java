package com.calravio.generator.genctl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Template Engine Type</b></em>':
 * the library that renders a template.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlPackage#getTemplateEngineType()
 * @model
 * @generated
 */
public final class TemplateEngineType extends AbstractEnumerator {
	/**
	 * The '<em><b>Jamon</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int JAMON = 0;

	/**
	 * The '<em><b>Free Marker</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FREE_MARKER = 1;

	/**
	 * The '<em><b>String Template</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int STRING_TEMPLATE = 2;

	/**
	 * The '<em><b>Jamon</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	public static final TemplateEngineType JAMON_LITERAL = new TemplateEngineType(JAMON, "Jamon", "Jamon");

	/**
	 * The '<em><b>Free Marker</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	public static final TemplateEngineType FREE_MARKER_LITERAL = new TemplateEngineType(FREE_MARKER, "FreeMarker", "FreeMarker");

	/**
	 * The '<em><b>String Template</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	public static final TemplateEngineType STRING_TEMPLATE_LITERAL = new TemplateEngineType(STRING_TEMPLATE, "StringTemplate", "StringTemplate");

	/**
	 * An array of all the '<em><b>Template Engine Type</b></em>' enumerators.
	 * @generated
	 */
  private static final TemplateEngineType[] VALUES_ARRAY =
    new TemplateEngineType[]
    {
      JAMON_LITERAL,
      FREE_MARKER_LITERAL,
      STRING_TEMPLATE_LITERAL,
    };

	/**
	 * A public read-only list of all the '<em><b>Template Engine Type</b></em>' enumerators.
	 * @generated
	 */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Template Engine Type</b></em>' literal with the specified literal value.
	 * @generated
	 */
  public static TemplateEngineType get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      TemplateEngineType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

	/**
	 * Returns the '<em><b>Template Engine Type</b></em>' literal with the specified integer value.
	 * @generated
	 */
  public static TemplateEngineType get(int value) {
    switch (value) {
      case JAMON: return JAMON_LITERAL;
      case FREE_MARKER: return FREE_MARKER_LITERAL;
      case STRING_TEMPLATE: return STRING_TEMPLATE_LITERAL;
    }
    return null;
  }

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
  private TemplateEngineType(int value, String name, String literal) {
    super(value, name, literal);
  }

} //TemplateEngineType
