/*
 * Enumerates twelve EMF enumerator constants, numbered 0 through 11, each built with identical
 * name and literal strings. Three static lookups map a literal, a name or an int back to the
 * shared instance. Because name and literal are the same for every entry, get(String) and
 * getByName return the same result for the same string. All lookups return null instead of
 * throwing when nothing matches.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ExpressionLanguageTypeDT extends AbstractEnumerator
{
  public static final int JAVA = 0;
  public static final int BAANC = 1;
  public static final int BAANSQL = 2;
  public static final int SQL = 3;
  public static final int CLE = 4;
  public static final int RPG = 5;
  public static final int RPGLE = 6;
  public static final int SQLRPGLE = 7;
  public static final int CBL = 8;
  public static final int CBLLE = 9;
  public static final int CL = 10;
  public static final int CLLE = 11;
  /**
   * Each int passed here also equals the entry's index in VALUES_ARRAY and its case label in
   * get(int), so the three stay consistent only if they are edited together.
   */
  public static final ExpressionLanguageTypeDT JAVA_LITERAL = new ExpressionLanguageTypeDT(JAVA, "JAVA", "JAVA");
  public static final ExpressionLanguageTypeDT BAANC_LITERAL = new ExpressionLanguageTypeDT(BAANC, "BAANC", "BAANC");
  public static final ExpressionLanguageTypeDT BAANSQL_LITERAL = new ExpressionLanguageTypeDT(BAANSQL, "BAANSQL", "BAANSQL");
  public static final ExpressionLanguageTypeDT SQL_LITERAL = new ExpressionLanguageTypeDT(SQL, "SQL", "SQL");
  public static final ExpressionLanguageTypeDT CLE_LITERAL = new ExpressionLanguageTypeDT(CLE, "CLE", "CLE");
  public static final ExpressionLanguageTypeDT RPG_LITERAL = new ExpressionLanguageTypeDT(RPG, "RPG", "RPG");
  public static final ExpressionLanguageTypeDT RPGLE_LITERAL = new ExpressionLanguageTypeDT(RPGLE, "RPGLE", "RPGLE");
  public static final ExpressionLanguageTypeDT SQLRPGLE_LITERAL = new ExpressionLanguageTypeDT(SQLRPGLE, "SQLRPGLE", "SQLRPGLE");
  public static final ExpressionLanguageTypeDT CBL_LITERAL = new ExpressionLanguageTypeDT(CBL, "CBL", "CBL");
  public static final ExpressionLanguageTypeDT CBLLE_LITERAL = new ExpressionLanguageTypeDT(CBLLE, "CBLLE", "CBLLE");
  public static final ExpressionLanguageTypeDT CL_LITERAL = new ExpressionLanguageTypeDT(CL, "CL", "CL");
  public static final ExpressionLanguageTypeDT CLLE_LITERAL = new ExpressionLanguageTypeDT(CLLE, "CLLE", "CLLE");

  private static final ExpressionLanguageTypeDT[] VALUES_ARRAY = { JAVA_LITERAL, BAANC_LITERAL, BAANSQL_LITERAL, SQL_LITERAL, CLE_LITERAL, RPG_LITERAL, RPGLE_LITERAL, SQLRPGLE_LITERAL, CBL_LITERAL, CBLLE_LITERAL, CL_LITERAL, CLLE_LITERAL };
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Linear scan over the twelve entries; a null argument never matches because equals is called on
   * the stored literal, so get(null) returns null rather than throwing.
   */
  public static ExpressionLanguageTypeDT get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionLanguageTypeDT result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Matches getName() exactly, case included: getByName("java") returns null while
   * getByName("JAVA") returns JAVA_LITERAL.
   */
  public static ExpressionLanguageTypeDT getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionLanguageTypeDT result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * The case labels compile because the int fields are compile-time constants; a value outside 0
   * to 11, such as 12 or -1, returns null.
   */
  public static ExpressionLanguageTypeDT get(int value)
  {
    switch (value)
    {
      case JAVA: return JAVA_LITERAL;
      case BAANC: return BAANC_LITERAL;
      case BAANSQL: return BAANSQL_LITERAL;
      case SQL: return SQL_LITERAL;
      case CLE: return CLE_LITERAL;
      case RPG: return RPG_LITERAL;
      case RPGLE: return RPGLE_LITERAL;
      case SQLRPGLE: return SQLRPGLE_LITERAL;
      case CBL: return CBL_LITERAL;
      case CBLLE: return CBLLE_LITERAL;
      case CL: return CL_LITERAL;
      case CLLE: return CLLE_LITERAL;
    }
    return null;
  }

  private ExpressionLanguageTypeDT(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
