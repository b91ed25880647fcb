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
 * The nested classes below are lazy sequences. Each one captures its inputs when constructed, and
 * does no work until enumerator() is called and moveNext() is driven.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

    /**
     * Yields one Boolean for each child element named var1_create_qname under the first node of
     * var2_filter_elements. Elements that have no attribute matching seq149 are skipped. For every
     * other element, the value says whether seq151 found a match, so the sequence can yield false
     * values as well as true ones.
     */
    static class seq148_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var4_create_qname;
      QName var5_create_qname;
      QName var6_create_qname;

      public seq148_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var4_create_qname, QName var5_create_qname, QName var6_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_create_qname = var6_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq148_map_filter_elements closure;
        /**
         * State 0 means finished, 1 means the inner enumerator is not yet built, and 2 means
         * iterating. The same scheme is used by every Enumerator in this file.
         */
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_elements;

        public Enumerator(seq148_map_filter_elements cl) {
          closure = cl;
        }

        /**
         * A step returns true only when it has set current. When it returns false, the loop runs
         * again with whatever state that step left. This lets setup steps and skipped items fall
         * through without ending the sequence. Only state 0 ends it.
         */
        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        /**
         * This step builds the inner enumerator and then returns false, so the loop goes straight
         * on to state 2 within the same moveNext() call. Because state is set to 2 first, the
         * setup runs only once per enumerator.
         */
        private boolean moveNext_1() throws Exception {
          state = 2;
          // Only the first node of var2_filter_elements is searched. Any later nodes in that
          // sequence are ignored.
          var3_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(closure.var2_filter_elements))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          // Core.exists only needs to know whether seq149 yields anything. The seq149 sequence
          // yields nothing unless an attribute matches, so this test means at least one attribute
          // matched.
          if( !Core.exists(
              new seq149_map_map_filter_attributes(
              closure.var4_create_qname,
              (IMFNode)var3_filter_elements.current())
              ) ) {
            // The element is skipped and the loop tries the next one. Here pos is not advanced, so
            // position() counts only the values that were actually yielded.
            state = 2;
            return false;
          }
          // This yields the result of exists as a value, rather than filtering on it. A false
          // result is still delivered to the caller.
          current = Core.exists(
              new seq151_map_map_filter_elements(
              closure.var5_create_qname,
              closure.var6_create_qname,
              (IMFNode)var3_filter_elements.current(),
              closure.var4_create_qname)
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        /**
         * There is nothing to release, and the enumerator cannot be rewound. Callers needing a
         * second pass must call enumerator() again, which builds fresh state and repeats the
         * lookups.
         */
        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields true once for each attribute of var2_cur_filter_elements, among those named
     * var1_create_qname, whose value seq150 reports as equal to the fixed QName. Non-matching
     * attributes are skipped, so the sequence is empty when nothing matches.
     */
    static class seq149_map_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq149_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq149_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

        public Enumerator(seq149_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_map_filter_attributes = new seq150_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The cast assumes seq150 always yields a Boolean, which its moveNext_2 does through
          // Core.equal.
          if( !(Boolean)var3_map_filter_attributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields one Boolean per attribute named var1_create_qname, true when the attribute's value
     * read as a QName equals the fixed QName below. Unlike its callers, this sequence yields false
     * values instead of skipping them.
     */
    static class seq150_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq150_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq150_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_attributes;

        public Enumerator(seq150_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_filter_attributes = Core.filterAttributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The attribute text is resolved as a QName, so the comparison is on namespace URI plus
          // local name rather than on the raw string. A differing prefix still matches as long as
          // it maps to the same namespace.
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)var3_filter_attributes.current() ),
              Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline")
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields true once for each value from seq152 that is true, and skips false values.
     * Core.exists over this sequence therefore means that some element matched in seq152.
     */
    static class seq151_map_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      QName var2_create_qname;
      IMFNode var3_cur_filter_elements;
      QName var4_create_qname;

      public seq151_map_map_filter_elements(QName var1_create_qname, QName var2_create_qname,
          IMFNode var3_cur_filter_elements, QName var4_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_create_qname = var2_create_qname;
        this.var3_cur_filter_elements = var3_cur_filter_elements;
        this.var4_create_qname = var4_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq151_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var5_map_filter_elements;

        public Enumerator(seq151_map_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var5_map_filter_elements = new seq152_map_filter_elements(
              closure.var1_create_qname,
              closure.var2_create_qname,
              closure.var3_cur_filter_elements,
              closure.var4_create_qname)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var5_map_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var5_map_filter_elements.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Goes two levels down. It takes the first child named var2_create_qname under
     * var3_cur_filter_elements, then that child's children named var1_create_qname. For each of
     * those, it yields whether seq153 found a matching attribute named var5_create_qname.
     */
    static class seq152_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      QName var2_create_qname;
      IMFNode var3_cur_filter_elements;
      QName var5_create_qname;

      public seq152_map_filter_elements(QName var1_create_qname, QName var2_create_qname,
          IMFNode var3_cur_filter_elements, QName var5_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_create_qname = var2_create_qname;
        this.var3_cur_filter_elements = var3_cur_filter_elements;
        this.var5_create_qname = var5_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq152_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var4_filter_elements;

        public Enumerator(seq152_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          // Only the first var2_create_qname child is searched. Its siblings are never visited.
          var4_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(Core.filterElements(
                  closure.var2_create_qname,
                  closure.var3_cur_filter_elements)))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var4_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          // One Boolean is yielded per element, false included. The filtering happens in seq151,
          // which drops the false values.
          current = Core.exists(
              new seq153_map_map_filter_attributes(
              closure.var5_create_qname,
              (IMFNode)var4_filter_elements.current())
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq149, but delegating to seq154. It yields true per matching attribute and is
     * empty when none match.
     */
    static class seq153_map_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq153_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq153_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

        public Enumerator(seq153_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_map_filter_attributes = new seq154_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var3_map_filter_attributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same as seq150, but compared against a different fixed QName.
     */
    static class seq154_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq154_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq154_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_attributes;

        public Enumerator(seq154_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_filter_attributes = Core.filterAttributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)var3_filter_attributes.current() ),
              Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Wraps seq156 and keeps only its true values, yielding true for each. An empty result means
     * no element passed both checks in seq156.
     */
    static class seq155_map_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var3_create_qname;
      QName var4_create_qname;
      QName var5_create_qname;
      String var6_cast;
      QName var7_create_qname;

      public seq155_map_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var3_create_qname, QName var4_create_qname, QName var5_create_qname, String var6_cast,
          QName var7_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var3_create_qname = var3_create_qname;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_cast = var6_cast;
        this.var7_create_qname = var7_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq155_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var8_map_filter_elements;

        public Enumerator(seq155_map_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          // The argument order here must line up with the seq156 constructor. Its parameter names
          // are numbered differently from the fields of this class, but are matched by position.
          var8_map_filter_elements = new seq156_map_filter_elements(
              closure.var1_create_qname,
              closure.var2_filter_elements,
              closure.var3_create_qname,
              closure.var4_create_qname,
              closure.var5_create_qname,
              closure.var6_cast,
              closure.var7_create_qname).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var8_map_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var8_map_filter_elements.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq148. The extra values var7_cast and var8_create_qname are carried through
     * unchanged to seq159.
     */
    static class seq156_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var4_create_qname;
      QName var5_create_qname;
      QName var6_create_qname;
      String var7_cast;
      QName var8_create_qname;

      public seq156_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var4_create_qname, QName var5_create_qname, QName var6_create_qname, String var7_cast,
          QName var8_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_create_qname = var6_create_qname;
        this.var7_cast = var7_cast;
        this.var8_create_qname = var8_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq156_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_elements;

        public Enumerator(seq156_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(closure.var2_filter_elements))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !Core.exists(
              new seq157_map_map_filter_attributes(
              closure.var4_create_qname,
              (IMFNode)var3_filter_elements.current())
              ) ) {
            state = 2;
            return false;
          }
          // Here var4_create_qname is passed again, as the attribute name for the inner check. The
          // same attribute name is therefore tested at both levels.
          current = Core.exists(
              new seq159_map_map_filter_elements(
              closure.var5_create_qname,
              closure.var6_create_qname,
              (IMFNode)var3_filter_elements.current(),
              closure.var4_create_qname,
              closure.var7_cast,
              closure.var8_create_qname)
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq149, but delegating to seq158. It yields true per matching attribute, and
     * Core.exists on it tells whether any matched.
     */
    static class seq157_map_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq157_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq157_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

        public Enumerator(seq157_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          var3_map_filter_attributes = new seq158_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // A false value from seq158 is skipped rather than yielded, so this sequence never
          // produces false.
          if( !(Boolean)var3_map_filter_attributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }
}
