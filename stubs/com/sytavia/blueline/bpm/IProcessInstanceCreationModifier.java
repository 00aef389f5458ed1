// Stand-in for the document server client API's IProcessInstanceCreationModifier.
package com.sytavia.blueline.bpm;

/**
 * Settings of a process instance that apply when it is started.
 */
public interface IProcessInstanceCreationModifier {

	public abstract void setStartupReceivers(IReceivers receivers);
}
