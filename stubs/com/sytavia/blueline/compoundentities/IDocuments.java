// Stand-in for the document server client API's IDocuments.
package com.sytavia.blueline.compoundentities;

import com.sytavia.blueline.IInformationObject;

/**
 * The information objects filed under a static directory node.
 */
public interface IDocuments {

	public abstract int getCount();

	public abstract IInformationObject getInformationObject(int index);
}
