// Stand-in for the document server client API's IArchiveFolderClass.
package com.sytavia.blueline.metaDataComponents;

/**
 * A folder class.
 */
public interface IArchiveFolderClass extends IObjectClassBase {

	public abstract String getID();
}
