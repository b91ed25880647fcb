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
    public seq3_seq_(QName var1_create_qname,IMFNode var2_filter_elements,String var3_substring_after,String var4_cast,QName var5_create_qname,QName var6_create_qname,boolean var7_exists,QName var8_create_qname,QName var9_create_qname,QName var10_create_qname,QName var11_create_qname,QName var12_create_qname,QName var13_create_qname,IMFNode var14_cur_filter_elements,QName var15_create_qname,QName var16_create_qname,IMFNode var17_filter_elements,QName var18_create_qname,QName var19_create_qname,QName var20_create_qname,QName var21_create_qname,QName var22_create_qname,IMFNode var23_filter_elements,QName var24_create_qname,QName var25_create_qname,IMFNode var26_create_attribute_with_prefix,QName var27_create_qname,IMFNode var28_cur_filter_elements,QName var29_create_qname,String var30_cast,QName var31_create_qname,boolean var32_exists,QName var33_create_qname,IEnumerable var34_filter_elements,IMFNode var35_create_attribute,IMFNode var36_create_attribute_with_prefix,IMFNode var37_create_attribute_with_prefix,IMFNode var38_create_attribute_with_prefix,IMFNode var39_create_attribute_with_prefix,QName var40_create_qname,IMFNode var41_create_attribute_with_prefix,QName var42_create_qname,QName var43_create_qname,QName var44_create_qname,IMFNode var45_create_attribute,IMFNode var46_create_attribute_with_prefix,IMFNode var47_create_attribute_with_prefix,IMFNode var48_create_attribute_with_prefix,QName var49_create_qname,IEnumerable var50_const_,BigDecimal var51_add,QName var52_create_qname) {
      this.var1_create_qname = var1_create_qname;
      this.var2_filter_elements = var2_filter_elements;
      this.var3_substring_after = var3_substring_after;
      this.var4_cast = var4_cast;
      this.var5_create_qname = var5_create_qname;
      this.var6_create_qname = var6_create_qname;
      this.var7_exists = var7_exists;
      this.var8_create_qname = var8_create_qname;
      this.var9_create_qname = var9_create_qname;
      this.var10_create_qname = var10_create_qname;
      this.var11_create_qname = var11_create_qname;
      this.var12_create_qname = var12_create_qname;
      this.var13_create_qname = var13_create_qname;
      this.var14_cur_filter_elements = var14_cur_filter_elements;
      this.var15_create_qname = var15_create_qname;
      this.var16_create_qname = var16_create_qname;
      this.var17_filter_elements = var17_filter_elements;
      this.var18_create_qname = var18_create_qname;
      this.var19_create_qname = var19_create_qname;
      this.var20_create_qname = var20_create_qname;
      this.var21_create_qname = var21_create_qname;
      this.var22_create_qname = var22_create_qname;
      this.var23_filter_elements = var23_filter_elements;
      this.var24_create_qname = var24_create_qname;
      this.var25_create_qname = var25_create_qname;
      this.var26_create_attribute_with_prefix = var26_create_attribute_with_prefix;
      this.var27_create_qname = var27_create_qname;
      this.var28_cur_filter_elements = var28_cur_filter_elements;
      this.var29_create_qname = var29_create_qname;
      this.var30_cast = var30_cast;
      this.var31_create_qname = var31_create_qname;
      this.var32_exists = var32_exists;
      this.var33_create_qname = var33_create_qname;
      this.var34_filter_elements = var34_filter_elements;
      this.var35_create_attribute = var35_create_attribute;
      this.var36_create_attribute_with_prefix = var36_create_attribute_with_prefix;
      this.var37_create_attribute_with_prefix = var37_create_attribute_with_prefix;
      this.var38_create_attribute_with_prefix = var38_create_attribute_with_prefix;
      this.var39_create_attribute_with_prefix = var39_create_attribute_with_prefix;
      this.var40_create_qname = var40_create_qname;
      this.var41_create_attribute_with_prefix = var41_create_attribute_with_prefix;
      this.var42_create_qname = var42_create_qname;
      this.var43_create_qname = var43_create_qname;
      this.var44_create_qname = var44_create_qname;
      this.var45_create_attribute = var45_create_attribute;
      this.var46_create_attribute_with_prefix = var46_create_attribute_with_prefix;
      this.var47_create_attribute_with_prefix = var47_create_attribute_with_prefix;
      this.var48_create_attribute_with_prefix = var48_create_attribute_with_prefix;
      this.var49_create_qname = var49_create_qname;
      this.var50_const_ = var50_const_;
      this.var51_add = var51_add;
      this.var52_create_qname = var52_create_qname;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName var1_create_qname;
    IMFNode var2_filter_elements;
    String var3_substring_after;
    String var4_cast;
    QName var5_create_qname;
    QName var6_create_qname;
    boolean var7_exists;
    QName var8_create_qname;
    QName var9_create_qname;
    QName var10_create_qname;
    QName var11_create_qname;
    QName var12_create_qname;
    QName var13_create_qname;
    IMFNode var14_cur_filter_elements;
    QName var15_create_qname;
    QName var16_create_qname;
    IMFNode var17_filter_elements;
    QName var18_create_qname;
    QName var19_create_qname;
    QName var20_create_qname;
    QName var21_create_qname;
    QName var22_create_qname;
    IMFNode var23_filter_elements;
    QName var24_create_qname;
    QName var25_create_qname;
    IMFNode var26_create_attribute_with_prefix;
    QName var27_create_qname;
    IMFNode var28_cur_filter_elements;
    QName var29_create_qname;
    String var30_cast;
    QName var31_create_qname;
    boolean var32_exists;
    QName var33_create_qname;
    IEnumerable var34_filter_elements;
    IMFNode var35_create_attribute;
    IMFNode var36_create_attribute_with_prefix;
    IMFNode var37_create_attribute_with_prefix;
    IMFNode var38_create_attribute_with_prefix;
    IMFNode var39_create_attribute_with_prefix;
    QName var40_create_qname;
    IMFNode var41_create_attribute_with_prefix;
    QName var42_create_qname;
    QName var43_create_qname;
    QName var44_create_qname;
    IMFNode var45_create_attribute;
    IMFNode var46_create_attribute_with_prefix;
    IMFNode var47_create_attribute_with_prefix;
    IMFNode var48_create_attribute_with_prefix;
    QName var49_create_qname;
    IEnumerable var50_const_;
    BigDecimal var51_add;
    QName var52_create_qname;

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
       * xsi:schemaLocation, var1, aimVersion, comment, var5, var6, uniqueIdentifier, var8, var9
       * and var10, then three nested elements. Attributes have to come before the child elements,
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
       * The value comes from the first attribute named var1 on var2_filter_elements. That same
       * QName also names the attribute written here, so the name carries over unchanged.
       */
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Parses the first matching attribute as an integer and prints it back, so the output
        // holds the canonical integer form rather than the raw text. A missing or non-integer
        // attribute makes the parse fail, and the exception leaves moveNext.
        current = Core.createAttributeWithPrefix(closure.var1_create_qname,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var1_create_qname,closure.var2_filter_elements)))))));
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
        current = Core.createAttributeWithPrefix(Core.createQName("comment",""),"",Core.box(Core.concat(Core.concat(closure.var3_substring_after,"@LIDC"),Core.substring(closure.var4_cast,CoreTypes.decimalToDouble(Core.subtract(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Core.stringLength(closure.var4_cast)))),new BigDecimal("1"))),CoreTypes.decimalToDouble(new BigDecimal("2"))))));
        pos++;
        return true;
      }
      private boolean moveNext_5() throws Exception {
        state = 6;
        // Round-trips the first matching attribute through a date-time parse, so the output holds
        // the normalized date-time text. Input that does not parse as a date-time throws from
        // here.
        current = Core.createAttributeWithPrefix(closure.var5_create_qname,"",Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var5_create_qname,closure.var2_filter_elements)))))));
        pos++;
        return true;
      }
      private boolean moveNext_6() throws Exception {
        state = 7;
        // Only the first item produced by vmf1_inputtoresult for var7_exists is used, cast to
        // String. Any further items are dropped.
        current = Core.createAttributeWithPrefix(closure.var6_create_qname,"",Core.box((String)Core.first(vmf1_inputtoresult.create(closure.var7_exists))));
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
        current = Core.createAttributeWithPrefix(closure.var8_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var8_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_9() throws Exception {
        state = 10;
        current = Core.createAttributeWithPrefix(closure.var9_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var9_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_10() throws Exception {
        state = 11;
        current = Core.createAttributeWithPrefix(closure.var10_create_qname,"",Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var10_create_qname,closure.var2_filter_elements)))));
        pos++;
        return true;
      }
      private boolean moveNext_11() throws Exception {
        state = 12;
        // nested element whose content comes from seq4_seq_
        current = Core.createElementWithPrefix(closure.var11_create_qname,"",Core.box(Core.createElementWithPrefix(closure.var12_create_qname,"",new seq4_seq_(closure.var13_create_qname,closure.var1_create_qname,closure.var14_cur_filter_elements,closure.var15_create_qname,closure.var16_create_qname,closure.var17_filter_elements,closure.var18_create_qname,closure.var19_create_qname,closure.var20_create_qname,closure.var21_create_qname,closure.var22_create_qname,closure.var23_filter_elements,closure.var24_create_qname,closure.var25_create_qname,closure.var26_create_attribute_with_prefix,closure.var27_create_qname,closure.var28_cur_filter_elements,closure.var29_create_qname,closure.var30_cast))));
        pos++;
        return true;
      }
      private boolean moveNext_12() throws Exception {
        state = 13;
        // Hands seq8_seq_ many of the closure values twice, such as var33, var35 and var26, in the
        // order its constructor expects. The argument order has to match that constructor exactly,
        // because most of the values are of the same type and a swap would still compile.
        current = Core.createElementWithPrefix(closure.var31_create_qname,"",new seq8_seq_(closure.var32_exists,closure.var33_create_qname,closure.var34_filter_elements,closure.var13_create_qname,closure.var7_exists,closure.var35_create_attribute,closure.var26_create_attribute_with_prefix,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var40_create_qname,closure.var41_create_attribute_with_prefix,closure.var42_create_qname,closure.var43_create_qname,closure.var30_cast,closure.var44_create_qname,closure.var45_create_attribute,closure.var46_create_attribute_with_prefix,closure.var47_create_attribute_with_prefix,closure.var48_create_attribute_with_prefix,closure.var49_create_qname,closure.var33_create_qname,closure.var35_create_attribute,closure.var26_create_attribute_with_prefix,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var34_filter_elements,closure.var13_create_qname,closure.var40_create_qname,closure.var41_create_attribute_with_prefix,closure.var42_create_qname,closure.var43_create_qname,closure.var44_create_qname,closure.var30_cast,closure.var7_exists,closure.var45_create_attribute,closure.var1_create_qname,closure.var49_create_qname));
        pos++;
        return true;
      }
      private boolean moveNext_13() throws Exception {
        state = 0;
        // <textAnnotationCollection ... --> <TextAnnotation ...
        current = Core.createElementWithPrefix(Core.createQName("textAnnotationCollection","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",Core.box(Core.createElementWithPrefix(Core.createQName("TextAnnotation","gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"),"",new seq43_seq_(closure.var46_create_attribute_with_prefix,closure.var50_const_,closure.var3_substring_after,closure.var51_add,closure.var36_create_attribute_with_prefix,closure.var37_create_attribute_with_prefix,closure.var38_create_attribute_with_prefix,closure.var39_create_attribute_with_prefix,closure.var40_create_qname,closure.var52_create_qname,closure.var43_create_qname,closure.var42_create_qname,closure.var45_create_attribute,closure.var7_exists,closure.var32_exists,closure.var33_create_qname,closure.var34_filter_elements,closure.var13_create_qname,closure.var30_cast,closure.var44_create_qname,closure.var47_create_attribute_with_prefix,closure.var48_create_attribute_with_prefix))));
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
    public seq4_seq_(QName var1_create_qname,QName var2_create_qname,IMFNode var3_cur_filter_elements,QName var4_create_qname,QName var5_create_qname,IMFNode var6_filter_elements,QName var7_create_qname,QName var8_create_qname,QName var9_create_qname,QName var10_create_qname,QName var11_create_qname,IMFNode var12_filter_elements,QName var13_create_qname,QName var14_create_qname,IMFNode var15_create_attribute_with_prefix,QName var16_create_qname,IMFNode var17_cur_filter_elements,QName var18_create_qname,String var19_cast) {
      this.var1_create_qname = var1_create_qname;
      this.var2_create_qname = var2_create_qname;
      this.var3_cur_filter_elements = var3_cur_filter_elements;
      this.var4_create_qname = var4_create_qname;
      this.var5_create_qname = var5_create_qname;
      this.var6_filter_elements = var6_filter_elements;
      this.var7_create_qname = var7_create_qname;
      this.var8_create_qname = var8_create_qname;
      this.var9_create_qname = var9_create_qname;
      this.var10_create_qname = var10_create_qname;
      this.var11_create_qname = var11_create_qname;
      this.var12_filter_elements = var12_filter_elements;
      this.var13_create_qname = var13_create_qname;
      this.var14_create_qname = var14_create_qname;
      this.var15_create_attribute_with_prefix = var15_create_attribute_with_prefix;
      this.var16_create_qname = var16_create_qname;
      this.var17_cur_filter_elements = var17_cur_filter_elements;
      this.var18_create_qname = var18_create_qname;
      this.var19_cast = var19_cast;
    }
    public IEnumerator enumerator() {
      return new Enumerator(this);
    }
    QName var1_create_qname;
    QName var2_create_qname;
    IMFNode var3_cur_filter_elements;
    QName var4_create_qname;
    QName var5_create_qname;
    IMFNode var6_filter_elements;
    QName var7_create_qname;
    QName var8_create_qname;
    QName var9_create_qname;
    QName var10_create_qname;
    QName var11_create_qname;
    IMFNode var12_filter_elements;
    QName var13_create_qname;
    QName var14_create_qname;
    IMFNode var15_create_attribute_with_prefix;
    QName var16_create_qname;
    IMFNode var17_cur_filter_elements;
    QName var18_create_qname;
    String var19_cast;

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
        current = Core.createAttribute(closure.var1_create_qname,Core.box(Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}DICOMImageReference")));
        pos++;
        return true;
      }
      private boolean moveNext_2() throws Exception {
        state = 3;
        // Reads from var3_cur_filter_elements, not from seq3_seq_'s element, and normalizes the
        // value as an integer in the same way. A parse failure throws out of moveNext.
        current = Core.createAttributeWithPrefix(closure.var2_create_qname,"",Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var2_create_qname,closure.var3_cur_filter_elements)))))));
        pos++;
        return true;
      }
      private boolean moveNext_3() throws Exception {
        state = 0;
        // nested element whose content comes from seq5_seq_
        current = Core.createElementWithPrefix(closure.var4_create_qname,"",Core.box(Core.createElementWithPrefix(closure.var5_create_qname,"",new seq5_seq_(closure.var2_create_qname,closure.var6_filter_elements,closure.var7_create_qname,closure.var8_create_qname,closure.var9_create_qname,closure.var10_create_qname,closure.var11_create_qname,closure.var12_filter_elements,closure.var13_create_qname,closure.var14_create_qname,closure.var15_create_attribute_with_prefix,closure.var16_create_qname,closure.var17_cur_filter_elements,closure.var18_create_qname,closure.var19_cast))));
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
		QName intAttrName; IMFNode sourceElements; QName strAttrName; QName dateAttrName; QName textAttrName; QName wrapperName; QName innerWrapperName; IMFNode innerSourceElements; QName groupName; QName itemName; IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq5_seq_(QName intAttrName, IMFNode sourceElements, QName strAttrName, QName dateAttrName, QName textAttrName, QName wrapperName, QName innerWrapperName, IMFNode innerSourceElements, QName groupName, QName itemName, IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.intAttrName = intAttrName;
			this.sourceElements = sourceElements;
			this.strAttrName = strAttrName;
			this.dateAttrName = dateAttrName;
			this.textAttrName = textAttrName;
			this.wrapperName = wrapperName;
			this.innerWrapperName = innerWrapperName;
			this.innerSourceElements = innerSourceElements;
			this.groupName = groupName;
			this.itemName = itemName;
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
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
				this.current = Core.createAttributeWithPrefix(this.closure.intAttrName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.intAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				// Copied as text with no conversion; only the first matching attribute of the
				// source is used.
				this.current = Core.createAttributeWithPrefix(this.closure.strAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.strAttrName, this.closure.sourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 4;

				// Parsing and re-serialising puts the date-time into the canonical lexical form.
				// Text that does not parse makes this step throw.
				this.current = Core.createAttributeWithPrefix(this.closure.dateAttrName, "", Core.box(CoreTypes.DateTimeToString(CoreTypes.parseDateTime(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.dateAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{
				this.state = 5;

				this.current = Core.createAttributeWithPrefix(this.closure.textAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.textAttrName, this.closure.sourceElements)))));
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
				this.current = Core.createElementWithPrefix(this.closure.wrapperName, "", Core.box(
					Core.createElementWithPrefix(this.closure.innerWrapperName, "", new seq6_seq_(closure.intAttrName, closure.innerSourceElements, closure.strAttrName, closure.groupName, closure.itemName, closure.idAttrNode, closure.valueAttrName, closure.curSourceElements, closure.trailAttrName, closure.textValue))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields two attributes read from the inner source elements, then a group element that holds
	 * one item element.
	 */
	static class seq6_seq_ implements IEnumerable
	{
		QName intAttrName; IMFNode sourceElements; QName strAttrName; QName groupName; QName itemName; IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq6_seq_(QName intAttrName, IMFNode sourceElements, QName strAttrName, QName groupName, QName itemName, IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.intAttrName = intAttrName;
			this.sourceElements = sourceElements;
			this.strAttrName = strAttrName;
			this.groupName = groupName;
			this.itemName = itemName;
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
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
				// source elements that were passed in as sourceElements.
				this.current = Core.createAttributeWithPrefix(this.closure.intAttrName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.intAttrName, this.closure.sourceElements)))))));
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.strAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.strAttrName, this.closure.sourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// Closes the sequence by nesting an item element inside the group element; its
				// content comes from a seq7_seq_ built from the remaining captured values.
				this.current = Core.createElementWithPrefix(this.closure.groupName, "", Core.box(
					Core.createElementWithPrefix(this.closure.itemName, "", new seq7_seq_(closure.idAttrNode, closure.valueAttrName, closure.curSourceElements, closure.trailAttrName, closure.textValue))
				));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Yields the item's attributes in a fixed order: the given id attribute node as it stands, a
	 * copied value attribute, and a trailing attribute taken from captured text.
	 */
	static class seq7_seq_ implements IEnumerable
	{
		IMFNode idAttrNode; QName valueAttrName; IMFNode curSourceElements; QName trailAttrName; String textValue;

		public seq7_seq_(IMFNode idAttrNode, QName valueAttrName, IMFNode curSourceElements, QName trailAttrName, String textValue)
		{
			this.idAttrNode = idAttrNode;
			this.valueAttrName = valueAttrName;
			this.curSourceElements = curSourceElements;
			this.trailAttrName = trailAttrName;
			this.textValue = textValue;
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
				// the ones it had in the source.
				this.current = this.closure.idAttrNode;
				this.pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				this.state = 3;

				this.current = Core.createAttributeWithPrefix(this.closure.valueAttrName, "", Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(this.closure.valueAttrName, this.closure.curSourceElements)))));
				this.pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{
				this.state = 0;

				// normalizeSpace trims the text and collapses inner whitespace runs, so "  a \n b
				// " becomes "a b".
				this.current = Core.createAttributeWithPrefix(this.closure.trailAttrName, "", Core.box(Core.normalizeSpace(this.closure.textValue)));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	/**
	 * Emits one item element per source item that passes the filters, then always ends with one
	 * summary element, even when there are no items or no source.
	 */
	static class seq8_seq_ implements IEnumerable
	{
		boolean sourceExists; QName itemElementName; IEnumerable sourceItems; QName keyAttrName; boolean includeItem; IMFNode titleAttr; IMFNode subtitleAttr; IMFNode codeAttr; IMFNode dateAttr; IMFNode statusAttr; IMFNode noteAttr; QName titleAttrName; IMFNode priceAttr; QName codeAttrName; QName dateElemName; String textValue; QName statusAttrName; IMFNode extraAttr; IMFNode remarkAttr; IMFNode refAttr; IMFNode linkAttr; QName linkAttrName; QName summaryElementName; IMFNode summaryAttr; IMFNode summaryTitleAttr; IMFNode summaryCodeAttr; IMFNode summaryDateAttr; IMFNode summaryStatusAttr; IMFNode summaryNoteAttr; IEnumerable summaryItems; QName summaryTitleName; QName summaryCodeName; IMFNode summaryRefAttr; QName summaryDateName; QName summaryStatusName; QName summaryNoteName; String summaryText; boolean hasSummary; IMFNode summaryExtraAttr; QName summaryExtraName; QName summaryLinkName;

		public seq8_seq_(boolean sourceExists, QName itemElementName, IEnumerable sourceItems, QName keyAttrName, boolean includeItem, IMFNode titleAttr, IMFNode subtitleAttr, IMFNode codeAttr, IMFNode dateAttr, IMFNode statusAttr, IMFNode noteAttr, QName titleAttrName, IMFNode priceAttr, QName codeAttrName, QName dateElemName, String textValue, QName statusAttrName, IMFNode extraAttr, IMFNode remarkAttr, IMFNode refAttr, IMFNode linkAttr, QName linkAttrName, QName summaryElementName, IMFNode summaryAttr, IMFNode summaryTitleAttr, IMFNode summaryCodeAttr, IMFNode summaryDateAttr, IMFNode summaryStatusAttr, IMFNode summaryNoteAttr, IEnumerable summaryItems, QName summaryTitleName, QName summaryCodeName, IMFNode summaryRefAttr, QName summaryDateName, QName summaryStatusName, QName summaryNoteName, String summaryText, boolean hasSummary, IMFNode summaryExtraAttr, QName summaryExtraName, QName summaryLinkName)
		{
			this.sourceExists = sourceExists;
			this.itemElementName = itemElementName;
			this.sourceItems = sourceItems;
			this.keyAttrName = keyAttrName;
			this.includeItem = includeItem;
			this.titleAttr = titleAttr;
			this.subtitleAttr = subtitleAttr;
			this.codeAttr = codeAttr;
			this.dateAttr = dateAttr;
			this.statusAttr = statusAttr;
			this.noteAttr = noteAttr;
			this.titleAttrName = titleAttrName;
			this.priceAttr = priceAttr;
			this.codeAttrName = codeAttrName;
			this.dateElemName = dateElemName;
			this.textValue = textValue;
			this.statusAttrName = statusAttrName;
			this.extraAttr = extraAttr;
			this.remarkAttr = remarkAttr;
			this.refAttr = refAttr;
			this.linkAttr = linkAttr;
			this.linkAttrName = linkAttrName;
			this.summaryElementName = summaryElementName;
			this.summaryAttr = summaryAttr;
			this.summaryTitleAttr = summaryTitleAttr;
			this.summaryCodeAttr = summaryCodeAttr;
			this.summaryDateAttr = summaryDateAttr;
			this.summaryStatusAttr = summaryStatusAttr;
			this.summaryNoteAttr = summaryNoteAttr;
			this.summaryItems = summaryItems;
			this.summaryTitleName = summaryTitleName;
			this.summaryCodeName = summaryCodeName;
			this.summaryRefAttr = summaryRefAttr;
			this.summaryDateName = summaryDateName;
			this.summaryStatusName = summaryStatusName;
			this.summaryNoteName = summaryNoteName;
			this.summaryText = summaryText;
			this.hasSummary = hasSummary;
			this.summaryExtraAttr = summaryExtraAttr;
			this.summaryExtraName = summaryExtraName;
			this.summaryLinkName = summaryLinkName;
		}

		public IEnumerator enumerator() { return new Enumerator(this); }

		public static class Enumerator implements IEnumerator
		{
			/**
			 * itemEnumerator holds its place across calls, so the filtering in state 3 resumes
			 * from the last item it examined.
			 */
			int pos = 0; int state = 1; Object current; seq8_seq_ closure; IEnumerator itemEnumerator;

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

				// When there is no source, item enumeration is skipped and control goes straight
				// to the summary in state 10.
				if (!this.closure.sourceExists)
				{
					this.state = 10;
					return false;
				}

				// Only the first node of sourceItems is searched for item elements; any further
				// nodes are ignored.
				this.itemEnumerator = Core.filterElements(this.closure.itemElementName, (IMFNode)Core.first(this.closure.sourceItems)).enumerator();
				return false;
			}

			// Advances to the next source item; only items carrying the key attribute are emitted.
			private boolean moveNext_3() throws Exception
			{
				// The state stays at 3 unless a branch below changes it, so each false return
				// moves on to the next source item.
				this.state = 3;

				if (!this.itemEnumerator.moveNext())
				{
					// When the items are used up, control moves on to the summary; this is the
					// only way out of the item loop.
					this.state = 10;
					return false;
				}

				if (Core.exists(new seq9_map_map_filter_attributes(this.closure.keyAttrName, (IMFNode)this.itemEnumerator.current())) == false)
				{
					this.state = 3;
					return false;
				}

				if (this.closure.includeItem == false)
				{
					this.state = 6;
					return false;
				}

				return false;
			}

			private boolean moveNext_6() throws Exception
			{
				// Control returns to state 3 after each emitted item so the next source item is
				// examined on the following call.
				this.state = 3;

				// The item element is built from the current source item, which is captured now,
				// before itemEnumerator advances.
				this.current = Core.createElementWithPrefix(this.closure.itemElementName, "", new seq11_seq_(closure.titleAttr, closure.subtitleAttr, closure.codeAttr, closure.dateAttr, closure.statusAttr, closure.noteAttr, closure.titleAttrName, (IMFNode)this.itemEnumerator.current(), closure.priceAttr, closure.codeAttrName, closure.dateElemName, closure.keyAttrName, closure.textValue, closure.statusAttrName, closure.extraAttr, closure.remarkAttr, closure.refAttr, closure.linkAttr, closure.linkAttrName));
				this.pos++;

				return true;
			}

			private boolean moveNext_10() throws Exception
			{
				// The summary is always the last node, so the state becomes 0 before it is built.
				this.state = 0;

				// Some of these values are passed twice, in the positions seq29_seq_ expects.
				this.current = Core.createElementWithPrefix(this.closure.summaryElementName, "", new seq29_seq_(closure.summaryAttr, closure.summaryTitleAttr, closure.summaryCodeAttr, closure.summaryDateAttr, closure.summaryStatusAttr, closure.summaryNoteAttr, closure.sourceExists, closure.summaryElementName, closure.summaryItems, closure.summaryTitleName, closure.summaryCodeName, closure.summaryRefAttr, closure.summaryElementName, closure.summaryItems, closure.summaryTitleName, closure.summaryDateName, closure.summaryStatusName, closure.summaryNoteName, closure.summaryText, closure.hasSummary, closure.summaryExtraAttr, closure.summaryExtraName, closure.summaryLinkName));
				this.pos++;

				return true;
			}

			public void close() { }
		}
	}

	// Yields true for each mapped attribute value that is true.
	static class seq9_map_map_filter_attributes implements IEnumerable
	{
		QName keyName; IMFNode currentElement;

		public seq9_map_map_filter_attributes(QName keyName, IMFNode currentElement)
		{
			this.keyName = keyName;
			this.currentElement = currentElement;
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
				this.mapEnumerator = new seq10_map_filter_attributes(this.closure.keyName, this.closure.currentElement).enumerator();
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
		 * expected value and the value attribute name. Mixing up the order silently wires a pass
		 * to the wrong attributes.
		 */
		public seq16_seq_(QName name2, QName name3, IMFNode pInput5, QName name6, String parm7, QName name8, IMFNode attr9, IMFNode to_attr10, IMFNode to_attr11, IMFNode attr12, QName name14, IMFNode attr15, IMFNode to_attr16, IMFNode to_attr17, QName name18, QName name20, IMFNode attr21, IMFNode to_attr22, IMFNode to_attr23, QName name24, QName name26, IMFNode attr27, IMFNode to_attr28, IMFNode to_attr29, QName name30)
		{
			elementQName = name2;
			parentQName = name3;
			currentNode = pInput5;
			nameQName = name6;
			expectedValue = parm7;
			valueQName = name8;
			attribute8 = attr9;
			prefixedAttribute9 = to_attr10;
			prefixedAttribute10 = to_attr11;
			prefixedAttribute11 = attr12;
			nameQName13 = name14;
			attribute14 = attr15;
			prefixedAttribute15 = to_attr16;
			prefixedAttribute16 = to_attr17;
			qname17 = name18;
			nameQName19 = name20;
			attribute20 = attr21;
			prefixedAttribute21 = to_attr22;
			prefixedAttribute22 = to_attr23;
			qname23 = name24;
			nameQName25 = name26;
			attribute26 = attr27;
			prefixedAttribute27 = to_attr28;
			prefixedAttribute28 = to_attr29;
			qname29 = name30;
		}

		QName elementQName;
		QName parentQName;
		IMFNode currentNode;
		QName nameQName;
		String expectedValue;
		QName valueQName;
		IMFNode attribute8;
		IMFNode prefixedAttribute9;
		IMFNode prefixedAttribute10;
		IMFNode prefixedAttribute11;
		QName nameQName13;
		IMFNode attribute14;
		IMFNode prefixedAttribute15;
		IMFNode prefixedAttribute16;
		QName qname17;
		QName nameQName19;
		IMFNode attribute20;
		IMFNode prefixedAttribute21;
		IMFNode prefixedAttribute22;
		QName qname23;
		QName nameQName25;
		IMFNode attribute26;
		IMFNode prefixedAttribute27;
		IMFNode prefixedAttribute28;
		QName qname29;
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

			IEnumerator filteredElements4;
			private boolean moveNext_1() throws Exception
			{
				state=2;
				// The parent is looked up fresh in each branch and only its first match is used; a
				// second parent element with the same name is never visited.
				filteredElements4=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception
			{
				// Setting the same state again keeps this step looping over the remaining children
				// until one passes every filter or the enumerator runs out.
				state=2;
				if (!filteredElements4.moveNext())
				{
					state=3;
					return false;
				}
				if (!Core.exists(new seq17_map_map_filter_attributes (closure.nameQName, (IMFNode) filteredElements4.current())))
				{
					state=2;
					return false;
				}
				// Second filter, applied only in this first branch: the element's value attribute,
				// taken as a string, must compare equal to expectedValue. If the attribute is
				// absent, the first item is null and nodeToString decides the result, so an
				// element without it may still be tested.
				if (!(Boolean)
					Core.first(vmf2_inputtoresult.create(
						Lang.stringCompare(closure.expectedValue, CoreTypes.nodeToString((IMFNode)
							Core.first(Core.filterAttributes(closure.valueQName, (IMFNode) filteredElements4.current())))))
					)
				)
				{
					state=2;
					return false;
				}
				// The output element reuses the input element's QName with an empty prefix; its
				// content is the attribute sequence built from the matched input element.
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq19_seq_(
						closure.attribute8,
						closure.prefixedAttribute9,
						(IMFNode) filteredElements4.current(),
						closure.prefixedAttribute10,
						closure.prefixedAttribute11
					)
				);
				// pos counts only emitted elements, not the children skipped by the filters.
				pos++;
				return true;
			}

			IEnumerator filteredElements12;
			private boolean moveNext_3() throws Exception
			{
				state=9;
				filteredElements12=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_9() throws Exception
			{
				state=9;
				if (!filteredElements12.moveNext())
				{
					state=10;
					return false;
				}
				if (!Core.exists(new seq20_map_map_filter_attributes (closure.nameQName13, (IMFNode) filteredElements12.current())))
				{
					state=9;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq22_seq_(
						closure.attribute14,
						closure.prefixedAttribute15,
						(IMFNode) filteredElements12.current(),
						closure.prefixedAttribute16,
						closure.qname17
					)
				);
				pos++;
				return true;
			}

			IEnumerator filteredElements18;
			private boolean moveNext_10() throws Exception
			{
				state=14;
				filteredElements18=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_14() throws Exception
			{
				state=14;
				if (!filteredElements18.moveNext())
				{
					state=15;
					return false;
				}
				if (!Core.exists(new seq23_map_map_filter_attributes (closure.nameQName19, (IMFNode) filteredElements18.current())))
				{
					state=14;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq25_seq_(
						closure.attribute20,
						closure.prefixedAttribute21,
						(IMFNode) filteredElements18.current(),
						closure.prefixedAttribute22,
						closure.qname23
					)
				);
				pos++;
				return true;
			}

			IEnumerator filteredElements24;
			private boolean moveNext_15() throws Exception
			{
				state=19;
				filteredElements24=Core.filterElements(closure.elementQName, (IMFNode)
					Core.first(Core.filterElements(closure.parentQName, closure.currentNode))).enumerator();
				return false;
			}
			private boolean moveNext_19() throws Exception
			{
				state=19;
				if (!filteredElements24.moveNext())
				{
					// The last pass moves to state 0 instead of starting another pass, which ends
					// the whole sequence.
					state=0;
					return false;
				}
				if (!Core.exists(new seq26_map_map_filter_attributes (closure.nameQName25, (IMFNode) filteredElements24.current())))
				{
					state=19;
					return false;
				}
				current=Core.createElementWithPrefix(
					closure.elementQName,
					"",
					new seq28_seq_(
						closure.attribute26,
						closure.prefixedAttribute27,
						(IMFNode) filteredElements24.current(),
						closure.prefixedAttribute28,
						closure.qname29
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
	 * Yields true once for each attribute under nameQName that matches the spatial coordinate
	 * type, and nothing for the others. Empty output means there is no match.
	 */
	static class seq17_map_map_filter_attributes implements IEnumerable
	{
		public seq17_map_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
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
				mappedAttributes=new seq18_map_filter_attributes (closure.nameQName, closure.currentNode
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
		public seq18_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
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
				filteredAttributes=Core.filterAttributes(closure.nameQName, closure.currentNode).enumerator();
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
		public seq19_seq_(IMFNode attr1, IMFNode to_attr2, IMFNode pInput3, IMFNode to_attr4, IMFNode to_attr5)
		{
			attribute1 = attr1;
			prefixedAttribute2 = to_attr2;
			currentNode = pInput3;
			prefixedAttribute4 = to_attr4;
			prefixedAttribute5 = to_attr5;
		}

		IMFNode attribute1;
		IMFNode prefixedAttribute2;
		IMFNode currentNode;
		IMFNode prefixedAttribute4;
		IMFNode prefixedAttribute5;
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
				current= closure.attribute1;
				pos++;
				return true;
			}
			private boolean moveNext_2() throws Exception
			{
				state=3;
				current= closure.prefixedAttribute2;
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
												closure.currentNode)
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
				current= closure.prefixedAttribute4;
				pos++;
				return true;
			}
			private boolean moveNext_5() throws Exception
			{
				state=6;
				current= closure.prefixedAttribute5;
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
												closure.currentNode)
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
												closure.currentNode)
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
		public seq20_map_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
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
				mappedAttributes=new seq21_map_filter_attributes (closure.nameQName, closure.currentNode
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
	 * Same comparison as seq18: one Boolean for each attribute found under nameQName, true only
	 * for the TwoDimensionSpatialCoordinate type.
	 */
	static class seq21_map_filter_attributes implements IEnumerable
	{
		public seq21_map_filter_attributes(QName name1, IMFNode pInput2)
		{
			nameQName = name1;
			currentNode = pInput2;
		}

		QName nameQName;
		IMFNode currentNode;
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
				filteredAttributes=Core.filterAttributes(closure.nameQName, closure.currentNode).enumerator();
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
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq22_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;	
						
					case 7:
						if (nextStep7())
							return true;
						break;	
					}
				}
			}
		
			/**
			 * Each step sets the next state before building its value, so the order of the seven
			 * outputs is fixed by these assignments.
			 */
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Reads the first coordinateIndex attribute of curFilterElements as an integer and
			 * adds 1. For example, "4" becomes "5". The result is a new unprefixed attribute with
			 * the same name.
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Same +1 rule, applied to whatever attribute name indexQName holds. For example, "0"
			 * becomes "1".
			 */
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			/**
			 * x is parsed as a double and written back without any shift. Only the textual form
			 * can change.
			 */
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements)))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to y through a decimal, then converts back to a double string. For example,
			 * "2.5" becomes "3.5". This step sets state 0, so it is the last item.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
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
		QName qname;
		IMFNode curFilterElements;
	
		public seq23_map_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			/**
			 * Only sets up the inner enumerator and returns false, so the first call to moveNext
			 * goes straight on to step 2 without producing an item.
			 */
			private boolean nextStep1() throws Exception {
				state = 2;
				this.filteredResults = new seq24_map_filter_attributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * Stays in state 2 until the inner sequence runs out. A false flag returns false so
			 * the loop fetches the next flag, and pos counts only the items actually yielded.
			 */
			private boolean nextStep2() throws Exception {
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
	 * Yields one Boolean per attribute named qname on curFilterElements. The value is true only
	 * when that attribute's QName equals the namespaced TwoDimensionSpatialCoordinate name.
	 */
	static class seq24_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq24_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * An empty attribute list moves straight to state 0, so the sequence yields nothing.
			 */
			private boolean nextStep2() throws Exception {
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
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq25_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;
						
					case 7:
						if (nextStep7())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 2 to coordinateIndex. For example, "4" becomes "6".
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("2") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			/**
			 * Adds 1 to x through a decimal. For example, "10.0" becomes "11.0".
			 */
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.add( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
				pos++;
				return true;
			}
			
			/**
			 * y is passed through as a double without any shift. This step ends the sequence.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements)))))));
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
		QName qname;
		IMFNode curFilterElements;
	
		public seq26_map_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.filteredResults = new seq27_map_filter_attributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			/**
			 * False flags are skipped by returning false while keeping state 2. Running out of
			 * flags ends the sequence.
			 */
			private boolean nextStep2() throws Exception {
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
	 * Behaves the same as seq24: yields one Boolean per qname attribute, testing it against the
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq27_map_filter_attributes implements IEnumerable {
		QName qname;
		IMFNode curFilterElements;
	
		public seq27_map_filter_attributes(QName qname, IMFNode curFilterElements) {
			this.qname = qname;
			this.curFilterElements = curFilterElements;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.attributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
				return false;
			}
			
			private boolean nextStep2() throws Exception {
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
		IMFNode firstAttribute;
		IMFNode secondAttribute;
		IMFNode curFilterElements;
		IMFNode thirdAttribute;
		QName indexQName;
	
		public seq28_seq_(IMFNode firstAttribute, IMFNode secondAttribute, IMFNode curFilterElements, IMFNode thirdAttribute, QName indexQName) {
			this.firstAttribute = firstAttribute;
			this.secondAttribute = secondAttribute;
			this.curFilterElements = curFilterElements;
			this.thirdAttribute = thirdAttribute;
			this.indexQName = indexQName;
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
						if (nextStep1())
							return true;
						break;
		
					case 2:
						if (nextStep2())
							return true;
						break;
						
					case 3:
						if (nextStep3())
							return true;
						break;
						
					case 4:
						if (nextStep4())
							return true;
						break;
						
					case 5:
						if (nextStep5())
							return true;
						break;
						
					case 6:
						if (nextStep6())
							return true;
						break;
						
					case 7:
						if (nextStep7())
							return true;
						break;
					}
				}
			}
		
			private boolean nextStep1() throws Exception {
				state = 2;
				this.current = closure.firstAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep2() throws Exception {
				state = 3;
				this.current = closure.secondAttribute;
				pos++;
				return true;
			}
			
			/**
			 * Adds 3 to coordinateIndex. For example, "4" becomes "7".
			 */
			private boolean nextStep3() throws Exception {
				state = 4;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("coordinateIndex", ""), 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("3") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep4() throws Exception {
				state = 5;
				this.current = closure.thirdAttribute;
				pos++;
				return true;
			}
			
			private boolean nextStep5() throws Exception {
				state = 6;
				this.current = Core.createAttributeWithPrefix(
				closure.indexQName, 
				"",
			Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(Core.add( new BigDecimal("1") , CoreTypes.integerToDecimal(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.indexQName, closure.curFilterElements))))))))));
				pos++;
				return true;
			}
			
			private boolean nextStep6() throws Exception {
				state = 7;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("x", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements)))))));
				pos++;
				return true;
			}
			
			/**
			 * Subtracts 1 from y through a decimal. For example, "2.5" becomes "1.5". This is the
			 * final item.
			 */
			private boolean nextStep7() throws Exception {
				state = 0;
				this.current = Core.createAttributeWithPrefix(
				Core.createQName("y", ""), 
				"",
			Core.box(CoreTypes.doubleToString(CoreTypes.decimalToDouble(Core.subtract( CoreTypes.doubleToDecimal(CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))) , new BigDecimal("1"))))));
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
      IMFNode attribute1;
      IMFNode attributeWithPrefix2;
      IMFNode attributeWithPrefix3;
      IMFNode attributeWithPrefix4;
      IMFNode attributeWithPrefix5;
      IMFNode attributeWithPrefix6;
      boolean exists7;
      QName qname8;
      IEnumerable elements9;
      QName qname11;
      QName qname12;
      IMFNode attributeWithPrefix13;
      QName qname14;
      IEnumerable elements15;
      QName qname17;
      QName qname18;
      QName qname19;
      QName qname21;
      String cast22;
      boolean exists23;
      IMFNode attribute24;
      QName qname25;
      QName qname26;
  
      public seq29_seq_(IMFNode attribute1, IMFNode attributeWithPrefix2, IMFNode attributeWithPrefix3,
              IMFNode attributeWithPrefix4, IMFNode attributeWithPrefix5,
              IMFNode attributeWithPrefix6, boolean exists7, QName qname8, IEnumerable elements9,
              QName qname11, QName qname12, IMFNode attributeWithPrefix13, QName qname14,
              IEnumerable elements15, QName qname17, QName qname18, QName qname19, QName qname21,
              String cast22, boolean exists23, IMFNode attribute24, QName qname25, QName qname26) {
          super();
          this.attribute1 = attribute1;
          this.attributeWithPrefix2 = attributeWithPrefix2;
          this.attributeWithPrefix3 = attributeWithPrefix3;
          this.attributeWithPrefix4 = attributeWithPrefix4;
          this.attributeWithPrefix5 = attributeWithPrefix5;
          this.attributeWithPrefix6 = attributeWithPrefix6;
          this.exists7 = exists7;
          this.qname8 = qname8;
          this.elements9 = elements9;
          this.qname11 = qname11;
          this.qname12 = qname12;
          this.attributeWithPrefix13 = attributeWithPrefix13;
          this.qname14 = qname14;
          this.elements15 = elements15;
          this.qname17 = qname17;
          this.qname18 = qname18;
          this.qname19 = qname19;
          this.qname21 = qname21;
          this.cast22 = cast22;
          this.exists23 = exists23;
          this.attribute24 = attribute24;
          this.qname25 = qname25;
          this.qname26 = qname26;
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

          IEnumerator elements10;
          IEnumerator elements16;
          IEnumerable elements20;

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
              current = closure.attribute1;
              pos++;
              return true;
          }

          private boolean moveNext_2() throws Exception {
              state = 3;
              current = closure.attributeWithPrefix2;
              pos++;
              return true;
          }

          private boolean moveNext_3() throws Exception {
              state = 4;
              current = closure.attributeWithPrefix3;
              pos++;
              return true;
          }

          private boolean moveNext_4() throws Exception {
              state = 5;
              current = closure.attributeWithPrefix4;
              pos++;
              return true;
          }

          private boolean moveNext_5() throws Exception {
              state = 6;
              current = closure.attributeWithPrefix5;
              pos++;
              return true;
          }

          private boolean moveNext_6() throws Exception {
              state = 7;
              current = closure.attributeWithPrefix6;
              pos++;
              return true;
          }

          /**
           * State is set to 9 before the exists7 check. When exists7 is false, the loop skips
           * straight to state 14, so no per-element attributes are produced, but
           * attributeWithPrefix13 and the rest still are.
           */
          private boolean moveNext_7() throws Exception {
              state = 9;
              if (!closure.exists7) {
                  state = 14;
                  return false;
              }
              // Only the first node of elements9 is searched, and only its child elements named
              // qname8 are walked. If elements9 is empty, Core.first yields nothing for
              // filterElements to start from.
              elements10 = Core.filterElements(closure.qname8, (IMFNode) Core.first(closure.elements9))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 9, one child element per pass. An element yields an attribute only
           * if one of its qname11 attributes holds the Polyline QName. Other elements are skipped
           * by staying in state 9 without yielding.
           */
          private boolean moveNext_9() throws Exception {
              state = 9;
              if (!elements10.moveNext()) {
                  state = 14;
                  return false;
              }
              if (!Core
                      .exists(new seq30_map_map_filter_attributes(closure.qname11, (IMFNode) elements10
                              .current()))) {
                  state = 9;
                  return false;
              }
              // The first qname12 attribute of the element is read as text, parsed as a boolean
              // and written back through booleanToString. This turns any accepted boolean spelling
              // into the canonical text. The new attribute keeps the name qname12 with an empty
              // prefix.
              current = Core.createAttributeWithPrefix(closure.qname12, "",
                      Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes
                              .nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.qname12,
                                      (IMFNode) elements10.current())))))));
              pos++;
              return true;
          }

          /**
           * This yields one stored node unconditionally, placed between the two element-driven
           * sections.
           */
          private boolean moveNext_14() throws Exception {
              state = 15;
              current = closure.attributeWithPrefix13;
              pos++;
              return true;
          }

          /**
           * This gate reuses exists7, not exists23. Both element-driven sections therefore depend
           * on the same flag. When it is false, the sequence ends right after
           * attributeWithPrefix13.
           */
          private boolean moveNext_15() throws Exception {
              state = 17;
              if (!closure.exists7) {
                  state = 0;
                  return false;
              }
              elements16 = Core.filterElements(closure.qname14, (IMFNode) Core.first(closure.elements15))
                      .enumerator();
              return false;
          }

          /**
           * This loops in state 17 over the qname14 children of the first node in elements15. Each
           * child must pass two checks before one qname19 element is produced: a qname17 attribute
           * equal to the Polyline QName, and a match in seq34.
           */
          private boolean moveNext_17() throws Exception {
              state = 17;
              if (!elements16.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core
                      .exists(new seq32_map_map_filter_attributes(closure.qname17, (IMFNode) elements16
                              .current()))) {
                  state = 17;
                  return false;
              }
              // The qname18 children of the element's first qname19 child are wrapped in a
              // SequenceCache. They are read twice, once by the seq34 existence test and again
              // when the output element is built, and the cache keeps both reads on the same nodes
              // without filtering twice.
              elements20 = new Core.SequenceCache(Core.filterElements(
                      closure.qname18,
                      (IMFNode) Core.first(Core.filterElements(closure.qname19, (IMFNode) elements16.current()))));
              // If no cached child passes the seq34 test, the element is skipped and no empty
              // qname19 element is emitted for it.
              if (!Core.exists(new seq34_map_map_filter_elements(elements20, closure.qname17, closure.qname21, closure.cast22))) {
                  state = 17;
                  return false;
              }
              // The output element reuses the qname19 name with an empty prefix. Its content comes
              // lazily from seq39, built over the same cached children.
              current = Core.createElementWithPrefix(closure.qname19, "",
                      new seq39_map_filter_elements(elements20, closure.qname17, closure.exists23,
                              closure.qname18, closure.attribute24, closure.qname25, closure.qname21,
                              closure.qname26));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true once for every qname1 attribute of the node that equals the Polyline QName,
   * and yields nothing otherwise. Callers only test it with Core.exists, so an empty sequence
   * means "no match".
   */
  static class seq30_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq30_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq30_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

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
              mapFilterAttributes3 = new seq31_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          /**
           * Each inner result is cast to Boolean. A false result is dropped by staying in state 2,
           * and a true one is turned into a yielded boolean true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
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
   * This yields one Boolean per qname1 attribute of the node: true when the attribute value, read
   * as a QName, equals the Polyline QName in the AIM namespace. A node with no such attribute
   * yields an empty sequence.
   */
  static class seq31_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq31_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq31_map_filter_attributes closure;

          IEnumerator filterAttributes3;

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
              filterAttributes3 = Core.filterAttributes(closure.qname1, closure.curFilterElements2)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              // The value is compared as a QName, not as text, so the comparison depends on the
              // namespace that the prefix resolves to and not on the prefix spelling.
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes3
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
   * Same contract as seq30: it yields true for each qname1 attribute equal to the Polyline QName,
   * and is used only as an existence test on the element-driven path.
   */
  static class seq32_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq32_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq32_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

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
              mapFilterAttributes3 = new seq33_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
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
   * Same contract as seq31: it yields one Boolean per qname1 attribute, comparing the attribute
   * value as a QName with the Polyline QName.
   */
  static class seq33_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq33_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq33_map_filter_attributes closure;

          IEnumerator filterAttributes3;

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
              filterAttributes3 = Core.filterAttributes(closure.qname1, closure.curFilterElements2)
                      .enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              current = Core.equal(CoreTypes.nodeToQName((IMFNode) filterAttributes3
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
   * This yields true for each element in filterElements1 whose seq35 result is true. It is only
   * ever tested with Core.exists, so one passing element is enough.
   */
  static class seq34_map_map_filter_elements implements IEnumerable {

      IEnumerable filterElements1;
      QName createQname2;
      QName createQname3;
      String cast4;

      public seq34_map_map_filter_elements(IEnumerable filterElements1, QName createQname2,
              QName createQname3, String cast4) {
          super();
          this.filterElements1 = filterElements1;
          this.createQname2 = createQname2;
          this.createQname3 = createQname3;
          this.cast4 = cast4;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq34_map_map_filter_elements closure;

          IEnumerator mapFilterElements5;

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
           * filterElements1 is passed through as it is. When the caller hands in a SequenceCache,
           * walking it here does not rerun the underlying element filter.
           */
          private boolean moveNext_1() throws Exception {
              state = 2;
              mapFilterElements5 = new seq35_map_filter_elements(closure.filterElements1,
                      closure.createQname2, closure.createQname3, closure.cast4).enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterElements5.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterElements5.current()).booleanValue()) {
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
   * For each element in filterElements1 that has a qname attribute (createQname3) equal to the
   * Polyline QName, this yields one Boolean. That Boolean is derived from comparing the element's
   * first createQname4 attribute text with cast5. Elements without the matching attribute yield
   * nothing.
   */
  static class seq35_map_filter_elements implements IEnumerable {

      IEnumerable filterElements1;
      QName createQname3;
      QName createQname4;
      String cast5;

      public seq35_map_filter_elements(IEnumerable filterElements1, QName createQname3,
              QName createQname4, String cast5) {
          super();
          this.filterElements1 = filterElements1;
          this.createQname3 = createQname3;
          this.createQname4 = createQname4;
          this.cast5 = cast5;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq35_map_filter_elements closure;

          IEnumerator filterElements2;
          IEnumerable vmf3Inputtoresult6;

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
              filterElements2 = closure.filterElements1.enumerator();
              return false;
          }

          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!filterElements2.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!Core.exists(new seq36_map_map_filter_attributes(closure.createQname3,
                      (IMFNode) filterElements2.current()))) {
                  state = 2;
                  return false;
              }
              // stringCompare's result goes through vmf3_inputtoresult, and the result is cached
              // because seq38_if_exists may read it more than once. If the element has no
              // createQname4 attribute, Core.first supplies nothing to nodeToString.
              vmf3Inputtoresult6 = new Core.SequenceCache(vmf3_inputtoresult.create(Lang
                      .stringCompare(CoreTypes.nodeToString((IMFNode) Core.first(Core
                              .filterAttributes(closure.createQname4, (IMFNode) filterElements2
                                      .current()))), closure.cast5)));
              // Only the first item of seq38_if_exists is used, and it is cast to Boolean. seq34
              // then casts the yielded value again, so anything else here fails with a
              // ClassCastException there.
              current = (Boolean) Core.first(new seq38_if_exists(vmf3Inputtoresult6));
              pos++;
              return true;
          }

          public void close() {
          }

      }
  }

  /**
   * This yields true for each qname1 attribute for which seq37 reports a match. It is used as the
   * per-element gate inside seq35.
   */
  static class seq36_map_map_filter_attributes implements IEnumerable {

      QName qname1;
      IMFNode curFilterElements2;

      public seq36_map_map_filter_attributes(QName qname1, IMFNode curFilterElements2) {
          super();
          this.qname1 = qname1;
          this.curFilterElements2 = curFilterElements2;
      }

      public IEnumerator enumerator() {
          return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {

          int pos = 0;
          int state = 1;
          Object current;

          seq36_map_map_filter_attributes closure;

          IEnumerator mapFilterAttributes3;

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
              mapFilterAttributes3 = new seq37_map_filter_attributes(closure.qname1,
                      closure.curFilterElements2).enumerator();
              return false;
          }

          /**
           * A false inner result keeps the enumerator in state 2 so the next attribute is tried.
           * Running out of attributes moves it to state 0, which ends the sequence with no true.
           */
          private boolean moveNext_2() throws Exception {
              state = 2;
              if (!mapFilterAttributes3.moveNext()) {
                  state = 0;
                  return false;
              }
              if (!((Boolean) mapFilterAttributes3.current()).booleanValue()) {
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

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq37_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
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
				filterAttributes = Core.filterAttributes(closure.createQname, closure.curFilterElements).enumerator();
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

				// Yields one Boolean per attribute matched by createQname: true only where that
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
	 * Builds one elementName element per input element that has a matching coordinate attribute,
	 * provided the exists flag is set. Other input elements are dropped without output.
	 */
	static class seq39_map_filter_elements implements IEnumerable
	{

 		IEnumerable filterElements;
 		QName createQname;
 		boolean exists;
 		QName elementName;
 		IMFNode createAttribute;
 		QName sequenceName;
 		QName labelName;
 		QName orderName;
 		public seq39_map_filter_elements(IEnumerable filterElements, QName createQname, boolean exists, QName elementName, IMFNode createAttribute, QName sequenceName, QName labelName, QName orderName)
		{
			this.filterElements = filterElements;
			this.createQname = createQname;
			this.exists = exists;
			this.elementName = elementName;
			this.createAttribute = createAttribute;
			this.sequenceName = sequenceName;
			this.labelName = labelName;
			this.orderName = orderName;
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
				filterElementsEnum = closure.filterElements.enumerator();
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
				if (!com.altova.functions.Core.exists(new seq40_map_map_filter_attributes(closure.createQname, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())))))
				{
					state = 2;
					return false;
				}
 				// exists is fixed for the whole sequence, so when it is false every element is
 				// skipped and the sequence is empty, though each element's attributes are still
 				// tested first.
 				if (!closure.exists)
				{
					state = 2;
					return false;
				}

				// Each output element gets its own seq42_seq_ bound to the current input element,
				// so its child attributes are read from that element when the new element's
				// content is enumerated.
				current = com.altova.functions.Core.createElementWithPrefix(closure.elementName, "", new seq42_seq_(closure.createAttribute, closure.sequenceName, ((com.altova.melnelor.IMFNode)(filterElementsEnum.current())), closure.labelName, closure.orderName));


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

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq40_map_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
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
				mapFilterAttributes = new seq41_map_filter_attributes(closure.createQname, closure.curFilterElements).enumerator();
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

 		QName createQname;
 		IMFNode curFilterElements;
 		public seq41_map_filter_attributes(QName createQname, IMFNode curFilterElements)
		{
			this.createQname = createQname;
			this.curFilterElements = curFilterElements;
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
				filterAttributes = Core.filterAttributes(closure.createQname, closure.curFilterElements).enumerator();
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
	 * Yields seven attribute nodes in a fixed order: the prebuilt createAttribute, then
	 * sequenceName, coordinateIndex, labelName, orderName, x and y copied from curFilterElements.
	 * State 7 ends the sequence.
	 */
	static class seq42_seq_ implements IEnumerable
	{

 		IMFNode createAttribute;
 		QName sequenceName;
 		IMFNode curFilterElements;
 		QName labelName;
 		QName orderName;
 		public seq42_seq_(IMFNode createAttribute, QName sequenceName, IMFNode curFilterElements, QName labelName, QName orderName)
		{
			this.createAttribute = createAttribute;
			this.sequenceName = sequenceName;
			this.curFilterElements = curFilterElements;
			this.labelName = labelName;
			this.orderName = orderName;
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
				current = closure.createAttribute;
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
				current = Core.createAttributeWithPrefix(closure.sequenceName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.sequenceName, closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				// coordinateIndex uses a QName with no namespace, so only an unqualified attribute
				// of that local name is matched.
				current = Core.createAttributeWithPrefix(Core.createQName("coordinateIndex", ""), "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("coordinateIndex", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				// label is copied as a string without parsing, so any text, including empty text,
				// passes through unchanged.
				current = Core.createAttributeWithPrefix(closure.labelName, "", Core.box(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.labelName, closure.curFilterElements))))));
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				// order goes through the same integer round-trip as sequence, so leading zeros and
				// "+" signs are removed.
				current = Core.createAttributeWithPrefix(closure.orderName, "", Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(closure.orderName, closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				// x and y go through parseDouble and doubleToString, so the output text is the
				// canonical double form of the input and may differ in spelling, for example in
				// exponent form or trailing zeros.
				current = Core.createAttributeWithPrefix(Core.createQName("x", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("x", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 0;
				current = Core.createAttributeWithPrefix(Core.createQName("y", ""), "", Core.box(CoreTypes.doubleToString(CoreTypes.parseDouble(CoreTypes.nodeToString((com.altova.melnelor.IMFNode)(Core.first(Core.filterAttributes(Core.createQName("y", ""), closure.curFilterElements))))))));
				pos++;

				return true;
			}


			public void close()
			{

			}

		}
	}
	/**
	 * Yields nine items: firstAttribute, six font and justify attributes that all share
	 * constValue, a text attribute, and finally the multiPoint element holding a MultiPoint
	 * element built by seq44_seq_.
	 */
	static class seq43_seq_ implements IEnumerable
	{

 		IMFNode firstAttribute;
 		IEnumerable constValue;
 		String textPrefix;
 		BigDecimal addend;
 		IMFNode attribute5;
 		IMFNode attribute6;
 		IMFNode attribute7;
 		IMFNode attribute8;
 		QName qname9;
 		QName qname10;
 		QName qname11;
 		QName qname12;
 		IMFNode createAttribute;
 		boolean exists14;
 		boolean exists15;
 		QName createQname16;
 		IEnumerable filterElements;
 		QName createQname18;
 		String castType;
 		QName createQname20;
 		IMFNode attribute21;
 		IMFNode attribute22;
 		public seq43_seq_(IMFNode firstAttribute, IEnumerable constValue, String textPrefix, BigDecimal addend, IMFNode attribute5, IMFNode attribute6, IMFNode attribute7, IMFNode attribute8, QName qname9, QName qname10, QName qname11, QName qname12, IMFNode createAttribute, boolean exists14, boolean exists15, QName createQname16, IEnumerable filterElements, QName createQname18, String castType, QName createQname20, IMFNode attribute21, IMFNode attribute22)
		{
			this.firstAttribute = firstAttribute;
			this.constValue = constValue;
			this.textPrefix = textPrefix;
			this.addend = addend;
			this.attribute5 = attribute5;
			this.attribute6 = attribute6;
			this.attribute7 = attribute7;
			this.attribute8 = attribute8;
			this.qname9 = qname9;
			this.qname10 = qname10;
			this.qname11 = qname11;
			this.qname12 = qname12;
			this.createAttribute = createAttribute;
			this.exists14 = exists14;
			this.exists15 = exists15;
			this.createQname16 = createQname16;
			this.filterElements = filterElements;
			this.createQname18 = createQname18;
			this.castType = castType;
			this.createQname20 = createQname20;
			this.attribute21 = attribute21;
			this.attribute22 = attribute22;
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
				current = closure.firstAttribute;
				pos++;

				return true;
			}

			private boolean moveNext_2() throws Exception
			{

				state = 3;
				// constValue is one IEnumerable used as the content of six attributes, so it must
				// be safe to enumerate more than once.
				current = Core.createAttributeWithPrefix(Core.createQName("font", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_3() throws Exception
			{

				state = 4;
				current = Core.createAttributeWithPrefix(Core.createQName("fontColor", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_4() throws Exception
			{

				state = 5;
				current = Core.createAttributeWithPrefix(Core.createQName("fontEffect", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_5() throws Exception
			{

				state = 6;
				current = Core.createAttributeWithPrefix(Core.createQName("fontSize", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_6() throws Exception
			{

				state = 7;
				current = Core.createAttributeWithPrefix(Core.createQName("fontStyle", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_7() throws Exception
			{

				state = 8;
				// text is textPrefix, a single space, then addend as a decimal string; a prefix
				// "Point" with addend 3 gives "Point 3".
				current = Core.createAttributeWithPrefix(Core.createQName("text", ""), "", Core.box(Core.concat(Core.concat(closure.textPrefix, " "), CoreTypes.decimalToString(closure.addend))));
				pos++;

				return true;
			}

			private boolean moveNext_8() throws Exception
			{

				state = 9;
				current = Core.createAttributeWithPrefix(Core.createQName("textJustify", ""), "", closure.constValue);
				pos++;

				return true;
			}

			private boolean moveNext_9() throws Exception
			{

				state = 0;
				// This is the last item, so all attributes come before the child element, as XML
				// construction requires. The nested seq44_seq_ takes the remaining captured
				// values, with firstAttribute passed again.
				current = Core.createElementWithPrefix(Core.createQName("multiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", Core.box(Core.createElementWithPrefix(Core.createQName("MultiPoint", "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM"), "", new seq44_seq_(closure.firstAttribute, closure.attribute5, closure.attribute6, closure.attribute7, closure.attribute8, closure.qname9, closure.qname10, closure.qname11, closure.qname12, closure.createAttribute, closure.exists14, closure.exists15, closure.createQname16, closure.filterElements, closure.createQname18, closure.castType, closure.createQname20, closure.attribute21, closure.attribute22))));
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

      public seq44_seq_(IMFNode attribute1, IMFNode attribute2, IMFNode attribute3, IMFNode attribute4, IMFNode attribute5, QName name6, QName name7, QName name8, QName name9, IMFNode attribute10, boolean flag11, boolean flag12, QName name13, IEnumerable elements14, QName name15, String text16, QName name17, IMFNode attribute18, IMFNode attribute19)
      {
         this.attribute1 = attribute1;
         this.attribute2 = attribute2;
         this.attribute3 = attribute3;
         this.attribute4 = attribute4;
         this.attribute5 = attribute5;
         this.name6 = name6;
         this.name7 = name7;
         this.name8 = name8;
         this.name9 = name9;
         this.attribute10 = attribute10;
         this.flag11 = flag11;
         this.flag12 = flag12;
         this.name13 = name13;
         this.elements14 = elements14;
         this.name15 = name15;
         this.text16 = text16;
         this.name17 = name17;
         this.attribute18 = attribute18;
         this.attribute19 = attribute19;
      }

      IMFNode attribute1;

      IMFNode attribute2;

      IMFNode attribute3;

      IMFNode attribute4;
      IMFNode attribute5;
      QName name6;
      QName name7;
      QName name8;
      QName name9;
      IMFNode attribute10;
      boolean flag11;
      boolean flag12;
      QName name13;
      IEnumerable elements14;
      QName name15;
      String text16;
      QName name17;
      IMFNode attribute18;

      IMFNode attribute19;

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
          * The states emit a fixed sequence of eight items in order: attribute1 through
          * attribute5, two constant attributes, then a nested element.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            current = closure.attribute1;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.attribute2;

            pos += 1;
            return true;

         }

         private boolean moveNext_3() throws Exception
         {
            state = 4;
            current = closure.attribute3;

            pos += 1;
            return true;

         }

         private boolean moveNext_4() throws Exception
         {
            state = 5;
            current = closure.attribute4;

            pos += 1;
            return true;

         }

         private boolean moveNext_5() throws Exception
         {
            state = 6;
            current = closure.attribute5;

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            // The attribute named name6 is always written as the text form of boolean false.
            current = Core.createAttributeWithPrefix(closure.name6,
                  "",
                  Core.box(CoreTypes.booleanToString(
                     CoreTypes.parseBoolean("false"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            // The attribute named name7 is always written as the text form of integer -1.
            current = Core.createAttributeWithPrefix(closure.name7,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.parseInteger("-1"))));

            pos += 1;
            return true;

         }

         private boolean moveNext_8() throws Exception
         {
            state = 0;
            // This is the final item. The element named name8 wraps an element named name9 whose
            // content comes from seq45_seq_. attribute1 is passed again, so it also appears inside
            // that inner element.
            current = Core.createElementWithPrefix(closure.name8,
                  "",
                  Core.box(Core.createElementWithPrefix(closure.name9,
                     "",
                     new seq45_seq_(
                        closure.attribute10,
                        closure.attribute1,
                        closure.flag11,
                        closure.flag12,
                        closure.name13,
                        closure.elements14,
                        closure.name15,
                        closure.name9,
                        closure.name8,
                        closure.text16,
                        closure.name17,
                        closure.attribute18,
                        closure.attribute19))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Emits attribute1 and attribute2 unconditionally. coordinateIndex, x and y are each emitted
    * only when their own exists test is true. attribute13 and attribute14 are always emitted
    * between coordinateIndex and x.
    */
   static class seq45_seq_ implements IEnumerable {

      public seq45_seq_(IMFNode attribute1, IMFNode attribute2, boolean flag3, boolean flag4, QName name5, IEnumerable elements6, QName name7, QName name8, QName name9, String text10, QName name11, IMFNode attribute13, IMFNode attribute14)
      {
         this.attribute1 = attribute1;
         this.attribute2 = attribute2;
         this.flag3 = flag3;
         this.flag4 = flag4;
         this.name5 = name5;
         this.elements6 = elements6;
         this.name7 = name7;
         this.name8 = name8;
         this.name9 = name9;
         this.text10 = text10;
         this.name11 = name11;
         this.attribute13 = attribute13;
         this.attribute14 = attribute14;
      }

      IMFNode attribute1;

      IMFNode attribute2;
      boolean flag3;
      boolean flag4;
      QName name5;
      IEnumerable elements6;
      QName name7;
      QName name8;
      QName name9;
      String text10;
      QName name11;

      IMFNode attribute13;

      IMFNode attribute14;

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
         QName name12;
                  
         QName name15;
                  
         QName name16;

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
            current = closure.attribute1;

            pos += 1;
            return true;

         }

         private boolean moveNext_2() throws Exception
         {
            state = 3;
            current = closure.attribute2;

            pos += 1;
            return true;

         }

         /**
          * Always leaves for state 6 whether or not an item is emitted, so the attributes from
          * attribute13 and attribute14 follow even when coordinateIndex is skipped.
          */
         private boolean moveNext_3() throws Exception
         {
            state = 6;
            // coordinateIndex is emitted only when seq46_if_exists yields true; on false this call
            // returns false and the moveNext loop goes straight on to state 6 without emitting
            // anything.
            if (!(Boolean) Core.first(
                  new seq46_if_exists(
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 6;
               return false;
            }

            // The QName is stored in a field, not a local, because the same instance is passed
            // twice into seq63_if_exists as well as used for the attribute itself.
            name12 = Core.createQName("coordinateIndex", "");

            // The value from seq63_if_exists is cast to BigDecimal and turned into an integer
            // before being written as text, so the cast fails if that sequence yields anything
            // other than a BigDecimal.
            current = Core.createAttributeWithPrefix(name12,
                  "",
                  Core.box(CoreTypes.integerToString(
                     CoreTypes.decimalToInteger(
                        (BigDecimal) Core.first(
                           new seq63_if_exists(
                              closure.flag3,
                              closure.flag4,
                              closure.name5,
                              closure.elements6,
                              closure.name7,
                              closure.name8,
                              closure.name9,
                              name12,
                              closure.flag4,
                              closure.name5,
                              closure.elements6,
                              closure.name7,
                              closure.name8,
                              closure.name9,
                              closure.text10,
                              closure.name11,
                              name12))))));

            pos += 1;
            return true;

         }

         private boolean moveNext_6() throws Exception
         {
            state = 7;
            current = closure.attribute13;

            pos += 1;
            return true;

         }

         private boolean moveNext_7() throws Exception
         {
            state = 8;
            current = closure.attribute14;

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
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 11;
               return false;
            }

            name15 = Core.createQName("x", "");

            // The first item of seq113_if_exists must be a Double; a value of another type makes
            // the cast throw.
            current = Core.createAttributeWithPrefix(name15,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq113_if_exists(
                           closure.flag3,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           name15,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           closure.text10,
                           closure.name11,
                           name15)))));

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
                     closure.flag3,
                     closure.flag4,
                     closure.name5,
                     closure.elements6,
                     closure.name7,
                     closure.name8,
                     closure.name9,
                     closure.text10,
                     closure.name11)))
            {
               state = 0;
               return false;
            }

            name16 = Core.createQName("y", "");

            // As with x, the first item of seq163_if_exists must be a Double.
            current = Core.createAttributeWithPrefix(name16,
                  "",
                  Core.box(CoreTypes.doubleToString(
                     (Double) Core.first(
                        new seq163_if_exists(
                           closure.flag3,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           name16,
                           closure.flag4,
                           closure.name5,
                           closure.elements6,
                           closure.name7,
                           closure.name8,
                           closure.name9,
                           closure.text10,
                           closure.name11,
                           name16)))));

            pos += 1;
            return true;

         }

         public void close()
         {

         }
      }
      

   }

   /**
    * Yields exactly one Boolean, chosen by the two flags. Only the branches where flag2 is true
    * perform the element search.
    */
   static class seq46_if_exists implements IEnumerable {

      public seq46_if_exists(boolean flag1, boolean flag2, QName name3, IEnumerable elements4, QName name5, QName name6, QName name7, String text8, QName name9)
      {
         this.flag1 = flag1;
         this.flag2 = flag2;
         this.name3 = name3;
         this.elements4 = elements4;
         this.name5 = name5;
         this.name6 = name6;
         this.name7 = name7;
         this.text8 = text8;
         this.name9 = name9;
      }

      boolean flag1;

      boolean flag2;
      QName name3;
      IEnumerable elements4;
      QName name5;
      QName name6;
      QName name7;
      String text8;

      QName name9;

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
          * Decides on flag1 and flag2. When both are true, the result is whether seq47 yields
          * anything. When flag1 is true and flag2 is false, it yields false through state 3. When
          * flag1 is false, the decision passes to moveNext_2.
          */
         private boolean moveNext_1() throws Exception
         {
            // Set to 0 first so that the successful branch ends the sequence after its single
            // boolean.
            state = 0;
            if (!closure.flag1)
            {
               state = 2;
               return false;
            }

            if (!closure.flag2)
            {
               state = 3;
               return false;
            }

            // The sequence always yields exactly one Boolean, which callers read with Core.first
            // and cast to Boolean.
            current = Core.exists(
                  new seq47_map_map_filter_elements(
                     closure.name3,
                     closure.elements4,
                     closure.name5,
                     closure.name6,
                     closure.name7));

            pos += 1;
            return true;

         }

         /**
          * Reached only when flag1 is false. It uses seq55, which also takes text8 and name9,
          * instead of seq47. When flag2 is false, it yields false through state 8.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 0;
            if (!closure.flag2)
            {
               state = 8;
               return false;
            }

            current = Core.exists(
                  new seq55_map_map_filter_elements(
                     closure.name3,
                     closure.elements4,
                     closure.name5,
                     closure.name6,
                     closure.name7,
                     closure.text8,
                     closure.name9));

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

      public seq47_map_map_filter_elements(QName name1, IEnumerable elements2, QName name3, QName name4, QName name5)
      {
         this.name1 = name1;
         this.elements2 = elements2;
         this.name3 = name3;
         this.name4 = name4;
         this.name5 = name5;
      }

      QName name1;

      IEnumerable elements2;
      QName name3;
      QName name4;

      QName name5;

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

         IEnumerator mapped6;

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
            mapped6 = new seq48_map_filter_elements(
                  closure.name1,
                  closure.elements2,
                  closure.name3,
                  closure.name4,
                  closure.name5).enumerator();

            return false;

         }

         /**
          * Yields a single true for each inner item that is true and skips items that are false.
          * Callers test it with Core.exists, so one true item is enough.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!mapped6.moveNext())
            {
               state = 0;
               return false;
            }

            // Every item of seq48 must be a Boolean, or this cast throws.
            if (!(Boolean) mapped6.current())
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
    * Filters the children of the first node in elements2 by name1. It yields one Boolean for each
    * child that passes the seq49 attribute test.
    */
   static class seq48_map_filter_elements implements IEnumerable {

      public seq48_map_filter_elements(QName name1, IEnumerable elements2, QName name4, QName name5, QName name6)
      {
         this.name1 = name1;
         this.elements2 = elements2;
         this.name4 = name4;
         this.name5 = name5;
         this.name6 = name6;
      }

      QName name1;

      IEnumerable elements2;
      QName name4;

      QName name5;

      QName name6;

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

         IEnumerator elements3;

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
          * Only the first node of elements2 is searched. If elements2 is empty, the cast receives
          * whatever Core.first returns for an empty sequence.
          */
         private boolean moveNext_1() throws Exception
         {
            state = 2;
            elements3 = Core.filterElements(
                  closure.name1,
                  (IMFNode)
                  Core.first(closure.elements2)).enumerator();

            return false;

         }

         /**
          * For each child element named name1, the element is kept only if seq49 finds something
          * for it. For each kept element, one Boolean is yielded: whether seq51 is non-empty for
          * that element.
          */
         private boolean moveNext_2() throws Exception
         {
            state = 2;
            if (!elements3.moveNext())
            {
               state = 0;
               return false;
            }

            // An element that fails this test produces no item at all, not a false, so it has no
            // effect on the downstream exists check.
            if (!Core.exists(
                  new seq49_map_map_filter_attributes(
                     closure.name4,
                     (IMFNode)
                     elements3.current())))
            {
               state = 2;
               return false;
            }

            current = Core.exists(
                  new seq51_map_map_filter_elements(
                     closure.name5,
                     closure.name6,
                     (IMFNode)
                     elements3.current(),
                     closure.name4));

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
/*
 * A chain of nested enumerable filters that select elements and attributes by name
 * and compare them.
 */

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
/**
 * Nested lazy sequences that test whether source elements carry typed attributes matching fixed
 * AIM type names. Each sequence does its work only when enumerated, so building one never reads
 * the source.
 */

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

	static class seq108_map_filter_attributes implements IEnumerable
	{
		QName qname;
		IMFNode curFilterElements;

		public seq108_map_filter_attributes(QName qname, IMFNode curFilterElements)
		{
			this.qname = qname;
			this.curFilterElements = curFilterElements;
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
				filterAttributes = Core.filterAttributes(closure.qname, closure.curFilterElements).enumerator();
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
				// Yields one Boolean per attribute named qname on curFilterElements, each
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
		QName elementName;
		QName parentName;
		IMFNode curFilterElements;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq109_map_map_filter_elements(QName elementName, QName parentName, IMFNode curFilterElements, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.parentName = parentName;
			this.curFilterElements = curFilterElements;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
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
				mapFilterElements = new seq110_map_filter_elements(closure.elementName, closure.parentName, closure.curFilterElements, closure.attributeName, closure.compareValue, closure.valueAttributeName).enumerator();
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
		QName elementName;
		QName parentName;
		IMFNode curFilterElements;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq110_map_filter_elements(QName elementName, QName parentName, IMFNode curFilterElements, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.parentName = parentName;
			this.curFilterElements = curFilterElements;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
			this.valueAttributeName = valueAttributeName;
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
				// Only the first parentName child of curFilterElements is searched. Later parents
				// with the same name are ignored, and the cast assumes Core.first returns an
				// IMFNode or null.
				filterElements = Core.filterElements(closure.elementName, (IMFNode)Core.first(Core.filterElements(closure.parentName, closure.curFilterElements))).enumerator();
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
				// An element is kept only if it carries an attributeName attribute typed as
				// TwoDimensionSpatialCoordinate. Other elements are skipped silently and add
				// nothing to the output.
				if (!Core.exists(new seq111_map_map_filter_attributes(closure.attributeName, (IMFNode)filterElements.current())))
				{
					state = 2;
					return false;
				}
				// The result is compareValue compared with the first valueAttributeName
				// attribute's string value, converted through vmf2_inputtoresult. An element
				// lacking that attribute still reaches nodeToString with whatever Core.first
				// returns for an empty sequence.
				current = (Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.compareValue, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.valueAttributeName, (IMFNode)filterElements.current()))))));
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
		QName attributeName;
		IMFNode curFilterElements;

		public seq111_map_map_filter_attributes(QName attributeName, IMFNode curFilterElements)
		{
			this.attributeName = attributeName;
			this.curFilterElements = curFilterElements;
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
				mapFilterAttributes = new seq112_map_filter_attributes(closure.attributeName, closure.curFilterElements).enumerator();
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
		QName attributeName;
		IMFNode curFilterElements;

		public seq112_map_filter_attributes(QName attributeName, IMFNode curFilterElements)
		{
			this.attributeName = attributeName;
			this.curFilterElements = curFilterElements;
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
				filterAttributes = Core.filterAttributes(closure.attributeName, closure.curFilterElements).enumerator();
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
				// TwoDimensionSpatialCoordinate name. With no attribute named attributeName on the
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
		boolean hasFirst;
		boolean hasSecond;
		QName childName;
		IEnumerable filterElementsA;
		QName nameB;
		QName nameC;
		QName nameD;
		QName nameE;
		boolean hasThird;
		QName nameF;
		IEnumerable filterElementsB;
		QName nameG;
		QName nameH;
		QName nameI;
		String compareValue;
		QName nameJ;
		QName nameK;

		public seq113_if_exists(boolean hasFirst, boolean hasSecond, QName childName, IEnumerable filterElementsA, QName nameB, QName nameC, QName nameD, QName nameE, boolean hasThird, QName nameF, IEnumerable filterElementsB, QName nameG, QName nameH, QName nameI, String compareValue, QName nameJ, QName nameK)
		{
			this.hasFirst = hasFirst;
			this.hasSecond = hasSecond;
			this.childName = childName;
			this.filterElementsA = filterElementsA;
			this.nameB = nameB;
			this.nameC = nameC;
			this.nameD = nameD;
			this.nameE = nameE;
			this.hasThird = hasThird;
			this.nameF = nameF;
			this.filterElementsB = filterElementsB;
			this.nameG = nameG;
			this.nameH = nameH;
			this.nameI = nameI;
			this.compareValue = compareValue;
			this.nameJ = nameJ;
			this.nameK = nameK;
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
				// When hasFirst is false, control passes to the else branch in moveNext_2. When
				// hasFirst is true but the seq114 test fails, nothing is yielded and the else
				// branch is not tried.
				if (!closure.hasFirst)
				{
					state = 2;
					return false;
				}
				if (!(boolean)Core.first(new seq114_if_exists(closure.hasSecond, closure.childName, closure.filterElementsA, closure.nameB, closure.nameC, closure.nameD)))
				{
					state = 0;
					return false;
				}
				// This is evaluated only after the matching seq114 test succeeded, and it receives
				// the same hasSecond/childName/filterElementsA/nameB/nameC/nameD inputs plus
				// nameE. The cast assumes the first item is a Double.
				current = (Double)Core.first(new seq123_if_exists(closure.hasSecond, closure.childName, closure.filterElementsA, closure.nameB, closure.nameC, closure.nameD, closure.nameE));
				pos++;
				return true;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 0;
				// This is the else branch. It yields seq139's first Double only when the seq130
				// test with the same leading arguments is true; otherwise the sequence is empty.
				if (!(boolean)Core.first(new seq130_if_exists(closure.hasThird, closure.nameF, closure.filterElementsB, closure.nameG, closure.nameH, closure.nameI, closure.compareValue, closure.nameJ)))
				{
					state = 0;
					return false;
				}
				current = (Double)Core.first(new seq139_if_exists(closure.hasThird, closure.nameF, closure.filterElementsB, closure.nameG, closure.nameH, closure.nameI, closure.compareValue, closure.nameJ, closure.nameK));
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
		boolean condition;
		QName elementName;
		IEnumerable filterElements;
		QName nameA;
		QName nameB;
		QName nameC;

		public seq114_if_exists(boolean condition, QName elementName, IEnumerable filterElements, QName nameA, QName nameB, QName nameC)
		{
			this.condition = condition;
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.nameA = nameA;
			this.nameB = nameB;
			this.nameC = nameC;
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
				// Yields exactly one Boolean: the exists test when condition holds, and false when
				// it does not. Callers can therefore take Core.first without an empty check.
				state = 0;
				if (!closure.condition)
				{
					state = 2;
					return false;
				}
				current = Core.exists(new seq115_map_map_filter_elements(closure.elementName, closure.filterElements, closure.nameA, closure.nameB, closure.nameC));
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
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName nestedName;
		QName nestedValueName;

		public seq115_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName nestedName, QName nestedValueName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.nestedName = nestedName;
			this.nestedValueName = nestedValueName;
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
				mapFilterElements = new seq116_map_filter_elements(closure.elementName, closure.filterElements, closure.attributeName, closure.nestedName, closure.nestedValueName).enumerator();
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
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName nestedName;
		QName nestedValueName;

		public seq116_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName nestedName, QName nestedValueName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.nestedName = nestedName;
			this.nestedValueName = nestedValueName;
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
				// Searches the elementName children of only the first node in filterElements. The
				// cast assumes that first item is an IMFNode.
				elements = Core.filterElements(closure.elementName, (IMFNode)Core.first(closure.filterElements)).enumerator();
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
				// Elements without a spatial coordinate typed attributeName attribute are skipped.
				// Each remaining element yields whether seq119 finds any match beneath it, so the
				// output can mix true and false.
				if (!Core.exists(new seq117_map_map_filter_attributes(closure.attributeName, (IMFNode)elements.current())))
				{
					state = 2;
					return false;
				}
				// attributeName is passed again as the last seq119 argument, so the same attribute
				// name is reused for the nested check.
				current = Core.exists(new seq119_map_map_filter_elements(closure.nestedName, closure.nestedValueName, (IMFNode)elements.current(), closure.attributeName));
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

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq117_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq117_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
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
				var3_map_filter_attributes = new seq118_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// State stays 2 between items so each call advances the same source; it becomes 0
				// only when the source runs out.
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Only true comparisons pass through, so this sequence is empty when no attribute
				// matches and Core.exists on it means "at least one match".
				if (!(Boolean)var3_map_filter_attributes.current()){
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

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq118_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq118_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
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

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Reset to 2 on every call; only source exhaustion moves it to 0.
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}

				// Yields one Boolean per attribute named var1_create_qname: the attribute value is
				// read as a QName and compared with the Polyline name, including its namespace
				// URI.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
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

		QName var1_create_qname;
		QName var2_create_qname;
		IMFNode var3_cur_filter_elements;
		QName var4_create_qname;
		
		public seq119_map_map_filter_elements(QName var1_create_qname,
				QName var2_create_qname, IMFNode var3_cur_filter_elements,
				QName var4_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_create_qname = var2_create_qname;
			this.var3_cur_filter_elements = var3_cur_filter_elements;
			this.var4_create_qname = var4_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq119_map_map_filter_elements closure;
			IEnumerator var5_map_filter_elements;
			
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
				var5_map_filter_elements = new seq120_map_filter_elements(closure.var1_create_qname, closure.var2_create_qname, closure.var3_cur_filter_elements, closure.var4_create_qname).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var5_map_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}

				if (!((Boolean)var5_map_filter_elements.current())){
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

		QName var1_create_qname;
		QName var2_create_qname;
		IMFNode var3_cur_filter_elements;
		QName var5_create_qname;
		
		public seq120_map_filter_elements(QName var1_create_qname,
				QName var2_create_qname, IMFNode var3_cur_filter_elements,
				QName var5_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_create_qname = var2_create_qname;
			this.var3_cur_filter_elements = var3_cur_filter_elements;
			this.var5_create_qname = var5_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq120_map_filter_elements closure;
			IEnumerator var4_filter_elements;
			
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
				// Searches only the first child matching var2_create_qname of the current node; if
				// none exists, Core.first gets an empty sequence and the cast result feeds
				// filterElements directly.
				var4_filter_elements = Core.filterElements(closure.var1_create_qname, (IMFNode)Core.first(Core.filterElements(closure.var2_create_qname, closure.var3_cur_filter_elements))).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var4_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}
		
				// Each matching element yields one Boolean, true when seq121 produces any item,
				// that is, when some var5_create_qname attribute names
				// TwoDimensionSpatialCoordinate.
				current = Core.exists(new seq121_map_map_filter_attributes(closure.var5_create_qname, (IMFNode)var4_filter_elements.current()));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq121_map_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq121_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq121_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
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
				var3_map_filter_attributes = new seq122_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)var3_map_filter_attributes.current())){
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

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq122_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq122_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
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

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Same test as the Polyline check in seq118, but against the
				// TwoDimensionSpatialCoordinate name.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}TwoDimensionSpatialCoordinate"));
				pos++;
				return true;
			}

			public void close()
			{
			}
		}
	}
	
	/**
	 * Yields one item: the last value from seq124 when var1_exists is true, otherwise the result
	 * of the empty else branch.
	 */
	static class seq123_if_exists implements IEnumerable{

		boolean var1_exists;
		QName var2_create_qname;
		IEnumerable var3_filter_elements;
		QName var4_create_qname;
		QName var5_create_qname;
		QName var6_create_qname;
		QName var7_create_qname;
		
		public seq123_if_exists(boolean var1_exists, QName var2_create_qname,
				IEnumerable var3_filter_elements, QName var4_create_qname,
				QName var5_create_qname, QName var6_create_qname,
				QName var7_create_qname) {

			this.var1_exists = var1_exists;
			this.var2_create_qname = var2_create_qname;
			this.var3_filter_elements = var3_filter_elements;
			this.var4_create_qname = var4_create_qname;
			this.var5_create_qname = var5_create_qname;
			this.var6_create_qname = var6_create_qname;
			this.var7_create_qname = var7_create_qname;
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
			    if (!closure.var1_exists){
			    	// condition false: continue with the else branch
			    	state = 2;
			    	return false;
			    }
			    
			    // Only the last value yielded by seq124 is kept; the cast to Double assumes
			    // Core.last gives a Double, or null when seq124 yields nothing.
			    current = (Double)Core.last(new seq124_map_filter_elements(closure.var2_create_qname, closure.var3_filter_elements, closure.var4_create_qname, closure.var5_create_qname, closure.var6_create_qname, closure.var7_create_qname));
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

		QName var1_create_qname;
		IEnumerable var2_filter_elements;
		QName var4_create_qname;
		QName var5_create_qname;
		QName var6_create_qname;
		QName var8_create_qname;
		
		public seq124_map_filter_elements(QName var1_create_qname,
				IEnumerable var2_filter_elements, QName var4_create_qname,
				QName var5_create_qname, QName var6_create_qname,
				QName var8_create_qname) {

			this.var1_create_qname = var1_create_qname;
			this.var2_filter_elements = var2_filter_elements;
			this.var4_create_qname = var4_create_qname;
			this.var5_create_qname = var5_create_qname;
			this.var6_create_qname = var6_create_qname;
			this.var8_create_qname = var8_create_qname;
		}

		public IEnumerator enumerator() {
			
			return new Enumerator(this);

		}

		public static class Enumerator implements IEnumerator {

			int pos = 0;
			int state = 1;
			Object current; 
			seq124_map_filter_elements closure;
			IEnumerator var3_filter_elements;
			IEnumerator var7_filter_elements;
			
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
				// Only the first node of var2_filter_elements is searched; further nodes in that
				// sequence are never visited.
				var3_filter_elements = Core.filterElements(closure.var1_create_qname,
																(IMFNode)Core.first(closure.var2_filter_elements)
															).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				// Set before the test so that, once the inner enumerator is built below, the loop
				// resumes in moveNext_5; on exhaustion it is overwritten with 0 to end the
				// sequence.
				state = 5;
				if (!var3_filter_elements.moveNext())
				{
					state = 0;
					return false;
				}
				if (!Core.exists(
									new seq125_map_map_filter_attributes(
											closure.var4_create_qname, (IMFNode)var3_filter_elements.current()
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
				// var6_create_qname, so later siblings with that name are ignored.
				var7_filter_elements = Core.filterElements(closure.var5_create_qname,
						(IMFNode)Core.first(Core.filterElements(closure.var6_create_qname, (IMFNode)var3_filter_elements.current()))
												).enumerator();
				return false;
			}

			private boolean moveNext_5() throws Exception
			{
				state = 5;
				if (!var7_filter_elements.moveNext())
				{
					// Inner elements exhausted: fall back to state 2 to advance the outer
					// enumerator and build a fresh inner one.
					state = 2;
					return false;
				}
				
				if (!Core.exists(
									new seq127_map_map_filter_attributes(
										closure.var4_create_qname, (IMFNode)var7_filter_elements.current()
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
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.var8_create_qname,(IMFNode)var7_filter_elements.current()))));
				pos++;
				return true;
			}


			public void close()
			{
			}
		}
	}
	
	static class seq125_map_map_filter_attributes implements IEnumerable{

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		public seq125_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq125_map_map_filter_attributes closure;
			IEnumerator var3_map_filter_attributes;
			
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
				var3_map_filter_attributes = new seq126_map_filter_attributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_map_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				
				if (!((Boolean)var3_map_filter_attributes.current())){ 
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

		QName var1_create_qname;
		IMFNode var2_cur_filter_elements;
		
		public seq126_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements){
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
			seq126_map_filter_attributes closure;
			IEnumerator var3_filter_attributes;
			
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

				var3_filter_attributes = Core.filterAttributes(closure.var1_create_qname, closure.var2_cur_filter_elements).enumerator();

				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;
				if (!var3_filter_attributes.moveNext())
				{
					state = 0;
					return false;
				}
				// Repeats the Polyline comparison from seq118 for the attributes reached through
				// seq125.
				current = Core.equal(CoreTypes.nodeToQName((IMFNode)var3_filter_attributes.current()),Lang.stringAsQName("{gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM}Polyline"));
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
		QName attributeName;
		IMFNode currentElement;

		public seq127_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
				closure.attributeName,
				closure.currentElement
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
	 * Yields one Boolean per attribute selected by attributeName on currentElement. Each one tells
	 * whether that attribute's value, read as a QName, equals the AIM
	 * TwoDimensionSpatialCoordinate name.
	 */
	static class seq128_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq128_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
				closure.attributeName,
				closure.currentElement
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


	// Yields false when the exists flag is unset, otherwise whether any matching element exists.
	static class seq130_if_exists implements IEnumerable
	{
		boolean exists;
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq130_if_exists(boolean exists, QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.exists = exists;
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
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
				if (closure.exists)
				{
					// Core.exists stops at the first true from seq131, so the later elements it
					// skips are not evaluated.
					current = Core.exists(
						new seq131_map_map_filter_elements(
						closure.elementName,
						closure.filterElements,
						closure.attributeName,
						closure.childName,
						closure.grandchildName,
						closure.compareValue,
						closure.valueAttributeName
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
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq131_map_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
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
				closure.elementName,
				closure.filterElements,
				closure.attributeName,
				closure.childName,
				closure.grandchildName,
				closure.compareValue,
				closure.valueAttributeName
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
	 * For each elementName child of the first node in filterElements, yields whether that child
	 * has a matching grandchild value. Children without a Point attribute yield nothing at all,
	 * rather than false.
	 */
	static class seq132_map_filter_elements implements IEnumerable
	{
		QName elementName;
		IEnumerable filterElements;
		QName attributeName;
		QName childName;
		QName grandchildName;
		String compareValue;
		QName valueAttributeName;

		public seq132_map_filter_elements(QName elementName, IEnumerable filterElements, QName attributeName, QName childName, QName grandchildName, String compareValue, QName valueAttributeName)
		{
			this.elementName = elementName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.compareValue = compareValue;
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
				// Only the first item of filterElements is searched. Any further nodes in that
				// sequence are ignored.
				filteredElements = Core.filterElements(
				closure.elementName,
				(IMFNode)
				Core.first(
					closure.filterElements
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
					closure.attributeName,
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
					closure.childName,
					closure.grandchildName,
					(IMFNode)
					filteredElements.current(),
					closure.attributeName,
					closure.compareValue,
					closure.valueAttributeName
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
		QName attributeName;
		IMFNode currentElement;

		public seq133_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
				closure.attributeName,
				closure.currentElement
				).enumerator();
				return false;
			}

			private boolean moveNext_2() throws Exception
			{
				state = 2;

				// When the element has no attributeName attributes, the sequence is empty, and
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
	 * Yields one Boolean per attributeName attribute of currentElement. Each one is true when the
	 * value, read as a QName, equals the AIM Point name.
	 */
	static class seq134_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq134_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
				closure.attributeName,
				closure.currentElement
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
	 * whether any childName element under the first grandchildName element matched.
	 */
	static class seq135_map_map_filter_elements implements IEnumerable
	{
		QName childName;
		QName grandchildName;
		IMFNode currentElement;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq135_map_map_filter_elements(QName childName, QName grandchildName, IMFNode currentElement, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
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
				closure.childName,
				closure.grandchildName,
				closure.currentElement,
				closure.attributeName,
				closure.compareValue,
				closure.valueAttributeName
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
	 * Looks only under the first grandchildName element of currentElement. For each childName
	 * element there that has a Point attribute, it yields the outcome of comparing compareValue
	 * with its valueAttributeName attribute.
	 */
	static class seq136_map_filter_elements implements IEnumerable
	{
		QName childName;
		QName grandchildName;
		IMFNode currentElement;
		QName attributeName;
		String compareValue;
		QName valueAttributeName;

		public seq136_map_filter_elements(QName childName, QName grandchildName, IMFNode currentElement, QName attributeName, String compareValue, QName valueAttributeName)
		{
			this.childName = childName;
			this.grandchildName = grandchildName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
			this.compareValue = compareValue;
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
				// Core.first picks a single grandchild element, so childName elements under its
				// siblings are never examined.
				filteredElements = Core.filterElements(
				closure.childName,
				(IMFNode)
				Core.first(
					Core.filterElements(
					closure.grandchildName,
					closure.currentElement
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
					closure.attributeName,
					(IMFNode)
					filteredElements.current()
					)
				))
				{
					state = 2; return false;
				}

				// Compares the expected value with the element's value attribute.
				current = (Boolean)
				Core.first(
					vmf2_inputtoresult.create(
						Lang.stringCompare(
							closure.compareValue,
							CoreTypes.nodeToString(
								(IMFNode)
								Core.first(
									Core.filterAttributes(
									closure.valueAttributeName,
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
	 * Same shape as seq133. It yields true once per attribute of currentElement that passes
	 * seq138, and nothing when none passes.
	 */
	static class seq137_map_map_filter_attributes implements IEnumerable
	{
		QName attributeName;
		IMFNode currentElement;

		public seq137_map_map_filter_attributes(QName attributeName, IMFNode currentElement)
		{
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
				closure.attributeName,
				closure.currentElement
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
		QName attributeName;
		IMFNode currentNode;
		public seq138_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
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
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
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
		boolean exists;
		QName elementName;
		IEnumerable sourceElements;
		QName childName;
		QName valueElementName;
		QName wrapperName;
		String compareValue;
		QName compareAttrName;
		QName valueAttrName;
		public seq139_if_exists(boolean _exists, QName _elementName, IEnumerable _sourceElements, QName _childName, QName _valueElementName, QName _wrapperName, String _compareValue, QName _compareAttrName, QName _valueAttrName)
		{
			exists = _exists;
			elementName = _elementName;
			sourceElements = _sourceElements;
			childName = _childName;
			valueElementName = _valueElementName;
			wrapperName = _wrapperName;
			compareValue = _compareValue;
			compareAttrName = _compareAttrName;
			valueAttrName = _valueAttrName;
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
				
				if (!closure.exists) {
					state = 2;
					return false;
				}
				// The result is the last coordinate value found, or nothing when none match. The
				// Double cast assumes seq140 yields only Doubles, which holds because it emits
				// only parseDouble results.
				current = (Double)Core.last(new seq140_map_filter_elements(closure.elementName, closure.sourceElements, closure.childName, closure.valueElementName, closure.wrapperName, closure.compareValue, closure.compareAttrName, closure.valueAttrName));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				// seq145 is always empty, so when exists is false the result is whatever Core.last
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
		QName filterName;
		IEnumerable sourceElements;
		QName childName;
		QName valueElementName;
		QName wrapperName;
		String compareValue;
		QName compareAttrName;
		QName valueAttrName;
		public seq140_map_filter_elements(QName _filterName, IEnumerable _sourceElements, QName _childName, QName _valueElementName, QName _wrapperName, String _compareValue, QName _compareAttrName, QName _valueAttrName)
		{
			filterName = _filterName;
			sourceElements = _sourceElements;
			childName = _childName;
			valueElementName = _valueElementName;
			wrapperName = _wrapperName;
			compareValue = _compareValue;
			compareAttrName = _compareAttrName;
			valueAttrName = _valueAttrName;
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
				
				// Only the first source element is searched. Any further items in sourceElements
				// are ignored.
				elements = Core.filterElements(closure.filterName, (IMFNode)Core.first(closure.sourceElements)).enumerator();
				
				return false;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 5;
				
				if (!elements.moveNext()) {
					state = 0;
					return false;
				}
				// An outer element is only descended into when one of its childName attributes
				// names the Point type. Otherwise state 2 moves straight to the next outer
				// element.
				if (!Core.exists(new seq141_map_map_filter_attributes(closure.childName, (IMFNode)elements.current()))) {
					state = 2;
					return false;
				}
				// Only the first wrapper child of the matched element is searched for value
				// elements. If there is no wrapper, Core.first yields nothing, and the outcome
				// then depends on how filterElements treats that input.
				valueElements = Core.filterElements(closure.valueElementName, (IMFNode)Core.first(Core.filterElements(closure.wrapperName, (IMFNode)elements.current()))).enumerator();
				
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
				// Each value element must itself carry a childName attribute naming
				// TwoDimensionSpatialCoordinate. Otherwise it is skipped and the scan stays in
				// state 5.
				if (!Core.exists(new seq143_map_map_filter_attributes(closure.childName, (IMFNode)valueElements.current()))) {
					state = 5;
					return false;
				}
				// The compareAttrName attribute's text is compared with compareValue, and the
				// element is kept only when the first result is true. The cast assumes that result
				// is a non-null Boolean.
				if (!(Boolean)Core.first(vmf2_inputtoresult.create(Lang.stringCompare(closure.compareValue,CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.compareAttrName, (IMFNode)valueElements.current())))))))
				{
					state = 5;
					return false;
				}
				// Reads the valueAttrName attribute as text and parses it as a double. For
				// example, an attribute value of "12.5" yields 12.5. Text that cannot be parsed
				// fails inside parseDouble.
				current = CoreTypes.parseDouble(CoreTypes.nodeToString((IMFNode)Core.first(Core.box((IMFNode)Core.first(Core.filterAttributes(closure.valueAttrName, (IMFNode)valueElements.current()))))));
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
		QName attributeName;
		IMFNode currentNode;
		public seq141_map_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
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
				mapAttributes = new seq142_map_filter_attributes(closure.attributeName, closure.currentNode).enumerator();
				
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
		QName attributeName;
		IMFNode currentNode;
		public seq142_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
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
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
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
		QName attributeName;
		IMFNode currentNode;
		public seq143_map_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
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
				
				mapAttributes = new seq144_map_filter_attributes(closure.attributeName, closure.currentNode).enumerator();
				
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
		QName attributeName;
		IMFNode currentNode;
		public seq144_map_filter_attributes(QName _attributeName, IMFNode _currentNode)
		{
			attributeName = _attributeName;
			currentNode = _currentNode;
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
				
				attributes = Core.filterAttributes(closure.attributeName, closure.currentNode).enumerator();
				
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
		boolean hasFirst;
		boolean hasSecond;
		QName nameA;
		IEnumerable sourceElements;
		QName nameB;
		QName nameC;
		QName nameD;
		String compareValue;
		QName nameE;
		public seq146_if_exists(boolean _hasFirst, boolean _hasSecond, QName _nameA, IEnumerable _sourceElements, QName _nameB, QName _nameC, QName _nameD, String _compareValue, QName _nameE)
		{
			hasFirst = _hasFirst;
			hasSecond = _hasSecond;
			nameA = _nameA;
			sourceElements = _sourceElements;
			nameB = _nameB;
			nameC = _nameC;
			nameD = _nameD;
			compareValue = _compareValue;
			nameE = _nameE;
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
				// existence test. When only hasSecond is set, state 2 gives the seq155 test. In
				// every other case the result is false.
				if (!closure.hasFirst) {
					state = 2;
					return false;
				}
				// If hasFirst is set but hasSecond is not, state 3 yields false without looking at
				// the source.
				if (!closure.hasSecond) {
					state = 3;
					return false;
				}
				// Yields a single Boolean rather than a sequence of matches, so this enumerator
				// always produces exactly one item.
				current = Core.exists(new seq147_map_map_filter_elements(closure.nameA, closure.sourceElements, closure.nameB, closure.nameC, closure.nameD));
				pos++;
				return true;
			}
			private boolean moveNext_2() throws java.lang.Exception
			{
				state = 0;
				
				// If neither flag is set, state 8 yields false. This is the same result as state
				// 3, reached by a different path.
				if (!closure.hasSecond) {
					state = 8;
					return false;
				}
				current = Core.exists(new seq155_map_map_filter_elements(closure.nameA, closure.sourceElements, closure.nameB, closure.nameC, closure.nameD, closure.compareValue, closure.nameE));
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
		QName filterName;
		IEnumerable sourceElements;
		QName nameA;
		QName nameB;
		QName nameC;
		public seq147_map_map_filter_elements(QName _filterName, IEnumerable _sourceElements, QName _nameA, QName _nameB, QName _nameC)
		{
			filterName = _filterName;
			sourceElements = _sourceElements;
			nameA = _nameA;
			nameB = _nameB;
			nameC = _nameC;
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
				
				elements = new seq148_map_filter_elements(closure.filterName, closure.sourceElements, closure.nameA, closure.nameB, closure.nameC).enumerator();
				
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
     * Yields one Boolean for each child element named var1_create_qname under the first node of
     * var2_filter_elements. Elements that have no attribute matching seq149 are skipped. For every
     * other element, the value says whether seq151 found a match, so the sequence can yield false
     * values as well as true ones.
     */
    static class seq148_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var4_create_qname;
      QName var5_create_qname;
      QName var6_create_qname;

      public seq148_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var4_create_qname, QName var5_create_qname, QName var6_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_create_qname = var6_create_qname;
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

        IEnumerator var3_filter_elements;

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
          // Only the first node of var2_filter_elements is searched. Any later nodes in that
          // sequence are ignored.
          var3_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(closure.var2_filter_elements))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          // Core.exists only needs to know whether seq149 yields anything. The seq149 sequence
          // yields nothing unless an attribute matches, so this test means at least one attribute
          // matched.
          if( !Core.exists(
              new seq149_map_map_filter_attributes(
              closure.var4_create_qname,
              (IMFNode)var3_filter_elements.current())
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
              closure.var5_create_qname,
              closure.var6_create_qname,
              (IMFNode)var3_filter_elements.current(),
              closure.var4_create_qname)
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
     * Yields true once for each attribute of var2_cur_filter_elements, among those named
     * var1_create_qname, whose value seq150 reports as equal to the fixed QName. Non-matching
     * attributes are skipped, so the sequence is empty when nothing matches.
     */
    static class seq149_map_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq149_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq149_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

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
          var3_map_filter_attributes = new seq150_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The cast assumes seq150 always yields a Boolean, which its moveNext_2 does through
          // Core.equal.
          if( !(Boolean)var3_map_filter_attributes.current() ) {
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
     * Yields one Boolean per attribute named var1_create_qname, true when the attribute's value
     * read as a QName equals the fixed QName below. Unlike its callers, this sequence yields false
     * values instead of skipping them.
     */
    static class seq150_map_filter_attributes implements IEnumerable {

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq150_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq150_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_attributes;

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
          var3_filter_attributes = Core.filterAttributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // The attribute text is resolved as a QName, so the comparison is on namespace URI plus
          // local name rather than on the raw string. A differing prefix still matches as long as
          // it maps to the same namespace.
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)var3_filter_attributes.current() ),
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

      QName var1_create_qname;
      QName var2_create_qname;
      IMFNode var3_cur_filter_elements;
      QName var4_create_qname;

      public seq151_map_map_filter_elements(QName var1_create_qname, QName var2_create_qname,
          IMFNode var3_cur_filter_elements, QName var4_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_create_qname = var2_create_qname;
        this.var3_cur_filter_elements = var3_cur_filter_elements;
        this.var4_create_qname = var4_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq151_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var5_map_filter_elements;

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
          var5_map_filter_elements = new seq152_map_filter_elements(
              closure.var1_create_qname,
              closure.var2_create_qname,
              closure.var3_cur_filter_elements,
              closure.var4_create_qname)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var5_map_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var5_map_filter_elements.current() ) {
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
     * Goes two levels down. It takes the first child named var2_create_qname under
     * var3_cur_filter_elements, then that child's children named var1_create_qname. For each of
     * those, it yields whether seq153 found a matching attribute named var5_create_qname.
     */
    static class seq152_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      QName var2_create_qname;
      IMFNode var3_cur_filter_elements;
      QName var5_create_qname;

      public seq152_map_filter_elements(QName var1_create_qname, QName var2_create_qname,
          IMFNode var3_cur_filter_elements, QName var5_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_create_qname = var2_create_qname;
        this.var3_cur_filter_elements = var3_cur_filter_elements;
        this.var5_create_qname = var5_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq152_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var4_filter_elements;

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
          // Only the first var2_create_qname child is searched. Its siblings are never visited.
          var4_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(Core.filterElements(
                  closure.var2_create_qname,
                  closure.var3_cur_filter_elements)))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var4_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          // One Boolean is yielded per element, false included. The filtering happens in seq151,
          // which drops the false values.
          current = Core.exists(
              new seq153_map_map_filter_attributes(
              closure.var5_create_qname,
              (IMFNode)var4_filter_elements.current())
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

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq153_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq153_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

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
          var3_map_filter_attributes = new seq154_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var3_map_filter_attributes.current() ) {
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

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq154_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq154_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_attributes;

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
          var3_filter_attributes = Core.filterAttributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements)
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          current = Core.equal(
              CoreTypes.nodeToQName( (IMFNode)var3_filter_attributes.current() ),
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

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var3_create_qname;
      QName var4_create_qname;
      QName var5_create_qname;
      String var6_cast;
      QName var7_create_qname;

      public seq155_map_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var3_create_qname, QName var4_create_qname, QName var5_create_qname, String var6_cast,
          QName var7_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var3_create_qname = var3_create_qname;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_cast = var6_cast;
        this.var7_create_qname = var7_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq155_map_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var8_map_filter_elements;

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
          var8_map_filter_elements = new seq156_map_filter_elements(
              closure.var1_create_qname,
              closure.var2_filter_elements,
              closure.var3_create_qname,
              closure.var4_create_qname,
              closure.var5_create_qname,
              closure.var6_cast,
              closure.var7_create_qname).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var8_map_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !(Boolean)var8_map_filter_elements.current() ) {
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
     * Same shape as seq148. The extra values var7_cast and var8_create_qname are carried through
     * unchanged to seq159.
     */
    static class seq156_map_filter_elements implements IEnumerable {

      QName var1_create_qname;
      IEnumerable var2_filter_elements;
      QName var4_create_qname;
      QName var5_create_qname;
      QName var6_create_qname;
      String var7_cast;
      QName var8_create_qname;

      public seq156_map_filter_elements(QName var1_create_qname, IEnumerable var2_filter_elements,
          QName var4_create_qname, QName var5_create_qname, QName var6_create_qname, String var7_cast,
          QName var8_create_qname) {
        this.var1_create_qname = var1_create_qname;
        this.var2_filter_elements = var2_filter_elements;
        this.var4_create_qname = var4_create_qname;
        this.var5_create_qname = var5_create_qname;
        this.var6_create_qname = var6_create_qname;
        this.var7_cast = var7_cast;
        this.var8_create_qname = var8_create_qname;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq156_map_filter_elements closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_filter_elements;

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
          var3_filter_elements = Core.filterElements(
              closure.var1_create_qname,
              (IMFNode)Core.first(closure.var2_filter_elements))
            .enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_filter_elements.moveNext() ) {
            state = 0;
            return false;
          }
          if( !Core.exists(
              new seq157_map_map_filter_attributes(
              closure.var4_create_qname,
              (IMFNode)var3_filter_elements.current())
              ) ) {
            state = 2;
            return false;
          }
          // Here var4_create_qname is passed again, as the attribute name for the inner check. The
          // same attribute name is therefore tested at both levels.
          current = Core.exists(
              new seq159_map_map_filter_elements(
              closure.var5_create_qname,
              closure.var6_create_qname,
              (IMFNode)var3_filter_elements.current(),
              closure.var4_create_qname,
              closure.var7_cast,
              closure.var8_create_qname)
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

      QName var1_create_qname;
      IMFNode var2_cur_filter_elements;

      public seq157_map_map_filter_attributes(QName var1_create_qname, IMFNode var2_cur_filter_elements) {
        this.var1_create_qname = var1_create_qname;
        this.var2_cur_filter_elements = var2_cur_filter_elements;
      }

      public IEnumerator enumerator() {
        return new Enumerator(this);
      }

      public static class Enumerator implements IEnumerator {
        seq157_map_map_filter_attributes closure;
        int state = 1;
        Object current;
        int pos = 0;

        IEnumerator var3_map_filter_attributes;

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
          var3_map_filter_attributes = new seq158_map_filter_attributes(
              closure.var1_create_qname,
              closure.var2_cur_filter_elements).enumerator();
          return false;
        }

        private boolean moveNext_2() throws Exception {
          state = 2;
          if( !var3_map_filter_attributes.moveNext() ) {
            state = 0;
            return false;
          }
          // A false value from seq158 is skipped rather than yielded, so this sequence never
          // produces false.
          if( !(Boolean)var3_map_filter_attributes.current() ) {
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
	 * Yields, for each attributeName attribute of parent, whether that attribute's value read as a
	 * QName equals the AIM Point QName.
	 */
	static class seq158_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode parent;
		public seq158_map_filter_attributes(QName attributeName, IMFNode parent) {
			this.attributeName = attributeName;
			this.parent = parent;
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
							closure.attributeName,
							closure.parent).enumerator();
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
		QName elementName;
		QName parentElementName;
		IMFNode parent;
		QName attributeName;
		String expectedValue;
		QName valueAttributeName;
		public seq159_map_map_filter_elements(QName elementName, QName parentElementName, IMFNode parent, QName attributeName, String expectedValue, QName valueAttributeName) {
			this.elementName = elementName;
			this.parentElementName = parentElementName;
			this.parent = parent;
			this.attributeName = attributeName;
			this.expectedValue = expectedValue;
			this.valueAttributeName = valueAttributeName;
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
							closure.elementName,
							closure.parentElementName,
							closure.parent,
							closure.attributeName,
							closure.expectedValue,
							closure.valueAttributeName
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
	 * Looks only inside the first parentElementName child of parent. For each elementName child
	 * that has a qualifying attributeName attribute, it yields the first value derived from
	 * comparing expectedValue with that child's valueAttributeName text.
	 */
	static class seq160_map_filter_elements implements IEnumerable {
		QName elementName;
		QName parentElementName;
		IMFNode parent;
		QName attributeName;
		String expectedValue;
		QName valueAttributeName;
		public seq160_map_filter_elements(QName elementName, QName parentElementName, IMFNode parent, QName attributeName, String expectedValue, QName valueAttributeName) {
			this.elementName = elementName;
			this.parentElementName = parentElementName;
			this.parent = parent;
			this.attributeName = attributeName;
			this.expectedValue = expectedValue;
			this.valueAttributeName = valueAttributeName;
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
				// Only the first parentElementName child is searched. Any later children with that
				// name are ignored.
				state = 2; elements = 
						Core.filterElements(
							closure.elementName,
							(IMFNode)Core.first(
								Core.filterElements(
									closure.parentElementName,
									closure.parent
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
								closure.attributeName,
								(IMFNode)elements.current()
							)
						)) {
						// Only the first attribute named valueAttributeName is read and compared
						// against expectedValue.
						current = (Boolean)Core.first(
								vmf2_inputtoresult.create(Lang.stringCompare(closure.expectedValue, CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(closure.valueAttributeName,(IMFNode)elements.current())))))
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
	 * Yields one true per attributeName attribute of element whose QName value is
	 * TwoDimensionSpatialCoordinate. It is used with Core.exists as an "any such attribute" test.
	 */
	static class seq161_map_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode element;
		public seq161_map_map_filter_attributes(QName attributeName, IMFNode element) {
			this.attributeName = attributeName;
			this.element = element;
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
							closure.attributeName,
							closure.element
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
	 * Yields, for each attributeName attribute of element, whether its value read as a QName
	 * equals the AIM TwoDimensionSpatialCoordinate QName.
	 */
	static class seq162_map_filter_attributes implements IEnumerable {
		QName attributeName;
		IMFNode element;
		public seq162_map_filter_attributes(QName attributeName, IMFNode element) {
			this.attributeName = attributeName;
			this.element = element;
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
							closure.attributeName,
							closure.element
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
	 * Produces at most one Double. firstExists selects between the two field groups, and the
	 * second group is used only when firstExists is false.
	 */
	static class seq163_if_exists implements IEnumerable {
		boolean firstExists;
		boolean innerExists;
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		QName doubleAttributeName;
		boolean thirdExists;
		QName secondElementName;
		IEnumerable secondElements;
		QName secondAttributeName;
		QName secondChildElementName;
		QName secondChildAttributeName;
		String secondExpectedValue;
		QName secondValueName;
		QName secondDoubleName;
		public seq163_if_exists(boolean firstExists, boolean innerExists, QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName, QName doubleAttributeName, boolean thirdExists, QName secondElementName, IEnumerable secondElements, QName secondAttributeName, QName secondChildElementName, QName secondChildAttributeName, String secondExpectedValue, QName secondValueName, QName secondDoubleName) {
			this.firstExists = firstExists;
			this.innerExists = innerExists;
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
			this.doubleAttributeName = doubleAttributeName;
			this.thirdExists = thirdExists;
			this.secondElementName = secondElementName;
			this.secondElements = secondElements;
			this.secondAttributeName = secondAttributeName;
			this.secondChildElementName = secondChildElementName;
			this.secondChildAttributeName = secondChildAttributeName;
			this.secondExpectedValue = secondExpectedValue;
			this.secondValueName = secondValueName;
			this.secondDoubleName = secondDoubleName;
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
				// When firstExists holds, only the first branch is tried. If its test is false,
				// nothing is produced, and the second branch is never consulted.
				if (closure.firstExists) {
					if (((Boolean)Core.first(
							new seq164_if_exists(
								closure.innerExists,
								closure.elementName,
								closure.elements,
								closure.attributeName,
								closure.childElementName,
								closure.childAttributeName
							)
						))) {
						current = (Double)Core.first(
								new seq173_if_exists(
									closure.innerExists,
									closure.elementName,
									closure.elements,
									closure.attributeName,
									closure.childElementName,
									closure.childAttributeName,
									closure.doubleAttributeName
								)
							);
						pos++; return true;
					}
					state = 0; return false;
				}
				// firstExists is false, so evaluation falls through to the second branch on the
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
							closure.thirdExists,
							closure.secondElementName,
							closure.secondElements,
							closure.secondAttributeName,
							closure.secondChildElementName,
							closure.secondChildAttributeName,
							closure.secondExpectedValue,
							closure.secondValueName
						)
					))) {
					current = (Double)Core.first(
							new seq189_if_exists(
								closure.thirdExists,
								closure.secondElementName,
								closure.secondElements,
								closure.secondAttributeName,
								closure.secondChildElementName,
								closure.secondChildAttributeName,
								closure.secondExpectedValue,
								closure.secondValueName,
								closure.secondDoubleName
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
	 * Always yields exactly one Boolean. When innerExists is false, it yields false without
	 * touching the elements.
	 */
	static class seq164_if_exists implements IEnumerable {
		boolean innerExists;
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq164_if_exists(boolean innerExists, QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.innerExists = innerExists;
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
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
				if (closure.innerExists) {
					current = Core.exists(
							new seq165_map_map_filter_elements(
								closure.elementName,
								closure.elements,
								closure.attributeName,
								closure.childElementName,
								closure.childAttributeName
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
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq165_map_map_filter_elements(QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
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
							closure.elementName,
							closure.elements,
							closure.attributeName,
							closure.childElementName,
							closure.childAttributeName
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
	 * Only the first item of elements is used as the parent. Each elementName child of it that
	 * passes the seq167 attribute check yields whether seq169 finds a match beneath it.
	 */
	static class seq166_map_filter_elements implements IEnumerable {
		QName elementName;
		IEnumerable elements;
		QName attributeName;
		QName childElementName;
		QName childAttributeName;
		public seq166_map_filter_elements(QName elementName, IEnumerable elements, QName attributeName, QName childElementName, QName childAttributeName) {
			this.elementName = elementName;
			this.elements = elements;
			this.attributeName = attributeName;
			this.childElementName = childElementName;
			this.childAttributeName = childAttributeName;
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
				// Core.first takes just the head of elements, so any further items in that
				// sequence never reach this filter.
				state = 2; matches = 
						Core.filterElements(
							closure.elementName,
							(IMFNode)Core.first(closure.elements)
						).enumerator();
				return false;
			}
			private boolean moveNext_2() throws Exception {
				state = 2; 
				if (matches.moveNext()) {
					if (Core.exists(
							new seq167_map_map_filter_attributes(
								closure.attributeName,
								(IMFNode)matches.current()
							)
						)) {
						// The child check reuses attributeName from the parent check and takes the
						// current match as its context node.
						current = Core.exists(
								new seq169_map_map_filter_elements(
									closure.childElementName,
									closure.childAttributeName,
									(IMFNode)matches.current(),
									closure.attributeName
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
	 * Yields true once for each attribute of currentElement that seq168 reports as equal. Callers
	 * only test Core.exists on it, so it matters only whether the sequence is empty.
	 */
	static class seq167_map_map_filter_attributes implements IEnumerable {
		public seq167_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
						closure.attributeName, closure.currentElement)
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

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * Yields one Boolean for each attribute named attributeName on currentElement. Each is true
	 * when the attribute's value, read as a QName, equals the Polyline name in the AIM namespace.
	 * With no such attribute the sequence is empty.
	 */
	static class seq168_map_filter_attributes implements IEnumerable {
		public seq168_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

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

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * True once for each child that seq170 accepts. It is used as an existence test over the child
	 * elements found by seq170.
	 */
	static class seq169_map_map_filter_elements implements IEnumerable {
		public seq169_map_map_filter_elements(QName elementName,
				QName parentName, IMFNode currentElement, QName attributeName) {
			this.elementName = elementName;
			this.parentName = parentName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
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
						closure.elementName, closure.parentName,
						closure.currentElement, closure.attributeName)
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

		QName elementName;

		QName parentName;

		IMFNode currentElement;

		QName attributeName;
	}

	/**
	 * Looks under only the first element named parentName inside currentElement. Later elements
	 * with that name are ignored. For each elementName child it yields whether that child has a
	 * Polyline-typed attribute.
	 */
	static class seq170_map_filter_elements implements IEnumerable {
		public seq170_map_filter_elements(QName elementName, QName parentName,
				IMFNode currentElement, QName attributeName) {
			this.elementName = elementName;
			this.parentName = parentName;
			this.currentElement = currentElement;
			this.attributeName = attributeName;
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
						closure.elementName,
						(IMFNode) Core.first(Core.filterElements(
								closure.parentName,
								closure.currentElement))).enumerator();

				return false;

			}

			private boolean moveNext_2() throws Exception {

				state = 2;

				if (filterElements.moveNext()) {

					// Yields a Boolean for every child, including false. A wrapper such as seq169
					// has to drop the false ones before the result can be used as an existence
					// test.
					current = Core.exists(new seq171_map_map_filter_attributes(closure.attributeName, (IMFNode) filterElements.current()));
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

		QName elementName;

		QName parentName;

		IMFNode currentElement;

		QName attributeName;
	}

	/**
	 * Same filter-to-existence pattern as seq167, but built on seq172, so it matches
	 * TwoDimensionSpatialCoordinate rather than Polyline.
	 */
	static class seq171_map_map_filter_attributes implements IEnumerable {
		public seq171_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
						closure.attributeName, closure.currentElement)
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

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * Like seq168, but compares each attribute's QName against TwoDimensionSpatialCoordinate in
	 * the AIM namespace.
	 */
	static class seq172_map_filter_attributes implements IEnumerable {
		public seq172_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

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

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * A conditional producing exactly one Double. When exists is true it is the last value from
	 * seq174; otherwise it is the last of the empty seq179.
	 */
	static class seq173_if_exists implements IEnumerable {
		public seq173_if_exists(boolean exists, QName parentName,
				IEnumerable sourceElements, QName attributeName,
				QName childName, QName innerName, QName valueName) {
			this.exists = exists;
			this.parentName = parentName;
			this.sourceElements = sourceElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.innerName = innerName;
			this.valueName = valueName;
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
				if (!(closure.exists)) {
					state = 2;

					return false;
				}

				// Core.last walks the whole seq174 sequence and keeps only its final value.
				// Earlier coordinate values are computed and then discarded. The cast requires
				// that value to be a Double.
				current = (Double) Core.last(new seq174_map_filter_elements(closure.parentName, closure.sourceElements, closure.attributeName, closure.childName, closure.innerName, closure.valueName));
				pos++;
				return true;

			}

			private boolean moveNext_2() throws Exception {

				state = 0;

				// Only reached when exists is false. The result depends entirely on what Core.last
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

		boolean exists;

		QName parentName;

		IEnumerable sourceElements;

		QName attributeName;

		QName childName;

		QName innerName;

		QName valueName;
	}

	/**
	 * A two-level walk. The outer level covers elementName children of the first source element
	 * that have a Polyline attribute. For each of those, the inner level covers childName elements
	 * under the element's first innerName child that also match seq177. Each accepted child yields
	 * one Double.
	 */
	static class seq174_map_filter_elements implements IEnumerable {
		public seq174_map_filter_elements(QName elementName,
				IEnumerable sourceElements, QName attributeName,
				QName childName, QName innerName, QName valueName) {
			this.elementName = elementName;
			this.sourceElements = sourceElements;
			this.attributeName = attributeName;
			this.childName = childName;
			this.innerName = innerName;
			this.valueName = valueName;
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

				// Only the first element of sourceElements is searched. An empty source leaves
				// nothing to filter beneath.
				elements = Core.filterElements(closure.elementName,
						(IMFNode) Core.first(closure.sourceElements))
						.enumerator();

				return false;

			}

			// outer loop over elements; for matching ones the inner loop over child elements starts
			private boolean moveNext_2() throws Exception {

				// The state is set to 5 up front so that the inner loop runs next. Non-matching or
				// exhausted cases overwrite it back to 2 or 0.
				state = 5;

				if (elements.moveNext()) {

					if (!Core.exists(new seq175_map_map_filter_attributes(closure.attributeName, (IMFNode) elements.current()))) {
						state = 2;

						return false;
					}

					// Only the first innerName element under each outer element is used. A second
					// one with the same name contributes no values.
					childElements = Core.filterElements(closure.childName,
							(IMFNode) Core.first(Core.filterElements(
									closure.innerName,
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

					if (!Core.exists(new seq177_map_map_filter_attributes(closure.attributeName, (IMFNode) childElements.current()))) {
						state = 5;

						return false;
					}

					// The value is the first valueName attribute on the child, parsed as a double.
					// For example, an attribute text of "12.5" yields 12.5. Text that cannot be
					// parsed makes CoreTypes.parseDouble raise the exception that moveNext
					// declares.
					current = CoreTypes.parseDouble(
							CoreTypes.nodeToString((IMFNode) Core.first(Core.filterAttributes(closure.valueName, (IMFNode) childElements.current()))));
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

		QName elementName;

		IEnumerable sourceElements;

		QName attributeName;

		QName childName;

		QName innerName;

		QName valueName;
	}

	/**
	 * Existence helper over seq176. It yields true only for attributes that seq176 marks as
	 * Polyline, and is used by seq174 to accept outer elements.
	 */
	static class seq175_map_map_filter_attributes implements IEnumerable {
		public seq175_map_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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
						closure.attributeName, closure.currentElement)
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

		QName attributeName;

		IMFNode currentElement;
	}

	/**
	 * The same check as seq168. It compares attributeName values on currentElement with the
	 * Polyline QName in the AIM namespace.
	 */
	static class seq176_map_filter_attributes implements IEnumerable {
		public seq176_map_filter_attributes(QName attributeName,
				IMFNode currentElement) {
			this.attributeName = attributeName;
			this.currentElement = currentElement;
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

				filterAttributes = Core.filterAttributes(closure.attributeName,
						closure.currentElement).enumerator();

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

		QName attributeName;

		IMFNode currentElement;
	}

/*
 * Nested enumerable classes that filter AIM elements and attributes by name and compare their values.
 */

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


	
	/**
	 * Holds the most recently loaded source DOM; each call to run replaces it.
	 */
	protected Node varAIM_v3_rv9_XML2Instance;

	/**
	 * Yields one Boolean for each createName attribute, telling whether its QName equals
	 * TwoDimensionSpatialCoordinate in the AIM namespace. It has the same shape as seq194 but is
	 * not called from the code shown.
	 */
	static class seq188_map_filter_attributes implements IEnumerable {

		public seq188_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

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
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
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

		public seq189_if_exists(boolean exists, QName createName,
				IEnumerable filterElements, QName attributeName,
				QName elementName, QName parentName, String cast,
				QName attrName, QName valueName) {
			this.exists = exists;
			this.createName = createName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.elementName = elementName;
			this.parentName = parentName;
			this.cast = cast;
			this.attrName = attrName;
			this.valueName = valueName;
		}

		boolean exists;

		QName createName;

		IEnumerable filterElements;

		QName attributeName;

		QName elementName;

		QName parentName;

		String cast;

		QName attrName;

		QName valueName;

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
			 * State 0 is set first so that this branch yields exactly one item. If the exists flag
			 * is false, control moves to state 2 and the fallback value from seq195_seq_ is used
			 * instead.
			 */
			private boolean moveNext_1() throws Exception {
				state = 0;
				{
					if (!closure.exists) {
						state = 2;
						return false;
					}

					{
						// Core.last keeps only the final value produced by the element filter, so
						// when several matching sub-elements exist, only the last parsed number is
						// returned here.
						current = (Double) Core
								.last(new seq190_map_filter_elements(
										closure.createName,
										closure.filterElements,
										closure.attributeName,
										closure.elementName,
										closure.parentName, closure.cast,
										closure.attrName, closure.valueName));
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
	 * Walks createName children of the first node in filterElements, keeps those that carry a
	 * Point type attribute, then visits the elementName children of the first parentName child of
	 * each. Only sub-elements with a TwoDimensionSpatialCoordinate type whose attrName attribute
	 * matches cast are kept, and valueName is yielded as a double.
	 */
	static class seq190_map_filter_elements implements IEnumerable {

		public seq190_map_filter_elements(QName createName,
				IEnumerable filterElements, QName attributeName,
				QName elementName, QName parentName, String cast,
				QName attrName, QName valueName) {
			this.createName = createName;
			this.filterElements = filterElements;
			this.attributeName = attributeName;
			this.elementName = elementName;
			this.parentName = parentName;
			this.cast = cast;
			this.attrName = attrName;
			this.valueName = valueName;
		}

		QName createName;

		IEnumerable filterElements;

		QName attributeName;

		QName elementName;

		QName parentName;

		String cast;

		QName attrName;

		QName valueName;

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
			 * Only the first node of filterElements is looked at; any further nodes in that
			 * sequence are ignored.
			 */
			private boolean moveNext_1() throws Exception {
				state = 2;

				{
					elements = Core.filterElements(closure.createName,
							(IMFNode) Core.first(closure.filterElements))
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
									closure.attributeName,
									(IMFNode) elements.current()))) {
						state = 2;
						return false;
					}

					{
						subElements = Core.filterElements(
								closure.elementName,
								(IMFNode) Core.first(Core.filterElements(
										closure.parentName,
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
									closure.attributeName,
									(IMFNode) subElements.current()))) {
						state = 5;
						return false;
					}

					// The cast string is compared with the text of the first attrName attribute;
					// vmf2_inputtoresult turns that comparison into the Boolean tested here. A
					// false result skips this sub-element without yielding.
					if (!((Boolean) Core.first(vmf2_inputtoresult.create(Lang
							.stringCompare(
									closure.cast,
									CoreTypes
											.nodeToString((IMFNode) Core
													.first(Core
															.filterAttributes(
																	closure.attrName,
																	(IMFNode) subElements
																			.current())))))))) {
						state = 5;
						return false;
					}

					{
						// Takes the first valueName attribute of the sub-element, boxes it and
						// parses its text as a double; text that cannot be parsed makes
						// parseDouble fail for the whole mapping.
						current = CoreTypes
								.parseDouble(CoreTypes
										.nodeToString((IMFNode) Core
												.first(Core
														.box((IMFNode) Core
																.first(Core
																		.filterAttributes(
																				closure.valueName,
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
	 * Yields true once for every createName attribute on the node whose QName value equals AIM
	 * Point; Core.exists on this sequence therefore asks whether any such attribute is present.
	 */
	static class seq191_map_map_filter_attributes implements IEnumerable {

		public seq191_map_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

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
							closure.createName, closure.curFilterElements)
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
	 * Yields one Boolean for each createName attribute on the node, telling whether its text, read
	 * as a QName, equals the AIM Point name. A node with no such attribute yields nothing.
	 */
	static class seq192_map_filter_attributes implements IEnumerable {

		public seq192_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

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
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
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

		public seq193_map_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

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
							closure.createName, closure.curFilterElements)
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

		public seq194_map_filter_attributes(QName createName,
				IMFNode curFilterElements) {
			this.createName = createName;
			this.curFilterElements = curFilterElements;
		}

		QName createName;

		IMFNode curFilterElements;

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
					filterAttributes = Core.filterAttributes(closure.createName, closure.curFilterElements)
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
		Document doc_AIM_v3_rv9_XML2;
		try {
			doc_AIM_v3_rv9_XML2 = XmlTreeOperations.loadDocument(AIM_v3_rv9_XML2Source);
			varAIM_v3_rv9_XML2Instance = doc_AIM_v3_rv9_XML2;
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
