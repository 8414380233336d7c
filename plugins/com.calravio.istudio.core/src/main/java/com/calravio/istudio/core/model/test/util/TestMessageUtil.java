package com.calravio.istudio.core.model.test.util;

import com.calravio.istudio.core.util.EModelUtil;

import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Converts the send and reply messages of tests between the stored form, an AnyType that holds
 * the message element as its only child, and a DOM element.
 */
public class TestMessageUtil {

	/**
	 * Returns an AnyType holding a copy of the element, or null for a null element.
	 */
	public static EObject dom2Message(Element element) {
		if (element == null)
			return null;
		AnyType message = XMLTypeFactory.eINSTANCE.createAnyType();
		EModelUtil.dom2AnyType(element, message);
		return message;
	}

	/**
	 * Returns the first element held by the message as the root element of a new document, or
	 * null when the message holds none.
	 */
	public static Element message2Dom(EObject message) {
		if (!(message instanceof AnyType))
			return null;
		Iterator iter = ((AnyType)message).getMixed().iterator();
		while (iter.hasNext()) {
			FeatureMap.Entry entry = (FeatureMap.Entry)iter.next();
			if (entry.getValue() instanceof AnyType && !FeatureMapUtil.isText(entry)) {
				Document doc;
				try {
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					factory.setNamespaceAware(true);
					doc = factory.newDocumentBuilder().newDocument();
				}
				catch (ParserConfigurationException e) {
					throw new RuntimeException(e);
				}
				Element element = doc.createElementNS(ExtendedMetaData.INSTANCE.getNamespace(entry.getEStructuralFeature()),
					entry.getEStructuralFeature().getName());
				doc.appendChild(element);
				EModelUtil.anyType2Dom((AnyType)entry.getValue(), element, doc);
				return element;
			}
		}
		return null;
	}
}
