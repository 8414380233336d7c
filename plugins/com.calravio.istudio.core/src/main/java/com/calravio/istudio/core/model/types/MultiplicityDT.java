/*
 * Defines four EMF enumerator constants, numbered 0 to 3, with equal name and literal strings, and
 * three static lookups that turn a literal, a name or an int back into the shared instance,
 * returning null for anything unknown.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MultiplicityDT extends AbstractEnumerator
{
  public static final int ZERO_TO_ONE = 0;
  public static final int ONE_TO_ONE = 1;
  public static final int ZERO_TO_MANY = 2;
  public static final int ONE_TO_MANY = 3;
  /**
   * Each constant's int equals its position in VALUES_ARRAY, so VALUES.get(ZERO_TO_MANY) gives
   * ZERO_TO_MANY_LITERAL.
   */
  public static final MultiplicityDT ZERO_TO_ONE_LITERAL = new MultiplicityDT(ZERO_TO_ONE, "zeroToOne", "zeroToOne");
  public static final MultiplicityDT ONE_TO_ONE_LITERAL = new MultiplicityDT(ONE_TO_ONE, "oneToOne", "oneToOne");
  public static final MultiplicityDT ZERO_TO_MANY_LITERAL = new MultiplicityDT(ZERO_TO_MANY, "zeroToMany", "zeroToMany");
  public static final MultiplicityDT ONE_TO_MANY_LITERAL = new MultiplicityDT(ONE_TO_MANY, "oneToMany", "oneToMany");

  private static final MultiplicityDT[] VALUES_ARRAY = { ZERO_TO_ONE_LITERAL, ONE_TO_ONE_LITERAL, ZERO_TO_MANY_LITERAL, ONE_TO_MANY_LITERAL };
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Case-sensitive match on the literal from toString(): get("oneToMany") returns
   * ONE_TO_MANY_LITERAL, while get("onetomany") returns null.
   */
  public static MultiplicityDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      MultiplicityDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static MultiplicityDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      MultiplicityDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Only 0 through 3 map to an instance; get(4) or get(-1) returns null, so callers must check the
   * result.
   */
  public static MultiplicityDT get(int value)
  {
    switch (value)
    {
      case ZERO_TO_ONE: return ZERO_TO_ONE_LITERAL;
      case ONE_TO_ONE: return ONE_TO_ONE_LITERAL;
      case ZERO_TO_MANY: return ZERO_TO_MANY_LITERAL;
      case ONE_TO_MANY: return ONE_TO_MANY_LITERAL;
    }
    return null;
  }

  private MultiplicityDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
