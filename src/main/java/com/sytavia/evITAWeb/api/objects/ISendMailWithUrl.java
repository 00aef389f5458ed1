package com.sytavia.evITAWeb.api.objects;

import java.util.Map;

/**
 * interface ISendMailWithUrl
 * 
 * This interface is to be used to send an E-Mail with a subject and a link to an application.
 */
public interface ISendMailWithUrl {

	/**
	 * Subject and URL parameters together make up the mail; the parameters go into the link as
	 * name-value pairs.
	 */
	public abstract String getSubject();
	
	public abstract void setSubject(final String subject);
	
	/**
	 * Keys are parameter names such as the PARAMETER_* values below.
	 */
	public abstract Map<String, String> getUrlParameter();
	
	public abstract void setUrlParameter(final Map<String, String> urlParameter);
	
	/**
	 * Switches encoding of the URL parameters on or off.
	 */
	public abstract boolean isEncodingEnabled();
	
	public abstract void setEncodingEnabled(final boolean encodingEnabled);
	
	/**
	 * List of Parameters for use with the Evita-Client Start-URL.
	 * Add the Parameter with the name {@link PARAMETER_MASKID} to Display the Folder or the Workitem
	 */
	public static final String PARAMETER_MASKID = "maskid";
	
	/**
	 * List of Parameters for use with the Evita-Client Start-URL.
	 * Add the Parameter with the name {@link PARAMETER_DATE_FROM} to AuthAuditTrail.MaxDate with the Value AuthAuditTrail.EnterDate of the selected PredecessorID
	 */
	public static final String PARAMETER_DATE_FROM = "dateFrom";
	
	/**
	 * List of Parameters for use with the Evita-Client Start-URL.
	 * Add the Parameter with the name {@link PARAMETER_DATE_TO} to AuthAuditTrail.MaxDate with the Value AuthAuditTrail.EndDate of the selected PredecessorID
	 */
	public static final String PARAMETER_DATE_TO = "dateTo";
}
