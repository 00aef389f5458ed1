/*
 * Base class for check-in scripts. Each hook here does nothing or returns null, so subclasses
 * override only the hooks they need. The fields hold the document, the check-in dialog and the
 * operation type, all set from outside through the setters. The shown subclasses read the dialog
 * inside onInit, onSubmit and the pre-hooks, so it has to be set before those hooks run.
 */
package com.sytavia.evITAWeb.scripting.checkin;

import com.sytavia.blueline.IDocument;
import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.checkin.ICheckinDlg;
import com.sytavia.evITAWeb.scripting.ScriptingBase;

/**
 * Class for building a scripting for check in actions.
 */
public class CheckinScripting extends ScriptingBase {

    @Override
    public void onInit() throws EvitaWebException {

    }

    @Override
    public void onSubmit() throws EvitaWebException {

    }

    @Deprecated
    public void onExecuted() throws EvitaWebException {

    }

    /**
     * The default returns null, so a subclass that does not override this or the other action
     * hooks supplies no action.
     */
    public IBasicAction onPreCheckIn() throws EvitaWebException {
        return null;
    }

    public IBasicAction onCheckin(IDocument document) throws EvitaWebException {
        return null;
    }

    public IBasicAction onCheckedIn(IDocument document) throws EvitaWebException {
        return null;
    }

    public IBasicAction onPreReplaceContent() throws EvitaWebException {
        return null;
    }

    /**
     * Distinguishes a normal check-in from a content replacement and is stored through
     * setSourceInformation.
     */
    public enum CheckinOperationType {
        CheckIn,
        ReplaceContent
    };

    private IDocument document;
    private ICheckinDlg checkinDlg;
    /**
     * Starts false and changes only through the deprecated setter.
     */
    private boolean refreshResultlist = false;

    /**
     * Null until setSourceInformation is called; getSourceInformation returns it as stored.
     */
    private CheckinOperationType checkinOperationType;

    public IDocument getDocument() {
        return document;
    }

    public ICheckinDlg getCheckinDlg() {
        return checkinDlg;
    }

    public void setDocument(IDocument document) {
        this.document = document;
    }

    public void setCheckinDlg(ICheckinDlg checkinDlg) {
        this.checkinDlg = checkinDlg;
    }

    public CheckinOperationType getSourceInformation() {
        return checkinOperationType;
    }

    public void setSourceInformation(CheckinOperationType checkinOperationType) {
        this.checkinOperationType = checkinOperationType;
    }

    @Deprecated
    public boolean ifRefreshResultlist() {
        return this.refreshResultlist;
    }

    @Deprecated
    public void setRefreshResultlist(boolean refreshResultlist) {
        this.refreshResultlist = refreshResultlist;
    }

}
