// Stand-in for the document server client API's IProcessDefinition.
package com.sytavia.blueline.bpm;

public interface IProcessDefinition {

	public abstract String getID();
}
