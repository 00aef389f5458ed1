/*
 * Filing-environment script whose only step turns batch archiving on in the shared filing view.
 */
package com.sytavia.evITAWeb.scripting.filing;

import com.sytavia.evITAWeb.EvitaWebException;

public class BatchFiling extends FilingEnvironmentScripting {


	
	@Override
	public void onInit() throws EvitaWebException {
		this.getFilingView().setBatchArchivingEnabled(true);
	}
	


}
