/*
 * Declares the thumbnail layout as four int values (width, height, horizontal spacing and vertical
 * spacing) and two boolean display flags, each with a getter and a setter. No unit or range is set
 * here.
 */
package com.sytavia.evITAWeb.api.user.settings.html5viewer;

public interface IThumbnailViewSettings {

	int getThumbnailHeight();

	int getThumbnailHorizontalDistance();

	int getThumbnailVerticalDistance();

	int getThumbnailWidth();

	boolean isThumbnailShowOnlySymbols();

	boolean isThumbnailShowTitle();

	void setThumbnailShowOnlySymbols(boolean thumbnailShowOnlySymbols);

	void setThumbnailShowTitle(boolean thumbnailShowTitle);

	void setThumbnailHeight(int thumbnailHeight);

	void setThumbnailHorizontalDistance(int thumbnailHorizontalDistance);

	void setThumbnailVerticalDistance(int thumbnailVerticalDistance);

	void setThumbnailWidth(int thumbnailWidth);
	
}
