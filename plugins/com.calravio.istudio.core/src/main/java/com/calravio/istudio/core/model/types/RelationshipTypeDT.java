/*
 * Defines a closed set of two relationship kinds as EMF enumerator constants, each carrying an int
 * value, a name and a literal that here are the same word. Callers map a stored int, name or
 * literal back to the shared constant through the three static lookups, which return null when
 * nothing matches.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class RelationshipTypeDT extends AbstractEnumerator {
    public static final int ASSOCIATION = 0;

    public static final RelationshipTypeDT ASSOCIATION_LITERAL = new RelationshipTypeDT(ASSOCIATION, "association", "association");

    public static final int AGGREGATION = 1;

    public static final RelationshipTypeDT AGGREGATION_LITERAL = new RelationshipTypeDT(AGGREGATION, "aggregation", "aggregation");

    /**
     * Listed after the literals because static fields initialize in text order; placed above them,
     * the array would hold nulls.
     */
    private static final RelationshipTypeDT[] VALUES_ARRAY =
        new RelationshipTypeDT[] {
            ASSOCIATION_LITERAL,
            AGGREGATION_LITERAL,
        };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static RelationshipTypeDT get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RelationshipTypeDT result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static RelationshipTypeDT getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RelationshipTypeDT result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Example: get(1) yields AGGREGATION_LITERAL; any int other than 0 or 1, such as 2, falls
     * through to null.
     */
    public static RelationshipTypeDT get(int value) {
        switch (value) {
            case ASSOCIATION: return ASSOCIATION_LITERAL;
            case AGGREGATION: return AGGREGATION_LITERAL;
        }
        return null;
    }

    private RelationshipTypeDT(int value, String name, String literal) {
        super(value, name, literal);
    }

}
