/*
 * Display scripting example that runs before a document is shown. It makes the first
 * representation the default, limits uploads to 10,485,760 bytes (10*1024*1024) and PDF files
 * only, and on init makes the links item of the document view read-only.
 */
package com.sytavia.evITAWeb.scripting.display;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;
import com.sytavia.evITAWeb.api.document.Document;
import com.sytavia.evITAWeb.api.document.IDocumentView;
import com.sytavia.evITAWeb.api.options.EnumReadonlyMode;

@Deprecated
public class DisplayScriptingExampleA extends DisplayScripting
{
	
	@Override
	public void preViewDocument() throws EvitaWebException
  {
		// Select the first representation as default.
		Document document = getDocument();
		
		if (document != null)
		{		
			document.setDefaultRepresentation(0);
		}
		
	  // The upload properties come from the document view, so this step depends on setDocument
	  // having supplied one.
	  IFileUploadProperties fileUploadProperties = getFileUploadProperties();
	  // Wir möchten keine Dokumente mit über 10 MB erlauben.
	  fileUploadProperties.setMaximumSize(10*1024*1024);

	  // Clearing the map first leaves "pdf" as the only allowed entry.
	  fileUploadProperties.getMimeTypes().clear();
	  fileUploadProperties.getMimeTypes().put("pdf", "application/pdf");
  }

	@Override
  public void onInit() throws EvitaWebException
  {
	  // Only the LINKS item is set to read-only; other display items keep their mode.
	  getDocumentView().setItemReadonlyMode(IDocumentView.DocumentDisplayItem.LINKS, EnumReadonlyMode.READONLY);
  }
}
