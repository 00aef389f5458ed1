/*
 * Marker interface: the record dialog adds no members to IDialog.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.api.IDialog;

public interface IRecordDlg extends IDialog {


}
