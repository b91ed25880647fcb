package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{







	// Yields four attributes copied from the source element, then the nested wrapper element.
	static class seq5_seq_ implements IEnumerable
	{
		QName intAttrName; IMFNode sourceElements; QName strAttrName; QName dateAttrName; QName textAttrName; QName wrapperName; QName innerWrapperName; IMFNode innerSourceElements; QName groupName; QName itemName; IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq5_seq_(QName intAttrName, IMFNode sourceElements, QName strAttrName, QName dateAttrName, QName textAttrName, QName wrapperName, QName innerWrapperName, IMFNode innerSourceElements, QName groupName, QName itemName, IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.intAttrName = intAttrName;
			this.sourceElements = sourceElements;
			this.strAttrName = strAttrName;
			this.dateAttrName = dateAttrName;
			this.textAttrName = textAttrName;
			this.wrapperName = wrapperName;
			this.innerWrapperName = innerWrapperName;
			this.innerSourceElements = innerSourceElements;
			this.groupName = groupName;
			this.itemName = itemName;
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq5_seq_ closure;

			public Enumerator(seq5_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			/**
			 * Drives the state machine: each step sets the next state before it acts, and a step
			 * that returns false has only moved the state, so the loop runs again until some step
			 * yields a node or the state reaches 0.
			 */
			public boolean moveNext() throws Exception
			{
				while (true)
				{
					// State 0 is terminal, so further calls after the last node keep returning
					// false without building anything.
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
						case 4 : if (this.moveNext_4()) { return true; } break;
						case 5 : if (this.moveNext_5()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// The next state is set before the value is built, so if the conversion throws, a
				// later call resumes at the following attribute and does not repeat this one.
				this.state = 2;

				// The value is parsed as an integer and written back, so the output holds the
				// canonical integer form, such as "007" becoming "7". Text that is not an integer
				// makes this step throw.
				this.current = Core.createAttributeWithPrefix(this.closure.intAttrName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.intAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				// Copied as text with no conversion; only the first matching attribute of the
				// source is used.
				this.current = Core.createAttributeWithPrefix(this.closure.strAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.strAttrName, this.closure.sourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 4;

				// Parsing and re-serialising puts the date-time into the canonical lexical form.
				// Text that does not parse makes this step throw.
				this.current = Core.createAttributeWithPrefix(this.closure.dateAttrName, "", Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.dateAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{
				this.state = 5;

				this.current = Core.createAttributeWithPrefix(this.closure.textAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.textAttrName, this.closure.sourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{
				// This is the last item of the sequence, so the state is set to 0 before the
				// wrapper is built.
				this.state = 0;

				// The inner content is a lazy sequence; its attributes are read from the source
				// only when the wrapper's children are enumerated, not at this point.
				this.current = Core.createElementWithPrefix(this.closure.wrapperName, "", Core.box(
					Core.createElementWithPrefix(this.closure.innerWrapperName, "", new seq6_seq_(closure.intAttrName, closure.innerSourceElements, closure.strAttrName, closure.groupName, closure.itemName, closure.idAttrNode, closure.valueAttrName, closure.curSourceElements, closure.trailAttrName, closure.textValue))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields two attributes read from the inner source elements, then a group element that holds
	 * one item element.
	 */
	static class seq6_seq_ implements IEnumerable
	{
		QName intAttrName; IMFNode sourceElements; QName strAttrName; QName groupName; QName itemName; IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq6_seq_(QName intAttrName, IMFNode sourceElements, QName strAttrName, QName groupName, QName itemName, IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.intAttrName = intAttrName;
			this.sourceElements = sourceElements;
			this.strAttrName = strAttrName;
			this.groupName = groupName;
			this.itemName = itemName;
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq6_seq_ closure;

			public Enumerator(seq6_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The same integer round-trip as in the outer sequence, but read from the inner
				// source elements that were passed in as sourceElements.
				this.current = Core.createAttributeWithPrefix(this.closure.intAttrName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.intAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.strAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.strAttrName, this.closure.sourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// Closes the sequence by nesting an item element inside the group element; its
				// content comes from a seq7_seq_ built from the remaining captured values.
				this.current = Core.createElementWithPrefix(this.closure.groupName, "", Core.box(
					Core.createElementWithPrefix(this.closure.itemName, "", new seq7_seq_(closure.idAttrNode, closure.valueAttrName, closure.curSourceElements, closure.trailAttrName, closure.textValue))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields the item's attributes in a fixed order: the given id attribute node as it stands, a
	 * copied value attribute, and a trailing attribute taken from captured text.
	 */
	static class seq7_seq_ implements IEnumerable
	{
		IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq7_seq_(IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq7_seq_ closure;

			public Enumerator(seq7_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The node is yielded as it stands and is not rebuilt, so its name and value are
				// the ones it had in the source.
				this.current = this.closure.idAttrNode;
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.valueAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.valueAttrName, this.closure.curSourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// normalizeSpace trims the text and collapses inner whitespace runs, so "  a \n b
				// " becomes "a b".
				this.current = Core.createAttributeWithPrefix(this.closure.trailAttrName, "", Core.box(Core.normalizeSpace(this.closure.textValue)));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Emits one item element per source item that passes the filters, then always ends with one
	 * summary element, even when there are no items or no source.
	 */
	static class seq8_seq_ implements IEnumerable
	{
		boolean sourceExists; QName itemElementName; IEnumerable sourceItems; QName keyAttrName; boolean includeItem; IMFNode titleAttr; IMFNode subtitleAttr; IMFNode codeAttr; IMFNode dateAttr; IMFNode statusAttr; IMFNode noteAttr; QName titleAttrName; IMFNode priceAttr; QName codeAttrName; QName dateElemName; String textValue; QName statusAttrName; IMFNode extraAttr; IMFNode remarkAttr; IMFNode refAttr; IMFNode linkAttr; QName linkAttrName; QName summaryElementName; IMFNode summaryAttr; IMFNode summaryTitleAttr; IMFNode summaryCodeAttr; IMFNode summaryDateAttr; IMFNode summaryStatusAttr; IMFNode summaryNoteAttr; IEnumerable summaryItems; QName summaryTitleName; QName summaryCodeName; IMFNode summaryRefAttr; QName summaryDateName; QName summaryStatusName; QName summaryNoteName; String summaryText; boolean hasSummary; IMFNode summaryExtraAttr; QName summaryExtraName; QName summaryLinkName;

		public seq8_seq_(boolean sourceExists, QName itemElementName, IEnumerable sourceItems, QName keyAttrName, boolean includeItem, IMFNode titleAttr, IMFNode subtitleAttr, IMFNode codeAttr, IMFNode dateAttr, IMFNode statusAttr, IMFNode noteAttr, QName titleAttrName, IMFNode priceAttr, QName codeAttrName, QName dateElemName, String textValue, QName statusAttrName, IMFNode extraAttr, IMFNode remarkAttr, IMFNode refAttr, IMFNode linkAttr, QName linkAttrName, QName summaryElementName, IMFNode summaryAttr, IMFNode summaryTitleAttr, IMFNode summaryCodeAttr, IMFNode summaryDateAttr, IMFNode summaryStatusAttr, IMFNode summaryNoteAttr, IEnumerable summaryItems, QName summaryTitleName, QName summaryCodeName, IMFNode summaryRefAttr, QName summaryDateName, QName summaryStatusName, QName summaryNoteName, String summaryText, boolean hasSummary, IMFNode summaryExtraAttr, QName summaryExtraName, QName summaryLinkName)
		{
			this.sourceExists = sourceExists;
			this.itemElementName = itemElementName;
			this.sourceItems = sourceItems;
			this.keyAttrName = keyAttrName;
			this.includeItem = includeItem;
			this.titleAttr = titleAttr;
			this.subtitleAttr = subtitleAttr;
			this.codeAttr = codeAttr;
			this.dateAttr = dateAttr;
			this.statusAttr = statusAttr;
			this.noteAttr = noteAttr;
			this.titleAttrName = titleAttrName;
			this.priceAttr = priceAttr;
			this.codeAttrName = codeAttrName;
			this.dateElemName = dateElemName;
			this.textValue = textValue;
			this.statusAttrName = statusAttrName;
			this.extraAttr = extraAttr;
			this.remarkAttr = remarkAttr;
			this.refAttr = refAttr;
			this.linkAttr = linkAttr;
			this.linkAttrName = linkAttrName;
			this.summaryElementName = summaryElementName;
			this.summaryAttr = summaryAttr;
			this.summaryTitleAttr = summaryTitleAttr;
			this.summaryCodeAttr = summaryCodeAttr;
			this.summaryDateAttr = summaryDateAttr;
			this.summaryStatusAttr = summaryStatusAttr;
			this.summaryNoteAttr = summaryNoteAttr;
			this.summaryItems = summaryItems;
			this.summaryTitleName = summaryTitleName;
			this.summaryCodeName = summaryCodeName;
			this.summaryRefAttr = summaryRefAttr;
			this.summaryDateName = summaryDateName;
			this.summaryStatusName = summaryStatusName;
			this.summaryNoteName = summaryNoteName;
			this.summaryText = summaryText;
			this.hasSummary = hasSummary;
			this.summaryExtraAttr = summaryExtraAttr;
			this.summaryExtraName = summaryExtraName;
			this.summaryLinkName = summaryLinkName;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			/**
			 * itemEnumerator holds its place across calls, so the filtering in state 3 resumes
			 * from the last item it examined.
			 */
			int pos = 0; int state = 1; Object current; seq8_seq_ closure; IEnumerator itemEnumerator;

			public Enumerator(seq8_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						// States 1, 3, 6 and 10 are the only reachable states. Any other value
						// would make the loop spin without end.
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
						case 6 : if (this.moveNext_6()) { return true; } break;
						case 10 : if (this.moveNext_10()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 3;

				// When there is no source, item enumeration is skipped and control goes straight
				// to the summary in state 10.
				if (!this.closure.sourceExists)
				{
					this.state = 10;
					return false;
				}

				// Only the first node of sourceItems is searched for item elements; any further
				// nodes are ignored.
				this.itemEnumerator = Core.filterElements(this.closure.itemElementName, (IMFNode)Core.first(this.closure.sourceItems)).enumerator();
				return false;
			}

			// Advances to the next source item; only items carrying the key attribute are emitted.
			private boolean moveNext_3() throws Exception
			{
				// The state stays at 3 unless a branch below changes it, so each false return
				// moves on to the next source item.
				this.state = 3;

				if (!this.itemEnumerator.moveNext())
				{
					// When the items are used up, control moves on to the summary; this is the
					// only way out of the item loop.
					this.state = 10;
					return false;
				}

				if (Core.exists(new seq9_map_map_filter_attributes(this.closure.keyAttrName, (IMFNode)this.itemEnumerator.current())) == false)
				{
					this.state = 3;
					return false;
				}

				if (this.closure.includeItem == false)
				{
					this.state = 6;
					return false;
				}

				return false;
			}

			private boolean moveNext_6() throws Exception
			{
				// Control returns to state 3 after each emitted item so the next source item is
				// examined on the following call.
				this.state = 3;

				// The item element is built from the current source item, which is captured now,
				// before itemEnumerator advances.
				this.current = Core.createElementWithPrefix(this.closure.itemElementName, "", new seq11_seq_(closure.titleAttr, closure.subtitleAttr, closure.codeAttr, closure.dateAttr, closure.statusAttr, closure.noteAttr, closure.titleAttrName, (IMFNode)this.itemEnumerator.current(), closure.priceAttr, closure.codeAttrName, closure.dateElemName, closure.keyAttrName, closure.textValue, closure.statusAttrName, closure.extraAttr, closure.remarkAttr, closure.refAttr, closure.linkAttr, closure.linkAttrName));
				this.pos++;

				return true;
			}

			private boolean moveNext_10() throws Exception
			{
				// The summary is always the last node, so the state becomes 0 before it is built.
				this.state = 0;

				// Some of these values are passed twice, in the positions seq29_seq_ expects.
				this.current = Core.createElementWithPrefix(this.closure.summaryElementName, "", new seq29_seq_(closure.summaryAttr, closure.summaryTitleAttr, closure.summaryCodeAttr, closure.summaryDateAttr, closure.summaryStatusAttr, closure.summaryNoteAttr, closure.sourceExists, closure.summaryElementName, closure.summaryItems, closure.summaryTitleName, closure.summaryCodeName, closure.summaryRefAttr, closure.summaryElementName, closure.summaryItems, closure.summaryTitleName, closure.summaryDateName, closure.summaryStatusName, closure.summaryNoteName, closure.summaryText, closure.hasSummary, closure.summaryExtraAttr, closure.summaryExtraName, closure.summaryLinkName));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	// Yields true for each mapped attribute value that is true.
	static class seq9_map_map_filter_attributes implements IEnumerable
	{
		QName keyName; IMFNode currentElement;

		public seq9_map_map_filter_attributes(QName keyName, IMFNode currentElement)
		{
			this.keyName = keyName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq9_map_map_filter_attributes closure; IEnumerator mapEnumerator;

			public Enumerator(seq9_map_map_filter_attributes closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The mapped sequence is created lazily on the first step and is then reused
				// across calls.
				this.mapEnumerator = new seq10_map_filter_attributes(this.closure.keyName, this.closure.currentElement).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 2;

				if (!this.mapEnumerator.moveNext())
				{
					this.state = 0;
					return false;
				}

				// False values are skipped and enumeration moves to the next mapped value; the
				// cast requires each mapped value to be a Boolean.
				if ((Boolean)this.mapEnumerator.current() == false)
				{
					this.state = 2;
					return false;
				}

				// Every value yielded is true, so the sequence is empty exactly when no mapped
				// value was true.
				this.current = CoreTypes.parseBoolean("true");
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

}
