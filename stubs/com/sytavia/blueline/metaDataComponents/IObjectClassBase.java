// Stand-in for the document server client API's IObjectClassBase.
package com.sytavia.blueline.metaDataComponents;

/**
 * What document, folder and query classes have in common.
 */
public interface IObjectClassBase {

	public abstract String getName();
}
