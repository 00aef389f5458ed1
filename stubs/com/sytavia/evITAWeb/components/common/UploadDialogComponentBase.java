// Stand-in for the web client's common base of the dialog components that take an uploaded file.
package com.sytavia.evITAWeb.components.common;

/**
 * A dialog with the file that the user uploaded: its name, size and path on the server, each as
 * the host sets them.
 */
public abstract class UploadDialogComponentBase extends DialogComponent
{
	private String fileName;
	private long fileSize;
	private String uploadedFilePath;

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public long getFileSize()
	{
		return fileSize;
	}

	public void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}

	public String getUploadedFilePath()
	{
		return uploadedFilePath;
	}

	public void setUploadedFilePath(String uploadedFilePath)
	{
		this.uploadedFilePath = uploadedFilePath;
	}
}
