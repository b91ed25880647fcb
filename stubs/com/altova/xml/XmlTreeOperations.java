// Stand-in for the outside com.altova runtime: loading and saving DOM documents.
package com.altova.xml;

import com.altova.io.Input;
import com.altova.io.Output;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XmlTreeOperations
{
	private static DocumentBuilder builder() throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}

	public static Document loadDocument(Input input) throws Exception
	{
		return builder().parse(input.getStream());
	}

	public static Document createDocument() throws Exception
	{
		return builder().newDocument();
	}

	/**
	 * Writes the document in the encoding. The flags: standalone="yes" in the declaration, write
	 * the XML declaration, indent the elements.
	 */
	public static void saveDocument(Document document, Output output, String encoding, boolean standalone, boolean declaration, boolean indent) throws Exception
	{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
		// The declaration is written here, so that a line break follows it.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		if (declaration)
			output.getStream().write(("<?xml version=\"1.0\" encoding=\"" + encoding + "\"" + (standalone ? " standalone=\"yes\"" : "") + "?>\n").getBytes(encoding));
		transformer.transform(new DOMSource(document), new StreamResult(output.getStream()));
	}
}
