package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

/**
 * Each nested class is a lazy sequence: enumerator() returns a fresh Enumerator, so a sequence can
 * be iterated more than once, and no work is done until moveNext() is called.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{
	static class seq37_map_filter_attributes implements IEnumerable
	{

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq37_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq37_map_filter_attributes closure;
			IEnumerator filterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq37_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				// The loop keeps stepping while a step returns false without reaching state 0, so
				// setup or skip steps produce nothing and iteration continues to the next state in
				// the same call.
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
					}
				}

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				// The attribute enumerator is built lazily on the first moveNext() call, not in
				// the constructor, so an element that is never iterated is never scanned.
				filterAttributes = Core.filterAttributes(closure.createQname, closure.curFilterElements).enumerator();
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

				// Yields one Boolean per attribute matched by createQname: true only where that
				// attribute's value, read as a QName, equals the AIM TwoDimensionSpatialCoordinate
				// name. Non-matching attributes still yield false, so the count equals the number
				// of filtered attributes.
				current = Core.equal(
					CoreTypes.nodeToQName((com.altova.melnelor.IMFNode)(filterAttributes.current())),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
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
	 * Yields exactly one Boolean: the first item of inputToResult if it has any, otherwise false.
	 * It never yields an empty sequence.
	 */
	static class seq38_if_exists implements IEnumerable
	{

 		IEnumerable inputToResult;
 		public seq38_if_exists(IEnumerable inputToResult)
		{
			this.inputToResult = inputToResult;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq38_if_exists closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq38_if_exists closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
					}
				}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 0;
				// On empty input the step jumps to state 2 and returns false so the loop runs the
				// fallback in the same moveNext() call; on non-empty input state stays 0, so the
				// fallback is skipped.
				if (!Core.exists(closure.inputToResult))
				{
					state = 2;
					return false;
				}

				// The cast assumes the first item is a Boolean; any other type throws
				// ClassCastException here.
				current = (Boolean)(Core.first(closure.inputToResult));
				pos++;

				return true;
			}

			// Fallback when the input is empty.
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
	/**
	 * Builds one elementName element per input element that has a matching coordinate attribute,
	 * provided the exists flag is set. Other input elements are dropped without output.
	 */
	static class seq39_map_filter_elements implements IEnumerable
	{

 		IEnumerable filterElements;
 		QName createQname;
 		boolean exists;
 		QName elementName;
 		IMFNode createAttribute;
 		QName sequenceName;
 		QName labelName;
 		QName orderName;
 		public seq39_map_filter_elements(IEnumerable filterElements, QName createQname, boolean exists, QName elementName, IMFNode createAttribute, QName sequenceName, QName labelName, QName orderName)
		{
			this.filterElements = filterElements;
			this.createQname = createQname;
			this.exists = exists;
			this.elementName = elementName;
			this.createAttribute = createAttribute;
			this.sequenceName = sequenceName;
			this.labelName = labelName;
			this.orderName = orderName;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq39_map_filter_elements closure;
			IEnumerator filterElementsEnum;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq39_map_filter_elements closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
					}
				}

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				filterElementsEnum = closure.filterElements.enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!filterElementsEnum.moveNext())
				{
					state = 0;
					return false;
				}

				// The check runs seq40 only as far as Core.exists needs, so one true result is
				// enough to keep the element.
				if (!com.altova.functions.Core.exists(new seq40_map_map_filter_attributes(closure.createQname, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())))))
				{
					state = 2;
					return false;
				}
 				// exists is fixed for the whole sequence, so when it is false every element is
 				// skipped and the sequence is empty, though each element's attributes are still
 				// tested first.
 				if (!closure.exists)
				{
					state = 2;
					return false;
				}

				// Each output element gets its own seq42_seq_ bound to the current input element,
				// so its child attributes are read from that element when the new element's
				// content is enumerated.
				current = com.altova.functions.Core.createElementWithPrefix(closure.elementName, "", new seq42_seq_(closure.createAttribute, closure.sequenceName, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())), closure.labelName, closure.orderName));


				pos++;
				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Turns seq41's per-attribute Booleans into a sequence holding only true values, one per
	 * matching attribute. Its being non-empty is the "has a coordinate attribute" test used by
	 * seq39.
	 */
	static class seq40_map_map_filter_attributes implements IEnumerable
	{

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq40_map_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq40_map_map_filter_attributes closure;
			IEnumerator mapFilterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq40_map_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
					}
				}

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				mapFilterAttributes = new seq41_map_filter_attributes(closure.createQname, closure.curFilterElements).enumerator();
				return false;
			}

			// Yields true for every matching attribute; non-matching ones are skipped.
			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}

 				// Unboxing assumes every item from seq41 is a non-null Boolean; a null would throw
 				// NullPointerException.
 				if (!(Boolean)(mapFilterAttributes.current()))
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
	/**
	 * Same logic as seq37_map_filter_attributes; both yield one equality Boolean per filtered
	 * attribute.
	 */
	static class seq41_map_filter_attributes implements IEnumerable
	{

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq41_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq41_map_filter_attributes closure;
			IEnumerator filterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq41_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
					}
				}

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				filterAttributes = Core.filterAttributes(closure.createQname, closure.curFilterElements).enumerator();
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

				current = Core.equal(
					CoreTypes.nodeToQName((com.altova.melnelor.IMFNode)(filterAttributes.current())),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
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
	 * Yields seven attribute nodes in a fixed order: the prebuilt createAttribute, then
	 * sequenceName, coordinateIndex, labelName, orderName, x and y copied from curFilterElements.
	 * State 7 ends the sequence.
	 */
	static class seq42_seq_ implements IEnumerable
	{

 		IMFNode createAttribute;
 		QName sequenceName;
 		IMFNode curFilterElements;
 		QName labelName;
 		QName orderName;
 		public seq42_seq_(IMFNode createAttribute, QName sequenceName, IMFNode curFilterElements, QName labelName, QName orderName)
		{
			this.createAttribute = createAttribute;
			this.sequenceName = sequenceName;
			this.curFilterElements = curFilterElements;
			this.labelName = labelName;
			this.orderName = orderName;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq42_seq_ closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq42_seq_ closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
						case 3:
							if (moveNext_3())
								return true;
							break;
						case 4:
							if (moveNext_4())
								return true;
							break;
						case 5:
							if (moveNext_5())
								return true;
							break;
						case 6:
							if (moveNext_6())
								return true;
							break;
						case 7:
							if (moveNext_7())
								return true;
							break;
					}
				}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				current = closure.createAttribute;
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 3;
				// The value is parsed as an integer and written back, so "007" becomes "7". A
				// missing attribute makes Core.first fail or yield no node, and non-numeric text
				// fails the parse; either error happens when this step runs, not when the sequence
				// is built.
				current = Core.createAttributeWithPrefix(closure.sequenceName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.sequenceName, closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				// coordinateIndex uses a QName with no namespace, so only an unqualified attribute
				// of that local name is matched.
				current = Core.createAttributeWithPrefix(Core.createQName("coordinateIndex", ""), "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				// label is copied as a string without parsing, so any text, including empty text,
				// passes through unchanged.
				current = Core.createAttributeWithPrefix(closure.labelName, "", Core.box(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.labelName, closure.curFilterElements))))));
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				// order goes through the same integer round-trip as sequence, so leading zeros and
				// "+" signs are removed.
				current = Core.createAttributeWithPrefix(closure.orderName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.orderName, closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				// x and y go through parseDouble and doubleToString, so the output text is the
				// canonical double form of the input and may differ in spelling, for example in
				// exponent form or trailing zeros.
				current = Core.createAttributeWithPrefix(Core.createQName("x", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 0;
				current = Core.createAttributeWithPrefix(Core.createQName("y", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Yields nine items: firstAttribute, six font and justify attributes that all share
	 * constValue, a text attribute, and finally the multiPoint element holding a MultiPoint
	 * element built by seq44_seq_.
	 */
	static class seq43_seq_ implements IEnumerable
	{

 		IMFNode firstAttribute;
 		IEnumerable constValue;
 		String textPrefix;
 		BigDecimal addend;
 		IMFNode attribute5;
 		IMFNode attribute6;
 		IMFNode attribute7;
 		IMFNode attribute8;
 		QName qname9;
 		QName qname10;
 		QName qname11;
 		QName qname12;
 		IMFNode createAttribute;
 		boolean exists14;
 		boolean exists15;
 		QName createQname16;
 		IEnumerable filterElements;
 		QName createQname18;
 		String castType;
 		QName createQname20;
 		IMFNode attribute21;
 		IMFNode attribute22;
 		public seq43_seq_(IMFNode firstAttribute, IEnumerable constValue, String textPrefix, BigDecimal addend, IMFNode attribute5, IMFNode attribute6, IMFNode attribute7, IMFNode attribute8, QName qname9, QName qname10, QName qname11, QName qname12, IMFNode createAttribute, boolean exists14, boolean exists15, QName createQname16, IEnumerable filterElements, QName createQname18, String castType, QName createQname20, IMFNode attribute21, IMFNode attribute22)
		{
			this.firstAttribute = firstAttribute;
			this.constValue = constValue;
			this.textPrefix = textPrefix;
			this.addend = addend;
			this.attribute5 = attribute5;
			this.attribute6 = attribute6;
			this.attribute7 = attribute7;
			this.attribute8 = attribute8;
			this.qname9 = qname9;
			this.qname10 = qname10;
			this.qname11 = qname11;
			this.qname12 = qname12;
			this.createAttribute = createAttribute;
			this.exists14 = exists14;
			this.exists15 = exists15;
			this.createQname16 = createQname16;
			this.filterElements = filterElements;
			this.createQname18 = createQname18;
			this.castType = castType;
			this.createQname20 = createQname20;
			this.attribute21 = attribute21;
			this.attribute22 = attribute22;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq43_seq_ closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq43_seq_ closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							break;
						case 2:
							if (moveNext_2())
								return true;
							break;
						case 3:
							if (moveNext_3())
								return true;
							break;
						case 4:
							if (moveNext_4())
								return true;
							break;
						case 5:
							if (moveNext_5())
								return true;
							break;
						case 6:
							if (moveNext_6())
								return true;
							break;
						case 7:
							if (moveNext_7())
								return true;
							break;
						case 8:
							if (moveNext_8())
								return true;
							break;
						case 9:
							if (moveNext_9())
								return true;
							break;
					}
				}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				current = closure.firstAttribute;
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 3;
				// constValue is one IEnumerable used as the content of six attributes, so it must
				// be safe to enumerate more than once.
				current = Core.createAttributeWithPrefix(Core.createQName("font", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				current = Core.createAttributeWithPrefix(Core.createQName("fontColor", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				current = Core.createAttributeWithPrefix(Core.createQName("fontEffect", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				current = Core.createAttributeWithPrefix(Core.createQName("fontSize", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				current = Core.createAttributeWithPrefix(Core.createQName("fontStyle", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 8;
				// text is textPrefix, a single space, then addend as a decimal string; a prefix
				// "Point" with addend 3 gives "Point 3".
				current = Core.createAttributeWithPrefix(Core.createQName("text", ""), "", Core.box(Core.concat(Core.concat(closure.textPrefix, " "), CoreTypes.decimalToString(closure.addend))));
				pos++;

				return true;
			}

			private boolean moveNext_8() throws Exception
			{

				state = 9;
				current = Core.createAttributeWithPrefix(Core.createQName("textJustify", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_9() throws Exception
			{

				state = 0;
				// This is the last item, so all attributes come before the child element, as XML
				// construction requires. The nested seq44_seq_ takes the remaining captured
				// values, with firstAttribute passed again.
				current = Core.createElementWithPrefix(Core.createQName("multiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", Core.box(Core.createElementWithPrefix(Core.createQName("MultiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", new seq44_seq_(closure.firstAttribute, closure.attribute5, closure.attribute6, closure.attribute7, closure.attribute8, closure.qname9, closure.qname10, closure.qname11, closure.qname12, closure.createAttribute, closure.exists14, closure.exists15, closure.createQname16, closure.filterElements, closure.createQname18, closure.castType, closure.createQname20, closure.attribute21, closure.attribute22))));
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}

}
