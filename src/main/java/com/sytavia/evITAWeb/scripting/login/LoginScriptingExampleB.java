package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.evITAWeb.EvitaWebException;

/**
 * Example that only fills in the defaults shown on the login page. The predefined values preselect
 * fields but do not log in.
 */
public class LoginScriptingExampleB extends LoginScripting {

    /**
     * <p>
     * This method is used for determining the default server, system and user of the Login page.
     * <p>
     * 
     * Supply your values to the scripting object using any of the following set-methods:<br>
     * <li>setPredefinedServer(...)
     * <li>setPredefinedUser(...)
     * <i>setPredefinedSystem(...)</i><br>
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    @Override
    public void onInit() throws EvitaWebException {

        // Failures are logged and rethrown as EvitaWebException with the original message.
        try {
            setPredefinedServer("preServer");
            setPredefinedSystem("preSystem");
            setPredefinedUser("preUser");
        } catch (Exception e) {
            log.error("", e);
            throw new EvitaWebException(e.getMessage());
        }

    }

}
