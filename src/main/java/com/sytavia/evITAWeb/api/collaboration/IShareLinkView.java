package com.sytavia.evITAWeb.api.collaboration;

import com.sytavia.blueline.IOrgaElement;
import com.sytavia.evITAWeb.api.mail.ISendAsLink;

import java.util.List;

/**
 * View of the "share link" dialog, listing the chosen recipients and the recipients that may be
 * chosen.
 */
public interface IShareLinkView extends ISendAsLink {
  /**
   * Returns the selected orga elements that were selected
   * in the "share link"-dialog.
   * 
   * @return a list of all selected orga elements
   */
  List<IOrgaElement> getOrgaElements();

  /**
   * Returns all orga elements that are allowed to be selected
   * in the "share link"-dialog.
   * 
   * @return a list of all possible orga elements
   */
  List<IOrgaElement> getPossibleOrgaElements();

  /**
   * Returns unselected orga elements in case of
   * that external email address are allowed and were typed
   * in to the "behind elements dialog".
   */
  List<String> getEmailAddressesFromNonOrgaElements();

  /**
   * Returns the technical session name of the session to be checked in
   * invitation is for.
   */
  String getTechnicalSessionName();

  /**
   * Sets the technical session name of the session to be checked in
   * invitation is for.
   */
  void setTechnicalSessionName(String technicalSessionName);

  /**
   * Returns if external email-address are allowed.
   * 
   * @return if deactivated it returns <code>false</code>
   */
  boolean ifExternalEmailAddressAllowed();

  /**
   * Activates or deactivates adding of external email-addresses.
   * If this setter is not called it defaults to true.
   */
  void setExternalEmailAddressAllowed(boolean externalEmailAddressAllowed);

}
