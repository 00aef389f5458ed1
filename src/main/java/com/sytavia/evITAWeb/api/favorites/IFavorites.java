/*
 * Returns the list of IFavorite entries; retrieval may throw EvitaWebException.
 */
package com.sytavia.evITAWeb.api.favorites;

import com.sytavia.evITAWeb.EvitaWebException;

import java.util.List;

public interface IFavorites {
	
	public List<IFavorite> getFavorites() throws EvitaWebException; 

}
