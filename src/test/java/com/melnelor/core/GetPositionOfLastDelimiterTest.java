/*
 * Checks get_position_of_last_delimiter with "/" and "\" as the two delimiters. It reads the
 * single BigDecimal through Core.first and covers each delimiter alone, the two mixed, and
 * neither.
 */
package com.melnelor.core;

import static org.junit.Assert.assertEquals;

import com.altova.functions.Core;

import java.math.BigDecimal;

import org.junit.Test;

public class GetPositionOfLastDelimiterTest
{
	private static BigDecimal position(String text) throws Exception
	{
		// The cast holds because create always wraps a BigDecimal.
		return (BigDecimal) Core.first(get_position_of_last_delimiter.create(text, "/", "\\"));
	}

	@Test
	public void findsTheLastOfEitherDelimiter() throws Exception
	{
		assertEquals(new BigDecimal(3), position("in/a.xml"));
		// The Java literal is C:\d\a.xml; its last backslash is at index 4, giving 5.
		assertEquals(new BigDecimal(5), position("C:\\d\\a.xml"));
		// The last "/" is at index 5 and the last "\" at index 1; the larger one wins, giving 6.
		assertEquals(new BigDecimal(6), position("a\\b/c/d.xml"));
	}

	@Test
	public void givesZeroWhenNeitherOccurs() throws Exception
	{
		// Both lookups give -1, and -1 + 1 = 0. new BigDecimal(0) has scale 0, so it equals
		// BigDecimal.ZERO under the scale-sensitive equals that assertEquals uses.
		assertEquals(BigDecimal.ZERO, position("a.xml"));
	}
}
