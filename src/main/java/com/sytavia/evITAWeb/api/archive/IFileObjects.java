/*
 * Lists file objects and returns a single one for a file pattern string.
 */
package com.sytavia.evITAWeb.api.archive;

import java.util.List;

public interface IFileObjects
{
	public List<IFileObject> getFiles();
	
	public IFileObject ifFileExists(String filePattern);
}
