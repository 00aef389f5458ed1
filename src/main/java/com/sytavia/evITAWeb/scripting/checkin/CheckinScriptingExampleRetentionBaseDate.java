/*
 * Example check-in script with three hooks. onInit refuses initialization for one role, and
 * onSubmit adjusts the document date using the previous version's retention base date and the
 * dialog's dates. After execution it logs the filed version's descriptor values, version number,
 * document date and retention base date.
 */
package com.sytavia.evITAWeb.scripting.checkin;

import com.sytavia.blueline.BlueLineException;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IValueDescriptor;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.checkin.ICheckinDescription;

import java.util.Date;

public class CheckinScriptingExampleRetentionBaseDate extends CheckinScripting {

    @Override
    public void onExecuted() throws EvitaWebException {
        final IDocument document = this.getDocument();
        this.log.info("The new version is filed with the following keys:");
        final IValueDescriptor[] descriptorList = document.getDescriptorList();
        for (int i = 0; i < descriptorList.length; i++) {
            String message = "Descriptor " + descriptorList[i].getName() + " (" + descriptorList[i].getId() + ") : ";
            final String[] stringValues = descriptorList[i].getStringValues();
            // A descriptor with several values logs one line per value, each with the same name
            // and id prefix.
            for (int j = 0; j < stringValues.length; j++) {
                this.log.info(message + stringValues[j]);
            }
        }
        this.log.info("Version number: " + document.getVersionNo());
        this.log.info("Document date: " + document.getDocumentID().getDocumentDate());
        try {
            final Date retentionBaseDate = document.getRetentionBaseDate();
            this.log.info("Retention base date: " + retentionBaseDate);
        } catch (final BlueLineException e) {
            this.log.info("Fetching the retention base date failed.");
        }
    }

    @Override
    public void onInit() throws EvitaWebException {
        this.log.info("Executing onInit");
        // The role name is compared case-insensitively, and the null check avoids calling getName
        // when no role is current.
        if ((this.getDoxisServer().getSession().getCurrentRole() != null)
                && "CheckinNotAllowedRole".equalsIgnoreCase(this.getDoxisServer().getSession().getCurrentRole().getName())) {
            throw new EvitaWebException("Checkin not allowed!");
        }
    }

    @Override
    public void onSubmit() throws EvitaWebException {
        this.log.info("Executing onSubmit");
        final ICheckinDescription checkinDescription = this.getCheckinDlg().getCheckinDescription();
        final IDocument previousVersion = checkinDescription.getPreviousVersion();
        Date retentionBaseDate = null;
        try {
            retentionBaseDate = previousVersion.getRetentionBaseDate();
        } catch (final BlueLineException e) {
            throw new EvitaWebException("Error! Can't get retention base date.", e);
        }
        // The document date can only move back. When the previous version has a retention base
        // date and the dialog's retention base date lies before the document date, the document
        // date takes that earlier value. A later or missing dialog value leaves the document date
        // unchanged.
        if (retentionBaseDate != null) {
            final Date retentionBaseDate2 = checkinDescription.getRetentionBaseDate();
            if ((retentionBaseDate2 != null) && retentionBaseDate2.before(checkinDescription.getDocumentDate())) {
                checkinDescription.setDocumentDate(retentionBaseDate2);
            }
        }
    }

}
