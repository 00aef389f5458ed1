// Stand-in for the web client's common base of scripting tabs.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.tabs.ITab;

/**
 * A tab's internal id, its type and the name that a script gives it.
 */
public abstract class TabBase implements ITab {

	private String id;

	private int type;

	private String name;

	protected TabBase() {
	}

	/**
	 * @param type one of the ITab filing codes
	 */
	protected TabBase(int type) {
		this.type = type;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}
