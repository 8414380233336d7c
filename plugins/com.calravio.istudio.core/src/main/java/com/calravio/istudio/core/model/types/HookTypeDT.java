package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class HookTypeDT extends AbstractEnumerator
{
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
  public static final HookTypeDT BEFORE_GET_ATTRIBUTE_LITERAL = new HookTypeDT(0, "beforeGetAttribute", "beforeGetAttribute");
  public static final HookTypeDT CONVERSION_GET_ATTRIBUTE_LITERAL = new HookTypeDT(1, "conversionGetAttribute", "conversionGetAttribute");
  public static final HookTypeDT ON_GET_ATTRIBUTE_LITERAL = new HookTypeDT(2, "onGetAttribute", "onGetAttribute");
  public static final HookTypeDT AFTER_GET_ATTRIBUTE_LITERAL = new HookTypeDT(3, "afterGetAttribute", "afterGetAttribute");
  public static final HookTypeDT BEFORE_SET_ATTRIBUTE_LITERAL = new HookTypeDT(4, "beforeSetAttribute", "beforeSetAttribute");
  public static final HookTypeDT CONVERSION_SET_ATTRIBUTE_LITERAL = new HookTypeDT(5, "conversionSetAttribute", "conversionSetAttribute");
  public static final HookTypeDT ON_SET_ATTRIBUTE_LITERAL = new HookTypeDT(6, "onSetAttribute", "onSetAttribute");
  public static final HookTypeDT AFTER_SET_ATTRIBUTE_LITERAL = new HookTypeDT(7, "afterSetAttribute", "afterSetAttribute");
  public static final HookTypeDT BEFORE_EXECUTE_METHOD_LITERAL = new HookTypeDT(8, "beforeExecuteMethod", "beforeExecuteMethod");
  public static final HookTypeDT ON_EXECUTE_METHOD_LITERAL = new HookTypeDT(9, "onExecuteMethod", "onExecuteMethod");
  public static final HookTypeDT AFTER_EXECUTE_METHOD_LITERAL = new HookTypeDT(10, "afterExecuteMethod", "afterExecuteMethod");
  public static final HookTypeDT COMPONENT_FILTER_LITERAL = new HookTypeDT(11, "componentFilter", "componentFilter");
  public static final HookTypeDT DEFAULT_ATTRIBUTE_VALUE_LITERAL = new HookTypeDT(12, "defaultAttributeValue", "defaultAttributeValue");
  public static final HookTypeDT INCLUDE_LITERAL = new HookTypeDT(13, "include", "include");

  private static final HookTypeDT[] VALUES_ARRAY = { BEFORE_GET_ATTRIBUTE_LITERAL, CONVERSION_GET_ATTRIBUTE_LITERAL, ON_GET_ATTRIBUTE_LITERAL, AFTER_GET_ATTRIBUTE_LITERAL, BEFORE_SET_ATTRIBUTE_LITERAL, CONVERSION_SET_ATTRIBUTE_LITERAL, ON_SET_ATTRIBUTE_LITERAL, AFTER_SET_ATTRIBUTE_LITERAL, BEFORE_EXECUTE_METHOD_LITERAL, ON_EXECUTE_METHOD_LITERAL, AFTER_EXECUTE_METHOD_LITERAL, COMPONENT_FILTER_LITERAL, DEFAULT_ATTRIBUTE_VALUE_LITERAL, INCLUDE_LITERAL };
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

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

  public static HookTypeDT get(int value)
  {
    switch (value)
    {
      case 0: return BEFORE_GET_ATTRIBUTE_LITERAL;
      case 1: return CONVERSION_GET_ATTRIBUTE_LITERAL;
      case 2: return ON_GET_ATTRIBUTE_LITERAL;
      case 3: return AFTER_GET_ATTRIBUTE_LITERAL;
      case 4: return BEFORE_SET_ATTRIBUTE_LITERAL;
      case 5: return CONVERSION_SET_ATTRIBUTE_LITERAL;
      case 6: return ON_SET_ATTRIBUTE_LITERAL;
      case 7: return AFTER_SET_ATTRIBUTE_LITERAL;
      case 8: return BEFORE_EXECUTE_METHOD_LITERAL;
      case 9: return ON_EXECUTE_METHOD_LITERAL;
      case 10: return AFTER_EXECUTE_METHOD_LITERAL;
      case 11: return COMPONENT_FILTER_LITERAL;
      case 12: return DEFAULT_ATTRIBUTE_VALUE_LITERAL;
      case 13: return INCLUDE_LITERAL;
    }
    return null;
  }

  private HookTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
