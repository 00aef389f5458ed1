// Stand-in for the web client's EvitaWebHelper.
package com.sytavia.evITAWeb.framework;

/**
 * Small static helpers of the web client.
 */
public class EvitaWebHelper
{
	private EvitaWebHelper()
	{
	}

	/**
	 * The value itself, or an empty string for null.
	 */
	public static String getValueWithoutNull(String value)
	{
		return value == null ? "" : value;
	}
}
