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

/*
 * A chain of nested enumerable filters that select elements and attributes by name
 * and compare them.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

  /**
   * Lazy sequence of Booleans, one per createQName attribute of curFilterElements.
   */
  static class seq78_map_filter_attributes implements IEnumerable {
    QName createQName;
    IMFNode curFilterElements;

    public seq78_map_filter_attributes(QName createQName, IMFNode curFilterElements) {
      this.createQName = createQName;
      this.curFilterElements = curFilterElements;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq78_map_filter_attributes closure;
      IEnumerator filteredAttributes;

      public Enumerator(seq78_map_filter_attributes closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      /**
       * State 0 means finished, 1 means not started, and 2 means iterating. The loop repeats until
       * a step returns an item or the state reaches 0; a step that returns false without changing
       * the state is retried on the next pass.
       */
      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
       * The inner enumerator is created on the first moveNext call rather than in the constructor,
       * so each Enumerator gets a fresh pass and nothing is evaluated until the sequence is read.
       */
      private boolean moveNext_1() throws Exception {
        state = 2;
        filteredAttributes = Core.filterAttributes(closure.createQName, closure.curFilterElements).enumerator();
        return false;
      }

      /**
       * Yields one Boolean per createQName attribute, true when its value, read as a QName, equals
       * the AIM TwoDimensionSpatialCoordinate name.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        // Returns to state 0 once the attributes are exhausted, so later calls return false
        // without touching the inner enumerator again.
        if(!filteredAttributes.moveNext()) { state = 0; return false; }
        current = Core.equal(
          CoreTypes.nodeToQName((IMFNode)filteredAttributes.current()), 
          Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
        );
        // pos counts items yielded so far, so it is 1 after the first successful moveNext.
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Always an empty sequence: the first moveNext ends it.
   */
  static class seq79_seq_ implements IEnumerable {
    public seq79_seq_() {
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq79_seq_ closure;

      public Enumerator(seq79_seq_ closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
            case 1:
              if (moveNext_1()) return true;
              break;
          }
        }
      }

      /**
       * Ends the sequence immediately without yielding any item.
       */
      private boolean moveNext_1() throws Exception {
        state = 0;
        return false;
      }

      public void close() {
      }
    }
  }
  

  /**
   * Single-item Boolean sequence: whether the nested element match succeeds, or false when exists
   * is false.
   */
  static class seq80_if_exists implements IEnumerable {
    boolean exists;
    QName elementName;
    IEnumerable filterElements;
    QName parentName;
    QName childName;
    QName rootName;
    String castValue;
    QName attributeName;

    public seq80_if_exists(boolean exists, QName elementName, IEnumerable filterElements, QName parentName, QName childName, QName rootName, String castValue, QName attributeName) {
      this.exists = exists;
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.parentName = parentName;
      this.childName = childName;
      this.rootName = rootName;
      this.castValue = castValue;
      this.attributeName = attributeName;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq80_if_exists closure;

      public Enumerator(seq80_if_exists closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
       * Yields exactly one value in both branches. When exists is true, the value is whether the
       * nested element chain matches at least once. Otherwise, state 2 makes the next loop pass
       * yield a constant false.
       */
      private boolean moveNext_1() throws Exception {
        // Set to 0 first so the enumerator ends after this single value; the false branch
        // overrides it to reach moveNext_2.
        state = 0;
        if(!closure.exists) {
          state = 2;
          return false;
        }
        current = Core.exists(new seq81_map_map_filter_elements(
          closure.elementName, 
          closure.filterElements, 
          closure.parentName, 
          closure.childName, 
          closure.rootName, 
          closure.castValue, 
          closure.attributeName
        ));
        pos++;
        return true;
      }

      private boolean moveNext_2() throws Exception {
        state = 0;
        // Produces the constant false when exists is false.
        current = CoreTypes.parseBoolean("false");
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per true result from seq82.
   */
  static class seq81_map_map_filter_elements implements IEnumerable {
    QName elementName;
    IEnumerable filterElements;
    QName parentName;
    QName childName;
    QName rootName;
    String castValue;
    QName attributeName;

    public seq81_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName parentName, QName childName, QName rootName, String castValue, QName attributeName) {
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.parentName = parentName;
      this.childName = childName;
      this.rootName = rootName;
      this.castValue = castValue;
      this.attributeName = attributeName;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq81_map_map_filter_elements closure;
      IEnumerator mapFilterElements;

      public Enumerator(seq81_map_map_filter_elements closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        mapFilterElements = new seq82_map_filter_elements(
          closure.elementName, 
          closure.filterElements, 
          closure.parentName, 
          closure.childName, 
          closure.rootName, 
          closure.castValue, 
          closure.attributeName
        ).enumerator();
        return false;
      }

      /**
       * Turns the inner Boolean stream into a stream of trues only, one per true input.
       * Core.exists on this sequence therefore means "any inner result was true". For example,
       * inputs false, true, true give two items.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!mapFilterElements.moveNext()) { state = 0; return false; }
        // The cast assumes the inner enumerator yields Boolean values; any other type throws
        // ClassCastException here.
        if(!(Boolean)(mapFilterElements.current())) {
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
   * For each elementName child that has a matching parentName attribute, yields whether any
   * childName descendant matches castValue.
   */
  static class seq82_map_filter_elements implements IEnumerable {
    QName elementName;
    IEnumerable filterElements;
    QName parentName;
    QName childName;
    QName rootName;
    String castValue;
    QName attributeName;

    public seq82_map_filter_elements(QName elementName, IEnumerable filterElements, QName parentName, QName childName, QName rootName, String castValue, QName attributeName) {
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.parentName = parentName;
      this.childName = childName;
      this.rootName = rootName;
      this.castValue = castValue;
      this.attributeName = attributeName;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq82_map_filter_elements closure;
      IEnumerator filteredElements;

      public Enumerator(seq82_map_filter_elements closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        // Only the first node of filterElements is used as the parent; elementName children of any
        // later nodes are never visited.
        filteredElements = Core.filterElements(closure.elementName, (IMFNode)Core.first(closure.filterElements)).enumerator();
        return false;
      }

      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!filteredElements.moveNext()) { state = 0; return false; }
        // Elements whose parentName attribute does not equal Point are skipped entirely.
        if(!Core.exists(new seq83_map_map_filter_attributes(
          closure.parentName, 
          (IMFNode)(filteredElements.current())
        ))) {
          state = 2;
          return false;
        }
        current = Core.exists(new seq85_map_map_filter_elements(
          closure.childName, 
          closure.rootName, 
          (IMFNode)(filteredElements.current()), 
          closure.parentName, 
          closure.castValue, 
          closure.attributeName
        ));
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per parentName attribute equal to Point.
   */
  static class seq83_map_map_filter_attributes implements IEnumerable {
    QName parentName;
    IMFNode curFilterElements;

    public seq83_map_map_filter_attributes(QName parentName, IMFNode curFilterElements) {
      this.parentName = parentName;
      this.curFilterElements = curFilterElements;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq83_map_map_filter_attributes closure;
      IEnumerator mapFilterAttributes;

      public Enumerator(seq83_map_map_filter_attributes closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        mapFilterAttributes = new seq84_map_filter_attributes(
          closure.parentName, 
          closure.curFilterElements
        ).enumerator();
        return false;
      }

      /**
       * Same "keep only the trues" filter as seq81: a non-empty result means some parentName
       * attribute on the node matched the Point name.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!mapFilterAttributes.moveNext()) { state = 0; return false; }
        if(!(Boolean)(mapFilterAttributes.current())) {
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
   * Sequence of Booleans comparing each parentName attribute with the Point name.
   */
  static class seq84_map_filter_attributes implements IEnumerable {
    QName parentName;
    IMFNode curFilterElements;

    public seq84_map_filter_attributes(QName parentName, IMFNode curFilterElements) {
      this.parentName = parentName;
      this.curFilterElements = curFilterElements;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq84_map_filter_attributes closure;
      IEnumerator filteredAttributes;

      public Enumerator(seq84_map_filter_attributes closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        filteredAttributes = Core.filterAttributes(closure.parentName, closure.curFilterElements).enumerator();
        return false;
      }

      /**
       * Yields one Boolean per parentName attribute, true when that attribute's value as a QName
       * equals the AIM Point name. An element with no such attribute yields nothing.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!filteredAttributes.moveNext()) { state = 0; return false; }
        current = Core.equal(
          CoreTypes.nodeToQName((IMFNode)filteredAttributes.current()), 
          Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point")
        );
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per true result from seq86.
   */
  static class seq85_map_map_filter_elements implements IEnumerable {
    QName childName;
    QName rootName;
    IMFNode curFilterElements;
    QName parentName;
    String castValue;
    QName attributeName;

    public seq85_map_map_filter_elements(QName childName, QName rootName, IMFNode curFilterElements, QName parentName, String castValue, QName attributeName) {
      this.childName = childName;
      this.rootName = rootName;
      this.curFilterElements = curFilterElements;
      this.parentName = parentName;
      this.castValue = castValue;
      this.attributeName = attributeName;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq85_map_map_filter_elements closure;
      IEnumerator mapFilterElements;

      public Enumerator(seq85_map_map_filter_elements closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        mapFilterElements = new seq86_map_filter_elements(
          closure.childName, 
          closure.rootName, 
          closure.curFilterElements, 
          closure.parentName, 
          closure.castValue, 
          closure.attributeName
        ).enumerator();
        return false;
      }

      /**
       * Keeps only true results from seq86, so the sequence is non-empty exactly when some
       * childName element passed both the attribute check and the string comparison.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!mapFilterElements.moveNext()) { state = 0; return false; }
        if(!(Boolean)(mapFilterElements.current())) {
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
   * Walks from curFilterElements to its first rootName child, then to that child's childName
   * elements, and compares each qualifying element's attributeName value with castValue.
   */
  static class seq86_map_filter_elements implements IEnumerable {
    QName childName;
    QName rootName;
    IMFNode curFilterElements;
    QName parentName;
    String castValue;
    QName attributeName;

    public seq86_map_filter_elements(QName childName, QName rootName, IMFNode curFilterElements, QName parentName, String castValue, QName attributeName) {
      this.childName = childName;
      this.rootName = rootName;
      this.curFilterElements = curFilterElements;
      this.parentName = parentName;
      this.castValue = castValue;
      this.attributeName = attributeName;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq86_map_filter_elements closure;
      IEnumerator filteredElements;

      public Enumerator(seq86_map_filter_elements closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
       * Descends two levels: the first rootName child of the node, then every childName child of
       * that one. Only the first rootName child is searched; later ones are ignored.
       */
      private boolean moveNext_1() throws Exception {
        state = 2;
        filteredElements = Core.filterElements(closure.childName, (IMFNode)Core.first(Core.filterElements(closure.rootName, closure.curFilterElements))).enumerator();
        return false;
      }

      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!filteredElements.moveNext()) { state = 0; return false; }
        // The attribute check runs before the comparison, so the string comparison only happens
        // for elements that pass it.
        if(!Core.exists(new seq87_map_map_filter_attributes(
          closure.parentName, 
          (IMFNode)(filteredElements.current())
        ))) {
          state = 2;
          return false;
        }
        // Compares castValue with the text of the first attributeName attribute of the current
        // element, and yields the first item the vmf2_inputtoresult result produces.
        current = (Boolean)Core.first(vmf2_inputtoresult.create(
          Lang.stringCompare(closure.castValue, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.attributeName, (IMFNode)(filteredElements.current())))))
        ));
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per true result from seq88 for parentName.
   */
  static class seq87_map_map_filter_attributes implements IEnumerable {
    QName parentName;
    IMFNode curFilterElements;

    public seq87_map_map_filter_attributes(QName parentName, IMFNode curFilterElements) {
      this.parentName = parentName;
      this.curFilterElements = curFilterElements;
    }

    public IEnumerator enumerator() {
      return new Enumerator(this);
    }

    public static class Enumerator implements IEnumerator {
      int pos = 0;
      int state = 1;
      Object current;

      seq87_map_map_filter_attributes closure;
      IEnumerator mapFilterAttributes;

      public Enumerator(seq87_map_map_filter_attributes closure) {
        this.closure = closure;
      }

      public Object current() { return current; }
      public int position() { return pos; }

      public boolean moveNext() throws Exception {
        while(true) {
          if (state == 0) return false;
          switch (state) {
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
        mapFilterAttributes = new seq88_map_filter_attributes(
          closure.parentName, 
          closure.curFilterElements
        ).enumerator();
        return false;
      }

      /**
       * Keeps only true results from seq88, so a non-empty sequence signals a matching parentName
       * attribute.
       */
      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!mapFilterAttributes.moveNext()) { state = 0; return false; }
        if(!(Boolean)(mapFilterAttributes.current())) {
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
