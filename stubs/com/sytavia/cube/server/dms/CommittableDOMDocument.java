// Stand-in for the web client's CommittableDOMDocument.
package com.sytavia.cube.server.dms;

import com.sytavia.blueline.IDocumentPart;
import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.ICommittableDOMDocument;
import com.sytavia.evITAWeb.scripting.global.NodeNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The XML parts of an Office document part as DOM documents, to be read and changed by XPath and
 * written back into the package on commit.
 * <p>
 * An XPath is given with a list of namespace declarations such as
 * {@code xmlns='http://...'} or {@code xmlns:vt='http://...'}; a default namespace applies to
 * the unprefixed steps of the path. A descriptor mapping names the custom document property
 * whose name is the mapping's descriptor id.
 * <p>
 * Commit writes the changed parts into the package, saves the package and hands the saved bytes
 * to the document part as its content.
 */
public class CommittableDOMDocument implements ICommittableDOMDocument {

	private static final String CUSTOM_PROPERTIES_NAMESPACE = "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties";

	private static final String CUSTOM_PROPERTIES_PREFIX = "cp";

	/**
	 * The prefix that stands for the default namespace in the rewritten XPath.
	 */
	private static final String DEFAULT_NAMESPACE_PREFIX = "dflt";

	private static final Pattern NAMESPACE_DECLARATION = Pattern.compile("xmlns(?::([A-Za-z_][\\w.-]*))?\\s*=\\s*(['\"])(.*?)\\2");

	private IDocumentPart documentPart;

	private OPCPackage opcPackage;

	private POIXMLProperties poixmlProperties;

	private final Map<PackagePartName, Document> domDocuments = new LinkedHashMap<PackagePartName, Document>();

	private final Set<PackagePartName> changedParts = new LinkedHashSet<PackagePartName>();

	public void setDocumentPart(IDocumentPart documentPart) {
		this.documentPart = documentPart;
	}

	public void setOpcPackage(OPCPackage opcPackage) {
		this.opcPackage = opcPackage;
	}

	public void setPOIXMLProperties(POIXMLProperties poixmlProperties) {
		this.poixmlProperties = poixmlProperties;
	}

	/**
	 * Keeps the DOM document of the package part with the given name.
	 */
	public void addDOMDocument(PackagePartName partName, Document document) {
		domDocuments.put(partName, document);
	}

	/**
	 * The first node that the XPath selects, searching the parts in package order; null when no
	 * part has one.
	 */
	@Override
	public Node findNode(String path, List<String> namespaceDeclarations) throws EvitaWebException {
		Map<String, String> namespaces = parseNamespaceDeclarations(namespaceDeclarations);
		String expressionText = namespaces.containsKey(DEFAULT_NAMESPACE_PREFIX)
				? qualifyUnprefixedSteps(path, DEFAULT_NAMESPACE_PREFIX)
				: path;
		XPath xPath = XPathFactory.newInstance().newXPath();
		xPath.setNamespaceContext(new MapNamespaceContext(namespaces));
		try {
			XPathExpression expression = xPath.compile(expressionText);
			for (Document document : domDocuments.values()) {
				Node node = (Node) expression.evaluate(document, XPathConstants.NODE);
				if (node != null) {
					return node;
				}
			}
			return null;
		} catch (XPathExpressionException e) {
			throw new EvitaWebException("Invalid XPath <" + path + ">", e);
		}
	}

	/**
	 * The value node of the custom document property named by the mapping's descriptor id, or
	 * null.
	 */
	@Override
	public Node findNode(IDescriptorMapping p_descriptorMapping) throws EvitaWebException {
		String propertyName = String.valueOf(p_descriptorMapping.getDescriptorId());
		char quote = propertyName.indexOf('\'') >= 0 ? '"' : '\'';
		String path = "/" + CUSTOM_PROPERTIES_PREFIX + ":Properties/" + CUSTOM_PROPERTIES_PREFIX + ":property[@name=" + quote
				+ propertyName + quote + "]/*";
		return findNode(path, Collections.singletonList("xmlns:" + CUSTOM_PROPERTIES_PREFIX + "='" + CUSTOM_PROPERTIES_NAMESPACE + "'"));
	}

	@Override
	public String getValue(String path, List<String> namespaceDeclarations) throws NodeNotFoundException, EvitaWebException {
		Node node = findNode(path, namespaceDeclarations);
		if (node == null) {
			throw new NodeNotFoundException("XPath", path);
		}
		return node.getTextContent();
	}

	@Override
	public String getValue(IDescriptorMapping mapping) throws NodeNotFoundException, EvitaWebException {
		Node node = findNode(mapping);
		if (node == null) {
			throw new NodeNotFoundException(mapping);
		}
		return node.getTextContent();
	}

	@Override
	public void setValue(String value, String path, List<String> namespaceDeclarations) throws NodeNotFoundException, EvitaWebException {
		Node node = findNode(path, namespaceDeclarations);
		if (node == null) {
			throw new NodeNotFoundException("XPath", path);
		}
		setNodeValue(node, value);
	}

	@Override
	public void setValue(String value, IDescriptorMapping mapping) throws NodeNotFoundException, EvitaWebException {
		Node node = findNode(mapping);
		if (node == null) {
			throw new NodeNotFoundException(mapping);
		}
		setNodeValue(node, value);
	}

	/**
	 * Writes the changed DOM documents into their package parts, saves the package and hands it to
	 * the document part as its content.
	 */
	@Override
	public void commit() throws EvitaWebException {
		if (opcPackage == null) {
			throw new EvitaWebException("No package to commit");
		}
		try {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Iterator<PackagePartName> changed = changedParts.iterator();
			while (changed.hasNext()) {
				PackagePartName partName = changed.next();
				PackagePart part = opcPackage.getPart(partName);
				try (OutputStream partStream = part.getOutputStream()) {
					transformerFactory.newTransformer().transform(new DOMSource(domDocuments.get(partName)), new StreamResult(partStream));
				}
				changed.remove();
			}
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			opcPackage.save(content);
			documentPart.setRawDataAsStream(new ByteArrayInputStream(content.toByteArray()));
		} catch (IOException | TransformerException e) {
			throw new EvitaWebException("Commit of the document part failed", e);
		}
	}

	private void setNodeValue(Node node, String value) {
		node.setTextContent(value);
		Document owner = node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
		for (Map.Entry<PackagePartName, Document> entry : domDocuments.entrySet()) {
			if (entry.getValue() == owner) {
				changedParts.add(entry.getKey());
			}
		}
	}

	/**
	 * Prefix to namespace URI; the default namespace is kept under DEFAULT_NAMESPACE_PREFIX.
	 */
	private static Map<String, String> parseNamespaceDeclarations(List<String> declarations) {
		Map<String, String> namespaces = new HashMap<String, String>();
		if (declarations == null) {
			return namespaces;
		}
		for (String declaration : declarations) {
			if (declaration == null) {
				continue;
			}
			Matcher matcher = NAMESPACE_DECLARATION.matcher(declaration);
			while (matcher.find()) {
				String prefix = matcher.group(1) == null ? DEFAULT_NAMESPACE_PREFIX : matcher.group(1);
				namespaces.put(prefix, matcher.group(3));
			}
		}
		return namespaces;
	}

	/**
	 * Puts the prefix before each unprefixed name step of the location path (outside predicates
	 * and string literals), since XPath 1.0 has no default namespace.
	 */
	private static String qualifyUnprefixedSteps(String path, String prefix) {
		StringBuilder result = new StringBuilder();
		int predicateDepth = 0;
		char quote = 0;
		int index = 0;
		while (index < path.length()) {
			char character = path.charAt(index);
			if (quote != 0) {
				if (character == quote) {
					quote = 0;
				}
				result.append(character);
				index++;
			} else if (character == '\'' || character == '"') {
				quote = character;
				result.append(character);
				index++;
			} else if (predicateDepth == 0 && isNameStart(character) && (index == 0 || path.charAt(index - 1) == '/')) {
				int end = index;
				while (end < path.length() && isNameCharacter(path.charAt(end))) {
					end++;
				}
				boolean prefixedOrAxis = end < path.length() && path.charAt(end) == ':';
				boolean nodeTest = end < path.length() && path.charAt(end) == '(';
				if (!prefixedOrAxis && !nodeTest) {
					result.append(prefix).append(':');
				}
				result.append(path, index, end);
				index = end;
			} else {
				if (character == '[') {
					predicateDepth++;
				} else if (character == ']') {
					predicateDepth--;
				}
				result.append(character);
				index++;
			}
		}
		return result.toString();
	}

	private static boolean isNameStart(char character) {
		return Character.isLetter(character) || character == '_';
	}

	private static boolean isNameCharacter(char character) {
		return Character.isLetterOrDigit(character) || character == '_' || character == '-' || character == '.';
	}

	/**
	 * Resolves the prefixes of an XPath from the declarations it was given.
	 */
	private static class MapNamespaceContext implements NamespaceContext {

		private final Map<String, String> namespaces;

		MapNamespaceContext(Map<String, String> namespaces) {
			this.namespaces = namespaces;
		}

		@Override
		public String getNamespaceURI(String prefix) {
			String namespace = namespaces.get(prefix);
			return namespace == null ? XMLConstants.NULL_NS_URI : namespace;
		}

		@Override
		public String getPrefix(String namespaceURI) {
			for (Map.Entry<String, String> entry : namespaces.entrySet()) {
				if (entry.getValue().equals(namespaceURI)) {
					return entry.getKey();
				}
			}
			return null;
		}

		@Override
		public Iterator<String> getPrefixes(String namespaceURI) {
			String prefix = getPrefix(namespaceURI);
			return prefix == null ? Collections.<String>emptyIterator() : Collections.singletonList(prefix).iterator();
		}
	}
}
