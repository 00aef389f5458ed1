// Stand-in for the document server client API's IInformationObjectLinks.
package com.sytavia.blueline.bpm;

/**
 * The information objects linked to a process instance.
 */
public interface IInformationObjectLinks {

	public abstract void addInformationObject(String informationObjectID);
}
