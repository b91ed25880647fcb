package com.melnelor.core;

import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.MFSingletonSequence;

import java.math.BigDecimal;

public class get_position_of_last_delimiter extends TraceProvider
{
	// Yields the 1-based position of the last occurrence of either delimiter in text, or 0 when
	// neither occurs: "in/a.xml" with "/" and "\" gives 3.
	public static IEnumerable create (String text, String delimiter1, String delimiter2)
	{
		// lastIndexOf gives -1 when absent; max picks the later hit, and +1 makes absence 0.
		int last = Math.max(text.lastIndexOf(delimiter1), text.lastIndexOf(delimiter2));
		return new MFSingletonSequence(new BigDecimal(last + 1));
	}
}
