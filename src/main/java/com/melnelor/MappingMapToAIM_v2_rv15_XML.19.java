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

	static class seq138_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentNode;
		public seq138_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq138_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq138_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					// State 0 means finished. Every later moveNext returns false without touching
					// the enumerators.
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							// A step returns true only when current holds a new item. A false
							// return means the state changed and the loop should dispatch again.
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// The attribute enumerator is created lazily on the first moveNext. Returning
				// false here does not end the sequence, because the loop continues into state 2.
				state = 2;
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				// Running out of attributes is the only way this sequence ends.
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// Yields one Boolean per matching attribute, true when the attribute's value, read
				// as a QName, equals the fixed TwoDimensionSpatialCoordinate name. Non-matching
				// attributes still yield false rather than being skipped, so callers must test
				// each item.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				
				// pos counts items yielded so far, so it is 1 after the first item.
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq139_if_exists implements IEnumerable
	{
		boolean exists;
		QName elementName;
		IEnumerable sourceElements;
		QName childName;
		QName valueElementName;
		QName wrapperName;
		String compareValue;
		QName compareAttrName;
		QName valueAttrName;
		public seq139_if_exists(boolean _exists, QName _elementName, IEnumerable _sourceElements, QName _childName, QName _valueElementName, QName _wrapperName, String _compareValue, QName _compareAttrName, QName _valueAttrName)
		{
			exists = _exists;
			elementName = _elementName;
			sourceElements = _sourceElements;
			childName = _childName;
			valueElementName = _valueElementName;
			wrapperName = _wrapperName;
			compareValue = _compareValue;
			compareAttrName = _compareAttrName;
			valueAttrName = _valueAttrName;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq139_if_exists closure;
			public Enumerator(seq139_if_exists _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// Each branch sets state 0 first, so this enumerator yields at most one item. A
				// branch that falls through sets its own next state.
				state = 0;
				
				if (!closure.exists) {
					state = 2;
					return false;
				}
				// The result is the last coordinate value found, or nothing when none match. The
				// Double cast assumes seq140 yields only Doubles, which holds because it emits
				// only parseDouble results.
				current = (Double)Core.last(new seq140_map_filter_elements(closure.elementName, closure.sourceElements, closure.childName, closure.valueElementName, closure.wrapperName, closure.compareValue, closure.compareAttrName, closure.valueAttrName));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				// seq145 is always empty, so when exists is false the result is whatever Core.last
				// returns for an empty sequence.
				current = (Double)Core.last(new seq145_seq_());
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq140_map_filter_elements implements IEnumerable
	{
		QName filterName;
		IEnumerable sourceElements;
		QName childName;
		QName valueElementName;
		QName wrapperName;
		String compareValue;
		QName compareAttrName;
		QName valueAttrName;
		public seq140_map_filter_elements(QName _filterName, IEnumerable _sourceElements, QName _childName, QName _valueElementName, QName _wrapperName, String _compareValue, QName _compareAttrName, QName _valueAttrName)
		{
			filterName = _filterName;
			sourceElements = _sourceElements;
			childName = _childName;
			valueElementName = _valueElementName;
			wrapperName = _wrapperName;
			compareValue = _compareValue;
			compareAttrName = _compareAttrName;
			valueAttrName = _valueAttrName;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq140_map_filter_elements closure;
			IEnumerator elements;
			IEnumerator valueElements;
			public Enumerator(seq140_map_filter_elements _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
						case 5:
							if (moveNext_5())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				// Only the first source element is searched. Any further items in sourceElements
				// are ignored.
				elements = Core.filterElements(closure.filterName, (IMFNode)Core.first(closure.sourceElements)).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 5;
				
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}
				// An outer element is only descended into when one of its childName attributes
				// names the Point type. Otherwise state 2 moves straight to the next outer
				// element.
				if (!Core.exists(new seq141_map_map_filter_attributes(closure.childName, (IMFNode)elements.current()))) {
					state = 2;
					return false;
				}
				// Only the first wrapper child of the matched element is searched for value
				// elements. If there is no wrapper, Core.first yields nothing, and the outcome
				// then depends on how filterElements treats that input.
				valueElements = Core.filterElements(closure.valueElementName, (IMFNode)Core.first(Core.filterElements(closure.wrapperName, (IMFNode)elements.current()))).enumerator();
				
				return false;
			}
			private boolean moveNext_5() throws java.lang.Exception
			{
				state = 5;
				
				// When the value elements run out, the scan returns to state 2 to try the next
				// outer element. Only exhausting the outer elements ends the sequence.
				if (!valueElements.moveNext()) {
					state = 2;
					return false;
				}
				// Each value element must itself carry a childName attribute naming
				// TwoDimensionSpatialCoordinate. Otherwise it is skipped and the scan stays in
				// state 5.
				if (!Core.exists(new seq143_map_map_filter_attributes(closure.childName, (IMFNode)valueElements.current()))) {
					state = 5;
					return false;
				}
				// The compareAttrName attribute's text is compared with compareValue, and the
				// element is kept only when the first result is true. The cast assumes that result
				// is a non-null Boolean.
				if (!(Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.compareValue,CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.compareAttrName, (IMFNode)valueElements.current())))))))
				{
					state = 5;
					return false;
				}
				// Reads the valueAttrName attribute as text and parses it as a double. For
				// example, an attribute value of "12.5" yields 12.5. Text that cannot be parsed
				// fails inside parseDouble.
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.box((IMFNode)Core.first(Core.filterAttributes(closure.valueAttrName, (IMFNode)valueElements.current()))))));
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq141_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentNode;
		public seq141_map_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq141_map_map_filter_attributes closure;
			IEnumerator mapAttributes;
			public Enumerator(seq141_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				// The nested enumerator is built on first use, so constructing this object does no
				// work on the node.
				mapAttributes = new seq142_map_filter_attributes(closure.attributeName, closure.currentNode).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!mapAttributes.moveNext()) {
					state = 0;
					return false;
				}
				// A false item is skipped instead of ending the sequence, so later attributes can
				// still match. The cast assumes seq142 only ever yields Booleans.
				if (!(Boolean)mapAttributes.current())
				{
					state = 2;
					return false;
				}
				// Emits a single true as soon as one attribute matches and leaves state at 2. A
				// further moveNext keeps scanning and can yield true again, once per matching
				// attribute. Callers such as Core.exists only need the first item.
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq142_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentNode;
		public seq142_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq142_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq142_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// Same per-attribute Boolean test as in seq138, but against the fixed Point name.
				// The value text must resolve to a QName with the same namespace and local part.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq143_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentNode;
		public seq143_map_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq143_map_map_filter_attributes closure;
			IEnumerator mapAttributes;
			public Enumerator(seq143_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				mapAttributes = new seq144_map_filter_attributes(closure.attributeName, closure.currentNode).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!mapAttributes.moveNext()) {
					state = 0;
					return false;
				}
				// This is the same skip-false, emit-true filter as seq141, built over seq144's
				// coordinate-type test.
				if (!(Boolean)mapAttributes.current())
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
	static class seq144_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentNode;
		public seq144_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq144_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq144_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// This repeats the seq138 test against TwoDimensionSpatialCoordinate. seq143 uses
				// it to check that a value element is typed as a coordinate.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq145_seq_ implements IEnumerable
	{
		public seq145_seq_()
		{
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq145_seq_ closure;
			public Enumerator(seq145_seq_ _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// Ends immediately without yielding, so this is the empty sequence.
				state = 0;
				return false;
			}
			public void close()
			{
			}
		}
	}
	static class seq146_if_exists implements IEnumerable
	{
		boolean hasFirst;
		boolean hasSecond;
		QName nameA;
		IEnumerable sourceElements;
		QName nameB;
		QName nameC;
		QName nameD;
		String compareValue;
		QName nameE;
		public seq146_if_exists(boolean _hasFirst, boolean _hasSecond, QName _nameA, IEnumerable _sourceElements, QName _nameB, QName _nameC, QName _nameD, String _compareValue, QName _nameE)
		{
			hasFirst = _hasFirst;
			hasSecond = _hasSecond;
			nameA = _nameA;
			sourceElements = _sourceElements;
			nameB = _nameB;
			nameC = _nameC;
			nameD = _nameD;
			compareValue = _compareValue;
			nameE = _nameE;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq146_if_exists closure;
			public Enumerator(seq146_if_exists _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
						case 3:
							if (moveNext_3())
								return true;
							continue;
						case 8:
							if (moveNext_8())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 0;
				
				// The state table is as follows. When both flags are set, the result is the seq147
				// existence test. When only hasSecond is set, state 2 gives the seq155 test. In
				// every other case the result is false.
				if (!closure.hasFirst) {
					state = 2;
					return false;
				}
				// If hasFirst is set but hasSecond is not, state 3 yields false without looking at
				// the source.
				if (!closure.hasSecond) {
					state = 3;
					return false;
				}
				// Yields a single Boolean rather than a sequence of matches, so this enumerator
				// always produces exactly one item.
				current = Core.exists(new seq147_map_map_filter_elements(closure.nameA, closure.sourceElements, closure.nameB, closure.nameC, closure.nameD));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				
				// If neither flag is set, state 8 yields false. This is the same result as state
				// 3, reached by a different path.
				if (!closure.hasSecond) {
					state = 8;
					return false;
				}
				current = Core.exists(new seq155_map_map_filter_elements(closure.nameA, closure.sourceElements, closure.nameB, closure.nameC, closure.nameD, closure.compareValue, closure.nameE));
				pos++;
				return true;
			}
			private boolean moveNext_3() throws java.lang.Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				pos++;
				return true;
			}
			private boolean moveNext_8() throws java.lang.Exception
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
	static class seq147_map_map_filter_elements implements IEnumerable
	{
		QName filterName;
		IEnumerable sourceElements;
		QName nameA;
		QName nameB;
		QName nameC;
		public seq147_map_map_filter_elements(QName _filterName, IEnumerable _sourceElements, QName _nameA, QName _nameB, QName _nameC)
		{
			filterName = _filterName;
			sourceElements = _sourceElements;
			nameA = _nameA;
			nameB = _nameB;
			nameC = _nameC;
		}
		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos = 0;
			int state = 1;
			Object current;
			seq147_map_map_filter_elements closure;
			IEnumerator elements;
			public Enumerator(seq147_map_map_filter_elements _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				elements = new seq148_map_filter_elements(closure.filterName, closure.sourceElements, closure.nameA, closure.nameB, closure.nameC).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}
				// Only the true items of the inner sequence are passed on, each as a single true,
				// so Core.exists on this sequence is true when any inner item is true.
				if (!(Boolean)elements.current())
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
}
