package com.melnelor.vmf;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.MFEmptySequence;
import com.altova.melnelor.MFSingletonSequence;

import java.util.HashMap;

public class vmf3_inputtoresult extends TraceProvider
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

	// Looks the input up in the value map; unmapped inputs yield an empty sequence.
	public static IEnumerable create (int input)
	{
		if (hash == null) init();
		// Only 0 is mapped, so 0 yields a one-item sequence holding true.
		Object found = hash.get(input);
		if (found != null) return new MFSingletonSequence(found);
		// Unlike a default value, any other input, such as 7, produces no item at all, so callers
		// must handle an empty result.
		return new MFEmptySequence();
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
