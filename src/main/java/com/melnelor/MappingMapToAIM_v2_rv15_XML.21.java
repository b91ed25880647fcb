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

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {
	/**
	 * Yields, for each attributeName attribute of parent, whether that attribute's value read as a
	 * QName equals the AIM Point QName.
	 */
	static class seq158_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode parent;
		public seq158_map_filter_attributes(QName attributeName, IMFNode parent) {
			this.attributeName = attributeName;
			this.parent = parent;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq158_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq158_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			/**
			 * Step methods return false both to end the sequence and merely to change state. The
			 * loop keeps running until a step yields an item or the state reaches 0, which is the
			 * only exit that reports exhaustion.
			 */
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			/**
			 * This runs once, when the sequence is first enumerated. It builds the source
			 * enumerator lazily and hands control to state 2 without producing an item.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						Core.filterAttributes(
							closure.attributeName,
							closure.parent).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				// Every attribute produces exactly one Boolean, so the output has as many items as
				// there are matching attributes. An empty source gives an empty sequence.
				if (attributes.moveNext()) {
					current = Core.equal(
						CoreTypes.nodeToQName(
							(IMFNode)attributes.current()
						),
						Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point")
					);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields one true for each element whose seq160 result is true. False results are dropped, so
	 * Core.exists over this sequence means "at least one match".
	 */
	static class seq159_map_map_filter_elements implements IEnumerable {
		QName elementName;
		QName parentElementName;
		IMFNode parent;
		QName attributeName;
		String expectedValue;
		QName valueAttributeName;
		public seq159_map_map_filter_elements(QName elementName, QName parentElementName, IMFNode parent, QName attributeName, String expectedValue, QName valueAttributeName) {
			this.elementName = elementName;
			this.parentElementName = parentElementName;
			this.parent = parent;
			this.attributeName = attributeName;
			this.expectedValue = expectedValue;
			this.valueAttributeName = valueAttributeName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq159_map_map_filter_elements closure;
			IEnumerator mappedElements;
			public Enumerator(seq159_map_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; mappedElements = 
						new seq160_map_filter_elements(
							closure.elementName,
							closure.parentElementName,
							closure.parent,
							closure.attributeName,
							closure.expectedValue,
							closure.valueAttributeName
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (mappedElements.moveNext()) {
					// A false item produces nothing. Leaving the state at 2 makes the outer loop
					// pull the next source item instead of ending.
					if (((Boolean)mappedElements.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Looks only inside the first parentElementName child of parent. For each elementName child
	 * that has a qualifying attributeName attribute, it yields the first value derived from
	 * comparing expectedValue with that child's valueAttributeName text.
	 */
	static class seq160_map_filter_elements implements IEnumerable {
		QName elementName;
		QName parentElementName;
		IMFNode parent;
		QName attributeName;
		String expectedValue;
		QName valueAttributeName;
		public seq160_map_filter_elements(QName elementName, QName parentElementName, IMFNode parent, QName attributeName, String expectedValue, QName valueAttributeName) {
			this.elementName = elementName;
			this.parentElementName = parentElementName;
			this.parent = parent;
			this.attributeName = attributeName;
			this.expectedValue = expectedValue;
			this.valueAttributeName = valueAttributeName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq160_map_filter_elements closure;
			IEnumerator elements;
			public Enumerator(seq160_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// Only the first parentElementName child is searched. Any later children with that
				// name are ignored.
				state = 2; elements = 
						Core.filterElements(
							closure.elementName,
							(IMFNode)Core.first(
								Core.filterElements(
									closure.parentElementName,
									closure.parent
								)
							)
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (elements.moveNext()) {
					// Children without a matching attribute are skipped rather than yielding
					// false, so the output can be shorter than the child list.
					if (Core.exists(
							new seq161_map_map_filter_attributes(
								closure.attributeName,
								(IMFNode)elements.current()
							)
						)) {
						// Only the first attribute named valueAttributeName is read and compared
						// against expectedValue.
						current = (Boolean)Core.first(
								vmf2_inputtoresult.create(Lang.stringCompare(closure.expectedValue, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.valueAttributeName,(IMFNode)elements.current())))))
							);
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields one true per attributeName attribute of element whose QName value is
	 * TwoDimensionSpatialCoordinate. It is used with Core.exists as an "any such attribute" test.
	 */
	static class seq161_map_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode element;
		public seq161_map_map_filter_attributes(QName attributeName, IMFNode element) {
			this.attributeName = attributeName;
			this.element = element;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq161_map_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq161_map_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						new seq162_map_filter_attributes(
							closure.attributeName,
							closure.element
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (attributes.moveNext()) {
					if (((Boolean)attributes.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields, for each attributeName attribute of element, whether its value read as a QName
	 * equals the AIM TwoDimensionSpatialCoordinate QName.
	 */
	static class seq162_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode element;
		public seq162_map_filter_attributes(QName attributeName, IMFNode element) {
			this.attributeName = attributeName;
			this.element = element;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq162_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq162_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						Core.filterAttributes(
							closure.attributeName,
							closure.element
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (attributes.moveNext()) {
					current = Core.equal(
						CoreTypes.nodeToQName(
							(IMFNode)attributes.current()
						),
						Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
					);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Produces at most one Double. firstExists selects between the two field groups, and the
	 * second group is used only when firstExists is false.
	 */
	static class seq163_if_exists implements IEnumerable {
		boolean firstExists;
		boolean innerExists;
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		QName doubleAttributeName;
		boolean thirdExists;
		QName secondElementName;
		IEnumerable secondElements;
		QName secondAttributeName;
		QName secondChildElementName;
		QName secondChildAttributeName;
		String secondExpectedValue;
		QName secondValueName;
		QName secondDoubleName;
		public seq163_if_exists(boolean firstExists, boolean innerExists, QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName, QName doubleAttributeName, boolean thirdExists, QName secondElementName, IEnumerable secondElements, QName secondAttributeName, QName secondChildElementName, QName secondChildAttributeName, String secondExpectedValue, QName secondValueName, QName secondDoubleName) {
			this.firstExists = firstExists;
			this.innerExists = innerExists;
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
			this.doubleAttributeName = doubleAttributeName;
			this.thirdExists = thirdExists;
			this.secondElementName = secondElementName;
			this.secondElements = secondElements;
			this.secondAttributeName = secondAttributeName;
			this.secondChildElementName = secondChildElementName;
			this.secondChildAttributeName = secondChildAttributeName;
			this.secondExpectedValue = secondExpectedValue;
			this.secondValueName = secondValueName;
			this.secondDoubleName = secondDoubleName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq163_if_exists closure;
			public Enumerator(seq163_if_exists closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// State 0 is set first so that whichever way this step leaves, the sequence ends
				// after at most one item unless the else branch below switches to state 2.
				state = 0; 
				// When firstExists holds, only the first branch is tried. If its test is false,
				// nothing is produced, and the second branch is never consulted.
				if (closure.firstExists) {
					if (((Boolean)Core.first(
							new seq164_if_exists(
								closure.innerExists,
								closure.elementName,
								closure.elements,
								closure.attributeName,
								closure.childElementName,
								closure.childAttributeName
							)
						))) {
						current = (Double)Core.first(
								new seq173_if_exists(
									closure.innerExists,
									closure.elementName,
									closure.elements,
									closure.attributeName,
									closure.childElementName,
									closure.childAttributeName,
									closure.doubleAttributeName
								)
							);
						pos++; return true;
					}
					state = 0; return false;
				}
				// firstExists is false, so evaluation falls through to the second branch on the
				// next loop pass.
				state = 2; return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 0; 
				// The Boolean test and the Double value come from two separate sequences built
				// from the same fields, so both see the same inputs. Each is read through
				// Core.first, so only its first item counts.
				if (((Boolean)Core.first(
						new seq180_if_exists(
							closure.thirdExists,
							closure.secondElementName,
							closure.secondElements,
							closure.secondAttributeName,
							closure.secondChildElementName,
							closure.secondChildAttributeName,
							closure.secondExpectedValue,
							closure.secondValueName
						)
					))) {
					current = (Double)Core.first(
							new seq189_if_exists(
								closure.thirdExists,
								closure.secondElementName,
								closure.secondElements,
								closure.secondAttributeName,
								closure.secondChildElementName,
								closure.secondChildAttributeName,
								closure.secondExpectedValue,
								closure.secondValueName,
								closure.secondDoubleName
							)
						);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Always yields exactly one Boolean. When innerExists is false, it yields false without
	 * touching the elements.
	 */
	static class seq164_if_exists implements IEnumerable {
		boolean innerExists;
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq164_if_exists(boolean innerExists, QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.innerExists = innerExists;
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq164_if_exists closure;
			public Enumerator(seq164_if_exists closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// With state 0 preset, yielding here ends the sequence after this single item.
				state = 0; 
				if (closure.innerExists) {
					current = Core.exists(
							new seq165_map_map_filter_elements(
								closure.elementName,
								closure.elements,
								closure.attributeName,
								closure.childElementName,
								closure.childAttributeName
							)
						);
					pos++; return true;
				}
				state = 2; return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 0; 
				current = CoreTypes.parseBoolean("false");
				pos++; return true;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields true once per seq166 item that is true. An empty result therefore means no element
	 * passed every check.
	 */
	static class seq165_map_map_filter_elements implements IEnumerable {
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq165_map_map_filter_elements(QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq165_map_map_filter_elements closure;
			IEnumerator mappedElements;
			public Enumerator(seq165_map_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; mappedElements = 
						new seq166_map_filter_elements(
							closure.elementName,
							closure.elements,
							closure.attributeName,
							closure.childElementName,
							closure.childAttributeName
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (mappedElements.moveNext()) {
					if (((Boolean)mappedElements.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Only the first item of elements is used as the parent. Each elementName child of it that
	 * passes the seq167 attribute check yields whether seq169 finds a match beneath it.
	 */
	static class seq166_map_filter_elements implements IEnumerable {
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq166_map_filter_elements(QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq166_map_filter_elements closure;
			IEnumerator matches;
			public Enumerator(seq166_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// Core.first takes just the head of elements, so any further items in that
				// sequence never reach this filter.
				state = 2; matches = 
						Core.filterElements(
							closure.elementName,
							(IMFNode)Core.first(closure.elements)
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (matches.moveNext()) {
					if (Core.exists(
							new seq167_map_map_filter_attributes(
								closure.attributeName,
								(IMFNode)matches.current()
							)
						)) {
						// The child check reuses attributeName from the parent check and takes the
						// current match as its context node.
						current = Core.exists(
								new seq169_map_map_filter_elements(
									closure.childElementName,
									closure.childAttributeName,
									(IMFNode)matches.current(),
									closure.attributeName
								)
							);
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
}
