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
 * Each seqNN class is a lazy sequence. Its Enumerator is a small state machine where state 1 is
 * the start and state 0 means finished.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

	/**
	 * Yields exactly seven attribute nodes in a fixed order: the first and second given
	 * attributes, coordinateIndex + 1, the third given attribute, the index attribute + 1, x
	 * unchanged and y + 1.
	 */
	static class seq22_seq_ implements IEnumerable {
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq22_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq22_seq_ closure;
		
			public Enumerator(seq22_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				// Steps that return false hand control back to this loop, which runs the next
				// state without emitting anything. Once state is 0, every further call returns
				// false.
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;	
						
					case 7:
						if (nextStep7())
							return true;
						break;	
					}
				}
			}
		
			/**
			 * Each step sets the next state before building its value, so the order of the seven
			 * outputs is fixed by these assignments.
			 */
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Reads the first coordinateIndex attribute of curFilterElements as an integer and
			 * adds 1. For example, "4" becomes "5". The result is a new unprefixed attribute with
			 * the same name.
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Same +1 rule, applied to whatever attribute name indexQName holds. For example, "0"
			 * becomes "1".
			 */
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			/**
			 * x is parsed as a double and written back without any shift. Only the textual form
			 * can change.
			 */
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements)))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to y through a decimal, then converts back to a double string. For example,
			 * "2.5" becomes "3.5". This step sets state 0, so it is the last item.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
			
	}

	/**
	 * Yields true once for every attribute in seq24's results whose flag is true. False flags are
	 * skipped, so the number of items counts the matching attributes.
	 */
	static class seq23_map_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq23_map_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq23_map_map_filter_attributes closure;
			IEnumerator filteredResults;
		
			public Enumerator(seq23_map_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			/**
			 * Only sets up the inner enumerator and returns false, so the first call to moveNext
			 * goes straight on to step 2 without producing an item.
			 */
			private boolean nextStep1() throws Exception {
				state = 2;
				this.filteredResults = new seq24_map_filter_attributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * Stays in state 2 until the inner sequence runs out. A false flag returns false so
			 * the loop fetches the next flag, and pos counts only the items actually yielded.
			 */
			private boolean nextStep2() throws Exception {
				state = 2;
				if (!this.filteredResults.moveNext()) {
					state = 0;
					return false;
				}
				if (!((Boolean) this.filteredResults.current())) {
					state = 2;
					return false;
				}
				this.current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
	}

	/**
	 * Yields one Boolean per attribute named qname on curFilterElements. The value is true only
	 * when that attribute's QName equals the namespaced TwoDimensionSpatialCoordinate name.
	 */
	static class seq24_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq24_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq24_map_filter_attributes closure;
			IEnumerator attributes;
		
			public Enumerator(seq24_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * An empty attribute list moves straight to state 0, so the sequence yields nothing.
			 */
			private boolean nextStep2() throws Exception {
				state = 2;
				if (!this.attributes.moveNext()) {
					state = 0;
					return false;
				}
				this.current = Core.equal(CoreTypes.nodeToQName((IMFNode) this.attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
	}

	/**
	 * Same seven-item layout as seq22, but with different shifts: coordinateIndex + 2, the index
	 * attribute + 1, x + 1 and y unchanged.
	 */
	static class seq25_seq_ implements IEnumerable {
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq25_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq25_seq_ closure;
		
			public Enumerator(seq25_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;
						
					case 7:
						if (nextStep7())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 2 to coordinateIndex. For example, "4" becomes "6".
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("2") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to x through a decimal. For example, "10.0" becomes "11.0".
			 */
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			/**
			 * y is passed through as a double without any shift. This step ends the sequence.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements)))))));
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
			
	}

	/**
	 * Behaves the same as seq23, except that it draws its flags from seq27.
	 */
	static class seq26_map_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq26_map_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq26_map_map_filter_attributes closure;
			IEnumerator filteredResults;
		
			public Enumerator(seq26_map_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.filteredResults = new seq27_map_filter_attributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * False flags are skipped by returning false while keeping state 2. Running out of
			 * flags ends the sequence.
			 */
			private boolean nextStep2() throws Exception {
				state = 2;
				if (!this.filteredResults.moveNext()) {
					state = 0;
					return false;
				}
				if (!((Boolean) this.filteredResults.current())) {
					state = 2;
					return false;
				}
				this.current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
	}

	/**
	 * Behaves the same as seq24: yields one Boolean per qname attribute, testing it against the
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq27_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq27_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq27_map_filter_attributes closure;
			IEnumerator attributes;
		
			public Enumerator(seq27_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			private boolean nextStep2() throws Exception {
				state = 2;
				if (!this.attributes.moveNext()) {
					state = 0;
					return false;
				}
				this.current = Core.equal(CoreTypes.nodeToQName((IMFNode) this.attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
	}

	/**
	 * Same seven-item layout again, with coordinateIndex + 3, the index attribute + 1, x unchanged
	 * and y − 1.
	 */
	static class seq28_seq_ implements IEnumerable {
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq28_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq28_seq_ closure;
		
			public Enumerator(seq28_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
					case 1:
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;
						
					case 7:
						if (nextStep7())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 3 to coordinateIndex. For example, "4" becomes "7".
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("3") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements)))))));
				pos++;
				return true;
			}
			
			/**
			 * Subtracts 1 from y through a decimal. For example, "2.5" becomes "1.5". This is the
			 * final item.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.subtract( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
			
	}

}
