/*
 * Defines six task states as EMF enumerator constants valued 0 to 5: created, cancelled, assigned,
 * testing, completed and released. Each name equals its literal. The three static lookups map a
 * stored int, literal or name to the shared constant and return null on no match; the ints only
 * identify each state and this code imposes no rules on moving between them.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TaskStatusDT extends AbstractEnumerator {
    public static final int CREATED = 0;

    public static final TaskStatusDT CREATED_LITERAL = new TaskStatusDT(CREATED, "created", "created");

    public static final int CANCELLED = 1;

    public static final TaskStatusDT CANCELLED_LITERAL = new TaskStatusDT(CANCELLED, "cancelled", "cancelled");

    public static final int ASSIGNED = 2;

    public static final TaskStatusDT ASSIGNED_LITERAL = new TaskStatusDT(ASSIGNED, "assigned", "assigned");

    public static final int TESTING = 3;

    public static final TaskStatusDT TESTING_LITERAL = new TaskStatusDT(TESTING, "testing", "testing");

    public static final int COMPLETED = 4;

    public static final TaskStatusDT COMPLETED_LITERAL = new TaskStatusDT(COMPLETED, "completed", "completed");

    public static final int RELEASED = 5;

    public static final TaskStatusDT RELEASED_LITERAL = new TaskStatusDT(RELEASED, "released", "released");

    /**
     * Holds the constants in value order, cancelled at index 1 between created and assigned; it
     * must follow the literal declarations since static initializers run top down.
     */
    private static final TaskStatusDT[] VALUES_ARRAY =
        new TaskStatusDT[] {
            CREATED_LITERAL,
            CANCELLED_LITERAL,
            ASSIGNED_LITERAL,
            TESTING_LITERAL,
            COMPLETED_LITERAL,
            RELEASED_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Case-sensitive comparison against toString(), which AbstractEnumerator answers with the
     * literal: "released" gives RELEASED_LITERAL, "Released" gives null.
     */
    public static TaskStatusDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TaskStatusDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TaskStatusDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TaskStatusDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Example: get(4) returns COMPLETED_LITERAL; negative values and 6 or more fall through to
     * null.
     */
    public static TaskStatusDT get(int value) {
        switch (value) {
            case CREATED: return CREATED_LITERAL;
            case CANCELLED: return CANCELLED_LITERAL;
            case ASSIGNED: return ASSIGNED_LITERAL;
            case TESTING: return TESTING_LITERAL;
            case COMPLETED: return COMPLETED_LITERAL;
            case RELEASED: return RELEASED_LITERAL;
        }
        return null;
    }

    private TaskStatusDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
