package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.IDoxisServer;
import com.sytavia.evITAWeb.api.objects.IColorSchemes;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Defines scripting for Login page.
 */
public class LoginScripting extends ScriptingBase {

    /**
     * Stays null until setColorSchemes is called.
     */
    private IColorSchemes colorSchemes = null;

    /**
     * Stays null until setAvailableDoxisServers is called. getAvailableIDocumentServer needs it
     * set.
     */
    private List<IDoxisServer> doxisServers;
    private String password;
    private boolean portal;
    private String[] portalCredentials;
    private String[] portalDoxisCredentials;

    private String predefinedServer;
    private String predefinedSystem;
    private String predefinedUser;

    private String queryString = "";
    private String requestUrl;
    private boolean reuseExistingSession = false;
    private String role;
    private String server;
    private boolean showLoginAnimation = true;
    private String system;
    /**
     * textFields and textFieldValues are parallel lists: the value at index i belongs to the name
     * at index i. Both are only added to through addCustomTextField, so names are unique,
     * non-null, and never hold null values.
     */
    private Vector<String> textFields = new Vector<String>();

    private Vector<String> textFieldValues = new Vector<String>();
    private String unit;
    private String user;

    /**
     * Method which is used to add a custom fields in the DoxisLogin popup
     * dialog.
     * 
     * @param fieldName
     *            Name of the custom field
     * @param fieldValue
     *            Value of the custom field, an empty string if null
     * @throws EvitaWebException
     *             if error occurs
     */
    public void addCustomTextField(String fieldName, String fieldValue) throws EvitaWebException {
        // Null names are ignored, and so are names already present. The first value added for a
        // name wins. Both lists grow together so they stay aligned.
        if (fieldName != null) {
            if (!textFields.contains(fieldName)) {
                textFields.add(fieldName);
                textFieldValues.add(fieldValue == null ? "" : fieldValue);
            }
        }
    }

    /**
     * Returns the document server of the first Doxis server whose name matches case-insensitively,
     * or null if none matches. Throws NullPointerException if no server list has been set.
     */
    public IDocumentServer getAvailableIDocumentServer(String displayServerName) {
        for (IDoxisServer server : doxisServers) {
            if (server.getName().equalsIgnoreCase(displayServerName)) {
                return server.getDocumentServer();
            }
        }
        return null;
    }

    /**
     * Method used to get available Systems.
     * 
     * @param doxisServer
     * @param systems
     * @return Map<String, ISystem>
     * @throws EvitaWebException
     */
    public Map<String, ISystem> getAvailableSystems(IDoxisServer doxisServer, Map<String, ISystem> systems)
            throws EvitaWebException {
        // The default keeps every system. Overrides return a filtered map.
        return systems;
    }

    /**
     * Method used to get IColorSchemes.
     * 
     * @return IColorSchemes
     */
    public IColorSchemes getColorSchemes() {
        return colorSchemes;
    }

    /**
     * Method which is used to get the custom text fields
     *
     * @return the textFields
     */
    public Vector<String> getCustomTextFields() {
        // Returns a copy, so changes made by callers do not reach the field list.
        return new Vector<String>(textFields);
    }

    /**
     * Method which is used to get the value of specific custom field from the
     * popup
     * 
     * @param fieldName
     *            Name of the field
     * @return Value of the custom field or an empty string if field not available
     * @throws EvitaWebException
     *             if error occurs
     */
    public String getCustomTextFieldsValue(String fieldName) throws EvitaWebException {
        // The result is "" for a null name or an unknown name.
        String value = "";
        if (fieldName != null) {
            if (textFields.contains(fieldName)) {
                int index = -1;
                for (int i = 0; i < textFields.size(); i++) {
                    // For strings, compareTo == 0 means the same as equals, so this finds the
                    // index that contains() already matched.
                    if (textFields.get(i).compareTo(fieldName) == 0) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    value = textFieldValues.get(index);
                }
                if (value == null) {
                    value = "";
                }
            }
        }
        return value;
    }

    /**
     * @return the textFieldValues
     */
    public Vector<String> getCustomTextFieldsValues() {
        // Returns a copy, so changes made by callers do not reach the stored values.
        return new Vector<String>(textFieldValues);
    }

    /**
     * Method used to get password.
     * 
     * @return String
     */
    public String getPassword() {
        return password;
    }

    /**
     * Method used to get the portal credentials: portal URL and user name.
     * 
     * @return String[]
     */
    public String[] getPortalCredentials() {
        return portalCredentials;
    }

    /**
     * Method used to get user and password if available, otherwise return null
     * 
     * @return String[]
     */
    public String[] getPortalDoxisCredentials() {
        return portalDoxisCredentials;
    }

    /**
     * Method used to get predefined server.
     * 
     * @return String
     */
    public String getPredefinedServer() {
        return predefinedServer;
    }

    /**
     * Method used to get predefined system.
     * 
     * @return String
     */
    public String getPredefinedSystem() {
        return predefinedSystem;
    }

    /**
     * Method used to get predefined user.
     * 
     * @return String
     */
    public String getPredefinedUser() {
        return predefinedUser;
    }

    /**
     * Method used to get role.
     * 
     * @return String
     */
    public String getRole() {
        return role;
    }

    /**
     * Method used to get server.
     * 
     * @return String
     */
    public String getServer() {
        return server;
    }

    /**
     * Method used to get system.
     * 
     * @return String
     */
    public String getSystem() {
        return system;
    }

    /**
     * Method used to get unit.
     * 
     * @return String
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Method used to get user.
     * 
     * @return String
     */
    public String getUser() {
        return user;
    }

    /**
     * Method used to get portal.
     * 
     * @return boolean
     */
    public boolean isPortal() {
        return portal;
    }

    /**
     * Method is used to determine if an existing session exists and should be
     * reused rather than creating a new one.
     * 
     * @return boolean
     */
    public boolean isReuseExistingSession() {
        return reuseExistingSession;
    }

    /**
     * @return the showLoginAnimation
     */
    @Deprecated
    public boolean isShowLoginAnimation() {
        return showLoginAnimation;
    }

    /**
     * This method is used for providing some custom login mechanism for
     * predefined server, systems and roles.<br>
     * Supply your values to the scripting object using any of the following
     * set-methods:<br>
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
    }

    /**
     * Method invoked when click on Submit button on DoxisLogin popup dialog.
     * Custom input field values can be obtained via
     * getCustomTextFieldsValue(String).
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    public void onDialogSubmit() throws EvitaWebException {
    }

    /**
     * Method used to generate ForgotPassword Link.
     * 
     * @param parameters
     * @throws EvitaWebException
     */
    public void onGenerateForgotPasswordLink(Map<String, String> parameters) throws EvitaWebException {
    }

    /**
     * Method is called before the standard login procedure
     * 
     * @deprecated onPreLogin(HttpServletRequest request, HttpServletResponse
     *             response) is the new enhanced version
     * @return ISession
     */
    @Deprecated
    public ISession onPreLogin(HttpServletRequest request) throws EvitaWebException {
        return null;
    }

    /**
     * Method is called before the standard login procedure or in case of SSO.<br>
     * Using the HttpServletResponse it is possible to redirect to any other
     * page.
     * 
     * 
     * @return ISession Non-null value is used for the session.
     */
    public ISession onPreLogin(HttpServletRequest request, HttpServletResponse response) throws EvitaWebException {
        // By default this forwards to the one-argument version, so subclasses that override only
        // that version are still called.
        return onPreLogin(request);
    }

    /**
     * Method invoked when the DoxisLogin popup dialog is shown.
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    public void onShowDialog() throws EvitaWebException {
    }

    /**
     * This method is used for providing a custom validation for the input
     * parameters.
     * 
     * @throws EvitaWebException
     *             if error occurs
     */
    @Override
    public void onSubmit() throws EvitaWebException {
    }

    /**
     * Method used to set available Document Servers.
     * 
     * @param servers
     */
    public void setAvailableDoxisServers(List<IDoxisServer> servers) {
        this.doxisServers = servers;
    }

    /**
     * Method used to set IColorSchemes.
     * 
     * @param colorSchemes
     *            The colorSchemes to set.
     */
    public void setColorSchemes(IColorSchemes colorSchemes) {
        this.colorSchemes = colorSchemes;
    }

    /**
     * Method which is used to set the custom text fields along with the values.
     *
     * @param textFields
     *            the textFields to set
     * @param textFieldValues
     *            the textFieldValues to set
     * @throws EvitaWebException
     *             if error occurs
     */
    public void setCustomTextFieldsAndValues(Vector<String> textFields, Vector<String> textFieldValues)
            throws EvitaWebException {
        // Both lists must be non-null and the same size. Otherwise the call does nothing and the
        // current fields stay.
        if (textFields != null && textFieldValues != null) {
            if (textFields.size() == textFieldValues.size()) {
                // Clear both lists before re-adding. Otherwise addCustomTextField would skip names
                // already present and keep their old values. Null or duplicate names in the input
                // are dropped, so the result can be shorter than the input.
                this.textFields.clear();
                this.textFieldValues.clear();
                for (int i = 0; i < textFields.size(); i++) {
                    addCustomTextField(textFields.get(i), textFieldValues.elementAt(i));
                }
            }
        }
    }

    /**
     * Method used to set password.
     * 
     * @param password
     *            The password to set.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Method used to set portal.
     * 
     * @param portal
     *            The portal to set.
     */
    public void setPortal(boolean portal) {
        this.portal = portal;
    }

    /**
     * Method used to set credentials.
     * 
     * @param credentials
     *            The credentials to set.
     */
    public void setPortalCredentials(String[] credentials) {
        this.portalCredentials = credentials;
    }

    /**
     * Method used to set credentials.
     * 
     * @param credentials
     *            The credentials to set.
     */
    public void setPortalDoxisCredentials(String[] credentials) {
        this.portalDoxisCredentials = credentials;
    }

    /**
     * Method used to set predefined server.
     * 
     * @param predefinedServer
     *            The predefinedServer to set.
     */
    public void setPredefinedServer(String predefinedServer) {
        this.predefinedServer = predefinedServer;
    }

    /**
     * Method used to set predefined system.
     * 
     * @param predefinedSystem
     *            The predefinedSystem to set.
     */
    public void setPredefinedSystem(String predefinedSystem) {
        this.predefinedSystem = predefinedSystem;
    }

    /**
     * Method used to set predefined user.
     * 
     * @param predefinedUser
     *            The predefinedUser to set.
     */
    public void setPredefinedUser(String predefinedUser) {
        this.predefinedUser = predefinedUser;
    }

    /**
     * Method used to set reuseExistingSession.
     * 
     * @param reuseExistingSession
     *            The reuseExistingSession to set.
     */
    public void setReuseExistingSession(boolean reuseExistingSession) {
        this.reuseExistingSession = reuseExistingSession;
    }

    /**
     * Method used to set role.
     * 
     * @param role
     *            The role to set.
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Method used to set server.
     * 
     * @param server
     *            The server to set.
     */
    public void setServer(String server) {
        this.server = server;
    }

    /**
     * @param showLoginAnimation
     *            the showLoginAnimation to set
     */
    @Deprecated
    public void setShowLoginAnimation(boolean showLoginAnimation) {
        this.showLoginAnimation = showLoginAnimation;
    }

    /**
     * Method used to set system.
     * 
     * @param system
     *            The system to set.
     */
    public void setSystem(String system) {
        this.system = system;
    }

    /**
     * Method used to set unit.
     * 
     * @param unit
     *            The unit to set.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Method used to set user.
     * 
     * @param user
     *            The user to set.
     */
    public void setUser(String user) {
        this.user = user;
    }
}
