package com.melnelor;

import com.altova.melnelor.IMFNode;
import com.melnelor.vmf.vmf2_inputtoresult;

import javax.xml.namespace.QName;

public class MappingMapToAIM_v2_rv15_XML
    extends com.altova.TraceProvider
{

    /**
     * Lazy sequence with one Boolean per attribute named attributeName on elements, true when that
     * attribute's value, read as a QName, equals the AIM Point QName. It is a mapping per
     * attribute, not a filter: non-matching attributes still yield false, so the sequence is as
     * long as the attribute list.
     */
    static class seq10_map_filter_attributes
        implements com.altova.melnelor.IEnumerable
    {

        QName attributeName;
        IMFNode elements;

        public seq10_map_filter_attributes(QName attributeName, IMFNode elements)
        {
            this.attributeName = attributeName;
            this.elements = elements;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq10_map_filter_attributes.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq10_map_filter_attributes closure;
            com.altova.melnelor.IEnumerator attributes;

            public Enumerator(seq10_map_filter_attributes closure)
            {
                this.closure = closure;
            }

            public void close()
            {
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
             * Drives the state machine: 1 sets up the source enumerator, 2 yields one item per
             * call, 0 is finished. The loop repeats while a step returns false without reaching 0,
             * so the setup step never counts as an item.
             */
            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                // Setting the next state before the work means a thrown exception leaves the
                // enumerator in state 2, with attributes possibly still null.
                state = 2;
                attributes = com.altova.functions.Core.filterAttributes(closure.attributeName, closure.elements).enumerator();
                return false;
            }

            private boolean moveNext_2()
                throws Exception
            {
                // The comparison uses the attribute's value turned into a QName, not the
                // attribute's own name, so a prefixed value resolves through the node's namespace
                // context before comparing.
                state = 2;
                if (!attributes.moveNext())
                {
                    state = 0;
                    return false;
                } else
                {
                    // The QName string is in {namespace}local form, so namespace and local name
                    // must both match; a different namespace URI with local name Point yields
                    // false.
                    current = com.altova.functions.Core.equal(com.altova.CoreTypes.nodeToQName(((IMFNode) attributes.current())), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * Fixed sequence of up to nine output nodes, given in state order: attribute,
     * prefixedAttribute through prefixedAttribute5, a rebuilt boolean attribute,
     * prefixedAttribute6, then a wrapper element. Any reordering of the states changes the order
     * of the produced nodes.
     */
    static class seq11_seq_
        implements com.altova.melnelor.IEnumerable
    {

        IMFNode attribute;
        IMFNode prefixedAttribute;
        IMFNode prefixedAttribute2;
        IMFNode prefixedAttribute3;
        IMFNode prefixedAttribute4;
        IMFNode prefixedAttribute5;
        QName attributeName;
        IMFNode elements;
        IMFNode prefixedAttribute6;
        QName elementName;
        QName wrapperName;
        QName valueAttributeName;
        String value;
        QName nodeName;
        IMFNode attribute2;
        IMFNode prefixedAttribute7;
        IMFNode prefixedAttribute8;
        IMFNode prefixedAttribute9;
        QName pointName;

        /**
         * Several arguments to seq16_seq_ below are passed more than once from the same field; the
         * closure keeps only one copy of each here.
         */
        public seq11_seq_(IMFNode attribute, IMFNode prefixedAttribute, IMFNode prefixedAttribute2, IMFNode prefixedAttribute3, IMFNode prefixedAttribute4, IMFNode prefixedAttribute5, QName attributeName, IMFNode elements, IMFNode prefixedAttribute6, QName elementName, QName wrapperName, QName valueAttributeName, String value, QName nodeName, IMFNode attribute2, IMFNode prefixedAttribute7, IMFNode prefixedAttribute8, IMFNode prefixedAttribute9, QName pointName)
        {
            this.attribute = attribute;
            this.prefixedAttribute = prefixedAttribute;
            this.prefixedAttribute2 = prefixedAttribute2;
            this.prefixedAttribute3 = prefixedAttribute3;
            this.prefixedAttribute4 = prefixedAttribute4;
            this.prefixedAttribute5 = prefixedAttribute5;
            this.attributeName = attributeName;
            this.elements = elements;
            this.prefixedAttribute6 = prefixedAttribute6;
            this.elementName = elementName;
            this.wrapperName = wrapperName;
            this.valueAttributeName = valueAttributeName;
            this.value = value;
            this.nodeName = nodeName;
            this.attribute2 = attribute2;
            this.prefixedAttribute7 = prefixedAttribute7;
            this.prefixedAttribute8 = prefixedAttribute8;
            this.prefixedAttribute9 = prefixedAttribute9;
            this.pointName = pointName;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq11_seq_.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq11_seq_ closure;

            public Enumerator(seq11_seq_ closure)
            {
                this.closure = closure;
            }

            public void close()
            {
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
             * States 1 to 8 each yield exactly one item and move to the next state. State 9 yields
             * the wrapper element or nothing, then ends.
             */
            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        case 3:
                            if (moveNext_3())
                            {
                                return true;
                            }
                            break;

                        case 4:
                            if (moveNext_4())
                            {
                                return true;
                            }
                            break;

                        case 5:
                            if (moveNext_5())
                            {
                                return true;
                            }
                            break;

                        case 6:
                            if (moveNext_6())
                            {
                                return true;
                            }
                            break;

                        case 7:
                            if (moveNext_7())
                            {
                                return true;
                            }
                            break;

                        case 8:
                            if (moveNext_8())
                            {
                                return true;
                            }
                            break;

                        case 9:
                            if (moveNext_9())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                // A null field is still yielded as an item; whether it is dropped depends on the
                // consumer.
                current = closure.attribute;
                pos++;
                return true;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = closure.prefixedAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = closure.prefixedAttribute2;
                pos++;
                return true;
            }

            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = closure.prefixedAttribute3;
                pos++;
                return true;
            }

            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = closure.prefixedAttribute4;
                pos++;
                return true;
            }

            private boolean moveNext_6()
                throws Exception
            {
                state = 7;
                current = closure.prefixedAttribute5;
                pos++;
                return true;
            }

            private boolean moveNext_7()
                throws Exception
            {
                state = 8;
                // Rebuilds the attribute named attributeName from the first such attribute on
                // elements: its text is parsed as a boolean and written back in canonical form,
                // e.g. a value of "1" is written as "true". The empty prefix puts no prefix on the
                // new attribute. How a missing attribute or unparsable text is handled is left to
                // the library calls.
                current = com.altova.functions.Core.createAttributeWithPrefix(closure.attributeName, "", com.altova.functions.Core.box(com.altova.CoreTypes.booleanToString(com.altova.CoreTypes.parseBoolean(com.altova.CoreTypes.nodeToString(((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.attributeName, closure.elements))))))));
                pos++;
                return true;
            }

            private boolean moveNext_8()
                throws Exception
            {
                state = 9;
                current = closure.prefixedAttribute6;
                pos++;
                return true;
            }

            private boolean moveNext_9()
                throws Exception
            {
                // Ends the sequence whatever branch follows, so the wrapper is the last item and
                // is emitted at most once.
                state = 0;
                // The wrapper is emitted only when seq12 produces at least one item, i.e. some
                // matching element passes the value test. Otherwise nothing is added and the
                // sequence stops after eight items.
                if (!com.altova.functions.Core.exists(new seq12_map_map_filter_elements(closure.elementName, closure.wrapperName, closure.elements, closure.valueAttributeName, closure.value, closure.nodeName)))
                {
                    state = 0;
                    return false;
                } else
                {
                    // The wrapper's children come from seq16_seq_, which receives
                    // valueAttributeName, attribute2, prefixedAttribute7, prefixedAttribute8 and
                    // pointName repeatedly. The argument order must match that constructor's
                    // parameters exactly.
                    current = com.altova.functions.Core.createElementWithPrefix(closure.wrapperName, "", new seq16_seq_(closure.elementName, closure.wrapperName, closure.elements, closure.valueAttributeName, closure.value, closure.nodeName, closure.attribute2, closure.prefixedAttribute7, closure.prefixedAttribute8, closure.prefixedAttribute9, closure.valueAttributeName, closure.attribute2, closure.prefixedAttribute7, closure.prefixedAttribute8, closure.pointName, closure.valueAttributeName, closure.attribute2, closure.prefixedAttribute7, closure.prefixedAttribute8, closure.pointName, closure.valueAttributeName, closure.attribute2, closure.prefixedAttribute7, closure.prefixedAttribute8, closure.pointName));
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * Yields true once for each true item from seq13 and skips false ones. It is used as an exists
     * test, so only emptiness matters.
     */
    static class seq12_map_map_filter_elements
        implements com.altova.melnelor.IEnumerable
    {

        QName elementName;
        QName innerElementName;
        IMFNode elements;
        QName valueAttributeName;
        String value;
        QName nodeName;

        public seq12_map_map_filter_elements(QName elementName, QName innerElementName, IMFNode elements, QName valueAttributeName, String value, QName nodeName)
        {
            this.elementName = elementName;
            this.innerElementName = innerElementName;
            this.elements = elements;
            this.valueAttributeName = valueAttributeName;
            this.value = value;
            this.nodeName = nodeName;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq12_map_map_filter_elements.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq12_map_map_filter_elements closure;
            com.altova.melnelor.IEnumerator filteredElements;

            public Enumerator(seq12_map_map_filter_elements closure)
            {
                this.closure = closure;
            }

            public void close()
            {
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                // innerElementName arrives here from the caller's wrapperName, so the wrapper's
                // name is also used to locate the container inside elements.
                filteredElements = (new seq13_map_filter_elements(closure.elementName, closure.innerElementName, closure.elements, closure.valueAttributeName, closure.value, closure.nodeName)).enumerator();
                return false;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 2;
                if (!filteredElements.moveNext())
                {
                    state = 0;
                    return false;
                }
                // Unboxing assumes seq13 always yields a non-null Boolean; a null item would throw
                // NullPointerException.
                if (!((Boolean) filteredElements.current()))
                {
                    state = 2;
                    return false;
                } else
                {
                    // Parses the literal "true" and does not copy the source value; the item only
                    // marks that one match was seen.
                    current = com.altova.CoreTypes.parseBoolean("true");
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * For each element named elementName under the first innerElementName child of elements,
     * yields whether value equals the text of that element's nodeName attribute. Elements without
     * a valueAttributeName attribute that seq14 accepts are skipped and produce no item.
     */
    static class seq13_map_filter_elements
        implements com.altova.melnelor.IEnumerable
    {

        QName elementName;
        QName innerElementName;
        IMFNode elements;
        QName valueAttributeName;
        String value;
        QName nodeName;

        public seq13_map_filter_elements(QName elementName, QName innerElementName, IMFNode elements, QName valueAttributeName, String value, QName nodeName)
        {
            this.elementName = elementName;
            this.innerElementName = innerElementName;
            this.elements = elements;
            this.valueAttributeName = valueAttributeName;
            this.value = value;
            this.nodeName = nodeName;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq13_map_filter_elements.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq13_map_filter_elements closure;
            com.altova.melnelor.IEnumerator innerElements;

            public Enumerator(seq13_map_filter_elements closure)
            {
                this.closure = closure;
            }

            public void close()
            {
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                // Only the first container is searched; elementName children of any later
                // innerElementName siblings are ignored.
                innerElements = com.altova.functions.Core.filterElements(closure.elementName, ((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.innerElementName, closure.elements)))).enumerator();
                return false;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 2;
                if (!innerElements.moveNext())
                {
                    state = 0;
                    return false;
                }
                // Filters on seq14: an element passes only if it has a valueAttributeName
                // attribute whose value resolves to the TwoDimensionSpatialCoordinate QName.
                if (!com.altova.functions.Core.exists(new seq14_map_map_filter_attributes(closure.valueAttributeName, ((IMFNode) innerElements.current()))))
                {
                    state = 2;
                    return false;
                } else
                {
                    // The result of stringCompare is passed through vmf2_inputtoresult and the
                    // first element is cast to Boolean. A missing nodeName attribute means the
                    // first() of an empty sequence is converted to a string.
                    current = (Boolean) com.altova.functions.Core.first(vmf2_inputtoresult.create(com.altova.functions.Lang.stringCompare(closure.value, com.altova.CoreTypes.nodeToString(((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.nodeName, ((IMFNode) innerElements.current()))))))));
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * Yields true for each attribute from seq15 that matched. Non-empty means the element has at
     * least one valueAttributeName attribute whose QName value is TwoDimensionSpatialCoordinate.
     */
    static class seq14_map_map_filter_attributes
        implements com.altova.melnelor.IEnumerable
    {

        QName valueAttributeName;
        IMFNode element;

        public seq14_map_map_filter_attributes(QName valueAttributeName, IMFNode element)
        {
            this.valueAttributeName = valueAttributeName;
            this.element = element;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq14_map_map_filter_attributes.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq14_map_map_filter_attributes closure;
            com.altova.melnelor.IEnumerator attributeMatches;

            public Enumerator(seq14_map_map_filter_attributes closure)
            {
                this.closure = closure;
            }

            public void close()
            {
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                attributeMatches = (new seq15_map_filter_attributes(closure.valueAttributeName, closure.element)).enumerator();
                return false;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 2;
                if (!attributeMatches.moveNext())
                {
                    state = 0;
                    return false;
                }
                // The current item is cast from seq15's output, which is always the Boolean from
                // Core.equal, so the cast matches that producer.
                if (!((Boolean) attributeMatches.current()))
                {
                    state = 2;
                    return false;
                } else
                {
                    current = com.altova.CoreTypes.parseBoolean("true");
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * Same pattern as seq10 but compares against the TwoDimensionSpatialCoordinate QName and reads
     * from a single element. It yields one Boolean per matching attribute, including false ones.
     */
    static class seq15_map_filter_attributes
        implements com.altova.melnelor.IEnumerable
    {

        QName attributeName;
        IMFNode element;

        public seq15_map_filter_attributes(QName attributeName, IMFNode element)
        {
            this.attributeName = attributeName;
            this.element = element;
        }

        public com.altova.melnelor.IEnumerator enumerator()
        {
            return new seq15_map_filter_attributes.Enumerator(this);
        }

        public static class Enumerator
            implements com.altova.melnelor.IEnumerator
        {

            int pos = 0;
            int state = 1;
            Object current;
            seq15_map_filter_attributes closure;
            com.altova.melnelor.IEnumerator attributes;

            public Enumerator(seq15_map_filter_attributes closure)
            {
                this.closure = closure;
            }

            public void close()
            {
            }

            public Object current()
            {
                return current;
            }

            public int position()
            {
                return pos;
            }

            public boolean moveNext()
                throws Exception
            {
                do
                {
                    if (state == 0)
                    {
                        return false;
                    }
                    switch (state)
                    {
                        case 1:
                            if (moveNext_1())
                            {
                                return true;
                            }
                            break;

                        case 2:
                            if (moveNext_2())
                            {
                                return true;
                            }
                            break;

                        default:
                            break;
                    }
                } while (true);
            }

            private boolean moveNext_1()
                throws Exception
            {
                state = 2;
                attributes = com.altova.functions.Core.filterAttributes(closure.attributeName, closure.element).enumerator();
                return false;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 2;
                if (!attributes.moveNext())
                {
                    state = 0;
                    return false;
                } else
                {
                    // The namespace URI must match exactly, as in seq10; only the local name
                    // differs between the two.
                    current = com.altova.functions.Core.equal(com.altova.CoreTypes.nodeToQName(((IMFNode) attributes.current())), com.altova.functions.Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
                    pos++;
                    return true;
                }
            }
        }

    }


}
