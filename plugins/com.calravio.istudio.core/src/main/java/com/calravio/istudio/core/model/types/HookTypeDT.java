/*
 * Lists fourteen EMF enumerator constants, numbered 0 to 13, each constructed with matching name
 * and literal strings. A static array fixes their order, a read-only VALUES list exposes it, and
 * three lookups map a literal, a name or an int back to the shared instance. The int constants,
 * the array order and the switch cases agree: value n is entry n of the array and case n of the
 * switch, so adding a hook type means editing all three. Unknown inputs give null from every
 * lookup.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class HookTypeDT extends AbstractEnumerator
{
  /**
   * Values are contiguous from 0, so each one also equals the index of its literal in
   * VALUES_ARRAY: BEFORE_EXECUTE_METHOD is 8, and VALUES.get(8) is BEFORE_EXECUTE_METHOD_LITERAL.
   */
  public static final int BEFORE_GET_ATTRIBUTE = 0;
  public static final int CONVERSION_GET_ATTRIBUTE = 1;
  public static final int ON_GET_ATTRIBUTE = 2;
  public static final int AFTER_GET_ATTRIBUTE = 3;
  public static final int BEFORE_SET_ATTRIBUTE = 4;
  public static final int CONVERSION_SET_ATTRIBUTE = 5;
  public static final int ON_SET_ATTRIBUTE = 6;
  public static final int AFTER_SET_ATTRIBUTE = 7;
  public static final int BEFORE_EXECUTE_METHOD = 8;
  public static final int ON_EXECUTE_METHOD = 9;
  public static final int AFTER_EXECUTE_METHOD = 10;
  public static final int COMPONENT_FILTER = 11;
  public static final int DEFAULT_ATTRIBUTE_VALUE = 12;
  public static final int INCLUDE = 13;
  public static final HookTypeDT BEFORE_GET_ATTRIBUTE_LITERAL = new HookTypeDT(BEFORE_GET_ATTRIBUTE, "beforeGetAttribute", "beforeGetAttribute");
  public static final HookTypeDT CONVERSION_GET_ATTRIBUTE_LITERAL = new HookTypeDT(CONVERSION_GET_ATTRIBUTE, "conversionGetAttribute", "conversionGetAttribute");
  public static final HookTypeDT ON_GET_ATTRIBUTE_LITERAL = new HookTypeDT(ON_GET_ATTRIBUTE, "onGetAttribute", "onGetAttribute");
  public static final HookTypeDT AFTER_GET_ATTRIBUTE_LITERAL = new HookTypeDT(AFTER_GET_ATTRIBUTE, "afterGetAttribute", "afterGetAttribute");
  public static final HookTypeDT BEFORE_SET_ATTRIBUTE_LITERAL = new HookTypeDT(BEFORE_SET_ATTRIBUTE, "beforeSetAttribute", "beforeSetAttribute");
  public static final HookTypeDT CONVERSION_SET_ATTRIBUTE_LITERAL = new HookTypeDT(CONVERSION_SET_ATTRIBUTE, "conversionSetAttribute", "conversionSetAttribute");
  public static final HookTypeDT ON_SET_ATTRIBUTE_LITERAL = new HookTypeDT(ON_SET_ATTRIBUTE, "onSetAttribute", "onSetAttribute");
  public static final HookTypeDT AFTER_SET_ATTRIBUTE_LITERAL = new HookTypeDT(AFTER_SET_ATTRIBUTE, "afterSetAttribute", "afterSetAttribute");
  public static final HookTypeDT BEFORE_EXECUTE_METHOD_LITERAL = new HookTypeDT(BEFORE_EXECUTE_METHOD, "beforeExecuteMethod", "beforeExecuteMethod");
  public static final HookTypeDT ON_EXECUTE_METHOD_LITERAL = new HookTypeDT(ON_EXECUTE_METHOD, "onExecuteMethod", "onExecuteMethod");
  public static final HookTypeDT AFTER_EXECUTE_METHOD_LITERAL = new HookTypeDT(AFTER_EXECUTE_METHOD, "afterExecuteMethod", "afterExecuteMethod");
  public static final HookTypeDT COMPONENT_FILTER_LITERAL = new HookTypeDT(COMPONENT_FILTER, "componentFilter", "componentFilter");
  public static final HookTypeDT DEFAULT_ATTRIBUTE_VALUE_LITERAL = new HookTypeDT(DEFAULT_ATTRIBUTE_VALUE, "defaultAttributeValue", "defaultAttributeValue");
  public static final HookTypeDT INCLUDE_LITERAL = new HookTypeDT(INCLUDE, "include", "include");

  /**
   * Initialised after the fourteen literal fields it lists; static fields are set in textual
   * order, so placing this line earlier would store nulls.
   */
  private static final HookTypeDT[] VALUES_ARRAY = { BEFORE_GET_ATTRIBUTE_LITERAL, CONVERSION_GET_ATTRIBUTE_LITERAL, ON_GET_ATTRIBUTE_LITERAL, AFTER_GET_ATTRIBUTE_LITERAL, BEFORE_SET_ATTRIBUTE_LITERAL, CONVERSION_SET_ATTRIBUTE_LITERAL, ON_SET_ATTRIBUTE_LITERAL, AFTER_SET_ATTRIBUTE_LITERAL, BEFORE_EXECUTE_METHOD_LITERAL, ON_EXECUTE_METHOD_LITERAL, AFTER_EXECUTE_METHOD_LITERAL, COMPONENT_FILTER_LITERAL, DEFAULT_ATTRIBUTE_VALUE_LITERAL, INCLUDE_LITERAL };
  /**
   * Unmodifiable view over the array: add or set calls on it throw UnsupportedOperationException,
   * and get(i) returns the constant whose value is i.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the first entry whose literal, obtained via AbstractEnumerator's toString(), equals
   * the argument exactly; get("onSetAttribute") returns ON_SET_ATTRIBUTE_LITERAL, while
   * get("OnSetAttribute") and get(null) return null.
   */
  public static HookTypeDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      HookTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Same scan keyed on getName(); because every entry here was built with equal name and literal,
   * it agrees with get(String) on all inputs.
   */
  public static HookTypeDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      HookTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * The switch needs compile-time int constants for its labels; values outside 0 to 13, for
   * example 14, fall through to null.
   */
  public static HookTypeDT get(int value)
  {
    switch (value)
    {
      case BEFORE_GET_ATTRIBUTE: return BEFORE_GET_ATTRIBUTE_LITERAL;
      case CONVERSION_GET_ATTRIBUTE: return CONVERSION_GET_ATTRIBUTE_LITERAL;
      case ON_GET_ATTRIBUTE: return ON_GET_ATTRIBUTE_LITERAL;
      case AFTER_GET_ATTRIBUTE: return AFTER_GET_ATTRIBUTE_LITERAL;
      case BEFORE_SET_ATTRIBUTE: return BEFORE_SET_ATTRIBUTE_LITERAL;
      case CONVERSION_SET_ATTRIBUTE: return CONVERSION_SET_ATTRIBUTE_LITERAL;
      case ON_SET_ATTRIBUTE: return ON_SET_ATTRIBUTE_LITERAL;
      case AFTER_SET_ATTRIBUTE: return AFTER_SET_ATTRIBUTE_LITERAL;
      case BEFORE_EXECUTE_METHOD: return BEFORE_EXECUTE_METHOD_LITERAL;
      case ON_EXECUTE_METHOD: return ON_EXECUTE_METHOD_LITERAL;
      case AFTER_EXECUTE_METHOD: return AFTER_EXECUTE_METHOD_LITERAL;
      case COMPONENT_FILTER: return COMPONENT_FILTER_LITERAL;
      case DEFAULT_ATTRIBUTE_VALUE: return DEFAULT_ATTRIBUTE_VALUE_LITERAL;
      case INCLUDE: return INCLUDE_LITERAL;
    }
    return null;
  }

  /**
   * The private constructor keeps the fourteen static fields as the only instances;
   * AbstractEnumerator stores the value, name and literal for the getters used above.
   */
  private HookTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
