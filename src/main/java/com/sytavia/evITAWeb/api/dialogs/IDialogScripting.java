package com.sytavia.evITAWeb.api.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;

/**
 * Hooks a dialog script implements: three lifecycle callbacks that may each fail with
 * EvitaWebException, plus a settable server handle the script can use.
 */
public abstract interface IDialogScripting
{
	public abstract void preInit() throws EvitaWebException;

	public abstract void onInit() throws EvitaWebException;

	public abstract void onExecute() throws EvitaWebException;

	public abstract IDoxisServer getDoxisServer();

	public abstract void setDoxisServer(IDoxisServer doxisServer);
}
