// Stand-in for the web client's DialogPasswordInput.
package com.sytavia.cube.server.scripting.dialogopen;

import com.sytavia.evITAWeb.api.dialogs.IDialogPasswordInput;

/**
 * A password field of a dialog that a script opens.
 */
public class DialogPasswordInput extends DialogControlBase implements IDialogPasswordInput {
}
