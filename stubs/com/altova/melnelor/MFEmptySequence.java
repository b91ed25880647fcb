// Stand-in for the outside com.altova runtime: a sequence with no items.
package com.altova.melnelor;

import java.util.Collections;

public class MFEmptySequence extends MFSequence
{
	public MFEmptySequence()
	{
		super(Collections.emptyList());
	}
}
