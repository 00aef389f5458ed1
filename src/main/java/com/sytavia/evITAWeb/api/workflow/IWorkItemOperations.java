/*
 * Exposes the delegate and release settings as WorkitemOperationOrigin values, whose four
 * constants run from All to None. Deprecated boolean getters and setter overloads remain for the
 * same two operations.
 */
package com.sytavia.evITAWeb.api.workflow;

public interface IWorkItemOperations {

	public enum WorkitemOperationOrigin {
		All, None, WorkitemOnly, WorkitemsListOnly;
	}

	public WorkitemOperationOrigin getDelegateEnabled();

	public WorkitemOperationOrigin getReleaseEnabled();

	@Deprecated
	public boolean isDelegateEnabled();

	@Deprecated
	public boolean isReleaseEnabled();

	@Deprecated
	public void setDelegateEnabled(boolean isDelegateEnabled);

	public void setDelegateEnabled(WorkitemOperationOrigin isDelegateEnabled);

	@Deprecated
	public void setReleaseEnabled(boolean isReleaseEnabled);
	
	public void setReleaseEnabled(WorkitemOperationOrigin isReleaseEnabled);
	
}
