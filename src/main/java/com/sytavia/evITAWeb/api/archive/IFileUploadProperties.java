/*
 * Upload settings: a settable maximum size as a long, a settable descriptor mapping table, and a
 * string-to-string map of MIME types with no setter.
 */
package com.sytavia.evITAWeb.api.archive;

import com.sytavia.blueline.metaDataComponents.IDescriptorMappingTable;

import java.util.Map;

public interface IFileUploadProperties 
{
	public long getMaximumSize();
	public void setMaximumSize(long maximumSize);
	
	public IDescriptorMappingTable getDescriptorMapping();
	public void setDescriptorMapping(IDescriptorMappingTable table);
		
	public Map<String, String> getMimeTypes();	
}
