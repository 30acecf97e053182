package com.PELDERA.xmlParse;

import java.util.ArrayList;

/**
 * One element of a parsed XML document: its tag name, its text and its child elements in
 * document order.
 */
public class XmlElement {
	String key;
	String value;
	ArrayList<XmlElement> elements = new ArrayList<XmlElement>();

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public ArrayList<XmlElement> getElements() {
		return elements;
	}
}
