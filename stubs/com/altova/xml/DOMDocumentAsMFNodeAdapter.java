// Stand-in for the outside com.altova runtime: a node of a loaded DOM document seen as an IMFNode,
// keeping the name of the file the document was loaded from.
package com.altova.xml;

import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IMFNode;
import com.altova.melnelor.MFNode;
import com.altova.melnelor.MFSequence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMDocumentAsMFNodeAdapter implements IMFNode
{
	private final Node node;
	private final String fileName;

	public DOMDocumentAsMFNodeAdapter(Node node, String fileName)
	{
		this.node = node;
		this.fileName = fileName;
	}

	public Node getNode()
	{
		return node;
	}

	public int getNodeKind()
	{
		switch (node.getNodeType())
		{
			case Node.DOCUMENT_NODE: return DOCUMENT;
			case Node.ELEMENT_NODE: return ELEMENT;
			case Node.ATTRIBUTE_NODE: return ATTRIBUTE;
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE: return TEXT;
			case Node.COMMENT_NODE: return COMMENT;
			case Node.PROCESSING_INSTRUCTION_NODE: return PROCESSING_INSTRUCTION;
			default: return 0;
		}
	}

	public QName getNodeName()
	{
		int kind = getNodeKind();
		if (kind != ELEMENT && kind != ATTRIBUTE)
			return null;
		String prefix = node.getPrefix();
		return new QName(node.getNamespaceURI(), node.getLocalName(), prefix == null ? "" : prefix);
	}

	public String value()
	{
		if (node.getNodeType() == Node.DOCUMENT_NODE)
		{
			Node root = ((Document) node).getDocumentElement();
			return root == null ? "" : root.getTextContent();
		}
		return node.getTextContent();
	}

	public IEnumerable select(int kinds, QName name)
	{
		List<IMFNode> found = new ArrayList<IMFNode>();
		NamedNodeMap attributes = node.getAttributes();
		if ((kinds & ATTRIBUTE) != 0 && attributes != null)
		{
			for (int i = 0; i < attributes.getLength(); i++)
			{
				Attr attribute = (Attr) attributes.item(i);
				if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI()))
					add(found, attribute, kinds, name);
			}
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
			add(found, children.item(i), kinds, name);
		return new MFSequence(found);
	}

	private void add(List<IMFNode> found, Node child, int kinds, QName name)
	{
		IMFNode adapter = new DOMDocumentAsMFNodeAdapter(child, fileName);
		if (MFNode.matches(adapter, kinds, name))
			found.add(adapter);
	}

	public String getDocumentUri()
	{
		return fileName;
	}

	public String lookupNamespaceURI(String prefix)
	{
		Node scope = node.getNodeType() == Node.ATTRIBUTE_NODE ? ((Attr) node).getOwnerElement() : node;
		return scope.lookupNamespaceURI(prefix == null || prefix.isEmpty() ? null : prefix);
	}
}
