/*
 * Deprecated dialog geometry giving height, width, left and top as integers, where each getter and
 * setter may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;

@Deprecated
public abstract interface IDialogView
{
	/**
	 * Each member carries its own Deprecated mark as well as the interface, so the warning shows
	 * at every use.
	 */
	@Deprecated
	public abstract int getHeight() throws EvitaWebException;

	@Deprecated
	public abstract void setHeight(int height) throws EvitaWebException;

	@Deprecated
	public abstract int getWidth() throws EvitaWebException;

	@Deprecated
	public abstract void setWidth(int width) throws EvitaWebException;

	@Deprecated
	public abstract int getLeft() throws EvitaWebException;

	@Deprecated
	public abstract void setLeft(int left) throws EvitaWebException;

	@Deprecated
	public abstract int getTop() throws EvitaWebException;

	@Deprecated
	public abstract void setTop(int top) throws EvitaWebException;
}
