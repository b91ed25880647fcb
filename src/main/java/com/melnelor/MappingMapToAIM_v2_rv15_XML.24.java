package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.io.FileInput;
import com.altova.io.FileOutput;
import com.altova.io.Input;
import com.altova.io.Output;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.altova.melnelor.MFDocument;
import com.altova.xml.DOMDocumentAsMFNodeAdapter;
import com.altova.xml.MFDOMWriter;
import com.altova.xml.XmlTreeOperations;
import com.melnelor.vmf.vmf2_inputtoresult;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {
	
	/**
	 * Holds the most recently loaded source DOM; each call to run replaces it.
	 */
	protected Node varAIM_v3_rv9_XML2Instance;

	/**
	 * Yields one Boolean for each createName attribute, telling whether its QName equals
	 * TwoDimensionSpatialCoordinate in the AIM namespace. It has the same shape as seq194 but is
	 * not called from the code shown.
	 */
	static class seq188_map_filter_attributes implements IEnumerable {

		public seq188_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq188_map_filter_attributes closure;

			public Enumerator(seq188_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * The state machine works like this: state 1 sets up the source, state 2 pulls items
			 * and state 0 means finished. Steps that return false pass control round the loop to
			 * the new state rather than ending the sequence.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
							
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
									.enumerator();
				}


				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	static class seq189_if_exists implements IEnumerable {

		public seq189_if_exists(boolean exists, QName createName,
				IEnumerable filterElements, QName attributeName,
				QName elementName, QName parentName, String cast,
				QName attrName, QName valueName) {
			this.exists = exists;
			this.createName = createName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.elementName = elementName;
			this.parentName = parentName;
			this.cast = cast;
			this.attrName = attrName;
			this.valueName = valueName;
		}

		boolean exists;

		QName createName;

		IEnumerable filterElements;

		QName attributeName;

		QName elementName;

		QName parentName;

		String cast;

		QName attrName;

		QName valueName;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq189_if_exists closure;

			public Enumerator(seq189_if_exists closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
							
					case 0:		
						return false;
					}
				}
			}

			/**
			 * State 0 is set first so that this branch yields exactly one item. If the exists flag
			 * is false, control moves to state 2 and the fallback value from seq195_seq_ is used
			 * instead.
			 */
			private boolean moveNext_1() throws Exception {
				state = 0;
				{
					if (!closure.exists) {
						state = 2;
						return false;
					}

					{
						// Core.last keeps only the final value produced by the element filter, so
						// when several matching sub-elements exist, only the last parsed number is
						// returned here.
						current = (Double) Core
								.last(new seq190_map_filter_elements(
										closure.createName,
										closure.filterElements,
										closure.attributeName,
										closure.elementName,
										closure.parentName, closure.cast,
										closure.attrName, closure.valueName));
					}

				}
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;
				{

					// seq195_seq_ yields no items, so the fallback is whatever Core.last returns
					// for an empty sequence, cast to Double.
					current = (Double) Core.last(new seq195_seq_());
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Walks createName children of the first node in filterElements, keeps those that carry a
	 * Point type attribute, then visits the elementName children of the first parentName child of
	 * each. Only sub-elements with a TwoDimensionSpatialCoordinate type whose attrName attribute
	 * matches cast are kept, and valueName is yielded as a double.
	 */
	static class seq190_map_filter_elements implements IEnumerable {

		public seq190_map_filter_elements(QName createName,
				IEnumerable filterElements, QName attributeName,
				QName elementName, QName parentName, String cast,
				QName attrName, QName valueName) {
			this.createName = createName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.elementName = elementName;
			this.parentName = parentName;
			this.cast = cast;
			this.attrName = attrName;
			this.valueName = valueName;
		}

		QName createName;

		IEnumerable filterElements;

		QName attributeName;

		QName elementName;

		QName parentName;

		String cast;

		QName attrName;

		QName valueName;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq190_map_filter_elements closure;

			public Enumerator(seq190_map_filter_elements closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 5:
						if (moveNext_5())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			/**
			 * Only the first node of filterElements is looked at; any further nodes in that
			 * sequence are ignored.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					elements = Core.filterElements(closure.createName,
							(IMFNode) Core.first(closure.filterElements))
							.enumerator();
				}

				return false;
			}

			IEnumerator elements;

			/**
			 * State 5 is set before the checks so that a kept outer element goes straight to
			 * walking its sub-elements, while a rejected one resets to state 2 and tries the next
			 * outer element.
			 */
			private boolean moveNext_2() throws Exception {
				state = 5;
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}

				{
					if (!Core
							.exists(new seq191_map_map_filter_attributes(
									closure.attributeName,
									(IMFNode) elements.current()))) {
						state = 2;
						return false;
					}

					{
						subElements = Core.filterElements(
								closure.elementName,
								(IMFNode) Core.first(Core.filterElements(
										closure.parentName,
										(IMFNode) elements.current())))
								.enumerator();
					}

				}

				return false;
			}

			IEnumerator subElements;

			/**
			 * When the sub-elements run out, control goes back to state 2 to take the next outer
			 * element rather than ending the whole sequence.
			 */
			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!subElements.moveNext()) {
					state = 2;
					return false;
				}

				{
					if (!Core
							.exists(new seq193_map_map_filter_attributes(
									closure.attributeName,
									(IMFNode) subElements.current()))) {
						state = 5;
						return false;
					}

					// The cast string is compared with the text of the first attrName attribute;
					// vmf2_inputtoresult turns that comparison into the Boolean tested here. A
					// false result skips this sub-element without yielding.
					if (!((Boolean) Core.first(vmf2_inputtoresult.create(Lang
							.stringCompare(
									closure.cast,
									CoreTypes
											.nodeToString((IMFNode) Core
													.first(Core
															.filterAttributes(
																	closure.attrName,
																	(IMFNode) subElements
																			.current())))))))) {
						state = 5;
						return false;
					}

					{
						// Takes the first valueName attribute of the sub-element, boxes it and
						// parses its text as a double; text that cannot be parsed makes
						// parseDouble fail for the whole mapping.
						current = CoreTypes
								.parseDouble(CoreTypes
										.nodeToString((IMFNode) Core
												.first(Core
														.box((IMFNode) Core
																.first(Core
																		.filterAttributes(
																				closure.valueName,
																				(IMFNode) subElements
																						.current()))))));
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Yields true once for every createName attribute on the node whose QName value equals AIM
	 * Point; Core.exists on this sequence therefore asks whether any such attribute is present.
	 */
	static class seq191_map_map_filter_attributes implements IEnumerable {

		public seq191_map_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq191_map_map_filter_attributes closure;

			public Enumerator(seq191_map_map_filter_attributes closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					mapFilterAttributes = new seq192_map_filter_attributes(
							closure.createName, closure.curFilterElements)
							.enumerator();
				}

				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!mapFilterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{

					// Attributes whose value is not the Point QName are skipped, so false results
					// from the inner sequence never show up here.
					if (!((Boolean) mapFilterAttributes.current())) {
						state = 2;
						return false;
					}

					{
						current = CoreTypes.parseBoolean("true");
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Yields one Boolean for each createName attribute on the node, telling whether its text, read
	 * as a QName, equals the AIM Point name. A node with no such attribute yields nothing.
	 */
	static class seq192_map_filter_attributes implements IEnumerable {

		public seq192_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq192_map_filter_attributes closure;

			public Enumerator(seq192_map_filter_attributes closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;


				{
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
								.enumerator();
				}

				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * The same pattern as seq191, but it tests for the TwoDimensionSpatialCoordinate QName through
	 * seq194.
	 */
	static class seq193_map_map_filter_attributes implements IEnumerable {

		public seq193_map_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq193_map_map_filter_attributes closure;

			public Enumerator(seq193_map_map_filter_attributes closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					mapFilterAttributes = new seq194_map_filter_attributes(
							closure.createName, closure.curFilterElements)
							.enumerator();
				}

				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!mapFilterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{

					if (!((Boolean) mapFilterAttributes.current())) {
						state = 2;
						return false;
					}

					{
						current = CoreTypes.parseBoolean("true");
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	static class seq194_map_filter_attributes implements IEnumerable {

		public seq194_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq194_map_filter_attributes closure;

			public Enumerator(seq194_map_filter_attributes closure) {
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
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
								.enumerator();
				}

				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * An always-empty sequence: its only step jumps to state 0 without setting current.
	 */
	static class seq195_seq_ implements IEnumerable {

		public seq195_seq_() {
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq195_seq_ closure;

			public Enumerator(seq195_seq_ closure) {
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
						else
							continue;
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

		};

	}

	/**
	 * Convenience overload that opens the named file and delegates to run(Input), which already
	 * closes the input; the second close here runs on an input that is already closed.
	 */
	public void run(String AIM_v3_rv9_XML2SourceFilename) throws Exception {
		writeTrace("Loading " + AIM_v3_rv9_XML2SourceFilename + "...\n");
		Input AIM_v3_rv9_XML2Source = new FileInput(AIM_v3_rv9_XML2SourceFilename);
		run(AIM_v3_rv9_XML2Source);
		AIM_v3_rv9_XML2Source.close();
	}

	/**
	 * Loads the whole source document into memory, then yields one target document per item of the
	 * mapping's enumerator; each is written to the file named by that MFDocument, so several
	 * outputs can come from one input.
	 */
	public void run(Input AIM_v3_rv9_XML2Source) throws Exception {
		Document doc_AIM_v3_rv9_XML2 = XmlTreeOperations.loadDocument(AIM_v3_rv9_XML2Source);
		varAIM_v3_rv9_XML2Instance = doc_AIM_v3_rv9_XML2;
		// The input is closed before the mapping runs, yet its filename is still read on the next
		// line; getFilename must keep working on a closed Input for this order to hold.
		AIM_v3_rv9_XML2Source.close();
		
		main mapping = new main(new DOMDocumentAsMFNodeAdapter(varAIM_v3_rv9_XML2Instance, AIM_v3_rv9_XML2Source.getFilename()));
		IEnumerator en = mapping.enumerator();
		while (en.moveNext()) {
			MFDocument doc = ((MFDocument)en.current());
			Document AIM_v2_rv15_XML2Doc = XmlTreeOperations.createDocument();
			Output AIM_v2_rv15_XMLTarget = new FileOutput(doc.getFilename());
			// The target content is the node set selected with the numeric key 106 from the
			// mapping result; MFDOMWriter copies it into a fresh DOM document before saving.
			MFDOMWriter.write (doc.select(106, null), AIM_v2_rv15_XML2Doc);
			// Output is encoded as UTF-8; the three trailing flags are passed to saveDocument as
			// they stand.
			XmlTreeOperations.saveDocument(AIM_v2_rv15_XML2Doc, AIM_v2_rv15_XMLTarget, "UTF-8", false, true, true);
			AIM_v2_rv15_XMLTarget.close();
		}
	}

}
