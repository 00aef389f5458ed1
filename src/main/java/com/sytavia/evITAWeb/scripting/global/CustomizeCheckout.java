package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IExternalConfiguration;
import com.sytavia.evITAWeb.api.actions.IStopFurtherAction;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * In this class the overwritten method onPreCheckout() has been simplified up to a yes/no like approach.
 *
 * You can modify this class in order to demonstrate your newly written strategy to control the checkout
 * operation in evITAWeb.
 *
 */
public class CustomizeCheckout extends GlobalScripting {
	
	
	private enum DemoContext {
		NO_CHECK_OUT, OPENEXTERNALURL
	};
	
	
	
	/**
	 * Chooses the branch in onPreCheckout; with OPENEXTERNALURL checkout is replaced by the
	 * external page.
	 */
	private DemoContext mode = DemoContext.OPENEXTERNALURL;

	@Override
	public IBasicAction onPreCheckout(final IDocument oDocumentToCheckOut) throws EvitaWebException {

		final IExternalConfiguration externalConfiguration = Doxis4ClassFactory.createOpenExternalConfiguration();
		try {
			// The configuration is created before the switch so the same object can serve as the
			// default and as the fallback on a bad URL.
			switch (this.mode) {
				
			case NO_CHECK_OUT:
				final IStopFurtherAction stopFurtherAction = Doxis4ClassFactory.createStopFurtherAction();
				stopFurtherAction.setMessage("Checkout not allowed....");
				return stopFurtherAction;

			case OPENEXTERNALURL:
				externalConfiguration.getOpenURLConfiguration().setURL(new URL("http://127.0.0.1:8080/webcube/customJsps/checkout/checkout.jsp"));

				externalConfiguration.getWindowConfiguration().setWidth(800);
				externalConfiguration.getWindowConfiguration().setHeight(500);
				// will open checkout dialog as external url, url to jsp contained in evITAWeb resources is shown
				return externalConfiguration;

			// Unreachable with the two current enum values; returns an unconfigured external
			// configuration.
			default:
				return externalConfiguration;
			}
		} catch (MalformedURLException e) {
			log.error("", e);
			return externalConfiguration;
		}
	}

}
