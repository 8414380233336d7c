/*
 * Implements an EMF type-safe enumeration of eight event names, each with an int value from 0 to 7
 * and identical name and literal strings. Lookup works by literal, by name or by int, and each
 * lookup returns null when nothing matches. VALUES exposes the literals read-only in value order.
 */
package com.calravio.istudio.core.model.bid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Event Name DT</b></em>',
 * and utility methods for working with them. <!-- end-user-doc -->
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getEventNameDT()
 * @model extendedMetaData="name='EventNameDT'"
 */
public final class EventNameDT extends AbstractEnumerator
{
	/**
	 * Each value equals its index in VALUES_ARRAY and so in VALUES.
	 */
	public static final int SYNC = 0;
	public static final int LOAD = 1;
	public static final int PROCESS = 2;
	public static final int GET = 3;
	public static final int SHOW = 4;
	public static final int UPDATE = 5;
	public static final int POST = 6;
	public static final int ACKNOWLEDGE = 7;
	public static final EventNameDT SYNC_LITERAL = new EventNameDT(SYNC, "Sync", "Sync");
	public static final EventNameDT LOAD_LITERAL = new EventNameDT(LOAD, "Load", "Load");
	public static final EventNameDT PROCESS_LITERAL = new EventNameDT(PROCESS, "Process", "Process");
	public static final EventNameDT GET_LITERAL = new EventNameDT(GET, "Get", "Get");
	public static final EventNameDT SHOW_LITERAL = new EventNameDT(SHOW, "Show", "Show");
	public static final EventNameDT UPDATE_LITERAL = new EventNameDT(UPDATE, "Update", "Update");
	public static final EventNameDT POST_LITERAL = new EventNameDT(POST, "Post", "Post");
	public static final EventNameDT ACKNOWLEDGE_LITERAL = new EventNameDT(ACKNOWLEDGE, "Acknowledge", "Acknowledge");
	/**
	 * Must be declared after the literal fields; static fields initialise in text order, so
	 * placing it earlier would fill it with nulls.
	 */
	private static final EventNameDT VALUES_ARRAY[] =
	{
	    SYNC_LITERAL, LOAD_LITERAL, PROCESS_LITERAL, GET_LITERAL, SHOW_LITERAL, UPDATE_LITERAL, POST_LITERAL, ACKNOWLEDGE_LITERAL
	};
	/**
	 * Wrapped unmodifiable so callers cannot reorder or replace literals.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches case-sensitively against toString, which returns the literal: "Get" gives
	 * GET_LITERAL, "get" or null gives null.
	 */
	public static EventNameDT get(String literal)
	{
		for(int i = 0; i < VALUES_ARRAY.length; i++)
		{
			EventNameDT result = VALUES_ARRAY[i];
			if(result.toString().equals(literal))
				return result;
		}

		return null;
	}

	/**
	 * Names equal literals here, so this returns the same results as get(String).
	 */
	public static EventNameDT getByName(String name)
	{
		for(int i = 0; i < VALUES_ARRAY.length; i++)
		{
			EventNameDT result = VALUES_ARRAY[i];
			if(result.getName().equals(name))
				return result;
		}

		return null;
	}

	/**
	 * For example, 3 gives GET_LITERAL, while 8 or -1 gives null.
	 */
	public static EventNameDT get(int value)
	{
		switch(value)
		{
		case SYNC:
			return SYNC_LITERAL;

		case LOAD:
			return LOAD_LITERAL;

		case PROCESS:
			return PROCESS_LITERAL;

		case GET:
			return GET_LITERAL;

		case SHOW:
			return SHOW_LITERAL;

		case UPDATE:
			return UPDATE_LITERAL;

		case POST:
			return POST_LITERAL;

		case ACKNOWLEDGE:
			return ACKNOWLEDGE_LITERAL;
		}
		return null;
	}

	/**
	 * Private, so only the eight constants exist and literals can be compared by identity.
	 */
	private EventNameDT(int value, String name, String literal)
	{
		super(value, name, literal);
	}

}
