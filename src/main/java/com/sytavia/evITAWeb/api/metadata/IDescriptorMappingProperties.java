/*
 * Read-only bundle of four values, a File, an IArchiveDlg, an IDescriptorMappingTable and an
 * IDocument, with no setters.
 */
package com.sytavia.evITAWeb.api.metadata;

import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;
import com.sytavia.evITAWeb.api.archive.IArchiveDlg;

import java.io.File;

public interface IDescriptorMappingProperties {

	public File getFile();

	public IArchiveDlg getDialog();

	public IDescriptorMappingTable getDescriptorMapping();

	public IDocument getDocument();

}
