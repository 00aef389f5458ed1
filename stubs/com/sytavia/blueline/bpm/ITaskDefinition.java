// Stand-in for the document server client API's ITaskDefinition.
package com.sytavia.blueline.bpm;

public interface ITaskDefinition {

	public abstract String getID();

	public abstract String getCode();

	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getSubject();

	public abstract void setSubject(String subject);

	public abstract void setWorkflowType(WorkflowType workflowType);

	public abstract void setAllowedRefinement(RefinementType refinementType);

	public abstract void setOptional(boolean optional);

	public abstract IReceivers getReceivers();

	public abstract void setReceivers(IReceivers receivers);

	public abstract IProcessDefinition getProcessDefinition();

	/**
	 * The task that an ad hoc task definition stands for.
	 */
	public abstract ITask getAdhocTask();
}
