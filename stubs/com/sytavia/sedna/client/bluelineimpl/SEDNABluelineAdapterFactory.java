// Stand-in for the document server client API's SEDNABluelineAdapterFactory.
package com.sytavia.sedna.client.bluelineimpl;

import com.sytavia.blueline.ISerClassFactory;

/**
 * Hands out the class factory of the document server. The host registers it with
 * {@link #setInstance(ISerClassFactory)}; until then {@link #getInstance()} returns null.
 */
public class SEDNABluelineAdapterFactory {
	private static volatile ISerClassFactory instance;

	private SEDNABluelineAdapterFactory() {
	}

	public static ISerClassFactory getInstance() {
		return instance;
	}

	public static void setInstance(ISerClassFactory classFactory) {
		instance = classFactory;
	}
}
