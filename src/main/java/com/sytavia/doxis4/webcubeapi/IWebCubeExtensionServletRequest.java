/*
 * Gives a servlet its extension context, extension session and a subsession validity check.
 */
package com.sytavia.doxis4.webcubeapi;

public interface IWebCubeExtensionServletRequest
{
	IWebCubeExtensionContext getWebCubeExtensionContext();
	boolean isSubsessionValid(String subsession);
	IWebCubeExtensionSession getWebCubeExtensionSession();
}
