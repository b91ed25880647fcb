package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.melnelor.core.get_position_of_last_delimiter;

import java.math.BigDecimal;

import javax.xml.namespace.QName;
import org.w3c.dom.Node;

/**
 * Mapping that turns an AIM image annotation document into output XML documents,
 * together with its helper sequences.
 */
public class MappingMapToAIM_v2_rv15_XML extends TraceProvider
{
/**
 * Lazily produces one result document for each image, in each DICOM image reference, of the first
 * ImageAnnotation of the input.
 */
static class main implements IEnumerable
{
         IMFNode aimInstance;
         public main(IMFNode aimInstance)
         {
                  this.aimInstance = aimInstance;
         }
         
         public IEnumerator enumerator()
         {
                  return new Enumerator(this);
         }
         
         public static class Enumerator implements IEnumerator   
         {
                  int pos = 0;
                  int state = 2;
                  Object current;
                  main closure;
                  
                  QName imageAnnotationQName;
         IEnumerable imageAnnotations;
         QName imageReferenceCollectionQName;
         QName imageReferenceQName;
         IMFNode imageAnnotation;
         IEnumerator imageReferences;
         QName xsiTypeQName;
         QName imageStudyQName;
         QName imageStudyTypeQName;
         QName imageSeriesQName;
         QName imageSeriesTypeQName;
         QName imageCollectionQName;
         QName imageQName;
         IMFNode imageStudy;
         IMFNode imageSeries;
         IEnumerator images;
         QName cagridIdQName;
         QName spatialCoordinateQName;
         QName sopClassUIDQName;
         QName spatialCoordinateCollectionQName;
         QName dateTimeQName;
         QName codingSchemeDesignatorQName;
         QName codeValueQName;
         QName imageReferenceUIDQName;
         QName instanceUIDQName;
         QName referencedFrameNumberQName;
         QName nameQName;
         QName geometricShapeCollectionQName;
         QName shapeIdentifierQName;
         QName startDateQName;
         QName startTimeQName;
         QName includeFlagQName;
         QName sopInstanceUIDQName;
         QName geometricShapeQName;
         QName codeMeaningQName;
         IMFNode polylineTypeAttribute;
         IEnumerable emptySequence;
         IMFNode twoDimensionTypeAttribute;
         IMFNode lineOpacityAttribute;
         IMFNode lineStyleAttribute;
         IMFNode imageReferenceUIDAttribute;
         IMFNode lineThicknessAttribute;
         IMFNode lineColorAttribute;
         IMFNode cagridIdZeroAttribute;
         String sopInstanceUIDText;
         IEnumerable geometricShapes;
         BigDecimal coordinateCount;
         boolean hasGeometricShapes;
         boolean hasObservations; //element: imagingObservationCollection
         String nameText; //attribute: name
         String nameSuffix;
         IEnumerable coordinateCountSequence;
         IMFNode shapeIdentifierAttribute;
         IMFNode referencedFrameNumberAttribute;
         IMFNode cagridIdAttribute;
         IMFNode imageAnnotationElement;

                  public Enumerator(main closure)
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
                   * This is a state machine. State 2 sets up, state 4 advances image references,
                   * state 7 advances images within the current reference, and state 0 is done. A
                   * step returning false with the state changed makes the loop run the next state.
                   * Only a produced document returns true.
                   */
                  public boolean moveNext() throws Exception
                  {
                           while (true)
                           {
                           if (state == 0)
                                    return false;

                           switch (state)
                           {
                                    case 2:
                                             if (moveNext_2())
                                                      return true;
                                    break;
                                             
                                    case 4:
                                             if (moveNext_4())
                                                      return true;
                                    break;
                                             
                                    case 7:
                                             if (moveNext_7())
                                                      return true;
                                    break;
                                             
                           }
                           }
                  }

                  /**
                   * Runs once. It moves to state 4 first, and ends the sequence at once if the
                   * input has no ImageAnnotation.
                   */
                  private boolean moveNext_2() throws Exception
                  {
                           state = 4;
                                    imageAnnotationQName = Core.createQName("ImageAnnotation", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                    // The annotations are cached so that the exists check and the
                                    // first() call below read the same sequence without walking
                                    // the input twice.
                                    imageAnnotations = new Core.SequenceCache(Core.filterElements(imageAnnotationQName, closure.aimInstance));
                           if (!Core.exists(imageAnnotations))
                           {
                                    state = 0;
                                    return false;
                           }

                                             imageReferenceCollectionQName = Core.createQName("imageReferenceCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageReferenceQName = Core.createQName("ImageReference", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageAnnotation = (IMFNode)Core.first(imageAnnotations);
                                    
                                    
                                    // Only the first ImageAnnotation and its first
                                    // imageReferenceCollection are used; any further annotations
                                    // are ignored. When the collection is missing, the result
                                    // depends on how filterElements treats a null parent.
                                    imageReferences = Core.filterElements(imageReferenceQName, (IMFNode)Core.first(Core.filterElements(imageReferenceCollectionQName,imageAnnotation))).enumerator();
                                    return false;
                  }
                  
                  /**
                   * This step advances to the next image reference. It sets up the image
                   * enumerator and hands over to state 7, or ends everything when the references
                   * run out.
                   */
                  private boolean moveNext_4() throws Exception
                  {
                           state = 7;
                           if (!imageReferences.moveNext())
                           {
                                    state = 0;
                                    return false;
                           }

                                                      xsiTypeQName = Core.createQName("type", "http://www.w3.org/2001/XMLSchema-instance");
                           // An image reference is skipped unless it has an xsi:type attribute
                           // equal to the DICOMImageReference type. The state is reset to 4 so the
                           // loop moves on to the next reference.
                           if (!Core.exists(new seq1_map_map_filter_attributes(xsiTypeQName, (IMFNode)imageReferences.current())))
                                    {
                                    state = 4;
                                    return false;
                                    }
                                             imageStudyQName = Core.createQName("imageStudy", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageStudyTypeQName = Core.createQName("ImageStudy", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageSeriesQName = Core.createQName("imageSeries", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageSeriesTypeQName = Core.createQName("ImageSeries", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageCollectionQName = Core.createQName("imageCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             imageQName = Core.createQName("Image", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                    
                                    
                                             
                                             // Only the first imageStudy/ImageStudy and its first
                                             // imageSeries/ImageSeries are followed for each
                                             // reference.
                                             imageStudy = (IMFNode)Core.first(Core.filterElements(imageStudyTypeQName,(IMFNode)Core.first(Core.filterElements(imageStudyQName,(IMFNode)imageReferences.current()))));
                                    
                                             imageSeries = (IMFNode)Core.first(Core.filterElements(imageSeriesTypeQName,(IMFNode)Core.first(Core.filterElements(imageSeriesQName,imageStudy))));
                                    
                                    
                                    images = Core.filterElements(imageQName, (IMFNode)Core.first(Core.filterElements(imageCollectionQName,imageSeries))).enumerator();
                                    return false;
                  }
                  
                  private boolean moveNext_7() throws Exception
                  {
                           // The state stays 7 so every image of the current reference yields one
                           // output document. When the images run out, control goes back to state
                           // 4 for the next reference.
                           state = 7;
                           if (!images.moveNext())
                           {
                                    state = 4;
                                    return false;
                           }

                                                      cagridIdQName = Core.createQName("cagridId", "");
                                             spatialCoordinateQName = Core.createQName("SpatialCoordinate", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             sopClassUIDQName = Core.createQName("sopClassUID", "");
                                             spatialCoordinateCollectionQName = Core.createQName("spatialCoordinateCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             dateTimeQName = Core.createQName("dateTime", "");
                                             codingSchemeDesignatorQName = Core.createQName("codingSchemeDesignator", "");
                                             codeValueQName = Core.createQName("codeValue", "");
                                             imageReferenceUIDQName = Core.createQName("imageReferenceUID", "");
                                             instanceUIDQName = Core.createQName("instanceUID", "");
                                             referencedFrameNumberQName = Core.createQName("referencedFrameNumber", "");
                                             nameQName = Core.createQName("name", "");
                                             geometricShapeCollectionQName = Core.createQName("geometricShapeCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             shapeIdentifierQName = Core.createQName("shapeIdentifier", "");
                                             startDateQName = Core.createQName("startDate", "");
                                             startTimeQName = Core.createQName("startTime", "");
                                             includeFlagQName = Core.createQName("includeFlag", "");
                                             
                                             sopInstanceUIDQName = Core.createQName("sopInstanceUID", "");
                                             geometricShapeQName = Core.createQName("GeometricShape", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM");
                                             codeMeaningQName = Core.createQName("codeMeaning", "");
                                             polylineTypeAttribute = Core.createAttribute(xsiTypeQName, Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline")));
                                             // Despite its name, this sequence holds one empty
                                             // string. The attributes built from it are therefore
                                             // present with an empty value rather than left out.
                                             emptySequence = new Core.SequenceCache(Core.box(""));
                                             twoDimensionTypeAttribute = Core.createAttribute(xsiTypeQName, Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")));
                                             lineOpacityAttribute = Core.createAttributeWithPrefix(Core.createQName("lineOpacity", ""), "", emptySequence);
                                             lineStyleAttribute = Core.createAttributeWithPrefix(Core.createQName("lineStyle", ""), "", emptySequence);
                                             imageReferenceUIDAttribute = Core.createAttributeWithPrefix(imageReferenceUIDQName, "", emptySequence);
                                             
                                             lineThicknessAttribute = Core.createAttributeWithPrefix(Core.createQName("lineThickness", ""), "", emptySequence);
                                             lineColorAttribute = Core.createAttributeWithPrefix(Core.createQName("lineColor", ""), "", emptySequence);
                                             // The literal "0" goes through integer parsing and
                                             // back to a string, so this attribute always holds
                                             // "0".
                                             cagridIdZeroAttribute = Core.createAttributeWithPrefix(cagridIdQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger("0"))));
                                             sopInstanceUIDText = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(sopInstanceUIDQName, (IMFNode)images.current())));
                                             geometricShapes = new Core.SequenceCache(Core.filterElements(geometricShapeCollectionQName, imageAnnotation));
                                             // The new cagridId is the image's cagridId plus one.
                                             // An image cagridId of 3 gives 4, and that 4 is used
                                             // for shapeIdentifier, referencedFrameNumber,
                                             // cagridId and the file name. A missing or
                                             // non-numeric attribute makes parseInteger fail here.
                                             coordinateCount = Core.add(CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(cagridIdQName, (IMFNode)images.current()))))), new BigDecimal("1"));
                                             hasGeometricShapes = Core.exists(geometricShapes);
                                             hasObservations = Core.exists(Core.filterElements(Core.createQName("imagingObservationCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), imageAnnotation));
                                             nameText = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(nameQName, imageAnnotation)));
                                             // Only the text after the first "-" in the annotation
                                             // name is used. "ABC-12" gives "12", and a name with
                                             // no "-" gives an empty suffix.
                                             nameSuffix = Core.substringAfter(nameText, "-");
                                             // One cached sequence is shared by three attributes,
                                             // so they always carry the same number.
                                             coordinateCountSequence = new Core.SequenceCache(Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(coordinateCount))));
                                             shapeIdentifierAttribute = Core.createAttributeWithPrefix(shapeIdentifierQName, "", coordinateCountSequence);
                                             referencedFrameNumberAttribute = Core.createAttributeWithPrefix(referencedFrameNumberQName, "", coordinateCountSequence);
                                             cagridIdAttribute = Core.createAttributeWithPrefix(cagridIdQName, "", coordinateCountSequence);
                                             imageAnnotationElement = Core.createElementWithPrefix(imageAnnotationQName, "", new seq3_seq_(cagridIdQName, imageAnnotation, nameSuffix, nameText, dateTimeQName, nameQName,  hasObservations, codeValueQName, codeMeaningQName, codingSchemeDesignatorQName, imageReferenceCollectionQName, imageReferenceQName, xsiTypeQName, (IMFNode)imageReferences.current(), imageStudyQName, imageStudyTypeQName, imageStudy, instanceUIDQName, startDateQName, startTimeQName, imageSeriesQName, imageSeriesTypeQName, imageSeries, imageCollectionQName, imageQName, cagridIdAttribute, sopClassUIDQName, (IMFNode)images.current(), sopInstanceUIDQName, sopInstanceUIDText, geometricShapeCollectionQName, hasGeometricShapes, geometricShapeQName, geometricShapes, polylineTypeAttribute, lineColorAttribute, lineOpacityAttribute, lineStyleAttribute, lineThicknessAttribute, includeFlagQName, shapeIdentifierAttribute, spatialCoordinateQName, spatialCoordinateCollectionQName, imageReferenceUIDQName, twoDimensionTypeAttribute, cagridIdZeroAttribute, imageReferenceUIDAttribute, referencedFrameNumberAttribute, referencedFrameNumberQName, emptySequence, coordinateCount, shapeIdentifierQName));
                                    
                                    // output file: input directory + outFilePath + sopInstanceUID + name suffix + "-" + new cagridId
                                    if (containsPathSeparator(sopInstanceUIDText) || containsPathSeparator(nameSuffix))
                                             throw new IllegalArgumentException("Output file name must not contain a path separator: " + sopInstanceUIDText + nameSuffix);
                                    // Output path is the input URI up to its last '/' or '\', then
                                    // outFilePath, sopInstanceUID, the name suffix, "-" and the
                                    // new cagridId. Example: "file:/d/a.xml" with suffix "X" and
                                    // id 4 gives "file:/d/" + outFilePath + uid + "X-4".
                                    current = Core.resultDocument(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat(Core.substring(Core.documentURI(closure.aimInstance), CoreTypes.parseDouble("1"), CoreTypes.decimalToDouble((BigDecimal)Core.first(get_position_of_last_delimiter.create(Core.documentURI(closure.aimInstance), "/", "\\")))), MappingMapToAIM_v2_rv15_XML.outFilePath), sopInstanceUIDText), nameSuffix), "-"), CoreTypes.decimalToString(coordinateCount)), "UTF-8", imageAnnotationElement);
                           pos++;
                           return true;
                  }

                  /**
                   * A null part counts as having no separator. Both '/' and '\' are rejected, so
                   * each name part stays a single path segment on either platform.
                   */
                  private static boolean containsPathSeparator(String part)
                  {
                           return part != null && (part.indexOf('/') >= 0 || part.indexOf('\\') >= 0);
                  }

                  
                  public void close() {  }
         }
}

/**
 * Yields a single true once any xsi:type match is found. It yields nothing when no attribute
 * matches, so Core.exists on it is a yes/no test.
 */
static class seq1_map_map_filter_attributes implements IEnumerable
{
         QName qname;
         IMFNode element;
         public seq1_map_map_filter_attributes(QName qname, IMFNode element)
         {
                  this.qname = qname;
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
                  seq1_map_map_filter_attributes closure;
                  
                  IEnumerator attributes;
                  public Enumerator(seq1_map_map_filter_attributes closure)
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
                           while (true)
                           {
                           if (state == 0)
                                    return false;

                           switch (state)
                           {
                                    case 1:
                                             if (moveNext_1())
                                                      return true;
                                    break;
                                             
                                    case 2:
                                             if (moveNext_2())
                                                      return true;
                                    break;
                                             
                           }
                           }
                  }

                  private boolean moveNext_1() throws Exception
                  {
                           state = 2;
                                    attributes = new seq2_map_filter_attributes(closure.qname, closure.element).enumerator();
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

                           // Attributes that do not match are skipped without output.
                           if (!(Boolean)(attributes.current()))
                                    {
                                    state = 2;
                                    return false;
                                    }
                                    current = CoreTypes.parseBoolean("true");
                           pos++;
                           return true;
                  }

                  
                  public void close() {  }
         }
}

/**
 * Yields one Boolean per attribute with the given name: whether its QName value equals the
 * DICOMImageReference type.
 */
static class seq2_map_filter_attributes implements IEnumerable
{
         QName qname;
         IMFNode element;
         public seq2_map_filter_attributes(QName qname, IMFNode element)
         {
                  this.qname = qname;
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
                  seq2_map_filter_attributes closure;
                  
                  IEnumerator attributes;
                  public Enumerator(seq2_map_filter_attributes closure)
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
                           while (true)
                           {
                           if (state == 0)
                                    return false;

                           switch (state)
                           {
                                    case 1:
                                             if (moveNext_1())
                                                      return true;
                                    break;
                                             
                                    case 2:
                                             if (moveNext_2())
                                                      return true;
                                    break;
                                             
                           }
                           }
                  }

                  private boolean moveNext_1() throws Exception
                  {
                           state = 2;
                                    attributes = Core.filterAttributes(closure.qname, closure.element).enumerator();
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

                                    current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}DICOMImageReference"));
                           pos++;
                           return true;
                  }

                  
                  public void close() {  }
         }
}

    private boolean runDoesCloseAll = false;
    
    public void setCloseObjectsAfterRun(boolean c)
    {
        runDoesCloseAll = c;
    }
    
    public boolean getCloseObjectsAfterRun()
    {
        return runDoesCloseAll;
    }
    
    /**
     * Read once when the class loads. Changing java.io.tmpdir later does not affect it. It is
     * appended after the input directory, so it forms part of a path, not a standalone location.
     */
    public static String outFilePath = System.getProperty("java.io.tmpdir")+"/cedaraJava/";
    
    protected Node varAIM_v3_rv9_XML2Instance;

}
