/*
 * Defines three table kinds, table, view and form, as EMF enumerator constants with values 0, 1
 * and 2 and identical name and literal strings; the static lookups convert an int, literal or name
 * back to the shared constant and return null when nothing fits.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TableTypeDT extends AbstractEnumerator {
    public static final int TABLE = 0;

    public static final TableTypeDT TABLE_LITERAL = new TableTypeDT(TABLE, "table", "table");

    public static final int VIEW = 1;

    public static final TableTypeDT VIEW_LITERAL = new TableTypeDT(VIEW, "view", "view");

    public static final int FORM = 2;

    public static final TableTypeDT FORM_LITERAL = new TableTypeDT(FORM, "form", "form");

    private static final TableTypeDT[] VALUES_ARRAY =
        new TableTypeDT[] {
            TABLE_LITERAL,
            VIEW_LITERAL,
            FORM_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Linear scan over three entries comparing toString(), which AbstractEnumerator answers with
     * the literal, so get("view") returns VIEW_LITERAL.
     */
    public static TableTypeDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TableTypeDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static TableTypeDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            TableTypeDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Each case uses the int constants above; get(2) yields FORM_LITERAL, and 3 falls through to
     * null.
     */
    public static TableTypeDT get(int value) {
        switch (value) {
            case TABLE: return TABLE_LITERAL;
            case VIEW: return VIEW_LITERAL;
            case FORM: return FORM_LITERAL;
        }
        return null;
    }

    private TableTypeDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
