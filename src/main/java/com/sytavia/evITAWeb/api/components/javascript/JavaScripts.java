/*
 * Declares a name-keyed store of JavaScript text in three kinds, files, methods and statements,
 * each with an add method and a getter.
 */
package com.sytavia.evITAWeb.api.components.javascript;

public interface JavaScripts {

	public String getFile(String pName);

	public String getJavaScript(String pName);

	public String getMethod(String pName);

	public String getStatement(String pName);

	public void addMethod(String pName, String pJavaScriptMethod);
	
	public void addStatement(String pName, String pJavaScriptStatement);

	public void addFile(String pName, String pJavaScriptFile);
}
