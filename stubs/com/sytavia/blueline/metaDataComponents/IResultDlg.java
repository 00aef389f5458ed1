// Stand-in for the document server client API's IResultDlg.
package com.sytavia.blueline.metaDataComponents;

/**
 * A result list definition of the server.
 */
public interface IResultDlg {

	public abstract String getID();

	public abstract String getName();
}
