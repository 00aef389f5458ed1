/*
 * Archive settings: database name, document date, an index-only flag, the allowed content link
 * type, available and allowed document templates, and file upload properties.
 */
package com.sytavia.evITAWeb.api.archive;

import com.sytavia.blueline.metaDataComponents.IDocumentTemplate;

import java.util.Date;
import java.util.List;

public interface IArchiveDescription
{
	public String getDatabaseName();
	public void setDatabaseName(String string) ;
	
	public Date getDocumentDate();
	public void setDocumentDate(Date docDate) ;
	
	public boolean isIndexOnly();
	public void setIndexOnly(boolean bIndexOnly) ;
	
	public EnumContentLinkType getAllowedContentLinkType();
	public void setAllowedContentLinkType(EnumContentLinkType type) ;	
	
	/**
	 * Both template lists have getters only, and the interface declares no setter for either.
	 */
	public List<IDocumentTemplate> getAvailableDocumentTemplates();
	public List<IDocumentTemplate> getAllowedDocumentTemplates();		

	public IFileUploadProperties getFileUploadProperties();  
}
