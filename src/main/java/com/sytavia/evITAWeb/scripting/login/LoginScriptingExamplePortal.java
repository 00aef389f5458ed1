package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.evITAWeb.EvitaWebException;

/**
 * Example login scripting for portal mode: logs in with the user from the
 * portal credentials.
 */
public class LoginScriptingExamplePortal extends LoginScripting {

    /**
     * Method generate Password for login.
     * 
     * @param portalUser
     * @return String password, here simply the portal user
     */
    public String generatePasswordForLogin(String portalUser) {
        String password = portalUser;
        return password;
    }

    /**
     * Method used to initial start of program.
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    @Override
    public void onInit() throws EvitaWebException {
        log.debug("onInit");
        if (isPortal()) {
            // Without portal credentials, user and password are left as they are, and onInit
            // returns without an exception.
            if (getPortalCredentials() == null) {
                log.error("Portal credentials not set");
                return;
            }
            // The array needs at least two elements: index 0 is the portal server and index 1 is
            // the portal user. A shorter array throws ArrayIndexOutOfBoundsException.
            log.info("Portal server: " + getPortalCredentials()[0]);
            log.info("Portal user: " + getPortalCredentials()[1]);
            if (getPortalDoxisCredentials() != null) {
                log.info("Portal Doxis4 CSB user: " + getPortalDoxisCredentials()[0]);
                // Only the user name is logged; the password is masked.
                log.info("Portal Doxis4 CSB password: ****");
            }
            setUser(getPortalCredentials()[1]);
            // Generate new Password or anything is up to you.
            setPassword(generatePasswordForLogin(getPortalCredentials()[1]));
        }
    }
}
