// Stand-in for the document server client API's ISystem.
package com.sytavia.blueline;

public interface ISystem {

	public abstract String getDisplayString();
}
