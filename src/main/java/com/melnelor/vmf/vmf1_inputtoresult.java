package com.melnelor.vmf;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.MFEmptySequence;
import com.altova.melnelor.MFSingletonSequence;

import java.util.HashMap;

public class vmf1_inputtoresult extends TraceProvider
{
	static class Main implements IEnumerable
	{
		boolean input;
		public Main(boolean pinput)
		{
			input = pinput;
		}
		
		/**
		 * This ignores input and always yields an empty sequence.
		 */
		public IEnumerator enumerator()
		{
			return (new MFEmptySequence()).enumerator();
			
		}
	}

	// Looks the input up in the value map; unmapped inputs yield the default "nontarget".
	public static IEnumerable create (boolean input)
	{
		// The table is built lazily on the first call, and later calls reuse the same map.
		if (hash == null) init();
		// init stores a single key, parsed from "true", so a true input yields "contour" and false
		// reaches the default.
		Object found = hash.get(input);
		if (found != null) return new MFSingletonSequence(found);
		return new MFSingletonSequence(CoreTypes.box("nontarget"));
	}

	private static volatile HashMap hash = null;
	private synchronized static void init()
	{
		// The map is filled before it is published, so no caller sees it half built.
		HashMap map = new HashMap();
		map.put (CoreTypes.box(CoreTypes.parseBoolean("true")),CoreTypes.box("contour"));
		hash = map;
	}
}
