/*
 * Defines a closed two-member EMF enumerator whose instances each hold an int value, a name and a
 * literal, with lookups by literal, by name and by int. Input that matches nothing gives null
 * rather than an exception.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class DatatypeTypeDT extends AbstractEnumerator
{
  public static final int SIMPLE = 0;
  public static final int COMPLEX = 1;
  public static final DatatypeTypeDT SIMPLE_LITERAL = new DatatypeTypeDT(SIMPLE, "simple", "simple");
  public static final DatatypeTypeDT COMPLEX_LITERAL = new DatatypeTypeDT(COMPLEX, "complex", "complex");

  private static final DatatypeTypeDT[] VALUES_ARRAY = { SIMPLE_LITERAL, COMPLEX_LITERAL };
  /**
   * Read-only view in declaration order, so the index of each entry equals its int value:
   * VALUES.get(1) is COMPLEX_LITERAL.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static DatatypeTypeDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DatatypeTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static DatatypeTypeDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DatatypeTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Any int other than 0 or 1 falls through the switch to null; get(2) returns null.
   */
  public static DatatypeTypeDT get(int value)
  {
    switch (value)
    {
      case SIMPLE: return SIMPLE_LITERAL;
      case COMPLEX: return COMPLEX_LITERAL;
    }
    return null;
  }

  private DatatypeTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
