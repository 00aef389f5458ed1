/*
 * Exchanges values between a document's descriptors and the properties inside its DOCX content
 * just before the document is archived. Only a document whose first representation has the Word
 * DOCX MIME type is touched, and only part 0 of that representation is loaded as a committable
 * DOM. The Company descriptor and, through the mapping table named MappingTable, the customer name
 * are written into the file. The author value is read from the file and added to the document as a
 * descriptor. All DOM changes are committed together at the end, and any exception is wrapped in
 * an EvitaWebException.
 */
package com.sytavia.evITAWeb.scripting.archive;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDescriptor;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IRepresentation;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.blueline.metaDataComponents.IDescriptorMapping;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.ICommittableDOMDocument;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.mutable.MutableBoolean;

public class MetadataMergeByArchive extends ArchiveScripting
{
	private static final String MAPPING_TABLE = "MappingTable";
	private static final String MAPPING_ID_AUTOR = "f3a7d625-0817-496f-8cd3-6330700a8649";
	private static final String MAPPING_ID_CUSTOMER_NAME = "4589228b-f5e2-43d3-8be4-23e2c24f5af6";
	private static final String DESCRIPTOR_NAME_AUTOR = "Autor";
	private static final String DESCRIPTOR_NAME_COMPANY = "Company";
	private static final String DESCRIPTOR_NAME_CUSTOMER_NAME = "Kundenname";

	@Override
	public IBasicAction onDocumentArchive(IDocument doc, MutableBoolean cancelOperation) throws EvitaWebException
	{
		try
		{
			// For other MIME types the method returns null without changing the document or its
			// content.
			IRepresentation representation = doc.getRepresentation(0);
			if("application/vnd.openxmlformats-officedocument.wordprocessingml.document"
					.equals(representation.getMimeType()))
			{
				String descriptorValue;
				ICommittableDOMDocument domDocument = Doxis4ClassFactory.getCommittableDOMDocument(representation.getPartDocument(0));
				List<String> namespaces = new ArrayList<String>();
				// The namespace declarations travel with the path: the Office extended-properties
				// namespace has no prefix, and the second declaration binds the vt prefix.
				namespaces.add("xmlns='http://schemas.openxmlformats.org/officeDocument/2006/extended-properties'");
				namespaces.add("xmlns:vt='http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes'");
				// An unset Company descriptor is written as the empty string.
				descriptorValue = getDescriptorValue(DESCRIPTOR_NAME_COMPANY, doc);
				domDocument.setValue(descriptorValue, "/Properties/Company", namespaces);

				//Mapping table value
				IDescriptorMappingTable mappingTableByName = getDoxisServer().getDocumentServer()
						.getDescriptorMappingTableByName(getDoxisServer().getSession(), MAPPING_TABLE);
				// The mapping table is fetched once and reused by both steps. If it is absent,
				// both steps are skipped, but the Company value is still committed.
				if(mappingTableByName != null)
				{
					IDescriptorMapping itemByGUID = mappingTableByName.getItemByGUID(MAPPING_ID_CUSTOMER_NAME);
					if(itemByGUID != null)
					{
						descriptorValue = getDescriptorValue(DESCRIPTOR_NAME_CUSTOMER_NAME, doc);
						domDocument.setValue(descriptorValue, itemByGUID);
					}
				}
				//Mapping table value
				if(mappingTableByName != null)
				{
					// A missing mapping item skips this step; only the first
					// descriptor found with this name is used.
					IDescriptorMapping itemByGUID = mappingTableByName.getItemByGUID(MAPPING_ID_AUTOR);
					IDescriptor[] descriptorByName = getDoxisServer().getDocumentServer()
							.getDescriptorByName(DESCRIPTOR_NAME_AUTOR, getDoxisServer().getSession());
					if(itemByGUID != null && descriptorByName != null)
					{
						IDescriptor desc = descriptorByName[0];

						IValueDescriptor valueDescriptorInstance = getDoxisServer().getDocumentServer().getClassFactory()
								.getValueDescriptorInstance(desc);
						if(valueDescriptorInstance != null)
						{
							// This step runs the other way: the value at the mapping's location in
							// the file becomes a new author descriptor value on the document.
							valueDescriptorInstance.setValue(domDocument.getValue(itemByGUID));
							doc.addDescriptor(valueDescriptorInstance);
						}
					}

				}
				// The commit comes after both writes and after the author read, so all edits are
				// stored together.
				domDocument.commit();
			}
		}
		catch(Exception e)
		{
			// Any failure, including one from commit, is wrapped together with its cause.
			// cancelOperation is never set in this method.
			throw new EvitaWebException("Exception in Scripting", e);
		}
		return null;
	}

	/**
	 * Returns the first string value of the named descriptor on the document, or an empty string if it is not set.
	 */
	private String getDescriptorValue(String name, IDocument doc) throws BlueLineException
	{
		IDescriptor[] descriptorByName = getDoxisServer().getDocumentServer().getDescriptorByName(name,
				getDoxisServer().getSession());
		if(descriptorByName != null)
		{
			// The descriptor definition is looked up by name on the server, and its value is then
			// read from this document. When several definitions share the name, the first one is
			// used.
			IValueDescriptor descriptor = doc.getDescriptor(descriptorByName[0]);
			if(descriptor != null)
			{
				// Only the first value of a multi-value descriptor is returned; without any value,
				// the empty string is returned.
				String[] values = descriptor.getStringValues();
				if(values.length > 0)
				{
					return values[0];
				}
			}
		}
		return "";
	}

}
