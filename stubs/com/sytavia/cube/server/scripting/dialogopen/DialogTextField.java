// Stand-in for the web client's DialogTextField.
package com.sytavia.cube.server.scripting.dialogopen;

import com.sytavia.evITAWeb.api.dialogs.IDialogTextField;

/**
 * A text field of a dialog that a script opens.
 */
public class DialogTextField extends DialogControlBase implements IDialogTextField {
}
