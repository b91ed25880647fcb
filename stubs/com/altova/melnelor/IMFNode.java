// Stand-in for the outside com.altova runtime: a node of an input document or of a created one.
package com.altova.melnelor;

import javax.xml.namespace.QName;

public interface IMFNode
{
	// Node kinds, as bits so that select can ask for several at once. The numbers are this
	// stand-in's own: 106 asks for the content of a document (elements, text, comments, PIs).
	int DOCUMENT = 1;
	int ELEMENT = 2;
	int ATTRIBUTE = 4;
	int TEXT = 8;
	int COMMENT = 32;
	int PROCESSING_INSTRUCTION = 64;

	int getNodeKind();

	/** The element's or attribute's name, with its prefix; null for other kinds. */
	QName getNodeName();

	/** The string value: an attribute's value, the text of an element or document. */
	String value();

	/** The attributes or children of the given kinds and name, in document order; a null name matches any. */
	IEnumerable select(int kinds, QName name);

	/** The file name the node's document was loaded from, or null for a created node. */
	String getDocumentUri();

	/** The namespace bound to the prefix (null or "" for the default namespace) where this node stands. */
	String lookupNamespaceURI(String prefix);
}
