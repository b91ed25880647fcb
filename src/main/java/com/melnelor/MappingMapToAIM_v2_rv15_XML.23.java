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
 * Nested enumerable classes that filter AIM elements and attributes by name and compare their values.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

/**
 * Yields a true for each attribute named attributeName whose value equals the
 * TwoDimensionSpatialCoordinate QName, and nothing otherwise.
 */
static class seq177_map_map_filter_attributes
   implements IEnumerable
{
   QName attributeName;
   IMFNode curFilterElements;

   public seq177_map_map_filter_attributes
   (
   QName attributeName,
   IMFNode curFilterElements

      )
   {
      this.attributeName = attributeName;
      this.curFilterElements = curFilterElements;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq177_map_map_filter_attributes closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         // The state handlers return false when they only change state or skip an item, and the
         // loop then runs the next handler; only state 0 ends the sequence.
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // The inner enumerator is created on the first moveNext, not in the constructor, so
         // nothing is evaluated until the sequence is read.
         state = 2;
         mapFilterAttributes = new seq178_map_filter_attributes(closure.attributeName, closure.curFilterElements).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         // Stays in state 2 so each later call pulls the next inner item; running out of inner
         // items moves to state 0 for good.
         state = 2;
            if(!mapFilterAttributes.moveNext()){
         state = 0;
         return false;
         }

            if(!((Boolean)mapFilterAttributes.current())) {
             state = 2;
            return false;
         }

         // Passes on only the true results, so this sequence is non-empty exactly when some
         // nameAttribute value equals the TwoDimensionSpatialCoordinate name.
         current = CoreTypes.parseBoolean("true");
         pos++;
         return true;
      }

      public void close()
      {
      }

      /**
       * pos counts yielded items and starts at 0; state 1 means not started, 2 means iterating, 0
       * means finished.
       */
      int              pos = 0;
      int              state = 1;
      Object           current;
      seq177_map_map_filter_attributes   closure;
      IEnumerator mapFilterAttributes;
   }
}


/**
 * Yields one boolean per attributeName attribute of curFilterElements, saying whether its QName
 * value equals the TwoDimensionSpatialCoordinate name.
 */
static class seq178_map_filter_attributes
   implements IEnumerable
{
   QName attributeName;
   IMFNode curFilterElements;

   public seq178_map_filter_attributes
   (
   QName attributeName,
   IMFNode curFilterElements

      )
   {
      this.attributeName = attributeName;
      this.curFilterElements = curFilterElements;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq178_map_filter_attributes closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         state = 2;
         // The attribute list is fetched once on the first call and then walked one attribute per
         // moveNext.
         filterAttributes = Core.filterAttributes(closure.attributeName, closure.curFilterElements).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!filterAttributes.moveNext()){
         state = 0;
         return false;
         }
         // Yields true or false for every attribute found, so the outer filter must drop the false
         // ones; the attribute text is read as a QName and compared with the fixed AIM
         // TwoDimensionSpatialCoordinate name.
         current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq178_map_filter_attributes   closure;
      IEnumerator filterAttributes;
   }
}


static class seq179_seq_
   implements IEnumerable
{
   public seq179_seq_()
   {
   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq179_seq_ closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // Ends at once and yields nothing, so this is always an empty sequence.
         state = 0;
         return false;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq179_seq_   closure;
   }
}


/**
 * Yields a single boolean: false when exists is off, otherwise whether any filtered element
 * matches.
 */
static class seq180_if_exists
   implements IEnumerable
{
   boolean exists;
   QName elementName;
   IEnumerable filterElements;
   QName nestedName;
   QName valueName;
   QName groupName;
   String compareValue;
   QName attributeName;

   public seq180_if_exists
   (
   boolean exists,
   QName elementName,
   IEnumerable filterElements,
   QName nestedName,
   QName valueName,
   QName groupName,
   String compareValue,
   QName attributeName

      )
   {
      this.exists = exists;
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.nestedName = nestedName;
      this.valueName = valueName;
      this.groupName = groupName;
      this.compareValue = compareValue;
      this.attributeName = attributeName;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq180_if_exists closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // State is set to 0 before the branch so that after the one yielded value the next
         // moveNext ends the sequence.
         state = 0;
            // When exists is false the exists test is bypassed and state 2 yields a single false,
            // so the sequence always yields exactly one boolean.
            if(!closure.exists) {
             state = 2;
            return false;
         }

         // Core.exists is true as soon as the nested sequence yields any item; that sequence
         // yields only for elements whose value comparison came out true.
         current = Core.exists(new seq181_map_map_filter_elements(closure.elementName, closure.filterElements, closure.nestedName, closure.valueName, closure.groupName, closure.compareValue, closure.attributeName));
         pos++;
         return true;
      }

      private boolean moveNext_2()
         throws Exception
      {
         // Setting state 0 first makes this the single and final item of the sequence.
         state = 0;
         current = CoreTypes.parseBoolean("false");
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq180_if_exists   closure;
   }
}


/**
 * Yields a true for each element that passes both the nested attribute check and the value
 * comparison.
 */
static class seq181_map_map_filter_elements
   implements IEnumerable
{
   QName elementName;
   IEnumerable filterElements;
   QName nestedName;
   QName valueName;
   QName groupName;
   String compareValue;
   QName attributeName;

   public seq181_map_map_filter_elements
   (
   QName elementName,
   IEnumerable filterElements,
   QName nestedName,
   QName valueName,
   QName groupName,
   String compareValue,
   QName attributeName

      )
   {
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.nestedName = nestedName;
      this.valueName = valueName;
      this.groupName = groupName;
      this.compareValue = compareValue;
      this.attributeName = attributeName;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq181_map_map_filter_elements closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // Building the inner sequence is deferred to the first moveNext; the closure fields are
         // read at that point.
         state = 2;
         mapFilterElements = new seq182_map_filter_elements(closure.elementName, closure.filterElements, closure.nestedName, closure.valueName, closure.groupName, closure.compareValue, closure.attributeName).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!mapFilterElements.moveNext()){
         state = 0;
         return false;
         }

            // A false result is dropped and the loop pulls the next inner item; the cast assumes
            // every inner item is a Boolean.
            if(!((Boolean)mapFilterElements.current())) {
             state = 2;
            return false;
         }

         current = CoreTypes.parseBoolean("true");
         // Only true results are passed on, and each is replaced by a fresh true, so the sequence
         // is empty when no element matched and exists() on it reports whether any did.
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq181_map_map_filter_elements   closure;
      IEnumerator mapFilterElements;
   }
}


/**
 * Yields one boolean per elementName child that has the Point attribute, saying whether any of its
 * values matches.
 */
static class seq182_map_filter_elements
   implements IEnumerable
{
   QName elementName;
   IEnumerable filterElements;
   QName nestedName;
   QName valueName;
   QName groupName;
   String compareValue;
   QName attributeName;

   public seq182_map_filter_elements
   (
   QName elementName,
   IEnumerable filterElements,
   QName nestedName,
   QName valueName,
   QName groupName,
   String compareValue,
   QName attributeName

      )
   {
      this.elementName = elementName;
      this.filterElements = filterElements;
      this.nestedName = nestedName;
      this.valueName = valueName;
      this.groupName = groupName;
      this.compareValue = compareValue;
      this.attributeName = attributeName;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq182_map_filter_elements closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // The element search runs lazily on the first moveNext; if filterElements is empty the
         // search base is whatever Core.first returns for an empty sequence.
         state = 2;
         // Only the first node of filterElements is searched; any further nodes in that sequence
         // are ignored.
         elements = Core.filterElements(closure.elementName, (IMFNode) Core.first(closure.filterElements)).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!elements.moveNext()){
         state = 0;
         return false;
         }

            // Elements without a matching nestedName attribute are skipped without yielding
            // anything, so this sequence holds one boolean per qualifying element rather than one
            // per element.
            if(!Core.exists(new seq183_map_map_filter_attributes(closure.nestedName, (IMFNode) elements.current()))) {
             state = 2;
            return false;
         }

         // The value check is run against the same element that passed the attribute check, so
         // both conditions apply to one node.
         current = Core.exists(new seq185_map_map_filter_elements(closure.valueName, closure.groupName, (IMFNode) elements.current(), closure.nestedName, closure.compareValue, closure.attributeName));
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq182_map_filter_elements   closure;
      IEnumerator elements;
   }
}


/**
 * Yields a true for each attribute whose QName value is the Point name.
 */
static class seq183_map_map_filter_attributes
   implements IEnumerable
{
   QName attributeName;
   IMFNode curFilterElements;

   public seq183_map_map_filter_attributes
   (
   QName attributeName,
   IMFNode curFilterElements

      )
   {
      this.attributeName = attributeName;
      this.curFilterElements = curFilterElements;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq183_map_map_filter_attributes closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         state = 2;
         mapFilterAttributes = new seq184_map_filter_attributes(closure.attributeName, closure.curFilterElements).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!mapFilterAttributes.moveNext()){
         state = 0;
         return false;
         }

            if(!((Boolean)mapFilterAttributes.current())) {
             state = 2;
            return false;
         }

         // Non-empty exactly when some attribute's QName value equals the Point name; the callers
         // test it with Core.exists.
         current = CoreTypes.parseBoolean("true");
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq183_map_map_filter_attributes   closure;
      IEnumerator mapFilterAttributes;
   }
}


static class seq184_map_filter_attributes
   implements IEnumerable
{
   QName attributeName;
   IMFNode curFilterElements;

   public seq184_map_filter_attributes
   (
   QName attributeName,
   IMFNode curFilterElements

      )
   {
      this.attributeName = attributeName;
      this.curFilterElements = curFilterElements;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq184_map_filter_attributes closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         state = 2;
         // The attribute list is fetched once, on the first call, and then walked one attribute at
         // a time.
         filterAttributes = Core.filterAttributes(closure.attributeName, closure.curFilterElements).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!filterAttributes.moveNext()){
         state = 0;
         return false;
         }
         // Same as the TwoDimensionSpatialCoordinate check but against the AIM Point QName; every
         // attribute found yields one boolean.
         current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq184_map_filter_attributes   closure;
      IEnumerator filterAttributes;
   }
}


/**
 * Yields a true for each value element whose compared attribute gives a true result.
 */
static class seq185_map_map_filter_elements
   implements IEnumerable
{
   QName valueName;
   QName groupName;
   IMFNode curFilterElements;
   QName nestedName;
   String compareValue;
   QName attributeName;

   public seq185_map_map_filter_elements
   (
   QName valueName,
   QName groupName,
   IMFNode curFilterElements,
   QName nestedName,
   String compareValue,
   QName attributeName

      )
   {
      this.valueName = valueName;
      this.groupName = groupName;
      this.curFilterElements = curFilterElements;
      this.nestedName = nestedName;
      this.compareValue = compareValue;
      this.attributeName = attributeName;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq185_map_map_filter_elements closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         state = 2;
         // The inner sequence is created on the first call and carries all six closure values down
         // unchanged.
         mapFilterElements = new seq186_map_filter_elements(closure.valueName, closure.groupName, closure.curFilterElements, closure.nestedName, closure.compareValue, closure.attributeName).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!mapFilterElements.moveNext()){
         state = 0;
         return false;
         }

            if(!((Boolean)mapFilterElements.current())) {
             state = 2;
            return false;
         }

         // Reduces the per-element comparison results to trues only, so an empty sequence means no
         // value element matched compareValue.
         current = CoreTypes.parseBoolean("true");
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq185_map_map_filter_elements   closure;
      IEnumerator mapFilterElements;
   }
}


/**
 * Walks valueName children under the first groupName child and yields one comparison result per
 * element that passes the nestedName check.
 */
static class seq186_map_filter_elements
   implements IEnumerable
{
   QName valueName;
   QName groupName;
   IMFNode curFilterElements;
   QName nestedName;
   String compareValue;
   QName attributeName;

   public seq186_map_filter_elements
   (
   QName valueName,
   QName groupName,
   IMFNode curFilterElements,
   QName nestedName,
   String compareValue,
   QName attributeName

      )
   {
      this.valueName = valueName;
      this.groupName = groupName;
      this.curFilterElements = curFilterElements;
      this.nestedName = nestedName;
      this.compareValue = compareValue;
      this.attributeName = attributeName;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq186_map_filter_elements closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         // The group and value lookups run once, on the first moveNext, and their result is held
         // for the remaining calls.
         state = 2;
         // Only the first groupName child of the current element is searched for valueName
         // children, so values under any later group with the same name are never compared.
         filterElements = Core.filterElements(closure.valueName, (IMFNode) Core.first(Core.filterElements(closure.groupName, closure.curFilterElements))).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!filterElements.moveNext()){
         state = 0;
         return false;
         }

            // A value element without a matching nestedName attribute is skipped, and its
            // compareValue check is never run.
            if(!Core.exists(new seq187_map_map_filter_attributes(closure.nestedName, (IMFNode) filterElements.current()))) {
             state = 2;
            return false;
         }

         // Yields the boolean from comparing compareValue with the text of the first attributeName
         // attribute on this value element; only elements that passed the nestedName check above
         // reach here.
         current = (Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.compareValue, CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.attributeName, (IMFNode) filterElements.current()))))));
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq186_map_filter_elements   closure;
      IEnumerator filterElements;
   }
}


/**
 * Yields a true for each attributeName attribute that seq188 reports as matching.
 */
static class seq187_map_map_filter_attributes
   implements IEnumerable
{
   QName attributeName;
   IMFNode curFilterElements;

   public seq187_map_map_filter_attributes
   (
   QName attributeName,
   IMFNode curFilterElements

      )
   {
      this.attributeName = attributeName;
      this.curFilterElements = curFilterElements;

   }

   public IEnumerator enumerator()
   {
      return new Enumerator(this);
   }

   public static class Enumerator
      implements IEnumerator
   {
      public Enumerator(seq187_map_map_filter_attributes closure)
      {
         this.closure = closure;
      }

      public Object    current()
      {
         return current;
      }
      public int       position()
      {
         return pos;
      }

      public boolean moveNext()
         throws Exception
      {
         while (true)
         {
            switch (state)
            {
               case 0:
                  return false;

               case 1:
                  if (moveNext_1()) return true;
                  break;

               case 2:
                  if (moveNext_2()) return true;
                  break;

            };
         }
      }

      private boolean moveNext_1()
         throws Exception
      {
         state = 2;
         // Deferred creation as in the other wrappers; the attribute name and node are passed on
         // as given.
         mapFilterAttributes = new seq188_map_filter_attributes(closure.attributeName, closure.curFilterElements).enumerator();
         return false;
      }

      private boolean moveNext_2()
         throws Exception
      {
         state = 2;
            if(!mapFilterAttributes.moveNext()){
         state = 0;
         return false;
         }

            if(!((Boolean)mapFilterAttributes.current())) {
             state = 2;
            return false;
         }

         // Non-empty only when an attribute's QName value matches the name checked by seq188; the
         // caller in seq186 only tests it with Core.exists.
         current = CoreTypes.parseBoolean("true");
         pos++;
         return true;
      }

      public void close()
      {
      }

      int              pos = 0;
      int              state = 1;
      Object           current;
      seq187_map_map_filter_attributes   closure;
      IEnumerator mapFilterAttributes;
   }
}


}
