package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.evITAWeb.EvitaWebException;

import org.apache.log4j.Logger;

public class DocumentTemplates extends FilingEnvironmentScripting {

	public DocumentTemplates() {
		log = Logger.getLogger(this.getClass());
	}

	@Override
	public void onInit() throws EvitaWebException {
		log.info("onInit FilingEnvironmentScriptingExampleA");
		
		// The "*" key makes RefreshViewerScripting the fallback archive scripting for every document
		// class without its own entry.
		addArchiveScripting("*", "com.sytavia.evITAWeb.scripting.archive.RefreshViewerScripting");
		
	}



}
