package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.melnelor.vmf.vmf3_inputtoresult;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider  
{
  // Each enumerator below is a state machine: moveNext_N handles state N, and state 0 ends the sequence.
  static class seq29_seq_ implements IEnumerable {
      IMFNode attribute1;
      IMFNode attributeWithPrefix2;
      IMFNode attributeWithPrefix3;
      IMFNode attributeWithPrefix4;
      IMFNode attributeWithPrefix5;
      IMFNode attributeWithPrefix6;
      boolean exists7;
      QName qname8;
      IEnumerable elements9;
      QName qname11;
      QName qname12;
      IMFNode attributeWithPrefix13;
      QName qname14;
      IEnumerable elements15;
      QName qname17;
      QName qname18;
      QName qname19;
      QName qname21;
      String cast22;
      boolean exists23;
      IMFNode attribute24;
      QName qname25;
      QName qname26;
  
      public seq29_seq_(IMFNode attribute1, IMFNode attributeWithPrefix2, IMFNode attributeWithPrefix3,
              IMFNode attributeWithPrefix4, IMFNode attributeWithPrefix5,
              IMFNode attributeWithPrefix6, boolean exists7, QName qname8, IEnumerable elements9,
              QName qname11, QName qname12, IMFNode attributeWithPrefix13, QName qname14,
              IEnumerable elements15, QName qname17, QName qname18, QName qname19, QName qname21,
              String cast22, boolean exists23, IMFNode attribute24, QName qname25, QName qname26) {
          super();
          this.attribute1 = attribute1;
          this.attributeWithPrefix2 = attributeWithPrefix2;
          this.attributeWithPrefix3 = attributeWithPrefix3;
          this.attributeWithPrefix4 = attributeWithPrefix4;
          this.attributeWithPrefix5 = attributeWithPrefix5;
          this.attributeWithPrefix6 = attributeWithPrefix6;
          this.exists7 = exists7;
          this.qname8 = qname8;
          this.elements9 = elements9;
          this.qname11 = qname11;
          this.qname12 = qname12;
          this.attributeWithPrefix13 = attributeWithPrefix13;
          this.qname14 = qname14;
          this.elements15 = elements15;
          this.qname17 = qname17;
          this.qname18 = qname18;
          this.qname19 = qname19;
          this.qname21 = qname21;
          this.cast22 = cast22;
          this.exists23 = exists23;
          this.attribute24 = attribute24;
          this.qname25 = qname25;
          this.qname26 = qname26;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          /**
           * pos counts only the items yielded so far; states that skip or only set up an
           * enumerator leave it unchanged.
           */
          int pos = 0;
          int state = 1;
          Object current;

          seq29_seq_ closure;

          IEnumerator elements10;
          IEnumerator elements16;
          IEnumerable elements20;

          public Enumerator(seq29_seq_ closure) {
              super();
              this.closure = closure;
          }

          public Object current() {
              return current;
          }

          public int position() {
              return pos;
          }

          /**
           * Each moveNext_N returns true only after it has set current and bumped pos; a false
           * return means "nothing yielded yet", so this loop keeps dispatching on the new state
           * until an item appears or the state reaches 0. States 8, 10 to 13 and 16 are never
           * assigned, so the default branch is only reached if a step leaves an unknown state.
           */
          public boolean moveNext() throws Exception {
              while (true) {
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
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
                  case 9:
                      if (moveNext_9()) return true;
                      break;
                  case 14:
                      if (moveNext_14()) return true;
                      break;
                  case 15:
                      if (moveNext_15()) return true;
                      break;
                  case 17:
                      if (moveNext_17()) return true;
                      break;
                  }
              }
          }

          /**
           * States 1 to 6 each yield one stored node unconditionally and then advance by exactly
           * one state.
           */
          private boolean moveNext_1() throws Exception {
              state = 2;
              current = closure.attribute1;
              pos++;
              return true;
          }

          private boolean moveNext_2() throws Exception {
              state = 3;
              current = closure.attributeWithPrefix2;
              pos++;
              return true;
          }

          private boolean moveNext_3() throws Exception {
              state = 4;
              current = closure.attributeWithPrefix3;
              pos++;
              return true;
          }

          private boolean moveNext_4() throws Exception {
              state = 5;
              current = closure.attributeWithPrefix4;
              pos++;
              return true;
          }

          private boolean moveNext_5() throws Exception {
              state = 6;
              current = closure.attributeWithPrefix5;
              pos++;
              return true;
          }

          private boolean moveNext_6() throws Exception {
              state = 7;
              current = closure.attributeWithPrefix6;
              pos++;
              return true;
          }

          /**
           * State is set to 9 before the exists7 check. When exists7 is false, the loop skips
           * straight to state 14, so no per-element attributes are produced, but
           * attributeWithPrefix13 and the rest still are.
           */
          private boolean moveNext_7() throws Exception {
              state = 9;
              if (!closure.exists7) {
                  state = 14;
                  return false;
              }
              // Only the first node of elements9 is searched, and only its child elements named
              // qname8 are walked. If elements9 is empty, Core.first yields nothing for
              // filterElements to start from.
              elements10 = Core.filterElements(closure.qname8, (IMFNode) Core.first(closure.elements9))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 9, one child element per pass. An element yields an attribute only
           * if one of its qname11 attributes holds the Polyline QName. Other elements are skipped
           * by staying in state 9 without yielding.
           */
          private boolean moveNext_9() throws Exception {
              state = 9;
              if (!elements10.moveNext()) {
                  state = 14;
                  return false;
              }
              if (!Core
                      .exists(new seq30_map_map_filter_attributes(closure.qname11, (IMFNode) elements10
                              .current()))) {
                  state = 9;
                  return false;
              }
              // The first qname12 attribute of the element is read as text, parsed as a boolean
              // and written back through booleanToString. This turns any accepted boolean spelling
              // into the canonical text. The new attribute keeps the name qname12 with an empty
              // prefix.
              current = Core.createAttributeWithPrefix(closure.qname12, "",
                      Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes
                              .nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.qname12,
                                      (IMFNode) elements10.current())))))));
              pos++;
              return true;
          }

          /**
           * This yields one stored node unconditionally, placed between the two element-driven
           * sections.
           */
          private boolean moveNext_14() throws Exception {
              state = 15;
              current = closure.attributeWithPrefix13;
              pos++;
              return true;
          }

          /**
           * This gate reuses exists7, not exists23. Both element-driven sections therefore depend
           * on the same flag. When it is false, the sequence ends right after
           * attributeWithPrefix13.
           */
          private boolean moveNext_15() throws Exception {
              state = 17;
              if (!closure.exists7) {
                  state = 0;
                  return false;
              }
              elements16 = Core.filterElements(closure.qname14, (IMFNode) Core.first(closure.elements15))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 17 over the qname14 children of the first node in elements15. Each
           * child must pass two checks before one qname19 element is produced: a qname17 attribute
           * equal to the Polyline QName, and a match in seq34.
           */
          private boolean moveNext_17() throws Exception {
              state = 17;
              if (!elements16.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core
                      .exists(new seq32_map_map_filter_attributes(closure.qname17, (IMFNode) elements16
                              .current()))) {
                  state = 17;
                  return false;
              }
              // The qname18 children of the element's first qname19 child are wrapped in a
              // SequenceCache. They are read twice, once by the seq34 existence test and again
              // when the output element is built, and the cache keeps both reads on the same nodes
              // without filtering twice.
              elements20 = new Core.SequenceCache(Core.filterElements(
                      closure.qname18,
                      (IMFNode) Core.first(Core.filterElements(closure.qname19, (IMFNode) elements16.current()))));
              // If no cached child passes the seq34 test, the element is skipped and no empty
              // qname19 element is emitted for it.
              if (!Core.exists(new seq34_map_map_filter_elements(elements20, closure.qname17, closure.qname21, closure.cast22))) {
                  state = 17;
                  return false;
              }
              // The output element reuses the qname19 name with an empty prefix. Its content comes
              // lazily from seq39, built over the same cached children.
              current = Core.createElementWithPrefix(closure.qname19, "",
                      new seq39_map_filter_elements(elements20, closure.qname17, closure.exists23,
                              closure.qname18, closure.attribute24, closure.qname25, closure.qname21,
                              closure.qname26));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true once for every qname1 attribute of the node that equals the Polyline QName,
   * and yields nothing otherwise. Callers only test it with Core.exists, so an empty sequence
   * means "no match".
   */
  static class seq30_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq30_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq30_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

          public Enumerator(seq30_map_map_filter_attributes closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          /**
           * The inner enumerator is built lazily on the first moveNext, so a Core.exists caller
           * that stops after the first true never evaluates the remaining attributes.
           */
          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterAttributes3 = new seq31_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          /**
           * Each inner result is cast to Boolean. A false result is dropped by staying in state 2,
           * and a true one is turned into a yielded boolean true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
                  state = 2;
                  return false;
              }
              current = CoreTypes.parseBoolean("true");
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields one Boolean per qname1 attribute of the node: true when the attribute value, read
   * as a QName, equals the Polyline QName in the AIM namespace. A node with no such attribute
   * yields an empty sequence.
   */
  static class seq31_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq31_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq31_map_filter_attributes closure;

          IEnumerator filterAttributes3;

          public Enumerator(seq31_map_filter_attributes closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          private boolean moveNext_1() throws Exception {
              state = 2;
              filterAttributes3 = Core.filterAttributes(closure.qname1, closure.curFilterElements2)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              // The value is compared as a QName, not as text, so the comparison depends on the
              // namespace that the prefix resolves to and not on the prefix spelling.
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes3
                      .current()), Lang
                      .stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * Same contract as seq30: it yields true for each qname1 attribute equal to the Polyline QName,
   * and is used only as an existence test on the element-driven path.
   */
  static class seq32_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq32_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq32_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

          public Enumerator(seq32_map_map_filter_attributes closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterAttributes3 = new seq33_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
                  state = 2;
                  return false;
              }
              current = CoreTypes.parseBoolean("true");
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * Same contract as seq31: it yields one Boolean per qname1 attribute, comparing the attribute
   * value as a QName with the Polyline QName.
   */
  static class seq33_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq33_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq33_map_filter_attributes closure;

          IEnumerator filterAttributes3;

          public Enumerator(seq33_map_filter_attributes closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          private boolean moveNext_1() throws Exception {
              state = 2;
              filterAttributes3 = Core.filterAttributes(closure.qname1, closure.curFilterElements2)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes3
                      .current()), Lang
                      .stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true for each element in filterElements1 whose seq35 result is true. It is only
   * ever tested with Core.exists, so one passing element is enough.
   */
  static class seq34_map_map_filter_elements implements IEnumerable {

      IEnumerable filterElements1;
      QName createQname2;
      QName createQname3;
      String cast4;

      public seq34_map_map_filter_elements(IEnumerable filterElements1, QName createQname2,
              QName createQname3, String cast4) {
          super();
          this.filterElements1 = filterElements1;
          this.createQname2 = createQname2;
          this.createQname3 = createQname3;
          this.cast4 = cast4;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq34_map_map_filter_elements closure;

          IEnumerator mapFilterElements5;

          public Enumerator(seq34_map_map_filter_elements closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          /**
           * filterElements1 is passed through as it is. When the caller hands in a SequenceCache,
           * walking it here does not rerun the underlying element filter.
           */
          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterElements5 = new seq35_map_filter_elements(closure.filterElements1,
                      closure.createQname2, closure.createQname3, closure.cast4).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterElements5.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterElements5.current()).booleanValue()) {
                  state = 2;
                  return false;
              }
              current = CoreTypes.parseBoolean("true");
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * For each element in filterElements1 that has a qname attribute (createQname3) equal to the
   * Polyline QName, this yields one Boolean. That Boolean is derived from comparing the element's
   * first createQname4 attribute text with cast5. Elements without the matching attribute yield
   * nothing.
   */
  static class seq35_map_filter_elements implements IEnumerable {

      IEnumerable filterElements1;
      QName createQname3;
      QName createQname4;
      String cast5;

      public seq35_map_filter_elements(IEnumerable filterElements1, QName createQname3,
              QName createQname4, String cast5) {
          super();
          this.filterElements1 = filterElements1;
          this.createQname3 = createQname3;
          this.createQname4 = createQname4;
          this.cast5 = cast5;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq35_map_filter_elements closure;

          IEnumerator filterElements2;
          IEnumerable vmf3Inputtoresult6;

          public Enumerator(seq35_map_filter_elements closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          private boolean moveNext_1() throws Exception {
              state = 2;
              filterElements2 = closure.filterElements1.enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterElements2.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core.exists(new seq36_map_map_filter_attributes(closure.createQname3,
                      (IMFNode) filterElements2.current()))) {
                  state = 2;
                  return false;
              }
              // stringCompare's result goes through vmf3_inputtoresult, and the result is cached
              // because seq38_if_exists may read it more than once. If the element has no
              // createQname4 attribute, Core.first supplies nothing to nodeToString.
              vmf3Inputtoresult6 = new Core.SequenceCache(vmf3_inputtoresult.create(Lang
                      .stringCompare(CoreTypes.nodeToString((IMFNode) Core.first(Core
                              .filterAttributes(closure.createQname4, (IMFNode) filterElements2
                                      .current()))), closure.cast5)));
              // Only the first item of seq38_if_exists is used, and it is cast to Boolean. seq34
              // then casts the yielded value again, so anything else here fails with a
              // ClassCastException there.
              current = (Boolean) Core.first(new seq38_if_exists(vmf3Inputtoresult6));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true for each qname1 attribute for which seq37 reports a match. It is used as the
   * per-element gate inside seq35.
   */
  static class seq36_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq36_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq36_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

          public Enumerator(seq36_map_map_filter_attributes closure) {
              super();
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
                  if (state == 0)
                      return false;
                  switch (state) {
                  default:
                      break;
                  case 1:
                      if (moveNext_1()) return true;
                      break;
                  case 2:
                      if (moveNext_2()) return true;
                      break;
                  }
              }
          }

          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterAttributes3 = new seq37_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          /**
           * A false inner result keeps the enumerator in state 2 so the next attribute is tried.
           * Running out of attributes moves it to state 0, which ends the sequence with no true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
                  state = 2;
                  return false;
              }
              current = CoreTypes.parseBoolean("true");
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

}
