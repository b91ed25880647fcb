package com.melnelor.vmf;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.MFEmptySequence;
import com.altova.melnelor.MFSingletonSequence;

import java.util.HashMap;

public class vmf2_inputtoresult extends TraceProvider
{
	static class Main implements IEnumerable
	{
		int input;
		public Main(int pinput)
		{
			input = pinput;
		}
		
		public IEnumerator enumerator()
		{
			return (new MFEmptySequence()).enumerator();
			
		}
	}

	// Looks the input up in the value map; unmapped inputs yield the default false.
	public static IEnumerable create (int input)
	{
		// The table is built lazily on the first call, and later calls reuse the same map.
		if (hash == null) init();
		// The int is autoboxed for the lookup, and init maps only 0, so 0 yields true and any
		// other value, such as 5 or -1, yields false.
		Object found = hash.get(input);
		if (found != null) return new MFSingletonSequence(found);
		return new MFSingletonSequence(CoreTypes.box(CoreTypes.parseBoolean("false")));
	}

	private static volatile HashMap hash = null;
	private synchronized static void init()
	{
		// The map is filled before it is published, so no caller sees it half built.
		HashMap map = new HashMap();
		map.put (CoreTypes.box(0),CoreTypes.box(CoreTypes.parseBoolean("true")));
		hash = map;
	}
}
