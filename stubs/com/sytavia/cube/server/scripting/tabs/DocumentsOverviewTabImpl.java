// Stand-in for the web client's DocumentsOverviewTabImpl.
package com.sytavia.cube.server.scripting.tabs;

import com.sytavia.evITAWeb.api.options.EnumDisplayAnnotations;
import com.sytavia.evITAWeb.api.options.EnumViewMode;
import com.sytavia.evITAWeb.api.options.EnumViewerType;
import com.sytavia.evITAWeb.api.tabs.IOverviewTab;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab that shows an overview of the documents whose ids a script added.
 */
public class DocumentsOverviewTabImpl extends TabBase implements IOverviewTab {

	private EnumDisplayAnnotations annotationsDisplay;

	private final List<String> documentIDs = new ArrayList<String>();

	private EnumViewerType viewerType;

	private EnumViewMode viewMode;

	@Override
	public EnumDisplayAnnotations getAnnotationsDisplay() {
		return annotationsDisplay;
	}

	@Override
	public void setAnnotationsDisplay(EnumDisplayAnnotations annotationsDisplay) {
		this.annotationsDisplay = annotationsDisplay;
	}

	/**
	 * Returns the kept list itself, so a script adds the ids to it.
	 */

	@Override
	public List<String> getDocumentIDs() {
		return documentIDs;
	}

	@Override
	public EnumViewerType getViewerType() {
		return viewerType;
	}

	@Override
	public void setViewerType(EnumViewerType viewerType) {
		this.viewerType = viewerType;
	}

	@Override
	public EnumViewMode getViewMode() {
		return viewMode;
	}

	@Override
	public void setViewMode(EnumViewMode viewMode) {
		this.viewMode = viewMode;
	}
}
