/*
 * Deprecated wrapper over a library FDE object, giving its long file name, format description,
 * form ID and an integer type code.
 */
package com.sytavia.evITAWeb.api.document;

import com.sytavia.blueline.IFDE;

@Deprecated
public abstract interface FDE
{
	/**
	 * Type codes for getType: UNKNOWN is -1, and the known kinds run from 1 to 6.
	 */
	public static final int UNKNOWN = -1;

	public static final int FAKSIM = 1;

	public static final int ASCII = 2;

	public static final int FILE = 3;

	public static final int OVL = 4;

	public static final int EMPTY = 5;

	public static final int FMTTXT = 6;

	public abstract IFDE getFDE();

	public abstract String getLongFileName();

	public abstract String getFormatDescription();

	public abstract String getFormularId();

	public abstract int getType();
}
