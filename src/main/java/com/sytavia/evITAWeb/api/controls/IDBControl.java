/*
 * A multi-string control that reaches a database through a URL, a user name and a password, or
 * through a supplied JDBC Connection or DataSource.
 */
package com.sytavia.evITAWeb.api.controls;

import java.sql.Connection;

import javax.sql.DataSource;

public interface IDBControl extends IMultiStringValueControl {

	public String getPassword();

	public String getUrl();

	public String getUserName();

	public boolean isCompact();

	public void setCompact(boolean newVal);

	public void setConnection(Connection connection);

	public void setDataSource(DataSource ds);

	public void setPassword(String newVal);

	public void setUrl(String newVal);

	public void setUserName(String newVal);
}
