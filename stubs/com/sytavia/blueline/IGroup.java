// Stand-in for the document server client API's IGroup.
package com.sytavia.blueline;

public interface IGroup {

	public abstract IUser[] getUserMembers();
}
