/*
 * During check-in of a Word document, copies descriptor values into the docx metadata and copies
 * one docx value back into a descriptor. onCheckin writes the Company value into the extended
 * properties and, through the named mapping table, writes the customer name into the docx. It then
 * reads the mapped author from the docx into the author descriptor and finally commits the DOM
 * changes. getDescriptorValue supplies the descriptor values, falling back to an empty string.
 */
package com.sytavia.evITAWeb.scripting.checkin;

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
import com.sytavia.evITAWeb.scripting.global.NodeNotFoundException;

import java.util.ArrayList;
import java.util.List;

public class MetadataMergeByCheckIn extends CheckinScripting {

    private static final String DESCRIPTOR_NAME_CUSTOMER_NAME = "Kundenname";

    private static final String DESCRIPTOR_NAME_AUTOR = "Autor";

    private static final String MAPPING_ID_CUSTOMER_NAME = "4589228b-f5e2-43d3-8be4-23e2c24f5af6";
    private static final String MAPPING_ID_AUTOR = "f3a7d625-0817-496f-8cd3-6330700a8649";
    private static final String MAPPING_TABLE = "MappingTable";

    private static final String DESCRIPTOR_NAME_COMPANY = "Company";

    @Override
    public IBasicAction onCheckin(IDocument document) throws EvitaWebException {
        try {
            final IRepresentation representation = document.getRepresentation(0);
            // Only the first representation is checked; when its MIME type is not the docx type,
            // nothing is changed and no action is returned.
            if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document".equals(representation.getMimeType()) == false) {
                return null;
            }
            final ICommittableDOMDocument domDocument = //
                Doxis4ClassFactory.getCommittableDOMDocument(representation.getPartDocument(0));
            final List<String> namespaces = new ArrayList<String>();
            // The default namespace lets the unprefixed path /Properties/Company resolve in the
            // extended-properties part, and the vt prefix is declared alongside it.
            namespaces.add("xmlns='http://schemas.openxmlformats.org/officeDocument/2006/extended-properties'");
            namespaces.add("xmlns:vt='http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes'");
            final String companyName = getDescriptorValue(DESCRIPTOR_NAME_COMPANY, document);
            // When the document has no Company value, the empty string from getDescriptorValue is
            // written.
            domDocument.setValue(companyName, "/Properties/Company", namespaces);
            final IDescriptorMappingTable descrMappingTable = //
                this.getDoxisServer().getDocumentServer()
                    .getDescriptorMappingTableByName(this.getDoxisServer().getSession(), MAPPING_TABLE);
            // Without the mapping table neither the customer-name transfer nor the author transfer
            // happens, but the Company value is still committed.
            if (descrMappingTable != null) {
                final IDescriptorMapping customerMapping = descrMappingTable.getItemByGUID(MAPPING_ID_CUSTOMER_NAME);
                if (customerMapping != null) {
                    domDocument.setValue(getDescriptorValue(DESCRIPTOR_NAME_CUSTOMER_NAME, document), customerMapping);
                }
            }

            // Set the value of the DOXiS descriptor "Autor" to the value of the
            // mapped docx metadata field if the descriptor exists
            if (descrMappingTable != null) {
                final IDescriptorMapping authorMapping = descrMappingTable.getItemByGUID(MAPPING_ID_AUTOR);
                final IDescriptor[] authorDescr = this.getDoxisServer()
                    .getDocumentServer()
                    .getDescriptorByName(DESCRIPTOR_NAME_AUTOR, this.getDoxisServer().getSession());
                if (authorDescr != null && authorMapping != null) {
                    final IDescriptor authorDescriptor = authorDescr[0];
                    final IValueDescriptor valueDescriptor = document.getDescriptor(authorDescriptor);
                    // Reads the docx value first; the author transfer is skipped without a mapping.
                    final String authorName = domDocument.getValue(authorMapping);
                    // If the document already carries the author descriptor, its value is
                    // overwritten; otherwise a new value descriptor is built from the first
                    // matching definition and added to the document.
                    if (valueDescriptor != null) {
                        valueDescriptor.setValue(authorName);
                    } else {
                        final IValueDescriptor descr = this.getDoxisServer()
                            .getDocumentServer()
                            .getClassFactory()
                            .getValueDescriptorInstance(authorDescriptor);
                        if (descr != null) {
                            descr.setValue(authorName);
                            document.addDescriptor(descr);
                        }
                    }
                }
            }

            // Commit runs only after every step has succeeded, so an exception before it leaves
            // the DOM changes uncommitted.
            domDocument.commit();
        } catch (RuntimeException | NodeNotFoundException e) {
            throw new EvitaWebException("Exception in Scripting", e);
        }
        return null;
    }

    /**
     * Resolves the descriptor definition by name, takes the first match and reads the document's
     * value for it. A multi-valued descriptor yields only its first string value. An unknown name,
     * a descriptor absent from the document or an empty value list all yield "".
     */
    private String getDescriptorValue(String descriptorName, IDocument doc) {
        final IDescriptor[] descr = this.getDoxisServer()
            .getDocumentServer()
            .getDescriptorByName(descriptorName, this.getDoxisServer().getSession());
        if (descr != null) {
            final IValueDescriptor valueDescr = doc.getDescriptor(descr[0]);
            if (valueDescr != null) {
                // Without any value, the empty string is returned.
                final String[] values = valueDescr.getStringValues();
                if (values.length > 0) {
                    return values[0];
                }
            }
        }
        return "";
    }

}
