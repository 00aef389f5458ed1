// Stand-in for the web client's CubeKeyChangeComponent.
package com.sytavia.cube.server.dms.keychange;

import com.sytavia.evITAWeb.api.context.IKeyChangeContext;
import com.sytavia.evITAWeb.api.keychange.IKeyChangeDlg;
import com.sytavia.evITAWeb.components.common.DialogComponent;

/**
 * The key change dialog of a document: a dialog that also keeps the context it was opened in.
 */
public class CubeKeyChangeComponent extends DialogComponent implements IKeyChangeDlg {

	private IKeyChangeContext keyChangeContext;

	@Override
	public IKeyChangeContext getKeyChangeContext() {
		return keyChangeContext;
	}

	public void setKeyChangeContext(IKeyChangeContext keyChangeContext) {
		this.keyChangeContext = keyChangeContext;
	}
}
