// Stand-in for the web client's OpenInformationObjectsAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IOpenInformationObjectsAction;
import com.sytavia.evITAWeb.api.objects.IInformationObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message action that opens the information objects a script added, kept by id in the order
 * they were added.
 */
public class OpenInformationObjectsAction extends MessageAction implements IOpenInformationObjectsAction {

	private final Map<String, IInformationObject> informationObjects = new LinkedHashMap<String, IInformationObject>();

	private boolean showInformationObjectsTogether;

	@Override
	public void add(IInformationObject io) {
		informationObjects.put(io.getId(), io);
	}

	@Override
	public IInformationObject add(int intType, String id) {
		IInformationObject informationObject = new InformationObject(intType, id);
		add(informationObject);
		return informationObject;
	}

	@Override
	public boolean contains(IInformationObject io) {
		return io != null && informationObjects.containsKey(io.getId());
	}

	@Override
	public void remove(String key) {
		informationObjects.remove(key);
	}

	/**
	 * Returns the kept map itself.
	 */
	@Override
	public Map<String, IInformationObject> getInformationObjects() {
		return informationObjects;
	}

	@Override
	public void removeAll() {
		informationObjects.clear();
	}

	@Deprecated
	@Override
	public boolean isShowInformationObjectsTogether() {
		return showInformationObjectsTogether;
	}

	@Deprecated
	@Override
	public void setShowInformationObjectsTogether(boolean show) {
		this.showInformationObjectsTogether = show;
	}
}
