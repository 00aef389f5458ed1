// Stand-in for the web client's ProcessView.
package com.sytavia.evITAWeb.components.archive.objects.workflow;

import com.sytavia.evITAWeb.api.filing.process.IProcessView;

/**
 * Holds the class name of the metadata scripting for a process.
 */
public class ProcessView implements IProcessView
{
	private String metaDataScriptingClassName;

	@Override
	public void setMetaDataScriptingClassName(String className)
	{
		this.metaDataScriptingClassName = className;
	}

	@Override
	public String getMetaDataScriptingClassName()
	{
		return metaDataScriptingClassName;
	}
}
