// Stand-in for the web client's InformationObject.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.objects.IInformationObject;

import java.util.List;

/**
 * An object that a script asks the client to open: its type code, id, the node to select and how
 * it is opened.
 */
public class InformationObject implements IInformationObject {

	private int type;

	private String id;

	private boolean openExclusive;

	private String selectedNodeId;

	private List<IInformationObject> selectedNodePath;

	private String dialogType;

	public InformationObject(int type, String id) {
		this.type = type;
		this.id = id;
	}

	@Override
	public boolean ifOpenExclusive() {
		return openExclusive;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Keeps the id of the node to select and the objects on the way to it.
	 */
	@Override
	public void setSelectedNode(String id, List<IInformationObject> ilist) {
		this.selectedNodeId = id;
		this.selectedNodePath = ilist;
	}

	@Override
	public void setOpenExclusive(boolean locking) {
		this.openExclusive = locking;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void setDialogType(String dialogName) {
		this.dialogType = dialogName;
	}

	@Override
	public String getDialogType() {
		return dialogType;
	}
}
