/*
 * Before the standard login, sets the GUI language, finds a server profile and system by name, and
 * gets a session for fixed credentials. That session is held in one static field shared by all
 * instances and is reused while it stays valid. If no session results, the response is redirected
 * to an error page and null is returned. Login or redirect failures become EvitaWebException. The
 * remote user read here is kept for onSubmit to log, so both calls need the same instance.
 */
package com.sytavia.evITAWeb.scripting.login;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocumentServer;
import com.sytavia.blueline.ISession;
import com.sytavia.blueline.ISystem;
import com.sytavia.blueline.ITicket;
import com.sytavia.evITAWeb.EvitaWebException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LoginScriptingExamplePreLogin extends LoginScripting {
	
	/**
	 * Static, so shared across instances and threads; only getSession, which is synchronized,
	 * writes it.
	 */
	private static ISession serverSession;
	private String remoteUser = null;
	
	@Override
	public ISession onPreLogin(HttpServletRequest request, HttpServletResponse response) throws EvitaWebException {
	    
	    log.debug("webCube conf-dir: " + getDoxisServer().getConfigurationDirectory());
	    
		getDoxisServer().setGuiLanguage("en_US");
		
		try {
		    remoteUser = request.getRemoteUser();
		    
		    ISession session = null;
		    // Needs setAvailableDoxisServers to have been called; the profile name is matched
		    // case-insensitively, with null if none matches.
		    IDocumentServer docServer = getAvailableIDocumentServer("serverprofilename");
	        
	        if (docServer != null) {
	            ISystem docSystem = docServer.getSystem("systemname");
	            if (docSystem != null)
	                session = getSession("username", "password", docServer, docSystem);
	        }
	        
	        if (session == null) {
				//Error handling 
				response.sendRedirect("http://www.errorpage.example/errorpage.html?errorcode=1");
			}
	        return session;
			
		} catch (BlueLineException | IOException e) {
		    log.error("Exception in onPreLogin", e);
		    throw new EvitaWebException("Login not possible!", e); 
		}
		
	}

	// Shared session for all callers, created again once it is no longer valid.
	private synchronized static ISession getSession(String loginUser, String credentials, IDocumentServer docServer, ISystem docSystem) {
	    // Logs in again only when there is no session or it is no longer valid; synchronized so
	    // concurrent callers do not each log in.
	    if (serverSession == null || !serverSession.isValid()) {
	        ITicket ticket = docServer.login(docSystem, loginUser, credentials.toCharArray());
	        if (ticket != null && ticket.isValid()) {
	            serverSession = docServer.createSession(ticket);
	        } else {
	            // A failed login clears the cached session so the next call tries again.
	            serverSession = null;
	        }
	    }
	    return serverSession;
	}
	
	@Override
    public void onSubmit() throws EvitaWebException {
	    log.debug("RemoteUser:" + remoteUser);
	}
}
