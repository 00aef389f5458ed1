package com.sytavia.evITAWeb.api.collaboration;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.blueline.IOrgaElement;

import java.util.List;

/**
 * View of the dialog that invites an external user, based on a selected orga element template.
 */
public interface IInviteUserDialogView {
  /**
   * @return The first name of the external user.
   */
  String getFirstName();

  /**
   * @return The last name of the external user.
   */
  String getLastName();

  /**
   * @return The email address of the external user.
   */
  String getEmailAddress();

  /**
   * Sets the first name of the external user.
   */
  void setFirstName(String value);

  void setLastName(String value);

  /**
   * Sets the email address of the external user.
   */
  void setEmailAddress(String value);

  /**
   * @return A list of possible templates for the new orga element.
   */
  List<IOrgaElement> getInviteUserTemplates();

  /**
   * @return The previously selected template.
   */
  IOrgaElement getSelectedTemplate();

  /**
   * Returns the information object from which the invitation was started.
   */
  IInformationObject getSourceInformationObject();
}
