package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;

import javax.xml.namespace.QName;

/**
 * Each seqNN class is a lazy sequence: it stores its arguments, and a fresh enumerator is created
 * each time the sequence is walked.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {
    // Yields true for each attribute of the node whose QName value is AIM Polyline.
    static class seq49_map_map_filter_attributes implements IEnumerable {
        public seq49_map_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq49_map_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                // State machine: 1 means not started, 2 means walking the inner sequence, 0 means
                // finished. A helper that returns false without yielding sends control round the
                // loop again, so skipped items cost no extra call from the caller.
                for (;;) {
                    switch (state) {
                        case 0:
                            // Once finished, every later call also returns false.
                            return false;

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
             * The inner sequence is built only on the first moveNext, so nothing is read from the
             * node until the sequence is walked.
             */
            private boolean moveNext_1() throws Exception {
                state = 2;
                mapFilterAttributes = new seq50_map_filter_attributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) { state = 0; return false; }
                // Drops false items, so exists() on this sequence is true only if at least one
                // attribute matched. The cast expects the inner sequence to yield Booleans, which
                // seq50 always does.
                if (!((Boolean)mapFilterAttributes.current())) { state = 2; return false; }
                // Only true is ever yielded. The items carry no data beyond the fact that they
                // exist.
                current = (CoreTypes.parseBoolean("true"));
                // pos counts yielded items only. After the first true result, position() is 1, and
                // skipped items do not advance it.
                pos++;
                return true;
            }

            /**
             * Nothing is released here, and the inner enumerator is not closed.
             */
            public void close() {
            }

            seq49_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;
            /**
             * Null until the first successful moveNext.
             */
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }

    /**
     * Yields one Boolean for every attribute named attrName on the node, including false ones.
     * seq49 does the filtering.
     */
    static class seq50_map_filter_attributes implements IEnumerable {
        public seq50_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq50_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) { state = 0; return false; }
                // The attribute's text is read as a QName and compared with a literal in
                // "{namespace}local" form. A prefixed value therefore matches only if its prefix
                // resolves to that namespace.
                current = (com.altova.functions.Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline")));
                pos++;
                return true;
            }

            public void close() {
            }

            seq50_map_filter_attributes closure;
            IEnumerator filterAttributes;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }

    /**
     * Yields true once for each item of seq52 that is true, so exists() on it is true when some
     * matching child carries the coordinate attribute.
     */
    static class seq51_map_map_filter_elements implements IEnumerable {
        public seq51_map_map_filter_elements(QName elemName, QName parentElemName, IMFNode curFilterElements, QName attrName) {
            this.elemName = elemName;
            this.parentElemName = parentElemName;
            this.curFilterElements = curFilterElements;
            this.attrName = attrName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq51_map_map_filter_elements closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                mapFilterElements = new seq52_map_filter_elements(closure.elemName, closure.parentElemName, closure.curFilterElements, closure.attrName).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterElements.moveNext()) { state = 0; return false; }
                // Relies on seq52 yielding Booleans; false items are skipped without yielding.
                if (!((Boolean)mapFilterElements.current())) { state = 2; return false; }
                current = (CoreTypes.parseBoolean("true"));
                pos++;
                return true;
            }

            public void close() {
            }

            seq51_map_map_filter_elements closure;
            IEnumerator mapFilterElements;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName elemName;
        QName parentElemName;
        IMFNode curFilterElements;
        QName attrName;
    }

    // For each matching child of the first parent element, yields whether it has a TwoDimensionSpatialCoordinate attribute.
    static class seq52_map_filter_elements implements IEnumerable {
        public seq52_map_filter_elements(QName elemName, QName parentElemName, IMFNode curFilterElements, QName attrName) {
            this.elemName = elemName;
            this.parentElemName = parentElemName;
            this.curFilterElements = curFilterElements;
            this.attrName = attrName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq52_map_filter_elements closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                // Only the first element named parentElemName under the current node is searched.
                // Children named elemName under later parents of the same name are ignored.
                filterElements = com.altova.functions.Core.filterElements(closure.elemName, (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.parentElemName, closure.curFilterElements))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterElements.moveNext()) { state = 0; return false; }
                // For each child, this yields true or false rather than filtering. The wrapper
                // seq51 discards the false results.
                current = (com.altova.functions.Core.exists(new seq53_map_map_filter_attributes(closure.attrName, (IMFNode)filterElements.current())));
                pos++;
                return true;
            }

            public void close() {
            }

            seq52_map_filter_elements closure;
            IEnumerator filterElements;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName elemName;
        QName parentElemName;
        IMFNode curFilterElements;
        QName attrName;
    }

    /**
     * Yields true once for each attribute named attrName whose QName value equals the
     * TwoDimensionSpatialCoordinate name. The sequence is empty when none match.
     */
    static class seq53_map_map_filter_attributes implements IEnumerable {
        public seq53_map_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq53_map_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                mapFilterAttributes = new seq54_map_filter_attributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) { state = 0; return false; }
                // The value comes from seq54, which always yields Boolean; false items are dropped
                // here.
                if (!((Boolean)mapFilterAttributes.current())) { state = 2; return false; }
                current = (CoreTypes.parseBoolean("true"));
                pos++;
                return true;
            }

            public void close() {
            }

            seq53_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }

    /**
     * Yields one Boolean per attribute named attrName, true only when its QName value is the
     * TwoDimensionSpatialCoordinate name.
     */
    static class seq54_map_filter_attributes implements IEnumerable {
        public seq54_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq54_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) { state = 0; return false; }
                // The comparison is by QName, namespace and local name, not by the raw attribute
                // text.
                current = (com.altova.functions.Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")));
                pos++;
                return true;
            }

            public void close() {
            }

            seq54_map_filter_attributes closure;
            IEnumerator filterAttributes;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }

    /**
     * Yields true for each child that passes both checks in seq56. exists() on it tells whether
     * any child qualifies.
     */
    static class seq55_map_map_filter_elements implements IEnumerable {
        public seq55_map_map_filter_elements(QName elemName, IEnumerable sourceElements, QName attrName, QName innerElemName, QName innerParentName, String castType, QName typeName) {
            this.elemName = elemName;
            this.sourceElements = sourceElements;
            this.attrName = attrName;
            this.innerElemName = innerElemName;
            this.innerParentName = innerParentName;
            this.castType = castType;
            this.typeName = typeName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq55_map_map_filter_elements closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                // All seven arguments are passed through unchanged. castType and typeName are used
                // only further down, in seq59.
                mapFilterElements = new seq56_map_filter_elements(closure.elemName, closure.sourceElements, closure.attrName, closure.innerElemName, closure.innerParentName, closure.castType, closure.typeName).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterElements.moveNext()) { state = 0; return false; }
                // A child that fails its nested check produces false in seq56 and is skipped here.
                if (!((Boolean)mapFilterElements.current())) { state = 2; return false; }
                current = (CoreTypes.parseBoolean("true"));
                pos++;
                return true;
            }

            public void close() {
            }

            seq55_map_map_filter_elements closure;
            IEnumerator mapFilterElements;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName elemName;
        IEnumerable sourceElements;
        QName attrName;
        QName innerElemName;
        QName innerParentName;
        String castType;
        QName typeName;
    }

    // Children of the first source element that have a Point attribute; for each, yields whether its nested elements match.
    static class seq56_map_filter_elements implements IEnumerable {
        public seq56_map_filter_elements(QName elemName, IEnumerable sourceElements, QName attrName, QName innerElemName, QName innerParentName, String castType, QName typeName) {
            this.elemName = elemName;
            this.sourceElements = sourceElements;
            this.attrName = attrName;
            this.innerElemName = innerElemName;
            this.innerParentName = innerParentName;
            this.castType = castType;
            this.typeName = typeName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq56_map_filter_elements closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                // Only the first item of sourceElements is used as the parent, and any further
                // source elements are ignored.
                filterElements = com.altova.functions.Core.filterElements(closure.elemName, (IMFNode)com.altova.functions.Core.first(closure.sourceElements)).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterElements.moveNext()) { state = 0; return false; }
                // Children without an attribute named attrName whose value is the Point QName are
                // skipped entirely and add nothing to pos.
                if (!com.altova.functions.Core.exists(new seq57_map_map_filter_attributes(closure.attrName, (IMFNode)filterElements.current()))) { state = 2; return false; }
                // The same attrName is passed on to seq59, so the nested check runs against the
                // same attribute name as the Point test above.
                current = (com.altova.functions.Core.exists(new seq59_map_map_filter_elements(closure.innerElemName, closure.innerParentName, (IMFNode)filterElements.current(), closure.attrName, closure.castType, closure.typeName)));
                pos++;
                return true;
            }

            public void close() {
            }

            seq56_map_filter_elements closure;
            IEnumerator filterElements;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName elemName;
        IEnumerable sourceElements;
        QName attrName;
        QName innerElemName;
        QName innerParentName;
        String castType;
        QName typeName;
    }

    /**
     * Yields true once for each attribute named attrName whose QName value equals the Point name.
     * Callers use it only through exists().
     */
    static class seq57_map_map_filter_attributes implements IEnumerable {
        public seq57_map_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq57_map_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                mapFilterAttributes = new seq58_map_filter_attributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) { state = 0; return false; }
                // Relies on seq58 yielding Booleans; false items are dropped here.
                if (!((Boolean)mapFilterAttributes.current())) { state = 2; return false; }
                current = (CoreTypes.parseBoolean("true"));
                pos++;
                return true;
            }

            public void close() {
            }

            seq57_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }

    /**
     * Yields one Boolean for each attribute named attrName, true only when its value, read as a
     * QName, is the Point name.
     */
    static class seq58_map_filter_attributes implements IEnumerable {
        public seq58_map_filter_attributes(QName attrName, IMFNode curFilterElements) {
            this.attrName = attrName;
            this.curFilterElements = curFilterElements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            public Enumerator(seq58_map_filter_attributes closure) {
                this.closure = closure;
            }

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            public boolean moveNext() throws Exception {
                for (;;) {
                    switch (state) {
                        case 0:
                            return false;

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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.attrName, closure.curFilterElements).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) { state = 0; return false; }
                // The attribute text must resolve to the same namespace and local name as the
                // literal; the prefix alone does not decide.
                current = (com.altova.functions.Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point")));
                pos++;
                return true;
            }

            public void close() {
            }

            seq58_map_filter_attributes closure;
            IEnumerator filterAttributes;
            Object current;
            int pos = 0;
            int state = 1;
        }

        QName attrName;
        IMFNode curFilterElements;
    }
}
