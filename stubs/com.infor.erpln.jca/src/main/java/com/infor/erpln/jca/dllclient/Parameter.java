/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.dllclient;

import org.w3c.dom.Node;

/**
 * An argument or result of a DLL function: name, direction ("in"/"out"), type
 * ("string", "node", "i8") and value. Out parameters are filled in place by the call.
 */
public class Parameter
{
	private final String m_name;
	private final String m_direction;
	private String m_type;
	private Object m_value;

	public Parameter(String name, String direction)
	{
		m_name = name;
		m_direction = direction;
	}

	public String getName()
	{
		return m_name;
	}

	public String getDirection()
	{
		return m_direction;
	}

	public String getType()
	{
		return m_type;
	}

	public void setType(String type)
	{
		m_type = type;
	}

	public void setValue(String value)
	{
		m_value = value;
	}

	public void setValue(Node value)
	{
		m_value = value;
	}

	public void setValue(long value)
	{
		m_value = Long.valueOf(value);
	}

	/**
	 * @return the value as text (a number as its digits), or null for a node or no value
	 */
	public String getStringValue()
	{
		return m_value instanceof Node || m_value == null ? null : m_value.toString();
	}

	/**
	 * @return the node value, or null
	 */
	public Node getXMLValue()
	{
		return m_value instanceof Node ? (Node) m_value : null;
	}
}
