/*
 * An IDialog that also exposes its IKeyChangeContext through one getter.
 */
package com.sytavia.evITAWeb.api.keychange;

import com.sytavia.evITAWeb.api.IDialog;
import com.sytavia.evITAWeb.api.context.IKeyChangeContext;

public interface IKeyChangeDlg extends IDialog {

	IKeyChangeContext getKeyChangeContext();

}
