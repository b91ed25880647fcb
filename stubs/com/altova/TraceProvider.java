// Stand-in for the outside com.altova runtime (not served by any registry): the base class of the
// mapping and of its value maps.
package com.altova;

public class TraceProvider
{
	public void writeTrace(String message)
	{
		System.out.print(message);
	}
}
