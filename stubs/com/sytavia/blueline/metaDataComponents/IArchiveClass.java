// Stand-in for the document server client API's IArchiveClass.
package com.sytavia.blueline.metaDataComponents;

/**
 * A document class.
 */
public interface IArchiveClass extends IObjectClassBase {

	public abstract String getID();

	public abstract boolean areContentLinksAllowed();
}
