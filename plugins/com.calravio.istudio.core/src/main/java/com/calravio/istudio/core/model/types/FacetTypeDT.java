/*
 * Supplies twelve EMF enumerator constants, numbered 0 to 11, whose names and literals are the
 * same camel-case strings. Callers obtain an instance from a literal, a name or its int value, and
 * can iterate VALUES in declaration order. No lookup throws on an unknown input; each returns
 * null.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class FacetTypeDT extends AbstractEnumerator
{
  /**
   * The ints run contiguously from 0, which keeps each value equal to its entry's index in
   * VALUES_ARRAY and VALUES.
   */
  public static final int MIN_INCLUSIVE = 0;
  public static final int MAX_INCLUSIVE = 1;
  public static final int MIN_EXCLUSIVE = 2;
  public static final int MAX_EXCLUSIVE = 3;
  public static final int TOTAL_DIGITS = 4;
  public static final int FRACTION_DIGITS = 5;
  public static final int LENGTH = 6;
  public static final int MIN_LENGTH = 7;
  public static final int MAX_LENGTH = 8;
  public static final int ENUMERATION = 9;
  public static final int WHITESPACE = 10;
  public static final int PATTERN = 11;
  public static final FacetTypeDT MIN_INCLUSIVE_LITERAL = new FacetTypeDT(MIN_INCLUSIVE, "minInclusive", "minInclusive");
  public static final FacetTypeDT MAX_INCLUSIVE_LITERAL = new FacetTypeDT(MAX_INCLUSIVE, "maxInclusive", "maxInclusive");
  public static final FacetTypeDT MIN_EXCLUSIVE_LITERAL = new FacetTypeDT(MIN_EXCLUSIVE, "minExclusive", "minExclusive");
  public static final FacetTypeDT MAX_EXCLUSIVE_LITERAL = new FacetTypeDT(MAX_EXCLUSIVE, "maxExclusive", "maxExclusive");
  public static final FacetTypeDT TOTAL_DIGITS_LITERAL = new FacetTypeDT(TOTAL_DIGITS, "totalDigits", "totalDigits");
  public static final FacetTypeDT FRACTION_DIGITS_LITERAL = new FacetTypeDT(FRACTION_DIGITS, "fractionDigits", "fractionDigits");
  public static final FacetTypeDT LENGTH_LITERAL = new FacetTypeDT(LENGTH, "length", "length");
  public static final FacetTypeDT MIN_LENGTH_LITERAL = new FacetTypeDT(MIN_LENGTH, "minLength", "minLength");
  public static final FacetTypeDT MAX_LENGTH_LITERAL = new FacetTypeDT(MAX_LENGTH, "maxLength", "maxLength");
  public static final FacetTypeDT ENUMERATION_LITERAL = new FacetTypeDT(ENUMERATION, "enumeration", "enumeration");
  public static final FacetTypeDT WHITESPACE_LITERAL = new FacetTypeDT(WHITESPACE, "whitespace", "whitespace");
  public static final FacetTypeDT PATTERN_LITERAL = new FacetTypeDT(PATTERN, "pattern", "pattern");

  /**
   * Declared after every literal field because static initialisers run top to bottom; moved above
   * them, the array would hold twelve nulls and every lookup would miss.
   */
  private static final FacetTypeDT[] VALUES_ARRAY = { MIN_INCLUSIVE_LITERAL, MAX_INCLUSIVE_LITERAL, MIN_EXCLUSIVE_LITERAL, MAX_EXCLUSIVE_LITERAL, TOTAL_DIGITS_LITERAL, FRACTION_DIGITS_LITERAL, LENGTH_LITERAL, MIN_LENGTH_LITERAL, MAX_LENGTH_LITERAL, ENUMERATION_LITERAL, WHITESPACE_LITERAL, PATTERN_LITERAL };
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Matches toString(), which AbstractEnumerator returns as the literal, so get("minLength")
   * returns MIN_LENGTH_LITERAL and get("MinLength") returns null because matching is
   * case-sensitive.
   */
  public static FacetTypeDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      FacetTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Compares getName(); since name and literal coincide for every entry here, it returns the same
   * instance as get(String) for any input.
   */
  public static FacetTypeDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      FacetTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Direct dispatch without a scan: get(9) returns ENUMERATION_LITERAL, and any value above 11 or
   * below 0 returns null.
   */
  public static FacetTypeDT get(int value)
  {
    switch (value)
    {
      case MIN_INCLUSIVE: return MIN_INCLUSIVE_LITERAL;
      case MAX_INCLUSIVE: return MAX_INCLUSIVE_LITERAL;
      case MIN_EXCLUSIVE: return MIN_EXCLUSIVE_LITERAL;
      case MAX_EXCLUSIVE: return MAX_EXCLUSIVE_LITERAL;
      case TOTAL_DIGITS: return TOTAL_DIGITS_LITERAL;
      case FRACTION_DIGITS: return FRACTION_DIGITS_LITERAL;
      case LENGTH: return LENGTH_LITERAL;
      case MIN_LENGTH: return MIN_LENGTH_LITERAL;
      case MAX_LENGTH: return MAX_LENGTH_LITERAL;
      case ENUMERATION: return ENUMERATION_LITERAL;
      case WHITESPACE: return WHITESPACE_LITERAL;
      case PATTERN: return PATTERN_LITERAL;
    }
    return null;
  }

  /**
   * Private, so instances exist only as the twelve static fields, and callers reach them only
   * through those fields or the lookups.
   */
  private FacetTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
