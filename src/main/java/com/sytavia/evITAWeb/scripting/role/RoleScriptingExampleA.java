/*
 * Filters the inherited role list in onInit. For the user named "Supervisor", only R1 is kept; any
 * other user keeps the list as it is.
 */
package com.sytavia.evITAWeb.scripting.role;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;
import java.util.Vector;

public class RoleScriptingExampleA extends RoleScripting

{

  public RoleScriptingExampleA()
  {
  }

  public void onInit() throws EvitaWebException
  {

    List roles = getRoles();
    List list = new Vector();
    String userName = getDoxisServer().getUserName();
    if("Supervisor".equals(userName))
    {
      // set the role R1 to the list
      String r1 = "R1";
      // If R1 was never in the list, the Supervisor ends up with an empty role list, not with R1
      // added.
      if(roles.contains(r1))
        list.add(r1);
      this.setRoles(list);
    } else
    {
      this.setRoles(roles);
    }
  }

}
