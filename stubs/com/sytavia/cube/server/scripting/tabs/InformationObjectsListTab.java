// Stand-in for the web client's InformationObjectsListTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.evITAWeb.api.tabs.IInformationObjectsListTab;

/**
 * A tab that lists the information objects a script set on it.
 */
public class InformationObjectsListTab implements IInformationObjectsListTab {

	private String id;

	private int type;

	private String name;

	private IInformationObject[] informationObjects;

	private String resultListDefinitionId;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public IInformationObject[] getInformationObjects() {
		return informationObjects;
	}

	@Override
	public void setInformationObjects(IInformationObject[] informationObjects) {
		this.informationObjects = informationObjects;
	}

	@Override
	public String getResultListDefinitionId() {
		return resultListDefinitionId;
	}

	@Override
	public void setResultListDefinitionId(String resultListDefinitionId) {
		this.resultListDefinitionId = resultListDefinitionId;
	}
}
