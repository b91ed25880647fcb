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

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {
/**
 * A sequence with no items: the first moveNext clears state and returns false.
 */
static class seq79_seq_ implements IEnumerable
{
  public seq79_seq_()
  {
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq79_seq_ closure;
    public Enumerator(seq79_seq_ closure)
    {
      this.closure = closure;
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
     * Driver loop shared by every enumerator here: each step method sets the next state and
     * returns true only when it has set current. State 0 ends the sequence, and later calls keep
     * returning false.
     */
    public boolean moveNext() throws Exception
    {
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 0;
      return false;
    } 
    public void close()
    {
    } 
  } 
} // seq79_seq_
/**
 * Yields one Boolean per attributeName attribute of element, true where the attribute value read
 * as a QName equals the AIM Polyline name.
 */
static class seq68_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq68_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq68_map_filter_attributes closure;
    IEnumerator attributes;
    public Enumerator(seq68_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      // The attribute enumerator is opened lazily on the first moveNext, so nothing is read from
      // element until iteration starts.
      attributes = Core.filterAttributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!attributes.moveNext())
      {
        state = 0;
        return false;
      } 
      // The attribute text is read as a QName, so the prefix resolves through the element's
      // namespace bindings rather than by comparing strings.
      current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq68_map_filter_attributes
/**
 * Yields true once for each true value from seq70 and skips false ones. Passing it to Core.exists
 * therefore asks whether any value was true.
 */
static class seq69_map_map_filter_elements implements IEnumerable
{
  QName elementName;
  QName childElementName;
  IMFNode parent;
  QName attributeName;
  public seq69_map_map_filter_elements(QName elementName, QName childElementName, IMFNode parent, QName attributeName)
  {
    this.elementName = elementName;
    this.childElementName = childElementName;
    this.parent = parent;
    this.attributeName = attributeName;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq69_map_map_filter_elements closure;
    IEnumerator results;
    public Enumerator(seq69_map_map_filter_elements closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      results = new seq70_map_filter_elements(closure.elementName, closure.childElementName, closure.parent, closure.attributeName).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!results.moveNext())
      {
        state = 0;
        return false;
      } 
      // False results are dropped by staying in state 2, so pos counts only the true values
      // yielded.
      if (!((Boolean)results.current()))
      {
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
} // seq69_map_map_filter_elements
/**
 * Yields one Boolean per elementName child of the first childElementName child of parent. Each
 * Boolean tells whether that child has an attribute that passes the seq71 test.
 */
static class seq70_map_filter_elements implements IEnumerable
{
  QName elementName;
  QName childElementName;
  IMFNode parent;
  QName attributeName;
  public seq70_map_filter_elements(QName elementName, QName childElementName, IMFNode parent, QName attributeName)
  {
    this.elementName = elementName;
    this.childElementName = childElementName;
    this.parent = parent;
    this.attributeName = attributeName;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq70_map_filter_elements closure;
    IEnumerator elements;
    public Enumerator(seq70_map_filter_elements closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      // Core.first keeps only the first childElementName match, so later matches under parent are
      // not searched.
      elements = Core.filterElements(closure.elementName, (IMFNode)Core.first(Core.filterElements(closure.childElementName, closure.parent))).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!elements.moveNext())
      {
        state = 0;
        return false;
      } 
      // Core.exists can stop at the first item, so seq71 does not have to be enumerated to the
      // end.
      current = Core.exists(new seq71_map_map_filter_attributes(closure.attributeName, (IMFNode)elements.current()));
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq70_map_filter_elements
/**
 * Yields true once for each true value from seq72 and drops false ones, so it yields nothing
 * unless an attribute matches.
 */
static class seq71_map_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq71_map_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq71_map_map_filter_attributes closure;
    IEnumerator results;
    public Enumerator(seq71_map_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      results = new seq72_map_filter_attributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!results.moveNext())
      {
        state = 0;
        return false;
      } 
      if (!((Boolean)results.current()))
      {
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
} // seq71_map_map_filter_attributes
/**
 * Yields one Boolean per attributeName attribute, true where its QName value is the AIM
 * TwoDimensionSpatialCoordinate name.
 */
static class seq72_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq72_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq72_map_filter_attributes closure;
    IEnumerator attributes;
    public Enumerator(seq72_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      attributes = Core.filterAttributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!attributes.moveNext())
      {
        state = 0;
        return false;
      } 
      current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq72_map_filter_attributes

/**
 * Yields the last value of the matching elements when exists is set,
 * otherwise the last value of an empty sequence.
 */
static class seq73_if_exists implements IEnumerable
{
  boolean exists;
  QName elementName;
  IEnumerable elements;
  QName attributeName;
  QName childElementName;
  QName parentElementName;
  QName valueAttributeName;
  public seq73_if_exists(boolean exists, QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName parentElementName, QName valueAttributeName)
  {
    this.exists = exists;
    this.elementName = elementName;
    this.elements = elements;
    this.attributeName = attributeName;
    this.childElementName = childElementName;
    this.parentElementName = parentElementName;
    this.valueAttributeName = valueAttributeName;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq73_if_exists closure;
    public Enumerator(seq73_if_exists closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      // State is cleared first, so each branch yields at most one value and the enumerator then
      // ends.
      state = 0;
      if (closure.exists)
      {
        // Core.last drains the whole seq74 sequence and keeps its final value. The cast assumes
        // that value is a BigDecimal, which matches what seq74 yields.
        current = (BigDecimal)Core.last(new seq74_map_filter_elements(closure.elementName, closure.elements, closure.attributeName, closure.childElementName, closure.parentElementName, closure.valueAttributeName));
        pos++;
        return true;
      }
      else
      {
        state = 2;
        return false;
      } 
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 0;
      // seq79 yields nothing, so this branch passes Core.last whatever it returns for a sequence
      // with no items.
      current = (BigDecimal)Core.last(new seq79_seq_());
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq73_if_exists
/**
 * Yields one decimal for each qualifying grandchild. Elements come from the first item of
 * elements, and both the element and its childElementName children must have an attribute that
 * passes its test.
 */
static class seq74_map_filter_elements implements IEnumerable
{
  QName elementName;
  IEnumerable elements;
  QName attributeName;
  QName childElementName;
  QName parentElementName;
  QName valueAttributeName;
  public seq74_map_filter_elements(QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName parentElementName, QName valueAttributeName)
  {
    this.elementName = elementName;
    this.elements = elements;
    this.attributeName = attributeName;
    this.childElementName = childElementName;
    this.parentElementName = parentElementName;
    this.valueAttributeName = valueAttributeName;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq74_map_filter_elements closure;
    IEnumerator elements;
    IEnumerator childElements;
    public Enumerator(seq74_map_filter_elements closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
          case 5:
            if (moveNext_5())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      // Only the first item of closure.elements is searched; any later items are never visited.
      elements = Core.filterElements(closure.elementName, (IMFNode)Core.first(closure.elements)).enumerator();
      return false;
    } 
        
    /**
     * Outer loop step: setting state 5 before returning false means that, after a matching element
     * opens its child enumerator, the driver loop moves straight into the inner loop.
     */
    private boolean moveNext_2() throws Exception
    {
      state = 5;
      if (!elements.moveNext())
      {
        state = 0;
        return false;
      } 
      // Elements with no attribute that passes the seq75 test are skipped by going back to state 2
      // without yielding.
      if (!Core.exists(new seq75_map_map_filter_attributes(closure.attributeName, (IMFNode)elements.current())))
      {
        state = 2;
        return false;
      } 
      // Only the first parentElementName child of the current element is searched for
      // childElementName children, so any later parentElementName siblings are ignored.
      childElements = Core.filterElements(closure.childElementName, (IMFNode)Core.first(Core.filterElements(closure.parentElementName, (IMFNode)elements.current()))).enumerator();
      return false;
    } 
        
    /**
     * Inner loop of a nested walk: state 5 stays here while childElements has items, and returns
     * to state 2 when they run out so the next outer element is tried.
     */
    private boolean moveNext_5() throws Exception
    {
      state = 5;
      if (!childElements.moveNext())
      {
        state = 2;
        return false;
      } 
      // A child counts only if some attribute passes the seq77 test; other children are skipped
      // without advancing pos.
      if (!Core.exists(new seq77_map_map_filter_attributes(closure.attributeName, (IMFNode)childElements.current())))
      {
        state = 5;
        return false;
      } 
      // The attribute text is parsed as an integer and widened to a decimal, so "12" becomes
      // BigDecimal 12. Text that is not an integer makes the parse fail, and moveNext throws
      // instead of skipping the child.
      current = CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.valueAttributeName, (IMFNode)childElements.current())))));
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq74_map_filter_elements
/**
 * Same filtering as seq71, but built on seq76, which tests for the Polyline name.
 */
static class seq75_map_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq75_map_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq75_map_map_filter_attributes closure;
    IEnumerator results;
    public Enumerator(seq75_map_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      results = new seq76_map_filter_attributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!results.moveNext())
      {
        state = 0;
        return false;
      } 
      if (!((Boolean)results.current()))
      {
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
} // seq75_map_map_filter_attributes
/**
 * Yields one Boolean per attributeName attribute of element, true where its QName value is the AIM
 * Polyline name.
 */
static class seq76_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq76_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq76_map_filter_attributes closure;
    IEnumerator attributes;
    public Enumerator(seq76_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      attributes = Core.filterAttributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!attributes.moveNext())
      {
        state = 0;
        return false;
      } 
      current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
      pos++;
      return true;
    } 
    public void close()
    {
    } 
  } 
} // seq76_map_filter_attributes
/**
 * Yields true once for each true value from seq78 and drops false ones, so an empty or all-false
 * input yields nothing.
 */
static class seq77_map_map_filter_attributes implements IEnumerable
{
  QName attributeName;
  IMFNode element;
  public seq77_map_map_filter_attributes(QName attributeName, IMFNode element)
  {
    this.attributeName = attributeName;
    this.element = element;
  } 

  public IEnumerator enumerator()
  {
    return new Enumerator(this);
  } 
  public static class Enumerator implements IEnumerator
  {
    int pos = 0;
    int state = 1;
    Object current;
    seq77_map_map_filter_attributes closure;
    IEnumerator results;
    public Enumerator(seq77_map_map_filter_attributes closure)
    {
      this.closure = closure;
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
      mainloop:
      while (true)
      {
        if (state == 0)
          return false;
        switch (state)
        {
          case 1:
            if (moveNext_1())
              return true;
            continue mainloop;
          case 2:
            if (moveNext_2())
              return true;
            continue mainloop;
        }
      }
    } 
        
    private boolean moveNext_1() throws Exception
    {
      state = 2;
      results = new seq78_map_filter_attributes(closure.attributeName, closure.element).enumerator();
      return false;
    } 
        
    private boolean moveNext_2() throws Exception
    {
      state = 2;
      if (!results.moveNext())
      {
        state = 0;
        return false;
      } 
      if (!((Boolean)results.current()))
      {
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
} // seq77_map_map_filter_attributes
}
