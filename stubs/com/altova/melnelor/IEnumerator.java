// Stand-in for the outside com.altova runtime: one pass over a sequence.
package com.altova.melnelor;

public interface IEnumerator
{
	boolean moveNext() throws Exception;

	Object current();

	/** The number of items yielded so far. */
	int position();

	void close();
}
