// Stand-in for the document server client API's IDirectoryObject.
package com.sytavia.blueline.compoundentities;

public interface IDirectoryObject {

	public abstract String getID();

	public abstract String getName();
}
