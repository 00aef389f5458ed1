/*
 * Base contract for actions: a settable name plus a list of IListObject entries to refresh, which
 * extending interfaces inherit.
 */
package com.sytavia.evITAWeb.api.actions;

import com.sytavia.evITAWeb.api.objects.IListObject;
import com.sytavia.evITAWeb.api.options.EnumListType;

import java.util.List;

public interface IBasicAction  
{
	public String getName(); 
	
  public void setName(String name);
	
	public List<IListObject> getListsToRefresh();
	
	/**
	 * Both overloads return an IListObject for the given list type; the second also takes an id
	 * string.
	 */
	public IListObject addListToRefresh(EnumListType type);
	public IListObject addListToRefresh(EnumListType type,String id);

}
