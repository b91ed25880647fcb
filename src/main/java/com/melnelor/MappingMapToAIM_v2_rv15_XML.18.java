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

/*
 * Nested enumerable classes that filter XML elements and attributes for the AIM mapping.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{
	// Yields true once if any filtered attribute names a TwoDimensionSpatialCoordinate.
	static class seq127_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq127_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
			seq127_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq127_map_map_filter_attributes closure)
			{
				this.closure = closure;
			}

			public Object current()
			{
				return current;
			}

			public int position()
			{
				return pos;
			}

			/**
			 * Each moveNext_N returns true only after setting current. A false return with state
			 * left nonzero makes this loop run the next state, so a step that yields nothing never
			 * ends the sequence early.
			 */
			public boolean moveNext() throws Exception
			{
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// The inner enumerator is built on the first moveNext call, not in the
				// constructor, so each Enumerator starts a fresh pass over the attributes.
				state = 2;
				mappedAttributes = new seq128_map_filter_attributes(
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// State stays 2 after a yield, so the next call resumes the same inner enumerator
				// instead of rebuilding it.
				state = 2;

				// Setting state 0 when the inner sequence runs out makes every later moveNext
				// return false at once.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				// False results are dropped and the loop moves on, so this yields one true per
				// matching attribute. That can be several items, not one, and callers only test
				// whether the sequence is empty.
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq127_map_map_filter_attributes

	/**
	 * Yields one Boolean per attribute selected by attributeName on currentElement. Each one tells
	 * whether that attribute's value, read as a QName, equals the AIM
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq128_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq128_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
			seq128_map_filter_attributes closure;
			IEnumerator filteredAttributes;

			public Enumerator(seq128_map_filter_attributes closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filteredAttributes = Core.filterAttributes(
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// No attributes means no items, so the mapping in seq127 yields nothing for that
				// element.
				if(!filteredAttributes.moveNext()) { state = 0; return false ;}

				// The attribute value is compared as a QName, not as text, so its namespace URI
				// must match the one given here.
				current = Core.equal(
					CoreTypes.nodeToQName(
						(IMFNode)
						filteredAttributes.current()
					)
					,
					Lang.stringAsQName(
						"{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"
)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq128_map_filter_attributes

	// An empty sequence.
	static class seq129_seq_ implements IEnumerable
	{
		public seq129_seq_()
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
			seq129_seq_ closure;

			public Enumerator(seq129_seq_ closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// Goes straight to the finished state, so pos stays 0.
				state = 0;
				return false;
			}

			public void close() {}

		} // class Enumerator
	} // class seq129_seq_

	// Yields false when the exists flag is unset, otherwise whether any matching element exists.
	static class seq130_if_exists implements IEnumerable
	{
		boolean exists;
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq130_if_exists(boolean exists, QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.exists = exists;
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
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
			seq130_if_exists closure;

			public Enumerator(seq130_if_exists closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// State 0 is set before the branch, so the true path ends the sequence after its
				// single item.
				state = 0;
				if (closure.exists)
				{
					// Core.exists stops at the first true from seq131, so the later elements it
					// skips are not evaluated.
					current = Core.exists(
						new seq131_map_map_filter_elements(
						closure.elementName,
						closure.filterElements,
						closure.attributeName,
						closure.childName,
						closure.grandchildName,
						closure.compareValue,
						closure.valueAttributeName
						)
					);
					++pos;
					return true;
				}
				else state = 2;
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq130_if_exists

	/**
	 * Yields true once for each element in seq132 whose result is true. It is empty if none is, so
	 * Core.exists over it means "some element matched".
	 */
	static class seq131_map_map_filter_elements implements IEnumerable
	{
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq131_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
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
			seq131_map_map_filter_elements closure;
			IEnumerator mappedElements;

			public Enumerator(seq131_map_map_filter_elements closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedElements = new seq132_map_filter_elements(
				closure.elementName,
				closure.filterElements,
				closure.attributeName,
				closure.childName,
				closure.grandchildName,
				closure.compareValue,
				closure.valueAttributeName
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!mappedElements.moveNext()) { state = 0; return false ;}
				// False results are skipped, not yielded, so an element that fails the inner test
				// adds nothing.
				if(!(Boolean)mappedElements.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq131_map_map_filter_elements

	/**
	 * For each elementName child of the first node in filterElements, yields whether that child
	 * has a matching grandchild value. Children without a Point attribute yield nothing at all,
	 * rather than false.
	 */
	static class seq132_map_filter_elements implements IEnumerable
	{
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq132_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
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
			seq132_map_filter_elements closure;
			IEnumerator filteredElements;

			public Enumerator(seq132_map_filter_elements closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first item of filterElements is searched. Any further nodes in that
				// sequence are ignored.
				filteredElements = Core.filterElements(
				closure.elementName,
				(IMFNode)
				Core.first(
					closure.filterElements
				)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredElements.moveNext()) { state = 0; return false ;}
				// Skip elements that carry no Point attribute.
				if(!Core.exists(
					new seq133_map_map_filter_attributes(
					closure.attributeName,
					(IMFNode)
					filteredElements.current()
					)
				))
				{
					state = 2; return false;
				}

				// This is evaluated only for children that passed the Point check above, and it
				// reads the same current child.
				current = Core.exists(
					new seq135_map_map_filter_elements(
					closure.childName,
					closure.grandchildName,
					(IMFNode)
					filteredElements.current(),
					closure.attributeName,
					closure.compareValue,
					closure.valueAttributeName
					)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq132_map_filter_elements

	// Yields true once if any filtered attribute names a Point.
	static class seq133_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq133_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
			seq133_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq133_map_map_filter_attributes closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedAttributes = new seq134_map_filter_attributes(
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// When the element has no attributeName attributes, the sequence is empty, and
				// Core.exists over it is false.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq133_map_map_filter_attributes

	/**
	 * Yields one Boolean per attributeName attribute of currentElement. Each one is true when the
	 * value, read as a QName, equals the AIM Point name.
	 */
	static class seq134_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq134_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
			seq134_map_filter_attributes closure;
			IEnumerator filteredAttributes;

			public Enumerator(seq134_map_filter_attributes closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filteredAttributes = Core.filterAttributes(
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredAttributes.moveNext()) { state = 0; return false ;}

				current = Core.equal(
					CoreTypes.nodeToQName(
						(IMFNode)
						filteredAttributes.current()
					)
					,
					Lang.stringAsQName(
						"{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"
)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq134_map_filter_attributes

	/**
	 * Yields true once for each seq136 result that is true. Through Core.exists, it answers
	 * whether any childName element under the first grandchildName element matched.
	 */
	static class seq135_map_map_filter_elements implements IEnumerable
	{
		QName childName;
		QName grandchildName;
		IMFNode currentElement;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq135_map_map_filter_elements(QName childName, QName grandchildName, IMFNode currentElement, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.currentElement = currentElement;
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
			int pos = 0;
			int state = 1;
			Object current;
			seq135_map_map_filter_elements closure;
			IEnumerator mappedElements;

			public Enumerator(seq135_map_map_filter_elements closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedElements = new seq136_map_filter_elements(
				closure.childName,
				closure.grandchildName,
				closure.currentElement,
				closure.attributeName,
				closure.compareValue,
				closure.valueAttributeName
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!mappedElements.moveNext()) { state = 0; return false ;}
				// False and skipped results both add nothing here, so only true values count.
				if(!(Boolean)mappedElements.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq135_map_map_filter_elements

	/**
	 * Looks only under the first grandchildName element of currentElement. For each childName
	 * element there that has a Point attribute, it yields the outcome of comparing compareValue
	 * with its valueAttributeName attribute.
	 */
	static class seq136_map_filter_elements implements IEnumerable
	{
		QName childName;
		QName grandchildName;
		IMFNode currentElement;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq136_map_filter_elements(QName childName, QName grandchildName, IMFNode currentElement, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.currentElement = currentElement;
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
			int pos = 0;
			int state = 1;
			Object current;
			seq136_map_filter_elements closure;
			IEnumerator filteredElements;

			public Enumerator(seq136_map_filter_elements closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Core.first picks a single grandchild element, so childName elements under its
				// siblings are never examined.
				filteredElements = Core.filterElements(
				closure.childName,
				(IMFNode)
				Core.first(
					Core.filterElements(
					closure.grandchildName,
					closure.currentElement
					)
				)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredElements.moveNext()) { state = 0; return false ;}
				// The Point check repeats at this level. Each child must carry its own matching
				// attribute, not just the element it sits under.
				if(!Core.exists(
					new seq137_map_map_filter_attributes(
					closure.attributeName,
					(IMFNode)
					filteredElements.current()
					)
				))
				{
					state = 2; return false;
				}

				// Compares the expected value with the element's value attribute.
				current = (Boolean)
				Core.first(
					vmf2_inputtoresult.create(
						Lang.stringCompare(
							closure.compareValue,
							CoreTypes.nodeToString(
								(IMFNode)
								Core.first(
									Core.filterAttributes(
									closure.valueAttributeName,
									(IMFNode)
									filteredElements.current()
									)
								)
							)
						)
					)
				)
				;

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq136_map_filter_elements

	/**
	 * Same shape as seq133. It yields true once per attribute of currentElement that passes
	 * seq138, and nothing when none passes.
	 */
	static class seq137_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq137_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
			seq137_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq137_map_map_filter_attributes closure)
			{
				this.closure = closure;
			}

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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedAttributes = new seq138_map_filter_attributes(
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// Once the inner attributes are used up, state 0 ends the sequence for good. A new
				// enumerator() call is needed to walk it again.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq137_map_map_filter_attributes
}
