package com.sytavia.evITAWeb.api.collaboration;

import com.sytavia.blueline.IOrgaElement;
import com.sytavia.blueline.security.IFilterRule;
import com.sytavia.cube.client.collaboration.transfer.ClientNotificationPanelDisplayOptions;
import com.sytavia.evITAWeb.api.mail.ISendAsLink;

import java.util.List;

/**
 * View of the dialog that creates a filter rule (user role) for sharing, with flags for which
 * rights and elements may be edited.
 */
public interface IFilterRuleDialogView extends ISendAsLink {
  /**
   * Checks whether the search state of the created user role can be modified.
   * 
   * @return true when can modify the search state of the user role
   */
  boolean canModifySearchState();

  /**
   * Sets whether the search state of the created user role can be modified.
   * 
   * @param canModifySearchState true if can modify the search state of the created user role, false otherwise
   */
  void setModifySearchState(boolean canModifySearchState);

  /**
   * Checks whether the write state of the created user role can be modified.
   * 
   * @return true when can modify the write state of the user role
   */
  boolean canModifyWriteState();

  /**
   * Sets whether the write state of the created user role can be modified.
   * 
   * @param canModifyWriteState true if can modify the write state of the created user role, false otherwise
   */
  void setModifyWriteState(boolean canModifyWriteState);

  /**
   * Checks whether the read state of the created user role can be modified.
   * 
   * @return true when can modify the read state of the user role
   */
  boolean canModifyReadState();

  /**
   * Sets whether the read state of the created user role can be modified.
   * 
   * @param canModifyReadState true if can modify the read state of the created user role, false otherwise
   */
  void setModifyReadState(boolean canModifyReadState);

  /**
   * Checks whether the filter rule can add organizational elements.
   * 
   * @return true when can add organizational element
   */
  boolean canAddOrganizationalElements();

  /**
   * Checks whether the filter rule can delete organizational elements.
   * 
   * @return true when can delete organizational elements
   */
  boolean canDeleteOrganizationalElements();

  /**
   * Checks whether the notification dialog should be displayed.
   * 
   * @return true when the panel should be displayed
   */
  @Deprecated
  boolean showNotificatonPanel();

  /**
   * Sets whether the notification dialog should be displayed.
   * 
   * @param showNotificationPanel true if the panel should be displayed, false otherwise
   */
  @Deprecated
  void setShowNotificatonPanel(boolean showNotificationPanel);

  /**
   * Checks whether the copy to clipboard button of the link dialog should be displayed.
   * 
   * @return true when the button should be displayed
   */
  boolean showCopyToClipboardButton();

  /**
   * Sets whether the copy to clipboard button of the link dialog should be displayed.
   * 
   * @param showCopyToClipboardButton true if the button should be displayed, false otherwise
   */
  void setShowCopyToClipboardButton(boolean showCopyToClipboardButton);

  /**
   * Sets whether the checkbox asking for editing descriptors should be displayed.
   * 
   * @param showDescriptorsCheckbox true if the checkbox should be displayed, false otherwise
   */
  void setCanEditDesciptors(boolean showDescriptorsCheckbox);

  /**
   * Checks whether the checkbox asking for editing descriptors should be displayed.
   * 
   * @return true when the checkbox is shown.
   */
  boolean canEditDesciptors();

  /**
   * Returns how the notification panel is displayed; NONE hides it, replacing the deprecated
   * showNotificatonPanel flag.
   */
  NotificationPanelDisplayOptions getNotificationPanelDisplay();

  /**
   * Sets the notification panel display mode; see getNotificationPanelDisplay.
   */
  void setNotificationPanelDisplay(NotificationPanelDisplayOptions display);

  /**
   * Returns the notification option preselected in the dialog.
   */
  NotificationOptions getDefaultNotificationOption();

  /**
   * Sets the notification option preselected in the dialog.
   */
  void setDefaultNotificationOption(NotificationOptions value);

  /**
   * Sets whether organizational elements may be added to the filter rule.
   */
  void setCanAddOrganizationalElements(boolean canAddOrganizationalElements);

  /**
   * Sets whether organizational elements may be removed from the filter rule.
   */
  void setCanDeleteOrganizationalElements(boolean canDeleteOrganizationalElements);

  /**
   * Returns the filter rule edited by this dialog.
   */
  IFilterRule getFilterRule();

  /**
   * Returns the orga elements that may be chosen for the filter rule.
   */
  List<IOrgaElement> getPossibleOrgaElements();

  /**
   * Each constant carries the int value of the matching ClientNotificationPanelDisplayOptions
   * constant, so the two can be converted through getValue and valueOf(int).
   */
  enum NotificationPanelDisplayOptions {
    COLLAPSED(ClientNotificationPanelDisplayOptions.COLLAPSED.getValue()),
    EXPANDED(ClientNotificationPanelDisplayOptions.EXPANDED.getValue()),
    NONE(ClientNotificationPanelDisplayOptions.NONE.getValue());

    private int value;

    NotificationPanelDisplayOptions(int value) {
      this.value = value;
    }

    /**
     * True for COLLAPSED and EXPANDED, false only for NONE.
     */
    public boolean showNotificationPanel() {
      return getValue() != NONE.value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Maps an int back to its constant; an unknown value yields NONE, so the panel is hidden
     * rather than an exception thrown.
     */
    public static IFilterRuleDialogView.NotificationPanelDisplayOptions valueOf(int value) {
      for (var option : IFilterRuleDialogView.NotificationPanelDisplayOptions.values()) {
        if (option.value == value) {
          return option;
        }
      }
      return NONE;
    }
  }

  /**
   * Which changes trigger a notification: all, only modifications, or none.
   */
  enum NotificationOptions {
    ALL,
    MODIFIED_ONLY,
    NONE
  }
}
