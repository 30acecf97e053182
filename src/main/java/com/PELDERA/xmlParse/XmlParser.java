/*
 * Parses the XML document at a URI with the platform DOM parser and copies its root element into a
 * tree of XmlElement. Only element children are kept, in document order, and each child is
 * converted recursively.
 */
package com.PELDERA.xmlParse;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads the XML document at a URI into a tree of XmlElement.
 */
public class XmlParser {

	public XmlElement parse(String uri) throws ParserConfigurationException,
			SAXException, IOException {
		return toXmlElement(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(uri).getDocumentElement());
	}

	private XmlElement toXmlElement(Element element) {
		XmlElement xmlElement = new XmlElement();
		xmlElement.key = element.getTagName();
		// getTextContent joins the text of every descendant, so a parent's value also holds its
		// children's text.
		xmlElement.value = element.getTextContent();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				xmlElement.elements.add(toXmlElement((Element) n));
			}
		}
		return xmlElement;
	}
}
