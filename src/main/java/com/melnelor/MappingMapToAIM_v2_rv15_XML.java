package com.melnelor;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.io.FileInput;
import com.altova.io.FileOutput;
import com.altova.io.Input;
import com.altova.io.Output;
import com.altova.melnelor.IEnumerable;
import com.altova.melnelor.IEnumerator;
import com.altova.melnelor.IMFNode;
import com.altova.melnelor.MFDocument;
import com.altova.xml.DOMDocumentAsMFNodeAdapter;
import com.altova.xml.MFDOMWriter;
import com.altova.xml.XmlTreeOperations;
import com.melnelor.core.get_position_of_last_delimiter;
import com.melnelor.vmf.vmf1_inputtoresult;
import com.melnelor.vmf.vmf2_inputtoresult;
import com.melnelor.vmf.vmf3_inputtoresult;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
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
         IEnumerable emptyStringSequence;
         IMFNode twoDimensionTypeAttribute;
         IMFNode lineOpacityAttribute;
         IMFNode lineStyleAttribute;
         IMFNode imageReferenceUIDAttribute;
         IMFNode lineThicknessAttribute;
         IMFNode lineColorAttribute;
         IMFNode cagridIdZeroAttribute;
         String sopInstanceUIDText;
         IEnumerable geometricShapeCollections;
         BigDecimal newCagridId;
         boolean hasGeometricShapeCollection;
         boolean hasObservations; //element: imagingObservationCollection
         String nameText; //attribute: name
         String nameSuffix;
         IEnumerable newCagridIdSequence;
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
                                             // This sequence holds one empty
                                             // string. The attributes built from it are therefore
                                             // present with an empty value rather than left out.
                                             emptyStringSequence = new Core.SequenceCache(Core.box(""));
                                             twoDimensionTypeAttribute = Core.createAttribute(xsiTypeQName, Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")));
                                             lineOpacityAttribute = Core.createAttributeWithPrefix(Core.createQName("lineOpacity", ""), "", emptyStringSequence);
                                             lineStyleAttribute = Core.createAttributeWithPrefix(Core.createQName("lineStyle", ""), "", emptyStringSequence);
                                             imageReferenceUIDAttribute = Core.createAttributeWithPrefix(imageReferenceUIDQName, "", emptyStringSequence);
                                             
                                             lineThicknessAttribute = Core.createAttributeWithPrefix(Core.createQName("lineThickness", ""), "", emptyStringSequence);
                                             lineColorAttribute = Core.createAttributeWithPrefix(Core.createQName("lineColor", ""), "", emptyStringSequence);
                                             // The literal "0" goes through integer parsing and
                                             // back to a string, so this attribute always holds
                                             // "0".
                                             cagridIdZeroAttribute = Core.createAttributeWithPrefix(cagridIdQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger("0"))));
                                             sopInstanceUIDText = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(sopInstanceUIDQName, (IMFNode)images.current())));
                                             geometricShapeCollections = new Core.SequenceCache(Core.filterElements(geometricShapeCollectionQName, imageAnnotation));
                                             // The new cagridId is the image's cagridId plus one.
                                             // An image cagridId of 3 gives 4, and that 4 is used
                                             // for shapeIdentifier, referencedFrameNumber,
                                             // cagridId and the file name. A missing or
                                             // non-numeric attribute makes parseInteger fail here.
                                             newCagridId = Core.add(CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(cagridIdQName, (IMFNode)images.current()))))), new BigDecimal("1"));
                                             hasGeometricShapeCollection = Core.exists(geometricShapeCollections);
                                             hasObservations = Core.exists(Core.filterElements(Core.createQName("imagingObservationCollection", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), imageAnnotation));
                                             nameText = CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(nameQName, imageAnnotation)));
                                             // Only the text after the first "-" in the annotation
                                             // name is used. "ABC-12" gives "12", and a name with
                                             // no "-" gives an empty suffix.
                                             nameSuffix = Core.substringAfter(nameText, "-");
                                             // One cached sequence is shared by three attributes,
                                             // so they always carry the same number.
                                             newCagridIdSequence = new Core.SequenceCache(Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(newCagridId))));
                                             shapeIdentifierAttribute = Core.createAttributeWithPrefix(shapeIdentifierQName, "", newCagridIdSequence);
                                             referencedFrameNumberAttribute = Core.createAttributeWithPrefix(referencedFrameNumberQName, "", newCagridIdSequence);
                                             cagridIdAttribute = Core.createAttributeWithPrefix(cagridIdQName, "", newCagridIdSequence);
                                             imageAnnotationElement = Core.createElementWithPrefix(imageAnnotationQName, "", new seq3_seq_(cagridIdQName, imageAnnotation, nameSuffix, nameText, dateTimeQName, nameQName,  hasObservations, codeValueQName, codeMeaningQName, codingSchemeDesignatorQName, imageReferenceCollectionQName, imageReferenceQName, xsiTypeQName, (IMFNode)imageReferences.current(), imageStudyQName, imageStudyTypeQName, imageStudy, instanceUIDQName, startDateQName, startTimeQName, imageSeriesQName, imageSeriesTypeQName, imageSeries, imageCollectionQName, imageQName, cagridIdAttribute, sopClassUIDQName, (IMFNode)images.current(), sopInstanceUIDQName, sopInstanceUIDText, geometricShapeCollectionQName, hasGeometricShapeCollection, geometricShapeQName, geometricShapeCollections, polylineTypeAttribute, lineColorAttribute, lineOpacityAttribute, lineStyleAttribute, lineThicknessAttribute, includeFlagQName, shapeIdentifierAttribute, spatialCoordinateQName, spatialCoordinateCollectionQName, imageReferenceUIDQName, twoDimensionTypeAttribute, cagridIdZeroAttribute, imageReferenceUIDAttribute, referencedFrameNumberAttribute, referencedFrameNumberQName, emptyStringSequence, newCagridId, shapeIdentifierQName));
                                    
                                    // output file: input directory + outFilePath + sopInstanceUID + name suffix + "-" + new cagridId
                                    if (containsPathSeparator(sopInstanceUIDText) || containsPathSeparator(nameSuffix))
                                             throw new IllegalArgumentException("Output file name must not contain a path separator: " + sopInstanceUIDText + nameSuffix);
                                    // Output path is the input URI up to its last '/' or '\', then
                                    // outFilePath, sopInstanceUID, the name suffix, "-" and the
                                    // new cagridId. Example: "file:/d/a.xml" with suffix "X" and
                                    // id 4 gives "file:/d/" + outFilePath + uid + "X-4".
                                    current = Core.resultDocument(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat(Core.substring(Core.documentURI(closure.aimInstance), CoreTypes.parseDouble("1"), CoreTypes.decimalToDouble((BigDecimal)Core.first(get_position_of_last_delimiter.create(Core.documentURI(closure.aimInstance), "/", "\\")))), MappingMapToAIM_v2_rv15_XML.outFilePath), sopInstanceUIDText), nameSuffix), "-"), CoreTypes.decimalToString(newCagridId)), "UTF-8", imageAnnotationElement);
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
         QName xsiTypeQName;
         IMFNode imageReference;
         public seq1_map_map_filter_attributes(QName xsiTypeQName, IMFNode imageReference)
         {
                  this.xsiTypeQName = xsiTypeQName;
                  this.imageReference = imageReference;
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
                                    attributes = new seq2_map_filter_attributes(closure.xsiTypeQName, closure.imageReference).enumerator();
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
         QName xsiTypeQName;
         IMFNode imageReference;
         public seq2_map_filter_attributes(QName xsiTypeQName, IMFNode imageReference)
         {
                  this.xsiTypeQName = xsiTypeQName;
                  this.imageReference = imageReference;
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
                                    attributes = Core.filterAttributes(closure.xsiTypeQName, closure.imageReference).enumerator();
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
     * A folder relative to the input directory: it is appended after that directory, so it forms
     * part of a path, not a standalone location.
     */
    public static String outFilePath = "cedaraJava/";
    

  /**
   * Lazy sequence that yields the content of one output element as separate items. The constructor
   * only stores the captured values; no input is read until an enumerator is advanced. Each call
   * to enumerator() starts a fresh pass over the same stored values.
   */
  static class seq3_seq_ implements IEnumerable {
    public seq3_seq_(QName cagridIdQName,IMFNode imageAnnotation,String nameSuffix,String nameText,QName dateTimeQName,QName nameQName,boolean hasObservations,QName codeValueQName,QName codeMeaningQName,QName codingSchemeDesignatorQName,QName imageReferenceCollectionQName,QName imageReferenceQName,QName xsiTypeQName,IMFNode imageReference,QName imageStudyQName,QName imageStudyTypeQName,IMFNode imageStudy,QName instanceUIDQName,QName startDateQName,QName startTimeQName,QName imageSeriesQName,QName imageSeriesTypeQName,IMFNode imageSeries,QName imageCollectionQName,QName imageQName,IMFNode cagridIdAttribute,QName sopClassUIDQName,IMFNode image,QName sopInstanceUIDQName,String sopInstanceUIDText,QName geometricShapeCollectionQName,boolean hasGeometricShapeCollection,QName geometricShapeQName,IEnumerable geometricShapeCollections,IMFNode polylineTypeAttribute,IMFNode lineColorAttribute,IMFNode lineOpacityAttribute,IMFNode lineStyleAttribute,IMFNode lineThicknessAttribute,QName includeFlagQName,IMFNode shapeIdentifierAttribute,QName spatialCoordinateQName,QName spatialCoordinateCollectionQName,QName imageReferenceUIDQName,IMFNode twoDimensionTypeAttribute,IMFNode cagridIdZeroAttribute,IMFNode imageReferenceUIDAttribute,IMFNode referencedFrameNumberAttribute,QName referencedFrameNumberQName,IEnumerable emptyStringSequence,BigDecimal newCagridId,QName shapeIdentifierQName) {
      this.cagridIdQName = cagridIdQName;
      this.imageAnnotation = imageAnnotation;
      this.nameSuffix = nameSuffix;
      this.nameText = nameText;
      this.dateTimeQName = dateTimeQName;
      this.nameQName = nameQName;
      this.hasObservations = hasObservations;
      this.codeValueQName = codeValueQName;
      this.codeMeaningQName = codeMeaningQName;
      this.codingSchemeDesignatorQName = codingSchemeDesignatorQName;
      this.imageReferenceCollectionQName = imageReferenceCollectionQName;
      this.imageReferenceQName = imageReferenceQName;
      this.xsiTypeQName = xsiTypeQName;
      this.imageReference = imageReference;
      this.imageStudyQName = imageStudyQName;
      this.imageStudyTypeQName = imageStudyTypeQName;
      this.imageStudy = imageStudy;
      this.instanceUIDQName = instanceUIDQName;
      this.startDateQName = startDateQName;
      this.startTimeQName = startTimeQName;
      this.imageSeriesQName = imageSeriesQName;
      this.imageSeriesTypeQName = imageSeriesTypeQName;
      this.imageSeries = imageSeries;
      this.imageCollectionQName = imageCollectionQName;
      this.imageQName = imageQName;
      this.cagridIdAttribute = cagridIdAttribute;
      this.sopClassUIDQName = sopClassUIDQName;
      this.image = image;
      this.sopInstanceUIDQName = sopInstanceUIDQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.geometricShapeCollectionQName = geometricShapeCollectionQName;
      this.hasGeometricShapeCollection = hasGeometricShapeCollection;
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.polylineTypeAttribute = polylineTypeAttribute;
      this.lineColorAttribute = lineColorAttribute;
      this.lineOpacityAttribute = lineOpacityAttribute;
      this.lineStyleAttribute = lineStyleAttribute;
      this.lineThicknessAttribute = lineThicknessAttribute;
      this.includeFlagQName = includeFlagQName;
      this.shapeIdentifierAttribute = shapeIdentifierAttribute;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
      this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
      this.cagridIdZeroAttribute = cagridIdZeroAttribute;
      this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
      this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
      this.referencedFrameNumberQName = referencedFrameNumberQName;
      this.emptyStringSequence = emptyStringSequence;
      this.newCagridId = newCagridId;
      this.shapeIdentifierQName = shapeIdentifierQName;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName cagridIdQName;
    IMFNode imageAnnotation;
    String nameSuffix;
    String nameText;
    QName dateTimeQName;
    QName nameQName;
    boolean hasObservations;
    QName codeValueQName;
    QName codeMeaningQName;
    QName codingSchemeDesignatorQName;
    QName imageReferenceCollectionQName;
    QName imageReferenceQName;
    QName xsiTypeQName;
    IMFNode imageReference;
    QName imageStudyQName;
    QName imageStudyTypeQName;
    IMFNode imageStudy;
    QName instanceUIDQName;
    QName startDateQName;
    QName startTimeQName;
    QName imageSeriesQName;
    QName imageSeriesTypeQName;
    IMFNode imageSeries;
    QName imageCollectionQName;
    QName imageQName;
    IMFNode cagridIdAttribute;
    QName sopClassUIDQName;
    IMFNode image;
    QName sopInstanceUIDQName;
    String sopInstanceUIDText;
    QName geometricShapeCollectionQName;
    boolean hasGeometricShapeCollection;
    QName geometricShapeQName;
    IEnumerable geometricShapeCollections;
    IMFNode polylineTypeAttribute;
    IMFNode lineColorAttribute;
    IMFNode lineOpacityAttribute;
    IMFNode lineStyleAttribute;
    IMFNode lineThicknessAttribute;
    QName includeFlagQName;
    IMFNode shapeIdentifierAttribute;
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    QName imageReferenceUIDQName;
    IMFNode twoDimensionTypeAttribute;
    IMFNode cagridIdZeroAttribute;
    IMFNode imageReferenceUIDAttribute;
    IMFNode referencedFrameNumberAttribute;
    QName referencedFrameNumberQName;
    IEnumerable emptyStringSequence;
    BigDecimal newCagridId;
    QName shapeIdentifierQName;

    /**
     * Single-pass cursor over seq3_seq_. The position starts at 0 and goes up by one for each item
     * yielded, so after the first moveNext it is 1. The result of current() is only meaningful
     * after moveNext has returned true.
     */
    public static class Enumerator implements IEnumerator {
      public Enumerator(seq3_seq_ closure) {
        this.closure = closure;
      }
      int pos = 0;

      public Object current() {
        return current;
      }

      public int position() {
        return pos;
      }

      /**
       * There are no resources to release, so closing early only drops the cursor.
       */
      public void close() {
      }

      /**
       * Drives the steps as a state machine. Each moveNext_N sets the next state before it builds
       * its item, so an exception thrown during the build does not retry that step on the next
       * call. State 0 is terminal and every later call returns false. Every step shown returns
       * true, so the loop never turns twice; it would only repeat if a step returned false after
       * moving state on.
       */
      public boolean moveNext() throws Exception {
        for (;;) {
          switch (state) {
            case 0:
              return false;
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
            case 3:
              if (moveNext_3()) {
                return true;
              }
              break;
            case 4:
              if (moveNext_4()) {
                return true;
              }
              break;
            case 5:
              if (moveNext_5()) {
                return true;
              }
              break;
            case 6:
              if (moveNext_6()) {
                return true;
              }
              break;
            case 7:
              if (moveNext_7()) {
                return true;
              }
              break;
            case 8:
              if (moveNext_8()) {
                return true;
              }
              break;
            case 9:
              if (moveNext_9()) {
                return true;
              }
              break;
            case 10:
              if (moveNext_10()) {
                return true;
              }
              break;
            case 11:
              if (moveNext_11()) {
                return true;
              }
              break;
            case 12:
              if (moveNext_12()) {
                return true;
              }
              break;
            case 13:
              if (moveNext_13()) {
                return true;
              }
              break;
          }
        }
      }

      /**
       * Emits the attributes and then the child elements of the output element in a fixed order:
       * xsi:schemaLocation, cagridId, aimVersion, comment, dateTime, name, uniqueIdentifier, codeValue, codeMeaning
       * and codingSchemeDesignator, then three nested elements. Attributes have to come before the child elements,
       * so new steps must keep that order.
       */
      private boolean moveNext_1() throws Exception {
        state = 2;
        // xsi:schemaLocation attribute
        current = Core.createAttributeWithPrefix(Core.createQName("schemaLocation","http://www.w3.org/2001/XMLSchema-instance"),"xsi",Core.box("gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM C:/workspace_nbia/nbia-aim/cederaAIM/AIM_v2_rv15_XML.xsd"));
        pos++;
        return true;
      }
      /**
       * The value comes from the first attribute named cagridId on imageAnnotation. That same
       * QName also names the attribute written here, so the name carries over unchanged.
       */
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Parses the first matching attribute as an integer and prints it back, so the output
        // holds the canonical integer form rather than the raw text. A missing or non-integer
        // attribute makes the parse fail, and the exception leaves moveNext.
        current = Core.createAttributeWithPrefix(closure.cagridIdQName,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.cagridIdQName,closure.imageAnnotation)))))));
        pos++;
        return true;
      }
      private boolean moveNext_3() throws Exception {
        state = 4;
        // aimVersion attribute
        current = Core.createAttributeWithPrefix(Core.createQName("aimVersion",""),"",Core.box("AIM.1.0R3"));
        pos++;
        return true;
      }
      private boolean moveNext_4() throws Exception {
        state = 5;
        // comment attribute
        current = Core.createAttributeWithPrefix(Core.createQName("comment",""),"",Core.box(Core.concat(Core.concat(closure.nameSuffix,"@LIDC"),Core.substring(closure.nameText,CoreTypes.decimalToDouble(Core.subtract(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(closure.nameText)))),new BigDecimal("1"))),CoreTypes.decimalToDouble(new BigDecimal("2"))))));
        pos++;
        return true;
      }
      private boolean moveNext_5() throws Exception {
        state = 6;
        // Round-trips the first matching attribute through a date-time parse, so the output holds
        // the normalized date-time text. Input that does not parse as a date-time throws from
        // here.
        current = Core.createAttributeWithPrefix(closure.dateTimeQName,"",Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.dateTimeQName,closure.imageAnnotation)))))));
        pos++;
        return true;
      }
      private boolean moveNext_6() throws Exception {
        state = 7;
        // Only the first item produced by vmf1_inputtoresult for hasObservations is used, cast to
        // String. Any further items are dropped.
        current = Core.createAttributeWithPrefix(closure.nameQName,"",Core.box((String)Core.first(vmf1_inputtoresult.create(closure.hasObservations))));
        pos++;
        return true;
      }
      private boolean moveNext_7() throws Exception {
        state = 8;
        // uniqueIdentifier attribute
        current = Core.createAttributeWithPrefix(Core.createQName("uniqueIdentifier",""),"",Core.box("0"));
        pos++;
        return true;
      }
      private boolean moveNext_8() throws Exception {
        state = 9;
        // Copies the first matching attribute's text without conversion, unlike the integer and
        // date-time steps above.
        current = Core.createAttributeWithPrefix(closure.codeValueQName,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.codeValueQName,closure.imageAnnotation)))));
        pos++;
        return true;
      }
      private boolean moveNext_9() throws Exception {
        state = 10;
        current = Core.createAttributeWithPrefix(closure.codeMeaningQName,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.codeMeaningQName,closure.imageAnnotation)))));
        pos++;
        return true;
      }
      private boolean moveNext_10() throws Exception {
        state = 11;
        current = Core.createAttributeWithPrefix(closure.codingSchemeDesignatorQName,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.codingSchemeDesignatorQName,closure.imageAnnotation)))));
        pos++;
        return true;
      }
      private boolean moveNext_11() throws Exception {
        state = 12;
        // nested element whose content comes from seq4_seq_
        current = Core.createElementWithPrefix(closure.imageReferenceCollectionQName,"",Core.box(Core.createElementWithPrefix(closure.imageReferenceQName,"",new seq4_seq_(closure.xsiTypeQName,closure.cagridIdQName,closure.imageReference,closure.imageStudyQName,closure.imageStudyTypeQName,closure.imageStudy,closure.instanceUIDQName,closure.startDateQName,closure.startTimeQName,closure.imageSeriesQName,closure.imageSeriesTypeQName,closure.imageSeries,closure.imageCollectionQName,closure.imageQName,closure.cagridIdAttribute,closure.sopClassUIDQName,closure.image,closure.sopInstanceUIDQName,closure.sopInstanceUIDText))));
        pos++;
        return true;
      }
      private boolean moveNext_12() throws Exception {
        state = 13;
        // Hands seq8_seq_ many of the closure values twice, such as geometricShapeQName, polylineTypeAttribute and cagridIdAttribute, in the
        // order its constructor expects. The argument order has to match that constructor exactly,
        // because most of the values are of the same type and a swap would still compile.
        current = Core.createElementWithPrefix(closure.geometricShapeCollectionQName,"",new seq8_seq_(closure.hasGeometricShapeCollection,closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.hasObservations,closure.polylineTypeAttribute,closure.cagridIdAttribute,closure.lineColorAttribute,closure.lineOpacityAttribute,closure.lineStyleAttribute,closure.lineThicknessAttribute,closure.includeFlagQName,closure.shapeIdentifierAttribute,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName,closure.sopInstanceUIDText,closure.imageReferenceUIDQName,closure.twoDimensionTypeAttribute,closure.cagridIdZeroAttribute,closure.imageReferenceUIDAttribute,closure.referencedFrameNumberAttribute,closure.referencedFrameNumberQName,closure.geometricShapeQName,closure.polylineTypeAttribute,closure.cagridIdAttribute,closure.lineColorAttribute,closure.lineOpacityAttribute,closure.lineStyleAttribute,closure.lineThicknessAttribute,closure.geometricShapeCollections,closure.xsiTypeQName,closure.includeFlagQName,closure.shapeIdentifierAttribute,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName,closure.imageReferenceUIDQName,closure.sopInstanceUIDText,closure.hasObservations,closure.twoDimensionTypeAttribute,closure.cagridIdQName,closure.referencedFrameNumberQName));
        pos++;
        return true;
      }
      private boolean moveNext_13() throws Exception {
        state = 0;
        // <textAnnotationCollection ... --> <TextAnnotation ...
        current = Core.createElementWithPrefix(Core.createQName("textAnnotationCollection","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",Core.box(Core.createElementWithPrefix(Core.createQName("TextAnnotation","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",new seq43_seq_(closure.cagridIdZeroAttribute,closure.emptyStringSequence,closure.nameSuffix,closure.newCagridId,closure.lineColorAttribute,closure.lineOpacityAttribute,closure.lineStyleAttribute,closure.lineThicknessAttribute,closure.includeFlagQName,closure.shapeIdentifierQName,closure.spatialCoordinateCollectionQName,closure.spatialCoordinateQName,closure.twoDimensionTypeAttribute,closure.hasObservations,closure.hasGeometricShapeCollection,closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.sopInstanceUIDText,closure.imageReferenceUIDQName,closure.imageReferenceUIDAttribute,closure.referencedFrameNumberAttribute))));
        pos++;
        return true;
      }

      int state = 1;
      Object current;
      seq3_seq_ closure;
    }

  }
  /**
   * Lazy sequence for the element nested in seq3_seq_'s step 11: one type attribute, one integer
   * attribute, then one nested element.
   */
  static class seq4_seq_ implements IEnumerable {
    public seq4_seq_(QName xsiTypeQName,QName cagridIdQName,IMFNode imageReference,QName imageStudyQName,QName imageStudyTypeQName,IMFNode imageStudy,QName instanceUIDQName,QName startDateQName,QName startTimeQName,QName imageSeriesQName,QName imageSeriesTypeQName,IMFNode imageSeries,QName imageCollectionQName,QName imageQName,IMFNode cagridIdAttribute,QName sopClassUIDQName,IMFNode image,QName sopInstanceUIDQName,String sopInstanceUIDText) {
      this.xsiTypeQName = xsiTypeQName;
      this.cagridIdQName = cagridIdQName;
      this.imageReference = imageReference;
      this.imageStudyQName = imageStudyQName;
      this.imageStudyTypeQName = imageStudyTypeQName;
      this.imageStudy = imageStudy;
      this.instanceUIDQName = instanceUIDQName;
      this.startDateQName = startDateQName;
      this.startTimeQName = startTimeQName;
      this.imageSeriesQName = imageSeriesQName;
      this.imageSeriesTypeQName = imageSeriesTypeQName;
      this.imageSeries = imageSeries;
      this.imageCollectionQName = imageCollectionQName;
      this.imageQName = imageQName;
      this.cagridIdAttribute = cagridIdAttribute;
      this.sopClassUIDQName = sopClassUIDQName;
      this.image = image;
      this.sopInstanceUIDQName = sopInstanceUIDQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName xsiTypeQName;
    QName cagridIdQName;
    IMFNode imageReference;
    QName imageStudyQName;
    QName imageStudyTypeQName;
    IMFNode imageStudy;
    QName instanceUIDQName;
    QName startDateQName;
    QName startTimeQName;
    QName imageSeriesQName;
    QName imageSeriesTypeQName;
    IMFNode imageSeries;
    QName imageCollectionQName;
    QName imageQName;
    IMFNode cagridIdAttribute;
    QName sopClassUIDQName;
    IMFNode image;
    QName sopInstanceUIDQName;
    String sopInstanceUIDText;

    public static class Enumerator implements IEnumerator {
      public Enumerator(seq4_seq_ closure) {
        this.closure = closure;
      }
      int pos = 0;

      public Object current() {
        return current;
      }

      public int position() {
        return pos;
      }

      public void close() {
      }

      public boolean moveNext() throws Exception {
        for (;;) {
          switch (state) {
            case 0:
              return false;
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
            case 3:
              if (moveNext_3()) {
                return true;
              }
              break;
          }
        }
      }

      private boolean moveNext_1() throws Exception {
        state = 2;
        // attribute whose value is the DICOMImageReference type name
        current = Core.createAttribute(closure.xsiTypeQName,Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}DICOMImageReference")));
        pos++;
        return true;
      }
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Reads from imageReference, not from seq3_seq_'s element, and normalizes the
        // value as an integer in the same way. A parse failure throws out of moveNext.
        current = Core.createAttributeWithPrefix(closure.cagridIdQName,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.cagridIdQName,closure.imageReference)))))));
        pos++;
        return true;
      }
      private boolean moveNext_3() throws Exception {
        state = 0;
        // nested element whose content comes from seq5_seq_
        current = Core.createElementWithPrefix(closure.imageStudyQName,"",Core.box(Core.createElementWithPrefix(closure.imageStudyTypeQName,"",new seq5_seq_(closure.cagridIdQName,closure.imageStudy,closure.instanceUIDQName,closure.startDateQName,closure.startTimeQName,closure.imageSeriesQName,closure.imageSeriesTypeQName,closure.imageSeries,closure.imageCollectionQName,closure.imageQName,closure.cagridIdAttribute,closure.sopClassUIDQName,closure.image,closure.sopInstanceUIDQName,closure.sopInstanceUIDText))));
        pos++;
        return true;
      }

      int state = 1;
      Object current;
      seq4_seq_ closure;
    }

  }







	// Yields four attributes copied from the source element, then the nested wrapper element.
	static class seq5_seq_ implements IEnumerable
	{
		QName cagridIdQName; IMFNode imageStudy; QName instanceUIDQName; QName startDateQName; QName startTimeQName; QName imageSeriesQName; QName imageSeriesTypeQName; IMFNode imageSeries; QName imageCollectionQName; QName imageQName; IMFNode cagridIdAttribute; QName sopClassUIDQName; IMFNode image; QName sopInstanceUIDQName; String sopInstanceUIDText;

		public seq5_seq_(QName cagridIdQName, IMFNode imageStudy, QName instanceUIDQName, QName startDateQName, QName startTimeQName, QName imageSeriesQName, QName imageSeriesTypeQName, IMFNode imageSeries, QName imageCollectionQName, QName imageQName, IMFNode cagridIdAttribute, QName sopClassUIDQName, IMFNode image, QName sopInstanceUIDQName, String sopInstanceUIDText)
		{
			this.cagridIdQName = cagridIdQName;
			this.imageStudy = imageStudy;
			this.instanceUIDQName = instanceUIDQName;
			this.startDateQName = startDateQName;
			this.startTimeQName = startTimeQName;
			this.imageSeriesQName = imageSeriesQName;
			this.imageSeriesTypeQName = imageSeriesTypeQName;
			this.imageSeries = imageSeries;
			this.imageCollectionQName = imageCollectionQName;
			this.imageQName = imageQName;
			this.cagridIdAttribute = cagridIdAttribute;
			this.sopClassUIDQName = sopClassUIDQName;
			this.image = image;
			this.sopInstanceUIDQName = sopInstanceUIDQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq5_seq_ closure;

			public Enumerator(seq5_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			/**
			 * Drives the state machine: each step sets the next state before it acts, and a step
			 * that returns false has only moved the state, so the loop runs again until some step
			 * yields a node or the state reaches 0.
			 */
			public boolean moveNext() throws Exception
			{
				while (true)
				{
					// State 0 is terminal, so further calls after the last node keep returning
					// false without building anything.
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
						case 4 : if (this.moveNext_4()) { return true; } break;
						case 5 : if (this.moveNext_5()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// The next state is set before the value is built, so if the conversion throws, a
				// later call resumes at the following attribute and does not repeat this one.
				this.state = 2;

				// The value is parsed as an integer and written back, so the output holds the
				// canonical integer form, such as "007" becoming "7". Text that is not an integer
				// makes this step throw.
				this.current = Core.createAttributeWithPrefix(this.closure.cagridIdQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.cagridIdQName, this.closure.imageStudy)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				// Copied as text with no conversion; only the first matching attribute of the
				// source is used.
				this.current = Core.createAttributeWithPrefix(this.closure.instanceUIDQName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.instanceUIDQName, this.closure.imageStudy)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 4;

				// Parsing and re-serialising puts the date-time into the canonical lexical form.
				// Text that does not parse makes this step throw.
				this.current = Core.createAttributeWithPrefix(this.closure.startDateQName, "", Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.startDateQName, this.closure.imageStudy)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{
				this.state = 5;

				this.current = Core.createAttributeWithPrefix(this.closure.startTimeQName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.startTimeQName, this.closure.imageStudy)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{
				// This is the last item of the sequence, so the state is set to 0 before the
				// wrapper is built.
				this.state = 0;

				// The inner content is a lazy sequence; its attributes are read from the source
				// only when the wrapper's children are enumerated, not at this point.
				this.current = Core.createElementWithPrefix(this.closure.imageSeriesQName, "", Core.box(
					Core.createElementWithPrefix(this.closure.imageSeriesTypeQName, "", new seq6_seq_(closure.cagridIdQName, closure.imageSeries, closure.instanceUIDQName, closure.imageCollectionQName, closure.imageQName, closure.cagridIdAttribute, closure.sopClassUIDQName, closure.image, closure.sopInstanceUIDQName, closure.sopInstanceUIDText))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields two attributes read from the inner source elements, then an imageCollection element that holds
	 * one Image element.
	 */
	static class seq6_seq_ implements IEnumerable
	{
		QName cagridIdQName; IMFNode imageSeries; QName instanceUIDQName; QName imageCollectionQName; QName imageQName; IMFNode cagridIdAttribute; QName sopClassUIDQName; IMFNode image; QName sopInstanceUIDQName; String sopInstanceUIDText;

		public seq6_seq_(QName cagridIdQName, IMFNode imageSeries, QName instanceUIDQName, QName imageCollectionQName, QName imageQName, IMFNode cagridIdAttribute, QName sopClassUIDQName, IMFNode image, QName sopInstanceUIDQName, String sopInstanceUIDText)
		{
			this.cagridIdQName = cagridIdQName;
			this.imageSeries = imageSeries;
			this.instanceUIDQName = instanceUIDQName;
			this.imageCollectionQName = imageCollectionQName;
			this.imageQName = imageQName;
			this.cagridIdAttribute = cagridIdAttribute;
			this.sopClassUIDQName = sopClassUIDQName;
			this.image = image;
			this.sopInstanceUIDQName = sopInstanceUIDQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq6_seq_ closure;

			public Enumerator(seq6_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The same integer round-trip as in the outer sequence, but read from the inner
				// source elements that were passed in as imageSeries.
				this.current = Core.createAttributeWithPrefix(this.closure.cagridIdQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.cagridIdQName, this.closure.imageSeries)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.instanceUIDQName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.instanceUIDQName, this.closure.imageSeries)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// Closes the sequence by nesting an Image element inside the imageCollection element; its
				// content comes from a seq7_seq_ built from the remaining captured values.
				this.current = Core.createElementWithPrefix(this.closure.imageCollectionQName, "", Core.box(
					Core.createElementWithPrefix(this.closure.imageQName, "", new seq7_seq_(closure.cagridIdAttribute, closure.sopClassUIDQName, closure.image, closure.sopInstanceUIDQName, closure.sopInstanceUIDText))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields the Image element's attributes in a fixed order: cagridIdAttribute as it stands, the
	 * image's sopClassUID copied, and sopInstanceUID taken from sopInstanceUIDText.
	 */
	static class seq7_seq_ implements IEnumerable
	{
		IMFNode cagridIdAttribute; QName sopClassUIDQName; IMFNode image; QName sopInstanceUIDQName; String sopInstanceUIDText;

		public seq7_seq_(IMFNode cagridIdAttribute, QName sopClassUIDQName, IMFNode image, QName sopInstanceUIDQName, String sopInstanceUIDText)
		{
			this.cagridIdAttribute = cagridIdAttribute;
			this.sopClassUIDQName = sopClassUIDQName;
			this.image = image;
			this.sopInstanceUIDQName = sopInstanceUIDQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq7_seq_ closure;

			public Enumerator(seq7_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The node is yielded as it stands and is not rebuilt, so its name and value are
				// the ones it was created with in main.
				this.current = this.closure.cagridIdAttribute;
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.sopClassUIDQName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.sopClassUIDQName, this.closure.image)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// normalizeSpace trims the text and collapses inner whitespace runs, so "  a \n b
				// " becomes "a b".
				this.current = Core.createAttributeWithPrefix(this.closure.sopInstanceUIDQName, "", Core.box(Core.normalizeSpace(this.closure.sopInstanceUIDText)));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Emits one GeometricShape element per Point shape when there are no observations, then always
	 * ends with one GeometricShape element from seq29_seq_, even when there are no shapes at all.
	 */
	static class seq8_seq_ implements IEnumerable
	{
		boolean hasGeometricShapeCollection; QName geometricShapeQName; IEnumerable geometricShapeCollections; QName xsiTypeQName; boolean hasObservations; IMFNode polylineTypeAttribute; IMFNode cagridIdAttribute; IMFNode lineColorAttribute; IMFNode lineOpacityAttribute; IMFNode lineStyleAttribute; IMFNode lineThicknessAttribute; QName includeFlagQName; IMFNode shapeIdentifierAttribute; QName spatialCoordinateQName; QName spatialCoordinateCollectionQName; String sopInstanceUIDText; QName imageReferenceUIDQName; IMFNode twoDimensionTypeAttribute; IMFNode cagridIdZeroAttribute; IMFNode imageReferenceUIDAttribute; IMFNode referencedFrameNumberAttribute; QName referencedFrameNumberQName; QName geometricShapeQName2; IMFNode polylineTypeAttribute2; IMFNode cagridIdAttribute2; IMFNode lineColorAttribute2; IMFNode lineOpacityAttribute2; IMFNode lineStyleAttribute2; IMFNode lineThicknessAttribute2; IEnumerable geometricShapeCollections2; QName xsiTypeQName2; QName includeFlagQName2; IMFNode shapeIdentifierAttribute2; QName spatialCoordinateQName2; QName spatialCoordinateCollectionQName2; QName imageReferenceUIDQName2; String sopInstanceUIDText2; boolean hasObservations2; IMFNode twoDimensionTypeAttribute2; QName cagridIdQName; QName referencedFrameNumberQName2;

		public seq8_seq_(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, boolean hasObservations, IMFNode polylineTypeAttribute, IMFNode cagridIdAttribute, IMFNode lineColorAttribute, IMFNode lineOpacityAttribute, IMFNode lineStyleAttribute, IMFNode lineThicknessAttribute, QName includeFlagQName, IMFNode shapeIdentifierAttribute, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute, QName referencedFrameNumberQName, QName geometricShapeQName2, IMFNode polylineTypeAttribute2, IMFNode cagridIdAttribute2, IMFNode lineColorAttribute2, IMFNode lineOpacityAttribute2, IMFNode lineStyleAttribute2, IMFNode lineThicknessAttribute2, IEnumerable geometricShapeCollections2, QName xsiTypeQName2, QName includeFlagQName2, IMFNode shapeIdentifierAttribute2, QName spatialCoordinateQName2, QName spatialCoordinateCollectionQName2, QName imageReferenceUIDQName2, String sopInstanceUIDText2, boolean hasObservations2, IMFNode twoDimensionTypeAttribute2, QName cagridIdQName, QName referencedFrameNumberQName2)
		{
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.hasObservations = hasObservations;
			this.polylineTypeAttribute = polylineTypeAttribute;
			this.cagridIdAttribute = cagridIdAttribute;
			this.lineColorAttribute = lineColorAttribute;
			this.lineOpacityAttribute = lineOpacityAttribute;
			this.lineStyleAttribute = lineStyleAttribute;
			this.lineThicknessAttribute = lineThicknessAttribute;
			this.includeFlagQName = includeFlagQName;
			this.shapeIdentifierAttribute = shapeIdentifierAttribute;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
			this.geometricShapeQName2 = geometricShapeQName2;
			this.polylineTypeAttribute2 = polylineTypeAttribute2;
			this.cagridIdAttribute2 = cagridIdAttribute2;
			this.lineColorAttribute2 = lineColorAttribute2;
			this.lineOpacityAttribute2 = lineOpacityAttribute2;
			this.lineStyleAttribute2 = lineStyleAttribute2;
			this.lineThicknessAttribute2 = lineThicknessAttribute2;
			this.geometricShapeCollections2 = geometricShapeCollections2;
			this.xsiTypeQName2 = xsiTypeQName2;
			this.includeFlagQName2 = includeFlagQName2;
			this.shapeIdentifierAttribute2 = shapeIdentifierAttribute2;
			this.spatialCoordinateQName2 = spatialCoordinateQName2;
			this.spatialCoordinateCollectionQName2 = spatialCoordinateCollectionQName2;
			this.imageReferenceUIDQName2 = imageReferenceUIDQName2;
			this.sopInstanceUIDText2 = sopInstanceUIDText2;
			this.hasObservations2 = hasObservations2;
			this.twoDimensionTypeAttribute2 = twoDimensionTypeAttribute2;
			this.cagridIdQName = cagridIdQName;
			this.referencedFrameNumberQName2 = referencedFrameNumberQName2;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			/**
			 * geometricShapes holds its place across calls, so the filtering in state 3 resumes
			 * from the last item it examined.
			 */
			int pos = 0; int state = 1; Object current; seq8_seq_ closure; IEnumerator geometricShapes;

			public Enumerator(seq8_seq_ closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						// States 1, 3, 6 and 10 are the only reachable states. Any other value
						// would make the loop spin without end.
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 3 : if (this.moveNext_3()) { return true; } break;
						case 6 : if (this.moveNext_6()) { return true; } break;
						case 10 : if (this.moveNext_10()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 3;

				// When there is no geometricShapeCollection, shape enumeration is skipped and control goes straight
				// to the last GeometricShape in state 10.
				if (!this.closure.hasGeometricShapeCollection)
				{
					this.state = 10;
					return false;
				}

				// Only the first node of geometricShapeCollections is searched for GeometricShape elements; any further
				// nodes are ignored.
				this.geometricShapes = Core.filterElements(this.closure.geometricShapeQName, (IMFNode)Core.first(this.closure.geometricShapeCollections)).enumerator();
				return false;
			}

			// Advances to the next GeometricShape; only Point shapes are emitted.
			private boolean moveNext_3() throws Exception
			{
				// The state stays at 3 unless a branch below changes it, so each false return
				// moves on to the next GeometricShape.
				this.state = 3;

				if (!this.geometricShapes.moveNext())
				{
					// When the shapes are used up, control moves on to the last GeometricShape; this is the
					// only way out of the shape loop.
					this.state = 10;
					return false;
				}

				if (Core.exists(new seq9_map_map_filter_attributes(this.closure.xsiTypeQName, (IMFNode)this.geometricShapes.current())) == false)
				{
					this.state = 3;
					return false;
				}

				if (this.closure.hasObservations == false)
				{
					this.state = 6;
					return false;
				}

				return false;
			}

			private boolean moveNext_6() throws Exception
			{
				// Control returns to state 3 after each emitted shape so the next GeometricShape is
				// examined on the following call.
				this.state = 3;

				// The output element is built from the current GeometricShape, which is captured now,
				// before geometricShapes advances.
				this.current = Core.createElementWithPrefix(this.closure.geometricShapeQName, "", new seq11_seq_(closure.polylineTypeAttribute, closure.cagridIdAttribute, closure.lineColorAttribute, closure.lineOpacityAttribute, closure.lineStyleAttribute, closure.lineThicknessAttribute, closure.includeFlagQName, (IMFNode)this.geometricShapes.current(), closure.shapeIdentifierAttribute, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName, closure.twoDimensionTypeAttribute, closure.cagridIdZeroAttribute, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberAttribute, closure.referencedFrameNumberQName));
				this.pos++;

				return true;
			}

			private boolean moveNext_10() throws Exception
			{
				// The last GeometricShape is always the last node, so the state becomes 0 before it is built.
				this.state = 0;

				// Some of these values are passed twice, in the positions seq29_seq_ expects.
				this.current = Core.createElementWithPrefix(this.closure.geometricShapeQName2, "", new seq29_seq_(closure.polylineTypeAttribute2, closure.cagridIdAttribute2, closure.lineColorAttribute2, closure.lineOpacityAttribute2, closure.lineStyleAttribute2, closure.lineThicknessAttribute2, closure.hasGeometricShapeCollection, closure.geometricShapeQName2, closure.geometricShapeCollections2, closure.xsiTypeQName2, closure.includeFlagQName2, closure.shapeIdentifierAttribute2, closure.geometricShapeQName2, closure.geometricShapeCollections2, closure.xsiTypeQName2, closure.spatialCoordinateQName2, closure.spatialCoordinateCollectionQName2, closure.imageReferenceUIDQName2, closure.sopInstanceUIDText2, closure.hasObservations2, closure.twoDimensionTypeAttribute2, closure.cagridIdQName, closure.referencedFrameNumberQName2));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	// Yields true for each mapped attribute value that is true.
	static class seq9_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName; IMFNode geometricShape;

		public seq9_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			int pos = 0; int state = 1; Object current; seq9_map_map_filter_attributes closure; IEnumerator mapEnumerator;

			public Enumerator(seq9_map_map_filter_attributes closure) { this.closure = closure; }

			public Object current() { return this.current; }

			public int position() { return this.pos; }

			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (this.state == 0)
					{
						return false;
					}

					switch (this.state)
					{
						case 1 : if (this.moveNext_1()) { return true; } break;
						case 2 : if (this.moveNext_2()) { return true; } break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				this.state = 2;

				// The mapped sequence is created lazily on the first step and is then reused
				// across calls.
				this.mapEnumerator = new seq10_map_filter_attributes(this.closure.xsiTypeQName, this.closure.geometricShape).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 2;

				if (!this.mapEnumerator.moveNext())
				{
					this.state = 0;
					return false;
				}

				// False values are skipped and enumeration moves to the next mapped value; the
				// cast requires each mapped value to be a Boolean.
				if ((Boolean)this.mapEnumerator.current() == false)
				{
					this.state = 2;
					return false;
				}

				// Every value yielded is true, so the sequence is empty exactly when no mapped
				// value was true.
				this.current = CoreTypes.parseBoolean("true");
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}


    /**
     * Lazy sequence with one Boolean per attribute named xsiTypeQName on geometricShape, true when that
     * attribute's value, read as a QName, equals the AIM Point QName. It is a mapping per
     * attribute, not a filter: non-matching attributes still yield false, so the sequence is as
     * long as the attribute list.
     */
    static class seq10_map_filter_attributes
        implements com.altova.melnelor.IEnumerable
    {

        QName xsiTypeQName;
        IMFNode geometricShape;

        public seq10_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
        {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                attributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
     * Fixed sequence of up to nine output nodes, given in state order: polylineTypeAttribute,
     * cagridIdAttribute through lineThicknessAttribute, a rebuilt boolean attribute,
     * shapeIdentifierAttribute, then a wrapper element. Any reordering of the states changes the order
     * of the produced nodes.
     */
    static class seq11_seq_
        implements com.altova.melnelor.IEnumerable
    {

        IMFNode polylineTypeAttribute;
        IMFNode cagridIdAttribute;
        IMFNode lineColorAttribute;
        IMFNode lineOpacityAttribute;
        IMFNode lineStyleAttribute;
        IMFNode lineThicknessAttribute;
        QName includeFlagQName;
        IMFNode geometricShape;
        IMFNode shapeIdentifierAttribute;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        QName xsiTypeQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;
        IMFNode twoDimensionTypeAttribute;
        IMFNode cagridIdZeroAttribute;
        IMFNode imageReferenceUIDAttribute;
        IMFNode referencedFrameNumberAttribute;
        QName referencedFrameNumberQName;

        /**
         * Several arguments to seq16_seq_ below are passed more than once from the same field; the
         * closure keeps only one copy of each here.
         */
        public seq11_seq_(IMFNode polylineTypeAttribute, IMFNode cagridIdAttribute, IMFNode lineColorAttribute, IMFNode lineOpacityAttribute, IMFNode lineStyleAttribute, IMFNode lineThicknessAttribute, QName includeFlagQName, IMFNode geometricShape, IMFNode shapeIdentifierAttribute, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute, QName referencedFrameNumberQName)
        {
            this.polylineTypeAttribute = polylineTypeAttribute;
            this.cagridIdAttribute = cagridIdAttribute;
            this.lineColorAttribute = lineColorAttribute;
            this.lineOpacityAttribute = lineOpacityAttribute;
            this.lineStyleAttribute = lineStyleAttribute;
            this.lineThicknessAttribute = lineThicknessAttribute;
            this.includeFlagQName = includeFlagQName;
            this.geometricShape = geometricShape;
            this.shapeIdentifierAttribute = shapeIdentifierAttribute;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.xsiTypeQName = xsiTypeQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
            this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
            this.cagridIdZeroAttribute = cagridIdZeroAttribute;
            this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
            this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
            this.referencedFrameNumberQName = referencedFrameNumberQName;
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
                current = closure.polylineTypeAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_2()
                throws Exception
            {
                state = 3;
                current = closure.cagridIdAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_3()
                throws Exception
            {
                state = 4;
                current = closure.lineColorAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_4()
                throws Exception
            {
                state = 5;
                current = closure.lineOpacityAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_5()
                throws Exception
            {
                state = 6;
                current = closure.lineStyleAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_6()
                throws Exception
            {
                state = 7;
                current = closure.lineThicknessAttribute;
                pos++;
                return true;
            }

            private boolean moveNext_7()
                throws Exception
            {
                state = 8;
                // Rebuilds the attribute named includeFlagQName from the first such attribute on
                // geometricShape: its text is parsed as a boolean and written back in canonical form,
                // e.g. a value of "1" is written as "true". The empty prefix puts no prefix on the
                // new attribute. How a missing attribute or unparsable text is handled is left to
                // the library calls.
                current = com.altova.functions.Core.createAttributeWithPrefix(closure.includeFlagQName, "", com.altova.functions.Core.box(com.altova.CoreTypes.booleanToString(com.altova.CoreTypes.parseBoolean(com.altova.CoreTypes.nodeToString(((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.includeFlagQName, closure.geometricShape))))))));
                pos++;
                return true;
            }

            private boolean moveNext_8()
                throws Exception
            {
                state = 9;
                current = closure.shapeIdentifierAttribute;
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
                if (!com.altova.functions.Core.exists(new seq12_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName)))
                {
                    state = 0;
                    return false;
                } else
                {
                    // The wrapper's children come from seq16_seq_, which receives
                    // xsiTypeQName, twoDimensionTypeAttribute, cagridIdZeroAttribute, imageReferenceUIDAttribute and
                    // referencedFrameNumberQName repeatedly. The argument order must match that constructor's
                    // parameters exactly.
                    current = com.altova.functions.Core.createElementWithPrefix(closure.spatialCoordinateCollectionQName, "", new seq16_seq_(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName, closure.twoDimensionTypeAttribute, closure.cagridIdZeroAttribute, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberAttribute, closure.xsiTypeQName, closure.twoDimensionTypeAttribute, closure.cagridIdZeroAttribute, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberQName, closure.xsiTypeQName, closure.twoDimensionTypeAttribute, closure.cagridIdZeroAttribute, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberQName, closure.xsiTypeQName, closure.twoDimensionTypeAttribute, closure.cagridIdZeroAttribute, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberQName));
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

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;

        public seq12_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
        {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // spatialCoordinateCollectionQName also names the caller's wrapper element, and that
                // name is used here to locate the container inside geometricShape.
                filteredElements = (new seq13_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName)).enumerator();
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
     * For each element named spatialCoordinateQName under the first spatialCoordinateCollectionQName child of geometricShape,
     * yields whether sopInstanceUIDText equals the text of that element's imageReferenceUIDQName attribute. Elements without
     * an xsiTypeQName attribute that seq14 accepts are skipped and produce no item.
     */
    static class seq13_map_filter_elements
        implements com.altova.melnelor.IEnumerable
    {

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;

        public seq13_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
        {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // Only the first container is searched; spatialCoordinateQName children of any later
                // spatialCoordinateCollectionQName siblings are ignored.
                innerElements = com.altova.functions.Core.filterElements(closure.spatialCoordinateQName, ((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape)))).enumerator();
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
                // Filters on seq14: an element passes only if it has an xsiTypeQName
                // attribute whose value resolves to the TwoDimensionSpatialCoordinate QName.
                if (!com.altova.functions.Core.exists(new seq14_map_map_filter_attributes(closure.xsiTypeQName, ((IMFNode) innerElements.current()))))
                {
                    state = 2;
                    return false;
                } else
                {
                    // The result of stringCompare is passed through vmf2_inputtoresult and the
                    // first element is cast to Boolean. A missing imageReferenceUIDQName attribute means the
                    // first() of an empty sequence is converted to a string.
                    current = (Boolean) com.altova.functions.Core.first(vmf2_inputtoresult.create(com.altova.functions.Lang.stringCompare(closure.sopInstanceUIDText, com.altova.CoreTypes.nodeToString(((IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.imageReferenceUIDQName, ((IMFNode) innerElements.current()))))))));
                    pos++;
                    return true;
                }
            }
        }

    }


    /**
     * Yields true for each attribute from seq15 that matched. Non-empty means the element has at
     * least one xsiTypeQName attribute whose QName value is TwoDimensionSpatialCoordinate.
     */
    static class seq14_map_map_filter_attributes
        implements com.altova.melnelor.IEnumerable
    {

        QName xsiTypeQName;
        IMFNode spatialCoordinate;

        public seq14_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
        {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                attributeMatches = (new seq15_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate)).enumerator();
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

        QName xsiTypeQName;
        IMFNode spatialCoordinate;

        public seq15_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
        {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                attributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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


// Enumerable sequences that build AIM elements and their attributes from filtered XML nodes.
	/**
	 * Four passes over the same child elements, run one after another: states 1-2, 3-9, 10-14 and
	 * 15-19. Each pass keeps children whose type attribute matches and emits one element per kept
	 * child, so one input child can be emitted by more than one pass when several passes use the
	 * same attribute name. Output order is all of pass one, then pass two, and so on.
	 */
	static class seq16_seq_ implements IEnumerable
	{
		/**
		 * Parameters are stored by position into the fields below. Each pass reads its own group:
		 * the name to match plus four attribute nodes and a QName, or for the first pass the
		 * sopInstanceUIDText and imageReferenceUIDQName. Mixing up the order silently wires a pass
		 * to the wrong attributes.
		 */
		public seq16_seq_(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute, QName xsiTypeQName2, IMFNode twoDimensionTypeAttribute2, IMFNode cagridIdZeroAttribute2, IMFNode imageReferenceUIDAttribute2, QName referencedFrameNumberQName, QName xsiTypeQName3, IMFNode twoDimensionTypeAttribute3, IMFNode cagridIdZeroAttribute3, IMFNode imageReferenceUIDAttribute3, QName referencedFrameNumberQName2, QName xsiTypeQName4, IMFNode twoDimensionTypeAttribute4, IMFNode cagridIdZeroAttribute4, IMFNode imageReferenceUIDAttribute4, QName referencedFrameNumberQName3)
		{
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
			this.xsiTypeQName2 = xsiTypeQName2;
			this.twoDimensionTypeAttribute2 = twoDimensionTypeAttribute2;
			this.cagridIdZeroAttribute2 = cagridIdZeroAttribute2;
			this.imageReferenceUIDAttribute2 = imageReferenceUIDAttribute2;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
			this.xsiTypeQName3 = xsiTypeQName3;
			this.twoDimensionTypeAttribute3 = twoDimensionTypeAttribute3;
			this.cagridIdZeroAttribute3 = cagridIdZeroAttribute3;
			this.imageReferenceUIDAttribute3 = imageReferenceUIDAttribute3;
			this.referencedFrameNumberQName2 = referencedFrameNumberQName2;
			this.xsiTypeQName4 = xsiTypeQName4;
			this.twoDimensionTypeAttribute4 = twoDimensionTypeAttribute4;
			this.cagridIdZeroAttribute4 = cagridIdZeroAttribute4;
			this.imageReferenceUIDAttribute4 = imageReferenceUIDAttribute4;
			this.referencedFrameNumberQName3 = referencedFrameNumberQName3;
		}

		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		IMFNode twoDimensionTypeAttribute;
		IMFNode cagridIdZeroAttribute;
		IMFNode imageReferenceUIDAttribute;
		IMFNode referencedFrameNumberAttribute;
		QName xsiTypeQName2;
		IMFNode twoDimensionTypeAttribute2;
		IMFNode cagridIdZeroAttribute2;
		IMFNode imageReferenceUIDAttribute2;
		QName referencedFrameNumberQName;
		QName xsiTypeQName3;
		IMFNode twoDimensionTypeAttribute3;
		IMFNode cagridIdZeroAttribute3;
		IMFNode imageReferenceUIDAttribute3;
		QName referencedFrameNumberQName2;
		QName xsiTypeQName4;
		IMFNode twoDimensionTypeAttribute4;
		IMFNode cagridIdZeroAttribute4;
		IMFNode imageReferenceUIDAttribute4;
		QName referencedFrameNumberQName3;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq16_seq_ closure;
			public Enumerator(seq16_seq_ c)
			{
				closure=c;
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
			 * Each moveNext_N returns true when it has set current, or false to go round the loop
			 * in its new state. State 0 ends the sequence, and further calls keep returning false.
			 */
			public boolean moveNext() throws Exception
			{
				while (true)
				{
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
						case 3: {
							if (moveNext_3()) return true;
							continue;
						}
						case 9: {
							if (moveNext_9()) return true;
							continue;
						}
						case 10: {
							if (moveNext_10()) return true;
							continue;
						}
						case 14: {
							if (moveNext_14()) return true;
							continue;
						}
						case 15: {
							if (moveNext_15()) return true;
							continue;
						}
						case 19: {
							if (moveNext_19()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator spatialCoordinates;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				// The parent is looked up fresh in each branch and only its first match is used; a
				// second parent element with the same name is never visited.
				spatialCoordinates=Core.filterElements(closure.spatialCoordinateQName, (IMFNode)
					Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				// Setting the same state again keeps this step looping over the remaining children
				// until one passes every filter or the enumerator runs out.
				state=2;
				if (!spatialCoordinates.moveNext())
				{
					state=3;
					return false;
				}
				if (!Core.exists(new seq17_map_map_filter_attributes (closure.xsiTypeQName, (IMFNode) spatialCoordinates.current())))
				{
					state=2;
					return false;
				}
				// Second filter, applied only in this first branch: the element's imageReferenceUID attribute,
				// taken as a string, must compare equal to sopInstanceUIDText. If the attribute is
				// absent, the first item is null and nodeToString decides the result, so an
				// element without it may still be tested.
				if (!(Boolean)
					Core.first(vmf2_inputtoresult.create(
						Lang.stringCompare(closure.sopInstanceUIDText, CoreTypes.nodeToString((IMFNode)
							Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, (IMFNode) spatialCoordinates.current())))))
					)
				)
				{
					state=2;
					return false;
				}
				// The output element reuses the input element's QName with an empty prefix; its
				// content is the attribute sequence built from the matched input element.
				current=Core.createElementWithPrefix(
					closure.spatialCoordinateQName,
					"",
					new seq19_seq_(
						closure.twoDimensionTypeAttribute,
						closure.cagridIdZeroAttribute,
						(IMFNode) spatialCoordinates.current(),
						closure.imageReferenceUIDAttribute,
						closure.referencedFrameNumberAttribute
					)
				);
				// pos counts only emitted elements, not the children skipped by the filters.
				pos++;
				return true;
			}

			IEnumerator spatialCoordinates2;
			private boolean moveNext_3() throws Exception
			{
				state=9;
				spatialCoordinates2=Core.filterElements(closure.spatialCoordinateQName, (IMFNode)
					Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}
			private boolean moveNext_9() throws Exception
			{
				state=9;
				if (!spatialCoordinates2.moveNext())
				{
					state=10;
					return false;
				}
				if (!Core.exists(new seq20_map_map_filter_attributes (closure.xsiTypeQName2, (IMFNode) spatialCoordinates2.current())))
				{
					state=9;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.spatialCoordinateQName,
					"",
					new seq22_seq_(
						closure.twoDimensionTypeAttribute2,
						closure.cagridIdZeroAttribute2,
						(IMFNode) spatialCoordinates2.current(),
						closure.imageReferenceUIDAttribute2,
						closure.referencedFrameNumberQName
					)
				);
				pos++;
				return true;
			}

			IEnumerator spatialCoordinates3;
			private boolean moveNext_10() throws Exception
			{
				state=14;
				spatialCoordinates3=Core.filterElements(closure.spatialCoordinateQName, (IMFNode)
					Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}
			private boolean moveNext_14() throws Exception
			{
				state=14;
				if (!spatialCoordinates3.moveNext())
				{
					state=15;
					return false;
				}
				if (!Core.exists(new seq23_map_map_filter_attributes (closure.xsiTypeQName3, (IMFNode) spatialCoordinates3.current())))
				{
					state=14;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.spatialCoordinateQName,
					"",
					new seq25_seq_(
						closure.twoDimensionTypeAttribute3,
						closure.cagridIdZeroAttribute3,
						(IMFNode) spatialCoordinates3.current(),
						closure.imageReferenceUIDAttribute3,
						closure.referencedFrameNumberQName2
					)
				);
				pos++;
				return true;
			}

			IEnumerator spatialCoordinates4;
			private boolean moveNext_15() throws Exception
			{
				state=19;
				spatialCoordinates4=Core.filterElements(closure.spatialCoordinateQName, (IMFNode)
					Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}
			private boolean moveNext_19() throws Exception
			{
				state=19;
				if (!spatialCoordinates4.moveNext())
				{
					// The last pass moves to state 0 instead of starting another pass, which ends
					// the whole sequence.
					state=0;
					return false;
				}
				if (!Core.exists(new seq26_map_map_filter_attributes (closure.xsiTypeQName4, (IMFNode) spatialCoordinates4.current())))
				{
					state=19;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.spatialCoordinateQName,
					"",
					new seq28_seq_(
						closure.twoDimensionTypeAttribute4,
						closure.cagridIdZeroAttribute4,
						(IMFNode) spatialCoordinates4.current(),
						closure.imageReferenceUIDAttribute4,
						closure.referencedFrameNumberQName3
					)
				);
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Yields true once for each attribute under xsiTypeQName that matches the spatial coordinate
	 * type, and nothing for the others. Empty output means there is no match.
	 */
	static class seq17_map_map_filter_attributes implements IEnumerable
	{
		public seq17_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq17_map_map_filter_attributes closure;
			public Enumerator(seq17_map_map_filter_attributes c)
			{
				closure=c;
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
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator mappedAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				mappedAttributes=new seq18_map_filter_attributes (closure.xsiTypeQName, closure.spatialCoordinate
					).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!mappedAttributes.moveNext())
				{
					state=0;
					return false;
				}
				// Only true results pass; false entries from the inner sequence are skipped, so
				// this sequence is non-empty exactly when at least one matching attribute exists.
				// Core.exists in the outer sequence relies on that.
				if (!(Boolean) mappedAttributes.current())
				{
					state=2;
					return false;
				}
				// The value yielded is a constant true; only whether anything is yielded matters
				// to the caller.
				current=CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	static class seq18_map_filter_attributes implements IEnumerable
	{
		public seq18_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq18_map_filter_attributes closure;
			public Enumerator(seq18_map_filter_attributes c)
			{
				closure=c;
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
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator filteredAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				filteredAttributes=Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!filteredAttributes.moveNext())
				{
					state=0;
					return false;
				}
				// Each xsi-style type attribute found under the given name yields one Boolean:
				// true only when its value, read as a QName, equals the AIM
				// TwoDimensionSpatialCoordinate type. Non-matching attributes still yield a value
				// (false), so callers must filter rather than count.
				current=Core.equal(CoreTypes.nodeToQName((IMFNode) filteredAttributes.current()),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Emits exactly seven attributes in a fixed order: two passed in, coordinateIndex, two more
	 * passed in, then x and y. The order the states run in is the order the attributes appear in
	 * the output.
	 */
	static class seq19_seq_ implements IEnumerable
	{
		public seq19_seq_(IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode spatialCoordinate, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute)
		{
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.spatialCoordinate = spatialCoordinate;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
		}

		IMFNode twoDimensionTypeAttribute;
		IMFNode cagridIdZeroAttribute;
		IMFNode spatialCoordinate;
		IMFNode imageReferenceUIDAttribute;
		IMFNode referencedFrameNumberAttribute;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq19_seq_ closure;
			public Enumerator(seq19_seq_ c)
			{
				closure=c;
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
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
						case 3: {
							if (moveNext_3()) return true;
							continue;
						}
						case 4: {
							if (moveNext_4()) return true;
							continue;
						}
						case 5: {
							if (moveNext_5()) return true;
							continue;
						}
						case 6: {
							if (moveNext_6()) return true;
							continue;
						}
						case 7: {
							if (moveNext_7()) return true;
							continue;
						}
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state=2;
				current= closure.twoDimensionTypeAttribute;
				pos++;
				return true;
			}
			private boolean moveNext_2() throws Exception
			{
				state=3;
				current= closure.cagridIdZeroAttribute;
				pos++;
				return true;
			}
			private boolean moveNext_3() throws Exception
			{
				state=4;
				// coordinateIndex is parsed as an integer and written back out, so its text is
				// normalised, for example "007" becomes "7". Non-integer text makes parseInteger
				// fail, and that ends enumeration with an exception.
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("coordinateIndex", ""),
						"",
						Core.box(
							CoreTypes.integerToString(
								CoreTypes.parseInteger(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("coordinateIndex", ""),
												closure.spatialCoordinate)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}
			private boolean moveNext_4() throws Exception
			{
				state=5;
				current= closure.imageReferenceUIDAttribute;
				pos++;
				return true;
			}
			private boolean moveNext_5() throws Exception
			{
				state=6;
				current= closure.referencedFrameNumberAttribute;
				pos++;
				return true;
			}
			private boolean moveNext_6() throws Exception
			{
				state=7;
				// x is parsed as a double and written back out in the double text form; text that
				// is not numeric throws here. The same rule holds for y below.
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("x", ""),
						"",
						Core.box(
							CoreTypes.doubleToString(
								CoreTypes.parseDouble(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("x", ""),
												closure.spatialCoordinate)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}
			private boolean moveNext_7() throws Exception
			{
				// y is the last attribute, so the state goes straight to 0.
				state=0;
				current=
					Core.createAttributeWithPrefix(
						Core.createQName("y", ""),
						"",
						Core.box(
							CoreTypes.doubleToString(
								CoreTypes.parseDouble(
									CoreTypes.nodeToString(
										(IMFNode) Core.first(Core.filterAttributes(
											Core.createQName("y", ""),
												closure.spatialCoordinate)
										)
									)
								)
							)
						)
					);
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Same behaviour as seq17, used by the second pass with its own attribute name.
	 */
	static class seq20_map_map_filter_attributes implements IEnumerable
	{
		public seq20_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq20_map_map_filter_attributes closure;
			public Enumerator(seq20_map_map_filter_attributes c)
			{
				closure=c;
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
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator mappedAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				mappedAttributes=new seq21_map_filter_attributes (closure.xsiTypeQName, closure.spatialCoordinate
					).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!mappedAttributes.moveNext())
				{
					state=0;
					return false;
				}
				if (!(Boolean) mappedAttributes.current())
				{
					state=2;
					return false;
				}
				current=CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}

	/**
	 * Same comparison as seq18: one Boolean for each attribute found under xsiTypeQName, true only
	 * for the TwoDimensionSpatialCoordinate type.
	 */
	static class seq21_map_filter_attributes implements IEnumerable
	{
		public seq21_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator
		{
			int pos=0;
			int state=1;
			Object current;
			seq21_map_filter_attributes closure;
			public Enumerator(seq21_map_filter_attributes c)
			{
				closure=c;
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
					if (state==0)
					{
						return false;
					}
					switch (state)
					{
						case 1: {
							if (moveNext_1()) return true;
							continue;
						}
						case 2: {
							if (moveNext_2()) return true;
							continue;
						}
					}
				}
			}

			IEnumerator filteredAttributes;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				filteredAttributes=Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				state=2;
				if (!filteredAttributes.moveNext())
				{
					state=0;
					return false;
				}
				current=Core.equal(CoreTypes.nodeToQName((IMFNode) filteredAttributes.current()),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
/**
 * Each seqNN class is a lazy sequence. Its Enumerator is a small state machine where state 1 is
 * the start and state 0 means finished.
 */

	/**
	 * Yields exactly seven attribute nodes in a fixed order: the first and second given
	 * attributes, coordinateIndex + 1, the third given attribute, the index attribute + 1, x
	 * unchanged and y + 1.
	 */
	static class seq22_seq_ implements IEnumerable {
		IMFNode twoDimensionTypeAttribute;
		IMFNode cagridIdZeroAttribute;
		IMFNode spatialCoordinate;
		IMFNode imageReferenceUIDAttribute;
		QName referencedFrameNumberQName;
	
		public seq22_seq_(IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode spatialCoordinate, IMFNode imageReferenceUIDAttribute, QName referencedFrameNumberQName) {
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.spatialCoordinate = spatialCoordinate;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq22_seq_ closure;
		
			public Enumerator(seq22_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				// Steps that return false hand control back to this loop, which runs the next
				// state without emitting anything. Once state is 0, every further call returns
				// false.
				while (true) {
					if (state == 0) {
						return false;
					}
		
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
						
					case 4:
						if (moveNext_4())
							return true;
						break;
						
					case 5:
						if (moveNext_5())
							return true;
						break;
						
					case 6:
						if (moveNext_6())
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
			 * Each step sets the next state before building its value, so the order of the seven
			 * outputs is fixed by these assignments.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.current = closure.twoDimensionTypeAttribute;
				pos++;
				return true;
			}
			
			private boolean moveNext_2() throws Exception {
				state = 3;
				this.current = closure.cagridIdZeroAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Reads the first coordinateIndex attribute of spatialCoordinate as an integer and
			 * adds 1. For example, "4" becomes "5". The result is a new unprefixed attribute with
			 * the same name.
			 */
			private boolean moveNext_3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			private boolean moveNext_4() throws Exception {
				state = 5;
				this.current = closure.imageReferenceUIDAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Same +1 rule, applied to whatever attribute name referencedFrameNumberQName holds. For example, "0"
			 * becomes "1".
			 */
			private boolean moveNext_5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.referencedFrameNumberQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.referencedFrameNumberQName, closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			/**
			 * x is parsed as a double and written back without any shift. Only the textual form
			 * can change.
			 */
			private boolean moveNext_6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.spatialCoordinate)))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to y through a decimal, then converts back to a double string. For example,
			 * "2.5" becomes "3.5". This step sets state 0, so it is the last item.
			 */
			private boolean moveNext_7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.spatialCoordinate))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
			
	}

	/**
	 * Yields true once for every attribute in seq24's results whose flag is true. False flags are
	 * skipped, so the number of items counts the matching attributes.
	 */
	static class seq23_map_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
	
		public seq23_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq23_map_map_filter_attributes closure;
			IEnumerator filteredResults;
		
			public Enumerator(seq23_map_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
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
		
			/**
			 * Only sets up the inner enumerator and returns false, so the first call to moveNext
			 * goes straight on to step 2 without producing an item.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.filteredResults = new seq24_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			
			/**
			 * Stays in state 2 until the inner sequence runs out. A false flag returns false so
			 * the loop fetches the next flag, and pos counts only the items actually yielded.
			 */
			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!this.filteredResults.moveNext()) {
					state = 0;
					return false;
				}
				if (!((Boolean) this.filteredResults.current())) {
					state = 2;
					return false;
				}
				this.current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
	}

	/**
	 * Yields one Boolean per attribute named xsiTypeQName on spatialCoordinate. The value is true only
	 * when that attribute's QName equals the namespaced TwoDimensionSpatialCoordinate name.
	 */
	static class seq24_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
	
		public seq24_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq24_map_filter_attributes closure;
			IEnumerator attributes;
		
			public Enumerator(seq24_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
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
		
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			
			/**
			 * An empty attribute list moves straight to state 0, so the sequence yields nothing.
			 */
			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!this.attributes.moveNext()) {
					state = 0;
					return false;
				}
				this.current = Core.equal(CoreTypes.nodeToQName((IMFNode) this.attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
	}

	/**
	 * Same seven-item layout as seq22, but with different shifts: coordinateIndex + 2, the index
	 * attribute + 1, x + 1 and y unchanged.
	 */
	static class seq25_seq_ implements IEnumerable {
		IMFNode twoDimensionTypeAttribute;
		IMFNode cagridIdZeroAttribute;
		IMFNode spatialCoordinate;
		IMFNode imageReferenceUIDAttribute;
		QName referencedFrameNumberQName;
	
		public seq25_seq_(IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode spatialCoordinate, IMFNode imageReferenceUIDAttribute, QName referencedFrameNumberQName) {
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.spatialCoordinate = spatialCoordinate;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq25_seq_ closure;
		
			public Enumerator(seq25_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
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
						
					case 4:
						if (moveNext_4())
							return true;
						break;
						
					case 5:
						if (moveNext_5())
							return true;
						break;
						
					case 6:
						if (moveNext_6())
							return true;
						break;
						
					case 7:
						if (moveNext_7())
							return true;
						break;
					}
				}
			}
		
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.current = closure.twoDimensionTypeAttribute;
				pos++;
				return true;
			}
			
			private boolean moveNext_2() throws Exception {
				state = 3;
				this.current = closure.cagridIdZeroAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 2 to coordinateIndex. For example, "4" becomes "6".
			 */
			private boolean moveNext_3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("2") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			private boolean moveNext_4() throws Exception {
				state = 5;
				this.current = closure.imageReferenceUIDAttribute;
				pos++;
				return true;
			}
			
			private boolean moveNext_5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.referencedFrameNumberQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.referencedFrameNumberQName, closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to x through a decimal. For example, "10.0" becomes "11.0".
			 */
			private boolean moveNext_6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.spatialCoordinate))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			/**
			 * y is passed through as a double without any shift. This step ends the sequence.
			 */
			private boolean moveNext_7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.spatialCoordinate)))))));
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
			
	}

	/**
	 * Behaves the same as seq23, except that it draws its flags from seq27.
	 */
	static class seq26_map_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
	
		public seq26_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq26_map_map_filter_attributes closure;
			IEnumerator filteredResults;
		
			public Enumerator(seq26_map_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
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
		
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.filteredResults = new seq27_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			
			/**
			 * False flags are skipped by returning false while keeping state 2. Running out of
			 * flags ends the sequence.
			 */
			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!this.filteredResults.moveNext()) {
					state = 0;
					return false;
				}
				if (!((Boolean) this.filteredResults.current())) {
					state = 2;
					return false;
				}
				this.current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
	}

	/**
	 * Behaves the same as seq24: yields one Boolean per xsiTypeQName attribute, testing it against the
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq27_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
	
		public seq27_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq27_map_filter_attributes closure;
			IEnumerator attributes;
		
			public Enumerator(seq27_map_filter_attributes closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
					switch (state) {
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
		
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}
			
			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!this.attributes.moveNext()) {
					state = 0;
					return false;
				}
				this.current = Core.equal(CoreTypes.nodeToQName((IMFNode) this.attributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}
			
			@Override
			
			public void close() {
			}
		}
	}

	/**
	 * Same seven-item layout again, with coordinateIndex + 3, the index attribute + 1, x unchanged
	 * and y − 1.
	 */
	static class seq28_seq_ implements IEnumerable {
		IMFNode twoDimensionTypeAttribute;
		IMFNode cagridIdZeroAttribute;
		IMFNode spatialCoordinate;
		IMFNode imageReferenceUIDAttribute;
		QName referencedFrameNumberQName;
	
		public seq28_seq_(IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, IMFNode spatialCoordinate, IMFNode imageReferenceUIDAttribute, QName referencedFrameNumberQName) {
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.spatialCoordinate = spatialCoordinate;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
		}
		
		@Override
		public IEnumerator enumerator() { 
			return new Enumerator(this);
		}
	
		public static class Enumerator implements IEnumerator {
		
			int pos = 0;
			int state = 1;
			Object current;
			seq28_seq_ closure;
		
			public Enumerator(seq28_seq_ closure) {
				this.closure = closure;
			}
		
			@Override
			public Object current() {
				return current;
			}
		
			@Override
			public int position() {
				return pos;
			}
		
			@Override
			public boolean moveNext() throws Exception {
				while (true) {
					if (state == 0) {
						return false;
					}
		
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
						
					case 4:
						if (moveNext_4())
							return true;
						break;
						
					case 5:
						if (moveNext_5())
							return true;
						break;
						
					case 6:
						if (moveNext_6())
							return true;
						break;
						
					case 7:
						if (moveNext_7())
							return true;
						break;
					}
				}
			}
		
			private boolean moveNext_1() throws Exception {
				state = 2;
				this.current = closure.twoDimensionTypeAttribute;
				pos++;
				return true;
			}
			
			private boolean moveNext_2() throws Exception {
				state = 3;
				this.current = closure.cagridIdZeroAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 3 to coordinateIndex. For example, "4" becomes "7".
			 */
			private boolean moveNext_3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("3") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			private boolean moveNext_4() throws Exception {
				state = 5;
				this.current = closure.imageReferenceUIDAttribute;
				pos++;
				return true;
			}
			
			private boolean moveNext_5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.referencedFrameNumberQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.referencedFrameNumberQName, closure.spatialCoordinate))))))))));
				pos++;
				return true;
			}
			
			private boolean moveNext_6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.spatialCoordinate)))))));
				pos++;
				return true;
			}
			
			/**
			 * Subtracts 1 from y through a decimal. For example, "2.5" becomes "1.5". This is the
			 * final item.
			 */
			private boolean moveNext_7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.subtract( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.spatialCoordinate))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			@Override
			public void close() {
			}
		}
			
	}

  // Each enumerator below is a state machine: moveNext_N handles state N, and state 0 ends the sequence.
  static class seq29_seq_ implements IEnumerable {
      IMFNode polylineTypeAttribute;
      IMFNode cagridIdAttribute;
      IMFNode lineColorAttribute;
      IMFNode lineOpacityAttribute;
      IMFNode lineStyleAttribute;
      IMFNode lineThicknessAttribute;
      boolean hasGeometricShapeCollection;
      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName includeFlagQName;
      IMFNode shapeIdentifierAttribute;
      QName geometricShapeQName2;
      IEnumerable geometricShapeCollections2;
      QName xsiTypeQName2;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      QName imageReferenceUIDQName;
      String sopInstanceUIDText;
      boolean hasObservations;
      IMFNode twoDimensionTypeAttribute;
      QName cagridIdQName;
      QName referencedFrameNumberQName;
  
      public seq29_seq_(IMFNode polylineTypeAttribute, IMFNode cagridIdAttribute, IMFNode lineColorAttribute,
              IMFNode lineOpacityAttribute, IMFNode lineStyleAttribute,
              IMFNode lineThicknessAttribute, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections,
              QName xsiTypeQName, QName includeFlagQName, IMFNode shapeIdentifierAttribute, QName geometricShapeQName2,
              IEnumerable geometricShapeCollections2, QName xsiTypeQName2, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName imageReferenceUIDQName,
              String sopInstanceUIDText, boolean hasObservations, IMFNode twoDimensionTypeAttribute, QName cagridIdQName, QName referencedFrameNumberQName) {
          super();
          this.polylineTypeAttribute = polylineTypeAttribute;
          this.cagridIdAttribute = cagridIdAttribute;
          this.lineColorAttribute = lineColorAttribute;
          this.lineOpacityAttribute = lineOpacityAttribute;
          this.lineStyleAttribute = lineStyleAttribute;
          this.lineThicknessAttribute = lineThicknessAttribute;
          this.hasGeometricShapeCollection = hasGeometricShapeCollection;
          this.geometricShapeQName = geometricShapeQName;
          this.geometricShapeCollections = geometricShapeCollections;
          this.xsiTypeQName = xsiTypeQName;
          this.includeFlagQName = includeFlagQName;
          this.shapeIdentifierAttribute = shapeIdentifierAttribute;
          this.geometricShapeQName2 = geometricShapeQName2;
          this.geometricShapeCollections2 = geometricShapeCollections2;
          this.xsiTypeQName2 = xsiTypeQName2;
          this.spatialCoordinateQName = spatialCoordinateQName;
          this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
          this.imageReferenceUIDQName = imageReferenceUIDQName;
          this.sopInstanceUIDText = sopInstanceUIDText;
          this.hasObservations = hasObservations;
          this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
          this.cagridIdQName = cagridIdQName;
          this.referencedFrameNumberQName = referencedFrameNumberQName;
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

          IEnumerator geometricShapes;
          IEnumerator geometricShapes2;
          IEnumerable spatialCoordinates;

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
              current = closure.polylineTypeAttribute;
              pos++;
              return true;
          }

          private boolean moveNext_2() throws Exception {
              state = 3;
              current = closure.cagridIdAttribute;
              pos++;
              return true;
          }

          private boolean moveNext_3() throws Exception {
              state = 4;
              current = closure.lineColorAttribute;
              pos++;
              return true;
          }

          private boolean moveNext_4() throws Exception {
              state = 5;
              current = closure.lineOpacityAttribute;
              pos++;
              return true;
          }

          private boolean moveNext_5() throws Exception {
              state = 6;
              current = closure.lineStyleAttribute;
              pos++;
              return true;
          }

          private boolean moveNext_6() throws Exception {
              state = 7;
              current = closure.lineThicknessAttribute;
              pos++;
              return true;
          }

          /**
           * State is set to 9 before the hasGeometricShapeCollection check. When hasGeometricShapeCollection is false, the loop skips
           * straight to state 14, so no per-element attributes are produced, but
           * shapeIdentifierAttribute and the rest still are.
           */
          private boolean moveNext_7() throws Exception {
              state = 9;
              if (!closure.hasGeometricShapeCollection) {
                  state = 14;
                  return false;
              }
              // Only the first node of geometricShapeCollections is searched, and only its child elements named
              // geometricShapeQName are walked. If geometricShapeCollections is empty, Core.first yields nothing for
              // filterElements to start from.
              geometricShapes = Core.filterElements(closure.geometricShapeQName, (IMFNode) Core.first(closure.geometricShapeCollections))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 9, one child element per pass. An element yields an attribute only
           * if one of its xsiTypeQName attributes holds the Polyline QName. Other elements are skipped
           * by staying in state 9 without yielding.
           */
          private boolean moveNext_9() throws Exception {
              state = 9;
              if (!geometricShapes.moveNext()) {
                  state = 14;
                  return false;
              }
              if (!Core
                      .exists(new seq30_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) geometricShapes
                              .current()))) {
                  state = 9;
                  return false;
              }
              // The first includeFlagQName attribute of the element is read as text, parsed as a boolean
              // and written back through booleanToString. This turns any accepted boolean spelling
              // into the canonical text. The new attribute keeps the name includeFlagQName with an empty
              // prefix.
              current = Core.createAttributeWithPrefix(closure.includeFlagQName, "",
                      Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes
                              .nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.includeFlagQName,
                                      (IMFNode) geometricShapes.current())))))));
              pos++;
              return true;
          }

          /**
           * This yields one stored node unconditionally, placed between the two element-driven
           * sections.
           */
          private boolean moveNext_14() throws Exception {
              state = 15;
              current = closure.shapeIdentifierAttribute;
              pos++;
              return true;
          }

          /**
           * This gate reuses hasGeometricShapeCollection, not hasObservations. Both element-driven sections therefore depend
           * on the same flag. When it is false, the sequence ends right after
           * shapeIdentifierAttribute.
           */
          private boolean moveNext_15() throws Exception {
              state = 17;
              if (!closure.hasGeometricShapeCollection) {
                  state = 0;
                  return false;
              }
              geometricShapes2 = Core.filterElements(closure.geometricShapeQName2, (IMFNode) Core.first(closure.geometricShapeCollections2))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 17 over the geometricShapeQName2 children of the first node in geometricShapeCollections2. Each
           * child must pass two checks before one spatialCoordinateCollectionQName element is produced: an xsiTypeQName2 attribute
           * equal to the Polyline QName, and a match in seq34.
           */
          private boolean moveNext_17() throws Exception {
              state = 17;
              if (!geometricShapes2.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core
                      .exists(new seq32_map_map_filter_attributes(closure.xsiTypeQName2, (IMFNode) geometricShapes2
                              .current()))) {
                  state = 17;
                  return false;
              }
              // The spatialCoordinateQName children of the element's first spatialCoordinateCollectionQName child are wrapped in a
              // SequenceCache. They are read twice, once by the seq34 existence test and again
              // when the output element is built, and the cache keeps both reads on the same nodes
              // without filtering twice.
              spatialCoordinates = new Core.SequenceCache(Core.filterElements(
                      closure.spatialCoordinateQName,
                      (IMFNode) Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, (IMFNode) geometricShapes2.current()))));
              // If no cached child passes the seq34 test, the element is skipped and no empty
              // spatialCoordinateCollectionQName element is emitted for it.
              if (!Core.exists(new seq34_map_map_filter_elements(spatialCoordinates, closure.xsiTypeQName2, closure.imageReferenceUIDQName, closure.sopInstanceUIDText))) {
                  state = 17;
                  return false;
              }
              // The output element reuses the spatialCoordinateCollectionQName name with an empty prefix. Its content comes
              // lazily from seq39, built over the same cached children.
              current = Core.createElementWithPrefix(closure.spatialCoordinateCollectionQName, "",
                      new seq39_map_filter_elements(spatialCoordinates, closure.xsiTypeQName2, closure.hasObservations,
                              closure.spatialCoordinateQName, closure.twoDimensionTypeAttribute, closure.cagridIdQName, closure.imageReferenceUIDQName,
                              closure.referencedFrameNumberQName));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true once for every xsiTypeQName attribute of the node that equals the Polyline QName,
   * and yields nothing otherwise. Callers only test it with Core.exists, so an empty sequence
   * means "no match".
   */
  static class seq30_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq30_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
          super();
          this.xsiTypeQName = xsiTypeQName;
          this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq30_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes;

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
              mapFilterAttributes = new seq31_map_filter_attributes(closure.xsiTypeQName,
                      closure.geometricShape).enumerator();
              return false;
          }

          /**
           * Each inner result is cast to Boolean. A false result is dropped by staying in state 2,
           * and a true one is turned into a yielded boolean true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes.current()).booleanValue()) {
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
   * This yields one Boolean per xsiTypeQName attribute of the node: true when the attribute value, read
   * as a QName, equals the Polyline QName in the AIM namespace. A node with no such attribute
   * yields an empty sequence.
   */
  static class seq31_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq31_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
          super();
          this.xsiTypeQName = xsiTypeQName;
          this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq31_map_filter_attributes closure;

          IEnumerator filterAttributes;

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
              filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes.moveNext()) {
                  state = 0;
                  return false;
              }
              // The value is compared as a QName, not as text, so the comparison depends on the
              // namespace that the prefix resolves to and not on the prefix spelling.
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes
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
   * Same contract as seq30: it yields true for each xsiTypeQName attribute equal to the Polyline QName,
   * and is used only as an existence test on the element-driven path.
   */
  static class seq32_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq32_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
          super();
          this.xsiTypeQName = xsiTypeQName;
          this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq32_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes;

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
              mapFilterAttributes = new seq33_map_filter_attributes(closure.xsiTypeQName,
                      closure.geometricShape).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes.current()).booleanValue()) {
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
   * Same contract as seq31: it yields one Boolean per xsiTypeQName attribute, comparing the attribute
   * value as a QName with the Polyline QName.
   */
  static class seq33_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq33_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
          super();
          this.xsiTypeQName = xsiTypeQName;
          this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq33_map_filter_attributes closure;

          IEnumerator filterAttributes;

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
              filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes.moveNext()) {
                  state = 0;
                  return false;
              }
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes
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
   * This yields true for each element in spatialCoordinates whose seq35 result is true. It is only
   * ever tested with Core.exists, so one passing element is enough.
   */
  static class seq34_map_map_filter_elements implements IEnumerable {

      IEnumerable spatialCoordinates;
      QName xsiTypeQName;
      QName imageReferenceUIDQName;
      String sopInstanceUIDText;

      public seq34_map_map_filter_elements(IEnumerable spatialCoordinates, QName xsiTypeQName,
              QName imageReferenceUIDQName, String sopInstanceUIDText) {
          super();
          this.spatialCoordinates = spatialCoordinates;
          this.xsiTypeQName = xsiTypeQName;
          this.imageReferenceUIDQName = imageReferenceUIDQName;
          this.sopInstanceUIDText = sopInstanceUIDText;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq34_map_map_filter_elements closure;

          IEnumerator mapFilterElements;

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
           * spatialCoordinates is passed through as it is. When the caller hands in a SequenceCache,
           * walking it here does not rerun the underlying element filter.
           */
          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterElements = new seq35_map_filter_elements(closure.spatialCoordinates,
                      closure.xsiTypeQName, closure.imageReferenceUIDQName, closure.sopInstanceUIDText).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterElements.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterElements.current()).booleanValue()) {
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
   * For each element in spatialCoordinates that has a qname attribute (xsiTypeQName) equal to the
   * Polyline QName, this yields one Boolean. That Boolean is derived from comparing the element's
   * first imageReferenceUIDQName attribute text with sopInstanceUIDText. Elements without the matching attribute yield
   * nothing.
   */
  static class seq35_map_filter_elements implements IEnumerable {

      IEnumerable spatialCoordinates;
      QName xsiTypeQName;
      QName imageReferenceUIDQName;
      String sopInstanceUIDText;

      public seq35_map_filter_elements(IEnumerable spatialCoordinates, QName xsiTypeQName,
              QName imageReferenceUIDQName, String sopInstanceUIDText) {
          super();
          this.spatialCoordinates = spatialCoordinates;
          this.xsiTypeQName = xsiTypeQName;
          this.imageReferenceUIDQName = imageReferenceUIDQName;
          this.sopInstanceUIDText = sopInstanceUIDText;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq35_map_filter_elements closure;

          IEnumerator filterElements;
          IEnumerable imageReferenceUIDMatches;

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
              filterElements = closure.spatialCoordinates.enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterElements.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core.exists(new seq36_map_map_filter_attributes(closure.xsiTypeQName,
                      (IMFNode) filterElements.current()))) {
                  state = 2;
                  return false;
              }
              // stringCompare's result goes through vmf3_inputtoresult, and the result is cached
              // because seq38_if_exists may read it more than once. If the element has no
              // imageReferenceUIDQName attribute, Core.first supplies nothing to nodeToString.
              imageReferenceUIDMatches = new Core.SequenceCache(vmf3_inputtoresult.create(Lang
                      .stringCompare(CoreTypes.nodeToString((IMFNode) Core.first(Core
                              .filterAttributes(closure.imageReferenceUIDQName, (IMFNode) filterElements
                                      .current()))), closure.sopInstanceUIDText)));
              // Only the first item of seq38_if_exists is used, and it is cast to Boolean. seq34
              // then casts the yielded value again, so anything else here fails with a
              // ClassCastException there.
              current = (Boolean) Core.first(new seq38_if_exists(imageReferenceUIDMatches));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true for each xsiTypeQName attribute for which seq37 reports a match. It is used as the
   * per-element gate inside seq35.
   */
  static class seq36_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode spatialCoordinate;

      public seq36_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
          super();
          this.xsiTypeQName = xsiTypeQName;
          this.spatialCoordinate = spatialCoordinate;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq36_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes;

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
              mapFilterAttributes = new seq37_map_filter_attributes(closure.xsiTypeQName,
                      closure.spatialCoordinate).enumerator();
              return false;
          }

          /**
           * A false inner result keeps the enumerator in state 2 so the next attribute is tried.
           * Running out of attributes moves it to state 0, which ends the sequence with no true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes.current()).booleanValue()) {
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
 * Each nested class is a lazy sequence: enumerator() returns a fresh Enumerator, so a sequence can
 * be iterated more than once, and no work is done until moveNext() is called.
 */
	static class seq37_map_filter_attributes implements IEnumerable
	{

 		QName xsiTypeQName;
 		IMFNode spatialCoordinate;
 		public seq37_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq37_map_filter_attributes closure;
			IEnumerator filterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq37_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				// The loop keeps stepping while a step returns false without reaching state 0, so
				// setup or skip steps produce nothing and iteration continues to the next state in
				// the same call.
				while(state != 0)
				{
					switch(state)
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

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				// The attribute enumerator is built lazily on the first moveNext() call, not in
				// the constructor, so an element that is never iterated is never scanned.
				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}

				// Yields one Boolean per attribute matched by xsiTypeQName: true only where that
				// attribute's value, read as a QName, equals the AIM TwoDimensionSpatialCoordinate
				// name. Non-matching attributes still yield false, so the count equals the number
				// of filtered attributes.
				current = Core.equal(
					CoreTypes.nodeToQName((com.altova.melnelor.IMFNode)(filterAttributes.current())),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
				);
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Yields exactly one Boolean: the first item of inputToResult if it has any, otherwise false.
	 * It never yields an empty sequence.
	 */
	static class seq38_if_exists implements IEnumerable
	{

 		IEnumerable inputToResult;
 		public seq38_if_exists(IEnumerable inputToResult)
		{
			this.inputToResult = inputToResult;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq38_if_exists closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq38_if_exists closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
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

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 0;
				// On empty input the step jumps to state 2 and returns false so the loop runs the
				// fallback in the same moveNext() call; on non-empty input state stays 0, so the
				// fallback is skipped.
				if (!Core.exists(closure.inputToResult))
				{
					state = 2;
					return false;
				}

				// The cast assumes the first item is a Boolean; any other type throws
				// ClassCastException here.
				current = (Boolean)(Core.first(closure.inputToResult));
				pos++;

				return true;
			}

			// Fallback when the input is empty.
			private boolean moveNext_2() throws Exception
			{

				state = 0;
				current = CoreTypes.parseBoolean("false");
 				pos++;
				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Builds one spatialCoordinateQName element per input element that has a matching coordinate attribute,
	 * provided hasObservations is set. Other input elements are dropped without output.
	 */
	static class seq39_map_filter_elements implements IEnumerable
	{

 		IEnumerable spatialCoordinates;
 		QName xsiTypeQName;
 		boolean hasObservations;
 		QName spatialCoordinateQName;
 		IMFNode twoDimensionTypeAttribute;
 		QName cagridIdQName;
 		QName imageReferenceUIDQName;
 		QName referencedFrameNumberQName;
 		public seq39_map_filter_elements(IEnumerable spatialCoordinates, QName xsiTypeQName, boolean hasObservations, QName spatialCoordinateQName, IMFNode twoDimensionTypeAttribute, QName cagridIdQName, QName imageReferenceUIDQName, QName referencedFrameNumberQName)
		{
			this.spatialCoordinates = spatialCoordinates;
			this.xsiTypeQName = xsiTypeQName;
			this.hasObservations = hasObservations;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdQName = cagridIdQName;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq39_map_filter_elements closure;
			IEnumerator filterElementsEnum;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq39_map_filter_elements closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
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

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				filterElementsEnum = closure.spatialCoordinates.enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!filterElementsEnum.moveNext())
				{
					state = 0;
					return false;
				}

				// The check runs seq40 only as far as Core.exists needs, so one true result is
				// enough to keep the element.
				if (!com.altova.functions.Core.exists(new seq40_map_map_filter_attributes(closure.xsiTypeQName, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())))))
				{
					state = 2;
					return false;
				}
 				// hasObservations is fixed for the whole sequence, so when it is false every element is
 				// skipped and the sequence is empty, though each element's attributes are still
 				// tested first.
 				if (!closure.hasObservations)
				{
					state = 2;
					return false;
				}

				// Each output element gets its own seq42_seq_ bound to the current input element,
				// so its child attributes are read from that element when the new element's
				// content is enumerated.
				current = com.altova.functions.Core.createElementWithPrefix(closure.spatialCoordinateQName, "", new seq42_seq_(closure.twoDimensionTypeAttribute, closure.cagridIdQName, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())), closure.imageReferenceUIDQName, closure.referencedFrameNumberQName));


				pos++;
				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Turns seq41's per-attribute Booleans into a sequence holding only true values, one per
	 * matching attribute. Its being non-empty is the "has a coordinate attribute" test used by
	 * seq39.
	 */
	static class seq40_map_map_filter_attributes implements IEnumerable
	{

 		QName xsiTypeQName;
 		IMFNode spatialCoordinate;
 		public seq40_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq40_map_map_filter_attributes closure;
			IEnumerator mapFilterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq40_map_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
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

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				mapFilterAttributes = new seq41_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			// Yields true for every matching attribute; non-matching ones are skipped.
			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}

 				// Unboxing assumes every item from seq41 is a non-null Boolean; a null would throw
 				// NullPointerException.
 				if (!(Boolean)(mapFilterAttributes.current()))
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
	}
	/**
	 * Same logic as seq37_map_filter_attributes; both yield one equality Boolean per filtered
	 * attribute.
	 */
	static class seq41_map_filter_attributes implements IEnumerable
	{

 		QName xsiTypeQName;
 		IMFNode spatialCoordinate;
 		public seq41_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq41_map_filter_attributes closure;
			IEnumerator filterAttributes;
			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq41_map_filter_attributes closure)
			{
				this.closure = closure;

 			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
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

 				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}

				current = Core.equal(
					CoreTypes.nodeToQName((com.altova.melnelor.IMFNode)(filterAttributes.current())),
					Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
				);
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Yields seven attribute nodes in a fixed order: the prebuilt twoDimensionTypeAttribute, then
	 * cagridIdQName, coordinateIndex, imageReferenceUIDQName, referencedFrameNumberQName, x and y copied from spatialCoordinate.
	 * State 7 ends the sequence.
	 */
	static class seq42_seq_ implements IEnumerable
	{

 		IMFNode twoDimensionTypeAttribute;
 		QName cagridIdQName;
 		IMFNode spatialCoordinate;
 		QName imageReferenceUIDQName;
 		QName referencedFrameNumberQName;
 		public seq42_seq_(IMFNode twoDimensionTypeAttribute, QName cagridIdQName, IMFNode spatialCoordinate, QName imageReferenceUIDQName, QName referencedFrameNumberQName)
		{
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.cagridIdQName = cagridIdQName;
			this.spatialCoordinate = spatialCoordinate;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.referencedFrameNumberQName = referencedFrameNumberQName;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq42_seq_ closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq42_seq_ closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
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
						case 4:
							if (moveNext_4())
								return true;
							break;
						case 5:
							if (moveNext_5())
								return true;
							break;
						case 6:
							if (moveNext_6())
								return true;
							break;
						case 7:
							if (moveNext_7())
								return true;
							break;
					}
				}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				current = closure.twoDimensionTypeAttribute;
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 3;
				// The value is parsed as an integer and written back, so "007" becomes "7". A
				// missing attribute makes Core.first fail or yield no node, and non-numeric text
				// fails the parse; either error happens when this step runs, not when the sequence
				// is built.
				current = Core.createAttributeWithPrefix(closure.cagridIdQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.cagridIdQName, closure.spatialCoordinate))))))));
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				// coordinateIndex uses a QName with no namespace, so only an unqualified attribute
				// of that local name is matched.
				current = Core.createAttributeWithPrefix(Core.createQName("coordinateIndex", ""), "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.spatialCoordinate))))))));
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				// imageReferenceUID is copied as a string without parsing, so any text, including empty text,
				// passes through unchanged.
				current = Core.createAttributeWithPrefix(closure.imageReferenceUIDQName, "", Core.box(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, closure.spatialCoordinate))))));
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				// order goes through the same integer round-trip as sequence, so leading zeros and
				// "+" signs are removed.
				current = Core.createAttributeWithPrefix(closure.referencedFrameNumberQName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.referencedFrameNumberQName, closure.spatialCoordinate))))))));
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				// x and y go through parseDouble and doubleToString, so the output text is the
				// canonical double form of the input and may differ in spelling, for example in
				// exponent form or trailing zeros.
				current = Core.createAttributeWithPrefix(Core.createQName("x", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.spatialCoordinate))))))));
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 0;
				current = Core.createAttributeWithPrefix(Core.createQName("y", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.spatialCoordinate))))))));
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Yields nine items: cagridIdZeroAttribute, six font and justify attributes that all share
	 * emptyStringSequence, a text attribute, and finally the multiPoint element holding a MultiPoint
	 * element built by seq44_seq_.
	 */
	static class seq43_seq_ implements IEnumerable
	{

 		IMFNode cagridIdZeroAttribute;
 		IEnumerable emptyStringSequence;
 		String nameSuffix;
 		BigDecimal newCagridId;
 		IMFNode lineColorAttribute;
 		IMFNode lineOpacityAttribute;
 		IMFNode lineStyleAttribute;
 		IMFNode lineThicknessAttribute;
 		QName includeFlagQName;
 		QName shapeIdentifierQName;
 		QName spatialCoordinateCollectionQName;
 		QName spatialCoordinateQName;
 		IMFNode twoDimensionTypeAttribute;
 		boolean hasObservations;
 		boolean hasGeometricShapeCollection;
 		QName geometricShapeQName;
 		IEnumerable geometricShapeCollections;
 		QName xsiTypeQName;
 		String sopInstanceUIDText;
 		QName imageReferenceUIDQName;
 		IMFNode imageReferenceUIDAttribute;
 		IMFNode referencedFrameNumberAttribute;
 		public seq43_seq_(IMFNode cagridIdZeroAttribute, IEnumerable emptyStringSequence, String nameSuffix, BigDecimal newCagridId, IMFNode lineColorAttribute, IMFNode lineOpacityAttribute, IMFNode lineStyleAttribute, IMFNode lineThicknessAttribute, QName includeFlagQName, QName shapeIdentifierQName, QName spatialCoordinateCollectionQName, QName spatialCoordinateQName, IMFNode twoDimensionTypeAttribute, boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute)
		{
			this.cagridIdZeroAttribute = cagridIdZeroAttribute;
			this.emptyStringSequence = emptyStringSequence;
			this.nameSuffix = nameSuffix;
			this.newCagridId = newCagridId;
			this.lineColorAttribute = lineColorAttribute;
			this.lineOpacityAttribute = lineOpacityAttribute;
			this.lineStyleAttribute = lineStyleAttribute;
			this.lineThicknessAttribute = lineThicknessAttribute;
			this.includeFlagQName = includeFlagQName;
			this.shapeIdentifierQName = shapeIdentifierQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
			this.hasObservations = hasObservations;
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
			this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
 		}
		public IEnumerator enumerator() { return new Enumerator(this); }
		public static class Enumerator implements IEnumerator
		{

			seq43_seq_ closure;

			Object current;
			int state = 1;
			int pos = 0;

			public Enumerator(seq43_seq_ closure)
			{
				this.closure = closure;

			}
			public Object current() { return current; }
			public int position() { return pos; }
			public boolean moveNext() throws Exception
			{
				while(state != 0)
				{
					switch(state)
					{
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
						case 4:
							if (moveNext_4())
								return true;
							break;
						case 5:
							if (moveNext_5())
								return true;
							break;
						case 6:
							if (moveNext_6())
								return true;
							break;
						case 7:
							if (moveNext_7())
								return true;
							break;
						case 8:
							if (moveNext_8())
								return true;
							break;
						case 9:
							if (moveNext_9())
								return true;
							break;
					}
				}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{

				state = 2;
				current = closure.cagridIdZeroAttribute;
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 3;
				// emptyStringSequence is one IEnumerable used as the content of six attributes, so it must
				// be safe to enumerate more than once.
				current = Core.createAttributeWithPrefix(Core.createQName("font", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				current = Core.createAttributeWithPrefix(Core.createQName("fontColor", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				current = Core.createAttributeWithPrefix(Core.createQName("fontEffect", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				current = Core.createAttributeWithPrefix(Core.createQName("fontSize", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				current = Core.createAttributeWithPrefix(Core.createQName("fontStyle", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 8;
				// text is nameSuffix, a single space, then newCagridId as a decimal string; a prefix
				// "Point" with newCagridId 3 gives "Point 3".
				current = Core.createAttributeWithPrefix(Core.createQName("text", ""), "", Core.box(Core.concat(Core.concat(closure.nameSuffix, " "), CoreTypes.decimalToString(closure.newCagridId))));
				pos++;

				return true;
			}

			private boolean moveNext_8() throws Exception
			{

				state = 9;
				current = Core.createAttributeWithPrefix(Core.createQName("textJustify", ""), "", closure.emptyStringSequence);
				pos++;

				return true;
			}

			private boolean moveNext_9() throws Exception
			{

				state = 0;
				// This is the last item, so all attributes come before the child element, as XML
				// construction requires. The nested seq44_seq_ takes the remaining captured
				// values, with cagridIdZeroAttribute passed again.
				current = Core.createElementWithPrefix(Core.createQName("multiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", Core.box(Core.createElementWithPrefix(Core.createQName("MultiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", new seq44_seq_(closure.cagridIdZeroAttribute, closure.lineColorAttribute, closure.lineOpacityAttribute, closure.lineStyleAttribute, closure.lineThicknessAttribute, closure.includeFlagQName, closure.shapeIdentifierQName, closure.spatialCoordinateCollectionQName, closure.spatialCoordinateQName, closure.twoDimensionTypeAttribute, closure.hasObservations, closure.hasGeometricShapeCollection, closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName, closure.imageReferenceUIDAttribute, closure.referencedFrameNumberAttribute))));
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}


   /**
    * A fixed-order sequence of attributes and one element. It is built lazily, with a fresh
    * enumerator each time enumerator() is called.
    */
   static class seq44_seq_ implements IEnumerable {

      public seq44_seq_(IMFNode cagridIdZeroAttribute, IMFNode lineColorAttribute, IMFNode lineOpacityAttribute, IMFNode lineStyleAttribute, IMFNode lineThicknessAttribute, QName includeFlagQName, QName shapeIdentifierQName, QName spatialCoordinateCollectionQName, QName spatialCoordinateQName, IMFNode twoDimensionTypeAttribute, boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute)
      {
         this.cagridIdZeroAttribute = cagridIdZeroAttribute;
         this.lineColorAttribute = lineColorAttribute;
         this.lineOpacityAttribute = lineOpacityAttribute;
         this.lineStyleAttribute = lineStyleAttribute;
         this.lineThicknessAttribute = lineThicknessAttribute;
         this.includeFlagQName = includeFlagQName;
         this.shapeIdentifierQName = shapeIdentifierQName;
         this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
         this.spatialCoordinateQName = spatialCoordinateQName;
         this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
         this.hasObservations = hasObservations;
         this.hasGeometricShapeCollection = hasGeometricShapeCollection;
         this.geometricShapeQName = geometricShapeQName;
         this.geometricShapeCollections = geometricShapeCollections;
         this.xsiTypeQName = xsiTypeQName;
         this.sopInstanceUIDText = sopInstanceUIDText;
         this.imageReferenceUIDQName = imageReferenceUIDQName;
         this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
         this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
      }

      IMFNode cagridIdZeroAttribute;

      IMFNode lineColorAttribute;

      IMFNode lineOpacityAttribute;

      IMFNode lineStyleAttribute;
      IMFNode lineThicknessAttribute;
      QName includeFlagQName;
      QName shapeIdentifierQName;
      QName spatialCoordinateCollectionQName;
      QName spatialCoordinateQName;
      IMFNode twoDimensionTypeAttribute;
      boolean hasObservations;
      boolean hasGeometricShapeCollection;
      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      String sopInstanceUIDText;
      QName imageReferenceUIDQName;
      IMFNode imageReferenceUIDAttribute;

      IMFNode referencedFrameNumberAttribute;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         /**
          * pos counts the items emitted so far; it starts at 0 and is raised before each item is
          * returned.
          */
         int pos = 0;

         int state = 1;

         Object current;

         seq44_seq_ closure;

         public Enumerator(seq44_seq_ _closure)
         {
            closure = _closure;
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
          * Runs one state method per turn. A state method that returns false has already set the
          * next state, so the loop keeps going until an item is produced or state 0 is reached.
          */
         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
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

                  case 8:
                     if (moveNext_8()) return true;
                     break;

               }
            return false;

         }

         /**
          * The states emit a fixed sequence of eight items in order: cagridIdZeroAttribute through
          * lineThicknessAttribute, two constant attributes, then a nested element.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            current = closure.cagridIdZeroAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.lineColorAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_3() throws Exception
         {
            state = 4;
            current = closure.lineOpacityAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_4() throws Exception
         {
            state = 5;
            current = closure.lineStyleAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_5() throws Exception
         {
            state = 6;
            current = closure.lineThicknessAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            // The attribute named includeFlagQName is always written as the text form of boolean false.
            current = Core.createAttributeWithPrefix(closure.includeFlagQName,
                  "",
                  Core.box(CoreTypes.booleanToString(
                     CoreTypes.parseBoolean("false"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            // The attribute named shapeIdentifierQName is always written as the text form of integer -1.
            current = Core.createAttributeWithPrefix(closure.shapeIdentifierQName,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.parseInteger("-1"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 0;
            // This is the final item. The element named spatialCoordinateCollectionQName wraps an element named spatialCoordinateQName whose
            // content comes from seq45_seq_. cagridIdZeroAttribute is passed again, so it also appears inside
            // that inner element.
            current = Core.createElementWithPrefix(closure.spatialCoordinateCollectionQName,
                  "",
                  Core.box(Core.createElementWithPrefix(closure.spatialCoordinateQName,
                     "",
                     new seq45_seq_(
                        closure.twoDimensionTypeAttribute,
                        closure.cagridIdZeroAttribute,
                        closure.hasObservations,
                        closure.hasGeometricShapeCollection,
                        closure.geometricShapeQName,
                        closure.geometricShapeCollections,
                        closure.xsiTypeQName,
                        closure.spatialCoordinateQName,
                        closure.spatialCoordinateCollectionQName,
                        closure.sopInstanceUIDText,
                        closure.imageReferenceUIDQName,
                        closure.imageReferenceUIDAttribute,
                        closure.referencedFrameNumberAttribute))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Emits twoDimensionTypeAttribute and cagridIdZeroAttribute unconditionally. coordinateIndex, x and y are each emitted
    * only when their own exists test is true. imageReferenceUIDAttribute and referencedFrameNumberAttribute are always emitted
    * between coordinateIndex and x.
    */
   static class seq45_seq_ implements IEnumerable {

      public seq45_seq_(IMFNode twoDimensionTypeAttribute, IMFNode cagridIdZeroAttribute, boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName, IMFNode imageReferenceUIDAttribute, IMFNode referencedFrameNumberAttribute)
      {
         this.twoDimensionTypeAttribute = twoDimensionTypeAttribute;
         this.cagridIdZeroAttribute = cagridIdZeroAttribute;
         this.hasObservations = hasObservations;
         this.hasGeometricShapeCollection = hasGeometricShapeCollection;
         this.geometricShapeQName = geometricShapeQName;
         this.geometricShapeCollections = geometricShapeCollections;
         this.xsiTypeQName = xsiTypeQName;
         this.spatialCoordinateQName = spatialCoordinateQName;
         this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
         this.sopInstanceUIDText = sopInstanceUIDText;
         this.imageReferenceUIDQName = imageReferenceUIDQName;
         this.imageReferenceUIDAttribute = imageReferenceUIDAttribute;
         this.referencedFrameNumberAttribute = referencedFrameNumberAttribute;
      }

      IMFNode twoDimensionTypeAttribute;

      IMFNode cagridIdZeroAttribute;
      boolean hasObservations;
      boolean hasGeometricShapeCollection;
      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      String sopInstanceUIDText;
      QName imageReferenceUIDQName;

      IMFNode imageReferenceUIDAttribute;

      IMFNode referencedFrameNumberAttribute;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq45_seq_ closure;

         public Enumerator(seq45_seq_ _closure)
         {
            closure = _closure;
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
          * These fields hold QNames created during enumeration. They are per-enumerator state, not
          * shared through the closure.
          */
         QName coordinateIndexQName;
                  
         QName xQName;
                  
         QName yQName;

         /**
          * The state numbers are not consecutive. Every transition goes only to a state that has a
          * case, so the loop never sees an unknown state; an unknown state would make it spin
          * forever.
          */
         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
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

                  case 6:
                     if (moveNext_6()) return true;
                     break;

                  case 7:
                     if (moveNext_7()) return true;
                     break;

                  case 8:
                     if (moveNext_8()) return true;
                     break;

                  case 11:
                     if (moveNext_11()) return true;
                     break;

               }
            return false;

         }

         private boolean moveNext_1() throws Exception
         {
            state = 2;
            current = closure.twoDimensionTypeAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.cagridIdZeroAttribute;

            pos += 1;
            return true;

         }

         /**
          * Always leaves for state 6 whether or not an item is emitted, so the attributes from
          * imageReferenceUIDAttribute and referencedFrameNumberAttribute follow even when coordinateIndex is skipped.
          */
         private boolean moveNext_3() throws Exception
         {
            state = 6;
            // coordinateIndex is emitted only when seq46_if_exists yields true; on false this call
            // returns false and the moveNext loop goes straight on to state 6 without emitting
            // anything.
            if (!(Boolean) Core.first(
                  new seq46_if_exists(
                     closure.hasObservations,
                     closure.hasGeometricShapeCollection,
                     closure.geometricShapeQName,
                     closure.geometricShapeCollections,
                     closure.xsiTypeQName,
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName,
                     closure.sopInstanceUIDText,
                     closure.imageReferenceUIDQName)))
            {
               state = 6;
               return false;
            }

            // The QName is stored in a field, not a local, because the same instance is passed
            // twice into seq63_if_exists as well as used for the attribute itself.
            coordinateIndexQName = Core.createQName("coordinateIndex", "");

            // The value from seq63_if_exists is cast to BigDecimal and turned into an integer
            // before being written as text, so the cast fails if that sequence yields anything
            // other than a BigDecimal.
            current = Core.createAttributeWithPrefix(coordinateIndexQName,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.decimalToInteger(
                        (BigDecimal) Core.first(
                           new seq63_if_exists(
                              closure.hasObservations,
                              closure.hasGeometricShapeCollection,
                              closure.geometricShapeQName,
                              closure.geometricShapeCollections,
                              closure.xsiTypeQName,
                              closure.spatialCoordinateQName,
                              closure.spatialCoordinateCollectionQName,
                              coordinateIndexQName,
                              closure.hasGeometricShapeCollection,
                              closure.geometricShapeQName,
                              closure.geometricShapeCollections,
                              closure.xsiTypeQName,
                              closure.spatialCoordinateQName,
                              closure.spatialCoordinateCollectionQName,
                              closure.sopInstanceUIDText,
                              closure.imageReferenceUIDQName,
                              coordinateIndexQName))))));

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            current = closure.imageReferenceUIDAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            current = closure.referencedFrameNumberAttribute;

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 11;
            // The x attribute is gated the same way as coordinateIndex: on false, state 11 has
            // already been set, so the loop moves on to the y check.
            if (!(Boolean) Core.first(
                  new seq96_if_exists(
                     closure.hasObservations,
                     closure.hasGeometricShapeCollection,
                     closure.geometricShapeQName,
                     closure.geometricShapeCollections,
                     closure.xsiTypeQName,
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName,
                     closure.sopInstanceUIDText,
                     closure.imageReferenceUIDQName)))
            {
               state = 11;
               return false;
            }

            xQName = Core.createQName("x", "");

            // The first item of seq113_if_exists must be a Double; a value of another type makes
            // the cast throw.
            current = Core.createAttributeWithPrefix(xQName,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq113_if_exists(
                           closure.hasObservations,
                           closure.hasGeometricShapeCollection,
                           closure.geometricShapeQName,
                           closure.geometricShapeCollections,
                           closure.xsiTypeQName,
                           closure.spatialCoordinateQName,
                           closure.spatialCoordinateCollectionQName,
                           xQName,
                           closure.hasGeometricShapeCollection,
                           closure.geometricShapeQName,
                           closure.geometricShapeCollections,
                           closure.xsiTypeQName,
                           closure.spatialCoordinateQName,
                           closure.spatialCoordinateCollectionQName,
                           closure.sopInstanceUIDText,
                           closure.imageReferenceUIDQName,
                           xQName)))));

            pos += 1;
            return true;

         }

         private boolean moveNext_11() throws Exception
         {
            state = 0;
            // This is the last step: state 0 is set before the check, so enumeration ends whether
            // or not y is emitted.
            if (!(Boolean) Core.first(
                  new seq146_if_exists(
                     closure.hasObservations,
                     closure.hasGeometricShapeCollection,
                     closure.geometricShapeQName,
                     closure.geometricShapeCollections,
                     closure.xsiTypeQName,
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName,
                     closure.sopInstanceUIDText,
                     closure.imageReferenceUIDQName)))
            {
               state = 0;
               return false;
            }

            yQName = Core.createQName("y", "");

            // As with x, the first item of seq163_if_exists must be a Double.
            current = Core.createAttributeWithPrefix(yQName,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq163_if_exists(
                           closure.hasObservations,
                           closure.hasGeometricShapeCollection,
                           closure.geometricShapeQName,
                           closure.geometricShapeCollections,
                           closure.xsiTypeQName,
                           closure.spatialCoordinateQName,
                           closure.spatialCoordinateCollectionQName,
                           yQName,
                           closure.hasGeometricShapeCollection,
                           closure.geometricShapeQName,
                           closure.geometricShapeCollections,
                           closure.xsiTypeQName,
                           closure.spatialCoordinateQName,
                           closure.spatialCoordinateCollectionQName,
                           closure.sopInstanceUIDText,
                           closure.imageReferenceUIDQName,
                           yQName)))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Yields exactly one Boolean, chosen by the two flags. Only the branches where hasGeometricShapeCollection is true
    * perform the element search.
    */
   static class seq46_if_exists implements IEnumerable {

      public seq46_if_exists(boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
      {
         this.hasObservations = hasObservations;
         this.hasGeometricShapeCollection = hasGeometricShapeCollection;
         this.geometricShapeQName = geometricShapeQName;
         this.geometricShapeCollections = geometricShapeCollections;
         this.xsiTypeQName = xsiTypeQName;
         this.spatialCoordinateQName = spatialCoordinateQName;
         this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
         this.sopInstanceUIDText = sopInstanceUIDText;
         this.imageReferenceUIDQName = imageReferenceUIDQName;
      }

      boolean hasObservations;

      boolean hasGeometricShapeCollection;
      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      String sopInstanceUIDText;

      QName imageReferenceUIDQName;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq46_if_exists closure;

         public Enumerator(seq46_if_exists _closure)
         {
            closure = _closure;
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
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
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

                  case 8:
                     if (moveNext_8()) return true;
                     break;

               }
            return false;

         }

         /**
          * Decides on hasObservations and hasGeometricShapeCollection. When both are true, the result is whether seq47 yields
          * anything. When hasObservations is true and hasGeometricShapeCollection is false, it yields false through state 3. When
          * hasObservations is false, the decision passes to moveNext_2.
          */
         private boolean moveNext_1() throws Exception
         {
            // Set to 0 first so that the successful branch ends the sequence after its single
            // boolean.
            state = 0;
            if (!closure.hasObservations)
            {
               state = 2;
               return false;
            }

            if (!closure.hasGeometricShapeCollection)
            {
               state = 3;
               return false;
            }

            // The sequence always yields exactly one Boolean, which callers read with Core.first
            // and cast to Boolean.
            current = Core.exists(
                  new seq47_map_map_filter_elements(
                     closure.geometricShapeQName,
                     closure.geometricShapeCollections,
                     closure.xsiTypeQName,
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName));

            pos += 1;
            return true;

         }

         /**
          * Reached only when hasObservations is false. It uses seq55, which also takes sopInstanceUIDText and imageReferenceUIDQName,
          * instead of seq47. When hasGeometricShapeCollection is false, it yields false through state 8.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 0;
            if (!closure.hasGeometricShapeCollection)
            {
               state = 8;
               return false;
            }

            current = Core.exists(
                  new seq55_map_map_filter_elements(
                     closure.geometricShapeQName,
                     closure.geometricShapeCollections,
                     closure.xsiTypeQName,
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName,
                     closure.sopInstanceUIDText,
                     closure.imageReferenceUIDQName));

            pos += 1;
            return true;

         }

         private boolean moveNext_3() throws Exception
         {
            state = 0;
            current = CoreTypes.parseBoolean("false");

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 0;
            current = CoreTypes.parseBoolean("false");

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Yields one true for each true produced by seq48. If seq48 produces no true, the sequence is
    * empty.
    */
   static class seq47_map_map_filter_elements implements IEnumerable {

      public seq47_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName)
      {
         this.geometricShapeQName = geometricShapeQName;
         this.geometricShapeCollections = geometricShapeCollections;
         this.xsiTypeQName = xsiTypeQName;
         this.spatialCoordinateQName = spatialCoordinateQName;
         this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      }

      QName geometricShapeQName;

      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;

      QName spatialCoordinateCollectionQName;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq47_map_map_filter_elements closure;

         public Enumerator(seq47_map_map_filter_elements _closure)
         {
            closure = _closure;
         }

         public Object current()
         {
            return current;
         }

         public int position()
         {
            return pos;
         }

         IEnumerator mappedElements;

         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

               }
            return false;

         }

         /**
          * Builds the inner enumerator and returns false, so the moveNext loop goes directly to
          * state 2 within the same call.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            mappedElements = new seq48_map_filter_elements(
                  closure.geometricShapeQName,
                  closure.geometricShapeCollections,
                  closure.xsiTypeQName,
                  closure.spatialCoordinateQName,
                  closure.spatialCoordinateCollectionQName).enumerator();

            return false;

         }

         /**
          * Yields a single true for each inner item that is true and skips items that are false.
          * Callers test it with Core.exists, so one true item is enough.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!mappedElements.moveNext())
            {
               state = 0;
               return false;
            }

            // Every item of seq48 must be a Boolean, or this cast throws.
            if (!(Boolean) mappedElements.current())
            {
               state = 2;
               return false;
            }

            current = CoreTypes.parseBoolean("true");

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Filters the children of the first node in geometricShapeCollections by geometricShapeQName. It yields one Boolean for each
    * child that passes the seq49 attribute test.
    */
   static class seq48_map_filter_elements implements IEnumerable {

      public seq48_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName)
      {
         this.geometricShapeQName = geometricShapeQName;
         this.geometricShapeCollections = geometricShapeCollections;
         this.xsiTypeQName = xsiTypeQName;
         this.spatialCoordinateQName = spatialCoordinateQName;
         this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      }

      QName geometricShapeQName;

      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;

      QName spatialCoordinateQName;

      QName spatialCoordinateCollectionQName;

      public IEnumerator enumerator()
      {
         return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
         int pos = 0;

         int state = 1;

         Object current;

         seq48_map_filter_elements closure;

         public Enumerator(seq48_map_filter_elements _closure)
         {
            closure = _closure;
         }

         public Object current()
         {
            return current;
         }

         public int position()
         {
            return pos;
         }

         IEnumerator filteredElements;

         public boolean moveNext() throws Exception
         {
            boolean finished = false;
            while (!finished)
               switch (state) {
                  case 0: // end
                     finished = true;
                     break;

                  case 1:
                     if (moveNext_1()) return true;
                     break;

                  case 2:
                     if (moveNext_2()) return true;
                     break;

               }
            return false;

         }

         /**
          * Only the first node of geometricShapeCollections is searched. If geometricShapeCollections is empty, the cast receives
          * whatever Core.first returns for an empty sequence.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            filteredElements = Core.filterElements(
                  closure.geometricShapeQName,
                  (IMFNode)
                  Core.first(closure.geometricShapeCollections)).enumerator();

            return false;

         }

         /**
          * For each child element named geometricShapeQName, the element is kept only if seq49 finds something
          * for it. For each kept element, one Boolean is yielded: whether seq51 is non-empty for
          * that element.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!filteredElements.moveNext())
            {
               state = 0;
               return false;
            }

            // An element that fails this test produces no item at all, not a false, so it has no
            // effect on the downstream exists check.
            if (!Core.exists(
                  new seq49_map_map_filter_attributes(
                     closure.xsiTypeQName,
                     (IMFNode)
                     filteredElements.current())))
            {
               state = 2;
               return false;
            }

            current = Core.exists(
                  new seq51_map_map_filter_elements(
                     closure.spatialCoordinateQName,
                     closure.spatialCoordinateCollectionQName,
                     (IMFNode)
                     filteredElements.current(),
                     closure.xsiTypeQName));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

/**
 * Each seqNN class is a lazy sequence: it stores its arguments, and a fresh enumerator is created
 * each time the sequence is walked.
 */
    // Yields true for each attribute of the node whose QName value is AIM Polyline.
    static class seq49_map_map_filter_attributes implements IEnumerable {
        public seq49_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                mapFilterAttributes = new seq50_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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

        QName xsiTypeQName;
        IMFNode geometricShape;
    }

    /**
     * Yields one Boolean for every attribute named xsiTypeQName on the node, including false ones.
     * seq49 does the filtering.
     */
    static class seq50_map_filter_attributes implements IEnumerable {
        public seq50_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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

        QName xsiTypeQName;
        IMFNode geometricShape;
    }

    /**
     * Yields true once for each item of seq52 that is true, so exists() on it is true when some
     * matching child carries the coordinate attribute.
     */
    static class seq51_map_map_filter_elements implements IEnumerable {
        public seq51_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName) {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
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
                mapFilterElements = new seq52_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName).enumerator();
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

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;
    }

    // For each matching child of the first parent element, yields whether it has a TwoDimensionSpatialCoordinate attribute.
    static class seq52_map_filter_elements implements IEnumerable {
        public seq52_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName) {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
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
                // Only the first element named spatialCoordinateCollectionQName under the current node is searched.
                // Children named spatialCoordinateQName under later parents of the same name are ignored.
                filterElements = com.altova.functions.Core.filterElements(closure.spatialCoordinateQName, (IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterElements.moveNext()) { state = 0; return false; }
                // For each child, this yields true or false rather than filtering. The wrapper
                // seq51 discards the false results.
                current = (com.altova.functions.Core.exists(new seq53_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)filterElements.current())));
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

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;
    }

    /**
     * Yields true once for each attribute named xsiTypeQName whose QName value equals the
     * TwoDimensionSpatialCoordinate name. The sequence is empty when none match.
     */
    static class seq53_map_map_filter_attributes implements IEnumerable {
        public seq53_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                mapFilterAttributes = new seq54_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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

        QName xsiTypeQName;
        IMFNode spatialCoordinate;
    }

    /**
     * Yields one Boolean per attribute named xsiTypeQName, true only when its QName value is the
     * TwoDimensionSpatialCoordinate name.
     */
    static class seq54_map_filter_attributes implements IEnumerable {
        public seq54_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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

        QName xsiTypeQName;
        IMFNode spatialCoordinate;
    }

    /**
     * Yields true for each child that passes both checks in seq56. exists() on it tells whether
     * any child qualifies.
     */
    static class seq55_map_map_filter_elements implements IEnumerable {
        public seq55_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // All seven arguments are passed through unchanged. sopInstanceUIDText and imageReferenceUIDQName are used
                // only further down, in seq59.
                mapFilterElements = new seq56_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName).enumerator();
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

        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;
    }

    // Children of the first source element that have a Point attribute; for each, yields whether its nested elements match.
    static class seq56_map_filter_elements implements IEnumerable {
        public seq56_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // Only the first item of geometricShapeCollections is used as the parent, and any further
                // source elements are ignored.
                filterElements = com.altova.functions.Core.filterElements(closure.geometricShapeQName, (IMFNode)com.altova.functions.Core.first(closure.geometricShapeCollections)).enumerator();
                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterElements.moveNext()) { state = 0; return false; }
                // Children without an attribute named xsiTypeQName whose value is the Point QName are
                // skipped entirely and add nothing to pos.
                if (!com.altova.functions.Core.exists(new seq57_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)filterElements.current()))) { state = 2; return false; }
                // The same xsiTypeQName is passed on to seq59, so the nested check runs against the
                // same attribute name as the Point test above.
                current = (com.altova.functions.Core.exists(new seq59_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, (IMFNode)filterElements.current(), closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName)));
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

        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;
    }

    /**
     * Yields true once for each attribute named xsiTypeQName whose QName value equals the Point name.
     * Callers use it only through exists().
     */
    static class seq57_map_map_filter_attributes implements IEnumerable {
        public seq57_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                mapFilterAttributes = new seq58_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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

        QName xsiTypeQName;
        IMFNode geometricShape;
    }

    /**
     * Yields one Boolean for each attribute named xsiTypeQName, true only when its value, read as a
     * QName, is the Point name.
     */
    static class seq58_map_filter_attributes implements IEnumerable {
        public seq58_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                filterAttributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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

        QName xsiTypeQName;
        IMFNode geometricShape;
    }
    /**
     * Yields true once for every element that seq60 reports as matching. It is used as an "any
     * match" test.
     */
    static class seq59_map_map_filter_elements implements IEnumerable {
        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        com.altova.melnelor.IMFNode geometricShape;

        QName xsiTypeQName;

        java.lang.String sopInstanceUIDText;

        QName imageReferenceUIDQName;

        public seq59_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, com.altova.melnelor.IMFNode geometricShape, QName xsiTypeQName, java.lang.String sopInstanceUIDText, QName imageReferenceUIDQName) {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                mappedElements= new seq60_map_filter_elements(closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName,closure.geometricShape,closure.xsiTypeQName,closure.sopInstanceUIDText,closure.imageReferenceUIDQName).enumerator();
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
     * For each element named spatialCoordinateQName under the first spatialCoordinateCollectionQName element, this checks for the
     * coordinate-type attribute. Elements that have it yield the comparison of sopInstanceUIDText with
     * their imageReferenceUIDQName attribute.
     */
    static class seq60_map_filter_elements implements IEnumerable {
        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        com.altova.melnelor.IMFNode geometricShape;

        QName xsiTypeQName;

        java.lang.String sopInstanceUIDText;

        QName imageReferenceUIDQName;

        public seq60_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, com.altova.melnelor.IMFNode geometricShape, QName xsiTypeQName, java.lang.String sopInstanceUIDText, QName imageReferenceUIDQName) {
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.geometricShape = geometricShape;
            this.xsiTypeQName = xsiTypeQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // Only the first element matching spatialCoordinateCollectionQName is searched. Children with
                // spatialCoordinateQName under any later spatialCoordinateCollectionQName siblings are ignored.
                filteredElements= com.altova.functions.Core.filterElements(closure.spatialCoordinateQName,(com.altova.melnelor.IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.spatialCoordinateCollectionQName,closure.geometricShape))).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0; return false;
                }
                // An element without a qualifying attribute is skipped silently, with no item
                // yielded. As a result, position counts only the elements that passed this test.
                if (!com.altova.functions.Core.exists(new seq61_map_map_filter_attributes(closure.xsiTypeQName,(com.altova.melnelor.IMFNode)filteredElements.current()))) {
                    state = 2; return false;
                }
                // The comparison uses only the first imageReferenceUIDQName attribute of the element,
                // converted to a string. The raw stringCompare result goes through
                // vmf2_inputtoresult, and its first item must be a Boolean, or the cast fails.
                current = (Boolean)com.altova.functions.Core.first(vmf2_inputtoresult.create(com.altova.functions.Lang.stringCompare(closure.sopInstanceUIDText,com.altova.CoreTypes.nodeToString((com.altova.melnelor.IMFNode)com.altova.functions.Core.first(com.altova.functions.Core.filterAttributes(closure.imageReferenceUIDQName,(com.altova.melnelor.IMFNode)filteredElements.current()))))));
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
        QName xsiTypeQName;

        com.altova.melnelor.IMFNode spatialCoordinate;

        public seq61_map_map_filter_attributes(QName xsiTypeQName, com.altova.melnelor.IMFNode spatialCoordinate) {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                mapFilterAttributes= new seq62_map_filter_attributes(closure.xsiTypeQName,closure.spatialCoordinate).enumerator();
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
     * Yields one Boolean for every attribute named xsiTypeQName on the node. Each Boolean says
     * whether that attribute's value, read as a QName, equals the fixed AIM coordinate type name.
     */
    static class seq62_map_filter_attributes implements IEnumerable {
        QName xsiTypeQName;

        com.altova.melnelor.IMFNode spatialCoordinate;

        public seq62_map_filter_attributes(QName xsiTypeQName, com.altova.melnelor.IMFNode spatialCoordinate) {
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
                filterAttributes= com.altova.functions.Core.filterAttributes(closure.xsiTypeQName,closure.spatialCoordinate).enumerator();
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
     * A one-item conditional. It yields the decimal from seq73 or seq89, depending on hasObservations
     * and on a boolean test. When the chosen test is false, it yields nothing at all.
     */
    static class seq63_if_exists implements IEnumerable {
        boolean hasObservations;

        boolean hasGeometricShapeCollection;

        QName geometricShapeQName;

        IEnumerable geometricShapeCollections;

        QName xsiTypeQName;

        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        QName coordinateIndexQName;

        boolean hasGeometricShapeCollection2;

        QName geometricShapeQName2;

        IEnumerable geometricShapeCollections2;

        QName xsiTypeQName2;

        QName spatialCoordinateQName2;

        QName spatialCoordinateCollectionQName2;

        java.lang.String sopInstanceUIDText;

        QName imageReferenceUIDQName;

        QName coordinateIndexQName2;

        public seq63_if_exists(boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName coordinateIndexQName, boolean hasGeometricShapeCollection2, QName geometricShapeQName2, IEnumerable geometricShapeCollections2, QName xsiTypeQName2, QName spatialCoordinateQName2, QName spatialCoordinateCollectionQName2, java.lang.String sopInstanceUIDText, QName imageReferenceUIDQName, QName coordinateIndexQName2) {
            this.hasObservations = hasObservations;
            this.hasGeometricShapeCollection = hasGeometricShapeCollection;
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.coordinateIndexQName = coordinateIndexQName;
            this.hasGeometricShapeCollection2 = hasGeometricShapeCollection2;
            this.geometricShapeQName2 = geometricShapeQName2;
            this.geometricShapeCollections2 = geometricShapeCollections2;
            this.xsiTypeQName2 = xsiTypeQName2;
            this.spatialCoordinateQName2 = spatialCoordinateQName2;
            this.spatialCoordinateCollectionQName2 = spatialCoordinateCollectionQName2;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
            this.coordinateIndexQName2 = coordinateIndexQName2;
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
             * sequence yields at most one value. When hasObservations is false, state 2 sends the next
             * loop pass to the other branch instead.
             */
            private boolean moveNext_1() throws java.lang.Exception {
                state = 0;
                if (!closure.hasObservations) {
                    state = 2; return false;
                }
                // The first branch yields a value only when seq64 reports true. When it reports
                // false the sequence ends empty; the other branch is not tried as a fallback.
                if (!(Boolean)com.altova.functions.Core.first(new seq64_if_exists(closure.hasGeometricShapeCollection,closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName))) {
                    state = 0; return false;
                }
                // The value is cast to BigDecimal, so seq73 must produce a decimal as its first
                // item. Any other type fails here with a ClassCastException.
                current = (java.math.BigDecimal)com.altova.functions.Core.first(new seq73_if_exists(closure.hasGeometricShapeCollection,closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName,closure.coordinateIndexQName));
                pos++;
                return true;}

            /**
             * The second branch is reached only when hasObservations is false. It applies the same
             * test-then-fetch pattern using the "other" and "last" names.
             */
            private boolean moveNext_2() throws java.lang.Exception {
                state = 0;
                // The condition here (seq80) and the value (seq89) are built from the same closure
                // fields. If a parameter is added to one, it likely needs adding to the other to
                // keep them aligned.
                if (!(Boolean)com.altova.functions.Core.first(new seq80_if_exists(closure.hasGeometricShapeCollection2,closure.geometricShapeQName2,closure.geometricShapeCollections2,closure.xsiTypeQName2,closure.spatialCoordinateQName2,closure.spatialCoordinateCollectionQName2,closure.sopInstanceUIDText,closure.imageReferenceUIDQName))) {
                    state = 0; return false;
                }
                current = (java.math.BigDecimal)com.altova.functions.Core.first(new seq89_if_exists(closure.hasGeometricShapeCollection2,closure.geometricShapeQName2,closure.geometricShapeCollections2,closure.xsiTypeQName2,closure.spatialCoordinateQName2,closure.spatialCoordinateCollectionQName2,closure.sopInstanceUIDText,closure.imageReferenceUIDQName,closure.coordinateIndexQName2));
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
     * Yields exactly one Boolean. It is false when hasGeometricShapeCollection is false. Otherwise it is
     * whether seq65 finds any matching element.
     */
    static class seq64_if_exists implements IEnumerable {
        boolean hasGeometricShapeCollection;

        QName geometricShapeQName;

        IEnumerable geometricShapeCollections;

        QName xsiTypeQName;

        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        public seq64_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
            this.hasGeometricShapeCollection = hasGeometricShapeCollection;
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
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
             * When hasGeometricShapeCollection is false, this switches to state 2 so that the next loop pass yields the
             * constant false. The sequence is therefore never empty.
             */
            private boolean moveNext_1() throws java.lang.Exception {
                state = 0;
                if (!closure.hasGeometricShapeCollection) {
                    state = 2; return false;
                }
                // State was already set to 0, so after this single item the sequence ends.
                current = com.altova.functions.Core.exists(new seq65_map_map_filter_elements(closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName));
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
        QName geometricShapeQName;

        IEnumerable geometricShapeCollections;

        QName xsiTypeQName;

        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        public seq65_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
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
                mappedElements= new seq66_map_filter_elements(closure.geometricShapeQName,closure.geometricShapeCollections,closure.xsiTypeQName,closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName).enumerator();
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
     * Looks at elements named geometricShapeQName under the first node of geometricShapeCollections. For each one
     * that has the required attribute, it yields whether seq69 finds any match in that element's
     * children.
     */
    static class seq66_map_filter_elements implements IEnumerable {
        QName geometricShapeQName;

        IEnumerable geometricShapeCollections;

        QName xsiTypeQName;

        QName spatialCoordinateQName;

        QName spatialCoordinateCollectionQName;

        public seq66_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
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
                // Only the first node of geometricShapeCollections is used as the parent. Any other nodes in
                // that sequence are never examined.
                filteredElements= com.altova.functions.Core.filterElements(closure.geometricShapeQName,(com.altova.melnelor.IMFNode)com.altova.functions.Core.first(closure.geometricShapeCollections)).enumerator();
                return false;
            }

            private boolean moveNext_2() throws java.lang.Exception {
                state = 2;
                if (!filteredElements.moveNext()) {
                    state = 0; return false;
                }
                // The same attribute gate as seq60. Elements that fail it produce no item, rather
                // than producing false.
                if (!com.altova.functions.Core.exists(new seq67_map_map_filter_attributes(closure.xsiTypeQName,(com.altova.melnelor.IMFNode)filteredElements.current()))) {
                    state = 2; return false;
                }
                // Unlike seq60, the yielded value can be false. It comes from exists on seq69,
                // which is evaluated for the current element.
                current = com.altova.functions.Core.exists(new seq69_map_map_filter_elements(closure.spatialCoordinateQName,closure.spatialCoordinateCollectionQName,(com.altova.melnelor.IMFNode)filteredElements.current(),closure.xsiTypeQName));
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
        QName xsiTypeQName;

        com.altova.melnelor.IMFNode geometricShape;

        public seq67_map_map_filter_attributes(QName xsiTypeQName, com.altova.melnelor.IMFNode geometricShape) {
            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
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
                mapFilterAttributes= new seq68_map_filter_attributes(closure.xsiTypeQName,closure.geometricShape).enumerator();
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
 * Yields one Boolean per xsiTypeQName attribute of geometricShape, true where the attribute value read
 * as a QName equals the AIM Polyline name.
 */
static class seq68_map_filter_attributes implements IEnumerable
{
  QName xsiTypeQName;
  IMFNode geometricShape;
  public seq68_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.geometricShape = geometricShape;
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
      // geometricShape until iteration starts.
      attributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
  QName spatialCoordinateQName;
  QName spatialCoordinateCollectionQName;
  IMFNode geometricShape;
  QName xsiTypeQName;
  public seq69_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName)
  {
    this.spatialCoordinateQName = spatialCoordinateQName;
    this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
    this.geometricShape = geometricShape;
    this.xsiTypeQName = xsiTypeQName;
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
      results = new seq70_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName).enumerator();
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
 * Yields one Boolean per spatialCoordinateQName child of the first spatialCoordinateCollectionQName child of geometricShape. Each
 * Boolean tells whether that child has an attribute that passes the seq71 test.
 */
static class seq70_map_filter_elements implements IEnumerable
{
  QName spatialCoordinateQName;
  QName spatialCoordinateCollectionQName;
  IMFNode geometricShape;
  QName xsiTypeQName;
  public seq70_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName)
  {
    this.spatialCoordinateQName = spatialCoordinateQName;
    this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
    this.geometricShape = geometricShape;
    this.xsiTypeQName = xsiTypeQName;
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
      // Core.first keeps only the first spatialCoordinateCollectionQName match, so later matches under geometricShape are
      // not searched.
      elements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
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
      current = Core.exists(new seq71_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)elements.current()));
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
  QName xsiTypeQName;
  IMFNode spatialCoordinate;
  public seq71_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.spatialCoordinate = spatialCoordinate;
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
      results = new seq72_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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
 * Yields one Boolean per xsiTypeQName attribute, true where its QName value is the AIM
 * TwoDimensionSpatialCoordinate name.
 */
static class seq72_map_filter_attributes implements IEnumerable
{
  QName xsiTypeQName;
  IMFNode spatialCoordinate;
  public seq72_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.spatialCoordinate = spatialCoordinate;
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
      attributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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
 * Yields the last value of the matching elements when hasGeometricShapeCollection is set,
 * otherwise the last value of an empty sequence.
 */
static class seq73_if_exists implements IEnumerable
{
  boolean hasGeometricShapeCollection;
  QName geometricShapeQName;
  IEnumerable geometricShapeCollections;
  QName xsiTypeQName;
  QName spatialCoordinateQName;
  QName spatialCoordinateCollectionQName;
  QName coordinateIndexQName;
  public seq73_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName coordinateIndexQName)
  {
    this.hasGeometricShapeCollection = hasGeometricShapeCollection;
    this.geometricShapeQName = geometricShapeQName;
    this.geometricShapeCollections = geometricShapeCollections;
    this.xsiTypeQName = xsiTypeQName;
    this.spatialCoordinateQName = spatialCoordinateQName;
    this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
    this.coordinateIndexQName = coordinateIndexQName;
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
      if (closure.hasGeometricShapeCollection)
      {
        // Core.last drains the whole seq74 sequence and keeps its final value. The cast assumes
        // that value is a BigDecimal, which matches what seq74 yields.
        current = (BigDecimal)Core.last(new seq74_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.coordinateIndexQName));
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
 * geometricShapeCollections, and both the element and its spatialCoordinateQName children must have an attribute that
 * passes its test.
 */
static class seq74_map_filter_elements implements IEnumerable
{
  QName geometricShapeQName;
  IEnumerable geometricShapeCollections;
  QName xsiTypeQName;
  QName spatialCoordinateQName;
  QName spatialCoordinateCollectionQName;
  QName coordinateIndexQName;
  public seq74_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName coordinateIndexQName)
  {
    this.geometricShapeQName = geometricShapeQName;
    this.geometricShapeCollections = geometricShapeCollections;
    this.xsiTypeQName = xsiTypeQName;
    this.spatialCoordinateQName = spatialCoordinateQName;
    this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
    this.coordinateIndexQName = coordinateIndexQName;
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
      // Only the first item of closure.geometricShapeCollections is searched; any later items are never visited.
      elements = Core.filterElements(closure.geometricShapeQName, (IMFNode)Core.first(closure.geometricShapeCollections)).enumerator();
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
      if (!Core.exists(new seq75_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)elements.current())))
      {
        state = 2;
        return false;
      } 
      // Only the first spatialCoordinateCollectionQName child of the current element is searched for
      // spatialCoordinateQName children, so any later spatialCoordinateCollectionQName siblings are ignored.
      childElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, (IMFNode)elements.current()))).enumerator();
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
      if (!Core.exists(new seq77_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)childElements.current())))
      {
        state = 5;
        return false;
      } 
      // The attribute text is parsed as an integer and widened to a decimal, so "12" becomes
      // BigDecimal 12. Text that is not an integer makes the parse fail, and moveNext throws
      // instead of skipping the child.
      current = CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.coordinateIndexQName, (IMFNode)childElements.current())))));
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
  QName xsiTypeQName;
  IMFNode geometricShape;
  public seq75_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.geometricShape = geometricShape;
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
      results = new seq76_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
 * Yields one Boolean per xsiTypeQName attribute of geometricShape, true where its QName value is the AIM
 * Polyline name.
 */
static class seq76_map_filter_attributes implements IEnumerable
{
  QName xsiTypeQName;
  IMFNode geometricShape;
  public seq76_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.geometricShape = geometricShape;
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
      attributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
  QName xsiTypeQName;
  IMFNode spatialCoordinate;
  public seq77_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
  {
    this.xsiTypeQName = xsiTypeQName;
    this.spatialCoordinate = spatialCoordinate;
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
      results = new seq78_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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
/*
 * A chain of nested enumerable filters that select elements and attributes by name
 * and compare them.
 */

  /**
   * Lazy sequence of Booleans, one per xsiTypeQName attribute of spatialCoordinate.
   */
  static class seq78_map_filter_attributes implements IEnumerable {
    QName xsiTypeQName;
    IMFNode spatialCoordinate;

    public seq78_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinate = spatialCoordinate;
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
        filteredAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
        return false;
      }

      /**
       * Yields one Boolean per xsiTypeQName attribute, true when its value, read as a QName, equals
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
   * Single-item Boolean sequence: whether the nested element match succeeds, or false when hasGeometricShapeCollection
   * is false.
   */
  static class seq80_if_exists implements IEnumerable {
    boolean hasGeometricShapeCollection;
    QName geometricShapeQName;
    IEnumerable geometricShapeCollections;
    QName xsiTypeQName;
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    String sopInstanceUIDText;
    QName imageReferenceUIDQName;

    public seq80_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
      this.hasGeometricShapeCollection = hasGeometricShapeCollection;
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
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
       * Yields exactly one value in both branches. When hasGeometricShapeCollection is true, the value is whether the
       * nested element chain matches at least once. Otherwise, state 2 makes the next loop pass
       * yield a constant false.
       */
      private boolean moveNext_1() throws Exception {
        // Set to 0 first so the enumerator ends after this single value; the false branch
        // overrides it to reach moveNext_2.
        state = 0;
        if(!closure.hasGeometricShapeCollection) {
          state = 2;
          return false;
        }
        current = Core.exists(new seq81_map_map_filter_elements(
          closure.geometricShapeQName, 
          closure.geometricShapeCollections, 
          closure.xsiTypeQName, 
          closure.spatialCoordinateQName, 
          closure.spatialCoordinateCollectionQName, 
          closure.sopInstanceUIDText, 
          closure.imageReferenceUIDQName
        ));
        pos++;
        return true;
      }

      private boolean moveNext_2() throws Exception {
        state = 0;
        // Produces the constant false when hasGeometricShapeCollection is false.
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
    QName geometricShapeQName;
    IEnumerable geometricShapeCollections;
    QName xsiTypeQName;
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    String sopInstanceUIDText;
    QName imageReferenceUIDQName;

    public seq81_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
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
          closure.geometricShapeQName, 
          closure.geometricShapeCollections, 
          closure.xsiTypeQName, 
          closure.spatialCoordinateQName, 
          closure.spatialCoordinateCollectionQName, 
          closure.sopInstanceUIDText, 
          closure.imageReferenceUIDQName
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
   * For each geometricShapeQName child that has a matching xsiTypeQName attribute, yields whether any
   * spatialCoordinateQName descendant matches sopInstanceUIDText.
   */
  static class seq82_map_filter_elements implements IEnumerable {
    QName geometricShapeQName;
    IEnumerable geometricShapeCollections;
    QName xsiTypeQName;
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    String sopInstanceUIDText;
    QName imageReferenceUIDQName;

    public seq82_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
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
        // Only the first node of geometricShapeCollections is used as the parent; geometricShapeQName children of any
        // later nodes are never visited.
        filteredElements = Core.filterElements(closure.geometricShapeQName, (IMFNode)Core.first(closure.geometricShapeCollections)).enumerator();
        return false;
      }

      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!filteredElements.moveNext()) { state = 0; return false; }
        // Elements whose xsiTypeQName attribute does not equal Point are skipped entirely.
        if(!Core.exists(new seq83_map_map_filter_attributes(
          closure.xsiTypeQName, 
          (IMFNode)(filteredElements.current())
        ))) {
          state = 2;
          return false;
        }
        current = Core.exists(new seq85_map_map_filter_elements(
          closure.spatialCoordinateQName, 
          closure.spatialCoordinateCollectionQName, 
          (IMFNode)(filteredElements.current()), 
          closure.xsiTypeQName, 
          closure.sopInstanceUIDText, 
          closure.imageReferenceUIDQName
        ));
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per xsiTypeQName attribute equal to Point.
   */
  static class seq83_map_map_filter_attributes implements IEnumerable {
    QName xsiTypeQName;
    IMFNode geometricShape;

    public seq83_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
      this.xsiTypeQName = xsiTypeQName;
      this.geometricShape = geometricShape;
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
          closure.xsiTypeQName, 
          closure.geometricShape
        ).enumerator();
        return false;
      }

      /**
       * Same "keep only the trues" filter as seq81: a non-empty result means some xsiTypeQName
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
   * Sequence of Booleans comparing each xsiTypeQName attribute with the Point name.
   */
  static class seq84_map_filter_attributes implements IEnumerable {
    QName xsiTypeQName;
    IMFNode geometricShape;

    public seq84_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
      this.xsiTypeQName = xsiTypeQName;
      this.geometricShape = geometricShape;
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
        filteredAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
        return false;
      }

      /**
       * Yields one Boolean per xsiTypeQName attribute, true when that attribute's value as a QName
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
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    IMFNode geometricShape;
    QName xsiTypeQName;
    String sopInstanceUIDText;
    QName imageReferenceUIDQName;

    public seq85_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.geometricShape = geometricShape;
      this.xsiTypeQName = xsiTypeQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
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
          closure.spatialCoordinateQName, 
          closure.spatialCoordinateCollectionQName, 
          closure.geometricShape, 
          closure.xsiTypeQName, 
          closure.sopInstanceUIDText, 
          closure.imageReferenceUIDQName
        ).enumerator();
        return false;
      }

      /**
       * Keeps only true results from seq86, so the sequence is non-empty exactly when some
       * spatialCoordinateQName element passed both the attribute check and the string comparison.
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
   * Walks from geometricShape to its first spatialCoordinateCollectionQName child, then to that child's spatialCoordinateQName
   * elements, and compares each qualifying element's imageReferenceUIDQName value with sopInstanceUIDText.
   */
  static class seq86_map_filter_elements implements IEnumerable {
    QName spatialCoordinateQName;
    QName spatialCoordinateCollectionQName;
    IMFNode geometricShape;
    QName xsiTypeQName;
    String sopInstanceUIDText;
    QName imageReferenceUIDQName;

    public seq86_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.geometricShape = geometricShape;
      this.xsiTypeQName = xsiTypeQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;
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
       * Descends two levels: the first spatialCoordinateCollectionQName child of the node, then every spatialCoordinateQName child of
       * that one. Only the first spatialCoordinateCollectionQName child is searched; later ones are ignored.
       */
      private boolean moveNext_1() throws Exception {
        state = 2;
        filteredElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
        return false;
      }

      private boolean moveNext_2() throws Exception {
        state = 2;
        if(!filteredElements.moveNext()) { state = 0; return false; }
        // The attribute check runs before the comparison, so the string comparison only happens
        // for elements that pass it.
        if(!Core.exists(new seq87_map_map_filter_attributes(
          closure.xsiTypeQName, 
          (IMFNode)(filteredElements.current())
        ))) {
          state = 2;
          return false;
        }
        // Compares sopInstanceUIDText with the text of the first imageReferenceUIDQName attribute of the current
        // element, and yields the first item the vmf2_inputtoresult result produces.
        current = (Boolean)Core.first(vmf2_inputtoresult.create(
          Lang.stringCompare(closure.sopInstanceUIDText, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, (IMFNode)(filteredElements.current())))))
        ));
        pos++;
        return true;
      }

      public void close() {
      }
    }
  }

  

  /**
   * Sequence of trues, one per true result from seq88 for xsiTypeQName.
   */
  static class seq87_map_map_filter_attributes implements IEnumerable {
    QName xsiTypeQName;
    IMFNode spatialCoordinate;

    public seq87_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinate = spatialCoordinate;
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
          closure.xsiTypeQName, 
          closure.spatialCoordinate
        ).enumerator();
        return false;
      }

      /**
       * Keeps only true results from seq88, so a non-empty sequence signals a matching xsiTypeQName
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


    /**
     * Yields for each matching attribute whether its QName value is TwoDimensionSpatialCoordinate
     */
    static class seq88_map_filter_attributes implements IEnumerable {
        QName xsiTypeQName;
        IMFNode spatialCoordinate;

        public seq88_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {

            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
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
            IEnumerator filterAttributes;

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
                filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
                        closure.spatialCoordinate).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // Yields one Boolean per matching attribute, not a filtered list. Attributes whose
                // value is a different QName still produce false items.
                current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()),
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
        boolean hasGeometricShapeCollection;
        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;
        QName coordinateIndexQName;

        public seq89_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections,
                               QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
                               QName imageReferenceUIDQName, QName coordinateIndexQName) {

            this.hasGeometricShapeCollection = hasGeometricShapeCollection;
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
            this.coordinateIndexQName = coordinateIndexQName;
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
                if ( ! closure.hasGeometricShapeCollection ) {
                    state=2;
                    return false;
                }

                // Only the last value counts, so a later matching child overrides any earlier
                // match; every value is produced first, and a bad integer in an earlier match
                // still throws.
                current = (BigDecimal)(
                        Core.last(new seq90_map_filter_elements(closure.geometricShapeQName,
                                closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName,
                                closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName,
                                closure.coordinateIndexQName)));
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
        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;
        QName coordinateIndexQName;

        public seq90_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections,
                                         QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
                                         QName imageReferenceUIDQName, QName coordinateIndexQName) {

            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
            this.coordinateIndexQName = coordinateIndexQName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq90_map_filter_elements closure;
            IEnumerator geometricShapes;
            IEnumerator spatialCoordinates;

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
                // Only the first node of geometricShapeCollections is searched; any other nodes in that
                // sequence never contribute.
                geometricShapes = Core.filterElements(closure.geometricShapeQName,
                        (IMFNode) Core.first(closure.geometricShapeCollections)).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                // State 5 is set before the exists check because a passing element drops into the
                // inner loop. A failing element resets state to 2 and moves on to the next outer
                // element.
                state = 5;
                if (!geometricShapes.moveNext()) {
                    state = 0;
                    return false;
                }

                // An outer element is kept only if at least one of its xsiTypeQName attributes holds the
                // QName Point.
                if ( ! Core.exists(new seq91_map_map_filter_attributes(closure.xsiTypeQName,
                        (IMFNode) geometricShapes.current()))) {
                    state=2;
                    return false;
                }

                // The inner loop walks only the spatialCoordinateQName children under the first spatialCoordinateCollectionQName child of the
                // current element. If there is no spatialCoordinateCollectionQName child, Core.first gets an empty sequence,
                // and the cast node it returns is passed on as is.
                spatialCoordinates = Core.filterElements(
                        closure.spatialCoordinateQName,
                        (IMFNode) Core.first(
                                Core.filterElements(
                                        closure.spatialCoordinateCollectionQName,
                                        (IMFNode) geometricShapes.current()))).enumerator();

                return false;
            }

            private boolean moveNext_5() throws Exception {
                state = 5;
                if (!spatialCoordinates.moveNext()) {
                    // When the inner children run out, control returns to the outer loop instead
                    // of ending, so every outer element is visited.
                    state = 2;
                    return false;
                }

                // An inner child is kept only if at least one of its xsiTypeQName attributes holds the
                // QName TwoDimensionSpatialCoordinate.
                if ( ! Core.exists(new seq93_map_map_filter_attributes(closure.xsiTypeQName,
                        (IMFNode) spatialCoordinates.current()))) {
                    // A failed filter stays in state 5 and returns false, so the driving loop
                    // tries the next inner child without yielding.
                    state=5;
                    return false;
                }

                // Keeps a child only when Lang.stringCompare of sopInstanceUIDText and the first imageReferenceUIDQName
                // attribute text gives a first value of true. The Boolean unboxing throws if that
                // first value is null.
                if ( ! (Boolean) Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.sopInstanceUIDText,
                        CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.imageReferenceUIDQName,
                                (IMFNode) spatialCoordinates.current()))))))) {
                    state=5;
                    return false;
                }

                // The attribute text is parsed as an integer, widened to a decimal and increased
                // by one. For example "4" yields 5 and "-1" yields 0. Text that is not an integer
                // makes parseInteger fail, and that failure ends the whole enumeration.
                current = Core.add(CoreTypes.integerToDecimal(CoreTypes.parseInteger(
                        CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.coordinateIndexQName,
                                (IMFNode) spatialCoordinates.current()))))), new BigDecimal("1"));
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
        QName xsiTypeQName;
        IMFNode geometricShape;

        public seq91_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {

            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq91_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;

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
                mapFilterAttributes = new seq92_map_filter_attributes(closure.xsiTypeQName,
                        closure.geometricShape).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                // The current item is unboxed as a Boolean, so this relies on seq92 yielding only
                // Boolean items.
                if ( ! (Boolean) mapFilterAttributes.current()) {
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
        QName xsiTypeQName;
        IMFNode geometricShape;

        public seq92_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {

            this.xsiTypeQName = xsiTypeQName;
            this.geometricShape = geometricShape;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq92_map_filter_attributes closure;
            IEnumerator filterAttributes;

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
                filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
                        closure.geometricShape).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()),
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
        QName xsiTypeQName;
        IMFNode spatialCoordinate;

        public seq93_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {

            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq93_map_map_filter_attributes closure;
            IEnumerator mapFilterAttributes;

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
                mapFilterAttributes = new seq94_map_filter_attributes(closure.xsiTypeQName,
                        closure.spatialCoordinate).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!mapFilterAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                if ( ! (Boolean) mapFilterAttributes.current()) {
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
     * Same logic as seq88: one Boolean per attribute named xsiTypeQName, telling whether its
     * QName value is TwoDimensionSpatialCoordinate.
     */
    static class seq94_map_filter_attributes implements IEnumerable {
        QName xsiTypeQName;
        IMFNode spatialCoordinate;

        public seq94_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {

            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinate = spatialCoordinate;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq94_map_filter_attributes closure;
            IEnumerator filterAttributes;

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
                filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
                        closure.spatialCoordinate).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                if (!filterAttributes.moveNext()) {
                    state = 0;
                    return false;
                }

                current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()),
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
     * tests whether seq97 has any item. If only hasGeometricShapeCollection is true, it tests whether seq105 has any
     * item. In every other case it yields false.
     */
    static class seq96_if_exists implements IEnumerable {
        boolean hasObservations;
        boolean hasGeometricShapeCollection;
        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;

        public seq96_if_exists(boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName,
                               IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName,
                               QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {

            this.hasObservations = hasObservations;
            this.hasGeometricShapeCollection = hasGeometricShapeCollection;
            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
            this.sopInstanceUIDText = sopInstanceUIDText;
            this.imageReferenceUIDQName = imageReferenceUIDQName;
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
                // When hasObservations is false, the choice passes to state 2, which then tests hasGeometricShapeCollection alone.
                if ( ! closure.hasObservations ) {
                    state=2;
                    return false;
                }

                // hasObservations true but hasGeometricShapeCollection false gives the constant false in state 3; no sequence is
                // evaluated.
                if ( ! closure.hasGeometricShapeCollection ) {
                    state=3;
                    return false;
                }

                // Core.exists only needs to know whether seq97 has an item, so at most one true
                // item matters.
                current = Core.exists(new seq97_map_map_filter_elements(closure.geometricShapeQName,
                        closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName,
                        closure.spatialCoordinateCollectionQName));
                pos++;
                return true;
            }

            private boolean moveNext_2() throws Exception {
                state = 0;
                // Neither flag is true, so state 8 yields false.
                if ( ! closure.hasGeometricShapeCollection ) {
                    state=8;
                    return false;
                }

                // This branch forwards sopInstanceUIDText and imageReferenceUIDQName as well, which the hasObservations
                // branch does not.
                current = Core.exists(new seq105_map_map_filter_elements(closure.geometricShapeQName,
                        closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName,
                        closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName));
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
        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;

        public seq97_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections,
                                             QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {

            this.geometricShapeQName = geometricShapeQName;
            this.geometricShapeCollections = geometricShapeCollections;
            this.xsiTypeQName = xsiTypeQName;
            this.spatialCoordinateQName = spatialCoordinateQName;
            this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
        }

        public IEnumerator enumerator() {
            return new Enumerator(this);
        }

        public static class Enumerator implements IEnumerator {
            int pos = 0;
            int state = 1;
            Object current;

            seq97_map_map_filter_elements closure;
            IEnumerator mapFilterElements;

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
                mapFilterElements = new seq98_map_filter_elements(closure.geometricShapeQName,
                        closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName,
                        closure.spatialCoordinateCollectionQName).enumerator();

                return false;
            }

            private boolean moveNext_2() throws Exception {
                state = 2;
                // When the source runs out, the sequence ends; false items only loop back to state
                // 2 without being counted in pos.
                if (!mapFilterElements.moveNext()) {
                    state = 0;
                    return false;
                }

                // Items are unboxed as Boolean, so the source must yield only Boolean items.
                if ( ! (Boolean) mapFilterElements.current()) {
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
 * Nested lazy sequences that test whether source elements carry typed attributes matching fixed
 * AIM type names. Each sequence does its work only when enumerated, so building one never reads
 * the source.
 */

    static class seq98_map_filter_elements
            implements IEnumerable {

        public seq98_map_filter_elements(QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName) {
            geometricShapeQName = _geometricShapeQName;
            geometricShapeCollections = _geometricShapeCollections;
            xsiTypeQName = _xsiTypeQName;
            spatialCoordinateQName = _spatialCoordinateQName;
            spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
        }

        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;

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
                // Only the first node of geometricShapeCollections is searched; any later source nodes are
                // ignored. The cast assumes that first item is an IMFNode.
                filteredElements = com.altova.functions.Core.filterElements(closure.geometricShapeQName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(closure.geometricShapeCollections)).enumerator();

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
                if (!com.altova.functions.Core.exists(new seq99_map_map_filter_attributes(closure.xsiTypeQName, (com.altova.melnelor.IMFNode) filteredElements.current()))) {
                    state = 2;
                    return false;
                }

                // The result for a qualifying element is whether any nested element under
                // spatialCoordinateQName then spatialCoordinateCollectionQName passes the second type check; this can be false, so
                // callers see false entries as well as true ones.
                current = com.altova.functions.Core.exists(new seq101_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, (com.altova.melnelor.IMFNode) filteredElements.current(), closure.xsiTypeQName));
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
     * Yields true once for each attribute of geometricShape whose value equals the polyline type
     * name; empty when none match.
     */
    static class seq99_map_map_filter_attributes
            implements IEnumerable {

        public seq99_map_map_filter_attributes(QName _xsiTypeQName, IMFNode _geometricShape) {
            xsiTypeQName = _xsiTypeQName;
            geometricShape = _geometricShape;
        }

        QName xsiTypeQName;
        IMFNode geometricShape;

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
                mappedAttributes = new seq100_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();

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
     * Yields one Boolean per attribute named xsiTypeQName on geometricShape, true when its QName
     * value equals the fixed polyline type name.
     */
    static class seq100_map_filter_attributes
            implements IEnumerable {

        public seq100_map_filter_attributes(QName _xsiTypeQName, IMFNode _geometricShape) {
            xsiTypeQName = _xsiTypeQName;
            geometricShape = _geometricShape;
        }

        QName xsiTypeQName;
        IMFNode geometricShape;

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
                filteredAttributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();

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

        public seq101_map_map_filter_elements(QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, IMFNode _geometricShape, QName _xsiTypeQName) {
            spatialCoordinateQName = _spatialCoordinateQName;
            spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
            geometricShape = _geometricShape;
            xsiTypeQName = _xsiTypeQName;
        }

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;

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
                mappedElements = new seq102_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName).enumerator();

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
     * For each spatialCoordinateQName child under the first spatialCoordinateCollectionQName child, yields whether that child has
     * the coordinate type attribute.
     */
    static class seq102_map_filter_elements
            implements IEnumerable {

        public seq102_map_filter_elements(QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, IMFNode _geometricShape, QName _xsiTypeQName) {
            spatialCoordinateQName = _spatialCoordinateQName;
            spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
            geometricShape = _geometricShape;
            xsiTypeQName = _xsiTypeQName;
        }

        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        IMFNode geometricShape;
        QName xsiTypeQName;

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
                // Descends to the first spatialCoordinateCollectionQName child only, then to its spatialCoordinateQName children,
                // so siblings under a second spatialCoordinateCollectionQName element are never examined.
                filteredElements = com.altova.functions.Core.filterElements(closure.spatialCoordinateQName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(com.altova.functions.Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();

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
                current = com.altova.functions.Core.exists(new seq103_map_map_filter_attributes(closure.xsiTypeQName, (com.altova.melnelor.IMFNode) filteredElements.current()));
                ++pos;
                return true;
            }

            public void close() {
            }
        }

    }

    /**
     * Yields true for each attribute on spatialCoordinate whose value matches the coordinate type
     * name.
     */
    static class seq103_map_map_filter_attributes
            implements IEnumerable {

        public seq103_map_map_filter_attributes(QName _xsiTypeQName, IMFNode _spatialCoordinate) {
            xsiTypeQName = _xsiTypeQName;
            spatialCoordinate = _spatialCoordinate;
        }

        QName xsiTypeQName;
        IMFNode spatialCoordinate;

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
                mappedAttributes = new seq104_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();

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
     * Yields one Boolean per attribute named xsiTypeQName, comparing its QName value with the
     * fixed coordinate type name.
     */
    static class seq104_map_filter_attributes
            implements IEnumerable {

        public seq104_map_filter_attributes(QName _xsiTypeQName, IMFNode _spatialCoordinate) {
            xsiTypeQName = _xsiTypeQName;
            spatialCoordinate = _spatialCoordinate;
        }

        QName xsiTypeQName;
        IMFNode spatialCoordinate;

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
                filteredAttributes = com.altova.functions.Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();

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

        public seq105_map_map_filter_elements(QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, String _sopInstanceUIDText, QName _imageReferenceUIDQName) {
            geometricShapeQName = _geometricShapeQName;
            geometricShapeCollections = _geometricShapeCollections;
            xsiTypeQName = _xsiTypeQName;
            spatialCoordinateQName = _spatialCoordinateQName;
            spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
            sopInstanceUIDText = _sopInstanceUIDText;
            imageReferenceUIDQName = _imageReferenceUIDQName;
        }

        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;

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
                mappedElements = new seq106_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName).enumerator();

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
     * Like the first element filter, but the nested check uses spatialCoordinateQName, spatialCoordinateCollectionQName, sopInstanceUIDText
     * and imageReferenceUIDQName.
     */
    static class seq106_map_filter_elements
            implements IEnumerable {

        public seq106_map_filter_elements(QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, String _sopInstanceUIDText, QName _imageReferenceUIDQName) {
            geometricShapeQName = _geometricShapeQName;
            geometricShapeCollections = _geometricShapeCollections;
            xsiTypeQName = _xsiTypeQName;
            spatialCoordinateQName = _spatialCoordinateQName;
            spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
            sopInstanceUIDText = _sopInstanceUIDText;
            imageReferenceUIDQName = _imageReferenceUIDQName;
        }

        QName geometricShapeQName;
        IEnumerable geometricShapeCollections;
        QName xsiTypeQName;
        QName spatialCoordinateQName;
        QName spatialCoordinateCollectionQName;
        String sopInstanceUIDText;
        QName imageReferenceUIDQName;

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
                filteredElements = com.altova.functions.Core.filterElements(closure.geometricShapeQName, (com.altova.melnelor.IMFNode) com.altova.functions.Core.first(closure.geometricShapeCollections)).enumerator();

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
                if (!com.altova.functions.Core.exists(new seq107_map_map_filter_attributes(closure.xsiTypeQName, (com.altova.melnelor.IMFNode) filteredElements.current()))) {
                    state = 2;
                    return false;
                }

                // Checks nested children of the element that passed the attribute test, passing
                // sopInstanceUIDText and imageReferenceUIDQName on; the result may be false for a qualifying element.
                current = com.altova.functions.Core.exists(new seq109_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, (com.altova.melnelor.IMFNode) filteredElements.current(), closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName));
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

        public seq107_map_map_filter_attributes(QName _xsiTypeQName, IMFNode _geometricShape) {
            xsiTypeQName = _xsiTypeQName;
            geometricShape = _geometricShape;
        }

        QName xsiTypeQName;
        IMFNode geometricShape;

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
                mappedAttributes = new seq108_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();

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

	static class seq108_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode geometricShape;

		public seq108_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq108_map_filter_attributes closure;
			public Enumerator(seq108_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				// The loop runs the state handlers until one yields or the state reaches 0. A
				// handler that returns false with a non-zero state simply advances, so state 1
				// only sets up the source enumerator. The same protocol applies to every
				// Enumerator in this file.
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				// Once the source is exhausted, the state becomes 0. Further moveNext calls then
				// return false at once, and current keeps its last value.
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Yields one Boolean per attribute named xsiTypeQName on geometricShape, each
				// attribute's value being read as a QName and compared to the AIM Point name. The
				// sequence has one entry per matching attribute, not one overall answer, so
				// callers must reduce it, for example with Core.exists over a filtering wrapper.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq109_map_map_filter_elements implements IEnumerable
	{
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq109_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq109_map_map_filter_elements closure;
			public Enumerator(seq109_map_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterElements = new seq110_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// Inner false results are skipped by looping back to state 2 without yielding, so
				// this sequence contains only true values. Core.exists on it is therefore true
				// exactly when at least one inner element passed the comparison.
				if (!(boolean)mapFilterElements.current())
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

	}

	static class seq110_map_filter_elements implements IEnumerable
	{
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq110_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq110_map_filter_elements closure;
			public Enumerator(seq110_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first spatialCoordinateCollectionQName child of geometricShape is searched. Later parents
				// with the same name are ignored, and the cast assumes Core.first returns an
				// IMFNode or null.
				filterElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// An element is kept only if it carries an xsiTypeQName attribute typed as
				// TwoDimensionSpatialCoordinate. Other elements are skipped silently and add
				// nothing to the output.
				if (!Core.exists(new seq111_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)filterElements.current())))
				{
					state = 2;
					return false;
				}
				// The result is sopInstanceUIDText compared with the first imageReferenceUIDQName
				// attribute's string value, converted through vmf2_inputtoresult. An element
				// lacking that attribute still reaches nodeToString with whatever Core.first
				// returns for an empty sequence.
				current = (Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.sopInstanceUIDText, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, (IMFNode)filterElements.current()))))));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq111_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;

		public seq111_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq111_map_map_filter_attributes closure;
			public Enumerator(seq111_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterAttributes = new seq112_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Drops false matches so that seq111 yields true once per attribute whose QName
				// equals the spatial coordinate name. An empty result means no such attribute,
				// which seq110 and seq116 use as their element filter.
				if (!(boolean)mapFilterAttributes.current())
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

	}

	static class seq112_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;

		public seq112_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq112_map_filter_attributes closure;
			public Enumerator(seq112_map_filter_attributes _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Same per-attribute QName test as in seq108, here against the AIM
				// TwoDimensionSpatialCoordinate name. With no attribute named xsiTypeQName on the
				// node, the sequence is empty rather than a single false.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq113_if_exists implements IEnumerable
	{
		boolean hasObservations;
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		QName xQName;
		boolean hasGeometricShapeCollection2;
		QName geometricShapeQName2;
		IEnumerable geometricShapeCollections2;
		QName xsiTypeQName2;
		QName spatialCoordinateQName2;
		QName spatialCoordinateCollectionQName2;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		QName xQName2;

		public seq113_if_exists(boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName xQName, boolean hasGeometricShapeCollection2, QName geometricShapeQName2, IEnumerable geometricShapeCollections2, QName xsiTypeQName2, QName spatialCoordinateQName2, QName spatialCoordinateCollectionQName2, String sopInstanceUIDText, QName imageReferenceUIDQName, QName xQName2)
		{
			this.hasObservations = hasObservations;
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.xQName = xQName;
			this.hasGeometricShapeCollection2 = hasGeometricShapeCollection2;
			this.geometricShapeQName2 = geometricShapeQName2;
			this.geometricShapeCollections2 = geometricShapeCollections2;
			this.xsiTypeQName2 = xsiTypeQName2;
			this.spatialCoordinateQName2 = spatialCoordinateQName2;
			this.spatialCoordinateCollectionQName2 = spatialCoordinateCollectionQName2;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.xQName2 = xQName2;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq113_if_exists closure;
			public Enumerator(seq113_if_exists _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// The state is preset to 0 so that any path not reassigning it ends the
				// enumeration after at most one item. The whole enumerable is an if/else that
				// yields at most one Double.
				state = 0;
				// When hasObservations is false, control passes to the else branch in moveNext_2. When
				// hasObservations is true but the seq114 test fails, nothing is yielded and the else
				// branch is not tried.
				if (!closure.hasObservations)
				{
					state = 2;
					return false;
				}
				if (!(boolean)Core.first(new seq114_if_exists(closure.hasGeometricShapeCollection, closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName)))
				{
					state = 0;
					return false;
				}
				// This is evaluated only after the matching seq114 test succeeded, and it receives
				// the same hasGeometricShapeCollection/geometricShapeQName/geometricShapeCollections/xsiTypeQName/spatialCoordinateQName/spatialCoordinateCollectionQName inputs plus
				// xQName. The cast assumes the first item is a Double.
				current = (Double)Core.first(new seq123_if_exists(closure.hasGeometricShapeCollection, closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.xQName));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				// This is the else branch. It yields seq139's first Double only when the seq130
				// test with the same leading arguments is true; otherwise the sequence is empty.
				if (!(boolean)Core.first(new seq130_if_exists(closure.hasGeometricShapeCollection2, closure.geometricShapeQName2, closure.geometricShapeCollections2, closure.xsiTypeQName2, closure.spatialCoordinateQName2, closure.spatialCoordinateCollectionQName2, closure.sopInstanceUIDText, closure.imageReferenceUIDQName)))
				{
					state = 0;
					return false;
				}
				current = (Double)Core.first(new seq139_if_exists(closure.hasGeometricShapeCollection2, closure.geometricShapeQName2, closure.geometricShapeCollections2, closure.xsiTypeQName2, closure.spatialCoordinateQName2, closure.spatialCoordinateCollectionQName2, closure.sopInstanceUIDText, closure.imageReferenceUIDQName, closure.xQName2));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq114_if_exists implements IEnumerable
	{
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;

		public seq114_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName)
		{
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq114_if_exists closure;
			public Enumerator(seq114_if_exists _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// Yields exactly one Boolean: the exists test when hasGeometricShapeCollection holds, and false when
				// it does not. Callers can therefore take Core.first without an empty check.
				state = 0;
				if (!closure.hasGeometricShapeCollection)
				{
					state = 2;
					return false;
				}
				current = Core.exists(new seq115_map_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}

	static class seq115_map_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;

		public seq115_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName)
		{
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq115_map_map_filter_elements closure;
			public Enumerator(seq115_map_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator mapFilterElements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterElements = new seq116_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterElements.moveNext())
				{
					state = 0;
					return false;
				}
				// Same filtering as in seq109: only true results from seq116 pass through, turning
				// its mixed Boolean stream into a form where Core.exists means any element
				// matched.
				if (!(boolean)mapFilterElements.current())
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

	}

	static class seq116_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;

		public seq116_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName)
		{
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}

		public IEnumerator enumerator()
		{
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator
		{
			seq116_map_filter_elements closure;
			public Enumerator(seq116_map_filter_elements _closure)
			{
				closure = _closure;
			}

			int state = 1;
			int pos = 0;
			Object current;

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
				while (state != 0)
				{
					switch (state)
					{
						case 1: if (moveNext_1()) return true; break;
						case 2: if (moveNext_2()) return true; break;
					}
				}
				return false;
			}

			IEnumerator elements;

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Searches the geometricShapeQName children of only the first node in geometricShapeCollections. The
				// cast assumes that first item is an IMFNode.
				elements = Core.filterElements(closure.geometricShapeQName, (IMFNode)Core.first(closure.geometricShapeCollections)).enumerator();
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
				// Elements without a spatial coordinate typed xsiTypeQName attribute are skipped.
				// Each remaining element yields whether seq119 finds any match beneath it, so the
				// output can mix true and false.
				if (!Core.exists(new seq117_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)elements.current())))
				{
					state = 2;
					return false;
				}
				// xsiTypeQName is passed again as the last seq119 argument, so the same attribute
				// name is reused for the nested check.
				current = Core.exists(new seq119_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, (IMFNode)elements.current(), closure.xsiTypeQName));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}

	}


	
	/**
	 * An empty sequence: the first moveNext goes straight to state 0 and returns false, and
	 * current stays null.
	 */
	static class seq129_seq_ implements IEnumerable{
		public seq129_seq_(){
		}
		
		public IEnumerator enumerator(){
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator{

			int pos = 0;
			int state = 1;
			Object current; 
			/**
			 * Holds the constructor arguments; each enumerator() call starts a fresh walk over the
			 * same inputs.
			 */
			seq129_seq_ closure;
			
			public Enumerator(seq129_seq_ closure) {
				this.closure = closure;
			}
			
			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * Each case function returns true only when it has produced an item; false with a new
			 * state means run the loop again, and state 0 ends the sequence for good.
			 */
			public boolean moveNext() throws Exception {


				loop : for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:
						if (moveNext_1())
						{
							return true;
						}
						continue;
					}

				return false;
			}

			private boolean moveNext_1() throws Exception
			{
				// Moving to state 0 before returning makes every later moveNext call return false
				// at once.
				state = 0;
				return false;
			}



			public void close()
			{
			}
		}
	}
	
	/**
	 * Filters seq118 down to its true results, so it yields one true for each attribute that names
	 * Polyline.
	 */
	static class seq117_map_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode geometricShape;
		public seq117_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape){
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq117_map_map_filter_attributes closure;
			IEnumerator mapFilterAttributes;
			
			public Enumerator(seq117_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				// The first call only builds the source enumerator and returns false, so the loop
				// continues into state 2 in the same moveNext call without yielding.
				state = 2;
				mapFilterAttributes = new seq118_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// State stays 2 between items so each call advances the same source; it becomes 0
				// only when the source runs out.
				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Only true comparisons pass through, so this sequence is empty when no attribute
				// matches and Core.exists on it means "at least one match".
				if (!(Boolean)mapFilterAttributes.current()){
					state = 2;
					return false;
				}

				// Every yielded item is the constant true; the count of items, not their value,
				// carries the information.
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
	static class seq118_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode geometricShape;
		
		public seq118_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape){
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq118_map_filter_attributes closure;
			IEnumerator filterAttributes;
			
			public Enumerator(seq118_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop: for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Reset to 2 on every call; only source exhaustion moves it to 0.
				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}

				// Yields one Boolean per attribute named xsiTypeQName: the attribute value is
				// read as a QName and compared with the Polyline name, including its namespace
				// URI.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}




	/**
	 * Yields one true for each element from seq120 whose check came out true; false results are
	 * skipped.
	 */
	static class seq119_map_map_filter_elements implements IEnumerable{

		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		
		public seq119_map_map_filter_elements(QName spatialCoordinateQName,
				QName spatialCoordinateCollectionQName, IMFNode geometricShape,
				QName xsiTypeQName) {

			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq119_map_map_filter_elements closure;
			IEnumerator mapFilterElements;
			
			public Enumerator(seq119_map_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterElements = new seq120_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterElements.moveNext())
				{
					state = 0;
					return false;
				}

				if (!((Boolean)mapFilterElements.current())){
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
	}
	
	static class seq120_map_filter_elements implements IEnumerable{

		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		
		public seq120_map_filter_elements(QName spatialCoordinateQName,
				QName spatialCoordinateCollectionQName, IMFNode geometricShape,
				QName xsiTypeQName) {

			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq120_map_filter_elements closure;
			IEnumerator filterElements;
			
			public Enumerator(seq120_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop: for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Searches only the first child matching spatialCoordinateCollectionQName of the current node; if
				// none exists, Core.first gets an empty sequence and the cast result feeds
				// filterElements directly.
				filterElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterElements.moveNext())
				{
					state = 0;
					return false;
				}
		
				// Each matching element yields one Boolean, true when seq121 produces any item,
				// that is, when some xsiTypeQName attribute names
				// TwoDimensionSpatialCoordinate.
				current = Core.exists(new seq121_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)filterElements.current()));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq121_map_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq121_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate){
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq121_map_map_filter_attributes closure;
			IEnumerator mapFilterAttributes;
			
			public Enumerator(seq121_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterAttributes = new seq122_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)mapFilterAttributes.current())){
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
	}
	
	static class seq122_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		
		public seq122_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate){
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq122_map_filter_attributes closure;
			IEnumerator filterAttributes;
			
			public Enumerator(seq122_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Same test as the Polyline check in seq118, but against the
				// TwoDimensionSpatialCoordinate name.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
	/**
	 * Yields one item: the last value from seq124 when hasGeometricShapeCollection is true, otherwise the result
	 * of the empty else branch.
	 */
	static class seq123_if_exists implements IEnumerable{

		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		QName xQName;
		
		public seq123_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName,
				QName xQName) {

			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.xQName = xQName;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq123_if_exists closure;
			
			public Enumerator(seq123_if_exists closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				// State 0 is the default so that a true condition yields exactly one item and then
				// ends; only a false condition switches to the else branch in state 2.
				state = 0;
			    if (!closure.hasGeometricShapeCollection){
			    	// condition false: continue with the else branch
			    	state = 2;
			    	return false;
			    }
			    
			    // Only the last value yielded by seq124 is kept; the cast to Double assumes
			    // Core.last gives a Double, or null when seq124 yields nothing.
			    current = (Double)Core.last(new seq124_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.xQName));
			    pos++;
			    return true;
			   
			}

			private boolean moveNext_2() throws Exception
			{
				
				state = 0;
				// The else branch takes the last item of an always-empty sequence, so the result
				// here is whatever Core.last gives for no items.
				current = (Double)Core.last(new seq129_seq_());
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	/**
	 * Nested walk: for each outer element with a Polyline attribute, scans inner elements with a
	 * TwoDimensionSpatialCoordinate attribute and parses one attribute of each as a double.
	 */
	static class seq124_map_filter_elements implements IEnumerable{

		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		QName xQName;
		
		public seq124_map_filter_elements(QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName,
				QName xQName) {

			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.xQName = xQName;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq124_map_filter_elements closure;
			IEnumerator geometricShapes;
			IEnumerator spatialCoordinates;
			
			public Enumerator(seq124_map_filter_elements closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:
					for (;;)
						switch (state)
						{
						case 0:
							break loop;

						case 1:

							if (moveNext_1())
							{
								return true;
							}
							continue;

						case 2:

							if (moveNext_2())
							{
								return true;
							}
							continue;

						case 5:

							if (moveNext_5())
							{
								return true;
							}
							continue;

						}

					return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first node of geometricShapeCollections is searched; further nodes in that
				// sequence are never visited.
				geometricShapes = Core.filterElements(closure.geometricShapeQName,
																(IMFNode)Core.first(closure.geometricShapeCollections)
															).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Set before the test so that, once the inner enumerator is built below, the loop
				// resumes in moveNext_5; on exhaustion it is overwritten with 0 to end the
				// sequence.
				state = 5;
				if (!geometricShapes.moveNext())
				{
					state = 0;
					return false;
				}
				if (!Core.exists(
									new seq125_map_map_filter_attributes(
											closure.xsiTypeQName, (IMFNode)geometricShapes.current()
														)
								)
				){
					// Outer element lacks the Polyline attribute: stay in state 2 and move to the
					// next outer element.
					state = 2;
					return false;
				}
				
				// Only reached when the outer element has an attribute whose QName equals the
				// Polyline name; the inner search walks only the first child matching
				// spatialCoordinateCollectionQName, so later siblings with that name are ignored.
				spatialCoordinates = Core.filterElements(closure.spatialCoordinateQName,
						(IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, (IMFNode)geometricShapes.current()))
												).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception
			{
				state = 5;
				if (!spatialCoordinates.moveNext())
				{
					// Inner elements exhausted: fall back to state 2 to advance the outer
					// enumerator and build a fresh inner one.
					state = 2;
					return false;
				}
				
				if (!Core.exists(
									new seq127_map_map_filter_attributes(
										closure.xsiTypeQName, (IMFNode)spatialCoordinates.current()
										)
								)
				) {
					// Skip inner elements without a matching attribute and try the next one in the
					// same call.
					state = 5;
					return false;
			    }
				
				// Yields the parsed value of the first matching attribute of the inner element;
				// per outer element, values come out in document order, so Core.last in seq123
				// picks the final one overall.
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.xQName,(IMFNode)spatialCoordinates.current()))));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq125_map_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode geometricShape;
		public seq125_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape){
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq125_map_map_filter_attributes closure;
			IEnumerator mapFilterAttributes;
			
			public Enumerator(seq125_map_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:
					for (;;)
						switch (state)
						{
						case 0:
							break loop;

						case 1:

							if (moveNext_1())
							{
								return true;
							}
							continue;

						case 2:

							if (moveNext_2())
							{
								return true;
							}
							continue;


						}

					return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mapFilterAttributes = new seq126_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!mapFilterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)mapFilterAttributes.current())){ 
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
	}
	
	static class seq126_map_filter_attributes implements IEnumerable{

		QName xsiTypeQName;
		IMFNode geometricShape;
		
		public seq126_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape){
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}
		
		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq126_map_filter_attributes closure;
			IEnumerator filterAttributes;
			
			public Enumerator(seq126_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			public boolean moveNext() throws Exception {


				loop:for (;;)
					switch (state)
					{
					case 0:
						break loop;

					case 1:

						if (moveNext_1())
						{
							return true;
						}
						continue;

					case 2:

						if (moveNext_2())
						{
							return true;
						}
						continue;


					}

				return false;
			}


			private boolean moveNext_1() throws Exception
			{
				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!filterAttributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Repeats the Polyline comparison from seq118 for the attributes reached through
				// seq125.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)filterAttributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
/*
 * Nested enumerable classes that filter XML elements and attributes for the AIM mapping.
 */
	// Yields true once if any filtered attribute names a TwoDimensionSpatialCoordinate.
	static class seq127_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;

		public seq127_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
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
			seq127_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq127_map_map_filter_attributes closure)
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
			 * Each moveNext_N returns true only after setting current. A false return with state
			 * left nonzero makes this loop run the next state, so a step that yields nothing never
			 * ends the sequence early.
			 */
			public boolean moveNext() throws Exception
			{
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// The inner enumerator is built on the first moveNext call, not in the
				// constructor, so each Enumerator starts a fresh pass over the attributes.
				state = 2;
				mappedAttributes = new seq128_map_filter_attributes(
				closure.xsiTypeQName,
				closure.spatialCoordinate
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// State stays 2 after a yield, so the next call resumes the same inner enumerator
				// instead of rebuilding it.
				state = 2;

				// Setting state 0 when the inner sequence runs out makes every later moveNext
				// return false at once.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				// False results are dropped and the loop moves on, so this yields one true per
				// matching attribute. That can be several items, not one, and callers only test
				// whether the sequence is empty.
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq127_map_map_filter_attributes

	/**
	 * Yields one Boolean per attribute selected by xsiTypeQName on spatialCoordinate. Each one tells
	 * whether that attribute's value, read as a QName, equals the AIM
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq128_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;

		public seq128_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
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
			seq128_map_filter_attributes closure;
			IEnumerator filteredAttributes;

			public Enumerator(seq128_map_filter_attributes closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filteredAttributes = Core.filterAttributes(
				closure.xsiTypeQName,
				closure.spatialCoordinate
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// No attributes means no items, so the mapping in seq127 yields nothing for that
				// element.
				if(!filteredAttributes.moveNext()) { state = 0; return false ;}

				// The attribute value is compared as a QName, not as text, so its namespace URI
				// must match the one given here.
				current = Core.equal(
					CoreTypes.nodeToQName(
						(IMFNode)
						filteredAttributes.current()
					)
					,
					Lang.stringAsQName(
						"{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"
)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq128_map_filter_attributes


	// Yields false when hasGeometricShapeCollection is unset, otherwise whether any matching element exists.
	static class seq130_if_exists implements IEnumerable
	{
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq130_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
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
			seq130_if_exists closure;

			public Enumerator(seq130_if_exists closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				// State 0 is set before the branch, so the true path ends the sequence after its
				// single item.
				state = 0;
				if (closure.hasGeometricShapeCollection)
				{
					// Core.exists stops at the first true from seq131, so the later elements it
					// skips are not evaluated.
					current = Core.exists(
						new seq131_map_map_filter_elements(
						closure.geometricShapeQName,
						closure.geometricShapeCollections,
						closure.xsiTypeQName,
						closure.spatialCoordinateQName,
						closure.spatialCoordinateCollectionQName,
						closure.sopInstanceUIDText,
						closure.imageReferenceUIDQName
						)
					);
					++pos;
					return true;
				}
				else state = 2;
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq130_if_exists

	/**
	 * Yields true once for each element in seq132 whose result is true. It is empty if none is, so
	 * Core.exists over it means "some element matched".
	 */
	static class seq131_map_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq131_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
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
			seq131_map_map_filter_elements closure;
			IEnumerator mappedElements;

			public Enumerator(seq131_map_map_filter_elements closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedElements = new seq132_map_filter_elements(
				closure.geometricShapeQName,
				closure.geometricShapeCollections,
				closure.xsiTypeQName,
				closure.spatialCoordinateQName,
				closure.spatialCoordinateCollectionQName,
				closure.sopInstanceUIDText,
				closure.imageReferenceUIDQName
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!mappedElements.moveNext()) { state = 0; return false ;}
				// False results are skipped, not yielded, so an element that fails the inner test
				// adds nothing.
				if(!(Boolean)mappedElements.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq131_map_map_filter_elements

	/**
	 * For each geometricShapeQName child of the first node in geometricShapeCollections, yields whether that child
	 * has a matching grandchild value. Children without a Point attribute yield nothing at all,
	 * rather than false.
	 */
	static class seq132_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq132_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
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
			seq132_map_filter_elements closure;
			IEnumerator filteredElements;

			public Enumerator(seq132_map_filter_elements closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Only the first item of geometricShapeCollections is searched. Any further nodes in that
				// sequence are ignored.
				filteredElements = Core.filterElements(
				closure.geometricShapeQName,
				(IMFNode)
				Core.first(
					closure.geometricShapeCollections
				)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredElements.moveNext()) { state = 0; return false ;}
				// Skip elements that carry no Point attribute.
				if(!Core.exists(
					new seq133_map_map_filter_attributes(
					closure.xsiTypeQName,
					(IMFNode)
					filteredElements.current()
					)
				))
				{
					state = 2; return false;
				}

				// This is evaluated only for children that passed the Point check above, and it
				// reads the same current child.
				current = Core.exists(
					new seq135_map_map_filter_elements(
					closure.spatialCoordinateQName,
					closure.spatialCoordinateCollectionQName,
					(IMFNode)
					filteredElements.current(),
					closure.xsiTypeQName,
					closure.sopInstanceUIDText,
					closure.imageReferenceUIDQName
					)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq132_map_filter_elements

	// Yields true once if any filtered attribute names a Point.
	static class seq133_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode geometricShape;

		public seq133_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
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
			seq133_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq133_map_map_filter_attributes closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedAttributes = new seq134_map_filter_attributes(
				closure.xsiTypeQName,
				closure.geometricShape
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// When the element has no xsiTypeQName attributes, the sequence is empty, and
				// Core.exists over it is false.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq133_map_map_filter_attributes

	/**
	 * Yields one Boolean per xsiTypeQName attribute of geometricShape. Each one is true when the
	 * value, read as a QName, equals the AIM Point name.
	 */
	static class seq134_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode geometricShape;

		public seq134_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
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
			seq134_map_filter_attributes closure;
			IEnumerator filteredAttributes;

			public Enumerator(seq134_map_filter_attributes closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				filteredAttributes = Core.filterAttributes(
				closure.xsiTypeQName,
				closure.geometricShape
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredAttributes.moveNext()) { state = 0; return false ;}

				current = Core.equal(
					CoreTypes.nodeToQName(
						(IMFNode)
						filteredAttributes.current()
					)
					,
					Lang.stringAsQName(
						"{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"
)
				);

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq134_map_filter_attributes

	/**
	 * Yields true once for each seq136 result that is true. Through Core.exists, it answers
	 * whether any spatialCoordinateQName element under the first spatialCoordinateCollectionQName element matched.
	 */
	static class seq135_map_map_filter_elements implements IEnumerable
	{
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq135_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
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
			seq135_map_map_filter_elements closure;
			IEnumerator mappedElements;

			public Enumerator(seq135_map_map_filter_elements closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedElements = new seq136_map_filter_elements(
				closure.spatialCoordinateQName,
				closure.spatialCoordinateCollectionQName,
				closure.geometricShape,
				closure.xsiTypeQName,
				closure.sopInstanceUIDText,
				closure.imageReferenceUIDQName
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!mappedElements.moveNext()) { state = 0; return false ;}
				// False and skipped results both add nothing here, so only true values count.
				if(!(Boolean)mappedElements.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq135_map_map_filter_elements

	/**
	 * Looks only under the first spatialCoordinateCollectionQName element of geometricShape. For each spatialCoordinateQName
	 * element there that has a Point attribute, it yields the outcome of comparing sopInstanceUIDText
	 * with its imageReferenceUIDQName attribute.
	 */
	static class seq136_map_filter_elements implements IEnumerable
	{
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;

		public seq136_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName)
		{
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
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
			seq136_map_filter_elements closure;
			IEnumerator filteredElements;

			public Enumerator(seq136_map_filter_elements closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				// Core.first picks a single grandchild element, so spatialCoordinateQName elements under its
				// siblings are never examined.
				filteredElements = Core.filterElements(
				closure.spatialCoordinateQName,
				(IMFNode)
				Core.first(
					Core.filterElements(
					closure.spatialCoordinateCollectionQName,
					closure.geometricShape
					)
				)
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				if(!filteredElements.moveNext()) { state = 0; return false ;}
				// The Point check repeats at this level. Each child must carry its own matching
				// attribute, not just the element it sits under.
				if(!Core.exists(
					new seq137_map_map_filter_attributes(
					closure.xsiTypeQName,
					(IMFNode)
					filteredElements.current()
					)
				))
				{
					state = 2; return false;
				}

				// Compares sopInstanceUIDText with the element's imageReferenceUID attribute.
				current = (Boolean)
				Core.first(
					vmf2_inputtoresult.create(
						Lang.stringCompare(
							closure.sopInstanceUIDText,
							CoreTypes.nodeToString(
								(IMFNode)
								Core.first(
									Core.filterAttributes(
									closure.imageReferenceUIDQName,
									(IMFNode)
									filteredElements.current()
									)
								)
							)
						)
					)
				)
				;

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq136_map_filter_elements

	/**
	 * Same shape as seq133. It yields true once per attribute of spatialCoordinate that passes
	 * seq138, and nothing when none passes.
	 */
	static class seq137_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;

		public seq137_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate)
		{
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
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
			seq137_map_map_filter_attributes closure;
			IEnumerator mappedAttributes;

			public Enumerator(seq137_map_map_filter_attributes closure)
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
				for (;;)
				{
					switch (state)
					{
					case 0: return false;
					case 1: if (moveNext_1()) return true; break;
					case 2: if (moveNext_2()) return true; break;
					}
				}
			}

			private boolean moveNext_1() throws Exception
			{
				state = 2;
				mappedAttributes = new seq138_map_filter_attributes(
				closure.xsiTypeQName,
				closure.spatialCoordinate
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// Once the inner attributes are used up, state 0 ends the sequence for good. A new
				// enumerator() call is needed to walk it again.
				if(!mappedAttributes.moveNext()) { state = 0; return false ;}
				if(!(Boolean)mappedAttributes.current())
				{
					state = 2; return false;
				}

				current = CoreTypes.parseBoolean("true");

				++pos;
				return true;
			}

			public void close() {}

		} // class Enumerator
	} // class seq137_map_map_filter_attributes

	static class seq138_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq138_map_filter_attributes(QName _xsiTypeQName, IMFNode _spatialCoordinate)
		{
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinate = _spatialCoordinate;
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
			seq138_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq138_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					// State 0 means finished. Every later moveNext returns false without touching
					// the enumerators.
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							// A step returns true only when current holds a new item. A false
							// return means the state changed and the loop should dispatch again.
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// The attribute enumerator is created lazily on the first moveNext. Returning
				// false here does not end the sequence, because the loop continues into state 2.
				state = 2;
				
				attributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				// Running out of attributes is the only way this sequence ends.
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// Yields one Boolean per matching attribute, true when the attribute's value, read
				// as a QName, equals the fixed TwoDimensionSpatialCoordinate name. Non-matching
				// attributes still yield false rather than being skipped, so callers must test
				// each item.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				
				// pos counts items yielded so far, so it is 1 after the first item.
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq139_if_exists implements IEnumerable
	{
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		QName xQName;
		public seq139_if_exists(boolean _hasGeometricShapeCollection, QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, String _sopInstanceUIDText, QName _imageReferenceUIDQName, QName _xQName)
		{
			hasGeometricShapeCollection = _hasGeometricShapeCollection;
			geometricShapeQName = _geometricShapeQName;
			geometricShapeCollections = _geometricShapeCollections;
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinateQName = _spatialCoordinateQName;
			spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
			sopInstanceUIDText = _sopInstanceUIDText;
			imageReferenceUIDQName = _imageReferenceUIDQName;
			xQName = _xQName;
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
			seq139_if_exists closure;
			public Enumerator(seq139_if_exists _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// Each branch sets state 0 first, so this enumerator yields at most one item. A
				// branch that falls through sets its own next state.
				state = 0;
				
				if (!closure.hasGeometricShapeCollection) {
					state = 2;
					return false;
				}
				// The result is the last coordinate value found, or nothing when none match. The
				// Double cast assumes seq140 yields only Doubles, which holds because it emits
				// only parseDouble results.
				current = (Double)Core.last(new seq140_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName, closure.xQName));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				// seq145 is always empty, so when hasGeometricShapeCollection is false the result is whatever Core.last
				// returns for an empty sequence.
				current = (Double)Core.last(new seq145_seq_());
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq140_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		QName xQName;
		public seq140_map_filter_elements(QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, String _sopInstanceUIDText, QName _imageReferenceUIDQName, QName _xQName)
		{
			geometricShapeQName = _geometricShapeQName;
			geometricShapeCollections = _geometricShapeCollections;
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinateQName = _spatialCoordinateQName;
			spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
			sopInstanceUIDText = _sopInstanceUIDText;
			imageReferenceUIDQName = _imageReferenceUIDQName;
			xQName = _xQName;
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
			seq140_map_filter_elements closure;
			IEnumerator elements;
			IEnumerator valueElements;
			public Enumerator(seq140_map_filter_elements _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
						case 5:
							if (moveNext_5())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				// Only the first source element is searched. Any further items in geometricShapeCollections
				// are ignored.
				elements = Core.filterElements(closure.geometricShapeQName, (IMFNode)Core.first(closure.geometricShapeCollections)).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 5;
				
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}
				// An outer element is only descended into when one of its xsiTypeQName attributes
				// names the Point type. Otherwise state 2 moves straight to the next outer
				// element.
				if (!Core.exists(new seq141_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)elements.current()))) {
					state = 2;
					return false;
				}
				// Only the first spatialCoordinateCollection child of the matched element is searched for
				// SpatialCoordinate elements. If there is none, Core.first yields nothing, and the outcome
				// then depends on how filterElements treats that input.
				valueElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode)Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, (IMFNode)elements.current()))).enumerator();
				
				return false;
			}
			private boolean moveNext_5() throws java.lang.Exception
			{
				state = 5;
				
				// When the value elements run out, the scan returns to state 2 to try the next
				// outer element. Only exhausting the outer elements ends the sequence.
				if (!valueElements.moveNext()) {
					state = 2;
					return false;
				}
				// Each value element must itself carry an xsiTypeQName attribute naming
				// TwoDimensionSpatialCoordinate. Otherwise it is skipped and the scan stays in
				// state 5.
				if (!Core.exists(new seq143_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode)valueElements.current()))) {
					state = 5;
					return false;
				}
				// The imageReferenceUIDQName attribute's text is compared with sopInstanceUIDText, and the
				// element is kept only when the first result is true. The cast assumes that result
				// is a non-null Boolean.
				if (!(Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.sopInstanceUIDText,CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, (IMFNode)valueElements.current())))))))
				{
					state = 5;
					return false;
				}
				// Reads the xQName attribute as text and parses it as a double. For
				// example, an attribute value of "12.5" yields 12.5. Text that cannot be parsed
				// fails inside parseDouble.
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.box((IMFNode)Core.first(Core.filterAttributes(closure.xQName, (IMFNode)valueElements.current()))))));
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq141_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode geometricShape;
		public seq141_map_map_filter_attributes(QName _xsiTypeQName, IMFNode _geometricShape)
		{
			xsiTypeQName = _xsiTypeQName;
			geometricShape = _geometricShape;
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
			seq141_map_map_filter_attributes closure;
			IEnumerator mapAttributes;
			public Enumerator(seq141_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				// The nested enumerator is built on first use, so constructing this object does no
				// work on the node.
				mapAttributes = new seq142_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!mapAttributes.moveNext()) {
					state = 0;
					return false;
				}
				// A false item is skipped instead of ending the sequence, so later attributes can
				// still match. The cast assumes seq142 only ever yields Booleans.
				if (!(Boolean)mapAttributes.current())
				{
					state = 2;
					return false;
				}
				// Emits a single true as soon as one attribute matches and leaves state at 2. A
				// further moveNext keeps scanning and can yield true again, once per matching
				// attribute. Callers such as Core.exists only need the first item.
				current = CoreTypes.parseBoolean("true");
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq142_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode geometricShape;
		public seq142_map_filter_attributes(QName _xsiTypeQName, IMFNode _geometricShape)
		{
			xsiTypeQName = _xsiTypeQName;
			geometricShape = _geometricShape;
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
			seq142_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq142_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				attributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// Same per-attribute Boolean test as in seq138, but against the fixed Point name.
				// The value text must resolve to a QName with the same namespace and local part.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq143_map_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq143_map_map_filter_attributes(QName _xsiTypeQName, IMFNode _spatialCoordinate)
		{
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinate = _spatialCoordinate;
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
			seq143_map_map_filter_attributes closure;
			IEnumerator mapAttributes;
			public Enumerator(seq143_map_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				mapAttributes = new seq144_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!mapAttributes.moveNext()) {
					state = 0;
					return false;
				}
				// This is the same skip-false, emit-true filter as seq141, built over seq144's
				// coordinate-type test.
				if (!(Boolean)mapAttributes.current())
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
	}
	static class seq144_map_filter_attributes implements IEnumerable
	{
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq144_map_filter_attributes(QName _xsiTypeQName, IMFNode _spatialCoordinate)
		{
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinate = _spatialCoordinate;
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
			seq144_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq144_map_filter_attributes _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				attributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!attributes.moveNext()) {
					state = 0;
					return false;
				}
				// This repeats the seq138 test against TwoDimensionSpatialCoordinate. seq143 uses
				// it to check that a value element is typed as a coordinate.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq145_seq_ implements IEnumerable
	{
		public seq145_seq_()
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
			seq145_seq_ closure;
			public Enumerator(seq145_seq_ _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				// Ends immediately without yielding, so this is the empty sequence.
				state = 0;
				return false;
			}
			public void close()
			{
			}
		}
	}
	static class seq146_if_exists implements IEnumerable
	{
		boolean hasObservations;
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		public seq146_if_exists(boolean _hasObservations, boolean _hasGeometricShapeCollection, QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName, String _sopInstanceUIDText, QName _imageReferenceUIDQName)
		{
			hasObservations = _hasObservations;
			hasGeometricShapeCollection = _hasGeometricShapeCollection;
			geometricShapeQName = _geometricShapeQName;
			geometricShapeCollections = _geometricShapeCollections;
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinateQName = _spatialCoordinateQName;
			spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
			sopInstanceUIDText = _sopInstanceUIDText;
			imageReferenceUIDQName = _imageReferenceUIDQName;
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
			seq146_if_exists closure;
			public Enumerator(seq146_if_exists _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
						case 3:
							if (moveNext_3())
								return true;
							continue;
						case 8:
							if (moveNext_8())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 0;
				
				// The state table is as follows. When both flags are set, the result is the seq147
				// existence test. When only hasGeometricShapeCollection is set, state 2 gives the seq155 test. In
				// every other case the result is false.
				if (!closure.hasObservations) {
					state = 2;
					return false;
				}
				// If hasObservations is set but hasGeometricShapeCollection is not, state 3 yields false without looking at
				// the source.
				if (!closure.hasGeometricShapeCollection) {
					state = 3;
					return false;
				}
				// Yields a single Boolean rather than a sequence of matches, so this enumerator
				// always produces exactly one item.
				current = Core.exists(new seq147_map_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				
				// If neither flag is set, state 8 yields false. This is the same result as state
				// 3, reached by a different path.
				if (!closure.hasGeometricShapeCollection) {
					state = 8;
					return false;
				}
				current = Core.exists(new seq155_map_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName));
				pos++;
				return true;
			}
			private boolean moveNext_3() throws java.lang.Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				pos++;
				return true;
			}
			private boolean moveNext_8() throws java.lang.Exception
			{
				state = 0;
				current = CoreTypes.parseBoolean("false");
				pos++;
				return true;
			}
			public void close()
			{
			}
		}
	}
	static class seq147_map_map_filter_elements implements IEnumerable
	{
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		public seq147_map_map_filter_elements(QName _geometricShapeQName, IEnumerable _geometricShapeCollections, QName _xsiTypeQName, QName _spatialCoordinateQName, QName _spatialCoordinateCollectionQName)
		{
			geometricShapeQName = _geometricShapeQName;
			geometricShapeCollections = _geometricShapeCollections;
			xsiTypeQName = _xsiTypeQName;
			spatialCoordinateQName = _spatialCoordinateQName;
			spatialCoordinateCollectionQName = _spatialCoordinateCollectionQName;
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
			seq147_map_map_filter_elements closure;
			IEnumerator elements;
			public Enumerator(seq147_map_map_filter_elements _closure)
			{
				closure = _closure;
			}
			public Object current()
			{
				return current;
			}
			public int position()
			{
				return pos;
			}
			public boolean moveNext() throws java.lang.Exception
			{
				while (true)
				{
					if (state == 0)        return false;
					switch(state)
					{
						case 1:
							if (moveNext_1())
								return true;
							continue;
						case 2:
							if (moveNext_2())
								return true;
							continue;
					}
				}
			}
			private boolean moveNext_1() throws java.lang.Exception
			{
				state = 2;
				
				elements = new seq148_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 2;
				
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}
				// Only the true items of the inner sequence are passed on, each as a single true,
				// so Core.exists on this sequence is true when any inner item is true.
				if (!(Boolean)elements.current())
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
	}
/**
 * The nested classes below are lazy sequences. Each one captures its inputs when constructed, and
 * does no work until enumerator() is called and moveNext() is driven.
 */

    /**
     * Yields one Boolean for each child element named geometricShapeQName under the first node of
     * geometricShapeCollections. Elements that have no attribute matching seq149 are skipped. For every
     * other element, the value says whether seq151 found a match, so the sequence can yield false
     * values as well as true ones.
     */
    static class seq148_map_filter_elements implements IEnumerable {

      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;

      public seq148_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections,
          QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
        this.geometricShapeQName = geometricShapeQName;
        this.geometricShapeCollections = geometricShapeCollections;
        this.xsiTypeQName = xsiTypeQName;
        this.spatialCoordinateQName = spatialCoordinateQName;
        this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq148_map_filter_elements closure;
        /**
         * State 0 means finished, 1 means the inner enumerator is not yet built, and 2 means
         * iterating. The same scheme is used by every Enumerator in this file.
         */
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator filterElements;

        public Enumerator(seq148_map_filter_elements cl) {
          closure = cl;
        }

        /**
         * A step returns true only when it has set current. When it returns false, the loop runs
         * again with whatever state that step left. This lets setup steps and skipped items fall
         * through without ending the sequence. Only state 0 ends it.
         */
        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        /**
         * This step builds the inner enumerator and then returns false, so the loop goes straight
         * on to state 2 within the same moveNext() call. Because state is set to 2 first, the
         * setup runs only once per enumerator.
         */
        private boolean moveNext_1() throws Exception {
          state = 2;
          // Only the first node of geometricShapeCollections is searched. Any later nodes in that
          // sequence are ignored.
          filterElements = Core.filterElements(
              closure.geometricShapeQName,
              (IMFNode)Core.first(closure.geometricShapeCollections))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !filterElements.moveNext() ) {
            state = 0;
            return false;
          }
          // Core.exists only needs to know whether seq149 yields anything. The seq149 sequence
          // yields nothing unless an attribute matches, so this test means at least one attribute
          // matched.
          if( !Core.exists(
              new seq149_map_map_filter_attributes(
              closure.xsiTypeQName,
              (IMFNode)filterElements.current())
              ) ) {
            // The element is skipped and the loop tries the next one. Here pos is not advanced, so
            // position() counts only the values that were actually yielded.
            state = 2;
            return false;
          }
          // This yields the result of exists as a value, rather than filtering on it. A false
          // result is still delivered to the caller.
          current = Core.exists(
              new seq151_map_map_filter_elements(
              closure.spatialCoordinateQName,
              closure.spatialCoordinateCollectionQName,
              (IMFNode)filterElements.current(),
              closure.xsiTypeQName)
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        /**
         * There is nothing to release, and the enumerator cannot be rewound. Callers needing a
         * second pass must call enumerator() again, which builds fresh state and repeats the
         * lookups.
         */
        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields true once for each attribute of geometricShape, among those named
     * xsiTypeQName, whose value seq150 reports as equal to the fixed QName. Non-matching
     * attributes are skipped, so the sequence is empty when nothing matches.
     */
    static class seq149_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq149_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
        this.xsiTypeQName = xsiTypeQName;
        this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq149_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator mapFilterAttributes;

        public Enumerator(seq149_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          mapFilterAttributes = new seq150_map_filter_attributes(
              closure.xsiTypeQName,
              closure.geometricShape).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !mapFilterAttributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The cast assumes seq150 always yields a Boolean, which its moveNext_2 does through
          // Core.equal.
          if( !(Boolean)mapFilterAttributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields one Boolean per attribute named xsiTypeQName, true when the attribute's value
     * read as a QName equals the fixed QName below. Unlike its callers, this sequence yields false
     * values instead of skipping them.
     */
    static class seq150_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq150_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
        this.xsiTypeQName = xsiTypeQName;
        this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq150_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator filterAttributes;

        public Enumerator(seq150_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          filterAttributes = Core.filterAttributes(
              closure.xsiTypeQName,
              closure.geometricShape)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !filterAttributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The attribute text is resolved as a QName, so the comparison is on namespace URI plus
          // local name rather than on the raw string. A differing prefix still matches as long as
          // it maps to the same namespace.
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)filterAttributes.current() ),
              Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline")
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Yields true once for each value from seq152 that is true, and skips false values.
     * Core.exists over this sequence therefore means that some element matched in seq152.
     */
    static class seq151_map_map_filter_elements implements IEnumerable {

      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      IMFNode geometricShape;
      QName xsiTypeQName;

      public seq151_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName,
          IMFNode geometricShape, QName xsiTypeQName) {
        this.spatialCoordinateQName = spatialCoordinateQName;
        this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
        this.geometricShape = geometricShape;
        this.xsiTypeQName = xsiTypeQName;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq151_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator mapFilterElements;

        public Enumerator(seq151_map_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          mapFilterElements = new seq152_map_filter_elements(
              closure.spatialCoordinateQName,
              closure.spatialCoordinateCollectionQName,
              closure.geometricShape,
              closure.xsiTypeQName)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !mapFilterElements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)mapFilterElements.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Goes two levels down. It takes the first child named spatialCoordinateCollectionQName under
     * geometricShape, then that child's children named spatialCoordinateQName. For each of
     * those, it yields whether seq153 found a matching attribute named xsiTypeQName.
     */
    static class seq152_map_filter_elements implements IEnumerable {

      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      IMFNode geometricShape;
      QName xsiTypeQName;

      public seq152_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName,
          IMFNode geometricShape, QName xsiTypeQName) {
        this.spatialCoordinateQName = spatialCoordinateQName;
        this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
        this.geometricShape = geometricShape;
        this.xsiTypeQName = xsiTypeQName;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq152_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator filterElements;

        public Enumerator(seq152_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          // Only the first spatialCoordinateCollectionQName child is searched. Its siblings are never visited.
          filterElements = Core.filterElements(
              closure.spatialCoordinateQName,
              (IMFNode)Core.first(Core.filterElements(
                  closure.spatialCoordinateCollectionQName,
                  closure.geometricShape)))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !filterElements.moveNext() ) {
            state = 0;
            return false;
          }
          // One Boolean is yielded per element, false included. The filtering happens in seq151,
          // which drops the false values.
          current = Core.exists(
              new seq153_map_map_filter_attributes(
              closure.xsiTypeQName,
              (IMFNode)filterElements.current())
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq149, but delegating to seq154. It yields true per matching attribute and is
     * empty when none match.
     */
    static class seq153_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode spatialCoordinate;

      public seq153_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
        this.xsiTypeQName = xsiTypeQName;
        this.spatialCoordinate = spatialCoordinate;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq153_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator mapFilterAttributes;

        public Enumerator(seq153_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          mapFilterAttributes = new seq154_map_filter_attributes(
              closure.xsiTypeQName,
              closure.spatialCoordinate).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !mapFilterAttributes.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)mapFilterAttributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same as seq150, but compared against a different fixed QName.
     */
    static class seq154_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode spatialCoordinate;

      public seq154_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
        this.xsiTypeQName = xsiTypeQName;
        this.spatialCoordinate = spatialCoordinate;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq154_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator filterAttributes;

        public Enumerator(seq154_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          filterAttributes = Core.filterAttributes(
              closure.xsiTypeQName,
              closure.spatialCoordinate)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !filterAttributes.moveNext() ) {
            state = 0;
            return false;
          }
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)filterAttributes.current() ),
              Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Wraps seq156 and keeps only its true values, yielding true for each. An empty result means
     * no element passed both checks in seq156.
     */
    static class seq155_map_map_filter_elements implements IEnumerable {

      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      String sopInstanceUIDText;
      QName imageReferenceUIDQName;

      public seq155_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections,
          QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
          QName imageReferenceUIDQName) {
        this.geometricShapeQName = geometricShapeQName;
        this.geometricShapeCollections = geometricShapeCollections;
        this.xsiTypeQName = xsiTypeQName;
        this.spatialCoordinateQName = spatialCoordinateQName;
        this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
        this.sopInstanceUIDText = sopInstanceUIDText;
        this.imageReferenceUIDQName = imageReferenceUIDQName;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq155_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator mapFilterElements;

        public Enumerator(seq155_map_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          // The argument order here must line up with the seq156 constructor. Its parameter names
          // are numbered differently from the fields of this class, but are matched by position.
          mapFilterElements = new seq156_map_filter_elements(
              closure.geometricShapeQName,
              closure.geometricShapeCollections,
              closure.xsiTypeQName,
              closure.spatialCoordinateQName,
              closure.spatialCoordinateCollectionQName,
              closure.sopInstanceUIDText,
              closure.imageReferenceUIDQName).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !mapFilterElements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)mapFilterElements.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq148. The extra values sopInstanceUIDText and imageReferenceUIDQName are carried through
     * unchanged to seq159.
     */
    static class seq156_map_filter_elements implements IEnumerable {

      QName geometricShapeQName;
      IEnumerable geometricShapeCollections;
      QName xsiTypeQName;
      QName spatialCoordinateQName;
      QName spatialCoordinateCollectionQName;
      String sopInstanceUIDText;
      QName imageReferenceUIDQName;

      public seq156_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections,
          QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
          QName imageReferenceUIDQName) {
        this.geometricShapeQName = geometricShapeQName;
        this.geometricShapeCollections = geometricShapeCollections;
        this.xsiTypeQName = xsiTypeQName;
        this.spatialCoordinateQName = spatialCoordinateQName;
        this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
        this.sopInstanceUIDText = sopInstanceUIDText;
        this.imageReferenceUIDQName = imageReferenceUIDQName;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq156_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator filterElements;

        public Enumerator(seq156_map_filter_elements cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          filterElements = Core.filterElements(
              closure.geometricShapeQName,
              (IMFNode)Core.first(closure.geometricShapeCollections))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !filterElements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !Core.exists(
              new seq157_map_map_filter_attributes(
              closure.xsiTypeQName,
              (IMFNode)filterElements.current())
              ) ) {
            state = 2;
            return false;
          }
          // Here xsiTypeQName is passed again, as the attribute name for the inner check. The
          // same attribute name is therefore tested at both levels.
          current = Core.exists(
              new seq159_map_map_filter_elements(
              closure.spatialCoordinateQName,
              closure.spatialCoordinateCollectionQName,
              (IMFNode)filterElements.current(),
              closure.xsiTypeQName,
              closure.sopInstanceUIDText,
              closure.imageReferenceUIDQName)
            );
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }

    /**
     * Same shape as seq149, but delegating to seq158. It yields true per matching attribute, and
     * Core.exists on it tells whether any matched.
     */
    static class seq157_map_map_filter_attributes implements IEnumerable {

      QName xsiTypeQName;
      IMFNode geometricShape;

      public seq157_map_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
        this.xsiTypeQName = xsiTypeQName;
        this.geometricShape = geometricShape;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq157_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator mapFilterAttributes;

        public Enumerator(seq157_map_map_filter_attributes cl) {
          closure = cl;
        }

        public boolean moveNext() throws Exception {
          while( true ) {
            switch( state ) {
            case (0): return false;
            case (1): if( moveNext_1() ) return true; break;
            case (2): if( moveNext_2() ) return true; break;
            }
          }
        }

        private boolean moveNext_1() throws Exception {
          state = 2;
          mapFilterAttributes = new seq158_map_filter_attributes(
              closure.xsiTypeQName,
              closure.geometricShape).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !mapFilterAttributes.moveNext() ) {
            state = 0;
            return false;
          }
          // A false value from seq158 is skipped rather than yielded, so this sequence never
          // produces false.
          if( !(Boolean)mapFilterAttributes.current() ) {
            state = 2;
            return false;
          }
          current = CoreTypes.parseBoolean("true");
          pos++;
          return true;
        }

        public Object current() {
          return current;
        }

        public void close() {
        }

        public int position() {
          return pos;
        }
      }
    }
	/**
	 * Yields, for each xsiTypeQName attribute of geometricShape, whether that attribute's value read as a
	 * QName equals the AIM Point QName.
	 */
	static class seq158_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode geometricShape;
		public seq158_map_filter_attributes(QName xsiTypeQName, IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq158_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq158_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			/**
			 * Step methods return false both to end the sequence and merely to change state. The
			 * loop keeps running until a step yields an item or the state reaches 0, which is the
			 * only exit that reports exhaustion.
			 */
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			/**
			 * This runs once, when the sequence is first enumerated. It builds the source
			 * enumerator lazily and hands control to state 2 without producing an item.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						Core.filterAttributes(
							closure.xsiTypeQName,
							closure.geometricShape).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				// Every attribute produces exactly one Boolean, so the output has as many items as
				// there are matching attributes. An empty source gives an empty sequence.
				if (attributes.moveNext()) {
					current = Core.equal(
						CoreTypes.nodeToQName(
							(IMFNode)attributes.current()
						),
						Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point")
					);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields one true for each element whose seq160 result is true. False results are dropped, so
	 * Core.exists over this sequence means "at least one match".
	 */
	static class seq159_map_map_filter_elements implements IEnumerable {
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		public seq159_map_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq159_map_map_filter_elements closure;
			IEnumerator mappedElements;
			public Enumerator(seq159_map_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; mappedElements = 
						new seq160_map_filter_elements(
							closure.spatialCoordinateQName,
							closure.spatialCoordinateCollectionQName,
							closure.geometricShape,
							closure.xsiTypeQName,
							closure.sopInstanceUIDText,
							closure.imageReferenceUIDQName
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (mappedElements.moveNext()) {
					// A false item produces nothing. Leaving the state at 2 makes the outer loop
					// pull the next source item instead of ending.
					if (((Boolean)mappedElements.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Looks only inside the first spatialCoordinateCollectionQName child of geometricShape. For each spatialCoordinateQName child
	 * that has a qualifying xsiTypeQName attribute, it yields the first value derived from
	 * comparing sopInstanceUIDText with that child's imageReferenceUIDQName text.
	 */
	static class seq160_map_filter_elements implements IEnumerable {
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		IMFNode geometricShape;
		QName xsiTypeQName;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		public seq160_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName, String sopInstanceUIDText, QName imageReferenceUIDQName) {
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq160_map_filter_elements closure;
			IEnumerator elements;
			public Enumerator(seq160_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// Only the first spatialCoordinateCollectionQName child is searched. Any later children with that
				// name are ignored.
				state = 2; elements = 
						Core.filterElements(
							closure.spatialCoordinateQName,
							(IMFNode)Core.first(
								Core.filterElements(
									closure.spatialCoordinateCollectionQName,
									closure.geometricShape
								)
							)
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (elements.moveNext()) {
					// Children without a matching attribute are skipped rather than yielding
					// false, so the output can be shorter than the child list.
					if (Core.exists(
							new seq161_map_map_filter_attributes(
								closure.xsiTypeQName,
								(IMFNode)elements.current()
							)
						)) {
						// Only the first attribute named imageReferenceUIDQName is read and compared
						// against sopInstanceUIDText.
						current = (Boolean)Core.first(
								vmf2_inputtoresult.create(Lang.stringCompare(closure.sopInstanceUIDText, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.imageReferenceUIDQName,(IMFNode)elements.current())))))
							);
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields one true per xsiTypeQName attribute of spatialCoordinate whose QName value is
	 * TwoDimensionSpatialCoordinate. It is used with Core.exists as an "any such attribute" test.
	 */
	static class seq161_map_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq161_map_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq161_map_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq161_map_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						new seq162_map_filter_attributes(
							closure.xsiTypeQName,
							closure.spatialCoordinate
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (attributes.moveNext()) {
					if (((Boolean)attributes.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields, for each xsiTypeQName attribute of spatialCoordinate, whether its value read as a QName
	 * equals the AIM TwoDimensionSpatialCoordinate QName.
	 */
	static class seq162_map_filter_attributes implements IEnumerable {
		QName xsiTypeQName;
		IMFNode spatialCoordinate;
		public seq162_map_filter_attributes(QName xsiTypeQName, IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq162_map_filter_attributes closure;
			IEnumerator attributes;
			public Enumerator(seq162_map_filter_attributes closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; attributes = 
						Core.filterAttributes(
							closure.xsiTypeQName,
							closure.spatialCoordinate
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (attributes.moveNext()) {
					current = Core.equal(
						CoreTypes.nodeToQName(
							(IMFNode)attributes.current()
						),
						Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate")
					);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Produces at most one Double. hasObservations selects between the two field groups, and the
	 * second group is used only when hasObservations is false.
	 */
	static class seq163_if_exists implements IEnumerable {
		boolean hasObservations;
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		QName yQName;
		boolean hasGeometricShapeCollection2;
		QName geometricShapeQName2;
		IEnumerable geometricShapeCollections2;
		QName xsiTypeQName2;
		QName spatialCoordinateQName2;
		QName spatialCoordinateCollectionQName2;
		String sopInstanceUIDText;
		QName imageReferenceUIDQName;
		QName yQName2;
		public seq163_if_exists(boolean hasObservations, boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName yQName, boolean hasGeometricShapeCollection2, QName geometricShapeQName2, IEnumerable geometricShapeCollections2, QName xsiTypeQName2, QName spatialCoordinateQName2, QName spatialCoordinateCollectionQName2, String sopInstanceUIDText, QName imageReferenceUIDQName, QName yQName2) {
			this.hasObservations = hasObservations;
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.yQName = yQName;
			this.hasGeometricShapeCollection2 = hasGeometricShapeCollection2;
			this.geometricShapeQName2 = geometricShapeQName2;
			this.geometricShapeCollections2 = geometricShapeCollections2;
			this.xsiTypeQName2 = xsiTypeQName2;
			this.spatialCoordinateQName2 = spatialCoordinateQName2;
			this.spatialCoordinateCollectionQName2 = spatialCoordinateCollectionQName2;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.yQName2 = yQName2;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq163_if_exists closure;
			public Enumerator(seq163_if_exists closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// State 0 is set first so that whichever way this step leaves, the sequence ends
				// after at most one item unless the else branch below switches to state 2.
				state = 0; 
				// When hasObservations holds, only the first branch is tried. If its test is false,
				// nothing is produced, and the second branch is never consulted.
				if (closure.hasObservations) {
					if (((Boolean)Core.first(
							new seq164_if_exists(
								closure.hasGeometricShapeCollection,
								closure.geometricShapeQName,
								closure.geometricShapeCollections,
								closure.xsiTypeQName,
								closure.spatialCoordinateQName,
								closure.spatialCoordinateCollectionQName
							)
						))) {
						current = (Double)Core.first(
								new seq173_if_exists(
									closure.hasGeometricShapeCollection,
									closure.geometricShapeQName,
									closure.geometricShapeCollections,
									closure.xsiTypeQName,
									closure.spatialCoordinateQName,
									closure.spatialCoordinateCollectionQName,
									closure.yQName
								)
							);
						pos++; return true;
					}
					state = 0; return false;
				}
				// hasObservations is false, so evaluation falls through to the second branch on the
				// next loop pass.
				state = 2; return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 0; 
				// The Boolean test and the Double value come from two separate sequences built
				// from the same fields, so both see the same inputs. Each is read through
				// Core.first, so only its first item counts.
				if (((Boolean)Core.first(
						new seq180_if_exists(
							closure.hasGeometricShapeCollection2,
							closure.geometricShapeQName2,
							closure.geometricShapeCollections2,
							closure.xsiTypeQName2,
							closure.spatialCoordinateQName2,
							closure.spatialCoordinateCollectionQName2,
							closure.sopInstanceUIDText,
							closure.imageReferenceUIDQName
						)
					))) {
					current = (Double)Core.first(
							new seq189_if_exists(
								closure.hasGeometricShapeCollection2,
								closure.geometricShapeQName2,
								closure.geometricShapeCollections2,
								closure.xsiTypeQName2,
								closure.spatialCoordinateQName2,
								closure.spatialCoordinateCollectionQName2,
								closure.sopInstanceUIDText,
								closure.imageReferenceUIDQName,
								closure.yQName2
							)
						);
					pos++; return true;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Always yields exactly one Boolean. When hasGeometricShapeCollection is false, it yields false without
	 * touching geometricShapeCollections.
	 */
	static class seq164_if_exists implements IEnumerable {
		boolean hasGeometricShapeCollection;
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		public seq164_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq164_if_exists closure;
			public Enumerator(seq164_if_exists closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// With state 0 preset, yielding here ends the sequence after this single item.
				state = 0; 
				if (closure.hasGeometricShapeCollection) {
					current = Core.exists(
							new seq165_map_map_filter_elements(
								closure.geometricShapeQName,
								closure.geometricShapeCollections,
								closure.xsiTypeQName,
								closure.spatialCoordinateQName,
								closure.spatialCoordinateCollectionQName
							)
						);
					pos++; return true;
				}
				state = 2; return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 0; 
				current = CoreTypes.parseBoolean("false");
				pos++; return true;
			}
			public void close() {
			}
		}
	}
	/**
	 * Yields true once per seq166 item that is true. An empty result therefore means no element
	 * passed every check.
	 */
	static class seq165_map_map_filter_elements implements IEnumerable {
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		public seq165_map_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq165_map_map_filter_elements closure;
			IEnumerator mappedElements;
			public Enumerator(seq165_map_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				state = 2; mappedElements = 
						new seq166_map_filter_elements(
							closure.geometricShapeQName,
							closure.geometricShapeCollections,
							closure.xsiTypeQName,
							closure.spatialCoordinateQName,
							closure.spatialCoordinateCollectionQName
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (mappedElements.moveNext()) {
					if (((Boolean)mappedElements.current())) {
						current = CoreTypes.parseBoolean("true");
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
	/**
	 * Only the first item of geometricShapeCollections is used as the parent. Each geometricShapeQName child of it that
	 * passes the seq167 attribute check yields whether seq169 finds a match beneath it.
	 */
	static class seq166_map_filter_elements implements IEnumerable {
		QName geometricShapeQName;
		IEnumerable geometricShapeCollections;
		QName xsiTypeQName;
		QName spatialCoordinateQName;
		QName spatialCoordinateCollectionQName;
		public seq166_map_filter_elements(QName geometricShapeQName, IEnumerable geometricShapeCollections, QName xsiTypeQName, QName spatialCoordinateQName, QName spatialCoordinateCollectionQName) {
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
		}
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		public static class Enumerator implements IEnumerator {
			int pos = 0;
			int state = 1;
			Object current;
			seq166_map_filter_elements closure;
			IEnumerator matches;
			public Enumerator(seq166_map_filter_elements closure) {
				this.closure = closure;
			}
			public Object current() {
				return this.current;
			}
			public int position() {
				return this.pos;
			}
			public boolean moveNext() throws Exception {
				while(true) {
					switch(state) {
					case 0: return false;
					case 1: if (this.moveNext_1()) return true; break;
					case 2: if (this.moveNext_2()) return true; break;
					}
				}
			}
			private boolean moveNext_1() throws Exception {
				// Core.first takes just the head of geometricShapeCollections, so any further items in that
				// sequence never reach this filter.
				state = 2; matches = 
						Core.filterElements(
							closure.geometricShapeQName,
							(IMFNode)Core.first(closure.geometricShapeCollections)
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (matches.moveNext()) {
					if (Core.exists(
							new seq167_map_map_filter_attributes(
								closure.xsiTypeQName,
								(IMFNode)matches.current()
							)
						)) {
						// The child check reuses xsiTypeQName from the parent check and takes the
						// current match as its context node.
						current = Core.exists(
								new seq169_map_map_filter_elements(
									closure.spatialCoordinateQName,
									closure.spatialCoordinateCollectionQName,
									(IMFNode)matches.current(),
									closure.xsiTypeQName
								)
							);
						pos++; return true;
					}
					state = 2; return false;
				}
				state = 0; return false;
			}
			public void close() {
			}
		}
	}
/**
 * Each nested class is a lazy sequence with its own Enumerator. State 1 sets up the source, state
 * 2 (and 5 in seq174) walks it, and state 0 ends the sequence. A step returning false without a
 * value means "go round the loop again", not "end of sequence".
 */

	/**
	 * A sequence with no items: its only step moves straight to state 0, so the first moveNext
	 * returns false and current stays null.
	 */
	static class seq179_seq_ implements IEnumerable {
		public seq179_seq_() {
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq179_seq_ closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * The loop keeps dispatching until a step yields a value or the state reaches 0. Any
			 * new state number must get a case here, or the switch falls through and the loop
			 * spins forever.
			 */
			public boolean moveNext() throws Exception {

				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq179_seq_ closure;

		}
	}

	/**
	 * Yields true once for each attribute of geometricShape that seq168 reports as equal. Callers
	 * only test Core.exists on it, so it matters only whether the sequence is empty.
	 */
	static class seq167_map_map_filter_attributes implements IEnumerable {
		public seq167_map_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq167_map_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			/**
			 * Setup yields nothing. It switches to state 2 first, so the dispatch loop goes
			 * straight on to reading the inner sequence.
			 */
			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq168_map_filter_attributes(
						closure.xsiTypeQName, closure.geometricShape)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					// Non-matching attributes are skipped by staying in state 2 and returning
					// false, which makes the dispatch loop fetch the next one.
					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					// The value is always true. The sequence length, not its items, carries the
					// result.
					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				// When the inner sequence is exhausted, the sequence ends. Later calls to moveNext
				// keep returning false.
				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq167_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;
	}

	/**
	 * Yields one Boolean for each attribute named xsiTypeQName on geometricShape. Each is true
	 * when the attribute's value, read as a QName, equals the Polyline name in the AIM namespace.
	 * With no such attribute the sequence is empty.
	 */
	static class seq168_map_filter_attributes implements IEnumerable {
		public seq168_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq168_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
						closure.geometricShape).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					// The literal uses the "{namespace}local" form, so the comparison covers both
					// namespace and local name, not just the text after a prefix.
					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq168_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;
	}

	/**
	 * True once for each child that seq170 accepts. It is used as an existence test over the child
	 * elements found by seq170.
	 */
	static class seq169_map_map_filter_elements implements IEnumerable {
		public seq169_map_map_filter_elements(QName spatialCoordinateQName,
				QName spatialCoordinateCollectionQName, IMFNode geometricShape, QName xsiTypeQName) {
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq169_map_map_filter_elements closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterElements = new seq170_map_filter_elements(
						closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName,
						closure.geometricShape, closure.xsiTypeQName)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterElements.moveNext()) {

					if (!(Boolean) mapFilterElements.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq169_map_map_filter_elements closure;

			IEnumerator mapFilterElements;
		}

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		IMFNode geometricShape;

		QName xsiTypeQName;
	}

	/**
	 * Looks under only the first element named spatialCoordinateCollectionQName inside geometricShape. Later elements
	 * with that name are ignored. For each spatialCoordinateQName child it yields whether that child has a
	 * Polyline-typed attribute.
	 */
	static class seq170_map_filter_elements implements IEnumerable {
		public seq170_map_filter_elements(QName spatialCoordinateQName, QName spatialCoordinateCollectionQName,
				IMFNode geometricShape, QName xsiTypeQName) {
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.geometricShape = geometricShape;
			this.xsiTypeQName = xsiTypeQName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq170_map_filter_elements closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				// Core.first picks a single parent. The cast to IMFNode assumes the filter yields
				// nodes.
				filterElements = Core.filterElements(
						closure.spatialCoordinateQName,
						(IMFNode) Core.first(Core.filterElements(
								closure.spatialCoordinateCollectionQName,
								closure.geometricShape))).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterElements.moveNext()) {

					// Yields a Boolean for every child, including false. A wrapper such as seq169
					// has to drop the false ones before the result can be used as an existence
					// test.
					current = Core.exists(new seq171_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) filterElements.current()));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq170_map_filter_elements closure;

			IEnumerator filterElements;
		}

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		IMFNode geometricShape;

		QName xsiTypeQName;
	}

	/**
	 * Same filter-to-existence pattern as seq167, but built on seq172, so it matches
	 * TwoDimensionSpatialCoordinate rather than Polyline.
	 */
	static class seq171_map_map_filter_attributes implements IEnumerable {
		public seq171_map_map_filter_attributes(QName xsiTypeQName,
				IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq171_map_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq172_map_filter_attributes(
						closure.xsiTypeQName, closure.spatialCoordinate)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq171_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName xsiTypeQName;

		IMFNode spatialCoordinate;
	}

	/**
	 * Like seq168, but compares each attribute's QName against TwoDimensionSpatialCoordinate in
	 * the AIM namespace.
	 */
	static class seq172_map_filter_attributes implements IEnumerable {
		public seq172_map_filter_attributes(QName xsiTypeQName,
				IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq172_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
						closure.spatialCoordinate).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq172_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName xsiTypeQName;

		IMFNode spatialCoordinate;
	}

	/**
	 * A conditional producing exactly one Double. When hasGeometricShapeCollection is true it is the last value from
	 * seq174; otherwise it is the last of the empty seq179.
	 */
	static class seq173_if_exists implements IEnumerable {
		public seq173_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName yQName) {
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.yQName = yQName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq173_if_exists closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				// The state is set to 0 before branching, so after the single value is yielded the
				// next moveNext ends the sequence. It also stops the true branch from running
				// twice.
				state = 0;
				// without a match the else branch yields the last value of an empty sequence
				if (!(closure.hasGeometricShapeCollection)) {
					state = 2;

					return false;
				}

				// Core.last walks the whole seq174 sequence and keeps only its final value.
				// Earlier coordinate values are computed and then discarded. The cast requires
				// that value to be a Double.
				current = (Double) Core.last(new seq174_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.yQName));
				pos++;
				return true;

			}

			private boolean moveNext_2() throws Exception {

				state = 0;

				// Only reached when hasGeometricShapeCollection is false. The result depends entirely on what Core.last
				// returns for an empty sequence, cast to Double.
				current = (Double) Core.last(new seq179_seq_());
				pos++;
				return true;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq173_if_exists closure;

		}

		boolean hasGeometricShapeCollection;

		QName geometricShapeQName;

		IEnumerable geometricShapeCollections;

		QName xsiTypeQName;

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		QName yQName;
	}

	/**
	 * A two-level walk. The outer level covers geometricShapeQName children of the first source element
	 * that have a Polyline attribute. For each of those, the inner level covers spatialCoordinateQName elements
	 * under the element's first spatialCoordinateCollectionQName child that also match seq177. Each accepted child yields
	 * one Double.
	 */
	static class seq174_map_filter_elements implements IEnumerable {
		public seq174_map_filter_elements(QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, QName yQName) {
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.yQName = yQName;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq174_map_filter_elements closure) {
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
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				// Only the first element of geometricShapeCollections is searched. An empty source leaves
				// nothing to filter beneath.
				elements = Core.filterElements(closure.geometricShapeQName,
						(IMFNode) Core.first(closure.geometricShapeCollections))
						.enumerator();

				return false;

			}

			// outer loop over elements; for matching ones the inner loop over child elements starts
			private boolean moveNext_2() throws Exception {

				// The state is set to 5 up front so that the inner loop runs next. Non-matching or
				// exhausted cases overwrite it back to 2 or 0.
				state = 5;

				if (elements.moveNext()) {

					if (!Core.exists(new seq175_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) elements.current()))) {
						state = 2;

						return false;
					}

					// Only the first spatialCoordinateCollectionQName element under each outer element is used. A second
					// one with the same name contributes no values.
					childElements = Core.filterElements(closure.spatialCoordinateQName,
							(IMFNode) Core.first(Core.filterElements(
									closure.spatialCoordinateCollectionQName,
									(IMFNode) elements.current())))
							.enumerator();

					return false;
				}

				state = 0;
				return false;

			}

			private boolean moveNext_5() throws Exception {

				state = 5;

				// When the inner loop runs out, control returns to state 2 to advance the outer
				// loop, rather than ending the sequence.
				if (childElements.moveNext()) {

					if (!Core.exists(new seq177_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) childElements.current()))) {
						state = 5;

						return false;
					}

					// The value is the first yQName attribute on the child, parsed as a double.
					// For example, an attribute text of "12.5" yields 12.5. Text that cannot be
					// parsed makes CoreTypes.parseDouble raise the exception that moveNext
					// declares.
					current = CoreTypes.parseDouble(
							CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.yQName, (IMFNode) childElements.current()))));
					pos++;
					return true;
				}

				state = 2;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq174_map_filter_elements closure;

			IEnumerator elements;

			IEnumerator childElements;
		}

		QName geometricShapeQName;

		IEnumerable geometricShapeCollections;

		QName xsiTypeQName;

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		QName yQName;
	}

	/**
	 * Existence helper over seq176. It yields true only for attributes that seq176 marks as
	 * Polyline, and is used by seq174 to accept outer elements.
	 */
	static class seq175_map_map_filter_attributes implements IEnumerable {
		public seq175_map_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq175_map_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				mapFilterAttributes = new seq176_map_filter_attributes(
						closure.xsiTypeQName, closure.geometricShape)
						.enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (mapFilterAttributes.moveNext()) {

					if (!(Boolean) mapFilterAttributes.current()) {
						state = 2;

						return false;
					}

					current = CoreTypes.parseBoolean("true");
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq175_map_map_filter_attributes closure;

			IEnumerator mapFilterAttributes;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;
	}

	/**
	 * The same check as seq168. It compares xsiTypeQName values on geometricShape with the
	 * Polyline QName in the AIM namespace.
	 */
	static class seq176_map_filter_attributes implements IEnumerable {
		public seq176_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		static public class Enumerator implements IEnumerator {

			public Enumerator(seq176_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						break;
					case 2:
						if (moveNext_2())
							return true;
						break;
					case 0:
						return false;

					}
				}
			}

			private boolean moveNext_1() throws Exception {

				state = 2;

				filterAttributes = Core.filterAttributes(closure.xsiTypeQName,
						closure.geometricShape).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterAttributes.moveNext()) {

					current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes.current()), Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
					pos++;
					return true;
				}

				state = 0;
				return false;

			}

			public void close() {
			}

			int pos = 0;
			int state = 1;
			Object current;

			seq176_map_filter_attributes closure;

			IEnumerator filterAttributes;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;
	}

/*
 * Nested enumerable classes that filter AIM elements and attributes by name and compare their values.
 */

/**
 * Yields a true for each attribute named xsiTypeQName whose value equals the
 * TwoDimensionSpatialCoordinate QName, and nothing otherwise.
 */
static class seq177_map_map_filter_attributes
   implements IEnumerable
{
   QName xsiTypeQName;
   IMFNode spatialCoordinate;

   public seq177_map_map_filter_attributes
   (
   QName xsiTypeQName,
   IMFNode spatialCoordinate

      )
   {
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinate = spatialCoordinate;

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
         mapFilterAttributes = new seq178_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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
 * Yields one boolean per xsiTypeQName attribute of spatialCoordinate, saying whether its QName
 * value equals the TwoDimensionSpatialCoordinate name.
 */
static class seq178_map_filter_attributes
   implements IEnumerable
{
   QName xsiTypeQName;
   IMFNode spatialCoordinate;

   public seq178_map_filter_attributes
   (
   QName xsiTypeQName,
   IMFNode spatialCoordinate

      )
   {
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinate = spatialCoordinate;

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
         filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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




/**
 * Yields a single boolean: false when hasGeometricShapeCollection is off, otherwise whether any filtered element
 * matches.
 */
static class seq180_if_exists
   implements IEnumerable
{
   boolean hasGeometricShapeCollection;
   QName geometricShapeQName;
   IEnumerable geometricShapeCollections;
   QName xsiTypeQName;
   QName spatialCoordinateQName;
   QName spatialCoordinateCollectionQName;
   String sopInstanceUIDText;
   QName imageReferenceUIDQName;

   public seq180_if_exists
   (
   boolean hasGeometricShapeCollection,
   QName geometricShapeQName,
   IEnumerable geometricShapeCollections,
   QName xsiTypeQName,
   QName spatialCoordinateQName,
   QName spatialCoordinateCollectionQName,
   String sopInstanceUIDText,
   QName imageReferenceUIDQName

      )
   {
      this.hasGeometricShapeCollection = hasGeometricShapeCollection;
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;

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
            // When hasGeometricShapeCollection is false the exists test is bypassed and state 2 yields a single false,
            // so the sequence always yields exactly one boolean.
            if(!closure.hasGeometricShapeCollection) {
             state = 2;
            return false;
         }

         // Core.exists is true as soon as the nested sequence yields any item; that sequence
         // yields only for elements whose value comparison came out true.
         current = Core.exists(new seq181_map_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName));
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
   QName geometricShapeQName;
   IEnumerable geometricShapeCollections;
   QName xsiTypeQName;
   QName spatialCoordinateQName;
   QName spatialCoordinateCollectionQName;
   String sopInstanceUIDText;
   QName imageReferenceUIDQName;

   public seq181_map_map_filter_elements
   (
   QName geometricShapeQName,
   IEnumerable geometricShapeCollections,
   QName xsiTypeQName,
   QName spatialCoordinateQName,
   QName spatialCoordinateCollectionQName,
   String sopInstanceUIDText,
   QName imageReferenceUIDQName

      )
   {
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;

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
         mapFilterElements = new seq182_map_filter_elements(closure.geometricShapeQName, closure.geometricShapeCollections, closure.xsiTypeQName, closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName).enumerator();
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
 * Yields one boolean per geometricShapeQName child that has the Point attribute, saying whether any of its
 * values matches.
 */
static class seq182_map_filter_elements
   implements IEnumerable
{
   QName geometricShapeQName;
   IEnumerable geometricShapeCollections;
   QName xsiTypeQName;
   QName spatialCoordinateQName;
   QName spatialCoordinateCollectionQName;
   String sopInstanceUIDText;
   QName imageReferenceUIDQName;

   public seq182_map_filter_elements
   (
   QName geometricShapeQName,
   IEnumerable geometricShapeCollections,
   QName xsiTypeQName,
   QName spatialCoordinateQName,
   QName spatialCoordinateCollectionQName,
   String sopInstanceUIDText,
   QName imageReferenceUIDQName

      )
   {
      this.geometricShapeQName = geometricShapeQName;
      this.geometricShapeCollections = geometricShapeCollections;
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;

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
         // The element search runs lazily on the first moveNext; if geometricShapeCollections is empty the
         // search base is whatever Core.first returns for an empty sequence.
         state = 2;
         // Only the first node of geometricShapeCollections is searched; any further nodes in that sequence
         // are ignored.
         elements = Core.filterElements(closure.geometricShapeQName, (IMFNode) Core.first(closure.geometricShapeCollections)).enumerator();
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

            // Elements without a matching xsiTypeQName attribute are skipped without yielding
            // anything, so this sequence holds one boolean per qualifying element rather than one
            // per element.
            if(!Core.exists(new seq183_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) elements.current()))) {
             state = 2;
            return false;
         }

         // The value check is run against the same element that passed the attribute check, so
         // both conditions apply to one node.
         current = Core.exists(new seq185_map_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, (IMFNode) elements.current(), closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName));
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
   QName xsiTypeQName;
   IMFNode geometricShape;

   public seq183_map_map_filter_attributes
   (
   QName xsiTypeQName,
   IMFNode geometricShape

      )
   {
      this.xsiTypeQName = xsiTypeQName;
      this.geometricShape = geometricShape;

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
         mapFilterAttributes = new seq184_map_filter_attributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
   QName xsiTypeQName;
   IMFNode geometricShape;

   public seq184_map_filter_attributes
   (
   QName xsiTypeQName,
   IMFNode geometricShape

      )
   {
      this.xsiTypeQName = xsiTypeQName;
      this.geometricShape = geometricShape;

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
         filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape).enumerator();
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
   QName spatialCoordinateQName;
   QName spatialCoordinateCollectionQName;
   IMFNode geometricShape;
   QName xsiTypeQName;
   String sopInstanceUIDText;
   QName imageReferenceUIDQName;

   public seq185_map_map_filter_elements
   (
   QName spatialCoordinateQName,
   QName spatialCoordinateCollectionQName,
   IMFNode geometricShape,
   QName xsiTypeQName,
   String sopInstanceUIDText,
   QName imageReferenceUIDQName

      )
   {
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.geometricShape = geometricShape;
      this.xsiTypeQName = xsiTypeQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;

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
         mapFilterElements = new seq186_map_filter_elements(closure.spatialCoordinateQName, closure.spatialCoordinateCollectionQName, closure.geometricShape, closure.xsiTypeQName, closure.sopInstanceUIDText, closure.imageReferenceUIDQName).enumerator();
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
         // value element matched sopInstanceUIDText.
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
 * Walks spatialCoordinateQName children under the first spatialCoordinateCollectionQName child and yields one comparison result per
 * element that passes the xsiTypeQName check.
 */
static class seq186_map_filter_elements
   implements IEnumerable
{
   QName spatialCoordinateQName;
   QName spatialCoordinateCollectionQName;
   IMFNode geometricShape;
   QName xsiTypeQName;
   String sopInstanceUIDText;
   QName imageReferenceUIDQName;

   public seq186_map_filter_elements
   (
   QName spatialCoordinateQName,
   QName spatialCoordinateCollectionQName,
   IMFNode geometricShape,
   QName xsiTypeQName,
   String sopInstanceUIDText,
   QName imageReferenceUIDQName

      )
   {
      this.spatialCoordinateQName = spatialCoordinateQName;
      this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
      this.geometricShape = geometricShape;
      this.xsiTypeQName = xsiTypeQName;
      this.sopInstanceUIDText = sopInstanceUIDText;
      this.imageReferenceUIDQName = imageReferenceUIDQName;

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
         // The spatialCoordinateCollection and SpatialCoordinate lookups run once, on the first moveNext, and their result is held
         // for the remaining calls.
         state = 2;
         // Only the first spatialCoordinateCollectionQName child of the current element is searched for spatialCoordinateQName
         // children, so values under any later spatialCoordinateCollection are never compared.
         filterElements = Core.filterElements(closure.spatialCoordinateQName, (IMFNode) Core.first(Core.filterElements(closure.spatialCoordinateCollectionQName, closure.geometricShape))).enumerator();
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

            // A value element without a matching xsiTypeQName attribute is skipped, and its
            // sopInstanceUIDText check is never run.
            if(!Core.exists(new seq187_map_map_filter_attributes(closure.xsiTypeQName, (IMFNode) filterElements.current()))) {
             state = 2;
            return false;
         }

         // Yields the boolean from comparing sopInstanceUIDText with the text of the first imageReferenceUIDQName
         // attribute on this value element; only elements that passed the xsiTypeQName check above
         // reach here.
         current = (Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.sopInstanceUIDText, CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.imageReferenceUIDQName, (IMFNode) filterElements.current()))))));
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
 * Yields a true for each xsiTypeQName attribute that seq188 reports as matching.
 */
static class seq187_map_map_filter_attributes
   implements IEnumerable
{
   QName xsiTypeQName;
   IMFNode spatialCoordinate;

   public seq187_map_map_filter_attributes
   (
   QName xsiTypeQName,
   IMFNode spatialCoordinate

      )
   {
      this.xsiTypeQName = xsiTypeQName;
      this.spatialCoordinate = spatialCoordinate;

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
         mapFilterAttributes = new seq188_map_filter_attributes(closure.xsiTypeQName, closure.spatialCoordinate).enumerator();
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


	
	/**
	 * Holds the most recently loaded source DOM; each call to run replaces it.
	 */
	protected Node varAIM_v3_rv9_XML2Instance;

	/**
	 * Yields one Boolean for each xsiTypeQName attribute, telling whether its QName equals
	 * TwoDimensionSpatialCoordinate in the AIM namespace. It has the same shape as seq194 but is
	 * not called from the code shown.
	 */
	static class seq188_map_filter_attributes implements IEnumerable {

		public seq188_map_filter_attributes(QName xsiTypeQName,
				IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;

		IMFNode spatialCoordinate;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq188_map_filter_attributes closure;

			public Enumerator(seq188_map_filter_attributes closure) {
				this.closure = closure;
			}

			public Object current() {
				return current;
			}

			public int position() {
				return pos;
			}

			/**
			 * The state machine works like this: state 1 sets up the source, state 2 pulls items
			 * and state 0 means finished. Steps that return false pass control round the loop to
			 * the new state rather than ending the sequence.
			 */
			public boolean moveNext() throws Exception {
				while (true) {
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
							
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate)
									.enumerator();
				}


				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	static class seq189_if_exists implements IEnumerable {

		public seq189_if_exists(boolean hasGeometricShapeCollection, QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
				QName imageReferenceUIDQName, QName yQName) {
			this.hasGeometricShapeCollection = hasGeometricShapeCollection;
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.yQName = yQName;
		}

		boolean hasGeometricShapeCollection;

		QName geometricShapeQName;

		IEnumerable geometricShapeCollections;

		QName xsiTypeQName;

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		String sopInstanceUIDText;

		QName imageReferenceUIDQName;

		QName yQName;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq189_if_exists closure;

			public Enumerator(seq189_if_exists closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
							
					case 0:		
						return false;
					}
				}
			}

			/**
			 * State 0 is set first so that this branch yields exactly one item. If hasGeometricShapeCollection
			 * is false, control moves to state 2 and the fallback value from seq195_seq_ is used
			 * instead.
			 */
			private boolean moveNext_1() throws Exception {
				state = 0;
				{
					if (!closure.hasGeometricShapeCollection) {
						state = 2;
						return false;
					}

					{
						// Core.last keeps only the final value produced by the element filter, so
						// when several matching sub-elements exist, only the last parsed number is
						// returned here.
						current = (Double) Core
								.last(new seq190_map_filter_elements(
										closure.geometricShapeQName,
										closure.geometricShapeCollections,
										closure.xsiTypeQName,
										closure.spatialCoordinateQName,
										closure.spatialCoordinateCollectionQName, closure.sopInstanceUIDText,
										closure.imageReferenceUIDQName, closure.yQName));
					}

				}
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception {
				state = 0;
				{

					// seq195_seq_ yields no items, so the fallback is whatever Core.last returns
					// for an empty sequence, cast to Double.
					current = (Double) Core.last(new seq195_seq_());
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Walks geometricShapeQName children of the first node in geometricShapeCollections, keeps those that carry a
	 * Point type attribute, then visits the spatialCoordinateQName children of the first spatialCoordinateCollectionQName child of
	 * each. Only sub-elements with a TwoDimensionSpatialCoordinate type whose imageReferenceUIDQName attribute
	 * matches sopInstanceUIDText are kept, and yQName is yielded as a double.
	 */
	static class seq190_map_filter_elements implements IEnumerable {

		public seq190_map_filter_elements(QName geometricShapeQName,
				IEnumerable geometricShapeCollections, QName xsiTypeQName,
				QName spatialCoordinateQName, QName spatialCoordinateCollectionQName, String sopInstanceUIDText,
				QName imageReferenceUIDQName, QName yQName) {
			this.geometricShapeQName = geometricShapeQName;
			this.geometricShapeCollections = geometricShapeCollections;
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinateQName = spatialCoordinateQName;
			this.spatialCoordinateCollectionQName = spatialCoordinateCollectionQName;
			this.sopInstanceUIDText = sopInstanceUIDText;
			this.imageReferenceUIDQName = imageReferenceUIDQName;
			this.yQName = yQName;
		}

		QName geometricShapeQName;

		IEnumerable geometricShapeCollections;

		QName xsiTypeQName;

		QName spatialCoordinateQName;

		QName spatialCoordinateCollectionQName;

		String sopInstanceUIDText;

		QName imageReferenceUIDQName;

		QName yQName;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq190_map_filter_elements closure;

			public Enumerator(seq190_map_filter_elements closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 5:
						if (moveNext_5())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			/**
			 * Only the first node of geometricShapeCollections is looked at; any further nodes in that
			 * sequence are ignored.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					elements = Core.filterElements(closure.geometricShapeQName,
							(IMFNode) Core.first(closure.geometricShapeCollections))
							.enumerator();
				}

				return false;
			}

			IEnumerator elements;

			/**
			 * State 5 is set before the checks so that a kept outer element goes straight to
			 * walking its sub-elements, while a rejected one resets to state 2 and tries the next
			 * outer element.
			 */
			private boolean moveNext_2() throws Exception {
				state = 5;
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}

				{
					if (!Core
							.exists(new seq191_map_map_filter_attributes(
									closure.xsiTypeQName,
									(IMFNode) elements.current()))) {
						state = 2;
						return false;
					}

					{
						subElements = Core.filterElements(
								closure.spatialCoordinateQName,
								(IMFNode) Core.first(Core.filterElements(
										closure.spatialCoordinateCollectionQName,
										(IMFNode) elements.current())))
								.enumerator();
					}

				}

				return false;
			}

			IEnumerator subElements;

			/**
			 * When the sub-elements run out, control goes back to state 2 to take the next outer
			 * element rather than ending the whole sequence.
			 */
			private boolean moveNext_5() throws Exception {
				state = 5;
				if (!subElements.moveNext()) {
					state = 2;
					return false;
				}

				{
					if (!Core
							.exists(new seq193_map_map_filter_attributes(
									closure.xsiTypeQName,
									(IMFNode) subElements.current()))) {
						state = 5;
						return false;
					}

					// sopInstanceUIDText is compared with the text of the first imageReferenceUIDQName attribute;
					// vmf2_inputtoresult turns that comparison into the Boolean tested here. A
					// false result skips this sub-element without yielding.
					if (!((Boolean) Core.first(vmf2_inputtoresult.create(Lang
							.stringCompare(
									closure.sopInstanceUIDText,
									CoreTypes
											.nodeToString((IMFNode) Core
													.first(Core
															.filterAttributes(
																	closure.imageReferenceUIDQName,
																	(IMFNode) subElements
																			.current())))))))) {
						state = 5;
						return false;
					}

					{
						// Takes the first yQName attribute of the sub-element, boxes it and
						// parses its text as a double; text that cannot be parsed makes
						// parseDouble fail for the whole mapping.
						current = CoreTypes
								.parseDouble(CoreTypes
										.nodeToString((IMFNode) Core
												.first(Core
														.box((IMFNode) Core
																.first(Core
																		.filterAttributes(
																				closure.yQName,
																				(IMFNode) subElements
																						.current()))))));
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Yields true once for every xsiTypeQName attribute on the node whose QName value equals AIM
	 * Point; Core.exists on this sequence therefore asks whether any such attribute is present.
	 */
	static class seq191_map_map_filter_attributes implements IEnumerable {

		public seq191_map_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq191_map_map_filter_attributes closure;

			public Enumerator(seq191_map_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					mapFilterAttributes = new seq192_map_filter_attributes(
							closure.xsiTypeQName, closure.geometricShape)
							.enumerator();
				}

				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!mapFilterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{

					// Attributes whose value is not the Point QName are skipped, so false results
					// from the inner sequence never show up here.
					if (!((Boolean) mapFilterAttributes.current())) {
						state = 2;
						return false;
					}

					{
						current = CoreTypes.parseBoolean("true");
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * Yields one Boolean for each xsiTypeQName attribute on the node, telling whether its text, read
	 * as a QName, equals the AIM Point name. A node with no such attribute yields nothing.
	 */
	static class seq192_map_filter_attributes implements IEnumerable {

		public seq192_map_filter_attributes(QName xsiTypeQName,
				IMFNode geometricShape) {
			this.xsiTypeQName = xsiTypeQName;
			this.geometricShape = geometricShape;
		}

		QName xsiTypeQName;

		IMFNode geometricShape;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq192_map_filter_attributes closure;

			public Enumerator(seq192_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;


				{
					filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.geometricShape)
								.enumerator();
				}

				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Point"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * The same pattern as seq191, but it tests for the TwoDimensionSpatialCoordinate QName through
	 * seq194.
	 */
	static class seq193_map_map_filter_attributes implements IEnumerable {

		public seq193_map_map_filter_attributes(QName xsiTypeQName,
				IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;

		IMFNode spatialCoordinate;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq193_map_map_filter_attributes closure;

			public Enumerator(seq193_map_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					mapFilterAttributes = new seq194_map_filter_attributes(
							closure.xsiTypeQName, closure.spatialCoordinate)
							.enumerator();
				}

				return false;
			}

			IEnumerator mapFilterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!mapFilterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{

					if (!((Boolean) mapFilterAttributes.current())) {
						state = 2;
						return false;
					}

					{
						current = CoreTypes.parseBoolean("true");
					}

				}
				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	static class seq194_map_filter_attributes implements IEnumerable {

		public seq194_map_filter_attributes(QName xsiTypeQName,
				IMFNode spatialCoordinate) {
			this.xsiTypeQName = xsiTypeQName;
			this.spatialCoordinate = spatialCoordinate;
		}

		QName xsiTypeQName;

		IMFNode spatialCoordinate;

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq194_map_filter_attributes closure;

			public Enumerator(seq194_map_filter_attributes closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 2:
						if (moveNext_2())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					filterAttributes = Core.filterAttributes(closure.xsiTypeQName, closure.spatialCoordinate)
								.enumerator();
				}

				return false;
			}

			IEnumerator filterAttributes;

			private boolean moveNext_2() throws Exception {
				state = 2;
				if (!filterAttributes.moveNext()) {
					state = 0;
					return false;
				}

				{
					current = Core.equal(
							CoreTypes.nodeToQName((IMFNode) filterAttributes
									.current()),
							Lang
									.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				}

				pos++;

				return true;
			}

			public void close() {

			}

		};

	}

	/**
	 * An always-empty sequence: its only step jumps to state 0 without setting current.
	 */
	static class seq195_seq_ implements IEnumerable {

		public seq195_seq_() {
		}

		public IEnumerator enumerator() {
			return new Enumerator(this);
		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;

			int state = 1;

			Object current;

			seq195_seq_ closure;

			public Enumerator(seq195_seq_ closure) {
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
					switch (state) {
					case 1:
						if (moveNext_1())
							return true;
						else
							continue;
					case 0:
						return false;
					}
				}
			}

			private boolean moveNext_1() throws Exception {
				state = 0;

				return false;
			}

			public void close() {

			}

		};

	}

	/**
	 * Convenience overload that opens the named file and delegates to run(Input), which already
	 * closes the input; the second close here runs on an input that is already closed.
	 */
	public void run(String AIM_v3_rv9_XML2SourceFilename) throws Exception {
		writeTrace("Loading " + AIM_v3_rv9_XML2SourceFilename + "...\n");
		Input AIM_v3_rv9_XML2Source = new FileInput(AIM_v3_rv9_XML2SourceFilename);
		run(AIM_v3_rv9_XML2Source);
		AIM_v3_rv9_XML2Source.close();
	}

	/**
	 * Loads the whole source document into memory, then yields one target document per item of the
	 * mapping's enumerator; each is written to the file named by that MFDocument, so several
	 * outputs can come from one input.
	 */
	public void run(Input AIM_v3_rv9_XML2Source) throws Exception {
		try {
			varAIM_v3_rv9_XML2Instance = XmlTreeOperations.loadDocument(AIM_v3_rv9_XML2Source);
		} finally {
			// The input is closed before the mapping runs, also when loading fails, yet its filename
			// is still read below; getFilename must keep working on a closed Input for this order to hold.
			AIM_v3_rv9_XML2Source.close();
		}
		
		main mapping = new main(new DOMDocumentAsMFNodeAdapter(varAIM_v3_rv9_XML2Instance, AIM_v3_rv9_XML2Source.getFilename()));
		IEnumerator en = mapping.enumerator();
		while (en.moveNext()) {
			MFDocument doc = ((MFDocument)en.current());
			Document AIM_v2_rv15_XML2Doc = XmlTreeOperations.createDocument();
			Output AIM_v2_rv15_XMLTarget = new FileOutput(doc.getFilename());
			try {
				// The target content is the node set selected with the numeric key 106 from the
				// mapping result; MFDOMWriter copies it into a fresh DOM document before saving.
				MFDOMWriter.write (doc.select(106, null), AIM_v2_rv15_XML2Doc);
				// Output is encoded as UTF-8; the three trailing flags are passed to saveDocument as
				// they stand.
				XmlTreeOperations.saveDocument(AIM_v2_rv15_XML2Doc, AIM_v2_rv15_XMLTarget, "UTF-8", false, true, true);
			} finally {
				AIM_v2_rv15_XMLTarget.close();
			}
		}
	}

}
