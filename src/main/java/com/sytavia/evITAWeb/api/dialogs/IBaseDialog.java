/*
 * Base dialog contract for showing, hiding and querying visibility, where each call may fail with
 * EvitaWebException.
 */
package com.sytavia.evITAWeb.api.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;

public abstract interface IBaseDialog
{
	public abstract boolean isVisible() throws EvitaWebException;

	public abstract void setVisible(boolean visible) throws EvitaWebException;
}
