/*
 * Defines six parameter-scope constants as EMF enumerators, numbered 0 to 5 in declaration order,
 * each with identical name and literal strings. The static lookups turn a stored int, literal or
 * name back into the single shared instance, so callers can compare scopes by identity; unmatched
 * input yields null rather than an exception.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ScopeDT extends AbstractEnumerator {
    public static final int UNKNOWN = 0;

    public static final ScopeDT UNKNOWN_LITERAL = new ScopeDT(UNKNOWN, "unknown", "unknown");

    public static final int IN = 1;

    public static final ScopeDT IN_LITERAL = new ScopeDT(IN, "in", "in");

    public static final int INOUT = 2;

    public static final ScopeDT INOUT_LITERAL = new ScopeDT(INOUT, "inout", "inout");

    public static final int RESULTSET = 3;

    public static final ScopeDT RESULTSET_LITERAL = new ScopeDT(RESULTSET, "resultset", "resultset");

    public static final int OUT = 4;

    public static final ScopeDT OUT_LITERAL = new ScopeDT(OUT, "out", "out");

    public static final int RETURN = 5;

    public static final ScopeDT RETURN_LITERAL = new ScopeDT(RETURN, "return", "return");

    private static final ScopeDT[] VALUES_ARRAY =
        new ScopeDT[] {
            UNKNOWN_LITERAL,
            IN_LITERAL,
            INOUT_LITERAL,
            RESULTSET_LITERAL,
            OUT_LITERAL,
            RETURN_LITERAL,
        };

    /**
     * Read-only view in value order, so VALUES.get(3) is RESULTSET_LITERAL, whose value is also 3.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Scans linearly and compares against toString(), which AbstractEnumerator answers with the
     * literal; matching is case-sensitive, so "IN" or null finds nothing and returns null.
     */
    public static ScopeDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ScopeDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ScopeDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ScopeDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ScopeDT get(int value) {
        switch (value) {
            case UNKNOWN: return UNKNOWN_LITERAL;
            case IN: return IN_LITERAL;
            case INOUT: return INOUT_LITERAL;
            case RESULTSET: return RESULTSET_LITERAL;
            case OUT: return OUT_LITERAL;
            case RETURN: return RETURN_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the six constants above are the only instances this code can create.
     */
    private ScopeDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
