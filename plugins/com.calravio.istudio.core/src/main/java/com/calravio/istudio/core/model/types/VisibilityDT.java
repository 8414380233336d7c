/*
 * Defines three visibility levels, private, protected and public, as EMF enumerator constants
 * valued 0 to 2 with name equal to literal. The static lookups turn an int, literal or name back
 * into the shared constant, returning null when none matches.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class VisibilityDT extends AbstractEnumerator {
    public static final int PRIVATE = 0;

    public static final VisibilityDT PRIVATE_LITERAL = new VisibilityDT(PRIVATE, "private", "private");

    public static final int PROTECTED = 1;

    public static final VisibilityDT PROTECTED_LITERAL = new VisibilityDT(PROTECTED, "protected", "protected");

    public static final int PUBLIC = 2;

    public static final VisibilityDT PUBLIC_LITERAL = new VisibilityDT(PUBLIC, "public", "public");

    /**
     * Must stay below the three literals, since static fields initialize in text order and earlier
     * placement would store nulls.
     */
    private static final VisibilityDT[] VALUES_ARRAY =
        new VisibilityDT[] {
            PRIVATE_LITERAL,
            PROTECTED_LITERAL,
            PUBLIC_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString(), the literal in AbstractEnumerator; "public" returns
     * PUBLIC_LITERAL, "PUBLIC" returns null.
     */
    public static VisibilityDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisibilityDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static VisibilityDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            VisibilityDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(1) gives PROTECTED_LITERAL; values outside 0 to 2 return null.
     */
    public static VisibilityDT get(int value) {
        switch (value) {
            case PRIVATE: return PRIVATE_LITERAL;
            case PROTECTED: return PROTECTED_LITERAL;
            case PUBLIC: return PUBLIC_LITERAL;
        }
        return null;
    }

    private VisibilityDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
