/*
 * Customizes the login flow through the scripting hooks. onPreLogin marks a request from the
 * loopback address as internal. For other callers it trims the active color schemes to custom ones
 * and makes the one named "red" the default. The same flag decides whether getAvailableSystems
 * hides named systems on two servers, so until onPreLogin clears it every caller counts as
 * external. The dialog hooks add two prefilled fields and, on submit, append the Customer ID to
 * the user name.
 */
package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.objects.IColorScheme;
import com.sytavia.evITAWeb.api.objects.IColorSchemes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CustomizeLogin extends LoginScripting {

    /**
     * Starts true; only onPreLogin changes it, and only to false.
     */
    private boolean isExternal = true;

    @Override
    public Map<String, ISystem> getAvailableSystems(IDoxisServer server, Map<String, ISystem> availableSystems) throws EvitaWebException {
        // Works on a copy so the removals below leave the caller's map untouched; the base version
        // returns the given map as is.
        Map<String, ISystem> available = new HashMap<String, ISystem>();
        available.putAll(availableSystems);

        if (isExternal) {
            // only for external users.
            if ("ne-dx4-w2k8-vm".equals(server.getName())) {
                // Removing a key that is not present does nothing, so listing systems a server
                // lacks is harmless.
                available.remove("dx4md1");
                available.remove("dx4md2");
                available.remove("dx4md3");
                available.remove("dx4md4");
                available.remove("with blank");

            } else if ("dev-sedna-vm".equals(server.getName())) {
                available.remove("webcube");
            }
        }
        return available;
    }

    @Override
    public void onDialogSubmit() throws EvitaWebException {
        // append the customer ID from the dialog to the user name.
        String user = getUser();
        // Yields "" if the field was never added; with the dialog default, user "max" becomes
        // "max_3455".
        String cId = getCustomTextFieldsValue("Customer ID");
        setUser(user + "_" + cId);
    }

    @Override
    public void onGenerateForgotPasswordLink(java.util.Map<String, String> parameters) throws EvitaWebException {
        parameters.put("parameter1", "Value1");
        parameters.put("parameter2", "Value2");
    }

    @Override
    public ISession onPreLogin(HttpServletRequest request, HttpServletResponse response) throws EvitaWebException {
        String ip = request.getRemoteAddr();
        if (ip.contains("127.0.0.1")) {
            isExternal = false;
        }

        if (isExternal) {
            IColorSchemes colSchemes = getColorSchemes();
            Collection<IColorScheme> activeSchemes = colSchemes.getActiveColorSchemes();
            // remove non custom and set default to red.
            for (IColorScheme colSch : new ArrayList<>(activeSchemes)) {
                if (!colSch.isCustom()) {
                    activeSchemes.remove(colSch);
                } else {
                    if ("red".equals(colSch.getName())) {

                        getColorSchemes().setDefaultColorScheme(colSch, true);
                    }
                }
            }

        }

        // No session is supplied here, so the standard login proceeds.
        return null;
    }

    @Override
    public void onShowDialog() throws EvitaWebException {
        // We use default fields and values
        addCustomTextField("Customer ID", "3455");
        addCustomTextField("Location", "Germany");
    }
}
