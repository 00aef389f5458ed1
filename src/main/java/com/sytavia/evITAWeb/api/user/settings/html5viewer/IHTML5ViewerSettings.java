/*
 * Combines the full-text highlight and thumbnail settings with HTML5 viewer layout settings: where
 * the annotations list, the annotations toolbar and the thumbnail view are placed, and whether the
 * list and the thumbnails are shown. The list and thumbnail settings come in two forms, a general
 * one and one suffixed ForDocumentInTask, each with its own getter and setter. The toolbar
 * position has only one form. The setter for the in-task list position is spelled
 * setAnnotationListPositionForDocumentInTask, with a singular Annotation.
 */
package com.sytavia.evITAWeb.api.user.settings.html5viewer;

public interface IHTML5ViewerSettings extends IFulltextHighlightsSettings, IThumbnailViewSettings {

	/**
	 * Four placements, one for each edge, used by every position getter and setter here.
	 */
	enum DisplayPositionHTML5Viewer {
		BOTTOM, LEFT, RIGHT, TOP
	}

	DisplayPositionHTML5Viewer getAnnotationsListPosition();

	DisplayPositionHTML5Viewer getAnnotationsListPositionForDocumentInTask();

	DisplayPositionHTML5Viewer getAnnotationsToolbarPosition();

	DisplayPositionHTML5Viewer getThumbnailViewPosition();

	DisplayPositionHTML5Viewer getThumbnailViewPositionForDocumentInTask();

	boolean isShowAnnotationsList();

	boolean isShowAnnotationsListForDocumentInTask();

	boolean isShowThumbnailView();

	boolean isShowThumbnailViewForDocumentInTask();

	void setAnnotationListPositionForDocumentInTask(
			DisplayPositionHTML5Viewer displayPositionForDocumentInTask);

	void setAnnotationsListPosition(
			DisplayPositionHTML5Viewer annotationsListPosition);

	void setAnnotationsToolbarPosition(
			DisplayPositionHTML5Viewer annotationsToolbarPosition);

	void setShowAnnotationsList(boolean showAnnotationsList);

	void setShowAnnotationsListForDocumentInTask(
			boolean showAnnotationsListForDocumentInTask);

	void setShowThumbnailView(boolean showThumbnailView);

	void setShowThumbnailViewForDocumentInTask(
			boolean showThumbnailViewForDocumentInTask);

	void setThumbnailViewPosition(
			DisplayPositionHTML5Viewer thumbnailViewPosition);

	void setThumbnailViewPositionForDocumentInTask(
			DisplayPositionHTML5Viewer displayPositionForDocumentInTask);
	
}
