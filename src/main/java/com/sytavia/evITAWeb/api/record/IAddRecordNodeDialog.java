/*
 * Extends the add-node dialog with a check box control, returned by isAddAtTopLevel, rather than a
 * plain boolean.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.api.dialogs.IAddNodeDialog;
import com.sytavia.evITAWeb.api.dialogs.IDialogCheckBox;

public interface IAddRecordNodeDialog extends IAddNodeDialog {
	IDialogCheckBox isAddAtTopLevel();
}
