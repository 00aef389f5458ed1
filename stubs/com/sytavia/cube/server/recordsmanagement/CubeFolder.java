// Stand-in for the web client's CubeFolder.
package com.sytavia.cube.server.recordsmanagement;

import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.evITAWeb.scripting.record.RecordScripting;
import com.sytavia.foldermanager.IFolder;

/**
 * A folder (record) that is open in a web session, with the record scripting that belongs to it.
 */
public class CubeFolder {

	private final IFolder folder;

	private RecordScripting recordScripting;

	public CubeFolder(IFolder folder) {
		this.folder = folder;
	}

	/**
	 * The web session's folder for the given folder; a folder the session does not hold yet is
	 * wrapped and kept in the session under its id.
	 */
	public static CubeFolder findCubeFolder(WebSession webSession, IFolder folder) {
		if (webSession == null || folder == null) {
			return null;
		}
		CubeFolder cubeFolder = webSession.getFolderById(folder.getID());
		if (cubeFolder == null) {
			cubeFolder = new CubeFolder(folder);
			webSession.putFolder(folder.getID(), cubeFolder);
		}
		return cubeFolder;
	}

	public RecordScripting getRecordScripting() {
		return recordScripting;
	}

	public void setRecordScripting(RecordScripting recordScripting) {
		this.recordScripting = recordScripting;
	}

}
