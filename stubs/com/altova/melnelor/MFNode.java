// Stand-in for the outside com.altova runtime: a node that the mapping creates (element,
// attribute, text or document).
package com.altova.melnelor;

import com.altova.CoreTypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class MFNode implements IMFNode
{
	private final int kind;
	private final QName name;
	/** Atomic items: an attribute's value, a text node's text. */
	public final List<Object> items = new ArrayList<Object>();
	public final List<IMFNode> attributes = new ArrayList<IMFNode>();
	public final List<IMFNode> children = new ArrayList<IMFNode>();

	/** The prefix is kept in the name's prefix. */
	public MFNode(int kind, QName name)
	{
		this.kind = kind;
		this.name = name;
	}

	public int getNodeKind()
	{
		return kind;
	}

	public QName getNodeName()
	{
		return name;
	}

	public String value()
	{
		StringBuilder text = new StringBuilder();
		if (kind == ATTRIBUTE || kind == TEXT)
		{
			for (Object item : items)
			{
				if (text.length() > 0 && kind == ATTRIBUTE)
					text.append(' ');
				text.append(CoreTypes.anyTypeToString(item));
			}
		}
		else
		{
			for (IMFNode child : children)
				if (child.getNodeKind() == ELEMENT || child.getNodeKind() == TEXT)
					text.append(child.value());
		}
		return text.toString();
	}

	public IEnumerable select(int kinds, QName name)
	{
		List<IMFNode> found = new ArrayList<IMFNode>();
		for (IMFNode node : attributes)
			if (matches(node, kinds, name))
				found.add(node);
		for (IMFNode node : children)
			if (matches(node, kinds, name))
				found.add(node);
		return new MFSequence(found);
	}

	public String getDocumentUri()
	{
		return null;
	}

	public String lookupNamespaceURI(String prefix)
	{
		return null;
	}

	/** Whether the node is of one of the kinds and, unless name is null, has that namespace and local name. */
	public static boolean matches(IMFNode node, int kinds, QName name)
	{
		if ((node.getNodeKind() & kinds) == 0)
			return false;
		return name == null || name.equals(node.getNodeName());
	}
}
