package com.calravio.istudio.core.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for reading DOM nodes.
 */
public class XMLUtil {

    /**
     * Returns the text of a node: for an element the text and CDATA children joined, for any
     * other node its value.
     */
    public static String getText(Node node) {
        if (node.getNodeType() != Node.ELEMENT_NODE) {
            return node.getNodeValue();
        }
        StringBuffer text = new StringBuffer();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        return text.toString();
    }
}
