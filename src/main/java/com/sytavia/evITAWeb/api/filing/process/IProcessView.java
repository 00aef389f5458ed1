/*
 * Deprecated getter and setter pair for a metadata scripting class name.
 */
package com.sytavia.evITAWeb.api.filing.process;

@Deprecated
public interface IProcessView {
	
	public void setMetaDataScriptingClassName(String classNmae);
	
	public String getMetaDataScriptingClassName(); 

}
