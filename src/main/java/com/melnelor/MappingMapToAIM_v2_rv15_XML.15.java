package com.melnelor;

import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import javax.xml.namespace.QName;

/**
 * Nested lazy sequences that test whether source elements carry typed attributes matching fixed
 * AIM type names. Each sequence does its work only when enumerated, so building one never reads
 * the source.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

    static class seq98_map_filter_elements
            implements IEnumerable {

        public seq98_map_filter_elements(QName _elementName, IEnumerable _sourceNodes, QName _attributeName, QName _outerName, QName _innerName) {
            elementName = _elementName;
            sourceNodes = _sourceNodes;
            attributeName = _attributeName;
            outerName = _outerName;
            innerName = _innerName;
        }

        QName elementName;
        IEnumerable sourceNodes;
        QName attributeName;
        QName outerName;
        QName innerName;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq98_map_filter_elements _closure) {
                closure = _closure;
            }

            seq98_map_filter_elements closure;

            /**
             * Stays 0 until the first item is yielded.
             */
            int pos = 0;
            int state = 1;
            /**
             * Holds the last yielded value; it is undefined before the first successful moveNext
             * and is not cleared at the end.
             */
            java.lang.Object current;
            com.altova.melnelor.IEnumerator filteredElements;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            /**
             * Drives the state machine: state 1 opens the inner enumerator, state 2 yields items,
             * state 0 ends enumeration. Steps that return false without yielding loop again, so
             * one call advances until an item is found or input runs out.
             */
            public boolean moveNext()
                    throws Exception {
                while (true) {
                    // Once exhausted, further calls keep returning false instead of restarting the
                    // inner enumeration.
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            /**
             * Sets state before creating the enumerator. If creation throws, the next call goes to
             * state 2 with a null enumerator rather than retrying.
             */
            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // Only the first node of sourceNodes is searched; any later source nodes are
                // ignored. The cast assumes that first item is an IMFNode.
                filteredElements = com.altova.functions.Core.filterElements(closure.elementName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(closure.sourceNodes)).enumerator();

                return false;
            }

            /**
             * Setting state to 2 on entry keeps the loop on this step until the inner enumerator
             * is exhausted.
             */
            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                // Exhaustion of the inner enumerator is final; state 0 makes every later moveNext
                // return false.
                if (!filteredElements.moveNext()) {
                    state = 0;
                    return false;
                }

                // Elements whose attribute test yields no true value are skipped without a result,
                // so the output has at most one Boolean per qualifying element, not one per input
                // element.
                if (!com.altova.functions.Core.exists(new seq99_map_map_filter_attributes(closure.attributeName, (com.altova.melnelor.IMFNode) filteredElements.current()))) {
                    state = 2;
                    return false;
                }

                // The result for a qualifying element is whether any nested element under
                // outerName then innerName passes the second type check; this can be false, so
                // callers see false entries as well as true ones.
                current = com.altova.functions.Core.exists(new seq101_map_map_filter_elements(closure.outerName, closure.innerName, (com.altova.melnelor.IMFNode) filteredElements.current(), closure.attributeName));
                // Position counts yielded items only, starting at 1 for the first result; skipped
                // elements do not advance it.
                ++pos;
                return true;
            }

            /**
             * Nothing to release; inner enumerators are not closed here.
             */
            public void close() {
            }
        }

    }

    /**
     * Yields true once for each attribute of currentElement whose value equals the polyline type
     * name; empty when none match.
     */
    static class seq99_map_map_filter_attributes
            implements IEnumerable {

        public seq99_map_map_filter_attributes(QName _attributeName, IMFNode _currentElement) {
            attributeName = _attributeName;
            currentElement = _currentElement;
        }

        QName attributeName;
        IMFNode currentElement;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq99_map_map_filter_attributes _closure) {
                closure = _closure;
            }

            seq99_map_map_filter_attributes closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator mappedAttributes;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // Uses the per-attribute Boolean sequence, which yields both true and false, and
                // keeps only the true ones below.
                mappedAttributes = new seq100_map_filter_attributes(closure.attributeName, closure.currentElement).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!mappedAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // The cast assumes the inner sequence yields only Boolean values; any other type
                // fails with ClassCastException.
                if (!((java.lang.Boolean) mappedAttributes.current())) {
                    state = 2;
                    return false;
                }

                // Each true input maps to a true output, so exists() on this sequence is true
                // exactly when at least one attribute matched.
                current = com.altova.CoreTypes.parseBoolean("true");
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields one Boolean per attribute named attributeName on currentElement, true when its QName
     * value equals the fixed polyline type name.
     */
    static class seq100_map_filter_attributes
            implements IEnumerable {

        public seq100_map_filter_attributes(QName _attributeName, IMFNode _currentElement) {
            attributeName = _attributeName;
            currentElement = _currentElement;
        }

        QName attributeName;
        IMFNode currentElement;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq100_map_filter_attributes _closure) {
                closure = _closure;
            }

            seq100_map_filter_attributes closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator filteredAttributes;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // If the element lacks the attribute, this is empty, and so is every sequence
                // built on it.
                filteredAttributes = com.altova.functions.Core.filterAttributes(closure.attributeName, closure.currentElement).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!filteredAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // Compares the attribute's value, read as a QName, with a fixed
                // namespace-qualified name. One Boolean is emitted per matching attribute, whether
                // true or false.
                current = com.altova.functions.Core.equal(com.altova.CoreTypes.nodeToQName((com.altova.melnelor.IMFNode) filteredAttributes.current()), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields true once for each nested element that passes the coordinate type check; exists() on
     * it answers whether any does.
     */
    static class seq101_map_map_filter_elements
            implements IEnumerable {

        public seq101_map_map_filter_elements(QName _elementName, QName _childName, IMFNode _currentElement, QName _attributeName) {
            elementName = _elementName;
            childName = _childName;
            currentElement = _currentElement;
            attributeName = _attributeName;
        }

        QName elementName;
        QName childName;
        IMFNode currentElement;
        QName attributeName;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq101_map_map_filter_elements _closure) {
                closure = _closure;
            }

            seq101_map_map_filter_elements closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator mappedElements;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                mappedElements = new seq102_map_filter_elements(closure.elementName, closure.childName, closure.currentElement, closure.attributeName).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!mappedElements.moveNext()) {
                    state = 0;
                    return false;
                }

                if (!((java.lang.Boolean) mappedElements.current())) {
                    state = 2;
                    return false;
                }

                current = com.altova.CoreTypes.parseBoolean("true");
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * For each elementName child under the first parentName child, yields whether that child has
     * the coordinate type attribute.
     */
    static class seq102_map_filter_elements
            implements IEnumerable {

        public seq102_map_filter_elements(QName _elementName, QName _parentName, IMFNode _currentElement, QName _attributeName) {
            elementName = _elementName;
            parentName = _parentName;
            currentElement = _currentElement;
            attributeName = _attributeName;
        }

        QName elementName;
        QName parentName;
        IMFNode currentElement;
        QName attributeName;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq102_map_filter_elements _closure) {
                closure = _closure;
            }

            seq102_map_filter_elements closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator filteredElements;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // Descends to the first parentName child only, then to its elementName children,
                // so siblings under a second parentName element are never examined.
                filteredElements = com.altova.functions.Core.filterElements(closure.elementName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.parentName, closure.currentElement))).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0;
                    return false;
                }

                // One Boolean per child, false included; the wrapping sequence drops the false
                // ones.
                current = com.altova.functions.Core.exists(new seq103_map_map_filter_attributes(closure.attributeName, (com.altova.melnelor.IMFNode) filteredElements.current()));
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields true for each attribute on currentElement whose value matches the coordinate type
     * name.
     */
    static class seq103_map_map_filter_attributes
            implements IEnumerable {

        public seq103_map_map_filter_attributes(QName _attributeName, IMFNode _currentElement) {
            attributeName = _attributeName;
            currentElement = _currentElement;
        }

        QName attributeName;
        IMFNode currentElement;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq103_map_map_filter_attributes _closure) {
                closure = _closure;
            }

            seq103_map_map_filter_attributes closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator mappedAttributes;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                mappedAttributes = new seq104_map_filter_attributes(closure.attributeName, closure.currentElement).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!mappedAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                if (!((java.lang.Boolean) mappedAttributes.current())) {
                    state = 2;
                    return false;
                }

                current = com.altova.CoreTypes.parseBoolean("true");
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields one Boolean per attribute named attributeName, comparing its QName value with the
     * fixed coordinate type name.
     */
    static class seq104_map_filter_attributes
            implements IEnumerable {

        public seq104_map_filter_attributes(QName _attributeName, IMFNode _currentElement) {
            attributeName = _attributeName;
            currentElement = _currentElement;
        }

        QName attributeName;
        IMFNode currentElement;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq104_map_filter_attributes _closure) {
                closure = _closure;
            }

            seq104_map_filter_attributes closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator filteredAttributes;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                filteredAttributes = com.altova.functions.Core.filterAttributes(closure.attributeName, closure.currentElement).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!filteredAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // Same comparison as the other attribute filter, but against a different fixed
                // type name; the two must stay distinct for the outer check to mean a polyline
                // holding coordinates.
                current = com.altova.functions.Core.equal(com.altova.CoreTypes.nodeToQName((com.altova.melnelor.IMFNode) filteredAttributes.current()), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields true once for each qualifying element in the first source node for which the nested
     * check in seq106 holds.
     */
    static class seq105_map_map_filter_elements
            implements IEnumerable {

        public seq105_map_map_filter_elements(QName _elementName, IEnumerable _sourceNodes, QName _attributeName, QName _childName, QName _valueName, String _castTypeName, QName _innerName) {
            elementName = _elementName;
            sourceNodes = _sourceNodes;
            attributeName = _attributeName;
            childName = _childName;
            valueName = _valueName;
            castTypeName = _castTypeName;
            innerName = _innerName;
        }

        QName elementName;
        IEnumerable sourceNodes;
        QName attributeName;
        QName childName;
        QName valueName;
        String castTypeName;
        QName innerName;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq105_map_map_filter_elements _closure) {
                closure = _closure;
            }

            seq105_map_map_filter_elements closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator mappedElements;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // Passes every closure field on unchanged; the extra names are only used deeper in
                // the chain.
                mappedElements = new seq106_map_filter_elements(closure.elementName, closure.sourceNodes, closure.attributeName, closure.childName, closure.valueName, closure.castTypeName, closure.innerName).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!mappedElements.moveNext()) {
                    state = 0;
                    return false;
                }

                // Drops false results so this sequence contains only true values.
                if (!((java.lang.Boolean) mappedElements.current())) {
                    state = 2;
                    return false;
                }

                current = com.altova.CoreTypes.parseBoolean("true");
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Like the first element filter, but the nested check uses childName, valueName, castTypeName
     * and innerName.
     */
    static class seq106_map_filter_elements
            implements IEnumerable {

        public seq106_map_filter_elements(QName _elementName, IEnumerable _sourceNodes, QName _attributeName, QName _childName, QName _valueName, String _castTypeName, QName _innerName) {
            elementName = _elementName;
            sourceNodes = _sourceNodes;
            attributeName = _attributeName;
            childName = _childName;
            valueName = _valueName;
            castTypeName = _castTypeName;
            innerName = _innerName;
        }

        QName elementName;
        IEnumerable sourceNodes;
        QName attributeName;
        QName childName;
        QName valueName;
        String castTypeName;
        QName innerName;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq106_map_filter_elements _closure) {
                closure = _closure;
            }

            seq106_map_filter_elements closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator filteredElements;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // Again only the first source node is searched, and it must be an IMFNode.
                filteredElements = com.altova.functions.Core.filterElements(closure.elementName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(closure.sourceNodes)).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0;
                    return false;
                }

                // Elements without a matching type attribute produce no output at all, not false.
                if (!com.altova.functions.Core.exists(new seq107_map_map_filter_attributes(closure.attributeName, (com.altova.melnelor.IMFNode) filteredElements.current()))) {
                    state = 2;
                    return false;
                }

                // Checks nested children of the element that passed the attribute test, passing
                // castTypeName and innerName on; the result may be false for a qualifying element.
                current = com.altova.functions.Core.exists(new seq109_map_map_filter_elements(closure.childName, closure.valueName, (com.altova.melnelor.IMFNode) filteredElements.current(), closure.attributeName, closure.castTypeName, closure.innerName));
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields true for each attribute matching the type compared by seq108, so exists() tells
     * whether the element has that type.
     */
    static class seq107_map_map_filter_attributes
            implements IEnumerable {

        public seq107_map_map_filter_attributes(QName _attributeName, IMFNode _currentElement) {
            attributeName = _attributeName;
            currentElement = _currentElement;
        }

        QName attributeName;
        IMFNode currentElement;

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {

            public Enumerator(seq107_map_map_filter_attributes _closure) {
                closure = _closure;
            }

            seq107_map_map_filter_attributes closure;

            int pos = 0;
            int state = 1;
            java.lang.Object current;
            com.altova.melnelor.IEnumerator mappedAttributes;

            public java.lang.Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext()
                    throws Exception {
                while (true) {
                    if (state == 0) {
                        return false;
                    }

                    switch (state) {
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
                    }
                }
            }

            private boolean moveNext_1()
                    throws Exception {
                // INITIALIZE LOOP
                state = 2;
                // The type name compared depends on seq108, which is defined elsewhere in this
                // class.
                mappedAttributes = new seq108_map_filter_attributes(closure.attributeName, closure.currentElement).enumerator();

                return false;
            }

            private boolean moveNext_2()
                    throws Exception {
                // FIND NEXT ITEM
                state = 2;
                if (!mappedAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                if (!((java.lang.Boolean) mappedAttributes.current())) {
                    state = 2;
                    return false;
                }

                current = com.altova.CoreTypes.parseBoolean("true");
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

}
