/*
 * Lists content link kinds, with NONE and ALL alongside URL and UNC.
 */
package com.sytavia.evITAWeb.api.archive;

public enum EnumContentLinkType
{
		NONE,ALL,URL,UNC
}
