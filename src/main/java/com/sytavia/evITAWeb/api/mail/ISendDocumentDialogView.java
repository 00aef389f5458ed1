package com.sytavia.evITAWeb.api.mail;

import java.util.List;

/**
 * Mail dialog state, holding separate lists for to, cc and bcc receivers.
 */
public interface ISendDocumentDialogView {
	
	/**
	 * Sets the visibility of the dialog. IDialog.setVisistble() must be not called. The dialog will show the appropriate input
	 * field to set the attachment(s).
	 * @param visible
	 */
	public void setVisible( boolean visible );
	
	/**
	 * @return returns the state of visibility. 
	 */
	public boolean isVisible( );
	
	/**
	 * Controls only whether the bcc field is shown; the bcc list is set separately.
	 */
	public boolean isBccReceiversVisible();

	public void setBccReceiversVisible(boolean bccReceiversVisible);
	
	public List<String> getReceivers();
	
	public void setReceivers(List<String> receivers);
	
	public List<String> getBccReceivers();
	
	public void setBccReceivers(List<String> receivers);
	
	public List<String> getCcReceivers();
	
	public void setCcReceivers(List<String> receivers);
	
	public String getSubject();

	public void setSubject(String subject);

	public String getMailText();

	public void setMailText(String mailText);
	

}
