// Stand-in for the outside com.altova runtime: a sequence that can be walked any number of times.
package com.altova.melnelor;

public interface IEnumerable
{
	IEnumerator enumerator();
}
