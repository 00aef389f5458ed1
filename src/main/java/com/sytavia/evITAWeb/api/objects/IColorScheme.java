/*
 * Gives a color scheme's name and custom flag, and names the built-in schemes as string constants.
 */
package com.sytavia.evITAWeb.api.objects;

public interface IColorScheme
{
	public abstract String getName();
	
	public abstract boolean isCustom();
	
	public static final String DEFAULT_BLUE = "defaultblue";

	public static final String DEFAULT_CLASSIC = "defaultclassic";
	
	public static final String DEFAULT_BLACK = "defaultblack";
	
	/**
	 * Same value as DEFAULT_BLACK; DEFAULT below likewise equals DEFAULT_CLASSIC.
	 */
	@Deprecated
	public static final String BLACK = "defaultblack";	

	@Deprecated
	public static final String DEFAULT = "defaultclassic";	
}
