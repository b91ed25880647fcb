// Stand-in for the outside com.altova runtime: the core functions that the mapping calls, over
// sequences (IEnumerable) and nodes (IMFNode).
package com.altova.functions;

import com.altova.CoreTypes;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.altova.melnelor.MFDocument;
import com.altova.melnelor.MFEmptySequence;
import com.altova.melnelor.MFNode;
import com.altova.melnelor.MFSingletonSequence;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class Core
{
	/** Reads its source once, on the first pass, and replays what it read on every later pass. */
	public static class SequenceCache implements IEnumerable
	{
		private final IEnumerable source;
		private List<Object> items;

		public SequenceCache(IEnumerable source)
		{
			this.source = source;
		}

		public IEnumerator enumerator()
		{
			return new IEnumerator()
			{
				int pos = 0;

				public boolean moveNext() throws Exception
				{
					if (items == null)
						items = toList(source);
					if (pos >= items.size())
						return false;
					pos++;
					return true;
				}

				public Object current()
				{
					return pos == 0 ? null : items.get(pos - 1);
				}

				public int position()
				{
					return pos;
				}

				public void close()
				{
				}
			};
		}
	}

	static List<Object> toList(IEnumerable sequence) throws Exception
	{
		List<Object> list = new ArrayList<Object>();
		IEnumerator en = sequence.enumerator();
		try
		{
			while (en.moveNext())
				list.add(en.current());
		}
		finally
		{
			en.close();
		}
		return list;
	}

	public static QName createQName(String localName, String namespace)
	{
		return new QName(namespace, localName);
	}

	public static IEnumerable filterElements(QName name, IMFNode node)
	{
		return node == null ? new MFEmptySequence() : node.select(IMFNode.ELEMENT, name);
	}

	public static IEnumerable filterAttributes(QName name, IMFNode node)
	{
		return node == null ? new MFEmptySequence() : node.select(IMFNode.ATTRIBUTE, name);
	}

	public static boolean exists(IEnumerable sequence) throws Exception
	{
		IEnumerator en = sequence.enumerator();
		try
		{
			return en.moveNext();
		}
		finally
		{
			en.close();
		}
	}

	public static Object first(IEnumerable sequence) throws Exception
	{
		IEnumerator en = sequence.enumerator();
		try
		{
			return en.moveNext() ? en.current() : null;
		}
		finally
		{
			en.close();
		}
	}

	public static Object last(IEnumerable sequence) throws Exception
	{
		List<Object> items = toList(sequence);
		return items.isEmpty() ? null : items.get(items.size() - 1);
	}

	/** Value equality: numbers by value, QNames by namespace and local name, others by equals. */
	public static boolean equal(Object a, Object b)
	{
		if (a == null || b == null)
			return a == b;
		if (a instanceof Number && b instanceof Number)
		{
			if (a instanceof Double || b instanceof Double)
				return ((Number) a).doubleValue() == ((Number) b).doubleValue();
			return toDecimal((Number) a).compareTo(toDecimal((Number) b)) == 0;
		}
		return a.equals(b);
	}

	private static BigDecimal toDecimal(Number n)
	{
		if (n instanceof BigDecimal)
			return (BigDecimal) n;
		if (n instanceof BigInteger)
			return new BigDecimal((BigInteger) n);
		return BigDecimal.valueOf(n.longValue());
	}

	public static IEnumerable box(Object item)
	{
		return new MFSingletonSequence(item);
	}

	/**
	 * Builds an element. Attribute nodes in the content become its attributes, other nodes its
	 * children, atomic values text; null items are skipped.
	 */
	public static IMFNode createElementWithPrefix(QName name, String prefix, IEnumerable content) throws Exception
	{
		MFNode element = new MFNode(IMFNode.ELEMENT, new QName(name.getNamespaceURI(), name.getLocalPart(), prefix));
		for (Object item : toList(content))
		{
			if (item == null)
				continue;
			if (!(item instanceof IMFNode))
			{
				MFNode text = new MFNode(IMFNode.TEXT, null);
				text.items.add(item);
				element.children.add(text);
			}
			else if (((IMFNode) item).getNodeKind() == IMFNode.ATTRIBUTE)
				element.attributes.add((IMFNode) item);
			else if (((IMFNode) item).getNodeKind() == IMFNode.DOCUMENT)
			{
				for (Object child : toList(((IMFNode) item).select(106, null)))
					element.children.add((IMFNode) child);
			}
			else
				element.children.add((IMFNode) item);
		}
		return element;
	}

	/** Builds an attribute whose value is the items of the sequence; an empty sequence gives none (null). */
	public static IMFNode createAttributeWithPrefix(QName name, String prefix, IEnumerable value) throws Exception
	{
		MFNode attribute = new MFNode(IMFNode.ATTRIBUTE, new QName(name.getNamespaceURI(), name.getLocalPart(), prefix));
		for (Object item : toList(value))
		{
			if (item != null)
				attribute.items.add(item instanceof IMFNode ? ((IMFNode) item).value() : item);
		}
		return attribute.items.isEmpty() ? null : attribute;
	}

	public static IMFNode createAttribute(QName name, IEnumerable value) throws Exception
	{
		return createAttributeWithPrefix(name, name.getPrefix(), value);
	}

	public static BigDecimal add(BigDecimal a, BigDecimal b)
	{
		return a.add(b);
	}

	public static BigDecimal subtract(BigDecimal a, BigDecimal b)
	{
		return a.subtract(b);
	}

	public static String concat(String a, String b)
	{
		return a + b;
	}

	/** XPath substring: the characters at 1-based positions p with round(start) <= p < round(start) + round(length). */
	public static String substring(String text, double start, double length)
	{
		double from = Math.floor(start + 0.5);
		double to = from + Math.floor(length + 0.5);
		StringBuilder result = new StringBuilder();
		for (int p = 1; p <= text.length(); p++)
			if (p >= from && p < to)
				result.append(text.charAt(p - 1));
		return result.toString();
	}

	public static String substringAfter(String text, String search)
	{
		int at = text.indexOf(search);
		return at < 0 ? "" : text.substring(at + search.length());
	}

	public static int stringLength(String text)
	{
		return text.length();
	}

	public static String normalizeSpace(String text)
	{
		return text.replaceAll("[ \\t\\r\\n]+", " ").replaceAll("^ | $", "");
	}

	public static String documentURI(IMFNode node)
	{
		return node.getDocumentUri();
	}

	public static MFDocument resultDocument(String fileName, String encoding, IMFNode root)
	{
		return new MFDocument(fileName, root);
	}
}
