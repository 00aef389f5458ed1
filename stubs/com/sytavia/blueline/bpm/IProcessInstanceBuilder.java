// Stand-in for the document server client API's IProcessInstanceBuilder.
package com.sytavia.blueline.bpm;

/**
 * Builds a new process instance, as handed out by {@link IBpmService#buildProcessInstanceObject()}.
 */
public interface IProcessInstanceBuilder {

	public abstract IProcessInstanceBuilder setProcessType(IProcessType processType);

	public abstract IProcessInstance build();
}
