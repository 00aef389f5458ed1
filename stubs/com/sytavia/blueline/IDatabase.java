// Stand-in for the document server client API's IDatabase.
package com.sytavia.blueline;

public interface IDatabase {

	public abstract DatabaseType getDatabaseType();
}
