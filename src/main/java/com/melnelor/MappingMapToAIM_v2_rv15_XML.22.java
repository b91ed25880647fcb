package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import javax.xml.namespace.QName;

/**
 * Each nested class is a lazy sequence with its own Enumerator. State 1 sets up the source, state
 * 2 (and 5 in seq174) walks it, and state 0 ends the sequence. A step returning false without a
 * value means "go round the loop again", not "end of sequence".
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

	/**
	 * A sequence with no items: its only step moves straight to state 0, so the first moveNext
	 * returns false and current stays null.
	 */
	static class seq179_seq_ implements IEnumerable {
		public seq179_seq_() {
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq179_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * The loop keeps dispatching until a step yields a value or the state reaches 0. Any
			 * new state number must get a case here, or the switch falls through and the loop
			 * spins forever.
			 */
			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq179_seq_ closure;

		}
	}

	/**
	 * Yields true once for each attribute of currentElement that seq168 reports as equal. Callers
	 * only test Core.exists on it, so it matters only whether the sequence is empty.
	 */
	static class seq167_map_map_filter_attributes implements IEnumerable {
		public seq167_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq167_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			/**
			 * Setup yields nothing. It switches to state 2 first, so the dispatch loop goes
			 * straight on to reading the inner sequence.
			 */
			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq168_map_filter_attributes(
						closure.attributeName, closure.currentElement)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					// Non-matching attributes are skipped by staying in state 2 and returning
					// false, which makes the dispatch loop fetch the next one.
					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					// The value is always true. The sequence length, not its items, carries the
					// result.
					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				// When the inner sequence is exhausted, the sequence ends. Later calls to moveNext
				// keep returning false.
				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq167_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * Yields one Boolean for each attribute named attributeName on currentElement. Each is true
	 * when the attribute's value, read as a QName, equals the Polyline name in the AIM namespace.
	 * With no such attribute the sequence is empty.
	 */
	static class seq168_map_filter_attributes implements IEnumerable {
		public seq168_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq168_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					// The literal uses the "{namespace}local" form, so the comparison covers both
					// namespace and local name, not just the text after a prefix.
					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq168_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * True once for each child that seq170 accepts. It is used as an existence test over the child
	 * elements found by seq170.
	 */
	static class seq169_map_map_filter_elements implements IEnumerable {
		public seq169_map_map_filter_elements(QName elementName,
				QName parentName, IMFNode currentElement, QName attributeName) {
			this.elementName = elementName;
			this.parentName = parentName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq169_map_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterElements = new seq170_map_filter_elements(
						closure.elementName, closure.parentName,
						closure.currentElement, closure.attributeName)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterElements.moveNext()) {

					if (!(Boolean) mapFilterElements.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq169_map_map_filter_elements closure;

			IEnumerator mapFilterElements;
		}

		QName elementName;

		QName parentName;

		IMFNode currentElement;

		QName attributeName;
	}

	/**
	 * Looks under only the first element named parentName inside currentElement. Later elements
	 * with that name are ignored. For each elementName child it yields whether that child has a
	 * Polyline-typed attribute.
	 */
	static class seq170_map_filter_elements implements IEnumerable {
		public seq170_map_filter_elements(QName elementName, QName parentName,
				IMFNode currentElement, QName attributeName) {
			this.elementName = elementName;
			this.parentName = parentName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq170_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				// Core.first picks a single parent. The cast to IMFNode assumes the filter yields
				// nodes.
				filterElements = Core.filterElements(
						closure.elementName,
						(IMFNode) Core.first(Core.filterElements(
								closure.parentName,
								closure.currentElement))).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterElements.moveNext()) {

					// Yields a Boolean for every child, including false. A wrapper such as seq169
					// has to drop the false ones before the result can be used as an existence
					// test.
					current = Core.exists(new seq171_map_map_filter_attributes(closure.attributeName, (IMFNode) filterElements.current()));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq170_map_filter_elements closure;

			IEnumerator filterElements;
		}

		QName elementName;

		QName parentName;

		IMFNode currentElement;

		QName attributeName;
	}

	/**
	 * Same filter-to-existence pattern as seq167, but built on seq172, so it matches
	 * TwoDimensionSpatialCoordinate rather than Polyline.
	 */
	static class seq171_map_map_filter_attributes implements IEnumerable {
		public seq171_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq171_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq172_map_filter_attributes(
						closure.attributeName, closure.currentElement)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq171_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * Like seq168, but compares each attribute's QName against TwoDimensionSpatialCoordinate in
	 * the AIM namespace.
	 */
	static class seq172_map_filter_attributes implements IEnumerable {
		public seq172_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq172_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq172_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * A conditional producing exactly one Double. When exists is true it is the last value from
	 * seq174; otherwise it is the last of the empty seq179.
	 */
	static class seq173_if_exists implements IEnumerable {
		public seq173_if_exists(boolean exists, QName parentName,
				IEnumerable sourceElements, QName attributeName,
				QName childName, QName innerName, QName valueName) {
			this.exists = exists;
			this.parentName = parentName;
			this.sourceElements = sourceElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.innerName = innerName;
			this.valueName = valueName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq173_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				// The state is set to 0 before branching, so after the single value is yielded the
				// next moveNext ends the sequence. It also stops the true branch from running
				// twice.
				state = 0;
				// without a match the else branch yields the last value of an empty sequence
				if (!(closure.exists)) {
					state = 2;

					return false;
				}

				// Core.last walks the whole seq174 sequence and keeps only its final value.
				// Earlier coordinate values are computed and then discarded. The cast requires
				// that value to be a Double.
				current = (Double) Core.last(new seq174_map_filter_elements(closure.parentName, closure.sourceElements, closure.attributeName, closure.childName, closure.innerName, closure.valueName));
				pos++;
				return true;

			}

			private boolean moveNext_2() throws Exception {

				state = 0;

				// Only reached when exists is false. The result depends entirely on what Core.last
				// returns for an empty sequence, cast to Double.
				current = (Double) Core.last(new seq179_seq_());
				pos++;
				return true;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq173_if_exists closure;

		}

		boolean exists;

		QName parentName;

		IEnumerable sourceElements;

		QName attributeName;

		QName childName;

		QName innerName;

		QName valueName;
	}

	/**
	 * A two-level walk. The outer level covers elementName children of the first source element
	 * that have a Polyline attribute. For each of those, the inner level covers childName elements
	 * under the element's first innerName child that also match seq177. Each accepted child yields
	 * one Double.
	 */
	static class seq174_map_filter_elements implements IEnumerable {
		public seq174_map_filter_elements(QName elementName,
				IEnumerable sourceElements, QName attributeName,
				QName childName, QName innerName, QName valueName) {
			this.elementName = elementName;
			this.sourceElements = sourceElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.innerName = innerName;
			this.valueName = valueName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq174_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 5:
						if (moveNext_5())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				// Only the first element of sourceElements is searched. An empty source leaves
				// nothing to filter beneath.
				elements = Core.filterElements(closure.elementName,
						(IMFNode) Core.first(closure.sourceElements))
						.enumerator();

				return false;

			}

			// outer loop over elements; for matching ones the inner loop over child elements starts
			private boolean moveNext_2() throws Exception {

				// The state is set to 5 up front so that the inner loop runs next. Non-matching or
				// exhausted cases overwrite it back to 2 or 0.
				state = 5;

				if (elements.moveNext()) {

					if (!Core.exists(new seq175_map_map_filter_attributes(closure.attributeName, (IMFNode) elements.current()))) {
						state = 2;

						return false;
					}

					// Only the first innerName element under each outer element is used. A second
					// one with the same name contributes no values.
					childElements = Core.filterElements(closure.childName,
							(IMFNode) Core.first(Core.filterElements(
									closure.innerName,
									(IMFNode) elements.current())))
							.enumerator();

					return false;
				}

				state = 0;
				return false;

			}

			private boolean moveNext_5() throws Exception {

				state = 5;

				// When the inner loop runs out, control returns to state 2 to advance the outer
				// loop, rather than ending the sequence.
				if (childElements.moveNext()) {

					if (!Core.exists(new seq177_map_map_filter_attributes(closure.attributeName, (IMFNode) childElements.current()))) {
						state = 5;

						return false;
					}

					// The value is the first valueName attribute on the child, parsed as a double.
					// For example, an attribute text of "12.5" yields 12.5. Text that cannot be
					// parsed makes CoreTypes.parseDouble raise the exception that moveNext
					// declares.
					current = CoreTypes.parseDouble(
							CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.valueName, (IMFNode) childElements.current()))));
					pos++;
					return true;
				}

				state = 2;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq174_map_filter_elements closure;

			IEnumerator elements;

			IEnumerator childElements;
		}

		QName elementName;

		IEnumerable sourceElements;

		QName attributeName;

		QName childName;

		QName innerName;

		QName valueName;
	}

	/**
	 * Existence helper over seq176. It yields true only for attributes that seq176 marks as
	 * Polyline, and is used by seq174 to accept outer elements.
	 */
	static class seq175_map_map_filter_attributes implements IEnumerable {
		public seq175_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq175_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq176_map_filter_attributes(
						closure.attributeName, closure.currentElement)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq175_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * The same check as seq168. It compares attributeName values on currentElement with the
	 * Polyline QName in the AIM namespace.
	 */
	static class seq176_map_filter_attributes implements IEnumerable {
		public seq176_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq176_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq176_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName attributeName;

		IMFNode currentElement;
	}

}
