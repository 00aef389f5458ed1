/*
 * List component whose entries are read by index as IElement, which may throw EvitaWebException;
 * getLinkTypes returns the FMLinkType values as a concrete ArrayList.
 */
package com.sytavia.evITAWeb.api.record;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.components.IList;
import com.sytavia.foldermanager.FMLinkType;
import com.sytavia.foldermanager.IElement;

import java.util.ArrayList;

public interface IElementList extends IList {

	IElement getElement(int i) throws EvitaWebException;

	ArrayList<FMLinkType> getLinkTypes();
	
}
