/*
 * Checks the three value maps through the first item of their result. vmf1 turns a boolean into a
 * name, and vmf2 and vmf3 turn an integer into a boolean. For an unmapped input, vmf2 falls back
 * to false, while vmf3 yields an empty sequence.
 */
package com.melnelor.vmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.altova.functions.Core;

import org.junit.Test;

public class ValueMapsTest
{
	@Test
	public void vmf1MapsTrueToContourAndDefaultsToNontarget() throws Exception
	{
		assertEquals("contour", Core.first(vmf1_inputtoresult.create(true)));
		assertEquals("nontarget", Core.first(vmf1_inputtoresult.create(false)));
	}

	@Test
	public void vmf2MapsZeroToTrueAndDefaultsToFalse() throws Exception
	{
		assertEquals(Boolean.TRUE, Core.first(vmf2_inputtoresult.create(0)));
		assertEquals(Boolean.FALSE, Core.first(vmf2_inputtoresult.create(1)));
		// A negative input also falls to the default, so only 0 maps to true.
		assertEquals(Boolean.FALSE, Core.first(vmf2_inputtoresult.create(-1)));
	}

	@Test
	public void vmf3MapsZeroToTrueAndOthersToNothing() throws Exception
	{
		assertEquals(Boolean.TRUE, Core.first(vmf3_inputtoresult.create(0)));
		// Core.first on an empty sequence would give null; exists makes the empty result explicit.
		assertFalse(Core.exists(vmf3_inputtoresult.create(1)));
	}
}
