/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The rows of a list call, one element per row named after the TDE.
 */
public class BdeElementIterator
{
	private final Iterator m_rows;

	public BdeElementIterator(List rows)
	{
		m_rows = rows.iterator();
	}

	public boolean hasNext()
	{
		return m_rows.hasNext();
	}

	public Element nextElement()
	{
		return (Element) m_rows.next();
	}
}
