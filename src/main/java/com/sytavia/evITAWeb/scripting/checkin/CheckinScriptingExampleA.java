/*
 * Restricts check-in uploads to PDF files of at most 10 MB, applying the same limits when the
 * dialog opens and again before content replacement. On submit it writes the chosen file's name
 * and size into the dialog field named "zwei".
 */
package com.sytavia.evITAWeb.scripting.checkin;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.archive.IFileUploadProperties;
import com.sytavia.evITAWeb.api.checkin.ICheckinDlg;
import com.sytavia.evITAWeb.api.controls.IControl;
import com.sytavia.evITAWeb.api.controls.ITextField;

public class CheckinScriptingExampleA extends CheckinScripting {

    @Override
    public void onInit() throws EvitaWebException {
        this.setFileUploadLimitation();
    }

    @Override
    public IBasicAction onPreReplaceContent() throws EvitaWebException {
        // Replacing content uses the same upload properties, so the limits are applied again
        // before the base hook's null result is returned.
        this.setFileUploadLimitation();
        return super.onPreReplaceContent();
    }

    private void setFileUploadLimitation() {
        // Limit the file upload size to 10mb
        final long sizeLimitation = 10 * 1024 * 1024;

        final ICheckinDlg checkinDlg = this.getCheckinDlg();
        final IFileUploadProperties fileUploadProperties = checkinDlg.getCheckinDescription().getFileUploadProperties();
        fileUploadProperties.setMaximumSize(sizeLimitation);

        // Remove all configured mime types before filling in the allowed ones
        fileUploadProperties.getMimeTypes().clear();

        // Limit the file upload to pdf documents
        fileUploadProperties.getMimeTypes().put("pdf", "application/pdf");
    }

    @Override
    public void onSubmit() throws EvitaWebException {
        ICheckinDlg checkinDlg = this.getCheckinDlg();
        IControl control = checkinDlg.getFieldByName("zwei");
        // For a file "a.pdf" of size 2048 the field gets "a.pdf:2048"; any other control type is
        // left untouched.
        if ((control != null) && (control instanceof ITextField)) {
            ((ITextField) control).setText(checkinDlg.getFileName() + ":" + checkinDlg.getFileSize());
        }
    }

}
