/*
 * Defines four lifecycle states, developing, finished, published and deprecated, as EMF enumerator
 * constants valued 0 to 3, each with name equal to literal. The static lookups resolve an int,
 * literal or name to the one shared instance, and a miss in any of them yields null.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class StatusDT extends AbstractEnumerator {
    public static final int DEVELOPING = 0;

    public static final StatusDT DEVELOPING_LITERAL = new StatusDT(DEVELOPING, "developing", "developing");

    public static final int FINISHED = 1;

    public static final StatusDT FINISHED_LITERAL = new StatusDT(FINISHED, "finished", "finished");

    public static final int PUBLISHED = 2;

    public static final StatusDT PUBLISHED_LITERAL = new StatusDT(PUBLISHED, "published", "published");

    public static final int DEPRECATED = 3;

    public static final StatusDT DEPRECATED_LITERAL = new StatusDT(DEPRECATED, "deprecated", "deprecated");

    private static final StatusDT[] VALUES_ARRAY =
        new StatusDT[] {
            DEVELOPING_LITERAL,
            FINISHED_LITERAL,
            PUBLISHED_LITERAL,
            DEPRECATED_LITERAL,
        };

    /**
     * Unmodifiable, so callers iterating the states cannot reorder or replace them; index i holds
     * the constant with value i.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static StatusDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StatusDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * A null name never matches because equals(null) is false, so the loop completes and null is
     * returned.
     */
    public static StatusDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StatusDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static StatusDT get(int value) {
        switch (value) {
            case DEVELOPING: return DEVELOPING_LITERAL;
            case FINISHED: return FINISHED_LITERAL;
            case PUBLISHED: return PUBLISHED_LITERAL;
            case DEPRECATED: return DEPRECATED_LITERAL;
        }
        return null;
    }

    /**
     * Private constructor keeps the instance set fixed at the four constants above.
     */
    private StatusDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
