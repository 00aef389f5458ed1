/*
 * Keeps a list of role names that starts empty and can be swapped through setRoles. Its onInit and
 * onSubmit hooks only log, so a subclass such as RoleScriptingExampleA changes the list in onInit.
 */
package com.sytavia.evITAWeb.scripting.role;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

import java.util.List;
import java.util.Vector;

public class RoleScripting extends ScriptingBase
{
  private List<String> roles = new Vector<String>();

  public List<String> getRoles()
  {
    return roles;
  }

  @Override
  public void onInit() throws EvitaWebException
  { 
    log.debug("onInitDialog");
  }

  @Override
  public void onSubmit() throws EvitaWebException
  {
    log.debug("onSubmit");
  }

  public void setRoles(List<String> roles)
  {
    this.roles = roles;
  }

}
