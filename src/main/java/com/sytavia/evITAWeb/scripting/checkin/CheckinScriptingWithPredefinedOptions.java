/*
 * Check-in script that locks the dialog's version options to fixed defaults whenever the overwrite
 * option arrives disabled, and returns message actions before and after the check-in. onInit reads
 * the overwrite radio button's enabled state to choose between the locked and the expanded layout.
 * onPreCheckIn reads the same state to decide which message to return. All returned messages share
 * one action name, and the message after check-in reports the file name and size taken from the
 * dialog.
 */
package com.sytavia.evITAWeb.scripting.checkin;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.actions.IMessageAction;
import com.sytavia.evITAWeb.api.checkin.ICheckinDlg;
import com.sytavia.evITAWeb.scripting.Doxis4ClassFactory;

public class CheckinScriptingWithPredefinedOptions extends CheckinScripting {

    /**
     * Used as the name of every message action this class creates, whatever its caption.
     */
    private static final String CHECKED_IN_MESSAGE = "Checked In Message";

    @Override
    public IBasicAction onCheckedIn(IDocument document) throws EvitaWebException {
        final ICheckinDlg checkinDlg = getCheckinDlg();
        final String fileName = checkinDlg.getFileName();
        final long fileSize = checkinDlg.getFileSize();

        final IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
        messageAction.setName(CHECKED_IN_MESSAGE);
        messageAction.setCaption("Done");
        // For a file "report.docx" of size 5120 the message reads: The document "report.docx"
        // (size: 5120) has been saved successfully.
        messageAction.setMessage("The document \"" + fileName + "\" (size: " + fileSize + ") has been saved successfully");
        return messageAction;
    }

    @Override
    public void onInit() throws EvitaWebException {
        super.onInit();
        final ICheckinDlg checkinDlg = getCheckinDlg();
        // A disabled overwrite option selects the locked layout, in which every option gets a
        // fixed value and is disabled and hidden, so the user can neither see nor change it.
        // Otherwise the options keep their state, and only the expanded view and the version
        // comment differ.
        if (!checkinDlg.getOverwriteRadionButton().isEnabled()) {
            // overwrite must be unchecked, not visible and disabled
            checkinDlg.getOverwriteRadionButton().setChecked(false);
            checkinDlg.getOverwriteRadionButton().setEnabled(false);
            checkinDlg.getOverwriteRadionButton().setVisible(false);

            // makeNewVersion must be checked, not visible and disabled
            checkinDlg.getMakeNewVersionRadioButton().setChecked(true);
            checkinDlg.getMakeNewVersionRadioButton().setEnabled(false);
            checkinDlg.getMakeNewVersionRadioButton().setVisible(false);

            // releaseVersion must be checked, not visible and disabled
            checkinDlg.getReleaseVersionCheckBox().setChecked(true);
            checkinDlg.getReleaseVersionCheckBox().setEnabled(false);
            checkinDlg.getReleaseVersionCheckBox().setVisible(false);

            // markAsActualVersion must be checked, not visible and disabled
            checkinDlg.getMarkAsActualVersionCheckBox().setChecked(true);
            checkinDlg.getMarkAsActualVersionCheckBox().setEnabled(false);
            checkinDlg.getMarkAsActualVersionCheckBox().setVisible(false);

            // leaveDocumentCheckedOut must be unchecked, not visible and disabled
            checkinDlg.getLeaveDocumentCheckedOutCheckBox().setChecked(false);
            checkinDlg.getLeaveDocumentCheckedOutCheckBox().setEnabled(false);
            checkinDlg.getLeaveDocumentCheckedOutCheckBox().setVisible(false);

            // mutability must be unchecked, not visible and disabled
            checkinDlg.getMutabilityCheckBox().setChecked(false);
            checkinDlg.getMutabilityCheckBox().setEnabled(false);
            checkinDlg.getMutabilityCheckBox().setVisible(false);

            // extended options must not be initially expanded
            checkinDlg.setShowExtendedOptionsExpanded(false);
            // The version comment tells the two layouts apart: "default checkin" for the locked
            // one and "enhanced checkin" otherwise.
            checkinDlg.setVersionComment("default checkin");
        } else {
            checkinDlg.setShowExtendedOptionsExpanded(true);
            checkinDlg.setVersionComment("enhanced checkin");
        }

    }

    @Override
    public IBasicAction onPreCheckIn() throws EvitaWebException {
        final ICheckinDlg checkinDlg = getCheckinDlg();
        // The dialog is made visible before the checks below read isVisible.
        checkinDlg.setVisible(true);
        // With the overwrite option disabled, the message says the options are fixed. The second
        // branch applies when isVisible reports false. Otherwise null is returned, as in the base
        // class.
        if (checkinDlg.isVisible() && checkinDlg.getOverwriteRadionButton().isEnabled() == false) {
            final IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
            messageAction.setName(CHECKED_IN_MESSAGE);
            messageAction.setCaption("PreCheckIn Information");
            messageAction.setMessage(
                "All check in options have a default value and can not be changed within the check in dialog");
            return messageAction;
        } else if(!checkinDlg.isVisible()) {
            final IMessageAction messageAction = Doxis4ClassFactory.createShowMessageAction();
            messageAction.setName(CHECKED_IN_MESSAGE);
            messageAction.setCaption("PreCheckIn Information");
            messageAction.setMessage(
                "The document has been successfully checked in to server");
            return messageAction;
        }
        return null;
    }

}
