/*
 * On each object access, switches two custom ribbon buttons by the document's checkout state. A
 * document whose checkout info is non-null counts as checked out, and enableRibbonElements adds
 * one entry per button to the configuration's modified ribbon elements.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IBasicConfiguration;
import com.sytavia.evITAWeb.api.navigation.IRibbonElement;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class ExternalCheckoutGlobalScripting extends GlobalScripting {
	/**
	 * These strings are the identifiers handed to createRibbonElement, so they select which ribbon
	 * buttons are changed.
	 */
	public static final String CUSTOM_CHECKOUT_BUTTON = "CUSTOM_CHECKOUT_BUTTON";
	public static final String CUSTOM_CHECKIN_BUTTON = "CUSTOM_CHECKIN_BUTTON";

	@Override
	public void onObjectAccess(IDocument document, IBasicConfiguration classConfiguration) throws EvitaWebException {
		//disable/enable buttons if document is checked out
		enableRibbonElements(document.getCheckOutInfo() != null, classConfiguration);
	}

	/**
	 * The two buttons always get opposite states: checkedOut true disables checkout and enables
	 * checkin, and false does the reverse.
	 */
	private void enableRibbonElements(boolean checkedOut, IBasicConfiguration classConfiguration) {
		//hier werden die Ribbon Einträge, die in der webAdmin so definiert wurden, konfiguriert (disabled/enabled)
		IRibbonElement custom_checkout_button = Doxis4ClassFactory.createRibbonElement(CUSTOM_CHECKOUT_BUTTON);
		custom_checkout_button.setEnabled(!checkedOut);
		// Each call adds a new entry to the returned list, so two elements are added per access.
		classConfiguration.getModifiedRibbonElements().add(custom_checkout_button);

		IRibbonElement custom_checkin_button = Doxis4ClassFactory.createRibbonElement(CUSTOM_CHECKIN_BUTTON);
		custom_checkin_button.setEnabled(checkedOut);
		classConfiguration.getModifiedRibbonElements().add(custom_checkin_button);
	}
}
