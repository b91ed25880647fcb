// Stand-in for the outside com.altova runtime: the language functions that the mapping calls.
package com.altova.functions;

import javax.xml.namespace.QName;

public class Lang
{
	/** Reads "{namespace}local", or a plain local name, as a QName. */
	public static QName stringAsQName(String text)
	{
		return QName.valueOf(text);
	}

	public static int stringCompare(String a, String b)
	{
		return Integer.signum(a.compareTo(b));
	}
}
