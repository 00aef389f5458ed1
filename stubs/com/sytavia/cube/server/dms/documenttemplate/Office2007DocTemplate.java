// Stand-in for the web client's Office2007DocTemplate.
package com.sytavia.cube.server.dms.documenttemplate;

import com.sytavia.cube.server.dms.CommittableDOMDocument;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.exceptions.OpenXML4JException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Opens Office 2007 (Office Open XML) documents and reads their XML parts as DOM documents.
 */
public class Office2007DocTemplate {

	private Office2007DocTemplate() {
	}

	/**
	 * Opens the content of the stream as a package that can be changed and saved again; null for
	 * no stream.
	 */
	public static OPCPackage getWritableOPCPackage(InputStream inputStream) throws IOException, InvalidFormatException {
		if (inputStream == null) {
			return null;
		}
		return OPCPackage.open(inputStream);
	}

	/**
	 * Parses each XML part of the package into a DOM document and hands it to the committable
	 * document. Relationship parts and the core properties, which the package itself keeps, are
	 * left out; the extended and custom properties are parts like the others.
	 */
	public static void fillDOMDocument(OPCPackage opcPackage, CommittableDOMDocument domDocument, POIXMLProperties properties)
			throws IOException, OpenXML4JException {
		DocumentBuilder documentBuilder = newDocumentBuilder();
		for (PackagePart part : opcPackage.getParts()) {
			if (part.isRelationshipPart() || part instanceof PackagePropertiesPart || !isXmlContentType(part.getContentType())) {
				continue;
			}
			try (InputStream partStream = part.getInputStream()) {
				Document document = documentBuilder.parse(partStream);
				domDocument.addDOMDocument(part.getPartName(), document);
			} catch (SAXException e) {
				throw new IOException("Part " + part.getPartName() + " is no well-formed XML", e);
			}
		}
	}

	private static boolean isXmlContentType(String contentType) {
		if (contentType == null) {
			return false;
		}
		String type = contentType.toLowerCase();
		int parameters = type.indexOf(';');
		if (parameters >= 0) {
			type = type.substring(0, parameters).trim();
		}
		return type.endsWith("/xml") || type.endsWith("+xml");
	}

	/**
	 * A namespace-aware parser that reads no document type declarations.
	 */
	private static DocumentBuilder newDocumentBuilder() throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IOException("No XML parser", e);
		}
	}
}
