// Stand-in for the web client's InformationObjectsListTab.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.evITAWeb.api.tabs.IInformationObjectsListTab;

/**
 * A tab that lists the information objects a script set on it.
 */
public class InformationObjectsListTab extends TabBase implements IInformationObjectsListTab {

	private IInformationObject[] informationObjects;

	private String resultListDefinitionId;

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
