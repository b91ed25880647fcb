package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

   /**
    * A fixed-order sequence of attributes and one element. It is built lazily, with a fresh
    * enumerator each time enumerator() is called.
    */
   static class seq44_seq_ implements IEnumerable {

      public seq44_seq_(IMFNode attribute1, IMFNode attribute2, IMFNode attribute3, IMFNode attribute4, IMFNode attribute5, QName name6, QName name7, QName name8, QName name9, IMFNode attribute10, boolean flag11, boolean flag12, QName name13, IEnumerable elements14, QName name15, String text16, QName name17, IMFNode attribute18, IMFNode attribute19)
      {
         this.attribute1 = attribute1;
         this.attribute2 = attribute2;
         this.attribute3 = attribute3;
         this.attribute4 = attribute4;
         this.attribute5 = attribute5;
         this.name6 = name6;
         this.name7 = name7;
         this.name8 = name8;
         this.name9 = name9;
         this.attribute10 = attribute10;
         this.flag11 = flag11;
         this.flag12 = flag12;
         this.name13 = name13;
         this.elements14 = elements14;
         this.name15 = name15;
         this.text16 = text16;
         this.name17 = name17;
         this.attribute18 = attribute18;
         this.attribute19 = attribute19;
      }

      IMFNode attribute1;

      IMFNode attribute2;

      IMFNode attribute3;

      IMFNode attribute4;
      IMFNode attribute5;
      QName name6;
      QName name7;
      QName name8;
      QName name9;
      IMFNode attribute10;
      boolean flag11;
      boolean flag12;
      QName name13;
      IEnumerable elements14;
      QName name15;
      String text16;
      QName name17;
      IMFNode attribute18;

      IMFNode attribute19;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         /**
          * pos counts the items emitted so far; it starts at 0 and is raised before each item is
          * returned.
          */
         int pos = 0;

         int state = 1;

         Object current;

         seq44_seq_ closure;

         public Enumerator(seq44_seq_ _closure)
         {
            closure = _closure;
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
          * Runs one state method per turn. A state method that returns false has already set the
          * next state, so the loop keeps going until an item is produced or state 0 is reached.
          */
         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

                  case 3:
                     if (moveNext_3()) return true;
                     break;

                  case 4:
                     if (moveNext_4()) return true;
                     break;

                  case 5:
                     if (moveNext_5()) return true;
                     break;

                  case 6:
                     if (moveNext_6()) return true;
                     break;

                  case 7:
                     if (moveNext_7()) return true;
                     break;

                  case 8:
                     if (moveNext_8()) return true;
                     break;

               }
            return false;

         }

         /**
          * The states emit a fixed sequence of eight items in order: attribute1 through
          * attribute5, two constant attributes, then a nested element.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            current = closure.attribute1;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.attribute2;

            pos += 1;
            return true;

         }

         private boolean moveNext_3() throws Exception
         {
            state = 4;
            current = closure.attribute3;

            pos += 1;
            return true;

         }

         private boolean moveNext_4() throws Exception
         {
            state = 5;
            current = closure.attribute4;

            pos += 1;
            return true;

         }

         private boolean moveNext_5() throws Exception
         {
            state = 6;
            current = closure.attribute5;

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            // The attribute named name6 is always written as the text form of boolean false.
            current = Core.createAttributeWithPrefix(closure.name6,
                  "",
                  Core.box(CoreTypes.booleanToString(
                     CoreTypes.parseBoolean("false"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            // The attribute named name7 is always written as the text form of integer -1.
            current = Core.createAttributeWithPrefix(closure.name7,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.parseInteger("-1"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 0;
            // This is the final item. The element named name8 wraps an element named name9 whose
            // content comes from seq45_seq_. attribute1 is passed again, so it also appears inside
            // that inner element.
            current = Core.createElementWithPrefix(closure.name8,
                  "",
                  Core.box(Core.createElementWithPrefix(closure.name9,
                     "",
                     new seq45_seq_(
                        closure.attribute10,
                        closure.attribute1,
                        closure.flag11,
                        closure.flag12,
                        closure.name13,
                        closure.elements14,
                        closure.name15,
                        closure.name9,
                        closure.name8,
                        closure.text16,
                        closure.name17,
                        closure.attribute18,
                        closure.attribute19))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Emits attribute1 and attribute2 unconditionally. coordinateIndex, x and y are each emitted
    * only when their own exists test is true. attribute13 and attribute14 are always emitted
    * between coordinateIndex and x.
    */
   static class seq45_seq_ implements IEnumerable {

      public seq45_seq_(IMFNode attribute1, IMFNode attribute2, boolean flag3, boolean flag4, QName name5, IEnumerable elements6, QName name7, QName name8, QName name9, String text10, QName name11, IMFNode attribute13, IMFNode attribute14)
      {
         this.attribute1 = attribute1;
         this.attribute2 = attribute2;
         this.flag3 = flag3;
         this.flag4 = flag4;
         this.name5 = name5;
         this.elements6 = elements6;
         this.name7 = name7;
         this.name8 = name8;
         this.name9 = name9;
         this.text10 = text10;
         this.name11 = name11;
         this.attribute13 = attribute13;
         this.attribute14 = attribute14;
      }

      IMFNode attribute1;

      IMFNode attribute2;
      boolean flag3;
      boolean flag4;
      QName name5;
      IEnumerable elements6;
      QName name7;
      QName name8;
      QName name9;
      String text10;
      QName name11;

      IMFNode attribute13;

      IMFNode attribute14;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq45_seq_ closure;

         public Enumerator(seq45_seq_ _closure)
         {
            closure = _closure;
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
          * These fields hold QNames created during enumeration. They are per-enumerator state, not
          * shared through the closure.
          */
         QName name12;
                  
         QName name15;
                  
         QName name16;

         /**
          * The state numbers are not consecutive. Every transition goes only to a state that has a
          * case, so the loop never sees an unknown state; an unknown state would make it spin
          * forever.
          */
         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

                  case 3:
                     if (moveNext_3()) return true;
                     break;

                  case 6:
                     if (moveNext_6()) return true;
                     break;

                  case 7:
                     if (moveNext_7()) return true;
                     break;

                  case 8:
                     if (moveNext_8()) return true;
                     break;

                  case 11:
                     if (moveNext_11()) return true;
                     break;

               }
            return false;

         }

         private boolean moveNext_1() throws Exception
         {
            state = 2;
            current = closure.attribute1;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.attribute2;

            pos += 1;
            return true;

         }

         /**
          * Always leaves for state 6 whether or not an item is emitted, so the attributes from
          * attribute13 and attribute14 follow even when coordinateIndex is skipped.
          */
         private boolean moveNext_3() throws Exception
         {
            state = 6;
            // coordinateIndex is emitted only when seq46_if_exists yields true; on false this call
            // returns false and the moveNext loop goes straight on to state 6 without emitting
            // anything.
            if (!(Boolean) Core.first(
                  new seq46_if_exists(
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 6;
               return false;
            }

            // The QName is stored in a field, not a local, because the same instance is passed
            // twice into seq63_if_exists as well as used for the attribute itself.
            name12 = Core.createQName("coordinateIndex", "");

            // The value from seq63_if_exists is cast to BigDecimal and turned into an integer
            // before being written as text, so the cast fails if that sequence yields anything
            // other than a BigDecimal.
            current = Core.createAttributeWithPrefix(name12,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.decimalToInteger(
                        (BigDecimal) Core.first(
                           new seq63_if_exists(
                              closure.flag3,
                              closure.flag4,
                              closure.name5,
                              closure.elements6,
                              closure.name7,
                              closure.name8,
                              closure.name9,
                              name12,
                              closure.flag4,
                              closure.name5,
                              closure.elements6,
                              closure.name7,
                              closure.name8,
                              closure.name9,
                              closure.text10,
                              closure.name11,
                              name12))))));

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            current = closure.attribute13;

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            current = closure.attribute14;

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 11;
            // The x attribute is gated the same way as coordinateIndex: on false, state 11 has
            // already been set, so the loop moves on to the y check.
            if (!(Boolean) Core.first(
                  new seq96_if_exists(
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 11;
               return false;
            }

            name15 = Core.createQName("x", "");

            // The first item of seq113_if_exists must be a Double; a value of another type makes
            // the cast throw.
            current = Core.createAttributeWithPrefix(name15,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq113_if_exists(
                           closure.flag3,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           name15,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           closure.text10,
                           closure.name11,
                           name15)))));

            pos += 1;
            return true;

         }

         private boolean moveNext_11() throws Exception
         {
            state = 0;
            // This is the last step: state 0 is set before the check, so enumeration ends whether
            // or not y is emitted.
            if (!(Boolean) Core.first(
                  new seq146_if_exists(
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 0;
               return false;
            }

            name16 = Core.createQName("y", "");

            // As with x, the first item of seq163_if_exists must be a Double.
            current = Core.createAttributeWithPrefix(name16,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq163_if_exists(
                           closure.flag3,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           name16,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           closure.text10,
                           closure.name11,
                           name16)))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Yields exactly one Boolean, chosen by the two flags. Only the branches where flag2 is true
    * perform the element search.
    */
   static class seq46_if_exists implements IEnumerable {

      public seq46_if_exists(boolean flag1, boolean flag2, QName name3, IEnumerable elements4, QName name5, QName name6, QName name7, String text8, QName name9)
      {
         this.flag1 = flag1;
         this.flag2 = flag2;
         this.name3 = name3;
         this.elements4 = elements4;
         this.name5 = name5;
         this.name6 = name6;
         this.name7 = name7;
         this.text8 = text8;
         this.name9 = name9;
      }

      boolean flag1;

      boolean flag2;
      QName name3;
      IEnumerable elements4;
      QName name5;
      QName name6;
      QName name7;
      String text8;

      QName name9;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq46_if_exists closure;

         public Enumerator(seq46_if_exists _closure)
         {
            closure = _closure;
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
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

                  case 3:
                     if (moveNext_3()) return true;
                     break;

                  case 8:
                     if (moveNext_8()) return true;
                     break;

               }
            return false;

         }

         /**
          * Decides on flag1 and flag2. When both are true, the result is whether seq47 yields
          * anything. When flag1 is true and flag2 is false, it yields false through state 3. When
          * flag1 is false, the decision passes to moveNext_2.
          */
         private boolean moveNext_1() throws Exception
         {
            // Set to 0 first so that the successful branch ends the sequence after its single
            // boolean.
            state = 0;
            if (!closure.flag1)
            {
               state = 2;
               return false;
            }

            if (!closure.flag2)
            {
               state = 3;
               return false;
            }

            // The sequence always yields exactly one Boolean, which callers read with Core.first
            // and cast to Boolean.
            current = Core.exists(
                  new seq47_map_map_filter_elements(
                     closure.name3,
                     closure.elements4,
                     closure.name5,
                     closure.name6,
                     closure.name7));

            pos += 1;
            return true;

         }

         /**
          * Reached only when flag1 is false. It uses seq55, which also takes text8 and name9,
          * instead of seq47. When flag2 is false, it yields false through state 8.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 0;
            if (!closure.flag2)
            {
               state = 8;
               return false;
            }

            current = Core.exists(
                  new seq55_map_map_filter_elements(
                     closure.name3,
                     closure.elements4,
                     closure.name5,
                     closure.name6,
                     closure.name7,
                     closure.text8,
                     closure.name9));

            pos += 1;
            return true;

         }

         private boolean moveNext_3() throws Exception
         {
            state = 0;
            current = CoreTypes.parseBoolean("false");

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 0;
            current = CoreTypes.parseBoolean("false");

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Yields one true for each true produced by seq48. If seq48 produces no true, the sequence is
    * empty.
    */
   static class seq47_map_map_filter_elements implements IEnumerable {

      public seq47_map_map_filter_elements(QName name1, IEnumerable elements2, QName name3, QName name4, QName name5)
      {
         this.name1 = name1;
         this.elements2 = elements2;
         this.name3 = name3;
         this.name4 = name4;
         this.name5 = name5;
      }

      QName name1;

      IEnumerable elements2;
      QName name3;
      QName name4;

      QName name5;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq47_map_map_filter_elements closure;

         public Enumerator(seq47_map_map_filter_elements _closure)
         {
            closure = _closure;
         }

         public Object current()
         {
            return current;
         }

         public int position()
         {
            return pos;
         }

         IEnumerator mapped6;

         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

               }
            return false;

         }

         /**
          * Builds the inner enumerator and returns false, so the moveNext loop goes directly to
          * state 2 within the same call.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            mapped6 = new seq48_map_filter_elements(
                  closure.name1,
                  closure.elements2,
                  closure.name3,
                  closure.name4,
                  closure.name5).enumerator();

            return false;

         }

         /**
          * Yields a single true for each inner item that is true and skips items that are false.
          * Callers test it with Core.exists, so one true item is enough.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!mapped6.moveNext())
            {
               state = 0;
               return false;
            }

            // Every item of seq48 must be a Boolean, or this cast throws.
            if (!(Boolean) mapped6.current())
            {
               state = 2;
               return false;
            }

            current = CoreTypes.parseBoolean("true");

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Filters the children of the first node in elements2 by name1. It yields one Boolean for each
    * child that passes the seq49 attribute test.
    */
   static class seq48_map_filter_elements implements IEnumerable {

      public seq48_map_filter_elements(QName name1, IEnumerable elements2, QName name4, QName name5, QName name6)
      {
         this.name1 = name1;
         this.elements2 = elements2;
         this.name4 = name4;
         this.name5 = name5;
         this.name6 = name6;
      }

      QName name1;

      IEnumerable elements2;
      QName name4;

      QName name5;

      QName name6;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq48_map_filter_elements closure;

         public Enumerator(seq48_map_filter_elements _closure)
         {
            closure = _closure;
         }

         public Object current()
         {
            return current;
         }

         public int position()
         {
            return pos;
         }

         IEnumerator elements3;

         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

               }
            return false;

         }

         /**
          * Only the first node of elements2 is searched. If elements2 is empty, the cast receives
          * whatever Core.first returns for an empty sequence.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            elements3 = Core.filterElements(
                  closure.name1,
                  (IMFNode)
                  Core.first(closure.elements2)).enumerator();

            return false;

         }

         /**
          * For each child element named name1, the element is kept only if seq49 finds something
          * for it. For each kept element, one Boolean is yielded: whether seq51 is non-empty for
          * that element.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!elements3.moveNext())
            {
               state = 0;
               return false;
            }

            // An element that fails this test produces no item at all, not a false, so it has no
            // effect on the downstream exists check.
            if (!Core.exists(
                  new seq49_map_map_filter_attributes(
                     closure.name4,
                     (IMFNode)
                     elements3.current())))
            {
               state = 2;
               return false;
            }

            current = Core.exists(
                  new seq51_map_map_filter_elements(
                     closure.name5,
                     closure.name6,
                     (IMFNode)
                     elements3.current(),
                     closure.name4));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

}
