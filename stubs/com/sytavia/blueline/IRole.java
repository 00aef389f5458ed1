// Stand-in for the document server client API's IRole.
package com.sytavia.blueline;

public interface IRole {

	public abstract String getName();
}
