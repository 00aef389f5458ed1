// Stand-in for the web client's RecordDialogComponent.
package com.sytavia.evITAWeb.components.recordmanager;

import com.sytavia.evITAWeb.api.record.IRecordDlg;
import com.sytavia.evITAWeb.components.common.DialogComponent;

/**
 * The dialog of a record (folder) class; its id is the folder class id.
 */
public class RecordDialogComponent extends DialogComponent implements IRecordDlg
{
}
