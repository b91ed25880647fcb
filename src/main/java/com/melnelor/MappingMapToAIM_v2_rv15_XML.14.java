package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.melnelor.vmf.vmf2_inputtoresult;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML extends TraceProvider {

    /**
     * Yields for each matching attribute whether its QName value is TwoDimensionSpatialCoordinate
     */
    static class seq88_map_filter_attributes implements IEnumerable {
        QName var1_create_qname;
        IMFNode var2_cur_filter_elements;

        public seq88_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {

            this.var1_create_qname = var1_create_qname;
            this.var2_cur_filter_elements = var2_cur_filter_elements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            /**
             * pos counts the items yielded so far and is returned by position(); it rises only
             * when an item is produced.
             */
            int pos = 0;
            int state = 1;
            Object current;

            seq88_map_filter_attributes closure;
            IEnumerator var3_filter_attributes;

            public Enumerator(seq88_map_filter_attributes o) {closure = o;}

            public Object current() {
                return current;
            }

            public int position() {
                return pos;
            }

            /**
             * Each step helper returns true when it has placed a new item in current. It returns
             * false to let this loop run again under the state it just set; state 0 ends the
             * sequence, and later calls keep returning false.
             */
            public boolean moveNext() throws Exception {
                while (true) {
                    if (state == 0)
                        return false;
                    switch (state) {
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            /**
             * Opens the attribute enumerator lazily, on the first moveNext, so building the
             * sequence does no work. Returning false makes the driving loop continue straight into
             * state 2.
             */
            private boolean moveNext_1() throws Exception {
                state = 2;
                var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname,
                        closure.var2_cur_filter_elements).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!var3_filter_attributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // Yields one Boolean per matching attribute, not a filtered list. Attributes whose
                // value is a different QName still produce false items.
                current = Core.equal(CoreTypes.nodeToQName((IMFNode) var3_filter_attributes.current()),
                        Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields the last computed value if the input exists, otherwise the last of an empty sequence
     */
    static class seq89_if_exists implements IEnumerable {
        boolean var1_exists;
        QName var2_create_qname;
        IEnumerable var3_filter_elements;
        QName var4_create_qname;
        QName var5_create_qname;
        QName var6_create_qname;
        String var7_cast;
        QName var8_create_qname;
        QName var9_create_qname;

        public seq89_if_exists(boolean var1_exists, QName var2_create_qname, IEnumerable var3_filter_elements,
                               QName var4_create_qname, QName var5_create_qname, QName var6_create_qname, String var7_cast,
                               QName var8_create_qname, QName var9_create_qname) {

            this.var1_exists = var1_exists;
            this.var2_create_qname = var2_create_qname;
            this.var3_filter_elements = var3_filter_elements;
            this.var4_create_qname = var4_create_qname;
            this.var5_create_qname = var5_create_qname;
            this.var6_create_qname = var6_create_qname;
            this.var7_cast = var7_cast;
            this.var8_create_qname = var8_create_qname;
            this.var9_create_qname = var9_create_qname;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq89_if_exists closure;

            public Enumerator(seq89_if_exists o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                // Setting state 0 before the check makes this a single-item sequence: after one
                // item, the next moveNext call stops at once.
                state = 0;
                // The flag is computed by the caller and fixed at construction, so the choice of
                // branch cannot change during one enumeration.
                if ( ! closure.var1_exists ) {
                    state=2;
                    return false;
                }

                // Only the last value counts, so a later matching child overrides any earlier
                // match; every value is produced first, and a bad integer in an earlier match
                // still throws.
                current = (BigDecimal)(
                        Core.last(new seq90_map_filter_elements(closure.var2_create_qname,
                                closure.var3_filter_elements, closure.var4_create_qname, closure.var5_create_qname,
                                closure.var6_create_qname, closure.var7_cast, closure.var8_create_qname,
                                closure.var9_create_qname)));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception {
                state = 0;

                // This branch runs when the existence flag is false, so the result is whatever
                // Core.last gives for the empty seq95_seq_. It is still counted as one item,
                // because pos rises and true is returned.
                current = (BigDecimal)(
                        Core.last(new seq95_seq_()));
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields the matching integer attribute value plus one for each matching sub element
     */
    static class seq90_map_filter_elements implements IEnumerable {
        QName var1_create_qname;
        IEnumerable var2_filter_elements;
        QName var4_create_qname;
        QName var5_create_qname;
        QName var6_create_qname;
        String var8_cast;
        QName var9_create_qname;
        QName var10_create_qname;

        public seq90_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
                                         QName var4_create_qname, QName var5_create_qname, QName var6_create_qname, String var8_cast,
                                         QName var9_create_qname, QName var10_create_qname) {

            this.var1_create_qname = var1_create_qname;
            this.var2_filter_elements = var2_filter_elements;
            this.var4_create_qname = var4_create_qname;
            this.var5_create_qname = var5_create_qname;
            this.var6_create_qname = var6_create_qname;
            this.var8_cast = var8_cast;
            this.var9_create_qname = var9_create_qname;
            this.var10_create_qname = var10_create_qname;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq90_map_filter_elements closure;
            IEnumerator var3_filter_elements;
            IEnumerator var7_filter_elements;

            public Enumerator(seq90_map_filter_elements o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        case 5:
                            if (moveNext_5())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                // Only the first node of var2_filter_elements is searched; any other nodes in that
                // sequence never contribute.
                var3_filter_elements = Core.filterElements(closure.var1_create_qname,
                        (IMFNode) Core.first(closure.var2_filter_elements)).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                // State 5 is set before the exists check because a passing element drops into the
                // inner loop. A failing element resets state to 2 and moves on to the next outer
                // element.
                state = 5;
                if (!var3_filter_elements.moveNext()) {
                    state = 0;
                    return false;
                }

                // An outer element is kept only if at least one of its var4 attributes holds the
                // QName Point.
                if ( ! Core.exists(new seq91_map_map_filter_attributes(closure.var4_create_qname,
                        (IMFNode) var3_filter_elements.current()))) {
                    state=2;
                    return false;
                }

                // The inner loop walks only the var5 children under the first var6 child of the
                // current element. If there is no var6 child, Core.first gets an empty sequence,
                // and the cast node it returns is passed on as is.
                var7_filter_elements = Core.filterElements(
                        closure.var5_create_qname,
                        (IMFNode) Core.first(
                                Core.filterElements(
                                        closure.var6_create_qname,
                                        (IMFNode) var3_filter_elements.current()))).enumerator();

                return false;
            }

            private boolean moveNext_5() throws Exception {
                state = 5;
                if (!var7_filter_elements.moveNext()) {
                    // When the inner children run out, control returns to the outer loop instead
                    // of ending, so every outer element is visited.
                    state = 2;
                    return false;
                }

                // An inner child is kept only if at least one of its var4 attributes holds the
                // QName TwoDimensionSpatialCoordinate.
                if ( ! Core.exists(new seq93_map_map_filter_attributes(closure.var4_create_qname,
                        (IMFNode) var7_filter_elements.current()))) {
                    // A failed filter stays in state 5 and returns false, so the driving loop
                    // tries the next inner child without yielding.
                    state=5;
                    return false;
                }

                // Keeps a child only when Lang.stringCompare of var8_cast and the first var9
                // attribute text gives a first value of true. The Boolean unboxing throws if that
                // first value is null.
                if ( ! (Boolean) Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.var8_cast,
                        CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.var9_create_qname,
                                (IMFNode) var7_filter_elements.current()))))))) {
                    state=5;
                    return false;
                }

                // The attribute text is parsed as an integer, widened to a decimal and increased
                // by one. For example "4" yields 5 and "-1" yields 0. Text that is not an integer
                // makes parseInteger fail, and that failure ends the whole enumeration.
                current = Core.add(CoreTypes.integerToDecimal(CoreTypes.parseInteger(
                        CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.var10_create_qname,
                                (IMFNode) var7_filter_elements.current()))))), new BigDecimal("1"));
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields true once for every attribute that seq92 reports as Point, and skips the rest. The
     * sequence is empty when none match, which is what the Core.exists test in seq90 relies on.
     */
    static class seq91_map_map_filter_attributes implements IEnumerable {
        QName var1_create_qname;
        IMFNode var2_cur_filter_elements;

        public seq91_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {

            this.var1_create_qname = var1_create_qname;
            this.var2_cur_filter_elements = var2_cur_filter_elements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq91_map_map_filter_attributes closure;
            IEnumerator var3_map_filter_attributes;

            public Enumerator(seq91_map_map_filter_attributes o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                var3_map_filter_attributes = new seq92_map_filter_attributes(closure.var1_create_qname,
                        closure.var2_cur_filter_elements).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!var3_map_filter_attributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // The current item is unboxed as a Boolean, so this relies on seq92 yielding only
                // Boolean items.
                if ( ! (Boolean) var3_map_filter_attributes.current()) {
                    state=2;
                    return false;
                }

                // The constant true is produced on every match; only the count of items carries
                // information.
                current = CoreTypes
                        .parseBoolean("true");
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields for each matching attribute whether its QName value is Point
     */
    static class seq92_map_filter_attributes implements IEnumerable {
        QName var1_create_qname;
        IMFNode var2_cur_filter_elements;

        public seq92_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {

            this.var1_create_qname = var1_create_qname;
            this.var2_cur_filter_elements = var2_cur_filter_elements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq92_map_filter_attributes closure;
            IEnumerator var3_filter_attributes;

            public Enumerator(seq92_map_filter_attributes o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname,
                        closure.var2_cur_filter_elements).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!var3_filter_attributes.moveNext()) {
                    state = 0;
                    return false;
                }

                current = Core.equal(CoreTypes.nodeToQName((IMFNode) var3_filter_attributes.current()),
                        Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Same shape as seq91, but it tests for TwoDimensionSpatialCoordinate through seq94. An empty
     * result means no attribute matched.
     */
    static class seq93_map_map_filter_attributes implements IEnumerable {
        QName var1_create_qname;
        IMFNode var2_cur_filter_elements;

        public seq93_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {

            this.var1_create_qname = var1_create_qname;
            this.var2_cur_filter_elements = var2_cur_filter_elements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq93_map_map_filter_attributes closure;
            IEnumerator var3_map_filter_attributes;

            public Enumerator(seq93_map_map_filter_attributes o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                var3_map_filter_attributes = new seq94_map_filter_attributes(closure.var1_create_qname,
                        closure.var2_cur_filter_elements).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!var3_map_filter_attributes.moveNext()) {
                    state = 0;
                    return false;
                }

                if ( ! (Boolean) var3_map_filter_attributes.current()) {
                    state=2;
                    return false;
                }

                current = CoreTypes
                        .parseBoolean("true");
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Same logic as seq88: one Boolean per attribute named var1_create_qname, telling whether its
     * QName value is TwoDimensionSpatialCoordinate.
     */
    static class seq94_map_filter_attributes implements IEnumerable {
        QName var1_create_qname;
        IMFNode var2_cur_filter_elements;

        public seq94_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {

            this.var1_create_qname = var1_create_qname;
            this.var2_cur_filter_elements = var2_cur_filter_elements;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq94_map_filter_attributes closure;
            IEnumerator var3_filter_attributes;

            public Enumerator(seq94_map_filter_attributes o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname,
                        closure.var2_cur_filter_elements).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!var3_filter_attributes.moveNext()) {
                    state = 0;
                    return false;
                }

                current = Core.equal(CoreTypes.nodeToQName((IMFNode) var3_filter_attributes.current()),
                        Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Empty sequence
     */
    static class seq95_seq_ implements IEnumerable {

        public seq95_seq_() {
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq95_seq_ closure;

            public Enumerator(seq95_seq_ o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 0;
                return false;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields exactly one Boolean chosen by two flags fixed at construction. If both are true, it
     * tests whether seq97 has any item. If only var2 is true, it tests whether seq105 has any
     * item. In every other case it yields false.
     */
    static class seq96_if_exists implements IEnumerable {
        boolean var1_exists;
        boolean var2_exists;
        QName var3_create_qname;
        IEnumerable var4_filter_elements;
        QName var5_create_qname;
        QName var6_create_qname;
        QName var7_create_qname;
        String var8_cast;
        QName var9_create_qname;

        public seq96_if_exists(boolean var1_exists, boolean var2_exists, QName var3_create_qname,
                               IEnumerable var4_filter_elements, QName var5_create_qname, QName var6_create_qname,
                               QName var7_create_qname, String var8_cast, QName var9_create_qname) {

            this.var1_exists = var1_exists;
            this.var2_exists = var2_exists;
            this.var3_create_qname = var3_create_qname;
            this.var4_filter_elements = var4_filter_elements;
            this.var5_create_qname = var5_create_qname;
            this.var6_create_qname = var6_create_qname;
            this.var7_create_qname = var7_create_qname;
            this.var8_cast = var8_cast;
            this.var9_create_qname = var9_create_qname;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq96_if_exists closure;

            public Enumerator(seq96_if_exists o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        case 3:
                            if (moveNext_3())
                                return true;
                            break;
                        case 8:
                            if (moveNext_8())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 0;
                // When var1 is false, the choice passes to state 2, which then tests var2 alone.
                if ( ! closure.var1_exists ) {
                    state=2;
                    return false;
                }

                // var1 true but var2 false gives the constant false in state 3; no sequence is
                // evaluated.
                if ( ! closure.var2_exists ) {
                    state=3;
                    return false;
                }

                // Core.exists only needs to know whether seq97 has an item, so at most one true
                // item matters.
                current = Core.exists(new seq97_map_map_filter_elements(closure.var3_create_qname,
                        closure.var4_filter_elements, closure.var5_create_qname, closure.var6_create_qname,
                        closure.var7_create_qname));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception {
                state = 0;
                // Neither flag is true, so state 8 yields false.
                if ( ! closure.var2_exists ) {
                    state=8;
                    return false;
                }

                // This branch forwards var8_cast and var9_create_qname as well, which the var1
                // branch does not.
                current = Core.exists(new seq105_map_map_filter_elements(closure.var3_create_qname,
                        closure.var4_filter_elements, closure.var5_create_qname, closure.var6_create_qname,
                        closure.var7_create_qname, closure.var8_cast, closure.var9_create_qname));
                pos++;
                return true;
            }

            private boolean moveNext_3() throws Exception {
                state = 0;

                current = CoreTypes
                        .parseBoolean("false");
                pos++;
                return true;
            }

            private boolean moveNext_8() throws Exception {
                state = 0;

                current = CoreTypes
                        .parseBoolean("false");
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }

    /**
     * Yields true once for every true item from its seq98 source and drops false items. An empty
     * result therefore means that no item from that source was true.
     */
    static class seq97_map_map_filter_elements implements IEnumerable {
        QName var1_create_qname;
        IEnumerable var2_filter_elements;
        QName var3_create_qname;
        QName var4_create_qname;
        QName var5_create_qname;

        public seq97_map_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
                                             QName var3_create_qname, QName var4_create_qname, QName var5_create_qname) {

            this.var1_create_qname = var1_create_qname;
            this.var2_filter_elements = var2_filter_elements;
            this.var3_create_qname = var3_create_qname;
            this.var4_create_qname = var4_create_qname;
            this.var5_create_qname = var5_create_qname;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq97_map_map_filter_elements closure;
            IEnumerator var6_map_filter_elements;

            public Enumerator(seq97_map_map_filter_elements o) {closure = o;}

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
                        case 1:
                            if (moveNext_1())
                                return true;
                            break;
                        case 2:
                            if (moveNext_2())
                                return true;
                            break;
                        default:
                            break;
                    }

                }
            }

            private boolean moveNext_1() throws Exception {
                state = 2;
                var6_map_filter_elements = new seq98_map_filter_elements(closure.var1_create_qname,
                        closure.var2_filter_elements, closure.var3_create_qname, closure.var4_create_qname,
                        closure.var5_create_qname).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                // When the source runs out, the sequence ends; false items only loop back to state
                // 2 without being counted in pos.
                if (!var6_map_filter_elements.moveNext()) {
                    state = 0;
                    return false;
                }

                // Items are unboxed as Boolean, so the source must yield only Boolean items.
                if ( ! (Boolean) var6_map_filter_elements.current()) {
                    state=2;
                    return false;
                }

                current = CoreTypes
                        .parseBoolean("true");
                pos++;
                return true;
            }

            public void close() {
            }
        }
    }
}
