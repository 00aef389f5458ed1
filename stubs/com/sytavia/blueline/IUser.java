// Stand-in for the document server client API's IUser.
package com.sytavia.blueline;

public interface IUser extends IOrgaElement {

	public abstract String getLogin();

	public abstract String getFullName();
}
