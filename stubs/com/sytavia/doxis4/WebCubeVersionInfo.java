// Stand-in for the web client's WebCubeVersionInfo.
package com.sytavia.doxis4;

import com.sytavia.evITAWeb.api.IWebCubeVersionInfo;

/**
 * The web client's version; the numbers are set by the host.
 */
public class WebCubeVersionInfo implements IWebCubeVersionInfo
{
	private static WebCubeVersionInfo current;

	private String buildNumber;
	private int majorNumber;
	private int minorNumber;
	private int patchNumber;

	/**
	 * A new instance holds the numbers of the version that the host set with setCurrent, if any.
	 */
	public WebCubeVersionInfo()
	{
		WebCubeVersionInfo source = current;
		if (source != null)
		{
			buildNumber = source.buildNumber;
			majorNumber = source.majorNumber;
			minorNumber = source.minorNumber;
			patchNumber = source.patchNumber;
		}
	}

	/**
	 * The version of the web client that the host plays.
	 */
	public static void setCurrent(WebCubeVersionInfo versionInfo)
	{
		current = versionInfo;
	}

	@Override
	public String getBuildNumber()
	{
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber)
	{
		this.buildNumber = buildNumber;
	}

	@Override
	public int getMajorNumber()
	{
		return majorNumber;
	}

	public void setMajorNumber(int majorNumber)
	{
		this.majorNumber = majorNumber;
	}

	@Override
	public int getMinorNumber()
	{
		return minorNumber;
	}

	public void setMinorNumber(int minorNumber)
	{
		this.minorNumber = minorNumber;
	}

	@Override
	public int getPatchNumber()
	{
		return patchNumber;
	}

	public void setPatchNumber(int patchNumber)
	{
		this.patchNumber = patchNumber;
	}

	/**
	 * Compares major, then minor, then patch; the result is -1, 0 or 1.
	 */
	@Override
	public int compareTo(int major, int minor, int patch)
	{
		int result = Integer.compare(majorNumber, major);
		if (result == 0)
		{
			result = Integer.compare(minorNumber, minor);
		}
		if (result == 0)
		{
			result = Integer.compare(patchNumber, patch);
		}
		return Integer.signum(result);
	}
}
