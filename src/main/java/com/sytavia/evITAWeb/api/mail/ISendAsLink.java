/*
 * Exposes a String-to-String map of URL parameters plus a settable subject.
 */
package com.sytavia.evITAWeb.api.mail;

import java.util.Map;

public interface ISendAsLink {
	
	Map<String, String> getUrlParameters();
	
	void setSubject(String subject);
	
	String getSubject();

}
