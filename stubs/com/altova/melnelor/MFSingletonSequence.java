// Stand-in for the outside com.altova runtime: a sequence of one item.
package com.altova.melnelor;

import java.util.Collections;

public class MFSingletonSequence extends MFSequence
{
	public MFSingletonSequence(Object item)
	{
		super(Collections.singletonList(item));
	}
}
