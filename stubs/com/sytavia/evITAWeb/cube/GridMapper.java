// Stand-in for the web client's GridMapper.
package com.sytavia.evITAWeb.cube;

import com.sytavia.blueline.IInformationObject;
import com.sytavia.cube.server.session.objects.WebSession;
import com.sytavia.cubeHelper.client.objects.RPCException;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Maps the grid that the client shows to the objects behind it. The host keeps the grid's objects
 * in the HTTP session under GRID_ATTRIBUTE.
 */
public class GridMapper
{
	/**
	 * The HTTP session attribute that holds the grid's objects.
	 */
	public static final String GRID_ATTRIBUTE = GridMapper.class.getName();

	private GridMapper()
	{
	}

	/**
	 * The grid stored in the HTTP session, or null if none is stored.
	 */
	@SuppressWarnings("unchecked")
	public static List<IInformationObject> getGrid(HttpServletRequest request, HttpSession session, WebSession webSession)
	{
		return session == null ? null : (List<IInformationObject>) session.getAttribute(GRID_ATTRIBUTE);
	}

	/**
	 * A new list with the grid's objects, or null for no grid.
	 */
	public static List<IInformationObject> getInformationObjectFromList(List<IInformationObject> grid, WebSession webSession)
			throws RPCException
	{
		return grid == null ? null : new ArrayList<IInformationObject>(grid);
	}
}
