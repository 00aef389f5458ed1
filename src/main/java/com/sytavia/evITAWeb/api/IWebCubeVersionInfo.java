package com.sytavia.evITAWeb.api;

/**
 * Version of the web client: build number, major, minor and patch.
 */
public interface IWebCubeVersionInfo
{
	String getBuildNumber();
	
	/**
	 * Major, minor and patch form the triple compared by compareTo.
	 */
	int getMajorNumber();
	
	int getMinorNumber();
	
	int getPatchNumber();	
	
	/**
	 * @param major
	 * @param minor
	 * @param patch
	 * @return 
	 *  <br><p><code>0</code> falls die Version dieser Instanz im Vergleich zur übergebenen Version gleich ist wie z.B. "7.21.0" vs "7.21.0");</p> 
	 *  <br><p><code>1</code> falls die Version im Vergleich zur uebergebenen Version groesser ist wie z.B. "7.21.1" vs "7.21.0");</>  
	 *  <br><p><code>-1</code> falls die Version dieser Instanz im Vergleich zur uebergebenen Version kleiner ist wie z.B. "7.21.10" vs "8.10.10");</p> 
	 */
	int compareTo(int major, int minor, int patch);	
	
	/**
	 * A fixed string that the numeric getters do not use.
	 */
	default String getVersionInfo()
	{
		return "V09.00p2.1";
	}	

}
