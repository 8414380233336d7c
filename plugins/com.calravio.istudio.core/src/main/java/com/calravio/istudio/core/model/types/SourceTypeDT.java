/*
 * Classifies source artifacts into five EMF enumerator constants, valued 0 to 4, whose names and
 * literals are camel-case strings such as "translationResource". Lookups by int, literal or name
 * return the shared constant, and each returns null when the input matches no constant, so callers
 * must check before use.
 */
package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class SourceTypeDT extends AbstractEnumerator
{
	public static final int PROGRAM_SOURCE = 0;

	public static final SourceTypeDT PROGRAM_SOURCE_LITERAL = new SourceTypeDT(
			PROGRAM_SOURCE, "programSource", "programSource");

	public static final int PROGRAM_HEADER = 1;

	public static final SourceTypeDT PROGRAM_HEADER_LITERAL = new SourceTypeDT(
			PROGRAM_HEADER, "programHeader", "programHeader");

	public static final int GRAPHICS = 2;

	public static final SourceTypeDT GRAPHICS_LITERAL = new SourceTypeDT(
			GRAPHICS, "graphics", "graphics");

	public static final int TRANSLATION_RESOURCE = 3;

	public static final SourceTypeDT TRANSLATION_RESOURCE_LITERAL = new SourceTypeDT(
			TRANSLATION_RESOURCE, "translationResource",
			"translationResource");

	public static final int OTHER = 4;

	public static final SourceTypeDT OTHER_LITERAL = new SourceTypeDT(OTHER,
			"other", "other");

	/**
	 * Order mirrors the int values 0 to 4; since static fields initialize top down, this array
	 * must stay after the literals it lists.
	 */
	private static final SourceTypeDT[] VALUES_ARRAY = new SourceTypeDT[] {
			PROGRAM_SOURCE_LITERAL, PROGRAM_HEADER_LITERAL, GRAPHICS_LITERAL,
			TRANSLATION_RESOURCE_LITERAL, OTHER_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match on the literal via toString(): "graphics" finds
	 * GRAPHICS_LITERAL, while "Graphics" or "translation_resource" returns null.
	 */
	public static SourceTypeDT get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SourceTypeDT result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static SourceTypeDT getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			SourceTypeDT result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static SourceTypeDT get(int value)
	{
		// Example: get(3) gives TRANSLATION_RESOURCE_LITERAL; 5 and above have no case and end at
		// the final null.
		switch (value)
		{
		case PROGRAM_SOURCE:
			return PROGRAM_SOURCE_LITERAL;
		case PROGRAM_HEADER:
			return PROGRAM_HEADER_LITERAL;
		case GRAPHICS:
			return GRAPHICS_LITERAL;
		case TRANSLATION_RESOURCE:
			return TRANSLATION_RESOURCE_LITERAL;
		case OTHER:
			return OTHER_LITERAL;
		}
		return null;
	}

	private SourceTypeDT(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
