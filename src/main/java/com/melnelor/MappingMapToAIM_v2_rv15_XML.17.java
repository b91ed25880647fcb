package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider{

	
	/**
	 * An empty sequence: the first moveNext goes straight to state 0 and returns false, and
	 * current stays null.
	 */
	static class seq129_seq_ implements IEnumerable{
		public seq129_seq_(){
		}
		
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator{

			int pos = 0;
			int state = 1;
			Object current; 
			/**
			 * Holds the constructor arguments; each enumerator() call starts a fresh walk over the
			 * same inputs.
			 */
			seq129_seq_ closure;
			
			public Enumerator(seq129_seq_ closure) {
				this.closure = closure;
			}
			
			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * Each case function returns true only when it has produced an item; false with a new
			 * state means run the loop again, and state 0 ends the sequence for good.
			 */
			public boolean moveNext() throws Exception {


				loop : for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:
						if (moveNext_1())
						{
							return true;
						}
						continue;
					}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// Moving to state 0 before returning makes every later moveNext call return false
				// at once.
				state = 0;
				return false;
			}



			public void close()
			{
			}
		}
	}
	
	/**
	 * Filters seq118 down to its true results, so it yields one true for each attribute that names
	 * Polyline.
	 */
	static class seq117_map_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq117_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq117_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
			public Enumerator(seq117_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				// The first call only builds the source enumerator and returns false, so the loop
				// continues into state 2 in the same moveNext call without yielding.
				state = 2;
				var3_map_filter_attributes = new seq118_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// State stays 2 between items so each call advances the same source; it becomes 0
				// only when the source runs out.
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Only true comparisons pass through, so this sequence is empty when no attribute
				// matches and Core.exists on it means "at least one match".
				if (!(Boolean)var3_map_filter_attributes.current()){
					state = 2;
					return false;
				}

				// Every yielded item is the constant true; the count of items, not their value,
				// carries the information.
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
	static class seq118_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq118_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq118_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
			public Enumerator(seq118_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop: for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Reset to 2 on every call; only source exhaustion moves it to 0.
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}

				// Yields one Boolean per attribute named var1_create_qname: the attribute value is
				// read as a QName and compared with the Polyline name, including its namespace
				// URI.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}




	/**
	 * Yields one true for each element from seq120 whose check came out true; false results are
	 * skipped.
	 */
	static class seq119_map_map_filter_elements implements IEnumerable{

		QName var1_create_qname;
		QName var2_create_qname;
		IMFNode var3_cur_filter_elements;
		QName var4_create_qname;
		
		public seq119_map_map_filter_elements(QName var1_create_qname,
				QName var2_create_qname, IMFNode var3_cur_filter_elements,
				QName var4_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_create_qname = var2_create_qname;
			this.var3_cur_filter_elements = var3_cur_filter_elements;
			this.var4_create_qname = var4_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq119_map_map_filter_elements closure;
			IEnumerator var5_map_filter_elements;
			
			public Enumerator(seq119_map_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				var5_map_filter_elements = new seq120_map_filter_elements(closure.var1_create_qname, closure.var2_create_qname, closure.var3_cur_filter_elements, closure.var4_create_qname).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var5_map_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}

				if (!((Boolean)var5_map_filter_elements.current())){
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
	
	static class seq120_map_filter_elements implements IEnumerable{

		QName var1_create_qname;
		QName var2_create_qname;
		IMFNode var3_cur_filter_elements;
		QName var5_create_qname;
		
		public seq120_map_filter_elements(QName var1_create_qname,
				QName var2_create_qname, IMFNode var3_cur_filter_elements,
				QName var5_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_create_qname = var2_create_qname;
			this.var3_cur_filter_elements = var3_cur_filter_elements;
			this.var5_create_qname = var5_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq120_map_filter_elements closure;
			IEnumerator var4_filter_elements;
			
			public Enumerator(seq120_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop: for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Searches only the first child matching var2_create_qname of the current node; if
				// none exists, Core.first gets an empty sequence and the cast result feeds
				// filterElements directly.
				var4_filter_elements = Core.filterElements(closure.var1_create_qname, (IMFNode)Core.first(Core.filterElements(closure.var2_create_qname, closure.var3_cur_filter_elements))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var4_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}
		
				// Each matching element yields one Boolean, true when seq121 produces any item,
				// that is, when some var5_create_qname attribute names
				// TwoDimensionSpatialCoordinate.
				current = Core.exists(new seq121_map_map_filter_attributes(closure.var5_create_qname, (IMFNode)var4_filter_elements.current()));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq121_map_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq121_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq121_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
			public Enumerator(seq121_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				var3_map_filter_attributes = new seq122_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)var3_map_filter_attributes.current())){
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
	
	static class seq122_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq122_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq122_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
			public Enumerator(seq122_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Same test as the Polyline check in seq118, but against the
				// TwoDimensionSpatialCoordinate name.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
	/**
	 * Yields one item: the last value from seq124 when var1_exists is true, otherwise the result
	 * of the empty else branch.
	 */
	static class seq123_if_exists implements IEnumerable{

		boolean var1_exists;
		QName var2_create_qname;
		IEnumerable var3_filter_elements;
		QName var4_create_qname;
		QName var5_create_qname;
		QName var6_create_qname;
		QName var7_create_qname;
		
		public seq123_if_exists(boolean var1_exists, QName var2_create_qname,
				IEnumerable var3_filter_elements, QName var4_create_qname,
				QName var5_create_qname, QName var6_create_qname,
				QName var7_create_qname) {

			this.var1_exists = var1_exists;
			this.var2_create_qname = var2_create_qname;
			this.var3_filter_elements = var3_filter_elements;
			this.var4_create_qname = var4_create_qname;
			this.var5_create_qname = var5_create_qname;
			this.var6_create_qname = var6_create_qname;
			this.var7_create_qname = var7_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq123_if_exists closure;
			
			public Enumerator(seq123_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				// State 0 is the default so that a true condition yields exactly one item and then
				// ends; only a false condition switches to the else branch in state 2.
				state = 0;
			    if (!closure.var1_exists){
			    	// condition false: continue with the else branch
			    	state = 2;
			    	return false;
			    }
			    
			    // Only the last value yielded by seq124 is kept; the cast to Double assumes
			    // Core.last gives a Double, or null when seq124 yields nothing.
			    current = (Double)Core.last(new seq124_map_filter_elements(closure.var2_create_qname, closure.var3_filter_elements, closure.var4_create_qname, closure.var5_create_qname, closure.var6_create_qname, closure.var7_create_qname));
			    pos++;
			    return true;
			   
			}

			private boolean moveNext_2() throws Exception
			{
				
				state = 0;
				// The else branch takes the last item of an always-empty sequence, so the result
				// here is whatever Core.last gives for no items.
				current = (Double)Core.last(new seq129_seq_());
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	/**
	 * Nested walk: for each outer element with a Polyline attribute, scans inner elements with a
	 * TwoDimensionSpatialCoordinate attribute and parses one attribute of each as a double.
	 */
	static class seq124_map_filter_elements implements IEnumerable{

		QName var1_create_qname;
		IEnumerable var2_filter_elements;
		QName var4_create_qname;
		QName var5_create_qname;
		QName var6_create_qname;
		QName var8_create_qname;
		
		public seq124_map_filter_elements(QName var1_create_qname,
				IEnumerable var2_filter_elements, QName var4_create_qname,
				QName var5_create_qname, QName var6_create_qname,
				QName var8_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_filter_elements = var2_filter_elements;
			this.var4_create_qname = var4_create_qname;
			this.var5_create_qname = var5_create_qname;
			this.var6_create_qname = var6_create_qname;
			this.var8_create_qname = var8_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq124_map_filter_elements closure;
			IEnumerator var3_filter_elements;
			IEnumerator var7_filter_elements;
			
			public Enumerator(seq124_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:
					for (;;)
						switch (state)
						{
						case 0:
							break loop;

						case 1:

							if (moveNext_1())
							{
								return true;
							}
							continue;

						case 2:

							if (moveNext_2())
							{
								return true;
							}
							continue;

						case 5:

							if (moveNext_5())
							{
								return true;
							}
							continue;

						}

					return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first node of var2_filter_elements is searched; further nodes in that
				// sequence are never visited.
				var3_filter_elements = Core.filterElements(closure.var1_create_qname,
																(IMFNode)Core.first(closure.var2_filter_elements)
															).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Set before the test so that, once the inner enumerator is built below, the loop
				// resumes in moveNext_5; on exhaustion it is overwritten with 0 to end the
				// sequence.
				state = 5;
				if (!var3_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}
				if (!Core.exists(
									new seq125_map_map_filter_attributes(
											closure.var4_create_qname, (IMFNode)var3_filter_elements.current()
														)
								)
				){
					// Outer element lacks the Polyline attribute: stay in state 2 and move to the
					// next outer element.
					state = 2;
					return false;
				}
				
				// Only reached when the outer element has an attribute whose QName equals the
				// Polyline name; the inner search walks only the first child matching
				// var6_create_qname, so later siblings with that name are ignored.
				var7_filter_elements = Core.filterElements(closure.var5_create_qname,
						(IMFNode)Core.first(Core.filterElements(closure.var6_create_qname, (IMFNode)var3_filter_elements.current()))
												).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception
			{
				state = 5;
				if (!var7_filter_elements.moveNext())
				{
					// Inner elements exhausted: fall back to state 2 to advance the outer
					// enumerator and build a fresh inner one.
					state = 2;
					return false;
				}
				
				if (!Core.exists(
									new seq127_map_map_filter_attributes(
										closure.var4_create_qname, (IMFNode)var7_filter_elements.current()
										)
								)
				) {
					// Skip inner elements without a matching attribute and try the next one in the
					// same call.
					state = 5;
					return false;
			    }
				
				// Yields the parsed value of the first matching attribute of the inner element;
				// per outer element, values come out in document order, so Core.last in seq123
				// picks the final one overall.
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var8_create_qname,(IMFNode)var7_filter_elements.current()))));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq125_map_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq125_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq125_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
			public Enumerator(seq125_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:
					for (;;)
						switch (state)
						{
						case 0:
							break loop;

						case 1:

							if (moveNext_1())
							{
								return true;
							}
							continue;

						case 2:

							if (moveNext_2())
							{
								return true;
							}
							continue;


						}

					return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				var3_map_filter_attributes = new seq126_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)var3_map_filter_attributes.current())){ 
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
	
	static class seq126_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq126_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
			this.var1_create_qname = var1_create_qname;
			this.var2_cur_filter_elements = var2_cur_filter_elements;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq126_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
			public Enumerator(seq126_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Repeats the Polyline comparison from seq118 for the attributes reached through
				// seq125.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
}
