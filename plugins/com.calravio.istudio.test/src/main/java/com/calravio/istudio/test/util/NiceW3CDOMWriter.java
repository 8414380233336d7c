package com.calravio.istudio.test.util;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

/**
 * Writes an element and its content as indented XML text, without an XML declaration.
 */
public class NiceW3CDOMWriter
{
	private Element m_element;

	public NiceW3CDOMWriter(Element a_element)
	{
		m_element = a_element;
	}

	/**
	 * Returns the indented XML text of the element, or an empty string when it cannot be written.
	 */
	public String toString()
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(m_element), new StreamResult(writer));
			return writer.toString();
		}
		catch (Exception e)
		{
			return "";
		}
	}
}
