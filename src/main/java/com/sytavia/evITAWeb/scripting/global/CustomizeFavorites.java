/*
 * Sets up every favorite on load: result-list favorites are hidden, WBBPMPERSONAL favorites are
 * added to the home page, and each favorite is committed whether or not it changed.
 */
package com.sytavia.evITAWeb.scripting.global;

import com.sytavia.evITAWeb.EvitaWebException;
import com.sytavia.evITAWeb.api.favorites.IFavorite;
import com.sytavia.evITAWeb.api.favorites.IFavorites;

public class CustomizeFavorites extends GlobalScripting
{
	@Override
	public void onInitFavorites(IFavorites favorites) throws EvitaWebException
	{
		for (IFavorite favorite : favorites.getFavorites())
		{
			if (favorite.getType() == IFavorite.EnumFavoriteType.RESULTLIST)
				favorite.setVisible(false);
			if (favorite.getType() == IFavorite.EnumFavoriteType.WBBPMPERSONAL)
				favorite.setAddToHomePage(true);
			favorite.commit();
		}
	}
}
