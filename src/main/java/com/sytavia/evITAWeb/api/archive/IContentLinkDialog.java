/*
 * Exposes the content link type and a settable content link string.
 */
package com.sytavia.evITAWeb.api.archive;

public interface IContentLinkDialog
{
	public EnumContentLinkType getContentLinkType();
	public String getContentLink();
	public void setContentLink(String sContentLink);
}
