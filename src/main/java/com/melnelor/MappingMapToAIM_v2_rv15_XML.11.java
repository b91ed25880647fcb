package com.melnelor;

import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.melnelor.vmf.vmf2_inputtoresult;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider  {
    /**
     * Yields true once for every element that seq60 reports as matching. It is used as an "any
     * match" test.
     */
    static class seq59_map_map_filter_elements implements IEnumerable {
        QName elementName;

        QName parentName;

        com.altova.melnelor.IMFNode curFilterElements;

        QName attributeName;

        java.lang.String compareValue;

        QName valueAttributeName;

        public seq59_map_map_filter_elements(QName elementName, QName parentName, com.altova.melnelor.IMFNode curFilterElements, QName attributeName, java.lang.String compareValue, QName valueAttributeName) {
            this.elementName = elementName;
            this.parentName = parentName;
            this.curFilterElements = curFilterElements;
            this.attributeName = attributeName;
            this.compareValue = compareValue;
            this.valueAttributeName = valueAttributeName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq59_map_map_filter_elements closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            /**
             * Each moveNext_N step either yields an item and returns true, or changes state and
             * returns false. Returning false makes this loop dispatch again. State 0 is final, 1
             * runs setup once, and 2 pulls the next source item.
             */
            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            /**
             * Setup step. It creates the inner enumerator lazily, on the first moveNext, and moves
             * to state 2 without yielding anything.
             */
            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                mappedElements= new seq60_map_filter_elements(closure.elementName,closure.parentName,closure.curFilterElements,closure.attributeName,closure.compareValue,closure.valueAttributeName).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!mappedElements.moveNext()) {
                    state = 0; return false;
                }
                // False results from the inner sequence are dropped rather than passed on. As a
                // result, this sequence contains one true for each matching element and never
                // contains false. Core.exists on it therefore means "at least one element
                // matched".
                if (!(Boolean)mappedElements.current()) {
                    state = 2; return false;
                }
                current = com.altova.CoreTypes.parseBoolean("true");
                // pos counts only the items actually yielded, so the first item reports position
                // 1.
                pos++;
                return true;}

            /**
             * There are no resources to release. The inner enumerators are simply dropped along
             * with this one.
             */
            public void close() {}
            seq59_map_map_filter_elements closure;
            IEnumerator mappedElements;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * For each element named elementName under the first parentName element, this checks for the
     * coordinate-type attribute. Elements that have it yield the comparison of compareValue with
     * their valueAttributeName attribute.
     */
    static class seq60_map_filter_elements implements IEnumerable {
        QName elementName;

        QName parentName;

        com.altova.melnelor.IMFNode curFilterElements;

        QName attributeName;

        java.lang.String compareValue;

        QName valueAttributeName;

        public seq60_map_filter_elements(QName elementName, QName parentName, com.altova.melnelor.IMFNode curFilterElements, QName attributeName, java.lang.String compareValue, QName valueAttributeName) {
            this.elementName = elementName;
            this.parentName = parentName;
            this.curFilterElements = curFilterElements;
            this.attributeName = attributeName;
            this.compareValue = compareValue;
            this.valueAttributeName = valueAttributeName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq60_map_filter_elements closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                // Only the first element matching parentName is searched. Children with
                // elementName under any later parentName siblings are ignored.
                filteredElements= com.altova.functions.Core.filterElements(closure.elementName,(com.altova.melnelor.IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.parentName,closure.curFilterElements))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0; return false;
                }
                // An element without a qualifying attribute is skipped silently, with no item
                // yielded. As a result, position counts only the elements that passed this test.
                if (!com.altova.functions.Core.exists(new seq61_map_map_filter_attributes(closure.attributeName,(com.altova.melnelor.IMFNode)filteredElements.current()))) {
                    state = 2; return false;
                }
                // The comparison uses only the first valueAttributeName attribute of the element,
                // converted to a string. The raw stringCompare result goes through
                // vmf2_inputtoresult, and its first item must be a Boolean, or the cast fails.
                current = (Boolean)com.altova.functions.Core.first(vmf2_inputtoresult.create(com.altova.functions.Lang.stringCompare(closure.compareValue,com.altova.CoreTypes.nodeToString((com.altova.melnelor.IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.valueAttributeName,(com.altova.melnelor.IMFNode)filteredElements.current()))))));
                pos++;
                return true;}

            public void close() {}
            seq60_map_filter_elements closure;
            IEnumerator filteredElements;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Yields true once for every attribute of the node whose QName value matches in seq62. It
     * serves as an existence test for the coordinate-type attribute.
     */
    static class seq61_map_map_filter_attributes implements IEnumerable {
        QName attributeName;

        com.altova.melnelor.IMFNode curFilterElements;

        public seq61_map_map_filter_attributes(QName attributeName, com.altova.melnelor.IMFNode curFilterElements) {
            this.attributeName = attributeName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq61_map_map_filter_attributes closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                mapFilterAttributes= new seq62_map_filter_attributes(closure.attributeName,closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) {
                    state = 0; return false;
                }
                if (!(Boolean)mapFilterAttributes.current()) {
                    state = 2; return false;
                }
                current = com.altova.CoreTypes.parseBoolean("true");
                pos++;
                return true;}

            public void close() {}
            seq61_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Yields one Boolean for every attribute named attributeName on the node. Each Boolean says
     * whether that attribute's value, read as a QName, equals the fixed AIM coordinate type name.
     */
    static class seq62_map_filter_attributes implements IEnumerable {
        QName attributeName;

        com.altova.melnelor.IMFNode curFilterElements;

        public seq62_map_filter_attributes(QName attributeName, com.altova.melnelor.IMFNode curFilterElements) {
            this.attributeName = attributeName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq62_map_filter_attributes closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                filterAttributes= com.altova.functions.Core.filterAttributes(closure.attributeName,closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!filterAttributes.moveNext()) {
                    state = 0; return false;
                }
                // The attribute value is compared as a QName, meaning namespace plus local name,
                // rather than as plain text. A value with a different prefix that resolves to the
                // same namespace still matches.
                current = com.altova.functions.Core.equal(com.altova.CoreTypes.nodeToQName((com.altova.melnelor.IMFNode)filterAttributes.current()),com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
                pos++;
                return true;}

            public void close() {}
            seq62_map_filter_attributes closure;
            IEnumerator filterAttributes;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * A one-item conditional. It yields the decimal from seq73 or seq89, depending on firstExists
     * and on a boolean test. When the chosen test is false, it yields nothing at all.
     */
    static class seq63_if_exists implements IEnumerable {
        boolean firstExists;

        boolean secondExists;

        QName elementName;

        IEnumerable filterElements;

        QName attributeName;

        QName valueName;

        QName childName;

        QName valueAttributeName;

        boolean thirdExists;

        QName otherName;

        IEnumerable otherFilterElements;

        QName otherAttributeName;

        QName otherChildName;

        QName otherValueName;

        java.lang.String compareValue;

        QName lastName;

        QName lastAttributeName;

        public seq63_if_exists(boolean firstExists, boolean secondExists, QName elementName, IEnumerable filterElements, QName attributeName, QName valueName, QName childName, QName valueAttributeName, boolean thirdExists, QName otherName, IEnumerable otherFilterElements, QName otherAttributeName, QName otherChildName, QName otherValueName, java.lang.String compareValue, QName lastName, QName lastAttributeName) {
            this.firstExists = firstExists;
            this.secondExists = secondExists;
            this.elementName = elementName;
            this.filterElements = filterElements;
            this.attributeName = attributeName;
            this.valueName = valueName;
            this.childName = childName;
            this.valueAttributeName = valueAttributeName;
            this.thirdExists = thirdExists;
            this.otherName = otherName;
            this.otherFilterElements = otherFilterElements;
            this.otherAttributeName = otherAttributeName;
            this.otherChildName = otherChildName;
            this.otherValueName = otherValueName;
            this.compareValue = compareValue;
            this.lastName = lastName;
            this.lastAttributeName = lastAttributeName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq63_if_exists closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            /**
             * Runs only on the first call, and state is set to 0 before anything else, so this
             * sequence yields at most one value. When firstExists is false, state 2 sends the next
             * loop pass to the other branch instead.
             */
            private boolean moveNext_1() throws java.lang.Exception {
                state = 0;
                if (!closure.firstExists) {
                    state = 2; return false;
                }
                // The first branch yields a value only when seq64 reports true. When it reports
                // false the sequence ends empty; the other branch is not tried as a fallback.
                if (!(Boolean)com.altova.functions.Core.first(new seq64_if_exists(closure.secondExists,closure.elementName,closure.filterElements,closure.attributeName,closure.valueName,closure.childName))) {
                    state = 0; return false;
                }
                // The value is cast to BigDecimal, so seq73 must produce a decimal as its first
                // item. Any other type fails here with a ClassCastException.
                current = (java.math.BigDecimal)com.altova.functions.Core.first(new seq73_if_exists(closure.secondExists,closure.elementName,closure.filterElements,closure.attributeName,closure.valueName,closure.childName,closure.valueAttributeName));
                pos++;
                return true;}

            /**
             * The second branch is reached only when firstExists is false. It applies the same
             * test-then-fetch pattern using the "other" and "last" names.
             */
            private boolean moveNext_2() throws java.lang.Exception {
                state = 0;
                // The condition here (seq80) and the value (seq89) are built from the same closure
                // fields. If a parameter is added to one, it likely needs adding to the other to
                // keep them aligned.
                if (!(Boolean)com.altova.functions.Core.first(new seq80_if_exists(closure.thirdExists,closure.otherName,closure.otherFilterElements,closure.otherAttributeName,closure.otherChildName,closure.otherValueName,closure.compareValue,closure.lastName))) {
                    state = 0; return false;
                }
                current = (java.math.BigDecimal)com.altova.functions.Core.first(new seq89_if_exists(closure.thirdExists,closure.otherName,closure.otherFilterElements,closure.otherAttributeName,closure.otherChildName,closure.otherValueName,closure.compareValue,closure.lastName,closure.lastAttributeName));
                pos++;
                return true;}

            public void close() {}
            seq63_if_exists closure;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Yields exactly one Boolean. It is false when the exists flag is false. Otherwise it is
     * whether seq65 finds any matching element.
     */
    static class seq64_if_exists implements IEnumerable {
        boolean exists;

        QName elementName;

        IEnumerable filterElements;

        QName attributeName;

        QName valueName;

        QName childName;

        public seq64_if_exists(boolean exists, QName elementName, IEnumerable filterElements, QName attributeName, QName valueName, QName childName) {
            this.exists = exists;
            this.elementName = elementName;
            this.filterElements = filterElements;
            this.attributeName = attributeName;
            this.valueName = valueName;
            this.childName = childName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq64_if_exists closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            /**
             * When exists is false, this switches to state 2 so that the next loop pass yields the
             * constant false. The sequence is therefore never empty.
             */
            private boolean moveNext_1() throws java.lang.Exception {
                state = 0;
                if (!closure.exists) {
                    state = 2; return false;
                }
                // State was already set to 0, so after this single item the sequence ends.
                current = com.altova.functions.Core.exists(new seq65_map_map_filter_elements(closure.elementName,closure.filterElements,closure.attributeName,closure.valueName,closure.childName));
                pos++;
                return true;}

            private boolean moveNext_2() throws java.lang.Exception {
                state = 0;
                current = com.altova.CoreTypes.parseBoolean("false");
                pos++;
                return true;}

            public void close() {}
            seq64_if_exists closure;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Yields true for every element in seq66 whose check succeeded. Wrapped in exists, it answers
     * whether any element qualifies.
     */
    static class seq65_map_map_filter_elements implements IEnumerable {
        QName elementName;

        IEnumerable filterElements;

        QName attributeName;

        QName valueName;

        QName childName;

        public seq65_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName valueName, QName childName) {
            this.elementName = elementName;
            this.filterElements = filterElements;
            this.attributeName = attributeName;
            this.valueName = valueName;
            this.childName = childName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq65_map_map_filter_elements closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                mappedElements= new seq66_map_filter_elements(closure.elementName,closure.filterElements,closure.attributeName,closure.valueName,closure.childName).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!mappedElements.moveNext()) {
                    state = 0; return false;
                }
                if (!(Boolean)mappedElements.current()) {
                    state = 2; return false;
                }
                current = com.altova.CoreTypes.parseBoolean("true");
                pos++;
                return true;}

            public void close() {}
            seq65_map_map_filter_elements closure;
            IEnumerator mappedElements;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Looks at elements named elementName under the first node of filterElements. For each one
     * that has the required attribute, it yields whether seq69 finds any match in that element's
     * children.
     */
    static class seq66_map_filter_elements implements IEnumerable {
        QName elementName;

        IEnumerable filterElements;

        QName attributeName;

        QName valueName;

        QName childName;

        public seq66_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName valueName, QName childName) {
            this.elementName = elementName;
            this.filterElements = filterElements;
            this.attributeName = attributeName;
            this.valueName = valueName;
            this.childName = childName;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq66_map_filter_elements closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                // Only the first node of filterElements is used as the parent. Any other nodes in
                // that sequence are never examined.
                filteredElements= com.altova.functions.Core.filterElements(closure.elementName,(com.altova.melnelor.IMFNode)com.altova.functions.Core.first(closure.filterElements)).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0; return false;
                }
                // The same attribute gate as seq60. Elements that fail it produce no item, rather
                // than producing false.
                if (!com.altova.functions.Core.exists(new seq67_map_map_filter_attributes(closure.attributeName,(com.altova.melnelor.IMFNode)filteredElements.current()))) {
                    state = 2; return false;
                }
                // Unlike seq60, the yielded value can be false. It comes from exists on seq69,
                // which is evaluated for the current element.
                current = com.altova.functions.Core.exists(new seq69_map_map_filter_elements(closure.valueName,closure.childName,(com.altova.melnelor.IMFNode)filteredElements.current(),closure.attributeName));
                pos++;
                return true;}

            public void close() {}
            seq66_map_filter_elements closure;
            IEnumerator filteredElements;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }

    /**
     * Yields true for every attribute that seq68 reports as true, so exists on it is an "any
     * attribute matches" test.
     */
    static class seq67_map_map_filter_attributes implements IEnumerable {
        QName attributeName;

        com.altova.melnelor.IMFNode curFilterElements;

        public seq67_map_map_filter_attributes(QName attributeName, com.altova.melnelor.IMFNode curFilterElements) {
            this.attributeName = attributeName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() { return new Enumerator(this); }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq67_map_map_filter_attributes closure) { this.closure = closure; }

            public Object current() { return current; }

            public int position() { return pos; }

            public boolean moveNext() throws Exception {
                do {
                    switch(state) {
                        case 0: return false;
                        case 1: if (moveNext_1()) return true; else continue;
                        case 2: if (moveNext_2()) return true; else continue;
                        default: break;
                    }
                } while (true);
            }

            private boolean moveNext_1() throws java.lang.Exception {
                state = 2;
                mapFilterAttributes= new seq68_map_filter_attributes(closure.attributeName,closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) {
                    state = 0; return false;
                }
                if (!(Boolean)mapFilterAttributes.current()) {
                    state = 2; return false;
                }
                current = com.altova.CoreTypes.parseBoolean("true");
                pos++;
                return true;}

            public void close() {}
            seq67_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;
            int pos = 0;
            int state = 1;
            Object current;
        }
    }
}
