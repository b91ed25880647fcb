package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.melnelor.vmf.vmf1_inputtoresult;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{
  /**
   * Lazy sequence that yields the content of one output element as separate items. The constructor
   * only stores the captured values; no input is read until an enumerator is advanced. Each call
   * to enumerator() starts a fresh pass over the same stored values.
   */
  static class seq3_seq_ implements IEnumerable {
    public seq3_seq_(QName var1_create_qname,IMFNode var2_filter_elements,String var3_substring_after,String var4_cast,QName var5_create_qname,QName var6_create_qname,boolean var7_exists,QName var8_create_qname,QName var9_create_qname,QName var10_create_qname,QName var11_create_qname,QName var12_create_qname,QName var13_create_qname,IMFNode var14_cur_filter_elements,QName var15_create_qname,QName var16_create_qname,IMFNode var17_filter_elements,QName var18_create_qname,QName var19_create_qname,QName var20_create_qname,QName var21_create_qname,QName var22_create_qname,IMFNode var23_filter_elements,QName var24_create_qname,QName var25_create_qname,IMFNode var26_create_attribute_with_prefix,QName var27_create_qname,IMFNode var28_cur_filter_elements,QName var29_create_qname,String var30_cast,QName var31_create_qname,boolean var32_exists,QName var33_create_qname,IEnumerable var34_filter_elements,IMFNode var35_create_attribute,IMFNode var36_create_attribute_with_prefix,IMFNode var37_create_attribute_with_prefix,IMFNode var38_create_attribute_with_prefix,IMFNode var39_create_attribute_with_prefix,QName var40_create_qname,IMFNode var41_create_attribute_with_prefix,QName var42_create_qname,QName var43_create_qname,QName var44_create_qname,IMFNode var45_create_attribute,IMFNode var46_create_attribute_with_prefix,IMFNode var47_create_attribute_with_prefix,IMFNode var48_create_attribute_with_prefix,QName var49_create_qname,IEnumerable var50_const_,BigDecimal var51_add,QName var52_create_qname) {
      this.var1_create_qname = var1_create_qname;
      this.var2_filter_elements = var2_filter_elements;
      this.var3_substring_after = var3_substring_after;
      this.var4_cast = var4_cast;
      this.var5_create_qname = var5_create_qname;
      this.var6_create_qname = var6_create_qname;
      this.var7_exists = var7_exists;
      this.var8_create_qname = var8_create_qname;
      this.var9_create_qname = var9_create_qname;
      this.var10_create_qname = var10_create_qname;
      this.var11_create_qname = var11_create_qname;
      this.var12_create_qname = var12_create_qname;
      this.var13_create_qname = var13_create_qname;
      this.var14_cur_filter_elements = var14_cur_filter_elements;
      this.var15_create_qname = var15_create_qname;
      this.var16_create_qname = var16_create_qname;
      this.var17_filter_elements = var17_filter_elements;
      this.var18_create_qname = var18_create_qname;
      this.var19_create_qname = var19_create_qname;
      this.var20_create_qname = var20_create_qname;
      this.var21_create_qname = var21_create_qname;
      this.var22_create_qname = var22_create_qname;
      this.var23_filter_elements = var23_filter_elements;
      this.var24_create_qname = var24_create_qname;
      this.var25_create_qname = var25_create_qname;
      this.var26_create_attribute_with_prefix = var26_create_attribute_with_prefix;
      this.var27_create_qname = var27_create_qname;
      this.var28_cur_filter_elements = var28_cur_filter_elements;
      this.var29_create_qname = var29_create_qname;
      this.var30_cast = var30_cast;
      this.var31_create_qname = var31_create_qname;
      this.var32_exists = var32_exists;
      this.var33_create_qname = var33_create_qname;
      this.var34_filter_elements = var34_filter_elements;
      this.var35_create_attribute = var35_create_attribute;
      this.var36_create_attribute_with_prefix = var36_create_attribute_with_prefix;
      this.var37_create_attribute_with_prefix = var37_create_attribute_with_prefix;
      this.var38_create_attribute_with_prefix = var38_create_attribute_with_prefix;
      this.var39_create_attribute_with_prefix = var39_create_attribute_with_prefix;
      this.var40_create_qname = var40_create_qname;
      this.var41_create_attribute_with_prefix = var41_create_attribute_with_prefix;
      this.var42_create_qname = var42_create_qname;
      this.var43_create_qname = var43_create_qname;
      this.var44_create_qname = var44_create_qname;
      this.var45_create_attribute = var45_create_attribute;
      this.var46_create_attribute_with_prefix = var46_create_attribute_with_prefix;
      this.var47_create_attribute_with_prefix = var47_create_attribute_with_prefix;
      this.var48_create_attribute_with_prefix = var48_create_attribute_with_prefix;
      this.var49_create_qname = var49_create_qname;
      this.var50_const_ = var50_const_;
      this.var51_add = var51_add;
      this.var52_create_qname = var52_create_qname;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName var1_create_qname;
    IMFNode var2_filter_elements;
    String var3_substring_after;
    String var4_cast;
    QName var5_create_qname;
    QName var6_create_qname;
    boolean var7_exists;
    QName var8_create_qname;
    QName var9_create_qname;
    QName var10_create_qname;
    QName var11_create_qname;
    QName var12_create_qname;
    QName var13_create_qname;
    IMFNode var14_cur_filter_elements;
    QName var15_create_qname;
    QName var16_create_qname;
    IMFNode var17_filter_elements;
    QName var18_create_qname;
    QName var19_create_qname;
    QName var20_create_qname;
    QName var21_create_qname;
    QName var22_create_qname;
    IMFNode var23_filter_elements;
    QName var24_create_qname;
    QName var25_create_qname;
    IMFNode var26_create_attribute_with_prefix;
    QName var27_create_qname;
    IMFNode var28_cur_filter_elements;
    QName var29_create_qname;
    String var30_cast;
    QName var31_create_qname;
    boolean var32_exists;
    QName var33_create_qname;
    IEnumerable var34_filter_elements;
    IMFNode var35_create_attribute;
    IMFNode var36_create_attribute_with_prefix;
    IMFNode var37_create_attribute_with_prefix;
    IMFNode var38_create_attribute_with_prefix;
    IMFNode var39_create_attribute_with_prefix;
    QName var40_create_qname;
    IMFNode var41_create_attribute_with_prefix;
    QName var42_create_qname;
    QName var43_create_qname;
    QName var44_create_qname;
    IMFNode var45_create_attribute;
    IMFNode var46_create_attribute_with_prefix;
    IMFNode var47_create_attribute_with_prefix;
    IMFNode var48_create_attribute_with_prefix;
    QName var49_create_qname;
    IEnumerable var50_const_;
    BigDecimal var51_add;
    QName var52_create_qname;

    /**
     * Single-pass cursor over seq3_seq_. The position starts at 0 and goes up by one for each item
     * yielded, so after the first moveNext it is 1. The result of current() is only meaningful
     * after moveNext has returned true.
     */
    public static class Enumerator implements IEnumerator {
      public Enumerator(seq3_seq_ closure) {
        this.closure = closure;
      }
      int pos = 0;

      public Object current() {
        return current;
      }

      public int position() {
        return pos;
      }

      /**
       * There are no resources to release, so closing early only drops the cursor.
       */
      public void close() {
      }

      /**
       * Drives the steps as a state machine. Each moveNext_N sets the next state before it builds
       * its item, so an exception thrown during the build does not retry that step on the next
       * call. State 0 is terminal and every later call returns false. Every step shown returns
       * true, so the loop never turns twice; it would only repeat if a step returned false after
       * moving state on.
       */
      public boolean moveNext() throws Exception {
        for (;;) {
          switch (state) {
            case 0:
              return false;
            case 1:
              if (moveNext_1()) {
                return true;
              }
              break;
            case 2:
              if (moveNext_2()) {
                return true;
              }
              break;
            case 3:
              if (moveNext_3()) {
                return true;
              }
              break;
            case 4:
              if (moveNext_4()) {
                return true;
              }
              break;
            case 5:
              if (moveNext_5()) {
                return true;
              }
              break;
            case 6:
              if (moveNext_6()) {
                return true;
              }
              break;
            case 7:
              if (moveNext_7()) {
                return true;
              }
              break;
            case 8:
              if (moveNext_8()) {
                return true;
              }
              break;
            case 9:
              if (moveNext_9()) {
                return true;
              }
              break;
            case 10:
              if (moveNext_10()) {
                return true;
              }
              break;
            case 11:
              if (moveNext_11()) {
                return true;
              }
              break;
            case 12:
              if (moveNext_12()) {
                return true;
              }
              break;
            case 13:
              if (moveNext_13()) {
                return true;
              }
              break;
          }
        }
      }

      /**
       * Emits the attributes and then the child elements of the output element in a fixed order:
       * xsi:schemaLocation, var1, aimVersion, comment, var5, var6, uniqueIdentifier, var8, var9
       * and var10, then three nested elements. Attributes have to come before the child elements,
       * so new steps must keep that order.
       */
      private boolean moveNext_1() throws Exception {
        state = 2;
        // xsi:schemaLocation attribute
        current = Core.createAttributeWithPrefix(Core.createQName("schemaLocation","http://www.w3.org/2001/XMLSchema-instance"),"xsi",Core.box("gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM C:/workspace_nbia/nbia-aim/cederaAIM/AIM_v2_rv15_XML.xsd"));
        pos++;
        return true;
      }
      /**
       * The value comes from the first attribute named var1 on var2_filter_elements. That same
       * QName also names the attribute written here, so the name carries over unchanged.
       */
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Parses the first matching attribute as an integer and prints it back, so the output
        // holds the canonical integer form rather than the raw text. A missing or non-integer
        // attribute makes the parse fail, and the exception leaves moveNext.
        current = Core.createAttributeWithPrefix(closure.var1_create_qname,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var1_create_qname,closure.var2_filter_elements)))))));
        pos++;
        return true;
      }
      private boolean moveNext_3() throws Exception {
        state = 4;
        // aimVersion attribute
        current = Core.createAttributeWithPrefix(Core.createQName("aimVersion",""),"",Core.box("AIM.1.0R3"));
        pos++;
        return true;
      }
      private boolean moveNext_4() throws Exception {
        state = 5;
        // comment attribute
        current = Core.createAttributeWithPrefix(Core.createQName("comment",""),"",Core.box(Core.concat(Core.concat(closure.var3_substring_after,"@LIDC"),Core.substring(closure.var4_cast,CoreTypes.decimalToDouble(Core.subtract(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(closure.var4_cast)))),new BigDecimal("1"))),CoreTypes.decimalToDouble(new BigDecimal("2"))))));
        pos++;
        return true;
      }
      private boolean moveNext_5() throws Exception {
        state = 6;
        // Round-trips the first matching attribute through a date-time parse, so the output holds
        // the normalized date-time text. Input that does not parse as a date-time throws from
        // here.
        current = Core.createAttributeWithPrefix(closure.var5_create_qname,"",Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var5_create_qname,closure.var2_filter_elements)))))));
        pos++;
        return true;
      }
      private boolean moveNext_6() throws Exception {
        state = 7;
        // Only the first item produced by vmf1_inputtoresult for var7_exists is used, cast to
        // String. Any further items are dropped.
        current = Core.createAttributeWithPrefix(closure.var6_create_qname,"",Core.box((String)Core.first(vmf1_inputtoresult.create(closure.var7_exists))));
        pos++;
        return true;
      }
      private boolean moveNext_7() throws Exception {
        state = 8;
        // uniqueIdentifier attribute
        current = Core.createAttributeWithPrefix(Core.createQName("uniqueIdentifier",""),"",Core.box("0"));
        pos++;
        return true;
      }
      private boolean moveNext_8() throws Exception {
        state = 9;
        // Copies the first matching attribute's text without conversion, unlike the integer and
        // date-time steps above.
        current = Core.createAttributeWithPrefix(closure.var8_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var8_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_9() throws Exception {
        state = 10;
        current = Core.createAttributeWithPrefix(closure.var9_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var9_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_10() throws Exception {
        state = 11;
        current = Core.createAttributeWithPrefix(closure.var10_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var10_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_11() throws Exception {
        state = 12;
        // nested element whose content comes from seq4_seq_
        current = Core.createElementWithPrefix(closure.var11_create_qname,"",Core.box(Core.createElementWithPrefix(closure.var12_create_qname,"",new seq4_seq_(closure.var13_create_qname,closure.var1_create_qname,closure.var14_cur_filter_elements,closure.var15_create_qname,closure.var16_create_qname,closure.var17_filter_elements,closure.var18_create_qname,closure.var19_create_qname,closure.var20_create_qname,closure.var21_create_qname,closure.var22_create_qname,closure.var23_filter_elements,closure.var24_create_qname,closure.var25_create_qname,closure.var26_create_attribute_with_prefix,closure.var27_create_qname,closure.var28_cur_filter_elements,closure.var29_create_qname,closure.var30_cast))));
        pos++;
        return true;
      }
      private boolean moveNext_12() throws Exception {
        state = 13;
        // Hands seq8_seq_ many of the closure values twice, such as var33, var35 and var26, in the
        // order its constructor expects. The argument order has to match that constructor exactly,
        // because most of the values are of the same type and a swap would still compile.
        current = Core.createElementWithPrefix(closure.var31_create_qname,"",new seq8_seq_(closure.var32_exists,closure.var33_create_qname,closure.var34_filter_elements,closure.var13_create_qname,closure.var7_exists,closure.var35_create_attribute,closure.var26_create_attribute_with_prefix,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var40_create_qname,closure.var41_create_attribute_with_prefix,closure.var42_create_qname,closure.var43_create_qname,closure.var30_cast,closure.var44_create_qname,closure.var45_create_attribute,closure.var46_create_attribute_with_prefix,closure.var47_create_attribute_with_prefix,closure.var48_create_attribute_with_prefix,closure.var49_create_qname,closure.var33_create_qname,closure.var35_create_attribute,closure.var26_create_attribute_with_prefix,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var34_filter_elements,closure.var13_create_qname,closure.var40_create_qname,closure.var41_create_attribute_with_prefix,closure.var42_create_qname,closure.var43_create_qname,closure.var44_create_qname,closure.var30_cast,closure.var7_exists,closure.var45_create_attribute,closure.var1_create_qname,closure.var49_create_qname));
        pos++;
        return true;
      }
      private boolean moveNext_13() throws Exception {
        state = 0;
        // <textAnnotationCollection ... --> <TextAnnotation ...
        current = Core.createElementWithPrefix(Core.createQName("textAnnotationCollection","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",Core.box(Core.createElementWithPrefix(Core.createQName("TextAnnotation","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",new seq43_seq_(closure.var46_create_attribute_with_prefix,closure.var50_const_,closure.var3_substring_after,closure.var51_add,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var40_create_qname,closure.var52_create_qname,closure.var43_create_qname,closure.var42_create_qname,closure.var45_create_attribute,closure.var7_exists,closure.var32_exists,closure.var33_create_qname,closure.var34_filter_elements,closure.var13_create_qname,closure.var30_cast,closure.var44_create_qname,closure.var47_create_attribute_with_prefix,closure.var48_create_attribute_with_prefix))));
        pos++;
        return true;
      }

      int state = 1;
      Object current;
      seq3_seq_ closure;
    }

  }
  /**
   * Lazy sequence for the element nested in seq3_seq_'s step 11: one type attribute, one integer
   * attribute, then one nested element.
   */
  static class seq4_seq_ implements IEnumerable {
    public seq4_seq_(QName var1_create_qname,QName var2_create_qname,IMFNode var3_cur_filter_elements,QName var4_create_qname,QName var5_create_qname,IMFNode var6_filter_elements,QName var7_create_qname,QName var8_create_qname,QName var9_create_qname,QName var10_create_qname,QName var11_create_qname,IMFNode var12_filter_elements,QName var13_create_qname,QName var14_create_qname,IMFNode var15_create_attribute_with_prefix,QName var16_create_qname,IMFNode var17_cur_filter_elements,QName var18_create_qname,String var19_cast) {
      this.var1_create_qname = var1_create_qname;
      this.var2_create_qname = var2_create_qname;
      this.var3_cur_filter_elements = var3_cur_filter_elements;
      this.var4_create_qname = var4_create_qname;
      this.var5_create_qname = var5_create_qname;
      this.var6_filter_elements = var6_filter_elements;
      this.var7_create_qname = var7_create_qname;
      this.var8_create_qname = var8_create_qname;
      this.var9_create_qname = var9_create_qname;
      this.var10_create_qname = var10_create_qname;
      this.var11_create_qname = var11_create_qname;
      this.var12_filter_elements = var12_filter_elements;
      this.var13_create_qname = var13_create_qname;
      this.var14_create_qname = var14_create_qname;
      this.var15_create_attribute_with_prefix = var15_create_attribute_with_prefix;
      this.var16_create_qname = var16_create_qname;
      this.var17_cur_filter_elements = var17_cur_filter_elements;
      this.var18_create_qname = var18_create_qname;
      this.var19_cast = var19_cast;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName var1_create_qname;
    QName var2_create_qname;
    IMFNode var3_cur_filter_elements;
    QName var4_create_qname;
    QName var5_create_qname;
    IMFNode var6_filter_elements;
    QName var7_create_qname;
    QName var8_create_qname;
    QName var9_create_qname;
    QName var10_create_qname;
    QName var11_create_qname;
    IMFNode var12_filter_elements;
    QName var13_create_qname;
    QName var14_create_qname;
    IMFNode var15_create_attribute_with_prefix;
    QName var16_create_qname;
    IMFNode var17_cur_filter_elements;
    QName var18_create_qname;
    String var19_cast;

    public static class Enumerator implements IEnumerator {
      public Enumerator(seq4_seq_ closure) {
        this.closure = closure;
      }
      int pos = 0;

      public Object current() {
        return current;
      }

      public int position() {
        return pos;
      }

      public void close() {
      }

      public boolean moveNext() throws Exception {
        for (;;) {
          switch (state) {
            case 0:
              return false;
            case 1:
              if (moveNext_1()) {
                return true;
              }
              break;
            case 2:
              if (moveNext_2()) {
                return true;
              }
              break;
            case 3:
              if (moveNext_3()) {
                return true;
              }
              break;
          }
        }
      }

      private boolean moveNext_1() throws Exception {
        state = 2;
        // attribute whose value is the DICOMImageReference type name
        current = Core.createAttribute(closure.var1_create_qname,Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}DICOMImageReference")));
        pos++;
        return true;
      }
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Reads from var3_cur_filter_elements, not from seq3_seq_'s element, and normalizes the
        // value as an integer in the same way. A parse failure throws out of moveNext.
        current = Core.createAttributeWithPrefix(closure.var2_create_qname,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var2_create_qname,closure.var3_cur_filter_elements)))))));
        pos++;
        return true;
      }
      private boolean moveNext_3() throws Exception {
        state = 0;
        // nested element whose content comes from seq5_seq_
        current = Core.createElementWithPrefix(closure.var4_create_qname,"",Core.box(Core.createElementWithPrefix(closure.var5_create_qname,"",new seq5_seq_(closure.var2_create_qname,closure.var6_filter_elements,closure.var7_create_qname,closure.var8_create_qname,closure.var9_create_qname,closure.var10_create_qname,closure.var11_create_qname,closure.var12_filter_elements,closure.var13_create_qname,closure.var14_create_qname,closure.var15_create_attribute_with_prefix,closure.var16_create_qname,closure.var17_cur_filter_elements,closure.var18_create_qname,closure.var19_cast))));
        pos++;
        return true;
      }

      int state = 1;
      Object current;
      seq4_seq_ closure;
    }

  }
}
