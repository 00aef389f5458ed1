// Stand-in for the web client's BasicAction.
package com.sytavia.cube.server.scripting;

import com.sytavia.evITAWeb.api.actions.IBasicAction;
import com.sytavia.evITAWeb.api.objects.IListObject;
import com.sytavia.evITAWeb.api.options.EnumListType;

import java.util.ArrayList;
import java.util.List;

/**
 * The action that a script hands back to the web client: it keeps its name, the ribbon element it
 * belongs to and the lists that the client has to refresh afterwards.
 */
public class BasicAction implements IBasicAction {

	private String name;

	private String ribbonElementId;

	private final List<IListObject> listsToRefresh = new ArrayList<IListObject>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getRibbonElementId() {
		return ribbonElementId;
	}

	public void setRibbonElementId(String ribbonElementId) {
		this.ribbonElementId = ribbonElementId;
	}

	/**
	 * Returns the kept list itself, in the order the lists were added.
	 */
	@Override
	public List<IListObject> getListsToRefresh() {
		return listsToRefresh;
	}

	@Override
	public IListObject addListToRefresh(EnumListType type) {
		return addListToRefresh(type, null);
	}

	@Override
	public IListObject addListToRefresh(EnumListType type, String id) {
		IListObject listObject = new ListObject(type, id);
		listsToRefresh.add(listObject);
		return listObject;
	}

	/**
	 * A list to refresh: its type and, where given, its id.
	 */
	private static class ListObject implements IListObject {

		private final EnumListType type;

		private final String id;

		ListObject(EnumListType type, String id) {
			this.type = type;
			this.id = id;
		}

		@Override
		public EnumListType getType() {
			return type;
		}

		@Override
		public String getId() {
			return id;
		}
	}
}
