// Stand-in for the document server client API's IDirectoryType.
package com.sytavia.blueline.compoundentities;

public interface IDirectoryType {

	public abstract String getID();
}
