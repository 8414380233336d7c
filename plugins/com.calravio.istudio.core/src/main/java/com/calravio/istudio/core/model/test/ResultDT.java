/*
 * Builds a fixed two-member enumeration on EMF's AbstractEnumerator, with three lookups that map a
 * literal, a name or an int code back to one of the two shared instances, or to null when nothing
 * matches.
 */
package com.calravio.istudio.core.model.test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Outcome of a scenario run: success or failure. The literals are the only instances, so ==
 * comparison is reliable.
 */
public final class ResultDT extends AbstractEnumerator {
    public static final int SUCCESS = 0;

    public static final int FAILURE = 1;

    public static final ResultDT SUCCESS_LITERAL = new ResultDT(SUCCESS, "success", "success");

    public static final ResultDT FAILURE_LITERAL = new ResultDT(FAILURE, "failure", "failure");

    /**
     * Array order follows the int codes, so index 0 holds SUCCESS_LITERAL and index 1 holds
     * FAILURE_LITERAL.
     */
    private static final ResultDT[] VALUES_ARRAY =
        new ResultDT[] {
            SUCCESS_LITERAL,
            FAILURE_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString(), which AbstractEnumerator returns as the literal; "failure"
     * gives FAILURE_LITERAL, while "Failure" or null gives null because equals is case-sensitive.
     */
    public static ResultDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ResultDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ResultDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ResultDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any other code, such as 2 or -1, falls through to null.
     */
    public static ResultDT get(int value) {
        switch (value) {
            case SUCCESS: return SUCCESS_LITERAL;
            case FAILURE: return FAILURE_LITERAL;
        }
        return null;
    }

    private ResultDT(int value, String name, String literal) {
        super(value, name, literal);
    }
}
