/*
 * Gives a component a string identifier, readable through getId.
 */
package com.sytavia.evITAWeb.api.components;

public interface Component {
  public String getId();
}
