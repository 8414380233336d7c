/*
 * Defines five test step kinds as EMF enumerator constants valued 0 to 4, covering a method
 * execution and the sending and receiving of ordinary and BDE events. Names and literals are the
 * same camel-case strings. Static lookups resolve an int, literal or name to the shared constant
 * and answer null when the input matches none.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TestTypeDT extends AbstractEnumerator {
    public static final int EXECUTE_METHOD = 0;

    public static final TestTypeDT EXECUTE_METHOD_LITERAL = new TestTypeDT(EXECUTE_METHOD, "executeMethod", "executeMethod");

    public static final int SEND_EVENT = 1;

    public static final TestTypeDT SEND_EVENT_LITERAL = new TestTypeDT(SEND_EVENT, "sendEvent", "sendEvent");

    public static final int RECEIVE_EVENT = 2;

    public static final TestTypeDT RECEIVE_EVENT_LITERAL = new TestTypeDT(RECEIVE_EVENT, "receiveEvent", "receiveEvent");

    public static final int SEND_BDE_EVENT = 3;

    public static final TestTypeDT SEND_BDE_EVENT_LITERAL = new TestTypeDT(SEND_BDE_EVENT, "sendBDEEvent", "sendBDEEvent");

    public static final int RECEIVE_BDE_EVENT = 4;

    public static final TestTypeDT RECEIVE_BDE_EVENT_LITERAL = new TestTypeDT(RECEIVE_BDE_EVENT, "receiveBDEEvent", "receiveBDEEvent");

    private static final TestTypeDT[] VALUES_ARRAY =
        new TestTypeDT[] {
            EXECUTE_METHOD_LITERAL,
            SEND_EVENT_LITERAL,
            RECEIVE_EVENT_LITERAL,
            SEND_BDE_EVENT_LITERAL,
            RECEIVE_BDE_EVENT_LITERAL,
        };

    /**
     * Read-only list in value order; VALUES.get(3) is SEND_BDE_EVENT_LITERAL with value 3.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static TestTypeDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TestTypeDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches names exactly, including case, so "sendBDEEvent" finds SEND_BDE_EVENT_LITERAL while
     * "sendBdeEvent" returns null.
     */
    public static TestTypeDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TestTypeDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Example: get(2) returns RECEIVE_EVENT_LITERAL; any value outside 0 to 4 reaches the trailing
     * null.
     */
    public static TestTypeDT get(int value) {
        switch (value) {
            case EXECUTE_METHOD: return EXECUTE_METHOD_LITERAL;
            case SEND_EVENT: return SEND_EVENT_LITERAL;
            case RECEIVE_EVENT: return RECEIVE_EVENT_LITERAL;
            case SEND_BDE_EVENT: return SEND_BDE_EVENT_LITERAL;
            case RECEIVE_BDE_EVENT: return RECEIVE_BDE_EVENT_LITERAL;
        }
        return null;
    }

    /**
     * Private, so code outside the class cannot add kinds beyond the five constants above.
     */
    private TestTypeDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
