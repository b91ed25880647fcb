package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.melnelor.vmf.vmf2_inputtoresult;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{ 
	static class seq108_map_filter_attributes implements IEnumerable
	{
		QName qname;
		IMFNode curFilterElements;

		public seq108_map_filter_attributes(QName qname, IMFNode curFilterElements)
		{
			this.qname = qname;
			this.curFilterElements = curFilterElements;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq108_map_filter_attributes closure;
			public Enumerator(seq108_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				// The loop runs the state handlers until one yields or the state reaches 0. A
				// handler that returns false with a non-zero state simply advances, so state 1
				// only sets up the source enumerator. The same protocol applies to every
				// Enumerator in this file.
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filterAttributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				// Once the source is exhausted, the state becomes 0. Further moveNext calls then
				// return false at once, and current keeps its last value.
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Yields one Boolean per attribute named qname on curFilterElements, each
				// attribute's value being read as a QName and compared to the AIM Point name. The
				// sequence has one entry per matching attribute, not one overall answer, so
				// callers must reduce it, for example with Core.exists over a filtering wrapper.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq109_map_map_filter_elements implements IEnumerable
	{
		QName elementName;
		QName parentName;
		IMFNode curFilterElements;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq109_map_map_filter_elements(QName elementName, QName parentName, IMFNode curFilterElements, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.parentName = parentName;
			this.curFilterElements = curFilterElements;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq109_map_map_filter_elements closure;
			public Enumerator(seq109_map_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterElements = new seq110_map_filter_elements(closure.elementName, closure.parentName, closure.curFilterElements, closure.attributeName, closure.compareValue, closure.valueAttributeName).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// Inner false results are skipped by looping back to state 2 without yielding, so
				// this sequence contains only true values. Core.exists on it is therefore true
				// exactly when at least one inner element passed the comparison.
				if (!(boolean)mapFilterElements.current())
				{
					state = 2;
					return false;
				}
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq110_map_filter_elements implements IEnumerable
	{
		QName elementName;
		QName parentName;
		IMFNode curFilterElements;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq110_map_filter_elements(QName elementName, QName parentName, IMFNode curFilterElements, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.parentName = parentName;
			this.curFilterElements = curFilterElements;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq110_map_filter_elements closure;
			public Enumerator(seq110_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first parentName child of curFilterElements is searched. Later parents
				// with the same name are ignored, and the cast assumes Core.first returns an
				// IMFNode or null.
				filterElements = Core.filterElements(closure.elementName, (IMFNode)Core.first(Core.filterElements(closure.parentName, closure.curFilterElements))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// An element is kept only if it carries an attributeName attribute typed as
				// TwoDimensionSpatialCoordinate. Other elements are skipped silently and add
				// nothing to the output.
				if (!Core.exists(new seq111_map_map_filter_attributes(closure.attributeName, (IMFNode)filterElements.current())))
				{
					state = 2;
					return false;
				}
				// The result is compareValue compared with the first valueAttributeName
				// attribute's string value, converted through vmf2_inputtoresult. An element
				// lacking that attribute still reaches nodeToString with whatever Core.first
				// returns for an empty sequence.
				current = (Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.compareValue, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.valueAttributeName, (IMFNode)filterElements.current()))))));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq111_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode curFilterElements;

		public seq111_map_map_filter_attributes(QName attributeName, IMFNode curFilterElements)
		{
			this.attributeName = attributeName;
			this.curFilterElements = curFilterElements;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq111_map_map_filter_attributes closure;
			public Enumerator(seq111_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterAttributes = new seq112_map_filter_attributes(closure.attributeName, closure.curFilterElements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Drops false matches so that seq111 yields true once per attribute whose QName
				// equals the spatial coordinate name. An empty result means no such attribute,
				// which seq110 and seq116 use as their element filter.
				if (!(boolean)mapFilterAttributes.current())
				{
					state = 2;
					return false;
				}
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq112_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode curFilterElements;

		public seq112_map_filter_attributes(QName attributeName, IMFNode curFilterElements)
		{
			this.attributeName = attributeName;
			this.curFilterElements = curFilterElements;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq112_map_filter_attributes closure;
			public Enumerator(seq112_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filterAttributes = Core.filterAttributes(closure.attributeName, closure.curFilterElements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Same per-attribute QName test as in seq108, here against the AIM
				// TwoDimensionSpatialCoordinate name. With no attribute named attributeName on the
				// node, the sequence is empty rather than a single false.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq113_if_exists implements IEnumerable
	{
		boolean hasFirst;
		boolean hasSecond;
		QName childName;
		IEnumerable filterElementsA;
		QName nameB;
		QName nameC;
		QName nameD;
		QName nameE;
		boolean hasThird;
		QName nameF;
		IEnumerable filterElementsB;
		QName nameG;
		QName nameH;
		QName nameI;
		String compareValue;
		QName nameJ;
		QName nameK;

		public seq113_if_exists(boolean hasFirst, boolean hasSecond, QName childName, IEnumerable filterElementsA, QName nameB, QName nameC, QName nameD, QName nameE, boolean hasThird, QName nameF, IEnumerable filterElementsB, QName nameG, QName nameH, QName nameI, String compareValue, QName nameJ, QName nameK)
		{
			this.hasFirst = hasFirst;
			this.hasSecond = hasSecond;
			this.childName = childName;
			this.filterElementsA = filterElementsA;
			this.nameB = nameB;
			this.nameC = nameC;
			this.nameD = nameD;
			this.nameE = nameE;
			this.hasThird = hasThird;
			this.nameF = nameF;
			this.filterElementsB = filterElementsB;
			this.nameG = nameG;
			this.nameH = nameH;
			this.nameI = nameI;
			this.compareValue = compareValue;
			this.nameJ = nameJ;
			this.nameK = nameK;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq113_if_exists closure;
			public Enumerator(seq113_if_exists _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// The state is preset to 0 so that any path not reassigning it ends the
				// enumeration after at most one item. The whole enumerable is an if/else that
				// yields at most one Double.
				state = 0;
				// When hasFirst is false, control passes to the else branch in moveNext_2. When
				// hasFirst is true but the seq114 test fails, nothing is yielded and the else
				// branch is not tried.
				if (!closure.hasFirst)
				{
					state = 2;
					return false;
				}
				if (!(boolean)Core.first(new seq114_if_exists(closure.hasSecond, closure.childName, closure.filterElementsA, closure.nameB, closure.nameC, closure.nameD)))
				{
					state = 0;
					return false;
				}
				// This is evaluated only after the matching seq114 test succeeded, and it receives
				// the same hasSecond/childName/filterElementsA/nameB/nameC/nameD inputs plus
				// nameE. The cast assumes the first item is a Double.
				current = (Double)Core.first(new seq123_if_exists(closure.hasSecond, closure.childName, closure.filterElementsA, closure.nameB, closure.nameC, closure.nameD, closure.nameE));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				// This is the else branch. It yields seq139's first Double only when the seq130
				// test with the same leading arguments is true; otherwise the sequence is empty.
				if (!(boolean)Core.first(new seq130_if_exists(closure.hasThird, closure.nameF, closure.filterElementsB, closure.nameG, closure.nameH, closure.nameI, closure.compareValue, closure.nameJ)))
				{
					state = 0;
					return false;
				}
				current = (Double)Core.first(new seq139_if_exists(closure.hasThird, closure.nameF, closure.filterElementsB, closure.nameG, closure.nameH, closure.nameI, closure.compareValue, closure.nameJ, closure.nameK));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq114_if_exists implements IEnumerable
	{
		boolean condition;
		QName elementName;
		IEnumerable filterElements;
		QName nameA;
		QName nameB;
		QName nameC;

		public seq114_if_exists(boolean condition, QName elementName, IEnumerable filterElements, QName nameA, QName nameB, QName nameC)
		{
			this.condition = condition;
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.nameA = nameA;
			this.nameB = nameB;
			this.nameC = nameC;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq114_if_exists closure;
			public Enumerator(seq114_if_exists _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// Yields exactly one Boolean: the exists test when condition holds, and false when
				// it does not. Callers can therefore take Core.first without an empty check.
				state = 0;
				if (!closure.condition)
				{
					state = 2;
					return false;
				}
				current = Core.exists(new seq115_map_map_filter_elements(closure.elementName, closure.filterElements, closure.nameA, closure.nameB, closure.nameC));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq115_map_map_filter_elements implements IEnumerable
	{
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName nestedName;
		QName nestedValueName;

		public seq115_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName nestedName, QName nestedValueName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.nestedName = nestedName;
			this.nestedValueName = nestedValueName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq115_map_map_filter_elements closure;
			public Enumerator(seq115_map_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterElements = new seq116_map_filter_elements(closure.elementName, closure.filterElements, closure.attributeName, closure.nestedName, closure.nestedValueName).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// Same filtering as in seq109: only true results from seq116 pass through, turning
				// its mixed Boolean stream into a form where Core.exists means any element
				// matched.
				if (!(boolean)mapFilterElements.current())
				{
					state = 2;
					return false;
				}
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq116_map_filter_elements implements IEnumerable
	{
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName nestedName;
		QName nestedValueName;

		public seq116_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName nestedName, QName nestedValueName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.nestedName = nestedName;
			this.nestedValueName = nestedValueName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq116_map_filter_elements closure;
			public Enumerator(seq116_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			public boolean moveNext() throws Exception
			{
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator elements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Searches the elementName children of only the first node in filterElements. The
				// cast assumes that first item is an IMFNode.
				elements = Core.filterElements(closure.elementName, (IMFNode)Core.first(closure.filterElements)).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!elements.moveNext())
				{
					state = 0;
					return false;
				}
				// Elements without a spatial coordinate typed attributeName attribute are skipped.
				// Each remaining element yields whether seq119 finds any match beneath it, so the
				// output can mix true and false.
				if (!Core.exists(new seq117_map_map_filter_attributes(closure.attributeName, (IMFNode)elements.current())))
				{
					state = 2;
					return false;
				}
				// attributeName is passed again as the last seq119 argument, so the same attribute
				// name is reused for the nested check.
				current = Core.exists(new seq119_map_map_filter_elements(closure.nestedName, closure.nestedValueName, (IMFNode)elements.current(), closure.attributeName));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

}
