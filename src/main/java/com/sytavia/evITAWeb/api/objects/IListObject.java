package com.sytavia.evITAWeb.api.objects;

import com.sytavia.evITAWeb.api.options.EnumListType;

/**
 * getType returns an EnumListType, unlike the int codes in IInformationObject.
 */
public interface IListObject
{

	public abstract EnumListType getType();

	/**
	 * Returns the ID of the List object.
	 * 
	 * @return the list object's ID.
	 */
	public abstract String getId();

}
