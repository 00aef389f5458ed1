/*
 * Registers the control-properties sample classes as the "*" fallback for both archive and
 * metadata scripting. Every document class without its own entry, including those seeded with "",
 * resolves to them.
 */
package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.archive.ArchiveScriptingControlPropertiesSample;
import com.sytavia.evITAWeb.scripting.filing.process.metadata.MetaDataScriptingControlPropertiesSample;

public class FilingEnvironmentScriptingControlPropertiesSample extends
		FilingEnvironmentScripting {

	@Override
	public void onInit() throws EvitaWebException {
		
		addArchiveScripting( "*", ArchiveScriptingControlPropertiesSample.class.getName() );
		addMetaDataScripting( "*", MetaDataScriptingControlPropertiesSample.class.getName() );

	}

}
