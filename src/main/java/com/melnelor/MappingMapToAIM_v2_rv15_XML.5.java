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

// Enumerable sequences that build AIM elements and their attributes from filtered XML nodes.
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{
	/**
	 * Four passes over the same child elements, run one after another: states 1-2, 3-9, 10-14 and
	 * 15-19. Each pass keeps children whose type attribute matches and emits one element per kept
	 * child, so one input child can be emitted by more than one pass when several passes use the
	 * same attribute name. Output order is all of pass one, then pass two, and so on.
	 */
	static class seq16_seq_ implements IEnumerable
	{
		/**
		 * Parameters are stored by position into the fields below. Each pass reads its own group:
		 * the name to match plus four attribute nodes and a QName, or for the first pass the
		 * expected value and the value attribute name. Mixing up the order silently wires a pass
		 * to the wrong attributes.
		 */
		public seq16_seq_(QName name2, QName name3, IMFNode pInput5, QName name6, String parm7, QName name8, IMFNode attr9, IMFNode to_attr10, IMFNode to_attr11, IMFNode attr12, QName name14, IMFNode attr15, IMFNode to_attr16, IMFNode to_attr17, QName name18, QName name20, IMFNode attr21, IMFNode to_attr22, IMFNode to_attr23, QName name24, QName name26, IMFNode attr27, IMFNode to_attr28, IMFNode to_attr29, QName name30)
		{
			elementQName = name2;
			parentQName = name3;
			currentNode = pInput5;
			nameQName = name6;
			expectedValue = parm7;
			valueQName = name8;
			attribute8 = attr9;
			prefixedAttribute9 = to_attr10;
			prefixedAttribute10 = to_attr11;
			prefixedAttribute11 = attr12;
			nameQName13 = name14;
			attribute14 = attr15;
			prefixedAttribute15 = to_attr16;
			prefixedAttribute16 = to_attr17;
			qname17 = name18;
			nameQName19 = name20;
			attribute20 = attr21;
			prefixedAttribute21 = to_attr22;
			prefixedAttribute22 = to_attr23;
			qname23 = name24;
			nameQName25 = name26;
			attribute26 = attr27;
			prefixedAttribute27 = to_attr28;
			prefixedAttribute28 = to_attr29;
			qname29 = name30;
		}

		QName elementQName;
		QName parentQName;
		IMFNode currentNode;
		QName nameQName;
		String expectedValue;
		QName valueQName;
		IMFNode attribute8;
		IMFNode prefixedAttribute9;
		IMFNode prefixedAttribute10;
		IMFNode prefixedAttribute11;
		QName nameQName13;
		IMFNode attribute14;
		IMFNode prefixedAttribute15;
		IMFNode prefixedAttribute16;
		QName qname17;
		QName nameQName19;
		IMFNode attribute20;
		IMFNode prefixedAttribute21;
		IMFNode prefixedAttribute22;
		QName qname23;
		QName nameQName25;
		IMFNode attribute26;
		IMFNode prefixedAttribute27;
		IMFNode prefixedAttribute28;
		QName qname29;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq16_seq_ closure;
			public Enumerator(seq16_seq_ c)
			{
				closure=c;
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
			 * Each moveNext_N returns true when it has set current, or false to go round the loop
			 * in its new state. State 0 ends the sequence, and further calls keep returning false.
			 */
			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
						case 3: {
							if (moveNext_3()) return true;
							continue;
						}
						case 9: {
							if (moveNext_9()) return true;
							continue;
						}
						case 10: {
							if (moveNext_10()) return true;
							continue;
						}
						case 14: {
							if (moveNext_14()) return true;
							continue;
						}
						case 15: {
							if (moveNext_15()) return true;
							continue;
						}
						case 19: {
							if (moveNext_19()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator filteredElements4;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				// The parent is looked up fresh in each branch and only its first match is used; a
				// second parent element with the same name is never visited.
				filteredElements4=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				// Setting the same state again keeps this step looping over the remaining children
				// until one passes every filter or the enumerator runs out.
				state=2;
				if (!filteredElements4.moveNext())
				{
					state=3;
					return false;
				}
				if (!Core.exists(new seq17_map_map_filter_attributes (closure.nameQName, (IMFNode) filteredElements4.current())))
				{
					state=2;
					return false;
				}
				// Second filter, applied only in this first branch: the element's value attribute,
				// taken as a string, must compare equal to expectedValue. If the attribute is
				// absent, the first item is null and nodeToString decides the result, so an
				// element without it may still be tested.
				if (!(Boolean)
					Core.first(vmf2_inputtoresult.create(
						Lang.stringCompare(closure.expectedValue, CoreTypes.nodeToString((IMFNode)
							Core.first(Core.filterAttributes(closure.valueQName, (IMFNode) filteredElements4.current())))))
					)
				)
				{
					state=2;
					return false;
				}
				// The output element reuses the input element's QName with an empty prefix; its
				// content is the attribute sequence built from the matched input element.
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq19_seq_(
						closure.attribute8,
						closure.prefixedAttribute9,
						(IMFNode) filteredElements4.current(),
						closure.prefixedAttribute10,
						closure.prefixedAttribute11
					)
				);
				// pos counts only emitted elements, not the children skipped by the filters.
				pos++;
				return true;
			}

			IEnumerator filteredElements12;
			private boolean moveNext_3() throws Exception
			{
				state=9;
				filteredElements12=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_9() throws Exception
			{
				state=9;
				if (!filteredElements12.moveNext())
				{
					state=10;
					return false;
				}
				if (!Core.exists(new seq20_map_map_filter_attributes (closure.nameQName13, (IMFNode) filteredElements12.current())))
				{
					state=9;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq22_seq_(
						closure.attribute14,
						closure.prefixedAttribute15,
						(IMFNode) filteredElements12.current(),
						closure.prefixedAttribute16,
						closure.qname17
					)
				);
				pos++;
				return true;
			}

			IEnumerator filteredElements18;
			private boolean moveNext_10() throws Exception
			{
				state=14;
				filteredElements18=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_14() throws Exception
			{
				state=14;
				if (!filteredElements18.moveNext())
				{
					state=15;
					return false;
				}
				if (!Core.exists(new seq23_map_map_filter_attributes (closure.nameQName19, (IMFNode) filteredElements18.current())))
				{
					state=14;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq25_seq_(
						closure.attribute20,
						closure.prefixedAttribute21,
						(IMFNode) filteredElements18.current(),
						closure.prefixedAttribute22,
						closure.qname23
					)
				);
				pos++;
				return true;
			}

			IEnumerator filteredElements24;
			private boolean moveNext_15() throws Exception
			{
				state=19;
				filteredElements24=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_19() throws Exception
			{
				state=19;
				if (!filteredElements24.moveNext())
				{
					// The last pass moves to state 0 instead of starting another pass, which ends
					// the whole sequence.
					state=0;
					return false;
				}
				if (!Core.exists(new seq26_map_map_filter_attributes (closure.nameQName25, (IMFNode) filteredElements24.current())))
				{
					state=19;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq28_seq_(
						closure.attribute26,
						closure.prefixedAttribute27,
						(IMFNode) filteredElements24.current(),
						closure.prefixedAttribute28,
						closure.qname29
					)
				);
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Yields true once for each attribute under nameQName that matches the spatial coordinate
	 * type, and nothing for the others. Empty output means there is no match.
	 */
	static class seq17_map_map_filter_attributes implements IEnumerable
	{
		public seq17_map_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq17_map_map_filter_attributes closure;
			public Enumerator(seq17_map_map_filter_attributes c)
			{
				closure=c;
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
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator mappedAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				mappedAttributes=new seq18_map_filter_attributes (closure.nameQName, closure.currentNode
					).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!mappedAttributes.moveNext())
				{
					state=0;
					return false;
				}
				// Only true results pass; false entries from the inner sequence are skipped, so
				// this sequence is non-empty exactly when at least one matching attribute exists.
				// Core.exists in the outer sequence relies on that.
				if (!(Boolean) mappedAttributes.current())
				{
					state=2;
					return false;
				}
				// The value yielded is a constant true; only whether anything is yielded matters
				// to the caller.
				current=CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	static class seq18_map_filter_attributes implements IEnumerable
	{
		public seq18_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq18_map_filter_attributes closure;
			public Enumerator(seq18_map_filter_attributes c)
			{
				closure=c;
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
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator filteredAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				filteredAttributes=Core.filterAttributes(closure.nameQName, closure.currentNode).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!filteredAttributes.moveNext())
				{
					state=0;
					return false;
				}
				// Each xsi-style type attribute found under the given name yields one Boolean:
				// true only when its value, read as a QName, equals the AIM
				// TwoDimensionSpatialCoordinate type. Non-matching attributes still yield a value
				// (false), so callers must filter rather than count.
				current=Core.equal(CoreTypes.nodeToQName((IMFNode) filteredAttributes.current()),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Emits exactly seven attributes in a fixed order: two passed in, coordinateIndex, two more
	 * passed in, then x and y. The order the states run in is the order the attributes appear in
	 * the output.
	 */
	static class seq19_seq_ implements IEnumerable
	{
		public seq19_seq_(IMFNode attr1, IMFNode to_attr2, IMFNode pInput3, IMFNode to_attr4, IMFNode to_attr5)
		{
			attribute1 = attr1;
			prefixedAttribute2 = to_attr2;
			currentNode = pInput3;
			prefixedAttribute4 = to_attr4;
			prefixedAttribute5 = to_attr5;
		}

		IMFNode attribute1;
		IMFNode prefixedAttribute2;
		IMFNode currentNode;
		IMFNode prefixedAttribute4;
		IMFNode prefixedAttribute5;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq19_seq_ closure;
			public Enumerator(seq19_seq_ c)
			{
				closure=c;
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
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
						case 3: {
							if (moveNext_3()) return true;
							continue;
						}
						case 4: {
							if (moveNext_4()) return true;
							continue;
						}
						case 5: {
							if (moveNext_5()) return true;
							continue;
						}
						case 6: {
							if (moveNext_6()) return true;
							continue;
						}
						case 7: {
							if (moveNext_7()) return true;
							continue;
						}
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state=2;
				current= closure.attribute1;
				pos++;
				return true;
			}
			private boolean moveNext_2() throws Exception
			{
				state=3;
				current= closure.prefixedAttribute2;
				pos++;
				return true;
			}
			private boolean moveNext_3() throws Exception
			{
				state=4;
				// coordinateIndex is parsed as an integer and written back out, so its text is
				// normalised, for example "007" becomes "7". Non-integer text makes parseInteger
				// fail, and that ends enumeration with an exception.
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("coordinateIndex", ""),
						"",
						Core.box(
							CoreTypes.integerToString(
								CoreTypes.parseInteger(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("coordinateIndex", ""),
												closure.currentNode)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}
			private boolean moveNext_4() throws Exception
			{
				state=5;
				current= closure.prefixedAttribute4;
				pos++;
				return true;
			}
			private boolean moveNext_5() throws Exception
			{
				state=6;
				current= closure.prefixedAttribute5;
				pos++;
				return true;
			}
			private boolean moveNext_6() throws Exception
			{
				state=7;
				// x is parsed as a double and written back out in the double text form; text that
				// is not numeric throws here. The same rule holds for y below.
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("x", ""),
						"",
						Core.box(
							CoreTypes.doubleToString(
								CoreTypes.parseDouble(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("x", ""),
												closure.currentNode)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}
			private boolean moveNext_7() throws Exception
			{
				// y is the last attribute, so the state goes straight to 0.
				state=0;
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("y", ""),
						"",
						Core.box(
							CoreTypes.doubleToString(
								CoreTypes.parseDouble(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("y", ""),
												closure.currentNode)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Same behaviour as seq17, used by the second pass with its own attribute name.
	 */
	static class seq20_map_map_filter_attributes implements IEnumerable
	{
		public seq20_map_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq20_map_map_filter_attributes closure;
			public Enumerator(seq20_map_map_filter_attributes c)
			{
				closure=c;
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
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator mappedAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				mappedAttributes=new seq21_map_filter_attributes (closure.nameQName, closure.currentNode
					).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!mappedAttributes.moveNext())
				{
					state=0;
					return false;
				}
				if (!(Boolean) mappedAttributes.current())
				{
					state=2;
					return false;
				}
				current=CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Same comparison as seq18: one Boolean for each attribute found under nameQName, true only
	 * for the TwoDimensionSpatialCoordinate type.
	 */
	static class seq21_map_filter_attributes implements IEnumerable
	{
		public seq21_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq21_map_filter_attributes closure;
			public Enumerator(seq21_map_filter_attributes c)
			{
				closure=c;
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
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator filteredAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				filteredAttributes=Core.filterAttributes(closure.nameQName, closure.currentNode).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!filteredAttributes.moveNext())
				{
					state=0;
					return false;
				}
				current=Core.equal(CoreTypes.nodeToQName((IMFNode) filteredAttributes.current()),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
}
