/*
 * Defines the two sort directions, ascending and descending, as EMF enumerator constants with
 * values 0 and 1 and matching name and literal strings; the static lookups map an int, literal or
 * name back to the shared constant and return null on no match.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class SortingOrderDT extends AbstractEnumerator {
    public static final int ASC = 0;

    public static final SortingOrderDT ASC_LITERAL = new SortingOrderDT(ASC, "asc", "asc");

    public static final int DESC = 1;

    public static final SortingOrderDT DESC_LITERAL = new SortingOrderDT(DESC, "desc", "desc");

    private static final SortingOrderDT[] VALUES_ARRAY =
        new SortingOrderDT[] {
            ASC_LITERAL,
            DESC_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static SortingOrderDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SortingOrderDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Compares getName(); since each name equals its literal, getByName("desc") and get("desc")
     * return the same DESC_LITERAL.
     */
    public static SortingOrderDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SortingOrderDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any value other than 0 or 1, for example -1, returns null.
     */
    public static SortingOrderDT get(int value) {
        switch (value) {
            case ASC: return ASC_LITERAL;
            case DESC: return DESC_LITERAL;
        }
        return null;
    }

    private SortingOrderDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
