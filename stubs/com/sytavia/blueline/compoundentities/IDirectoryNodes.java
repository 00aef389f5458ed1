// Stand-in for the document server client API's IDirectoryNodes.
package com.sytavia.blueline.compoundentities;

public interface IDirectoryNodes {
}
