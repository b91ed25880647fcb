// Stand-in for the outside com.altova runtime: a sequence over items already in a list.
package com.altova.melnelor;

import java.util.ArrayList;
import java.util.List;

public class MFSequence implements IEnumerable
{
	protected final List<Object> items;

	public MFSequence(List<?> items)
	{
		this.items = new ArrayList<Object>(items);
	}

	public IEnumerator enumerator()
	{
		return new IEnumerator()
		{
			int pos = 0;

			public boolean moveNext()
			{
				if (pos >= items.size())
					return false;
				pos++;
				return true;
			}

			public Object current()
			{
				return pos == 0 ? null : items.get(pos - 1);
			}

			public int position()
			{
				return pos;
			}

			public void close()
			{
			}
		};
	}
}
