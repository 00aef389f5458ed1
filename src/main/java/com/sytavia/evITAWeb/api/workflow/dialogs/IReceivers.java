/*
 * A list of receiver strings with indexed or appending add, get and remove by index, a membership
 * test, clear and size. Every method may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.workflow.dialogs;

import com.sytavia.evITAWeb.EvitaWebException;

public interface IReceivers {

	public void add(int index, String receiver) throws EvitaWebException;

	public void add(String receiver) throws EvitaWebException;

	public void clear() throws EvitaWebException;

	public boolean contains(String receiver) throws EvitaWebException;

	public String get(int index) throws EvitaWebException;

	public String remove(int index) throws EvitaWebException;

	public int size() throws EvitaWebException;

}
