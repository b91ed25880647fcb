// Stand-in for the outside com.altova runtime: conversions between the XML Schema types that the
// mapping uses and their Java forms.
package com.altova;

import com.altova.melnelor.IMFNode;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public class CoreTypes
{
	public static Object box(Object value)
	{
		return value;
	}

	public static Object box(boolean value)
	{
		return Boolean.valueOf(value);
	}

	public static Object box(int value)
	{
		return Integer.valueOf(value);
	}

	public static boolean parseBoolean(String text)
	{
		String value = text.trim();
		if (value.equals("true") || value.equals("1"))
			return true;
		if (value.equals("false") || value.equals("0"))
			return false;
		throw new IllegalArgumentException("Not a boolean: '" + text + "'");
	}

	public static String booleanToString(boolean value)
	{
		return value ? "true" : "false";
	}

	public static BigInteger parseInteger(String text)
	{
		String value = text.trim();
		if (value.startsWith("+"))
			value = value.substring(1);
		try
		{
			return new BigInteger(value);
		}
		catch (NumberFormatException e)
		{
			throw new IllegalArgumentException("Not an integer: '" + text + "'", e);
		}
	}

	public static String integerToString(BigInteger value)
	{
		return value.toString();
	}

	public static BigDecimal integerToDecimal(BigInteger value)
	{
		return new BigDecimal(value);
	}

	public static BigInteger decimalToInteger(BigDecimal value)
	{
		return value.toBigInteger();
	}

	public static String decimalToString(BigDecimal value)
	{
		if (value.signum() == 0)
			return "0";
		return value.stripTrailingZeros().toPlainString();
	}

	public static double decimalToDouble(BigDecimal value)
	{
		return value.doubleValue();
	}

	public static BigDecimal doubleToDecimal(double value)
	{
		if (Double.isNaN(value) || Double.isInfinite(value))
			throw new IllegalArgumentException("Not a decimal: " + value);
		return BigDecimal.valueOf(value);
	}

	public static double parseDouble(String text)
	{
		String value = text.trim();
		if (value.equals("INF"))
			return Double.POSITIVE_INFINITY;
		if (value.equals("-INF"))
			return Double.NEGATIVE_INFINITY;
		if (value.equals("NaN"))
			return Double.NaN;
		if (!value.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?"))
			throw new IllegalArgumentException("Not a double: '" + text + "'");
		return Double.parseDouble(value);
	}

	public static String doubleToString(double value)
	{
		if (Double.isNaN(value))
			return "NaN";
		if (Double.isInfinite(value))
			return value > 0 ? "INF" : "-INF";
		return decimalToString(BigDecimal.valueOf(value));
	}

	public static long intToLong(int value)
	{
		return value;
	}

	public static BigInteger longToInteger(long value)
	{
		return BigInteger.valueOf(value);
	}

	public static XMLGregorianCalendar parseDateTime(String text)
	{
		XMLGregorianCalendar value;
		try
		{
			value = DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim());
		}
		catch (DatatypeConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
		if (!DatatypeConstants.DATETIME.equals(value.getXMLSchemaType()))
			throw new IllegalArgumentException("Not a dateTime: '" + text + "'");
		return value;
	}

	public static String DateTimeToString(XMLGregorianCalendar value)
	{
		return value.toXMLFormat();
	}

	/** The string value of a node; "" when there is none. */
	public static String nodeToString(IMFNode node)
	{
		return node == null ? "" : node.value();
	}

	/** The node's value read as a QName, its prefix resolved where the node stands. */
	public static QName nodeToQName(IMFNode node)
	{
		String value = node.value().trim();
		int colon = value.indexOf(':');
		String prefix = colon < 0 ? "" : value.substring(0, colon);
		String namespace = node.lookupNamespaceURI(prefix);
		if (namespace == null && !prefix.isEmpty())
			throw new IllegalArgumentException("Prefix not bound: '" + value + "'");
		return new QName(namespace, value.substring(colon + 1), prefix);
	}

	/** The text form of an atomic value, as it is written into a document. */
	public static String anyTypeToString(Object value)
	{
		if (value instanceof BigDecimal)
			return decimalToString((BigDecimal) value);
		if (value instanceof Double)
			return doubleToString((Double) value);
		if (value instanceof XMLGregorianCalendar)
			return ((XMLGregorianCalendar) value).toXMLFormat();
		if (value instanceof IMFNode)
			return ((IMFNode) value).value();
		if (value instanceof QName)
		{
			QName name = (QName) value;
			return name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ":" + name.getLocalPart();
		}
		return String.valueOf(value);
	}
}
