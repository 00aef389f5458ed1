package com.sytavia.evITAWeb.api.documenttemplate;

import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.global.NodeNotFoundException;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Reads and writes values in a template's DOM. A node is located either by an XPath plus its
 * namespace declarations, or by a descriptor mapping.
 */
public abstract interface IDOMDocument
{
	public abstract Node findNode(String path, List<String> namespaceDeclarations) throws EvitaWebException;

	public abstract Node findNode(IDescriptorMapping p_descriptorMapping) throws EvitaWebException;

	/**
	 * Unlike findNode, the value accessors declare NodeNotFoundException for a node that cannot be
	 * located.
	 */
	public abstract String getValue(String path, List<String> namespaceDeclarations) throws NodeNotFoundException, EvitaWebException;

	public abstract String getValue(IDescriptorMapping mapping) throws NodeNotFoundException, EvitaWebException;

	public abstract void setValue(String value, String path, List<String> namespaceDeclarations) throws NodeNotFoundException, EvitaWebException;

	public abstract void setValue(String value, IDescriptorMapping mapping) throws NodeNotFoundException, EvitaWebException;
}
