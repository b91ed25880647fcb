// Stand-in for the outside com.altova runtime: writes the nodes of a mapping result into a DOM
// document, declaring the namespaces that names and QName values need.
package com.altova.xml;

import com.altova.CoreTypes;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.altova.melnelor.MFNode;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MFDOMWriter
{
	public static void write(IEnumerable nodes, Document target) throws Exception
	{
		IEnumerator en = nodes.enumerator();
		while (en.moveNext())
			write(en.current(), target, target);
		en.close();
	}

	private static void write(Object item, Node parent, Document document)
	{
		if (item == null)
			return;
		if (item instanceof DOMDocumentAsMFNodeAdapter)
		{
			Node node = ((DOMDocumentAsMFNodeAdapter) item).getNode();
			if (node.getNodeType() == Node.DOCUMENT_NODE)
				node = ((Document) node).getDocumentElement();
			if (node.getNodeType() == Node.ATTRIBUTE_NODE)
				((Element) parent).setAttributeNodeNS((Attr) document.importNode(node, true));
			else
				parent.appendChild(document.importNode(node, true));
			return;
		}
		if (!(item instanceof MFNode))
		{
			parent.appendChild(document.createTextNode(CoreTypes.anyTypeToString(item)));
			return;
		}
		MFNode node = (MFNode) item;
		QName name = node.getNodeName();
		switch (node.getNodeKind())
		{
			case IMFNode.DOCUMENT:
				for (IMFNode child : node.children)
					write(child, parent, document);
				break;
			case IMFNode.ELEMENT:
				String namespace = name.getNamespaceURI();
				Element element = document.createElementNS(namespace.isEmpty() ? null : namespace, qualified(name.getPrefix(), name.getLocalPart()));
				String inScope = parent.lookupNamespaceURI(name.getPrefix().isEmpty() ? null : name.getPrefix());
				if (!namespace.equals(inScope == null ? "" : inScope))
					element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name.getPrefix().isEmpty() ? "xmlns" : "xmlns:" + name.getPrefix(), namespace);
				parent.appendChild(element);
				for (IMFNode attribute : node.attributes)
					write(attribute, element, document);
				for (IMFNode child : node.children)
					write(child, element, document);
				break;
			case IMFNode.ATTRIBUTE:
				Element owner = (Element) parent;
				StringBuilder value = new StringBuilder();
				for (Object part : node.items)
				{
					if (value.length() > 0)
						value.append(' ');
					value.append(part instanceof QName ? reference(owner, (QName) part) : CoreTypes.anyTypeToString(part));
				}
				if (name.getNamespaceURI().isEmpty())
					owner.setAttributeNS(null, name.getLocalPart(), value.toString());
				else
					owner.setAttributeNS(name.getNamespaceURI(), qualified(declare(owner, name.getNamespaceURI(), name.getPrefix()), name.getLocalPart()), value.toString());
				break;
			default:
				parent.appendChild(document.createTextNode(node.value()));
		}
	}

	private static String qualified(String prefix, String localName)
	{
		return prefix.isEmpty() ? localName : prefix + ":" + localName;
	}

	/** How a QName value is written on the element: unprefixed in the default namespace, else with a prefix in scope. */
	private static String reference(Element element, QName value)
	{
		String namespace = value.getNamespaceURI();
		String defaultNamespace = element.lookupNamespaceURI(null);
		if (namespace.equals(defaultNamespace == null ? "" : defaultNamespace))
			return value.getLocalPart();
		return qualified(declare(element, namespace, value.getPrefix()), value.getLocalPart());
	}

	/** A non-empty prefix bound to the namespace on the element, declaring one when none is in scope. */
	private static String declare(Element element, String namespace, String wanted)
	{
		String prefix = element.lookupPrefix(namespace);
		if (prefix != null)
			return prefix;
		prefix = wanted;
		for (int n = 1; prefix.isEmpty() || element.lookupNamespaceURI(prefix) != null; n++)
			prefix = "ns" + n;
		element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix, namespace);
		return prefix;
	}
}
