/*
 * Declares onInit and onSubmit hooks, both able to throw EvitaWebException, plus access to an
 * IDoxisServer.
 */
package com.sytavia.evITAWeb.api.components;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;

public interface Scripting {
  void onInit() throws EvitaWebException;

  void onSubmit() throws EvitaWebException;

  IDoxisServer getDoxisServer();
}
