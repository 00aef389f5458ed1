package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.evITAWeb.EvitaWebException;

/**
 * Example that logs in directly with a fixed server profile, system, user and password. It sets
 * the role when the form is submitted.
 */
public class LoginScriptingExampleA extends LoginScripting {

    /**
     * This method is used for providing some custom login mechanism for predefined server and predefined systems.<br>
     * Supply your values to the scripting object using any of the following set-methods:<br>
     * <li>setServer(...)
     * <li>setUser(...)
     * <li>setPassword(...)
     * <i>setUnit(...)</i><br>
     * <li>setSystem(...)
     * <li>setRole(...)
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    @Override
    public void onInit() throws EvitaWebException {

        // Any exception thrown while setting the values is logged and rethrown as
        // EvitaWebException, which carries only the message.
        try {

            // Server
            setServer("ExampleServerProfile");

            // System
            setSystem("ExampleOrganization");

            // User
            setUser("ExampleUser");

            // Password
            setPassword("ExamplePassword");

        } catch (Exception e) {
            log.error("Exception", e);
            throw new EvitaWebException(e.getMessage());
        }

    }

    /**
     * This method is used for providing a custom validation for the input parameters.
     * Here it sets the role.
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    @Override
    public void onSubmit() throws EvitaWebException {
        // Runs on submit, so this role replaces any role set earlier.
        setRole("R1");
    }

}
