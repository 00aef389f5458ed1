// Stand-in for the document server client API's IInformationObjects.
package com.sytavia.blueline;

/**
 * The information objects that a lookup by IDs found.
 */
public interface IInformationObjects {

	public abstract IInformationObject[] getInformationObjects();
}
