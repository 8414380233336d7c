/*
 * Defines a closed set of two EMF enumerator constants, each holding an int value, a name and a
 * literal, and offers three lookups: by literal, by name and by int value. Each lookup returns one
 * of the shared static instances, or null when nothing matches, so callers must check for null.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class BusinessInterfaceDefinitionTypeDT extends AbstractEnumerator
{
  public static final int BDE = 0;
  public static final int BOD = 1;
  public static final BusinessInterfaceDefinitionTypeDT BDE_LITERAL = new BusinessInterfaceDefinitionTypeDT(BDE, "bde", "bde");
  public static final BusinessInterfaceDefinitionTypeDT BOD_LITERAL = new BusinessInterfaceDefinitionTypeDT(BOD, "bod", "bod");

  /**
   * Must stay below the literal fields: static fields are initialised in textual order, so
   * declaring this array earlier would fill it with nulls.
   */
  private static final BusinessInterfaceDefinitionTypeDT[] VALUES_ARRAY = { BDE_LITERAL, BOD_LITERAL };
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Compares against toString(), which AbstractEnumerator returns as the literal; matching is
   * case-sensitive, so get("BDE") returns null while get("bde") returns BDE_LITERAL.
   */
  public static BusinessInterfaceDefinitionTypeDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      BusinessInterfaceDefinitionTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static BusinessInterfaceDefinitionTypeDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      BusinessInterfaceDefinitionTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static BusinessInterfaceDefinitionTypeDT get(int value)
  {
    switch (value)
    {
      case BDE: return BDE_LITERAL;
      case BOD: return BOD_LITERAL;
    }
    return null;
  }

  private BusinessInterfaceDefinitionTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
