/*
 * Drives the mapping end to end through run(path), the same call the console start makes. Each
 * test writes an XML text into a fresh temporary folder as annotation.xml, runs the mapping on it,
 * and then inspects the files left in the output folder. The output folder comes from the static
 * outFilePath, which every instance shares. So pointOutputAtTempFolder replaces it before each
 * test and restoreOutFilePath puts the saved value back afterwards, and no test sees another's
 * setting. Output documents are parsed namespace-aware and searched by local name in the AIM
 * namespace. Shapes and coordinates are flattened into string lists, so one assertEquals checks
 * their values and their order together.
 */
package com.melnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Runs the mapping as the console start does, on the sample input and on variants of it. */
public class MappingMapToAIM_v2_rv15_XMLTest
{
	/**
	 * Namespace that every queried element must be in: elements() finds nothing in any other
	 * namespace, and the first test also checks the result root against it.
	 */
	private static final String AIM = "gme://caCORE.caCORE/3.2/edu.northwestern.radiology.AIM";
	/**
	 * Needed to read a shape's xsi:type attribute, such as "Polyline".
	 */
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Each test gets its own empty root, so neither the input file nor earlier output carries over
	 * between tests.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private String savedOutFilePath;
	/**
	 * Folder where the test expects the mapping's documents; it must match the folder the mapping
	 * derives, and the default-path test redirects it.
	 */
	private File out;

	@Before
	public void pointOutputAtTempFolder()
	{
		// Read before the overwrite below, or the original value would be lost for good.
		savedOutFilePath = MappingMapToAIM_v2_rv15_XML.outFilePath;
		// The output path is the input's folder followed by outFilePath.
		MappingMapToAIM_v2_rv15_XML.outFilePath = "out/";
		// With input temp/annotation.xml and outFilePath "out/", the documents land in temp/out,
		// which this mirrors.
		out = new File(temp.getRoot(), "out");
	}

	@After
	public void restoreOutFilePath()
	{
		// The field is static, so without this a later test in the same JVM would still write
		// under "out/".
		MappingMapToAIM_v2_rv15_XML.outFilePath = savedOutFilePath;
	}

	private static String sample() throws Exception
	{
		// getResourceAsStream gives null when the resource is not on the classpath, so a missing
		// sample fails here with a NullPointerException.
		return new String(MappingMapToAIM_v2_rv15_XMLTest.class.getResourceAsStream("/sample-annotation.xml").readAllBytes(), StandardCharsets.UTF_8);
	}

	private void run(String xml) throws Exception
	{
		// Fixed name directly in the temporary root, so the output folder is always the root plus
		// outFilePath.
		File input = new File(temp.getRoot(), "annotation.xml");
		Files.write(input.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		new MappingMapToAIM_v2_rv15_XML().run(input.getPath());
	}

	private List<String> written()
	{
		// File.list gives null when the folder does not exist, which is turned into an empty list
		// below.
		String[] names = out.list();
		if (names == null)
			return new ArrayList<String>();
		// File.list guarantees no order, so the names are sorted to compare them with a fixed
		// list.
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	private Document read(String name) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness getElementsByTagNameNS and getLocalName would find nothing
		// or give null, so every lookup here depends on this.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new File(out, name));
	}

	private static List<Element> elements(Element parent, String localName)
	{
		List<Element> found = new ArrayList<Element>();
		// Searches all descendants in document order, not only children. So elements(annotation,
		// "Image") finds nested images, and points(text) finds coordinates at any depth.
		NodeList list = parent.getElementsByTagNameNS(AIM, localName);
		for (int i = 0; i < list.getLength(); i++)
			found.add((Element) list.item(i));
		return found;
	}

	/** The shapes of the result's geometricShapeCollection, without the text annotation's MultiPoint. */
	private static List<Element> shapes(Document result)
	{
		// Takes only the first collection and throws IndexOutOfBoundsException when the result has
		// none.
		return elements(elements(result.getDocumentElement(), "geometricShapeCollection").get(0), "GeometricShape");
	}

	/** "coordinateIndex:x:y" of each SpatialCoordinate under the element. */
	private static List<String> points(Element shape)
	{
		List<String> points = new ArrayList<String>();
		for (Element c : elements(shape, "SpatialCoordinate"))
			points.add(c.getAttribute("coordinateIndex") + ":" + c.getAttribute("x") + ":" + c.getAttribute("y"));
		return points;
	}

	@Test
	public void writesOneDocumentPerImageOfTheDicomReference() throws Exception
	{
		run(sample());

		// sopInstanceUID + name after '-' + '-' + (image cagridId + 1); the WebImageReference is skipped
		assertEquals(Arrays.asList("1.2.840.9999.4.112-1", "1.2.840.9999.4.212-2"), written());

		// Per the rule above, the first name is the UID 1.2.840.9999.4.1, then 12, then -1; the
		// files have no extension.
		Document first = read("1.2.840.9999.4.112-1");
		Element annotation = first.getDocumentElement();
		assertEquals(AIM, annotation.getNamespaceURI());
		assertEquals("ImageAnnotation", annotation.getLocalName());
		assertEquals("7", annotation.getAttribute("cagridId"));
		assertEquals("2009-05-20T10:37:46", annotation.getAttribute("dateTime"));
		assertEquals("contour", annotation.getAttribute("name"));
		assertEquals("12@LIDC12", annotation.getAttribute("comment"));
		assertEquals("RID3874", annotation.getAttribute("codeValue"));
		assertEquals("1.2.840.9999.2", elements(annotation, "ImageStudy").get(0).getAttribute("instanceUID"));
		List<Element> images = elements(annotation, "Image");
		assertEquals(1, images.size());
		assertEquals("1.2.840.9999.4.1", images.get(0).getAttribute("sopInstanceUID"));
		assertEquals("1", images.get(0).getAttribute("cagridId"));

		// the Polyline with its coordinates; the Point is left out when observations exist
		List<Element> shapes = shapes(first);
		assertEquals(1, shapes.size());
		assertEquals("Polyline", shapes.get(0).getAttributeNS(XSI, "type"));
		// Values are compared as text, so "100" and "100.0" would count as different.
		assertEquals(Arrays.asList("0:100:200.5", "1:104:203", "2:101.25:207"), points(shapes.get(0)));
		// the text annotation sits on the Polyline's last coordinate
		Element text = elements(annotation, "TextAnnotation").get(0);
		assertEquals("12 1", text.getAttribute("text"));
		assertEquals(Arrays.asList("2:101.25:207"), points(text));

		Document second = read("1.2.840.9999.4.212-2");
		assertEquals("1.2.840.9999.4.2", elements(second.getDocumentElement(), "Image").get(0).getAttribute("sopInstanceUID"));
		assertEquals("12 2", elements(second.getDocumentElement(), "TextAnnotation").get(0).getAttribute("text"));
	}

	@Test
	public void withoutObservationsAPointBecomesAFourPointPolylineOnItsImage() throws Exception
	{
		// (?s) lets .* cross line breaks, and the greedy match removes everything from the first
		// opening tag to the last closing one.
		run(sample().replaceAll("(?s)<imagingObservationCollection>.*</imagingObservationCollection>", ""));

		Document first = read("1.2.840.9999.4.112-1");
		// The same annotation was named "contour" in the first test; only the removed observations
		// differ.
		assertEquals("nontarget", first.getDocumentElement().getAttribute("name"));
		// the Polyline keeps no coordinates, and the Point does not lie on this image
		for (Element shape : shapes(first))
			assertEquals(new ArrayList<String>(), points(shape));

		Document second = read("1.2.840.9999.4.212-2");
		Element point = shapes(second).get(0);
		assertEquals("Polyline", point.getAttributeNS(XSI, "type"));
		// seq19 as given, seq22 index+1 and y+1, seq25 index+2 and x+1, seq28 index+3 and y-1
		assertEquals(Arrays.asList("0:50:60", "1:50:61", "2:51:60", "3:50:59"), points(point));
		for (Element c : elements(point, "SpatialCoordinate"))
			assertEquals("2", c.getAttribute("referencedFrameNumber"));
		assertEquals(Arrays.asList("1:50:60"), points(elements(second.getDocumentElement(), "TextAnnotation").get(0)));
	}

	@Test
	public void writesByDefaultIntoCedaraJavaBesideTheInput() throws Exception
	{
		// Runs with the field's own default and expects it to resolve to a cedaraJava folder
		// beside the input; @After restores the same value anyway.
		MappingMapToAIM_v2_rv15_XML.outFilePath = savedOutFilePath;
		out = new File(temp.getRoot(), "cedaraJava");
		run(sample());
		assertEquals(Arrays.asList("1.2.840.9999.4.112-1", "1.2.840.9999.4.212-2"), written());
	}

	@Test
	public void writesNothingWithoutImageAnnotation() throws Exception
	{
		// The root is Annotation, not ImageAnnotation, so no document is produced and not even the
		// output folder is created.
		run("<Annotation xmlns=\"" + AIM + "\" name=\"ABC-12\"/>");
		assertFalse(out.exists());
	}

	@Test
	public void refusesAFileNameWithAPathSeparator() throws Exception
	{
		// Only the first image's UID changes; the slash puts a path separator into its output file
		// name.
		String xml = sample().replace("sopInstanceUID=\"1.2.840.9999.4.1\"", "sopInstanceUID=\"1.2/840\"");
		assertThrows(IllegalArgumentException.class, () -> run(xml));
		// The second image is untouched, yet nothing exists, so the refusal happens before any
		// document or folder is written.
		assertFalse(out.exists());
	}
}
