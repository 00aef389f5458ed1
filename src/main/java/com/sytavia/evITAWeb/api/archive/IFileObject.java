/*
 * Read-only view of a file's name, size and last modified date.
 */
package com.sytavia.evITAWeb.api.archive;

import java.util.Date;

public interface IFileObject
{
	public String getName();
	public long getSize();
	public Date getLastModifiedDate();
}
